/*
 * Holds the home page response as one list per section, with each section's items modelled by a
 * nested static class. Seven list getters (ADInfo, Job, JobText, ModulePicture, News, SellerInfo,
 * Services) turn a null field into a new empty ArrayList. getActivityInfo, getHover and
 * getModuleInfo return the field as is, so they can yield null. The four title getters all go
 * through findModuleTitle, which scans the ModuleInfo list for a fixed module ID. The nested
 * classes are plain field holders shaped like the sample keys in their comments, and only
 * ADInfoBean adds behaviour, the BannerEntity image path.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.common.BannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Java实体Bean
 *
 */

public class HomePageBean {




    /**
     * Read and written through getActivityInfo and setActivityInfo, whose names differ from this
     * field's name. The getter has no null fallback.
     */
    private List<ActivityBean> Activity;
    private List<HoverBean> Hover;
    /**
     * The field has the same name as the nested ModuleInfo class. Java keeps type names and
     * variable names apart, so both the List<ModuleInfo> declaration and the loop in
     * findModuleTitle resolve correctly. This class has no setter for it, and it is the only input
     * to the title getters.
     */
    private List<ModuleInfo> ModuleInfo;
    private List<ModulePictureBean> ModulePicture;
    private List<NewsBean> News;
    /**
     * ADInfo, Services, Job and JobText all hold ADInfoBean items. Every item in these sections
     * therefore carries the same path, IDs, raw info text, type and title, whatever the section.
     */
    private List<ADInfoBean> ADInfo;
    private List<ADInfoBean> Services;
    private List<ADInfoBean> Job;
    private List<ADInfoBean> JobText;
    /**
     * SellerInfo items are BusinessMainJson objects from the same package.
     */
    private List<BusinessMainJson> SellerInfo;

    /**
     * Returns a new empty list when the field is null, so callers can loop without a null check.
     * Items added to that fallback list are lost, because it is never stored back into the field.
     */
    public List<ADInfoBean> getADInfo() {
        return ADInfo==null?new ArrayList<ADInfoBean>():ADInfo;
    }

    public List<ActivityBean> getActivityInfo() {
        return Activity;
    }

    /**
     * Unlike getADInfo, there is no null fallback here, so callers must check for null before
     * looping.
     */
    public List<HoverBean> getHover() {
        return Hover;
    }

    public List<ADInfoBean> getJob() {
        return Job==null?new ArrayList<ADInfoBean>():Job;
    }
    public List<ADInfoBean> getJobText() {
        return JobText==null?new ArrayList<ADInfoBean>():JobText;
    }
    /**
     * Returns the raw field, which is null when unset. findModuleTitle reads the field directly
     * and does its own null check.
     */
    public List<ModuleInfo> getModuleInfo() {
        return ModuleInfo;
    }

    public List<ModulePictureBean> getModulePicture() {
        return ModulePicture==null?new ArrayList<ModulePictureBean>():ModulePicture;
    }

    public List<NewsBean> getNews() {
        return News==null?new ArrayList<NewsBean>():News;
    }

    public List<BusinessMainJson> getSellerInfo() {
        return SellerInfo==null?new ArrayList<BusinessMainJson>():SellerInfo;
    }

    public List<ADInfoBean> getServices() {
        return Services == null?new ArrayList<ADInfoBean>():Services;
    }

    /**
     * Its five fields match the keys inside the JSON text that the ADInfoBean and HoverBean
     * samples keep in their ADInfo string, so that text can be mapped onto this class. Nothing in
     * this class does the parsing itself.
     */
    public static class ScenicSpotBean {
        /**
         * ScenicSpotAdress : bbbbbbbbbbbbb
         * ScenicSpotDesc : xxxxxxxxxxxxxxxxx
         * ScenicSpotID : 2
         * ScenicSpotLogo : /Files/IMG/PictureTest/Logo.jpg
         * ScenicSpotName : bbbbbb
         */

        private String ScenicSpotAdress;
        private String ScenicSpotDesc;
        /**
         * Numeric ID that stays 0 when no value has been set.
         */
        private int ScenicSpotID;
        private String ScenicSpotLogo;
        private String ScenicSpotName;

        public String getScenicSpotAdress() {
            return ScenicSpotAdress;
        }

        public String getScenicSpotDesc() {
            return ScenicSpotDesc;
        }

        public int getScenicSpotID() {
            return ScenicSpotID;
        }

        public String getScenicSpotLogo() {
            return ScenicSpotLogo;
        }

        public String getScenicSpotName() {
            return ScenicSpotName;
        }

        public void setScenicSpotAdress(String ScenicSpotAdress) {
            this.ScenicSpotAdress = ScenicSpotAdress;
        }

        public void setScenicSpotDesc(String ScenicSpotDesc) {
            this.ScenicSpotDesc = ScenicSpotDesc;
        }

        public void setScenicSpotID(int ScenicSpotID) {
            this.ScenicSpotID = ScenicSpotID;
        }

        public void setScenicSpotLogo(String ScenicSpotLogo) {
            this.ScenicSpotLogo = ScenicSpotLogo;
        }

        public void setScenicSpotName(String ScenicSpotName) {
            this.ScenicSpotName = ScenicSpotName;
        }
    }

    /**
     * 查询指定模块的模块名称
     * @param homePageModuleID 模块ID
     */
    private String findModuleTitle(int homePageModuleID) {
        // When the ModuleInfo list is null, the loop is skipped and the method returns "", the
        // same result as when no module matches.
        if(ModuleInfo != null) {
            for (ModuleInfo module : ModuleInfo) {
                // The first module whose ID matches wins, and later duplicates are ignored. For
                // example, with [{2,"A"},{8,"B"},{8,"C"}], ID 8 gives "B" and ID 10 gives "". The
                // name returned can itself be null if the matching module has no name.
                if (module.getHomePageModuleID() == homePageModuleID) return module.getModuleName();
            }
        }
        // Returning "" means callers get a non-null string whenever the list is missing or no ID
        // matches.
        return "";
    }
    /**
     * Each title getter passes one fixed ID: getTitle1 uses 8, getTitle2 uses 10, getTitle3 uses
     * 12 and getTitleActivity uses 13. The ID must equal a HomePageModuleID in the loaded
     * ModuleInfo list, or the title comes back empty.
     */
    public String getTitle1(){
        return findModuleTitle(8);
    }
    public String getTitle2(){
        return findModuleTitle(10);
    }
    public String getTitle3(){
        return findModuleTitle(12);
    }
    public String getTitleActivity(){
        return findModuleTitle(13);
    }

    /**
     * This class has setters for only five lists: ADInfo, Activity, Hover, ModulePicture and News.
     */
    public void setADInfo(List<ADInfoBean> ADInfo) {
        this.ADInfo = ADInfo;
    }

    /**
     * Writes to the Activity field, even though the method is named after ActivityInfo.
     */
    public void setActivityInfo(List<ActivityBean> ActivityInfo) {
        this.Activity = ActivityInfo;
    }

    public void setHover(List<HoverBean> Hover) {
        this.Hover = Hover;
    }

    public void setModulePicture(List<ModulePictureBean> ModulePicture) {
        this.ModulePicture = ModulePicture;
    }

    public void setNews(List<NewsBean> News) {
        this.News = News;
    }


    /**
     * Implements BannerEntity through getImagePath. ADInfo holds nested JSON as raw text, as the sample
     * shows, so it must be parsed separately.
     */
    public static class ADInfoBean  implements BannerEntity{
        /**
         * ADFilePath : /Files/IMG/Default/Logo.jpg
         * ADID : -1
         * ADInfo : {"ScenicSpotAdress":"bbbbbbbbbbbbb","ScenicSpotDesc":"xxxxxxxxxxxxxxxxx","ScenicSpotID":2,"ScenicSpotLogo":"/Files/IMG/PictureTest/Logo.jpg","ScenicSpotName":"bbbbbb"}
         * ADType : 1
         * HomePageADID : -1
         */

        private String ADFilePath;
        /**
         * ADID and HomePageADID are ints that read 0 when never set; the sample shows -1 for both.
         */
        private int ADID;
        private String ADInfo;
        private int ADType;
        /**
         * ADTitle is not among the sample keys, and this class has no setter for it.
         */
        private String ADTitle;

        public String getADFilePath() {
            return ADFilePath;
        }

        public int getADID() {
            return ADID;
        }

        public String getADInfo() {
            return ADInfo;
        }

        public int getADType() {
            return ADType;
        }

        public String getADTitle() {
            return ADTitle;
        }

        public int getHomePageADID() {
            return HomePageADID;
        }
        /**
         * Declared after its getter, which Java allows; like ADTitle, this class has no setter for
         * it.
         */
        private int HomePageADID;
        public void setADFilePath(String ADFilePath) {
            this.ADFilePath = ADFilePath;
        }

        public void setADID(int ADID) {
            this.ADID = ADID;
        }

        public void setADInfo(String ADInfo) {
            this.ADInfo = ADInfo;
        }

        public void setADType(int ADType) {
            this.ADType = ADType;
        }

        /**
         * Returns the same field as getADFilePath, so any change to ADFilePath shows up through
         * both methods.
         */
        @Override
        public String getImagePath() {
            return ADFilePath;
        }
    }

    /**
     * Same shape as ADInfoBean but without HomePageADID or ADTitle. It does not implement BannerEntity, so
     * it cannot be used where a BannerEntity is expected.
     */
    public static class HoverBean {
        /**
         * ADFilePath : /Files/IMG/Default/Logo.jpg
         * ADID : -1
         * ADInfo : {"ScenicSpotAdress":"bbbbbbbbbbbbb","ScenicSpotDesc":"xxxxxxxxxxxxxxxxx","ScenicSpotID":2,"ScenicSpotLogo":"/Files/IMG/PictureTest/Logo.jpg","ScenicSpotName":"bbbbbb"}
         * ADType : 1
         */

        private String ADFilePath;
        private int ADID;
        /**
         * Kept as raw JSON text, just like ADInfoBean.ADInfo, so it needs the same separate
         * parsing before its fields can be read.
         */
        private String ADInfo;
        private int ADType;

        public String getADFilePath() {
            return ADFilePath;
        }

        public int getADID() {
            return ADID;
        }

        public String getADInfo() {
            return ADInfo;
        }

        public int getADType() {
            return ADType;
        }

        public void setADFilePath(String ADFilePath) {
            this.ADFilePath = ADFilePath;
        }

        public void setADID(int ADID) {
            this.ADID = ADID;
        }

        public void setADInfo(String ADInfo) {
            this.ADInfo = ADInfo;
        }

        public void setADType(int ADType) {
            this.ADType = ADType;
        }
    }

    /**
     * The list element that findModuleTitle matches on HomePageModuleID; the title getters return
     * its ModuleName.
     */
    public static class ModuleInfo{
        /**
         * HomePageModuleID : 2
         * ModuleTitleLogo : null
         */

        private String ModuleName;
        private int HomePageModuleID;
        /**
         * Typed as Object because the sample only ever shows null. Callers must check the runtime
         * type before casting.
         */
        private Object ModuleTitleLogo;

        public String getModuleName() {
            return ModuleName;
        }

        public int getHomePageModuleID() {
            return HomePageModuleID;
        }

        public Object getModuleTitleLogo() {
            return ModuleTitleLogo;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public void setHomePageModuleID(int HomePageModuleID) {
            this.HomePageModuleID = HomePageModuleID;
        }

        public void setModuleTitleLogo(Object ModuleTitleLogo) {
            this.ModuleTitleLogo = ModuleTitleLogo;
        }
    }
    /**
     * Time fields are kept as Strings, empty in the sample, so they need parsing before any date
     * comparison. Counts, type and Status are ints that default to 0.
     */
    public static class ActivityBean {
        /**
         * ActivitiesCount : 0
         * ActivityID : 1
         * ActivityName : 月末特价抢购活动
         * ActivityPicture : /Files/IMG/Default/Logo.jpg
         * ActivityType : 1
         * ActivityTypeName : 促销
         * EndTime :
         * PushTime :
         * RealActivitiesCount : 0
         * SignUpEndTime :
         * StartTime :
         * Status : 0
         */

        private int ActivitiesCount;
        private int ActivityID;
        private String ActivityName;
        private String ActivityPicture;
        private int ActivityType;
        /**
         * The type's text name is stored next to the numeric ActivityType, and nothing in this
         * class keeps the two consistent.
         */
        private String ActivityTypeName;
        private String EndTime;
        private String PushTime;
        private int RealActivitiesCount;
        private String SignUpEndTime;
        private String StartTime;
        private int Status;

        public int getActivitiesCount() {
            return ActivitiesCount;
        }

        public int getActivityID() {
            return ActivityID;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public String getActivityPicture() {
            return ActivityPicture;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public String getActivityTypeName() {
            return ActivityTypeName;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getPushTime() {
            return PushTime;
        }

        public int getRealActivitiesCount() {
            return RealActivitiesCount;
        }

        public String getSignUpEndTime() {
            return SignUpEndTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setActivitiesCount(int ActivitiesCount) {
            this.ActivitiesCount = ActivitiesCount;
        }

        public void setActivityID(int ActivityID) {
            this.ActivityID = ActivityID;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public void setActivityPicture(String ActivityPicture) {
            this.ActivityPicture = ActivityPicture;
        }

        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public void setActivityTypeName(String ActivityTypeName) {
            this.ActivityTypeName = ActivityTypeName;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setPushTime(String PushTime) {
            this.PushTime = PushTime;
        }

        public void setRealActivitiesCount(int RealActivitiesCount) {
            this.RealActivitiesCount = RealActivitiesCount;
        }

        public void setSignUpEndTime(String SignUpEndTime) {
            this.SignUpEndTime = SignUpEndTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }

    /**
     * ModuleID here is a separate field from ModuleInfo.HomePageModuleID. findModuleTitle never
     * reads this list, so these names do not feed the title getters.
     */
    public static class ModulePictureBean{
        /**
         * ModuleID : 1
         * ModuleIcon : /Files/IMG/Default/Logo.jpg
         * ModuleName : 发现好物
         */

        private int ModuleID;
        private String ModuleIcon;
        private String ModuleName;

        public int getModuleID() {
            return ModuleID;
        }

        public String getModuleIcon() {
            return ModuleIcon;
        }

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleID(int ModuleID) {
            this.ModuleID = ModuleID;
        }

        public void setModuleIcon(String ModuleIcon) {
            this.ModuleIcon = ModuleIcon;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }
    }

    /**
     * Field names follow the snake_case sample keys, unlike the other beans in this file. add_time
     * is kept as a digit string, so it must be parsed before any numeric use.
     */
    public static class NewsBean {
        /**
         * add_time : 1400477508
         * article_id : 1721
         * author :
         * cat_id : 16
         * cat_name : 新闻
         * commentcount : 0
         * description :
         * file_url :
         * is_video : 0
         * show_in_nav : false
         */

        private String add_time;
        private int article_id;
        private String author;
        private int cat_id;
        private String cat_name;
        private int commentcount;
        private String description;
        private String file_url;
        /**
         * is_video is an int flag while show_in_nav is a boolean, so callers compare is_video with
         * a number but read show_in_nav directly.
         */
        private int is_video;
        private boolean show_in_nav;
        /**
         * title and url are not among the sample keys and stay null when no value is set.
         */
        private String title;
        private String url;

        public String getAdd_time() {
            return add_time;
        }

        public int getArticle_id() {
            return article_id;
        }

        public String getAuthor() {
            return author;
        }

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public int getCommentcount() {
            return commentcount;
        }

        public String getDescription() {
            return description;
        }

        public String getFile_url() {
            return file_url;
        }

        public int getIs_video() {
            return is_video;
        }

        public boolean isShow_in_nav() {
            return show_in_nav;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setCommentcount(int commentcount) {
            this.commentcount = commentcount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setShow_in_nav(boolean show_in_nav) {
            this.show_in_nav = show_in_nav;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }



}
