/*
 * Binds inspection diary items to rows with a name, a status icon, a divider and a photo grid.
 * Status 10 shows the green check and any other status shows the red mark. The audit_error string
 * set through setAudit_error goes to every row's grid together with that row's attachments.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.InspectItemDiaryBean;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

/**
 * 自检 中检
 */

public class InspectDetailAdapter extends BaseQuickAdapter<InspectItemDiaryBean, BaseViewHolder> {
  String audit_error;

  public InspectDetailAdapter() {
    super(R.layout.item_inspect_detail);
  }

  @Override
  protected void convert(final BaseViewHolder helper, final InspectItemDiaryBean item) {
    // Subtracts header rows so the index counts data items from 0.
    int myPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
    helper.setText(R.id.tv_name, item.getName());
    // The divider is hidden when myPosition + 1 equals getItemCount, e.g. on the fifth of five
    // rows when no other rows are counted.
    if (myPosition + 1 == getItemCount()) {

      helper.getView(R.id.line).setVisibility(View.INVISIBLE);
    } else {

      helper.getView(R.id.line).setVisibility(View.VISIBLE);
    }
    ((ImageView) helper.getView(R.id.iv_status)).setImageResource(
      item.getStatus() == 10 ? R.mipmap.ic_check_green : R.mipmap.ic_uncheck_red);
    GridImageView mGridImageView = helper.getView(R.id.grid_image);
    mGridImageView.setOffset(DensityUtil.dp2px(mContext, 85));
    // audit_error is read at bind time, so set it before the list binds or notify afterwards.
    mGridImageView.setAttachListWhitNoPass(item.getAttach_list(), audit_error);
  }

  public void setAudit_error(String audit_error) {
    this.audit_error = audit_error;
  }
}
