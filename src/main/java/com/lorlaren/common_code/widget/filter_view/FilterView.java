/*
 * Builds a title-and-arrow row and keeps a PopupWindow that is created on first open and then
 * reused; its content is a dimming full-screen root holding a white panel around the expanded
 * view. Taps, setExpanded and the simple-list rows all lead to open or close. open closes the
 * sibling entries, sizes the popup from the anchor's place on screen and shows it. The popup's
 * dismiss listener calls updateState, so the arrow and title colour follow every way the popup can
 * go away. Setters that change the panel's content set the popup to null so that the next open
 * rebuilds it.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * One entry of a list screen's filter bar: a title with an up/down arrow. A tap drops its expanded
 * view down under the bar (under the whole FilterGroupView when it sits in one, which then closes
 * its other entries), over a dimmed rest of the screen; a tap on the dimmed part closes it. The
 * title is highlighted while the entry is selected. The first title comes from android:text.
 */
public class FilterView extends LinearLayout {
    private TextView tvName;
    private ImageView ivArrow;
    /**
     * Title restored when the simple list's first row is picked; it comes from android:text, or,
     * while still empty, from the current title at the first pick.
     */
    private String defaultName = "";
    /**
     * Arrow resources for the showing and hidden states; changing either redraws at once through
     * updateState.
     */
    private int expandedIcon = R.mipmap.ic_filter_up;
    private int collapseIcon = R.mipmap.ic_filter_down;
    /**
     * Content of the popup panel; open does nothing while this is null.
     */
    private View expandedView;
    /**
     * Width of the dropped panel; 0 means the full width. A narrower panel sits at the right.
     */
    private int expandedViewWidth;
    /**
     * Largest and smallest height of the dropped panel in px; 0 means no limit.
     */
    private int expandedViewHeight;
    /**
     * Read only when the popup is built, so it must be set before the first open or before a
     * setter that resets the popup.
     */
    private int expandedViewMinHeight;
    /**
     * Space in px kept clear at the bottom of the screen, e.g. for a tab bar.
     */
    private int marginBottom;
    /**
     * Text of the optional first panel row; null means there is no such row. It is read when the
     * popup is built.
     */
    private String topItemText;
    /**
     * Built on the first open and kept for later opens; set to null whenever its content changes.
     * Null and not showing both count as collapsed.
     */
    private PopupWindow popupWindow;
    private OnClickFilterViewListener onClickFilterViewListener;
    private PageClickListener pageClickListener;
    private SimpleItemListener simpleItemListener;

    public FilterView(Context context) {
        this(context, null);
    }

    /**
     * Only android:text is read from the attributes; without it the title stays blank until
     * setTxtName is called.
     */
    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvName.setSingleLine(true);
        tvName.setEllipsize(android.text.TextUtils.TruncateAt.END);
        addView(tvName, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ivArrow = new ImageView(context);
        LayoutParams arrowParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = DensityUtil.dp2px(context, 4);
        addView(ivArrow, arrowParams);
        if (attrs != null) {
            // A one-attribute array, so the text is at index 0, and a string resource reference
            // resolves to its text.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = array.getText(0);
            array.recycle();
            if (text != null) {
                defaultName = text.toString();
            }
        }
        tvName.setText(defaultName);
        // No popup exists yet, so this sets the collapsed arrow and the normal colour.
        updateState();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears every tap, before the entry opens or closes.
                if (onClickFilterViewListener != null) {
                    onClickFilterViewListener.clickFilterView();
                }
                // A tap while showing closes; otherwise open runs, and it can still do nothing
                // when there is no expanded view or the view is not attached.
                if (isExpanded()) {
                    close();
                } else {
                    open();
                }
            }
        });
    }

    /**
     * Changes only the shown text; defaultName, which the simple list's first row restores, stays
     * as it is.
     */
    public void setTxtName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateState();
    }

    public void setExpandedIcon(int res) {
        this.expandedIcon = res;
        updateState();
    }

    public void setCollapseIcon(int res) {
        this.collapseIcon = res;
        updateState();
    }

    public void setExpanded(boolean expanded) {
        if (expanded) {
            open();
        } else {
            close();
        }
    }

    public void setExpandedView(View view) {
        setExpandedViewWithWidth(view, 0);
    }

    /**
     * The old popup is closed before its reference is dropped, because close could no longer reach
     * a popup left showing. Width is in px.
     */
    public void setExpandedViewWithWidth(View view, int width) {
        close();
        this.expandedView = view;
        this.expandedViewWidth = width;
        popupWindow = null;
    }

    /**
     * Read on every measure of the panel, so it applies at the next layout without a rebuild.
     */
    public void setExpandedViewHeight(int height) {
        this.expandedViewHeight = height;
    }

    public void setExpandedViewMinHeight(int minHeight) {
        this.expandedViewMinHeight = minHeight;
    }

    /**
     * Read on each open, when the popup height is worked out.
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * Adds a first row with this text (such as "全部系列") above the expanded view; tapping it
     * reports an item with that name to the PageClickListener and closes the panel.
     */
    public void setTopItemText(String text) {
        this.topItemText = text;
        // Forces a rebuild, so the row appears or changes on the next open.
        popupWindow = null;
    }

    public void setPageClickListener(PageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    public void setOnClickFilterViewListener(OnClickFilterViewListener listener) {
        this.onClickFilterViewListener = listener;
    }

    /**
     * Uses a plain single-choice list of these texts as the expanded view. Picking the first one
     * (the "all" entry) restores the title; any other sets it as the title and selects the entry.
     */
    public void setSimpleItemList(final String... items) {
        // The rows sit in a ScrollView so that a long list scrolls within the panel height.
        ScrollView scrollView = new ScrollView(getContext());
        final LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        scrollView.addView(list);
        int rowHeight = DensityUtil.dp2px(getContext(), 44);
        int padding = DensityUtil.dp2px(getContext(), 15);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            // The first row starts highlighted, matching the state with no choice made.
            row.setTextColor(getResources().getColor(i == 0 ? R.color.colorPrimary : R.color.wj_color_text_deep));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped row gets the highlight colour.
                    for (int j = 0; j < list.getChildCount(); j++) {
                        ((TextView) list.getChildAt(j)).setTextColor(getResources().getColor(
                                j == index ? R.color.colorPrimary : R.color.wj_color_text_deep));
                    }
                    // When defaultName is empty and nothing is selected yet, the current title
                    // becomes the one to restore, e.g. one set by setTxtName after an empty
                    // android:text.
                    if (defaultName.isEmpty() && !isSelected()) {
                        defaultName = tvName.getText().toString();
                    }
                    // With items "all", "A", "B": tapping "B" (index 2) shows B and selects the
                    // entry; tapping "all" (index 0) shows defaultName and clears the selection.
                    setTxtName(index == 0 ? defaultName : items[index]);
                    setSelected(index != 0);
                    // Closes before notifying, so the listener sees the popup dismissed and the
                    // title already updated.
                    close();
                    if (simpleItemListener != null) {
                        simpleItemListener.select(index, items[index]);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        // Replaces any earlier expanded view and drops the popup; an empty items array gives an
        // empty list.
        setExpandedView(scrollView);
    }

    public void setSimpleItemListener(SimpleItemListener simpleItemListener) {
        this.simpleItemListener = simpleItemListener;
    }

    /**
     * Does nothing when no popup has been built or it is hidden; on a dismiss the listener
     * refreshes the arrow and colour.
     */
    public void close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private boolean isExpanded() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private void open() {
        // A popup needs its anchor's window token, so nothing happens before the view is attached.
        if (expandedView == null || getWindowToken() == null) {
            return;
        }
        // Anchoring on the bar makes the panel hang under the whole bar instead of under this
        // entry.
        View anchor = getParent() instanceof FilterGroupView ? (View) getParent() : this;
        if (getParent() instanceof FilterGroupView) {
            ((FilterGroupView) getParent()).closeOthers(this);
        }
        if (popupWindow == null) {
            popupWindow = createPopupWindow();
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The popup fills the screen from the anchor's bottom edge down, less marginBottom.
        // Example: screen 2000, anchor top 300, anchor height 100, margin 150 gives 1450; a
        // negative result becomes 0.
        popupWindow.setHeight(Math.max(0, screenHeight - location[1] - anchor.getHeight() - marginBottom));
        // The height is set before showing, so the dimmed area covers exactly the space below the
        // anchor.
        popupWindow.showAsDropDown(anchor, 0, 0);
        updateState();
    }

    private PopupWindow createPopupWindow() {
        FrameLayout root = new FrameLayout(getContext());
        // Semi-transparent black dims the area below the panel, and a tap on it closes the popup.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // The panel height is capped at expandedViewHeight when that is positive, or at the
        // offered size when that is smaller. Example: limit 600 with 1450 offered measures AT_MOST
        // 600; with 400 offered, AT_MOST 400.
        LinearLayout panel = new LinearLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int heightSpec = heightMeasureSpec;
                if (expandedViewHeight > 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(Math.min(expandedViewHeight, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightSpec);
            }
        };
        panel.setOrientation(VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the panel itself do not fall through to the root and close it.
        panel.setClickable(true);
        panel.setMinimumHeight(expandedViewMinHeight);
        if (topItemText != null) {
            TextView topItem = new TextView(getContext());
            int padding = DensityUtil.dp2px(getContext(), 15);
            topItem.setPadding(padding, padding, padding, padding);
            topItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            topItem.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
            topItem.setText(topItemText);
            topItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes first, then reports an Item that carries only this row's name.
                    close();
                    if (pageClickListener != null) {
                        Item item = new Item();
                        item.setName(topItemText);
                        pageClickListener.itemClick(item);
                    }
                }
            });
            panel.addView(topItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A view can have only one parent, so the expanded view is detached from any earlier one,
        // such as the panel of a dropped popup.
        if (expandedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expandedView.getParent()).removeView(expandedView);
        }
        // Zero height with weight 1 gives the expanded view the panel space left under the top
        // row, so the height cap covers both together.
        panel.addView(expandedView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // A set width is pushed to the right by Gravity.END; the gravity has no effect at full
        // width.
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                expandedViewWidth > 0 ? expandedViewWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        root.addView(panel, panelParams);
        // Focusable, with a transparent background and outside touches on, so the back key and
        // taps outside also dismiss it.
        PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // Every dismissal, whether by a tap, the back key or close, refreshes the arrow and
        // colour.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                updateState();
            }
        });
        return window;
    }

    /**
     * The arrow follows only whether the popup shows; the title is primary-coloured while selected
     * or expanded.
     */
    private void updateState() {
        boolean expanded = isExpanded();
        ivArrow.setImageResource(expanded ? expandedIcon : collapseIcon);
        tvName.setTextColor(getResources().getColor(isSelected() || expanded ? R.color.colorPrimary : R.color.wj_color_text_deep));
    }

    public interface PageClickListener {
        void itemClick(Item item);
    }

    /**
     * Index and text of the picked simple-list row; index 0 is the row that restores the title.
     */
    public interface SimpleItemListener {
        void select(int index, String content);
    }
}
