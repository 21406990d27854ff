/*
 * Shows the prices of one price-list item (sale price, discounted price, settlement price, profit
 * rate) and lets the user change them with a numeric keyboard dialog. The item arrives as JSON in
 * the launching Intent and is parsed into billItem by initParams. A permission check then fills
 * MutableLiveData flags, and initObserves turns those flags into show/hide decisions for rows and
 * edit icons. getConfig loads the unit names and only then calls initData to render, because
 * rendering needs mUnitConfig. An edited price goes to the supplier-collaboration endpoints when
 * isColl is set, and to the bill price endpoint otherwise; after a successful save the item is
 * loaded again and redrawn.
 */
package com.lorlaren.common_code.pages.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BillItemBean
import com.lorlaren.common_code.bean.ClueConfig
import com.lorlaren.common_code.bean.PageButtonBean
import com.lorlaren.common_code.bean.params.BillGoodsUpdatePriceParams
import com.lorlaren.common_code.bean.params.SupplierCollaborativeFixGoodsPriceParams
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent
import com.lorlaren.common_code.callback.SupplierCollaborativeGetGoodsList
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestObjectParams
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean
import com.lorlaren.common_code.service.PagePermButton
import com.lorlaren.common_code.utils.BigDecimalUtils
import com.lorlaren.common_code.utils.ConfigUtils
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.StringUtils
import com.lorlaren.common_code.utils.image.ImageManager
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.lorlaren.common_code.utils.sputil.MoneyUtils
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

/**
 * func:价格清单  单个商品价格信息页面
 */
class PriceGoodsInfoActivity : AppBaseActivity() {

    lateinit var headView: HeadView

    lateinit var tvSalePrice: TextView
    lateinit var tvDiscountPrice: TextView
    lateinit var tvSettlePrice: TextView
    lateinit var tvRate: TextView

    lateinit var ivDiscountEdit: ImageView
    lateinit var ivSaleEdit: ImageView
    lateinit var ivSettleEdit: ImageView

    lateinit var ivSaleRecord: ImageView
    lateinit var ivDiscountRecord: ImageView
    lateinit var ivSettleRecord: ImageView

    lateinit var llProfit: LinearLayout
    lateinit var llSettle: LinearLayout

    lateinit var goodsCover: RoundedImageView
    lateinit var goodsTitle: TextView
    lateinit var goodsModel: TextView
    lateinit var goodsPrice: TextView

    /**
     * Parsed from the "billItemStr" extra in initParams and later replaced or patched by fetchData
     * and getSupplierCollaboratDetailsGoodsList; every renderer and click handler reads it.
     */
    lateinit var billItem: BillItemBean
    /**
     * Assigned only in the getConfig callback, so initData must not run before that callback.
     */
    lateinit var mUnitConfig: ClueConfig
    /**
     * Combined with each edit-permission flag in initObserves; when false, every edit icon stays
     * INVISIBLE whatever the permissions say.
     */
    var canEdit: Boolean = false
    var billId: String = ""

    /**
     * Collaboration mode: picks the supplier endpoints in changePrice, hides the record icons and
     * the profit row, and makes initParams read rfqId, isDecEnt and ids.
     */
    var isColl: Boolean = false
    var isDecEnt: Boolean = false
    var rfqId: String = ""
    /**
     * Ids sent with every supplier price change; in collaboration mode initParams requires the
     * "ids" extra and throws if it is missing.
     */
    var ids = ArrayList<String>()

    override fun getPageId(): String {
        return ""
    }
    private val params = RequestObjectParams()
    /**
     * Bill-mode permission flags, written only by checkPermission. They start with no value, so
     * their observers do nothing until the permission result arrives.
     */
    var showCostPrice = MutableLiveData<Boolean>()
    var updateCostPrice = MutableLiveData<Boolean>()
    var updatePrice = MutableLiveData<Boolean>()
    var updateOriginalSellPrice = MutableLiveData<Boolean>()
    var showPriceBillProfit = MutableLiveData<Boolean>()

    /**
     * Supplier-mode permission flags, written only by checkSupplierPermission and, like the bill
     * flags, empty until that result arrives.
     */
    var editCostFlag = MutableLiveData<Boolean>()
    var editPriceFlag = MutableLiveData<Boolean>()
    var editStrikeFlag = MutableLiveData<Boolean>()
    var showCostFlag = MutableLiveData<Boolean>()

    fun getConfig() {
        // The callback keeps the "unit" column config and renders; config!! throws if the config
        // comes back null.
        ConfigUtils.getInstance().getConfigByColumn(this, "unit") { config ->
            mUnitConfig = config!!
            initData()
        }
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, billId: String, billItemStr: String, canEdit: Boolean) {
            val intent = Intent(context, PriceGoodsInfoActivity::class.java).apply {
                putExtra("billId", billId)
                putExtra("billItemStr", billItemStr)
                putExtra("canEdit", canEdit)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(
            context: Context, billId: String, billItemStr: String, canEdit: Boolean,
            isColl: Boolean, ids: ArrayList<String>, rfqId: String
        ) {
            val intent = Intent(context, PriceGoodsInfoActivity::class.java).apply {
                putExtra("billId", billId)
                putExtra("rfqId", rfqId)
                putExtra("billItemStr", billItemStr)
                putExtra("canEdit", canEdit)
                putExtra("isColl", isColl)
                putStringArrayListExtra("ids", ids)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            billId: String,
            billItemStr: String,
            canEdit: Boolean,
            isColl: Boolean,
            ids: ArrayList<String>,
            rfqId: String,
            isDecEnt: Boolean
        ) {
            val intent = Intent(context, PriceGoodsInfoActivity::class.java).apply {
                putExtra("billId", billId)
                putExtra("rfqId", rfqId)
                putExtra("billItemStr", billItemStr)
                putExtra("canEdit", canEdit)
                putExtra("isColl", isColl)
                putExtra("isDecEnt", isDecEnt)
                putStringArrayListExtra("ids", ids)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_goods_info)

        EventBus.getDefault().register(this)
        // Must run first, because the permission choice below and initViews both read isColl and
        // isDecEnt, and later steps read billItem.
        initParams()

        // Supplier permissions apply only to collaboration without isDecEnt; every other
        // combination uses the bill permissions.
        if (isColl && !isDecEnt){
            checkSupplierPermission()
        }else{
            checkPermission()
        }
        // Observers are registered before the views are looked up. LiveData only dispatches to an
        // owner that is at least STARTED, which comes after onCreate returns, so the lateinit
        // views are already assigned when an observer first runs.
        initObserves()
        initViews()
        // Rendering is deferred until the unit config arrives, because initData reads mUnitConfig.
        getConfig()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    private fun initViews() {

        headView = findViewById(R.id.head_view)
        headView.setTitle("价格信息")
        headView.setLeftBtn(R.mipmap.arrow_left) { finish() }

        llProfit = findViewById(R.id.ll_profit)
        llSettle = findViewById(R.id.ll_settle)

        tvSalePrice = findViewById(R.id.tv_sale_price)
        tvDiscountPrice = findViewById(R.id.tv_discount_price)
        tvSettlePrice = findViewById(R.id.tv_settle_price)
        tvRate = findViewById(R.id.tv_rate)
        ivSaleEdit = findViewById(R.id.iv_sale_edit)
        ivDiscountEdit = findViewById(R.id.iv_discount_edit)
        ivSettleEdit = findViewById(R.id.iv_settle_edit)
        ivSaleRecord = findViewById(R.id.iv_sale_record)
        ivDiscountRecord = findViewById(R.id.iv_discount_record)
        ivSettleRecord = findViewById(R.id.iv_settle_record)

        goodsCover = findViewById(R.id.iv_goods_img)
        goodsTitle = findViewById(R.id.tv_goods_title)
        goodsModel = findViewById(R.id.tv_goods_model)
        goodsPrice = findViewById(R.id.tv_goods_price)

        ivSaleEdit.setOnClickListener {

            // Sale-price edit sends type "0". The formatted amount loses its thousands separators
            // before it goes to the keyboard, for example "1,234.50" becomes "1234.50".
            val price = MoneyUtils.getMoneyFormatStringNotZero(billItem.getPrice())
            changePrice("销售价（元）", "0", price.replace(",", ""))
        }

        ivSaleRecord.setOnClickListener {
            jumpPriceRecordList("0")
        }

        ivDiscountEdit.setOnClickListener {
            // Discounted-price edit sends type "2" and starts from the current strike value,
            // cleaned the same way.
            val price = MoneyUtils.getMoneyFormatStringNotZero(billItem.getStrike())
            changePrice("优惠后售价（元）", "2", price.replace(",", ""))
        }

        ivDiscountRecord.setOnClickListener {
            jumpPriceRecordList("2")
        }

        ivSettleEdit.setOnClickListener {
            // Settlement-price edit sends type "1" and starts from the current cost.
            val price = MoneyUtils.getMoneyFormatStringNotZero(billItem.getCost())
            changePrice("结算价（元）", "1", price.replace(",", ""))
        }

        ivSettleRecord.setOnClickListener {
            jumpPriceRecordList("1")
        }

        // In collaboration mode no change history is offered, and the settlement row replaces the
        // profit row.
        if (isColl){
            ivSaleRecord.visibility = View.GONE
            ivDiscountRecord.visibility = View.GONE
            ivSettleRecord.visibility = View.GONE

            llProfit.visibility = View.GONE
            llSettle.visibility = View.VISIBLE
        }

    }

    fun initData() {

        // The unit name is looked up by the item's unit id; an unknown id gives an empty suffix
        // such as "¥12.00/".
        val unit = mUnitConfig.getNameById(billItem.getUnit_id()) ?: ""

        // The sale price alone has a space after the currency symbol; the discounted and
        // settlement lines do not.
        tvSalePrice.text =
            StringUtils.getRMBUnitY() + " " + MoneyUtils.getMoneyFormatStringNotZero(billItem.getPrice()) + "/" + unit
        tvDiscountPrice.text =
            StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.getStrike()) + "/" + unit
        tvSettlePrice.text =
            StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.getCost()) + "/" + unit
        // The profit rate is shown as the server sent it, or blank when null.
        tvRate.text = billItem.getProfit() ?: ""

        // Only item type 1 shows a cover; it uses the SKU image, or a placeholder when the image
        // string is empty. Other types hide the cover entirely.
        if (billItem.getItem_type() == 1) {
            goodsCover.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(billItem.getSku_img()))
                ImageManager.getInstance().showImage(
                    this,
                    billItem.getSku_img(),
                    goodsCover
                )
            else
                ImageManager.getInstance().showImage(
                    this,
                    R.mipmap.iv_no_product,
                    goodsCover
                )
        } else {
            goodsCover.visibility = View.GONE
        }
        // The code label is "货号" for item type 1 and "编号" for other types; the line is hidden when
        // the item has no code.
        var coded = "编号"
        if (billItem.getItem_type() == 1) {
            coded = "货号"
        }
        if (!TextUtils.isEmpty(billItem.getObj_code())) {
            goodsModel.visibility = View.VISIBLE
            goodsModel.text = "$coded：${billItem.getObj_code()}"
        } else {
            goodsModel.visibility = View.GONE
        }
        goodsTitle.text = billItem.getObj_title()

        // The header price is the settlement price for supplier comparison without isDecEnt, and
        // the discounted price in every other case.
        if (isColl && !isDecEnt) {//供应商比价。展示结算价
            goodsPrice.text =
                StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.getCost()) + "/" + unit
        } else {
            goodsPrice.text =
                StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.getStrike()) + "/" + unit
        }


    }

    private fun initParams() {

        intent?.run {
            val billItemStr = getStringExtra("billItemStr") ?: ""
            // A missing extra is parsed as ""; if the parser returns null, the non-null cast
            // throws and the page fails to open.
            billItem = JsonConverter.parseObjectFromJsonString(
                billItemStr,
                BillItemBean::class.java
            ) as BillItemBean
            billId = getStringExtra("billId") ?: ""
            canEdit = getBooleanExtra("canEdit", false)
            isColl = getBooleanExtra("isColl", false)
            if (isColl) {
                rfqId = getStringExtra("rfqId") ?: ""
                // rfqId is the only key put into goodsListParams, which
                // getSupplierCollaboratDetailsGoodsList sends to reload the item.
                goodsListParams["rfqId"] = rfqId
                isDecEnt = getBooleanExtra("isDecEnt", false)
                ids = getStringArrayListExtra("ids")!!
            }
        }
    }

    /**
     * Property initialisers run while the activity is constructed, before onCreate, so this exists
     * when initParams writes into it, even though it is declared further down.
     */
    var goodsListParams = RequestParams()
    fun getParams_2(): RequestObjectParams {
        return params
    }

    /**
     * Type uses the same codes as the edit icons: "0" sale, "1" settlement, "2" discounted.
     */
    private fun jumpPriceRecordList(type: String) {
        PriceChangeRecordActivity.startActivity(
            this@PriceGoodsInfoActivity,
            billId,
            billItem.getItem_id().toString(),
            type
        )
    }

    /**
     * 报价单明细：报价商品详情
     */
    private fun fetchData() {
        // Reloads this one item from the server after a bill-mode price change.
        var param =
            RequestParams().apply {
                put("bill_id", billId)
                put(
                    "company_id",
                    LoginUtil.getCompanyInfo(
                        BaseApplication.getInstance()
                    ).getBus_id().replace("cmp#", "")
                )
                put("item_id", billItem.getItem_id().toString())
            }
        ProgressDialogUtil.showLoadingDialog(this@PriceGoodsInfoActivity, R.string.loading)
        GeneralServiceBiz.getInstance(this)
            .getBillItemInfo(param, object : Observer<BaseResponse<BillItemBean>> {
                override fun onCompleted() {

                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onError(e: Throwable) {

                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onNext(t: BaseResponse<BillItemBean>) {
                    // On success the whole billItem is replaced and redrawn; a non-OK code is
                    // ignored without a message, and a network error only closes the loading
                    // dialog.
                    if (Constants.RESPONSE_OK == t.getCode()) {

                        billItem = t.getData()

                        initData()
                    }
                }
            })
    }

    /**
     * @params type
     *  调价接口type  0：销售价   1：结算价  2：优惠后售价
     *  路由传的type    0：售价   1：结算价  2：优惠价
     */
    private fun changePrice(title: String, type: String, price: String) {
        var numberKeyBoard =
            WJNumberKeyBoardDialogFragment()
        // Input is limited to two decimal places, which matches the ×100 conversion to an integer
        // amount done before sending.
        numberKeyBoard.setPrecision("2")
        numberKeyBoard.setNum(price)
        numberKeyBoard.setTitle(title)
        numberKeyBoard.showNow(supportFragmentManager, "keyboard")
        // The listener receives the typed string; collaboration mode routes it to the supplier
        // endpoints and other pages to the bill endpoint.
        numberKeyBoard.setOnInputNumberListener {
            if (isColl){
                supplierUpdatePrice(it, type)
            }else{
                updatePrice(it, type)
            }


        }
    }
    /**
     * Sends the new price for every id in ids. Each type code uses its own endpoint and its own
     * params field: "0" price, "1" cost, "2" strike.
     */
    private fun supplierUpdatePrice(aPrice: String, pType: String) {

        ProgressDialogUtil.showLoadingDialog(this@PriceGoodsInfoActivity, R.string.loading)
        val params = SupplierCollaborativeFixGoodsPriceParams()
        params.setIds(ids)
        if ("0" == pType){//销售价
            // Yuan are converted to an integer amount in hundredths, for example "12.34" × 100 =
            // 1234, sent as "1234"; toInt drops any fraction beyond that.
            params.setPrice(BigDecimalUtils.getDecimalByStr(aPrice).multiply(BigDecimalUtils.getDecimalByStr("100")).toInt().toString())
            GeneralServiceBiz.getInstance(this)
                .supplierFixGoodsSalePrice(params, object : Observer<BaseResponse<*>> {
                    override fun onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }
                    override fun onError(e: Throwable) {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }
                    override fun onNext(t: BaseResponse<*>) {

                        if (Constants.RESPONSE_OK == t.getCode()) {
                            // After success the item is reloaded from the collaboration goods
                            // list, and SupplierCollaborativeGetGoodsList is posted so other
                            // subscribers can refresh their lists.
                            getSupplierCollaboratDetailsGoodsList()

                            EventBus.getDefault().post(SupplierCollaborativeGetGoodsList())
                            ToastView.showAutoDismiss(
                                this@PriceGoodsInfoActivity,
                                "修改成功"
                            )
                        } else {
                            ToastView.showAutoDismiss(
                                this@PriceGoodsInfoActivity,
                                t.getDescription() ?: ""
                            )
                        }
                    }
                })
        } else if ("1" == pType){//结算价
            // The settlement price uses the same ×100 conversion, sent in the cost field, for
            // example "8.5" becomes "850".
            params.setCost(BigDecimalUtils.getDecimalByStr(aPrice).multiply(BigDecimalUtils.getDecimalByStr("100")).toInt().toString())
            GeneralServiceBiz.getInstance(this)
                .supplierFixGoodsCalculatePrice(params, object : Observer<BaseResponse<*>> {
                    override fun onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }
                    override fun onError(e: Throwable) {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }
                    override fun onNext(t: BaseResponse<*>) {

                        if (Constants.RESPONSE_OK == t.getCode()) {
                            getSupplierCollaboratDetailsGoodsList()

                            EventBus.getDefault().post(SupplierCollaborativeGetGoodsList())
                            ToastView.showAutoDismiss(
                                this@PriceGoodsInfoActivity,
                                "修改成功"
                            )
                        } else {
                            ToastView.showAutoDismiss(
                                this@PriceGoodsInfoActivity,
                                t.getDescription() ?: ""
                            )
                        }
                    }
                })
        }else if ("2" == pType){//优惠价
            // The discounted price uses the same ×100 conversion, sent in the strike field.
            params.setStrike(BigDecimalUtils.getDecimalByStr(aPrice).multiply(BigDecimalUtils.getDecimalByStr("100")).toInt().toString())
            GeneralServiceBiz.getInstance(this)
                .supplierFixGoodsStrike(params, object : Observer<BaseResponse<*>> {
                    override fun onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }
                    override fun onError(e: Throwable) {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }
                    override fun onNext(t: BaseResponse<*>) {

                        if (Constants.RESPONSE_OK == t.getCode()) {
                            getSupplierCollaboratDetailsGoodsList()

                            EventBus.getDefault().post(SupplierCollaborativeGetGoodsList())
                            ToastView.showAutoDismiss(
                                this@PriceGoodsInfoActivity,
                                "修改成功"
                            )
                        } else {
                            ToastView.showAutoDismiss(
                                this@PriceGoodsInfoActivity,
                                t.getDescription() ?: ""
                            )
                        }
                    }
                })
        }
    }

    /**
     * Bill-mode price change: one BillGoodsUpdatePriceParams wrapped in a one-element list, with
     * ptype telling the server which of the three prices a_price replaces.
     */
    private fun updatePrice(aPrice: String, pType: String) {
        val params = BillGoodsUpdatePriceParams()
        params.setBill_id(billId)
        // a_price is in hundredths of a yuan, for example "0.99" becomes "99".
        params.setA_price(
            BigDecimalUtils.getDecimalByStr(aPrice).multiply(
                BigDecimalUtils.getDecimalByStr("100")
            ).toInt().toString()
        )
        params.setItem_id(billItem.getItem_id().toString())
        params.setPtype(pType)
        ProgressDialogUtil.showLoadingDialog(this@PriceGoodsInfoActivity, R.string.loading)
        GeneralServiceBiz.getInstance(this)
            .updateGoodsPrice(listOf(params), object : Observer<BaseResponse<*>> {
                override fun onCompleted() {

                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onError(e: Throwable) {

                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onNext(t: BaseResponse<*>) {
                    if (Constants.RESPONSE_OK == t.getCode()) {
                        // The item is loaded again and redrawn. The RefreshPredictPriceDataEvent
                        // also reaches this activity's own refreshData, which does nothing.
                        fetchData()

                        EventBus.getDefault().post(RefreshPredictPriceDataEvent(""))
                        ToastView.showAutoDismiss(
                            this@PriceGoodsInfoActivity,
                            "修改成功"
                        )
                    } else {
                        // On failure the server's description is shown, or an empty toast when it
                        // is null.
                        ToastView.showAutoDismiss(
                            this@PriceGoodsInfoActivity,
                            t.getDescription() ?: ""
                        )
                    }
                }

            })

    }
    fun checkPermission(){
        // Each flag is true only when its button identifier is in the list returned for the
        // "app_page_price_bill_cost" page.
        PagePermButton(BaseApplication.getInstance(), "app_page_price_bill_cost", object : PagePermButton.PageButtonListener{
            override fun bottonList(buttonList: List<PageButtonBean.ButtonListBean>) {

                showCostPrice.value = buttonList.map { it.identifier }.contains("app_price_bill_display_unit_cost")
                updateCostPrice.value = buttonList.map { it.identifier }.contains("app_price_bill_update_unit_cost")
                updatePrice.value = buttonList.map { it.identifier }.contains("app_price_bill_update_unit_price")
                updateOriginalSellPrice.value = buttonList.map { it.identifier }.contains("app_price_bill_update_original_selling_price")
                showPriceBillProfit.value = buttonList.map { it.identifier }.contains("app_price_bill_profit")

            }

            // If the permission lookup fails, every flag is set to false, which hides the
            // settlement and profit rows and makes all bill-mode edit icons INVISIBLE.
            override fun buttonFailed(msg: String) {
                showCostPrice.value  = false
                updateCostPrice.value = false
                updatePrice.value = false
                updateOriginalSellPrice.value = false
                showPriceBillProfit.value =false
            }
        })
    }

    fun checkSupplierPermission(){
        // The supplier flags are derived the same way from the "app_page_price_rfq_detail" page's
        // button list.
        PagePermButton(BaseApplication.getInstance(), "app_page_price_rfq_detail", object : PagePermButton.PageButtonListener{
            override fun bottonList(buttonList: List<PageButtonBean.ButtonListBean>) {
                editPriceFlag.value = buttonList.map { it.identifier }.contains("app_price_synergy_update_unit_price")
                editCostFlag.value = buttonList.map { it.identifier }.contains("app_price_synergy_update_unit_cost")
                editStrikeFlag.value = buttonList.map { it.identifier }.contains("app_price_synergy_update_unit_strike")
                showCostFlag.value = buttonList.map { it.identifier }.contains("app_price_synergy_display_unit_cost_zx")

            }

            // On failure all supplier flags are false, so the supplier edit icons become
            // INVISIBLE.
            override fun buttonFailed(msg: String) {
                editPriceFlag.value = false
                editCostFlag.value = false
                editStrikeFlag.value = false
                showCostFlag.value = false
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(susEvent: RefreshPredictPriceDataEvent) {
    }
    private fun initObserves() {
        showCostPrice.observe(this, androidx.lifecycle.Observer {
            // Permission to view the cost shows the settlement row but not its edit icon;
            // updateCostPrice is what can reveal the icon.
            if (it){
                llSettle.visibility  = View.VISIBLE
                ivSettleEdit.visibility = View.GONE
            }else{
                llSettle.visibility  = View.GONE
            }
        })
        updateCostPrice.observe(this, androidx.lifecycle.Observer {
            // When the cost may not be edited, the row's visibility falls back to the current
            // showCostPrice value, so a denied edit does not hide a cost the user may still view.
            if (canEdit && it){
                llSettle.visibility  = View.VISIBLE
                ivSettleEdit.visibility = View.VISIBLE
            }else{
                if (showCostPrice.value == true){
                    llSettle.visibility  = View.VISIBLE
                }else{
                    llSettle.visibility  = View.GONE
                }
                // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so the price rows
                // keep their alignment.
                ivSettleEdit.visibility = View.INVISIBLE
            }
        })
        // updatePrice controls the discounted-price icon, while updateOriginalSellPrice below
        // controls the sale-price icon.
        updatePrice.observe(this, androidx.lifecycle.Observer {
            if (canEdit && it){
                ivDiscountEdit.visibility  = View.VISIBLE
            }else{
                ivDiscountEdit.visibility = View.INVISIBLE
            }
        })
        updateOriginalSellPrice.observe(this, androidx.lifecycle.Observer {
            if (canEdit && it) {
                ivSaleEdit.visibility = View.VISIBLE
            } else {
                ivSaleEdit.visibility = View.INVISIBLE
            }
        })
        showPriceBillProfit.observe(this, androidx.lifecycle.Observer {
            if (it){
                llProfit.visibility = View.VISIBLE
            }else{
                llProfit.visibility  = View.GONE
            }
        })
        // Supplier flags map to icons as follows: editPriceFlag to sale, editCostFlag to
        // settlement, editStrikeFlag to discounted.
        editPriceFlag.observe(this, androidx.lifecycle.Observer {
            if (canEdit && it) {
                ivSaleEdit.visibility = View.VISIBLE
            } else {
                ivSaleEdit.visibility = View.INVISIBLE
            }
        })
        editCostFlag.observe(this, androidx.lifecycle.Observer {
            if (canEdit && it) {
                ivSettleEdit.visibility = View.VISIBLE
            } else {
                ivSettleEdit.visibility = View.INVISIBLE
            }
        })
        editStrikeFlag.observe(this, androidx.lifecycle.Observer {
            if (canEdit && it) {
                ivDiscountEdit.visibility = View.VISIBLE
            } else {
                ivDiscountEdit.visibility = View.INVISIBLE
            }
        })
        showCostFlag.observe(this, androidx.lifecycle.Observer {
            // Visibility of the settlement row follows this flag only when isDecEnt is set;
            // otherwise the flag has no effect.
            if (isDecEnt){
                if (it){
                    llSettle.visibility  = View.VISIBLE
                }else{
                    llSettle.visibility  = View.GONE
                }
            }
        })
    }

    fun getSupplierCollaboratDetailsGoodsList(){

        ProgressDialogUtil.showLoadingDialog(this@PriceGoodsInfoActivity, R.string.loading)
        // Reloads the collaboration goods list for rfqId and patches billItem from the matching
        // entry.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratDetailsGoodsList(goodsListParams,object : Observer<BaseResponse<List<SupplierCollaboratDetailsGoodsBean>>>{
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                ProgressDialogUtil.dismissLoadingDialog()

            }

            override fun onNext(t: BaseResponse<List<SupplierCollaboratDetailsGoodsBean>>) {
                if (Constants.RESPONSE_OK == t.getCode()){
                     var list =  t.getData()
                    if (list != null) {
                        for (good: SupplierCollaboratDetailsGoodsBean in list) {
                            // The match is on obj_id; only the first match is copied, because of
                            // the break. If nothing matches or the list is null, billItem and the
                            // screen stay as they were.
                            if (billItem.getObj_id().equals(good?.getObj_id())) {
                                // Forcing item type 1 makes initData show the cover image and the
                                // "货号" label for the refreshed item.
                                billItem.setItem_type(1)
                                billItem.setNum_bj(good?.getNum_bj() ?: "")
                                billItem.setNum(good?.getNum() ?: "")
                                billItem.setObj_title(good?.getObj_title() ?: "")
                                billItem.setStrike(good?.getStrike() ?: "")
                                billItem.setStrike_total(good?.getStrike_total() ?: "")
                                billItem.setObj_code(good?.getObj_code() ?: "")
                                billItem.setObj_id(good?.getObj_id() ?: "")
                                // The brand fields are copied only when the entry has a brand id;
                                // the id is converted to Int before it is stored.
                                good?.getBrand_id()?.let { billItem.setBrand_id(it.toInt()) }
                                good?.getBrand_id()?.let { billItem.setBrand_name(good.getBrand_name()) }
                                good?.let { billItem.setBj_unit_id(it.getBj_unit_id())}
                                good?.let { billItem.setUnit_id(it.getUnit_id())}
                                good?.let { billItem.setPrice(it.getPrice())}
                                good?.let { billItem.setRemark(it.getRemark())}
                                good?.let { billItem.setNum_sm(it.getNum_sm())}
                                good?.let { billItem.setSm_unit_id(it.getSm_unit_id())}
                                good?.let { billItem.setCompany_id(it.getCompany_id().toInt())}
                                good?.let { billItem.setCost(it.getCost())}
                                good?.let { billItem.setSku_img(it.getSku_img())}
                                good?.let { billItem.setAttachment(it.getAttachment())}
                                good?.let { billItem.setFileList(it.getFileList())}
                                // The view is redrawn right after patching, so it reflects the
                                // values the server now holds.
                                initData()
                                break
                            }
                        }
                    }
                }else{
                    // A non-OK response leaves billItem unchanged and shows the server's
                    // description.
                    ToastView.showAutoDismiss(
                        this@PriceGoodsInfoActivity,
                        t.getDescription() ?: ""
                    )
                }
            }
        })
    }
}
