/*
 * A plain BaseAdapter that shows Item names as small bordered tag chips. It owns its list, which
 * it fills through onlyAddAll or clearAndAddAll, and it notifies observers after each change.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerItemTagAdapter extends BaseAdapter {

  private final Context mContext;
  private final List<Item> mDataList;
/**
 * The padding is converted from 5dp horizontal and 2dp vertical to pixels once in the constructor,
 * so getView does not repeat the conversion.
 */
int paddingLeft;
int paddingTop;
  public CustomerItemTagAdapter(Context context) {
    this.mContext = context;
    this.mDataList = new ArrayList<>();
    paddingLeft = DensityUtil.dp2px(context,5);
    paddingTop = DensityUtil.dp2px(context,2);


  }

  @Override public int getCount() {
    return mDataList.size();
  }

  @Override public Item getItem(int position) {
    return mDataList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // A new view is inflated on every call without a parent. The chip's background, padding,
    // colour and size are therefore all applied in code here.
    View v = LayoutInflater.from(mContext).inflate(R.layout.item_tag_client_label, null);
    TextView tv_tag = ((TextView) v.findViewById(R.id.tv_tag));
    tv_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_line_3));
    tv_tag.setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);
    Item item = getItem(position);
    tv_tag.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
    // The single-argument setTextSize takes scaled pixels, so the text is 9sp.
    tv_tag.setTextSize(9);
    tv_tag.setText(item.getName() + "");
    return v;
  }

  /**
   * A null list is ignored. Otherwise the items are appended after the current ones and the view
   * refreshes.
   */
  public void onlyAddAll(List<Item> datas) {
    if (datas != null) {
      mDataList.addAll(datas);
      notifyDataSetChanged();
    }
  }

  /**
   * Clears first, so passing null leaves the list empty.
   */
  public void clearAndAddAll(List<Item> datas) {
    mDataList.clear();
    notifyDataSetChanged();
    onlyAddAll(datas);
  }
}
