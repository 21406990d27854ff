/*
 * Lays out the tag views an adapter supplies from left to right, starting a new row when the next
 * tag would not fit, and keeps track of which positions are checked. Data flows from setAdapter
 * and from adapter change notifications into reloadData, which rebuilds every child, prunes and
 * seeds the checked set, and copies it onto the children's selected state. A click goes through
 * onTagClick, which applies the current mode to that shared set and then notifies the listeners.
 * onMeasure and onLayout walk the children with the same wrapping rule. Set the mode before the
 * adapter, because a single-choice mode trims a seeded selection only inside reloadData.
 */
package com.raltetor.base.common.widget.tagflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 流式标签布局：标签由 ListAdapter 提供，按行排列放不下时换行；支持单选、多选。
 * 选中的标签视图 setSelected(true)，标签的选中样式由其背景/文字的 selector 体现。
 */
public class FlowTagLayout extends ViewGroup {

    /** 不可选，点击只回调 OnTagClickListener */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /** 单选，再次点击取消 */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /** 多选，最多 maxNum 个 */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;
    /** 单选且必须选中一个，点击已选中项不取消 */
    public static final int FLOW_TAG_CHECKED_SINGLE_REQUIRED = 3;
    /** 仅展示，标签不响应点击 */
    public static final int FLOW_TAG_DISPLAY = 4;

    private ListAdapter adapter;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Only a MULTI click checks this limit, so setCurrentCheck(List) or adapter seeds can leave
     * more positions checked.
     */
    private int maxNum = Integer.MAX_VALUE;
    /**
     * Checked child positions, which match adapter positions because reloadData adds one child per
     * item; the TreeSet keeps them unique and ascending, so first() is the lowest.
     */
    private final TreeSet<Integer> checked = new TreeSet<>();
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;

    /**
     * Any change or invalidation of the adapter rebuilds every tag from scratch.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The old adapter is unregistered so its changes no longer rebuild this layout, and the
     * checked set is cleared because old positions mean nothing for the new data.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        checked.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        reloadData();
    }

    /**
     * 选择模式：0 不可选，1 单选，2 多选，3 必选一项的单选，4 仅展示
     */
    public void setTagCheckedMode(int tagMode) {
        // This changes only the clickability of existing children and does not trim the selection;
        // children built later get the same rule in reloadData.
        this.tagCheckMode = tagMode;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(tagMode != FLOW_TAG_DISPLAY);
        }
    }

    /**
     * 多选时最多可选的个数
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    /**
     * 只选中指定位置，不回调选择监听
     */
    public void setCurrentCheck(int position) {
        // Positions are checked against getChildCount, so a call made before the adapter's tags
        // exist checks nothing; with 3 tags, setCurrentCheck(5) leaves the selection empty.
        checked.clear();
        if (position >= 0 && position < getChildCount()) {
            checked.add(position);
        }
        refreshSelectedState();
    }

    /**
     * 选中给定的位置，超出范围的位置忽略，不回调选择监听
     */
    public void setCurrentCheck(List<Integer> positions) {
        // The mode is not applied here, so in a single-choice mode this can check several tags.
        checked.clear();
        if (positions != null) {
            for (Integer position : positions) {
                if (position != null && position >= 0 && position < getChildCount()) {
                    checked.add(position);
                }
            }
        }
        refreshSelectedState();
    }

    /**
     * 当前选中的位置，升序
     */
    public List<Integer> getCurrentCheckIndexs() {
        // Returns a copy, so a caller that changes the list does not touch the checked set.
        return new ArrayList<>(checked);
    }

    private void reloadData() {
        removeAllViews();
        if (adapter == null) {
            checked.clear();
            return;
        }
        int count = adapter.getCount();
        // The selection survives a data refresh for positions that still exist; the adapter may
        // add positions it wants checked.
        checked.retainAll(range(count));
        // Seeds are added on top of the kept positions and never remove any; with {1} kept and
        // seed 2 the set becomes {1,2}.
        if (adapter instanceof OnInitSelectedPosition) {
            for (int i = 0; i < count; i++) {
                if (((OnInitSelectedPosition) adapter).isSelectedPosition(i)) {
                    checked.add(i);
                }
            }
        }
        // A single-choice mode keeps only the lowest position, so {2,5} becomes {2}; MULTI is not
        // cut down to maxNum here.
        if ((tagCheckMode == FLOW_TAG_CHECKED_SINGLE || tagCheckMode == FLOW_TAG_CHECKED_SINGLE_REQUIRED) && checked.size() > 1) {
            Integer first = checked.first();
            checked.clear();
            checked.add(first);
        }
        for (int i = 0; i < count; i++) {
            final int position = i;
            // Passing null for the convert view makes the adapter build a fresh view for every
            // item on every reload.
            final View child = adapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position stays valid until the next reload, which replaces all
                    // children.
                    onTagClick(child, position);
                }
            });
            // After the listener, which makes the view clickable.
            child.setClickable(tagCheckMode != FLOW_TAG_DISPLAY);
            addView(child);
        }
        // The selected state is refreshed last because it is looked up by child index.
        refreshSelectedState();
    }

    private static List<Integer> range(int count) {
        List<Integer> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(i);
        }
        return list;
    }

    private void onTagClick(View child, int position) {
        // Display-only children are not clickable, but performClick could still reach this method,
        // so the mode is checked again.
        if (tagCheckMode == FLOW_TAG_DISPLAY) {
            return;
        }
        // The click listener runs before any change to the selection, in NONE mode too; NONE then
        // leaves through the default branch without a select callback.
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, child, position);
        }
        switch (tagCheckMode) {
            case FLOW_TAG_CHECKED_SINGLE:
                // Tapping the checked tag unchecks it, leaving none; tapping another tag moves the
                // check to it.
                if (checked.contains(position)) {
                    checked.clear();
                } else {
                    checked.clear();
                    checked.add(position);
                }
                break;
            case FLOW_TAG_CHECKED_SINGLE_REQUIRED:
                if (checked.contains(position)) {
                    // The checked tag stays checked, so the selection is never empty.
                    return;
                }
                checked.clear();
                checked.add(position);
                break;
            case FLOW_TAG_CHECKED_MULTI:
                // When the set is already full, a new tag is ignored with no callback; with maxNum
                // 2 and {0,3} checked, tapping 5 does nothing, while tapping 3 unchecks it.
                if (checked.contains(position)) {
                    checked.remove(position);
                } else if (checked.size() < maxNum) {
                    checked.add(position);
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // The view state and the select callback follow only a real change, because the early
        // returns above skip both.
        refreshSelectedState();
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, getCurrentCheckIndexs());
        }
    }

    private void refreshSelectedState() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(checked.contains(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // This is the row width a tag may fill, excluding the padding.
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        // With UNSPECIFIED width no tag wraps, so every tag sits on one row.
        boolean unlimited = widthMode == MeasureSpec.UNSPECIFIED;

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A tag that does not fit after others starts a new row; a first tag always stays.
            if (!unlimited && lineWidth > 0 && lineWidth + childWidth > available) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // This closes the last row; with no visible children both values stay 0 and only the
        // padding counts.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the given size, any other mode takes the content plus padding, and AT_MOST
        // then caps that.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxLineWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping uses the final bounds, and x beyond the left padding means the row already
        // holds a tag, as lineWidth > 0 does in onMeasure.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x - getPaddingLeft() + childWidth > available) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Tags are top-aligned in their row, offset only by their own margins.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params carry margins, so the casts to MarginLayoutParams in onMeasure and
        // onLayout hold.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are kept when the given params have them; other params get zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes addView convert an adapter view's params through
        // generateLayoutParams before the casts rely on them.
        return p instanceof MarginLayoutParams;
    }
}
