/*
 * Builds a one-row item with a left label, a right value text and a right icon, set up once from
 * XML attributes and later through setters. init reads all styled attributes first and recycles
 * the TypedArray. It then inflates the layout and applies those values to the views it finds. The
 * setters and getters afterwards act on the same view fields. Most setters check their view for
 * null first, and the getters return the TextViews themselves so callers can change them directly.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * 用于内容输入或展示的view
 */

public class WJSingleRowView extends LinearLayout {
    private TextView tvWjSingRowLeft;
    private ImageView ivRightIcon;
    private Context mContext;
    private TextView tvWjSingRowRight;
    View tvWjSingRowLeftMust;
    private RelativeLayout rl_main;


    public WJSingleRowView(Context context) {
        super(context);
        init(context, null);
    }

    public WJSingleRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public WJSingleRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Fallbacks are computed in pixels: 5dp for icon padding and 14dp for text size. A text size
     * read from XML is also returned in pixels by getDimension, so both cases are later applied
     * with COMPLEX_UNIT_PX.
     */
    private void init(Context context, AttributeSet attrs) {
        int paddingDelta = DensityUtil.dp2px(context, 5);
        int textSizeDelta = DensityUtil.dp2px(context, 14);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.WJSingleRowView, 0, 0);
        String leftText = array.getString(R.styleable.WJSingleRowView_leftText);
        int leftTextColor = array.getColor(R.styleable.WJSingleRowView_leftTextColor, context.getResources().getColor(R.color.wj_color_text_middle));
        int leftIconId = array.getResourceId(R.styleable.WJSingleRowView_leftIcon, 0);
        int leftIconPadding = (int) array.getDimension(R.styleable.WJSingleRowView_leftIconPadding, paddingDelta);
        float leftTextSize = array.getDimension(R.styleable.WJSingleRowView_leftTextSize, textSizeDelta);


        String rightText = array.getString(R.styleable.WJSingleRowView_rightText);
        String rightTextHint = array.getString(R.styleable.WJSingleRowView_rightTextHint);
        int rightTextColor = array.getColor(R.styleable.WJSingleRowView_rightTextColor, context.getResources().getColor(R.color.wj_color_text_middle));
        int rightIconId = array.getResourceId(R.styleable.WJSingleRowView_rightIcon, 0);
        int rightIconPadding = (int) array.getDimension(R.styleable.WJSingleRowView_rightIconPadding, paddingDelta);
        float rightTextSize = array.getDimension(R.styleable.WJSingleRowView_rigthTextSize, textSizeDelta);

        boolean hasBottomLine = array.getBoolean(R.styleable.WJSingleRowView_hasBottomLine, true);
        boolean hasMust = array.getBoolean(R.styleable.WJSingleRowView_hasMust, false);

        // Every attribute must be read before this recycle call, since the TypedArray goes back to
        // the pool and must not be used afterwards.
        array.recycle();


        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_wj_sing_row, this);

        // 初始化参数
        tvWjSingRowLeft = (TextView) findViewById(R.id.tv_wj_sing_row_left);
        tvWjSingRowRight = (TextView) findViewById(R.id.tv_wj_sing_row_right);
        ivRightIcon = (ImageView) findViewById(R.id.iv_right_icon);
        View tvWjSingRowBottomLine = findViewById(R.id.tv_wj_sing_row_bottom_line);
        tvWjSingRowLeftMust =  findViewById(R.id.tv_wj_sing_row_left_must);
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);

        tvWjSingRowLeft.setText(leftText);
        tvWjSingRowLeft.setTextColor(leftTextColor);
        tvWjSingRowLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        // A left icon id of 0 means the attribute was absent. Otherwise the drawable is placed at
        // the start of the label at its intrinsic size, separated by the configured padding.
        if (leftIconId != 0) {
            Drawable leftDrawable = getResources().getDrawable(leftIconId);
            tvWjSingRowLeft.setCompoundDrawablePadding(leftIconPadding);
            tvWjSingRowLeft.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }

        tvWjSingRowRight.setHint(rightTextHint);
        tvWjSingRowRight.setText(rightText);
        tvWjSingRowRight.setTextColor(rightTextColor);
        tvWjSingRowRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        // Without a right icon the image is GONE, so it takes no room in the row.
        if (rightIconId != 0) {
            ivRightIcon.setVisibility(VISIBLE);
            ivRightIcon.setImageResource(rightIconId);
        }else{
            ivRightIcon.setVisibility(GONE);
        }

        // A hidden bottom line or must marker is set INVISIBLE, so it still keeps its space;
        // setMustInputVisible hides the marker with GONE instead.
        if(hasBottomLine){
            tvWjSingRowBottomLine.setVisibility(VISIBLE);
        }else{
            tvWjSingRowBottomLine.setVisibility(INVISIBLE);
        }

        if(hasMust){
            tvWjSingRowLeftMust.setVisibility(VISIBLE);
        }else{
            tvWjSingRowLeftMust.setVisibility(INVISIBLE);
        }
    }

    /**
     * A null listener is ignored, so any listener already set on the right text stays in place.
     */
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        if(tvWjSingRowRight!=null && rightClickListener!=null){
            tvWjSingRowRight.setOnClickListener(rightClickListener);
        }
    }

    public void setLeftText(CharSequence text) {
        if(tvWjSingRowLeft != null){
            tvWjSingRowLeft.setText(text);
        }
    }

    public TextView getLeftText(){
        return tvWjSingRowLeft;
    }

    public void setRightText(CharSequence text) {
        if(tvWjSingRowRight != null){
            tvWjSingRowRight.setText(text);
        }
    }

    /**
     * The argument is a drawable resource id; the icon is made visible even if init hid it.
     */
    public void setRightIcon(int text) {
        if(ivRightIcon != null){
            ivRightIcon.setVisibility(VISIBLE);
            ivRightIcon.setImageResource(text);
        }
    }

    /**
     * An id of 0 leaves the current left drawable unchanged; the padding here is always 5dp, not
     * the leftIconPadding attribute.
     */
    public void setLeftIcon(int id) {
        if (id != 0) {
            Drawable leftDrawable = getResources().getDrawable(id);
            tvWjSingRowLeft.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 5));
            tvWjSingRowLeft.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
    }

    public void setMustInputVisible(boolean visible){
        if(tvWjSingRowLeftMust!=null){
            tvWjSingRowLeftMust.setVisibility(visible?VISIBLE:GONE);
        }
    }

    public TextView getRightText() {
        return tvWjSingRowRight;
    }

    /**
     * On API 23 and up, a false argument lays the semi-transparent white shape over the row as its
     * foreground. A true argument, or an older API, changes nothing, so an overlay set earlier
     * stays.
     */
    public void setForeground(boolean visiable) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if(!visiable)
                rl_main.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
        }
    }
}
