// Generated per app by the data binding compiler, which does not run in this build; the 1.3.1 AAR leaves it out.
// DataBindingUtil asks it for the binding class of each data-binding layout. Written the way the compiler writes it,
// for the data-binding layouts of carbon.binding (res/layout/carbon_*.xml, root tag "layout/<name>_0").
package android.databinding;

import android.view.View;

/**
 * Maps the carbon_* data-binding layouts to their binding implementations in two directions.
 * getDataBinder goes from layout id to a binding object, and getLayoutId goes from root tag back
 * to layout id. Each layout appears once in each switch, keyed by the same tag string, so adding
 * or renaming a layout means editing both methods together.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Holds no state, so every instance answers the same way.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks the case by layoutId first, then checks that the root view's tag is that layout's
     * "layout/<name>_0" string before building the Impl class on the view. An id that matches no
     * case falls out of the switch and returns null rather than throwing.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case carbon.R.layout.carbon_bottomsheet_cell: {
                // The tag is read from the view passed in, which becomes the binding's root.
                // BottomSheetCellBindingImpl and ImageTextSubtextDateBindingImpl call setTag(null)
                // on that root in their constructors, so a second call on a view already bound
                // through here fails the null check below.
                final Object tag = view.getTag();
                // A missing tag gets a plain RuntimeException and a wrong tag gets
                // IllegalArgumentException, which is a subclass of it, so catching
                // RuntimeException covers both failures.
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                // Calling equals on the literal rather than on the tag means a tag of another
                // type, such as an Integer, simply fails the match instead of needing its own
                // check.
                if ("layout/carbon_bottomsheet_cell_0".equals(tag)) {
                    // BottomSheetCellBindingImpl maps the view tree into its slots and calls
                    // invalidateAll in its constructor, so its first bind runs even if setData is
                    // never called. The caller receives it typed as ViewDataBinding.
                    return new carbon.binding.BottomSheetCellBindingImpl(bindingComponent, view);
                }
                // Example: passing carbon_bottomsheet_cell with a root tagged
                // "layout/carbon_bottomsheet_row_0" lands here, because the case is chosen by the
                // id and the tag only has to confirm it.
                throw new java.lang.IllegalArgumentException("The tag for carbon_bottomsheet_cell is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_bottomsheet_row: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_bottomsheet_row_0".equals(tag)) {
                    // Same checks as the case above. Only the expected tag string and the Impl
                    // class differ, and the tag must name this exact layout, not just any carbon
                    // layout.
                    return new carbon.binding.BottomSheetRowBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_bottomsheet_row is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_floatingactionmenu_left: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_floatingactionmenu_left_0".equals(tag)) {
                    return new carbon.binding.FloatingActionMenuLeftBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_floatingactionmenu_left is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_floatingactionmenu_right: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_floatingactionmenu_right_0".equals(tag)) {
                    // The left and right menu layouts each need their own tag. A right-menu root
                    // passed with the left id throws at the left case.
                    return new carbon.binding.FloatingActionMenuRightBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_floatingactionmenu_right is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_navigation_row: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_navigation_row_0".equals(tag)) {
                    return new carbon.binding.NavigationRowBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_navigation_row is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_avatartext: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_avatartext_0".equals(tag)) {
                    return new carbon.binding.AvatarTextRowBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_avatartext is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_avatartextratingsubtextdate: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_avatartextratingsubtextdate_0".equals(tag)) {
                    return new carbon.binding.AvatarTextRatingSubtextDateBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_avatartextratingsubtextdate is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_avatartextsubtextdate: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_avatartextsubtextdate_0".equals(tag)) {
                    // This class name starts with Row, unlike the neighbouring AvatarText cases,
                    // so trace it by the layout name rather than by a class-name pattern.
                    return new carbon.binding.RowAvatarTextSubtextDateBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_avatartextsubtextdate is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_dialog_checkboxtext: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_dialog_checkboxtext_0".equals(tag)) {
                    return new carbon.binding.RowDialogCheckboxTextBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_dialog_checkboxtext is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_dialog_radiotext: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_dialog_radiotext_0".equals(tag)) {
                    return new carbon.binding.RowDialogRadioTextBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_dialog_radiotext is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_icondropdown: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_icondropdown_0".equals(tag)) {
                    return new carbon.binding.IconDropDownBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_icondropdown is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_iconedittext: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_iconedittext_0".equals(tag)) {
                    return new carbon.binding.IconEditTextBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_iconedittext is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_iconpassword: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_iconpassword_0".equals(tag)) {
                    return new carbon.binding.IconPasswordBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_iconpassword is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_iconsearch: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_iconsearch_0".equals(tag)) {
                    return new carbon.binding.IconSearchBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_iconsearch is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_icontext: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_icontext_0".equals(tag)) {
                    return new carbon.binding.IconTextBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_icontext is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_imagetextsubtextdate: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_imagetextsubtextdate_0".equals(tag)) {
                    return new carbon.binding.ImageTextSubtextDateBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_imagetextsubtextdate is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_paddedheader: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_paddedheader_0".equals(tag)) {
                    // carbon_row_paddedheader builds RowHeaderBindingImpl. The class name lacks
                    // "padded", so a search for the layout name alone will not find the class.
                    return new carbon.binding.RowHeaderBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_paddedheader is invalid. Received: " + tag);
            }
            case carbon.R.layout.carbon_row_text: {
                final Object tag = view.getTag();
                if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                if ("layout/carbon_row_text_0".equals(tag)) {
                    // A new layout added after this case needs the same three steps: the null
                    // check, the tag check and the Impl construction. It also needs a matching
                    // entry in getLayoutId.
                    return new carbon.binding.RowTextBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for carbon_row_text is invalid. Received: " + tag);
            }
        }
        // Reached for any id outside the eighteen cases, including ids of layouts that are not
        // data-binding layouts, so callers must handle null.
        return null;
    }

    /**
     * Takes several root views instead of one. The switch has no cases, so every layout id returns
     * null here.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder by turning a "layout/<name>_0" tag into that
     * layout's id. It returns 0 for a null or unknown tag, and 0 is never a valid resource id, so
     * callers can test for it.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the hash avoids comparing the tag against all eighteen strings one by one.
        // Each case label must equal String.hashCode of the tag it tests; a wrong label makes that
        // tag return 0 with no error.
        final int code = tag.hashCode();
        // Java rejects duplicate case labels, so if a new tag ever hashed to an existing label,
        // both equals checks would have to share that one block.
        switch(code) {
            // Example: "layout/carbon_bottomsheet_cell_0" hashes to this label, passes equals and
            // returns carbon_bottomsheet_cell. Any other string with the same hash fails equals
            // and breaks out to return 0.
            case 1198508683: {
                if(tag.equals("layout/carbon_bottomsheet_cell_0")) {
                    return carbon.R.layout.carbon_bottomsheet_cell;
                }
                break;
            }
            case 191369747: {
                if(tag.equals("layout/carbon_bottomsheet_row_0")) {
                    return carbon.R.layout.carbon_bottomsheet_row;
                }
                break;
            }
            case 504785807: {
                if(tag.equals("layout/carbon_floatingactionmenu_left_0")) {
                    return carbon.R.layout.carbon_floatingactionmenu_left;
                }
                break;
            }
            case -386350058: {
                if(tag.equals("layout/carbon_floatingactionmenu_right_0")) {
                    return carbon.R.layout.carbon_floatingactionmenu_right;
                }
                break;
            }
            case 2138991053: {
                if(tag.equals("layout/carbon_navigation_row_0")) {
                    return carbon.R.layout.carbon_navigation_row;
                }
                break;
            }
            case 252082985: {
                if(tag.equals("layout/carbon_row_avatartext_0")) {
                    return carbon.R.layout.carbon_row_avatartext;
                }
                break;
            }
            case 1435478679: {
                if(tag.equals("layout/carbon_row_avatartextratingsubtextdate_0")) {
                    return carbon.R.layout.carbon_row_avatartextratingsubtextdate;
                }
                break;
            }
            case 1176853268: {
                if(tag.equals("layout/carbon_row_avatartextsubtextdate_0")) {
                    return carbon.R.layout.carbon_row_avatartextsubtextdate;
                }
                break;
            }
            case 1569093702: {
                if(tag.equals("layout/carbon_row_dialog_checkboxtext_0")) {
                    return carbon.R.layout.carbon_row_dialog_checkboxtext;
                }
                break;
            }
            case 1626340948: {
                if(tag.equals("layout/carbon_row_dialog_radiotext_0")) {
                    return carbon.R.layout.carbon_row_dialog_radiotext;
                }
                break;
            }
            case -1444709587: {
                if(tag.equals("layout/carbon_row_icondropdown_0")) {
                    return carbon.R.layout.carbon_row_icondropdown;
                }
                break;
            }
            case 25289683: {
                if(tag.equals("layout/carbon_row_iconedittext_0")) {
                    return carbon.R.layout.carbon_row_iconedittext;
                }
                break;
            }
            case -1553303753: {
                if(tag.equals("layout/carbon_row_iconpassword_0")) {
                    return carbon.R.layout.carbon_row_iconpassword;
                }
                break;
            }
            case -1603698236: {
                if(tag.equals("layout/carbon_row_iconsearch_0")) {
                    return carbon.R.layout.carbon_row_iconsearch;
                }
                break;
            }
            case -1541066039: {
                if(tag.equals("layout/carbon_row_icontext_0")) {
                    return carbon.R.layout.carbon_row_icontext;
                }
                break;
            }
            case -2066388490: {
                if(tag.equals("layout/carbon_row_imagetextsubtextdate_0")) {
                    return carbon.R.layout.carbon_row_imagetextsubtextdate;
                }
                break;
            }
            case -1978021888: {
                if(tag.equals("layout/carbon_row_paddedheader_0")) {
                    return carbon.R.layout.carbon_row_paddedheader;
                }
                break;
            }
            case -2051375600: {
                if(tag.equals("layout/carbon_row_text_0")) {
                    return carbon.R.layout.carbon_row_text;
                }
                break;
            }
        }
        // Reached after a hash that matches no label, or after a matching hash whose equals check
        // failed.
        return 0;
    }

    /**
     * Turns a carbon.BR variable id back into its name, for example 1 into "data". Ids outside the
     * table give null instead of throwing.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed, since an id of -1 or 2 would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * As a nested class, it initializes the array only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Index i must hold the name of the carbon.BR constant whose value is i, so "_all" stays
         * at 0 and "data" at 1. A new BR variable means putting its name at the position equal to
         * its value.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"data"};
    }
}
