/*
 * Wraps a replaceable list of picture items; the getter returns whichever list the constructor or
 * setter last stored.
 */
package com.fenreren.dstore.ui.chat;

import java.util.List;

public class ListHolder {

    private List<PictureItem> items;

    public ListHolder(List<PictureItem> items) {
        this.items = items;
    }

    public List<PictureItem> getItems() {
        return items;
    }

    public void setItems(List<PictureItem> items) {
        this.items = items;
    }

}
