// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView): a bottom dialog with
// wheels for the chosen date / time fields (year, month, day, hour, minute, second), kept inside
// a start-end range; confirm reports the date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends StyleBuilder<Builder> {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "時", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which wheels show: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** Texts after the wheels, in the order of setType. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The date selected when the picker first shows. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The first and last date that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDividerColor(int color) {
            style.dividerColor = color;
            return this;
        }

        /** sp of the wheel texts */
        public Builder setContentSize(int size) {
            style.contentSize = size;
            return this;
        }

        /** true: a tap outside the dialog closes it. */
        public Builder setOutSideCancelable(boolean cancelable) {
            style.outSideCancelable = cancelable;
            return this;
        }

        /**
         * Labels only on the selected row in a wheel view; here labels sit beside their wheel,
         * which is always level with the selected row, so there is nothing to switch.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    /** The date on the wheels. */
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        super(builder.context, builder);
        this.listener = builder.listener;
        this.type = builder.type != null && builder.type.length == 6 ? builder.type.clone()
                : new boolean[]{true, true, true, false, false, false};
        start = Calendar.getInstance();
        start.clear();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.clear();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (builder.startDate != null) {
            start.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            end.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            final NumberPicker wheel = newWheel();
            wheels[i] = wheel;
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                }
            });
            String label = builder.labels != null && builder.labels.length > i ? builder.labels[i] : null;
            addWheel(wheel, label);
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    /** Puts the wheels on this date (moved into the range if outside it). */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        clampAndShow();
    }

    private void setField(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Changing year or month keeps the day when it exists, else the month's last day.
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        clampAndShow();
    }

    private void clampAndShow() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        boolean startMonth = startYear && month == start.get(Calendar.MONTH);
        boolean endMonth = endYear && month == end.get(Calendar.MONTH);
        boolean startDay = startMonth && current.get(Calendar.DAY_OF_MONTH) == start.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && current.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH);

        show(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        show(1, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12, month + 1);
        show(2, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        show(3, startDay ? start.get(Calendar.HOUR_OF_DAY) : 0, endDay ? end.get(Calendar.HOUR_OF_DAY) : 23,
                current.get(Calendar.HOUR_OF_DAY));
        show(4, 0, 59, current.get(Calendar.MINUTE));
        show(5, 0, 59, current.get(Calendar.SECOND));
    }

    private void show(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected void onSubmit(View clickView) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
