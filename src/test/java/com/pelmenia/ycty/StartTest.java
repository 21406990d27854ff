package com.pelmenia.ycty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlaren.common_code.pages.login.LoginActivity;
import com.pelmenia.ycty.pages.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule ends = AppHost.ends();

    @Test
    public void firstLaunchAgreesAndLogsInToTheMainTabs() throws Exception {
        AppHost host = new AppHost("start");
        host.launch();
        host.tap("tv_dialog_right_btn");
        assertEquals(LoginActivity.class, host.current().getClass());
        host.tap("tv_change_login_type");
        host.type("login_input_username", "13800000001");
        host.type("login_input_password", "admin123");
        host.tap("login_btn_into");
        host.settle(3000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.find("bottom_bar_view").isShown());
    }
}
