/*
 * Drives a single approval action screen, such as withdraw, transfer, rollback, add-signer,
 * approve or reject, chosen by the operateFlag extra. The launch extras fill the view model's
 * submitParams and decide which selector rows and remark rules appear. User choices from bottom
 * dialogs, the staff picker result and EventBus attachment events write into that same
 * submitParams. On a valid submit the view model sends it; any resultData change then posts a
 * list-refresh event and closes the screen.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApprovalProcessOperateBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.adapter.ApprovalProcessOperateFileAdapter;
import com.lorlaren.common_code.pages.approval.bean.ApprovalReturnBackTaskItemBean;
import com.lorlaren.common_code.pages.approval.dialog.ApprovalSelectUserListDialog;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessOperateViewModel;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.attachment.callback.AttachmentProcessOperateFileListNotifyEvent;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.dialog.bottomlist.BottomSelectListDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalProcessOperateActivity extends AppBaseVMActivity<ActivityApprovalProcessOperateBinding, ApprovalProcessOperateViewModel> {

    /**
     * Holds the attachments picked for this action; its data is turned into file ids on submit and
     * changed by onAddFile events.
     */
    ApprovalProcessOperateFileAdapter fileAdapter;
    /**
     * Only created for the add-signer and transfer flags, where the staff picker hands its
     * selection back through this holder.
     */
    private WeakDataHolder weakDataHolder;
    /**
     * Chosen approvers. It starts as an empty list for add-signer and transfer, or is parsed from
     * userListStr, and is otherwise null.
     */
    private List<UserBean> selectUsers;

    /**
     * When formList is null the formListJson extra is left out, so initParams does not set form
     * values.
     */
    public static void startActivity(Context mContext, String processId, String operateFlag, List<FormClueSubmitBean> formList) {
        Intent intent = new Intent(mContext, ApprovalProcessOperateActivity.class);
        intent.putExtra("operateFlag", operateFlag);
        intent.putExtra("processId", processId);
        if (formList != null) {
            intent.putExtra("formListJson", JsonConverter.toJsonString(formList));
        }
        // NEW_TASK lets callers launch this from a non-Activity Context, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Same as the other overload, but also passes a preselected user list as a JSON string, which
     * initParams parses into selectUsers.
     */
    public static void startActivity(Context mContext, String processId, String operateFlag, String userListStr, List<FormClueSubmitBean> formList) {
        Intent intent = new Intent(mContext, ApprovalProcessOperateActivity.class);
        intent.putExtra("operateFlag", operateFlag);
        intent.putExtra("processId", processId);
        intent.putExtra("userListStr", userListStr);
        if (formList != null) {
            intent.putExtra("formListJson", JsonConverter.toJsonString(formList));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onAddFile to receive attachment events from the attachment
        // list screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_process_operate;
    }

    @Override
    protected void initView() {
        // initParams must run first, because it sets the head view tag, row visibility and remark
        // tags that the later steps and checkInput read.
        initParams();
        initHeadView();
        initEvent();
        initFileUpload();

        binding.wjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    submit();

                }
            }
        });
        // The head view tag holds the operate flag set in initParams, so the return-task list is
        // fetched only in rollback mode, 100 ms after setup, on the button's message queue.
        if ("102".equals(binding.headView.getTag())) {
            binding.wjBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getApprovalProcessReturnTaskList();
                }
            }, 100);

        }
    }

    private void initFileUpload() {
        fileAdapter = new ApprovalProcessOperateFileAdapter();
        binding.recycerviewFile.setAdapter(fileAdapter);
        binding.llAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AttachmentFileBean> data = fileAdapter.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // The current attachments are sent as JSON so the list screen opens with them; its
                // add, rename and remove results come back as events to onAddFile.
                AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(data), 5, false);


            }
        });
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting here changes only the local list; no event or request is sent for the
                // removed file.
                if (view.getId() == R.id.iv_delete) {
                    fileAdapter.getData().remove(position);
                    fileAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    private void initEvent() {
        binding.wjrvAuditMen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStaffJumpUtil.modularJump(mContext, "all_client_page", selectUsers);

            }
        });
        binding.wjrvSignMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectAddSignDialog();
            }
        });
        binding.wjrvReturnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list (not loaded yet) and an empty list both mean there is no earlier
                // node to go back to, so no dialog is opened.
                if (viewModel.taskListData.getValue() == null || viewModel.taskListData.getValue().size() == 0) {
                    ToastView.showAutoDismiss(mContext, "初始节点不能回退");
                } else {
                    showSelectReturnUserDialog();

                }
            }
        });
    }

    private void showSelectAddSignDialog() {
        // The tag stores the id of the last chosen method. On the first open it is null, so
        // neither item is checked, because "1".equals(null) is false.
        String id = (String) binding.wjrvSignMethod.getRightText().getTag();

        List<Item> methodList = new ArrayList<>();


        Item beforeMeItem = new Item();
        beforeMeItem.setName("在我之前");
        beforeMeItem.setId("1");
        beforeMeItem.setCheck(beforeMeItem.getId().equals(id));
        methodList.add(beforeMeItem);

        Item afterMeItem = new Item();
        afterMeItem.setName("在我之后");
        afterMeItem.setId("0");
        afterMeItem.setCheck(afterMeItem.getId().equals(id));
        methodList.add(afterMeItem);

        BottomSelectListDialog addSignMethodDialog = new BottomSelectListDialog("加签方式", true, methodList);
        addSignMethodDialog.setOnSelectItemListener(new BottomSelectListDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int index) {
                // Only one item stays checked, and the chosen id ("1" for before me, "0" for after
                // me) goes into the row tag for the next open and into submitParams.
                for (Item item : methodList) {
                    item.setCheck(false);
                }
                methodList.get(index).setCheck(true);
                addSignMethodDialog.dismiss();
                binding.wjrvSignMethod.setRightText(methodList.get(index).getName());
                binding.wjrvSignMethod.getRightText().setTag(methodList.get(index).getId());
                viewModel.submitParams.setIs_add_sign_before(methodList.get(index).getId());


            }
        });
        addSignMethodDialog.show(getSupportFragmentManager(), "selectAddSignMethod");
    }

    private void showSelectReturnUserDialog() {
        // The dialog gets the live LiveData list itself, so the check flags set below are what it
        // shows next time it opens.
        ApprovalSelectUserListDialog dialog = new ApprovalSelectUserListDialog("选择回退到", true, viewModel.taskListData.getValue());

        dialog.setOnSelectItemListener(new ApprovalSelectUserListDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int index) {
                List<ApprovalReturnBackTaskItemBean> value = viewModel.taskListData.getValue();
                for (ApprovalReturnBackTaskItemBean bean : value) {
                    bean.setCheck(false);

                }
                value.get(index).setCheck(true);
                // The mutated list is set back into the LiveData so observers are told about the
                // new check state.
                viewModel.taskListData.setValue(value);
                if(!TextUtils.isEmpty(viewModel.taskListData.getValue().get(index).getName())){
                    binding.wjrvReturnBack.setRightText(viewModel.taskListData.getValue().get(index).getName());
                }
                // The row text and the rollback target are set separately: a missing name leaves
                // the old text, and a null id leaves the old target id in submitParams.
                if(viewModel.taskListData.getValue().get(index).getId()!=null){
                    binding.wjrvReturnBack.getRightText().setTag(viewModel.taskListData.getValue().get(index).getId());
                    viewModel.submitParams.setRollback_to_task_id(viewModel.taskListData.getValue().get(index).getId());
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "selectReturnTask");
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();

            if (!TextUtils.isEmpty(intent.getStringExtra("operateFlag"))) {
                /**
                 * 100 撤回  101 转交  102 回退   103 加签  200 同意  400 驳回
                 */
                String operateFlag = intent.getStringExtra("operateFlag");
                binding.headView.setTag(operateFlag);
                setOperateView(operateFlag);
                // The add-signer and transfer flags are the only ones that pick staff, so the
                // holder and an empty selection are prepared here for onActivityResult to fill.
                if ("103".equals(operateFlag) || "101".equals(operateFlag)) {
                    weakDataHolder = WeakDataHolder.getInstance();
                    selectUsers = new ArrayList<>();
                }
                // opr_type must be set before setSelectAuditMen runs below, because that method
                // branches on it.
                viewModel.submitParams.setOpr_type(operateFlag);
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("userListStr"))) {
                String userListStr = intent.getStringExtra("userListStr");
                // A preset user list replaces the empty list made above and is shown at once; for
                // flags other than add-signer and transfer, setSelectAuditMen ignores it.
                selectUsers = JsonConverter.parseListFromJsonString(userListStr, UserBean.class);
                setSelectAuditMen();
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("processId"))) {
                String processId = intent.getStringExtra("processId");
                // The same process id keys both the return-task query and the submitted action.
                viewModel.returnTaskListParams.put("id", processId);
                viewModel.submitParams.setProcess_instance_id(processId);

            }

            if (!TextUtils.isEmpty(intent.getStringExtra("formListJson"))) {
                List<FormClueSubmitBean> formList = JsonConverter.parseListFromJsonString(intent.getStringExtra("formListJson"), FormClueSubmitBean.class);
                viewModel.submitParams.setForm_value_items(formList);
            }

        }
    }

    /**
     * Sets the title, remark label and hint, and which selector rows show. The remark tag is 1
     * when a remark is required and 0 when it is optional; checkInput reads it. An unknown flag
     * leaves the layout's defaults, including the remark tag.
     */
    private void setOperateView(String operateFlag) {
        /**
         * 100 撤回  101 转交  102 回退   103 加签  200 同意  400 驳回
         */

        switch (operateFlag) {
            case "100":
                binding.headView.setTitle("撤回");
                binding.tvRemarkTitle.setText("备注");
                binding.etRemark.setHint("请输入审批备注 (选填)");
                binding.etRemark.setTag(0);
                binding.llOperateSelect.setVisibility(View.GONE);
                break;
            case "101":
                binding.headView.setTitle("转交");
                binding.tvRemarkTitle.setText("备注");
                binding.etRemark.setHint("请输入转交备注 (选填)");
                binding.etRemark.setTag(0);
                binding.llOperateSelect.setVisibility(View.GONE);


                break;
            case "102":
                binding.headView.setTitle("回退");
                // Rollback shows only the return-target row, so checkInput asks for that row and a
                // remark.
                binding.llOperateSelect.setVisibility(View.VISIBLE);
                binding.wjrvReturnBack.setVisibility(View.VISIBLE);
                binding.llReturnBackDivider.setVisibility(View.VISIBLE);
                binding.tvRemarkTitle.setText("备注");
                binding.etRemark.setHint("请输入回退备注（必填）");
                binding.etRemark.setTag(1);


                break;
            case "103":
                binding.headView.setTitle("加签");
                // Add-signer shows both the approver row and the method row, and checkInput asks
                // for both.
                binding.llOperateSelect.setVisibility(View.VISIBLE);
                binding.wjrvAuditMen.setVisibility(View.VISIBLE);
                binding.llAuditMenDivider.setVisibility(View.VISIBLE);
                binding.wjrvSignMethod.setVisibility(View.VISIBLE);
                binding.llSignMethodDivider.setVisibility(View.VISIBLE);
                binding.tvRemarkTitle.setText("备注");
                binding.etRemark.setHint("请输入加签备注 (非必填)");
                binding.etRemark.setTag(0);

                break;
            case "200":
                binding.headView.setTitle("同意");
                binding.tvRemarkTitle.setText("审批意见");
                binding.etRemark.setHint("请输入审批意见 (选填)");
                binding.etRemark.setTag(0);
                binding.llOperateSelect.setVisibility(View.GONE);

                break;
            case "400":
                binding.headView.setTitle("驳回");
                binding.tvRemarkTitle.setText("审批意见");
                binding.etRemark.setHint("请输入审批意见 (必填)");
                // Reject is the only approve/reject outcome whose remark is required.
                binding.etRemark.setTag(1);
                binding.llOperateSelect.setVisibility(View.GONE);

                break;
            default:
                break;


        }

    }

    private void initHeadView() {
        binding.headView.setTitleColor(R.color.black);
        binding.headView.getLeftBtn().setColorFilter(R.color.black);
        binding.headView.setLeftTextColor(R.color.black);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, so one toast at most is shown. Each
     * row check applies only when setOperateView made that row visible.
     */
    private boolean checkInput() {
        boolean flag = true;
        // This row is visible only for add-signer, where selectUsers was set up in initParams, so
        // the size check has a list to read.
        if (binding.wjrvAuditMen.getVisibility() == View.VISIBLE && selectUsers.size() == 0) {
            ToastView.showAutoDismiss(mContext, "请选择加签审批人");
            flag = false;

        } else if (binding.wjrvSignMethod.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.wjrvSignMethod.getRightText().getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请选择加签方式");
            flag = false;

        } else if (binding.wjrvReturnBack.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.wjrvReturnBack.getRightText().getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请选择回退到");
            flag = false;

        } else if ((int) binding.etRemark.getTag() == 1 && TextUtils.isEmpty(binding.etRemark.getText().toString())) {
            // The required-remark message is the field's own hint, so it matches the action, for
            // example the rollback hint for flag 102.
            ToastView.showAutoDismiss(mContext, binding.etRemark.getHint().toString());
            flag = false;
        }
        return flag;
    }

    private void submit() {
        // The remark is always sent, even when it is empty and optional.
        viewModel.submitParams.setRemark(binding.etRemark.getText().toString());
        List<AttachmentFileBean> data = fileAdapter.getData();
        // With no attachments the attachment field is not set, so submitParams keeps whatever it
        // already held.
        if (data != null && data.size() > 0) {
            List<String> fileIds = new ArrayList<>();
            for (AttachmentFileBean bean : data) {
                fileIds.add(bean.getFile_id());
            }
            viewModel.submitParams.setAttachment(fileIds);
        }
        // The view model reports progress and errors through viewActionEvent and success through
        // resultData, both observed in initViewObservable.
        viewModel.submitOperate();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // The refresh-layout actions drive a modal loading dialog here; empty, network and
                // API errors all just toast the message from the view model.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;

                    case ViewActionEvent.EMPTY_DATA:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any value, true or false, counts as done: the process list is told to refresh
                // and this screen closes.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // staff selection result, the chosen users are passed through WeakDataHolder
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // Clearing first makes the new pick replace the old one instead of adding to it.
            selectUsers.clear();
            List<UserBean> staffList = (ArrayList<UserBean>) weakDataHolder.getData("select_staff");
            for (UserBean bean : staffList) {
                selectUsers.add(bean);
            }
            // Refreshes the approver text and the uids, or the transfer target, from the new
            // selection.
            setSelectAuditMen();

        }
    }

    @Subscribe
    public void onAddFile(AttachmentProcessOperateFileListNotifyEvent event) {
        // Type 1 appends a new file, type 2 renames the file at the given index, and type 3
        // removes it; any other type is ignored.
        switch (event.getOperateType()) {
            case 1:
                AttachmentFileBean fileBean = event.getFileBean();
                List<AttachmentFileBean> files = fileAdapter.getData();
                if (files == null) {
                    files = new ArrayList<>();
                }
                files.add(fileBean);
                // setNewData is used because the adapter's list may have been null, in which case
                // a new list was made above.
                fileAdapter.setNewData(files);
                break;
            case 2:
                fileAdapter.getData().get(event.getFileIndex()).setFile_name(event.getFileBean().getFile_name());
                fileAdapter.notifyDataSetChanged();
                break;
            case 3:
                fileAdapter.getData().remove(event.getFileIndex());
                fileAdapter.notifyDataSetChanged();
                break;

        }

    }

    private void setSelectAuditMen() {
        // For add-signer, nicknames are joined with a full-width comma, for example users A and B
        // give "A，B". Users with an empty bus_user_uid are shown but not sent in the uid list.
        if ("103".equals(viewModel.submitParams.getOpr_type())) {
            StringBuilder selectClientNames = new StringBuilder();
            List<String> uids = new ArrayList<>();
            for (UserBean bean : selectUsers) {
                if (!TextUtils.isEmpty(selectClientNames.toString())) {
                    selectClientNames.append("，");
                }
                selectClientNames.append(bean.getNickname());
                if (!TextUtils.isEmpty(bean.getBus_user_uid())) {
                    uids.add(bean.getBus_user_uid());
                }

            }
            binding.wjrvAuditMen.setRightText(selectClientNames.toString());
            viewModel.submitParams.setAdd_sign_user_uids(uids);
        } else if ("101".equals(viewModel.submitParams.getOpr_type())) {
            // Transfer uses only the first selected user, both for the title and for
            // transfer_user_uid; an empty nickname or uid leaves the earlier value in place.
            if (selectUsers != null && selectUsers.size() > 0) {
                if (!TextUtils.isEmpty(selectUsers.get(0).getNickname())) {
                    binding.headView.setTitle("转交给" + selectUsers.get(0).getNickname());
                }
                if (!TextUtils.isEmpty(selectUsers.get(0).getBus_user_uid())) {
                    viewModel.submitParams.setTransfer_user_uid(selectUsers.get(0).getBus_user_uid());
                }
            }
        }


    }
}
