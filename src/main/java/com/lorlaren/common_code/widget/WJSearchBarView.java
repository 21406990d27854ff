/*
 * Builds a search bar from a fixed layout: a search icon, either an editable field or a read-only
 * `TextView` (chosen by an XML attribute), a clear button and a cancel label. The icon, clear and
 * cancel clicks go to optional single listeners set through setters; setting one replaces the
 * previous listener. A text watcher shows the clear button only while the field holds text, and
 * `getSearchContent` returns the trimmed text for callers to filter with.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.Util;

public class WJSearchBarView extends LinearLayout {
    private ImageView ivSearch;
    private EditText etSelectProject;
    private TextView tvSelectProject;
    private View ivClearContent;
    private TextView tvCancel;
    private OnSearchListener listener;
    private OnClickClearImgListener clickClearImgListener;
    private OnClickCancelListener clickCancelListener;
    private View ll_root;

    public WJSearchBarView(Context context) {
        this(context, null);
    }

    public WJSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_bar_view, this, true);
        ivSearch = view.findViewById(R.id.iv_search);
        etSelectProject = view.findViewById(R.id.et_select_project);
        tvSelectProject = view.findViewById(R.id.tv_select_project);
        ivClearContent = view.findViewById(R.id.iv_clear_regain_code);
        tvCancel = view.findViewById(R.id.tv_cancel);
        ll_root = view.findViewById(R.id.ll_root);


        // Both views share one hint. `edittext_enable` defaults to true, showing the `EditText`
        // and hiding the `TextView`; false reverses this. `cancel_visible` defaults to false.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WJSearchBarView, 0, 0);
        String hint_tip = array.getString(R.styleable.WJSearchBarView_search_hint_tip);
        boolean moreInfoVisibility = array.getBoolean(R.styleable.WJSearchBarView_edittext_enable, true);
        boolean show_cancel = array.getBoolean(R.styleable.WJSearchBarView_cancel_visible, false);
        etSelectProject.setHint(hint_tip);
        tvSelectProject.setHint(hint_tip);
        etSelectProject.setVisibility(moreInfoVisibility ? VISIBLE : GONE);
        tvSelectProject.setVisibility(moreInfoVisibility ? GONE : VISIBLE);
        tvCancel.setVisibility(show_cancel ? VISIBLE : GONE);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCancelListener != null) {
                    clickCancelListener.clickCancel();
                }
            }
        });

        ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSearch();
                }
            }
        });

        // A custom clear listener replaces the default entirely. The default empties the field,
        // refocuses it and shows the keyboard; emptying the field also fires the watcher below,
        // which hides the clear button.
        ivClearContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickClearImgListener != null) {
                    clickClearImgListener.clickClearImg();
                } else {
                    etSelectProject.setText("");
                    etSelectProject.requestFocus();
                    Util.showSoftInputFromWindow(etSelectProject);
                }
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows the untrimmed text, so a field holding only spaces shows the
                // clear button even though `getSearchContent` returns "".
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    ivClearContent.setVisibility(VISIBLE);
                } else {
                    ivClearContent.setVisibility(GONE);
                }
            }
        });
    }


    public void setSearchHint(String hint) {
        etSelectProject.setHint(hint);
    }

    /**
     * Trims surrounding whitespace, so "  abc " comes back as "abc".
     */
    public String getSearchContent() {
        return etSelectProject.getText().toString().trim();
    }

    /**
     * A null string is ignored, leaving the field unchanged.
     */
    public void setEtSelectProject(String s) {
        if (etSelectProject != null && s != null) {
            etSelectProject.setText(s);
        }
    }

    public EditText getEtSelectProject() {
        return etSelectProject;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public void setOnClickClearImgListener(OnClickClearImgListener listener) {
        this.clickClearImgListener = listener;
    }

    public void setOnClickCancelListener(OnClickCancelListener l) {
        this.clickCancelListener = l;
    }

    public interface OnSearchListener {
        void onSearch();
    }

    public interface OnClickClearImgListener {
        void clickClearImg();
    }

    /**
     * Unlike `setEtSelectProject`, this passes the value straight to the `EditText` without a null
     * check.
     */
    public void setText(String s) {
        etSelectProject.setText(s);
    }

    public interface OnClickCancelListener {
        void clickCancel();
    }

    public void setCancelVisibility(boolean b) {
        tvCancel.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * Swaps the root background and the search icon. No method here switches them back.
     */
    public void setArtWhiteBgMode() {
        ll_root.setBackgroundResource(R.drawable.shape_white_corner_20);
        ivSearch.setImageResource(R.mipmap.icon_search_darkgray);
    }
}
