/*
 * Shows a paged, pull-to-refresh list of site cameras that can be filtered by online status and by
 * whether each camera is linked to a site, loading the data through GeneralServiceBiz. One shared
 * RequestParams object holds the page number and both filter values between fetchData calls, so a
 * bottom pull simply moves on to the next page. A page-permission lookup decides which actions
 * appear in each row's bottom menu and whether the add buttons show. Every action (link, unlink,
 * rename, delete) calls the service and then reloads page 1. EventBus events either trigger a
 * reload or finish a pending "link to site" action.
 */
package com.lorlaren.common_code.pages.monitor;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.StringUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.Monitor;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.OnMonitorEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SelectPlanApplyActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SiteMonitorListFragment extends AppBaseFragment {

    /**
     * Dropdown filter headers; each one opens the single-select content view below it (status and
     * link filters).
     */
    private FilterView projectStatusFilter;
    private FilterView projectPlanFilter;
    private FilterContentViewSingleSelect projectStatusView;
    private FilterContentViewSingleSelect projectPlanView;
    /**
     * Option lists taken from the two ClueConfigs built in initParams; onDestroy clears them to
     * null.
     */
    private List<Item> nodePlanItems;
    private List<Item> nodeStatueList;
    private ClueConfig nodePlanItemsClueConfig;
    private ClueConfig nodeStatueListClueConfig;
    private TextView tvTotal;
    private View listHeaderView;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private EmptyView emptyView;
    private WJBlueButton wjbbAddBtn;
    private SiteMonitorAdapter projectPlanAdapter;
    /**
     * Shared query for fetchData; its "page" entry survives between calls, so a load-more pull
     * reads the last page stored and adds one.
     */
    private RequestParams params;
    /**
     * Online filter sent as is_online: 0 all, 1 online, 2 offline, parsed from the chosen Item id.
     */
    private int status =0;
    /**
     * Link filter sent as is_relation: 0 all, 1 linked, 2 not linked, parsed from the chosen Item
     * id.
     */
    private int type =0;
    /**
     * Id of the camera waiting for a site choice after "关联工地"; 0 means nothing is pending, and
     * eventSelectSite only acts when it is above 0.
     */
    private int tempItemId = 0;
    private MyDialog myDialog;
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * Menu labels for the row dialog. initButton clears and refills this same list object instead
     * of replacing it, and showListDialog looks up clicked positions in it.
     */
    private List<String> dialogContents = new ArrayList<>();
    View tvFloatAddBtn;
    private String site_id;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_frame_head_filter_btn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; without it the refresh and
        // site-selection events would never reach this fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * Item ids are numeric strings that DataUtils.geParseNumber later turns into the status and
     * type ints; in both lists id "0" is the "all" option and matches the fields' starting value
     * of 0.
     */
    private void initParams() {
        params = new RequestParams();
        nodeStatueListClueConfig = new ClueConfig();
        List<Item> status = new ArrayList<>();
        status.add(new Item("0", "所有状态"));
        status.add(new Item("1", "在线"));
        status.add(new Item("2", "离线"));
        nodeStatueListClueConfig.setItems(status);

        nodePlanItemsClueConfig = new ClueConfig();
        List<Item> plan = new ArrayList<>();
        plan.add(new Item("0", "全部设备"));
        plan.add(new Item("1", "已关联"));
        plan.add(new Item("2", "未关联"));
        nodePlanItemsClueConfig.setItems(plan);

    }

    /**
     * Inside BaseMainActivity the head only gets a left title. In any other host it gets a centred
     * title and a back arrow that finishes the host activity.
     */
    private void initHeadView(View v) {
        HeadView headView = (HeadView) v.findViewById(R.id.head_view);
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("工地摄像头");
        } else {
            headView.setTitle("工地摄像头");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * initParams must run first: the filter setup reads the ClueConfigs it builds, and fetchData
     * needs the params object it creates.
     */
    @Override
    protected void initView(View v) {
        initParams();
        initHeadView(v);

        wjbbAddBtn = (WJBlueButton) v.findViewById(R.id.wjbb_add_btn);
        wjbbAddBtn.setText("添加摄像头");
        wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddMonitorActivity.startActivity(mContext);
            }
        });
        v.findViewById(R.id.layout_header);
        projectStatusFilter = (FilterView) v.findViewById(R.id.project_status_filter);
        projectPlanFilter = (FilterView) v.findViewById(R.id.project_plan_filter);

        // Dropdown height is the screen height minus 120dp. For example, if 120dp comes to 360px,
        // a 1920px screen gives 1560px.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 120);
        projectStatusFilter.setExpandedViewHeight(height);
        projectPlanFilter.setExpandedViewHeight(height);

// 活动/项目 状态筛选view
        projectStatusView = new FilterContentViewSingleSelect(mContext);
        projectPlanView= new FilterContentViewSingleSelect(mContext);
        projectStatusFilter.setSelected(true);
        projectPlanFilter.setSelected(true);

        // 活动/项目 状态筛选监听
        projectStatusView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void confirm(List<Item> items) {
                // Only the first selected item counts. An empty or null selection resets status to
                // 0 (all) and writes a fallback label.
                if (items != null && items.size() > 0) {
                    projectStatusFilter.setTxtName(items.get(0).getName());
                    // For example, choosing "在线" (id "1") makes status 1, so the next request
                    // sends is_online=1.
                    status = DataUtils.geParseNumber(items.get(0).getId());
                } else {
                    projectStatusFilter.setTxtName("未完成");
                    status = 0;
                }
                projectStatusFilter.close();
                // A TOP fetch resets the page to 1, so a filter change always reloads from the
                // first page.
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });

        projectPlanView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> items) {
            }

            @Override
            public void confirm(List<Item> items) {

                // Same handling as the status filter: the first item sets type, and an empty
                // selection falls back to 0 with the "全部设备" label.
                if (items != null && items.size() > 0) {
                    projectPlanFilter.setTxtName(items.get(0).getName());
                    type = DataUtils.geParseNumber(items.get(0).getId());
                } else {
                    projectPlanFilter.setTxtName("全部设备");
                    type = 0;
                }
                projectPlanFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });

        projectStatusFilter.setExpandedView(projectStatusView);
        projectPlanFilter.setExpandedView(projectPlanView);

        tvFloatAddBtn = v.findViewById(R.id.tv_float_add_btn);
        tvFloatAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddMonitorActivity.startActivity(mContext);
            }
        });
        // The filter lists get their data before the recycler view is built, and initRecyclerView
        // schedules the first fetch.
        initStatueFilterView();
        initPlanFilterView();
        initRecyclerView(v);
    }

    private void initRecyclerView(View v) {

        // The header view is only inflated here; fetchData attaches or removes it depending on the
        // total that comes back.
        initListHeaderView();

        FrameLayout container = (FrameLayout) v.findViewById(R.id.container);
        ConstraintLayout contentView = (ConstraintLayout) ConstraintLayout
                .inflate(mContext, R.layout.layout_refresh_recycler_view_no_head, null);
        container.addView(contentView);

        mSwipyRefreshLayout = (SwipyRefreshLayout) contentView.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection refreshLayoutDirection) {
                // Each pull in either direction closes the analytics page under getPageId, then
                // loads data and asks for permissions again.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(),eventData);
                fetchData(refreshLayoutDirection);
                // Permissions are looked up again on every pull, so changes on the server reach
                // the menu and add buttons without reopening the page.
                initButton();
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setBackgroundResource(R.color.color_F4F4F4);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        projectPlanAdapter = new SiteMonitorAdapter();
        recyclerView.setAdapter(projectPlanAdapter);
        emptyView = new EmptyView(mContext);
        projectPlanAdapter.setEmptyView(emptyView);

        projectPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly, and the camera id is
                // passed on to the detail page.
                List<Monitor> data = projectPlanAdapter.getData();
                Monitor monitor = data.get(position);
                MonitorDetailActivity.startActivity(mContext,monitor.getId());
            }
        });

        // The dialog is created before the child-click listener can call showListDialog, and it is
        // given the shared dialogContents list.
        initDialog();
        projectPlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the "more" area of a row opens the action menu; clicks on other child views
                // are ignored.
                if (id == R.id.ll_site_camera_more) {
                    List<Monitor> data = projectPlanAdapter.getData();
                    Monitor monitor = data.get(position);
                    showListDialog(monitor);
                }
            }
        });

        View footerView = LayoutInflater.from(mContext).inflate(R.layout.view_space_top, null);
        projectPlanAdapter.setFooterView(footerView);
        // Posted to the refresh layout, so the first load and the permission lookup run on the UI
        // thread 400 ms later, after initView has returned.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
                initButton();
            }
        }, 400);
    }
    /**
     * Turns the permission identifiers into menu labels. The dialog order is fixed as link,
     * unlink, rename, delete, with cancel last, whatever order the server sends. For example, if
     * the server returns delete and then update, the menu becomes 更改名称, 删除设备, 取消. The add
     * permission sets no label; it only controls button visibility.
     */
    private void initButton() {
        new PagePermButton(mContext, "app_page_project_camera", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // This callback runs after every refresh, so the list is cleared first; otherwise
                // the labels would pile up as duplicates.
                dialogContents.clear();
                List<String> buttons = new ArrayList<String>();
                boolean addFlag = false;

                for (PageButtonBean.ButtonListBean button: buttonList){
                    String identifier = button.getIdentifier();
                    switch (identifier){
                        case "app_btn_project_update_camera" :
                            buttons.add("更改名称");
                            break;
                        case "app_btn_project_add_camera" :
                            addFlag = true;
                            break;
                        case "app_btn_project_relation_camera" :
                            buttons.add("关联工地");
                            break;
                        case "app_btn_project_delete_camera" :
                            buttons.add("删除设备");
                            break;
                        case "app_btn_project_unrelation_camera" :
                            buttons.add("解绑工地");
                            break;
                            default:
                                break;
                    }
                }
                if(buttons.contains("关联工地")){
                    dialogContents.add("关联工地");
                }
                if(buttons.contains("解绑工地")){
                    dialogContents.add("解绑工地");
                }
                if(buttons.contains("更改名称")){
                    dialogContents.add("更改名称");
                }
                if(buttons.contains("删除设备")){
                    dialogContents.add("删除设备");
                }
                // Cancel is always added last. showListDialog relies on this: a size of 1 means
                // only cancel is there, and the last index means dismiss.
                dialogContents.add("取消");

                // With add permission only the floating button is made visible and wjbbAddBtn is
                // left as it was; without it, both add buttons are hidden.
                if(addFlag){
                    tvFloatAddBtn.setVisibility(View.VISIBLE);
                }else {
                    wjbbAddBtn.setVisibility(View.GONE);
                    tvFloatAddBtn.setVisibility(View.GONE);
                }
                // The row "more" menu is shown only when at least one action label was granted;
                // cancel alone does not count.
                if(projectPlanAdapter != null){
                    if(buttons.size() > 0){
                        projectPlanAdapter.setMenuShow(true);
                    }else{
                        projectPlanAdapter.setMenuShow(false);
                    }
                }

            }

            @Override
            public void buttonFailed(String msg) {
                // On failure the row menu is hidden, but dialogContents keeps whatever the last
                // successful lookup put in it.
                if(projectPlanAdapter != null){
                    projectPlanAdapter.setMenuShow(false);
                }
            }
        });
    }

    /**
     * The sort control is hidden, so this header only shows the total count text.
     */
    private void initListHeaderView() {
        listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_list, null);
        tvTotal = (TextView) listHeaderView.findViewById(R.id.tv_total);
        TextView tvSort = (TextView) listHeaderView.findViewById(R.id.tv_sort);
        tvSort.setVisibility(View.GONE);
    }

    private void initDialog() {
        dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(dialogContents);
    }


    /**
     * Returns early when only cancel is in the list. The listener is replaced on every call so it
     * captures this row's monitor. It switches on label text rather than position, so the fixed
     * order in initButton can change without breaking the mapping.
     */
    private void showListDialog(Monitor monitor) {
        if(dialogContents.size() <= 1){
            return;
        }
        if(dialogBottomList != null){
            dialogBottomList.setOnSelectItemListener( new WJDialogFragmentBottomList.OnSelectItemListener() {
                @Override
                public void onClick(final int position) {
                    switch (dialogContents.get(position)){
                        case "关联工地":
                            dismissDialog();
                            // Linking happens in two steps: this opens the site picker, and
                            // eventSelectSite later links tempItemId to the chosen site when the
                            // SiteSelectEvent arrives.
                            SelectPlanApplyActivity.startActivity(mContext, Constants.MONITOR_PAGE_TYPE);
                            tempItemId = monitor.getId();
                            break;
                        case "解绑工地":
                            // The monitor's item_id is passed on as project_id for the unlink
                            // request, after a confirmation dialog.
                            unBindProject(monitor.getId(),monitor.getItem_id());
                            dismissDialog();
                            break;
                        case "更改名称":
                            showNickNameDialog(monitor.getId(),monitor.getDevice_name());
                            dismissDialog();
                            break;
                        case "删除设备":
                            deleteMonitor(monitor.getId(),monitor.getDevice_name());
                            dismissDialog();
                            break;
                            default:
                                break;
                    }
                    // Cancel falls into the default branch, and this last-index check is what
                    // closes the dialog for it; the other labels have already dismissed it.
                    if(position == dialogContents.size() -1)
                        dismissDialog();
                }
                });
            dialogBottomList.show(getActivity().getSupportFragmentManager(), "dialog");

        }
    }
    private void dismissDialog() {
        if(dialogBottomList != null){
            dialogBottomList.dismiss();
        }
    }

    /**
     * Pre-fills the current name when there is one. A confirm with empty text only closes the
     * dialog and sends no update.
     */
    private void showNickNameDialog(final int id,final String device_name) {
        myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改设备名称");
        myDialog.setHintMessage("请输入设备名");
        if(!TextUtils.isEmpty(device_name))
            myDialog.setMessage(device_name);
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (!StringUtils.isEmpty(myDialog.getEditTextString())) {
                    putProjectCameraUpdate(id,myDialog.getEditTextString());
                }
                myDialog.dismiss();

            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });

        myDialog.show();
    }

    /**
     * A TOP direction resets page to "1" and shows the spinner; any other direction adds one to
     * the stored page, so it depends on an earlier TOP call having set "page". For example, TOP
     * stores 1, then two load-more pulls request pages 2 and 3. Both filter values are sent again
     * on every call.
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int pageIndex = Integer.parseInt(params.get("page")) + 1;
            params.put("page", String.valueOf(pageIndex));
        }

        params.put("is_online", String.valueOf(status));
        params.put("is_relation", String.valueOf(type));
        GeneralServiceBiz.getInstance(mContext).getProjectCameraList(params, new Observer<BaseResponse<BaseListResponseData<Monitor>>>() {
            // Observer-local state: format starts as "共0个" and is replaced only when the total is
            // positive.
            private SpannableString spannableString;
            private String format = "共0个";
            private ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.wj_color_text_middle));
            @Override
            public void onCompleted() {
                // The spinner is stopped here on success and in onError on failure.
                mSwipyRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onError(Throwable e) {

                mSwipyRefreshLayout.setRefreshing(false);
                // A failed request clears the list and shows the generic empty view, whichever
                // page was being loaded.
                projectPlanAdapter.setNewData(new ArrayList<Monitor>());
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                emptyView.setEmptyViewSubTitle("暂无相关内容");
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Monitor>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (baseResponse.getData() != null) {
                        int totalCount = baseResponse.getData().getTotal();
                        // String.valueOf of an int is never empty, so only totalCount > 0 decides
                        // whether the header is shown or removed.
                        if(!TextUtils.isEmpty(String.valueOf(totalCount)) && totalCount > 0){
                            format = String.format(mContext.getString(R.string.total_count), totalCount);

                            spannableString = new SpannableString(format);
                            // The span colours everything between the first and last characters.
                            // If the formatted text is 共12个 (length 4), indexes 1 to 2 are
                            // coloured, which is the number 12.
                            spannableString.setSpan(colorSpan, 1, format.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvTotal.setText(spannableString);
                            projectPlanAdapter.setHeaderView(listHeaderView);
                        }else{
                            projectPlanAdapter.removeHeaderView(listHeaderView);
                        }

                        List<Monitor> data = baseResponse.getData().getList();
                        // A TOP fetch replaces the list; a load-more fetch appends the new page.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            projectPlanAdapter.setNewData(data);
                        } else {
                            projectPlanAdapter.addData(data);
                            projectPlanAdapter.loadMoreComplete();
                        }

                        // Load-more stays enabled until the rows held equal the server total. For
                        // example, with a total of 25 and 10 rows per page, 10 and 20 rows keep
                        // BOTH, and 25 rows switches to TOP only.
                        if (projectPlanAdapter.getData().size() == totalCount) {
                            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }

                        // An empty result only sets the empty view's image and text; the adapter
                        // shows the empty view itself.
                        if (projectPlanAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关内容");
                        }
                    } else {
                        projectPlanAdapter.setNewData(new ArrayList<Monitor>());
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                }
            }

        });
    }

    /**
     * Links camera id to project_id. It is called only from eventSelectSite, and on success it
     * reloads page 1 so the row's link state updates.
     */
    private void fetchProjectRelationCamera(int id,String project_id) {
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        params.put("project_id", project_id);
        GeneralServiceBiz.getInstance(mContext).fetchProjectRelationCamera(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Unlinks the camera from the project behind a loading dialog; on success it reloads page 1
     * and otherwise shows the server message.
     */
    private void fetchProjectUnrelationCamera(int id,String project_id) {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        params.put("project_id", project_id);
        GeneralServiceBiz.getInstance(mContext).fetchProjectUnrelationCamera(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 修改设备名称
     */
    private void putProjectCameraUpdate(int id , String name ){
        // The loading dialog shown here is closed in onCompleted or onError, so it is dismissed on
        // both the success and the failure path.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        params.put("device_name", name);
        GeneralServiceBiz.getInstance(mContext).putProjectCameraUpdate(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });

    }
    /**
     * The confirmation uses the right button for the action: only "解绑" sends the unlink request,
     * and the left button does nothing.
     */
    private void unBindProject(final int id,final String item_id) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认解绑工地吗？")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnStr("解绑")
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        fetchProjectUnrelationCamera(id,item_id);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });

    }
    /**
     * The device name is quoted in the confirmation text; only the right "删除" button goes on to
     * putProjectCameraDelete.
     */
    private void deleteMonitor(final int id,String deviceName) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认删除“"+deviceName+"”吗？")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnStr("删除")
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        putProjectCameraDelete(id);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });

    }

    /**
     * Deletes by camera id alone. On success it reloads page 1, so the removed row disappears and
     * the total is recalculated.
     */
    private void putProjectCameraDelete(int id) {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        GeneralServiceBiz.getInstance(mContext).putProjectCameraDelete(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });

    }

    /**
     * Uses EventBus's default delivery on the posting thread, and reloads from page 1 whenever an
     * OnMonitorEvent is posted.
     */
    @Subscribe
    public void refreshListView(OnMonitorEvent onMonitorEvent) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Delivered on the main thread. The site id is always stored, but a link request is sent only
     * when a camera is waiting in tempItemId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent e) {
        if (e != null) {
            site_id = e.getSiteBean().getId()+"";
            if(tempItemId > 0){
                fetchProjectRelationCamera(tempItemId,site_id);
                // Only once: a site picked later (on a camera's own page) is not this camera's.
                tempItemId = 0;
            }
        }
    }


    /**
     * Marks the item with id 0 ("全部设备") as checked, directly on the items, before handing them to
     * the view.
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
     * The default check comes from the current status instead: with status 0 it selects index 0,
     * "所有状态", and also sets the filter label to that name.
     */
    private void initStatueFilterView() {
        if (nodeStatueListClueConfig != null)
            nodeStatueList = nodeStatueListClueConfig.getItems();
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
     * Closes whichever dropdown is showing and returns false if it closed any. It returns true
     * only when neither dropdown was open.
     */
    public boolean onBackPressed() {
        boolean isActivityFinish = true;
        if (projectPlanFilter != null && projectPlanView.isShown()) {
            projectPlanFilter.close();
            isActivityFinish = false;
        }
        if (projectStatusFilter != null && projectStatusView.isShown()) {
            projectStatusFilter.close();
            isActivityFinish = false;
        }
        return isActivityFinish;
    }

    /**
     * Unregisters from EventBus to balance onCreate, then drops the filter lists and configs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        nodePlanItems = null;
        nodeStatueList = null;
        nodeStatueListClueConfig = null;
        nodePlanItemsClueConfig = null;
    }
    /**
     * Page id passed to the analytics onPageEnd call made on each pull-to-refresh.
     */
    @Override
    public String getPageId() {
        return "page_monitor_list";
    }



}
