/*
 * Shows candidate replacement quotas in the same row layout as products. The image card is hidden
 * and the quota code is shown in place of the article number. Price, unit and selection icon are
 * bound as in the product version. state picks whether the icon shows, and setProductId, setSelect
 * and getSelect manage a single selection over the data. The unit config is loaded asynchronously
 * and redraws the list when it arrives.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class ReplaceQuotaZFAdapter extends BaseQuickAdapter<ReplaceProductBean, BaseViewHolder> {

    /**
     * 1 hides the selection icon and 2 shows it; other values leave it untouched.
     */
    private int state;

    /**
     * Initialised true and not changed in this class.
     */
    private boolean goodsPerm = true;

    private ClueConfig unitConfig;

    public ReplaceQuotaZFAdapter(Context context, int state) {
        super(R.layout.item_replace_product_zf);
        this.state = state;
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                unitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceProductBean item) {
        // The shared layout has an image card that quotas do not use, so it is hidden on every
        // bind.
        helper.getView(R.id.card_image).setVisibility(View.GONE);
        helper.setText(R.id.tv_product_name, item.getName());
        // setGone removes the code line completely when quota_code is empty.
        helper.setGone(R.id.tv_code, !TextUtils.isEmpty(item.getQuota_code()))
                .setText(R.id.tv_code, item.getQuota_code());
        TextView tvPrice = helper.getView(R.id.tv_material_item_money);
        TextView tvUnit = helper.getView(R.id.tv_material_item_unit);
        String price = MoneyUtils.getMoneyFormatStringNotZero(item.getPrice());
        // An empty formatted price hides the whole price row, unit included.
        if(goodsPerm&&!TextUtils.isEmpty(price)){
            helper.getView(R.id.ll_price_info).setVisibility(View.VISIBLE);
            tvPrice.setText(price);
        }else {
            helper.getView(R.id.ll_price_info).setVisibility(View.GONE);
        }
        // Until unitConfig arrives, tvUnit keeps its layout or recycled state. Afterwards it shows
        // "/" plus the unit name, or is hidden when no name resolves.
        if (null != unitConfig) {
            Item unitItem = unitConfig.getItemById(item.getUnit_id());
            if (null != unitItem && !TextUtils.isEmpty(unitItem.getName())) {
                String unit = "/" + unitItem.getName();
                tvUnit.setText(unit);
                tvUnit.setVisibility(View.VISIBLE);
            } else {
                tvUnit.setVisibility(View.GONE);
            }
        }

        if (1 == state) {
            helper.setGone(R.id.iv_selected, false);
        } else if (2 == state) {
            helper.setGone(R.id.iv_selected, true)
                    .setImageResource(R.id.iv_selected, item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        }
    }

    /**
     * Selects the first bean whose obj_id matches and leaves any earlier selection in place.
     */
    public void setProductId(String productId) {
        for (ReplaceProductBean bean : getData()) {
            if (productId.equals(bean.getObj_id())) {
                bean.setSelect(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected bean, or null when nothing is selected.
     */
    public ReplaceProductBean getSelect() {
        for (ReplaceProductBean bean : getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Deselects all beans and then selects the one at position, so there is a single selection. An
     * out-of-range position throws from List.get.
     */
    public void setSelect(int position) {
        for (ReplaceProductBean bean : getData()) {
            bean.setSelect(false);
        }
        getData().get(position).setSelect(true);

        notifyDataSetChanged();
    }
}
