/*
 * Binds one ordered product per row: image, title, the comma-joined attribute values, batch
 * number, price per base unit, quantity in the sale unit, up to four tag labels and a
 * unit-conversion line. Category and unit names come from two configs that the constructor loads
 * asynchronously. Until a config arrives, its field is null, the names resolve to empty strings,
 * and rows render without them. Each arrival calls notifyDataSetChanged so that rows already on
 * screen rebind with the names. The dashed separator is hidden on the last data row.
 */
package com.lorlaren.common_code.pages.pricestore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.ProductOrderBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.WJLabel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingDetailAdapter extends BaseQuickAdapter<ProductOrderBean, BaseViewHolder> {


    /**
     * Null until the category callback delivers a non-empty list. After that it holds the first
     * parsed entry, and convert reads it on every bind.
     */
    private ClueConfig mCateConfig;//商品分类
    /**
     * Null until the unit callback fires. After that it resolves the basic, price and sale unit
     * names in convert.
     */
    private ClueConfig mUnitConfig;//单位

    /**
     * The two config requests are independent and may complete in either order. Each refreshes the
     * list on its own, so a row can briefly show units without a category, or the reverse.
     */
    public ShoppingDetailAdapter(Context context) {
        super(R.layout.item_shopping_detail);

        //商品类目
        NoticeConfigUtil.getInstance().getCmpConfigById(context, ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY, new IConfigCallBack() {
            @Override
            public void asyncConfig(String jsonStr) {
                // Only the first parsed config is kept; a null or empty list is ignored.
                List<ClueConfig> categoryConfig =
                        JsonConverter.parseListFromJsonString(jsonStr, ClueConfig.class);
                if (categoryConfig != null && !categoryConfig.isEmpty()) {
                    ClueConfig configBean = categoryConfig.get(0);
                    mCateConfig = configBean;
                    // Rebinds rows that were bound before the category config existed, so their
                    // category labels appear.
                    notifyDataSetChanged();
                }
            }
        });
        //单位
        ConfigUtils.getInstance().getConfigByColumn(context,"unit", new ICallBack() {

            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                // Replaces any earlier unit config. A null value leaves all three unit names
                // empty, because convert checks for null before using it.
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductOrderBean item) {
        // Converts the holder position to an index in the data list by removing header rows. It is
        // used only for the last-row test at the end of the method.
        int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Visibility is reset on every bind because holders are recycled. The quota category label
        // is always hidden and the quantity is always shown.
        helper.setGone(R.id.wj_label_quota_category, false);
        helper.setGone(R.id.tv_product_num, true);
        // A null or empty cover URL falls back to the placeholder drawable.
        if(!TextUtils.isEmpty(item.getCover())){
            ImageManager.getInstance().showImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_product_img));
        }else{
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, (ImageView) helper.getView(R.id.iv_product_img));
        }
        helper.setText(R.id.tv_product_name, item.getTitle());

        List<String> filterDes = new ArrayList<>();
        // The attribute list must not be null, because the for-each loop would throw a
        // NullPointerException.
        for (SkuAttrInfoBean skuAttrInfoBean : item.getAttributes()) {
            filterDes.add(skuAttrInfoBean.getValue());
        }
        // For example, the values "Red" and "XL" give "Red,XL". An empty attribute list gives "",
        // which hides the description.
        String strFilterDes =  TextUtils.join(",", filterDes);

        if (!TextUtils.isEmpty(strFilterDes)) {
            helper.setGone(R.id.tv_product_des, true).setText(R.id.tv_product_des, strFilterDes);
        } else {
            helper.setGone(R.id.tv_product_des, false);
        }

        // Both branches set visibility so that a recycled row never keeps another item's batch
        // line.
        if(!TextUtils.isEmpty(item.getBatch_no())){
            helper.getView(R.id.ll_batch).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_batch,item.getBatch_no());
        }else{
            helper.getView(R.id.ll_batch).setVisibility(View.GONE);
        }

        // Each name stays "" while its config has not loaded, so the labels and unit text below
        // degrade to blanks instead of failing.
        String cateName =  "";
        if(mCateConfig!=null) {
            cateName =  mCateConfig.getNameById(item.getCate_id());
        }
        String baseUnit =  "";
        if(mUnitConfig!=null) {
            baseUnit =  mUnitConfig.getNameById(item.getBasic_unit_id());
        }
        String priceUnit =  "";
        if(mUnitConfig!=null) {
            priceUnit =  mUnitConfig.getNameById(item.getPrice_unit_id());
        }
        String saleUnit =  "";
        if(mUnitConfig!=null) {
            saleUnit =  mUnitConfig.getNameById(item.getSale_unit_id());
        }

        // The retail price is divided by 100 before formatting; a value of 12345 becomes 123.45
        // and is shown with "¥" and the base-unit name after "/". Dividing by 100 always
        // terminates, so the exact divide cannot throw an ArithmeticException.
        helper.setText(R.id.tv_product_price, "¥" + Util.getMoneyFormatString(new
                BigDecimal(item.getRetail_price()).divide(new BigDecimal("100"))) + "/" + baseUnit);

        helper.setText(R.id.tv_product_num, "x" + DataUtils.NumberFormatNoZero(item.getPrd_num()) + " " + saleUnit);

        WJLabel wjLabelClass = (WJLabel) helper.getView(R.id.wj_label_class);
        WJLabel wjLabelBrand = (WJLabel) helper.getView(R.id.wj_label_brand);
        WJLabel wjLabelModel = (WJLabel) helper.getView(R.id.wj_label_model);
        WJLabel wjLabelSize = (WJLabel) helper.getView(R.id.wj_label_size);


        if (!TextUtils.isEmpty(cateName)) {
            wjLabelClass.setVisibility(View.VISIBLE);
        } else {
            wjLabelClass.setVisibility(View.GONE);
        }

        // The test checks a literal empty string, so the brand label is hidden on every bind.
        if (!TextUtils.isEmpty("")) {
            wjLabelBrand.setVisibility(View.VISIBLE);
        } else {
            wjLabelBrand.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getModel())) {
            wjLabelModel.setVisibility(View.VISIBLE);
        } else {
            wjLabelModel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSize())) {
            wjLabelSize.setVisibility(View.VISIBLE);
        } else {
            wjLabelSize.setVisibility(View.GONE);
        }

        // The container is hidden only when no label has any text.
        if (TextUtils.isEmpty(cateName)
                && TextUtils.isEmpty("")
                && TextUtils.isEmpty(item.getModel())
                && TextUtils.isEmpty(item.getSize())) {
            helper.setGone(R.id.ll_wj_container, false);
        } else {
            helper.setGone(R.id.ll_wj_container, true);
        }
        // Text and style are applied to all four labels, including hidden ones, with the same
        // colour resource and a stroke width of 2.
        wjLabelClass.setTextAndColorResStroke(cateName, R.color.color_656565, 2);
        wjLabelBrand.setTextAndColorResStroke("", R.color.color_656565, 2);
        wjLabelModel.setTextAndColorResStroke(item.getModel(), R.color.color_656565, 2);
        wjLabelSize.setTextAndColorResStroke(item.getSize(), R.color.color_656565, 2);
        //计算单位
        ConvertUnitBean convertUnitBean =new ConvertUnitBean();
        // Collects the id, resolved name and count for the basic, price and sale units. The order
        // quantity prd_num serves as the sale-unit count, and DataUtils builds the conversion text
        // from these.
        convertUnitBean.setBasic_unit_id(item.getBasic_unit_id());
        convertUnitBean.setBasic_unit_name(baseUnit);
        convertUnitBean.setBasic_unit_num(item.getBasic_unit_number());
        convertUnitBean.setPrice_unit_id(item.getPrice_unit_id());
        convertUnitBean.setPrice_unit_name(priceUnit);
        convertUnitBean.setPrice_unit_num(item.getPrice_unit_number());
        convertUnitBean.setSale_unit_id(item.getSale_unit_id());
        convertUnitBean.setSale_unit_name(saleUnit);
        convertUnitBean.setSale_unit_num(item.getPrd_num());

        helper.setText(R.id.tv_change_unit, DataUtils.getOrderUnitConvert(convertUnitBean));

        // For example, with 3 items the row at index 2 hides its dashed line and rows 0 and 1 show
        // it.
        if (adapterPosition == getData().size() - 1) {
            helper.setGone(R.id.view_dash_line, false);
        } else {
            helper.setGone(R.id.view_dash_line, true);
        }
    }

}
