/*
 * Holds a list of AccountBean entries, each with one Userid kept as a String, unlike the int user
 * ids elsewhere in this package. Account is null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class SeeFamilyRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Userid;

        public String getUserid() {
            return Userid;
        }

        public void setUserid(String Userid) {
            this.Userid = Userid;
        }
    }
}
