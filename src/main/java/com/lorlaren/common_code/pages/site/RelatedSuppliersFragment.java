/*
 * Shows a paged, searchable list of related suppliers, lets the user mark exactly one row, and on
 * confirm posts the chosen supplier id over EventBus before closing the page. initView wires the
 * header, the pull-to-refresh container, the adapter and the search bar, and every search path
 * writes or removes "keyword" in viewModel.params and then reloads from page 1. initViewObservable
 * feeds the view model's LiveData back into the UI: the list into the adapter, the allowed refresh
 * direction into the container, and view actions into the spinner and empty view.
 */
package com.lorlaren.common_code.pages.site;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RelatedSupplierBean;
import com.lorlaren.common_code.callback.OnRelatedSupplierEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentRelatedSuppliersBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.RelatedSuppliersAdapter;
import com.lorlaren.common_code.utils.WidgetUtils;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelatedSuppliersFragment extends AppBaseFragmentX<FragmentRelatedSuppliersBinding, RelatedSuppliersViewModel> {
    private RelatedSuppliersAdapter relatedSuppliersAdapter;
    private EmptyView emptyView;
    /**
     * Holds the id of the tapped row with the "cmp#" prefix removed; it stays null until a row is
     * tapped, and the confirm button posts whatever it holds at that moment.
     */
    private String supplierId;
    private EditText etSelectProject;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_suppliers;
    }

    @Override
    protected void initView(View view) {
        binding.headView.setTitle("关联供应商");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish so that a listener elsewhere receives the
                // selection while this page closes.
                EventBus.getDefault().post(new OnRelatedSupplierEvent(supplierId));
                viewModel.finish();
            }
        });

        setSearchButton();


        //init pullRefresh
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load is posted 500 ms after view setup and uses TOP, so it starts at page 1
        // and also raises the refresh spinner through SHOW_REFRESH_LAYOUT.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getSupplierOptionsList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        //init adapter
        relatedSuppliersAdapter = new RelatedSuppliersAdapter();
        binding.rvList.setAdapter(relatedSuppliersAdapter);
        // Kept in a field so the view-action observer can later change its subtitle, image or
        // error state.
        emptyView = new EmptyView(mContext);
        relatedSuppliersAdapter.setEmptyView(emptyView);
        relatedSuppliersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RelatedSupplierBean relatedSupplierBean = relatedSuppliersAdapter.getData().get(position);
                // For example, an id of "cmp#42" becomes "42"; an id without the prefix is kept
                // unchanged.
                supplierId = relatedSupplierBean.getTo_bus_id().replace("cmp#", "");
                // Selection is single: every row's flag is cleared before the tapped row is set,
                // and notifyDataSetChanged redraws all rows so the previous mark disappears.
                for (RelatedSupplierBean data : relatedSuppliersAdapter.getData()) {
                    data.setSelect(false);
                }
                relatedSupplierBean.setSelect(true);
                relatedSuppliersAdapter.notifyDataSetChanged();
            }
        });

        //init search
        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // A non-empty trimmed text becomes the keyword and an empty one removes it, so
                // this button also shows the unfiltered list again.
                String content = etSelectProject.getText().toString().trim();
                if (!TextUtils.isEmpty(content))
                    viewModel.params.put("keyword", content);
                else
                    viewModel.params.remove("keyword");
                viewModel.getSupplierOptionsList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        });
        //对于输入法搜索按钮
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = etSelectProject.getText().toString().trim();
                // Only the IME search action is handled. Empty text shows a toast and returns true
                // to consume the key, while a real search returns false after starting the page-1
                // reload.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(content)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(mContext);
                    viewModel.params.put("keyword", content);
                    viewModel.getSupplierOptionsList(SwipyRefreshLayoutDirection.TOP);

                }
                return false;
            }
        });
        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.params.remove("keyword");
                viewModel.getSupplierOptionsList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Each edit reloads from page 1 with the current text, so typing alone filters the list
        // without pressing search.
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.params.remove("keyword");

                } else {
                    viewModel.params.put("keyword", etSelectProject.getText().toString().trim());
                }
                viewModel.getSupplierOptionsList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // Clearing the text here fires the text watcher above, which removes the keyword and
        // reloads the unfiltered list.
        binding.wjSearchBarView.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                binding.headView.setVisibility(View.VISIBLE);
                binding.wjSearchBarView.setVisibility(View.GONE);
                etSelectProject.setText("");
                InputMethodUtils.hide(mContext);
            }
        });
    }

    /**
     * Adds a search icon at the end of the header; tapping it hides the header and shows the
     * search bar in its place.
     */
    private void setSearchButton() {
        ImageView img = new ImageView(mContext);
        img.setImageResource(R.mipmap.icon_search_blue);
        binding.headView.setGravity(Gravity.CENTER_VERTICAL);
        binding.headView.addView(img);
        int tag_w = WidgetUtils.getViewWidth(img);
        int padding = DensityUtil.dp2px(mContext, 10);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        // The negative left margin equals the icon width plus both paddings, which pulls the icon
        // back over the header's end. With a reported width of 24 px and 10 dp at density 3 (30
        // px), the margin is -(24 + 30 + 30) = -84 px.
        params.setMargins(-(0 + tag_w + padding + padding), 0, 0, 0);
        img.setPadding(padding, padding, padding, padding);
        img.setLayoutParams(params);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.headView.setVisibility(View.GONE);
                binding.wjSearchBarView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // TOP allows only pull-to-refresh once every item is loaded, and BOTH also allows pulling
        // from the bottom to load the next page.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(@Nullable SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        // setNewData replaces the adapter content with the list the view model last set, covering
        // both a fresh page 1 and an appended list.
        viewModel.supplierList.observe(this, new Observer<List<RelatedSupplierBean>>() {
            @Override
            public void onChanged(@Nullable List<RelatedSupplierBean> relatedSupplierBeans) {
                relatedSuppliersAdapter.setNewData(relatedSupplierBeans);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(@Nullable ViewActionEvent viewActionEvent) {
                // Under the RxJava contract, an error ends the stream without onCompleted, so the
                // error cases stop the spinner themselves instead of waiting for
                // DISMISS_REFRESH_LAYOUT.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    }
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    }
                    case ViewActionEvent.EMPTY_DATA: {
                        // EMPTY_DATA only changes the empty view's text and image; the adapter
                        // shows that view when the list it received is empty.
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    }
                    case ViewActionEvent.NET_ERROR: {
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    }
                    case ViewActionEvent.API_ERROR: {
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
