/*
 * Binds a task's progress entries as a vertical timeline, with two row layouts chosen by the
 * entry's type. Ordinary entries show the author's avatar, name, position, time, text and attached
 * images; system to-do entries show one line of text and a date. The constructor's delegate picks
 * the layout, and convert switches on the same type to fill it. Both branches turn the holder's
 * position into a data index and draw the timeline dot and dividers from it. Taps on an ordinary
 * entry's avatar go to the listener set through setOnClickHeaderImgListener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.TaskProgress;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.widget.WJCRMUserHeadImage;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public class WorkDetailAdapter extends BaseQuickAdapter<TaskProgress, BaseViewHolder> {
    private static final int TYPE_NOT_SYSYTEM = 0;//普通任务
    private static final int TYPE_SYSYTEM = 1;//系统任务

    public WorkDetailAdapter() {
        super(R.layout.item_work_detail);
        setMultiTypeDelegate(new MultiTypeDelegate<TaskProgress>() {
            @Override
            protected int getItemType(TaskProgress taskBean) {
                int type;
                switch (taskBean.getType()) {
                    case 0:
                        //普通任务
                        type = TYPE_NOT_SYSYTEM;


                        break;
                    case 1:
                        //系统待办事项
                        type = TYPE_SYSYTEM;
                        break;
                    default:
                        type = TYPE_NOT_SYSYTEM;
                        break;
                }
                return type;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_NOT_SYSYTEM, R.layout.item_work_detail)
                .registerItemType(TYPE_SYSYTEM, R.layout.item_work_detail_notice)
                .registerItemType(TYPE_NOT_SYSYTEM, R.layout.item_work_detail);
    }

    /**
     * Stays null until setOnClickHeaderImgListener is called. The click handler reads it at click
     * time, so rows bound before the listener was set still report clicks once it is.
     */
    private OnClickHeaderImgListener imgListener;

    @Override
    protected void convert(BaseViewHolder holder, TaskProgress taskProgress) {
        switch (taskProgress.getType()) {
            case 0:
                //普通任务
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                WJCRMUserHeadImage userHeaderView = holder.getView(R.id.user_header_view);

                // setGone shows the bottom divider only when there is more than one entry and this
                // row is not the last, and the top divider is hidden only on the first row; with
                // three entries, row 0 has only a bottom divider, row 1 both and row 2 only a top
                // one.
                holder.setGone(R.id.view_divider, getData().size() != 1 && position != getData().size() - 1);
                holder.setVisible(R.id.view_divider_top, !(position == 0));

                // The first entry gets a blue dot only when the list has more than one entry; a
                // single entry and every later entry get a gray one.
                if (getData().size() == 1) {
                    holder.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                } else {
                    if (position == 0) {
                        holder.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_blue);
                    } else {
                        holder.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                    }

                }

                CharSequence title;
                String sub_title = "";
                String formatPublishTime = "";
                // The time is shown through DateUtils.getRemoveSecond, or left empty when add_date
                // is null or empty.
                formatPublishTime = !TextUtils.isEmpty(taskProgress.getAdd_date()) ? DateUtils.getRemoveSecond(taskProgress.getAdd_date()) : "";
                sub_title = !TextUtils.isEmpty(taskProgress.getAdd_user_position()) ? "" + taskProgress.getAdd_user_position() : "";

                // For supplier-created entries the supplier's name replaces the user name, the
                // position subtitle is cleared and the supplier marker is shown. Otherwise the
                // marker is hidden, which matters because RecyclerView reuses holders.
                if (taskProgress.getIs_supplier() == 1) {
                    //任务是供应商创建，不显示职位
                    SpannableString spannableString = new SpannableString(taskProgress.getSupplier().getName());
                    title = spannableString;
                    sub_title = "";
                    userHeaderView.setSupplier(View.VISIBLE);
                } else {
                    //任务是内部用户创建
                    title = taskProgress.getAdd_user_name();
                    userHeaderView.setSupplier(View.GONE);

                }
                userHeaderView.setUserInfo(taskProgress.getAdd_user_avatar_url(), title, sub_title, formatPublishTime);
                userHeaderView.setSubTitleTextColor(Color.parseColor("#999999"));
                holder.setText(R.id.tv_content, taskProgress.getContent());
                GridImageView grid_image = (GridImageView) holder.getView(R.id.grid_image);
                grid_image.setFocusable(false);
                grid_image.setFocusableInTouchMode(false);
                grid_image.setOffset(DensityUtil.dp2px(mContext, 40f));
                // With no attached files the grid is removed from the layout; otherwise it
                // receives the file list.
                if (taskProgress.getFile_list().size() == 0) {
                    grid_image.setVisibility(View.GONE);
                } else {
                    grid_image.setVisibility(View.VISIBLE);
                    grid_image.setUrlList(taskProgress.getFile_list());
                }

                // clickImg receives the data index captured when this row was bound.
                userHeaderView.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imgListener != null) {
                            imgListener.clickImg(position);
                        }
                    }
                });
                break;
            case 1:
                //系统待办事项

                holder.setText(R.id.tv_content, taskProgress.getAdd_user_name() + " " +taskProgress.getContent());
                holder.setText(R.id.tv_add_date, DateUtils.getRemoveSecond(taskProgress.getAdd_date()) + "");
                int position2 = holder.getAdapterPosition() - getHeaderLayoutCount();

                // Same timeline rules as ordinary entries, using this row's own data index.
                holder.setGone(R.id.view_divider, getData().size() != 1 && position2 != getData().size() - 1);
                holder.setVisible(R.id.view_divider_top, position2 != 0);


                if (getData().size() == 1) {
                    holder.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                } else {
                    if (position2 == 0) {
                        holder.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_blue);
                    } else {
                        holder.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray);
                    }

                }

                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener responseOnOnGetImgInfoSuccess) {
        imgListener = responseOnOnGetImgInfoSuccess;
    }

}
