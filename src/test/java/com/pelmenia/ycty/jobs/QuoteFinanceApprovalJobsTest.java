package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.cash.CashDiscountsListActivity;
import com.lorlaren.common_code.pages.cash.CashExpendDetailsActivity;
import com.lorlaren.common_code.pages.cash.CashExpendHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.CashHomeListActivity;
import com.lorlaren.common_code.pages.cash.ReportValueListActivity;
import com.lorlaren.common_code.pages.cash.bean.AddCashExpendParam;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.contract.ContractManagerActivity;
import com.lorlaren.common_code.pages.coupon.CouponDetailActivity;
import com.lorlaren.common_code.pages.coupon.CouponListActivity;
import com.lorlaren.common_code.pages.price.AddGoodsActivity;
import com.lorlaren.common_code.pages.price.DIMPriceAddActivity;
import com.lorlaren.common_code.pages.price.PriceCateListFragment;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.dim_audit.DimAuditDetailFragment;
import com.lorlaren.common_code.pages.price.list.PriceHomeListActivity;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.pages.settlement.SettlementOrgListActivity;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementApplyBean;
import com.lorlaren.common_code.pages.supplier.settlement.ApplyResultActivity;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementDetailActivity;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementListActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.YXJCustomerFragment;
import com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyFragment;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import rx.Observer;

/** Quotes, marketing, contracts, finance and approval, each from the admin's workbench. */
@RunWith(RobolectricTestRunner.class)
public class QuoteFinanceApprovalJobsTest {
    private AppHost host;
    @Rule
    public final TestRule ends = AppHost.ends();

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

    /** Taps the view with this id in the list row that shows the text, as a finger does. */
    private void tapInRow(String text, int id) {
        View row = host.reveal(text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        host.settle(300);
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
    // the start command's graphics: the house types' picker lays out by the measured width of its words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job21NewQuoteForACustomerIsListed() throws Exception {
        startQuoteForLi();
        // its spaces, taken from the house types, go by their names
        host.tap("tv_empty_add_space");
        host.settle(1500);
        host.tapText("添加户型");
        host.settle(1500);
        host.tapText("客厅");
        host.tapText("确定");
        host.settle(1500);
        assertShown("客厅");
        host.back();
        host.settle(1500);
        host.back();
        assertEquals(PriceHomeListActivity.class, host.settle(1500).getClass());
        PriceListBean saved = (PriceListBean) rows("recycler_view").get(0);
        assertTrue(saved.getTitle(), saved.getTitle().startsWith("李女士翠湖花园2栋801("));
        assertShown(saved.getTitle());
        assertEquals("管理员", saved.getAdd_name());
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
        // 仿古瓷砖 at ¥98, into 主卧
        tapInRow("仿古瓷砖", R.id.iv_add_btn);
        host.settle(1500);
        // priced by its unit, as the unit list names it
        assertEquals("/平方米", ((TextView) host.find("tv_product_unit")).getText().toString());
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
        // its goods are in order: no 异常项 reported for them
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "异常项"));
        // one more, and 实木地板 deleted: the total follows
        tapInRow("仿古瓷砖", R.id.ll_num);
        tapInRow("仿古瓷砖", R.id.iv_add);
        host.settle(1500);
        assertEquals("1,306.00", ((TextView) host.find("tv_total_price")).getText().toString());
        tapInRow("实木地板", R.id.iv_more);
        host.tapText("删除");
        host.tapText("确认");
        host.settle(1500);
        assertEquals("1,274.00", ((TextView) host.find("tv_total_price")).getText().toString());
        // its 品类 tab adds up its goods' categories
        host.tapText("品类");
        host.settle(1000);
        View cates = null;
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PriceCateListFragment) cates = f.getView();
        }
        assertTrue(hasText(cates, R.id.tv_price, "1,274.00"));
        // its remark is kept, and it stays a 综合报价
        host.tapText("更多");
        host.tapText("报价说明");
        host.type("tv_reason", "含主材运费");
        host.tapText("提交");
        host.settle(1500);
        assertShown("综合报价");
        host.tapText("更多");
        host.tapText("报价说明");
        assertEquals("含主材运费", ((TextView) host.find("tv_reason")).getText().toString());
    }

    @Test
    public void job22BackFromTheQuotasTabLeavesForTheQuote() throws Exception {
        assertEquals(PriceHomeListActivity.class, openPanel("报价管理").getClass());
        host.tapText("主卧报价");
        assertEquals(PriceDetailActivity.class, host.settle(2000).getClass());
        host.tap("iv_add_product");
        assertEquals(AddGoodsActivity.class, host.settle(2000).getClass());
        // on its quotas' tab, with no filter open, back goes back to the quote
        host.tap("rb_2");
        host.settle(1500);
        host.back();
        assertEquals(PriceDetailActivity.class, host.settle(2000).getClass());
    }

    @Test
    public void job22AuditAddedGoodsTakeADecimalCountFromTheKeypad() throws Exception {
        assertEquals(PriceHomeListActivity.class, openPanel("报价管理").getClass());
        host.tapText("阳台增项报价");
        assertEquals(PriceDetailActivity.class, host.settle(2000).getClass());
        // an item the audit added, counted to two decimals: 1.5 on the keypad
        tapInRow("阳台防水涂料", R.id.ll_num);
        host.touch("et_product_number");
        host.tap("iv_back");
        host.tap("tv_num_1");
        host.tap("tv_num_dot");
        host.tap("tv_num_5");
        host.tap("tv_sure");
        host.settle(1500);
        assertEquals(PriceDetailActivity.class, host.current().getClass());
        assertShown("x1.5");
    }

    @Test
    public void job23DimQuoteSentToApprovalIsShownBackForEditing() throws Exception {
        pickQuoteCustomer("李女士 翠湖花园2栋801");
        host.tap("bottom_btn");
        host.tapText("工程报价(DIM+)");
        host.settle(1000);
        // the form is filled from the customer's account and the DIM data
        assertEquals("李女士北欧风", ((TextView) host.find("erv_project_name/et_info_content")).getText().toString());
        assertEquals("三室两厅", ((TextView) host.find("erv_hou_apart_ment/et_info_content")).getText().toString());
        host.tap("bottom_btn");
        assertEquals("请输入主设计师", lastToast());
        host.tap("erv_main_oaid");
        host.settle(1000);
        host.tapText("张设计");
        host.tap("btn_confirm");
        host.settle(500);
        assertEquals("张设计", ((TextView) host.find("erv_main_oaid/et_info_content")).getText().toString());
        host.tap("bottom_btn");
        assertEquals("请选择设计师完成时间", lastToast());
        host.tap("erv_complete_time/rl_date_container");
        host.tap("dialog_right_btn");
        host.type("erv_requirement/et_content", "书房保留原有书柜");
        host.tap("bottom_btn");
        assertEquals(PriceHomeListActivity.class, host.settle(1500).getClass());
        assertEquals("已提交审批", lastToast());
        // the customer's DIM quote → 历史记录 → 编辑: the details sent to approval come back
        host.tapText("李女士北欧风DIM报价");
        host.settle(2000);
        host.tap("tv_dim_history");
        host.settle(1500);
        host.tapText("编辑");
        assertEquals(DIMPriceAddActivity.class, host.settle(2000).getClass());
        assertTitle("修改报价信息");
        assertEquals("张设计", ((TextView) host.find("erv_main_oaid/et_info_content")).getText().toString());
        assertEquals("书房保留原有书柜", ((TextView) host.find("erv_requirement/et_content")).getText().toString());
    }

    /** A quote's audit: one in review (审核中) opens from its message and is withdrawn there (撤回); opened again it is 已撤回. */
    @Test
    public void job23DimAuditWithdrawnFromItsMessage() throws Exception {
        host = new AppHost("jobs-dim-audit");
        host.logIn("13800000001", "admin123");
        host.tapText("消息");
        host.settle(1000);
        host.tapText("审价消息");
        host.settle(1000);
        host.tapText("DIM图纸审核中");
        host.settle(2000);
        assertTrue(hosts(DimAuditDetailFragment.class));
        assertTitle("审核详情");
        assertShown("审核中");
        // no result yet: each figure reads "--"
        assertEquals("--", ((TextView) ((View) host.reveal("报价合格率").getParent()).findViewById(R.id.tv_des)).getText().toString());
        host.tapText("撤回");
        host.settle(1500);
        host.back();
        host.settle(1000);
        host.tapText("DIM图纸审核中");
        host.settle(2000);
        assertShown("已撤回");
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "撤回"));
        // an audit already passed shows its score
        host.back();
        host.settle(1000);
        host.tapText("DIM图纸审核已通过");
        host.settle(2000);
        assertShown("审核通过");
        assertShown("92.5");
        assertEquals("1", ((TextView) ((View) host.reveal("报错项").getParent()).findViewById(R.id.tv_des)).getText().toString());
        assertEquals("¥1,280", ((TextView) ((View) host.reveal("单方造价（含税）").getParent()).findViewById(R.id.tv_des)).getText().toString());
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
        String code = ((com.lorlaren.common_code.pages.cash.bean.CashListBean.ItemsBean) rows("recycler_view").get(0)).getBiz_code();
        assertShown(code);
        // 款项确认: a receipt waiting is confirmed, another rejected with its reason
        host.back();
        host.tapText("款项确认");
        host.settle(2000);
        host.tapText("3,000.00");
        host.settle(2000);
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "提交审批"));
        host.tapText("同意");
        host.settle(1000);
        host.tap("wj_btn");
        host.tapText("确定");
        host.settle(2000);
        host.tapText("800.00");
        host.settle(2000);
        host.tapText("驳回");
        host.settle(1000);
        host.tap("wj_btn");
        assertEquals("请输入驳回原因", lastToast());
        host.type("et_remark", "未收到这笔现金");
        host.tap("wj_btn");
        host.tapText("确定");
        host.settle(2000);
        host.tapText("3,000.00");
        host.settle(2000);
        assertShown("已确认");
        assertShown("设计师小王 | 2026-12-14 15:00");
        assertShown("8,000.00");
        host.back();
        host.tapText("800.00");
        host.settle(2000);
        assertShown("已驳回");
        assertShown("未收到这笔现金");
        // a refund of the item tells the most the customer may get back: what was received and confirmed
        host.back();
        host.back();
        host.tapText("客户收付款");
        host.settle(2000);
        host.tap("tv_add_cash");
        host.tapText("退款");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tapText("计划外退款");
        host.settle(1500);
        host.tap("cslv_model");
        host.tapText("首期工程款");
        host.settle(1000);
        assertShown("最多可退8000.00元");
    }

    @Test
    public void job29TransferBetweenItemsIsListed() throws Exception {
        openPanel("客户收付款");
        host.tap("tv_add_cash");
        host.tapText("转账");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tapText("计划外转款");
        host.settle(1500);
        host.tapText("转出款项");
        host.tapText("首期工程款");
        host.settle(1500);
        assertShown("最多可转8000.00元");
        host.tap("tv_confirm");
        assertEquals("请选择转入款项", lastToast());
        host.tapText("转入款项");
        host.tapText("设计费");
        host.tapText("设计尾款");
        host.type("et_money_amount", "2000");
        host.tapText("转款凭证*");
        host.settle(1000);
        // the user has let the app read and write the phone's storage
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("iv_add");
        host.tapText("图片");
        host.pickAlbumPhoto("voucher");
        // compressed on a thread of its own, then uploaded
        for (int i = 0; i < 100 && (rows("rv_list").isEmpty() || ((com.lorlaren.common_code.bean.AttachmentFileBean) rows("rv_list").get(0)).getFile_id() == null); i++) {
            Thread.sleep(100);
            host.settle(100);
        }
        host.back();
        host.tap("tv_confirm");
        assertEquals(CashHomeListActivity.class, host.settle(2000).getClass());
        for (int i = 0; i < 50 && !hasText(host.current().getWindow().getDecorView(), 0, "2,000.00"); i++) {
            host.settle(200);
        }
        assertShown("2,000.00");
        assertShown("设计尾款");
        assertShown("待确认");
        host.tapText("2,000.00");
        host.settle(2000);
        assertShown("首期工程款");
        assertShown("设计费");
    }

    @Test
    public void job29TransferItemsStayListedWhenThePageIsRebuilt() throws Exception {
        openPanel("客户收付款");
        host.tap("tv_add_cash");
        host.tapText("转账");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tapText("计划外转款");
        host.settle(1500);
        host.tapText("转出款项");
        // the phone turned with the items open: the page is built anew and they are still listed under their title
        host.current().recreate();
        host.settle(1500);
        Dialog items = ((DialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                .findFragmentByTag("selectFromType")).getDialog();
        assertTrue(items.isShowing());
        assertEquals("选择转出款项", ((TextView) items.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(hasText(items.getWindow().getDecorView(), 0, "首期工程款"));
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
        // each row says who last updated it; one put to approval offers no withdrawal, one not yet put is withdrawn
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, " | "));
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(2000);
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "撤销优惠"));
        host.back();
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(2000);
        host.tapText("撤销优惠");
        host.tapText("确定");
        assertEquals(CouponListActivity.class, host.settle(2000).getClass());
        host.back();
        host.tapText("优惠券");
        host.settle(2000);
        assertShown("已撤回");
        // applied for again and put to approval (its own process is offered), it waits for its audit (待审核)
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tap("ll_select_coupon");
        host.settle(1500);
        host.tapText("新房装修立减券");
        host.settle(1500);
        host.type("et_dis_or_amount_value", "650");
        host.tap("sure_btn");
        assertEquals(CouponDetailActivity.class, host.settle(1500).getClass());
        host.tapText("提交审批");
        host.settle(2000);
        host.tapText("优惠券审批");
        host.settle(2000);
        host.tapText("提交");
        host.settle(2000);
        host.back();
        host.settle(1000);
        host.back();
        host.tapText("优惠券");
        host.settle(2000);
        View applied = host.reveal("650.00");
        while (!(applied.getParent() instanceof RecyclerView)) applied = (View) applied.getParent();
        assertTrue(hasText(applied, 0, "待审核"));
        // a payment discount waiting for its audit (待审核) is agreed through its approval: it is to use (待使用)
        host.back();
        host.tapText("优惠");
        host.settle(2000);
        host.tapText("张先生 阳光花园3栋1201");
        host.settle(2000);
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "同意"));
        host.tapText("审批详情");
        host.settle(2000);
        host.tapText("同意");
        host.settle(1000);
        host.tap("wj_btn");
        host.settle(2000);
        assertShown("待使用");
        // passed, it counts among what the customer has had off (已优惠金额)
        assertEquals("1,000.00", ((CashLineTextView) host.find("ctv_has_dis")).getRightText());
    }

    @Test
    public void job31FundSpendingForACustomerIsListed() throws Exception {
        assertEquals(CashExpendHomeListActivity.class, openPanel("用款记录").getClass());
        host.tap("tv_add_cash");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tap("btn_confirm");
        assertEquals("请选择用款类型", lastToast());
        host.tap("cslv_cash_type");
        host.tapText("材料款");
        host.type("et_money_amount", "1200");
        host.type("et_money_amount_cost", "1000");
        host.type("et_remark", "买瓷砖");
        host.tap("btn_confirm");
        assertEquals(CashExpendHomeListActivity.class, host.settle(2000).getClass());
        CashExpendListBean spent = (CashExpendListBean) rows("recycler_view").get(0);
        assertEquals("买瓷砖", spent.getRemark());
        assertShown("1,200.00");
        assertShown("材料款");
        assertShown("李女士 翠湖花园2栋801");
        // entered without its audit it is confirmed, and numbered
        assertEquals("3", spent.getStatus());
        assertShown(spent.getBiz_code());
        // and its detail opens
        host.tapText("1,200.00");
        assertEquals(CashExpendDetailsActivity.class, host.settle(2000).getClass());
        assertShown("买瓷砖");
        host.back();
        // a spending waiting (待确认) offers no confirmation from the records, but 用款确认 confirms it
        host.tapText("1,500.00");
        host.settle(2000);
        assertShown("待确认");
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "同意"));
        host.back();
        host.back();
        host.tapText("用款确认");
        host.settle(2000);
        host.tapText("1,500.00");
        host.settle(2000);
        host.tapText("同意");
        host.settle(1000);
        host.tap("wj_btn");
        host.tapText("确定");
        assertEquals(CashExpendHomeListActivity.class, host.settle(2000).getClass());
        host.tapText("1,500.00");
        host.settle(2000);
        assertShown("已确认");
        // confirmed by the one who confirmed it, not by the one who applied (设计师小王)
        assertTrue(((CashLineTextView) host.find("ctv_update_user")).getRightText().startsWith("管理员 | "));
    }

    @Test
    public void job31FundSpendingWithFenIsListedAtItsAmount() throws Exception {
        openPanel("用款记录");
        host.tap("tv_add_cash");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.tap("cslv_cash_type");
        host.tapText("材料款");
        host.type("et_money_amount", "1200.5");
        host.type("et_money_amount_cost", "1000");
        host.type("et_remark", "买地漆");
        host.tap("btn_confirm");
        assertEquals(CashExpendHomeListActivity.class, host.settle(2000).getClass());
        CashExpendListBean spent = (CashExpendListBean) rows("recycler_view").get(0);
        assertEquals("买地漆", spent.getRemark());
        // sent in fen, as a whole number
        assertEquals("120050", spent.getAmount());
    }

    @Test
    public void job32OutputValueReportedByBrandIsRecorded() throws Exception {
        assertEquals(ReportValueListActivity.class, openPanel("产值提报").getClass());
        host.tapText("首期工程款");
        host.settle(1500);
        assertShown("5,000.00");
        host.tap("wj_blue_button");
        assertEquals("本次提报的金额需要与可提报金额相等后才可以提报", lastToast());
        host.tap("cl_add_brand");
        host.settle(1500);
        host.tapText("东方瓷砖");
        host.tap("wj_blue_button");
        host.type("et_brand_money", "5000");
        host.tap("wj_blue_button");
        assertEquals(ReportValueListActivity.class, host.settle(2000).getClass());
        // reported, it is no longer to report
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "首期工程款"));
        host.back();
        host.tapText("产值记录");
        host.settle(2000);
        assertShown("首期工程款");
        assertShown("5,000.00");
        assertShown("李女士 翠湖花园 2栋801");
        // its detail opens, and takes a remark once
        host.tapText("首期工程款");
        host.settle(2000);
        assertShown("首期工程款 | 收款 首期工程款 5,000.00");
        host.type("et_remark", "东方瓷砖全款");
        host.tap("tv_save_remark");
        host.settle(2000);
        host.tapText("首期工程款");
        host.settle(2000);
        assertEquals("东方瓷砖全款", ((TextView) host.find("et_remark")).getText().toString());
        assertTrue(!host.current().findViewById(R.id.tv_save_remark).isShown());
    }

    @Test
    public void job33SupplierSettlementPassesBothAudits() throws Exception {
        assertEquals(SettlementOrgListActivity.class, openPanel("供应商结算").getClass());
        assertShown("森林地板供应商");
        // one rejected at its first audit is 已驳回, with nothing more to audit
        host.tapText("张先生  阳光花园3栋1201");
        host.settle(2000);
        host.tapText("驳回");
        host.settle(1500);
        host.type("et_remark", "数量不符");
        host.tap("wj_bottom_btn");
        assertEquals(SettlementOrgListActivity.class, host.settle(2000).getClass());
        host.tapText("张先生  阳光花园3栋1201");
        host.settle(2000);
        assertShown("已驳回");
        assertTrue(!host.current().findViewById(R.id.tv_blue_btn).isShown());
        host.back();
        host.settle(1500);
        host.tapText("李女士  翠湖花园2栋801");
        host.settle(2000);
        assertShown("待初审");
        host.tapText("同意");
        host.settle(1500);
        host.tap("wj_bottom_btn");
        assertEquals(SettlementOrgListActivity.class, host.settle(2000).getClass());
        host.tapText("李女士  翠湖花园2栋801");
        host.settle(2000);
        assertShown("待终审");
        // the administrator may also give the final audit
        host.tapText("同意");
        host.settle(1500);
        host.tap("wj_bottom_btn");
        host.settle(2000);
        host.tapText("李女士  翠湖花园2栋801");
        host.settle(2000);
        assertShown("已通过");
        assertTrue(!host.current().findViewById(R.id.tv_blue_btn).isShown());
    }

    @Test
    public void job34SupplierAppliesToSettleAnOrder() throws Exception {
        // one cooperating company: its orders open straight away
        assertEquals(SettlementListActivity.class, openPanel("订单结算").getClass());
        assertTitle("华美装饰");
        host.tapText("待申请");
        host.settle(1500);
        assertEquals("李女士瓷砖结算", ((SupplierSettlementApplyBean) rows("rv_list").get(0)).getTitle());
        host.tap("rv_list/iv_select");
        assertTrue(host.find("tv_sure_button").isEnabled());
        // pulled down, the list comes back with no row selected: nothing is left to submit (a drag here never reaches
        // the listener: the spinner's end of run that calls it needs a drawn frame, and Robolectric draws none)
        host.pull("swipy_container", SwipyRefreshLayoutDirection.TOP);
        assertTrue(!host.find("tv_sure_button").isEnabled());
        assertEquals("李女士瓷砖结算", ((SupplierSettlementApplyBean) rows("rv_list").get(0)).getTitle());
        host.tap("rv_list/iv_select");
        host.tap("tv_sure_button");
        // it has no attachment: the app asks before it applies
        host.tapText("提交");
        assertEquals(ApplyResultActivity.class, host.settle(2000).getClass());
        String code = ((TextView) host.find("tv_code")).getText().toString();
        assertTrue(code, code.startsWith("JS"));
        host.tap("tv_detail");
        assertEquals(SettlementDetailActivity.class, host.settle(2000).getClass());
        assertShown("李女士瓷砖结算");
        assertShown("申请中");
        assertTrue(!hasText(host.current().getWindow().getDecorView(), 0, "撤销申请"));
        assertEquals("9,800.00", ((TextView) host.find("tv_money")).getText().toString());
        host.back();
        host.settle(1500);
        // the result page is still under the detail
        host.back();
        host.settle(1500);
        assertTrue(rows("rv_list").isEmpty());
        // the other states' pages load as the list opens
        host.back();
        host.tapText("订单结算");
        host.settle(2000);
        host.tapText("申请中");
        host.settle(1500);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) host.find("view_pager")).getCurrentItem());
        assertEquals("李女士瓷砖结算", ((SupplierSettlementApplyBean) settlementPageRows("2").get(0)).getTitle());
        // the company it applies to, 华美装饰, lists it from its supplier and gives it its first audit
        host.back();
        settlementLogInAs("13800000056", "hm123");
        host.tapText("供应商结算");
        assertEquals(SettlementOrgListActivity.class, host.settle(2000).getClass());
        assertShown("示例装饰");
        host.tapText("东方瓷砖");
        host.settle(2000);
        assertShown("李女士瓷砖结算");
        assertShown("申请中");
        host.tapText("同意");
        host.settle(1500);
        host.tap("wj_bottom_btn");
        assertEquals(SettlementOrgListActivity.class, host.settle(2000).getClass());
        // the supplier finds its application agreed, awaiting the final audit
        host.back();
        settlementLogInAs("13800000001", "admin123");
        host.tapText("订单结算");
        host.settle(2000);
        host.tapText("申请中");
        host.settle(1500);
        host.tapText("李女士 翠湖花园2栋801");
        assertEquals(SettlementDetailActivity.class, host.settle(2000).getClass());
        assertShown("李女士瓷砖结算");
        assertShown("待终审");
    }

    /** From the main page: logs out and logs in again as this user; the main page is up. */
    private void settlementLogInAs(String phone, String password) {
        host.tap("fl_container");
        host.settle(1000);
        host.tap("tv_login_out");
        host.tapText("退出");
        host.settle(1500);
        host.signIn(phone, password);
    }

    /** The rows of the supplier's settlement page of this state (the pager slides to it as the tab is tapped). */
    private List<?> settlementPageRows(String state) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && state.equals(f.getArguments().getString("state"))) {
                return ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.rv_list)).getAdapter()).getData();
            }
        }
        throw new AssertionError("no page " + state);
    }
}
