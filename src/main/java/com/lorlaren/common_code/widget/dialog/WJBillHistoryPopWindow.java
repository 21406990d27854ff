/*
 * Shows a dimmed drop-down popup holding a single-choice list of MoreBean entries supplied by the
 * caller. setData must come before init, because init copies that list into the adapter once;
 * later setData calls do not change what is shown. Tapping a row unchecks every row with a
 * different id, checks the tapped one, reports its id to the listener and closes the popup. The
 * dismiss handler restores the window alpha and calls the listener's onDismiss.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.pages.adapter.DialogAdapter;
import com.lorlaren.common_code.widget.CustomDecoration;
import com.lorlaren.common_code.widget.CustomPopWindow;

import java.util.Iterator;
import java.util.List;

public class WJBillHistoryPopWindow {

    private static final String TAG = WJBillHistoryPopWindow.class.getSimpleName();
    private Activity activity;
    private CustomPopWindow customPopWindow;
    private TextView tvShape;
    private TextView tvShapeDown;
    private TextView tvShapeDown2;
    /**
     * Optional; both callbacks are skipped while it is null.
     */
    private OnSelectMoreItemListener selectMoreItemListener;
    private List<MoreBean> itemList;

    public interface OnSelectMoreItemListener {
        void onClickItem(String id);

        void onDismiss();
    }

    public WJBillHistoryPopWindow(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        View initView = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_dynamic, null);
        RecyclerView recycerview = (RecyclerView) initView.findViewById(R.id.recycerview);
        tvShape = (TextView) initView.findViewById(R.id.tv_shape_right);
        tvShapeDown = (TextView) initView.findViewById(R.id.tv_shape_down_right);
        tvShapeDown2 = (TextView) initView.findViewById(R.id.tv_shape_down);
        // The second downward arrow view is always hidden; setVisib toggles only tvShape and
        // tvShapeDown.
        tvShapeDown2.setVisibility(View.GONE);

        recycerview.setLayoutManager(new LinearLayoutManager(activity));
        recycerview.addItemDecoration(new CustomDecoration(activity, RecyclerView.VERTICAL, R.drawable.shape_line_1px, 0));
        final DialogAdapter popMenuAdapter = new DialogAdapter(activity);
        recycerview.setAdapter(popMenuAdapter);
        // Adds whatever itemList holds at this moment, so setData must already have been called.
        popMenuAdapter.addData(itemList);
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is tracked by id, not by position.
                String id = popMenuAdapter.getItem(position).getId();

                Iterator<MoreBean> iterator = popMenuAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    final MoreBean item = iterator.next();
                    // Rows that share the tapped id keep their current check state. A row with a
                    // null id would throw here.
                    if (!item.getId().equals(id)) {
                        item.setCheck(false);
                    }
                }

                popMenuAdapter.getItem(position).setCheck(true);
                // Redraws every row, because any number of check marks may have changed.
                popMenuAdapter.notifyDataSetChanged();

                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onClickItem(popMenuAdapter.getItem(position).getId());
                }
                // The popup closes only after the listener has received the id.
                customPopWindow.dissmiss();

            }
        });

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        // Dimming starts at init rather than at show. The dismiss handler below sets the same
        // params object back to alpha 1.0 and then notifies the listener.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(initView).setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onDismiss();
                }
            }
        }).create();

    }

    /**
     * The dp offsets go through DensityUtil.dp2px. The negated horizontal value shifts the popup
     * left of the anchor, and the vertical one shifts it down.
     */
    public void show(View anchorView, int offX, int offY) {

        int dp2pxX = DensityUtil.dp2px(activity, offX);
        int dp2pxY = DensityUtil.dp2px(activity, offY);

        customPopWindow.showAsDropDown(anchorView, -dp2pxX, dp2pxY);
    }

    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    public void setData(List<MoreBean> itemList) {
        this.itemList = itemList;
    }

    public void setVisib(boolean up) {
        // Before init both arrow views are null, so this call does nothing.
        if (tvShape != null && tvShapeDown != null) {
            if (up) {
                tvShape.setVisibility(View.VISIBLE);
                tvShapeDown.setVisibility(View.GONE);
            } else {
                tvShape.setVisibility(View.GONE);
                tvShapeDown.setVisibility(View.VISIBLE);
            }
        }
    }


    public void setOnSelectMoreItemListener(OnSelectMoreItemListener selectMoreItemListener) {
        this.selectMoreItemListener = selectMoreItemListener;
    }
}
