/*
 * Shows a bottom sheet built from layout_olca_discard that offers two choices and reports the pick
 * through OnSelectOnlineListener. When a listener is set, the ll_online row calls selectOrg and
 * the ll_offline row calls selectDiscard, and each then dismisses the dialog. setFileName supplies
 * the two labels, which are read when onCreateDialog builds the view, so they must be set before
 * the dialog is shown.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;

public class WJBottomOlcaDiscardDialog extends DialogFragment {

    private LinearLayout llOnline, llOffline;
    private ImageView ivClose;
    OnSelectOnlineListener onSelectOnlineListener;
    private String orgName;
    private String disName;



    /**
     * Runs on every resume, stretching the window to full width with content height and pinning it
     * to the bottom edge so the dialog sits as a bottom sheet.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Changes the soft input mode of the host activity's window, not the dialog's, and nothing in
     * this class restores it after the dialog closes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key does not cancel, while taps outside the content still close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = initView();
        dialog.setContentView(view);
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_olca_discard, null);
        llOnline=view.findViewById(R.id.ll_online);
        llOffline=view.findViewById(R.id.ll_offline);
        TextView tvOrg=view.findViewById(R.id.tv_org);
        TextView tvDis=view.findViewById(R.id.tv_dis);
        // A null or empty name leaves whatever text the layout defines in place.
        if (!TextUtils.isEmpty(orgName)) {
            tvOrg.setText(orgName);
        }
        if (!TextUtils.isEmpty(disName)) {
            tvDis.setText(disName);
        }

        ivClose=view.findViewById(R.id.iv_close);
        llOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, both option rows do nothing, not even dismiss; the close
                // icon is the one control that closes regardless.
                if (onSelectOnlineListener!=null){
                    onSelectOnlineListener.selectOrg();
                    dismiss();
                }
            }
        });
        llOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectOnlineListener!=null){
                    onSelectOnlineListener.selectDiscard();
                    dismiss();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    public void setFileName(String orgName,String disName) {
        this.orgName=orgName;
        this.disName=disName;
    }

    /**
     * The listener is only stored here, and the click handlers read it at tap time, so it can also
     * be set or replaced after the dialog is shown.
     */
    public void setOnSelectOnlineListener(OnSelectOnlineListener onSelectOnlineListener) {
        this.onSelectOnlineListener = onSelectOnlineListener;
    }

    /**
     * Callback for the two option rows; each method is called once per tap, right before the
     * dialog dismisses.
     */
    public interface OnSelectOnlineListener {
        void selectOrg();

        void selectDiscard();
    }



}
