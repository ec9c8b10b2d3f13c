/*
 * Plain mutable holder for a page entry's count, name, title and URL, with a getter and setter for
 * each field and no validation; count starts at zero.
 */
package com.fenreren.dstore.net;

public class PageItem {
    private int count;
    private String name;
    private String title;
    private String url;

    public int
    getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
