/*
 * Binds each SKU of a delivery arrangement to a row with its image, title, comma-joined attribute
 * values, a quantity editor and a selected or unselected icon. Quantity edits and row taps are
 * passed to the two listeners with the row's data position. Any change to the data itself is left
 * to whoever listens. The last row, or a lone row, gets the rounded-bottom background.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.widget.OrderProductListItem;
import com.lorlaren.common_code.widget.WJSetNumberView;

public class ArrangeDeliveryGoodsListAdapter extends BaseQuickAdapter<OrderButtonInfoBean.SkusBean, BaseViewHolder> {
    /**
     * May be null; it is checked before each quantity edit is forwarded.
     */
    private OrderOperateGoodsListAdapter.OnChangeNumListener changeNumListener;
    private SelectedClickListener selectedClickListener;

    public ArrangeDeliveryGoodsListAdapter() {
        super(R.layout.item_arrange_delivery_product_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderButtonInfoBean.SkusBean item) {

        // Subtracting the header count turns the adapter position into an index into getData(). It
        // is captured at bind time, so both listeners report the position the row had when it was
        // last bound.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        final int size = getData().size();


        View perLayout = helper.getView(R.id.ll_root);
        // Only the last row gets the rounded-bottom shape, and every other row is reset to plain
        // white. For example, with size 3, positions 0 and 1 are white and position 2 is rounded.
        if (size == 1) {
            perLayout.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
        } else {
            if (position == size - 1) {
                perLayout.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            } else {
                perLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        final OrderProductListItem olgItem = helper.getView(R.id.item);
        olgItem.disableCountView();
        olgItem.disableSelectView();
        if (!TextUtils.isEmpty(item.getCover())) {
            olgItem.setBigPic(item.getCover());
        } else {
            olgItem.setBigPic(R.mipmap.img_loading_fail);
        }
        if (!TextUtils.isEmpty(item.getItem_title())) {
            olgItem.setGoodsName(item.getItem_title());
        } else {
            olgItem.setGoodsName("");
        }
        if (item.getAttri() != null) {
            // Joins the attribute values with commas and adds no comma before the first. A null
            // list, or values that are all empty, leaves the attribute text blank.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < item.getAttri().size(); i++) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(item.getAttri().get(i).getValue());
            }
            if (!TextUtils.isEmpty(sb)) {
                olgItem.setAttribute("属性：" + sb.toString());
            } else {
                olgItem.setAttribute("");
            }

        } else {
            olgItem.setAttribute("");
        }

        // The shown count, the editor's maximum and its starting value all come from item_num.
        olgItem.setCount(String.valueOf(item.getItem_num()));
        olgItem.setMaxCountNumber(String.valueOf(item.getItem_num()));
        olgItem.setCountNumber(String.valueOf(item.getItem_num()));
        // Allows decimal as well as whole-number input.
        olgItem.setNumberCountInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); //  只能输入数字

        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the old one.
        olgItem.setCountListener(new WJSetNumberView.OnChangeNumListener() {
            @Override
            public void numChange(String number) {
                if (changeNumListener != null) {
                    changeNumListener.numChange(number, position);
                }
            }
        });

        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }

        // The listener field is read at tap time, so setOnSelectViewClickListener must have been
        // called before a row is tapped.
        perLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedClickListener.onClick(position);
            }
        });
    }

    public void setOnSelectViewClickListener(SelectedClickListener selectedClickListener) {
        this.selectedClickListener = selectedClickListener;
        notifyDataSetChanged();

    }

    public void setOnChangeNumListener(OrderOperateGoodsListAdapter.OnChangeNumListener back) {
        changeNumListener = back;
    }

    public interface OnChangeNumListener {
        void numChange(String number, int position);
    }

    public interface SelectedClickListener {
        void onClick(int position);
    }
}
