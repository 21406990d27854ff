/*
 * Shows one bill item's goods summary (image, code, title, price per unit) with its remark, and
 * lets the user edit and submit the remark when canEdit is set. The launcher used decides which
 * intent extras arrive, and initParams picks one of three paths from them: a bill and item id pair
 * fetched from the server, an item passed as JSON, or supplier mode with JSON plus priceId and id.
 * initData fills the views from billItem and mUnitConfig, so both must be assigned before it runs.
 * submitData builds either fixSpaceParam (supplier) or params, validates with checkInput, sends
 * the request, and on success posts an EventBus event and finishes.
 */
package com.lorlaren.common_code.pages.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BillItemBean
import com.lorlaren.common_code.bean.ClueConfig
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent
import com.lorlaren.common_code.callback.SupplierCollaborativeGetGoodsList
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratChangeGoodsParams
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean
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

/**
 * GoodsStateActivity
 * 备注说明页面
 */
class GoodsStateActivity : AppBaseActivity() {
    /**
     * Enables the remark field and decides whether initViews adds the submit action.
     */
    var canEdit: Boolean = false
    /**
     * Selects supplier mode: the item comes from JSON and the update goes through fixSpaceParam
     * and supplierCollaboratChangeGoodsNew.
     */
    var isSupplier: Boolean = false
    private lateinit var headView: HeadView
    private lateinit var tvReason: EditText

    var billId: String = "" // 清单id
    var itemId: String = "" // 清单项目id
    /**
     * Baseline remark as loaded by initData; submitData compares the edited text against it so
     * that only a changed remark is put into the request.
     */
    var remark: String = "" // 备注

    var priceId: String = "" // 询价单id
    var id: String = ""
    /**
     * Request body for the non-supplier update, kept as a field so checkInput can look up its
     * "remark" entry.
     */
    val params: RequestParams = RequestParams()
    /**
     * Unit names used by initData to turn billItem.unit_id into a label; must be assigned before
     * initData runs.
     */
    lateinit var mUnitConfig: ClueConfig
    lateinit var billItem: BillItemBean
    lateinit var goodsCover: RoundedImageView
    lateinit var goodsModel: TextView
    lateinit var goodsTitle: TextView
    lateinit var goodsPrice: TextView

    /**
     * Supplier update body; its remark stays null unless the edited text differs from the
     * baseline.
     */
    var fixSpaceParam = SupplierCollaboratChangeGoodsParams()


    var billItemStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_state_reason)
        EventBus.getDefault().register(this)
        initParams()
        initViews()
    }

    /**
     * Loads the "unit" config first and calls fetchData only inside the callback, so mUnitConfig
     * is set by the time fetchData's success calls initData.
     */
    fun getConfig() {
        ConfigUtils.getInstance().getConfigByColumn(this, "unit"
        ) { config ->
            mUnitConfig = config
            fetchData()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    private fun initViews() {
        tvReason = findViewById(R.id.tv_reason)
        headView = findViewById(R.id.head_view)
        headView.setTitle("备注说明")
        headView.setLeftBtn(R.mipmap.arrow_left) { this.finish() }
        tvReason.isEnabled = canEdit
        if (canEdit) {
            headView.setRightTextColorNoBg(R.color.colorPrimary)
            headView.setRightTextNoBg("提交") {
                // Empty text is rejected here before submitData; unchanged text is rejected later
                // in checkInput.
                if (tvReason.getText().isNullOrEmpty()) {
                    ToastView.showAutoDismiss(this, "请填写或修改备注")
                } else {
                    submitData()
                }
            }
        }
        goodsCover = findViewById(R.id.iv_goods_img)
        goodsTitle = findViewById(R.id.tv_goods_title)
        goodsModel = findViewById(R.id.tv_goods_model)
        goodsPrice = findViewById(R.id.tv_goods_price)

    }

    /**
     * Item type 1 shows the cover (a placeholder when sku_img is empty) and labels the code "货号";
     * any other type hides the cover and uses "编号".
     */
    fun initData() {

        if (billItem.item_type == 1) {
            goodsCover.setVisibility(View.VISIBLE)
            if (!TextUtils.isEmpty(billItem.sku_img)) {
                ImageManager.getInstance().showImage(this, billItem.sku_img, goodsCover)
            } else {
                ImageManager.getInstance().showImage(this, R.mipmap.iv_no_product, goodsCover)
            }
        } else {
            goodsCover.setVisibility(View.GONE)
        }


        val mCode = if (billItem.item_type == 1) "货号" else "编号"

        // The code line is hidden entirely when obj_code is empty, instead of showing a bare
        // label.
        if (!TextUtils.isEmpty(billItem.obj_code)) {
            goodsModel.setVisibility(View.VISIBLE)
            goodsModel.text = "$mCode：" + billItem.obj_code
        } else {
            goodsModel.setVisibility(View.GONE)
        }
        goodsTitle.text = billItem.obj_title
        goodsPrice.text = StringUtils.getRMBUnitY() +
                MoneyUtils.getMoneyFormatStringNotZero(billItem.strike)
        var unit = mUnitConfig.getNameById(billItem.unit_id)
        if (unit == null) {
            unit = ""
        }
        // Overwrites the price from the step above with a unit suffix; when the config has no name
        // for unit_id, the text ends in "/" with nothing after it.
        goodsPrice.text = StringUtils.getRMBUnitY() +
                MoneyUtils.getMoneyFormatStringNotZero(billItem.strike) + "/" + unit


        // A null remark becomes empty in both the field and the baseline, so leaving an empty
        // field and submitting is caught by the empty check, not checkInput.
        tvReason.setText(if (billItem.remark == null) "" else billItem.remark)
        remark = if (billItem.remark == null) "" else billItem.remark!!
    }

    /**
     * Reads the launch extras; billItemStr is parsed when billId is empty, and again in supplier
     * mode even when billId is present.
     */
    private fun initParams() {
        val bundle = intent
        bundle?.let {
            billId = it.getStringExtra("billId") ?: ""
            itemId = it.getStringExtra("itemId") ?: ""
            canEdit = bundle.getBooleanExtra("canEdit", false)
            isSupplier = bundle.getBooleanExtra("isSupplier", false)
            if (TextUtils.isEmpty(billId)) {
                billItemStr = it.getStringExtra("billItemStr") ?: ""
                billItem = JsonConverter.parseObjectFromJsonString(billItemStr, BillItemBean::class.java) as BillItemBean
            }
            if (isSupplier) {
                billItemStr = it.getStringExtra("billItemStr") ?: ""
                billItem = JsonConverter.parseObjectFromJsonString(billItemStr, BillItemBean::class.java) as BillItemBean
                priceId = it.getStringExtra("priceId") ?: ""
                id = it.getStringExtra("id") ?: ""
            }
        }


        // Supplier and JSON launches render at once from the parsed item; a launch with billId
        // waits for config and then the server item.
        if (isSupplier) {
            initViews()
            // initData reads mUnitConfig, so this callback must have assigned it before the next
            // call.
            ConfigUtils.getInstance().getConfigByColumn(this, "unit"
            ) { config ->
                mUnitConfig = config
            }
            initData()
        } else {
            if (!TextUtils.isEmpty(billId)) {
                getConfig()
            } else {
                if (billItem != null) {
                    initViews()
                    ConfigUtils.getInstance().getConfigByColumn(this, "unit"
                    ) { config ->
                        mUnitConfig = config
                    }
                    initData()
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(uaEvent: RefreshPredictPriceDataEvent) {
    }


    override fun getPageId(): String {
        return ""
    }

    /**
     * The remark entry is set only when the text changed, so a remark submitted unchanged is
     * refused. Example: loaded "abc", submitted "abc" leaves remark unset and shows the toast.
     */
    private fun checkInput(): Boolean {
        if (isSupplier) {
            if (fixSpaceParam.remark == null) {
                ToastView.showAutoDismiss(this, "请填写或修改备注")
                return false
            }
        } else {
            if (params["remark"] == null) {
                ToastView.showAutoDismiss(this, "请填写或修改备注")
                return false
            }
        }

        return true
    }

    /**
     * 提交
     */
    private fun submitData() {
        // Identifiers come from the supplier launch extras; billId is whatever that launcher
        // passed.
        if (isSupplier) {
            fixSpaceParam.rfq_id = priceId
            fixSpaceParam.bill_id = billId
            fixSpaceParam.id = id
            if (remark != tvReason.getText().toString()) {
                fixSpaceParam.remark = tvReason.getText().toString()
            }
            if (!checkInput()) {
                return
            }
            // The dialog is closed by the request observer's callbacks, not here.
            ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading)
            supplierCollaboratChangeGoods()
        } else {
            params.put("item_id", itemId)
            params.put("bill_id", billId)
            if (remark != tvReason.getText().toString()) {
                params.put("remark", tvReason.getText().toString())
            }
            if (!checkInput()) {
                return
            }
            ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading)
            // Success shows a toast, posts RefreshPredictPriceDataEvent for listening pages and
            // finishes; a non-OK code leaves the page open with the edit intact.
            GeneralServiceBiz.getInstance(this).updateBillGoodsRemark(params, object : Observer<BaseResponse<*>> {
                override fun onCompleted() {
                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onError(e: Throwable?) {
                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onNext(userInfoBaseResponse: BaseResponse<*>) {
                    if (Constants.RESPONSE_OK == userInfoBaseResponse.code) {
                        ToastView.showAutoDismiss(this@GoodsStateActivity, "修改成功")
                        EventBus.getDefault().post(RefreshPredictPriceDataEvent(""))
                        finish()
                    }
                }
            })
        }

    }

    /**
     * 更新供应商-商品
     */
    fun supplierCollaboratChangeGoods() {

        // Uses the application instance rather than the activity for the service; success posts
        // SupplierCollaborativeGetGoodsList and finishes.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .supplierCollaboratChangeGoodsNew(fixSpaceParam,
                        object : Observer<BaseResponse<SupplierCollaboratDetailsGoodsBean>> {
                            override fun onCompleted() {
                                ProgressDialogUtil.dismissLoadingDialog()
                            }

                            override fun onError(e: Throwable) {
                                ProgressDialogUtil.dismissLoadingDialog()
                            }

                            override fun onNext(userInfoBaseResponse: BaseResponse<SupplierCollaboratDetailsGoodsBean>) {
                                // Closes the dialog as soon as a response arrives, in addition to
                                // onCompleted and onError.
                                ProgressDialogUtil.dismissLoadingDialog()
                                if (Constants.RESPONSE_OK == userInfoBaseResponse.code) {
                                    ToastView.showAutoDismiss(this@GoodsStateActivity, "修改成功")
                                    EventBus.getDefault().post(SupplierCollaborativeGetGoodsList())
                                    finish()
                                } else if (Constants.RESPONSE_RELOGIN == userInfoBaseResponse.code) {

                                }
                            }
                        })
    }

    /**
     * Fetches the item for billId and itemId; the local params is separate from the update field
     * of the same name.
     */
    private fun fetchData() {
        val params = RequestParams()
        params.put("bill_id", billId)
        // The company id is bus_id with "cmp#" removed, e.g. "cmp#42" becomes "42".
        params.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id.replace("cmp#", ""))
        params.put("item_id", itemId)
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading)
        GeneralServiceBiz.getInstance(this)
                .getBillItemInfo(params, object : Observer<BaseResponse<BillItemBean>> {
                    override fun onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }

                    override fun onNext(userInfoBaseResponse: BaseResponse<BillItemBean>) {
                        // Only an OK response assigns billItem and renders; otherwise the views
                        // stay unfilled.
                        if (Constants.RESPONSE_OK == userInfoBaseResponse.code) {
                            billItem = userInfoBaseResponse.data
                            initData()
                        }
                    }
                })
    }

    /**
     * Each launcher matches one path in initParams, chosen by which extras it sets.
     */
    companion object {
        @JvmStatic
        fun startActivity(context: Context, billId: String, itemId: String, canEdit: Boolean) {
            val intent = Intent(context, GoodsStateActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("itemId", itemId)
            intent.putExtra("canEdit", canEdit)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, billItemStr: String, canEdit: Boolean) {
            val intent = Intent(context, GoodsStateActivity::class.java)
            intent.putExtra("billItemStr", billItemStr)
            intent.putExtra("canEdit", canEdit)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, billId: String, billItemStr: String, canEdit: Boolean, isSupplier: Boolean, priceId: String, id: String) {
            val intent = Intent(context, GoodsStateActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("billItemStr", billItemStr)
            intent.putExtra("canEdit", canEdit)
            intent.putExtra("isSupplier", isSupplier)
            intent.putExtra("priceId", priceId)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
