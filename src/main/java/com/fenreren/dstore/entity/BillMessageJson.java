/*
 * Message list envelope extending JSON whose Object holds BillMessageJsonItem entries. Each item
 * carries a record ID, database ID, owner ID, group and alliance data, AzName, fee keyword, type,
 * content, submit date and table name. The items are inner rather than static, so creating one
 * needs an enclosing BillMessageJson. They order themselves by RID alone through compareTo, which
 * lets Collections.sort arrange a list by record number.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**信息列表实体*/
@SuppressWarnings("all")
public class BillMessageJson extends JSON {

    /**
     * Same value as BillMessageJsonGroup's serialVersionUID; serialization checks it per class, so
     * the match has no effect between them.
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


    public class BillMessageJsonItem implements Comparable<BillMessageJsonItem>
    {
        /**短信ID*/
        private int RID = 0;
        /**短信ID，数据库ID*/
        private int ID = 0;
        /**短信所属对象ID*/
        private int AP = 0;
        /**用户组ID*/
        private int GroupID = 0;
        /**用户组名称*/
        private String GroupName = "";
        /**组编号*/
        private int CorpNeima = 0;
        /**组ID*/
        private int CorpID = 0;
        /**组名*/
        private String CorpName = "";
        /**暗证名称*/
        private String AzName = "";
        /**扣费关键字*/
        private String FKey= "";
        /**短信类型*/
        private String SmsType = "";
        /**短信内容*/
        private String SM_Content = "";
        /**短信提交日期*/
        private String Submittime = "";
        /**表的名称*/
        private String TableName = "";


        public int getAP() {
            return AP;
        }

        public String getAzName() {
            return AzName;
        }

        public int getCorpID() {
            return CorpID;
        }

        public String getCorpName() {
            return CorpName;
        }

        /**
         * CorpNeima is an int here, whereas BillMessage keeps a field of the same name as a
         * String.
         */
        public int getCorpNeima() {
            return CorpNeima;
        }

        public String getFKey() {
            return FKey;
        }

        public int getGroupID() {
            return GroupID;
        }

        public String getGroupName() {
            return GroupName;
        }

        public int getID() {
            return ID;
        }

        public int getRID() {
            return RID;
        }

        public String getSM_Content() {
            return SM_Content;
        }

        public String getSmsType() {
            return SmsType;
        }

        public String getSubmittime() {
            return Submittime;
        }

        public String getTableName() {
            return TableName;
        }

        public void setAP(int aP) {
            AP = aP;
        }

        public void setAzName(String azName) {
            AzName = azName;
        }

        public void setCorpID(int corpID) {
            CorpID = corpID;
        }

        public void setCorpName(String corpName) {
            CorpName = corpName;
        }

        public void setCorpNeima(int corpNeima) {
            CorpNeima = corpNeima;
        }

        public void setFKey(String fKey) {
            FKey = fKey;
        }

        public void setGroupID(int groupID) {
            GroupID = groupID;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public void setID(int iD) {
            ID = iD;
        }

        public void setRID(int rID) {
            RID = rID;
        }

        public void setSM_Content(String sM_Content) {
            SM_Content = sM_Content;
        }

        public void setSmsType(String smsType) {
            SmsType = smsType;
        }

        public void setSubmittime(String submittime) {
            Submittime = submittime;
        }

        public void setTableName(String tableName) {
            TableName = tableName;
        }

        /**
         * Also prints ID and TableName, so entries that share an RID can still be told apart in
         * the output.
         */
        @Override
        public String toString() {
            return "BillMessageJsonItem [RID=" + RID + ", ID=" + ID + ", AP="
                    + AP + ", GroupID=" + GroupID + ", GroupName=" + GroupName
                    + ", CorpNeima=" + CorpNeima + ", CorpID=" + CorpID
                    + ", CorpName=" + CorpName + ", AzName=" + AzName + ", FKey="
                    + FKey + ", SmsType=" + SmsType + ", SM_Content="
                    + SM_Content + ", Submittime=" + Submittime + ", TableName="
                    + TableName + "]";
        }

        /**
         * Orders ascending by RID only. With RIDs 3 and 8 this returns -1, the other way round it
         * returns 1, and 8 against 8 returns 0 whatever the other fields hold. A null argument
         * throws NullPointerException.
         */
        @Override
        public int compareTo (BillMessageJsonItem Item) {
            // Uses explicit comparisons instead of subtraction, so extreme RIDs cannot overflow:
            // subtracting 1 from Integer.MIN_VALUE would wrap to Integer.MAX_VALUE and invert the
            // order.
            if(this.getRID()<Item.getRID())
                return -1;
            else if(getRID()==Item.getRID())
                return 0;
            else
                return 1;
        }

        /**
         * Leaves every field at its default. As an inner class it still needs an outer instance,
         * as in list.new BillMessageJsonItem().
         */
        public BillMessageJsonItem() {
        }


    }
}
