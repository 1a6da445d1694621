/*
 * Wraps a list of AccountBean entries, each carrying one AcupointId kept as a String rather than a
 * number, so any text passes through unchanged. Account is null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class GetXueWeiMsgRequestBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String AcupointId;

        public String getAcupointId() {
            return AcupointId;
        }

        public void setAcupointId(String AcupointId) {
            this.AcupointId = AcupointId;
        }
    }
}
