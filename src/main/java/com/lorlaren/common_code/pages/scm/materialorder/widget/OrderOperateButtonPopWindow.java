/*
 * A popup menu that lists MoreBean rows under a chosen anchor view and reports the tapped row.
 * Call setData before init, because init copies the list into the adapter once. Call init before
 * show, getPopHeight or the arrow setters, since the popup and arrow views are only built there.
 * Tapping a row marks it checked and unchecks the others. It then reports the row's name and
 * position to whichever listeners are set, and dismisses the menu. While the menu exists the
 * activity window is dimmed, and the dismiss listener restores it.
 */
package com.lorlaren.common_code.pages.scm.materialorder.widget;

import android.app.Activity;
import android.text.TextUtils;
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
import com.lorlaren.common_code.pages.adapter.OrderOperateButtonPopAdapter;
import com.lorlaren.common_code.widget.CustomDecoration;
import com.lorlaren.common_code.widget.CustomPopWindow;

import java.util.List;

public class OrderOperateButtonPopWindow {

    private static final String TAG = "OrderOperateButtonPopWindow";
    /**
     * Receives the tapped row's item name; may stay null.
     */
    private OnClickMore mLlistener;
    /**
     * Built in init; null until then.
     */
    private CustomPopWindow customPopWindow;
    private Activity activity;
    private TextView tvShape;
    private TextView tvShapeDown;
    /**
     * Held only until init hands it to the adapter; later changes to this field do not reach the
     * shown list.
     */
    private List<MoreBean> itemList;
    private TextView tv_shape_left;
    private TextView tv_shape_left_down;
    /**
     * Receives the tapped row's position; may stay null.
     */
    private OnSelectMoreItemListener selectMoreItemListener;

    public OrderOperateButtonPopWindow(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<MoreBean> itemList) {
        this.itemList = itemList;
    }

    public void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_dynamic, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycerview);
        tvShape = view.findViewById(R.id.tv_shape);
        tvShapeDown = view.findViewById(R.id.tv_shape_down);
        tv_shape_left = view.findViewById(R.id.tv_shape_left);
        tv_shape_left_down = view.findViewById(R.id.tv_shape_left_down);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new CustomDecoration(activity, 1, R.drawable.shape_line_1px, 0));
        final OrderOperateButtonPopAdapter popMenuAdapter = new OrderOperateButtonPopAdapter(activity);
        recyclerView.setAdapter(popMenuAdapter);
        popMenuAdapter.addData(itemList);
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Unchecks every row whose id is non-empty and differs from the tapped one. Rows
                // with an empty id, or sharing the tapped id, keep their state. Example: ids A, B
                // and empty with B tapped gives A unchecked, B checked and the empty-id row
                // unchanged.
                String id = popMenuAdapter.getItem(position).getId();
                for (MoreBean temp : popMenuAdapter.getData()) {
                    if (!TextUtils.isEmpty(temp.getId()) && !temp.getId().equals(id)) {
                        temp.setCheck(false);
                    }
                }
                //刷新列表数据
                popMenuAdapter.getItem(position).setCheck(true);
                // Redraws the whole list so the moved check mark shows before the popup closes.
                popMenuAdapter.notifyDataSetChanged();

                if (mLlistener != null) {
                    mLlistener.onClickItem(popMenuAdapter.getItem(position).getItemName());
                }

                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onClickItem(position);
                }

                // Dismissing triggers the dismiss listener below, which undims the window.
                customPopWindow.dissmiss();
            }
        });

        //创建popWindow，显示期间调暗背景
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                    }
                })
                .create();
    }

    public void show(View anchor, int xDp, int yDp) {
        int xPx = DensityUtil.dp2px(activity, xDp);
        int yPx = DensityUtil.dp2px(activity, yDp);

        // The x offset is negated, so a positive xDp moves the popup left of the anchor's left
        // edge. For example, xDp 10 gives showAsDropDown(anchor, -dp2px(10), dp2px(yDp)).
        customPopWindow.showAsDropDown(anchor, -xPx, yPx);

    }

    /**
     * 箭头是否向上显示
     *
     * @param up
     */
    public void setVisib(boolean up) {
        // Does nothing before init, when the arrow views are still null.
        if (tvShape == null || tvShapeDown == null) {
            return;
        }
        if (up) {
            tvShape.setVisibility(View.VISIBLE);
            tvShapeDown.setVisibility(View.GONE);
        } else {
            tvShape.setVisibility(View.GONE);
            tvShapeDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 箭头是否向右 指向左侧
     *
     * @param up
     */
    public void setLeftVisib(boolean up) {
        if (tv_shape_left == null || tv_shape_left_down == null) {
            return;
        }
        // In both branches the up and down arrows are hidden, so only one of the two side arrows
        // stays visible.
        if (up) {
            tv_shape_left.setVisibility(View.VISIBLE);
            tvShape.setVisibility(View.GONE);
            tvShapeDown.setVisibility(View.GONE);
            tv_shape_left_down.setVisibility(View.GONE);
        } else {
            tv_shape_left.setVisibility(View.GONE);
            tvShape.setVisibility(View.GONE);
            tvShapeDown.setVisibility(View.GONE);
            tv_shape_left_down.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickMore(OnClickMore listener) {
        mLlistener = listener;
    }

    public void setOnSelectMoreItemListener(OnSelectMoreItemListener selectMoreItemListener) {
        this.selectMoreItemListener = selectMoreItemListener;
    }

    public int getPopHeight() {
        // Returns whatever height the built popup reports; init must have run.
        return customPopWindow.getHeight();
    }

    public interface OnClickMore {
        void onClickItem(String title);
    }

    public interface OnSelectMoreItemListener {
        void onClickItem(int pos);
    }

}
