/*
 * Binds rows of the accessory manifest list, showing each item's name, stock level, upper and
 * lower limits, taken and available amounts, code and sale unit. One unit config is loaded
 * asynchronously in the constructor and a full rebind follows, so unit names are blank until it
 * arrives. Each quantity falls back to "0" when its text is empty and is followed by the bj unit
 * name.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestListBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.OrderGoodsCount;

public class AccessoryManifestListAdapter extends BaseQuickAdapter<AccessoryManifestListBean.ItemsBean, BaseViewHolder> {


    private ClueConfig mUnitConfig;
    public AccessoryManifestListAdapter() {
        super(R.layout.item_accessory_manifest);
        // Uses the application context, so the adapter can be built before any view exists.
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryManifestListBean.ItemsBean item) {

        //获取单位
        String baseUnitName = "";
        // The three lookups read unit_id, sm_unit_id and bj_unit_id against the same config; only
        // the sm and bj names are shown below.
        if (mUnitConfig != null) {
            baseUnitName = mUnitConfig.getNameById(item.getUnit_id());
        }

        //获取sm单位
        String smUnitName = "";
        if (mUnitConfig != null) {
            smUnitName = mUnitConfig.getNameById(item.getSm_unit_id());
        }
        //获取bj单位
        String unitName = "";
        if (mUnitConfig != null) {
            unitName = mUnitConfig.getNameById(item.getBj_unit_id());
        }




        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getObj_name()) ? item.getObj_name() : "")
                .setText(R.id.tv_level, (!TextUtils.isEmpty(item.getNum_bj()) ? DataUtils.NumberFormatNoZero(item.getNum_bj()) : "0") + unitName)
                .setText(R.id.tv_up_limit, (!TextUtils.isEmpty(item.getUp()) ? DataUtils.NumberFormatNoZero(item.getUp()) : "0") + unitName)
                .setText(R.id.tv_down_limit, (!TextUtils.isEmpty(item.getDown()) ? DataUtils.NumberFormatNoZero(item.getDown()) : "0") + unitName)
                .setText(R.id.tv_has_take, (!TextUtils.isEmpty(item.getAlready_num()) ? DataUtils.NumberFormatNoZero(item.getAlready_num()) : "0") + unitName)
                .setText(R.id.tv_can_use, (!TextUtils.isEmpty(item.getAvailable_num()) ? DataUtils.NumberFormatNoZero(item.getAvailable_num()) : "0") + unitName);

        OrderGoodsCount ogcCode = helper.getView(R.id.ogc_code);
        ogcCode.setCountInfo(!TextUtils.isEmpty(item.getObj_code()) ? item.getObj_code() : "");
        OrderGoodsCount ogcSaleUnit = helper.getView(R.id.ogc_sale_unit);
        // The sale-unit widget shows the sm unit name, which is empty until the config has loaded.
        ogcSaleUnit.setCountInfo(smUnitName);
    }
}
