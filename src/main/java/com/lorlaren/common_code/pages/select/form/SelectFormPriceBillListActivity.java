/*
 * Shows a searchable, paged list of quote bills for one customer and field, lets the user mark one
 * row, and on confirm posts the chosen bill on the EventBus tagged with the caller's flag before
 * closing. initView first copies the intent extras into the view model's shared listParams, then
 * wires the header, search bar, list and confirm button, and finally schedules the first page
 * load. Each search input path edits the "keyword" entry of listParams and reloads from page one.
 * The view model's LiveData streams drive the spinner, the paging direction, the empty or error
 * view and the adapter rows.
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
import com.lorlaren.common_code.bean.FormPriceBillItemBean;
import com.lorlaren.common_code.callback.SelectEventForm;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectFormBillPriceBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：选择报价单列表
 */
public class SelectFormPriceBillListActivity extends AppBaseVMActivity<ActivitySelectFormBillPriceBinding, SelectFormPriceBillListViewModel> {

    private FormPriceBillAdapter adapter;
    private String csr_customer_id, fieldId;
    private EmptyView emptyView;
    private String flag;


    /**
     * The three strings travel as extras that initParams reads back. FLAG_ACTIVITY_NEW_TASK lets
     * the caller pass a non-Activity context.
     */
    public static void startActivity(Context context, String fieldId, String csr_customer_id, String flag) {
        Intent intent = new Intent(context, SelectFormPriceBillListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("fieldId", fieldId);
        intent.putExtra("flag", flag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_form_bill_price;
    }

    /**
     * initParams must run before requestFirstData so that the first request already carries the
     * customer id, field id and pageSize. initList creates the adapter and empty view that the
     * observers and the confirm listener use.
     */
    @Override
    protected void initView() {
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
            public void onClick(View view) {
                // getSelectData is null until a row has been tapped, so confirming without a
                // choice only shows a toast and keeps the page open.
                if (adapter.getSelectData() == null) {
                    ToastView.showAutoDismiss(SelectFormPriceBillListActivity.this, "请先选择报价单");
                    return;
                }
                // Subscribers tell which picker answered by the flag given to startActivity. The
                // event is posted before finish closes the page.
                EventBus.getDefault().post(new SelectEventForm(flag, adapter.getSelectData()));
                finish();
            }
        });
    }

    private void requestFirstData() {
        // 延迟加载第一页并收起键盘
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // TOP makes the view model reset "page" to "1", so this always fetches the first
                // page.
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        },500);
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            fieldId = intent.getStringExtra("fieldId");
            flag = intent.getStringExtra("flag");
            // Concatenating with "" turns a missing extra into the text "null" instead of putting
            // null into listParams.
            viewModel.listParams.put("csrCustomerId", "" + csr_customer_id);
            viewModel.listParams.put("fieldId", "" + fieldId);
        }
        // Set outside the null check, so every request asks for 24 rows per page.
        viewModel.listParams.put("pageSize", "24");
    }

    private void initHead() {
        binding.headView.setTitle("选择报价单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initSearchBar() {
        binding.sbvSearchview.setSearchHint("搜索");
        // All four listeners below share this field; it is final so the anonymous classes can
        // capture it.
        final EditText etSelectProject = binding.sbvSearchview.getEtSelectProject();

        binding.sbvSearchview.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // Sends the untrimmed text, whereas the text watcher below stores it trimmed.
                viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // 搜索监听
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is handled. An empty trimmed query returns true to
                // consume the action and shows a toast; otherwise the keyboard is hidden and false
                // lets default handling go on. The keyword itself was already stored by the text
                // watcher.
                String s = etSelectProject.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(s)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(mContext);
                }
                return false;
            }
        });

        binding.sbvSearchview.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                // Removing the keyword before the reload makes the list come back unfiltered.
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
                // The emptiness test uses the untrimmed text. For example, "  " is not empty, so
                // the keyword is stored as "" after trimming.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.listParams.remove("keyword");
                } else {
                    viewModel.listParams.put("keyword", etSelectProject.getText().toString().trim());
                }

                // Runs after every edit, so each change of the text sends a new first-page
                // request.
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initList() {
        adapter = new FormPriceBillAdapter();
        binding.rvList.setAdapter(adapter);

        emptyView = new EmptyView(mContext);
        // Kept as a field so the observers can switch it between the empty, network-error and
        // API-error states.
        adapter.setEmptyView(emptyView);

        // The listener's adapter parameter hides the field, so the field is reached through the
        // outer class. The tapped bean becomes the value later returned by getSelectData.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 标记点击项为选中
                SelectFormPriceBillListActivity.this.adapter.setSelectList(SelectFormPriceBillListActivity.this.adapter.getData().get(position));
            }
        });
    }


    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // NET_ERROR stops the spinner itself because RxJava does not call onCompleted
                // after onError, so no DISMISS_REFRESH_LAYOUT follows a failure.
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
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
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
                // BOTH enables pull-up load-more as well as pull-down refresh; TOP allows only
                // pull-down refresh.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.userListData.observe(this, new Observer<List<FormPriceBillItemBean>>() {
            @Override
            public void onChanged(List<FormPriceBillItemBean> itemMenBeanList) {
                // For load-more the view model re-sets the same list object with the new rows
                // appended, so the whole list is handed to the adapter each time.
                adapter.setNewData(itemMenBeanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

}
