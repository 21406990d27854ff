/*
 * Smoke-tests the quote, contract, cash, coupon, approval, supplier and YXJ pages under
 * Robolectric. Each test logs in through the shared AppHost and launches every page through the
 * same static start call, permission jump or router path its real caller uses. up and opens then
 * check that the settled top activity has the expected class and that the crash list is still
 * empty. That list is filled by the uncaught-exception handler installed before each test. Some
 * tests first save a quote through the app's network client so that later pages get a real bill
 * id. viewModel, hosts and child look inside a page to confirm it built the expected view model or
 * fragment.
 */
package com.pelmenia.ycty.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.CsrCouponListBean;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.approval.OlcaApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.SupplierAgreementApprovalActivity;
import com.lorlaren.common_code.pages.approval.goods.GoodsGrantDetailActivity;
import com.lorlaren.common_code.pages.cash.CashAddActivity;
import com.lorlaren.common_code.pages.cash.CashAddByDiscountsActivity;
import com.lorlaren.common_code.pages.cash.CashDealHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashDealHomeListFragment;
import com.lorlaren.common_code.pages.cash.CashDealSearchActivity;
import com.lorlaren.common_code.pages.cash.CashDiscountSearchActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaExamineActivity;
import com.lorlaren.common_code.pages.coupon.ApplyCouponActivity;
import com.lorlaren.common_code.pages.coupon.CustomerCouponDetailActivity;
import com.lorlaren.common_code.pages.coupon.CustomerCouponDetailViewModel;
import com.lorlaren.common_code.pages.coupon.CustomerCouponListActivity;
import com.lorlaren.common_code.pages.price.CustomerDiscountItemGoodsDetailActivity;
import com.lorlaren.common_code.pages.price.CustomerDiscountItemGoodsDetailViewModel;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailActivity;
import com.lorlaren.common_code.pages.price.MultipleDiscountsActivity;
import com.lorlaren.common_code.pages.price.MultipleDiscountsViewModel;
import com.lorlaren.common_code.pages.price.PriceAddGoodsSuccessActivity;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.PriceGoodsEditActivity;
import com.lorlaren.common_code.pages.price.list.AddPriceActivity;
import com.lorlaren.common_code.pages.price.order.CustomerOrderListActivity;
import com.lorlaren.common_code.pages.supplier.SupplierSynergyMapActivtiy;
import com.lorlaren.common_code.pages.supplier.goods.SearchSupplierGoodsStoreActivity;
import com.lorlaren.common_code.pages.supplier.settlement.ApplySettListActivity;
import com.lorlaren.common_code.pages.supplier.settlement.ApplySettListViewModel;
import com.lorlaren.common_code.pages.supplier.settlement.ApplyTwoStepActivity;
import com.lorlaren.common_code.pages.supplier.settlement.ApplyTwoStepViewModel;
import com.lorlaren.common_code.pages.yxj.common.PriceRecordsFragment;
import com.lorlaren.common_code.pages.yxj.common.PriceRecordsViewModel;
import com.lorlaren.common_code.pages.yxj.jcase.CaseConfigActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CasePhotoPageActivity;
import com.lorlaren.common_code.pages.yxj.jcase.SearchCaseActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.SelectCaseListActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.SpaceAreaDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerListActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.pelmenia.ycty.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

/** The quote, contract, cash, coupon, approval, supplier and YXJ pages, each opened as the admin from its caller's start call. */
@RunWith(RobolectricTestRunner.class)
public class QuoteCashPagesTest {
    /** The seeded customer (张先生) and the admin's company. */
    private static final String CUSTOMER = "8102";
    /**
     * Company id put on the Client that client() builds, matching what the cash and coupon pages
     * receive from their customer pickers.
     */
    private static final int COMPANY = 1;

    /**
     * The harness every helper goes through: it logs in, hands out the current activity as the
     * caller for each start call, and its settle(ms) result is taken as the page now on top.
     */
    private final AppHost host = new AppHost("quote-cash-pages");
    /**
     * JUnit applies the rule AppHost provides around every test in this class.
     */
    @Rule
    public final TestRule ends = AppHost.ends();
    /** What the main thread threw where nothing caught it (a reply handled on the main looper): the app would die. */
    private final List<Throwable> crashes = new ArrayList<>();
    /**
     * The main thread's handler from before the test, put back in restoreHandler so that the
     * replacement does not outlive the test.
     */
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void catchCrashes() {
        // Saved before it is replaced; without this, restoreHandler would have nothing to put
        // back.
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Each uncaught throwable is recorded instead of ending the thread. up can then fail with
        // the page's name, and the runner does not die. This runs on the test thread, which
        // Robolectric runs as the main thread.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
    }

    @After
    public void restoreHandler() {
        // Runs after every test, even a failed one, because JUnit always calls @After methods.
        Thread.currentThread().setUncaughtExceptionHandler(handler);
    }

    /** Starts a page as its caller does from the screen that is up and checks that it came up and did not crash. */
    private Activity up(Class<? extends Activity> page, Runnable start) {
        // The start call uses whatever activity is current as its caller, the way the real caller
        // screen would. settle(1000) then gives the launch time to complete.
        start.run();
        Activity a = host.settle(1000);
        // Fails if the call led elsewhere, for example a permission jump that opened a different
        // page or none at all, which leaves the previous screen on top.
        assertEquals(page, a.getClass());
        // Compared with an empty list so the failure message prints every recorded throwable.
        // crashes is not cleared within a test, so one crash also fails every later check in that
        // test.
        assertEquals(page.getSimpleName() + " crashed", Collections.emptyList(), crashes);
        return a;
    }

    private void close(Activity a) {
        // Finishing the page returns to its caller, so the next launch starts from the same screen
        // as before.
        a.finish();
        // A shorter settle is enough for the finish to take effect before host.current() is used
        // again.
        host.settle(200);
    }

    /** A page that comes up from its caller's start call, closed again. */
    private Activity opens(Class<? extends Activity> page, Runnable start) {
        // The finished page is still returned so that callers can read fields set while it was up,
        // such as its viewModel.
        Activity a = up(page, start);
        close(a);
        return a;
    }

    private static boolean hosts(Activity a, Class<? extends Fragment> fragment) {
        // Only fragments attached directly to the activity's support fragment manager are
        // searched, not nested children. The cast fails for a page that is not a FragmentActivity.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    private static Fragment child(Activity a, Class<? extends Fragment> fragment) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Searches exactly one level down: the children of each top-level fragment. A fragment
            // added directly to the activity is not found here.
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (fragment.isInstance(c)) {
                    return c;
                }
            }
        }
        // Reaching this means no second-level fragment matched, so the page did not build the
        // expected nested screen.
        throw new AssertionError("no " + fragment.getSimpleName() + " in " + a.getClass().getSimpleName());
    }

    private static Object viewModel(Object page) throws ReflectiveOperationException {
        // Walks from the object's own class up through its superclasses and reads the first field
        // named viewModel it finds, whatever its visibility.
        for (Class<?> c = page.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("viewModel");
                // Lets a private or protected field be read from outside the class that declares
                // it.
                f.setAccessible(true);
                return f.get(page);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
    }

    /** Saves a quote for the seeded customer through the app's client, as the quote form does; its id. */
    private String saveQuote(String title) {
        // Only the title and customer id are set; every other field keeps the bean's default.
        BillSaveParam bill = new BillSaveParam();
        bill.setTitle(title);
        bill.setCsr_customer_id(CUSTOMER);
        // One-slot holder, because the anonymous observer can only write into an effectively final
        // variable.
        Object[] reply = new Object[1];
        GeneralServiceBiz.getInstance(host.current()).billSave(bill, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed save fails the test at once, instead of leaving reply[0] null.
                throw new AssertionError(e);
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> response) {
                reply[0] = response;
            }
        });
        // The reply arrives asynchronously. settle gives it time to reach onNext; if it has not
        // arrived, reply[0] is still null and the cast below fails.
        host.settle(1000);
        // String.valueOf turns the id into a string whatever type getId returns, because the price
        // and case pages below take bill ids as strings.
        return String.valueOf(((BaseResponse<IdNamePairBean>) reply[0]).getData().getId());
    }

    /** The seeded customer as the cash and coupon pages get it from their customer pickers. */
    private static Client client() {
        Client client = new Client();
        // Parsed from the CUSTOMER string, so the Client bean and the string-id start calls refer
        // to the same customer.
        client.setId(Integer.parseInt(CUSTOMER));
        client.setName("张先生");
        client.setTitle("阳光花园张先生");
        client.setPhone("13900000001");
        client.setCompany_id(COMPANY);
        return client;
    }

    @Test
    public void pricePages() throws Exception {
        // Each test logs in first with the same admin account.
        host.logIn("13800000001", "admin123");
        // A real bill id is needed by the detail and edit pages below, so the quote is saved
        // before any page opens.
        String bill = saveQuote("客厅报价");
        opens(AddPriceActivity.class, () -> AddPriceActivity.startActivity(host.current()));
        opens(PriceDetailActivity.class, () -> PriceDetailActivity.startActivity(host.current(), bill, CUSTOMER, ""));
        // Opening alone is not enough here: the finished page must also hold a
        // MultipleDiscountsViewModel in its viewModel field.
        assertEquals(MultipleDiscountsViewModel.class, viewModel(opens(MultipleDiscountsActivity.class,
                () -> MultipleDiscountsActivity.startActivity(host.current(), bill, 1, false, "", ""))).getClass());
        opens(PriceGoodsEditActivity.class, () -> PriceGoodsEditActivity.startActivity(host.current(), bill, "0", 1, 1,
                "张先生", "客厅"));
        // The success page is given an empty JSON list of goods.
        opens(PriceAddGoodsSuccessActivity.class, () -> PriceAddGoodsSuccessActivity.startActivity(host.current(),
                JsonConverter.toJsonString(new ArrayList<>())));
        opens(CustomerPriceDetailActivity.class, () -> CustomerPriceDetailActivity.startActivity(host.current(), CUSTOMER));
        // A discount line with only title, price, discount and discounted price set, passed whole
        // to the goods detail page.
        CustomerDiscountDetailItemBean item = new CustomerDiscountDetailItemBean();
        item.setTitle("地板");
        item.setPrice("100");
        item.setDiscount("9");
        item.setDis_price("90");
        assertEquals(CustomerDiscountItemGoodsDetailViewModel.class, viewModel(opens(CustomerDiscountItemGoodsDetailActivity.class,
                () -> CustomerDiscountItemGoodsDetailActivity.startActivity(host.current(), item))).getClass());
        opens(CustomerOrderListActivity.class, () -> CustomerOrderListActivity.startActivity(host.current(), CUSTOMER, ""));
    }

    @Test
    public void contractAndApprovalPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // Reached through the workbench permission jump with the button identifier exactly as
        // written and no extra data.
        opens(OlcaExamineActivity.class, () -> PermSpUtil.jump(host.current(), "btn_app_olca_contract_audit_xxxxxxx", null,
                PermSpUtil.JUMP_FROM_WORKBENCH));
        opens(OlcaApprovalDetailsActivity.class, () -> OlcaApprovalDetailsActivity.startActivity(host.current(), "1", "1"));
        opens(SupplierAgreementApprovalActivity.class, () -> SupplierAgreementApprovalActivity.startActivity(host.current(), "1", "1"));
        opens(GoodsGrantDetailActivity.class, () -> GoodsGrantDetailActivity.startActivity(host.current(), "1", "1"));
    }

    @Test
    public void cashAndCouponPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // The cash list page must also host CashDealHomeListFragment directly in its own fragment
        // manager.
        assertTrue(hosts(opens(CashDealHomeListActivity.class, () -> PermSpUtil.jump(host.current(), "btn_app_payment_verify",
                null, PermSpUtil.JUMP_FROM_WORKBENCH)), CashDealHomeListFragment.class));
        opens(CashDealSearchActivity.class, () -> CashDealSearchActivity.startActivity(host.current()));
        opens(CashDiscountSearchActivity.class, () -> CashDiscountSearchActivity.startActivity(host.current()));
        // client() builds a fresh Client bean for each launch, so no page shares another's
        // instance.
        opens(CashAddActivity.class, () -> CashAddActivity.startActivity(host.current(), client(), 2, null));
        opens(CashAddByDiscountsActivity.class, () -> CashAddByDiscountsActivity.startActivity(host.current(), client(), 22, null));
        // This page takes the client as a JSON string rather than as the bean.
        opens(ApplyCouponActivity.class, () -> ApplyCouponActivity.startActivityWithFirstClient(host.current(),
                JsonConverter.toJsonString(client())));
        opens(CustomerCouponListActivity.class, () -> CustomerCouponListActivity.startActivity(host.current(), CUSTOMER));
        // A coupon with ids, name and amounts set, handed to the detail page as the list row would
        // give it.
        CsrCouponListBean coupon = new CsrCouponListBean();
        coupon.setCoupon_id("1");
        coupon.setCsr_customer_id(CUSTOMER);
        coupon.setCps_temp_id("1");
        coupon.setName("满减券");
        coupon.setTotal_amount("100");
        coupon.setAvail_amount("30");
        assertEquals(CustomerCouponDetailViewModel.class, viewModel(opens(CustomerCouponDetailActivity.class,
                () -> CustomerCouponDetailActivity.startActivity(host.current(), coupon))).getClass());
    }

    @Test
    public void supplierPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // Opened with a fixed pair of coordinates as its two numeric arguments.
        opens(SupplierSynergyMapActivtiy.class, () -> SupplierSynergyMapActivtiy.startActivity(host.current(), 39.915, 116.404));
        opens(SearchSupplierGoodsStoreActivity.class, () -> SearchSupplierGoodsStoreActivity.startActivity(host.current()));
        assertEquals(ApplySettListViewModel.class, viewModel(opens(ApplySettListActivity.class,
                () -> ApplySettListActivity.startActivity(host.current(), "1", ""))).getClass());
        // The step-one result carries only its id; the two-step page is started with it as its
        // caller would.
        SubmitApplyOneResultBean stepOne = new SubmitApplyOneResultBean();
        stepOne.setId("1");
        // The id list is wrapped in an ArrayList because the start call takes that type, not the
        // immutable singleton list.
        assertEquals(ApplyTwoStepViewModel.class, viewModel(opens(ApplyTwoStepActivity.class,
                () -> ApplyTwoStepActivity.startActivity(host.current(), "1", new ArrayList<>(Collections.singletonList("1")),
                        "100.00", stepOne, ""))).getClass());
    }

    @Test
    public void yxjPages() throws Exception {
        host.logIn("13800000001", "admin123");
        String bill = saveQuote("案例报价");
        // up rather than opens, because the profile must stay open until its nested
        // PriceRecordsFragment has been checked; close then finishes it.
        Activity profile = up(CustomerProfileYXJActivity.class, () -> CustomerProfileYXJActivity.startActivity(host.current(), CUSTOMER));
        // child searches one level down, since the records fragment sits inside another fragment
        // of the profile page.
        assertEquals(PriceRecordsViewModel.class, viewModel(child(profile, PriceRecordsFragment.class)).getClass());
        close(profile);
        opens(SelectCaseListActivity.class, () -> SelectCaseListActivity.startActivity(host.current(), CUSTOMER, "客厅报价", "",
                "1", "1", "0"));
        PriceStoreSpaceBean space = new PriceStoreSpaceBean();
        space.setSpace_id(1);
        space.setSpace_name("客厅");
        opens(SpaceAreaDetailActivity.class, () -> SpaceAreaDetailActivity.startActivity(host.current(), space));
        opens(XyPriceQuotationDetailActivity.class, () -> XyPriceQuotationDetailActivity.startActivity(host.current(), bill));
        // This page is reached through an ARouter path with two string extras instead of a static
        // start call.
        opens(DesignerListActivity.class, () -> ARouter.getInstance().build(ARouterPathUtil.COMMON_PAGE_DESIGNER_LIST)
                .withString("csr_order_no", "1").withString("designer_code", "").navigation(host.current()));
        opens(SearchCaseActivity.class, () -> SearchCaseActivity.startActivity(host.current()));
        opens(CaseDetailActivity.class, () -> CaseDetailActivity.startActivity(host.current(), "1"));
        opens(CaseConfigActivity.class, () -> CaseConfigActivity.startActivity(host.current(), bill, "1", "案例报价"));
        ContentDetailBean photo = new ContentDetailBean();
        photo.setId(1);
        // the holder keeps the list weakly: the page that stores it keeps it (the case detail's adapter does)
        List<ContentDetailBean> photos = new ArrayList<>(Collections.singletonList(photo));
        opens(CasePhotoPageActivity.class, () -> {
            // Saved inside the start runnable, right before the launch, under the key
            // content_detail_list.
            WeakDataHolder.getInstance().saveData("content_detail_list", photos);
            CasePhotoPageActivity.startActivity(host.current(), "1", photo, new ArrayList<Item>());
        });
        // Keeps photos strongly reachable until this point, so the weakly held list cannot be
        // collected while the photo page is up.
        java.lang.ref.Reference.reachabilityFence(photos);
        opens(StudyColumnListActivity.class, () -> StudyColumnListActivity.startActivity(host.current(), "0", "0"));
        opens(ContentDetailActivity.class, () -> ContentDetailActivity.startActivity(host.current(), "1", "学习"));
    }
}
