package com.ixvivan.yssa;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    /** First start → Register → SMS code → password → profile: ends on the main screen, logged in. */
    protected String registerAndEnter(String password) {
        String tel = newPhoneNumber();
        phone.launch();
        phone.tap("bt_regist");
        phone.type("ed_regist_phone", tel);
        phone.tap("bt_regist_access_code");
        phone.type("ed_regist_msg_code", phone.server.lastSmsCode(tel));
        phone.type("ed_regist_passwad", password);
        phone.tap("bt_regist_firm");
        phone.type("et_account_name", "小明");
        phone.tap("bt_complete_info");
        phone.waitFor(1500);
        return tel;
    }
}
