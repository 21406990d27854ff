/*
 * Binds the bill items of an order's detail view into OrderListItem rows covering image, title,
 * status, remark, batch number, coupon discount, total price, delivery and installation,
 * attributes, sale count with units, unit conversion and attachments. The back-info flag from the
 * constructor and the bottom-round flag together decide each row's background, dividers and
 * back-info block. Supplier mode hides coupon info and switches which permission fields control
 * the price columns. The unit config arrives asynchronously, and it and the flag and permission
 * setters all trigger a full rebind so rows pick up the new state.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsGoodsListAdapter extends BaseQuickAdapter<MyOrderDetailsBean.OrderBillItemsBean, BaseViewHolder> {

    /**
     * False renders the rows as one flat white list whose last row may get a rounded bottom; true
     * renders each row as its own card, with dividers and the back-info block shown.
     */
    private boolean mShowBackInfoFlag = false ;
    private boolean mShowBottomRound = true ;

    private boolean showDeliveryInfo = true ;
    /**
     * Supplier mode: coupon info is hidden and the supplier_* permission fields decide price
     * visibility.
     */
    private Boolean supplierFlag = false ;
    /**
     * While this is null, the sale, purchase and combined price columns are all hidden.
     */
    private OrderPricePermBean permButton ;
    private MyOrderDetailsBean.CouponDetailBean coupon_detail_vo ;
    /**
     * Unit-name lookup; null until the "unit" config callback runs, and unit names stay empty
     * until then.
     */
    ClueConfig configUnit ;

    public OrderDetailsGoodsListAdapter(Context context, boolean mShowBackInfoFlag) {
        super(R.layout.item_order_details_goods_list);
        this.mShowBackInfoFlag = mShowBackInfoFlag ;
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                configUnit = clueConfig ;
                notifyDataSetChanged();
            }
        });
    }

    public void setShowBottomRound(boolean mShowBottomRound) {
        this.mShowBottomRound = mShowBottomRound;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailsBean.OrderBillItemsBean item) {
        LinearLayout mLLItemBg = helper.getView(R.id.ll_item_bg) ;
        View mViewDividerTop = helper.getView(R.id.view_divider_top) ;
        View mViewDividerBottom = helper.getView(R.id.view_divider_bottom) ;
        View mViewBackInfo = helper.getView(R.id.ll_back__info) ;
        if(!mShowBackInfoFlag){
            // The rounded-bottom background goes only on the last data row, and only when there is
            // exactly one footer and bottom rounding is on. getItemCount() includes that footer,
            // so the last data row sits at getItemCount()-2. For example, 5 items plus 1 footer
            // give a count of 6, and the last item is at layout position 4.
            if(helper.getLayoutPosition() == getItemCount()-2 && getFooterLayoutCount()==1 && mShowBottomRound){
                mLLItemBg.setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            }else{
                // Every other row is set back to plain white, so a recycled row does not keep a
                // rounded background.
                mLLItemBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            mViewDividerTop.setVisibility(View.GONE);
            mViewDividerBottom.setVisibility(View.GONE);
            mViewBackInfo.setVisibility(View.GONE);
        } else {
            mViewDividerTop.setVisibility(View.VISIBLE);
            mViewDividerBottom.setVisibility(View.VISIBLE);
            mViewBackInfo.setVisibility(View.VISIBLE);
            // In card mode, bottom rounding chooses a fully rounded card over a card rounded only
            // at the top.
            if(mShowBottomRound){
                mLLItemBg.setBackgroundResource(R.drawable.shape_white_8_bg);
            }else{
                mLLItemBg.setBackgroundResource(R.drawable.shape_8_white_top_round);
            }
        }

        OrderListItem mItem = helper.getView(R.id.oli_goods_item) ;
        mItem.setShowTotalPrice(true) ;

        //图片
        mItem.setBigImg(item.getCover());
        if(!TextUtils.isEmpty(item.getItem_title())){
            mItem.setName(item.getItem_title()) ;
        }else{
            mItem.setName("") ;
        }

        if(!TextUtils.isEmpty(item.getState_name())){
            mItem.setStatus(item.getState_name()) ;
        }else{
            mItem.setStatus("") ;
        }
        //备注
        if(!TextUtils.isEmpty(item.getRemark())){
            mItem.setRemark(item.getRemark());
        }else{
            mItem.setRemark("");
        }
        //批次号
        mItem.setBatchNo(item.getItem_batch_no());

        //如果有优惠券id，那么就显示优惠券,否则不显示（提供的数据）
        //供应商详情不显示优惠券信息
        if(!supplierFlag && !TextUtils.isEmpty(item.getCoupon_temp_id())){
            mItem.setShowDiscountTicketPrice(true);
            //如果已抵扣，折后价就是0，那么返回“已抵扣”三个字、
            if(!TextUtils.isEmpty(item.getUnit_price_correlation().getTotal_retail_price())
                    && Double.valueOf(item.getUnit_price_correlation().getTotal_retail_price()) == 0.0){
                mItem.setDiscountPrice("已抵扣");
            }else{
                mItem.setDiscountPrice(item.getCoupon_amount());
            }
        }else{
            mItem.setShowDiscountTicketPrice(false);
        }
        //总价
        mItem.setTotalPrice(item.getUnit_price_correlation());

        //判断金额是否显示（总价、利润）
        if (supplierFlag) {
            if (permButton != null && permButton.isSupplier_show_order_amount()) {
                mItem.setShowSalePrice(true);
            } else {
                mItem.setShowSalePrice(false);
            }

            if (permButton != null && permButton.isSupplier_show_order_profit_settlement()) {
                mItem.setShowPurchasePrice(true);
            } else {
                mItem.setShowPurchasePrice(false);
            }
        } else {
            if (permButton != null && permButton.isIs_show_order_amount()) {
                mItem.setShowSalePrice(true);
            } else {
                mItem.setShowSalePrice(false);
            }

            if (permButton != null && permButton.isIs_show_order_profit_settlement()) {
                mItem.setShowCombinedPrice(true);
            } else {
                mItem.setShowCombinedPrice(false);
            }
        }


        //配送安装信息
        if(showDeliveryInfo){
            // Joins the delivery and install meanings with " | ". For example, both present give
            // "A | B", one present gives just that one, and neither hides the row.
            List<String> temList = new ArrayList<>() ;
            if(!TextUtils.isEmpty(item.getDelivery_type_mean())){
                temList.add(item.getDelivery_type_mean()) ;
            }
            if(!TextUtils.isEmpty(item.getInstall_type_mean())){
                temList.add(item.getInstall_type_mean()) ;
            }

            String temStr = TextUtils.join(" | ", temList);
            if(!TextUtils.isEmpty(temStr)){
                mItem.setInstallAndDelivery(temStr);
            }else{
                mItem.disableInstallAndDelivery();
            }
        }else{
            mItem.disableInstallAndDelivery();
        }


        //属性
        if(item.getAttri() != null){
            // Attribute values are comma-joined and prefixed with "属性："; for example, "red" and
            // "L" give "属性：red,L". A comma is added only once the builder has content, so an empty
            // first value adds no leading comma. An empty list, or all-empty values, disables the
            // attribute row.
            StringBuilder builder = new StringBuilder() ;;
            for(int i=0; i<item.getAttri().size(); i++){
                if(!TextUtils.isEmpty(builder)){
                    builder.append(",") ;
                }
                builder.append(item.getAttri().get(i).getValue()) ;
            }
            if(!TextUtils.isEmpty(builder)){
                mItem.setAttribute("属性："+builder.toString());
            }else{
                mItem.disableAttribute();
            }
        }else{
            mItem.disableAttribute();
        }

        //获取单位名称
        String basic_unit = "";
        String sale_unit = "";
        String price_unit = "";
        if (configUnit != null) {
            basic_unit = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
            sale_unit = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            price_unit = configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
        }
        //销售数量
        if(!TextUtils.isEmpty(item.getItem_num())){
            mItem.enableCountRow();
            mItem.setCount(DataUtils.NumberFormatNoZero(item.getUnit_price_correlation().getItem_num())+sale_unit);
        }else{
            mItem.disableCountRow();
        }
        //单位换算
        mItem.setUnitInfo(getChangeUnitName(item, basic_unit, sale_unit, price_unit));

        //附件
        if(item.getFileList() != null && item.getFileList().size()>0){
            mItem.setFileInfo("共" + item.getFileList().size() + "个附件 >");
            mItem.clickFileInfo(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttachmentFileListActivity.startActivity(mContext, false, JsonConverter.toJsonString(item.getFileList()), "", "", -1);
                }
            });
        }else{
            mItem.disableFileInfo();
        }
    }

    /**
     * 单位换算
     */
    private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean item, String basic_unit, String sale_unit, String price_unit) {
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(item.getUnit_price_correlation().getBasic_unit_id());
        bean.setBasic_unit_name(basic_unit);
        bean.setBasic_unit_num(item.getUnit_price_correlation().getBasic_unit_number());

        bean.setPrice_unit_id(item.getUnit_price_correlation().getPrice_unit_id());
        bean.setPrice_unit_name(price_unit);
        bean.setPrice_unit_num(item.getUnit_price_correlation().getPrice_unit_number());

        bean.setSale_unit_id(item.getUnit_price_correlation().getSale_unit_id());
        bean.setSale_unit_name(sale_unit);
        bean.setSale_unit_num(DataUtils.NumberFormatNoZero(item.getUnit_price_correlation().getItem_num()));

        return DataUtils.getOrderUnitConvert(bean);
    }


    /**
     * 设置是否显示配送安装信息
     */
    public void setShowDeliveryInfo(boolean showDeliveryInfo) {
        this.showDeliveryInfo = showDeliveryInfo;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the coupon and price-visibility rules switch at once.
     */
    public void setSupplierFlag(boolean supplierFlag) {
        this.supplierFlag = supplierFlag;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the price columns follow the new permissions.
     */
    public void setPricePerm(OrderPricePermBean bean) {
        this.permButton = bean;
        notifyDataSetChanged();
    }

    public void setCoupon_detail_vo(MyOrderDetailsBean.CouponDetailBean coupon_detail_vo) {
        this.coupon_detail_vo = coupon_detail_vo;
    }
}
