/*
 * Holds a list of AccountBean entries, each pairing an int UserID with an OldPassWord string.
 * Account is null until set and is kept by reference.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class VerificationOldPasswordRequestBean {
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
         * OldPassWord is stored exactly as given, with no trimming or null check, and UserID reads
         * as 0 if never set.
         */
        private String OldPassWord;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getOldPassWord() {
            return OldPassWord;
        }

        public void setOldPassWord(String oldPassWord) {
            OldPassWord = oldPassWord;
        }
    }
}
