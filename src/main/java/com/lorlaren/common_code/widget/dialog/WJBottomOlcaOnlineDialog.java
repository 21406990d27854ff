/*
 * Shows a bottom sheet built from layout_olca_online that lets the user choose a contract type and
 * reports the choice as a string code through OnSelectOnlineListener.selectType: "2" for the
 * ll_online row and "1" for the ll_offline row. The online choice depends on company certification
 * data passed in through setBusData. If that data is absent or its status is "0", a toast asks the
 * user to finish certification and the dialog stays open. The window is set up as a full-width
 * bottom sheet, the same way as in the sibling dialogs.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OlcaCompanyInfoBean;

public class WJBottomOlcaOnlineDialog extends DialogFragment {

    private LinearLayout llOnline, llOffline;
    private ImageView ivClose;
    OnSelectOnlineListener onSelectOnlineListener;
    /**
     * Read at tap time rather than when the view is built, so setBusData can be called before or
     * after the dialog is shown.
     */
    OlcaCompanyInfoBean olcaCompanyInfoBean;



    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Affects the host activity's window and stays in effect after this dialog closes.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_olca_online, null);
        llOnline=view.findViewById(R.id.ll_online);
        llOffline=view.findViewById(R.id.ll_offline);
        ivClose=view.findViewById(R.id.iv_close);
        llOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing bean blocks the online option in the same way as status "0"; any other
                // status lets the choice through.
                if (olcaCompanyInfoBean==null||olcaCompanyInfoBean.getStatus().equals("0")){
                    ToastView.showAutoDismiss(getContext(),"请完成企业认证信息，再创建电子签合同");
                    return;
                }
                // Once the check passes, a missing listener leaves the row inert: there is no
                // callback and no dismiss.
                if (onSelectOnlineListener!=null){
                    onSelectOnlineListener.selectType("2");
                    dismiss();
                }
            }
        });
        llOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectOnlineListener!=null){
                    onSelectOnlineListener.selectType("1");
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



    public void setOnSelectOnlineListener(OnSelectOnlineListener onSelectOnlineListener) {
        this.onSelectOnlineListener = onSelectOnlineListener;
    }

    /**
     * Receives "1" or "2" as the chosen type, and the dialog dismisses right after the call.
     */
    public interface OnSelectOnlineListener {
        void selectType(String type);
    }
    //设置企业认证信息
    public void setBusData(OlcaCompanyInfoBean busData) {
        this.olcaCompanyInfoBean = busData;
    }


}
