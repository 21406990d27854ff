/*
 * Lets the user edit the delivery contact for one order (receiver name, phone, building and
 * detailed address) and save it back to the server. onCreate registers with EventBus, reads the
 * order id, creates an empty address bean and wires the views. 500 ms later it loads the current
 * contact info and fills the rows. Picking a building opens BuildingListActivity, and the choice
 * arrives through eventBuilding, which updates the shared deliverAddressDetailBean plus the
 * building id and address fields. Saving validates the four rows, posts the update, and on success
 * broadcasts UpdateOrderInfoEvent, returns the bean as the activity result and finishes.
 */
package com.lorlaren.common_code.pages.scm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.bean.OrderContactInfo;
import com.lorlaren.common_code.callback.BuildingSelectEvent;
import com.lorlaren.common_code.callback.OnTextWatcherListener;
import com.lorlaren.common_code.callback.order.UpdateOrderInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.bean.DeliverAddressDetailBean;
import com.lorlaren.common_code.pages.site.BuildingListActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 编辑收货信息页.
 */
public class EditDeliveryAddressActivity extends AppBaseActivity {

    /**
     * Read from the "order_main_id" extra and sent as "id" in both the load and the update
     * request; it stays null when there is no intent.
     */
    private String orderMainId;
    /**
     * Shared by the text watcher, setOrderInfo and eventBuilding, and serialized to JSON on save;
     * whichever of these wrote last decides what is sent.
     */
    private DeliverAddressDetailBean deliverAddressDetailBean;
    /**
     * Stays 0 until the load or a building selection sets it; it is sent as a string, so an unset
     * id goes out as "0".
     */
    private int deliver_build_id;
    /**
     * Set either from the loaded order or from the selected building, and sent unchanged as
     * "deliver_build_address".
     */
    private String deliver_build_address = "";

    private WJEditRowView wjDeliveryName;
    private WJEditRowView wjDeliveryPhone;
    private WJEditRowView wjDeliveryBuildName;
    private WJEditRowView wjDeliveryAddress;

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Uses request code 0. After a successful save the caller receives RESULT_OK with the bean
     * under the "deliverAddressDetailBean" extra.
     */
    public static void startActivity(Activity context, String orderMainId) {
        Intent intent = new Intent(context, EditDeliveryAddressActivity.class);
        intent.putExtra("order_main_id", orderMainId);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_delivery_address);
        // Registered before the views exist and kept until onDestroy, so a BuildingSelectEvent
        // posted while BuildingListActivity is on top still reaches this page.
        EventBus.getDefault().register(this);
        initParam();
        initViews();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            orderMainId = intent.getStringExtra("order_main_id");
        }
        // A bean exists before the load finishes, so the address watcher and eventBuilding always
        // have an object to write into. If the order has no address detail, this bean plus the
        // user's edits is what gets saved.
        deliverAddressDetailBean = new DeliverAddressDetailBean();
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("编辑收货地址");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right-hand "保存" button runs validation and then the update request.
        headView.setRightText("保存", new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View view) {
                updateOrderContactInfo();
            }
        });
    }

    private void initViews() {
        initHeadView();
        View nestScrollView = findViewById(R.id.nest_scroll_view);
        wjDeliveryName = (WJEditRowView) findViewById(R.id.wj_delivery_name);
        wjDeliveryPhone = (WJEditRowView) findViewById(R.id.wj_delivery_phone);
        wjDeliveryBuildName = (WJEditRowView) findViewById(R.id.wj_delivery_build_name);
        wjDeliveryAddress = (WJEditRowView) findViewById(R.id.wj_delivery_address);

        // Tapping the building row opens the building list; the selection comes back through
        // eventBuilding, not through this listener.
        wjDeliveryBuildName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BuildingListActivity.startActivityForResult(EditDeliveryAddressActivity.this);
            }
        });

        wjDeliveryAddress.setOnTextWatcherListener(new OnTextWatcherListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole current text into the bean's detail_address, so the
                // JSON sent on save always holds the latest address text.
                deliverAddressDetailBean.setDetail_address(s.toString());
            }
        });

        // The load is posted to the scroll view with a 500 ms delay, so it runs on the main thread
        // after onCreate has returned.
        nestScrollView.postDelayed(new Runnable() {

            @Override
            public void run() {
                getOrderContactInfo();
            }
        }, 500);
    }

    private void getOrderContactInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", orderMainId);
        // The loading dialog is dismissed in onCompleted or onError. A failed load only closes the
        // dialog and leaves the rows empty.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).getOrderContactInfo(requestParams, new Observer<BaseResponse<OrderContactInfo>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<OrderContactInfo> data) {
                // OK fills the form. RELOGIN shows the server's description and forces the login
                // screen. Every other code only shows the description.
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    setOrderInfo(data.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, data.getDescription());
                    LoginActivity.startActivityForceExit(EditDeliveryAddressActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                    ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, data.getDescription());
                } else {
                    ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, data.getDescription());
                }
            }
        });
    }

    /**
     * A null payload returns early, leaving the rows and the building id and address at their
     * current values.
     */
    private void setOrderInfo(OrderContactInfo data) {
        if (data == null) {
            return;
        }
        if (data.getDeliver_address_detail() != null) {
            DeliverAddressDetailBean deliver_address_detail = data.getDeliver_address_detail();
            wjDeliveryAddress.setEtInfoContent(deliver_address_detail.getDetail_address());
        }
        wjDeliveryBuildName.setEtInfoContent(data.getDeliver_build_name());
        wjDeliveryName.setEtInfoContent(data.getDeliver_name_one());
        wjDeliveryPhone.setEtInfoContent(data.getDeliver_phone_one());

        deliver_build_id = data.getDeliver_build_id();
        deliver_build_address = data.getDeliver_build_address();

        // Moves the cursor to the end of the loaded name; a 3-character name gives selection 3.
        if (!TextUtils.isEmpty(wjDeliveryName.getInfoContent())) {
            wjDeliveryName.setSelection(wjDeliveryName.getInfoContent().length());
        }

        // keep the existing bean when the order has no address detail
        if (data.getDeliver_address_detail() != null) {
            // After this replacement, later text edits and building selections modify the
            // server-supplied bean rather than the one made in initParam.
            deliverAddressDetailBean = data.getDeliver_address_detail();
        }
    }

    /**
     * The checks run in row order, and the first empty row shows its own toast and stops. For
     * example, with the name filled and the phone empty, only "请填写联系电话" appears and no request is
     * sent.
     */
    private void updateOrderContactInfo() {
        if (TextUtils.isEmpty(wjDeliveryName.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请填写收货人");
            return;
        }

        if (TextUtils.isEmpty(wjDeliveryPhone.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请填写联系电话");
            return;
        }

        if (TextUtils.isEmpty(wjDeliveryBuildName.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请选择楼盘");
            return;
        }

        if (TextUtils.isEmpty(wjDeliveryAddress.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请填写详细地址");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("id", orderMainId);//订单主表id
        requestParams.put("deliver_name_one", wjDeliveryName.getInfoContent());//收货人
        requestParams.put("deliver_phone_one", wjDeliveryPhone.getInfoContent());//联系电话
        // The int is turned into a string by concatenation, e.g. 1024 becomes "1024".
        requestParams.put("deliver_build_id", deliver_build_id + "");//楼盘id
        requestParams.put("deliver_build_name", wjDeliveryBuildName.getInfoContent());//楼盘名称
        // The whole address bean goes out as one JSON string, carrying location fields from the
        // building selection and the detail text from the watcher.
        requestParams.put("deliver_address_detail", JsonConverter.toJsonString(deliverAddressDetailBean));//收货地址详细信息
        requestParams.put("deliver_build_address", deliver_build_address);//楼盘详细地址

        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).orderInfoUpdate(requestParams, new Observer<BaseResponse<OrderContactInfo>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // Unlike the load, a failed save shows the exception message to the user.
                ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderContactInfo> data) {
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    // Other listeners get the bean's city id as a string together with the
                    // returned contact info. The same bean is then handed back to the caller
                    // before the page closes.
                    EventBus.getDefault().post(new UpdateOrderInfoEvent(deliverAddressDetailBean.getCity_id() + "", data.getData()));
                    Intent intent = new Intent();
                    intent.putExtra("deliverAddressDetailBean", deliverAddressDetailBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, data.getDescription());
                    LoginActivity.startActivityForceExit(EditDeliveryAddressActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                    ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, data.getDescription());
                } else {
                    ToastView.showAutoDismiss(EditDeliveryAddressActivity.this, data.getDescription());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so this page stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBuilding(BuildingSelectEvent event) {
        if (event != null) {
            BuildingBean buildingBean = event.getBuildingBean();
            deliverAddressDetailBean.setCity_id(buildingBean.getCity_id());
            deliverAddressDetailBean.setLatitude(buildingBean.getLatitude());
            deliverAddressDetailBean.setLongitude(buildingBean.getLongitude());
            deliverAddressDetailBean.setProvince_id(buildingBean.getProvince_id());
            deliverAddressDetailBean.setProvince_name(buildingBean.getProvince_name());
            deliverAddressDetailBean.setCity_id(buildingBean.getCity_id());
            deliverAddressDetailBean.setCity_name(buildingBean.getCity_name());
            deliverAddressDetailBean.setDeliver_build_name(buildingBean.getName());

            deliver_build_id = buildingBean.getBuilding_id();
            deliver_build_address = buildingBean.getAddress();
            wjDeliveryBuildName.setEtInfoContent(buildingBean.getName());
        }
    }
}
