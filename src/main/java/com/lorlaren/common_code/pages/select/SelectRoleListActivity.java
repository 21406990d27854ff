/*
 * Lets the user pick one role from a searchable server list and sends the pick through EventBus
 * rather than as an activity result. SelectRoleListViewModel owns loading: the activity writes
 * query keys into viewModel.listParams, calls getFormUserList, and reacts to LiveData for refresh
 * state, errors, swipe direction and the list itself. initView runs setup in a fixed order and
 * ends with a delayed first request. SelectRoleAdapter holds the chosen item, and the confirm
 * button reads it back.
 */
package com.lorlaren.common_code.pages.select;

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
import com.lorlaren.common_code.bean.SelectRoleBean;
import com.lorlaren.common_code.callback.SelectRoleEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectRoleBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.SelectRoleAdapter;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The binding and viewModel fields used throughout are inherited from AppBaseVMActivity, which is
 * typed with this layout binding and view model.
 */
public class SelectRoleListActivity extends AppBaseVMActivity<ActivitySelectRoleBinding, SelectRoleListViewModel> {

    private SelectRoleAdapter adapter;
    private EmptyView emptyView;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity Context; no request code is used
     * because the result goes out over EventBus.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelectRoleListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void initView() {
        // Params are set first so the delayed first request sees them; observers registered in
        // initViewObservable deliver the results.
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
                // A null selection means nothing was picked; the toast asks the user to pick
                // first.
                if (null == adapter.getSelectData()) {
                    ToastView.showAutoDismiss(SelectRoleListActivity.this, "请先选择部门");
                    return;
                }
                // Subscribers receive the chosen role in a SelectRoleEvent, then the page closes.
                EventBus.getDefault().post(new SelectRoleEvent(adapter.getSelectData()));
                finish();
            }
        });
    }

    private void requestFirstData() {
        // After 500 ms, loads from the top (a fresh first page) and hides the soft keyboard.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        }, 500);
    }

    private void initParams() {
        // r_type "0" is set only when getIntent is non-null; pageSize "24" is set in every case.
        if (null != getIntent()) {
            viewModel.listParams.put("r_type", "0");
        }
        viewModel.listParams.put("pageSize", "24");
    }


    private void initHead() {
        binding.headView.setTitle("选择角色");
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
                // The search bar callback sends the text untrimmed, unlike the text watcher below,
                // which trims it.
                viewModel.listParams.put("keyword", etSelectProject.getText().toString());
                viewModel.getFormUserList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // On the IME search action, blank text shows a toast and returns true to consume the key.
        // Otherwise the keyboard is hidden and false lets default handling continue; the text
        // watcher has already requested the results.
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
                // Empties the box, drops the keyword and reloads the first page.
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
                // Every edit reloads from the top. Empty text removes the keyword, and other text
                // is stored trimmed, so "  " becomes the keyword "".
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
        // The indicator uses a single color, the app's primary color.
        binding.swipyContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initList() {
        adapter = new SelectRoleAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        //点击选中角色
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The adapter records the tapped item as the selection that the confirm button
                // later reads through getSelectData.
                adapter.setSelectList(adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // SHOW and DISMISS toggle the indicator. EMPTY_DATA sets the empty image and
                // message. NET_ERROR also stops refreshing, while API_ERROR only fills the error
                // view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);//开始去请求数据
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);//关掉刷新
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);//关掉刷新
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());//网络请求失败
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());//API请求失败
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The swipe layout's direction follows whatever value the view model publishes.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.userListData.observe(this, new Observer<List<SelectRoleBean>>() {
            @Override
            public void onChanged(List<SelectRoleBean> selectRoleBeans) {
                // Each emission replaces the whole adapter list.
                adapter.setNewData(selectRoleBeans);
            }
        });
    }

    @Override
    public String getPageId() {
        // This page supplies no page identifier.
        return null;
    }
}
