/*
 * Bottom sheet listing customer tickets through DialogCashSelectDiscountAdapter, with a header row
 * holding the close icon and a blank footer. The host passes the tickets in the constructor or
 * through setData, registers a listener and calls show. The view is built during dialog creation,
 * and setData afterwards refreshes the adapter in place. A row tap only reports its position, so
 * the host decides whether to close the sheet or change the data.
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
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.pages.cash.adapter.DialogCashSelectDiscountAdapter;

import java.util.List;

public class WJCashSelectDisBottomList extends DialogFragment {

    /**
     * Held so initView can load it when the dialog is created; it is null after the no-arg
     * constructor until setData runs.
     */
    private List<CustomerTicketListBean> sourceData;
    private OnSelectItemListener onSelectItemListener;
    private RecyclerView recyclerView;
    private BaseQuickAdapter itemAdapter;

    public WJCashSelectDisBottomList() {
    }

    public WJCashSelectDisBottomList(List<CustomerTicketListBean> data) {
        this.sourceData = data;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches the host activity's window, keeping its soft keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        // Full width, content height and bottom gravity, applied on each resume once the dialog
        // window exists.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cash_select_discount, null);

        recyclerView = view.findViewById(R.id.rv_discount_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);


        itemAdapter = new DialogCashSelectDiscountAdapter();
        recyclerView.setAdapter(itemAdapter);

        itemAdapter.setNewData(sourceData);

        // The close icon lives in the header row, so it scrolls with the list rather than staying
        // fixed above it.
        View head = View.inflate(getContext(), R.layout.head_dialog_cash_select_discount, null);
        ImageView iv_close = (ImageView) head.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        itemAdapter.setHeaderView(head);

        TextView textView = new TextView(getContext());
        // TextView.setHeight takes pixels, so the white footer is a fixed 100 px spacer at the end
        // of the list whatever the screen density.
        textView.setHeight(100);
        textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        itemAdapter.addFooterView(textView);


        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the other sheets, a row tap does not dismiss; only the header's close
                // icon and outside taps close this one.
                if (onSelectItemListener != null) {
                    onSelectItemListener.onClick(position);
                }
            }
        });

        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips show while already added, visible or being removed, so a repeated call cannot add
        // this fragment twice.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        } else {
            super.show(manager, tag);
        }
    }

    /**
     * Before the view exists only the field changes; afterwards the adapter gets the new list at
     * once.
     */
    public void setData(List<CustomerTicketListBean> data) {
        sourceData = data;

        if (itemAdapter != null) {
            itemAdapter.setNewData(data);
        }

    }


    public interface OnSelectItemListener {
        void onClick(int position);
    }

}
