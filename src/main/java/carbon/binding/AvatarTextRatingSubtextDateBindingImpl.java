/*
 * Copies the fields of an AvatarTextRatingSubtextDateItem into the row's avatar, title, subtitle,
 * date and rating views. The constructor maps the inflated tree into a nine-slot array, keeps the
 * views it needs, then calls invalidateAll so the first pass binds. setData and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and, if either bit is set, pushes all five item values at once. Changes
 * made inside an item are not observed, so a mutated item needs another setData call.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.View;

import carbon.BR;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class AvatarTextRatingSubtextDateBindingImpl extends AvatarTextRatingSubtextDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three markers have ids but no bound expressions, so they are found by id. They take
        // slots 6 to 8, after the root and the five bound views at 0 to 5.
        sViewsWithIds.put(carbon.R.id.carbon_marker, 6);
        sViewsWithIds.put(carbon.R.id.carbon_marker2, 7);
        sViewsWithIds.put(carbon.R.id.carbon_marker3, 8);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    public AvatarTextRatingSubtextDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size: root at 0, avatar 1, title 2, rating bar 3, date 4, subtitle 5,
        // and markers 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AvatarTextRatingSubtextDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextMarker) bindings[6]
            , (TextMarker) bindings[7]
            , (TextMarker) bindings[8]
            , (AppCompatRatingBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags the binding layout used to locate these views, leaving each view's tag
        // free for other code. The markers were found by id and carry no such tag.
        this.avatar.setTag(null);
        this.date.setTag(null);
        this.ratingBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind; without it the views show layout defaults until setData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Plain assignment is enough because
                // executeBindings treats either bit the same way.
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
        // Only the data variable is recognised. Any other id returns false and changes nothing,
        // and a wrong object type for data throws ClassCastException.
        if (BR.data == variableId) {
            setData((carbon.model.AvatarTextRatingSubtextDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable carbon.model.AvatarTextRatingSubtextDateItem Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a bind survives for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setData racing with this
            // pass leaves a fresh bit for the following rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataRating = 0;
        java.lang.String dataSubtext = null;
        java.lang.String dataText = null;
        java.lang.String dataDate = null;
        android.graphics.drawable.Drawable dataAvatar = null;
        carbon.model.AvatarTextRatingSubtextDateItem data = this.data;

        // The 0x3 mask covers both bits. After setData the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stand: null strings and drawable, rating 0, which
                // clear the views below.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.subtext
                    dataSubtext = data.getSubtext();
                    // read data.text
                    dataText = data.getText();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.rating
                    dataRating = data.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together even when only one item value changed, since
            // there is no per-property bit.
            ImageViewBindingAdapter.setImageDrawable(this.avatar, dataAvatar);
            TextViewBindingAdapter.setText(this.date, dataDate);
            RatingBarBindingAdapter.setRating(this.ratingBar, dataRating);
            TextViewBindingAdapter.setText(this.subtitle, dataSubtext);
            TextViewBindingAdapter.setText(this.title, dataText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
