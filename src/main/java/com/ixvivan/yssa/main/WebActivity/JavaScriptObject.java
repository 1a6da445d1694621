package com.ixvivan.yssa.main.WebActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * Object the page reaches as "myObj". Its methods run on the WebView's script thread, so the
 * toast is posted to the main thread.
 */
public class JavaScriptObject {

    private Context context;
    private Handler mhandler = new Handler(Looper.getMainLooper());

    public JavaScriptObject(Context context) {
        this.context = context;
    }

    /**
     * 页面调用：shows the text the page passes in.
     */
    @JavascriptInterface
    public void funFromAndroid(final String msg) {
        Log.e("LOG_TAG", "页面调用funFromAndroid：" + msg);
        mhandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
