/*
 * Shows a set of CRM shortcut buttons. setBtnList intersects a fixed catalogue of eight buttons
 * with the caller's button list through KotlinUtils.buttonRetain and shows the result in a
 * RecyclerView. Tapping an item passes its identifier to PermSpUtil.jump, which handles the
 * navigation. The inner adapter takes each item's label and icon from PermSpUtil, keyed by the
 * identifier.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

import java.util.ArrayList;
import java.util.List;

public class CrmWorkPanelView extends LinearLayout {
    private RecyclerView rvBiList;
    private CrmWorkbenchAdapter adapter;

    public CrmWorkPanelView(Context context) {
        this(context, null);
    }

    public CrmWorkPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View rootView = mInflater.inflate(R.layout.layout_crm_work_panel, this, true);
        rvBiList = rootView.findViewById(R.id.rv_bi_list);
        adapter = new CrmWorkbenchAdapter();
        rvBiList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data; the list only ever holds
                // ButtonListBean items, so the cast holds.
                PageButtonBean.ButtonListBean bean = (PageButtonBean.ButtonListBean) adapter.getData().get(position);
                PermSpUtil.jump(getContext(), bean.getIdentifier(), null, 257);
            }
        });
    }

    /**
     * Mirrors the list last shown by setBtnList; it is cleared on every call and stays empty when
     * nothing is retained.
     */
    List<PageButtonBean.ButtonListBean> checkButtonList = new ArrayList<>();

    /**
     * Builds a new catalogue on each call: eight buttons in a fixed order, each an identifier plus
     * a default display name.
     */
    public List<PageButtonBean.ButtonListBean> getCrmButtonList() {
        List<PageButtonBean.ButtonListBean> list = new ArrayList<>();
        PageButtonBean.ButtonListBean myCluesButton = new PageButtonBean.ButtonListBean();
        myCluesButton.setIdentifier("app_min_customer");
        myCluesButton.setName("我的线索");
        list.add(myCluesButton);

        PageButtonBean.ButtonListBean allCluesButton = new PageButtonBean.ButtonListBean();
        allCluesButton.setIdentifier("app_all_customer");
        allCluesButton.setName("所有线索");
        list.add(allCluesButton);

        PageButtonBean.ButtonListBean clueInputButton = new PageButtonBean.ButtonListBean();
        clueInputButton.setIdentifier("app_clue_input");
        clueInputButton.setName("新增客户");
        list.add(clueInputButton);

        PageButtonBean.ButtonListBean clueDispatchButton = new PageButtonBean.ButtonListBean();
        clueDispatchButton.setIdentifier("app_btn_clue_dispatch");
        clueDispatchButton.setName("线索管理");
        list.add(clueDispatchButton);

        PageButtonBean.ButtonListBean clueClaimButton = new PageButtonBean.ButtonListBean();
        clueClaimButton.setIdentifier("app_btn_clue_claim");
        clueClaimButton.setName("线索认领");
        list.add(clueClaimButton);

        PageButtonBean.ButtonListBean assignManagerButton = new PageButtonBean.ButtonListBean();
        assignManagerButton.setIdentifier("app_assign_manager");
        assignManagerButton.setName("派设计");
        list.add(assignManagerButton);

        PageButtonBean.ButtonListBean abandonButton = new PageButtonBean.ButtonListBean();
        abandonButton.setIdentifier("app_btn_abandon");
        abandonButton.setName("弃单管理");
        list.add(abandonButton);

        PageButtonBean.ButtonListBean customerSignButton = new PageButtonBean.ButtonListBean();
        customerSignButton.setIdentifier("app_customer_sign");
        customerSignButton.setName("客户签到");
        list.add(customerSignButton);
        return list;
    }

    /**
     * When nothing survives the retain step, the RecyclerView is hidden but its adapter keeps the
     * previous items; the next non-empty call replaces them.
     */
    public void setBtnList(List<PageButtonBean.ButtonListBean> buttonList) {
        checkButtonList.clear();
        List<PageButtonBean.ButtonListBean> list = buttonRetain(buttonList);
        if (list.size() > 0) {
            checkButtonList.addAll(list);
            rvBiList.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        } else {
            rvBiList.setVisibility(View.GONE);
        }
    }

    /**
     * The catalogue goes in as the first argument and the caller's list as the second, so the
     * result is drawn from these eight identifiers.
     */
    public List<PageButtonBean.ButtonListBean> buttonRetain(List<PageButtonBean.ButtonListBean> buttonList) {
        return KotlinUtils.buttonRetain(getCrmButtonList(), buttonList);
    }


    /**
     * Inner class, so each instance belongs to one panel; its layout is item_workbench_crm.
     */
    public class CrmWorkbenchAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {

        public CrmWorkbenchAdapter() {
            super(R.layout.item_workbench_crm);
        }

        @Override
        protected void convert(BaseViewHolder helper, PageButtonBean.ButtonListBean item) {
            // The label comes from PermSpUtil, given both the identifier and the bean's own name.
            helper.setText(R.id.tv_item_workbench_name, PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));
            ImageView iv_item_workbench_icon = helper.getView(R.id.iv_item_workbench_icon);
            // The icon is a resource chosen by identifier through PermSpUtil.getResId and loaded
            // through ImageManager.
            ImageManager.getInstance().showImage(mContext, PermSpUtil.getResId(item.getIdentifier()), iv_item_workbench_icon);
        }
    }

}
