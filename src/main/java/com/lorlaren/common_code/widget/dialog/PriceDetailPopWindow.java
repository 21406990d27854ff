/*
 * Shows a drop-down list of MoreBean price options built on CustomPopWindow, with single
 * selection, and reports taps to an OnSelectMoreItemListener. Call setData, the two visibility
 * setters and the listener setter before init, then show. init inflates the layout, fills the
 * adapter, dims the host window and builds the popup; show places it under an anchor view.
 * Choosing a row or the explain label tells the listener and closes the popup, and the dismiss
 * handler restores the window alpha and calls onDismiss.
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

import java.util.List;

public class PriceDetailPopWindow {

    private static final String TAG = "PriceDetailPopWindow";
    private Activity activity;
    private CustomPopWindow customPopWindow;
    private List<MoreBean> itemList;
    private TextView tvShape;
    private TextView tvShapeDown;
    private TextView tv_explain_label;
    private TextView tv_bill_history;
    /**
     * These flags keep the requested visibility of the explain label and history views, so a call
     * made before init still takes effect when init inflates the views.
     */
    private boolean isLabelShow;
    private boolean isHisShow;
    
    /**
     * Stores the flag and, if init has already run, applies it to the view at once; otherwise init
     * applies the stored value later.
     */
    public void showExplainLabel(boolean isShow){
        isLabelShow = isShow;
        if(tv_explain_label != null) {
            tv_explain_label.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }
    public void showHistory(boolean isShow){
        isHisShow = isShow;
        if(tv_bill_history != null) {
            tv_bill_history.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    public PriceDetailPopWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rows are copied into the adapter only inside init, so this must be called first; calling it
     * after init does not change the rows already shown.
     */
    public void setData(List<MoreBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Must run before show or getPopHeight, because customPopWindow is only created here. The host
     * window is dimmed as soon as this runs, not when the popup appears.
     */
    public void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_price_detail, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycerview);
        tvShape = (TextView) contentView.findViewById(R.id.tv_shape_right);
        tvShapeDown = (TextView) contentView.findViewById(R.id.tv_shape_down_right);
        tv_explain_label = (TextView) contentView.findViewById(R.id.tv_explain_label);
        tv_bill_history = (TextView) contentView.findViewById(R.id.tv_bill_history);
        tv_explain_label.setVisibility(isLabelShow?View.VISIBLE:View.GONE);
        tv_bill_history.setVisibility(isHisShow?View.VISIBLE:View.GONE);
        tv_explain_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onClickShowLabel();
                }
                // The listener is told first; closing the popup then fires the dismiss handler,
                // which restores the alpha and calls onDismiss.
                customPopWindow.dissmiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // 添加分割线
        recyclerView.addItemDecoration(new CustomDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.shape_line_1px,0));
        final DialogAdapter popMenuAdapter = new DialogAdapter(activity);
        recyclerView.setAdapter(popMenuAdapter);
        if (itemList != null) {
            popMenuAdapter.addData(itemList);
        }
        // Keeps single selection by id. With rows A, B and C, tapping B unchecks A and C, checks
        // B, redraws the list, passes "B" to onClickItem and closes the popup.
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String select = popMenuAdapter.getItem(position).getId();
                // Rows that share the tapped row's id are left as they are, so duplicate ids can
                // stay checked together.
                for (MoreBean bean : popMenuAdapter.getData()) {
                    if (!bean.getId().equals(select)) {
                        bean.setCheck(false);
                    }
                }
                popMenuAdapter.getItem(position).setCheck(true);
                popMenuAdapter.notifyDataSetChanged();
                if (selectMoreItemListener != null) {
                    selectMoreItemListener.onClickItem(popMenuAdapter.getItem(position).getId());
                }
                customPopWindow.dissmiss();
            }
        });

        // The same LayoutParams object is captured by the dismiss handler, which sets alpha back
        // to 1.0 on this window.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);


        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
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
     * x and y are converted with DensityUtil.dp2px, and x is negated, so x = 10 gives a horizontal
     * offset of minus the pixel value of 10 dp.
     */
    public void show(View view, int x, int y) {
        int xOffsetInPixel = DensityUtil.dp2px(activity, x);
        int yOffsetInPixel = DensityUtil.dp2px(activity, y);
        customPopWindow.showAsDropDown(view, -xOffsetInPixel, yOffsetInPixel);
    }

    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    /**
     * up = true shows the right-hand shape view and hides the down one, and false does the
     * reverse. Before init both views are null and nothing happens.
     */
    public void setVisib(boolean up) {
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


    /**
     * onClickItem receives the id of the chosen MoreBean; onDismiss runs on every close, including
     * closes after the other two callbacks.
     */
    public interface OnSelectMoreItemListener {
        void onDismiss();
        void onClickItem(String type);
        void onClickShowLabel();
    }

    private OnSelectMoreItemListener selectMoreItemListener;

    public void setOnSelectMoreItemListener(OnSelectMoreItemListener listener) {
        this.selectMoreItemListener = listener;
    }
}
