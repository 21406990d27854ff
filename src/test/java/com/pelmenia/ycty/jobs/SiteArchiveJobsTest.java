package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.pages.monitor.AddMonitorActivity;
import com.lorlaren.common_code.pages.monitor.MonitorDetailActivity;
import com.lorlaren.common_code.pages.monitor.SiteMonitorListActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.scm.woodcash.ApplyWoodCashActivity;
import com.lorlaren.common_code.pages.scm.woodcash.WoodApplyCashSuccessActivity;
import com.lorlaren.common_code.pages.site.AddRepairInfoActivity;
import com.lorlaren.common_code.pages.site.SelectPlanApplyActivity;
import com.lorlaren.common_code.pages.site.buildings.AddBuildingActivity;
import com.lorlaren.common_code.pages.site.buildings.BuildManageListActivity;
import com.lorlaren.common_code.pages.site.disclose.DiscloseDetailFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteAllDynamicActivity;
import com.lorlaren.common_code.pages.site.propertyInfo.AddPropertyInfoFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyInfoDetailFragment;
import com.lorlaren.common_code.pages.site.decoratefile.DecorationFileActivity;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderAssignActivity;
import com.lorlaren.common_code.pages.site.overdue.AddOverdueFragment;
import com.lorlaren.common_code.pages.site.overdue.OverDueListFragment;
import com.lorlaren.common_code.pages.site.reconstruction.AddReconstructionFragment;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListFragment;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderListActivity;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;
import com.lorlaren.common_code.widget.selectcity.SelectLocationActivity;
import com.pelmenia.ycty.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * The site archive, camera, activity, dispatch, building, property and demolition jobs, walked
 * as the admin from the workbench and the site page.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteArchiveJobsTest {
    private final AppHost host = new AppHost("siteArchive");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** The administrator's workbench, reached by logging in; a panel is then tapped by its label. */
    private void workbench() throws Exception {
        host.logIn("13800000001", "admin123");
        host.settle(1000);
    }

    /** Every text shown on the screen that is up. */
    private String shown() {
        StringBuilder out = new StringBuilder();
        collect(host.current().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void assertShown(String text) {
        assertTrue("'" + text + "' not shown in:\n" + shown(), shown().contains(text));
    }

    /** The words of the last toast. */
    private static String toast() {
        StringBuilder out = new StringBuilder();
        View v = ShadowToast.getLatestToast().getView();
        v.setVisibility(View.VISIBLE);
        collectAll(v, out);
        return out.toString();
    }

    private static void collectAll(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectAll(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the title bar's 提交, which drops a tap within half a second (of real time) of the last. */
    private void submit() throws InterruptedException {
        Thread.sleep(600);
        host.tapText("提交");
    }

    /** The seeded site's page, reached as the user does: 所有工地, then the site's row. */
    private void site() throws Exception {
        workbench();
        host.tapText("所有工地");
        host.settle(1500);
        host.tapText("北京市东城区示例路1号阳光花园3栋1201");
        host.settle(2500);
    }

    @Test
    public void job51_decorationArchiveWarranty() throws Exception {
        site();
        host.tap("iv_more_button");
        host.tapText("装修档案");
        assertEquals(DecorationFileActivity.class, host.settle(2500).getClass());
        // each tab brings up its own page: 施工图纸 the drawings, 文件档案 the files, 维修信息 the warranties
        ViewPager pages = (ViewPager) host.find("vp_container");
        host.tapText("施工图纸");
        assertEquals(1, pages.getCurrentItem());
        host.tapText("文件档案");
        assertEquals(2, pages.getCurrentItem());
        host.tapText("维修信息");
        assertEquals(3, pages.getCurrentItem());
        assertShown("没有保修信息");
        host.tapText("添加");
        assertEquals(AddRepairInfoActivity.class, host.settle(1000).getClass());
        host.tapText("提交");
        assertEquals("请输入保修项目", toast());
        host.type("wj_warrant_project/et_info_content", "防水工程保修");
        host.tapText("提交");
        assertEquals("请选择保修期限", toast());
        host.tap("date_edit/tv_start_date");
        host.tap("dialog_right_btn");
        host.tap("date_edit/tv_end_date");
        host.tap("dialog_right_btn");
        host.tapText("提交");
        assertEquals(DecorationFileActivity.class, host.settle(2000).getClass());
        assertShown("防水工程保修");
    }

    @Test
    public void job52_addACamera() throws Exception {
        workbench();
        // first a site made for 钱女士 without a 楼盘名称 (it goes by her name), given the company's plan template
        host.tapText("创建工地");
        host.settle(1500);
        host.tap("ll_select_client");
        host.settle(2000);
        host.tapText("钱女士");
        host.tap("wj_site_address");
        host.settle(2500);
        host.tap("sure_btn/tv_blue_btn_right");
        host.tap("wj_contract_start_date");
        host.tapText("确定");
        host.tap("wj_contract_end_date");
        host.tapText("确定");
        host.tapText("工地类型");
        host.tapText("家装");
        host.tap("wj_next_step/tv_blue_btn_right");
        host.settle(2500);
        host.tap("wj_next_step/tv_blue_btn_right");
        host.settle(2500);
        host.tapText("标准家装施工计划");
        host.tap("wj_finish_create/tv_blue_btn_right");
        host.settle(2500);
        host.tapText("取消");
        host.back();
        host.settle(800);
        host.tapText("摄像头");
        assertEquals(SiteMonitorListActivity.class, host.settle(2000).getClass());
        host.tapText("添加摄像头");
        assertEquals(AddMonitorActivity.class, host.settle(1500).getClass());
        host.tapText("提交");
        assertEquals("请填写摄像头名称", toast());
        host.type("wj_add_monitor_name/et_info_content", "客厅摄像头");
        submit();
        assertEquals("请选择设备商", toast());
        // the device suppliers the company has, offered to pick from
        host.tap("wj_add_monitor_supplier");
        host.tapText("乐橙");
        host.type("wj_add_monitor_sn/et_info_content", "SN29501");
        host.type("wj_add_monitor_verification/et_info_content", "ABCDEF");
        host.type("wj_add_monitor_model/et_info_content", "C6CN");
        submit();
        assertEquals(SiteMonitorListActivity.class, host.settle(2000).getClass());
        // online, its page shows its live view and the pad that turns it (offered only with a live view)
        assertShown("在线\n客厅摄像头");
        // the status filter's 离线 lists none of the online cameras, 所有状态 all again
        host.tap("project_status_filter");
        host.tapText("离线");
        host.settle(1500);
        assertTrue(shown().contains("暂无相关内容") && !shown().contains("客厅摄像头"));
        host.tap("project_status_filter");
        host.tapText("所有状态");
        host.settle(1500);
        host.tapText("客厅摄像头");
        assertEquals(MonitorDetailActivity.class, host.settle(2500).getClass());
        assertTrue(host.find("web_view").isShown() && host.find("control_circle").isShown());
        // the pad sits below the camera's 序列号 line, not over it
        assertTrue(host.find("control_circle").getTop() >= host.find("tv_monitor_detail_sn").getBottom());
        // 关联工地 picks one of the company's sites (those with a plan, with its days), and the camera is then that site's
        host.tapText("关联工地");
        assertEquals(SelectPlanApplyActivity.class, host.settle(2500).getClass());
        assertShown("工期91天");
        host.tapText("阳光花园3栋1201");
        host.tapText("选好了");
        assertEquals(MonitorDetailActivity.class, host.settle(2500).getClass());
        assertShown("阳光花园3栋1201");
        assertShown("解绑工地");
        // the list's 已关联 (项目计划) lists it
        host.back();
        host.settle(2000);
        host.tapText("项目计划");
        host.tapText("已关联");
        host.settle(2000);
        assertShown("共1条\n在线\n客厅摄像头\n阳光花园3栋1201");
        // unrelated, it is no site's again: 已关联 lists none, 未关联 lists it
        host.tapText("客厅摄像头");
        host.settle(2500);
        host.tapText("解绑工地");
        host.tapText("解绑");
        host.settle(2500);
        assertShown("关联工地");
        host.back();
        host.settle(2000);
        assertShown("暂无相关内容");
        host.tapText("已关联");
        host.tapText("未关联");
        host.settle(2000);
        assertShown("共1条\n在线\n客厅摄像头");
        // a second camera (the newest row, first) related from its row's 更多 to 阳光花园3栋1201, then 客厅摄像头 from its
        // own page to 钱女士's site: it goes by her name, and the other stays 阳光花园3栋1201's
        host.tapText("添加摄像头");
        host.settle(1500);
        host.type("wj_add_monitor_name/et_info_content", "餐厅摄像头");
        host.tap("wj_add_monitor_supplier");
        host.tapText("乐橙");
        host.type("wj_add_monitor_sn/et_info_content", "SN29502");
        host.type("wj_add_monitor_verification/et_info_content", "ABCDEF");
        host.type("wj_add_monitor_model/et_info_content", "C6CN");
        submit();
        host.settle(2000);
        host.tap("ll_site_camera_more");
        host.tapText("关联工地");
        host.settle(2500);
        host.tapText("阳光花园3栋1201");
        host.tapText("选好了");
        host.settle(2500);
        host.tapText("客厅摄像头");
        host.settle(2500);
        host.tapText("关联工地");
        host.settle(2500);
        host.tapText("钱女士");
        host.tapText("选好了");
        host.settle(2500);
        assertShown("钱女士");
        assertShown("解绑工地");
        host.back();
        host.settle(2000);
        host.tapText("未关联");
        host.tapText("已关联");
        host.settle(2000);
        assertShown("共2条\n在线\n餐厅摄像头\n阳光花园3栋1201");
    }

    @Test
    public void job53_auditASiteRecord() throws Exception {
        workbench();
        host.tapText("工地动态");
        assertEquals(SiteAllDynamicActivity.class, host.settle(2500).getClass());
        assertShown("客厅墙面找平完成");
        // the foreman's record passed with a score, kept when the page is opened again
        host.tapText("通过");
        host.tapText("提交");
        host.settle(1500);
        assertEquals("操作成功", toast());
        host.back();
        host.tapText("工地动态");
        host.settle(2500);
        assertShown("评分");
        assertTrue(!shown().contains("\n通过\n"));
    }

    @Test
    public void job55_addABuilding() throws Exception {
        workbench();
        host.tapText("楼盘管理");
        assertEquals(BuildManageListActivity.class, host.settle(2000).getClass());
        host.tap("iv_add_build");
        assertEquals(AddBuildingActivity.class, host.settle(1000).getClass());
        host.tap("btn_blue");
        assertEquals("请输入楼盘名称", toast());
        host.type("et_build_name", "翠湖花园二期");
        host.tap("btn_blue");
        assertEquals("请选择城市", toast());
        // the city comes from the city picker's list
        host.tap("ll_city");
        assertEquals(SelectLocationActivity.class, host.settle(2000).getClass());
        // every city of the list is there, the last one too
        host.reveal("北京市");
        host.tapText("上海市");
        assertShown("上海市");
        host.type("et_build_address", "上海市浦东新区示例路8号");
        host.tap("btn_blue");
        assertEquals(BuildManageListActivity.class, host.settle(2000).getClass());
        assertShown("翠湖花园二期");
        assertShown("上海市浦东新区示例路8号");
        // opened to be edited, it comes back with its city
        host.tapText("翠湖花园二期");
        assertEquals(AddBuildingActivity.class, host.settle(1000).getClass());
        assertEquals("上海市", ((TextView) host.find("tv_city")).getText().toString());
    }

    /** Picks one person of 总经办 in the staff picker the row opens. */
    private void pickStaff(String row, String person) throws Exception {
        host.tap(row);
        host.settle(1500);
        host.tapText("总经办");
        host.tapText(person);
        host.tapText("确认");
    }

    @Test
    public void job54_dispatchASite() throws Exception {
        workbench();
        host.tapText("工地派工");
        assertEquals(SiteJobOrderListActivity.class, host.settle(2000).getClass());
        // 李女士's site waits for its labour supplier, leader and supervisor
        host.tapText("派工");
        assertEquals(SiteJobOrderAssignActivity.class, host.settle(1500).getClass());
        host.tap("btn_save");
        assertEquals("请选择劳务供应商", toast());
        host.tap("ll_select_supplier");
        host.settle(1500);
        host.tapText("安居劳务");
        host.tap("btn_confirm");
        host.settle(500);
        pickStaff("ll_leader_user_container", "工长老李");
        Thread.sleep(600);
        host.tap("btn_save");
        assertEquals("请选择监理", toast());
        pickStaff("ll_supervise_user_container", "管理员");
        Thread.sleep(600);
        host.tap("btn_save");
        assertEquals("请选择工地类型", toast());
        host.tap("form_project_type");
        host.tapText("家装");
        Thread.sleep(600);
        host.tap("btn_save");
        assertEquals("派工成功", toast());
        assertEquals(SiteJobOrderListActivity.class, host.settle(2000).getClass());
        // the site listed as dispatched when the page is opened again, with whom it went to
        host.back();
        host.tapText("工地派工");
        host.settle(2000);
        host.tapText("已派工");
        host.settle(1500);
        assertShown("李女士 翠湖花园2栋801");
        assertShown("安居劳务");
        assertShown("工长老李");
        // who dispatched it, and when
        assertEquals("管理员", ((TextView) host.find("ltv_update_user/tv_content")).getText().toString());
        assertTrue(((TextView) host.find("ltv_update_date/tv_content")).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
    }

    /** A photo picked from the album (as the system's picker gives it) into the form's photo grid, waited for until uploaded. */
    private void addPropertyPhoto(String grid) throws Exception {
        host.tap(grid + "/imageView");
        host.tapText("相册");
        host.pickAlbumPhoto(grid);
        AddImageGridLastButtonWithRsId photos = (AddImageGridLastButtonWithRsId) host.find(grid);
        // compressed on a thread of its own, then uploaded
        for (int i = 0; i < 100 && (photos.getPicsSize() == 0 || photos.getUpLoadings() > 0); i++) {
            Thread.sleep(100);
            host.settle(100);
        }
    }

    /** The page a ContainerActivity hosts. */
    private Class<?> hosted() {
        return ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments().get(0).getClass();
    }

    @Test
    public void job56_propertyPaperworkAndAudit() throws Exception {
        // the site's paperwork not yet handed in: 物业办理 opens its form
        site();
        host.tap("iv_more_button");
        host.tapText("物业办理");
        assertEquals(ContainerActivity.class, host.settle(2500).getClass());
        assertEquals(AddPropertyInfoFragment.class, hosted());
        host.tap("tv_button_1");
        assertEquals("请上传图片", toast());
        // the paperwork's photo and remark handed in, then its review's: the paperwork waits for its audit
        addPropertyPhoto("gv_photos");
        host.type("et_des", "物业装修许可证已办理");
        host.tap("tv_button_1");
        host.settle(1500);
        addPropertyPhoto("gv_photos_audit");
        host.type("et_des_audit", "物业图审已通过");
        host.tapText("下一步");
        assertEquals(PropertyInfoDetailFragment.class, host.settle(2500) == null ? null : hosted());
        assertShown("待审批");
        assertShown("物业装修许可证已办理");
        // not audited yet: no audit line, and its photos not marked as failing
        assertTrue(!shown().contains("审核通过"));
        assertTrue(!shown().contains("不合格"));
        host.back();
        host.back();
        host.back();
        // the paperwork just handed in, opened from 物业审核 and passed
        host.tapText("物业审核");
        host.settle(2500);
        assertEquals(PropertyAuditListFragment.class, hosted());
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(1500); // the detail shows its data before the user audits it
        assertEquals(PropertyInfoDetailFragment.class, hosted());
        assertShown("物业装修许可证已办理");
        host.settle(500);
        host.tapText("同意");
        host.settle(1500);
        host.back();
        host.tapText("物业审核");
        host.settle(2500);
        assertShown("张先生 阳光花园3栋1201\n已通过\n管理员 | ");
        assertShown("李女士 翠湖花园2栋801\n待审核");
        // its detail: passed, by whom, and no more to audit
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(2000);
        assertShown("审核通过");
        assertShown("管理员(总经理)");
        assertTrue(!shown().contains("\n驳回\n"));
        host.back();
        // the site's start-of-work handover, handed in, sent back with its reason from 交底审核 (the paperwork not among them)
        host.back();
        host.tapText("交底审核");
        host.settle(2500);
        assertTrue(!shown().contains("李女士"));
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(1500); // the detail shows its data before the user audits it
        assertEquals(DiscloseDetailFragment.class, hosted());
        host.settle(500);
        host.tapText("驳回");
        host.type("et_space", "交底人员不齐");
        host.tapText("确定");
        host.settle(1500);
        host.back();
        host.tapText("交底审核");
        host.settle(2500);
        assertShown("未通过");
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(1500);
        assertShown("驳回原因: 交底人员不齐");
    }
    /** Attaches the phone's file through the form's attachment page (附件): 文件, then the file. */
    private void attachFromPhone(String button, String name) throws Exception {
        host.tap(button);
        host.settle(1000);
        host.tap("iv_add");
        host.tapText("文件");
        // the picker reads the phone's files on a thread of its own
        for (int i = 0; i < 50 && !shown().contains(name); i++) host.waitFor(100);
        host.tapText(name);
        host.settle(2000);
        host.back();
    }

    @Test
    public void job57_fileADemolitionTask() throws Exception {
        host.keepFile("拆改方案.pdf");
        workbench();
        // the user allows what the main page asks for, the phone's storage among it
        host.allow();
        host.tapText("拆改土建");
        host.settle(2000);
        host.tap("tv_float_add_btn");
        assertEquals(AddReconstructionFragment.class, hosted());
        host.tap("button_next");
        assertEquals("请选择客户", toast());
        host.tap("cslv_customer");
        host.settle(2000);
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(1000);
        host.tap("cslv_cash_type");
        host.tapText("拆改");
        host.type("et_reason", "拆除厨房隔墙");
        host.tap("button_next");
        assertEquals("请上传附件", toast());
        attachFromPhone("ll_pic_path", "拆改方案.pdf");
        assertShown("拆改方案.pdf");
        host.tap("ll_start_date");
        host.tap("dialog_right_btn");
        host.tap("ll_end_date");
        host.tap("dialog_right_btn");
        host.tap("button_next");
        // the task listed, waiting for the customer's confirmation
        host.settle(2000);
        assertEquals(ReconstructionListFragment.class, hosted());
        assertShown("张先生 阳光花园3栋1201");
        assertShown("拆改");
        assertShown("待客户确认");
    }
    @Test
    public void job57_applyForADelay() throws Exception {
        host.keepFile("延期说明.pdf");
        workbench();
        // the user allows what the main page asks for, the phone's storage among it
        host.allow();
        host.tapText("逾期管理");
        host.settle(2000);
        host.tap("tv_float_add_btn");
        assertEquals(AddOverdueFragment.class, hosted());
        host.tap("cslv_customer");
        host.settle(2000);
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(1500);
        // the site's work under way is what may run late
        host.tap("cslv_cash_type");
        host.tapText("物业办理");
        host.type("et_reason", "物业审批延误");
        host.tap("button_next");
        assertEquals("请上传附件", toast());
        attachFromPhone("ll_pic_path", "延期说明.pdf");
        assertShown("延期说明.pdf");
        host.tap("ll_select_date");
        host.tap("dialog_right_btn");
        host.tap("button_next");
        host.settle(2000);
        assertEquals(OverDueListFragment.class, hosted());
        assertShown("张先生 阳光花园3栋1201");
        assertShown("待审批");
        // the paperwork's deadline it moves, and who applied
        assertShown("原定截止日期：2026-12-20");
        assertShown("管理员 | ");
    }
    @Test
    public void job65_applyForAWoodTopUp() throws Exception {
        host.keepFile("衣柜图纸.pdf");
        workbench();
        // the user allows what the main page asks for, the phone's storage among it
        host.allow();
        host.tapText("木作补款单");
        host.settle(2000);
        host.tap("iv_add_woodcash");
        host.settle(2000);
        host.tapText("张先生 阳光花园3栋1201");
        assertEquals(ApplyWoodCashActivity.class, host.settle(1500).getClass());
        host.tap("tv_confirm");
        assertEquals("请选择补款的S单", toast());
        // 张先生's wardrobe: its A order, then the S order to top up
        host.tap("cslv_no");
        host.settle(2000);
        host.tapText("主卧衣柜");
        host.settle(2000);
        host.tapText("S29443");
        host.tap("tv_confirm");
        host.settle(1000);
        host.type("et_money_amount", "1200");
        host.tap("tv_confirm");
        assertEquals("请上传图纸文件", toast());
        attachFromPhone("ll_pic_path", "衣柜图纸.pdf");
        host.tap("tv_confirm");
        assertEquals(WoodApplyCashSuccessActivity.class, host.settle(2000).getClass());
        // the top-up listed among the wood top-ups
        host.back();
        host.settle(1500);
        assertShown("张先生 阳光花园3栋1201");
        assertShown("￥1,200");
        // and in 补款单审核, under the name of the one who applied
        host.back();
        host.tapText("补款单审核");
        host.settle(2000);
        assertShown("管理员");
    }
}
