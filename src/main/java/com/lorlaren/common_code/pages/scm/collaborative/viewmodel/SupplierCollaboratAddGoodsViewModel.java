/*
 * Backs the supplier collaborative goods stock screen. It loads three things: a category filter
 * tree, a brand list, and a paged product list. It also fetches one SKU's details, loads a storage
 * space list, and submits space quantities. Each request reads a public params object that callers
 * fill in beforehand, and each result goes out through its own LiveData. Paging state lives in the
 * page field of productParam, which load-more advances and rolls back on failure. Failures go to
 * viewActionEvent or to toasts, and a relogin code signs the user out.
 */
package com.lorlaren.common_code.pages.scm.collaborative.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierAddCompanySkuSpaceParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratGoodsStoreParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierGetCompanySkuParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

/**
 * @Desc 供应商 <协作> 商品库存 viewModel
 */
public class SupplierCollaboratAddGoodsViewModel extends BaseViewModel {

    /**
     * Category tree up to three levels deep; each non-empty level starts with a "全部" entry that
     * has no id.
     */
    public MutableLiveData<List<Item>> followLiveData = new MutableLiveData<>();
    /**
     * Brand list with a "全部品牌" entry of id "0" at index 0, or null when the response carried no
     * list.
     */
    public MutableLiveData<List<Item>> brandListLiveData = new MutableLiveData<>();
    /**
     * Product rows accumulated across pages; load-more appends to this same list instance and sets
     * it again to notify observers.
     */
    public MutableLiveData<List<GoodsSkuBean>> productLiveData = new MutableLiveData<>();

    /**
     * Receives TOP once every product is loaded, which allows pull-to-refresh only, and BOTH
     * otherwise, which also allows loading more.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * 刷新完成后，滚动到第一条
     */
    public MutableLiveData<Boolean> scrollFirstItem = new MutableLiveData<>();
    public MutableLiveData<GoodsSkuBean> productOriginalInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();
    /**
     * Holds the raw data of a successful add-space response; failures leave it untouched and show
     * a toast instead.
     */
    public MutableLiveData addSpaceData = new MutableLiveData<>();

    /**
     * Each swipe fires three independent requests: filter tree, brands, and products for the swipe
     * direction. Their callbacks can arrive in any order.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Both this request and the product request dismiss the refresh layout when they
            // complete.
            getFilterData();
            getBrandListByCate();
            getPrdSpuList(direction);
        }
    });

    public RequestParams filterParams = new RequestParams();
    public RequestParams brandCateParams = new RequestParams();
    /**
     * 获取协同供应商商品条目信息
     */
    public SupplierGetCompanySkuParams getCompanySkuParams = new SupplierGetCompanySkuParams();
    /**
     * 添加商品条目仓位数量表
     */
    public List<SupplierAddCompanySkuSpaceParams> addSpaceParams = new ArrayList<>();
    public RequestParams param = new RequestParams();

    /**
     * Carries the product query and the current page. Before any non-TOP call, its page must
     * already hold a number, because Integer.parseInt throws otherwise.
     */
    public SupplierCollaboratGoodsStoreParams productParam = new SupplierCollaboratGoodsStoreParams();

    public void getFilterData() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratGoodsStoreFilter(filterParams, new Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<OtherCompanyGoodsCateBean>> result) {
                // Invalid categories are pruned at every level before conversion, so deleted or
                // disabled entries never reach the tree.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<OtherCompanyGoodsCateBean> data = result.getData();
                    filterCateData(data);
                    List<Item> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        Item item = new Item();
                        OtherCompanyGoodsCateBean bean = data.get(i);
                        filterName(item, bean);
                        // Children are attached only when a bean has sub-items, so leaf Items keep
                        // whatever default items value Item has.
                        if (bean.getItems() != null && bean.getItems().size() > 0) {
                            List<Item> children = new ArrayList<>();
                            List<OtherCompanyGoodsCateBean> childBeans = bean.getItems();
                            filterCateData(childBeans);
                            for (int j = 0; j < childBeans.size(); j++) {
                                Item child = new Item();
                                OtherCompanyGoodsCateBean childBean = childBeans.get(j);
                                filterName(child, childBean);
                                if (childBean.getItems() != null && childBean.getItems().size() > 0) {
                                    List<Item> grandchildren = new ArrayList<>();
                                    List<OtherCompanyGoodsCateBean> grandchildBeans = childBean.getItems();
                                    filterCateData(grandchildBeans);
                                    for (int k = 0; k < grandchildBeans.size(); k++) {
                                        Item grandchild = new Item();
                                        OtherCompanyGoodsCateBean grandchildBean = grandchildBeans.get(k);
                                        filterName(grandchild, grandchildBean);
                                        grandchildren.add(grandchild);
                                    }
                                    // Prepends the "全部" choice at this level, e.g. grandchildren
                                    // [X, Y] become [全部, X, Y].
                                    if (grandchildren.size() > 0) {
                                        addAllCateItem(grandchildren);
                                    }
                                    child.setItems(grandchildren);
                                }
                                children.add(child);
                            }
                            if (children.size() > 0) {
                                addAllCateItem(children);
                            }
                            item.setItems(children);
                        }
                        list.add(item);
                    }
                    if (list.size() > 0) {
                        addAllCateItem(list);
                    }
                    followLiveData.setValue(list);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Shows the server's message before signing out, so the user sees why they
                    // were logged out.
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
     * Inserts an "all" entry at index 0 whose name and show name are both "全部". No id or category
     * id is set, so selecting it applies no category filter.
     */
    private void addAllCateItem(List<Item> itemList) {
        Item item = new Item();
        item.setName("全部");
        item.setShowName("全部");
        itemList.add(0, item);
    }

    /**
     * Copies only non-empty fields, leaving Item defaults in place otherwise. cate_id maps to
     * category_one_id at every depth, not just the top level.
     */
    private void filterName(Item item, OtherCompanyGoodsCateBean itembean) {
        if (!TextUtils.isEmpty(itembean.getName())) {
            item.setName(itembean.getName());
            item.setShowName(itembean.getName());
        }
        if (!TextUtils.isEmpty(itembean.getId())) {
            item.setId(itembean.getId());
        }
        if (!TextUtils.isEmpty(itembean.getCate_id())) {
            item.setCategory_one_id(itembean.getCate_id());
        }
    }

    /**
     * 无效分类删除
     */
    private void filterCateData(List<OtherCompanyGoodsCateBean> items) {
        // Removes entries in place through the iterator, which avoids
        // ConcurrentModificationException and changes the response's own list. An entry goes when
        // is_delete is "1" or is_enable is "0"; null or other values keep it.
        if (items != null) {
            for (Iterator<OtherCompanyGoodsCateBean> iterator = items.iterator(); iterator.hasNext(); ) {
                OtherCompanyGoodsCateBean bean = iterator.next();
                if ("1".equals(bean.getIs_delete()) || "0".equals(bean.getIs_enable())) {
                    iterator.remove();
                }
            }
        }
    }

    public void getBrandListByCate() {
        // Network errors and non-OK codes are ignored, so the brand LiveData simply keeps its
        // previous value.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratGoodsStoreBrand(brandCateParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> data = result.getData();
                    if (data != null) {
                        // Added only when the list exists; a null list is still posted unchanged
                        // on the next line.
                        data.add(0, new Item("0", "全部品牌", true));
                    }
                    brandListLiveData.setValue(result.getData());
                }
            }
        });
    }

    /**
     * Closes the loading dialog on completion or error but never opens one, so callers show it
     * before calling.
     */
    public void supplierGetCompanySkuInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierGetCompanySkuInfo(getCompanySkuParams, new Observer<BaseResponse<GoodsSkuBean>>() {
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
                    // A relogin code toasts and signs out; every other failure code only toasts
                    // the description.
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

    public void supplierAddCollaboratGoodsSpace() {
        // Sends the whole addSpaceParams list as one request; callers fill the list before
        // calling.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierAddCollaboratGoodsSpace(addSpaceParams, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    addSpaceData.setValue(result.getData());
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

    public void getSpaceList() {
        // Opened here and closed in both onCompleted and onError, so the dialog cannot stay up
        // after the request ends.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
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
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    spaceListLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Unlike the other requests, a relogin code here forces an exit through
                    // LoginActivity without showing the server message.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * 分页获取商品列表，TOP 刷新第一页，其余方向加载下一页
     */
    public void getPrdSpuList(final SwipyRefreshLayoutDirection direction) {
        // Page size, sale status and mixed_showable are reset on every call, overriding anything a
        // caller put in productParam.
        productParam.setPage_size("24");
        productParam.setSale_status("1");
        productParam.setMixed_showable("1");
        // Saved so a failed load-more can restore it. For example, page "3" becomes "4" for a
        // bottom load; if that fails it goes back to "3", and the next attempt requests page 4
        // again.
        final String prevPage = productParam.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A refresh shows the spinner and restarts at page 1, discarding the paging position.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.setPage("1");
        } else {
            int parseInt = Integer.parseInt(productParam.getPage());
            productParam.setPage(String.valueOf(parseInt + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratGoodsStore(productParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Only load-more is rolled back; a failed refresh leaves the page at "1".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    productParam.setPage(prevPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                // A non-OK code counts as failure for paging too, so the page is restored just as
                // on a network error.
                if (!Constants.RESPONSE_OK.equals(result.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    productParam.setPage(prevPage);
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A missing item list on refresh becomes an empty list, so the size checks
                        // below never meet a null value.
                        if (result.getData().getItems() == null) {
                            productLiveData.setValue(new ArrayList<>());
                        } else {
                            productLiveData.setValue(result.getData().getItems());
                        }
                        // Scrolls to the top only when the refreshed list has rows.
                        if (productLiveData.getValue().size() > 0) {

                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        // Relies on an earlier refresh having set the list; the new page's items
                        // are appended to it in place.
                        List<GoodsSkuBean> value = productLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(value);
                    }
                    // Stops load-more once the shown count equals the server total. For example,
                    // with a total of 50, pages of 24, 24 and 2 reach 50 and switch to TOP. If the
                    // counts never match exactly, BOTH stays on.
                    if (productLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Reached after a refresh or a load-more that leaves zero rows, and shows the
                    // empty-content message.
                    if (productLiveData.getValue().size() == 0) {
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

}
