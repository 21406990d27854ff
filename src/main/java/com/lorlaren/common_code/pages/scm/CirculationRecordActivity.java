/*
 * Shows the business-record list for one supplier sub-order, with a header card summarising that
 * order. The order arrives in the "project_info" intent extra. initParams builds the paging
 * parameters from it and loads two status configs. initHead and initView then wire up the title
 * bar, the list, the adapter and the header views, and post the first page-1 load. fetchData pages
 * through getOrderDetailList using the shared requestParams page counter, and handlerJson turns
 * each record's info_json text into beans before the adapter sees them. A pull from the top also
 * reloads the order through getOrderDetailInfo to refresh the header card.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.adapter.CirculationRecordAdapter;
import com.lorlaren.common_code.pages.scm.bean.CirculationRecord;
import com.lorlaren.common_code.pages.scm.bean.InfoJsonBean;
import com.lorlaren.common_code.pages.scm.bean.LogisticsJsonBean;
import com.lorlaren.common_code.pages.scm.bean.PrdListItem;
import com.lorlaren.common_code.pages.scm.bean.SubOrderDetailBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Iterator;
import java.util.List;

import rx.Observer;

/**
 * @Title: 业务记录
 */
public class CirculationRecordActivity extends AppBaseActivity {

    /**
     * Pull-to-refresh container; fetchData switches its direction between TOP and BOTH, which
     * turns bottom paging off or on.
     */
    private SwipyRefreshLayout       mSwipeRefreshLayout;
    private RecyclerView             mRecyclerView;
    /**
     * Placeholder the adapter shows when there are no records; it also shows network and API
     * errors.
     */
    private EmptyView                emptyView;
    private CirculationRecordAdapter changeAdapter;
    /**
     * Paging parameters shared by every fetchData call; the "page" entry holds the current page as
     * a string and is changed in place.
     */
    private RequestParams            requestParams;
    private Context                  mContext;
    /**
     * order_status config with every item whose id parses to 1 removed; it maps status ids to the
     * names shown in the header and is given to the adapter.
     */
    private ClueConfig               projectStatusItems;
    private ClueConfig               orderAcceptDescriptionConfig;
    /**
     * Order read from the "project_info" extra; it must be supplied, because initParams reads its
     * id directly.
     */
    private SubOrderDetailBean       orderDetailBean;
    /**
     * Sub-order id as text, sent as order_supplier_id by both the list request and the detail
     * request.
     */
    private String orderSupplierId;
//    订单状态
    private RoundedImageView        ivRecordStatus;
    private TextView                tvRecordStatusName;
    private TextView                tvRecordPhonePanel;
    private TextView                tvRecordOrderNumber;
    /**
     * Number dialled by the header's phone panel; the click listeners read this field when
     * clicked, so they pick up the value set most recently.
     */
    private String                  supllierPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_refresh_recycler_view);
        // initParams runs before initView because initView uses requestParams, the two config
        // fields and orderDetailBean.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // Each request asks for 24 records per page.
        int pageSize = 24;
        requestParams.put("page_size", String.valueOf(pageSize));
        requestParams.put("page", "1");
        orderDetailBean = (SubOrderDetailBean) getIntent().getSerializableExtra("project_info");
        // For example, an id of 57 becomes "57"; fetchData sends it only if it parses to a
        // positive number.
        orderSupplierId=String.valueOf(orderDetailBean.getId());
        ConfigUtils.getInstance().getConfigByColumn(mContext, "order_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig projectStatus) {
                if (projectStatus != null) {
//                    去除id为1的状态
                    List<Item> items = projectStatus.getItems();
                    // Items are removed through the iterator, because removing them from the list
                    // inside a for-each loop would throw ConcurrentModificationException. For
                    // example, ids "1","2","3" leave "2","3" in the config's own list.
                    Iterator<Item> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        String id = iterator.next().getId();
                        if (DataUtils.geParseNumber(id) == 1) {
                            iterator.remove();
                        }
                    }

                    projectStatusItems = projectStatus;

                }
            }
        });
        // The accept-description config is kept unchanged and is only given to the adapter.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "order_accept_description", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig projectStatus) {
                if (projectStatus != null) {
                    orderAcceptDescriptionConfig = projectStatus;
                }
            }
        });

    }

    private void initHead() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("业务记录");
        headView.setTitleColor(R.color.wj_color_text_deep);
        // The left arrow closes the screen with no result set.
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    private void initView() {
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Every pull fetches the list. A top pull also reloads the order so the header
                // shows its current status, while a bottom pull only appends the next page.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
                //刷新这里，显示订单信息
                if (direction==SwipyRefreshLayoutDirection.TOP){
                    getOrderDetailInfo();
                }
            }
        });
        //设置recyclerVIEw
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets whatever the two config fields hold at this moment.
        changeAdapter = new CirculationRecordAdapter(projectStatusItems,orderAcceptDescriptionConfig);
        mRecyclerView.setAdapter(changeAdapter);

        emptyView = new EmptyView(mContext);
        changeAdapter.setEmptyView(emptyView);
        // The first load runs from the view's message queue after onCreate returns, always as a
        // top load, so it starts at page 1.
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        changeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the "more" panel reacts: it flips the clicked record's expand flag and
                // redraws the whole list.
                if (view.getId() == R.id.ll_node_remarks_item_more_panel) {
                    CirculationRecord item = changeAdapter.getData().get(position);
                    item.setExpand(!item.isExpand());
                    changeAdapter.notifyDataSetChanged();
                }
            }
        });


        // A spacer header goes in first; initRecyclerHead then adds the order card as a second
        // header.
        LinearLayout topSpaceView = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        changeAdapter.setHeaderView(topSpaceView);
        initRecyclerHead();

    }

    private void initRecyclerHead(){
        // With no order there is no header card to build.
        if (orderDetailBean==null){
            return;
        }

        LinearLayout view = (LinearLayout) LinearLayout.inflate(this, R.layout.layout_circulation_record_head, null);
        ivRecordStatus = (RoundedImageView) view.findViewById(R.id.iv_record_status);
        tvRecordStatusName = (TextView) view.findViewById(R.id.tv_record_status_name);
        tvRecordPhonePanel = (TextView) view.findViewById(R.id.tv_record_phone_panel);
        tvRecordOrderNumber = (TextView) view.findViewById(R.id.tv_record_order_number);

//        判断订单的
        if (orderDetailBean.getPrd_list()!=null && !orderDetailBean.getPrd_list().isEmpty()){
            // Only the first product is shown; an empty product list leaves the cover unset.
            PrdListItem item= orderDetailBean.getPrd_list().get(0);
            // Shows the cover URL if there is one, otherwise the built-in no-product image.
            if (!TextUtils.isEmpty(item.getCover())){
                ImageManager.getInstance().showImage(this, item.getCover(), ivRecordStatus);
            }else {
                ImageManager.getInstance().showImage(this, R.mipmap.iv_no_product,  ivRecordStatus);
            }
        }

        // The status id is turned into a name through the filtered order_status config.
        tvRecordStatusName.setText(projectStatusItems.getNameById(orderDetailBean.getStatus()));
        tvRecordOrderNumber.setText("订单编号："+orderDetailBean.getCode());

        // Without supplier info the phone stays unset and is passed to callPhone as it is.
        if (orderDetailBean.getSupplier_info()!=null){
            supllierPhone=orderDetailBean.getSupplier_info().getPhone1();

        }
        tvRecordPhonePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhone(CirculationRecordActivity.this, supllierPhone);
            }
        });

        changeAdapter.setHeaderView(view);
        // Keeps the header views on screen alongside the empty view when the list has no records.
        changeAdapter.setHeaderAndEmpty(true);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 97 from a screen started from here reloads from page 1; other codes are
        // ignored.
        if (resultCode == 97) {
            fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }


    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A top load resets the page to 1. A bottom load moves it forward before the request, for
        // example from "2" to "3", and onError rolls it back, so a failed load retries the same
        // page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            requestParams.put("page", "1");
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        // The id is sent only when it parses to a positive integer; "0" is left out.
        if (!TextUtils.isEmpty(orderSupplierId)&&Integer.parseInt(orderSupplierId)>0){
            requestParams.put("order_supplier_id", orderSupplierId);
        }

        requestParams.put("type", "1");

        GeneralServiceBiz.getInstance(this).
                getOrderDetailList(requestParams, new Observer<BaseResponse<BaseListResponseData<CirculationRecord>>>() {
            @Override
            public void onCompleted() {
                // The spinner stops here on success; onError stops it on failure.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment from a failed bottom load, for example "3" back to "2". A
                // failed top load keeps page 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CirculationRecord>> projectDatas) {
                // Only an OK response changes the list.
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    BaseListResponseData<CirculationRecord> data = projectDatas.getData();
                    List<CirculationRecord> dataList = data.getList();
                    if (dataList != null) {
                        // info_json is parsed before the adapter gets the records, so rows can
                        // read the beans.
                        handlerJson(dataList);

                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            // A top load replaces the list; a bottom load appends to it and closes
                            // the adapter's load-more state.
                            changeAdapter.setNewData(dataList);
                        } else {
                            changeAdapter.addData(dataList);
                            changeAdapter.loadMoreComplete();
                        }

                        // Once the loaded count equals the server total, only top pulls stay
                        // enabled. For example, 24+24 of a total of 48 gives TOP, while 24 of 30
                        // gives BOTH.
                        if (changeAdapter.getData().size() == data.getTotal()) {
                            mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }

                    // An OK response that leaves the list empty shows the no-content image and
                    // subtitle.
                    if (changeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // A re-login code shows the server message and forces the user back to login.
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(CirculationRecordActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // Both the no-permission code and any other code show the server description
                    // in the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * info_json can be a JSON object (logistics data) or an array (info entries). It is first
     * parsed generically to find its shape, then parsed again into typed beans. Empty objects and
     * arrays, and any other value, leave the record unchanged.
     */
    private void handlerJson(List<CirculationRecord>dataList){
        // An empty list returns at once; the loop would do nothing for it anyway.
        if (dataList.size()==0){
            return ;
        }
        for (CirculationRecord neededHandleObject : dataList) {
            String infoJson = neededHandleObject.getInfo_json();
            Object o = JSONObject.parse(infoJson);
            if (o instanceof JSONObject) {
                if (!((JSONObject) o).isEmpty()) {
                    // A non-empty object is stored as the record's logistics bean.
                    LogisticsJsonBean bean = JsonConverter.parseObjectFromJsonString(infoJson, LogisticsJsonBean.class);
                    neededHandleObject.setLogisticsJsonBean(bean);
                }
            } else if (o instanceof JSONArray) {
                if (!((JSONArray) o).isEmpty()) {
                    List<InfoJsonBean> infoJsonBeans = JsonConverter.parseListFromJsonString(infoJson, InfoJsonBean.class);
                    // The array beans are stored only if parsing gave a non-empty list.
                    if (infoJsonBeans != null && infoJsonBeans.size() > 0) {
                        neededHandleObject.setInfoJsonBeans(infoJsonBeans);
                    }
                }
            }
        }
    }

//    获取订单详情
    private void getOrderDetailInfo(){
        // A separate local parameter set, so the shared paging parameters are not changed.
        RequestParams requestParams = new RequestParams();
        requestParams.put("order_supplier_id", orderSupplierId);
        GeneralServiceBiz.getInstance(this).getOrderDetailInfo(requestParams, new Observer<BaseResponse<SubOrderDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast; the header keeps its earlier values.
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext().getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<SubOrderDetailBean> subOrderDetailBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(subOrderDetailBeanBaseResponse.getCode())) {

                    //        订单状态
                    SubOrderDetailBean orderDetailBean= subOrderDetailBeanBaseResponse.getData();
                    // Repeats initRecyclerHead's cover, status, code and phone steps using the
                    // reloaded order.
                    if (orderDetailBean.getPrd_list()!=null && !orderDetailBean.getPrd_list().isEmpty()){
                        PrdListItem item= orderDetailBean.getPrd_list().get(0);
                        if (!TextUtils.isEmpty(item.getCover())){
                            ImageManager.getInstance().showImage(CirculationRecordActivity.this, item.getCover(), ivRecordStatus);
                        }else {
                            ImageManager.getInstance().showImage(CirculationRecordActivity.this, R.mipmap.iv_no_product, ivRecordStatus);
                        }
                    }

                    tvRecordStatusName.setText(projectStatusItems.getNameById(orderDetailBean.getStatus()));
                    tvRecordOrderNumber.setText("订单编号："+orderDetailBean.getCode());

                    if (orderDetailBean.getSupplier_info()!=null){
                        supllierPhone=orderDetailBean.getSupplier_info().getPhone1();

                    }
                    // Registers a new click listener with the same behaviour as the one set in
                    // initRecyclerHead.
                    tvRecordPhonePanel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.callPhone(CirculationRecordActivity.this, supllierPhone);
                        }
                    });
                } else if (Constants.RESPONSE_RELOGIN.equals(subOrderDetailBeanBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), subOrderDetailBeanBaseResponse.getDescription());
                    // A re-login code shows the message and forces login, passing the application
                    // context.
                    LoginActivity.startActivityForceExit(CirculationRecordActivity.this.getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(subOrderDetailBeanBaseResponse.getCode())) {
                    // The no-permission code and any other code only show the server description
                    // as a toast.
                    ToastView.showAutoDismiss(getApplicationContext().getApplicationContext(), subOrderDetailBeanBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext().getApplicationContext(), subOrderDetailBeanBaseResponse.getDescription());
                }
            }
        });
    }


    /**
     * 跳转到业务记录页
     */
    public static void startActivity(Context context, SubOrderDetailBean project) {
        // Puts the order in as a Serializable extra under "project_info", the key initParams reads
        // back.
        Intent intent = new Intent(context, CirculationRecordActivity.class);
        intent.putExtra("project_info", project);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        // Fixed page identifier this screen reports through getPageId.
        return "page_custom_visit_detail";
    }
}
