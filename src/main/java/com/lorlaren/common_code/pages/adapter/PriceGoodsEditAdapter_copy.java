/*
 * Binds editable bill-item rows in two layouts, picked from each item's item_type. Types 2 and 3
 * use the quota layout and every other type uses the product layout. The unit-name table arrives
 * asynchronously from ConfigUtils and is kept in mUnitConfig; until then unit names render empty,
 * and its arrival rebinds every row. convert first fills the layout-specific views, then the
 * shared checkbox, quantity editor, optional-item badge and click targets. Quantity taps are
 * passed to OnChangeNumListener with the row's data index, and setChangData swaps in an updated
 * item by item_id and refreshes.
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
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJSetNumberView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PriceGoodsEditAdapter_copy extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {
    /**
     * Null until the "unit" config callback fires; every lookup checks for null and falls back to
     * an empty name.
     */
    private ClueConfig mUnitConfig;

    private static final int ITEM_PRODUCT = 0;  //普通商品
    private static final int ITEM_QUOTA = 1 ;  //定额商品

    public PriceGoodsEditAdapter_copy(Context context) {
        super(R.layout.item_price_goods_product_edit_copy);
        // Maps item_type to a view type, e.g. item_type 3 gives ITEM_QUOTA and item_type 0 or 1
        // gives ITEM_PRODUCT.
        setMultiTypeDelegate(new MultiTypeDelegate<BillItemBean>() {
            @Override
            protected int getItemType(BillItemBean billItemBean) {
                switch (billItemBean.getItem_type()) {
                    case 2:
                    case 3:
                        return ITEM_QUOTA;
                    default:
                        return ITEM_PRODUCT;
                }
            }
        });
        // Each view type needs its layout registered here, or the delegate cannot inflate rows of
        // that type; the product layout is also the one passed to super.
        getMultiTypeDelegate().registerItemType(ITEM_PRODUCT, R.layout.item_price_goods_product_edit_copy)
                .registerItemType(ITEM_QUOTA, R.layout.item_price_goods_quota_edit_copy);
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                mUnitConfig = config;
                // Rebinds all rows so unit names from the newly arrived config replace the empty
                // strings bound earlier.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemBean item) {
        //由于商品和定额商品的属性不同,所以需要分类处理
        String unitName = "";
        switch (helper.getItemViewType()){
            case ITEM_PRODUCT:
                RoundedImageView productPic = helper.getView(R.id.riv_order_img);
                if (!TextUtils.isEmpty(item.getSku_img())) {
                    ImageManager.getInstance().showImage(mContext, item.getSku_img(), productPic);
                } else {
                    ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, productPic);
                }
                // 设置透明度 0.5 或 1
                float imgAlpha = "0".equals(item.getIs_sellable()) ? 0.5f : 1f;
                ((TextView) helper.getView(R.id.tv_product_name)).setText(item.getObj_title());
                List<String> attributes = new ArrayList();
                //设置属性
                if (item.getAttri() != null) {
                    for (BillItemBean.AttriBean attriBean : item.getAttri()) {
                        attributes.add(attriBean.getValue());
                    }
                }

                // Attribute values are comma-joined, e.g. two values give "a,b"; with null or
                // empty attri the list stays empty and the view is set gone.
                helper.setText(R.id.tv_product_attri, TextUtils.join(",", attributes))
                        .setGone(R.id.tv_product_attri, attributes.size() > 0);

                //处理划线价格和售价
                SpannableString totalStrikePrice = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike_total()));
                totalStrikePrice.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString priceAnnotation = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                priceAnnotation.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                //设置单位
                unitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getUnit_id()) : "";
                String priceUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getBj_unit_id()) : "";
                String saleUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getSm_unit_id()) : "";

                //基准单位、报价单位、售卖单位之间的换算
                ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                convertUnitBean.setBasic_unit_id(item.getUnit_id());
                convertUnitBean.setBasic_unit_name(unitName);
                convertUnitBean.setBasic_unit_num(item.getNum());
                convertUnitBean.setPrice_unit_id(item.getBj_unit_id());
                convertUnitBean.setPrice_unit_name(priceUnitName);
                convertUnitBean.setPrice_unit_num(item.getNum_bj());
                convertUnitBean.setSale_unit_id(item.getSm_unit_id());
                convertUnitBean.setSale_unit_name(saleUnitName);
                convertUnitBean.setSale_unit_num(item.getNum_sm());
                // The conversion text is built from all three unit and quantity pairs; an empty
                // result hides the ll_covert row in the check below.
                String priceUnitConvert = DataUtils.getPriceUnitConvert(convertUnitBean);

                // 套餐内商品 无价格显示
                if ("freebie".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, "套餐内");
                    helper.setText(R.id.tv_product_price_unit, "");
                    helper.getView(R.id.ll_covert).setVisibility(View.GONE);
                } else {
                    // Shows the total strike price, then the per-unit strike price followed by "/"
                    // and the base unit name.
                    helper.setText(R.id.tv_product_price, totalStrikePrice.toString())
                            .setText(R.id.tv_product_price_unit, priceAnnotation.toString() + "/" + unitName);
                }
                if (!TextUtils.isEmpty(priceUnitConvert)) {
                    helper.getView(R.id.ll_covert).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_convert, priceUnitConvert);
                } else {
                    helper.getView(R.id.ll_covert).setVisibility(View.GONE);
                }

                //品牌和编号
                List<String> brandNumber = new ArrayList<>();
                if (!TextUtils.isEmpty(item.getBrand_name())) {
                    brandNumber.add(item.getBrand_name());
                }
                if (!TextUtils.isEmpty(item.getObj_code())) {
                    brandNumber.add(item.getObj_code());
                }
                // Joining an empty list gives an empty string, so the brand line is hidden only
                // when both brand name and code are empty; with both set it reads "brand | code".
                if (!TextUtils.isEmpty(TextUtils.join(" | ", brandNumber))) {
                    helper.setText(R.id.tv_brand_number, TextUtils.join(" | ", brandNumber))
                            .setGone(R.id.tv_brand_number, true);
                } else {
                    helper.setGone(R.id.tv_brand_number, false);
                }

                //不可售卖的商品置灰
                helper.setGone(R.id.tv_unsale, "0".equals(item.getIs_sellable()))
                        .addOnClickListener(R.id.tv_unsale)
                        .setAlpha(R.id.tv_product_name, imgAlpha)
                        .setAlpha(R.id.tv_product_attri, imgAlpha)
                        .setAlpha(R.id.tv_brand_number, imgAlpha)
                        .setAlpha(R.id.tv_product_price_unit, imgAlpha)
                        .setAlpha(R.id.tv_product_price, imgAlpha)
                        .setAlpha(R.id.tv_convert, imgAlpha)
                        .setAlpha(R.id.wj_set_number, imgAlpha)
                        .setAlpha(R.id.tv_product_order_state, imgAlpha)
                        .setTextColor(R.id.tv_product_price, mContext.getResources().getColor(
                                "0".equals(item.getIs_sellable()) ? R.color.wj_color_text_deep : R.color.wj_color_amount));

                //账单项状态：2~4 已确认，5 已下单
                if (!TextUtils.isEmpty(item.getCsr_state())) {
                    // A csr_state outside 0 to 5 leaves these views as the recycled holder last
                    // set them.
                    switch (item.getCsr_state()) {
                        case "0":
                        case "1":
                            // States 0 and 1 are the only ones that show the delete icon; later
                            // states remove it with setGone.
                            helper.setVisible(R.id.iv_delete, true);
                            helper.setGone(R.id.tv_product_order_state, false);
                            helper.setGone(R.id.iv_order_detail, false);
                            break;
                        case "2":
                        case "3":
                        case "4":
                            helper.setVisible(R.id.tv_product_order_state, true);
                            helper.setGone(R.id.iv_order_detail, false);
                            helper.setGone(R.id.iv_delete, false);
                            helper.setText(R.id.tv_product_order_state, "已确认");
                            helper.setTextColor(R.id.tv_product_order_state,
                                    mContext.getResources().getColor(R.color.colorPrimary));
                            break;
                        // Only state 5 shows the order-detail icon, with the order-state label in
                        // green.
                        case "5":
                            helper.setVisible(R.id.tv_product_order_state, true);
                            helper.setVisible(R.id.iv_order_detail, true);
                            helper.setGone(R.id.iv_delete, false);
                            helper.setText(R.id.tv_product_order_state, "已下单");
                            helper.setTextColor(R.id.tv_product_order_state, Color.parseColor("#3CBD27"));
                            break;
                    }
                }
                break;
            case ITEM_QUOTA:
                helper.setText(R.id.tv_product_name , item.getObj_title()) ;
                TextView quotaName = helper.getView(R.id.tv_product_name) ;
                // A quota_status of 2 greys the title, prefixes (已禁用) and strikes it through; the
                // else branch clears only the strike bit, so other paint flags survive view
                // recycling.
                if(item.getQuota_status() == 2){
                    quotaName.setText("(已禁用)" + item.getObj_title());
                    quotaName.setTextColor(Color.parseColor("#999999"));
                    quotaName.setPaintFlags(quotaName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    quotaName.setText(item.getObj_title());
                    quotaName.setTextColor(Color.parseColor("#333333"));
                    quotaName.setPaintFlags(quotaName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                List<String> details = new ArrayList<String>() ;
                // The item name always goes in and the code is appended when present, e.g.
                // "name,code".
                details.add(item.getItem_name()) ;
                if(!TextUtils.isEmpty(item.getObj_code())){
                    details.add(item.getObj_code()) ;
                }
                // The quota info line is hidden only when the joined text is empty.
                helper.setGone(R.id.tv_quota_info , !TextUtils.isEmpty(TextUtils.join("," , details)))
                      .setText(R.id.tv_quota_info , TextUtils.join("," , details)) ;
                //价格处理
                totalStrikePrice = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike_total()));
                totalStrikePrice.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Quota rows compute their own base-unit name here, because unitName is only
                // filled in the product branch.
                String unitValue = mUnitConfig != null ? mUnitConfig.getNameById(item.getUnit_id()) : "";
                priceAnnotation = new SpannableString("¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
                priceAnnotation.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if ("freebie".equals(item.getStrike_opr())) {
                    helper.setText(R.id.tv_product_price, "套餐内");
                    helper.setText(R.id.tv_product_price_unit, "");
                } else {
                    helper.setText(R.id.tv_product_price, totalStrikePrice.toString());
                    helper.setText(R.id.tv_product_price_unit, priceAnnotation.toString() + "/" + unitValue);
                }
        }
        // Adapter positions count header rows, so headers are subtracted to get the index into
        // getData(); e.g. with one header, adapter position 3 is data item 2. The value is
        // captured at bind time for the click listener.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        //设置产品是否选中状态
        ((ImageView) helper.getView(R.id.iv_select)).setImageResource(item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        WJSetNumberView setNumberView = helper.getView(R.id.wj_set_number);
        // The number of decimal places allowed in the input comes from input_keep_num.
        setNumberView.setDotLength(item.getInput_keep_num());
        // A null calc_info counts as false, so the editor keeps its plain background.
        setNumberView.setEtProductNumberBg((item.getCalc_info() != null) && item.getCalc_info().getIs_input());
        setNumberView.setUnitName(unitName);
        // Bounds are passed as strings: minimum "0" and maximum Integer.MAX_VALUE.
        setNumberView.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
        setNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setNumberView.setNumber(item.getNum_bj());
        //如果是木作商品则不可以编辑数量，需要提示
        if ("wood2strike".equals(item.getStrike_opr())) {
            setNumberView.setCanEdit(false , "木作商品不支持编辑数量");
        } else {
            //如果商品不可售卖
            //直接返回，不可点击编辑
            if ("0".equals(item.getIs_sellable())) {
                setNumberView.setCanEdit(false , "不支持编辑数量");
            } else {
                // Quota rows that reach here are made editable by the else branch below.
                if (helper.getItemViewType() == ITEM_PRODUCT){
                    //根据账单项状态 csr_state 设置是否可编辑
                    helper.setAlpha(R.id.iv_select , 1.0f) ;
                    // Hidden on every bind so a recycled holder doesn't keep the lock icon of an
                    // earlier locked row.
                    helper.setGone(R.id.iv_price_goods_item_lock ,false) ;
                    // A null csr_state is mapped to "" because switching on a null String throws
                    // NullPointerException; "" matches no case and leaves the editor unchanged.
                    switch (TextUtils.isEmpty(item.getCsr_state()) ? "" : item.getCsr_state()) {
                        case "0":
                        case "1":
                            setNumberView.setCanEdit(true , "");
                            setNumberView.setAlpha(1f);
                            break;
                        case "4":
                        case "3":
                        case "2":
                            //锁定的商品不可编辑数量
                            if(item.getIs_lock() == 1){
                                setNumberView.setCanEdit(false , "不支持编辑数量") ;
                                helper.setVisible(R.id.iv_price_goods_item_lock , true)
                                      .addOnClickListener(R.id.iv_price_goods_item_lock) ;
                                setNumberView.setAlpha(0.5f);
                                helper.setAlpha(R.id.iv_select , 0.5f);
                                break ;
                            }
                            setNumberView.setCanEdit(true , "");
                            setNumberView.setAlpha(1f);
                            break;
                        // Ordered rows (state 5) can't have their quantity edited and are dimmed.
                        case "5":
                            setNumberView.setCanEdit(false , "不支持编辑数量");
                            setNumberView.setAlpha(0.5f);
                            break;
                    }
                } else {
                    setNumberView.setCanEdit(true , "");
                }
            }
        }

        //选配商品状态判断
        switch (item.getRep_code()) {
            case 0:
                helper.setGone(R.id.tv_replace_prd_num, false);
                break;
            case 1:
                helper.setGone(R.id.tv_replace_prd_num, item.getRep_item_num() > 0)
                        .setText(R.id.tv_replace_prd_num, item.getRep_item_num() + "款");
                break;
            case 2:
                // Both bounds are divided by 100 before display, e.g. 1500 and 3000 give
                // "15~30可选".
                helper.setGone(R.id.tv_replace_prd_num, true)
                        .setText(R.id.tv_replace_prd_num, (BigDecimalUtils.getDecimalByStr(item.getRep_range_min_price()).divide(BigDecimalUtils.getDecimalByStr("100")) + "~"
                                + (BigDecimalUtils.getDecimalByStr(item.getRep_range_max_price())).divide(BigDecimalUtils.getDecimalByStr("100")) + "可选"));
                break;
        }


        // These child views report taps through the adapter's item-child click listener and are
        // registered on every bind, for both layouts.
        helper.addOnClickListener(R.id.tv_replace_prd_num);
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_order_detail);
        //产品数量编辑框的点击事件
        setNumberView.setEtProductNumberClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNumListener != null) {
                    changeNumListener.numChange("", position);
                }
            }
        });

    }

    /**
     * Optional; quantity taps do nothing while it is unset.
     */
    private OnChangeNumListener changeNumListener;

    public void setOnChangeNumListener(OnChangeNumListener listener) {
        changeNumListener = listener;
    }

    public interface OnChangeNumListener {
        void numChange(String num, int position);
    }

    /**
     * Replaces every element whose item_id matches, not only the first, then rebinds the whole
     * list; with no match the data is unchanged but the list still refreshes.
     */
    public void setChangData(BillItemBean data) {
        for (int i = 0; i < getData().size(); i++) {
            if (data.getItem_id() == getData().get(i).getItem_id()) {
                getData().set(i, data);
            }
        }
        notifyDataSetChanged();
    }

}
