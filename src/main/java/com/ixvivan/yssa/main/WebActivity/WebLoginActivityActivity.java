/*
 * Loads a bundled HTML asset into a JavaScript-enabled WebView, exposes a Java object to that page
 * under the name myObj, and lets a tap on the title call back into the page's funFromjs function.
 * The order of steps in onCreate matters: the client, encoding, JavaScript switch and bridge
 * object are all set before loadUrl, so the first page load sees them.
 */
package com.ixvivan.yssa.main.WebActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivan.yssa.main.R;

/**
 * WebView学习案例
 */
public class WebLoginActivityActivity extends Activity {


    private WebView wvLogin;
    private TextView tv_title;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_login_activity);
        tv_title=(TextView) findViewById(R.id.tv_title);

        wvLogin = (WebView) findViewById(R.id.wv_login);


        // Both overrides defer to the default behaviour; having a client set at all keeps link
        // navigation inside this WebView instead of handing URLs to another app.
        wvLogin.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }
        });


        //设置编码
        wvLogin.getSettings().setDefaultTextEncodingName("utf-8");
        //支持javascript
        wvLogin.getSettings().setJavaScriptEnabled(true);

        // Registered before loadUrl because a bridge object only becomes visible to page scripts
        // on the next page load.
        wvLogin.addJavascriptInterface(new JavaScriptObject(this), "myObj");

        wvLogin.loadUrl("file:///android_asset/hellotest.html");



        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A javascript: URL runs in the current page, so this only works once
                // hellotest.html has loaded, and it relies on JavaScript being enabled above.
                wvLogin.loadUrl("javascript:funFromjs()");
                Toast.makeText(WebLoginActivityActivity.this,"调用javascript:funFromjs()",Toast.LENGTH_LONG).show();
            }
        });
    }
}
