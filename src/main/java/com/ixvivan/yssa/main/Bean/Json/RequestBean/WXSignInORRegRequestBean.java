/*
 * Request payload with an Account list of entries carrying three strings and an int Sex. The field
 * types line up with WeiXinUserInfoResultBean, whose getSex() also returns an int, so those values
 * copy across without conversion.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class WXSignInORRegRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Openid;
        private String Nickname;
        private int Sex;
        private String Headimgurl;

        public void setOpenid(String Openid) {
            this.Openid = Openid;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public void setHeadimgurl(String Headimgurl) {
            this.Headimgurl = Headimgurl;
        }
    }
}
