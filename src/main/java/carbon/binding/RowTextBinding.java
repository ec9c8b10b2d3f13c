/*
 * Gives typed access to the marker and text views of the carbon_row_text layout and to the String
 * shown in them. Each inflate or bind overload without a DataBindingComponent supplies
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to the data binding library and casts the binding it returns. The concrete
 * subclass implements setData, and the constructor keeps the views that subclass located.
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

public abstract class RowTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final TextView text;
    // variables
    @Bindable
    protected String data;

    // methods
    protected RowTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextMarker marker
            , TextView text
    ) {
        // The subclass passes a localFieldCount of 0, since a String has no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.text = text;
    }

    @NonNull
    public static RowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Leads to the four-argument overload, the only one here that passes the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getData() {
        return data;
    }

    @NonNull
    public static RowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library builds a RowTextBinding for carbon_row_text;
        // otherwise it throws ClassCastException.
        return (RowTextBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_row_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached, and LayoutInflater
        // creates no parent layout params for it.
        return (RowTextBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_row_text, (ViewGroup)null, false, bindingComponent);
    }

    public static RowTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from carbon_row_text, with the layout id choosing the
        // binding class.
        return (RowTextBinding)bind(bindingComponent, view, carbon.R.layout.carbon_row_text);
    }

    /**
     * Null is accepted, and the subclass shown then writes null text.
     */
    public abstract void setData(@Nullable String data);
}
