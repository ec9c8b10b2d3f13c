/*
 * Binds a MenuItem to the floating action menu right layout. The title goes into the text view,
 * and the enabled state goes to both the button and the title. The constructor maps three views,
 * clears their lookup tags, and invalidates so the first pass binds. setData and invalidateAll set
 * dirty bits and request a rebind. executeBindings reads and clears the bits under the lock and
 * writes all three properties when either bit is set. Mutating the item alone changes nothing on
 * screen.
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

public class FloatingActionMenuRightBindingImpl extends carbon.binding.FloatingActionMenuRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;

    public FloatingActionMenuRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title at 1, button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FloatingActionMenuRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title precedes the button here, unlike FloatingActionMenuLeftBindingImpl, so the
        // casts read the opposite slots.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[1]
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
        // Only data is recognised; other ids return false, and a non-MenuItem value throws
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
            // 0x1 marks the item as changed. The lock keeps the bit from being lost to the
            // read-and-clear in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock so bits set during this pass carry over to the
            // next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence dataTitle = null;
        boolean dataEnabled = false;
        MenuItem data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null and enabled false, so both views end up
                // disabled and the text cleared.
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views take the same enabled value; the order of these three writes has no
            // effect on the result.
            this.fab.setEnabled(dataEnabled);
            TextViewBindingAdapter.setText(this.title, dataTitle);
            this.title.setEnabled(dataEnabled);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
