/*
 * Builds the header block of an order list entry. The two-argument constructor inflates
 * view_order_list_head into this LinearLayout and caches its child views; callers then fill text,
 * color and visibility one view at a time through the setters. Getters read the text currently on
 * screen and return an empty string when the view is missing. Only the two-argument constructor
 * inflates anything, so a header built with the one-argument constructor has every view field
 * null, and the null-guarded methods quietly do nothing. goneCompanyName also restyles the name
 * and address lines, so it changes more than visibility.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class OrderListHeader extends LinearLayout {

    //公用头部属性
    private TextView tvCompanyName;

    private TextView tv_name;
    private TextView tv_address;

    private TextView tv_status;

    private LinearLayout ll_status_row;

    private TextView tv_send_time_title;
    private TextView tv_send_time;

    //订单状态
    private TextView tv_status_second;

    private TextView tv_notice_supplier;

    /**
     * Inflates no layout and looks up no views, so every field stays null and only the
     * null-guarded methods can be called on such an instance.
     */
    public OrderListHeader(Context context) {
        super(context);
    }

    public OrderListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaches the inflated layout directly under this view, which is why the findViewById
        // calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.view_order_list_head, this);

        tvCompanyName = (TextView) findViewById(R.id.tv_company_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_status = (TextView) findViewById(R.id.tv_status);
        ll_status_row = (LinearLayout) findViewById(R.id.ll_status_row);
        tv_send_time_title = (TextView) findViewById(R.id.tv_send_time_title);
        tv_send_time = (TextView) findViewById(R.id.tv_send_time);
        tv_status_second = (TextView) findViewById(R.id.tv_status_second);
        tv_notice_supplier = (TextView) findViewById(R.id.tv_notice_supplier);
    }
    /**
     * Caps the address at the given number of lines and ends it with an ellipsis; for example, 2
     * keeps two lines, and a longer address ends its second line with an ellipsis.
     */
    public void setAddressLine(int line){
        tv_address.setMaxLines(line);
        tv_address.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void  setCompanyName(String  companyName){
        if(tvCompanyName!=null){
            tvCompanyName.setText(companyName);
        }
    }
    public void  enableCompanyName(){
        if(tvCompanyName!=null){
            tvCompanyName.setVisibility(VISIBLE);
        }
    }
    /**
     * Besides hiding the company line, switches name and address to the deep text color, 16sp and
     * a medium sans-serif face so they read as the primary lines; enableCompanyName does not
     * reverse this styling.
     */
    public void  goneCompanyName(){
        if(tvCompanyName!=null){
            tvCompanyName.setVisibility(GONE);
        }
        tv_address.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_deep));
        tv_name.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_deep));
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        tv_address.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        tv_name.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
        tv_address.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
    }
    public void setName(String name){
        if(tv_name!=null){
            tv_name.setText(name);
        }
    }
    /**
     * Reads back whatever the view shows, so it reflects whichever of setName or setCustomerInfo
     * ran last.
     */
    public String getName(){
        return tv_name!=null?tv_name.getText().toString():"";
    }

    /**
     * Writes the title built by CustomerUtil.getCsrClientTitle into the same view that setName
     * uses.
     */
    public void setCustomerInfo(CsrClient csrClient) {
        String titleStr = CustomerUtil.getCsrClientTitle(csrClient);

        if(tv_name!=null){
            tv_name.setText(titleStr);
        }
    }

    public void setAddress(String address){
        if(tv_address!=null){
            tv_address.setText(address);
        }
    }
    public String getAddress(){
        return tv_address!=null?tv_address.getText().toString():"";
    }

    /**
     * colorId goes straight to setTextColor(int), so it must be a resolved color value, not a
     * resource id.
     */
    public void setStatus(int colorId,String name){
        if(tv_status!=null){
            tv_status.setText(name);
            tv_status.setTextColor(colorId);
        }
    }
    public void setStatus(String name){
        if(tv_status!=null){
            tv_status.setText(name);
        }
    }

    public void setStatusColor(int colorId){
        if(tv_status!=null){
            tv_status.setTextColor(colorId);
        }
    }

    public String getStatus(){
        return tv_status!=null?tv_status.getText().toString():"";
    }

    public void enableSendTimeRow(){
        if(ll_status_row!=null){
            ll_status_row.setVisibility(VISIBLE);
        }
    }
    /**
     * INVISIBLE keeps the row's space in the layout; goneSendTimeRow removes that space instead.
     */
    public void disableSendTimeRow(){
        if(ll_status_row!=null){
            ll_status_row.setVisibility(INVISIBLE);
        }
    }

    public void goneSendTimeRow(){
        ll_status_row.setVisibility(GONE);
    }

    public void enableSendTimeTitle(){
        if(tv_send_time_title!=null){
            tv_send_time_title.setVisibility(VISIBLE);
        }
    }
    public void disableSendTimeTitle(){
        if(tv_send_time_title!=null){
            tv_send_time_title.setVisibility(INVISIBLE);
        }
    }

    public void setSendTime(String sendTime){
        if(tv_send_time!=null){
            tv_send_time.setText(sendTime);
        }
    }
    public String getSendTime(){
        return tv_send_time!=null?tv_send_time.getText().toString():"";
    }

    /**
     * Also makes the second status visible, and it stays visible until disableSecondStatus runs;
     * setSecondStatusColor alone never changes visibility.
     */
    public void setSecondStatus(int textColor,String statusStr){
        if(tv_status_second!=null){
            tv_status_second.setTextColor(textColor);
            tv_status_second.setText(statusStr);
            tv_status_second.setVisibility(VISIBLE);
        }
    }
    public void setSecondStatus(String statusStr){
        if(tv_status_second!=null){
            tv_status_second.setText(statusStr);
            tv_status_second.setVisibility(VISIBLE);
        }
    }

    public void setSecondStatusColor(int textColor){
        if(tv_status_second!=null){
            tv_status_second.setTextColor(textColor);
        }
    }
    public void disableSecondStatus(){
        if(tv_status_second!=null){
            tv_status_second.setVisibility(GONE);
        }
    }

    /**
     * Showing the notice is tied to setting its text; setNoticeInfoGone is the only way back to
     * GONE.
     */
    public void setNoticeInfo(String notice){
        if(tv_notice_supplier!=null){
            tv_notice_supplier.setText(notice);
            tv_notice_supplier.setVisibility(VISIBLE);
        }
    }
    public void setNoticeInfoGone(){
        if(tv_notice_supplier!=null){
            tv_notice_supplier.setVisibility(GONE);
        }
    }

}
