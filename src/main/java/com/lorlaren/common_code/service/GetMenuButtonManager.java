/*
 * Loads the button list for the workbench_top page through PagePermButton and passes it to a
 * ButtonListListener. A failure is turned into an empty list, so the listener gets a list in both
 * outcomes. getPageMap builds an ordered map from workbench section keys to their display labels.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.lorlaren.common_code.bean.PageButtonBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GetMenuButtonManager {

    public interface ButtonListListener {
        void buttonList(List<PageButtonBean.ButtonListBean> buttons);
    }

    public GetMenuButtonManager(final Context mContext, ButtonListListener listener) {
        getButtonList(mContext, listener);
    }

    private void getButtonList(final Context mContext, final ButtonListListener listener) {
        new PagePermButton(mContext, "workbench_top", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttons) {
                listener.buttonList(buttons);
            }

            @Override
            public void buttonFailed(String msg) {
                // The failure message is discarded, and the listener sees the same empty list as
                // for a page with no buttons.
                listener.buttonList(new ArrayList<PageButtonBean.ButtonListBean>());
            }
        });
    }

    private LinkedHashMap<String, String> getPageMap() {

        // LinkedHashMap keeps insertion order, so iteration yields the sections in the order they
        // are put below.
        LinkedHashMap<String, String> pageMap = new LinkedHashMap();
        pageMap.put("app_workbench_marketing", "营销");
        pageMap.put("app_workbench_customer_followed", "线索跟进");
        pageMap.put("app_workbench_sale", "销售");
        pageMap.put("app_workbench_finance", "财务");
        pageMap.put("app_workbench_construction_site", "工地");
        pageMap.put("app_workbench_order", "订单");
        pageMap.put("app_workbench_customer_service", "客服");
        pageMap.put("app_workbench_srm", "SRM");
        pageMap.put("app_workbench_manage", "管理");
        return pageMap;
    }
}
