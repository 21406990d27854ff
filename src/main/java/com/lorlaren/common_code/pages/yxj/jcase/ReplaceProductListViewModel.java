/*
 * Loads the replacement options for a bill item page by page, loads a brand list, and saves the
 * option the user picks. Paged list calls keep the current page number in replaceProductParam
 * between calls and report refresh, error and empty states on the inherited viewActionEvent, while
 * brand loading and saving report on progressLiveData. Results reach the view through LiveData:
 * replaceProductLiveData holds the list loaded so far, directionLiveData says whether more pages
 * remain, and productSaveLiveData receives true after a successful save. The caller fills
 * brandParam, replaceProductParam or saveParam before the matching call, and the first list call
 * must be TOP because a bottom load reads the stored page and appends to the existing list.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.ReplaceBrand;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.bean.params.BillItemSaveParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class ReplaceProductListViewModel extends BaseViewModel {

    /**
     * Used as the action of the event posted on progressLiveData when a brand load or a save
     * begins.
     */
    public static final int REPLACE_PRODUCT = 1;
    public MutableLiveData<List<IdNamePairBean>> brandListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ReplaceProductBean>> replaceProductLiveData = new MutableLiveData<>();
    /**
     * Carries events for the brand load and the save; list paging reports on viewActionEvent
     * instead, so the view can show a dialog for the first two and a refresh indicator for the
     * list.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> productSaveLiveData = new MutableLiveData<>();
    /**
     * Set to TOP once every item is loaded and to BOTH while more pages remain, so the view can
     * turn off load-more at the end.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Passes the swipe direction from the layout straight into the paged list request.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            //刷新或加载更多
            getReplaceProductList(direction);
        }
    });
    public RequestParams brandParam = new RequestParams();
    /**
     * Keeps "page" between calls, so a load-more request counts on or resets from the value left
     * by the previous request.
     */
    public RequestParams replaceProductParam = new RequestParams();
    /**
     * Filled by the view from the chosen row and the bill item before repProductSave is called.
     */
    public BillItemSaveParam saveParam = new BillItemSaveParam();

    /**
     * Posts a start event, then asks the server for replaceable brands using brandParam; the
     * result goes to brandListLiveData through recomData.
     */
    public void getProductBrandList() {
        progressLiveData.setValue(new ViewActionEvent(REPLACE_PRODUCT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getRepItemBrandList(brandParam, new Observer<BaseResponse<ReplaceBrand>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<ReplaceBrand> result) {
                // On success with null data nothing is posted and brandListLiveData keeps its old
                // value.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    //正确返回结果
                    if (result.getData() == null) {
                        return;
                    }
                    // brand_ids sets the order of the result, and the dictionary map supplies each
                    // brand's name.
                    recomData(result.getData().getBrand_ids(), result.get__sys_dic_brand());

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //[1004]登录已过期，请重新登录（token失效）
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    // An expired token shows the server message and then logs out, with no error
                    // event posted.
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // A missing permission is reported the same way as any other server error
                    // code.
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    //错误返回
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * TOP sets the page back to "1" and shows the refresh indicator, and any other direction moves
     * to the next page; for example a stored page of "2" becomes "3". The page size is written on
     * every call.
     */
    public void getReplaceProductList(SwipyRefreshLayoutDirection direction) {
        replaceProductParam.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            replaceProductParam.put("page", "1");
        } else {
            // Bottom loads need a numeric "page" already stored, which the first TOP call
            // provides.
            int page = Integer.parseInt(replaceProductParam.get("page"));
            replaceProductParam.put("page", String.valueOf(page + 1));
        }
        // The page this request asked for is kept so a failure can undo the increment only if no
        // later call has changed it.
        final String requestedPage = replaceProductParam.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getReplaceProductList(replaceProductParam, new Observer<BaseResponse<BaseListResponseData<ReplaceProductBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoing the increment lets the next load-more ask for the same page again
                // instead of skipping it.
                rollbackPage(direction, requestedPage);
                // Tag 1 marks the event as coming from the list, and the fragment updates its
                // empty view only for that tag.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, 1, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ReplaceProductBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    //正确返回结果
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A refresh replaces the whole list with the first page.
                        replaceProductLiveData.setValue(result.getData().getList());
                    } else {
                        // A load-more adds to the list already held and sets it again so observers
                        // are told of the change.
                        List<ReplaceProductBean> replaceProductBeanList = replaceProductLiveData.getValue();
                        replaceProductBeanList.addAll(result.getData().getList());
                        replaceProductLiveData.setValue(replaceProductBeanList);
                    }
                    // When the loaded count reaches the server total, only pull-to-refresh is
                    // left; for example pages of 20 and 5 items against a total of 25 give TOP.
                    if (replaceProductLiveData.getValue().size() == result.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // A refresh that returns no rows posts an empty-state event so the fragment
                    // shows its empty view.
                    if (replaceProductLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, 1, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //[1004]登录已过期，请重新登录（token失效）
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    // Logging out leaves the page number as it is.
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    rollbackPage(direction, requestedPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 1, result.getDescription()));
                } else {
                    //错误返回
                    rollbackPage(direction, requestedPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, 1, result.getDescription()));
                }
            }
        });
    }

    /**
     * Sends saveParam along with the data version the screen loaded; the server answers with a
     * version error when that version is out of date, and the view offers a reload instead of
     * closing.
     */
    public void repProductSave(String version) {
        progressLiveData.setValue(new ViewActionEvent(REPLACE_PRODUCT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billItemSave(saveParam, version, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Passes the error text instead of the Throwable so the fragment's toast has a
                // message to show.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                // Success posts true, and the fragment reacts by broadcasting a refresh and
                // closing the page.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    //正确返回结果
                    productSaveLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //[1004]登录已过期，请重新登录（token失效）
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())){
                    //文件版本已过期，请重新加载方案数据
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.VERSION_ERROR, result.getDescription()));
                } else {
                    //错误返回
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Only load-more requests are rolled back, and only while the stored page still equals the one
     * requested; for example requested "3" with "3" stored becomes "2", but a page reset to "1" by
     * a later refresh is left alone.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction, String requestedPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(replaceProductParam.get("page"))) {
            replaceProductParam.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    /**
     * Turns the ordered brand ids into id and name pairs, keeping their order and skipping ids
     * that are missing from the map or map to null. If either input is null, nothing is posted.
     */
    private void recomData(final List<String> recomlist, Map<String, BrandBean> brandBeanMap) {
        if (recomlist == null) {
            return;
        }

        if (brandBeanMap == null) {
            return;
        }
        List<IdNamePairBean> pairBeans = new ArrayList<>();
        for (String brandId : recomlist) {
            if (brandBeanMap.containsKey(brandId)) {
                BrandBean brandBean = brandBeanMap.get(brandId);
                if (brandBean != null) {
                    // The string id is converted to a number with DataUtils.geParseNumber, while
                    // the map lookup uses the string form.
                    pairBeans.add(new IdNamePairBean(DataUtils.geParseNumber(brandId), brandBean.getName()));
                }
            }
        }
        // An empty list is still posted when no id matches.
        brandListLiveData.setValue(pairBeans);
    }

}
