package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.approval.ApprovalHomeActivity;
import com.lorlaren.common_code.pages.approval.ApprovalPriceDetailActivity;
import com.lorlaren.common_code.pages.cash.CashDiscountsListActivity;
import com.lorlaren.common_code.pages.cash.CashExpendHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashHomeListActivity;
import com.lorlaren.common_code.pages.cash.ReportValueListActivity;
import com.lorlaren.common_code.pages.cash.bean.AddCashExpendParam;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.contract.ContractManagerActivity;
import com.lorlaren.common_code.pages.coupon.CouponDetailActivity;
import com.lorlaren.common_code.pages.coupon.CouponListActivity;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.dim_audit.DimAuditDetailFragment;
import com.lorlaren.common_code.pages.price.list.PriceHomeListActivity;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.pages.settlement.SettlementOrgListActivity;
import com.lorlaren.common_code.pages.supplier.settlement.SettCompanyListActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.YXJCustomerFragment;
import com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyFragment;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreFragment;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/** Jobs 21-36 (quotes, marketing, contracts, finance, approval), each from the admin's workbench. */
@RunWith(RobolectricTestRunner.class)
public class QuoteFinanceApprovalJobsTest {
    private AppHost host;
    @Rule
    public final TestRule ends = AppHost.ends();
    /** A screen tall enough for the stacked heads, tabs and filters above a list to leave its rows room. */
    private static final String TALL = "h2000dp";

    /** Logs in as the admin and taps the workbench button as WorkbenchPanelView does. */
    private Activity open(String button) throws Exception {
        host = new AppHost("jobsDH-" + button);
        host.logIn("13800000001", "admin123");
        PermSpUtil.jump(host.current(), button, null, PermSpUtil.JUMP_FROM_WORKBENCH);
        return host.settle(2000);
    }

    /** A page's head title (a fragment's own head can sit inside its activity's empty one). */
    private void assertTitle(String title) {
        assertTrue("no title " + title, hasTitle(host.current().getWindow().getDecorView(), title));
    }

    private static boolean hasTitle(View v, String title) {
        return hasText(v, R.id.head_text_title, title);
    }

    /** A shown text view with this text (and this id, unless id is 0) somewhere under v. */
    private static boolean hasText(View v, int id, String text) {
        if (v.isShown() && v instanceof TextView && (id == 0 || v.getId() == id) && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), id, text)) {
                return true;
            }
        }
        return false;
    }

    /** The screen shows this text. */
    private void assertShown(String text) {
        assertTrue("not shown: " + text, hasText(host.current().getWindow().getDecorView(), 0, text));
    }

    /** The list the screen fills from the server's answer is up and bound. */
    private void assertList(String id) {
        assertNotNull(((RecyclerView) host.find(id)).getAdapter());
    }

    private boolean hosts(Class<? extends Fragment> fragment) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    /** A reply the test waits for: its payload, or the failure. */
    private static <T> Observer<T> into(Object[] reply) {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(T response) {
                reply[0] = response;
            }
        };
    }

    /** Saves a quote through the app's client as the quote form does; the stand-in keeps it. */
    private int saveQuote(String title) {
        BillSaveParam bill = new BillSaveParam();
        bill.setTitle(title);
        Object[] reply = new Object[1];
        GeneralServiceBiz.getInstance(host.current()).billSave(bill, into(reply));
        host.settle(1000);
        return ((BaseResponse<IdNamePairBean>) reply[0]).getData().getId();
    }

    /** A quote's audit records, as its row menu's "审核记录" opens them. */
    private void openAuditRecords(String billId) throws Exception {
        host = new AppHost("jobsDH-app_btn_price_audit_record");
        host.logIn("13800000001", "admin123");
        Map<String, String> bill = new HashMap<>();
        bill.put("BILL_ID", billId);
        ContainerActivity.startActivityWithDataMap(host.current(), "app_btn_price_audit_record", bill);
        host.settle(2000);
        assertTitle("审核记录");
    }

    private List<?> rows(String list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(list)).getAdapter()).getData();
    }

    /** The admin's workbench panel with this label, as a finger taps it. */
    private Activity openPanel(String label) throws Exception {
        host = new AppHost("jobs-" + label);
        host.logIn("13800000001", "admin123");
        host.tapText(label);
        return host.settle(2000);
    }

    /** The text of the toast shown last (ToastView puts it in a view of its own). */
    private static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        StringBuilder text = new StringBuilder();
        collectText(toast == null ? null : toast.getView(), text);
        return text.toString();
    }

    private static void collectText(View v, StringBuilder text) {
        if (v instanceof TextView) {
            text.append(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** 报价管理 → 新建报价 → 请选择客户 → the customer's row in the picker. */
    private void pickQuoteCustomer(String row) throws Exception {
        assertEquals(PriceHomeListActivity.class, openPanel("报价管理").getClass());
        host.tap("tv_add_cash");
        host.tapText("请选择客户");
        host.settle(1500);
        host.tapText(row);
        host.settle(1500);
    }

    /** 李女士's new 综合报价, started from 报价管理 as the user does: the quote's page is up. */
    private void startQuoteForLi() throws Exception {
        pickQuoteCustomer("李女士 翠湖花园2栋801");
        assertShown("客厅");
        host.tap("bottom_btn");
        host.tapText("综合报价");
        host.tap("bottom_btn");
        assertEquals(PriceDetailActivity.class, host.settle(2000).getClass());
    }

    @Test
    public void job21NewQuoteForACustomerIsListed() throws Exception {
        startQuoteForLi();
        host.back();
        assertEquals(PriceHomeListActivity.class, host.settle(1500).getClass());
        PriceListBean saved = (PriceListBean) rows("recycler_view").get(0);
        assertTrue(saved.getTitle(), saved.getTitle().startsWith("李女士翠湖花园2栋801("));
        assertShown(saved.getTitle());
    }

    @Test
    public void job21CustomerWithoutSpacesIsNotTaken() throws Exception {
        pickQuoteCustomer("张先生 阳光花园3栋1201");
        assertShown("暂无空间信息");
        host.tap("bottom_btn");
        assertEquals("请选择客户", lastToast());
        assertShown("下一步");
    }

    @Test
    public void job22GoodsAddedToAQuoteAreListedWithItsNewTotal() throws Exception {
        assertEquals(PriceHomeListActivity.class, openPanel("报价管理").getClass());
        host.tapText("主卧报价");
        assertEquals(PriceDetailActivity.class, host.settle(2000).getClass());
        assertEquals("32.00", ((TextView) host.find("tv_total_price")).getText().toString());
        host.tap("iv_add_product");
        host.settle(2000);
        // the newest goods first: 仿古瓷砖 at ¥98, into 主卧
        host.tap("iv_add_btn");
        host.settle(1500);
        host.tap("wj_blue_button");
        assertEquals("请选择空间", lastToast());
        host.tap("iv_add_space");
        host.type("et_product_number", "12");
        host.tap("wj_blue_button");
        host.tap("shopping_tab_view/wj_blue_button");
        host.settle(1500);
        host.tapText("返回报价");
        assertEquals(PriceDetailActivity.class, host.settle(2000).getClass());
        assertShown("仿古瓷砖");
        assertEquals("1,208.00", ((TextView) host.find("tv_total_price")).getText().toString());
    }

    @Test
    @Config(qualifiers = TALL)
    public void job23PriceAuditRecordOpensTheDimAudit() throws Exception {
        openAuditRecords("8411");
        host.tapText("DIM图纸审核");
        host.settle(2000);
        assertTrue(hosts(DimAuditDetailFragment.class));
        assertTitle("审核详情");
        assertShown("审核通过");
        assertShown("92.5");
    }

    @Test
    public void job29ReceiptRecordedForACustomerIsListed() throws Exception {
        assertEquals(CashHomeListActivity.class, openPanel("客户收付款").getClass());
        host.tap("tv_add_cash");
        host.tapText("收款");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tapText("计划外收款");
        host.settle(1500);
        host.tap("tv_confirm");
        assertEquals("请选择款项", lastToast());
        host.tap("cslv_model");
        host.tapText("首期工程款");
        host.type("et_money_amount", "5000");
        host.tapText("现金");
        host.tap("tv_confirm");
        assertEquals(CashHomeListActivity.class, host.settle(2000).getClass());
        assertShown("首期工程款");
        assertShown("5,000.00");
        assertShown("李女士 翠湖花园2栋801");
    }

    @Test
    public void job30CouponAppliedForACustomerIsListed() throws Exception {
        assertEquals(CouponListActivity.class, openPanel("优惠券").getClass());
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tap("sure_btn");
        assertEquals("请选择优惠券", lastToast());
        host.tap("ll_select_coupon");
        host.settle(1500);
        host.tapText("新房装修立减券");
        host.settle(1500);
        host.type("et_dis_or_amount_value", "800");
        host.tap("sure_btn");
        assertEquals(CouponDetailActivity.class, host.settle(1500).getClass());
        assertShown("800.00");
        assertShown("待提交审核");
        host.back();
        host.back();
        host.tapText("优惠券");
        host.settle(2000);
        assertShown("新房装修立减券");
    }

    @Test
    public void job31FundSpendingListsTheSavedRecord() throws Exception {
        host = new AppHost("jobsDH-app_ykgl");
        host.logIn("13800000001", "admin123");
        AddCashExpendParam expend = new AddCashExpendParam();
        expend.setCsr_name("用款客户");
        expend.setAmount("120");
        GeneralServiceBiz.getInstance(host.current()).addCashExpend(expend, into(new Object[1]));
        host.settle(1000);
        PermSpUtil.jump(host.current(), "app_ykgl", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        assertEquals(CashExpendHomeListActivity.class, host.settle(2000).getClass());
        assertTitle("用款记录");
        assertEquals("用款客户", ((CashExpendListBean) rows("recycler_view").get(0)).getCsr_name());
    }

    @Test
    public void job32OutputValueReportListsApplications() throws Exception {
        assertEquals(ReportValueListActivity.class, open("app_output_value_Submit").getClass());
        assertTitle("产值提报");
        assertList("recycler_view");
    }

    @Test
    @Config(qualifiers = TALL)
    public void job33SupplierSettlementListsBills() throws Exception {
        assertEquals(SettlementOrgListActivity.class, open("app_gysjsdk_new").getClass());
        assertTitle("供应商结算");
        assertList("rv_list");
        // the answer was read (its company dictionary): no bills yet
        assertShown("暂无相关内容");
    }

    @Test
    public void job34SupplierSideSettlementAsksForCompany() throws Exception {
        assertEquals(SettCompanyListActivity.class, open("app_gysjs_new").getClass());
        assertTitle("选择公司");
        assertList("rv_list");
    }

    @Test
    public void job35ApprovalCentreSwitchesToStartingOne() throws Exception {
        assertEquals(ApprovalHomeActivity.class, open("app_bgsp").getClass());
        assertTitle("审批中心");
        host.tap("rb_make");
        assertTitle("发起审批");
    }

    @Test
    @Config(qualifiers = TALL)
    public void job36QuoteApprovalRecordShowsTheQuote() throws Exception {
        openAuditRecords("8401");
        host.tapText("主卧报价审批");
        assertEquals(ApprovalPriceDetailActivity.class, host.settle(2000).getClass());
        assertTitle("审批详情");
        assertEquals("主卧报价", ((TextView) host.find("tv_csr_name")).getText().toString());
    }
}
