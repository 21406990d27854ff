package com.lorlaren.common_code.pages.price.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PriceAddGoodsSucessAdapter extends BaseQuickAdapter<ProductShoppingBean, BaseViewHolder> {


    public PriceAddGoodsSucessAdapter() {
        super(R.layout.item_price_goods_success);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductShoppingBean item) {
        helper.setText(R.id.tv_product_name, getGoodsInfo(item))
                .setText(R.id.tv_product_amount, "x" + item.getNum());
    }

    /**
     * Builds the label in a fixed order: space name, then a full-width colon, then the SKU title,
     * then the quota name, then the attribute values. Each part is skipped when it is null or
     * empty. For example, space "Kitchen", title "Tile", no quota and attribute values "white" and
     * "60x60" give "Kitchen：Tile white,60x60".
     */
    private String getGoodsInfo(ProductShoppingBean obj_data) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(obj_data.getSpaceName())) {
            sb.append(obj_data.getSpaceName());
            sb.append("：");
        }
        if (null != obj_data.getSkuBean() && !TextUtils.isEmpty(obj_data.getSkuBean().getTitle())) {
            sb.append(obj_data.getSkuBean().getTitle());
            sb.append(" ");
        }
        if (null != obj_data.getQuotaBean() && !TextUtils.isEmpty(obj_data.getQuotaBean().getName())) {
            sb.append(obj_data.getQuotaBean().getName());
            sb.append(" ");
        }
        sb.append(getArrt(obj_data.getSkuBean()));
        return sb.toString();
    }

    /**
     * Joins the value of every SKU attribute with commas, keeping their order. It returns "" when
     * the SKU or its attribute list is null, so the label never gets the text "null".
     */
    private String getArrt(GoodsSkuBean goodsSkuBean) {
        List<String> nameValue = new ArrayList<>();
        if (null == goodsSkuBean || null == goodsSkuBean.getAttributes()) {
            return "";
        }

        for (SkuAttrInfoBean bean : goodsSkuBean.getAttributes()) {
            nameValue.add(bean.getValue());
        }

        return TextUtils.join(",", nameValue);
    }

}
