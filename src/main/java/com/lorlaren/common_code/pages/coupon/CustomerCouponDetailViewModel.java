/*
 * Loads a customer coupon's usage records page by page and publishes them through LiveData. It
 * also fetches the order behind a single record. The page fills params and triggers loads through
 * onRefreshCommand. Each response updates the record list, the allowed swipe direction and an
 * end-of-list flag. Failures are reported through viewActionEvent for the list and through toasts
 * for the order.
 */
package com.lorlaren.common_code.pages.coupon;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CouponRecoredOrderBean;
import com.lorlaren.common_code.bean.CsrCouponRecordListBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.raltetor.base.common.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * One customer coupon's usage records, paged, and the order behind a record.
 */
public class CustomerCouponDetailViewModel extends BaseViewModel {
    /**
     * Holds every loaded record. Later pages are appended to this same list instance.
     */
    public MutableLiveData<List<CsrCouponRecordListBean>> recordListLiveData = new MutableLiveData<>();
    public MutableLiveData<CouponRecoredOrderBean> orderBillInfo = new MutableLiveData<>();
    /**
     * TOP once all records are loaded, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * True only when the list is complete and not empty.
     */
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();

    /**
     * Filled by the page: page, pageSize, exec_state, cpsTempId, csrCustomerId, companyId.
     */
    public RequestParams params = new RequestParams();

    /**
     * Forwards the swipe direction from the layout binding to getCouponRecordList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getCouponRecordList(direction);
        }
    });

    /**
     * TOP loads page 1 and replaces the records; any other direction appends the next page.
     */
    public void getCouponRecordList(final SwipyRefreshLayoutDirection direction) {
        // The previous page number is kept so a failed next-page load can roll back to it.
        final String previousPage = params.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            params.put("page", "1");
        } else {
            // A non-TOP call needs page to hold an integer already, or parseInt throws. For
            // example, page 2 becomes 3.
            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCouponRecordList(params, new Observer<BaseResponse<BaseJavaListResponseData<CsrCouponRecordListBean>>>() {
            @Override
            public void onCompleted() {
                // The refresh dismissal is sent only on completion. onError sends NET_ERROR
                // instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // After a failed TOP load, page stays at 1.
                    params.put("page", previousPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CsrCouponRecordListBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Null items are treated as an empty page.
                    List<CsrCouponRecordListBean> items = response.getData().getItems() == null
                            ? new ArrayList<CsrCouponRecordListBean>() : response.getData().getItems();
                    // If nothing has been loaded yet, even a bottom load replaces the list instead
                    // of appending to it.
                    if (direction == SwipyRefreshLayoutDirection.TOP || recordListLiveData.getValue() == null) {
                        recordListLiveData.setValue(items);
                    } else {
                        List<CsrCouponRecordListBean> list = recordListLiveData.getValue();
                        list.addAll(items);
                        // Setting the same list again notifies observers after the in-place
                        // addAll.
                        recordListLiveData.setValue(list);
                    }
                    // With 20 records loaded and total_num 45, the result is BOTH. Once 45 are
                    // loaded it is TOP. With 0 loaded and total 0, isEnd is true but
                    // listEndFlagData is false.
                    boolean isEnd = recordListLiveData.getValue().size() >= response.getData().getTotal_num();
                    directionLiveData.setValue(isEnd ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTH);
                    listEndFlagData.setValue(isEnd && recordListLiveData.getValue().size() > 0);
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // On relogin the page number is not rolled back.
                    loginOut();
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        params.put("page", previousPage);
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * The order a usage record belongs to; the page opened the loading dialog, which closes here.
     */
    public void getBillInfoByCouponRecord(String record_id, String csr_customer_id, String rec_type) {
        // A fresh parameter set, separate from the list's params, so the paging state is not
        // touched.
        RequestParams requestParams = new RequestParams();
        requestParams.put("record_id", record_id);
        requestParams.put("csr_customer_id", csr_customer_id);
        requestParams.put("rec_type", rec_type);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillInfoByCouponRecord(requestParams, new Observer<BaseResponse<CouponRecoredOrderBean>>() {
            @Override
            public void onCompleted() {
                // The loading dialog is closed on completion and also on error.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<CouponRecoredOrderBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    orderBillInfo.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
