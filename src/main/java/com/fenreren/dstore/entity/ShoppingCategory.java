/*
 * Wraps a list of shop categories in the Object field; each static ObjectEntity pairs a numeric
 * store_type with its store_typename.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ShoppingCategory extends JSON {

    /**
     * @param store_type 商户分类编号id
     * @param store_typename 商户分类名称
     */
    private static final long serialVersionUID = 1L;

    private List<ObjectEntity> Object;


    public List<ObjectEntity> getObject() {
        return Object;
    }

    public void setObject(List<ObjectEntity> object) {
        Object = object;
    }

    public static class ObjectEntity {
        /**
         * store_type is a primitive int, so an entry without it reads 0, while an unset
         * store_typename stays null.
         */
        private int store_type;
        private String store_typename;

        public int getStore_type() {
            return store_type;
        }

        public String getStore_typename() {
            return store_typename;
        }

        public void setStore_type(int store_type) {
            this.store_type = store_type;
        }

        public void setStore_typename(String store_typename) {
            this.store_typename = store_typename;
        }

    }
}
