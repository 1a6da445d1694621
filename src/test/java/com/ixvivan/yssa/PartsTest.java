/*
 * Runs three app parts directly. It drives a MINA client thread against a local stub peer, the web
 * login activity's JavaScript bridge through Robolectric's WebView shadow, and the local database
 * helper. Each test sets up what the part reads, drives it, and checks what it leaves behind: the
 * messages the peer received and a log line, the loaded URLs and a toast, or the database file and
 * the rows read back.
 */
package com.ixvivan.yssa;

import android.content.Intent;
import android.webkit.WebView;

import com.ixvivan.yssa.main.DbUtils.dbbean.ConditionDbInfo;
import com.ixvivan.yssa.main.DbUtils.dbbean.VideoDownloadInfo;
import com.ixvivan.yssa.main.DbUtils.dbutil.DatabaseUtils;
import com.ixvivan.yssa.main.Mina.MinaThread;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.WebActivity.JavaScriptObject;
import com.ixvivan.yssa.main.WebActivity.WebLoginActivityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;

import stubs.mina.MinaPeer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts nothing in the app starts, run the way their code shows: MINA client, web bridge, local database. */
public class PartsTest extends AppTest {

    @Test
    public void minaThreadGreetsThePeerSendsStartAndLogsTheAnswers() throws Exception {
        MinaPeer peer = new MinaPeer();
        // The host and port are set before the thread is created so that it connects to the stub
        // peer's port.
        System.setProperty("yssa.mina.host", "127.0.0.1");
        System.setProperty("yssa.mina.port", String.valueOf(peer.port()));
        MinaThread thread = new MinaThread();
        thread.start();
        // Polls up to 100 times at 50 ms, about 5 s, for two messages to arrive; the extra 200 ms
        // lets the peer's reply reach the log.
        for (int i = 0; i < 100 && peer.received.size() < 2; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        // Closing the session lets the thread end; join waits at most 5 s.
        thread.session.closeNow();
        thread.join(5000);
        peer.stop();
        assertEquals(Arrays.asList("你好啊！", "start"), peer.received);
        assertTrue(ShadowLog.getLogsForTag("LOG_MinaClientHandler").stream().anyMatch(log -> log.msg.equals("收到服务器消息：收到: start")));
    }

    @Test
    public void webPageIsLoadedTheTitleCallsIntoItAndTheBridgeAnswers() {
        phone.start(new Intent(RuntimeEnvironment.getApplication(), WebLoginActivityActivity.class), -1);
        WebView web = (WebView) phone.find("wv_login");
        assertEquals("file:///android_asset/hellotest.html", shadowOf(web).getLastLoadedUrl());
        // The shadow only records URLs and runs no page script, so the page's call back into
        // Android is made below by calling the bridge object directly.
        phone.tap("tv_title");
        assertEquals("javascript:funFromjs()", shadowOf(web).getLastLoadedUrl());
        ((JavaScriptObject) shadowOf(web).getJavascriptInterface("myObj")).funFromAndroid("页面收到调用：funFromjs()");
        // Settling lets queued UI work run before the toast is read.
        phone.settle(50);
        assertEquals("页面收到调用：funFromjs()", toast());
    }

    @Test
    public void databaseIsCreatedUnderTheAppFolderAndKeepsWhatIsSaved() throws Exception {
        DatabaseUtils database = DatabaseUtils.getInstance(RuntimeEnvironment.getApplication());
        database.CreateDbTable();
        database.SaveEntitiy(new ConditionDbInfo(0, 7, 1, 2, true, 45, 30, 0, 12, true, false));
        VideoDownloadInfo video = new VideoDownloadInfo();
        video.setUrl("http://media.example/video/7.mp4");
        video.setVideoname("7.mp4");
        video.setFilesize(2048);
        database.SaveEntitiy(video);

        // The database file lives at ucan.db in the db folder under SDBFile.DB_DIR.
        assertTrue(new File(SDBFile.DB_DIR + File.separator + "db", "ucan.db").exists());
        // The values read back, plan id 7, temperature 45 and time 12, match the ones passed to
        // the constructor.
        ConditionDbInfo course = database.getDb().findAll(ConditionDbInfo.class).get(0);
        assertEquals(7, course.getPlanId());
        assertEquals(45, course.getConditionTemp());
        assertEquals(12, course.getConditionHasTime());
        // The video record is found by its URL, which serves as its id.
        VideoDownloadInfo saved = database.getDb().findById(VideoDownloadInfo.class, "http://media.example/video/7.mp4");
        assertEquals("7.mp4", saved.getVideoname());
        assertEquals(2048, saved.getFilesize());
    }
}
