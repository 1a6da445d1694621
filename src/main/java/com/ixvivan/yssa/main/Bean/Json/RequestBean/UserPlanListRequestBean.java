/*
 * Holds a list of AccountBean entries, each with a single Id kept as a String. Account stays null
 * until setAccount stores the caller's list reference.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class UserPlanListRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {

        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }
    }
}
