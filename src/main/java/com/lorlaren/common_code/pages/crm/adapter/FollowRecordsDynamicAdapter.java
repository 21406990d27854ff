/*
 * Builds the rows of a customer activity feed for a RecyclerView. Each DynamicBean is sorted into
 * one of five row types by its event action. convert then fills the row in a fixed order: the
 * header user and time, the optional customer line, the visibility of the more menu, the body for
 * that row type, and finally the comment and like area, which only follow-record and price rows
 * have. Three adapter flags and four stored callbacks shape every bind. setShowOwnerSee and
 * setShowDelete refresh all rows when called, while setShowCustomer takes effect only on the next
 * bind.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CommentListBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.DelAddMen;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicEventDataCrm;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.FormClueFileBean;
import com.lorlaren.common_code.bean.LikeListBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJCRMUserHeadImage;
import com.lorlaren.common_code.widget.WJCommentLikeView;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.form_clue.FormClueContentView;
import com.lorlaren.common_code.widget.form_clue.FormClueFilesView;
import com.lorlaren.common_code.widget.form_clue.FormClueInputView;
import com.lorlaren.common_code.widget.form_clue.FormCluePhotoView;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.lorlaren.common_code.widget.span.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * convert writes showOwnerSee and showDelete back onto each bean it binds, so those bean fields
 * reflect the adapter flags as they stood at that bean's latest bind. Callbacks receive the
 * position relative to the data list, not the adapter position.
 */
public class FollowRecordsDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Event action keys that getItemType compares against; the trailing comments give the Chinese
     * meaning of each action.
     */
    private final static String TSK_NEXT = "tsk_next";//创建跟进记录
    private final static String CREATE_PRICE = "create_price";//创建报价单
    private final static String SYS_TASK_CSR_DYNAMICS_ACTION = "sys_task_csr_dynamics";//跟进记录翻牌（驳回、同意、申请）
    /**
     * Assignment timeout action. convert and getContent also compare against the same literal
     * directly, so the constant and those literals must be changed together.
     */
    private final static String SYS_ASSIGN_TIME_OUT = "sys_assign_time_out";

    //区分布局
    private final static int TYPE_FOLLOW_CLUE = 0;
    /**
     * The fallback type: getItemType returns it for any action not matched above, including a null
     * action, because each check calls equals on the constant.
     */
    private final static int TYPE_OPERATION = 1;
    private final static int SYS_PRICE = 2;
    private final static int SYS_TASK_CSR_DYNAMICS = 3;
    /**
     * Timeout rows use the operation layout but are filled by their own branch in convert's
     * switch.
     */
    private final static int SYS_TASK_ASSIGN_TIMEOUT = 4;


    /**
     * Read only in convert, and setShowCustomer triggers no refresh, so a change shows only when
     * rows are bound again.
     */
    private boolean isShowCustomer = false;
    /**
     * When false, no row offers the owner-visibility entry in the more menu. It is set through
     * setShowOwnerSee, which rebinds every row.
     */
    private boolean showOwnerSee = false;
    /**
     * When true, only follow-record rows, whose action is tsk_next, are offered deletion. It is
     * set through setShowDelete, which rebinds every row.
     */
    private boolean showDelete = false;
    private OnGrideImageViewTouchListener touchListener;
    /**
     * Created once from the activity and reused on every follow-record bind to sort form values
     * into text, file and photo lists.
     */
    private final FormClueViewTools formClueViewTools;
    private OnClickHeaderImgListener imgListener;
    private OnClickBuildNameListner listner;

    private OnClickReplyItemListner onClickReplyItemListner;

    /**
     * The layout passed to super is only a default; the delegate set here picks the layout for
     * each type. setMultiTypeDelegate must run before the registerItemType chain, because that
     * chain works on the delegate returned by getMultiTypeDelegate.
     */
    public FollowRecordsDynamicAdapter(Activity context) {
        super(R.layout.item_clue_dynamic_pricestore);
        setMultiTypeDelegate(new MultiTypeDelegate<DynamicBean>() {
            @Override
            protected int getItemType(DynamicBean taskBean) {
                        // Checks run in order and stop at the first match. Example: "create_price"
                        // returns SYS_PRICE (2), "sys_assign_time_out" returns 4, and "tsk_jump"
                        // falls through to TYPE_OPERATION (1).
                        if (TSK_NEXT.equals(taskBean.getEvent_action())) {
                                return TYPE_FOLLOW_CLUE;
                            } else if (CREATE_PRICE.equals(taskBean.getEvent_action())) {
                                return SYS_PRICE;
                            }else if (SYS_TASK_CSR_DYNAMICS_ACTION.equals(taskBean.getEvent_action())){
                                    return SYS_TASK_CSR_DYNAMICS;
                            }else if(SYS_ASSIGN_TIME_OUT.equals(taskBean.getEvent_action())){
                                return SYS_TASK_ASSIGN_TIMEOUT;
                            }
                        else {
                                return TYPE_OPERATION;
                            }
            }
        });
            // TYPE_OPERATION and SYS_TASK_ASSIGN_TIMEOUT share one layout, so both branches in
            // convert write their text into the same R.id.tv_des view.
            getMultiTypeDelegate()
                    //1、跟进记录
                    .registerItemType(TYPE_FOLLOW_CLUE, R.layout.item_follow_records_clue_dynamic_v_3_30)
                    //2、报价单
                    .registerItemType(SYS_PRICE, R.layout.item_folllow_records_clue_dynamic_pricestore)
                    .registerItemType(TYPE_OPERATION, R.layout.item_follow_records_clue_dynamic_operation)
                    .registerItemType(SYS_TASK_ASSIGN_TIMEOUT, R.layout.item_follow_records_clue_dynamic_operation)
                    //3、申请翻牌
                    .registerItemType(SYS_TASK_CSR_DYNAMICS, R.layout.item_follow_records_clue_dynamic_state);
        formClueViewTools = new FormClueViewTools(context);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DynamicBean dynamicBean) {
        final DynamicEventDataCrm eventDataCrm = dynamicBean.getEventDataCrm();
        // Position relative to the data list. With one header view, layout position 3 gives pos 2.
        // The listeners below capture this value and pass it to the callbacks.
        final int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Filled by getFromTextList with the text form entries, then possibly replaced by a
        // shorter copy of its first three entries.
        ArrayList list = new ArrayList<>();
        final ArrayList<FormClueFileBean> files = new ArrayList<>();
        final ArrayList<PhotoQualityBean> photos = new ArrayList<>();

        // Found by an equality search over the data, so if two equal beans exist it returns the
        // first one's index. It is used only by the photo grid touch callback.
        final int i = getData().indexOf(dynamicBean);

        WJCRMUserHeadImage userHeadImage = helper.getView(R.id.wj_user_head_image);
        View ivHeadImg = userHeadImage.getIvHeadImg();

        // DateTimeUtils.getRemoveSecond trims the bean's time for display in the header next to
        // the user's name and title.
        String time = DateTimeUtils.getRemoveSecond(dynamicBean.getTime());

        DynamicUser op_user = dynamicBean.getDynamicUser();
        // Timeout entries show the assigned user, taken from the event data, in the header instead
        // of the acting user. A null action is not a timeout entry.
        if("sys_assign_time_out".equals(dynamicBean.getEvent_action())){
            op_user = dynamicBean.getEventDataCrm().getAssign_time_out_assign_user();
        }

        // If there is no user, none of the header's name, avatar or time is set on this bind.
        if (op_user != null) {
            // Empty avatar URL and title values become "" rather than being passed through as they
            // are.
            String avatarUrl = "";
            if (!TextUtils.isEmpty(op_user.getAvatar_url())) {
                avatarUrl = op_user.getAvatar_url();
            }
            String title = "";
            if (!TextUtils.isEmpty(op_user.getPosition())) {
                title = op_user.getPosition();
            }
            userHeadImage.setNameTextColor(Color.parseColor("#666666"));
            userHeadImage.setTvNameTextSize(14);
            userHeadImage.setUserInfo(avatarUrl, op_user.getNickname(), title, time);
        }
        // Attached on every bind, even when there is no user, so tapping the avatar always reports
        // pos to imgListener if one is set.
        ivHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgListener != null) {
                    imgListener.clickImg(pos);
                }
            }
        });

        // When the flag is off, ll_customer's visibility is not touched here and stays as the
        // layout or an earlier bind left it.
        if (isShowCustomer) {
            String csr_name = "";
            // Example: build name "A" with an empty customer name gives "A " followed by the
            // placeholder for a missing name. Both branches append either the name or that
            // placeholder, so csr_name is never empty and the line below always shows the row.
            if (TextUtils.isEmpty(dynamicBean.getBuild_name())) {
                csr_name = "" ;
                csr_name += TextUtils.isEmpty(dynamicBean.getCsr_name()) ? "未备注姓名" : dynamicBean.getCsr_name();
            } else {
                csr_name = dynamicBean.getBuild_name() + " ";
                csr_name += TextUtils.isEmpty(dynamicBean.getCsr_name()) ? "未备注姓名" : dynamicBean.getCsr_name();
            }

            if (!TextUtils.isEmpty(csr_name)) {
                helper.setGone(R.id.ll_customer, true);
                helper.setText(R.id.tv_customer, csr_name);
            } else {
                helper.setGone(R.id.ll_customer, false);
            }
        }
        // The click listener is attached whether or not the customer line is shown, and reports
        // pos to listner.
        helper.getView(R.id.ll_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onClick(pos);
                }
            }
        });
        //判断是否显示可见，根据跟进类型，计算出是否可见
        View ivMore = helper.getView(R.id.iv_more);

        // Price rows always qualify. Other rows qualify only when a form value of type "image" or
        // "upload_attachments" parses from its JSON into a non-empty list. The loop stops at the
        // first such value.
        if (showOwnerSee) {
            if ( "create_price".equals(dynamicBean.getEvent_action())) {
                dynamicBean.setShowOwnerSee(true);
            } else {
                dynamicBean.setShowOwnerSee(false);
                if (eventDataCrm.getForm_value() != null && eventDataCrm.getForm_value().size() > 0) {
                    for (CustomerFormBean nFormFormBean : eventDataCrm.getForm_value()) {
                        if (nFormFormBean.getType_name().equals("image")) {
                            List<PhotoQualityBean> photoList = JsonConverter.parseListFromJsonString(nFormFormBean.getValue(), PhotoQualityBean.class);
                            if (photoList != null && photoList.size() > 0) {
                                dynamicBean.setShowOwnerSee(true);
                                break;
                            }
                        } else if (nFormFormBean.getType_name().equals("upload_attachments")) {
                            List<AttachmentFileBean> images = JsonConverter.parseListFromJsonString(nFormFormBean.getValue(), AttachmentFileBean.class);
                            if (images != null && images.size() > 0) {
                                dynamicBean.setShowOwnerSee(true);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            dynamicBean.setShowOwnerSee(false);
        }

        // Deletion is offered only for follow-record rows, and only while the adapter flag is on.
        if (showDelete) {
            if (TSK_NEXT.equals(dynamicBean.getEvent_action())) {
                dynamicBean.setShowDelete(true);
            } else {
                dynamicBean.setShowDelete(false);
            }
        } else {
            dynamicBean.setShowDelete(false);
        }

        // The more button shows when either option applies; its clicks reach the adapter's child
        // click listener, registered at the end of convert.
        ivMore.setVisibility((dynamicBean.isShowDelete() || dynamicBean.isShowOwnerSee()) ? View.VISIBLE : View.GONE);

        WJLabel wjLabel = null;
        LinearLayout llFormContainer = null;
        // Picks the body of the row from the type that getItemType returned for this bean.
        switch (helper.getItemViewType()) {
            case TYPE_FOLLOW_CLUE:
                // The unread marker shows only when ex_options exists and its is_read is 0.
                // Without ex_options it is hidden.
                helper.setGone(R.id.view_read, dynamicBean.getEx_options() == null ? false : dynamicBean.getEx_options().getIs_read() == 0?true:false);
                llFormContainer = helper.getView(R.id.ll_form_container);
                // Recycled holders still hold the form views added on an earlier bind. Clearing
                // them first stops views from piling up.
                llFormContainer.removeAllViews();
                wjLabel = helper.getView(R.id.wj_label);
                wjLabel.setSingleLine(true);
                // This gray is the fallback when the dictionary colour is missing or not a valid
                // hex value, because Color.parseColor throws IllegalArgumentException and the
                // catch below keeps the default.
                int labelColor = Color.parseColor("#666666");
                try {
                    labelColor = Color.parseColor("#" + CrmDictManager.getTaskColor(eventDataCrm.getTask_dict_info()));
                } catch (Exception e) {

                }
                // The label shows the task name from the dictionary info in a single line with the
                // chosen colour.
                wjLabel.setTextAndColor(CrmDictManager.getTaskName(eventDataCrm.getTask_dict_info()), labelColor, 2);

                // The next follow-up line shows only when a next service date exists. The date is
                // trimmed the same way as the header time.
                if (!TextUtils.isEmpty(eventDataCrm.getNext_srv_date())) {
                    helper.setText(R.id.tv_next_follow_time, "下次跟进：" + DateTimeUtils.getRemoveSecond(eventDataCrm.getNext_srv_date()));
                    helper.setGone(R.id.tv_next_follow_time, true);
                } else {
                    helper.setGone(R.id.tv_next_follow_time, false);
                }

                // The service mode name is shown prefixed with "#", and the view is hidden when
                // the name is empty.
                String modeName = CrmDictManager.getSrvModeName(eventDataCrm.getSrv_mode_dict_info());
                if (!TextUtils.isEmpty(modeName)) {
                    helper.setText(R.id.tv_mode_name, "#" + modeName);
                    helper.setGone(R.id.tv_mode_name, true);
                } else {
                    helper.setGone(R.id.tv_mode_name, false);
                }

                // New form views are built on every bind and added to the cleared container in a
                // fixed order: content, text inputs and photos here, then files further down.
                FormClueContentView contentView = new FormClueContentView(mContext);

                contentView.setContentMaxLins(8);
                if(eventDataCrm!=null){
                    contentView.setFormData(eventDataCrm, CrmDictManager.getSrvModeName(eventDataCrm.getSrv_mode_dict_info()));
                    contentView.setTvNextFollowVisible(false);
                }
                // The content view is added only when the record has service-mode content text,
                // even though its data was set above.
                if (!TextUtils.isEmpty(eventDataCrm.getSrv_mode_content())) {
                    llFormContainer.addView(contentView);
                }
                // Form values are split into three lists: text entries, files and photos.
                formClueViewTools.getFromTextList(eventDataCrm.getForm_value(), list, files, photos);

                // Only the first three text entries are kept, and the view-details link is shown
                // when there were more. Example: five entries keep indices 0 to 2 and show the
                // link, while three entries keep all of them and hide it.
                if (list.size() > 3) {
                    list.subList(0, 2);
                    list = new ArrayList(list.subList(0, 3));
                    helper.getView(R.id.tv_view_details).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_view_details).setVisibility(View.GONE);
                }

                FormClueInputView inputView = new FormClueInputView(mContext);
                inputView.setFormData(list);
                // On ACTION_UP a tap on the input view is replayed as a click on ll_dynamic.
                // Returning false lets the input view still handle the event itself.
                inputView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction()==MotionEvent.ACTION_UP){
                            helper.getView(R.id.ll_dynamic).performClick();
                        }
                        return false;
                    }
                });
                // The text input view is added only when at least one text entry remains after
                // trimming.
                if(list!=null && list.size()>0){
                    llFormContainer.addView(inputView);
                }
                FormCluePhotoView photoView = new FormCluePhotoView(mContext);
                photoView.setFormData(photos);
                if(photos.size()>0){
                    llFormContainer.addView(photoView);
                }

                // Touches on the photo grid report the index i found by the equality search, not
                // pos.
                photoView.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
                    @Override
                    public void onTouch() {
                        if(touchListener!=null){
                            touchListener.onGrideViewTouch(i);
                        }
                    }
                });

                FormClueFilesView filesView = new FormClueFilesView(mContext);
                filesView.setFormData(files);
                // Same forwarding as the input view: the finger lift clicks ll_dynamic and the
                // event is not consumed.
                filesView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction()==MotionEvent.ACTION_UP){
                            helper.getView(R.id.ll_dynamic).performClick();
                        }
                        return false;
                    }
                });
                //不可见时，资料不展示

                if (dynamicBean.getShow_detail_flag()==2) {
                    llFormContainer.setVisibility(View.GONE);
                    llFormContainer.removeAllViews();
                    helper.getView(R.id.tv_no_under).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_no_under).setVisibility(View.GONE);
                    llFormContainer.setVisibility(View.VISIBLE);
                    if(files.size()>0){
                        llFormContainer.addView(filesView);
                    }

                }

                TextView tvShow = helper.getView(R.id.tv_show);
                TextView tvIsRead =  helper.getView(R.id.tv_is_read);
                // An is_open_owner of 0 shows the "not visible" label in the light text colour and
                // hides the read status. Any other value shows "visible" in the primary colour and
                // shows the read status.
                if (dynamicBean.getIs_open_owner() == 0) {
                    tvShow.setText("不可见");
                    tvShow.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                    tvIsRead.setVisibility(View.GONE);


                } else {
                    tvShow.setText("可见");
                    tvShow.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    tvIsRead.setVisibility(View.VISIBLE);

                }
                break;

            case TYPE_OPERATION:
                int widthAndHeight = DensityUtil.dp2px(mContext, 15);
                TextView tvContent = helper.getView(R.id.tv_des);
                SpannableString spannableString = new SpannableString("   " + getContent(dynamicBean.getEvent_action(), eventDataCrm));
                Drawable drawable = mContext.getResources().getDrawable(getResID(dynamicBean.getEvent_action()));
                drawable.setBounds(0, 0, widthAndHeight, widthAndHeight);
                VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text comes from getContent, so an action that getContent does not handle
                // shows an empty description.
                tvContent.setText("" + getContent(dynamicBean.getEvent_action(), eventDataCrm) );
                break;
                case SYS_PRICE:
                    // Uses the same unread-marker rule as follow-record rows.
                    helper.setGone(R.id.view_read, dynamicBean.getEx_options() == null ? false : dynamicBean.getEx_options().getIs_read() == 0?true:false);
                    // Taps on the price sheet block go to the adapter's child click listener, not
                    // to a stored callback.
                    helper.addOnClickListener(R.id.ll_pricestore);
                    TextView tvFileName = helper.getView(R.id.tv_file_name);
                    // The file name is set only when a title exists; otherwise the text view is
                    // not touched on this bind.
                    if(eventDataCrm!=null && !TextUtils.isEmpty(eventDataCrm.getTitle())){
                        tvFileName.setText(eventDataCrm.getTitle());
                    }

                    TextView tvShowP=helper.getView(R.id.tv_show);
                    TextView tvIsReadP=helper.getView(R.id.tv_is_read);
                    //判断是否可见

                    if (dynamicBean.getIs_open_owner()==0) {
                        tvShowP.setText("不可见");
                        tvShowP.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));

                        tvIsReadP.setVisibility(View.GONE);

                    } else {
                        tvShowP.setText("可见");
                        tvShowP.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        tvIsReadP.setVisibility(View.VISIBLE);
                    }
                    break;

            case SYS_TASK_CSR_DYNAMICS:
                // dy_type 1, 2 and 3 are apply, agree and reject. Any other value sets none of
                // this row's text or rows.
                switch (eventDataCrm.getDy_type()){
                    //1、申请 2、同意 3、驳回
                    case 1:
                        helper.setGone(R.id.ll_apply_reason,true);
                        //设置申请类型
                        if(eventDataCrm.getApply_type()==1){
                            //申请无效客户时 没放竞对公司名称
                            helper.setText(R.id.tv_apply_type,"无效客户");
                            helper.setText(R.id.tv_apply_type_name,"申请无效客户");
                            helper.setGone(R.id.ll_competition_company_name,false);
                        }else{
                            helper.setText(R.id.tv_apply_type,"死单");
                            helper.setText(R.id.tv_apply_type_name,"申请死单");
                            helper.setGone(R.id.ll_competition_company_name,true);
                        }
                        // In an application the reason row's label is set to "apply reason" and
                        // tv_des holds the reason text.
                        helper.setText(R.id.tv_apply_reason_type_name,"申请原因：");
                        //申请原因
                        helper.setText(R.id.tv_des, eventDataCrm.getSys_task_csr_dynamics());
                        //竞对公司
                        helper.setText(R.id.tv_competition_company_name, eventDataCrm.getSys_task_csr_competitor());
                        break;
                    // Agreement shows only the type and "agree". The reason and competitor rows
                    // are hidden, so an earlier bind's text in them stays but cannot be seen.
                    case 2:
                        if(eventDataCrm.getApply_type()==1){
                            helper.setText(R.id.tv_apply_type,"无效客户");
                        }else{
                            helper.setText(R.id.tv_apply_type,"死单");
                        }
                        helper.setText(R.id.tv_apply_type_name,"同意");
                        helper.setGone(R.id.ll_competition_company_name,false);
                        helper.setGone(R.id.ll_apply_reason,false);
                        break;
                    // Rejection reuses the reason row: its label becomes "reject reason" and
                    // tv_des holds the reject text taken from the same field as the apply reason.
                    case 3:
                        if(eventDataCrm.getApply_type()==1){
                            helper.setText(R.id.tv_apply_type,"无效客户");
                        }else{
                            helper.setText(R.id.tv_apply_type,"死单");
                        }
                        //驳回
                        helper.setText(R.id.tv_apply_type_name,"驳回");
                        //驳回原因
                        helper.setText(R.id.tv_des, eventDataCrm.getSys_task_csr_dynamics());
                        helper.setText(R.id.tv_apply_reason_type_name,"驳回原因：");
                        helper.setGone(R.id.ll_competition_company_name,false);
                        helper.setGone(R.id.ll_apply_reason,true);
                        break;
                }

                break;
            case SYS_TASK_ASSIGN_TIMEOUT:
                // This branch takes the text from getContent's sys_assign_time_out case, which
                // names the timeout user.
                String content = getContent(dynamicBean.getEvent_action(), eventDataCrm);
                content = content + "";
                // A fixed suffix meaning "failed (not confirmed in time)" is appended after the
                // content.
                SpannableStringBuilder builder = new SpannableStringBuilder(content +" 失败（超时未确认）");
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
                // The suffix is 10 characters long: a space, two for "failed", the bracket, five
                // words and the closing bracket. So the red span runs from content.length() to the
                // end of the text.
                builder.setSpan(fcsRed,content.length(),content.length()+10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//前景颜色
                helper.setText(R.id.tv_des, builder);
                break;

            default:
                break;

        }
                // The comment and like area exists only on follow-record and price rows. Other
                // types skip it entirely.
                WJCommentLikeView commentLikeView = helper.getView(R.id.wj_comment_like_view);
                //1、跟进记录 2、报价单
                    if (helper.getItemViewType() == SYS_PRICE || helper.getItemViewType() == TYPE_FOLLOW_CLUE) {

                            // The area is hidden when there is no ex_options or when the details
                            // are hidden (flag 2), matching the hidden form container.
                            if(dynamicBean.getEx_options()!=null && dynamicBean.getShow_detail_flag() != 2){
                                commentLikeView.setVisibility(View.VISIBLE);
                                CommentListBean commentListBean = dynamicBean.getEx_options().getComment_list();
                                LikeListBean likeListBean = dynamicBean.getEx_options().getLike_list();
                                if (commentListBean != null) {
                                    // A total of zero or less shows an empty count instead of "0".
                                    // A missing list leaves the count text untouched.
                                    helper.setText(R.id.tv_comment_num, commentListBean.getTotal() > 0 ? commentListBean.getTotal() + "" : "");
                                }
                                if (likeListBean != null) {
                                    helper.setText(R.id.tv_praise_num, likeListBean.getTotal() > 0 ? (likeListBean.getTotal() + "") : "");
                                }
                                // The reply and like lists are passed to the view only when both
                                // exist.
                                if (commentListBean != null && likeListBean != null) {
                                    commentLikeView.setReplyAndLikeData(likeListBean, commentListBean);
                                }
                                // Touches on the reply list go to ll_root's onTouchEvent, and its
                                // result decides whether the list consumes the touch.
                                commentLikeView.getRvReplyPostList().setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        return helper.getView(R.id.ll_root).onTouchEvent(motionEvent);
                                    }
                                });
                                TextView textView = helper.getView(R.id.tv_praise_num);
                                // An is_like of 0 shows the gray praise icon and middle text
                                // colour. Any other value shows the red icon and the primary
                                // colour.
                                if(dynamicBean.getIs_like() == 0){
                                    textView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
                                    textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
                                }else{
                                    textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
                                    textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                }
                            // Replies report pos, the event id and the replied-to comment's id and
                            // nickname. "More" reports pos only.
                            commentLikeView.setOnReplyListener(new WJCommentLikeView.OnReplyListener() {
                                @Override
                                public void onReply(String replyId, String nickname) {
                                    if(onClickReplyItemListner!=null){
                                        onClickReplyItemListner.onItemClickContent(pos,dynamicBean.getEvent_id(),replyId,nickname);
                                    }

                                }

                                @Override
                                public void onCilckMoreItem() {
                                    if(onClickReplyItemListner!=null){
                                        onClickReplyItemListner.onClickMoreItem(pos);
                                    }
                                }
                            });
                            }else{
                                commentLikeView.setVisibility(View.GONE);
                            }

                        // Both counts are registered as child clicks even when the area is hidden.
                        helper.addOnClickListener(R.id.tv_comment_num);
                        helper.addOnClickListener(R.id.tv_praise_num);
                    }


        // Registered for every row type, so taps on the more button always reach the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.iv_more);
    }

    /**
     * This maps an event action to its icon. Unknown actions get the same plus icon as
     * sys_add_customer. A null action is treated as an unknown action.
     */
    private int getResID(String event_type) {
        switch (event_type == null ? "" : event_type) {
            case "tsk_jump":
                return R.mipmap.ic_clue_dynamic_tsk_jump;

            case "delete_srv_team":
            case "update_srv_team":
            case "create_srv_team":
            case "sys_assign_srv_mem":
                return R.mipmap.ic_clue_dynamic_fenpei;

            case "sys_add_customer":
                return R.mipmap.ic_clue_dynamic_plus;

            case "sys_redeploy":
                return R.mipmap.ic_clue_dynamic_zhuanpai;

            case "sys_redeploy_close":
            case "sys_redeploy_cancel":
                return R.mipmap.ic_clue_dynamic_guanbi;

            case "sys_sms":
                return R.mipmap.ic_clue_dynamic_duanxin;

            case "sys_check_in":
                return R.mipmap.ic_clue_dynamic_qiandao;

            case "sys_phone_call":
                return R.mipmap.ic_clue_dynamic_dianhua;

            default:
                return R.mipmap.ic_clue_dynamic_plus;
        }
    }

    /**
     * Builds the one-line or two-line description for operation and timeout rows from the event
     * data. A null action becomes "", which takes the default branch and returns "".
     */
    private String getContent(String event_type, DynamicEventDataCrm tempBean) {
        String username;
        switch (event_type == null ? "" : event_type) {
            case "sys_add_customer":
                return "创建：创建客户";

            case "tsk_jump":
                // The text is "from X changed to Y", using the task names looked up for the
                // current and the jump-to dictionary entries.
                String from = CrmDictManager.getTaskName(tempBean.getCurrent_dict_info());
                String to = CrmDictManager.getTaskName(tempBean.getJump_dict_info());
                return "由「" + from + "」变更为「" + to + "」";

            case "sys_phone_call":
                return "打电话：" + tempBean.getContent();

            case "sys_sms":
                return "发短信：" + tempBean.getContent();

            case "sys_check_in":
                // The check-in text puts the visit count between a fixed prefix and suffix.
                return "签到：" + tempBean.getTimes() + "次到店";

            case "sys_redeploy":
                // Target user nicknames are joined with commas. An empty or missing list adds one
                // empty name, so the joined result is "".
                List<DynamicUser> userList = tempBean.getAimUser();
                List<String> nameList = new ArrayList<>();
                if (userList != null && userList.size() != 0) {
                    for (DynamicUser aimUserBean : userList) {
                        nameList.add(aimUserBean.getNickname());
                    }
                } else {
                    nameList.add("");
                }
                username = TextUtils.join(",", nameList);
                //所有reason都放在使用者名后面
                if (tempBean != null) {
                    // Example: users A and B with reason R give the prefix followed by "A,B  R",
                    // with two spaces. With no reason the result ends in "A,B ".
                    return "转派：" + username + " " + (TextUtils.isEmpty(tempBean.getReason()) ? "" : " " + tempBean.getReason());
                } else {
                    return "";
                }

            case "sys_redeploy_close":
                // The reason follows a full-width colon only when it is present; otherwise the
                // text is just "close".
                return "关闭" + (TextUtils.isEmpty(tempBean.getReason()) ? "" : ("：" + tempBean.getReason()));

            case "sys_redeploy_cancel":
                List<DynamicUser> userListBean = tempBean.getAimUser();
                List<String> nameListBean = new ArrayList<>();
                if (userListBean != null && userListBean.size() != 0) {
                    for (DynamicUser aimUserBean : userListBean) {
                        nameListBean.add(aimUserBean.getNickname());
                    }
                } else {
                    nameListBean.add("");
                }
                String redeploy_cancelName = TextUtils.join(",", nameListBean);
                //所有reason都放在使用者名后面
                if (tempBean != null) {
                    // This uses the same layout as the redeploy text: joined names, a space, then
                    // a space and the reason when it is present.
                    return "撤回派单：" + redeploy_cancelName + " " + (TextUtils.isEmpty(tempBean.getReason()) ? "" : " " + tempBean.getReason());
                } else {
                    return "";
                }

            // Added and removed users are joined with "、". A null entry adds nothing, including
            // its separator. Example: added [A, B] and removed [C] give "add “A、B”", a newline,
            // then "remove “C”".
            case "update_srv_team":
            case "create_srv_team":
            case "delete_srv_team":
                List<DynamicUser> addUser = tempBean.getAddUser();
                List<DynamicUser> delUser = tempBean.getDelUser();
                StringBuilder addStr = new StringBuilder();
                StringBuilder delStr = new StringBuilder();
                StringBuilder add_delStr = new StringBuilder();
                if (addUser != null && addUser.size() > 0) {
                    for (int i = 0; i < addUser.size(); i++) {
                        DynamicUser aimUserBean = addUser.get(i);
                        if (i == addUser.size() - 1) {
                            addStr.append(aimUserBean == null ? "" : aimUserBean.getNickname());
                        } else {
                            addStr.append(aimUserBean == null ? "" : (aimUserBean.getNickname() + "、"));
                        }
                    }
                }
                if (delUser != null && delUser.size()>0) {
                    for (int i = 0; i < delUser.size(); i++) {
                        DynamicUser aimUserBean = delUser.get(i);
                        if (i == delUser.size() - 1) {
                            delStr.append(aimUserBean == null ? "" : aimUserBean.getNickname());
                        } else {
                            delStr.append(aimUserBean == null ? "" : (aimUserBean.getNickname() + "、"));
                        }
                    }
                }
                // Each part is written only when it has names, and the newline only when both
                // parts exist. With no names at all the result is "".
                if (!TextUtils.isEmpty(addStr)) {
                    add_delStr.append("增加“");
                    add_delStr.append(addStr);
                    add_delStr.append("”");
                }
                if (!TextUtils.isEmpty(addStr) && !TextUtils.isEmpty(delStr)) {
                    add_delStr.append("\n");
                }
                if (!TextUtils.isEmpty(delStr)) {
                    add_delStr.append("移除“");
                    add_delStr.append(delStr);
                    add_delStr.append("”");
                }

                return add_delStr.toString();


            // Names come from nested user lists, joined with "、" across all groups; only the last
            // user of the last group has no separator after it. Example: groups [[A], [B, C]] give
            // "A、B、C".
            case "sys_assign_srv_mem":
                List<DelAddMen> addList = tempBean.getAdd_mem();
                List<DelAddMen> delList = tempBean.getDel_mem();
                StringBuilder addStrSr = new StringBuilder();
                StringBuilder delStrSr = new StringBuilder();
                StringBuilder add_delStrSr = new StringBuilder();
                if (addList != null && addList.size()>0) {
                    for (int i = 0; i < addList.size(); i++) {
                        DelAddMen delAddMen = addList.get(i);
                        List<DelAddMen.UserListBean> user_list = delAddMen.getUser_list();
                        if(user_list!=null && user_list.size()>0){
                            for (int j = 0; j < user_list.size(); j++) {
                                DelAddMen.UserListBean aimUserBean = user_list.get(j);
                                if (i == addList.size() - 1 && j == user_list.size() - 1) {
                                    addStrSr.append(aimUserBean.getNickname());
                                } else {
                                    addStrSr.append(aimUserBean.getNickname() + "、");
                                }
                            }
                        }

                    }
                }
                if (delList != null && delList.size()>0) {
                    for (int i = 0; i < delList.size(); i++) {
                        DelAddMen delAddMen = delList.get(i);
                        List<DelAddMen.UserListBean> user_list = delAddMen.getUser_list();
                        if(user_list!=null && user_list.size()>0) {
                            for (int j = 0; j < user_list.size(); j++) {
                                DelAddMen.UserListBean aimUserBean = user_list.get(j);
                                if (i == delList.size() - 1 && j == user_list.size() - 1) {
                                    delStrSr.append(aimUserBean.getNickname());
                                } else {
                                    delStrSr.append(aimUserBean.getNickname() + "、");
                                }
                            }
                        }
                    }
                }
                // The same layout as the team case: the added part, a newline only when both parts
                // exist, then the removed part.
                if (!TextUtils.isEmpty(addStrSr)) {
                    add_delStrSr.append("增加“" + addStrSr + "”");
                }
                if (!TextUtils.isEmpty(addStrSr) && !TextUtils.isEmpty(delStrSr)) {
                    add_delStrSr.append("\n");
                }
                if (!TextUtils.isEmpty(delStrSr)) {
                    add_delStrSr.append("移除“" + delStrSr + "”");
                }
                return add_delStrSr.toString();


            case "sys_assign_time_out":
                // This case reads assign_time_out_user, while convert's header reads
                // assign_time_out_assign_user from the same event data.
                return "增加: “" + tempBean.getAssign_time_out_user().getNickname() + "”";

            default:
                return "";
        }
    }



    /**
     * Stores the flag and rebinds every row, because convert recomputes each bean's
     * owner-visibility option from it.
     */
    public void setShowOwnerSee(boolean showOwnerSee) {
        this.showOwnerSee = showOwnerSee;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds every row, so the delete option and the more button follow it at
     * once.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }


    /**
     * The callback receives the index i of the row whose photo grid was touched.
     */
    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener onGrideImageViewTouchListener){
    this.touchListener=onGrideImageViewTouchListener;
    }
    /**
     * The callback receives pos when a row's avatar is tapped.
     */
    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener) {
        this.imgListener = listener;
    }
    /**
     * The callback receives pos when a row's customer line is tapped.
     */
    public void setOnClickBuildNameListner(OnClickBuildNameListner listner) {
        this.listner = listner;
    }

    /**
     * Stored for the reply and more-item events from the comment area of follow-record and price
     * rows.
     */
    public void setOnClickReplyItemListner(OnClickReplyItemListner listner) {
        this.onClickReplyItemListner = listner;
    }

    /**
     * Unlike the other flag setters this one does not call notifyDataSetChanged, so rows already
     * on screen keep their customer line until they are bound again.
     */
    public void setShowCustomer(boolean showCustomer) {
        isShowCustomer = showCustomer;
    }
}
