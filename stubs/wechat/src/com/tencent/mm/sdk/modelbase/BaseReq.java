/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseReq of the WeChat SDK, written from this app's
 * callers: the request a third-party app hands to IWXAPI.sendReq (here only SendAuth.Req).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
