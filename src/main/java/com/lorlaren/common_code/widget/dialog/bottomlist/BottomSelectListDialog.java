/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists Item entries under an
 * optional title bar, marks the tapped entry as checked and reports its position to a listener.
 * The constructor stores the title, the title flag and the list. onCreateDialog builds the dialog
 * around initView, which wires the RecyclerView adapter, a blank footer and the close icon.
 * Checked state is written into the same Item objects the caller passed in, so the caller's list
 * changes in place.
 */
package com.lorlaren.common_code.widget.dialog.bottomlist;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.List;

public class BottomSelectListDialog extends DialogFragment {
    /**
     * Receives the tapped position; the click handler calls it without a null check, so it must be
     * set before the user can tap a row.
     */
    private OnSelectItemListener onSelectItemListener;
    private TextView               tv_title;
    private String                 mTitleStr;
    /**
     * When false the whole title bar is hidden and mTitleStr is never read.
     */
    private boolean                showTitleFlag;

    /**
     * The same list reference is handed to the adapter and is read by the click handler, so index
     * positions in both agree.
     */
    private List<Item> mData;

    public BottomSelectListDialog() {
    }

    public BottomSelectListDialog(String titleStr, boolean showTitleFlag, List<Item> data) {
        mData = data;
        this.mTitleStr = titleStr;
        this.showTitleFlag = showTitleFlag;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the host activity's window, not the dialog's, so the keyboard stays hidden there
        // while the dialog is open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the full-width, bottom-gravity layout is applied again after
        // the dialog window exists.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(true);
        // initView runs once for each dialog built and reads the constructor fields at that
        // moment.
        mDialog.setContentView(initView());
        return mDialog;
    }

    private View initView() {
        View viewParent = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_dialog_select_list_project,
                null);
        RelativeLayout mTitleLayout = viewParent.findViewById(R.id.rl_title);
        if (showTitleFlag) {
            mTitleLayout.setVisibility(View.VISIBLE);
            tv_title = viewParent.findViewById(R.id.tv_title);
            // A null or empty title leaves whatever text the layout defines.
            if (!TextUtils.isEmpty(mTitleStr)) {
                tv_title.setText(mTitleStr);
            }
        } else {
            mTitleLayout.setVisibility(View.GONE);
        }
        RecyclerView mRecyclerView = viewParent.findViewById(R.id.rv_project);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<Item, BaseViewHolder> baseQuickAdapter = new BtottomDialogSelectListAdapter();
        mRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(mData);
        // The blank footer is 30 dp tall, converted to pixels, and adds space below the last row;
        // it is not part of the adapter data, so the divider logic ignores it.
        TextView footerView         = new TextView(getContext());
        int      h                  = DensityUtil.dip2px(getContext(), 30);
        footerView.setHeight(h);
        baseQuickAdapter.setFooterView(footerView);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: clearing every flag first leaves exactly one checked item;
                // tapping position 2 of 4 leaves 0, 1 and 3 false and 2 true.
                for (Item v : mData) {
                    v.setCheck(false);
                }
                mData.get(position).setCheck(true);
                // Rebinding all rows makes convert repaint the colour and tick for the new flags.
                adapter.setNewData(mData);
                // The dialog stays open after a selection; only the close icon or an outside touch
                // dismisses it.
                onSelectItemListener.onSelectItem(position);
            }
        });
        ImageView ivClose = viewParent.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return viewParent;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Calls made while the fragment is already added, visible or being removed are ignored, so
        // repeated show calls add it only once.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            super.show(manager, tag);
        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(int position);
    }
}
