/*
 * Shows the amount-detail list as a bottom-anchored dialog that fills the screen width and three
 * quarters of its height. Callers pass the item list with setData before show. onCreateDialog then
 * inflates the layout through initView, wires the close and title clicks, and fills the list with
 * an OrderGoodsCashInfoAdapter. The list lives only in a field, not in the arguments, so a dialog
 * rebuilt by the system shows an empty list.
 */
package com.lorlaren.common_code.pages.price.order.widget.cashinfo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.OrderCashInfoExplainActivity;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;

import java.util.List;

/**
 * 金额明细 Dialog
 */
public class WJOrderGoodsCashInfoFragment extends DialogFragment {

    private List<OrderCashStatisticsBean.ItemsBean> mItemBeanList;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Example: on a 2000-pixel-tall screen the dialog is 1500 pixels high; -1 passed as width
        // is MATCH_PARENT.
        int height = (int) (AppUtils.getScreenHeight(getActivity()) * 0.75);
        setParams(-1, height, window);
    }

    private void setParams(int width, int height, Window window) {
        window.setLayout(width, height);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity act = getActivity();
        // This changes the host activity's window, not the dialog's.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);                        // 默认不出现键盘
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog closes it; the close button wired in initView closes it too.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View rootView = initView();
        dialog.setContentView(rootView);
        return dialog;
    }

    public void setData(List<OrderCashStatisticsBean.ItemsBean> mItemBeanList) {
        this.mItemBeanList = mItemBeanList;
    }

    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_goods_cash_info, null, false);
        rootView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.tv_cash_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderCashInfoExplainActivity.startActivity(getContext());
            }
        });

        RecyclerView rv_cash = (RecyclerView) rootView.findViewById(R.id.rv_cash);
        rv_cash.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_cash.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderGoodsCashInfoAdapter goodsCashInfoAdapter = new OrderGoodsCashInfoAdapter();
        rv_cash.setAdapter(goodsCashInfoAdapter);
        // Without setData the adapter stays empty rather than failing.
        if (mItemBeanList != null) {
            goodsCashInfoAdapter.setNewData(mItemBeanList);
        }

        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returning here keeps a repeated show call on an already added dialog from adding it
        // twice.
        if (isAdded()) {
            return;
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // This fragment is removed from the manager before showing. Exceptions, such as a
            // commit after the host's state is saved, are only printed, and the dialog then does
            // not appear.
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
