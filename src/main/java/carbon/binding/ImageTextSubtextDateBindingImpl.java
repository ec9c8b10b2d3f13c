/*
 * Fills an ImageTextSubtextDateBinding from an inflated carbon_row_imagetextsubtextdate tree and
 * writes the bound item's text, subtext, date and image into its views. The public constructor
 * maps the tree into eight slots, and the private one stores the views and marks the binding
 * dirty. setData, setVariable and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and then writes all four values at
 * once. Bit 0x1 marks a changed item and 0x2 a full refresh. The three markers are held but never
 * written.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.model.ImageTextSubtextDateItem;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class ImageTextSubtextDateBindingImpl extends carbon.binding.ImageTextSubtextDateBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(carbon.R.id.carbon_marker, 5);
        sViewsWithIds.put(carbon.R.id.carbon_marker2, 6);
        // The markers are located by id into slots 5 to 7. Slots 1 to 4 come from binding tags.
        sViewsWithIds.put(carbon.R.id.carbon_marker3, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView icon;

    public ImageTextSubtextDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the icon, 2 the title, 3 the subtitle, 4 the date, and 5
        // to 7 the markers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImageTextSubtextDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: date, the three markers, subtitle,
        // then title.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextMarker) bindings[5]
            , (TextMarker) bindings[6]
            , (TextMarker) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clears the mapping tags of the four tagged views. The markers were found by id and are
        // left alone.
        this.date.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon stays private here, and executeBindings is the only code that uses it.
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        // Keeps this binding on the root view so a later bind on it can find this instance.
        setRootTag(root);
        // Comes after all views are stored, since the first rebind writes to them. It lowers the
        // all-ones initial value of dirtyFlags to 0x2.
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
                // Bit 0x2 alone forces a full write, because executeBindings tests the bits with
                // mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only the data id is handled, and other ids return false with no change. A value of the
        // wrong type throws ClassCastException.
        if (carbon.BR.data == variableId) {
            setData((ImageTextSubtextDateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ImageTextSubtextDateItem Data) {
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
        ImageTextSubtextDateItem Data = null;
        String DataSubtext = null;
        String DataDate = null;
        Drawable DataImage = null;
        String DataText = null;

        synchronized(this) {
            // Copies and clears the flags in one locked step. A later setData sets its bit again
            // and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read after the lock is released. A setData between the two steps still sets
        // bit 0x1 again, so the newer item is written on the next pass.
        Data = this.data;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four locals stay null, so every view is cleared on the write
            // below.
            if((Data) != null) {
                DataSubtext = Data.getSubtext();
                DataText = Data.getText();
                DataDate = Data.getDate();
                DataImage = Data.getImage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags of 0x3 after construction and setData, masked with 0x3, are nonzero,
            // so all four views are written together.
            TextViewBindingAdapter.setText(this.date, DataDate);
            TextViewBindingAdapter.setText(this.subtitle, DataSubtext);
            TextViewBindingAdapter.setText(this.title, DataText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, DataImage);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
