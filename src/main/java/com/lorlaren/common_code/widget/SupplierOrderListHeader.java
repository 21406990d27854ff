/*
 * Header for a supplier order list that shows a name, a company name, an address, a main status, a
 * second status and a send-time row. Callers drive it only through setters and getters that write
 * straight to the inflated TextViews. Views are inflated only by the two-argument constructor.
 * After the one-argument constructor every view field stays null, so the null-checking setters do
 * nothing and the getters return an empty string.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class SupplierOrderListHeader extends LinearLayout {

    private TextView tv_name;
    private TextView tv_bus_name;
    private TextView tv_address;
    private TextView tv_status;
    private LinearLayout ll_status_row;
    private TextView tv_send_time_title;
    private TextView tv_send_time;
    private TextView tv_status_second;

    /**
     * No layout is inflated here, so all view fields remain null.
     */
    public SupplierOrderListHeader(Context context) {
        super(context);
    }

    public SupplierOrderListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating into this view makes the layout's children findable by the lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_supplier_order_list_head, this);

        tv_name = findViewById(R.id.tv_name);
        // The company-name field takes its view from the decoration company id in the layout.
        tv_bus_name = findViewById(R.id.tv_decoration_company_name);
        tv_address = findViewById(R.id.tv_address);
        tv_status = findViewById(R.id.tv_status);
        ll_status_row = findViewById(R.id.ll_status_row);
        tv_send_time_title = findViewById(R.id.tv_send_time_title);
        tv_send_time = findViewById(R.id.tv_send_time);
        tv_status_second = findViewById(R.id.tv_status_second);

    }

    /**
     * Limits the address to the given number of lines and ends cut-off text with an ellipsis.
     */
    public void setAddressLine(int line) {
        tv_address.setMaxLines(line);
        tv_address.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setName(String name) {
        if (tv_name != null) {
            tv_name.setText(name);
        }
    }

    public String getName() {
        if (tv_name != null) {
            // Returns the displayed text, so a value set through setCustomerInfo is read back here
            // too.
            return tv_name.getText().toString();
        }
        return "";
    }

    /**
     * The name view shows the title CustomerUtil builds from the client, replacing any value from
     * setName.
     */
    public void setCustomerInfo(CsrClient csrClient) {
        String userName = CustomerUtil.getCsrClientTitle(csrClient);
        if (tv_name != null) {
            tv_name.setText(userName);
        }
    }


    public String getBusName() {
        if (tv_bus_name != null) {
            return tv_bus_name.getText().toString();
        }
        return "";
    }

    public void setBusName(String bus_name) {
        if (tv_bus_name != null) {
            tv_bus_name.setText(bus_name);
        }
    }

    public void setAddress(String address) {
        if (tv_address != null) {
            tv_address.setText(address);
        }
    }

    public String getAddress() {
        if (tv_address != null) {
            return tv_address.getText().toString();
        }
        return "";
    }

    /**
     * Sets text and colour together; the single-argument overload keeps the current colour.
     */
    public void setStatus(int color, String status) {
        if (tv_status != null) {
            tv_status.setText(status);
            tv_status.setTextColor(color);
        }
    }

    public void setStatus(String status) {
        if (tv_status != null) {
            tv_status.setText(status);
        }
    }

    public void setStatusColor(int color) {
        if (tv_status != null) {
            tv_status.setTextColor(color);
        }
    }

    public String getStatus() {
        if (tv_status != null) {
            return tv_status.getText().toString();
        }
        return "";
    }

    public void enableSendTimeRow() {
        if (ll_status_row != null) {
            ll_status_row.setVisibility(VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the row's space in the layout, while goneSendTimeRow removes it.
     */
    public void disableSendTimeRow() {
        if (ll_status_row != null) {
            ll_status_row.setVisibility(INVISIBLE);
        }
    }

    public void goneSendTimeRow() {
        if (ll_status_row != null) {
            ll_status_row.setVisibility(GONE);
        }
    }

    public void enableSendTimeTitle() {
        if (tv_send_time_title != null) {
            tv_send_time_title.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the title but keeps its space, so the send time stays in place.
     */
    public void disableSendTimeTitle() {
        if (tv_send_time_title != null) {
            tv_send_time_title.setVisibility(INVISIBLE);
        }
    }

    public void setSendTime(String sendTime) {
        if (tv_send_time != null) {
            tv_send_time.setText(sendTime);
        }
    }

    public String getSendTime() {
        if (tv_send_time != null) {
            return tv_send_time.getText().toString();
        }
        return "";
    }

    /**
     * Either overload that sets second-status text also makes it visible; only disableSecondStatus
     * hides it again, removing its space.
     */
    public void setSecondStatus(int textColor, String statusStr) {
        if (tv_status_second != null) {
            tv_status_second.setTextColor(textColor);
            tv_status_second.setText(statusStr);
            tv_status_second.setVisibility(VISIBLE);
        }
    }

    public void setSecondStatus(String statusStr) {
        if (tv_status_second != null) {
            tv_status_second.setText(statusStr);
            tv_status_second.setVisibility(VISIBLE);
        }
    }

    /**
     * Changes the colour only and leaves visibility as it is.
     */
    public void setSecondStatusColor(int textColor) {
        if (tv_status_second != null) {
            tv_status_second.setTextColor(textColor);
        }
    }


    public void disableSecondStatus() {
        if (tv_status_second != null) {
            tv_status_second.setVisibility(GONE);
        }
    }

}
