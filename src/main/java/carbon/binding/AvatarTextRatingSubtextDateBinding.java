/*
 * Declares the typed handle for the carbon_row_avatartextratingsubtextdate row. It holds the
 * avatar image, the date, title and subtitle text views, the rating bar, three markers, and the
 * bindable item those views present. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that one layout resource, so callers
 * receive the concrete subclass tied to the layout. They then pass an item to setData, which the
 * subclass implements to mark the binding dirty and schedule a rebind.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import carbon.widget.ImageView;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class AvatarTextRatingSubtextDateBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView date;
  @NonNull
  public final TextMarker marker;
  @NonNull
  public final TextMarker marker2;
  @NonNull
  public final TextMarker marker3;
  @NonNull
  public final AppCompatRatingBar ratingBar;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  // variables
  @android.databinding.Bindable
  protected carbon.model.AvatarTextRatingSubtextDateItem data;

  /**
   * The views arrive already located by the subclass. localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the binding watches.
   */
  protected AvatarTextRatingSubtextDateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatar
        , TextView date
        , TextMarker marker
        , TextMarker marker2
        , TextMarker marker3
        , AppCompatRatingBar ratingBar
        , TextView subtitle
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
          this.avatar = avatar;
          this.date = date;
          this.marker = marker;
          this.marker2 = marker2;
          this.marker3 = marker3;
          this.ratingBar = ratingBar;
          this.subtitle = subtitle;
          this.title = title;
  }

  /**
   * Storing the item is left to the subclass because it must also set a dirty bit and request a
   * rebind. A null item is accepted and clears the views on the next pass.
   */
  public abstract void setData(@Nullable carbon.model.AvatarTextRatingSubtextDateItem Data);

  @Nullable
  public carbon.model.AvatarTextRatingSubtextDateItem getData() {
    // Returns whatever setData last stored, or null before the first call. The views can lag
    // behind this value while bindings are still pending.
    return data;
  }

  @NonNull
  public static AvatarTextRatingSubtextDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so any binding adapters registered there apply
        // to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AvatarTextRatingSubtextDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AvatarTextRatingSubtextDateBinding>inflate(inflater, carbon.R.layout.carbon_row_avatartextratingsubtextdate, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AvatarTextRatingSubtextDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AvatarTextRatingSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no parent-derived layout
        // params. Use the four-argument form to supply a parent.
        return DataBindingUtil.<AvatarTextRatingSubtextDateBinding>inflate(inflater, carbon.R.layout.carbon_row_avatartextratingsubtextdate, null, false, bindingComponent);
  }
  public static AvatarTextRatingSubtextDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AvatarTextRatingSubtextDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout resource; the cast assumes the
        // view tree was inflated from carbon_row_avatartextratingsubtextdate.
        return (AvatarTextRatingSubtextDateBinding)bind(bindingComponent, view, carbon.R.layout.carbon_row_avatartextratingsubtextdate);
  }
}
