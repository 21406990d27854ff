/*
 * Renders the city column of a picker, one row per City. The checked row gets dark text on a white
 * background, the rows just above and below it get gray shapes with one rounded corner, and all
 * other rows stay flat gray with lighter text.
 */
package com.lorlaren.common_code.pages.site.buildings.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.City;

import java.util.List;

public class SelectAddBuildCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    private int unitHeight = 0;
    public SelectAddBuildCityAdapter() {
        super(R.layout.item_select_add_build_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        helper.setText(R.id.tv_title,item.getCity_name()).setTextColor(R.id.tv_title,item.isCheck()?mContext.getResources().getColor(R.color.color_575757):mContext.getResources().getColor(R.color.color_969696));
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
     * Returns the first checked index, or 0 when the list is null, empty or has no checked item,
     * which cannot be told apart from item 0 being checked.
     */
    public int getSelectIndex(){
        List<City> list = getData();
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
     * Measures with UNSPECIFIED specs, so the view reports the size it wants with no parent limit.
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
