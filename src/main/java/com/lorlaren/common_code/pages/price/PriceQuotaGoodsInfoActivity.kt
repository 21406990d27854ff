/*
 * Shows the price details of one bill item: sale price, settle (cost) price, strike price, image,
 * code and title. onCreate reads the item from the intent as JSON and starts a permission check,
 * whose result goes into showCostPrice and shows or hides the settle row. It then binds the views
 * and asks for the unit config. Only when that config arrives does initData render the item,
 * because every price string needs the unit name. fetchData can reload the item from the server
 * and render it again through the same initData.
 */
package com.lorlaren.common_code.pages.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BillItemBean
import com.lorlaren.common_code.bean.ClueConfig
import com.lorlaren.common_code.bean.PageButtonBean
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestObjectParams
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.service.PagePermButton
import com.lorlaren.common_code.utils.ConfigUtils
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.StringUtils
import com.lorlaren.common_code.utils.image.ImageManager
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.lorlaren.common_code.utils.sputil.MoneyUtils
import com.makeramen.roundedimageview.RoundedImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class PriceQuotaGoodsInfoActivity : AppBaseActivity() {
    lateinit var headView: HeadView
    lateinit var tvSalePrice: TextView
    lateinit var tvSettlePrice: TextView
    lateinit var llSettle: LinearLayout
    lateinit var goodsCover: RoundedImageView
    lateinit var goodsTitle: TextView
    lateinit var goodsModel: TextView
    lateinit var goodsPrice: TextView
    /**
     * This is lateinit and is set only in the getConfig callback, so initData would throw
     * UninitializedPropertyAccessException if it ran before the config arrived.
     */
    lateinit var mUnitConfig: ClueConfig
    var billId = ""
    lateinit var billItem: BillItemBean
    var canEdit = false
    val params:RequestObjectParams= RequestObjectParams()

    companion object {
        @JvmStatic
        fun startActivity(context: Context, billId: String, billItemStr: String, canEdit: Boolean) {
            val intent = Intent(context, PriceQuotaGoodsInfoActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("billItemStr", billItemStr)
            intent.putExtra("canEdit", canEdit)
            context.startActivity(intent)
        }
    }

    /**
     * This is written by the checkPermission callbacks and read by the observer in initObserves,
     * which toggles llSettle.
     */
    var showCostPrice = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_quota_goods_info)
        // Registering here is paired with unregistering in onDestroy; EventBus needs at least one
        // @Subscribe method, which refreshData provides.
        EventBus.getDefault().register(this)
        // This must run first, because initData and fetchData read billItem.
        initParams()
        checkPermission()
        // llSettle is not bound yet here, but LiveData only delivers to the observer once the
        // activity is started, which is after initViews has run.
        initObserves()
        initViews()
        // This runs last, so that billItem and the views are ready when the config callback calls
        // initData.
        getConfig()
    }


    fun getConfig() {
        ConfigUtils.getInstance().getConfigByColumn(this, "unit") { config ->
            mUnitConfig = config
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initViews() {
        headView = findViewById<View>(R.id.head_view) as HeadView
        headView.apply {
            setTitle("价格信息")
            setLeftBtn(R.mipmap.arrow_left) {
                finish()
            }
        }
        llSettle = findViewById(R.id.ll_settle)
        tvSalePrice = findViewById(R.id.tv_sale_price)
        tvSettlePrice = findViewById(R.id.tv_settle_price)
        goodsCover = findViewById(R.id.iv_goods_img)
        goodsTitle = findViewById(R.id.tv_goods_title)
        goodsModel = findViewById(R.id.tv_goods_model)
        goodsPrice = findViewById(R.id.tv_goods_price)
    }

    fun initData() {
        // For example, a unit name of "kg" gives the suffix "/kg", while an unknown or empty name
        // gives no suffix, so no stray slash appears.
        val unitName = mUnitConfig.getNameById(billItem.unit_id) ?: ""
        val unit = if (unitName.isEmpty()) {
            ""
        } else {
            "/" + unitName
        }
        // Only the sale price puts a space between the currency symbol and the amount.
        tvSalePrice.text = (StringUtils.getRMBUnitY() +" "+ MoneyUtils.getMoneyFormatStringNotZero(billItem.price)+unit)
        tvSettlePrice.text = StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.cost)+unit
        // Only item_type 1 shows a cover, falling back to a placeholder image when sku_img is
        // empty; all other types hide it.
        if (billItem.item_type==1 ){
            goodsCover.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(billItem.sku_img)) {
                ImageManager.getInstance().showImage(this, billItem.sku_img, goodsCover)
            } else {
                ImageManager.getInstance().showImage(this, R.mipmap.iv_no_product, goodsCover)
            }
        }else{
            goodsCover.visibility = View.GONE
        }
        // The label before obj_code depends on item_type: type 1 gets one label and every other
        // type gets the other.
        var sykType = when(billItem.item_type){
            1->"货号"
            else->"编号"
        }

        if (!TextUtils.isEmpty(billItem.obj_code)) {
            goodsModel.visibility = View.VISIBLE
            goodsModel.text = sykType + "：" + billItem.obj_code
        } else {
            goodsModel.visibility = View.GONE
        }
        // The title prefers obj_title, then item_name, then an empty string.
        goodsTitle.text = if (TextUtils.isEmpty(billItem.obj_title)) billItem.item_name ?:"" else billItem.obj_title
        goodsPrice.text = StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.strike)+unit
    }

    private fun initParams() {
        if (intent != null) {
            // The cast requires the extra to parse into a BillItemBean; a null parse result makes
            // the cast throw.
            billItem = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("billItemStr") ?: "", BillItemBean::class.java) as BillItemBean
            billId = intent.getStringExtra("billId") ?: ""
            canEdit = intent.getBooleanExtra("canEdit", false)
        }
    }

    private fun fetchData() {
        val params = RequestParams()
        params.put("bill_id", billId)
        val compayId = LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id
        // The stored bus_id carries a "cmp#" prefix, so "cmp#42" is sent as "42".
        params.put("company_id", compayId.replace("cmp#", ""))
        params.put("item_id", billItem.item_id.toString())
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading)
        // Either onCompleted or onError closes the loading dialog. onNext replaces billItem and
        // re-renders only when the code equals RESPONSE_OK; otherwise the shown data stays.
        GeneralServiceBiz.getInstance(this).getBillItemInfo(params, object : Observer<BaseResponse<BillItemBean>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onNext(t: BaseResponse<BillItemBean>) {
                if (Constants.RESPONSE_OK == t.code) {
                    billItem = t.data as BillItemBean
                    initData()
                }
            }
        })

    }

    fun checkPermission() {
        PagePermButton(BaseApplication.getInstance(), "app_page_price_bill_cost", object : PagePermButton.PageButtonListener {
            override fun bottonList(buttonList: List<PageButtonBean.ButtonListBean>) {
                // The settle row is shown only when the returned buttons include that identifier;
                // any failure hides it.
                showCostPrice.value = buttonList.map { it.identifier }.contains("app_price_bill_display_unit_cost")
            }

            override fun buttonFailed(msg: String?) {
                showCostPrice.value = false
            }
        })
    }


    private fun initObserves() {
        showCostPrice.observe(this) {
            if (it) {
                llSettle.visibility = View.VISIBLE
            } else {
                llSettle.visibility = View.GONE
            }
        }

    }


    override fun getPageId(): String {
        return ""
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so it could touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(susEvent: RefreshPredictPriceDataEvent) {
    }


}
