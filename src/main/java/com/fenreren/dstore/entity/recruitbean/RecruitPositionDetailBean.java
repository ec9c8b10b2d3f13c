/*
 * Holds the details of one recruitment posting as plain fields that callers read through getters.
 * Seven string getters turn a null field into an empty string, so a caller can show or join those
 * values without checking for null. The other string getters return whatever was stored, null
 * included. The "posted" flag is kept as an int and is read only as a boolean through IsPost().
 */
package com.fenreren.dstore.entity.recruitbean;

/**
 * 招聘职位详情
 */
public class RecruitPositionDetailBean {
	
    /**
     * Only the exact value 1 counts as posted: 0, 2 or -1 all give false. The method may share the
     * field's name because Java keeps method and field names apart.
     */
    public boolean IsPost(){
    	return IsPost == 1;
    }

	/**
	 * Like every int field here, this reads 0 until it is set, so a 0 cannot be told apart from a
	 * value that was never given.
	 */
	private int CityID;

	private String CityName;
	/**
	 * 公司地址
	 */
	private String CompanyAdress;

	private int CompanyID;

	private String CompanyLogo;

	private String CompanyName;

	private String CompanySize;

	private String CompanyType;

	private String CompanyURL;

	private int DistrictID;

	private String DistrictName;

	private String Educa;

	/**
	 * Unlike IsPost, this is handed out as the raw int by getIsCollect, so each caller decides
	 * which values mean "collected".
	 */
	private int IsCollect;
	
	/**
	 * 是否投递
	 */
	private int IsPost;

	private int IsUrgent;

	private String JobDesc;

	private String JobName;

	private int JobPostingID;

	private String JobPostingShareURL;

	private String Pay;

	private String Position;

	private int ProfessionID;

	private String ProfessionName;

	private int ProvinceID;

	private String ProvinceName;

	private String WelfareName;

	private String WorkYear;

	public int getCityID() {
		return CityID;
	}

	public String getCityName() {
		// A null name becomes "", the same guard used by getCompanySize, getCompanyType,
		// getCompanyURL, getDistrictName, getJobDesc and getProfessionName.
		return CityName==null?"":CityName;
	}

	public String getCompanyAdress() {
		// This getter has no null guard, so it returns null when nothing was stored, unlike
		// getCityName.
		return CompanyAdress;
	}

	public int getCompanyID() {
		return CompanyID;
	}

	public String getCompanyLogo() {
		return CompanyLogo;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public String getCompanySize() {
		return CompanySize==null?"":CompanySize;
	}

	public String getCompanyType() {
		return CompanyType==null?"":CompanyType;
	}

	public String getCompanyURL() {
		return CompanyURL==null?"":CompanyURL;
	}

	public int getDistrictID() {
		return DistrictID;
	}

	public String getDistrictName() {
		return DistrictName==null?"":DistrictName;
	}

	public String getEduca() {
		return Educa;
	}

	public int getIsCollect() {
		return IsCollect;
	}

	/**
	 * Returned raw like IsCollect, with no mapping to a boolean.
	 */
	public int getIsUrgent() {
		return IsUrgent;
	}

	public String getJobDesc() {
		return JobDesc==null?"":JobDesc;
	}

	public String getJobName() {
		return JobName;
	}

	public int getJobPostingID() {
		return JobPostingID;
	}

	public String getJobPostingShareURL() {
		return JobPostingShareURL;
	}

	public String getPay() {
		return Pay;
	}

	public String getPosition() {
		return Position;
	}

	public int getProfessionID() {
		return ProfessionID;
	}
	
	public String getProfessionName() {
		return ProfessionName==null?"":ProfessionName;
	}

	public int getProvinceID() {
		return ProvinceID;
	}

	public String getProvinceName() {
		return ProvinceName;
	}

	public String getWelfareName() {
		return WelfareName;
	}

	public String getWorkYear() {
		return WorkYear;
	}

	public void setCityID(int CityID) {
		// "this." is required because the parameter has the same name as the field; without it the
		// line would assign the parameter to itself and leave the field unchanged.
		this.CityID = CityID;
	}

	public void setCityName(String CityName) {
		this.CityName = CityName;
	}

	public void setCompanyID(int CompanyID) {
		this.CompanyID = CompanyID;
	}

	public void setCompanyLogo(String CompanyLogo) {
		this.CompanyLogo = CompanyLogo;
	}

	public void setCompanyName(String CompanyName) {
		this.CompanyName = CompanyName;
	}

	public void setCompanySize(String CompanySize) {
		this.CompanySize = CompanySize;
	}

	public void setCompanyType(String CompanyType) {
		this.CompanyType = CompanyType;
	}

	public void setCompanyURL(String CompanyURL) {
		this.CompanyURL = CompanyURL;
	}

	public void setDistrictID(int DistrictID) {
		this.DistrictID = DistrictID;
	}

	public void setDistrictName(String DistrictName) {
		this.DistrictName = DistrictName;
	}

	public void setEduca(String Educa) {
		this.Educa = Educa;
	}

	public void setIsCollect(int IsCollect) {
		this.IsCollect = IsCollect;
	}

	public void setIsUrgent(int IsUrgent) {
		this.IsUrgent = IsUrgent;
	}

	public void setJobDesc(String JobDesc) {
		this.JobDesc = JobDesc;
	}

	public void setJobName(String JobName) {
		this.JobName = JobName;
	}

	public void setJobPostingID(int JobPostingID) {
		this.JobPostingID = JobPostingID;
	}

	public void setJobPostingShareURL(String JobPostingShareURL) {
		this.JobPostingShareURL = JobPostingShareURL;
	}

	public void setPay(String Pay) {
		this.Pay = Pay;
	}

	public void setPosition(String Position) {
		this.Position = Position;
	}

	public void setProfessionID(int ProfessionID) {
		this.ProfessionID = ProfessionID;
	}

	public void setProfessionName(String ProfessionName) {
		this.ProfessionName = ProfessionName;
	}

	public void setProvinceID(int ProvinceID) {
		this.ProvinceID = ProvinceID;
	}

	public void setProvinceName(String ProvinceName) {
		this.ProvinceName = ProvinceName;
	}

	public void setWelfareName(String WelfareName) {
		this.WelfareName = WelfareName;
	}

	public void setWorkYear(String WorkYear) {
		this.WorkYear = WorkYear;
	}

}
