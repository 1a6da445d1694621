/*
 * Tests of the family-member screens: they drive the app through `phone` (taps, typing, back)
 * against its server, then check toasts, labels, screen classes and whether `iv_add_more` is
 * shown. Members are added three ways: a cared-for member with only a role and nickname, a new
 * account confirmed by an SMS code, or an existing account by phone number that must accept. A
 * visible `iv_add_more` on a member's page means the owner manages that member's plans, and `GONE`
 * means read-only. Each helper expects a given screen: `deleteFirstMember` runs on the add screen,
 * and both log-out helpers end on `MainActivity`.
 */
package com.ixvivan.yssa;

import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Condition.ActivityJoinConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityAddFamilyExitConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityAddFamilyUnexitConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityFamilyListMenuActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.main.MainActivity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Family members: the add screen's three ways and the phone screens, permissions, deletes, a member's plan page. */
public class FamilyTest extends AppTest {

    @Test
    public void caredForMemberAddedFromHomeShowsInTheStripAndOpensItsPage() throws Exception {
        registerAndEnter("abc12345");
        phone.tap("ll_add_family_condition_plan");
        assertOn(ActivityConditionAddFamilyActivity.class);
        phone.tap("母亲");
        // Choosing the role 母亲 fills the relation field with 儿子 before anything is typed.
        assertEquals("儿子", text("ed_tv_relate"));
        phone.tap("tv_firm");
        // The nickname is required: confirming with it empty only shows this toast.
        assertEquals("请输入昵称", toast());
        phone.type("ed_name", "王芳");
        phone.tap("ll_camera_up_head");
        phone.tap("ll_takephoto_from_browse");
        phone.photo();
        phone.tap("tv_firm");
        assertOn(ActivityFamilyPersonConditionActivity.class);
        assertEquals("母亲的调理", text("tv_family_condition_title"));
        assertEquals("王芳", text("tv_person_name"));
        // A cared-for member is managed from the start, so the add-plan button shows.
        assertTrue(phone.find("iv_add_more").isShown());
        phone.back();
        assertOn(MainActivity.class);
        assertEquals("王芳", text("tv_familey_name"));
    }

    @Test
    public void newAndExistingAccountsAddedFromMyFamilyShowThereOnceTheMemberAgrees() {
        // The member account is made first and named 老王, so that name can later show on the
        // owner's lists.
        String member = registerUpToProfile("abc12345");
        phone.type("et_account_name", "老王");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        String owner = logOutAndRegister();

        phone.tap("ll_my_family");
        phone.tap("iv_add_more");
        // Tab 2 is the new-account route (SMS code and password), and tab 1 is the
        // existing-account route (phone only).
        tapTab(2);
        phone.tap("女儿");
        String daughter = newPhoneNumber();
        phone.type("ed_phone", daughter);
        phone.tap("bt_access_code");
        phone.type("ed_name", "小红");
        phone.type("ed_passwad", "abc12345");
        phone.type("ed_passwad_again", "abc12345");
        phone.tap("tv_firm"); // without the code
        // Confirming with no code gets the same server answer as a wrong one.
        assertEquals("验证码错误或已过期", toast());
        phone.type("ed_msg_code", "000000");
        phone.tap("tv_firm");
        assertEquals("验证码错误或已过期", toast());
        // After the refused answer, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.type("ed_msg_code", phone.server.lastSmsCode(daughter));
        phone.tap("tv_firm");
        assertEquals("女儿的调理", text("tv_family_condition_title"));
        phone.back();
        assertOn(ActivityFamilyListMenuActivity.class);
        assertEquals("小红", text("my_famly_relatename"));

        phone.tap("iv_add_more");
        tapTab(1);
        phone.type("ed_phone", member);
        phone.tap("tv_firm");
        assertEquals("添加成功，请等待对方确认", toast());
        assertOn(ActivityFamilyListMenuActivity.class);
        phone.tap("iv_add_more");
        tapTab(1);
        phone.type("ed_phone", member);
        phone.tap("tv_firm");
        // Asking the same number again is refused, even though the first request is still
        // unanswered.
        assertEquals("已经添加过该家人", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.back();
        phone.back();

        // The member logs in, opens their care list and taps `bt_add_family_phone`. After that,
        // the owner sees 老王 both on the home strip and under My Family.
        logOutAndLogIn(member);
        phone.tap("ll_my_family");
        phone.tap("ll_add_care_family");
        phone.tap("bt_add_family_phone");
        phone.back();
        phone.back();
        logOutAndLogIn(owner);
        phone.find("老王");
        phone.tap("ll_my_family");
        phone.find("老王");
    }

    /** The rights switch shows on, as the rights start; a finger turns it off. Accepted, the owner manages or only reads. */
    @Test
    public void theRightsSwitchSetsTheRightsTheOwnerHasOnceTheAskedAccountAccepts() throws Exception {
        // Both accounts are registered outside the app, and their ids are used below to answer the
        // requests through the API.
        String untouched = newPhoneNumber(), switchedOff = newPhoneNumber();
        int untouchedId = registerElsewhere(untouched), switchedOffId = registerElsewhere(switchedOff);
        registerAndEnter("abc12345");
        phone.tap("ll_my_family");
        for (String tel : new String[]{untouched, switchedOff}) {
            phone.tap("iv_add_more");
            tapTab(1);
            phone.type("ed_phone", tel);
            // This reference comparison works because the loop walks the very `String` objects
            // held by `untouched` and `switchedOff`.
            if (tel == switchedOff) {
                View slide = phone.find("sl_switch");
                long now = SystemClock.uptimeMillis();
                // A short tap (down, then up 80 ms later at the same point) turns the rights
                // switch from on to off.
                slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
                slide.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 10, 10, 0));
                phone.settle(100);
            }
            phone.tap("tv_firm");
            assertEquals("添加成功，请等待对方确认", toast());
        }
        for (int member : new int[]{untouchedId, switchedOffId}) {
            // Each fresh account got exactly one request here, so the first entry of its audit
            // list is the owner's request.
            int request = post("API.AuditFamilyList", "Userid", member).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
            // `IsPass` 1 accepts the request for that member on the server.
            post("API.AuditFamily", "Id", request, "IsPass", 1);
        }
        phone.back();
        phone.tap("ll_my_family");
        // A member without a nickname is listed as 用户 plus its number from the eighth digit on.
        // For example, 13800001234 is listed as 用户1234.
        phone.tap("用户" + untouched.substring(7));
        assertTrue(phone.find("iv_add_more").isShown());
        phone.back();
        phone.tap("用户" + switchedOff.substring(7));
        // The account asked with the switch off is only readable: no add-plan button.
        assertEquals(View.GONE, phone.top().findViewById(R.id.iv_add_more).getVisibility());
    }

    @Test
    public void phoneScreensRegisterANewAccountAndAskAnExistingOne() {
        registerAndEnter("abc12345");
        phone.tap("ll_add_family_condition_plan");
        phone.tap("父亲");
        phone.type("ed_name", "王强");
        // The role and nickname chosen on the add screen carry over to the new-account screen.
        phone.tap("ll_add_unexit_family");
        assertOn(ActivityAddFamilyUnexitConditionActivity.class);
        assertEquals("父亲", text("ed_tv_relate"));
        assertEquals("王强", text("ed_name"));
        phone.type("ed_tv_relate", "老爸");
        String father = newPhoneNumber();
        phone.type("ed_phone", father);
        phone.tap("bt_access_code");
        phone.type("ed_msg_code", phone.server.lastSmsCode(father));
        phone.type("ed_passwad", "abc12345");
        phone.type("ed_passwad_again", "abc12345");
        phone.tap("tv_firm");
        assertOn(ActivityFamilyPersonConditionActivity.class);
        assertTrue(phone.find("iv_add_more").isShown());
        phone.back();
        phone.back();
        phone.tap("王强");
        // The title follows the relation typed over the default (老爸), not the role.
        assertEquals("老爸的调理", text("tv_family_condition_title"));
        phone.back();

        phone.tap("ll_add_family_condition_plan");
        phone.tap("tv_add_exit_account");
        assertOn(ActivityAddFamilyExitConditionActivity.class);
        phone.type("ed_phone", father);
        phone.tap("tv_firm");
        assertEquals("已经添加过该家人", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.back();
        // Deleting the member frees the number, so the next request is sent instead of refused.
        deleteFirstMember();
        phone.tap("tv_add_exit_account");
        phone.type("ed_phone", father);
        phone.tap("tv_firm");
        assertEquals("已发送家人申请，等待对方同意", toast());
        assertOn(ActivityFamilyPersonConditionActivity.class);
        // The asked account has not agreed yet, so its page opens without the add-plan button.
        assertEquals(View.GONE, phone.top().findViewById(R.id.iv_add_more).getVisibility());
    }

    @Test
    public void permissionChangeAndDeleteFollowInTheStrips() {
        registerAndEnter("abc12345");
        addCaredFor("王芳");
        phone.back();
        phone.tap("ll_add_family_condition_plan");
        // A new member's permission label starts at 管理. Choosing 推荐 sets it, and the member's page
        // then hides the add-plan button.
        assertEquals("管理", text("tv_manage_choice"));
        phone.tap("tv_manage_choice");
        phone.tap("推荐");
        assertEquals("设置成功", toast());
        assertEquals("推荐", text("tv_manage_choice"));
        phone.back();
        phone.tap("王芳");
        assertOn(ActivityFamilyPersonConditionActivity.class);
        assertEquals(View.GONE, phone.top().findViewById(R.id.iv_add_more).getVisibility());
        phone.back();

        phone.tap("ll_add_family_condition_plan");
        deleteFirstMember();
        phone.back();
        // With the only member deleted, the strip shows its empty note.
        assertEquals("还没有添加家人", text("还没有添加家人"));
    }

    @Test
    public void memberPageShowsAJoinedPlanOpensItsTreatmentAndSwipeDeletesIt() {
        registerAndEnter("abc12345");
        addCaredFor("王芳");
        phone.tap("iv_add_more");
        phone.tap("内科");
        phone.tap("失眠调理");
        phone.tap("ll_join_condition");
        phone.back();
        phone.back();
        phone.back();
        assertOn(ActivityFamilyPersonConditionActivity.class);
        // The plan is joined but has not run yet, so the count is 0.
        assertEquals("0", text("tv_condition_count"));
        phone.tap("失眠调理");
        assertOn(ActivityJoinConditionActivity.class);
        // A plan opened from the member's page keeps the member's title.
        assertEquals("母亲的调理", text("tv_join_title"));
        phone.back();
        phone.tap("btDelete");
        phone.tap("bt_firm");
        assertFalse(phone.tree().contains("失眠调理"));

        phone.back();
        phone.tap("ll_bluecondition_list");
        assertOn(ActivityBlueConnectingActivity.class);
        // The home shortcut's connect screen is not titled for the member, so that context does
        // not carry over.
        assertNotEquals("母亲的调理", text("tv_blue_connect_title"));
    }

    /**
     * This is the shortest cared-for route: role, nickname, confirm. It ends on the member's page.
     */
    private void addCaredFor(String name) {
        phone.tap("ll_add_family_condition_plan");
        phone.tap("母亲");
        phone.type("ed_name", name);
        phone.tap("tv_firm");
        assertOn(ActivityFamilyPersonConditionActivity.class);
    }

    /** On the add screen: long press the first member, agree to delete mode, delete it. */
    private void deleteFirstMember() {
        phone.longPress("tv_familey_name");
        assertEquals("是否进入删除模式？", text("tv_dialog_note"));
        phone.tap("bt_firm");
        phone.tap("iv_family_delete");
        phone.tap("bt_firm");
        // The member's name key is gone from the screen's view tree.
        assertFalse(phone.tree().contains("tv_familey_name"));
    }

    /** Me → account → log out ends the app; the next start shows login, whose register link is used. */
    private String logOutAndRegister() {
        logOut();
        String tel = newPhoneNumber();
        phone.tap("ed_login_regist");
        register(tel, "abc12345");
        // The owner gets the profile name 小明 and finishes on `MainActivity`. The returned number
        // is used for logging in later.
        phone.type("et_account_name", "小明");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
        return tel;
    }

    private void logOutAndLogIn(String tel) {
        logOut();
        // Every account in these tests uses the password abc12345.
        phone.type("ed_login_phone", tel);
        phone.type("ed_login_passwad", "abc12345");
        phone.tap("ed_login_firm");
        phone.waitFor(1500);
        assertOn(MainActivity.class);
    }
}
