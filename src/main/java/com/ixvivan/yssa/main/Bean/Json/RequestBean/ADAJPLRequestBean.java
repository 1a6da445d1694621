/*
 * Request payload whose only top-level key is Account, a list of records with string fields. No
 * getters exist, so a serialiser must read the private fields directly, and each field name,
 * capitals included, becomes the key that is sent.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class ADAJPLRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String LoreId;
        private String UserId;
        private String Title;
        private String Intro;
        private String Reply;

        public void setLoreId(String LoreId) {
            this.LoreId = LoreId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public void setReply(String Reply) {
            this.Reply = Reply;
        }
    }
}
