/*
 * Walks through the screens reached from the Me tab, which the tests open by tapping its visible
 * label. Each test registers and enters, drives one screen through `phone`, and checks the texts,
 * toasts, open activity and server state it leaves. Some changes, such as family requests,
 * deletions and signing a session, are posted to the server outside the app, as if from another
 * phone; the app sees them only when it next loads that data.
 */
package com.ixvivan.yssa;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchHoleDynamicsActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.Login.ActivityLoginActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountInfoActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountInfoPasswadResvoeActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyBlueDeviceActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyCollectionActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityFamilyCheckListMenuActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityFamilyListMenuActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.main.MainActivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Me tab's screens: account and its edits, collections, history, feedback, red packets, money, family lists, devices. */
public class PersonTest extends AppTest {

    @Test
    public void accountInfoShowsTheUserAndChangesHeadNicknameAndPasswordWhichThenLogsIn() throws IOException {
        String tel = registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_person_info");
        assertEquals("小明", text("tv_person_name"));
        // The phone number is masked the same way as on the Me tab: first three digits, four
        // stars, then the rest from index 7.
        assertEquals(tel.substring(0, 3) + "****" + tel.substring(7), text("tv_person_phone"));
        assertEquals("男", text("tv_person_sex"));
        assertEquals("未绑定", text("tv_weixin"));

        // The nickname screen's input field has the id ed_regist_phone, and the password gate
        // below uses the same id.
        phone.tap("ll_person_name");
        phone.type("ed_regist_phone", "小红");
        phone.tap("tv_save");
        assertOn(ActivityAccountInfoActivity.class);
        assertEquals("小红", text("tv_person_name"));

        phone.tap("ll_person_head");
        // Choosing the browse option then supplying a photo gives the head screen a picture, which
        // save uploads.
        phone.tap("tv_take_browse");
        phone.photo();
        phone.tap("tv_save");
        assertOn(ActivityAccountInfoActivity.class);
        // The server keeps the head under /upload/head/, while the app's user entity keeps a .jpg
        // name; after 500 ms Glide has loaded the new head.
        JsonObject account = post("API.AccMsg", "Id", userId()).getAsJsonObject();
        assertEquals("小红", account.get("mingzi").getAsString());
        assertTrue(account.get("touxiang").getAsString().startsWith("/upload/head/"));
        assertTrue(MyApplication.getInstance().getUserEntity().getUser_Img().endsWith(".jpg"));
        phone.waitFor(500);
        assertTrue(((ImageView) phone.find("cv_person_head")).getDrawable() instanceof GlideDrawable);

        // The password can be changed only after the current password is entered; it is then
        // filled into the old-password field of the change screen.
        phone.tap("ll_person_passwad");
        phone.type("ed_regist_phone", "abc12345");
        phone.tap("bt_login");
        assertOn(ActivityAccountInfoPasswadResvoeActivity.class);
        assertEquals("abc12345", text("et_revose_old_passwad"));
        phone.type("et_revose_new_passwad", "new12345");
        phone.type("et_revose_new_passwad_firm", "new12345");
        phone.tap("tv_save");
        assertEquals("密码修改成功", toast());
        assertOn(ActivityAccountInfoActivity.class);

        // Logging in again proves the change: the old password is refused and the new one reaches
        // the main screen.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityLoginActivity.class), -1);
        phone.type("ed_login_phone", tel);
        phone.type("ed_login_passwad", "abc12345");
        phone.tap("ed_login_firm");
        assertEquals("密码错误", toast());
        phone.type("ed_login_passwad", "new12345");
        phone.tap("ed_login_firm");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
    }

    @Test
    public void nicknameAndPasswordChangesCheckTheirInputInOrder() {
        registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_person_info");
        phone.tap("ll_person_name");
        // Clearing the field first makes save meet an empty nickname.
        phone.tap("iv_delete");
        phone.tap("tv_save");
        assertEquals("请输入昵称", toast());
        phone.back();

        phone.tap("ll_person_passwad");
        // The gate refuses an empty password and, after a wrong one, returns to the account
        // screen.
        phone.tap("bt_login");
        assertEquals("请输入密码", toast());
        phone.tap("ll_person_passwad");
        phone.type("ed_regist_phone", "abc99999");
        phone.tap("bt_login");
        assertEquals("原密码错误", toast());
        assertOn(ActivityAccountInfoActivity.class);

        phone.tap("ll_person_passwad");
        phone.type("ed_regist_phone", "abc12345");
        phone.tap("bt_login");
        // Each row fills all three fields and expects exactly one message, so the rows follow the
        // order of the checks: first the empty fields, then a mismatch, then a length of 5 (under
        // 7), then an all-digit password. A wrong old password is reported only once every local
        // check passes.
        String[][] cases = {{"", "", "", "请输入原密码"}, {"abc12345", "", "", "请输入新密码"}, {"abc12345", "new12345", "", "请再次输入新密码"},
                {"abc12345", "new12345", "new54321", "两次输入的密码不一致"}, {"abc12345", "n1234", "n1234", "密码长度不能少于7位"},
                {"abc12345", "12345678", "12345678", "密码过于简单，请使用字母与数字组合"}, {"abc99999", "new12345", "new12345", "原密码错误"}};
        for (String[] c : cases) {
            phone.type("et_revose_old_passwad", c[0]);
            phone.type("et_revose_new_passwad", c[1]);
            phone.type("et_revose_new_passwad_firm", c[2]);
            phone.tap("tv_save");
            assertEquals(c[3], toast());
            assertOn(ActivityAccountInfoPasswadResvoeActivity.class);
        }
    }

    @Test
    public void collectionsListFavouritesWhoseRowsOpenTheirScreensAndAnUnfavouritedSectionGoes() {
        registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_my_collection");
        phone.find("您还没有收藏任何内容");
        phone.back();

        // The plan is collected with iv_more on its detail screen; the four backs return to the
        // main screen.
        phone.tap("ll_dissease_plan");
        phone.tap("内科");
        phone.tap("失眠调理");
        phone.tap("rl_condition_detail");
        phone.tap("iv_more");
        for (int i = 0; i < 4; i++) phone.back();
        for (String point : new String[]{"气海", "神阙", "大椎", "百会"}) {
            phone.tap(point);
            phone.tap("iv_more");
            phone.back();
        }
        phone.tap("艾灸的几种基本方法");
        phone.tap("iv_more");
        phone.back();

        phone.tap("ll_my_collection");
        assertOn(ActivityAccountMyCollectionActivity.class);
        assertTrue(phone.find("ll_collection_condition").isShown());
        phone.find("失眠调理");
        phone.find("大椎");
        // The fourth acupoint is not shown until ll_add_collection_hole is tapped.
        assertFalse(shown("百会"));
        phone.tap("ll_add_collection_hole");
        phone.find("百会");

        phone.tap("艾灸的几种基本方法");
        assertOn(ActivityConditionSearchHoleDynamicsActivity.class);
        assertEquals("艾灸的几种基本方法", text("tv_dynamics_title"));
        phone.back();
        // the plan is dropped from the favourites on its own screen: back here its section goes
        phone.tap("失眠调理");
        phone.tap("iv_more");
        phone.back();
        assertFalse(shown("ll_collection_condition"));
        phone.tap("气海");
        assertOn(ActivityConditionHoleDetailActivity.class);
    }

    @Test
    public void historyShowsAJoinedPlanWithItsDaysMinutesAndRate() {
        registerAndEnter("abc12345");
        phone.tap("ll_my_condition_history");
        phone.find("您还没有调理记录");
        phone.back();
        phone.tap("ll_dissease_plan");
        phone.tap("内科");
        phone.tap("失眠调理");
        phone.tap("ll_join_condition");
        phone.tap("bt_cancle");
        // today's session is signed on the account's other phone
        int plan = post("API.UserPlanList", "Id", userId()).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("userplan").get("id").getAsInt();
        post("API.Sign", "Id", plan);
        phone.tap("我的");
        phone.tap("ll_my_condition_history");
        assertEquals("失眠调理", text("tv_condition_hole"));
        assertEquals("21", text("tv_days"));
        assertEquals("630", text("tv_tiem"));
        assertEquals("4%", text("tv_roat"));
    }

    @Test
    public void feedbackSendsEitherInputAndListsWhatWasSent() {
        registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_my_idea_reply");
        phone.tap("tv_firm1");
        assertEquals("请输入您的意见或建议", toast());
        phone.type("et_input1", "希望增加提醒功能");
        phone.tap("tv_firm1");
        assertEquals("提交成功，感谢您的反馈", toast());
        // Each input is cleared once it is sent, and both sent texts then appear in the list.
        assertEquals("", text("et_input1"));
        phone.type("et_input2", "连接设备时很慢");
        phone.tap("tv_firm2");
        assertEquals("", text("et_input2"));
        phone.find("希望增加提醒功能");
        phone.find("连接设备时很慢");
    }

    @Test
    public void redPacketsAndMoneyShowTheWelcomePacketAndItsIncome() {
        registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_my_red_packets");
        // A new account starts with one red packet of 5, which also shows as income on the money
        // screen.
        assertEquals("1", text("tv_red_packets_count"));
        assertEquals("新人红包", text("tv_title"));
        assertEquals("5", text("tv_money"));
        phone.back();
        phone.tap("ll_packets");
        assertEquals("5", text("tv_money"));
        assertEquals("+5", text("tv_order_number"));
        assertEquals("新人红包入账", text("tv_note1"));
    }

    @Test
    public void familyListAddsAndDeletesMembersAndReturnsThePendingCount() {
        String tel = registerAndEnter("abc12345");
        // A pending request from another account is counted on the family list's badge, even
        // though the list itself is empty.
        post("API.AddFamily", "UserId", registerElsewhere(newPhoneNumber()), "Tel", tel, "Jurisdiction", 1, "heto", "儿子", "meto", "妈妈");
        phone.tap("我的");
        phone.tap("ll_my_family");
        assertOn(ActivityFamilyListMenuActivity.class);
        phone.find("暂无家人");
        assertEquals("1", text("iv_person_msg"));

        // Each pass opens the add screen from the list, fills and confirms it, then backs out to
        // the list.
        for (String name : new String[]{"老王", "老李"}) {
            phone.tap("iv_add_more");
            assertOn(ActivityConditionAddFamilyActivity.class);
            phone.tap("父亲");
            phone.type("ed_name", name);
            phone.tap("tv_firm");
            phone.back();
        }
        assertOn(ActivityFamilyListMenuActivity.class);
        phone.find("老李");
        // The first row shows the member added first.
        assertEquals("老王", text("my_famly_relatename"));
        assertEquals("父亲", text("my_famly_relateship"));

        // The first delete removes the first row; the second member's id is then read from the
        // server so it can be deleted there first.
        phone.tap("btDelete");
        assertFalse(shown("老王"));
        // a member already taken away on another phone: the refusal is shown and the screen is usable again
        int member = post("API.SeeFamily", "Userid", userId()).getAsJsonObject().getAsJsonArray("ds").get(0).getAsJsonObject().get("Userid").getAsInt();
        post("API.DelFamily", "userid", userId(), "familyid", member);
        phone.tap("btDelete");
        assertEquals("该家人不存在", toast());
        // After the refusal only the activity's window is left.
        assertEquals(1, phone.windows().size());

        phone.tap("iv_back");
        assertOn(MainActivity.class);
        TabLayout tabs = (TabLayout) phone.find("tabs");
        // Back on the main screen, the Me tab's badge shows the count the family list returned.
        assertEquals("1", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv_person_msg)).getText().toString());
    }

    @Test
    public void familyChecksAgreeOrRefuseRequestsAndTheAddButtonOpensTheAddScreen() {
        String tel = registerAndEnter("abc12345");
        int first = registerElsewhere(newPhoneNumber()), second = registerElsewhere(newPhoneNumber());
        post("API.AddFamily", "UserId", first, "Tel", tel, "Jurisdiction", 1, "heto", "儿子", "meto", "爸爸");
        post("API.AddFamily", "UserId", second, "Tel", tel, "Jurisdiction", 1, "heto", "女儿", "meto", "妈妈");
        phone.tap("我的");
        phone.tap("ll_my_family");
        phone.tap("ll_add_care_family");
        assertOn(ActivityFamilyCheckListMenuActivity.class);
        phone.find("爸爸");
        phone.find("妈妈");

        phone.tap("同意");
        phone.find("已同意");
        // Agreeing puts this user into the first account's family list on the server.
        assertEquals(1, post("API.SeeFamily", "Userid", first).getAsJsonObject().getAsJsonArray("ds").size());
        // the agreed row is taken away again; the pending row that takes its place can still be agreed
        phone.tap("btDelete");
        assertFalse(shown("爸爸"));
        // Once the agreed row is deleted, the other request takes its place and its agree button
        // is still enabled.
        assertTrue(phone.find("同意").isEnabled());
        phone.tap("btDelete");
        phone.find("暂无家人");
        // Deleting that row too leaves no requests on the server.
        assertEquals(0, post("API.AuditFamilyList", "Userid", userId()).getAsJsonArray().size());

        phone.tap("iv_add_more");
        assertOn(ActivityConditionAddFamilyActivity.class);
    }

    @Test
    public void myDevicesListTheAccountsConnectedDeviceAndCheckResultOffersACheck() {
        registerAndEnter("abc12345");
        phone.tap("我的");
        phone.tap("ll_my_blue_device");
        phone.tap("添加设备");
        assertOn(ActivityBlueConnectingActivity.class);
        phone.tap("YSSA-A1");
        // The 3000 ms wait lets the connection finish before going back; tapping the button with
        // that label ends the session, after which the device list shows the connected status.
        phone.waitFor(3000);
        phone.back();
        phone.tap("结束调理");
        phone.waitFor(1000);
        assertOn(ActivityAccountMyBlueDeviceActivity.class);
        assertEquals("已经扫描到，并且连接", text("tv_blue_connect_status"));
        phone.back();
        phone.tap("ll_my_health_type");
        phone.tap("tv_check_start");
        assertOn(ActivityBlueDeviceCheckActivity.class);
    }
}
