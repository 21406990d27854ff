/*
 * Drives a supplier's collaborative price detail screen. It loads a header bean and a goods list,
 * and it sends goods edits, deletes, submission, sale-price changes, rejection and batch
 * acceptance to the server through the GeneralServiceBiz singleton. Each action reads a public
 * params object that the view must fill before it calls the method, and each reports back only
 * through LiveData fields. Every response is sorted the same way: the success code posts a result,
 * the relogin code calls loginOut(), and any other code reports its description as an error. Most
 * actions report failures on viewActionEvent, price changes use fixPriceEvent, and reject and
 * accept close a loading dialog and show a toast instead.
 */
package com.lorlaren.common_code.pages.scm.collaborative.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.params.SupplierCollaborativeFixGoodsPriceParams;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.collaborative.bean.CollaPriceBatchAcceptParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratChangeGoodsParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDeleteGoodsParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratSubmitGoodsParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeDetailsInfoBean;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierInterfaceManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SupplierCollaborativePriceDetailsViewModel extends BaseViewModel {

    /**
     * Header bean, posted only after SupplierInterfaceManager has handled the company, asker name
     * and file parts of the same response.
     */
    public MutableLiveData<SupplierCollaborativeDetailsInfoBean> detailsInfoData = new MutableLiveData<>();
    /**
     * Goods list from the last successful list request; it is posted as null when the server sends
     * no data, and goodsCountData then reads 0.
     */
    public MutableLiveData<List<SupplierCollaboratDetailsGoodsBean>> goodsData = new MutableLiveData<>();
    /**
     * Raw-typed; it receives the whole BaseResponse once a submit succeeds, so observers must cast
     * the value themselves.
     */
    public MutableLiveData confirmSubData = new MutableLiveData();
    /**
     * Shared by change and delete: a success from either posts its BaseResponse here, so an
     * observer cannot tell which action finished.
     */
    public MutableLiveData fixSpaceData = new MutableLiveData();
    /**
     * Number of goods in the last successful list response, or 0 when its data list is null.
     */
    public MutableLiveData<Integer> goodsCountData = new MutableLiveData<>();
    /**
     * Error channel for the price actions only, kept apart from viewActionEvent so failures from a
     * price change can be handled separately from page-wide errors.
     */
    public MutableLiveData<ViewActionEvent> fixPriceEvent = new MutableLiveData<>();
    /**
     * Set by the one-step sale price change, or by the calculate step once the two-step path has
     * finished.
     */
    public MutableLiveData<BaseResponse> fixPriceData = new MutableLiveData<>();

    //刷新
    public MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    /**
     * Set to true after a reject succeeds; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> rejectLiveData = new MutableLiveData<>();
    /**
     * Set to true after a batch accept succeeds; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> acceptLiveData = new MutableLiveData<>();

    /**
     * A swipe in either direction reloads both header and goods; the direction argument is not
     * read.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            // Set before the requests start and never reset in this class.
            refresh.setValue(true);
            // The two requests run independently, so on a full success each onCompleted posts
            // DISMISS_REFRESH_LAYOUT and the view receives that event twice.
            getSupplierCollaboratPriceDetails();
            getSupplierCollaboratDetailsGoodsList();
        }
    });

    /**
     * Each params object is the request body of one method and is reused across calls, so values
     * from a previous call stay unless the caller overwrites them.
     */
    public RequestParams priceDetailsParams = new RequestParams();
    public RequestParams goodsListParams = new RequestParams();
    public SupplierCollaboratChangeGoodsParams fixSpaceParam = new SupplierCollaboratChangeGoodsParams();
    public SupplierCollaboratDeleteGoodsParams deleteGoodsParam = new SupplierCollaboratDeleteGoodsParams();
    public SupplierCollaboratSubmitGoodsParams submitParams = new SupplierCollaboratSubmitGoodsParams();
    /**
     * Read by both sale-price methods.
     */
    public SupplierCollaborativeFixGoodsPriceParams fixSalePriceParams = new SupplierCollaborativeFixGoodsPriceParams();
    /**
     * Read only by the calculate step, so the two-step path needs both this and fixSalePriceParams
     * filled before it starts.
     */
    public SupplierCollaborativeFixGoodsPriceParams fixCalculatePriceParams = new SupplierCollaborativeFixGoodsPriceParams();
    //拒单
    public RequestParams rfqRejectParams = new RequestParams();
    //接单
    public CollaPriceBatchAcceptParams acceptParams = new CollaPriceBatchAcceptParams();

    /**
     * 请求报价明细头部数据
     */
    public void getSupplierCollaboratPriceDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratPriceDetails(priceDetailsParams, new Observer<BaseResponse<SupplierCollaborativeDetailsInfoBean>>() {

            // Under the Rx Observer contract onCompleted does not run after onError, so for a
            // failed request the NET_ERROR event is the only signal the view receives.
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SupplierCollaborativeDetailsInfoBean> result) {
                // The three SupplierInterfaceManager calls handle the response before the bean is
                // posted, so observers see the data after that handling.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    SupplierInterfaceManager.getInstance().handleCollaboratInfoCompany(result);
                    SupplierInterfaceManager.getInstance().getDetailsAskerName(result);
                    SupplierInterfaceManager.getInstance().handleCollaboratInfoFile(result);
                    detailsInfoData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code ends the session through the base class instead of showing an
                    // error.
                    loginOut();
                } else {
                    // Any other code shows the server's description as an API_ERROR.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * 详情--请求商品列表
     */
    public void getSupplierCollaboratDetailsGoodsList() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratDetailsGoodsList(goodsListParams, new Observer<BaseResponse<List<SupplierCollaboratDetailsGoodsBean>>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<SupplierCollaboratDetailsGoodsBean>> result) {
                // The count is posted before the list, so count observers run first; a null data
                // list gives a count of 0 and a null goodsData value.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result != null && result.getData() != null) {
                        goodsCountData.setValue(result.getData().size());
                    } else
                        goodsCountData.setValue(0);
                    SupplierInterfaceManager.manageDetailsGoodsData(result);
                    SupplierInterfaceManager.manageGoodsFileData(result);
                    goodsData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * 修改商品
     */
    public void supplierCollaboratChangeGoods() {
        // Sends fixSpaceParam; a success goes to fixSpaceData.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierCollaboratChangeGoods(fixSpaceParam, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    fixSpaceData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * 删除商品
     */
    public void supplierCollaboratDeleteGoods() {
        // Sends deleteGoodsParam; a success goes to the same fixSpaceData as a change.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierCollaboratDeleteGoods(deleteGoodsParam, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    fixSpaceData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 确认并提交
     */
    public void supplierCollaboratSubmit() {
        // Sends submitParams; a success goes to confirmSubData.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierCollaboratSubmit(submitParams, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    confirmSubData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * 修改售价
     */
    public void supplierFixGoodsSalePrice() {
        // One-step sale price change: failures go to fixPriceEvent, while completion is still
        // posted on viewActionEvent.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierFixGoodsSalePrice(fixSalePriceParams, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                fixPriceEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    fixPriceData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    fixPriceEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 修改售价第一步
     */
    public void supplierFixGoodsSalePriceByStep() {
        // Same endpoint and params as supplierFixGoodsSalePrice, but a success posts nothing and
        // starts the calculate step, so fixPriceData fires only when both steps succeed and a
        // failure in either step lands on fixPriceEvent.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierFixGoodsSalePrice(fixSalePriceParams, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                fixPriceEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Step two starts inside step one's onNext, so the calls never overlap; step
                    // one's onCompleted then posts its dismiss event while step two may still be
                    // running.
                    supplierFixGoodsCalculatePrice();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    fixPriceEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 计算售价 第二步
     */
    public void supplierFixGoodsCalculatePrice() {
        // Reads fixCalculatePriceParams; it can also be called on its own without the first step.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierFixGoodsCalculatePrice(fixCalculatePriceParams, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                fixPriceEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    fixPriceData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    fixPriceEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * 拒单
     */
    public void postPriceRfqReject() {
        // Sends rfqRejectParams; the loading dialog is closed on both completion and error, and a
        // network error shows no message beyond that.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postPriceRfqReject(rfqRejectParams, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    rejectLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // A non-success, non-relogin code shows the server description as a toast
                    // instead of a view event.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    /**
     * 批量接单
     */
    public void postPriceRfqBatchAccept() {
        // Same pattern as the reject call, sending acceptParams and setting acceptLiveData to true
        // on success.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postPriceRfqBatchAccept(acceptParams, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    acceptLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

}
