/*
 * Grouped message list envelope extending JSON. Its Object holds summary items with a record
 * number, mobile, submit time, group, content and an int Num. Unlike the items of BillMessageJson,
 * these items are not Comparable, so sorting them needs an explicit Comparator.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**信息分组列表实体*/
@SuppressWarnings("all")
public class BillMessageJsonGroup extends JSON {

    /**
     * An explicit serial version whose value matches BillMessageJson's; each class's value is
     * checked separately.
     */
    private static final long serialVersionUID = -6588348430621879345L;

    /**
     * Null until setObject assigns it.
     */
    private List<BillMessageJsonItem> Object;

    public List<BillMessageJsonItem> getObject() {
        return Object;
    }

    public void setObject(List<BillMessageJsonItem> object) {
        Object = object;
    }

    /**
     * Inner rather than static, so an instance needs an enclosing BillMessageJsonGroup.
     */
    public class BillMessageJsonItem {
        private int RID = 0;
        private String Mobile = "";
        private String Submittime = "";
        private int GroupID = 0;
        private String GroupName = "";
        private String SM_Content = "";
        /**
         * An int that defaults to 0 and changes only through setNum.
         */
        private int Num = 0;

        public int getGroupID() {
            return GroupID;
        }

        public String getGroupName() {
            return GroupName;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getNum() {
            return Num;
        }

        public int getRID() {
            return RID;
        }

        public String getSM_Content() {
            return SM_Content;
        }

        public String getSubmittime() {
            return Submittime;
        }

        public void setGroupID(int groupID) {
            GroupID = groupID;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setNum(int num) {
            Num = num;
        }

        public void setRID(int rID) {
            RID = rID;
        }

        public void setSM_Content(String sM_Content) {
            SM_Content = sM_Content;
        }

        public void setSubmittime(String submittime) {
            Submittime = submittime;
        }
    }
}
