/*
 * Loads the data for a customer discount detail screen: the discount record, its approval process,
 * the approval form and a paged list of discount items. It also submits an approval action.
 * Company and supplier names are not in the records themselves and are looked up by id in the
 * company dictionary sent with each response. Item paging works through the "page" entry of
 * itemParams: the caller moves the page forward before loading more, and on failure this class
 * moves it back. A successful submit sets resultData to true and posts CashAddSuccessEvent on the
 * default EventBus.
 */
package com.lorlaren.common_code.pages.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.bean.CustomerDiscountInfoBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class CustomerDiscountInfoDetailViewModel extends BaseViewModel {

    /**
     * When more items are loaded, the current value of this field is read and extended, so it
     * doubles as the store of every page loaded so far.
     */
    public SingleLiveEvent<List<CustomerDiscountDetailItemBean>> itemBeanLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CustomerDiscountInfoBean> infoBeanLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();
    /**
     * Shared by getApprovalProcessDetail and getApprovalProcessFormDetails, so both requests are
     * sent with the same parameters.
     */
    public RequestParams detailsParams = new RequestParams();
    /**
     * Must hold a numeric "page" entry whenever a non-TOP load fails, because the rollback parses
     * it with Integer.parseInt.
     */
    public RequestParams itemParams = new RequestParams();
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * Takes its parameters as an argument instead of a field. A failed request or a non-OK code
     * only dismisses the refresh layout, with no error message and no relogin check.
     */
    public void getCustomerDiscountInfo(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerDiscountInfo(params, new Observer<BaseResponse<CustomerDiscountInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CustomerDiscountInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The dictionary maps a company id to an attribute map, and the display name
                    // is read from its "name" key and stored on the bean before publishing.
                    Map<String, Map<String, String>> companyMap = DataUtils.getSysDicCompanyMap(result.get__sys_dic_company());
                    result.getData().setCompany_name(companyMap.get(result.getData().getCompany_id()).get("name"));
                    infoBeanLiveData.setValue(result.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    public void getApprovalProcessDetail() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(detailsParams, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The response is passed to ApprovalDataManage before its data is published,
                    // so observers receive it after that step.
                    ApprovalDataManage.manageProcessFileData(result);
                    processDetailsBeanLiveData.setValue(result.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    /**
     * Network errors are ignored here, while a non-OK code other than relogin is shown as a toast
     * instead of posted as a view event.
     */
    public void getApprovalProcessFormDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(detailsParams, new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessFormDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    formData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * A TOP load replaces the list and any other direction appends a page. For a non-TOP load the
     * caller sets "page" to the next page first, and a failure moves it back. For example, if
     * "page" was set from 2 to 3 and the request fails, it returns to "2", so the next load asks
     * for page 3 again.
     */
    public void getDiscountItemList(final SwipyRefreshLayoutDirection direction) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerDiscountItemList(itemParams, new Observer<BaseResponse<BaseJavaListResponseData<CustomerDiscountDetailItemBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Rollback after a network failure, so the next load asks for the same page
                    // again instead of skipping it.
                    int page = Integer.parseInt(itemParams.get("page"));
                    itemParams.put("page", String.valueOf(page - 1));
                }
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CustomerDiscountDetailItemBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData() != null && result.getData().getItems() != null) {
                            for (CustomerDiscountDetailItemBean bean : result.getData().getItems()) {
                                // Each item's supplier name comes from the company dictionary,
                                // keyed by its supplier_company_id.
                                bean.setSupplier_company_name(DataUtils.getSysDicCompanyMap(result.get__sys_dic_company()).get(bean.getSupplier_company_id()).get("name"));
                            }
                            itemBeanLiveData.setValue(result.getData().getItems());
                        } else {
                            // A refresh with no data publishes an empty list, so the screen clears
                            // old rows instead of keeping them.
                            itemBeanLiveData.setValue(new ArrayList<CustomerDiscountDetailItemBean>());
                        }
                    } else {
                        // Appending starts from an empty list when none was loaded, and a page
                        // with null data or a null item list adds nothing.
                        List<CustomerDiscountDetailItemBean> allData = itemBeanLiveData.getValue();
                        if (allData == null) {
                            allData = new ArrayList<CustomerDiscountDetailItemBean>();
                        }
                        if (result.getData() != null && result.getData().getItems() != null) {
                            for (CustomerDiscountDetailItemBean bean : result.getData().getItems()) {
                                bean.setSupplier_company_name(DataUtils.getSysDicCompanyMap(result.get__sys_dic_company()).get(bean.getSupplier_company_id()).get("name"));
                            }
                            allData.addAll(result.getData().getItems());
                        }
                        // The same list object may be extended in place and set again, and
                        // setValue notifies observers even when the object is unchanged.
                        itemBeanLiveData.setValue(allData);
                    }
                } else {
                    // A non-OK code also rolls the page back, but only the refresh layout is
                    // dismissed and no error message is posted.
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        int page = Integer.parseInt(itemParams.get("page"));
                        itemParams.put("page", String.valueOf(page - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    /**
     * The loading dialog opened here is closed by either onCompleted or onError, one of which ends
     * every request.
     */
    public void submitOperate() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // An OK code with empty data sets nothing and posts no event, so the screen
                    // only sees success when the server returns a non-empty string.
                    if (!TextUtils.isEmpty(result.getData())) {
                        resultData.setValue(true);
                        // Posting on the default EventBus notifies subscribers elsewhere in the
                        // app, beyond this ViewModel's own observers.
                        EventBus.getDefault().post(new CashAddSuccessEvent());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
