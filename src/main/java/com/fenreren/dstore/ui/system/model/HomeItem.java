package com.fenreren.dstore.ui.system.model;

/**
 * 首页列表中的一行：行类型和该行要显示的数据。
 * 每种类型由 ui.system.home 下对应的绑定器显示，data 的实际类型由类型决定。
 */
public class HomeItem {

    /** 顶部广告轮播，data 为 List&lt;HomePageBean.ADInfoBean&gt; */
    public static final int TYPE_AD = 1;
    /** 模块菜单，data 为 List&lt;HomePageBean.ModulePictureBean&gt; */
    public static final int TYPE_MODULE_PICTURE = 2;
    /** 新闻滚动条，data 为 List&lt;HomePageBean.NewsBean&gt; */
    public static final int TYPE_NEWS = 3;
    /** 分区标题，data 为 ActivityTitleDelegate.TitleData */
    public static final int TYPE_TITLE = 4;
    /** 生活服务，data 为 List&lt;HomePageBean.ADInfoBean&gt; */
    public static final int TYPE_SERVICES = 5;
    /** 活动轮播，data 为 List&lt;HomePageBean.ActivityBean&gt; */
    public static final int TYPE_ACTIVITY = 6;
    /** 招聘求助，data 为 RecruitHelpDelegate.RecruitHelpData */
    public static final int TYPE_JOB = 7;
    /** 推荐商家，每个商家一行，data 为 BusinessMainJson */
    public static final int TYPE_SELLER = 8;
    /** 推荐位 */
    public static final int TYPE_RECOMMEND = 9;
    /** 旅游景点，data 为 List&lt;HomePageBean.ScenicSpotBean&gt; */
    public static final int TYPE_TOURISM = 10;

    /** 行类型 */
    public final int type;
    /** 该行的数据 */
    public final Object data;

    public HomeItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
