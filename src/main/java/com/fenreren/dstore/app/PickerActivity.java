/*
 * Base activity for year-month pickers. onCreate builds three pairs of parallel year and month
 * tables from the current date, running from one year ahead down to a 1989 row that shows the
 * before_nineteen_ninety string. Subclasses pass a table and the current text to
 * createOptionsPicker, which calls parseSelection to preselect both wheels, and can check a start
 * and end value with isValidRange. Values are expected as year.month text, or text containing the
 * up_to_now or before strings. Both selection callbacks are empty, for subclasses to override.
 */
package com.fenreren.dstore.app;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.fenreren.dstore.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener,
        TimePickerView.OnTimeSelectListener {

    /**
     * First column of the plain table: Y (the current year) down to 1990, then the before row;
     * there is no up-to-now or future row. Pairs index for index with monthsPerYear.
     */
    public List<String> years = new ArrayList<>();
    /**
     * Same as years, but with an up_to_now row at index 0; monthTexts stops Y at currentMonth, as
     * monthsPerYear does.
     */
    public List<String> yearTexts = new ArrayList<>();

    /**
     * For Y, only "01" up to currentMonth, so it is 01, 02, 03 when currentMonth is 3. Earlier
     * years share the monthNames list, and the before row holds only the before string.
     */
    public List<List<String>> monthsPerYear = new ArrayList<>();
    public List<List<String>> monthTexts = new ArrayList<>();

    /**
     * Widest table: up_to_now, then Y+1 and Y each with all twelve months, down to 1990, then the
     * before row.
     */
    public List<String> yearLabels = new ArrayList<>();
    public List<List<String>> monthLabels = new ArrayList<>();

    /**
     * Set by initPickerData: currentMonth is 1-based, and maxYear is currentYear + 1.
     */
    public int currentYear;
    public int currentMonth;
    public int maxYear;
    /**
     * "01" to "12", zero-padded, and shared by reference among many rows of all three month
     * tables, so changing it changes every one of those rows.
     */
    public List<String> monthNames = new ArrayList<>();

    private void initPickerData() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        currentYear = now.get(Calendar.YEAR);
        currentMonth = now.get(Calendar.MONTH) + 1;
        maxYear = currentYear + 1;

        for (int index = 1; index <= 12; index++) {
            monthNames.add(new DecimalFormat("00").format(index));
        }

        // Counts down from maxYear, so each table starts with its newest row: up_to_now at index 0
        // in the text and label tables, Y at index 0 in years.
        for (int index = maxYear; index >= 1989; index--) {
            List<String> monthsOfYear = new ArrayList<>();

            // The 1989 pass adds the before_nineteen_ninety string, not a year number, as both the
            // year and its only month in all three tables.
            if (index == 1989) {
                monthsOfYear.add(getString(R.string.before_nineteen_ninety));

                yearLabels.add(getString(R.string.before_nineteen_ninety));
                monthLabels.add(monthsOfYear);

                yearTexts.add(getString(R.string.before_nineteen_ninety));
                monthTexts.add(monthsOfYear);

                years.add(getString(R.string.before_nineteen_ninety));
                monthsPerYear.add(monthsOfYear);
            } else if (index == maxYear) {
                monthsOfYear.add(getString(R.string.up_to_now));

                yearLabels.add(getString(R.string.up_to_now));
                monthLabels.add(monthsOfYear);

                yearTexts.add(getString(R.string.up_to_now));
                monthTexts.add(monthsOfYear);

                yearLabels.add(String.valueOf(maxYear));
                monthLabels.add(monthNames);
            } else if (index == currentYear) {
                for (int i = 1; i <= currentMonth; i++) {
                    monthsOfYear.add(new DecimalFormat("00").format(i));
                }

                yearLabels.add(String.valueOf(index));
                monthLabels.add(monthNames);

                yearTexts.add(String.valueOf(index));
                monthTexts.add(monthsOfYear);

                years.add(String.valueOf(index));
                monthsPerYear.add(monthsOfYear);
            } else {
                yearLabels.add(String.valueOf(index));
                monthLabels.add(monthNames);

                yearTexts.add(String.valueOf(index));
                monthTexts.add(monthNames);

                years.add(String.valueOf(index));
                monthsPerYear.add(monthNames);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the tables once per instance; initPickerData only appends, so a second call would
        // add every row again.
        initPickerData();
    }

    /**
     * The two lists are used only to find the preselected indices and are not given to the
     * builder; the caller still sets the items and builds the picker.
     */
    public OptionsPickerView.Builder createOptionsPicker(List<String> options1Items, List<List<String>> options2Items, String datetime) {
        int[] selectIndex = parseSelection(options1Items, options2Items, datetime);

        OptionsPickerView.Builder optionsPickerView = newOptionsPickerBuilder()
                .setSelectOptions(selectIndex[0], selectIndex[1]);

        return optionsPickerView;
    }

    public OptionsPickerView.Builder newOptionsPickerBuilder() {
        // The activity itself is the selection listener, so the result arrives in onOptionsSelect.
        OptionsPickerView.Builder pickerBuilder = new OptionsPickerView.Builder(context, this);
        pickerBuilder
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSubmitColor(ContextCompat.getColor(context, R.color.text_blue))
                .setSubCalSize(16)
                .setContentTextSize(14)
                .setTitleColor(ContextCompat.getColor(context, R.color.text_blue))
                .setTitleSize(16)
                .setCancelColor(ContextCompat.getColor(context, R.color.text_blue))
                .setSubmitText(getString(R.string.recruit_ok))
                .setCancelText(getString(R.string.recruit_cancel));

        return pickerBuilder;
    }

    public TimePickerView.Builder createDatePicker(boolean[] type, Calendar selectedDate, Calendar startDate, Calendar endDate) {
        // The activity is the listener, so the chosen date arrives in onTimeSelect. The six type
        // flags line up with the six labels, of which only the first three hold text.
        TimePickerView.Builder pickerBuilder = new TimePickerView.Builder(context, this);
        pickerBuilder
                .setSubmitColor(ContextCompat.getColor(context, R.color.text_blue))
                .setSubCalSize(16)
                .setContentSize(14)
                .setTitleColor(ContextCompat.getColor(context, R.color.text_blue))
                .setCancelColor(ContextCompat.getColor(context, R.color.text_blue))
                .setOutSideCancelable(true)
                .isCenterLabel(true)
                .setType(type)
                .setLabel("年", "月", "日", "", "", "")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setSubmitText(getString(R.string.recruit_ok))
                .setCancelText(getString(R.string.recruit_cancel));

        return pickerBuilder;
    }

    public TimePickerView.Builder createDefaultDatePicker(Calendar selectedDate, Calendar startDate, Calendar endDate) {
        // Shows only the first three fields, the ones that match the three non-empty labels.
        return createDatePicker(new boolean[]{true, true, true, false, false, false}, selectedDate, startDate, endDate);
    }

    // 两个 option 中的 select item 的 index
    public int[] parseSelection(List<String> years, List<List<String>> monthsPerYear, String pickerValue) {
        // Returns {yearIndex, monthIndex}. Empty or up_to_now text picks row 0; text containing
        // the before string picks the last year row. Other text is split on the dot, so "Y.03"
        // against years gives {0, index of "03" in Y's months}. The text must contain a dot and a
        // year that is in the list, since get(-1) throws.
        int[] result;

        if (TextUtils.isEmpty(pickerValue)) {
            result = new int[]{0, 0};
        } else if (pickerValue.contains(getString(R.string.up_to_now))) {
            result = new int[]{0, 0};
        } else if (pickerValue.contains(getString(R.string.before))) {
            // The last row of each of the three year lists is the before entry.
            result = new int[]{years.size() - 1, 0};
        } else {
            String[] times = pickerValue.split("\\.");
            String startYear = times[0];
            String startMonth = times[1];

            int selectedIndex = years.indexOf(startYear);
            result = new int[]{
                    selectedIndex,
                    monthsPerYear.get(selectedIndex).indexOf(startMonth)
            };
        }

        return result;
    }

    /**
     * Start text containing before, or end text containing up_to_now, always passes. A start of
     * up_to_now with any other end fails, as does a before end with a non-before start. Otherwise
     * both are year.month: the same year needs start month ≤ end month, and different years need
     * start year < end year. For example, "Y.05" to "Y.03" fails.
     */
    public boolean isValidRange(String startTime, String endTime) {
        boolean result = true;

        if (startTime.contains(getString(R.string.before))
                || endTime.contains(getString(R.string.up_to_now))) {
            result = true;
        } else if (startTime.contains(getString(R.string.up_to_now))
                && !endTime.contains(getString(R.string.up_to_now))) {
            result = false;
        } else if (!startTime.contains(getString(R.string.before))
                && endTime.contains(getString(R.string.before))) {
            result = false;
        } else {
            String[] startTimes = startTime.split("\\.");
            String[] endTimes = endTime.split("\\.");

            // Months are compared only when the year strings match; equal months count as valid.
            if (startTimes[0].equals(endTimes[0])) {
                if (Integer.valueOf(startTimes[1]) > Integer.valueOf(endTimes[1])) {
                    result = false;
                }
            } else {
                // Years are parsed as integers, so a part that is not a number throws
                // NumberFormatException.
                if (Integer.valueOf(startTimes[0]) >= Integer.valueOf(endTimes[0])) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {

    }

    @Override
    public void onTimeSelect(Date date, View v) {

    }
}
