/*
 * Binds replacement-product rows, showing an image or a fallback, product number, model and size,
 * the name with its spec values, and the brand. The state given at construction picks the mode. In
 * state 1 a marker is shown on the selected item. In state 2 a select icon is shown that the host
 * handles through child clicks. setProductId marks the first row whose obj_id matches.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class ReplaceProductAdapter extends BaseQuickAdapter<ReplaceProductBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; only 1 and 2 change the marker and the select icon.
     */
    private int state;

    public ReplaceProductAdapter(int state) {
        super(R.layout.item_replace_product);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceProductBean item) {

        ImageView ivCollectPrdThumb = helper.getView(R.id.iv_product_img);
        // An empty sku image falls back to a bundled placeholder, so the view never keeps a
        // recycled holder's picture.
        if (!TextUtils.isEmpty(item.getSku_img())) {
            ImageManager.getInstance().showImage(mContext, item.getSku_img(), ivCollectPrdThumb);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, ivCollectPrdThumb);
        }

        // Number, model and size are joined with commas, skipping empties; "P1" and "L" give
        // "P1,L", and all empty hides tv_product_info.
        List<String> strProdId = new ArrayList<>();
        List<String> spec = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getSku_prd_no())) {
            strProdId.add(item.getSku_prd_no());
        }
        if (!TextUtils.isEmpty(item.getSku_model())) {
            strProdId.add(item.getSku_model());
        }
        if (!TextUtils.isEmpty(item.getSku_size())) {
            strProdId.add(item.getSku_size());
        }

        // A null spec list is skipped. Non-empty attribute values are joined with spaces after the
        // name, so an item with no values ends in one trailing space.
        if (item.getSpec() != null) {
            for (SkuAttrInfoBean skuAttr : item.getSpec()
            ) {
                if (!TextUtils.isEmpty(skuAttr.getValue())) {
                    spec.add(skuAttr.getValue());
                }
            }
        }

        helper.setGone(R.id.tv_product_info, !TextUtils.isEmpty(TextUtils.join(",", strProdId))).setText(R.id.tv_product_info, TextUtils.join(",", strProdId));
        helper.setText(R.id.tv_product_name, item.getName() + " " + TextUtils.join(" ", spec));
        helper.setText(R.id.tv_product_brand, item.getBrand_name());
        helper.setGone(R.id.ll_brand, !TextUtils.isEmpty(item.getBrand_name()));

        // The sale price view is hidden on every bind, whatever the mode.
        helper.setGone(R.id.tv_price_sale, false);

        if (1 == state) {//编辑指定产品
            helper.setGone(R.id.iv_selected, false);
            // In this mode the select icon is hidden and the marker follows isSelect.
            helper.setGone(R.id.default_prd_identity,item.isSelect());
        } else if (2 == state) {//替换指定产品
            helper.setGone(R.id.default_prd_identity,false);
            helper.setGone(R.id.iv_selected, true);
            // In this mode the marker is hidden and the icon shows the selected or unselected
            // image.
            helper.setImageResource(R.id.iv_selected, item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

        }
        // The click is registered even in state 1, where the icon is hidden.
        helper.addOnClickListener(R.id.iv_selected);
    }

    /**
     * Stops at the first match and never clears other rows, so an earlier selection stays set.
     * With no match, the list is only refreshed.
     */
    public void setProductId(String objId) {
        for (ReplaceProductBean re : getData()) {
            if (objId.equals(re.getObj_id())) {
                re.setSelect(true);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
