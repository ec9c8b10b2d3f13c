/*
 * Models a list of groups, each with an id, short name, description, logo and a list of
 * SellerFocusBean sellers. Both levels of nesting are static, so ObjectBean and SellerFocusBean
 * can be created without an outer instance. No field has an initializer, so unset strings and
 * lists read null and unset ints read 0.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SubscribeBean extends JSON {


    private List<ObjectBean> Object;

    public List<ObjectBean> getObject() {
        return Object;
    }

    /**
     * The parameters reuse the capitalised field names, so each setter must assign through this to
     * reach the field rather than the parameter.
     */
    public void setObject(List<ObjectBean> Object) {
        this.Object = Object;
    }

    public static class ObjectBean {

        private int GroupID;
        private String GroupShortName;
        private String GroupDesc;
        private String GroupLogo;
        private List<SellerFocusBean> SellerFocus;

        public String getGroupDesc() {
            return GroupDesc;
        }

        public int getGroupID() {
            return GroupID;
        }

        public String getGroupLogo() {
            return GroupLogo;
        }

        public String getGroupShortName() {
            return GroupShortName;
        }

        public List<SellerFocusBean> getSellerFocus() {
            return SellerFocus;
        }

        public void setGroupDesc(String GroupDesc) {
            this.GroupDesc = GroupDesc;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public void setGroupLogo(String GroupLogo) {
            this.GroupLogo = GroupLogo;
        }

        public void setGroupShortName(String GroupShortName) {
            this.GroupShortName = GroupShortName;
        }

        public void setSellerFocus(List<SellerFocusBean> SellerFocus) {
            this.SellerFocus = SellerFocus;
        }

        @Override
        public String toString() {
            // Wraps strings in single quotes and prints SellerFocus through the list's toString.
            // SellerFocusBean has no toString of its own, so each seller shows as its class name
            // and hash code, and a null list prints null.
            return "ObjectBean{" + "GroupID=" + GroupID + ", GroupShortName='" + GroupShortName + '\''
                    + ", GroupDesc='" + GroupDesc + '\'' + ", GroupLogo='" + GroupLogo + '\'' + ", SellerFocus="
                    + SellerFocus + '}';
        }

        public static class SellerFocusBean {

            /**
             * An int flag with no boolean helper, unlike
             * TourismCommentJson.CommentContent.isAgree, so callers compare the number themselves.
             */
            private int IsFocus;
            private String SellerDesc;
            private int SellerID;
            private String SellerLogo;
            private String SellerShortName;

            public int getIsFocus() {
                return IsFocus;
            }

            public String getSellerDesc() {
                return SellerDesc;
            }

            public int getSellerID() {
                return SellerID;
            }

            public String getSellerLogo() {
                return SellerLogo;
            }

            public String getSellerShortName() {
                return SellerShortName;
            }

            public void setIsFocus(int IsFocus) {
                this.IsFocus = IsFocus;
            }

            public void setSellerDesc(String SellerDesc) {
                this.SellerDesc = SellerDesc;
            }

            public void setSellerID(int SellerID) {
                this.SellerID = SellerID;
            }

            public void setSellerLogo(String SellerLogo) {
                this.SellerLogo = SellerLogo;
            }

            public void setSellerShortName(String SellerShortName) {
                this.SellerShortName = SellerShortName;
            }
        }
    }
}
