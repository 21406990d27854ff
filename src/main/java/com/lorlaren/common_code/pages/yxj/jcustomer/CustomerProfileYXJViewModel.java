/*
 * Backs a customer profile screen: it loads the customer record, a paged list of that customer's
 * brief bills and some helper data, then publishes each result through its own LiveData for the
 * view to observe. Callers fill the reused request fields customerInfoParam, billBriefParam,
 * billDelParam and copyParam before calling the matching load, delete or copy method. The
 * Observer-based requests follow one pattern: an OK code publishes data, the relogin code shows a
 * toast and logs out, and any other code becomes an API_ERROR event. getMustField and
 * checkIsPriceMust instead show a loading dialog and publish whatever SimpleObserver hands to
 * onResponse.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.params.BillCopyParam;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CustomerProfileYXJViewModel extends BaseViewModel {

    /**
     * Set only by getCustomerInfo, and only after a response with the OK code.
     */
    public MutableLiveData<CustomerInfo> customerInfoLiveData = new MutableLiveData<>();
    /**
     * Holds the accumulated bill list: a TOP refresh replaces it, and loading more appends to the
     * same list instance.
     */
    public MutableLiveData<List<BillBriefListBean>> customerFinishPriceLiveData = new MutableLiveData<>();
    /**
     * Tells the view which swipe directions to allow: TOP once every item is loaded, BOTH while
     * more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Refresh-indicator and error events for the customer-info, delete and copy requests; the
     * bill-list request reports through the inherited viewActionEvent instead.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Receives the position passed to billDel, published only after the server returns the OK
     * code.
     */
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> copyBillIdLiveData = new MutableLiveData<>();
    /**
     * Filled by getChannelName with the joined display text, which can be an empty string.
     */
    public MutableLiveData<String> addrSourLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> labelListLiveData = new MutableLiveData<>();
    public MutableLiveData<MustFieldBean> mustFieldLiveData = new MutableLiveData<>();
    public MutableLiveData<CheckIsPriceMustBean> checkIsPriceLiveData = new MutableLiveData<>();


    /**
     * A swipe in either direction reloads only the customer record; the direction argument is
     * ignored and the bill list is not refreshed here.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getCustomerInfo();
        }
    });

    /**
     * Sent as-is by getCustomerInfo; nothing in this class fills it, so callers must populate it
     * before loading.
     */
    public RequestParams customerInfoParam = new RequestParams();
    /**
     * Paging state lives here: getBillBriefList reads and rewrites the page and page_size entries
     * on every call.
     */
    public RequestParams billBriefParam = new RequestParams();
    /**
     * Sent unchanged by billDel and billCopy, so the caller populates these beforehand.
     */
    BillDelParam billDelParam = new BillDelParam();
    BillCopyParam copyParam = new BillCopyParam();

    public static final int CUSTOMER_INFO = 0x00;
    /**
     * Passed inside ViewActionEvent so the view can tell that an error came from the bill-list
     * request.
     */
    public static final int PRICE_LIST = 0x01;


    /**
     * Shows the refresh indicator and fetches the customer. On success it publishes the record
     * first, then the channel name and then the label items.
     */
    public void getCustomerInfo() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerInfo(customerInfoParam, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onCompleted() {
                // In RxJava onError ends the stream without onCompleted, so this dismiss event is
                // not sent after a network failure.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<CustomerInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    customerInfoLiveData.setValue(result.getData());
                    getChannelName(result.getData());

                    // Label items come from the record's label ids, resolved against the
                    // dictionary info returned in the same response.
                    List<Item> labelList = CrmDictManager.getLabelItemList(result.getData().getLabel_ids(), result.getData().getCrm_dict_info_vo());
                    labelListLiveData.setValue(labelList);

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission branch and the general branch send the same API_ERROR
                    // event with the server's description.
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Collects only the non-empty build name and joins the parts with " | ". The result is
     * therefore either the build name or an empty string.
     */
    public void getChannelName(CustomerInfo info) {
        List<String> values = new ArrayList<>();
        if (!TextUtils.isEmpty(info.getBuild_name())) {
            values.add(info.getBuild_name());
        }
        String channelName = TextUtils.join(" | ", values);
        addrSourLiveData.setValue(channelName);
    }

    /**
     * Fetches one page of 24 bills. A TOP pull resets page to 1, and any other direction
     * increments the stored page, e.g. "2" becomes "3". A page entry must already exist, from an
     * earlier TOP load, or parseInt receives null.
     */
    public void getBillBriefList(SwipyRefreshLayoutDirection direction) {
        billBriefParam.put("page_size", String.valueOf(24));
        // Remembered so a failed load-more can roll the page back, letting the next pull retry the
        // same page instead of skipping it.
        String prevPage = billBriefParam.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page", String.valueOf(1));
        } else {
            int page = Integer.parseInt(billBriefParam.get("page"));
            page++;
            billBriefParam.put("page", String.valueOf(page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrieflist(billBriefParam, new Observer<BaseResponse<BaseListResponseData<BillBriefListBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Only load-more advanced the page; a TOP request already set it to 1, so there is
                // nothing to restore.
                if (direction != SwipyRefreshLayoutDirection.TOP) billBriefParam.put("page", prevPage);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, PRICE_LIST, e));

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillBriefListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The user dictionary and the page data go to DynamicManager before the list
                    // is published.
                    DynamicManager.getInstance().handlerAddPricePersion(result.get__sys_dic_user(), result.getData());

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        customerFinishPriceLiveData.setValue(result.getData().getList());
                    } else {
                        // Appends to the existing list and sets it again to notify observers; this
                        // needs a non-null value left by an earlier TOP load.
                        List<BillBriefListBean> list = customerFinishPriceLiveData.getValue();
                        list.addAll(result.getData().getList());
                        customerFinishPriceLiveData.setValue(list);
                    }
                    // All items loaded: disable loading more from the bottom
                    if (customerFinishPriceLiveData.getValue().size() == result.getData().getTotal()) {
                        // e.g. total 50: after pages of 24, 24 and 2 the size reaches 50, so only
                        // TOP stays enabled.
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked after the directions are set, so an empty first page still publishes
                    // TOP (0 equals total 0) before the empty-data event.
                    if (customerFinishPriceLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // Server-side rejections also roll back the page, just like network errors, so
                    // a retry asks for the same page.
                    if (direction != SwipyRefreshLayoutDirection.TOP) billBriefParam.put("page", prevPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, PRICE_LIST, result.getDescription()));
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) billBriefParam.put("page", prevPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, PRICE_LIST, result.getDescription()));
                }
            }
        });
    }

    /**
     * Sends billDelParam as set by the caller; pos is not sent and only identifies the row to
     * report back on success.
     */
    public void billDel(int pos) {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billDel(billDelParam, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Unlike getCustomerInfo, this passes only the error message, not the Throwable.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    positionLiveData.setValue(pos);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // API errors here go to viewActionEvent while the refresh indicator uses
                    // progressLiveData, so the view must observe both.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Copies the bill described by copyParam and, on success, publishes the new bill's id.
     */
    public void billCopy() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billCopy(copyParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Only the id is kept; the name from the id-name pair is dropped.
                    copyBillIdLiveData.setValue(result.getData().getId());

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

    /**
     * Shows a loading dialog and publishes the response data as given. This method makes no
     * dismiss call and no code check; any such handling belongs to SimpleObserver.
     */
    public void getMustField(String customer_id) {
        RequestParams params = new RequestParams();
        params.put("customer_id", customer_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMustField(params, new SimpleObserver<MustFieldBean>() {
            @Override
            public void onResponse(BaseResponse<MustFieldBean> result) {
                MustFieldBean data = result.getData();
                mustFieldLiveData.setValue(data);
            }
        });
    }

    /**
     * Asks whether a price is required for price type 2. Show is true when DataUtils.geParseNumber
     * of the response data is non-zero and false when it is zero.
     */
    public void checkIsPriceMust(String title) {
        loadingDialogShow(R.string.loading);
        RequestParams params = new RequestParams();
        params.put("price_type", "2");
        // company_id is the stored company's bus_id with every "cmp#" removed, e.g. "cmp#123"
        // becomes "123".
        params.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).checkIsPriceMust(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> result) {
                // The caller's title is carried through to the result unchanged, with the price
                // type fixed at 2 to match the request.
                CheckIsPriceMustBean isPriceMustBean = new CheckIsPriceMustBean();
                isPriceMustBean.setShow(DataUtils.geParseNumber(result.getData()) != 0);
                isPriceMustBean.setPrice_type(2);
                isPriceMustBean.setTitle(title);
                checkIsPriceLiveData.setValue(isPriceMustBean);

            }
        });
    }
}
