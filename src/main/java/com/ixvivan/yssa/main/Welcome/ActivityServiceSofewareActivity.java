/*
 * Shows four clause pages (service terms, privacy, community rules, community pact) in one screen,
 * with one WebView per page, and switches between them when one of four tab labels is tapped.
 * onCreate builds the four WebViews, picks the starting page from the "Type" intent extra, loads
 * it and puts it in llWeb. onClick reads the tapped tab's tag, and SetWebview swaps the visible
 * WebView and the title. SelectPosition is the shared state: it is the index into webViews,
 * HttpUrl and Titles for the page currently attached. onDestroy detaches and destroys all four
 * WebViews.
 */
package com.ixvivan.yssa.main.Welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.R;

/**
 * 服务条款界面
 */
public class ActivityServiceSofewareActivity extends Activity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.wv_login)
    WebView wvLogin;
    @InjectView(R.id.tv_software_server1)
    TextView tvSoftwareServer1;
    @InjectView(R.id.tv_software_server2)
    TextView tvSoftwareServer2;
    @InjectView(R.id.tv_software_server3)
    TextView tvSoftwareServer3;
    @InjectView(R.id.tv_software_server4)
    TextView tvSoftwareServer4;
    @InjectView(R.id.ll_web)
    LinearLayout llWeb;
    @InjectView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Index of the page now shown in llWeb; SetWebview relies on it to know which WebView to
     * remove before attaching the new one.
     */
    private int SelectPosition = 0;
    private WebView webView;
    private WebView webView1;
    private WebView webView2;
    private WebView webView3;
    private WebView[] webViews;

    /**
     * Indexed in step with webViews, Titles and the tab tags 0 to 3, so entry i is the page for
     * tab i.
     */
    private String[] HttpUrl = new String[]{"http://www.clause-site.example/Clause/ServiceProvision.htm",
            "http://www.clause-site.example/Clause/PrivacyClause.htm", "http://www.clause-site.example/Clause/CommunityManagementRules.htm",
            "http://www.clause-site.example/Clause/AICommunityProbiotic.htm"};

    private String[] Titles = new String[]{"服务条款","隐私条款","社区规范","社区公约"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_sofeware);
        ButterKnife.inject(this);
        // Falls back to 0 (service terms) when the extra is absent; the value indexes the
        // four-element arrays directly, so callers must pass 0 to 3.
        SelectPosition = getIntent().getIntExtra("Type", 0);
        // Each page gets its own WebView, so a page's loaded content stays in its view while
        // another page is shown.
        webView = new WebView(this);
        webView1 = new WebView(this);
        webView2 = new WebView(this);
        webView3 = new WebView(this);

        // These tags are the page indexes that onClick hands to SetWebview.
        tvSoftwareServer1.setTag(0);
        tvSoftwareServer2.setTag(1);
        tvSoftwareServer3.setTag(2);
        tvSoftwareServer4.setTag(3);


        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);

        webView1.getSettings().setDefaultTextEncodingName("utf-8");
        webView1.getSettings().setLoadWithOverviewMode(true);
        webView1.getSettings().setJavaScriptEnabled(true);

        webView2.getSettings().setDefaultTextEncodingName("utf-8");
        webView2.getSettings().setLoadWithOverviewMode(true);
        webView2.getSettings().setJavaScriptEnabled(true);

        webView3.getSettings().setDefaultTextEncodingName("utf-8");
        webView3.getSettings().setLoadWithOverviewMode(true);
        webView3.getSettings().setJavaScriptEnabled(true);

        webViews = new WebView[]{webView, webView1, webView2, webView3};

        webViews[SelectPosition].getSettings().setDefaultTextEncodingName("utf-8");
        webViews[SelectPosition].getSettings().setLoadWithOverviewMode(true);
        webViews[SelectPosition].getSettings().setJavaScriptEnabled(true);

        // Only the starting page is loaded here; each other page loads when its tab is selected.
        webViews[SelectPosition].loadUrl(HttpUrl[SelectPosition]);
        llWeb.addView(webViews[SelectPosition]);

        tvTitle.setText(Titles[SelectPosition]);
    }

    private void initData(){
        //设置编码
        wvLogin.getSettings().setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        wvLogin.getSettings().setLoadWithOverviewMode(true);
        //支持javascript
        wvLogin.getSettings().setJavaScriptEnabled(true);

        wvLogin.loadUrl("http://www.clause-site.example/Clause/PrivacyClause.htm");
    }

    @SuppressLint("JavascriptInterface")
    private void intWebview(String Html){
        wvLogin.setBackgroundColor(0); // 设置背景色
        wvLogin.setScrollContainer(false);
        wvLogin.setScrollbarFadingEnabled(true);
        wvLogin.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wvLogin.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        wvLogin.getSettings().setDomStorageEnabled(true);

        WebSettings settings = wvLogin.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局

        Log.e("编码：", wvLogin.getSettings().getDefaultTextEncodingName());

        // Renders the given HTML string directly; the null base URL leaves relative links with
        // nothing to resolve against.
        wvLogin.loadDataWithBaseURL(null, Html, "text/html", "UTF-8", null);

    }


    /**
     * All four tab cases do the same thing: the tag set in onCreate is unboxed to the page index,
     * so a tab without an Integer tag would fail the cast.
     */
    @OnClick(  {R.id.iv_back, R.id.tv_software_server1, R.id.tv_software_server2, R.id.tv_software_server3,R.id.tv_software_server4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_software_server1:
                SetWebview((Integer) view.getTag());
                break;
            case R.id.tv_software_server2:
                SetWebview((Integer) view.getTag());
                break;
            case R.id.tv_software_server3:
                SetWebview((Integer) view.getTag());
                break;
            case R.id.tv_software_server4:
                SetWebview((Integer) view.getTag());
                break;
            default:

                break;
        }
    }

    /**
     * Every case follows one pattern: if position differs from SelectPosition, the current WebView
     * is removed, the new one is attached and its URL is loaded again. Example: while position 2
     * is shown, tapping the first tab (tag 0) removes webViews[2], adds webViews[0], loads
     * HttpUrl[0], then sets SelectPosition to 0 and the title to 服务条款. Tapping the tab already
     * shown skips the swap and reload but still rewrites the title.
     */
    public void SetWebview(int position) {
        switch (position) {
            case 0:
                if (SelectPosition != 0) {
                    llWeb.removeView(webViews[SelectPosition]);
                    llWeb.addView(webViews[position]);
                    webViews[position].loadUrl(HttpUrl[position]);

                }
                break;
            case 1:
                if (SelectPosition != 1) {
                    llWeb.removeView(webViews[SelectPosition]);
                    llWeb.addView(webViews[position]);
                    webViews[position].loadUrl(HttpUrl[position]);
                }
                break;
            case 2:
                if (SelectPosition != 2) {
                    llWeb.removeView(webViews[SelectPosition]);
                    llWeb.addView(webViews[position]);
                    webViews[position].loadUrl(HttpUrl[position]);
                }
                break;
            case 3:
                if (SelectPosition != 3) {
                    llWeb.removeView(webViews[SelectPosition]);
                    llWeb.addView(webViews[position]);
                    webViews[position].loadUrl(HttpUrl[position]);

                }
                break;
        }
        // Updated only after the swap, because the removal above needs the old index.
        SelectPosition = position;

        tvTitle.setText(Titles[SelectPosition]);
    }

    @Override
    protected void onDestroy() {
        // The WebViews are detached from the container before destroy is called on them, including
        // those that were never shown or loaded.
        llWeb.removeAllViews();
        for (WebView view : webViews) {
            view.destroy();
        }
        super.onDestroy();
    }


}
