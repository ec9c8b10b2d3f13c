/*
 * Declares the check box, text and marker view handles and the IconCheckItem bindable item for the
 * carbon_row_iconcheckbox row, with static factories to inflate or bind that layout. The overloads
 * without a component fill in DataBindingUtil's default, and every path passes the same layout id
 * to DataBindingUtil and casts the result to this type. Subclasses provide the resolved views and
 * implement setData to move an item into them.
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
import carbon.model.IconCheckItem;
import carbon.widget.CheckBox;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class RowIconCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextMarker marker;
    /**
     * Typed as IconCheckItem, unlike the dialog rows' Object, so a subclass can read item fields
     * directly; it is assigned through setData.
     */
    @Bindable
    protected IconCheckItem data;

    /**
     * Parameter order is check box, text, marker; a subclass must pass its looked-up views in that
     * order, since each is kept in a final field.
     */
    protected RowIconCheckboxBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CheckBox checkBox
        , TextView text
        , TextMarker marker
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.checkBox = checkBox;
        this.text = text;
        this.marker = marker;
    }
    @Nullable
    public IconCheckItem getData() {
        return data;
    }

    /**
     * Implementations store the item, flag it dirty and schedule a rebind rather than updating
     * views immediately.
     */
    public abstract void setData(@Nullable IconCheckItem data);

    @NonNull
    public static RowIconCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowIconCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and no attachment, the caller places the returned root into a container.
     */
    @NonNull
    public static RowIconCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowIconCheckboxBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_iconcheckbox, null, false, bindingComponent);
    }
    @NonNull
    public static RowIconCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowIconCheckboxBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_iconcheckbox, root, attachToRoot, bindingComponent);
    }
    public static RowIconCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves against carbon_row_iconcheckbox, so the view must have been inflated from that
     * layout.
     */
    public static RowIconCheckboxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowIconCheckboxBinding)bind(bindingComponent, view, R.layout.carbon_row_iconcheckbox);
    }
}
