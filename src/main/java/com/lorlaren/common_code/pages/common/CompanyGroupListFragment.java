/*
 * Lets the user drill down through a company tree and pick a company that has no children.
 * initView sets up the header, the child list and a horizontal breadcrumb list, then posts a load
 * request to CompanyGroupListViewModel. When the tree arrives through companySubLiveEvent,
 * setTopData updates the breadcrumb and setListData fills the list with the current node followed
 * by its children. Tapping a list entry that has children descends into it. Tapping one without
 * children posts a SelectSubCompEvent on the default EventBus and finishes the host activity.
 * Tapping a breadcrumb entry after the first cuts the trail back to that entry.
 */
package com.lorlaren.common_code.pages.common;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CompanySubTreeBean;
import com.lorlaren.common_code.callback.SelectSubCompEvent;
import com.lorlaren.common_code.databinding.ActivityCompanyGroupListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.common.adapter.CompTopAdapter;
import com.lorlaren.common_code.pages.common.adapter.CompanySubAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyGroupListFragment extends AppBaseFragmentX<ActivityCompanyGroupListBinding, CompanyGroupListViewModel> {
    private EmptyView emptyView;
    /**
     * Last tree root delivered by the view model; this class only stores it.
     */
    CompanySubTreeBean baseData;
    /**
     * Breadcrumb adapter: entry 0 is the placeholder made in setTopData, followed by the nodes
     * from the root down to the node whose children are listed.
     */
    private CompTopAdapter topAdapter;
    private CompanySubAdapter adapter;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_group_list;
    }

    @Override
    protected void initView(View rootView) {
        initParams();
        initHeadView();
        initSettlementList();
        initTopListView();
        requestFirstData();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserCompanyList();
    }

    private void initTopListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTop.setLayoutManager(linearLayoutManager);
        topAdapter = new CompTopAdapter();
        binding.rvTop.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entry 0 is the placeholder, not a company, so tapping it does nothing.
                if (position == 0) {
                    return;
                }
                CompanySubTreeBean bean = topAdapter.getData().get(position);
                setTopData(bean);
            }
        });
    }


    /**
     * Picks one of three cases by the trail's state and the bean's equals, and each case also
     * refreshes the list. On an empty trail it builds [placeholder, data]. When data is already in
     * the trail it keeps entries up to it: for example, with trail [placeholder, A, B, C], tapping
     * B at index 2 keeps subList(0, 3) = [placeholder, A, B] and lists B's children. Otherwise
     * data is appended as a deeper level.
     */
    private void setTopData(CompanySubTreeBean data) {
        List<CompanySubTreeBean> top = null;
        if (topAdapter.getData() == null || topAdapter.getData().size() == 0) {
            top = new ArrayList<>();
            CompanySubTreeBean topData = new CompanySubTreeBean();
            topData.setName("选择公司");
            top.add(topData);
            top.add(data);
            setListData(data);
        } else if (topAdapter.getData().contains(data)) {
            int index = topAdapter.getData().indexOf(data);
            top = topAdapter.getData().subList(0, index + 1);
            setListData(topAdapter.getData().get(index));
        } else {
            // Appends to the adapter's current list in place, then passes that same list back to
            // setNewData.
            top = topAdapter.getData();
            top.add(data);
            setListData(data);
        }
        topAdapter.setNewData(top);
    }

    private void setListData(CompanySubTreeBean data) {
        List<CompanySubTreeBean> subData = new ArrayList<>();
        CompanySubTreeBean topData = new CompanySubTreeBean();
        // The first row is a new bean that copies only the name, id and company id of the current
        // node and leaves its children unset, so it appears above that node's children.
        topData.setName(data.getName());
        topData.setId(data.getId());
        topData.setCompany_id(data.getCompany_id());
        subData.add(topData);
        subData.addAll(data.getChilds());
        adapter.setNewData(subData);
    }


    private void initParams() {
        getArguments();
    }

    private void obserCompanyList() {
        viewModel.companySubLiveEvent.observe(this, new Observer<CompanySubTreeBean>() {
            @Override
            public void onChanged(CompanySubTreeBean data) {
                baseData = data;
                setTopData(data);
            }
        });

    }

    private void initHeadView() {
        binding.headView.setTitle("选择公司");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void initSettlementList() {
        adapter = new CompanySubAdapter();
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Nodes with children are opened in place. A node with a null or empty child list
                // is returned to the listener as the selection, and the screen closes.
                if (adapter.getData().get(i).getChilds() != null && adapter.getData().get(i).getChilds().size() > 0) {
                    setTopData(adapter.getData().get(i));
                } else {
                    EventBus.getDefault().post(new SelectSubCompEvent(adapter.getData().get(i)));
                    getActivity().finish();
                }
            }
        });
    }


    private void requestFirstData() {
        // Posting through the head view's message queue runs the request only after the current
        // initialisation pass has returned.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getAuthorizeCompanyList(SwipyRefreshLayoutDirection.TOP);
            }
        });

    }

    private void obserCommonEvent() {

    }
}
