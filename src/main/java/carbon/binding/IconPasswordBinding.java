/*
 * Gives typed access to the carbon_row_iconpassword row, which has an EditText and a TextMarker,
 * and to the PasswordData it displays. The inflate overloads add the default component or a null
 * parent as needed and all reach DataBindingUtil.inflate for that layout. bind wraps a view that
 * already came from it. The concrete subclass that comes back updates the views when setData is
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
import carbon.data.PasswordData;
import carbon.widget.EditText;
import carbon.widget.TextMarker;

public abstract class IconPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final EditText editText;
    @Bindable
    protected PasswordData mData;

    protected IconPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextMarker marker, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.editText = editText;
    }

    public abstract void setData(@Nullable PasswordData data);

    @Nullable
    public PasswordData getData() {
        return mData;
    }

    @NonNull
    public static IconPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IconPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_iconpassword, null, false, bindingComponent);
    }
    @NonNull
    public static IconPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IconPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_iconpassword, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static IconPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts to this type. The view should be the root of carbon_row_iconpassword.
     */
    public static IconPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IconPasswordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.carbon_row_iconpassword);
    }
}
