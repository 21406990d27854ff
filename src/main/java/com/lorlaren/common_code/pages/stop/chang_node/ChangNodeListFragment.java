/*
 * Shows a project-node list that arrives as a JSON string under the argument key data. The list is
 * not fetched here. initView runs three steps in a fixed order. It parses the arguments first,
 * then gives the header its title and a back button that finishes the host activity, and last
 * builds the RecyclerView. The parsed list is handed to the adapter once, at the end of that last
 * step.
 */
package com.lorlaren.common_code.pages.stop.chang_node;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.databinding.FragmentChangNodeListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;

import java.util.List;

public class ChangNodeListFragment extends AppBaseFragmentX<FragmentChangNodeListBinding, ChangNodeListViewModel> {
    /**
     * Set only by initParams and left null when the fragment has no arguments.
     */
    List<ProjectNodeInfo> projectNodeInfoList;
    private ChangNodeAdapter listAdapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chang_node_list;
    }

    @Override
    protected void initView(View root) {
        // initParams has to run before initListView, because initListView passes
        // projectNodeInfoList to the adapter only once, at its end.
        initParams();
        initHeadView();
        initListView();
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }


    private void initParams() {
        if (getArguments() != null) {
            // Parses the JSON array in the data argument into ProjectNodeInfo objects.
            projectNodeInfoList = JsonConverter.parseListFromJsonString(getArguments().getString("data"), ProjectNodeInfo.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("影响节点（变更前）");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity returns null once the fragment is detached, so finish is called only
                // while a host activity exists.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 初始化 节点列表
     */
    private void initListView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ChangNodeAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        // The empty view is attached before data is set, so it is in place when the list turns out
        // empty.
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // This is the only point where data reaches the adapter. Later changes to
        // projectNodeInfoList are not pushed to it by this class.
        listAdapter.setNewData(projectNodeInfoList);
    }

}
