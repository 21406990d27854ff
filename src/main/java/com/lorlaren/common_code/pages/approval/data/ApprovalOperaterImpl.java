/*
 * Drives the bottom action bar of an approval detail page. The constructor wires the buttons, and
 * setBottomAuditBtn then decides which buttons show from the approval state and the logged-in
 * user. Agree, reject and the go-back option open ApprovalProcessOperateActivity directly with an
 * operation code. Transfer and add-sign first open a staff picker, record which one in selectFlag,
 * and finish the flow in onActivityResult. setApprovalId and setFormBeans must be called before
 * the user acts, since the launch and take-back paths read those fields when they run.
 */
package com.lorlaren.common_code.pages.approval.data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.pages.approval.ApprovalProcessOperateActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderOperateButtonPopWindow;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class ApprovalOperaterImpl implements ApprovalOperater {
    private Activity mActivity;
    // 底部的审批操作按钮
    private ApprovalDetailsOperateBtn bottomDealingBtn;
    // 更多按钮列表
    private List<MoreBean> moreBtnList;
    // 撤回按钮的回调接口
    private ApprovalOperateCallback mCallBack;
    // 审批id
    private String approvalId;
    // 当前选择人的标记
    private ApprovalSelectUserFlagEnum selectFlag;
    /**
     * Form values passed with every operation launch; setFormBeans stores the caller's list by
     * reference.
     */
    private List<FormClueSubmitBean> submitFormBeans;
    /**
     * Users picked for transfer or add-sign; cleared and refilled on each picker result, then sent
     * as JSON.
     */
    private List<UserBean> selectUsers;
    /**
     * Read in onActivityResult under the key select_staff when the result belongs to add-sign.
     */
    private WeakDataHolder weakDataHolder;

    /**
     * setEvent runs here, so listeners are attached once for this object's lifetime; a null button
     * bar gets none.
     */
    public ApprovalOperaterImpl(Activity mActivity, ApprovalDetailsOperateBtn bottomDealingBtn) {
        this.mActivity = mActivity;
        this.bottomDealingBtn = bottomDealingBtn;
        this.weakDataHolder = WeakDataHolder.getInstance();
        this.selectUsers = new ArrayList<>();
        setEvent();
    }

    @Override
    public void setApprovalId(String id) {
        this.approvalId = id;
    }

    @Override
    public void setFormBeans(List<FormClueSubmitBean> formBeans) {
        submitFormBeans = formBeans;
    }

    /**
     * Attaches the four click handlers. Reject and agree pass the operation codes 400 and 200. The
     * take-back button goes through the same confirmation as the take-back entry in the more list.
     */
    private void setEvent() {
        if (bottomDealingBtn == null) {
            return;
        }
        // 更多按钮
        bottomDealingBtn.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreBtnPop();
            }
        });

        // 审批不同意的按钮
        bottomDealingBtn.setRejectBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalProcessOperateActivity.startActivity(mActivity,
                        approvalId,
                        "400",
                        submitFormBeans);
            }
        });

        // 审批同意的按钮
        bottomDealingBtn.setAgreeBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalProcessOperateActivity.startActivity(mActivity,
                        approvalId,
                        "200",
                        submitFormBeans);
            }
        });

        // 撤回按钮的 点击
        bottomDealingBtn.setCallBackBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfigDialog();
            }
        });
    }

    /**
     * 展示更多的按钮
     */

    private void showMoreBtnPop() {
        // A new pop window is built on every tap and moreBtnList is rebuilt with it, so the
        // position handed back to setMoreItemBtnClick indexes the list as currently shown.
        OrderOperateButtonPopWindow popWindow = new OrderOperateButtonPopWindow(mActivity);
        moreBtnList = initDialogList();
        popWindow.setData(moreBtnList);
        popWindow.setOnSelectMoreItemListener(new OrderOperateButtonPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(int position) {
                setMoreItemBtnClick(position);
            }
        });
        popWindow.init();

        int[] location_more = new int[2];
        // 获取更多按钮在窗口中的坐标，x，y
        bottomDealingBtn.getMoreBtn().getLocationInWindow(location_more);
        // Places the pop below the more button when it fits, otherwise above it. Example: screen
        // height 1920, button y 1800 and pop height 300 give a distance of -180, so it opens
        // upward with a y offset of -50 minus the pop height converted by px2dp.
        int heightScreen = ActivityUtil.getScreenHeight(mActivity);
        int moreY = location_more[1];
        int popHeight = popWindow.getPopHeight();
        int distance = heightScreen - moreY - popHeight;
        if (distance > 0) {
            popWindow.setLeftVisib(true);
            popWindow.show(bottomDealingBtn.getMoreBtn(), -10, 5);
        } else {
            popWindow.setLeftVisib(false);
            popWindow.show(bottomDealingBtn.getMoreBtn(), -10, -50 - DensityUtil.px2dp(mActivity, popHeight));
        }
    }

    /**
     * 获取更多的按钮列表
     */

    private List<MoreBean> initDialogList() {
        // The list always holds transfer 101, add-sign 103 and go back 102 in that order, plus
        // take-back 100 last when the take-back button is visible, which setBottomAuditBtn
        // decides. These ids are the codes matched in setMoreItemBtnClick.
        List<MoreBean> list = new ArrayList<>();
        MoreBean translation = new MoreBean("101", "转交");
        MoreBean addSign = new MoreBean("103", "加签");
        MoreBean goBack = new MoreBean("102", "回退");

        list.add(translation);
        list.add(addSign);
        list.add(goBack);

        // 撤回按钮可见时才加入撤回
        if (bottomDealingBtn.getCallBackBtnVisible()) {
            MoreBean takeBack = new MoreBean("100", "撤回");
            list.add(takeBack);
        }
        return list;
    }

    /**
     * 更多里面的按钮对应的 内部点击事件
     */
    private void setMoreItemBtnClick(int index) {
        // The size check ignores taps beyond the list. Transfer and add-sign only open a picker
        // and record selectFlag; their launch happens in onActivityResult. Go back launches at
        // once with code 102, and take-back asks for confirmation first.
        if (moreBtnList != null && moreBtnList.size() > index) {
            switch (moreBtnList.get(index).getId()) {
                case "101":
                    selectFlag = ApprovalSelectUserFlagEnum.TO_OTHER_SELECT_USER_ENUM;
                    SelectStaffJumpUtil.selectStaffWithRadio(mActivity,
                            "filter_ticket", new ArrayList<>());
                    break;
                case "103":
                    selectFlag = ApprovalSelectUserFlagEnum.ADD_SIGN_SELECT_USER_ENUM;
                    SelectStaffJumpUtil.modularJump(mActivity,
                            "all_ticket", new ArrayList<>());
                    break;
                case "102":
                    ApprovalProcessOperateActivity.startActivity(mActivity,
                            approvalId,
                            "102",
                            submitFormBeans);
                    break;
                case "100":
                    showConfigDialog();
                    break;
            }
        }
    }

    /**
     * 展示撤回的确认弹窗
     */

    private void showConfigDialog() {
        // Only the confirm button acts, and only by handing approvalId to the registered callback;
        // with no callback set, confirming does nothing. Cancel has no handler code.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认撤回吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确认")
                .showAlertDialog(mActivity, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        if (mCallBack != null) {
                            mCallBack.onTakeBack(approvalId);
                        }
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, not requestCode. selectFlag chooses where the picked users
        // come from: the Intent extra PERSON_IDS for transfer (code 101), or the WeakDataHolder
        // entry select_staff for add-sign (code 103). The users are sent as a JSON string along
        // with the form values. The current activity is finished whenever this result code
        // arrives, even if selectFlag is unset and nothing was launched.
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // Cleared first so a previous selection is not sent again.
            selectUsers.clear();

            if (selectFlag == ApprovalSelectUserFlagEnum.TO_OTHER_SELECT_USER_ENUM) {
                ArrayList<UserBean> transList = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
                if (transList != null) {
                    for (UserBean b : transList) {
                        selectUsers.add(b);
                    }
                }

                ApprovalProcessOperateActivity.startActivity(mActivity,
                        approvalId,
                        "101",
                        JsonConverter.toJsonString(selectUsers),
                        submitFormBeans);
            } else if (selectFlag == ApprovalSelectUserFlagEnum.ADD_SIGN_SELECT_USER_ENUM) {
                ArrayList<UserBean> transList = (ArrayList<UserBean>) weakDataHolder.getData("select_staff");
                if (transList != null) {
                    for (UserBean b : transList) {
                        selectUsers.add(b);
                    }
                }

                ApprovalProcessOperateActivity.startActivity(mActivity,
                        approvalId,
                        "103",
                        JsonConverter.toJsonString(selectUsers),
                        submitFormBeans);
            }
            mActivity.finish();
        }
    }

    @Override
    public void setBottomAuditBtn(ApprovalProcessDetailsBean itemData) {
        String userId = LoginUtil.getUserId(mActivity);
        int state = itemData.getState();
        //进入此断言说明待审批人是我
        if (state == 100 && ApprovalUserJudgeUtil.isPendingMen(itemData, userId)) {
            bottomDealingBtn.setVisibility(View.VISIBLE);
            bottomDealingBtn.showSingleCallBack(false);
            bottomDealingBtn.enableMoreBtn();

            //待审批人是我的情况下再判断发起人是不是也是我
            if (ApprovalUserJudgeUtil.isStartMen(itemData, userId)) {
                //待审批数据中待审批人是我，并且我也是此审批的发起人。那撤回按钮就要显示
                bottomDealingBtn.setCallBackBtnVisible(true);
            } else {
                //待审批数据中待审批人是我，但此审批不是我发起的。那撤回按钮就得隐藏
                bottomDealingBtn.setCallBackBtnVisible(false);
            }
        } else if (state == 100 && ApprovalUserJudgeUtil.isStartMen(itemData, userId)) {
            //待审批数据中待审批人不是我，并且我是此审批的发起人
            bottomDealingBtn.setVisibility(View.VISIBLE);
            bottomDealingBtn.showSingleCallBack(true);
        } else {
            bottomDealingBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTakeBackListener(ApprovalOperateCallback callBack) {
        mCallBack = callBack;
    }
}
