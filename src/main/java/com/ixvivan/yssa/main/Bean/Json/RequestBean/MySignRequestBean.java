/*
 * Request payload with an Account list whose entries hold one int Id, which stays 0 until setId is
 * called.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class MySignRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int Id;

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
