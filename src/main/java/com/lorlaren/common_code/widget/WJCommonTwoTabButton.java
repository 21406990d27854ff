/*
 * Two-tab switch with a left and a right label, each over an indicator bar. The selected side gets
 * the selected text color, the bar color and a bold font, and the other side gets the unselected
 * color, a transparent bar and the normal font. Colors come from XML attributes with resource
 * defaults, and the left tab is selected during construction. A tap restyles both sides through
 * selectLeft or selectRight, updates selectedLeft, and then notifies the CommonBtnSelectListener
 * if one is set. The color setters only store values, which take effect the next time a select
 * method runs.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorlaren.common_code.R;

public class WJCommonTwoTabButton extends LinearLayout {

    private LinearLayout ll_bg;
    private LinearLayout ll_left;
    private DrawableCenterTextView dctv_left;
    private View view_indicator_left;
    private LinearLayout ll_right;
    private DrawableCenterTextView dctv_right;
    private View view_indicator_right;

    /**
     * Tracks the side last picked by a tap or by the constructor; direct calls to selectLeft or
     * selectRight leave it unchanged.
     */
    private boolean selectedLeft = true;
    private CommonBtnSelectListener selectListener;

    private int selectedTextColor;
    private int unselectedTextColor;
    private int selectedTabColor;
    private int unselectedTabColor;

    /**
     * Takes a color int, not a resource id.
     */
    public void setBg(int bgcolor) {
        if (ll_bg != null) {
            ll_bg.setBackgroundColor(bgcolor);
        }
    }

    /**
     * This setter and the three below only store a color int; nothing repaints until selectLeft or
     * selectRight runs again.
     */
    public void setSelectedTextColor(int selectedColor) {
        this.selectedTextColor = selectedColor;
    }

    public void setUnselectedTextColor(int unselectedColor) {
        this.unselectedTextColor = unselectedColor;
    }

    public void setSelectedTabColor(int selectedColor) {
        this.selectedTabColor = selectedColor;
    }

    public void setUnselectedTabColor(int unselectedColor) {
        this.unselectedTabColor = unselectedColor;
    }

    /**
     * Default tap handlers restyle first, then update selectedLeft, then notify, so a listener
     * calling ifSelectLeft already sees the new side.
     */
    private void setListener(){
        ll_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLeft();
                selectedLeft = true;
                if (selectListener != null) {
                    selectListener.selectLeft();
                }
            }
        });
        ll_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRight();
                selectedLeft = false;
                if (selectListener != null) {
                    selectListener.selectRight();
                }
            }
        });
    }

    public WJCommonTwoTabButton(Context context) {
        // This constructor has no attributes, so it uses the defaults of the two-argument
        // constructor, which inflates the layout and sets the listeners.
        this(context, null);
    }
    public WJCommonTwoTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedTextColor = R.color.colorPrimary;
        unselectedTextColor = R.color.wj_color_text_deep;

        // Reads the two labels and the four colors; any color missing from XML falls back to the
        // resources given here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WJCommonTwoTabButton, 0, 0);
        String dctv_left_text = ta.getString(R.styleable.WJCommonTwoTabButton_common_two_btn_left);
        String dctv_right_text = ta.getString(R.styleable.WJCommonTwoTabButton_common_two_btn_right);

        selectedTextColor = ta.getColor(R.styleable.WJCommonTwoTabButton_common_two_btn_selectedTextColor, getResources().getColor(R.color.color_blue));
        unselectedTextColor = ta.getColor(R.styleable.WJCommonTwoTabButton_common_two_btn_unselectedTextColor, getResources().getColor(R.color.wj_color_text_deep));
        selectedTabColor = ta.getColor(R.styleable.WJCommonTwoTabButton_common_two_btn_selectedTabColor, getResources().getColor(R.color.color_blue));
        unselectedTabColor = ta.getColor(R.styleable.WJCommonTwoTabButton_common_two_btn_unselectedTabColor, getResources().getColor(R.color.wj_color_text_deep));

        // Inflates into this layout, so findViewById below searches its children.
        LayoutInflater.from(context).inflate(R.layout.layout_common_two_btn, this);
        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);

        ll_left = (LinearLayout) findViewById(R.id.ll_left);
        dctv_left = (DrawableCenterTextView) findViewById(R.id.dctv_left);
        view_indicator_left = findViewById(R.id.view_indicator_left);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
        dctv_right = (DrawableCenterTextView) findViewById(R.id.dctv_right);
        view_indicator_right = findViewById(R.id.view_indicator_right);

        dctv_left.setText(dctv_left_text);
        dctv_right.setText(dctv_right_text);
        selectedLeft = true;
        // Needs the colors read above, since it paints with them immediately.
        selectLeft();   //默认选中左边

        // Set last; setLeftClick and setRightClick replace these handlers.
        setListener();
    }

    /**
     * Replaces the default handler entirely, so a left tap no longer restyles the tabs, updates
     * ifSelectLeft or calls the select listener unless the given listener does so; setRightClick
     * does the same for the right side.
     */
    public void setLeftClick(OnClickListener onclick){
        ll_left.setOnClickListener(onclick);
    }
    public void setRightClick(OnClickListener onclick){
        ll_right.setOnClickListener(onclick);
    }

    /**
     * 当前是否是选中左边第一个栏位
     * @return
     */
    public boolean ifSelectLeft(){
        return selectedLeft;
    }
    /**
     * Only repaints the tabs and does not touch selectedLeft or the listener; selectRight below
     * mirrors it.
     */
    public void selectLeft(){
        dctv_left.setTextColor(selectedTextColor);
        view_indicator_left.setBackgroundColor(selectedTabColor);
        dctv_right.setTextColor(unselectedTextColor);
        view_indicator_right.setBackgroundColor(getResources().getColor(R.color.transparent));

        dctv_left.setTypeface(Typeface.DEFAULT_BOLD);
        dctv_right.setTypeface(Typeface.DEFAULT);

    }
    public void selectRight(){
        dctv_left.setTextColor(unselectedTextColor);
        view_indicator_left.setBackgroundColor(getResources().getColor(R.color.transparent));
        dctv_right.setTextColor(selectedTextColor);
        view_indicator_right.setBackgroundColor(selectedTabColor);

        dctv_right.setTypeface(Typeface.DEFAULT_BOLD);
        dctv_left.setTypeface(Typeface.DEFAULT);

    }

    public void setSelectedListener(CommonBtnSelectListener listener){
        this.selectListener = listener;
    }

    /**
     * Called after each tap restyles the tabs, even when that side was already selected.
     */
    public interface CommonBtnSelectListener{
        void selectLeft();
        void selectRight();
    }
}
