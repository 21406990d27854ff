/*
 * Lets the user pick one labour supplier of the logged-in company from a searchable list,
 * optionally with a previously chosen supplier already ticked, and returns the choice to the
 * caller. The caller's id is read in initParams and handed to the adapter in initList. The
 * adapter's convert then marks the matching row as it is bound. Requests go through
 * viewModel.getFormUserList after listParams change, and the view model's status, direction and
 * list LiveData drive the spinner, empty view and rows. The search bar stays hidden behind the
 * header until the header's search icon is tapped.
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

public class SelectSupplierListActivity extends AppBaseVMActivity<ActivitySelectSupplierBinding, SelectSupplierListViewModel> {
    private SelectSupplierAdapter adapter;
    private EmptyView emptyView;

    private String flag;
    private String fieldId;
    private String csr_customer_id;
    /**
     * The supplier id chosen earlier by the caller, or null when none was passed. It must be read
     * before initList uses it.
     */
    private String labour_supplier_bus_id;

    /**
     * Passing null or an empty id starts with no row ticked. The result comes back as RESULT_OK
     * with "name" and "supplier_id", or as RESULT_CANCELED when the back arrow finishes the page.
     */
    public static void startActivityForResult(Activity context, int requestCode,String labour_supplier_bus_id) {
        Intent intent = new Intent(context, SelectSupplierListActivity.class);
        intent.putExtra("labour_supplier_bus_id",labour_supplier_bus_id);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_supplier;
    }

    @Override
    protected void initView() {
        // initParams runs before initList so the preset id is known when the adapter is set up.
        // requestFirstData runs last so the first request carries the full listParams.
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
                // getSelectData stays null until a row is tapped or the preset id has matched a
                // bound row. Until then, a "please select a supplier first" toast is shown and the
                // page stays open.
                if (adapter.getSelectData() == null) {
                    ToastView.showAutoDismiss(SelectSupplierListActivity.this, "请先选择供应商");
                    return;
                }

                Intent intent = new Intent();
                // The values come from the adapter's first selected item, which is the preset row
                // if the user tapped nothing.
                intent.putExtra("name", adapter.getSelectData().getTo_bus_name());
                intent.putExtra("supplier_id", adapter.getSelectData().getTo_bus_id());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void requestFirstData() {
        // Defers the first page load by 500 ms on the UI thread and hides the keyboard afterwards.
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
            // Example: company id 42 gives bus_id "cmp#42". The function type limits results to
            // labour suppliers.
            viewModel.listParams.put("bus_id", "cmp#" + LoginUtil.getUserInfo(mContext).getCompany_id());
            viewModel.listParams.put("fun_type", "bus-fun-supplier-labour");
            labour_supplier_bus_id = intent.getStringExtra("labour_supplier_bus_id");
        }
        // Applies whether or not an intent exists, so every request asks for 24 items per page.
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

        // The search icon swaps the header out for the search bar, and clickCancel below swaps
        // them back.
        binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                binding.headView.setVisibility(View.GONE);
                binding.llSearchBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initSearchBar() {
        binding.sbvSearchview.setSearchHint("搜索");
        EditText etSelectProject = binding.sbvSearchview.getEtSelectProject();
        binding.sbvSearchview.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // Stores the untrimmed text, while the text watcher stores it trimmed.
                viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        binding.sbvSearchview.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                binding.headView.setVisibility(View.VISIBLE);
                binding.llSearchBar.setVisibility(View.GONE);
                // setText("") fires the text watcher, which removes keyword and reloads. The put
                // below then sets keyword back to an empty string before a second reload, so that
                // request carries keyword "" rather than no keyword.
                etSelectProject.setText("");
                InputMethodUtils.hide(mContext);
                viewModel.listParams.put("keyword", "");
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);

            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = etSelectProject.getText().toString().trim();
                // 3 is EditorInfo.IME_ACTION_SEARCH. A blank query is consumed with a "search
                // content cannot be empty" toast. A non-blank one only hides the keyboard and
                // falls through with false.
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
                // As with cancel, clearing the text triggers the watcher's own removal and reload
                // before the explicit ones here.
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
                // Each edit reloads from the first page. Emptiness is checked before trimming, so
                // input of only spaces puts an empty keyword.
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
                // Moving the preset id to the tapped row keeps convert from adding the old preset
                // row back on later binds. setSelectList then leaves only the tapped item
                // selected.
                adapter.setLabour_supplier_bus_id(adapter.getData().get(position).getTo_bus_id());
                adapter.setSelectList(adapter.getData().get(position));
            }
        });

        // Only a non-empty id turns on preselection in the adapter.
        if(!TextUtils.isEmpty(labour_supplier_bus_id)){
            adapter.setLabour_supplier_bus_id(labour_supplier_bus_id);
        }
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
                        // Network errors stop the spinner here, in addition to showing the error
                        // view.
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
                // The view model chooses which edge of the swipe layout is active.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.busListBean.observe(this, new Observer<List<UcBusItemBean>>() {
            @Override
            public void onChanged(List<UcBusItemBean> itemMenBeanList) {
                // Replaces all rows. The adapter ticks a newly bound row when it is in its
                // selection or matches the preset id.
                adapter.setNewData(itemMenBeanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
