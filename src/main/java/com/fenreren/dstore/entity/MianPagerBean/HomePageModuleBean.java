/*
 * Holds a LitePal-persisted record of an integer id, a name string and a title-logo string, read
 * and written through plain getters and setters with no validation.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 功能描述：　主页分类实体类
 */
public class HomePageModuleBean extends DataSupport implements Serializable {

    /**
     * No field has an initializer, so a new instance returns 0 for the id and null from both
     * string getters until they are set.
     */
    private int HomePageModuleID;
    private String ModuleName;
    private String ModuleTitleLogo;

    public int getHomePageModuleID() {
        return HomePageModuleID;
    }

    public void setHomePageModuleID(int HomePageModuleID) {
        this.HomePageModuleID = HomePageModuleID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }

    public String getModuleTitleLogo() {
        return ModuleTitleLogo;
    }

    public void setModuleTitleLogo(String ModuleTitleLogo) {
        this.ModuleTitleLogo = ModuleTitleLogo;
    }
}
