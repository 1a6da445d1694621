/*
 * Acts as the launch screen: the presence of a key in the welcome_share preferences tells a first
 * launch from later ones. On a later launch it bumps the stored launch count, reads saved
 * credentials from MyApplication and, one second later, routes to MainActivity or the login
 * screen. On the first launch it stores 1 and shows a four-page image guide with register and
 * login buttons. The guide's ViewPager advances every three seconds through a Runnable on
 * mhandler, and each page change slides the indicator dot using curPos and the dot width captured
 * in offset. All delayed work is posted on mhandler, so onDestroy can cancel it in one call.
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
 * 欢迎页面和引导页面
 */
@SuppressLint("NewApi")
public class WelComeActivity extends Activity {


	private String LOG_TAG = "LOG_WelComeActivity";

	//用于实现登录界面自动跳转入口界面
	private SharedPreferencesKeyUtils preferencesKeyUtils;
	private SharedPreferences welcomeshare;
	private SharedPreferences loginshare;
	private SharedPreferences.Editor editor;
	private MyApplication myApplication;

	private String Login_Name,Login_Passwad;


	private ViewPager pager;
	private Button bt_welcome_login;
	
	
	/**
	 * Guide images in page order; the array length sets the page count for the ViewPager, the
	 * carousel wrap-around and the last-page check.
	 */
	private int[] ids = new int[] { R.drawable.ucan_welcome1_1,
			R.drawable.ucan_welcome1_2, R.drawable.ucan_welcome1_3, R.drawable.ucan_welcome1_4 };
	private List<View> guides = new ArrayList<View>();
	private TextView bt_regist,bt_login;

	/**
	 * Written only in onPageSelected, after moveCursorTo has used the old value as the animation
	 * start.
	 */
	private int curPos = 0;//当前Viewpager的位置
	//动画图片偏移量
	private int offset;
	//动画ImageView
	private ImageView curDot;
	public Handler mhandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferencesKeyUtils= new SharedPreferencesKeyUtils(getApplicationContext());
		welcomeshare=preferencesKeyUtils.GetPreferences("welcome_share");
		loginshare=preferencesKeyUtils.GetPreferences("login_share");
		editor=welcomeshare.edit();
		Log.e(LOG_TAG,"从xml中取到的editor："+editor);

		//判断相同数据是否存在
		if(welcomeshare.contains("welcome_share_key")){
			// The key's presence, not its value, decides the branch; the first launch creates it
			// with 1, so every later launch takes this path.
			setContentView(R.layout.welcome_activity);
			int num=preferencesKeyUtils.getUserIntegerInfo(welcomeshare, "welcome_share_key");
			Log.e(LOG_TAG,"登录次数："+num);
			// Example: a stored count of 3 is read and saved back as 4, so the value counts
			// launches including the current one.
			preferencesKeyUtils.save(welcomeshare, "welcome_share_key", num+1);
			// Must run before skipActivity, whose delayed Runnable reads Login_Name and
			// Login_Passwad.
			InitData();
			//启动主界面
			skipActivity(1);
		}else {
			//首次启动,显示引导页
			preferencesKeyUtils.save(welcomeshare, "welcome_share_key", 1);
			// The guide has its own layout, and initView looks up its views in it, so
			// setContentView has to come first.
			setContentView(R.layout.welcome_activity_pag);
			initView();//引导页
		}

	}

	private void initViewTest() {
		bt_welcome_login = (Button)findViewById(R.id.bt_welcome_login);
		bt_welcome_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(WelComeActivity.this,ActivityLoginActivity.class);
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

	private void InitData() {
		myApplication = MyApplication.getInstance();
		Login_Name = myApplication.getLogin_Name();
		Login_Passwad = myApplication.getLogin_Passwad();
		Log.e(LOG_TAG,"从xml中取到的帐号："+Login_Name);
	}

	private void initView() {
		//动态设置ViewPager内容
		for (int i = 0; i < ids.length; i++) {
			ImageView iv = new ImageView(this);
			iv.setImageResource(ids[i]);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			iv.setLayoutParams(params);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			guides.add(iv);
		}
		bt_regist=(TextView)findViewById(R.id.bt_regist);
		bt_login=(TextView)findViewById(R.id.bt_login);
		// Both buttons finish this activity after starting the next screen, so pressing back from
		// there does not return to the guide.
		bt_regist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(WelComeActivity.this,ActivityRegistActivity.class);
				startActivity(intent);
				finish();
			}
		});

		bt_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(WelComeActivity.this,ActivityLoginActivity.class);
				startActivity(intent);
				finish();
			}
		});

		
		curDot = (ImageView)findViewById(R.id.cur_dot);
		// The dot's width is only known once layout has run, so it is read before each draw;
		// returning true lets the draw go ahead, and the listener stays registered, so offset
		// follows later size changes.
		curDot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				offset = curDot.getWidth();
				return true;
			}
		});
		//设置适配器
		WecommPagerAdapter adapter = new WecommPagerAdapter(guides);
		pager = (ViewPager)findViewById(R.id.showwelom_page);
		pager.setAdapter(adapter);

		// Fires both for swipes and for the carousel's setCurrentItem calls, so the dot moves
		// either way.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				moveCursorTo(position);
				
				 if(position == ids.length - 1){//到了最后界面
		        }
			     
				curPos = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Starts the carousel; turnPageAuto reposts itself, so this single post keeps it running.
		mhandler.postDelayed(turnPageAuto, 3 * 1000);
	}

	/**
	 * Reposts itself first, so it runs every 3 seconds until onDestroy removes it. With four
	 * pages, curPos goes 1, 2, 3, then 0.
	 */
	private Runnable turnPageAuto = new Runnable() {
		@Override
		public void run() {
			Log.e("LOG_TAG","开始轮播curpos="+curPos);
			mhandler.postDelayed(this, 3 * 1000);
			int next;
			if (curPos<ids.length-1){
				next = curPos + 1;
			}else{
				next = 0;
			}
			// onPageSelected animates from the old curPos and then stores the new one.
			pager.setCurrentItem(next);
			Log.e("LOG_TAG","轮播后curpos="+curPos);
		}
	};

	/**
	 * 指引页面改变时，改变导航的效果
	 */
	private void moveCursorTo(int position){
		// Moves the dot horizontally from the old page's slot to the new one: with a 20-pixel dot,
		// going from page 1 to page 3 animates from x=20 to x=60.
		TranslateAnimation anim = new TranslateAnimation(offset * curPos,offset * position,0,0);
		anim.setDuration(300);
		// Keeps the dot drawn at the end point, since the animation does not move the view itself.
		anim.setFillAfter(true);
		curDot.startAnimation(anim);
	}

	//跳转页面
	private void skipActivity(int min) {
		// min is in seconds, so skipActivity(1) waits 1000 ms before routing.
		mhandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(WelComeActivity.this, ActivityLoginActivity.class);
				// Login_Model 0 needs both the saved name and password to be non-empty to go to
				// MainActivity, and 1 needs a non-empty Unionid; any other value keeps the login
				// intent created above. Example: model 0 with a name but an empty password goes to
				// ActivityLoginActivity.
				if (MyApplication.getInstance().getLogin_Model() == 0) {

					if (!TextUtils.isEmpty(Login_Name) && !TextUtils.isEmpty(Login_Passwad)) {
						intent = new Intent(WelComeActivity.this, MainActivity.class);
					} else {
						intent = new Intent(WelComeActivity.this, ActivityLoginActivity.class);
					}
				}else if (MyApplication.getInstance().getLogin_Model() == 1){
					if (!TextUtils.isEmpty(MyApplication.getInstance().getUnionid())) {
						intent = new Intent(WelComeActivity.this, MainActivity.class);
					}else {
						intent = new Intent(WelComeActivity.this, ActivityLoginActivity.class);
					}
				}

				startActivity(intent);
				// Finishing here means that pressing back from the next screen leaves the app
				// instead of returning to this one.
				finish();
			}
		}, min * 1000);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the self-reposting carousel and any pending delayed jump here ends the tasks
		// that would keep the activity referenced after it closes.
		mhandler.removeCallbacksAndMessages(null);
	}


}
