/*
 * The tag list given to setData goes to the flow-tag view when onCreateDialog builds the view, so
 * it must be set before showing. A single-choice tap forwards the position to the stored listener
 * and then dismisses; the close icon only dismisses. onResume pins the window to the bottom at
 * full width, and show refuses to add the fragment a second time.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.form_clue.FormClueFlowTagLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of follow-up types as single-choice tags; a tap reports the tag position in
 * getData() and closes the sheet.
 */
public class CrmClueFollowTypeDialogFragment extends DialogFragment {
    /**
     * Kept by reference; the position passed to the listener indexes this list.
     */
    private List<Item> mData = new ArrayList<>();
    private FormClueFlowTagLayoutView.ISelectListener selectListener;

    public void setData(List<Item> data) {
        this.mData = data;
    }

    public List<Item> getData() {
        return mData;
    }

    public void setSingleTagSelectListener(FormClueFlowTagLayoutView.ISelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the soft-input mode of the host activity's window, not the dialog's, and nothing
        // here restores it when the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        // Set on each resume, once the dialog window exists, to full width and content height.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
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

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_crm_clue_follow_type_dialog, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FormClueFlowTagLayoutView flowTagView = (FormClueFlowTagLayoutView) view.findViewById(R.id.flow_tag_view);
        flowTagView.setFlowTitle("跟进方式");
        flowTagView.setMulti(false);
        flowTagView.setData(mData);
        flowTagView.setSingleTagSelectListener(new FormClueFlowTagLayoutView.ISelectListener() {
            @Override
            public void onItemSelect(int position) {
                // The listener runs before dismiss; with no listener set, a tap still closes the
                // sheet.
                if (selectListener != null) {
                    selectListener.onItemSelect(position);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips the call while the fragment is already added, shown or being removed, so quick
        // repeat calls do not add it twice.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }
}
