/*
 * Shows a drop-down popup listing MoreBean rows, where tapping a row makes it the only checked
 * row, reports it to the listeners and closes the popup. Callers go through setData, then init,
 * then show: init reads the list, builds the adapter and the CustomPopWindow, and show needs that
 * popup to exist. While the popup is open the host activity window is dimmed, and the popup's
 * dismiss listener restores it. setVisib and setLeftVisib switch which of the four shape TextViews
 * in the popup layout are visible, and only work after init.
 */
package com.lorlaren.common_code.widget.dialog;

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
import com.lorlaren.common_code.pages.adapter.DialogAdapter;
import com.lorlaren.common_code.widget.CustomDecoration;
import com.lorlaren.common_code.widget.CustomPopWindow;

import java.util.List;

public class WJDynamicPopWindow {

    private static final String TAG = "WJDynamicPopWindow";

    /**
     * Read only in init, where it is handed to the adapter, so setData must come before init; a
     * later setData does not reach the shown list.
     */
    private List<MoreBean> itemList;
    private OnClickMore mLlistener;
    private TextView tvShape;
    private TextView tvShapeDown;
    private TextView tv_shape_left;
    private TextView tv_shape_left_down;
    private Activity activity;
    private CustomPopWindow customPopWindow;
    /**
     * Passed to the DialogAdapter constructor; the one-argument constructor leaves it true.
     */
    private boolean showSelect = true;
    private OnSelectMoreItemListener selectMoreItemListener;


    public WJDynamicPopWindow(Activity activity) {
        this.activity = activity;
    }

    public WJDynamicPopWindow(Activity activity, boolean showSelect) {
        this.activity = activity;
        this.showSelect = showSelect;
    }


    public void setData(List<MoreBean> itemList) {

        this.itemList = itemList;
    }

    /**
     * Creates the view, adapter and customPopWindow; show, getPopHeight, setVisib and setLeftVisib
     * all rely on state set here, and calling init again replaces the popup and shape views with
     * new ones.
     */
    public void init() {

        // 1 创建布局文件
        View view = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_dynamic, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycerview);
        tvShape = view.findViewById(R.id.tv_shape);
        tvShapeDown = view.findViewById(R.id.tv_shape_down);

        tv_shape_left = view.findViewById(R.id.tv_shape_left);
        tv_shape_left_down = view.findViewById(R.id.tv_shape_left_down);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new CustomDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.shape_line_1px, 0));

        DialogAdapter popMenuAdapter = new DialogAdapter(activity, showSelect);
        recyclerView.setAdapter(popMenuAdapter);

        popMenuAdapter.addData(itemList);
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoreBean moreBean = popMenuAdapter.getItem(position);
                String moreId = moreBean.getId();
                // Single-choice rule: each row with a non-empty id different from the clicked id
                // is unchecked, while rows with an empty id keep their state; e.g. ids "a"
                // (checked), "b", "" with "b" clicked leaves "b" checked, "a" unchecked and ""
                // untouched.
                for (MoreBean other : popMenuAdapter.getData()) {
                    if (!TextUtils.isEmpty(other.getId())) {
                        if (!other.getId().equals(moreId)) {
                            other.setCheck(false);
                        }
                    }
                }
                // Rows sharing the clicked id are not unchecked by the loop, so duplicates of that
                // id stay checked too.
                popMenuAdapter.getItem(position).setCheck(true);
                popMenuAdapter.notifyDataSetChanged();
                if (mLlistener != null) {
                    // The text listener receives the clicked row's getItemName(), and it fires
                    // before the position listener.
                    mLlistener.onClickItem(popMenuAdapter.getItem(position).getItemName());
                }
                if (selectMoreItemListener != null){
                    selectMoreItemListener.onClickItem(position);
                }
                // Dismissing runs the dismiss listener built in init, which sets the window alpha
                // back to 1.0.
                customPopWindow.dissmiss();
            }
        });

        // The whole activity is dimmed to 0.7 each time show is called; dismissing the popup
        // restores 1.0.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        // Holds the same attributes object the window returned, and the dismiss callback writes
        // through it to restore the alpha.
        final WindowManager.LayoutParams finalLp = lp;
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finalLp.alpha = 1.0f;
                        activity.getWindow().setAttributes(finalLp);
                    }
                })
                .create();
    }

    /**
     * x and y are in dp and converted with DensityUtil.dp2px; x is negated, so a positive x moves
     * the popup left of the anchor's left edge, while y moves it down below the anchor. init must
     * have run first.
     */
    public void show(View anchorView, int x, int y) {
        int finalXDP = DensityUtil.dp2px(activity, x);
        int finalYDP = DensityUtil.dp2px(activity, y);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        customPopWindow.showAsDropDown(anchorView, -finalXDP, finalYDP);
    }

    /**
     * Returns the height reported by the popup built in init.
     */
    public int getPopHeight(){
       return customPopWindow.getHeight();
    }

    /**
     * Shows exactly one of tvShape and tvShapeDown; before init both are null and nothing happens.
     */
    public void setVisib(boolean visib) {
        if (tvShape != null && tvShapeDown != null) {
            if (visib) {
                tvShape.setVisibility(View.VISIBLE);
                tvShapeDown.setVisibility(View.GONE);
            } else {
                tvShape.setVisibility(View.GONE);
                tvShapeDown.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true leaves only tv_shape_left visible and false leaves only tv_shape_left_down visible;
     * both settings hide the two views setVisib controls.
     */
    public void setLeftVisib(boolean visible) {
        if (tv_shape_left != null && tv_shape_left_down != null) {
            if (visible) {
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
    }



    /**
     * Receives the clicked row's item name.
     */
    public interface OnClickMore {
        void onClickItem(String moreId);
    }

    public void setOnClickMore(OnClickMore listener) {
        mLlistener = listener;
    }

    public void setOnSelectMoreItemListener(OnSelectMoreItemListener selectMoreItemListener) {
        this.selectMoreItemListener = selectMoreItemListener;
    }

    /**
     * Receives the clicked adapter position, after OnClickMore has been called.
     */
    public interface OnSelectMoreItemListener {
        void onClickItem(int position);
    }

}
