/*
 * Shows a bottom sheet listing roles in a RecyclerView so the user can pick one position for a
 * named person. setDialogTitle and setItemData store the name and the RoleBean list, which
 * initView reads when the dialog is created, so both must be set before showing. Tapping a row
 * keeps at most one RoleBean checked and reports the checked one through
 * OnClickBottomBtnListener.clickBtn. The dialog stays open after that callback. dismiss clears the
 * check flag on every RoleBean, so the next showing starts with nothing selected.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RoleBean;
import com.lorlaren.common_code.pages.adapter.BottomPositionDialogAdapter;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.SimpleItemDecoration;

import java.util.List;

public class WJBottomPositionDialog extends DialogFragment {

    /**
     * The caller's list is handed to the adapter as is, so check flags are written into these same
     * objects.
     */
    private List<RoleBean> roleBeans;
    private BottomPositionDialogAdapter bottomPositionDialogAdapter;
    private OnClickBottomBtnListener listener;
    private String nickname;
    private TextView tvTitle;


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
        // Changes the host activity's window mode, not the dialog's, and the change persists after
        // dismissal.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_position_dialog, null);
        View ivClose=view.findViewById(R.id.iv_close);
        RecyclerView rvPosition=view.findViewById(R.id.rv_position);
        tvTitle=view.findViewById(R.id.tv_title);
        // The highlight colour depends on which app build is running. The nickname goes inside a
        // font tag, and a null nickname appears as the literal text null through string
        // concatenation.
        String text=  RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)?"请选择 <font color='#077D5D'>"+nickname+"</font> 的岗位":"请选择 <font color='#0078FF'>"+nickname+"</font> 的岗位";
        tvTitle.setText(Html.fromHtml(text));
        rvPosition.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomPositionDialogAdapter =new BottomPositionDialogAdapter();
        SimpleItemDecoration simpleDividerItemDecoration;
        simpleDividerItemDecoration = new SimpleItemDecoration(getContext(), 1, 15, 0);
        Drawable drawable = getResources().getDrawable(R.drawable.line_divider);
        simpleDividerItemDecoration.setDrawable(drawable);
        rvPosition.addItemDecoration(simpleDividerItemDecoration);
        rvPosition.setAdapter(bottomPositionDialogAdapter);
        bottomPositionDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This loop is a single-choice toggle: the tapped row flips and every other row is
                // cleared. Example with three roles where index 1 is checked: tapping 1 again
                // leaves all three unchecked, while tapping 2 leaves only 2 checked.
                for (int i = 0; i < bottomPositionDialogAdapter.getData().size(); i++) {
                    RoleBean roleBean = bottomPositionDialogAdapter.getData().get(i);
                    if (i == position) {
                        boolean check = roleBean.isCheck();
                        roleBean.setCheck(!check);
                    } else {
                        roleBean.setCheck(false);
                    }
                }
                // Refreshes the whole list because any row's flag may have changed, not just the
                // tapped one.
                bottomPositionDialogAdapter.notifyDataSetChanged();
                if (listener!=null){
                    // Reports the first checked role and stops, which is the only checked one
                    // after the loop above. If nothing is checked, the toast fires only when the
                    // scan reaches the last index, so it appears once per tap.
                    for (int i=0;i<bottomPositionDialogAdapter.getData().size();i++){
                        RoleBean roleBean = bottomPositionDialogAdapter.getData().get(i);
                        if (roleBean.isCheck()){
                            listener.clickBtn(roleBean.getRole_id(),roleBean.getRole_name());
                            return;
                        }else {
                            if (i==bottomPositionDialogAdapter.getData().size()-1&&!roleBean.isCheck()){
                                ToastView.showAutoDismiss(getContext(),"请选择岗位");
                            }
                        }
                    }
                }



            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The data is set after the click listener is attached, using the list stored by
        // setItemData.
        bottomPositionDialogAdapter.setNewData(roleBeans);
        return view;
    }

    public void setDialogTitle(String nickname) {
        this.nickname=nickname;

    }

    public void setItemData(List<RoleBean> roleBeans) {
        this.roleBeans=roleBeans;
    }
    /**
     * Clears the flags after closing so the RoleBean objects the caller passed in do not carry a
     * selection into the next showing. It reads the adapter that initView creates.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        for (RoleBean roleBean : bottomPositionDialogAdapter.getData()){
            roleBean.setCheck(false);
        }
    }

    public void setOnClickBottomBtnListener(OnClickBottomBtnListener listener) {
        this.listener=listener;
    }

    /**
     * clickBtn receives the chosen role's id and name. It can fire many times while the dialog is
     * open, once for each tap that leaves a row checked.
     */
    public interface OnClickBottomBtnListener{

        void clickBtn(String positionId,String positionName);

    }
}
