/*
 * Shows the current user's tickets, with two single-select filter dropdowns above a child
 * TicketListFragment that does the loading. During view setup it asks ConfigUtils for two
 * dictionaries, fills the filter panels from whichever configs have been delivered by then, and
 * embeds the child with data_range 1, view 2 and state 0. Confirming a filter writes "view" or
 * "state" into the child's RequestParams and reloads page one. Registering with EventBus in
 * onCreate is paired with unregistering in onDestroy, and OnTicketEvent posts reload the list.
 */
package com.lorlaren.common_code.pages.ticket;

import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnTicketEvent;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyTicketListFragment extends BaseFragment {

    View tvFloatAddBtn;

    /**
     * Each FilterView is a header tab and each FilterContentViewSingleSelect is the panel it
     * expands. They are paired by setExpandedView during initView.
     */
    private FilterView projectStatusFilter;
    private FilterView projectPlanFilter;
    private FilterContentViewSingleSelect projectStatusView;
    private FilterContentViewSingleSelect projectPlanView;
    private TicketListFragment fragment;
    private WJBlueButton wjbbAddBtn;

    /**
     * The status lists come from the "view_dic" config and the plan lists from the "state_dic"
     * config.
     */
    private List<Item> nodeStatueList;
    private List<Item> nodePlanItems;
    private ClueConfig nodeStatueListClueConfig;
    private ClueConfig nodePlanItemsClueConfig;

    /**
     * Starts at 2, the same value passed to the child as "view", so initStatueFilterView
     * pre-checks the dictionary item whose id parses to 2.
     */
    private int status = 2;
    private int type = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_frame_head_filter_btn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Each callback stores its config only when it is non-null. If a callback has not run before
     * initStatueFilterView or initPlanFilterView executes, the matching field is still null and
     * that panel gets no items.
     */
    private void initParams() {
        ConfigUtils.getInstance().getConfigByColumn(mContext, "view_dic",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        if (clueConfig != null) {
                            nodeStatueListClueConfig = clueConfig;
                        }
                    }
                });
        ConfigUtils.getInstance().getConfigByColumn(mContext, "state_dic",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        if (clueConfig != null) {
                            nodePlanItemsClueConfig = clueConfig;
                        }
                    }
                });

    }

    /**
     * Inside a BaseMainActivity the title sits on the left with no back button. In any other host
     * it is centred, and a back arrow finishes the host activity.
     */
    private void initHeadView(View rootView) {
        HeadView headView = rootView.findViewById(R.id.head_view);
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("我的罚单");
        } else {
            headView.setTitle("我的罚单");
            headView.setLeftBtn(R.mipmap.arrow_left, v -> getActivity().finish());
        }
        headView.setRightTextNoBg("所有罚单", v -> {
            AllTicketListActivity.startActivity(mContext);
        });
    }

    @Override
    protected void initView(View rootView) {
        initParams();
        initHeadView(rootView);
        wjbbAddBtn = rootView.findViewById(R.id.wjbb_add_btn);
        // Hidden from the start; only the failure path in initButton touches it again, and it
        // hides it too.
        wjbbAddBtn.setVisibility(View.GONE);
        wjbbAddBtn.setOnClickListener(v -> {
            CreateTicketActivity.startActivity(mContext);
        });
        rootView.findViewById(R.id.layout_header);
        tvFloatAddBtn = rootView.findViewById(R.id.tv_float_add_btn);
        tvFloatAddBtn.setOnClickListener(v -> {
            CreateTicketActivity.startActivity(mContext);
        });
        projectStatusFilter = rootView.findViewById(R.id.project_status_filter);
        projectPlanFilter = rootView.findViewById(R.id.project_plan_filter);

        // The expanded panel height is the screen height minus 120 dp converted to pixels. For
        // example, a 2000 px screen where 120 dp comes to 360 px gives 1640 px.
        int filterContentViewHeight = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 120);
        projectStatusFilter.setExpandedViewHeight(filterContentViewHeight);
        projectPlanFilter.setExpandedViewHeight(filterContentViewHeight);

        projectStatusView = new FilterContentViewSingleSelect(mContext);
        projectPlanView = new FilterContentViewSingleSelect(mContext);

        // The status tab starts highlighted because a status value (2) is applied from the first
        // load.
        projectStatusFilter.setSelected(true);

        projectStatusView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> itemList) {
                // A non-empty selection parses the first item's id into status. A null or empty
                // selection falls back to the 未完成 label and status 0.
                if (itemList != null && itemList.size() > 0) {
                    projectStatusFilter.setTxtName(itemList.get(0).getName());
                    status = DataUtils.geParseNumber(itemList.get(0).getId());
                } else {
                    projectStatusFilter.setTxtName("未完成");
                    status = 0;
                }
                projectStatusFilter.close();
                // The value is written into the child's live RequestParams, so this fetch and
                // every later page request carry the new "view" filter.
                fragment.getParams().put("view", status + "");
                fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }
        });

        projectPlanView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> itemList) {
                if (itemList != null && itemList.size() > 0) {
                    projectPlanFilter.setTxtName(itemList.get(0).getName());
                    type = DataUtils.geParseNumber(itemList.get(0).getId());
                    // The plan tab is highlighted only when the parsed id is above 0. An empty
                    // selection sets the label to 全部 and type to 0 but leaves the highlight as it
                    // was.
                    if (type > 0) {
                        projectPlanFilter.setSelected(true);
                    } else {
                        projectPlanFilter.setSelected(false);
                    }
                } else {
                    projectPlanFilter.setTxtName("全部");
                    type = 0;
                }
                projectPlanFilter.close();
                fragment.getParams().put("state", type + "");
                fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }
        });

        projectStatusFilter.setExpandedView(projectStatusView);
        projectPlanFilter.setExpandedView(projectPlanView);

        // Both panels are filled before the child exists, so their initial checks do not depend on
        // the child.
        initStatueFilterView();
        initPlanFilterView();
        initFragment();

        // Schedules a page-one reload 500 ms after setup. The null check skips it if onDestroy has
        // already cleared fragment.
        projectStatusFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }
        }, 500);

    }

    /**
     * The child copies these three arguments into its own RequestParams. commitNow runs the
     * replace synchronously rather than queueing it, and initButton is called only after that.
     */
    private void initFragment() {
        Bundle args = new Bundle();
        args.putInt("data_range", 1);
        args.putInt("view", 2);
        args.putInt("state", 0);
        fragment = new TicketListFragment();
        fragment.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();

        initButton();
    }

    private void initButton() {
        // Asks for the buttons allowed on page key "app_ticket_list". Only the identifier
        // "app_ticket_create" makes the floating add button visible, and every other identifier is
        // ignored.
        new PagePermButton(mContext, "app_ticket_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    String identifier = buttonListBean.getIdentifier();
                    switch (identifier) {
                        case "app_ticket_create":
                            tvFloatAddBtn.setVisibility(View.VISIBLE);
                            break;
                        default:

                    }
                }
            }

            @Override
            public void buttonFailed(String message) {
                wjbbAddBtn.setVisibility(View.GONE);
                tvFloatAddBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Marks each "state_dic" item whose id parses to 0 as checked, matching the child's initial
     * state 0. The items are changed in place on the list the config returned, and the panel
     * receives the list only when it is non-empty.
     */
    private void initPlanFilterView() {
        if (nodePlanItemsClueConfig != null) {
            nodePlanItems = nodePlanItemsClueConfig.getItems();
            for (Item item : nodePlanItems) {
                if (DataUtils.geParseNumber(item.getId()) == 0) {
                    item.setCheck(true);
                }
            }
        }
        if (nodePlanItems != null && nodePlanItems.size() > 0) {
            projectPlanView.setData(nodePlanItems);
        }
    }


    /**
     * Pre-checks each index whose id equals status and copies that item's name into the tab label.
     * If several ids match, the last one determines the label.
     */
    private void initStatueFilterView() {
        if (nodeStatueListClueConfig != null) {
            nodeStatueList = nodeStatueListClueConfig.getItems();
        }
        if (nodeStatueList != null && nodeStatueList.size() > 0) {
            projectStatusView.setData(nodeStatueList);
            for (int i = 0; i < nodeStatueList.size(); i++) {
                if (status == DataUtils.geParseNumber(nodeStatueList.get(i).getId())) {
                    projectStatusView.setDefaultCheck(i);
                    projectStatusFilter.setTxtName(nodeStatueList.get(i).getName());
                }
            }
        }
    }

    /**
     * Uses the default EventBus thread mode, so this runs on the thread that posted the event. Any
     * OnTicketEvent reloads the child's first page.
     */
    @Subscribe
    public void refreshListView(OnTicketEvent event) {
        if (fragment != null) {
            fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * Returns false when it closed at least one open panel, meaning the back press was used here.
     * It returns true when no panel was shown, so the host can go on with its own back handling.
     */
    public boolean onBackPressed() {
        boolean retValue = true;
        if (projectPlanFilter != null && projectPlanView.isShown()) {
            projectPlanFilter.close();
            retValue = false;
        }
        if (projectStatusFilter != null && projectStatusView.isShown()) {
            projectStatusFilter.close();
            retValue = false;
        }
        return retValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing fragment leave the delayed reload, and any late call to
        // refreshListView, with a null child, which both skip.
        EventBus.getDefault().unregister(this);
        fragment = null;
        nodePlanItems = null;
        nodeStatueList = null;
        nodeStatueListClueConfig = null;
        nodePlanItemsClueConfig = null;
    }
}
