/*
 * Request payload with an Account list whose entries carry a single string Id; the list, not a
 * lone object, sits under the Account key.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AccMsgRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Id;

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
