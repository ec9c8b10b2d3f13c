/*
 * Binds a MenuItem to the button and title of the floating action menu left layout. The item's
 * title goes into the text view, and its enabled state is applied to both views. The constructor
 * maps three views, clears their lookup tags, and invalidates so the first pass binds. setData and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits under the lock and, if any is set, writes all three properties.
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
import carbon.widget.FloatingActionButton;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

public class FloatingActionMenuLeftBindingImpl extends carbon.binding.FloatingActionMenuLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;

    public FloatingActionMenuLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, button at 1, title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FloatingActionMenuLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 1 and the title in slot 2, the reverse of
        // FloatingActionMenuRightBindingImpl.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.fab.setTag(null);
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
        // Any id other than data returns false. A value for data that is not a MenuItem throws
        // ClassCastException.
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
            // 0x1 marks the item as changed. It is set under the same lock that executeBindings
            // uses for its read-and-clear.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing enabled or title inside the item needs another
        // setData call to show.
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
        boolean dataEnabled = false;
        MenuItem data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the title is cleared and both views are disabled, because
                // dataEnabled stays false.
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same flag drives the button and the title, so the two never disagree on enabled
            // state.
            this.fab.setEnabled(dataEnabled);
            this.title.setEnabled(dataEnabled);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
