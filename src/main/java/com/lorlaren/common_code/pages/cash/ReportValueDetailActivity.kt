/*
 * Shows one report entry, passed in as JSON, and lets the user attach brands, type an amount for
 * each brand and submit once the total matches the amount that can be reported. initView parses
 * the entry, builds the adapter and schedules the detail fetch, and initViewObservable puts the
 * fetched amount and items into the adapter and itemsLiveData. Brand choices come back as a
 * ReportValueBrandEvent over EventBus, and amount edits come through the adapter listener. Both
 * paths update adapter.data and selectItems and then recompute the total with calMoney. The
 * itemsLiveData observer keeps selectItems as copies of the rows and switches between the empty
 * and list layouts.
 */
package com.lorlaren.common_code.pages.cash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.ReportValueDetailBean
import com.lorlaren.common_code.bean.params.ReportValueParams
import com.lorlaren.common_code.callback.OnUpdateReportValueListEvent
import com.lorlaren.common_code.callback.ReportValueBrandEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.pages.AppBaseVMActivity
import com.lorlaren.common_code.pages.cash.adapter.ReportValueDetailsBrandListAdapter
import com.lorlaren.common_code.pages.cash.bean.ReportValueListBean
import com.lorlaren.common_code.pages.cash.viewmodel.ReportValueDetailViewModel
import com.lorlaren.common_code.databinding.ActivityReportValueDetailBinding
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.sputil.MoneyUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

class ReportValueDetailActivity :
    AppBaseVMActivity<ActivityReportValueDetailBinding, ReportValueDetailViewModel>() {

    /**
     * Raw JSON from the intent, kept so it can be handed on unchanged to ChooseBrandActivity.
     */
    private var reportValueListBeanStr = ""

    /**
     * 列表传递过来的 数据
     */
    private lateinit var reportValueListBean: ReportValueListBean


    /**
     * Must be assigned before updateAdapter, calMoney or submitData run, because reading an
     * unassigned lateinit throws.
     */
    private lateinit var adapter: ReportValueDetailsBrandListAdapter

    /**
     * 根据listAdapter计算
     */
    var money = 0.0


    /**
     * 此LiveData用于管理选择的品牌
     */
    val itemsLiveData = MutableLiveData<List<ReportValueDetailBean.ItemsBean>>()

    /**
     * Brands are matched against adapter rows by brand_id. Once the itemsLiveData observer runs,
     * this holds copies rather than the adapter's own objects, which is why amount edits are
     * written to both.
     */
    var selectItems: MutableList<ReportValueDetailBean.ItemsBean> = mutableListOf()

    companion object {
        @JvmStatic
        fun startActivity(context: Context, reportValueListBeanStr: String) {
            val intent = Intent(context, ReportValueDetailActivity::class.java)

            intent.putExtra("ReportValueListBean", reportValueListBeanStr)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events posted while another screen is
        // on top are still delivered.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAdapter(reportValueBrandEvent: ReportValueBrandEvent) {
        selectItems = reportValueBrandEvent.selectItemsData;
        adapter.setNewData(selectItems)
        calMoney()
        itemsLiveData.value = selectItems
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_value_detail
    }

    override fun initView() {
        initParams()
        initHeadView()
        initObserve()
        // The fetch is posted to run 300 ms later on the main thread, so it starts only after the
        // adapter below has been assigned.
        binding.headView.postDelayed({
            viewModel.fetchData(reportValueListBean.id)
        }, 300)
        adapter = ReportValueDetailsBrandListAdapter().apply {
            // A long press asks for confirmation only if the row's brand_id is among the selected
            // brands. It returns true, consuming the press, in every case.
            setOnItemLongClickListener { adapter, view, position ->
                if (selectItems.map {
                        it.brand_id
                    }.contains((adapter.data[position] as ReportValueDetailBean.ItemsBean).brand_id)) {
                    AlertDialogUtil.AlertDialogBuilder()
                        .setContent("是否确认删除").setLeftBtnStr("取消").setRightBtnStr("确认")
                        .showAlertDialog(this@ReportValueDetailActivity.mContext as Activity, object : AlertDialogUtil.OnClickListener {
                            override fun onRightButtonClickListener() {
                                // first throws if no item has that brand_id. The check above found
                                // one when the dialog was opened.
                                selectItems.remove(selectItems.first {
                                    it.brand_id == (adapter.data[position] as ReportValueDetailBean.ItemsBean).brand_id
                                })
                                // The adapter now shows selectItems itself. The LiveData update
                                // below replaces selectItems with copies, and calMoney then sums
                                // the remaining rows.
                                adapter.setNewData(selectItems)
                                itemsLiveData.value = adapter.data as List<ReportValueDetailBean.ItemsBean>
                                calMoney()
                            }

                            override fun onLeftButtonClickListener() {}
                        })
                }
                true
            }
        }
        binding.recyclerview.adapter = adapter
        binding.cvClientInfo.setClientInfo(reportValueListBean.csrClient, false, false, false)
        binding.cvClientInfo.setSmallTitleStyle(true)
        // The observer shows this view when nothing is selected and clAddBrandList otherwise. Both
        // open the chooser with the current selection.
        binding.clAddBrand.setOnClickListener {
            ChooseBrandActivity.startActivity(this, reportValueListBeanStr, selectItems)
        }
        binding.clAddBrandList.setOnClickListener {
            ChooseBrandActivity.startActivity(this, reportValueListBeanStr, selectItems)
        }
        binding.tvReportValueTitle.text = reportValueListBean.amount_type_name ?: ""
        binding.tvLinkDes.text=reportValueListBean.link_des?:""
        // Shows "0" until calMoney first runs.
        binding.tvCurrentMoney.text = "0"
        binding.wjBlueButton.setOnClickListener {
            submitData()
        }
        setAdapterListener(adapter)
    }


    /**
     * Each correction rewrites s and returns without storing anything, so an amount is stored only
     * on a call whose text is already in the allowed form. For example, "007" becomes "0", "05"
     * becomes "0", "1234567" becomes "123456", "-12345678" becomes "-123456" and "3.456" becomes
     * "3.45", while "0.5" passes.
     */
    fun setAdapterListener(adapter: ReportValueDetailsBrandListAdapter) {
        adapter.setListener(object : ReportValueDetailsBrandListAdapter.OnDataChangedListener {
            override fun onDataChanged(s: Editable?, index: Int) {
                var inputAmount: String = ""
                // 规范输入：整数最多6位（负数7位），小数最多两位
                if (s.toString().isNotEmpty()) {
                    s!!
                    // A lone "." is cleared.
                    if (s.length == 1 && s.toString() == ".") {
                        s.replace(0, s.length, "")
                        return
                    }

                    if (s.toString().startsWith("00")) {
                        s.replace(0, s.length, "0")
                        return
                    }
                    // A leading zero followed by more digits and no "." collapses to "0".
                    if (s.toString()
                            .startsWith("0") && s.length > 1 && !s.toString().contains(".")
                    ) {
                        s.replace(0, s.length, "0")
                        return
                    }

                    // The digit limit counts the minus sign, so negative input allows 7 characters
                    // and positive input allows 6.
                    if (s.toString().startsWith("-")) {
                        if (s.toString().length > 7 && !s.toString().contains(".")) {
                            s.replace(0, s.length, s.subSequence(0, 7).toString())
                            return
                        }
                    } else {
                        if (s.toString().length > 6 && !s.toString().contains(".")) {
                            s.replace(0, s.length, s.subSequence(0, 6).toString())
                            return
                        }
                    }

                    if (s.toString().contains(".")) {
                        val split = s.toString().split(".").toTypedArray()
                        if (split.size > 1 && split[1].length > 2) {
                            s.replace(0, s.length, "${split[0]}.${split[1].substring(0, 2)}")
                            return
                        }
                    }
                    // If the text is empty, inputAmount stays "", which calMoney and submitData
                    // read as 0.
                    inputAmount = s.toString()
                }
                // A lone "-" or "-." is skipped so that the stored amount keeps its previous value
                // and calMoney never parses it as a number.
                if ((s.toString().length == 1 && s.toString() == "-") || s.toString() == "-.") {
                } else {
                    // The adapter row and the selected item with the same brand_id are separate
                    // objects, so both get the new amount.
                    adapter.data[index].currentAmount = inputAmount
                    for (item in selectItems) {
                        if (item.brand_id == adapter.data[index].brand_id) {
                            item.currentAmount = inputAmount
                        }
                    }
                    calMoney()
                }
            }
        })
    }

    fun calMoney() {
        money = 0.0
        for (item: ReportValueDetailBean.ItemsBean in adapter.data) {
            val itemmoney =
                if ("".equals(item.currentAmount)) 0.0 else (item.currentAmount
                    ?: "0").toDouble()
            money += (itemmoney)
        }
        // The formatter is given the total scaled by 100, so a total of 12.5 is passed as
        // "1250.0".
        binding.tvCurrentMoney.text =
            MoneyUtils.getMoneyFormatStringWith2decimal((money * 100).toString())
        // Shows the total as a whole percentage of tvAmount, with commas removed. For example, 50
        // against "200.00" gives 25.
        binding.progressBar.progress =
            (money * 100 / (binding.tvAmount.text.toString().replace(",", "")
                .toDouble())).toInt()
    }


    fun initHeadView() {
        binding.headView.apply {
            setTitle("提报详情")
            setLeftBtn(R.mipmap.arrow_left) {
                finish()
            }
        }
    }

    /**
     * Builds one BrandBean per adapter row, in the adapter's order, with the entry's amount and
     * id.
     */
    fun submitData() {
        var submitParams = ReportValueParams()
        submitParams.amount = reportValueListBean.amount
        submitParams.apply_id = (reportValueListBean.id)
        var list: MutableList<ReportValueParams.BrandBean> = ArrayList<ReportValueParams.BrandBean>()

        for (item: ReportValueDetailBean.ItemsBean in adapter.data) {
            var brandBean = ReportValueParams.BrandBean()
            val itemmoney =
                if ("".equals(item.currentAmount)) 0.0 else (item.currentAmount
                    ?: "0").toDouble()
            // Each brand amount is sent as an integer number of hundredths, rounded to the
            // nearest one. For example, "12.5" is sent as "1250".
            brandBean.amount = Math.round((itemmoney) * 100).toString()
            brandBean.brand_id = item.brand_id
            list.add(brandBean)
        }
        submitParams.items = list
        // Sends only when the formatted current total text exactly equals the tvAmount text. Both
        // texts come from the same MoneyUtils formatter. Otherwise it shows a toast and sends
        // nothing.
        if (binding.tvCurrentMoney.text.toString()
                .equals(binding.tvAmount.text.toString())
        ) {
            ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading)
            GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getReportValueSubmit(submitParams, object : Observer<BaseResponse<Boolean>> {
                    // onCompleted and onError both close the loading dialog. Errors leave the
                    // screen as it is.
                    override fun onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        ProgressDialogUtil.dismissLoadingDialog()
                    }

                    override fun onNext(result: BaseResponse<Boolean>) {
                        when (result.code) {
                            Constants.RESPONSE_OK -> {
                                // Only a true result with description "SUCCESS" tells the list to
                                // refresh and closes this screen. Any other response keeps the
                                // screen open.
                                if (result.data == true && result.description == "SUCCESS") {
                                    EventBus.getDefault().post(OnUpdateReportValueListEvent())
                                    finish()
                                }
                            }
                            Constants.RESPONSE_RELOGIN -> {
                            }
                        }
                    }
                })
        } else {
            ToastView.showAutoDismiss(this, "本次提报的金额需要与可提报金额相等后才可以提报");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateValueList(update: OnUpdateReportValueListEvent) {
    }

    /**
     * Must run first in initView, because the lines that follow read reportValueListBean.
     */
    fun initParams() {
        val intent = intent
        if (null != intent) {
            reportValueListBeanStr = intent.getStringExtra("ReportValueListBean") ?: ""
            reportValueListBean =
                JsonConverter.parseObjectFromJsonString(
                    reportValueListBeanStr, ReportValueListBean::class.java
                )
        }
    }

    fun initObserve() {
        // Rebuilds selectItems as fresh ItemsBean objects holding name, brand_id and
        // currentAmount, so later changes to adapter rows do not reach them directly.
        itemsLiveData.observe(this) {
            val ItemsList: MutableList<ReportValueDetailBean.ItemsBean> =
                mutableListOf<ReportValueDetailBean.ItemsBean>();
            for (itemBean: ReportValueDetailBean.ItemsBean in it) {
                var itemsBean = ReportValueDetailBean.ItemsBean()
                itemsBean.name = itemBean.name
                itemsBean.brand_id = itemBean.brand_id
                // A null amount becomes "", so later sums treat it as 0.
                itemsBean.currentAmount =
                    if (("" == itemBean.currentAmount)) "" else (itemBean.currentAmount ?: "")
                ItemsList.add(itemsBean)
            }
            selectItems = ItemsList;
            // An empty list shows only the add-brand prompt. A non-empty one shows the list and
            // its add button.
            if (it.isNotEmpty()) {
                binding.clAddBrand.visibility = View.GONE
                binding.clAddBrandList.visibility = View.VISIBLE
                binding.llListContainer.visibility = View.VISIBLE
            } else {
                binding.clAddBrand.visibility = View.VISIBLE
                binding.clAddBrandList.visibility = View.GONE
                binding.llListContainer.visibility = View.GONE
            }
        }
    }

    override fun getPageId(): String {
        return "";
    }

    override fun initViewObservable() {
        // A null items list becomes an empty list. The adapter gets the same list that was set
        // into itemsLiveData, while the observer gives selectItems copies of it.
        viewModel.reportValueDetailLiveData.observe(this) {
            binding.tvAmount.text =
                MoneyUtils.getMoneyFormatStringWith2decimal(it.amount ?: "")
            itemsLiveData.value = it.items ?: (mutableListOf())
            adapter.setNewData(itemsLiveData.value)
        }
    }
}
