/*
 * A two-level seller type tree carried in the Object field. Each SellerTypeChirdJson is a parent
 * type with an ID, a logo, a name and a SellerChild list of SellerTypeInfoJson children, and each
 * child has its own ID, logo and name. Both nested classes are static and Serializable with
 * serialVersionUID 1L, so a parent can be serialized together with its child list. SellerTypesItem
 * and SellerTypesItemChild store the same parent/child shape, without logos, as LitePal models.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class SellerTypeJson extends JSON {

    private static final long serialVersionUID = 1L;
    private List<SellerTypeChirdJson> Object;

    public List<SellerTypeChirdJson> getObject() {
        return Object;
    }

    public void setObject(List<SellerTypeChirdJson> object) {
        Object = object;
    }

    /**
     * SellerParentType is a primitive int, so a parent whose ID was never set reads 0. SellerChild
     * stays null until it is set, so code that iterates it must check for null first.
     */
    public static class SellerTypeChirdJson implements Serializable {

        private static final long serialVersionUID = 1L;
        private List<SellerTypeInfoJson> SellerChild;
        private int SellerParentType;
        private String SellerParentTypeLogo;
        private String SellerParentTypeName;

        public List<SellerTypeInfoJson> getSellerChild() {
            return SellerChild;
        }

        public int getSellerParentType() {
            return SellerParentType;
        }

        public String getSellerParentTypeLogo() {
            return SellerParentTypeLogo;
        }

        public String getSellerParentTypeName() {
            return SellerParentTypeName;
        }

        public void setSellerChild(List<SellerTypeInfoJson> sellerChild) {
            SellerChild = sellerChild;
        }

        public void setSellerParentType(int sellerParentType) {
            SellerParentType = sellerParentType;
        }

        public void setSellerParentTypeLogo(String sellerParentTypeLogo) {
            SellerParentTypeLogo = sellerParentTypeLogo;
        }

        public void setSellerParentTypeName(String sellerParentTypeName) {
            SellerParentTypeName = sellerParentTypeName;
        }

        /**
         * Because it is nested inside SellerTypeChirdJson, its full name is
         * SellerTypeJson.SellerTypeChirdJson.SellerTypeInfoJson; it is static and holds no
         * enclosing instance.
         */
        public static class SellerTypeInfoJson implements Serializable {

            private static final long serialVersionUID = 1L;
            private int SellerChildType;
            private String SellerChildTypeLogo;
            private String SellerChildTypeName;

            public int getSellerChildType() {
                return SellerChildType;
            }

            public String getSellerChildTypeLogo() {
                return SellerChildTypeLogo;
            }

            public String getSellerChildTypeName() {
                return SellerChildTypeName;
            }

            public void setSellerChildType(int sellerChildType) {
                SellerChildType = sellerChildType;
            }

            public void setSellerChildTypeLogo(String sellerChildTypeLogo) {
                SellerChildTypeLogo = sellerChildTypeLogo;
            }

            public void setSellerChildTypeName(String sellerChildTypeName) {
                SellerChildTypeName = sellerChildTypeName;
            }

        }
    }
}
