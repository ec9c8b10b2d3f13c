/*
 * Receives AreaPopupWindow choices: a typed id and name, or a tapped parent's name.
 */
package com.fenreren.dstore.widget;

public interface OnAreaSelectedListener {
    public void onAreaSelected(String type,int id, String name);
    public void onNameSelected(String name);
}
