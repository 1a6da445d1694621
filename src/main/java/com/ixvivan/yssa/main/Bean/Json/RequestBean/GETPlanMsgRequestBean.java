/*
 * Request payload with an Account list whose entries carry a single Planid, held as a string
 * rather than a number.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GETPlanMsgRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Planid;

        public void setPlanid(String Planid) {
            this.Planid = Planid;
        }
    }
}
