/*
 * Loads the data for a bill's configuration page through the shared GeneralServiceBiz client and
 * hands it to views through LiveData. getSpaceList and getSpuTypeList each raise apiLoadingNum
 * before their request and lower it on a successful response. Only the call that brings the
 * counter to zero publishes both cached lists through setPageData, so both lists reach the view
 * together. getProductList pages through bill items with productParam: it advances the page before
 * the request and restores the previous page on failure. billRecalc fetches a bill summary with
 * billSaveParam. Views fill param and productParam before calling the loaders.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.CodeUtils;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ConfigExplainViewModel extends BaseViewModel {

    /**
     * Set only inside setPageData, not on every space response.
     */
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();
    public MutableLiveData<BillBriefBean> billBriefBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();

    /**
     * Bill items across every page loaded so far: a TOP load replaces the list, and other
     * directions append to the same list object.
     */
    public MutableLiveData<List<BillItemBean>> billItemBeanListLiveData = new MutableLiveData<>();
    /**
     * Set to TOP when every item is loaded and BOTH when more pages remain; the view applies it to
     * the swipe container.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> typeListLiveData = new MutableLiveData<>();
    private List<Item> spuTypeList;

    //未完成的请求数，归零时统一刷新页面数据
    public int apiLoadingNum = 0;
    /**
     * Cached here until both pending requests have succeeded; see setPageData.
     */
    private List<PriceStoreSpaceBean> spaceList;
    /**
     * A pull from the top resets the counter and reloads both the spaces and the component types;
     * any other direction only loads the next page of bill items.
     */
    public BindingCommand onRefreshConfigExpalin = new
            BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override
                public void call(SwipyRefreshLayoutDirection t) {
                    if (t == SwipyRefreshLayoutDirection.TOP) {
                        apiLoadingNum = 0;
                        getSpaceList();
                        getSpuTypeList();
                    } else {
                        getProductList(t);
                    }
                }
            });

    //核心配置列表刷新
    public BindingCommand onRefreshCoreConfig = new
            BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override
                public void call(SwipyRefreshLayoutDirection t) {
                    // Passes the direction straight through, so TOP reloads page 1 and any other
                    // direction fetches the next page.
                    getProductList(t);
                }
            });


    /**
     * In the fragment shown, param carries bill_id for the space request; productParam holds the
     * bill, filters and current page for getProductList; billSaveParam is sent by billRecalc.
     */
    public RequestParams param = new RequestParams();
    public RequestParams productParam = new RequestParams();
    public RequestParams billSaveParam = new RequestParams();

    /**
     * Counts itself as pending, shows the loading dialog through progressLiveData, then requests
     * the spaces for param.
     */
    public void getSpaceList() {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param,
                new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // apiLoadingNum stays raised on this path; only a TOP refresh resets it to
                        // zero.
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<PriceStoreSpaceBean>> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Example: with both loaders started the counter is 2; the first
                            // success drops it to 1 and only caches, the second drops it to 0 and
                            // publishes both lists.
                            apiLoadingNum--;
                            spaceList = baseResponse.getData();
                            if (apiLoadingNum == 0) {
                                setPageData();
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            // A relogin code sends the user to LoginActivity, and the counter
                            // stays raised.
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }


                    @Override
                    public void onCompleted() {
                        // Under the RxJava Observer contract this follows onNext and not onError,
                        // so error paths depend on the view closing the dialog when it gets
                        // API_ERROR or NET_ERROR.
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }
                });
    }

    /**
     * 获取组件列表
     */
    public void getSpuTypeList() {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupTypeList(param, new Observer<BaseResponse<List<Item>>>() {

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<Item>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    apiLoadingNum--;
                    // A fresh list replaces the old one on each success, so repeated refreshes
                    // don't pile up entries; type_id becomes the string id and type_name the name.
                    spuTypeList = new ArrayList<>();
                    for (Item item : baseResponse.getData()) {
                        Item spuType = new Item();
                        spuType.setId(String.valueOf(item.getType_id()));
                        spuType.setName(item.getType_name());
                        spuType.setStrike_total(item.getStrike_total());
                        spuType.setItem_num(item.getItem_num());
                        spuTypeList.add(spuType);
                    }
                    if (apiLoadingNum == 0) {
                        setPageData();
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                            baseResponse.getDescription()));
                }
            }

            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }
        });
    }

    /**
     * Publishes both cached lists at once; either may still be null if its request has not
     * succeeded, for example when only getSpaceList was started.
     */
    private void setPageData() {
        spaceListLiveData.setValue(spaceList);
        typeListLiveData.setValue(spuTypeList);
    }

    /**
     * Undoes the early page bump after a failed next-page load; a TOP load has already written
     * page 1 and is left as is.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction, String page) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            productParam.put("page", page);
        }
    }

    /**
     * 分页获取清单项列表
     */
    public void getProductList(SwipyRefreshLayoutDirection direction) {
        // Reads the page before changing it so that failure paths can put it back.
        productParam.put("page_size", Constants.PAGE_SIZE);
        final String prevPage = productParam.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The item list reports to the view through the inherited viewActionEvent, which
            // drives the swipe spinner and the empty view; the other loaders use progressLiveData
            // for the dialog.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.put("page", "1");
        } else {
            // A non-TOP load needs page to be set already; an earlier TOP load sets it by writing
            // 1.
            int pageNum = Integer.parseInt(productParam.get("page"));
            // For example, page "3" becomes "4". The page moves forward before the response comes
            // back and moves back if the request fails.
            productParam.put("page", String.valueOf(pageNum + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemList(productParam, new Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
            @Override
            public void onError(Throwable e) {
                restorePage(direction, prevPage);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillItemBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    /////////////数据初始化
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billItemBeanListLiveData.setValue(listBaseResponse.getData().getItems());
                    } else {
                        // Appends into the list the LiveData already holds and sets it again so
                        // that observers are notified.
                        List<BillItemBean> list = billItemBeanListLiveData.getValue();
                        list.addAll(listBaseResponse.getData().getItems());
                        billItemBeanListLiveData.setValue(list);
                    }
                    // Every loaded item, old and new, gets its selection from
                    // CodeUtils.isTure(state_code, 1).
                    for (BillItemBean billItemBean : billItemBeanListLiveData.getValue()) {
                        billItemBean.setSelect(CodeUtils.isTure(billItemBean.getState_code(), 1));
                    }

                    // Example: 20 loaded with total_num 20 switches to TOP only, which stops
                    // bottom loads; 20 of 35 keeps BOTH.
                    if (billItemBeanListLiveData.getValue().size() == listBaseResponse.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty result shows the empty-data view with the "暂无相关内容" message.
                    if (billItemBeanListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    // On this relogin path the description is shown as a toast and loginOut is
                    // called, whereas the other loaders open LoginActivity.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), listBaseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())) {
                    // A no-permission code and any other failure code both restore the page and
                    // report API_ERROR.
                    restorePage(direction, prevPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                } else {
                    restorePage(direction, prevPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                }
            }
        });

    }

    /**
     * Fetches the bill summary for billSaveParam and posts it to billBriefBeanLiveData; completion
     * and network errors are ignored, and other failure codes go to progressLiveData.
     */
    public void billRecalc() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(billSaveParam, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> briefBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(briefBeanBaseResponse.getCode())) {
                    billBriefBeanLiveData.setValue(briefBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(briefBeanBaseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, briefBeanBaseResponse.getDescription()));
                }
            }
        });
    }

}
