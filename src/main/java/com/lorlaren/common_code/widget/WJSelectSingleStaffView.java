/*
 * Shows a titled row for choosing one staff member. It shows either a FilterItemView chip with the
 * chosen name and a delete action, or an add button when nothing is chosen. The title text and the
 * required-field marker come from XML attributes, and the marker stays hidden unless
 * must_input_visible is true.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 选择单人组件
 */
public class WJSelectSingleStaffView extends LinearLayout {
    private FilterItemView filterItemView;
    private View ivAddStaff;

    public WJSelectSingleStaffView(Context context) {
        super(context);
        init(context, null);
    }

    public WJSelectSingleStaffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_single_staff, this, true);
        TextView tvViewTitle = view.findViewById(R.id.tv_view_title);
        View ivMustInput = view.findViewById(R.id.iv_must_input);
        filterItemView = view.findViewById(R.id.filter_item_view);
        ivAddStaff = view.findViewById(R.id.iv_add_staff);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WJSelectSingleStaffView, 0, 0);
        String title = array.getString(R.styleable.WJSelectSingleStaffView_right_title_text);
        boolean mustInputVisible = array.getBoolean(R.styleable.WJSelectSingleStaffView_must_input_visible, false);
        tvViewTitle.setText(title);
        ivMustInput.setVisibility(mustInputVisible ? VISIBLE : GONE);
    }

    public void setFilterItemViewText(String text) {
        // Null or empty text hides the chip and shows the add button, and any other text does the
        // reverse. The text is passed to the chip in both cases.
        if (TextUtils.isEmpty(text)) {
            filterItemView.setVisibility(GONE);
            ivAddStaff.setVisibility(VISIBLE);
        } else {
            filterItemView.setVisibility(VISIBLE);
            ivAddStaff.setVisibility(GONE);
        }
        filterItemView.setTvName(text);
    }

    public void setIvAddStaffVisible(boolean visible) {
        // Changes only the add button, so it can override what setFilterItemViewText chose.
        ivAddStaff.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDeleteClickListener(OnClickListener onClickListener) {
        // The handler goes to the chip, so it acts only while a name is shown.
        filterItemView.setDeleteClickListener(onClickListener);
    }
}
