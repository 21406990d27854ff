/*
 * Builds its rows once, when the dialog is created, from whichever of setConfigItems or setItems
 * was called last, since each setter clears the other's source. The rows go to
 * BtottomCenterDialogSelectListAdapter. Every tap, on a row or on the cancel view, is passed to
 * OnSelectItemListener as an index into the caller's list. The sheet dismisses on no tap of its
 * own, but back and outside taps cancel it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.dialog.bottomlist.BtottomCenterDialogSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet of text choices. A tap reports the index in the list it was given; the
 * caller dismisses. With setItems(true, ...) the last entry (the cancel entry) is shown apart
 * under the list.
 */
public class WJDialogFragmentBottomList extends DialogFragment {
    /**
     * Plain text entries, each wrapped into a new Item with only its name set.
     */
    private List<String> configItems;
    private List<Item> items;
    /**
     * Only setItems can turn it on; setConfigItems resets it to false.
     */
    private boolean lastIsCancel;
    private OnSelectItemListener onSelectItemListener;

    /**
     * The list is kept by reference and read when the sheet is built, so later changes to it show
     * on the next show.
     */
    public void setConfigItems(List<String> configItems) {
        this.configItems = configItems;
        this.items = null;
        this.lastIsCancel = false;
    }

    /**
     * The last call wins: configItems is cleared so initView takes this list.
     */
    public void setItems(boolean lastIsCancel, List<Item> items) {
        this.items = items;
        this.configItems = null;
        this.lastIsCancel = lastIsCancel;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_wj_dialog_bottom_list, null);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // A fresh list, so removing the cancel entry never changes the caller's list.
        final List<Item> data = new ArrayList<>();
        if (configItems != null) {
            for (String s : configItems) {
                Item item = new Item();
                item.setName(s);
                data.add(item);
            }
        } else if (items != null) {
            data.addAll(items);
        }
        // With an empty list there is no entry to move, so the cancel view stays hidden.
        if (lastIsCancel && data.size() > 0) {
            // Taken before the removal so the cancel tap reports the entry's index in the caller's
            // list. With 4 items it reports 3, while the rows keep 0 to 2.
            final int cancelIndex = data.size() - 1;
            tvCancel.setVisibility(View.VISIBLE);
            // Removing the last entry leaves earlier indices unchanged, so row positions still
            // equal the caller's indices.
            tvCancel.setText(data.remove(cancelIndex).getName());
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onClick(cancelIndex);
                    }
                }
            });
        } else {
            // No click listener is set in this branch.
            tvCancel.setVisibility(View.GONE);
        }
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        BtottomCenterDialogSelectListAdapter adapter = new BtottomCenterDialogSelectListAdapter();
        rvList.setAdapter(adapter);
        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onSelectItemListener != null) {
                    // Reported without dismissing; the caller decides what happens to the sheet.
                    onSelectItemListener.onClick(position);
                }
            }
        });
        return view;
    }

    /**
     * Receives an index, not the item. The cancel view reports the last index of the caller's
     * list.
     */
    public interface OnSelectItemListener {
        void onClick(int position);
    }
}
