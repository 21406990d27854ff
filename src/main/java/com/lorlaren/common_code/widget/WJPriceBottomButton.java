/*
 * Builds a bottom bar by inflating a fixed layout into this `LinearLayout` and handing its child
 * views to callers through getters. Callers then set the texts, icons and click handlers
 * themselves; the class adds no behavior except toggling the top divider.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJPriceBottomButton extends LinearLayout {
    private LinearLayout ll_right, ll_discount, ll_house_type, ll_more;
    private View top_line;
    private ImageView iv_discount;
    private TextView tv_price_change, tv_apprval,tv_price_audit;
    private Context mContext;

    public WJPriceBottomButton(Context context) {
        super(context);
        init(context, null);
    }

    public WJPriceBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public WJPriceBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The layout is attached to this view, so the found children live inside it. The casts require
     * each id to be of the cast type in the layout. An id missing from the layout leaves its field
     * null, and its getter then returns null.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_wj_price_bottom_button, this, true);
        top_line = findViewById(R.id.top_line);
        iv_discount = (ImageView) findViewById(R.id.iv_discount);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
        ll_more = (LinearLayout) findViewById(R.id.ll_more);
        ll_house_type = (LinearLayout) findViewById(R.id.ll_house_type);
        ll_discount = (LinearLayout) findViewById(R.id.ll_discount);
        tv_price_change = (TextView) findViewById(R.id.tv_price_change);
        tv_apprval = (TextView) findViewById(R.id.tv_apprval);
        tv_price_audit = (TextView) findViewById(R.id.tv_price_audit);
    }

    /**
     * Takes `View.VISIBLE`, `INVISIBLE` or `GONE` and applies it only to the divider line.
     */
    public void setTopLineVisibility(int visibility) {
        top_line.setVisibility(visibility);
    }

    public LinearLayout getLl_more() {
        return ll_more;
    }

    public LinearLayout getLl_house_type() {
        return ll_house_type;
    }

    public LinearLayout getLl_discount() {
        return ll_discount;
    }

    public TextView getTv_price_change() {
        return tv_price_change;
    }

    public TextView getTv_apprval() {
        return tv_apprval;
    }

    public ImageView getIv_discount() {
        return iv_discount;
    }

    public TextView getTv_price_audit() {
        return tv_price_audit;
    }

    public LinearLayout getLl_right() {
        return ll_right;
    }
}
