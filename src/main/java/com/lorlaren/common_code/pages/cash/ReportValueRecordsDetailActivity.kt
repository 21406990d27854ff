/*
 * Shows one report-value record, received as a JSON string extra, and lets the user add a remark
 * when the record has none yet. startActivity stores the string under the key that initParams
 * reads, and onCreate must run initParams before initView because initView parses that string and
 * fills every view from it. Saving sends the record id and remark through getReportValueRemark. On
 * success it posts an OnUpdateReportValueListEvent on EventBus and closes the page. The activity
 * is registered on EventBus from onCreate until onDestroy.
 */
package com.lorlaren.common_code.pages.cash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.raltetor.base.common.utils.AppUtils
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.callback.OnUpdateReportValueListEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.cash.bean.ReportValueRecordsListBean
import com.lorlaren.common_code.pages.login.LoginActivity
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.utils.sputil.MoneyUtils
import com.lorlaren.common_code.widget.ClientInfoView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class ReportValueRecordsDetailActivity : AppBaseActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, dataString: String) {
            val intent = Intent(context, ReportValueRecordsDetailActivity::class.java)
            intent.putExtra("ReportValueRecordsListBeanStr", dataString)
            context.startActivity(intent)
        }

    }

    /**
     * Raw JSON taken from the intent, or "" when the extra is absent.
     */
    private var reportValueRecordsListBeanStr: String = ""
    /**
     * Set from the parsed record in initView and sent as the "id" parameter by submitData.
     */
    var id: String = ""

    override fun getPageId(): String {
        return ""
    }

    lateinit var headView: HeadView
    lateinit var remarkText: EditText
    lateinit var tvSaveRemark: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_value_records_detail)
        // EventBus only accepts a registered class that has at least one @Subscribe method, which
        // updateValueList provides.
        EventBus.getDefault().register(this)
        // Must come before initView, which parses the string this fills.
        initParams()
        initHeadView()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun initParams() {
        intent?.let {
            reportValueRecordsListBeanStr = it.getStringExtra("ReportValueRecordsListBeanStr") ?: ""
        }
    }

    /**
     * 初始化头部
     */
    fun initHeadView() {
        headView = findViewById(R.id.head_view)
        headView.setTitle("产值详情")
        headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener {
            finish()
        })
    }

    /**
     * 初始化View
     */
    fun initView() {
        // Later lines read data.remark and data.id directly, so they rely on this returning a
        // parsed record.
        val data = JsonConverter.parseObjectFromJsonString<ReportValueRecordsListBean>(
            reportValueRecordsListBeanStr,
            ReportValueRecordsListBean::class.java)
        remarkText = findViewById(R.id.et_remark)
        tvSaveRemark = findViewById(R.id.tv_save_remark)
        tvSaveRemark.setOnClickListener {
            AppUtils.fastClickCheck()
            submitData()
            remarkText.isEnabled = true
        }
        // Whether the remark can be edited follows whether one is already stored. A record whose
        // remark is "done" shows read-only text and hides the save button, while an empty remark
        // stays editable and shows the button.
        remarkText.isEnabled = data.remark.isEmpty()
        if (data.remark.isNotEmpty()) {
            tvSaveRemark.visibility = View.GONE
        } else {
            tvSaveRemark.visibility = View.VISIBLE
        }
        id = data.id
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvAmountMoney = findViewById<TextView>(R.id.tv_amount_money)
        val csrInfoView = findViewById<ClientInfoView>(R.id.cv_client_info)
        csrInfoView.setClientInfo(data.csrClient, false, false, false)
        csrInfoView.setSmallTitleStyle(true)
        val titleList = ArrayList<String>()
        data.amount_type_name?.let { titleList.add(it) }
        data.detail?.let { titleList.add(it) }
        // Null parts are skipped before joining, so a type name "A" with a null detail gives "A",
        // and both present give "A | B".
        tvTitle.text = TextUtils.join(" | ", titleList)
        // A null amount is formatted from "".
        tvAmountMoney.text = MoneyUtils.getMoneyFormatStringWith2decimal(data.amount ?: "")
        val tvAddDate = findViewById<TextView>(R.id.tv_add_date)
        val tvAddUser = findViewById<TextView>(R.id.tv_add_user)
        remarkText.setText(data.remark ?: "")
        tvAddDate.text = DateTimeUtils.getRemoveSecond(data.add_date ?: "")
        // Records whose adder had no match in the list's user dictionary have no add_user_info and
        // show the fixed label instead.
        tvAddUser.text = data.add_user_info?.nickname ?: "系统自动"
    }

    fun submitData() {
        // An empty remark is rejected with a toast before any dialog is shown or request is sent.
        if (remarkText.text.toString().isEmpty()) {
            ToastView.showAutoDismiss(this, "备注不能为空")
            return
        }
        val requestParams = RequestParams()
        requestParams.put("id", id)
        requestParams.put("remark", remarkText.text.toString())
        // The loading dialog is dismissed in onCompleted or onError.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .getReportValueRemark(requestParams, object : Observer<BaseResponse<Boolean>> {
                override fun onNext(result: BaseResponse<Boolean>) {
                    // Response codes other than these two change nothing here; only the dialog is
                    // dismissed.
                    when (result.code) {
                        Constants.RESPONSE_OK -> {
                            // The event is posted before finish so subscribers, this activity
                            // included, receive it while the page is still open.
                            EventBus.getDefault().post(OnUpdateReportValueListEvent())
                            finish()
                        }
                        Constants.RESPONSE_RELOGIN -> {
                            LoginActivity.startActivityForceExit(applicationContext)
                        }
                    }
                }

                override fun onCompleted() {
                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onError(e: Throwable?) {
                    ProgressDialogUtil.dismissLoadingDialog()
                }

            })

    }


    /**
     * Receives the update event on the main thread, including the one this activity posts itself
     * after saving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateValueList(update: OnUpdateReportValueListEvent) {

    }
}
