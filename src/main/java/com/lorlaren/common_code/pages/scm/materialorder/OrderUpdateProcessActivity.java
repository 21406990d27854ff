/*
 * Lets the user record a progress update for one order: a required remark and optional photos are
 * read from the markerfile widget, packed into an OrderAddProcessParam and handed to the view
 * model, which answers through two LiveData streams. viewActionEvent drives a loading dialog and
 * error toasts, and a true operateFlag closes the page after a success toast. Photos reach the
 * widget either through activity results forwarded to it or through an EventBus event, so the
 * activity stays registered on the bus from onCreate until onDestroy.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOrderUpdateProcessBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAddProcessParam;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderUpdateProcessViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderUpdateProcessActivity extends AppBaseVMActivity<ActivityOrderUpdateProcessBinding, OrderUpdateProcessViewModel> {
    /**
     * Order id from the launching intent; it stays null when the extra is missing or empty, and it
     * is sent as order_bill_id on submit.
     */
    private String mOrderId;

    /**
     * Entry point; the id travels under the "orderId" extra that initParams reads back.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderUpdateProcessActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onSetPhotoEvent receive events; the unregister in onDestroy pairs with
        // it so a finished page does not stay subscribed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_update_process;
    }

    @Override
    protected void initView() {
        initParams();
        initHead();
        // Submit handler: validate, build the request, then delegate to the view model.
        binding.bottombtn.setRightBtn("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank remark stops the submission with a toast, so photos alone cannot be
                // submitted.
                if (TextUtils.isEmpty(binding.markerfile.getRemark())) {
                    ToastView.showAutoDismiss(mContext, "请填写内容");
                    return;
                }

                OrderAddProcessParam param = new OrderAddProcessParam();
                param.setOrder_bill_id(mOrderId);
                param.setRemark(binding.markerfile.getRemark());

                List<UploadPhotoBean> photoList = binding.markerfile.getPhoto();
                // With no photos the pics field is left unset rather than set to an empty list.
                if (photoList != null && photoList.size() > 0) {
                    List<String> pics = new ArrayList<>(photoList.size());
                    for (int i = 0; i < photoList.size(); i++) {
                        // Each photo bean becomes its own JSON string, so three photos give a list
                        // of three JSON strings.
                        pics.add(JsonConverter.toJsonString(photoList.get(i)));
                    }
                    param.setPics(pics);
                }
                // The request goes to the view model through this field, and addProcess is then
                // called with no arguments.
                viewModel.addParams = param;

                viewModel.addProcess();
            }
        });

    }

    private void initParams() {
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
                mOrderId = getIntent().getStringExtra("orderId");
            }
        }
    }

    private void initHead() {
        binding.headView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        binding.headView.setTitle("更新进度");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Any action not listed here is ignored on this page.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(OrderUpdateProcessActivity.this, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // Network failures show the throwable's toString text, which holds its
                        // class name and message.
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                }
            }
        });

        viewModel.operateFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts; a false value leaves the page open.
                if (aBoolean) {
                    ToastView.showAutoDismiss(mContext, "操作成功！");
                    finish();
                }
            }
        });

    }


    /**
     * With the default thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        binding.markerfile.setPhoto(event.getSrcPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The widget sees the result before the base class, so it can pick up photos it asked for.
        binding.markerfile.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public String getPageId() {
        return null;
    }
}
