/*
 * Drives the app under Robolectric as the admin, checking goods filtering, cases, study material,
 * a customer's profile and quote, and contracts through creation, signing, approval, revocation
 * and discard. Each test starts with openPanel, which builds a new AppHost, logs in and taps a
 * workbench panel. It then taps views by id or by text, lets the app settle, and asserts on the
 * current activity's class and on the texts on screen. Text checks walk the view tree of
 * host.current(), and assertShown can also scroll a list to reach a text. Toast messages are read
 * from Robolectric's latest toast. shown, assertShown and putToContractApproval all use host, so
 * openPanel must run first in every test.
 */
package com.pelmenia.ycty.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.approval.ApprovalMakingActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSuccessActivity;
import com.lorlaren.common_code.pages.approval.OlcaApprovalDetailsActivity;
import com.lorlaren.common_code.pages.contract.ContractManagerActivity;
import com.lorlaren.common_code.pages.contract.SelectTemplateActivity;
import com.lorlaren.common_code.pages.contract.v2.DiscardRemarkActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaCreateAndEditActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaDetailActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaFormActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailActivity;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.pelmenia.ycty.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods library, cases, study, XY customers and contracts, each from the admin's workbench. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCaseContractJobsTest {
    /**
     * Assigned only in openPanel and null before it; JUnit builds a new instance of this class for
     * each test, so no host carries over from one test to the next.
     */
    private AppHost host;
    /**
     * JUnit applies the rule returned by AppHost.ends() around each test method.
     */
    @Rule
    public final TestRule ends = AppHost.ends();

    /** Logs in as the admin and taps the workbench panel with this label. */
    private Activity openPanel(String label) throws Exception {
        // The host's name is the panel label after a fixed prefix, so the goods test's host is
        // named jobs-商品库.
        host = new AppHost("jobs-" + label);
        // The login must come before the panel tap, because the workbench panels are tapped by
        // their text.
        host.logIn("13800000001", "admin123");
        host.tapText(label);
        // Callers compare the class of the returned activity with the page they expect the panel
        // to open.
        return host.settle(2000);
    }

    /** A shown text view with this text somewhere under v. */
    private static boolean hasText(View v, String text) {
        // A match must be the whole text of a single TextView, compared character by character
        // with contentEquals, so a substring never counts. isShown is false if the view or any
        // ancestor is hidden, so hidden text is ignored.
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a leaf view runs the loop zero times.
        // The search is depth first and stops at the first match.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private boolean shown(String text) {
        // Only the current activity's own window is searched, starting from its decor view.
        return hasText(host.current().getWindow().getDecorView(), text);
    }

    /** Each text is on the screen, the lists scrolled to it as a finger does. */
    private void assertShown(String... texts) {
        for (String text : texts) {
            // The screen is checked first, and host.reveal is called only for a text not already
            // visible; a non-null result counts as shown. The first missing text fails the
            // assertion and the texts after it are not checked.
            assertTrue("not shown: " + text, shown(text) || host.reveal(text) != null);
        }
    }

    @Test
    public void job24GoodsLibraryFiltersItsGoodsBySeries() throws Exception {
        assertEquals(ContainerActivity.class, openPanel("商品库").getClass());
        assertShown("主材", "地板", "瓷砖", "橡木复合地板", "仿古瓷砖", "强化复合木地板");
        // each priced by a unit the unit list names
        assertFalse(shown("/null"));
        // The series filter is opened by its view id and the series is then picked by its text;
        // the settle lets the list reload before the checks.
        host.tap("series_filter");
        host.tapText("复古系列");
        host.settle(1500);
        assertShown("仿古瓷砖");
        // The negative checks use shown alone, with no scrolling, so they look only at what is on
        // screen at that moment.
        assertFalse(shown("橡木复合地板"));
        // a brand picked shows its goods (and drops the series)
        host.tap("brand_filter");
        host.tapText("森林地板");
        host.settle(1500);
        assertShown("橡木复合地板");
        // (not the goods of no brand)
        assertFalse(shown("仿古瓷砖") || shown("实木复合门"));
        // a category picked shows its goods (and drops the brand)
        host.tapText("瓷砖");
        host.settle(1500);
        assertShown("仿古瓷砖");
        assertFalse(shown("橡木复合地板"));
    }

    @Test
    public void job25CaseOpensWithItsAreaPriceStyleAndPictures() throws Exception {
        assertEquals(CaseActivity.class, openPanel("案例").getClass());
        // The area, price and style form one TextView's text, so they are checked as one string.
        assertShown("阳光花园北欧两居", "86㎡ | 12万 | 北欧风");
        // a style's tab shows its cases alone
        host.tapText("现代简约");
        host.settle(1500);
        // The case of the other style must be gone from the screen once this tab is selected.
        assertFalse(shown("阳光花园北欧两居"));
        host.tapText("翠湖花园现代三居");
        // Tapping a case's name opens CaseDetailActivity, which shows its area, price, style, room
        // and the room's description.
        assertEquals(CaseDetailActivity.class, host.settle(2000).getClass());
        assertShown("翠湖花园现代三居", "120㎡", "18万", "现代简约", "客厅", "客厅采用浅灰与原木色");
        // 全部 lists every style's cases again
        host.back();
        // The all tab is tapped after returning from the detail, so both cases must be listed
        // again.
        host.tapText("全部");
        host.settle(1500);
        assertShown("阳光花园北欧两居", "翠湖花园现代三居");
        // the other style's case opens to its own pictures too
        host.tapText("阳光花园北欧两居");
        // The page that opens is not checked by class here; only its room name and description are
        // asserted.
        host.settle(2000);
        assertShown("卧室", "卧室以白墙配浅橡木地板");
    }

    @Test
    public void job26CourseOpensToItsLessonAndSaleDocumentsAreListed() throws Exception {
        // The study panel opens inside ContainerActivity, like the goods library.
        assertEquals(ContainerActivity.class, openPanel("学习").getClass());
        assertShown("销售技巧", "工艺知识", "2026装修报价单.pdf", "环保材料说明.pdf");
        host.tapText("装修预算讲解");
        // Tapping a lesson opens ContentDetailActivity with the lesson's heading and body.
        assertEquals(ContentDetailActivity.class, host.settle(2000).getClass());
        assertShown("一、预算的构成", "预算由主材、辅材和人工三部分组成。");
        // a sales document, a PDF, is fetched and opened in the reader (here the reader's own word that it can't show it)
        host.back();
        host.tapText("环保材料说明.pdf");
        // Tapping a PDF's name opens FileDisplayActivity, which does the fetching.
        assertEquals(FileDisplayActivity.class, host.settle(2000).getClass());
        // the page fetches the file before it opens it: the user waits as for a download
        host.waitFor(3000);
        assertShown("文件无法显示，请点击右上角跳转到浏览器中打开");
    }

    @Test
    public void job27XyCustomerOpensToItsFile() throws Exception {
        assertEquals(ContainerActivity.class, openPanel("客户").getClass());
        assertShown("添加客户", "张先生");
        host.tapText("李女士");
        assertEquals(CustomerProfileYXJActivity.class, host.settle(2000).getClass());
        assertShown("客户档案", "李女士", "13912340001", "翠湖花园", "去报价");
        // The profile must not show a total before any quote has been made.
        assertFalse(shown("合计"));
        // The quote path is to go to quote, pick a case by its name, then wait longer (3000) than
        // the other steps while the quote is built.
        host.tapText("去报价");
        host.settle(2000);
        host.tapText("翠湖花园现代三居");
        host.settle(3000);
        // The quote holds one line, the tiles, and its count text reads 共1项.
        assertShown("仿古瓷砖", "共1项");
        // the quote's title: the building, the customer and the hour it was made, dated once
        String title = ((TextView) host.find("head_text_title")).getText().toString();
        // String.matches must match the whole title: the fixed prefix followed, for example, by
        // 3月5日14时 passes, while a title with any more text after 时, such as a second date, fails.
        assertTrue(title, title.matches("翠湖花园李女士\\d+月\\d+日\\d+时"));
        // back in the customer's file, its quotes list the new one
        host.back();
        host.settle(2000);
        assertEquals(CustomerProfileYXJActivity.class, host.current().getClass());
        // The title read above is looked for in the profile's quote list, scrolling if needed.
        assertShown(title);
    }

    /** The text of the toast shown last (ToastView puts it in a view of its own). */
    private static String lastToast() {
        // getLatestToast gives null if no toast has been shown; the null view then adds nothing,
        // so the result is an empty string.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        StringBuilder text = new StringBuilder();
        collectText(toast == null ? null : toast.getView(), text);
        return text.toString();
    }

    /**
     * Unlike hasText this ignores visibility and appends every TextView's text in tree order. A
     * null view passes both instanceof tests as false and adds nothing.
     */
    private static void collectText(View v, StringBuilder text) {
        if (v instanceof TextView) {
            text.append(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void job28NewContractFromAChosenTypeAndTemplateIsListed() throws Exception {
        assertEquals(ContractManagerActivity.class, openPanel("合同管理").getClass());
        assertShown("张先生家装施工合同");
        // The floating add button offers the signing modes; offline signing leads to
        // SelectTemplateActivity.
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("线下签");
        assertEquals(SelectTemplateActivity.class, host.settle(2000).getClass());
        // Next with no contract type chosen stays on the page and shows a toast asking for a type.
        host.tapText("下一步");
        assertEquals("请选择合同类型", lastToast());
        host.tapText("上一步");
        host.tapText("家装施工合同");
        host.tapText("下一步");
        host.settle(2000);
        host.tapText("标准家装施工合同");
        host.tapText("确定");
        assertEquals(OlcaCreateAndEditActivity.class, host.settle(2000).getClass());
        assertShown("创建合同", "家装施工合同", "线下签");
        // Submitting before a customer and a title are set shows a toast asking for the title.
        host.tap("wjbb_add_btn");
        assertEquals("请输入合同标题", lastToast());
        host.tap("erv_select_customer");
        host.settle(2000);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        // The title is typed into the field addressed by this id path only after the customer is
        // picked.
        host.type("contract_create_title/et_info_content", "李女士翠湖花园施工合同");
        host.tap("wjbb_add_btn");
        assertEquals(OlcaFormActivity.class, host.settle(2000).getClass());
        // The amount field is addressed by its text, and the amount must be set before saving.
        host.type("请输入合同金额", "98000");
        host.tapText("保存");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // The list shows both the new contract, under its customer and address, and the draft that
        // was already there.
        assertShown("李女士 翠湖花园2栋801", "李女士翠湖花园施工合同", "线下签", "张先生家装施工合同");
    }

    @Test
    public void job28DraftPutOutToSignIsSigningInTheListAndItsDetail() throws Exception {
        openPanel("合同管理");
        assertShown("草稿");
        host.tapText("张先生家装施工合同");
        assertEquals(OlcaCreateAndEditActivity.class, host.settle(2000).getClass());
        host.tap("wjbb_add_btn");
        assertEquals(OlcaFormActivity.class, host.settle(2000).getClass());
        host.tapText("发起签署");
        // Putting the draft out to sign with no amount stops on a toast asking for the amount.
        assertEquals("请输入合同金额", lastToast());
        host.type("请输入合同金额", "120000");
        host.tapText("发起签署");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // the list reloads as the page comes back (slower on a cold start)
        for (int i = 0; i < 20 && shown("草稿"); i++) host.settle(500);
        assertShown("张先生家装施工合同", "签约中");
        assertFalse(shown("草稿"));
        host.tapText("张先生家装施工合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        // A contract out for signing offers revoke in its detail.
        assertShown("张先生家装施工合同", "签约中", "撤销");
    }

    @Test
    public void job28SiteTypePickedBeforeTheCustomerStillAsksForTheTitle() throws Exception {
        openPanel("合同管理");
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("线下签");
        assertEquals(SelectTemplateActivity.class, host.settle(2000).getClass());
        host.tapText("家装施工合同");
        host.tapText("下一步");
        host.settle(2000);
        host.tapText("标准家装施工合同");
        host.tapText("确定");
        assertEquals(OlcaCreateAndEditActivity.class, host.settle(2000).getClass());
        // Picking the site type first still leaves the title empty, so adding must stop on the
        // same title toast.
        host.tapText("工地类型");
        host.tapText("家装");
        host.tap("wjbb_add_btn");
        assertEquals("请输入合同标题", lastToast());
    }

    @Test
    public void job28GroupContractsAreListedByCompanyWithoutAdding() throws Exception {
        assertEquals(ContainerActivity.class, openPanel("集团合同").getClass());
        assertShown("选择公司", "张先生家装施工合同");
        // The exact text 添加 must not appear: the group list offers no add action.
        assertFalse(shown("添加"));
    }

    /** The approval 合同审批 made for the contract on the page that is up, and opened from its success page. */
    private void putToContractApproval() {
        // Must be called just after the step that sends a contract to audit, when the approval
        // template list is opening.
        assertEquals(ApprovalSelectSiteListActivity.class, host.settle(2000).getClass());
        // (a contract's audit isn't offered the template of its discard)
        assertShown("合同审批", "费用报销");
        // Only the contract audit template is offered here, not the discard one.
        assertFalse(shown("合同作废审批"));
        host.tapText("合同审批");
        assertEquals(ApprovalMakingActivity.class, host.settle(2000).getClass());
        // Submitting the approval leads to its success page, and the details link there opens the
        // approval's details.
        host.tap("wjbtn_submit");
        assertEquals(ApprovalSuccessActivity.class, host.settle(2000).getClass());
        host.tap("tv_see_details");
        assertEquals(OlcaApprovalDetailsActivity.class, host.settle(2000).getClass());
    }

    @Test
    public void job28ContractOfAnAuditedTemplateIsAuditedThenSigning() throws Exception {
        openPanel("合同管理");
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("电子签");
        host.settle(2000);
        host.tapText("家装施工合同");
        host.tapText("下一步");
        host.settle(2000);
        host.tapText("审核版家装施工合同");
        host.tapText("确定");
        assertEquals(OlcaCreateAndEditActivity.class, host.settle(2000).getClass());
        host.tap("erv_select_customer");
        host.settle(2000);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.type("contract_create_title/et_info_content", "李女士翠湖花园审核合同");
        host.tap("wjbb_add_btn");
        assertEquals(OlcaFormActivity.class, host.settle(2000).getClass());
        host.type("请输入合同金额", "98000");
        // Saving with submit for audit goes to the approval template list, which the helper then
        // works through.
        host.tapText("保存并提交审核");
        putToContractApproval();
        // The approval details show the contract's signing mode and type.
        assertShown("电子签", "家装施工合同");
        host.tapText("查看合同详情");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("李女士翠湖花园审核合同", "审批中");
        // Back from the contract detail returns to the approval details, where agree is tapped.
        host.back();
        host.tapText("同意");
        host.type("et_remark", "条款已核对");
        // wj_btn submits the decision with its remark; afterwards the contract list is on screen.
        host.tap("wj_btn");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        assertShown("李女士翠湖花园审核合同", "签约中");
        host.tapText("李女士翠湖花园审核合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        // The detail shows the approval result and the remark typed when agreeing.
        assertShown("签约中", "撤销", "提交审批", "查看流程", "审批通过", "条款已核对");
    }

    @Test
    public void job28ContractWaitingForAuditIsPutToAuditFromItsDetailAndRejected() throws Exception {
        openPanel("合同管理");
        assertShown("李女士全屋整装合同", "待审核");
        host.tapText("李女士全屋整装合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        // A contract waiting for audit is sent to audit from its detail page through tv_to_audit.
        host.tap("tv_to_audit");
        putToContractApproval();
        host.tapText("驳回");
        host.type("et_remark", "付款节点不符");
        host.tap("wj_btn");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // After the rejection the contract's status in the list is approval rejected, and its
        // detail offers to start again.
        assertShown("李女士全屋整装合同", "审批驳回");
        host.tapText("李女士全屋整装合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("审批驳回", "重新发起");
    }

    @Test
    public void job28ApprovalTakenBackWaitsForAuditAgainAndDiscardRejectedKeepsTheContractSigned() throws Exception {
        openPanel("合同管理");
        host.tapText("李女士厨卫翻新合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        host.tap("tv_to_audit");
        putToContractApproval();
        // Taking the approval back uses the more menu, then withdraw, then a confirm.
        host.tapText("更多");
        host.tapText("撤回");
        host.tapText("确认");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // Taking the approval back puts the contract back to waiting for audit, and its detail
        // offers submit for audit again.
        assertShown("李女士厨卫翻新合同", "待审核");
        host.tapText("李女士厨卫翻新合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("待审核", "提交审核");
        host.back();
        host.settle(2000);
        host.tapText("张先生阳台封装合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        // A signed contract's discard takes a reason, then goes to the approval template list,
        // where the discard template is chosen.
        host.tap("tv_discard");
        host.type("et_remark", "客户改签全屋装修合同");
        host.tap("btn_sure");
        assertEquals(ApprovalSelectSiteListActivity.class, host.settle(2000).getClass());
        host.tapText("合同作废审批");
        assertEquals(ApprovalMakingActivity.class, host.settle(2000).getClass());
        // The details link is tapped straight after submitting, with no settle and no check of the
        // success page.
        host.tap("wjbtn_submit");
        host.tap("tv_see_details");
        assertEquals(OlcaApprovalDetailsActivity.class, host.settle(2000).getClass());
        host.tapText("驳回");
        host.type("et_remark", "合同继续履行");
        host.tap("wj_btn");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // A rejected discard leaves the contract signed, as signing complete.
        assertShown("张先生阳台封装合同", "签约完成");
    }

    @Test
    public void job28OfflineContractPutOutIsCompletedInTheListAndItsDetail() throws Exception {
        openPanel("合同管理");
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("线下签");
        host.settle(2000);
        host.tapText("家装施工合同");
        host.tapText("下一步");
        host.settle(2000);
        host.tapText("标准家装施工合同");
        host.tapText("确定");
        host.settle(2000);
        host.tap("erv_select_customer");
        host.settle(2000);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.type("contract_create_title/et_info_content", "李女士线下施工合同");
        host.tap("wjbb_add_btn");
        assertEquals(OlcaFormActivity.class, host.settle(2000).getClass());
        host.type("请输入合同金额", "86000");
        host.tapText("发起签署");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // An offline contract put out to sign shows as completed at once, with no signing stage in
        // between.
        assertShown("李女士线下施工合同", "线下签", "已完成");
        host.tapText("李女士线下施工合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        // The completed detail offers preview and discard.
        assertShown("李女士线下施工合同", "线下签", "已完成", "预览", "作废");
    }

    @Test
    public void job28EditablePayableAmountIsNotCoveredAsALockedRow() throws Exception {
        openPanel("合同管理");
        host.tap("tv_float_add_btn");
        host.settle(1500);
        host.tapText("线下签");
        host.settle(2000);
        host.tapText("家装施工合同");
        host.tapText("下一步");
        host.settle(2000);
        host.tapText("收款版家装施工合同");
        host.tapText("确定");
        host.settle(2000);
        host.tap("erv_select_customer");
        host.settle(2000);
        host.tapText("李女士 翠湖花园2栋801");
        host.settle(1500);
        host.type("contract_create_title/et_info_content", "李女士收款版合同");
        host.tap("wjbb_add_btn");
        assertEquals(OlcaFormActivity.class, host.settle(2000).getClass());
        host.type("请输入应付金额", "5000");
        // the payable amount takes input, so its row has no half-white cover of a locked one
        View row = host.find("请输入应付金额");
        while (!(row instanceof WJEditRowView)) {
            row = (View) row.getParent();
        }
        // A null foreground on the row's container means no cover is drawn over the row.
        assertNull(row.findViewById(R.id.rl_item_container).getForeground());
    }

    @Test
    public void job28SigningContractResentThenRevokedIsCancelledInTheList() throws Exception {
        openPanel("合同管理");
        host.tapText("李女士全屋定制合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("签约中", "撤销", "重发短信");
        // Resending opens a send prompt; after sending, the detail is still up and still signing.
        host.tap("tv_resend_message");
        host.tapText("发送");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("签约中", "撤销");
        // tv_withdraw revokes the signing once confirmed, and the list then shows the contract as
        // cancelled.
        host.tap("tv_withdraw");
        host.tapText("确定");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        assertShown("李女士全屋定制合同", "已取消");
        host.tapText("李女士全屋定制合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("已取消", "重新发起");
        // The exact text 撤销 must be gone, so a cancelled contract can no longer be revoked.
        assertFalse(shown("撤销"));
    }

    @Test
    public void job28SignedContractDiscardedWithAReasonIsDiscardedOnceItsApprovalAgrees() throws Exception {
        openPanel("合同管理");
        host.tapText("张先生水电改造合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("签约完成");
        host.tap("tv_discard");
        assertEquals(DiscardRemarkActivity.class, host.settle(1500).getClass());
        host.tap("btn_sure");
        // An empty reason stays on the page with a toast asking for one.
        assertEquals("请输入作废原因", lastToast());
        host.type("et_remark", "客户改签全屋装修合同");
        host.tap("btn_sure");
        assertEquals(ApprovalSelectSiteListActivity.class, host.settle(2000).getClass());
        host.tapText("合同作废审批");
        assertEquals(ApprovalMakingActivity.class, host.settle(2000).getClass());
        host.tap("wjbtn_submit");
        assertEquals(ApprovalSuccessActivity.class, host.settle(2000).getClass());
        // Back from the approval success page returns to the contract list.
        host.back();
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        assertShown("张先生水电改造合同", "作废审批中");
        host.tapText("张先生水电改造合同");
        assertEquals(OlcaDetailActivity.class, host.settle(2000).getClass());
        assertShown("作废审批中", "申请作废", "客户改签全屋装修合同");
        // Only a TextView reading exactly 作废 counts here, so the pending status and the discard
        // request label do not; the discard action must be gone.
        assertFalse(shown("作废"));
        // the discard's approval, agreed
        host.tap("tv_show_audio");
        assertEquals(OlcaApprovalDetailsActivity.class, host.settle(2000).getClass());
        host.tapText("同意");
        host.settle(2000);
        host.type("et_remark", "同意作废");
        host.tap("wj_btn");
        assertEquals(ContractManagerActivity.class, host.settle(2000).getClass());
        // Once the discard is agreed, the list shows the contract as discarded.
        assertShown("张先生水电改造合同", "已作废");
    }
}
