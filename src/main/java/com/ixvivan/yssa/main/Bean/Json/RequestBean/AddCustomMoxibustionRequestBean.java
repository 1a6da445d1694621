/*
 * Carries entries in the Account list, each with a user id and a title, both stored as Strings
 * exactly as set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AddCustomMoxibustionRequestBean {

    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        /**
         * Held as a String here, unlike the int user ids in several sibling request beans, so a
         * numeric id has to be turned into text before setUserid.
         */
        private String Userid;
        private String title;

        public String getUserid() {
            return Userid;
        }

        public void setUserid(String Userid) {
            this.Userid = Userid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
