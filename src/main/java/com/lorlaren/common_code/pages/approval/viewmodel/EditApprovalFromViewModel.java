/*
 * Holds the editable approval form structure, as a list of FormClueSubmitBean in LiveData, for the
 * edit view to observe.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.pages.BaseViewModel;

import java.util.List;

public class EditApprovalFromViewModel extends BaseViewModel {
    //待办审批表单详情页数据
    public MutableLiveData<List<FormClueSubmitBean>> formData = new MutableLiveData<>();
}
