/*
 * Wraps a list of AccountBean entries, each with one int UPId. The id is numeric here, while
 * GETUserPlanRequestBean keeps its UPlanId as a String.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class UserPlanWeekFrequencyRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UPId;

        public int getUPId() {
            return UPId;
        }

        public void setUPId(int UPId) {
            this.UPId = UPId;
        }
    }
}
