/*
 * Declares the view handles and the untyped bindable item for the carbon_row_dialog_radiotext row,
 * plus static inflate and bind factories for that layout. Each overload passes the same layout id
 * to DataBindingUtil, uses the default component when none is supplied, and casts the result to
 * this type. Subclasses resolve the marker, radio button and text views and implement setData.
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
import carbon.widget.RadioButton;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class RowDialogRadioTextBinding extends ViewDataBinding {
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView text;
    /**
     * Any object can be bound; how it is shown depends on the subclass's conversion to text.
     */
    @Bindable
    protected Object data;

    /**
     * The subclass resolves the views and passes them in this order: marker, radio button, text;
     * they are kept in final fields.
     */
    protected RowDialogRadioTextBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextMarker marker
        , RadioButton radioButton
        , TextView text
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.marker = marker;
        this.radioButton = radioButton;
        this.text = text;
    }
    @Nullable
    public Object getData() {
        return data;
    }

    /**
     * Implementations store the value, flag it dirty and schedule a rebind, so the views change
     * later.
     */
    public abstract void setData(@Nullable Object data);

    @NonNull
    public static RowDialogRadioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDialogRadioTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment; the caller is responsible for adding
     * binding.getRoot() to a container.
     */
    @NonNull
    public static RowDialogRadioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowDialogRadioTextBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_dialog_radiotext, null, false, bindingComponent);
    }
    @NonNull
    public static RowDialogRadioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDialogRadioTextBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_dialog_radiotext, root, attachToRoot, bindingComponent);
    }
    public static RowDialogRadioTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from carbon_row_dialog_radiotext, because that is the layout id used to
     * resolve it.
     */
    public static RowDialogRadioTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowDialogRadioTextBinding)bind(bindingComponent, view, R.layout.carbon_row_dialog_radiotext);
    }
}
