/*
 * Loads the push settings as one list, with a top pull to refresh and no paging. Each switch
 * change in the adapter goes to setPushStatus. That method compares the change with the item's
 * stored is_open flag before sending anything. It then either writes the new flag into the item or
 * reloads the whole list.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MessagePushOffBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.MessagePushOffAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * 消息推送设置: the message kinds, grouped under their headings, each with a switch that turns its
 * push notifications on or off.
 */
public class MessagePushOffActivity extends AppBaseActivity {

    private SwipyRefreshLayout swipyContainer;
    private MessagePushOffAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessagePushOffActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("消息推送设置");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Only pull-down is allowed, because getPushStatus returns the full list at once.
        swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessagePushOffAdapter();
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setSwitchButtonListener(new MessagePushOffAdapter.switchButtonListener() {
            @Override
            public void change(boolean isOpen, MessagePushOffBean item) {
                setPushStatus(isOpen, item);
            }
        });
        fetchData();
    }

    private void fetchData() {
        swipyContainer.setRefreshing(true);
        // The request sends an empty parameter set.
        GeneralServiceBiz.getInstance(this).getPushStatus(new RequestParams(), new Observer<BaseResponse<List<MessagePushOffBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<MessagePushOffBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Unlike the paged lists, this replaces the data even when getData() is null.
                    // No null check is made here.
                    adapter.setNewData(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(MessagePushOffActivity.this);
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    /**
     * Saves one switch; when the server refuses, the list is reloaded so the switch shows the saved
     * state again.
     */
    private void setPushStatus(final boolean isOpen, final MessagePushOffBean item) {
        // A change that matches the stored flag (1 for on, 0 for off) sends nothing. For example,
        // turning on an item whose is_open is already 1 returns at once.
        if (item.getIs_open() == (isOpen ? 1 : 0)) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("parent_id", item.getParent_id());
        params.put("name", item.getName());
        // The server takes the flag as the strings "1" and "0", while the bean holds it as an int.
        params.put("is_open", isOpen ? "1" : "0");
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).setPushStatus(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A failed request also reloads the list, so the switch goes back to the server's
                // value instead of keeping the unsaved position.
                fetchData();
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Updating the bean keeps the next comparison above in step with the server.
                    // Turning the switch back then counts as a real change.
                    item.setIs_open(isOpen ? 1 : 0);
                } else {
                    ToastView.showAutoDismiss(MessagePushOffActivity.this, result.getDescription());
                    fetchData();
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
