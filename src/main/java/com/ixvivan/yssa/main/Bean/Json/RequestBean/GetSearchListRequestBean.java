/*
 * Carries a list of AccountBean entries, each pairing a SearchKey string with an int cate. Account
 * is null until setAccount is called.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GetSearchListRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String SearchKey;
        /**
         * Because cate is a primitive int, it can never be absent: an entry built without setCate
         * reports 0, which cannot be told apart from an explicit 0.
         */
        private int cate;

        public String getSearchKey() {
            return SearchKey;
        }

        public void setSearchKey(String SearchKey) {
            this.SearchKey = SearchKey;
        }

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }
    }
}
