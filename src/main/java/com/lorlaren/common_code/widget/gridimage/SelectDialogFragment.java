/*
 * Bottom dialog that reuses the cover-selection layout to offer camera, gallery, offline and
 * cancel. It reports the choice to OnSelectPicTypeLisntener instead of acting on it. groupType and
 * isOffLine decide which buttons are hidden. Both are read only in initView when the dialog is
 * created, so setGroupType and setOffLine must be called before show. Each option calls the
 * listener and then dismisses the dialog.
 */
package com.lorlaren.common_code.widget.gridimage;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;

public class SelectDialogFragment extends DialogFragment implements View.OnClickListener {

    private OnSelectPicTypeLisntener lisntener;
    /**
     * 1 hides the gallery button. 2 hides camera and offline. Any other value, including the
     * default 0, hides nothing.
     */
    int groupType;

    TextView firstBtn, secondBtn, thirdBtn;

    /**
     * Defaults to true. False hides the offline button whatever groupType is.
     */
    private boolean isOffLine = true;


    public static SelectDialogFragment newIntance() {
        return new SelectDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏键盘
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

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

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_cover_topic, null);
        firstBtn = view.findViewById(R.id.tv_from_camera);
        secondBtn = view.findViewById(R.id.tv_from_gallery);
        thirdBtn = view.findViewById(R.id.tv_from_offline);
        // Example: groupType 0 with isOffLine false shows camera and gallery only. groupType 2
        // shows gallery alone.
        if (groupType == 1) {
            secondBtn.setVisibility(View.GONE);
        } else if (groupType == 2) {
            firstBtn.setVisibility(View.GONE);
            thirdBtn.setVisibility(View.GONE);
        }
        if (!isOffLine) {
            thirdBtn.setVisibility(View.GONE);
        }
        // Listeners are attached even to hidden buttons. Views set to GONE receive no clicks, so
        // this is harmless.
        view.findViewById(R.id.tv_from_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_from_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_from_offline).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(final View v) {
        final int mResId = v.getId();
        if (mResId == R.id.ll_container) {
            dismissAllowingStateLoss();
        } else if (mResId == R.id.tv_from_gallery) {
            // The listener is called without a null check, so setOnSelectedCover must be called
            // before any option can be tapped.
            lisntener.onAlbum();
            dismissAllowingStateLoss();
        } else if (mResId == R.id.tv_from_camera) {
            lisntener.onCamera();
            dismissAllowingStateLoss();
        } else if (mResId == R.id.tv_cancel) {
            lisntener.onDimiss();
            dismiss();
        } else if (mResId == R.id.tv_from_offline) {
            lisntener.onOffline();
            dismissAllowingStateLoss();
        }
    }

    public void setOnSelectedCover(OnSelectPicTypeLisntener lisntener) {
        this.lisntener = lisntener;
    }

    public void setGroupType(int type) {
        this.groupType = type;
    }

    public void setOffLine(boolean showOffLine) {
        isOffLine = showOffLine;
    }

    /**
     * firstBtn and secondBtn are assigned only in initView, so this must be called after the
     * dialog has been created. A null or empty text keeps the layout's label.
     */
    public void setBtnText(String firstText, String secondText) {
        if (!TextUtils.isEmpty(firstText)) {
            firstBtn.setText(firstText);
        }
        if (!TextUtils.isEmpty(secondText)) {
            secondBtn.setText(secondText);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Ignores repeated show calls while the dialog is already added, visible or being removed.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            super.show(manager, tag);
        }

    }
}
