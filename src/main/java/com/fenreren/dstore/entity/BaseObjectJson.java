/*
 * Envelope extending JSON whose Object is a single string that starts empty rather than null.
 */
package com.fenreren.dstore.entity;

public class BaseObjectJson extends JSON {
    private static final long serialVersionUID = 788871396538602037L;
    private String Object = "";

    public String getObject() {
        return Object;
    }

    public void setObject(String object) {
        Object = object;
    }

}
