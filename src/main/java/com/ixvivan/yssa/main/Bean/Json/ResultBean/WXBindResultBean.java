/*
 * Reply shape with only Code and Message; any Desc in the reply has no field here.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

public class WXBindResultBean {
    private int Code;
    private String Message;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }
}
