/*
 * Lets the logged-in supplier company browse the goods list of a target company, narrow it by
 * category, price range, brand or keyword, and add a chosen item's quantities per space to a bill.
 * Every filter writes into the view model's shared productParam and then reloads the list from the
 * top through getPrdSpuList. Adding an item runs as a chain of calls. The add button stores the
 * item and requests the space list. The space-list observer then requests that item's company SKU
 * info. The SKU-info observer opens the bottom dialog, and the dialog's confirm sends one add
 * request per selected row. When the add completes, a SupplierCollaborativeGetGoodsList event is
 * posted on EventBus and the page finishes.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.SupplierCollaborativeGetGoodsList;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentSupplierCollaboratAddGoodsBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.AddPriceProjectAdapter;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierAddCompanySkuSpaceParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratGoodsStoreParams;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboratAddGoodsViewModel;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJPriceAddProductV2BottomView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterMaterialSortsView;
import com.lorlaren.common_code.widget.filter_view.FilterSectionInputView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose data binding exposes the head view, the three filter bars, the swipe container
 * and the product RecyclerView, backed by SupplierCollaboratAddGoodsViewModel.
 */
public class SupplierCollaboratAddGoodsFragment extends AppBaseFragmentX<FragmentSupplierCollaboratAddGoodsBinding
        , SupplierCollaboratAddGoodsViewModel> {
    private AddPriceProjectAdapter addPriceProjectAdapter;
    private List<String> goodsIds;
    private List<String> cateIds;
    /**
     * The three category levels from the last single-item category confirm; the deepest non-empty
     * one becomes the category filter.
     */
    private String cate_one_id;
    private String cate_two_id;
    private String cate_three_id;
    /**
     * Selected brand id, or "" when the filter means all brands.
     */
    private String brandId;
    /**
     * Created on the first showOrderDialog call and reused afterwards; only its arguments are
     * replaced on later calls.
     */
    private WJPriceAddProductV2BottomView orderDialog;
    private FilterView followFilter;
    private FilterMaterialSortsView followView;
    private FilterView labelFilter;
    private FilterSectionInputView priceSortView;
    private EmptyView emptyView;
    private FilterView brandFilter;
    private FilterContentViewSingleSelect brandView;
    private int mPriceType;
    /**
     * Space list from the latest spaceListLiveData update, kept here so it can be handed to the
     * dialog once the SKU info arrives.
     */
    List<PriceStoreSpaceBean> priceStoreSpaceBeanList;
    /**
     * Item whose add button was tapped; it must be set before the space list returns because the
     * space-list observer reads its id.
     */
    private GoodsSkuBean currentProjectItem;

    private int order = 0;

    /**
     * These three come from the fragment arguments in initParams; askId and searchCompanyId keep
     * "" when the argument is empty, billId stays null.
     */
    private String searchCompanyId = "";
    private String askId = "";
    private String billId;

    /**
     * Initial backing list of the adapter; later list updates go through setNewData instead of
     * this list.
     */
    private List<ProductShoppingBean> productShoppingList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_collaborat_add_goods;
    }

    @Override
    protected void initView(View v) {
        // initParams must run before the delayed loads below because it fills the request
        // parameters they send.
        initParams();
        initHead();
        initFilter();
        addPriceProjectAdapter = new AddPriceProjectAdapter(mContext, productShoppingList);
        binding.rvProductList.setAdapter(addPriceProjectAdapter);

        emptyView = new EmptyView(mContext);
        addPriceProjectAdapter.setEmptyView(emptyView);

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first page, the category filter data and the brand list are all requested 500 ms
        // after view setup, posted on the swipe container.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
                viewModel.getFilterData();
                viewModel.getBrandListByCate();
            }
        },500);
        addPriceProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        addPriceProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                //添加按钮
                if (id == R.id.iv_add_btn) {
                    showGoodsSelectView(addPriceProjectAdapter.getItem(position));
                }
            }
        });
    }
    /**
     * Copies bill and company identifiers from the arguments into the fields and into every view
     * model parameter set used by later requests.
     */
    private void initParams(){
        Bundle arguments = getArguments();

        if (!TextUtils.isEmpty(arguments.getString("askId"))){
            askId = arguments.getString("askId");
        }
        if (!TextUtils.isEmpty(arguments.getString("billId"))){
            billId = arguments.getString("billId");
        }

        if (!TextUtils.isEmpty(arguments.getString("searchCompanyId"))){
            searchCompanyId = arguments.getString("searchCompanyId");
        }

        boolean searchFlag = arguments.getBoolean("searchFlag");

        // The supplier list holds one id: the current company's bus_id with its "cmp#" prefix
        // removed, so "cmp#42" becomes "42".
        List<String> list = new ArrayList<>();
        String bus_id = LoginUtil.getCompanyInfo(mContext).getBus_id();
        list.add(bus_id.replace("cmp#", ""));
        viewModel.productParam.setCompany_id(searchCompanyId);
        viewModel.productParam.setSupplier_company_id(list);

        viewModel.filterParams.put("target_bus_id", searchCompanyId);
        viewModel.filterParams.put("cate_type", "1");
        viewModel.brandCateParams.put("target_bus_id", searchCompanyId);
        // Unlike the supplier list above, the brand request sends bus_id with its prefix kept.
        viewModel.brandCateParams.put("bus_id", bus_id);

        // All five with_* flags are set to "1"; the SKU id is filled in later by the space-list
        // observer, just before the SKU info request.
        viewModel.getCompanySkuParams.setWith_detail("1");
        viewModel.getCompanySkuParams.setWith_inventory("1");
        viewModel.getCompanySkuParams.setWith_price("1");
        viewModel.getCompanySkuParams.setWith_supplier("1");
        viewModel.getCompanySkuParams.setWith_unit("1");
        viewModel.getCompanySkuParams.setCompany_id(searchCompanyId);

        // When searchFlag is true the title bar and the filter group are hidden, leaving only the
        // list.
        if (searchFlag){
            binding.headView.setVisibility(View.GONE);
            binding.filterGroup.setVisibility(View.GONE);
        }else{
            binding.headView.setVisibility(View.VISIBLE);
            binding.filterGroup.setVisibility(View.VISIBLE);
        }
    }
    private void initHead() {
        binding.headView.setTitle("添加商品");
        // Back closes the page through the view model; search opens the search screen with the
        // same ask, bill and company ids.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchSupplierCollaboratGoodsActivity.startActivity(mContext,askId,billId,searchCompanyId);
            }
        });
    }

    /**
     * Shows the bottom dialog for one SKU and the given spaces; a null SKU returns without showing
     * anything.
     */
    private void showOrderDialog(final GoodsSkuBean productSpuBean, List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        if (productSpuBean == null) {
            return;
        }
        if (orderDialog == null) {
            orderDialog = new WJPriceAddProductV2BottomView();
            // The confirm listener is attached only when the dialog is first created.
            orderDialog.setOnSureSelectListener(new OnShoppingSelectListener() {
                @Override
                public void selectData(List<ProductShoppingBean> productShoppingBeanList) {
                    // On confirm, each selected row becomes one add parameter with the row's count
                    // and space id, tied to askId, billId, the target company and the current
                    // supplier id without its "cmp#" prefix.
                    String bus_id = LoginUtil.getCompanyInfo(mContext).getBus_id();
                    LoginUtil.getCompanyInfo(mContext).getBus_user_id();
                    List<SupplierAddCompanySkuSpaceParams> list = new ArrayList<>();
                    for (int i = 0; i < productShoppingBeanList.size(); i++) {
                        SupplierAddCompanySkuSpaceParams params = new SupplierAddCompanySkuSpaceParams();
                        params.setRfq_id(askId);
                        params.setNum_bj(productShoppingBeanList.get(i).getNum());
                        params.setObj_id(productSpuBean.getId());
                        params.setSpace_id(productShoppingBeanList.get(i).getSpaceId());
                        params.setSupplier_company_id(bus_id.replace("cmp#", ""));
                        params.setCompany_id(searchCompanyId);
                        params.setBill_id(billId);
                        list.add(params);
                    }
                    // The whole list is handed to the view model in a single add request; the
                    // result arrives through addSpaceData.
                    viewModel.addSpaceParams = list;
                    viewModel.supplierAddCollaboratGoodsSpace();
                }
            });
        }

        // The space list travels to the dialog as a JSON string, while the SKU and the price type
        // are put in the bundle as Serializable values.
        Bundle bundle = new Bundle();
        bundle.putSerializable("spu_info", productSpuBean);
        bundle.putSerializable("price_type", mPriceType);
        bundle.putString("space_list", JsonConverter.toJsonString(priceStoreSpaceBeanList));
        orderDialog.setArguments(bundle);

        orderDialog.show(getFragmentManager(), "orderDialog");
    }

    private void initFilter() {
        followFilter = binding.followFilter;
        labelFilter = binding.labelFilter;
        brandFilter = binding.brandFilter;
        // Every expanded panel is set to half the screen height, for example 1920 px gives 960 px;
        // only the category panel also gets that value as its minimum height.
        int height = (int) (((AppUtils.getScreenHeight(mContext)) * 0.5));
        followFilter.setExpandedViewHeight(height);
        labelFilter.setExpandedViewHeight(height);
        followFilter.setExpandedViewMinHeight(height);
        brandFilter.setExpandedViewHeight(height);

        //商品分类view
        followView = new FilterMaterialSortsView(mContext);
        priceSortView = new FilterSectionInputView(mContext);
        //品牌view
        brandView = new FilterContentViewSingleSelect(mContext);
        followFilter.setExpandedView(followView);
        labelFilter.setExpandedView(priceSortView);
        brandFilter.setExpandedView(brandView);
        setFilterListener();
    }


    /**
     * Each confirm or reset rewrites part of productParam and then reloads the list from the top,
     * so filters combine with each other and with the keyword.
     */
    private void setFilterListener() {
        //商品分类筛选监听
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    //选中的是商品分类
                    if (DataUtils.geParseNumber(selectList.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    }

                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        if (!TextUtils.isEmpty(item.getCategory_one_id())) {
                            followFilter.setSelected(true);
                        } else {
                            followFilter.setSelected(false);
                        }
                        followFilter.setTxtName(item.getName());
                        cate_one_id = item.getCategory_one_id();
                        cate_two_id = item.getCategory_two_id();
                        cate_three_id = item.getCategory_three_id();

                    } else {
                        followFilter.setTxtName("商品分类");
                    }
                } else {
                    followFilter.setTxtName("商品分类");
                    followFilter.setSelected(false);
                    cate_one_id = null;
                    cate_two_id = null;
                    cate_three_id = null;
                }
                followFilter.close();

                //数据请求需要
                String cateId = "";
                if (!TextUtils.isEmpty(cate_one_id)) {
                    cateId = cate_one_id;
                }
                if (!TextUtils.isEmpty(cate_two_id)) {
                    cateId = cate_two_id;
                }
                if (!TextUtils.isEmpty(cate_three_id)) {
                    cateId = cate_three_id;
                }
                if (!TextUtils.isEmpty(cateId)) {
                    List<String> list = new ArrayList<>();
                    list.add(cateId);
                    viewModel.productParam.setCategory_ids(list);
                } else {
                    viewModel.productParam.setCategory_ids(null);
                }
                //重新获取品牌列表
                brandFilter.setSelected(false);
                brandFilter.setTxtName("全部品牌");
                brandId = "";
                if (!TextUtils.isEmpty(cateId)) {
                    viewModel.brandCateParams.put("cate_id", cateId);
                } else {
                    viewModel.brandCateParams.remove("cate_id");
                }
                viewModel.getBrandListByCate();
                viewModel.productParam.setBrand_ids(null);
                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {

            }
        });

        brandFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                // The brand list is fetched again when the brand bar is opened and the list
                // currently holds no brands.
                if (viewModel.brandListLiveData.getValue().size() == 0) {
                    viewModel.getBrandListByCate();
                }
            }
        });
        /////////////////品牌筛选监听///////////////////////
        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {
                // One chosen brand sets the label and brandId, and the bar is marked selected only
                // when the id parses to a positive number; zero or several chosen brands fall back
                // to all brands.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }
                        brandFilter.setTxtName(item.getName());
                        brandId = item.getId();
                    } else {
                        brandFilter.setTxtName("全部品牌");
                        brandId = "";
                    }
                } else {
                    brandFilter.setTxtName("全部品牌");
                    brandFilter.setSelected(false);
                    brandId = "";
                }
                brandFilter.close();
                // brandId is also checked here because a selected item may carry an id that is
                // not a positive number.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> list = new ArrayList<>();
                    list.add(brandId);
                    viewModel.productParam.setBrand_ids(list);
                } else {
                    viewModel.productParam.setBrand_ids(null);
                }
                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {

            }
        });

        // Both fields empty clears the price range. Exactly one empty field, or a maximum below
        // the minimum, shows a toast and returns, leaving the panel open and the list unchanged.
        priceSortView.setListener(new FilterSectionInputView.FilterSectionInputListener() {
            @Override
            public void confirm(String small, String big) {
                if (TextUtils.isEmpty(small) && TextUtils.isEmpty(big)) {
                    labelFilter.setTxtName("价格");
                    labelFilter.setSelected(false);
                    viewModel.productParam.setMin_retail_price(null);
                    viewModel.productParam.setMax_retail_price(null);
                } else {
                    if (TextUtils.isEmpty(small)) {
                        ToastView.showAutoDismiss(mContext, "请输入最低价格");
                        return;
                    } else if (TextUtils.isEmpty(big)) {
                        ToastView.showAutoDismiss(mContext, "请输入最高价格");
                        return;
                    } else if (DataUtils.geParseFloat(big) < DataUtils.geParseFloat(small)) {
                        ToastView.showAutoDismiss(mContext, "请输入正确的价格区间");
                        return;
                    }
                    // Prices are sent as the input times 100, truncated to a long; for example
                    // "12.5" and "30" become 1250 and 3000.
                    viewModel.productParam.setMin_retail_price((long) (DataUtils.geParseFloat(small) * 100));
                    viewModel.productParam.setMax_retail_price((long) (DataUtils.geParseFloat(big) * 100));
                    labelFilter.setSelected(true);
                    labelFilter.setTxtName(small + "-" + big);
                }
                labelFilter.close();

                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            // Reset clears the range and reloads the list without checking any input.
            @Override
            public void reset() {
                labelFilter.setTxtName("价格");
                labelFilter.close();
                labelFilter.setSelected(false);
                viewModel.productParam.setMin_retail_price(null);
                viewModel.productParam.setMax_retail_price(null);
                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // The view model sets the swipe direction, which controls whether the next pull refreshes
        // or loads more.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });


        //品牌列表
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                brandView.setData(itemList);
            }
        });

        //筛选数据更新
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            // After new category data arrives, the category view is reset to its default check at
            // position 0, 0, 0.
            @Override
            public void onChanged(List<Item> itemList) {
                followView.setData(itemList);
                followView.setDefaultCheck(0, 0, 0);
            }
        });

        //商品列表更新
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                addPriceProjectAdapter.setNewData(products);
            }
        });
        //添加完成
        viewModel.addSpaceData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                EventBus.getDefault().post(new SupplierCollaborativeGetGoodsList());
                viewModel.finish();
            }
        });
        //空间列表更新
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> storeSpaceBeanList) {
                priceStoreSpaceBeanList = storeSpaceBeanList;
                viewModel.getCompanySkuParams.setId(currentProjectItem.getId());
                viewModel.supplierGetCompanySkuInfo();
            }
        });

        // This is the third step: once the SKU info arrives, the dialog opens with it and the
        // saved space list.
        viewModel.productOriginalInfoLiveData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean productOriginalInfo) {
                showOrderDialog(productOriginalInfo, priceStoreSpaceBeanList);
            }
        });

        //滚动到顶部
        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.rvProductList.smoothScrollToPosition(0);
                }
            }
        });
        // Handles list-loading events by driving the swipe spinner and the empty view; EMPTY_DATA
        // changes only the empty view's subtitle and image.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });
        // Handles events for single actions such as the space, SKU and add requests, using a modal
        // loading dialog and toasts instead of the list's spinner.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(SupplierCollaboratAddGoodsFragment.this.getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;

                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        break;
                }
            }
        });
    }


    /**
     * Closes every open filter panel; returns false when at least one was open so the caller keeps
     * the page, and true when none was open.
     */
    public boolean onBackPressed() {
        boolean allowBack = true;
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            allowBack = false;
        }
        if (brandFilter != null && brandView.isShown()) {
            brandFilter.close();
            allowBack = false;
        }

        if (labelFilter != null && priceSortView.isShown()) {
            labelFilter.close();
            allowBack = false;
        }

        return allowBack;
    }

    /**
     * Redraws the current rows without replacing the adapter's data.
     */
    public void refreshList() {
        addPriceProjectAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the add chain: bill_id goes into the space-list request, and the item is kept for the
     * space-list observer.
     */
    public void showGoodsSelectView(GoodsSkuBean item) {
        viewModel.param.put("bill_id", billId);
        currentProjectItem = item;
        viewModel.getSpaceList();
    }

    /**
     * 搜索框赋值
     *
     * @param des
     */
    public void setKeyword(String des) {
        // A null or empty keyword is sent as "", so productParam never holds a null keyword from
        // here; the list then reloads from the top with the other filters kept.
        SupplierCollaboratGoodsStoreParams productParam = viewModel.productParam;
        if (TextUtils.isEmpty(des)) {
            productParam.setKeyword("");
        } else {
            productParam.setKeyword(des);
        }
        viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
