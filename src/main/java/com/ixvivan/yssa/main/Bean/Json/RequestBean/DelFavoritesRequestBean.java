/*
 * Request payload with an Account list of entries holding two ints, UserId and Id. An entry built
 * without calling a setter carries 0 for that field.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class DelFavoritesRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserId;
        private int Id;

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
