/*
 * Shows a list of Item rows in a dialog anchored to the bottom of the screen. The title and items
 * come from the constructor. When the framework recreates the dialog through the no-argument
 * constructor, onCreate reads them back from the arguments and parses the JSON list.
 * onCreateDialog builds the dialog around initView, which binds the adapter and the row and close
 * taps. onResume then stretches the window to full width at the bottom. The show override ignores
 * a call while the dialog is already added, visible or being removed.
 */
package com.lorlaren.common_code.pages.cash.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;

import java.util.List;

/**
 * Bottom sheet listing cash items under a title; the checked item is highlighted and a tap reports
 * its index. The caller checks the item and dismisses; a dialog rebuilt with its activity has no
 * listener, so a tap dismisses it.
 */
public class BottomSelectCashProjectDialog extends DialogFragment {
    /**
     * Set by the caller after construction and read on each row tap; it is not stored in the
     * arguments.
     */
    private OnSelectItemListener onSelectItemListener;
    private String mTitleStr;
    private List<Item> mData;

    /**
     * Used by the fragment framework on recreation; the title and list then stay null until
     * onCreate reads the arguments.
     */
    public BottomSelectCashProjectDialog() {
    }

    /**
     * The title and items also go into the arguments, so the dialog can be rebuilt when its activity is.
     */
    public BottomSelectCashProjectDialog(String titleStr, List<Item> data) {
        // Kept in fields so a freshly built dialog uses the list directly and skips the JSON parse
        // in onCreate.
        this.mTitleStr = titleStr;
        this.mData = data;
        Bundle bundle = new Bundle();
        bundle.putString("title", titleStr);
        // The list is stored as a JSON string, because a Bundle cannot hold an arbitrary
        // List<Item>.
        bundle.putString("data", JsonConverter.toJsonString(data));
        setArguments(bundle);
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mData is null only on the no-argument path, so the arguments are parsed only then; a
        // dialog built with data keeps its in-memory list.
        if (mData == null && getArguments() != null) {
            mTitleStr = getArguments().getString("title");
            mData = JsonConverter.parseListFromJsonString(getArguments().getString("data"), Item.class);
        }
        // Acts on the host activity's window, not the dialog's, keeping the keyboard hidden there
        // while the dialog is open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume because the dialog window exists by then; MATCH_PARENT width with
        // WRAP_CONTENT height and BOTTOM gravity makes it a full-width sheet sized to its rows.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view from initView goes into the dialog at creation, so the title and list must
        // already be set by onCreate.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_dialog_select_list_project, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(mTitleStr);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_project);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BtottomSelectCashProjectAdapter adapter = new BtottomSelectCashProjectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onSelectItemListener != null) {
                    // The position is the row's index in mData, since the adapter shows that list
                    // in order.
                    onSelectItemListener.onSelectItem(position);
                } else {
                    dismiss();
                }
            }
        });
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses in every case, whether or not a listener is set.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Showing a fragment that is already added would fail, so a repeated call, such as a
        // double tap, while the dialog is added, visible or being removed does nothing.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    public interface OnSelectItemListener {
        /**
         * index is the tapped row's adapter position.
         */
        void onSelectItem(int index);
    }
}
