/*
 * Loads the content of a study home screen and publishes it through LiveData for the view to
 * observe. A refresh gesture runs onRefreshCommand, which requests the category list, the banner
 * list and the sales-document list. Once the category callback fires, three education-list
 * requests follow with order values 0, 1 and 2. Each request reports its refresh, error and empty
 * states on the shared viewActionEvent with an integer tag, so the view can tell the sources
 * apart: 0 to 2 for the education lists and BANNER_API for banners and sales documents.
 * setCategoryName copies names from the cached categoryLiveData into education items, and the
 * single sales-document detail call reports on its own progressLiveData instead.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.SaleListBean;
import com.lorlaren.common_code.bean.SaleListInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.GetEduCategory;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class YXJStudyViewModel extends BaseViewModel {

    /**
     * Holds the order-0 list; after a TOP refresh it contains at most the first two items of page
     * 1, and the order-1 and order-2 fields below follow the same rule.
     */
    public MutableLiveData<List<EduBean>> latestEduLiveData = new MutableLiveData<>();
    public MutableLiveData<List<EduBean>> videoEduLiveData = new MutableLiveData<>();
    /**
     * Unlike the other two education lists, this one also grows on non-TOP swipes, because
     * getEduListByOrderRecommend appends new results to it.
     */
    public MutableLiveData<List<EduBean>> recommendEduLiveData = new MutableLiveData<>();

    public MutableLiveData<List<BannerItemBean>> bannerLiveData = new MutableLiveData<>();

    /**
     * Category items with an extra entry of id "0" at index 0; read by setCategoryName to name
     * education items.
     */
    public MutableLiveData<List<Item>> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SaleListBean>> saleListHomeLiveData = new MutableLiveData<>();
    public MutableLiveData<SaleListInfo> saleListInfoData = new MutableLiveData<>();

    /**
     * Progress and error events for getSaleDocInfo, kept separate from viewActionEvent and sent
     * without a source tag.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();

    /**
     * Tag for banner and sales-document events; it differs from the tags 0, 1 and 2 used by the
     * three education lists.
     */
    public final int BANNER_API = 4;

    /**
     * Starts three independent requests without waiting for any of them, so their results and
     * events can arrive in any order.
     */
    public void getEduList(SwipyRefreshLayoutDirection direction) {
        getEduListByOrderLatest(direction);
        getEduListByOrderVideo(direction);
        getEduListByOrderRecommend(direction);
    }

    /**
     * getEduList runs inside the callback so that setCategoryName sees categories that have just
     * arrived; it runs even when the config or its items are null, in which case the lists load
     * without category names.
     */
    public void getCategoryList(final SwipyRefreshLayoutDirection direction) {
        new GetEduCategory(BaseApplication.getInstance(), new GetEduCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig cl) {

                if (cl != null && cl.getItems() != null) {
                    List<Item> itemList = cl.getItems();
                    Item item = new Item();
                    item.setId("0");
                    // The inserted entry goes into the list that cl.getItems() returned, so that
                    // same list object is published with the extra entry at the front.
                    item.setName(Constants.ALL_SITE_STATUS);
                    itemList.add(0, item);
                    categoryLiveData.setValue(itemList);
                }
                getEduList(direction);
            }
        });
    }

    /**
     * Fetches page 1 with order 0; all its events carry tag 0, with SHOW sent before the call and
     * DISMISS sent from onCompleted.
     */
    public void getEduListByOrderLatest(final SwipyRefreshLayoutDirection direction) {

        RequestParams params = new RequestParams();

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT, 0));
        params.put("page", "1");
        // Page is always "1" here, so a refresh in either direction requests the same first page.
        int order = 0;
        params.put("order", String.valueOf(order));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getEduList(params, new Observer<BaseResponse<BaseListResponseData<EduBean>>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, 0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, 0, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<EduBean>> result) {

                        // The response code picks one of four paths: OK, a relogin code, a
                        // no-permission code, or any other code.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            List<EduBean> list = result.getData().getList();
                            // An empty or missing list sends EMPTY_DATA and returns, so the
                            // previous LiveData value stays as it was.
                            if (list == null || list.size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 0, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                                return;
                            }
                            setCategoryName(list);
                            // Only a TOP refresh replaces the value; any other direction leaves
                            // the current list untouched.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (list.size() <= 2) {
                                    latestEduLiveData.setValue(list);
                                } else {
                                    // For example, a page of 10 items keeps only items 0 and 1.
                                    latestEduLiveData.setValue(list.subList(0, 2));
                                }

                            }
                            // Runs after the assignment, so a non-TOP swipe before any TOP load
                            // finds a null value and reports EMPTY_DATA even when the server
                            // returned items.
                            if (latestEduLiveData.getValue() == null || latestEduLiveData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 0, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // The server's description is shown as a toast before loginOut runs.
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 0, result.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 0, result.getDescription()));
                        }
                    }

                });
    }

    /**
     * Same flow as getEduListByOrderLatest, but with order 1 and tag 1 on every event.
     */
    public void getEduListByOrderVideo(final SwipyRefreshLayoutDirection direction) {

        RequestParams params = new RequestParams();

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT, 1));
        params.put("page", "1");
        int order = 1;
        params.put("order", String.valueOf(order));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getEduList(params, new Observer<BaseResponse<BaseListResponseData<EduBean>>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, 1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, 1, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<EduBean>> result) {

                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            List<EduBean> list = result.getData().getList();
                            if (list == null || list.size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 1, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                                return;
                            }
                            setCategoryName(list);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (list.size() <= 2) {
                                    videoEduLiveData.setValue(list);
                                } else {
                                    videoEduLiveData.setValue(list.subList(0, 2));
                                }
                            }
                            if (videoEduLiveData.getValue() == null || videoEduLiveData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 1, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 1, result.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 1, result.getDescription()));
                        }
                    }

                });

    }

    /**
     * Same flow with order 2 and tag 2, but it also sends page_size, and on a non-TOP swipe it
     * appends to the current list instead of ignoring the result.
     */
    public void getEduListByOrderRecommend(final SwipyRefreshLayoutDirection direction) {

        RequestParams params = new RequestParams();

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT, 2));
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        int order = 2;
        params.put("order", String.valueOf(order));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getEduList(params, new Observer<BaseResponse<BaseListResponseData<EduBean>>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, 2));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, 2, e));

                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<EduBean>> result) {

                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            List<EduBean> list = result.getData().getList();
                            if (list == null || list.size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 2, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                                return;
                            }
                            setCategoryName(list);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // TOP still trims to two items, so a later append starts from that
                                // short list.
                                if (list.size() <= 2) {
                                    recommendEduLiveData.setValue(list);
                                } else {
                                    recommendEduLiveData.setValue(list.subList(0, 2));
                                }
                            } else {
                                // Append path: with 2 items held and 10 returned, the value
                                // becomes 12 items. A null value starts from a new empty list, so
                                // the first append works.
                                List<EduBean> tempList = recommendEduLiveData.getValue();
                                if (tempList == null) {
                                    tempList = new ArrayList<>();
                                }
                                // result.getData().getList() is the same list as the local
                                // variable, which setCategoryName has already filled with names.
                                tempList.addAll(result.getData().getList());
                                recommendEduLiveData.setValue(tempList);
                            }
                            // getValue() is non-null here because both branches above have just
                            // set it.
                            if (recommendEduLiveData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 2, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 2, result.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 2, result.getDescription()));
                        }
                    }

                });

    }

    /**
     * Requests banners for the fixed id "163"; every event uses the BANNER_API tag.
     */
    public void getBannerList() {

        RequestParams params = new RequestParams();
        params.put("id", "163");
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT, BANNER_API));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBannerList(params, new Observer<BaseResponse<BaseListResponseData<BannerItemBean>>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, BANNER_API));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, BANNER_API, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<BannerItemBean>> result) {

                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Emptiness is judged by the reported total rather than by the list's
                            // size, so a total of 0 sends EMPTY_DATA and returns without touching
                            // bannerLiveData.
                            if (result == null || result.getData() == null || result.getData().getTotal() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, BANNER_API, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                                return;
                            }

                            // 获取banner信息
                            bannerLiveData.setValue(result.getData().getList());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BANNER_API, result.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BANNER_API, result.getDescription()));
                        }
                    }

                });
    }

    /**
     * Requests the home sales documents with empty params. No SHOW event is sent here, but
     * onCompleted and errors still use the BANNER_API tag, the same tag the banner call uses.
     */
    public void getSaleDocListHome() {
        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSaleDocListHome(params, new Observer<BaseResponse<List<SaleListBean>>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, BANNER_API));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, BANNER_API, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<SaleListBean>> result) {

                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // A null or empty data list sends EMPTY_DATA and returns without
                            // updating saleListHomeLiveData.
                            if (result == null || result.getData() == null || result.getData().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, BANNER_API, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                                return;
                            }

                            saleListHomeLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BANNER_API, result.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BANNER_API, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * Loads one sales document by id. Its show, dismiss and error events go to progressLiveData
     * without a source tag.
     */
    public void getSaleDocInfo(int id) {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSaleDocInfo(params, new Observer<BaseResponse<SaleListInfo>>() {

                    @Override
                    public void onCompleted() {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is passed on, not the throwable itself as
                        // in the list calls.
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<SaleListInfo> result) {

                        // There is no separate no-permission branch here, so every code other than
                        // OK or relogin becomes API_ERROR on progressLiveData.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Set as returned; a null data payload would be published as null.
                            saleListInfoData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else {
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }

                });
    }

    /**
     * Sets names in place on the given items before the callers publish them. For each category,
     * every item whose category_id equals the parsed category id takes that category's name. Items
     * with no match keep the name they already had, and if two categories share an id, the later
     * one wins.
     */
    public void setCategoryName(List<EduBean> eduBeanList) {
        // categories may not have loaded yet
        if (categoryLiveData.getValue() == null) {
            return;
        }
        // Nested loop, so the cost is categories times items; for example, 8 categories and 10
        // items give 80 comparisons per list.
        for (Item it : categoryLiveData.getValue()) {
            for (EduBean eduBean : eduBeanList) {
                if (DataUtils.geParseNumber(it.getId()) == eduBean.getCategory_id()) {
                    eduBean.setCategory_name(it.getName());
                }
            }
        }
    }

    /**
     * Bound to the refresh view; the swipe direction is passed through getCategoryList to all
     * three education requests.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            // Categories are requested first because the education lists are only fetched from
            // their callback. Banners and sales documents do not depend on categories and start
            // right after.
            getCategoryList(swipyRefreshLayoutDirection);
            getBannerList();
            getSaleDocListHome();
        }
    });

}
