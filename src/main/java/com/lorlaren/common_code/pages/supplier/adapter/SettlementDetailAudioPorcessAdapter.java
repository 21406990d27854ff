/*
 * Binds each audit step of a settlement to one row of a timeline list. The step's to_state and
 * process_code choose the status icon, the label in front of the message and the message colour.
 * The row also shows the step's title, the auditor's name, the date without seconds and an
 * attachment link. The connector line is hidden on the last row so the timeline stops at the final
 * step. Taps on the attachment link go to the host's child-click listener.
 */
package com.lorlaren.common_code.pages.supplier.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAuditProcessInfoBean;

public class SettlementDetailAudioPorcessAdapter extends BaseQuickAdapter<SettlementAuditProcessInfoBean, BaseViewHolder> {

	public SettlementDetailAudioPorcessAdapter() {
		super(R.layout.item_settlementdetail_audio_process);
	}

	@Override
	protected void convert(BaseViewHolder helper, SettlementAuditProcessInfoBean item) {

		// to_state 4 is checked before process_code, so a step with to_state 4 and process_code -1
		// still gets the failed icon, not the in-progress one.
		if (item.getTo_state()==4) {

			helper.setImageResource(R.id.img_state,R.mipmap.ic_settlement_audio_failed);
			helper.setTextColor(R.id.tv_message,mContext.getResources().getColor(R.color.color_f25643));
		}else {
			if (item.getProcess_code() == -1) {
				helper.setImageResource(R.id.img_state, R.mipmap.ic_settlement_audio_ing);
			} else {
				helper.setImageResource(R.id.img_state, R.mipmap.ic_settlement_audio_pass);
			}
			helper.setTextColor(R.id.tv_message,mContext.getResources().getColor(R.color.wj_color_text_middle));
		}

		String message;

		// process_code 0 is tested first, so a step with process_code 0 gets the application-info
		// label and the middle text colour even when its to_state is 4. The colour set here
		// replaces the one set in the icon branch above.
		if (item.getProcess_code() == 0) {
			message = "申请信息：";
			helper.setTextColor(R.id.tv_message,mContext.getResources().getColor(R.color.wj_color_text_middle));
		}else if(item.getTo_state()==4){
			message = "驳回原因：";
			helper.setTextColor(R.id.tv_message,mContext.getResources().getColor(R.color.wj_status_red));
		}else{
			message = "审批意见：";
			helper.setTextColor(R.id.tv_message,mContext.getResources().getColor(R.color.wj_color_text_middle));
		}

		// setGone shows tv_message only when the message is non-empty. An empty add_date gives an
		// empty date instead of being passed to DateUtils.
		helper.setText(R.id.tv_title, item.getProcess_mean())
				.setText(R.id.tv_user_name_pos, item.getAudit_user_name())
				.setText(R.id.tv_message, message + item.getMessage())
				.setGone(R.id.tv_message, !TextUtils.isEmpty(item.getMessage()))
				.setText(R.id.tv_date, TextUtils.isEmpty(item.getAdd_date()) ? "" : DateUtils.getRemoveSecond(item.getAdd_date()));

		// The attachment text is only set when pics is non-null, and it is shown only for a
		// non-empty list. With 3 pics it reads 共3个附件 >.
		if (item.getPics() != null) {
			helper.setText(R.id.tv_files, "共" + item.getPics().size() + "个附件 >").setGone(R.id.tv_files,
					item.getPics().size() > 0);
		}


		// The row at the last data position hides the vertical line. Every other row shows it.
		if (helper.getLayoutPosition() == getData().size() - 1) {
			helper.setGone(R.id.ver_line, false);
		}else{
			helper.setVisible(R.id.ver_line, true);
		}
		helper.addOnClickListener(R.id.tv_files);
	}
}
