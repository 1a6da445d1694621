/*
 * Holds a list of AccountBean entries with a single int mtid each. The list reference is kept as
 * passed, and an unset mtid reads back as 0.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GetMtMsgRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int mtid;

        public int getMtid() {
            return mtid;
        }

        public void setMtid(int mtid) {
            this.mtid = mtid;
        }
    }
}
