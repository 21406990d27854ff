/*
 * Binds case items to a two-column card grid with a cover sized from the screen width, a title,
 * and a summary line joined from house type, area, price and category. The house-type and category
 * lookups are fetched asynchronously when the adapter is built. Until each one arrives, its part
 * is left out of the summary, and each arrival refreshes every row.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.service.GetSubjectCategory;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 案例库首页适配器
 */
public class CaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    /**
     * Null until the matching asynchronous load calls back; convert checks for null before using
     * either config.
     */
    private ClueConfig categoryClueConfig;
    private ClueConfig houseTypeConfig;

    public CaseAdapter(Context context) {
        super(R.layout.item_case_list);
        new GetSubjectCategory(context, new GetSubjectCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig clueConfig) {
                categoryClueConfig = clueConfig;
                CaseAdapter.this.notifyDataSetChanged();
            }
        });
        ConfigUtils.getInstance().getAdminCompanyConfigByColumn(context, "house_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                houseTypeConfig = clueConfig;
                CaseAdapter.this.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView ivImage = helper.getView(R.id.cover_image);
        //根据手机宽度计算Imageview的高度
        int width = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 42)) / 2;
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (Double.valueOf(width) / 1.344);
        ivImage.setLayoutParams(layoutParams);
        // An empty cover falls back to the loading placeholder; a non-empty url is loaded with the
        // "!m" suffix appended.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover() + "!m", ivImage);
        } else {
            ivImage.setImageResource(R.mipmap.img_loading);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        List<String> list = new ArrayList<>();
        if (houseTypeConfig != null && houseTypeConfig.getItems() != null && !TextUtils.isEmpty(houseTypeConfig.getNameById(item.getHouse_type_id()))) {
            list.add(houseTypeConfig.getNameById(item.getHouse_type_id()));
        }
        if (!TextUtils.isEmpty(item.getArea())) {
            // The area is divided by 100 and rounded half up to a whole number, so "12050" shows
            // as 121㎡. Dividing by 100 always gives an exact result, so divide without a rounding
            // mode does not throw here.
            list.add(BigDecimalUtils.getDecimalByStr(item.getArea()).divide(BigDecimalUtils.getDecimalByStr("100")).setScale(0, BigDecimal.ROUND_HALF_UP) + "㎡");
        }
        if (!TextUtils.isEmpty(item.getDis_price())) {
            list.add(MoneyUtils.getMoneyWithUnit(item.getDis_price()));
        }
        if (categoryClueConfig != null && categoryClueConfig.getItems() != null) {
            list.add(categoryClueConfig.getNameById(item.getCategory_id()));
        }
        // Skipped parts leave no empty separators; with only area and category present, the line
        // holds just those two parts joined by one " | ".
        helper.setText(R.id.tv_category, TextUtils.join(" | ", list));
    }
}
