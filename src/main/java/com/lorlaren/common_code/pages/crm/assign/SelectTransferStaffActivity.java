/*
 * Lets the user choose any number of people from the server's redeploy list and returns the choice
 * to the caller. The caller's current selection arrives as a serializable UserBean list. It seeds
 * two structures kept in step: a list of ids handed to the adapter, and an id-to-user map holding
 * the full beans. Row taps toggle a user in both. The confirm button refuses an empty choice,
 * otherwise it sends the map's users back with RESULT_CODE and finishes.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.SelectTransferStaffAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

/**
 * 转派: picks the people a customer is transferred to among the managers the server offers, starting
 * from the caller's selection; 确定 returns them to the caller as result code 134 with the
 * "PERSON_IDS" extra.
 */
public class SelectTransferStaffActivity extends AppBaseActivity {

    /**
     * Result code set on confirm. Leaving by the back arrow sets no result, so the caller then
     * gets RESULT_CANCELED instead.
     */
    public static final int RESULT_CODE = 134;

    private SwipyRefreshLayout mSwipyRefreshLayout;
    private SelectTransferStaffAdapter adapter;
    private EmptyView emptyView;
    /**
     * Ids of the chosen users, handed to the adapter again after each change.
     */
    private final List<String> selectedIds = new ArrayList<>();
    /**
     * Same users keyed by id. Insertion order is kept, so the returned list follows the order of
     * selection: seeded users come first, and a user chosen again moves to the end.
     */
    private final LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();

    public static void startActivityForResult(Activity activity, List<UserBean> selectUserList) {
        Intent intent = new Intent(activity, SelectTransferStaffActivity.class);
        // Copied into an ArrayList so the list can go through putExtra as a Serializable.
        intent.putExtra("PERSON_IDS", new ArrayList<>(selectUserList));
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_clue);
        @SuppressWarnings("unchecked")
        List<UserBean> selected = (List<UserBean>) getIntent().getSerializableExtra("PERSON_IDS");
        // A missing extra leaves both selections empty, so the screen starts with no one chosen.
        if (selected != null) {
            for (UserBean user : selected) {
                selectedIds.add(user.getUser_id());
                selectUserMap.put(user.getUser_id(), user);
            }
        }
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
        adapter = new SelectTransferStaffAdapter();
        // Both selections are given to the adapter before it is attached and before the first
        // load.
        adapter.setSelectUserMap(selectUserMap);
        adapter.setSelectedIds(selectedIds);
        rvPersonList.setAdapter(adapter);
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                UserBean user = adapter.getItem(position);
                // Toggle: a chosen user is removed from both the list and the map, and any other
                // user is added to both. For example, tapping A, B, then A again leaves only B.
                if (selectedIds.contains(user.getUser_id())) {
                    selectedIds.remove(user.getUser_id());
                    selectUserMap.remove(user.getUser_id());
                } else {
                    selectedIds.add(user.getUser_id());
                    selectUserMap.put(user.getUser_id(), user);
                }
                adapter.setSelectedIds(selectedIds);
            }
        });
        WJBlueButton wjBlueButton = (WJBlueButton) findViewById(R.id.wj_blue_button);
        wjBlueButton.setButtonBgIsOval(true);
        wjBlueButton.setText(getResources().getString(R.string.confirm));
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is checked, not the id list, because the map's users are what gets
                // returned.
                if (selectUserMap.isEmpty()) {
                    ToastView.showAutoDismiss(SelectTransferStaffActivity.this, "请选择人员");
                    return;
                }
                Intent intent = new Intent();
                // The values are copied into an ArrayList so they travel as a Serializable under
                // the same PERSON_IDS key the launcher used.
                intent.putExtra("PERSON_IDS", new ArrayList<>(selectUserMap.values()));
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getPersonList();
            }
        });
    }

    private void getPersonList() {
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        // An empty RequestParams is sent; no id from this screen goes with the request.
        GeneralServiceBiz.getInstance(this).getCustomerRedeployUser(new RequestParams(), new Observer<BaseResponse<List<UserBean>>>() {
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
                // Only the list data is replaced, while selectedIds and selectUserMap are left
                // alone. Chosen users therefore stay chosen across reloads, even if they no longer
                // appear in the list.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    adapter.setNewData(result.getData());
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关人员");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(SelectTransferStaffActivity.this);
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
