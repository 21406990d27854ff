/*
 * Shows the CRM home page: a header avatar, an analysis panel fed by count and date lists, and a
 * workbench button panel, all filled by observers on CrmMainPageViewModel's live data. On view
 * setup it draws the header from the locally stored user, sets the day range to 7 and requests
 * data. Whenever the page becomes visible, or a MainPageEvent arrives whose UI-mode check flag is
 * false, it asks for user info, and the user observer then refreshes the header and requests the
 * data again. Picking a range in the date popup writes the new days value into the view model's
 * shared params before refetching.
 */
package com.lorlaren.common_code.pages.crm.yxz;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;
import com.lorlaren.common_code.callback.MainPageEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.databinding.FragmentCrmMainPageBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.WorkbenchAdapter;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.login.SettingCRMActivity;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSelectDecorationTypePopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * crm主页
 */
public class CrmMainPageFragment extends AppBaseFragmentX<FragmentCrmMainPageBinding, CrmMainPageViewModel> {

    private WorkbenchAdapter listAdapter;
    private EmptyView emptyView;
    /**
     * Day-range options for the popup; each id is the value sent as the days parameter, and the
     * first option, 7 days, starts checked to match the initial request.
     */
    List<FilterItem> listItem = new ArrayList<>();

    public CrmMainPageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crm_main_page;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView();
        initListView();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean
            invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            viewModel.getUserInfo();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so events arrive for the fragment's
        // whole lifetime, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainPage(MainPageEvent event) {
        // Events flagged as a UI-mode check are ignored; any other event reloads the user and,
        // through the user observer, all panel data.
        if (!event.isCheckUIMode()) {
            viewModel.getUserInfo();
        }
    }

    @Override
    protected void initViewObservable() {

        viewModel.mutableCountLiveData.observe(this, new Observer<List<CrmAnalysisPanelBean>>() {
            @Override
            public void onChanged(List<CrmAnalysisPanelBean> crmAnalysisPanelBeans) {
                // Count list feeds the panel's list part, while the date list below feeds its
                // chart tags.
                binding.crmPanelView.setListData(crmAnalysisPanelBeans);
            }
        });
        viewModel.mutableDateLiveData.observe(this, new Observer<List<CrmAnalysisPanelBean>>() {
            @Override
            public void onChanged(List<CrmAnalysisPanelBean> crmAnalysisPanelBeans) {
                binding.crmPanelView.setChartTagData(crmAnalysisPanelBeans);
            }
        });
        viewModel.mutableBtnLiveData.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                binding.crmWorkPanel.setBtnList(buttonListBeans);
            }
        });
        viewModel.userMutableLiveData.observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Only a non-null user updates the header, but the data is refetched either way,
                // so every user-info success also reloads all panels.
                if (user != null) {
                    binding.ivHeader.setData(user.getAvatar_url_small(), user.getNickname());
                }
                viewModel.fetchData();
            }
        });
    }

    private void initHeadView() {
        binding.ivHeader.setWidthAndHeight(30);
        binding.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picks the settings screen by running app: the CRM app opens the CRM settings
                // page, any other app the general one.
                if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
                    SettingCRMActivity.startActivity(mContext);
                } else {
                    SettingActivity.startActivity(mContext , false);
                }
            }
        });

        User userInfo = LoginUtil.getUserInfo(mContext);
        if (userInfo != null) {// 本地用户信息可能为空
            binding.ivHeader.setData(userInfo.getAvatar_url_small(), userInfo.getNickname());
        }
    }

    private void initListView() {
        // Cleared first so that running initView again does not append a second set of three
        // options.
        listItem.clear();
        listItem.add(new FilterItem("7日内", "7", true));
        listItem.add(new FilterItem("30日内", "30", false));
        listItem.add(new FilterItem("90日内", "90", false));

        binding.crmPanelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Set before the first fetch because fetchData sends params exactly as they stand at call
        // time.
        viewModel.params.put("days","7");
        viewModel.fetchData();
    }

    private void showDialog() {
        WJSelectDecorationTypePopWindow popWindow = new WJSelectDecorationTypePopWindow(getActivity());
        popWindow.setData(listItem, new WJOnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                // Keeps exactly one option checked so the popup shows the current choice. For
                // example, choosing position 1 sets days to "30", tv_option to 30日内 and tv_cycle
                // to (30日内), then reloads all panels with the new range.
                for (FilterItem item : listItem) {
                    item.setCheck(false);
                }
                listItem.get(position).setCheck(true);
                viewModel.params.put("days", listItem.get(position).getId());
                ((TextView)binding.crmPanelView.findViewById(R.id.tv_option)).setText(listItem.get(position).getName());
                ((TextView)binding.crmPanelView.findViewById(R.id.tv_cycle)).setText("("+listItem.get(position).getName()+")");
                viewModel.fetchData();
            }

            @Override
            public void onCancelItem(int position) {

            }
        });
        // The popup is anchored to the date option row inside the panel.
        LinearLayout lv = (LinearLayout) binding.crmPanelView.findViewById(R.id.ll_date_option);
        popWindow.show(lv);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
