package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.CashAddActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.login.FindPwdActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.login.LoginOneKeyActivity;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.message.MessageListActivity;
import com.lorlaren.common_code.pages.simple.MainEasyTaskActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.pages.MainActivity;
import com.pelmenia.ycty.pages.SplashActivity;
import com.pelmenia.ycty.pages.simple.MainEasyUIActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 2-10 and 72 of the account and main-screen part (JOBS.md 2.A, 2.B), each from the app's launch. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the resource layouts stack their views, which leaves a phone-sized screen's lists no height
@Config(qualifiers = "h2000dp")
public class AccountAndMainJobsTest {
    private final AppHost host = new AppHost("jobs-account-main");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** Job 2: one-tap login is unavailable here, so the one-tap page hands over to the SMS/password login. */
    @Test
    public void oneTapLoginFallsBackToLoginPage() throws Exception {
        List<Class<?>> created = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a.getClass()); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        host.launch();
        host.tap("tv_dialog_right_btn");
        assertEquals(Arrays.asList(SplashActivity.class, LoginOneKeyActivity.class, LoginActivity.class), created);
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    /** Job 3: log in with the SMS code the server sends. */
    @Test
    public void smsCodeLoginReachesMainPage() throws Exception {
        host.launch();
        host.tap("tv_dialog_right_btn");
        host.type("login_input_username", "13800000002");
        host.tap("btn_regain_code");
        host.type("login_input_password", "123456");
        host.tap("login_btn_into");
        host.settle(2000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("13800000002", LoginUtil.getUserInfo(host.current()).getPhone());
    }

    /** Job 4: reset a forgotten password from the login page's button, then log in with it. */
    @Test
    public void forgotPasswordResetsAndLogsIn() throws Exception {
        host.launch();
        host.tap("tv_dialog_right_btn");
        host.tap("login_btn_forget_password_text");
        assertEquals(FindPwdActivity.class, host.current().getClass());
        host.type("text_phone", "13800000002");
        host.tap("btn_regain_code");
        host.type("text_code", "123456");
        host.type("text_new_pwd", "design123");
        host.tap("login_btn_into");
        host.settle(1000);
        assertEquals(LoginActivity.class, host.current().getClass());
        host.tap("tv_change_login_type");
        host.type("login_input_username", "13800000002");
        host.type("login_input_password", "design123");
        host.tap("login_btn_into");
        host.settle(2000);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /** Job 5: the workbench avatar opens the personal settings with the user's own details. */
    @Test
    public void workbenchAvatarOpensSettings() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tap("fl_container");
        host.settle(1000);
        assertEquals(SettingActivity.class, host.current().getClass());
        assertEquals("管理员", ((TextView) host.find("tv_name")).getText().toString());
        assertEquals("总经理", ((TextView) host.find("tv_company_job")).getText().toString());
    }

    /** Job 6: the workbench shows its panels, and the bottom tabs switch the main pages. */
    @Test
    public void mainTabsSwitchPages() throws Exception {
        host.logIn("13800000001", "admin123");
        ViewPager pager = (ViewPager) host.find("vp_container");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((ViewGroup) host.find("ll_container")).getChildCount() > 0);
        host.tapText("通讯录");
        assertEquals(3, pager.getCurrentItem());
        host.tapText("工作台");
        assertEquals(0, pager.getCurrentItem());
    }

    /** Job 8: the workbench button 待办事项 opens the to-do list. */
    @Test
    public void todoButtonOpensTasks() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("待办事项");
        host.settle(1000);
        assertEquals(MainEasyTaskActivity.class, host.current().getClass());
    }

    /** Job 9: the address book lists the company's departments and people; a tap opens a colleague's card. */
    @Test
    public void contactsTabOpensColleagueCard() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("通讯录");
        host.settle(500);
        host.tapText("总经办");
        host.tapText("管理员");
        host.settle(1000);
        assertEquals(PersonnelCardActivity.class, host.current().getClass());
    }

    /** Job 7: a foreman (simple_ui 1) logs into the easy UI; its big buttons open his screens. */
    @Test
    public void easyUiForForeman() throws Exception {
        host.logIn("13800000003", "foreman123");
        assertEquals(MainEasyUIActivity.class, host.current().getClass());
        host.tapText("我的任务");
        host.settle(1000);
        assertEquals(MainEasyTaskActivity.class, host.current().getClass());
        host.back();
        host.tapText("我的工单");
        host.settle(1000);
        assertEquals(MainEasyWorkFormActivity.class, host.current().getClass());
    }

    /** Job 10: the message tab lists the groups with their unread counts; a message opens its item. */
    @Test
    public void messageGroupOpensItsItem() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("消息");
        host.settle(1000);
        assertEquals(1, AppInfoSPUtil.getUnReadNum(host.current()));
        host.tapText("客户消息");
        host.settle(1000);
        assertEquals(MessageListActivity.class, host.current().getClass());
        host.tapText("李女士的客户档案有新动态");
        host.settle(1000);
        assertEquals(CustomerDetailActivity.class, host.current().getClass());
        assertEquals("8301", host.current().getIntent().getStringExtra("clue_id"));
    }

    /** Job 72: the receipt form against the seeded customer's payment plan item opens its attachment list. */
    @Test
    public void receiptFormOpensItsAttachments() throws Exception {
        host.logIn("13800000001", "admin123");
        PermSpUtil.jump(host.current(), "app_customer_manager", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tapText("收款计划");
        host.settle(1500);
        host.tapText("首期款");
        host.settle(1500);
        host.tap("tv_goto_add_cash");
        host.settle(1000);
        assertEquals(CashAddActivity.class, host.current().getClass());
        host.tap("ll_pic_path");
        host.settle(1000);
        assertEquals(AttachmentFileListActivity.class, host.current().getClass());
    }
}
