/*
 * Renders the province column of the same picker layout the city column uses, one row per
 * Province. The checked row shows dark text on white, its direct neighbours get rounded-corner
 * gray shapes, and the rest are flat gray with lighter text.
 */
package com.lorlaren.common_code.pages.site.buildings.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Province;

import java.util.List;

public class SelectAddBuildProviceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {
    private int unitHeight = 0;
    public SelectAddBuildProviceAdapter() {
        super(R.layout.item_select_add_build_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province item) {
        helper.setText(R.id.tv_title,item.getName()).setTextColor(R.id.tv_title,item.isCheck()?mContext.getResources().getColor(R.color.color_575757):mContext.getResources().getColor(R.color.color_969696));
        // Scanned again for every bound row; the background choice below depends on where the
        // checked province sits.
        int index = getSelectIndex();
        if (item.isCheck()){
            helper.setBackgroundColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (helper.getLayoutPosition() == index - 1){
            helper.setBackgroundRes(R.id.tv_title,R.drawable.shape_rightbottom_7_f3_bg);
        }else if (helper.getLayoutPosition() == index+1){
            helper.setBackgroundRes(R.id.tv_title,R.drawable.shape_righttop_7_f3_bg);
        }else {
            helper.setBackgroundColor(R.id.tv_title,mContext.getResources().getColor(R.color.color_F3F3F3));
        }
    }
    /**
     * Gives the first checked position; a null or empty list, or one with no checked province,
     * falls back to 0.
     */
    public int getSelectIndex(){
        List<Province> list = getData();
        if (list!=null && list.size() >0){
            for (int i = 0 ; i < list.size(); i++){
                if (list.get(i).isCheck()){
                    return i;
                }
            }
        }
        return 0;
    }
    public int getUnitHeight(){
        return unitHeight;
    }
    /**
     * Both specs are UNSPECIFIED, so the measured height is the view's natural height.
     */
    private int getViewHeight(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return view.getMeasuredHeight();
    }
}
