// Stand-in for the app's copied option-picker module (com.picker.options.OptionPicker): a bottom
// dialog with one wheel of options; confirm reports the chosen index and the view the picker was
// shown for. Built on the pickerview stand-in's dialog.
package com.picker.options;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionPicker<T> extends BasePickerView {

    public interface OptionPickerListener {
        /** position2 and position3 are 0 (one wheel). */
        void onOptionPicked(int position1, int position2, int position3, View from);
    }

    public static class OptionPickerBuilder extends StyleBuilder<OptionPickerBuilder> {
        private final Context context;
        private final OptionPickerListener listener;
        private boolean cyclic;

        public OptionPickerBuilder(Context context, OptionPickerListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Whether each wheel wraps round from its last option to its first (only the first wheel exists). */
        public OptionPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic = cyclic1;
            return this;
        }

        public <T> OptionPicker<T> build() {
            return new OptionPicker<>(this);
        }
    }

    private final OptionPickerListener listener;
    private final NumberPicker wheel;
    private final boolean cyclic;
    private List<T> items;

    private OptionPicker(OptionPickerBuilder builder) {
        super(builder.context, builder);
        this.listener = builder.listener;
        this.cyclic = builder.cyclic;
        wheel = newWheel();
        addWheel(wheel, null);
    }

    public void setPicker(List<T> items) {
        this.items = items;
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        setWheelTexts(wheel, texts, wheel.getValue());
        wheel.setWrapSelectorWheel(cyclic && texts.length > 1);
    }

    /** Selects option index (0-based), also while showing. */
    public void setSelectOptions(int option) {
        if (items == null || items.isEmpty()) {
            return;
        }
        wheel.setValue(Math.max(0, Math.min(items.size() - 1, option)));
    }

    @Override
    protected void onSubmit(View clickView) {
        if (items == null || items.isEmpty() || listener == null) {
            return;
        }
        listener.onOptionPicked(wheel.getValue(), 0, 0, clickView);
    }
}
