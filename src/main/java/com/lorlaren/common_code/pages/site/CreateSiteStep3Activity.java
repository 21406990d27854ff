/*
 * Shows the third step of creating a site, where the user picks a plan template for the site or
 * skips the step. The company config is fetched first, and its plan_type list decides which parts
 * of the screen are shown. Its callback then starts the paged template load. Item clicks keep
 * exactly one template selected and store its id in plan_id. The finish button sends that id with
 * the site id, then posts update events and closes, opening the site detail first when finish_to
 * asks for it.
 */
package com.lorlaren.common_code.pages.site;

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
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.TemplateBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.TemplateAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 新建工地（模版）
 */
public class CreateSiteStep3Activity extends AppBaseActivity {

    /**
     * Values for finish_to: 1 opens the site detail page before this screen closes, and 2 only
     * closes it. 2 is also the fallback when the intent has no extra.
     */
    public static final int FINISH_TO_SITE_DETAILE = 1;
    public static final int FINISH_TO_CLOSE = 2;

    /**
     * First entry of the company config list. It stays null until the config callback runs. onNext
     * reads it to decide whether the fetched templates are kept.
     */
    ClueConfig.DictBean dictBean;
    /**
     * Set to the most recently created instance in onCreate.
     */
    public static CreateSiteStep3Activity instance;

    /**
     * Paging state shared by all template loads, with the page number kept as a string. TOP loads
     * reset it to "1" and other directions add one to it.
     */
    private RequestParams params;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    RecyclerView rvList;
    private TemplateAdapter templateAdapter;
    private EmptyView emptyView;
    /**
     * tvSelectTempate lives inside the inflated list header and is shown only when the template
     * total is non-zero.
     */
    private View listHeaderView, tvSelectTempate;
    private String projectId;
    View llCopyTemplate,tv_tip;
    /**
     * Id of the selected template, where 0 means nothing is selected yet. submitPlanApply refuses
     * to send while it is 0.
     */
    private int plan_id;
    WJBlueButton wjFinishCreate;

    private int finish_to;

    /**
     * Passes the site id under "site_id" and the finish mode under "finish_to", which initParams
     * reads back.
     */
    public static void startActivity(Context context, String projectId, int finish_to) {
        Intent intent = new Intent(context, CreateSiteStep3Activity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("finish_to", finish_to);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_site_step_3);
        instance = this;
        // initParams runs before initViews because the view callbacks read params and projectId.
        initParams();
        initViews();
    }

    private void initParams(){
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            // With no extra, this falls back to 2 (FINISH_TO_CLOSE), so the screen just closes
            // after finishing or skipping.
            finish_to = intent.getIntExtra("finish_to", 2);
        }
    }

    /**
     * 设置头部，除的创建方式都是默认选中状态
     */
    private void setHeaderSelectAllView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("创建工地");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((ImageView) findViewById(R.id.view_line_1)).setImageResource(R.mipmap.ic_site_single_arrow_blue);
        // Paints steps 2 and 3 of the step indicator with the blue oval and white text, so they
        // show as reached.
        TextView tv_step_2 = (TextView) findViewById(R.id.tv_step_2);
        tv_step_2.setTextColor(getResources().getColor(R.color.white));
        tv_step_2.setBackground(getResources().getDrawable(R.drawable.shape_blue_oval_btn));
        ((TextView) findViewById(R.id.tv_start_date)).setTextColor(getResources().getColor(R.color.colorPrimary));

        ((ImageView) findViewById(R.id.view_line_2)).setImageResource(R.mipmap.ic_site_single_arrow_blue);
        TextView tv_step_3 = (TextView) findViewById(R.id.tv_step_3);
        tv_step_3.setBackground(getResources().getDrawable(R.drawable.shape_blue_oval_btn));
        tv_step_3.setTextColor(getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.tv_building_plan)).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void initViews() {
        // initListHeadView must run before setHeaderView below and before the config callback,
        // since both use listHeaderView and llCopyTemplate.
        setHeaderSelectAllView();
        initListHeadView();
        tv_tip = findViewById(R.id.tv_tip);
        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull from the top reloads page 1. A pull from the bottom, allowed only when
        // setDirection chose BOTH, loads the next page.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getTemplateList(direction);
            }
        });
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        templateAdapter = new TemplateAdapter();
        rvList.setAdapter(templateAdapter);
        emptyView = new EmptyView(this);
        templateAdapter.setEmptyView(emptyView);

        wjFinishCreate = (WJBlueButton) findViewById(R.id.wj_finish_create);
        wjFinishCreate.setText("完成");
        //创建工地（模板））左按钮 文案
        wjFinishCreate.setLeftText("跳过");
        //设置左侧按钮背景边框 和字体颜色
        wjFinishCreate.setLeftTextBgAndColor(R.drawable.shape_round_gray_line, Color.parseColor("#999999"));
        wjFinishCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses whatever plan_id the last item click stored.
                submitPlanApply();
            }
        });
        // The left "skip" button leaves without applying any template. It opens the site detail
        // only when finish_to is 1.
        wjFinishCreate.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finish_to == FINISH_TO_SITE_DETAILE) {
                    SiteDetailActivity.startActivity(CreateSiteStep3Activity.this,projectId);
                }
                finish();
            }
        });

        templateAdapter.setHeaderView(listHeaderView);
        // Keeps the header visible while the empty view is shown, so the copy-template entry stays
        // reachable with no templates.
        templateAdapter.setHeaderAndEmpty(true);
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the clicked item is marked and every other item is cleared.
                // One notifyDataSetChanged then redraws all rows.
                plan_id = templateAdapter.getItem(position).getId();
                templateAdapter.getItem(position).setSelect(true);
                for (int i=0;i<templateAdapter.getData().size();i++){
                    if (i!=position){
                        templateAdapter.getItem(i).setSelect(false);
                    }
                }
                templateAdapter.notifyDataSetChanged();
            }
        });
        //  获取cmp_business_config 动态配置
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String str) {
                List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(str, ClueConfig.DictBean.class);
                // A null or empty parse result stops here, since get(0) below needs an entry.
                if (dictBeanList == null || dictBeanList.isEmpty()) {
                    // An empty config leaves the first load unstarted until the user pulls to
                    // refresh.
                    return;
                }

                dictBean = dictBeanList.get(0);
                if (dictBean != null) {
                    // A missing plan_type hides the header and list and shows only the tip.
                    if (dictBean.getPlan_type() == null) {
                        listHeaderView.setVisibility(View.GONE);
                        rvList.setVisibility(View.GONE);
                        tv_tip.setVisibility(View.VISIBLE);
                    } else {
                        // Plan type 1 shows the template list, and 3 shows the list plus the
                        // copy-template row. For example, [3] shows both, but onNext then empties
                        // the list because 1 is absent. [2] shows only the tip.
                        if (dictBean.getPlan_type().contains(1) || dictBean.getPlan_type().contains(3)) {
                            tv_tip.setVisibility(View.GONE);
                            listHeaderView.setVisibility(View.VISIBLE);
                            llCopyTemplate.setVisibility(View.GONE);
                            rvList.setVisibility(View.GONE);


                            if (dictBean.getPlan_type().contains(1)) {
                                rvList.setVisibility(View.VISIBLE);
                            }

                            if (dictBean.getPlan_type().contains(3)) {
                                rvList.setVisibility(View.VISIBLE);
                                llCopyTemplate.setVisibility(View.VISIBLE);
                            }

                        } else {
                            listHeaderView.setVisibility(View.GONE);
                            rvList.setVisibility(View.GONE);
                            tv_tip.setVisibility(View.VISIBLE);
                        }
                    }


                }
                // Reached for any non-empty config, including one whose first entry is null. In
                // that case onNext clears the results because dictBean is null.
                getTemplateList(SwipyRefreshLayoutDirection.TOP);
            }
        });

    }

    private void initListHeadView() {
        // The header is inflated without a parent, and the adapter attaches it through
        // setHeaderView.
        listHeaderView = LayoutInflater.from(this).inflate(R.layout.header_template, null);
        llCopyTemplate = listHeaderView.findViewById(R.id.ll_copy_template);
        tvSelectTempate = listHeaderView.findViewById(R.id.tv_select_template);
        llCopyTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPlanApplyActivity.startActivity(CreateSiteStep3Activity.this, projectId);
            }
        });
    }

    /**
     * 分页获取模版列表
     *
     * @param direction
     */
    private void getTemplateList(final SwipyRefreshLayoutDirection direction) {
        // The spinner is started only if it is not already spinning. A swipe has already turned it
        // on, but the first load from the config callback has not.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Next page: a stored "3" is parsed, incremented and written back as "4".
            String P_NDEX = params.get("page");
            int pageIndex = Integer.parseInt(P_NDEX);
            pageIndex = pageIndex + 1;
            params.put("page", String.valueOf(pageIndex));
        }
        GeneralServiceBiz.getInstance(this).getTemplateList(params, new Observer<BaseResponse<BaseListResponseData<TemplateBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<TemplateBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Templates are kept only when the config's plan_type contains 1. Otherwise
                    // total and list are zeroed, so the list shows as empty and the
                    // select-template label is hidden.
                    if (dictBean==null||dictBean.getPlan_type()==null||!dictBean.getPlan_type().contains(1)){
                        response.getData().setTotal(0);
                        response.getData().getList().clear();
                    }
                    int total = response.getData().getTotal();
                    // The string form of an int is never empty, so visibility depends only on
                    // whether total is zero.
                    if (!TextUtils.isEmpty(String.valueOf(total))) {
                        if (total == 0) {
                            tvSelectTempate.setVisibility(View.GONE);
                        } else {
                            tvSelectTempate.setVisibility(View.VISIBLE);
                        }
                    }

                    // TOP replaces the adapter data, and other directions append the new page to
                    // it.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        templateAdapter.setNewData(response.getData().getList());
                    } else {
                        templateAdapter.addData(response.getData().getList());
                        templateAdapter.loadMoreComplete();
                    }
                    // When everything has loaded, only pull-from-top stays enabled. With 25 of 25
                    // loaded the direction is TOP, and with 20 of 25 it is BOTH, so the next page
                    // can be pulled.
                    if (templateAdapter.getData().size() == response.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (templateAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无模版");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A relogin code shows the server message and forces the user back to login.
                    ToastView.showAutoDismiss(getApplicationContext(),response.getDescription());
                    LoginActivity.startActivityForceExit(CreateSiteStep3Activity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    emptyView.setApiErrorView(response.getDescription());
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    /**
     * 点击生成工地
     */
    private void submitPlanApply() {
        // Nothing selected yet: the request is not sent and the button stays enabled.
        if (plan_id == 0) {
            ToastView.showAutoDismiss(this, "请选择模版");
            return;
        }
        // The button is disabled to block repeat submits. It is re-enabled on a network error or a
        // non-OK response, and on success the activity finishes instead.
        wjFinishCreate.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        // This local RequestParams hides the paging field and carries only the site id and the
        // selected plan id.
        RequestParams params = new RequestParams();
        params.put("id", projectId);
        params.put("plan_id", plan_id + "");
        // Each request parameter is also copied into eventData under the same key.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).projectPlanApply(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                wjFinishCreate.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                 // 跳转到工地详情
                    if (finish_to == FINISH_TO_SITE_DETAILE) {
                        SiteDetailActivity.startActivity(CreateSiteStep3Activity.this,projectId);
                    }
                    // Two events are posted on EventBus so other screens can refresh their lists
                    // and customer info before this screen closes.
                    EventBus.getDefault().post(new OnUpdateListEvent(4));
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(),response.getDescription());
                    LoginActivity.startActivityForceExit(CreateSiteStep3Activity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(),response.getDescription());
                    wjFinishCreate.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(),response.getDescription());
                    wjFinishCreate.setClickEnable(true);
                }
            }
        });
    }
    @Override
    public String getPageId() {
        // Page id of this screen, returned to the base activity.
        return "page_site_add_3";
    }
}
