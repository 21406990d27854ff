/*
 * Fills each item_reject_record row from a DynamicBean and the SiteProcessBean it wraps. A row
 * shows an audit banner for rejected or handled records and a date header only when the day
 * changes from the previous record. It also shows the poster header, merged attachments, the
 * address and its distance to the project, a node link chosen by type, owner visibility and read
 * state, like and comment counts, and a voice player. Host code sets flags and listeners through
 * the setters; only setIvMoreVisible rebinds the rows at once. Some child clicks go to the base
 * adapter's child-click listener through addOnClickListener, and the rest go to this adapter's own
 * listener fields with the row position.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.pages.site.ProjectNodeDetailActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceNodeDetailActivity;
import com.lorlaren.common_code.pages.workbench.sign.ShowSignForMapActivtiy;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJCommentLikeView;
import com.lorlaren.common_code.widget.WJUserHeadImage;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RejectRecordAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    private OnClickReplyItemListner onClickReplyItemListner;
    private OnClickBuildNameListner listner;
    private OnClickHeaderImgListener imgListener;
    private OnGrideImageViewTouchListener touchListener;
    /**
     * Handed with each row's merged attachment list to VideoUploadManager; it stays null until
     * setVideoMap is called.
     */
    private Map<String, ResBean> resMap;
    //是否显示日期行布局
    private boolean isShowDateLine = true;
    //是否显示更多icon
    private boolean visible = false;
    //是否显示建筑名称
    private boolean showBuildName = true;
    private boolean showNodeType = true;

    public RejectRecordAdapter() {
        super(R.layout.item_reject_record);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DynamicBean dynamicBean) {
        final SiteProcessBean item = dynamicBean.getEventDataPm();
        // Data index of the row, with header rows removed. The click listeners below capture this
        // value at bind time, so a callback reports the position the row had when it was last
        // bound.
        final int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        // indexOf returns the first element equal to this bean; this index is used only to look up
        // the previous record for the date header.
        int posData = getData().indexOf(dynamicBean);
        TextView tvAuditStatus = helper.getView(R.id.tv_audit_status);
        LinearLayout llAssignRejectView = helper.getView(R.id.ll_assign_reject_view);
        View viewTriangle = helper.getView(R.id.view_triangle);
        // Status 2 shows a red "重新发布" button on a pink box, and status 3 shows a green "已处理" label
        // on a grey box; both show the rejection reason and auditor with time. Any other status
        // hides the whole triangle box.
        if (dynamicBean.getAudit_status() == 2) {
            helper.setVisible(R.id.fl_triangle, true);
            helper.setVisible(R.id.tv_audit_status, true);
            tvAuditStatus.setBackgroundResource(R.drawable.shape_red_corner_5_bg);
            tvAuditStatus.setTextColor(Color.parseColor("#ffffff"));
            tvAuditStatus.setText("重新发布");
            helper.setText(R.id.tv_reject_des, "驳回原因：" + dynamicBean.getAudit_des());
            helper.setText(R.id.tv_name_time, dynamicBean.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(dynamicBean.getAudit_date()));
            llAssignRejectView.setBackgroundResource(R.drawable.shape_pink_corner_5_bg);
            viewTriangle.setBackgroundResource(R.drawable.shape_pink_triangle);
        } else if (dynamicBean.getAudit_status() == 3) {
            helper.setVisible(R.id.fl_triangle, true);
            helper.setVisible(R.id.tv_audit_status, true);
            tvAuditStatus.setBackgroundResource(R.color.color_white);
            tvAuditStatus.setTextColor(Color.parseColor("#24A628"));
            tvAuditStatus.setText("已处理");

            helper.setText(R.id.tv_reject_des, "驳回原因：" + dynamicBean.getAudit_des());
            helper.setText(R.id.tv_name_time, dynamicBean.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(dynamicBean.getAudit_date()));
            llAssignRejectView.setBackgroundResource(R.drawable.shape_gray_corner_5_bg);
            viewTriangle.setBackgroundResource(R.drawable.shape_gray_triangle);
        } else {
            helper.setVisible(R.id.fl_triangle, false);
        }
        // The first record always shows its header. A later record hides it when the
        // year-month-day of its add_date equals that of the previous bean's getTime(), so a run of
        // records from one day gets a single header.
        if (isShowDateLine) {
            if (posData == 0) {
                helper.setGone(R.id.tv_date, true)
                        .setText(R.id.tv_date, DateTimeUtils.getYearDayAndWeek(item.getAdd_date()));
            }
            if (posData > 0) {
                if (DateUtils.getYMD(item.getAdd_date()).equals(DateUtils.getYMD(getData().get(posData - 1).getTime()))) {
                    helper.setGone(R.id.tv_date, false);
                } else {
                    helper.setGone(R.id.tv_date, true)
                            .setText(R.id.tv_date, DateTimeUtils.getYearDayAndWeek(item.getAdd_date()));
                }
            }
        } else {
            helper.setGone(R.id.tv_date, false);
        }
        WJUserHeadImage userHeaderView = helper.getView(R.id.user_header_view);
        TextView tvSubTitle = userHeaderView.getTv_sub_title();
        View ivHeadImg = userHeaderView.getIvHeadImg();
        userHeaderView.setSubTitleTextColor(mContext.getResources().getColor(R.color.color_5F6891));
        // The check-item count shows only for a non-empty string that parses above 0, so "0" or an
        // empty value hides the label.
        if (!TextUtils.isEmpty(item.getInspect_item_num()) && DataUtils.geParseNumber(item.getInspect_item_num()) > 0) {

            helper.setText(R.id.tv_check_item_num, mContext.getString(R.string.check_item_num, item.getInspect_item_num()))
                    .setGone(R.id.tv_check_item_num, true);
        } else {
            helper.setGone(R.id.tv_check_item_num, false);
        }
        DynamicUser dynamicUser = dynamicBean.getDynamicUser();
        String position = "";

        if (dynamicUser != null) {
            if (!TextUtils.isEmpty(dynamicUser.getPosition())) {
                position = "(" + dynamicUser.getPosition() + ")";
            }
            // A supplier-company id above 0 puts the supplier name in the subtitle slot in place
            // of the user's position. A null user clears the header, so the recycled header does
            // not keep the old row's data.
            if (DataUtils.geParseNumber(item.getSupplier_company_id()) > 0) {
                userHeaderView.setSupplier(View.VISIBLE);
                String supplierName = "";
                if (!TextUtils.isEmpty(item.getSupplier_name())) {
                    supplierName = "(" + item.getSupplier_name() + ")";
                }
                // With no project_info, the build name is left empty.
                userHeaderView.setUserInfo(dynamicUser.getAvatar_url(), dynamicUser.getNickname(), supplierName, showBuildName && item.getProject_info() != null ? item.getProject_info().getName() : "");
            } else {
                userHeaderView.setSupplier(View.GONE);
                userHeaderView.setUserInfo(dynamicUser.getAvatar_url(), dynamicUser.getNickname(), position, showBuildName && item.getProject_info() != null ? item.getProject_info().getName() : "");

            }

        } else {
            userHeaderView.setSupplier(View.GONE);
            userHeaderView.setUserInfo("", "", "", "");
        }
        // A new list is built on every bind: the process record's own attachments come first, then
        // the inspection attachments, and either source may be null.
        List<AttachListBean> attach_list = new ArrayList<>();
        attach_list.clear();
        if (item.getAttach_list() != null) {
            attach_list.addAll(item.getAttach_list());
        }
        if (dynamicBean.getInspect_attach_list() != null) {
            attach_list.addAll(dynamicBean.getInspect_attach_list());
        }
        // The merged list goes to VideoUploadManager together with resMap before the grid is given
        // the same list.
        VideoUploadManager.getInstance(mContext).handlerDynamicVideo(resMap, attach_list);

        final GridImageView gridImage = helper.getView(R.id.grid_image);
        gridImage.setOffset(DensityUtil.dp2px(mContext, 30));
        // The grid gets the merged attachments together with the record's audit_error value.
        gridImage.setAttachListWhitNoPass(attach_list, dynamicBean.getAudit_error());

        // Touches on the image grid are forwarded to touchListener with the bind-time position.
        gridImage.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
            @Override
            public void onTouch() {

                if (touchListener != null) {
                    touchListener.onGrideViewTouch(pos);
                }
            }
        });
        TextView tvNodeName = helper.getView(R.id.tv_node_name);
        TextView tvAddress = helper.getView(R.id.tv_address);
        View llAddress = helper.getView(R.id.ll_address);
        // Type 4 shows the routine-inspection location in place of the node name, and type 5 hides
        // both the node name and the address. Every other type shows both, but hides the address
        // row when a supplier company id above 0 is set.
        int type = item.getType();
        int drawableSize = DensityUtil.dp2px(mContext, 12);
        if (type == 4) {
            tvNodeName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(item.getRoutine_inspect_location());
        } else if (type == 5) {
            tvNodeName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
        } else {
            if (DataUtils.geParseNumber(item.getSupplier_company_id()) > 0) {
                llAddress.setVisibility(View.GONE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
            }
            tvNodeName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            // Text falls back in order: the location string; "未知地点" when both coordinates are
            // non-zero and not Double.MIN_VALUE; otherwise "未获取到打卡地点".
            tvAddress.setText(!TextUtils.isEmpty(item.getLocation()) ? item.getLocation() :
                    (item.getLatitude() != 0 && item.getLongitude() != 0
                            && item.getLatitude() != Double.MIN_VALUE && item.getLongitude() != Double.MIN_VALUE) ?
                            "未知地点" : "未获取到打卡地点");
        }
        // Non-zero coordinates turn the address into a link that opens the map with the "sign_in"
        // mode. The else branch removes the listener and link styling, because a recycled view
        // would otherwise keep the previous row's click target.
        if (item.getLatitude() != 0 && item.getLongitude() != 0) {
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowSignForMapActivtiy.startActivity(mContext, item.getLatitude(), item.getLongitude(), "sign_in");
                }
            });
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_address_link), null, null, null);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_link));
        } else {
            tvAddress.setOnClickListener(null);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_address_gray), null, null, null);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        }

        TextView tvDistance = helper.getView(R.id.tv_distance);
        // A failure here, for example a null project_info, shows the abnormal state in
        // tv_distance.
        try {
            ProjectInfoBean projectInfo = item.getProject_info();


            // A null project_info throws here, and the catch below shows the abnormal state.
            LatLng coordinatePro = new LatLng(projectInfo.getLatitude(), item.getProject_info().getLongitude());
            LatLng coordinateSign = new LatLng(item.getLatitude(), item.getLongitude());
            // A coordinate counts as valid only if neither part is -180, 0 or Double.MIN_VALUE
            // (the smallest positive double). The project point is checked first, then the sign-in
            // point, and either failing shows "异常" in orange.
            if (coordinatePro.latitude != -180 && coordinatePro.longitude != -180 &&
                    coordinatePro.latitude != 0 && coordinatePro.longitude != 0 &&
                    coordinatePro.latitude != Double.MIN_VALUE && coordinatePro.longitude != Double.MIN_VALUE) {
                if (coordinateSign.latitude != -180 && coordinateSign.longitude != -180 &&
                        coordinateSign.latitude != 0 && coordinateSign.longitude != 0 &&
                        coordinateSign.latitude != Double.MIN_VALUE && coordinateSign.longitude != Double.MIN_VALUE) {
                    // The result is treated as metres by the formatting below.
                    Double distance = DistanceUtil.getDistance(coordinateSign, coordinatePro);
                    // Under 1000 it shows rounded metres, e.g. 456.7 gives "457m". Above 100000 it
                    // shows ">100km". Otherwise it shows kilometres to one decimal: 12345 gives
                    // round(123.45)=123, then 12.3, shown as "12.3km". Exactly 1000 gives "1.0km".
                    if (distance < 1000L) {
                        tvDistance.setText(Math.round(distance) + "m");
                    } else {
                        if (distance > 100000L) {
                            tvDistance.setText(">100km");
                        } else {
                            double f = Math.round(distance / 100) / 10.0;
                            tvDistance.setText(f + "km");
                        }
                    }
                    // Orange marks a sign-in at or beyond the project's sign radius and green one
                    // inside it; e.g. a radius of 500 with a distance of 457 gives green.
                    if (distance >= DataUtils.geParseNumber("" + item.getProject_info().getSign_radius())) {
                        tvDistance.setTextColor(Color.parseColor("#FE6012"));
                    } else {
                        tvDistance.setTextColor(Color.parseColor("#3CBD27"));
                    }
                } else {
                    tvDistance.setText("异常");
                    tvDistance.setTextColor(Color.parseColor("#FE6012"));
                }
            } else {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
            }
        } catch (Exception e) {
            tvDistance.setText("异常");
            tvDistance.setTextColor(Color.parseColor("#FE6012"));
        }
        // Type 3 opens the acceptance node page with node_id as it is, and types 1 and 2 open the
        // project node page with node_id turned into a string. Each type gets its own 12dp icon.
        if (item.getType() == 3) {
            tvNodeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AcceptanceNodeDetailActivity.startActivity(mContext, item.getProject_id(), item.getNode_id());
                }
            });
            tvNodeName.setText(item.getNode() != null ? item.getNode().getName() : "");
            Drawable nodeIcon = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_node_check);
            // setCompoundDrawables draws using the drawable's own bounds, so they must be set
            // first; the address icon uses the intrinsic-bounds variant and needs no bounds.
            nodeIcon.setBounds(0, 0, drawableSize, drawableSize);
            tvNodeName.setCompoundDrawables(nodeIcon, null, null, null);
        } else if (item.getType() == 1) {
            tvNodeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectNodeDetailActivity.startActivity(mContext, item.getProject_id(), item.getNode_id() + "");
                }
            });
            tvNodeName.setText(item.getNode() != null ? item.getNode().getName() : "");
            Drawable nodeIcon = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_node_construction);
            nodeIcon.setBounds(0, 0, drawableSize, drawableSize);
            tvNodeName.setCompoundDrawables(nodeIcon, null, null, null);
        } else if (item.getType() == 2) {
            tvNodeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectNodeDetailActivity.startActivity(mContext, item.getProject_id(), item.getNode_id() + "");
                }
            });
            tvNodeName.setText(item.getNode() != null ? item.getNode().getName() : "");
            Drawable nodeIcon = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_node_project);
            nodeIcon.setBounds(0, 0, drawableSize, drawableSize);
            tvNodeName.setCompoundDrawables(nodeIcon, null, null, null);
        }

        TextView tvPresenceNum = helper.getView(R.id.tv_presence_num);
        // Type 4 joins the presence facts with " | ", leaving out zero headcounts. For example,
        // is_presence 1 with 3 construction workers and 0 service staff gives "负责人在场 | 施工3人".
        if (type == 4) {
            tvPresenceNum.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            list.add(item.getIs_presence() == 1 ? "负责人在场" : "负责人不在场");
            if (item.getConstruction_people_num() != 0) {
                list.add("施工" + item.getConstruction_people_num() + "人");
            }
            if (item.getService_people_num() != 0) {
                list.add("服务人员" + item.getService_people_num() + "人");
            }
            tvPresenceNum.setText(TextUtils.join(" | ", list));
        } else {
            tvPresenceNum.setVisibility(View.GONE);
        }
        TextView tvShow = helper.getView(R.id.tv_show);
        TextView tvIsRead = helper.getView(R.id.tv_is_read);
        // Type 5 shows a record-sheet entry, named by form_name or "记录表" when empty, and sends its
        // clicks to the child-click listener. It hides the unread dot and both owner labels.
        if (type == 5) {
            helper.setGone(R.id.ll_site_progress_record_sheet, true)
                    .setGone(R.id.view_read, false)
                    .setText(R.id.tv_site_progress_record_sheet, !TextUtils.isEmpty(item.getForm_name()) ? item.getForm_name() : "记录表")
                    .addOnClickListener(R.id.ll_site_progress_record_sheet);
            tvShow.setVisibility(View.GONE);
            tvIsRead.setVisibility(View.GONE);
        } else {
            // The unread dot shows only when ex_options exists and its is_read is 0.
            helper.setGone(R.id.view_read, dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 0);
            helper.setGone(R.id.ll_site_progress_record_sheet, false);
            // When the record is hidden from the owner, the owner read label is hidden too;
            // otherwise is_read_owner 0 or 1 picks the unread or read text.
            if (item.getIs_show_owner() == 0) {
                tvShow.setText("不可见");
                tvShow.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                tvIsRead.setVisibility(View.GONE);
            } else {
                tvShow.setText("可见");
                tvShow.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvIsRead.setVisibility(View.VISIBLE);
                if (item.getIs_read_owner() == 0) {
                    tvIsRead.setText("业主未读");
                    tvIsRead.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                } else if (item.getIs_read_owner() == 1) {
                    tvIsRead.setText("业主已读");
                    tvIsRead.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }
        if (TextUtils.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setGone(R.id.tv_content, true);
        }
        String dayPre = "";
        // Types other than 4 with a create_time get a day prefix with a full-width colon in front
        // of the content.
        if (item.getType() != 4 && !TextUtils.isEmpty(item.getCreate_time())) {
            dayPre = DateUtils.getDay(item.getCreate_time()) + "：";
        }
        // The text is set even when tv_content is hidden above, so an empty content shows nothing.
        helper.setText(R.id.tv_content, dayPre + item.getContent())
                .setText(R.id.tv_time, DateUtils.getRemoveSecond(item.getAdd_date()));
        TextView tvPraiseNum = helper.getView(R.id.tv_praise_num);
        // An is_like of 0 gives the grey icon and middle text colour, and any other value gives
        // the red icon and primary colour.
        if (dynamicBean.getIs_like() == 0) {
            tvPraiseNum.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
        } else {
            tvPraiseNum.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
        }

        // Counts show only when above 0, so a total of 0 leaves an empty label beside the icon.
        // When ex_options is null, the counts, comment-like view and its listeners are not touched
        // on this bind.
        if (dynamicBean.getEx_options() != null) {
            if (dynamicBean.getEx_options().getComment_list() != null) {
                helper.setText(R.id.tv_comment_num, dynamicBean.getEx_options().getComment_list().getTotal() > 0 ? dynamicBean.getEx_options().getComment_list().getTotal() + "" : "");
            }
            if (dynamicBean.getEx_options().getLike_list() != null) {
                helper.setText(R.id.tv_praise_num, dynamicBean.getEx_options().getLike_list().getTotal() > 0 ? dynamicBean.getEx_options().getLike_list().getTotal() + "" : "");
            }
            WJCommentLikeView wjCommentLikeView = helper.getView(R.id.wj_comment_like_view);
            wjCommentLikeView.setReplyAndLikeData(dynamicBean.getEx_options().getLike_list(), dynamicBean.getEx_options().getComment_list());
            // Touches on the reply list are handed to the row's ll_root view, so the row still
            // receives them.
            wjCommentLikeView.getRvReplyPostList().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return helper.getView(R.id.ll_root).onTouchEvent(motionEvent);
                }
            });
            // A reply reports the row position, the process record id and the replied-to id and
            // name; "more" reports only the position.
            wjCommentLikeView.setOnReplyListener(new WJCommentLikeView.OnReplyListener() {
                @Override
                public void onReply(String reply_id, String reply_name) {
                    if (onClickReplyItemListner != null) {
                        onClickReplyItemListner.onItemClickContent(pos, item.getId(), reply_id, reply_name);
                    }
                }

                @Override
                public void onCilckMoreItem() {
                    if (onClickReplyItemListner != null) {
                        onClickReplyItemListner.onClickMoreItem(pos);
                    }

                }
            });
        }
        PlayVoiceButton playVoiceButton = helper.getView(R.id.play_voice_button);
        // The voice player shows only when there is at least one audio attachment.
        if (item.getAudio_attach() != null && item.getAudio_attach().size() > 0) {
            //语音附件
            playVoiceButton.setVisibility(View.VISIBLE);
            playVoiceButton.setNetPath(mContext, item.getAudio_attach());
        } else {
            playVoiceButton.setVisibility(View.GONE);
        }

        // Tapping the subtitle in the user header reports the bind-time position to the build-name
        // listener.
        tvSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onClick(pos);
                }
            }
        });


        // Tapping the avatar reports the bind-time position to the header-image listener.
        ivHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListener != null) {
                    imgListener.clickImg(pos);
                }
            }
        });

        //留言 底部的布局
        helper.getView(R.id.ll_comment).setVisibility(View.GONE);
        // These ids send their clicks through the base adapter's item-child click listener, and
        // the host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_comment_num);
        helper.addOnClickListener(R.id.tv_praise_num);
        helper.addOnClickListener(R.id.iv_more);
        // The visible flag decides whether iv_more is shown on every row.
        helper.setGone(R.id.iv_more, visible);


        // The audit-status view is made clickable only for status 2, where it reads "重新发布".
        if (dynamicBean.getAudit_status() == 2) {
            helper.addOnClickListener(R.id.tv_audit_status);
        }
    }


    /**
     * Sets the flag and rebinds all rows, so the more icon changes at once.
     */
    public void setIvMoreVisible(boolean flag) {
        visible = flag;
        notifyDataSetChanged();
    }

    //显示建筑物名称
    public void setShowBuildName(boolean flag) {
        // Only stored, so it applies to rows bound after the call.
        showBuildName = flag;
    }


    /**
     * 回复点击回调监听
     */
    public void setOnClickReplyItemListner(OnClickReplyItemListner listner) {
        this.onClickReplyItemListner = listner;
    }


    public void setOnClickBuildNameListner(OnClickBuildNameListner listner) {
        this.listner = listner;
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener imgListener) {
        this.imgListener = imgListener;
    }

    /**
     * The listener receives the row position whenever its image grid is touched.
     */
    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener imgListener) {
        this.touchListener = imgListener;
    }

    /**
     * Only stored; rows already bound keep their date header until they are rebound.
     */
    public void setShowDateLine(boolean isShowDateLine) {
        this.isShowDateLine = isShowDateLine;
    }

    /**
     * The map is used on later binds, together with each row's attachment list.
     */
    public void setVideoMap(Map<String, ResBean> resMap) {
        this.resMap = resMap;
    }

    public void setShowNodeType(boolean isShowNodeType) {
        this.showNodeType = isShowNodeType;
    }
}
