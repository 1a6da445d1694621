/*
 * Request payload with an Account list of entries pairing an int UserID with a string NickName;
 * UserID has a capital D here, and that exact spelling is the key that is sent.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class UpdateNickNameRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserID;
        private String NickName;

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }
    }
}
