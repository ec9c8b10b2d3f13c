/*
 * Gives typed access to the marker and text views of the carbon_row_paddedheader layout and to the
 * TextItem shown in them. Each inflate or bind overload without a DataBindingComponent passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout id to the data binding library and casts the result. The concrete subclass implements
 * setData and gives the constructor the views it found in the tree.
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

import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class RowHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final TextView text;
    // variables
    @Bindable
    protected carbon.model.TextItem data;

    // methods
    protected RowHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextMarker marker
            , TextView text
    ) {
        // The subclass passes a localFieldCount of 0, because the TextItem is not observed for
        // field changes.
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.text = text;
    }

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, the only one here that passes the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public carbon.model.TextItem getData() {
        return data;
    }

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library builds a RowHeaderBinding for
        // carbon_row_paddedheader; otherwise it throws ClassCastException.
        return (RowHeaderBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_row_paddedheader, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached, and LayoutInflater
        // creates no parent layout params for it.
        return (RowHeaderBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_row_paddedheader, (ViewGroup)null, false, bindingComponent);
    }

    public static RowHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from carbon_row_paddedheader, with the layout id choosing
        // the binding class.
        return (RowHeaderBinding)bind(bindingComponent, view, carbon.R.layout.carbon_row_paddedheader);
    }

    /**
     * Implementations keep the item and request a rebind. Null is accepted and shows as null text.
     */
    public abstract void setData(@Nullable carbon.model.TextItem data);
}
