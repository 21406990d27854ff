/*
 * Lets the user edit the delivery and logistics details of one order record and send them to the
 * server. The record arrives as a JSON string in the intent extra "ItemBeanStr", is parsed into
 * detailsBean, and initData copies its fields into the edit rows and the marker file view. On a
 * button press, getUpdateParams reads the rows back into OrderDeliverEditUpdateParams and
 * submitData sends them through GeneralServiceBiz. The fee is shown in the row divided by 100 and
 * is sent back multiplied by 100. Watermarked photos arrive through EventBus, and picker results
 * through onActivityResult; both are passed on to markerFileView.
 */
package com.lorlaren.common_code.pages.scm.materialorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.raltetor.base.common.utils.AppUtils
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.PhotoQualityBean
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.cash.util.CashUtils
import com.lorlaren.common_code.pages.cash.util.NumberDecimalInputWatcher
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDeliverEditUpdateParams
import com.lorlaren.common_code.utils.ArithUtils
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.widget.OrderDetailsMarkerFileView
import com.lorlaren.common_code.widget.WJBlueButton
import com.lorlaren.common_code.widget.WJEditRowView
import com.lorlaren.common_code.widget.WJSimpleEditRowView
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observer

class OrderDeliverEditActivity : AppBaseActivity() {
    lateinit var wj_bottom_btn: WJBlueButton
    lateinit var markerFileView: OrderDetailsMarkerFileView
    lateinit var wj_trans_company: WJEditRowView
    lateinit var wj_trans_no: WJEditRowView
    lateinit var wj_transfer: WJSimpleEditRowView
    lateinit var wj_sender_name: WJSimpleEditRowView
    lateinit var wj_sender_phone: WJSimpleEditRowView
    lateinit var ll_logistics: LinearLayout
    /**
     * Stays "" when the intent has no "ItemBeanStr" extra, and that empty string is still handed
     * to the JSON parser.
     */
    var infoDataStr: String = ""
    /**
     * Set once in initParams. initData and getUpdateParams both read it, so it must be set before
     * either of them runs.
     */
    lateinit var detailsBean: OrderBusinessRecordBean.ItemsBean

    override fun getPageId(): String {
        return ""
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, infoData: String) {
            val intent = Intent(context, OrderDeliverEditActivity::class.java)
            intent.putExtra("ItemBeanStr", infoData)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_deliver_edit)
        // initParams must come before initViews, because initViews calls initData, which reads
        // detailsBean. Registering with EventBus last means markerFileView is already set when a
        // photo event arrives.
        initParams()
        initViews()
        initHeadView()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so this finished activity no longer receives
        // photo events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSetPhotoEvent(event: OnSetWaterPhotoEvent) {
        markerFileView.setPhoto(event.srcPath)
    }

    fun initParams() {
        intent?.let {
            infoDataStr = it.getStringExtra("ItemBeanStr") ?: ""
        }
        detailsBean = JsonConverter.parseObjectFromJsonString(infoDataStr, OrderBusinessRecordBean.ItemsBean::class.java)
    }

    fun initHeadView() {
        val headView: HeadView = findViewById(R.id.head_view)
        headView.setLeftBtn(R.mipmap.arrow_left) {
            finish()
        }
        headView.setTitle("编辑")
    }

    fun initViews() {
        ll_logistics = findViewById(R.id.ll_logistics)
        wj_bottom_btn = findViewById(R.id.wj_bottom_btn)
        wj_trans_company = findViewById(R.id.wj_trans_company)
        wj_trans_company.hideBottomLine()
        wj_trans_no = findViewById(R.id.wj_trans_no)
        wj_trans_no.hideBottomLine()
        wj_transfer = findViewById(R.id.wj_transfer)
        // The fee row gets a NumberDecimalInputWatcher built with 2. getUpdateParams later
        // multiplies the fee by 100.
        wj_transfer.inputView.addTextChangedListener(NumberDecimalInputWatcher(2))
        wj_transfer.hideBottomLine()
        wj_sender_name = findViewById(R.id.wj_sender_name)
        wj_sender_name.hideBottomLine()
        wj_sender_phone = findViewById(R.id.wj_sender_phone)
        wj_sender_phone.hideBottomLine()
        markerFileView = findViewById(R.id.layout_marker_file)
        markerFileView.setBackgroundRes(R.drawable.shape_white_8_bg)
        // Runs only after every view field above has been looked up, because it writes into those
        // views.
        initData()
        wj_bottom_btn.setOnClickListener {
            // submitData runs only when fastClickCheck returns true, which stops a double tap from
            // sending twice.
            if (AppUtils.fastClickCheck()) {
                submitData()
            }
        }
    }

    fun submitData() {
        // If the code is not OK, or onError is called, nothing happens: no toast is shown and the
        // screen stays open for another try.
        GeneralServiceBiz.getInstance(this).editDeliveryInfo(getUpdateParams(), object : Observer<BaseResponse<Any>> {
            override fun onNext(t: BaseResponse<Any>?) {
                if (Constants.RESPONSE_OK == t?.code) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), "操作成功")
                    val intent = Intent()
                    // Sets RESULT_OK with an empty intent, so a caller that started this screen
                    // for a result can refresh.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }
        })

    }

    /**
     * An empty row leaves its LogisticsInfo field at the default it is built with, instead of
     * sending an empty string.
     */
    private fun getUpdateParams(): OrderDeliverEditUpdateParams {
        val updateParams: OrderDeliverEditUpdateParams = OrderDeliverEditUpdateParams()
        updateParams.order_bill_id = detailsBean.bill_id
        updateParams.order_event_record_id = detailsBean.order_event_record_id
        val logistics_info = OrderDeliverEditUpdateParams.LogisticsInfo()

        if (!TextUtils.isEmpty(wj_trans_no.infoContent)) {
            logistics_info.log_code = wj_trans_no.infoContent
        }

        if (!TextUtils.isEmpty(wj_trans_company.infoContent)) {
            logistics_info.log_company = wj_trans_company.infoContent
        }

        if (!TextUtils.isEmpty(wj_transfer.infoContent)) {
            // For example, "12.5" becomes 1250.0 through ArithUtils.mul, and that text goes
            // through CashUtils.cutDotNotNum. If the text cannot be parsed as a number, the
            // exception is only logged and log_fee stays unset.
            try {
                // the fee is sent multiplied by 100
                val transFee = ArithUtils.mul(wj_transfer.infoContent.toDouble(), 100.0)
                logistics_info.log_fee = CashUtils.cutDotNotNum(transFee.toString())

            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        if (!TextUtils.isEmpty(wj_sender_name.infoContent)) {
            logistics_info.delivery_man = wj_sender_name.infoContent
        }

        if (!TextUtils.isEmpty(wj_sender_phone.infoContent)) {
            logistics_info.delivery_phone = wj_sender_phone.infoContent
        }

        // Always "1", whatever type was loaded. initData shows ll_logistics only for this same
        // value.
        logistics_info.log_type = "1"

        updateParams.logistics_info = logistics_info

        // Each photo bean is written as its own JSON string, the same form that initData parses
        // back out of detailsBean.pics.
        if (markerFileView.getPhoto() != null) {

            val pics = ArrayList<String>()

            for (bean in markerFileView.getPhoto()) {
                pics.add(JsonConverter.toJsonString(bean))
            }
            updateParams.pics = pics
        }

        // Always set, even when the remark is empty, unlike the logistics fields above.
        updateParams.remark = markerFileView.getRemark()
        return updateParams
    }

    private fun initData() {
        // The logistics section is visible only when logistics_info exists and its log_type equals
        // "1". In every other case it is GONE.
        if (detailsBean.logistics_info != null) {
            if (!TextUtils.isEmpty(detailsBean.logistics_info.log_type) && detailsBean.logistics_info.log_type == "1") {
                ll_logistics.visibility = View.VISIBLE
            } else {
                ll_logistics.visibility = View.GONE
            }
        }else{
            ll_logistics.visibility = View.GONE
        }
        // Only non-empty stored values are copied into the rows, so a row whose value is empty
        // keeps what the layout gives it.
        if (detailsBean.logistics_info != null) {
            if (!TextUtils.isEmpty(detailsBean.logistics_info.log_code)) {
                wj_trans_no.setEtInfoContent(detailsBean.logistics_info.log_code)
            }

            if (!TextUtils.isEmpty(detailsBean.logistics_info.log_company)) {
                wj_trans_company.setEtInfoContent(detailsBean.logistics_info.log_company)
            }

            // This reverses the scaling in getUpdateParams: for example, "1250" divided by 100
            // gives 12.5 before cutDotNotNum. A fee that cannot be parsed is logged and leaves the
            // row as it is.
            if (!TextUtils.isEmpty(detailsBean.logistics_info.log_fee)) {
                try {
                    // the stored fee is divided by 100 for display
                    val transFee = ArithUtils.div(detailsBean.logistics_info.log_fee.toDouble(), 100.0)
                    wj_transfer.setEtInfoContent(CashUtils.cutDotNotNum(transFee.toString()))

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            if (!TextUtils.isEmpty(detailsBean.logistics_info.delivery_man)) {
                wj_sender_name.setEtInfoContent(detailsBean.logistics_info.delivery_man)
            }

            if (!TextUtils.isEmpty(detailsBean.logistics_info.delivery_phone)) {
                wj_sender_phone.setEtInfoContent(detailsBean.logistics_info.delivery_phone)
            }
        }

        // Each stored picture is a JSON string for a PhotoQualityBean. Only its file_path is
        // passed on to markerFileView.
        if (detailsBean.pics != null && detailsBean.pics.isNotEmpty()) {
            val list = ArrayList<PhotoQualityBean>()

            for (item in detailsBean.pics) {

                list.add(JsonConverter.parseObjectFromJsonString(item, PhotoQualityBean::class.java))

            }

            val pathList = ArrayList<String>(list.size)

            for (imgItem in list) {
                pathList.add(imgItem.file_path)
            }
            markerFileView.setPhotoUrls(pathList)

        }

        // A null remark is shown as an empty remark.
        markerFileView.setRemark(detailsBean.remark ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before super so that markerFileView can handle results for the photos it asked
        // for.
        markerFileView.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
