/*
 * Request payload with an Account list whose entries carry only an Openid string, the smallest of
 * the sign-in payloads.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class WXSignInRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Openid;

        public void setOpenid(String Openid) {
            this.Openid = Openid;
        }
    }
}
