/*
 * Lists the goods of a submitted exchange or after-sales request, one OrderProductListItem per
 * SKU, with rounded backgrounds so the rows form one card. The count control can be edited unless
 * the adapter was built with returnFlag set. Each edit goes to the listener registered through
 * setOnChangeNumListener, together with the row's data index.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.widget.OrderProductListItem;
import com.lorlaren.common_code.widget.WJSetNumberView;

/**
 * @Description: 提交换货，售后的adapter
 */
public class OrderOperateGoodsListAdapter extends BaseQuickAdapter<OrderButtonInfoBean.SkusBean, BaseViewHolder> {

    /**
     * When true, the count control is disabled, so quantities are shown but cannot be changed.
     */
    private boolean returnFlag;

    public OrderOperateGoodsListAdapter(boolean returnFlag) {
        super(R.layout.item_order_product_list);
        this.returnFlag = returnFlag;
    }

    private OnChangeNumListener changeNumListener;
    /**
     * Starts at -1. setOperateIndex stores a new value and rebinds every row.
     */
    private int opereateIndex = -1;

    /**
     * Receives the edited number as text and the row's data index, which excludes header views.
     */
    public interface OnChangeNumListener {
        void numChange(String num, int index);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderButtonInfoBean.SkusBean item) {
        // Captured at bind time for the count listener. Subtracting the header count makes it an
        // index into getData().
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        //判断item的背景
        int dataSize = getData().size();
        // A single row gets fully rounded corners. Otherwise, with 3 rows, row 0 is rounded at the
        // top, row 2 at the bottom, and row 1 is plain white.
        boolean flag = (dataSize == 1);
        LinearLayout ll_container = (LinearLayout) helper.getView(R.id.ll_bg);
        if (flag) {
            ll_container.setBackgroundResource(R.drawable.shape_white_8_bg);
        } else {
            if (helper.getLayoutPosition() == 0) {
                ll_container.setBackgroundResource(R.drawable.shape_white_8_bg_top);
            } else if (helper.getLayoutPosition() == dataSize - 1) {
                ll_container.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            }else{
                ll_container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        //初始化itemView
        OrderProductListItem productView = (OrderProductListItem) helper.getView(R.id.item);
        if (!TextUtils.isEmpty(item.getCover())) {
            productView.setBigPic(item.getCover());
        } else {
            productView.setBigPic(R.mipmap.img_loading_fail);
        }
        if (!TextUtils.isEmpty(item.getItem_title())) {
            productView.setGoodsName(item.getItem_title());
        } else {
            productView.setGoodsName("");
        }
        //拼接属性
        if (item.getAttri() != null) {
            // Attribute values are joined with commas, and no comma is added while the builder is
            // still empty. Values Red and L give "属性：Red,L", and a list of only empty values gives
            // empty text.
            StringBuilder attriStr = new StringBuilder();
            for (int i = 0; i < item.getAttri().size(); i++) {
                if (!TextUtils.isEmpty(attriStr)) {
                    attriStr.append(",");
                }
                attriStr.append(item.getAttri().get(i).getValue());
            }
            if (!TextUtils.isEmpty(attriStr)) {
                productView.setAttribute("属性：" + attriStr.toString());
            } else {
                productView.setAttribute("");
            }
        } else {
            productView.setAttribute("");
        }

        //设置购物车加减按钮
        productView.setCount(String.valueOf(item.getItem_num()));
        //设置默认的最大最小值
        productView.setMaxMinCountNumber(String.valueOf(Integer.MAX_VALUE), "0");
        // The bounds set just before are 0 to Integer.MAX_VALUE, passed as strings. The input type
        // accepts decimal numbers as well as integers.
        productView.setCountNumber(String.valueOf(item.getItem_num()));
        productView.setNumberCountInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        productView.setCountListener(new WJSetNumberView.OnChangeNumListener() {
            @Override
            public void numChange(String num) {
                // Edits are dropped while no listener is set. The field is read at edit time, so a
                // listener set after binding still receives changes.
                if (changeNumListener != null) {
                    changeNumListener.numChange(num, position);
                }
            }
        });
        //如果是提交换货，提交退货
        if (returnFlag) {
            // Return submissions keep the original quantity fixed. Otherwise the control is
            // explicitly re-enabled, so a recycled view does not stay disabled.
            productView.disableCountView();
        } else {
            productView.enableCountView();
        }
        //隐藏checkbox
        productView.disableSelectView();
    }


    public void setOnChangeNumListener(OnChangeNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    /**
     * Stores the index and forces a rebind of every row.
     */
    public void setOperateIndex(int position) {
        this.opereateIndex = position;
        notifyDataSetChanged();
    }

}
