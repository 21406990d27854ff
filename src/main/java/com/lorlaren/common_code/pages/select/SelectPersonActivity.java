/*
 * Lets the user pick one or more people from a server list and hands the picked UserBean objects
 * back to the calling activity. The caller passes JSON arrays of preselected and locked user ids
 * plus a project id. onCreate parses these and builds the header and list, then posts a first
 * load. getPersonList picks one of two sources: the permission user list, or the project's company
 * user list, which may also get the project owner prepended by a second request.
 * SelectPersonAdapter holds the selection, while isAllSelected and the header's right text track
 * whether every row is selected.
 */
package com.lorlaren.common_code.pages.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectPersonAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 选择人员
 */
public class SelectPersonActivity extends AppBaseActivity {
    /**
     * Extra key whose value is a JSON array string of preselected user ids, parsed in initParams;
     * it is not a list extra.
     */
    public static final String SELECT_IDS = "select_ids";
    private HeadView headView;
    private RecyclerView rvPersonList;
    /**
     * isMutil selects single or multiple selection in the adapter, isOwner adds the project owner
     * row, hasPerm chooses the permission endpoint and shows the select-all text, and
     * isAllSelected mirrors that text's state.
     */
    private boolean isMutil, isOwner, hasPerm, isAllSelected;
    private TextView rightOneTextView;
    private SelectPersonAdapter selectPersonAdapter;
    /**
     * selectIdLists holds the preselected ids; unCheckIdsList holds ids that clicks cannot toggle,
     * and is non-null after initParams.
     */
    private List<String> selectIdLists, unCheckIdsList;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private RequestParams params;
    private EmptyView emptyView;
    private String projectId;


    /**
     * Starts the picker with request code 0, with ids passed as JSON array strings and the project
     * id under "site_id"; the "isOwner" and "perm" extras are not set here, so both read as false.
     */
    public static void startActivity(Activity activity, String projectId, boolean isMutil, String selectIds, String unCheckIds) {
        Intent intent = new Intent(activity, SelectPersonActivity.class);
        intent.putExtra(SELECT_IDS, selectIds);
        intent.putExtra("isMutil", isMutil);
        intent.putExtra("unCheckIds", unCheckIds);
        intent.putExtra("site_id", projectId);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Same as the overload above, but with a caller-chosen request code so onActivityResult can
     * tell this picker apart.
     */
    public static void startActivity(Activity activity, String projectId, boolean isMutil, String selectIds, String unCheckIds, int requestCode) {
        Intent intent = new Intent(activity, SelectPersonActivity.class);
        intent.putExtra(SELECT_IDS, selectIds);
        intent.putExtra("isMutil", isMutil);
        intent.putExtra("unCheckIds", unCheckIds);
        intent.putExtra("site_id", projectId);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person);
        // Must run before initViews, which hands the parsed id lists to the adapter and reads
        // isMutil and hasPerm.
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            selectIdLists = JsonConverter.<String>parseListFromJsonString(intent.getStringExtra(SELECT_IDS), String.class);
            isMutil = intent.getBooleanExtra("isMutil", false);
            isOwner = intent.getBooleanExtra("isOwner", false);  //是否获取项目业主
            hasPerm = intent.getBooleanExtra("perm", false);  //是否接口有该权限
            unCheckIdsList = JsonConverter.<String>parseListFromJsonString(intent.getStringExtra("unCheckIds"), String.class);
            // Falls back to an empty list so the contains() checks in the click and load handlers
            // need no null guard.
            if (null == unCheckIdsList) {
                unCheckIdsList = new ArrayList<>();
            }
            projectId = intent.getStringExtra("site_id");
        }
        //写死啊
        params = new RequestParams();
        // The first page and the configured page size are fixed here.
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }


    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        headView.setTitle("选择人员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SelectPersonActivity.this.finish();
            }
        });
        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm text returns the selection, or stays open with a toast if nothing is
                // selected.
                updatePersonData();
            }
        });
    }

    private void initViews() {
        initHeadView();
        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPersonList();
            }
        });
        rvPersonList = (RecyclerView) findViewById(R.id.rv_person_list);
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
        selectPersonAdapter = new SelectPersonAdapter();
        rvPersonList.setAdapter(selectPersonAdapter);
        // The adapter gets the preselected and locked ids before any rows arrive, so loaded rows
        // can be marked against them.
        selectPersonAdapter.setSelectedIds(selectIdLists, unCheckIdsList);
        //列表空视图
        emptyView = new EmptyView(this);
        selectPersonAdapter.setEmptyView(emptyView);
        selectPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Locked ids are skipped, so clicking such a row changes nothing; ids are compared
                // as strings, e.g. user_id 42 is looked up as "42".
                if (!unCheckIdsList.contains("" + selectPersonAdapter.getItem(position).getUser_id())) {
                    selectPersonAdapter.setSelected(selectPersonAdapter.getItem(position).getUser_id() + "", isMutil);
                }

                // Compares the count of selected ids with the row count: 3 of 3 selected shows
                // "取消全选", while 2 of 3 shows "全选".
                if (selectPersonAdapter.getSelectedIds().size() != selectPersonAdapter.getData().size()) {
                    isAllSelected = false;
                    rightOneTextView.setText("全选");
                } else {
                    isAllSelected = true;
                    rightOneTextView.setText("取消全选");
                }
            }
        });
        rightOneTextView = headView.getRightOneTextView();
        // Select-all is shown only for the permission list in multi-select mode.
        if (hasPerm && isMutil) {
            rightOneTextView.setVisibility(View.VISIBLE);
        } else {
            rightOneTextView.setVisibility(View.GONE);
        }
        rightOneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If all rows are selected, clears the selection. Otherwise it collects every
                // row's id as a string and selects them all. The flag flips afterwards to match
                // the new label.
                if (isAllSelected) {
                    selectPersonAdapter.clearSelectAddIds();
                    rightOneTextView.setText("全选");
                } else {
                    List<String> selectIds = new ArrayList<>();
                    for (UserBean userBean : selectPersonAdapter.getData()) {
                        selectIds.add(userBean.getUser_id() + "");
                    }
                    selectPersonAdapter.selectAllids(selectIds);
                    rightOneTextView.setText("取消全选");
                }
                isAllSelected = !isAllSelected;
            }
        });
        //第一次刷新触发请求数据
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getPersonList();
            }
        });
    }

    private void getPersonList() {
        // Turns the indicator on for programmatic loads; a pull gesture has already turned it on.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        // The permission path sends empty params and returns early, so the company list is not
        // requested as well.
        if (hasPerm) {
            GeneralServiceBiz.getInstance(this).getPermUserList(new RequestParams(), new Observer<BaseResponse<List<UserBean>>>() {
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
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        selectPersonAdapter.setNewData(result.getData());
                        // Each bean whose id is locked gets bg_visible true and all others false,
                        // so a reload resets earlier flags.
                        for (UserBean userBean : result.getData()) {
                            if (unCheckIdsList.contains("" + userBean.getUser_id())) {
                                userBean.setBg_visible(true);
                            } else {
                                userBean.setBg_visible(false);
                            }
                        }
                        // Sets the initial label by count, not by membership: 5 preselected ids
                        // and 5 loaded rows give "取消全选" and isAllSelected true.
                        if (selectIdLists.size() == selectPersonAdapter.getData().size()) {
                            rightOneTextView.setText("取消全选");
                            isAllSelected = true;
                        } else {
                            rightOneTextView.setText("全选");
                            isAllSelected = false;
                        }

                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        // A relogin code shows the server message and forces the user back to
                        // login.
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        LoginActivity.startActivityForceExit(SelectPersonActivity.this);
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                        // In the permission path, API errors only show a toast and leave the empty
                        // view unchanged.
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    } else {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    }
                }
            });
            return;
        }

        // The company user list is loaded for the project id passed as "site_id".
        GeneralServiceBiz.getInstance(this).getCompanyUserList(projectId, new Observer<BaseResponse<List<UserBean>>>() {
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
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    selectPersonAdapter.setNewData(result.getData());
                    for (UserBean userBean : result.getData()) {
                        if (unCheckIdsList.contains("" + userBean.getUser_id())) {
                            userBean.setBg_visible(true);
                        } else {
                            userBean.setBg_visible(false);
                        }
                    }
                    //获取项目业主
                    if (isOwner) {
                        // The owner request will prepend its row, so the empty message is set only
                        // in the branch without it.
                        getProjectOwnerList();
                    } else {
                        if (selectPersonAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关内容");
                        }
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectPersonActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // In this path, API errors go to the empty view instead of a toast.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    private void updatePersonData() {
        // At least one selection is required before returning.
        if (selectPersonAdapter.getSelectedIds().size() == 0) {
            ToastView.showAutoDismiss(this, "请选择人员");
            return;
        }
        ArrayList<UserBean> selectedBeans = selectPersonAdapter.getSelectedBeans();
        Intent intent = new Intent();
        // The whole UserBean list travels under "PERSON_IDS" as a Serializable extra, despite the
        // key name.
        intent.putExtra("PERSON_IDS", selectedBeans);
        // Uses a custom result code from Constants rather than RESULT_OK, so the caller must check
        // for that code.
        setResult(Constants.RESULT_SELECT_PERSON, intent);//134  ---自定义
        finish();
    }

    /**
     * Fetches the project owner and inserts it as the first row, flagged as owner with department
     * "业主". Its onCompleted and onError do nothing, so the refresh indicator depends on the
     * company request.
     */
    private void getProjectOwnerList() {
        RequestParams params = new RequestParams();
        params.put("project_id", projectId);
        GeneralServiceBiz.getInstance(this).getProjectOwnerList(params, new Observer<BaseResponse<UserBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final BaseResponse<UserBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    result.getData().setOwner(true);
                    result.getData().setDepartment_name("业主");
                    // The row is added to the adapter's backing list directly, which fires no
                    // notification, so notifyDataSetChanged is needed to show it.
                    selectPersonAdapter.getData().add(0, result.getData());
                    selectPersonAdapter.notifyDataSetChanged();
                    if (selectPersonAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectPersonActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // Fixed page identifier returned to the base activity.
        return "page_select_user";
    }
}
