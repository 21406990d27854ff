/*
 * Backs a page that picks goods and adds them to a bill. It loads brands, series, a filtered
 * category tree, SKU labels, store spaces, two paged SKU lists (browse and search), a paged quota
 * list and a single SKU's detail, and it submits the chosen goods. Each request reads one of the
 * public parameter objects, which the page fills beforehand. Results reach the page only through
 * the MutableLiveData fields, and UI events go through viewActionEvent, quotaViewActionEvent or
 * submitActionEvent. The paged loaders keep their page counter as a string inside their parameter
 * object, so a TOP load has to run before any load that appends.
 */
package com.lorlaren.common_code.pages.price.add;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.bean.SkuLabelListPage;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.bean.params.SkuSeriesRequestParams;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.service.GetGoodsCategoryByRole;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Every network callback here writes LiveData with setValue rather than postValue, so the service
 * callbacks are expected to arrive on the main thread.
 */
public class PriceAddGoodsViewModel extends BaseViewModel {
    /**
     * Refresh, empty, network-error and API-error events for the quota list only; the product
     * lists report these through the inherited viewActionEvent.
     */
    public MutableLiveData<ViewActionEvent> quotaViewActionEvent=new MutableLiveData<>();

    /**
     * Receives events from submitGoodsToBill only: NET_ERROR with the throwable, or API_ERROR with
     * the server description.
     */
    public MutableLiveData<ViewActionEvent> submitActionEvent=new MutableLiveData<>();



    /**
     * Holds the category tree that getFilterData builds: top-level Items whose children are set
     * through setItems, at most three levels deep.
     */
    public MutableLiveData<List<Item>> followLiveData=new MutableLiveData<>();
    public MutableLiveData<List<Item>> quotaFollowLiveData=new MutableLiveData<>();

    public MutableLiveData<List<Item>> priceSortLiveData=new MutableLiveData<>();

    public MutableLiveData<List<Item>> brandListLiveData=new MutableLiveData<>();

    public MutableLiveData<List<Item>> seriesListLiveData=new MutableLiveData<>();

    public MutableLiveData<List<Item>> quotaTypeListLiveData=new MutableLiveData<>();

    /**
     * Product list for browsing. A TOP load replaces the list, and later loads add to that same
     * list object and set it again.
     */
    public MutableLiveData<List<GoodsSkuBean>> productLiveData=new MutableLiveData<>();

    /**
     * Search results. They are paged the same way as productLiveData but use searchProductParam,
     * so searching does not disturb the browse page counter.
     */
    public MutableLiveData<List<GoodsSkuBean>> productSearchLiveData=new MutableLiveData<>();

    /**
     * Tells the refresh layout which gestures stay active: TOP once every item is loaded, BOTH
     * while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData=new MutableLiveData<>();

    public MutableLiveData<SwipyRefreshLayoutDirection> directionSearchLiveData=new MutableLiveData<>();

    /**
     * Set to true after a TOP load that returns items, for both the browse list and the search
     * list, so one observer reacts to either.
     */
    public MutableLiveData<Boolean> scrollFirstItem=new MutableLiveData<>();

    /**
     * Receives the full SKU record that getPrdSKuDetail loads.
     */
    public MutableLiveData<GoodsSkuBean> productOriginalInfoLiveData=new MutableLiveData<>();

    public MutableLiveData<ViewActionEvent> progressLiveData=new MutableLiveData<>();

    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData=new MutableLiveData<>();


    public MutableLiveData<Boolean> quotaScrollFirstItem=new MutableLiveData<>();
    public MutableLiveData<List<QuotaBean>> quotaLiveData=new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> quotaDirectionLiveData=new MutableLiveData<>();

    public MutableLiveData<List<PriceStoreSpaceBean>> quotaSpaceListLiveData=new MutableLiveData<>();


    public MutableLiveData<List<Item>> labelLiveData=new MutableLiveData<>();
    private MutableLiveData<List<Item>> skuLabel;
    public MutableLiveData<String> sortItemLiveData=new MutableLiveData<>();

    /**
     * A Void signal: submitGoodsToBill sets it to null on success, so observers should react to
     * the change itself and ignore the value.
     */
    public MutableLiveData<Void> addGoodsLiveData=new MutableLiveData<>();

    /**
     * Loads every visible, non-deleted SKU label in one request, because the page size is 10000.
     * Each label name is used as both the name and the value of an Item. If the data or its item
     * list is null, the method returns and leaves labelLiveData unchanged.
     */
    public void requestSkuLabelList(){
        RequestParams requestParams = new RequestParams();
        requestParams.put("page","1");
        requestParams.put("pageSize","10000");
        requestParams.put("isShow","1");
        requestParams.put("isDelete","0");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSkuLabelList(requestParams, new SimpleObserver<SkuLabelListPage>() {
            @Override
            public void onResponse(BaseResponse<SkuLabelListPage> result) {
                SkuLabelListPage labelListPage = result.getData();
                if(labelListPage==null){
                    return;
                }

                List<SkuLabelListPage.ItemsDTO> content = labelListPage.getItems();

                if(content==null){
                    return;
                }

                // These paging fields are written only from here. When currentPage equals
                // totalPage, for example 1 of 1, hasNextPage becomes false; otherwise, for example
                // 1 of 3, the next index becomes 2.
                int totalPage = labelListPage.getTotalPage();
                int currentPage = labelListPage.getCurrentPage();
                if (totalPage == currentPage) {
                    hasNextPage = false;
                } else {
                    mNextPageIndex = labelListPage.getCurrentPage()+1;
                }

                // The list is built in server order and then replaces the previous label list as a
                // whole.
                List<Item> itemList = new ArrayList<>(content.size());

                for(int i=0;i<content.size();i++){
                    String skuLabelTxt = content.get(i).getLabelName();
                    Item item=new Item();
                    item.setName(skuLabelTxt);
                    item.setValue(skuLabelTxt);

                    itemList.add(item);
                }
                labelLiveData.setValue(itemList);


            }
        });



    }

   /**
    * Pull-to-refresh on the main page starts three independent requests: brands, one page of
    * products in the pulled direction, and labels. They can finish in any order.
    */
   public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
       @Override
       public void call(SwipyRefreshLayoutDirection direction) {
           getBrandListByCate();
           getPrdSpuListByRole(direction);
           requestSkuLabelList();
       }
   });

    /**
     * Pull on the search list pages through searchProductParam only.
     */
    public BindingCommand onRefreshGoodsSearch = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getPrdSpuListSearch(direction);
        }
    });

    /**
     * Pull on the quota list also reloads SKU labels, with the same request the main page refresh
     * sends.
     */
    public BindingCommand onRefreshQuota = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getQuotaList(direction);
            requestSkuLabelList();
        }
    });
    int pageSize = 20;
    /**
     * Paging state written by requestSkuLabelList; the SKU and quota loaders keep their page in
     * their parameter objects instead.
     */
    int mNextPageIndex = 1;
    boolean hasNextPage = true;

    /**
     * The page fills these parameter objects before it calls the matching loader. Each loader
     * reads the object at call time, so later changes affect only later requests.
     */
    public RequestParams cateParams = new RequestParams();
    public SkuSeriesRequestParams skuSeriesRequestParams = new SkuSeriesRequestParams();
    public RequestParams filterParams = new RequestParams();

    public RequestParams param = new RequestParams();
    /**
     * The browse and search loaders write page, page size, sale status and mixed-showable into
     * these objects on every call, so those four values set by the page are overwritten.
     */
    public V2SkuListParam productParamByRole = new V2SkuListParam();
    public V2SkuListParam searchProductParam = new V2SkuListParam();
    /**
     * Paging for the quota list is kept as the "page" entry in this map. getQuotaList parses it as
     * an integer, so a TOP load must first set it to "1".
     */
    public RequestParams quotaParam=new RequestParams();


    /**
     * Loads brands for the categories in cateParams. On success it puts an "全部品牌" entry with id
     * "0" at the head of the list. A non-OK code or an error dismisses the loading dialog instead.
     */
    public void getBrandListByCate(){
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
                    //name 品牌名
                    //showName 暂时放品牌名
                    List<Item> dataListBeans = result.getData();
                    if(dataListBeans!=null) {
                        // The entry is inserted before the loop, so its showName is filled from
                        // its name along with every server item.
                        dataListBeans.add(0, new Item("0", "全部品牌",true));

                        for (int i = 0; i < dataListBeans.size(); i++) {
                            dataListBeans.get(i).setShowName(dataListBeans.get(i).getName());
                        }
                    }
                    brandListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });



    }

    /**
     * Forces role_permission true and cate_role_type "2" on the shared series parameters on each
     * call, then loads the series for the chosen category and brand.
     */
    public void getSeriesList(){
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
                    List<Item> dataListBeans = result.getData();
                    if(dataListBeans!=null) {
                        // Server items carry their text and id in label_name and label_id. These
                        // are copied into name, showName and id so the list reads like the brand
                        // list.
                        for (int i = 0; i < dataListBeans.size(); i++) {
                            dataListBeans.get(i).setShowName(dataListBeans.get(i).getLabel_name());
                            dataListBeans.get(i).setName(dataListBeans.get(i).getLabel_name());
                            dataListBeans.get(i).setId(dataListBeans.get(i).getLabel_id());
                        }
                        // The "全部系列" entry is added after the loop so its name is not overwritten
                        // with a label_name it does not have; this is why its showName is set by
                        // hand.
                        Item item = new Item("0", "全部系列", false);
                        item.setShowName("全部系列");
                        dataListBeans.add(0, item);
                    }
                    seriesListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });



    }


    /**
     * Both the success path and the failure path post ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT), so the loading state is
     * always ended whichever way the call goes.
     */
    public void getFilterData() {
        // Loads the category tree for filterParams, prunes invalid nodes, converts the rest into
        // nested Items and posts the result to followLiveData.
        new GetGoodsCategoryByRole(filterParams, 1, new GetGoodsCategoryByRole.GoodsCateListener() {
            @Override
            public void success(List<OtherCompanyGoodsCateBean> data) {
                // Only the top level is pruned here. putFirstData and putTwoData prune each child
                // list before they convert it, so deleted or disabled nodes are gone before goods
                // are counted.
                filterCateData(data);
                 List<Item> firstBeanList = putFirstData(data);
                followLiveData.setValue(firstBeanList);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void fail(String msg) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(), msg);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }
        });
    }

    /******
     * 过滤无效的节点,多层判断
     */
    private void filterCateData(List<OtherCompanyGoodsCateBean> firstCateBeanList) {
        // A node is dropped when is_delete is "1" or is_enable is "0". The iterator's remove is
        // used because removing from the list inside a for-each loop would throw
        // ConcurrentModificationException. A null list is left as is.
        if (firstCateBeanList != null) {
            Iterator<OtherCompanyGoodsCateBean> iterator = firstCateBeanList.iterator();
            while (iterator.hasNext()) {
                OtherCompanyGoodsCateBean next = iterator.next();
                if ("1".equals(next.getIs_delete()) || "0".equals(next.getIs_enable())) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * 一级
     *
     * @param firstCateBeanList
     * @return
     */
    private List<Item>  putFirstData(List<OtherCompanyGoodsCateBean> firstCateBeanList) {
        // Builds the top-level Items. A category is kept only when getCateGoodsNum over its
        // remaining subtree is non-zero, and its Items are attached even when it is later dropped.
        List<Item> firstItemBeanList = new ArrayList<>();
        for (int i = 0; i < firstCateBeanList.size(); i++) {
            Item firstItemBean = new Item();
            OtherCompanyGoodsCateBean firstBean = firstCateBeanList.get(i);
            filterName(firstItemBean, firstBean);

            if (firstBean.getItems() != null && firstBean.getItems().size() > 0) {
                List<Item> secondItemBeanList = new ArrayList<>();
                List<OtherCompanyGoodsCateBean> items = firstBean.getItems();
                filterCateData(items);
                putTwoData(secondItemBeanList, items, firstBean.getCate_id());
                firstItemBean.setItems(secondItemBeanList);
            }

            //分类下有商品时添加此分类
            int cateGoodsNum = getCateGoodsNum(firstBean);
            if (cateGoodsNum != 0) {
                firstItemBeanList.add(firstItemBean);
            }

        }


        return firstItemBeanList;
    }

    /**
     * 二级
     *
     * @param secondBeanList
     */
    private void putTwoData(List<Item> secondItemBeanList, List<OtherCompanyGoodsCateBean> secondBeanList,String parent_id) {
        // Second level works like the first, except that children are converted by putThreeData
        // with this node's cate_id as the parent of their "全部" entry.
        for (int i = 0; i < secondBeanList.size(); i++) {
            Item twoItemBean = new Item();
            OtherCompanyGoodsCateBean twoBean = secondBeanList.get(i);
            filterName(twoItemBean, twoBean);

            if (twoBean.getItems() != null && twoBean.getItems().size() > 0) {
                List<Item> threeItemBeanList = new ArrayList<>();
                List<OtherCompanyGoodsCateBean> items = twoBean.getItems();
                filterCateData(items);
                putThreeData(threeItemBeanList, items, twoBean.getCate_id());
                twoItemBean.setItems(threeItemBeanList);
            }

            //分类下有商品时添加此分类
            int cateGoodsNum = getCateGoodsNum(twoBean);
            if (cateGoodsNum != 0) {
                secondItemBeanList.add(twoItemBean);
            }
        }
        // Unlike the third level, a "全部" entry for the parent is always added here, even when no
        // second-level child is kept, so the list holds at least that entry.
        addAllCateItem(secondItemBeanList,parent_id);
    }

    /**
     * Counts goods recursively. A leaf returns its sku_total as parsed by DataUtils.geParseNumber,
     * and an inner node returns the sum over its children. For example, leaves with "3" and "0"
     * give 3, so the parent is kept while the "0" leaf is dropped.
     */
    private int getCateGoodsNum(OtherCompanyGoodsCateBean data) {
        if (data.getItems() == null || data.getItems().size() == 0) {
            return DataUtils.geParseNumber(data.getSku_total());
        }

        int cateGoodsNum = 0;
        for (OtherCompanyGoodsCateBean dataBean : data.getItems()) {
            cateGoodsNum += getCateGoodsNum(dataBean);
        }

        return cateGoodsNum;
    }

    /**
     * 3级
     *
     * @param thirdBeanList
     */
    private void putThreeData(List<Item> thirdItemBeanList, List<OtherCompanyGoodsCateBean> thirdBeanList,String parent_id) {
        // Third-level nodes are leaves in the Item tree: their own children are not converted.
        for (int i = 0; i < thirdBeanList.size(); i++) {
            Item threeItemBean = new Item();
            OtherCompanyGoodsCateBean threeBean = thirdBeanList.get(i);
            filterName(threeItemBean, threeBean);

            //分类下有商品时添加此分类
            int cateGoodsNum = getCateGoodsNum(threeBean);
            if (cateGoodsNum != 0) {
                thirdItemBeanList.add(threeItemBean);
            }
        }

        //3级列表有数据时添加全部标签显示所有
        if (thirdItemBeanList.size() > 0) {
            // The "全部" entry is added only when at least one third-level item survived, so an
            // empty third level stays empty.
            addAllCateItem(thirdItemBeanList,parent_id);
        }
    }

    /******
     * 添加全部item
     *
     * @param itemList
     */
    private void addAllCateItem(List<Item> itemList,String cate_id) {
        // Inserts at index 0 an entry named "全部" that carries the parent's cate_id in all three
        // category-id slots. Choosing it therefore selects the whole parent category at whatever
        // level the list sits.
        Item item = new Item();
        item.setName("全部");
        item.setShowName("全部");
        item.setCategory_one_id(cate_id);
        item.setCategory_two_id(cate_id);
        item.setCategory_three_id(cate_id);
        itemList.add(0, item);
    }

    /**
     * Copies only non-empty fields, so empty source values leave the Item's defaults in place.
     * cate_id fills all three category-id slots because the same method serves every level.
     */
    private void filterName(Item item, OtherCompanyGoodsCateBean itembean) {
        if (!TextUtils.isEmpty(itembean.getName())) {
            item.setName(itembean.getName());
            item.setShowName(itembean.getName());
        }

        if (!TextUtils.isEmpty(itembean.getId())) {
            item.setId(itembean.getId());
        }

        // Because every slot holds the same cate_id, code that reads the id of a chosen Item can
        // use any of the three slots, whatever level the Item sits at.
        if (!TextUtils.isEmpty(itembean.getCate_id())) {
            item.setCategory_one_id(itembean.getCate_id());
            item.setCategory_two_id(itembean.getCate_id());
            item.setCategory_three_id(itembean.getCate_id());
        }
    }





    /**
     * The page argument picks the target, not a paging offset: 1 posts to spaceListLiveData, 2
     * posts to quotaSpaceListLiveData, and any other value posts nothing.
     */
    public void getSpaceList(final int page) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                // Completion closes the loading dialog only when page is not 1; after a page-1
                // success the dialog opened above stays open here.
                if (page != 1) {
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
                    if (page == 1) {
                        spaceListLiveData.setValue(result.getData());
                    } else if (page == 2) {
                        quotaSpaceListLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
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
     * 获取sku列表
     *
     * @param direction
     */
    public void getPrdSpuListByRole(final SwipyRefreshLayoutDirection direction) {

        // The page size of 24 and both filters are written on each call, so they override whatever
        // the page put in productParamByRole.
        productParamByRole.setPage_size("24");
        productParamByRole.setSale_status("1");
        productParamByRole.setMixed_showable("1");
        // TOP shows the refresh indicator and restarts at page "1". Any other direction parses the
        // stored page and asks for the next one. That parse needs a number, so a TOP load must
        // come first.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParamByRole.setPage("1");
        } else {
            int page = Integer.parseInt(productParamByRole.getPage());
            productParamByRole.setPage(String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2OrderSkuList(productParamByRole, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A failed append rolls the counter back so the next pull asks for the same page
                // again. For example, page "3" becomes "4" for the request and returns to "3" on
                // error. A failed TOP load keeps "1".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    productParamByRole.setPage(String.valueOf(Integer.parseInt(productParamByRole.getPage()) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // Brand names are filled on the new page before it is stored or appended, so
                    // every item in the list carries them.
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());

                    if (direction == SwipyRefreshLayoutDirection.TOP  ) {
                       if(result.getData().getItems()==null){
                           productLiveData.setValue(new ArrayList<>());
                       }else{
                           productLiveData.setValue(result.getData().getItems());
                       }

                        // After a TOP load the LiveData holds a list even when the server sent no
                        // items, so this size check and those below always have one.
                        if(productLiveData.getValue().size()>0){
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        // Appending reuses the list already held in the LiveData, so an earlier
                        // TOP load must have set it.
                        List<GoodsSkuBean> value = productLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(value);
                    }
                    //判断是否全部拉取完毕，刷新控件状态
                    if (productLiveData.getValue().size() == result.getData().getTotal_num()) {
                        // Loading is complete when the held count equals total_num. For example,
                        // with total_num 50, two pages give 48 and BOTH keeps load-more on; a
                        // third page of 2 reaches 50 and switches to TOP only.
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An empty result after loading shows the "暂无相关内容" empty state through
                    // ViewActionEvent(ViewActionEvent.EMPTY_DATA).
                    if (productLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }


                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {

                    // "1004" shows the message and logs out. "1005" and every other code post
                    // ViewActionEvent(ViewActionEvent.API_ERROR) with the description.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();

                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,result.getDescription()));
                }

            }
        });
    }

    /**
     * Search counterpart of getPrdSpuListByRole, with the same fixed page size and filters,
     * written into searchProductParam and feeding productSearchLiveData and
     * directionSearchLiveData.
     */
    public void getPrdSpuListSearch(final SwipyRefreshLayoutDirection direction) {

        searchProductParam.setPage_size("24");
        searchProductParam.setSale_status("1");
        searchProductParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            searchProductParam.setPage("1");
        } else {
            int page = Integer.parseInt(searchProductParam.getPage());
            searchProductParam.setPage(String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2OrderSkuList(searchProductParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());

                    if (direction == SwipyRefreshLayoutDirection.TOP  ) {
                        if(result.getData().getItems()==null){
                            productSearchLiveData.setValue(new ArrayList<>());
                        }else{
                            productSearchLiveData.setValue(result.getData().getItems());
                        }

                        // This sets the same scrollFirstItem flag as the browse list, so its
                        // observer fires for a search reload as well.
                        if(productSearchLiveData.getValue().size()>0){
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        List<GoodsSkuBean> value = productSearchLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productSearchLiveData.setValue(value);
                    }
                    //判断是否全部拉取完毕，刷新控件状态
                    if (productSearchLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                    } else {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (productSearchLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }


                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {

                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();

                }  else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,result.getDescription()));
                }

            }
        });
    }



    /**
     * Fills each item's brand_name from the brand map that comes with the response, keyed by
     * brand_id. A key mapped to null gives "". Items whose brand_id is not a key keep their
     * current brand_name. A null list or a null map leaves the items untouched.
     */
    private void putBrandName(List<GoodsSkuBean> items, Map<String, BrandBean> sys_dic_brand) {
        if (items == null) {
            return;
        }
        if (sys_dic_brand == null) {
            return;
        }

        for (GoodsSkuBean itemsListBean : items) {
            // containsKey is checked before get so that items whose brand is missing from the map
            // are skipped, while a key that is present but maps to null still clears the name to
            // "".
            if (sys_dic_brand.containsKey(itemsListBean.getBrand_id())) {
                BrandBean brandBean = sys_dic_brand.get(itemsListBean.getBrand_id());
                itemsListBean.setBrand_name(brandBean!=null?brandBean.getName():"");
            }
        }
    }






    /**
     * Requests one SKU by id with detail, inventory, price, supplier and unit data. This method
     * does not show a loading dialog, but its completion and error paths close one.
     */
    public void getPrdSKuDetail(String objId) {
        RequestParams params = new RequestParams();
        params.put("id", objId);
        //商品信息
        params.put("with_detail", "1");
        //库存信息
        params.put("with_inventory", "1");
        //商品sku订货规则
        params.put("with_price", "1");
        //供应商列表
        params.put("with_supplier", "1");
        //销售订货规则
        params.put("with_unit", "1");
        // On success the whole SKU replaces productOriginalInfoLiveData. The relogin code shows
        // the message and logs out, and any other code only shows a toast.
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
     * Paged quota loader. On every call it sets the page size, the current user's company_id,
     * status "1" and condition "2". Paging works as in the SKU loaders, but events go to
     * quotaViewActionEvent.
     */
    public void getQuotaList(final SwipyRefreshLayoutDirection direction) {
        quotaParam.put("page_size", Constants.PAGE_SIZE);
        // LoginUtil.getUserInfo is read on each call, so the company comes from whoever is logged
        // in at request time.
        quotaParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        quotaParam.put("status", "1");
        quotaParam.put("condition", "2");
        // TOP restarts at page "1". Otherwise the stored "page" is parsed and increased, which
        // needs an earlier TOP load to have stored a number.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            quotaParam.put("page", "1");
        } else {
            int page = Integer.parseInt(quotaParam.get("page"));
            quotaParam.put("page", String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getQuotaList(quotaParam, new Observer<BaseResponse<BaseJavaListResponseData<QuotaBean>>>() {
            @Override
            public void onCompleted() {
                quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    quotaParam.put("page", String.valueOf(Integer.parseInt(quotaParam.get("page")) - 1));
                }
                quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<QuotaBean>> result) {
                // A non-OK answer to an append also rolls the page back. For example, a request
                // for page 3 that gets an error code leaves "page" at 2, so the next pull retries
                // page 3.
                if (!Constants.RESPONSE_OK.equals(result.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    quotaParam.put("page", String.valueOf(Integer.parseInt(quotaParam.get("page")) - 1));
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP  ) {
                        // As in the product lists, a null item list is replaced with an empty
                        // one, so the size check on the next line always has a list.
                        List<QuotaBean> items = result.getData().getItems();
                        quotaLiveData.setValue(items != null ? items : new ArrayList<QuotaBean>());
                        if(quotaLiveData.getValue().size()>0){
                            quotaScrollFirstItem.setValue(true);
                        }
                    } else {
                        // Appending adds to the list already held in quotaLiveData and sets that
                        // same list again.
                        List<QuotaBean> oldItems = quotaLiveData.getValue();
                        oldItems.addAll(result.getData().getItems());
                        quotaLiveData.setValue(oldItems);
                    }
                    //判断是否全部拉取完毕，刷新控件状态
                    if (quotaLiveData.getValue().size() == result.getData().getTotal_num()) {
                        quotaDirectionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                    } else {
                        quotaDirectionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (quotaLiveData.getValue().size() == 0) {
                        quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }


                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {

                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();

                }  else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,result.getDescription()));
                }else {
                    quotaViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,result.getDescription()));
                }

            }
        });
    }

    /**
     * Sends the chosen goods in one request and shows the loading dialog until completion or error
     * closes it.
     */
    public void submitGoodsToBill(List<AddGoodsParams> selectGoodsBeanList){
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitGoodsToBill(selectGoodsBeanList, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        // A network error both shows a toast and posts ViewActionEvent(ViewActionEvent.NET_ERROR), so the
                        // page can react beyond the message.
                        submitActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));


                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Success sets null into addGoodsLiveData; the change is the signal
                            // that the goods were added.
                            addGoodsLiveData.setValue(null);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // On "1004" the user is forced to log in again. Other failure codes
                            // show a toast and post ViewActionEvent(ViewActionEvent.API_ERROR).
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            showToast(result.getDescription());
                            submitActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }

                    }
                });
    }

}
