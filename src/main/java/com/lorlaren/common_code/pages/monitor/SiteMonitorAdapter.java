/*
 * Binds Monitor items to the rows of a site camera list. Each row gets an online or offline label,
 * a title and optional detail text, and a "more" button that registers for child-click callbacks.
 * A single adapter-wide flag, changed through setMenuShow, controls whether that button is visible
 * in every row.
 */
package com.lorlaren.common_code.pages.monitor;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Monitor;
import com.lorlaren.common_code.widget.WJLabel;

public class SiteMonitorAdapter extends BaseQuickAdapter<Monitor, BaseViewHolder> {

    private boolean isShowMenu = false;

    private int onlineBgColor = Color.parseColor("#6AAA40");
    private int offlineBgColor = Color.parseColor("#8D8D8D");

    public SiteMonitorAdapter() {
        super(R.layout.item_site_monitor);
    }

    @Override
    protected void convert(BaseViewHolder helper, Monitor item) {
        WJLabel wjlSiteCameraTag = helper.getView(R.id.wjl_site_camera_tag);
        if (item.getIs_online() == 1) {
            wjlSiteCameraTag.setTextAndColorSolid("在线", Color.WHITE, onlineBgColor, 5);
        } else {
            wjlSiteCameraTag.setTextAndColorSolid("离线", Color.WHITE, offlineBgColor, 5);
        }

        // Without an item name, the device name becomes the title and the detail line is hidden.
        // Otherwise the item name is the title and the device name moves to the detail line.
        if (TextUtils.isEmpty(item.getItem_name())) {
            helper.setGone(R.id.tv_item_info, false).setText(R.id.tv_item_name, item.getDevice_name());
        } else {
            helper.setGone(R.id.tv_item_info, true)
                    .setText(R.id.tv_item_name, item.getItem_name())
                    .setText(R.id.tv_item_info, item.getDevice_name());
        }
        // The click listener is registered in every bind, and the flag only controls visibility,
        // so hosts receive child clicks only while the button is shown.
        helper.addOnClickListener(R.id.ll_site_camera_more)
                .setGone(R.id.ll_site_camera_more, isShowMenu);
    }

    /**
     * The whole list is rebound because the flag affects every visible row.
     */
    public void setMenuShow(boolean isShow) {
        isShowMenu = isShow;
        notifyDataSetChanged();
    }
}
