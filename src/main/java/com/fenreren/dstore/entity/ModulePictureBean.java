/*
 * Module icon record with an ID, a name and an icon path. It extends LitePal's DataSupport for
 * local storage and is Serializable, but it declares no serialVersionUID, so the runtime computes
 * one from the class structure and any field change alters it.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class ModulePictureBean extends DataSupport implements Serializable{

    private int ModuleID;
    private String ModuleName;
    private String ModuleIcon;

    public int getModuleID() {
        return ModuleID;
    }

    public String getModuleIcon() {
        return ModuleIcon;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleID(int moduleID) {
        ModuleID = moduleID;
    }

    public void setModuleIcon(String moduleIcon) {
        ModuleIcon = moduleIcon;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }
}
