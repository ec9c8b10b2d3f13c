/*
 * Gives typed access to the icon and text views of the carbon_bottomsheet_cell layout and to the
 * MenuEntry shown in them. Each inflate or bind overload that takes no DataBindingComponent fills
 * in DataBindingUtil's default component and forwards to the overload that does. That overload
 * hands the layout id to the data binding library and casts what it returns. The concrete subclass
 * implements setData, and the protected constructor only stores the views that subclass located in
 * the inflated tree.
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

import carbon.model.MenuEntry;
import carbon.widget.ImageView;
import carbon.widget.TextView;

public abstract class BottomSheetCellBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    // variables
    @Bindable
    protected MenuEntry data;

    // methods
    protected BottomSheetCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView text
    ) {
        // localFieldCount is the number of observable fields the binding watches. The subclass
        // passes 0, because the MenuEntry is held as a plain reference and is not observed.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static BottomSheetCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two shorter overloads end up here too, so every inflate path reaches the same
        // DataBindingUtil.inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MenuEntry getData() {
        return data;
    }

    @NonNull
    public static BottomSheetCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the library builds a BottomSheetCellBinding for
        // carbon_bottomsheet_cell; any other binding type throws ClassCastException.
        return (BottomSheetCellBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_bottomsheet_cell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, and LayoutInflater
        // creates no parent layout params for it.
        return (BottomSheetCellBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_bottomsheet_cell, (ViewGroup)null, false, bindingComponent);
    }

    public static BottomSheetCellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from carbon_bottomsheet_cell, the layout id tells the
        // library which binding class to build or reuse.
        return (BottomSheetCellBinding)bind(bindingComponent, view, carbon.R.layout.carbon_bottomsheet_cell);
    }

    /**
     * Implementations store the entry and ask for a rebind. Null is accepted, and the subclass
     * shown then writes null text.
     */
    public abstract void setData(@Nullable MenuEntry data);
}
