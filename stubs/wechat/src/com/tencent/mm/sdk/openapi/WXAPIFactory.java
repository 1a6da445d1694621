/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the WeChat SDK, together with the WeChat
 * app it talks to (there is none on this host). Written from this app's callers:
 * registerApp records the app id; sendReq(SendAuth.Req) answers as the WeChat app would, by
 * starting <package>.wxapi.WXEntryActivity with a SendAuth.Resp carrying the request's state and
 * the user's answer, which System property "yssa.wechat.answer" gives: "agree" (the default:
 * ERR_OK and a fresh authorisation code), "cancel" (ERR_USER_CANCEL) or "deny" (ERR_AUTH_DENIED),
 * both without a code; a list ("cancel,agree") gives one answer a request, the last one repeating. handleIntent reads that answer from the Intent and hands it to the
 * handler's onResp. A code holds for the app id it was requested with: its last 8 characters are
 * the start of md5(app id + its first 32), which the OAuth endpoints (the backend replacement, where
 * the app's WeChat API base setting points) check when the code is exchanged.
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

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public class WXAPIFactory {

    /** App ids registered with the WeChat app. */
    private static final Set<String> registered = new HashSet<String>();
    private static final SecureRandom random = new SecureRandom();
    /** Sign-in requests answered so far. */
    private static int asked;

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
            String[] answers = System.getProperty("yssa.wechat.answer", "agree").split(",");
            String answer = answers[Math.min(asked++, answers.length - 1)].trim();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = answer.equals("cancel") ? BaseResp.ErrCode.ERR_USER_CANCEL
                    : answer.equals("deny") ? BaseResp.ErrCode.ERR_AUTH_DENIED : BaseResp.ErrCode.ERR_OK;
            resp.code = resp.errCode == BaseResp.ErrCode.ERR_OK ? newCode(appId) : null;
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

        private static String newCode(String appId) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            String code = hex(bytes);
            try {
                byte[] sum = MessageDigest.getInstance("MD5").digest((appId + code).getBytes(StandardCharsets.UTF_8));
                return code + hex(sum).substring(0, 8);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String hex(byte[] bytes) {
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        }
    }
}
