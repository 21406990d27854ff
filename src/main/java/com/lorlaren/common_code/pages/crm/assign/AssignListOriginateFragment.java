/*
 * Shows a pull-to-refresh list of assignment orders filtered by one order state, and sends taps on
 * each row to the detail, transfer, collaborator, close or recall actions. Before every load the
 * fragment writes the filter into the view model's shared params: "view" as "1" and "state" from
 * order_status. The view model then fills its LiveData, and the observers here push those values
 * into the adapter, the empty view and the refresh layout. A confirmed recall sends one cancel
 * request and, on success, reloads from the first page with the same filter.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AssignListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.params.AssRecallParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentOriginateAssignListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.crm.adapter.AssignListOriginateAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 派单列表页面（按订单状态筛选）
 */
public class AssignListOriginateFragment extends AppBaseFragmentX<FragmentOriginateAssignListBinding, AssignListOriginateViewModel> {
    /**
     * Set in initView and then read by the click listeners, the LiveData observers and recall.
     */
    private AssignListOriginateAdapter assignListAdapter;
    /**
     * Sent as the "state" request parameter on every load; it stays 0 until setOrder_status
     * changes it.
     */
    private int order_status = 0;//状态
    public AnalyEventMap eventData = new AnalyEventMap();
    private User user;
    /**
     * Empty view of the adapter; the observers and the recall response switch it between empty,
     * network-error and API-error content.
     */
    private EmptyView emptyView;

    /**
     * Reloads from page 1 with the current filter. When the view model is not attached yet,
     * nothing is requested and the call has no effect.
     */
    public void refreshData() {
        if (viewModel != null) {
            // Both filter params are written again before each load because params is one shared
            // map that also carries page and pageSize between calls.
            viewModel.params.put("view", "1");
            viewModel.params.put("state",  order_status + "");
            viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_originate_assign_list;
    }

    @Override
    protected void initView(View view) {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A TOP pull reloads page 1 and a BOTTOM pull asks for the next page; which directions the
        // layout allows is set by directionLiveData.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.params.put("view", "1");
                viewModel.params.put("state",  order_status + "");
                viewModel.getClientListData(direction);
            }
        });

        //自动刷新
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Because this first load waits 500 ms, a setOrder_status call made within that
                // time still reaches the first request.
                viewModel.params.put("view", "1");
                viewModel.params.put("state",  order_status + "");
                viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        assignListAdapter = new AssignListOriginateAdapter(mContext);
        binding.recyclerView.setAdapter(assignListAdapter);
        emptyView = new EmptyView(mContext);
        assignListAdapter.setEmptyView(emptyView);
        assignListAdapter.setHeaderAndEmpty(true);
        assignListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean supplies the customer id and assignment id, both passed on
                // as strings.
                AssignListBean assignListBean = assignListAdapter.getItem(position);
                if (assignListBean.getState() == 5) {
                    //状态为5时不进入详情
                    return;
                }
                AssignDetailActivity.startActivity(mContext, assignListBean.getCustomer_id() + "", assignListBean.getId() + "");
            }
        });
        assignListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child view id picks the action; ids not listed here are ignored.
                int viewId = view.getId();
                if (viewId == R.id.ll_assign_collaborator) {
                    //选择协作人
                    AssignListBean assignListBean = assignListAdapter.getData().get(position);
                    // Collaborator selection is keyed by the row's csr_customer_id, not
                    // customer_id, together with the assignment id.
                    SelectStaffJumpUtil.serviceStaffJump(getActivity(), "assign_collaborator", assignListBean.getCsr_customer_id() + "", assignListBean.getId() + "");
                } else if (viewId == R.id.ll_transfer) {
                    //转移
                    AssignListBean item = assignListAdapter.getItem(position);
                    // The last argument is false for a plain transfer and true for the
                    // operator-change button below; both calls pass null as the second value.
                    TransferActivity.startActivity(mContext, item.getCustomer_id(), null, item.getId() + "", false);
                } else if (viewId == R.id.rl_operator_change) {
                    AssignListBean item = assignListAdapter.getItem(position);
                    TransferActivity.startActivity(mContext, item.getCustomer_id(), null, item.getId() + "", true);
                } else if (viewId == R.id.ll_assign_collaborator_withtime) {
                    //选择协作人(带计时)
                    AssignListBean assignListBean = assignListAdapter.getData().get(position);
                    // The timed variant opens a separate chooser but with the same two ids as the
                    // plain collaborator action.
                    AssignChoosePersonActivity.startActivity(mContext, assignListBean.getCsr_customer_id() + "", assignListBean.getId() + "");
                } else if (viewId == R.id.ll_close) {
                    //关闭
                    AssignListBean assignListBean = assignListAdapter.getItem(position);
                    // customer_id is passed as it is, while the assignment id is turned into a
                    // string.
                    TransferCloseActivity.startActivity(mContext, assignListBean.getCustomer_id(), assignListBean.getId() + "");
                } else if (viewId == R.id.rl_recall) {
                    //撤回
                    recall(position);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Maps view-model events onto the refresh spinner and the empty view; actions not listed
        // are ignored.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://加载中
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://加载完成
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA://空数据
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // NET_ERROR and API_ERROR leave the spinner as it is and only change the empty
                    // view's content.
                    case ViewActionEvent.NET_ERROR://网络错误
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR://接口错误
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        // After each successful page the view model sets TOP when every item is loaded and BOTH
        // otherwise, which turns pull-up loading off or on.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.userMapLiveData.observe(this, new Observer<Map<String, DynamicUser>>() {
            @Override
            public void onChanged(Map<String, DynamicUser> stringDynamicUserMap) {
                // Gives the adapter the user lookup for the logged-in company's bus id, replacing
                // any earlier map.
                assignListAdapter.setUserMap(stringDynamicUserMap);
            }
        });

        viewModel.listData.observe(this, new Observer<List<AssignListBean>>() {
            @Override
            public void onChanged(List<AssignListBean> assignListBeans) {
                // Replaces the whole adapter list; after a pull-up load this is the full combined
                // list, not just the new page.
                assignListAdapter.setNewData(assignListBeans);
            }
        });

        viewModel.hasPermissionLiveDate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value is forwarded, so a later false leaves the adapter's earlier
                // setting as it was.
                if (aBoolean) {
                    assignListAdapter.setHasPermission(aBoolean);
                }
            }
        });
    }

    /**
     * Only stores the filter for later loads and does not reload; call refreshData afterwards when
     * the list is already shown.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    @Override
    public String getPageId() {
        return "page_crm_manager";
    }

    private void recall(int position) {
        // The id is read before the dialog opens, so the request targets the row that was tapped
        // even if the list reloads while the dialog is shown.
        final int assignId = assignListAdapter.getItem(position).getId();
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        // The left button confirms the recall; the right one closes the dialog without sending a
        // request.
        builder.setContent(getResources().getString(R.string.confirm_assign_recall))
                .setLeftBtnStr("撤回")
                .setRightBtnStr("不撤回")
                .showAlertDialog((Activity) mContext, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        //撤回
                        ArrayList<Integer> assignIds = new ArrayList<>();
                        // The cancel parameter takes a list of ids, so the single id is wrapped in
                        // a one-item list.
                        assignIds.add(assignId);
                        GeneralServiceBiz.getInstance(mContext.getApplicationContext())
                                .crmCancleOrder(new AssRecallParam(assignIds), new rx.Observer<BaseResponse>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A network failure only shows a toast; the list and the
                                        // empty view are left unchanged.
                                        ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                                    }

                                    @Override
                                    public void onNext(BaseResponse result) {
                                        // Success reloads page 1 with the current filter. A
                                        // relogin code shows the server message and forces the
                                        // login screen, and any other code shows the description
                                        // in the empty view.
                                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                            ToastView.showAutoDismiss(mContext.getApplicationContext(), "撤回成功");
                                            viewModel.params.put("view", "1");
                                            viewModel.params.put("state",  order_status + "");
                                            viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
                                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                            ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                                            LoginActivity.startActivityForceExit(mContext.getApplicationContext());
                                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                            emptyView.setApiErrorView(result.getDescription());
                                        } else {
                                            emptyView.setApiErrorView(result.getDescription());
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        //不撤回
                    }
                });
    }
}
