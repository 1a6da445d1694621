/*
 * Holds one family-list entry: family name, nickname, an integer Jurisdiction, an ImagePathBase64
 * string, the member's Userid and a CumulativeTime. All of them are read and written through plain
 * getters and setters, with no checks.
 */
package com.ixvivan.yssa.main.Condition.Family;

public class FamilyListBean {

    /**
     * FamilyName : 家族名称
     * ImagePathBase64 : 头像
     * Userid : 用户id
     */

    private String FamilyName;
    /**
     * Kept as an int here, while the condition page and FamilyParmasBean handle Jurisdiction as a
     * String such as "1" or "2".
     */
    private int Jurisdiction;
    private String ImagePathBase64;
    private String NickName;
    private int Userid;
    private int CumulativeTime;

    public String getFamilyName() {
        return FamilyName;
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = FamilyName;
    }

    public int getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(int Jurisdiction) {
        this.Jurisdiction = Jurisdiction;
    }

    public String getImagePathBase64() {
        return ImagePathBase64;
    }

    public void setImagePathBase64(String ImagePathBase64) {
        this.ImagePathBase64 = ImagePathBase64;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getUserid() {
        return Userid;
    }

    public void setUserid(int Userid) {
        this.Userid = Userid;
    }

    public int getCumulativeTime() {
        return CumulativeTime;
    }

    public void setCumulativeTime(int CumulativeTime) {
        this.CumulativeTime = CumulativeTime;
    }
}
