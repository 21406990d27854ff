/*
 * Lets the user pick one staff member from a refreshable list and dispatch a clue to them. The
 * clue id comes from the "clue_id" extra. The list loads once through a post to the refresh layout
 * and again on each pull, and a tap records the chosen member's id in dispatchUserId. The confirm
 * button posts that id with the clue id. On success the screen ends with RESULT_OK for its caller,
 * a relogin code forces a new login, and other codes show the server's description.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorlaren.common_code.bean.crm.DispatchUserResultBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.adapter.DispatchUserAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class ClueDispatchActivity extends AppBaseActivity {
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private HeadView headView;
    private DispatchUserAdapter dispatchUserAdapter;
    private EmptyView emptyView;
    private WJBlueButton wjBlueButton;
    /**
     * Null until the first item tap, then replaced by each later tap.
     */
    private String dispatchUserId;
    private String clueId;

    /**
     * Takes an Activity because it starts this screen for result with request code 0.
     */
    public static void startActivity(Activity mActivity, String id) {
        Intent intent = new Intent(mActivity, ClueDispatchActivity.class);
        intent.putExtra(CLUE_ID, id);
        mActivity.startActivityForResult(intent, 0);
    }

    /**
     * Same key as the literal that initParams reads and that ClueDetailsActivity writes.
     */
    public static final String CLUE_ID = "clue_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_clue);
        // initParams runs first, so clueId is set before the confirm button can be pressed.
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (null != intent) {
            clueId = intent.getStringExtra("clue_id");
        }
    }

    @Override
    public String getPageId() {
        return " ";
    }

    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择人员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();
        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull from any direction reloads the full list.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPersonList();
            }
        });
        RecyclerView rvPersonList = (RecyclerView) findViewById(R.id.rv_person_list);
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
        dispatchUserAdapter = new DispatchUserAdapter();
        rvPersonList.setAdapter(dispatchUserAdapter);
        // The empty view belongs to the adapter and also shows the network errors passed on by
        // getPersonList.
        emptyView = new EmptyView(this);
        dispatchUserAdapter.setEmptyView(emptyView);
        wjBlueButton = (WJBlueButton) findViewById(R.id.wj_blue_button);
        wjBlueButton.setButtonBgIsOval(true);
        wjBlueButton.setText(getResources().getString(R.string.confirm));
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dispatchUserId is set only by tapping a list item. Before any tap it is still
                // null, so no request is built.
                if (dispatchUserId == null) {
                    ToastView.showAutoDismiss(getApplicationContext(), "请选择人员");
                    return;
                }
                RequestParams params = new RequestParams();
                // Concatenation with "" turns a null clueId into the text "null" rather than
                // throwing.
                params.put("dispatch_user_id", dispatchUserId + "");
                params.put("id", clueId + "");
                ProgressDialogUtil.showLoadingDialog(ClueDispatchActivity.this, R.string.register_loading);
                GeneralServiceBiz.getInstance(ClueDispatchActivity.this).postClueDispatch(params, new Observer<BaseResponse>() {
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
                        // RESULT_OK lets ClueDetailsActivity close itself as well; every other
                        // code keeps this screen open.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            ClueDispatchActivity.this.finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            // Unlike getPersonList, no toast is shown before the forced exit.
                            LoginActivity.startActivityForceExit(getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                        }
                    }
                });
            }
        });
        dispatchUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Updates the adapter's selection and stores the member's bus_user_id; both calls
                // index the same data list by position.
                dispatchUserAdapter.setSelectList(dispatchUserAdapter.getItem(position));
                dispatchUserId = dispatchUserAdapter.getData().get(position).getBus_user_id();
            }
        });
        // Posting delays the first load until the layout is attached, so the refresh spinner can
        // be shown.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getPersonList();
            }
        });

    }

    //获取人员列表
    private void getPersonList() {
        // Skips setRefreshing when a pull has already started the spinner.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // is_all is always sent as "0".
        params.put("is_all", "0");
        GeneralServiceBiz.getInstance(this).getDispatchUserList(params, new Observer<BaseResponse<DispatchUserResultBean>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                // On failure the adapter's empty view shows the error, and the list data already
                // shown stays in place.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<DispatchUserResultBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Replaces the whole list, but dispatchUserId is not cleared, so an earlier
                    // choice is still what confirm sends.
                    dispatchUserAdapter.setNewData(result.getData().getUsers());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(ClueDispatchActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });

    }
}
