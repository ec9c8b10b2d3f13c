/*
 * Binds an array of Country rows to a list, drawing header rows as a letter bar and other rows as
 * name plus dialing code. It also lets a fast scroller jump between 27 index sections. The array
 * is used as given, so list positions equal array indexes throughout. hideCode is fixed at
 * construction and removes the code column from every row.
 */
package com.fenreren.dstore.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenreren.dstore.R;

/*****
 * 国家/地区列表adapter类，带字母索引
 *
 */
public class CountryAdapter extends BaseAdapter implements SectionIndexer {
    @Override
    public long getItemId(int position) {

        return position;
    }

    private Context context;
    private Country[] countries;
    private LayoutInflater inflater;
    /**
     * 27 characters: index 0 is '#' and indexes 1 to 26 are 'A' to 'Z'. A section number is an
     * index into this string, so it must stay below 27.
     */
    private String indexLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Defaults to false, so the two-argument constructor shows codes.
     */
    private boolean hideCode = false;

    public CountryAdapter(Context context, Country[] countries) {
        inflater = LayoutInflater.from(context);
        this.countries = countries;
        this.context = context;
    }

    /**
     * @param hideCode 为true时不显示区号
     */
    public CountryAdapter(Context context, Country[] countries, boolean hideCode) {
        inflater = LayoutInflater.from(context);
        this.countries = countries;
        this.context = context;
        this.hideCode = hideCode;
    }

    @Override
    public int getCount() {
        return countries.length;
    }

    @Override
    public Object getItem(int position) {
        return countries[position];
    }

    /**
     * Walks sections downward from the requested one and, for each, scans every row from the top,
     * returning the first row whose englishName's first character InitialMatcher.matches accepts.
     * A letter with no matching row falls back to the nearest earlier section that has one, and
     * the result is 0 if nothing matches. Each englishName must be non-empty, since charAt(0) is
     * read.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                String name = ((Country) getItem(j)).englishName;
                // Section 0 ('#') tries the digit strings "0" to "9" instead of its own character;
                // the common rows in SelectCountryActivity start with such a digit.
                if (i == 0) {
                    for (int k = 0; k <= 9; k++) {
                        if (InitialMatcher
                                .matches(String.valueOf(name.charAt(0)), String
                                        .valueOf(k))) {
                            return j;
                        }
                    }
                } else {
                    if (InitialMatcher.matches(
                            String.valueOf(name.charAt(0)),
                            String.valueOf(indexLetters.charAt(i)))) {
                        return j;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // One single-character string per index letter, so section i is labelled by
        // indexLetters.charAt(i).
        String[] sections = new String[indexLetters.length()];
        for (int i = 0; i < indexLetters.length(); i++) {
            sections[i] = String.valueOf(indexLetters.charAt(i));
        }
        return sections;
    }

    /**
     * Reports section 0 for every position.
     */
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Country country = countries[position];
        // A new row is inflated and its views cached in a ViewHolder tag only when no view is
        // passed in; otherwise the cached holder is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.country_item, null);
            viewHolder.indexLayout = (LinearLayout) convertView.findViewById(R.id.item_index);
            viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.item_real);
            viewHolder.indexView = (TextView) convertView.findViewById(R.id.tv_index);
            viewHolder.cityView = (TextView) convertView.findViewById(R.id.tv_city);
            viewHolder.codeView = (TextView) convertView.findViewById(R.id.tv_code);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every branch sets all five visibilities, because a recycled view may still be set up for
        // the other row kind. A header row shows its englishName, e.g. "A", as the label.
        if (country.isHeader) {
            viewHolder.indexLayout.setVisibility(View.VISIBLE);
            viewHolder.indexView.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.cityView.setVisibility(View.GONE);
            viewHolder.codeView.setVisibility(View.GONE);
            viewHolder.indexView.setText(country.englishName);
        } else {
            viewHolder.indexLayout.setVisibility(View.GONE);
            viewHolder.indexView.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.cityView.setVisibility(View.VISIBLE);
            viewHolder.codeView.setVisibility(View.VISIBLE);
            // 以'1'开头的是常用项，显示时去掉前缀
            if (country.englishName.charAt(0) == '1')
                viewHolder.cityView.setText(country.localName + "(" + country.englishName.substring(1) + ")");
            else viewHolder.cityView.setText(country.localName + "(" + country.englishName + ")");
            // For code "852" this shows "+852".
            viewHolder.codeView.setText("+" + country.code);
        }
        // Applied after the branch above, which has just made codeView visible for content rows;
        // placed earlier, it would be undone.
        if (hideCode) {
            viewHolder.codeView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private final class ViewHolder { // 自定义控件集合
        public LinearLayout indexLayout;    // 索引布局
        public RelativeLayout contentLayout;    // 实体内容布局
        public TextView indexView;  // 字母索引
        public TextView cityView;   // 国家/地区名字
        public TextView codeView;   // 区号
    }
}
