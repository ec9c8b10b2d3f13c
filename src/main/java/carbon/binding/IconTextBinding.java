/*
 * Gives typed access to the carbon_row_icontext row, which has a TextView and a TextMarker, and to
 * the TextData it shows. The inflate overloads fill in the default component and a null parent
 * when they are omitted, and they end in DataBindingUtil.inflate for that layout. bind wraps a
 * view already inflated from it. The concrete subclass returned updates the views when setData is
 * called.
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
import carbon.data.TextData;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final TextView textView;
    @Bindable
    protected TextData mData;

    protected IconTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextMarker marker, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.textView = textView;
    }

    public abstract void setData(@Nullable TextData data);

    @Nullable
    public TextData getData() {
        return mData;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IconTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_icontext, null, false, bindingComponent);
    }
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IconTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_icontext, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static IconTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts to this type. The view should be the root of carbon_row_icontext.
     */
    public static IconTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IconTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.carbon_row_icontext);
    }
}
