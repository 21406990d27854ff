/*
 * Renders the goods lines of an after-sales detail page, each with cover, title, state, joined
 * attributes, quantity and unit conversion text. The unit name table is loaded asynchronously in
 * the constructor. Until it arrives the unit names are empty strings, then all rows are rebound.
 * The procedure type picks row backgrounds, so that under type 3 the rows form one card with a
 * rounded bottom on the last row.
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
 * @packagename com.lorlaren.common_code.pages.scm.materialorder.adapter
 * @usedesc 订单中心售后待办详情商品Adapter
 */
public class OrderBackDetailsGoodsListAdapter extends BaseQuickAdapter<MyOrderDetailsBean.OrderBillItemsBean, BaseViewHolder> {
    /**
     * Decides the background scheme in convert. setProcType rebinds all rows when it changes.
     */
    private int mProcType;
    /**
     * Stays null until the config callback fires, and convert checks for null before resolving
     * unit names.
     */
    ClueConfig configUnit;

    public OrderBackDetailsGoodsListAdapter(Context mContext, int procType) {
        super(R.layout.item_order_back_details_goods_list);
        this.mProcType = procType;

        ConfigUtils.getInstance().getConfigByColumn(mContext, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig cc) {
                configUnit = cc;
                notifyDataSetChanged();
            }
        });
    }

    public void setProcType(int procType){
        mProcType = procType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailsBean.OrderBillItemsBean item) {
        // Subtracting header views turns the adapter position into an index into getData. The
        // last-row check compares against that index.
        int itemPosition = helper.getAdapterPosition()-getHeaderLayoutCount();
        int listSize = getData().size();

        LinearLayout llItemBg = (LinearLayout) helper.getView(R.id.ll_item_bg);
        // Under type 3 the last row gets the rounded bottom and the rest plain white. With three
        // items, indices 0 and 1 are white and index 2 is rounded; a single item is rounded. Any
        // other type rounds the top of every row.
        if(mProcType == 3){
            if(listSize == 1){
                llItemBg.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            }else if(itemPosition == listSize - 1){
                llItemBg.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            }else{
                llItemBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }else{
            llItemBg.setBackgroundResource(R.drawable.shape_white_8_bg_top);
        }
        OrderListItem ortlItem =  helper.getView(R.id.oli_goods_item);
        ortlItem.setBigImg(item.getCover());
        if(!TextUtils.isEmpty(item.getItem_title())){
            ortlItem.setName(item.getItem_title());
        }else{
            ortlItem.setName("");
        }
        if(!TextUtils.isEmpty(item.getState_name())){
            ortlItem.setStatus(item.getState_name());
        }else{
            ortlItem.setStatus("");
        }
        if(item.getAttri() != null){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getAttri().size(); i++) {
                // A comma is added only once something has been appended, so values ["红", "L"]
                // yield "属性：红,L".
                if(!TextUtils.isEmpty(builder)){
                    builder.append(",");
                }
                builder.append(item.getAttri().get(i).getValue());
            }
            if(!TextUtils.isEmpty(builder)){
                ortlItem.setAttribute("属性：" + builder.toString());
            }else{
                ortlItem.setAttribute("");
            }
        }else{
            ortlItem.setAttribute("");
        }

        String salesUnitName = "";
        String basicUnitName = "";
        String priceUnitName = "";
        if(configUnit != null){
            // These lookups and getChangeUnitName read getUnit_price_correlation() without a null
            // check, so each item is expected to carry it.
            basicUnitName = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
            salesUnitName = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            priceUnitName = configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
        }
        if(!TextUtils.isEmpty(item.getItem_num())){
            ortlItem.enableCountRow();
            // The quantity is suffixed with the sales unit name, which is empty before the unit
            // config loads.
            ortlItem.setCount(DataUtils.NumberFormatNoZero(item.getItem_num()) + salesUnitName);
        }else {
            ortlItem.disableCountRow();
        }
        ortlItem.setUnitInfo(getChangeUnitName(item,basicUnitName,salesUnitName,priceUnitName));

    }

    /**
     * 返回转换单位文本
     * @param itemsBean
     * @param base_unit_name
     * @param sale_unit_name
     * @param price_unit_name
     * @return
     */
    private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean itemsBean, String base_unit_name, String sale_unit_name, String price_unit_name){
        // Copies the basic, price and sales unit ids, names and numbers into one ConvertUnitBean,
        // and DataUtils.getOrderUnitConvert builds the displayed text from it. The sales number is
        // the item quantity formatted by NumberFormatNoZero.
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(itemsBean.getUnit_price_correlation().getBasic_unit_id());
        convertUnitBean.setBasic_unit_name(base_unit_name);
        convertUnitBean.setBasic_unit_num(itemsBean.getUnit_price_correlation().getBasic_unit_number());
        convertUnitBean.setPrice_unit_id(itemsBean.getUnit_price_correlation().getPrice_unit_id());
        convertUnitBean.setPrice_unit_name(price_unit_name);
        convertUnitBean.setPrice_unit_num(itemsBean.getUnit_price_correlation().getPrice_unit_number());
        convertUnitBean.setSale_unit_id(itemsBean.getUnit_price_correlation().getSale_unit_id());
        convertUnitBean.setSale_unit_name( sale_unit_name);
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getUnit_price_correlation().getItem_num()));
        return DataUtils.getOrderUnitConvert(convertUnitBean);
    }
}
