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

/**
 * Base for a row with title, subtitle and date text plus three marker views, bound to an
 * AvatarTextDateItem. No image view is exposed here.
 */
public abstract class AvatarTextSubtext2DateBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView title;
  @NonNull
  public final TextMarker marker;
  @NonNull
  public final TextMarker marker2;
  @NonNull
  public final TextMarker marker3;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView date;
  // variables
  @android.databinding.Bindable
  protected carbon.model.AvatarTextDateItem data;

  /**
   * Views are passed in layout order, with markers between title and subtitle. Implementations
   * must keep that argument order.
   */
  protected AvatarTextSubtext2DateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView title
        , TextMarker marker
        , TextMarker marker2
        , TextMarker marker3
        , TextView subtitle
        , TextView date
        ) {
        super(bindingComponent, root, localFieldCount);
          this.title = title;
          this.marker = marker;
          this.marker2 = marker2;
          this.marker3 = marker3;
          this.subtitle = subtitle;
          this.date = date;
  }

  /**
   * Implementations store the item and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setData(@Nullable carbon.model.AvatarTextDateItem Data);

  @Nullable
  public carbon.model.AvatarTextDateItem getData() {
    return data;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static AvatarTextSubtext2DateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AvatarTextSubtext2DateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params; with attachToRoot true the row is also added to it.
        return DataBindingUtil.<AvatarTextSubtext2DateBinding>inflate(inflater, carbon.R.layout.carbon_row_avatartextsubtext2date, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AvatarTextSubtext2DateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AvatarTextSubtext2DateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent: the row stays detached and its root gets no container layout params.
        return DataBindingUtil.<AvatarTextSubtext2DateBinding>inflate(inflater, carbon.R.layout.carbon_row_avatartextsubtext2date, null, false, bindingComponent);
  }
  public static AvatarTextSubtext2DateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AvatarTextSubtext2DateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of carbon_row_avatartextsubtext2date; the cast depends on
        // that.
        return (AvatarTextSubtext2DateBinding)bind(bindingComponent, view, carbon.R.layout.carbon_row_avatartextsubtext2date);
  }
}
