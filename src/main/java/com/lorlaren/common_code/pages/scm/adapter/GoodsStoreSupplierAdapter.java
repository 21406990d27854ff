/*
 * Binds SKU cards in a two-column layout: the title, an optional brand line followed by
 * HTML-joined tags, a unit suffix, and a square cover image sized from the screen width. The price
 * block is always hidden. The unit config is requested at construction, and its callback rebinds
 * all rows once it arrives.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.List;

/**
 * 选择商品适配器
 */
public class GoodsStoreSupplierAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {

    private ClueConfig unitConfig;
    private int pageType;
    /**
     * Side length in pixels of the square cover, computed once from the screen width.
     */
    private int width;

    /**
     * @param pageType 为1时显示品牌信息
     */
    public GoodsStoreSupplierAdapter(Context context, int pageType) {
        super(R.layout.item_select_material);
        this.pageType = pageType;
        // Half of the screen width left after 42dp; for example, a 1080px screen at density 3
        // gives (1080 - 126) / 2 = 477px, using integer division.
        this.width = (ActivityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 42f)) / 2;
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                unitConfig = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuBean item) {
        helper.setText(R.id.tv_material_item_name, item.getTitle());

        // Tags are joined with grey "|" separators written as HTML font tags, which Html.fromHtml
        // below renders.
        String skuMiddleTagStr = tags2String(item.getTags());

        // With pageType 1, the brand line shows only for a non-empty brand and the add button is
        // hidden; any other value hides the brand and shows the add button.
        if (pageType == 1) {
            String brand = item.getBrand_name();
            helper.setGone(R.id.tv_brand, !TextUtils.isEmpty(brand));
            helper.setGone(R.id.iv_material_item_add, false);
            helper.setText(R.id.tv_brand, Html.fromHtml(brand + "  " + skuMiddleTagStr));
            helper.setGone(R.id.tv_replace_prd_num, false);
        } else {
            helper.setGone(R.id.tv_brand, false);
            helper.setGone(R.id.iv_material_item_add, true);
            helper.setGone(R.id.tv_replace_prd_num, false);
        }
        TextView tvMoney = helper.getView(R.id.tv_material_item_money);
        TextView tvUnit = helper.getView(R.id.tv_material_item_unit);

        // setGone with true makes the sale flag visible on every row.
        helper.setGone(R.id.tv_price_sale_flag, true);

        // Until the config arrives, the unit view keeps whatever state it had.
        if (unitConfig != null) {
            Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
            if (unitItem != null && !TextUtils.isEmpty(unitItem.getName())) {
                tvUnit.setText("/" + unitItem.getName());
                tvUnit.setVisibility(View.VISIBLE);
            } else {
                tvUnit.setVisibility(View.GONE);
            }
        }
        helper.getView(R.id.ll_price_info).setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.iv_material_item_pic);
        // The square size is set before the image loads, so that center-inside scaling fits a
        // square box.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImageCenterInside(mContext, item.getCover(), imageView);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, imageView);
        }
    }

    /**
     * A null or empty list gives ""; for example, ["A", "B"] gives "A <font
     * color='#cccccc'>|</font> B".
     */
    private String tags2String(List<String> list) {
        String string = "";
        if (list == null) {
            return "";
        }
        if (list.size() == 0) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                string = string + list.get(i);
            } else {
                string = string + " <font color='#cccccc'>|</font> " + list.get(i);
            }
        }
        return string;
    }

}
