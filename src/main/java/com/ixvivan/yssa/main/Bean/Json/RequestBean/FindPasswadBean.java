/*
 * Carries password-reset input as AccountBean entries in the Account list, each with a phone, a
 * code and two password strings.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class FindPasswadBean {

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
         * 手机号
         */
        private String Tel;
        /**
         * 密码
         */
        private String PassWord;
        /**
         * 再次密码
         */
        private String PassWordCut;
        /**
         * A String, so leading zeros in the code survive exactly as typed.
         */
        private String Code;

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        /**
         * PassWord and PassWordCut are only stored, and this class never compares them, so any
         * check that they match must happen elsewhere.
         */
        public String getPassWordCut() {
            return PassWordCut;
        }

        public void setPassWordCut(String PassWordCut) {
            this.PassWordCut = PassWordCut;
        }
    }
}
