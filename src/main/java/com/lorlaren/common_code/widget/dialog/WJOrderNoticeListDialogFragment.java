/*
 * Shows a dialog with a paged, pull-to-refresh list of order notices for one bill, loaded through
 * GeneralServiceBiz. onCreateDialog builds the dialog from initView, which prepares the request
 * params, wires the list and close button, and then starts the first load. Every load goes through
 * getNoticeSupplierList: a top pull resets "page" to 1 and replaces the list, and a bottom pull
 * advances "page" and appends to it. The shared params object holds "page" between calls, and a
 * failed bottom load moves it back. setBill_id should be called before the dialog is shown so that
 * the first request carries the bill id.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderNoticeBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.notice.NoticeListAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class WJOrderNoticeListDialogFragment extends DialogFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private NoticeListAdapter adapter;
    private EmptyView emptyView;
    private View iv_close;
    private RequestParams params;
    private String bill_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the soft input mode of the host activity's window, not the dialog's, so the
        // keyboard stays hidden while this fragment is attached.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, after the dialog window exists, and makes it full width with
        // wrap-content height, centered on screen.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Touching outside the dialog cancels it, in addition to the close button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        // Must run before the refresh listener or the initial load can fire, because both read and
        // write the params object created here.
        initParams();
        // There is no parent here because the view becomes the dialog's content view rather than
        // part of an existing layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_notice, null);
        emptyView = new EmptyView(getContext());
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getNoticeSupplierList(direction);
            }
        });
        iv_close = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recycler_view);
        SimpleItemDecoration decoration = new SimpleItemDecoration(getContext(), 1, 15,0);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(decoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NoticeListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The initial load uses TOP so that "page" gets set to "1" and the spinner shows. It must
        // come after mSwipeRefreshLayout is assigned, because getNoticeSupplierList uses it right
        // away.
        getNoticeSupplierList(SwipyRefreshLayoutDirection.TOP);
        return view;
    }
    /**
     * Starts a fresh parameter set holding only bill_id. The "page" key is added later by
     * getNoticeSupplierList.
     */
    private void initParams(){
        params = new RequestParams();
        params.put("bill_id", bill_id);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 防止重复显示的错误
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            super.show(manager, tag);
        }
    }

    public void setBill_id(String bill_id){
        this.bill_id = bill_id;
    }

    /**
     * Builds the page number from the direction and sends the request. For TOP, "page" becomes
     * "1". Otherwise the stored page is parsed and incremented, so "2" becomes "3". bill_id is
     * written again on each call, so a later setBill_id takes effect on the next refresh.
     */
    private void getNoticeSupplierList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // "page" is present here, because the TOP load in initView always writes it before any
            // bottom pull can happen.
            Integer i = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++i));
        }
        params.put("bill_id", bill_id);
        GeneralServiceBiz.getInstance(getContext().getApplicationContext()).getNoticeSupplierList(
                params, new Observer<BaseResponse<List<MyOrderNoticeBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A failed bottom load undoes the increment so the next pull asks for the
                        // same page again. For example, page 2 advances to 3, the request fails,
                        // page goes back to 2, and the next pull requests 3 again.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<MyOrderNoticeBean>> projectDatas) {
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            OrderDataManage.findOrderNoticeUserInfo(projectDatas);
                            // A top load replaces the list, while a bottom load appends the page
                            // and ends the adapter's load-more state.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                adapter.setNewData(projectDatas.getData());
                            } else {
                                adapter.addData(projectDatas.getData());
                                adapter.loadMoreComplete();
                            }
                            // Checks the merged list rather than this page, so an empty later page
                            // does not show the placeholder over existing rows.
                            if (adapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                                adapter.setEmptyView(emptyView);
                            }
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        } else {
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        }
                    }
                });
    }

}
