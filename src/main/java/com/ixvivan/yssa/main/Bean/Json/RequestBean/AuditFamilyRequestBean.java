/*
 * Request payload with an Account list of entries that pair an int Id with an int IsPass. Both
 * fields hold 0 until their setter is called.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AuditFamilyRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int Id;
        private int IsPass;

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }
    }
}
