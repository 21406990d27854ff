/*
 * Binds the SKUs of a returned order to detail rows showing the image, title, comma-joined
 * attributes, the quantity with its sale unit, and a unit-conversion line. Unit names come from
 * the "unit" config, which the constructor requests asynchronously. Until the config arrives the
 * names are empty strings, and once it arrives every row is rebound. Each row's background is
 * chosen by its position so that the rows together form one rounded card.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackGoodsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.OrderListItem;

public class BackOrderCrashGoodsListAdapter extends BaseQuickAdapter<OrderBackGoodsBean.SkusBean, BaseViewHolder> {
    /**
     * Null until the config callback runs; while it is null, convert uses empty unit names.
     */
    ClueConfig configUnit;

    public BackOrderCrashGoodsListAdapter(Context context) {
        super(R.layout.item_order_back_details_goods_list);


        // The callback stores the config and calls notifyDataSetChanged, so rows bound earlier
        // without unit names are redrawn with them.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                configUnit = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBackGoodsBean.SkusBean item) {

        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        final int size = getData().size();
        LinearLayout perLayout = helper.getView(R.id.ll_item_bg);
        // For example, with size 3, index 0 is rounded at the top, index 1 is plain white and
        // index 2 is rounded at the bottom; a single row is rounded on all sides.
        if (size == 1) {
            perLayout.setBackgroundResource(R.drawable.shape_white_8_bg);
        } else {
            if (position == 0) {
                perLayout.setBackgroundResource(R.drawable.shape_white_8_bg_top);
            } else if (position == size - 1) {
                perLayout.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            } else {
                perLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        OrderListItem orderListItem = helper.getView(R.id.oli_goods_item);
        orderListItem.setBigImg(item.getCover());
        if (!TextUtils.isEmpty(item.getItem_title())) {
            orderListItem.setName(item.getItem_title());
        } else {
            orderListItem.setName("");
        }
        // Values are joined with commas. A null list, or values that are all empty, leaves the
        // attribute text blank.
        if (item.getAttri() != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < item.getAttri().size(); i++) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(item.getAttri().get(i).getValue());
            }
            if (!TextUtils.isEmpty(sb)) {
                orderListItem.setAttribute("属性：" + sb.toString());
            } else {
                orderListItem.setAttribute("");
            }
        } else {
            orderListItem.setAttribute("");
        }
        String unit_name = "";
        String sale_unit_name = "";
        String price_unit_name = "";
        // Each name is looked up by the id held in unit_price_correlation. That object is
        // dereferenced without a check here and in getChangeUnitName, so every SKU must carry one.
        if (configUnit != null) {
            unit_name = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
            sale_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            price_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());

        }

        // An empty item_num hides the count row. Otherwise the number is formatted with
        // NumberFormatNoZero and the sale unit name is appended directly.
        if (!TextUtils.isEmpty(item.getItem_num())) {
            orderListItem.enableCountRow();
            orderListItem.setCount(DataUtils.NumberFormatNoZero(item.getItem_num()) + sale_unit_name);

        } else {
            orderListItem.disableCountRow();
        }

        //设置单位换算信息

        orderListItem.setUnitInfo(getChangeUnitName(item, unit_name, sale_unit_name, price_unit_name));

    }

    /**
     * Copies the basic, price and sale unit ids, names and numbers into a ConvertUnitBean and lets
     * DataUtils.getOrderUnitConvert build the text. Only the sale number is run through
     * NumberFormatNoZero, and it is taken from the correlation's item_num; the basic and price
     * numbers are passed as stored.
     */
    private String getChangeUnitName(OrderBackGoodsBean.SkusBean item, String basic_unit_name, String sale_unit_name, String price_unit_name) {
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(item.getUnit_price_correlation().getBasic_unit_id());
        convertUnitBean.setBasic_unit_name(basic_unit_name);
        convertUnitBean.setBasic_unit_num(item.getUnit_price_correlation().getBasic_unit_number());

        convertUnitBean.setPrice_unit_id(item.getUnit_price_correlation().getPrice_unit_id());
        convertUnitBean.setPrice_unit_name(price_unit_name);
        convertUnitBean.setPrice_unit_num(item.getUnit_price_correlation().getPrice_unit_number());

        convertUnitBean.setSale_unit_id(item.getUnit_price_correlation().getSale_unit_id());
        convertUnitBean.setSale_unit_name(sale_unit_name);
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(item.getUnit_price_correlation().getItem_num()));

        return DataUtils.getOrderUnitConvert(convertUnitBean);
    }


}
