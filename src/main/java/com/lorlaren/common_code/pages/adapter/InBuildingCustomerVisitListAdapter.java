/*
 * Binds Customer beans to visit-record rows showing the user, building and house number, the visit
 * score, content, visitor and date, photo attachments and an optional status label. The two
 * ClueConfig objects from the constructor supply status names and colours. setShowStatus toggles
 * the status label for rows bound afterwards. Each bind rebuilds the photo grid from scratch
 * inside its container. The score and status switches handle only the listed codes, and other
 * codes leave the earlier text, icon or colour in place.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.Customer;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;

public class InBuildingCustomerVisitListAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

  /**
   * Gives names and colours for project status codes 1, 10, 20, 40 and 90.
   */
  private ClueConfig projectStatus;
  /**
   * Gives names for the warranty codes used when the status is 30 or 100.
   */
  private ClueConfig guaranteeStatus;

  private boolean isShowStatus;
  private List<Item> listProvince;
  private List<Item> listCity;

  public InBuildingCustomerVisitListAdapter(ClueConfig projectStatus, ClueConfig guaranteeStatus) {
    super(R.layout.item_in_building_customer_visit);
    this.projectStatus = projectStatus;
    this.guaranteeStatus = guaranteeStatus;
  }

  public void setShowStatus(boolean currentState) {
    isShowStatus = currentState;
  }

  @Override
  protected void convert(BaseViewHolder helper, Customer bean) {
    // User name, building and house number are joined with single spaces.
    helper.setText(R.id.tv_user_info, bean.getUser_name() + " "
        + bean.getBuild_name() + " " + bean.getHouse_number());

    // The score name set here is replaced by a fixed label in the switch below for scores 2, 4, 6,
    // 8 and 10.
    helper.setText(R.id.tv_item_customer_state, bean.getVisit_info().getScore_name());
    helper.setText(R.id.tv_review_content, bean.getVisit_info().getContent());

    String date = DateUtils.getRemoveSecond(bean.getVisit_info().getVisit_date());

    // Visitor name and formatted visit date are joined with " | ".
    helper.setText(R.id.tv_review_user_id,
      bean.getVisit_info().getVisit_user_name() + " | " + date);

    // Copies attachments into a fresh list, so a null attachment list is treated as empty.
    ArrayList<PhotoQualityBean> attachList = new ArrayList<>();
    if (bean.getVisit_info().getAttach_list() != null) {

      attachList.addAll(bean.getVisit_info().getAttach_list());
    }
    LinearLayout llContainer = helper.getView(R.id.ll_photo_container);
    // Clearing first keeps grids from earlier binds of this recycled row from piling up.
    llContainer.removeAllViews();
    GridImageView mGridImageView = new GridImageView(mContext, null);
    // Offset of 95dp is given to the grid.
    mGridImageView.setOffset(DensityUtil.dp2px(mContext, 95f));
    mGridImageView.setUrlList(attachList);
    // The grid is attached only when there is at least one photo, so a row without attachments
    // shows an empty container.
    if (attachList.size() > 0) {
      llContainer.addView(mGridImageView);
    }

    // Scores 2, 4, 6, 8 and 10 each set an emoji icon and its label. Any other score keeps the
    // score name from above and leaves the icon unchanged.
    switch (bean.getVisit_info().getScore()) {
      case 2:
        helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_dissatified_small)
          .setText(R.id.tv_item_customer_state, "不满意");
        break;
      case 4:
        helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_general_satisfied_small)
          .setText(R.id.tv_item_customer_state, "一般");
        break;
      case 6:
        helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_satisfied_small)
          .setText(R.id.tv_item_customer_state, "满意");
        break;
      case 8:
        helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_very_satisfied_small)
          .setText(R.id.tv_item_customer_state, "很满意");
        break;
      case 10:
        helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_super_satisfied_small)
          .setText(R.id.tv_item_customer_state, "超赞");
        break;
    }

    /**
     * 显示阶段状态
     */
    if (isShowStatus) {
      helper.getView(R.id.tv_status_name).setVisibility(View.VISIBLE);
    } else {
      helper.getView(R.id.tv_status_name).setVisibility(View.GONE);
    }

    // Statuses 30 and 100 take their text from the warranty config keyed by getUnder_warranty, not
    // by the status code.
    switch (bean.getStatus()) {
      case 1:
      case 10:
      case 20:
      case 40:
      case 90:
      // If projectStatus is null, the label keeps whatever text and colour it had.
      if (projectStatus != null) {
        helper.setText(R.id.tv_status_name, projectStatus.getNameById(bean.getStatus()));
        helper.setTextColor(R.id.tv_status_name, projectStatus.getTextColorForStatus(mContext, bean.getStatus()));
      }
      break;
      case 30:
      case 100:
        helper.setText(R.id.tv_status_name, guaranteeStatus.getNameById(bean.getUnder_warranty()));
        // Warranty codes 0, 1 and 2 each pick a colour resource; other codes keep the previous
        // colour.
        switch (bean.getUnder_warranty()) {
          case 0:
            helper.setTextColor(R.id.tv_status_name, mContext.getResources().getColor(R.color.colorPrimary));
            break;
          case 1:
            helper.setTextColor(R.id.tv_status_name, mContext.getResources().getColor(R.color.color_3CBD27));
            break;
          case 2:
            helper.setTextColor(R.id.tv_status_name, mContext.getResources().getColor(R.color.wj_color_text_light));
            break;
        }
        break;
    }
  }
}
