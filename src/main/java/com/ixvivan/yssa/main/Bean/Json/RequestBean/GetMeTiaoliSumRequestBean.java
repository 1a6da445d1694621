/*
 * Wraps a list of AccountBean entries, each holding one int UserId. Account is null until set, and
 * a UserId that was never set reads as 0 rather than null.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GetMeTiaoliSumRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserId;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }
}
