/*
 * Keeps the drop-down row's views in step with a DropDownData object. setData stores the object
 * and sets a dirty bit, and executeBindings later copies its value, icon and hint into the
 * drop-down, the icon view and the input layout. mDirtyFlags is the state these methods share, and
 * it is read and written only while holding this object's lock. The constructor picks the five
 * views out once and then calls invalidateAll, so the first pass runs even if no data is ever set.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.BR;
import carbon.R;
import carbon.data.DropDownData;
import carbon.widget.DropDown;
import carbon.widget.ImageView;
import carbon.widget.InputLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;

public class IconDropDownBindingImpl extends IconDropDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the marker is looked up through its id, and it goes into slot 4 of the five-slot
        // array that mapBindings returns.
        sViewsWithIds.put(R.id.carbon_marker, 4);
    }
    // views
    @NonNull
    private final RelativeLayout layout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final InputLayout inputLayout;

    public IconDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IconDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the drop-down and slot 4 the marker. The layout, the icon and the input layout
        // take slots 0 to 2. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (DropDown) bindings[3]
            , (TextMarker) bindings[4]
            );
        // Each captured view has its tag reset to null. setRootTag then ties this binding to the
        // root view.
        this.dropDown.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.inputLayout = (InputLayout) bindings[2];
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled, or blanked when there is no data,
        // without waiting for setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. It is assigned rather than ORed because it
                // already covers bit 0. In executeBindings, 0x2 & 0x3 = 2, which is nonzero, so
                // all three views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised. Any other id changes nothing and returns false. A value that
        // is not a DropDownData makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((DropDownData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DropDownData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change made inside the DropDownData object shows only after
        // setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags is one locked step. A setData that lands during this pass
        // therefore sets a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.Serializable dataValue = null;
        java.lang.String stringValueOfDataValue = null;
        java.lang.String dataHint = null;
        android.graphics.drawable.Drawable dataIcon = null;
        DropDownData data = mData;

        // Flags 0x1 from setData or 0x2 from invalidateAll give a nonzero mask, and 0 skips all
        // reads. For example, a value of Integer 42 becomes the text "42".
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataHint = data.getHint();
                    dataValue = data.getValue();
                    dataIcon = data.getIcon();
                }
            // String.valueOf on a null value gives the text "null". With no data or no value, the
            // text stays null, so the drop-down shows an empty field.
            stringValueOfDataValue = dataValue != null ? String.valueOf(dataValue) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drop-down gets the text form of the value, the icon view the drawable, and the
            // input layout the hint as its label. Null values leave each view blank.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dropDown, stringValueOfDataValue);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, dataIcon);
            this.inputLayout.setLabel(dataHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
