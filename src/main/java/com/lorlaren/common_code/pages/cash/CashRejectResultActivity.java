/*
 * A result screen that can only be left through its button. The back key is swallowed, and the
 * button finishes every open CashOperateReasonActivity, CashDealHomeListActivity,
 * CashDealSearchActivity and CashDetailsActivity before finishing itself. Its BaseViewModel is
 * used only to show error toasts.
 */
package com.lorlaren.common_code.pages.cash;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashRejectResultBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Util;

import java.util.List;

public class CashRejectResultActivity extends AppBaseVMActivity<ActivityCashRejectResultBinding, BaseViewModel> {

    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, CashRejectResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the button is the only way out; all other keys
        // get default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_reject_result;
    }

    @Override
    protected void initView() {
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先结束已经操作完成的页面
                List<Activity> activityList = Util.getAllActivitys();
                // The activity list can be null or empty; in that case only this screen closes.
                if (activityList != null && activityList.size() > 0) {
                    for (Activity activity : activityList) {
                        if (activity instanceof CashOperateReasonActivity
                                || activity instanceof CashDealHomeListActivity
                                || activity instanceof CashDealSearchActivity
                                || activity instanceof CashDetailsActivity) {
                            activity.finish();
                        }
                    }
                }
                // This screen finishes last, after the flow's earlier screens are closed.
                finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // NET_ERROR shows the throwable's text and API_ERROR shows the server message; other
        // actions are ignored.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.NET_ERROR://网络请求错误提示
                        Throwable throwable = viewActionEvent.getThrowable();
                        ToastView.showAutoDismiss(mContext, throwable.toString());
                        break;
                    case ViewActionEvent.API_ERROR://网络请求错误提示
                        String message = viewActionEvent.getMessage();
                        ToastView.showAutoDismiss(mContext, message);
                        break;
                }
            }
        });

    }

    @Override
    public String getPageId() {
        return null;
    }
}
