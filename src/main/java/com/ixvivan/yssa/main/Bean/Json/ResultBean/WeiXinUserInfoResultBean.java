/*
 * Only four keys are kept. sex arrives as an int, which matches the int Sex of
 * WXSignInORRegRequestBean but not the string Sex of the password and phone sign-in payloads.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

/**
 * 微信sns/userinfo的回复
 */
public class WeiXinUserInfoResultBean {
    private String unionid;
    private String nickname;
    private int sex;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
