/*
 * Request payload with an Account list of entries made of three int fields. An entry whose setter
 * was never called still holds 0 for that field rather than null, so it cannot be told apart from
 * a deliberate 0.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class ADDFavoriteslistRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserId;
        private int Type;
        private int ExternalID;

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setExternalID(int ExternalID) {
            this.ExternalID = ExternalID;
        }
    }
}
