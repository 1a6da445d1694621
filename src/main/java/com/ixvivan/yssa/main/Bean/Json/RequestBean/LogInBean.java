/*
 * Holds a list of AccountBean entries, each with a Tel and a PassWord string. The list is stored
 * by reference, so later changes the caller makes to it show up here.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class LogInBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        /**
         * Both fields are null until their setters run, and no check is made here on their format
         * or emptiness.
         */
        private String PassWord;
        private String Tel;

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }
    }
}
