/*
 * Bottom dialog showing a horizontally paged list of months from DateMonthHorizontalAdapter and
 * reporting a chosen start and end date. Callers set defaults with setSelectDate and a listener
 * before show, because initView reads them when the dialog is created. Zeroing the fling speed and
 * snapping pos when scrolling stops limits movement to one month per gesture, and the header shows
 * that month's title. A finished selection or a reset calls the listener and dismisses the dialog.
 */
package com.lorlaren.common_code.widget.date_selector;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;

import java.lang.reflect.Field;

/**
 * 选择日期
 */
public class SelectDateBottomDialogFragment extends DialogFragment {

    TextView tv_show_year_month;
    private DateMonthHorizontalAdapter itemAdapter;
    private OnSelectDateListener selectDateListener;

    private String endDate;
    private String starDate;
    private float offsetX;
    private float offsetY;
    private float startX;
    private float startY;
    /**
     * Index of the month on screen; it starts at the adapter's startIndex and moves one step per
     * scroll gesture.
     */
    private int pos;
    private RecyclerView recyclerView;
    /**
     * Direction of the last scroll movement, read when scrolling stops.
     */
    boolean isSlidingToLast = false;
    /**
     * Set only through the constructor, before the view is built.
     */
    private boolean showReset = false;
    TextView tvReset;

    /**
     * The no-argument form keeps the reset button hidden.
     */
    public SelectDateBottomDialogFragment() {
    }

    public SelectDateBottomDialogFragment(boolean showReset) {
        this.showReset = showReset;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the dialog full width and content height, anchored to the bottom of the screen.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    /**
     * Order matters here: tvReset must be found before its listener is set, and setStartEndDate
     * must create the adapter before the header reads the month at pos.
     */
    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_date_bottom, null);
        tv_show_year_month = rootView.findViewById(R.id.tv_show_year_month);
        //实现重置按钮
        initResetBtn(rootView);
        setResetBtnListener();
        recyclerView = rootView.findViewById(R.id.rv_home_filter_list);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(lm);
        setStartEndDate(starDate, endDate);
        tv_show_year_month.setText(itemAdapter.getData().get(pos).getMonthTitle());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snaps one page per gesture: when scrolling stops, pos moves by exactly one month
                // in the last direction and the list jumps there. At either end pos stays on the
                // first or last month.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isSlidingToLast) {
                        pos = Math.min(pos + 1, itemAdapter.getData().size() - 1);
                    } else {
                        pos = Math.max(pos - 1, 0);
                    }
                    tv_show_year_month.setText(itemAdapter.getData().get(pos).getMonthTitle());
                    recyclerView.scrollToPosition(pos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dx means movement toward later months; zero or negative counts as
                // toward earlier ones.
                if (dx > 0) {
                    //右滑
                    isSlidingToLast = true;
                } else {//左滑
                    isSlidingToLast = false;
                }

            }
        });
        itemAdapter.setSelectDateListener(new OnSelectDateListener() {
            @Override
            public void onClick(String selectStarDate, String selectEndDate) {
                // Forwards only a complete range and only when a listener is set, so a half
                // selection leaves the dialog open.
                if (selectDateListener != null && !TextUtils.isEmpty(selectStarDate) && !TextUtils.isEmpty(selectEndDate)) {
                    selectDateListener.onClick(selectStarDate, selectEndDate);
                    dismiss();
                }
            }
        });

        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    private void initResetBtn(View rootView) {
        if (showReset) {
            tvReset = rootView.findViewById(R.id.tv_reset);
            tvReset.setVisibility(View.VISIBLE);
        }
    }

    private void setResetBtnListener() {
        if (showReset) {
            // Reset rebuilds the month list with no dates, then reports empty strings.
            tvReset.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    resetStartEndDate();
                    /*
                       传空串表示没有开始时间和结束时间
                     */
                    selectDateListener.onClick("", "");
                    dismiss();
                }
            });
        }
    }

    /**
     * 设置开始和结束日期
     */
    private void setStartEndDate(String starDate, String endDate) {
        // Each call builds a new adapter, so any earlier selection is dropped and pos returns to
        // startIndex.
        itemAdapter = new DateMonthHorizontalAdapter(starDate, endDate);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.initData();
        // A maximum fling speed of 0 means a fling adds no movement beyond the drag itself,
        // leaving the idle snap to move one month.
        setMaxFlingVelocity(recyclerView, 0);
        pos = itemAdapter.startIndex;
        recyclerView.scrollToPosition(itemAdapter.startIndex);
    }


    public void setSelectDateListener(OnSelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    /**
     * 防重复显示弹框
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        //对当前Fragment状态进行判断, 如果已被加载则不进行操作
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }


    /**
     * 可设置默认日期
     */
    public void setSelectDate(String starDate, String endDate) {
        // These values are read only when the view is built, so call this before show for them to
        // apply.
        this.starDate = starDate;
        this.endDate = endDate;
    }

    /**
     * 重置，将开始时间和结束时间清空
     */
    public void resetStartEndDate() {
        setStartEndDate("", "");
    }

    /**
     * 修改滑动速率
     */
    public static void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            // getDeclaredField searches only the runtime class, so for a RecyclerView subclass the
            // field is not found and the exception is only printed.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示和关闭 重置按钮
     */
    public void showResetBtn(boolean isShow) {
        // tvReset is only found when the dialog was built with showReset true; otherwise this call
        // does nothing.
        if (tvReset == null) {
            return;
        }
        tvReset.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
