package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.BR;
import carbon.model.TextItem;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

/**
 * Binds TextItem.text into the header's text view. The marker is exposed but not bound.
 */
public class RowHeaderBindingImpl extends RowHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The marker is found by resource id into slot 2 of the 3-slot array.
        sViewsWithIds.put(carbon.R.id.carbon_marker, 2);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    /**
     * All bits are set, so pending work is reported even before invalidateAll narrows this to 2.
     */
    private long mDirtyFlags = -1L;

    public RowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: root at 0, text at 1 and marker at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextMarker) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tag used to locate the text view. The marker was found by id and carries
        // none.
        this.text.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
            // Bit 0x2 forces a full refresh and covers the data bit as well.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.data == variableId) {
            setData((TextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TextItem data) {
        this.data = data;
        synchronized(this) {
            // OR keeps a pending full refresh instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData during this pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        carbon.model.TextItem data = this.data;
        java.lang.String dataText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Unlike the Object rows, null data leaves dataText null, so the view is handed null
            // rather than "null".
            if (data != null) {
                // read data.text
                dataText = data.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, dataText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }

}
