/*
 * Renders each priced item as a card with an optional title, an X section and a Y section built
 * from the child lists WoodGoodsZipDetailViewModel prepares. The X section hosts a
 * DimZipDetailXAdapter over xChildList; the Y section hosts a DimZipDetailYAdapter over
 * yChildList. One of two expand arrows toggles the item's is_expend flag and flips each Y row's
 * flag, then redraws the whole list. DimZipDetailYAdapter reads those row flags to show or hide
 * detail columns. Which arrow is shown depends on whether both sections exist, and a new child
 * adapter is made on every bind.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillPriceWoodZipBean;

/**
 * 获取价格后的响应列表数据
 */
public class DimZipDetailAdapter extends BaseQuickAdapter<BillPriceWoodZipBean.ItemsBean, BaseViewHolder> {

    public DimZipDetailAdapter() {
        super(R.layout.item_dim_zip_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BillPriceWoodZipBean.ItemsBean item) {

        // An empty title removes both the name and the top bar from the layout instead of leaving
        // blank space.
        if (TextUtils.isEmpty(item.getTitle())){
            helper.setGone(R.id.tv_dim_name, false);
            helper.setGone(R.id.ll_top_layout, false);
        }else {
            helper.setVisible(R.id.tv_dim_name, true);
            helper.setVisible(R.id.ll_top_layout, true);
            helper.setText(R.id.tv_dim_name, item.getTitle());
        }

        ImageView iv_expend = helper.getView(R.id.iv_expend);
        ImageView iv_expend_middle = helper.getView(R.id.iv_expend_middle);

        // The X section is shown only when x_key has entries; its nested adapter is recreated on
        // each bind and fed the prebuilt xChildList.
        if (item.getX_key() != null && item.getX_key().size() > 0){
            helper.setVisible(R.id.rl_x_layout, true);

            RecyclerView recycerview_x = helper.getView(R.id.recycerview_x);
            DimZipDetailXAdapter dimZipDetailXAdapter = new DimZipDetailXAdapter();
            recycerview_x.setAdapter(dimZipDetailXAdapter);
            dimZipDetailXAdapter.setNewData(item.getxChildList());

            // The divider between sections appears only when a Y section follows the X section.
            if (item.getY_key() != null && item.getY_key().size() > 0){
                helper.setVisible(R.id.line_x, true);
            }else {
                helper.setGone(R.id.line_x, false);
            }
        }else {
            helper.setGone(R.id.rl_x_layout, false);
        }

        if (item.getY_key() != null && item.getY_key().size() > 0){
            helper.setVisible(R.id.rl_y_layout, true);

            // With both sections the middle arrow is used, and with only a Y section the top arrow
            // is used, so exactly one arrow is visible whenever Y rows exist.
            if (item.getX_key() != null && item.getX_key().size() > 0){
                helper.setGone(R.id.iv_expend, false);
                helper.setVisible(R.id.iv_expend_middle, true);
            }else {
                helper.setVisible(R.id.iv_expend, true);
                helper.setGone(R.id.iv_expend_middle, false);
            }

            final RecyclerView recycerview_y = helper.getView(R.id.recycerview_y);
            final DimZipDetailYAdapter dimZipDetailYAdapter = new DimZipDetailYAdapter();
            recycerview_y.setAdapter(dimZipDetailYAdapter);
            dimZipDetailYAdapter.setNewData(item.getyChildList());

        }else {
            // With no Y rows both arrows are hidden, so neither click listener can fire.
            helper.setGone(R.id.iv_expend, false);
            helper.setGone(R.id.iv_expend_middle, false);
            helper.setGone(R.id.rl_y_layout, false);
        }

        // Both arrows share the same toggle logic; the pivot is set to the view center so the
        // 180-degree turn flips the arrow in place.
        iv_expend_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_expend_middle.setPivotX(iv_expend_middle.getWidth() / 2);
                iv_expend_middle.setPivotY(iv_expend_middle.getHeight() / 2);

                if (item.isIs_expend()){
                    item.setIs_expend(false);
                    iv_expend_middle.setRotation(0);
                }else {
                    item.setIs_expend(true);
                    iv_expend_middle.setRotation(180);
                }

                // Each Y row's flag is flipped rather than copied from the item; because the view
                // model starts item and rows all collapsed, they stay in step across clicks.
                for (BillPriceWoodZipBean.YChildItemBean yChildItemBean : getData().get(helper.getLayoutPosition()).getyChildList()){
                    if (yChildItemBean.isIs_expend()){
                        yChildItemBean.setIs_expend(false);
                    }else {
                        yChildItemBean.setIs_expend(true);
                    }
                }

                // A full refresh rebinds every card, which rebuilds the nested Y adapter so its
                // rows redraw with the new expand flags.
                notifyDataSetChanged();

            }
        });

        // Same toggle as the middle arrow, used when the card has only a Y section.
        iv_expend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_expend.setPivotX(iv_expend.getWidth() / 2);
                iv_expend.setPivotY(iv_expend.getHeight() / 2);

                if (item.isIs_expend()){
                    item.setIs_expend(false);
                    iv_expend.setRotation(0);
                }else {
                    item.setIs_expend(true);
                    iv_expend.setRotation(180);
                }

                for (BillPriceWoodZipBean.YChildItemBean yChildItemBean : getData().get(helper.getLayoutPosition()).getyChildList()){
                    if (yChildItemBean.isIs_expend()){
                        yChildItemBean.setIs_expend(false);
                    }else {
                        yChildItemBean.setIs_expend(true);
                    }
                }

                notifyDataSetChanged();
            }
        });

    }
}
