/*
 * Shows one CRM customer's details. The customer JSON in the launching Intent is parsed first. A
 * delayed first load, each pull-to-refresh and each UpdateCustomerInfoEvent then fetch the server
 * copy through getClientInfoData. A successful response replaces the held customer,
 * fullViewWithData rebuilds the label tags and field rows, and fetchButtons followed by isMember
 * decide whether the edit and label controls appear. The held customer is shared by the header,
 * the click handlers and every reload, so it must be set before initView runs.
 */
package com.lorlaren.common_code.pages.crm.client.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.CustomerInfoV0406;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.pages.crm.adapter.ClientLabelReadFlowTagAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.CheckCusPerm;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.APPCheckUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueMultiLineText;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Registered with EventBus for its whole life, so an UpdateCustomerInfoEvent posted by another
 * screen reloads this one.
 */
public class ClientInfoActivity extends AppBaseActivity implements View.OnClickListener {
    private Activity mContext;
    private SwipyRefreshLayout swipyContainer;
    private TextView tvEditTag;
    private FlowTagLayout flowTagLayout;
    private LinearLayout llEmpty, llFlow;
    private TextView tvAddLabel;
    private TextView tvEditInfo;
    private LinearLayout llCustomerInfoContainer;

    /**
     * The customer being shown. It starts as the Intent copy and is replaced by each successful
     * server response that carries data. Reloads read its id, and the edit screens read its id and
     * csr_customer_id.
     */
    private CustomerInfoV0406 customerInfoV0406;
    private FormClueViewTools formClueViewTools;

    /**
     * Label ids from the last rendered customer. They are sent to the label editor and checked by
     * isMember to choose between the add-label and edit-tag layouts. They keep their old value
     * when a response has no data.
     */
    private List<String> label_ids;
    /**
     * Rebuilt from label_ids on each render and handed to the read-only tag adapter.
     */
    List<Item> tagList = new ArrayList<>();
    ClientLabelReadFlowTagAdapter flowTagAdapter;
    /**
     * Working list for the field rows. After grouping, the image and file beans are appended to
     * it, so its final order is the order of the rows on screen.
     */
    private List<CustomerFormBean> textContentDatas = new ArrayList<>();
    private List<CustomerFormBean> photoContentDatas = new ArrayList<>();
    private List<CustomerFormBean> fileContentDatas = new ArrayList<>();
    /**
     * Read from the "is_agree" extra, false when absent.
     */
    private boolean isCanCall;

    /**
     * The customer is passed as a JSON string under "customer_info" and parsed back in initParam.
     */
    public static void startActivity(Context context, String customerInfo) {
        Intent intent = new Intent(context, ClientInfoActivity.class);
        intent.putExtra("customer_info", customerInfo);
        context.startActivity(intent);
    }

    /**
     * Same launch as above, plus a boolean under "is_agree" that initParam reads into isCanCall.
     */
    public static void startActivity(Context context, String customerInfo,boolean isCallPhone) {
        Intent intent = new Intent(context, ClientInfoActivity.class);
        intent.putExtra("customer_info", customerInfo);
        intent.putExtra("is_agree",isCallPhone);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_crm_client_info";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        mContext = this;
        // initParam must run before initView, because initHeadView reads customerInfoV0406 to
        // build the subtitle.
        initParam();
        initView();
    }


    /**
     * When there is no Intent, customerInfoV0406 stays null, and the later reads of its id would
     * fail.
     */
    private void initParam() {
        Intent intent = getIntent();

        if (null != intent) {
            customerInfoV0406 = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("customer_info"),
                    CustomerInfoV0406.class);
            isCanCall = intent.getBooleanExtra("is_agree", false);
        }


    }

    /**
     * Binds the views, wires refresh and clicks, and schedules the first load.
     */
    private void initView() {
        initHeadView();
        swipyContainer = findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A swipe in either direction runs the same full reload.
                getClientInfoData();
            }
        });
        tvEditTag = findViewById(R.id.tv_edit_tag);
        flowTagLayout = findViewById(R.id.flow_tag_layout);
        llEmpty = findViewById(R.id.ll_empty);
        llFlow = findViewById(R.id.ll_flow_container);
        tvAddLabel = findViewById(R.id.tv_add_label);
        tvEditInfo = findViewById(R.id.tv_edit_info);
        llCustomerInfoContainer = findViewById(R.id.ll_customer_info_container);
        // tags are read-only here
        flowTagLayout.setTagCheckedMode(0);
        flowTagAdapter = new ClientLabelReadFlowTagAdapter(this);
        flowTagLayout.setAdapter(flowTagAdapter);
        tvEditTag.setOnClickListener(this);
        tvEditInfo.setOnClickListener(this);
        tvAddLabel.setOnClickListener(this);

        // The first load runs 500 ms later on the main thread. By then formClueViewTools, created
        // just after this call, already exists for fullViewWithData to use.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getClientInfoData();
            }
        }, 500);
        formClueViewTools = new FormClueViewTools(this);
    }

    /**
     * The edit-tag and add-label buttons both open the label editor. The editor gets the customer
     * id, the current label ids as JSON and csr_customer_id, the last two as strings. The
     * edit-info button passes the whole held customer as JSON.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit_tag || id == R.id.tv_add_label) {
            AddClientLabelActivity.startActivity(this, "" + customerInfoV0406.getId(), JsonConverter.toJsonString(label_ids), "" + customerInfoV0406.getCsr_customer_id());
        } else if (id == R.id.tv_edit_info) {
            EditClientInfoActivity.startActivity(ClientInfoActivity.this, JsonConverter.toJsonString(customerInfoV0406));
        }
    }

    /**
     * The back button only finishes the activity. The subtitle text comes from setSubHeadView.
     */
    private void initHeadView() {
        final HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle(getResources().getString(R.string.client_info));
        headView.setSubTitleColor(getResources().getColor(R.color.wj_color_text_light));
        setSubHeadView();
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads the current customerInfoV0406, so calling it again after a reload refreshes the
     * subtitle with the new data.
     */
    private void setSubHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        HeadViewUtil.setSubtitleCustomerInfo(headView, customerInfoV0406, null);
    }

    /**
     * Calls the older customer-info endpoint with only the id. On success it runs fetchButtons but
     * does not render the response. The spinner is stopped by onCompleted or onError.
     */
    private void getClientInfoDataOld() {
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("id", "" + customerInfoV0406.getId());
        // Each request parameter is copied into eventData, a field of the base activity.
        for (String s : params.keySet()) {
            eventData.put(s, params.get(s));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).getCustomerInfo(
                params, new Observer<BaseResponse<CustomerInfo>>() {
                    @Override
                    public void onCompleted() {
                        swipyContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipyContainer.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerInfo> customerInfoBaseResponse) {

                        // A relogin code also forces the user out to the login screen. The other
                        // failure codes show only the server description.
                        if (Constants.RESPONSE_OK.equals(customerInfoBaseResponse.getCode())) {
                            fetchButtons();
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerInfoBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerInfoBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * Clears the rows and the three group lists before the null check, so a null customer leaves
     * an empty info area and the earlier tags. The field rows come from getChannelList, which
     * reads the customerInfoV0406 field rather than this parameter. They match because the caller
     * assigns the field first.
     */
    private void fullViewWithData(CustomerInfoV0406 customerInfoBean) {
        llCustomerInfoContainer.removeAllViews();
        textContentDatas.clear();
        photoContentDatas.clear();
        fileContentDatas.clear();
        if (customerInfoBean == null) {
            return;
        }
        label_ids = customerInfoBean.getLabel_ids();

        // Tags are hidden when there are no labels. isMember may set this visibility again once
        // the permission check returns.
        if (label_ids == null || label_ids.size() == 0) {
            llFlow.setVisibility(View.GONE);
        } else {
            llFlow.setVisibility(View.VISIBLE);
        }

        tagList = CrmDictManager.getLabelItemList(label_ids, customerInfoBean.getCrm_dict_info_vo());
        flowTagAdapter.clearAndAddAll(tagList);

        // Beans are sorted by type name into text, file and image groups, keeping their order
        // within each group. A type not listed here adds no row, and a null type name would throw
        // in the String switch.
        for (CustomerFormBean formBean : getChannelList()) {
            switch (formBean.getType_name()) {
                case "text":   //普通文本输入框
                case "number":   //数字
                case "number_int":
                case "number_amount"://金额
                case "building"://楼盘
                case "textarea"://多行输入
                case "drop_down"://下拉菜单（单选）
                case "radio"://下拉菜单（老版单选）
                case "user":
                case "department"://部门
                case "checkbox"://复选框
                case "date"://日期
                case "phone"://电话
                case "price_amount":
                case "addition_amount"://加项金额
                case "payable_amount"://应收金额
                case "price_bill":
                case "geolocation"://地址经纬度
                    //上面类型归于文本类
                    textContentDatas.add(formBean);
                    break;
                case "upload_attachments": //文件
                    fileContentDatas.add(formBean);
                    break;
                case "image"://图片
                    photoContentDatas.add(formBean);
                    break;


            }
        }
        //文本+图片+文件
        textContentDatas.addAll(photoContentDatas);
        textContentDatas.addAll(fileContentDatas);

        // A bean for which formClueViewTools returns no view is skipped.
        for (CustomerFormBean data : textContentDatas) {
            View formContentView = formClueViewTools.getFormContentView(data);
            if (formContentView != null) {
                llCustomerInfoContainer.addView(formContentView);
            }
        }

        // The csr_code row is inserted as the second row. When the container has zero or one
        // children it is appended instead, which also ends up first or second.
        if (!TextUtils.isEmpty(customerInfoBean.getCsr_code())) {
            FormClueMultiLineText multiLineText = new FormClueMultiLineText(this);
            CustomerFormBean firstItem = getCustomerBean("项目编号", customerInfoBean.getCsr_code(), "text");
            multiLineText.setFormData(firstItem.getLabel(), firstItem.getValue(), "", 0);
            if (llCustomerInfoContainer.getChildCount() > 1) {
                llCustomerInfoContainer.addView(multiLineText, 1);
            } else {
                llCustomerInfoContainer.addView(multiLineText);
            }
        }
        // The code row also goes in at index 1, so it lands before the csr_code row. Example: rows
        // [A,B,C] become [A,X,B,C] after the csr_code row X, then [A,Y,X,B,C] after the code row
        // Y. With only [A], X is appended to give [A,X], then Y is inserted to give [A,Y,X].
        if(!APPCheckUtil.isXY()){
            if (!TextUtils.isEmpty(customerInfoBean.getCode())) {
                FormClueMultiLineText multiLineText = new FormClueMultiLineText(this);
                CustomerFormBean firstItem = getCustomerBean("线索编号", customerInfoBean.getCode(), "text");
                multiLineText.setFormData(firstItem.getLabel(), firstItem.getValue(), "", 0);
                if (llCustomerInfoContainer.getChildCount() > 1) {
                    llCustomerInfoContainer.addView(multiLineText, 1);
                } else {
                    llCustomerInfoContainer.addView(multiLineText);
                }
            }
        }

    }

    /**
     * Fixed property rows come first and the server form fields after them, so after grouping the
     * fixed rows lead the text group. Form fields are added only when both the form and its field
     * list are non-null.
     */
    private List<CustomerFormBean> getChannelList() {
        List<CustomerFormBean> data = new ArrayList<>();
        // The channel name is resolved from the customer's dictionary info and shown as the source
        // row.
        data.addAll(revertFormData(customerInfoV0406, CrmDictManager.getChannelName(customerInfoV0406.getCrm_dict_info_vo())));
        if (customerInfoV0406.getForm() != null && customerInfoV0406.getForm().getFields() != null) {
            data.addAll(customerInfoV0406.getForm().getFields());
        }
        return data;
    }

    /**
     * Turns the customer's built-in properties into display beans. A row is added only when its
     * value is non-empty and checkAuth finds its column name in the default field list.
     */
    private List<CustomerFormBean> revertFormData(CustomerInfoV0406 resultData, String s) {
        List<CustomerFormBean> customerBeans = new ArrayList<>();
        String mHouseNumbers = "";
        // The layout string is built only when at least one count is non-zero, so an all-zero
        // house gives no layout row. Example: room 3, parlour 2, kitchen 1, toilet 2 gives
        // "3室2厅1厨2卫".
        if (resultData.getHouse_toilet_num() != 0 || resultData.getHouse_parlour_num() != 0 || resultData.getHouse_kitchen_num() != 0 || resultData.getHouse_room_num() != 0) {
            mHouseNumbers = resultData.getHouse_room_num() + "室" + resultData.getHouse_parlour_num() + "厅" + resultData.getHouse_kitchen_num() + "厨"
                    + resultData.getHouse_toilet_num() + "卫";
        }
        String sex = "";

        // Gender 1 and 2 map to the two labels. Any other value gives an empty string, which
        // suppresses the gender row.
        sex = resultData.getGender() == 1 ? "男" : resultData.getGender() == 2 ? "女" : "";

        if (!TextUtils.isEmpty(resultData.getCsr_order_no())) {
            if (checkAuth(resultData, "csr_order_no")) {
                customerBeans.add(getCustomerBean("线索编号", resultData.getCsr_order_no(), "text"));
            }
        }

        if (!TextUtils.isEmpty(resultData.getName())) {
            if (checkAuth(resultData, "name")) {
                customerBeans.add(getCustomerBean("客户姓名", resultData.getName(), "text"));
            }
        }
        if (!TextUtils.isEmpty(sex)) {
            if (checkAuth(resultData, "gender")) {
                customerBeans.add(getCustomerBean("客户性别", sex, "text"));
            }
        }
        // Refreshes the header subtitle from the current customerInfoV0406 during each render.
        setSubHeadView();
        if (!TextUtils.isEmpty(s)) {
            if (checkAuth(resultData, "channel_id")) {
                customerBeans.add(getCustomerBean("客户来源", s, "text"));
            }
        }

        // The building name is shown, but access is checked against the "build_id" column. The
        // same pattern is used for "channel_id" and "house_room_num" above and below.
        if (!TextUtils.isEmpty(resultData.getBuild_name())) {
            if (checkAuth(resultData, "build_id")) {
                customerBeans.add(getCustomerBean("楼盘名称", resultData.getBuild_name(), "text"));
            }
        }
        if (!TextUtils.isEmpty(resultData.getHouse_number())) {
            if (checkAuth(resultData, "house_number")) {
                customerBeans.add(getCustomerBean("门牌号", resultData.getHouse_number(), "text"));
            }
        }
        if (!TextUtils.isEmpty(resultData.getCsr_detailed_address())) {
            if (checkAuth(resultData, "csr_detailed_address")) {
                customerBeans.add(getCustomerBean("详细地址", resultData.getCsr_detailed_address(), "text"));
            }
        }
        if (!TextUtils.isEmpty(resultData.getCsr_floor_area())) {
            if (checkAuth(resultData, "csr_floor_area")) {
                customerBeans.add(getCustomerBean("建筑面积", resultData.getCsr_floor_area() + "", "text"));
            }
        }
        if (!TextUtils.isEmpty(resultData.getCsr_real_area())) {
            if (checkAuth(resultData, "csr_real_area")) {
                customerBeans.add(getCustomerBean("地面面积", resultData.getCsr_real_area() + "", "text"));
            }
        }
        if (!TextUtils.isEmpty(mHouseNumbers)) {
            if (checkAuth(resultData, "house_room_num")) {
                customerBeans.add(getCustomerBean("户型", mHouseNumbers, "text"));
            }
        }
        if (!TextUtils.isEmpty(resultData.getDes())) {
            if (checkAuth(resultData, "des")) {
                customerBeans.add(getCustomerBean("客户描述", resultData.getDes(), "textarea"));
            }
        }

        // Only a null list is skipped. An empty list still adds a "回头客" row with an empty value
        // when the column is allowed. Nicknames are joined with commas in list order.
        if (resultData.getPrior_srv_user_list() != null) {
            if (checkAuth(resultData, "prior_srv_user_id")) {
                List<String> nickName = new ArrayList<>();
                for (CustomerInfoV0406.PriorSrvUserListBean priorSrvUserListBean : resultData.getPrior_srv_user_list()) {
                    nickName.add(priorSrvUserListBean.getNickname());
                }

                customerBeans.add(getCustomerBean("回头客", TextUtils.join(",", nickName), "textarea"));
            }
        }

        return customerBeans;
    }

    /**
     * The third argument becomes the bean's type name. "text" and "textarea" both fall into the
     * text group of fullViewWithData.
     */
    private CustomerFormBean getCustomerBean(String label, String value, String jsTxtText) {
        CustomerFormBean customerBean = new CustomerFormBean();
        customerBean.setLabel(label);
        customerBean.setValue(value);
        customerBean.setType_name(jsTxtText);
        return customerBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any UpdateCustomerInfoEvent triggers a full reload, and with it a new permission check.
     */
    @Subscribe
    public void onUpdate(UpdateCustomerInfoEvent onUpdateCustomerInfo) {
        getClientInfoData();
    }

    /**
     * Asks which buttons the "app_customer_edit" page grants. Only the
     * "app_customer_material_edit" identifier leads to isMember. A non-empty list without it
     * leaves the edit controls as they are. An empty or null list, or a failure, hides both edit
     * controls.
     */
    private void fetchButtons() {
        new PagePermButton(this, "app_customer_edit", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                if (buttonList != null && buttonList.size() > 0) {
                    for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                        // The loop does not stop at a match, so a duplicated identifier starts
                        // more than one isMember check.
                        if ("app_customer_material_edit".equals(buttonListBean.getIdentifier())) {
                            isMember();
                        }
                    }
                } else {
                    tvEditTag.setVisibility(View.GONE);
                    tvEditInfo.setVisibility(View.GONE);
                }

            }

            @Override
            public void buttonFailed(String msg) {
                tvEditTag.setVisibility(View.GONE);
                tvEditInfo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs a per-customer permission check on csr_customer_id. When it passes, edit info is shown,
     * and label_ids decides the label layout: with no labels, add-label and edit-tag show and the
     * tag area hides; with labels, add-label hides and edit-tag and the tags show. Denial or
     * failure hides both edit controls, and tvAddLabel keeps its current visibility.
     */
    private void isMember() {
        new CheckCusPerm(this, "" + customerInfoV0406.getCsr_customer_id(), new CheckCusPerm.CusPermListener() {
            @Override
            public void cusPerm(boolean isHave) {
                if (isHave) {
                    tvEditInfo.setVisibility(View.VISIBLE);

                    if (label_ids == null || label_ids.size() == 0) {
                        tvAddLabel.setVisibility(View.VISIBLE);
                        tvEditTag.setVisibility(View.VISIBLE);
                        llFlow.setVisibility(View.GONE);
                    } else {
                        tvAddLabel.setVisibility(View.GONE);
                        tvEditTag.setVisibility(View.VISIBLE);
                        llFlow.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvEditTag.setVisibility(View.GONE);
                    tvEditInfo.setVisibility(View.GONE);
                }

            }

            @Override
            public void buttonFailed(String msg) {
                tvEditTag.setVisibility(View.GONE);
                tvEditInfo.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Public entry used by the delayed first load, pull-to-refresh and the update event. The
     * spinner is turned on only if it is not already running, and it stops in onCompleted or
     * onError.
     */
    public void getClientInfoData() {
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // The customer id comes from the held object, so after a response replaces it, later
        // reloads use the server's id.
        params.put("id", "" + customerInfoV0406.getId());
        params.put("bf_type", "show");
        params.put("is_pc", "0");
        for (String s : params.keySet()) {
            eventData.put(s, params.get(s));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).crmCustomerShowInfo(
                params, new Observer<BaseResponse<CustomerInfoV0406>>() {
                    @Override
                    public void onCompleted() {
                        swipyContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipyContainer.setRefreshing(false);
                        // Even when the request fails, the button permissions are still fetched so
                        // the edit controls get a definite visibility.
                        fetchButtons();
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerInfoV0406> customerInfoBaseResponse) {

                        if (Constants.RESPONSE_OK.equals(customerInfoBaseResponse.getCode())) {
                            // The held customer is replaced by the server copy when one is sent.
                            // The edit screens and later reloads use this copy, including its id.
                            CustomerInfoV0406 data = customerInfoBaseResponse.getData();
                            if (data != null) {
                                customerInfoV0406 = data;
                            }

                            // Receives the raw data even when it is null, so the view is cleared.
                            // The held customer keeps its previous value in that case.
                            fullViewWithData(data);
                            fetchButtons();
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerInfoBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerInfoBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * Returns true when any entry of the default field list has this column name, for example
     * "name" or "des". The list must be non-null, because iterating a null list throws.
     */
    public boolean checkAuth(CustomerInfoV0406 data, String field) {
        for (CustomerInfoV0406.DefalutFieldInfoListDTO defaultField : data.getDefalut_field_info_list()) {
            if (field.equals(defaultField.getColumn_name())) {
                return true;
            }
        }
        return false;

    }

}
