/*
 * Builds a drop-down with two sort rows, by space and by type, from wj_pop_window_project_sort. A
 * tap passes the matching string resource text to OnClickMore and closes the popup. init() must
 * run before show or getPopHeight, because it creates the CustomPopWindow. init also lowers the
 * activity window's alpha to 0.7, and the dismiss callback restores it to 1.0.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.CustomPopWindow;

public class WJProjectSortPopWindow {

    private static final String TAG = WJProjectSortPopWindow.class.getSimpleName();
    private Activity activity;
    private CustomPopWindow customPopWindow;
    private LinearLayout ll_space_sort;
    private LinearLayout ll_type_sort;


    public WJProjectSortPopWindow(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_project_sort, null);

        ll_space_sort = contentView.findViewById(R.id.ll_space_sort);
        ll_type_sort = contentView.findViewById(R.id.ll_type_sort);

        // The listener receives the text of R.string.project_sort_space from resources, not the
        // row's view text, so callers can compare it with the same resource string.
        ll_space_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLlistener != null) {
                    mLlistener.onClickItem(activity.getString(R.string.project_sort_space));

                }
                // The popup closes even when no listener is registered. customPopWindow is
                // assigned later in init, but always before any click can reach this handler.
                customPopWindow.dissmiss();
            }
        });

        ll_type_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLlistener != null) {
                    mLlistener.onClickItem(activity.getString(R.string.project_sort_type));
                }
                customPopWindow.dissmiss();
            }
        });

        // No builder darkening is requested here, so the dim comes only from this alpha change.
        // The dismiss callback undoes it through the same lp instance.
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
                    }
                })
                .create();

    }

    /**
     * Both dp offsets go through DensityUtil.dp2px, and the x offset is negated before
     * showAsDropDown, so a positive xOff gives a negative x offset.
     */
    public void show(View anchor, int xOff, int yOff) {
        final int xOffset = DensityUtil.dp2px(activity, xOff);
        final int yOffset = DensityUtil.dp2px(activity, yOff);

        customPopWindow.showAsDropDown(anchor, -(xOffset), yOffset);

    }

    public int getPopHeight() {
        return customPopWindow.getHeight();
    }

    /**
     * May stay null; row taps then only dismiss the popup.
     */
    private OnClickMore mLlistener;

    public void setOnClickMore(OnClickMore listener) {
        mLlistener = listener;
    }

    public interface OnClickMore {
        void onClickItem(String item);
    }
}
