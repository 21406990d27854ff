/*
 * Backs the screen for creating a return order: it loads the return types a user may pick, the
 * dictionary for the chosen type, the returnable goods, a price parse and the order-amount
 * permission, then submits the order. Each request method reads one of the public parameter
 * objects (returnOrderDicParams, goodsListParams, priceInfoParams, submitParams) at call time, so
 * the screen fills these before calling. Results flow out through the MutableLiveData fields.
 * Every server reply is sorted by code: data is published on success, loginOut runs on a relogin
 * code, and anything else becomes an API_ERROR ViewActionEvent carrying the server description.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderPriceParseResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderDictionaryBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnGoodsListParams;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnSubmitOrderParams;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnDictionaryManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CreateCompleteReturnOrderViewModel extends BaseViewModel {

    public MutableLiveData<CreateCompleteReturnOrderDictionaryBean> dicData = new MutableLiveData<>();

    public MutableLiveData<CreateCompleteReturnOrderResultBean> submitResultData = new MutableLiveData<>();

    public MutableLiveData<CompleteReturnOrderPriceParseResultBean> priceInfoData = new MutableLiveData<>();

    public MutableLiveData<Boolean> halfReturnFlagData = new MutableLiveData<>();

    public MutableLiveData<Boolean> halfReturnFirstGetGoodsData = new MutableLiveData<>();

    /**
     * Filled by getReturnOrderType with one Item per allowed return-type button; each Item id is
     * the button identifier and its name is the Chinese label.
     */
    public MutableLiveData<List<Item>> returnTypeData = new MutableLiveData<>();

    /**
     * Holds only the goods from the last fetched page after filtering; a new fetch replaces the
     * list rather than appending to it.
     */
    public MutableLiveData<List<CompleteReturnGoodsBean>> goodsData = new MutableLiveData<>();
    public MutableLiveData<String> halfReturnAddressId = new MutableLiveData<>();
    public RequestParams returnOrderTypeParams = new RequestParams();
    public RequestParams returnOrderDicParams = new RequestParams();

    /**
     * Request bodies for submitReturnOrder, completeReturnOrderGoodsPrice and
     * getCompleteReturnGoodsList. Each method hands its object to the service as it stands at call
     * time.
     */
    public CompleteReturnSubmitOrderParams submitParams = new CompleteReturnSubmitOrderParams();
    public RequestParams priceInfoParams = new RequestParams();
    public CompleteReturnGoodsListParams goodsListParams = new CompleteReturnGoodsListParams();

    /**
     * 权限 app_order_cart_index：app_btn_view_order_amount
     */
    public MutableLiveData<Boolean> checkAmount = new MutableLiveData<>();


    public CreateCompleteReturnOrderViewModel() {

    }

    /**
     * Asks PagePermButton for the buttons of page app_page_order_bill_detail_info and turns the
     * matching return-type identifiers into Items, kept in the order the permission list gives
     * them. allow_show_type filters them: 0 allows all three types, 2 allows finish and middle
     * returns only, 1 allows auxiliary returns only, and any other value yields an empty list. For
     * example, with 2 and buttons [auxiliary, finish], returnTypeData gets just the finish item.
     */
    public void getReturnOrderType(int allow_show_type) {

        new PagePermButton(BaseApplication.getInstance(), "app_page_order_bill_detail_info", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {

                List<Item> list = new ArrayList<>();

                // Identifiers outside the three cases match no branch and add nothing.
                for (PageButtonBean.ButtonListBean returnBean : bottonList) {

                    switch (returnBean.getIdentifier()) {
                        case "app_btn_create_finish_return":   //完工退
                            if (allow_show_type == 0 || allow_show_type == 2) {
                                Item bean = new Item();
                                bean.setId(returnBean.getIdentifier());
                                bean.setName("完工退");
                                list.add(bean);
                            }
                            break;
                        case "app_btn_create_middle_return": //中途退
                            if (allow_show_type == 0 || allow_show_type == 2) {
                                Item bean = new Item();
                                bean.setId(returnBean.getIdentifier());
                                bean.setName("中途退");
                                list.add(bean);
                            }
                            break;
                        case "app_btn_create_auxiliary_return": //辅材退
                            if (allow_show_type == 0 || allow_show_type == 1) {
                                Item bean = new Item();
                                bean.setId(returnBean.getIdentifier());
                                bean.setName("辅材退");
                                list.add(bean);
                            }
                            break;
                    }
                }
                // Set even when no button matched, so observers receive an empty list rather than
                // no update.
                returnTypeData.setValue(list);

            }

            @Override
            public void buttonFailed(String msg) {

            }
        });

    }


    /**
     * Loads the dictionary for the chosen return type. Without return_type_btn_identify in
     * returnOrderDicParams it shows a toast and sends no request.
     */
    public void getReturnOrderDic() {

        if (TextUtils.isEmpty(returnOrderDicParams.get("return_type_btn_identify"))) {
            showToast("请选择退货类别");
            return;
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getReturnOrderDic(returnOrderDicParams, new Observer<BaseResponse<CreateCompleteReturnOrderDictionaryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<CreateCompleteReturnOrderDictionaryBean> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The whole response goes to CompleteReturnDictionaryManager.getCompanyName
                    // before dicData is set, so anything that call does with the response happens
                    // before observers see the data.
                    CompleteReturnDictionaryManager.getCompanyName(result);
                    dicData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {

                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Submits submitParams while a loading dialog shows. isAuditFlag is not sent; it is written
     * onto the returned result before submitResultData is set, so the observer can tell which kind
     * of submit produced it.
     */
    public void submitReturnOrder(boolean isAuditFlag) {
        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCompleteReturnOrder(submitParams, new Observer<BaseResponse<CreateCompleteReturnOrderResultBean>>() {
            @Override
            public void onCompleted() {
                // Completion and failure each post a view event; a failed request reports the
                // exception message as an API_ERROR.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));

            }

            @Override
            public void onNext(BaseResponse<CreateCompleteReturnOrderResultBean> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    result.getData().setAuditFlag(isAuditFlag);
                    submitResultData.setValue(result.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Sends priceInfoParams for a price parse and publishes the parsed result to priceInfoData;
     * its completion and error events match submitReturnOrder.
     */
    public void completeReturnOrderGoodsPrice() {


        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completeReturnOrderGoodsPrice(priceInfoParams, new Observer<BaseResponse<CompleteReturnOrderPriceParseResultBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<CompleteReturnOrderPriceParseResultBean> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    priceInfoData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }

        });
    }

    /**
     * Fetches one page of returnable goods using goodsListParams, showing the refresh indicator
     * first instead of the loading dialog.
     */
    public void getCompleteReturnGoodsList() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCompleteReturnGoodsList(goodsListParams, new Observer<BaseResponse<BaseListResponseData<CompleteReturnGoodsBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // After a network failure the page number is stepped back by one, e.g. a failed
                // request for page 3 leaves goodsListParams at page 2.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                int page = goodsListParams.getPage();
                goodsListParams.setPage(page - 1);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CompleteReturnGoodsBean>> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // A success with null data or null items leaves goodsData unchanged.
                    if (result.getData() != null && result.getData().getItems() != null) {

                        List<CompleteReturnGoodsBean> items = result.getData().getItems();

                        List<CompleteReturnGoodsBean> itemList = new ArrayList<>();

                        for (int i = 0; i < items.size(); i++) {
                            CompleteReturnGoodsBean itemsBean = items.get(i);

                            // Keeps only goods whose max_return_item_num is non-empty and parses
                            // above zero: "2" or "0.5" is kept, "0" or "" is dropped.
                            if (!TextUtils.isEmpty(itemsBean.getMax_return_item_num()) && Double.valueOf(itemsBean.getMax_return_item_num()) > 0) {
                                itemList.add(itemsBean);
                            }

                        }

                        goodsData.setValue(itemList);
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * Sets checkAmount true as soon as app_btn_view_order_amount appears among the buttons of
     * app_order_cart_index, and false only when the permission call fails. If the call succeeds
     * without that button, checkAmount keeps its earlier value, which is null when it was never
     * set.
     */
    public void getOrderPricePerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {
                for (PageButtonBean.ButtonListBean button : bottonList) {
                    if ("app_btn_view_order_amount".equals(button.getIdentifier())) {  //app_btn_view_order_amount 查看订单金额
                        checkAmount.setValue(true);
                        break;
                    }
                }

            }

            @Override
            public void buttonFailed(String msg) {
                checkAmount.setValue(false);
            }
        });
    }

}
