/*
 * Describes one profession group together with its child professions, for a two-level list.
 * Alongside the parsed data it keeps an isFold flag. Both classes implement Serializable, which
 * Java serialization needs for the outer object and for each ChildProfessionBean inside its list.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class Industry_ProfessionJson  implements Serializable {

    /**
     * ChildProfession : [{"ChildProfessionID":1,"ProfessionName":"储备人才频道","EnglishProfessionName":"CB"},{"ChildProfessionID":2,"ProfessionName":"轻工业频道","EnglishProfessionName":"QG"},{"ChildProfessionID":3,"ProfessionName":"重工业频道","EnglishProfessionName":"ZG"},{"ChildProfessionID":4,"ProfessionName":"第三产业频道","EnglishProfessionName":"SS"}]
     * ProfessionID : 1
     * ProfessionName : 高频行业
     */

    private List<ChildProfessionBean> ChildProfession;
    private int ProfessionID;
    private String ProfessionName;
    /**
     * EnglishProfessionName appears at both levels; in the sample, the child entries carry short
     * codes such as CB.
     */
    private String EnglishProfessionName;
    /**
     * isFold is not among the sample keys. It starts as true and changes only through setFold or
     * when the input supplies the value.
     */
    private boolean isFold=true;

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public List<ChildProfessionBean> getChildProfession() {
        return ChildProfession;
    }

    public int getProfessionID() {
        return ProfessionID;
    }

    public String getProfessionName() {
        return ProfessionName;
    }

    public void setChildProfession(List<ChildProfessionBean> ChildProfession) {
        this.ChildProfession = ChildProfession;
    }

    public void setProfessionID(int ProfessionID) {
        this.ProfessionID = ProfessionID;
    }

    public void setProfessionName(String ProfessionName) {
        this.ProfessionName = ProfessionName;
    }

    public String getEnglishProfessionName() {
        return EnglishProfessionName;
    }

    public void setEnglishProfessionName(String englishProfessionName) {
        EnglishProfessionName = englishProfessionName;
    }

    /**
     * ProfessionName and EnglishProfessionName reuse the parent's key names, so the key alone does
     * not tell which level a value belongs to.
     */
    public static class ChildProfessionBean implements Serializable{
        /**
         * ChildProfessionID : 1
         * ProfessionName : 储备人才频道
         */

        private int ChildProfessionID;
        private String ProfessionName;
        private String EnglishProfessionName;

        public int getChildProfessionID() {
            return ChildProfessionID;
        }

        public String getProfessionName() {
            return ProfessionName;
        }

        public String getEnglishProfessionName() {
            return EnglishProfessionName;
        }

        public void setChildProfessionID(int ChildProfessionID) {
            this.ChildProfessionID = ChildProfessionID;
        }

        public void setProfessionName(String ProfessionName) {
            this.ProfessionName = ProfessionName;
        }

        public void setEnglishProfessionName(String EnglishProfessionName) {
            this.EnglishProfessionName = EnglishProfessionName;
        }
    }

}
