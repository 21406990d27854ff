/*
 * Renders each DynamicBean's site-progress record (the SiteProcessBean from getEventDataPm) as one
 * item_site_progress row. Each row shows the author header, the check-item count, the merged
 * attachments, the content, the check-in place and its distance to the project, owner visibility
 * and read state, the like and comment area, a voice clip and an order link. The host screen
 * supplies listeners and the resource map through setters. These setters only store references,
 * except setIvMoreVisible, which redraws every row. Callbacks report the row's list position as it
 * was when the row was bound.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.pages.workbench.sign.ShowSignForMapActivtiy;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJCRMUserHeadImage;
import com.lorlaren.common_code.widget.WJCommentLikeView;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description :  施工运营->日记->adapter
 */
public class ProjectNodeDiaryAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    /**
     * Drives iv_more visibility in every bound row; false until setIvMoreVisible is called.
     */
    private boolean visible;
    /**
     * Passed with each row's attachment list to VideoUploadManager on every bind; null until
     * setVideoMap is called.
     */
    private Map<String, ResBean> resMap;
    //评论点赞
    private OnClickReplyItemListner onClickReplyItemListner;
    /**
     * Like the other listeners, this may be null; it is checked only when a click or touch
     * happens.
     */
    private OnClickHeaderImgListener imgListener;
    private OnGrideImageViewTouchListener touchListener;

    /**
     * notifyDataSetChanged makes rows that are already bound run convert again, so they pick up
     * the new flag.
     */
    public void setIvMoreVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    public ProjectNodeDiaryAdapter() {
        super(R.layout.item_site_progress);
        visible = false;
    }

    public void setOnClickReplyItemListner(OnClickReplyItemListner onClickReplyItemListner) {
        this.onClickReplyItemListner = onClickReplyItemListner;
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener) {
        this.imgListener = listener;
    }

    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener listener) {
        touchListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DynamicBean dynamicBean) {
        final SiteProcessBean item = dynamicBean.getEventDataPm();
        // Data index without header rows: with one header, adapter position 3 gives pos 2. The
        // closures below capture this value at bind time.
        final int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        WJCRMUserHeadImage userHeadImage = helper.getView(R.id.user_header_view);

        //阅读状态
        DynamicUser user = dynamicBean.getDynamicUser();
        // The unread marker shows only when ex_options exists and is_read is 0; a missing
        // ex_options hides it.
        helper.setGone(R.id.view_read, dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 0);
        if (user != null) {
            //显示综合事件的项目关系
            String share = "";
            // The role label starts as "(position)" and is replaced by "供应商" when a link id exists
            // and link_type parses to 10.
            if (!TextUtils.isEmpty(user.getPosition()))
                share = "(" + user.getPosition() + ")";
            if (!TextUtils.isEmpty(item.getLink_id()) &&
                    DataUtils.geParseNumber(item.getLink_type()) == 10) {
                share = "供应商";
            }
            // For supplier records the header shows the supplier name in parentheses, or an empty
            // label, and never uses the role label built above.
            if (DataUtils.geParseNumber(item.getSupplier_company_id()) > 0) {
                userHeadImage.setSupplier(View.VISIBLE);
                userHeadImage.setUserInfo(user.getAvatar_url(), user.getNickname(),
                        !TextUtils.isEmpty(item.getSupplier_name()) ? "(" + item.getSupplier_name() + ")" : "",
                        DateUtils.getRemoveSecond(item.getAdd_date()));
            } else {
                userHeadImage.setSupplier(View.GONE);
                userHeadImage.setUserInfo(user.getAvatar_url(), user.getNickname(), share, DateUtils.getRemoveSecond(item.getAdd_date()));
            }
        }
        // The count shows only for a non-empty value that parses above 0, so "0" and "" both hide
        // it.
        if (!TextUtils.isEmpty(item.getInspect_item_num())) {
            if (DataUtils.geParseNumber(item.getInspect_item_num()) > 0) {//验收节点，否则显示ui与需求设计出入
                helper.setText(R.id.tv_check_item_num, mContext.getString(R.string.check_item_num, item.getInspect_item_num()))
                        .setGone(R.id.tv_check_item_num, true);
            } else {
                helper.setGone(R.id.tv_check_item_num, false);
            }
        } else {
            helper.setGone(R.id.tv_check_item_num, false);
        }
        //显示图片
        List<AttachListBean> imagePaths = new ArrayList<>();
        imagePaths.clear();
        if (null != item.getAttach_list()) {
            // The record's own attachments come first and inspection attachments follow, in one
            // list made fresh for each bind.
            imagePaths.addAll(item.getAttach_list());
        }
        if (null != dynamicBean.getInspect_attach_list()) {
            imagePaths.addAll(dynamicBean.getInspect_attach_list());
        }
        // The list goes through handlerDynamicVideo with resMap before the grid receives it.
        VideoUploadManager.getInstance(mContext).handlerDynamicVideo(resMap, imagePaths);
        GridImageView gridImageView = helper.getView(R.id.grid_image);
        gridImageView.setOffset(DensityUtil.dp2px(mContext, 40));
        gridImageView.setAttachList(imagePaths);
        // The listener is replaced on every bind so a recycled grid reports this row's pos, not
        // the pos of its previous row.
        gridImageView.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
            @Override
            public void onTouch() {
                if (touchListener != null) {
                    touchListener.onGrideViewTouch(pos);
                }
            }
        });
        //巡检类型不需要显示施工时间

        String content = (item.getType() == 4 || TextUtils.isEmpty(item.getCreate_time())) ? "" : DateUtils.getDay(item.getCreate_time()) + "：";
        // The content gets a day prefix such as "<day>：" unless type is 4 or create_time is empty.
        helper.setText(R.id.tv_content, content + item.getContent())
                .setText(R.id.tv_time, DateUtils.getFormat(item.getAdd_date(), "yyyy-MM-dd HH:mm"));
        //去除 tv_node_name 显示年月日功能
        ((TextView) helper.getView(R.id.tv_node_name)).setVisibility(View.GONE);
        TextView location = helper.getView(R.id.tv_address);
        View llLocation = helper.getView(R.id.ll_address);
        // The location row is hidden for supplier records but is still filled in below.
        if (DataUtils.geParseNumber(item.getSupplier_company_id()) > 0) {
            llLocation.setVisibility(View.GONE);
        } else {
            llLocation.setVisibility(View.VISIBLE);
        }
        // A non-empty location string wins. Otherwise, if either coordinate is 0 or
        // Double.MIN_VALUE (the smallest positive double), the text reads "未获取到打卡地点"; if not, it
        // reads "未知地点".
        location.setText(!TextUtils.isEmpty(item.getLocation()) ? item.getLocation() :
                ((item.getLatitude() == 0 || item.getLongitude() == 0 || item.getLatitude() == Double.MIN_VALUE || item.getLongitude() == Double.MIN_VALUE) ? "未获取到打卡地点" : "未知地点"));
        // The map link needs both coordinates to be non-zero. The else branch clears the listener
        // so a recycled view loses the previous row's link.
        if (item.getLatitude() != 0 && item.getLongitude() != 0) {
            location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowSignForMapActivtiy.startActivity(mContext, item.getLatitude(), item.getLongitude(), "sign_in");
                }
            });
            Drawable homeActive = mContext.getResources().getDrawable(R.mipmap.icon_address_link);
            location.setCompoundDrawablesWithIntrinsicBounds(homeActive, null, null, null);
            location.setTextColor(mContext.getResources().getColor(R.color.color_link));
        } else {
            location.setOnClickListener(null);
            Drawable homeActive = mContext.getResources().getDrawable(R.mipmap.icon_address_gray);
            location.setCompoundDrawablesWithIntrinsicBounds(homeActive, null, null, null);
            location.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        }

        TextView distance = helper.getView(R.id.tv_distance);
        // Any exception here, such as a null project_info, shows the abnormal state in
        // tv_distance.
        try {
            LatLng projectLatLng = new LatLng(item.getProject_info().getLatitude(), item.getProject_info().getLongitude());
            LatLng signLatLng = new LatLng(item.getLatitude(), item.getLongitude());
            // Any coordinate on either side that equals -180, 0 or Double.MIN_VALUE counts as
            // invalid and shows "异常".
            if (projectLatLng.latitude == -180 || projectLatLng.longitude == -180 || projectLatLng.latitude == 0 ||
                    projectLatLng.longitude == 0 || projectLatLng.latitude == Double.MIN_VALUE || projectLatLng.longitude == Double.MIN_VALUE ||
                    signLatLng.latitude == -180 || signLatLng.longitude == -180 || signLatLng.latitude == 0 ||
                    signLatLng.longitude == 0 || signLatLng.latitude == Double.MIN_VALUE || signLatLng.longitude == Double.MIN_VALUE) {
                distance.setText("异常");
                distance.setTextColor(Color.parseColor("#FE6012"));
            } else {
                Double dis = DistanceUtil.getDistance(signLatLng, projectLatLng);
                // Formatting rules: below 1000 the distance is rounded metres; above 100000 it
                // shows ">100km"; otherwise it is km with one decimal. For example, 2345 gives
                // round(23.45)=23, then 23/10d = "2.3km".
                if (dis < 1000) {
                    distance.setText(Math.round(dis) + "m");
                } else if (dis > 100000) {
                    distance.setText(">100km");
                } else {
                    distance.setText(Math.round(dis / 100) / 10d + "km");
                }
                // The sign radius is turned into a string and parsed back. A distance at or beyond
                // it shows orange, and a shorter one shows green; with radius 500, a distance of
                // 600 is orange.
                String csrAppCheckRange = item.getProject_info().getSign_radius()+"";
                if (dis >= DataUtils.geParseNumber(csrAppCheckRange)) {
                    distance.setTextColor(Color.parseColor("#FE6012"));
                } else {
                    distance.setTextColor(Color.parseColor("#3CBD27"));
                }
            }
        } catch (Exception e) {
            distance.setText("异常");
            distance.setTextColor(Color.parseColor("#FE6012"));
        }

        TextView show = helper.getView(R.id.tv_show);
        TextView isRead = helper.getView(R.id.tv_is_read);

        // A row not shown to the owner hides the owner read label; a shown row labels
        // is_read_owner 0 as unread and 1 as read.
        if (item.getIs_show_owner() == 0) {//不可见
            show.setText("不可见");
            show.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
            isRead.setVisibility(View.GONE);
        } else {//可见
            show.setText("可见");
            show.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            isRead.setVisibility(View.VISIBLE);
            if (item.getIs_read_owner() == 0) {//业主是否阅读  0：未读；1：已读
                isRead.setText("业主未读");
                isRead.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
            } else if (item.getIs_read_owner() == 1) {
                isRead.setText("业主已读");
                isRead.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        }

        TextView tvPraiseNum = helper.getView(R.id.tv_praise_num);
        // is_like 0 gives gray text and a gray icon; any other value gives the primary color and a
        // red icon.
        if (dynamicBean.getIs_like() == 0) {
            tvPraiseNum.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
        } else {
            tvPraiseNum.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
        }

        // Counts appear only when a total is above 0, otherwise as empty text. Without ex_options,
        // the counts and the comment/like view are not touched.
        DynamicBean.ExOptionsBean exOptionsBean = dynamicBean.getEx_options();
        if (exOptionsBean != null) {
            if (exOptionsBean.getComment_list() != null) {
                helper.setText(R.id.tv_comment_num, exOptionsBean.getComment_list().getTotal() > 0 ? exOptionsBean.getComment_list().getTotal() + "" : "");
            }
            if (exOptionsBean.getLike_list() != null) {
                helper.setText(R.id.tv_praise_num, exOptionsBean.getLike_list().getTotal() > 0 ? exOptionsBean.getLike_list().getTotal() + "" : "");
            }

            WJCommentLikeView wjCommentLikeView = helper.getView(R.id.wj_comment_like_view);
            wjCommentLikeView.setReplyAndLikeData(exOptionsBean.getLike_list(), exOptionsBean.getComment_list());
            // Touches on the reply list are handed to ll_root, and its result is returned, so a
            // tap there also reaches the row's own click handling.
            wjCommentLikeView.getRvReplyPostList().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //让事件传给底层来处理点击事件
                    return helper.getView(R.id.ll_root).onTouchEvent(event);
                }
            });
            wjCommentLikeView.setOnReplyListener(new WJCommentLikeView.OnReplyListener() {
                @Override
                public void onReply(String toCommentId, String toCommentName) {
                    // A reply passes the row pos, the record id and the target comment's id and
                    // name to the listener.
                    if (onClickReplyItemListner != null)
                        onClickReplyItemListner.onItemClickContent(pos, item.getId(), toCommentId, toCommentName);
                }

                @Override
                public void onCilckMoreItem() {
                    if (onClickReplyItemListner != null)
                        onClickReplyItemListner.onClickMoreItem(pos);
                }
            });
        }

        userHeadImage.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListener != null) {
                    imgListener.clickImg(pos);
                }
            }
        });

        // These ids are routed through BaseQuickAdapter's item-child click listener, not handled
        // here.
        helper.addOnClickListener(R.id.tv_comment_num);
        helper.addOnClickListener(R.id.tv_praise_num);
        helper.setGone(R.id.iv_more, visible);
        helper.addOnClickListener(R.id.iv_more);

        PlayVoiceButton voiceButton = helper.getView(R.id.play_voice_button);
        // The voice button is shown only when there is at least one audio attachment.
        if (item.getAudio_attach() != null && item.getAudio_attach().size() > 0) {
            voiceButton.setVisibility(View.VISIBLE);
            voiceButton.setNetPath(mContext, item.getAudio_attach());
        } else {
            voiceButton.setVisibility(View.GONE);
        }

        // The order link uses the same link_id and link_type 10 test as the "供应商" label above.
        if (!TextUtils.isEmpty(item.getLink_id()) &&
                DataUtils.geParseNumber(item.getLink_type()) == 10) {
            helper.setGone(R.id.tv_order,true);
            helper.addOnClickListener(R.id.tv_order);
        } else {
            helper.setGone(R.id.tv_order,false);
        }

    }

    /**
     * Only stores the map; rows already on screen keep their old result until they are bound
     * again.
     */
    public void setVideoMap(Map<String, ResBean> resMap) {
        this.resMap = resMap;
    }

}
