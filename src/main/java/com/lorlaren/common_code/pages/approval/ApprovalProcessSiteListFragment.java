/*
 * Shows a list of approval processes in a swipe-refresh list and opens the approval-making screen
 * for the tapped entry. Arguments read at startup decide which biz_type and biz_sub_type filters
 * go into the view model's listParams before the first load, which is posted half a second after
 * the view is built. Observers on the view model's LiveData drive the refresh spinner, the empty
 * and error states, the list contents and the submit result. A submit result with a non-empty id
 * opens the success screen and finishes the host activity.
 */
package com.lorlaren.common_code.pages.approval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentApprovalProcessSiteListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.approval.adapter.ApprovalProcessSiteListAdapter;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessSiteItemBean;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessSiteListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalProcessSiteListFragment extends AppBaseFragmentX<FragmentApprovalProcessSiteListBinding, ApprovalProcessSiteListViewModel> {

    /**
     * Created in initList; the event observer writes empty, net-error and API-error states into
     * it.
     */
    private EmptyView emptyView;

    /**
     * Filled from the arguments and passed on to each screen this fragment launches.
     */
    private String link_id;
    private String type;
    private String biz_subtype;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_process_site_list;
    }

    @Override
    protected void initView(View view) {
        // initParams has to run first: initList reads link_id and type to decide on choose mode,
        // and the delayed load needs the filters already in listParams.
        initParams();

        setRefresh();
        initList();

        // The first page is requested with direction TOP after 500 ms, using the listParams built
        // by initParams.
        binding.rvList.postDelayed(() -> viewModel.getApprovalProcessSiteList(SwipyRefreshLayoutDirection.TOP), 500);
    }


    private void initParams() {
        // biz_type starts as "0" and stays so when there are no arguments or when link_id or type
        // is empty; in those cases no biz_sub_type is added.
        viewModel.listParams.put("biz_type", "0");
        //获取传递过来的参数
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            link_id = bundle.getString("link_id");
            type = bundle.getString("type");
            biz_subtype = bundle.getString("biz_subtype");

            if (!TextUtils.isEmpty(link_id) && !TextUtils.isEmpty(type)) {
                // For example, type "coupon" gives biz_type "4" with a fixed biz_sub_type "3",
                // ignoring the biz_subtype argument. "cash_dis" gives "4" and "2". The other known
                // types forward biz_subtype as the sub type.
                switch (type) {
                    case "olca":
                        viewModel.listParams.put("biz_type", "3");
                        viewModel.listParams.put("biz_sub_type", biz_subtype);
                        break;
                    case "cash":
                        viewModel.listParams.put("biz_type", "2");
                        viewModel.listParams.put("biz_sub_type", biz_subtype);
                        break;
                    case "cash_dis":
                        viewModel.listParams.put("biz_type", "4");
                        viewModel.listParams.put("biz_sub_type", "2");
                        break;
                    case "coupon":
                        viewModel.listParams.put("biz_type", "4");
                        viewModel.listParams.put("biz_sub_type", "3");
                        break;
                    case "site":
                        viewModel.listParams.put("biz_type", "9");
                        viewModel.listParams.put("biz_sub_type", biz_subtype);
                        break;
                    case "price":
                        viewModel.listParams.put("biz_type", "1");
                        viewModel.listParams.put("biz_sub_type", biz_subtype);
                        break;
                    case "wood_back_order":
                        viewModel.listParams.put("biz_type", "11");
                        viewModel.listParams.put("biz_sub_type", biz_subtype);
                        break;
                    // An unknown type keeps biz_type "0" and adds no sub type.
                    default:
                        viewModel.listParams.put("biz_type", "0");
                        break;
                }
            }
        }

    }


    private void setRefresh() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    }

    private void initList() {

        ApprovalProcessSiteListAdapter mAdapter = new ApprovalProcessSiteListAdapter();
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView = new EmptyView(mContext));

        // Choose mode uses the same condition as the filter in initParams: both link_id and type
        // must be non-empty.
        if (!TextUtils.isEmpty(link_id) && !TextUtils.isEmpty(type)) {
            mAdapter.setShow_choose(true);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<ApprovalProcessSiteItemBean> list =  adapter.getData();

                String approve_id = list.get(position).getId();
                String name = list.get(position).getName();
                String latest_version = list.get(position).getLatest_version();
                String form_struct_id = list.get(position).getForm_struct_id();
                String old_approve_id = list.get(position).getForm_struct_id();
                // Only type is checked here. A non-empty type with an empty link_id still takes
                // the longer overload, which forwards link_id, type and biz_subtype.
                if(TextUtils.isEmpty(type)){
                    ApprovalMakingActivity.startActivity(mContext,approve_id,form_struct_id,name,latest_version,old_approve_id);
                }else {
                    ApprovalMakingActivity.startActivity(mContext,approve_id,form_struct_id,name,latest_version,link_id,type,biz_subtype,old_approve_id);
                }
            }
        });
    }


    @Override
    protected void initViewObservable() {

        //封装的的请求网络监听
        viewModel.viewActionEvent.observe(this, viewActionEvent -> {
            switch (viewActionEvent.getAction()) {
                case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                    binding.swipyContainer.setRefreshing(true);
                    break;
                case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    binding.swipyContainer.setRefreshing(false);
                    break;
                case ViewActionEvent.EMPTY_DATA:
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                    break;
                // Unlike the API error case, a network error also stops the refresh spinner here.
                case ViewActionEvent.NET_ERROR:
                    binding.swipyContainer.setRefreshing(false);
                    emptyView.setNetErrorView(viewActionEvent.getThrowable());
                    break;
                case ViewActionEvent.API_ERROR:
                    emptyView.setApiErrorView(viewActionEvent.getMessage());
                    break;
            }
        });
        // 滑动加载监听
        viewModel.directionLiveData.observe(this, swipyRefreshLayoutDirection -> {
            // Applies the direction the view model publishes for the swipe layout.
            binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
        });
        viewModel.siteListData.observe(this, siteListData -> {
            // Gets back the adapter set in initList; setNewData replaces the items shown.
            ApprovalProcessSiteListAdapter adapter = (ApprovalProcessSiteListAdapter) binding.rvList.getAdapter();
            adapter.setNewData(siteListData);
        });
        viewModel.submitResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                try {
                    // getString throws JSONException when "id" is missing. The exception is caught
                    // and printed, so no navigation happens.
                    JSONObject obj = new JSONObject(result);
                    if(!TextUtils.isEmpty(obj.getString("id"))){
                        String id=obj.getString("id");
                        ApprovalSuccessActivity.startActivity(mContext,id,link_id,type,biz_subtype);
                        // Finishing the host activity after opening the success screen means back
                        // navigation does not return to this list.
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public String getPageId() {
        // No page id is reported for this page.
        return null;
    }
}
