/*
 * Binds one row per space in a price-details goods list. Each row shows the space name, the cost
 * total, the quoted quantity with its unit, an adopted label and a unit-conversion summary. The
 * constructor starts an asynchronous lookup of the "unit" config. Until that lookup returns, every
 * unit name is blank; when it returns, the config is stored and all rows are rebound. The
 * showButtonFlag chosen at construction switches rows between an editable layout (number editor,
 * delete icon, edit price) and a read-only one. Quantity edits are passed to an optional
 * OnChangeNumListener together with the row's data position.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter;

import android.content.Context;
import android.text.InputType;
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
import com.lorlaren.common_code.widget.WJSetNumberView;

public class SupplierCollaPriceDetailsGoodsSpaceAdapter extends BaseQuickAdapter<SupplierCollaboratDetailsSpaceBean, BaseViewHolder> {


    private Context mContext;
    private boolean showButtonFlag;
    /**
     * Unit config from ConfigUtils; it stays null until the asynchronous callback runs, so every
     * use checks for null first.
     */
    ClueConfig configUnit;
    /**
     * Read once at construction and used to cap the space-name width.
     */
    private int mScreenWidth;

    public SupplierCollaPriceDetailsGoodsSpaceAdapter(Context context, boolean showButtonFlag) {
        super(R.layout.item_supplier_collaborative_price_details_goods_list_space);
        this.mContext = context;
        this.showButtonFlag = showButtonFlag;
        mScreenWidth = AppUtils.getScreenWidth(mContext);
        ConfigUtils.getInstance().getConfigByColumn(mContext, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                configUnit = config;
                // Rebinding all rows replaces the blank unit names that were drawn before the
                // config arrived.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierCollaboratDetailsSpaceBean item) {

        // Subtracting the header count turns the adapter position into an index in the data list.
        // For example, with one header, layout position 3 becomes data index 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        TextView tvSpaceName = helper.getView(R.id.tv_space_name);
        // Caps the name at half the screen width so a long name cannot push the price and unit
        // views off the row.
        tvSpaceName.setMaxWidth(mScreenWidth / 2);
        // The last setGone shows the "已采纳" label only when the item's state is "1"; for any other
        // state it is GONE.
        helper.setText(R.id.tv_space_name, TextUtils.isEmpty(item.getSpace_name()) ? "" : item.getSpace_name())
                .setText(R.id.tv_price, "¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getCost_total()))
                .setText(R.id.tv_price_edit, "¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getCost_total()))
                .setText(R.id.tv_selected_num, Util.subZeroAndDot(item.getNum_bj()))
                .setText(R.id.tv_selected_unit, configUnit != null ? configUnit.getNameById(item.getBj_unit_id()) : "")
                .addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_consult_state, "已采纳")
                .setGone(R.id.tv_consult_state, "1".equals(item.getState()));

        WJSetNumberView wjSetNumberView = helper.getView(R.id.wj_set_number);
        wjSetNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjSetNumberView.setUnitName(configUnit != null ? configUnit.getNameById(item.getBj_unit_id()) : "");
        // The editor accepts values from 0 up to Integer.MAX_VALUE, with at most 2 decimal places
        // (set two lines below).
        wjSetNumberView.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
        wjSetNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjSetNumberView.setDotLength(2);
        wjSetNumberView.setNumber(item.getNum_bj());
        // A new listener is set on every bind, so a recycled editor reports the position of the
        // row it now shows, not the row it was first bound to.
        wjSetNumberView.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String number) {
                // Skip incomplete or zero input while the user is still typing
                if (changeNumListener != null && !number.endsWith(".") && !"0".equals(number) && !"".equals(number)) {
                    changeNumListener.numChange(number, position);
                }
            }
        });

        // All three names stay empty until the unit config has loaded.
        String unit_id = "";
        String sm_unit_name = "";
        String bj_unit_name = "";
        if (configUnit != null) {
            unit_id = configUnit.getNameById(item.getUnit_id());
            sm_unit_name = configUnit.getNameById(item.getSm_unit_id());
            bj_unit_name = configUnit.getNameById(item.getBj_unit_id());

        }
        // The summary combines the basic, sales and quote units with their quantities (see
        // getChangeUnitName).
        helper.setText(R.id.tv_unit, getChangeUnitName(item, unit_id, sm_unit_name, bj_unit_name));


        // Edit mode shows the number editor, the delete icon, the edit-style price and the unit
        // summary, and hides the read-only quantity and price views.
        if (showButtonFlag) {
            helper.setGone(R.id.wj_set_number, true)
                    .setGone(R.id.iv_delete, true)
                    .setGone(R.id.ll_select_num_unit, false);

            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_price_pre, false);
            helper.setVisible(R.id.tv_price_edit, true);
            helper.setVisible(R.id.tv_unit, true);
        } else {
            // Read-only mode does the reverse: it shows the selected quantity and unit and the
            // plain price, and hides the editor, the edit price and the unit summary.
            helper.setGone(R.id.wj_set_number, false)
                    .setGone(R.id.wj_set_number, false)
                    .setGone(R.id.ll_select_num_unit, true);
            helper.setGone(R.id.tv_price_edit, false);
            helper.setVisible(R.id.tv_price, true);
            helper.setVisible(R.id.tv_price_pre, true);
            helper.setGone(R.id.tv_unit, false);
        }
    }

    /**
     * Fills a ConvertUnitBean with three unit triples: basic (unit_id, num), price (bj_unit_id,
     * num_bj) and sale (sm_unit_id, num_sm with trailing zeros formatted away). The display string
     * itself comes from DataUtils.getOrderUnitConvert.
     */
    private String getChangeUnitName(SupplierCollaboratDetailsSpaceBean itemsBean, String base_unit_name, String sale_unit_name, String price_unit_name) {
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(itemsBean.getUnit_id());
        convertUnitBean.setBasic_unit_name(base_unit_name);
        convertUnitBean.setBasic_unit_num(itemsBean.getNum());

        convertUnitBean.setPrice_unit_id(itemsBean.getBj_unit_id());
        convertUnitBean.setPrice_unit_name(price_unit_name);
        convertUnitBean.setPrice_unit_num(itemsBean.getNum_bj());

        convertUnitBean.setSale_unit_id(itemsBean.getSm_unit_id());
        convertUnitBean.setSale_unit_name(sale_unit_name);
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getNum_sm()));

        return DataUtils.getOrderUnitConvert(convertUnitBean);
    }

    /**
     * Optional; while it is null, quantity edits are not reported.
     */
    private OnChangeNumListener changeNumListener;

    public void setOnChangeNumListener(OnChangeNumListener listener) {
        this.changeNumListener = listener;
    }

    /**
     * Receives the edited quantity text and the row's data index.
     */
    public interface OnChangeNumListener {
        void numChange(String number, int position);
    }
}
