/*
 * Shows the approvers already chosen for one step of an approval flow in a five-column grid, and
 * lets the user remove them or go pick more. The launcher passes the step as a JSON string, which
 * initParams parses into menItemBean. initList then feeds its user list to the adapter and appends
 * a trailing placeholder flagged as an add button while the list is below the step's maximum.
 * Deleting an approver posts an ApprovalDeleteAuditMenEvent carrying the step index and the grid
 * position. Tapping the add button hands the list to the selection screen and closes this one.
 * Approvers picked elsewhere arrive through the EventBus subscriber and are prepended unless
 * already present.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ApprovalDeleteAuditMenEvent;
import com.lorlaren.common_code.callback.ApprovalSelectAuditMenEvent;
import com.lorlaren.common_code.databinding.ActivityApprovalWatchAuditMenListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.adapter.ApprovalWatchAuditMenListAdapter;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalMakeingAuditMenItemBean;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalWatchAuditMenListViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalWatchAuditMenListActivity extends AppBaseVMActivity<ActivityApprovalWatchAuditMenListBinding, ApprovalWatchAuditMenListViewModel> {

    private String processId;
    private String taskId;
    private List<ApprovalItemMenBean> userInfosBeanList;
    private EmptyView emptyView;
    /**
     * Position of this step in the launching screen's list, or -1 when the intent lacks it. It is
     * echoed back in delete events and passed on to the selection screen.
     */
    private int clickIndex;
    /**
     * Limit taken from the intent and forwarded unchanged to the selection screen; the add-button
     * checks on this screen use the bean's own max_user_num instead.
     */
    private int maxNum;
    private ApprovalMakeingAuditMenItemBean menItemBean;

    public static void startActivity(Context mContext, String
            processId, String taskId, String userInfoBeanStr, int clickIndex, int maxNum) {
        Intent intent = new Intent(mContext, ApprovalWatchAuditMenListActivity.class);
        intent.putExtra("processId", processId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("userInfoList", userInfoBeanStr);
        intent.putExtra("index", clickIndex);
        intent.putExtra("maxNum", maxNum);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_watch_audit_men_list;
    }

    @Override
    protected void initView() {
        initParams();
        initHead();
        initList();
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("processId"))) {
                processId = intent.getStringExtra("processId");
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("taskId"))) {
                taskId = intent.getStringExtra("taskId");
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("userInfoList"))) {
                // The whole step arrives as JSON. If the extra is empty, menItemBean stays null
                // and the grid gets no data and no header.
                menItemBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("userInfoList"), ApprovalMakeingAuditMenItemBean.class);
            }
            clickIndex = intent.getIntExtra("index", -1);
            maxNum = intent.getIntExtra("maxNum", 0);
        }
    }

    private void initHead() {
        binding.headView.setTitle("审批人");
        // The title defaults to the generic approver label and is replaced by the step's name when
        // the bean has a non-empty one.
        if (menItemBean != null)
            if (!TextUtils.isEmpty(menItemBean.getName()))
                binding.headView.setTitle(menItemBean.getName());
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initList() {
        emptyView = new EmptyView(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        binding.rvList.setLayoutManager(layoutManager);
        ApprovalWatchAuditMenListAdapter adapter = new ApprovalWatchAuditMenListAdapter();
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApprovalItemMenBean itemMen = (ApprovalItemMenBean) adapter.getData().get(position);
                // Only the last cell reacts to taps, and only when it is the add-button
                // placeholder; ordinary approver cells do nothing here.
                if (position == adapter.getData().size() - 1 && itemMen.getAddMemberBtnFlag() == 1) {
                    List<ApprovalItemMenBean> list = menItemBean.getUser_infos();
                    // Removes the last entry of the bean's user list before it is serialized for
                    // the selection screen; the tapped cell was the placeholder at that final
                    // position.
                    list.remove(list.size() - 1);
                    ApprovalSelectAuditMenListActivity.startActivity(mContext, processId, taskId, JsonConverter.toJsonString(list), clickIndex, maxNum);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The event carries the step index and the tapped position and is posted
                    // before the local list changes.
                    EventBus.getDefault().post(new ApprovalDeleteAuditMenEvent(clickIndex,position));
                    List<ApprovalItemMenBean> list = adapter.getData();
                    list.remove(position);
                    // After a removal the list may have dropped below the bean's maximum, so
                    // judgeAddItem re-adds the placeholder; for example, with max 3, removing C
                    // from [A, B, C] gives [A, B], then [A, B, +].
                    int maxNum = menItemBean.getMax_user_num();
                    judgeAddItem(list, maxNum);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        if (menItemBean != null)
            if (menItemBean.getUser_infos() != null) {
                userInfosBeanList = menItemBean.getUser_infos();
                int maxNum = menItemBean.getMax_user_num();
                int minNum = menItemBean.getMin_user_num();
                judgeAddItem(userInfosBeanList, maxNum);
                adapter.setNewData(userInfosBeanList);
                adapter.setApprovalWayType(menItemBean.getApproval_way_type());
                //依次审批1 会签2 或签3
                String approvalWayTypeText = "";
                // Turns the way code into a caption shown as a header row above the grid. Any
                // other code leaves the text empty, and then no header is added.
                if ("1".equals(menItemBean.getApproval_way_type())) {
                    approvalWayTypeText = "依次审批";
                } else if ("2".equals(menItemBean.getApproval_way_type())) {
                    approvalWayTypeText = "会签";
                } else if ("3".equals(menItemBean.getApproval_way_type())) {
                    approvalWayTypeText = "或签";
                }
                if (!TextUtils.isEmpty(approvalWayTypeText)) {
                    TextView footerView = new TextView(mContext);
                    footerView.setText(approvalWayTypeText);
                    footerView.setTextSize(14f);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes raw pixels, not dp.
                    params.setMargins(10, 20, 0, 0);
                    footerView.setLayoutParams(params);
                    adapter.addHeaderView(footerView);
                }
            }
    }

    /**
     * Keeps a single add-button placeholder at the end while the list size, placeholder included,
     * is below maxNum: an existing trailing placeholder is removed and a fresh one appended. With
     * maxNum 3, [A, B] becomes [A, B, +] and [A, +] stays [A, +]. At or above maxNum nothing
     * changes, so [A, B, +] keeps its placeholder.
     */
    private void judgeAddItem(List<ApprovalItemMenBean> list, int maxNum) {
        if (list.size() < maxNum) {
            if (list.size() > 0) {
                if (list.get(list.size() - 1).getAddMemberBtnFlag() == 1) {
                    list.remove(list.size() - 1);
                }
            }

            ApprovalItemMenBean menBean = new ApprovalItemMenBean();
            menBean.setAddMemberBtnFlag(1);
            list.add(menBean);
        }
    }

    /**
     * Called by the default EventBus only while this instance is registered with it.
     */
    @Subscribe
    public void selectAuditMen(ApprovalSelectAuditMenEvent menEvent) {
        // Selected approvers are inserted at index 0 one at a time, so they end up in reverse
        // order ahead of the existing entries and the placeholder stays last. Entries whose
        // bus_user_id already appears are skipped.
        if (menEvent.getSelectMen() != null) {
            ApprovalWatchAuditMenListAdapter adapter = (ApprovalWatchAuditMenListAdapter) binding.rvList.getAdapter();
            List<ApprovalItemMenBean> list = adapter.getData();
            int index = menEvent.getClickIndex();
            for (ApprovalItemMenBean men : menEvent.getSelectMen()) {
                if (!hasSameMen(list, men)) {
                    list.add(0, men);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A linear scan that stops at the first entry with an equal bus_user_id, so each check costs
     * at most one pass over the current list.
     */
    private boolean hasSameMen(List<ApprovalItemMenBean> list, ApprovalItemMenBean men) {
        boolean result = false;
        for (ApprovalItemMenBean itemMenBean : list) {
            if (itemMenBean.getBus_user_id().equals(men.getBus_user_id())) {
                result = true;
                break;
            }
        }
        return result;
    }
}
