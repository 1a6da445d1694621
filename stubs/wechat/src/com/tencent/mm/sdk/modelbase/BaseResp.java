/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the WeChat SDK, written from this app's
 * callers: the answer the WeChat app sends back, read through errCode and ErrCode.ERR_OK (the
 * user agreed); a cancelled or refused sign-in carries ERR_USER_CANCEL or ERR_AUTH_DENIED.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
}
