/*
 * Gives typed access to the carbon_row_iconedittext row, which has an EditText and a TextMarker,
 * and to the EditTextData shown in it. All inflate overloads lead to DataBindingUtil.inflate for
 * that layout, filling in the default component and a null parent where the caller gives none.
 * bind wraps an existing view of that layout instead. The concrete subclass returned does the view
 * updates through setData.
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
import carbon.data.EditTextData;
import carbon.widget.EditText;
import carbon.widget.TextMarker;

public abstract class IconEditTextBinding extends ViewDataBinding {
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final EditText editText;
    @Bindable
    protected EditTextData mData;

    protected IconEditTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextMarker marker, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.editText = editText;
    }

    public abstract void setData(@Nullable EditTextData data);

    @Nullable
    public EditTextData getData() {
        return mData;
    }

    @NonNull
    public static IconEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IconEditTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_iconedittext, null, false, bindingComponent);
    }
    @NonNull
    public static IconEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IconEditTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carbon_row_iconedittext, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static IconEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library result to this type. The view should be the root of
     * carbon_row_iconedittext.
     */
    public static IconEditTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IconEditTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.carbon_row_iconedittext);
    }
}
