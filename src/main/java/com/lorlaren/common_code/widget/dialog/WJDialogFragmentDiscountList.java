/*
 * Lists discount templates for one bill in a bottom sheet, with a pull-to-refresh list that
 * reloads from the top and pages at the bottom, and binds the chosen template to the bill. bill_id
 * and dct_id must be set before the dialog is created, because initView reads them and starts the
 * first load right away. getDiscountList shares one RequestParams across loads to keep the filters
 * and the page counter. Confirm sends a separate bind request. On a success code it passes the
 * returned BillBriefBean to ChangeListener and closes the dialog, but only if a listener is set.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.DiscountTempBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.DiscountTempAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class WJDialogFragmentDiscountList extends DialogFragment {

    private View iv_close;
    private RecyclerView recyclerView;

    private DiscountTempAdapter adapter;
    private String bill_id;
    /**
     * Reused for every list request: initParams puts fixed filters in once, and each load then
     * updates page and bill_id.
     */
    private RequestParams params;

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private WJBlueButton wj_bottom_btn;
    /**
     * The discount id to show as preselected; it is handed to the adapter once, when the view is
     * built.
     */
    private String dct_id;
    private ChangeListener changeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        // Must run before the first getDiscountList call at the end of initView; otherwise params
        // would be null there.
        initParams();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_temp, null);

        // Created in code. It is attached to the adapter only after a successful load that leaves
        // the list empty; the error paths only update its content.
        emptyView = new EmptyView(getContext());

        mSwipeRefreshLayout = (SwipyRefreshLayout) inflate.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A top swipe reloads page 1, and any other direction requests the next page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getDiscountList(direction);
            }
        });


        wj_bottom_btn = (WJBlueButton) inflate.findViewById(R.id.wj_bottom_btn);
        iv_close = inflate.findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);

        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(getContext(), 1, 15, 0);
        simpleItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(simpleItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DiscountTempAdapter();
        // Set before any data arrives, so the item with this id can show as selected once the list
        // loads.
        adapter.setSelectId(dct_id);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Selection is tracked by discount id, not by position, so it survives a reload
                // that reorders or pages the list.
                adapter.setSelectId(adapter.getData().get(position).getDiscount_id());
            }
        });

        wj_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when nothing is selected; in that case confirm shows a toast instead of
                // sending a request.
                DiscountTempBean tempBean = adapter.getSelectData();
                if (tempBean != null) {
                    submitBillDiscountBind(bill_id, tempBean);
                } else {
                    ToastView.showAutoDismiss(getContext(), "请选择优惠模版");
                }
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The initial load always uses TOP, which puts "page" = "1" into params before any
        // load-more can parse it.
        getDiscountList(SwipyRefreshLayoutDirection.TOP);
        return inflate;
    }

    private void initParams() {
        params = new RequestParams();
        // Four fixed filter values sent with every list request; page and bill_id are added per
        // call.
        params.put("state", "1");
        params.put("type", "0");
        params.put("isDelete", "0");
        params.put("checkTime", "1");
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    /**
     * @param bill_id 账单id
     */
    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    /**
     * @param dct_id 选中的优惠信息
     */
    public void setDct_id(String dct_id) {
        this.dct_id = dct_id;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private void getDiscountList(final SwipyRefreshLayoutDirection direction) {
        // TOP resets the page to "1" and shows the spinner if it is not already showing. Other
        // directions parse the stored page and add one, for example "2" becomes "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            Integer integer = Integer.parseInt(params.get("page"));
            integer++;
            params.put("page", String.valueOf(integer));
        }

        // Re-put on each load, so the latest value from setBill_id is the one sent.
        params.put("bill_id", bill_id);

        GeneralServiceBiz.getInstance(getContext().getApplicationContext()).getDiscountList(params, new Observer<BaseResponse<List<DiscountTempBean>>>() {
            @Override
            public void onCompleted() {
                // Both onCompleted and onError stop the spinner, so the refresh indicator clears
                // on either outcome.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<DiscountTempBean>> projectDatas) {
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {  //请求成功
                    // A top refresh replaces the list. Load-more appends the new page and signals
                    // the adapter that loading has finished.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(projectDatas.getData());
                    } else {
                        adapter.addData(projectDatas.getData());
                        adapter.loadMoreComplete();
                    }

                    // The check uses the adapter's total data, so an empty later page leaves the
                    // existing items showing without the empty view.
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


    private void submitBillDiscountBind(String bill_id, DiscountTempBean tempBean) {
        // A local RequestParams, separate from the list's shared params, so binding does not
        // disturb the page counter or filters.
        RequestParams params = new RequestParams();
        params.put("bill_id", bill_id);
        params.put("discount_id", tempBean.getDiscount_id());
        params.put("version", tempBean.getVersion());
        params.put("dis_type", tempBean.getDis_type());

        // The loading dialog is closed in onCompleted or onError, whichever ends the request.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);


        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitBillDiscountBind(params, new Observer<BaseResponse<BillBriefBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        // Network or stream errors show the throwable's message as a toast; the
                        // dialog stays open.
                        ToastView.showAutoDismiss(getContext(), e.getMessage());
                    }


                    @Override
                    public void onNext(BaseResponse<BillBriefBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {  //请求成功
                            // The dialog is dismissed only inside this check. Without a listener,
                            // a successful bind leaves the dialog open.
                            if (null != changeListener) {
                                changeListener.success(result.getData());
                                dismiss();
                            }
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            // Any non-success code, including the no-permission code, shows the
                            // server's description as a toast and leaves the dialog open.
                            ToastView.showAutoDismiss(getContext(), result.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getContext(), result.getDescription());
                        }

                    }

                });
    }


    /**
     * Receives the bill summary returned by a successful bind, just before the dialog dismisses
     * itself.
     */
    public interface ChangeListener {
        void success(BillBriefBean briefBean);
    }
}
