/*
 * Holds one education level: the int EducaID, with one name in Educa and another in EnglishEduca,
 * each behind a plain getter and setter.
 */
package com.fenreren.dstore.entity.recruitbean;

public class RecruitDegreeBean {

    private String Educa;
    private int EducaID;
    private String EnglishEduca;

    public String getEduca() {
        return Educa;
    }

    public int getEducaID() {
        return EducaID;
    }

    public String getEnglishEduca() {
        return EnglishEduca;
    }

    public void setEduca(String Educa) {
        this.Educa = Educa;
    }

    public void setEducaID(int EducaID) {
        this.EducaID = EducaID;
    }

    public void setEnglishEduca(String EnglishEduca) {
        this.EnglishEduca = EnglishEduca;
    }
}
