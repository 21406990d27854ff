/*
 * Shows a titled group of selectable tags held in a CustomFlexBoxLayout. A required mark, a
 * multi-select hint and a dashed separator are switched on from the WJTagLayoutView attributes.
 * Callers fill the tags through setFlowTagLayoutDate, can preselect some with setCurrentCheck and
 * read the selected indexes back. Each selection change in the flexbox is passed on to the
 * listener set through setOnSelectTagItemListener.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.List;

public class WJFlexboxLayoutView extends LinearLayout {
    private TextView tvItemTitle;
    private CustomFlexBoxLayout flexboxLayout;
    private View viewDashLine;
    private OnSelectTagItemListener selectTagItemListener;
    private Context mContext;

    public WJFlexboxLayoutView(Context context) {
        this(context, null);
    }

    public WJFlexboxLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_wj_flex_box_layout_view, this, true);
        tvItemTitle = (TextView) view.findViewById(R.id.tv_item_title);
        ImageView ivInputRequired = (ImageView) view.findViewById(R.id.iv_must_input);
        View tvMulti = view.findViewById(R.id.tv_multi);
        flexboxLayout = (CustomFlexBoxLayout) view.findViewById(R.id.flex_box_layout);
        viewDashLine = view.findViewById(R.id.view_dash_line);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WJTagLayoutView, 0, 0);
        String title = typedArray.getString(R.styleable.WJTagLayoutView_title);
        boolean isMustInput = typedArray.getBoolean(R.styleable.WJTagLayoutView_mustInput, false);
        boolean isMulti = typedArray.getBoolean(R.styleable.WJTagLayoutView_multi, false);
        boolean view_dash_line = typedArray.getBoolean(R.styleable.WJTagLayoutView_view_dash_line, false);

        tvItemTitle.setText(title);
        ivInputRequired.setVisibility(isMustInput ? VISIBLE : GONE);
        tvMulti.setVisibility(isMulti ? VISIBLE : GONE);
        viewDashLine.setVisibility(view_dash_line ? VISIBLE : GONE);
        // Draws the dash line in a software layer, which dashed stroke drawables commonly need in
        // order to render as dashes.
        viewDashLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setTitleColor(int color) {
        tvItemTitle.setTextColor(color);
    }

    public void setDashLineVisible(boolean isVisible) {
        viewDashLine.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setFlowTagLayoutDate(int tagMode, final List<Item> itemBeans) {
        flexboxLayout.setTagMode(tagMode);
        flexboxLayout.setNewData(itemBeans);
        // The wrapper reads selectTagItemListener at each selection, so a listener registered
        // after this call is still reached and a null one is simply skipped.
        flexboxLayout.setOnSelectTagListener(new CustomFlexBoxLayout.OnSelectTagListener() {
            @Override
            public void onSelect(List<Item> data) {
                if (selectTagItemListener != null) {
                    selectTagItemListener.onSelectItem(data);
                }
            }
        });
    }

    public void setCurrentCheck(List<Integer> currentCheckId) {
        // An empty list is ignored and leaves the current selection as it is; a null list throws
        // NullPointerException.
        if (currentCheckId.size() > 0) {
            flexboxLayout.setCurrentCheckList(currentCheckId);
        }
    }

    public List<Integer> getCurrentCheckIndexs() {
        return flexboxLayout.getCurrentCheckIndexList();
    }

    public void setOnSelectTagItemListener(OnSelectTagItemListener selectTagItemListener) {
        this.selectTagItemListener = selectTagItemListener;
    }

    public interface OnSelectTagItemListener {
        void onSelectItem(List<Item> data);
    }
}
