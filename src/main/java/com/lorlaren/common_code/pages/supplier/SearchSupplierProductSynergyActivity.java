/*
 * Search screen for supplier product synergy nodes, built on a view model. The view model's shared
 * listParams map holds the query. initView seeds paging there, and the text watcher, the keyboard
 * search action and the search button update the keyword and call getSynergyOrderList for the
 * first page. Results come back through two LiveData streams. orderListData replaces the adapter's
 * contents, and viewActionEvent drives the refresh spinner and the empty, network-error and
 * API-error states of a shared EmptyView. Those observers use adapter and emptyView, so they rely
 * on initList having created both before any event arrives.
 */
package com.lorlaren.common_code.pages.supplier;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySearchSupplierProductSynergyBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.supplier.adapter.SupplierProductSynergyListAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SupplierProductSynergyListBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class SearchSupplierProductSynergyActivity extends AppBaseVMActivity<ActivitySearchSupplierProductSynergyBinding, SupplierProductSynergyListViewModel> {
    private EmptyView emptyView;
    private SupplierProductSynergyListAdapter adapter;

    /**
     * Takes no extras; everything the screen queries comes from the search box.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchSupplierProductSynergyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_supplier_product_synergy;
    }

    @Override
    protected void initView() {
        // Paging keys are seeded before initHead attaches any listener, so the first keystroke
        // already sends page "1" with the configured page size.
        viewModel.listParams.put("page", "1");
        viewModel.listParams.put("page_size", Constants.PAGE_SIZE);
        initHead();
        initList();
    }

    private void initHead() {
        binding.wjSearchBarView.setSearchHint("请输入节点名称");
        EditText etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索,和EditText的inputType需一致
                    // Unlike the text watcher, this stores the text even when it is empty, so an
                    // empty search sends an empty keyword rather than omitting it.
                    viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                    viewModel.getSynergyOrderList(SwipyRefreshLayoutDirection.TOP);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {

            @Override
            public void onSearch() {
                // Does not read the field itself; it relies on the keyword the text watcher or the
                // keyboard search last stored in listParams.
                viewModel.getSynergyOrderList(SwipyRefreshLayoutDirection.TOP);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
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
                //查询框的内容为空时，不带关键词查询
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.listParams.remove("keyword");
                } else {
                    viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                }
                // Each edit, including clearing the field, immediately requests a fresh first
                // page; there is no delay between keystrokes and requests.
                viewModel.getSynergyOrderList(SwipyRefreshLayoutDirection.TOP);

            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initList() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter and empty view are kept in fields because the click listeners and the
        // LiveData observers below both reach them.
        adapter = new SupplierProductSynergyListAdapter();
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row's project_id and id are turned into strings for the detail
                // screen.
                List<SupplierProductSynergyListBean.ListBean> data = adapter.getData();
                SupplierProductSynergyDetailActivity.startActivity(mContext, String.valueOf(data.get(position).getProject_id()), String.valueOf(data.get(position).getId()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Child clicks are dispatched by view id: tv_left dials the row's phone,
                // tv_right_second opens a map at the project's coordinates, and tv_blue_btn_right
                // opens progress entry.
                if (view.getId() == R.id.tv_left) {
                    List<SupplierProductSynergyListBean.ListBean> data = baseQuickAdapter.getData();
                    AppUtils.callPhone(mContext, data.get(position).getPhone());
                } else if (view.getId() == R.id.tv_right_second) {
                    SupplierProductSynergyListBean.ListBean item = (SupplierProductSynergyListBean.ListBean) baseQuickAdapter.getItem(position);
                    SupplierSynergyMapActivtiy.startActivity(mContext,item.getProject().getLatitude(),item.getProject().getLongitude());
                } else if (view.getId() == R.id.tv_blue_btn_right) {
                    SupplierProductSynergyListBean.ListBean item = (SupplierProductSynergyListBean.ListBean) baseQuickAdapter.getItem(position);
                    // The progress screen takes the node as JSON, so only status, id, name and
                    // attachment list are copied into a ProjectNodeInfo before serialising it.
                    ProjectNodeInfo node = new ProjectNodeInfo();
                    node.setStatus(item.getStatus());
                    node.setId(item.getId());
                    node.setName(item.getName());
                    node.setAttach_list(item.getAttach_list());
                    // The project id is turned into a string by concatenation, and the last
                    // argument is passed as null.
                    AddSupplierSynergyProgressActivity.startActivity(mContext, item.getProject_id()+"", JsonConverter.toJsonString(node), null);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表有滑动时隐藏软键盘
                int offset = Math.abs(dy);
                if (offset > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every event from the view model is routed through this switch, and actions
                // without a case are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    //内容为空
                    case ViewActionEvent.EMPTY_DATA:
                        // Empty results also stop the spinner, then show the empty image with the
                        // message the view model supplied.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    //网络异常
                    case ViewActionEvent.NET_ERROR:
                        // Network errors only change the empty view; the spinner is left to a
                        // separate DISMISS_REFRESH_LAYOUT event.
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    //后端异常
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.orderListData.observe(this, new Observer<List<SupplierProductSynergyListBean.ListBean>>() {
            @Override
            public void onChanged(List<SupplierProductSynergyListBean.ListBean> listBeans) {
                // Each emission replaces the whole list rather than appending to it.
                adapter.setNewData(listBeans);
            }
        });
    }

    @Override
    public String getPageId() {
        // This screen reports no page id.
        return null;
    }
}
