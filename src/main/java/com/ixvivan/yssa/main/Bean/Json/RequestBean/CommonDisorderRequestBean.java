/*
 * Request payload whose list sits under lowercase dt rather than Account; each entry holds one int
 * Userid.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class CommonDisorderRequestBean {
    private List<DtBean> dt;

    public void setDt(List<DtBean> dt) {
        this.dt = dt;
    }

    public static class DtBean {
        private int Userid;

        public void setUserid(int Userid) {
            this.Userid = Userid;
        }
    }
}
