/*
 * Binds each goods line of an order detail to a row that shows image, title, state, attributes,
 * quantity and a unit-conversion text. The constructor starts an async load of the "unit" config;
 * until it arrives, unit names stay empty, and its arrival rebinds every row. convert picks the
 * row background from the item's place in the data list, then fills an OrderListItem. The unit
 * names it looks up are passed to getChangeUnitName, which builds a ConvertUnitBean and lets
 * DataUtils format the conversion text.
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
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.OrderListItem;

/**
 * 订单详情点商品列表
 */

public class SupplierOrderBackDetailsGoodsListAdapter extends
        BaseQuickAdapter<MyOrderDetailsBean.OrderBillItemsBean, BaseViewHolder> {

    /**
     * Unit config shared by all rows; null until the async callback fires, so convert must
     * tolerate it being unset.
     */
    ClueConfig configUnit;

    public SupplierOrderBackDetailsGoodsListAdapter(Context context) {
        super(R.layout.item_order_back_details_goods_list);


        // The config request is made once per adapter; the callback may run after data is set, so
        // rows bound earlier show empty unit names until it returns.
        ConfigUtils.getInstance().getConfigByColumn(context,
                "unit", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig config) {

                        configUnit = config;
                        // Rebinds every visible row so the unit names resolved from the new config
                        // replace the empty ones.
                        notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderDetailsBean.OrderBillItemsBean item) {

        // Subtracting the header count turns the adapter position into an index into getData();
        // with one header, adapter position 3 gives data index 2.
        int pos = helper.getAdapterPosition()-getHeaderLayoutCount();//获取item对应的位置
        int size = getData().size();//列表的数据size

        LinearLayout linearLayout = helper.getView(R.id.ll_item_bg);
        // A single row takes the drawable shape_white_8_bg_top; the view is recycled, so every
        // branch sets a background to overwrite the previous row's.
        if(size == 1){//只有一条数据时

            linearLayout.setBackgroundResource(R.drawable.shape_white_8_bg_top);
        }else {//有多条数据时

            // With several rows, only the last one (pos == size - 1, e.g. 4 when size is 5) gets a
            // plain white colour, and the others get shape_white_8_bg_top.
            if(pos == (size-1)){//最后一条数据

                linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else {//不是最后一条数据

                linearLayout.setBackgroundResource(R.drawable.shape_white_8_bg_top);
            }
        }

        OrderListItem goodsItem = helper.getView(R.id.oli_goods_item);

        goodsItem.setBigImg(item.getCover());

        if(!TextUtils.isEmpty(item.getItem_title())){

            goodsItem.setName(item.getItem_title());
        }else {

            goodsItem.setName("");
        }

        if(!TextUtils.isEmpty(item.getState_name())){

            goodsItem.setStatus(item.getState_name());

        }else {

            goodsItem.setStatus("");
        }

        // A null attribute list and a list whose values join to nothing both clear the attribute
        // text, so a recycled row never shows stale attributes.
        if (null!=item.getAttri()) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < item.getAttri().size(); j++) {
                // A comma goes in only once the builder holds text, so values "red" and "L" give
                // "red,L"; an empty first value adds no leading comma.
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(item.getAttri().get(j).getValue());
            }
            if (!TextUtils.isEmpty(sb)) {
                goodsItem.setAttribute("属性："+sb.toString());
            }else {

                goodsItem.setAttribute("");
            }

        }else {

            goodsItem.setAttribute("");
        }

        // Empty defaults keep the count and conversion texts free of "null" while the unit config
        // is still loading.
        String base_unit_name = "";
        String sale_unit_name = "";
        String price_unit_name = "";
        if (null!=configUnit) {
            // Names are resolved from the ids in the item's unit_price_correlation through the
            // loaded config.
            base_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
            sale_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            price_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
        }


        // The count row is enabled or disabled on each bind, so its state follows the current item
        // and not the recycled view.
        if(!TextUtils.isEmpty(item.getItem_num())){
            goodsItem.enableCountRow();
            // The formatted item number is followed directly by the sale unit name, with nothing
            // between them.
            goodsItem.setCount(DataUtils.NumberFormatNoZero(item.getItem_num()) + sale_unit_name);
        }else {

            goodsItem.disableCountRow();
        }
        goodsItem.setUnitInfo(getChangeUnitName(item,base_unit_name,sale_unit_name,price_unit_name));
    }

    /**
     * Copies the basic, price and sale unit ids and numbers from unit_price_correlation into a
     * ConvertUnitBean, together with the names resolved in convert. DataUtils.getOrderUnitConvert
     * turns that bean into the returned text.
     */
    private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean itemsBean,
                                     String base_unit_name, String sale_unit_name,
                                     String price_unit_name) {

        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(itemsBean.getUnit_price_correlation().getBasic_unit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(itemsBean.getUnit_price_correlation().getBasic_unit_number());
        bean.setPrice_unit_id(itemsBean.getUnit_price_correlation().getPrice_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(itemsBean.getUnit_price_correlation().getPrice_unit_number());
        bean.setSale_unit_id(itemsBean.getUnit_price_correlation().getSale_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        // The sale unit number comes from unit_price_correlation's own item_num, not from the
        // item's item_num used for the count row.
        bean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getUnit_price_correlation().getItem_num()));
        return DataUtils.getOrderUnitConvert(bean);
    }
}
