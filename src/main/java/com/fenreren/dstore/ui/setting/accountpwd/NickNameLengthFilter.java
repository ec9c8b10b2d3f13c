/*
 * InputFilter whose filter first totals the weight of the text already in the field, then admits
 * inserted characters while the total stays within the limit and returns the admitted prefix; the
 * stored activity is never read by filter.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.text.InputFilter;
import android.text.Spanned;

class NickNameLengthFilter implements InputFilter {
        final EditNickNameActivity activity;

        NickNameLengthFilter(EditNickNameActivity editNickNameActivity) {
            this.activity = editNickNameActivity;
        }

        // Caps the nickname at 16 units, counting non-ASCII characters as two.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int dindex;
            int count = 0;
            int max = 16;

            // Counts the existing text outside the replaced range first and stops as soon as the count passes the limit.
            for (dindex = 0; count <= max && dindex < dest.length(); ) {
                char c = dest.charAt(dindex++);
                // dindex has already been advanced, so this skips the character at dindex - 1 when
                // it falls in [dstart, dend), the span being replaced.
                if (dindex > dstart && dindex <= dend)
                    continue;
                if (c < 128)
                    count = count + 1;
                else
                    count = count + 2;
            }

            if (count > max) {
                // The kept text alone is over the limit, so the replacement returned is that text
                // up to, but not including, the character that pushed the count past 16.
                return dest.subSequence(0, dindex - 1);
            }

            int sindex;
            for (sindex = 0; count <= max && sindex < source.length(); ) {
                char c = source.charAt(sindex++);
                if (c < 128)
                    count = count + 1;
                else
                    count = count + 2;
            }

            // The last character read is what pushed the count over, so it is dropped. With 14
            // ASCII characters kept and input "ab中", the count goes 15, 16, 18 and "ab" is
            // returned. With 15 kept and input "中", the count reaches 17 and the result is empty,
            // so nothing is inserted.
            if (count > max) {
                sindex--;
            }
            return source.subSequence(0, sindex);
        }
    }
