/*
 * On each launch, picks between a first-run guide and a splash screen, using whether
 * "welcome_share_key" is already present in the "welcome_share" preferences. On the first run it
 * stores 1, shows four full-screen guide images in a ViewPager with register and login buttons,
 * and turns the page every three seconds while a dot slides under the current page. On later runs
 * it increments the stored count, reads cached credentials from MyApplication, and after one
 * second opens either the login screen or MainActivity. The carousel and the delayed jump share
 * one Handler, which onDestroy clears.
 */
package com.ixvivan.yssa.main.Welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Login.ActivityLoginActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Regist.ActivityRegistActivity;
import com.ixvivan.yssa.main.Utils.SharedPreferencesKeyUtils;
import com.ixvivan.yssa.main.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动时显示引导页；之后启动时显示启动页，并在延迟后自动跳转到登录或主界面。
 */
@SuppressLint("NewApi")
public class WelComeFirstLoginActivity extends Activity {

    /**
     * Assigned only on the first-run path, so turnPageAuto must never be posted on the splash
     * path.
     */
    private ViewPager pager;
    /**
     * Page indicator that moveCursorTo slides horizontally by multiples of offset.
     */
    private ImageView curDot;
    /**
     * Holds the launch counter under "welcome_share_key"; the key's presence is what marks a
     * repeat launch.
     */
    private SharedPreferences welcomeshare;
    private SharedPreferences loginshare;
    private SharedPreferences.Editor editor;
    private SharedPreferencesKeyUtils preferencesKeyUtils;
    private TextView bt_regist, bt_login;
    private MyApplication myApplication;
    /**
     * Filled by InitData on the splash path and read when the delayed jump fires.
     */
    private String Login_Name, Login_Passwad;
    private String LOG_TAG = "LOG_WelComeActivity";
    private Button bt_welcome_login;
    /**
     * Width of the indicator dot in pixels, refreshed on every pre-draw; it stays 0 until the
     * first draw, so a move requested before then covers no distance.
     */
    private int offset;

    /**
     * One guide page per drawable, so the pager has 4 pages and the carousel wraps after index 3.
     */
    private int[] ids = {R.drawable.ucan_welcome1_1, R.drawable.ucan_welcome1_2, R.drawable.ucan_welcome1_3, R.drawable.ucan_welcome1_4};
    private List<View> guides = new ArrayList<View>();
    /**
     * Index of the page last selected; it is the start point of the next dot animation.
     */
    private int curPos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesKeyUtils = new SharedPreferencesKeyUtils(this.getApplicationContext());
        welcomeshare = preferencesKeyUtils.GetPreferences("welcome_share");
        loginshare = preferencesKeyUtils.GetPreferences("login_share");
        editor = welcomeshare.edit();
        Log.e(LOG_TAG, "从xml中取到的editor：" + editor);
        // A present key means the app has launched before, so the splash layout is used instead of
        // the guide.
        if (welcomeshare.contains("welcome_share_key")) {
            setContentView(R.layout.welcome_activity);
            int num = preferencesKeyUtils.getUserIntegerInfo(welcomeshare, "welcome_share_key");
            Log.e(LOG_TAG, "登录次数：" + num);
            // The stored count is incremented before it is saved, so a stored 3 becomes 4.
            preferencesKeyUtils.save(welcomeshare, "welcome_share_key", ++num);
            // Loads the credentials the delayed jump checks.
            InitData();
            // One second, because skipActivity multiplies its argument by 1000.
            skipActivity(1);
        } else {
            // Storing 1 now makes the next launch take the splash branch.
            preferencesKeyUtils.save(welcomeshare, "welcome_share_key", 1);
            setContentView(R.layout.welcome_activity_pag);
            initView();
        }
    }

    private void initViewTest() {
        bt_welcome_login = (Button) findViewById(R.id.bt_welcome_login);
        bt_welcome_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelComeFirstLoginActivity.this, ActivityLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Copies the cached account name and password from the application singleton into fields read
     * by skipActivity.
     */
    private void InitData() {
        myApplication = MyApplication.getInstance();
        Login_Name = myApplication.getLogin_Name();
        Login_Passwad = myApplication.getLogin_Passwad();
        Log.e(LOG_TAG, "从xml中取到的帐号：" + Login_Name);
    }

    private void initView() {
        // Builds one ImageView per drawable, stretched with FIT_XY to fill the page.
        for (int i = 0; i < ids.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(ids[i]);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            guides.add(iv);
        }

        bt_regist = (TextView) findViewById(R.id.bt_regist);
        bt_login = (TextView) findViewById(R.id.bt_login);
        // Both buttons finish this activity after starting the next one, so Back does not return
        // to the guide.
        bt_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelComeFirstLoginActivity.this, ActivityRegistActivity.class);
                startActivity(intent);
                finish();
            }
        });
        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelComeFirstLoginActivity.this, ActivityLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        curDot = (ImageView) findViewById(R.id.cur_dot);
        curDot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning true lets the draw go ahead; the listener stays registered, so offset
                // follows any later width change.
                offset = curDot.getWidth(); // 获取图片宽度
                return true;
            }
        });

        WecommPagerAdapter adapter = new WecommPagerAdapter(guides);
        pager = (ViewPager) findViewById(R.id.showwelom_page);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // moveCursorTo must run before curPos is updated, because it animates from the old
            // curPos to the new position.
            @Override
            public void onPageSelected(int pos) {
                //对应的移动圆点
                moveCursorTo(pos);
                if (pos != ids.length - 1) {
                } else {
                }
                curPos = pos;

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The first automatic page turn happens 3000 ms after the guide is set up.
        mhandler.postDelayed(turnPageAuto, 3000);
    }

    /**
     * Shared by the carousel and the delayed jump, so one removeCallbacksAndMessages call in
     * onDestroy cancels both.
     */
    public Handler mhandler = new Handler();
    private Runnable turnPageAuto = new Runnable() {
        @Override
        public void run() {
        	Log.e("LOG_TAG", "开始轮播curpos=" + curPos);
            // Reposting first keeps the loop going every 3000 ms until onDestroy removes it.
            mhandler.postDelayed(this, 3000);
            int next;
            // Advances one page and wraps: curPos 1 gives 2, while curPos 3, the last index, gives
            // 0.
            if (curPos<ids.length-1) {
                next = curPos + 1;
            }else {
            	next = 0;
			}
            // onPageSelected animates from the old curPos and then stores the new one.
            pager.setCurrentItem(next);
            Log.e("LOG_TAG", "轮播后curpos=" + curPos);
        }
    };

    /**
     * 当第0页滑动到第1页的时候curpos=0,offset=curDot.getWidth()；
     * 那么offset*curpos=0,offset*position=offset;
     * 当第1页滑动到第0页的时候curpos=1，offset=curDot.getWidth()；
     * 那么offset*curpos=offset,offset*position=0;
     *
     * @param position 目标页位置
     */
    private void moveCursorTo(int position) {
        // 平移动画
        TranslateAnimation anim = new TranslateAnimation(offset * curPos,
                offset * position, 0, 0);
        // The slide lasts 300 ms. Because fill-after keeps the dot at its end point, the next
        // animation's start of offset*curPos matches where it rests. For example, with offset 20,
        // a wrap from page 3 to page 0 moves it from 60 to 0.
        anim.setDuration(300);
        anim.setFillAfter(true);
        curDot.startAnimation(anim);
    }

    /**
     * @param min 跳转延迟秒数
     */
    private void skipActivity(int min) {
        // The intent defaults to the login screen, and that default is kept for any login model
        // other than 0 or 1.
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WelComeFirstLoginActivity.this, ActivityLoginActivity.class);
                // In model 0, MainActivity is chosen only when both the cached name and password
                // are non-empty.
                if (MyApplication.getInstance().getLogin_Model() == 0) {
                    if (TextUtils.isEmpty(Login_Name) || TextUtils.isEmpty(Login_Passwad)) {
                        intent = new Intent(WelComeFirstLoginActivity.this, ActivityLoginActivity.class);
                    } else {
                        intent = new Intent(WelComeFirstLoginActivity.this, MainActivity.class);
                    }
                } else if (MyApplication.getInstance().getLogin_Model() == 1) {
                    // In model 1, a non-empty unionid alone is enough to go to MainActivity.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getUnionid())) {
                        intent = new Intent(WelComeFirstLoginActivity.this, ActivityLoginActivity.class);
                    } else {
                        intent = new Intent(WelComeFirstLoginActivity.this, MainActivity.class);
                    }
                }
                // Finishing removes the splash, so Back from the next screen does not return to
                // it.
                startActivity(intent);
                finish();
            }
        }, min * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every pending runnable, the carousel and the delayed jump, is removed here.
        mhandler.removeCallbacksAndMessages(null);
    }
}
