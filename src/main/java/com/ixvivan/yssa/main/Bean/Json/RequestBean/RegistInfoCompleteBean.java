/*
 * Wraps a list of AccountBean entries, each holding an int UserID, a NickName, an int Sex and an
 * image carried as a String. Account is null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class RegistInfoCompleteBean {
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
         * Whatever text is set here is returned as is; no encoding or decoding happens in this
         * class.
         */
        private String ImagePathBase64;
        private String NickName;
        /**
         * Sex is an int with no range check, and an unset value reads as 0.
         */
        private int Sex;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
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

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }
    }
}
