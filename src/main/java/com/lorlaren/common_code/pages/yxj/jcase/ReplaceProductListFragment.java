/*
 * Shows a searchable, brand-filterable list of products that can replace one item of a bill, and
 * saves the product the user picks. Launch arguments read by initParams supply the ids for the
 * brand request, the list request and the save request. Search-bar, keyboard and text-change
 * events write "keyword", and brand-dialog events write "brand_ids", into
 * viewModel.replaceProductParam, and each then reloads the list from the top. Observers registered
 * in initViewObservable push results back into the adapter, the brand dialog, the swipe layout,
 * the loading dialog and the empty view. A successful save posts two EventBus events and closes
 * the page.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.callback.RefreshEditBillListEvent;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentReplaceProductListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.adapter.ReplaceProductAdapter;
import com.lorlaren.common_code.pages.yxj.widget.WJBrandFilterDialog;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplaceProductListFragment extends AppBaseFragmentX<FragmentReplaceProductListBinding, ReplaceProductListViewModel> {
    /**
     * version is passed only to repProductSave. billId and tempId feed the brand, list and save
     * parameters, and tempId may be replaced by the temp id of billItemBean in initParams.
     */
    private String version, billId, tempId;
    private WJBrandFilterDialog wjBrandFilterDialog;
    /**
     * Stays null until the first brand response arrives, and the filter click handler uses that
     * null to choose between fetching brands and showing the dialog.
     */
    private List<IdNamePairBean> brandList;
    private EditText etSelectProject;
    private ReplaceProductAdapter replaceProductAdapter;
    private EmptyView emptyView;
    /**
     * Read from the arguments (0 when the key is absent) and handed to the adapter constructor.
     */
    private int state;
    /**
     * Parsed from the "billItemBeanStr" argument. While it is null, tapping the select icon saves
     * nothing and no product is marked as the current one.
     */
    private BillItemBean billItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replace_product_list;
    }

    /**
     * Reads "temp_id" first, then overwrites tempId with the temp id of the parsed bill item when
     * the JSON yields an object. The string concatenation turns that value into text. Without a
     * bundle, every field keeps its default: null for the strings and 0 for state.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tempId = bundle.getString("temp_id");
            String billItemBeanStr = bundle.getString("billItemBeanStr");
            if (billItemBeanStr != null) {
                billItemBean = JsonConverter.parseObjectFromJsonString(billItemBeanStr, BillItemBean.class);
                if(billItemBean != null){
                    tempId = billItemBean.getTemp_id()+"";
                }

            }
            version = bundle.getString("version");
            billId = bundle.getString("BILL_ID");
            state = bundle.getInt("state");
        }
    }

    @Override
    protected void initView(View view) {
        // Must run first, because the adapter, the brand dialog and the brand parameters below are
        // all built from the fields it fills.
        initParams();
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });
        binding.headView.setTitle("\u53ef\u66ff\u6362\u5546\u54c1");
        replaceProductAdapter = new ReplaceProductAdapter(state);
        binding.rvProductList.setAdapter(replaceProductAdapter);
        emptyView = new EmptyView(mContext);
        replaceProductAdapter.setEmptyView(emptyView);
        // The dialog and viewModel.brandParam receive the same item and bill ids, so the brand
        // list matches the products being listed.
        wjBrandFilterDialog = new WJBrandFilterDialog(tempId, billId);
        viewModel.brandParam.put("item_id", tempId);
        viewModel.brandParam.put("bill_id", billId);
        binding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brand list is loaded on first use; the dialog opens once it arrives
                if (brandList == null) {
                    // The response reaches the brandListLiveData observer, which stores brandList
                    // and opens the dialog, so the first tap both loads the brands and shows them.
                    viewModel.getProductBrandList();
                } else {
                    wjBrandFilterDialog.show(getFragmentManager(), "wjBrandFilterDialog");
                }
            }
        });
        wjBrandFilterDialog.setOnClickBrandItemListener(new WJBrandFilterDialog.OnClickBrandItemListener() {
            @Override
            public void clickItemListener(String brandId, String brandName) {
                // Choosing a brand shows its name on the filter button and reloads from the top
                // with that brand id. Cancelling restores the default label and drops "brand_ids"
                // so the reload is unfiltered.
                binding.tvFilter.setText(brandName);
                viewModel.replaceProductParam.put("brand_ids", brandId);
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
                wjBrandFilterDialog.dismiss();
            }

            @Override
            public void cancel() {
                binding.tvFilter.setText("\u54c1\u724c\u7b5b\u9009");
                viewModel.replaceProductParam.remove("brand_ids");
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
                wjBrandFilterDialog.dismiss();
            }
        });
        // The search listener, the keyboard action and the text watcher below apply the same rule:
        // non-empty text is stored as "keyword" and empty text removes the key, so a cleared box
        // lists every product again.
        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.replaceProductParam.put("keyword", etSelectProject.getText().toString());
                } else {
                    viewModel.replaceProductParam.remove("keyword");
                }
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads and hides the keyboard. Returning
                // false leaves the event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        viewModel.replaceProductParam.put("keyword", etSelectProject.getText().toString());
                    } else {
                        viewModel.replaceProductParam.remove("keyword");
                    }
                    viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
                    InputMethodUtils.hide(mContext);
                }
                return false;
            }
        });
        // Search again whenever the keyword text changes
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each typed or deleted character sends a new list
                // request from the top.
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.replaceProductParam.put("keyword", etSelectProject.getText().toString());
                } else {
                    viewModel.replaceProductParam.remove("keyword");
                }
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Hide the keyboard when scrolling stops
        binding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
        replaceProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the goods detail page for that product's obj_id. The other
                // arguments are fixed values.
                ReplaceProductBean replaceProductBean = replaceProductAdapter.getData().get(position);
                GoodsDetailsActivity.startActivity(mContext, false, replaceProductBean.getObj_id(), false, "", "", "",null);
            }
        });
        // Selecting a product saves it as the replacement for the bill item
        replaceProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the iv_selected view saves. The bill id, item id, space id, item
                // type and super item id come from billItemBean and the obj_id from the tapped
                // row. The result arrives through productSaveLiveData.
                if (view.getId() == R.id.iv_selected) {
                    if(billItemBean != null){
                        viewModel.saveParam.setBill_id(billId);
                        viewModel.saveParam.setItem_id(billItemBean.getItem_id());
                        viewModel.saveParam.setObj_id(replaceProductAdapter.getData().get(position).getObj_id());
                        viewModel.saveParam.setSpace_id(billItemBean.getSpace_id());
                        viewModel.saveParam.setItem_type(billItemBean.getItem_type());
                        viewModel.saveParam.setSuper_item_id(billItemBean.getSuper_item_id());
                        viewModel.repProductSave(version);
                    }
                }
            }
        });
        // The first load runs 500 ms after being posted to the swipe container. "item_id" is
        // always set, while "bill_id" is added only when billId is non-empty. Any keyword or brand
        // already stored by then is sent as well.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.replaceProductParam.put("item_id", tempId);
                if(!TextUtils.isEmpty(billId)){
                    viewModel.replaceProductParam.put("bill_id", billId);
                }
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        // The view model decides which swipe direction the refresh layout allows after each load.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.brandListLiveData.observe(this, new Observer<List<IdNamePairBean>>() {
            @Override
            public void onChanged(List<IdNamePairBean> idNamePairBeans) {
                brandList = idNamePairBeans;
                wjBrandFilterDialog.setData(idNamePairBeans);
                wjBrandFilterDialog.show(getFragmentManager(), "wjBrandFilterDialog");
            }
        });

        viewModel.replaceProductLiveData.observe(this, new Observer<List<ReplaceProductBean>>() {
            @Override
            public void onChanged(List<ReplaceProductBean> replaceProductBeans) {
                // setNewData replaces the whole list on every emission. Afterwards the adapter is
                // given the obj_id of the bill item being replaced, when one was passed in.
                replaceProductAdapter.setNewData(replaceProductBeans);
                if(billItemBean != null){
                    replaceProductAdapter.setProductId(billItemBean.getObj_id());
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Drives the list's refresh indicator. The empty view shows network errors, API
                // errors or the empty-data message only for events tagged 1. Events with any other
                // tag just stop the refresh animation.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        }
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setApiErrorView(viewActionEvent.getMessage());
                        }
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        }
                        break;
                }
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // A separate channel that drives a modal loading dialog and toasts instead of the
                // swipe indicator. A NET_ERROR and an API_ERROR share one branch, so both close
                // the dialog and toast the event message.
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
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.VERSION_ERROR:
                        // On a version error, a single-button alert is shown. Its right button
                        // posts a RefreshPredictPriceDataEvent tagged "replace_product" and leaves
                        // this page open.
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent(mContext.getResources().getString(R.string.reload_data))
                                .setRightBtnStr("\u91cd\u65b0\u52a0\u8f7d")
                                .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));

                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {
                                    }
                                });
                        break;
                }
            }
        });

        viewModel.productSaveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is not checked, so any emission posts both refresh events and
                // then closes the page.
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                EventBus.getDefault().post(new RefreshEditBillListEvent());
                viewModel.finish();
            }
        });
    }


    @Override
    public String getPageId() {
        // This page returns no page identifier.
        return null;
    }
}
