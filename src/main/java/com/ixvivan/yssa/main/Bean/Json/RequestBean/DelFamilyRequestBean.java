/*
 * Carries AccountBean entries in the Account list, each naming a userid and a familyid as ints.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class DelFamilyRequestBean {

    /**
     * Null until setAccount is called, and both ids in a new entry start at 0.
     */
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int userid;
        private int familyid;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getFamilyid() {
            return familyid;
        }

        public void setFamilyid(int familyid) {
            this.familyid = familyid;
        }
    }
}
