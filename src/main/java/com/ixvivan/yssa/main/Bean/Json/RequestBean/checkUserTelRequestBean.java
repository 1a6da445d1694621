/*
 * Request payload with an Account list whose entries carry a single Tel, held as a string so that
 * leading zeros and formatting survive.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class checkUserTelRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Tel;

        public void setTel(String Tel) {
            this.Tel = Tel;
        }
    }
}
