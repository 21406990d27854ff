/*
 * Builds and shows a popup menu of decoration operations in a RecyclerView, with arrow shapes that
 * point from the left or right, above or below. Callers must call setData and then init before
 * show, getPopHeight or setVisib, because init reads itemList, creates the popup and dims the
 * activity window. Tapping an item makes it the checked one. It then reports the item's id to
 * OnClickMore and its position to OnSelectMoreItemListener, and dismisses the popup. The dismiss
 * handler restores the window's full opacity. showType is fixed in the constructor and decides
 * which arrow setVisib shows.
 */
package com.lorlaren.common_code.widget;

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
import com.lorlaren.common_code.bean.DecorationOperateItemBean;
import com.lorlaren.common_code.pages.adapter.DecorationOperateDialogAdapter;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;

import java.util.List;

/**
 * 装修操作弹窗
 */

public class WJDecorationOperateWindow {
    private static final String TAG = WJDynamicPopWindow.class.getSimpleName();
    private Activity activity;
    private List<DecorationOperateItemBean> itemList;
    /**
     * Created in init and null before that.
     */
    private CustomPopWindow customPopWindow;
    private int showType;// 1 箭头在右侧，其它值箭头在左侧
    /**
     * Receives the tapped item's id.
     */
    private OnClickMore mLlistener;
    private TextView tvShapeLeft;
    private TextView tvShapeDownLeft;
    private TextView tvShapeRight;
    private TextView tvShapeDownRight;
    /**
     * Receives the tapped item's adapter position.
     */
    private OnSelectMoreItemListener selectMoreItemListener;

    /**
     * 定义监听器
     */
    public interface OnClickMore {
        void onClickItem(String tag);
    }

    public interface OnSelectMoreItemListener {
        void onClickItem(int position);
    }


    public WJDecorationOperateWindow(Activity context, int showType) {
        this.activity = context;
        this.showType = showType;
    }

    public void setData(List<DecorationOperateItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Must run after setData, since the adapter is filled from itemList here; each call builds a
     * new view and a new popup.
     */
    public void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_decoration, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycerview);
        tvShapeLeft = (TextView) view.findViewById(R.id.tv_shape_left);
        tvShapeDownLeft = (TextView) view.findViewById(R.id.tv_shape_down_left);
        tvShapeRight = (TextView) view.findViewById(R.id.tv_shape_right);
        tvShapeDownRight = (TextView) view.findViewById(R.id.tv_shape_down_right);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // 设置分割线
        recyclerView.addItemDecoration(new CustomDecoration(activity, 1, R.drawable.shape_line_1px, 0));
        final DecorationOperateDialogAdapter popMenuAdapter = new DecorationOperateDialogAdapter(activity, R.layout.item_decoration_operate_more);
        recyclerView.setAdapter(popMenuAdapter);

        popMenuAdapter.addData(itemList);
        /**
         * 点击事件
         */
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id, compared below to clear the other checks.
                String id = popMenuAdapter.getItem(position).getId();
                // 取消其他选项的选中状态
                for (DecorationOperateItemBean bean : popMenuAdapter.getData()) {
                    // Items with an empty id keep their check state, and so do items sharing the
                    // tapped item's id.
                    if (!TextUtils.isEmpty(bean.getId()) && !bean.getId().equals(id)) {
                        bean.setCheck(false);
                    }
                }
                popMenuAdapter.getItem(position).setCheck(true);
                // A full refresh makes every row redraw its check state.
                popMenuAdapter.notifyDataSetChanged();

                if (mLlistener != null) {
                    mLlistener.onClickItem(popMenuAdapter.getItem(position).getId());
                }
                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onClickItem(position);
                }
                // Dismissing runs the dismiss listener, which undoes the dimming.
                customPopWindow.dissmiss();
            }
        });

        // 设置弹窗背景变暗
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //在Dismiss的时候重置Activity背景
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                    }
                })
                .create();
    }

    /**
     * px and py are converted with DensityUtil.dp2px, and the x offset is negated before
     * showAsDropDown, so a positive px moves the popup left of the anchor.
     */
    public void show(View view, int px, int py) {
        int left = DensityUtil.dp2px(activity, px);
        int top = DensityUtil.dp2px(activity, py);
        customPopWindow.showAsDropDown(view, -left, top);
    }

    /**
     * Valid only after init has created the popup.
     */
    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    public void setVisib(boolean isRight) {
        // Returns quietly before init, when the arrow views have not been looked up yet.
        if (tvShapeRight == null || tvShapeDownRight == null) {
            return;
        }
        // With isRight true and showType 1 only the right arrow shows. With any other showType the
        // left arrow shows and the right one goes INVISIBLE, so it keeps its space. With isRight
        // false only one down arrow shows: the right one for showType 1 and the left one
        // otherwise.
        if (isRight) {
            if (showType == 1) {
                tvShapeLeft.setVisibility(View.GONE);
                tvShapeDownLeft.setVisibility(View.GONE);
                tvShapeRight.setVisibility(View.VISIBLE);
                tvShapeDownRight.setVisibility(View.GONE);
            } else {
                tvShapeLeft.setVisibility(View.VISIBLE);
                tvShapeDownLeft.setVisibility(View.GONE);
                tvShapeRight.setVisibility(View.INVISIBLE);
                tvShapeDownRight.setVisibility(View.GONE);
            }
        } else {
            if (showType == 1) {
                tvShapeLeft.setVisibility(View.GONE);
                tvShapeDownLeft.setVisibility(View.GONE);
                tvShapeRight.setVisibility(View.GONE);
                tvShapeDownRight.setVisibility(View.VISIBLE);
            } else {
                tvShapeLeft.setVisibility(View.GONE);
                tvShapeDownLeft.setVisibility(View.VISIBLE);
                tvShapeRight.setVisibility(View.GONE);
                tvShapeDownRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置点击监听
     *
     * @param listener
     */
    public void setOnClickMore(OnClickMore listener) {
        this.mLlistener = listener;
    }

    public void setOnSelectMoreItemListener(OnSelectMoreItemListener selectMoreItemListener) {
        this.selectMoreItemListener = selectMoreItemListener;
    }
}
