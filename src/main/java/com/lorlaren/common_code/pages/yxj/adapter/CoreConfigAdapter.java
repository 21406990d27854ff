/*
 * Binds one configuration line item per row: a square product image, a name built from the object
 * name plus its attribute values, the brand, and a replacement-product hint. The hint is chosen by
 * rep_code. The hint is never shown when the running app is the XY variant. The brand row is
 * hidden only when there is neither a brand nor any replacement items.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CoreConfigAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {

    public CoreConfigAdapter() {
        super(R.layout.item_core_config);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemBean item) {
        RoundedImageView imageView = helper.getView(R.id.round_imageview);
        ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
        // The image is square and its side is half of (75% of the screen width minus 42dp), e.g.
        // on a 1080px screen at density 3: (810 - 126) / 2 = 342px.
        imageViewLayoutParams.width = (int) ((AppUtils.getScreenWidth(mContext) * 0.75 - DensityUtil.dp2px(mContext, 42)) / 2);
        imageViewLayoutParams.height = imageViewLayoutParams.width;
        imageView.setLayoutParams(imageViewLayoutParams);
        if (!TextUtils.isEmpty(item.getSku_img())) {
            // The SKU image URL gets a "!m" suffix; with no SKU image the no-product placeholder
            // is shown instead.
            ImageManager.getInstance().showImage(mContext, item.getSku_img() + "!m", imageView);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, imageView);
        }

        // Attribute values with empty text are skipped, and the rest are joined by spaces after
        // the name, e.g. name "A" with values "red", "", "L" gives "A red L"; an empty name
        // becomes "产品待定".
        List<String> itemNameList = new ArrayList<>();
        if (item.getAttri() != null) {
            for (BillItemBean.AttriBean attriBean : item.getAttri()) {
                if (!TextUtils.isEmpty(attriBean.getValue())) {
                    itemNameList.add(attriBean.getValue());
                }
            }
        }

        String obName = TextUtils.isEmpty(item.getObj_name()) ? "产品待定" : item.getObj_name();
        helper.setText(R.id.tv_product_name, obName + " " + TextUtils.join(" ", itemNameList));
        helper.setText(R.id.tv_brand, item.getBrand_name());

        // In the XY app the replacement count is always hidden, whatever rep_code says.
        if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
            helper.setGone(R.id.tv_replace_prd_num, false);
        } else {
            switch (item.getRep_code()) {
                case 0://rep_code=0 ==> 无副产品展示【无副产品】
                    helper.setGone(R.id.tv_replace_prd_num, false);
                    break;
                case 1://rep_code=1 ==> 副产品展示【n款】   1款不显示
                    // The count shows only above one, e.g. 3 shows "3款" while 1 hides the view.
                    helper.setGone(R.id.tv_replace_prd_num, item.getRep_item_num() > 1)
                            .setText(R.id.tv_replace_prd_num, item.getRep_item_num() + "款");
                    break;
                case 2://rep_code=2 ==> 副产品展示【a~b可选】
                    // The min and max prices are divided by 100 before display, so a min of
                    // "12345" reads as 123.45 in the "min~max可选" text.
                    helper.setGone(R.id.tv_replace_prd_num, true).setText(R.id.tv_replace_prd_num,
                            (BigDecimalUtils.getDecimalByStr(item.getRep_range_min_price())).divide(BigDecimalUtils.getDecimalByStr("100"))
                                    + "~" + BigDecimalUtils.getDecimalByStr(item.getRep_range_max_price())
                                    .divide(BigDecimalUtils.getDecimalByStr("100")) + "可选");
                    break;
                default:
                    break;
            }
        }


        // The brand row stays visible if either a brand name exists or rep_item_num is non-zero.
        if (TextUtils.isEmpty(item.getBrand_name()) && item.getRep_item_num() == 0) {
            helper.setGone(R.id.ll_brand, false);
        } else {
            helper.setGone(R.id.ll_brand, true);
        }

    }
}
