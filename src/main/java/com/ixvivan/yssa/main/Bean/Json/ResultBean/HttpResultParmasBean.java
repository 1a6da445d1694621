/*
 * Generic reply envelope in which Desc is typed Object, so any JSON shape fits, and one of the
 * specific result beans is needed to read it as typed fields.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * 回复信封：Code为10000表示成功，Desc是各接口自己的内容
 */
public class HttpResultParmasBean {
    private int Code;
    private String Message;
    private Object Desc;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public Object getDesc() {
        return Desc;
    }
}
