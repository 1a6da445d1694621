/*
 * Request payload with an Account list of entries made only of string fields. It matches
 * WXSignInPWDRequestBean except that Code takes the place of the two password fields. Unset fields
 * stay null.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class WXSignInPhoneRequestBean {
    private List<AccountBean> Account;

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Openid;
        private String Nickname;
        private String Sex;
        private String Headimgurl;
        private String Tel;
        private String Code;

        public void setOpenid(String Openid) {
            this.Openid = Openid;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public void setHeadimgurl(String Headimgurl) {
            this.Headimgurl = Headimgurl;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }
}
