/*
 * Builds a drop-down menu of up to five text rows from wj_price_goods_more_pop_window, passes the
 * displayed text of the tapped row to the registered OnClickMore, and then closes itself. Callers
 * construct it, optionally set the listener, and call init() to inflate the layout and build the
 * CustomPopWindow. Only after that may they call show, dismiss or getPopHeight, because
 * customPopWindow stays null until init runs. The two constructor flags decide whether the
 * change-goods row and the delete row appear. init lowers the host activity's window alpha to 0.7
 * and the dismiss callback sets it back to 1.0, so the dimming starts at init rather than at show.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.CustomPopWindow;

/***
 *
 *   报价商品列表更多操作
 *         - 价格信息， 关联文档， 变换品， 备注， 删除
 *
 */
public class WJPriceGoodsMorePopWindow {

    private static final String TAG = WJPriceGoodsMorePopWindow.class.getSimpleName();
    private Activity activity;
    private CustomPopWindow customPopWindow;

    /**
     * Off by default, so the one-argument constructor hides the change-goods row and its companion
     * view.
     */
    private boolean showChangeItems = false;
    /**
     * On by default, so the one-argument constructor keeps the delete row visible.
     */
    private boolean showDel = true;


    public WJPriceGoodsMorePopWindow(Activity activity) {
        this.activity = activity;
    }

    public WJPriceGoodsMorePopWindow(Activity activity, boolean showChangeItems, boolean showDel) {
        this.activity = activity;
        this.showChangeItems = showChangeItems;
        this.showDel = showDel;
    }

    public void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout
                .wj_price_goods_more_pop_window, null);
        final TextView tv_price_info = contentView.findViewById(R.id.tv_price_info);
        final TextView tv_link_files = contentView.findViewById(R.id.tv_link_files);
        final TextView tv_change_goods = contentView.findViewById(R.id.tv_change_goods);

        View line_change_goods = contentView.findViewById(R.id.line_change_goods);

        final TextView tv_remark = contentView.findViewById(R.id.tv_remark);
        final TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        View line_delete = contentView.findViewById(R.id.tv_delete);

        // These flags are read only here and have no setters, so showing a different set of rows
        // takes a new instance and another init(). GONE rather than INVISIBLE takes the row out of
        // the layout, so the menu shrinks instead of leaving a blank gap.
        if (showChangeItems) {
            tv_change_goods.setVisibility(View.VISIBLE);
            line_change_goods.setVisibility(View.VISIBLE);
        } else {
            tv_change_goods.setVisibility(View.GONE);
            line_change_goods.setVisibility(View.GONE);
        }

        if (showDel) {
            tv_delete.setVisibility(View.VISIBLE);
            line_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
            line_delete.setVisibility(View.GONE);
        }

        // Every row handler follows this pattern. The listener gets the row's current text, not an
        // id, so callers must compare against the same strings the layout shows. The popup closes
        // whether or not a listener is set.
        tv_price_info.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLlistener != null) {
                            mLlistener.onClickItem(tv_price_info.getText().toString());

                        }
                        dismiss();
                    }
                });

        tv_link_files.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLlistener != null) {
                            mLlistener.onClickItem(tv_link_files.getText().toString());

                        }
                        dismiss();
                    }
                });

        tv_change_goods.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLlistener != null) {
                            mLlistener.onClickItem(tv_change_goods.getText().toString());

                        }
                        dismiss();
                    }
                });

        tv_remark.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLlistener != null) {
                            mLlistener.onClickItem(tv_remark.getText().toString());

                        }
                        dismiss();
                    }
                });

        tv_delete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLlistener != null) {
                            mLlistener.onClickItem(tv_delete.getText().toString());

                        }
                        dismiss();
                    }
                });

        // lp is the activity window's attribute object, captured once. The dismiss callback below
        // changes this same instance back to alpha 1.0, which is why it is final and shared with
        // the anonymous listener.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        // Builder-side darkening at 0.7 is requested on top of the manual window alpha change
        // above.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1.0f;
                        activity.getWindow().setAttributes(lp);

                    }
                })
                .create();

    }

    /**
     * xOff and yOff are given in dp and passed through DensityUtil.dp2px. The x value is then
     * negated, so a positive xOff becomes a negative x offset from the anchor, while yOff keeps
     * its sign.
     */
    public void show(View anchor, int xOff, int yOff) {
        final int xOffset = DensityUtil.dp2px(activity, xOff);
        final int yOffset = DensityUtil.dp2px(activity, yOff);

        customPopWindow.showAsDropDown(anchor, -(xOffset), yOffset);

    }

    /**
     * Every row handler also calls this after notifying the listener. It depends on init() having
     * created customPopWindow.
     */
    public void dismiss() {
        customPopWindow.dissmiss();
    }

    /**
     * Reports the height from the CustomPopWindow, so it can only be called after init().
     */
    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    /**
     * Optional. While it is null, a row tap only dismisses the popup. It can be set before or
     * after init(), because each handler reads the field at click time.
     */
    private OnClickMore mLlistener;

    public void setOnClickMore(OnClickMore listener) {
        mLlistener = listener;
    }

    /**
     * item is the displayed text of the tapped row.
     */
    public interface OnClickMore {
        void onClickItem(String item);
    }
}
