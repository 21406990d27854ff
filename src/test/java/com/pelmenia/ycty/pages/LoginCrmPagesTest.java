/*
 * Robolectric tests that log in as the administrator and then start settings, CRM, select and
 * workbench pages, either through a page's own static start call or through a workbench permission
 * identifier. Nearly every check goes through opens, which runs the start, waits, asserts the
 * page's class and finishes it. Some tests go further into what comes back: hosted takes the
 * page's first fragment and viewModel reads a field by reflection. The video test instead reads
 * the intent that was asked for, without letting the page come up. Each test logs in before its
 * first start call.
 */
package com.pelmenia.ycty.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorlaren.common_code.album.AlbumSelect2ShareActivity;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.CustomerInfoV0406;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerActivity;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerFragment;
import com.lorlaren.common_code.pages.ArticleWebActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.WebViewActivity;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignDetailActivity;
import com.lorlaren.common_code.pages.crm.assign.SelectDispatchStaffActivity;
import com.lorlaren.common_code.pages.crm.assign.SelectTransferStaffActivity;
import com.lorlaren.common_code.pages.crm.client.AllClientListActivity;
import com.lorlaren.common_code.pages.crm.client.AllClientListFragment;
import com.lorlaren.common_code.pages.crm.client.ArchivesFileListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineReasonActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonReasonActivity;
import com.lorlaren.common_code.pages.crm.client.ClueClaimListActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailsActivity;
import com.lorlaren.common_code.pages.crm.client.SearchAllOrderCheckActivity;
import com.lorlaren.common_code.pages.crm.client.SearchSiteOrderPersonActivity;
import com.lorlaren.common_code.pages.crm.client.info.EditClientInfoActivity;
import com.lorlaren.common_code.pages.demo.SampleGraphActivity;
import com.lorlaren.common_code.pages.dynamic.ReaderListActivity;
import com.lorlaren.common_code.pages.login.MessagePushOffActivity;
import com.lorlaren.common_code.pages.login.NetErrorUploadFragment;
import com.lorlaren.common_code.pages.login.NetErrorUploadViewModel;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.login.VersionActivity;
import com.lorlaren.common_code.pages.login.handover.HandOverActivity;
import com.lorlaren.common_code.pages.select.SelectWorkFormActivity;
import com.lorlaren.common_code.pages.select.SelectWorkFormViewModel;
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity;
import com.lorlaren.common_code.pages.select.form.SelectSupplierListActivity;
import com.lorlaren.common_code.pages.select.form.SelectSupplierListViewModel;
import com.lorlaren.common_code.pages.select.servicestaff.AssignCollaboratorActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectServiceStaffActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.workbench.SelectNearProjectActivity;
import com.lorlaren.common_code.pages.workbench.visit.SearchServiceEvaluateActivity;
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateActivity;
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateDetailActivity;
import com.lorlaren.common_code.pages.workform.allworkform.AllWorkFormFragment;
import com.lorlaren.common_code.pages.workform.allworkform.AllWorkFormV2Activity;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.pelmenia.ycty.AppHost;
import com.raltetor.base.common.utils.JsonConverter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * The settings, CRM, select and workbench pages, each opened as the admin from its caller's own start call. Pages
 * (with their fragments and view models) that the jobs tests open already are not opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCrmPagesTest {
    private final AppHost host = new AppHost("login-crm-pages");
    @Rule
    public final TestRule ends = AppHost.ends();

    /** Starts a page as its caller does from the screen that is up, checks that it came up, and closes it. */
    private Activity opens(Class<? extends Activity> page, Runnable start) {
        start.run();
        // settle returns the screen that is up after the wait. The assert compares its exact
        // class, so a subclass or a different page reached by a redirect fails.
        Activity a = host.settle(1000);
        assertEquals(page, a.getClass());
        // Finishing the page and settling puts the caller back on top, so the next start call in
        // the same test reads host.current() as that caller. The finished activity is still
        // returned so its fragment or view model can be checked afterwards.
        a.finish();
        host.settle(200);
        return a;
    }

    /**
     * The jump is wrapped in a lambda so that host.current() is read only when opens runs it, not
     * when the Runnable is built. The identifier and the workbench origin are passed straight to
     * PermSpUtil.jump, with null as its third argument.
     */
    private Runnable button(String identifier) {
        return () -> PermSpUtil.jump(host.current(), identifier, null, PermSpUtil.JUMP_FROM_WORKBENCH);
    }

    /**
     * Relies on the page being a FragmentActivity with at least one fragment added. Otherwise the
     * cast or get(0) throws, and the test fails there.
     */
    private static Fragment hosted(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * getDeclaredField sees only the fields a class itself declares, so the loop walks up the
     * superclass chain until some class declares viewModel. The loop has no other exit, so the
     * page must declare that field somewhere above it.
     */
    private static Object viewModel(Object page) throws ReflectiveOperationException {
        for (Class<?> c = page.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("viewModel");
                // Needed because the field may be private or protected in a superclass from
                // another package.
                f.setAccessible(true);
                return f.get(page);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
    }

    @Test
    public void settingsAndWebPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // Started from the screen that is up right after login, before the tap that leads to the
        // settings page.
        opens(ArticleWebActivity.class, () -> ArticleWebActivity.startActivity(host.current(), "1"));
        // After this tap the settings page is the caller for each of the remaining opens calls,
        // which tap its rows by id.
        host.tap("fl_container");
        host.settle(1000);
        assertEquals(SettingActivity.class, host.current().getClass());
        // SettingActivity's version row (ll_version_info) is in no layout: its start call is run as written
        opens(VersionActivity.class, () -> VersionActivity.startActivity(host.current()));
        opens(HandOverActivity.class, () -> host.tap("ll_scan_qrcode"));
        opens(WebViewActivity.class, () -> host.tap("ll_protocol"));
        opens(MessagePushOffActivity.class, () -> host.tap("ll_push_off"));
        // The row opens a generic container page. Its first fragment and that fragment's view
        // model are then checked to be the upload page's own.
        Fragment upload = hosted(opens(ContainerActivity.class, () -> host.tap("ll_error_upload")));
        assertEquals(NetErrorUploadFragment.class, upload.getClass());
        assertEquals(NetErrorUploadViewModel.class, viewModel(upload).getClass());
    }

    @Test
    public void cluePages() throws Exception {
        host.logIn("13800000001", "admin123");
        opens(ClueClaimListActivity.class, button("app_btn_clue_claim"));
        // The request codes come from each page's own constant, as a caller would pass them. The
        // string ids are fixed test values.
        opens(ClueAbandonReasonActivity.class, () -> ClueAbandonReasonActivity.startActivity(host.current(), "1",
                ClueAbandonReasonActivity.REQUEST_CODE));
        opens(ClueAbandonExamineReasonActivity.class, () -> ClueAbandonExamineReasonActivity.startActivity(host.current(),
                "1", "2", "1", "管理员", ClueAbandonExamineReasonActivity.REQUEST_CODE));
        opens(ReaderListActivity.class, () -> ReaderListActivity.startActivity(host.current(), "9", "1"));
    }

    @Test
    public void customerPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // The list page is reached through the workbench jump, and its first hosted fragment must
        // be the client-list fragment.
        assertEquals(AllClientListFragment.class, hosted(opens(AllClientListActivity.class, button("app_all_customer"))).getClass());
        // Only the ids and the channel id are set. The beans go to the pages as JSON strings built
        // by JsonConverter.
        CustomerInfo customer = new CustomerInfo();
        customer.setId("1");
        customer.setChannel_id("1");
        customer.setCsr_customer_id("1");
        CustomerInfoV0406 customerV0406 = new CustomerInfoV0406();
        customerV0406.setId(1);
        opens(CustomerAllLifeCycleActivity.class, () -> CustomerAllLifeCycleActivity.startActivity(host.current(), "1"));
        opens(ArchivesFileListActivity.class, () -> ArchivesFileListActivity.startActivity(host.current(),
                JsonConverter.toJsonString(customer)));
        opens(EditClientInfoActivity.class, () -> EditClientInfoActivity.startActivity(host.current(),
                JsonConverter.toJsonString(customerV0406)));
        // Appending "" turns the channel id into the String the start call takes.
        opens(SelectDispatchStaffActivity.class, () -> SelectDispatchStaffActivity.startActivity(host.current(),
                customer.getChannel_id() + "", customer.getId()));
        opens(PaymentPlanDetailsActivity.class, () -> PaymentPlanDetailsActivity.startActivity(host.current(), "1",
                "首期款", "1", "", "1", "1", 1));
        opens(AssignDetailActivity.class, () -> AssignDetailActivity.startActivity(host.current(), "1", "1"));
        opens(SelectTransferStaffActivity.class, () -> SelectTransferStaffActivity.startActivityForResult(host.current(),
                new ArrayList<>()));
        opens(SearchAllOrderCheckActivity.class, () -> SearchAllOrderCheckActivity.startActivity(host.current()));
        opens(SearchSiteOrderPersonActivity.class, () -> SearchSiteOrderPersonActivity.startActivityForResult(host.current()));
    }

    @Test
    public void selectPages() throws Exception {
        host.logIn("13800000001", "admin123");
        assertEquals(SelectWorkFormViewModel.class, viewModel(opens(SelectWorkFormActivity.class,
                () -> SelectWorkFormActivity.startActivity(host.current()))).getClass());
        // The request code is passed as written. The check is on the view model held by the
        // finished activity, not on a fragment.
        assertEquals(SelectSupplierListViewModel.class, viewModel(opens(SelectSupplierListActivity.class,
                () -> SelectSupplierListActivity.startActivityForResult(host.current(), 0x3E9, ""))).getClass());
        // The two WeakDataHolder entries are filled with empty collections inside the same
        // Runnable, just before the start call. This keeps them next to that one start.
        opens(SelectedPersonnelActivity.class, () -> {
            WeakDataHolder.getInstance().saveData("select_ids_list", new ArrayList<String>());
            WeakDataHolder.getInstance().saveData("select_user_map", new LinkedHashMap<>());
            SelectedPersonnelActivity.startActivityForResult(host.current(), "workform_turn_executor");
        });
        // Both staff pages are reached through SelectStaffJumpUtil with a mode constant, not
        // through a start call of their own.
        opens(AssignCollaboratorActivity.class, () -> SelectStaffJumpUtil.serviceStaffJump(host.current(),
                SelectStaffJumpUtil.ASSIGN_COLLABORATOR, "1", "1"));
        opens(SelectServiceStaffActivity.class, () -> SelectStaffJumpUtil.serviceStaffJump(host.current(),
                SelectStaffJumpUtil.MODIFY_MEMBERS_CRM, new ArrayList<>(), new ArrayList<>(), "1"));
    }

    @Test
    public void workbenchPages() throws Exception {
        host.logIn("13800000001", "admin123");
        // The first three pages come from workbench permission identifiers, and the rest from
        // their static start calls.
        opens(SelectNearProjectActivity.class, button("app_nearby_construction"));
        opens(ServiceEvaluateActivity.class, button("app_engineering_evaluation"));
        opens(AllWorkFormV2Activity.class, button("app_all_work_order"));
        opens(SearchServiceEvaluateActivity.class, () -> SearchServiceEvaluateActivity.startActivity(host.current()));
        opens(ServiceEvaluateDetailActivity.class, () -> ServiceEvaluateDetailActivity.startActivity(host.current(), "1",
                "1", "业主", "13912345678", "", "阳光花园"));
        // The image beans carry only a file path, and that is enough for their pages to come up.
        ImgBean sample = new ImgBean();
        sample.setFile_path("sample.jpg");
        opens(SampleGraphActivity.class, () -> SampleGraphActivity.startActivity(host.current(), sample, "sample_look"));
        PhotoQualityBean photo = new PhotoQualityBean();
        photo.setFile_path("photo.jpg");
        opens(AlbumSelect2ShareActivity.class, () -> AlbumSelect2ShareActivity.startActivity(host.current(),
                Collections.singletonList(photo), new ArrayList<>()));
    }

    @Test
    public void videoPlayerPage() throws Exception {
        host.logIn("13800000001", "admin123");
        // the player's video view can't come up in this host (its surface is the camera preview's): the page asked for is read
        VideoPlayerFragment.startActivity(host.current(), "video.mp4", "视频");
        // getNextStartedActivity takes the intent that the application's shadow recorded, without
        // launching the activity. The asserts read its target class and its two string extras.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("video.mp4", started.getStringExtra("path"));
        assertEquals("视频", started.getStringExtra("title"));
    }

    @Test
    public void allWorkFormStartHelper() throws Exception {
        host.logIn("13800000001", "admin123");
        // the all-work-forms fragment's own start call opens the page that hosts it
        assertEquals(AllWorkFormFragment.class, hosted(opens(AllWorkFormV2Activity.class,
                () -> AllWorkFormFragment.startActivity(host.current()))).getClass());
    }
}
