/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPIEventHandler of the WeChat SDK, written from this
 * app's callers: what IWXAPI.handleIntent hands the WeChat app's requests and answers to.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
