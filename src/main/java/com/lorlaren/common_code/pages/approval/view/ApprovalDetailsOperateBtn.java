/*
 * Inflates the approval action bar and connects its reject, agree, more and call-back buttons.
 * setProcessId installs the default reject and agree handlers. These open
 * ApprovalProcessOperateActivity with the process id, an operation code string and the current
 * formValueList. The handlers read formValueList when clicked, not when installed, so
 * setFormValueList may be called before or after setProcessId. The host screen must forward
 * onActivityResult here; selectFlag then decides where the chosen users are read from before the
 * operate screen opens with code "101" or "103".
 */
package com.lorlaren.common_code.pages.approval.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.pages.approval.ApprovalProcessOperateActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailsOperateBtn extends LinearLayout {

    /**
     * Selects which source onActivityResult reads the selected users from: the result intent or
     * WeakDataHolder.
     */
    public enum SelectUserFlagEnum {
        TO_OTHER_SELECT_USER_ENUM, ADD_SIGN_SELECT_USER_ENUM;
    }

    private String processId;
    private List<UserBean> selectUsers;
    private SelectUserFlagEnum selectFlag;
    private WeakDataHolder weakDataHolder;
    /**
     * Only stored and returned. Visibility of the call-back button is controlled separately by
     * showSingleCallBack.
     */
    private boolean showCallBackBtnFlag = false;
    private final String mTAG = ApprovalDetailsOperateBtn.class.getCanonicalName();
    /**
     * Starts empty, so a click before setFormValueList passes an empty list. setFormValueList
     * replaces the reference rather than copying the list.
     */
    private List<FormClueSubmitBean> formValueList = new ArrayList<>();

    public ApprovalDetailsOperateBtn(Context context) {
        super(context, null);
        init(context, null);
    }

    public ApprovalDetailsOperateBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_approval_details_operate_btn, this);
        this.selectUsers = new ArrayList<>();
        this.weakDataHolder = WeakDataHolder.getInstance();
    }

    /**
     * Each setter looks up its button by id on every call and replaces any listener set on it
     * earlier.
     */
    public void setMoreClickListener(OnClickListener clickListener) {
        View moreBtn = findViewById(R.id.tv_more);
        moreBtn.setOnClickListener(clickListener);
    }

    public void setRejectBtnClick(OnClickListener listener) {
        View rejectBtn = findViewById(R.id.tv_reject);
        rejectBtn.setOnClickListener(listener);
    }

    /**
     * Replaces any listener set through the OnClickListener overload and opens the operate screen
     * with code "400".
     */
    public void setRejectBtnClick(String processId) {
        View rejectBtn = findViewById(R.id.tv_reject);
        rejectBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalProcessOperateActivity.startActivity(getContext(), processId, "400", formValueList);
            }
        });
    }

    public void setAgreeBtnClick(OnClickListener listener) {
        View agreeBtn = findViewById(R.id.tv_agree);
        agreeBtn.setOnClickListener(listener);
    }

    /**
     * Attaches the listener to the left action of the WJBlueButton rather than to the whole view.
     */
    public void setCallBackBtnClick(OnClickListener listener) {
        WJBlueButton callBackBtn = (WJBlueButton) findViewById(R.id.btn_call_back);
        callBackBtn.setLeftClickListener(listener);
    }

    /**
     * Replaces any listener set through the OnClickListener overload and opens the operate screen
     * with code "200".
     */
    public void setAgreeBtnClick(String processId) {
        View agreeBtn = findViewById(R.id.tv_agree);
        agreeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalProcessOperateActivity.startActivity(getContext(), processId, "200", formValueList);
            }
        });
    }

    /**
     * Only the exact string "1" shows the bar; null and any other value hide it.
     */
    public void setState(String state) {
        if ("1".equals(state)) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The process id is stored for onActivityResult and also passed straight to the two default
     * handlers.
     */
    public void setProcessId(Activity activity, String process_id) {
        processId = process_id;

        setRejectBtnClick(process_id);

        setAgreeBtnClick(processId);
    }

    public String getProcessId() {
        return processId;
    }

    public void setFormValueList(List<FormClueSubmitBean> list) {
        this.formValueList = list;
    }


    /**
     * Reacts only to Constants.RESULT_SELECT_PERSON; requestCode is not checked. selectUsers is
     * cleared first, so each result replaces the previous selection. When no users come back, the
     * operate screen still opens with the empty selection serialized. When selectFlag matches
     * neither value, nothing is launched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            this.selectUsers.clear();
            if (this.selectFlag == SelectUserFlagEnum.TO_OTHER_SELECT_USER_ENUM) {
                ArrayList<UserBean> persons = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
                if (persons != null) {
                    for (UserBean p : persons) {
                        this.selectUsers.add(p);
                    }
                }
                ApprovalProcessOperateActivity.startActivity(getContext(), processId, "101", JsonConverter.toJsonString(this.selectUsers), formValueList);
            } else if (this.selectFlag == SelectUserFlagEnum.ADD_SIGN_SELECT_USER_ENUM) {
                // The add-sign selection is passed through WeakDataHolder under "select_staff"
                // instead of through the intent.
                ArrayList<UserBean> users = (ArrayList<UserBean>) weakDataHolder.getData("select_staff");
                if (users != null) {
                    for (UserBean u : users) {
                        this.selectUsers.add(u);
                    }
                }
                ApprovalProcessOperateActivity.startActivity(getContext(), processId, "103", JsonConverter.toJsonString(this.selectUsers), formValueList);
            }
        }
    }

    public void enableMoreBtn() {
        View moreBtn = findViewById(R.id.tv_more);
        moreBtn.setVisibility(VISIBLE);
    }

    public void disableMoreBtn() {
        View moreBtn = findViewById(R.id.tv_more);
        moreBtn.setVisibility(GONE);
    }

    public void setCallBackBtnVisible(boolean isVisible) {
        this.showCallBackBtnFlag = isVisible;
    }

    public boolean getCallBackBtnVisible() {
        return this.showCallBackBtnFlag;
    }

    public TextView getMoreBtn() {
        View moreBtn = findViewById(R.id.tv_more);
        return (TextView) moreBtn;
    }

    /**
     * Shows or hides the call-back button directly; showCallBackBtnFlag is not consulted.
     */
    public void showSingleCallBack(boolean isShow) {
        if (isShow) {
            View singleCallBackBtn = findViewById(R.id.btn_call_back);
            singleCallBackBtn.setVisibility(VISIBLE);
        } else {
            View singleCallBackBtn = findViewById(R.id.btn_call_back);
            singleCallBackBtn.setVisibility(GONE);
        }
    }

}
