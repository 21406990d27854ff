/*
 * Shows candidate replacement products, each with image, article number, name, price with unit,
 * and an optional selection icon. state is fixed at construction: 1 hides the icon and 2 shows it
 * as selected or unselected. The host uses setProductId to preselect a product, setSelect to
 * enforce a single selection after a click, and getSelect to read the choice back. The unit config
 * is fetched asynchronously in the constructor and triggers a full redraw when it arrives.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class ReplaceProductZFAdapter extends BaseQuickAdapter<ReplaceProductBean, BaseViewHolder> {

    /**
     * Only 1 and 2 change the selection icon in convert; any other value leaves it as the layout
     * or a recycled row left it.
     */
    private int state;
    private ClueConfig unitConfig;
    /**
     * Starts true and is not reassigned in this class, so here price visibility depends on the
     * formatted price alone.
     */
    private boolean goodsPerm=true;

    public ReplaceProductZFAdapter(Context context, int state) {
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
        ImageView imageView = helper.getView(R.id.iv_product_img);
        // An empty sku_img falls back to the iv_no_product placeholder, so a recycled ImageView
        // never keeps another product's picture.
        if (!TextUtils.isEmpty(item.getSku_img())){
            ImageManager.getInstance().showImageCorner(mContext, item.getSku_img(),imageView);
        }else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product,imageView);
        }
        helper.setText(R.id.tv_code, "货号："+item.getSku_prd_no())
                .setVisible(R.id.tv_code, !TextUtils.isEmpty(item.getSku_prd_no()))
                .setText(R.id.tv_product_name, item.getName());
        ((TextView) helper.getView(R.id.tv_product_name)).setMinLines(2);
        TextView tvPrice = helper.getView(R.id.tv_material_item_money);
        TextView tvUnit = helper.getView(R.id.tv_material_item_unit);

        String price= MoneyUtils.getMoneyFormatStringNotZero(item.getPrice());
        // The price row is hidden when the formatter returns an empty string.
        if(goodsPerm&&!TextUtils.isEmpty(price)){
            helper.getView(R.id.ll_price_info).setVisibility(View.VISIBLE);
            tvPrice.setText(price);
        }else {
            helper.getView(R.id.ll_price_info).setVisibility(View.GONE);
        }
        // Before the config arrives, tvUnit is left as is. Afterwards, a unit id that cannot be
        // resolved, or that has an empty name, hides it.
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


        // The icon is registered for child clicks, and the host is expected to answer with
        // setSelect(position).
        helper.addOnClickListener(R.id.iv_selected);
    }

    /**
     * Marks only the first bean whose obj_id equals productId and does not clear the others, so it
     * suits preselecting a fresh list. A productId that matches nothing still redraws the list.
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
     * Returns the first selected bean in list order, or null when none is selected.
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
     * Clears every bean before selecting the one at position, which keeps at most one selected. A
     * position outside the data throws from List.get.
     */
    public void setSelect(int position) {
        for (ReplaceProductBean bean : getData()) {
            bean.setSelect(false);
        }
        getData().get(position).setSelect(true);

        notifyDataSetChanged();
    }
}
