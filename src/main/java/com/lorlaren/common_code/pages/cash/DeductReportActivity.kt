/*
 * Shows a customer's commission figures and lets the user submit or recall a commission report.
 * initParams reads the customer id from the launching intent, puts it into the view model's
 * parameter maps and starts three loads. The observers in initViewObservable fill the amount
 * field, build figure rows, and set inBuilding and alreadyReport. setButtonState uses those two
 * flags to show either the submit container or a header menu whose only item recalls the report.
 */
package com.lorlaren.common_code.pages.cash

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.raltetor.base.common.utils.AppUtils
import com.raltetor.base.common.utils.DensityUtil
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DeductReportInfoBean
import com.lorlaren.common_code.bean.FilterItem
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.WJOnSelectListener
import com.lorlaren.common_code.databinding.ActivityDeductReportLayoutBinding
import com.lorlaren.common_code.pages.AppBaseVMActivity
import com.lorlaren.common_code.pages.cash.util.CashUtils
import com.lorlaren.common_code.pages.cash.viewmodel.DeductReportViewModel
import com.lorlaren.common_code.utils.BigDecimalUtils
import com.lorlaren.common_code.utils.HeadViewUtil
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.lorlaren.common_code.utils.sputil.MoneyUtils
import com.lorlaren.common_code.widget.WJPopWindow
import java.math.BigDecimal

class DeductReportActivity : AppBaseVMActivity<ActivityDeductReportLayoutBinding, DeductReportViewModel>() {
    /**
     * Filled by initParams from the "customer_id" extra; stays empty when the extra is absent.
     */
    var csr_customer_id: String = ""
    /**
     * Set true each time deductReportInfoLivedata emits and false in doActionCancel; it picks the
     * button state and stops the info bean from overwriting the amount field.
     */
    var alreadyReport: Boolean = false
    /**
     * Derived from the project info; both submitting and the recall menu are refused while it is
     * false.
     */
    var inBuilding: Boolean = false
    /**
     * Held so the info observer can read quota_pure_strike after assigning it.
     */
    var deductReportInfoBean: DeductReportInfoBean? = null

    companion object {

        @JvmStatic
        fun startActivity(context: Context, csr_customer_id: String) {
            val intent = Intent(context, DeductReportActivity::class.java)
            intent.putExtra("customer_id", csr_customer_id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_deduct_report_layout

    override fun initView() {
        initParams()
        initHeadView()
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)

        binding.llSubmitContainer.setOnClickListener {
            // The inBuilding check comes first, so outside construction only the warning toast
            // appears.
            if (inBuilding) {
                // amount is submitted in cents
                val moneyAmt: BigDecimal = BigDecimalUtils.getDecimalByStr(binding.etMoneyAmount.getText().toString()).multiply(BigDecimal.valueOf(100L))
                val intmoneyAmt: Int = moneyAmt.toString().toDouble().toInt()
                // The amount enters the submit map before the empty-field and fast-click checks,
                // so the map is updated even when no request is sent.
                viewModel.deductReportParamsSubmit.put("amount", intmoneyAmt.toString() + "")
                if (AppUtils.fastClickCheck()) {
                    if (binding.etMoneyAmount.getText().toString().equals("")) {
                        ToastView.showAutoDismiss(mContext, "请输入工程净额")
                    } else {
                        ProgressDialogUtil.showLoadingDialog(mContext, R.string.submit)
                        viewModel.postDeductReportSubmit()
                        // The field is locked after posting, and doActionCancel unlocks it again.
                        binding.etMoneyAmount.setEnabled(false)
                    }
                }
            } else {
                ToastView.showAutoDismiss(mContext, "工地施工中才可进行提成提报")
            }
        }
    }

    /**
     * Appends one label and amount row, 40dp high with 10dp side margins, to rootView. Rows are
     * never removed here, so callers clear the container before rebuilding it.
     */
    private fun addDataView(rootView: LinearLayout, leftTitle: String, rightTitle: String) {
        val view = CashLineTextView(this)
        view.setLeftText(leftTitle)
        view.setRightText(rightTitle)
        view.setRightTextSize(16)
        view.setRightTextColor(view.getResources().getColor(R.color.wj_color_text_deep))
        view.setLeftTextColor(view.getResources().getColor(R.color.wj_color_text_middle))
        view.setLeftTextSize(15)
        view.setGravity(Gravity.CENTER_VERTICAL)
        val linearParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearParams.height = DensityUtil.dp2px(mContext, 40f)
        linearParams.marginStart = DensityUtil.dp2px(mContext, 10f)
        linearParams.marginEnd = DensityUtil.dp2px(mContext, 10f)
        rootView.addView(view, linearParams)
    }

    /**
     * All five parameter maps get the customer id, and the submit and recall maps also get the
     * logged-in user id. The three loads start only when an intent is present, and their results
     * arrive through the LiveData observed in initViewObservable.
     */
    fun initParams() {
        intent?.let {
            csr_customer_id = it.getStringExtra("customer_id") ?: ""
            viewModel.projectInfoParams.put("id", csr_customer_id)
            viewModel.deductInfoParams.put("csr_customer_id", csr_customer_id)
            viewModel.deductReportInfoParams.put("csr_customer_id", csr_customer_id)
            viewModel.deductReportParamsSubmit.put("csr_customer_id", csr_customer_id)
            viewModel.deductReportParamsSubmit.put("submit_user_id", LoginUtil.getUserId(mContext))
            viewModel.deductReportParamsRecall.put("csr_customer_id", csr_customer_id)
            viewModel.deductReportParamsRecall.put("submit_user_id", LoginUtil.getUserId(mContext))
            viewModel.getDeductReportInfo()
            viewModel.getDeductInfo()
            viewModel.getProjectInfo()
        }
    }

    fun initHeadView() {
        binding.headView.setTitle("提成提报")
        binding.headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener {
            finish()
        })
    }

    /**
     * Builds a popup with the single item "撤回" anchored to the header's right button and shifted
     * 30dp left. Selecting it recalls the report, and dismissing it does nothing.
     */
    private fun showTopDialog() {
        val clickContentsList = ArrayList<FilterItem>()
        clickContentsList.add(FilterItem("撤回", "", false))
        val popWindow = WJPopWindow(this)
        popWindow.setData(clickContentsList, object : WJOnSelectListener {
            override fun onSelectItem(position: Int) {
                doActionCancel()
            }

            override fun onCancelItem(position: Int) {

            }
        })
        popWindow.show(binding.headView.rightOneBtn, -DensityUtil.dp2px(this, 30f), 1)
    }

    /**
     * Local state is reset before the recall request: the reported flag is cleared and the amount
     * field is emptied and made editable. The request itself is sent only when fastClickCheck
     * passes.
     */
    fun doActionCancel() {
        ProgressDialogUtil.showLoadingDialog(mContext, R.string.submit)
        alreadyReport = false
        binding.etMoneyAmount.setText("")
        binding.etMoneyAmount.setEnabled(true)
        if (AppUtils.fastClickCheck()) {
            viewModel.postDeductReportRecall()
        }
    }

    /**
     * When a report exists, the submit container is hidden and the three-dot header button is
     * shown. Otherwise the container is shown and the header button is hidden.
     */
    fun setButtonState() {
        if (alreadyReport) {
            binding.headView.setRightOneBtn(
                R.mipmap.ic_more_three_dot_horizon_gray,
                HeadView.OnButtonClickListener {
                    // inBuilding is checked at click time, since project info can change it after
                    // the button was set.
                    if (inBuilding) {
                        showTopDialog()
                    } else {
                        ToastView.showAutoDismiss(mContext, "工地施工中才可进行提成提报")
                    }
                })
            binding.llSubmitContainer.setVisibility(View.GONE)
        } else {
            binding.llSubmitContainer.setVisibility(View.VISIBLE)
            binding.headView.setRightOneBtnGone()
        }
    }

    override fun initViewObservable() {
        viewModel.successLivedata.observe(this, Observer {
            ToastView.showAutoDismiss(mContext, it)
        })

        // The reported value is shown as its absolute value with commas removed, so a negative
        // report shows as a positive plain number in the field.
        viewModel.deductReportInfoLivedata.observe(this, Observer {
            alreadyReport = true
            binding.etMoneyAmount.setText(CashUtils.getMoneyFormatStringWithZero(Math.abs(it.toDouble()).toString() + "").replace(",", ""))
            setButtonState()
        })

        // EMPTY_DATA also stops the refresh spinner, the same way DISMISS_REFRESH_LAYOUT does.
        viewModel.viewActionEvent.observe(this, Observer {
            when (it.getAction()) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {
                    binding.swipyContainer.setRefreshing(true)
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding.swipyContainer.setRefreshing(false)
                }
                ViewActionEvent.EMPTY_DATA -> {
                    binding.swipyContainer.setRefreshing(false)
                }
            }
        })

        viewModel.projectInfoBeanLiveData.observe(this, Observer {
            HeadViewUtil.setSubtitleCustomerInfo(binding.headView, it, null)
            // status 20: site under construction
            inBuilding = it.pm != null && it.pm.getStatus() == 20
            // inBuilding is false when pm is null; the buttons are recomputed so they reflect the
            // new flag.
            setButtonState()
        })

        viewModel.deductReportInfoBean.observe(this, Observer {
            // Clearing first keeps rows from being duplicated when this data is delivered again.
            binding.llContainer.removeAllViews()
            deductReportInfoBean = it
            // The prefilled amount is the net engineering value from the info bean; it is not
            // applied once a reported amount from deductReportInfoLivedata has been shown.
            if (!alreadyReport) {
                binding.etMoneyAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(deductReportInfoBean!!.quota_pure_strike))
            }
            // Rows are added only for non-null fields, in this order: quote total, direct cost,
            // then each addition item.
            if (it.strike != null) {
                addDataView(binding.llContainer, "报价总金额", "￥ " + CashUtils.getMoneyFormatStringWithZero(it.strike))
            }
            if (it.quota_strike != null) {
                addDataView(binding.llContainer, "工程直接费", "￥ " + CashUtils.getMoneyFormatStringWithZero(it.quota_strike))
            }

            // Addition items are shown in list order, each row labelled with its own name and
            // amount.
            if (it.getAddition_list() != null) {
                for (item in it.getAddition_list()) {
                    addDataView(binding.llContainer, item.addition_item_name, "￥ " + CashUtils.getMoneyFormatStringWithZero(item.money))
                }
            }
        })
    }

    /**
     * An empty string is returned as the page id.
     */
    override fun getPageId(): String = ""

}
