/*
 * The lowercase, underscored field names match the reply keys exactly, and renaming a field would
 * stop it from being filled.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * 微信sns/oauth2/access_token的回复
 */
public class WeiXinResultBean {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
