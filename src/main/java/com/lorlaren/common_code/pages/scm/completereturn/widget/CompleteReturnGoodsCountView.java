/*
 * Shows a goods quantity between a minus and a plus sign, inflated from a layout. Each method
 * looks up its child by id on every call, so the view keeps no state of its own and the displayed
 * text is the count.
 */
package com.lorlaren.common_code.pages.scm.completereturn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 完成退货单商品数量
 */
public class CompleteReturnGoodsCountView extends LinearLayout {

    public CompleteReturnGoodsCountView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated here; the single-argument constructor delegates to this one, so the
     * lookups below always find their children.
     */
    public CompleteReturnGoodsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_complete_return_goods_count, this);
    }

    /**
     * 设置商品数量
     */
    public void setCount(String string){
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        // A null count leaves the previous text showing instead of clearing it.
        if(string != null){
            tv_count.setText(string);
        }
    }

    /**
     * 获取商品数量
     */
    public String getCountStr(){
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        // Returns the text as displayed, so callers parse it themselves if they need a number.
        return tv_count.getText().toString();
    }

    /**
     * 设置减号颜色
     */
    public void setMinusColor(int color){
        TextView tv_minus = (TextView) findViewById(R.id.tv_minus);
        tv_minus.setTextColor(color);
    }

    /**
     * 设置加号颜色
     */
    public void setPlusColor(int color){
        // The plus sign is found under the id rv_plus.
        TextView rv_plus = (TextView) findViewById(R.id.rv_plus);
        rv_plus.setTextColor(color);
    }
}
