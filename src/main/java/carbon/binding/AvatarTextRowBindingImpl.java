/*
 * Shows an AvatarTextItem's text in the title view and its avatar drawable in a private image
 * view. The constructor maps four views, clears their lookup tags, then invalidates so the first
 * pass binds. setData and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and, if either is set, writes both
 * values. Mutations inside the item are not observed, so refreshing the views takes a new setData
 * call.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.BR;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class AvatarTextRowBindingImpl extends AvatarTextRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The marker has no bound expression, so it is found by its id. It takes slot 3, after the
        // root, icon and title at 0 to 2.
        sViewsWithIds.put(carbon.R.id.carbon_marker, 3);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final ImageView icon;

    public AvatarTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvatarTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextMarker) bindings[3]
            , (TextView) bindings[2]
            );
        // The marker is skipped here because it was found by id and carries no binding tag to
        // clear.
        this.title.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind on the next executeBindings pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than data. A value for data that is not an AvatarTextItem
        // throws ClassCastException.
        if (BR.data == variableId) {
            setData((carbon.model.AvatarTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable carbon.model.AvatarTextItem Data) {
        this.data = Data;
        synchronized(this) {
            // 0x1 marks the item as changed. Setting it under the lock keeps it from being lost to
            // a concurrent read-and-clear.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never anything to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together means bits set during this pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataText = null;
        android.graphics.drawable.Drawable dataAvatar = null;
        carbon.model.AvatarTextItem data = this.data;

        // Both bits lead here: 0x1 & 0x3 = 1 after setData, and 0x2 & 0x3 = 2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both values null, which clears the title text and the icon
                // image below.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, dataText);
            ImageViewBindingAdapter.setImageDrawable(this.icon, dataAvatar);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
