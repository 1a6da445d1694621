/*
 * Wraps a list of AccountBean entries, each carrying one UPlanId string. Account is null until
 * setAccount is called, and the list is stored by reference rather than copied.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GETUserPlanRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String UPlanId;

        public String getUPlanId() {
            return UPlanId;
        }

        public void setUPlanId(String UPlanId) {
            this.UPlanId = UPlanId;
        }
    }
}
