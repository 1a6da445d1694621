/*
 * Carries plan detail entries in the Account list. Each entry has a CMode string, an int
 * TreatmentTime, the user and plan ids as ints, and a Mac string.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AddUserPlanDetailRequestBean {

    /**
     * Null until setAccount is called.
     */
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        /**
         * A String whose accepted values are not checked here.
         */
        private String CMode;
        /**
         * An int with no unit stated in the code, starting at 0 and stored exactly as set.
         */
        private int TreatmentTime;
        private int UserId;
        private int UPlanId;
        private String Mac;

        public String getCMode() {
            return CMode;
        }

        public void setCMode(String CMode) {
            this.CMode = CMode;
        }

        public int getTreatmentTime() {
            return TreatmentTime;
        }

        public void setTreatmentTime(int TreatmentTime) {
            this.TreatmentTime = TreatmentTime;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getUPlanId() {
            return UPlanId;
        }

        public void setUPlanId(int UPlanId) {
            this.UPlanId = UPlanId;
        }

        public String getMac() {
            return Mac;
        }

        public void setMac(String Mac) {
            this.Mac = Mac;
        }
    }
}
