// Stand-in for Android-PickerView (com.bigkoo.pickerview.model.IPickerViewData): an option that
// supplies its own text for the picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    /** The text the picker shows for this option. */
    String getPickerViewText();
}
