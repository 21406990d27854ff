/*
 * Drives a keyword search screen for after-sale items. The search button, the keyboard's search
 * action and each text edit start a new search from page 1, while a swipe on the refresh layout
 * fetches the next page. The view model holds the page counter and the hasNext flag, and the
 * fragment resets or advances them before each request. Results come back through
 * liveDataAfterSaleList, and the observer replaces or appends the adapter's rows according to that
 * page counter.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.search.ui;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.SearchFeedbackFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.OnSearchChangeListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;
import com.lorlaren.common_code.pages.aftersale.homelist.support.AfterSaleListAdapter;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 精准搜索问题
 */

public class SearchFeedbackFragment extends BaseViewModelFragment<SearchFeedbackFragmentBinding, SearchFeedbackViewModel> {
	private static final String TAG = "SearchFeedbackFragment";

	// 针对RecyclerView、ListView等列表的适配器对象
	private AfterSaleListAdapter afterSaleListAdapter;

	public static SearchFeedbackFragment newInstance() {
		return new SearchFeedbackFragment();
	}

	@Override
	public int setLayoutId() {
		return R.layout.search_feedback_fragment;
	}

	@Override
	public void init() {
		setSearchBtnClickListener();
		setListAdapter();
		setRefreshLayoutListener();
	}

	private void setRefreshLayoutListener() {
		binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(SwipyRefreshLayoutDirection direction) {
				// Either swipe direction loads the next page with the trimmed keyword. The swipe
				// spinner is stopped at once because nextPage shows a loading dialog instead.
				String key = binding.wjSearchBarView.getEtSelectProject().getText().toString().trim();
				binding.refreshLayout.setRefreshing(false);

				nextPage(key);
			}
		});
	}

	private void setSearchBtnClickListener() {
		// 搜索按钮的点击监听
		binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
			@Override
			public void onSearch() {
				String key = binding.wjSearchBarView.getEtSelectProject().getText().toString().trim();
				hideInput();
				refreshPage(key);
			}
		});

		// 绑定软键盘回车后的回调
		binding.wjSearchBarView.getEtSelectProject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action starts a search. Returning false leaves the event
				// unhandled, so the editor's default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String key = binding.wjSearchBarView.getEtSelectProject().getText().toString().trim();
					hideInput();
					refreshPage(key);
				}
				return false;
			}
		});

		// 绑定文本框更改回调
		binding.wjSearchBarView.getEtSelectProject().addTextChangedListener(new OnSearchChangeListener() {
			@Override
			public void textChange(String text) {
				// Each text change restarts the search from page 1. The empty callback only clears
				// the rows and sends no request.
				refreshPage(text);
			}

			@Override
			public void empty() {
				clearData();
			}
		});
	}

	/**
	 * 设置列表适配器
	 */
	private void setListAdapter() {
		// 绑定列表适配器
		afterSaleListAdapter = new AfterSaleListAdapter();
		binding.rcvSearchResult.setAdapter(afterSaleListAdapter);
		// 设置数据源
		viewModel.liveDataAfterSaleList.observe(this, new Observer<List<AfterSaleBriefListBean>>() {
			@Override
			public void onChanged(List<AfterSaleBriefListBean> afterSaleBriefListBeans) {
				Log.i(TAG, "onChanged:listsize-" + afterSaleBriefListBeans.size());
				// The first page replaces the whole list; later pages are appended after the earlier ones.
				Integer pageIndex = viewModel.getPageIndex().getValue();
				// Example: a new search resets the index to 1, so its page replaces the list; one
				// swipe raises it to 2, so those rows are appended. A null index counts as page 1.
				if (pageIndex != null && pageIndex > 1) {
					afterSaleListAdapter.addData(afterSaleBriefListBeans);
				} else {
					afterSaleListAdapter.setNewData(afterSaleBriefListBeans);
				}
			}
		});

	}

	/**
	 * 刷新页面
	 *
	 * @param key
	 */
	private void refreshPage(String key) {
		// hasNext is restored first because searchDataList refuses to run once a short page has
		// set it false. The index is reset before search so the request asks for page 1. Old rows
		// are cleared at once, so an empty keyword, which sends no request, leaves an empty list.
		viewModel.hasNext = true;
		pageIndexReset();
		clearData();
		search(key);
	}

	/**
	 * 加载下一页
	 */
	private void nextPage(String key) {
		// 显示进度条
		ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
		// 页面自增
		pageIndexAdd();

		// The index is raised before search so that the request reads the new page number.
		search(key);
	}

	/**
	 * 页码增1
	 */
	private void pageIndexAdd() {
		// getPageIndex seeds the value with 1 on first access, so the first call on a fresh view
		// model sets the index to 2.
		int intValue = viewModel.getPageIndex().getValue();
		viewModel.getPageIndex().setValue(intValue + 1);
	}

	/**
	 * 页码重置为1
	 */
	private void pageIndexReset() {
		viewModel.getPageIndex().setValue(1);
	}

	/**
	 * 清空之前数据
	 */
	private void clearData() {
		afterSaleListAdapter.setNewData(new ArrayList<>());
	}

	/**
	 * 查询
	 *
	 * @param key
	 */
	private void search(String key) {
		Log.i(TAG, "search: +++++++");
		viewModel.searchDataList(key);
	}

	/**
	 * 隐藏软件盘
	 */
	private void hideInput() {
		// getActivity must be attached here, because a detached fragment returns null. The
		// keyboard is closed using the search bar's window token.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// 隐藏软键盘
		imm.hideSoftInputFromWindow(binding.wjSearchBarView.getWindowToken(), 0);
	}
}
