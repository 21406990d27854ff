/*
 * Shows shopping cart lines that are either a material SKU (goods type 1) or a quota item (goods
 * type 2), with name, attributes, space, price, image and an editable quantity. The constructor
 * requests the "unit" config asynchronously. Until it arrives, unitConfig is null, prices lack a
 * unit suffix and the conversion line stays hidden; its arrival redraws all rows. A conversion
 * list set through setConvertData, indexed by each item's goods index, supplies the basic, price
 * and sale units for the conversion text. Quantity edits go out through the change listener with
 * the row's position.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.bean.UnitRuleBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.ShoppingChangListener;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJSetNumberView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<ProductShoppingBean, BaseViewHolder> {
    /**
     * Must be set before any quantity is edited, since numChange calls it directly.
     */
    ShoppingChangListener shoppingChangListener;
    /**
     * Indexed by each item's goods index, not by its adapter position.
     */
    private List<UnitsConvertBean> convertList;

    /**
     * Null until the asynchronous config callback runs.
     */
    private ClueConfig unitConfig;

    public ShoppingCarAdapter(Context context) {

        super(R.layout.item_shopping_car);

        // The callback stores the config and redraws, so rows bound earlier pick up unit names.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                unitConfig = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductShoppingBean item) {
        RoundedImageView riv_order_img = helper.getView(R.id.riv_order_img);

        String goodsName = "";
        String goodsAttr = "";
        String space = "";
        // This default text stays for lines whose strike operation is "freebie". Types other than
        // 1 and 2 blank it below.
        String price = "套餐内";

        /**
         * 物料
         */
        if (item.getGoods_type() == 1) {
            goodsName = item.getSkuBean().getTitle();
            goodsAttr = "属性：" + getArrt(item.getSkuBean());
            space = "空间：" + item.getSpaceName();

            if (!"freebie".equals(item.getStrike_opr())) {
                // With a retail price the text is "¥" plus the formatted amount, followed by "/"
                // and the basic unit name once the config has loaded. An empty retail price shows
                // "无价格".
                if (!TextUtils.isEmpty(item.getSkuBean().getRetail_price())) {
                    price = "¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getSkuBean().getRetail_price());
                    if(null != unitConfig){
                        price = price + "/" + unitConfig.getNameById(item.getSkuBean().getBasic_unit_id());
                    }
                } else {
                    price = "无价格";
                }
            }
            //显示图片
            riv_order_img.setVisibility(View.VISIBLE);
            // An empty cover falls back to the placeholder product image.
            if (!TextUtils.isEmpty(item.getSkuBean().getCover())) {
                ImageManager.getInstance().showImage(mContext, item.getSkuBean().getCover(),riv_order_img);
            }else{
                ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product,riv_order_img);
            }
        } else if (item.getGoods_type() == 2) {

            // Quota items have no image, and GONE collapses its space in the row.
            riv_order_img.setVisibility(View.GONE);
            goodsName = item.getQuotaBean().getName();

            // Without a code, goodsAttr stays empty, and the attribute row is hidden below.
            if (!TextUtils.isEmpty(item.getQuotaBean().getCode())) {
                goodsAttr = "编号：" + item.getQuotaBean().getCode();
            }
            space = "空间：" + item.getSpaceName();

            if (!"freebie".equals(item.getStrike_opr())) {
                // The sale price is divided by 100 before formatting; for example "12345" becomes
                // 123.45.
                price = "¥" +Util.getMoneyFormatStringNotZero(BigDecimalUtils.getDecimalByStr(item.getQuotaBean().getSale_price()).divide(new BigDecimal("100")));
            }
        } else {
            price = "";
        }

        helper.setText(R.id.tv_product_name, goodsName)
                .setText(R.id.tv_product_attr, goodsAttr)
                .setText(R.id.tv_product_space, space)
                .setText(R.id.tv_product_price, price);

        // The attribute row is shown only when its text is non-empty, so quota items without a
        // code lose that line.
        if (!TextUtils.isEmpty(goodsAttr)) {
            helper.setGone(R.id.tv_product_attr, true);
        } else {
            helper.setGone(R.id.tv_product_attr, false);
        }

        WJSetNumberView wjSetNumberView = helper.getView(R.id.wj_set_number);
        // Bounds, value and input type are set again on every bind because the view may come from
        // another row.
        wjSetNumberView.setMaxMinInput("9999999", "0");
        wjSetNumberView.setNumber(item.getNum());
        wjSetNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        if (item.getSkuBean() != null && item.getSkuBean().getUnits() != null &&
                item.getSkuBean().getUnits().containsKey(item.getSkuBean().getPrice_unit_id())) {
            // The number of decimal places is the precision of the SKU unit matching the price
            // unit id. Lines without a SKU, or without that unit, get 0 decimals.
            wjSetNumberView.setDotLength(DataUtils.geParseNumber(item.getSkuBean().getUnits().get(item.getSkuBean().getPrice_unit_id()).getPrecision()));
        } else {
            wjSetNumberView.setDotLength(0);
        }

        // A new listener replaces the old one on each bind. getLayoutPosition is read when the
        // number changes, so it reflects the row's current place.
        wjSetNumberView.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String num) {
                shoppingChangListener.change(num, helper.getLayoutPosition());
            }
        });

        // The conversion line appears only for materials with a conversion entry at the item's
        // goods index, once the unit config has loaded. Otherwise it is hidden and the method ends
        // before unitConfig is used.
        if (item.getGoods_type() != 1 || null == convertList || item.getGoodsIndex() >= convertList.size()
                || null == unitConfig) {
            // Clearing the unit name and hiding the line resets rows that were recycled from a
            // material with a conversion.
            wjSetNumberView.setUnitName("");
            helper.setVisible(R.id.tv_convert, false);
            return;
        }

        // Example: goods index 2 reads the third entry of the conversion list.
        UnitsConvertBean unitsConvertBean = convertList.get(item.getGoodsIndex());

        //转换单位
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        // The basic and sale quantities come from the conversion entry, while the price-unit
        // quantity is the cart line's current number.
        convertUnitBean.setBasic_unit_id(unitsConvertBean.getBasic_unit_id());//基本
        // unitConfig is loaded here, since the check above returns early while it is absent.
        convertUnitBean.setBasic_unit_name(unitConfig.getNameById(unitsConvertBean.getBasic_unit_id()));//基本
        convertUnitBean.setBasic_unit_num(unitsConvertBean.getBasic_unit_number());//基本

        convertUnitBean.setPrice_unit_id(unitsConvertBean.getPrice_unit_id());//用量
        convertUnitBean.setPrice_unit_name(unitConfig.getNameById(unitsConvertBean.getPrice_unit_id()));//用量
        // Because the quantity is read at bind time, the conversion text updates only when the row
        // is bound again.
        convertUnitBean.setPrice_unit_num(item.getNum());//用量

        convertUnitBean.setSale_unit_id(unitsConvertBean.getSale_unit_id());//销售
        convertUnitBean.setSale_unit_name(unitConfig.getNameById(unitsConvertBean.getSale_unit_id()));//销售
        convertUnitBean.setSale_unit_num(unitsConvertBean.getSale_unit_number());//销售
        // The quantity field shows the price unit name, the unit the number is entered in.
        wjSetNumberView.setUnitName(unitConfig.getNameById(unitsConvertBean.getPrice_unit_id()));

        // DataUtils builds the display text from all three unit ids, names and quantities.
        helper.setText(R.id.tv_convert, DataUtils.getPriceUnitConvert(convertUnitBean));
        helper.setVisible(R.id.tv_convert, true);
    }

    /**
     * Joins the SKU's attribute values with commas. A null attribute list gives "", so only the
     * "属性：" label shows.
     */
    private String getArrt(GoodsSkuBean bean) {
        List<String> values = new ArrayList<>();
        List<SkuAttrInfoBean> list = bean.getAttributes();

        if (list != null) {
            for (SkuAttrInfoBean attr : list) {
                values.add(attr.getValue());
            }
        }

        return TextUtils.join(",", values);
    }

    public void setShoppingChangListener(ShoppingChangListener shoppingChangListener) {
        this.shoppingChangListener = shoppingChangListener;
    }

    /**
     * Replaces the conversion list and redraws so the conversion lines follow the new data.
     */
    public void setConvertData(List<UnitsConvertBean> data) {
        this.convertList = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the same list object passed to setConvertData, so the caller's list is emptied too;
     * no redraw happens here.
     */
    public void clearConvertData(){
        if(null != convertList){
            convertList.clear();
        }
    }
}
