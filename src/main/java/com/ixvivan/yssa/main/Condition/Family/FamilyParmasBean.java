/*
 * Holds the parameters for family-member requests, all as Strings: ids, a code, passwords, profile
 * fields and two permission values. Because it implements Serializable, the whole object can be
 * written to a Bundle or stream. Jurisdiction and FamilyRights start as "2" and the profile fields
 * start as empty strings, while UserId, Code and the three password fields start as null.
 */
package com.ixvivan.yssa.main.Condition.Family;

import java.io.Serializable;

public class FamilyParmasBean implements Serializable {
    /**
     * A String here, unlike the int id that the condition page passes around.
     */
    private String UserId;
    private String Code;
    /**
     * Defaults to "2", the value for which the condition page shows the add button and enables
     * swipe.
     */
    private String Jurisdiction = "2";
    private String PassWord;
    /**
     * Also defaults to "2", so a caller that never sets it still sends that value.
     */
    private String FamilyRights = "2";
    /**
     * Like PassWord and PassWordFirm, this field has no default and is stored exactly as given;
     * nothing in this class compares or transforms the three passwords.
     */
    private String PassWordCut;
    private String PassWordFirm;
    /**
     * The profile fields start as empty strings rather than null, so a getter called before its
     * setter returns "".
     */
    private String ImagePathBase64 = "";
    private String NickName = "";
    private String Tel = "";
    private String heto = "";
    private String meto = "";
    /**
     * Stored as a free-form String; nothing here checks its format.
     */
    private String Birthday = "";

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        Jurisdiction = jurisdiction;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getPassWordFirm() {
        return PassWordFirm;
    }

    public void setPassWordFirm(String passWordFirm) {
        PassWordFirm = passWordFirm;
    }

    public String getImagePathBase64() {
        return ImagePathBase64;
    }

    public void setImagePathBase64(String imagePathBase64) {
        ImagePathBase64 = imagePathBase64;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPassWordCut() {
        return PassWordCut;
    }

    public void setPassWordCut(String passWordCut) {
        PassWordCut = passWordCut;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getHeto() {
        return heto;
    }

    public void setHeto(String heto) {
        this.heto = heto;
    }

    public String getMeto() {
        return meto;
    }

    public void setMeto(String meto) {
        this.meto = meto;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getFamilyRights() {
        return FamilyRights;
    }

    public void setFamilyRights(String familyRights) {
        FamilyRights = familyRights;
    }
}
