/*
 * Lists who has read one record. It keeps one shared RequestParams across requests: the object
 * type and id are filled once, and only the page number changes. A top pull reloads page 1 and
 * replaces the list. A bottom pull asks for the next page and appends it. The reply's total sets
 * the title count and decides whether loading more stays possible.
 */
package com.lorlaren.common_code.pages.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJUserHeadImage;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * 已读人员: who has read a record (a diary, a change, a stop record, a material record, a CRM
 * dynamic...), named by its object type and id, 24 a page, with when each read it.
 */
public class ReaderListActivity extends AppBaseActivity {

    /**
     * Kept for the life of the page, so the "page" value left by one request is the base for the
     * next load-more.
     */
    private final RequestParams params = new RequestParams();
    private HeadView headView;
    private SwipyRefreshLayout swipyContainer;
    private ReaderAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context, String objectType, String objectId) {
        Intent intent = new Intent(context, ReaderListActivity.class);
        intent.putExtra("object_type", objectType);
        intent.putExtra("object_id", objectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        params.put("object_type", getIntent().getStringExtra("object_type"));
        params.put("object_id", getIntent().getStringExtra("object_id"));
        params.put("page_size", Constants.PAGE_SIZE);
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("已读人员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData(direction);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReaderAdapter();
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Bottom loads read the stored page string back as a number and add one. For example, with
     * page "2" stored, the next load asks for "3".
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            swipyContainer.setRefreshing(true);
            params.put("page", "1");
        } else {
            params.put("page", String.valueOf(DataUtils.geParseNumber(params.get("page")) + 1));
        }
        GeneralServiceBiz.getInstance(this).getReadListData(params, new Observer<BaseResponse<BaseListResponseData<Reader>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Undoes the increment so a failed load-more retries the same page. For
                    // example, "3" goes back to "2".
                    params.put("page", String.valueOf(DataUtils.geParseNumber(params.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Reader>> result) {
                // A success code with null data falls through to the error branch below.
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A top load replaces the whole list, while later pages are appended.
                        adapter.setNewData(result.getData().getList());
                    } else if (result.getData().getList() != null) {
                        adapter.addData(result.getData().getList());
                    }
                    headView.setTitle("已读人员(" + result.getData().getTotal() + ")");
                    // Load-more is enabled only while fewer rows are held than the server's total.
                    // With 24 of 30 loaded the direction is BOTH; at 30 of 30 it becomes TOP.
                    swipyContainer.setDirection(adapter.getData().size() < result.getData().getTotal()
                            ? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
                    // The empty picture and subtitle are set only when nothing came back. This
                    // overrides any error view from an earlier failed request.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // This reply code ends the session and sends the user to the login page.
                    LoginActivity.startActivityForceExit(ReaderListActivity.this);
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        // Same rollback as in onError, so an API error on a later page does not
                        // skip that page.
                        params.put("page", String.valueOf(DataUtils.geParseNumber(params.get("page")) - 1));
                    }
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * A reader's avatar and name, and when the record was read.
     */
    private static class ReaderAdapter extends BaseQuickAdapter<Reader, BaseViewHolder> {

        ReaderAdapter() {
            super(R.layout.item_disclose_user_read);
        }

        @Override
        protected void convert(BaseViewHolder helper, Reader item) {
            WJUserHeadImage headImage = helper.getView(R.id.wj_user_head_image);
            // The head image gets only the avatar URL and the name; its last two arguments are
            // empty strings.
            headImage.setUserInfo(item.getAvatar_url(), item.getUser_name(), "", "");
            helper.setText(R.id.tv_arrive, DateTimeUtils.getRemoveSecond(item.getAdd_date()));
        }
    }
}
