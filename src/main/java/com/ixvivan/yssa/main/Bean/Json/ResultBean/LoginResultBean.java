/*
 * Reply shape with Code, Message and a Desc list of entries holding an int UserID. Reading the
 * first UserID needs a size check, because get(0) on the empty default list throws.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class LoginResultBean {
    private int Code;
    private String Message;
    private List<DescBean> Desc = new ArrayList<DescBean>();

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public List<DescBean> getDesc() {
        return Desc;
    }

    public static class DescBean {
        private int UserID;

        public int getUserID() {
            return UserID;
        }
    }
}
