/*
 * Shows a bill's remark and, when editing is allowed, saves a changed remark through the bill-save
 * service. startActivity packs billId, remark and canEdit into the intent. onCreate reads them
 * back in initParams before initViews fills the text box and header. When editable, the header's
 * submit action runs submitData. submitData writes the id and any changed remark into the shared
 * saveParam, checks it, shows a loading dialog and calls billSave. On a success code it posts
 * RefreshPredictPriceDataEvent and closes the page.
 */
package com.lorlaren.common_code.pages.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.IdNamePairBean
import com.lorlaren.common_code.bean.params.BillSaveParam
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.utils.Constants
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

/**
 * 报价状态 修改原因
 */
class PriceStateActivity : AppBaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, billId: String, remark: String?, canEdit: Boolean) {
            val intent = Intent(context, PriceStateActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("remark", remark)
            intent.putExtra("canEdit", canEdit)
            context.startActivity(intent)
        }
    }

    var billId = ""
    var remark = ""
    var canEdit = false
    /**
     * Reused for every submit, so a remark set on one tap stays set on later taps.
     */
    val saveParam = BillSaveParam()

    private lateinit var headView: HeadView
    private lateinit var tv_reason:EditText

    // *********************************系统相关***********************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_state_reason)
        // Registered before the views are built and unregistered in onDestroy, so it is subscribed
        // only while the activity exists.
        EventBus.getDefault().register(this)
        initParams()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(susEvent: RefreshPredictPriceDataEvent?) {
    }

    override fun getPageId(): String {
        return ""
    }


    // *********************************数据相关***********************************
    private fun initParams() {
        val intent = getIntent()
        if (intent != null) {
            // Missing extras fall back to "" and false, so a page opened without them is read-only
            // with an empty remark.
            billId = intent.getStringExtra("billId") ?: ""
            remark = intent.getStringExtra("remark") ?: ""
            canEdit = intent.getBooleanExtra("canEdit", false)
        }
    }

    // *********************************UI相关***********************************
    private fun initViews() {
        tv_reason = findViewById(R.id.tv_reason)
        tv_reason.setText(remark)

        headView = findViewById(R.id.head_view)
        headView.setTitle("报价说明")
        headView.setLeftBtn(R.mipmap.arrow_left) {
            finish()
        }
        // The text box is disabled and no submit button is added unless canEdit is true.
        tv_reason.isEnabled = canEdit
        if (canEdit) {
            headView.setRightTextColorNoBg(R.color.colorPrimary)
            headView.setRightTextNoBg("提交") {
                // This stops an empty box before submitData runs; checkInput then stops text equal
                // to the passed-in remark.
                if (tv_reason.text.isNullOrEmpty()) {
                    ToastView.showAutoDismiss(this, "请填写或修改备注")
                } else {
                    submitData()
                }

            }
        }
    }

    private fun checkInput(): Boolean {
        // saveParam.remark is set only when the text differs from the passed-in remark, so an
        // unchanged non-empty text still fails this check and shows the same toast.
        if (saveParam.remark == null) {
            ToastView.showAutoDismiss(this, "请填写或修改备注")
            return false
        }
        return true
    }

    private fun submitData() {
        saveParam.apply {
            // Kotlin "return" here exits submitData itself, so no dialog is shown and no request
            // is sent when the check fails.
            id = billId
            // only send the remark when it differs from the one passed in
            if (this@PriceStateActivity.remark != tv_reason.text.toString()) {
                saveParam.remark = tv_reason.text.toString()
            }
            if (!checkInput()) {
                return
            }
        }

        // Dismissed in both onCompleted and onError, so the dialog closes whether the request ends
        // normally or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading)
        GeneralServiceBiz.getInstance(this).billSave(saveParam, object : Observer<BaseResponse<IdNamePairBean>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable?) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onNext(baseResponse: BaseResponse<IdNamePairBean>?) {
                // A failed request or a non-OK code only closes the dialog and leaves the page
                // open for another try.
                if (Constants.RESPONSE_OK == baseResponse?.code) {
                    EventBus.getDefault().post(RefreshPredictPriceDataEvent(""))
                    finish()
                }
            }
        })
    }


}
