/*
 * Declares the typed handle for the carbon_navigation_row layout, exposing its icon and title
 * views and the MenuItem they present. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that resource. Each returns the subclass
 * that implements setData and writes the item's title into the row.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import carbon.model.MenuItem;
import carbon.widget.ImageView;
import carbon.widget.TextView;

public abstract class NavigationRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  // variables
  @android.databinding.Bindable
  protected MenuItem data;

  /**
   * localFieldCount passes through to ViewDataBinding as the number of observable fields watched.
   */
  protected NavigationRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
          this.icon = icon;
          this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind; null clears the title on the next pass.
   */
  public abstract void setData(@Nullable MenuItem Data);

  @Nullable
  public MenuItem getData() {
    // Last value from setData, or null before any call.
    return data;
  }

  @NonNull
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NavigationRowBinding>inflate(inflater, carbon.R.layout.carbon_navigation_row, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is not attached and gets no parent-derived layout params.
        return DataBindingUtil.<NavigationRowBinding>inflate(inflater, carbon.R.layout.carbon_navigation_row, null, false, bindingComponent);
  }
  public static NavigationRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static NavigationRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view tree was inflated from carbon_navigation_row.
        return (NavigationRowBinding)bind(bindingComponent, view, carbon.R.layout.carbon_navigation_row);
  }
}
