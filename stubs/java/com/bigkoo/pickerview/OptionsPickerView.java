// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.OptionsPickerView): a bottom dialog
// with one wheel, or two linked wheels (the second wheel's list depends on the first wheel's
// choice); confirm reports the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        /** options2 / options3 are 0 for wheels that are not shown. */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends StyleBuilder<Builder> {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int option1;
        private int option2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleBgColor(int color) {
            style.titleBgColor = color;
            return this;
        }

        /** sp of the wheel texts */
        public Builder setContentTextSize(int size) {
            style.contentSize = size;
            return this;
        }

        /** The indexes selected when the picker first shows. */
        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder);
        this.listener = builder.listener;
        this.option1 = builder.option1;
        this.option2 = builder.option2;
        wheel1 = newWheel();
        wheel2 = newWheel();
        addWheel(wheel1, null);
        addWheel(wheel2, null);
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecondWheel(newVal, 0);
            }
        });
    }

    /** One wheel with these options. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** Two linked wheels: options2Items.get(i) is the second wheel's list for first choice i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setWheelTexts(wheel1, texts(options1Items), option1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fillSecondWheel(wheel1.getValue(), option2);
    }

    private void fillSecondWheel(int first, int value) {
        if (options2Items == null) {
            return;
        }
        List<T> second = first >= 0 && first < options2Items.size() ? options2Items.get(first) : null;
        setWheelTexts(wheel2, texts(second), value);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void onSubmit(View clickView) {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        option1 = wheel1.getValue();
        option2 = options2Items == null ? 0 : wheel2.getValue();
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, 0, clickView);
        }
    }
}
