package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.pages.FinishActivity;
import com.lorlaren.common_code.pages.select.SelectNodeActivity;
import com.lorlaren.common_code.pages.site.AddBuildProgressActivity;
import com.lorlaren.common_code.pages.site.ConstructionCalendarActivity;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Activity;
import com.lorlaren.common_code.pages.site.CreateSiteStep2Activity;
import com.lorlaren.common_code.pages.site.OwnerMsgNoticeActivity;
import com.lorlaren.common_code.pages.site.ProjectNodeActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.record.RecordSheetListActivity;
import com.lorlaren.common_code.pages.site.SearchSiteActivity;
import com.lorlaren.common_code.pages.site.SiteListActivity;
import com.lorlaren.common_code.pages.site.material.AddMaterialApproachActivity;
import com.lorlaren.common_code.pages.site.material.MaterialApproachRecordsActivity;
import com.lorlaren.common_code.pages.stop.AddStopRecordActivity;
import com.lorlaren.common_code.pages.ticket.MyTicketListActivity;
import com.lorlaren.common_code.pages.watermark.FastCameraActivity;
import com.lorlaren.common_code.pages.stop.StopRecordActivity;
import com.lorlaren.common_code.pages.workbench.change.AddChangeActivity;
import com.lorlaren.common_code.pages.workbench.change.ProjectChangeListActivity;
import com.lorlaren.common_code.pages.workbench.acceptance.AcceptanceReportActivity;
import com.lorlaren.common_code.pages.workbench.acceptance.AddAcceptanceActivity;
import com.lorlaren.common_code.widget.WaterMarkTextPicUpdate;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.R;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

/**
 * The approval, work-order, ticket, after-sale, visit and site jobs, each walked as the administrator
 * does on the phone screen: from the workbench's panels, the site's rows and its more-buttons, typing into the forms,
 * and checked by what the user gets back. The tests share the stand-in's records and run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkSiteJobsTest {
    private static final String SITE = "北京市东城区示例路1号阳光花园3栋1201";
    private final AppHost host = new AppHost("workSite");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** Logs in as the administrator and taps the workbench panel with this label. */
    private Activity panel(String label) throws Exception {
        host.logIn("13800000001", "admin123");
        return tapAndWait(label);
    }

    private Activity tapAndWait(String text) {
        host.tapText(text);
        return host.settle(2000);
    }

    /** The seeded site's page, reached from 所有工地 by its row, and one of its buttons from the page's 更多. */
    private Activity siteButton(String label) throws Exception {
        panel("所有工地");
        assertEquals(SiteDetailActivity.class, tapAndWait(SITE).getClass());
        return more(label);
    }

    /** A button of the site page's 更多, scrolled to as the user swipes its grid. */
    private Activity more(String label) {
        host.tap("iv_more_button");
        if (!shown().contains(label)) scrollDown("rv_list");
        return tapAndWait(label);
    }

    /** Every text shown on the page that is up and in the windows over it (its dialogs). */
    private String shown() {
        StringBuilder out = new StringBuilder();
        boolean over = false;
        for (String root : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View v = WindowManagerGlobal.getInstance().getRootView(root);
            over |= v == host.current().getWindow().getDecorView();
            if (over) collect(v, out);
        }
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void assertShown(String... texts) {
        String all = shown();
        for (String t : texts) assertTrue("'" + t + "' not shown in:\n" + all, all.contains(t));
    }

    /** Taps a blue button (its right-hand text takes the taps). */
    private void press(String button) {
        host.tap(button + "/tv_blue_btn_right");
        host.settle(2000);
    }

    /** Scrolls the list with this id to its end, as the user swipes down to it. */
    private void scrollDown(String list) {
        RecyclerView rv = (RecyclerView) host.find(list);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        host.settle(500);
    }

    /** Step 1's contract dates (the pickers' own), the type 家装, and 下一步. */
    private void datesAndType() {
        host.tap("wj_contract_start_date");
        host.tapText("确定");
        host.tap("wj_contract_end_date");
        host.tapText("确定");
        host.tapText("工地类型");
        host.tapText("家装");
        press("wj_next_step");
    }

    /** Drags the date wheel with this id on by rows (back where less than 0) as a finger does, a row a stroke, and lets
     *  it settle on the row in its middle, as it does while the screen draws its frames (Robolectric's windows draw none). */
    private void dragWheel(String wheel, int rows) {
        View v = host.find(wheel);
        float row = v.getHeight() / 5f, way = Integer.signum(rows); // it shows five rows
        Canvas screen = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int r = 0; r < Math.abs(rows); r++) {
            long down = SystemClock.uptimeMillis();
            // down, four moves of a quarter row, the finger still for 300 ms (it lifts with no speed: no fling), up
            for (int i = 0; i <= 6; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i < 6 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
                float y = v.getHeight() / 2f + way * row * (2 - Math.min(i, 4)) / 4;
                MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, v.getWidth() / 2f, y, 0);
                v.dispatchTouchEvent(e);
                e.recycle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 4 ? 300 : 20));
            }
            for (int frame = 0; frame < 20; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                host.current().getWindow().getDecorView().draw(screen);
            }
        }
    }

    /** The words of the latest toast (ToastView's). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void job38_ticketIssuedAcceptedArchived() throws Exception {
        assertEquals(MyTicketListActivity.class, panel("罚单").getClass());
        host.tap("tv_float_add_btn");
        host.settle(1000);
        press("wj_blue_button_submit");
        assertEquals("请填写罚单内容", toast());
        host.tap("wj_recipient_user");
        tapAndWait("设计部");
        host.tapText("设计师小王");
        host.tapText("确认");
        host.type("ed_reason", "工地未戴安全帽");
        host.type("row_receivable_money/et_info_content", "500");
        // 500 selected and 50 typed over it with the keyboard: the field holds 50, not nothing
        EditText fine = (EditText) host.find("row_receivable_money/et_info_content");
        fine.selectAll();
        fine.onCreateInputConnection(new EditorInfo()).commitText("50", 1);
        assertEquals("50", fine.getText().toString());
        press("wj_blue_button_submit");
        assertEquals(MyTicketListActivity.class, host.current().getClass());
        host.reveal("工地未戴安全帽");
        host.reveal("验收资料未按时提交");
        tapAndWait("验收资料未按时提交");
        assertShown("待处理");
        press("wjbb_add_btn");
        tapAndWait("确认");
        assertEquals(MyTicketListActivity.class, host.current().getClass());
        assertShown("已接受");
        host.reveal("现场垃圾未清理");
        tapAndWait("现场垃圾未清理");
        press("wjbb_add_btn");
        host.type("et_space", "50");
        tapAndWait("确定");
        assertEquals(MyTicketListActivity.class, host.current().getClass());
        tapAndWait("现场垃圾未清理");
        assertShown("已归档", "¥ 50");
    }

    @Test
    public void job41_allSites() throws Exception {
        assertEquals(SiteListActivity.class, panel("所有工地").getClass());
        assertShown("共1个工地", "张先生 阳光花园3栋1201");
        // a state's tab lists the sites in that state alone
        tapAndWait("已完工");
        assertTrue(shown(), !shown().contains("张先生 阳光花园3栋1201"));
        // 全部, scrolled back into the strip of tabs, lists it again
        tapAndWait("全部");
        assertShown("张先生 阳光花园3栋1201");
        // the title bar's search: the words typed, then the keyboard's search key, find the site, or none
        host.tap("head_right_img2");
        assertEquals(SearchSiteActivity.class, host.settle(1500).getClass());
        host.type("et_select_project", "翠湖");
        host.pressKey("et_select_project", "search");
        host.settle(2000);
        assertShown("暂无相关内容");
        host.type("et_select_project", "阳光");
        host.pressKey("et_select_project", "search");
        host.settle(2000);
        assertShown("共1个工地");
        assertEquals(SiteDetailActivity.class, tapAndWait(SITE).getClass());
        assertShown("施工中");
    }

    /** 附近工地's tab 所有工地 offers the map of all sites in its title bar, not the map tab's search. */
    @Test
    public void job41_nearbyListTabIcons() throws Exception {
        host.logIn("13800000001", "admin123");
        tapAndWait("附近工地");
        // the strip's second tab (the words 所有工地 also name a workbench panel)
        ((RecyclerView) host.find("recyclerview_title")).getChildAt(1).performClick();
        host.settle(1000);
        // the title bar's two icons stand side by side: the search (img1) just before the map (img2)
        View map = host.find("head_right_img2");
        ViewGroup bar = (ViewGroup) map.getParent();
        assertEquals(View.GONE, bar.getChildAt(bar.indexOfChild(map) - 1).getVisibility());
    }

    @Test
    public void job42_finishAndResumeASite() throws Exception {
        panel("所有工地");
        tapAndWait(SITE);
        host.tap("head_right_img2");
        host.tapText("完成工地");
        // the phone's back closes the confirm, not the site's page
        host.back();
        assertEquals(SiteDetailActivity.class, host.current().getClass());
        assertTrue(shown(), !shown().contains("设置为已完工"));
        host.tap("head_right_img2");
        host.tapText("完成工地");
        tapAndWait("确定");
        assertShown("已完工");
        host.tap("head_right_img2");
        host.tapText("恢复施工");
        tapAndWait("确定");
        assertShown("施工中");
        assertEquals(OwnerMsgNoticeActivity.class, tapAndWait("业主通知").getClass());
        assertShown("张先生 阳光花园3栋1201");
    }

    @Test
    public void job43_createASite() throws Exception {
        assertEquals(CreateSiteStep1Activity.class, panel("创建工地").getClass());
        host.tap("ll_select_client");
        host.settle(2000);
        tapAndWait("李女士 翠湖花园2栋801");
        press("wj_next_step");
        assertEquals("请选择工地位置", toast());
        System.setProperty("ycty.location.lat", "39.925"); // the user stands at the new site, a street away
        try {
            host.tap("wj_site_address");
            host.settle(2000);
            // the place there found: in the city, at that position
            assertShown("北京市(39.92500,116.40400)");
            press("sure_btn");
        } finally {
            System.clearProperty("ycty.location.lat");
        }
        datesAndType();
        assertEquals(CreateSiteStep2Activity.class, host.current().getClass());
        // 开工日期 2027-01-10 on the wheels, from the date they show first: today's (the app reads the JVM's clock, the real
        // date, not the looper's)
        Calendar today = Calendar.getInstance();
        dragWheel("picker_year", 2027 - today.get(Calendar.YEAR));
        dragWheel("picker_month", Calendar.JANUARY - today.get(Calendar.MONTH));
        dragWheel("picker_day", 10 - today.get(Calendar.DAY_OF_MONTH));
        // the company's plan template picked at step 3: the new site's 施工计划 is the template's stages, laid from that date
        press("wj_next_step");
        tapAndWait("标准家装施工计划");
        press("wj_finish_create");
        assertEquals(SiteDetailActivity.class, host.current().getClass());
        host.tapText("取消");
        assertEquals(ProjectNodeActivity.class, more("施工计划").getClass());
        assertShown("李女士 翠湖花园2栋801", "水电改造", "1月12日 至 1月26日");
        host.reveal("开工交底");
        assertShown("1月10日 至 1月11日");
        // a second site of hers, its plan copied at step 3 from 张先生's site: that site's stages, laid from today
        host.back();
        host.back();
        tapAndWait("创建工地");
        host.tap("ll_select_client");
        host.settle(2000);
        tapAndWait("李女士 翠湖花园2栋801");
        host.tap("wj_site_address");
        host.settle(2000);
        press("sure_btn");
        datesAndType();
        press("wj_next_step");
        tapAndWait("复制模板");
        tapAndWait("阳光花园3栋1201");
        press("wj_submit");
        assertEquals(SiteDetailActivity.class, host.current().getClass());
        host.tapText("取消");
        more("施工计划");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("M月d日");
        assertShown("水电验收", LocalDate.now().plusDays(2).format(day) + " 至 " + LocalDate.now().plusDays(14).format(day));
    }

    @Test
    public void job44_plannedNodesAndCalendar() throws Exception {
        assertEquals(ProjectNodeActivity.class, siteButton("施工计划").getClass());
        // the stages in their plan's order: 开工阶段 at the top, above 水电阶段, and 竣工阶段 below them, scrolled to
        assertShown("开工阶段", "水电验收", "12月3日 至 12月15日");
        int[] first = new int[2], then = new int[2];
        host.reveal("开工阶段").getLocationOnScreen(first);
        host.reveal("水电阶段").getLocationOnScreen(then);
        assertTrue("开工阶段 not above 水电阶段", first[1] < then[1]);
        host.reveal("竣工验收");
        host.back();
        host.back();
        host.back();
        assertEquals(ConstructionCalendarActivity.class, tapAndWait("施工日历").getClass());
        assertShown("阳光花园3栋1201", "水电验收");
    }

    @Test
    public void job45_progressReportOnTheTimeline() throws Exception {
        assertEquals(SelectNodeActivity.class, siteButton("进度汇报").getClass());
        host.tapText("水电验收");
        press("wj_submit");
        assertEquals(AddBuildProgressActivity.class, host.current().getClass());
        host.type("et_edit_des", "水电管线已按图纸布设完成");
        press("wj_publish_progress");
        assertEquals(SiteDetailActivity.class, host.current().getClass());
        host.reveal("水电管线已按图纸布设完成");
    }

    @Test
    public void job46_safetyPatrolOnTheTimeline() throws Exception {
        siteButton("安全检查");
        // the site's inspection plans, none of its work forms
        assertTrue(shown(), !shown().contains("null至null"));
        tapAndWait("计划外检查");
        host.tap("ll_sign");
        host.settle(2000);
        host.type("施工人数", "4");
        host.type("服务人数", "1");
        host.type("ctpu/et_edit_des", "脚手架稳固，临边防护到位");
        tapAndWait("发布");
        assertEquals("至少上传一张图片", toast());
        host.tap("aigb/imageView");
        tapAndWait("相册");
        pickPhoto();
        host.waitFor(600); // 发布 takes no second tap within half a second (of real time)
        tapAndWait("发布");
        // told the photo is still uploading, the user waits and taps again
        for (int i = 0; i < 10 && ShadowToast.getLatestToast() != null && "照片上传中，请稍候".equals(toast()); i++) {
            host.waitFor(600);
            ShadowToast.reset();
            tapAndWait("发布");
        }
        host.back();
        assertEquals(SiteDetailActivity.class, host.current().getClass());
        // its row opens the patrol's own page
        assertEquals(ProgressDetailActivity.class, tapAndWait("脚手架稳固，临边防护到位").getClass());
        assertShown("脚手架稳固，临边防护到位");
    }

    @Test
    public void job46_patrolCameraLongPressOpensNoViewer() throws Exception {
        host.logIn("13800000001", "admin123");
        host.allow();
        tapAndWait("所有工地");
        tapAndWait(SITE);
        more("安全检查");
        tapAndWait("计划外检查");
        host.tap("ll_sign");
        host.settle(2000);
        host.tap("aigb/imageView");
        assertEquals(FastCameraActivity.class, tapAndWait("拍照").getClass());
        host.tap("fl_capture");
        host.settle(1500);
        // a long press on the shot's thumbnail, to delete it, is the press alone: no tap that opens the photo
        View shot = ((RecyclerView) host.find("recycler_view")).getChildAt(0);
        long down = SystemClock.uptimeMillis();
        shot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        shot.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(FastCameraActivity.class, host.settle(1000).getClass());
    }

    @Test
    public void job47_acceptanceReportWithParticipants() throws Exception {
        assertEquals(AddAcceptanceActivity.class, siteButton("验收提报").getClass());
        host.type("et_add_acceptance_input", "竣工验收请到场");
        press("wjbb_add_acceptance_btn");
        assertEquals("请选择参与人", toast());
        tapAndWait("验收人");
        host.tapText("工长老李");
        press("wj_sumit_all");
        press("wjbb_add_acceptance_btn");
        assertEquals(FinishActivity.class, host.current().getClass());
        host.tapText("关闭");
        more("验收提报");
        assertEquals(AcceptanceReportActivity.class, tapAndWait("提报记录").getClass());
        assertShown("竣工验收", "水电验收");
        tapAndWait("竣工验收");
        assertShown("竣工验收请到场");
        // with those asked to take part, below it
        host.reveal("工长老李");
    }

    @Test
    public void job48_changeAndStoppageListed() throws Exception {
        assertEquals(AddChangeActivity.class, siteButton("工程变更").getClass());
        tapAndWait("变更节点");
        host.tapText("水电验收");
        press("wj_submit");
        host.tapText("变更原因");
        host.tapText("设计调整");
        host.type("et_add_project_change_input", "卫生间墙砖改为哑光款");
        press("wjbb_add_project_change_btn");
        more("工程变更");
        assertEquals(ProjectChangeListActivity.class, tapAndWait("变更记录").getClass());
        assertShown("卫生间墙砖改为哑光款");
        // its page names its cause and node
        tapAndWait("【设计调整】卫生间墙砖改为哑光款");
        assertShown("设计调整", "水电验收");
        host.back();
        host.back();
        host.back();
        assertEquals(AddStopRecordActivity.class, more("停工记录").getClass());
        host.tapText("材料未到");
        host.type("et_edit_des", "等待瓷砖到货");
        press("submit_btn");
        assertShown("已停工");
        more("停工记录");
        assertEquals(StopRecordActivity.class, tapAndWait("停工记录").getClass());
        assertShown("材料未到", "停工1天");
        // its reason tag only shows: it takes no touch of its own
        assertFalse(((View) host.reveal("材料未到").getParent()).isClickable());
        host.back();
        host.back();
        host.tapText("取消停工");
        tapAndWait("确定");
        assertShown("施工中");
    }

    @Test
    public void job49_materialArrivalListed() throws Exception {
        assertEquals(AddMaterialApproachActivity.class, siteButton("材料记录").getClass());
        press("wj_submit");
        assertEquals("请添加材料", toast());
        host.type("材料名称及数量", "客厅地砖 30箱");
        press("wj_submit");
        assertEquals(SiteDetailActivity.class, host.current().getClass());
        more("材料记录");
        assertEquals(MaterialApproachRecordsActivity.class, tapAndWait("进场记录").getClass());
        assertShown("管理员", "客厅地砖 30箱");
    }

    @Test
    public void job50_recordFormFilledAndSaved() throws Exception {
        assertEquals(RecordSheetListActivity.class, siteButton("记录表").getClass());
        assertEquals(RecordInfoActivity.class, tapAndWait("开工交底记录表").getClass());
        // the default 交底方式, which the form sends, is shown
        assertShown("交底方式", "现场交底");
        // the date the form gives 交底日期 is shown
        assertShown("交底日期", "2026-12-04");
        host.type("请输入交底内容", "水电走向已向班组交底");
        press("add_btn");
        assertEquals(RecordSheetListActivity.class, host.current().getClass());
        tapAndWait("开工交底记录表");
        assertShown("交底内容", "水电走向已向班组交底");
    }

    /** As the system's picker does when the user picks a photo: the page that asked gets the photo's file. */
    private void pickPhoto() throws Exception {
        host.pickAlbumPhoto("site");
        WaterMarkTextPicUpdate photos = (WaterMarkTextPicUpdate) host.find("ctpu");
        // the photo is compressed on a thread of its own, then uploaded: it is ready once the form holds its upload
        for (int i = 0; i < 100 && (photos.getPicsSize() == 0 || photos.isUploading() || photos.getAttachList().isEmpty()); i++) {
            Thread.sleep(100);
            host.settle(100);
        }
    }
}
