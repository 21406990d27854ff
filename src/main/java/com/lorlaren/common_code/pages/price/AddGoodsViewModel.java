/*
 * Backs a screen for adding goods to a bill. It loads filter data (category and quota trees, sort
 * and quota-type options), brand, series and label lists, paged product lists for browsing and
 * searching, a paged quota list, space lists and a single SKU's detail, and it submits the chosen
 * goods. Every result is published through MutableLiveData fields that the view observes. Request
 * filters live in public parameter objects that the caller fills before each call. Those objects
 * also hold the current page, so a load-more request continues from the last TOP refresh of the
 * same list.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.bean.SkuLabelListPage;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.bean.params.SkuSeriesRequestParams;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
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
import java.util.Map;

import rx.Observer;

/**
 * Extends BaseViewModel, which supplies viewActionEvent, loadingDialogShow/loadingDialogClose,
 * showToast and loginOut used below.
 */
public class AddGoodsViewModel extends BaseViewModel {

    /**
     * Refresh, error and empty events for the quota list, kept apart from the inherited
     * viewActionEvent that both product lists share.
     */
    public MutableLiveData<ViewActionEvent> quotaViewActionEvent = new MutableLiveData<>();
    /**
     * Receives only failure events from submitGoodsToBill; a successful submit is signalled
     * through addGoodsLiveData instead.
     */
    public MutableLiveData<ViewActionEvent> submitActionEvent = new MutableLiveData<>();
    /**
     * Category tree from the SKU category config, after deleted or disabled top-level entries are
     * removed and the "all" entries are inserted.
     */
    public MutableLiveData<List<Item>> followLiveData = new MutableLiveData<>();
    /**
     * Quota category tree built by addAllQuotaOption, with a leading whole-tree entry.
     */
    public MutableLiveData<List<Item>> quotaFollowLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> priceSortLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> brandListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> seriesListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> quotaTypeListLiveData = new MutableLiveData<>();
    /**
     * Browse list; a load-more appends to the list object already held here and sets it again, so
     * observers get the same list instance.
     */
    public MutableLiveData<List<GoodsSkuBean>> productLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GoodsSkuBean>> productSearchLiveData = new MutableLiveData<>();
    /**
     * TOP once every item reported by total_num is loaded, BOTH while more pages remain, letting
     * the view allow or block pulling from the bottom.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionSearchLiveData = new MutableLiveData<>();
    /**
     * Set to true after a non-empty TOP refresh of either the browse list or the search list,
     * because both write this one field.
     */
    public MutableLiveData<Boolean> scrollFirstItem = new MutableLiveData<>();
    public MutableLiveData<GoodsSkuBean> productOriginalInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Filled by getSpaceList when type is 1; quotaSpaceListLiveData below gets type 2.
     */
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> quotaScrollFirstItem = new MutableLiveData<>();
    public MutableLiveData<List<QuotaBean>> quotaLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> quotaDirectionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PriceStoreSpaceBean>> quotaSpaceListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> labelLiveData = new MutableLiveData<>();
    public MutableLiveData<String> sortItemLiveData = new MutableLiveData<>();
    /**
     * Carries no value; setting null on it after a successful submit is the success signal.
     */
    public MutableLiveData<Void> addGoodsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Item>> skuLabel;


    /**
     * Fires four independent requests, so their results can arrive in any order and each updates
     * only its own LiveData.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection refreshDirection) {
            getFilterData();
            getBrandListByCate();
            // The direction is passed through, so TOP reloads page 1 and any other direction
            // fetches the next page.
            getPrdSpuListByRole(refreshDirection);
            requestSkuLabelList();
        }
    });

    public BindingCommand onRefreshGoodsSearch = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection refreshDirection) {
            getPrdSpuListSearch(refreshDirection);
        }
    });

    /**
     * Reloads the quota list and the SKU labels together; the labels also refresh with the product
     * list.
     */
    public BindingCommand onRefreshQuota = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection refreshDirection) {

            getQuotaList(refreshDirection);
            requestSkuLabelList();
        }
    });

    /**
     * Not passed to any request shown here; the product and quota requests hard-code a page size
     * of 24.
     */
    int pageSize = 20;

    /**
     * Written only from the label response, when that response is not on its last page.
     */
    int mNextPageIndex = 1;

    /**
     * Cleared only by the label response, once its current page equals its total page count.
     */
    boolean hasNextPage = true;

    /**
     * Asks for page 1 with a page size of 10000, so all shown, non-deleted labels are expected to
     * arrive in a single response.
     */
    public void requestSkuLabelList() {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        params.put("pageSize", "" + 10000);
        params.put("isShow", "1");
        params.put("isDelete", "0");

        GeneralServiceBiz generalServiceBiz = GeneralServiceBiz.getInstance(BaseApplication.getInstance());
        generalServiceBiz.getSkuLabelList(params, new SimpleObserver<SkuLabelListPage>() {
            @Override
            public void onResponse(BaseResponse<SkuLabelListPage> result) {
                SkuLabelListPage data = result.getData();
                if (data == null) {
                    return;
                }

                List<SkuLabelListPage.ItemsDTO> items = data.getItems();
                if (items == null) {
                    return;
                }
                // Example: totalPage 1 and currentPage 1 clear hasNextPage; totalPage 3 and
                // currentPage 1 set mNextPageIndex to 2.
                if (data.getTotalPage() == data.getCurrentPage()) {
                    hasNextPage = false;
                } else {
                    mNextPageIndex = data.getCurrentPage() + 1;
                }
                // Sized to the response, because there is exactly one Item per label.
                List<Item> newLabels = new ArrayList<>(items.size());

                for (int index = 0; index < items.size(); index++) {
                    String labelName = items.get(index).getLabelName();

                    Item item = new Item();
                    item.setName(labelName);

                    // The label name serves as both the display name and the value, so two labels
                    // with the same name cannot be told apart.
                    item.setValue(labelName);
                    newLabels.add(item);
                }

                // Replaces the whole label list on each response instead of merging it.
                labelLiveData.setValue(newLabels);

            }
        });

    }

    /**
     * Starts two config lookups whose callbacks each build a tree, then builds the sort and
     * quota-type lists at the end of this call, independent of those callbacks.
     */
    public void getFilterData() {

        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY, new IConfigCallBack() {
            @Override
            public void asyncConfig(String result) {
                List<ClueConfig> clueConfigs = JsonConverter.parseListFromJsonString(result, ClueConfig.class);
                // Only the first config entry is used; a null or empty parsed list is ignored.
                if (clueConfigs != null && !clueConfigs.isEmpty() && clueConfigs.get(0) != null) {
                    ClueConfig clueConfig = clueConfigs.get(0);
                    if (clueConfig.getItems() == null || clueConfig.getItems().size() <= 0) {
                        return;
                    }
                    // Filtering comes first, so the "all" entries inserted afterwards are never
                    // removed; only top-level entries are filtered.
                    filterCateData(clueConfig.getItems());
                    ConfigUtils.getInstance().recombineData(clueConfig);
                    addAllOption(clueConfig.getItems());
                }
            }
        });

        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_CONFIG_QUOTA_CATEGORY, new IConfigCallBack() {
            @Override
            public void asyncConfig(String result) {
                // A null or empty parsed list is skipped before get(0) is taken.
                List<ClueConfig> quotaConfigs = JsonConverter.parseListFromJsonString(result, ClueConfig.class);
                if (quotaConfigs == null || quotaConfigs.isEmpty()) {
                    return;
                }
                ClueConfig clueConfig = quotaConfigs.get(0);
                if (clueConfig == null || clueConfig.getItems() == null || clueConfig.getItems().size() <= 0) {
                    return;
                }
                // Same order as the SKU config: filter, recombine, then insert the "all" entries.
                filterCateData(clueConfig.getItems());
                ConfigUtils.getInstance().recombineData(clueConfig);
                addAllQuotaOption(clueConfig.getItems());
            }
        });

        // Ids "0", "1" and "2" identify the sort modes; only the first entry is built with the
        // true flag.
        List<Item> sort = new ArrayList<>();
        sort.add(new Item("0", "综合排序", true));
        sort.add(new Item("1", "价格由低到高排序"));
        sort.add(new Item("2", "价格由高到低排序"));
        priceSortLiveData.setValue(sort);

        List<Item> quotaType = new ArrayList<>();
        // Id "-1" is the all-types choice and is the only entry built with the true flag; "1" and
        // "0" follow.
        quotaType.add(new Item("-1", "全部类型", true));
        quotaType.add(new Item("1", "标准"));
        quotaType.add(new Item("0", "非标准"));
        quotaTypeListLiveData.setValue(quotaType);
    }

    /**
     * Removes entries through the iterator, because removing from the list inside a for-each loop
     * would throw ConcurrentModificationException. Nested child lists are not visited.
     */
    private void filterCateData(List<Item> clueConfig) {
        if (clueConfig != null) {
            Iterator<Item> iterator = clueConfig.iterator();
            while (iterator.hasNext()) {
                Item item = iterator.next();
                // 判断是否需要移除
                boolean shouldRemove = item.getIs_delete() != false || !item.getIs_enable();
                if (shouldRemove) {
                    iterator.remove(); // 安全地移除元素
                }
            }
        }
    }

    /**
     * 添加全部类型选项
     */
    private void addAllOption(List<Item> clueConfig) {

        // First pass: each level-one node gets an "all" child at index 0, and a node with no child
        // list gets a new list holding just that entry. The child carries the level-one id in
        // category_two_id.
        for (Item s : clueConfig) {
            if (s.getItems() != null) {
                Item allOption = new Item();
                allOption.setCategory_two_id(s.getCategory_one_id());
                allOption.setShowName("全部");
                allOption.setName("全部");
                // The insert happens in place, so the parsed child list must accept additions.
                s.getItems().add(0, allOption);
            } else {
                Item allOption = new Item();
                allOption.setCategory_two_id(s.getCategory_one_id());
                allOption.setShowName("全部");
                allOption.setName("全部");
                List<Item> items = new ArrayList<>();
                items.add(allOption);
                s.setItems(items);
            }
        }

        // Second pass: each level-two child with grandchildren gets an "all" grandchild at index
        // 0. The "all" entries added in the first pass have no items, so they are skipped here.
        for (Item clueConfigBean : clueConfig) {
            if (clueConfigBean.getItems() != null && clueConfigBean.getItems().size() > 0) {
                for (Item s : clueConfigBean.getItems()) {
                    if (s.getItems() != null && s.getItems().size() > 0) {
                        Item allOption = new Item();
                        allOption.setCategory_one_id(clueConfigBean.getCategory_one_id());
                        allOption.setCategory_two_id(s.getCategory_two_id());
                        // category_three_id repeats the level-two id, so picking this entry
                        // selects the whole level-two node.
                        allOption.setCategory_three_id(s.getCategory_two_id());
                        allOption.setShowName("全部");
                        allOption.setName("全部");
                        s.getItems().add(0, allOption);
                    }
                }
            }
        }

        // Publishes the same list object that was parsed from the config, now changed in place.
        followLiveData.setValue(clueConfig);
    }

    /**
     * 添加定额类型全部类型选项
     */
    private void addAllQuotaOption(List<Item> clueConfig) {

        // A top-level entry with no children, placed first so that the whole quota tree can be
        // chosen.
        Item category = new Item();
        category.setShowName("全部");
        category.setName("定额分类");
        clueConfig.add(0, category);
        // Unlike addAllOption, a level-one node with no children gets no "all" entry. The ids come
        // from getId and the entry's name copies the parent's name, while showName is "全部".
        for (Item s : clueConfig) {
            if (s.getItems() != null && s.getItems().size() > 0) {
                Item allOption = new Item();
                allOption.setCategory_one_id(s.getId());
                allOption.setShowName("全部");
                allOption.setName(s.getName());
                s.getItems().add(0, allOption);
            }
        }

        // Second pass for level two. The prepended top entry and the new "all" entries have no
        // items, so the size check skips them.
        for (Item clueConfigBean : clueConfig) {
            if (clueConfigBean.getItems() != null && clueConfigBean.getItems().size() > 0) {
                for (Item s : clueConfigBean.getItems()) {
                    if (s.getItems() != null && s.getItems().size() > 0) {
                        Item allOption = new Item();
                        allOption.setCategory_one_id(clueConfigBean.getId());
                        allOption.setCategory_two_id(s.getId());
                        allOption.setShowName("全部");
                        allOption.setName(s.getName());
                        s.getItems().add(0, allOption);
                    }
                }
            }
        }

        // Publishes the same list that was parsed from the config and changed in place by both
        // passes.
        quotaFollowLiveData.setValue(clueConfig);
    }

    /**
     * 获取品牌数据
     */
    public void getBrandListByCate() {
        // Sends whatever filters the caller put into cateParams. A failed request only dismisses
        // the loading dialog and publishes nothing.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBrandListByCate(cateParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> data = result.getData();
                    if (data != null) {
                        // The "all brands" entry is inserted before the loop, so it also gets its
                        // showName from its name.
                        data.add(0, new Item("0", "全部品牌", true));
                    }
                    // The null check in the loop condition skips the loop when data is null, and
                    // null is then published unchanged.
                    for (int i = 0; data != null && i < data.size(); i++) {
                        data.get(i).setShowName(data.get(i).getName());
                    }
                    // result.getData() is the same list as data, so the published list includes
                    // the prepended entry.
                    brandListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });
    }

    public void getSeriesList() {
        // Overwrites these two fields on the shared params on every call, whatever the caller set.
        skuSeriesRequestParams.setRole_permission(true);
        skuSeriesRequestParams.setCate_role_type("2");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSeriesLisByCateAndBrand(skuSeriesRequestParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> data = result.getData();
                    // Copies label_name into showName and name, and label_id into id, so series
                    // items read like the other filter lists.
                    for (int i = 0; data != null && i < data.size(); i++) {
                        data.get(i).setShowName(data.get(i).getLabel_name());
                        data.get(i).setName(data.get(i).getLabel_name());
                        data.get(i).setId(data.get(i).getLabel_id());
                    }
                    // The "all series" entry is added after the loop so that its fields are not
                    // overwritten from its empty label fields.
                    if (data != null) {
                        // Built with the false flag, unlike the brand and sort defaults.
                        Item item = new Item("0", "全部系列", false);
                        item.setShowName("全部系列");
                        data.add(0, item);
                    }
                    // null is published as null; only a non-null list gets the "all series" entry.
                    seriesListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 获取空间列表
     */
    public void getSpaceList(int type) {
        // Type 1 fills spaceListLiveData and type 2 fills quotaSpaceListLiveData; any other value
        // publishes nothing. For type 1, onCompleted leaves the loading dialog open, and only the
        // error and non-OK paths close it.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                if (type != 1) {
                    loadingDialogClose();
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (type == 1) {
                        spaceListLiveData.setValue(result.getData());
                    } else if (type == 2) {
                        quotaSpaceListLiveData.setValue(result.getData());
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Closes the dialog before forcing the exit to the login screen.
                    loadingDialogClose();
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    loadingDialogClose();
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * 商品列表
     */
    public RequestParams cateParams = new RequestParams();
    /**
     * Shared request state that callers fill with filters before calling the methods above and
     * below. productParamByRole and searchProductParam also hold the current page as a string.
     */
    public SkuSeriesRequestParams skuSeriesRequestParams = new SkuSeriesRequestParams();
    public RequestParams param = new RequestParams();
    public V2SkuListParam productParamByRole = new V2SkuListParam();
    public V2SkuListParam searchProductParam = new V2SkuListParam();

    /**
     * Pins the page size to 24, sale status to 1 and mixed_showable to 1 on every call, then
     * chooses a page from the direction.
     */
    public void getPrdSpuListByRole(SwipyRefreshLayoutDirection direction) {
        productParamByRole.setPage_size(24 + "");
        productParamByRole.setSale_status("1");
        productParamByRole.setMixed_showable(1 + "");
        // TOP resets to page "1" and shows the refresh indicator; any other direction moves to the
        // next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParamByRole.setPage(1 + "");
        } else {
            // parseInt needs a numeric page already stored, which a TOP refresh provides. Example:
            // "2" becomes "3".
            int page = Integer.parseInt(productParamByRole.getPage());
            page++;
            productParamByRole.setPage(String.valueOf(page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2OrderSkuList(productParamByRole, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Undoes the increment after a failed load-more so the next attempt asks for
                    // the same page again: "3" goes back to "2".
                    productParamByRole.setPage(String.valueOf(Integer.parseInt(productParamByRole.getPage()) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Fills brand names from the response's brand dictionary before the items are
                    // published.
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null item list becomes an empty list, so the size checks below always
                        // have a list to read after a TOP refresh.
                        if (result.getData().getItems() == null) {
                            productLiveData.setValue(new ArrayList<GoodsSkuBean>());
                        } else {
                            productLiveData.setValue(result.getData().getItems());
                        }
                        if (productLiveData.getValue().size() > 0) {
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        // Appends into the list left by the earlier TOP refresh, which must
                        // already hold a list.
                        List<GoodsSkuBean> value = productLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(value);
                    }

                    // Example with total_num 50: page 1 gives 24 items and BOTH, page 2 gives 48
                    // and BOTH, page 3 gives 50 and TOP, which stops further bottom loading.
                    if (productLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-data event fires for an empty result and also for an empty list
                    // after a load-more.
                    if (productLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Shows the server message before logging out.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // A missing-permission code and any other failure code post the same API_ERROR
                    // event with the server description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 商品搜索列表
     */
    public void getPrdSpuListSearch(SwipyRefreshLayoutDirection direction) {

        // Follows the same paging and publishing steps as the browse list, but uses
        // searchProductParam, productSearchLiveData and directionSearchLiveData. It shares
        // viewActionEvent and scrollFirstItem with the browse list.
        searchProductParam.setPage_size(24 + "");
        searchProductParam.setSale_status("1");
        searchProductParam.setMixed_showable(1 + "");
        // TOP restarts the search at page "1"; other directions increment the stored page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            searchProductParam.setPage(1 + "");
        } else {
            int page = Integer.parseInt(searchProductParam.getPage());
            page++;
            searchProductParam.setPage(String.valueOf(page));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2OrderSkuList(searchProductParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                // On success brand names are filled in, then the list is replaced or appended
                // exactly as in the browse list.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            productSearchLiveData.setValue(new ArrayList<GoodsSkuBean>());
                        } else {
                            productSearchLiveData.setValue(result.getData().getItems());
                        }
                        if (productSearchLiveData.getValue().size() > 0) {
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        List<GoodsSkuBean> value = productSearchLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productSearchLiveData.setValue(value);
                    }
                    // The same end-of-list test as the browse list: once the loaded count equals
                    // total_num, only TOP refresh stays enabled.
                    if (productSearchLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (productSearchLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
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

    /**
     * Sets brand_name on each product, in place, from the map keyed by brand_id. A null list or a
     * null map leaves every product unchanged.
     */
    private void putBrandName(List<GoodsSkuBean> products, Map<String, BrandBean> brandBeanMap) {
        if (products == null) {
            return;
        }
        if (brandBeanMap == null) {
            return;
        }

        for (GoodsSkuBean product : products) {
            // Products whose brand id is not a key keep whatever brand name they already had.
            if (brandBeanMap.containsKey(product.getBrand_id())) {
                BrandBean brandBean = brandBeanMap.get(product.getBrand_id());
                // A key mapped to null gives an empty brand name rather than leaving the old one.
                String brandName = brandBean != null ? brandBean.getName() : "";
                product.setBrand_name(brandName);
            }
        }
    }

    /**
     * 商品详情
     */
    public void getPrdSKuDetail(String objId) {
        // Asks for detail, inventory, price, supplier and unit data for one SKU id. The loading
        // dialog is closed on completion or error, but it is not opened here.
        RequestParams params = new RequestParams();
        params.put("id", objId);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {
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
            public void onNext(BaseResponse<GoodsSkuBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The detail goes to its own LiveData, so the product lists stay as they are.
                    productOriginalInfoLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }


        });
    }

    /**
     * 方案定额列表
     */
    public RequestParams quotaParam = new RequestParams();

    public void getQuotaList(SwipyRefreshLayoutDirection direction) {
        // Page size, status and condition are written again on every call; company_id is read from
        // the stored login user each time.
        quotaParam.put("page_size", 24 + "");
        quotaParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        quotaParam.put("status", "1");
        quotaParam.put("condition", "2");

        // Same paging as the product lists, but the page is a string entry in the quotaParam map.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            quotaParam.put("page", "1");
        } else {
            // Reads the page set by the last TOP refresh. Example: "1" becomes "2". A failed
            // load-more keeps the incremented value.
            int page = Integer.parseInt(quotaParam.get("page"));
            quotaParam.put("page", String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getQuotaList(quotaParam, new Observer<BaseResponse<BaseJavaListResponseData<QuotaBean>>>() {
            @Override
            public void onCompleted() {
                quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<QuotaBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // As in the product lists, a null item list is replaced with an empty
                        // one, so the size check on the next line always has a list.
                        List<QuotaBean> items = result.getData().getItems();
                        quotaLiveData.setValue(items != null ? items : new ArrayList<QuotaBean>());
                        if (quotaLiveData.getValue().size() > 0) {
                            quotaScrollFirstItem.setValue(true);
                        }
                    } else {
                        // Appends to the list from the last TOP refresh and sets it again.
                        List<QuotaBean> value = quotaLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        quotaLiveData.setValue(value);
                    }

                    // Example with total_num 30: page 1 gives 24 items and BOTH; page 2 gives 30
                    // and TOP.
                    if (quotaLiveData.getValue().size() == result.getData().getTotal_num()) {
                        quotaDirectionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        quotaDirectionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (quotaLiveData.getValue().size() == 0) {
                        quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }


        });
    }

    /**
     * 提交商品信息到账单
     */
    public void submitGoodsToBill(List<AddGoodsParams> requestParams) {
        // Shows the loading dialog, which onCompleted or onError closes.
        loadingDialogShow(R.string.loading);

        // Sends the whole list of goods in one request.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitGoodsToBill(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
                // Network failure both shows a toast and posts NET_ERROR to submitActionEvent.
                submitActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // null is the only value this Void LiveData can hold; observers act on the
                    // change notification itself.
                    addGoodsLiveData.setValue(null);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // On a re-login code the app goes straight to the login screen, with no toast
                    // and no submitActionEvent.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(result.getDescription());
                    submitActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
