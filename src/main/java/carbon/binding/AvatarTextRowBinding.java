/*
 * Declares the typed handle for the carbon_row_avatartext layout, exposing its marker and title
 * views and the AvatarTextItem they present. Every inflate and bind overload funnels into
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout resource. Each returns the
 * concrete subclass, which implements setData and also handles the avatar image view that is not
 * exposed here.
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

import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class AvatarTextRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextMarker marker;
  @NonNull
  public final TextView title;
  // variables
  @android.databinding.Bindable
  protected carbon.model.AvatarTextItem data;

  /**
   * localFieldCount passes through to ViewDataBinding as the number of observable fields watched.
   */
  protected AvatarTextRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextMarker marker
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
          this.marker = marker;
          this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted and clears the row on
   * the next pass.
   */
  public abstract void setData(@Nullable carbon.model.AvatarTextItem Data);

  @Nullable
  public carbon.model.AvatarTextItem getData() {
    // Holds the last value given to setData. The views may not reflect it yet while bindings are
    // pending.
    return data;
  }

  @NonNull
  public static AvatarTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AvatarTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AvatarTextRowBinding>inflate(inflater, carbon.R.layout.carbon_row_avatartext, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AvatarTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AvatarTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is supplied, so the root is not attached and receives no parent-derived layout
        // params.
        return DataBindingUtil.<AvatarTextRowBinding>inflate(inflater, carbon.R.layout.carbon_row_avatartext, null, false, bindingComponent);
  }
  public static AvatarTextRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AvatarTextRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from carbon_row_avatartext.
        return (AvatarTextRowBinding)bind(bindingComponent, view, carbon.R.layout.carbon_row_avatartext);
  }
}
