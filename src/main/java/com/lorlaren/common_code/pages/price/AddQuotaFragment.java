/*
 * Shows a pull-to-refresh list of quota items that the view model loads, with a category filter
 * and a type filter whose choices are written into the view model's shared quotaParam map before
 * each reload from the top. Tapping a row's add button records the row, puts the bill id into the
 * view model's param map and asks for a space list. When that list arrives, a reused bottom dialog
 * is shown with the recorded item, the price type and the spaces as JSON. Confirming the dialog
 * hands the chosen products to the hosting AddGoodsActivity and redraws the rows. The host must be
 * an AddGoodsActivity, because the shopping list is read from and written back to it by cast.
 */
package com.lorlaren.common_code.pages.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentAddQuotaBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.AddQuotaProjectAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.dialog.WJAddQuotaBottomView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterMaterialSortsView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Iterator;
import java.util.List;

public class AddQuotaFragment extends AppBaseFragmentX<FragmentAddQuotaBinding, AddGoodsViewModel> {

    /**
     * Each filter bar hosts an expanded panel; the bars and panels are created in initFilter, and
     * the observers and onBackPressed need them to exist.
     */
    private FilterView typeFilter;
    private FilterContentViewSingleSelect typeView;
    private FilterView followFilter;
    private FilterMaterialSortsView followView;

    /**
     * Backed by the activity's shopping list, so redrawing after that list changes updates the
     * rows that show it.
     */
    AddQuotaProjectAdapter addQuotaProjectAdapter;

    private EmptyView emptyView;
    /**
     * Read from the fragment arguments and copied into the view model's param map on each add tap,
     * before the space list is requested.
     */
    private String billId;
    /**
     * Kept across confirms: they are reassigned only when exactly one category is confirmed, so
     * other confirms reuse the earlier ids.
     */
    private String cate_one_id, cate_two_id, cate_three_id;
    /**
     * Passed to the dialog under "price_type" in showOrderDialog.
     */
    private int mPriceType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_quota;
    }

    @Override
    protected void initView(View rootView) {

        Bundle bundle = getArguments();
        // The arguments must carry "BILL_ID" and "price_type".
        billId = bundle.getString("BILL_ID");
        mPriceType = bundle.getInt("price_type");
        //filter
        initFilter();

        // The cast needs an AddGoodsActivity host.
        addQuotaProjectAdapter = new AddQuotaProjectAdapter(mContext, ((AddGoodsActivity) getActivity()).getProductShoppingList());
        SimpleItemDecoration decoration = new SimpleItemDecoration(getContext(), RecyclerView.VERTICAL, 0, 0);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.rvProductList.addItemDecoration(decoration);
        binding.rvProductList.setAdapter(addQuotaProjectAdapter);
        emptyView = new EmptyView(mContext);
        addQuotaProjectAdapter.setEmptyView(emptyView);

        //设置swipyContainer的刷新颜色
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Posted after 500 ms, this runs after the 100 ms task below, so it reloads with the
        // status, is_delete and prd_type keys already set.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        addQuotaProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Only the add button's child clicks act; other child views are ignored.
        addQuotaProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_add_btn) {
                    //添加到购物车
                    showGoodsSelectView(addQuotaProjectAdapter.getItem(position));
                }
            }
        });

        // At 100 ms this runs first and puts the fixed query keys into quotaParam before the first
        // load from the top.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新
                viewModel.quotaParam.put("status", "1");
                viewModel.quotaParam.put("is_delete", "0");
                viewModel.quotaParam.put("prd_type", "1");
                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 100);
    }

    @Override
    protected void initViewObservable() {

        //监听下拉刷新
        viewModel.quotaDirectionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(@Nullable SwipyRefreshLayoutDirection loadDirection) {
                //top:下拉刷新,bottom:上拉加载更多
                binding.swipyContainer.setDirection(loadDirection);
            }
        });

        viewModel.quotaScrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isScrollFirst) {

                if (isScrollFirst) {
                    binding.rvProductList.smoothScrollToPosition(0);
                }
            }
        });

        viewModel.quotaViewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(@Nullable ViewActionEvent viewActionEvent) {

                // Only the refresh spinner and the empty view react; the error cases stop the
                // spinner and put the error into the empty view shown by the adapter.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //显示刷新效果
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                }
            }
        });

        // The space list comes back from getSpaceList, started by showGoodsSelectView, and the
        // dialog uses the item that method recorded in currentProjectItem.
        viewModel.quotaSpaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(@Nullable List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {

                //显示弹窗
                showOrderDialog(currentProjectItem, priceStoreSpaceBeanList);
            }
        });

        viewModel.quotaLiveData.observe(this, new Observer<List<QuotaBean>>() {
            @Override
            public void onChanged(@Nullable List<QuotaBean> quotaBeans) {

                // Replaces all rows with the loaded list.
                addQuotaProjectAdapter.setNewData(quotaBeans);
            }
        });

        //所有的分类
        viewModel.quotaFollowLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(@Nullable List<Item> itemList) {
                // Each new category list resets the panel to its first entry at every level.
                followView.setData(itemList);
                followView.setDefaultCheck(0, 0, 0);
            }
        });

        //类型
        viewModel.quotaTypeListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                // A new type list resets the single-select panel to its first entry.
                typeView.setData(items);
                typeView.setDefaultCheck(0);
            }
        });
    }

    public boolean onBackPressed() {

        // Returns false when at least one panel was closed, true when neither was open; both
        // panels are checked, so one press can close both.
        boolean flag = true;
        // This tests whether followView, the expanded content, is shown, and the type check
        // below tests typeView, its expanded content, the same way.
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            flag = false;
        }
        if (typeFilter != null && typeView.isShown()) {
            typeFilter.close();
            flag = false;
        }
        return flag;
    }


    private void initFilter() {

        viewModel.getFilterData();

        followFilter = binding.followFilter;
        typeFilter = binding.typeFilter;

        // Half the screen height, for example 1920 px gives 960 px; the category panel is held at
        // exactly that height, and the type panel only has it as a limit.
        int maxHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        followFilter.setExpandedViewHeight(maxHeight);
        followFilter.setExpandedViewMinHeight(maxHeight);
        typeFilter.setExpandedViewHeight(maxHeight);

        followView = new FilterMaterialSortsView(mContext);
        typeView = new FilterContentViewSingleSelect(mContext);
        typeFilter.setExpandedView(typeView);
        followFilter.setExpandedView(followView);

        //筛选事件设置
        setFilterListener();
    }

    private void setFilterListener() {

        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectList) {

                if (selectList != null && selectList.size() > 0) {

                    // The first entry's id, parsed as a number, marks the bar as selected when
                    // positive; for a single entry the check below overrides this.
                    if (DataUtils.geParseNumber(selectList.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    }
                    //过滤一级、二级、三级是否有数据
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
                }

                followFilter.close();

                // cateId ends up as the deepest non-empty level, because each later level
                // overwrites it: one "3", two "12", three empty gives cate_id "12", keeps
                // cate_one_id and cate_two_id and removes cate_three_id.
                String cateId = "";
                if (!TextUtils.isEmpty(cate_one_id)) {
                    cateId = cate_one_id;
                    viewModel.quotaParam.put("cate_one_id", cate_one_id);
                } else {
                    viewModel.quotaParam.remove("cate_one_id");
                }
                if (!TextUtils.isEmpty(cate_two_id)) {
                    cateId = cate_two_id;
                    viewModel.quotaParam.put("cate_two_id", cate_two_id);
                } else {
                    viewModel.quotaParam.remove("cate_two_id");
                }
                if (!TextUtils.isEmpty(cate_three_id)) {
                    cateId = cate_three_id;
                    viewModel.quotaParam.put("cate_three_id", cate_three_id);
                } else {
                    viewModel.quotaParam.remove("cate_three_id");
                }

                // cate_id is always written, as an empty string when no level is set.
                viewModel.quotaParam.put("cate_id", cateId);
                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);

                //统计
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });

        typeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {

                typeFilter.setTxtName("全部类型");
                typeFilter.close();
                typeFilter.setSelected(false);
                // Reset removes the "is_standard" key that confirm writes, so a previous type
                // choice is dropped from quotaParam.
                viewModel.quotaParam.remove("is_standard");
                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);

                //统计
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void confirm(List<Item> selectList) {

                // typeId stays 0 unless exactly one entry is confirmed, so an empty or multiple
                // selection still writes is_standard as "0".
                int typeId = 0;
                if (selectList != null && selectList.size() > 0) {
                    //默认选中
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            typeFilter.setSelected(true);
                        } else {
                            typeFilter.setSelected(false);
                        }
                        typeFilter.setTxtName(item.getName());
                        typeId = DataUtils.geParseNumber(item.getId());
                    } else {
                        typeFilter.setTxtName("全部类型");
                    }
                } else {
                    typeFilter.setTxtName("全部类型");
                    typeFilter.setSelected(false);
                }

                typeFilter.close();
                // -1 is the only id that drops the key; any other id, for example 2, is sent as
                // is_standard "2".
                if (typeId == -1) {
                    //全部
                    viewModel.quotaParam.remove("is_standard");
                } else {
                    viewModel.quotaParam.put("is_standard", typeId + "");
                }

                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);

                //统计
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });


    }

    /**
     * 显示弹窗
     */
    private void showOrderDialog(QuotaBean quotaBean, List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {

        // Without a recorded item no dialog is shown.
        if (quotaBean == null) return;

        // The dialog and its listener are created once and reused on later taps.
        if (quotaBottomView == null) {
            quotaBottomView = new WJAddQuotaBottomView();
            quotaBottomView.setOnSureSelectListener(new OnShoppingSelectListener() {
                @Override
                public void selectData(List<ProductShoppingBean> productShoppingBeanList) {
                    //刷新购物车
                    ((AddGoodsActivity) getActivity()).setProductShoppingList(productShoppingBeanList);
                    addQuotaProjectAdapter.notifyDataSetChanged();
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("spu_info", quotaBean);
        // Stored as a boxed Integer through putSerializable.
        bundle.putSerializable("price_type", mPriceType);

        // 去掉 is_dim_space 为 1 的空间
        Iterator<PriceStoreSpaceBean> iterator = priceStoreSpaceBeanList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getIs_dim_space() == 1) {
                iterator.remove();
            }
        }

        bundle.putString("space_list", JsonConverter.toJsonString(priceStoreSpaceBeanList));
        // If the dialog is already showing, the new arguments are dropped, so a second emission
        // cannot show it twice.
        if (quotaBottomView.isAdded()) return;
        quotaBottomView.setArguments(bundle);
        quotaBottomView.show(getFragmentManager(), "orderDialog");
    }

    /**
     * Lets callers redraw the rows after the activity's shopping list changes.
     */
    public void refreshList() {
        addQuotaProjectAdapter.notifyDataSetChanged();
    }

    /**
     * Created lazily in showOrderDialog.
     */
    WJAddQuotaBottomView quotaBottomView;
    /**
     * Set by showGoodsSelectView and read when the space list arrives.
     */
    private QuotaBean currentProjectItem;

    public void showGoodsSelectView(QuotaBean item) {

        viewModel.param.put("bill_id", billId);
        // The request starts before the item is recorded on the next line; the observer reads
        // currentProjectItem only when the result is emitted.
        viewModel.getSpaceList(2);
        currentProjectItem = item;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
