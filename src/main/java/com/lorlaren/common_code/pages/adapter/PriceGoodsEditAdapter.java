/*
 * Binds quote line items to a list with two row layouts: product rows, and quota rows for
 * item_type 2 or 3. The constructor registers both layouts and starts an async load of the unit
 * configuration. When that configuration arrives, every row is rebound so unit names appear; until
 * then they stay empty. convert draws prices, units, labels and the quantity editor for each row.
 * The flags edit_pos, show_del, isPublish and isOnlyRead are set from outside and change how rows
 * render. Quantity taps and edits are passed on through OnChangeNumListener with a header-adjusted
 * position.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJSetNumberView;

public class PriceGoodsEditAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {

    /**
     * May be null; both callbacks wired to the number editor check it before forwarding anything.
     */
    private OnChangeNumListener changeNumListener;
    /**
     * -1 matches no row, because positions compared against it start at 0. It is compared with the
     * header-adjusted position in convert.
     */
    private int edit_pos = -1;
    /**
     * When true, convert also shows the difference total and before-change usage. It switches the
     * shown quantity from num_bj to sd_num_bj.
     */
    private boolean show_del = false;
    /**
     * When true, locked rows in states 2–5 stay editable, the lock icon is not shown, and the
     * quantity background is transparent.
     */
    private boolean isPublish = false;
    private boolean isOnlyRead = false;
    /**
     * Null until the async config callback runs. Every unit lookup is skipped while it is null, so
     * unit names are empty strings.
     */
    private ClueConfig mUnitConfig;

    private static final int ITEM_PRODUCT = 0x00;
    private static final int ITEM_QUOTA = 0x01;

    public PriceGoodsEditAdapter(Context context) {
        // The layout given to super is replaced per row by the multi-type delegate registered
        // below.
        super(R.layout.item_price_goods_product_edit);

        setMultiTypeDelegate(new MultiTypeDelegate<BillItemBean>() {
            @Override
            protected int getItemType(BillItemBean billItemBean) {
                // Only item_type 2 or 3 selects the quota layout; any other value, including
                // unknown ones, renders as a product row.
                if (billItemBean.getItem_type() == 2 || billItemBean.getItem_type() == 3) {
                    return ITEM_QUOTA;
                }
                return ITEM_PRODUCT;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(ITEM_PRODUCT, R.layout.item_price_goods_product_edit)
                .registerItemType(ITEM_QUOTA, R.layout.item_price_goods_quota_edit);

        // The callback stores the unit config and refreshes the whole list, so rows already drawn
        // without unit names are redrawn with them.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig mClueConfig) {
                mUnitConfig = mClueConfig;
                notifyDataSetChanged();

            }
        });

    }


    @Override
    protected void convert(final BaseViewHolder helper, final BillItemBean item) {
        // The code after the switch looks up the same view ids for both row types.
        WJSetNumberView set_number = helper.getView(R.id.wj_set_number);
        // Resolved from unit_id. Whether it is empty decides if the price gets a "/unit" suffix in
        // both row types.
        String unit_name = "";
        if (mUnitConfig != null) {
            unit_name = mUnitConfig.getNameById(item.getUnit_id());
        }
        switch (helper.getItemViewType()) {
            case ITEM_QUOTA:

                // obj_title wins over item_name. The same name view is then set again just below,
                // with a disabled prefix when needed.
                if (TextUtils.isEmpty(item.getObj_title())) {
                    helper.setText(R.id.tv_product_name, item.getItem_name());
                } else {
                    helper.setText(R.id.tv_product_name, item.getObj_title());
                }

                helper.addOnClickListener(R.id.ll_num);
                TextView quota_name = helper.getView(R.id.tv_product_name);
                // Any quota_status other than 1 is shown as disabled: "(已禁用)" prefix, grey text
                // and strike-through. The else branch clears the strike flag because a recycled
                // view keeps the paint flags of the row it showed before.
                if (item.getQuota_status() != 1) {
                    if (TextUtils.isEmpty(item.getObj_title())) {
                        quota_name.setText("(已禁用)" + item.getItem_name());
                    } else {
                        quota_name.setText("(已禁用)" + item.getObj_title());
                    }
                    quota_name.setTextColor(Color.parseColor("#999999"));
                    quota_name.setPaintFlags(quota_name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    if (TextUtils.isEmpty(item.getObj_title())) {
                        quota_name.setText(item.getItem_name());
                    } else {
                        quota_name.setText(item.getObj_title());
                    }
                    quota_name.setTextColor(Color.parseColor("#333333"));
                    quota_name.setPaintFlags(quota_name.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                // In this holder, setGone's boolean means visible: true shows the code label,
                // false removes it from layout.
                if (!TextUtils.isEmpty(item.getObj_code())) {
                    helper.setText(R.id.tv_brand_number, "编号：" + item.getObj_code()).setGone(R.id.tv_brand_number, true);

                } else {
                    helper.setGone(R.id.tv_brand_number, false);
                }

                SpannableString msp_total = new SpannableString("\u00a5" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike_total()));
                msp_total.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                String strike_unit = "";
                if (mUnitConfig != null) {
                    strike_unit = mUnitConfig.getNameById(item.getUnit_id());
                }

                SpannableString msp_ = new SpannableString("\u00a5" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                msp_.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Freebie lines show "套餐内" instead of a price. Otherwise the price is suffixed
                // with the unit only when unit_name is non-empty; strike_unit comes from the same
                // unit_id, so the two names agree.
                if ("freebie".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, "套餐内");
                } else if (TextUtils.isEmpty(unit_name)) {
                    helper.setText(R.id.tv_product_price, msp_.toString());
                } else {
                    helper.setText(R.id.tv_product_price, msp_.toString() + "/" + strike_unit);
                }

                helper.setText(R.id.tv_num, "x" + item.getNum_bj())
                        .setText(R.id.tv_num_unit, strike_unit);

                // The editor allows decimals to input_keep_num places, a range of "0" to
                // Integer.MAX_VALUE passed as strings, and a decimal keypad. It is then seeded
                // with num_bj.
                set_number.setDotLength(item.getInput_keep_num());
                set_number.setUnitName(unit_name);
                set_number.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
                set_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                set_number.setNumber(item.getNum_bj());

                break;

            case ITEM_PRODUCT:
                ImageView iv = helper.getView(R.id.riv_order_img);
                // A row without an SKU image shows the placeholder resource, so a recycled
                // ImageView never keeps another row's picture.
                if (!TextUtils.isEmpty(item.getSku_img())) {
                    ImageManager.getInstance().showImageCenterInside(mContext, item.getSku_img(), iv);
                } else {
                    ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, iv);
                }

                // Unsellable rows (is_sellable "0") are drawn at half opacity on the text and
                // editor views listed further down.
                float alpha = 1;
                if ("0".equals(item.getIs_sellable())) {
                    alpha = 0.5f;
                }
                TextView tv = helper.getView(R.id.tv_product_name);
                // Strike-through is cleared first, because a recycled view may carry it from a
                // quota row or an ordered (state "5") product row; state "5" sets it again below.
                tv.setPaintFlags(tv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                if (TextUtils.isEmpty(item.getObj_title())) {
                    tv.setText(item.getItem_name());
                } else {
                    tv.setText(item.getObj_title());
                }

                SpannableString msp_t_ = new SpannableString("\u00a5" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike_total()));
                msp_t_.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString msp_p = new SpannableString("\u00a5" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                msp_p.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Three unit names are resolved from three ids: unit_id (basic), bj_unit_id
                // (pricing) and sm_unit_id (selling). All three stay empty until the config loads.
                String strike_unit2 = "";
                if (mUnitConfig != null) {
                    strike_unit2 = mUnitConfig.getNameById(item.getUnit_id());
                }
                String bj_unit = "";
                if (mUnitConfig != null) {
                    bj_unit = mUnitConfig.getNameById(item.getBj_unit_id());
                }
                String sm_unit = "";
                if (mUnitConfig != null) {
                    sm_unit = mUnitConfig.getNameById(item.getSm_unit_id());
                }
                // Carries each unit's id, name and quantity into DataUtils.getPriceUnitConvert. An
                // empty result hides the conversion line.
                ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                convertUnitBean.setBasic_unit_id(item.getUnit_id()); //基础单位id
                convertUnitBean.setBasic_unit_name(strike_unit2);//基础单位名称
                convertUnitBean.setBasic_unit_num(item.getNum()); //基础单位数量

                convertUnitBean.setPrice_unit_id(item.getBj_unit_id());  //计价单位id
                convertUnitBean.setPrice_unit_name(bj_unit);//计价单位名称
                convertUnitBean.setPrice_unit_num(item.getNum_bj());//计价单位数量

                convertUnitBean.setSale_unit_id(item.getSm_unit_id());  //售卖单位id
                convertUnitBean.setSale_unit_name(sm_unit);//售卖单位名称
                convertUnitBean.setSale_unit_num(item.getNum_sm()); //售卖单位数量

                String price_convert_data = DataUtils.getPriceUnitConvert(convertUnitBean);

                // The ll_covert visibility set here for freebies is set again below from the
                // conversion text, which decides its final state.
                if ("freebie".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, "套餐内");
                    helper.getView(R.id.ll_covert).setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(unit_name)) {
                    helper.setText(R.id.tv_product_price, msp_p.toString());
                } else {
                    helper.setText(R.id.tv_product_price, msp_p.toString() + "/" + strike_unit2);
                }

                // Product quantities are shown in the pricing unit, while the price suffix uses
                // the basic unit.
                helper.setText(R.id.tv_num, "x" + item.getNum_bj())
                        .setText(R.id.tv_num_unit, bj_unit);

                set_number.setDotLength(item.getInput_keep_num());
                set_number.setUnitName(bj_unit);
                set_number.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
                set_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                set_number.setNumber(item.getNum_bj());

                if (!TextUtils.isEmpty(price_convert_data)) {
                    helper.getView(R.id.ll_covert).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_convert, price_convert_data);
                } else {
                    helper.getView(R.id.ll_covert).setVisibility(View.GONE);
                }
                // Product rows label the code "货号", where quota rows use "编号".
                if (!TextUtils.isEmpty(item.getObj_code())) {
                    helper.setText(R.id.tv_brand_number, "货号：" + item.getObj_code()).setGone(R.id.tv_brand_number, true);
                } else {
                    helper.setGone(R.id.tv_brand_number, false);
                }
                // 是否可售
                helper.setGone(R.id.tv_unsale, "0".equals(item.getIs_sellable()) ? true : false)
                        .addOnClickListener(R.id.tv_unsale)
                        .setAlpha(R.id.tv_product_name, alpha)
                        .setAlpha(R.id.tv_brand_number, alpha)
                        .setAlpha(R.id.tv_product_price, alpha)
                        .setAlpha(R.id.tv_convert, alpha)
                        .setAlpha(R.id.wj_set_number, alpha)
                        .setAlpha(R.id.tv_product_order_state, alpha)
                        .setTextColor(R.id.tv_product_price, "0".equals(item.getIs_sellable()) ? mContext.getResources().getColor(R.color.wj_color_text_deep) : mContext.getResources().getColor(R.color.wj_color_amount));

                // "0"/"1" show the delete icon and hide the state label and detail icon. "2" to
                // "5" show the state label and hide delete. "5" reads 已下单 in green with the detail
                // icon; "2" to "4" read 已确认 in the primary colour. An empty or unknown state
                // leaves these views as the recycled view had them.
                if (!TextUtils.isEmpty(item.getCsr_state())) {
                    switch (item.getCsr_state()) {
                        case "0":
                        case "1":
                            helper.setVisible(R.id.iv_delete, true);
                            helper.setGone(R.id.tv_product_order_state, false);
                            helper.setGone(R.id.iv_order_detail, false);
                            break;
                        case "5":   //已下单
                        case "2":
                        case "3":
                        case "4":
                            helper.setVisible(R.id.tv_product_order_state, true);
                            helper.setGone(R.id.iv_delete, false);
                            switch (item.getCsr_state()) {
                                case "5":   //已下单
                                    helper.setText(R.id.tv_product_order_state, "已下单");
                                    helper.setTextColor(R.id.tv_product_order_state, Color.parseColor("#3CBD27"));
                                    helper.setVisible(R.id.iv_order_detail, true);
                                    break;
                                default:
                                    helper.setText(R.id.tv_product_order_state, "已确认");
                                    helper.setTextColor(R.id.tv_product_order_state, mContext.getResources().getColor(R.color.colorPrimary));
                                    helper.setGone(R.id.iv_order_detail, false);
                                    break;
                            }
                            break;
                    }
                }
                break;
        }

        // Subtracting headers turns the layout position into the data index. The value is captured
        // here by both editor listeners. Example: one header and layout position 3 give position
        // 2.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Editability is decided in order: wood items first, then unsellable items, then by row
        // type and csr_state.
        if ("wood2strike".equals(item.getStrike_opr())) {
            set_number.setCanEdit(false, "木作商品不支持编辑数量");
        } else if ("0".equals(item.getIs_sellable())) {
            set_number.setCanEdit(false, "不支持编辑数量");
        } else {
            // Quota rows that reach here are made editable by the else branch below.
            if (helper.getItemViewType() == ITEM_PRODUCT) {
                // The lock icon is hidden first. It reappears only for locked rows in states 2–5
                // while not publishing. A product row with an empty or unlisted csr_state gets no
                // setCanEdit call here, so it keeps whatever the recycled editor had.
                helper.setGone(R.id.iv_price_goods_item_lock, false);
                if (!TextUtils.isEmpty(item.getCsr_state())) {
                    switch (item.getCsr_state()) {

                        case "0":
                        case "1":
                            set_number.setCanEdit(true, "");
                            set_number.setAlpha(1);
                            helper.addOnClickListener(R.id.ll_num);
                            break;

                        case "2":
                        case "3":
                        case "4":
                            // A row locked by is_lock == 1 becomes read-only with a tappable lock
                            // icon, unless the screen is publishing.
                            if (item.getIs_lock() == 1 && !isPublish) {
                                set_number.setCanEdit(false, "不支持编辑数量");
                                helper.setVisible(R.id.iv_price_goods_item_lock, true);
                                helper.addOnClickListener(R.id.iv_price_goods_item_lock);
                                set_number.setAlpha(0.5f);
                            } else {
                                set_number.setCanEdit(true, "");
                                set_number.setAlpha(1);
                                helper.addOnClickListener(R.id.ll_num);
                            }
                            break;
                        // Ordered rows are never editable here. The lock icon still shows under
                        // the same lock rule, and the name is struck through.
                        case "5":   //已下单
                            set_number.setCanEdit(false, "不支持编辑数量");
                            set_number.setAlpha(0.5f);
                            if (item.getIs_lock() == 1 && !isPublish) {
                                helper.setVisible(R.id.iv_price_goods_item_lock, true);
                                helper.addOnClickListener(R.id.iv_price_goods_item_lock);
                            }
                            TextView textView = helper.getView(R.id.tv_product_name);
                            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            break;
                    }
                }

            } else {
                set_number.setCanEdit(true, "");
            }
        }


        // Only the row whose data index equals edit_pos shows the inline edit panel instead of the
        // plain quantity. Example: edit_pos 2 shows it on data row 2 and the plain quantity on
        // every other row.
        if (position == edit_pos) {
            helper.setGone(R.id.ll_edit_num, true);
            helper.setGone(R.id.ll_num, false);
        } else {
            helper.setGone(R.id.ll_edit_num, false);
            helper.setGone(R.id.ll_num, true);
        }

        // rep_code 0 hides the replacement badge. Code 1 shows "<n>款" only when rep_item_num > 0.
        // Code 2 shows a price range in hundredths divided by 100: min "1250" and max "3000" give
        // "12.5~30可选". Division by 100 always terminates, so the unrounded BigDecimal divide
        // cannot throw here. Other codes leave the badge untouched.
        switch (item.getRep_code()) {
            case 0:
                helper.setGone(R.id.tv_replace_prd_num, false);
                break;
            case 1:
                helper.setGone(R.id.tv_replace_prd_num, item.getRep_item_num() > 0).setText(R.id.tv_replace_prd_num, item.getRep_item_num() + "款");
                break;
            case 2:
                helper.setGone(R.id.tv_replace_prd_num, true)
                        .setText(R.id.tv_replace_prd_num, BigDecimalUtils.getDecimalByStr(item.getRep_range_min_price())
                                .divide(BigDecimalUtils.getDecimalByStr("100")) + "~" + BigDecimalUtils.getDecimalByStr(item.getRep_range_max_price())
                                .divide(BigDecimalUtils.getDecimalByStr("100")) + "可选");

                break;
        }

        // These child views are registered with the adapter's child-click mechanism, so taps on
        // them reach the item child click listener with the row.
        helper.addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.tv_replace_prd_num)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_order_detail);

        // A tap on the number field is reported with an empty num string. This lets the listener
        // tell a tap from a value change, which always carries text.
        set_number.setEtProductNumberClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNumListener != null) {
                    changeNumListener.numChange("", position);
                }
            }
        });

        // Value changes from unsellable rows are dropped here, even if the editor accepts input.
        set_number.setOnChangeNumListener(new WJSetNumberView.OnChangeNumListener() {
            @Override
            public void numChange(String num) {
                if (changeNumListener != null) {
                    if ("0".equals(item.getIs_sellable())) {
                        return;
                    }
                    changeNumListener.numChange(num, position);
                }
            }
        });

        // d_strike_total's sign picks the display. Negative shows "-" plus the currency unit plus
        // the formatted amount with its minus stripped, in green. Zero shows no sign, and positive
        // shows "+", both in red. The quantity then switches to sd_num_bj and the before-change
        // usage is shown. Any exception is only printed, so a failing parse can leave the row half
        // updated.
        if (show_del) {
            try {
                if (MoneyUtils.getMoney(item.getD_strike_total()).signum() == -1) {
                    helper.setText(R.id.tv_del_total, "-" + StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringWith2decimal(item.getD_strike_total()).replace("-", ""));
                    helper.setTextColor(R.id.tv_del_total, Color.parseColor("#3CBD27"));
                } else if (MoneyUtils.getMoney(item.getD_strike_total()).signum() == 0) {
                    helper.setText(R.id.tv_del_total, StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringWith2decimal(item.getD_strike_total()));
                    helper.setTextColor(R.id.tv_del_total, Color.parseColor("#FE3939"));
                } else {
                    helper.setText(R.id.tv_del_total, "+" + StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringWith2decimal(item.getD_strike_total()));
                    helper.setTextColor(R.id.tv_del_total, Color.parseColor("#FE3939"));
                }

                helper.setText(R.id.tv_num, "x" + item.getSd_num_bj())
                        .setText(R.id.tv_before, "变更前用量" + item.getT_num() + unit_name)
                        .setVisible(R.id.ll_del, true);
                // For audit2strike, the lower bound becomes minus the previous usage, letting the
                // change go down to full removal. Example: t_num 5 sets the range to "-5" through
                // Integer.MAX_VALUE.
                if ("audit2strike".equals(item.getStrike_opr())) {
                    set_number.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "-" + item.getT_num());
                }
                set_number.setNumber(item.getSd_num_bj());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Publish and read-only modes draw the quantity without a border; editing modes draw the
        // grey rounded border.
        if (isPublish || isOnlyRead) {
            helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_translate);
        } else {
            helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_border_gray_cor4);
        }
    }

    /**
     * num is the new value after an edit, or an empty string when the number field was only
     * tapped. pos is the data index, excluding headers.
     */
    public interface OnChangeNumListener {
        void numChange(String num, int pos);
    }

    public void setOnChangeNumListener(OnChangeNumListener mOnChangeNumListener) {
        this.changeNumListener = mOnChangeNumListener;
    }

    /**
     * Replaces every item whose item_id matches, not just the first, then refreshes the whole list
     * even if nothing matched.
     */
    public void setChangData(BillItemBean billItemBean) {
        for (int i = 0; i < getData().size(); i++) {
            if (billItemBean.getItem_id() == getData().get(i).getItem_id()) {
                getData().set(i, billItemBean);
            }
        }
        notifyDataSetChanged();
    }

    public int getEdit_pos() {
        return edit_pos;
    }

    /**
     * Does not refresh the list; the caller must notify the adapter for the edit panel to move.
     */
    public void setEdit_pos(int edit_pos) {
        this.edit_pos = edit_pos;
    }

    /**
     * Like the other flag setters, this takes effect only on rows bound after it is set.
     */
    public void setShow_del(boolean show_del) {
        this.show_del = show_del;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public void setOnlyRead(boolean onlyRead) {
        isOnlyRead = onlyRead;
    }
}
