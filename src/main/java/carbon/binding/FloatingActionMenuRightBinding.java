/*
 * Declares the typed handle for the carbon_floatingactionmenu_right layout, exposing its button
 * and title views and the MenuItem they present. All inflate and bind overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that one resource. Each returns the
 * subclass that implements setData and pushes the item into the views.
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
import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

public abstract class FloatingActionMenuRightBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final TextView title;
  // variables
  @android.databinding.Bindable
  protected MenuItem data;

  /**
   * localFieldCount passes to ViewDataBinding unchanged as the count of watched observable fields.
   */
  protected FloatingActionMenuRightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
          this.fab = fab;
          this.title = title;
  }

  /**
   * Implementations must store the item and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable MenuItem Data);

  @Nullable
  public MenuItem getData() {
    // Last value from setData, or null before any call; the views may still be pending an update.
    return data;
  }

  @NonNull
  public static FloatingActionMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component supplies any binding adapters registered for the process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FloatingActionMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FloatingActionMenuRightBinding>inflate(inflater, carbon.R.layout.carbon_floatingactionmenu_right, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FloatingActionMenuRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FloatingActionMenuRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached and no parent layout params are
        // applied.
        return DataBindingUtil.<FloatingActionMenuRightBinding>inflate(inflater, carbon.R.layout.carbon_floatingactionmenu_right, null, false, bindingComponent);
  }
  public static FloatingActionMenuRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FloatingActionMenuRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from carbon_floatingactionmenu_right.
        return (FloatingActionMenuRightBinding)bind(bindingComponent, view, carbon.R.layout.carbon_floatingactionmenu_right);
  }
}
