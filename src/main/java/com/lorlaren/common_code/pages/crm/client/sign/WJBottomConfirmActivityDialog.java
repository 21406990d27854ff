/*
 * Shows a bottom sheet of ActivityBean rows where at most one row can be checked, and passes the
 * chosen bean to a listener when the blue button is pressed. setItemData must be called before the
 * dialog is built, because initView reads that list only once, from onCreateDialog. The
 * activityBean field holds the selection: it starts as the first row already checked in the
 * incoming list, changes with row taps, and is read by the button.
 */
package com.lorlaren.common_code.pages.crm.client.sign;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ActivityBean;
import com.lorlaren.common_code.pages.adapter.BottomConfirmDialogAdapter;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.List;

/**
 * 底部弹出的活动选择框
 */
public class WJBottomConfirmActivityDialog extends DialogFragment {
    /**
     * Check flags set by row taps land on these same bean objects, so the caller's beans reflect
     * the last selection.
     */
    private List<ActivityBean> roleBeans;
    private BottomConfirmDialogAdapter bottomPositionDialogAdapter;
    private OnClickConfirmCheckinListener onClickConfirmCheckinListener;
    /**
     * Current selection, or null when no row is checked.
     */
    private ActivityBean activityBean;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreateDialog has built the dialog, and sizes the window to
        // full width and 300 dp tall, pinned to the bottom.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 300.0F));
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window so its soft keyboard stays hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // initView reads roleBeans here, so data set after this point never reaches the list.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_bottom_confirm_dialog, null);
        View closeView = rootView.findViewById(R.id.iv_close);
        RecyclerView recycler = rootView.findViewById(R.id.rv_position);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomPositionDialogAdapter = new BottomConfirmDialogAdapter();
        recycler.setAdapter(bottomPositionDialogAdapter);
        WJBlueButton button = (WJBlueButton) rootView.findViewById(R.id.wj_blue_button);
        button.setButtonBgIsOval(true);
        bottomPositionDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle: the tapped row flips and every other row is cleared. With
                // rows 0 to 2 and row 1 checked, tapping row 1 unchecks it and sets activityBean
                // to null, while tapping row 2 checks and stores row 2 and clears row 1.
                for (int i=0;i<bottomPositionDialogAdapter.getData().size();i++) {
                    ActivityBean bean = bottomPositionDialogAdapter.getData().get(i);
                    if (i == position) {
                        // Read before the flip below, so a checked row here means it is being
                        // deselected.
                        if (bean.isCheck()) {
                            activityBean = null;
                        } else {
                            activityBean = bottomPositionDialogAdapter.getItem(position);
                        }
                        bean.setCheck(!bean.isCheck());
                    } else {
                        bean.setCheck(false);
                    }
                }
                bottomPositionDialogAdapter.notifyDataSetChanged();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickConfirmCheckinListener != null) {
                     // With no selection the listener still gets a bean: a new one whose id is 0.
                     if (activityBean == null) {
                         activityBean = new ActivityBean();
                         activityBean.setId(0);
                     }
                     onClickConfirmCheckinListener.checkin(activityBean);
                }
                // Closes the dialog whether or not a listener is set.
                dismiss();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bottomPositionDialogAdapter.setNewData(roleBeans);
        // Pick up a row that is already checked in the list that was passed in.
        for (ActivityBean bean : bottomPositionDialogAdapter.getData()) {
            if (bean.isCheck()) {
                activityBean = bean;
                // Stopping here keeps the first checked row when several arrive checked.
                break;
            }
        }
        return rootView;
    }

    public void setItemData(List<ActivityBean> roles) {
        roleBeans = roles;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnClickConfirmCheckinListener(OnClickConfirmCheckinListener onClickConfirmCheckinListener) {
        this.onClickConfirmCheckinListener = onClickConfirmCheckinListener;
    }

    /**
     * Called just before the dialog closes, with the chosen bean or an id-0 bean.
     */
    public interface OnClickConfirmCheckinListener {
        void checkin(ActivityBean activityBean);
    }
}
