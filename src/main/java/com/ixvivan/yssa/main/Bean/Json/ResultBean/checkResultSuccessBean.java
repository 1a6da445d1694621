/*
 * Every field has both a getter and a setter, so an instance is built by hand with setCode,
 * setMessage and setApiMethod. Until they are called, Code is 0 and both strings are null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * 本地的结果标签：回复的Code、Message和发出请求的接口名（如"API.checkUserTel"），不走网络
 */
public class checkResultSuccessBean {
    private int Code;
    private String Message;
    private String ApiMethod;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getApiMethod() {
        return ApiMethod;
    }

    public void setApiMethod(String ApiMethod) {
        this.ApiMethod = ApiMethod;
    }
}
