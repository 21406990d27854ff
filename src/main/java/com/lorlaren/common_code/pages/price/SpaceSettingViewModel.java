/*
 * Loads a customer's space price settings, submits new spaces and fetches the space dictionary,
 * reporting each result to the screen through LiveData fields and viewActionEvent. Callers fill
 * customerInfoParam before calling getCustomerInfo, and the TOP pull-to-refresh command calls the
 * same method again. A successful submitAddSpace sets spaceChanged, closes the open dialogs and
 * signals a refresh. In all three requests a relogin code logs the user out, and other failure
 * codes are shown as a toast or an error event.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.params.AddCustomerSpaceParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class SpaceSettingViewModel extends BaseViewModel {

    public MutableLiveData<PriceInfoBean> spaceLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> closeAllDialogFragmentLiveData = new MutableLiveData<>();
    public MutableLiveData<DictPriceBean> dictPriceBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the server description when a submit fails with the data-version error code, so the
     * view can handle that case apart from the toast shown for other failures.
     */
    public MutableLiveData<String> dataErrorLiveData = new MutableLiveData<>();
    /**
     * Void signal: posting null tells the observer to reload after a successful add.
     */
    public MutableLiveData<Void> refreshLiveData = new MutableLiveData<>();
    /**
     * Set to true only after a successful add and never reset in this class, so it records whether
     * any space was added during this view model's life.
     */
    public boolean spaceChanged;
    public String version;

    /**
     * Shared request parameters for getCustomerInfo; the caller must fill them before the first
     * load, because each pull-to-refresh reuses the same object.
     */
    public RequestParams customerInfoParam = new RequestParams();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Only a pull from the top reloads; a bottom pull does nothing.
            if (SwipyRefreshLayoutDirection.TOP == direction) {
                getCustomerInfo();
            }
        }
    });
    public String priceTempId;
    public String billId;

    public void getCustomerInfo() {
        // The refresh indicator is hidden on onCompleted. RxJava delivers either onCompleted or
        // onError, so on failure the view must clear it when it handles NET_ERROR.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(customerInfoParam, new Observer<BaseResponse<PriceInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<PriceInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The data is published only when sys exists and holds at least one space;
                    // otherwise an EMPTY_DATA event carries the no-space message.
                    if (result.getData().getSys() != null && result.getData().getSys().getSpace().size() != 0) {
                        spaceLiveData.setValue(result.getData());
                    }else{
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无空间"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    public void submitAddSpace(AddCustomerSpaceParam addSpaceParam) {
        // The loading dialog is dismissed on both terminal paths, completion and error, so it
        // never outlives the request.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddCustomerSpace(addSpaceParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());

            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    spaceChanged = true;
                    // The dialogs are closed first and then the refresh is signalled, so the
                    // reload happens once the input dialogs are gone.
                    closeAllDialogFragmentLiveData.setValue(null);
                    refreshLiveData.setValue(null);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    //数据报错
                    dataErrorLiveData.setValue(result.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });

    }

    public void dictCompanySysList() {
        RequestParams params = new RequestParams();
        // The value is a JSON array string with a single element, asking the dictionary service
        // for space entries only.
        params.put("type_arr", "[\"space\"]");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dictCompanySysList(params, new Observer<BaseResponse<DictPriceBean>>() {

            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());

            }

            @Override
            public void onNext(BaseResponse<DictPriceBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    dictPriceBeanMutableLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }


}
