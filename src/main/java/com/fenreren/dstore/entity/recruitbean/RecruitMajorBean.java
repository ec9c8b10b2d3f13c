/*
 * Models a two-level list of majors. Each RecruitMajorBean has a MajorID, a name, an English name
 * and a list of ChildMajorBean entries. Each child carries the same two names under its own
 * ChildMajorID. Neither class is Serializable or Parcelable.
 */
package com.fenreren.dstore.entity.recruitbean;

import java.util.List;

public class RecruitMajorBean {

    private String Major;
    private int MajorID;
    private String EnglishMajor;
    /**
     * Null until setChildMajor is called; getChildMajor returns it as it is.
     */
    private List<ChildMajorBean> ChildMajor;

    public List<ChildMajorBean> getChildMajor() {
        return ChildMajor;
    }

    public String getEnglishMajor() {
        return EnglishMajor;
    }

    public String getMajor() {
        return Major;
    }

    public int getMajorID() {
        return MajorID;
    }

    public void setChildMajor(List<ChildMajorBean> ChildMajor) {
        this.ChildMajor = ChildMajor;
    }

    public void setEnglishMajor(String EnglishMajor) {
        this.EnglishMajor = EnglishMajor;
    }

    public void setMajor(String Major) {
        this.Major = Major;
    }

    public void setMajorID(int MajorID) {
        this.MajorID = MajorID;
    }

    /**
     * A sub-major; it holds no link back to its parent, so its place in the tree is known only
     * from the list that contains it.
     */
    public static class ChildMajorBean {

        private int ChildMajorID;
        private String Major;
        private String EnglishMajor;

        public int getChildMajorID() {
            return ChildMajorID;
        }

        public String getEnglishMajor() {
            return EnglishMajor;
        }

        public String getMajor() {
            return Major;
        }

        public void setChildMajorID(int ChildMajorID) {
            this.ChildMajorID = ChildMajorID;
        }

        public void setEnglishMajor(String EnglishMajor) {
            this.EnglishMajor = EnglishMajor;
        }

        public void setMajor(String Major) {
            this.Major = Major;
        }
    }
}
