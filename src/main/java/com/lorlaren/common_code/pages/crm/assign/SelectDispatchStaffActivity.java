/*
 * Lets the user pick one person from a channel's dispatch list and sends the customer to that
 * person. The launcher passes the channel and customer ids as extras, which onCreate reads before
 * initViews builds the list; a posted refresh then loads the people for the channel. A row tap
 * stores the chosen user id, and the confirm button sends the dispatch request only once one is
 * chosen. Success posts UpdateClueDynamicListEvent on EventBus and closes the screen.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.SelectDispatchPersonItemAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observer;

/**
 * 渠道派单: picks one docking person of the customer's channel and dispatches the customer to them;
 * on success the customer's follow records reload.
 */
public class SelectDispatchStaffActivity extends AppBaseActivity {

    private SwipyRefreshLayout mSwipyRefreshLayout;
    private SelectDispatchPersonItemAdapter adapter;
    private EmptyView emptyView;
    /**
     * Channel whose people are listed; it is sent as channel_id on every list load.
     */
    private String channelId;
    /**
     * Customer being dispatched; it is sent as customer_id with the dispatch request.
     */
    private String customerId;
    /**
     * User id of the last tapped row. It stays null until a row is tapped, and the confirm button
     * refuses to dispatch while it is empty.
     */
    private String dispatchUserId;

    public static void startActivity(Activity activity, String channelId, String customerId) {
        Intent intent = new Intent(activity, SelectDispatchStaffActivity.class);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("customer_id", customerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_clue);
        // Both ids are read before initViews, which schedules the first load that uses channelId.
        channelId = getIntent().getStringExtra("channel_id");
        customerId = getIntent().getStringExtra("customer_id");
        initViews();
    }

    private void initViews() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择人员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPersonList();
            }
        });
        RecyclerView rvPersonList = (RecyclerView) findViewById(R.id.rv_person_list);
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectDispatchPersonItemAdapter();
        rvPersonList.setAdapter(adapter);
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only one person is kept: a new tap replaces the earlier id, and that single id
                // is handed to setSelectList.
                dispatchUserId = adapter.getItem(position).getUser_id();
                adapter.setSelectList(dispatchUserId);
            }
        });
        WJBlueButton wjBlueButton = (WJBlueButton) findViewById(R.id.wj_blue_button);
        wjBlueButton.setButtonBgIsOval(true);
        wjBlueButton.setText(getResources().getString(R.string.confirm));
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null, when no row has been tapped yet, and an
                // empty id.
                if (TextUtils.isEmpty(dispatchUserId)) {
                    ToastView.showAutoDismiss(SelectDispatchStaffActivity.this, "请选择人员");
                } else {
                    dispatch();
                }
            }
        });
        // Posting runs the first load after the view is attached and laid out, rather than inside
        // initViews.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getPersonList();
            }
        });
    }

    private void getPersonList() {
        // A pull gesture already shows the spinner, so it is switched on here only for the posted
        // first load.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("channel_id", channelId);
        GeneralServiceBiz.getInstance(this).getCustomerDispatchUserList(params, new Observer<BaseResponse<List<UserBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<UserBean>> result) {
                // On success the list is replaced and an empty list gets the empty picture and
                // text. A relogin code forces the user back to login, and any other code shows the
                // server's description in the empty view.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    adapter.setNewData(result.getData());
                    // The adapter's data is checked rather than result.getData(); BaseQuickAdapter
                    // stores an empty list when given null, so a null list also counts as empty.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关人员");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(SelectDispatchStaffActivity.this);
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    private void dispatch() {
        RequestParams params = new RequestParams();
        params.put("customer_id", customerId);
        params.put("dispatch_user_id", dispatchUserId);
        // The loading dialog is closed in both onCompleted and onError, so it goes away whether
        // the request ends normally or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading);
        GeneralServiceBiz.getInstance(this).customerDispatch(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The event is posted before finish. On a failed code the screen stays open
                    // and shows the server's description as a toast.
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    LoginActivity.startActivityForceExit(SelectDispatchStaffActivity.this);
                } else {
                    ToastView.showAutoDismiss(SelectDispatchStaffActivity.this, response.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
