/*
 * Shows a paged list of supplier users and lets the user pick them, reporting the picks through an
 * OnSelectPeopleListener. initView sets up the list and starts the first load after a short delay.
 * Pull-down refresh reloads page 1 and pull-up loads the next page, both through
 * getSupplierUserList, which keeps the "page" value in params current. Item clicks change the
 * selected ids list and user map together, with the newest pick first, then tell the listener and
 * the adapter. A host can inject an existing selection through setSelectContentList.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.SelectSupplierAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SelectSupplierFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipyRefreshLayout;
    private EmptyView emptyView;
    private SelectSupplierAdapter supplierAdapter;
    /**
     * Request parameters shared by every list call; "page" is rewritten before each request and
     * rolled back when a next-page request fails.
     */
    RequestParams params;
    /**
     * Ordered by selection, newest first, matching selectIdsList entry for entry; keyed by user
     * id.
     */
    private LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();
    private List<String> selectIdsList = new ArrayList<>();
    private OnSelectPeopleListener onSelectPeopleListener;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    public String getPageId() {
        return null;
    }


    private void initParams() {
        params = new RequestParams();
        // Each request asks for up to 200 users per page.
        params.put("page_size", "200");
    }

    @Override
    protected void initView(View view) {
        initParams();

        mSwipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getSupplierUserList(direction);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        supplierAdapter = new SelectSupplierAdapter();
        recyclerView.setAdapter(supplierAdapter);
        emptyView = new EmptyView(mContext);
        supplierAdapter.setEmptyView(emptyView);

        supplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserBean userBean = supplierAdapter.getData().get(position);
                // Selecting a new user first drops one earlier pick, the first in map order whose
                // id DataUtils.geParseNumber reports as above zero, so the new user replaces it
                // while other entries stay; clicking an already selected user just deselects it.
                if (!selectIdsList.contains(userBean.getId())) {
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        UserBean selectBean = entry.getValue();
                        if (DataUtils.geParseNumber(selectBean.getId()) > 0) {
                            selectIdsList.remove(selectBean.getId());
                            selectUserMap.remove(selectBean.getId());
                            // The loop stops right after removing from the map it is walking, so
                            // iteration does not go on over the changed map.
                            break;
                        }
                    }
                    insertFirstPosition(userBean);
                } else {
                    selectIdsList.remove(userBean.getId());
                    selectUserMap.remove(userBean.getId());
                }

                if (onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }

                // Re-pushed after every click so the rows show the new selection state.
                supplierAdapter.setSelectedIds(selectIdsList);
            }
        });
        //延迟加载第一页数据
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSupplierUserList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }


    /**
     * TOP resets to page 1 and replaces the list; any other direction requests the page after the
     * current one and appends. Either way "page" is changed before the request is sent.
     */
    private void getSupplierUserList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Needs an earlier TOP load to have set "page"; otherwise there is no number to parse.
            int nextPage = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(nextPage + 1));
        }
        GeneralServiceBiz.getInstance(mContext).getSupplierUserList(params, new Observer<BaseResponse<BaseListResponseData<UserBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                rollbackPage(direction);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<UserBean>> response) {
                // A non-OK code undoes the page increment so the next pull-up asks for the same
                // page again.
                if (!Constants.RESPONSE_OK.equals(response.getCode())) {
                    rollbackPage(direction);
                }
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        supplierAdapter.setNewData(response.getData().getList());
                    } else {
                        supplierAdapter.addData(response.getData().getList());
                        supplierAdapter.loadMoreComplete();
                    }
                    // New rows come from the server, so the selection is applied again to mark
                    // rows already picked.
                    supplierAdapter.setSelectedIds(selectIdsList);
                    // With a total of 450, the counts go 200 then 400, and pull-up stays enabled;
                    // at 450 the counts match, so only pull-down remains and a spacer footer is
                    // shown.
                    if (supplierAdapter.getData().size() == response.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);

                        LinearLayout inflate = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                        supplierAdapter.setFooterView(inflate);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

                        supplierAdapter.removeAllFooterView();
                    }

                    // An empty result shows the empty image with the subtitle for no people.
                    if (supplierAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无人员");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    //token无效
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {

                    // Both permission errors and other unknown codes show the server's description
                    // in the empty view.
                    emptyView.setApiErrorView(response.getDescription());
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    /**
     * A TOP request always sets page 1 itself, so only next-page requests need undoing.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
        }
    }

    /**
     * A LinkedHashMap keeps insertion order, so the old entries are copied, cleared, and added
     * back after the new one to put it first. The id list is prepended to match.
     */
    private void insertFirstPosition(UserBean userBean) {
        LinkedHashMap<String, UserBean> map = (LinkedHashMap<String, UserBean>) this.selectUserMap.clone();
        this.selectUserMap.clear();
        this.selectUserMap.put(userBean.getId(), userBean);
        this.selectUserMap.putAll(map);
        this.selectIdsList.add(0, userBean.getId());
    }

    public void setOnSelectPeopleListener(OnSelectPeopleListener onSelectPeopleListener) {
        this.onSelectPeopleListener = onSelectPeopleListener;
    }

    /**
     * Uses the caller's list and map themselves, so later clicks change the caller's objects. The
     * adapter is null until initView runs, and then the selection is applied on the next load.
     */
    public void setSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
        this.selectIdsList = selectIdList;
        this.selectUserMap = userBeanLinkedHashMap;

        if (supplierAdapter != null) {
            supplierAdapter.setSelectedIds(selectIdList);
        }
    }

}
