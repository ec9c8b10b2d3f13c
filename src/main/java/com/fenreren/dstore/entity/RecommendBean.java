/*
 * Describes recommendations as a list of groups. Each group has an ID, description, logo, short
 * name and its own list of SellerFocusBean entries, and each entry carries a seller ID,
 * description, logo and short name. The outer list is set once, and each group and seller is
 * reached by index through the getters. Lists are stored and returned as the same reference, so
 * changes made through a getter show up in this object. Any list left unset is null.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class RecommendBean extends JSON {


    private List<ObjectBean> Object;

    public List<ObjectBean> getObject() {
        return Object;
    }

    public void setObject(List<ObjectBean> object) {
        Object = object;
    }

    /**
     * Both nested classes are static, so groups and sellers can be built on their own without an
     * enclosing instance.
     */
    public static class ObjectBean {

        private int GroupID;
        private String GroupDesc;
        private String GroupLogo;
        private String GroupShortName;
        private List<SellerFocusBean> SellerFocus;

        public String getGroupDesc() {
            return GroupDesc;
        }

        /**
         * Parameters share the field names, so this. is needed; without it the parameter would be
         * assigned to itself and the field would stay unchanged. The same holds for every setter
         * in both nested classes.
         */
        public void setGroupDesc(String GroupDesc) {
            this.GroupDesc = GroupDesc;
        }

        public int getGroupID() {
            return GroupID;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public String getGroupLogo() {
            return GroupLogo;
        }

        public void setGroupLogo(String GroupLogo) {
            this.GroupLogo = GroupLogo;
        }

        public String getGroupShortName() {
            return GroupShortName;
        }

        public void setGroupShortName(String GroupShortName) {
            this.GroupShortName = GroupShortName;
        }

        public List<SellerFocusBean> getSellerFocus() {
            return SellerFocus;
        }

        public void setSellerFocus(List<SellerFocusBean> SellerFocus) {
            this.SellerFocus = SellerFocus;
        }

        public static class SellerFocusBean {

            private String SellerDesc;
            private int SellerID;
            private String SellerLogo;
            private String SellerShortName;

            public String getSellerDesc() {
                return SellerDesc;
            }

            public void setSellerDesc(String SellerDesc) {
                this.SellerDesc = SellerDesc;
            }

            public int getSellerID() {
                return SellerID;
            }

            public void setSellerID(int SellerID) {
                this.SellerID = SellerID;
            }

            public String getSellerLogo() {
                return SellerLogo;
            }

            public void setSellerLogo(String SellerLogo) {
                this.SellerLogo = SellerLogo;
            }

            public String getSellerShortName() {
                return SellerShortName;
            }

            public void setSellerShortName(String SellerShortName) {
                this.SellerShortName = SellerShortName;
            }
        }
    }
}
