/*
 * Drives the app from its start through guide, login, registration, password reset, profile and
 * log-out screens using the shared phone helper. After each step it checks the screen on top, the
 * last toast, view text or stored login values. Most tests first call registerAndEnter or
 * registerUpToProfile to get an account whose phone number they reuse. They then finish the top
 * screen and settle before starting the next one. Toasts are expected in the order each screen
 * checks its fields, so each step fills only what is needed to reach the next check.
 */
package com.ixvivan.yssa;

import com.google.gson.JsonObject;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.Login.ActivityLoginActivity;
import com.ixvivan.yssa.main.Regist.ActivityCompleteInfoActivity;
import com.ixvivan.yssa.main.Regist.ActivityRegistActivity;
import com.ixvivan.yssa.main.Welcome.ActivityServiceSofewareActivity;
import com.ixvivan.yssa.main.Welcome.WelComeActivity;
import com.ixvivan.yssa.main.main.MainActivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Guide and splash routing, phone login, registration and password reset, from the app's start. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideThatTurnsByItselfThenLaterStartsGoToLogin() {
        phone.launch();
        assertOn(WelComeActivity.class);
        // The guide pager starts on page 0 and, with no input, is on page 1 after 3500 ms of
        // emulated time.
        ViewPager pager = (ViewPager) phone.find("showwelom_page");
        assertEquals(0, pager.getCurrentItem());
        phone.waitFor(3500);
        assertEquals(1, pager.getCurrentItem());
        phone.tap("bt_login");
        assertOn(ActivityLoginActivity.class);

        // Finishing login and launching again tests a later start: the welcome screen shows, then
        // hands on to login by itself within 1500 ms.
        phone.top().finish();
        phone.settle(50);
        phone.launch();
        assertOn(WelComeActivity.class);
        phone.waitFor(1500);
        assertOn(ActivityLoginActivity.class);
    }

    @Test
    public void loginChecksItsFieldsAndTheServerThenEntersTheMainScreen() {
        String tel = registerAndEnter("abc12345");
        assertOn(MainActivity.class);
        phone.top().finish();
        phone.settle(50);
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityLoginActivity.class), -1);

        // Each tap gets past one more check: an empty phone, then a short number, then a valid
        // phone with no password, then a wrong password that keeps login on screen.
        phone.type("ed_login_phone", "");
        phone.tap("ed_login_firm");
        assertEquals("请输入手机号码", toast());
        phone.type("ed_login_phone", "12345");
        phone.tap("ed_login_firm");
        assertEquals("请输入正确的手机号码", toast());
        phone.type("ed_login_phone", tel);
        phone.tap("ed_login_firm");
        assertEquals("请输入密码", toast());
        phone.type("ed_login_passwad", "wrong123");
        phone.tap("ed_login_firm");
        assertOn(ActivityLoginActivity.class);
        assertEquals("密码错误", toast());

        // Clearing the stored password and last user id first lets the checks below show that this
        // login itself wrote them.
        MyApplication.getInstance().setLogin_Passwad("");
        new SystemParmasBean(RuntimeEnvironment.getApplication()).setLast_UserId(0);
        phone.type("ed_login_passwad", "abc12345");
        phone.tap("ed_login_firm");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
        assertEquals(tel, MyApplication.getInstance().getLogin_Name());
        assertEquals("abc12345", MyApplication.getInstance().getLogin_Passwad());
        assertEquals(MyApplication.getInstance().getUserEntity().getUser_Id(), new SystemParmasBean(RuntimeEnvironment.getApplication()).getLast_UserId());
        // The id must also be positive, so the equality above cannot pass with both sides still at
        // the cleared 0.
        assertTrue(new SystemParmasBean(RuntimeEnvironment.getApplication()).getLast_UserId() > 0);
    }

    @Test
    public void registrationRejectsBadInputAndAKnownPhone() {
        String tel = registerAndEnter("abc12345");
        phone.top().finish();
        phone.settle(50);
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityRegistActivity.class), -1);
        phone.type("ed_regist_phone", tel);
        // A phone that is already registered is refused at the code request, and the register
        // screen stays.
        phone.tap("bt_regist_access_code");
        assertOn(ActivityRegistActivity.class);
        assertEquals("该手机号已注册", toast());

        String other = newPhoneNumber();
        phone.type("ed_regist_phone", other);
        phone.tap("bt_regist_access_code");
        // A new phone gets a code, and its number is shown in the note text.
        assertEquals(other, text("tv_regist_phone_note"));
        phone.tap("bt_regist_firm");
        assertEquals("请输入短信验证码", toast());
        phone.type("ed_regist_msg_code", other); // eleven digits, past an int
        phone.type("ed_regist_passwad", "abc12345");
        phone.tap("bt_regist_firm");
        assertEquals("请输入短信验证码", toast());
        // Types a six-digit code that differs from the server's last code for this phone, so the
        // wrong-code toast is certain. For example, if the server sent 000000, 111111 is typed.
        phone.type("ed_regist_msg_code", "000000".equals(phone.server.lastSmsCode(other)) ? "111111" : "000000");
        phone.type("ed_regist_passwad", "abc12345");
        phone.tap("bt_regist_firm");
        assertEquals("验证码错误或已过期", toast());
        phone.type("ed_regist_msg_code", phone.server.lastSmsCode(other));
        // With the right code, the password rules follow in order: five characters is too short,
        // eight digits alone is too simple, and letters mixed with digits reach the profile
        // screen.
        phone.type("ed_regist_passwad", "abc12");
        phone.tap("bt_regist_firm");
        assertEquals("密码长度不能少于7位", toast());
        phone.type("ed_regist_passwad", "12345678");
        phone.tap("bt_regist_firm");
        assertEquals("密码过于简单，请使用字母与数字组合", toast());
        phone.type("ed_regist_passwad", "abc12345");
        phone.tap("bt_regist_firm");
        assertOn(ActivityCompleteInfoActivity.class);
        // The profile screen refuses an empty nickname.
        phone.type("et_account_name", "");
        phone.tap("bt_complete_info");
        assertEquals("请输入昵称", toast());
    }

    @Test
    public void passwordResetNeedsEqualPasswordsAndTheNewOneLogsIn() {
        String tel = registerAndEnter("abc12345");
        phone.top().finish();
        phone.settle(50);
        phone.launch();
        phone.waitFor(1500);
        // a saved login goes straight to the main screen; log in anew through the forgotten-password screen
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityLoginActivity.class), -1);
        phone.tap("ed_login_forget_passwad");
        // The code is read from the server stub for this phone. The two new passwords differ
        // first, to get the mismatch toast, then match to enter the main screen.
        phone.type("ed_find_passwad_phone", tel);
        phone.tap("bt_find_passwad_access_code");
        phone.type("ed_find_passwad_msg_code", phone.server.lastSmsCode(tel));
        phone.type("et_find_passwad_passwad", "new12345");
        phone.type("et_find_passwad_firm_passwad", "new54321");
        phone.tap("bt_find_passwad_firm");
        assertEquals("两次输入的密码不一致", toast());
        phone.type("et_find_passwad_firm_passwad", "new12345");
        phone.tap("bt_find_passwad_firm");
        phone.waitFor(1500);
        assertOn(MainActivity.class);

        // After the reset, the old password keeps login on screen and only the new one enters the
        // main screen.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityLoginActivity.class), -1);
        phone.type("ed_login_phone", tel);
        phone.type("ed_login_passwad", "abc12345");
        phone.tap("ed_login_firm");
        assertOn(ActivityLoginActivity.class);
        phone.type("ed_login_passwad", "new12345");
        phone.tap("ed_login_firm");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
    }

    @Test
    public void profileCompletionSendsNameSexAndTheChosenPhoto() throws Exception {
        registerUpToProfile("abc12345");
        // The name is typed, a photo is picked from browsing, and the woman icon is chosen before
        // confirming.
        phone.type("et_account_name", "小红");
        phone.tap("cv_camera_head");
        phone.tap("ll_takephoto_from_browse");
        phone.photo();
        phone.tap("iv_info_woman");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
        // Reads the account back through API.AccMsg by the new user id. Choosing woman is expected
        // as xingbie 0, and the uploaded photo as a path under /upload/head/.
        JsonObject account = api("API.AccMsg", "{\"Id\":" + MyApplication.getInstance().getUserEntity().getUser_Id() + "}").getAsJsonObject();
        assertEquals("小红", account.get("mingzi").getAsString());
        assertEquals(0, account.get("xingbie").getAsInt());
        assertTrue(account.get("touxiang").getAsString().startsWith("/upload/head/"));
    }

    @Test
    public void logOutEndsTheAppAndTheNextStartShowsLoginWhoseTermsTabsSwitch() {
        registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_person_info");
        phone.tap("ll_app_exit");
        // The confirm tap is expected to return null, the app having ended, so the next launch
        // starts it again.
        assertEquals(null, phone.tap("bt_firm"));
        phone.launch();
        phone.waitFor(1500);
        assertOn(ActivityLoginActivity.class);

        // tv_server_2 opens the terms screen with one title, and tv_software_server3 switches that
        // same screen's title.
        phone.tap("tv_server_2");
        assertOn(ActivityServiceSofewareActivity.class);
        assertEquals("隐私条款", text("tv_title"));
        phone.tap("tv_software_server3");
        assertEquals("社区规范", text("tv_title"));
    }
}
