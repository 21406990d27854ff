/*
 * Binds CRM clue activity records to list rows, picking one of four row layouts from each record's
 * event action. Callers set permission flags and callbacks through the public setters. On every
 * bind, `convert` does three things: it fills the shared header (author, customer line, more
 * icon), then the part for that row type, then the comment-and-like block for follow-up and price
 * rows. Permission results are written back into each `DynamicBean` so the more icon can read
 * them. `getResID` and `getContent` turn an action code into an icon and a one-line description
 * for generic operation rows.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
 * Row clicks on `iv_more`, `ll_pricestore`, `tv_comment_num` and `tv_praise_num` go through
 * `BaseQuickAdapter`'s child-click mechanism. Header, customer, grid and reply taps go to the
 * dedicated listener fields, which are read at tap time.
 */
public class ClueDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

  /**
   * Row view types. `tsk_next` maps to `TYPE_FOLLOW_CLUE`, `create_price` to `SYS_PRICE`, and
   * `sys_task_csr_dynamics` to `SYS_TASK_CSR_DYNAMICS`. Every other action, including null, maps
   * to `TYPE_OPERATION`.
   */
  private static final int TYPE_FOLLOW_CLUE = 0;
  private static final int TYPE_OPERATION = 1;
  private static final int SYS_PRICE = 2;//内容优惠价格等相关联
  private static final int SYS_TASK_CSR_DYNAMICS = 3;//驳回和拒绝
  /**
   * Read only inside `convert`; its setter does not notify, so a change shows up on the next bind.
   */
  private boolean isShowCustomer = false;
  /**
   * The setters of this flag and of `showDelete` call `notifyDataSetChanged`, so every row
   * re-evaluates its more-menu permissions at once.
   */
  private boolean showOwnerSee = false;//是否显示上传权限
  private boolean showDelete = false;//是否显示删除权限
  /**
   * Built once from the constructor's Activity and reused on every bind to split a record's form
   * values into text, file and image lists.
   */
  private final FormClueViewTools formClueViewTools;
  private OnGrideImageViewTouchListener touchListener;
  private OnClickHeaderImgListener imgListener;
  private OnClickBuildNameListner listner;
  private OnClickReplyItemListner onClickReplyItemListner;


  /**
   * The layout given to `super` is only a default; the multi-type delegate below chooses the real
   * layout per row from its view type.
   */
  public ClueDynamicAdapter(Activity context) {
    super(R.layout.item_clue_dynamic_pricestore);
    //按事件类型区分布局
    setMultiTypeDelegate(new MultiTypeDelegate<DynamicBean>() {
      @Override
      protected int getItemType(DynamicBean taskBean) {
        // The constant string is the receiver of `equals`, so a null event action falls through
        // every branch to `TYPE_OPERATION` without throwing.
        if ("tsk_next".equals(taskBean.getEvent_action())) {
          return TYPE_FOLLOW_CLUE;
        } else if ("create_price".equals(taskBean.getEvent_action())) {
          //优惠动态
          return SYS_PRICE;
        } else if ("sys_task_csr_dynamics".equals(taskBean.getEvent_action())) {//驳回和拒绝
          return SYS_TASK_CSR_DYNAMICS;
        } else {
          //其它
          return TYPE_OPERATION;
        }
      }
    });
    //注册各类型布局
    getMultiTypeDelegate().registerItemType(TYPE_FOLLOW_CLUE, R.layout.item_clue_dynamic_v_3_30)
        .registerItemType(SYS_PRICE, R.layout.item_clue_dynamic_pricestore)
        .registerItemType(TYPE_OPERATION, R.layout.item_clue_dynamic_operation)
        .registerItemType(SYS_TASK_CSR_DYNAMICS, R.layout.item_clue_dynamic_state);
    // Kept as one adapter-wide instance rather than being created in `convert`.
    formClueViewTools = new FormClueViewTools(context);
  }

  @Override
  protected void convert(final BaseViewHolder helper, final DynamicBean dynamicBean) {
    DynamicEventDataCrm eventDataCrm = dynamicBean.getEventDataCrm();
    // Data index of the row, with header rows excluded. It is captured by the header-image,
    // customer and reply callbacks so listeners receive a position in `getData()`.
    final int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
    ArrayList formTxtList = new ArrayList<>();
    ArrayList<FormClueFileBean> formClueFileBeanList = new ArrayList<>();
    ArrayList<PhotoQualityBean> formClueImgBeanList = new ArrayList<>();
    // Found with `indexOf`, so it is the index of the first element equal to this bean. Only the
    // photo-grid touch callback reports it.
    final int pricePosition = getData().indexOf(dynamicBean);
    WJCRMUserHeadImage wjcrmUserHeadImage = helper.getView(R.id.wj_user_head_image);
    View mIvHeadImg = wjcrmUserHeadImage.getIvHeadImg();
    String mTime = DateTimeUtils.getRemoveSecond(dynamicBean.getTime());
    DynamicUser dynamicUser = dynamicBean.getDynamicUser();
    if (dynamicUser != null) {
      String mLogoUrl = "";
      String mRecommend = "";
      // An empty avatar URL or position is passed on as an empty string rather than null.
      if (!TextUtils.isEmpty(dynamicUser.getAvatar_url())) {
        mLogoUrl = dynamicUser.getAvatar_url();
      }
      if (!TextUtils.isEmpty(dynamicUser.getPosition())) {
        mRecommend = dynamicUser.getPosition();
      }
      wjcrmUserHeadImage.setNameTextColor(Color.parseColor("#666666"));
      wjcrmUserHeadImage.setTvNameTextSize(14.0f);
      wjcrmUserHeadImage
          .setUserInfo(mLogoUrl, dynamicUser.getNickname(), mRecommend, mTime);
    }
    // `imgListener` is read at click time, so a listener set after binding still receives the
    // click.
    mIvHeadImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (imgListener != null) {
          imgListener.clickImg(pos);
        }
      }
    });

    // Builds the customer line as build name, a space, then customer name, with a placeholder when
    // the customer name is empty. Example: build "3-201", customer empty gives "3-201 未备注姓名";
    // build empty, customer "Li" gives "Li".
    if (isShowCustomer) {
      //显示客户,备注时优先备注，如果备注为空则显示姓名
      String customerName;
      if (TextUtils.isEmpty(dynamicBean.getBuild_name())) {
        String username =
            TextUtils.isEmpty(dynamicBean.getCsr_name()) ? "未备注姓名" : dynamicBean.getCsr_name();
        customerName = "" + username;
      } else {
        String buildNameName =
            TextUtils.isEmpty(dynamicBean.getCsr_name()) ? "未备注姓名" : dynamicBean.getCsr_name();
        customerName = dynamicBean.getBuild_name() + " " + buildNameName;
      }

      if (!TextUtils.isEmpty(customerName)) {
        helper.setGone(R.id.ll_customer, true);
        helper.setText(R.id.tv_customer, customerName);
      } else {
        helper.setGone(R.id.ll_customer, false);
      }
    }
    // Attached on every bind whether or not the customer line is shown, reporting `pos` to
    // `listner`.
    helper.getView(R.id.ll_customer).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listner != null) {
          listner.onClick(pos);
        }
      }
    });
    // The more icon is shown when either permission below ends up true for this record.
    View ivMore = helper.getView(R.id.iv_more);
    //判断租是否有权限
    if (showOwnerSee) {
      //判断内容
      if ("create_price".equals(dynamicBean.getEvent_action())) {
        dynamicBean.setShowOwnerSee(true);
      } else {
        dynamicBean.setShowOwnerSee(false);
        // For non-price records, the owner-see option turns on only when some form field of type
        // image or upload_attachments holds a JSON list that parses to at least one entry. The
        // loop stops at the first such field.
        if (eventDataCrm.getForm_value() != null
            && eventDataCrm.getForm_value().size() > 0) {
          List<CustomerFormBean> formBeanList = eventDataCrm.getForm_value();
          for (CustomerFormBean formBean : formBeanList) {
            if (formBean.getType_name().equals("image")) {
              List<PhotoQualityBean> photoQualityBeanList = JsonConverter
                  .parseListFromJsonString(formBean.getValue(), PhotoQualityBean.class);
              if (photoQualityBeanList != null && photoQualityBeanList.size() > 0) {
                //需要显示更多
                dynamicBean.setShowOwnerSee(true);
                break;
              }
            } else if (formBean.getType_name().equals("upload_attachments")) {
              List<AttachmentFileBean> attachmentFileBeanList = JsonConverter
                  .parseListFromJsonString(formBean.getValue(), AttachmentFileBean.class);
              if (attachmentFileBeanList != null && attachmentFileBeanList.size() > 0) {
                //需要显示更多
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
    // Deletion is offered only for `tsk_next` follow-up records, and only when the adapter-wide
    // `showDelete` flag is on.
    if (showDelete) {
      if ("tsk_next".equals(dynamicBean.getEvent_action())) {
        //添加跟进可以删除
        dynamicBean.setShowDelete(true);
      } else {
        dynamicBean.setShowDelete(false);
      }
    } else {
      dynamicBean.setShowDelete(false);
    }
    // Example: `showDelete` true and action `tsk_next` gives VISIBLE. `showOwnerSee` false with
    // any other action gives GONE.
    ivMore
        .setVisibility(dynamicBean.isShowDelete() || dynamicBean.isShowOwnerSee() ? View.VISIBLE
            : View.GONE);
    // Each branch fills only the views of the layout registered for that type, so view ids are
    // looked up inside the branch that owns them.
    int itemViewType = helper.getItemViewType();
    switch (itemViewType) {
      case TYPE_FOLLOW_CLUE:
        // `setGone(id, true)` makes the view visible. The unread dot therefore shows only when
        // `ex_options` exists and its `is_read` is 0.
        helper.setGone(R.id.view_read,
            dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 0);
        //表单容器
        LinearLayout ll_form_container = helper.getView(R.id.ll_form_container);
        // Cleared first because the holder is recycled and still holds the form views added on an
        // earlier bind.
        ll_form_container.removeAllViews();
        //跟进标签
        WJLabel wjLabel = helper.getView(R.id.wj_label);
        wjLabel.setSingleLine(true);
        int color = Color.parseColor("#666666");
        // Builds "#" plus the dictionary color, e.g. "FF8800" becomes "#FF8800". If the lookup or
        // `parseColor` throws, the label keeps the default gray.
        try {
          String task_color = "#" + CrmDictManager.getTaskColor(eventDataCrm.getTask_dict_info());
          color = Color.parseColor(task_color);
        } catch (Exception e) {
        }
        String taskName = CrmDictManager.getTaskName(eventDataCrm.getTask_dict_info());
        wjLabel.setTextAndColor(taskName, color, 2);
        //下次跟进
        if (!TextUtils.isEmpty(eventDataCrm.getNext_srv_date())) {
          String next_srv_date = "下次跟进：" + DateTimeUtils.getRemoveSecond(eventDataCrm.getNext_srv_date());
          helper.setText(R.id.tv_next_follow_time, next_srv_date);
          helper.setGone(R.id.tv_next_follow_time, true);
        } else {
          helper.setGone(R.id.tv_next_follow_time, false);
        }

        String srvModeNam = CrmDictManager.getSrvModeName(eventDataCrm.getSrv_mode_dict_info());
        if (!TextUtils.isEmpty(srvModeNam)) {
          helper.setText(R.id.tv_mode_name, "#" + srvModeNam);
          helper.setGone(R.id.tv_mode_name, true);
        } else {
          helper.setGone(R.id.tv_mode_name, false);
        }

        //内容
        FormClueContentView formClueFollowView = new FormClueContentView(mContext);
        formClueFollowView.setContentMaxLins(8);
        if (eventDataCrm != null) {
          String modeName = CrmDictManager.getSrvModeName(eventDataCrm.getSrv_mode_dict_info());
          formClueFollowView.setFormData(eventDataCrm, modeName);
          formClueFollowView.setTvNextFollowVisible(false);//已在上层显示下次
        }
        // The follow-up content view is added only when the service-mode content is non-empty.
        // Container order is content, text, photos, then files.
        if (!TextUtils.isEmpty(eventDataCrm.getSrv_mode_content()))
          ll_form_container.addView(formClueFollowView);//内容

        //表单添加的文本、文件、图片
        formClueViewTools.getFromTextList(eventDataCrm.getForm_value(),
            formTxtList, formClueFileBeanList, formClueImgBeanList);

        // At most three text entries are shown inline. Example: five entries keep the first three
        // and show the view-details link; three or fewer hide the link.
        if (formTxtList.size() > 3) {
          formTxtList.subList(0, 2);
          formTxtList = new ArrayList<>(formTxtList.subList(0, 3));
          helper.getView(R.id.tv_view_details).setVisibility(View.VISIBLE);
        } else {
          helper.getView(R.id.tv_view_details).setVisibility(View.GONE);
        }

        //表单添加的多行文字
        FormClueInputView formClueInputView = new FormClueInputView(mContext);
        formClueInputView.setFormData(formTxtList);
        // On finger lift the touch is turned into a click on the whole `ll_dynamic` item.
        // Returning false lets the input view still handle the touch itself.
        formClueInputView.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
              helper.getView(R.id.ll_dynamic).performClick();
            }
            return false;
          }
        });
        if (formTxtList != null && formTxtList.size() > 0)
          ll_form_container.addView(formClueInputView);//表单添加的多行文字

        //表单添加的图片
        FormCluePhotoView formCluePhotoView = new FormCluePhotoView(mContext);
        formCluePhotoView.setFormData(formClueImgBeanList);
        if (formClueImgBeanList.size() > 0) {
          ll_form_container.addView(formCluePhotoView);//表单添加的图片
        }
        // Touches on the photo grid report `pricePosition` to the grid listener when one is set.
        formCluePhotoView.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
          @Override
          public void onTouch() {
            if (touchListener != null) {
              touchListener.onGrideViewTouch(pricePosition);
            }
          }
        });

        final FormClueFilesView formClueFilesView = new FormClueFilesView(mContext);
        formClueFilesView.setFormData(formClueFileBeanList);
        // Same click forwarding as the text view, for the file list.
        formClueFilesView.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
              helper.getView(R.id.ll_dynamic).performClick();
            }
            return false;
          }
        });

        // Flag value 2 hides all form content: the container is emptied of views already added and
        // a hint is shown instead. Files are only added in the other branch, as the last child.
        if (dynamicBean.getShow_detail_flag() == 2) {
          ll_form_container.setVisibility(View.GONE);
          ll_form_container.removeAllViews();
          helper.getView(R.id.tv_no_under).setVisibility(View.VISIBLE);
        } else {
          helper.getView(R.id.tv_no_under).setVisibility(View.GONE);
          ll_form_container.setVisibility(View.VISIBLE);
          if (formClueFileBeanList.size() > 0) {
            ll_form_container.addView(formClueFilesView);//表单添加的文件
          }
        }

        TextView tv_show = helper.getView(R.id.tv_show);
        TextView tv_is_read = helper.getView(R.id.tv_is_read);
        // `is_open_owner` 0 marks the record as hidden from the owner and hides the read
        // indicator. Any other value shows the visible label in the primary color.
        if (dynamicBean.getIs_open_owner() == 0) {//不可见
          tv_show.setText("不可见");
          tv_show.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
          tv_is_read.setVisibility(View.GONE);
        } else {
          tv_show.setText("可见");
          tv_show.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
          tv_is_read.setVisibility(View.VISIBLE);
        }
        break;
      case SYS_PRICE:
        helper.setGone(R.id.view_read,
            dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 0);
        // Registers the price card for the adapter's child-click listener. The title below is set
        // only when non-empty.
        helper.addOnClickListener(R.id.ll_pricestore);
        TextView tv_file_name = helper.getView(R.id.tv_file_name);
        if (eventDataCrm != null && !TextUtils.isEmpty(eventDataCrm.getTitle())) {
          tv_file_name.setText(eventDataCrm.getTitle());
        }
        TextView tv_price_show = helper.getView(R.id.tv_show);
        TextView tv_price_is_read = helper.getView(R.id.tv_is_read);
        if (dynamicBean.getIs_open_owner() == 0) {//不可见
          tv_price_show.setText("不可见");
          tv_price_show.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
          tv_price_is_read.setVisibility(View.GONE);
        } else {
          tv_price_show.setText("可见");
          tv_price_show.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
          tv_price_is_read.setVisibility(View.VISIBLE);
        }
        break;
      case TYPE_OPERATION:
        //其它，加icon
        int dp15 = DensityUtil.dp2px(mContext, 15f);
        TextView tv_des = helper.getView(R.id.tv_des);
        SpannableString ss = new SpannableString(
            "   " + getContent(dynamicBean.getEvent_action(), eventDataCrm));
        Drawable drawable_recommend = mContext.getResources()
            .getDrawable(getResID(dynamicBean.getEvent_action()));
        drawable_recommend.setBounds(0, 0, dp15, dp15);
        VerticalImageSpan span = new VerticalImageSpan(drawable_recommend);
        ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The description comes from `getContent`. Unknown actions produce an empty string.
        tv_des.setText("" + getContent(dynamicBean.getEvent_action(), eventDataCrm));
        break;
      case SYS_TASK_CSR_DYNAMICS :
        // `dy_type` 1 is an application, 2 an approval and 3 a rejection. `apply_type` 1 means
        // invalid customer; any other value means dead deal. Other `dy_type` values leave this
        // row's views as they are.
        int dy_type = eventDataCrm.getDy_type();
        switch (dy_type) {
          case 1://申请动态
            // Only applications show the competitor company, and only for the dead-deal kind.
            helper.setGone(R.id.ll_apply_reason, true);
            if (eventDataCrm.getApply_type() == 1) {
              helper.setText(R.id.tv_apply_type, "无效客户");
              helper.setText(R.id.tv_apply_type_name, "申请无效客户");
              helper.setGone(R.id.ll_competition_company_name, false);
            } else {
              helper.setText(R.id.tv_apply_type, "死单");
              //展示竞对公司
              helper.setText(R.id.tv_apply_type_name, "申请死单");
              helper.setGone(R.id.ll_competition_company_name, true);
            }
            helper.setText(R.id.tv_apply_reason_type_name, "申请原因：");
            helper.setText(R.id.tv_des, eventDataCrm.getSys_task_csr_dynamics());
            helper.setText(R.id.tv_competition_company_name, eventDataCrm.getSys_task_csr_competitor());
            break;
          case 2://无效客户/死单 同意
            if (eventDataCrm.getApply_type() == 1) {
              helper.setText(R.id.tv_apply_type, "无效客户");
            } else {
              helper.setText(R.id.tv_apply_type, "死单");
            }
            helper.setText(R.id.tv_apply_type_name, "同意");
            helper.setGone(R.id.ll_competition_company_name, false);
            helper.setGone(R.id.ll_apply_reason, false);
            break;
          case 3://拒绝动态
            if (eventDataCrm.getApply_type() == 1) {
              helper.setText(R.id.tv_apply_type, "无效客户");
            } else {
              helper.setText(R.id.tv_apply_type, "死单");
            }
            helper.setText(R.id.tv_apply_type_name, "驳回");
            helper.setText(R.id.tv_des, eventDataCrm.getSys_task_csr_dynamics());
            helper.setText(R.id.tv_apply_reason_type_name, "驳回原因：");
            helper.setGone(R.id.ll_competition_company_name, false);
            helper.setGone(R.id.ll_apply_reason, true);
            break;
          default:
            break;
        }
        break;
    }

    // The comment-and-like block applies only to price and follow-up rows. It is hidden when
    // `ex_options` is missing or the details are hidden with flag 2.
    WJCommentLikeView wj_comment_like_view = helper.getView(R.id.wj_comment_like_view);
    if (helper.getItemViewType() == SYS_PRICE
        || helper.getItemViewType() == TYPE_FOLLOW_CLUE) {//优惠&&动态
      if (dynamicBean.getEx_options() != null
          && dynamicBean.getShow_detail_flag() != 2) {
        wj_comment_like_view.setVisibility(View.VISIBLE);
        CommentListBean commentListBean = dynamicBean.getEx_options().getComment_list();
        LikeListBean likeListBean = dynamicBean.getEx_options().getLike_list();
        if (commentListBean != null) {
          // A zero count shows an empty label so only the icon appears. Example: total 0 gives "",
          // total 12 gives "12".
          String comment_num =
              commentListBean.getTotal() > 0 ? "" + commentListBean.getTotal() : "";
          helper.setText(R.id.tv_comment_num, comment_num);
        }
        if (likeListBean != null) {
          String praise_num = likeListBean.getTotal() > 0 ? "" + likeListBean.getTotal() : "";
          helper.setText(R.id.tv_praise_num, praise_num);
        }
        // Reply and like data are pushed to the view only when both lists are present.
        if (commentListBean != null && likeListBean != null) {
          wj_comment_like_view
              .setReplyAndLikeData(likeListBean, commentListBean);
        }
        //将回复列表的触摸事件交给根布局处理
        wj_comment_like_view.getRvReplyPostList().setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            return helper.getView(R.id.ll_root).onTouchEvent(motionEvent);
          }
        });
        TextView tv_praise_num = helper.getView(R.id.tv_praise_num);
        //点赞icon处理，是否点赞
        if (dynamicBean.getIs_like() == 0) {
          tv_praise_num.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
          tv_praise_num.setCompoundDrawablesWithIntrinsicBounds(
              mContext.getResources().getDrawable(R.mipmap.icon_gray_praise), null, null,
              null);
        } else {
          tv_praise_num.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
          tv_praise_num.setCompoundDrawablesWithIntrinsicBounds(
              mContext.getResources().getDrawable(R.mipmap.icon_red_praise),
              null, null, null);
        }
        //回复
        wj_comment_like_view.setOnReplyListener(new WJCommentLikeView.OnReplyListener() {

          @Override
          public void onReply(String toCommentId, String toCommentName) {
            if (onClickReplyItemListner != null)
              onClickReplyItemListner
                  .onItemClickContent(pos, dynamicBean.getEvent_id(), toCommentId,
                      toCommentName);
          }

          @Override
          public void onCilckMoreItem() {
            if (onClickReplyItemListner != null)
              onClickReplyItemListner.onClickMoreItem(pos);
          }
        });
      } else {
        wj_comment_like_view.setVisibility(View.GONE);
      }

      // Counts act as child-click targets handled by the adapter's item-child click listener.
      helper.addOnClickListener(R.id.tv_comment_num);
      helper.addOnClickListener(R.id.tv_praise_num);
    }


    // Registered for every row type. The icon itself may be GONE based on the permissions worked
    // out above.
    helper.addOnClickListener(R.id.iv_more);
  }

  /**
   * Maps an operation action to its icon. Team create, update and delete share the assign icon,
   * and cancel and close share one icon. Null and unknown actions get the plus icon.
   */
  private int getResID(String event_type) {
    // A null event_type is treated as an unknown action.
    switch (event_type == null ? "" : event_type) {
      case "tsk_jump":
        return R.mipmap.ic_clue_dynamic_tsk_jump;
      case "sys_add_customer":
        return R.mipmap.ic_clue_dynamic_plus;
      case "delete_srv_team":
      case "update_srv_team":
      case "create_srv_team":
      case "sys_assign_srv_mem":
        return R.mipmap.ic_clue_dynamic_fenpei;
      case "sys_redeploy":
        return R.mipmap.ic_clue_dynamic_zhuanpai;
      case "sys_check_in":
        return R.mipmap.ic_clue_dynamic_qiandao;
      case "sys_phone_call":
        return R.mipmap.ic_clue_dynamic_dianhua;
      case "sys_sms":
        return R.mipmap.ic_clue_dynamic_duanxin;
      case "sys_redeploy_cancel":
      case "sys_redeploy_close":
        return R.mipmap.ic_clue_dynamic_guanbi;
      default:
        return R.mipmap.ic_clue_dynamic_plus;
    }
  }

  /**
   * Builds the one-line text for an operation row. Every case except `sys_add_customer` and the
   * default reads from `eventVariableBean`.
   */
  private String getContent(String event_type, DynamicEventDataCrm eventVariableBean) {
    switch (event_type == null ? "" : event_type) {
      case "tsk_jump":
        //由「意向客户」变更为「已到访客户」
        String current_dict_name = CrmDictManager
            .getTaskName(eventVariableBean.getCurrent_dict_info());
        String next_dict_name = CrmDictManager.getTaskName(eventVariableBean.getJump_dict_info());
        return "由「" + current_dict_name + "」变更为「" + next_dict_name + "」";
      // Target nicknames are joined with commas, and an empty or missing list joins to "".
      // Example: users A and B with reason "busy" give "转派：A,B  busy", with two spaces from the
      // fixed separator plus the reason's own prefix.
      case "sys_redeploy":
        //转派：hhh 不想继续了
        List<DynamicUser> aimUser = eventVariableBean.getAimUser();
        List<String> aimUsername = new ArrayList<>();
        if (aimUser != null && aimUser.size() != 0) {
          //有参与人
          for (DynamicUser item : aimUser) {
            aimUsername.add(item.getNickname());
          }
        } else {
          aimUsername.add("");
        }
        String redeploy_aim = TextUtils.join(",", aimUsername);
        if (eventVariableBean != null) {
          return "转派：" + redeploy_aim + " " +
              (TextUtils.isEmpty(eventVariableBean.getReason()) ? "" :
                  " " + eventVariableBean.getReason());
        } else {
          return "";
        }
      // The reason follows a full-width colon only when it is non-empty; otherwise only the close
      // word is returned.
      case "sys_redeploy_close":
        //关闭
        return "关闭" +
            (TextUtils.isEmpty(eventVariableBean.getReason()) ? "" :
                "：" + eventVariableBean.getReason());
      // Same layout as the redeploy text, with the withdraw prefix.
      case "sys_redeploy_cancel":
        //撤回派单
        List<DynamicUser> cancelAimUser = eventVariableBean.getAimUser();
        List<String> cancelAimUsername = new ArrayList<>();
        if (cancelAimUser != null && cancelAimUser.size() != 0) {
          //有参与人
          for (DynamicUser item : cancelAimUser) {
            cancelAimUsername.add(item.getNickname());
          }
        } else {
          cancelAimUsername.add("");
        }
        String redeploy_cancel_aim = TextUtils.join(",", cancelAimUsername);
        if (eventVariableBean != null) {
          return "撤回派单：" + redeploy_cancel_aim + " " +
              (TextUtils.isEmpty(eventVariableBean.getReason()) ? "" :
                  " " + eventVariableBean.getReason());
        } else {
          return "";
        }
      // Example: `times` 3 gives "签到：3次到店".
      case "sys_check_in":
        //签到
        return "签到：" + eventVariableBean.getTimes() + "次到店";
      // Nicknames from every group's `user_list` are flattened into one string. Each name is
      // followed by "、" except the last name of the last group. Example: groups [A,B] and [C] give
      // "A、B、C".
      case "sys_assign_srv_mem":
        //编辑跟进人
        List<DelAddMen> add_mem = eventVariableBean.getAdd_mem();
        List<DelAddMen> del_mem = eventVariableBean.getDel_mem();
        StringBuilder add_name = new StringBuilder();
        StringBuilder del_name = new StringBuilder();
        if (add_mem != null && add_mem.size() > 0) {
          for (int i = 0; i < add_mem.size(); i++) {
            List<DelAddMen.UserListBean> user_list = add_mem.get(i).getUser_list();
            if (null != user_list && user_list.size() > 0) {
              for (int j = 0; j < user_list.size(); j++) {
                DelAddMen.UserListBean userListBean = user_list.get(j);
                if (i == add_mem.size() - 1 && j == user_list.size() - 1) {
                  add_name.append(userListBean.getNickname());
                } else {
                  add_name.append(userListBean.getNickname() + "、");
                }
              }
            }
          }
        }
        if (del_mem != null && del_mem.size() > 0) {
          for (int i = 0; i < del_mem.size(); i++) {
            List<DelAddMen.UserListBean> user_list = del_mem.get(i).getUser_list();
            if (null != user_list && user_list.size() > 0) {
              for (int j = 0; j < user_list.size(); j++) {
                DelAddMen.UserListBean userListBean = user_list.get(j);
                if (i == del_mem.size() - 1 && j == user_list.size() - 1) {
                  del_name.append(userListBean.getNickname());
                } else {
                  del_name.append(userListBean.getNickname() + "、");
                }
              }
            }
          }
        }
        // An added line and a removed line, joined by a newline only when both exist. Example:
        // added A, removed B gives 增加“A” then 移除“B” on the next line.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(add_name)) {
          sb.append("增加“" + add_name + "”");
        }
        if (!TextUtils.isEmpty(add_name) && !TextUtils.isEmpty(del_name)) {
          sb.append("\n");
        }
        if (!TextUtils.isEmpty(del_name)) {
          sb.append("移除“" + del_name + "”");
        }

        return sb.toString();
      // Same added/removed format over flat user lists. A null entry contributes an empty string
      // and no separator.
      case "create_srv_team":
      case "update_srv_team":
      case "delete_srv_team":
        //服务团队成员变更
        List<DynamicUser> addUser = eventVariableBean.getAddUser();
        List<DynamicUser> delUser = eventVariableBean.getDelUser();
        StringBuilder sandName = new StringBuilder();
        StringBuilder qianName = new StringBuilder();
        if (addUser != null && addUser.size() > 0) {
          for (int i = 0; i < addUser.size(); i++) {
            DynamicUser dynamicUser = addUser.get(i);
            if (i == addUser.size() - 1) {
              sandName.append(dynamicUser == null ? "" : dynamicUser.getNickname());
            } else {
              sandName.append(dynamicUser == null ? "" : dynamicUser.getNickname() + "、");
            }
          }
        }
        if (delUser != null && delUser.size() > 0) {
          for (int i = 0; i < delUser.size(); i++) {
            DynamicUser dynamicUser = delUser.get(i);
            if (i == delUser.size() - 1) {
              qianName.append(dynamicUser == null ? "" : dynamicUser.getNickname());
            } else {
              qianName.append(dynamicUser == null ? "" : dynamicUser.getNickname() + "、");
            }
          }
        }
        StringBuilder sbb = new StringBuilder();
        if (!TextUtils.isEmpty(sandName)) {
          sbb.append("增加“");
          sbb.append(sandName);
          sbb.append("”");
        }
        if (!TextUtils.isEmpty(sandName) && !TextUtils.isEmpty(qianName)) {
          sbb.append("\n");
        }
        if (!TextUtils.isEmpty(qianName)) {
          sbb.append("移除“");
          sbb.append(qianName);
          sbb.append("”");
        }

        return sbb.toString();
      // SMS and phone-call rows show the event content after a fixed prefix.
      case "sys_sms":
        //短信
        return "发短信：" + eventVariableBean.getContent();
      case "sys_phone_call":
        //电话
        return "打电话：" + eventVariableBean.getContent();
      case "sys_add_customer":
        return "创建：创建客户";
      // Unrecognized actions produce an empty description rather than the raw action code.
      default:
        //不展示未知的
        return "";
    }
  }


  /**
   * Redraws every row so the owner-see permission is recomputed for each bean.
   */
  public void setShowOwnerSee(boolean isShow) {
    this.showOwnerSee = isShow;
    notifyDataSetChanged();
  }

  /**
   * Redraws every row so delete permission, which is only granted to `tsk_next` records, is
   * recomputed.
   */
  public void setShowDelete(boolean isShow) {
    this.showDelete = isShow;
    notifyDataSetChanged();
  }


  /**
   * Stored only. It is read when a photo grid is touched, so it can be set before or after
   * binding.
   */
  public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener listener) {
    this.touchListener = listener;
  }

  public void setOnClickHeaderImgListener(OnClickHeaderImgListener onClickHeaderImgListener) {
    this.imgListener = onClickHeaderImgListener;
  }

  public void setOnClickBuildNameListner(OnClickBuildNameListner onClickBuildNameListner) {
    this.listner = onClickBuildNameListner;
  }

  public void setOnClickReplyItemListner(OnClickReplyItemListner onClickReplyItemListner) {
    this.onClickReplyItemListner = onClickReplyItemListner;
  }

  /**
   * Does not notify the adapter. Call it before data is bound, or refresh afterwards, for the
   * customer line to change.
   */
  public void setShowCustomer(boolean showCustomer) {
    isShowCustomer = showCustomer;
  }
}
