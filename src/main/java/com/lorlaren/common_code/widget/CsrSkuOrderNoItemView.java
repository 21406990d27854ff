/*
 * Shows one order row: code, quantity with sale unit, coloured status, and a flag for proc_type
 * "4". While the row is built, it asks ConfigUtils for the "unit" config, which arrives through a
 * callback. setData uses that config only if it has arrived, so an earlier call shows the quantity
 * without a unit name and is not refreshed later. Tapping the code opens one of three detail
 * screens, chosen by the order's proc_type.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.utils.ConfigUtils;

public class CsrSkuOrderNoItemView extends LinearLayout {
    private TextView tv_code;
    private TextView tv_amount_title;
    private TextView tv_amount;
    private TextView tv_status;
    private TextView tv_addorder_flag;
    /**
     * Set by setData and read by the code click handler; a tap before setData would find it null.
     */
    CsrListOrderInfoBean csrListOrderInfoBean;
    private ClueConfig mUnitConfig;

    public CsrSkuOrderNoItemView(Context context) {
        super(context);
        init(context, null);
    }

    public CsrSkuOrderNoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CsrSkuOrderNoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_csr_sku_order_no_item, this);
        tv_code = findViewById(R.id.tv_code);
        tv_amount_title = findViewById(R.id.tv_amount_title);
        tv_amount = findViewById(R.id.tv_amount);
        tv_status = findViewById(R.id.tv_status);
        tv_addorder_flag = findViewById(R.id.tv_addorder_flag);
        // Asynchronous lookup; mUnitConfig stays null until the callback runs.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig mConfig) {
                mUnitConfig = mConfig;
            }
        });

        tv_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing: orders that are not back orders open MyOrderDetailsActivity;
                // complete-return back orders open CompleteReturnOrderDetailsActivity; all other
                // back orders open OrderBackDetailsActivity.
                if (!AccessoryManifestDataManager.isBackOrder(csrListOrderInfoBean.getProc_type())) {
                    MyOrderDetailsActivity.startActivity(CsrSkuOrderNoItemView.this.getContext(), csrListOrderInfoBean.getId(), false);
                } else if (AccessoryManifestDataManager.isCompleteReturnBackOrder(csrListOrderInfoBean.getProc_type())) {
                    CompleteReturnOrderDetailsActivity.startActivity(CsrSkuOrderNoItemView.this.getContext(), csrListOrderInfoBean.getId(), false);
                } else {
                    OrderBackDetailsActivity.startActivity(CsrSkuOrderNoItemView.this.getContext(), csrListOrderInfoBean.getId(), false);
                }
            }
        });
    }

    public void setData(CsrListOrderInfoBean bean) {
        this.csrListOrderInfoBean = bean;
        String unit = "";
        if (mUnitConfig != null) {
            // Maps the sale unit id to its name; for example, item_num 3 shows "3" followed by
            // that unit name, or plain "3" while the config has not yet arrived.
            unit = mUnitConfig.getNameById(bean.getUnit_price_correlation().getSale_unit_id());
        }
        tv_amount.setText(bean.getUnit_price_correlation().getItem_num() + unit);
        tv_code.setText(bean.getCode());
        // The state string must parse as an integer; a non-numeric state makes Integer.parseInt
        // throw NumberFormatException.
        int color = OrderStatusManager.getStatusColor(Integer.parseInt(bean.getState()));
        tv_status.setTextColor(color);
        tv_status.setText(bean.getState_name());
        // The string-first equals also handles a null proc_type, which simply hides the flag.
        if ("4".equals(bean.getProc_type())) {
            tv_addorder_flag.setVisibility(VISIBLE);
        } else {
            tv_addorder_flag.setVisibility(GONE);
        }
    }
}
