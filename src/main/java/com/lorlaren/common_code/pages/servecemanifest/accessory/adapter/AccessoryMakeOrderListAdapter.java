/*
 * Binds selectable accessory order rows for a RecyclerView, showing image, name, taken and
 * available amounts, quantities, price, delivery type, delivery date, remark and any exception
 * text. Unit and delivery-type names come from two configs loaded asynchronously in the
 * constructor; each arrival triggers a full rebind, so names are blank until their config is in.
 * Quantities and price come from the item's attached transfer data when it holds a non-zero
 * amount, and from the item itself otherwise. Clicks on the select icon, delivery-date row and
 * remark row are reported as child clicks for the hosting screen to handle.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestCreateOrderListBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class AccessoryMakeOrderListAdapter extends BaseQuickAdapter<AccessoryManifestCreateOrderListBean.ItemsBean, BaseViewHolder> {

    public static final int SELECT_STATUS_UN = 0;
    public static final int SELECT_STATUS_NOT = 1;
    public static final int SELECT_STATUS_SELECT = 2;
    public static final int SELECT_STATUS_NOT_EDIT = 4;

    private ClueConfig mUnitConfig;
    private ClueConfig deliveryConfig;
    private ClueConfig installConfig;
    public AccessoryMakeOrderListAdapter(Context context) {
        super(R.layout.item_accessory_order_list);
        // Each config callback stores its config and redraws every row, because rows bound before
        // it arrived show empty names.
        ConfigUtils.getInstance().getProductSupplyConfig(context, "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                deliveryConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccessoryManifestCreateOrderListBean.ItemsBean item) {

        // Subtracting header views turns the layout position into an index in getData(), which the
        // background choice below compares against.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        //布局背景
        if (getData().size() > 1) {
            if (position == 0) {
                helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_top);
            } else if (position == getData().size() - 1) {
                helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            } else {
                helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg);
        }

        //获取单位
        String smUnitName = "";
        // Unit names stay empty strings until the unit config has loaded.
        if (mUnitConfig != null) {
            smUnitName = mUnitConfig.getNameById(item.getUnit_id());
        }

        //获取case_Unit单位
        String bjUnitName = "";
        if (mUnitConfig != null) {
            bjUnitName = mUnitConfig.getNameById(item.getBj_unit_id());
        }
        String unit_name = "";
        if (mUnitConfig != null) {
            unit_name = mUnitConfig.getNameById(item.getSm_unit_id());
        }
        //选中设置
        ImageView ivSelect = helper.getView(R.id.iv_selected);
        // The icon follows the item's own select flag on every bind, so recycled rows never keep
        // another item's state.
        ivSelect.setImageResource(item.isSelectFlag() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

        //图片
        ImageView ivProductImg = helper.getView(R.id.riv_order_img);
        // Items with no cover URL show a local placeholder image.
        if (TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, ivProductImg);
        } else {
            ImageManager.getInstance().showImage(mContext, item.getCover(), ivProductImg);
        }

        //已领量(左单位)
        StringBuilder alreadyBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(item.getAlready_num())) {
            alreadyBuilder.append("已领量:");
            alreadyBuilder.append(DataUtils.NumberFormatNoZero(item.getAlready_num()));
            alreadyBuilder.append(bjUnitName);
        }
        if (!TextUtils.isEmpty(item.getAvailable_num())) {
            // The full-width comma is added only when the taken amount was written, so both parts
            // read "已领量:… ，可用量:…" and either part alone has no separator.
            if (!TextUtils.isEmpty(alreadyBuilder.toString())) {
                alreadyBuilder.append("，");
            }
            alreadyBuilder.append("可用量:");
            alreadyBuilder.append(DataUtils.NumberFormatNoZero(item.getAvailable_num()));
            alreadyBuilder.append(bjUnitName);
        }

        //商品名称
        String goodName = "";
        if (!TextUtils.isEmpty(item.getName())) {
            goodName = item.getName();
        }

        //钱
        String money = "";


        // Empty strings are set explicitly so recycled views never show text left from an earlier
        // item.
        helper.setText(R.id.tv_order_name, goodName)
                .setText(R.id.tv_has_take_amount, TextUtils.isEmpty(alreadyBuilder.toString()) ? "" : alreadyBuilder.toString())
                .setText(R.id.tv_amount_unit, TextUtils.isEmpty(bjUnitName) ? "" : bjUnitName)
                .setText(R.id.tv_order_unit, TextUtils.isEmpty(unit_name) ? "" : unit_name);

        //送货方式
        String deliveryName = "";
        // Delivery names are looked up only when the item has a selected delivery type; otherwise
        // the field is cleared.
        if (!TextUtils.isEmpty(item.getSelectDeliveryType())) {
            deliveryName = deliveryConfig.getNameById(item.getSelectDeliveryType());
        }
        helper.setText(R.id.tv_delivery_type, deliveryName);
        if (!TextUtils.isEmpty(item.getPlan_delivery_date())) {
            helper.setText(R.id.tv_delivery_date, item.getPlan_delivery_date());
        } else {
            helper.setText(R.id.tv_delivery_date, "");
        }
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_remark, item.getRemark());
        } else {
            helper.setText(R.id.tv_remark, "");
        }

        LinearLayout llSelectCount = helper.getView(R.id.ll_select_count);
        LinearLayout llNum = helper.getView(R.id.ll_num);

        // Transfer data wins only when its num_bj parses to a non-zero number; a missing bean,
        // empty text or "0" falls back to the item's own num_bj, num_sm and total.
        if (item.getDataTransBean() != null && !TextUtils.isEmpty(item.getDataTransBean().getNum_bj()) && Double.valueOf(item.getDataTransBean().getNum_bj()) != 0) {
            llSelectCount.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_amount, DataUtils.NumberFormatNoZero(item.getDataTransBean().getNum_bj()))
                    .setText(R.id.tv_num, DataUtils.NumberFormatNoZero(item.getDataTransBean().getNum_sm()))
                    .setText(R.id.tv_order_price, TextUtils.isEmpty(item.getDataTransBean().getTotal()) ? money : "¥" + MoneyUtils.getMoney(item.getDataTransBean().getTotal()));
        } else {
            llSelectCount.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.VISIBLE);
            llSelectCount.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_amount, DataUtils.NumberFormatNoZero(item.getNum_bj()))
                    .setText(R.id.tv_num, DataUtils.NumberFormatNoZero(item.getNum_sm()))
                    .setText(R.id.tv_order_price, TextUtils.isEmpty(item.getTotal()) ? money : "¥" + MoneyUtils.getMoney(item.getTotal()));
        }

        // setGone shows the exception view only when the exception text is non-empty and hides it
        // otherwise.
        helper.setText(R.id.tv_exception, item.getException())
                .setGone(R.id.tv_exception, !TextUtils.isEmpty(item.getException()));

        // Registering these views routes their clicks to the adapter's child-click listener
        // together with the row position.
        helper.addOnClickListener(R.id.iv_selected);
        helper.addOnClickListener(R.id.ll_delivery_date);
        helper.addOnClickListener(R.id.ll_remark);
    }

}
