/*
 * Shows a drop-down list of FilterItem entries under an anchor view and reports which position was
 * tapped. setData stores the list and the listener. Each show call inflates a fresh layout, fills
 * a PopMenuAdapter, dims the activity window to 0.7 alpha and opens a CustomPopWindow below the
 * anchor. Tapping an item passes its position to the listener and dismisses the popup, and the
 * dismiss listener sets the window alpha back to 1.0.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.pages.adapter.PopMenuAdapter;

import java.util.List;

public class WJSelectDecorationTypePopWindow {
    private static final String TAG = "WJSelectDecorationTypePopWindow";

    private Activity activity;
    private List<FilterItem> itemList;
    private WJOnSelectListener wjOnSelectListener;
    private CustomPopWindow customPopWindow;
    private TextView shapeTriangleUp;

    public WJSelectDecorationTypePopWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run before show: show reads itemList, and the item click handler calls
     * wjOnSelectListener without a null check.
     */
    public void setData(List<FilterItem> itemList, WJOnSelectListener wjOnSelectListener) {
        this.wjOnSelectListener = wjOnSelectListener;
        this.itemList = itemList;
    }

    public void show(View anchorView) {
        // Uses no horizontal offset and places the pointer at the left.
        show(anchorView, 0, Gravity.LEFT);
    }

    public void show(View anchorView, int xOff, int gravity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_select_decoration_type, null);
        RecyclerView rvPopMenu = contentView.findViewById(R.id.rv_pop_menu);
        shapeTriangleUp = contentView.findViewById(R.id.tv_shape_triangle_up);
        // The cast requires the pointer view's parent in the layout to be a LinearLayout. The
        // pointer gets a 15dp left margin and no right margin, and the caller supplies its
        // gravity.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shapeTriangleUp.getLayoutParams();
        layoutParams.rightMargin = DensityUtil.dp2px(activity, 0);
        layoutParams.leftMargin = DensityUtil.dp2px(activity, 15);
        layoutParams.gravity = gravity;
        shapeTriangleUp.setLayoutParams(layoutParams);
        rvPopMenu.setLayoutManager(new LinearLayoutManager(activity));
        PopMenuAdapter adapter = new PopMenuAdapter();
        rvPopMenu.setAdapter(adapter);
        rvPopMenu.addItemDecoration(new CustomDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.shape_line_1px, 0));
        adapter.addData(itemList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // customPopWindow is assigned when the popup is built, which happens before it is
                // shown, so it is set by the time an item can be tapped.
                wjOnSelectListener.onSelectItem(position);
                customPopWindow.dissmiss();
            }
        });

        // The same lp object is changed here and in onDismiss, so dismissing restores full opacity
        // on the same attributes object that was dimmed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        //设置外层变暗
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1.0f;
                        activity.getWindow().setAttributes(lp);
                    }
                }).create().showAsDropDown(anchorView, xOff, 0);
    }


}
