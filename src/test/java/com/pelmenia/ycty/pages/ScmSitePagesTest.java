/*
 * Smoke-tests SCM order, return, wood, collaborative-price, site and camera pages under
 * Robolectric, each logged in as the admin. opens launches a page the way its caller does and
 * settles. It then checks for crashes and the expected class, finishes the page, settles again and
 * re-checks for crashes. Several pages are reached through workbench permission jumps built by
 * button. Others go through ContainerActivity, where the first hosted fragment shows which screen
 * was built. The last two tests save wood reports through GeneralServiceBiz, open the report list
 * and inspect its RecyclerView rows.
 */
package com.pelmenia.ycty.pages;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.demo.SampleGraphActivity;
import com.lorlaren.common_code.pages.scm.ArrivalAcceptActivity;
import com.lorlaren.common_code.pages.scm.ArrivalAcceptDetailActivity;
import com.lorlaren.common_code.pages.scm.OrderListActivity;
import com.lorlaren.common_code.pages.scm.ReplenishmentOrderListFragment;
import com.lorlaren.common_code.pages.scm.ReplenishmentOrderListViewModel;
import com.lorlaren.common_code.pages.scm.SearchArrivalAcceptActivity;
import com.lorlaren.common_code.pages.scm.bean.WoodYsReportRequestParams;
import com.lorlaren.common_code.pages.scm.collaborative.DecorationEnterpriseCollaboraPriceListActivity;
import com.lorlaren.common_code.pages.scm.collaborative.DecorationEnterpriseCollaboraPriceManageFragment;
import com.lorlaren.common_code.pages.scm.collaborative.SearchSupplierCollaboratGoodsActivity;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceDetailsActivity;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderHomeActivity;
import com.lorlaren.common_code.pages.scm.completereturn.CreateCompleteReturnOrderActivity;
import com.lorlaren.common_code.pages.scm.completereturn.SelectCompleteReturnGoodsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.BackOrderCrashActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBusinessRecordActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderGoodsTransferActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SearchOrderBackActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SearchSupplierOrderListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SubMaterialUpdateFragment;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.siteorder.SiteOrderListActivity;
import com.lorlaren.common_code.pages.scm.siteorder.viewmodel.SiteOrderListViewModel;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditDetailsActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditManageFragment;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.wood.bean.AzReportParam;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailActivity;
import com.lorlaren.common_code.pages.scm.woodcash.ApplyWoodCashActivity;
import com.lorlaren.common_code.pages.scm.woodcash.SearchWoodCashAuditListActivity;
import com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestMakeOrderActivity;
import com.lorlaren.common_code.pages.site.CreatePlanPreActivity;
import com.lorlaren.common_code.pages.site.RelatedSuppliersActivity;
import com.lorlaren.common_code.pages.site.SiteQRCodeActivity;
import com.lorlaren.common_code.pages.site.buildings.AddBuildingActivity;
import com.lorlaren.common_code.pages.site.buildings.AddBuildingViewModel;
import com.lorlaren.common_code.pages.site.buildings.SearchBuildManageListActivity;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.pages.watermark.WaterMarkCameraActivity3;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.pelmenia.ycty.AppHost;
import com.raltetor.base.common.utils.JsonConverter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import rx.Observer;

/**
 * The SCM order, return, wood, collaborative-price, site and watermark-camera pages, each opened as the admin from
 * its caller's own start call (ids as the stand-in's seed has them: site 8101 of customer 8102).
 */
@RunWith(RobolectricTestRunner.class)
public class ScmSitePagesTest {
    /**
     * The harness every helper goes through: it logs in, gives out the current activity, finds and
     * taps views, and its settle(ms) result is taken as the page on top.
     */
    private final AppHost host = new AppHost("scm-site-pages");
    /**
     * JUnit applies the rule AppHost provides around every test in this class.
     */
    @Rule
    public final TestRule ends = AppHost.ends();
    /** What the main thread threw in posted work (RxAndroid hands it to the thread's handler): a crash on a device. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void catchCrashes() {
        // Each throwable is recorded instead of ending the thread; noCrash later turns the first
        // one into a test failure.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    /** Starts a page as its caller does from the screen that is up, checks that it came up, and closes it. */
    private Activity opens(Class<? extends Activity> page, Runnable start) {
        // The start call uses the current activity as its caller, the way the real caller screen
        // would.
        start.run();
        Activity a = host.settle(1000);
        // The crash check comes before the class check, so a page that died while starting reports
        // its exception as the cause rather than a class mismatch.
        noCrash(page);
        assertEquals(page, a.getClass());
        // Finishing returns to the caller so the next launch starts from the same screen.
        a.finish();
        host.settle(200);
        // Checked again after the finish, so a crash while the page closes is also blamed on that
        // page.
        noCrash(page);
        return a;
    }

    private void noCrash(Class<?> page) {
        if (!crashes.isEmpty()) {
            // The first recorded throwable becomes the cause. The list is never cleared, so every
            // later check in the same test fails too.
            throw new AssertionError(page.getSimpleName() + " crashed", crashes.get(0));
        }
    }

    private Runnable button(String identifier) {
        // A workbench permission jump with no site data, used for pages opened straight from a
        // workbench button.
        return () -> PermSpUtil.jump(host.current(), identifier, null, PermSpUtil.JUMP_FROM_WORKBENCH);
    }

    /** The seeded site as the workbench hands it to PermSpUtil.jump. */
    private static ProjectInfoBean site(int planStep) {
        ProjectInfoBean site = new ProjectInfoBean();
        site.setId("8101");
        site.setCsr_customer_id("8102");
        site.setCsr_customer_name("张先生");
        site.setBuild_name("阳光花园");
        site.setHouse_number("3栋1201");
        site.setStatus(20);
        // Only plan_step varies between callers: 2 for the wood order list in orderPages and 1 for
        // the plan page in sitePages.
        site.setPlan_step(planStep);
        return site;
    }

    private static Client client() {
        Client client = new Client();
        client.setId(8102);
        client.setName("张先生");
        client.setPhone("13900000001");
        client.setBuild_name("阳光花园");
        client.setBuild_num("3栋1201");
        return client;
    }

    private static Fragment hosted(Activity a) {
        // The first fragment added to the activity's support fragment manager. An empty manager
        // throws IndexOutOfBoundsException, and a non-FragmentActivity fails the cast.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    private static Object viewModel(Object page) throws ReflectiveOperationException {
        // Walks from the object's own class up through its superclasses and reads the first field
        // named viewModel, whatever its visibility.
        for (Class<?> c = page.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("viewModel");
                // Lets a private or protected field be read from outside its declaring class.
                f.setAccessible(true);
                return f.get(page);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
    }

    @Test
    public void orderPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // Run directly rather than through opens, so the arrival page stays up as the caller of
        // the search and detail pages below; it is finished by hand after them.
        button("app_order_accept_btn_list").run();
        assertEquals(ArrivalAcceptActivity.class, host.settle(1000).getClass());
        noCrash(ArrivalAcceptActivity.class);
        opens(SearchArrivalAcceptActivity.class, () -> SearchArrivalAcceptActivity.startActivity(host.current()));
        opens(ArrivalAcceptDetailActivity.class, () -> ArrivalAcceptDetailActivity.startActivity(host.current(), 1));
        // Finishes the arrival page, which is back on top once the detail page has closed.
        host.current().finish();
        host.settle(200);
        // button returns a Runnable, so it serves as a start call for opens just like a lambda
        // does.
        opens(OrderListActivity.class, button("app_btn_scm_order_manger"));
        opens(SupplierOrderDetailsActivity.class, () -> SupplierOrderDetailsActivity.startActivity(host.current(), "1"));
        // The state row carries only a task type and a button name, as given to the back-order
        // page.
        OrderDetailsStateListBean state = new OrderDetailsStateListBean();
        state.setTask_type(10002);
        state.setButton_name("退单");
        opens(BackOrderCrashActivity.class, () -> BackOrderCrashActivity.startActivity(host.current(), "1", state));
        opens(OrderBusinessRecordActivity.class, () -> OrderBusinessRecordActivity.startActivity(host.current(), "1", 110));
        opens(OrderGoodsTransferActivity.class, () -> OrderGoodsTransferActivity.startActivity(host.current(), "1"));
        opens(SearchOrderBackActivity.class, () -> SearchOrderBackActivity.startActivity(host.current(), 0));
        opens(SearchSupplierOrderListActivity.class, () -> SearchSupplierOrderListActivity.startActivity(host.current()));
        MyOrderDetailsBean details = new MyOrderDetailsBean();
        details.setId("1");
        details.setLink_id("8102");
        // ContainerActivity builds the screen named by its string key. The check is on the
        // fragment it hosts, with the order details passed as JSON.
        assertEquals(SubMaterialUpdateFragment.class, hosted(opens(ContainerActivity.class, () ->
                ContainerActivity.startActivityWithData(host.current(), "app_sub_material_back",
                        JsonConverter.toJsonString(details)))).getClass());
        // This container screen takes its input as a string map instead of a JSON string.
        Map<String, String> replenish = new HashMap<>();
        replenish.put("csr_customer_id", "8102");
        replenish.put("order_id", "1");
        replenish.put("address", "");
        Fragment replenishment = hosted(opens(ContainerActivity.class, () -> ContainerActivity.startActivityWithDataMap(
                host.current(), "app_btn_order_bill_replenishment", replenish)));
        assertEquals(ReplenishmentOrderListFragment.class, replenishment.getClass());
        // viewModel here reads the fragment's field, not the activity's.
        assertEquals(ReplenishmentOrderListViewModel.class, viewModel(replenishment).getClass());
        // The site with plan step 2 is passed as the jump's data. The list page's first fragment
        // must then hold a SiteOrderListViewModel.
        Activity siteOrders = opens(SiteOrderListActivity.class, () -> PermSpUtil.jump(host.current(),
                "app_btn_project_for_wood_order", site(2), PermSpUtil.JUMP_FROM_WORKBENCH));
        assertEquals(SiteOrderListViewModel.class, viewModel(hosted(siteOrders)).getClass());
    }

    @Test
    public void returnPages() throws Exception {
        host.logIn("13800000001", "admin123");
        opens(CompleteReturnOrderHomeActivity.class, button("btn_app_complete_return"));
        opens(CompleteReturnOrderDetailsActivity.class, () -> CompleteReturnOrderDetailsActivity.startActivity(host.current(),
                "1", false));
        opens(CreateCompleteReturnOrderActivity.class, () -> CreateCompleteReturnOrderActivity.startActivity(host.current(),
                client()));
        opens(SelectCompleteReturnGoodsActivity.class, () -> SelectCompleteReturnGoodsActivity.startActivity(host.current(),
                "", new ArrayList<>(Collections.singletonList("1")), new ArrayList<>()));
    }

    @Test
    public void woodPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // The audit page must host WoodOrderAuditManageFragment as its first fragment.
        assertEquals(WoodOrderAuditManageFragment.class,
                hosted(opens(WoodOrderAuditActivity.class, button("btn_app_order_audit_wood_hq"))).getClass());
        opens(WoodOrderAuditDetailsActivity.class, () -> WoodOrderAuditDetailsActivity.startActivity(host.current(), "1", 110));
        opens(WoodOrderDetailsActivity.class, () -> WoodOrderDetailsActivity.startActivity(host.current(), "1"));
        opens(WoodPartBackSOrderApprovalDetailActivity.class, () -> WoodPartBackSOrderApprovalDetailActivity.startActivity(
                host.current(), "1", "1"));
        opens(ApplyWoodCashActivity.class, () -> ApplyWoodCashActivity.startActivity(host.current(), client()));
        opens(SearchWoodCashAuditListActivity.class, () -> SearchWoodCashAuditListActivity.startActivity(host.current(), 111));
    }

    @Test
    public void collaborativePricePages() throws Exception {
        host.logIn("13800000001", "admin123");
        // The list page must host DecorationEnterpriseCollaboraPriceManageFragment as its first
        // fragment.
        assertEquals(DecorationEnterpriseCollaboraPriceManageFragment.class, hosted(opens(
                DecorationEnterpriseCollaboraPriceListActivity.class, () -> DecorationEnterpriseCollaboraPriceListActivity
                        .startActivity(host.current(), "1", false, false))).getClass());
        opens(SupplierCollaborativePriceDetailsActivity.class, () -> SupplierCollaborativePriceDetailsActivity.startActivity(
                host.current(), "1"));
        opens(SearchSupplierCollaboratGoodsActivity.class, () -> SearchSupplierCollaboratGoodsActivity.startActivity(
                host.current(), "1", "1", "1001"));
    }

    @Test
    public void sitePages() throws Exception {
        host.logIn("13800000001", "admin123");
        // the seeded site before its plan is made (plan step 1): the plan button leads to making one
        opens(CreatePlanPreActivity.class, () -> PermSpUtil.jump(host.current(), "project_plan_list", site(1),
                PermSpUtil.JUMP_FROM_WORKBENCH));
        // Started for a result from the current activity; opens checks only that it comes up and
        // closes without a crash.
        opens(RelatedSuppliersActivity.class, () -> RelatedSuppliersActivity.startActivityForResult(host.current()));
        opens(SiteQRCodeActivity.class, () -> SiteQRCodeActivity.startActivity(host.current(), "8101"));
        Activity addBuilding = opens(AddBuildingActivity.class, () -> AddBuildingActivity.startActivity(host.current()));
        // The finished page is still read for its viewModel field.
        assertEquals(AddBuildingViewModel.class, viewModel(addBuilding).getClass());
        opens(SearchBuildManageListActivity.class, () -> SearchBuildManageListActivity.startActivity(host.current()));
        opens(AccessoryManifestMakeOrderActivity.class, () -> AccessoryManifestMakeOrderActivity.startActivity(
                host.current(), "8102"));
    }

    @Test
    public void cameraPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // Reached by tapping the view with this id name on the current screen instead of a start
        // call.
        opens(WaterMarkCameraActivity3.class, () -> host.tap("fl_container_camera"));
        opens(StandardWaterCameraActivity.class, () -> StandardWaterCameraActivity.startActivity(host.current(), "", false,
                false));
        ImgBean sample = new ImgBean();
        sample.setFile_path("https://example.invalid/sample.jpg");
        // Started directly rather than through opens, so this camera page stays up for the header
        // tap below.
        StandardWaterCameraActivity.startActivity(host.current(), sample, "jump_camera", "", true, false);
        assertEquals(StandardWaterCameraActivity.class, host.settle(1000).getClass());
        // a sample image: the header offers it
        opens(SampleGraphActivity.class, () -> host.tapText("示例"));
        // After the sample page closes, the camera page behind it must not have crashed when it
        // came back into view.
        noCrash(StandardWaterCameraActivity.class);
    }

    /** Saves a wood report through the app's client, as the report forms do, and lets the reply come. */
    private void saveReport(Consumer<Observer<BaseResponse>> save) {
        // The observer goes to the caller's save call. Any error fails the test, and a reply must
        // carry code "1000" to pass.
        save.accept(new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                assertEquals("1000", response.getCode());
            }
        });
        // Lets the asynchronous reply reach the observer before the next save or page launch.
        host.settle(1000);
    }

    @Test
    public void woodAcceptListShowsReportOfNoKnownCustomer() throws Exception {
        host.logIn("13800000001", "admin123");
        // an acceptance report that names no customer the reply's customer dictionary holds
        WoodYsReportRequestParams report = new WoodYsReportRequestParams();
        // Only type and state are set; no customer field is given to the report.
        report.setS_type("2");
        report.setState("1");
        saveReport(o -> GeneralServiceBiz.getInstance(host.current()).submitWoodYsReport(report, o));
        // Opens the acceptance list through its workbench button and lets it load, including the
        // report just saved.
        button("app_btn_wood_list_az_check").run();
        host.settle(1000);
        noCrash(ContainerActivity.class);
        // The list is found by its view id name; a non-empty adapter shows the report was listed
        // without a crash.
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("rv_accept_list")).getAdapter();
        assertEquals(false, list.getData().isEmpty());
    }

    @Test
    public void woodInstallReportOfNoCustomerShowsNoCustomer() throws Exception {
        host.logIn("13800000001", "admin123");
        // a door report of no customer between cupboard reports of 张先生: scrolling to it reuses a row that showed him
        for (int i = 0; i < 11; i++) {
            AzReportParam report = new AzReportParam();
            report.setCsr_customer_id(i == 5 ? null : "8102");
            report.setS_type(i == 5 ? "1" : "2");
            // Every report is saved with an empty item list.
            report.setItem_ids(new ArrayList<>());
            // Each save settles inside saveReport, so a report is submitted only after the
            // previous one has been answered.
            saveReport(o -> GeneralServiceBiz.getInstance(host.current()).submitWoodAzReport(report, o));
        }
        button("app_btn_wood_list_az_report").run();
        host.settle(1000);
        // Finds the view showing this text; the loop below climbs its parents up to the direct
        // child of the RecyclerView, the whole row.
        View row = host.reveal("类型：内门");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row's header must show an empty name; a name left over from the reused row fails
        // here.
        assertEquals("", ((OrderListHeader) row.findViewById(R.id.header)).getName());
    }
}
