/*
 * Binds each DynamicBean in a site activity feed to one row of the item_site_dynamic layout, using
 * BaseQuickAdapter. convert reads the bean's SiteProcessBean and fills the row: audit state, a
 * date header that depends on the item before it, the poster header, attachments, address and
 * distance to the project, node links, owner read state, likes and comments, audio, and audit
 * buttons. Display flags and listeners sit in fields set by the public setters and are read on
 * every bind. Clicks reach callers either as BaseQuickAdapter child clicks or through the stored
 * listeners, which receive the row position minus the header count.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJCRMUserHeadImage;
import com.lorlaren.common_code.widget.WJCommentLikeView;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SiteDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    private boolean isShowDateLine = true;//默认显示时间线
    /**
     * Visibility of the more button (iv_more), set through setIvMoreVisible; false hides it on
     * every row.
     */
    private boolean visible = false;
    private boolean showBuildName = true;
    private boolean showNodeType = true;//是否显示节点类型。
    private boolean showAuditCheck=false;//显示审核工作界面
    private boolean showScore=false;//显示用户分数

    /**
     * Each of the four listeners is null until its setter is called, and every callback checks for
     * null before calling it.
     */
    private OnClickReplyItemListner onClickReplyItemListner;
    private OnClickBuildNameListner listner;
    private OnClickHeaderImgListener imgListener;
    private OnGrideImageViewTouchListener touchListener;

    /**
     * Set through setVideoMap and passed to the video upload manager with each row's merged
     * attachments. It is null until set.
     */
    private Map<String, ResBean> resMap;

    /**
     * Every row is inflated from item_site_dynamic; there is no per-type layout, so all variations
     * are made by showing and hiding views in convert.
     */
    public SiteDynamicAdapter() {
        super(R.layout.item_site_dynamic);
    }

    /**
     * Runs for each row that is bound or rebound. Recycled views keep their old state, so most
     * branches set both the shown and the hidden case. Listeners made here capture pos and process
     * at bind time.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final DynamicBean item) {
        final SiteProcessBean process = item.getEventDataPm();
        // Position inside the data list, without header rows, is what the external listeners
        // receive. For example, adapter position 3 with one header gives pos 2.
        final int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        // List.indexOf returns the first equal element, so the date header logic uses the first
        // match if the same bean appears twice.
        int indexOf = getData().indexOf(item);
        TextView tvAuditStatus = (TextView) helper.getView(R.id.tv_audit_status);//审核状态
        LinearLayout llAssignRejectView = (LinearLayout) helper.getView(R.id.ll_assign_reject_view);//驳回的框
        View viewTriangle = helper.getView(R.id.view_triangle);
        View viewDashLine = helper.getView(R.id.view_dash_line);//虚线
        // Audit status 2, 3 and 4 show the reject-reason frame with the reviewer name and time.
        // They differ only in label, colors and shapes: pink with a re-publish button for 2, gray
        // for 3 and 4.
        if (item.getAudit_status() == 2) {//驳回状态
            helper.setGone(R.id.fl_triangle, true);
            helper.setGone(R.id.tv_audit_status, true);
            tvAuditStatus.setBackgroundResource(R.drawable.shape_red_corner_5_bg);
            tvAuditStatus.setTextColor(Color.parseColor("#ffffff"));
            tvAuditStatus.setText("重新发布");
            helper.setText(R.id.tv_reject_des, "驳回原因：" + item.getAudit_des());
            helper.setTextColor(R.id.tv_reject_des, Color.parseColor("#666666"));
            helper.setText(R.id.tv_name_time, item.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(item.getAudit_date()));
            llAssignRejectView.setBackgroundResource(R.drawable.shape_pink_corner_5_bg);
            viewTriangle.setBackgroundResource(R.drawable.shape_pink_triangle);
            viewDashLine.setBackgroundResource(R.drawable.shape_pink_dash_line);

        } else if (item.getAudit_status() == 3) {//已处理
            helper.setGone(R.id.fl_triangle, true);
            helper.setGone(R.id.tv_audit_status, true);
            tvAuditStatus.setBackgroundResource(R.color.color_white);
            tvAuditStatus.setTextColor(Color.parseColor("#24A628"));
            tvAuditStatus.setText("已处理");
            helper.setText(R.id.tv_reject_des, "驳回原因：" + item.getAudit_des());
            helper.setTextColor(R.id.tv_reject_des, Color.parseColor("#999999"));
            helper.setText(R.id.tv_name_time, item.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(item.getAudit_date()));
            llAssignRejectView.setBackgroundResource(R.drawable.shape_gray_corner_5_bg);
            viewTriangle.setBackgroundResource(R.drawable.shape_gray_triangle);
            viewDashLine.setBackgroundResource(R.drawable.shape_gray_dash_line);

        } else if (item.getAudit_status() == 4) {//关闭
            helper.setGone(R.id.fl_triangle, true);
            helper.setGone(R.id.tv_audit_status, true);
            tvAuditStatus.setBackgroundResource(R.color.color_white);
            tvAuditStatus.setTextColor(Color.parseColor("#999999"));
            tvAuditStatus.setText("已关闭");
            helper.setText(R.id.tv_reject_des, "驳回原因：" + item.getAudit_des());
            helper.setTextColor(R.id.tv_reject_des, Color.parseColor("#999999"));
            helper.setText(R.id.tv_name_time, item.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(item.getAudit_date()));
            llAssignRejectView.setBackgroundResource(R.drawable.shape_gray_corner_5_bg);
            viewTriangle.setBackgroundResource(R.drawable.shape_gray_triangle);
            viewDashLine.setBackgroundResource(R.drawable.shape_gray_dash_line);
        } else {//初始状态
            // Any other status, including 0 (pending) and 1, hides the reject-reason frame.
            helper.setGone(R.id.fl_triangle, false);
        }
        // The first item always shows the date header. Each later item shows it only when its day
        // differs from the previous item's. For example, two items on the same day show the header
        // once, above the first.
        if (isShowDateLine) {
            if (indexOf == 0) {
                //时间线 2018年07月08日     周日
                helper.setGone(R.id.tv_date, true)
                        .setText(R.id.tv_date, DateTimeUtils.getYearDayAndWeek(process.getAdd_date()));//显示时间
            }
            if (indexOf > 0) {//除第一条数据外需要与上一条对比
                // The previous item's time comes from DynamicBean.getTime, while this row's date
                // comes from its process add date. Both are reduced to year-month-day before
                // comparison.
                String askDate = getData().get(indexOf - 1).getTime();
                if (DateUtils.getYMD(process.getAdd_date()).equals(DateUtils.getYMD(askDate))) {//同一天
                    helper.setGone(R.id.tv_date, false);//不显示时间
                } else {
                    helper.setGone(R.id.tv_date, true)
                            .setText(R.id.tv_date, DateTimeUtils.getYearDayAndWeek(process.getAdd_date()));//显示时间
                }
            }
        } else {
            helper.setGone(R.id.tv_date, false);//不显示时间
        }

        WJCRMUserHeadImage userHeaderView = (WJCRMUserHeadImage) helper.getView(R.id.user_header_view);
        View ivHeadImg = userHeaderView.getIvHeadImg();
        userHeaderView.setSubTitleTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));

        // The inspection item count appears only when it is non-empty and parses to a number above
        // zero. For example, "0" hides it and "3" shows it through the check_item_num string.
        if (!TextUtils.isEmpty(process.getInspect_item_num()) && DataUtils.geParseNumber(process.getInspect_item_num()) > 0) {
            helper.setText(R.id.tv_check_item_num, mContext.getString(R.string.check_item_num,process.getInspect_item_num()))
                    .setGone(R.id.tv_check_item_num, true);
        }else {
            helper.setGone(R.id.tv_check_item_num, false);
        }

        TextView tvNodeType = (TextView) helper.getView(R.id.tv_node_type);//节点
        // Sets the type text and color on tv_node_type from the process type.
        setNodeNodeTypeName(tvNodeType, process.getType());
        WJLabel wjNodeTypeLabel = (WJLabel) helper.getView(R.id.wj_node_type_label);
        // The label's visibility follows showNodeType, and then the label is set to GONE after its
        // type is applied.
        wjNodeTypeLabel.setVisibility(showNodeType ? View.VISIBLE : View.GONE);
        wjNodeTypeLabel.setSiteNodeType(process.getType());
        wjNodeTypeLabel.setVisibility(View.GONE);

        // With no user on the item, the header view is cleared so it does not show the previous
        // row's content.
        final DynamicUser dynamicUser = item.getDynamicUser();
        if (dynamicUser != null) {
            //处理用户信息
            String des = "";
            if (!TextUtils.isEmpty(dynamicUser.getPosition())) {
                des += dynamicUser.getPosition();
            }
            if (!TextUtils.isEmpty(process.getLink_id())) {
                if (DataUtils.geParseNumber(process.getLink_type()) == 10) {
                    des = "供应商";
                }
            }
            // A supplier company id above zero marks the header as a supplier and uses the
            // supplier name as the subtitle instead of the position. A missing name gives an empty
            // subtitle.
            if (DataUtils.geParseNumber(process.getSupplier_company_id()) > 0) {//供应商信息
                userHeaderView.setSupplier(View.VISIBLE);
                String supplierName = "";
                if (!TextUtils.isEmpty(process.getSupplier_name())) {
                    supplierName += process.getSupplier_name();
                }
                userHeaderView.setUserInfo(dynamicUser.getAvatar_url(), dynamicUser.getNickname(), supplierName, DateUtils.getRemoveSecond(process.getAdd_date()));

            } else {
                userHeaderView.setSupplier(View.GONE);
                userHeaderView.setUserInfo(dynamicUser.getAvatar_url(), dynamicUser.getNickname(), des, DateUtils.getRemoveSecond(process.getAdd_date()));
            }
        } else {
            userHeaderView.setSupplier(View.GONE);
            userHeaderView.setUserInfo("", "", "", DateUtils.getRemoveSecond(process.getAdd_date()));
        }
        // When building names are shown, the customer block is filled from the bean's CsrClient.
        // Clicks on ll_customer go to the build-name listener set further down.
        if (showBuildName) {
            helper.setGone(R.id.ll_customer, true);
            ClientInfoView customerView = ((ClientInfoView) helper.getView(R.id.tv_customer));
            customerView.getCustomerNameView().setTextColor(mContext.getResources().getColor(R.color.wj_color_sub));
            customerView.setClientInfo(item.getCsrClient(), false, false, false);
        } else {
            helper.setGone(R.id.ll_customer, false);
        }
        // Process attachments come first, followed by inspection attachments, in one new list.
        // Either source may be null and is then skipped.
        List<AttachListBean> temp = new ArrayList<>();
        temp.clear();
        if (process.getAttach_list() != null) {
            temp.addAll(process.getAttach_list());
        }
        if (item.getInspect_attach_list() != null) {
            temp.addAll(item.getInspect_attach_list());
        }
        // The merged list is handed to the video upload manager together with resMap before the
        // grid binds it.
        VideoUploadManager.getInstance(mContext).handlerDynamicVideo(resMap, temp);
        // addAll copies references, so the event id is written into the item's own attachment
        // beans, not into copies.
        for (AttachListBean tempAttach : temp) {
            tempAttach.setDynamic_id(item.getEvent_id());//动态id
        }
        GridImageView gridImageView = ((GridImageView) helper.getView(R.id.grid_image));
        gridImageView.setOffset(DensityUtil.dp2px(mContext, 30));
        // The item's audit error goes with the list so the grid can decide on its audit-pass
        // icons.
        gridImageView.setAttachListWhitNoPass(temp, item.getAudit_error());//是否显示审核通过小图标
        // Audit check mode on the grid applies only to pending items (status 0) and only when
        // showAuditCheck is on.
        gridImageView.setShowAuditCheck(showAuditCheck && item.getAudit_status() == 0);//审核状态显示
        gridImageView.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
            @Override
            public void onTouch() {
                if (touchListener != null) {
                    touchListener.onGrideViewTouch(pos);
                }
            }
        });
        TextView tvNodeName = (TextView) helper.getView(R.id.tv_node_name);
        LinearLayout llNodeName = (LinearLayout) helper.getView(R.id.ll_node_name);
        TextView tvAddress = (TextView) helper.getView(R.id.tv_address);
        View llAddress = helper.getView(R.id.ll_address);

        // Type 4 shows the inspection location instead of a node name. Type 5 hides node and
        // address. Every other type shows the node row and a check-in address.
        final int type = process.getType();//进度类型 1.施工 2.产品 3.验收 4.巡检
        int drawableW = DensityUtil.dp2px(mContext, 12);//drawable宽度
        int drawableH = drawableW;//drawable高度
        if (type == 4) {//巡检
            llNodeName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(process.getRoutine_inspect_location());//巡检点
        } else if (type == 5) {//施工记录表 因为没有地址 所以隐藏
            llNodeName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
        } else {
            // Supplier posts hide the address row, although the address text is still set below.
            if (DataUtils.geParseNumber(process.getSupplier_company_id()) > 0) {//供应商不显示地址
                llAddress.setVisibility(View.GONE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
            }
            llNodeName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            // The location text wins when present. Without it, coordinates that are non-zero and
            // not Double.MIN_VALUE give "未知地点". Otherwise the text is "未获取到打卡地点".
            tvAddress.setText(!TextUtils.isEmpty(process.getLocation()) ? process.getLocation() : (process.getLatitude() != 0 && process.getLongitude() != 0 && process.getLatitude() != Double.MIN_VALUE && process.getLongitude() != Double.MIN_VALUE ? "未知地点" : "未获取到打卡地点"));//签到地址
        }
        // A tap opens the map only when both coordinates are non-zero. Otherwise the listener is
        // cleared, so a recycled row does not keep the previous item's target.
        if (process.getLatitude() != 0 && process.getLongitude() != 0) {
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowSignForMapActivtiy.startActivity(mContext, process.getLatitude(), process.getLongitude(), "sign_in");
                }
            });//签到导航地址
            // The WithIntrinsicBounds variant sizes the icon from the drawable itself, so no
            // setBounds call is needed here, unlike the node icons below.
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_address_link), null, null, null);//地址布局
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_link));//链接颜色
        } else {
            tvAddress.setOnClickListener(null);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_address_gray), null, null, null);//地址布局
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));//灰色
        }
        final TextView tvDistance = (TextView) helper.getView(R.id.tv_distance);//显示多少公里距离
        // Any exception in this block, for example from missing project info, shows the abnormal
        // state in the distance.
        try {
            //ProjectInfo(项目详情数据类
            double prolat = process.getProject_info().getLatitude();//项目纬度
            // A null project info throws here, and the catch below then shows the abnormal text.
            double proLon = process.getProject_info().getLongitude();//项目经度
            LatLng proLatLng = new LatLng(prolat, proLon);//项目坐标点
            double itemlat = process.getLatitude();//签到纬度
            double itemLon = process.getLongitude();//签到经度
            LatLng itemLatLng = new LatLng(itemlat, itemLon);//签到坐标点
            //ilatitude纬度无效值为-180,ilongitude经度无效值为-180,Double的最小正值,0，则不显示距离
            if (proLatLng.latitude != -180 && proLatLng.longitude != -180 && proLatLng.latitude != 0 && proLatLng.longitude != 0 && proLatLng.latitude != Double.MIN_VALUE && proLatLng.longitude != Double.MIN_VALUE
                    && (itemLatLng.latitude != -180 && itemLatLng.longitude != -180 && itemLatLng.latitude != 0 && itemLatLng.longitude != 0 && itemLatLng.latitude != Double.MIN_VALUE && itemLatLng.longitude != Double.MIN_VALUE)) {
                // DistanceUtil returns meters between the check-in point and the project point.
                Double distance = DistanceUtil.getDistance(itemLatLng, proLatLng);
                // Under 1000 m the text is whole meters, for example 850.4 gives "850m". Above
                // 100000 m the text is ">100km". Otherwise the value is rounded to tenths of a
                // kilometer, for example 2345 m / 100 = 23.45, rounded to 23, divided by 10.0
                // gives "2.3km", and exactly 1000 m gives "1.0km".
                if (distance < 1000) {
                    tvDistance.setText(Math.round(distance) + "m");//四舍五入
                } else if (distance > 100000) {
                    tvDistance.setText(">100km");
                } else {
                    double distanceB = 100;//默认单位米
                    tvDistance.setText(Math.round(distance / distanceB) / 10.0 + "km");//保留一位小数
                }
                // The project's sign radius is turned into text and parsed back into a number. A
                // distance at or beyond it is shown in orange, and a shorter one in green. For
                // example, radius 500 with a distance of 620 shows orange.
                String item1S = process.getProject_info().getSign_radius() + "";//签到半径
                if (distance >= DataUtils.geParseNumber(item1S)) {
                    tvDistance.setTextColor(Color.parseColor("#FE6012"));
                } else {
                    tvDistance.setTextColor(Color.parseColor("#3CBD27"));
                }
            } else {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
            }
        } catch (Exception e) {
            tvDistance.setText("异常");
            tvDistance.setTextColor(Color.parseColor("#FE6012"));
        }
        // Only types 1, 2 and 3 set the node name, icon and click target. Acceptance (3) opens the
        // acceptance node detail, while construction (1) and product (2) open the project node
        // detail with the node id as a string.
        if (type == 3) {//验收
            tvNodeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AcceptanceNodeDetailActivity.startActivity(mContext, process.getProject_id(), process.getNode_id());
                }
            });
            tvNodeName.setText(process.getNode() != null ? process.getNode().getName() : "");//节点的名字
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_node_check);//节点图标
            // setCompoundDrawables draws nothing without bounds, so each node icon is first sized
            // to 12dp square.
            drawable.setBounds(0, 0, drawableW, drawableH);
            tvNodeName.setCompoundDrawables(drawable, null, null, null);//节点布局

        } else if (type == 1) {//施工
            tvNodeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectNodeDetailActivity.startActivity(mContext, process.getProject_id(), process.getNode_id() + "");

                }
            });
            tvNodeName.setText(process.getNode() != null ? process.getNode().getName() : "");//节点的名字
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_node_construction);//节点图标
            drawable.setBounds(0, 0, drawableW, drawableH);
            tvNodeName.setCompoundDrawables(drawable, null, null, null);//节点布局
        } else if (type == 2) {//产品
            tvNodeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectNodeDetailActivity.startActivity(mContext, process.getProject_id(), process.getNode_id() + "");

                }
            });
            tvNodeName.setText(process.getNode() != null ? process.getNode().getName() : "");//节点的名字
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_node_project);//节点图标
            drawable.setBounds(0, 0, drawableW, drawableH);
            tvNodeName.setCompoundDrawables(drawable, null, null, null);//节点布局
        }
        TextView tvPresenceNum = (TextView) helper.getView(R.id.tv_presence_num);
        // For inspections the summary joins presence, non-zero head counts and the task name with
        // " | ", then adds a colored inspection tag through Html.fromHtml. For example, presence
        // 1, 3 workers and no task name gives "负责人在场 | 施工3人 | 巡检".
        if (type == 4) {
            tvPresenceNum.setVisibility(View.VISIBLE);
            List<String> inspectStrings = new ArrayList<>();
            inspectStrings.add(process.getIs_presence() == 1 ? "负责人在场" : "负责人不在场");
            if (process.getConstruction_people_num() != 0) {
                inspectStrings.add("施工" + process.getConstruction_people_num() + "人");
            }
            if (process.getService_people_num() != 0) {
                inspectStrings.add("服务人员" + process.getService_people_num() + "人");
            }
            if (!TextUtils.isEmpty(process.getRoutine_inspect_task_name())) {
                inspectStrings.add(process.getRoutine_inspect_task_name());
            }
            tvPresenceNum.setText(Html.fromHtml(TextUtils.join(" | ", inspectStrings) + " | " + "<font color= '#42DEE1'>" + "巡检" + "</font>"));
        } else {
            tvPresenceNum.setVisibility(View.GONE);
        }

        TextView tvShow = (TextView) helper.getView(R.id.tv_show);
        TextView tvIsRead = (TextView) helper.getView(R.id.tv_is_read);


        // Record-sheet posts (type 5) show the sheet row with the form name, or "记录表" when it is
        // empty. They register the sheet row as a child click and hide the unread dot and the
        // owner visibility texts.
        if (type == 5) {//施工记录表 因为没有地址 所以隐藏
            helper.setGone(R.id.ll_site_progress_record_sheet, true)
                    .setGone(R.id.view_read, false)
                    .setText(R.id.tv_site_progress_record_sheet, !TextUtils.isEmpty(process.getForm_name()) ? process.getForm_name() : "记录表")
                    .addOnClickListener(R.id.ll_site_progress_record_sheet);

            tvShow.setVisibility(View.GONE);
            tvIsRead.setVisibility(View.GONE);
        } else {
            // The unread dot shows only when extra options exist and is_read is 0.
            helper.setGone(R.id.view_read, item.getEx_options()!=null && item.getEx_options().getIs_read() == 0);
            helper.setGone(R.id.ll_site_progress_record_sheet, false);
            // Owner read state is shown only for posts visible to the owner. Values 0 and 1 map to
            // unread and read, and any other value leaves the text as it was.
            if (process.getIs_show_owner() == 0) {//不可见
                tvShow.setText("不可见");
                tvShow.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                //已读未读
                tvIsRead.setVisibility(View.GONE);
            } else {
                tvShow.setText("可见");
                tvShow.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                //已读未读
                tvIsRead.setVisibility(View.VISIBLE);
                if (process.getIs_read_owner() == 0) {//业主未读
                    tvIsRead.setText("业主未读");
                    tvIsRead.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                } else if (process.getIs_read_owner() == 1) {//业主已读
                    tvIsRead.setText("业主已读");
                    tvIsRead.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }
        //进度内容
        if (TextUtils.isEmpty(process.getContent())) {
            // Null or empty content hides the text view.
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setGone(R.id.tv_content, true);
        }
        // Concatenating with "" turns null content into the text "null", which stays out of sight
        // because the view was hidden just above.
        helper.setText(R.id.tv_content, "" + process.getContent());//进度内容

        TextView tvPraiseNum = (TextView) helper.getView(R.id.tv_praise_num);//点赞
        // A like flag of 0 shows the gray icon and middle text color. Any other value shows the
        // liked style.
        if (item.getIs_like() == 0) {//未点赞
            tvPraiseNum.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
            Drawable drawablePraise = mContext.getResources().getDrawable(R.mipmap.icon_gray_praise);
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(drawablePraise, null, null, null);//点赞
        } else {//已点赞
            tvPraiseNum.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_red_praise);
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//点赞
        }
        if (item.getEx_options() != null) {
            if (item.getEx_options().getComment_list() != null) {
                // The count text is blank when the total is zero or less, for example total 0
                // gives "" and 5 gives "5". The ternary mixes int and String, so the trailing + ""
                // turns the result into text.
                helper.setText(R.id.tv_comment_num, (item.getEx_options().getComment_list().getTotal() > 0 ? item.getEx_options().getComment_list().getTotal() : "") + "");//评论数量
            }
            if (item.getEx_options().getLike_list() != null) {
                helper.setText(R.id.tv_praise_num, (item.getEx_options().getLike_list().getTotal() > 0 ? item.getEx_options().getLike_list().getTotal() : "") + "");//点赞数量
            }
            // The comment and like block is bound only when extra options exist.
            WJCommentLikeView wjCommentLikeView = (WJCommentLikeView) helper.getView(R.id.wj_comment_like_view);
            wjCommentLikeView.setReplyAndLikeData(item.getEx_options().getLike_list(), item.getEx_options().getComment_list());

            //Recyclerview滑动冲突事件
            wjCommentLikeView.getRvReplyPostList().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //回传给Item处理
                    return helper.getView(R.id.ll_root).onTouchEvent(event);
                }
            });
            wjCommentLikeView.setOnReplyListener(new WJCommentLikeView.OnReplyListener() {
                @Override
                public void onReply(String toId, String toName) {//回复
                    if (onClickReplyItemListner != null) {
                        // Reply callbacks carry the row pos, the process id and the id and name of
                        // the person being replied to.
                        onClickReplyItemListner.onItemClickContent(pos, process.getId(), toId, toName);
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


        PlayVoiceButton playVoiceButton = (PlayVoiceButton) helper.getView(R.id.play_voice_button);
        // The voice button shows only with at least one audio attachment, and it receives the
        // whole audio list.
        if (process.getAudio_attach() != null && process.getAudio_attach().size() > 0) {//播放录音按钮
            playVoiceButton.setVisibility(View.VISIBLE);
            playVoiceButton.setNetPath(mContext, process.getAudio_attach());
        } else {
            playVoiceButton.setVisibility(View.GONE);
        }
        // This listener is set even when showBuildName hides ll_customer. It forwards the row
        // position to the build-name listener.
        helper.getView(R.id.ll_customer).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onClick(pos);
                }
            }
        });
        ivHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListener != null) {
                    imgListener.clickImg(pos);
                }
            }
        });
        // Child click ids are delivered through BaseQuickAdapter's item child click listener, so
        // the caller tells them apart by view id.
        helper.addOnClickListener(R.id.tv_comment_num);//评论
        helper.addOnClickListener(R.id.tv_praise_num);//点赞
        helper.addOnClickListener(R.id.iv_more);//更多
        // Visibility of the more button follows the adapter-wide flag, not the item.
        helper.setGone(R.id.iv_more, visible);
        // Only rejected items (status 2) register the re-publish button as a child click.
        if (item.getAudit_status() == 2) {//驳回
            helper.addOnClickListener(R.id.tv_audit_status);
        }
        // Pending items (status 0) in audit mode show pass and refuse buttons, both registered as
        // child clicks. Approved items (status 1) with showScore on show the score. Every other
        // row hides all three.
        if(showAuditCheck&&item.getAudit_status()==0){
            helper.setGone(R.id.tv_pass, true);//审核通过
            helper.setGone(R.id.tv_refuse, true);//审核驳回
            helper.setGone(R.id.ll_audit_score, false);//不显示审核分数
            helper.addOnClickListener(R.id.tv_pass);//审核通过
            helper.addOnClickListener(R.id.tv_refuse);//审核驳回
        }else if(showScore&&item.getAudit_status()==1){
            helper.setGone(R.id.tv_pass, false);//审核通过
            helper.setGone(R.id.tv_refuse, false);//审核驳回
            helper.setGone(R.id.ll_audit_score, true);//审核分数
            // Score is the parsed audit star value times two, for example "4" gives 8.
            int score= DataUtils.geParseNumber(item.getAudit_star())*2;
            helper.setText(R.id.tv_score,score+"");
        }else{
            helper.setGone(R.id.tv_pass, false);//审核通过
            helper.setGone(R.id.tv_refuse, false);//审核驳回
            helper.setGone(R.id.ll_audit_score, false);//不显示审核分数
        }
        // The order button shows and becomes a child click only for a non-empty link id with link
        // type 10. Any other case hides it.
        if (!TextUtils.isEmpty(process.getLink_id())) {
            if (DataUtils.geParseNumber(process.getLink_type()) == 10) {
                helper.setGone(R.id.tv_order, true);
                helper.addOnClickListener(R.id.tv_order);
            } else {
                helper.setGone(R.id.tv_order, false);
            }
        } else {
            helper.setGone(R.id.tv_order, false);
        }
    }

    /**
     * Maps process type to a label and color resource: 1 construction, 2 product, 3 acceptance, 4
     * inspection. Any other type, such as 5, gives an empty label in the transparent color.
     */
    private void setNodeNodeTypeName(TextView tvNodeType, int type) {
        int color = R.color.color_transparent;
        String name = "";
        switch (type) {
            case 1:
                color = R.color.color_FFD3A150;
                name = "施工";
                break;
            case 2:
                color = R.color.colorPrimary;
                name = "产品";
                break;
            case 3:
                color = R.color.color_22ac38;
                name = "验收";
                break;
            case 4:
                color = R.color.color_FF42DEE1;
                name = "巡检";
                break;
        }
        tvNodeType.setText(name);
        tvNodeType.setTextColor(mContext.getResources().getColor(color));
    }

    /**
     * 是否显示审核按钮
     *
     * @param showAuditCheck 是否显示审核按钮
     */
    public void setShowAuditCheck(boolean showAuditCheck) {
        // The change is applied to rows already on screen through notifyDataSetChanged. This is
        // needed because convert reads the flag for both the grid and the pass and refuse buttons.
        this.showAuditCheck = showAuditCheck;
        notifyDataSetChanged();
    }

    /**
     * 是否显示分数
     * @param showScore
     */
    public void setShowScore(boolean showScore){
        // The flag is only stored, so rows already bound keep their score state until they are
        // bound again.
        this.showScore=showScore;
    }

    /**
     * 是否显示更多按钮
     * @param visible
     */
    public void setIvMoreVisible(boolean visible) {
        // notifyDataSetChanged rebinds every row so iv_more follows the new value at once.
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * 是否显示楼盘名字
     *
     * @param showBuildName
     */
    public void setShowBuildName(boolean showBuildName) {
        // The flag is only stored. Set it before data arrives, or refresh the adapter, for the
        // customer block to change.
        this.showBuildName = showBuildName;
    }

    /**
     * Receives reply and more-comments events from each row's comment view, keyed by pos.
     */
    public void setOnClickReplyItemListner(OnClickReplyItemListner onClickReplyItemListner) {
        this.onClickReplyItemListner = onClickReplyItemListner;
    }

    /**
     * Called with the row position when the customer block is tapped.
     */
    public void setOnClickBuildNameListner(OnClickBuildNameListner listner) {
        this.listner = listner;
    }

    /**
     * Called with the row position when the poster's avatar is tapped.
     */
    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener) {
        this.imgListener = listener;
    }

    /**
     * Called with the row position when the attachment grid reports a touch.
     */
    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * @param showDateLine 是否显示时间轴 从 2018年08月08日     周三  这样的时间轴
     */
    public void setShowDateLine(boolean showDateLine) {
        // The flag is only stored and takes effect on the next bind. Turning it off hides every
        // date header.
        isShowDateLine = showDateLine;
    }

    /**
     * 设置视频上传下载的资源文件
     *
     * @param resMap
     */
    public void setVideoMap(Map<String, ResBean> resMap) {
        // The map is read on each bind and not copied here, so later changes to it affect rows
        // bound after that.
        this.resMap = resMap;
    }

    /**
     * 是否显示节点类型。
     *
     * @param showNodeType
     */
    public void setShowNodeType(boolean showNodeType) {
        // The flag is only stored and read by convert on the next bind.
        this.showNodeType = showNodeType;
    }
}
