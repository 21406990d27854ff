/*
 * Shows a paged, searchable list of people for an approval step and lets the user pick up to a
 * given number of them. The caller passes the process and task ids, a JSON list of people already
 * chosen, a slot index and the cap as intent extras. initParams copies these into the view model's
 * request params and selection list, and the first load runs after a short delay. Taps flip a
 * bean's selected flag in the adapter data and add it to or remove it from
 * viewModel.selectedUserList. Confirm posts the selection with the slot index on the default
 * EventBus and closes the screen, while the view model's LiveData drive the spinner, the empty
 * view and the list contents.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ApprovalSelectAuditMenEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApprovalSelectAuditMenListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.adapter.ApprovalSelectAuditMenListAdapter;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalSelectAuditMenListViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApprovalSelectAuditMenListActivity extends AppBaseVMActivity<ActivityApprovalSelectAuditMenListBinding, ApprovalSelectAuditMenListViewModel> {

    private EmptyView emptyView;
    /**
     * clickIndex is sent back unchanged in the confirm event, so the receiver can tell which slot
     * was filled. It is -1 when the extra is absent. maxNum caps how many people can be selected
     * and defaults to 0, which refuses every new selection.
     */
    private int clickIndex, maxNum;

    /**
     * The current selection travels as a JSON string under userInfoList. FLAG_ACTIVITY_NEW_TASK
     * allows the call from a context that is not an Activity.
     */
    public static void startActivity(Context context, String processId, String taskId, String userInfoBeanStr, int index, int maxNum) {
        Intent intent = new Intent(context, ApprovalSelectAuditMenListActivity.class);
        intent.putExtra("processId", processId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("userInfoList", userInfoBeanStr);
        intent.putExtra("index", index);
        intent.putExtra("maxNum", maxNum);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_select_audit_men_list;
    }

    @Override
    protected void initView() {
        initParams();
        initHead();
        initSearchBar();
        initRefreshView();
        initList();
        // The first load and the keyboard hide wait 500 ms after the views are set up. TOP is the
        // direction passed for every reload on this screen.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getApprovalSiteUserList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        }, 500L);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every bean in the selection list is sent back as selected, also those passed in
                // (which carry no selected flag) and those not in the current results, copied into
                // fresh objects with null strings turned into "" and a null dept_ids into an empty
                // list, so receivers never see null fields. An empty selection still posts an
                // event with an empty list.
                List<ApprovalItemMenBean> list = viewModel.selectedUserList != null ? viewModel.selectedUserList : new ArrayList<>();
                List<ApprovalItemMenBean> approvalItemMenBeans = new ArrayList<>();
                for (ApprovalItemMenBean bean : list) {
                    ApprovalItemMenBean menBean = new ApprovalItemMenBean();
                    menBean.setAvatar_url(bean.getAvatar_url() != null ? bean.getAvatar_url() : "");
                    menBean.setUser_name(bean.getUser_name() != null ? bean.getUser_name() : "");
                    menBean.setSelected(true);
                    menBean.setPosition(bean.getPosition() != null ? bean.getPosition() : "");
                    menBean.setSourceFlag(bean.getSourceFlag());
                    menBean.setUser_id(bean.getUser_id() != null ? bean.getUser_id() : "");
                    menBean.setBus_id(bean.getBus_id() != null ? bean.getBus_id() : "");
                    menBean.setDept_ids(bean.getDept_ids() != null ? bean.getDept_ids() : new ArrayList<>());
                    menBean.setBus_user_id(bean.getBus_user_id() != null ? bean.getBus_user_id() : "");
                    menBean.setBus_user_uid(bean.getBus_user_uid() != null ? bean.getBus_user_uid() : "");
                    approvalItemMenBeans.add(menBean);
                }
                EventBus.getDefault().post(new ApprovalSelectAuditMenEvent(approvalItemMenBeans, clickIndex));
                finish();
            }
        });
    }

    /**
     * Only non-empty processId and taskId values go into the request params, so a missing extra
     * leaves the key out instead of sending an empty value. A non-empty userInfoList replaces
     * viewModel.selectedUserList with the parsed beans; otherwise the view model's own list is
     * kept. pageSize is set to 24 even when there is no intent.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("processId"))) {
                String processId = intent.getStringExtra("processId");
                viewModel.listParams.put("processId", processId);
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("taskId"))) {
                String taskId = intent.getStringExtra("taskId");
                viewModel.listParams.put("taskId", taskId);
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("userInfoList"))) {
                List<ApprovalItemMenBean> userList = JsonConverter.parseListFromJsonString(intent.getStringExtra("userInfoList"), ApprovalItemMenBean.class);
                viewModel.selectedUserList = userList;
            }
            clickIndex = intent.getIntExtra("index", -1);
            maxNum = intent.getIntExtra("maxNum", 0);
        }
        viewModel.listParams.put("pageSize", "24");
    }

    private void initHead() {
        binding.headView.setTitle("选择人员");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The search icon swaps the header for the search bar, and the cancel listener below swaps
        // them back.
        binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                binding.headView.setVisibility(View.GONE);
                binding.llSearchBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initSearchBar() {
        binding.sbvSearchview.setSearchHint("搜索");
        EditText etSelectProject = binding.sbvSearchview.getEtSelectProject();
        binding.sbvSearchview.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // Sends the text as typed, without trimming, unlike the text watcher and the
                // editor action check, which both trim.
                viewModel.listParams.put("name", etSelectProject.getText().toString());
                viewModel.getApprovalSiteUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        binding.sbvSearchview.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                binding.headView.setVisibility(View.VISIBLE);
                binding.llSearchBar.setVisibility(View.GONE);
                // setText("") fires the text watcher below, which already drops name and reloads.
                // The remove and reload that follow send the same request once more.
                etSelectProject.setText("");
                InputMethodUtils.hide(mContext);
                viewModel.listParams.remove("name");
                viewModel.getApprovalSiteUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = etSelectProject.getText().toString().trim();
                // 3 is EditorInfo.IME_ACTION_SEARCH. A keyword that is blank after trimming shows
                // a toast and returns true, which consumes the action. Otherwise the search runs
                // and the method returns false, so the editor's default handling still runs; it
                // also returns false for any other action.
                if (actionId == 3) {
                    if (TextUtils.isEmpty(keyword)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(mContext);
                    viewModel.listParams.put("name", etSelectProject.getText().toString());
                    viewModel.getApprovalSiteUserList(SwipyRefreshLayoutDirection.TOP);
                }
                return false;
            }
        });
        binding.sbvSearchview.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.listParams.remove("name");
                viewModel.getApprovalSiteUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Every edit reloads the list, so typing searches live.
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness test uses the untrimmed text. For example, "  " is not empty, so
                // name is put as "" after the trim instead of being removed.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.listParams.remove("name");
                } else {
                    viewModel.listParams.put("name", etSelectProject.getText().toString().trim());
                }
                viewModel.getApprovalSiteUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * The adapter starts without data and is filled by userListData. The EmptyView is kept in a
     * field so the observers can switch its state.
     */
    private void initList() {
        ApprovalSelectAuditMenListAdapter adapter = new ApprovalSelectAuditMenListAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApprovalItemMenBean menItem = (ApprovalItemMenBean) adapter.getData().get(position);
                // A selected bean with sourceFlag 0 cannot be deselected here; tapping it only
                // redraws the list. Any other selected bean is unflagged and dropped from the
                // selection list by bus_user_id.
                if (menItem.isSelected()) {
                    if (menItem.getSourceFlag() != 0) {
                        menItem.setSelected(false);
                        removeFromSelectedList(menItem);
                    }
                } else {
                    // The cap is checked first. Selecting then marks the adapter's own bean with
                    // sourceFlag 1, which lets a later tap deselect it, and adds that same object
                    // to the selection list.
                    if (notEnoughNum(viewModel.selectedUserList)) {
                        menItem.setSelected(true);
                        menItem.setSourceFlag(1);
                        viewModel.selectedUserList.add(menItem);
                    }
                }
                // Redraws every row to show the changed flag.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Counts only entries whose selected flag is set, not the size of the list, and returns true
     * while that count is below maxNum; otherwise it shows a toast and returns false. Example:
     * with maxNum 3 and two flagged entries, 2 < 3, so a third person can be added. The next tap
     * counts 3 and is refused.
     */
    private boolean notEnoughNum(List<ApprovalItemMenBean> selectedNum) {
        int num = 0;
        for (ApprovalItemMenBean bean : selectedNum) {
            if (bean.isSelected()) {
                num++;
            }
        }
        if (num < maxNum) {
            return true;
        } else {
            ToastView.showAutoDismiss(mContext, "超过可选人员最大数量");
            return false;
        }
    }

    /**
     * Removes only the first entry with the same bus_user_id. Matching by id instead of by object
     * lets it drop an entry that is a different object from the tapped bean, such as one parsed
     * from the launch JSON. An empty list or no match leaves the list unchanged.
     */
    private void removeFromSelectedList(ApprovalItemMenBean menItem) {
        if (viewModel.selectedUserList == null || viewModel.selectedUserList.size() <= 0) {
            return;
        }
        int deleIndex = -1;
        for (int i = 0; i < viewModel.selectedUserList.size(); i++) {
            if (menItem.getBus_user_id().equals(viewModel.selectedUserList.get(i).getBus_user_id())) {
                deleIndex = i;
                break;
            }
        }
        if (deleIndex != -1) {
            viewModel.selectedUserList.remove(deleIndex);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        // 开始加载
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        // 加载结束
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // 网络错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    // API_ERROR only changes the empty view and leaves the spinner as it is.
                    case ViewActionEvent.API_ERROR:
                        // 接口错误
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // 列表没有数据
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies the swipe direction published by the view model to the refresh layout.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.userListData.observe(this, new Observer<List<ApprovalItemMenBean>>() {
            @Override
            public void onChanged(List<ApprovalItemMenBean> itemMenBeanList) {
                ((ApprovalSelectAuditMenListAdapter) binding.rvList.getAdapter()).setNewData(itemMenBeanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
