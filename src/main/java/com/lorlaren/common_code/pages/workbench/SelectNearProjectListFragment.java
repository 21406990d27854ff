/*
 * Shows a paged list of projects fetched from the server, with each entry labelled by its distance
 * from the stored device location and the closest loaded entry flagged to the adapter. initView
 * builds the views and then posts a first top refresh. A top pull or a status chip click reloads
 * from page 1 and replaces the list, while a bottom pull asks for the next page and appends it.
 * requestParams is shared by every request and keeps the page number between calls. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.lorlaren.common_code.pages.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.SelectProjectAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.workbench.data.SiteProjectDataManage;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SelectNearProjectListFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private SelectProjectAdapter        selectAdapter;
    private RequestParams requestParams;
    private EmptyView     emptyView;
    private HorizonRecyclerView siteTypeHorizonRv;
    /**
     * Set from the "flag" argument in initParams; it becomes null if a bundle is present but lacks
     * that key.
     */
    private String flag    = "";
    private boolean enable = true;
    /**
     * Running minimum for the nearest-entry scan in onNext; it is put back to Double.MAX_VALUE
     * after every successful response so the next scan starts fresh.
     */
    private Double nearDistance = Double.MAX_VALUE;
    /**
     * Not reset between responses, so it keeps the last index found when no loaded entry has a
     * distance.
     */
    private int nearPosition = -1;//距离最近的工地是第几个
    //网络项目状态字段
    private String paramStatus = "0";
    //项目状态配置
    private ClueConfig projectStatusItems;
    /**
     * Handed to the adapter as its selected id in initView.
     */
    private String projecct_id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus only accepts the registration because
        // eventSelectSite carries @Subscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_project_list;
    }

    @Override
    protected void initView(View parentView) {
        // initParams runs first so requestParams exists and the status config is requested before
        // initHorizontalRvList reads projectStatusItems; if the config callback has not delivered
        // by then, the chip list is left unfilled.
        initParams();
        initHorizontalRvList(parentView);
        mSwipeRefreshLayout = parentView.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                // The swipe direction decides whether getSiteListData resets to page 1 or advances
                // a page.
                getSiteListData(direction);
            }
        });


        RecyclerView recyclerView = parentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        WJBlueButton button = parentView.findViewById(R.id.wj_submit);
        button.setVisibility(View.GONE);

        selectAdapter = new SelectProjectAdapter(mContext);
        // Lets the adapter mark the entry whose id matches projecct_id.
        selectAdapter.setSelectId(projecct_id);
        recyclerView.setAdapter(selectAdapter);

        emptyView = new EmptyView(getContext());
        // The same EmptyView instance is reused later for network errors, API errors and the
        // no-data message.
        selectAdapter.setEmptyView(emptyView);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectInfoBean projectInfo = selectAdapter.getItem(position);
                // Opens the detail screen for the id of the tapped entry.
                SiteDetailActivity.startActivity(mContext, projectInfo.getId());
            }
        });

        //进入该界面立刻刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs on a later message-loop pass, after initView has returned and the refresh
                // layout is set up.
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Hides the keyboard while the list is dragged; returning false leaves the
                    // event to the RecyclerView so scrolling still works.
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });

    }

    private void initParams() {
        requestParams = new RequestParams();
        // The page is kept as a string; getSiteListData parses it to advance it and restores it on
        // failure.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);

        Bundle args = getArguments();
        if (args != null) {
            flag = args.getString("flag");
        }
        // Loads the "project_status" config and keeps it in projectStatusItems for building the
        // status chips.
        ConfigUtils.getInstance()
                .getConfigByColumn(getActivity(), "project_status", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig data) {
                        projectStatusItems = data;
                    }
                });
    }

    /**
     * init horizontal list recyclerView
     */
    private void initHorizontalRvList(View parentView) {
        siteTypeHorizonRv = parentView.findViewById(R.id.horizon_rv_view);
        siteTypeHorizonRv.setTag(6);
        siteTypeHorizonRv.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {

                // The chip id becomes the status parameter, so the "0" of the inserted all-status
                // chip matches the default paramStatus.
                paramStatus = "" + item.getId(); //获取状态

                // Uses TOP so a filter change always starts again from page 1 and replaces the
                // list.
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        if (projectStatusItems == null) {
            return;
        }
        List<Item> selectLists = projectStatusItems.getItems();

        Item item = new Item();
        item.setId("0");
        item.setName(Constants.ALL_SITE_STATUS);

        // Inserts the all-status entry into the list held by projectStatusItems itself, so running
        // this again on the same config would add a second one.
        selectLists.add(0, item);
        siteTypeHorizonRv.setNewData(selectLists);
        siteTypeHorizonRv.setPosition(0); //默认是全部工地
    }

    /**
     * 从服务器拉取工地数据
     *
     * @param direction
     */
    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        // Kept so a failed bottom pull can put the page number back.
        final String previousPage = requestParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // onRefresh has usually turned the spinner on already; this covers the posted first
            // load and chip clicks.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // A bottom pull advances the page number before the request goes out; a failed
            // request puts it back, so the next bottom pull asks for that page again.
            Integer integer = Integer.parseInt(requestParams.get("page"));
            // For example, page "2" is parsed and stored as "3".
            requestParams.put("page", String.valueOf(++integer));
        }

        // The stored location is sent with every request, so a reload uses the latest saved
        // coordinates.
        requestParams.put("lat", LocationSPUtil.getLatitude(mContext));
        requestParams.put("lng", LocationSPUtil.getLongitude(mContext));
        requestParams.put("status", paramStatus);

        GeneralServiceBiz.getInstance(mContext)
                .getProjectMapList(requestParams, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Stops the spinner once the request stream completes.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            // Only bottom pulls changed the page; a top request already set it to
                            // "1".
                            requestParams.put("page", previousPage);
                        }
                        emptyView.setNetErrorView(throwable);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
                        // Only an OK code goes on to process the list; every other code ends in
                        // one of the branches below.
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            SiteProjectDataManage.getCsrCustomerName(projectDatas);
                            List<ProjectInfoBean> dataList = projectDatas.getData().getList();

                            for (int i = 0; i < dataList.size(); i++) {
                                try {
                                    // Built again for each entry; if the stored coordinates do not
                                    // parse, the exception is caught and that entry's distance
                                    // stays unset.
                                    LatLng currentPoint = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(
                                            mContext)));
                                    Double distance = DistanceUtil.getDistance(new LatLng(dataList.get(i).getLatitude(), dataList.get(i).getLongitude()), currentPoint);
                                    dataList.get(i).setDistance(distance);
                                    // DistanceUtil returns metres: 456.7 gives "457m", 12345 gives
                                    // round(123.45)=123, divided by 10.0, "12.3km", exactly 100000
                                    // gives "100.0km", and 150000 gives ">100km".
                                    if(distance < 1000) {
                                        //距离小于1000,单位显示m
                                        dataList.get(i).setDistance_text(Math.round(distance) + "m");
                                    } else if(distance > 100000) {
                                        dataList.get(i).setDistance_text(">100km");
                                    } else {
                                        //距离大于等于1000,单位显示km，并保留一位小数
                                        dataList.get(i).setDistance_text(Math.round(distance / 100) / 10.0+ "km");
                                    }
                                } catch (Exception e) {
                                }
                            }

                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // Tags on entries are shown only when no keyword parameter is set.
                                selectAdapter.setTagVisible(TextUtils.isEmpty(requestParams.get("keyword")));
                                // A top result replaces the list, while a bottom result is
                                // appended to what is already shown.
                                selectAdapter.setNewData(dataList);
                            } else {
                                selectAdapter.addData(dataList);
                                selectAdapter.loadMoreComplete();
                            }

                            // With a total of 25 and 20 loaded, both pull directions stay allowed;
                            // once all 25 are loaded, only a top pull is left.
                            if (selectAdapter.getData()
                                    .size() == projectDatas.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // Scans every loaded entry, not just the new page, so the index refers
                            // to the whole adapter list; entries without a distance are skipped.
                            for (int i = 0; i < selectAdapter.getData().size(); i++) {
                                if (selectAdapter.getData().get(i).getDistance() != null
                                        && selectAdapter.getData().get(i).getDistance() < nearDistance) {
                                    nearDistance = selectAdapter.getData().get(i).getDistance();
                                    nearPosition = i;
                                }
                            }
                            selectAdapter.setNearPos(nearPosition);
                            nearDistance = Double.MAX_VALUE;
                            // An empty result keeps the adapter's EmptyView and gives it the
                            // no-sites image and text.
                            if (selectAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无工地");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                            ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                            // A re-login code shows the server's message and then forces a return
                            // to the login screen.
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                            // A permissions code and any other unknown code both show the server's
                            // description in the EmptyView.
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        } else {
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        }
                    }
                });
    }



    /**
     * 工地筛选入口
     *
     * @param context
     * @param flag    入口类型
     */
    public static void startActivity(Context context,String site_id,String flag) {
        // Starts SelectProjectActivity rather than this fragment, passing site_id and flag as
        // extras.
        Intent intent = new Intent(context, SelectProjectActivity.class);
        intent.putExtra("site_id",site_id);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Has an empty body; it gives EventBus a subscriber method so the register call in onCreate is
     * accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {

    }

    @Override
    public String getPageId() {
        // Fixed id string that identifies this page.
        return "page_select_site";
    }
}
