/*
 * Binds a list of BillItemBean quotation rows, giving each row one of three layouts. A row whose
 * item_type is 2 gets the category layout; any other row gets the product layout, or the offline
 * product layout when obj_status is 2. Unit names come from a "unit" config that the constructor
 * loads asynchronously. Rows bound before it arrives show empty unit names, and its arrival
 * rebinds every row. setEditStatus shows or hides the selection, stepper and delete controls on
 * all rows, and stepper events go to the registered listener with the row's data index.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJStepperNumberView;

/**
 * 报价单
 */
public class XyPriceQuotationAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {
    /**
     * View-type keys only need to be distinct, since the constructor maps each one to its own
     * layout.
     */
    private static final int ITEM_PRODUCT = 0;
    private static final int ITEM_QUOTA = 1;
    private static final int ITEM_PRODUCT_OFFLINE = 2;

    /**
     * Stays null until the config callback runs, so convert checks it before each unit-name
     * lookup.
     */
    private ClueConfig mUnitConfig;
    /**
     * convert reads this on every bind, so changing it needs a full rebind, which setEditStatus
     * does.
     */
    private boolean isEditStatus;
    OnPriceQuotationInputListener onPriceQuotationInputListener;

    public XyPriceQuotationAdapter(Context context) {
        // Default layout for super; the multi-type delegate below chooses the actual layout for
        // each row.
        super(R.layout.item_xy_price_product);
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                mUnitConfig = config;
                // Rebinds all rows so those bound earlier with empty unit names now get real ones.
                notifyDataSetChanged();
            }
        });
        setMultiTypeDelegate(new MultiTypeDelegate<BillItemBean>() {
            @Override
            protected int getItemType(BillItemBean billItemBean) {
                // For example, item_type 2 gives ITEM_QUOTA whatever obj_status is, while
                // item_type 1 with obj_status 2 gives ITEM_PRODUCT_OFFLINE.
                int type = billItemBean.getItem_type();
                switch (type) {
                    case 2:
                        return ITEM_QUOTA;
                    default:
                        //判断上下架状态
                        return billItemBean.getObj_status() == 2 ? ITEM_PRODUCT_OFFLINE : ITEM_PRODUCT;
                }
            }
        });
        // Every type that getItemType can return needs a layout registered here.
        getMultiTypeDelegate().registerItemType(ITEM_PRODUCT, R.layout.item_xy_price_product)
                .registerItemType(ITEM_PRODUCT_OFFLINE, R.layout.item_xy_price_product_offline)
                .registerItemType(ITEM_QUOTA, R.layout.item_xy_price_quota);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BillItemBean item) {
        // Subtracts the header count so pos indexes getData(); with one header, layout position 3
        // becomes data index 2, and the listeners below keep this value.
        final int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        String basicUnitName = "";
        String priceUnitName = "";
        String saleUnitName = "";
        // Each lookup falls back to an empty name while the config is still unloaded.
        if (mUnitConfig != null) {
            basicUnitName = mUnitConfig.getNameById(item.getUnit_id());
        }
        if (mUnitConfig != null) {
            priceUnitName = mUnitConfig.getNameById(item.getBj_unit_id());
        }
        if (mUnitConfig != null) {
            saleUnitName = mUnitConfig.getNameById(item.getSm_unit_id());
        }
        ConvertUnitBean convertUnit = new ConvertUnitBean();
        convertUnit.setBasic_unit_id(item.getUnit_id());
        convertUnit.setBasic_unit_name(basicUnitName);
        convertUnit.setBasic_unit_num(item.getNum());
        convertUnit.setPrice_unit_id(item.getBj_unit_id());
        convertUnit.setPrice_unit_name(priceUnitName);
        convertUnit.setPrice_unit_num(item.getNum_bj());
        convertUnit.setSale_unit_id(item.getSm_unit_id());
        convertUnit.setSale_unit_name(saleUnitName);
        convertUnit.setSale_unit_num(item.getNum_sm());
        // Packs the ids, names and counts of the basic, price (bj) and sale (sm) units for the
        // conversion text; an empty result hides tv_convert below.
        String mConvert = DataUtils.getPriceUnitConvert(convertUnit);

        final ImageView iv_select = helper.getView(R.id.iv_select);
        iv_select.setImageResource(item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

        helper.setText(R.id.tv_product_name, !TextUtils.isEmpty(item.getObj_title()) ? item.getObj_title() : "产品待定");
        // The price is shown per basic unit, while the quantity below is shown in the price (bj)
        // unit.
        helper.setText(R.id.tv_price, MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()) + "/" + basicUnitName);
        TextView tv_discount_price = ((TextView) helper.getView(R.id.tv_discount_price));
        // Hidden on every bind; nothing in this adapter ever shows it.
        tv_discount_price.setVisibility(View.GONE);
        helper.setText(R.id.id_show_num, item.getNum_bj() + "/" + priceUnitName);
        final WJStepperNumberView read_num_view = (WJStepperNumberView) helper.getView(R.id.read_num_view);
        read_num_view.setNumberAndUnit(item.getNum_bj(), priceUnitName);

        if (!TextUtils.isEmpty(mConvert)) {
            helper.getView(R.id.tv_convert).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_convert, mConvert);
        } else {
            helper.getView(R.id.tv_convert).setVisibility(View.GONE);
        }


        // Both branches set every toggled view, because a reused holder keeps the visibility left
        // by its previous row.
        if (isEditStatus) {
            iv_select.setVisibility(View.VISIBLE);
            read_num_view.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ll_show_num, false);
            helper.setGone(R.id.iv_delete, true);
            // These clicks are registered as child clicks on the base adapter and are not handled
            // in this class.
            helper.addOnClickListener(R.id.iv_delete);
            helper.addOnClickListener(R.id.iv_select);

            // Each callback passes on the stepper's number with the data index taken at bind time.
            read_num_view.setOnInputListener(new WJStepperNumberView.OnInputListener() {

                @Override
                public void input() {
                    if (onPriceQuotationInputListener != null) {
                        onPriceQuotationInputListener.input(pos);
                    }
                }

                @Override
                public void subtract(String number) {
                    if (onPriceQuotationInputListener != null) {
                        onPriceQuotationInputListener.subtract(number, pos);
                    }
                }

                @Override
                public void add(String number) {
                    if (onPriceQuotationInputListener != null) {
                        onPriceQuotationInputListener.add(number, pos);
                    }
                }
            });

        } else {
            iv_select.setVisibility(View.GONE);
            read_num_view.setVisibility(View.GONE);
            helper.setGone(R.id.ll_show_num, true);
            helper.setGone(R.id.iv_delete, false);
        }

        // Runs after the edit-status block, so the offline case can override the stepper and
        // tv_convert state set there.
        switch (helper.getItemViewType()) {
            case ITEM_QUOTA:
                helper.setText(R.id.tv_category_name, item.getItem_name());
                break;
            case ITEM_PRODUCT:
                ImageView iv_product_img = ((ImageView) helper.getView(R.id.iv_product_img));
                // An empty image URL falls back to the placeholder drawable.
                if (!TextUtils.isEmpty(item.getSku_img())) {
                    ImageManager.getInstance().showImage(mContext, item.getSku_img(), iv_product_img);
                } else {
                    ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, iv_product_img);
                }
                break;
            case ITEM_PRODUCT_OFFLINE:
                ImageView iv_offline_product_img = ((ImageView) helper.getView(R.id.iv_product_img));
                if (!TextUtils.isEmpty(item.getSku_img())) {
                    ImageManager.getInstance().showImage(mContext, item.getSku_img(), iv_offline_product_img);
                } else {
                    ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, iv_offline_product_img);
                }
                // Offline rows hide the stepper even in edit status, and the "已下架" label replaces
                // any unit conversion text.
                read_num_view.setVisibility(View.GONE);
                helper.getView(R.id.tv_convert).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_convert, "已下架");
                break;
        }
    }

    /**
     * 按 item_id 替换对应条目并刷新
     */
    public void setChangData(BillItemBean billItemBean) {
        // Compares item_id with == and replaces every matching row; if nothing matches, the list
        // is left unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if (billItemBean.getItem_id() == getData().get(i).getItem_id()) {
                getData().set(i, billItemBean);
            }
        }
        // Rebinds all rows even when no item_id matched.
        notifyDataSetChanged();
    }

    public void setEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
        notifyDataSetChanged();
    }


    /**
     * Receives stepper events for a row, where position is its index in getData().
     */
    public interface OnPriceQuotationInputListener {
        void input(int position);

        void subtract(String number, int position);

        void add(String number, int position);
    }

    /**
     * May be left unset; each stepper callback checks for null before calling it.
     */
    public void setOnPriceQuotationInputListener(OnPriceQuotationInputListener onPriceQuotationInputListener) {
        this.onPriceQuotationInputListener = onPriceQuotationInputListener;
    }

}
