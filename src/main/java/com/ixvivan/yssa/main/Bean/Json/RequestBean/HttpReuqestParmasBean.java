/*
 * Outer envelope around a request payload: Method, TimeStamp and Sign sit at top level beside
 * Data, which is typed Object so that any payload class fits. Sign has a setter but no getter, so
 * it is only ever written here.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

/**
 * 请求信封：Method选择接口（如"API.WXSignIn"），Data是一个请求bean（没有时不发送），Sign由OkHttpDataUtils填写
 */
public class HttpReuqestParmasBean {
    private String Method;
    private String TimeStamp;
    private Object Data;
    private String Sign;

    public String getMethod() {
        return Method;
    }

    public void setMethod(String Method) {
        this.Method = Method;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }
}
