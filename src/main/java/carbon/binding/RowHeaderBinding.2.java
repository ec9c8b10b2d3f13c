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

import carbon.R;
import carbon.model.TextItem;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

/**
 * Holds the views of carbon_row_header, a single text line bound from a TextItem.
 */
public abstract class RowHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final TextView text;
    /**
     * Replacing this goes through setData. Changes made inside the item afterwards do not trigger
     * a rebind by themselves.
     */
    @Bindable
    protected TextItem data;

    /**
     * The parameter order must match the casts in the implementing constructor: marker, then text.
     */
    protected RowHeaderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextMarker marker
        , TextView text
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.marker = marker;
        this.text = text;
    }
    @Nullable
    public TextItem getData() {
        return data;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind, or the header keeps the
     * old text.
     */
    public abstract void setData(@Nullable TextItem data);

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The caller adds the returned root to a
        // container itself.
        return (RowHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_header, null, false, bindingComponent);
    }
    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_header, root, attachToRoot, bindingComponent);
    }
    public static RowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of carbon_row_header.
        return (RowHeaderBinding)bind(bindingComponent, view, R.layout.carbon_row_header);
    }
}
