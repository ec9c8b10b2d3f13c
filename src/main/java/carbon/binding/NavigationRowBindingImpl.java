/*
 * Binds a MenuItem's title to a navigation row's text view. The icon view is found by id and
 * exposed to callers, but this binding never writes to it. The constructor maps three views,
 * clears the title and root tags, and invalidates so the first pass runs. setData and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings reads and clears them
 * under the lock and writes the title when either bit is set.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.BR;
import carbon.model.MenuItem;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

public class NavigationRowBindingImpl extends carbon.binding.NavigationRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has no bound expression, so it is found by id into slot 2, after the root at 0
        // and the title at 1.
        sViewsWithIds.put(carbon.R.id.carbon_itemIcon, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public NavigationRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the title and the root carry binding tags to clear; the icon was found by id.
        this.title.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind.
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
        // Other ids return false; a non-MenuItem value for data throws ClassCastException.
        if (BR.data == variableId) {
            setData((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MenuItem Data) {
        this.data = Data;
        synchronized(this) {
            // 0x1 marks the item as changed, set under the lock shared with executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a title changed inside the item needs another setData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together so that a concurrent setData keeps its bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence dataTitle = null;
        MenuItem data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves dataTitle null, which clears the title text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title is written; the icon keeps whatever the layout or other code set.
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
