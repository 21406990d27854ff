/*
 * Shows a list of company staff handed in by the caller and returns the user's selection. The
 * preselected ids and the full staff list both travel as JSON strings in the intent and are parsed
 * back in initParams. The adapter is seeded with the preselected ids, and each tap passes the
 * tapped row's account_id to it. The 确定 button returns the adapter's selected beans as JSON under
 * customer_info with RESULT_OK, while the back button finishes without setting a result.
 */
package com.lorlaren.common_code.pages.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BusUserAccountsBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectCompanyStaffAdapter;

import java.util.List;

/**
 * 选择公司员工界面
 */

public class SelectCompanyStaffActivity extends AppBaseActivity {
    private HeadView headView;
    private SelectCompanyStaffAdapter selectPersonAdapter;
    private EmptyView emptyView;
    /**
     * Fixed request code used by startActivity, so callers match the result in onActivityResult
     * against 24.
     */
    public static final int REQUEST_CODE_STAFF = 24;
    private List<String> selectIdLists;
    private List<BusUserAccountsBean> busUserAccountsBeanList;

    /**
     * Both lists are serialized to JSON because the intent carries them as strings; the whole
     * staff list comes from the caller and is not fetched here.
     */
    public static void startActivity(Activity activity, List<String> selectIds, List<BusUserAccountsBean> allData) {
        Intent intent = new Intent(activity, SelectCompanyStaffActivity.class);
        intent.putExtra("selectIds", JsonConverter.toJsonString(selectIds));
        intent.putExtra("allData", JsonConverter.toJsonString(allData));
        activity.startActivityForResult(intent, REQUEST_CODE_STAFF);
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            selectIdLists = JsonConverter.parseListFromJsonString(intent.getStringExtra("selectIds"), String.class);
            busUserAccountsBeanList = JsonConverter.parseListFromJsonString(intent.getStringExtra("allData"), BusUserAccountsBean.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company_staff);
        // initParams must come before initViews, which hands selectIdLists and
        // busUserAccountsBeanList to the adapter.
        initParams();
        initViews();
    }

    /**
     * 初始化标题栏
     */
    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        headView.setTitle("选择人员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the selected beans themselves rather than their ids, under the same
                // customer_info key used by the customer search screen.
                String json = JsonConverter.toJsonString(selectPersonAdapter.getSelectedBeans());
                intent.putExtra("customer_info", json);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();
        RecyclerView rvList = findViewById(R.id.rv_person_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        selectPersonAdapter = new SelectCompanyStaffAdapter();
        rvList.setAdapter(selectPersonAdapter);
        selectPersonAdapter.setSelectedIds(selectIdLists);
        emptyView = new EmptyView(this);
        selectPersonAdapter.setEmptyView(emptyView);
        selectPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusUserAccountsBean busUserAccountsBean = selectPersonAdapter.getItem(position);
                // The adapter tracks the selection by account_id; it was seeded with the caller's
                // ids in initViews.
                selectPersonAdapter.setSelectedId(busUserAccountsBean.getAccount_id());
            }
        });
        // A null or empty staff list leaves the adapter empty and titles the empty view 暂无数据.
        if (busUserAccountsBeanList != null && busUserAccountsBeanList.size() > 0) {
            selectPersonAdapter.setNewData(busUserAccountsBeanList);
        } else {
            emptyView.setEmptyViewTitle("暂无数据");
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
