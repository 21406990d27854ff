/*
 * Shows a searchable, filterable, paged list of sites fetched from the server and lets the user
 * pick one, closing the screen afterwards. Every load goes through getSiteListData, which reuses
 * the shared requestParams (page, location, keyword, status). When a response arrives, it computes
 * each row's distance from the stored location, formats it, and marks the closest loaded row.
 * Tapping a row posts a SiteSelectEvent on EventBus and finishes. The screen also subscribes to
 * that event type, so any SiteSelectEvent delivered while it is registered closes it as well.
 */
package com.lorlaren.common_code.pages.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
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
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectProjectAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteMapActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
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

public class SelectProjectActivity extends AppBaseActivity {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private HeadView mHeadView;
    private HorizonRecyclerView siteTypeHorizonRv;
    private ImageView iv_search;
    private EditText etSelectProject;
    /**
     * Id received under the "site_id" extra; it is handed to the adapter so the current choice can
     * be shown as selected.
     */
    private String projecct_id;
    private EmptyView emptyView;
    private SelectProjectAdapter selectAdapter;
    private Context mContext;
    /**
     * One mutable parameter map shared by every request; the page number is stored as a string and
     * increased or rolled back in place.
     */
    private RequestParams requestParams;
    /**
     * Taken from the "flag" extra and passed unchanged to SiteMapActivity and to each
     * SiteSelectEvent.
     */
    private String flag = "";
    /**
     * Cleared after the first row tap, so taps made before finish() takes effect post no further
     * events.
     */
    private boolean enable = true;
    /**
     * Smallest distance in metres among the loaded rows; it stays Double.MAX_VALUE when no row has
     * a distance.
     */
    private Double nearDistance = Double.MAX_VALUE;
    private int nearPosition = -1;
    /**
     * Status filter sent as "status"; the initial "0" matches the id of the entry prepended in
     * initHorizontalRvList, so it starts on that entry.
     */
    private String paramStatus = "0";

    /**
     * Null until the asynchronous "project_status" config callback in initParams fills it.
     */
    private ClueConfig projectStatusItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_select_project);
        // Registered before any view setup, so events can arrive as soon as the screen exists;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Runs before initView because the listeners set up there read and write requestParams.
        initParams();
        initHead();
        initView();
    }

    /**
     * Sets page 1 and the page size, reads the extras and requests the status config. If there are
     * no extras, flag keeps "" and projecct_id stays null. If a key is missing from the extras,
     * Bundle.getString returns null for it.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        if (getIntent().getExtras() != null) {
            projecct_id = getIntent().getExtras().getString("site_id");
            flag = getIntent().getExtras().getString("flag");
        }
        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig configInfo) {
                projectStatusItems = configInfo;
                if (siteTypeHorizonRv != null) {
                    initHorizontalRvList();
                }
            }
        });
    }

    /**
     * Builds the header. The close button finishes, the map button opens SiteMapActivity with the
     * same flag, and the search button swaps the header for the search container.
     */
    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("选择工地");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        mHeadView.getLeftBtn().setPadding(padding, padding, padding, padding);
        mHeadView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));
        mHeadView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeadView.setLeftTextGone();
        mHeadView.setRightOneBtn(R.mipmap.ic_ditu, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SiteMapActivity.startActivity(SelectProjectActivity.this,flag);
            }
        });
        mHeadView.setRightTwoBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The search bar and the header are shown one at a time; the cancel handler in
                // initView swaps them back.
                findViewById(R.id.ll_container).setVisibility(View.VISIBLE);
                mHeadView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Connects the search box, the refresh layout, the list and the adapter, then schedules the
     * first page-1 load.
     */
    private void initView() {
        initHorizontalRvList();
        etSelectProject = (EditText) findViewById(R.id.et_select_project);
        TextView tv_search_cancel = (TextView) findViewById(R.id.tv_search_cancel);
        tv_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadView.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_container).setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which does nothing for empty text, so
                // the explicit reload below is the only request made.
                etSelectProject.setText("");
                InputMethodUtils.hide(mContext);
                // getSiteListData overwrites "keyword" from the EditText anyway, so the list
                // reloads with no keyword.
                requestParams.put("keyword", "");
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        iv_search = (ImageView) findViewById(R.id.iv_search);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The indicator is set before loading; for TOP loads getSiteListData only sets it
                // when it is not already showing.
                mSwipeRefreshLayout.setRefreshing(true);
                getSiteListData(direction);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        WJBlueButton wjSubmit = (WJBlueButton) findViewById(R.id.wj_submit);
        // The submit button is hidden here because tapping a row is what selects it.
        wjSubmit.setVisibility(View.GONE);

        selectAdapter = new SelectProjectAdapter(this);
        selectAdapter.setSelectId(projecct_id);
        recyclerView.setAdapter(selectAdapter);
        emptyView = new EmptyView(mContext);
        selectAdapter.setEmptyView(emptyView);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (enable) {
                    ProjectInfoBean bean = selectAdapter.getData().get(position);
                    // The row at position 0 is flagged nearest whatever its distance.
                    if (position == 0) {
                        bean.setNearest(true);
                    }
                    Double distance = bean.getDistance() == null ? 0 : bean.getDistance();
                    // The second argument marks the site as nearest when its distance is no
                    // greater than the smallest distance among the loaded rows. A missing distance
                    // counts as 0, so it always qualifies.
                    SiteSelectEvent event = new SiteSelectEvent(bean, distance <= nearDistance, flag);
                    EventBus.getDefault().post(event);
                    finish();
                }
                // Runs even when enable was already false, so every tap after the first does
                // nothing.
                enable = false;
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty search is rejected with a toast and consumed (returns true) with no
                    // request sent.
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SelectProjectActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    requestParams.put("keyword", etSelectProject.getText().toString());
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                }
                // Returns false so the editor still gets its default handling after the search.
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolling toward later rows (dy > 0) hides the keyboard.
                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit starts a page-1 load with the trimmed text, and deleting
                // all text triggers none.
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    // The trimmed value is short-lived: getSiteListData puts the untrimmed
                    // EditText text back into "keyword" before sending.
                    requestParams.put("keyword", etSelectProject.getText().toString().trim());
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                }
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // The initial load is posted so it runs after the layout is attached, letting the refresh
        // indicator appear.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // spacer header above the list
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        selectAdapter.setHeaderView(linearLayout);
        // Hides the keyboard while dragging; returning false lets the list still scroll.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(view.getContext());
                }
                return false;
            }
        });

    }

    /**
     * Binds the status filter. Picking an entry stores its id in paramStatus and reloads page 1.
     */
    private void initHorizontalRvList() {
        siteTypeHorizonRv = findViewById(R.id.horizon_rv_view);
        siteTypeHorizonRv.setTag(1);
        siteTypeHorizonRv.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item data) {
                paramStatus = data.getId() + "";
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // projectStatusItems is only filled by the asynchronous config callback in initParams. The
        // horizontal list is populated here if that callback has already run, otherwise the
        // callback calls this method again when it arrives.
        if (projectStatusItems != null) {
            List<Item> items = projectStatusItems.getItems();
            Item item = new Item();
            item.setId("0");
            item.setName(Constants.ALL_SITE_STATUS);
            // The "all" entry goes at index 0 with id "0", so setPosition(0) selects the same
            // filter that paramStatus starts with.
            items.add(0, item);
            siteTypeHorizonRv.setNewData(items);
            siteTypeHorizonRv.setPosition(0);
        }

    }

    /**
     * TOP resets the page to "1"; any other direction advances it by one, e.g. "2" becomes "3".
     * Location, keyword and status are then rewritten from the current state, and the results
     * either replace or extend the adapter data.
     */
    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Assumes "page" always holds an integer string, as initParams and earlier calls leave
            // it.
            int page = Integer.parseInt(requestParams.get("page"));
            page++;
            requestParams.put("page", String.valueOf(page));
        }
        requestParams.put("lat", LocationSPUtil.getLatitude(getApplicationContext()));
        requestParams.put("lng", LocationSPUtil.getLongitude(getApplicationContext()));
        requestParams.put("keyword", etSelectProject.getText().toString());
        requestParams.put("status", paramStatus);
        GeneralServiceBiz.getInstance(this).getProjectMapList(requestParams, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError each stop the refresh indicator, so it is cleared
                // whichever way the request ends.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed load-more undoes the increment, e.g. "3" goes back to "2", so the next
                // pull asks for the same page again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> reponse) {
                if (Constants.RESPONSE_OK.equals(reponse.getCode())) {
                    SiteDataManage.getSiteListCsrCustomerInfo(reponse);
                    List<ProjectInfoBean> listData = reponse.getData().getList();
                    for (int i = 0; i < listData.size(); i++) {
                        try {
                            // The stored location is parsed again for each row. If parsing or the
                            // distance call throws, the catch below skips the rest of that row, so
                            // this pass sets no distance or label for it.
                            LatLng client = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));

                            Double distance = DistanceUtil.getDistance(new LatLng(listData.get(i).getLatitude(), listData.get(i).getLongitude()), client);
                            listData.get(i).setDistance(distance);
                            // Example labels: 850.4 gives "850m"; 12345 gives round(123.45)=123,
                            // /10.0 = "12.3km"; exactly 1000 gives "1.0km"; 150000 gives ">100km";
                            // exactly 100000 still gives "100.0km".
                            if (distance <1000){
                                listData.get(i).setDistance_text(Math.round(distance)+"m");
                            }else if (distance > 100000){
                                listData.get(i).setDistance_text(">100km");
                            }else {
                                listData.get(i).setDistance_text(Math.round(distance/100)/10.0+"km");
                            }
                        } catch (Exception e) {

                        }
                    }
                    // A TOP load replaces the rows and shows the adapter's tag only when there is
                    // no keyword; any other load appends and ends the load-more state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        selectAdapter.setTagVisible(TextUtils.isEmpty(requestParams.get("keyword")));
                        selectAdapter.setNewData(listData);
                    } else {
                        selectAdapter.addData(listData);
                        selectAdapter.loadMoreComplete();
                    }
                    // Pull-up paging stays enabled until the loaded count equals the server total.
                    // For example, 20 of 25 loaded gives BOTH; once all 25 are loaded, only TOP
                    // remains.
                    if (selectAdapter.getData().size() == reponse.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // This scans all loaded rows, including earlier pages, for the smallest
                    // distance. nearDistance and nearPosition are reset before each scan, so they
                    // always refer to the rows currently loaded.
                    nearDistance = Double.MAX_VALUE;
                    nearPosition = -1;
                    for (int i = 0; i < selectAdapter.getData().size(); i++) {
                        // Rows without a distance are skipped.
                        if (selectAdapter.getData().get(i).getDistance() != null
                                && selectAdapter.getData().get(i).getDistance() < nearDistance) {
                            nearDistance = selectAdapter.getData().get(i).getDistance();
                            nearPosition = i;
                        }
                    }
                    // Passes -1 when no loaded row has a distance.
                    selectAdapter.setNearPos(nearPosition);
                    // After a successful load with no rows, the empty view shows the "no sites"
                    // image and text.
                    if (selectAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无工地");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(reponse.getCode())) {
                    // A re-login response shows the server message and hands off to
                    // LoginActivity.startActivityForceExit.
                    ToastView.showAutoDismiss(getApplicationContext(), reponse.getDescription());
                    LoginActivity.startActivityForceExit(SelectProjectActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(reponse.getCode())) {
                    emptyView.setApiErrorView(reponse.getDescription());
                } else {
                    emptyView.setApiErrorView(reponse.getDescription());
                }
            }
        });
    }

    /**
     * Passes the id and flag as extras. The context is cast to Activity for the enter animation,
     * so it must be an Activity or a ClassCastException follows.
     */
    public static void startActivity(Context context, String projecct_id, String flag) {
        Intent intent = new Intent(context, SelectProjectActivity.class);
        intent.putExtra("site_id", projecct_id);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    /**
     * Every finish, including the one from eventSelectSite, uses the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any SiteSelectEvent posted while registered, whether from this
     * screen's row tap or from elsewhere, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(final SiteSelectEvent event) {
        finish();
    }

    /**
     * Returns a fixed identifier for this page.
     */
    @Override
    public String getPageId() {
        return "page_select_site";
    }
}
