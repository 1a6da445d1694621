package com.ixvivan.yssa;

import com.ixvivan.yssa.main.Login.ActivityLoginActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountInfoActivity;
import com.ixvivan.yssa.main.Regist.ActivityCompleteInfoActivity;
import com.ixvivan.yssa.main.Regist.ActivityRegistActivity;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoLoginActivity;
import com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoPasswadLoginActivity;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** WeChat sign-in, binding and phone binding through the WeChat stand-in, from the app's start. */
public class WeChatTest extends AppTest {

    /** The WeChat user signed in on the phone's WeChat app: a new one for each test (the backend is shared). */
    private String newWeChatUser() {
        String user = "wx" + newPhoneNumber();
        System.setProperty("yssa.wechat.user", user);
        return user;
    }

    private void answer(String answer) {
        System.setProperty("yssa.wechat.answer", answer);
    }

    @After
    @Override
    public void closeApp() {
        super.closeApp();
        System.clearProperty("yssa.wechat.answer");
        System.clearProperty("yssa.wechat.user");
    }

    /**
     * Nothing in the app leaves Login or Register showing with a WeChat sign-in saved (it ends on the profile screen
     * or Main, and log-out clears it): the user leaves the app, and the screen is opened as its code hands it on.
     */
    private void openWithSavedSignIn(Class<? extends Activity> screen) {
        super.closeApp();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), screen), -1);
    }

    @Test
    public void firstWeChatSignInFromLoginLeadsANewUserThroughTheProfileAndACancelStaysOnLogin() {
        String user = newWeChatUser();
        phone.launch();
        phone.tap("bt_login");
        for (String refusal : new String[]{"cancel", "deny"}) {
            answer(refusal);
            phone.tap("iv_other_weixin_login");
            assertOn(ActivityLoginActivity.class);
            assertFalse(phone.tree().contains("正在加载"));
        }
        answer("agree");
        phone.tap("iv_other_weixin_login");
        assertOn(ActivityCompleteInfoActivity.class);
        assertEquals(user, text("et_account_name"));
        phone.type("et_account_name", "微信小明");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
    }

    @Test
    public void aSavedWeChatSignsInFromLoginAndOnAppStart() {
        newWeChatUser();
        phone.launch();
        phone.tap("bt_login");
        phone.tap("iv_other_weixin_login");
        phone.type("et_account_name", "微信小红");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
        phone.back();
        assertNull(phone.back()); // the app has ended
        phone.launch();
        phone.waitFor(1500); // the splash sends a saved WeChat sign-in to the main screen, whose home tab replays it
        assertOn(MainActivity.class);

        openWithSavedSignIn(ActivityLoginActivity.class);
        phone.tap("iv_other_weixin_login"); // API.WXSignIn with the saved unionid
        phone.waitFor(1500);
        assertOn(MainActivity.class);
    }

    @Test
    public void bindingWeChatShowsItBoundAndThatWeChatThenSignsInFromTheRegisterScreen() {
        newWeChatUser();
        registerAndEnter("abc12345");
        phone.tap("ll_person_info");
        assertEquals("未绑定", text("tv_weixin"));
        phone.tap("ll_person_weixin");
        assertOn(ActivityAccountInfoActivity.class);
        assertEquals("微信绑定成功!", toast());
        assertEquals("已绑定", text("tv_weixin"));
        phone.tap("ll_person_weixin");
        assertEquals("您已绑定微信", toast());

        phone.back();
        logOut();
        assertOn(ActivityLoginActivity.class);
        phone.tap("ed_login_regist");
        assertOn(ActivityRegistActivity.class);
        phone.tap("iv_weixin_regist");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
        openWithSavedSignIn(ActivityRegistActivity.class);
        phone.tap("iv_weixin_regist"); // the unionid is saved now: API.WXSignIn
        phone.waitFor(1500);
        assertOn(MainActivity.class);
    }

    @Test
    public void anUnfinishedWeChatSignUpBindsARegisteredPhoneWithItsPassword() {
        String tel = registerAndEnter("abc12345");
        logOut();
        assertOn(ActivityLoginActivity.class);

        newWeChatUser();
        phone.tap("iv_other_weixin_login");
        assertOn(ActivityCompleteInfoActivity.class);
        phone.back();
        assertEquals("必需完善帐号信息!", toast());
        assertOn(ActivityCompleteInfoActivity.class);
        openWithSavedSignIn(ActivityLoginActivity.class); // the profile is left unfinished: WXSignIn answers 10009
        phone.tap("iv_other_weixin_login");
        assertOn(ActivityWeixinCompleteInfoLoginActivity.class);
        phone.type("ed_regist_phone", tel);
        phone.tap("bt_regist_access_code");
        phone.type("ed_regist_msg_code", phone.server.lastSmsCode(tel));
        phone.tap("bt_regist_firm");
        assertOn(ActivityWeixinCompleteInfoPasswadLoginActivity.class);
        phone.type("et_find_passwad_passwad", "abc12345");
        phone.type("et_find_passwad_firm_passwad", "abc54321");
        phone.tap("bt_regist_firm");
        assertEquals("两次输入的密码不一致", toast());
        phone.type("et_find_passwad_firm_passwad", "abc12345");
        phone.tap("bt_regist_firm");
        assertOn(ActivityCompleteInfoActivity.class);
    }
}
