/*
 * Shows the people of one project as a multi-select list and returns the chosen ones to the
 * caller. startActivity passes the project id and a JSON array of already-selected keys.
 * initParams parses them, and initViews wires the list, the select-all toggle and the submit
 * button, then posts the first load. getServiceTeamData fetches the project's roles and owner,
 * rebuilds the rows and re-syncs the select-all state through initCheckAll4Data. Each row is keyed
 * by its user_id followed by its pro_user_id, and the adapter's selection, the select-all logic
 * and the incoming extra all use that key.
 */
package com.lorlaren.common_code.pages.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectAcceptancePersonAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectAcceptancePersonActivity extends AppBaseActivity {
    /**
     * Extra key for a JSON array string of selection keys (user_id concatenated with pro_user_id)
     * that should start out selected.
     */
    public static final String SELECT_IDS = "select_ids";

    private SwipyRefreshLayout mSwipyRefreshLayout;
    private RecyclerView rvPersonList;

    private View llSelectAll;
    private ImageView ivSelectAllIcon;
    private TextView tvSelectAllText;
    private EmptyView emptyView;

    private SelectAcceptancePersonAdapter selectPersonAdapter;
    private RequestParams params;
    private List<String> selectIdLists;
    private String projectId;
    /**
     * Mirrors the select-all control: true while its icon shows the selected state.
     * initCheckAll4Data sets it after data or selection changes, and each select-all tap flips it.
     */
    private boolean isCheckAll;

    /**
     * Launches for a result with request code 0. The screen answers through updatePersonData, with
     * result code Constants.RESULT_SELECT_PERSON and the picked beans under "PERSON_IDS".
     */
    public static void startActivity(Activity activity, String siteId, String selectIds) {
        Intent intent = new Intent(activity, SelectAcceptancePersonActivity.class);
        intent.putExtra(SELECT_IDS, selectIds);
        intent.putExtra("site_id", siteId);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person_4_acceptance);
        // Parameters must be read before initViews, because initViews hands selectIdLists to the
        // adapter as the starting selection.
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        // When the intent is null, selectIdLists and projectId stay null and are passed on as
        // such.
        if (intent != null) {
            selectIdLists = JsonConverter.parseListFromJsonString(intent.getStringExtra(SELECT_IDS), String.class);
            projectId = intent.getStringExtra("site_id");
        }
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHeadView() {
        HeadView headView = (HeadView) this.findViewById(R.id.head_view);
        headView.setTitle("选择人员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();
        mSwipyRefreshLayout = findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each pull, whatever its direction, reruns getServiceTeamData, which replaces all
                // rows rather than appending a page.
                getServiceTeamData();
            }
        });

        rvPersonList = (RecyclerView) this.findViewById(R.id.rv_person_list);
        rvPersonList.setLayoutManager(new LinearLayoutManager(SelectAcceptancePersonActivity.this));
        selectPersonAdapter = new SelectAcceptancePersonAdapter();
        rvPersonList.setAdapter(selectPersonAdapter);

        // Seeds the adapter with the keys received from the caller, so previously chosen people
        // show as selected once rows arrive.
        selectPersonAdapter.setSelectedIds(selectIdLists);
        emptyView = new EmptyView(this);
        selectPersonAdapter.setEmptyView(emptyView);
        selectPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The key is built by string concatenation, e.g. user_id "12" and pro_user_id "34"
                // give "1234". The select-all path builds keys the same way, so both agree.
                // Afterwards the select-all indicator is recomputed from the new selection.
                selectPersonAdapter.setSelected(selectPersonAdapter.getItem(position).getUser_id() + selectPersonAdapter.getItem(position).getPro_user_id(), true);
                initCheckAll4Data();
            }

        });
        llSelectAll = findViewById(R.id.ll_select_all);
        ivSelectAllIcon = findViewById(R.id.iv_select_all_icon);
        tvSelectAllText = findViewById(R.id.tv_select_all_text);
        WJBlueButton wjSumitAll = findViewById(R.id.wj_sumit_all);
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the state before the flip: if everything was selected, the selection is
                // cleared; otherwise every row currently loaded is selected.
                if (isCheckAll) {
                    ivSelectAllIcon.setImageResource(R.mipmap.ic_unselected);
                    tvSelectAllText.setText("全选");
                    selectPersonAdapter.clearSelectedIds();
                } else {
                    ivSelectAllIcon.setImageResource(R.mipmap.ic_selected);
                    tvSelectAllText.setText("取消全选");
                    ArrayList<String> selectIds = new ArrayList<>();
                    for (RolesBean bean : selectPersonAdapter.getData()) {
                        selectIds.add(bean.getUser_id() + bean.getPro_user_id());
                    }
                    selectPersonAdapter.setSelectedIds(selectIds);
                }
                // Flipped only after the branch, so the branch reads the old state.
                isCheckAll = !isCheckAll;
            }
        });

        wjSumitAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePersonData();
            }
        });
        // Posting queues the first load on the UI thread after onCreate returns, so the refresh
        // layout and adapter are set up before the callback touches them.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getServiceTeamData();
            }
        });
    }


    /**
     * Treats the list as fully selected when the number of selected keys equals the row count. For
     * example, 5 rows and 5 keys show the selected icon and set isCheckAll, while 5 rows and 4
     * keys show the unselected state. Only counts are compared, not the keys themselves, and 0
     * rows with 0 keys also counts as all selected.
     */
    private void initCheckAll4Data() {

        if (selectPersonAdapter.getSelectedIds().size() == selectPersonAdapter.getData().size()) {
            ivSelectAllIcon.setImageResource(R.mipmap.ic_selected);
            tvSelectAllText.setText("取消全选");
            isCheckAll = true;
        } else {
            ivSelectAllIcon.setImageResource(R.mipmap.ic_unselected);
            tvSelectAllText.setText("全选");
            isCheckAll = false;
        }
    }

    private void getServiceTeamData() {
        RequestParams params = new RequestParams();
        params.put("project_id", String.valueOf(projectId));
        // is_unique "1" is sent with every request.
        params.put("is_unique", "1");
        GeneralServiceBiz.getInstance(getApplicationContext()).getProjectUserList(params, new Observer<BaseResponse<ServiceTeamBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The spinner is stopped on both error and success, so the pull gesture can be
                // repeated.
                mSwipyRefreshLayout.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<ServiceTeamBean> result) {
                mSwipyRefreshLayout.setRefreshing(false);
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    ArrayList<RolesBean> rolesBeans = new ArrayList<>();
                    // Each kept role is copied field by field into a fresh RolesBean, so only
                    // user_id, pro_user_id, avatar, nickname and role name reach the adapter.
                    for (RolesBean bean : result.getData().getRoles()) {
                        //跳过没有用户的角色
                        if (DataUtils.geParseNumber(bean.getUser_id()) == 0) {
                            continue;
                        }
                        RolesBean rolesBean = new RolesBean();
                        rolesBean.setUser_id(bean.getUser_id());
                        rolesBean.setPro_user_id(bean.getPro_user_id());
                        rolesBean.setAvatar_url(bean.getAvatar_url());
                        rolesBean.setNickname(bean.getNickname());
                        rolesBean.setRole_name(bean.getRole_name());
                        rolesBeans.add(rolesBean);
                    }
                    if (result.getData().getOwner() != null) {
                        //把业主信息也加到列表中
                        RolesBean rolesBean = new RolesBean();
                        rolesBean.setUser_id(result.getData().getOwner().getUser_id());
                        rolesBean.setPro_user_id(result.getData().getOwner().getPro_user_id());
                        rolesBean.setAvatar_url(result.getData().getOwner().getAvatar_url());
                        rolesBean.setNickname(result.getData().getOwner().getNickname());
                        rolesBean.setRole_name("业主");
                        rolesBean.setOwner(true);
                        // Inserted at index 0, so the owner is always the first row, tagged as
                        // owner with a fixed role label.
                        rolesBeans.add(0, rolesBean);
                    }
                    selectPersonAdapter.setNewData(rolesBeans);
                    // Runs after setNewData, so the count comparison uses the new rows.
                    initCheckAll4Data();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {

                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // A re-login code shows the server's message and then sends the user to the
                    // login screen with a forced exit.
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {

                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }

        });
    }


    private void updatePersonData() {
        // With nothing selected, a toast is shown and the screen stays open. Otherwise the
        // adapter's selected beans are returned.
        if (selectPersonAdapter.getSelectedIds().size() == 0) {
            ToastView.showAutoDismiss(this, "内容不能为空");
        } else {
            ArrayList<RolesBean> list = selectPersonAdapter.getSelectedBeans();
            Intent intent = new Intent();
            // The list goes in through the Serializable overload of putExtra, so every RolesBean
            // in it must be serializable for the intent to be delivered.
            intent.putExtra("PERSON_IDS", list);
            setResult(Constants.RESULT_SELECT_PERSON, intent);
            finish();
        }
    }


    /**
     * Fetches the project owner, marks the returned user as owner with a fixed department label
     * and refreshes the adapter. If the adapter then holds no rows, the empty view gets its image
     * and subtitle. Error responses other than re-login show the server message inside the empty
     * view rather than as a toast.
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
            public void onNext(BaseResponse<UserBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    result.getData().setOwner(true);
                    result.getData().setDepartment_name("业主");
                    selectPersonAdapter.notifyDataSetChanged();
                    if (selectPersonAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {

                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectAcceptancePersonActivity.this);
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
        // Fixed identifier this screen reports to the base activity.
        return "page_select_user";
    }
}
