/*
 * A tab item made of a title text and an indicator view. When created from XML it inflates its
 * layout, reads its title, starting selected state and four colors from attributes, and colors the
 * title text and indicator background according to the selection state. The color setters only
 * store values, and the colors show up only when setTabSelected runs, so callers should change
 * colors first and then call setTabSelected.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class TabTextView extends LinearLayout {
    private int selectTextColor;//选中文字颜色
    private int unSelectTextColor;//未选中文字颜色
    private int selectTabColor;//选中导航栏颜色
    private int unSelectTabColor;//未选中导航栏颜色

    public TabTextView(final Context context) {
        super(context, null);
    }

    public TabTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_tab_text, this);
        // Each of the four color attributes defaults to 0, a fully transparent color, when it is
        // not set in XML.
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TabTextView, 0, 0);
        boolean tabSelected = ta.getBoolean(R.styleable.TabTextView_tabSelected, false);
        String tabTitle = ta.getString(R.styleable.TabTextView_tabTextTitle);
        selectTextColor = ta.getColor(R.styleable.TabTextView_tabTextSelectedColor, 0);
        unSelectTextColor = ta.getColor(R.styleable.TabTextView_tabTextUnSelectedColor, 0);
        selectTabColor = ta.getColor(R.styleable.TabTextView_tabIndiSelectedColor, 0);
        unSelectTabColor = ta.getColor(R.styleable.TabTextView_tabIndiUnSelectedColor, 0);

        // The four color fields are already filled above, so this first paint uses the XML colors;
        // the setter calls below store the same values again and repaint nothing.
        setTabSelected(tabSelected);
        setContent(tabTitle);
        setSelectedTextColor(selectTextColor);
        setUnSelectedTextColor(unSelectTextColor);
        setSelectedTabColor(selectTabColor);
        setUnSelectedTabColor(unSelectTabColor);
    }

    //设置Tab选中或者未选中
    public void setTabSelected(boolean isSelected) {
        // The views are looked up on every call instead of being cached; both ids come from the
        // layout inflated in init.
        TextView tvTabName = (TextView) findViewById(R.id.tv_tab_name);
        TextView tvTabIndi = (TextView) findViewById(R.id.tv_tab_indi);
        tvTabName.setTextColor(isSelected ? selectTextColor : unSelectTextColor);
        tvTabIndi.setBackgroundColor(isSelected ? selectTabColor : unSelectTabColor);
    }

    //设置标题内容
    public void setContent(String contentStr) {
        TextView tvTabName = (TextView) findViewById(R.id.tv_tab_name);
        tvTabName.setText(contentStr);
    }

    //设置选中文字的颜色
    public void setSelectedTextColor(int selectedTextColor){
        // Takes effect on the next setTabSelected call.
        this.selectTextColor = selectedTextColor;
    }

    //设置未选中文字的颜色
    public void setUnSelectedTextColor(int unSelectedTextColor){
        this.unSelectTextColor = unSelectedTextColor;
    }

    //设置选中导航栏的颜色
    public void setSelectedTabColor(int selectedTabColor){
        this.selectTabColor = selectedTabColor;
    }

    //设置未选中导航栏的颜色
    public void setUnSelectedTabColor(int unSelectedTabColor){
        this.unSelectTabColor = unSelectedTabColor;
    }
}
