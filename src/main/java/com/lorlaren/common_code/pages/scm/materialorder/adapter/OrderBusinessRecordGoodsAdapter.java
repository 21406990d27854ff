/*
 * Binds the bill items of a business record into rows showing the title, the sale quantity with
 * its unit name, and the cover image. The constructor asks ConfigUtils for the "unit" config. When
 * the callback delivers it, configUnit is stored and every row rebinds, so rows bound earlier show
 * an empty count and fill in afterwards.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderBusinessRecordGoodsAdapter extends BaseQuickAdapter<OrderBusinessRecordBean.ItemsBean.BillItemsBean, BaseViewHolder> {

    /**
     * Unit-name lookup from the asynchronous config; it is null until the callback runs, and
     * convert checks for that before building the count.
     */
    ClueConfig configUnit;

    public OrderBusinessRecordGoodsAdapter(Context context) {
        super(R.layout.item_order_business_record_goods);
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                configUnit = clueConfig ;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBusinessRecordBean.ItemsBean.BillItemsBean item) {
        if(!TextUtils.isEmpty(item.getItem_title())){
            helper.setText(R.id.tv_name, item.getItem_title()) ;
        }else{
            helper.setText(R.id.tv_name, "") ;
        }

        if(configUnit != null){
            String sale_unit = "";
            sale_unit = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            // For example, a sale_unit_number of 2 gives "x2/" followed by the unit name looked up
            // by sale_unit_id. unit_price_correlation must be non-null here.
            helper.setText(R.id.tv_count, "x"+item.getUnit_price_correlation().getSale_unit_number()+"/"+ sale_unit) ;

        }else{
            helper.setText(R.id.tv_count, "") ;
        }

        RoundedImageView imageView = helper.getView(R.id.riv_pic);
        // When there is no cover, no load is started, so the recycled view's previous image is
        // cleared.
        if(!TextUtils.isEmpty(item.getCover())){
            ImageManager.getInstance().showImage(mContext, item.getCover(), imageView);
        }else{
            imageView.setImageDrawable(null);
        }
    }
}
