/*
 * Shows a paged, pull-to-refresh list of clients with a search bar that can be toggled, and
 * renders what ClientManageListViewModel publishes. initView sets the first-page request
 * parameters and wires the header, search bar, refresh layout and list, then queues the first
 * page-one load. Every load goes through getClientList to the view model. Results come back
 * through three LiveData observers: refresh, empty and error events; the swipe directions allowed;
 * and the client list itself. Between onCreate and onDestroy the fragment is registered on the
 * default EventBus, so an AddClueSuccessEvent reloads page one.
 */
package com.lorlaren.common_code.pages.clientmanage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.AddClueSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentClientManageListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClientManageListFragment
        extends AppBaseFragmentX<FragmentClientManageListBinding, ClientManageListViewModel> {
    /**
     * Set as the adapter's empty view, so it shows whenever the list has no rows; the event
     * observer changes its image and text for empty, API-error and network-error results.
     */
    private EmptyView emptyView;
    private ClientManageListAdapter selectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so the subscriber is
        // registered exactly once per fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_manage_list;
    }

    private void initParams() {
        // The page value is stored as a string that the view model parses with Integer.parseInt,
        // so it must always stay numeric.
        viewModel.requestParams.put("page", "1");
        viewModel.requestParams.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHead() {
        // Inside BaseMainActivity only a left-aligned title is shown. Any other host gets a
        // centred title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle(getResources().getString(R.string.client_manage));
        } else {
            binding.headView.setTitle(getResources().getString(R.string.client_manage));
            binding.headView
                    .setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().finish();
                        }
                    });
        }
        binding.headView
                .setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The search button swaps the header for the search container, focuses the
                        // input and opens the keyboard on it.
                        binding.headView.setVisibility(View.GONE);
                        binding.llContainer.setVisibility(View.VISIBLE);
                        binding.wjSearchBarView.getEtSelectProject().requestFocus();
                        binding.wjSearchBarView.setEtSelectProject("");
                        InputMethodUtils.show(mContext,
                                binding.wjSearchBarView.getEtSelectProject());
                    }
                });
    }

    @Override
    protected void initView(View view) {
        initParams();
        initHead();
        initSearchHead();
        setRefreshView();
        initPageList(view);
        // Posting defers the first load to a later pass of the main loop, after the refresh layout
        // is attached, so the spinner shown by SHOW_REFRESH_LAYOUT takes effect.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                getClientList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initSearchHead() {
        binding.wjSearchBarView.getEtSelectProject().setHint(R.string.select_client_hint_string);
        binding.wjSearchBarView.getEtSelectProject().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit reloads page one. A non-empty text sets "keyword", and an empty text
                // removes it so the list returns unfiltered. Typing "ab" therefore fires two
                // requests, for "a" and then "ab".
                if (!TextUtils.isEmpty(binding.wjSearchBarView.getSearchContent())) {
                    viewModel.requestParams
                            .put("keyword", binding.wjSearchBarView.getSearchContent());
                } else {
                    viewModel.requestParams.remove("keyword");
                }
                getClientList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // An empty query only shows a toast here. Unlike the IME action below, it still
                // hides the keyboard and reloads page one with whatever keyword is currently set.
                if (TextUtils.isEmpty(binding.wjSearchBarView.getSearchContent())) {
                    ToastView.showAutoDismiss(getActivity(), "搜索内容不能为空");
                }
                InputMethodUtils.hide(mContext);
                getClientList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        binding.wjSearchBarView.getEtSelectProject()
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // On an empty query, returning true consumes the search action so the
                        // editor keeps it. A real search sets the keyword, reloads, and returns
                        // false.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (TextUtils.isEmpty(binding.wjSearchBarView.getSearchContent())) {
                                ToastView.showAutoDismiss(getActivity(), "搜索内容不能为空");
                                return true;
                            }
                            InputMethodUtils.hide(mContext);
                            viewModel.requestParams
                                    .put("keyword", binding.wjSearchBarView.getSearchContent());
                            getClientList(SwipyRefreshLayoutDirection.TOP);
                        }
                        return false;
                    }
                });
        // The back control restores the header, hides the search container, clears the input and
        // closes the keyboard.
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.headView.setVisibility(View.VISIBLE);
                binding.llContainer.setVisibility(View.GONE);
                binding.wjSearchBarView.setEtSelectProject("");
                binding.wjSearchBarView.getEtSelectProject().clearFocus();
                InputMethodUtils.hide(mContext);
            }
        });
    }

    private void initPageList(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Nested scrolling is turned off, and a fixed size tells the RecyclerView that content
        // changes do not resize it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAdapter = new ClientManageListAdapter();
        recyclerView.setAdapter(selectAdapter);

        emptyView = new EmptyView(mContext);
        selectAdapter.setEmptyView(emptyView);

        TextView footerView = new TextView(mContext);
        // TextView.setHeight takes pixels, so the footer adds 30px of bottom spacing below the
        // last row.
        footerView.setHeight(30);
        selectAdapter.setFooterView(footerView);

        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                // The click position is used directly as an index into the adapter data, and the
                // client id is turned into a string for the detail screen.
                Client client = selectAdapter.getData().get(position);
                CustomerAllLifeCycleActivity.startActivity(mContext, client.getId() + "");
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved up, so scrolling down the list closes the
                // keyboard.
                if (dy > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });

        // The inflated header adds top spacing on an F4F4F4 background above the first row.
        LinearLayout headerLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        selectAdapter.setHeaderView(headerLayout);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any drag closes the keyboard. Returning false leaves the touch to the
                // RecyclerView, so scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });
    }

    private void setRefreshView() {
        binding.swipyContainer
                .setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The swipe direction is passed straight through: TOP reloads page one, and any other
        // direction asks the view model for the next page.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getClientList(direction);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Maps view-model events to the refresh spinner and the empty view.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        // loading started
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        // loading finished
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // empty result
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        // api error
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // network error
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    default:
                        break;
                }
            }
        });
        // This limits which swipes are allowed: TOP alone once every row is loaded, BOTH while
        // more pages remain.
        viewModel.directionLiveData
                .observe(this, new Observer<SwipyRefreshLayoutDirection>() {
                    @Override
                    public void onChanged(SwipyRefreshLayoutDirection direction) {
                        binding.swipyContainer.setDirection(direction);
                    }
                });
        viewModel.clientData.observe(this, new Observer<List<Client>>() {
            @Override
            public void onChanged(List<Client> clients) {
                // setNewData replaces the adapter's data with this list. On load-more the view
                // model republishes the same list instance with the new rows appended.
                selectAdapter.setNewData(clients);
            }
        });
    }

    /**
     * Every load goes through here: initial, search, swipe and event-driven loads alike.
     */
    private void getClientList(SwipyRefreshLayoutDirection direction) {
        viewModel.getSiteListData(direction);
    }

    @Subscribe
    public void addClientEvent(AddClueSuccessEvent addClueSuccessEvent) {
        getClientList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return "";
    }
}
