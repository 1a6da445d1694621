/*
 * Wraps one search text in each AccountBean entry inside the Account list.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AutomaticCompletionRequestBean {

    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        /**
         * The field and its accessors spell it SearchWrod, so code reaching it by name must use
         * that exact spelling.
         */
        private String SearchWrod;

        public String getSearchWrod() {
            return SearchWrod;
        }

        public void setSearchWrod(String SearchWrod) {
            this.SearchWrod = SearchWrod;
        }
    }
}
