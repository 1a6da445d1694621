/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPI of the WeChat SDK, written from this app's
 * callers: registerApp, sendReq and handleIntent. WXAPIFactory makes the instances.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
