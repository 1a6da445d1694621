/*
 * Holds a list of AccountBean entries, each pairing an int UserID with an image string named
 * ImagePathBase64. Account is null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class UpdateHeadPortraitRequestBean {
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
         * The string is stored and returned exactly as given, with no encoding, size limit or null
         * check in this class.
         */
        private String ImagePathBase64;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getImagePathBase64() {
            return ImagePathBase64;
        }

        public void setImagePathBase64(String ImagePathBase64) {
            this.ImagePathBase64 = ImagePathBase64;
        }
    }
}
