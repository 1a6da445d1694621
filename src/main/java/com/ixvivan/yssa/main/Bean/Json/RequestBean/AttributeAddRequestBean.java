/*
 * Carries AccountBean entries in the Account list, each pairing an int PlanId with an int UserID.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AttributeAddRequestBean {

    /**
     * Starts null, so setAccount must run before getAccount returns a list.
     */
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        /**
         * Both ids start at 0 until set.
         */
        private int PlanId;
        private int UserID;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int PlanId) {
            this.PlanId = PlanId;
        }
    }
}
