/*
 * A view model for a dynamic form screen. It loads a form structure, merges refreshed values into
 * its fields, saves values and links them to a record, sends that record to audit, and asks the
 * server for recomputed or auto-filled values. Each public method builds request parameters, calls
 * the GeneralServiceBiz singleton with an RxJava Observer, and publishes the outcome through one
 * of the MutableLiveData fields that the screen observes. Every response is handled the same way:
 * the OK code publishes the data, the relogin code calls loginOut, and any other code shows the
 * server's description as a toast.
 */
package com.lorlaren.common_code.pages.contract.v2;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FileConvertStatusBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormValueRefreshBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.bean.params.ContractFormParam;
import com.lorlaren.common_code.bean.params.FormSubmitParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import rx.Observer;

public class OlcaFormViewModel extends BaseViewModel {

    /**
     * Both getFormStructInfo and getFormValueInfo publish here, after setFormValue has copied any
     * supplied values into the fields, so an observer cannot tell which request produced the
     * value.
     */
    public MutableLiveData<StructInfo> structListLiveData = new MutableLiveData<>();
    /**
     * Set only by submitFormValueSave on an OK response, carrying the StructInfo the server
     * returned for the save.
     */
    public MutableLiveData<StructInfo> submitResultLiveData = new MutableLiveData<>();

    /**
     * Carries no payload: updateFormValueId posts null on success, so observers must treat each
     * emission as an event rather than read its value.
     */
    public MutableLiveData<Void> updateFormLiveData = new MutableLiveData<>();

    /**
     * Shared by the online and offline audit submissions, so one observer handles the result of
     * either.
     */
    public MutableLiveData<String> submitToAuditLiveData = new MutableLiveData<>();

    public MutableLiveData<FileConvertStatusBean> pdfStatusLiveData = new MutableLiveData<>();

    /**
     * Fed by both getFormValueRefresh and getFormValuePayableRefresh, so the screen applies either
     * kind of refresh through the same observer.
     */
    public MutableLiveData<FormValueRefreshBean> formValueRefreshLiveData = new MutableLiveData<>();

    //应付单自动填充数据
    public MutableLiveData<FormValueRefreshBean> autoFullLiveData = new MutableLiveData<>();

    /**
     * The id is sent under the key "id". The concatenation with "" turns a null formStructId into
     * the text "null" rather than a null parameter. formValueRefreshBean may be null, in which
     * case the structure is published without merged values.
     */
    public void getFormStructInfo(final String formStructId, final FormValueRefreshBean formValueRefreshBean) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", "" + formStructId);
        loadingDialogShow(R.string.loading);
        // The dialog is closed in both onCompleted and onError because an Rx stream ends with
        // exactly one of the two.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getFormStructInfo(requestParams, new Observer<BaseResponse<StructInfo>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<StructInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // Merging happens before setValue so that observers receive the structure with
                    // the refreshed values already in place.
                    setFormValue(result.getData(), formValueRefreshBean);

                    structListLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Overwrites field values in place on the server's StructInfo, comparing each field's id with
     * the parsed string id of every refresh entry, so the cost is fields times entries. When two
     * entries share an id, the later one wins. For example, entries "12"→"A" then "12"→"B" leave
     * field 12 holding "B". Fields with no matching entry keep their server value.
     */
    private void setFormValue(StructInfo result, FormValueRefreshBean formValueRefreshBean) {
        // A failed or empty response can yield null data. Returning early leaves
        // structListLiveData to receive that null unchanged.
        if(null == result){
            return;
        }
        if(null == formValueRefreshBean){
            return;
        }
        for (CustomerFormBean formValueBean : result.getFields()) {
            for (FormValueRefreshBean.FormValueBean bean : formValueRefreshBean.getForm_value()) {
                if(formValueBean.getField_id() == DataUtils.geParseNumber(bean.getField_id())){
                    formValueBean.setValue(bean.getValue());
                }
            }
        }
    }

    /**
     * Works like getFormStructInfo, but the id goes under the key "form_value_id", so the server
     * returns the structure with a saved value set already filled.
     */
    public void getFormValueInfo(final String formStructId, final FormValueRefreshBean formValueRefreshBean) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("form_value_id", "" + formStructId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getFormValueInfo(requestParams, new Observer<BaseResponse<StructInfo>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<StructInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    setFormValue(result.getData(), formValueRefreshBean);

                    structListLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Opens no loading dialog and does not close one in onCompleted. On success any open dialog
     * stays up, and only the relogin, failure and error paths close it.
     */
    public void submitFormValueSave(ContractFormParam contractFormParam) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitFormValueSave(contractFormParam, new Observer<BaseResponse<StructInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<StructInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The dialog is deliberately not closed here. updateFormValueId follows the
                    // same pattern of closing only on failure.
                    submitResultLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                    loadingDialogClose();
                } else {
                    loadingDialogClose();
                    showToast(result.getDescription());
                }
            }
        });

    }

    /**
     * Links the saved form value to the record identified by olca_id. Both ids are sent as given,
     * without the "" concatenation used by the fetch methods.
     */
    public void updateFormValueId(String olca_id, String form_value_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", olca_id);
        requestParams.put("form_value_id", form_value_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).updateFormValueId(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // setValue must run on the main thread. Rx delivering onNext there is what
                    // lets this call work.
                    updateFormLiveData.setValue(null);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                    loadingDialogClose();
                } else {
                    showToast(result.getDescription());
                    loadingDialogClose();
                }
            }
        });

    }

    /**
     * Sends the record for audit with audit_flag fixed at "1". It closes the loading dialog at the
     * end even though it never opens one itself.
     */
    public void submitContractToAudit(String olca_id, String filed_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", olca_id);
        requestParams.put("audit_flag", "1");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitContractToAudit(requestParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    submitToAuditLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Same parameters and result handling as submitContractToAudit, but calls the offline
     * endpoint.
     */
    public void submitContractToAuditOffline(String olca_id, String filed_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", olca_id);
        requestParams.put("audit_flag", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitContractToAuditOffline(requestParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    submitToAuditLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Sends the struct id and the current value list as a FormSubmitParam body so the server can
     * recompute dependent fields. The loading dialog shows the submit string rather than the
     * loading one.
     */
    public void getFormValueRefresh(String form_struct_id, List<FormClueSubmitBean> formValueListHaveNull) {
        FormSubmitParam formSubmitParam = new FormSubmitParam();
        formSubmitParam.setForm_struct_id(form_struct_id);
        formSubmitParam.setForm_value(formValueListHaveNull);
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getFormValueRefresh(formSubmitParam, new Observer<BaseResponse<FormValueRefreshBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<FormValueRefreshBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The refreshed values are not merged here. They reach the form only
                            // when they are later passed to getFormStructInfo or getFormValueInfo
                            // as formValueRefreshBean, or when an observer applies them.
                            formValueRefreshLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 应付单根据所选客户信息获取应付单表单自动填充数据
     */
    public void getFormScopeValueForm(String form_struct_id, String scope_id) {
        // scope_type is fixed at "0", and bus_id comes from the company info stored at login.
        RequestParams requestParams = new RequestParams();
        requestParams.put("form_struct_id", form_struct_id);
        requestParams.put("scope_id", scope_id);
        requestParams.put("scope_type", "0");
        requestParams.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getFormScopeValueForm(requestParams, new Observer<BaseResponse<FormValueRefreshBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<FormValueRefreshBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Published to autoFullLiveData, not formValueRefreshLiveData, so the
                            // screen can tell auto-fill data for a chosen customer apart from an
                            // ordinary field refresh.
                            autoFullLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 应付单表单字段关联数据刷新
     */
    public void getFormValuePayableRefresh(String csrCustomerId, String form_struct_id, List<FormClueSubmitBean> formValueListHaveNull) {
        // Identical to getFormValueRefresh except that csr_customer_id is added to the body,
        // letting the server compute values tied to that customer.
        FormSubmitParam formSubmitParam = new FormSubmitParam();
        formSubmitParam.setCsr_customer_id(csrCustomerId);
        formSubmitParam.setForm_struct_id(form_struct_id);
        formSubmitParam.setForm_value(formValueListHaveNull);
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getFormValuePayableRefresh(formSubmitParam, new Observer<BaseResponse<FormValueRefreshBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<FormValueRefreshBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Shares the same LiveData as the general refresh, so an observer
                            // cannot tell which of the two requests produced a given result.
                            formValueRefreshLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

}
