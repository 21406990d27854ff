/*
 * Screen that reassigns a customer to one or more chosen staff members, with a written reason, and
 * submits the transfer to the server. startActivity packs the customer id, a JSON copy of the
 * customer info, an order id and a rollback flag into the intent, and initParams reads them back
 * before any view is built. A server fetch of the customer info then refreshes the header
 * subtitle. Staff are chosen in SelectTransferStaffActivity and come back through onActivityResult
 * into selectUserList, which the list adapter shows. Submitting first cancels the order when the
 * rollback flag is set, then posts the transfer; on success it broadcasts
 * UpdateClueDynamicListEvent and closes.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.TransferUserBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.params.AssRecallParam;
import com.lorlaren.common_code.bean.params.TransferRequestParams;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.WorkFormChoosePersonAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.workform.FlowLayoutManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.WJEditInputView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class TransferActivity extends AppBaseActivity {
    /**
     * Intent extra keys shared by startActivity and initParams; a value written under one key is
     * only found if both sides use the same constant.
     */
    private static final String CUSTOMERID = "customer_id";
    private static final String CUSTOMERINFO = "customer_info";
    private static final String ORDERID = "order_id";
    private static final String ROLLBACK = "isFirstRollback";

    private HeadView headView;
    private ScrollView svClueEntryPanel;
    private ImageView addImageView;
    private WJEditInputView wjEditView;
    private RecyclerView transferRecyclerView;
    private String customerId;
    private CustomerInfo customerInfo;
    private String orderId;
    private WorkFormChoosePersonAdapter transferListAdapter;
    private String inputString = "";
    /**
     * Staff chosen for the transfer. A picker result replaces it in full, and a tap on an item's
     * close icon removes one entry; submit is refused while it is empty.
     */
    private List<UserBean> selectUserList;
    /**
     * When true, submitting cancels the order before the transfer. It is cleared after a
     * successful cancel, so a later retry goes straight to the transfer request.
     */
    private boolean isFirstRollback = false;

    /**
     * 跳转到转派界面
     */
    public static void startActivity(Context context, String customerId, CustomerInfo customerInfo,
                                     String orderId, boolean isFirstRollback) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra(CUSTOMERID, customerId);
        // The customer info travels as a JSON string extra; initParams parses it back with the
        // same JsonConverter.
        intent.putExtra(CUSTOMERINFO, JsonConverter.toJsonString(customerInfo));
        intent.putExtra(ORDERID, orderId);
        intent.putExtra(ROLLBACK, isFirstRollback);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        // Order matters: initViews starts the fetch, which reads customerId, and sets the subtitle
        // from customerInfo, so both must be loaded from the intent first.
        initParams();
        initViews();
    }

    private void initParams() {
        // Created before the intent is inspected, so the list exists even when there is no intent.
        selectUserList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra(CUSTOMERID);
            isFirstRollback = intent.getBooleanExtra(ROLLBACK, false);
            String customerInfoJson = intent.getStringExtra(CUSTOMERINFO);
            // With no JSON extra, customerInfo stays null until the server fetch fills it in.
            if (customerInfoJson != null) {
                customerInfo = JsonConverter.parseObjectFromJsonString(customerInfoJson,
                        CustomerInfo.class);
            }
            orderId = intent.getStringExtra(ORDERID);
        }
    }

    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        headView.setTitle("转派");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightTextColorNoBg(R.color.colorPrimary);
        // The submit button only validates and picks a path; the requests are sent from
        // checkTransferInfo.
        headView.setRightTextNoBg("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferInfo();
            }
        });
    }

    private void initViews() {
        initHeadView();

        svClueEntryPanel = findViewById(R.id.sv_clue_entry_panel);
        addImageView = findViewById(R.id.iv_add_arrow);
        wjEditView = findViewById(R.id.wj_editview);
        transferRecyclerView = findViewById(R.id.rv_transfer_user_list);
        transferListAdapter = new WorkFormChoosePersonAdapter();

        transferRecyclerView.setLayoutManager(new FlowLayoutManager());
        transferRecyclerView.setAdapter(transferListAdapter);
        transferListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a name opens that person's card. Tapping the close icon drops the person
                // from the shown list and from the selection.
                if (view.getId() == R.id.tv_user_name) {
                    UserBean userBean = (UserBean) adapter.getData().get(position);
                    PersonnelCardActivity.startActivity(TransferActivity.this, userBean.getUser_id(),
                            0);
                } else if (view.getId() == R.id.iv_close) {
                    UserBean userBean = (UserBean) adapter.getData().get(position);
                    // The adapter and selectUserList are both updated so the next submit and the
                    // next picker launch see the same set of users.
                    adapter.remove(position);
                    selectUserList.remove(userBean);
                }
            }
        });

        svClueEntryPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag inside the scroll panel hides the soft keyboard. Returning false leaves
                // the event unconsumed so the ScrollView still scrolls.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });

        inputString = wjEditView.getContent();

        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection goes to the picker, and the new selection returns in
                // onActivityResult.
                SelectTransferStaffActivity.startActivityForResult(TransferActivity.this,
                        selectUserList);
            }
        });

        // The subtitle is first set from the intent copy of the customer info, and set again when
        // the fetch returns fresh data.
        setSubHeadView();
        getCustomerInfo();
    }


    /**
     * 获取线索详细信息
     */
    private void getCustomerInfo() {
        RequestParams params = new RequestParams();
        // String concatenation means a missing customer id is sent as the text "null".
        params.put("id", "" + customerId);

        GeneralServiceBiz.getInstance(this).getCustomerInfo(params, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<CustomerInfo> customerInfoBaseResponse) {
                // OK stores the fresh info and redraws the subtitle. A relogin code forces the
                // user back to login, and any other code shows the server's description as a
                // toast.
                if (Constants.RESPONSE_OK.equals(customerInfoBaseResponse.getCode())) {
                    customerInfo = customerInfoBaseResponse.getData();

                    setSubHeadView();
                } else if (Constants.RESPONSE_RELOGIN.equals(customerInfoBaseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(TransferActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS
                        .equals(customerInfoBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(),
                            customerInfoBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(),
                            customerInfoBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 给标题栏加载客户信息副标题
     */
    private void setSubHeadView() {
        HeadViewUtil.setSubtitleCustomerInfo(headView, customerInfo, null);
    }

    private void checkTransferInfo() {
        // Guards both request paths; with no selected staff, nothing is sent.
        if (selectUserList == null || selectUserList.size() == 0) {
            ToastView.showAutoDismiss(this, "请选择转派人员");
            return;
        }

        // Rollback path: cancel the order, and only after that succeeds run the transfer.
        // Otherwise transfer at once.
        if (isFirstRollback) {
            crmCancleOrder();
        } else {
            sumitTransferInfo();
        }

    }

    /**
     * 清理分配订单
     */
    private void crmCancleOrder() {
        ArrayList<Integer> dataIds = new ArrayList<>();
        // The single order id is turned into a number and wrapped in a one-item list for the
        // cancel request.
        dataIds.add(DataUtils.geParseNumber(orderId));
        AssRecallParam params = new AssRecallParam(dataIds);

        GeneralServiceBiz.getInstance(getApplicationContext()).crmCancleOrder(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Clearing orderId makes the following transfer send a null order_id. Clearing
                    // the flag means a retry after a failed transfer will not cancel again.
                    orderId = null;
                    isFirstRollback = false;
                    sumitTransferInfo();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(),
                            response.getDescription());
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
     * 提交转派信息
     */
    private void sumitTransferInfo() {
        TransferRequestParams requestParams = new TransferRequestParams();
        // customerInfo must be set by now, from the intent extra or from the fetch, because it is
        // dereferenced without a check.
        requestParams.setCustomer_id("" + customerInfo.getId());
        // The reason is read from the input at submit time, so later edits are included.
        requestParams.setReason(wjEditView.getContent());
        List<TransferUserBean> users = new ArrayList<>();
        // Each selected user becomes one target entry holding its user id and current role id; the
        // request keeps the selection's order.
        for (UserBean userBean : selectUserList) {
            TransferUserBean transferUserBean = new TransferUserBean();
            transferUserBean.setAim_user_id(userBean.getUser_id());
            transferUserBean.setAim_user_role_id(userBean.getCurrentRoleId());
            users.add(transferUserBean);
        }
        requestParams.setAim_users(users);

        // Example: orderId null, "" or "0" sends order_id as null. "57" sends "57". After a
        // successful rollback cancel, orderId is null, so the transfer carries no order.
        if (TextUtils.isEmpty(orderId) || "0".equals(orderId)) {
            requestParams.setOrder_id(null);
        } else {
            requestParams.setOrder_id(orderId);
        }

        // The loading dialog is dismissed in either onCompleted or onError, whichever ends the
        // call.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);

        GeneralServiceBiz.getInstance(this).customerRedeply(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(TransferActivity.this, e);

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Posts the update event for any subscribers, then closes this screen.
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(TransferActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS
                        .equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked. The previous selection is discarded and replaced by the
        // PERSON_IDS list from the returned intent, which must be present.
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            selectUserList.clear();
            ArrayList<UserBean> selectUser = (ArrayList) data.getSerializableExtra(
                    "PERSON_IDS");
            if (selectUser != null) {
                selectUserList.addAll(selectUser);
                // The adapter is given selectUserList itself to display the new selection.
                transferListAdapter.setNewData(selectUserList);
            }
        }
    }

    @Override
    public String getPageId() {
        return "page_crm_turn";
    }
}
