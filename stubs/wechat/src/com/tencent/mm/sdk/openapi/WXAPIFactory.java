/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the WeChat SDK, together with the WeChat
 * app it talks to (there is none on this host). Written from this app's callers:
 * registerApp records the app id; sendReq(SendAuth.Req) answers as the WeChat app would once the
 * user agrees, by starting <package>.wxapi.WXEntryActivity with a SendAuth.Resp (ERR_OK, a fresh
 * random authorisation code, the request's state); handleIntent reads that answer from the Intent
 * and hands it to the handler's onResp. The code is exchanged at the OAuth endpoints that the
 * app's WeChat API base setting points at.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public class WXAPIFactory {

    /** App ids registered with the WeChat app. */
    private static final Set<String> registered = new HashSet<String>();
    private static final SecureRandom random = new SecureRandom();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context, appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context, appId);
    }

    private static class WXApi implements IWXAPI {
        private final Context context;
        private String appId;

        WXApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            synchronized (registered) {
                registered.add(appId);
            }
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            synchronized (registered) {
                if (!registered.contains(appId)) {
                    Log.e("WXAPIFactory", "sendReq: app id not registered: " + appId);
                    return false;
                }
            }
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = newCode();
            resp.state = ((SendAuth.Req) req).state;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            String packageName = context.getPackageName();
            Intent intent = new Intent();
            intent.setClassName(packageName, packageName + ".wxapi.WXEntryActivity");
            intent.putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            SendAuth.Resp resp = intent == null ? null : SendAuth.Resp.fromBundle(intent.getExtras());
            if (resp == null) {
                return false;
            }
            handler.onResp(resp);
            return true;
        }

        private static String newCode() {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder code = new StringBuilder();
            for (byte b : bytes) {
                code.append(String.format("%02x", b & 0xff));
            }
            return code.toString();
        }
    }
}
