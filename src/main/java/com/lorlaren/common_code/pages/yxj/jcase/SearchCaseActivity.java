/*
 * Searches the case list. Each edit of the search field, the search button and the keyboard's
 * search key all store the trimmed text as the view model's keyword and ask for the first page
 * again. CaseViewModel does the loading; this screen only feeds it a refresh direction and a
 * keyword. It then mirrors what the view model publishes: the allowed pull directions, the latest
 * case list, and loading or error events shown on the refresh layout and the empty view. A first
 * load is posted half a second after the views are set up.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCaseSearchBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseAdapter;
import com.lorlaren.common_code.pages.yxj.widget.SpaceItemDecoration;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * Case search: the case list of CaseViewModel filtered by the search bar's keyword.
 */
public class SearchCaseActivity extends AppBaseVMActivity<ActivityCaseSearchBinding, CaseViewModel> {
    private CaseAdapter caseAdapter;
    /**
     * This is the adapter's empty view, so the text and image set on it by the empty and error
     * events show whenever the list has no cases.
     */
    private EmptyView emptyView;
    private EditText etSearch;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchCaseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_search;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("搜索案例");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        caseAdapter = new CaseAdapter(mContext);
        binding.rvCaseList.setAdapter(caseAdapter);
        binding.rvCaseList.addItemDecoration(new SpaceItemDecoration(mContext));
        emptyView = new EmptyView(mContext);
        caseAdapter.setEmptyView(emptyView);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The case id is turned into text with + "" because CaseDetailActivity takes it as
                // a string.
                CaseDetailActivity.startActivity(mContext, caseAdapter.getItem(position).getId() + "");
            }
        });
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pull-down and pull-up pass their direction straight on; paging is left to the
                // view model.
                viewModel.requestNetWork(direction);
            }
        });

        etSearch = binding.wjSearchBarView.getEtSelectProject();
        etSearch.setHint("请输入案例名称进行搜索");
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // The keyboard is hidden before searching so it does not cover the result list.
                InputMethodUtils.hide(SearchCaseActivity.this);
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.hide(SearchCaseActivity.this);
                    search();
                }
                // Returning false leaves the editor's own handling of the action in place. Actions
                // other than search do nothing here.
                return false;
            }
        });
        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // Clearing the text also fires afterTextChanged below, which searches with an
                // empty keyword.
                etSearch.setText("");
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This searches on every change, so typing each letter of a name sends one request
                // per letter.
                search();
            }
        });
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This load uses whatever keyword the view model's params already hold, since
                // search() is not called here.
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    private void search() {
        // The text is trimmed, so "  sofa " is sent as "sofa", and a field of spaces sends an
        // empty keyword.
        viewModel.params.put("keyword", etSearch.getText().toString().trim());
        viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Sets which pull directions the layout accepts, as chosen by the view model.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.caseLiveData.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> caseBeans) {
                // This replaces the whole list, so each emitted list has to hold every case to be
                // shown, not only a new page.
                caseAdapter.setNewData(caseBeans);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every case other than SHOW_REFRESH_LAYOUT stops the spinner. The empty and error
                // cases also restyle the empty view, and any other action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }
}
