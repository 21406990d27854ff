/*
 * Drop-down popup listing Items as a single-choice menu below an anchor view. The caller creates
 * it with the activity and a top offset, calls setData, then init, which inflates the list, wires
 * the click handlers and builds the CustomPopWindow. Only after init can show and getPopHeight be
 * called, since both use that window. A tap checks one item, reports its id and closes the popup;
 * the dismiss listener given to the builder forwards closes to onDismiss.
 */
package com.lorlaren.common_code.pages.cash.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.FilterAdapter;
import com.lorlaren.common_code.widget.CustomDecoration;
import com.lorlaren.common_code.widget.CustomPopWindow;

import java.util.List;

public class CashSelectTypeTopDialog {

    private static final String TAG = "CashSelectTypeTopDialog";
    private List<Item> itemList;
    private OnSelectMoreItemListener selectMoreItemListener;
    private Activity activity;
    private CustomPopWindow customPopWindow;
    /**
     * Pixels subtracted from the display height to get the popup height in init.
     */
    private int mTopMargin;

    public CashSelectTypeTopDialog(Activity activity, int topMargin) {
        this.activity = activity;
        this.mTopMargin = topMargin;
    }

    /**
     * Only read by init, so calling setData after init does not change the list already shown.
     */
    public void setData(List<Item> itemList) {
        this.itemList = itemList;
    }

    public void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_cash_select_type, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        recyclerView.addItemDecoration(new CustomDecoration(activity, 1, R.drawable.shape_line_1px, 0));
        final FilterAdapter popMenuAdapter = new FilterAdapter();
        recyclerView.setAdapter(popMenuAdapter);
        popMenuAdapter.setNewData(itemList);
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = popMenuAdapter.getItem(position).getId();
                // Unchecks every item whose id differs from the tapped one, then checks the tapped
                // item, so one id stays selected; notifyDataSetChanged redraws all rows.
                for (Item item : popMenuAdapter.getData()) {
                    if (!item.getId().equals(id)) {
                        item.setCheck(false);
                    }
                }
                popMenuAdapter.getItem(position).setCheck(true);
                popMenuAdapter.notifyDataSetChanged();

                // The id is reported before the popup is dismissed, so the listener sees the new
                // checked state.
                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onClickItem(popMenuAdapter.getItem(position).getId());
                }
                customPopWindow.dissmiss();
            }
        });

        // Taps on the background layout close the popup without choosing an item.
        contentView.findViewById(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });

        // Width is the screen width and height is the display height minus mTopMargin, e.g. 2340 -
        // 300 = 2040 px, so the popup fills the area below the top offset.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(AppUtils.getScreenWidth(activity), activity.getResources().getDisplayMetrics().heightPixels - mTopMargin)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (selectMoreItemListener != null) {
                            selectMoreItemListener.onDismiss();
                        }
                    }
                })
                .create();

    }

    /**
     * Requires init to have run, because customPopWindow is null before that.
     */
    public void show(View view, int xOff, int yOff) {
        customPopWindow.showAsDropDown(view, xOff, yOff);
    }

    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    public void setOnSelectMoreItemListener(OnSelectMoreItemListener selectMoreItemListener) {
        this.selectMoreItemListener = selectMoreItemListener;
    }

    public interface OnSelectMoreItemListener {
        void onDismiss();

        void onClickItem(String id);
    }
}
