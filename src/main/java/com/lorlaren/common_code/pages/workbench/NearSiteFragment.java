/*
 * Shows one project site and the grid of action buttons the user may use for it. After a 500 ms
 * delay the view model loads page 1 of projects for the stored location. setProjectData puts the
 * list head on the site view when no site is shown, or when the head is the site already shown. It
 * then asks PagePermButton for the "workbench_down" buttons of that site's customer id. A
 * SiteSelectEvent tagged "work_form_bench" swaps the site and refetches its buttons, and becoming
 * visible or a pull refresh reloads the site's details. The bean held by binding.viewShowSite is
 * the shared state that every handler reads.
 */
package com.lorlaren.common_code.pages.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentNearSiteBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.WorkbenchAdapter;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearSiteFragment extends AppBaseFragmentX<FragmentNearSiteBinding, NearSiteViewModel> {

    /**
     * Request code checked in onActivityResult; a result under it goes straight to creating a work
     * form.
     */
    public static final int REQUEST_SELECT_PROJECT_CODE_TAB_WORK = 17;
    /**
     * Tag passed to SelectProjectActivity and compared with SiteSelectEvent.getFlag, so only
     * selections started from this page change it.
     */
    private static final String PAGE_WORK_BENCH = "work_form_bench";
    private WorkbenchAdapter workbenchAdapter;
    private EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events arrive for the whole fragment lifetime;
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views and the adapter; events with any other
     * flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        if (null == event) {
            return;
        }
        if (PAGE_WORK_BENCH.equals(event.getFlag())) {
            // The site must be stored first, because the button request below reads its customer
            // id back from the view.
            binding.viewShowSite.setSite(event.getSiteBean(), event.isFitst());
            // On success the adapter takes the new buttons; on failure it gets an empty list, so
            // the previous site's buttons never stay on screen.
            new PagePermButton(mContext, "workbench_down", binding.viewShowSite.getSiteBean().getCsr_customer_id(), new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                    workbenchAdapter.setNewData(buttonList);
                }

                @Override
                public void buttonFailed(String msg) {
                    workbenchAdapter.setNewData(new ArrayList<PageButtonBean.ButtonListBean>());
                }
            });

        }

    }

    /**
     * No thread mode is given, so this runs on the posting thread. The guard means nothing happens
     * before a site has been chosen.
     */
    @Subscribe
    public void onUpdateProjectInfo(OnUpdateSiteDetailEvent event) {
        if (binding.viewShowSite != null && binding.viewShowSite.getSiteBean() != null) {
            new PagePermButton(mContext, "workbench_down", binding.viewShowSite.getSiteBean().getCsr_customer_id() + "", new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                    workbenchAdapter.setNewData(buttonList);
                }

                @Override
                public void buttonFailed(String msg) {
                    workbenchAdapter.setNewData(new ArrayList<PageButtonBean.ButtonListBean>());
                }
            });

        }
    }

    /**
     * Project details are refetched each time the page becomes visible, but only once a site is
     * held; the result comes back through projectBaseLiveData.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            if (binding.viewShowSite.getSiteBean() != null) {
                viewModel.getProjectInfo(binding.viewShowSite.getSiteBean().getId() + "");
            }
         }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_site;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initList();
        initSiteView();
        initTvIntoSite();
        firstFetch();
    }


    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserProjectList();
        obserProjectBase();
        obserRefresh();
    }


    private void initTvIntoSite() {
        binding.tvIntoSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no site held, hasProject opens the picker and the tap does not open site
                // details.
                if (!hasProject()) {
                    return;
                }
                ProjectInfoBean siteBean = binding.viewShowSite.getSiteBean();
                SiteDetailActivity.startActivity(mContext, siteBean.getId());
            }
        });
    }

    /**
     * Has a side effect: a false result has already launched SelectProjectActivity.
     */
    private boolean hasProject() {
        if (binding.viewShowSite.getSiteBean() == null) {
            SelectProjectActivity.startActivity(mContext,null,PAGE_WORK_BENCH );
            return false;
        }
        return true;
    }

    private void initSiteView() {
        binding.viewShowSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current site id is passed as a string, or null when no site is held yet.
                String siteId = null;
                if (binding.viewShowSite.getSiteBean() != null) {
                    siteId = binding.viewShowSite.getSiteBean().getId() + "";
                }

                SelectProjectActivity.startActivity(mContext, siteId, PAGE_WORK_BENCH);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read as a ProjectInfoBean, and its id and name open
        // CreateWorkFormActivity; a null Intent does nothing.
        if (requestCode == REQUEST_SELECT_PROJECT_CODE_TAB_WORK) {
            if (data != null) {
                ProjectInfoBean serializableExtra = (ProjectInfoBean) data.getSerializableExtra(String.valueOf(67));
                CreateWorkFormActivity.startActivity(getActivity(), serializableExtra.getId(), serializableExtra.getName(), "", true);
            }
        }


    }

    /**
     * 刷新时 重新请求项目详情
     */
    private void obserRefresh() {
        // The view model emits this after starting a pull-refresh list reload, so the current
        // site's details are fetched alongside the list.
        viewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if ( binding.viewShowSite.getSiteBean() != null) {
                    viewModel.getProjectInfo(binding.viewShowSite.getSiteBean().getId() + "");

                }
            }
        });
    }

    private void obserProjectList() {
        viewModel.projectListLiveData.observe(this, new Observer<List<ProjectInfoBean>>() {
            @Override
            public void onChanged(List<ProjectInfoBean> projectInfoBeans) {
                // Each list emission re-runs the whole site choice and button fetch.
                setProjectData(projectInfoBeans);
            }
        });
    }

    private void obserProjectBase() {
        viewModel.projectBaseLiveData.observe(this, new Observer<ProjectBase>() {
            @Override
            public void onChanged(ProjectBase projectBase) {
                // Details go only to the site view; the button list is not touched here.
                binding.viewShowSite.setProjectBase(projectBase);
            }
        });
    }

    private void firstFetch() {
        // A no-argument Handler uses the calling thread's looper, here the main one, so the fetch
        // starts 500 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getSiteListData();
            }
        }, 500);

    }

    private void initList() {
        // Turning off nested scrolling lets the list move with its scrolling parent instead of
        // scrolling by itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        workbenchAdapter = new WorkbenchAdapter();
        binding.recyclerView.setAdapter(workbenchAdapter);
        emptyView = new EmptyView(mContext);
        // The empty view appears whenever the adapter has no data; obserCommonEvent switches it
        // between empty, net-error and API-error content.
        workbenchAdapter.setEmptyView(emptyView);
        workbenchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PageButtonBean.ButtonListBean buttonListBean = (PageButtonBean.ButtonListBean) adapter.getData().get(position);
                // The tapped button's identifier and the current site bean go to PermSpUtil.jump
                // along with 256.
                PermSpUtil.jump(getContext(), buttonListBean.getIdentifier(), binding.viewShowSite.getSiteBean(), 256);

            }
        });

    }

    /**
     * 设置 工地信息
     *
     * @param projectList
     */
    private void setProjectData(List<ProjectInfoBean> projectList) {
        // Made visible first and hidden again in the else branch when the list is null or empty.
        binding.viewShowSite.setVisibility(View.VISIBLE);
        // Stays true only if no other site is strictly closer than the head. Example: head at 300
        // m, others at 450 m and 800 m gives true; one at 200 m gives false.
        boolean isFirstSite = false;
        if (projectList != null && projectList.size() > 0) {
            isFirstSite = true;
            // The stored location strings are parsed into the reference point for the head's
            // distance.
            LatLng latLng = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
            LatLng firstLatLng = new LatLng(projectList.get(0).getLatitude(), projectList.get(0).getLongitude());
            Double firstDistance = Double.valueOf(DistanceUtil.getDistance(firstLatLng, latLng));
            // Starts at index 1 and compares each site against the head's distance, stopping at
            // the first closer one. Any exception for an item is swallowed, so that item is
            // skipped.
            for (int i = 1; i < projectList.size(); i++) {
                try {
                    // Rebuilt on every pass from the same stored coordinates as the reference
                    // point above.
                    LatLng target = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
                    LatLng curLatlng = new LatLng(projectList.get(i).getLatitude(), projectList.get(i).getLongitude());
                    Double currentDistance = Double.valueOf(DistanceUtil.getDistance(curLatlng, target));
                    if (currentDistance < firstDistance) {
                        isFirstSite = false;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            // The head replaces the shown site only when none is shown, or when it is the same id
            // and just refreshes its data. A different site picked by the user stays in place.
            if (binding.viewShowSite.getSiteBean() == null || projectList.get(0).getId().equals(binding.viewShowSite.getSiteBean().getId())) {
                if (null != projectList.get(0)) {
                    binding.viewShowSite.setSite(projectList.get(0), isFirstSite);
                }
            }


            // Buttons are fetched for whichever site is shown after the choice above, which may
            // not be the head.
            new PagePermButton(mContext, "workbench_down", binding.viewShowSite.getSiteBean().getCsr_customer_id() + "", new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                    workbenchAdapter.setNewData(buttonList);
                }

                @Override
                public void buttonFailed(String msg) {
                    workbenchAdapter.setNewData(new ArrayList<PageButtonBean.ButtonListBean>());
                }
            });
           

        } else {
            binding.viewShowSite.setVisibility(View.GONE);

        }
        // The enter-site link follows the held bean, not the list. It stays visible after an empty
        // list if a site was selected earlier.
        if (binding.viewShowSite.getSiteBean() != null) {
            binding.tvIntoSite.setVisibility(View.VISIBLE);
        } else {
            binding.tvIntoSite.setVisibility(View.GONE);

        }
    }


    private void obserCommonEvent() {
        // The swipe container's allowed refresh direction follows whatever the view model posts.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every handled action except SHOW_REFRESH_LAYOUT stops the refresh spinner;
                // actions not listed are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.NET_ERROR://页面不用处理的 网络报错
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: // 隐藏页面 自定义加载进度页面。请求成功隐藏
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA: // 页面业务请求。自己处理数据(toast部分无数据原因，无网络时候替换 空白页)
                        // The buttons are cleared so the empty view shows with the server's
                        // message as its subtitle.
                        workbenchAdapter.setNewData(new ArrayList<>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: //显示页面 自定义加载进度页面
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.API_ERROR://页面不用处理的 业务报错
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;


                }
            }
        });
    }
}
