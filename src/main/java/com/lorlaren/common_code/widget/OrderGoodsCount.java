/*
 * A row made of a left description, a goods-count text, a right description and a right icon. The
 * constructor reads the OrderGoodsCount XML attributes, using defaults where they are missing, and
 * applies them through the same setters that callers use later, so XML and code configure the row
 * the same way. Each part has text (or an image), a colour, and a visibility switch; the private
 * show methods turn a boolean into the public enable or disable call. Only the right description
 * takes a click listener.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 商品列表或商品清单的 订单的左右的数量信息
 */
public class OrderGoodsCount extends LinearLayout {
    /**
     * Each field is null when the one-argument constructor is used; the methods check for null
     * before touching it.
     */
    private TextView tv_goods_count;
    private TextView tv_left_des;
    private TextView tv_right_des;
    private ImageView iv_right_icon;

    /**
     * Skips inflation and attribute reading, so nothing is shown until the views exist.
     */
    public OrderGoodsCount(Context context) {
        super(context);
    }

    public OrderGoodsCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_list_goods_count, this);
        tv_goods_count = findViewById(R.id.tv_goods_count);
        tv_left_des = findViewById(R.id.tv_left_des);
        tv_right_des = findViewById(R.id.tv_right_des);
        iv_right_icon = findViewById(R.id.iv_right_icon);

        //获取自定义属性和默认值
        TypedArray goodsCountView = context.obtainStyledAttributes(attrs, R.styleable.OrderGoodsCount, 0, 0);
        //默认左侧描述信息，及颜色
        String leftDes = goodsCountView.getString(R.styleable.OrderGoodsCount_order_count_left_des);
        int leftDesColor = goodsCountView.getColor(R.styleable.OrderGoodsCount_order_count_left_des_color,
                context.getResources().getColor(R.color.wj_color_text_middle));
        // Every show flag defaults to true, so a bare XML tag displays all four parts.
        boolean leftDesBool = goodsCountView.getBoolean(R.styleable.OrderGoodsCount_order_count_left_des_show, true);
        //默认描述数量信息，及颜色
        String countInfo = goodsCountView.getString(R.styleable.OrderGoodsCount_order_count_countinfo);
        int countInfoColor = goodsCountView.getColor(R.styleable.OrderGoodsCount_order_count_count_color,
                context.getResources().getColor(R.color.wj_color_text_deep));
        boolean countInfoBool = goodsCountView.getBoolean(R.styleable.OrderGoodsCount_order_count_count_show, true);
        //默认右侧描述信息，及描述颜色
        String rightDes = goodsCountView.getString(R.styleable.OrderGoodsCount_order_count_right_des);
        int rightDesColor = goodsCountView.getColor(R.styleable.OrderGoodsCount_order_count_right_des_color,
                context.getResources().getColor(R.color.wj_color_text_middle));
        boolean rightDesBool = goodsCountView.getBoolean(R.styleable.OrderGoodsCount_order_count_right_des_show, true);
        //默认右侧图片信息，及描述图片
        int rightPic = goodsCountView.getResourceId(R.styleable.OrderGoodsCount_order_count_right_pic, R.mipmap.ic_order_right_arrow);
        boolean rightPicBool = goodsCountView.getBoolean(R.styleable.OrderGoodsCount_order_count_right_arrow_show, true);

        //设置时依次调用各自的函数
        setLeftDes(leftDes);
        setLeftDesColor(leftDesColor);
        setLeftDesShow(leftDesBool);

        setRightDes(rightDes);
        setRightDesColor(rightDesColor);
        setRightDesShow(rightDesBool);

        setCountInfo(countInfo);
        setCountInfoColor(countInfoColor);
        setCountInfoShow(countInfoBool);

        setRightPic(rightPic);
        setRightPicShow(rightPicBool);
    }

    //设置商品数量情况
    public void setCountInfo(String countStr) {
        if (tv_goods_count != null) {
            tv_goods_count.setText(countStr);
        }
    }

    //获取商品数量情况
    public String getCountInfo() {
        if (tv_goods_count != null) {
            return tv_goods_count.getText().toString();
        }
        // Returns an empty string rather than null when the count view is missing.
        return "";
    }

    //设置商品数量情况颜色
    public void setCountInfoColor(int color) {
        if (tv_goods_count != null) {
            tv_goods_count.setTextColor(color);
        }
    }

    //设置商品数量可否展示
    private void setCountInfoShow(boolean show) {
        // True shows the view and false makes it GONE, so the neighbouring views close the gap.
        if (show) {
            enableCountInfo();
        } else {
            disableCountInfo();
        }
    }

    public void enableCountInfo() {
        if (tv_goods_count != null) {
            tv_goods_count.setVisibility(VISIBLE);
        }
    }

    public void disableCountInfo() {
        if (tv_goods_count != null) {
            tv_goods_count.setVisibility(GONE);
        }
    }

    public void setLeftDes(String leftStr) {
        if (tv_left_des != null) {
            tv_left_des.setText(leftStr);
        }
    }

    //设置左侧提示颜色
    public void setLeftDesColor(int color) {
        if (tv_left_des != null) {
            tv_left_des.setTextColor(color);
        }
    }

    //设置左侧描述可否展示
    private void setLeftDesShow(boolean show) {
        if (show) {
            enableLeftDesc();
        } else {
            disableLeftDesc();
        }
    }

    public void enableLeftDesc() {
        if (tv_left_des != null) {
            tv_left_des.setVisibility(VISIBLE);
        }
    }

    public void disableLeftDesc() {
        if (tv_left_des != null) {
            tv_left_des.setVisibility(GONE);
        }
    }

    public void setRightDes(String rightDes) {
        if (tv_right_des != null) {
            tv_right_des.setText(rightDes);
        }
    }

    //设置右侧提示颜色
    public void setRightDesColor(int color) {
        if (tv_right_des != null) {
            tv_right_des.setTextColor(color);
        }
    }

    /**
     * Returns the current text as a String, or an empty string when the view is missing.
     */
    public String getRightDes() {
        if (tv_right_des != null) {
            return tv_right_des.getText().toString();
        }
        return "";
    }

    //设置右侧描述可否展示
    private void setRightDesShow(boolean show) {
        if (show) {
            enableRightDesc();
        } else {
            disableRightDesc();
        }
    }

    public void enableRightDesc() {
        if (tv_right_des != null) {
            tv_right_des.setVisibility(VISIBLE);
        }
    }

    public void disableRightDesc() {
        if (tv_right_des != null) {
            tv_right_des.setVisibility(GONE);
        }
    }

    //设置右侧描述的点击事件
    public void setRightDescClick(OnClickListener clickListener) {
        // The listener goes only on the description text; the icon beside it stays unclickable.
        if (tv_right_des != null) {
            tv_right_des.setOnClickListener(clickListener);
        }
    }

    //设置右侧图片
    public void setRightPic(int res) {
        if (iv_right_icon != null) {
            // Expects a drawable resource id, like the default arrow used in the constructor.
            iv_right_icon.setImageResource(res);
        }
    }


    //设置右侧图片展示与否
    private void setRightPicShow(boolean show) {
        if (show) {
            enableRightPic();
        } else {
            disableRightPic();
        }
    }

    public void enableRightPic() {
        if (iv_right_icon != null) {
            iv_right_icon.setVisibility(VISIBLE);
        }
    }

    public void disableRightPic() {
        if (iv_right_icon != null) {
            iv_right_icon.setVisibility(GONE);
        }
    }
}
