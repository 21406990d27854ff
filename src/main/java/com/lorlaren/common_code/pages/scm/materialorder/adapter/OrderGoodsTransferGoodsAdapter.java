/*
 * Shows each shipped goods line inside a shipment row: picture, title, and count with its sale
 * unit name. The constructor asks ConfigUtils for the "unit" configuration. When the callback
 * delivers it, the config is stored and every row is rebound so unit names appear. Until then
 * convert uses an empty unit name.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderTransferInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description:货品的物流信息
 */
public class OrderGoodsTransferGoodsAdapter extends BaseQuickAdapter<MyOrderTransferInfoBean.BillItemsBean, BaseViewHolder> {


    public OrderGoodsTransferGoodsAdapter(Context context) {
        super(R.layout.item_order_goods_transfer_goods);
        // The config request is asynchronous, so rows bound before the callback show the count
        // followed by a bare slash.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                //单位的数据
                configUnit = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderTransferInfoBean.BillItemsBean item) {
        //图片
        RoundedImageView riv_pic = (RoundedImageView) helper.getView(R.id.riv_pic);
        // An empty cover uses the load-failure image, so a recycled view does not keep another
        // item's picture.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover(), riv_pic);
        } else {
            riv_pic.setImageResource(R.mipmap.img_loading_fail);
        }

        //名称
        if (!TextUtils.isEmpty(item.getItem_title())) {
            helper.setText(R.id.tv_goods_name, item.getItem_title());
        } else {
            helper.setText(R.id.tv_goods_name, "");
        }

        //件数
        String sale_unit_name = "";
        // Resolves the sale unit id to a name through the config. For example, a count text of 3
        // and a unit named box give "3/box".
        if (configUnit != null) {
            sale_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
        }
        helper.setText(R.id.tv_count, OrderDataManager.getCountInt(item.getItem_num()) + "/" + sale_unit_name);
    }

    /**
     * Unit configuration set by the constructor's callback. It is null until that callback runs,
     * and convert checks for that before any lookup.
     */
    ClueConfig configUnit;


    /**
     * Builds a ConvertUnitBean from the item's unit-price correlation (basic, price and sale unit
     * ids and numbers) plus the supplied names. It returns the text DataUtils.getOrderUnitConvert
     * derives from that bean. The sale number is the correlation's item number passed through
     * NumberFormatNoZero.
     */
    private String getChangeUnitName(MyOrderTransferInfoBean.BillItemsBean itemsBean, String base_unit_name, String sale_unit_name, String price_unit_name) {
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(itemsBean.getUnit_price_correlation().getBasic_unit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(itemsBean.getUnit_price_correlation().getBasic_unit_number());
        bean.setPrice_unit_id(itemsBean.getUnit_price_correlation().getPrice_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(itemsBean.getUnit_price_correlation().getPrice_unit_number());
        bean.setSale_unit_id(itemsBean.getUnit_price_correlation().getSale_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        bean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getUnit_price_correlation().getItem_num()));
        return DataUtils.getOrderUnitConvert(bean);
    }
}
