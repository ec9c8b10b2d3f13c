/*
 * Wraps an ArrayList of StoreGetStoreNameChirdJson in a JSON subclass under the field Object. The
 * list is null until setObject is called and is stored as the same instance it was given.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class StoreGetStoreNameJson extends JSON {

    private static final long serialVersionUID = 2146857081162916112L;
    private ArrayList<StoreGetStoreNameChirdJson> Object;

    public ArrayList<StoreGetStoreNameChirdJson> getObject() {
        return Object;
    }

    public void setObject(ArrayList<StoreGetStoreNameChirdJson> object) {
        Object = object;
    }

}
