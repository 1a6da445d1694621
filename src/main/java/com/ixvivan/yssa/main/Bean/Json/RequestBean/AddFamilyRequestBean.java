/*
 * Collects the values for adding a family member as AccountBean entries in the Account list. Each
 * entry holds a code, a permission, a phone, two password entries, a user id, profile fields and
 * family rights, all as Strings. Setters store values as given, and no field is parsed, compared
 * or checked here.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AddFamilyRequestBean {

    /**
     * Starts null, so getAccount returns null until a list is set.
     */
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Code;
        /**
         * 权限
         */
        private String Jurisdiction;
        /**
         * 手机号
         */
        private String Tel;
        /**
         * 密码
         */
        private String PassWord;
        /**
         * 再次密码
         */
        private String PassWordCut;
        /**
         * Kept as a String, unlike the int UserId in AddUserPlanDetailRequestBean, so a numeric id
         * has to be turned into text before setUserId.
         */
        private String UserId;
        /**
         * heto and meto are stored and returned unchanged, and the class gives them no further
         * meaning.
         */
        private String heto;
        private String meto;
        /**
         * Stored as text only, and the bean never encodes or decodes image data, so the caller
         * supplies the finished string.
         */
        private String ImagePathBase64;//头像
        private String NickName;//名字
        private String Birthday;//生日
        private String FamilyRights;//家庭权限
        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getJurisdiction() {
            return Jurisdiction;
        }

        public void setJurisdiction(String Jurisdiction) {
            this.Jurisdiction = Jurisdiction;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        /**
         * PassWord and PassWordCut are kept side by side, and this class never compares them, so
         * any match check happens outside the bean.
         */
        public String getPassWordCut() {
            return PassWordCut;
        }

        public void setPassWordCut(String PassWordCut) {
            this.PassWordCut = PassWordCut;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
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
}
