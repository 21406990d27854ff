/*
 * Shows the progress timeline of one customer. The id arrives through the intent and is sent as
 * lob_link_id to CustomerFlowChartViewModel.fetchData, and the resulting list is fed into
 * CustomerFlowChartAdapter. View action events from the view model start or stop the swipe refresh
 * indicator.
 */
package com.lorlaren.common_code.pages.client

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.lorlaren.common_code.R
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.ActivityCustomerFlowChartBinding
import com.lorlaren.common_code.pages.AppBaseVMActivity
import com.lorlaren.common_code.widget.SpaceTopView

class CustomerFlowChartActivity : AppBaseVMActivity<ActivityCustomerFlowChartBinding,CustomerFlowChartViewModel>() {
    lateinit var  adapter: CustomerFlowChartAdapter
     var csrCustomerId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_flow_chart
    }

    /**
     * Reads the customer_id extra written by startActivity. A missing extra becomes an empty
     * string, and the fetch is still made with it.
     */
    fun initParams(){
        intent?.let {
            csrCustomerId = it.getStringExtra("customer_id") ?: ""
            viewModel.requestParams.put("lob_link_id",csrCustomerId)
            viewModel.fetchData()
        }
    }

    override fun initView() {
        initParams()
        initHeadView()
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        // The adapter is lateinit and is used by the listLiveData observer, so it has to be set
        // before that observer first receives a list.
        adapter = CustomerFlowChartAdapter()
        binding.recyclerview.adapter = adapter
        // This header shifts every row's adapter position by one, which CustomerFlowChartAdapter
        // corrects with headerLayoutCount.
        adapter.addHeaderView(SpaceTopView(mContext))
    }

    fun initHeadView(){
        binding.headView.apply {
            setTitle("客户进展")
            setLeftBtn(R.mipmap.arrow_left) {
                finish()
            }
        }
    }

    override fun initViewObservable() {
        viewModel.viewActionEvent.observe(this, Observer { event ->
            when(event.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT ->{
                    binding.swipyContainer.isRefreshing = true
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding.swipyContainer.isRefreshing = false
                }            //停止加载
                // An empty result also stops the indicator, so it does not keep spinning when
                // there is nothing to show.
                ViewActionEvent.EMPTY_DATA -> {
                    binding.swipyContainer.isRefreshing = false
                }            //停止刷新
            }
        })

        // setNewData replaces the whole list on each emission rather than appending to it.
        viewModel.listLiveData.observe(this, Observer { list ->
           adapter.setNewData(list)
        })
    }

    override fun getPageId(): String {
        return ""
    }

    companion object{
        @JvmStatic
        fun startActivity(context : Context,csr_customer_id : String){
            var intent : Intent = Intent(context,CustomerFlowChartActivity::class.java)
            intent.putExtra("customer_id",csr_customer_id)
            context.startActivity(intent)
        }
    }

}
