package com.ixvivan.yssa;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** The app on Robolectric's phone, started from its icon; each test gets fresh phone numbers on the shared backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    private static final AtomicInteger numbers = new AtomicInteger((int) (System.nanoTime() % 100000));
    protected Phone phone;

    @Before
    public void startPhone() {
        phone = new Phone();
        phone.newProcess();
    }

    /** The user leaves the app: its screens close (the process, and the app's static state, stays). */
    @After
    public void closeApp() {
        while (phone.top() != null) {
            phone.top().finish();
            phone.settle(50);
        }
    }

    protected static String newPhoneNumber() {
        return String.format("138%08d", numbers.incrementAndGet());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String text(String key) {
        return ((TextView) phone.find(key)).getText().toString();
    }

    protected void assertOn(Class<? extends Activity> expected) {
        assertEquals(expected, phone.top().getClass());
    }

    /** First start → Register → SMS code → password: ends on the profile screen. */
    protected String registerUpToProfile(String password) {
        String tel = newPhoneNumber();
        phone.launch();
        phone.tap("bt_regist");
        register(tel, password);
        return tel;
    }

    /** On the Register screen: phone, the SMS code sent to it, password; ends on the profile screen. */
    protected void register(String tel, String password) {
        phone.type("ed_regist_phone", tel);
        phone.tap("bt_regist_access_code");
        phone.type("ed_regist_msg_code", phone.server.lastSmsCode(tel));
        phone.type("ed_regist_passwad", password);
        phone.tap("bt_regist_firm");
    }

    /** Registration and profile: ends on the main screen, logged in. */
    protected String registerAndEnter(String password) {
        String tel = registerUpToProfile(password);
        phone.type("et_account_name", "小明");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        return tel;
    }

    /** Me → account → log out ends the app; it is started again from its icon. */
    protected void logOut() {
        phone.tap("ll_person_info");
        phone.tap("ll_app_exit");
        phone.tap("bt_firm");
        phone.launch();
        phone.waitFor(1500);
    }

    /** Whether a view with this id name or text is on screen. */
    protected boolean shown(String key) {
        try {
            phone.find(key);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** An account made on another phone (password abc12345): its user id. */
    protected int registerElsewhere(String tel) {
        try {
            api("API.SetShortMessage", "{\"Tel\":\"" + tel + "\"}");
            String code = OkHttpDataUtils.getInstance().getMD5(phone.server.lastSmsCode(tel));
            return api("API.SetAccountRegedit", "{\"Tel\":\"" + tel + "\",\"PassWord\":\"abc12345\",\"Code\":\"" + code + "\"}")
                    .getAsJsonArray().get(0).getAsJsonObject().get("UserID").getAsInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the backend replacement directly, as another client of it would: the answer's Desc. */
    protected JsonElement api(String method, String data) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + phone.server.port() + "/api").openConnection(Proxy.NO_PROXY);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"Method\":\"" + method + "\",\"Data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("Desc");
        }
    }

    /** What another phone sends to the backend: the answer's Desc. */
    protected JsonElement post(String method, Object... data) {
        JsonObject fields = new JsonObject();
        for (int i = 0; i < data.length; i += 2) fields.addProperty((String) data[i], String.valueOf(data[i + 1]));
        try {
            return api(method, fields.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static int userId() {
        return MyApplication.getInstance().getUserEntity().getUser_Id();
    }

    /** A finger on tab I of the screen's TabLayout. */
    protected void tapTab(int i) {
        ((ViewGroup) ((TabLayout) phone.find("tabs")).getChildAt(0)).getChildAt(i).performClick();
        phone.settle(300);
    }
}
