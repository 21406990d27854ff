/*
 * Lists already-assigned site job orders in a pull-to-refresh, paged RecyclerView. initParams
 * builds the query: page 1, 24 rows per page, the company's bus id without its "cmp#" prefix, and
 * job_order "2". initRecyclerView binds the swipe layout and adapter, and permButton then toggles
 * the adapter's edit flag. getData loads page 1 on a top pull, on the first load and on any
 * JobOrderEvent, and loads the next page on a bottom pull, stepping the page number back if that
 * request fails. Each loaded row gets supplier and user names from the response's dictionaries
 * before it replaces or extends the adapter's data.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.SiteJobOrderListBean;
import com.lorlaren.common_code.bean.params.SiteJobOrderParam;
import com.lorlaren.common_code.callback.JobOrderEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.SiteJobOrderAlreadyAdapter;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SiteJobOrderAlreadyListFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private SiteJobOrderAlreadyAdapter siteJobOrderAlreadyAdapter;
    /**
     * Shown by the adapter when it has no rows; getData's callbacks switch it to a network-error
     * or no-content state.
     */
    private EmptyView emptyView;
    /**
     * Shared query state; its page field is the paging cursor that getData and its callbacks read
     * and write.
     */
    private SiteJobOrderParam siteJobOrderParam;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view_no_head;
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    protected void initView(View view) {
        initParams();
        initRecyclerView(view);
        permButton();
        // Posted to the swipe layout's queue, so the first load starts after initView returns and
        // the views above are bound.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getData(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, and the unregister in onDestroy is needed
        // so that events stop reaching a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any JobOrderEvent, delivered on the main thread, reloads from page 1, so assignments made on
     * other screens show up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBuilding(JobOrderEvent jobOrderEvent) {
        getData(SwipyRefreshLayoutDirection.TOP);
    }


    private void initParams() {
        siteJobOrderParam = new SiteJobOrderParam();
        siteJobOrderParam.setPage("1");
        // Page and size are held as strings; getData parses the page with Integer.parseInt, so it
        // must stay numeric.
        siteJobOrderParam.setPage_size("24");
        siteJobOrderParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        siteJobOrderParam.setJob_order("2");
    }

    private void permButton() {
        new PagePermButton(mContext, "app_assigning_task", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                // The edit flag is not reset before this loop; only the matching identifier turns
                // it on, and a failed lookup turns it off.
                for (PageButtonBean.ButtonListBean buttonListBean : list) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_project_assigning_edit":
                            siteJobOrderAlreadyAdapter.setCanEdit(true);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String failed) {
                siteJobOrderAlreadyAdapter.setCanEdit(false);
            }
        });
    }

    private void initRecyclerView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                getData(direction);
            }
        });
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        siteJobOrderAlreadyAdapter = new SiteJobOrderAlreadyAdapter();
        recycler_view.setAdapter(siteJobOrderAlreadyAdapter);
        emptyView = new EmptyView(mContext);
        siteJobOrderAlreadyAdapter.setEmptyView(emptyView);
        // Taps on a whole row do nothing; only child views registered by the adapter react, by
        // opening the assign screen.
        siteJobOrderAlreadyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        siteJobOrderAlreadyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the assignment screen for the row's customer, with the floor area from its
                // sys block and true as the last argument, like the detail screen's edit icon.
                SiteJobOrderAssignActivity.startActivity(getActivity(), siteJobOrderAlreadyAdapter.getItem(position).getCsr_customer_id(), siteJobOrderAlreadyAdapter.getItem(position).getSys().getFloor_area(), true);
            }
        });
    }

    /**
     * Drives both refresh and paging: TOP resets the page to "1", and any other direction advances
     * it by one before the request, so "3" becomes "4".
     */
    private void getData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Skips setRefreshing when the pull gesture has already started the spinner.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            siteJobOrderParam.setPage("1");
        } else {
            int pageInt = Integer.parseInt(siteJobOrderParam.getPage());
            siteJobOrderParam.setPage(String.valueOf(pageInt + 1));
        }
        GeneralServiceBiz.getInstance(mContext).getSiteJobOrderList(siteJobOrderParam, new Observer<BaseResponse<BaseJavaListResponseData<SiteJobOrderListBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner is cleared both here and in onError, so it stops whichever way the
                // request ends.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Steps back the page advanced before a failed next-page request, so the next
                // bottom pull asks for the same page again; a failed "4" returns to "3".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    siteJobOrderParam.setPage(String.valueOf(Integer.parseInt(siteJobOrderParam.getPage()) - 1));
                }
                // The empty view shows the network-error state, which is visible only when the
                // adapter holds no rows.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<SiteJobOrderListBean>> orderListBeanBaseResponse) {
                // An empty item list on success clears the rows for page 1 and changes nothing
                // otherwise. Only a failed code or a null response switches the empty view to "暂无相关内容".
                if (orderListBeanBaseResponse != null  && Constants.RESPONSE_OK.equals(orderListBeanBaseResponse.getCode())) {
                    if (orderListBeanBaseResponse.getData() != null && orderListBeanBaseResponse.getData().getItems() != null
                            && orderListBeanBaseResponse.getData().getItems().size() > 0) {
                        try {
                            //公司字典
                            Map<String, Map<String, String>> companyMap = DataUtils.getSysDicCompanyMap(orderListBeanBaseResponse.get__sys_dic_company());
                            //用户字典
                            Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(orderListBeanBaseResponse.get__sys_dic_user());
                            // Builds the same single-prefixed company key, such as "cmp#12", under
                            // which the user dictionary is looked up.
                            String company_id = "cmp#" + LoginUtil.getUserInfo(mContext).getCompany_id().replace("cmp#", "");
                            for (SiteJobOrderListBean itemShow : orderListBeanBaseResponse.getData().getItems()) {
                                //供应商id可能带#前缀，取#后的部分
                                String labour_supplier_bus_id;
                                // For each row, the supplier and leader ids take the part after
                                // the first "#" as their dictionary key.
                                if (itemShow.getSys().getLabour_supplier_bus_id().contains("#")) {
                                    labour_supplier_bus_id = itemShow.getSys().getLabour_supplier_bus_id().split("#")[1];
                                } else {
                                    labour_supplier_bus_id = itemShow.getSys().getLabour_supplier_bus_id();
                                }
                                // The "name" entry from the supplier's company dictionary record
                                // becomes the row's supplier name.
                                itemShow.getSys().setLabour_supplier_bus_name(companyMap.get(labour_supplier_bus_id).get("name"));
                                String pro_leader_user_id;
                                if (itemShow.getSys().getPro_leader_user_id().contains("#")) {
                                    pro_leader_user_id = itemShow.getSys().getPro_leader_user_id().split("#")[1];
                                } else {
                                    pro_leader_user_id = itemShow.getSys().getPro_leader_user_id();
                                }
                                // Each user lookup runs only for a non-empty id, inside the
                                // current user's company map.
                                if (!TextUtils.isEmpty(pro_leader_user_id)) {
                                    itemShow.getSys().setPro_leader_user_name(sysDicUserMap.get(company_id).get(pro_leader_user_id).getNickname());
                                }
                                if (!TextUtils.isEmpty(itemShow.getSys().getPro_supervise_user_id())) {
                                    itemShow.getSys().setPro_supervise_user_name(sysDicUserMap.get(company_id).get(itemShow.getSys().getPro_supervise_user_id()).getNickname());
                                }
                                if (!TextUtils.isEmpty(itemShow.getSys().getUpdate_user_id())) {
                                    // The updater name is set on the row itself, while the other
                                    // names go to its sys block.
                                    itemShow.setUpdate_user_name(sysDicUserMap.get(company_id).get(itemShow.getSys().getUpdate_user_id()).getNickname());
                                }
                            }

                        } catch (Exception e) {
                            // Any exception, such as one from a missing dictionary entry, stops
                            // name resolution for the remaining rows, but all rows are still shown
                            // below with the names set so far.
                            e.printStackTrace();
                        }

                        // Page 1 replaces the adapter's data, and a later page is appended to the
                        // earlier rows.
                        if ("1".equals(siteJobOrderParam.getPage())) {
                            siteJobOrderAlreadyAdapter.setNewData(orderListBeanBaseResponse.getData().getItems());
                        } else {
                            siteJobOrderAlreadyAdapter.addData(orderListBeanBaseResponse.getData().getItems());
                        }
                    } else if ("1".equals(siteJobOrderParam.getPage())) {
                        // A successful but empty page 1 clears the list so the empty view appears.
                        siteJobOrderAlreadyAdapter.setNewData(null);
                    }
                } else {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                }
            }
        });
    }

}
