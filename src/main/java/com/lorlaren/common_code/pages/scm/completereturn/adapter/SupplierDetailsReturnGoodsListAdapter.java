/*
 * Binds returned order-bill items to list rows, showing each item's cover, title, brand, batch,
 * sale unit name and quantity. The constructor starts an asynchronous request for the unit
 * configuration. When it arrives, the adapter stores it and rebinds every row, so unit names start
 * blank and fill in later. convert runs per row and reads that configuration and the mode field.
 * setMode switches between a read-only row and an editable one with delete and count controls, and
 * refreshes the list. Clicks on the delete icon and on the count view are reported through the
 * base adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.scm.completereturn.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnGoodsCountView;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The base adapter inflates item_supplier_back_details_goods_list for each row and holds the data
 * list that convert reads.
 */
public class SupplierDetailsReturnGoodsListAdapter extends BaseQuickAdapter<MyOrderDetailsBean.OrderBillItemsBean, BaseViewHolder> {

    //普通展示模式
    public static final int MODE_SHOW = 0;
    //编辑删除模式
    public static final int MODE_EDIT = 1;

    /**
     * Read only in convert, and setShowCorner does not refresh the list, so set it before data is
     * bound or notify afterwards.
     */
    private boolean showCorner = true;//是否显示圆角

    /**
     * Holds MODE_SHOW or MODE_EDIT. Change it through setMode, which also rebinds the rows.
     */
    private int mode = MODE_SHOW;


    /**
     * Until the callback sets configUnit, convert leaves every unit name empty. The callback then
     * calls notifyDataSetChanged so rows already on screen pick up the names.
     */
    public SupplierDetailsReturnGoodsListAdapter(Context context) {
        super(R.layout.item_supplier_back_details_goods_list);

        //获取单位配置,自己去请求，不用全局维护
        ConfigUtils.getInstance().getConfigByColumn(context, "unit",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        configUnit = clueConfig;
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Null until the unit config callback runs. Each bind looks up the item's basic, sale and
     * price unit ids in it.
     */
    ClueConfig configUnit;


    public void setShowCorner(boolean showCorner) {
        this.showCorner = showCorner;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailsBean.OrderBillItemsBean orderBillItemsBean) {

        // Header views shift layout positions, so they are subtracted. With one header, the first
        // item sits at layout position 1 and becomes 0 here.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        // Every branch sets a background because row views are recycled. Without the white
        // branches, a reused first-row view would keep its rounded top drawable.
        if (getData().size() > 0 && showCorner) {
            if (position == 0) {
                helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_top);
            } else {
                helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        CompleteReturnGoodsCountView completeReturnGoodsCountView = helper.getView(R.id.crgcv_count);
        String basicUnitName = "";
        String saleUnitName = "";
        String priceUnitName = "";
        // configUnit is filled asynchronously, so any bind before it arrives uses empty unit
        // names.
        if (configUnit != null) {
            basicUnitName = configUnit.getNameById(orderBillItemsBean.getUnit_price_correlation().getBasic_unit_id());
            saleUnitName = configUnit.getNameById(orderBillItemsBean.getUnit_price_correlation().getSale_unit_id());
            priceUnitName = configUnit.getNameById(orderBillItemsBean.getUnit_price_correlation().getPrice_unit_id());
        }

        // An empty or null item_num shows "0". Otherwise DataUtils.NumberFormatNoZero formats it,
        // and the same text goes into tv_goods_count below.
        completeReturnGoodsCountView.setCount(!TextUtils.isEmpty(orderBillItemsBean.getItem_num()) ? DataUtils.NumberFormatNoZero(orderBillItemsBean.getItem_num()) : "0");
        RoundedImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        // The placeholder is set explicitly so a recycled image view never keeps the previous
        // item's cover.
        if (!TextUtils.isEmpty(orderBillItemsBean.getCover())) {
            ImageManager.getInstance().showImage(mContext, orderBillItemsBean.getCover(), iv_goods_pic);
        } else {
            iv_goods_pic.setImageResource(R.mipmap.iv_no_product);
        }

        int id = R.id.tv_unit_name;

        // In BaseViewHolder, setGone(id, flag) shows the view when flag is true and makes it GONE
        // otherwise, while setVisible makes it INVISIBLE and keeps its space. In MODE_SHOW, empty
        // title, brand and batch are hidden, the delete icon is invisible while
        // view_delete_position holds its space, and the multiply sign and plain count show. In
        // MODE_EDIT, the delete icon and crgcv_count take their place.
        helper.setText(R.id.tv_goods_name, !TextUtils.isEmpty(orderBillItemsBean.getItem_title()) ? orderBillItemsBean.getItem_title() : "") //商品名称
                .setGone(R.id.tv_goods_name, !TextUtils.isEmpty(orderBillItemsBean.getItem_title())) //商品名称
                .setText(R.id.tv_brand, mContext.getString(R.string.brand_with_flag) + (!TextUtils.isEmpty(orderBillItemsBean.getItem_brand_name()) ? orderBillItemsBean.getItem_brand_name() : "")) //品牌
                .setGone(R.id.tv_brand, !TextUtils.isEmpty(orderBillItemsBean.getItem_brand_name())) //品牌
                .setText(R.id.tv_batch, mContext.getString(R.string.batch_with_flag) + (!TextUtils.isEmpty(orderBillItemsBean.getItem_batch_no()) ? orderBillItemsBean.getItem_batch_no() : "")) //批次号
                .setGone(R.id.tv_batch, !TextUtils.isEmpty(orderBillItemsBean.getItem_batch_no())) //批次号
                .setText(id, !TextUtils.isEmpty(saleUnitName) ? saleUnitName : "") //单位
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.crgcv_count)
                .setVisible(R.id.iv_delete, mode == MODE_EDIT)
                .setVisible(R.id.view_delete_position, mode == MODE_SHOW)
                .setGone(R.id.tv_multi_symbol, mode == MODE_SHOW)
                .setGone(R.id.tv_goods_count, mode == MODE_SHOW)
                .setText(R.id.tv_goods_count, !TextUtils.isEmpty(orderBillItemsBean.getItem_num()) ? DataUtils.NumberFormatNoZero(orderBillItemsBean.getItem_num()) : "0")
                .setGone(R.id.crgcv_count, mode == MODE_EDIT);

    }

    /**
     * Fills a ConvertUnitBean with the item's unit ids and counts from getUnit_price_correlation
     * plus the given names, then returns the text that
     * DataUtils.getBasicSaleUnitConvertShowSaleUnit builds from it. The sale count is the
     * correlation's item_num passed through NumberFormatNoZero.
     */
    private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean orderBillItemsBean, String unitBasicName, String unitSaleName, String unitPriceName) {
        //辅助单位转换,例如 盒 1000张
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(orderBillItemsBean.getUnit_price_correlation().getBasic_unit_id());
        convertUnitBean.setBasic_unit_name(unitBasicName);
        convertUnitBean.setBasic_unit_num(orderBillItemsBean.getUnit_price_correlation().getBasic_unit_number());
        convertUnitBean.setPrice_unit_id(orderBillItemsBean.getUnit_price_correlation().getPrice_unit_id());
        convertUnitBean.setPrice_unit_name(unitPriceName);
        convertUnitBean.setPrice_unit_num(orderBillItemsBean.getUnit_price_correlation().getPrice_unit_number());
        convertUnitBean.setSale_unit_id(orderBillItemsBean.getUnit_price_correlation().getSale_unit_id());
        convertUnitBean.setSale_unit_name(unitSaleName);
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(orderBillItemsBean.getUnit_price_correlation().getItem_num()));
        return DataUtils.getBasicSaleUnitConvertShowSaleUnit(convertUnitBean);
    }

    /**
     * Rebinds all rows so the mode-dependent visibility in convert takes effect at once.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }
}
