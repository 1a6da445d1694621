/*
 * Request payload with an Account list whose entries carry one Sex value as a string, whereas
 * WXSignInORRegRequestBean holds Sex as an int.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class FamilyListRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Sex;

        public void setSex(String Sex) {
            this.Sex = Sex;
        }
    }
}
