/*
 * Stand-in for com.tencent.mm.sdk.modelmsg.SendAuth of the WeChat SDK, written from this app's
 * callers: the sign-in request (scope, state) and its answer (code, plus the request's state).
 * The answer travels to the app's WXEntryActivity as Intent extras.
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        private static final String KEY_CODE = "_wxapi_sendauth_resp_code";
        private static final String KEY_STATE = "_wxapi_sendauth_resp_state";
        private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";

        public String code;
        public String state;

        public void toBundle(Bundle bundle) {
            bundle.putInt(KEY_ERR_CODE, errCode);
            bundle.putString(KEY_CODE, code);
            bundle.putString(KEY_STATE, state);
        }

        /** Reads an answer written by toBundle; null when the bundle holds none. */
        public static Resp fromBundle(Bundle bundle) {
            if (bundle == null || !bundle.containsKey(KEY_CODE)) {
                return null;
            }
            Resp resp = new Resp();
            resp.errCode = bundle.getInt(KEY_ERR_CODE);
            resp.code = bundle.getString(KEY_CODE);
            resp.state = bundle.getString(KEY_STATE);
            return resp;
        }
    }
}
