/*
 * Wraps the request data in a list of AccountBean entries under Account, each pairing an int
 * UPlanId with an int userid.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class APLDelUserPlanRequestBean {

    /**
     * Has no initializer, so getAccount returns null until setAccount is called, and both ids in a
     * new entry start at 0.
     */
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UPlanId;
        private int userid;

        public int getUPlanId() {
            return UPlanId;
        }

        public void setUPlanId(int UPlanId) {
            this.UPlanId = UPlanId;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
