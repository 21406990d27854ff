/*
 * A screen that lists form users for one customer and field, filters them by keyword and lets the
 * user pick one and confirm it. The intent extras become request parameters in the view model's
 * listParams. The search bar, its clear button and a text watcher each write or remove "keyword"
 * there and reload page 1. The view model's live data drive the refresh spinner, the allowed swipe
 * direction, the empty or error view and the adapter's rows. Confirming posts a SelectEventForm on
 * EventBus with the flag and the adapter's selection, then closes the screen.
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
import com.lorlaren.common_code.bean.FormUserItemBean;
import com.lorlaren.common_code.callback.SelectEventForm;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectFormUserBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectFormUserListActivity
        extends AppBaseVMActivity<ActivitySelectFormUserBinding, SelectFormUserListViewModel> {
    private EmptyView emptyView;
    private FormUserAdapter adapter;
    private String csr_customer_id;
    private String fieldId;
    private String flag;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, which Android
     * otherwise rejects. The three strings are read back by name in initParams.
     */
    public static void startActivity(Context mContext,String fieldId,String csr_customer_id,String flag) {
        Intent intent = new Intent(mContext, SelectFormUserListActivity.class);
        intent.putExtra("csr_customer_id",csr_customer_id);
        intent.putExtra("fieldId",fieldId);
        intent.putExtra("flag",flag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_form_user;
    }

    @Override
    protected void initView() {
        // initParams runs first so listParams already holds the customer, field and page size
        // before any search or refresh can send a request.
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
                // Confirming with nothing selected only shows a toast and keeps the screen open.
                if(adapter.getSelectData() == null){
                    ToastView.showAutoDismiss(SelectFormUserListActivity.this,"请先选择人员");
                    return;
                }
                // The flag from the intent is sent back unchanged beside the selection.
                EventBus.getDefault().post(new SelectEventForm(flag,adapter.getSelectData()));
                finish();
            }
        });
    }

    private void requestFirstData() {
        // The first load is posted to the list view with a 500 ms delay. It then asks for page 1
        // and hides the keyboard, which the search field may have opened.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        },500);
    }

    private void initParams() {
        if(getIntent()!=null){
            Intent intent = getIntent();
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            fieldId = intent.getStringExtra("fieldId");
            flag = intent.getStringExtra("flag");
            // Concatenating with "" turns a missing extra into the text "null" rather than a null
            // value.
            viewModel.listParams.put("csrCustomerId", ""+csr_customer_id);
            viewModel.listParams.put("fieldId", ""+fieldId);
        }
        // The page size is set even when there is no intent, so every request asks for 24 rows per
        // page.
        viewModel.listParams.put("pageSize", "24");
    }

    private void initHead() {
        binding.headView.setTitle("选择人员");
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
                // The search button sends the text as typed, untrimmed, while the text watcher
                // below stores it trimmed.
                viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // This listener only handles the keyboard's search key. Blank text shows a toast and
        // returns true, so the action is consumed. Otherwise it hides the keyboard and returns
        // false. It sends no request itself, because the text watcher has already reloaded on each
        // change.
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
                // Setting the text to "" also fires the text watcher below, which removes the
                // keyword and reloads as well.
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
                // The emptiness test uses untrimmed text. For example, "  " is not empty, so "" is
                // stored as the keyword after trimming.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.listParams.remove("keyword");
                } else {
                    viewModel.listParams.put("keyword", etSelectProject.getText().toString().trim());
                }
                // Every text change, including each keystroke, restarts the list from page 1.
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initList() {
        adapter = new FormUserAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The clicked row's bean is handed to the adapter, and getSelectData later reads
                // the selection back from it.
                adapter.setSelectList(adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // In RxJava a failed request calls onError and never onCompleted, so the
                        // spinner must be stopped here rather than by DISMISS_REFRESH_LAYOUT.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // TOP allows only pull to refresh, and BOTH also allows pulling up to load the
                // next page.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.userListData.observe(this, new Observer<List<FormUserItemBean>>() {
            @Override
            public void onChanged(List<FormUserItemBean> itemMenBeanList) {
                // Each emission replaces the adapter's rows, including after an appended page,
                // since the view model re-sets the whole list.
                adapter.setNewData(itemMenBeanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
