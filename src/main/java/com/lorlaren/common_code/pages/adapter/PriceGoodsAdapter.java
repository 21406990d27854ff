/*
 * Binds bill item beans into rows that use one of two layouts: items of type 2 or 3 get the quota
 * layout, and all other items get the product layout. The constructor registers both layouts and
 * starts two async lookups. The unit config lookup fills in unit names and redraws every row when
 * it arrives. The permission lookup sets whether profit rows may show. Each bind reads the
 * adapter's mode flags (add-item, editable, sale logic, price type) together with the bean to
 * choose totals, colors, visibility and text, and most setters redraw every row.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PriceGoodsAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {
    /**
     * When true, rows with no attachments still show the file entry, with an upload prompt.
     */
    private boolean editedAbleFlag;
    /**
     * Written only by the permission callback and false until then, so profit rows stay hidden
     * until the result arrives and a later bind reads it.
     */
    private boolean profitPerm;
    /**
     * Null until the unit config callback delivers it; while null, every unit name used in a row
     * is the empty string.
     */
    private ClueConfig mUnitConfig;
    /**
     * In add-item mode, rows show the delta fields (d_strike_total, d_num_bj or d_num) instead of
     * the full totals, and quantity text depends on the sign of the total.
     */
    private boolean isAddItem;
    /**
     * Only the value 8 is ever tested; in the product layout it hides the profit and cost rows.
     */
    private int mPriceType;
    /**
     * When true, items whose is_sellable is "0" are dimmed, given a fixed text color and shown
     * with the unsale tag.
     */
    private boolean saleLogicFlag = false;

    /**
     * The context passed in is used only for the unit config lookup; binding draws with the
     * adapter's own mContext.
     */
    public PriceGoodsAdapter(Context context) {
        //初始化为商品item
        super(R.layout.item_price_goods_product_read);
        // Maps each bean to an adapter view type, so convert can switch on
        // helper.getItemViewType() and know which layout's views exist.
        setMultiTypeDelegate(new MultiTypeDelegate<BillItemBean>() {
            @Override
            protected int getItemType(BillItemBean entity) {
                int itemType = entity.getItem_type();
                // item types 2 and 3 are shown with the quota layout
                switch (itemType) {
                    case 2:
                    case 3:
                        return ITEM_QUOTA;
                    default:
                        return ITEM_PRODUCT;
                }
            }
        });
        // Each view type needs a registered layout; the layout passed to super serves only as the
        // adapter's default.
        getMultiTypeDelegate()
                .registerItemType(ITEM_PRODUCT, R.layout.item_price_goods_product_read)
                .registerItemType(ITEM_QUOTA, R.layout.item_price_goods_quota_read);
        //获取unit单位配置
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                // Rows bound before this point show empty unit names, so a full redraw is needed
                // once the config is available.
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
        // The permission result does not trigger a redraw, so it only affects rows bound after it
        // arrives.
        getProfitPerm();
    }

    /**
     * These are adapter view type ids, separate from the bean's item_type values that select them.
     */
    private static final int ITEM_PRODUCT = 0;
    private static final int ITEM_QUOTA = 1;

    @Override
    protected void convert(BaseViewHolder helper, BillItemBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case ITEM_PRODUCT: {
                RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.riv_order_img);
                // An empty sku_img falls back to a local placeholder drawable, so a recycled row
                // never keeps the previous item's image.
                if (!TextUtils.isEmpty(item.getSku_img())) {
                    ImageManager.getInstance().showImage(mContext, item.getSku_img(), imageView);
                } else {
                    ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, imageView);
                }
                helper.setText(R.id.tv_product_name, item.getObj_title());
                // Only non-empty attribute values are kept; when none remain, the attribute line
                // is hidden rather than showing a bare label.
                List<String> attriList = new ArrayList<>();
                if (item.getAttri() != null) {
                    for (BillItemBean.AttriBean attri : item.getAttri()) {
                        if (!TextUtils.isEmpty(attri.getValue())) {
                            attriList.add(attri.getValue());
                        }
                    }
                }
                helper.setText(R.id.tv_product_attri, "属性：" + TextUtils.join(",", attriList))
                        .setGone(R.id.tv_product_attri, attriList.size() > 0);
                // Three unit names are looked up: the basic unit, the bj unit (used for quantity
                // text) and the sm unit; each stays "" without config.
                String unitName = "";
                if (mUnitConfig != null) {
                    unitName = mUnitConfig.getNameById(item.getUnit_id());
                }
                String bjUnitName = "";
                if (mUnitConfig != null) {
                    bjUnitName = mUnitConfig.getNameById(item.getBj_unit_id());
                }
                String smUnitName = "";
                if (mUnitConfig != null) {
                    smUnitName = mUnitConfig.getNameById(item.getSm_unit_id());
                }
                // The bundle pairs each unit id with its name and quantity; the text built from it
                // is shown in ll_convert only when it is non-empty.
                ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                convertUnitBean.setBasic_unit_id(item.getUnit_id());
                convertUnitBean.setBasic_unit_name(unitName);
                convertUnitBean.setBasic_unit_num(item.getNum());
                convertUnitBean.setPrice_unit_id(item.getBj_unit_id());
                convertUnitBean.setPrice_unit_name(bjUnitName);
                convertUnitBean.setPrice_unit_num(item.getNum_bj());
                convertUnitBean.setSale_unit_id(item.getSm_unit_id());
                convertUnitBean.setSale_unit_name(smUnitName);
                convertUnitBean.setSale_unit_num(item.getNum_sm());
                String convert = DataUtils.getPriceUnitConvert(convertUnitBean);
                String strikeTotal;
                String num;
                // The product layout takes its quantity from the bj fields (num_bj or d_num_bj),
                // while the quota layout uses num or d_num.
                if (isAddItem) {
                    strikeTotal = item.getD_strike_total();
                    num = item.getD_num_bj();
                } else {
                    strikeTotal = item.getStrike_total();
                    num = item.getNum_bj();
                }
                // Unsellable items under sale logic get alpha 0.5, which is applied further down
                // to the name, price, quantity, profit, state and convert views.
                float shapeAlpha = 1;
                if (saleLogicFlag && "0".equals(item.getIs_sellable())) {
                    shapeAlpha = 0.5f;
                }
                // Unsellable items get a fixed text color; for all others the sign of the total
                // picks the color, so a total of "-12" takes the first color and "12" or "0" takes
                // the second.
                if (saleLogicFlag && "0".equals(item.getIs_sellable())) {
                    helper.setTextColor(R.id.tv_product_price, Color.parseColor("#333333"));
                } else {
                    if (DataUtils.geParseNumber(strikeTotal) < 0) {
                        helper.setTextColor(R.id.tv_product_price, Color.parseColor("#23A527"));
                    } else {
                        helper.setTextColor(R.id.tv_product_price, Color.parseColor("#FE3939"));
                    }
                }
                // The size span covers only character 0 to 1, which is the leading currency sign.
                SpannableString product_price = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(strikeTotal));
                product_price.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString price_sale = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                price_sale.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Builds the text "¥<strike>/<unit>"; in this layout the slash is appended even
                // when the unit name is empty.
                StringBuilder strikeBuilder = new StringBuilder("¥");
                strikeBuilder.append(MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                strikeBuilder.append("/");
                strikeBuilder.append(unitName);
                StringBuilder costBuilder = new StringBuilder("¥");
                costBuilder.append(MoneyUtils.getMoneyFormatStringNotZero(item.getCost()));
                costBuilder.append("/");
                costBuilder.append(unitName);
                // A "freebie" item shows fixed text in place of a total and hides the price and
                // profit rows. A "wood2strike" item shows the total but hides profit and cost. Any
                // other value shows profit only with permission and a price type other than 8, and
                // shows cost unless the price type is 8.
                if ("freebie".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, "套餐内");
                    helper.getView(R.id.ll_convert).setVisibility(View.GONE);
                    helper.setGone(R.id.ll_price, false).setGone(R.id.ll_profit, false);
                } else if ("wood2strike".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, product_price.toString()).setGone(R.id.ll_price, true);
                    helper.setGone(R.id.ll_profit, false);
                    helper.setGone(R.id.tv_price_calculate_flag, false).setGone(R.id.tv_price_calculate, false);
                } else {
                    helper.setText(R.id.tv_product_price, product_price.toString()).setGone(R.id.ll_price, true);
                    if (profitPerm) {
                        if (mPriceType == 8) {
                            helper.setGone(R.id.ll_profit, false);
                        } else {
                            helper.setGone(R.id.ll_profit, true);
                        }
                    } else {
                        helper.setGone(R.id.ll_profit, false);
                    }
                    if (mPriceType == 8) {
                        helper.setGone(R.id.tv_price_calculate_flag, false).setGone(R.id.tv_price_calculate, false);
                    } else {
                        helper.setGone(R.id.tv_price_calculate_flag, true).setGone(R.id.tv_price_calculate, true);
                    }
                }
                // This runs after the strike_opr branch, so it decides ll_convert for every item
                // purely by whether the convert text is empty.
                if (!TextUtils.isEmpty(convert)) {
                    helper.getView(R.id.ll_convert).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_convert, convert);
                } else {
                    helper.getView(R.id.ll_convert).setVisibility(View.GONE);
                }

                // In add-item mode, a negative total shows the bare quantity, and other totals
                // show "+" plus the quantity and unit with no space. Outside that mode, quantity
                // "3" with unit "pcs" reads "x3 pcs".
                if (isAddItem) {
                    if (DataUtils.geParseNumber(strikeTotal) < 0) {
                        helper.setText(R.id.tv_product_num, num);
                    } else {
                        helper.setText(R.id.tv_product_num, "+" + num + bjUnitName);
                    }
                } else {
                    helper.setText(R.id.tv_product_num, "x" + num + " " + bjUnitName);
                }
                // Item name, brand and code are joined with commas, skipping empties, and the line
                // is hidden when all three are empty.
                List<String> infoList = new ArrayList<>();
                if (!TextUtils.isEmpty(item.getItem_name())) {
                    infoList.add(item.getItem_name());
                }
                if (!TextUtils.isEmpty(item.getBrand_name())) {
                    //品牌展示
                    infoList.add(item.getBrand_name());
                }
                if (!TextUtils.isEmpty(item.getObj_code())) {
                    infoList.add(item.getObj_code());
                }
                if (!TextUtils.isEmpty(TextUtils.join(",", infoList))) {
                    helper.setText(R.id.tv_brand_number, TextUtils.join(",", infoList))
                            .setGone(R.id.tv_brand_number, true);
                } else {
                    helper.setGone(R.id.tv_brand_number, false);
                }
                // With attachments, the entry reads "A单明细 >" for "wood2strike" and a count
                // otherwise, for example "共2个附件 >". With no attachments it reads "上传附件 >" only
                // when editable, and is empty and hidden when not.
                StringBuilder stringBuilder = new StringBuilder();
                if (item.getFileList() != null && item.getFileList().size() > 0) {
                    if ("wood2strike".equals(item.getStrike_opr())) {
                        stringBuilder.append("A单明细 >");
                    } else {
                        stringBuilder.append("共").append(item.getFileList().size()).append("个附件")
                                .append(" >");
                    }
                } else if (editedAbleFlag) {
                    stringBuilder.append("上传附件").append(" >");
                }
                // States "0" and "1" hide the order badge. Empty or unknown states also hide it,
                // since both views are reset before the state is read.
                helper.setGone(R.id.tv_product_order_state, false);
                helper.setGone(R.id.iv_order_detail, false);
                // States "2", "3" and "4" show the confirmed label in the primary color without
                // the detail icon. State "5" shows the ordered label in its own color and makes
                // the detail icon visible.
                if (!TextUtils.isEmpty(item.getCsr_state())) {
                    switch (item.getCsr_state()) {
                        case "0":
                        case "1":
                            helper.setGone(R.id.tv_product_order_state, false);
                            helper.setGone(R.id.iv_order_detail, false);
                            break;
                        case "2":
                        case "3":
                        case "4":
                            helper.setVisible(R.id.tv_product_order_state, true);
                            helper.setGone(R.id.iv_order_detail, false);
                            helper.setText(R.id.tv_product_order_state, "已确认");
                            helper.setTextColor(R.id.tv_product_order_state, mContext.getResources().getColor(R.color.colorPrimary));
                            break;
                        case "5":
                            helper.setVisible(R.id.tv_product_order_state, true);
                            helper.setVisible(R.id.iv_order_detail, true);
                            helper.setText(R.id.tv_product_order_state, "已下单");
                            helper.setTextColor(R.id.tv_product_order_state, Color.parseColor("#3CBD27"));
                            break;
                    }
                }
                // The click listeners register child views for the adapter's item child click
                // handling; the product layout exposes the file entry, the image, the detail icon
                // and the unsale tag.
                helper.setGone(R.id.tv_file_info, editedAbleFlag || (item.getFileList() != null && item.getFileList().size() > 0))
                        .setText(R.id.tv_file_info, stringBuilder.toString())
                        .addOnClickListener(R.id.tv_file_info)
                        .addOnClickListener(R.id.riv_order_img)
                        .addOnClickListener(R.id.iv_order_detail)
                        .setText(R.id.tv_price_sale, strikeBuilder)
                        .setText(R.id.tv_price_calculate, costBuilder)
                        .setText(R.id.tv_profit, !TextUtils.isEmpty(item.getProfit()) ? item.getProfit() : "")
                        .setTextColor(R.id.tv_profit, getProfitColor(item.getProfit()))
                        .setGone(R.id.tv_unsale, saleLogicFlag && "0".equals(item.getIs_sellable()))
                        .addOnClickListener(R.id.tv_unsale)
                        .setAlpha(R.id.tv_product_name, shapeAlpha)
                        .setAlpha(R.id.ll_profit, shapeAlpha)
                        .setAlpha(R.id.tv_product_num, shapeAlpha)
                        .setAlpha(R.id.tv_product_order_state, shapeAlpha)
                        .setAlpha(R.id.tv_product_price, shapeAlpha)
                        .setAlpha(R.id.tv_convert, shapeAlpha);
                // This must run after the chained setTextColor above, because for unsellable items
                // it overrides the sign-based profit color.
                TextView tv_profit = helper.getView(R.id.tv_profit);
                if (saleLogicFlag && "0".equals(item.getIs_sellable())) {
                    tv_profit.setTextColor(Color.parseColor("#333333"));
                }
                break;
            }
            case ITEM_QUOTA: {
                // The title defaults to "" so the disabled prefix below never concatenates a null.
                String obj_title = "";
                if (!TextUtils.isEmpty(item.getObj_title())) {
                    obj_title = item.getObj_title();
                }
                helper.setText(R.id.tv_product_name, obj_title);
                TextView tv_product_name = helper.getView(R.id.tv_product_name);
                // Only type-2 items with quota_status 2 are struck through, and a type-3 item
                // never is. The else branch clears the flag because a recycled view keeps the
                // paint flags from the previous row.
                if (item.getQuota_status() == 2 && 2 == item.getItem_type()) {
                    helper.setTextColor(R.id.tv_product_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                    helper.setText(R.id.tv_product_name, "（已禁用）" + obj_title);
                    tv_product_name.setPaintFlags(tv_product_name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.setTextColor(R.id.tv_product_name, mContext.getResources().getColor(R.color.wj_color_text_deep));
                    tv_product_name.setPaintFlags(tv_product_name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The quota info line has no brand part: just item name and code, and it is hidden
                // when both are empty.
                List<String> infoList = new ArrayList<>();
                if (!TextUtils.isEmpty(item.getItem_name())) {
                    infoList.add(item.getItem_name());
                }
                if (!TextUtils.isEmpty(item.getObj_code())) {
                    infoList.add(item.getObj_code());
                }
                helper.setGone(R.id.tv_quota_info, !TextUtils.isEmpty(TextUtils.join(",", infoList)))
                        .setText(R.id.tv_quota_info, infoList.size() > 0 ? TextUtils.join(",", infoList) : "");
                //扩框的操作只展示增加的金额
                String strikeTotal;
                // The quota layout uses the basic quantity (num or d_num), not the bj quantity
                // that the product layout uses.
                String num;
                if (isAddItem) {
                    strikeTotal = item.getD_strike_total();
                    num = item.getD_num();
                } else {
                    strikeTotal = item.getStrike_total();
                    num = item.getNum();
                }
                // Color follows only the sign of the total here, since sale logic does not affect
                // quota rows.
                if (DataUtils.geParseNumber(strikeTotal) < 0) {
                    helper.setTextColor(R.id.tv_product_price, Color.parseColor("#23A527"));
                } else {
                    helper.setTextColor(R.id.tv_product_price, Color.parseColor("#FE3939"));
                }
                SpannableString product_price = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(strikeTotal));
                product_price.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                String unitName = "";
                if (mUnitConfig != null) {
                    unitName = mUnitConfig.getNameById(item.getUnit_id());
                }
                SpannableString price_sale = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                price_sale.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StringBuilder strikeBuilder = new StringBuilder("¥");
                strikeBuilder.append(MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                // Unlike the product layout, the slash and unit are added only when a unit name
                // exists, so an empty name gives just "¥<strike>".
                if (!TextUtils.isEmpty(unitName)) {
                    strikeBuilder.append("/");
                    strikeBuilder.append(unitName);
                }
                StringBuilder costBuilder = new StringBuilder("¥");
                costBuilder.append(MoneyUtils.getMoneyFormatStringNotZero(item.getCost()));
                if (!TextUtils.isEmpty(unitName)) {
                    costBuilder.append("/");
                    costBuilder.append(unitName);
                }
                // For non-freebie quota rows, profit visibility follows the permission alone; the
                // price type is not consulted.
                if ("freebie".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, "套餐内");
                    helper.setGone(R.id.ll_price, false).setGone(R.id.ll_profit, false);
                } else {
                    helper.setText(R.id.tv_product_price, product_price.toString()).setGone(R.id.ll_price, true)
                            .setGone(R.id.ll_profit, profitPerm);
                }
                // In add-item mode the quota quantity carries no unit: a negative total shows "5",
                // and otherwise "+5".
                if (isAddItem) {
                    if (DataUtils.geParseNumber(strikeTotal) < 0) {
                        helper.setText(R.id.tv_product_num, num);
                    } else {
                        helper.setText(R.id.tv_product_num, "+" + num);
                    }
                } else {
                    helper.setText(R.id.tv_product_num, "x" + num + " " + unitName);
                }
                // Same file entry text rules as the product layout.
                StringBuilder stringBuilder = new StringBuilder();
                if (item.getFileList() != null && item.getFileList().size() > 0) {
                    if ("wood2strike".equals(item.getStrike_opr())) {
                        stringBuilder.append("A单明细 >");
                    } else {
                        stringBuilder.append("共").append(item.getFileList().size()).append("个附件")
                                .append(" >");
                    }
                } else if (editedAbleFlag) {
                    stringBuilder.append("上传附件").append(" >");
                }
                // Only the file entry is registered for child clicks in this layout, and there are
                // no image, detail or unsale views.
                helper.setGone(R.id.tv_file_info, editedAbleFlag || (item.getFileList() != null && item.getFileList().size() > 0))
                        .setText(R.id.tv_file_info, stringBuilder.toString())
                        .addOnClickListener(R.id.tv_file_info)
                        .setText(R.id.tv_price_sale, strikeBuilder)
                        .setText(R.id.tv_price_calculate, costBuilder)
                        .setText(R.id.tv_profit, !TextUtils.isEmpty(item.getProfit()) ? item.getProfit() : "")
                        .setTextColor(R.id.tv_profit, getProfitColor(item.getProfit()));
                break;
            }
        }
    }

    /**
     * Picks a color from the sign of a profit string that may end in "%". For "-3.5%" the suffix
     * is stripped, -3.5 is parsed and the negative color is returned. "12" gives the positive
     * color. Null, empty or unparseable text such as "abc" counts as 0 and gets the neutral color.
     */
    private int getProfitColor(String profitStr) {
        if (profitStr != null && profitStr.endsWith("%")) {
            profitStr = profitStr.substring(0, profitStr.length() - 1);
        }
        double profitNum = 0.0;
        if (!TextUtils.isEmpty(profitStr)) {
            try {
                // A NumberFormatException is caught, so text that cannot be parsed falls back to 0
                // instead of breaking the bind.
                profitNum = Double.valueOf(profitStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                profitNum = 0.0;
            }
        }
        if (profitNum < 0) {
            return mContext.getResources().getColor(R.color.color_owner_msg_read);
        } else if (profitNum > 0) {
            return mContext.getResources().getColor(R.color.wj_color_amount);
        } else {
            return mContext.getResources().getColor(R.color.wj_color_text_middle);
        }
    }

    /**
     * Asks the page permission service about the price bill cost page and keeps only whether the
     * profit button is allowed.
     */
    private void getProfitPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_page_price_bill_cost", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // The profit flag is only written here, with no redraw, so rows pick up the new
                // value on their next bind.
                profitPerm = CashPermUtils.getPerm(buttonListBeans, "app_price_bill_profit");
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    /**
     * Switches between full and delta figures and redraws every row, because both layouts read
     * this flag for totals and quantity text.
     */
    public void setAddItem(boolean isAddItem) {
        this.isAddItem = isAddItem;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row because this flag controls whether the file entry shows when an item has
     * no attachments.
     */
    public void setEditedAble(boolean isAble) {
        this.editedAbleFlag = isAble;
        notifyDataSetChanged();
    }

    public boolean getEditedAble() {
        return editedAbleFlag;
    }

    /**
     * Unlike the other setters this does not redraw, so callers should set it before data is bound
     * or refresh the adapter themselves.
     */
    public void setPriceType(int priceType) {
        mPriceType = priceType;
    }

    /**
     * Redraws every row because the dimming, colors and unsale tag of unsellable items depend on
     * this flag.
     */
    public void setSaleLogic(boolean flag) {
        saleLogicFlag = flag;
        notifyDataSetChanged();
    }
}
