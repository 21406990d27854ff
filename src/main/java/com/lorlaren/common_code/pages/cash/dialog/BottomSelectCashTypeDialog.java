/*
 * Bottom sheet offering four cash actions as text rows, guarded by the permission codes
 * app_pay_receive, app_pay_refund, app_pay_transfer and app_finance_sale. A row is hidden unless
 * CashPermUtils.getPerm grants its code from the button list passed in. Each tap on a visible row
 * calls the matching listener method and then dismisses the sheet. The host builds it with the
 * permission list, registers a listener and calls show, which ignores repeat calls while the
 * fragment is attached or leaving.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;

import java.util.List;

public class BottomSelectCashTypeDialog extends DialogFragment {

    private OnSelectItemListener onSelectItemListener;
    /**
     * Permission source for the four rows; it stays null after the no-arg constructor, and the
     * rows then depend on what getPerm returns for a null list.
     */
    private List<PageButtonBean.ButtonListBean> mPermButtonList;

    public BottomSelectCashTypeDialog() {
    }

    public BottomSelectCashTypeDialog(List<PageButtonBean.ButtonListBean> buttonList) {
        mPermButtonList = buttonList;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's window: its soft keyboard is kept hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        // The sheet is full width and only as tall as the inflated content, so hidden rows shrink
        // it. It is sized here because the window exists once the dialog has been created.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_select_cash_type, null);

        TextView tvReceive = (TextView) view.findViewById(R.id.tv_receive);
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the sheet closes after the tap either way. The
                // other three rows follow the same order: notify first, then dismiss.
                if (onSelectItemListener != null) {
                    onSelectItemListener.onSelectReceive();
                }
                BottomSelectCashTypeDialog.this.dismiss();
            }
        });

        TextView tvBack = (TextView) view.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectItemListener != null) {
                    onSelectItemListener.onSelectBack();
                }
                BottomSelectCashTypeDialog.this.dismiss();
            }
        });

        TextView tvExchange = (TextView) view.findViewById(R.id.tv_exchange);
        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectItemListener != null) {
                    onSelectItemListener.onSelectExchange();
                }
                BottomSelectCashTypeDialog.this.dismiss();
            }
        });

        TextView tvDiscounts = (TextView) view.findViewById(R.id.tv_discounts);
        tvDiscounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectItemListener != null) {
                    onSelectItemListener.onSelectDiscounts();
                }
                BottomSelectCashTypeDialog.this.dismiss();
            }
        });

        //按钮权限控制
        boolean perm_receive = CashPermUtils.getPerm(mPermButtonList, "app_pay_receive");
        // GONE rather than INVISIBLE, so a denied row takes no space; e.g. with only the receive
        // and transfer codes granted, the sheet shows two rows.
        tvReceive.setVisibility(perm_receive ? View.VISIBLE : View.GONE);

        boolean perm_back = CashPermUtils.getPerm(mPermButtonList, "app_pay_refund");
        tvBack.setVisibility(perm_back ? View.VISIBLE : View.GONE);

        boolean perm_exchange = CashPermUtils.getPerm(mPermButtonList, "app_pay_transfer");
        tvExchange.setVisibility(perm_exchange ? View.VISIBLE : View.GONE);

        boolean perm_discount = CashPermUtils.getPerm(mPermButtonList, "app_finance_sale");
        tvDiscounts.setVisibility(perm_discount ? View.VISIBLE : View.GONE);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSelectCashTypeDialog.this.dismiss();
            }
        });

        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips show while the fragment is already added, visible or being removed, so a second
        // call cannot add it again.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        } else {
            super.show(manager, tag);
        }
    }

    /**
     * One callback per action row; each fires only from its own row's tap, just before the sheet
     * dismisses.
     */
    public interface OnSelectItemListener {
        void onSelectReceive();

        void onSelectBack();

        void onSelectExchange();

        void onSelectDiscounts();
    }

}
