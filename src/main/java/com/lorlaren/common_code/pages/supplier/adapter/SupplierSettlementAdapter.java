/*
 * Binds supplier settlement applications in a list. Each row shows the period numbers, the order
 * time, a client and building title, a bill-state label, a signed amount, the brand and an
 * attachment count. The state set through setState switches the rows. When it is "1", each row
 * shows a select box and an add-attachment icon when it has no attachments, and taps on them are
 * registered. Any other state hides the select box and shows a placeholder instead.
 */
package com.lorlaren.common_code.pages.supplier.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementApplyBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJLabel;

import java.math.BigDecimal;

public class SupplierSettlementAdapter extends BaseQuickAdapter<SupplierSettlementApplyBean, BaseViewHolder> {

	/**
	 * Display mode for all rows. It is null until setState is called, and TextUtils.equals treats
	 * null as not "1".
	 */
	private String state;

	public SupplierSettlementAdapter() {
		super(R.layout.item_settlement);
	}

	@Override
	protected void convert(BaseViewHolder helper, SupplierSettlementApplyBean item) {
		//期数
		helper.setText(R.id.tv_current_part, item.getPeriods())
				.setText(R.id.tv_total_part, item.getTotal_periods())
				//下单时间
				.setText(R.id.tv_add_date, "下单时间：" + DateTimeUtils.getRemoveSecond(item.getBill_add_date()));

		//客户姓名/楼盘
		if (item.getCsrClient() != null) {
			TextView tvTitle = helper.getView(R.id.tv_title);
			tvTitle.setText(item.getCsrClient().getName());
			//楼盘
			tvTitle.append(TextUtils.isEmpty(item.getCsrClient().getBuild_name()) ? "" : (" " + item.getCsrClient().getBuild_name()));
			//房号
			tvTitle.append(TextUtils.isEmpty(item.getCsrClient().getBuild_num()) ? "" : item.getCsrClient().getBuild_num());
		} else {
			helper.setText(R.id.tv_title, "");
		}
		WJLabel wjLabel = helper.getView(R.id.wj_head_label);
		// The status colour is passed twice to the label, as both of its colour arguments.
		int color = OrderStatusManager.getStatusColor(item.getBill_state());
		wjLabel.setTextAndColorDiff(item.getBill_state_name() + "", color, color, 10);
		//结算金额
		BigDecimal decimal = BigDecimalUtils.getDecimalByStr(item.getAmount()).divide(BigDecimalUtils.getDecimalByStr("100"));
		//判断是否是负数
		if (decimal.signum() < 0) {
			// For a negative amount, the minus sign is removed from the formatted number and shown
			// in the prefix before the currency unit. Both views turn green.
			String amount = MoneyUtils.getMoneyFormatStringNotZero(item.getAmount()).replace("-", "");
			helper.setText(R.id.tv_amount, amount)
					.setText(R.id.tv_amount_pre, "-" + StringUtils.getRMBUnitY())
					.setTextColor(R.id.tv_amount,
							mContext.getResources().getColor(R.color.wj_status_green))
					.setTextColor(R.id.tv_amount_pre,
							mContext.getResources().getColor(R.color.wj_status_green));

		} else {
			String amount = MoneyUtils.getMoneyFormatStringNotZero(item.getAmount());
			helper.setText(R.id.tv_amount, amount)
					.setText(R.id.tv_amount_pre, StringUtils.getRMBUnitY())
					.setTextColor(R.id.tv_amount,
							mContext.getResources().getColor(R.color.wj_color_amount))
					.setTextColor(R.id.tv_amount_pre,
							mContext.getResources().getColor(R.color.wj_color_amount));
		}
		//所属品牌
		String brand = TextUtils.isEmpty(item.getBrand_name()) ? "未知" : item.getBrand_name();
		helper.setText(R.id.tv_brand_name, brand);
		//审批附件
		if (item.getApply_attachment() != null && item.getApply_attachment().size() > 0) {
			helper.setText(R.id.tv_file,item.getApply_attachment().size() + "")
					.setVisible(R.id.tv_file,true)
					.setGone(R.id.iv_add_file,false);
		}else{
			if (TextUtils.equals(state, "1")) {
				helper.setVisible(R.id.iv_add_file,true)
						.setGone(R.id.tv_file,false);
			} else {
				helper.setText(R.id.tv_file,0 + "")
						.setVisible(R.id.tv_file,true)
						.setGone(R.id.iv_add_file,false);
			}
		}

		// Mode "1" shows the select box with its checked or unchecked image and hides the
		// placeholder.
		if (TextUtils.equals(state, "1")) {
			helper.setVisible(R.id.iv_select,true)
					.setGone(R.id.view_place_holder,false);
			if (item.isSelect()) {
				helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
			}else{
				helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
			}
			// Taps on the select box and the file area reach the host only in mode "1".
			helper.addOnClickListener(R.id.iv_select);
			helper.addOnClickListener(R.id.ll_file);
		} else {
			helper.setGone(R.id.iv_select,false)
					.setVisible(R.id.view_place_holder,true);
		}
	}

	public void setState(String state) {
		this.state = state;
		// All rows are rebound so the new mode applies everywhere.
		notifyDataSetChanged();
	}
}
