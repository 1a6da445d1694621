/*
 * Reply shape with an int Code and an int Desc, both read-only through getters.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * Desc是新加入的用户方案id
 */
public class AddUserPlanResultBean {
    private int Code;
    private int Desc;

    public int getCode() {
        return Code;
    }

    public int getDesc() {
        return Desc;
    }
}
