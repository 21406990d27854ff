package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lorlaren.common_code.pages.aftersale.detail.ui.AfterSaleDetailActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.pages.site.CustomerRemarkActivity;
import com.lorlaren.common_code.pages.ticket.TicketDetailActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitDetailActivity;
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateActivity;
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateDetailActivity;
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateDetailActivity;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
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

/**
 * The work-order, after-sale and customer-service jobs, each walked as the administrator does on the
 * phone screen: from the workbench's panels, typing into the forms, and checked by what the user gets back. The tests
 * share the stand-in's records and run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkFormAfterSaleJobsTest {
    private final AppHost host = new AppHost("workFormAfterSale");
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

    /** The words of the latest toast (ToastView's). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Opens the staff picker as open does and picks one person (their department, then them), and confirms. A picker
     * that comes up with no staff (its list answered before it was laid out) is closed and opened again, as the user does.
     */
    private void pickStaff(Runnable open, String department, String person) {
        for (int i = 0; i < 3 && !shown().contains(department); i++) {
            if (i > 0) host.back();
            open.run();
            for (int j = 0; j < 20 && !shown().contains(department); j++) host.settle(100);
        }
        tapAndWait(department);
        for (int j = 0; j < 20 && !shown().contains(person); j++) host.settle(100);
        tapAndWait(person);
        host.tapText("确认");
        host.settle(1000);
    }

    @Test
    public void job37_workFormCreatedTransferredClosed() throws Exception {
        assertEquals(MainEasyWorkFormActivity.class, panel("我的工单").getClass());
        assertEquals(CreateWorkFormActivity.class, tapAndWait("工单添加").getClass());
        press("wjbb_work_create_btn");
        assertEquals("请选择工单类型", toast());
        host.tap("wj_work_form_type");
        host.tapText("维修");
        host.tapText("确定");
        host.type("et_work_create_input", "卫生间地漏反味，需重新安装");
        host.tap("wjsrv_work_create_date");
        host.tapText("确定");
        press("wjbb_work_create_btn");
        assertEquals("请选择执行人", toast());
        pickStaff(() -> tapAndWait("执行人"), "总经办", "管理员");
        press("wjbb_work_create_btn");
        assertEquals(MainEasyWorkFormActivity.class, host.current().getClass());
        assertEquals(WorkFormDetailActivity.class, tapAndWait("卫生间地漏反味，需重新安装").getClass());
        // its text, type and maker
        assertShown("卫生间地漏反味，需重新安装", "维修", "管理员");
        pickStaff(() -> {
            host.tap("ll_more_container");
            tapAndWait("转派工单");
        }, "设计部", "设计师小王");
        tapAndWait("确认");
        assertEquals(MainEasyWorkFormActivity.class, host.current().getClass());
        host.settle(1500);
        assertShown("卫生间地漏反味，需重新安装", " | 设计师小王");
        tapAndWait("卫生间地漏反味，需重新安装");
        host.tap("ll_more_container");
        host.tapText("关闭工单");
        tapAndWait("确认");
        assertEquals(MainEasyWorkFormActivity.class, host.current().getClass());
        host.settle(1500);
        assertShown("已关闭");
    }

    @Test
    public void job37_workFormTypeKeptWhenItsPickerIsClosed() throws Exception {
        panel("我的工单");
        tapAndWait("工单添加");
        host.tap("wj_work_form_type");
        host.tapText("维修");
        host.tapText("确定");
        // the picker opened again, 整改 checked too, and closed with its ×: the form keeps 维修
        host.tap("wj_work_form_type");
        host.tapText("整改");
        host.tap("iv_close");
        // opened once more, 维修 is checked, and 确定 gives 维修
        host.tap("wj_work_form_type");
        host.tapText("确定");
        assertEquals("维修", ((WJSingleRowView) host.find("wj_work_form_type")).getRightText().getText().toString());
    }

    @Test
    public void job39_afterSaleAddedAndListed() throws Exception {
        panel("申请售后");
        assertShown("厨房水管漏水", "李女士 翠湖花园 2栋801", "待解决");
        tapAndWait("添加");
        host.tap("tv_submit");
        assertEquals("请选择工地！", toast());
        host.tap("tv_choose_building_site");
        host.settle(2000);
        tapAndWait("北京市东城区示例路1号阳光花园3栋1201");
        host.tapText("施工质量");
        host.type("et_desc", "客厅墙面开裂");
        host.tap("tv_submit");
        host.settle(2000);
        host.back();
        tapAndWait("申请售后");
        assertShown("张先生 阳光花园 3栋1201", "客厅墙面开裂", "施工质量", "厨房水管漏水");
        tapAndWait("客厅墙面开裂");
        // a 维修 work order made for it from its detail is listed under it, and no other work order
        assertEquals(CreateWorkFormActivity.class, tapAndWait("添加工单").getClass());
        host.tap("wj_work_form_type");
        host.tapText("维修");
        host.tapText("确定");
        host.type("et_work_create_input", "上门修补客厅墙面裂缝");
        host.tap("wjsrv_work_create_date");
        host.tapText("确定");
        pickStaff(() -> tapAndWait("执行人"), "总经办", "管理员");
        press("wjbb_work_create_btn");
        assertEquals(AfterSaleDetailActivity.class, host.current().getClass());
        assertShown("上门修补客厅墙面裂缝");
        assertTrue(!shown().contains("厨房水管渗水整改"));
        tapAndWait("添加进展");
        host.type("tv_content", "已约师傅周六上门查看");
        tapAndWait("确定");
        assertShown("已约师傅周六上门查看", "管理员");
        tapAndWait("添加处理结果");
        host.tapText("关闭");
        tapAndWait("确定");
        assertEquals("请填写内容", toast());
        host.type("tv_content", "业主自行修补，无需处理");
        tapAndWait("确定");
        assertShown("业主自行修补，无需处理", "已约师傅周六上门查看");
        host.back();
        host.back();
        tapAndWait("申请售后");
        assertShown("客厅墙面开裂", "施工质量", "已关闭");
        // the other feedback, fixed, shows its result and none of this one's progress, and is listed as solved
        tapAndWait("厨房水管漏水");
        tapAndWait("添加处理结果");
        host.tapText("已修复");
        host.type("tv_content", "已更换水管接头");
        tapAndWait("确定");
        assertShown("已更换水管接头");
        String fixed = shown();
        assertTrue(fixed, !fixed.contains("已约师傅周六上门查看") && !fixed.contains("上门修补客厅墙面裂缝"));
        host.back();
        host.back();
        tapAndWait("申请售后");
        assertShown("厨房水管漏水", "已解决");
    }

    @Test
    public void job40_visitsAndEvaluations() throws Exception {
        panel("客户回访");
        assertShown("张先生 阳光花园 3栋1201", "对水电施工很满意");
        tapAndWait("对水电施工很满意");
        press("wjbb_project_change_btn");
        press("wjbb_add_project_change_btn");
        assertEquals("请输入回访记录", toast());
        host.tap("ll_visit_appraise4");
        host.type("et_add_project_change_input", "业主希望尽快安装橱柜");
        press("wjbb_add_project_change_btn");
        assertEquals(CustomerVisitDetailActivity.class, host.current().getClass());
        assertShown("业主希望尽快安装橱柜", "很满意", "对水电施工很满意");
        host.back();
        host.back();
        assertEquals(ProjectEvaluateActivity.class, tapAndWait("工程评价").getClass());
        assertShown("张先生 阳光花园 3栋1201", "水电验收", "水电布线整齐");
        // a row opens its evaluation, whether or not the region names have come
        assertEquals(ProjectEvaluateDetailActivity.class, tapAndWait("水电布线整齐").getClass());
        host.back();
        host.back();
        tapAndWait("服务评价");
        assertShown("工长老李很负责", "10分");
        host.back();
        tapAndWait("所有工地");
        tapAndWait("北京市东城区示例路1号阳光花园3栋1201");
        host.tap("iv_more_button");
        assertEquals(CustomerRemarkActivity.class, tapAndWait("客户评价").getClass());
        assertShown("水电布线整齐", "来自业主 张先生 的评价", "工长老李很负责");
    }

    /** A service evaluation's row opens it, though the region names never came. */
    @Test
    public void job40_serviceEvaluationRowOpens() throws Exception {
        panel("服务评价");
        assertEquals(ServiceEvaluateDetailActivity.class, tapAndWait("工长老李很负责").getClass());
    }

    /** 工程评价's search finds the evaluation by the customer's words, and its row opens it. */
    @Test
    public void job40_searchedProjectEvaluationOpens() throws Exception {
        panel("工程评价");
        host.tap("head_right_img1");
        host.settle(1500);
        host.type("et_select_project", "张先生");
        host.settle(2000);
        assertEquals(ProjectEvaluateDetailActivity.class, tapAndWait("水电布线整齐").getClass());
    }

    @Test
    public void job38_ticketAppealed() throws Exception {
        panel("罚单");
        tapAndWait("验收资料未按时提交");
        host.tap("ll_more");
        tapAndWait("发起申诉");
        host.type("ed_reason", "资料已按时提交，系统未同步");
        host.tapText("提交");
        assertEquals("请添加图片", toast());
        host.tap("gv_photos/imageView");
        tapAndWait("相册");
        pickAlbumPhoto();
        Thread.sleep(600); // 提交 takes no second tap within half a second (of real time)
        host.tapText("提交");
        host.settle(2000);
        assertEquals(TicketDetailActivity.class, host.current().getClass());
        assertShown("申诉中", "验收资料未按时提交");
    }

    /** As the system's picker does when the user picks a photo: the page that asked gets the photo's file, which uploads. */
    private void pickAlbumPhoto() throws Exception {
        host.pickAlbumPhoto("appeal");
        AddImageGridLastButton photos = (AddImageGridLastButton) host.find("gv_photos");
        for (int i = 0; i < 100 && (photos.getPicsSize() == 0 || photos.getUpLoadings() > 0); i++) {
            Thread.sleep(100);
            host.settle(100);
        }
    }

    @Test
    public void job39_afterSaleLoadMoreAtTheEnd() throws Exception {
        panel("申请售后");
        assertShown("厨房水管漏水");
        // pulled up past the last row: told there is no more, and the loading dialog is gone again
        host.pull("swipy_refresh_layout", SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals("没有更多数据", toast());
        assertTrue(!shown().contains("加载中…"));
        // the same in the search of the after-sale list
        host.tap("head_right_img1");
        host.settle(1500);
        host.type("et_select_project", "水管");
        host.settle(1500);
        assertShown("厨房水管漏水");
        host.pull("refresh_layout", SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals("没有更多数据", toast());
        assertTrue(!shown().contains("加载中…"));
    }
}
