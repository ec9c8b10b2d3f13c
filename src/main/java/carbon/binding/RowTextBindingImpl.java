/*
 * Fills a RowTextBinding from an inflated carbon_row_text tree and writes the bound String
 * straight into its text view. The public constructor maps the tree into three slots, and the
 * private one stores the views and marks the binding dirty. setData, setVariable and invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and writes the string. Bit 0x1 marks new data and 0x2 a full refresh, and the marker is
 * never written.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class RowTextBindingImpl extends carbon.binding.RowTextBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The marker is located by id into slot 2. The text view in slot 1 comes from its binding
        // tag.
        sViewsWithIds.put(carbon.R.id.carbon_marker, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RowTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the text view and 2 for the marker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextMarker) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the text view's mapping tag. The marker was found by id and is left alone.
        this.text.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root so a later bind on it can reuse this instance.
        setRootTag(root);
        // Comes after the views are stored. It lowers the all-ones initial value of dirtyFlags to
        // 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces the write, because executeBindings tests the bits with mask
                // 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only the data id is handled, and other ids return false. A non-String value throws
        // ClassCastException in the cast.
        if (carbon.BR.data == variableId) {
            setData((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.data = Data;
        synchronized(this) {
            // Set under the lock so the bit cannot fall between executeBindings reading and
            // clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(carbon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String Data = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one step, so a setData during the write below causes
            // another pass.
            this.dirtyFlags = 0;
        }
        // Read after the lock is released. A setData in between sets bit 0x1 again, so the newer
        // string is written next time.
        Data = this.data;

        // Example: flags of 0x3 & 0x3 are nonzero, so the string is written as is, and null clears
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, Data);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
