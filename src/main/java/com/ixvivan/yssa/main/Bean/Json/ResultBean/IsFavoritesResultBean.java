/*
 * Reply shape with an int Code and an int Desc, so a Desc that is not a number cannot map here.
 * Api is the only field with a setter.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * Desc是数字（收藏id、未读条数等）；Api由BasePresenter在本地标上发出请求的接口名
 */
public class IsFavoritesResultBean {
    private int Code;
    private String Message;
    private int Desc;
    private String Api;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public int getDesc() {
        return Desc;
    }

    public String getApi() {
        return Api;
    }

    public void setApi(String Api) {
        this.Api = Api;
    }
}
