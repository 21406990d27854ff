package com.pelmenia.ycty.pages;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelmenia.ycty.R;
import com.pelmenia.ycty.pages.simple.MainEasyUIActivity;
import com.raltetor.base.common.pages.shortcutbadger.ShortcutBadger;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.MyWebView;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ChangePageEvent;
import com.lorlaren.common_code.callback.CheckTabbarPermEvent;
import com.lorlaren.common_code.callback.MainPageEvent;
import com.lorlaren.common_code.callback.MessageUnReadEvent;
import com.lorlaren.common_code.callback.TransFerDataEvent;
import com.lorlaren.common_code.callback.WorkFormUnFinishEvent;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.client.AllClientListFragment;
import com.lorlaren.common_code.pages.crm.client.MyClientListFragment;
import com.lorlaren.common_code.pages.monitor.SiteMonitorListFragment;
import com.lorlaren.common_code.pages.task.TabTaskFragment;
import com.lorlaren.common_code.pages.ticket.MyTicketListFragment;
import com.lorlaren.common_code.pages.workbench.TabWorkbenchFragment;
import com.lorlaren.common_code.pages.workform.TabWorkformFragment;
import com.lorlaren.common_code.service.GetMenuButtonManager;
import com.lorlaren.common_code.service.MsgService;
import com.lorlaren.common_code.utils.MySystemUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.BottomBarView;
import com.lorlaren.common_code.widget.CustomViewPager;
import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.Constants;

/**
 * 主界面
 */
@Route(path = ARouterPathUtil.YCTY_PAGE_MAINACTIVITY)
public class MainActivity extends BaseMainActivity {
    public static final int REQUEST_READ_PHONE_STATE = 1;
    private BottomBarView bottom_bar_view;
    private CustomViewPager vpContainer;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<PageButtonBean.ButtonListBean> buttonList = new ArrayList<>();
    private boolean isFragmentChang = false;
    /**
     * Tab identifiers the bottom bar currently shows. Key and value are always the same string;
     * the map works as a set.
     */
    public Map<String, String> tabBarPermMap = new HashMap<>();
    /**
     * Tab identifiers from the latest server menu request, used to compare with tabBarPermMap.
     */
    public Map<String, String> btnListMap = new HashMap<>();
    private static final String ANDROID_APP_VERSION = "android_app_version";
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Opening with the "page_pos"/"page_sub_pos" extras from startActivity selects that
            // tab; both default to 0.
            jumpPage(bundle.getInt("page_pos", 0), bundle.getInt("page_sub_pos", 0));
            String storyId = bundle.getString("intent_story_id");
            String storyCategory = bundle.getString("intent_story_category");
            if (!TextUtils.isEmpty(storyId) && !TextUtils.isEmpty(storyCategory)) {
                showAchFullDialog(storyId, storyCategory);
            }
        }
        // Order matters: the view and tabs are built first, so the jump and dialogs above act on a
        // ready pager.
        showProtocolDialog();
        harmonyCheck();
        downLoadHotFix();
    }

    /**
     * The hot-fix patch query runs at most 20 times in total, counted across launches in stored
     * app info, and never in beta builds. Example: a stored count of 19 becomes 20 and queries
     * once more; after that it no longer queries.
     */
    private void downLoadHotFix() {
        int update = AppInfoSPUtil.getUpdateNum(this);
        if (update < 20 && !RunTimeConstant.IS_BETA) {
            update++;
            AppInfoSPUtil.saveUpdateNum(this, update);
            SophixManager.getInstance().queryAndLoadNewPatch();
        }
    }

    public static void startActivity(Context context, int page_pos, int page_sub_pos) {
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("page_pos", page_pos);
        i.putExtra("page_sub_pos", page_sub_pos);
        context.startActivity(i);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent serviceIntent = new Intent(getApplicationContext(), MsgService.class);
        // The message service is stopped here and then started again further down by
        // StarImService.
        stopService(serviceIntent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            jumpPage(bundle.getInt("page_pos", 0), bundle.getInt("page_sub_pos", 0));
            // A version extra in the new intent forces the update dialog in its "true" mode.
            String version = bundle.getString(ANDROID_APP_VERSION);
            if (!TextUtils.isEmpty(version)) {
                showUpdateDialog(true);
            }
            String storyId = bundle.getString("intent_story_id");
            String storyCategory = bundle.getString("intent_story_category");
            if (!TextUtils.isEmpty(storyId) && !TextUtils.isEmpty(storyCategory)) {
                showAchFullDialog(storyId, storyCategory);
            }
        }
        //检查并启动消息服务
        StarImService();
        checkTabBarPrim();
    }

    /**
     * The child index serves as the fragment index and as the work-form sub-tab index. The cast
     * only happens when the fragment at that index is a TabWorkformFragment.
     */
    public void jumpPage(int index, int childpos) {
        vpContainer.setCurrentItem(index);
        if (childpos < fragments.size() && fragments.get(childpos) instanceof TabWorkformFragment) {
            ((TabWorkformFragment) fragments.get(childpos)).setCurrentItem(childpos);
        }
    }

    /**
     * 初始化界面元素
     */
    private void initView() {
        vpContainer = (CustomViewPager) findViewById(R.id.vp_container);
        bottom_bar_view = (BottomBarView) findViewById(R.id.bottom_bar_view);
        // Limit 4 keeps up to four pages on each side of the current one alive, so switching tabs
        // keeps their state.
        vpContainer.setOffscreenPageLimit(4);
        tabBarPermMap.clear();
        // The workbench and message tabs are always present, whatever the stored permissions say.
        initTabData(tabBarPermMap);
        Map<String, String> perm = AppInfoSPUtil.getTabBarPermBtn(this);
        if (perm != null && perm.size() > 0) {
            tabBarPermMap.putAll(perm);
        }
        setTabBarAndPage();
        // The tabs are first drawn from the cached permissions, then updated when the server list
        // arrives.
        checkTabBarPrim();
    }

    private void initTabData(Map<String, String> map) {
        map.put("tab_workbench", "tab_workbench");
        map.put("tab_message", "tab_message");
    }

    /**
     * btnListMap is reset to the two default tabs before the request. The callback adds the server
     * identifiers and rebuilds the tabs.
     */
    private void checkTabBarPrim() {
        btnListMap.clear();
        initTabData(btnListMap);
        GetMenuButtonManager getMenuButtonManager = new GetMenuButtonManager(this, new GetMenuButtonManager.ButtonListListener() {
            @Override
            public void buttonList(List<PageButtonBean.ButtonListBean> info) {
                for (int i = 0; i < info.size(); i++) {
                    btnListMap.put(info.get(i).getIdentifier(), info.get(i).getIdentifier());
                }
                setTabBarAndPage();
            }
        });
    }

    public void setTabBarAndPage() {
        // Nothing is rebuilt when the server set equals the shown set, which avoids tearing down
        // fragments for no change.
        if (tabBarPermMap.equals(btnListMap))
            return;
        // Server results are used only when they hold more than 4 entries (the 2 defaults plus at
        // least 3 more). A smaller set keeps the current tabs.
        if (btnListMap != null && btnListMap.size() > 4) {
            tabBarPermMap.clear();
            tabBarPermMap.putAll(btnListMap);
        }
        AppInfoSPUtil.saveTabBarPermBtn(this, tabBarPermMap);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        try {
            for (Fragment it : fragments) {
                // A workbench fragment is kept unless it is visible; every other fragment is
                // removed. Each removal is committed immediately.
                if (!(it instanceof TabWorkbenchFragment))
                    fragmentTransaction.remove(it);
                else if (((TabWorkbenchFragment) it).isVisibleToUser())
                    fragmentTransaction.remove(it);
                fragmentTransaction.commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
        }
        fragments.clear();
        buttonList.clear();
        buttonList.addAll(getButtonList());
        bottom_bar_view.setButtonList(buttonList, tabBarPermMap);
        // Fragments are added in the button-list order but only for permitted identifiers, so a
        // fragment index matches its button position only when every earlier button is permitted.
        for (int i = 0; i < buttonList.size(); i++) {
            if (tabBarPermMap.containsKey(buttonList.get(i).getIdentifier())) {
                fragments.add(getSettingFragment(buttonList.get(i)));
            }
        }
        //这里写底部点击操作
        bottom_bar_view.setOnBottomTabBarListener(new BottomBarView.OnBottomTabBarListener() {
            @Override
            public void onCheck(final int i) {
                // The index is guarded because the bar may hold more buttons than there are
                // fragments.
                if (i < fragments.size()) {
                    vpContainer.setCurrentItem(i);
                }
            }
        });
        // A new adapter is created on every rebuild, so the pager drops references to the old
        // fragment list.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        vpContainer.setNoScroll(true);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                bottom_bar_view.check(i);
                if (i == 0) {
                    vpContainer.setNoScroll(true);
                } else if (i == 1) {
                    vpContainer.setNoScroll(true);
                } else if (i == 2) {
                    vpContainer.setNoScroll(true);
                } else if (i == 3) {
                    vpContainer.setNoScroll(true);
                } else if (i == 4) {
                    vpContainer.setNoScroll(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        isFragmentChang = false;
        // Clearing the flag here means a rebuild requested while the activity was away is handled
        // only once, in onResume.
        System.gc();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This assumes fragments is not empty. An empty list throws an exception here, while
        // onBackPressed checks for it first.
        Fragment fragment = fragments.get(vpContainer.getCurrentItem());
        if (fragment != null && fragment instanceof TabWorkformFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (fragment != null && fragment instanceof TabTaskFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (fragment instanceof AllClientListFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The tabs listed below handle back themselves; finishToast runs only when they report
        // they have nothing left to go back to.
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(vpContainer.getCurrentItem());
            if (fragment != null && fragment instanceof TabWorkformFragment) {
                if (((TabWorkformFragment) fragment).onFragmentBackPressed()) {
                    finishToast();
                }
                return;
            } else if (fragment instanceof MyClientListFragment) {
                if (((MyClientListFragment) fragment).onBackPressed()) {
                    finishToast();
                }
                return;
            } else if (fragment instanceof MyTicketListFragment) {
                if (((MyTicketListFragment) fragment).onBackPressed()) {
                    finishToast();
                }
                return;
            } else if (fragment instanceof SiteMonitorListFragment) {
                if (((SiteMonitorListFragment) fragment).onBackPressed()) {
                    finishToast();
                }
                return;
            }
        }
        finishToast();
    }

    public void setUnReadNum(int count) {
        for (int i = 0; i < buttonList.size(); i++) {
            // The message tab's index is looked up by identifier because its position depends on
            // the permissions. The launcher badge is updated even when that tab is missing.
            if ("tab_message".equals(buttonList.get(i).getIdentifier())) {
                bottom_bar_view.setUnReadNum(i, count);
            }
        }
        ShortcutBadger.applyCount(this, count);
    }

    public void setUnFinishWorkForm(int count) {
        for (int i = 0; i < buttonList.size(); i++) {
            if ("app_work_order".equals(buttonList.get(i).getIdentifier())) {
                bottom_bar_view.setUnReadNum(i, count);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The forced update wins. The optional prompt shows only when this version's tip has not
        // been dismissed.
        if (AppInfoSPUtil.isLatestVersion(this)) {
            showUpdateDialog(true);
        } else if (AppInfoSPUtil.isHaveNewVersion(this) && !AppInfoSPUtil.getIsTipNewVersion(this, RunTimeConstant.APP_VERSION)) {
            showUpdateDialog(false);
        }
        User user = LoginUtil.getUserInfo(this);
        if (user != null) {
            jumpModePage(user);
            StarImService();
        } else {
            getUserInfoData();
        }
        // Set by ChangePageEvent; the tabs are rebuilt when the activity becomes visible again.
        if (isFragmentChang) {
            resetBottomTab();
        }
    }


    public void checkUIMode() {
        User user = LoginUtil.getUserInfo(this);
        if (user != null) {
            jumpModePage(user);
        } else {
            getUserInfoData();
        }
    }

    /**
     * 处理简单模式跳转
     */
    private void jumpModePage(User user) {
        //是否简单模式，1为简单模式
        if (user.getSimple_ui() == 1) {
            Intent intent = new Intent(this, MainEasyUIActivity.class);
            // Without FLAG_ACTIVITY_NEW_TASK, CLEAR_TASK has no effect; finish() below closes this
            // activity anyway.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Fragment fragment = fragments.get(0);
            String siteJson = "";
            ProjectInfoBean site = ((TabWorkbenchFragment) fragment).getSiteBean();
            if (site != null) {
                siteJson = JsonConverter.toJsonString(site);
            }
            AlertDialogUtil.dismissDialog();
            intent.putExtra("select_site", siteJson);
            startActivity(intent);
            finish();
            return;
        }
    }

    public void refreshAllData() {
        checkTabBarPrim();
    }

    private void showProtocolDialog() {
        // Mode 0 is MODE_PRIVATE. The "version"/"is_agree" flag decides whether the agreement
        // dialog appears on every launch.
        SharedPreferences sharedPreferences = getSharedPreferences("version", 0);

        //是否同意过用户协议
        boolean isAgree = sharedPreferences.getBoolean("is_agree", false);
        if (isAgree) {
            return; // 如果用户已同意协议，则直接跳过该步骤
        }
        View rules_view = LayoutInflater.from(this).inflate(R.layout.alert_rules_dialog, null);
        MyWebView tv_content = (MyWebView) rules_view.findViewById(R.id.tv_dialog_content);
        View tv_cancel = rules_view.findViewById(R.id.tv_dialog_left_btn);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Declining stores false and closes the main screen, so the dialog shows again on
                // the next launch.
                writeFlag(false);
                AlertDialogUtil.dismissDialog();
                finish();
            }
        });
        View tv_confirm = rules_view.findViewById(R.id.tv_dialog_right_btn);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                writeFlag(true);
                AlertDialogUtil.dismissDialog();
            }
        });
        String content = this.getResources().getString(R.string.privacy_agreement_wjkj);
        tv_content.loadUrl(content);
        AlertDialogUtil.showCustomViewDialog(MainActivity.this, rules_view);
    }

    private void writeFlag(final boolean isAgree) {
        // The write is posted to the main handler, so it runs after the dialog is dismissed.
        // commit() writes synchronously.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = getSharedPreferences("version", 0);
                SharedPreferences.Editor mEdit = sharedPreferences.edit();

                mEdit.putBoolean("is_agree", isAgree);
                mEdit.commit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllFragment(TransFerDataEvent data) {
        refreshAllData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPageAdapter(ChangePageEvent data) {
        isFragmentChang = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnReadNum(MessageUnReadEvent messageUnReadEvent) {
        setUnReadNum(messageUnReadEvent.getTotal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnWorkForm(WorkFormUnFinishEvent messageUnReadEvent) {
        setUnFinishWorkForm(messageUnReadEvent.getTotal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainPage(MainPageEvent mainPageEvent) {
        if (mainPageEvent.isCheckUIMode()) {
            checkUIMode();
        } else if (mainPageEvent.isSettingTabBarAndPage()) {
            resetBottomTab();
        }
    }

    private void resetBottomTab() {
        tabBarPermMap.clear();
        initTabData(tabBarPermMap);
        Map<String, String> perm = AppInfoSPUtil.getTabBarPermBtn(this);
        if (perm != null && perm.size() > 0) {
            tabBarPermMap.putAll(perm);
        }
        btnListMap.clear();
        // btnListMap is emptied so the comparison fails and the tabs rebuild from stored
        // permissions before the fresh server check.
        setTabBarAndPage();
        checkTabBarPrim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCheckTabbarPerm(CheckTabbarPermEvent checkTabbarPermEvent) {
        checkTabbarPermChange(checkTabbarPermEvent.getCheckButtonList());
    }

    /**
     * Builds the expected tab list from the event, keeping the two default tabs. The server is
     * queried again only when the count or order differs from what the bar shows.
     */
    public void checkTabbarPermChange(List<PageButtonBean.ButtonListBean> buttonListBeans) {
        tabBarPermMap.clear();
        initTabData(tabBarPermMap);
        List<String> temp = new ArrayList<>();
        for (PageButtonBean.ButtonListBean beans : buttonListBeans) {
            temp.add(beans.getIdentifier());
            tabBarPermMap.put(beans.getIdentifier(), beans.getIdentifier());
        }
        List<PageButtonBean.ButtonListBean> list = getButtonList();
        for (Iterator<PageButtonBean.ButtonListBean> it = list.iterator(); it.hasNext(); ) {
            PageButtonBean.ButtonListBean beans = it.next();
            if (!tabBarPermMap.containsKey(beans.getIdentifier())) {
                it.remove();
            }
        }
        if (list.size() == bottom_bar_view.getBarList().size()) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getIdentifier().equals(bottom_bar_view.getBarList().get(i).getIdentifier())) {
                    checkTabBarPrim();
                    return;
                }
            }
        } else {
            checkTabBarPrim();
        }
    }

    private void getUserInfoData() {
        RequestParams paramsOptions = new RequestParams();
        UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(paramsOptions, new Observer<BaseResponse<User>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<User> response) {
                // Only the success code "1000" saves the user. Errors are ignored, and the loading
                // dialog is closed only on completion.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    LoginUtil.saveUserInfo(getApplicationContext(), response.getData());
                    if (response.getData() != null) {
                        jumpModePage(response.getData());
                    }
                }
            }
        });
    }

    /**
     * 进行鸿蒙系统检测
     */
    private void harmonyCheck() {
        // On HarmonyOS, reports an analytics event whose value joins the user id and a marker with
        // commas.
        boolean isHarmonyOS = MySystemUtils.isHarmonyOS();
        if (isHarmonyOS) {
            List<String> list = new ArrayList<>();
            list.add("用户" + LoginUtil.getUserId(getApplicationContext()));
            list.add("是鸿蒙系统");
            Map<String, Object> value = new HashMap<>();
            value.put("value", TextUtils.join(",", list));
            MobclickAgent.onEventObject(getApplicationContext(), "verify_system_harmony", value);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
