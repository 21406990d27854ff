/*
 * Shows a bottom dialog listing a customer's tickets so the user can pick one or clear the pick. A
 * caller sets the current pick with setSelectTicketInfo, then passes the tickets to setData, which
 * turns them into check-marked Item rows, then adds a listener and shows the dialog. The rows are
 * bound to the adapter only when the dialog view is built. Tapping a row reports its ticket id, or
 * null if that row was already checked, and then closes the dialog.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class WJOrderSelectTicketsDialog extends DialogFragment {

    private OnSelectListener selectListener;
    private RecyclerView rvTickets;
    private List<Item> ticketData;
    /**
     * Starts as "" so the equals check in setData never meets null. "" means no ticket is
     * selected.
     */
    private String selectTicketId = "";

    /**
     * Each ticket becomes an Item with its cps_temp_id, its name and "￥" plus its formatted
     * available amount. A row is checked when its id equals selectTicketId at the time of this
     * call, so setSelectTicketInfo has to come first. A null or empty list leaves the previous
     * ticketData unchanged.
     */
    public void setData(List<CustomerTicketListBean> mTicketList) {
        if (null != mTicketList && mTicketList.size() > 0) {
            List<Item> data = new ArrayList<>();
            for (int i = 0; i < mTicketList.size(); i++) {
                Item item = new Item();
                item.setId(mTicketList.get(i).getCps_temp_id());
                item.setName(mTicketList.get(i).getName());
                item.setValue("￥" + MoneyUtils.getMoney(mTicketList.get(i).getAvail_amount()));
                item.setCheck(selectTicketId.equals(mTicketList.get(i).getCps_temp_id()));
                data.add(item);
            }

            // Only read by setTicketsList while the dialog view is built, so calling setData after
            // creation does not change the rows already shown.
            ticketData = data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        // The height is 75% of the screen height, truncated to an int. For example, a 2000 px
        // screen gives 1500 px, anchored to the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_select_tickets, null);
        view.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvTickets = view.findViewById(R.id.rv_tickets);
        setTicketsList();
        return view;
    }

    private void setTicketsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvTickets.setLayoutManager(linearLayoutManager);
        TicketsAdapter ticketsAdapter = new TicketsAdapter();
        rvTickets.setAdapter(ticketsAdapter);

        if (ticketData != null) {
            ticketsAdapter.setNewData(ticketData);
        }
        ticketsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Item> data = adapter.getData();
                // The tapped row's state is saved before all rows are cleared, so tapping the
                // checked row clears the pick and reports null instead of checking it again.
                boolean checked = data.get(position).isCheck();

                for (Item datum : data) {
                    datum.setCheck(false);
                }
                if (!checked) {
                    data.get(position).setCheck(true);
                    if (selectListener != null) {
                        selectListener.selectItem(data.get(position).getId());
                    }
                } else {
                    if (selectListener != null) {
                        selectListener.selectItem(null);
                    }
                }
                adapter.setNewData(data);
                dismiss();
            }
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String tags) {
        // Any exception from the remove or show is caught and printed, so the dialog stays closed
        // instead of crashing the caller.
        try {
            //在每个add事务前增加一个remove事务，防止连续的add
            fragmentManager.beginTransaction().remove(this).commit();
            super.show(fragmentManager, tags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前选中的卡券
     *
     * @param cardInfoBean
     */
    public void setSelectTicketInfo(CustomerTicketListBean cardInfoBean) {
        // A null ticket or one with an empty id resets the pick to "", so no row is checked.
        if (cardInfoBean == null || TextUtils.isEmpty(cardInfoBean.getCps_temp_id())) {
            selectTicketId = "";
        } else {
            selectTicketId = cardInfoBean.getCps_temp_id();
        }
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Binds each Item's name and amount text, and shows the selected or unselected icon based on
     * its check flag.
     */
    private class TicketsAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public TicketsAdapter() {
            super(R.layout.item_dialog_order_select_tickets);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            helper.setText(R.id.tv_ticket_name, item.getName())
                    .setText(R.id.tv_amount, item.getValue())
                    .setImageResource(R.id.iv_select, item.isCheck() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        }
    }

    public interface OnSelectListener {
        /**
         * Receives the chosen ticket's cps_temp_id, or null when the user taps the row that was
         * already selected.
         */
        public void selectItem(String cp_id);
    }
}
