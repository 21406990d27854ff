/*
 * Binds each discount item of a group into a row: a title, an optional joined list of category or
 * item names, a description, and either the discount amount or an entry for adding goods,
 * depending on whether the discount applies. Tapping the arrow flips the item's own showAllTitle
 * flag and rebinds the list, so the expansion state lives in the data objects rather than in
 * recycled views. Tapping the add-goods entry hands the item to the listener type declared by
 * MultipleDiscountsAdapter.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DiscountInfoBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class MultipleDiscountsSubAdapter extends BaseQuickAdapter<DiscountInfoBean.GroupsBean.ItemsBean, BaseViewHolder> {


    /**
     * Set from outside through setGotoAddGoodsClickListener; while it is null, add-goods taps are
     * ignored.
     */
    private MultipleDiscountsAdapter.GotoAddGoodsClickListener gotoAddGoodsClickListener;

    public MultipleDiscountsSubAdapter() {
        super(R.layout.item_multiple_discounts_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiscountInfoBean.GroupsBean.ItemsBean item) {

        // only more than one name is joined into the full title
        String titleN = "";
        // s_type 1 joins category names and 2 joins item names; any other type leaves titleN
        // empty. For example, names ["A","B"] give "A、B", while ["A"] leaves "".
        switch (item.getS_type()) {
            case 1:
                if (item.getCate_names() != null && item.getCate_names().size() > 1) {
                    titleN = TextUtils.join("、", item.getCate_names());
                }
                break;
            case 2:
                if (item.getItem_names() != null && item.getItem_names().size() > 1) {
                    titleN = TextUtils.join("、", item.getItem_names());
                }
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_title_all, titleN)
                .setText(R.id.tv_disc_des, item.getDes());
        if (!TextUtils.isEmpty(titleN)) {
            helper.setGone(R.id.iv_more, false);
        } else {
            helper.setGone(R.id.iv_more, false);
        }
        if (item.isShowAllTitle()) {
            helper.setImageResource(R.id.iv_more, R.mipmap.arrow_up_discounts);
            helper.setGone(R.id.tv_title_all, false);
        } else {
            helper.setImageResource(R.id.iv_more, R.mipmap.arrow_down_discounts);
            helper.setGone(R.id.tv_title_all, false);
        }
        // An is_succeed of 1 hides the add-goods entry and shows the amount as "- ¥" plus the
        // formatted dct_price with the allowed icon; any other value shows the entry, hides the
        // price and uses the not-allowed icon.
        if (item.getIs_succeed() == 1) {
            helper.setGone(R.id.ll_goto_add_goods, false);
            helper.setGone(R.id.tv_item_price, true);
            helper.setText(R.id.tv_item_price, "- ¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getDct_price()));
            helper.setImageResource(R.id.iv_allow, R.mipmap.icon_allow_disc);
        } else {
            helper.setGone(R.id.ll_goto_add_goods, true);
            helper.setGone(R.id.tv_item_price, false);
            helper.setImageResource(R.id.iv_allow, R.mipmap.icon_un_allow_disc);
        }
        helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the bean, so it stays with the item across view recycling;
                // notifyDataSetChanged then rebinds every row so the arrow icon follows the new
                // state.
                item.setShowAllTitle(!item.isShowAllTitle());
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.ll_goto_add_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gotoAddGoodsClickListener != null) {
                    gotoAddGoodsClickListener.click(item);
                }
            }
        });
    }

    public void setGotoAddGoodsClickListener(MultipleDiscountsAdapter.GotoAddGoodsClickListener gotoAddGoodsClickListener) {
        this.gotoAddGoodsClickListener = gotoAddGoodsClickListener;
    }
}
