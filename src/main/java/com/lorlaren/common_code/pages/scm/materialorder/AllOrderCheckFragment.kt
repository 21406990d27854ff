/*
 * Shows the order acceptance list and turns AllOrderCheckViewModel's LiveData into screen state.
 * initView builds the list, the empty view and the header buttons, then schedules the first fetch.
 * initViewObservable maps view-action events onto the refresh indicator and the empty view. It
 * also applies the refresh direction and swaps in new order data. Taps open order details, search
 * or client selection.
 */
package com.lorlaren.common_code.pages.scm.materialorder

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.raltetor.base.common.widget.EmptyView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.FragmentAllOrderCheckBinding
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.client.SelectClientActivity
import com.lorlaren.common_code.pages.crm.client.SearchAllOrderCheckActivity
import com.lorlaren.common_code.pages.scm.materialorder.adapter.AllOrderCheckListAdapter
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.AllOrderCheckViewModel
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

/**
 *@ClassName AllOrderCheckFragment
 *@Description 我的订单-所有订单
 */
class AllOrderCheckFragment : AppBaseFragmentX<FragmentAllOrderCheckBinding, AllOrderCheckViewModel>() {
    lateinit var adapter: AllOrderCheckListAdapter
    lateinit var emptyView: EmptyView
    override fun getPageId(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_order_check
    }

    override fun initView(view: View) {
        initHeadView(view)

        binding.recyclerViewOrderCheck.layoutManager = LinearLayoutManager(mContext)
        adapter = AllOrderCheckListAdapter()
        binding.recyclerViewOrderCheck.adapter = adapter

        // swipe
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        // The first load runs 500 ms after setup as a top refresh, after the layout has been
        // attached.
        binding.swipyContainer.postDelayed({ viewModel.fetchAllData(SwipyRefreshLayoutDirection.TOP) }, 500)

        // empty view
        emptyView = EmptyView(mContext)
        // The adapter shows this view while its data is empty, so later EMPTY_DATA and error
        // events reconfigure a view that is already attached.
        adapter.emptyView = emptyView

        //悬浮按钮
        binding.wjBottomBtn.setOnClickListener {
            // Opens client selection from the host activity with request code 23.
            SelectClientActivity.startActivity(mContext as Activity, 23)
        }

        //列表子项点击
        adapter.setOnItemClickListener { adapter, view, position ->
            MyOrderDetailsActivity.startActivity(activity, (adapter.data as MutableList<MyOrderListBean.ItemsBean>)[position].id, false)
        }

    }

    fun initHeadView(view: View) {
        binding.headView.setTitle("订单验收")
        binding.headView.setLeftBtn(R.mipmap.arrow_left) {
            activity?.finish()
        }
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue) {
//           搜索
             SearchAllOrderCheckActivity.startActivity(mContext)
        }
    }

    override fun initViewObservable() {
        // SHOW and DISMISS events turn the refresh indicator on and off. The empty-data and error
        // cases only restyle the empty view.
        viewModel.viewActionEvent.observe(this) {
            when (it.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {
                    binding.swipyContainer.isRefreshing = true
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding.swipyContainer.isRefreshing = false
                }
                ViewActionEvent.EMPTY_DATA -> {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(it.message)
                }
                // A network error also stops the refresh indicator, while an API error only
                // changes the empty view's text.
                ViewActionEvent.NET_ERROR -> {
                    binding.swipyContainer.isRefreshing = false
                    emptyView.setNetErrorView(it.throwable)
                }
                ViewActionEvent.API_ERROR -> {
                    emptyView.setApiErrorView(it.message)
                }
            }
        }
        // The view model can switch the swipe direction, for example between top refresh and
        // bottom load-more.
        viewModel.directionLiveData.observe(this) {
            binding.swipyContainer.direction = it
        }
        // setNewData replaces the whole list rather than appending to it.
        viewModel.orderData.observe(this) { adapter.setNewData(it) }
    }
}
