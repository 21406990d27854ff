/*
 * Shows one supplier collaboration node: a header with its name, dates, overdue days, status label
 * and project address, above a paged list of progress diary entries. onCreate reads the node and
 * site ids from the intent, builds the views, then starts two independent requests:
 * getProjectNodeInfo fills the header and keeps the loaded bean in data, and getDiaryList fills
 * the list. Swipe refresh and an OnUpdateListEvent of type 2 rerun both requests. The shared
 * params field carries the list's page number between calls. The bottom buttons and the map icon
 * act only after data has been loaded.
 */
package com.lorlaren.common_code.pages.supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.supplier.adapter.SupplierProductSynergyDetailsAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SupplierNodeDetailsDiaryListBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierNodeInfoDetailsBean;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBottomButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.dialog.WJDateDialogBottom;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

//供应商-协同-进度详情
public class SupplierProductSynergyDetailActivity extends AppBaseActivity {

    /**
     * Intent extra key for the node id; startActivity writes it and initParams reads it back.
     */
    public static String PROJECT_NODE_ID = "project_node_id";
    //进度节点的id
    private String projectNodeId;
    //工地ID
    private String projectId;
    private int type;

    private User userInfo;
    private HeadView headView;
    private RecyclerView rvDiaryList;

    private TextView tvName;
    private TextView tvInfo;
    private TextView tv_overtime_info;//逾期时间
    private TextView tv_time_hint;//完成 、 截止 （时间）
    private TextView tv_address_info;
    private EmptyView emptyView;

    /**
     * Paging parameters reused by every getDiaryList call, so the "page" value here is the last
     * page that loaded successfully (or the one being requested).
     */
    RequestParams params;
    private View listHeaderView;
    private List<String> remindItems;
    private WJDialogFragmentBottomList dialogBottomList;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    /**
     * Detail bean from the last successful node request; null until then, which is why the click
     * handlers check it first.
     */
    private SupplierNodeInfoDetailsBean data;
    private ProjectBase projectBase;
    private WJBottomButton wj_bottom_btn;
    private boolean showDelete = false;
    private boolean showOwnerSee = false;
    private WJDateDialogBottom wjDateDialogBottom;
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    private WJReplyDialogFragment bottomDialog;
    private SupplierProductSynergyDetailsAdapter nodeDiaryAdapter;
    WJLabel wj_head_label;

    /**
     * The new-task flag lets callers start this page from a non-activity context. pid is stored
     * under "site_id" and nodeId under PROJECT_NODE_ID.
     */
    public static void startActivity(Context context, String pid, String nodeId) {
        Intent intent = new Intent(context, SupplierProductSynergyDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PROJECT_NODE_ID, nodeId);
        intent.putExtra("site_id", pid);
        context.startActivity(intent);
    }

    /**
     * The order matters: initParams must run before the requests, which read projectNodeId,
     * projectId and params. initViews must run before them too, because both requests touch
     * mSwipyRefreshLayout and the adapter straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_product_synergy_detail);
        EventBus.getDefault().register(this);
        initParams();
        initViews();
        getProjectNodeInfo();
        getDiaryList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * With no intent both ids stay null and are sent as null request values. The list always
     * starts at page 1 with the app-wide page size.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            projectNodeId = intent.getStringExtra(PROJECT_NODE_ID);
            projectId = intent.getStringExtra("site_id");
        }
        remindItems = new ArrayList<>();
        userInfo = LoginUtil.getUserInfo(this);
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }


    /**
     * initListHeaderView runs before setPageList because setPageList adds listHeaderView to the
     * adapter as its header.
     */
    private void initViews() {
        initHeadView();
        initListHeaderView();
        setRefreshView();
        setPageList();
        setBottomButton();
    }

    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("协同详情");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The header views live inside the adapter's header layout rather than the activity layout, so
     * they are looked up on listHeaderView. The same view object is removed and re-added when
     * requests fail or succeed.
     */
    private void initListHeaderView() {
        listHeaderView = LayoutInflater.from(this).inflate(R.layout.header_supplier_product_synergy_detail, null);
        tvName = listHeaderView.findViewById(R.id.tv_name);
        tvInfo = listHeaderView.findViewById(R.id.tv_info);
        tv_time_hint = listHeaderView.findViewById(R.id.tv_time_hint);
        tv_overtime_info = listHeaderView.findViewById(R.id.tv_overtime_info);
        tv_address_info = listHeaderView.findViewById(R.id.tv_address_info);
        wj_head_label = listHeaderView.findViewById(R.id.wj_head_label);
        wj_head_label.setTextSize(13f);
        wj_head_label.setVisibility(View.VISIBLE);
        ImageView iv_see_address = listHeaderView.findViewById(R.id.iv_see_address);
        // Clicks before the detail loads do nothing. After loading, the project's coordinates are
        // passed to the map page, which assumes getProject() is non-null.
        iv_see_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                //协同地图
                SupplierSynergyMapActivtiy.startActivity(SupplierProductSynergyDetailActivity.this, data.getProject().getLatitude(), data.getProject().getLongitude());
            }
        });
    }

    private void setRefreshView() {
        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Every swipe reloads the detail, and the list in the swipe's direction. A bottom swipe
        // therefore also refetches the header while appending the next diary page.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProjectNodeInfo();
                getDiaryList(direction);
            }
        });
    }

    /**
     * setHeaderAndEmpty(true) keeps the node header visible above the empty or error view when the
     * list has no rows.
     */
    private void setPageList() {
        rvDiaryList = (RecyclerView) findViewById(R.id.rv_list);
        rvDiaryList.setLayoutManager(new LinearLayoutManager(this));
        nodeDiaryAdapter = new SupplierProductSynergyDetailsAdapter();
        rvDiaryList.setAdapter(nodeDiaryAdapter);
        emptyView = new EmptyView(this);
        nodeDiaryAdapter.setEmptyView(emptyView);
        nodeDiaryAdapter.addHeaderView(listHeaderView);
        nodeDiaryAdapter.setHeaderAndEmpty(true);
        nodeDiaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        nodeDiaryAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int location) {
            }
        });
        nodeDiaryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
            }
        });
        nodeDiaryAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
            }
        });
        //滑动监听
        rvDiaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }


    /**
     * The main button opens the add-progress page; the secondary button dials the phone number
     * from the loaded detail.
     */
    private void setBottomButton() {
        wj_bottom_btn = (WJBottomButton) findViewById(R.id.wj_bottom_btn);
        wj_bottom_btn.setText("添加进展");
        wj_bottom_btn.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 if (data == null) {
                                                     ToastView.showAutoDismiss(SupplierProductSynergyDetailActivity.this, "信息加载未完成");
                                                     return;
                                                 }
                                                 // Copies status, id, name, attachments and customer
                                                 // from the detail into a ProjectNodeInfo. The
                                                 // add-progress page receives it as a JSON string,
                                                 // along with the project id as text.
                                                 ProjectNodeInfo info = new ProjectNodeInfo();
                                                 info.setStatus(data.getStatus());
                                                 info.setId(data.getId());
                                                 info.setName(data.getName());
                                                 info.setAttach_list(data.getAttach_list());
                                                 info.setCsrClient(data.getCsrClient());
                                                 AddSupplierSynergyProgressActivity.startActivity(SupplierProductSynergyDetailActivity.this,
                                                         String.valueOf(data.getProject_id()), JsonConverter.toJsonString(info), null);
                                             }
                                         }
        );
        wj_bottom_btn.setButtonOneClickListener(R.mipmap.icon_call_phone,
                "打电话", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data == null) {
                            return;
                        }
                        // Does nothing until the detail has loaded, since data is null before
                        // then.
                        AppUtils.callPhone(SupplierProductSynergyDetailActivity.this, data.getPhone());
                    }
                });

    }

    /**
     * 获取进度节点的信息
     */
    private void getProjectNodeInfo() {
        // The spinner is only switched on if a swipe has not already shown it. It is shared with
        // getDiaryList, so whichever request ends first hides it.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        // A separate local params object keeps the list's paging fields out of this request; only
        // the node id is sent.
        RequestParams params = new RequestParams();
        params.put("id", projectNodeId);
        // Each request parameter is also copied into the inherited eventData map.
        for (String s : params.keySet()) {
            eventData.put(s, params.get(s));
        }
        GeneralServiceBiz.getInstance(this).getSynergyOrderDetails(params, new Observer<BaseResponse<SupplierNodeInfoDetailsBean>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                // The error view only shows because the adapter's list is empty or the header is
                // gone. Existing diary rows stay in the list.
                emptyView.setNetErrorView(e);
                // On a failed detail request the header is removed, so only the error empty view
                // remains. A later successful detail load adds the header back.
                nodeDiaryAdapter.removeAllHeaderView();
            }

            @Override
            public void onNext(BaseResponse<SupplierNodeInfoDetailsBean> projectNodeInfoBaseResponse) {
                // Three outcomes: an OK code caches the response, stores and shows the detail and
                // re-adds the header if an earlier failure removed it; a relogin code shows the
                // message and forces a logout to the login page; any other code shows the API
                // message and drops the header.
                if (Constants.RESPONSE_OK.equals(projectNodeInfoBaseResponse.getCode())) {
                    //缓存
                    CashDataManage.getSupplierNodeInfoCsrInfo(projectNodeInfoBaseResponse);
                    data = projectNodeInfoBaseResponse.getData();
                    setProjectNodeInfo(data);
                    // getHeaderLayoutCount() == 0 only after an error branch has removed the
                    // header; checking it avoids adding the same view twice.
                    if (nodeDiaryAdapter.getHeaderLayoutCount() == 0) {
                        nodeDiaryAdapter.addHeaderView(listHeaderView);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectNodeInfoBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectNodeInfoBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(SupplierProductSynergyDetailActivity.this);
                } else {
                    emptyView.setApiErrorView(projectNodeInfoBaseResponse.getDescription());
                    nodeDiaryAdapter.removeAllHeaderView();
                }
            }
        });
    }

    /**
     * 设置进度信息
     */
    private void setProjectNodeInfo(SupplierNodeInfoDetailsBean data) {
        // An empty name clears the previous text, so a refresh never leaves a stale name behind.
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText(data.getName());
        } else {
            tvName.setText("");
        }
        // Puts the node's customer into the title bar subtitle; the third argument is passed as
        // null.
        HeadViewUtil.setSubtitleCustomerInfo(headView, data.getCsrClient(),null);

        // With no planned end date, the time and overdue fields are left as they were, either
        // their layout defaults or the last load's values.
        if (!TextUtils.isEmpty(data.getPlan_end_date())) {
            // Worked cases: with an end date set, the state is 1 and the completion date is shown.
            // With no end date and compareToDay returning 0, the state is 0 and only the deadline
            // is shown. Any other result becomes -1, which shows the deadline plus an overdue
            // count.
            int dateState = -1;
            if (!TextUtils.isEmpty(data.getEnd_date())) {//已完成  有结束时间
                dateState = 1;
            } else {
                dateState = DateUtils.compareToDay(data.getPlan_end_date());
                // 未完成时只区分当天截止与其他
                if (dateState != 0) {
                    // Any nonzero compareToDay result is forced to -1, so the dateState == 1 branch is
                    // reached only through a present end date and never through a future plan
                    // date.
                    dateState = -1;
                }
            }
            if (dateState == 1) {
                tv_time_hint.setText("完成时间：");
                tvInfo.setText(DateUtils.getYMD(data.getEnd_date()));
                tv_overtime_info.setVisibility(View.GONE);
            } else if (dateState == 0) {
                tv_time_hint.setText("截止时间：");
                tvInfo.setText(DateUtils.getYMD(data.getPlan_end_date()));
                tv_overtime_info.setVisibility(View.GONE);
            } else if (dateState == -1) {
                tv_time_hint.setText("截止时间：");
                tvInfo.setText(DateUtils.getYMD(data.getPlan_end_date()));

                // The overdue label is visible only for a positive day count; for example, 3 shows
                // "逾期3天". A count of 0 or less hides it, though the text is still set.
                int overdueDays = DateUtils.getDifferToDay(data.getPlan_end_date());
                tv_overtime_info.setVisibility(overdueDays > 0 ? View.VISIBLE : View.GONE);
                tv_overtime_info.setText("逾期" + overdueDays + "天");
            }
        }

        // Statuses other than 0, 1 or 2 leave the label with whatever text and colours it had
        // before.
        int gray = Color.parseColor("#999999");//未开始
        int orange = Color.parseColor("#FA8E1C");//进行中
        int green = Color.parseColor("#3CBD27");//已完成

        if (data.getStatus() == 0) {//未开始
            wj_head_label.setTextAndColorDiff("未开始", gray, gray, 10);
        } else if (data.getStatus() == 1) {//进行中
            wj_head_label.setTextAndColorDiff("进行中", orange, orange, 10);
        } else if (data.getStatus() == 2) {//已完成
            wj_head_label.setTextAndColorDiff("已完成", green, green, 10);
        }
        // Reading the address assumes the detail always includes a project object. An empty
        // address clears the field.
        if (!TextUtils.isEmpty(data.getProject().getAddress())) {
            tv_address_info.setText(data.getProject().getAddress());
        } else {
            tv_address_info.setText("");
        }

    }

    /**
     * 获取日记列表
     */
    private void getDiaryList(final SwipyRefreshLayoutDirection direction) {
        // A TOP load resets to page 1. Any other direction reads the stored page and asks for the
        // next one; for example, "2" becomes "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // The list is filtered by site id and node id, set on every call because params is the
        // shared field.
        params.put("id", projectId);
        params.put("node_id", projectNodeId);
        // The list parameters, including the page, are copied into eventData the same way as for
        // the detail request.
        for (String s : params.keySet()) {
            eventData.put(s, params.get(s));
        }
        GeneralServiceBiz.getInstance(this).supplierOrderDiaryList(params, new Observer<BaseResponse<SupplierNodeDetailsDiaryListBean>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                // A failed load-more rolls the page back by one, so "3" returns to "2" and the
                // next bottom swipe asks for page 3 again. A failed TOP load needs no rollback
                // because it always asks for page 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
                // A list failure also removes the node header. Only a later successful detail load
                // puts it back, since the list's success branch never re-adds it.
                nodeDiaryAdapter.removeAllHeaderView();
            }

            @Override
            public void onNext(BaseResponse<SupplierNodeDetailsDiaryListBean> listResponse) {
                if (Constants.RESPONSE_OK.equals(listResponse.getCode())) {
                    // The resource dictionary returned with the list is turned into a video map
                    // that the adapter uses when drawing rows.
                    nodeDiaryAdapter.setVideoMap(VideoUploadManager.getInstance(SupplierProductSynergyDetailActivity.this).getResMap(listResponse.get__sys_dic_res()));
                    nodeDiaryAdapter.setVideoMap(VideoUploadManager.getInstance(SupplierProductSynergyDetailActivity.this).getResMap(listResponse.get__sys_dic_res()));
                    // TOP replaces the rows and any other direction appends them. loadMoreComplete
                    // is called only after an append.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        nodeDiaryAdapter.setNewData(listResponse.getData().getList());
                    } else {
                        nodeDiaryAdapter.addData(listResponse.getData().getList());
                        nodeDiaryAdapter.loadMoreComplete();
                    }
                    // The bottom swipe is allowed only while fewer rows are held than the server
                    // total. For example, with a total of 25, after loading 20 rows the direction
                    // is BOTH; once 25 are held it becomes TOP only. The check is strict equality,
                    // so a count that never matches the total leaves load-more enabled.
                    if (nodeDiaryAdapter.getData().size() == listResponse.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Sets the empty-state picture and subtitle only when no rows remain after the
                    // update. Since the header stays visible, it appears beneath the node header.
                    if (nodeDiaryAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(listResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), listResponse.getDescription());
                    LoginActivity.startActivityForceExit(SupplierProductSynergyDetailActivity.this);
                } else {
                    // Same page rollback as in onError, so a non-OK load-more response does not
                    // skip a page.
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                    }
                    emptyView.setApiErrorView(listResponse.getDescription());
                    nodeDiaryAdapter.removeAllHeaderView();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate, so events are not delivered to a
        // destroyed page.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //添加日记刷新页面
    @Subscribe
    public void onUpdateDiaryList(OnUpdateListEvent event) {
        // Only events of type 2 trigger a reload. It refreshes the header and reloads the diary
        // list from page 1, discarding any appended pages.
        if (event.getType() == 2) {
            getProjectNodeInfo();
            getDiaryList(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public String getPageId() {
        // Returns a fixed identifier for this page to the base activity.
        return "page_site_plan_detail_project_node";
    }

}
