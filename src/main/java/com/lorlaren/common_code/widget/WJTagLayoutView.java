/*
 * Combines a title, optional must-input and multi-select markers, a dashed line and a
 * FlowTagLayout of tags. init sets the markers from XML attributes. setFlowTagLayoutDate then
 * binds a new adapter with the given items and forwards tag selections to OnSelectTagItemListener.
 * After the first layout it reorders the items so that each row's tags appear reversed. Selection
 * state is read and written through the FlowTagLayout, by index.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.ProjectTypeFlowTagAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 包含FlowTagLayout的组合view
 */

public class WJTagLayoutView extends LinearLayout {
    private TextView tvItemTitle;
    private FlowTagLayout flowTagLayout;
    private Context mContext;
    private OnSelectTagItemListener selectTagItemListener;
    private OnSelectChildTagItemListener listener;
    private View viewDashLine;

    public WJTagLayoutView(Context context) {
        this(context, null);
    }

    public WJTagLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_wj_tag_layout_view, this, true);
        tvItemTitle = (TextView) view.findViewById(R.id.tv_item_title);
        ImageView ivMustInput = (ImageView) view.findViewById(R.id.iv_must_input);
        View tv_multi = view.findViewById(R.id.tv_multi);
        flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flow_tag_layout);
        viewDashLine = view.findViewById(R.id.view_dash_line);
        // Attributes are read after inflation here; an absent title gives null, and each flag
        // defaults to false, so the markers and the dash line start GONE.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WJTagLayoutView, 0, 0);
        String title = array.getString(R.styleable.WJTagLayoutView_title);

        boolean mustInput = array.getBoolean(R.styleable.WJTagLayoutView_mustInput, false);
        boolean multi = array.getBoolean(R.styleable.WJTagLayoutView_multi, false);
        boolean hasDashLineView = array.getBoolean(R.styleable.WJTagLayoutView_view_dash_line, false);

        tvItemTitle.setText(title);
        ivMustInput.setVisibility(mustInput ? VISIBLE : GONE);
        tv_multi.setVisibility(multi ? VISIBLE : GONE);
        viewDashLine.setVisibility(hasDashLineView ? VISIBLE : GONE);
        viewDashLine.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }

    public void setTitleColor(int color) {
        tvItemTitle.setTextColor(color);
    }

    public void setDashLineVisible(boolean hasDashLineView) {
        viewDashLine.setVisibility(hasDashLineView ? VISIBLE : GONE);
    }

    /**
     * A new adapter is created on each call and filled after the check mode is set. The caller's
     * datas list is later reordered in place by the layout listener, so the caller sees the
     * reversed order too.
     */
    public void setFlowTagLayoutDate(int mode, final List<Item> datas) {
        final ProjectTypeFlowTagAdapter tagAdapter = new ProjectTypeFlowTagAdapter(mContext);
        flowTagLayout.setAdapter(tagAdapter);
        flowTagLayout.setTagCheckedMode(mode);
        tagAdapter.clearAndAddAll(datas);

        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectTagItemListener != null)
                    selectTagItemListener.onSelectItem(tagAdapter, selectedList);
            }
        });

        // Runs after the tags are first laid out, when each child's top shows which row it sits
        // on. Each run of equal tops is one row, and that row's slice of datas is reversed through
        // subList, which writes into the list itself. With tops [0,0,0,40,40], items 0 to 2 are
        // reversed at i=2 and items 3 to 4 after the loop.
        flowTagLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int ll = 0;
                boolean hasD = false;
                // The last row is not closed by this loop; it is reversed after the loop. For
                // example, with tops [0,0,40,40] the loop reverses only items 0 and 1.
                for (int i = 0, length = flowTagLayout.getChildCount() - 1; i < length; i++) {
                    if (flowTagLayout.getChildAt(i).getTop() != flowTagLayout.getChildAt(i + 1).getTop()) {
                        Collections.reverse(datas.subList(ll, i + 1));
                        ll = i + 1;
                        hasD = true;
                    }
                }
                // When no row break was found, all tags share one row and the whole list is
                // reversed. With no children nothing is reversed, and with one child the reverse
                // changes nothing.
                if (hasD) {
                    Collections.reverse(datas.subList(ll, datas.size()));
                } else if (flowTagLayout.getChildCount() > 0) {
                    Collections.reverse(datas);
                }
                // The adapter is refilled with the reordered list, and the listener then removes
                // itself, so the refill's own layout pass does not reverse the rows again.
                tagAdapter.clearAndAddAll(datas);
                flowTagLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 设置当前选中的项,（单选或多选，都是传一个多选集合）
     */
    public void setCurrentCheck(List<Integer> list) {
        // An empty list is ignored, so it cannot clear the current selection; a null list throws
        // NullPointerException.
        if (list.size() > 0) {
            flowTagLayout.setCurrentCheck(list);
        }
    }

    /**
     * 获取当前选中的项
     */
    public List<Integer> getCurrentCheckIndexs() {
        return flowTagLayout.getCurrentCheckIndexs();
    }

    public void setOnSelectTagItemListener(OnSelectTagItemListener selectTagItemListener) {
        this.selectTagItemListener = selectTagItemListener;
    }

    public void setOnSelectChildTagItemListener(OnSelectChildTagItemListener listener) {
        this.listener = listener;
    }


    public interface OnSelectTagItemListener {
        void onSelectItem(ProjectTypeFlowTagAdapter parent, List<Integer> selects);
    }

    public interface OnSelectChildTagItemListener {
        void onSelectItem(final ProjectTypeFlowTagAdapter parentPojectTypeFlowTagAdapter, View parent, List<Integer> selects);
    }
}
