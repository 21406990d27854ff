package com.lorlaren.common_code.widget;

import android.app.Activity;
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

/**
 * Shows a dropdown list of filter items under an anchor view, with a small triangle pointer above
 * the list, and reports the tapped row's index to the listener before closing. Each call to show
 * inflates a fresh view and builds a new popup, so setData must come first, and later data changes
 * take effect on the next show. While the popup is open the host window is dimmed to 70% opacity,
 * and the dismiss listener sets it back to full.
 */
public class WJPopWindow {
    private static final String TAG = "WJPopWindow";
    private Activity activity;
    private List<FilterItem> itemList;
    private WJOnSelectListener wjOnSelectListener;
    private CustomPopWindow customPopWindow;
    private TextView shapeTriangleUp;

    public WJPopWindow(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<FilterItem> itemList, WJOnSelectListener wjOnSelectListener) {
        this.wjOnSelectListener = wjOnSelectListener;
        this.itemList = itemList;
    }

    /**
     * The default position 1 is Gravity.CENTER_HORIZONTAL, so the pointer is centred; xoff 0 keeps
     * the popup aligned with the anchor.
     */
    public void show(View anchor) {
        show(anchor, 0, 1);
    }

    public void show(View anchor, int xoff, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_menu, null);
        RecyclerView rvPopMenu = view.findViewById(R.id.rv_pop_menu);

        shapeTriangleUp = view.findViewById(R.id.tv_shape_triangle_up);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shapeTriangleUp.getLayoutParams();
        // position is used as the pointer's layout gravity. 5 is Gravity.RIGHT and gets a 5 dp
        // right margin, while any other value gets a 5 dp left margin instead.
        if (position == 5) {
            layoutParams.rightMargin = DensityUtil.dp2px(activity, 5f);
            layoutParams.leftMargin = DensityUtil.dp2px(activity, 0f);
        } else {
            layoutParams.rightMargin = DensityUtil.dp2px(activity, 0f);
            layoutParams.leftMargin = DensityUtil.dp2px(activity, 5f);
        }
        layoutParams.gravity = position;
        shapeTriangleUp.setLayoutParams(layoutParams);

        rvPopMenu.setLayoutManager(new LinearLayoutManager(activity));
        PopMenuAdapter menuAdapter = new PopMenuAdapter();
        rvPopMenu.setAdapter(menuAdapter);
        rvPopMenu.addItemDecoration(new CustomDecoration(activity, 1, R.drawable.shape_line_1px, 0));
        menuAdapter.addData(itemList);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                wjOnSelectListener.onSelectItem(position);
                customPopWindow.dissmiss();
            }
        });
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
        // xoff is passed as raw pixels, unlike the dp margins above, and there is no vertical
        // offset.
        customPopWindow.showAsDropDown(anchor, xoff, 0);
    }

}
