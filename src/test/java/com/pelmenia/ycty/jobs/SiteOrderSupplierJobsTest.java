package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.monitor.SiteMonitorListActivity;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.AllOrderCheckActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderAuditActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderListActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditActivity;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireListFragment;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderListActivity;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashListActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.pages.site.ConstructionCalendarActivity;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Activity;
import com.lorlaren.common_code.pages.site.SiteListActivity;
import com.lorlaren.common_code.pages.site.buildings.BuildManageListActivity;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteAllDynamicActivity;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderListActivity;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListFragment;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListFragment;
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyActivity;
import com.lorlaren.common_code.pages.ticket.MyTicketListActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitActivity;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.pelmenia.ycty.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The work-order, site, SCM, wood, supplier and camera jobs (JOBS.md 2.I to 2.N), each opened from the workbench
 * as the admin the way a tap on its button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteOrderSupplierJobsTest {
    private final AppHost host = new AppHost("siteOrderSupplier");

    private Activity open(String button) throws Exception {
        host.logIn("13800000001", "admin123");
        PermSpUtil.jump(host.current(), button, null, PermSpUtil.JUMP_FROM_WORKBENCH);
        return host.settle(1500);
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

    /** The page a ContainerActivity hosts. */
    private Class<?> hosted() {
        return ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments().get(0).getClass();
    }

    private void assertShown(String text) {
        assertTrue("'" + text + "' not shown", shown().contains(text));
    }

    @Test
    public void job37_myWorkOrders() throws Exception {
        assertEquals(MainEasyWorkFormActivity.class, open("app_work_order").getClass());
        assertTrue(host.find("ll_back").isShown());
    }

    @Test
    public void job38_penaltyTickets() throws Exception {
        assertEquals(MyTicketListActivity.class, open("app_ticket_btn").getClass());
        assertShown("我的罚单");
    }

    @Test
    public void job40_customerReturnVisits() throws Exception {
        assertEquals(CustomerVisitActivity.class, open("user_feedback").getClass());
        assertShown("满意度");
    }

    @Test
    public void job41_allSites() throws Exception {
        assertEquals(SiteListActivity.class, open("project_all").getClass());
        assertShown("所有工地");
    }

    @Test
    public void job43_createSite() throws Exception {
        assertEquals(CreateSiteStep1Activity.class, open("project_create").getClass());
        assertShown("创建工地");
    }

    @Test
    public void job44_constructionCalendar() throws Exception {
        assertEquals(ConstructionCalendarActivity.class, open("project_calendar").getClass());
        assertShown("施工日历");
    }

    @Test
    public void job52_siteCameras() throws Exception {
        assertEquals(SiteMonitorListActivity.class, open("app_btn_project_camera").getClass());
        assertShown("工地摄像头");
    }

    @Test
    public void job53_allSitesActivity() throws Exception {
        assertEquals(SiteAllDynamicActivity.class, open("project_dynamic").getClass());
        assertShown("工地动态");
    }

    @Test
    public void job54_siteJobDispatch() throws Exception {
        assertEquals(SiteJobOrderListActivity.class, open("btn_app_project_assign").getClass());
        assertShown("工地派工");
    }

    @Test
    public void job55_buildings() throws Exception {
        assertEquals(BuildManageListActivity.class, open("app_building_manager").getClass());
        assertShown("施工管理");
    }

    @Test
    public void job56_propertyAudit() throws Exception {
        assertEquals(ContainerActivity.class, open("app_wuyeshenhe").getClass());
        assertEquals(PropertyAuditListFragment.class, hosted());
        assertShown("物业资料");
    }

    @Test
    public void job57_reconstructionTasks() throws Exception {
        assertEquals(ContainerActivity.class, open("app_reconstruction").getClass());
        assertEquals(ReconstructionListFragment.class, hosted());
        assertShown("拆改/土建");
    }

    @Test
    public void job58_placeAMaterialOrder() throws Exception {
        assertEquals(SelectClientActivity.class, open("btn_app_order_bill_create").getClass());
        assertShown("选择客户");
    }

    @Test
    public void job59_purchaseOrders() throws Exception {
        assertEquals(MyOrderListActivity.class, open("btn_app_cmp_order_bill_list").getClass());
        assertShown("采购订单");
    }

    @Test
    public void job60_fundOccupancyAudit() throws Exception {
        assertEquals(OrderAuditActivity.class, open("btn_app_cmp_order_bill_audit_list").getClass());
        assertShown("占款审核");
    }

    @Test
    public void job61_returnsAndAfterSaleOrders() throws Exception {
        assertEquals(OrderBackManageActivity.class, open("btn_app_cmp_order_bill_back_list").getClass());
        assertShown("售后/退单");
    }

    @Test
    public void job62_orderChecks() throws Exception {
        assertEquals(AllOrderCheckActivity.class, open("btn_app_new_order_check").getClass());
        assertShown("订单验收");
    }

    @Test
    public void job64_woodOrderAudit() throws Exception {
        assertEquals(WoodOrderAuditActivity.class, open("btn_app_order_audit_list_wood").getClass());
        assertShown("木作单审核");
    }

    @Test
    public void job65_woodTopUps() throws Exception {
        assertEquals(WoodCashListActivity.class, open("btn_app_cmp_order_list_wood_fy").getClass());
        assertShown("暂无数据");
    }

    @Test
    public void job66_woodPartReturns() throws Exception {
        assertEquals(WoodPartBackSOrderListActivity.class, open("app_btn_for_order_menu_wood_return_part").getClass());
        assertShown("木作部分退");
    }

    @Test
    public void job67_woodInstallConditions() throws Exception {
        assertEquals(ContainerActivity.class, open("app_btn_wood_list_az_report").getClass());
        assertEquals(PreRequireListFragment.class, hosted());
        assertShown("木作安装条件提报");
    }

    @Test
    public void job68_collaborativePricing() throws Exception {
        assertEquals(SupplierCollaborativePriceListActivity.class, open("app_synergy").getClass());
        assertShown("协同报价");
    }

    @Test
    public void job69_supplierOrders() throws Exception {
        assertEquals(SupplierOrderListActivity.class, open("btn_app_supplier_order_bill_list").getClass());
        assertShown("合作订单");
    }

    @Test
    public void job70_supplierSiteSynergy() throws Exception {
        assertEquals(SupplierProductSynergyActivity.class, open("btn_app_supplier_prd_synergy_list").getClass());
        assertShown("工地协同");
    }

    @Test
    public void job71_temporaryAlbum() throws Exception {
        assertEquals(AlbumSimpleUISelectActivity.class, open("app_photo_album").getClass());
        assertShown("临时相册");
    }
}
