/*
 * Backs a customer search list and the bill steps started from it. getClientListData pages through
 * customers with the shared paramsList: a top pull replaces the list, and any other direction
 * appends the next page. It publishes the list, the total and view events through LiveData. The
 * other methods each send one request and publish one result. billSave posts billSaveParam and
 * emits either an id pair or the raw check data, getMustField and checkIsPriceMust fetch
 * per-customer required fields and a price-required flag, and getBillBrief fetches a brief by id.
 * The callbacks use setValue, which LiveData permits only on the main thread.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.CsrAndIdNamePairBean;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.client.data.CustomerMineRequestParams;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SearchListWJViewModel extends BaseViewModel {


    private static final String TAG = "SearchListWJViewModel";
    /**
     * 请求参数
     */
    private boolean canLoadNextPage = true;
    /**
     * pageSizeStr is the size sent to the server and pageSize is the threshold for deciding
     * whether another page exists, so the two must hold the same number.
     */
    private int pageSize = 24;
    private String pageSizeStr = "24";
    /**
     * 客户列表
     */
    public MutableLiveData<List<CustomerBean>> customerLiveData = new MutableLiveData<>();
    /**
     * 客户列表总数
     */
    public MutableLiveData<Integer> totalLievData = new MutableLiveData<>();
    /**
     * 菊花
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * billSave sets this when the check returns a non-empty id. It pairs the parsed id with the
     * customer id passed to billSave.
     */
    public MutableLiveData<CsrAndIdNamePairBean> billIdLiveData = new MutableLiveData<>();
    /**
     * billSave sets this instead of billIdLiveData when the returned id is empty, so observers
     * receive one of the two for each successful check.
     */
    public MutableLiveData<BillSaveCheckBean> itemGoodsLiveData = new MutableLiveData<>();
    public MutableLiveData<MustFieldBean> mustFieldLiveData = new MutableLiveData<>();
    /**
     * checkIsPriceMust sets this. It carries the list position given by the caller.
     */
    public MutableLiveData<CheckIsPriceMustBean> checkIsPriceLiveData = new MutableLiveData<>();
    public MutableLiveData<BillBriefBean> briefBeanLiveData = new MutableLiveData<>();

    /**
     * Keeps the keyword, page size and current page between calls. getClientListData reads the
     * stored page to work out the next one, so this object must outlive single loads.
     */
    public CustomerMineRequestParams paramsList = new CustomerMineRequestParams();
    /**
     * billSave sends whatever this object holds, and no method in this class sets its fields.
     */
    BillSaveCheckParam billSaveParam = new BillSaveCheckParam();

    /**
     * A TOP direction restarts at page 1. Any other direction adds one to the stored page. For
     * example, stored page "3" becomes "4", and an empty page counts as "1", so the first bottom
     * pull asks for page 2.
     */
    public void getClientListData(final SwipyRefreshLayoutDirection direction, String keyword) {
        //  参数
        if (StringUtils.isEmpty(keyword)) {
            // The keyword is overwritten on every call, so an empty search clears an earlier
            // filter instead of keeping it.
            paramsList.setKeyword("");
        } else {
            paramsList.setKeyword(keyword);
        }
        paramsList.setPage_size(pageSizeStr);
        // Kept so that a failed non-top load can put the page back, and the same page is asked for
        // again on the next pull.
        final String prevPage = paramsList.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Only a top pull shows the refresh layout here. onCompleted hides it for either
            // direction.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            paramsList.setPage("1");
        } else {
            String pageNumStr = paramsList.getPage();
            Integer pageNum = Integer.parseInt(StringUtils.isEmpty(pageNumStr) ? "1" : pageNumStr);
            pageNum += 1;
            paramsList.setPage(String.valueOf(pageNum));
        }
        Log.i(TAG, "getClientListData: canLoadNextPage-" + canLoadNextPage);
        // When the last successful response held fewer than pageSize items, no request is sent and
        // the user sees only a toast.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM && !canLoadNextPage) {
            Log.i(TAG, "getClientListData: 没有更多数据！");
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "没有更多数据");
            return;
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerList(paramsList, new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A top load always starts from "1", so only advanced pages need rolling
                        // back.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            paramsList.setPage(prevPage);
                        }
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
                        // Null when the response has no data object or no items. Later steps treat
                        // null as an empty page.
                        List<CustomerBean> mergeList = customerData.getData() == null ? null : customerData.getData().getItems();
                        if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A null item list becomes an empty list, so the size check below
                                // always finds a list after a top load.
                                customerLiveData.setValue(mergeList != null ? mergeList : new ArrayList<CustomerBean>());
                            } else {
                                // Appending reuses the list already held by customerLiveData, or
                                // starts a new one when no top load has set it yet.
                                List<CustomerBean> mList = customerLiveData.getValue();
                                // A bottom pull that comes before any top load has no list yet, so
                                // it starts from an empty one.
                                if (mList == null) {
                                    mList = new ArrayList<>();
                                }
                                if (mergeList != null) {
                                    mList.addAll(mergeList);
                                }
                                customerLiveData.setValue(mList);
                            }
                            // With pageSize 24, a page of 24 items keeps paging on, while a page
                            // of 10 items or a null page stops further bottom pulls.
                            if (mergeList != null && mergeList.size() >= pageSize) {
                                canLoadNextPage = true;
                            } else {
                                canLoadNextPage = false;
                            }
                            // Checks the whole merged list, not the new page. An appended empty
                            // page therefore raises EMPTY_DATA only when nothing was loaded before
                            // either.
                            if (customerLiveData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                            // The total comes from the server's total_num, not from the size of
                            // the local list.
                            totalLievData.setValue(customerData.getData().getTotal_num());
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), customerData.getDescription());
                            // The code tells the user why with the server's description before the
                            // base class loginOut runs.
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                        }
                    }
                });
    }


    /**
     * 保存并获得id
     */
    public void billSave(String csr_customer_id) {
        // Progress for this request goes through progressLiveData instead of viewActionEvent, so
        // the view can drive a separate indicator from the list refresh.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSaveCheck(billSaveParam, new Observer<BaseResponse<BillSaveCheckBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Passes only the error message string, unlike the list load, which passes the
                // Throwable itself.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<BillSaveCheckBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A non-empty id routes the result to billIdLiveData. An empty id sends the
                    // whole check data to itemGoodsLiveData instead.
                    if (!TextUtils.isEmpty(result.getData().getId())) {
                        CsrAndIdNamePairBean csrAndIdNamePairBean = new CsrAndIdNamePairBean();
                        csrAndIdNamePairBean.setCsr_customer_id(csr_customer_id);
                        IdNamePairBean idNamePairBean = new IdNamePairBean();
                        // The id string is converted with DataUtils.geParseNumber before it is
                        // stored in the pair.
                        idNamePairBean.setId(DataUtils.geParseNumber(result.getData().getId()));
                        csrAndIdNamePairBean.setIdNamePairBean(idNamePairBean);

                        billIdLiveData.setValue(csrAndIdNamePairBean);
                    } else {
                        itemGoodsLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 获取客户的必填字段
     */
    public void getMustField(String csrCustomerId) {
        RequestParams params = new RequestParams();
        // The customer id goes under the key customer_id. The observer publishes
        // response.getData() without checking the response code here.
        params.put("customer_id", csrCustomerId);
        loadingDialogShow(R.string.loading);//显示加载弹窗
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMustField(params, new SimpleObserver<MustFieldBean>() {
            @Override
            public void onResponse(BaseResponse<MustFieldBean> response) {
                MustFieldBean data = response.getData();
                mustFieldLiveData.setValue(data);
            }

        });
    }

    /**
     * 判断价格是否必填
     */
    public void checkIsPriceMust(int pos) {
        loadingDialogShow(R.string.loading);//对话弹窗正在加载中
        RequestParams params = new RequestParams();
        params.put("price_type", "2");
        // Every "cmp#" is removed from the company bus_id, so for example "cmp#123" is sent as
        // "123".
        params.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).checkIsPriceMust(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                CheckIsPriceMustBean checkIsPriceMustBean = new CheckIsPriceMustBean();
                // Any parsed value other than 0 sets show to true. For example, "1" gives true and
                // "0" gives false.
                checkIsPriceMustBean.setShow(!(DataUtils.geParseNumber(response.getData()) == 0));
                checkIsPriceMustBean.setPrice_type(2);
                checkIsPriceMustBean.setTitle("");
                // The caller's position is echoed back, so the observer knows which row asked for
                // the check.
                checkIsPriceMustBean.setPos(pos);
                checkIsPriceLiveData.setValue(checkIsPriceMustBean);
            }
        });
    }

    /**
     * Shows the loading dialog and closes it on both completion and error. On error
     * briefBeanLiveData is set to null, so observers must handle a null brief.
     */
    public void getBillBrief(String item_id) {
        RequestParams params = new RequestParams();
        params.put("id", item_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(params, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                briefBeanLiveData.setValue(null);
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    briefBeanLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Unlike the other methods here, this re-login branch calls loginOut without
                    // showing the server description first.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
