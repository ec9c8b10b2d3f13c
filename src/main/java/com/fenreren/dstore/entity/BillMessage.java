/*
 * Single text message record extending JSON. It holds a record number, mobile number, user group,
 * alliance number, ID and name, AzName, fee keyword, content, type and submit date, plus an extra
 * int aa. String fields start empty and int fields start at zero. Values arrive through setters or
 * the all-field constructor, and toString prints every field.
 */
package com.fenreren.dstore.entity;

/**信息列表实体*/
@SuppressWarnings("all")
public class BillMessage extends JSON {

    /**
     * An explicit serial version, so Java serialization does not compute one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Plain int that starts at 0, is set by setAa or the first constructor argument, and is
     * printed first by toString.
     */
    private int aa = 0;
    /**
     * 短信主键（记录编号）
     */
    private int RID = 0;
    /**
     * 电话号码
     */
    private String Mobile = "";
    /**
     * 短信用户体分类
     */
    private int GroupID = 0;
    /**
     * 短信用户体分类名称
     */
    private String GroupName = "";
    /**
     * 联盟号码
     */
    private String CorpNeima = "";
    /**
     * 联盟ID
     */
    private int CorpID = 0;
    /**
     * 联盟名称
     */
    private String CorpName = "";
    /**
     * 暗证名称
     */
    private String AzName = "";
    /**
     * 扣费关键字
     */
    private String FKey = "";
    /**
     * 短信内容
     */
    private String SM_Content = "";
    /**
     * 短信类型
     */
    private String SmsType = "";
    /**
     * 短信提交日期
     */
    private String Submittime = "";


    public int getAa() {
        return aa;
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

    public String getCorpNeima() {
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

    public String getMobile() {
        return Mobile;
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

    public void setAa(int aa) {
        this.aa = aa;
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

    public void setCorpNeima(String corpNeima) {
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

    /**
     * Stores the number exactly as given; no format check happens here.
     */
    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setRID(int rID) {
        RID = rID;
    }

    public void setSM_Content(String sm_Content) {
        SM_Content = sm_Content;
    }

    public void setSmsType(String smsType) {
        SmsType = smsType;
    }

    public void setSubmittime(String submittime) {
        Submittime = submittime;
    }

    /**
     * Leaves every field at its initial value, so strings stay empty and ints stay zero.
     */
    public BillMessage() {
    }

    /**
     * Prints values without quotes, so an empty Mobile shows as Mobile= and a null one as
     * Mobile=null.
     */
    @Override
    public String toString() {
        return "BillMessage [aa=" + aa + ", RID=" + RID + ", Mobile="
                + Mobile + ", GroupID=" + GroupID + ", GroupName="
                + GroupName + ", CorpNeima=" + CorpNeima + ", CorpID="
                + CorpID + ", CorpName=" + CorpName + ", AzName=" + AzName
                + ", FKey=" + FKey + ", SM_Content=" + SM_Content
                + ", SmsType=" + SmsType + ", Submittime=" + Submittime
                + "]";
    }

    /**
     * Assigns all thirteen fields in declaration order. The arguments are positional, so swapping
     * rID and groupID, both ints, or any two String arguments still compiles. Null strings are
     * accepted and replace the empty defaults.
     */
    public BillMessage(int aa, int rID, String mobile, int groupID,
                       String groupName, String corpNeima, int corpID,
                       String corpName, String azName, String fKey,
                       String sM_Content, String smsType, String submittime) {
        // Runs the JSON superclass's no-arg constructor first, as Java would implicitly anyway.
        super();
        this.aa = aa;
        this.RID = rID;
        this.Mobile = mobile;
        this.GroupID = groupID;
        this.GroupName = groupName;
        this.CorpNeima = corpNeima;
        this.CorpID = corpID;
        this.CorpName = corpName;
        this.AzName = azName;
        this.FKey = fKey;
        this.SM_Content = sM_Content;
        this.SmsType = smsType;
        this.Submittime = submittime;
    }

}
