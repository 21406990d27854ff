/*
 * A horizontal segmented control whose segments are TextViews built by setItems from a list of
 * labels. The selected index lives in mCurrentSelectedIndex, and both a tap and setSelectedItem
 * restyle every segment through initViewOnItemClick, notify the listener and only then store the
 * new index. setItems must run before setSelectedItem, because the range check there counts child
 * views.
 */
package com.raltetor.base.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.R;
import com.raltetor.base.common.utils.DensityUtil;

import java.util.List;

public class SectionButton extends LinearLayout {

    /**
     * Initialised from getContext(), which runs after the superclass constructor, so every
     * constructor leaves it set.
     */
    private Context mContext = getContext();
    private List<String> items;
    private int mCurrentSelectedIndex = 0;
    private OnItemSelectedListener listenr;

    public SectionButton(Context context) {
        super(context);
    }

    /**
     * This constructor keeps the context that setItems uses to create children.
     */
    public SectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public SectionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SectionButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        this.listenr = listener;
    }

    /**
     * The old children are removed and the list stored before validation, so a null or one-item
     * list throws after the control has already been emptied. The first segment starts styled as
     * selected.
     */
    public void setItems(List<String> list) {
        removeAllViews();

        this.items = list;

        if (list == null || list.size() < 2) {
            throw new RuntimeException("SectionButton, setItems: item size must large than 2");
        }

        for (int i = 0, size = list.size(); i < size; i++) {
            TextView view = new TextView(mContext);
            // initialize the first view for default
            if (i == 0) {
                view.setTextColor(Color.parseColor("#ff4048"));
                view.setBackgroundResource(R.drawable.bg_section_left_selected);
            } else if (i == size - 1) {
                view.setTextColor(Color.parseColor("#ffffff"));
                view.setBackgroundResource(R.drawable.bg_section_right_normal);
            } else {
                view.setTextColor(Color.parseColor("#ffffff"));
                view.setBackgroundResource(R.drawable.bg_section_middle_normal);
            }
            // Each segment asks for 35 dp by 90 dp with weight 1, so leftover width is spread
            // evenly; every segment except the first gets a 1 dp left gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1);
            layoutParams.height = DensityUtil.dp2px(mContext, 35);
            layoutParams.width = DensityUtil.dp2px(mContext, 90);
            if (i != 0) {
                layoutParams.leftMargin = DensityUtil.dp2px(mContext, 1);
            }
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(layoutParams);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setText(list.get(i));

            final int finalIndex = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing when no listener is set or the segment is already selected;
                    // the index is stored after the callback, so the listener still sees the old
                    // value from getmCurrentSelectedIndex.
                    if (listenr != null && getmCurrentSelectedIndex() != finalIndex) {
                        initViewOnItemClick(finalIndex);
                        listenr.onItemSelected(finalIndex);
                        setmCurrentSelectedIndex(finalIndex);
                    }
                }
            });
            addView(view);
        }
    }

    /**
     * Each child is first reset to its position's normal background and white text, then the
     * chosen one gets the selected look. Example with three segments and index 2: left normal,
     * middle normal, right selected in red.
     */
    private void initViewOnItemClick(int finalIndex) {
        // set selected view
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            // reset all view style
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.bg_section_left_normal);
            } else if (i == getChildCount() - 1) {
                textView.setBackgroundResource(R.drawable.bg_section_right_normal);
            } else {
                textView.setBackgroundResource(R.drawable.bg_section_middle_normal);
            }
            textView.setTextColor(Color.parseColor("#ffffff"));

            if (finalIndex == i) {
                textView.setTextColor(Color.parseColor("#ff4048"));
                if (finalIndex == 0) {
                    textView.setBackgroundResource(R.drawable.bg_section_left_selected);
                } else if (finalIndex == getChildCount() - 1) {
                    textView.setBackgroundResource(R.drawable.bg_section_right_selected);
                } else {
                    textView.setBackgroundResource(R.drawable.bg_section_middle_selected);
                }
            }
        }
    }


    public int getmCurrentSelectedIndex() {
        return mCurrentSelectedIndex;
    }

    private void setmCurrentSelectedIndex(int mCurrentSelectedIndex) {
        this.mCurrentSelectedIndex = mCurrentSelectedIndex;
    }

    /**
     * Unlike a tap, this changes the selection even when no listener is set; selecting the current
     * index does nothing and fires no callback.
     */
    public void setSelectedItem(int index) {
        if (index < 0 || index >= getChildCount()) {
            throw new RuntimeException("set index: " + index + ", incorrect, total size: " + getChildCount());
        }
        if (getmCurrentSelectedIndex() != index) {
            initViewOnItemClick(index);
            if (null != this.listenr) {
                this.listenr.onItemSelected(index);
            }
            setmCurrentSelectedIndex(index);
        }

    }

    public interface OnItemSelectedListener {
        public void onItemSelected(int index);
    }
}
