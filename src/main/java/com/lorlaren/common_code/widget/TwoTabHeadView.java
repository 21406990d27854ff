/*
 * A title bar with a back image and two tabs, left and right, one of which shows as selected. The
 * selected tab's title takes the selected text color and its indicator gets a drawable background,
 * while the other tab gets the unselected text color and a plain color background. The constructor
 * inflates the layout, applies the XML attributes, wires the tab clicks and starts with the left
 * tab selected. A click first repaints the tabs and then notifies the optional SelectTabListener,
 * so the listener sees the new state.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 两Tab切换的标题导航View
 *
 */
public class TwoTabHeadView extends RelativeLayout {
    //选中状态的文字颜色值
    private int selectTitleTextColor;
    //未选中状态的文字颜色值
    private int unselectTitleTextColor;
    //选中状态的指示器，默认是图片资源
    private int selectIndicatorPicRes;
    //未选中的指示器，默认是颜色
    private int unselectIndicatorColor;
    //选中、切换 监听
    private SelectTabListener selectTabListener;

    public TwoTabHeadView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated only here. The one-argument constructor delegates to this one.
     */
    public TwoTabHeadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_two_tab_head, this);
        // The attributes supply the back image, the two titles and the two text colors; the
        // indicator looks are not attributes and are set in code below.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.TwoTabHeadView);
        int backImgRes = ta.getResourceId(R.styleable.TwoTabHeadView_tthvBackImgRes, R.mipmap.arrow_left_black);
        String leftText = ta.getString(R.styleable.TwoTabHeadView_tthvLeftTitleText);
        String rightText = ta.getString(R.styleable.TwoTabHeadView_tthvRightTitleText);

        setBackBtnRes(backImgRes);
        setLeftText(leftText);
        setRightText(rightText);
        // Both text colors must be set before selectLeft below, because it paints with them.
        selectTitleTextColor = ta.getColor(R.styleable.TwoTabHeadView_tthvSelectedTextColor, getResources().getColor(R.color.wj_color_text_deep));
        unselectTitleTextColor = ta.getColor(R.styleable.TwoTabHeadView_tthvUnSelectedTextColor, getResources().getColor(R.color.wj_color_text_middle));
        // The selected indicator is a drawable resource id and the unselected one is a color
        // value, so they are applied with setBackgroundResource and setBackgroundColor
        // respectively.
        selectIndicatorPicRes = R.drawable.shape_1_corner_0078ff_bg;
        unselectIndicatorColor = getResources().getColor(R.color.color_FFFFFF);

        setTitleClick();
        // Sets the starting state without calling the listener, which cannot have been set yet
        // during construction.
        selectLeft();
    }

    public void setBackBtnRes(int backImgRes) {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setImageResource(backImgRes);
    }

    public void setLeftText(String leftTitle) {
        TextView tvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        tvLeftTitle.setText(leftTitle);
    }

    public void setRightText(String rightTitle) {
        TextView tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        tvRightTitle.setText(rightTitle);
    }

    /**
     * Public, so calling it again replaces both click listeners with equivalent new ones.
     */
    public void setTitleClick() {
        RelativeLayout rlLeftTitle = (RelativeLayout) findViewById(R.id.rl_left_title);
        RelativeLayout rlRightTitle = (RelativeLayout) findViewById(R.id.rl_right_title);
        rlLeftTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeft();
                // The listener is optional; with none set, a click still changes the selected tab.
                if (selectTabListener != null) {
                    selectTabListener.selectLeftTitle();
                }
            }
        });
        rlRightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRight();
                if (selectTabListener != null) {
                    selectTabListener.selectRightTitle();
                }
            }
        });
    }

    //选中1tab的相关view变化
    private void selectLeft() {
        // Both tabs are repainted every time, so selecting the tab that is already selected leaves
        // the view unchanged.
        TextView tvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        TextView tvLeftTitleIndicator = (TextView) findViewById(R.id.tv_left_title_indicator);
        TextView tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        TextView tvRightTitleIndicator = (TextView) findViewById(R.id.tv_right_title_indicator);
        tvLeftTitle.setTextColor(selectTitleTextColor);
        tvLeftTitleIndicator.setBackgroundResource(selectIndicatorPicRes);
        tvRightTitle.setTextColor(unselectTitleTextColor);
        tvRightTitleIndicator.setBackgroundColor(unselectIndicatorColor);
    }

    //选中2tab的相关view变化
    private void selectRight() {
        TextView tvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        TextView tvLeftTitleIndicator = (TextView) findViewById(R.id.tv_left_title_indicator);
        TextView tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        TextView tvRightTitleIndicator = (TextView) findViewById(R.id.tv_right_title_indicator);
        tvLeftTitle.setTextColor(unselectTitleTextColor);
        tvLeftTitleIndicator.setBackgroundColor(unselectIndicatorColor);
        tvRightTitle.setTextColor(selectTitleTextColor);
        tvRightTitleIndicator.setBackgroundResource(selectIndicatorPicRes);
    }

    /**
     * Only stored; the new drawable appears the next time a tab is selected, not on the current
     * tab.
     */
    public void setSelectIndicatorPicRes(int selectIndicatorPicRes) {
        this.selectIndicatorPicRes = selectIndicatorPicRes;
    }

    public void setUnselectIndicatorColor(int unselectIndicatorColor) {
        this.unselectIndicatorColor = unselectIndicatorColor;
    }

    /**
     * Sets the click handler for the back image; the view itself adds no back behavior.
     */
    public void setBackImgClick(OnClickListener backImgClick) {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(backImgClick);
    }

    /**
     * 选中、切换 监听器
     *
     */
    public interface SelectTabListener {
        /**
         * Called after the view has already switched to the left tab.
         */
        void selectLeftTitle();

        void selectRightTitle();
    }

    /**
     * 设置选中、切换 监听器
     *
     * @param selectTabListener
     */
    public void setSelectTabListener(SelectTabListener selectTabListener) {
        this.selectTabListener = selectTabListener;
    }
}
