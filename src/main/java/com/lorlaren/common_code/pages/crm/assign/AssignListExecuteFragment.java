/*
 * Shows a paged, pull-to-refresh list of assign orders and routes row taps and row buttons to
 * other screens. Loading goes through AssignListExecuteViewModel: each request first puts view=2
 * and the current order_status into the view model's shared params, then calls getClientListData.
 * The fragment then only reacts to the LiveData the view model posts back: spinner, swipe
 * direction, user map, rows, permission flag, and error or empty states. setOrder_status has to be
 * called before a load for its state filter to be sent. Recall is the one action handled here
 * directly, through a confirm dialog and a network call that reloads from page 1 on success.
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
import com.lorlaren.common_code.databinding.FragmentExecuteAssignListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.crm.adapter.AssignListExecuteAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 指派单列表
 */
public class AssignListExecuteFragment extends AppBaseFragmentX<FragmentExecuteAssignListBinding, AssignListExecuteViewModel> {
    private EmptyView emptyView;
    private User user;
    private AssignListExecuteAdapter assignListAdapter;
    /**
     * Sent as the state request parameter on every load from this fragment; it stays 0 until
     * setOrder_status changes it.
     */
    private int order_status = 0;
    public AnalyEventMap eventData =  new AnalyEventMap();


    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    /**
     * Reloads from page 1 with the current filters. If the view model does not exist yet, the call
     * is dropped rather than queued.
     */
    public void refreshData(){
        if (viewModel != null) {
            viewModel.params.put("view", "2");
            viewModel.params.put("state", order_status + "");
            viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_execute_assign_list;
    }

    @Override
    protected void initView(View view) {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary); // 刷新指示器
        // A pull at the top reloads page 1 and a pull at the bottom loads the next page; the
        // direction is passed through so the view model chooses which.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.params.put("view", "2");
                viewModel.params.put("state", order_status + "");
                viewModel.getClientListData(direction);
            }
        });
        // The first load runs 500 ms after initView, so the adapter and empty view created below
        // already exist when its results arrive.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.params.put("view", "2");
                viewModel.params.put("state", order_status + "");
                viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        assignListAdapter = new AssignListExecuteAdapter(mContext);
        binding.recyclerView.setAdapter(assignListAdapter);
        emptyView = new EmptyView(mContext);
        // Errors and the empty state are all drawn into this one EmptyView, which the observers
        // below update.
        assignListAdapter.setEmptyView(emptyView);

        // 头部和空布局将可以独立存在（即不依赖数据源存在）
        assignListAdapter.setHeaderAndEmpty(true);

        assignListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is used here, while some child-click paths read getData().get(position)
                // for the same row.
                AssignListBean assignListBean = assignListAdapter.getItem(position);
                // 状态 5 的单不进入详情
                if (assignListBean.getState() == 5) {
                    return;
                }
                // Ids are passed as strings, with the customer id first and the assign id second.
                AssignDetailActivity.startActivity(mContext, "" + assignListBean.getCustomer_id(), "" + assignListBean.getId());
            }
        });

        assignListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Each child view id maps to one action. Transfer and change open the same
                // TransferActivity and differ only in the last flag: false for transfer, true for
                // change.
                int viewId = view.getId();
                if (viewId == R.id.ll_assign_collaborator) {
                    AssignListBean assignListBean = assignListAdapter.getData().get(position);
                    // Both collaborator paths pass csr_customer_id rather than customer_id,
                    // together with the assign id.
                    SelectStaffJumpUtil.serviceStaffJump(getActivity(), "assign_collaborator", "" + assignListBean.getCsr_customer_id(), "" + assignListBean.getId());
                } else if (viewId == R.id.ll_transfer) {
                    // 转单
                    AssignListBean assignListBean = assignListAdapter.getItem(position);
                    TransferActivity.startActivity(mContext, assignListBean.getCustomer_id(), null, assignListBean.getId() + "", false);
                } else if (viewId == R.id.rl_operator_change) {
                    // 改单
                    AssignListBean assignListBean = assignListAdapter.getItem(position);
                    TransferActivity.startActivity(mContext, assignListBean.getCustomer_id(), null, assignListBean.getId() + "", true);
                } else if (viewId == R.id.ll_assign_collaborator_withtime) {
                    // 通知服务经理新单one
                    AssignListBean assignListBean = assignListAdapter.getData().get(position);
                    AssignChoosePersonActivity.startActivity(mContext, "" + assignListBean.getCsr_customer_id(), "" + assignListBean.getId());
                } else if (viewId == R.id.ll_close) {
                    AssignListBean assignListBean = assignListAdapter.getItem(position);
                    TransferCloseActivity.startActivity(mContext, assignListBean.getCustomer_id(), assignListBean.getId() + "");
                } else if (viewId == R.id.rl_recall) {
                    // Recall asks for confirmation and calls the server from this fragment instead
                    // of opening another screen.
                    recall(position);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Turns the view model's UI events into spinner and EmptyView states. EMPTY_DATA also
        // stops the spinner and shows the detail empty image, with the message as its subtitle.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        // The view model posts TOP once all total_num rows are loaded and BOTH otherwise, which
        // switches bottom pull (load more) off or on.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        // The user map reaches the adapter separately from the rows. It can arrive after them, or
        // not at all when the view model finds no map for the company.
        viewModel.userMapLiveData.observe(this, new Observer<Map<String, DynamicUser>>() {
            @Override
            public void onChanged(Map<String, DynamicUser> stringDynamicUserMap) {
                assignListAdapter.setUserMap(stringDynamicUserMap);
            }
        });
        viewModel.listData.observe(this, new Observer<List<AssignListBean>>() {
            @Override
            public void onChanged(List<AssignListBean> assignListBeans) {
                // On load-more the view model passes back the same list it appended to, so
                // setNewData rebinds the whole list.
                assignListAdapter.setNewData(assignListBeans);
            }
        });
        viewModel.hasPermissionLiveDate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 只在有权限时刷新
                if (aBoolean) {
                    // Nothing in this fragment sets the flag back to false, so once true it stays
                    // true for this adapter.
                    assignListAdapter.setHasPermission(aBoolean);
                }
            }
        });
    }

    /**
     * The assign id is read before the dialog opens, so it stays tied to the tapped row even if
     * the list reloads while the dialog is showing.
     */
    private void recall(final int position) {
        final int assignId = assignListAdapter.getItem(position).getId();
        // The left button (撤回) performs the recall; the right button (不撤回) only closes the dialog.
        new AlertDialogUtil.AlertDialogBuilder().setContent(getResources().getString(R.string.confirm_assign_recall)).setLeftBtnStr("撤回").setRightBtnStr("不撤回").showAlertDialog((Activity) mContext, new AlertDialogUtil.OnClickListener() {
            @Override
            public void onLeftButtonClickListener() {
                ArrayList<Integer> task_id_list = new ArrayList<>();
                // The cancel call takes a list of task ids; a single recall sends a one-element
                // list.
                task_id_list.add(assignId);
                GeneralServiceBiz.getInstance(mContext.getApplicationContext()).crmCancleOrder(new AssRecallParam(task_id_list), new rx.Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast; the list and the empty view are
                        // left as they are.
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        // On success the list reloads from page 1 with the same view and state
                        // filters, so it reflects the recall.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), "撤回成功");
                            viewModel.params.put("view", "2");
                            viewModel.params.put("state", order_status + "");
                            viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                            // A relogin code shows the server message and then forces an exit to
                            // the login screen.
                            LoginActivity.startActivityForceExit(mContext.getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            // A no-permission code and any other code both show the server
                            // description in the empty view.
                            emptyView.setApiErrorView(result.getDescription());
                        } else {
                            emptyView.setApiErrorView(result.getDescription());
                        }
                    }
                });
            }

            @Override
            public void onRightButtonClickListener() {
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_crm_manager";
    }
}
