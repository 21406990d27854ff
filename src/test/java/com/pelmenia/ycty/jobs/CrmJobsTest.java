package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.pages.aftersale.addfeedback.ui.AddFeedBackActivity;
import com.lorlaren.common_code.pages.aftersale.detail.ui.AfterSaleDetailActivity;
import com.lorlaren.common_code.pages.aftersale.homelist.ui.AfterSaleHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashAddActivity;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignChoosePersonActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignListActivity;
import com.lorlaren.common_code.pages.crm.assign.SelectTransferStaffActivity;
import com.lorlaren.common_code.pages.crm.assign.TransferActivity;
import com.lorlaren.common_code.pages.crm.client.AllClientListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineApplyActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineDetailActivity;
import com.lorlaren.common_code.pages.crm.client.ClueClaimListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDetailsActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDispatchActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDynamicDetailActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDynamicListActivity;
import com.lorlaren.common_code.pages.crm.client.CluetoBeDistributedListActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.crm.client.MyClientListActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanActivity;
import com.lorlaren.common_code.pages.crm.client.ServiceCrmTeamActivity;
import com.lorlaren.common_code.pages.crm.client.info.ClientInfoActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailsActivity;
import com.lorlaren.common_code.pages.crm.client.clue.CRMSuccessActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueFollowActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueEntryActivity;
import com.lorlaren.common_code.pages.crm.client.sign.ClientSignInActivity;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.pelmenia.ycty.AppHost;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The CRM jobs (clues and customers), each opened from the workbench as the admin. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** From the workbench: logs out (个人中心, 退出登录) and logs in as another user. */
    private void switchUser(String phone, String password) {
        host.tap("fl_container");
        host.settle(1000);
        host.tapText("退出登录");
        host.tapText("退出");
        host.settle(2000);
        host.signIn(phone, password);
    }

    /** The texts of the page the pager with this id is on (not the pages beside it, laid out off the screen). */
    private String page(String pager) {
        ViewPager vp = (ViewPager) host.find(pager);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) collect(vp.getChildAt(i), out);
        }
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
    public void job11_cluesListedByNameAndFoundBySearch() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("所有线索");
        assertEquals(AllClientListActivity.class, host.settle(1500).getClass());
        // each row: the customer and building, the node the clue is at and its last follow-up
        String text = shown();
        assertTrue(text, text.contains("李女士 翠湖花园2栋801") && text.contains("量房") && text.contains("2026-12-12 15:00 跟进"));
        host.tap("head_right_img1");
        host.type("et_select_project", "翠湖");
        host.settle(1000);
        assertTrue(shown(), shown().contains("李女士 翠湖花园2栋801") && !shown().contains("张先生"));
        host.type("et_select_project", "无名氏");
        host.settle(1000);
        assertTrue(shown(), shown().contains("无此客户!") && !shown().contains("李女士"));
        host.back();
        host.back();
        host.tapText("我的线索");
        assertEquals(MyClientListActivity.class, host.settle(1500).getClass());
        // hers (the administrator serves on her team), not the clues waiting to be handed out
        assertTrue(shown(), shown().contains("李女士 翠湖花园2栋801") && shown().contains("节点") && !shown().contains("赵先生"));
    }

    @Test
    public void job13_enterAClueAndFindItByName() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("线索录入");
        assertEquals(ClueEntryActivity.class, host.settle(1000).getClass());
        // the form refuses a clue without a name
        host.tap("tv_blue_btn_right");
        assertEquals("请输入客户姓名", toast());
        host.type("erv_name/et_info_content", "王先生");
        host.type("erv_phone/et_info_content", "13912345678");
        host.tap("tv_blue_btn_right");
        assertEquals(CRMSuccessActivity.class, host.settle(1000).getClass());
        assertTrue(shown().contains("录入成功"));
        host.tap("tv_blue_btn_left");
        assertEquals(CustomerDetailActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("王先生"));
        host.back();
        // listed by its name in 所有线索 and, waiting to be handed out, in 线索管理
        host.tapText("所有线索");
        assertEquals(AllClientListActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("王先生"));
        host.back();
        host.tapText("线索管理");
        assertEquals(CluetoBeDistributedListActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("王先生"));
    }

    @Test
    public void job14_followUpOnACustomerShowsInTheFeed() throws Exception {
        lifecyclePageByTaps();
        host.tapText("线索跟进");
        assertEquals(CustomerDetailActivity.class, host.settle(1500).getClass());
        // the administrator may follow up every customer
        host.tapText("添加跟进");
        assertEquals(ClueFollowActivity.class, host.settle(1500).getClass());
        host.type("et_content", "客户想看样板间");
        // a follow-up says how the customer was reached
        host.tapText("提交");
        assertEquals("请选择跟进方式", toast());
        assertEquals(ClueFollowActivity.class, host.current().getClass());
        host.tap("erv_clue_follow_type");
        host.tapText("电话");
        // 可见 (the page's default): the customer may see it
        assertEquals("可见", ((TextView) host.find("tv_visible")).getText().toString());
        host.tapText("提交");
        assertEquals(CustomerDetailActivity.class, host.settle(1500).getClass());
        assertEquals("操作成功", toast());
        assertTrue(shown(), shown().contains("客户想看样板间"));
        host.back();
        host.back();
        host.tapText("跟进动态");
        assertEquals(ClueDynamicListActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("客户想看样板间") && shown().contains("翠湖花园 李女士") && shown().contains("\n可见\n"));
        // its page: the text, by whom, at the customer's node
        host.tapText("客户想看样板间");
        assertEquals(ClueDynamicDetailActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("客户想看样板间") && shown().contains("管理员") && shown().contains("量房"));
        // a comment on it and a like are kept: the follow-up reopened counts them and lists the comment
        host.tap("ll_bottom_comment");
        host.type("et_reply_content", "周三出平面图");
        host.tap("tv_send_reply");
        host.settle(1500);
        host.tap("ll_bottom_like");
        host.settle(1500);
        host.back();
        host.tapText("客户想看样板间");
        assertEquals(ClueDynamicDetailActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("评论 1") && shown().contains("赞 1") && host.reveal("管理员：周三出平面图") != null);
        // a second comment counts on the page at once
        host.tap("ll_bottom_comment");
        host.type("et_reply_content", "周五量厨房");
        host.tap("tv_send_reply");
        host.settle(1500);
        assertTrue(shown(), shown().contains("评论 2"));
    }

    @Test
    public void job15_distributingAndClaimingMoveTheClue() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("线索录入");
        host.settle(1000);
        host.type("erv_name/et_info_content", "周先生");
        host.type("erv_phone/et_info_content", "13512345671");
        host.tap("tv_blue_btn_right");
        assertEquals(CRMSuccessActivity.class, host.settle(1000).getClass());
        host.back();
        host.tapText("线索管理");
        assertEquals(CluetoBeDistributedListActivity.class, host.settle(1500).getClass());
        host.tapText("赵先生");
        assertEquals(ClueDetailsActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("待分配") && shown().contains("现代简约"));
        host.back();
        // the clue just entered waits to be handed out too
        host.tapText("周先生");
        assertEquals(ClueDetailsActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("周先生") && shown().contains("13512345671") && shown().contains("待分配"));
        host.tapText("分配线索");
        assertEquals(ClueDispatchActivity.class, host.settle(1500).getClass());
        // handed out to someone: 确定 before a person is picked asks for one
        host.tapText("确定");
        assertEquals(ClueDispatchActivity.class, host.settle(1000).getClass());
        assertEquals("请选择人员", toast());
        host.tapText("设计师小王");
        host.tapText("确定");
        // handed out: no longer waiting in 线索管理, down to its end
        assertEquals(CluetoBeDistributedListActivity.class, host.settle(1000).getClass());
        assertTrue(shown(), !listedToTheEnd().contains("周先生"));
        host.back();
        host.tapText("线索认领");
        assertEquals(ClueClaimListActivity.class, host.settle(1500).getClass());
        // the pool holds the unclaimed clues alone
        assertTrue(shown(), !listedToTheEnd().contains("周先生") && !listedToTheEnd().contains("赵先生"));
        host.tapText("钱女士");
        assertEquals(ClueDetailsActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("未认领") && shown().contains("新中式"));
        host.tapText("认领");
        host.tapText("确定");
        // claimed: out of the pool
        assertEquals(ClueClaimListActivity.class, host.settle(1000).getClass());
        assertTrue(shown(), !listedToTheEnd().contains("钱女士"));
    }

    @Test
    public void job16_anAbandonRequestIsDecided() throws Exception {
        lifecyclePageByTaps();
        host.tapText("线索跟进");
        host.settle(1500);
        host.tap("tv_more");
        host.tapText("申请无效客户");
        assertEquals(ClueAbandonExamineApplyActivity.class, host.settle(500).getClass());
        // a request says why
        host.tap("head_right_text");
        assertEquals("请输入原因", toast());
        host.type("tv_apply_reason", "客户已在别家签约");
        host.tap("head_right_text");
        assertEquals(CustomerDetailActivity.class, host.settle(1000).getClass());
        host.back();
        host.back();
        host.tapText("弃单审核");
        assertEquals(ClueAbandonExamineActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("李女士") && shown().contains("申请人： 管理员") && shown().contains("等待管理员处理"));
        host.tapText("李女士");
        assertEquals(ClueAbandonExamineDetailActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("管理员提交的无效客户申请") && shown().contains("客户已在别家签约"));
        // a rejection says why
        host.tapText("驳回");
        host.tap("head_right_text");
        assertEquals("请输入驳回原因", toast());
        host.type("tv_apply_reason", "再跟一次，客户上周还在问价");
        host.tap("head_right_text");
        assertEquals(ClueAbandonExamineActivity.class, host.settle(1500).getClass());
        // decided, it waits on no one: out of 待处理, in 已处理 rejected, its review and reason on its page
        assertTrue(page("vp_container"), !page("vp_container").contains("李女士"));
        host.tapText("已处理");
        host.settle(1500);
        assertTrue(page("vp_container"), page("vp_container").contains("李女士") && page("vp_container").contains("审核驳回"));
        host.tapText("李女士");
        assertEquals(ClueAbandonExamineDetailActivity.class, host.settle(1500).getClass());
        // decided, it offers 驳回 / 通过 no more
        assertTrue(shown(), shown().contains("已驳回") && shown().contains("(驳回原因：再跟一次，客户上周还在问价)") && !shown().contains("\n驳回\n") && !shown().contains("\n通过\n"));
    }

    @Test
    public void job17_aTransferIsRecordedAsADispatch() throws Exception {
        lifecyclePageByTaps();
        // 限时派单 from her file's more menu opens its page alone: back from it is her file again
        host.tapText("线索跟进");
        host.settle(1500);
        host.tap("tv_more");
        host.tapText("限时派单");
        assertEquals(AssignChoosePersonActivity.class, host.settle(1500).getClass());
        host.back();
        assertEquals(CustomerDetailActivity.class, host.current().getClass());
        host.back();
        host.tapText("转派");
        assertEquals(TransferActivity.class, host.settle(1000).getClass());
        // a transfer goes to someone
        host.tap("head_right_text");
        assertEquals("请选择转派人员", toast());
        host.tap("iv_add_arrow");
        assertEquals(SelectTransferStaffActivity.class, host.settle(1000).getClass());
        host.tapText("设计师小王");
        host.tapText("确定");
        host.type("wj_editview/et_content", "客户想换设计师");
        Thread.sleep(600);
        host.tap("head_right_text");
        assertEquals(CustomerAllLifeCycleActivity.class, host.settle(1000).getClass());
        host.back();
        host.tapText("派单管理");
        assertEquals(AssignListActivity.class, host.settle(1500).getClass());
        // 我发出的: the customer, sent to 设计师小王 for its reason by the administrator, who may take it back, not act as its agent
        String text = page("view_pager");
        assertTrue(text, text.contains("李女士 翠湖花园2栋801\n客户想换设计师\n转派给：\n设计师小王\n管理员 | ") && text.contains("撤回") && !text.contains("转交"));
        // 我执行的: those sent to the administrator, not those he sent
        host.tapText("我执行的");
        host.settle(1500);
        assertTrue(page("view_pager"), !page("view_pager").contains("客户想换设计师"));
        // 设计师小王 carries it out
        host.back();
        switchUser("13800000002", "design123");
        host.tapText("派单管理");
        host.settle(1500);
        host.tapText("我执行的");
        host.settle(1500);
        assertTrue(page("view_pager"), page("view_pager").contains("李女士 翠湖花园2栋801\n客户想换设计师"));
    }

    /** 限时派单 to 设计师小王 waits for him to take it in time: his 待接收的 lists it with its countdown, by the customer. */
    @Test
    public void job17_aTimedDispatchWaitsOnItsCollaborator() throws Exception {
        lifecyclePageByTaps();
        host.tapText("线索跟进");
        host.settle(1500);
        host.tap("tv_more");
        host.tapText("限时派单");
        assertEquals(AssignChoosePersonActivity.class, host.settle(1500).getClass());
        host.tap("wj_assign");
        host.settle(1500);
        // 总经办 folded, the first row is 设计部's 设计师小王
        host.tapText("总经办 (0/3人)");
        host.settle(300);
        host.tap("child_view");
        host.tapText("确定");
        assertEquals(AssignChoosePersonActivity.class, host.settle(1000).getClass());
        assertTrue(shown(), shown().contains("设计师小王"));
        host.tap("wj_bottom_btn");
        assertEquals(CustomerDetailActivity.class, host.settle(2000).getClass());
        host.back();
        host.back();
        switchUser("13800000002", "design123");
        host.tapText("派单管理");
        assertEquals(AssignListActivity.class, host.settle(1500).getClass());
        host.tapText("待接收的");
        host.settle(1500);
        String waiting = page("view_pager");
        assertTrue(waiting, waiting.contains("李女士 翠湖花园2栋801\n管理员 | ") && waiting.contains("分钟后截止") && waiting.contains("张先生 阳光花园3栋1201"));
        // taken, it is his to carry out: under 我执行的, his actions offered on it alone (张先生's waits on his confirmation)
        host.tapText("确定");
        host.tapText("确认");
        host.settle(1500);
        host.tapText("我执行的");
        host.settle(1500);
        String mine = page("view_pager");
        assertTrue(mine, mine.contains("李女士 翠湖花园2栋801") && mine.split("转交", -1).length == 2 && mine.contains("待确认：\n设计师小王"));
        // handed on (转交) to 管理员, it is transferred: to whom and why, with nothing left to do on it
        host.tapText("转交");
        host.settle(1000);
        host.tap("iv_add_arrow");
        host.settle(1000);
        host.tapText("管理员");
        host.tapText("确定");
        host.type("wj_editview/et_content", "我下周休假");
        Thread.sleep(600);
        host.tap("head_right_text");
        host.settle(1500);
        host.tapText("我发出的");
        host.tapText("我执行的");
        host.settle(1500);
        mine = page("view_pager");
        assertTrue(mine, mine.contains("李女士 翠湖花园2栋801\n我下周休假\n已转派给：\n管理员") && !mine.contains("转交"));
    }

    /** 限时派单 picked again: the page holds the later pick, not the first. */
    @Test
    public void job17_aTimedDispatchTakesTheLaterPick() throws Exception {
        lifecyclePageByTaps();
        host.tapText("线索跟进");
        host.settle(1500);
        host.tap("tv_more");
        host.tapText("限时派单");
        assertEquals(AssignChoosePersonActivity.class, host.settle(1500).getClass());
        host.tap("wj_assign");
        host.settle(1500);
        host.tapText("总经办 (0/3人)");
        host.settle(300);
        host.tap("child_view");
        host.tapText("确定");
        assertEquals(AssignChoosePersonActivity.class, host.settle(1000).getClass());
        assertTrue(shown(), shown().contains("设计师小王"));
        // picked again, now 总经办's first row: 工长老李 alone is the collaborator
        host.tap("wj_assign");
        host.settle(1500);
        host.tap("child_view");
        host.tapText("确定");
        assertEquals(AssignChoosePersonActivity.class, host.settle(1000).getClass());
        assertTrue(shown(), shown().contains("工长老李 (工长)") && !shown().contains("设计师小王"));
    }

    @Test
    public void job18_customerSignIn() throws Exception {
        host.logIn("13800000001", "admin123");
        host.tapText("客户签到");
        assertEquals(ClientSignInActivity.class, host.settle(1500).getClass());
        // an unknown customer is offered a new clue
        host.type("et_select_project", "无名氏");
        host.settle(1000);
        assertTrue(shown(), shown().contains("无此客户！") && shown().contains("创建客户线索"));
        // found by phone, shown by name and building
        host.type("et_select_project", "13912340001");
        host.settle(1000);
        assertTrue(shown(), shown().contains("李女士 翠湖花园2栋801") && !shown().contains("无此客户！"));
        host.tap("tv_sign_in");
        host.settle(500);
        // checked in at the activity picked
        host.tapText("周末样板间开放日");
        host.tap("wj_blue_button");
        assertEquals(CRMSuccessActivity.class, host.settle(1000).getClass());
        assertTrue(shown(), shown().contains("签到成功"));
    }

    /** The seeded customer 李女士 opened from the customer management list: her lifecycle page. */
    private void openCustomer() throws Exception {
        open("app_customer_manager");
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        assertEquals(CustomerAllLifeCycleActivity.class, host.current().getClass());
    }

    @Test
    public void job12_customerFileShowsItsFollowRecordsAndInfo() throws Exception {
        lifecyclePageByTaps();
        host.tapText("线索跟进");
        assertEquals(CustomerDetailActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("李女士 翠湖花园2栋801") && shown().contains("量房"));
        // her follow records below, the first one at the end (as a finger scrolls there)
        RecyclerView records = (RecyclerView) host.find("rv_follow_list");
        records.scrollToPosition(records.getAdapter().getItemCount() - 1);
        host.settle(300);
        // with its form's fields, those after an unpicked user field too
        assertTrue(shown(), shown().contains("上门量房，客户想要北欧风格") && shown().contains("三室两厅"));
        records.scrollToPosition(0);
        host.settle(300);
        host.tapText("线索信息");
        assertEquals(ClientInfoActivity.class, host.settle(1000).getClass());
        // the fields the company shows, with their values
        String text = shown();
        assertTrue(text, text.contains("客户性别") && text.contains("自然进店") && text.contains("想要北欧风格，预算20万"));
        // her file's other entries: the design agreement once, as the file adds it
        host.back();
        host.tap("tv_more");
        StringBuilder menu = new StringBuilder("\n");
        for (String root : WindowManagerGlobal.getInstance().getViewRootNames()) collect(WindowManagerGlobal.getInstance().getRootView(root), menu);
        assertEquals(menu.toString(), 2, menu.toString().split("\n设计协议\n", -1).length);
    }

    /** 李女士's lifecycle page, reached as a user does: the 客户管理 tab, then her row. */
    private void lifecyclePageByTaps() throws Exception {
        host.logIn("13800000001", "admin123");
        host.settle(1500); // the main page's tabs come with the buttons the company gives
        host.tapText("客户管理");
        host.settle(1000);
        host.tapText("李女士 翠湖花园2栋801");
        assertEquals(CustomerAllLifeCycleActivity.class, host.settle(1500).getClass());
    }

    /**
     * As listedToTheEnd, once the words show: a list that took new rows while its page was under another is laid
     * out again, as the next frame on a device does.
     */
    private String listedOnceLoaded(String words) {
        String all = "";
        for (int wait = 0; wait < 5 && !all.contains(words); wait++) {
            host.current().getWindow().getDecorView().requestLayout();
            host.settle(wait == 0 ? 200 : 1000);
            // from the top of each list, as a finger swipes back up first
            listsToTheTop(host.current().getWindow().getDecorView());
            host.settle(200);
            all = listedToTheEnd();
        }
        return all;
    }

    private static void listsToTheTop(View v) {
        if (v instanceof RecyclerView && v.isShown()) ((RecyclerView) v).scrollToPosition(0);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) listsToTheTop(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Every text the screen shows as its lists are scrolled down to their end. */
    private String listedToTheEnd() {
        StringBuilder all = new StringBuilder(shown());
        for (int swipe = 0; swipe < 5; swipe++) {
            scrollLists(host.current().getWindow().getDecorView());
            host.settle(200);
            all.append(shown());
        }
        return all.toString();
    }

    private static void scrollLists(View v) {
        if (v instanceof RecyclerView && v.isShown()) v.scrollBy(0, v.getHeight() / 2);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The text of the toast shown last (the app's toasts are a view of their own). */
    private static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        return ((TextView) v.findViewById(v.getResources().getIdentifier("toast_text", "id", "com.pelmenia.ycty"))).getText().toString();
    }

    @Test
    public void job19_paymentPlanAndItsItem() throws Exception {
        lifecyclePageByTaps();
        host.tapText("收款计划");
        assertEquals(PaymentPlanActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("¥ 0.00\n¥ 300.00\n首期款\n¥ 300.00"));
        host.tapText("首期款");
        assertEquals(PaymentPlanDetailsActivity.class, host.settle(1500).getClass());
        // due 300.00, nothing received yet
        assertTrue(shown(), shown().contains("待收金额\n300.00\n收款\n300.00\n0.00") && shown().contains("暂无收款记录"));
        host.tap("tv_goto_add_cash");
        assertEquals(CashAddActivity.class, host.settle(1500).getClass());
        assertTrue(shown(), shown().contains("李女士") && shown().contains("首期款"));
        // a receipt needs its amount; the way it was paid comes chosen (the company's default) and is changed
        host.tap("tv_confirm");
        assertEquals("请输入款项金额", toast());
        host.type("et_money_amount", "100");
        host.tapText("微信");
        host.tap("tv_confirm");
        // back on the item: the receipt listed and received (the administrator records receipts without audit)
        assertEquals(PaymentPlanDetailsActivity.class, host.settle(3000).getClass());
        assertTrue(shown(), shown().contains("待收金额\n200.00\n收款\n300.00\n100.00") && shown().contains("¥100.00\n已确认\n管理员 | "));
        // and the plan: 100.00 of the 300.00 received, 200.00 left
        host.back();
        assertTrue(shown(), shown().contains("¥ 100.00\n¥ 300.00\n首期款\n¥ 200.00"));
    }

    @Test
    public void job20_aServiceTeamMemberIsAdded() throws Exception {
        lifecyclePageByTaps();
        host.tapText("服务团队");
        assertEquals(ServiceCrmTeamActivity.class, host.settle(1500).getClass());
        // her team: the designer, and the administrator who manages it
        String team = listedOnceLoaded("设计师小王");
        assertTrue(team, team.contains("设计师小王\n设计师") && team.contains("管理员") && !team.contains("工长老李"));
        host.tap("tv_manage");
        host.settle(1500);
        host.tapText("总经办");
        host.settle(1000);
        host.tapText("工长老李");
        assertTrue(shown(), shown().contains("已选( 1):"));
        host.tapText("确认");
        // back on her team, the foreman joins the designer (saved, then the team reloaded: time on a busy machine)
        assertEquals(ServiceCrmTeamActivity.class, host.settle(3000).getClass());
        team = listedOnceLoaded("工长老李");
        assertTrue(team, team.contains("工长老李\n工长") && team.contains("设计师小王"));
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
