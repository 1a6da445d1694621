/*
 * Carries a list of AccountBean entries, each bundling five values: Tel, Code, PassWord,
 * PassWordCut and Source. Account is null until set and is kept by reference.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class RegistBean {
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private String Tel;
        private String Code;
        private String PassWord;
        /**
         * PassWordCut is a separate field from PassWord; nothing in this class compares the two or
         * requires them to match.
         */
        private String PassWordCut;
        /**
         * Source is a primitive int, so it reads as 0 when never set rather than being absent.
         */
        private int Source;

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

        public String getPassWordCut() {
            return PassWordCut;
        }

        public void setPassWordCut(String PassWordCut) {
            this.PassWordCut = PassWordCut;
        }

        public int getSource() {
            return Source;
        }

        public void setSource(int Source) {
            this.Source = Source;
        }
    }
}
