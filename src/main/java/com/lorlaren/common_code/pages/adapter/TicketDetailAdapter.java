/*
 * Renders a penalty ticket's progress as a timeline list with two row layouts chosen by event
 * type: type 1 is the creation notice, and every other type is a user event row. Both kinds draw a
 * timeline dot and connectors based on the row's index in the data, and the first row is
 * highlighted when there is more than one. User rows take their status label from the ClueConfig
 * given to the constructor and show content and photos. They report avatar taps through a listener
 * that can be set at any time.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.TicketProgress;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.widget.WJUserHeadImage;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.List;

/**
 * @Description: 罚单进度列表
 */
public class TicketDetailAdapter extends BaseQuickAdapter<TicketProgress, BaseViewHolder> {

    /**
     * This is read when the avatar is tapped, not at bind time, so setting it after rows are bound
     * still works.
     */
    private OnClickHeaderImgListener imgListener;
    /**
     * May be null; in that case the status label of user rows is not touched during binding.
     */
    private ClueConfig eventClueConfig;

    private static final int TYPE_SYSYTEM = 1; // 系统通知
    private static final int TYPE_NOT_SYSYTEM = 0; // 除系统通知外

    public TicketDetailAdapter(ClueConfig eventClueConfig) {
        super(R.layout.item_ticket_detail);
        setMultiTypeDelegate(
                new MultiTypeDelegate<TicketProgress>() {
                    @Override
                    protected int getItemType(TicketProgress taskBean) {
                        // Event type 1 maps to the notice layout; every other value falls through
                        // to the standard event layout.
                        switch (taskBean.getEvent_type()) {
                            case 1:
                                return TYPE_SYSYTEM;
                            default:
                                return TYPE_NOT_SYSYTEM;

                        }

                    }
                });
        getMultiTypeDelegate()
                .registerItemType(TYPE_NOT_SYSYTEM, R.layout.item_ticket_detail)
                .registerItemType(TYPE_SYSYTEM, R.layout.item_ticket_detail_notice)
                .registerItemType(TYPE_NOT_SYSYTEM, R.layout.item_ticket_detail);
        this.eventClueConfig = eventClueConfig;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketProgress item) {
        // Stays empty when the ticket has no add date, so the date view then shows an empty string
        // rather than a formatted value.
        String addDate = "";
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            addDate = DateUtils.getRemoveSecond(item.getAdd_date());
        }
        switch (item.getEvent_type()) {

            case TYPE_SYSYTEM:
                helper.setText(R.id.tv_status, "创建");
                helper.setText(R.id.tv_content, item.getAdd_user_name() + " 创建了罚单 ");
                helper.setText(R.id.tv_add_date, addDate + "");

                // Subtracting the header count gives the index into getData(), which the divider
                // and dot rules compare against the list size.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                // The bottom divider is hidden for a single-entry list and for the last entry.
                // With three entries, positions 0 and 1 show it and position 2 hides it.
                helper.setGone(R.id.view_divider, (getData().size() == 1 ? false : position == getData().size() - 1 ? false : true));
                // setVisible makes the top connector invisible rather than gone on the first row,
                // so its space is kept.
                helper.setVisible(R.id.view_divider_top, position != 0);

                // A lone entry gets a gray dot. In a longer list, only position 0 gets the blue
                // dot.
                if (getData().size() == 1) {
                    helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                } else {
                    if (position == 0) {
                        helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_blue);
                    } else {
                        helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                    }
                }
                break;

            default:
                String appendStr = "";
                int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                WJUserHeadImage wjHeadImg = helper.getView(R.id.user_header_view);
                wjHeadImg.setImageSize(20, 20);

                helper.setVisible(R.id.view_divider_top, pos != 0);

                if (getData().size() == 1) {
                    helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                } else {
                    if (pos == 0) {
                        helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_blue);
                    } else {
                        helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                    }
                }
                String userName = item.getAdd_user_name();
                wjHeadImg.setUserInfo(item.getAdd_user_avatar_url(), userName, "", "");

                helper.setText(R.id.tv_add_date, addDate + "");
                wjHeadImg.setSubTitleTextColor(Color.parseColor("#999999"));

                if (eventClueConfig != null) {
                    List<Item> items = eventClueConfig.getItems();
                    // Event types are compared as strings against the config item ids. The loop
                    // does not stop at a match, so the name of the last matching item wins.
                    for (Item typeItem : items) {
                        if (String.valueOf(item.getEvent_type()).equals(typeItem.getId())) {
                            appendStr = typeItem.getName();
                        }
                    }

                    // When no name matches, the status view is hidden, so a recycled row does not
                    // show a stale label.
                    if (TextUtils.isEmpty(appendStr)) {
                        helper.setGone(R.id.tv_status, false);
                    } else {
                        helper.setGone(R.id.tv_status, true).setText(R.id.tv_status, appendStr);
                    }
                }

                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setGone(R.id.tv_content, false);
                } else {
                    helper.setGone(R.id.tv_content, true).setText(R.id.tv_content, item.getContent());
                }

                GridImageView gridImageView = helper.getView(R.id.grid_image);
                gridImageView.setOffset(DensityUtil.dp2px(mContext, 40));

                // event_ex_variable must be non-null; an empty list hides the image grid.
                if (item.getEvent_ex_variable().size() == 0) {
                    gridImageView.setVisibility(View.GONE);
                } else {
                    gridImageView.setVisibility(View.VISIBLE);
                    List<PhotoQualityBean> tempPictureList = item.getEvent_ex_variable();
                    // Both the small and big paths are set from file_path on the beans held by the
                    // item itself, so the change stays in the adapter's data.
                    for (PhotoQualityBean bean : tempPictureList) {
                        bean.setPath_small(bean.getFile_path());
                        bean.setPath_big(bean.getFile_path());
                    }
                    gridImageView.setUrlList(tempPictureList);
                }
                // pos is the header-adjusted index captured at this bind, and it is passed to
                // clickImg when the avatar is tapped.
                wjHeadImg.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imgListener != null) {
                            imgListener.clickImg(pos);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener imgListener) {
        this.imgListener = imgListener;
    }
}
