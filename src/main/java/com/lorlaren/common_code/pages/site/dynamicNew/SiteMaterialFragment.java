/*
 * Shows a paged list of material approach records in a pull-to-refresh RecyclerView and reports
 * which unread records the user has had on screen. Pulling from the top reloads page one and
 * pulling from the bottom asks for the next page; the shared params map holds the page counter
 * used by both paths and by the error handler. When scrolling stops, when the fragment becomes
 * visible with data, or after a first-page load while visible, a remote config is read and, if its
 * switch is on, a timer later triggers the exposure report. The report gathers the ids of unread
 * items on screen, sends them, and marks them read on success; an EventBus subscription also marks
 * single items read by id.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.MaterialApproachBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.MaterialApproachRecordAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.site.material.MaterialApproachDetailActivity;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SiteMaterialFragment extends AppBaseFragment {
    private SwipyRefreshLayout     mSwipeRefreshLayout;
    private MaterialApproachRecordAdapter materialAdapter;
    private EmptyView emptyView;
    /**
     * Request parameters: page, page_size and an optional add_user_id; page is the only value
     * changed between requests, and it is created in initView before any request can run.
     */
    private RequestParams          params;
    private RecyclerView           rvMaterialList;

    @Override
    protected int getLayoutId(){
        return R.layout.layout_rv_list;
    }

    @Override
    protected void initView(View view){
        // Must run before the listeners below are set, since both refresh and visibility callbacks
        // read params.get("page").
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        rvMaterialList = view.findViewById(R.id.rv_list);
        rvMaterialList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; rows arrive only through setNewData or addData in the request
        // callback.
        materialAdapter = new MaterialApproachRecordAdapter(null);
        rvMaterialList.setAdapter(materialAdapter);
        rvMaterialList.setBackgroundColor(getResources().getColor(R.color.color_bg));
        emptyView = new EmptyView(mContext);
        // The request callbacks later switch this view between network-error, API-error and
        // empty-content states.
        materialAdapter.setEmptyView(emptyView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction){
                getMaterialApproachRecords(direction);
            }
        });
        materialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                MaterialApproachDetailActivity.startActivity(mContext, materialAdapter.getItem(position)
                        .getId() + "");
            }
        });
        materialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position){
                // Two separate checks: the cover opens the photo viewer at the first attachment,
                // and the info label opens the site detail for the item's project.
                if(view.getId() == R.id.iv_cover){
                    PhotoPageActivity.startActivity(mContext, materialAdapter.getItem(position)
                            .getAttachment(), 0, false);
                }
                if(view.getId() == R.id.tv_info){
                    SiteDetailActivity.startActivity(mContext,materialAdapter.getItem(position)
                            .getProject_id());
                }
            }
        });
        // This header shifts adapter positions by one, which is why the exposure code subtracts
        // getHeaderLayoutCount before indexing getData().
        LinearLayout topSpace = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        materialAdapter.setHeaderView(topSpace);
        rvMaterialList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState){
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state schedules a report, so a scroll gesture produces one report
                // when it stops rather than one per frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, in either direction, hides the soft keyboard.
                if(Math.abs(dy) > 0){
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Reads the config asynchronously and uses only the first parsed entry; an unparsable or empty
     * result returns without scheduling anything. When page_time_in_open is true, RxTimer waits
     * page_time_in before SendReadEventData, which adds its own 500 ms post on top.
     */
    private void sendReadEventDataDelay(){
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack(){
            @Override
            public void asyncConfig(String result){
                List dotList = JsonConverter.parseListFromJsonString(result, ClueConfig.DictBean.class);
                if(null == dotList || dotList.isEmpty()){
                    return;
                }
                ClueConfig.DictBean configInfo = (ClueConfig.DictBean) dotList.get(0);
                if(configInfo != null){
                    if(configInfo.getPage_time_in_open()){
                        RxTimer.timer(configInfo.getPage_time_in(), new RxTimer.IRxNext(){
                            @Override
                            public void doNext(long number){
                                SendReadEventData();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause){
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if(isVisibleToUser){
            // With a non-empty list the exposure report is scheduled; with an empty one the first
            // page is loaded after 500 ms instead, so an already-loaded list is not refetched each
            // time the page is shown.
            if(materialAdapter.getData() != null && materialAdapter.getData().size() > 0){
                sendReadEventDataDelay();
            }
            if(materialAdapter == null || materialAdapter.getData() == null || materialAdapter.getData().size() == 0){
                Handler handler = new Handler();
                handler.postDelayed(new Runnable(){
                    public void run(){
                        getMaterialApproachRecords(SwipyRefreshLayoutDirection.TOP);
                    }
                }, 500);
            }
        }else{
            // Leaving the screen calls RxTimer.cancel, the same timer class that delays the
            // exposure report.
            RxTimer.cancel();
        }
    }

    /**
     * 曝光事件
     */
    private void SendReadEventData(){
        // Worked example: layout positions 0 to 3 visible, one header, no footer gives first =
        // max(0, 0 - 1) = 0 and last = 3 - 1 = 2, so data indexes 0, 1 and 2 are checked.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                // Any exception thrown while collecting ids or building the send ends this run
                // without a report.
                try{
                    //得到当前显示的第一个和最后一个item的位置
                    int firstVisibleItemPosition = Math.max(0, ((LinearLayoutManager) rvMaterialList.getLayoutManager()).findFirstVisibleItemPosition() - materialAdapter.getHeaderLayoutCount());
                    // The last visible position is shifted back by header plus footer count so it
                    // indexes into getData(); the first position is shifted back by the header
                    // count, not going below the first data item.
                    int lastVisibleItemPosition = ((LinearLayoutManager) rvMaterialList.getLayoutManager()).findLastVisibleItemPosition() - (materialAdapter.getHeaderLayoutCount() + materialAdapter.getFooterLayoutCount());
                    int firstVisibleItem = firstVisibleItemPosition;
                    // Upper bound is exclusive, so one is added: with positions 1..5 visible and
                    // one header, the loop covers data indexes 0 to 4.
                    int lastVisibleItem = lastVisibleItemPosition + 1;
                    Map<String, List<String>> readEvent = new HashMap<>();
                    final List<String> materialIds = new ArrayList<>();
                    for(int i = firstVisibleItem; i < lastVisibleItem; i++){
                        // Items already marked read are skipped, so their ids are not sent again.
                        if(!materialAdapter.getData().get(i).getIs_read()){
                            materialIds.add(materialAdapter.getData().get(i).getId() + "");
                        }
                    }
                    // Only the key "1" is filled; the list may be empty when every visible item is
                    // already read.
                    readEvent.put("1", materialIds);
                    SendReadEvent sendReadEvent = new SendReadEvent(mContext, readEvent);
                    sendReadEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener(){
                        @Override
                        public void sendRead(){
                            // Marks the items whose ids were sent as read once the send
                            // succeeds, wherever they are in the list by then.
                            for(MaterialApproachBean item : materialAdapter.getData()){
                                if(materialIds.contains(item.getId() + "")){
                                    item.setIs_read(1);
                                }
                            }
                            // A full refresh redraws the read state of every row that changed.
                            materialAdapter.notifyDataSetChanged();
                        }
                    });
                }catch(Exception e){
                }
            }
        }, 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so read notices are received for the
        // fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event){
        // Matches on the string form of each id against the event's dynamic id; every matching
        // item is marked, and the list is redrawn even when nothing matched.
        for(int i = 0; i < materialAdapter.getData().size(); i++){
            MaterialApproachBean item = materialAdapter.getData().get(i);
            if(String.valueOf(item.getId()).equals(event.getDynamicId())){
                item.setIs_read(1);
            }
        }
        materialAdapter.notifyDataSetChanged();
    }

    /**
     * Page starts at 1 with 24 records per page; add_user_id is copied from the arguments when
     * they exist, and is null if that key is absent.
     */
    private void initParams(){
        params = new RequestParams();
        params.put("page", String.valueOf(1));
        params.put("page_size", String.valueOf(24));
        Bundle bundle = getArguments();
        if(bundle!=null){
            String csrUserId = bundle.getString("add_user_id");
            params.put("add_user_id", csrUserId);
        }
    }

    @Override
    public String getPageId(){
        // Page id passed to AnalyzeAgent.onPageEnd before each request.
        return "page_message_list";
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    private void getMaterialApproachRecords(final SwipyRefreshLayoutDirection direction){
        // A top pull shows the spinner if not already showing and resets to page 1; a bottom pull
        // moves on one page, e.g. "3" becomes "4".
        if(direction == SwipyRefreshLayoutDirection.TOP){
            if(!mSwipeRefreshLayout.isRefreshing()){
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", String.valueOf(1));
        }else{
            // The page is advanced before the request; a failed load-more moves the counter
            // back.
            int pageIndex = Integer.parseInt(params.get("page"));
            pageIndex = pageIndex + 1;
            params.put("page", String.valueOf(pageIndex));
        }
        // The page-end call receives eventData as filled by the previous request; the loop after
        // it then copies this request's params into eventData.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for(String key : params.keySet()){
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getMaterialRecordList(params, new Observer<BaseResponse<BaseListResponseData<MaterialApproachBean>>>(){
            @Override
            public void onCompleted(){
                // The spinner is stopped both on completion and on error, so it does not stay on
                // after a failed request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e){
                mSwipeRefreshLayout.setRefreshing(false);
                if(direction != SwipyRefreshLayoutDirection.TOP){
                    // Undoes the earlier increment, e.g. "4" back to "3", so the next bottom pull
                    // asks for the same page again.
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<MaterialApproachBean>> projectDatas){
                if(Constants.RESPONSE_OK.equals(projectDatas.getCode())){
                    SiteDataManage.getSiteMaterialListCsrCustomerInfo(projectDatas);
                    List<MaterialApproachBean> list = projectDatas.getData().getList();
                    if(direction == SwipyRefreshLayoutDirection.TOP){
                        // A top load replaces all rows and schedules the exposure report only
                        // while the fragment is visible to the user.
                        materialAdapter.setNewData(list);
                        if(getUserVisibleHint()){
                            sendReadEventDataDelay();
                        }
                    }else{
                        materialAdapter.addData(list);
                        // Appends the next page and tells the adapter the load-more cycle has
                        // finished.
                        materialAdapter.loadMoreComplete();
                    }
                    // Example with total 50 and page_size 24: after two pages 48 rows are held, so
                    // both directions stay enabled; page 3 adds 2 rows to reach 50, leaving only
                    // the top pull.
                    if(materialAdapter.getData().size() == projectDatas.getData().getTotal()){
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    }else{
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked after the data change, so the empty image and subtitle show only
                    // when the list ends up with no rows.
                    if(materialAdapter.getData().size() == 0){
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                }else if(Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())){
                    // A relogin code shows the server description as a toast and then forces the
                    // login screen.
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                }else if(Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())){
                    // The no-permission code and any other unrecognised code both show the server
                    // description in the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }else{
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

}
