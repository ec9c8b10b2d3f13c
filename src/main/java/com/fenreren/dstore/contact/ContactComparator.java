/*
 * Orders ContactModel entries by sort letter. "@" is forced before and "#" after every other
 * letter, and equal letters count as ties.
 */
package com.fenreren.dstore.contact;

import java.util.Comparator;

public class ContactComparator implements Comparator<ContactModel> {

    @Override
    public int compare(ContactModel lhs, ContactModel rhs) {

        if (lhs.getSortLetters() != null
                && lhs.getSortLetters().equals(rhs.getSortLetters())) {
            return 0;
        } else if ("@".equals(lhs.getSortLetters())
                || "#".equals(rhs.getSortLetters())) {
            return -1;
        } else if ("#".equals(lhs.getSortLetters())
                || "@".equals(rhs.getSortLetters())) {
            return 1;
        } else {
            // Any other pair compares as plain strings, so "A" sorts before "B".
            return lhs.getSortLetters().compareTo(
                    rhs.getSortLetters());
        }
    }
}
