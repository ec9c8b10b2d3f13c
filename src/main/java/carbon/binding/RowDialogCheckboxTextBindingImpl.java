/*
 * Shows a single arbitrary object as the text of the dialog check box row. The constructor maps
 * four views, passes the check box, marker and text view to the base class and keeps the root. A
 * dirty mask, guarded by this object's lock, is set by setData (0x1) and invalidateAll (0x2), and
 * each requests a rebind. executeBindings clears the mask and, if either bit was set, writes
 * String.valueOf(data) into the text view.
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
import carbon.widget.CheckBox;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class RowDialogCheckboxTextBindingImpl extends RowDialogCheckboxTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Check box and marker ids take slots 2 and 3; the casts below show that slot 0 is the root
     * and slot 1 is the text view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carbon.R.id.carbon_checkBox, 2);
        sViewsWithIds.put(carbon.R.id.carbon_marker, 3);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    /**
     * -1L marks everything pending until the first executeBindings resets the mask.
     */
    private long mDirtyFlags = -1L;

    public RowDialogCheckboxTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, indexed 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDialogCheckboxTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, hence the count of 0 and the constant false from
        // onFieldChange.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextMarker) bindings[3]
                , (TextView) bindings[1]
        );
        this.text.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Attaches this binding to the root view so a later binding lookup on that root returns
        // it.
        setRootTag(root);
        // Makes the first pass write the text even if setData is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings still matches
            // it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Any other id returns false; since data is Object, any value is accepted without a
          // cast.
          if (BR.data == variableId) {
            setData(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Object data) {
        this.data = data;
        // Set under the lock that executeBindings also holds while reading and clearing the mask,
        // so the bit is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so updates made during the text write schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dataStr = this.data;
        java.lang.String dataStrString = null;

        // Example: before any setData, invalidateAll leaves 0x2 and data is null, so
        // String.valueOf(null) puts the four-letter text "null" in the view; an Integer 7 would
        // show "7".
        if ((dirtyFlags & 0x3L) != 0) {


            // read String.valueOf(data)
            dataStrString = String.valueOf(dataStr);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, dataStrString);
        }
    }

    /**
     * Always false, because no observable field was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
