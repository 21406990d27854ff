/*
 * Shows a list of required quote items that arrive as JSON in the fragment arguments, loads the
 * bill's spaces through the view model, and lets the user set quantities before saving. initView
 * must run initParams before initListView so the parsed items exist when the adapter is filled,
 * and it must put bill_id into the request params before getSpaceList sends them. Tapping a row's
 * add button opens one of two dialogs. Items without a space get a space-picking bottom sheet.
 * Other items get a number keyboard. Both dialogs edit the adapter's rows in place, and the
 * confirm button passes those same rows to the view model to be checked and saved.
 */
package com.lorlaren.common_code.pages.price.must;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.databinding.FragmentPriceQuotaMustBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.adapter.QuotaMustInputAdapter;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.dialog.WJAddQuotaMustInputBottomView;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;

import java.util.Iterator;
import java.util.List;

public class PriceQuotaMustFragment extends AppBaseFragmentX<FragmentPriceQuotaMustBinding, PriceQuotaMustViewModel> {

    /**
     * Parsed from the "data_range" argument; it stays null when the fragment has no arguments, and
     * then the list starts empty.
     */
    private List<ProductCheckBean> productCheckBeans;

    QuotaMustInputAdapter listAdapter;
    private ProductCheckBean currentProjectItem;
    private List<PriceStoreSpaceBean> priceStoreSpaceBeanList;
    private String bill_id;

    /**
     * Created on first use and reused for later add taps, with a new item and new arguments set
     * each time.
     */
    WJAddQuotaMustInputBottomView quotaBottomView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_quota_must;
    }

    @Override
    protected void initView(View view) {
        initParams();
        initHeadView();
        initListView();
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the adapter's current rows, which both dialogs have edited in place, so no
                // separate copy of the edits exists.
                viewModel.submitRequiredBillProductSave(listAdapter.getData());
            }
        });
        binding.btnBlue.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Must come before getSpaceList, because that request sends this param map.
        viewModel.param.put("bill_id", bill_id);
        viewModel.getSpaceList();
    }

    @Override
    protected void initViewObservable() {
        viewModel.quotaSpaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> data) {
                // Kept for showOrderDialog; until the first value arrives this is null, so tapping
                // add on a space-editable row shows the "set a space first" toast.
                priceStoreSpaceBeanList = data;
                listAdapter.setSpaceData(priceStoreSpaceBeanList);
            }
        });
    }

    /**************************************************************************/
    // 加购
    /**************************************************************************/
    private void showOrderDialog(ProductCheckBean quotaBean, List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        // A missing or empty space list stops the bottom sheet from opening and shows a toast
        // instead.
        if (priceStoreSpaceBeanList == null || priceStoreSpaceBeanList.size() == 0) {
            ToastView.showAutoDismiss(mContext, "请先设置空间");
            return;
        }
        if (quotaBean == null) {
            return;
        }
        if (quotaBottomView == null) {
            quotaBottomView = new WJAddQuotaMustInputBottomView();
        }
        quotaBottomView.setQuotaBean(quotaBean);
        quotaBottomView.setAllListData(listAdapter.getData());
        Bundle bundle = new Bundle();
        // Drops spaces whose is_dim_space is 1. The removal runs on the fragment's stored list
        // itself, not a copy, so those spaces stay gone on later taps.
        Iterator<PriceStoreSpaceBean> iterator = priceStoreSpaceBeanList.iterator();
        while (iterator.hasNext()) {
            if (1 == iterator.next().getIs_dim_space()) {
                iterator.remove();
            }
        }
        // The bottom sheet receives the remaining spaces as a JSON string under "space_list".
        bundle.putString("space_list", JsonConverter.toJsonString(priceStoreSpaceBeanList));
        quotaBottomView.setArguments(bundle);
        // The returned selection is not read here; the callback only redraws the rows after the
        // sheet has updated them.
        quotaBottomView.setOnSureSelectListener(new OnShoppingSelectListener() {
            @Override
            public void selectData(List<ProductShoppingBean> productShoppingBeanList) {
                listAdapter.notifyDataSetChanged();
            }
        });
        quotaBottomView.show(getFragmentManager(), "orderDialog");
    }


    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each item gets its list index as a string position, so the third item gets "2".
            // Items with an empty space_id become space-editable, which sends their add taps to
            // the space bottom sheet instead of the keyboard.
            bill_id = bundle.getString("BILL_ID");
            productCheckBeans = JsonConverter.parseListFromJsonString(bundle.getString("data_range"), ProductCheckBean.class);
            for (int i = 0; i < productCheckBeans.size(); i++) {
                ProductCheckBean checkBean = productCheckBeans.get(i);
                checkBean.setPosition("" + i);
                if (TextUtils.isEmpty(checkBean.getSpace_id())) {
                    checkBean.setCanEditSpace(true);
                }
            }
        }
    }

    private void initListView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new QuotaMustInputAdapter(mContext);
        binding.rvList.setAdapter(listAdapter);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(mContext, 1, 0, 0);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.rvList.addItemDecoration(itemDecoration);

        // Row taps do nothing; only the add button inside a row reacts.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Space-editable rows (no space_id at load) open the space sheet; rows that
                // already have a space get the quantity keyboard.
                if (view.getId() == R.id.iv_add_btn) {
                    if (listAdapter.getItem(position).isCanEditSpace()) {
                        showOrderDialog(listAdapter.getItem(position), priceStoreSpaceBeanList);
                    } else {
                        showEditGoodsCountDialog(listAdapter.getItem(position));
                    }
                }
            }
        });


        // Stays empty when there were no arguments, since productCheckBeans is then null.
        if (productCheckBeans != null) {
            listAdapter.setNewData(productCheckBeans);
        }
    }


    /**********************************
     * 修改数量对话框
     */
    private void showEditGoodsCountDialog(ProductCheckBean oldNum) {
        WJNumberKeyBoardDialogFragment fragment = new WJNumberKeyBoardDialogFragment();
        // Allows two decimal places and starts from the row's current quantity.
        fragment.setPrecision("2");
        fragment.setNum(oldNum.getNum());
        fragment.setTitle("输入数量");
        fragment.showNow(getFragmentManager(), "keyboard");
        fragment.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
            @Override
            public void inputNum(String num) {
                // The typed value is written straight into the row's bean, which the confirm
                // button later submits.
                oldNum.setNum(num);
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("报价必含项");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }
}
