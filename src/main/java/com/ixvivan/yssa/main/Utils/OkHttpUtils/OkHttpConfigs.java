/*
 * Server addresses, all built on ServerUrl. ServerUrl is read once from a system property when the
 * class loads, and each address below appends a path to it.
 */
package com.ixvivan.yssa.main.Utils.OkHttpUtils;

/**
 * 服务器地址配置。服务器地址是一个设置：系统属性"yssa.server"，默认http://127.0.0.1:18866（本机）。
 */
public class OkHttpConfigs {
    public static final String ServerUrl = System.getProperty("yssa.server", "http://127.0.0.1:18866");
    /**
     * 唯一的接口地址：POST JSON请求体，按其中的Method分发
     */
    public static final String ApiUrl = ServerUrl + "/api";
    /**
     * 经络穴位网页，后接穴位ID
     */
    public static final String HoleUrl = ServerUrl + "/hole/";
    /**
     * 微信OAuth接口（oauth2/access_token、userinfo）的根地址
     */
    public static final String WeiXinApiUrl = ServerUrl + "/sns/";
}
