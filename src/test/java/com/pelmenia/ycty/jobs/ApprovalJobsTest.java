package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.pages.approval.ApprovalHomeActivity;
import com.lorlaren.common_code.pages.approval.ApprovalMakingActivity;
import com.lorlaren.common_code.pages.approval.ApprovalPriceDetailActivity;
import com.lorlaren.common_code.pages.approval.ApprovalProcessOperateActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSuccessActivity;
import com.lorlaren.common_code.pages.approval.CashBackApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.OlcaApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.SupplierAgreementApprovalActivity;
import com.lorlaren.common_code.pages.approval.goods.GoodsGrantDetailActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.approval.CashDiscountApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.CouponApprovalDetailActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerFundsListActivity;
import com.lorlaren.common_code.pages.price.CustomerDiscountInfoDetailActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailActivity;
import com.pelmenia.ycty.AppHost;
import com.pelmenia.ycty.R;
import com.pelmenia.ycty.pages.MainActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The approval jobs, walked as the administrator does on the phone screen: from the workbench's 审批流,
 * its 发起审批 and 审批中心 tabs and their rows, and checked by what the user gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {
    private final AppHost host = new AppHost("approval");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** Logs in as the administrator and opens 审批流 from the workbench. */
    private Activity centre() throws Exception {
        host.logIn("13800000001", "admin123");
        return tapAndWait("审批流");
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

    /** The words of the latest toast (ToastView's). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Opens a request from the centre's list on its own page, which shows these words, agrees to it there with an
     *  opinion and opens it again: agreed, with the opinion in its record and then these words. */
    private void agree(String request, Class<? extends Activity> page, String[] words, String... after) {
        assertEquals(page, tapAndWait(request).getClass());
        assertShown(words);
        tapAndWait("同意");
        host.type("et_remark", "情况属实");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait(request);
        assertShown("审批已通过", "审批意见：情况属实");
        assertShown(after);
        host.back();
    }

    @Test
    public void job35_approvalMadeIsListedAsStarted() throws Exception {
        assertEquals(ApprovalHomeActivity.class, centre().getClass());
        host.tap("rb_make");
        host.settle(2000);
        assertEquals(ApprovalMakingActivity.class, tapAndWait("费用报销").getClass());
        assertShown("部门审批", "管理员");
        host.type("et_title", "");
        host.tap("wjbtn_submit");
        assertEquals("请输入审批名称", toast());
        host.type("et_title", "十二月差旅报销");
        host.tap("wjbtn_submit");
        assertEquals(ApprovalSuccessActivity.class, host.settle(2000).getClass());
        host.back();
        host.tap("rb_center");
        tapAndWait("已发起");
        assertShown("十二月差旅报销");
        // its step's approver, the administrator, has the designer sign before him
        tapAndWait("十二月差旅报销");
        // its kind (the process's), who started it and when
        assertShown("等待管理员处理", "流程类型： 通用", "管理员\n20");
        // its record: started by the administrator, in hand at its department step
        host.reveal("发起申请");
        host.reveal("部门审批");
        host.reveal("管理员（审批中）");
        host.tapText("更多");
        tapAndWait("加签");
        pickStaffMember("设计部", "设计师小王");
        host.tap("wj_btn");
        assertEquals("请选择加签方式", toast());
        host.tap("wjrv_sign_method");
        host.tapText("在我之前");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("十二月差旅报销");
        assertShown("等待设计师小王处理");
    }

    @Test
    public void job35_approvalHandedOnAndSentBack() throws Exception {
        centre();
        int waiting = waitingCount();
        tapAndWait("会议室投影仪采购");
        assertShown("等待管理员处理");
        host.tapText("更多");
        tapAndWait("转交");
        pickStaffMember("设计部", "设计师小王");
        assertShown("转交给设计师小王");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        // no longer the administrator's to do, but among those he dealt with, waiting on the designer
        assertEquals(waiting - 1, waitingCount());
        tapAndWait("已处理");
        tapAndWait("会议室投影仪采购");
        assertShown("等待设计师小王处理");
        host.reveal("已转交到\"设计师小王\"");
        // the designer (who neither made it nor dealt with it) has it to do, and sends it back to the department's step
        logInAnew("13800000002", "design123");
        tapAndWait("审批流");
        tapAndWait("会议室投影仪采购");
        host.tapText("更多");
        // the menu shows it on the screen, its third item
        assertTrue(host.reveal("回退").getGlobalVisibleRect(new Rect()));
        tapAndWait("回退");
        host.tap("wj_btn");
        assertEquals("请选择回退到", toast());
        host.tap("wjrv_return_back");
        // the steps it has passed, not those of its process still ahead (its copy step)
        assertTrue(shown(), !shown().contains("抄送"));
        host.tapText("部门审批");
        host.tap("wj_btn");
        assertEquals("请输入回退备注（必填）", toast());
        host.type("et_remark", "预算待确认");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("已处理");
        tapAndWait("会议室投影仪采购");
        assertShown("等待管理员处理");
        host.reveal("已回退到\"部门审批\"");
        host.reveal("设计师小王（预算待确认）");
        // back with him, the administrator has the designer sign after him: once he agrees, it waits on the designer
        logInAnew("13800000001", "admin123");
        tapAndWait("审批流");
        tapAndWait("会议室投影仪采购");
        host.tapText("更多");
        tapAndWait("加签");
        pickStaffMember("设计部", "设计师小王");
        host.tap("wjrv_sign_method");
        host.tapText("在我之后");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("会议室投影仪采购");
        tapAndWait("同意");
        host.type("et_remark", "同意采购");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("已处理");
        tapAndWait("会议室投影仪采购");
        assertShown("等待设计师小王处理");
    }

    @Test
    public void job35_approvalMadeIsCopiedNotAwaited() throws Exception {
        centre();
        host.tap("rb_make");
        host.settle(2000);
        tapAndWait("费用报销");
        assertShown("抄送1人");
        host.type("et_title", "一月办公用品采购");
        host.tap("wjbtn_submit");
        assertEquals(ApprovalSuccessActivity.class, host.settle(2000).getClass());
        // the designer, on its copy step, has it copied to him, not to do
        logInAnew("13800000002", "design123");
        tapAndWait("审批流");
        tapAndWait("抄送我(1)");
        assertShown("一月办公用品采购");
        tapAndWait("待处理");
        String waiting = shownOnTab();
        assertTrue(waiting, !waiting.contains("一月办公用品采购"));
    }

    @Test
    public void job35_copyPickerConfirmedKeepsTheStepsOwn() throws Exception {
        centre();
        host.tap("rb_make");
        host.settle(2000);
        tapAndWait("费用报销");
        assertShown("抄送1人");
        // the copy step's add sign opens the picker, confirmed with the designer it copies to not among the rows shown
        host.tap("rv_audit_men/iv_men_head_third");
        host.settle(2000);
        host.tap("btn_confirm");
        host.settle(2000);
        assertEquals(ApprovalMakingActivity.class, host.current().getClass());
        assertShown("抄送1人");
    }

    /** The texts of the centre's tab that is up (its pager keeps the other tabs' pages beside it). */
    private String shownOnTab() {
        ViewPager pager = (ViewPager) host.find("view_pager");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) collect(pager.getChildAt(i), out);
        return out.toString();
    }

    /** The number the centre's 待处理 tab shows (none: 0). */
    private int waitingCount() {
        TextView badge = (TextView) host.find("tv_wait_num");
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** Goes back to the main page, logs out from 个人中心 (退出登录, 退出) and logs in as another user on the login page. */
    private void logInAnew(String phone, String password) throws Exception {
        for (int i = 0; i < 5 && !(host.current() instanceof MainActivity); i++) {
            host.back();
            host.settle(500);
        }
        host.tap("fl_container");
        host.settle(1000);
        host.tapText("退出登录");
        host.tapText("退出");
        host.settle(2000);
        assertEquals(LoginActivity.class, host.current().getClass());
        host.signIn(phone, password);
    }

    /** Picks one person in the staff picker that is up (their department, then them) and confirms. */
    private void pickStaffMember(String department, String person) {
        for (int i = 0; i < 20 && !shown().contains(department); i++) host.settle(100);
        tapAndWait(department);
        for (int i = 0; i < 20 && !shown().contains(person); i++) host.settle(100);
        tapAndWait(person);
        tapAndWait("确认");
    }

    @Test
    public void job36_quoteApprovalAgreedInTheCentre() throws Exception {
        centre();
        assertEquals(ApprovalPriceDetailActivity.class, tapAndWait("主卧报价审批").getClass());
        assertShown("主卧报价", "等待管理员处理");
        assertEquals(ApprovalProcessOperateActivity.class, tapAndWait("驳回").getClass());
        host.tap("wj_btn");
        assertEquals("请输入审批意见 (必填)", toast());
        host.back();
        assertEquals(ApprovalProcessOperateActivity.class, tapAndWait("同意").getClass());
        host.type("et_remark", "报价合理");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("已处理");
        assertShown("已通过");
        tapAndWait("主卧报价审批");
        assertShown("审批已通过", "审批意见：报价合理");
    }

    @Test
    public void job36_couponApplicationRejectedWithItsReason() throws Exception {
        centre();
        assertEquals(CouponApprovalDetailActivity.class, tapAndWait("张先生优惠券申请").getClass());
        assertShown("新房装修立减券", "500.00", "待审核");
        tapAndWait("驳回");
        host.type("et_remark", "超出本月优惠额度");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("已处理");
        host.reveal("已驳回");
        tapAndWait("张先生优惠券申请");
        assertShown("审批被驳回", "驳回原因：超出本月优惠额度", "\n已驳回\n");
    }

    @Test
    public void job36_cashDiscountTakenBackByItsMaker() throws Exception {
        centre();
        assertEquals(CashDiscountApprovalDetailsActivity.class, tapAndWait("张先生收款优惠").getClass());
        assertShown("1,000.00", "待审核", "首期工程款");
        assertTrue(!shown().contains("已撤回"));
        host.tapText("更多");
        host.tapText("撤回");
        tapAndWait("确认");
        assertEquals(ApprovalHomeActivity.class, host.current().getClass());
        tapAndWait("已发起");
        host.reveal("已撤回");
        tapAndWait("张先生收款优惠");
        assertShown("审批被撤回");
    }

    @Test
    public void job36_refundContractGoodsGrantAndSupplierAgreementAgreedOnTheirPages() throws Exception {
        centre();
        agree("张先生工程款退款", CashBackApprovalDetailsActivity.class, new String[]{"2,000.00", "审批中", "改小卫生间退部分工程款"}, "待确认");
        agree("张先生施工合同审批", OlcaApprovalDetailsActivity.class, new String[]{"HT20261201001", "家装施工合同"});
        agree("森林地板物料赠送", GoodsGrantDetailActivity.class, new String[]{"赠送商品", "样板间地板物料赠送", "赠送清单.xlsx"});
        tapAndWait("示例建材供货协议");
        tapAndWait("审批内容");
        assertShown("合同内容", "供应商负责配送");
        host.back();
        host.back();
        agree("示例建材供货协议", SupplierAgreementApprovalActivity.class, new String[]{"供应商协议审批"});
    }

    @Test
    public void job36_customerDiscountAgreedAndWoodReturnRejectedOnTheirPages() throws Exception {
        centre();
        // each with who made it and when
        agree("张先生客户折扣备案", CustomerDiscountInfoDetailActivity.class, new String[]{"管理员\n2026-12-14 13:00", "示例建材", "张先生全屋地板九折备案", "强化复合木地板", "90%"});
        assertEquals(WoodPartBackSOrderApprovalDetailActivity.class, tapAndWait("张先生衣柜退单").getClass());
        assertShown("管理员\n2026-12-14 14:00", "TD46021", "S29443", "衣柜尺寸不符整单退回");
        tapAndWait("驳回");
        host.type("et_remark", "衣柜已下料不能退");
        host.tap("wj_btn");
        assertEquals(ApprovalHomeActivity.class, host.settle(2000).getClass());
        tapAndWait("已处理");
        tapAndWait("张先生衣柜退单");
        assertShown("审批被驳回", "驳回原因：衣柜已下料不能退");
        tapAndWait("查看详情");
        assertShown("木作部分退", "已拒绝", "¥18,600.00");
        // every amount of the return read
        assertTrue(shown(), !shown().contains("null"));
    }

    @Test
    public void job36_couponApplicationPayDetailsShowItsCustomersFunds() throws Exception {
        centre();
        assertEquals(CouponApprovalDetailActivity.class, tapAndWait("张先生优惠券申请").getClass());
        host.tap("ll_pay_details_btn");
        Activity funds = host.settle(2000);
        assertEquals(CustomerFundsListActivity.class, funds.getClass());
        assertEquals("8102", funds.getIntent().getStringExtra("customer_id"));
    }
}
