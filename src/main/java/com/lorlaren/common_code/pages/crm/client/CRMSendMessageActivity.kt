/*
 * Shows the SMS templates for one customer and sends a chosen one. The customer arrives as a JSON
 * string extra and is parsed first. The activity then fetches the templates, fills the customer's
 * name into each template text, and hands them to the adapter. Tapping a row opens a preview
 * dialog, and confirming it posts the text to `sendCustomerSms`. On success it broadcasts
 * `UpdateClueDynamicListEvent` and opens the device's SMS app pre-filled with the same text.
 * `customerInfo` must be set before the template response is handled, because `onNext` reads its
 * name.
 */
package com.lorlaren.common_code.pages.crm.client

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.CustomerInfo
import com.lorlaren.common_code.bean.SmsTemplateBean
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.crm.adapter.CRMMessageTemplateListAdapter
import com.lorlaren.common_code.pages.login.LoginActivity
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.widget.dialog.WJSendMessageDialog

import org.greenrobot.eventbus.EventBus

import rx.Observer

class CRMSendMessageActivity : AppBaseActivity() {
    lateinit var headView: HeadView
    /**
     * Assigned only in `initParams` from the "customer_info" extra. Template substitution reads
     * its name, and `sendMessage` reads its id, `csr_customer_id` and phone.
     */
    lateinit var customerInfo: CustomerInfo
    lateinit var adapter: CRMMessageTemplateListAdapter
    lateinit var templateListRecyclerView: RecyclerView
    lateinit var emptyView: EmptyView

    override fun getPageId(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crm_sendmessage_layout)
        // Must run before `getMessageTemplateList`, since reading the lateinit `customerInfo`
        // before it is assigned throws.
        initParams()
        // Creates `adapter` and `emptyView`, which the request callbacks use, so it has to come
        // before the fetch starts.
        initViews()
        getMessageTemplateList()
        initHeadView()
    }

    private fun initParams() {
        intent?.let {
            // The key matches the one written by the companion `startActivity`. A missing extra is
            // passed to the parser as an empty string.
            val clientInfo = it.getStringExtra("customer_info") ?: ""
            customerInfo = JsonConverter.parseObjectFromJsonString(clientInfo, CustomerInfo::class.java)
        }
    }

    private fun initViews() {
        templateListRecyclerView = findViewById(R.id.rv_message_template)
        adapter = CRMMessageTemplateListAdapter(this)
        emptyView = EmptyView(this)
        templateListRecyclerView.adapter = adapter
        // The adapter shows this view when it has no items, and the request callbacks switch it to
        // its no-data state.
        adapter.emptyView = emptyView
        adapter.setOnItemChildClickListener { _, view, position ->
            val temp = adapter.data[position] as SmsTemplateBean
            when (view.id) {
                R.id.tv_preview -> {
                    // The title is the template's key and the body is its value, which already has
                    // the name substituted. Nothing is sent until the dialog is confirmed.
                    showPreviewDialog(temp.dic_key, temp.dic_value)
                }
                R.id.tv_send -> {
                    // Opens the same preview dialog as the preview button, so sending still needs
                    // the confirmation inside the dialog.
                    showPreviewDialog(temp.dic_key, temp.dic_value)
                }
                else -> { }
            }
        }
    }

    private fun initHeadView() {
        headView = findViewById(R.id.head_view)
        headView.setTitle("选择模板")
        headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener() {
            finish()
        })
    }

    private fun showPreviewDialog(title: String, content: String) {
        val dialog = WJSendMessageDialog(this, title, content)
        dialog.show()
        dialog.setClickListener(object: WJSendMessageDialog.ClickListenerInterface {
            override fun onRightButtonClick() {
                // Sends exactly the text shown in the dialog, then closes the dialog without
                // waiting for the request result.
                sendMessage(content)
                dialog.dismiss()
            }

            override fun onLeftButtonClick() {
                dialog.dismiss()
            }
        })
    }

    private fun getMessageTemplateList() {
        // Dismissed in either `onCompleted` or `onError`.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading)
        val params = RequestParams()
        params["dic_type"] = "SMS_TEMP"
        params["status"] = "1"
        params["page_size"] = "10000"
        GeneralServiceBiz.getInstance(this).getSmsTemplateList(params,
                object: Observer<BaseResponse<BaseJavaListResponseData<SmsTemplateBean>>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable?) {
                ProgressDialogUtil.dismissLoadingDialog()
                // A failed request shows only the no-data state, with no toast.
                emptyView.setNoDataView()
            }

            override fun onNext(result: BaseResponse<BaseJavaListResponseData<SmsTemplateBean>>) {
                // Any other response code leaves the list and empty view untouched.
                if (result.code == Constants.RESPONSE_OK) {
                    // A null item list and an empty one both end in the no-data state.
                    if (null == result.data?.items || result.data!!.items.isEmpty()) {
                        emptyView.setNoDataView()
                    } else {
                      result.data?.items?.forEach {
                          // Each occurrence of the placeholder is replaced. With a name of "A",
                          // "Dear {placeholder}" becomes "Dear A", and with a null name the
                          // placeholder is just removed.
                          it.dic_value = it.dic_value.replace("{客户姓名}", customerInfo.name ?: "")
                      }
                        // Items are mutated before `setNewData`, so the list rows and the dialogs
                        // built from them show the substituted text.
                        adapter.setNewData(result.data?.items)
                    }
                }
            }
        })
    }

    private fun sendMessage(content: String) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit)
        val params = RequestParams()
        // A null id is sent as an empty string, while `csr_customer_id` is added only when it is
        // non-null.
        params["customer_id"] = customerInfo.id ?: ""
        params["content"] = content
        customerInfo.csr_customer_id?.let {
            params["csr_customer_id"] = it
        }
        GeneralServiceBiz.getInstance(this).sendCustomerSms(params, object: Observer<BaseResponse<Any?>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable?) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onNext(result: BaseResponse<Any?>) {
                when (result.code) {
                    Constants.RESPONSE_OK -> {
                        // Posted before the SMS app opens, so subscribers refresh even if the
                        // phone check below fails.
                        EventBus.getDefault().post(UpdateClueDynamicListEvent())
                        jumpSendMessage(customerInfo.phone, content)
                    }
                    // A re-login response forces the user out to the login screen.
                    Constants.RESPONSE_RELOGIN -> LoginActivity.startActivityForceExit(this@CRMSendMessageActivity)
                    else -> {
                        // Any other code shows the server's description as a toast.
                        ToastView.showAutoDismiss(this@CRMSendMessageActivity, result.description)
                    }
                }
            }
        })
    }

    /**
     * 跳转发送短信
     */
    private fun jumpSendMessage(tel: String, content: String) {
        // The SMS app opens only for numbers that pass `isGlobalPhoneNumber`. Otherwise nothing
        // visible happens, although the server call already succeeded.
        if (PhoneNumberUtils.isGlobalPhoneNumber(tel)) {
            val uri = Uri.parse("smsto:$tel")
            val it = Intent(Intent.ACTION_SENDTO, uri)
            // The "sms_body" extra pre-fills the composer with the same content that was sent to
            // the server.
            it.putExtra("sms_body", content)
            startActivity(it)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, customerInfo: String) {
            val intent = Intent(context, CRMSendMessageActivity::class.java)
            intent.putExtra("customer_info", customerInfo)
            context.startActivity(intent)
        }
    }
}
