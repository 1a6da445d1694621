/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the WeChat SDK, written from this app's
 * callers: the answer the WeChat app sends back, read through errCode and ErrCode.ERR_OK.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
