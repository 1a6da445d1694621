/*
 * Wraps a list of static DescBean entries, each holding only an int UserID. The list starts null,
 * and there is no Code or Message field.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

public class UserDecBean {

    private List<DescBean> Desc;

    public List<DescBean> getDesc() {
        return Desc;
    }

    public void setDesc(List<DescBean> Desc) {
        this.Desc = Desc;
    }

    public static class DescBean {

        private int UserID;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }
    }
}
