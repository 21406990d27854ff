/*
 * Builds a top bar with three clickable sections, for current status, cash type and time sort,
 * from an inflated layout. Each click toggles that section's selected state, reports its index (0,
 * 1 or 2) to the registered SelectListener, and turns its arrow image. The sections toggle
 * independently: selecting one never clears another. Text setters and getters let callers show and
 * read each section's label.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 界面顶部的TAB
 */
public class CashDisocuntTopTab extends LinearLayout {

    /**
     * Each section has three views: a container that takes clicks and holds the selected state, a
     * label, and an arrow image.
     */
    private LinearLayout currentStatus;
    private TextView     tv_current_status;
    private ImageView    iv_current_status;

    private LinearLayout cashType;
    private TextView     tv_cash_type;
    private ImageView    iv_cash_type;

    private LinearLayout timeSort;
    private TextView     tv_time_sort;
    private ImageView    iv_time_sort;

    public CashDisocuntTopTab(Context context) {
        super(context);
        init(context, null);
    }

    public CashDisocuntTopTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CashDisocuntTopTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * attrs is accepted but not read here.
     */
    private void init(Context context, AttributeSet attrs) {

        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below can find them. They must run after the inflate.
        LayoutInflater.from(context).inflate(R.layout.view_cash_discount_tab, this);
        currentStatus = findViewById(R.id.ll_current_status);
        tv_current_status = findViewById(R.id.tv_current_status);
        iv_current_status = findViewById(R.id.iv_current_status);

        cashType = findViewById(R.id.ll_cash_type);
        tv_cash_type = findViewById(R.id.tv_cash_type);
        iv_cash_type = findViewById(R.id.iv_cash_type);

        timeSort = findViewById(R.id.ll_time_sort);
        tv_time_sort = findViewById(R.id.tv_time_sort);
        iv_time_sort = findViewById(R.id.iv_time_sort);

        // Click handlers are set last because they capture the fields filled in above.
        setClick();
    }

    /**
     * setListener needs to run before the first click, because every handler calls mSelectListener
     * without a null check.
     */
    public void setListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * position is 0 for current status, 1 for cash type and 2 for time sort. onDisSelect fires
     * when an already selected section is clicked again.
     */
    public interface SelectListener {
        void onSelect(int position);

        void onDisSelect(int position);
    }

    private SelectListener mSelectListener;

    private void setClick() {
        currentStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container's own selected flag is the only toggle state, so a click on an
                // unselected section selects it and a second click clears it.
                if (!currentStatus.isSelected()) {
                    currentStatus.setSelected(true);
                    mSelectListener.onSelect(0);
                    // rotation sets an absolute angle, not an added one, so repeated clicks switch
                    // between 180 and 0 degrees instead of turning further each time.
                    iv_current_status.animate().rotation(180);
                } else {
                    currentStatus.setSelected(false);
                    mSelectListener.onDisSelect(0);
                    iv_current_status.animate().rotation(0);
                }
            }
        });
        cashType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cashType.isSelected()) {
                    cashType.setSelected(true);
                    mSelectListener.onSelect(1);
                    iv_cash_type.animate().rotation(180);
                } else {
                    cashType.setSelected(false);
                    mSelectListener.onDisSelect(1);
                    iv_cash_type.animate().rotation(0);
                }
            }
        });
        timeSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timeSort.isSelected()) {
                    timeSort.setSelected(true);
                    mSelectListener.onSelect(2);
                    iv_time_sort.animate().rotation(180);
                } else {
                    timeSort.setSelected(false);
                    mSelectListener.onDisSelect(2);
                    iv_time_sort.animate().rotation(0);
                }
            }
        });
    }

    /**
     * The null guards matter only if the layout lacks the matching id, since init looks up every
     * view.
     */
    public void setCurrentStatus(String status) {
        if (tv_current_status != null) {
            tv_current_status.setText(status);
        }
    }

    /**
     * Returns an empty string when the label view is missing. Otherwise it returns the label's
     * current text, including any text set through setCurrentStatus.
     */
    public String getCurrentStatusText() {
        if (tv_current_status != null) {
            return tv_current_status.getText().toString();

        }
        return "";
    }

    public void setCashType(String type) {
        if (tv_cash_type != null) {
            tv_cash_type.setText(type);
        }
    }

    public String getCashType() {
        if (tv_cash_type != null) {
            return tv_cash_type.getText().toString();
        }
        return "";
    }

    public void setTimeSort(String sort) {
        if (tv_time_sort != null) {
            tv_time_sort.setText(sort);
        }
    }

    public String getTimeSort() {
        if (tv_time_sort != null) {
            return tv_time_sort.getText().toString();
        }
        return "";
    }
}
