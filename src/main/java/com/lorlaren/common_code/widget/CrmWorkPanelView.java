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

/**
 * Grid of CRM entry buttons, limited to those in the fixed catalogue below and also present in the
 * list passed in.
 */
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
        // Taps forward the item identifier to PermSpUtil.jump with request code 257, which a
        // host's result handler must match.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PageButtonBean.ButtonListBean bean = (PageButtonBean.ButtonListBean) adapter.getData().get(position);
                PermSpUtil.jump(getContext(), bean.getIdentifier(), null, 257);
            }
        });
    }

    /**
     * Holds the last filtered list; cleared on every setBtnList call, even when the result is
     * empty.
     */
    List<PageButtonBean.ButtonListBean> checkButtonList = new ArrayList<>();

    /**
     * Fixed catalogue of CRM buttons. Identifiers must match the ones PermSpUtil knows for names,
     * icons and jumps; the order here is the order passed to the filter.
     */
    public List<PageButtonBean.ButtonListBean> getCrmButtonList() {
        List<PageButtonBean.ButtonListBean> list = new ArrayList<>();
        PageButtonBean.ButtonListBean buttonListBean1 = new PageButtonBean.ButtonListBean();
        buttonListBean1.setIdentifier("app_min_customer");
        buttonListBean1.setName("我的线索");
        list.add(buttonListBean1);

        PageButtonBean.ButtonListBean buttonListBean2 = new PageButtonBean.ButtonListBean();
        buttonListBean2.setIdentifier("app_all_customer");
        buttonListBean2.setName("所有线索");
        list.add(buttonListBean2);

        PageButtonBean.ButtonListBean buttonListBean3 = new PageButtonBean.ButtonListBean();
        buttonListBean3.setIdentifier("app_clue_input");
        buttonListBean3.setName("新增客户");
        list.add(buttonListBean3);

        PageButtonBean.ButtonListBean buttonListBean4 = new PageButtonBean.ButtonListBean();
        buttonListBean4.setIdentifier("app_btn_clue_dispatch");
        buttonListBean4.setName("线索管理");
        list.add(buttonListBean4);

        PageButtonBean.ButtonListBean buttonListBean5 = new PageButtonBean.ButtonListBean();
        buttonListBean5.setIdentifier("app_btn_clue_claim");
        buttonListBean5.setName("线索认领");
        list.add(buttonListBean5);

        PageButtonBean.ButtonListBean buttonListBean6 = new PageButtonBean.ButtonListBean();
        buttonListBean6.setIdentifier("app_assign_manager");
        buttonListBean6.setName("派设计");
        list.add(buttonListBean6);

        PageButtonBean.ButtonListBean buttonListBean7 = new PageButtonBean.ButtonListBean();
        buttonListBean7.setIdentifier("app_btn_abandon");
        buttonListBean7.setName("弃单管理");
        list.add(buttonListBean7);

        PageButtonBean.ButtonListBean buttonListBean8 = new PageButtonBean.ButtonListBean();
        buttonListBean8.setIdentifier("app_customer_sign");
        buttonListBean8.setName("客户签到");
        list.add(buttonListBean8);
        return list;
    }

    public void setBtnList(List<PageButtonBean.ButtonListBean> buttonList) {
        checkButtonList.clear();
        List<PageButtonBean.ButtonListBean> list = buttonRetain(buttonList);
        // When nothing remains the list is hidden, but the adapter keeps its old data.
        if (list.size() > 0) {
            checkButtonList.addAll(list);
            rvBiList.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        } else {
            rvBiList.setVisibility(View.GONE);
        }
    }

    /**
     * Filtering is delegated to KotlinUtils with the catalogue first and the given buttons second.
     */
    public List<PageButtonBean.ButtonListBean> buttonRetain(List<PageButtonBean.ButtonListBean> buttonList) {
        return KotlinUtils.buttonRetain(getCrmButtonList(), buttonList);
    }


    public class CrmWorkbenchAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {

        public CrmWorkbenchAdapter() {
            super(R.layout.item_workbench_crm);
        }

        @Override
        protected void convert(BaseViewHolder helper, PageButtonBean.ButtonListBean item) {
            // The display name goes through PermSpUtil, with the catalogue name passed in as well;
            // the icon is resolved from the identifier.
            helper.setText(R.id.tv_item_workbench_name, PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));
            ImageView iv_item_workbench_icon = helper.getView(R.id.iv_item_workbench_icon);
            ImageManager.getInstance().showImage(mContext, PermSpUtil.getResId(item.getIdentifier()), iv_item_workbench_icon);
        }
    }

}
