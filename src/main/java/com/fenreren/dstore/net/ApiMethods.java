/*
 * Holds the client's table of remote API method names as public string constants, along with one
 * mutable static base address. The base address sits in a single static field: setApiBaseUrl
 * writes it and getApiBaseUrl reads it back, so callers see null until the setter has run, and
 * later calls overwrite earlier ones. Each constant is a compile-time String literal. Most follow
 * an underscore-separated Module_Entity_Action shape, some carrying version suffixes such as VII,
 * VIII, VIV or VV. Constants are grouped by feature area under short doc comments, and sibling
 * constants on one entity differ only in their action part.
 */
package com.fenreren.dstore.net;

import android.content.Context;

/**
 * 此处记录api接口的方法列表。
 */
public class ApiMethods {


    /**
     * Single process-wide slot for the base address, shared through the class rather than through
     * instances. It starts as null, has no default, and holds whatever setApiBaseUrl last stored.
     */
    private static String apiBaseUrl;

    /**
     * Returns the stored reference unchanged, with no fallback. Before the first setApiBaseUrl
     * call the result is null, and Java string concatenation would turn that into the text "null"
     * rather than throwing.
     */
    public static String getApiBaseUrl() {
        // Plain static read, so the value returned reflects the most recent setApiBaseUrl
        // assignment made before this call.
        return apiBaseUrl;
    }

    /**
     * Replaces the shared base address with url. The last call wins, and the value is stored as
     * given without any check, so null or empty strings are kept and later returned by
     * getApiBaseUrl.
     */
    public static void setApiBaseUrl(Context context, String url) {
        // Assigning the field drops the previous reference. No earlier address is retained, so
        // this class cannot restore an older value.
        apiBaseUrl = url;
    }




    /** 获取系统广告信息 */
    public static final String systemADGetInfo = "System_AD_GetInfo";

    /** 移动端获取系统Banner图信息 */
    public static final String systemManageADGetInfo = "SystemManage_AD_GetInfo";

    /** 获取二维码信息 */
    public static final String systemManageQRCodeGetInfo = "SystemManage_QRCode_GetInfo";

    /** 获取系统固定内容 */
    public static final String systemManageSystemContentGetInfo = "SystemManage_SystemContent_GetInfo";

    /** 获取首页栏目信息接口 */
    public static final String systemManageHomePageGetInfo = "SystemManage_HomePage_GetInfo";

    /** 获取后台配置信息 */
    public static final String systemManageSystemConfigGetURL = "SystemManage_SystemConfig_GetURL";

    /** 获取手机充值折扣配置信息 */
    public static final String systemManageSystemConfigGetMobileRechargeDiscount = "SystemManage_SystemConfig_GetMobileRechargeDiscount";

    /** 获取首页栏目信息接口(VIII) */
    public static final String systemManageHomePageVIIIGetInfo = "SystemManage_HomePageVIII_GetInfo";

    /** 获取首页栏目信息接口(VII) */
    public static final String systemManageHomePageVIIGetInfo = "SystemManage_HomePageVII_GetInfo";

    /** 上传反馈图片 */
    public static final String suggestPictureUpload = "SuggestPictureUpload";

    /** 新增反馈信息 */
    public static final String systemManageSuggestInsert = "SystemManage_Suggest_Insert";

    /** 获取版本信息接口 */
    public static final String systemVersionGetUpdate = "System_Version_GetUpdate";

    /**用户模块接口*/

    /** 获取用户信息 */
    public static final String userMoresGetInfo = "UserMores_GetInfo";

    /** app登陆接口 */
    public static final String userLogin = "User_Login";

    /** 修改用户信息VII */
    public static final String userMoresUpdateVII = "UserMores_UpdateVII";

    /** app登陆接口VII */
    public static final String userLoginVII = "User_LoginVII";

    /** 上传用户头像 */
    public static final String svUserPictureUpload = "SVUserPictureUpload";

    /** 上传图片 */
    public static final String svPictureUpload = "SVPictureUpload";

    /** 修改用户头像 */
    public static final String userMoresUpdateUserPicture = "UserMores_UpdateUserPicture";

    /** 修改用户信息 */
    public static final String userMoresUpdate = "UserMores_Update";

    /** 判断是否用户是否已经注册 */
    public static final String userIsExists = "User_IsExists";

    /** 校验交易密码 */
    public static final String userCheckSafePassword = "User_CheckSafePassword";

    /** 第三方登录表注册 */
    public static final String thirthLoginAccountInsert = "ThirthLoginAccount_Insert";

    /** 第三方登录表注册(带手机号码) */
    public static final String thirthLoginAccountInsertWithMobile = "ThirthLoginAccount_InsertWithMobile";

    /** 用户注册接口 */
    public static final String userInsert = "User_Insert";

    /** 用户注册接口VII */
    public static final String userInsertVII = "User_InsertVII";

    /** 判断用户是否已经注册 带入邀请码 */
    public static final String userIsExistsWithInvitation = "User_IsExistsWithInvitation";

    /** 手机号码是否存在注册 */
    public static final String existsMobileRegisterNew = "ExistsMobileRegisterNew";

    /** 第三方删除登陆 */
    public static final String thirthLoginAccountDelete = "ThirthLoginAccount_Delete";

    /** 通过手机修改用户密码 */
    public static final String userUpdatePasswordByMobile = "User_UpdatePasswordByMobile";

    /** 获取用户证件信息 */
    public static final String userMoresGetCertificateInfo = "UserMores_GetCertificateInfo";

    /** 获取用户证件信息 */
    public static final String userMoresGetCertificateInfo2 = "UserMores_GetCertificateInfo";

    /** 修改用户证件信息 */
    public static final String userMoresUpdateCertificate = "UserMores_UpdateCertificate";

    /** 交易密码发送验证码修改 */
    public static final String userUpdateSafePasswordBySendMessage = "User_UpdateSafePasswordBySendMessage";

    /** 通过证件修改交易密码 */
    public static final String userUpdateSafePasswordByCertificate = "User_UpdateSafePasswordByCertificate";

    /** 通过原交易密码修改交易密码 */
    public static final String userUpdateSafePasswordByOldSafePassword = "User_UpdateSafePasswordByOldSafePassword";

    /** 验证密码是否正确 */
    public static final String userCheckPassword = "User_CheckPassword";

    /** 通过交易密码修改用户密码 */
    public static final String userUpdatePasswordBySafePassword = "User_UpdatePasswordBySafePassword";

    /** 通过原密码修改用户密码 */
    public static final String userUpdatePasswordByOldPassword = "User_UpdatePasswordByOldPassword";

    /** 修改交易密码 */
    public static final String userUpdateSafePassword = "User_UpdateSafePassword";

    /** 通过交易密码修改手机号码 */
    public static final String userUpdateMobileBySafePassword = "User_UpdateMobileBySafePassword";

    /**区域相关接口*/

    /** 获取区域信息 */
    public static final String areaGetList = "Area_GetList";

    /**公司相关列表接口*/

    /** 获取公司信息列表 */
    public static final String jobManageCompanyGetListByPage = "JobManage_Company_GetListByPage";

    /** 获取公司详细信息 */
    public static final String jobManageCompanyGetDetail = "JobManage_Company_GetDetail";

    /**招聘信息相关的接口*/

    /** 招聘职业类型查询 */
    public static final String jobManageJobTypeGetInfo = "JobManage_JobType_GetInfo";

    /** 招聘信息列表 */
    public static final String jobManageJobPostingGetListByPage = "JobManage_JobPosting_GetListByPage";

    /** 按职位名称查询招聘信息列表 */
    public static final String jobManageJobPostingGetListByPageWITHJobName = "JobManage_JobPosting_GetListByPageWITHJobName";

    /** 招聘详细信息 */
    public static final String jobManageRobPostingGetDetail = "JobManage_RobPosting_GetDetail";

    /** 获取求职信息列表 */
    public static final String jobManageUserJobPostingGetListByPage = "JobManage_UserJobPosting_GetListByPage";

    /** 新增求职信息 */
    public static final String jobManageUserJobPostingInsert = "JobManage_UserJobPosting_Insert";

    /** 用户CV信息接口 */
    public static final String jobManageUserCVGetInfo = "JobManage_UserCV_GetInfo";

    /** 新增用户CV信息接口 */
    public static final String jobManageUserCVInsert = "JobManage_UserCV_Insert";

    /** 修改用户CV信息接口 */
    public static final String jobManageUserCVUpdate = "JobManage_UserCV_Update";

    /** 获取用户CV详细信息接口 */
    public static final String jobManageUserCVGetDetail = "JobManage_UserCV_GetDetail";

    /** 获取用户CV信息接口(VII) */
    public static final String jobManageVIIUserCVGetInfo = "JobManageVII_UserCV_GetInfo";

    /** 更新用户CV信息接口(VII) */
    public static final String jobManageVIIUserCVUpdate = "JobManageVII_UserCV_Update";

    /** 判断用户CV是否存在(VII) */
    public static final String jobManageVIIUserCVIsExists = "JobManageVII_UserCV_IsExists";

    /** 按专业查询招聘信息接口 */
    public static final String jobManageJobPostingGetListByPageWITHProfession = "JobManage_JobPosting_GetListByPageWITHProfession";

    /** 招聘模块专业接口列表 */
    public static final String jobManageProfessionGetInfo = "JobManage_Profession_GetInfo";

    /** 招聘模块专业接口列表(VII) */
    public static final String jobManageVIIMajorGetInfo = "JobManageVII_Major_GetInfo";

    /** 获取全职兼职招聘列表 */
    public static final String jobManageVIIJobPostingGetListByPage = "JobManageVII_JobPosting_GetListByPage";

    /** 获取置顶招聘信息 */
    public static final String jobManageVIIJobPostingGetTOPJob = "JobManageVII_JobPosting_GetTOPJob";

    /** 获取是否同意了 注意事项 */
    public static final String jobManageVIIUserGetIsAgreeJobPost = "JobManageVII_User_GetIsAgreeJobPost";

    /** 更新了 同意了 注意事项 */
    public static final String jobManageVIIUserUpdateIsAgreeJobPost = "JobManageVII_User_UpdateIsAgreeJobPost";

    /** 获取学校招聘信息列表 */
    public static final String jobManageVIIJobPostingGetSchoolJob = "JobManageVII_JobPosting_GetSchoolJob";

    /** 获取用户简历统计 */
    public static final String jobManageVIIUserCVGetStat = "JobManageVII_UserCV_GetStat";

    /** 获取招聘详细信息 */
    public static final String jobManageVIIJobPostingGetDetail = "JobManageVII_JobPosting_GetDetail";

    /** 新增求职申请 */
    public static final String jobManageVIIUserJobPostingInsert = "JobManageVII_UserJobPosting_Insert";

    /** 获取我的简历 */
    public static final String jobManageVIIUserFileGetDetail = "JobManageVII_UserFile_GetDetail";

    /** 修改简历文件 */
    public static final String jobManageVIIUserFileUpdate = "JobManageVII_UserFile_Update";

    /** 删除简历文件 */
    public static final String jobManageVIIUserFileDelete = "JobManageVII_UserFile_Delete";

    /**
     * Each public static final String initialised with a literal is a constant variable, so javac
     * copies its text into the classes that use it; after editing a value, rebuild those classes
     * too. This value splits at underscores into JobManageVII, UserCVEduca and Insert.
     */
    public static final String jobManageVIIUserCVEducaInsert = "JobManageVII_UserCVEduca_Insert";
    /**
     * Same JobManageVII_UserCVEduca prefix as the line above, with GetList as the action. Together
     * with the Insert, Delete and Update lines it gives four actions on that one entity.
     */
    public static final String jobManageVIIUserCVEducaGetList = "JobManageVII_UserCVEduca_GetList";
    /**
     * The entity part here is Educa, not UserCVEduca. It is therefore a different method name from
     * its neighbours and cannot stand in for any of them.
     */
    public static final String jobManageVIIEducaGetInfo = "JobManageVII_Educa_GetInfo";
    /**
     * Delete action on the UserCVEduca entity. Only the last underscore segment separates it from
     * the Insert and Update lines around it.
     */
    public static final String jobManageVIIUserCVEducaDelete = "JobManageVII_UserCVEduca_Delete";
    /**
     * Update action on UserCVEduca, completing the set of Insert, GetList, Delete and Update for
     * that entity under JobManageVII.
     */
    public static final String jobManageVIIUserCVEducaUpdate = "JobManageVII_UserCVEduca_Update";

    /**
     * Starts a second group with the same four-action shape as the block above, applied to the
     * UserCVExperience entity under JobManageVII.
     */
    public static final String jobManageVIIUserCVExperienceInsert = "JobManageVII_UserCVExperience_Insert";
    /**
     * GetList action on UserCVExperience. Apart from the entity name it matches the UserCVEduca
     * GetList value letter for letter.
     */
    public static final String jobManageVIIUserCVExperienceGetList = "JobManageVII_UserCVExperience_GetList";
    /**
     * Delete action on UserCVExperience. Keep the entity segment exact, since Educa and Experience
     * share everything else in the value.
     */
    public static final String jobManageVIIUserCVExperienceDelete = "JobManageVII_UserCVExperience_Delete";
    /**
     * Update action on UserCVExperience, closing the four-member group that began with Insert.
     */
    public static final String jobManageVIIUserCVExperienceUpdate = "JobManageVII_UserCVExperience_Update";

    /** 确认求职信息 */
    public static final String jobManageVIIUserJobPostingConfirm = "JobManageVII_UserJobPosting_Confirm";

    /** 查询公司列表 */
    public static final String jobManageVIICompanyGetListByPage = "JobManageVII_Company_GetListByPage";

    /** 查询公司详情 */
    public static final String jobManageVIICompanyGetDetail = "JobManageVII_Company_GetDetail";

    /** 查询学校列表 */
    public static final String jobManageVIICompanyGetSchoolListByPage = "JobManageVII_Company_GetSchoolListByPage";

    /**商家模块接口*/

    /** 商家模块分类列表LIST*/
    public static final String sPaySellerTypeGetInfo = "SPay_SellerType_GetInfo";

    /** 商家模块首页接口VIII */
    public static final String sPayHomePageVIIIGetInfo = "SPay_HomePageVIII_GetInfo";

    /** 获取商家模块列表 */
    public static final String sPaySellerModuleGetList = "SPay_SellerModule_GetList";

    /** 获取商铺信息接口 */
    public static final String sPaySellerGetListByPageVII = "SPay_Seller_GetListByPageVII";

    /** 商家区域列表LIST*/
    public static final String sPaySellerAreaGetInfo = "SPay_SellerArea_GetInfo";

    /** 获取商家默认搜索LIST*/
    public static final String sPaySellerGetSellerName = "SPay_Seller_GetSellerName";

    /** 通过商家编号获取商家信息*/
    public static final String sPaySellerGetInfoBySellerCode = "SPay_Seller_GetInfoBySellerCode";

    /** 商家模块分类列表ListByPage*/
    public static final String sPaySellerGetListByPage = "SPay_Seller_GetListByPage";

    /** 获取商家图片列表*/
    public static final String sPaySellerPictureGetList = "SPay_SellerPicture_GetList";

    /** 获取商家信息*/
    public static final String sPaySellerGetSellerDetailVII = "SPay_Seller_GetSellerDetailVII";

    /** 模块获取商铺信息接口*/
    public static final String sPaySellerGetListByChainShopIDWithModule = "SPay_Seller_GetListByChainShopIDWithModule";

    /** 按连锁店获取商家模块列表*/
    public static final String sPaySellerModuleGetListByChainShopID = "SPay_SellerModule_GetListByChainShopID";




    /**钱包模块接口*/

    /** 用户钱包余额*/
    public static final String myWalletUserWalletAmountGetInfo = "MyWallet_UserWalletAmount_GetInfo";

    /** 用户钱包类型*/
    public static final String myWalletOperTypeGetInfo = "MyWallet_OperType_GetInfo";

    /** 获取汇率信息*/
    public static final String myWalletExchangeRateGetInfo = "MyWallet_ExchangeRate_GetInfo";

    /** 获取余额支付交易号*/
    public static final String myWalletUserAmountExchangeGetInfoWithPayNo = "MyWallet_UserAmountExchange_GetInfoWithPayNo";

    /**用户操作信息*/
    public static final String myWalletUserAmountExchangeGetInfo = "MyWallet_UserAmountExchange_GetInfo";

    /**通过交易号查询操作信息*/
    public static final String myWalletUserAmountExchangeGetInfoByExchangeNo = "MyWallet_UserAmountExchange_GetInfoByExchangeNo";

    /**通过手机号码查询支付信息*/
    public static final String myWalletUserAmountExchangeGetPaymentInfoByMobile = "MyWallet_UserAmountExchange_GetPaymentInfoByMobile";

    /**通过连锁店查询支付信息*/
    public static final String myWalletUserAmountExchangeGetPaymentInfoByChainShopID = "MyWallet_UserAmountExchange_GetPaymentInfoByChainShopID";

    /**查询支付信息*/
    public static final String myWalletUserAmountExchangeGetPaymentInfo = "MyWallet_UserAmountExchange_GetPaymentInfo";

    /** 插入用户操作记录*/
    public static final String myWalletUserAmountExchangeInsert = "MyWallet_UserAmountExchange_Insert";

    /**获取钱包会员卡信息*/
    public static final String myWalletVipCardGetInfo = "MyWallet_VipCard_GetInfo";

    /**插入用户转账操作信息*/
    public static final String myWalletUserAmountExchangeInsertWithTransfer = "MyWallet_UserAmountExchange_InsertWithTransfer";

    /**插入用户现金操作信息*/
    public static final String myWalletUserAmountExchangeInsertWithCash = "MyWallet_UserAmountExchange_InsertWithCash";

    /**插入用户交易号支付操作信息*/
    public static final String myWalletUserAmountExchangeInsertWithPayNoPayment = "MyWallet_UserAmountExchange_InsertWithPayNoPayment";

    /**插入用户交易号支付操作信息(VIII)*/
    public static final String myWalletUserAmountExchangeInsertWithPayNoPaymentVIIIAlt = "MyWallet_UserAmountExchange_InsertWithPayNoPaymentVIII ";

    /**插入用户交易号无密码支付操作信息*/
    public static final String userAmountExchangeInsertWithPayNoTransfer = "UserAmountExchange_InsertWithPayNoTransfer";

    /**无密码转账更新操作记录状态*/
    public static final String userAmountExchangeUpdateIsDelete = "UserAmountExchange_UpdateIsDelete";

    /**插入密码交易号支付操作信息*/
    public static final String myWalletUserAmountExchangeInsertWithPayment = "MyWallet_UserAmountExchange_InsertWithPayment";

    /**插入用户操作记录(VIV)*/
    public static final String myWalletUserAmountExchangeInsertVIV = "MyWallet_UserAmountExchange_InsertVIV";

    /** 会员货币转换*/
    public static final String myWalletUserCurrencyChangeInsert = "MyWallet_UserCurrencyChange_Insert";

    /** 验证码确认接口*/
    public static final String mobileIdentifyCodeCheckCodeConfirm = "MobileIdentifyCode_CheckCodeConfirm";

    /** 新增手机验证码记录*/
    public static final String mobileIdentifyCodeInsert = "MobileIdentifyCode_Insert";










    /**好友模块接口*/

    /** 好友申请接口列表*/
    public static final String userFriendRequestInsert = "UserFriendRequest_Insert";

    /**聊天模块相关的接口*/

    /** 获取商家店铺*/
    public static final String chatManageSellerStoreGet = "ChatManage_SellerStore_Get";
    /**
     * ChatManage module, Seller entity, GetServiceSeller action. Its entity segment is Seller,
     * unlike the SellerStore entity in the doc-commented constant just above it.
     */
    public static final String chatManageSellerGetServiceSeller = "ChatManage_Seller_GetServiceSeller";
    /**
     * Uses the SellerUser entity with a plain GetList action. It is the only one of these
     * ChatManage values that lists rather than gets by a named kind.
     */
    public static final String chatManageSellerUserGetList = "ChatManage_SellerUser_GetList";
    /**
     * Shares the ChatManage_Seller_ prefix with the GetServiceSeller line. The action part,
     * GetNewsSeller, is what tells the two apart.
     */
    public static final String chatManageSellerGetNewsSeller = "ChatManage_Seller_GetNewsSeller";
    /**
     * ChatManage_SellerStore_GetStore adds GetStore to the SellerStore entity. The other
     * SellerStore value above ends in a bare Get, so the two differ only in that last segment.
     */
    public static final String chatManageSellerStoreGetStore = "ChatManage_SellerStore_GetStore";

    /** 聊天消息上传接口*/
    public static final String chatMessageUpload = "ChatMessageUpload";

    /**信息模块相关的接口*/

    /** 用户向商家留言接口*/
    public static final String messageManageUserSellerInsertBySeller = "MessageManage_UserSeller_InsertBySeller";

    /** 信息管理用户信箱用户留言列表接口*/
    public static final String messageManageUserSellerGetListByPage = "MessageManage_UserSeller_GetListByPage";

    /** 信息管理用户信息回复留言列表接口*/
    public static final String messageManageUserSellerMessageGetListByPage = "MessageManage_UserSellerMessage_GetListByPage";

    /** 按群组获取留言信息接口*/
    public static final String messageManageUserSellerMessageGetInfoByGroupID = "MessageManage_UserSellerMessage_GetInfoByGroupID";

    /** 获取推荐商家群组接口*/
    public static final String messageManageSellerGroupGetRecommend = "MessageManage_SellerGroup_GetRecommend";

    /** 查询消息数量接口*/
    public static final String messageManageMessageExchangeGetCountByCacheVII = "MessageManage_MessageExchange_GetCountByCacheVII";

    /** 查询消息统计列表接口*/
    public static final String messageManageMessageExchangeGetStatListByCacheVII = "MessageManage_MessageExchange_GetStatListByCacheVII";

    /** 信息管理用户信箱商家回复接口*/
    public static final String messageManageUserSellerMessageGetInfoBySeller = "MessageManage_UserSellerMessage_GetInfoBySeller";

    /** 用户向群组留言接口*/
    public static final String messageManageUserSellerInsertByGroup = "MessageManage_UserSeller_InsertByGroup";

    /** 查询商家通过姓名查询接口*/
    public static final String messageManageSellerGetListBySellerName = "MessageManage_Seller_GetListBySellerName";

    /** 查询通知列表*/
    public static final String messageManageSystemMessageGetListByPage = "MessageManage_SystemMessage_GetListByPage";

    /** 查询邀请记录列表*/
    public static final String messageManageInvitationRecordGetListByPage = "MessageManage_InvitationRecord_GetListByPage";

    /** 查询邀请记录列表(VII)*/
    public static final String invitationManageInvitationRecordGetListByPageVII = "InvitationManage_InvitationRecord_GetListByPageVII";

    /** 查询短信列表*/
    public static final String messageManageMobileSMSGetListByPage = "MessageManage_MobileSMS_GetListByPage";

    /** 查询留言板列表*/
    public static final String messageManageLuckyMessageGetListByPage = "MessageManage_LuckyMessage_GetListByPage";

    /**IM相关的接口*/

    /** 获取IM发件箱列表*/
    public static final String imSendBoxGetListByPage = "IM_SendBox_GetListByPage";

    /** 按群组获取IM发件箱列表*/
    public static final String imSendBoxGetListGroupByGroup = "IM_SendBox_GetListGroupByGroup";

    /** 删除相关的IM*/
    public static final String imSendBoxDelete = "IM_SendBox_Delete";


    /**活动模块相关的接口*/

    /** 活动列表接口*/
    public static final String activityManageActivityGetListByPage = "ActivityManage_Activity_GetListByPage";

    /** 活动详细*/
    public static final String activityManageActivityGetDetail = "ActivityManage_Activity_GetDetail";

    /** 活动统计*/
    public static final String activityManageActivityGetStat = "ActivityManage_Activity_GetStat";

    /** 新增用户活动*/
    public static final String activityManageUserActivityInsert = "ActivityManage_UserActivity_Insert";

    /** 更新用户活动*/
    public static final String activityManageUserActivityUpdate = "ActivityManage_UserActivity_Update";

    /** 用户活动列表*/
    public static final String activityManageUserActivityGetListByPage = "ActivityManage_UserActivity_GetListByPage";

    /** 用户活动签到列表*/
    public static final String activityManageUserActivityGetIsSignListByPage = "ActivityManage_UserActivity_GetIsSignListByPage";

    /** 用户活动组织活动列表*/
    public static final String activityManageUserActivityGetListByPageForMine = "ActivityManage_UserActivity_GetListByPageForMine";

    /** 用户活动详细*/
    public static final String activityManageUserActivityGetDetailForMine = "ActivityManage_UserActivity_GetDetailForMine";

    /** 用户活动取消活动*/
    public static final String activityManageUserActivityUpdateIsCancel = "ActivityManage_UserActivity_UpdateIsCancel";

    /** 活动收藏*/
    public static final String activityManageUserCollectGetListByPage = "ActivityManage_UserCollect_GetListByPage";

    /** 活动文件列表*/
    public static final String activityManageActivityFilesGetList = "ActivityManage_ActivityFiles_GetList";

    /** 活动评论列表*/
    public static final String activityManageActivityCommentsGetListByPage = "ActivityManage_ActivityComments_GetListByPage";


    /** 插入活动评论*/
    public static final String activityManageActivityCommentsInsert = "ActivityManage_ActivityComments_Insert";

    /** 活动评论子评论列表*/
    public static final String activityManageActivityChlidCommentsGetListByPage = "ActivityManage_ActivityChlidComments_GetListByPage";

    /** 活动评论点赞*/
    public static final String activityManageActivityCommentAgreeInsert = "ActivityManage_ActivityCommentAgree_Insert";

    /** 插入活动子评论*/
    public static final String activityManageActivityChlidCommentsInsert = "ActivityManage_ActivityChlidComments_Insert";

    /** 活动子评论点赞*/
    public static final String activityManageActivityChildCommentAgreeInsert = "ActivityManage_ActivityChildCommentAgree_Insert";

    /** 活动评论图片上传*/
    public static final String activityCommentPictureUpload = "ActivityCommentPictureUpload";


    /**抽奖模块相关的接口*/

    /**获取游戏配置信息信息*/
    public static final String luckyManageSystemConfigGetLuckyecord = "LuckyManage_SystemConfig_GetLuckyecord";


    /**优惠券模块相关的接口*/

    /**获取可转账的优惠券列表*/
    public static final String shoppingCouponManageUserShoppingCouponGetListByPage = "ShoppingCouponManage_UserShoppingCoupon_GetListByPage";

    /**获取可转账的优惠券列表*/
    public static final String shoppingCouponManageUserShoppingCouponGetListByPageVII = "ShoppingCouponManage_UserShoppingCoupon_GetListByPageVII";

    /**获取可转账的优惠券列表*/
    public static final String shoppingCouponManageUserShoppingCouponGetListByStoreIDVII = "ShoppingCouponManage_UserShoppingCoupon_GetListByStoreIDVII";


    /** 刮刮卡模块*/

    /**获取刮刮卡优惠券列表*/
    public static final String lotteryManageUserCouponGetListByPage = "LotteryManage_UserCoupon_GetListByPage";

    /**获取刮刮卡优惠券列表*/
    public static final String lotteryManageUserCouponGetListByPageVII = "LotteryManage_UserCoupon_GetListByPageVII";

    /**获取刮刮卡优惠券列表*/
    public static final String lotteryManageUserCouponGetListBySellerID = "LotteryManage_UserCoupon_GetListBySellerID";

    /**获取单个刮刮卡*/
    public static final String lotteryManageUserCouponGetListBySellerIDVII = "LotteryManage_UserCoupon_GetListBySellerIDVII";

    /**更新单个刮刮卡 */
    public static final String lotteryManageUserLotteryUpdateLotteryNo = "LotteryManage_UserLottery_UpdateLotteryNo";

    /**获取单个刮刮卡Detail*/
    public static final String lotteryManageExchangeLotteryGetInfo = "LotteryManage_ExchangeLottery_GetInfo";

    /**获取单个刮刮卡*/
    public static final String lotteryManageExchangeLotteryGetInfoVII = "LotteryManage_ExchangeLottery_GetInfoVII";

    /**获取文章列表*/
    public static final String newsManageArticleGetListByPage = "NewsManage_Article_GetListByPage";

    /**获取文章详细*/
    public static final String newsManageArticleGetDetail = "NewsManage_Article_GetDetail";



    /** 好号模块*/

    /**获取好号列表*/
    public static final String goodNumbersManageGoodNumbersGetListByPage = "GoodNumbersManage_GoodNumbers_GetListByPage";

    /**保存到支付表*/
    public static final String goodNumbersManageUserAmountExchangeInsertWithGoodNumber = "GoodNumbersManage_UserAmountExchange_InsertWithGoodNumber";

    /**保存到支付表*/
    public static final String goodNumbersManageUserAmountExchangeInsert = "GoodNumbersManage_UserAmountExchange_Insert";

    /**
     * GoodNumbersManage module with a GoodNumbers entity and an ApplyInsert action. It joins the
     * existing GetListByPage value for that entity, which is declared higher in this block.
     */
    public static final String goodNumbersManageGoodNumbersApplyInsert = "GoodNumbersManage_GoodNumbers_ApplyInsert";

    /**
     * Uses the ApplyHistory entity under GoodNumbersManage with GetList as the action. The
     * ApplyInsert constant above is a separate name with its own entity segment.
     */
    public static final String goodNumbersManageApplyHistoryGetList = "GoodNumbersManage_ApplyHistory_GetList";


    /**获取文章分类*/
    public static final String newsManageArticleGetCat = "NewsManage_Article_GetCat";


    /**商城购物模块*/

    /**获取商城分类列表*/
    public static final String shoppingManageCategoryGetList = "ShoppingManage_Category_GetList";

    /**按商铺获取商城分类列表*/
    public static final String shoppingManageCategoryGetListByStoreID = "ShoppingManage_Category_GetListByStoreID";

    /**获取商城商铺列表分页*/
    public static final String shoppingManageStoreGetListByPage = "ShoppingManage_store_GetListByPage";

    /**获取商城商铺类型列表*/
    public static final String shoppingManageStoreTypeGetList = "ShoppingManage_store_type_GetList";

    /**获取商城品牌列表*/
    public static final String shoppingManageBrandGetList = "ShoppingManage_brand_GetList";

    /**获取商城推荐商品*/
    public static final String shoppingManageStoreGetTopGoods = "ShoppingManage_store_GetTopGoods";

    /**通过分类获取商城商品*/
    public static final String shoppingManageGoodsGetListByPage = "ShoppingManage_Goods_GetListByPage";

    /**通过商品名称获取商城商品*/
    public static final String shoppingManageGoodsGetListByGoodsName = "ShoppingManage_Goods_GetListByGoodsName";

    /**获取商城商品详细*/
    public static final String shoppingManageGoodsGetDetail = "ShoppingManage_Goods_GetDetail";

    /**获取商城商铺详情*/
    public static final String shoppingManageStoreGetDescription = "ShoppingManage_store_GetDescription";

    /**获取商城默认列表*/
    public static final String shoppingManageHomePageGetList = "ShoppingManage_HomePage_GetList";

    /**获取分销相关信息*/
    public static final String shoppingManageCUCCStoreIDGet = "ShoppingManage_CUCCStoreID_Get";



    /**购物车模块接口*/

    /**加入购物车*/
    public static final String shoppingManageCartInsert = "ShoppingManage_Cart_Insert";

    /**获取购物车信息*/
    public static final String shoppingManageCartGetCartInfo = "ShoppingManage_Cart_GetCartInfo";

    /**获取购物车数量*/
    public static final String shoppingManageCartGetCount = "ShoppingManage_Cart_GetCount";

    /**更新购物车详情*/
    public static final String shoppingManageCartUpdateNum = "ShoppingManage_Cart_UpdateNum";

    /**删除购物车详情*/
    public static final String shoppingManageCartBatchDelete = "ShoppingManage_Cart_BatchDelete";




    /**物流信息*/
    /**获取物流信息*/
    public static final String shoppingManageShippingGetInfo = "ShoppingManage_shipping_GetInfo";



    /**收货地址接口*/
    public static final String shoppingManageUserDeliveryAddressGetList = "ShoppingManage_UserDeliveryAddress_GetList";

    /**
     * Insert action on ShoppingManage_UserDeliveryAddress. It forms a set with the GetList
     * constant above and the Update and Delete constants that follow.
     */
    public static final String shoppingManageUserDeliveryAddressInsert = "ShoppingManage_UserDeliveryAddress_Insert";

    /**
     * Update action on the same delivery-address entity. The prefix is identical to the Insert
     * line, and only the final segment changes.
     */
    public static final String shoppingManageUserDeliveryAddressUpdate = "ShoppingManage_UserDeliveryAddress_Update";

    /**
     * Delete action on ShoppingManage_UserDeliveryAddress, the fourth of the four actions declared
     * for that entity.
     */
    public static final String shoppingManageUserDeliveryAddressDelete = "ShoppingManage_UserDeliveryAddress_Delete";



    /**社区模块接口*/

    /**社区模块评论模块*/
    public static final String commentManageSellerCommentGetListByPage = "CommentManage_SellerComment_GetListByPage";

    /**插入社区模块新评论*/
    public static final String commentManageSellerCommentInsert = "CommentManage_SellerComment_Insert";

    /**上传社区模块评论图片*/
    public static final String commentPictureUpload = "CommentPictureUpload";

    /**上传商品评论图片*/
    public static final String goodsCommentPictureUpload = "GoodsCommentPictureUpload";

    /**上传实体卡模块图片*/
    public static final String realCardPictureUpload = "RealCardPictureUpload";

    /**推荐评论*/
    public static final String commentManageSellerGetRecommend = "CommentManage_Seller_GetRecommend";

    /**推荐评论(VII)*/
    public static final String commentManageSellerGetRecommendVII = "CommentManage_Seller_GetRecommendVII";

    /**旅游模块评论列表*/
    public static final String commentManageScenicSpotCommentGetListByPage = "CommentManage_ScenicSpotComment_GetListByPage";

    /**上传旅游模块评论图片*/
    public static final String spotCommentPictureUpload = "SpotCommentPictureUpload";

    /**上传旅游模块评论信息*/
    public static final String commentManageScenicSpotCommentInsert = "CommentManage_ScenicSpotComment_Insert";

    /**旅游模块评论点赞*/
    public static final String commentManageScenicSpotCommentAgree = "CommentManage_ScenicSpotComment_Agree";

    /**删除旅游模块评论*/
    public static final String commentManageScenicSpotCommentDelete = "CommentManage_ScenicSpotComment_Delete";



    /**旅游模块接口*/
    /**获取旅游景点列表*/
    public static final String tourManageScenicSpotGetListByPage = "TourManage_ScenicSpot_GetListByPage";

    /**获取单个旅游名胜*/
    public static final String tourManageScenicSpotGetDetail = "TourManage_ScenicSpot_GetDetail";

    /**获取单个旅游名胜标签*/
    public static final String tourManageSpotTypeGetInfo = "TourManage_SpotType_GetInfo";


    /**新闻模块接口*/
    /**新闻模块评论列表*/
    public static final String newsCommentCommentGetListByPage = "NewsComment_Comment_GetListByPage ";

    /**新闻模块评论新增*/
    public static final String newsCommentCommentInsert = "NewsComment_Comment_Insert";


    /**获取澳门政府相关内容接口*/
    public static final String infoManageMacauGovernmentGetInfo = "InfoManage_MacauGovernment_GetInfo";

    /**政府信息模块接口*/
    public static final String governmentInfoMacauGovernmentGetInfo = "GovernmentInfo_MacauGovernment_GetInfo";

    /**
     * GovernmentInfo module with the MacauSelfHelp entity and a GetInfo action. It sits beside the
     * MacauGovernment value declared just above, whose module prefix is the same.
     */
    public static final String governmentInfoMacauSelfHelpGetInfo = "GovernmentInfo_MacauSelfHelp_GetInfo";

    /**
     * Same GovernmentInfo module and GetInfo action, with MacauTel as the entity. The three values
     * in this group differ only in their middle segment.
     */
    public static final String governmentInfoMacauTelGetInfo = "GovernmentInfo_MacauTel_GetInfo";

    /**社团模块接口*/
    public static final String corporationManageCorporationGetListByPage = "CorporationManage_Corporation_GetListByPage";

    /**
     * GetDetail action on CorporationManage_Corporation. The doc-commented constant above uses the
     * same prefix with GetListByPage.
     */
    public static final String corporationManageCorporationGetDetail = "CorporationManage_Corporation_GetDetail";

    /**
     * Uses the CorporationType entity, not Corporation, with a GetInfo action. That entity segment
     * keeps it distinct from the two Corporation values before it.
     */
    public static final String corporationManageCorporationTypeGetInfo = "CorporationManage_CorporationType_GetInfo";


    /**会员卡模块接口*/
    /**新增实体卡*/
    public static final String vipCardManageUserRealCardInsert = "VipCardManage_UserRealCard_Insert";

    /**提交资料更新*/
    public static final String vipCardManageUserRealCardUpdate = "VipCardManage_UserRealCard_Update";

    /**获取实体卡列表*/
    public static final String vipCardManageUserRealCardGetListByPage = "VipCardManage_UserRealCard_GetListByPage";

    /**删除单个实体卡*/
    public static final String vipCardManageUserRealCardDelete = "VipCardManage_UserRealCard_Delete";

    /**获取商户类型*/
    public static final String vipCardManageGroupCardTypeGetInfoFromSellerModuleVII = "VipCardManage_GroupCardType_GetInfoFromSellerModuleVII";

    /**获取商户类型*/
    public static final String vipCardManageGroupCardTypeGetInfoFromSellerModuleVIII = "VipCardManage_GroupCardType_GetInfoFromSellerModuleVIII";

    /**获取商品类型*/
    public static final String vipCardManageGroupCardTypeGetListByGroupID = "VipCardManage_GroupCardType_GetListByGroupID";

    /**获取商品类型*/
    public static final String vipCardManageGroupCardTypeGetListByPage = "VipCardManage_GroupCardType_GetListByPage";

    /**获取商家群组列表*/
    public static final String vipCardManageSellerGroupGetListByPage = "VipCardManage_SellerGroup_GetListByPage";

    /**获取所有商户类型*/
    public static final String vipCardManageGroupCardTypeGetInfoVII = "VipCardManage_GroupCardType_GetInfoVII";

    /**获取商品类型详情*/
    public static final String vipCardManageGroupCardTypeGetDetailVIII = "VipCardManage_GroupCardType_GetDetailVIII";

    /**获取商品类型详情*/
    public static final String vipCardManageGroupCardTypeGetDetailVII = "VipCardManage_GroupCardType_GetDetailVII";

    /**获取实体卡类型列表*/
    public static final String vipCardManageRealCardTypeGetList = "VipCardManage_RealCardType_GetList";


    /**实体卡模版*/
    public static final String vipCardManageRealCardTemplateGetInfo = "VipCardManage_RealCardTemplate_GetInfo";

    /**手机充值*/
    public static final String mobileRechargeMobileRecharge = "MobileRecharge_Mobile_Recharge";

    /**插入手机充值订单*/
    public static final String mobileRechargeMobileRechargeOrderInsert = "MobileRecharge_MobileRechargeOrder_Insert";

    /**获取充值提醒列表*/
    public static final String mobileRechargeMobileReminderGetlist = "MobileRecharge_MobileReminder_Getlist";

    /**更新充值提醒*/
    public static final String mobileRechargeMobileReminderUpdate = "MobileRecharge_MobileReminder_Update";

    /**新增充值提醒*/
    public static final String mobileRechargeMobileReminderInsert = "MobileRecharge_MobileReminder_Insert";

    /**删除充值提醒*/
    public static final String mobileRechargeMobileReminderDelete = "MobileRecharge_MobileReminder_Delete";

    /**更新充值订单错误状态*/
    public static final String mobileRechargeMobileRechargeOrderUpdateErrorStatus = "MobileRecharge_MobileRechargeOrder_UpdateErrorStatus";

    /**获取充值供应商*/
    public static final String mobileRechargeSellerGetList = "MobileRecharge_Seller_GetList";

    /**获取手机是否搜索过*/
    public static final String mobileRechargeUserMobileIsExist = "MobileRecharge_UserMobile_IsExist";

    /**取得充值失败订单列表*/
    public static final String mobileRechargeMobileRechargeOrderGetErrorListByPage = "MobileRecharge_MobileRechargeOrder_GetErrorListByPage";

    /**取得充值订单列表*/
    public static final String mobileRechargeMobileRechargeOrderGetMobileRechargeListByPage = "MobileRecharge_MobileRechargeOrder_GetMobileRechargeListByPage";

    /**重新发送充值*/
    public static final String mobileRechargeMobileRechargeOrderRetrySend = "MobileRecharge_MobileRechargeOrder_RetrySend";

    /**按用户内码获取钱包余额列表*/
    public static final String mobileRechargeUserWalletAmountGetListByUserNeiMa = "MobileRecharge_UserWalletAmount_GetListByUserNeiMa";

    /**取得用户充值记录*/
    public static final String mobileRechargeUserAmountExchangeGetUserRechargeListByPage = "MobileRecharge_UserAmountExchange_GetUserRechargeListByPage";

    /**取得店铺菜单*/
    public static final String sPaySellerMenuPictureGetList = "SPay_SellerMenuPicture_GetList";

    /** 第三方平台充值模块*/

    public static final String otherPlatformRechargeUserAmountExchangeInsert = "OtherPlatformRecharge_UserAmountExchange_Insert";

    /**
     * UpdateAmount action on the OtherPlatformRechargeOrder entity, under the
     * OtherPlatformRecharge module. Here the module name is repeated inside the entity segment,
     * giving OtherPlatformRecharge twice in a row.
     */
    public static final String otherPlatformRechargeOtherPlatformRechargeOrderUpdateAmount = "OtherPlatformRecharge_OtherPlatformRechargeOrder_UpdateAmount";

    /**
     * GetListByPage action on the same OtherPlatformRechargeOrder entity. It shares its whole
     * prefix with the UpdateAmount line above.
     */
    public static final String otherPlatformRechargeOtherPlatformRechargeOrderGetListByPage = "OtherPlatformRecharge_OtherPlatformRechargeOrder_GetListByPage";

    /**
     * Opens a VipCardRecharge module. It uses the UserAmountExchange entity and Insert action, the
     * same tail as the OtherPlatformRecharge insert higher up, so only the module part separates
     * the two.
     */
    public static final String vipCardRechargeUserAmountExchangeInsert = "VipCardRecharge_UserAmountExchange_Insert";

    /**
     * GetVipCardRechargeListByPage action on VipCardRecharge_UserAmountExchange. The action text
     * itself repeats the module name.
     */
    public static final String vipCardRechargeUserAmountExchangeGetVipCardRechargeListByPage = "VipCardRecharge_UserAmountExchange_GetVipCardRechargeListByPage";

    /**
     * The same value as the Insert line two entries up, plus a VII suffix. Both names exist side
     * by side as distinct strings.
     */
    public static final String vipCardRechargeUserAmountExchangeInsertVII = "VipCardRecharge_UserAmountExchange_InsertVII";

    /**
     * Switches to the VipCardManage module with the VipCardSetting entity and a GetInfo action. It
     * pairs with the Update value on the next line.
     */
    public static final String vipCardManageVipCardSettingGetInfo = "VipCardManage_VipCardSetting_GetInfo";

    /**
     * Update action on VipCardManage_VipCardSetting, matching the GetInfo line above in prefix.
     */
    public static final String vipCardManageVipCardSettingUpdate = "VipCardManage_VipCardSetting_Update";

    /**
     * Insert action on VipCardManage_VipCard. Many of the following constants share the
     * VipCardManage_VipCard_ prefix and differ only in their action text.
     */
    public static final String vipCardManageVipCardInsert = "VipCardManage_VipCard_Insert";

    /**
     * The Insert value from the line above with a VII suffix. The two are separate names, so
     * choosing between them picks which one is referenced.
     */
    public static final String vipCardManageVipCardInsertVII = "VipCardManage_VipCard_InsertVII";

    /**
     * GetDetail action on VipCardManage_VipCard, with no suffix. The next two lines add VIII and
     * VIV, giving three distinct detail names.
     */
    public static final String vipCardManageVipCardGetDetail = "VipCardManage_VipCard_GetDetail";

    /**
     * Adds the suffix VIII to the GetDetail value above. The difference lies wholly in those
     * trailing letters.
     */
    public static final String vipCardManageVipCardGetDetailVIII = "VipCardManage_VipCard_GetDetailVIII";

    /**
     * Adds the suffix VIV to the same GetDetail value, making it the third of the three GetDetail
     * variants.
     */
    public static final String vipCardManageVipCardGetDetailVIV = "VipCardManage_VipCard_GetDetailVIV";

    /**
     * GetInfo action on VipCardManage_VipCard. It is declared as a separate name from the
     * GetInfoVII constant near the end of the class.
     */
    public static final String vipCardManageVipCardGetInfo = "VipCardManage_VipCard_GetInfo ";

    /**
     * Uses GetInfoWithPayment as its action, one of several GetInfoWith… values on the VipCard
     * entity. Each of these differs from the others only by the word after With.
     */
    public static final String vipCardManageVipCardGetInfoWithPayment = "VipCardManage_VipCard_GetInfoWithPayment";

    /**
     * In the GetInfoWith… group, the word after With here is MobileRecharge.
     */
    public static final String vipCardManageVipCardGetInfoWithMobileRecharge = "VipCardManage_VipCard_GetInfoWithMobileRecharge";

    public static final String vipCardManageVipCardGetInfoWithPaymentAlt = "VipCardManage_VipCard_GetInfoWithPayment ";

    /**
     * In the same GetInfoWith… group on VipCardManage_VipCard, the word after With here is
     * AlipayRecharge.
     */
    public static final String vipCardManageVipCardGetInfoWithAlipayRecharge = "VipCardManage_VipCard_GetInfoWithAlipayRecharge";

    /**
     * In the GetInfoWith… group, the word after With here is GoodNumber, which ties it by name to
     * the GoodNumbersManage constants.
     */
    public static final String vipCardManageVipCardGetInfoWithGoodNumber = "VipCardManage_VipCard_GetInfoWithGoodNumber";

    /**
     * Switches to the UserVipCardApply entity with an Insert action, still under VipCardManage.
     */
    public static final String vipCardManageUserVipCardApplyInsert = "VipCardManage_UserVipCardApply_Insert";

    /**
     * Uses the ChainShop entity under VipCardManage with GetListByPage. A separate
     * SPay_ChainShop_GetListByPage value appears further down, differing only in module.
     */
    public static final String vipCardManageChainShopGetListByPage = "VipCardManage_ChainShop_GetListByPage";

    /**
     * GetInfo action on the OtherVipCard entity, a different entity segment from VipCard despite
     * the shared VipCardManage module.
     */
    public static final String vipCardManageOtherVipCardGetInfo = "VipCardManage_OtherVipCard_GetInfo";

    /**
     * VipCardManage_VipCard prefix with ArgeeUseStatement as the action. The value is kept letter
     * for letter as written.
     */
    public static final String vipCardManageVipCardArgeeUseStatement = "VipCardManage_VipCard_ArgeeUseStatement";

    /**
     * GetInfoWithShoppingVII joins the GetInfoWith… group on VipCard, and it is the only member of
     * that group ending in a version suffix.
     */
    public static final String vipCardManageVipCardGetInfoWithShoppingVII = "VipCardManage_VipCard_GetInfoWithShoppingVII";

    /**
     * UpdateOrderNo action on VipCardManage_VipCard, the last of the VipCard-prefixed values in
     * this run.
     */
    public static final String vipCardManageVipCardUpdateOrderNo = "VipCardManage_VipCard_UpdateOrderNo";

    /**支付宝充值模块接口列表*/
    public static final String alipayRechargeAlipayRechargeOrderUpdateAmount = "AlipayRecharge_AlipayRechargeOrder_UpdateAmount";

    /** 获取证件类型 */
    public static final String certificateTypeGetInfo = "CertificateType_GetInfo";

    /** 获取用户设置 */
    public static final String userSettingsGet = "UserSettings_Get";

    /** 收藏商品 */
    public static final String shoppingManageGoodsCollect = "ShoppingManage_Goods_Collect";

    /** 更新用户设置 */
    public static final String userSettingsUpdate = "UserSettings_Update";


    /**收藏模块相关接口*/
    public static final String collectManageUserCollectUpdate = "CollectManage_UserCollect_Update";
    /**
     * Delete action on CollectManage_UserCollect. The constant on the line above uses the same
     * prefix with Update.
     */
    public static final String collectManageUserCollectDelete = "CollectManage_UserCollect_Delete";

    /**
     * UserSettings module, with its action UpdateIsValid placed straight after the module name.
     * The value has two segments instead of three, like UserSettings_Get and UserSettings_Update
     * above.
     */
    public static final String userSettingsUpdateIsValid = "UserSettings_UpdateIsValid";

    /**
     * The VipCard GetInfo value with a VII suffix. It is declared apart from the other
     * VipCardManage constants but shares their prefix.
     */
    public static final String vipCardManageVipCardGetInfoVII = "VipCardManage_VipCard_GetInfoVII";

    /**
     * Another JobManage_JobPosting_GetListByPageWITH… variant, here ending in JobType. The
     * uppercase WITH matches the JobName and Profession variants declared higher up.
     */
    public static final String jobManageJobPostingGetListByPageWITHJobType = "JobManage_JobPosting_GetListByPageWITHJobType";

    /**
     * GetHotJob action on JobManage_JobPosting, with no WITH part.
     */
    public static final String jobManageJobPostingGetHotJob = "JobManage_JobPosting_GetHotJob";

    /**
     * UpdateCVType on JobManageVII_User. It pairs with the GetCVType value on the next line, and
     * the two share the entity segment User.
     */
    public static final String jobManageVIIUserUpdateCVType = "JobManageVII_User_UpdateCVType";

    /**
     * GetCVType on JobManageVII_User, the read side of the UpdateCVType line above.
     */
    public static final String jobManageVIIUserGetCVType = "JobManageVII_User_GetCVType";

    /**
     * GetList action on the UserCVWork entity under JobManageVII. It starts a GetList, Insert,
     * Update and Delete set on that entity, like the Educa and Experience groups.
     */
    public static final String jobManageVIIUserCVWorkGetList = "JobManageVII_UserCVWork_GetList";

    /**
     * Insert action on JobManageVII_UserCVWork.
     */
    public static final String jobManageVIIUserCVWorkInsert = "JobManageVII_UserCVWork_Insert";

    /**
     * GetList action on the KeyWords entity. It is declared between UserCVWork constants but
     * belongs to a different entity.
     */
    public static final String jobManageVIIKeyWordsGetList = "JobManageVII_KeyWords_GetList";

    /**
     * Update action on JobManageVII_UserCVWork.
     */
    public static final String jobManageVIIUserCVWorkUpdate = "JobManageVII_UserCVWork_Update";

    /**
     * Delete action on JobManageVII_UserCVWork, completing its four actions.
     */
    public static final String jobManageVIIUserCVWorkDelete = "JobManageVII_UserCVWork_Delete";

    /**
     * GetListByPage on JobManageVII_UserJobPosting. It shares the entity segment with the VII
     * Insert and Confirm values declared above.
     */
    public static final String jobManageVIIUserJobPostingGetListByPage = "JobManageVII_UserJobPosting_GetListByPage";

    /**
     * Insert action on JobManageVII_UserCollect. It is a different module from
     * CollectManage_UserCollect, although the entity segment is the same.
     */
    public static final String jobManageVIIUserCollectInsert = "JobManageVII_UserCollect_Insert";

    /**
     * GetListByPage on JobManageVII_UserCollect, the listing counterpart of the Insert line above.
     */
    public static final String jobManageVIIUserCollectGetListByPage = "JobManageVII_UserCollect_GetListByPage";

    /**
     * SPay module with the ChainShop entity. Its entity and action match the
     * VipCardManage_ChainShop value, and only the module segment differs.
     */
    public static final String sPayChainShopGetListByPage = "SPay_ChainShop_GetListByPage";

    /**
     * GetSellerDetailWithModule on SPay_Seller. It sits beside the GetSellerDetailVII value
     * declared in the merchant block.
     */
    public static final String sPaySellerGetSellerDetailWithModule = "SPay_Seller_GetSellerDetailWithModule";

    /**
     * The entity segment is lowercase store, as in the other ShoppingManage store values, while
     * the Java name capitalises it. Name and value therefore do not match letter for letter.
     */
    public static final String shoppingManageStoreGetCollectInfo = "ShoppingManage_store_GetCollectInfo";

    /**
     * Collect action on ShoppingManage_store, which again uses the lowercase entity segment.
     */
    public static final String shoppingManageStoreCollect = "ShoppingManage_store_Collect";

    /**
     * GetCollectInfo on the capitalised Goods entity. It mirrors the store version two lines up,
     * which uses the lowercase store.
     */
    public static final String shoppingManageGoodsGetCollectInfo = "ShoppingManage_Goods_GetCollectInfo";

    /**
     * DeleteCollect on ShoppingManage_Goods. It pairs with the Collect value on the same entity
     * declared above.
     */
    public static final String shoppingManageGoodsDeleteCollect = "ShoppingManage_Goods_DeleteCollect";

    /**
     * GetGoodsName on ShoppingManage_Goods. It parallels the store-name value that follows.
     */
    public static final String shoppingManageGoodsGetGoodsName = "ShoppingManage_Goods_GetGoodsName";

    /**
     * GetStoreName on the lowercase ShoppingManage_store entity.
     */
    public static final String shoppingManageStoreGetStoreName = "ShoppingManage_store_GetStoreName";

    /**
     * ShoppingComment module with the Comment entity and GetListByPageVII. It belongs to a
     * different module from CommentManage, despite the similar wording.
     */
    public static final String shoppingCommentCommentGetListByPageVII = "ShoppingComment_Comment_GetListByPageVII";

    /**
     * Agree action on ShoppingComment_Comment, with no version suffix.
     */
    public static final String shoppingCommentCommentAgree = "ShoppingComment_Comment_Agree";

    /**
     * InsertVII on ShoppingComment_Comment. Unlike the other VII names shown, it has no plain
     * Insert counterpart in this class.
     */
    public static final String shoppingCommentCommentInsertVII = "ShoppingComment_Comment_InsertVII";

    /**
     * A single-segment value with no underscores, UserSVFilesUpload, like the other …Upload names
     * in this class.
     */
    public static final String userSVFilesUpload = "UserSVFilesUpload";

    /**
     * GetDetail on MessageManage_UserSellerMessage. Its siblings on that entity use GetListByPage,
     * GetInfoByGroupID and GetInfoBySeller.
     */
    public static final String messageManageUserSellerMessageGetDetail = "MessageManage_UserSellerMessage_GetDetail";

    /**
     * Update action on JobManageVII_UserSelfEvaluation. It pairs with the GetDetail value on the
     * next line.
     */
    public static final String jobManageVIIUserSelfEvaluationUpdate = "JobManageVII_UserSelfEvaluation_Update";

    /**
     * GetDetail on JobManageVII_UserSelfEvaluation, the read side of the Update line above.
     */
    public static final String jobManageVIIUserSelfEvaluationGetDetail = "JobManageVII_UserSelfEvaluation_GetDetail";

    /**
     * InsertByAlone on ShoppingManage_Order. The Order entity also has InsertByShipping,
     * InsertByShippingVIV and InsertByCODVV variants below.
     */
    public static final String shoppingManageOrderInsertByAlone = "ShoppingManage_Order_InsertByAlone";

    /**
     * GetListByPageVII on ShoppingManage_Order. No plain GetListByPage for Order is declared in
     * this class.
     */
    public static final String shoppingManageOrderGetListByPageVII = "ShoppingManage_Order_GetListByPageVII";

    /**
     * The action segment here is OrderDelete, which repeats the entity name Order inside it.
     */
    public static final String shoppingManageOrderOrderDelete = "ShoppingManage_Order_OrderDelete";

    /**
     * UpdateByPayment on ShoppingManage_UserAmountExchange. The UserAmountExchange entity also
     * appears under the MyWallet, GoodNumbersManage and recharge modules.
     */
    public static final String shoppingManageUserAmountExchangeUpdateByPayment = "ShoppingManage_UserAmountExchange_UpdateByPayment";

    /**
     * InsertByShipping with a VIV suffix. The plain InsertByShipping value is declared four lines
     * below.
     */
    public static final String shoppingManageOrderInsertByShippingVIV = "ShoppingManage_Order_InsertByShippingVIV";

    /**
     * ReceiveGoods action on ShoppingManage_Order.
     */
    public static final String shoppingManageOrderReceiveGoods = "ShoppingManage_Order_ReceiveGoods";

    /**
     * Plain InsertByShipping on ShoppingManage_Order, the unsuffixed form of the VIV value above.
     */
    public static final String shoppingManageOrderInsertByShipping = "ShoppingManage_Order_InsertByShipping";

    /**
     * The suffix here is VV, attached to InsertByCOD. It differs from the VIV suffix used
     * elsewhere in this class.
     */
    public static final String shoppingManageOrderInsertByCODVV = "ShoppingManage_Order_InsertByCODVV";


    /**
     * UpdateRefundStatus on ShoppingManage_Order. It pairs with the GetRefundInfo value on the
     * next line.
     */
    public static final String shoppingManageOrderUpdateRefundStatus = "ShoppingManage_Order_UpdateRefundStatus";

    /**
     * GetRefundInfo on ShoppingManage_Order, the read counterpart of UpdateRefundStatus.
     */
    public static final String shoppingManageOrderGetRefundInfo = "ShoppingManage_Order_GetRefundInfo";

    /**月饼订购接口*/
    public static final String moonCakeManageOrderGoodsInsertWithCart = "MoonCakeManage_OrderGoods_InsertWithCart";

    /**
     * InsertWithGoodsID on MoonCakeManage_OrderGoods. The line above uses the same prefix with
     * InsertWithCart, so only the part after With separates the two.
     */
    public static final String moonCakeManageOrderGoodsInsertWithGoodsID = "MoonCakeManage_OrderGoods_InsertWithGoodsID";



}
