/*
 * Wraps a list of AccountBean entries, each holding an int userId plus Cont and Type strings.
 * Account is null until setAccount is called.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class ProposalRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        /**
         * Unlike the user id fields in the other beans, this one starts lower case as userId,
         * while Cont and Type start upper case; any name-based mapping sees these exact spellings.
         */
        private int userId;
        private String Cont;
        private String Type;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCont() {
            return Cont;
        }

        public void setCont(String cont) {
            Cont = cont;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
