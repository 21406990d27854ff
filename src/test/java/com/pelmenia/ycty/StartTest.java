package com.pelmenia.ycty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorlaren.common_code.pages.login.LoginActivity;
import com.pelmenia.ycty.pages.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first start asks for the privacy terms and routes by the answer and the login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHost host = new AppHost("start");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** Agreeing leads to the login page and on to the main tabs; the next start goes straight to the main page. */
    @Test
    public void firstLaunchAgreesAndLogsInToTheMainTabs() throws Exception {
        host.launch();
        assertEquals("不同意", ((TextView) host.find("tv_dialog_left_btn")).getText().toString());
        assertEquals("同意", ((TextView) host.find("tv_dialog_right_btn")).getText().toString());
        host.tap("tv_dialog_right_btn");
        assertEquals(LoginActivity.class, host.current().getClass());
        host.tap("tv_change_login_type");
        host.type("login_input_username", "13800000001");
        host.type("login_input_password", "admin123");
        host.tap("login_btn_into");
        host.settle(3000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.find("bottom_bar_view").isShown());
        assertEquals(MainActivity.class, host.launch().getClass());
    }

    /** Declining closes the app, and the next start asks again. */
    @Test
    public void decliningThePrivacyTermsClosesTheApp() throws Exception {
        host.launch();
        host.tap("tv_dialog_left_btn");
        assertTrue(host.current().isFinishing());
        host.launch();
        assertTrue(host.find("tv_dialog_right_btn").isShown());
    }
}
