/*
 * Mirrors a list-of-AccountBean wrapper with UserID, NickName and Sex, but keeps the image slot as
 * an OkHttp MultipartBody.Builder instead of text. Account is null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

import okhttp3.MultipartBody;

public class RegistInfoCompleteTestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserID;
        /**
         * Despite its name, this field holds a MultipartBody.Builder, not a String. The getter
         * hands back the same builder, so any parts added through it change this bean's state.
         */
        private MultipartBody.Builder ImagePathBase64;
        private String NickName;
        private int Sex;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public MultipartBody.Builder getImagePathBase64() {
            return ImagePathBase64;
        }

        public void setImagePathBase64(MultipartBody.Builder imagePathBase64) {
            ImagePathBase64 = imagePathBase64;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }
    }
}
