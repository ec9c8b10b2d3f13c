/*
 * Gives typed access to the date, title, subtitle and three marker views of the
 * carbon_row_imagetextsubtextdate layout, and to the ImageTextSubtextDateItem shown in them. Each
 * inflate or bind overload without a DataBindingComponent supplies DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the layout id to the
 * data binding library and casts the binding it returns. The concrete subclass implements setData
 * and hands the six located views to the protected constructor in the order it declares.
 */
package carbon.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import carbon.model.ImageTextSubtextDateItem;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class ImageTextSubtextDateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView date;
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final TextMarker marker2;
    @NonNull
    public final TextMarker marker3;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected ImageTextSubtextDateItem data;

    // methods
    protected ImageTextSubtextDateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView date
            , TextMarker marker
            , TextMarker marker2
            , TextMarker marker3
            , TextView subtitle
            , TextView title
    ) {
        // The subclass passes a localFieldCount of 0, because the item is not observed for changes
        // to its fields.
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.marker = marker;
        this.marker2 = marker2;
        this.marker3 = marker3;
        this.subtitle = subtitle;
        // The image view is not among these fields. Only the concrete subclass holds it.
        this.title = title;
    }

    @NonNull
    public static ImageTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both shorter inflate overloads lead to the single DataBindingUtil.inflate call with this
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextSubtextDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ImageTextSubtextDateItem getData() {
        return data;
    }

    @NonNull
    public static ImageTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library builds an ImageTextSubtextDateBinding for
        // carbon_row_imagetextsubtextdate; otherwise it throws ClassCastException.
        return (ImageTextSubtextDateBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_row_imagetextsubtextdate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached, and LayoutInflater
        // creates no parent layout params for it.
        return (ImageTextSubtextDateBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_row_imagetextsubtextdate, (ViewGroup)null, false, bindingComponent);
    }

    public static ImageTextSubtextDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from carbon_row_imagetextsubtextdate, using the layout id
        // to choose the binding class.
        return (ImageTextSubtextDateBinding)bind(bindingComponent, view, carbon.R.layout.carbon_row_imagetextsubtextdate);
    }

    /**
     * Implementations keep the item and schedule a rebind. Null is accepted and empties the texts
     * and the image.
     */
    public abstract void setData(@Nullable ImageTextSubtextDateItem data);
}
