/*
 * Checks the main screen as a user meets it, through the `phone` and server helpers inherited from
 * `AppTest`. Each test registers and enters, then taps, pulls and types, and asserts on views, on
 * the extras of the intents the taps open, on toasts and on server state. Changes made on "the
 * user's other phone" are posted straight to the server with `post`; the app shows them only after
 * it reloads, either through a pull or by starting again. The private helpers at the end perform
 * the shared gestures: `open` enters a screen and returns to the main one, `search` types into a
 * search box and backs out, `pull` performs pull-to-refresh, and `addFamily` creates a family
 * member on the server.
 */
package com.ixvivan.yssa;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionAcupointListSearchListActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleTypelActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchGetSearchlistActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchHoleDynamicsActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchListActivity;
import com.ixvivan.yssa.main.Condition.ActivityJoinConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity;
import com.ixvivan.yssa.main.Person.activity.*;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Shopping.activity.ActivityShoppingMyOrderActivity;
import com.ixvivan.yssa.main.main.FragemtMainHomeFragment;
import com.ixvivan.yssa.main.main.FragmentMainHoleFragment;
import com.ixvivan.yssa.main.main.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs, the home dashboard, the knowledge, acupoint and Me tabs, my orders. */
public class MainScreenTest extends AppTest {
    /**
     * The colour of the selected tab's title, and of the highlighted status title on the orders
     * screen.
     */
    private static final int GREEN = Color.parseColor("#42CC8C");

    @Test
    public void tabsSwitchPageIconColourAndTitleTheMeBadgeCountsFamilyChecksAndBackWarnsFirst() {
        // The phone number registered is returned; other accounts later send their family requests
        // to it.
        String tel = registerAndEnter("abc12345");
        ViewPager pager = (ViewPager) phone.find("container");
        // The fourth tab shows no title, so its 0 entry is never read because of the i < 3 guard
        // below.
        int[] titles = {R.string.app_toorbar_home, R.string.app_toorbar_knowlage, R.string.app_toorbar_hole, 0};
        int[] normal = {R.drawable.iv_tab1_normal, R.drawable.iv_tab2_normal, R.drawable.iv_tab3_normal, R.drawable.iv_tab4_normal};
        int[] pressed = {R.drawable.iv_tab1_press, R.drawable.iv_tab2_press, R.drawable.iv_tab3_press, R.drawable.iv_tab4_press};
        // A ViewPager starts on item 0, so this order makes every tap a real change of page, and
        // the last tap brings the pager back home.
        for (int i : new int[]{1, 2, 3, 0}) {
            tapTab(i);
            assertEquals(i, pager.getCurrentItem());
            TextView title = (TextView) phone.top().findViewById(R.id.tv_tab_bar_title);
            assertEquals(i == 3 ? View.INVISIBLE : View.VISIBLE, title.getVisibility());
            if (i < 3) assertEquals(phone.top().getString(titles[i]), title.getText().toString());
            // All four tabs are checked after every tap: only the selected tab has the green title
            // and the pressed icon, and the rest have the grey title and the normal icon.
            // `getCreatedFromResId` tells which drawable resource the icon came from.
            for (int t = 0; t < 4; t++) {
                View tab = tab(t);
                assertEquals(t == i ? GREEN : Color.parseColor("#a3a3a3"), ((TextView) tab.findViewById(R.id.news_title)).getCurrentTextColor());
                assertEquals(t == i ? pressed[t] : normal[t], shadowOf(((ImageView) tab.findViewById(R.id.imageView_title)).getDrawable()).getCreatedFromResId());
            }
        }
        TextView badge = (TextView) tab(3).findViewById(R.id.iv_person_msg);
        // No family request exists yet, so the badge is hidden.
        assertFalse(badge.isShown());

        // another user asks to add this one as family: the main screen, started again, asks the server for the count
        post("API.AddFamily", "UserId", registerElsewhere(newPhoneNumber()), "Tel", tel, "Jurisdiction", 1, "heto", "儿子", "meto", "妈妈");
        phone.top().finish();
        phone.settle(50);
        phone.launch();
        phone.waitFor(1500);
        assertOn(MainActivity.class);
        // The badge is looked up again because the relaunched activity has new views.
        badge = (TextView) tab(3).findViewById(R.id.iv_person_msg);
        assertTrue(badge.isShown());
        assertEquals("1", badge.getText().toString());

        // a second request: the family list hands back the count it saw
        post("API.AddFamily", "UserId", registerElsewhere(newPhoneNumber()), "Tel", tel, "Jurisdiction", 1, "heto", "儿子", "meto", "爸爸");
        tapTab(3);
        phone.tap("ll_my_family");
        assertOn(ActivityFamilyListMenuActivity.class);
        phone.back();
        assertOn(MainActivity.class);
        assertEquals("2", badge.getText().toString());

        // the back key warns first; pressed again at once it ends the app
        phone.back();
        assertEquals("再按一次退出程序", toast());
        assertOn(MainActivity.class);
        // Once the app has closed, `back` has no activity to return, so it returns null.
        assertEquals(null, phone.back());
    }

    @Test
    public void homeShowsCountsPlansFamilyAndNameRefreshesOnAPullAndEachShortcutOpensItsScreen() {
        registerAndEnter("abc12345");
        int me = userId();
        // A newly registered user has no plans and no time logged, so both counts read 0.
        assertEquals("小明", text("tv_name"));
        assertEquals("0", text("tv_condition_count"));
        assertEquals("0", text("tv_condition_time"));
        // With no plan the empty-plan layout shows and the plan list stays hidden; the family
        // section also shows its empty layout.
        assertTrue(shown("rl_mycondition_list"));
        assertFalse(shown("ll_condition_mylist"));
        assertTrue(shown("rl_familycondition_list"));
        // The plan screen receives the user's id as "User_Id"; the default of 0 makes a missing
        // extra fail the assertion.
        assertEquals(me, open("ll_add_condition_plan1", ActivityConditionPlanActivity.class).getIntExtra("User_Id", 0));
        Intent opened = open("ll_bluecondition_list", ActivityBlueConnectingActivity.class);
        assertEquals(me, ((BlueConditionParamBean) opened.getSerializableExtra("BlueConditionParamBean")).getUserId());

        // joined, added and saved on the user's other phone: a pull shows them
        int plan = post("API.AddUserPlan", "UserID", me, "PlanId", 2).getAsInt();
        post("API.AddUserPlan", "UserID", me, "PlanId", 5);
        int mum = addFamily(me, "妈妈");
        // The device is saved on the server only. After the pull its name shows and the
        // connect-a-device footer is gone.
        post("API.AddBluetoothDevice", "UserID", me, "Mac", "00:11:22:33:44:55", "DeviceName", "YSSA-A1", "UserName", "客厅艾灸仪");
        pull(phone.find("srl"));
        assertTrue(shown("客厅艾灸仪"));
        assertFalse(shown("ll_bluecondition_list"));
        assertFalse(shown("rl_mycondition_list"));
        // Two plans joined give two rows in the plan list.
        assertEquals(2, ((RecyclerView) phone.find("rc_view")).getAdapter().getItemCount());
        assertTrue(shown("感冒咳嗽调理"));
        opened = open("脾胃虚弱调理", ActivityJoinConditionActivity.class);
        assertEquals(0, opened.getIntExtra("Plan_type", -1));
        assertEquals(0, opened.getIntExtra("Plan_positioon", -1));
        assertEquals(plan, opened.getIntExtra("UPland_Detail", 0));
        opened = open("妈妈", ActivityFamilyPersonConditionActivity.class);
        assertEquals(mum, opened.getIntExtra("User_Id", 0));
        // The member's access level arrives as the string "2", matching the Jurisdiction 2 that
        // `addFamily` posts.
        assertEquals("2", opened.getStringExtra("family_jurdation"));
        opened = open("添加家人", ActivityConditionAddFamilyActivity.class);
        // The add-family screen is handed the current family list; at this point it holds only the
        // one member just added.
        assertEquals(1, ((SeeFamilyResultBean) opened.getSerializableExtra("SeeFamily")).getDesc().getDs().size());

        // Each pair is a key to tap and the screen it must open; five of them lead to the plan
        // screen and are checked for the "User_Id" extra below.
        Object[][] shortcuts = {{"ll_intelligent", ActivityBlueDeviceCheckActivity.class},
                {"ll_knowledge", ActivityConditionSearchListActivity.class},
                {"ll_know_acupoint", ActivityConditionAcupointListSearchListActivity.class},
                {"ll_dissease_plan", ActivityConditionPlanActivity.class}, {"ll_add_condition_plan", ActivityConditionPlanActivity.class},
                {"tv_add_mycondition", ActivityConditionPlanActivity.class}, {"iv_add_mycondition_plan", ActivityConditionPlanActivity.class},
                {"ll_add_family_condition_plan", ActivityConditionAddFamilyActivity.class},
                {"iv_name_head", ActivityAccountInfoActivity.class}, {"ll_footer_hole", ActivityBlueConnectingActivity.class}};
        for (Object[] shortcut : shortcuts) {
            // The cast is unchecked because an Object[][] keeps no type for the class column.
            @SuppressWarnings("unchecked")
            Intent intent = open((String) shortcut[0], (Class<? extends Activity>) shortcut[1]);
            if (shortcut[1] == ActivityConditionPlanActivity.class) assertEquals(me, intent.getIntExtra("User_Id", 0));
        }
        // A search typed on the home tab opens the search screen with search type 0.
        search(phone.find("etSearch"), "足三里", 0);
    }

    @Test
    public void deletingAPlanOrAFamilyMemberUpdatesTheListsAndARefusedDeleteShowsTheServersMessage() {
        registerAndEnter("abc12345");
        int me = userId();
        // joined and added on the user's other phone
        post("API.AddUserPlan", "UserID", me, "PlanId", 2);
        post("API.AddUserPlan", "UserID", me, "PlanId", 5);
        addFamily(me, "妈妈");
        int dad = addFamily(me, "爸爸");
        pull(phone.find("srl"));

        // Cancel must close the dialog without deleting anything, which leaves only the activity's
        // own window.
        phone.tap("btDelete");
        assertEquals("确定要删除该调理方案吗？", text("tv_dialog_note"));
        phone.tap("bt_cancle");
        assertEquals(1, phone.windows().size());
        phone.tap("btDelete");
        phone.tap("bt_firm");
        assertFalse(shown("脾胃虚弱调理"));
        assertTrue(shown("感冒咳嗽调理"));
        // Deleting the second plan empties the list, so the empty-plan layout comes back.
        phone.tap("btDelete");
        phone.tap("bt_firm");
        assertTrue(shown("rl_mycondition_list"));
        assertFalse(shown("ll_condition_mylist"));

        // The family row's delete icon appears only after a long press on the row.
        phone.longPress("妈妈");
        phone.tap("iv_family_delete");
        assertEquals("确定要删除该家人吗？", text("tv_dialog_note"));
        phone.tap("bt_firm");
        assertFalse(shown("妈妈"));
        assertTrue(shown("爸爸"));

        // removed on the other phone meanwhile: the server refuses, its message shows and the progress closes
        post("API.DelFamily", "userid", me, "familyid", dad);
        phone.longPress("爸爸");
        phone.tap("iv_family_delete");
        phone.tap("bt_firm");
        assertEquals("该家人不存在", toast());
        // After the refusal the progress dialog is gone, leaving a single window.
        assertEquals(1, phone.windows().size());

        // a pull shows no family left, and the add screen is no longer handed the removed members
        pull(phone.find("srl"));
        assertTrue(shown("rl_familycondition_list"));
        Intent add = open("ll_add_family_condition_plan", ActivityConditionAddFamilyActivity.class);
        assertEquals(0, ((SeeFamilyResultBean) add.getSerializableExtra("SeeFamily")).getDesc().getDs().size());
    }

    @Test
    public void knowledgeAndAcupointTabsOpenRowsAndSearchesAndShowTheNetworkStateUntilAPullReloads() {
        registerAndEnter("abc12345");
        tapTab(1);
        // The fragment's own view is used to look up views, because both tabs contain views with
        // the same ids, such as rc_view, srl and etSearch.
        View knowledge = FragemtMainHomeFragment.getInstance().getView();
        assertEquals(1 + 5, ((RecyclerView) knowledge.findViewById(R.id.rc_view)).getAdapter().getItemCount());
        Intent opened = open("艾灸前后的注意事项", ActivityConditionSearchHoleDynamicsActivity.class);
        assertEquals(1, opened.getIntExtra("Knowage_position", -1));
        // The default of 0 shows that "Plan_type" really is set to -1 and is not just missing.
        assertEquals(-1, opened.getIntExtra("Plan_type", 0));
        // The knowledge tab's search passes search type 3; the acupoint tab's search below passes
        // 2.
        search(knowledge.findViewById(R.id.etSearch), "三伏", 3);

        tapTab(2);
        View acupoints = FragmentMainHoleFragment.getInstance().getView();
        opened = open("任脉", ActivityConditionHoleTypelActivity.class);
        assertEquals("任脉", opened.getStringExtra("FamilyName"));
        assertEquals(105, opened.getIntExtra("AcupointID", 0));
        assertEquals(6, open("足三里", ActivityConditionHoleDetailActivity.class).getIntExtra("AcupointID", 0));
        search(acupoints.findViewById(R.id.etSearch), "合谷", 2);

        // The current network is saved so it can be restored after the offline pulls.
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // Clearing the shadow's active network makes the app see no connection.
        shadowOf(net).setActiveNetworkInfo(null);
        for (View page : new View[]{knowledge, acupoints}) {
            pull(page.findViewById(R.id.srl));
            // When a pull finds no network, the list hides, the network message shows, and its
            // settings button starts the wireless settings screen.
            assertFalse(page.findViewById(R.id.rc_view).isShown());
            assertTrue(phone.find(page, "网络不可用，请检查网络设置").isShown());
            phone.find(page, "设置网络").performClick();
            assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getAction());
            phone.settle(100);
        }
        // With the network restored, a pull shows the list again and hides the empty layout.
        shadowOf(net).setActiveNetworkInfo(online);
        for (View page : new View[]{knowledge, acupoints}) {
            pull(page.findViewById(R.id.srl));
            assertTrue(page.findViewById(R.id.rc_view).isShown());
            assertFalse(page.findViewById(R.id.emptyLayout).isShown());
        }
    }

    @Test
    public void meTabShowsNameMaskedPhoneAndHeadAndEachRowOpensItsScreen() {
        String tel = registerAndEnter("abc12345");
        tapTab(3);
        Object[][] rows = {{"ll_person_info", ActivityAccountInfoActivity.class}, {"ll_person_dingd", ActivityShoppingMyOrderActivity.class},
                {"ll_my_blue_device", ActivityAccountMyBlueDeviceActivity.class}, {"ll_my_collection", ActivityAccountMyCollectionActivity.class},
                {"ll_my_condition_history", ActivityAccountMyConditionHistoryActivity.class},
                {"ll_my_health_type", ActivityAccountMyCheckResultActivity.class}, {"ll_my_red_packets", ActivityAccountRedPacketsActivity.class},
                {"ll_packets", ActivityAccountMyMoneyActivity.class}, {"ll_my_idea_reply", ActivityAccountMyIdeaBackActivity.class},
                {"ll_my_family", ActivityFamilyListMenuActivity.class}};
        for (Object[] row : rows) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[1];
            // Each row is opened, checked and closed by `open`, which also returns to the main
            // screen every time.
            open((String) row[0], screen);
        }
        // the Me tab reads the profile the home tab fetched, each time it comes back to the front
        assertEquals("小明", text("tv_user_name"));
        // The number is masked as its first three digits, four stars, then everything from index
        // 7, so "13800001234" shows as "138****1234".
        assertEquals(tel.substring(0, 3) + "****" + tel.substring(7), text("tv_user_phone"));
        assertNotNull(((ImageView) phone.find("iv_person_head")).getDrawable());
    }

    @Test
    public void myOrdersShowTheStatusTitlesAndOrderRowsAndATapMovesTheHighlight() {
        registerAndEnter("abc12345");
        tapTab(3);
        phone.tap("ll_person_dingd");
        assertOn(ActivityShoppingMyOrderActivity.class);
        // The orders screen shows one status title per entry in this array.
        String[] titles = phone.top().getResources().getStringArray(R.array.shopping_order_title);
        assertEquals(titles.length, ((RecyclerView) phone.find("rc_view")).getAdapter().getItemCount());
        // The third status (index 2) is highlighted when the screen opens; tapping the first moves
        // the green to it and turns the third black.
        assertEquals(GREEN, ((TextView) phone.find(titles[2])).getCurrentTextColor());
        phone.tap(titles[0]);
        assertEquals(GREEN, ((TextView) phone.find(titles[0])).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) phone.find(titles[2])).getCurrentTextColor());
        // Six order rows are listed after the first status is tapped.
        assertEquals(6, ((RecyclerView) phone.find("rc_view1")).getAdapter().getItemCount());
        assertTrue(shown("艾灸仪"));
        phone.tap("iv_back");
        assertOn(MainActivity.class);
    }

    // ---------------------------------------------------------------- the finger's part and the user's other phone

    private View tab(int i) {
        // The custom view of tab i holds its title text and its icon.
        return ((TabLayout) phone.find("tabs")).getTabAt(i).getCustomView();
    }

    /** Taps KEY, checks the screen it opens and goes back; returns the intent that opened it. */
    private Intent open(String key, Class<? extends Activity> screen) {
        // `open` ends by asserting the main screen, so it only works for keys reached from the
        // main screen.
        phone.tap(key);
        assertOn(screen);
        Intent intent = phone.top().getIntent();
        phone.back();
        assertOn(MainActivity.class);
        return intent;
    }

    /** Types into a tab's search box: the search screen opens with the text and the box's search type. */
    private void search(View box, String text, int type) {
        ((EditText) box).setText(text);
        // Setting the text is enough to open the search screen; the 300 ms settle lets the search
        // screen start before it is checked.
        phone.settle(300);
        assertOn(ActivityConditionSearchGetSearchlistActivity.class);
        assertEquals(text, phone.top().getIntent().getStringExtra("Search_list"));
        assertEquals(type, phone.top().getIntent().getIntExtra("Search_type", -1));
        while (!(phone.top() instanceof MainActivity)) phone.back();
    }

    /**
     * Pulls the list down with a finger. The spinner's settle animation, whose end calls the refresh listener, needs
     * frames drawn, which Robolectric does not draw; so the listener is called as that end would call it.
     */
    private void pull(View view) {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view;
        // All events share one timestamp, since only their positions matter to the layout.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The finger moves in 50-pixel steps from y=60 to y=810, far enough to set the layout
        // refreshing, which the next assertion checks.
        for (int y = 60; y <= 810; y += 50) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue(refresh.isRefreshing());
        try {
            // `mListener` is a private field of the support library; if it is not found, the test
            // fails with IllegalStateException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Gives the reload 500 ms for the server's replies to arrive.
        phone.waitFor(500);
    }

    /**
     * Creates a member of owner's family on the server with access level 2 and returns the new
     * member's UserID taken from the response.
     */
    private int addFamily(int owner, String nickName) {
        return post("API.AddFamily", "UserId", owner, "NickName", nickName, "Jurisdiction", 2, "heto", nickName, "meto", "孩子")
                .getAsJsonObject().get("UserID").getAsInt();
    }
}
