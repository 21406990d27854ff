/*
 * Binds quote template cards whose count and amount lines depend on the price_type given at
 * construction. Type 6 reads package pricing from pkg_variable, namely the starting price and the
 * per-area unit price. Every other type reads the item count and strike total from result. The
 * amount is wrapped in a red font tag and parsed with Html.fromHtml, so only the price is
 * coloured.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillTempBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class PriceTemplateAdapter extends BaseQuickAdapter<BillTempBean , BaseViewHolder> {
     int price_type ;
    public PriceTemplateAdapter(int type){
        super(R.layout.item_price_template);
        this.price_type = type ;
    }
    @Override
    protected void convert(BaseViewHolder helper, BillTempBean item) {
         // Empty Spanned defaults leave both lines blank for type-6 templates without
         // pkg_variable.
         Spanned item_num = Html.fromHtml("") ;
         Spanned total_amount = Html.fromHtml("") ;
         if(price_type == 6){
             if(item.getPkg_variable() != null){
                 item_num = Html.fromHtml("起步价格："+ MoneyUtils.getMoneyFormatStringNotZero(item.getPkg_variable().getMin_total_price())) ;
             }
             if(item.getPkg_variable() != null){
                    total_amount = Html.fromHtml("单价：<font color= '#FE3939'>¥"+
                         MoneyUtils.getMoneyFormatStringNotZero(item.getPkg_variable().getPkg_area_unit_price())+"</font>") ;
             }
         }else{
             // Types other than 6 call getResult() with no null check, so these templates must
             // carry a result.
             item_num = Html.fromHtml("包含项目："+ item.getResult().getItem_num()+"项") ;
             total_amount = Html.fromHtml("合计：<font color= '#FE3939'>¥"+
                     MoneyUtils.getMoneyFormatStringNotZero(item.getResult().getStrike())+"</font>") ;
         }
        helper.setText(R.id.tv_template_name , item.getTitle())
                .setText(R.id.tv_template_house_info , "户型信息：面积：" +  item.getTotal_area()+"㎡")
                .setText(R.id.tv_template_item_total , item_num)
                .setText(R.id.tv_template_amount , total_amount);
        // The house-info text is set above in every case, and an empty total_area only hides the
        // line; e.g. "80" shows 户型信息：面积：80㎡.
        if(!TextUtils.isEmpty(item.getTotal_area())){
            helper.getView(R.id.tv_template_house_info).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_template_house_info).setVisibility(View.GONE);
        }
    }
}
