/*
 * Inflates an icon, a name and an unread badge, then draws them from the stored identifier.
 * PermSpUtil supplies the icon for the selected or plain state, and the label from the identifier
 * together with the stored name. setIdentifier must be called before setCheck, because setCheck
 * reads the identifier and name it stores.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

/**
 * One bottom tab: the icon and short name of a function identifier, drawn selected or not, with
 * an unread badge.
 */
public class BottomTabSingleView extends LinearLayout {
    private ImageView ivTabIcon;
    private TextView tvTabName;
    private TextView tvUnreadNum;
    private String identifier;
    private String name;

    public BottomTabSingleView(Context context) {
        this(context, null);
    }

    public BottomTabSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab_single, this, true);
        ivTabIcon = (ImageView) findViewById(R.id.iv_tab_icon);
        tvTabName = (TextView) findViewById(R.id.tv_tab_name);
        tvUnreadNum = (TextView) findViewById(R.id.tv_unread_num);
        // The badge starts hidden until setUnReadNum receives a positive count.
        tvUnreadNum.setVisibility(GONE);
    }

    public void setIdentifier(String identifier, String name, boolean isSelect) {
        this.identifier = identifier;
        this.name = name;
        setCheck(isSelect);
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setCheck(boolean isSelect) {
        ivTabIcon.setImageResource(PermSpUtil.getTabResId(identifier, isSelect));
        tvTabName.setText(PermSpUtil.getTabbarName(identifier, name));
        // Selection changes the icon and the text colour; the label text is set again on each
        // call.
        tvTabName.setTextColor(getResources().getColor(isSelect ? R.color.colorPrimary : R.color.wj_color_text_middle));
    }

    /**
     * Counts above 99 show as "99+"; 0 hides the badge.
     */
    public void setUnReadNum(int count) {
        // A count of 5 shows "5" and 150 shows "99+". A count of 0 or below hides the badge, but
        // its text is still updated.
        tvUnreadNum.setVisibility(count > 0 ? VISIBLE : GONE);
        tvUnreadNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * Background of a tab that can be moved in the function area settings.
     */
    public void setMoveBg() {
        setBackgroundResource(R.drawable.shape_round_gray_line);
    }
}
