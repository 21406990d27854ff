/*
 * Shows a customer's payment plan groups in a pull-to-refresh list, and lets the user open a
 * single-item group's details, add a receipt for it or start a transfer. Customer data comes
 * either as a JSON argument or, when only an id is passed, from a network lookup; either path ends
 * by building the list adapter. Loading goes through PaymentPlanViewModel: the fragment writes the
 * customer id into its request parameters, starts the plan and permission fetches, and reacts to
 * the LiveData results. Those results fill the list, adjust the empty view and show or hide the
 * transfer button. An EventBus event and a finished template initialisation both rerun the same
 * fetch steps.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PaymentPlanInfoBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.OnPaymentPlanChangedEvent;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPaymentPlanBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.cash.CashAddActivity;
import com.lorlaren.common_code.pages.cash.CashAddTransferActivity;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.crm.adapter.PaymentPlanListAdapter;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding, viewModel and mContext are not declared here, so they come from AppBaseFragmentX;
 * binding is typed by FragmentPaymentPlanBinding and viewModel by PaymentPlanViewModel.
 */
public class PaymentPlanFragment extends AppBaseFragmentX<FragmentPaymentPlanBinding, PaymentPlanViewModel> {

    /**
     * Stays null until setAdapter runs, and that needs customer data from the arguments or from
     * getCustomerInfo; each setAdapter call replaces it with a new instance.
     */
    private PaymentPlanListAdapter adapter;

    private EmptyView emptyView;
    /**
     * initParams copies csr_customer_id into this field, so the two ids hold the same value; this
     * one goes into requests, the adapter and every screen this fragment opens.
     */
    private String customerId = "";//公司客户id
    private String csr_customer_id = "";//客源id
    /**
     * JSON form of priceInfoBean, passed unchanged to the adapter, the detail screen and the
     * add-receipt screen.
     */
    private String priceInfoBeanStr = "";//待转化的对象参数
    private PriceInfoBean priceInfoBean;
    private HeadView mHeadView;

    //empty view
    private TextView emptyViewDes;
    private ImageView emptyViewPic;
    private TextView emptyViewChooseModel;

    /**
     * The three flags are recomputed from the page's button codes each time permButtonList
     * changes. They start false, so the add action and the transfer button stay off until the
     * first permission result.
     */
    private boolean hasTransferPerm = false;
    private boolean hasAddPerm = false;
    private boolean hasBackPerm = false;
    /**
     * Set by the host through setOnRecyclerViewScrollListener and may stay null; the scroll
     * callback in setAdapter checks it.
     */
    private OnRecyclerViewScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, so a plan change posted while another screen is on top still
        // reloads this list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePayment(OnPaymentPlanChangedEvent onPaymentPlanChangedEvent) {
        //重新请求数据
        viewModel.requestParams.put("csr_customer_id", customerId);
        viewModel.getPaymentPlanExist(SwipyRefreshLayoutDirection.TOP);
        viewModel.getPerm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_plan;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * There are three outcomes. A parsable priceInfoBean argument fills the header and builds the
     * adapter at once. With only a non-empty csr_customer_id, getCustomerInfo does both after a
     * network round trip. With neither, no adapter is built and the header subtitle is not set.
     */
    private void initParams() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            priceInfoBeanStr = bundle.getString("priceInfoBean");
            priceInfoBean = JsonConverter.parseObjectFromJsonString(priceInfoBeanStr, PriceInfoBean.class);
            csr_customer_id = bundle.getString("csr_customer_id");
            // From here on, both id fields equal the argument value, or null if the bundle lacks
            // the key.
            customerId = csr_customer_id;
            if (priceInfoBean != null) {
                //绑定信息
                setCsrInfo();
                setAdapter();
            } else if (!TextUtils.isEmpty(csr_customer_id)) {
                //绑定信息
                getCustomerInfo();
            }
        }
    }

    /**
     * Only onResponse is overridden, so the failure handling is whatever SimpleObserver provides.
     * On success the bean is stored both as an object and re-serialized to JSON, so later screens
     * get the same string form as the argument path.
     */
    public void getCustomerInfo() {
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> baseResponse) {
                //绑定信息，采用获取待转化详情
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, baseResponse.getData(), null);
                priceInfoBeanStr = JsonConverter.toJsonString(baseResponse.getData());
                priceInfoBean = baseResponse.getData();
                setAdapter();
            }
        });
    }

    private void setAdapter() {
        // The hasAddPerm value stored at this moment is applied, because permButtonList may
        // already have fired before customer data arrived.
        adapter = new PaymentPlanListAdapter(customerId, priceInfoBeanStr, mContext);
        adapter.setHasAddPerm(hasAddPerm);
        binding.rvClueList.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        //空数据时也显示头部
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are GroupsBean objects. A tap opens details only when the group has exactly
                // one item, so a group with zero or several items does nothing here.
                PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean groupsBean = (PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean) adapter.getData().get(position);
                if ((groupsBean.getItems() != null) && (groupsBean.getItems().size() == 1)) {
                    // The first item's id, name and its can_receive, can_refund and
                    // can_complete_receive values decide what the detail screen allows.
                    PaymentPlanDetailsActivity.startActivity(mContext, groupsBean.getItems().get(0).getItem_id(), groupsBean.getItems().get(0).getItem_name(), customerId, priceInfoBeanStr,
                            groupsBean.getItems().get(0).getCan_receive(), groupsBean.getItems().get(0).getCan_refund(),
                            groupsBean.getItems().get(0).getCan_complete_receive());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks follow the same single-item rule, and only the ll_add_payment view
                // is handled; nothing happens while priceInfoBean is still null.
                PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean groupsBean = (PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean) adapter.getData().get(position);
                if ((groupsBean.getItems() != null) && (groupsBean.getItems().size() == 1)) {
                    if (view.getId() == R.id.ll_add_payment) {
                        // 新增收款
                        // 创建 Client 对象
                        if (priceInfoBean != null) {
                            // The title joins build_name and name when build_name is non-empty,
                            // for example "North" and "12" give "North12"; otherwise it is just
                            // the name.
                            String clientTitle = TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getName() : priceInfoBean.getBuild_name() + priceInfoBean.getName();
                            Client dZClient = new Client();
                            // getId and getCompany_id must hold decimal integers, since
                            // Integer.parseInt and Integer.valueOf throw NumberFormatException
                            // otherwise.
                            dZClient.setId(Integer.parseInt(priceInfoBean.getId()));
                            dZClient.setName(priceInfoBean.getName());
                            dZClient.setTitle(clientTitle);
                            Client.Sys sys = new Client.Sys();
                            sys.setDetailed_address((priceInfoBean.getSys()) == null ? "" : priceInfoBean.getSys().getDetailed_address());
                            dZClient.setSys(sys);
                            dZClient.setPhone(priceInfoBean.getPhone());
                            dZClient.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                            // The group id and amount type id are turned into strings by
                            // concatenating with an empty string before being passed to
                            // CashAddActivity.
                            CashAddActivity.startActivity(mContext, dZClient, "" + groupsBean.getGroup_id(), groupsBean.getItems().get(0).getItem_id(), "" +
                                    groupsBean.getItems().get(0).getAmount_type_id(), priceInfoBeanStr, groupsBean.getItems().get(0).getItem_name(), 14);
                        }

                    }
                }
            }
        });

        // The scroll state is forwarded together with the refresh container's current direction,
        // so the host can tell which pull direction is active. Each setAdapter call adds one more
        // listener.
        binding.rvClueList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }
        });
    }

    private void setCsrInfo() {
        HeadViewUtil.setSubtitleCustomerInfo(binding.headView, priceInfoBean, null);
    }

    @Override
    protected void initView(View view) {
        //empty View
        emptyView = new EmptyView(mContext, R.layout.fragment_payment_plan_empty_view);
        emptyViewDes = (TextView) emptyView.findViewById(R.id.tv_add_payment_plan_empty_view_description);
        emptyViewPic = (ImageView) emptyView.findViewById(R.id.iv_add_payment_plan_empty_view_pic);
        emptyViewChooseModel = (TextView) emptyView.findViewById(R.id.tv_payment_plan_model);
        initParams();
        initHeadView(view);
        //刷新控件颜色
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        //初始去请求网络
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.requestParams.put("csr_customer_id", customerId);
                viewModel.getPaymentPlanExist(SwipyRefreshLayoutDirection.TOP);
                viewModel.getPerm();
            }
        }, 300);
        binding.rvClueList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 根据不同 Activity 初始化 HeadView 的样式
     *
     * @param view Fragment 视图
     */
    private void initHeadView(View view) {
        // When the fragment sits inside BaseMainActivity, only a left-aligned title is shown. Any
        // other host gets a centered title and a back arrow that finishes the host activity.
        mHeadView = view.findViewById(R.id.head_view);
        mHeadView.setBackgroundColor(getResources().getColor(R.color.color_white));

        if(getActivity() instanceof BaseMainActivity){
            mHeadView.setLeftTitle("收款计划");
        }else {
            mHeadView.setTitle("收款计划");
            mHeadView.setLeftBtn(R.mipmap.arrow_left, v -> {
                getActivity().finish();
            });
        }


    }

    /**
     * Called only when the result has no groups. A null result or one without statistics_dto shows
     * the no-plan text and the choose-template link; one with statistics_dto shows the
     * no-receivables text and hides the link.
     */
    private void setEmptyView(PaymentPlanInfoBean paymentPlanInfoBeans) {
        if (paymentPlanInfoBeans == null) {
            emptyViewDes.setText("暂无收款计划");
            emptyViewPic.setImageResource(R.mipmap.ic_payment_plan_no_data);
            emptyViewChooseModel.setVisibility(View.VISIBLE);
        }
        if (paymentPlanInfoBeans != null) {
            if (customerId != null) {
                // A default_plan_id starts template initialisation for this customer; its success
                // sets initPaymentPlan, whose observer reloads the list. For example,
                // default_plan_id 3 sends plan_id "3".
                if (paymentPlanInfoBeans.getDefault_plan_id() != null) {//选择模板
                    viewModel.initRequestParams.put("customer_id", customerId);
                    viewModel.initRequestParams.put("plan_id", "" + paymentPlanInfoBeans.getDefault_plan_id());
                    viewModel.initPaymentPlan();
                }
            }
            if ((paymentPlanInfoBeans.getStatistics_dto() != null)) {
                emptyViewDes.setText("暂无应收");
                emptyViewPic.setImageResource(R.mipmap.ic_payment_plan_no_data);
                emptyViewChooseModel.setVisibility(View.GONE);
            } else {
                emptyViewDes.setText("暂无收款计划");
                emptyViewPic.setImageResource(R.mipmap.ic_payment_plan_no_data);
                emptyViewChooseModel.setVisibility(View.VISIBLE);
            }
        } else {
            emptyViewDes.setText("暂无收款计划");
            emptyViewPic.setImageResource(R.mipmap.ic_payment_plan_no_data);
            emptyViewChooseModel.setVisibility(View.VISIBLE);
        }
        // The click listener is set again on every call and opens the template picker for
        // customerId.
        emptyViewChooseModel.setOnClickListener(v -> {
            if (customerId != null) {
                PaymentPlanChooseModelActivity.startActivity(mContext, customerId);
            }
        });

    }

    @Override
    protected void initViewObservable() {
        //权限按钮列表
        viewModel.permButtonList.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // Each flag is true when the list holds the matching button code. A failed
                // permission request arrives here as an empty list.
                hasAddPerm = CashPermUtils.getPerm(buttonListBeans, "app_pay_receive");
                hasTransferPerm = CashPermUtils.getPerm(buttonListBeans, "app_pay_transfer");
                hasBackPerm = CashPermUtils.getPerm(buttonListBeans, "app_pay_refund");
                // adapter is null when neither the arguments nor getCustomerInfo have built it
                // yet; setAdapter then applies the stored flag.
                if (adapter != null) {
                    adapter.setHasAddPerm(hasAddPerm);
                }
                // With transfer permission, the header's right text opens CashAddTransferActivity
                // with a Client built the same way as for adding a receipt; without it, the right
                // text is cleared.
                if (hasTransferPerm) {
                    mHeadView.setRightTextNoBg("转款", v -> {
                        // 创建 Client 对象
                        if (priceInfoBean != null) {
                            String clientTitle = TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getName() : priceInfoBean.getBuild_name() + priceInfoBean.getName();
                            Client dZClient = new Client();
                            dZClient.setId(Integer.parseInt(priceInfoBean.getId()));
                            dZClient.setName(priceInfoBean.getName());
                            dZClient.setTitle(clientTitle);
                            Client.Sys sys = new Client.Sys();
                            sys.setDetailed_address((priceInfoBean.getSys()) == null ? "" : priceInfoBean.getSys().getDetailed_address());
                            dZClient.setSys(sys);
                            dZClient.setPhone(priceInfoBean.getPhone());
                            dZClient.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                            // The class name of CustomerAllLifeCycleActivity is passed as a plain
                            // string.
                            CashAddTransferActivity.startActivity(mContext, dZClient, CustomerAllLifeCycleActivity.class.getName());
                        }
                    });
                } else {
                    mHeadView.setRightTextNoBg("");
                }
            }
        });
        //刷新方向监听
        viewModel.directionMutableLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Mirrors the direction published by the view model onto the refresh container.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.paymentPlanExistLiveData.observe(this, new Observer<PaymentPlanInfoBean>() {
            @Override
            public void onChanged(PaymentPlanInfoBean paymentPlanInfoBeans) {
                // The list is replaced when at least one group exists; otherwise the old rows
                // are cleared and the empty view text is updated.
                if ((paymentPlanInfoBeans != null) && (paymentPlanInfoBeans.getStatistics_dto() != null) && (paymentPlanInfoBeans.getStatistics_dto().getGroups() != null) && (paymentPlanInfoBeans.getStatistics_dto().getGroups().size() > 0)) {
                    // The whole list is replaced with the groups; no rows are appended.
                    adapter.setNewData(paymentPlanInfoBeans.getStatistics_dto().getGroups());
                } else {
                    //无数据
                    if (adapter != null) {
                        adapter.setNewData(null);
                    }
                    // paymentPlanInfoBeans may be null here, and setEmptyView handles that case.
                    setEmptyView(paymentPlanInfoBeans);
                }
            }
        });

        viewModel.initPaymentPlan.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //重新请求数据
                viewModel.requestParams.put("csr_customer_id", customerId);
                viewModel.getPaymentPlanExist(SwipyRefreshLayoutDirection.TOP);
                viewModel.getPerm();
            }
        });

        //界面状态监听
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // NET_ERROR and API_ERROR only change the empty view's image and text, so they are
                // visible only while the list has no rows.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyViewPic.setImageResource(R.mipmap.icon_net_error_view);
                        emptyViewDes.setText(viewActionEvent.getMessage() + "");
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyViewDes.setText(viewActionEvent.getMessage() + "");
                        emptyViewPic.setImageResource(R.mipmap.icon_request_failed);
                        break;
                }
            }
        });
    }

    /**
     * The listener is read on each scroll state change, so setting it after setAdapter still takes
     * effect.
     */
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
