/*
 * Reply shape exposing only Message; Desc is typed String and has no getter.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * Desc不是对象（如空文本）的回复，AddFamilyResultBean解析失败时用它
 */
public class EmptyDecResultBean {
    private String Message;
    /**
     * 只为限定回复的形状：Desc是对象或数组时解析失败
     */
    private String Desc;

    public String getMessage() {
        return Message;
    }
}
