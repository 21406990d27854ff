/*
 * Shows the details of one returned goods item, passed in as a JSON string on the launching
 * intent. startActivity packs the JSON and a supplier flag into extras. initView then sets a
 * default title, parses the JSON into a CompleteReturnGoodsBean, fills each labelled row and wires
 * the reference-order click, in that order, and finally asks the view model for price permissions.
 * The supplier flag is kept both in a field and as the head view's tag. The permission observer
 * reads the field to pick supplier or purchase permission flags, and the click handler reads the
 * tag to pick which order page to open.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnGoodsDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnUnitConvertUtils;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsDetailsViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderDetailsActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

/**
 *@Description 完成退货 商品详情
 */
public class CompleteReturnGoodsDetailsActivity extends AppBaseVMActivity<ActivityCompleteReturnGoodsDetailsBinding, CompleteReturnGoodsDetailsViewModel> {

    /**
     * Set only in initParams from the intent extra, defaulting to false. The permission observer
     * reads it, so it must be set before permission data arrives for the right flag pair to be
     * used.
     */
    boolean supplierFlag = false;

    /**
     * Static entry point; the goods item must already be serialized to JSON, and supplierFlag
     * arrives as text.
     */
    public static void startActivity(Context context, String goodsItemStr, String supplierFlag) {
        Intent intent = new Intent(context, CompleteReturnGoodsDetailsActivity.class);
        intent.putExtra("goodsItemStr", goodsItemStr);
        // Boolean.valueOf(String) yields true only for "true" in any letter case. So "TRUE" gives
        // true, while "1", "yes" or null all give false, which shows the purchase-order
        // permissions and link.
        intent.putExtra("supplierFlag", Boolean.valueOf(supplierFlag));
        // Needed so the page can be started from a context that is not an Activity, which
        // otherwise makes startActivity throw.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_return_goods_details;
    }

    /**
     * The order matters: initHead sets the generic title first, so initParams can overwrite it
     * with the item name. Reversed, the item name would be lost.
     */
    @Override
    protected void initView() {
        initHead();
        initParams();
        initEvent();
        // Fires the permission request whose result feeds permButtonData; until it delivers a
        // non-null bean, the price rows stay hidden.
        viewModel.getOrderPricePerm();
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // With a missing or empty JSON extra, no row is filled and the layout keeps its
            // defaults, but the supplier flag below is still read.
            if (!TextUtils.isEmpty(intent.getStringExtra("goodsItemStr"))) {
                // The parse can yield null; fillInData treats a null bean as "fill nothing".
                CompleteReturnGoodsBean completeReturnGoodsBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("goodsItemStr"),
                        CompleteReturnGoodsBean.class);
                fillInData(completeReturnGoodsBean);
            }
            // Defaults to false when the extra is absent, which selects the purchase-order branch
            // everywhere.
            supplierFlag = intent.getBooleanExtra("supplierFlag", false);
            // Stores the same flag on the head view so the click listener in initEvent can read it
            // without the field; it autoboxes to a Boolean tag.
            binding.headView.setTag(supplierFlag);
        }
    }

    private void initHead() {
        binding.headView.setTitle(getString(R.string.goods_name));
        // The left button only closes this page; there is no result to return to the caller.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Makes the reference-order row open the detail page of the source order.
     */
    private void initEvent() {
        binding.crltvReferenceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the source id and is set only when the bean had a non-empty
                // source_id. A visible row whose bean had a source code but no source id does
                // nothing when tapped.
                if (binding.crltvReferenceOrder.getRightTextTag() != null) {
                    String orderId = (String) binding.crltvReferenceOrder.getRightTextTag();
                    // Unboxes the Boolean tag written in initParams; true opens the supplier order
                    // detail, false the purchase order detail.
                    boolean supplyFlag = Boolean.valueOf((boolean) binding.headView.getTag());//判断从采购单还是供货单跳进来
                    if (supplyFlag) {
                        SupplierOrderDetailsActivity.startActivity(mContext, orderId);
                    } else {
                        MyOrderDetailsActivity.startActivity(mContext, orderId, false);
                    }

                }
            }
        });
    }

    /**
     * Maps each bean field onto its row. Text rows are shown only when the field is non-empty and
     * are hidden together with their divider otherwise. Price rows are filled here but stay hidden
     * for the permission observer to reveal.
     */
    private void fillInData(CompleteReturnGoodsBean completeReturnGoodsBean) {

        // A null bean leaves every row in its layout default state.
        if (completeReturnGoodsBean != null) {
            double nowReturnPrice;
            // An empty item name keeps the generic title set in initHead.
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getItem_name())) {
                binding.headView.setTitle(completeReturnGoodsBean.getItem_name());
            }

            // The code, category, type, brand, series and batch rows below all follow this
            // pattern: the row and its divider are shown together, or both are gone.
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getItem_obj_code())) {
                binding.crltvCode.setVisibility(View.VISIBLE);
                binding.viewCodeDivider.setVisibility(View.VISIBLE);
                binding.crltvCode.setRightText(completeReturnGoodsBean.getItem_obj_code());
            } else {
                binding.crltvCode.setVisibility(View.GONE);
                binding.viewCodeDivider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(completeReturnGoodsBean.getItem_cate_name())) {
                binding.crltvCategory.setVisibility(View.VISIBLE);
                binding.viewCategoryDivider.setVisibility(View.VISIBLE);
                binding.crltvCategory.setRightText(completeReturnGoodsBean.getItem_cate_name());
            } else {
                binding.crltvCategory.setVisibility(View.GONE);
                binding.viewCategoryDivider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(completeReturnGoodsBean.getModel())) {
                binding.crltvType.setVisibility(View.VISIBLE);
                binding.viewTypeDivider.setVisibility(View.VISIBLE);
                binding.crltvType.setRightText(completeReturnGoodsBean.getModel());
            } else {
                binding.crltvType.setVisibility(View.GONE);
                binding.viewTypeDivider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(completeReturnGoodsBean.getItem_brand_name())) {
                binding.crltvBrand.setVisibility(View.VISIBLE);
                binding.viewBrandDivider.setVisibility(View.VISIBLE);
                binding.crltvBrand.setRightText(completeReturnGoodsBean.getItem_brand_name());
            } else {
                binding.crltvBrand.setVisibility(View.GONE);
                binding.viewBrandDivider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSeries())) {
                binding.crltvSeries.setVisibility(View.VISIBLE);
                binding.viewSeriesDivider.setVisibility(View.VISIBLE);
                binding.crltvSeries.setRightText(completeReturnGoodsBean.getSeries());
            } else {
                binding.crltvSeries.setVisibility(View.GONE);
                binding.viewSeriesDivider.setVisibility(View.GONE);
            }

            // Unit ids and names are normalized to "" so that the string concatenations below,
            // such as saleUnitName + conversion text, never print "null".
            String basicUnitId;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getBasic_unit_id())) {
                basicUnitId = completeReturnGoodsBean.getBasic_unit_id();
            } else {
                basicUnitId = "";
            }

            String basicUnitName;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getBasic_unit_name())) {
                basicUnitName = completeReturnGoodsBean.getBasic_unit_name();
            } else {
                basicUnitName = "";
            }

            String priceUnitId;
            if (TextUtils.isEmpty(completeReturnGoodsBean.getBasic_unit_name())) {
                basicUnitName = "";
            }

            String priceUnitName;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getPrice_unit_id())) {
                priceUnitId = completeReturnGoodsBean.getPrice_unit_id();
            } else {
                priceUnitId = "";
            }

            if (!TextUtils.isEmpty(completeReturnGoodsBean.getPrice_unit_name())) {
                priceUnitName = completeReturnGoodsBean.getPrice_unit_name();
            } else {
                priceUnitName = "";
            }

            String saleUnitId;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSale_unit_id())) {
                saleUnitId = completeReturnGoodsBean.getSale_unit_id();
            } else {
                saleUnitId = "";
            }

            String saleUnitName;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSale_unit_name())) {
                saleUnitName = completeReturnGoodsBean.getSale_unit_name();
            } else {
                saleUnitName = "";
            }

            if (!TextUtils.isEmpty(completeReturnGoodsBean.getItem_batch_no())) {
                binding.crltvBatch.setVisibility(View.VISIBLE);
                binding.viewBatchDivider.setVisibility(View.VISIBLE);
                binding.crltvBatch.setRightText(completeReturnGoodsBean.getItem_batch_no());
            } else {
                binding.crltvBatch.setVisibility(View.GONE);
                binding.viewBatchDivider.setVisibility(View.GONE);
            }

            // The basic-unit count defaults to "0" when empty, so the unit conversion always gets
            // a number string even if only the sale-unit count is known.
            String outStoreBasicNum;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getStorage_delivery_item_basic_unit_num())) {
                outStoreBasicNum = completeReturnGoodsBean.getStorage_delivery_item_basic_unit_num();
            } else {
                outStoreBasicNum = "0";
            }

            // The four quantity rows (delivered, already returned, pending review and current
            // return) share one shape. The row shows only when its sale-unit count is non-empty,
            // and the count is formatted by DataUtils.NumberFormatNoZero.
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getStorage_delivery_item_num())) { //本期出库数量
                String outStoreCountStr = completeReturnGoodsBean.getStorage_delivery_item_num();
                binding.crltvOutStoreCount.setVisibility(View.VISIBLE);
                binding.viewOutStoreCountDivider.setVisibility(View.VISIBLE);
                binding.crltvOutStoreCount.setRightText(DataUtils.NumberFormatNoZero(completeReturnGoodsBean.getStorage_delivery_item_num()));

                // Builds the extra unit text from both counts, the basic-unit count and the
                // sale-unit count, together with both unit ids and names.
                String unitTransform = CompleteReturnUnitConvertUtils.getUnitCovertName(basicUnitId, basicUnitName, outStoreBasicNum, saleUnitId, saleUnitName, outStoreCountStr);
                // The text is appended after the number: the formatted count, then the sale unit
                // name, then the conversion text.
                binding.crltvOutStoreCount.rightTextAppend(saleUnitName + unitTransform); //销售单位

            } else {
                binding.crltvOutStoreCount.setVisibility(View.GONE);
                binding.viewOutStoreCountDivider.setVisibility(View.GONE);
            }

            // Same defaulting as the delivered count: an empty value becomes "0" before the
            // conversion call.
            String hasReturnBasicNum;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getReturned_item_basic_unit_num())) {
                hasReturnBasicNum = completeReturnGoodsBean.getReturned_item_basic_unit_num();
            } else {
                hasReturnBasicNum = "0";
            }
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getReturned_item_num())) {//累计已退数量
                String hasReturnCountStr = completeReturnGoodsBean.getReturned_item_num();
                binding.crltvHasReturnCount.setVisibility(View.VISIBLE);
                binding.viewHasReturnCountDivider.setVisibility(View.VISIBLE);
                binding.crltvHasReturnCount.setRightText(DataUtils.NumberFormatNoZero(completeReturnGoodsBean.getReturned_item_num()));
                String unitConvert = CompleteReturnUnitConvertUtils.getUnitCovertName(basicUnitId, basicUnitName, hasReturnBasicNum, saleUnitId, saleUnitName, hasReturnCountStr);
                binding.crltvHasReturnCount.rightTextAppend(saleUnitName + unitConvert);//销售单位
            } else {
                binding.crltvHasReturnCount.setVisibility(View.GONE);
                binding.viewHasReturnCountDivider.setVisibility(View.GONE);
            }

            // The pending-review basic count also defaults to "0".
            String returnAuditWaitBasicNum;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getCheck_pending_return_item_basic_unit_num())) {
                returnAuditWaitBasicNum = completeReturnGoodsBean.getCheck_pending_return_item_basic_unit_num();
            } else {
                returnAuditWaitBasicNum = "0";
            }
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getCheck_pending_return_item_num())) {//退货待审核数量
                String returnAuditWaitCountStr = completeReturnGoodsBean.getCheck_pending_return_item_num();
                binding.crltvReturnWaitAuditCount.setVisibility(View.VISIBLE);
                binding.viewReturnWaitAuditCountDivider.setVisibility(View.VISIBLE);
                binding.crltvReturnWaitAuditCount.setRightText(DataUtils.NumberFormatNoZero(completeReturnGoodsBean.getCheck_pending_return_item_num()));
                String unitConvert = CompleteReturnUnitConvertUtils.getUnitCovertName(basicUnitId, basicUnitName, returnAuditWaitBasicNum, saleUnitId, saleUnitName, returnAuditWaitCountStr);
                binding.crltvReturnWaitAuditCount.rightTextAppend(saleUnitName + unitConvert); //销售单位
            } else {
                binding.crltvReturnWaitAuditCount.setVisibility(View.GONE);
                binding.viewReturnWaitAuditCountDivider.setVisibility(View.GONE);
            }

            // The current return's basic count comes from getSelectBasicNum and its sale count
            // from getCurrent_item_num; an empty basic count defaults to "0".
            String nowReturnBasicNum;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSelectBasicNum())) {
                nowReturnBasicNum = completeReturnGoodsBean.getSelectBasicNum();
            } else {
                nowReturnBasicNum = "0";
            }
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getCurrent_item_num())) {
                String nowReturnCountStr = completeReturnGoodsBean.getCurrent_item_num();
                binding.crltvNowReturnCount.setVisibility(View.VISIBLE);
                binding.viewNowReturnCountDivider.setVisibility(View.VISIBLE);
                binding.crltvNowReturnCount.setRightText(DataUtils.NumberFormatNoZero(completeReturnGoodsBean.getCurrent_item_num()));
                String unitConvert = CompleteReturnUnitConvertUtils.getUnitCovertName(basicUnitId, basicUnitName, nowReturnBasicNum, saleUnitId, saleUnitName, nowReturnCountStr);
                binding.crltvNowReturnCount.rightTextAppend(saleUnitName + unitConvert); //销售单位

            } else {
                binding.crltvNowReturnCount.setVisibility(View.GONE);
                binding.viewNowReturnCountDivider.setVisibility(View.GONE);
            }

            // The unit price row is hidden before being filled, so the text is ready when the
            // observer shows it. With no permission data, it never becomes visible.
            binding.crltvSalePrice.setVisibility(View.GONE);
            binding.viewSalePriceDivider.setVisibility(View.GONE);

            double allocationPrice;
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getRetail_price())) { //零售价格

                // The retail price string must parse as a double, or Double.valueOf throws
                // NumberFormatException and this method stops.
                nowReturnPrice = Double.valueOf(completeReturnGoodsBean.getRetail_price());

                // Displayed through MoneyUtils.getMoney with a "￥" prefix; the raw string, not the
                // parsed double, is formatted.
                binding.crltvSalePrice.setRightText("￥" + MoneyUtils.getMoney(completeReturnGoodsBean.getRetail_price()));

                // The suffix is added only when a basic unit name exists. For example, with price
                // "12.5" and unit name "piece", the row reads "￥" + getMoney("12.5") + "/piece";
                // with no unit name, there is no slash.
                if (!TextUtils.isEmpty(basicUnitName)) {
                    binding.crltvSalePrice.rightTextAppend("/" + basicUnitName); //最小单位
                }
            }

            // The purchase (settlement) price row follows the same hide-then-fill rule as the
            // retail price row, and its string must also parse as a double.
            binding.crltvCalculatePrice.setVisibility(View.GONE);
            binding.viewCalculatePriceDivider.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSupplier_purchase_price())) { //采购价格
                allocationPrice = Double.valueOf(completeReturnGoodsBean.getSupplier_purchase_price());
                binding.crltvCalculatePrice.setRightText("￥" + MoneyUtils.getMoney(completeReturnGoodsBean.getSupplier_purchase_price()));

                if (!TextUtils.isEmpty(basicUnitName)) {
                    binding.crltvCalculatePrice.rightTextAppend("/" + basicUnitName); //最小单位
                }
            }


            // The total rows have no divider and start hidden; the observer toggles each one
            // together with its unit price row.
            binding.crltvTotalSalePrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getTotalSalePrice())) {
                //             总零售价格
                binding.crltvTotalSalePrice.setRightText("￥" + MoneyUtils.getMoney(completeReturnGoodsBean.getTotalSalePrice()));
            } else {
                // An empty total still gets "￥0.00", so if the permission reveals the row, it
                // never shows blank.
                binding.crltvTotalSalePrice.setRightText("￥0.00");
            }

            binding.crltvTotalCalculatePrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getTotalCalculatePrice())) {
                //             总采购价格
                binding.crltvTotalCalculatePrice.setRightText("￥" + MoneyUtils.getMoney(completeReturnGoodsBean.getTotalCalculatePrice()));
            } else {
                binding.crltvTotalCalculatePrice.setRightText("￥0.00");
            }


            // Row visibility depends only on source_code; the tag used for navigation is set
            // separately from source_id.
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSource_code())) {
                binding.crltvReferenceOrder.setVisibility(View.VISIBLE);
                binding.crltvReferenceOrder.setRightText(completeReturnGoodsBean.getSource_code());
            } else {
                binding.crltvReferenceOrder.setVisibility(View.GONE);
            }
            // When source_id is empty, no tag is set and the click handler skips navigation.
            if (!TextUtils.isEmpty(completeReturnGoodsBean.getSource_id())) {
                binding.crltvReferenceOrder.setRightTextTag(completeReturnGoodsBean.getSource_id());
            }
        }
    }

    /**
     * Turns the permission bean into visibility for the two price groups. Each group holds a unit
     * price row, its divider and a total row, and is switched as a whole.
     */
    @Override
    protected void initViewObservable() {
        //订阅权限的观察者
        viewModel.permButtonData.observe(this, new Observer<OrderPricePermBean>() {
            @Override
            public void onChanged(OrderPricePermBean permButton) {
                // A null bean changes nothing, so the price rows keep the hidden state set in
                // fillInData.
                if (permButton != null) {
                    // The supplier flag selects which pair of permission flags applies:
                    // supplier_show_* for supplier-order entry, is_show_* otherwise.
                    if (supplierFlag) { //是否从供货单跳转进来的
                        if (permButton.isSupplier_show_order_amount()) {
                            //供货单销售价格权限
                            binding.crltvSalePrice.setVisibility(View.VISIBLE);
                            binding.viewSalePriceDivider.setVisibility(View.VISIBLE);
                            binding.crltvTotalSalePrice.setVisibility(View.VISIBLE);
                        } else {
                            binding.crltvSalePrice.setVisibility(View.GONE);
                            binding.viewSalePriceDivider.setVisibility(View.GONE);
                            binding.crltvTotalSalePrice.setVisibility(View.GONE);
                        }
                        // Separate from the amount permission, so a user may see settlement prices
                        // without sale prices, or the reverse.
                        if (permButton.isSupplier_show_order_profit_settlement()) {
                            //供货单结算权限
                            binding.crltvCalculatePrice.setVisibility(View.VISIBLE);
                            binding.viewCalculatePriceDivider.setVisibility(View.VISIBLE);
                            binding.crltvTotalCalculatePrice.setVisibility(View.VISIBLE);
                        } else {
                            binding.crltvCalculatePrice.setVisibility(View.GONE);
                            binding.viewCalculatePriceDivider.setVisibility(View.GONE);
                            binding.crltvTotalCalculatePrice.setVisibility(View.GONE);
                        }
                    } else {
                        //采购单销售价格权限
                        if (permButton.isIs_show_order_amount()) {
                            // Purchase-order branch: the same three views as the supplier branch,
                            // driven by is_show_order_amount.
                            binding.crltvSalePrice.setVisibility(View.VISIBLE);
                            binding.viewSalePriceDivider.setVisibility(View.VISIBLE);
                            binding.crltvTotalSalePrice.setVisibility(View.VISIBLE);
                        } else {
                            binding.crltvSalePrice.setVisibility(View.GONE);
                            binding.viewSalePriceDivider.setVisibility(View.GONE);
                            binding.crltvTotalSalePrice.setVisibility(View.GONE);
                        }
                        //采购单结算权限
                        if (permButton.isIs_show_order_profit_settlement()) {
                            // The settlement group for purchase orders, driven by
                            // is_show_order_profit_settlement.
                            binding.crltvCalculatePrice.setVisibility(View.VISIBLE);
                            binding.viewCalculatePriceDivider.setVisibility(View.VISIBLE);
                            binding.crltvTotalCalculatePrice.setVisibility(View.VISIBLE);
                        } else {
                            binding.crltvCalculatePrice.setVisibility(View.GONE);
                            binding.viewCalculatePriceDivider.setVisibility(View.GONE);
                            binding.crltvTotalCalculatePrice.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
