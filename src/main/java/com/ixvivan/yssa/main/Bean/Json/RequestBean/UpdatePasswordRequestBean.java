/*
 * Wraps a list of AccountBean entries, each carrying an int UserID plus OldPassWord, PassWord and
 * PassWordCut strings. Account is null until setAccount is called.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class UpdatePasswordRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserID;
        private String OldPassWord;
        /**
         * The three password strings are independent fields; nothing here checks that PassWord and
         * PassWordCut match or that either differs from OldPassWord.
         */
        private String PassWord;
        /**
         * Each string stays null until its setter runs, while UserID reads as 0 when unset.
         */
        private String PassWordCut;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getOldPassWord() {
            return OldPassWord;
        }

        public void setOldPassWord(String OldPassWord) {
            this.OldPassWord = OldPassWord;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getPassWordCut() {
            return PassWordCut;
        }

        public void setPassWordCut(String PassWordCut) {
            this.PassWordCut = PassWordCut;
        }
    }
}
