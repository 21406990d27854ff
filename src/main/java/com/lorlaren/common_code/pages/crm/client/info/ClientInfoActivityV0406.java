/*
 * Shows one CRM customer's details. The activity gets a customer as JSON in its intent, then
 * fetches the full record from the server after a short delay, on pull-to-refresh, and on every
 * UpdateCustomerInfoEvent. Each successful response replaces the held customer and rebuilds the
 * page: label tags go into a flow layout, and fixed customer fields that pass a per-field
 * permission list become form beans. Dynamic form fields are appended, and all beans are ordered
 * text first, then images, then attachments, before FormClueViewTools renders them. A page-button
 * permission fetch follows each successful load.
 */
package com.lorlaren.common_code.pages.crm.client.info;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.ActivityUtils;
import com.lorlaren.common_code.service.CheckCusPerm;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

// 根据接口获取详情字段
public class ClientInfoActivityV0406 extends AppBaseActivity implements View.OnClickListener {

    /**
     * Label ids from the latest rendered response. They are passed as JSON to the label editor and
     * stay null until the first render.
     */
    private List<String> label_ids;
    private TextView tvEditTag;
    List<Item> tagList = new ArrayList<>();
    private FlowTagLayout flowTagLayout;
    private TextView tvAddLabel;
    private TextView tvEditInfo;
    private SwipyRefreshLayout swipyContainer;
    /**
     * Holds this activity so the anonymous listeners can show toasts against it.
     */
    private Activity mContext;
    private LinearLayout llCustomerInfoContainer;
    private FormClueViewTools formClueViewTools;
    /**
     * Text-type fields for one render pass. After photoContentDatas and fileContentDatas are
     * appended, this list is also the full render order. All three lists are cleared at the start
     * of each render.
     */
    private List<CustomerFormBean> textContentDatas = new ArrayList<>();
    private List<CustomerFormBean> photoContentDatas = new ArrayList<>();
    private List<CustomerFormBean> fileContentDatas = new ArrayList<>();
    //已选择的内容区域
    ClientLabelReadFlowTagAdapter flowTagAdapter;
    private LinearLayout llEmpty;
    /**
     * The customer being shown. It starts as the intent's JSON and is replaced by each successful
     * response with data. getChannelList and the request id both read this field.
     */
    private CustomerInfoV0406 customerInfoV0406;
    /**
     * Only the second startActivity overload sets this. When it is empty, onCreate hides the
     * edit-info entry.
     */
    private String userCode = "";
    /**
     * When false, revertFormData shows the phone number through DataUtils.hidePhoneNum instead of
     * in full.
     */
    private boolean isCanCall;

    /**
     * 第三个参数 boolean 表示是否有打电话权限
     *
     * @param context         上下文
     * @param customerInfoStr JSON 格式的 CustomerInfo
     * @param isCallPhone     boolean 表示是否有打电话权限
     */
    public static void startActivity(Context context, String customerInfoStr, boolean isCallPhone) {
        // Only this overload sets is_agree. The other overload leaves it absent, so initParam
        // reads false and the phone is masked.
        Intent intent = new Intent(context, ClientInfoActivityV0406.class);
        intent.putExtra("customer_info", customerInfoStr);
        intent.putExtra("is_agree", isCallPhone);
        context.startActivity(intent);
    }

    /**
     * 第三个参数 String userCode 表示用户 code
     *
     * @param context         上下文
     * @param customerInfoStr JSON 格式的 CustomerInfo
     * @param userCode        表示用户 code
     */
    public static void startActivity(Context context, String customerInfoStr, String userCode) {
        // This overload sets no is_agree extra, so the phone number shows masked on this path.
        Intent intent = new Intent(context, ClientInfoActivityV0406.class);
        intent.putExtra("customer_info", customerInfoStr);
        intent.putExtra("userCode", userCode);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_crm_client_info";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParam must run before initView, because initView reads customerInfoV0406 for the
        // header subtitle and schedules the load that reads its id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info_new);
        // Registration lets onUpdate reload the page. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mContext = this;
        initParam();
        initView();
        tvEditInfo.setVisibility(StringUtils.isEmpty(userCode) ? View.GONE : View.VISIBLE);

        Log.i(TAG, "onCreate: ClientInfoActivityV0406------------------");
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            String customerInfoStr = intent.getStringExtra("customer_info");
            // getStringExtra returns null when the extra is absent, which replaces the "" default
            // with null on the first startActivity path.
            userCode = intent.getStringExtra("userCode");
            customerInfoV0406 = JsonConverter.parseObjectFromJsonString(customerInfoStr, CustomerInfoV0406.class);
            // Defaults to false when the first startActivity overload was not used.
            isCanCall = intent.getBooleanExtra("is_agree", false);
        }
    }

    private void initView() {
        initHeadView();
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pull-to-refresh in either direction reruns the same server load as the initial
                // one.
                getClientInfoData();
            }
        });
        tvEditTag = (TextView) findViewById(R.id.tv_edit_tag);
        flowTagLayout = (FlowTagLayout) findViewById(R.id.flow_tag_layout);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        tvAddLabel = (TextView) findViewById(R.id.tv_add_label);
        tvEditInfo = (TextView) findViewById(R.id.tv_edit_info);
        llCustomerInfoContainer = (LinearLayout) findViewById(R.id.ll_customer_info_container);
        // Passes the flow layout's tag check mode as a raw value.
        flowTagLayout.setTagCheckedMode(0);
        flowTagAdapter = new ClientLabelReadFlowTagAdapter(this);
        flowTagLayout.setAdapter(flowTagAdapter);
        tvEditTag.setOnClickListener(this);
        tvEditInfo.setOnClickListener(this);
        tvAddLabel.setOnClickListener(this);

        // The first load is posted 500 ms after setup rather than run inline. getClientInfoData
        // turns on the refresh spinner itself if it is not already showing.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getClientInfoData();
            }
        }, 500);

        HeadView headView = (HeadView) findViewById(R.id.head_view);
        HeadViewUtil.setSubtitleCustomerInfo(headView, customerInfoV0406, null);

        // Created synchronously here, so it exists before the delayed load's response reaches
        // fullViewWithData.
        formClueViewTools = new FormClueViewTools(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The edit and add label entries share one handler. Both open the label editor with the
        // customer id, the current label ids as JSON, and the csr customer id.
        if (id == R.id.tv_edit_tag || id == R.id.tv_add_label) {
            AddClientLabelActivity.startActivity(ClientInfoActivityV0406.this, customerInfoV0406.getId() + "", JsonConverter.toJsonString(label_ids), customerInfoV0406.getCsr_customer_id() + "");
        } else if (id == R.id.tv_edit_info) {
            try {
                // Hands the user code and lead number to another app. If no activity can handle
                // that launch, the catch shows a not-installed toast instead of crashing.
                ActivityUtils.startXYAPP(userCode, customerInfoV0406.getCsr_order_no());
            } catch (ActivityNotFoundException e) {
                ToastView.showAutoDismiss(mContext, "未安装D.box APP");
            }
        }
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("客户资料");
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 旧版获取客户信息
     */
    private void getClientInfoDataOld() {
        // Turns on the spinner only when a swipe has not already done so. onCompleted or onError
        // turns it off.
        if (!swipyContainer.isRefreshing()) swipyContainer.setRefreshing(true);
        RequestParams params = new RequestParams();
        params.put("id", customerInfoV0406.getId() + "");
        // Copies each request parameter into the inherited eventData map.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).getCustomerInfo(params, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<CustomerInfo> response) {
                // Success here skips rendering the CustomerInfo and only refreshes the page
                // buttons.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    fetchButtons();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * 重新渲染整个页面
     */
    private void fullViewWithData(CustomerInfoV0406 resultData) {
        // Clearing happens before the null check, so a null response still empties the page of old
        // fields.
        llCustomerInfoContainer.removeAllViews();
        textContentDatas.clear();
        photoContentDatas.clear();
        fileContentDatas.clear();

        if (resultData == null) return;
        // 标签
        label_ids = resultData.getLabel_ids();
        // The empty-label placeholder shows for both a null and an empty id list.
        if (label_ids == null || label_ids.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Resolves the ids to display items through the dictionary info that came with the same
        // response.
        tagList = CrmDictManager.getLabelItemList(label_ids, resultData.getCrm_dict_info_vo());
        flowTagAdapter.clearAndAddAll(tagList);

        List<CustomerFormBean> channelList = getChannelList();
        for (CustomerFormBean config : channelList) {
            // Buckets each field by type name, and any type not listed here is dropped from the
            // page. For example, fields typed image, text, upload_attachments, phone render as
            // text, phone, image, upload_attachments, because text types keep their own order
            // ahead of images and files.
            switch (config.getType_name()) {
                case "textarea":
                case "text":
                case "phone":
                case "date":
                case "number_int":
                case "number":
                case "geolocation":
                case "radio":
                case "checkbox":
                case "number_amount":
                case "price_amount":
                case "addition_amount":
                case "drop_down":
                case "building":
                case "user":
                case "department":
                case "price_bill":
                case "payable_amount":
                    textContentDatas.add(config);
                    break;
                case "image":
                    photoContentDatas.add(config);
                    break;
                case "upload_attachments":
                    fileContentDatas.add(config);
                    break;
            }
        }
        // Appending the image and attachment buckets makes textContentDatas the single render
        // list, with all text fields first.
        textContentDatas.addAll(photoContentDatas);
        textContentDatas.addAll(fileContentDatas);
        // 文字、照片内容展示
        for (CustomerFormBean customerFormBean : textContentDatas) {
            View contentValueView = formClueViewTools.getFormContentView(customerFormBean);
            // Fields that FormClueViewTools cannot turn into a view are skipped.
            if (contentValueView != null) {
                llCustomerInfoContainer.addView(contentValueView);
            }
        }
    }

    //整理接口返回的渠道信息，和cust回填的动态表单信息
    private List<CustomerFormBean> getChannelList() {
        // Fixed customer fields come first and dynamic form fields follow, so the fixed ones lead
        // within the text section after bucketing.
        List<CustomerFormBean> tmpFieldList = new ArrayList<>();

        // The channel name comes from the held customer's dictionary info, and it is shown only if
        // its permission key channel_id passes checkAuth.
        tmpFieldList.addAll(revertFormData(customerInfoV0406, CrmDictManager.getChannelName(customerInfoV0406.getCrm_dict_info_vo())));
        // Form fields are added only when both the form and its field list are present, otherwise
        // only the fixed fields are used.
        if (this.customerInfoV0406.getForm() != null && this.customerInfoV0406.getForm().getFields() != null) {
            tmpFieldList.addAll(this.customerInfoV0406.getForm().getFields());
        }
        return tmpFieldList;
    }


    /**
     * form 格式数据
     * label:"客户性别",
     * not_null:"2",
     * type_name:"text",
     * value:"女",
     */
    private List<CustomerFormBean> revertFormData(CustomerInfoV0406 resultData, String channelName) {
        // Builds display-only text beans for the fixed customer columns. A field is added only
        // when its value is non-empty and its column name passes checkAuth. The column name
        // checked can differ from the field shown, such as build_id for the building name.
        List<CustomerFormBean> list = new ArrayList<>();

        String house_Type = "";//户型
        // When all four counts are zero, the layout string stays empty and the layout row is
        // omitted. For example, room 3, parlour 2, kitchen 1, toilet 2 gives 3室2厅1厨2卫.
        if (resultData.getHouse_toilet_num() == 0 && resultData.getHouse_parlour_num() == 0 && resultData.getHouse_kitchen_num() == 0 && resultData.getHouse_room_num() == 0) {
            house_Type = "";
        } else {
            house_Type = resultData.getHouse_room_num() + "室" + resultData.getHouse_parlour_num() + "厅" + resultData.getHouse_kitchen_num() + "厨" + resultData.getHouse_toilet_num() + "卫";
        }

        String gender = "";
        // Gender codes 1 and 2 map to male and female. Any other value leaves the string empty, so
        // the row is skipped.
        if (resultData.getGender() == 1) {
            gender = "男";
        } else if (resultData.getGender() == 2) {
            gender = "女";
        }

        // 查看各字段的权限 默认
        //线索编号
        if (!TextUtils.isEmpty(resultData.getCsr_order_no()) && checkAuth(resultData, "csr_order_no")) {
            list.add(getCustomerBean("线索编号", resultData.getCsr_order_no(), "text"));
        }

        //客户姓名
        if (!TextUtils.isEmpty(resultData.getName()) && checkAuth(resultData, "name")) {
            list.add(getCustomerBean("客户姓名", resultData.getName(), "text"));
        }
        //客户姓别
        if (!TextUtils.isEmpty(gender) && checkAuth(resultData, "gender")) {
            list.add(getCustomerBean("客户性别", gender, "text"));
        }

        //手机号
        if (!TextUtils.isEmpty(resultData.getPhone()) && checkAuth(resultData, "phone")) {
            // The full number shows only when the caller passed isCallPhone true.
            if (isCanCall) {
                list.add(getCustomerBean("手机号", resultData.getPhone(), "text"));
            } else {
                list.add(getCustomerBean("手机号", DataUtils.hidePhoneNum(resultData.getPhone()), "text"));
            }
        }

        //客户来源
        if (!TextUtils.isEmpty(channelName) && checkAuth(resultData, "channel_id")) {
            list.add(getCustomerBean("客户来源", channelName, "text"));
        }

        //楼盘名称
        if (!TextUtils.isEmpty(resultData.getBuild_name()) && checkAuth(resultData, "build_id")) {
            list.add(getCustomerBean("楼盘名称", resultData.getBuild_name(), "text"));
        }

        //house_number
        if (!TextUtils.isEmpty(resultData.getHouse_number()) && checkAuth(resultData, "house_number")) {
            list.add(getCustomerBean("门牌号", resultData.getHouse_number(), "text"));
        }
        //house_information
        if (!TextUtils.isEmpty(resultData.getCsr_floor_area()) && checkAuth(resultData, "csr_floor_area")) {
            list.add(getCustomerBean("建筑面积", resultData.getCsr_floor_area() + "", "text"));
        }

        if (!TextUtils.isEmpty(resultData.getCsr_real_area()) && checkAuth(resultData, "csr_real_area")) {
            list.add(getCustomerBean("地面面积", resultData.getCsr_real_area() + "", "text"));
        }

        //户型
        if (!TextUtils.isEmpty(house_Type) && checkAuth(resultData, "house_room_num")) {
            list.add(getCustomerBean("户型", house_Type, "text"));
        }

        //des
        if (!TextUtils.isEmpty(resultData.getDes()) && checkAuth(resultData, "des")) {
            list.add(getCustomerBean("客户描述", resultData.getDes(), "textarea"));
        }
        //回头客
        if (resultData.getPrior_srv_user_list() != null && checkAuth(resultData, "prior_srv_user_id")) {
            List<String> nickNameList = new ArrayList<>();
            for (CustomerInfoV0406.PriorSrvUserListBean item : resultData.getPrior_srv_user_list()) {
                nickNameList.add(item.getNickname());
            }
            list.add(getCustomerBean("回头客", TextUtils.join(",", nickNameList), "textarea"));
        }

        return list;
    }

    /**
     * Builds a bean with only label, value and type set, so the other CustomerFormBean properties
     * keep their defaults.
     */
    private CustomerFormBean getCustomerBean(String name, String value, String type) {
        CustomerFormBean bean = new CustomerFormBean();
        bean.setLabel(name);
        bean.setValue(value);
        bean.setType_name(type);
        return bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering updates to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件订阅
     *
     * @param updateCustomerInfo 更新客户信息事件
     */
    @Subscribe
    public void onUpdate(UpdateCustomerInfoEvent updateCustomerInfo) {
        // Any update event reloads the whole page from the server, whatever the event carries.
        getClientInfoData();
    }

    // 加载公用页面权限按钮
    private void fetchButtons() {

        // Requests the buttons for page app_customer_edit. isMember runs once for each returned
        // button whose identifier is app_customer_material_edit, and failures are ignored.
        new PagePermButton(this,
                "app_customer_edit",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> bottonlist) {
                        if (null != bottonlist && bottonlist.size() > 0) {
                            for (PageButtonBean.ButtonListBean buttonListBean : bottonlist) {
                                if ("app_customer_material_edit".equals(buttonListBean.getIdentifier())) {
                                    isMember();
                                }

                            }
                        }
                    }

                    @Override
                    public void buttonFailed(String message) {

                    }
                });


    }


    //标签 修改权限
    private void isMember() {
        // Checks the customer permission for the csr customer id through CheckCusPerm.
        new CheckCusPerm(this, customerInfoV0406.getCsr_customer_id() + "", new CheckCusPerm.CusPermListener() {
            @Override
            public void cusPerm(boolean isCus) {
                if (isCus && null != label_ids && label_ids.size() > 0) {
                }
            }

            @Override
            public void buttonFailed(String message) {

            }
        });
    }


    /**
     * Sends the held customer's id with bf_type show and is_pc 0. It is called by the delayed
     * start, by pull-to-refresh and by update events. onCompleted and onError both stop the
     * spinner.
     */
    public void getClientInfoData() {
        if (!swipyContainer.isRefreshing()) swipyContainer.setRefreshing(true);
        RequestParams params = new RequestParams();
        params.put("id", customerInfoV0406.getId() + "");

        params.put("bf_type", "show");
        params.put("is_pc", "0");
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).crmCustomerShowInfo(params, new Observer<BaseResponse<CustomerInfoV0406>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<CustomerInfoV0406> response) {
                // Code 1000 means success: the held customer is replaced, when data is present,
                // before rendering, because getChannelList reads the field rather than the
                // argument. Code 1004 shows the message and forces a logout. Every other code only
                // shows the message.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A success with no data keeps the old customer, but fullViewWithData(null)
                    // still clears the page.
                    if (response.getData() != null) {
                        customerInfoV0406 = response.getData();
                    }
                    fullViewWithData(response.getData());
                    // Buttons are fetched only after a successful response, never after an error
                    // code.
                    fetchButtons();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     *    查看各字段的权限 默认
     *    "defalut_field_info_list": [
     *         {
     *             "column_name": "ext_id",
     *             "column_value": "CRMQT40190421234467852"
     *         },
     *
     */
    public boolean checkAuth(CustomerInfoV0406 resultData, String str){
        // A field is allowed only if some entry's column_name equals the key exactly. An empty
        // list therefore hides every fixed field that revertFormData gates through this check.
        List<CustomerInfoV0406.DefalutFieldInfoListDTO> defalut_field_info_list = resultData.getDefalut_field_info_list();
        for (CustomerInfoV0406.DefalutFieldInfoListDTO defalutFieldInfoListDTO : defalut_field_info_list) {
            if (str.equals(defalutFieldInfoListDTO.getColumn_name())) {
                return true;
            }
        }
        return false;
    }

}
