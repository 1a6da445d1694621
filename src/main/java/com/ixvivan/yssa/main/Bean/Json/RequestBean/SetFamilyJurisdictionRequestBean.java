/*
 * Wraps a list of AccountBean entries, each tying a UserId to an ObjectId with an int Jurisdiction
 * value. Account is null until setAccount runs.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class SetFamilyJurisdictionRequestBean {

    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserId;
        private int ObjectId;
        /**
         * All three fields are primitive ints with no range check, so an entry built without
         * setters holds 0 for each, and nothing here rejects it.
         */
        private int Jurisdiction;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public int getObjectId() {
            return ObjectId;
        }

        public void setObjectId(int objectId) {
            ObjectId = objectId;
        }

        public int getJurisdiction() {
            return Jurisdiction;
        }

        public void setJurisdiction(int jurisdiction) {
            Jurisdiction = jurisdiction;
        }
    }
}
