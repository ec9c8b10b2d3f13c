/*
 * Gives typed access to the fab and title views of carbon_floatingactionmenu_left and to the bound
 * MenuItem. Every inflate or bind overload without a DataBindingComponent passes DataBindingUtil's
 * default component to the overload that takes one. That overload asks the data binding library
 * for the binding of that layout and casts it. A subclass must implement setData and pass the
 * located views to the protected constructor.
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

import carbon.model.MenuItem;
import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

/**
 * Binding base for carbon_floatingactionmenu_left. It holds a floating action button and a text
 * view, with a MenuItem as its data.
 */
public abstract class FloatingActionMenuLeftBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected MenuItem data;

    // methods
    protected FloatingActionMenuLeftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FloatingActionButton fab
            , TextView title
    ) {
        // localFieldCount tells the base class how many observable fields a subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.title = title;
    }

    @NonNull
    public static FloatingActionMenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload, which is the only one here that forwards the
        // parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FloatingActionMenuLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MenuItem getData() {
        // Returns whatever setData last stored, which may be null.
        return data;
    }

    @NonNull
    public static FloatingActionMenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library builds a FloatingActionMenuLeftBinding for this
        // layout; otherwise it throws ClassCastException.
        return (FloatingActionMenuLeftBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_floatingactionmenu_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FloatingActionMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FloatingActionMenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached, and LayoutInflater
        // creates no parent layout params for it.
        return (FloatingActionMenuLeftBinding)DataBindingUtil.inflate(inflater, carbon.R.layout.carbon_floatingactionmenu_left, (ViewGroup)null, false, bindingComponent);
    }

    public static FloatingActionMenuLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from carbon_floatingactionmenu_left, using the layout id
        // to choose the binding class.
        return (FloatingActionMenuLeftBinding)bind(bindingComponent, view, carbon.R.layout.carbon_floatingactionmenu_left);
    }

    /**
     * The parameter is nullable, so implementations must accept a null MenuItem.
     */
    public abstract void setData(@Nullable MenuItem data);
}
