/*
 * mData and selectPos are the state; showData rebuilds both lists from them and runs when the view
 * is built, when a category is tapped, and when setData arrives after the view exists. The
 * category list highlights selectPos and the item list shows that category's items, or nothing
 * when there is no data or the index is out of range. An item tap passes the bean from the
 * currently shown list to the listener. The window covers the bottom half of the screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionTreeBean;
import com.lorlaren.common_code.pages.adapter.AdditionTreeAdapter;
import com.lorlaren.common_code.pages.adapter.AdditionTreeSubAdapter;

import java.util.List;

/**
 * Bottom sheet for adding an addition fee: categories on the left, their items on the right. A tap
 * on an item hands it to the listener; the caller dismisses.
 */
public class WJDialogFragmentBottomAddition extends DialogFragment {
    private List<AdditionTreeBean> mData;
    /**
     * Index into mData of the shown category; reset to 0 by setData.
     */
    private int selectPos = 0;
    private AdditionTreeAdapter treeAdapter;
    private AdditionTreeSubAdapter subAdapter;
    private SelectAdditionListener selectAdditionListener;

    public void setData(List<AdditionTreeBean> data) {
        this.mData = data;
        selectPos = 0;
        // treeAdapter is non-null only after initView, so data set before showing waits for
        // initView to display it.
        if (treeAdapter != null) {
            showData();
        }
    }

    public void setSelectAdditionListener(SelectAdditionListener selectAdditionListener) {
        this.selectAdditionListener = selectAdditionListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window mode, which stays after the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        // Height is half the screen height read from the application, set on each resume once the
        // window exists.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getScreenHeight(BaseApplication.getInstance()) / 2);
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_addition_dialog, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rvTree = (RecyclerView) view.findViewById(R.id.rv_tree);
        rvTree.setLayoutManager(new LinearLayoutManager(getContext()));
        treeAdapter = new AdditionTreeAdapter();
        rvTree.setAdapter(treeAdapter);
        RecyclerView rvSub = (RecyclerView) view.findViewById(R.id.rv_sub);
        rvSub.setLayoutManager(new LinearLayoutManager(getContext()));
        subAdapter = new AdditionTreeSubAdapter();
        rvSub.setAdapter(subAdapter);
        treeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // The tapped position becomes the category, then both lists refresh, including the
                // category list itself so its highlight moves.
                selectPos = position;
                showData();
            }
        });
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                if (selectAdditionListener != null) {
                    // Reads the item from the sub adapter's current data, which belongs to the
                    // category selected at the moment of the tap.
                    selectAdditionListener.select(subAdapter.getData().get(position));
                }
            }
        });
        showData();
        return view;
    }

    private void showData() {
        treeAdapter.setNewData(mData);
        // Empty data fails the check with selectPos 0, so the item list is cleared; with three
        // categories and selectPos 1, the second category's items are shown.
        if (mData != null && selectPos < mData.size()) {
            treeAdapter.setSelectPos(selectPos);
            subAdapter.setNewData(mData.get(selectPos).getAddition_item_dos());
        } else {
            subAdapter.setNewData(null);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips the call while the fragment is already added, shown or being removed.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    public interface SelectAdditionListener {
        void select(AdditionTreeBean.AdditionItemDosBean dosBean);
    }
}
