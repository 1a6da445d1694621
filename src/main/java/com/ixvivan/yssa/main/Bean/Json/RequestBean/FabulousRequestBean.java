/*
 * Request payload with an Account list of entries made of four int fields. Each field defaults to
 * 0, so an unset field is indistinguishable from an explicit 0; set every field that is meant to
 * be sent.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class FabulousRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserId;
        private int ToId;
        private int Type;
        private int RequestType;

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setToId(int ToId) {
            this.ToId = ToId;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setRequestType(int RequestType) {
            this.RequestType = RequestType;
        }
    }
}
