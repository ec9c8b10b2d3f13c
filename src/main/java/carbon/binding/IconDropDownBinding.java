/*
 * Gives typed access to the carbon_row_icondropdown row, which has a DropDown and a TextMarker
 * view, and to the DropDownData it shows. Each inflate overload fills in the default
 * DataBindingComponent or a null parent and then calls DataBindingUtil.inflate for that layout.
 * The bind overloads instead wrap a view already inflated from it. Either way the object returned
 * is a concrete subclass, and that subclass updates the views when setData is called.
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

import carbon.R;
import carbon.data.DropDownData;
import carbon.widget.DropDown;
import carbon.widget.TextMarker;

public abstract class IconDropDownBinding extends ViewDataBinding {
    @NonNull
    public final DropDown dropDown;
    @NonNull
    public final TextMarker marker;
    @Bindable
    protected DropDownData mData;

    protected IconDropDownBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, DropDown dropDown, TextMarker marker) {
        super(bindingComponent, root, localFieldCount);
        this.dropDown = dropDown;
        this.marker = marker;
    }

    public abstract void setData(@Nullable DropDownData data);

    @Nullable
    public DropDownData getData() {
        return mData;
    }

    @NonNull
    public static IconDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IconDropDownBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_icondropdown, null, false, bindingComponent);
    }
    @NonNull
    public static IconDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IconDropDownBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_icondropdown, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static IconDropDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library result to this type. The view is expected to be the root of
     * carbon_row_icondropdown.
     */
    public static IconDropDownBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IconDropDownBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.carbon_row_icondropdown);
    }
}
