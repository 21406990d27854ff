package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.approval.ApprovalMakingActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSuccessActivity;
import com.lorlaren.common_code.pages.crm.client.ServiceCrmTeamActivity;
import com.lorlaren.common_code.pages.site.decoratefile.DecorationFileActivity;
import com.lorlaren.common_code.pages.site.serviceteam.SiteSupplierActivity;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.servecemanifest.material.MaterialActivity;
import com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestActivity;
import com.lorlaren.common_code.pages.scm.EditOrderSpaceActivity;
import com.lorlaren.common_code.pages.scm.FillInOrderListActivity;
import com.lorlaren.common_code.pages.scm.OrderSuccessActivity;
import com.lorlaren.common_code.pages.scm.SelectMaterialActivity;
import com.lorlaren.common_code.pages.monitor.SiteMonitorListActivity;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceDetailsActivity;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.AllOrderCheckActivity;
import com.lorlaren.common_code.pages.scm.materialorder.BackOrderCrashActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderArrangeDeliveryActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderAuditDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderOperateActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderAuditActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageFragment;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderListActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditActivity;
import com.lorlaren.common_code.pages.scm.wood_accept.AddWoodAcceptFragment;
import com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptListFragment;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditDetailsActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderListActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Activity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.buildings.BuildManageListActivity;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteAllDynamicActivity;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderListActivity;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListFragment;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListFragment;
import com.lorlaren.common_code.pages.supplier.AddSupplierSynergyProgressActivity;
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyActivity;
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyDetailActivity;
import com.lorlaren.common_code.pages.ticket.MyTicketListActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitActivity;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.R;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The work-order, site, SCM, wood, supplier and camera jobs, each opened from the workbench
 * as the admin the way a tap on its button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteOrderSupplierJobsTest {
    private final AppHost host = new AppHost("siteOrderSupplier");
    @Rule
    public final TestRule ends = AppHost.ends();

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
        assertTrue("'" + text + "' not shown in:\n" + shown(), shown().contains(text));
    }

    /** The seeded site's detail page, reached as the user does: 所有工地, then the site's row. */
    private Activity site() throws Exception {
        open("project_all");
        host.settle(1500);
        host.tapText("北京市东城区示例路1号阳光花园3栋1201");
        return host.settle(2500);
    }

    /** The site the detail page has loaded. */
    private ProjectInfoBean loaded(Activity detail) throws Exception {
        Field f = SiteDetailActivity.class.getDeclaredField("projectInfoData");
        f.setAccessible(true);
        return (ProjectInfoBean) f.get(detail);
    }

    /** A button of the site's button page (project_index), as the detail page's buttons jump with the site loaded. */
    private Activity siteButton(String button) throws Exception {
        Activity detail = site();
        PermSpUtil.jump(detail, button, loaded(detail), 256);
        return host.settle(2000);
    }

    /** Taps a blue button (WJBlueButton): its right-hand text takes the taps. */
    private void press(String idName) {
        View button = host.find(idName);
        button.findViewById(button.getResources().getIdentifier("tv_blue_btn_right", "id", "com.pelmenia.ycty")).performClick();
        host.settle(300);
    }

    /** Taps the row of a list view (AdapterView) that shows this text. */
    private void tapRow(String text) {
        View v = textView(host.current().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        host.settle(300);
    }

    private static View textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = textView(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the view shows on the screen as the user sees it: laid out with a size and not clipped away. */
    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }

    /** The first text field inside the view with this id. */
    private EditText field(String idName) {
        return field(host.find(idName));
    }

    private static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = field(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void job51_decorationArchive() throws Exception {
        assertEquals(DecorationFileActivity.class, siteButton("project_archives").getClass());
        assertShown("装修档案");
    }

    @Test
    public void job20_serviceTeamAndSuppliers() throws Exception {
        assertEquals(ServiceCrmTeamActivity.class, siteButton("project_service_team").getClass());
        // the site's team: its designer, and the administrator who manages it
        assertShown("设计师小王");
        host.back();
        PermSpUtil.jump(host.current(), "app_supplier_team", loaded(host.current()), 256);
        assertEquals(SiteSupplierActivity.class, host.settle(2000).getClass());
        // the supplier it dealt with, and whom to call there
        assertShown("示例建材有限公司");
        assertShown("陈经理 13900000029");
    }

    @Test
    public void job37_myWorkOrders() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("我的工单");
        assertEquals(MainEasyWorkFormActivity.class, host.settle(2000).getClass());
        assertShown("厨房水管渗水整改");
        // the site's property paperwork and handover are tasks too, but no work forms
        assertTrue(shown(), !shown().contains("物业办理") && !shown().contains("开工交底"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job38_penaltyTickets() throws Exception {
        assertEquals(MyTicketListActivity.class, open("app_ticket_btn").getClass());
        assertShown("我的罚单");
        // the list takes the page below its filters: both tickets show on the screen
        assertEquals(1, onScreen("现场垃圾未清理"));
        assertEquals(1, onScreen("验收资料未按时提交"));
    }

    @Test
    public void job38_ticketListLeftAtOnce() throws Exception {
        host.logIn("13800000001", "admin123");
        PermSpUtil.jump(host.current(), "app_ticket_btn", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        // the user leaves the list before its first load (400 ms after it opens) has started
        assertEquals(MyTicketListActivity.class, host.waitFor(100).getClass());
        host.back();
        host.settle(2000);
        assertTrue(host.current() instanceof BaseMainActivity);
    }

    @Test
    public void job40_customerReturnVisits() throws Exception {
        assertEquals(CustomerVisitActivity.class, open("user_feedback").getClass());
        assertShown("满意度");
    }

    @Test
    public void job43_createSite() throws Exception {
        assertEquals(CreateSiteStep1Activity.class, open("project_create").getClass());
        assertShown("创建工地");
    }

    @Test
    public void job52_siteCameras() throws Exception {
        assertEquals(SiteMonitorListActivity.class, open("app_btn_project_camera").getClass());
        assertShown("工地摄像头");
    }

    @Test
    public void job52_cameraListLeftAtOnce() throws Exception {
        assertEquals(SiteMonitorListActivity.class, open("app_btn_project_camera").getClass());
        // a camera, so that the list has a total
        host.tapText("添加摄像头");
        host.settle(1500);
        host.type("wj_add_monitor_name/et_info_content", "客厅摄像头");
        host.tap("wj_add_monitor_supplier");
        host.tapText("乐橙");
        host.type("wj_add_monitor_sn/et_info_content", "SN29601");
        host.type("wj_add_monitor_verification/et_info_content", "ABCDEF");
        host.type("wj_add_monitor_model/et_info_content", "C6CN");
        Thread.sleep(600);
        host.tapText("提交");
        assertEquals(SiteMonitorListActivity.class, host.settle(2000).getClass());
        assertShown("共1条");
        host.back();
        // opened again, and left before its first load (400 ms after it opens) has started
        PermSpUtil.jump(host.current(), "app_btn_project_camera", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        assertEquals(SiteMonitorListActivity.class, host.waitFor(100).getClass());
        host.back();
        host.settle(2000);
        assertTrue(host.current() instanceof BaseMainActivity);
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
    public void job54_aDispatchedSiteLeavesTheWaitingList() throws Exception {
        assertEquals(SiteJobOrderListActivity.class, open("btn_app_project_assign").getClass());
        // 李女士's site, the only one waiting, dispatched in full
        host.tapText("派工");
        host.settle(1500);
        host.tap("ll_select_supplier");
        host.settle(1500);
        host.tapText("安居劳务");
        host.tap("btn_confirm");
        host.settle(500);
        for (String[] pick : new String[][]{{"ll_leader_user_container", "工长老李"}, {"ll_supervise_user_container", "管理员"}}) {
            host.tap(pick[0]);
            host.settle(1500);
            host.tapText("总经办");
            host.tapText(pick[1]);
            host.tapText("确认");
        }
        host.tap("form_project_type");
        host.tapText("家装");
        Thread.sleep(600);
        host.tap("btn_save");
        // back on 待派工, reloaded: nothing waits any more, so the site is no longer offered
        assertEquals(SiteJobOrderListActivity.class, host.settle(2000).getClass());
        StringBuilder waiting = new StringBuilder();
        collect(host.find("recycler_view"), waiting);
        assertTrue(waiting.toString(), !waiting.toString().contains("李女士"));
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

    /** The administrator's workbench, reached by logging in; a panel is then tapped by its label. */
    private void workbench() throws Exception {
        host.logIn("13800000001", "admin123");
        host.settle(1000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job58_placeAMaterialOrder() throws Exception {
        workbench();
        host.tapText("去下单");
        assertEquals(SelectClientActivity.class, host.settle(1500).getClass());
        host.tapText("李女士 翠湖花园2栋801");
        assertEquals(SelectMaterialActivity.class, host.settle(2500).getClass());
        // goods of the customer's city, the tiles and the door, each put into the cart with the dialog's choices (its stock,
        // its delivery, spot goods); the dialog offers the customer's spaces, with its button to add one
        host.tapText("瓷砖");
        host.settle(1500);
        for (String goods : new String[]{"仿古瓷砖", "实木复合门"}) {
            View row = host.reveal(goods);
            while (row.findViewById(R.id.iv_material_item_add) == null) row = (View) row.getParent();
            row.findViewById(R.id.iv_material_item_add).performClick();
            host.settle(1500);
            assertTrue(onScreen(host.reveal("现货")));
            assertTrue(onScreen(host.find("flow_space_tag/tv_add_order_space")));
            if (goods.equals("仿古瓷砖")) {
                // the customer's spaces, and + 添加空间 opening 编辑空间, which offers the company's; the one added is hers to pick
                assertTrue(onScreen(host.reveal("客厅")));
                host.tap("flow_space_tag/tv_add_order_space");
                assertEquals(EditOrderSpaceActivity.class, host.settle(2000).getClass());
                host.tapText("厨房");
                host.settle(1500);
                host.back();
                host.settle(1500);
                host.tapText("厨房");
            }
            host.tap("wj_blue_button/tv_blue_btn_right");
            host.settle(1000);
        }
        host.tap("rl_material_go_order_panel");
        assertEquals(FillInOrderListActivity.class, host.settle(2000).getClass());
        assertShown("北京市朝阳区翠湖路2号翠湖花园2栋801");
        // each line names its delivery (the goods' 配送方式), not "null", and the first its space
        assertShown("送货上门");
        assertShown("厨房");
        // an order can't go without its planned delivery date
        host.tap("wj_submit_order");
        assertEquals(FillInOrderListActivity.class, host.current().getClass());
        host.tapText("请选择计划到货日期");
        host.tap("dialog_right_btn");
        host.settle(1000);
        host.tap("wj_submit_order");
        assertEquals(OrderSuccessActivity.class, host.settle(2000).getClass());
        assertShown("下单成功(1/1)");
        assertShown("示例建材(共2件商品)");
        host.tapText("查看订单");
        assertEquals(MyOrderListActivity.class, host.settle(2000).getClass());
        assertShown("李女士 翠湖花园2栋801");
        assertShown("仿古瓷砖");
        assertShown("实木复合门");
        // confirmed once, the new order waits for its supplier to accept it
        tapOrderRow("仿古瓷砖");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        host.tapText("确认订单");
        host.tapText("确定");
        assertEquals(MyOrderListActivity.class, host.settle(2000).getClass());
        tapOrderRow("仿古瓷砖");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待接单");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job58_brandFilterReset() throws Exception {
        workbench();
        host.tapText("去下单");
        assertEquals(SelectClientActivity.class, host.settle(1500).getClass());
        host.tapText("李女士 翠湖花园2栋801");
        assertEquals(SelectMaterialActivity.class, host.settle(2500).getClass());
        host.tapText("瓷砖");
        host.settle(1500);
        // a brand picked lists its goods only; the brand filter reset to 全部品牌 lists every brand's goods again
        host.tap("brand_filter");
        host.tapText("东方瓷砖");
        host.settle(1500);
        assertShown("仿古瓷砖");
        assertTrue(!shown().contains("实木复合门"));
        host.tap("brand_filter");
        host.tapText("重置");
        host.settle(1500);
        assertShown("全部品牌");
        assertShown("实木复合门");
    }

    /** Taps an order list's row by its text, the list swiped up as a finger does until the row shows. */
    private void tapOrderRow(String text) {
        for (int swipe = 0; ; swipe++) {
            try {
                host.tapText(text);
                return;
            } catch (AssertionError notYet) {
                if (swipe == 20) throw notYet;
            }
            swipeOrderLists(host.current().getWindow().getDecorView());
            host.settle(200);
        }
    }

    private static void swipeOrderLists(View v) {
        if (v instanceof RecyclerView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) v.scrollBy(0, v.getHeight() / 2);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) swipeOrderLists(((ViewGroup) v).getChildAt(i));
    }

    /** Opens 李女士's newest purchase order of floor boards from 采购订单 as a row's tap does. */
    private void openPurchaseOrder() {
        tapOrderRow("强化复合木地板");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job59_purchaseOrders() throws Exception {
        workbench();
        host.tapText("采购订单");
        assertEquals(MyOrderListActivity.class, host.settle(2000).getClass());
        assertShown("待确认");
        openPurchaseOrder();
        host.tapText("确认订单");
        host.tapText("确定");
        // confirmed, the order is listed again and waits for its supplier to accept it, then for its goods
        assertEquals(MyOrderListActivity.class, host.settle(2000).getClass());
        openPurchaseOrder();
        assertShown("待接单");
        host.tapText("接单");
        host.tapText("确定");
        assertEquals(MyOrderListActivity.class, host.settle(2000).getClass());
        openPurchaseOrder();
        assertShown("待备货");
        host.tapText("备货完成");
        assertEquals(OrderOperateActivity.class, host.settle(2000).getClass());
        host.tapText("提交");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待发货");
        host.tapText("发货");
        assertEquals(OrderArrangeDeliveryActivity.class, host.settle(2000).getClass());
        host.tapText("提交");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待安装");
        // the order's goods show under its header
        assertTrue(onScreen(host.reveal("强化复合木地板")));
        // installed: reported with a photo of it from the album, the order waits to be received
        host.tapText("安装完成");
        assertEquals(OrderOperateActivity.class, host.settle(2000).getClass());
        host.tap("gv_photos/imageView");
        host.tapText("相册");
        host.pickAlbumPhoto("installed");
        AddImageGridLastButton photos = (AddImageGridLastButton) host.find("gv_photos");
        // compressed on a thread of its own, then uploaded
        for (int i = 0; i < 100 && (photos.getPicsSize() == 0 || photos.getUpLoadings() > 0); i++) host.waitFor(100);
        host.tapText("提交");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待收货");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job59_cashCouponShowsAsDeducted() throws Exception {
        workbench();
        host.tapText("采购订单");
        host.settle(2000);
        // 张先生's order of waterproof rolls used his coupon as cash (amount type 2), on goods at their full price
        tapOrderRow("防水卷材");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        host.reveal("防水卷材");
        assertEquals("已抵扣", ((TextView) host.find("tv_discount_ticket")).getText().toString());
    }

    /** How many times the screen shows these words as a whole text. */
    private int times(String text) {
        int n = 0;
        for (String line : shown().split("\n")) n += line.equals(text) ? 1 : 0;
        return n;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job60_fundOccupancyAudit() throws Exception {
        workbench();
        host.tapText("占款审核");
        assertEquals(OrderAuditActivity.class, host.settle(2000).getClass());
        // the tab and the new orders, 张先生's among them
        int waiting = times("待审核");
        host.tapText("卫浴五金套装");
        assertEquals(OrderAuditDetailsActivity.class, host.settle(2000).getClass());
        // its line comes to its price times its number
        assertEquals("¥1,680", ((TextView) host.find("tv_sale_price")).getText().toString());
        // no coupon used on it: no discount figures in its header
        assertTrue(!shown().contains("全部优惠"));
        host.tapText("审核通过");
        host.tapText("确定");
        assertEquals(OrderAuditActivity.class, host.settle(2000).getClass());
        host.tapText("已审核");
        assertEquals(waiting - 1, times("待审核"));
        assertShown("张先生 阳光花园3栋1201");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job61_returnsAndAfterSaleOrders() throws Exception {
        workbench();
        host.tapText("售后/退单");
        assertEquals(OrderBackManageActivity.class, host.settle(2000).getClass());
        assertEquals(0, times("实木复合门"));
        host.back();
        // a delivered order's goods go back: 采购订单, the order, 更多 → 退单
        host.tapText("采购订单");
        host.settle(2000);
        tapOrderRow("实木复合门");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待收货");
        host.tapText("更多");
        host.tapText("退单");
        assertEquals(BackOrderCrashActivity.class, host.settle(2000).getClass());
        press("wj_bottom_btn");
        host.tapText("确定");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("退单待审核");
        assertShown("¥2590.00");
        host.back();
        host.back();
        host.tapText("售后/退单");
        assertEquals(OrderBackManageActivity.class, host.settle(2000).getClass());
        assertShown("实木复合门");
        assertShown("退单待审核");
        // the return's page lists the goods going back
        host.tapText("实木复合门");
        assertEquals(OrderBackDetailsActivity.class, host.settle(2000).getClass());
        assertShown("实木复合门");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job61_completeReturnsOnTheirOwnPage() throws Exception {
        workbench();
        // 完工退 built as a page of its own (a tab or a container for its button): the returns, not the pricing requests
        ContainerActivity.startActivity(host.current(), "btn_app_complete_return");
        assertEquals(ContainerActivity.class, host.settle(2000).getClass());
        assertEquals(OrderBackManageFragment.class, hosted());
        assertShown("待退单");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job62_orderChecks() throws Exception {
        workbench();
        host.tapText("订单验收");
        assertEquals(AllOrderCheckActivity.class, host.settle(2000).getClass());
        // the delivered orders are to be checked, not those still to be sent
        assertEquals(0, times("卫浴五金套装"));
        host.tapText("防水卷材");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        host.tapText("确认收货");
        assertEquals(OrderOperateActivity.class, host.settle(2000).getClass());
        host.tapText("提交");
        assertEquals(MyOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("已完成");
        assertTrue(onScreen(host.reveal("防水卷材")));
    }

    /** From the workbench's 客户管理: 李女士's customer page, where her manifests' buttons are. */
    private void customerPage() throws Exception {
        workbench();
        host.tapText("客户管理");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        assertEquals(CustomerAllLifeCycleActivity.class, host.settle(1500).getClass());
    }

    @Test
    // the start command's graphics: the manifest's lists lay out by the measured width of their words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job63_mainMaterialManifest() throws Exception {
        customerPage();
        host.tapText(PermSpUtil.getButtonName("app_main_staff_list", ""));
        assertEquals(MaterialActivity.class, host.settle(3000).getClass());
        assertShown("主材清单");
        // the manifest's total adds up its goods by category: 20 × ¥1.60 in 主卧, 10 × ¥168.00 in 客厅 and 2 × ¥6.00 in 阳台, all 地板
        assertShown("\n1,724.00\n");
        // 主卧's line below 客厅's, as a finger scrolls to it
        assertTrue(onScreen(host.reveal("实木地板")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job63_spaceShowsItsOwnCategoryAmount() throws Exception {
        customerPage();
        host.tapText(PermSpUtil.getButtonName("app_main_staff_list", ""));
        assertEquals(MaterialActivity.class, host.settle(3000).getClass());
        // 客厅 alone: its 10 橡木复合地板 (¥168.00 each), its own ¥1,680.00, not the all-spaces sum with 主卧's 实木地板 of that category
        host.tapText("客厅");
        host.settle(1500);
        assertShown("\n1,680.00\n");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job63_lockedDimPlanOffersTheUnlock() throws Exception {
        customerPage();
        host.tapText(PermSpUtil.getButtonName("app_auxiliary_list", ""));
        assertEquals(AccessoryManifestActivity.class, host.settle(2500).getClass());
        host.tapText("锁定DIM+方案");
        host.tapText("锁定");
        host.settle(1500);
        // once locked, the button unlocks the plan: its dialog asks for the unlock
        host.tapText("解锁DIM+方案");
        host.reveal("是否要解锁报价单？");
    }

    /** How many shown texts with these words lie within the screen (not on a pager's page aside). */
    private int onScreen(String text) {
        return count(host.current().getWindow().getDecorView(), text);
    }

    private static int count(View v, String text) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return 0;
        int n = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /** Taps a workbench panel's button by its label (a panel's title may carry the same words). */
    private void panelButton(String label) {
        View v = host.find("ll_container");
        for (View b : v.getRootView().getTouchables()) {
            TextView name = b.findViewById(b.getResources().getIdentifier("tv_item_workbench_name", "id", "com.pelmenia.ycty"));
            if (name != null && label.contentEquals(name.getText())) {
                b.performClick();
                host.settle(2000);
                return;
            }
        }
        throw new AssertionError("no panel button " + label);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job64_woodOrderAudit() throws Exception {
        workbench();
        host.tapText("木作单审核");
        assertEquals(WoodOrderAuditActivity.class, host.settle(2000).getClass());
        host.tapText("张先生 阳光花园3栋1201");
        assertEquals(WoodOrderAuditDetailsActivity.class, host.settle(2000).getClass());
        assertShown("MZ29441");
        // the order's header shows on the screen under its title: its receiver
        assertEquals(1, onScreen("张先生 13900000001"));
        host.tapText("审核通过");
        host.tapText("确定");
        // audited, the order leaves the orders to audit for those audited
        assertEquals(WoodOrderAuditActivity.class, host.settle(2000).getClass());
        assertEquals(0, onScreen("张先生 阳光花园3栋1201"));
        host.tapText("已审核");
        assertShown("张先生 阳光花园3栋1201");
        host.back();
        panelButton("木作订单");
        assertEquals(MyOrderListActivity.class, host.current().getClass());
        host.tapText("主卧衣柜");
        assertEquals(WoodOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("S29443");
        assertShown("¥18,600.00");
        // the S line's price with coupon (none used) is the line's amount
        assertEquals("¥18,600.00", rowText("有券价", R.id.tv_content));
        // the head office's auditor, logged in, finds it audited by the company and audits it in turn
        host.back();
        host.settle(1000);
        host.back();
        host.tap("fl_container");
        host.settle(1000);
        host.tap("tv_login_out");
        host.tapText("退出");
        host.settle(1500);
        host.signIn("13800000044", "hq123");
        host.tapText("木作单审核");
        assertEquals(WoodOrderAuditActivity.class, host.settle(2000).getClass());
        assertEquals("待总部审核", rowText("张先生 阳光花园3栋1201", R.id.tv_status));
        host.tapText("张先生 阳光花园3栋1201");
        assertEquals(WoodOrderAuditDetailsActivity.class, host.settle(2000).getClass());
        host.tapText("审核通过");
        host.tapText("确定");
        assertEquals(WoodOrderAuditActivity.class, host.settle(2000).getClass());
        assertEquals(0, onScreen("张先生 阳光花园3栋1201"));
        host.tapText("已审核");
        assertEquals("已审核", rowText("张先生 阳光花园3栋1201", R.id.tv_status));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job66_woodOrderReturns() throws Exception {
        workbench();
        host.tapText("木作整单退");
        assertEquals(WoodPartBackSOrderListActivity.class, host.settle(2000).getClass());
        host.tap("iv_add_wood_back");
        assertEquals(SelectClientActivity.class, host.settle(1500).getClass());
        host.tapText("张先生 阳光花园3栋1201");
        assertEquals(ApplyWoodPartBackSOrderActivity.class, host.settle(2000).getClass());
        // the customer's S orders are offered; the whole of the one picked goes back
        host.tap("rl_first_choose");
        host.tapText("S51003");
        host.tap("tv_confirm");
        host.tap("tv_confirm");
        host.tapText("确定");
        assertEquals(WoodPartBackSOrderDetailActivity.class, host.settle(2000).getClass());
        assertShown("张先生 阳光花园3栋1201");
        assertShown("¥8,000.00");
        host.back();
        assertEquals(WoodPartBackSOrderListActivity.class, host.settle(1500).getClass());
        assertShown("S51003");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job66_partAndStoppedWoodReturns() throws Exception {
        workbench();
        // 5,000 of the wardrobe's 18,600 goes back, put to approval
        woodReturn("木作部分退", "5000", "18,600.00");
        host.tapText("费用报销");
        assertEquals(ApprovalMakingActivity.class, host.settle(2000).getClass());
        host.tap("wjbtn_submit");
        assertEquals(ApprovalSuccessActivity.class, host.settle(2000).getClass());
        host.back();
        assertEquals(WoodPartBackSOrderListActivity.class, host.settle(1000).getClass());
        host.tapText("审批中");
        host.settle(1500);
        assertTrue(rowShows("¥5,000.00", "审批中"));
        host.back();
        // an order stopped: 2,000 of the 13,600 left goes back, the return kept to be put to approval later
        woodReturn("木作停单退", "2000", "13,600.00");
        host.back();
        assertEquals(WoodPartBackSOrderListActivity.class, host.settle(1500).getClass());
        assertTrue(rowShows("¥2,000.00", "待提审"));
        assertEquals(0, onScreen("¥5,000.00"));
        // its detail: the S order's amount and what of it goes back
        host.tapText("¥2,000.00");
        assertEquals(WoodPartBackSOrderDetailActivity.class, host.settle(2000).getClass());
        host.settle(1000);
        assertShown("待提审");
        assertShown("¥18,600.00");
        assertShown("¥2,000.00");
    }

    /** Whether a shown list row with this text shows this status (polled for 5 s while the lists load). */
    private boolean rowShows(String text, String status) {
        for (int i = 0; i < 25; i++, host.settle(200)) {
            if (rowShows(host.current().getWindow().getDecorView(), text, status)) return true;
        }
        return false;
    }

    private static boolean rowShows(View v, String text, String status) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (v.findViewById(R.id.tv_status) == null) v = (View) v.getParent();
            return status.contentEquals(((TextView) v.findViewById(R.id.tv_status)).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (rowShows(((ViewGroup) v).getChildAt(i), text, status)) return true;
        }
        return false;
    }

    /** A return of 张先生's S order (this much left to return) applied for from this workbench panel, of this much (refused with none), up to choosing its approval. */
    private void woodReturn(String panel, String amount, String left) {
        host.tapText(panel);
        assertEquals(WoodPartBackSOrderListActivity.class, host.settle(2000).getClass());
        host.tap("iv_add_wood_back");
        host.settle(1500);
        host.tapText("张先生 阳光花园3栋1201");
        assertEquals(ApplyWoodPartBackSOrderActivity.class, host.settle(2000).getClass());
        host.tap("rl_first_choose");
        host.settle(1500);
        host.tapText("S29443");
        host.tap("tv_confirm");
        host.settle(1000);
        assertEquals("最大可退S单金额¥" + left, ((TextView) host.find("tv_max_return_price_hint")).getText().toString());
        host.tap("tv_confirm");
        assertEquals("请输入退单/退券金额", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        host.type("et_money_amount", amount);
        host.tap("tv_confirm");
        host.tapText("确定");
        assertEquals(ApprovalSelectSiteListActivity.class, host.settle(2000).getClass());
        host.settle(1000);
    }

    @Test
    public void job67_woodInstallConditions() throws Exception {
        workbench();
        host.tapText("木作安装条件");
        host.settle(2000);
        host.tapText("添加");
        assertEquals(SelectClientActivity.class, host.settle(1500).getClass());
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(2500);
        // the customer's S order, ready for installation, shown with a photo of the site
        host.tapText("S29443");
        pickWoodPhoto();
        host.tapText("提交");
        host.settle(2000);
        // reopened, the report waits for its audit
        host.back();
        host.tapText("木作安装条件");
        host.settle(2000);
        assertShown("待审核");
        assertShown("类型：定制柜");
    }

    /** A photo picked from the album (as the system's picker gives it) into the page's photo grid, waited for until uploaded. */
    private void pickWoodPhoto() throws Exception {
        host.tap("gv_photos/imageView");
        host.tapText("相册");
        host.pickAlbumPhoto("wood");
        AddImageGridLastButtonWithRsId photos = (AddImageGridLastButtonWithRsId) host.find("gv_photos");
        // compressed on a thread of its own, then uploaded
        for (int i = 0; i < 100 && (photos.getPicsSize() == 0 || photos.getUpLoadings() > 0); i++) {
            Thread.sleep(100);
            host.settle(100);
        }
        assertEquals(1, photos.getPicsSize());
    }

    @Test
    public void job67_woodAcceptance() throws Exception {
        workbench();
        host.tapText("木作验收");
        assertEquals(WoodAcceptListFragment.class, hosted());
        host.tap("iv_add_wood_accept");
        assertEquals(SelectClientActivity.class, host.settle(1500).getClass());
        host.tapText("张先生 阳光花园3栋1201");
        assertEquals(AddWoodAcceptFragment.class, host.settle(2500) == null ? null : hosted());
        // the customer's S order is accepted once its installation is confirmed
        host.tap("wj_bottom_btn");
        assertEquals(AddWoodAcceptFragment.class, hosted());
        host.tapText("S29443");
        host.tapText("确定验收");
        // its check item passed, with a photo of the cabinet installed
        host.tap("wj_bottom_btn");
        assertEquals(AddWoodAcceptFragment.class, hosted());
        assertTrue(onScreen(host.find("iv_pass")));
        host.tap("iv_pass");
        pickWoodPhoto();
        host.tap("wj_bottom_btn");
        host.settle(2000);
        assertEquals(WoodAcceptListFragment.class, hosted());
        // reopened, the acceptance list shows the report, passed
        host.back();
        host.tapText("木作验收");
        host.settle(2000);
        assertShown("张先生");
        assertShown("已通过");
        assertShown("类型：定制柜");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job68_collaborativePricing() throws Exception {
        workbench();
        host.tapText("协同报价");
        assertEquals(SupplierCollaborativePriceListActivity.class, host.settle(2000).getClass());
        // a partner company's request for quotation, answered by refusing it
        host.tapText("2026-12-12 09:00");
        assertEquals(SupplierCollaborativePriceDetailsActivity.class, host.settle(2000).getClass());
        assertShown("未报价");
        host.tapText("拒单");
        host.tapText("确定");
        host.settle(2000);
        assertShown("已驳回");
        host.back();
        assertEquals(SupplierCollaborativePriceListActivity.class, host.settle(1500).getClass());
        assertEquals("已驳回", rowText("2026-12-12 09:00", R.id.tv_status));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job68_quotingWithGoods() throws Exception {
        workbench();
        host.tapText("协同报价");
        host.settle(2000);
        // the request of 12-11 (its row shows when it was asked)
        host.tapText("2026-12-11 09:00");
        assertEquals(SupplierCollaborativePriceDetailsActivity.class, host.settle(2000).getClass());
        // the partner's goods, two of them into its 客厅
        host.tapText("添加商品");
        host.settle(2000);
        host.tap("iv_add_btn");
        host.settle(1500);
        host.tap("iv_add_space");
        host.type("et_product_number", "2");
        host.tap("wj_blue_button");
        assertEquals(SupplierCollaborativePriceDetailsActivity.class, host.settle(2000).getClass());
        assertShown("实木复合门");
        assertShown("客厅");
        assertShown("¥1,280.00/片");
        host.tapText("确认并提交");
        host.tapText("确定");
        host.settle(2000);
        assertShown("已报价");
        // the quote comes to what its goods cost: 2 × ¥1,280.00, in its space's line and its total
        assertShown("¥2,560\n");
        assertShown("¥2,560.00");
        host.back();
        assertEquals("已报价", rowText("2026-12-11 09:00", R.id.tv_status));
        assertEquals("¥2,560.00", rowText("2026-12-11 09:00", R.id.tv_price));
    }

    /** The text of the view with this id in the list row that shows the text. */
    private String rowText(String text, int id) {
        View row = host.reveal(text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job69_supplierOrders() throws Exception {
        // as 华美装饰's administrator, 华美装饰 supplying 示例装饰
        host.logIn("13800000056", "hm123");
        host.settle(1000);
        host.tapText("合作订单");
        assertEquals(SupplierOrderListActivity.class, host.settle(2000).getClass());
        // the order 示例装饰 placed with it, at what its lines cost (3 × ¥260.00)
        assertShown("示例装饰");
        assertShown("¥780.00");
        tapOrderRow("大理石窗台板");
        assertEquals(SupplierOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待接单");
        assertEquals("¥780.00", ((TextView) host.find("tv_sale_price")).getText().toString());
        host.tapText("接单");
        host.tapText("接单");
        host.settle(2000);
        assertEquals(SupplierOrderListActivity.class, host.current().getClass());
        tapOrderRow("大理石窗台板");
        assertEquals(SupplierOrderDetailsActivity.class, host.settle(2000).getClass());
        assertShown("待备货");
        // 选择公司 goes on to the one company it supplies, 示例装饰: the goods it supplies there
        host.back();
        host.back();
        host.tapText("合作商品");
        assertEquals(ContainerActivity.class, host.settle(2000).getClass());
        assertShown("大理石窗台板\n260\n/片");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job70_supplierSiteSynergy() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // as 华美装饰's administrator, 华美装饰 supplying 示例装饰
        host.logIn("13800000056", "hm123");
        host.settle(1000);
        host.tapText("工地协同");
        assertEquals(SupplierProductSynergyActivity.class, host.settle(2000).getClass());
        // the supplier's task on its client's site (the client's customer and building), its progress reported from its page
        assertShown("张先生 阳光花园3栋1201");
        host.tapText("窗台板安装");
        assertEquals(SupplierProductSynergyDetailActivity.class, host.settle(2000).getClass());
        assertShown("北京市东城区示例路1号阳光花园3栋1201");
        host.tapText("添加进展");
        assertEquals(AddSupplierSynergyProgressActivity.class, host.settle(2000).getClass());
        host.type("et_edit_des", "客厅窗台板已安装完成");
        // the task reported done is done
        host.tapText("已完成");
        press("wj_publish_progress");
        assertEquals(SupplierProductSynergyDetailActivity.class, host.settle(2000).getClass());
        assertShown("客厅窗台板已安装完成");
        assertEquals("已完成", ((WJLabel) host.find("wj_head_label")).getTvView().getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job63_accessoryDetailsStayOpenWhenThePageIsRebuilt() throws Exception {
        customerPage();
        host.tapText(PermSpUtil.getButtonName("app_auxiliary_list", ""));
        assertEquals(AccessoryManifestActivity.class, host.settle(2500).getClass());
        host.tapText("防水涂料");
        host.settle(1000);
        // the phone turned with the goods' details open: the page is built anew and they are still shown over it
        host.current().recreate();
        host.settle(1500);
        Dialog details = ((DialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                .findFragmentByTag("details")).getDialog();
        assertTrue(details.isShowing());
        assertEquals("防水涂料", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void job64_woodOrderConfirmedOnItsOperatePage() throws Exception {
        // the order job64_woodOrderAudit audits (a test without native graphics runs after those with them)
        workbench();
        panelButton("木作订单");
        host.tapText("主卧衣柜");
        assertEquals(WoodOrderDetailsActivity.class, host.settle(2000).getClass());
        // 确认订单 with its S order picked is sent: the operate page closes and the order waits for its supplier to accept it
        host.tapText("确认订单");
        assertEquals(OrderOperateActivity.class, host.settle(2000).getClass());
        host.tap("iv_select");
        host.tapText("提交");
        assertEquals(WoodOrderDetailsActivity.class, host.settle(2000).getClass());
        assertEquals(0, times("确认订单"));
        assertTrue(times("接单") > 0);
    }
}
