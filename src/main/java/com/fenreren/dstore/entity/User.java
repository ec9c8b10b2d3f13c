/*
 * Carries one user's profile and session state: identity strings, contact and profile fields,
 * numeric status flags, version-update text, promotional pictures, an activity object, a login
 * token and three third-party binding flags. The no-arg constructor resets nearly every field to
 * an empty or zero value. The copy constructor duplicates another User field by field, and the
 * long constructor takes every value positionally. Apart from getSexStr, which turns the numeric
 * sex into a label, the members only read or replace single fields.
 */
package com.fenreren.dstore.entity;

public class User {
	
	
	private int ApproveStatus	=	-1	;
	/**
	 * The no-arg constructor overwrites this, UserName and UserPicture with "-1" and empty
	 * strings, and the other two constructors assign them from their arguments. These initial
	 * values are therefore never what a new User holds.
	 */
	private String UserNeiMa	=	"10000"	;
	private String UserName	=	"15000000000"	;
	private String Address	=	""	;
	private int  Sex	=	0	;
	private String UserPicture	=	"http=//203.0.113.10=65500/"	;
	private String CountryCode	=	""	;
	private String NickName	=	""	;
	private int WarnState	=	0	;
	private String Mobile	=	""	;
	private String Memo	=	""	;
	private String VersionUpdate	=	"0"	;
	private String VersionUpdateContent = "";
	private int HaveSafeOrNot   = 0   ;//是否有安全问题
	private int IsFirstLogin    = 0   ;//是否第一次登录

	/**
	 * Left null here, but the no-arg constructor sets it to an empty string, so a default User
	 * returns "" rather than null.
	 */
	private String CouponActivityPicture ;
	private String LotteryPicture="";
	/**
	 * The only field the no-arg constructor leaves alone, so a default User keeps this placeholder
	 * date.
	 */
	private String Birthday = "1900-01-01";
	/**
	 * Null unless the copy or full constructor passes one in or the setter is called, so callers
	 * must check it before use.
	 */
	private AdvertisingChirdJson ActivityInfo = null;//活动信息
	
	private String LoginToken = "";//登录token
	
	private int IsWeiXin = 0;//(1：存在  0：不存在) 
	private int IsQQ = 0;//(1：存在  0：不存在) 
	private int IsFaceBook = 0;//(1：存在  0：不存在) 
	
	public  String getVersionUpdateContent() {
		return VersionUpdateContent;
	}


	public void setVersionUpdateContent(String versionUpdateContent) {
		VersionUpdateContent = versionUpdateContent;
	}

	public String getLotteryPicture() {
		return LotteryPicture;
	}


	public void setLotteryPicture(String lotteryPicture) {
		LotteryPicture = lotteryPicture;
	}


	public String getCouponActivityPicture() {
		return CouponActivityPicture;
	}


	public void setCouponActivityPicture(String couponActivityPicture) {
		CouponActivityPicture = couponActivityPicture;
	}


	public int getHaveSafeOrNot() {
		return HaveSafeOrNot;
	}


	public void setHaveSafeOrNot(int haveSafeOrNot) {
		HaveSafeOrNot = haveSafeOrNot;
	}


	public int getIsFirstLogin() {
		return IsFirstLogin;
	}


	public void setIsFirstLogin(int isFirstLogin) {
		IsFirstLogin = isFirstLogin;
	}


	/**
	 * Sets every default explicitly: UserNeiMa becomes "-1", ApproveStatus -1, strings empty,
	 * flags 0 and ActivityInfo null. Birthday is untouched and stays "1900-01-01".
	 */
	public User() {
		this.UserNeiMa	=	"-1"	;
		this.UserName	=	""	;
		this.UserPicture	=	""	;
		this.NickName	=	""	;
		this.Sex	=	0	;
		this.Address	=	""	;
		this.Memo	=	""	;
		this.Mobile	=	""	;
		this.CountryCode	=	""	;
		this.ApproveStatus	=	-1	;
		this.WarnState	=	0	;
		this.VersionUpdate	=	"0"	;
		this.VersionUpdateContent = "";
		this.HaveSafeOrNot = 0;
		this.IsFirstLogin = 0;
		this.CouponActivityPicture = "";
		this.LotteryPicture = "";
		this.ActivityInfo = null;
		this.LoginToken = "";
		this.IsWeiXin = 0;
		this.IsQQ = 0;
		this.IsFaceBook = 0;
		
	}

	/**
	 * Field-by-field copy of another User, which must not be null. Strings and ints are
	 * independent afterwards, but ActivityInfo is the same object, so changes made through it show
	 * in both users.
	 */
	public User(User user) {
		this.UserNeiMa	=	user.UserNeiMa	;
		this.UserName = user.UserName;
		this.UserPicture = user.UserPicture;
		this.NickName = user.NickName;
		this.Sex = user.Sex;
		this.Address = user.Address;
		this.Memo = user.Memo;
		this.Mobile = user.Mobile;
		this.CountryCode = user.CountryCode;
		this.ApproveStatus = user.ApproveStatus;
		this.WarnState = user.WarnState;
		this.VersionUpdate = user.VersionUpdate;
		this.VersionUpdateContent = user.VersionUpdateContent;
		this.HaveSafeOrNot = user.HaveSafeOrNot;
		this.IsFirstLogin = user.IsFirstLogin;
		this.CouponActivityPicture = user.CouponActivityPicture;
		this.LotteryPicture = user.LotteryPicture;
		this.Birthday = user.Birthday;
		// These last five fields are read through getters that return the fields directly, so the
		// copy matches direct field access.
		this.ActivityInfo = user.getActivityInfo();
		this.LoginToken = user.getLoginToken();
		this.IsWeiXin = user.getIsWeiXin();
		this.IsQQ = user.getIsQQ();
		this.IsFaceBook = user.getIsFaceBook();
	}
	/**
	 * Takes all 23 fields in order and stores them as given, with no null or range checks. Many
	 * neighbouring parameters share a type, so swapped arguments such as Mobile and Memo still
	 * compile.
	 */
	public User(int ApproveStatus, String UserNeiMa, String UserName, String Address, int Sex, String UserPicture, String CountryCode, 
			String NickName, int WarnState, String Mobile, String Memo, String VersionUpdate,String VersionUpdateContent, 
			int HaveSafeOrNot, int IsFirstLogin, String CouponActivityPicture, String LotteryPicture, String birthday,
			AdvertisingChirdJson ActivityInfo,String LoginToken ,
			int IsWeiXin, int IsQQ, int IsFaceBook
			) {
		super();
		this.ApproveStatus = ApproveStatus;
		this.UserNeiMa = UserNeiMa;
		this.UserName = UserName;
		this.Address = Address;
		this.Sex = Sex;
		this.UserPicture = UserPicture;
		this.CountryCode = CountryCode;
		this.NickName = NickName;
		this.WarnState = WarnState;
		this.Mobile = Mobile;
		this.Memo = Memo;
		this.VersionUpdate = VersionUpdate;
		this.VersionUpdateContent = VersionUpdateContent;
		this.HaveSafeOrNot = HaveSafeOrNot;
		this.IsFirstLogin = IsFirstLogin;
		this.CouponActivityPicture = CouponActivityPicture;
		this.LotteryPicture = LotteryPicture;
		this.Birthday = birthday;
		this.ActivityInfo = ActivityInfo;
		this.LoginToken = LoginToken;
		this.IsWeiXin = IsWeiXin;
		this.IsQQ = IsQQ;
		this.IsFaceBook = IsFaceBook;
	}
	
	public int getApproveStatus() {
		return ApproveStatus;
	}
	public void setApproveStatus(int approveStatus) {
		ApproveStatus = approveStatus;
	}
	public String getUserNeiMa() {
		return UserNeiMa;
	}
	public void setUserNeiMa(String UserNeiMa) {
		this.UserNeiMa = UserNeiMa;
	}
	public String getUserName() {
		return UserName;
	}
	
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public int getSex() {
		return Sex;
	}
	/**
	 * Maps 1 to "男" and 0 to "女". Any other value, such as 2 or -1, yields an empty string rather
	 * than an error. Because Sex defaults to 0, a fresh User yields "女".
	 */
	public String getSexStr() {
		if (Sex == 1) {
			return "男";
		}else if (Sex == 0) {
			return "女";
		}
		return "";
	}
	public void setSex(int sex) {
		Sex = sex;
	}
	public String getUserPicture() {
		return UserPicture;
	}
	public void setUserPicture(String userPicture) {
		UserPicture = userPicture;
	}
	public String getCountryCode() {
		return CountryCode;
	}
	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public int getWarnState() {
		return WarnState;
	}
	public void setWarnState(int warnState) {
		WarnState = warnState;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getMemo() {
		return Memo;
	}
	public void setMemo(String memo) {
		Memo = memo;
	}
	public String getVersionUpdate() {
		return VersionUpdate;
	}
	public void setVersionUpdate(String versionUpdate) {
		VersionUpdate = versionUpdate;
	}

	public String getBirthday() {
		return Birthday;
	}


	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	

	public AdvertisingChirdJson getActivityInfo() {
		return ActivityInfo;
	}


	public void setActivityInfo(AdvertisingChirdJson activityInfo) {
		ActivityInfo = activityInfo;
	}


	public String getLoginToken() {
		return LoginToken;
	}


	public void setLoginToken(String loginToken) {
		LoginToken = loginToken;
	}


	public int getIsWeiXin() {
		return IsWeiXin;
	}


	public void setIsWeiXin(int isWeiXin) {
		IsWeiXin = isWeiXin;
	}


	public int getIsQQ() {
		return IsQQ;
	}


	public void setIsQQ(int isQQ) {
		IsQQ = isQQ;
	}


	public int getIsFaceBook() {
		return IsFaceBook;
	}


	public void setIsFaceBook(int isFaceBook) {
		IsFaceBook = isFaceBook;
	}


	/**
	 * Includes every field, LoginToken among them. String fields are wrapped in single quotes, and
	 * ActivityInfo is rendered through its own toString.
	 */
	@Override
	public String toString() {
		return "User{" +
				"ApproveStatus=" + ApproveStatus +
				", UserNeiMa='" + UserNeiMa + '\'' +
				", UserName='" + UserName + '\'' +
				", Address='" + Address + '\'' +
				", Sex=" + Sex +
				", UserPicture='" + UserPicture + '\'' +
				", CountryCode='" + CountryCode + '\'' +
				", NickName='" + NickName + '\'' +
				", WarnState=" + WarnState +
				", Mobile='" + Mobile + '\'' +
				", Memo='" + Memo + '\'' +
				", VersionUpdate='" + VersionUpdate + '\'' +
				", VersionUpdateContent='" + VersionUpdateContent + '\'' +
				", HaveSafeOrNot=" + HaveSafeOrNot +
				", IsFirstLogin=" + IsFirstLogin +
				", CouponActivityPicture='" + CouponActivityPicture + '\'' +
				", LotteryPicture='" + LotteryPicture + '\'' +
				", Birthday='" + Birthday + '\'' +
				", ActivityInfo=" + ActivityInfo +
				", LoginToken='" + LoginToken + '\'' +
				", IsWeiXin=" + IsWeiXin +
				", IsQQ=" + IsQQ +
				", IsFaceBook=" + IsFaceBook +
				'}';
	}
}
