/*
 * Backs a page where the user picks quota items, either from a paged list or from a paged search,
 * loads bill spaces, submits the chosen goods and builds a category filter tree. Each of the two
 * paging flows keeps its own RequestParams, whose "page" entry is the paging cursor. A TOP pull
 * resets it to 1 and replaces the list, and any other direction moves it forward and appends, with
 * failures moving it back. Results reach the view through the MutableLiveData fields, while
 * refresh, error and empty states go through viewActionEvent, or progressLiveData when submitting.
 * Category config arrives by callback and is filtered, handed to ConfigUtils, then given "全部"
 * entries before being published.
 */
package com.lorlaren.common_code.pages.price.add;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

/**
 * The list and search flows share the same callback shape but never touch each other's params or
 * LiveData, so one can page while the other keeps its position.
 */
public class PriceAddQuotaViewModel extends BaseViewModel {

    /**============================页面数据===========================**/
    public MutableLiveData<Void> addGoodsLiveData = new MutableLiveData<>();
    /**
     * Holds the whole list loaded so far in the main flow. Later pages are added to the same list
     * instance, which is then posted again.
     */
    public MutableLiveData<List<QuotaBean>> quotaLiveData = new MutableLiveData<>();
    public MutableLiveData<List<QuotaBean>> quotaSearchLiveData = new MutableLiveData<>();
    /**
     * TOP means every item is loaded, so only pull-down refresh stays enabled. BOTH means more
     * pages remain, so pull-up is also allowed.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();
    /**
     * Receives the filtered category tree after the "全部" entries have been inserted by
     * addAllQuotaOption.
     */
    public MutableLiveData<List<Item>> quotaFollowLiveData = new MutableLiveData<>();

    /**
     * Plays the same TOP/BOTH role as directionLiveData, but for the search results.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionSearchLiveData = new MutableLiveData<>();



    /**============================取得view层的一些操作===========================**/
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();

    //懒加载显示List上下拉刷新,分选择商品上下拉刷新和搜索上下拉刷新两种
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection data) {
            // The swipe direction from the layout decides between reloading from page 1 and
            // loading the next page.
            getQuotaList(data);
        }
    });
    public BindingCommand onRefreshGoodsSearch = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection data) {
            // Search swipes go to a separate method so the search paging cursor moves
            // independently of the main list.
            getQuotaListSearch(data);
        }
    });
    /**============================参数===========================**/
    //选择商品请求参数
    public RequestParams quotaParam = new RequestParams();
    //搜索相关参数
    public RequestParams quotaSearParam = new RequestParams();
    //报价空间列表参数
    public RequestParams param = new RequestParams();





    /**
     *============================网络访问===========================
     */
    //提交商品至报价空间
    public void submitGoodsToBill(List<AddGoodsParams> addGoodsParams) {
        // The dialog is closed in both onCompleted and onError, so it comes down whichever way the
        // call ends.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitGoodsToBill(addGoodsParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                // Submit failures are reported through progressLiveData rather than
                // viewActionEvent, so the page must observe both.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only code 1000 signals success to the page, by posting null. Every other code
                // except 1004 goes to the page through progressLiveData, which shows the server
                // description as a toast.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The LiveData carries Void, so posting null is itself the success signal for
                    // observers.
                    addGoodsLiveData.setValue(null);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A relogin code sends the app straight to the login screen, with no toast
                    // first.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * 获取报价标的清单，分页
     *
     * @param direction
     */
    public void getQuotaList( final SwipyRefreshLayoutDirection direction) {
        // The fixed filter keys are put again on every call. Only these keys and "page" are
        // overwritten, so any other entry stored in quotaParam is kept.
        quotaParam.put("page_size", Constants.PAGE_SIZE);
        quotaParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        quotaParam.put("status", "1");
        quotaParam.put("condition", "2");
        // A TOP pull always restarts at page 1, whatever cursor was stored before.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            //默认加载效果
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            quotaParam.put("page", "1");
        } else {
            // Reads the stored cursor and adds one, so "2" becomes "3". This needs an earlier call
            // to have stored "page", so the first load must be a TOP pull.
            int page = Integer.parseInt(quotaParam.get("page"));
            quotaParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getQuotaList(quotaParam, new Observer<BaseResponse<BaseJavaListResponseData<QuotaBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment so that retrying the same pull-up asks for the same page
                // again.
                rollbackPage(quotaParam, direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<QuotaBean>> productBaseResponse) {
                // Any non-OK code rolls the cursor back before the branches below decide what to
                // show.
                if (!Constants.RESPONSE_OK.equals(productBaseResponse.getCode())) rollbackPage(quotaParam, direction);
                if (Constants.RESPONSE_OK.equals(productBaseResponse.getCode())) {

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        quotaLiveData.setValue(productBaseResponse.getData().getItems());
                    } else {
                        // The append path depends on an earlier TOP success having set
                        // quotaLiveData; otherwise there is no list to add to.
                        List<QuotaBean> temp = quotaLiveData.getValue();
                        temp.addAll(productBaseResponse.getData().getItems());
                        quotaLiveData.setValue(temp);
                    }

                    // Stops paging once the loaded count equals the server total. For example, 20
                    // loaded of 20 gives TOP, while 20 loaded of 35 gives BOTH.
                    if (quotaLiveData.getValue().size() == productBaseResponse.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);

                    }
                    //设置 空数据效果
                    if(quotaLiveData.getValue().size() == 0 ){
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));

                    }



                } else if (Constants.RESPONSE_RELOGIN.equals(productBaseResponse.getCode())) {
                    // The server description is shown before logging out, so the user sees why the
                    // session ended.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), productBaseResponse.getDescription());
                    loginOut();
                }else if (Constants.RESPONSE_NO_PERMISSIONS.equals(productBaseResponse.getCode())) {
                    // A no-permission code and any other unknown code both end up as an API_ERROR
                    // carrying the server description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,productBaseResponse.getDescription()));

                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,productBaseResponse.getDescription()));

                }
            }
        });
    }

    /**
     * 搜索报价标的清单，分页
     *
     * @param direction
     */
    public void getQuotaListSearch(final SwipyRefreshLayoutDirection direction) {
        // Mirrors getQuotaList but works only on quotaSearParam, so whatever else the page put
        // into it survives across pages.
        quotaSearParam.put("page_size", Constants.PAGE_SIZE);
        quotaSearParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        quotaSearParam.put("status", "1");
        quotaSearParam.put("condition", "2");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            //默认加载效果
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            quotaSearParam.put("page", "1");
        } else {
            int page = Integer.parseInt(quotaSearParam.get("page"));
            quotaSearParam.put("page", String.valueOf(page + 1));
        }

        // Calls the same endpoint as the main list; the two flows differ only in the params object
        // passed in.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getQuotaList(quotaSearParam, new Observer<BaseResponse<BaseJavaListResponseData<QuotaBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                rollbackPage(quotaSearParam, direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<QuotaBean>> productBaseResponse) {
                if (!Constants.RESPONSE_OK.equals(productBaseResponse.getCode())) rollbackPage(quotaSearParam, direction);
                if (Constants.RESPONSE_OK.equals(productBaseResponse.getCode())) {

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        quotaSearchLiveData.setValue(productBaseResponse.getData().getItems());
                    } else {
                        List<QuotaBean> temp = quotaSearchLiveData.getValue();
                        temp.addAll(productBaseResponse.getData().getItems());
                        quotaSearchLiveData.setValue(temp);
                    }

                    // Sets whether the search list may still page up, using the same
                    // count-against-total rule as the main flow.
                    if (quotaSearchLiveData.getValue().size() == productBaseResponse.getData().getTotal_num()) {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                    } else {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);

                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(productBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), productBaseResponse.getDescription());
                    loginOut();
                }else if (Constants.RESPONSE_NO_PERMISSIONS.equals(productBaseResponse.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,productBaseResponse.getDescription()));

                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,productBaseResponse.getDescription()));

                }
            }
        });
    }


    //获取报价空间
    public void getSpaceList(final int requestType) {
        // A blocking loading dialog is shown here, unlike the list flows, which use the refresh
        // layout.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                // Network errors here surface as a plain toast of the exception message instead of
                // a view action event.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The whole space list is replaced on each success, since this call is not
                    // paged.
                    spaceListLiveData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A relogin code forces the app back to the login screen, as the submit call
                    // does.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 获取分类
     */
    public void getFilterData() {


        // The quota category config is fetched by its key, and the result comes back later through
        // asyncConfig.
        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_CONFIG_QUOTA_CATEGORY, new IConfigCallBack() {
            @Override
            public void asyncConfig(String config) {
                // Only the first parsed config entry is used; an empty list leaves nothing to
                // apply.
                List<ClueConfig> temp = JsonConverter.parseListFromJsonString(config, ClueConfig.class);
                final ClueConfig clueConfig = temp != null && !temp.isEmpty() ? temp.get(0) : null;

                // The order matters. Disabled or deleted items are removed first, ConfigUtils then
                // gets the filtered list, and the "全部" entries are added last.
                if (clueConfig != null && clueConfig.getItems() != null && clueConfig.getItems().size() > 0) {
                    filterCateData(clueConfig.getItems());
                    ConfigUtils.getInstance().recombineData(clueConfig);
                    addAllQuotaOption(clueConfig.getItems());
                }

            }
        });
    }

    /**
     * Does nothing for TOP, since a TOP call always sets page 1 anyway. Otherwise it moves the
     * cursor back one, so "3" becomes "2".
     */
    private void rollbackPage(RequestParams params, SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page - 1));
        }
    }

    /**
     * @param cmpConfig 过滤异常和脏数据
     */
    private void filterCateData(List<Item> cmpConfig) {
        // Removes items through the iterator so the list can shrink while it is being walked. Only
        // the top level is filtered; nested children are left as they are.
        if (cmpConfig != null) {
            Iterator<Item> clueConfigIterator = cmpConfig.iterator();
            while (clueConfigIterator.hasNext()) {
                Item configItem = clueConfigIterator.next();
                if (configItem.getIs_delete() || !configItem.getIs_enable()) {
                    clueConfigIterator.remove();
                }
            }
        }
    }



    /**
     * Changes the passed tree in place, adding "全部" entries on two levels, and then publishes it.
     */
    private void addAllQuotaOption(List<Item> quotaValues) {

        // First pass: each top-level item gets a "全部" child at index 0, whose category_two_id is
        // the parent's category_one_id. A new list is made when the item has no children.
        for (Item quotaValue : quotaValues) {
            if (quotaValue.getItems() != null) {
                Item quotaValueItem = new Item();
                quotaValueItem.setCategory_two_id(quotaValue.getCategory_one_id());
                quotaValueItem.setShowName("全部");
                quotaValueItem.setName("全部");
                quotaValue.getItems().add(0, quotaValueItem);
            } else {
                Item quotaValueItem = new Item();
                quotaValueItem.setCategory_two_id(quotaValue.getCategory_one_id());
                quotaValueItem.setShowName("全部");
                quotaValueItem.setName("全部");
                List<Item> quotaValues2 = new ArrayList<>();
                quotaValues2.add(quotaValueItem);
                quotaValue.setItems(quotaValues2);
            }
        }

        // Second pass: each second-level child that has children of its own gets a "全部" entry at
        // index 0. The first-pass "全部" entries have no children, so they are skipped.
        for (Item quotaValue : quotaValues) {


            // After the first pass every top-level item has a non-empty list, so this check always
            // passes here.
            if (quotaValue.getItems() != null && quotaValue.getItems().size() > 0) {
                for (Item quotaValueBean2 : quotaValue.getItems()) {
                    if (quotaValueBean2.getItems() != null && quotaValueBean2.getItems().size() > 0) {
                        Item quotaValue3_item = new Item();
                        quotaValue3_item.setCategory_one_id(quotaValue.getCategory_one_id());
                        quotaValue3_item.setCategory_two_id(quotaValueBean2.getCategory_two_id());
                        // The third-level id is set to the second-level id, so choosing this "全部"
                        // entry selects the whole second-level category.
                        quotaValue3_item.setCategory_three_id(quotaValueBean2.getCategory_two_id());
                        quotaValue3_item.setShowName("全部");
                        quotaValue3_item.setName("全部");
                        quotaValueBean2.getItems().add(0,quotaValue3_item);
                    }
                }
            }
        }


        // The same list that was filtered and changed in place is posted, so observers see the
        // complete tree.
        quotaFollowLiveData.setValue(quotaValues);

    }


}
