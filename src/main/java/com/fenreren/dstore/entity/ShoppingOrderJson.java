/*
 * Wraps a single ShoppingOrderChirdJson in a JSON subclass under the field Object, which stays
 * null until setObject is called.
 */
package com.fenreren.dstore.entity;

public class ShoppingOrderJson extends JSON {

    private static final long serialVersionUID = 4016795835010395887L;

    private ShoppingOrderChirdJson Object;

    public ShoppingOrderChirdJson getObject() {
        return Object;
    }

    public void setObject(ShoppingOrderChirdJson object) {
        Object = object;
    }


}
