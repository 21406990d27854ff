/*
 * Bottom sheet that shows two linked lists side by side: a left list of categories and a right
 * list of entries, both plain Item lists handed to two adapters. The host supplies the lists
 * through the constructor or the setters, registers an OnSelectItemListener, then calls show. A
 * tap on a left row is reported to the host, which can then push matching right-hand data through
 * setRightTitleData. A tap on a right row reports the remembered left index together with the
 * right position, then closes the sheet.
 */
package com.lorlaren.common_code.pages.cash.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.adapter.SelectCashModelSubTitleAdapter;
import com.lorlaren.common_code.pages.cash.adapter.SelectCashModelTitleAdapter;

import java.util.List;

public class BottomSelectCashModelDialog extends DialogFragment {

    /**
     * Value reported as leftIndex in onRightTitleClick; it starts at the first checked left item
     * and afterwards follows left taps.
     */
    private int leftSelectIndex = 0;//左菜单默认选中类别
    private List<Item> mLeftData;
    private List<Item> mRightData;
    /**
     * Read only once, when the view is inflated, so setDialogTitle has to run before the dialog is
     * created to take effect.
     */
    private String dialogTitle = "";
    private RecyclerView rv_title;
    private TextView tvTitle;
    private SelectCashModelTitleAdapter leftTitleAdapter;
    private SelectCashModelSubTitleAdapter rightTitleAdapter;
    private OnSelectItemListener onSelectItemListener;

    /**
     * Fragment restoration goes through this no-arg constructor; the lists then stay null until
     * the setters supply them.
     */
    public BottomSelectCashModelDialog() {
    }

    /**
     * leftData must be non-null because its size is read here. Example: with left items
     * [unchecked, checked, checked] the loop stops at i = 1, so leftSelectIndex is 1; with none
     * checked it stays 0.
     */
    public BottomSelectCashModelDialog(List<Item> leftData, List<Item> rightData) {
        this.mLeftData = leftData;
        this.mRightData = rightData;
        for (int i = 0; i < leftData.size(); i++) {
            if (leftData.get(i).isCheck()) {
                leftSelectIndex = i;
                break;
            }
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the host activity's window, not the dialog's, so the activity's soft keyboard is
        // kept hidden from this point on.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists only after onCreateDialog, so sizing happens here on every
        // resume: full width and half the screen height, e.g. 960 px on a 1920 px tall screen,
        // pinned to the bottom.
        Window win = getDialog().getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getScreenHeight(BaseApplication.getInstance()) / 2);
        win.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // initView runs here, during dialog creation, so the lists and title must already be set;
        // later list changes go through the setters.
        dialog.setContentView(initView());

        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_select_cash_mode, null);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(dialogTitle);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSelectCashModelDialog.this.dismiss();
            }
        });

        leftTitleAdapter = new SelectCashModelTitleAdapter();
        rv_title = (RecyclerView) view.findViewById(R.id.rv_title);
        rv_title.setAdapter(leftTitleAdapter);
        leftTitleAdapter.setNewData(mLeftData);

        rightTitleAdapter = new SelectCashModelSubTitleAdapter();
        RecyclerView rv_subtitle = (RecyclerView) view.findViewById(R.id.rv_subtitle);
        rv_subtitle.setAdapter(rightTitleAdapter);
        rightTitleAdapter.setNewData(mRightData);

        leftTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The left index is remembered only when a listener is registered; without one,
                // left taps change nothing here and leftSelectIndex keeps its initial value.
                if (onSelectItemListener != null) {
                    onSelectItemListener.onLeftTitleClick(position);
                    leftSelectIndex = position;
                }
            }
        });

        rightTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet dismisses after every right tap, with or without a listener. The
                // reported pair is (leftSelectIndex, position), e.g. (1, 3) after tapping the
                // fourth right row under the second left category.
                if (onSelectItemListener != null) {
                    onSelectItemListener.onRightTitleClick(leftSelectIndex, position);
                }
                dismiss();
            }
        });

        return view;
    }

    public void setDialogTitle(String title) {
        this.dialogTitle = title;
    }

    /**
     * Stores the list for initView and, if the view already exists, refreshes the left adapter at
     * once; leftSelectIndex is not recomputed from the new list's checked flags. setRightTitleData
     * follows the same pattern.
     */
    public void setLeftTitleData(List<Item> data) {
        this.mLeftData = data;
        if (leftTitleAdapter != null) {
            leftTitleAdapter.setNewData(data);
        }
    }

    public void setRightTitleData(List<Item> data) {
        this.mRightData = data;
        if (rightTitleAdapter != null) {
            rightTitleAdapter.setNewData(data);
        }
    }

    private void addLeftFoot() {
        TextView footView = new TextView(getContext());
        int leftLiveHeight = getViewHeight(rv_title) - mLeftData.size() * leftTitleAdapter.getUnitHeight();
        if (leftLiveHeight > 0) {
            footView.setHeight(leftLiveHeight);
        }
        leftTitleAdapter.addFooterView(footView);
    }

    private void setLeftSelectView(int index) {
        View footLayout = leftTitleAdapter.getFooterLayout();
        if (index == mLeftData.size() - 1) {
            footLayout.setBackgroundResource(R.drawable.shape_righttop_7_f3_bg);
        } else {
            footLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_F3F3F3));
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Ignores the call while the fragment is already added, visible or being removed, so a
        // repeated call cannot add the same fragment twice.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        } else {
            super.show(manager, tag);
        }
    }

    private int getViewHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return view.getMeasuredHeight();
    }

    /**
     * onLeftTitleClick gets the tapped left row; onRightTitleClick gets the remembered left index
     * plus the tapped right row.
     */
    public interface OnSelectItemListener {
        void onLeftTitleClick(int index);

        void onRightTitleClick(int leftIndex, int rightIndex);
    }
}
