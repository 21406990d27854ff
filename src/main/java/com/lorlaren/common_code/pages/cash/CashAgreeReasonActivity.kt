package com.lorlaren.common_code.pages.cash

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.callback.CashAddSuccessEvent
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.ActivityCashAgreeReasonBinding
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseVMActivity
import com.lorlaren.common_code.pages.cash.viewmodel.CashAgreeReasonViewModel
import com.lorlaren.common_code.utils.Util
import com.lorlaren.common_code.utils.sputil.LoginUtil
import org.greenrobot.eventbus.EventBus

/**
 * 类说明 ：通过
 */
class CashAgreeReasonActivity : AppBaseVMActivity<ActivityCashAgreeReasonBinding, CashAgreeReasonViewModel>() {

    /**
     * Assigned only in initData from the "dealBean" extra. Because it is lateinit, reading it
     * before initView runs initData throws.
     */
    lateinit var params: RequestParams

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, dealBean: String) {
            val intent = Intent(context, CashAgreeReasonActivity::class.java);
            intent.putExtra("dealBean", dealBean);
            context.startActivity(intent);
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_agree_reason
    }

    override fun initView() {
        // initData runs before the click listener is set, so params and the request fields exist
        // before the user can press the button.
        initData()
        binding.headView.setLeftBtn(R.mipmap.arrow_left) { finish() }
        binding.headView.setTitle("通过")
        binding.wjBtn.setOnClickListener {
            // The trimmed remark is written on every press, so the latest text replaces any
            // earlier reason before the confirmation dialog opens.
            viewModel.dealParam["reason"] = binding.etRemark.text.toString().trim()
            showConfirmDialog()
        }

    }

    fun initData() {
        intent?.let {
            val dealBean = it.getStringExtra("dealBean") ?: ""
            params = JsonConverter.parseObjectFromJsonString(dealBean, RequestParams::class.java)
            // Copies record_id, version and company_id from the parsed record, plus the logged-in
            // user id, into viewModel.dealParam. All of this happens before cashAudit can be
            // triggered from the dialog.
            viewModel.dealParam.put("record_id", params["record_id"])
            viewModel.dealParam.put("version",params["version"])
            viewModel.dealParam.put("add_user_id",LoginUtil.getUserId(mContext))
            viewModel.dealParam.put("company_id",params["company_id"])
            // actual_pay_type_id is copied only when it is present and non-empty, so otherwise the
            // map holds no such key.
            if(!TextUtils.isEmpty(params["actual_pay_type_id"])) {
                viewModel.dealParam.put("actual_pay_type_id",params["actual_pay_type_id"])
            }
        }
    }

    override fun initViewObservable() {

        // Only network errors and API errors are shown, as toasts; any other action value falls
        // through the when and is ignored.
        viewModel.viewActionEvent.observe(this) {
            // 4: request error, 5: operation failed
            when (it.action) {
                ViewActionEvent.NET_ERROR ->
                    ToastView.showAutoDismiss(mContext, it?.throwable.toString())
                ViewActionEvent.API_ERROR ->
                    ToastView.showAutoDismiss(mContext, it?.message ?: "")
            }
        }

        viewModel.approvalSuccessLiveDate.observe(this) {
            // On true, it finishes every CashDetailsActivity that Util.getAllActivitys returns,
            // posts CashAddSuccessEvent on EventBus, then closes this screen. A false value does
            // nothing.
            if (it) {
                val activities=Util.getAllActivitys()
                if(null!=activities&&activities!!.size>0) {
                    for (activit in activities) {
                        if(activit is CashDetailsActivity) {
                            activit.finish()
                        }
                    }
                }
                EventBus.getDefault().post(CashAddSuccessEvent())
                finish()
            }
        }
    }


    private fun showConfirmDialog() {
        AlertDialogUtil.AlertDialogBuilder()
            .setContent("是否通过审核？")
            .setLeftBtnStr("取消")
            .setRightBtnStr("确定")
            .setContentFontSize(15f)
            .setLeftBtnFontSize(14f)
            .setRightBtnFontSize(14f)
            .setLeftBtnColor(resources.getColor(R.color.wj_color_text_middle))
            .setRightBtnColor(resources.getColor(R.color.colorPrimary))
            .showBlueButtonAlertDialog(this, object : AlertDialogUtil.OnClickListener {
                // The cancel button runs no code here, so no audit request is sent.
                override fun onLeftButtonClickListener() {

                }

                // Only this confirm button starts the audit request, using the fields gathered in
                // dealParam.
                override fun onRightButtonClickListener() {
                    viewModel.cashAudit()
                }

            })

    }




    override fun getPageId(): String {
        return ""
    }


}
