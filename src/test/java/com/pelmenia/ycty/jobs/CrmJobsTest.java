package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlaren.common_code.pages.aftersale.addfeedback.ui.AddFeedBackActivity;
import com.lorlaren.common_code.pages.aftersale.detail.ui.AfterSaleDetailActivity;
import com.lorlaren.common_code.pages.aftersale.homelist.ui.AfterSaleHomeListActivity;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignListActivity;
import com.lorlaren.common_code.pages.crm.client.AllClientListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDynamicListActivity;
import com.lorlaren.common_code.pages.crm.client.CluetoBeDistributedListActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.crm.client.MyClientListActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanActivity;
import com.lorlaren.common_code.pages.crm.client.info.ClientInfoActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailsActivity;
import com.lorlaren.common_code.pages.crm.client.clue.CRMSuccessActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueFollowActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueEntryActivity;
import com.lorlaren.common_code.pages.crm.client.sign.ClientSignInActivity;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.pelmenia.ycty.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The CRM jobs (clues and customers), each opened from the workbench as the admin. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the resource layouts stack their views, which leaves a phone-sized screen's lists no height
@Config(qualifiers = "h2000dp")
public class CrmJobsTest {
    private final AppHost host = new AppHost("crm");
    @Rule
    public final TestRule ends = AppHost.ends();

    private Activity open(String button) throws Exception {
        host.logIn("13800000001", "admin123");
        PermSpUtil.jump(host.current(), button, null, PermSpUtil.JUMP_FROM_WORKBENCH);
        return host.settle(1500);
    }

    /** Every text shown on the current screen. */
    private String shown() {
        StringBuilder out = new StringBuilder();
        collect(host.current().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void job11_myCluesListWithItsFilters() throws Exception {
        assertEquals(MyClientListActivity.class, open("app_min_customer").getClass());
        String text = shown();
        assertTrue(text, text.contains("我的线索") && text.contains("跟进") && text.contains("标签") && text.contains("节点"));
    }

    @Test
    public void job13_enterAClueAndOpenTheSavedCustomer() throws Exception {
        assertEquals(ClueEntryActivity.class, open("app_clue_input").getClass());
        ((WJEditRowView) host.find("erv_name")).setEtInfoContent("王先生");
        ((WJEditRowView) host.find("erv_phone")).setEtInfoContent("13912345678");
        host.tap("tv_blue_btn_right");
        assertEquals(CRMSuccessActivity.class, host.current().getClass());
        assertTrue(shown().contains("录入成功"));
        host.tap("tv_blue_btn_left");
        host.settle(1000);
        assertEquals(CustomerDetailActivity.class, host.current().getClass());
        // the file opens on the id the stand-in gave the saved clue
        assertTrue(Integer.parseInt(host.current().getIntent().getStringExtra("clue_id")) > 0);
        // the clue is listed by its name (the customer dictionary of the reply) in 所有线索 and 线索管理
        PermSpUtil.jump(host.current(), "app_all_customer", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        assertEquals(AllClientListActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("王先生"));
        PermSpUtil.jump(host.current(), "app_btn_clue_dispatch", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        assertEquals(CluetoBeDistributedListActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("王先生"));
    }

    @Test
    public void job14_followUpOnACustomerShowsInTheFeed() throws Exception {
        openCustomer();
        host.tapText(PermSpUtil.getButtonName("app_csr_followed", ""));
        host.settle(1500);
        // the administrator may follow up every customer
        host.tapText("添加跟进");
        assertEquals(ClueFollowActivity.class, host.settle(1500).getClass());
        host.tap("erv_clue_follow_type");
        host.tapText("电话");
        host.type("et_content", "客户想看样板间");
        View send = host.find("wj_blue_button");
        send.findViewById(send.getResources().getIdentifier("tv_blue_btn_right", "id", "com.pelmenia.ycty")).performClick();
        assertEquals(CustomerDetailActivity.class, host.settle(1500).getClass());
        PermSpUtil.jump(host.current(), "app_follow_dynamic", null, PermSpUtil.JUMP_FROM_WORKBENCH);
        assertEquals(ClueDynamicListActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("客户想看样板间") && shown().contains("翠湖花园 李女士"));
    }

    @Test
    public void job15_cluesToDistribute() throws Exception {
        assertEquals(CluetoBeDistributedListActivity.class, open("app_btn_clue_dispatch").getClass());
        assertTrue(shown().contains("待分配线索"));
    }

    @Test
    public void job16_abandonReviews() throws Exception {
        assertEquals(ClueAbandonExamineActivity.class, open("app_btn_abandon").getClass());
        assertTrue(shown().contains("弃单管理"));
    }

    @Test
    public void job17_dispatchManagement() throws Exception {
        assertEquals(AssignListActivity.class, open("app_assign_manager").getClass());
        assertTrue(shown().contains("派单管理"));
    }

    @Test
    public void job18_customerSignIn() throws Exception {
        assertEquals(ClientSignInActivity.class, open("app_customer_sign").getClass());
        assertTrue(shown().contains("客户签到"));
    }

    /** The seeded customer 李女士 opened from the customer management list: her lifecycle page. */
    private void openCustomer() throws Exception {
        open("app_customer_manager");
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        assertEquals(CustomerAllLifeCycleActivity.class, host.current().getClass());
    }

    @Test
    public void job12_customerFileOpensFromTheLifecyclePage() throws Exception {
        openCustomer();
        host.tapText(PermSpUtil.getButtonName("app_csr_followed", ""));
        host.settle(1500);
        assertEquals(CustomerDetailActivity.class, host.current().getClass());
        assertTrue(shown().contains("李女士 翠湖花园2栋801"));
        host.tapText("线索信息");
        host.settle(1000);
        assertEquals(ClientInfoActivity.class, host.current().getClass());
    }

    @Test
    public void job19_paymentPlanAndItsItem() throws Exception {
        openCustomer();
        host.tapText(PermSpUtil.getButtonName("app_collection_plan", ""));
        host.settle(1500);
        assertEquals(PaymentPlanActivity.class, host.current().getClass());
        host.tapText("首期款");
        host.settle(1500);
        assertEquals(PaymentPlanDetailsActivity.class, host.current().getClass());
        assertTrue(shown().contains("首期款"));
    }

    @Test
    public void job39_afterSaleListAndDetail() throws Exception {
        assertEquals(AfterSaleHomeListActivity.class, open("app_feedback").getClass());
        host.tapText("厨房水管漏水");
        host.settle(1500);
        assertEquals(AfterSaleDetailActivity.class, host.current().getClass());
        assertTrue(shown().contains("厨房水管漏水"));
        host.back();
        host.tap("tv_add_btn");
        assertEquals(AddFeedBackActivity.class, host.current().getClass());
    }
}
