/*
 * Lets the user edit one space's name in a centred dialog and reports the result through
 * EditNameListener. onCreateDialog builds the view in initView, which prefills the field from
 * spaceBean and toggles the soft keyboard after a delay. Confirm writes the edited text back into
 * the same spaceBean object before passing it to the listener, while cancel only notifies. Neither
 * click handler calls dismiss.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

/**
 * 编辑空间名称
 */
public class WJSpaceNameDialogFragment extends DialogFragment {
    /**
     * Dialog for editing one space's name; setData should be called before it is shown, so
     * initView can fill in the current name.
     */
    private EditText etSpace;
    /**
     * Confirm mutates this object in place, so any caller holding the same reference sees the new
     * name even before the listener runs.
     */
    PriceStoreSpaceBean spaceBean;
    private String lastInputNum = "";
    private EditNameListener editNameListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 键盘弹出时平移窗口
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle_Modify_Num);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps are ignored, and neither button here dismisses the dialog
        // either.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = initView();
        dialog.setContentView(contentView);
        return dialog;
    }


    private View initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_modify_space_name_dialog, null);
        etSpace = (EditText) inflate.findViewById(R.id.et_space);
        View tv_cancel = inflate.findViewById(R.id.tv_cancel);
        View tv_confirm = inflate.findViewById(R.id.tv_confirm);
        // 延迟切换软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) etSpace.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);

        // The field is prefilled only when a name exists, and the cursor goes to the end, e.g. a
        // 6-character name gets selection 6.
        if (spaceBean != null && !TextUtils.isEmpty(spaceBean.getSpace_name())) {
            etSpace.setText(spaceBean.getSpace_name());
            etSpace.setSelection(etSpace.getText().length());
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editNameListener != null) {
                    editNameListener.cancel();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing while the field is empty, no listener is set, or no bean
                // was given.
                if (editNameListener != null && !TextUtils.isEmpty(etSpace.getText().toString()) && spaceBean != null) {
                    spaceBean.setSpace_name(etSpace.getText().toString());
                    editNameListener.confirm(spaceBean);
                }
            }
        });

        return inflate;
    }

    public void setEditNameListener(EditNameListener editNameListener) {
        this.editNameListener = editNameListener;
    }

    public void setData(PriceStoreSpaceBean spaceBean) {
        this.spaceBean = spaceBean;
    }

    public interface EditNameListener {
        void cancel();

        void confirm(PriceStoreSpaceBean spaceStoreBean);
    }
}
