/*
 * Renders one cart line: image, title, a summary line of spaces, batch number and SKU attributes,
 * the quantity with add and subtract buttons, unit price, totals, profit, delivery text, and error
 * or unsellable overlays. For items with price data, setProductData ends by calling setSaleAble,
 * which reads the permission flags through setPriceShowByPerm, so setPermData has to be called
 * first. Unit names come from an asynchronous "unit" config lookup. setProductData clears the
 * names and draws the price once, and the callback fills them and draws again through
 * showUnitText. The callback compares the productsBean field with its own item to drop results for
 * an item that is no longer bound. Clicks are handled by the owner through the listener setters.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.bean.OrderConfirmBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.TextViewUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WJProductOrderCarView extends LinearLayout {
    private RoundedImageView ivOrderImg;
    private TextView tvOrderName;
    private TextView tvPutOff;
    private View imgCoverBg;
    private View contentCoverBg;
    private TextView tvSelectSku;
    private TextView tvDeleteOrder;
    private TextView tvOrderPrice;
    private View ivSubtract;
    private TextView tvProductNumber;
    private View ivAdd;
    private View llSelectSku;
    private TextView tvGoodsPrice;
    private TextView tvCalculatePrice;
    private TextView tvProfitPrice;
    private TextView tv_delivery_type;
    /**
     * The item currently bound; the config callback compares it by reference with the item it was
     * started for and ignores results for an earlier item when the view is reused.
     */
    private OrderCarSplitBean.ItemListBean productsBean;
    /**
     * Read only by setPriceShowByPerm; setPermData draws nothing, so new values take effect at the
     * next setProductData.
     */
    private boolean goodsPricePerm = false;
    private boolean prifitCalculatePricePerm = false;
    private LinearLayout llPriceInfo;
    private LinearLayout llGoodsPrice;
    private LinearLayout llCalculatePrice;
    private LinearLayout llProfitPrice;
    private TextView tv_price_unit;
    private TextView tv_change_unit;
    /**
     * Unit names resolved from the "unit" config by id; each stays null until the callback finds a
     * match, and until then the price has no unit suffix and the conversion text is built without
     * that name.
     */
    private String base_unit_name;
    private String sale_unit_name;
    private String price_unit_name;
    /**
     * Starts as true and stays true for items without price data, because setSaleAble runs only
     * when getUnit_price_correlation() is non-null.
     */
    private boolean mSaleAble = true;

    private ClueConfig mClueConfig;
    private Context mContext;

    public WJProductOrderCarView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public WJProductOrderCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_product_edit_view, this);
        ivOrderImg = (RoundedImageView) findViewById(R.id.riv_order_img);
        tvOrderName = (TextView) findViewById(R.id.tv_order_name);
        tvPutOff = (TextView) findViewById(R.id.tv_put_off);
        imgCoverBg = findViewById(R.id.img_cover_bg);
        contentCoverBg = findViewById(R.id.content_cover_bg);
        tvSelectSku = (TextView) findViewById(R.id.tv_select_sku);
        tvDeleteOrder = (TextView) findViewById(R.id.tv_delete_order);
        tvOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        ivSubtract = findViewById(R.id.iv_subtract);
        tvProductNumber = (TextView) findViewById(R.id.tv_product_number);
        ivAdd = findViewById(R.id.iv_add);

        llSelectSku = findViewById(R.id.ll_select_sku);

        tv_price_unit = (TextView) findViewById(R.id.tv_price_unit);
        tv_change_unit = (TextView) findViewById(R.id.tv_change_unit);
        tv_delivery_type = (TextView) findViewById(R.id.tv_delivery_type);
        tvGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        tvCalculatePrice = (TextView) findViewById(R.id.tv_calculate_price);
        tvProfitPrice = (TextView) findViewById(R.id.tv_profit_price);
        llPriceInfo = (LinearLayout) findViewById(R.id.ll_price_info);
        llGoodsPrice = (LinearLayout) findViewById(R.id.ll_goods_price);
        llCalculatePrice = (LinearLayout) findViewById(R.id.ll_calculate_price);
        llProfitPrice = (LinearLayout) findViewById(R.id.ll_profit_price);
    }

    public void setPermData(boolean goodsPricePerms, boolean calculatePricePerms) {
        goodsPricePerm = goodsPricePerms;
        prifitCalculatePricePerm = calculatePricePerms;
    }


    /**
     * Binds a cart item to the view. If getUnit_price_correlation() is null, this method skips the
     * price blocks and the unit lookup.
     */
    public void setProductData(final OrderCarSplitBean.ItemListBean productsBean) {
        this.productsBean = productsBean;
        // Items with no cover show a bundled placeholder image.
        if(TextUtils.isEmpty(productsBean.getCover())){
            ImageManager.getInstance().showImage(mContext,R.mipmap.iv_no_product, ivOrderImg);
        }else{
            ImageManager.getInstance().showImage(mContext,productsBean.getCover(),  ivOrderImg);
        }


        tvOrderName.setText(productsBean.getItem_title());
        String skuAttrStr = "";
        List<SkuAttrInfoBean> attrs = productsBean.getAttri();

        // Attribute values that are empty are left out, so values "Red" and "" give "Red".
        if (attrs != null) {
            List list = new ArrayList();
            for (SkuAttrInfoBean bean : attrs) {
                if (!TextUtils.isEmpty(bean.getValue())) {
                    list.add(bean.getValue());
                }
            }
            skuAttrStr = TextUtils.join(" , ", list);
        }

        //        拼接空间名称
        List spaceName = new ArrayList();
        // With no spaces, a fixed placeholder label stands in. The summary line then joins the
        // space names, the batch number and the attribute text with " | ", leaving out empty
        // parts. For example, spaces A and B, no batch number and attribute Red give "A,B | Red".
        if (productsBean.getSpace_list() != null && productsBean.getSpace_list().size()>0) {
            for (OrderCarSplitBean.ItemListBean.SpaceListBean bean : productsBean.getSpace_list()) {
                spaceName.add(bean.getSpace_name());
            }
        }else{
            spaceName.add("未选空间");
        }

        List strList = new ArrayList();
        if(!TextUtils.isEmpty(TextUtils.join(",",spaceName))){
            strList.add(TextUtils.join(",",spaceName));
        }
         if(!TextUtils.isEmpty(productsBean.getBatch_no())){
            strList.add(productsBean.getBatch_no());
        }
        if(!TextUtils.isEmpty(skuAttrStr)){
            strList.add(skuAttrStr);
        }

        tvSelectSku.setText(TextUtils.join(" | ",strList));
        // The label gets the quantity through Util.subZeroAndDot, while the button states below
        // use the raw item_num string.
        tvProductNumber.setText(Util.subZeroAndDot(productsBean.getItem_num()));

        changeNumberBtn(productsBean.getItem_num());

        SpannableString spannableString = null;
        if (productsBean.getUnit_price_correlation() != null) {
            if (!TextUtils.isEmpty(productsBean.getUnit_price_correlation().getRetail_price()) && DataUtils.isNumeric(productsBean.getUnit_price_correlation().getRetail_price())) {
                // The retail price string is divided by 100 before formatting, so "12345" becomes
                // 123.45. The first character, the currency sign, is set to 9sp, and so are the
                // last two characters when the text contains a dot.
                String textStr = "¥" + Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(productsBean.getUnit_price_correlation().getRetail_price()).divide(new BigDecimal("100")));
                spannableString = new SpannableString(textStr);
                spannableString.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                if (textStr.contains(".")) {
                    spannableString.setSpan(new AbsoluteSizeSpan(9, true), textStr.length() - 2, textStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        // The unit names are filled in by this callback, which refreshes the unit texts when it
        // runs. Results for an item that is no longer bound are ignored.
        final SpannableString priceText = spannableString;
        // Cleared before the lookup so that names from a previously bound item are not shown with
        // this one while the callback is pending.
        base_unit_name = null;
        sale_unit_name = null;
        price_unit_name = null;
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (WJProductOrderCarView.this.productsBean != productsBean) {
                    return;
                }
                // Each config item is checked against all three unit ids. One item can fill more
                // than one name when the ids are equal, and a later matching item overwrites an
                // earlier one. Only the sale unit writes to a view directly; the other two names
                // take effect through showUnitText.
                if (clueConfig != null && clueConfig.getItems() != null && productsBean.getUnit_price_correlation() != null) {
                    for (Item item : clueConfig.getItems()) {
                        if (item.getId().equals(productsBean.getUnit_price_correlation().getBasic_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            base_unit_name = item.getName();
                        }
                        if (item.getId().equals(productsBean.getUnit_price_correlation().getSale_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            sale_unit_name=item.getName();
                            tv_price_unit.setText(item.getName());
                        }
                        if (item.getId().equals(productsBean.getUnit_price_correlation().getPrice_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            price_unit_name=item.getName();
                        }
                    }

                }
                showUnitText(priceText);
            }
        });

        // Draws at once with whatever names are set. If the callback has already run, they are
        // filled; otherwise they are null and the callback draws again later.
        showUnitText(priceText);
        String wareName = "";
        if (productsBean.getWare_houses() != null) {
            for (OrderCarSplitBean.ItemListBean.WareHousesBean bean : productsBean.getWare_houses()) {
                // The warehouse whose id matches the item's wh_id adds a grey separator and its
                // name as HTML. If several match, the last one is used; with no match, only the
                // delivery text is shown.
                if (bean.getWh_id().equals(productsBean.getWh_id())) {
                    wareName =" <font color='#979797'>|</font> "+ bean.getWh_name();
                }
            }
        }

        if("1".equals(productsBean.getIs_futures())){
        }else if("0".equals(productsBean.getIs_futures())){
        }

        // Html.fromHtml interprets the font tag, and the delivery text is parsed as HTML along
        // with it.
        tv_delivery_type.setText(Html.fromHtml(productsBean.getDelivery_type_mean()+wareName));


        // The totals are formatted as given, without the division by 100 used for the unit price.
        // An empty retail total shows "￥0.00", while an empty purchase total shows nothing. Any
        // is_sellable value other than "0", including null, counts as sellable.
        if (productsBean.getUnit_price_correlation() != null) {

            UnitPriceCorrelationBean unitPrice = productsBean.getUnit_price_correlation();

            if(!TextUtils.isEmpty(unitPrice.getTotal_retail_price())){
                tvGoodsPrice.setText("￥"+MoneyUtils.getMoneyFormatStringNotZero(unitPrice.getTotal_retail_price()));
            }else{
                tvGoodsPrice.setText("￥0.00");
            }
            if(!TextUtils.isEmpty( unitPrice.getTotal_supplier_purchase_price())){
                tvCalculatePrice.setText("￥"+MoneyUtils.getMoneyFormatStringNotZero(unitPrice.getTotal_supplier_purchase_price()));
            }else{
                tvCalculatePrice.setText("");
            }

            tvProfitPrice.setText(DataUtils.getProfitRate(unitPrice.getTotal_retail_price(), unitPrice.getProfit_amount()));
            //是否可售
            setSaleAble(!"0".equals(productsBean.getIs_sellable()));
        }
    }

    /**
     * With neither permission the whole price block is hidden. Otherwise the retail total follows
     * goodsPricePerm, and the purchase total and profit both follow prifitCalculatePricePerm. The
     * unit price uses INVISIBLE rather than GONE, so its row keeps its space.
     */
    private void setPriceShowByPerm() {
        if (!goodsPricePerm && !prifitCalculatePricePerm) {
            llPriceInfo.setVisibility(GONE);
        } else {
            llPriceInfo.setVisibility(VISIBLE);
            llGoodsPrice.setVisibility(goodsPricePerm ? VISIBLE : GONE);
            llCalculatePrice.setVisibility(prifitCalculatePricePerm ? VISIBLE : GONE);
            llProfitPrice.setVisibility(prifitCalculatePricePerm ? VISIBLE : GONE);
        }
        tvOrderPrice.setVisibility(goodsPricePerm ? VISIBLE : INVISIBLE);
    }

    /**
     * Rebuilds both unit texts from the current name fields and runs once per bind and again from
     * the config callback. The base unit is added after a slash, as in "¥12.50/box". With no
     * price, a string resource is shown instead.
     */
    private void showUnitText(SpannableString spannableString) {
        if (spannableString != null) {
            tvOrderPrice.setText(spannableString + (TextUtils.isEmpty(base_unit_name) ? "" : "/" + base_unit_name));
        }else{
            tvOrderPrice.setText(getResources().getString(R.string.has_no_price));
        }
        String changeUnitName = getChangeUnitName();
        tv_change_unit.setText(!TextUtils.isEmpty(changeUnitName)?changeUnitName:"");
        tv_change_unit.setVisibility(TextUtils.isEmpty(changeUnitName)?GONE:VISIBLE);
    }

    /**
     * Collects the three unit ids, their counts and the resolved names into a ConvertUnitBean, and
     * DataUtils.getOrderUnitConvert builds the text from it. An empty result hides tv_change_unit
     * in showUnitText.
     */
    private String getChangeUnitName() {
        if (productsBean.getUnit_price_correlation() == null) {
            return "";
        }
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(productsBean.getUnit_price_correlation().getBasic_unit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(productsBean.getUnit_price_correlation().getBasic_unit_number());
        bean.setPrice_unit_id(productsBean.getUnit_price_correlation().getPrice_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(productsBean.getUnit_price_correlation().getPrice_unit_number());
        bean.setSale_unit_id(productsBean.getUnit_price_correlation().getSale_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        bean.setSale_unit_num(DataUtils.NumberFormatNoZero(productsBean.getUnit_price_correlation().getItem_num()));
        return DataUtils.getOrderUnitConvert(bean);
    }


    /**
     * Finds this item's error by matching its id against order_prd_id, and only the first match is
     * used. A null or empty list clears the overlay, but a non-empty list with no match leaves the
     * overlay as it was.
     */
    public void setFailReslist(List<OrderConfirmBean.FailResBean> failReslist) {
        if (failReslist != null && failReslist.size() > 0) {
            for (OrderConfirmBean.FailResBean bean : failReslist) {
                if (productsBean.getId().equals(bean.getOrder_prd_id())) {
                    setCoverBgVisible(bean.getError());
                    break;
                }
            }
        } else {
            setCoverBgVisible("");
        }
    }

    /**
     * A non-empty message is shown together with both cover layers; an empty or null message hides
     * all three.
     */
    private void setCoverBgVisible(String errorStr) {
        if (!TextUtils.isEmpty(errorStr)) {
            tvPutOff.setText(errorStr);
            tvPutOff.setVisibility(VISIBLE);
            imgCoverBg.setVisibility(VISIBLE);
            contentCoverBg.setVisibility(VISIBLE);
        } else {
            tvPutOff.setVisibility(GONE);
            imgCoverBg.setVisibility(GONE);
            contentCoverBg.setVisibility(GONE);
        }
    }

    public void setOnNumClickListener(OnClickListener onNumClickListener) {
        tvProductNumber.setOnClickListener(onNumClickListener);
    }

    /**
     * Sets only the label; the button states from changeNumberBtn are not recalculated, and
     * getProductNum returns this text.
     */
    public void setProductNum(String productNum) {
        tvProductNumber.setText(productNum);
    }

    public String getProductNum() {
        return tvProductNumber.getText().toString();
    }

    public String getProductId() {
        return productsBean.getId();
    }

    /**
     * Reads the SKU id from the bound item's price data, so that data must be present.
     */
    public String getPrd_sku_id() {
        return productsBean.getUnit_price_correlation().getItem_obj_id();
    }

    public TextView getEditText() {
        return tvProductNumber;
    }

    public void setOnDeleteListener(OnClickListener onClickLintener) {
        tvDeleteOrder.setOnClickListener(onClickLintener);
    }

    public void setOnSelectSkuListener(OnClickListener onSelectSkuListener) {
        llSelectSku.setOnClickListener(onSelectSkuListener);
    }

    public void setOnAddListener(OnClickListener onAddListener) {
        ivAdd.setOnClickListener(onAddListener);
    }

    public void setOnSubtractListener(OnClickListener onSubtractListener) {
        ivSubtract.setOnClickListener(onSubtractListener);
    }

    /**
     * Sets the buttons by range: at or above 99999 only subtract is enabled, at or below 1 only
     * add is enabled, and in between both are enabled. For example, "1.5" enables both and "1"
     * disables subtract. An empty string leaves the states unchanged, and a non-numeric string
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    private void changeNumberBtn(String prdNum) {
        if (TextUtils.isEmpty(prdNum)) {
            return;
        }
        BigDecimal prdNumDecimal = new BigDecimal(prdNum);
        BigDecimal maxAddNumDecimal = new BigDecimal("99999");
        BigDecimal maxSubtractNumDecimal = new BigDecimal("1");
        if (prdNumDecimal.compareTo(maxAddNumDecimal) >= 0) {
            ivAdd.setEnabled(false);
            ivSubtract.setEnabled(true);
        } else if (prdNumDecimal.compareTo(maxSubtractNumDecimal) <= 0) {
            ivAdd.setEnabled(true);
            ivSubtract.setEnabled(false);
        } else {
            ivAdd.setEnabled(true);
            ivSubtract.setEnabled(true);
        }
    }

    /**
     * Looks up the notice view on each call; non-empty content shows it and empty content hides
     * it.
     */
    public void setNoticeInfo(String content) {
        TextView tvNotice = (TextView) findViewById(R.id.tv_notice);
        if (!TextUtils.isEmpty(content)) {
            tvNotice.setVisibility(VISIBLE);
            tvNotice.setText(content);
        }else{
            tvNotice.setVisibility(GONE);
        }
    }

    public View getNoticeView(){
        return findViewById(R.id.tv_notice);
    }

    /**
     * The null check lets this run even when the inflated layout has no notice view.
     */
    public void setNoticeInfoGone() {
        TextView tvNotice = (TextView) findViewById(R.id.tv_notice);
        if(tvNotice!=null){
            tvNotice.setVisibility(GONE);
        }
    }

    public void setNoticeInfoVisible() {
        TextView tvNotice = (TextView) findViewById(R.id.tv_notice);
        if(tvNotice!=null){
            tvNotice.setVisibility(VISIBLE);
        }
    }

    /**
     * An unsellable item gets the unsellable notice, a struck-through title, and a hidden unit
     * price and price block. A sellable item clears the notice and the strikethrough and restores
     * visibility from the permission flags. Both paths give the title, the SKU row and the
     * conversion unit the same alpha, 1 or 0.5.
     */
    private void setSaleAble(boolean flag) {
        mSaleAble = flag;
        float alpha = flag ? 1 : 0.5F;
        TextView textView = (TextView) findViewById(R.id.tv_order_name);
        if (!flag) {
            setNoticeInfo(getResources().getString(R.string.can_not_sale));
            TextViewUtils.setStrikethrough(textView);
            tvOrderPrice.setVisibility(INVISIBLE);
            llPriceInfo.setVisibility(GONE);
        } else {
            setNoticeInfoGone();
            // Clears only the strikethrough bit and keeps the other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
            setPriceShowByPerm();
        }
        findViewById(R.id.tv_order_name).setAlpha(alpha);
        findViewById(R.id.ll_select_sku).setAlpha(alpha);
        findViewById(R.id.tv_change_unit).setAlpha(alpha);
    }

    public boolean getSaleAble() {
        return mSaleAble;
    }

}
