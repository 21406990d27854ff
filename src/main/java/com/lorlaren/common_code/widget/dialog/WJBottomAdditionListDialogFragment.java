/*
 * Presents a full-width dialog at the bottom of the screen listing the extra charges of one bill,
 * loaded from the server by the id given to setData. Loading runs once after the view is built and
 * again on each swipe refresh, and the refresh spinner shows for the length of each request. A
 * flag guards show so repeated calls add the fragment only once, and onDestroy clears that flag so
 * the same instance can be shown again. A relogin response code sends the user to the login screen
 * instead of showing data.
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
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.AdditionTreeBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.AdditionShowAdapter;
import com.lorlaren.common_code.pages.adapter.AdditionTreeSubAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 *
 * 列表增项
 */

public class WJBottomAdditionListDialogFragment extends DialogFragment {

    private RecyclerView rv_list;
    AdditionShowAdapter adapter;
    AdditionTreeSubAdapter subAdapter;
    private SwipyRefreshLayout swipyContainer;
    private ImageView ivClose;
    private String billId;
    private EmptyView emptyView;
    /**
     * Set as soon as a show transaction is committed, before the fragment counts as added.
     */
    private boolean showCommitted;
    List<AdditionTreeBean> treeBeanList;
    WJDialogFragmentBottomAddition.SelectAdditionListener selectAdditionListener;


    public WJBottomAdditionListDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window, not the dialog's, to keep the soft keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the window spans the full width, sizes to its content and
        // sits at the bottom of the screen.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // A touch outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_addition_list, null);

        ivClose = layout.findViewById(R.id.iv_close);
        swipyContainer = layout.findViewById(R.id.swipy_container);
        // The pull distance needed to trigger a refresh is set to 100.
        swipyContainer.setDistanceToTriggerSync(100);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getAdditionList();
            }
        });
        rv_list = layout.findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_list.setLayoutManager(manager);
        adapter = new AdditionShowAdapter();
        rv_list.setAdapter(adapter);

        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0, 0);
        simpleItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rv_list.addItemDecoration(simpleItemDecoration);
        emptyView = new EmptyView(getContext());
        // Posting defers the first load until the queued message runs, after initView has
        // returned, instead of running it during onCreateDialog.
        swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                getAdditionList();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return layout;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // show commits a fragment transaction that executes later, so isAdded can still be false
        // right after a first call. The flag makes a second call in that gap return without adding
        // the fragment twice.
        if (showCommitted || this.isAdded() || this.isVisible() || this.isRemoving()) {
            return;
        }
        super.show(manager, tag);
        showCommitted = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the same instance be shown again once it has been destroyed.
        showCommitted = false;
    }

    /**
     * Must be called before show, because the first load reads billId.
     */
    public void setData(String billId) {
        this.billId = billId;
    }

    private void getAdditionList() {
        RequestParams params = new RequestParams();
        params.put("bill_id", billId);
        // A swipe refresh has already turned the spinner on; otherwise it is turned on here so the
        // first load shows it too.
        if (!swipyContainer.isRefreshing())
            swipyContainer.setRefreshing(true);
        GeneralServiceBiz.getInstance(getContext()).getBillAdditionList(params, new Observer<BaseResponse<List<AdditionBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
                // Both onCompleted and onError stop the spinner and call
                // ProgressDialogUtil.dismissLoadingDialog.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                swipyContainer.setRefreshing(false);
                ToastView.showAutoDismiss(getContext(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<AdditionBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    if (listBaseResponse.getData() != null) {
                        // A null data list leaves the rows already shown in place.
                        adapter.setNewData(listBaseResponse.getData());
                    }

                    // The empty view is set only when the adapter ends up with no rows.
                    if (adapter.getData().size() == 0) {
                        adapter.getData().clear();
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无内容");
                        adapter.setEmptyView(emptyView);
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    // A relogin code leaves the list unchanged and opens the login screen through
                    // LoginActivity.startActivityForceExit.
                    LoginActivity.startActivityForceExit(getContext());
                } else {
                    // Any other code shows the server description as a toast.
                    ToastView.showAutoDismiss(getContext(), listBaseResponse.getDescription());
                }


            }
        });
    }
}
