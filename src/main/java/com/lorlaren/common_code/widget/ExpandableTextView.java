/*
 * Shows text limited to mMaxLine lines, with a toggle row that expands it to full length and
 * collapses it again with an ending ellipsis. Line count can only be measured once the TextView
 * has a width, so setText stores the content and returns early before layout. A global layout
 * listener then reapplies the stored text once the width is known. Every successful setText resets
 * the view to collapsed.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 展开折叠TextView
 */
public class ExpandableTextView extends LinearLayout {
    /**
     * 控制整体的收起展开
     */
    private LinearLayout ll_expansion_cell;
    /**
     * 展示文案
     */
    private TextView mContentTextView;
    /**
     * 展开收起按钮TextView
     */
    private TextView mExpansionButton;
    /**
     * 文字行数
     */
    private int mMaxLine = 6;
    /**
     * 是展开状态
     */
    private boolean mIsExpansion;
    /**
     * 文案富文本
     */
    private CharSequence mContent;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ExpandableTextView, 0, 0);
        // Reads the max_letter_line attribute, with 6 lines as the default.
        mMaxLine = a.getInteger(R.styleable.ExpandableTextView_max_letter_line, 6);
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        mContentTextView = findViewById(R.id.tv_content);
        ll_expansion_cell = findViewById(R.id.ll_expansion_cell);
        mExpansionButton = findViewById(R.id.v_expansion);
        mContentTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered through layouts where the width is still zero, and
                // removes itself on the first layout with a real width.
                if (mContentTextView.getWidth() == 0) {
                    return;
                }
                mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(mContent);
            }
        });
        ll_expansion_cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpansionStatus();
            }
        });
        // The toggle stays hidden until setText finds more lines than the limit.
        mExpansionButton.setVisibility(View.GONE);
    }


    /**
     * 展开收起
     */
    private void toggleExpansionStatus() {
        mIsExpansion = !mIsExpansion;
        if (mIsExpansion) {
            mExpansionButton.setText("收起");
            setExpansionDrawable();
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            mExpansionButton.setText("展开");
            disExpansionDrawable();
            mContentTextView.setMaxLines(mMaxLine);
            // Collapsing re-adds the end ellipsis so the cut-off line ends in "…".
            setExpansionEnd();
        }
    }

    /**
     * 多余的结尾省略了
     */
    private void setExpansionEnd() {
        mContentTextView.setMaxLines(mMaxLine);
        mContentTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 展开状态显示向上的箭头
     */
    private void setExpansionDrawable() {
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_config_arrow_up);
        // setCompoundDrawables draws using the drawable's bounds, so without setBounds the arrow
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mExpansionButton.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 收起状态显示向下的箭头
     */
    private void disExpansionDrawable() {
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_config_arrow_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mExpansionButton.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 设置最大显示多少行
     */
    public void setMaxLine(int maxLine) {
        // Applied at once when the view has a width; before that, setText only stores the content.
        this.mMaxLine = maxLine;
        setText(mContent);
    }

    /**
     * 设置文字
     */
    public void setText(CharSequence inputTxt) {
        mContent = inputTxt;
        if (mContentTextView.getWidth() == 0) {
            return;
        }
        // The limit is lifted before measuring so getLineCount reports the full count rather than
        // the clipped one.
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mContentTextView.setText(mContent);
        int lineCount = mContentTextView.getLineCount();
        // For example, 10 lines with a limit of 6 shows the toggle and clips to 6; exactly 6 lines
        // counts as fitting and hides it.
        if (lineCount > mMaxLine) {
            ll_expansion_cell.setVisibility(View.VISIBLE);
            mExpansionButton.setVisibility(View.VISIBLE);
            mExpansionButton.setText("展开");
            disExpansionDrawable();
            mContentTextView.setMaxLines(mMaxLine);
            // New text always starts collapsed, even if the previous text was expanded.
            mIsExpansion = false;
            setExpansionEnd();
        } else {
            ll_expansion_cell.setVisibility(View.GONE);
            mExpansionButton.setVisibility(View.GONE);
        }
    }
}
