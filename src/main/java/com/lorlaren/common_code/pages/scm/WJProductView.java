/*
 * Renders one order line item as an editable product card. setProductData fills the image, title,
 * a space/batch/spec summary, quantity, retail price and unit texts from an OrderSkuListBean. It
 * also resolves unit names by matching the bean's unit ids against the "unit" config column. The
 * stored bean is read later by setFailReslist, getProductId, getPrd_sku_id and the unit conversion
 * text, so setProductData must be called before them. Clicks on delete, SKU reselection, plus,
 * minus and the quantity text are handed to the host through setter methods, while the plus/minus
 * enabled state is set here from the initial quantity.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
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
import com.lorlaren.common_code.bean.OrderSkuListBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.bean.OrderConfirmBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品自定义view
 */

public class WJProductView extends LinearLayout {

    /**
     * Kept for the image loading calls in setProductData.
     */
    private Context mContext;

    private RoundedImageView ivOrderImg;
    private TextView tvOrderName, tvPutOff, tvSelectSku, tvDeleteOrder, tvOrderPrice, tvProductNumber;
    private View ivSubtract, llSelectSku, ivAdd;
    /**
     * Overlay views that are shown and hidden together with tvPutOff in setCoverBgVisible.
     */
    private View imgCoverBg, contentCoverBg;

    private TextView tv_price_unit, tv_change_unit;

    /**
     * Bean from the last setProductData call; it stays null until then.
     */
    private OrderSkuListBean productsBean;
    private ClueConfig mClueConfig;

    /**
     * These names start null and are set only when a unit config item's id equals the matching
     * unit id on the bean.
     */
    private String sale_unit_name;//销售单位名称
    private String price_unit_name;//订单单位名称
    private String base_unit_name;//商品基础单位名称
    private String retail_unit_name;//零售单位名称

    public WJProductView(Context context) {
        super(context);
        this.mContext = context;
        init(context, null);
    }

    public WJProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the layout with this view as parent, so the findViewById calls below can find
        // the children; they must run after inflation.
        LayoutInflater.from(context).inflate(R.layout.layout_product_edit_view, this);
        ivOrderImg = findViewById(R.id.riv_order_img);
        tvOrderName = findViewById(R.id.tv_order_name);
        tvPutOff = findViewById(R.id.tv_put_off);
        imgCoverBg = findViewById(R.id.img_cover_bg);
        contentCoverBg = findViewById(R.id.content_cover_bg);
        tvSelectSku = findViewById(R.id.tv_select_sku);
        tvDeleteOrder = findViewById(R.id.tv_delete_order);
        tvOrderPrice = findViewById(R.id.tv_order_price);
        ivSubtract = findViewById(R.id.iv_subtract);
        tvProductNumber = findViewById(R.id.tv_product_number);
        ivAdd = findViewById(R.id.iv_add);
        llSelectSku = findViewById(R.id.ll_select_sku);
        tv_price_unit = findViewById(R.id.tv_price_unit);
        tv_change_unit = findViewById(R.id.tv_change_unit);
    }

    public void setProductData(final OrderSkuListBean productsBean) {
        this.productsBean = productsBean;
        // A missing cover URL falls back to the placeholder drawable.
        if (TextUtils.isEmpty(productsBean.getCover())) {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, ivOrderImg);
        } else {
            ImageManager.getInstance().showImage(mContext, productsBean.getCover(), ivOrderImg);
        }
        tvOrderName.setText(productsBean.getTitle());

        // Empty attribute values are dropped, so the values "红", "" and "大" give "红 , 大".
        String spec_values = "";
        List<SkuAttrInfoBean> attri = productsBean.getAttri();
        if (attri != null) {
            List<String> values = new ArrayList<>();
            for (SkuAttrInfoBean infoBean : attri) {
                if (!TextUtils.isEmpty(infoBean.getValue())) {
                    values.add(infoBean.getValue());
                }
            }
            spec_values = TextUtils.join(" , ", values);
        }

        List<String> defAttrList = new ArrayList<>();

        // The space slot is never empty because placeholder text replaces a missing name. So
        // defAttrList always has at least one entry, and its joined text is always the first
        // skuParts entry.
        String soptName = TextUtils.isEmpty(productsBean.getSpace_name()) ? "未选空间" : productsBean.getSpace_name();
        defAttrList.add(soptName);
        if (!TextUtils.isEmpty(productsBean.getBatch_no())) {
            defAttrList.add(productsBean.getBatch_no());
        }
        List<String> skuParts = new ArrayList<>();
        if (!TextUtils.isEmpty(TextUtils.join(",", defAttrList))) {
            skuParts.add(TextUtils.join(",", defAttrList));
        }
        if (!TextUtils.isEmpty(spec_values)) {
            skuParts.add(spec_values);
        }
        // Example: space "客厅", batch "B01" and specs "红 , 大" give "客厅,B01 I 红 , 大"; with no specs
        // only "客厅,B01" remains.
        tvSelectSku.setText(TextUtils.join(" I ", skuParts));

        // The quantity text has trailing zeros stripped by Util, while the button state is
        // computed from the same raw string.
        tvProductNumber.setText(Util.subZeroAndDot(productsBean.getPrd_num()));
        changeNumberBtn(productsBean.getPrd_num());

        /**
         * 零售价
         */
        String sapnableStr = "¥" + Util.getMoneyFormatNotZero(
                BigDecimalUtils.getDecimalByStr(productsBean.getRetail_price()).divide(new BigDecimal("100")));
        // The retail price is divided by 100 before formatting, so "12345" becomes 123.45. The ¥
        // sign at index 0 is then drawn at 9dp.
        Spannable spannable = new SpannableString(sapnableStr);
        spannable.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // For "¥123.45" (length 7), the second span covers indexes 5 to 7, the digits "45". A
        // string without a dot leaves only the sign small.
        if (sapnableStr.contains(".")) {
            spannable.setSpan(new AbsoluteSizeSpan(9, true), sapnableStr.length() - 2, sapnableStr.length(),
                              Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Each config item whose id equals the bean's basic, sale or price unit id supplies that
        // unit's name, and the sale unit name is also shown in tv_price_unit. Items with an empty
        // name are skipped, and a null config or item list leaves the names unchanged.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    for (Item item : config.getItems()) {
                        if (item.getId().equals(productsBean.getBasic_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            base_unit_name = item.getName();
                        }
                        if (item.getId().equals(productsBean.getSale_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            sale_unit_name = item.getName();
                            tv_price_unit.setText(item.getName());
                        }
                        if (item.getId().equals(productsBean.getPrice_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            price_unit_name = item.getName();
                        }
                    }
                }
            }
        });
        tvOrderPrice.setText(spannable + "/" + base_unit_name);
        // The conversion text is built from the unit names collected by the lookup above.
        tv_change_unit.setText(getChangeUnitName());
    }

    /**
     * Builds a ConvertUnitBean from the bean's basic, price and sale unit ids plus the names
     * resolved from config, then has DataUtils.getOrderUnitConvert produce the text. Basic and
     * price numbers come from the bean's unit numbers, but the sale number is the item quantity
     * formatted by DataUtils.
     */
    private String getChangeUnitName() {
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(productsBean.getBasic_unit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(productsBean.getBasic_unit_number());

        bean.setPrice_unit_id(productsBean.getPrice_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(productsBean.getPrice_unit_number());

        bean.setSale_unit_id(productsBean.getSale_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        bean.setSale_unit_num(DataUtils.NumberFormatNoZero(productsBean.getPrd_num()));
        return DataUtils.getOrderUnitConvert(bean);
    }

    /**
     * Shows the error of the first entry whose order_prd_id equals this item's id. A non-empty
     * list with no match leaves the overlay as it was, and a null or empty list hides it. Reads
     * productsBean, so setProductData must come first.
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
     * A non-empty message shows the text and both cover views. A null or empty one hides all
     * three, so a matched entry with an empty error also clears the overlay.
     */
    private void setCoverBgVisible(String failText) {
        if (!TextUtils.isEmpty(failText)) {
            tvPutOff.setText(failText);

            tvPutOff.setVisibility(VISIBLE);
            imgCoverBg.setVisibility(VISIBLE);
            contentCoverBg.setVisibility(VISIBLE);
        } else {
            tvPutOff.setVisibility(GONE);
            imgCoverBg.setVisibility(GONE);
            contentCoverBg.setVisibility(GONE);
        }
    }

    /**
     * 更改数量
     *
     * @param onNumClickListener
     */
    public void setOnNumClickListener(OnClickListener onNumClickListener) {
        tvProductNumber.setOnClickListener(onNumClickListener);
    }

    /**
     * Changes only the shown text; the plus/minus enabled state is not recomputed and the bean's
     * prd_num is not updated.
     */
    public void setProductNum(String num) {
        tvProductNumber.setText(num);
    }

    /**
     * Returns the displayed text, which can differ from the bean's prd_num after setProductNum.
     */
    public String getProductNum() {
        return tvProductNumber.getText().toString();
    }

    public String getProductId() {
        return productsBean.getId();
    }

    public String getPrd_sku_id() {
        return productsBean.getPrd_sku_id();
    }

    /**
     * Exposes the quantity TextView so the host can read it or attach its own handling.
     */
    public TextView getEditText() {
        return tvProductNumber;
    }

    //删除单个商品
    public void setOnDeleteListener(OnClickListener onClickLintener) {
        tvDeleteOrder.setOnClickListener(onClickLintener);
    }

    //重新选择商品sku
    public void setOnSelectSkuListener(OnClickListener onSelectSkuListener) {
        llSelectSku.setOnClickListener(onSelectSkuListener);
    }

    //订单商品数量加
    public void setOnAddListener(OnClickListener onAddListener) {
        ivAdd.setOnClickListener(onAddListener);
    }

    //订单商品数量减
    public void setOnSubtractListener(OnClickListener onSubtractListener) {
        ivSubtract.setOnClickListener(onSubtractListener);
    }

    /**
     * At 99999 or more plus is disabled, at 1 or less minus is disabled, and otherwise both are
     * enabled. For example, "1" disables minus, "2.5" enables both and "100000" disables plus.
     * Empty input leaves both buttons as they were, and a non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private void changeNumberBtn(String prdNumString) {
        if (TextUtils.isEmpty(prdNumString)) {
            return;
        }
        BigDecimal prdNum = new BigDecimal(prdNumString);
        if (prdNum.compareTo(new BigDecimal("99999")) >= 0) {
            ivAdd.setEnabled(false);
            ivSubtract.setEnabled(true);
        } else {
            if (prdNum.compareTo(new BigDecimal("1")) <= 0) {
                ivAdd.setEnabled(true);
                ivSubtract.setEnabled(false);
            } else {
                ivAdd.setEnabled(true);
                ivSubtract.setEnabled(true);
            }
        }
    }
}
