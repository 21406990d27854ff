/*
 * Renders one product line of an order list. The two-argument constructor inflates
 * view_order_list_item into this RelativeLayout and caches each child view, and callers then fill
 * the row through setters. Many setters show their view for non-empty text but differ on empty
 * input: some hide the view and others leave its old text and visibility untouched. Separate
 * disable and gone methods choose between INVISIBLE, which keeps the space, and GONE, which
 * removes it. The small and big pictures exclude each other, and each one resizes the tip-remark
 * text to fit. Total prices, profit and discount are formatted through CashUtils, MoneyUtils and
 * DataUtils.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderListItem extends RelativeLayout {

    private RoundedImageView riv_pic_small;
    private RoundedImageView riv_pic_big;

    private TextView tv_name;
    private TextView tv_status;

    private TextView tv_attribute;
    private TextView tv_price;

    private LinearLayout ll_amount_row;
    private TextView tv_amount;
    private TextView tv_change_unit;
    private TextView tv_install_method;
    private LinearLayout ll_delivery_date;
    private TextView tv_delivery_date;
    private LinearLayout ll_remark;
    private TextView tv_remark;

    private TextView tv_tip_remark;

    private TextView tv_file_info;
    //总价信息
    private LinearLayout ll_price_info;
    private LinearLayout ll_sale_price;
    private TextView tv_sale_price;
    private LinearLayout ll_purchase_price;
    private TextView tv_purchase_price;
    private LinearLayout ll_combined_profits;
    private TextView tv_combined_profits;

    private LinearLayout llDiscountTicket;
    private TextView tvTicketAmount;
    private TextView tvBatchNo;

    /**
     * Inflates no layout, so every view field stays null; only the null-guarded methods are usable
     * on such an instance.
     */
    public OrderListItem(Context context) {
        super(context);
    }

    public OrderListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaches the inflated layout under this view so the lookups below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_order_list_item, this);

        riv_pic_small = (RoundedImageView) findViewById(R.id.riv_pic_small);
        riv_pic_big = (RoundedImageView) findViewById(R.id.riv_pic_big);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_status = (TextView) findViewById(R.id.tv_status);

        tv_attribute = (TextView) findViewById(R.id.tv_attribute);
        tv_price = (TextView) findViewById(R.id.tv_price);

        ll_amount_row = (LinearLayout) findViewById(R.id.ll_amount_row);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_change_unit = (TextView) findViewById(R.id.tv_change_unit);
        tv_install_method = (TextView) findViewById(R.id.tv_install_method);

        ll_delivery_date = (LinearLayout) findViewById(R.id.ll_delivery_date);
        tv_delivery_date = (TextView) findViewById(R.id.tv_delivery_date);

        ll_remark = (LinearLayout) findViewById(R.id.ll_remark);
        tv_remark = (TextView) findViewById(R.id.tv_remark);

        tv_tip_remark = (TextView) findViewById(R.id.tv_tip_remark);

        tv_file_info = (TextView) findViewById(R.id.tv_file_info);

        ll_price_info = (LinearLayout) findViewById(R.id.ll_price_info);
        ll_sale_price = (LinearLayout) findViewById(R.id.ll_sale_price);
        tv_sale_price = (TextView) findViewById(R.id.tv_sale_price);
        ll_purchase_price = (LinearLayout) findViewById(R.id.ll_purchase_price);
        tv_purchase_price = (TextView) findViewById(R.id.tv_purchase_price);
        ll_combined_profits = (LinearLayout) findViewById(R.id.ll_combined_profits);
        tv_combined_profits = (TextView) findViewById(R.id.tv_combined_profits);

        llDiscountTicket = (LinearLayout) findViewById(R.id.ll_discount_ticket);
        tvTicketAmount = (TextView) findViewById(R.id.tv_ticket_amount);
        tvBatchNo = (TextView) findViewById(R.id.tv_batch_no);
    }

    /**
     * A null bean clears all three texts rather than leaving old values. Otherwise the sale price
     * is the retail total run through MoneyUtils.getMoney, then CashUtils.addDotNum, then prefixed
     * with "¥". The purchase price follows the same path only when its string is non-empty and is
     * blanked otherwise. The profit text comes from DataUtils.getProfitRate, using the retail
     * total and the profit amount.
     */
    public void setTotalPrice(UnitPriceCorrelationBean unit_price_correlation) {
        if (unit_price_correlation != null) {
            tv_sale_price.setText("¥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(unit_price_correlation.getTotal_retail_price()))));
            tv_purchase_price.setText(!TextUtils.isEmpty(unit_price_correlation.getTotal_supplier_purchase_price())?"¥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(unit_price_correlation.getTotal_supplier_purchase_price()))):"");
            tv_combined_profits.setText(DataUtils.getProfitRate(unit_price_correlation.getTotal_retail_price(), unit_price_correlation.getProfit_amount()));
        } else {
            tv_sale_price.setText("");
            tv_purchase_price.setText("");
            tv_combined_profits.setText("");
        }
    }

    /**
     * An empty amount leaves the previous ticket text in place. The literal marker string is shown
     * unchanged; any other value is formatted by MoneyUtils.getMoneyFormatStringNotZero and
     * prefixed with "-¥" to read as a deduction.
     */
    public void setDiscountPrice(String amount){
        if(!TextUtils.isEmpty(amount)){
            if("已抵扣".equals(amount)){
                tvTicketAmount.setText(amount);
            }else{
                tvTicketAmount.setText("-¥"+MoneyUtils.getMoneyFormatStringNotZero(amount));
            }
        }
    }

    public void setShowDiscountTicketPrice(boolean isShow){
        llDiscountTicket.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    public void setShowSalePrice(boolean isShow) {
        ll_sale_price.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShowPurchasePrice(boolean isShow) {
        ll_purchase_price.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Also toggles the purchase-price row, so calling it after setShowPurchasePrice overrides that
     * call's choice; call order between the two matters.
     */
    public void setShowCombinedPrice(boolean isShow) {
        ll_purchase_price.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_combined_profits.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty or null dates hide the whole row, so a stale date never stays visible.
     */
    public void setDeliveryDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            ll_delivery_date.setVisibility(VISIBLE);
            tv_delivery_date.setText(date);
        } else {
            ll_delivery_date.setVisibility(GONE);
        }
    }

    public void setRemark(String remark) {
        if (!TextUtils.isEmpty(remark)) {
            ll_remark.setVisibility(VISIBLE);
            tv_remark.setText(remark);
        } else {
            ll_remark.setVisibility(GONE);
        }
    }

    /**
     * Prefixes the label, so "A12" becomes "批次：A12"; empty input hides the view.
     */
    public void setBatchNo(String batchNo){
        if(!TextUtils.isEmpty(batchNo)){
            tvBatchNo.setText("批次："+batchNo);
            tvBatchNo.setVisibility(View.VISIBLE);
        }else{
            tvBatchNo.setVisibility(View.GONE);
        }
    }

    /**
     * Narrows the tip-remark text to 60dp to sit beside the small picture. The cast requires that
     * view's parent to be a LinearLayout, or a ClassCastException is thrown.
     */
    public void setSmallImg(final String path) {

        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) tv_tip_remark.getLayoutParams();

        layoutparams.width = DensityUtil.dp2px(getContext(),60);

        tv_tip_remark.setLayoutParams(layoutparams);

        if (riv_pic_small != null) {
            riv_pic_small.setVisibility(VISIBLE);
            // A null or failed path falls back to the iv_no_product placeholder image passed here.
            ImageManager.getInstance().showImage(getContext(), path, riv_pic_small, R.mipmap.iv_no_product);

            riv_pic_small.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opening the full-screen viewer is skipped for an empty path, so tapping
                        // a placeholder does nothing.
                        if (!TextUtils.isEmpty(path)) {
                            PhotoPageActivity.startActivity(getContext(), path);
                        }
                    }
                });

        }
        // Keeps the small and big pictures mutually exclusive.
        if (riv_pic_big != null) {
            riv_pic_big.setVisibility(GONE);
        }
    }

    public void disableSmallImg() {
        if (riv_pic_small != null) {
            riv_pic_small.setVisibility(GONE);
        }
    }

    /**
     * Mirrors setSmallImg, but widens the tip-remark text to 85dp to match the larger picture and
     * hides the small one.
     */
    public void setBigImg(final String path) {

        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) tv_tip_remark.getLayoutParams();

        layoutparams.width = DensityUtil.dp2px(getContext(),85);

        tv_tip_remark.setLayoutParams(layoutparams);

        if (riv_pic_big != null) {
            riv_pic_big.setVisibility(VISIBLE);
            ImageManager.getInstance().showImage(getContext(), path, riv_pic_big, R.mipmap.iv_no_product);

            riv_pic_big.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(path)) {
                            PhotoPageActivity.startActivity(getContext(), path);
                        }
                    }
                });
        }
        if (riv_pic_small != null) {
            riv_pic_small.setVisibility(GONE);
        }
    }

    /**
     * Shows a local drawable and sets no click listener, so a listener attached by an earlier
     * setBigImg(String) call stays in place.
     */
    public void setBigImg(int resId) {

        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) tv_tip_remark.getLayoutParams();

        layoutparams.width = DensityUtil.dp2px(getContext(),85);

        tv_tip_remark.setLayoutParams(layoutparams);

        if (riv_pic_big != null) {
            riv_pic_big.setVisibility(VISIBLE);
            riv_pic_big.setImageResource(resId);
        }
        if (riv_pic_small != null) {
            riv_pic_small.setVisibility(GONE);
        }
    }

    public void disalbeBigImg() {
        if (riv_pic_big != null) {
            riv_pic_big.setVisibility(GONE);
        }
    }

    public void setName(String nameStr) {
        if (tv_name != null) {
            tv_name.setText(nameStr);
        }
    }

    public void setStatus(int colorValue, String statusStr) {
        if (tv_status != null) {
            tv_status.setText(statusStr);
            tv_status.setTextColor(colorValue);
            tv_status.setVisibility(VISIBLE);
        }
    }

    public void setStatus(String statusStr) {
        if (tv_status != null) {
            tv_status.setText(statusStr);
            tv_status.setVisibility(VISIBLE);
        }
    }

    public void setStatusColor(int colorValue) {
        if (tv_status != null) {
            tv_status.setTextColor(colorValue);
        }
    }


    public void disalbeStatus() {
        if (tv_status != null) {
            tv_status.setVisibility(GONE);
        }
    }

    /**
     * Empty text leaves the view's previous text and visibility unchanged; use disableAttribute
     * (INVISIBLE, keeps space) or goneAttribute (removes space) to hide it.
     */
    public void setAttribute(String attributeStr) {
        if (tv_attribute != null && !TextUtils.isEmpty(attributeStr)) {
            tv_attribute.setText(attributeStr);
            tv_attribute.setVisibility(VISIBLE);
        }
    }

    public void disableAttribute() {
        if (tv_attribute != null) {
            tv_attribute.setVisibility(View.INVISIBLE);
        }
    }

    public void goneAttribute() {
        if (tv_attribute != null) {
            tv_attribute.setVisibility(View.GONE);
        }
    }

    /**
     * Like setAttribute, empty input changes nothing; gonePrice is needed to hide the price.
     */
    public void setPrice(String priceSb) {
        if (tv_price != null && !TextUtils.isEmpty(priceSb)) {
            tv_price.setVisibility(VISIBLE);
            tv_price.setText(priceSb);
        }
    }

    public void gonePrice(){
        if(tv_price!=null){
            tv_price.setVisibility(GONE);
        }
    }
    public void enablePrice(){
        if(tv_price!=null){
            tv_price.setVisibility(VISIBLE);
        }
    }

    public void enableCountRow() {
        if (ll_amount_row != null) {
            ll_amount_row.setVisibility(VISIBLE);
        }
    }
    public void disableCountRow(){
        if (ll_amount_row != null) {
            ll_amount_row.setVisibility(GONE);
        }
    }

    /**
     * Unlike setPrice, empty input hides the amount through disableCount, while the surrounding
     * count row keeps its own visibility.
     */
    public void setCount(String countStr) {
        if (tv_amount != null) {
            if(!TextUtils.isEmpty(countStr)){
                tv_amount.setText(countStr);
                tv_amount.setVisibility(VISIBLE);
            }else{
                disableCount();
            }
        }
    }
    public void disableCount(){
        if (tv_amount != null) {
            tv_amount.setVisibility(GONE);
        }
    }

    /**
     * Empty input hides the unit text. This method has no null guard, so it needs the inflating
     * constructor.
     */
    public void setUnitInfo(String changeUnit) {
        if (!TextUtils.isEmpty(changeUnit)) {
            tv_change_unit.setText(changeUnit);
            tv_change_unit.setVisibility(VISIBLE);
        } else {
            tv_change_unit.setVisibility(GONE);
        }
    }

    public void disableUnitInfo() {
        if (tv_change_unit != null) {
            tv_change_unit.setVisibility(GONE);
        }
    }

    /**
     * Empty input leaves the view as it was; disableInstallAndDelivery hides it.
     */
    public void setInstallAndDelivery(String value) {
        if (tv_install_method != null && !TextUtils.isEmpty(value)) {
            tv_install_method.setVisibility(VISIBLE);
            tv_install_method.setText(value);
        }
    }
    public void disableInstallAndDelivery(){
        if(tv_install_method!=null){
            tv_install_method.setVisibility(GONE);
        }
    }

    /**
     * Empty input keeps any earlier file text and visibility; only disableFileInfo hides it.
     */
    public void setFileInfo(String fileInfoStr){
        if(!TextUtils.isEmpty(fileInfoStr)){
            tv_file_info.setVisibility(VISIBLE);
            tv_file_info.setText(fileInfoStr);
        }
    }

    public void disableFileInfo(){
        tv_file_info.setVisibility(GONE);
    }

    /**
     * The caller supplies the click behavior, and it replaces any listener set earlier on the
     * file-info view.
     */
    public void clickFileInfo(OnClickListener listener){
        tv_file_info.setOnClickListener(listener);
    }

    /**
     * Toggles the whole ll_price_info block, independently of the per-row switches above.
     */
    public void setShowTotalPrice(boolean isShow){
        ll_price_info.setVisibility(isShow?VISIBLE:GONE);
    }
}
