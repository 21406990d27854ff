/*
 * Reuses the add-space bottom-sheet layout to copy one existing space, showing only the name row.
 * The grid and both area rows are hidden. The name field is prefilled with the original name plus
 * a two-character suffix. On confirm, the edited name is written back onto the very bean passed to
 * setData, and that same bean is handed to the listener. setData must be called before the dialog
 * is created and the listener set before confirm; the dialog does not dismiss itself on confirm.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.widget.WJEditRowView;

public class WJDialogFragmentBottomSpaceCopy extends DialogFragment {

    private ImageView ivClose;
    private RecyclerView recyclerView;
    private TextView tvSureButton;
    /**
     * This is the caller's object, not a copy; confirm overwrites its space_name.
     */
    private PriceStoreSpaceBean spaceBean;
    private WJEditRowView wjSpaceName;
    private WJEditRowView wjRealArea;
    private WJEditRowView wjFloorArea;
    private OnAddSpaceFinishListener addSpaceFinishListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the soft-input mode on the host activity's window, not on the dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Size and gravity are applied on every resume, once the dialog window exists, to make a
        // full-width sheet at the bottom.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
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
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_space, null);
        ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        tvSureButton = (TextView) inflate.findViewById(R.id.tv_sure_button);


        wjSpaceName = (WJEditRowView) inflate.findViewById(R.id.wj_space_name);
        wjRealArea = (WJEditRowView) inflate.findViewById(R.id.wj_real_area);
        wjFloorArea = (WJEditRowView) inflate.findViewById(R.id.wj_floor_area);
        wjSpaceName.hideBottomLine();
        wjRealArea.hideBottomLine();
        wjFloorArea.hideBottomLine();
        wjRealArea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjRealArea.setDecimalNum(2, "");
        wjFloorArea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjFloorArea.setDecimalNum(2, "");

        recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_home_filter_list);
        // The grid and both area rows are hidden, leaving only the name row. The area rows are
        // still filled below, but confirm never reads them.
        recyclerView.setVisibility(View.GONE);

        wjRealArea.setVisibility(View.GONE);
        wjFloorArea.setVisibility(View.GONE);

        if (spaceBean != null) {
            // For example, the name "Kitchen" (7 chars) becomes "Kitchen复制" (9 chars), and the
            // selection index 7 + 2 = 9 is the end of that text.
            wjSpaceName.setEtInfoContent(spaceBean.getSpace_name() + "复制");
            wjSpaceName.setSelection(spaceBean.getSpace_name().length() + 2);
            // Concatenating with "" turns the numeric area values into text for the field.
            wjRealArea.setEtInfoContent(spaceBean.getVariable().getReal_area() + "");
            wjFloorArea.setEtInfoContent(spaceBean.getVariable().getFloor_area() + "");
        }

        tvSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the add dialog, confirm checks nothing. Whatever is in the name field,
                // even an empty string, is written onto the bean before the callback.
                spaceBean.setSpace_name(wjSpaceName.getInfoContent());
                addSpaceFinishListener.onFinish(spaceBean);
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return inflate;
    }


    /**
     * Stores the reference only; it must be called before the dialog is created for the fields to
     * be prefilled.
     */
    public void setData(PriceStoreSpaceBean spaceBean) {
        this.spaceBean = spaceBean;
    }


    /**
     * @param addSpaceFinishListener 添加设置监听
     */
    public void setAddSpaceFinishListener(OnAddSpaceFinishListener addSpaceFinishListener) {
        this.addSpaceFinishListener = addSpaceFinishListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Avoids adding this instance again when show is called while it is already added, visible
        // or being removed.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }


    /**
     * Called on confirm with the same bean given to setData, now carrying the edited name.
     */
    public interface OnAddSpaceFinishListener {
        void onFinish(PriceStoreSpaceBean spaceBean);
    }

}
