/*
 * Backs a screen that lists and edits the spaces of one bill. It sends requests through
 * GeneralServiceBiz with rx Observers and reports back to the view through its LiveData fields and
 * viewActionEvent. Callers set billId, version and priceTempId beforehand, because the requests
 * read these public fields rather than taking them as arguments. After a successful add, company
 * add, copy or delete, the list is reloaded through getBillSpaceList; a successful update instead
 * publishes the server result and posts a name-change event. Each response is sorted by code:
 * success, relogin (which calls loginOut), a data-version code routed to dataErrorLiveData where
 * that branch exists, and anything else, which is toasted or raised as an API error.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.SpaceUpdateResult;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.bean.params.DeleteSpaceParam;
import com.lorlaren.common_code.bean.params.UpdateSpaceParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.yxj.callback.UpdateSpaceNameEvent;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class EditHouseTypeViewModel extends BaseViewModel {

    /**
     * Sent as the version with every mutation request (add, company add, copy, update, delete).
     * Responses coded RESPONSE_DATA_VERSION_ERROR go to dataErrorLiveData, except in copy, which
     * has no such branch.
     */
    public String version;
    /**
     * Sent as temp_id by submitAddSpace and dictCompanySysList; submitAddCompanySpace leaves it
     * out.
     */
    public String priceTempId;

    // -------- 驱动对象 щ(ﾟДﾟщ) --------
    public boolean spaceChanged;
    /**
     * Bill whose spaces are listed and added to. Copy and delete take their bill and company ids
     * from the passed PriceStoreSpaceBean instead.
     */
    public String billId;

    /**
     * Receives the server's result of a successful update, which does not trigger a list reload.
     */
    public MutableLiveData<SpaceUpdateResult> updateResultMutableLiveData = new MutableLiveData<>();

    /**
     * Only receives non-empty lists. An empty response raises EMPTY_DATA and leaves the previous
     * list value in place.
     */
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();

    /**
     * Used purely as a signal: the value set is always null, so only the emission itself matters
     * to observers.
     */
    public MutableLiveData<Void> closeAllDialogFragmentLiveData = new MutableLiveData<>();

    /**
     * Filled by dictCompanySysList with the spaces of the priceTempId template.
     */
    public MutableLiveData<List<PriceStoreSpaceBean>> dictPriceBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by getTempCompanySpaceList with the company dictionary result.
     */
    public MutableLiveData<DictPriceBean> dictCompanyPriceBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Holds the description text of a version-error response from add, company add, update or
     * delete.
     */
    public MutableLiveData<String> dataErrorLiveData = new MutableLiveData<>();

    // -------- Commands （┙>∧<)┙へ┻┻ --------
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Only a pull from the top reloads; any other direction is ignored.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getBillSpaceList();
            }
        }
    });

    public void getBillSpaceList() {
        RequestParams params = new RequestParams();
        params.put("bill_id", billId);

        // The indicator is shown before the request. In RxJava 1 a request ends with either
        // onCompleted or onError, and both branches dismiss it, so each request hides it once.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(params, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                // The refresh layout is dismissed before NET_ERROR is emitted, so observers see
                // the spinner hidden before the error event.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> spaceResult) {
                if (Constants.RESPONSE_OK.equals(spaceResult.getCode())) {
                    // A zero-size list becomes the "no spaces" empty state instead of an empty
                    // list in spaceListLiveData.
                    if (spaceResult.getData().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无空间"));
                    } else {
                        spaceListLiveData.setValue(spaceResult.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(spaceResult.getCode())) {
                    // A relogin code ends the session through loginOut and shows nothing else.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, spaceResult.getDescription()));
                }
            }
        });
    }

    public void submitAddSpace(List<AddSpaceParam.SpacesBean> spaceBeans) {
        AddSpaceParam addSpaceParam = new AddSpaceParam();
        addSpaceParam.setBill_id(billId);
        // Company id comes from the stored login info with every "cmp#" substring removed; for
        // example, "cmp#42" becomes "42".
        addSpaceParam.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        addSpaceParam.setSpaces(spaceBeans);
        addSpaceParam.setVersion(version);
        addSpaceParam.setTemp_id(priceTempId);
        // This method closes the dialog with ProgressDialogUtil.dismissLoadingDialog, whereas
        // copy, update, delete and the fetches use loadingDialogClose.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddSpace(addSpaceParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // Network failures here toast the throwable's message rather than raising
                // NET_ERROR.
                ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Nothing in this class resets spaceChanged; each successful mutation sets it
                    // true.
                    spaceChanged = true;
                    // On success, open dialogs are closed and the list is refetched so the new
                    // spaces show.
                    closeAllDialogFragmentLiveData.setValue(null);
                    getBillSpaceList();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(baseResponse.getCode())) {
                    dataErrorLiveData.setValue(baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Same flow as submitAddSpace, but it calls the company endpoint and sends no temp_id.
     */
    public void submitAddCompanySpace(List<AddSpaceParam.SpacesBean> spaceBeans) {
        AddSpaceParam addSpaceParam = new AddSpaceParam();
        addSpaceParam.setBill_id(billId);
        addSpaceParam.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        addSpaceParam.setSpaces(spaceBeans);
        addSpaceParam.setVersion(version);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddCompanySpace(addSpaceParam, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    spaceChanged = true;
                    closeAllDialogFragmentLiveData.setValue(null);
                    getBillSpaceList();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(baseResponse.getCode())) {
                    dataErrorLiveData.setValue(baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }

    public void submitCopySpace(PriceStoreSpaceBean spaceInfo) {
        RequestParams params = new RequestParams();
        // Concatenating with "" turns each bean value into a string for RequestParams. Bill,
        // company and space come from the bean, while version comes from this ViewModel.
        params.put("bill_id", "" + spaceInfo.getBill_id());
        params.put("company_id", "" + spaceInfo.getCompany_id());
        params.put("space_id", "" + spaceInfo.getSpace_id());
        params.put("space_name", "" + spaceInfo.getSpace_name());
        params.put("version", version);

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCopySpace(params, new Observer<BaseResponse<SpaceUpdateResult>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                // Unlike the add methods, network failures here become a NET_ERROR view event.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SpaceUpdateResult> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    spaceChanged = true;
                    closeAllDialogFragmentLiveData.setValue(null);
                    getBillSpaceList();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * spaceInfo is final so the anonymous Observer can read its id and name when the response
     * arrives.
     */
    public void submitUpdateSpace(final PriceStoreSpaceBean spaceInfo) {
        UpdateSpaceParam updateSpaceParam = new UpdateSpaceParam();
        // The request is built from spaceInfo through initData and then given this ViewModel's
        // version.
        updateSpaceParam.initData(spaceInfo);
        updateSpaceParam.setVersion(version);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSpaceUpdate(updateSpaceParam, new Observer<BaseResponse<SpaceUpdateResult>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SpaceUpdateResult> spaceResult) {
                if (Constants.RESPONSE_OK.equals(spaceResult.getCode())) {
                    spaceChanged = true;
                    // Update does not reload the list; observers get the server's
                    // SpaceUpdateResult directly.
                    updateResultMutableLiveData.setValue(spaceResult.getData());
                    // The event carries the id and name the caller submitted, taken from the local
                    // spaceInfo rather than the server response, so EventBus subscribers elsewhere
                    // can rename the space.
                    EventBus.getDefault().post(new UpdateSpaceNameEvent(spaceInfo.getSpace_id(), spaceInfo.getSpace_name()));
                } else if (Constants.RESPONSE_RELOGIN.equals(spaceResult.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(spaceResult.getCode())) {
                    dataErrorLiveData.setValue(spaceResult.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), spaceResult.getDescription());
                }
            }
        });
    }

    public void submitDeleteSpace(final PriceStoreSpaceBean spaceInfo) {
        DeleteSpaceParam deleteSpaceParam = new DeleteSpaceParam();
        deleteSpaceParam.setBill_id(spaceInfo.getBill_id());
        deleteSpaceParam.setCompany_id(spaceInfo.getCompany_id());
        deleteSpaceParam.setVersion(version);
        // The request takes a list of ids, but only the one space in spaceInfo is ever put into
        // it.
        List<Integer> spaceIds = new ArrayList<>();
        spaceIds.add(Integer.valueOf(spaceInfo.getSpace_id()));
        deleteSpaceParam.setSpace_ids(spaceIds);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitDeleteSpace(deleteSpaceParam, new Observer<BaseResponse<SpaceUpdateResult>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SpaceUpdateResult> spaceResult) {
                if (Constants.RESPONSE_OK.equals(spaceResult.getCode())) {
                    // Unlike add and copy, a successful delete reloads the list without emitting
                    // closeAllDialogFragmentLiveData.
                    spaceChanged = true;
                    getBillSpaceList();
                } else if (Constants.RESPONSE_RELOGIN.equals(spaceResult.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(spaceResult.getCode())) {
                    dataErrorLiveData.setValue(spaceResult.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), spaceResult.getDescription());
                }
            }
        });
    }

    public void dictCompanySysList() {
        RequestParams params = new RequestParams();
        // Fetches the spaces of the template identified by priceTempId, for choosing spaces to
        // add.
        params.put("temp_id", priceTempId);

        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTempSpaceList(params, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                // Both network failures and non-OK codes are shown through showToast; no view
                // event is raised.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // There is no empty check here: an empty list is passed to observers as it is.
                    dictPriceBeanMutableLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    public void getTempCompanySpaceList() {
        RequestParams params = new RequestParams();
        // type_arr is sent as a JSON array string whose single element is "space".
        params.put("type_arr", "[\"space\"]");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTempCompanySpaceList(params, new Observer<BaseResponse<DictPriceBean>>() {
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
                    // The whole DictPriceBean is handed to observers; any filtering by type is
                    // left to them.
                    dictCompanyPriceBeanMutableLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }
}
