/*
 * Binds an AvatarTextDateItem to the avatar/text/subtext/date row layout through the abstract row
 * binding's views. Construction resolves eight views by slot: the root and avatar are kept here,
 * and the title, subtitle, date and three markers go to the base class. A long bitmask, read and
 * written only under this object's lock, records what needs refreshing. setData sets 0x1,
 * invalidateAll replaces the mask with 0x2, and each requests a rebind. The later executeBindings
 * pass consumes the mask and, when either bit is present, writes the item's date, subtitle, text
 * and avatar to their views.
 */
package carbon.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import carbon.BR;
import carbon.R;
import carbon.model.AvatarTextDateItem;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class RowAvatarTextSubtextDateLegacyImpl extends RowAvatarTextSubtextDateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids for the three markers are assigned to slots 5, 6 and 7; per the casts in the private
     * constructor, slot 0 is the root, 1 the avatar, 2 the title, 3 the subtitle and 4 the date.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carbon.R.id.carbon_marker, 5);
        sViewsWithIds.put(carbon.R.id.carbon_marker2, 6);
        sViewsWithIds.put(R.id.carbon_marker3, 7);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final ImageView avatar;

    /**
     * All bits set at first, so the binding counts as pending until an executeBindings pass resets
     * the mask to 0.
     */
    private long mDirtyFlags = -1L;

    public RowAvatarTextSubtextDateLegacyImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 8 entries, one slot per view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAvatarTextSubtextDateLegacyImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable object is watched, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextMarker) bindings[5]
                , (TextMarker) bindings[6]
                , (TextMarker) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        // Records this binding on the root view so later binding lookups on that root return this
        // object.
        setRootTag(root);
        // Marks everything dirty immediately, so the first rebind fills all views whether or not
        // data was set.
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
            // Overwrites the mask instead of adding a bit; 0x2 alone still satisfies the 0x3 check
            // in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only BR.data is accepted; any other id returns false. The value is cast to
     * AvatarTextDateItem, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.data == variableId) {
            setData((AvatarTextDateItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AvatarTextDateItem data) {
        this.data = data;
        synchronized(this) {
            // Taken under the lock that executeBindings also holds while swapping the mask, so the
            // data bit cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        // The property notification fires right away, while the views only change once
        // executeBindings runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it atomically, so changes made while the views are being
        // written are caught by a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        carbon.model.AvatarTextDateItem data = this.data;
        String dataDate = null;
        java.lang.String dataText = null;
        android.graphics.drawable.Drawable dataAvatar = null;
        java.lang.String dataSubtitle = null;

        // Example: -1L at construction becomes 0x2 after invalidateAll and 0x3 after one setData;
        // any nonzero low bits pass, while a mask of 0 leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {


            // When data is null, none of the getters runs and null is passed to all four adapters.
            if (data != null) {
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.subtitle
                dataSubtitle = data.getSubtitle();
                // read data.text
                dataText = data.getText();
                // read data.date
                dataDate = data.getDate();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dataDate);
            TextViewBindingAdapter.setText(this.subtitleText, dataSubtitle);
            // The title view is fed by getText.
            TextViewBindingAdapter.setText(this.titleText, dataText);
            ImageViewBindingAdapter.setImageDrawable(this.avatar, dataAvatar);
        }
    }

    /**
     * Always false: with zero local fields there is nothing observable whose changes need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
