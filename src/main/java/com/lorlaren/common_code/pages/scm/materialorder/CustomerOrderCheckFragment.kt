/*
 * Shows a customer's orders in one list and switches between unchecked and checked orders with a
 * two-tab button, with the left tab meaning unchecked. The view model does the fetching and hands
 * back results through LiveData, which this fragment feeds into one shared adapter. Tapping an
 * order's check button first looks up that order's process states, then opens the operate page
 * with the matching state. An EventBus UpdateOrderListEvent reloads whichever tab is selected. The
 * customer id from the arguments has to be written into the view model's request params before any
 * fetch runs.
 */
package com.lorlaren.common_code.pages.scm.materialorder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetor.base.common.utils.AppUtils
import com.raltetor.base.common.widget.EmptyView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent
import com.lorlaren.common_code.databinding.FragmentCustomerOrderCheckBinding
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity
import com.lorlaren.common_code.pages.scm.materialorder.adapter.CustomerOrderCheckListAdapter
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.CustomerOrderCheckViewModel
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.widget.WJCommonTwoTabButton
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

class CustomerOrderCheckFragment :
    AppBaseFragmentX<FragmentCustomerOrderCheckBinding, CustomerOrderCheckViewModel>() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CustomerOrderCheckListAdapter
    lateinit var emptyView: EmptyView
    /**
     * Stays empty when no arguments are given; an empty id stops the header tap from opening the
     * lifecycle page.
     */
    private var csr_customer_id: String = ""
    private var siteInfo = ""

    override fun getLayoutId(): Int = R.layout.fragment_customer_order_check

    override fun initView(view: View) {
        // Runs first so that both param maps already hold the customer id when the first fetch is
        // posted.
        initParams()
        initHeadView(view)
        binding.recyclerViewOrderCheck.layoutManager = LinearLayoutManager(mContext)
        adapter = CustomerOrderCheckListAdapter()
        binding.recyclerViewOrderCheck.adapter = adapter
        binding.swipyContainer.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimary
        )
        // Waits 500 ms, then loads from the top whichever list the tab button currently selects.
        binding.swipyContainer.postDelayed({
            if (binding.tabButton.ifSelectLeft()) {
                viewModel.fetchUnCheckData(SwipyRefreshLayoutDirection.TOP)
            } else {
                viewModel.fetchCheckData(SwipyRefreshLayoutDirection.TOP)
            }
        }, 500)
        emptyView = EmptyView(mContext)
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener { mAdapter, view, i ->
            val list: MutableList<MyOrderListBean.ItemsBean> =
                mAdapter.data as MutableList<MyOrderListBean.ItemsBean>
            MyOrderDetailsActivity.startActivity(activity, list[i].id, false)
        }
        adapter.setOnItemChildClickListener { mAdapter, view, i ->
            val list: MutableList<MyOrderListBean.ItemsBean> =
                mAdapter.data as MutableList<MyOrderListBean.ItemsBean>
            when (view.id) {
                R.id.tv_check -> {
                    // The operate lookup starts only when AppUtils.fastClickCheck() returns true,
                    // which gates repeated taps.
                    if (AppUtils.fastClickCheck()) {
                        goToOrderOperatePage(list[i].id, list[i].state.toString())
                    }
                }
            }
        }

        binding.tabButton.setSelectedListener(object :
            WJCommonTwoTabButton.CommonBtnSelectListener {
            // Each tab change reloads its list from the top; the other list's data is not kept.
            override fun selectLeft() {
                viewModel.fetchUnCheckData(SwipyRefreshLayoutDirection.TOP)
                viewModel.chooseLeft = true
            }

            override fun selectRight() {
                viewModel.chooseLeft = false
                viewModel.fetchCheckData(SwipyRefreshLayoutDirection.TOP)
            }
        })
    }

    /**
     * 跳转到订单操作页面
     */
    private fun goToOrderOperatePage(orderId: String, taskType: String) {
        val params = RequestParams()
        params["billId"] = orderId
        params["flag"] = "false"
        // The refresh spinner doubles as a busy sign during the lookup and is cleared on
        // completion, on error or on an OK response.
        binding.swipyContainer.isRefreshing = true
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderProcessStateList(
            params,
            object : Observer<BaseResponse<List<OrderDetailsStateListBean>>> {
                override fun onCompleted() {
                    binding.swipyContainer.isRefreshing = false
                }

                override fun onError(e: Throwable) {
                    binding.swipyContainer.isRefreshing = false
                }

                override fun onNext(t: BaseResponse<List<OrderDetailsStateListBean>>) {
                    if (t.code == Constants.RESPONSE_OK) {
                        binding.swipyContainer.isRefreshing = false
                        // Takes the first state whose task_type reads "133"; if there is none,
                        // onNext returns without opening any page.
                        val orderDetailsStateListBean =
                            t.data.find { it.task_type.toString() == "133" }
                                ?: return
                        // Passes the fixed value 110 and the customer id read from the arguments
                        // along with the matched state.
                        OrderOperateActivity.startActivity(
                            mContext,
                            orderId,
                            orderDetailsStateListBean,
                            110,
                            csr_customer_id
                        )
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so refresh events reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler reads the tab state and starts a fetch that
     * drives view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPage(refreshEvent: UpdateOrderListEvent) {
        if (binding.tabButton.ifSelectLeft()) {
            viewModel.fetchUnCheckData(SwipyRefreshLayoutDirection.TOP)
        } else {
            viewModel.fetchCheckData(SwipyRefreshLayoutDirection.TOP)
        }
    }

    fun initParams() {
        if (arguments != null) {
            // A missing key gives null, which is turned into an empty string.
            csr_customer_id = arguments!!.getString("csr_customer_id") ?: ""
            viewModel.paramsUnCheck["csr_customer_id"] = csr_customer_id
            viewModel.paramsCheck["csr_customer_id"] = csr_customer_id
            siteInfo = arguments!!.getString("siteInfo") ?: ""
        }
        // Set even when there are no arguments, in which case the label shows an empty string.
        binding.tvSiteInfo.text = siteInfo
    }


    fun initHeadView(view: View) {
        binding.headView.apply {
            setTitle("订单验收")
            setLeftBtn(R.mipmap.arrow_left) { activity?.finish() }
        }
        // The whole header block is tappable, but it only navigates when a customer id is present.
        binding.clContainer.setOnClickListener {
            if (csr_customer_id.isNotEmpty()) {
                CustomerAllLifeCycleActivity.startActivity(context, csr_customer_id)
            }
        }
    }

    override fun getPageId(): String = ""

    override fun initViewObservable() {
        viewModel.viewActionEvent.observe(this, androidx.lifecycle.Observer { viewAction ->
            // 1: loading, 2: hide loading, 3: empty data, 4: net error, 5: api error
            when (viewAction.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> binding.swipyContainer.isRefreshing = true
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> binding.swipyContainer.isRefreshing = false
                // Only the empty view's image and subtitle change here; the refresh state is left
                // as it is.
                ViewActionEvent.EMPTY_DATA -> {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(viewAction.message)
                }
                // The spinner is cleared here as well, so a failed load does not leave it
                // spinning.
                ViewActionEvent.NET_ERROR -> {
                    binding.swipyContainer.isRefreshing = false
                    emptyView.setNetErrorView(viewAction.throwable)
                }
                ViewActionEvent.API_ERROR -> emptyView.setApiErrorView(viewAction.message)
                else -> {
                }
            }
        })
        // Lets the view model choose the swipe direction, for example after it decides whether
        // more pages can load.
        viewModel.directionLiveData.observe(this, androidx.lifecycle.Observer {
            binding.swipyContainer.direction = it
        })

        // Both lists share one adapter, so whichever LiveData emits last replaces the rows; the
        // checked list hides the check button.
        viewModel.orderDataCheck.observe(this, androidx.lifecycle.Observer {
            adapter.setNewData(it)
            adapter.setShowCheckButton(false)
        })
        // The unchecked list shows the check button, which leads to goToOrderOperatePage through
        // the child-click listener.
        viewModel.orderDataUnCheck.observe(this, androidx.lifecycle.Observer {
            adapter.setNewData(it)
            adapter.setShowCheckButton(true)
        })
    }
}
