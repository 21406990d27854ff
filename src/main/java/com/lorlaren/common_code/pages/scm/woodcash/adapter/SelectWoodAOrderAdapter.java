/*
 * Binds selectable wood A-order rows: a cover image, supplier name, state name, item title and a
 * fixed attribute label, with the status text coloured according to the order's numeric state.
 */
package com.lorlaren.common_code.pages.scm.woodcash.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectWoodAOrderAdapter extends BaseQuickAdapter<WoodAOrderBean.ItemsBean, BaseViewHolder> {

    /**
     * Hides the base adapter's context field, so image loading uses the Context passed to the
     * constructor.
     */
    private Context mContext;
    public SelectWoodAOrderAdapter(Context context) {
        super(R.layout.item_select_wood_aorder);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodAOrderBean.ItemsBean item) {

        RoundedImageView riv_goods_img = (RoundedImageView)helper.getView(R.id.riv_goods_img);
        ImageManager.getInstance().showImage(mContext,item.getWood_aorder_info().getCover(),riv_goods_img);

        // A null or empty supplier or state name is shown as blank text.
        helper.setText(R.id.tv_provider_name, !TextUtils.isEmpty(item.getSupplier_name())?item.getSupplier_name():"")
                .setText(R.id.tv_status, !TextUtils.isEmpty(item.getState_name())?item.getState_name():"")
                .setText(R.id.tv_goods_name,item.getWood_aorder_info().getItem_title())
                .setText(R.id.tv_attribute,"属性：");
        TextView tv_status =(TextView)helper.getView(R.id.tv_status);
        // The state string is parsed as an int to pick the colour, so a non-numeric state throws
        // NumberFormatException during binding.
        tv_status.setTextColor(OrderStatusManager.getStatusColor(Integer.parseInt(item.getState())));

    }
}
