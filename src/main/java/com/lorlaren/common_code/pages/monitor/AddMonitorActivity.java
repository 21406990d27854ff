/*
 * A screen for registering a new camera: on creation it loads the list of device suppliers, which
 * fills the supplier picker, and auto-selects the supplier when exactly one is returned. Tapping
 * the supplier row opens a bottom list built from those names plus a trailing "取消" entry, and a
 * pick stores that supplier's id. The header's right button validates the five inputs and posts
 * them once. A successful post closes the page and broadcasts an OnMonitorEvent over EventBus so
 * that other screens can react.
 */
package com.lorlaren.common_code.pages.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.OnMonitorEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class AddMonitorActivity extends AppBaseActivity {
    private WJEditRowView wjAddMonitorName;
    private WJEditRowView wjAddMonitorSupplier;
    private WJEditRowView wjAddMonitorSn;
    private WJEditRowView wjAddMonitorVerification;
    private WJEditRowView wjAddMonitorModel;
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * Supplier names in the same order as data, followed by one "取消" entry, so a dialog position
     * below data.size() maps directly to a supplier.
     */
    private List<String> dialogContents = new ArrayList<>();
    private List<Item> data;
    /**
     * Empty until a supplier is chosen or auto-selected; submitData treats empty as "no supplier".
     */
    private String supplierId = "";

    /**
     * Set when a request starts and cleared by onCompleted or onError, so repeated taps on the
     * submit button send only one request at a time.
     */
    private boolean isSubmit = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddMonitorActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_monitor);
        initHeadView();
        findViews();
        // Supplier loading starts right after the views are bound, because the response writes
        // into wjAddMonitorSupplier.
        getProjectCameraByProjectId();
    }

    @Override
    protected void onDestroy() {
        // The picker is dismissed with state loss allowed, since by this point the activity state
        // may already be saved.
        dismissDialog();
        super.onDestroy();
    }

    private void findViews() {
        wjAddMonitorName = findViewById(R.id.wj_add_monitor_name);
        wjAddMonitorSupplier = findViewById(R.id.wj_add_monitor_supplier);
        wjAddMonitorSn = findViewById(R.id.wj_add_monitor_sn);
        wjAddMonitorVerification = findViewById(R.id.wj_add_monitor_verification);
        wjAddMonitorModel = findViewById(R.id.wj_add_monitor_model);
        wjAddMonitorSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public String getPageId() {
        return "page_add_monitor";
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("添加摄像头");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightText("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Checks fields in a fixed order and shows a toast for the first one that fails: name,
     * supplier, serial, verification code, model. Only the name is trimmed, so the other fields
     * are checked and sent as entered, and a value of only spaces passes.
     */
    private void submitData() {
        if (isSubmit) {
            return;
        }
        String device_name = wjAddMonitorName.getInfoContent().trim();
        if (TextUtils.isEmpty(device_name)) {
            ToastView.showAutoDismiss(this, "请填写摄像头名称");
            return;
        }

        if (TextUtils.isEmpty(supplierId)) {
            ToastView.showAutoDismiss(this, "请选择设备商");
            return;
        }

        if (TextUtils.isEmpty(wjAddMonitorSn.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入序列号");
            return;
        }

        if (TextUtils.isEmpty(wjAddMonitorVerification.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入设备验证码");
            return;
        }

        if (TextUtils.isEmpty(wjAddMonitorModel.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请输入设备型号");
            return;
        }

        isSubmit = true;

        RequestParams params = new RequestParams();
        params.put("device_name", device_name);
        // The chosen supplier's id is sent as the device type.
        params.put("device_type", supplierId);
        params.put("device_serial", wjAddMonitorSn.getInfoContent());
        params.put("validate_code", wjAddMonitorVerification.getInfoContent());
        params.put("device_model", wjAddMonitorModel.getInfoContent());


        GeneralServiceBiz.getInstance(this).submitProjectCameraAdd(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                isSubmit = false;
            }

            @Override
            public void onError(Throwable e) {
                isSubmit = false;
            }

            @Override
            public void onNext(BaseResponse result) {
                // On success the page closes first and the event is posted afterwards, so
                // subscribers can refresh their lists.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    finish();
                    EventBus.getDefault().post(new OnMonitorEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // A re-login code shows the server message and then forces the user to the
                    // login screen.
                    LoginActivity.startActivityForceExit(AddMonitorActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    private void initDialog() {
        // Nothing opens before the supplier list has loaded (0 entries) or when the server
        // returned no suppliers (only "取消", 1 entry).
        if (dialogContents == null || dialogContents.size() <= 1) {
            return;
        }
        dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(dialogContents);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                // With 3 suppliers the list holds 4 entries and "取消" sits at index 3, so both the
                // text check and position < data.size() leave the selection unchanged and only
                // close the dialog.
                if (!"取消".equals(dialogContents.get(position)) && position < data.size()) {
                    supplierId = data.get(position).getId() + "";
                    wjAddMonitorSupplier.setEtInfoContent(data.get(position).getName());
                }
                dialogBottomList.dismiss();

            }
        });
        dialogBottomList.show(getSupportFragmentManager(), "dialog");
    }

    private void dismissDialog() {
        if (dialogBottomList != null) {
            dialogBottomList.dismissAllowingStateLoss();
        }
    }


    /**
     * Requests the supplier configuration with empty params, and shows a loading dialog that is
     * dismissed in both the completion and the error callback.
     */
    private void getProjectCameraByProjectId() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        RequestParams params = new RequestParams();

        GeneralServiceBiz.getInstance(this).getProjectCameraConfig(params, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    data = baseResponse.getData();
                    // With exactly one supplier the field is filled in and its id stored, so the
                    // user can submit without opening the picker.
                    if (data.size() == 1) {
                        wjAddMonitorSupplier.setEtInfoContent(data.get(0).getName());
                        supplierId = data.get(0).getId();
                    }
                    // The list is cleared before it is rebuilt, so a repeated load does not
                    // duplicate names or the trailing "取消" entry.
                    dialogContents.clear();
                    for (Item bean : data) {
                        dialogContents.add(bean.getName());
                    }
                    dialogContents.add("取消");
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(AddMonitorActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(AddMonitorActivity.this);
                } else {
                    ToastView.showAutoDismiss(AddMonitorActivity.this, baseResponse.getDescription());
                }
            }
        });
    }
}
