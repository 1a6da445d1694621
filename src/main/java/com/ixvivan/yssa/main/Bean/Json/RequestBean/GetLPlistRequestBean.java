/*
 * Request payload with an Account list of entries holding an Id plus PageSize and PageIndex ints.
 * Nothing here checks ranges, so whatever is set, 0 or negative included, is passed on unchanged.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GetLPlistRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int Id;
        private int PageSize;
        private int PageIndex;

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }
    }
}
