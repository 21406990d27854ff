/*
 * Shows a searchable, pull-to-refresh list of clients and sends the tapped client on to a next
 * step chosen by the integer "is_from" extra. The static startActivity variants put that mode into
 * the intent, along with an optional tag or a project's id, type and name. initView reads these
 * extras, builds the header, search bar and list, then starts the first load through the view
 * model. A tap calls toJumpPage, which does one of four things: opens another screen, posts a
 * ClientEvent on EventBus, returns the client as an activity result, or asks the view model for
 * more data first. Two modes wait on the view model before moving on: the cash modes wait for
 * paymentPlanExistLiveData, and the material-order path waits for cartInitData and may pass
 * through an address screen and onActivityResult.
 */
package com.lorlaren.common_code.pages.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CartInitBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.CreateOrderSuccessToSeeOrder;
import com.lorlaren.common_code.databinding.ActivitySelectClientBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.FinishActivityManager;
import com.lorlaren.common_code.pages.cash.CashAddActivity;
import com.lorlaren.common_code.pages.cash.CashAddByDiscountsActivity;
import com.lorlaren.common_code.pages.cash.CashAddDiscountActivity;
import com.lorlaren.common_code.pages.cash.CashAddTransferActivity;
import com.lorlaren.common_code.pages.coupon.ApplyCouponActivity;
import com.lorlaren.common_code.pages.coupon.CouponListActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanActivity;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailActivity;
import com.lorlaren.common_code.pages.price.list.PriceHomeListActivity;
import com.lorlaren.common_code.pages.scm.SelectMaterialActivity;
import com.lorlaren.common_code.pages.scm.bean.DeliverAddressDetailBean;
import com.lorlaren.common_code.pages.scm.completereturn.CreateCompleteReturnOrderActivity;
import com.lorlaren.common_code.pages.scm.materialorder.CustomerOrderCheckActivity;
import com.lorlaren.common_code.pages.scm.new_order.AddAddressActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderActivity;
import com.lorlaren.common_code.pages.scm.woodcash.ApplyWoodCashActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The int constants are the possible values of toPage and are compared by value only, so each must
 * stay distinct. A duplicate value would always take the first matching branch in toJumpPage and
 * getClientList.
 */
public class SelectClientActivity extends AppBaseVMActivity<ActivitySelectClientBinding, SelectClientViewModel> {
    /**
     * Zero is also what toPage holds when the "is_from" extra is missing. This mode creates an SCM
     * order, as does any value that toJumpPage does not match, such as TO_ADD_PAYMENT_PLAN (14) or
     * TO_ADD_BACK_CASH_FROM_PAYMENT_PLAN (17).
     */
    public static final int TO_PAGE_MATERIAL_ORDER = 0;
    public static final int TO_PAGE_PRICE = 1;
    public static final int SELECT_ADD_CASH = 3;
    public static final int TO_ADD_CASH = 2;
    public static final int TO_ADD_BACK_CASH = 5;
    public static final int SELECT_ADD_CASH_DISCOUNT = 4;
    public static final int TO_ADD_DISCOUNT_CASH = 6;
    public static final int TO_ADD_TRANSFER_CASH = 7;
    public static final int TO_APPLY_WOOD_CASH = 8;
    public static final int TO_APPLY_WOOD_CASH_SELECT = 9;
    public static final int CALL_BACK_EVENTBUS = 10;
    public static final int ADD_COMPLETE_RETURN_ORDER = 11;
    public static final int COMPLETE_RETURN_ORDER_SELECT = 12;
    public static final int COUPON_SELECT = 13;
    public static final int TO_ADD_PAYMENT_PLAN = 14;
    public static final int TYPE_REPORT_VALUE=15;
    public static final int SELECT_ADD_PRICE=16;
    public static final int TO_ADD_BACK_CASH_FROM_PAYMENT_PLAN = 17;
    public static final int CREATE_SITE_SELECT_CLIENT = 18;
    public static final int TO_ADD_WOOD_PART_BACK_S_ORDER = 19;
    public static final int TO_ADD_WOOD_PART_BACK_S_ORDER_SELECT = 20;
    public static final int TO_ADD_WOOD_STOP_BACK_S_ORDER = 32;
    public static final int TO_CUSTOMER_ORDER_CHECK = 23;
    public static final int TO_PRICE_LIST = 25;
    public static final int COMMON_EVENT_BACK = 26;
    public static final int TO_APPLY_COUPON = 27;
    public static final int TO_PAGE_ADD_WOOD_PRE = 28;
    public static final int TO_PAGE_ADD_WOOD_ACCEPT = 29;
    public static final int TO_PAGE_WOOD_ACCEPT_LIST_WHIT_CSR = 30;
    public static final int TO_PAGE_WOOD_PRE_LIST = 31;
    public static final int TO_USE_CASH = 33;

    /**
     * Neither of these two modes is in getClientList's cash set, so both load the ordinary site
     * list.
     */
    public static final int TO_ADD_CASH_DISCOUNTS = 22;
    public static final int TO_ADD_WOOD_BACK_S_ORDER_ALL = 24;

    /**
     * 从选择客户列表页面 获取选择的客户后,返回到发起页面进行 状态刷新..
     *
     * @param activity
     * @param toPage
     */
    public static void startActivity(Activity activity, int toPage) {
        // Every launcher uses startActivityForResult with request code 0, so the SELECT_* modes
        // can return the client to the caller through setResult.
        Intent intent = new Intent(activity, SelectClientActivity.class);
        // initParams reads this key with getExtras().getInt, so a launch without any extras bundle
        // would fail there.
        intent.putExtra("is_from", toPage);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The tag is sent back only in COMMON_EVENT_BACK mode, inside ClientEvent(client, tag), so a
     * listener can tell which request the event answers.
     */
    public static void startActivity(Activity activity, int toPage, String tag) {
        Intent intent = new Intent(activity, SelectClientActivity.class);
        intent.putExtra("is_from", toPage);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * item must be non-null. Only TO_ADD_DISCOUNT_CASH uses these three values later, passing them
     * to CashAddDiscountActivity.
     */
    public static void startActivity(Activity activity, int toPage,Item item) {
        Intent intent = new Intent(activity, SelectClientActivity.class);
        intent.putExtra("is_from", toPage);
        intent.putExtra("item_id", item.getId());
        intent.putExtra("item_type", item.getType());
        intent.putExtra("item_name", item.getName());
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Stays empty instead of null when the "tag" extra is missing or empty.
     */
    private String tag = "";

    /**
     * Filled from the cart-init response and then passed to AddAddressActivity when the order
     * still needs an address.
     */
    private String csr_customer_id = "";
    /**
     * Set once in initParams and copied into the adapter, so it must not change after initPageList
     * has run.
     */
    private int toPage=0;
    /**
     * The last tapped client. The plan-exist observer and the dialog buttons run later and read
     * this field, so it is set before the view model request goes out.
     */
    private Client currentClient;

    private static final String STATE_KEYWORK = "state_keywork";
    private static final String STATE_LIST_DATA = "state_list_data";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_client;
    }

    private SelectClientAdapter selectAdapter;
    private EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy lets successOrderSeeOrder close
        // this screen at any point in its life, even while another page covers it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String projecct_id;
    private String projectId;
    private String projectName;
    private int projectType;

    /**
     * Must run before initPageList, because the adapter copies toPage when it is created.
     */
    private void initParams() {
        Intent intent = getIntent();
        // getInt returns 0 when "is_from" is absent, which routes taps to TO_PAGE_MATERIAL_ORDER.
        toPage =   getIntent().getExtras().getInt("is_from");
        // projectId and projectName stay null unless the caller supplied non-empty values.
        // projectType falls back to 0.
        if (!TextUtils.isEmpty(intent.getStringExtra("item_id"))) {
            projectId= intent.getStringExtra("item_id");
        }
        projectType = intent.getIntExtra("item_type",0);
        if (!TextUtils.isEmpty(intent.getStringExtra("item_name"))) {
            projectName = intent.getStringExtra("item_name");
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("tag"))) {
            tag = intent.getStringExtra("tag");
        }
        FinishActivityManager.getManager().addActivity(this);
        // Seeds the paging keys into the view model's shared request map. The search listeners
        // below add or remove "keyword" in the same map.
        viewModel.requestParams.put("page", "1");
        viewModel.requestParams.put("page_size", Constants.PAGE_SIZE);
    }

    /**
     * The search button swaps the title bar for the search container, llContainer. rlBack in
     * initSearchHead swaps them back.
     */
    private void initHead() {
        binding.headView.setTitle("选择客户");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                binding.headView.setVisibility(View.GONE);
                binding.llContainer.setVisibility(View.VISIBLE);
                binding.wjSearchBarView.getEtSelectProject().requestFocus();
                binding.wjSearchBarView.setEtSelectProject("");
                // 打开软键盘
                InputMethodUtils.show(mContext, binding.wjSearchBarView.getEtSelectProject());
            }
        });

    }

    @Override
    public void initView() {
        initParams();
        initHead();
        initSearchHead();
        setRefreshView();
        initPageList();
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                getClientList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * 初始化搜索框
     */
    private void initSearchHead() {
        binding.wjSearchBarView.getEtSelectProject().setHint(R.string.select_client_hint_string);
        // Every text change reloads from the top. The keyword is removed when the field is empty,
        // so clearing the text brings back the full list.
        binding.wjSearchBarView.getEtSelectProject().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(TextUtils.isEmpty(binding.wjSearchBarView.getSearchContent()))) {
                    viewModel.requestParams.put("keyword", binding.wjSearchBarView.getSearchContent());
                } else {
                    viewModel.requestParams.remove("keyword");
                }
                getClientList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // An empty query only shows a toast here. The reload still runs, using whatever keyword
        // the request map holds at that moment.
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                if (TextUtils.isEmpty(binding.wjSearchBarView.getSearchContent())) {
                    ToastView.showAutoDismiss(SelectClientActivity.this, "搜索内容不能为空");
                }
                InputMethodUtils.hide(mContext);
                getClientList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // For IME_ACTION_SEARCH with an empty field, the action is consumed by returning true and
        // no reload happens. A non-empty query stores the keyword and reloads, then returns false
        // so the editor's default handling still runs.
        binding.wjSearchBarView.getEtSelectProject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(binding.wjSearchBarView.getSearchContent())) {
                        ToastView.showAutoDismiss(SelectClientActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(mContext);
                    viewModel.requestParams.put("keyword", binding.wjSearchBarView.getSearchContent());
                    getClientList(SwipyRefreshLayoutDirection.TOP);
                }
                return false;
            }
        });
        // Restores the title bar and empties the field. Emptying the field also clears the keyword
        // through the TextWatcher above.
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.headView.setVisibility(View.VISIBLE);
                binding.llContainer.setVisibility(View.GONE);
                binding.wjSearchBarView.setEtSelectProject("");
                binding.wjSearchBarView.getEtSelectProject().clearFocus();
                InputMethodUtils.hide(mContext);
            }
        });
    }

    private void initPageList() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        selectAdapter = new SelectClientAdapter();
        // The adapter receives the mode before any data arrives.
        selectAdapter.setToPage(toPage);
        recyclerView.setAdapter(selectAdapter);
        emptyView = new EmptyView(mContext);
        selectAdapter.setEmptyView(emptyView);
        //设置 foot View
        TextView footView = new TextView(mContext);
        // TextView.setHeight is in pixels, so this adds a fixed 30 px gap below the last client.
        footView.setHeight(30);
        selectAdapter.setFooterView(footView);
        selectAdapter
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InputMethodUtils.hide(mContext);
                        // Reads the client straight from the adapter's current data, which
                        // clientData replaces on every load.
                        Client tempClient = selectAdapter.getData().get(position);
                        currentClient = tempClient;
                        toJumpPage(tempClient);
                    }
                });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolling toward the end of the list, where dy is positive, closes the
                // keyboard.
                if (dy > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
        // Inflated with a null parent and then attached as the adapter header, giving a tinted
        // spacer above the first client.
        LinearLayout header= (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        header.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        selectAdapter.setHeaderView(header);
        /**
         * 客户列表滑动时, 收起键盘
         */
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        InputMethodUtils.hide(view.getContext());
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 根据不同的界面进行不同的跳转处理
     */
    private void toJumpPage(Client mdClient) {
        currentClient = mdClient;

        if (toPage==TO_PAGE_PRICE) {
            //客户报价详情
            CustomerPriceDetailActivity.startActivity(mContext, mdClient.getId()+"");
        } else if (toPage == TO_ADD_CASH) {
            // The three cash branches are identical. The next screen is chosen in cashJumpPage,
            // which checks toPage again.
            viewModel.getPaymentPlanExistParams.put("csr_customer_id", mdClient.getId() + "");
            viewModel.getClientPaymentPlanExist();
        } else if (toPage == TO_ADD_BACK_CASH) {
            viewModel.getPaymentPlanExistParams.put("csr_customer_id", mdClient.getId() + "");
            viewModel.getClientPaymentPlanExist();
        } else if (toPage == TO_ADD_TRANSFER_CASH) {
            viewModel.getPaymentPlanExistParams.put("csr_customer_id", mdClient.getId() + "");
            viewModel.getClientPaymentPlanExist();
        } else if (toPage == TO_USE_CASH) {
            Map<String, String> map = new HashMap<>();
            // The whole client is serialized to JSON and placed under "client" in a string map for
            // the container page "page_path_use_cash_add".
            map.put("client", JsonConverter.toJsonString(mdClient));
            ContainerActivity.startActivityWithDataMap(mContext, "page_path_use_cash_add", map);
            finish();
        } else if (toPage == TO_PAGE_MATERIAL_ORDER) {
            createScmOrder(mdClient);
        } else if (toPage == CALL_BACK_EVENTBUS) {
            // The event carries no tag. Any subscriber has to be registered before this point, or
            // the event is lost once this screen finishes.
            EventBus.getDefault().post(new ClientEvent(mdClient));
            finish();
        } else if (toPage == COMMON_EVENT_BACK) {
            ClientEvent clientEvent = new ClientEvent(mdClient, tag);
            EventBus.getDefault().post(clientEvent);
            finish();
        } else if (toPage == TO_CUSTOMER_ORDER_CHECK) {
            // Combines the client's name, build name and build number into one label for the
            // order-check page.
            String customerNameBuildInfo = StringUtils.getCustomerNameBuildInfo(mdClient.getName(), mdClient.getBuild_name(), mdClient.getBuild_num());
            CustomerOrderCheckActivity.startActivity(mContext, mdClient.getId() + "", customerNameBuildInfo);
        } else if (toPage == ADD_COMPLETE_RETURN_ORDER) {
            CreateCompleteReturnOrderActivity.startActivity(mContext, mdClient);
            finish();
        } else if (toPage == TO_ADD_WOOD_PART_BACK_S_ORDER) {
            // The three wood back-order modes open the same activity and differ only in the string
            // passed as its third argument: "8" here, "12" and "7" below.
            ApplyWoodPartBackSOrderActivity.startActivity(mContext, mdClient, "8");
            finish();
        } else if (toPage == TO_ADD_WOOD_STOP_BACK_S_ORDER) {
            ApplyWoodPartBackSOrderActivity.startActivity(mContext, mdClient, "12");
            finish();
        } else if (toPage == TO_APPLY_WOOD_CASH) {
            ApplyWoodCashActivity.startActivity(mContext, mdClient);
            finish();
        } else if (toPage == TO_PRICE_LIST) {
            PriceHomeListActivity.startActivity(mContext, mdClient.getId() + "");
        } else if (toPage == SELECT_ADD_CASH || toPage == SELECT_ADD_CASH_DISCOUNT || toPage == COMPLETE_RETURN_ORDER_SELECT
                || toPage == TO_ADD_WOOD_PART_BACK_S_ORDER_SELECT || toPage == TO_APPLY_WOOD_CASH_SELECT || toPage == SELECT_ADD_PRICE) {
            // The caller receives RESULT_OK with the client under "client". Putting a Client into
            // an intent extra requires Client to be Serializable or Parcelable.
            Intent intent = new Intent();
            intent.putExtra("client", mdClient);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (toPage == TO_ADD_CASH_DISCOUNTS) {
            CashAddByDiscountsActivity.startActivity(mContext, mdClient, toPage);
            finish();
        } else if (toPage == TO_ADD_DISCOUNT_CASH) {
            // projectId and projectName are null here unless the picker was started through the
            // Item overload.
            CashAddDiscountActivity.startActivity(mContext, projectId, projectType, projectName, mdClient);
            finish();
        } else if (toPage == TO_ADD_WOOD_BACK_S_ORDER_ALL) {
            ApplyWoodPartBackSOrderActivity.startActivity(mContext, mdClient, "7");
            finish();
        } else if (toPage == COUPON_SELECT) {
            CouponListActivity.startActivity(mContext, String.valueOf(mdClient.getId()),true);
        } else if (toPage == TYPE_REPORT_VALUE) {
            EventBus.getDefault().post(new ClientEvent(mdClient));
            finish();
        } else if (toPage == CREATE_SITE_SELECT_CLIENT) {
            //选择客户的动作 针对 已经创建了站点的客户无法再创建
            if (mdClient.getPm() != null && !TextUtils.isEmpty(mdClient.getPm().getId())) {
                ToastView.showAutoDismiss(mContext, getResources().getString(R.string.str_notice_has_created_site));
                return;
            }
            EventBus.getDefault().post(new ClientEvent(mdClient));
            finish();
        } else if (toPage == TO_APPLY_COUPON) {
            ApplyCouponActivity.startActivityWithFirstClient(mContext, JsonConverter.toJsonString(mdClient));
            finish();
        } else if (toPage == TO_PAGE_ADD_WOOD_PRE) {
            Map<String, String> map = new HashMap<>();
            map.put("csr_customer_id", mdClient.getId() + "");
            // The four container-page modes send only the client id, as a string under
            // "csr_customer_id", and differ only in the page key.
            ContainerActivity.startActivityWithDataMap(mContext, "app_page_wood_pre_add", map);
            finish();
        } else if (toPage == TO_PAGE_ADD_WOOD_ACCEPT) {
            Map<String, String> map = new HashMap<>();
            map.put("csr_customer_id", mdClient.getId() + "");
            ContainerActivity.startActivityWithDataMap(mContext, "app_page_wood_accept_add", map);
            finish();
        } else if (toPage == TO_PAGE_WOOD_ACCEPT_LIST_WHIT_CSR) {
            Map<String, String> map = new HashMap<>();
            map.put("csr_customer_id", mdClient.getId() + "");
            ContainerActivity.startActivityWithDataMap(mContext, "app_btn_wood_list_az_check", map);
            finish();
        } else if (toPage == TO_PAGE_WOOD_PRE_LIST) {
            Map<String, String> map = new HashMap<>();
            map.put("csr_customer_id", mdClient.getId() + "");
            ContainerActivity.startActivityWithDataMap(mContext, "app_btn_wood_list_az_report", map);
            finish();
        } else {
            createScmOrder(mdClient);
        }
    }

    /**
     * 设置滑动刷新功能
     */
    private void setRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getClientList(direction);
            }
        });

    }

    /**
     * 跳转 收款/付款/转款页面
     *
     * @param mdClient      客户信息
     */
    private void cashJumpPage(final Client mdClient, boolean hasPlan) {

        if (hasPlan) {
            if (toPage == TO_ADD_CASH) {
                // 添加收款
                new AlertDialogUtil.AlertDialogBuilder().setTitle("是否要按计划进行收款").setLeftBtnStr("按计划收款").setRightBtnStr("计划外收款").showAlertDialog(SelectClientActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        // currentClient and mdClient are the same object here, because the
                        // observer passes currentClient in as mdClient.
                        PaymentPlanActivity.startActivity(mContext, currentClient.getId() + "");
                        finish();
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // CashAddActivity handles both receipts and refunds; the toPage value
                        // passed in tells it which one.
                        CashAddActivity.startActivity(mContext, mdClient, toPage);
                        finish();

                    }
                });
            } else if (toPage == TO_ADD_BACK_CASH) {
                new AlertDialogUtil.AlertDialogBuilder().setTitle("是否要进行计划内款项退款").setLeftBtnStr("计划内退款").setRightBtnStr("计划外退款").showAlertDialog(SelectClientActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        PaymentPlanActivity.startActivity(mContext, currentClient.getId() + "");
                        finish();
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        CashAddActivity.startActivity(mContext, mdClient, toPage);
                        finish();

                    }
                });
            } else if (toPage == TO_ADD_TRANSFER_CASH) {
                new AlertDialogUtil.AlertDialogBuilder().setContent("是否要进行计划内款项转款").setLeftBtnStr("计划内转款").setRightBtnStr("计划外转款").showAlertDialog(SelectClientActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        PaymentPlanActivity.startActivity(mContext, currentClient.getId() + "");
                        finish();
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Transfers use their own screen, which takes no mode argument.
                        CashAddTransferActivity.startActivity(mContext, mdClient);
                        finish();
                    }
                });
            }
        } else {
            if (toPage == TO_ADD_CASH) {
                CashAddActivity.startActivity(mContext, mdClient, toPage);
                finish();
            } else if (toPage == TO_ADD_BACK_CASH) {
                CashAddActivity.startActivity(mContext, mdClient, toPage);
                finish();
            } else if (toPage == TO_ADD_TRANSFER_CASH) {
                CashAddTransferActivity.startActivity(mContext, mdClient);
                finish();
            }
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.paymentPlanExistLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasPaymentPlan) {
                // The Boolean is unboxed into cashJumpPage's boolean parameter, so a null value
                // would throw here.
                cashJumpPage(currentClient, hasPaymentPlan);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Turns view model events into UI changes: the refresh spinner for loading, and
                // the empty view's content for empty, network-error and API-error results.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.clientData.observe(this, new Observer<List<Client>>() {
            @Override
            public void onChanged(List<Client> clients) {
                // setNewData replaces the whole list with the view model's current data.
                selectAdapter.setNewData(clients);
            }
        });

        // Fires after createScmOrder's request returns. When need_add_address is 0, material
        // selection opens at once. Otherwise the address screen opens for a result, and
        // onActivityResult continues the flow.
        viewModel.cartInitData.observe(this, new Observer<CartInitBean>() {
            @Override
            public void onChanged(CartInitBean cartInitBean) {
                if (cartInitBean != null ) {
                    // These values are kept for onActivityResult. That is where
                    // SelectMaterialActivity is reopened after an address has been added.
                    orderMainId = cartInitBean.getId();
                    addressId = cartInitBean.getAddress_id();
                    linkId = cartInitBean.getLink_id();
                    csr_customer_id = cartInitBean.getIdenCsrCustomerId();
                    if (cartInitBean.getNeed_add_address()==0) {
                        SelectMaterialActivity.startActivity(SelectClientActivity.this, cartInitBean.getId(), cartInitBean.getAddress_id(),cartInitBean.getLink_id());
                    }else {
                        AddAddressActivity.startActivity(SelectClientActivity.this,csr_customer_id,null);
                    }
                }
            }
        });
    }


    /**
     * 获取客户基础数据
     */
    private void getClientList(SwipyRefreshLayoutDirection direction) {
        if (toPage == SELECT_ADD_CASH || toPage == SELECT_ADD_CASH_DISCOUNT || toPage == TO_ADD_CASH || toPage == TO_ADD_BACK_CASH || toPage == TO_ADD_TRANSFER_CASH||toPage==TO_ADD_DISCOUNT_CASH) {
            viewModel.getCashSiteListData(direction);
        } else {
            viewModel.getSiteListData(direction);
        }
    }

    /**
     * These three fields stay null until cartInitData delivers a non-null response.
     * onActivityResult reads them to reopen material selection.
     */
    private String orderMainId;
    private String addressId;
    private String linkId;
    /**
     * 创建scm主订单
     */
    private void createScmOrder(final Client client) {
            viewModel.createScmParams.put("link_id", String.valueOf(client.getId()));
            viewModel.createScmParams.put("proprietor_cmp_user_id", String.valueOf(client.getUser_id()));
            viewModel.createScmParams.put("type", "1");
        viewModel.createScmOrder(String.valueOf(client.getId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data resumes material selection with the stored order id,
        // address id and link id, whatever the requestCode or resultCode. Those three fields
        // are only set once cartInitData has fired.
        if (data != null) {
            DeliverAddressDetailBean deliverAddressDetailBean = (DeliverAddressDetailBean) data.getSerializableExtra("deliverAddressDetailBean");
            SelectMaterialActivity.startActivity(this, orderMainId, addressId,linkId);

        }
    }

    /**
     * 下单成功后关闭页面
     */
    @Subscribe
    public void successOrderSeeOrder(CreateOrderSuccessToSeeOrder order) {
        finish();
    }

    @Override
    public String getPageId() {
        return "";
    }
}
