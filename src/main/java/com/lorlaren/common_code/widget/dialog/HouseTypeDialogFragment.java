/*
 * The four row adapters are created with the fragment, so setAllListAdapter can preselect
 * positions before the dialog exists, and the grids pick them up when initView binds them. Grid
 * taps only change an adapter's selection; nothing is reported until confirm, which reads all four
 * selections, turns them into counts and then dismisses. The close icon dismisses without
 * reporting. Because the adapters outlive the view, reopening the same instance shows the last
 * choices.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.HouseTypeAdapter;

/**
 * Bottom sheet for a house type: one row of 1-5 each for rooms, halls, kitchens and toilets. The
 * confirm button reports the counts; a row with nothing chosen counts 0.
 */
public class HouseTypeDialogFragment extends DialogFragment {
    private final HouseTypeAdapter roomAdapter = new HouseTypeAdapter(1);
    private final HouseTypeAdapter hallAdapter = new HouseTypeAdapter(2);
    private final HouseTypeAdapter kitchenAdapter = new HouseTypeAdapter(3);
    private final HouseTypeAdapter toiletAdapter = new HouseTypeAdapter(4);
    /**
     * Read when confirm is tapped; with none set, confirm just dismisses.
     */
    private OnHouseTypeConfirmListener onHouseTypeConfirmListener;

    /**
     * Zero-based positions to preselect in each row; -1 selects nothing.
     */
    public void setAllListAdapter(int room, int hall, int kitchen, int toilet) {
        preselect(roomAdapter, room);
        preselect(hallAdapter, hall);
        preselect(kitchenAdapter, kitchen);
        preselect(toiletAdapter, toilet);
    }

    private void preselect(HouseTypeAdapter adapter, int pos) {
        // Out-of-range positions, including -1, are ignored and leave the row as it was, and a
        // position that is already selected is not set again.
        if (pos >= 0 && pos < adapter.getCount() && adapter.getSelection() != pos) {
            adapter.setSelectedPosition(pos);
        }
    }

    public void setOnHouseTypeConfirm(OnHouseTypeConfirmListener listener) {
        this.onHouseTypeConfirmListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the soft-input mode on the host activity's window, where it stays after the dialog
        // closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on each resume, once the dialog window exists: full width, content height,
        // anchored to the bottom.
        Window dialogWindow = getDialog().getWindow();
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_house_type_dialog, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initGrid((GridView) view.findViewById(R.id.gv_room), roomAdapter);
        initGrid((GridView) view.findViewById(R.id.gv_hall), hallAdapter);
        initGrid((GridView) view.findViewById(R.id.gv_kitchen), kitchenAdapter);
        initGrid((GridView) view.findViewById(R.id.gv_toilet), toiletAdapter);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHouseTypeConfirmListener != null) {
                    // Selections are zero-based, so adding 1 gives the count: position 2 in the
                    // room row reports 3 rooms.
                    onHouseTypeConfirmListener.onHouseTypeConfirm(roomAdapter.getSelection() + 1, hallAdapter.getSelection() + 1,
                            kitchenAdapter.getSelection() + 1, toiletAdapter.getSelection() + 1);
                }
                dismiss();
            }
        });
        return view;
    }

    private void initGrid(GridView gridView, final HouseTypeAdapter adapter) {
        // One column per item keeps each row's choices on a single line.
        gridView.setNumColumns(adapter.getCount());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the adapter's selection changes here; the listener is reached through the
                // confirm button alone.
                adapter.setSelectedPosition(position);
            }
        });
    }

    public interface OnHouseTypeConfirmListener {
        void onHouseTypeConfirm(int room, int hall, int kitchen, int toilet);
    }
}
