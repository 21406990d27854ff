/*
 * Shows a small dropdown menu of three text items anchored below a given view, and dims the host
 * activity while the menu is open. init() inflates the menu and builds the popup. It must run
 * before show(), dismiss() or getPopHeight(), which all use the popup it creates. Tapping an item
 * passes that item's displayed text to the registered OnClickMore listener, if one is set, and
 * then closes the menu. Closing the menu restores the activity window to full opacity.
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

public class WJCollaPriceGoodsMorePopWindow {
    private static final String TAG = WJCollaPriceGoodsMorePopWindow.class.getSimpleName();
    private CustomPopWindow customPopWindow;
    private Activity activity;
    /**
     * Optional; when it is null, tapping an item only closes the menu.
     */
    private OnClickMore mLlistener;

    public WJCollaPriceGoodsMorePopWindow(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        //创建popWindow
        View contentView = LayoutInflater.from(activity).inflate(R.layout.wj_colla_price_goods_more_pop_window, null);
        TextView tv_link_files = contentView.findViewById(R.id.tv_link_files);
        TextView tv_remark = contentView.findViewById(R.id.tv_remark);
        TextView tv_price_info = contentView.findViewById(R.id.tv_price_info);
        // The tag passed on is the item's current label text, not a view id, and the listener is
        // called before the popup closes.
        tv_link_files.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLlistener != null) {
                    mLlistener.onClickItem(tv_link_files.getText().toString());
                }
                dismiss();
            }
        });
        tv_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLlistener != null) {
                    mLlistener.onClickItem(tv_remark.getText().toString());
                }
                dismiss();
            }
        });
        tv_price_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLlistener != null) {
                    mLlistener.onClickItem(tv_price_info.getText().toString());
                }
                dismiss();
            }
        });
        // The activity window is dimmed to 0.7 alpha in show(), so it only dims when the popup shows.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The dismiss listener writes alpha 1 back through the params captured here. This undoes
        // the 0.7 set in show() however the popup ends up being dismissed.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                    }
                })
                .create();
    }

    /**
     * moveX and moveY are given in dp and converted to pixels. moveX is negated, so a positive
     * value shifts the popup left; for example, moveX 10 on a density of 3 becomes an x offset of
     * -30 px.
     */
    public void show(View view, int moveX, int moveY) {
        moveX = DensityUtil.dp2px(activity, moveX);
        moveY = DensityUtil.dp2px(activity, moveY);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        customPopWindow.showAsDropDown(view, -moveX, moveY);
    }

    public void dismiss() {
        customPopWindow.dissmiss();
    }

    /**
     * Returns the height reported by the built popup, so init() must run first.
     */
    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    public void setOnClickMore(OnClickMore onClickMore) {
        this.mLlistener = onClickMore;
    }

    public interface OnClickMore {
        void onClickItem(String tag);
    }
}
