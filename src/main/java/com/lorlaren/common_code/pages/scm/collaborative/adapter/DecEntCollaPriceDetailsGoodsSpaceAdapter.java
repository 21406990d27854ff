/*
 * Binds one space row of a goods item. It shows the space name capped at half the screen width,
 * the total price, the quoted number and unit, and a "已采纳" marker for state "1". It also shows a
 * combined unit-conversion text built by DataUtils from the base, quote and sale units. A select
 * icon appears only in select mode. Unit names come from a config this adapter requests itself;
 * until its callback rebinds, they are empty strings.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsSpaceBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class DecEntCollaPriceDetailsGoodsSpaceAdapter extends BaseQuickAdapter<SupplierCollaboratDetailsSpaceBean,
        BaseViewHolder> {

    private Context mContext;
    /**
     * Screen width read once at construction; it sets the space-name width cap.
     */
    private int mScreenWidth;
    /**
     * Fixed for the adapter's life; the outer adapter makes a new instance whenever the flag
     * changes.
     */
    private boolean showSelectFlag;
    private OnSelectListener selectListener;
    /**
     * Null until the unit config callback; every lookup below checks it first.
     */
    ClueConfig configUnit;

    public DecEntCollaPriceDetailsGoodsSpaceAdapter(Context context, boolean show) {
        super(R.layout.item_dec_ent_collabora_price_details_goods_list_space);
        mContext = context;
        showSelectFlag = show;
        mScreenWidth = AppUtils.getScreenWidth(mContext);
        ConfigUtils.getInstance().getConfigByColumn(context, "unit",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        DecEntCollaPriceDetailsGoodsSpaceAdapter.this.configUnit = clueConfig;
                        DecEntCollaPriceDetailsGoodsSpaceAdapter.this.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SupplierCollaboratDetailsSpaceBean item) {
        helper.getLayoutPosition();
        getHeaderLayoutCount();

        TextView tvSpaceName = helper.getView(R.id.tv_space_name);
        // On a 1080-pixel-wide screen the name is limited to 540 pixels.
        tvSpaceName.setMaxWidth(mScreenWidth / 2);
        // configUnit may still be null here, so it is checked before use. The
        // conversion text relies on the guarded values.
        helper.setText(R.id.tv_space_name,
                !TextUtils.isEmpty(item.getSpace_name()) ? item.getSpace_name() : "")
                .setText(R.id.tv_price, "¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getStrike_total()))
                .setText(R.id.tv_selected_num, Util.subZeroAndDot(item.getNum_bj()))
                .setText(R.id.tv_selected_unit, configUnit != null ? configUnit.getNameById(item.getBj_unit_id()) : "")
                .setText(R.id.tv_consult_state, "已采纳")
                .setGone(R.id.tv_consult_state, "1".equals(item.getState()));
        String unit = "";
        String sale_unit_name = "";
        String bj_unit_name = "";
        // All three names stay empty until the config arrives, and the conversion text is then
        // built from empty names.
        if (configUnit != null) {
            unit = configUnit.getNameById(item.getUnit_id());
            sale_unit_name = configUnit.getNameById(item.getSm_unit_id());
            bj_unit_name = configUnit.getNameById(item.getBj_unit_id());
        }
        helper.setText(R.id.tv_unit, getChangeUnitName(item, unit, sale_unit_name, bj_unit_name));

        if (showSelectFlag) {
            // setVisible hides the icon while keeping its space, so state "1" rows stay aligned.
            // When not in select mode, setGone removes the icon entirely.
            helper.setVisible(R.id.iv_select, !"1".equals(item.getState()));
            // The image only reflects the bean's select flag; nothing in this adapter changes that
            // flag.
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.choosed_history_list);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_single_unselected);
            }
        } else {
            helper.setGone(R.id.iv_select, false);
        }
    }

    public interface OnSelectListener {
        void onSelect(boolean select, int position);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * Packs three unit slots into a ConvertUnitBean: base (unit_id and num), price (bj_unit_id and
     * num_bj) and sale (sm_unit_id and num_sm). DataUtils.getOrderUnitConvert then turns it into
     * the displayed text. The names come from the caller and are empty when the config is missing.
     */
    private String getChangeUnitName(SupplierCollaboratDetailsSpaceBean itemsBean,
                                     String base_unit_name,
                                     String sale_unit_name,
                                     String price_unit_name) {
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(itemsBean.getUnit_id());
        convertUnitBean.setBasic_unit_name(base_unit_name);
        convertUnitBean.setBasic_unit_num(itemsBean.getNum());

        convertUnitBean.setPrice_unit_id(itemsBean.getBj_unit_id());
        convertUnitBean.setPrice_unit_name(price_unit_name);
        convertUnitBean.setPrice_unit_num(itemsBean.getNum_bj());

        convertUnitBean.setSale_unit_id(itemsBean.getSm_unit_id());
        convertUnitBean.setSale_unit_name(sale_unit_name);
        // Only the sale quantity goes through NumberFormatNoZero; the other two numbers are passed
        // as stored.
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getNum_sm()));


        return DataUtils.getOrderUnitConvert(convertUnitBean);
    }

}
