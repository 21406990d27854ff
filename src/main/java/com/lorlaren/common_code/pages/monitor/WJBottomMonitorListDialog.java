/*
 * A dialog fragment that lists site cameras and reports the one the user taps. Callers set the
 * data with setItemData and a listener with setOnClickConfirmCheckinListener before showing it.
 * onCreateDialog inflates the view and passes the list to a BottomMonitorListDialogAdapter, and
 * onResume pins the window to the bottom at full width and 300dp high. Tapping a row notifies the
 * listener but leaves the dialog open, and the close icon dismisses it.
 */
package com.lorlaren.common_code.pages.monitor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Monitor;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.List;

/**
 * 工地摄像头列表弹出框
 */

public class WJBottomMonitorListDialog extends DialogFragment {
    /**
     * Read only while the view is built, so a list set after the dialog is created does not reach
     * the adapter.
     */
    private List<Monitor> monitor;
    private BottomMonitorListDialogAdapter bottomPositionDialogAdapter;
    private OnClickCheckedListener onClickCheckedListener;
    /**
     * Holds the most recently tapped camera.
     */
    private Monitor activityBean;


    @Override
    public void onResume() {
        super.onResume();
        // The size and gravity are set here so that they apply whenever the dialog window becomes
        // visible.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 300));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden while this dialog is used.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    /**
     * 初始化界面
     */
    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_confirm_dialog, null);
        View ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        RecyclerView rvPosition = (RecyclerView) view.findViewById(R.id.rv_position);

        tvTitle.setText("选择工地摄像头");
        rvPosition.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPosition.setAdapter(bottomPositionDialogAdapter = new BottomMonitorListDialogAdapter());
        WJBlueButton wjBlueButton = view.findViewById(R.id.wj_blue_button);
        // The shared layout's confirm button is hidden, because a row tap alone makes the
        // selection.
        wjBlueButton.setVisibility(View.GONE);


        bottomPositionDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                activityBean = bottomPositionDialogAdapter.getItem(position);
                // The listener is called without a null check, so it must be set before the user
                // can tap a row.
                onClickCheckedListener.checked(activityBean);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter receives the list stored by setItemData at this point.
        bottomPositionDialogAdapter.setNewData(monitor);
        return view;
    }


    public void setItemData(List<Monitor> roles) {
        this.monitor = roles;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnClickConfirmCheckinListener(OnClickCheckedListener onClickCheckedListener) {
        this.onClickCheckedListener = onClickCheckedListener;
    }

    public interface OnClickCheckedListener {
        void checked(Monitor monitor);
    }
}
