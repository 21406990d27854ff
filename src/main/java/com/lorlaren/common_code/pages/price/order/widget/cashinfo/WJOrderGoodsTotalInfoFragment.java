/*
 * Shows order totals in a bottom dialog a little over a third of the screen high: ticket amount,
 * goods total, discount, purchase-price total and profit rate, with most rows gated by permission
 * identifiers. Callers set the amount bean with setData, the permission list with setPermData and
 * the discount flag with showTicketInfo, all before the dialog is built, because initView reads
 * them once. Only the amounts survive a rebuild of the fragment, through its arguments. The flag
 * and permission list come back false and null, which hides the discount, total, purchase and
 * profit rows.
 */
package com.lorlaren.common_code.pages.price.order.widget.cashinfo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

/**
 * 金额总计 Dialog
 */
public class WJOrderGoodsTotalInfoFragment extends DialogFragment {

    private boolean showTicketInfo = false;
    private List<PageButtonBean.ButtonListBean> mPermButtonList;
    private OrderCartTotalAmountBean amountDataInfo;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Example: a 2000-pixel-tall screen gives a 720-pixel-high dialog; -1 as width is
        // MATCH_PARENT.
        int height = (int) (AppUtils.getScreenHeight(getActivity()) * 0.36);
        setParams(-1, height, window);
    }

    private void setParams(int width, int height, Window window) {
        window.setLayout(width, height);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is already set when setData was called on this instance. After the system
        // recreates the fragment it is null and is parsed back from the JSON that setData put in
        // the arguments.
        if (amountDataInfo == null) {
            amountDataInfo = JsonConverter.parseObjectFromJsonString(getArguments().getString("amount_data"), OrderCartTotalAmountBean.class);
        }
        Activity act = getActivity();
        // This changes the host activity's window, not the dialog's.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);                        // 默认不出现键盘
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Touching outside the dialog closes it, as does the close button wired in initView.
        dialog.setCanceledOnTouchOutside(true);
        View rootView = initView();
        dialog.setContentView(rootView);
        return dialog;
    }

    /**
     * amountDataInfo must be set through setData before the dialog is created (a rebuilt dialog
     * reads it back from the arguments setData fills); it is read without a null check.
     */
    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_goods_total_info, null, false);
        rootView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //ticket info
        LinearLayout ll_ticket_valuw = (LinearLayout) rootView.findViewById(R.id.ll_ticket_value);
        TextView tv_ticket_value = (TextView) rootView.findViewById(R.id.tv_ticket_value);
        // A null or empty ticket amount shows "0.00" without going through MoneyUtils; otherwise
        // MoneyUtils formats the string.
        if (!TextUtils.isEmpty(amountDataInfo.getTotalTicketAmount())) {
            tv_ticket_value.setText(MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getTotalTicketAmount()));
        } else {
            tv_ticket_value.setText("0.00");
        }


        //total info
        LinearLayout ll_total_info = (LinearLayout) rootView.findViewById(R.id.ll_total_info);
        TextView tv_goods_total = (TextView) rootView.findViewById(R.id.tv_goods_total);
        if (!TextUtils.isEmpty(amountDataInfo.getTotal_retail_price())) {
            tv_goods_total.setText(MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getTotal_retail_price()));
        } else {
            tv_goods_total.setText("0.00");
        }
        LinearLayout ll_discount_info = (LinearLayout) rootView.findViewById(R.id.ll_discount_info);
        // The discount row needs all three: the flag from showTicketInfo, a permission list, and
        // the order-amount identifier in it. The checks run left to right, so hasPerm is never
        // reached with a null list.
        if (showTicketInfo && mPermButtonList != null && hasPerm("app_btn_view_order_amount")) {
            ll_discount_info.setVisibility(View.VISIBLE);
        } else {
            ll_discount_info.setVisibility(View.GONE);
        }
        TextView tv_discount_info = (TextView) rootView.findViewById(R.id.tv_discount_info);
        // The text is set even when the row is hidden.
        tv_discount_info.setText(getDiscountAmount());

        //calculate info
        LinearLayout ll_calculate_info = (LinearLayout) rootView.findViewById(R.id.ll_calculate_info);
        TextView tv_calculate_total = (TextView) rootView.findViewById(R.id.tv_calculate_total);
        if (!TextUtils.isEmpty(amountDataInfo.getTotal_supplier_purchase_price())) {
            tv_calculate_total.setText(MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getTotal_supplier_purchase_price()));
        } else {
            tv_calculate_total.setText("0.00");
        }

        //profit info
        LinearLayout ll_profit_info = (LinearLayout) rootView.findViewById(R.id.ll_profit_info);
        TextView tv_profit_total = (TextView) rootView.findViewById(R.id.tv_profit_total);
        // DataUtils builds the rate text from the retail total and the profit amount; the row
        // itself is shown only by the profit-settlement permission below.
        tv_profit_total.setText(DataUtils.getProfitRate(amountDataInfo.getTotal_retail_price(), amountDataInfo.getProfit_amount()));

        if (mPermButtonList != null) {
            // A null retail total shows the total row even without the order-amount permission,
            // and the row then reads "0.00" from the branch above.
            if (hasPerm("app_btn_view_order_amount")
                    || amountDataInfo.getTotal_retail_price() == null) {
                ll_total_info.setVisibility(View.VISIBLE);
            } else {
                ll_total_info.setVisibility(View.GONE);
            }

            // Purchase total and profit rate share one permission and are shown or hidden
            // together.
            if (hasPerm("app_btn_view_order_profit_settlement")) {
                ll_calculate_info.setVisibility(View.VISIBLE);
                ll_profit_info.setVisibility(View.VISIBLE);
            } else {
                ll_calculate_info.setVisibility(View.GONE);
                ll_profit_info.setVisibility(View.GONE);
            }
        } else {
            // Without a permission list none of these three rows is shown, whatever the amounts.
            ll_total_info.setVisibility(View.GONE);
            ll_calculate_info.setVisibility(View.GONE);
            ll_profit_info.setVisibility(View.GONE);
        }


        return rootView;
    }


    /**
     * Returns "¥0.00" for a null, empty or numerically zero discount, so "0" and "0.00" both
     * match. Otherwise it returns "-¥" plus MoneyUtils' formatting of the raw string. A
     * non-numeric discount makes Double.valueOf throw NumberFormatException.
     */
    private String getDiscountAmount() {
        if (!TextUtils.isEmpty(amountDataInfo.getDiscount())) {
            if ((Double.valueOf(amountDataInfo.getDiscount())) == 0) {
                return "¥0.00";
            } else {
                return "-¥" + MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getDiscount());
            }
        } else {
            return "¥0.00";
        }
    }

    /**
     * Exact identifier match. It reads mPermButtonList without a null check, so callers check
     * that the list is set first.
     */
    private boolean hasPerm(String perm) {
        for (int i = 0; i < mPermButtonList.size(); i++) {
            if (perm.equals(mPermButtonList.get(i).getIdentifier())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The amounts also go into the arguments, so the dialog can be rebuilt when its activity is.
     */
    public void setData(OrderCartTotalAmountBean dataBean) {
        amountDataInfo = dataBean;
        Bundle bundle = new Bundle();
        bundle.putString("amount_data", JsonConverter.toJsonString(dataBean));
        setArguments(bundle);
    }

    /**
     * Must be called before the dialog is created; the value is not saved in the arguments.
     */
    public void showTicketInfo(boolean showInfo) {
        showTicketInfo = showInfo;
    }

    /**
     * Same timing rule as showTicketInfo; a null list hides every permission-gated row.
     */
    public void setPermData(List<PageButtonBean.ButtonListBean> permButtonlist) {
        mPermButtonList = permButtonlist;
    }
}
