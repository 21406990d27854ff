/*
 * Builds a popup with three tappable areas that report positions 0 (left), 1 (middle) and 2
 * (right) to the OnClickMore listener. It also dims the host window to 70% opacity until the popup
 * is dismissed. Call setShowLinkSupplier before init, because init reads the flag once to show or
 * hide the left area and its divider line. init must run before show, getPopHeight or dissmiss,
 * since all three use the popup that init creates. The listener is read at tap time, so
 * setOnClickMore may be called before or after init.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;

import java.util.List;

public class WJNodePopWindow{
    private static final String TAG = "WJNodePopWindow";
    /**
     * The left area, which init hides together with the divider line unless isShowLinkSupplier was
     * true when init ran.
     */
    View llNodePopLeft;
    private Activity activity;
    private List<MoreBean> itemList;
    private CustomPopWindow customPopWindow;

    private boolean isShowLinkSupplier;

    public WJNodePopWindow(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<MoreBean> itemList) {
        this.itemList = itemList;
    }

    public void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_node, null);
        llNodePopLeft = view.findViewById(R.id.ll_node_pop_left);
        View viewLine = view.findViewById(R.id.view_line);
        View llNodePopMiddle = view.findViewById(R.id.ll_node_pop_middle);
        View llNodePopRight = view.findViewById(R.id.ll_node_pop_right);
        llNodePopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(0);
                }
            }
        });
        llNodePopMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(1);
                }
            }
        });
        llNodePopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(2);
                }
            }
        });
        // The dim is applied here in init, not in show, and only the dismiss listener below sets
        // alpha back to 1.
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
        llNodePopLeft.setVisibility(isShowLinkSupplier?View.VISIBLE:View.GONE);
        viewLine.setVisibility(isShowLinkSupplier?View.VISIBLE:View.GONE);
    }

    public void show(View anchor,int xoff  ,int y_off) {
        int hor=DensityUtil.dp2px(activity,xoff);
        int ver=DensityUtil.dp2px(activity,y_off);
        // These offsets put the popup's right edge at the anchor's horizontal centre: a 300 px
        // popup over a 40 px anchor gives x = -300 + 20 = -280. The vertical offset also uses the
        // anchor's width and lifts the popup by its own height minus half that width.
        customPopWindow.showAsDropDown(anchor,-customPopWindow.getWidth()+anchor.getWidth()/2,-customPopWindow.getHeight()+anchor.getWidth()/2);
    }

    /**
     * 获取popuwindow的高度
     *
     * @return
     */
    public int getPopHeight() {
        // Reads the height that the popup built in init reports, so init must have run first.
        return customPopWindow.getHeight();
    }

    public void setVisible(boolean up) {

    }

    public void setShowLinkSupplier(boolean isShow) {
        this.isShowLinkSupplier = isShow;
    }

    public void dissmiss() {
        customPopWindow.dissmiss();
    }

    /**
     * Callback for taps, where pos is 0, 1 or 2 as fixed by the three click listeners in init.
     */
    public interface OnClickMore {
        void onClickItem(int pos);
    }

    private OnClickMore mListener;

    public void setOnClickMore(OnClickMore listener) {
        mListener = listener;
    }
}
