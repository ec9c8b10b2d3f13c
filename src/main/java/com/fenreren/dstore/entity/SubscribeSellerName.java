/*
 * Holds a flat list of sellers, each with a group id, description, seller id, logo and short name.
 * ObjectBean is a static nested class with no field initializers, so unset strings read null and
 * unset ids read 0. Its fields match SubscribeBean's SellerFocusBean, except that GroupID takes
 * the place of IsFocus.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SubscribeSellerName extends JSON {


    private List<ObjectBean> Object;

    public List<ObjectBean> getObject() {
        return Object;
    }

    /**
     * Stores the list as given. The parameter shares the field's name, so the assignment goes
     * through this.
     */
    public void setObject(List<ObjectBean> Object) {
        this.Object = Object;
    }

    public static class ObjectBean {

        private int GroupID;
        private String SellerDesc;
        private int SellerID;
        private String SellerLogo;
        private String SellerShortName;

        public int getGroupID() {
            return GroupID;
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

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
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
