package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.watermark.WaterMarkCameraActivity3;
import com.lorlaren.common_code.utils.OfflinePhotoTools;

import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.crm.client.ArchivesFileListActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.login.FindPwdActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.login.LoginOneKeyActivity;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.message.MessageListActivity;
import com.lorlaren.common_code.pages.simple.MainEasyTaskActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.pages.site.ProjectNodeDetailActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.pages.MainActivity;
import com.pelmenia.ycty.pages.SplashActivity;
import com.pelmenia.ycty.pages.simple.MainEasyUIActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** The account and main-screen walks, each from the app's launch. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndMainJobsTest {
    private final AppHost host = new AppHost("jobs-account-main");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** One-tap login is unavailable here, so the one-tap page hands over to the SMS/password login. */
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

    /**
     * The SMS login refuses an empty account and a wrong code, and logs in with the code the server sends.
     */
    @Test
    public void smsCodeLoginReachesMainPage() throws Exception {
        host.launch();
        host.tap("tv_dialog_right_btn");
        host.tap("login_btn_into");
        assertEquals("请输入账号", lastToast());
        host.type("login_input_username", "13800000002");
        host.tap("btn_regain_code");
        host.settle(1000);
        assertEquals("操作成功", lastToast());
        host.type("login_input_password", "654321");
        host.tap("login_btn_into");
        host.settle(1500);
        assertEquals("验证码错误", lastToast());
        assertEquals(LoginActivity.class, host.current().getClass());
        host.type("login_input_password", "123456");
        host.tap("login_btn_into");
        host.settle(2000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("13800000002", LoginUtil.getUserInfo(host.current()).getPhone());
    }

    /** The text of the toast shown last. */
    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.pelmenia.ycty.R.id.toast_text)).getText().toString();
    }

    /** The password login refuses an empty account, a malformed phone, an empty and a wrong password. */
    @Test
    public void passwordLoginRefusesWhatItCannotCheck() throws Exception {
        host.launch();
        host.tap("tv_dialog_right_btn");
        host.tap("tv_change_login_type");
        host.tap("login_btn_into");
        assertEquals("请输入账号", lastToast());
        host.type("login_input_username", "1380000");
        host.tap("login_btn_into");
        assertEquals("手机号格式不正确", lastToast());
        host.type("login_input_username", "13800000001");
        host.tap("login_btn_into");
        assertEquals("请输入密码", lastToast());
        host.type("login_input_password", "wrong123");
        host.tap("login_btn_into");
        host.settle(1500);
        assertEquals("账号或密码错误", lastToast());
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    /** Reset a forgotten password from the login page's button (重置密码), then log in with the new one. */
    @Test
    public void forgotPasswordResetsAndLogsIn() throws Exception {
        host.launch();
        host.tap("tv_dialog_right_btn");
        host.tap("login_btn_forget_password_text");
        assertEquals(FindPwdActivity.class, host.current().getClass());
        host.type("text_phone", "13800000002");
        host.tap("btn_regain_code");
        host.type("text_code", "123456");
        host.type("text_new_pwd", "design456");
        assertEquals("重置密码", textOf("login_btn_into"));
        host.tap("login_btn_into");
        host.settle(1000);
        assertEquals(LoginActivity.class, host.current().getClass());
        host.signIn("13800000002", "design456");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /** The text the view with this id shows. */
    private String textOf(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Draws a frame of the screen that is up, as the display does: a pager's scroll to the tapped tab runs on. */
    private void drawFrame() {
        View root = host.current().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Whether a text with these words is shown on the screen that is up (a dialog over it included). */
    private boolean showsText(String words) {
        for (String root : WindowManagerGlobal.getInstance().getViewRootNames()) {
            if (showsText(WindowManagerGlobal.getInstance().getRootView(root), words)) return true;
        }
        return false;
    }

    /** How many texts with these words v shows. */
    private static int timesShown(View v, String words) {
        int n = v.isShown() && v instanceof TextView && words.contentEquals(((TextView) v).getText()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += timesShown(((ViewGroup) v).getChildAt(i), words);
        return n;
    }

    private static boolean showsText(View v, String words) {
        if (v == null || !v.isShown()) return false;
        if (v instanceof TextView && words.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsText(((ViewGroup) v).getChildAt(i), words)) return true;
        }
        return false;
    }

    /**
     * The workbench avatar opens 个人中心; the profile's new nickname is saved and shown back; 简洁视图 switches to
     * the easy UI, whose 个人中心 switches back to the main page; 退出登录 goes to the login page.
     */
    @Test
    public void job5_profileModeAndLogout() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tap("fl_container");
        host.settle(1000);
        assertEquals(SettingActivity.class, host.current().getClass());
        host.tap("rl_user_info");
        host.settle(1000);
        host.type("et_name", "李总");
        host.tap("btn_save");
        host.settle(1500);
        assertEquals(SettingActivity.class, host.current().getClass());
        assertEquals("李总", textOf("tv_name"));
        host.tapText("简洁视图");
        host.tapText("确认");
        host.settle(2000);
        assertEquals(MainEasyUIActivity.class, host.current().getClass());
        host.tapText("个人中心");
        host.settle(1000);
        host.tapText("普通视图");
        host.tapText("确认");
        host.settle(2000);
        assertEquals(MainActivity.class, host.current().getClass());
        host.tap("fl_container");
        host.settle(1000);
        host.tap("tv_login_out");
        host.tapText("退出");
        host.settle(1500);
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    /**
     * The workbench panels read their words, the bottom tabs switch the main pages, and the company switcher
     * switches to the admin's second company (its name in the title, his post there in 个人中心).
     */
    @Test
    public void job6_tabsAndCompanySwitch() throws Exception {
        host.logIn("13800000001", "admin123");
        assertTrue(showsText("罚单") && showsText("申请售后"));
        // each panel by its own word: the company's wood audits (the head office's are its auditor's), one goods library
        for (String panel : new String[]{"木作单审核", "补款单审核", "商品库"}) {
            assertEquals(panel, 1, timesShown(host.current().getWindow().getDecorView(), panel));
        }
        ViewPager pager = (ViewPager) host.find("vp_container");
        host.tapText("通讯录");
        assertEquals(3, pager.getCurrentItem());
        host.tapText("工作台");
        assertEquals(0, pager.getCurrentItem());
        assertEquals("示例装饰", textOf("tv_company_name"));
        host.tap("tv_company_name");
        host.tapText("示例家居");
        host.settle(2000);
        assertEquals("示例家居", textOf("tv_company_name"));
        host.tap("fl_container");
        host.settle(1000);
        assertEquals("工程总监", textOf("tv_company_job"));
    }

    /** A foreman (simple_ui 1) logs into the easy UI; its big buttons list his work forms (his first tap), tasks and messages. */
    @Test
    public void job7_foremanEasyUi() throws Exception {
        host.logIn("13800000003", "foreman123");
        assertEquals(MainEasyUIActivity.class, host.current().getClass());
        host.tapText("我的工单");
        host.settle(1500);
        assertEquals(MainEasyWorkFormActivity.class, host.current().getClass());
        // his work form, the list scrolled to it, its executor on the line of its name
        View name = host.reveal("厨房水管渗水整改"), executor = host.reveal(" | 工长老李");
        int[] at = new int[2], by = new int[2];
        name.getLocationOnScreen(at);
        executor.getLocationOnScreen(by);
        assertTrue(by[0] >= at[0] + name.getWidth() && by[1] < at[1] + name.getHeight());
        host.reveal("未完成");
        host.back();
        host.tapText("我的任务");
        host.settle(1500);
        assertTrue(showsText("水电验收") && showsText("厨房水管渗水整改"));
        host.back();
        host.tapText("我的消息");
        host.settle(1500);
        assertTrue(showsText("李女士的客户档案有新动态"));
    }

    /** 待办事项 lists the to-do items by day; a node's row opens that node. */
    @Test
    public void job8_todoRowsOpenTheirItem() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("待办事项");
        host.settle(1500);
        assertEquals(MainEasyTaskActivity.class, host.current().getClass());
        assertTrue(showsText("12月15日") && showsText("厨房水管渗水整改"));
        host.tapText("水电验收");
        host.settle(1500);
        assertEquals(ProjectNodeDetailActivity.class, host.current().getClass());
        assertTrue(showsText("水电验收"));
        // a work form's row opens its detail: its text, type, maker and date, and 更多 offers to close it
        host.back();
        host.settle(1000);
        host.tapText("厨房水管渗水整改");
        host.settle(1500);
        assertEquals(WorkFormDetailActivity.class, host.current().getClass());
        assertTrue(showsText("厨房水槽下水管接口渗水，需更换") && showsText("整改") && showsText("管理员")
                && showsText(" | 2026-12-14 09:00"));
        host.tap("ll_more_container");
        host.settle(500);
        assertTrue(showsText("关闭工单"));
    }

    /** 总经办 of the address book lists its three members, the breadcrumb leads back up to 设计部; the search finds the foreman alone and opens his card. */
    @Test
    public void job9_contactsSecondMemberAndSearch() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("通讯录");
        host.settle(1000);
        drawFrame();
        host.tapText("总经办");
        assertTrue(showsText("工长老李"));
        assertEquals(3, ((ViewGroup) host.find("rv_person_list")).getChildCount());
        // back up to the book's root by its breadcrumb, and into another department
        host.tapText("通讯录");
        host.settle(1000);
        host.tapText("设计部");
        assertTrue(showsText("设计师小王"));
        host.tap("head_right_img1");
        host.settle(1000);
        host.type("请输入用户名进行搜索", "工长");
        assertEquals(1, ((ViewGroup) host.find("recycler_view")).getChildCount());
        host.tapText("工长老李");
        host.settle(1500);
        assertEquals(PersonnelCardActivity.class, host.current().getClass());
        assertEquals("13800000003", textOf("card_phone/tv_card_item"));
        assertEquals("总经办", textOf("card_department/tv_card_item"));
    }

    /**
     * The message tab lists the groups with their unread counts; a message opens its item, and back on the
     * list it is read (no dot, no unread banner, not among 只看未读's), as it is in the message tab.
     */
    @Test
    public void messageGroupOpensItsItem() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("消息");
        host.settle(1000);
        assertEquals(1, AppInfoSPUtil.getUnReadNum(host.current()));
        host.tapText("客户消息");
        host.settle(1000);
        assertEquals(MessageListActivity.class, host.current().getClass());
        // 只看未读 keeps the unread message
        host.tap("sb_fliter_un_read");
        host.settle(1000);
        assertTrue(showsText(host.current().getWindow().getDecorView(), "李女士的客户档案有新动态"));
        host.tapText("李女士的客户档案有新动态");
        host.settle(1000);
        assertEquals(CustomerDetailActivity.class, host.current().getClass());
        assertEquals("8301", host.current().getIntent().getStringExtra("clue_id"));
        host.back();
        host.settle(1000);
        Activity list = host.current();
        assertTrue(!list.findViewById(com.pelmenia.ycty.R.id.view_read).isShown() && !list.findViewById(com.pelmenia.ycty.R.id.ll_un_read).isShown());
        assertTrue(!showsText("您当前有 1 条未读消息"));
        // read, it is no longer among the unread once the list reloads
        host.tap("sb_fliter_un_read");
        host.settle(1000);
        host.tap("sb_fliter_un_read");
        host.settle(1000);
        assertTrue(showsText("暂时没有收到消息"));
        host.back();
        host.settle(1000);
        assertEquals(0, AppInfoSPUtil.getUnReadNum(host.current()));
    }

    /**
     * 李女士's 文件档案 (from her customer file) lists its folders and each folder's files; a file renamed is
     * shown back under its new name, a file from the phone is uploaded into a folder, and a photo opens its preview.
     */
    @Test
    public void job72_customerFilesRenameAndPreview() throws Exception {
        host.logIn("13800000001", "admin123");
        // the user allows what the main page asks for (its storage among it) and keeps a file on the phone
        host.allow();
        host.keepFile("补充协议.pdf");
        host.tapText("客户管理");
        host.settle(1500);
        drawFrame();
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(2000);
        host.tapText("线索跟进");
        host.settle(2000);
        host.tapText("文件档案");
        host.settle(2000);
        assertEquals(ArchivesFileListActivity.class, host.current().getClass());
        assertTrue(showsText("合同资料") && showsText("设计图纸") && showsText("平面布置图.jpg"));
        host.tapText("合同资料");
        host.settle(1500);
        assertTrue(showsText("装修合同.pdf") && !showsText("平面布置图.jpg"));
        host.tap("iv_more");
        host.tapText("重命名");
        host.type("message", "装修合同（签字版）.pdf");
        host.tap("yes");
        host.settle(1500);
        assertTrue(showsText("装修合同（签字版）.pdf"));
        // the phone's file uploaded into the folder, then listed there
        host.tap("iv_add");
        host.tapText("文件");
        for (int i = 0; i < 50 && !showsText("补充协议.pdf"); i++) host.waitFor(100);
        host.tapText("补充协议.pdf");
        for (int i = 0; i < 50 && !showsText("补充协议"); i++) host.waitFor(100);
        assertTrue(showsText("补充协议") && showsText("装修合同（签字版）.pdf"));
        host.tapText("设计图纸");
        host.settle(1500);
        host.tapText("平面布置图.jpg");
        host.settle(1000);
        assertEquals(PhotoPageActivity.class, host.current().getClass());
        // the contract, a PDF, is fetched and opened in the reader (here the reader's own word that it can't show it)
        host.back();
        host.tapText("合同资料");
        host.settle(1500);
        host.tapText("装修合同（签字版）.pdf");
        host.settle(2000);
        assertEquals(FileDisplayActivity.class, host.current().getClass());
        assertTrue(showsText("文件无法显示，请点击右上角跳转到浏览器中打开"));
    }

    /**
     * The workbench's 拍照 opens the watermark camera; a shot is kept with its watermark, and 相册 (临时相册)
     * shows it; the workbench's 临时相册 shows it too.
     */
    @Test
    public void job71_watermarkShotInTemporaryAlbum() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tap("fl_container_camera");
        host.settle(1500);
        assertEquals(WaterMarkCameraActivity3.class, host.current().getClass());
        assertTrue(showsText("示例装饰 | " + LoginUtil.getUserInfo(host.current()).getNickname()));
        // the capture control answers a finger's touch
        host.tap("fl_capture");
        // the shot moves down into the thumbnail for a second, then it is kept
        host.settle(1500);
        host.tapText("相册");
        host.settle(1000);
        assertEquals(AlbumSimpleUISelectActivity.class, host.current().getClass());
        assertTrue(((RecyclerView) host.find("recycler_view")).getChildCount() > 0);
        assertTrue(new OfflinePhotoTools(host.current()).getFirstPhotoUrl().contains("temp_water_"));
        // 删除 waits for 管理; 全选 is the picking page's, not the managing one's
        assertTrue(!showsText("全选") && !showsText("删除"));
        host.tapText("管理");
        assertTrue(!showsText("全选") && showsText("删除"));
        host.back();
        host.back();
        host.tapText("临时相册");
        host.settle(1000);
        assertEquals(AlbumSimpleUISelectActivity.class, host.current().getClass());
        assertTrue(((RecyclerView) host.find("recycler_view")).getChildCount() > 0);
    }
}
