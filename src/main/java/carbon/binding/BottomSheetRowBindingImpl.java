/*
 * Fills a BottomSheetRowBinding from an inflated carbon_bottomsheet_row tree and keeps its text
 * view showing the bound MenuEntry's title. The public constructor maps the tree into three slots,
 * and the private constructor takes the views from them and marks the binding dirty. setData,
 * setVariable and invalidateAll record bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, together with the entry, under the object's lock and writes
 * the title. Bit 0x1 marks a changed entry and 0x2 a full refresh.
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

public class BottomSheetRowBindingImpl extends carbon.binding.BottomSheetRowBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2, the icon, is located by id. The other slots come from the views' binding tags.
        sViewsWithIds.put(carbon.R.id.carbon_itemIcon, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BottomSheetRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the text view and 2 for the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the mapping tag on the text view. The icon was found by id and needs no clearing.
        this.text.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view so a later bind on it can reuse this instance.
        setRootTag(root);
        // Must come after the view fields are set, since the first rebind writes to them. It also
        // replaces the all-ones initial value of dirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones value from the field initializer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full write, because executeBindings tests both bits
                // with mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only the data id is handled, and any other id returns false with no change. A value of
        // the wrong type throws ClassCastException.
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
            // Set under the lock so the bit cannot fall between executeBindings reading and
            // clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(carbon.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered when the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MenuEntry Data = null;
        CharSequence DataTitle = null;

        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setData during the write below
            // marks the binding dirty again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            // The entry is read in the same locked step, so it belongs to the flags just taken.
            Data = this.data;
        }
        // Example: 0x2 after construction, ORed with 0x1 by setData, gives 0x3, and 0x3 & 0x3 is
        // nonzero. A null entry keeps DataTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if((Data) != null) {
                    DataTitle = Data.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The text view receives null when no entry is bound.
            TextViewBindingAdapter.setText(this.text, DataTitle);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
