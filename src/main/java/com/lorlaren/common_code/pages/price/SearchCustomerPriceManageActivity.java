/*
 * Search screen for customer price records. Each edit in the search field reloads the list from
 * page one with the trimmed keyword. Pressing the keyboard's search key rejects empty input, hides
 * the keyboard and loads the same way. getPageData writes the keyword and fixed filters into the
 * view model's shared listParam, then asks the view model for a fresh TOP load. The view model
 * answers through three LiveData streams observed in initViewObservable, which drive the refresh
 * spinner, the empty or error view, the allowed pull directions and the list itself. Tapping a row
 * opens the detail screen for that row's id.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySearchCustomerPriceManageBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.CustomerPriceManageAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class SearchCustomerPriceManageActivity extends AppBaseVMActivity<ActivitySearchCustomerPriceManageBinding, SearchCustomerPriceManageModel> {

    private CustomerPriceManageAdapter customerPriceManageAdapter;

    /**
     * Single empty view attached to the adapter; the event observer swaps its image and text for
     * empty, network-error and API-error results.
     */
    private EmptyView emptyView;

    /**
     * Builds a plain intent with no extras, since the screen reads no launch arguments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchCustomerPriceManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_customer_price_manage;
    }

    @Override
    protected void initView() {
        // Adds the status bar height as a top margin so the search bar sits below it; the cast
        // requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(this);

        customerPriceManageAdapter = new CustomerPriceManageAdapter();
        emptyView = new EmptyView(mContext);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(customerPriceManageAdapter);
        customerPriceManageAdapter.setEmptyView(emptyView);
        customerPriceManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's current data at the tapped position, so it
                // always matches the rows shown by the latest load.
                CustomerPriceDetailActivity.startActivity(SearchCustomerPriceManageActivity.this.mContext, customerPriceManageAdapter.getData().get(position).getId());
            }
        });

        binding.wjSearchBarView.setSearchHint("请输入搜索关键字");
        EditText etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; every other action falls through and
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows a toast and returns true to consume the action, so no
                    // request is made. The check is on the untrimmed text, so a field holding only
                    // spaces passes and is sent as it is.
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchCustomerPriceManageActivity.this, "搜索内容不能为空");
                        return true;
                    }

                    // Hides the soft keyboard before the load so the results are not covered.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    getPageData(etSelectProject.getText().toString());
                }
                return false;
            }
        });
        // Live search: every edit reloads page one, including clearing the field, which sends an
        // empty keyword.
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Falls back to an empty keyword when the field is empty; otherwise the text is
                // trimmed, so "abc " searches for "abc".
                String keyWords = "";
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    keyWords = etSelectProject.getText().toString().trim();
                }
                getPageData(keyWords);
            }
        });

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Overwrites entries in the view model's listParam, which the view model reads and changes
     * again when paging. These filters therefore persist into later load-more requests. "page" is
     * also reset to "1" by getClientListData for TOP, while has_price and page_size are set only
     * here.
     */
    private void getPageData(String keyWords) {
        viewModel.listParam.put("keyword", keyWords);
        viewModel.listParam.put("page", "1");
        viewModel.listParam.put("has_price", "1");
        viewModel.listParam.put("page_size", Constants.PAGE_SIZE);
        // TOP asks for a fresh first page that replaces the current list instead of appending to
        // it.
        viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // SHOW and DISMISS toggle the spinner. EMPTY_DATA stops the spinner and puts the
                // empty image and the view model's message on the empty view. The two error cases
                // only change the empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: // loading started
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: // loading finished
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA: // empty result
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR: // network error
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR: // api error
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies the direction computed from the loaded count. TOP allows only pull-down
                // once everything is loaded, and BOTH also enables pull-up load-more.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.priceData.observe(this, new Observer<List<PriceInfoBean>>() {
            @Override
            public void onChanged(List<PriceInfoBean> customerData) {
                // The view model posts the full accumulated list, so setNewData is used for both
                // fresh loads and load-more. A zero-size list also gets the subtitle here,
                // alongside the EMPTY_DATA event.
                customerPriceManageAdapter.setNewData(customerData);
                if (customerPriceManageAdapter.getData().size() == 0) {
                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                }
            }
        });
    }


    @Override
    public String getPageId() {
        return null;
    }
}
