/*
 * ListAdapter for a flow tag layout in an order dialog, holding a plain Item list with two row
 * kinds. Ordinary items become chips showing a name and, for network URLs, an image, and they are
 * greyed when status is 2. Items of type 10001 become an "add space" button, whose click is
 * forwarded to OnClickAddSpaceListener. The data is replaced through clearAndAddAll or onlyAddAll,
 * and both notify the layout. The adapter reports no position as initially selected, and the
 * one-argument constructor switches chips to the accept palette.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.OnInitSelectedPosition;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderDialogFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * May be null; clicks on the add row are then ignored.
     */
    private OnClickAddSpaceListener addSpaceListener;
    /**
     * View types must lie in 0..getViewTypeCount()-1; these values are 0 and 1 while the count is
     * 2.
     */
    final int ITEM_TYPE = 0;
    final int ADD_ITEM_TYPE = 1;
    private final Context mContext;
    private final List<Item> mDataList;
    /**
     * A non-zero value selects the accept colors and backgrounds. Only the one-argument
     * constructor sets it, and a resolved color of 0 would also fall back to the default palette.
     */
    int textResColorId = 0;

    public interface OnClickAddSpaceListener {
        void clcikAddSpace();
    }

    public OrderDialogFlowTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        textResColorId = context.getResources().getColor(R.color.single_tag_color_text_order_accept);
    }

    /**
     * Leaves textResColorId at 0, so chips use the default palette.
     */
    public OrderDialogFlowTagAdapter(Context context, int dp, int bg) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Item getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items move.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // 类型为 10001 的条目显示为“添加空间”按钮
        if (getData().get(position).getType() == 10001) {
            return ADD_ITEM_TYPE;
        }
        return ITEM_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Because getViewTypeCount returns 2, the framework hands back only views of the same
        // type, so casting the tag to Holder1 is valid.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE:
                Holder1 holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_order, null);
                    holder = new Holder1();
                    holder.itemContainer = convertView.findViewById(R.id.item_container);
                    holder.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);

                    if (textResColorId != 0) {
                        holder.tvTag.setTextColor(textResColorId);
                    }

                    holder.ivMaterialItemPic = convertView.findViewById(R.id.iv_material_item_pic);
                    convertView.setTag(holder);
                } else {
                    holder = (Holder1) convertView.getTag();
                }

                final Item item = getItem(position);

                holder.tvTag.setText(item.getName());
                String url = item.getValue();
                // The image shows only for http or https URLs, as checked by URLUtil.isNetworkUrl;
                // any other value hides it.
                if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                    holder.ivMaterialItemPic.setVisibility(View.VISIBLE);
                    ImageManager.getInstance().showImage(mContext, url, holder.ivMaterialItemPic);
                } else {
                    holder.ivMaterialItemPic.setVisibility(View.GONE);
                }

                // Status 2 greys the chip out. Every other status resets the text color,
                // background and alpha, because recycled views would otherwise keep the grey look.
                if (item.getStatus() == 2) {
                    holder.tvTag.setTextColor(mContext.getResources().getColor(R.color.color_text_light_80));
                    holder.itemContainer.setBackgroundResource(R.color.color_f4f4f480);
                    holder.ivMaterialItemPic.setAlpha(0.5f);
                } else {
                    if (textResColorId != 0) {
                        holder.tvTag.setTextColor(mContext.getResources().getColorStateList(R.color.single_tag_color_text_order_accept));
                        holder.itemContainer.setBackgroundResource(R.drawable.selector_single_tag_order_accept);
                    } else {
                        holder.tvTag.setTextColor(mContext.getResources().getColorStateList(R.color.single_tag_color_text_order));
                        holder.itemContainer.setBackgroundResource(R.drawable.selector_single_tag_order);
                    }
                    holder.ivMaterialItemPic.setAlpha(1f);
                }

                break;
            case ADD_ITEM_TYPE:
                // The add row is inflated fresh on every call, without reusing convertView, and
                // its click listener is attached again each time.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_order_space, null);
                convertView.findViewById(R.id.tv_add_order_space).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addSpaceListener != null) {
                            addSpaceListener.clcikAddSpace();
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    /**
     * Caches the chip's child views in the row tag, so findViewById runs only when a row is
     * inflated.
     */
    class Holder1 {
        TextView tvTag;
        RoundedImageView ivMaterialItemPic;
        View itemContainer;
    }

    public List<Item> getData() {
        return mDataList;
    }

    /**
     * Appends to the current items; a null list is ignored and nothing is notified.
     */
    public void onlyAddAll(List<Item> items) {
        if (items != null) {
            mDataList.addAll(items);
            notifyDataSetChanged();
        }

    }

    /**
     * Clears first, so the result holds exactly the given items; a null list leaves it empty.
     */
    public void clearAndAddAll(List<Item> items) {
        mDataList.clear();
        onlyAddAll(items);
    }

    /**
     * Replaces any earlier listener; passing null turns off the add-row callback.
     */
    public void setOnClickAddSpaceListener(OnClickAddSpaceListener listener) {
        addSpaceListener = listener;
    }

    int labelWidth;
    private int bg;

}
