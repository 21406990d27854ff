/*
 * Shows the payment records of one customer in a list, with a swipe refresh container and an empty
 * view. The customer id arrives as the "customer_id" intent extra. It is stored in the view
 * model's requestParams and triggers the first fetch, and later fetches reuse those params. The
 * view model's list LiveData feeds the adapter, and its view action events toggle the refresh
 * spinner and switch the empty view between empty, network error and API error states.
 */
package com.lorlaren.common_code.pages.crm.client

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.raltetor.base.common.widget.EmptyView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.ActivityCustomerFundsListBinding
import com.lorlaren.common_code.pages.AppBaseVMActivity
import com.lorlaren.common_code.pages.adapter.CustomerFundsListAdapter
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

class CustomerFundsListActivity : AppBaseVMActivity<ActivityCustomerFundsListBinding, CustomerFundsListViewModel>() {
    /**
     * Empty when the extra is missing; the fetch still runs and sends the empty id.
     */
    var csrCustomerId : String = ""
    lateinit var adapter : CustomerFundsListAdapter
    lateinit var emptyView : EmptyView

    override fun getPageId(): String {
      return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_funds_list
    }

    override fun initView() {
        // initParams runs first, so the first request is sent before the adapter and empty view
        // are created; its results reach them only through the observers.
        initParams()
        initHeadView()
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary)
        adapter = CustomerFundsListAdapter()
        emptyView = EmptyView(mContext)
        // Attached to the adapter so it appears whenever the list has no rows; the event handlers
        // below change only its content.
        adapter.emptyView = emptyView
        binding.rvCustomerFundsList.adapter = adapter
    }

    fun initHeadView() {
        binding.headView.setLeftBtn(R.mipmap.arrow_left){
            finish()
        }
        binding.headView.setTitle("客户款项信息")

    }

    fun initParams() {
        val intent = intent
        // Without an intent nothing is requested and the list stays empty.
        if(intent != null){
            csrCustomerId = intent.getStringExtra("customer_id") ?: ""
            viewModel.requestParams.put("csr_customer_id",csrCustomerId)
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
        }
    }

    /**
     * Action numbers match the ViewActionEvent codes the view model sends: 1 and 2 wrap each
     * request, 3 is sent after an empty result and 5 after a failure code.
     */
    override fun initViewObservable() {
        viewModel.listLivedata.observe(this, Observer {
            adapter.setNewData(it)
        })
        viewModel.viewActionEvent.observe(this,Observer{
            when(it.action){
                // loading started
                ViewActionEvent.SHOW_REFRESH_LAYOUT ->{
                    binding.swipyContainer.isRefreshing = true
                }
                // loading finished
                ViewActionEvent.DISMISS_REFRESH_LAYOUT ->{
                    binding.swipyContainer.isRefreshing = false
                }
                // no data
                ViewActionEvent.EMPTY_DATA -> {
                    // The subtitle comes from the event message, which the view model sets to its
                    // fixed no-records text.
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(it.message)
                }
                // network error
                ViewActionEvent.NET_ERROR -> {
                    // The spinner is cleared here as well, although the view model already sends a
                    // dismiss event just before the error event.
                    binding.swipyContainer.isRefreshing = false
                    emptyView.setNetErrorView(it.throwable)
                }
                // api error
                ViewActionEvent.API_ERROR -> {
                    emptyView.setApiErrorView(it.message)
                }

            }
        })
    }
    
    companion object{
        @JvmStatic
        fun startActivity(context: Context,csrCustomerId:String){
            val intent = Intent(context,CustomerFundsListActivity::class.java)
            intent.putExtra("customer_id", csrCustomerId)
            context.startActivity(intent)
        }
    }
}
