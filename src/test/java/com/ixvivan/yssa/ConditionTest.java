/*
 * Walks a freshly registered user through the condition-care screens by tapping views found by id
 * name or visible text, then asserts on the top screen, view texts, toasts, dialogs and drawable
 * resources. The tests cover plan lists by department, body part, constitution and reading
 * history; joining a plan and signing in; favourites on plan, channel, acupoint and article pages;
 * search with its history; article likes and comments; video download before the device screen;
 * and the common-disorder and family screens. Expected texts and counts depend on the data the
 * backend answers with.
 */
package com.ixvivan.yssa;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionAddFriendActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionDiseaseDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleTypelActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanCommonListActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanConmonListDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchGetSearchlistActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchHoleDynamicsActivity;
import com.ixvivan.yssa.main.Condition.ActivityFamilyConditionListActivity;
import com.ixvivan.yssa.main.Condition.ActivityJoinConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plans, acupoints, knowledge articles, search and the treatment screen, from the app's start. */
public class ConditionTest extends AppTest {

    @Test
    public void planHomeListsPlansByDepartmentPartAttributeAndHistoryAndJoiningOpensTheTreatmentScreen() {
        // Each test registers a new phone number and starts logged in on the main screen.
        registerAndEnter("abc12345");
        phone.tap("ll_dissease_plan");
        assertOn(ActivityConditionPlanActivity.class);
        phone.tap("妇科");
        assertEquals("妇科", text("tv_title"));
        // A department list holds only its own plans, so a plan from another category must be
        // absent.
        assertTrue(shown("痛经调理") && !shown("失眠调理"));
        phone.back();
        phone.tap("tv_click_head");
        phone.waitFor(1200);
        assertEquals("头部", text("tv_title"));
        assertTrue(shown("失眠调理") && shown("头痛眩晕调理") && !shown("痛经调理"));
        phone.back();
        phone.tap("气虚体质");
        assertTrue(shown("脾胃虚弱调理") && shown("感冒咳嗽调理") && !shown("失眠调理"));
        phone.tap("感冒咳嗽调理");
        assertOn(ActivityConditionPlanDetailActivity.class);
        phone.back();
        // Two backs leave the detail and the constitution list, returning to the plan home.
        phone.back();
        phone.tap("tv_history_read");
        assertEquals("历史阅读", text("tv_title"));
        // History holds only the plan actually opened, not the others that were merely listed.
        assertTrue(shown("感冒咳嗽调理") && !shown("脾胃虚弱调理"));
        phone.back();

        phone.tap("tv_symptom_acupoints");
        assertEquals("症状选穴", text("tv_title"));
        assertTrue(shown("颈肩酸痛调理") && !shown("感冒咳嗽调理"));
        phone.tap("失眠调理");
        assertEquals("共21天", text("tv_join_condition_totalday"));
        // The three acupoint names come as one string, each followed by a space.
        assertEquals("百会 三阴交 足三里 ", text("tv_hole"));
        // Dialogs recorded before the tap are skipped, so only dialogs raised by joining are
        // inspected.
        int before = ShadowDialog.getShownDialogs().size();
        phone.tap("ll_join_condition");
        // the screen's own progress dialog showed while the join was sent, and is gone with the answer
        boolean progress = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            // A CustomProgressDialog in that list that is no longer showing proves it was both
            // shown and dismissed.
            progress |= dialog instanceof CustomProgressDialog && !dialog.isShowing();
        }
        assertTrue(progress);
        assertEquals("开始调理", text("bt_firm"));
        phone.tap("bt_firm");
        assertOn(ActivityJoinConditionActivity.class);
        assertEquals("失眠调理", text("tv_condition_plan"));
        assertEquals("共21天，坚持0天", text("tv_test_tiem"));
        assertEquals("2", text("tv_base_hole_count"));
        // The three acupoints from the detail screen appear here as counts of 2 and 1.
        assertEquals("1", text("tv_hole_count"));
        phone.tap("tv_condition_clock");
        assertEquals("已打卡", text("tv_condition_clock"));
        phone.back();
        // Back from the treatment screen lands on the main screen, so the plan screens under it
        // were closed on the way.
        assertOn(MainActivity.class);
    }

    @Test
    public void thePlanPageLoadsItsWebPageAndTurnsTheFavouriteOnAndOff() {
        registerAndEnter("abc12345");
        phone.tap("ll_dissease_plan");
        phone.tap("内科");
        phone.tap("脾胃虚弱调理");
        phone.tap("news_title");
        assertOn(ActivityConditionDiseaseDetailActivity.class);
        assertEquals("http://file.example/plan/2.html", shadowOf((WebView) phone.find("webview")).getLastLoadedUrl());
        // The icon helper compares resource ids: xinxin_point marks a page that is not yet a
        // favourite, and xinxin_point_press one that is.
        assertEquals(R.drawable.xinxin_point, icon("iv_more"));
        phone.tap("iv_more");
        assertEquals("收藏成功", toast());
        phone.back();
        phone.tap("news_title");
        // Reopening the page shows the favourite kept from the previous visit.
        assertEquals(R.drawable.xinxin_point_press, icon("iv_more"));
        phone.tap("iv_more");
        assertEquals("已取消收藏", toast());
        assertEquals(R.drawable.xinxin_point, icon("iv_more"));
    }

    @Test
    public void acupointsChannelsAndArticlesAreListedAndAnAcupointStreamsItsVideo() {
        registerAndEnter("abc12345");
        phone.tap("ll_knowledge");
        assertTrue(shown("艾灸的几种基本方法") && shown("先辨体质再施灸"));
        phone.back();
        phone.tap("ll_know_acupoint");
        assertTrue(shown("督脉") && shown("命门"));
        phone.tap("手太阴肺经");
        assertOn(ActivityConditionHoleTypelActivity.class);
        // Only the end of the loaded address is checked, leaving its host free.
        assertTrue(shadowOf((WebView) phone.find("webview")).getLastLoadedUrl().endsWith("/hole/101"));
        assertEquals(R.drawable.xinxin_point, icon("iv_more"));
        phone.tap("iv_more");
        assertEquals("收藏成功", toast());
        phone.back();
        // the channel page asks for its favourite state when it opens again
        phone.tap("手太阴肺经");
        assertEquals(R.drawable.xinxin_point_press, icon("iv_more"));
        phone.back();

        phone.tap("中府");
        assertOn(ActivityConditionHoleDetailActivity.class);
        assertEquals("中府", text("tv_hole_title"));
        assertEquals("手太阴肺经", text("tv_hole_title_detail1"));
        assertEquals("咳嗽、气喘、胸痛、肩背痛", text("tv_hole_title_detail3"));
        // Playback waits behind a mobile-network warning, and confirming it sets the remote video
        // path.
        assertEquals("当前使用移动网络，播放视频会消耗流量，是否继续播放？", text("tv_dialog_note"));
        phone.tap("bt_firm");
        assertEquals("http://media.example/upload/zhongfu.mp4", shadowOf((VideoView) phone.find("unvideo_View")).getVideoPath());
        phone.tap("iv_more");
        assertEquals("收藏成功", toast());
    }

    @Test
    public void searchShowsSectionsKeepsAHistoryAndOpensPlansAcupointsAndArticles() {
        registerAndEnter("abc12345");
        // Typing into the home search box, even an empty string, opens the search screen.
        phone.type("etSearch", "");
        assertOn(ActivityConditionSearchGetSearchlistActivity.class);
        phone.type("etSearch", "胃");
        // One query fills three sections: plans, acupoints and knowledge articles.
        assertTrue(shown("调理方案") && shown("穴位") && shown("养生知识"));
        phone.tap("脾胃虚弱调理");
        assertOn(ActivityConditionPlanDetailActivity.class);
        // The plan detail gets its data as a serialized ElectionPlanResultBean extra under
        // ResultBean.
        ElectionPlanResultBean plan = (ElectionPlanResultBean) phone.top().getIntent().getSerializableExtra("ResultBean");
        assertEquals("内科", plan.getDesc().get(0).getPlan().getDepartment());
        phone.back();
        phone.tap("天枢");
        assertOn(ActivityConditionHoleDetailActivity.class);
        assertEquals("天枢", text("tv_hole_title"));
        phone.back();
        phone.tap("足三里：常灸的保健要穴");
        assertOn(ActivityConditionSearchHoleDynamicsActivity.class);
        assertEquals("王医生", text("tv_user_name"));
        phone.back();

        // Clearing the box shows the history, which holds every item opened above.
        phone.tap("im_delete");
        assertTrue(shown("足三里：常灸的保健要穴") && shown("天枢") && shown("脾胃虚弱调理"));
        phone.tap("天枢");
        assertEquals("天枢", text("etSearch"));
        // Tapping a history entry fills the box and searches again; that word finds only
        // acupoints.
        assertTrue(shown("穴位") && !shown("调理方案"));
        phone.tap("im_delete");
        View row = phone.find("脾胃虚弱调理");
        // Climbs from the row's text up to its swipe layout to reach the delete button, which is
        // clicked directly instead of swiped to.
        while (!(row instanceof SwipeHorizontalMenuLayout)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btDelete).performClick();
        phone.settle(200);
        assertFalse(shown("脾胃虚弱调理"));
        phone.back();
        // The deleted entry stays gone after leaving the search screen and reopening it.
        phone.type("etSearch", "");
        assertTrue(shown("天枢") && !shown("脾胃虚弱调理"));
    }

    /** The list's search box opens the search screen with the word, which the search icon then looks up. */
    @Test
    public void aWordFromTheAcupointListIsSearchedWithTheIconAndARowOpensItsScreen() {
        registerAndEnter("abc12345");
        phone.tap("ll_know_acupoint");
        phone.type("etSearch", "三阴交");
        assertOn(ActivityConditionSearchGetSearchlistActivity.class);
        assertEquals("三阴交", text("etSearch"));
        phone.tap("im_search");
        // The search box holds the same word, so the tap is scoped to the result list.
        phone.tap(phone.find(phone.find("rc_view"), "三阴交"));
        assertOn(ActivityConditionHoleDetailActivity.class);
        assertEquals("三阴交", text("tv_hole_title"));
        phone.back();
        phone.type("etSearch", "无此穴");
        phone.tap("im_search");
        // An unknown word gives an empty result list.
        assertEquals(0, ((RecyclerView) phone.find("rc_view")).getAdapter().getItemCount());
    }

    @Test
    public void anArticleShowsItsContentTakesLikesFavouritesAndComments() {
        registerAndEnter("abc12345");
        phone.tap("ll_knowledge");
        phone.tap("艾灸前后的注意事项");
        assertOn(ActivityConditionSearchHoleDynamicsActivity.class);
        assertEquals("2017年04月03日    上午 08:30:00", text("tv_dynamics_time"));
        // The body arrives as HTML data loaded with a base URL, not as an address to load.
        assertTrue(shadowOf((WebView) phone.find("webview")).getLastLoadDataWithBaseURL().data.contains("酒后不宜施灸"));
        assertEquals("(0)", text("tv_zan_counts"));
        phone.tap("iv_zan_logo");
        // One like raises the count by one and lists the liker's name.
        assertEquals("(1)", text("tv_zan_counts"));
        assertEquals("小明", text("tv_zan_names"));
        phone.tap("iv_more");
        assertEquals("收藏成功", toast());
        phone.tap("tv_submit");
        // An empty comment is refused with a toast.
        assertEquals("评论内容不能为空", toast());
        phone.type("ed_submit_content", "讲得很清楚");
        phone.tap("tv_submit");
        assertEquals("评论成功", toast());
        // A posted comment clears the input box.
        assertEquals("", text("ed_submit_content"));

        phone.back();
        phone.tap("艾灸前后的注意事项");
        assertEquals(R.drawable.xinxin_point_press, icon("iv_more"));
        phone.tap("讲得很清楚");
        phone.tap("ll_takephoto_from_browse");
        // Replying to a comment sets the box's hint to name its author.
        assertEquals("回复小明:", ((android.widget.EditText) phone.find("ed_submit_content")).getHint().toString());
        phone.type("ed_submit_content", "谢谢");
        phone.tap("tv_submit");
        phone.back();
        phone.tap("艾灸前后的注意事项");
        assertEquals("谢谢", text("tv_dynamics_content"));
        // Reopening the article shows the reply and the line naming who answered whom.
        assertEquals("小明 回复 小明：讲得很清楚", text("tv_reply_name"));
        // opened from a search, the article shows its comments too
        phone.back();
        // Two backs leave the article and the knowledge list, returning to the main screen.
        phone.back();
        phone.type("etSearch", "");
        phone.type("etSearch", "注意事项");
        phone.tap("艾灸前后的注意事项");
        assertEquals("谢谢", text("tv_dynamics_content"));
    }

    @Test
    public void theTreatmentScreenDownloadsTheVideosSignsInAndHandsOnToTheDevice() {
        for (String video : new String[]{"mingmen", "guanyuan", "zusanli"}) {
            // Removing the three videos first forces a real download; a missing file is simply not
            // deleted.
            new File(SDBFile.DB_DIR + "/upload/" + video + ".mp4").delete();
        }
        registerAndEnter("abc12345");
        phone.tap("ll_dissease_plan");
        phone.tap("骨科");
        phone.tap("腰膝冷痛调理");
        phone.tap("ll_join_condition");
        // Declining to start returns to the main screen, yet the plan still counts as joined
        // below.
        phone.tap("bt_cancle");
        assertOn(MainActivity.class);
        phone.tap("ll_dissease_plan");
        phone.tap("骨科");
        assertTrue(shown("已参加"));
        phone.tap("腰膝冷痛调理");
        assertOn(ActivityJoinConditionActivity.class);
        assertEquals("未打卡", text("tv_condition_clock"));
        phone.tap("ll_join_condition");
        // The download waits behind the same mobile-network warning as streaming.
        assertTrue(text("tv_dialog_note").startsWith("当前使用移动网络"));
        phone.tap("bt_firm");
        phone.waitFor(1500);
        assertOn(ActivityBlueConnectingActivity.class);
        // Only the first video is checked to be non-empty.
        assertTrue(new File(SDBFile.DB_DIR + "/upload/mingmen.mp4").length() > 0);
        phone.back();
        assertOn(ActivityJoinConditionActivity.class);
        assertEquals("已打卡", text("tv_condition_clock"));
        assertEquals("共28天，坚持1天", text("tv_test_tiem"));
        // Back on the treatment screen, the sign-in has taken effect: one day kept out of 28.
        assertEquals("2", text("tv_join_condition"));
        // a downloaded video plays from the card
        phone.tap("基础穴-命门");
        assertOn(ActivityConditionHoleDetailActivity.class);
        assertEquals(SDBFile.DB_DIR + "/upload/mingmen.mp4", shadowOf((VideoView) phone.find("unvideo_View")).getVideoPath());
        // A local file plays without the network warning.
        assertFalse(shown("tv_dialog_note"));
    }

    @Test
    public void commonDisordersJoinIntoTheTreatmentScreenAndTheFamilyListLeadsToAddingFriends() {
        registerAndEnter("abc12345");
        // nothing in the app starts these two screens; they are opened as the code would, with the extras they read
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityConditionPlanCommonListActivity.class), -1);
        assertTrue(shown("失眠调理") && shown("颈肩酸痛调理") && !shown("感冒咳嗽调理"));
        phone.tap("痛经调理");
        assertOn(ActivityConditionPlanConmonListDetailActivity.class);
        assertEquals("共14天", text("tv_join_condition_totalday"));
        phone.tap("bt_join_condition");
        assertOn(ActivityJoinConditionActivity.class);
        assertEquals("痛经调理", text("tv_condition_plan"));
        assertEquals("共14天，坚持0天", text("tv_test_tiem"));
        phone.back();
        phone.back();
        // Three backs leave the treatment screen, the detail and the common list.
        phone.back();

        // Adds a family member with a relation and a name on the add-family screen.
        phone.tap("ll_add_family_condition_plan");
        phone.tap("母亲");
        phone.type("ed_name", "王芳");
        phone.tap("tv_firm");
        phone.back();
        phone.tap("ll_add_family_condition_plan");
        assertOn(ActivityConditionAddFamilyActivity.class);
        // The family list is started with the SeeFamily extra copied from the add-family screen's
        // own intent.
        Intent family = new Intent(RuntimeEnvironment.getApplication(), ActivityFamilyConditionListActivity.class)
                .putExtra("SeeFamily", phone.top().getIntent().getSerializableExtra("SeeFamily"));
        phone.start(family, -1);
        // A family member's row opens the add-friend screen.
        phone.tap("王芳");
        assertOn(ActivityConditionAddFriendActivity.class);
        phone.back();
        phone.tap("iv_add_more");
        assertOn(ActivityConditionAddFamilyActivity.class);
        // iv_add_more leads back to the add-family screen, which lists the member added above.
        assertTrue(shown("王芳"));
    }

    /**
     * Returns the resource id that the ImageView's drawable was built from, read through the
     * Robolectric shadow, so tests can compare it with R.drawable constants.
     */
    private int icon(String key) {
        return shadowOf(((ImageView) phone.find(key)).getDrawable()).getCreatedFromResId();
    }
}
