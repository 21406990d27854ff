/*
 * Lists wood-work top-up orders awaiting audit in a pull-to-refresh list and opens an order's
 * details on tap. The sourceFlag argument sets auditType, which picks the audit_type request value
 * and is passed on to the details and search pages. The host activity decides the header: a
 * main-tab title, a titled page with a back arrow, or, in the search activity, a search bar whose
 * text drives keyword queries. getOrderList builds the request parameters and stores them on the
 * view model, and setKeyword later edits that same object. An EventBus refresh event rebuilds the
 * parameters from scratch.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentWoodCashAuditListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.WoodCashAuditListAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashAuditListEvent;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashAuditListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WoodCashAuditListFragment extends AppBaseFragmentX<FragmentWoodCashAuditListBinding, WoodCashAuditListViewModel> {

    private WoodCashAuditListAdapter adapter;
    private EmptyView emptyView;
    private RecyclerView recyclerView;
    /**
     * Set from sourceFlag: 110 when a bundle is present but lacks the key, and the field default 0
     * when there are no arguments at all.
     */
    private int auditType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_cash_audit_list;
    }

    @Override
    protected void initView(View view) {
        initParams();
        initHead();
        view.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WoodCashAuditListAdapter();
        recyclerView.setAdapter(adapter);

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyOrderListBean.ItemsBean> data = WoodCashAuditListFragment.this.adapter.getData();
                // Reads the tapped row from this fragment's adapter field and passes its id and
                // auditType to the details page.
                WoodCashDetailsActivity.startActivity(mContext, data.get(position).getId(), true, auditType, true);
            }
        });

        // The adapter shows this view while its list is empty, and the action-event observer below
        // fills it with empty or error content.
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        // The first load waits 500 ms and turns the spinner on before requesting, so the refresh
        // indicator shows during the first fetch.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getOrderList();
            }
        }, 500);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll, up or down, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * 初始头部。
     */
    private void initHead() {
        FragmentActivity activity = getActivity();
        // Only these three host activities get header handling; under any other host, the header
        // and search bar keep their layout visibility.
        if (activity instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("补款单审核");
            binding.headView.setVisibility(View.VISIBLE);
            binding.llSearchLayout.setVisibility(View.GONE);
        } else if (activity instanceof WoodCashAuditListActivity) {
            binding.headView.setVisibility(View.VISIBLE);
            binding.llSearchLayout.setVisibility(View.GONE);
            binding.headView.setTitle("补款单审核");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        } else if (activity instanceof SearchWoodCashAuditListActivity) {
            binding.headView.setVisibility(View.GONE);
            binding.llSearchLayout.setVisibility(View.VISIBLE);
            listenSearch();
        }

        // The search button is attached in every case, including the search host where the header
        // is hidden.
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchWoodCashAuditListActivity.startActivity(mContext, auditType);
            }
        });

    }

    private void listenSearch() {
        final EditText etSelectProject = binding.llSearchLayout.findViewById(R.id.et_select_project);
        etSelectProject.setHint(R.string.select_order_hint_string);

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty query shows a toast and consumes the action by returning true. A
                // non-empty query hides the keyboard, runs the search and returns false, so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    setKeyword(etSelectProject.getText().toString());
                }
                return false;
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
                // Every edit also runs a query with the trimmed text. Clearing the field sends an
                // empty keyword, which removes the filter.
                String orderName = "";
                if (!TextUtils.isEmpty(etSelectProject.getText().toString()))
                    orderName = etSelectProject.getText().toString().trim();
                setKeyword(orderName);
            }
        });
    }

    /**
     * 获取订单列表。
     */
    private void getOrderList() {
        // A new parameter object is built on each call, so a keyword set earlier through
        // setKeyword is dropped when this runs again, for example from onRefreshPage.
        OrderListParams params = new OrderListParams();
        params.setPage_size("24");
        params.setAudit_state("0");
        // auditType 110 sends audit_type "2". Any other value, such as 0 when no arguments were
        // given, sends "1".
        params.setAudit_type(auditType == 110 ? "2" : "1");
        params.setList_item_sample("1");
        params.setItem_material("6");
        // Stored on the view model so that setKeyword edits this same object for later queries.
        // The load then runs with direction TOP.
        viewModel.woodCashOrderListParams = params;
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every action except SHOW_REFRESH_LAYOUT stops the spinner. The empty and error
                // actions also fill the adapter's empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });
        //下拉刷新 上拉加载更多
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies whichever swipe direction the view model publishes to the refresh
                // container.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> data) {
                // setNewData replaces the whole list, so each emission is shown as the complete
                // contents.
                adapter.setNewData(data);
            }
        });
    }

    /**
     * 初始化参数。
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            auditType = bundle.getInt("sourceFlag", 110);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy limits refresh events to the span
        // between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. It clears the list, shows the spinner and
     * reloads with fresh parameters, which also clears any keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(RefreshWoodCashAuditListEvent refreshEvent) {
        binding.swipyContainer.setRefreshing(true);
        adapter.setNewData(new ArrayList<>());
        getOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置关键字。
     *
     * @param fuzzyValue 关键字
     */
    public void setKeyword(String fuzzyValue) {
        // Edits the params object that getOrderList stored, so getOrderList must have run first.
        // TextUtils.isEmpty also covers null, so a null or empty keyword becomes "" before the
        // list reloads with direction TOP.
        OrderListParams myOrderListParams = viewModel.woodCashOrderListParams;
        if (TextUtils.isEmpty(fuzzyValue)) {
            myOrderListParams.setKey_words("");
        } else {
            myOrderListParams.setKey_words(fuzzyValue);
        }
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
