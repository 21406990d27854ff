/*
 * Lists Baidu map POI search results, one row per PoiInfo, showing the place name followed by its
 * city and area in gray, with a divider under every row except the last.
 */
package com.lorlaren.common_code.pages.site.buildings.adapter;

import android.text.Html;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

public class SearchBaiduPoiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public SearchBaiduPoiAdapter() {
        super(R.layout.item_search_poi);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        TextView textView = helper.getView(R.id.tv_loc_name);
        // The name and city/area strings are joined into HTML before parsing, so any markup they
        // contain is rendered as well.
        textView.setText(Html.fromHtml(item.getName()+"<font color='#999999'> "+item.city+item.area+"</font>"));
        // The last row hides its divider; the other rows set it visible again because a recycled
        // holder may still carry the hidden state.
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.setGone(R.id.view_line,false);
        }else {
            helper.setVisible(R.id.view_line,true);
        }
    }
}
