/*
 * Shows a transfer count as text that is set and read through two accessors. Only the XML
 * constructor inflates the layout; otherwise the setter does nothing and the getter returns an
 * empty string.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJOrderDetailsTransInfo extends LinearLayout {
    public TextView tv_trans_count;

    public WJOrderDetailsTransInfo(Context context) {
        super(context, null);
    }

    public WJOrderDetailsTransInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_details_transinfo, this);
        tv_trans_count = findViewById(R.id.tv_trans_count);
        // Clears any text the layout supplies, so getTransferCount returns an empty string until a
        // count is set.
        tv_trans_count.setText(null);
    }

    public void setTransferCount(String count){
        if(tv_trans_count != null){
            tv_trans_count.setText(count);
        }
    }

    public String getTransferCount(){
        if(tv_trans_count != null){
            return tv_trans_count.getText().toString();
        }else{
            return "";
        }
    }
}
