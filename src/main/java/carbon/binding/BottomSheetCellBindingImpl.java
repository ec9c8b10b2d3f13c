/*
 * Fills a BottomSheetCellBinding from an inflated carbon_bottomsheet_cell tree and keeps its text
 * view in step with the bound MenuEntry's title. The public constructor maps the tree into a
 * three-slot array, and the private one takes the views out of it and marks everything dirty.
 * setData, setVariable and invalidateAll set bits in dirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the object's lock and writes the title. Bit
 * 0x1 marks a changed entry and bit 0x2 a full refresh.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.model.MenuEntry;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

public class BottomSheetCellBindingImpl extends carbon.binding.BottomSheetCellBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon is located by its id into slot 2. Slots without an entry here are filled from
        // the views' binding tags.
        sViewsWithIds.put(carbon.R.id.carbon_itemIcon, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BottomSheetCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root layout, 1 the text view and 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the tag by which the text view was found during mapping. The icon was found by
        // id, so it is not touched.
        this.text.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it
        // instead of mapping again.
        setRootTag(root);
        // This runs last, after every view field is set. The field initializer has already put all
        // ones in dirtyFlags, and this lowers them to 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value a field initializer
            // gives before the constructor body runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, since executeBindings tests it
                // together with 0x1 through mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only the data id is recognised, and any other id changes nothing and returns false. A
        // value of another type throws ClassCastException in the cast.
        if (carbon.BR.data == variableId) {
            setData((MenuEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MenuEntry Data) {
        this.data = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost between executeBindings
            // reading the flags and clearing them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(carbon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MenuEntry Data = this.data;
        CharSequence DataTitle = null;

        synchronized(this) {
            // Copies and clears the flags in one locked step. A setData that arrives while the
            // views are being written sets its bit again and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction and one setData the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is nonzero, so the title is read. A null entry leaves DataTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if((Data) != null) {
                    DataTitle = Data.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With no entry bound, the text view is given null.
            TextViewBindingAdapter.setText(this.text, DataTitle);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
