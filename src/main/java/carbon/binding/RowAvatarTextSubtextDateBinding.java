/*
 * Declares the typed view handles and the single bindable item for the
 * carbon_row_avatartextsubtextdate row, plus static factories that inflate or bind that layout.
 * Every inflate and bind overload ends in DataBindingUtil with the same layout resource and casts
 * the result to this type. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Subclasses receive the already resolved views in the
 * constructor and must implement setData, which is the only path by which an item reaches the
 * views.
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
import carbon.model.AvatarTextDateItem;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class RowAvatarTextSubtextDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextMarker marker;
    @NonNull
    public final TextMarker marker2;
    @NonNull
    public final TextMarker marker3;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected AvatarTextDateItem data;

    /**
     * The views arrive already looked up by the subclass; because the fields are final, these
     * handles stay fixed for the lifetime of the binding, and localFieldCount is handed unchanged
     * to ViewDataBinding.
     */
    protected RowAvatarTextSubtextDateBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView dateText
        , TextMarker marker
        , TextMarker marker2
        , TextMarker marker3
        , TextView subtitleText
        , TextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.dateText = dateText;
        this.marker = marker;
        this.marker2 = marker2;
        this.marker3 = marker3;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    @Nullable
    public AvatarTextDateItem getData() {
        return data;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind, so the views change on
     * the next executeBindings pass rather than inside this call.
     */
    public abstract void setData(@Nullable AvatarTextDateItem data);

    @NonNull
    public static RowAvatarTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowAvatarTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned row is detached until
     * the caller adds binding.getRoot() to a container.
     */
    @NonNull
    public static RowAvatarTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowAvatarTextSubtextDateBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_avatartextsubtextdate, null, false, bindingComponent);
    }
    @NonNull
    public static RowAvatarTextSubtextDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowAvatarTextSubtextDateBinding)DataBindingUtil.inflate(inflater, R.layout.carbon_row_avatartextsubtextdate, root, attachToRoot, bindingComponent);
    }
    public static RowAvatarTextSubtextDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a row view that already exists, such as a recycled list item; the view must come from
     * carbon_row_avatartextsubtextdate, because that is the layout id resolved here.
     */
    public static RowAvatarTextSubtextDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowAvatarTextSubtextDateBinding)bind(bindingComponent, view, R.layout.carbon_row_avatartextsubtextdate);
    }
}
