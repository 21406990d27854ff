/*
 * Contract for the bottom action bar of an approval detail page: the caller supplies the approval
 * id, form values and detail data, forwards staff-picker results, and registers the take-back
 * callback.
 */
package com.lorlaren.common_code.pages.approval.data;

import android.content.Intent;

import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;

import java.util.List;

public interface ApprovalOperater {

    // 设置 审批 id
    void setApprovalId(String id);
    //设置表单
    void setFormBeans(List<FormClueSubmitBean> formBeans);
    // 处理中的审批的底部按钮的事件
    void setBottomAuditBtn(ApprovalProcessDetailsBean itemData);

    //转交或加签选人后跳转返回
    void onActivityResult(int requestCode, int resultCode, Intent data);

    // 回调
    void setTakeBackListener(ApprovalOperateCallback callBack);
}
