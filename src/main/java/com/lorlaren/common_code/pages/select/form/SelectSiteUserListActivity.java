/*
 * Lets the user pick one supplier from a searchable, refreshable list and hands the choice back to
 * the caller. initView fills the view model's listParams with a company-scoped query and a page
 * size. It then wires the header, search bar and list, and schedules the first load. Every later
 * load calls viewModel.getFormUserList with the TOP direction after listParams has changed. The
 * view model answers through three LiveData streams observed in initViewObservable: status events
 * that drive the spinner and empty view, the refresh direction, and the item list that replaces
 * the adapter's data. The selection lives in the adapter and is read back only when confirm is
 * pressed.
 */
package com.lorlaren.common_code.pages.select.form;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UcBusItemBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectSupplierBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * Launched with no extras, so the query is built only from the logged-in user's company and no row
 * starts out ticked.
 */
public class SelectSiteUserListActivity extends AppBaseVMActivity<ActivitySelectSupplierBinding, SelectSupplierListViewModel> {
    private SelectSupplierAdapter adapter;
    private EmptyView emptyView;

    private String flag;
    private String fieldId;
    private String csr_customer_id;

    /**
     * On confirm the caller receives RESULT_OK with the extras "name" and "supplier_id". Leaving
     * through the back arrow finishes without setResult, so the caller gets RESULT_CANCELED.
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, SelectSiteUserListActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_supplier;
    }

    @Override
    protected void initView() {
        // initParams runs first and requestFirstData runs last, so the first request already
        // carries bus_id, fun_type and pageSize.
        initParams();
        initHead();
        initSearchBar();
        initRefreshView();
        initList();
        initSureButton();
        requestFirstData();
    }

    private void initSureButton() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter returns null until a row has been tapped. Confirming without a
                // choice shows a "please select a supplier first" toast and keeps the page open.
                if (adapter.getSelectData() == null) {
                    ToastView.showAutoDismiss(SelectSiteUserListActivity.this, "请先选择供应商");
                    return;
                }

                Intent intent = new Intent();
                // Only the chosen item's name and to_bus_id are returned, under the keys the
                // caller reads.
                intent.putExtra("name", adapter.getSelectData().getTo_bus_name());
                intent.putExtra("supplier_id", adapter.getSelectData().getTo_bus_id());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void requestFirstData() {
        // Posting on the list view defers the first load by 500 ms and runs it on the UI thread,
        // after which the soft keyboard is hidden.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        }, 500);
    }

    private void initParams() {
        Intent intent;
        if ((intent = getIntent()) != null) {
            intent = getIntent();
            // Scopes the list to the logged-in company by prefixing its id, e.g. company id 42
            // gives bus_id "cmp#42", and limits results to the labour-supplier function type.
            viewModel.listParams.put("bus_id", "cmp#" + LoginUtil.getUserInfo(mContext).getCompany_id());
            viewModel.listParams.put("fun_type", "bus-fun-supplier-labour");
        }
        // Set outside the intent check, so every request asks for pages of 24 items.
        viewModel.listParams.put("pageSize", "24");
    }

    private void initHead() {
        binding.headView.setTitle("选择供应商");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initSearchBar() {
        binding.sbvSearchview.setSearchHint("搜索");
        EditText etSelectProject = binding.sbvSearchview.getEtSelectProject();
        binding.sbvSearchview.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // A search-button tap stores the raw, untrimmed text as the keyword, while the
                // text watcher below stores it trimmed.
                viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = etSelectProject.getText().toString().trim();
                // 3 is EditorInfo.IME_ACTION_SEARCH. For a blank query, returning true consumes
                // the action and shows a "search content cannot be empty" toast. A non-blank query
                // hides the keyboard and returns false, so default handling continues.
                if (actionId == 3) {
                    if (TextUtils.isEmpty(s)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    } else {
                        InputMethodUtils.hide(mContext);
                    }
                }
                return false;
            }
        });

        binding.sbvSearchview.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // Clearing the text also fires the text watcher below, which removes keyword and
                // requests the list before this listener does the same again.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.listParams.remove("keyword");
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads the first page. Emptiness is tested on the untrimmed text, so
                // typing only spaces puts an empty keyword "" instead of removing it.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.listParams.remove("keyword");
                } else {
                    viewModel.listParams.put("keyword", etSelectProject.getText().toString().trim());
                }
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initList() {
        adapter = new SelectSupplierAdapter();
        emptyView = new EmptyView(mContext);
        binding.rvList.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Replaces the single-entry selection with the tapped row and redraws the list. No
                // preset id is given to the adapter here, so nothing is ticked until a tap.
                adapter.setSelectList(adapter.getData().get(position));
            }
        });

    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {

            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 start, 2 finished, 3 empty data, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // Network errors stop the spinner here, as well as showing the error view.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model decides which edge of the swipe layout is active.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.busListBean.observe(this, new Observer<List<UcBusItemBean>>() {
            @Override
            public void onChanged(List<UcBusItemBean> itemMenBeanList) {
                // Each delivered list replaces the adapter data wholesale. The empty view set in
                // initList takes over when the list has no items.
                adapter.setNewData(itemMenBeanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
