/*
 * Shows a searchable, paged list of departments loaded by SelectFormDeptListViewModel and lets the
 * user pick one and confirm it. startActivity passes a field id, a customer id and a flag as
 * extras. initView copies them into the view model's listParams before any request runs, then
 * wires the header, search bar, refresh layout, list and confirm button, and schedules the first
 * load. Results, refresh state and errors come back through the view model's LiveData fields,
 * which initViewObservable routes into the adapter, the swipe layout and the empty view.
 * Confirming posts a SelectEventForm on the default EventBus with the flag and the chosen item,
 * then closes the screen.
 */
package com.lorlaren.common_code.pages.select.form;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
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
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormDeptItemBean;
import com.lorlaren.common_code.callback.SelectEventForm;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectFormDeptBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择部门
 */

public class SelectFormDeptListActivity extends AppBaseVMActivity<ActivitySelectFormDeptBinding, SelectFormDeptListViewModel> {

    private FormDeptAdapter adapter;
    private EmptyView emptyView;
    private String csr_customer_id;
    private String fieldId;
    private String flag;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen. The flag
     * extra comes back unchanged in the SelectEventForm posted on confirm.
     */
    public static void startActivity(Context context, String fieldId, String csr_customer_id, String flag) {
        Intent intent = new Intent(context, SelectFormDeptListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("fieldId", fieldId);
        intent.putExtra("flag", flag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_form_dept;
    }

    @Override
    protected void initView() {
        // initParams must run first, because every later request reads the listParams it fills,
        // including the delayed first load that requestFirstData schedules last.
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
                // A null selection means no row has been tapped yet, so the screen shows a toast
                // and stays open.
                if (adapter.getSelectData() == null) {
                    ToastView.showAutoDismiss(SelectFormDeptListActivity.this, "请先选择部门");
                } else {
                    // The event is posted before finish, so a subscriber receives the flag and the
                    // selected item as this screen closes.
                    EventBus.getDefault().post(new SelectEventForm(flag, adapter.getSelectData()));
                    finish();
                }
            }
        });
    }

    private void requestFirstData() {
        // The first page is requested 500 ms later, posted on the list view, and the keyboard is
        // hidden at the same time. Passing TOP resets "page" to 1 in the view model.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        }, 500);

    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            fieldId = intent.getStringExtra("fieldId");
            flag = intent.getStringExtra("flag");
            // The string concatenation turns a missing extra into the text "null" rather than a
            // null value, so the key is always present once an intent exists.
            viewModel.listParams.put("csrCustomerId", "" + csr_customer_id);
            viewModel.listParams.put("fieldId", "" + fieldId);
        }
        // The page size is set even without an intent, and the view model's end-of-list check
        // compares against the server's total.
        viewModel.listParams.put("pageSize", "24");
    }


    private void initHead() {
        binding.headView.setTitle("选择部门");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initSearchBar() {
        binding.sbvSearchview.setSearchHint("搜索");
        final EditText etSelectProject = binding.sbvSearchview.getEtSelectProject();
        binding.sbvSearchview.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // This path stores the raw text without trimming, whereas the text watcher below
                // trims it.
                viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // On the keyboard's search action, text that is empty after trimming shows a toast and
        // returns true to consume the action. Otherwise the keyboard is hidden and false is
        // returned. The reload itself comes from the text watcher.
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = etSelectProject.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // Setting empty text also fires afterTextChanged below, which drops the keyword
                // and reloads as well.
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
                // Every edit reloads from page 1. Empty text removes the keyword so the list is
                // unfiltered; any other text is stored trimmed.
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
        // The adapter holds the current selection. A row tap stores the tapped item, and the
        // confirm button reads it back through getSelectData.
        adapter = new FormDeptAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                adapter.setSelectList(adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // NET_ERROR both stops the spinner and fills the empty view. EMPTY_DATA and
                // API_ERROR only change the empty view's content; stopping the spinner is left to
                // DISMISS_REFRESH_LAYOUT.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true); // Start Refresh
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false); // stop Refresh
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false); // Net Err
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // TOP means every item is loaded, so only pull-down refresh stays possible. BOTH
                // also allows pull-up to load the next page.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.userListData.observe(this, new Observer<List<FormDeptItemBean>>() {
            @Override
            public void onChanged(List<FormDeptItemBean> itemMenBeanList) {
                // On load-more the view model passes the same list it has grown, so this call
                // replaces the adapter's data with the full accumulated list.
                adapter.setNewData(itemMenBeanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
