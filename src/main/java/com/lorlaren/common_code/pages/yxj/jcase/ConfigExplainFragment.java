/*
 * Shows the items of one bill in a list that can be narrowed by a space menu and by a horizontal
 * type tab bar, with click-through to goods details and replacement lists. initView reads the bill
 * id, wires both adapters and their listeners, seeds the view model's parameter maps, and 500 ms
 * later asks for the space list, the type list and a bill recalculation. The observers in
 * initViewObservable react to those answers: a delivered space list triggers the first product
 * load, and every later load reads the filters collected in the shared productParam map. Loading,
 * error and empty states are routed to a modal dialog, the pull-refresh indicator, a full-page
 * fail view or the list's empty view.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentConfigExplainBinding;
import com.lorlaren.common_code.databinding.HeaderPredictPriceReadListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.adapter.ConfigExplainMenuAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.PredictPriceReadAdapter;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ConfigExplainFragment extends AppBaseFragmentX<FragmentConfigExplainBinding, ConfigExplainViewModel> {

    /**
     * Read from the BILL_ID argument; stays null when the fragment has no arguments, and is then
     * put as null into the view model's parameter maps and passed on to the replacement screens.
     */
    private String billId;

    private EmptyView emptyView;
    private ConfigExplainMenuAdapter spaceAdapter;
    /**
     * Holds the BillItemBean rows for the current space and type filters; its click listeners open
     * goods details or the replacement lists.
     */
    private PredictPriceReadAdapter configExplainAdapter;
    private HeaderPredictPriceReadListBinding readListHeaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_config_explain;
    }

    @Override
    protected void initView(View rootView) {
        final Bundle data = getArguments();
        if (data != null) {
            billId = data.getString("BILL_ID");
        }
        initHeaderViewRead();

        spaceAdapter = new ConfigExplainMenuAdapter();
        binding.rvPriceSpaceList.setAdapter(spaceAdapter);

        configExplainAdapter = new PredictPriceReadAdapter(mContext, true);
        binding.rvPriceDetailList.setAdapter(configExplainAdapter);

        // Attached to the item adapter so it shows whenever the list is empty; its text is later
        // switched between the loading text, error messages and the empty-data subtitle.
        emptyView = new EmptyView(mContext);
        configExplainAdapter.setEmptyView(emptyView);


        spaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every space is unchecked, then only the clicked one is
                // checked, and the whole list is redrawn so the old highlight disappears.
                for (PriceStoreSpaceBean bean : spaceAdapter.getData()) {
                    bean.setCheck(false);
                }
                spaceAdapter.getData().get(position).setCheck(true);
                spaceAdapter.notifyDataSetChanged();

                // The space_id key stays in productParam, so later loads, including those started
                // by a type tab, keep this space filter until another space is clicked.
                viewModel.productParam.put("space_id", spaceAdapter.getData().get(position).getSpace_id() + "");
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        configExplainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillItemBean bean = configExplainAdapter.getData().get(position);
                // Rows with item_type 2 ignore clicks; every other row opens goods details for its
                // obj_id.
                if (2 == bean.getItem_type()) {
                    return;
                }
                GoodsDetailsActivity.startActivity(
                        mContext,
                        false,
                        bean.getObj_id(),
                        true,
                        "",
                        "",
                        "",
                        null);
            }
        });

        configExplainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the replacement-count child view reacts; type 1 rows open the product
                // replacement list and any other type opens the quota list, each receiving the row
                // as JSON plus the bill id.
                if (view.getId() == R.id.tv_replace_prd_num) {
                    BillItemBean bean = configExplainAdapter.getData().get(position);
                    if (bean.getItem_type() == 1) {
                        ReplaceProductListActivity.startActivity(mContext, JsonConverter.toJsonString(bean), "", billId, 1);
                    } else {
                        ReplaceQuotaListActivity.startActivity(mContext, JsonConverter.toJsonString(bean), "", billId, 1);
                    }
                }
            }
        });

        binding.horizonRvView.setTag(5);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // Like space_id, spu_type persists in productParam and combines with the selected
                // space on each reload from the top.
                viewModel.productParam.put("spu_type", item.getId());
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
                setListHeaderData(item.getStrike_total());
                // The list is emptied and the empty view shows the loading text at once, so rows
                // of the previously selected type are not shown while the new load runs.
                configExplainAdapter.setNewData(new ArrayList<BillItemBean>());
                emptyView.setApiErrorView("加载中");
            }
        });
        binding.wjLoadFailView.setOnClickReConnectBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is reset to zero before the two lists are requested again;
                // billRecalc is not repeated on retry.
                viewModel.apiLoadingNum = 0;
                viewModel.getSpaceList();
                viewModel.getSpuTypeList();
            }
        });

        // Both maps must hold the bill id before the delayed requests below run.
        viewModel.param.put("bill_id", billId);
        viewModel.billSaveParam.put("id", billId);

        // Runs the first requests 500 ms later as a message posted through the refresh container's
        // view.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getSpaceList();
                viewModel.getSpuTypeList();

                viewModel.billRecalc();
            }
        }, 500);

    }

    private void initHeaderViewRead() {
        readListHeaderView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_predict_price_read_list, null, false);
    }

    @Override
    protected void initViewObservable() {
        // The view model decides which edge the swipe layout accepts, for example top only once no
        // further pages remain.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.typeListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                if (itemList != null) {
                    // Tabs whose item count is zero are dropped before the tab bar is filled.
                    List<Item> tempItems = removeEmptyItem(itemList);
                    binding.horizonRvView.setNewData(tempItems);

                    // The first remaining tab becomes the selected one.
                    binding.horizonRvView.setPosition(0);
                }
                // When itemList is null, or every entry was filtered out, getData() holds no
                // element at index 0 and the header is left as it is; it also runs outside the null
                // check, so it reads whatever data the view already had.
                if (binding.horizonRvView.getData() != null && !binding.horizonRvView.getData().isEmpty()) {
                    setListHeaderData(binding.horizonRvView.getData().get(0).getStrike_total());
                }
            }
        });

        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> configMenuBeans) {
                // Any delivery, even null, hides the fail view, so a successful retry clears the
                // error page.
                binding.wjLoadFailView.setVisibility(View.GONE);
                if (configMenuBeans != null) {
                    // An extra entry labelled 全部, with no space id set, is inserted at the front
                    // and checked, so the menu starts with it highlighted; this changes the
                    // delivered list itself.
                    PriceStoreSpaceBean bean = new PriceStoreSpaceBean();
                    bean.setCheck(true);
                    bean.setSpace_name("全部");
                    configMenuBeans.add(0, bean);
                }
                spaceAdapter.setNewData(configMenuBeans);
                // The menu is hidden when the adapter ends up holding no spaces.
                if (spaceAdapter.getData().size() == 0) {
                    binding.rvPriceSpaceList.setVisibility(View.GONE);
                } else {
                    binding.rvPriceSpaceList.setVisibility(View.VISIBLE);
                }

                // Each space list delivery, including one after a retry, sets the bill and core
                // filters and reloads products from the top, which makes it the trigger for the
                // first product load.
                viewModel.productParam.put("bill_id", billId);
                viewModel.productParam.put("is_core", "1");
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        viewModel.billItemBeanListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> packageProductBeans) {
                // Replaces all rows rather than appending to them.
                configExplainAdapter.setNewData(packageProductBeans);
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {

                // Drives the modal loading dialog; network and API errors also close it and show
                // the full-page fail view, whose button retries the two list requests.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        binding.wjLoadFailView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {

                // Drives the pull-refresh indicator and the list's empty view; EMPTY_DATA only
                // changes the empty view's image and subtitle and does not stop the refreshing
                // state.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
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
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.billBriefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean bean) {
                // Bill types 2 and 3 show temp_des and all other types show remark; when the
                // chosen text is empty the view is cleared and hidden.
                if (bean.getBill_type() == 2 || bean.getBill_type() == 3) {
                    if (!TextUtils.isEmpty(bean.getTemp_des())) {
                        binding.tvExplain.setText(bean.getTemp_des());
                        binding.tvExplain.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvExplain.setText("");
                        binding.tvExplain.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        binding.tvExplain.setText(bean.getRemark());
                        binding.tvExplain.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvExplain.setText("");
                        binding.tvExplain.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Builds a new list and leaves the input untouched, keeping order; for example, items with
     * counts 3, 0 and 5 give a two-item list holding the first and the third.
     */
    private List<Item> removeEmptyItem(List<Item> itemList) {
        List<Item> tempItem = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            Item item = itemList.get(i);
            if (item.getItem_num() != 0)
                tempItem.add(item);
        }
        return tempItem;
    }

    private void setListHeaderData(String strike) {
    }

    @Override
    public String getPageId() {
        return null;
    }
}
