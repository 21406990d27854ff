/*
 * Shows a pull-to-refresh list of records, optionally narrowed to one customer, and opens a detail
 * screen when a row is tapped. The hosting activity's intent is read first because the header and
 * adapter depend on the flags it sets. A delayed TOP fetch then loads the first page. Picking a
 * client through the event bus sets the customer filter and hides the search button, and the back
 * arrow clears that filter again. View-model LiveData drives the spinner, the swipe direction, the
 * rows, the empty view and the header subtitle.
 */
package com.lorlaren.common_code.pages.cash

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.widget.EmptyView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.callback.ClientEvent
import com.lorlaren.common_code.callback.OnUpdateReportValueListEvent
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.FragmentReportValueRecordsListBinding
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.BaseMainActivity
import com.lorlaren.common_code.pages.cash.adapter.ReportValueRecordsListAdapter
import com.lorlaren.common_code.pages.cash.bean.ReportValueRecordsListBean
import com.lorlaren.common_code.pages.client.SelectClientActivity
import com.lorlaren.common_code.utils.HeadViewUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportValueListRecordsFragment : AppBaseFragmentX<FragmentReportValueRecordsListBinding, ReportValueRecordsListViewModel>() {
    /**
     * Customer the list is filtered by; an empty string means no filter, and the back arrow uses
     * that to choose between clearing the filter and closing the screen.
     */
    var csr_customer_id = ""
    /**
     * Read from the intent, defaulting to true; it sets the adapter mode and the right header
     * icon, and it decides whether back can clear a filter first.
     */
    var isNeedSearch = true
    lateinit var adapter: ReportValueRecordsListAdapter
    lateinit var emptyView: EmptyView

    override fun getLayoutId(): Int {
        return R.layout.fragment_report_value_records_list
    }

    /**
     * initParams must run first because initHeadView and initListView read isNeedSearch and
     * csr_customer_id; the first TOP fetch is posted 500 ms later on the refresh container.
     */
    override fun initView(view: View?) {
        initParams()
        initHeadView()
        initListView()
        initRefreshView()
        binding.swipyContainer.postDelayed({
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
        }, 500)
    }

    fun initParams() {
        // If the activity or its intent is null, the defaults stay and no customer info is
        // requested.
        activity?.let {
            it.intent?.let {
                isNeedSearch = it.getBooleanExtra("isNeedSearch", true)
                csr_customer_id = it.getStringExtra("csr_customer_id") ?: ""
                viewModel.params["csr_customer_id"] = csr_customer_id
                viewModel.customerInfoParam["id"] = csr_customer_id
                viewModel.getCustomerInfo()
            }
        }
    }

    private fun initListView() {
        adapter = ReportValueRecordsListAdapter(isNeedSearch)
        binding.recyclerView.adapter = adapter
        emptyView = EmptyView(mContext)
        adapter.emptyView = emptyView
        // The tapped row is serialized to JSON and passed to the detail screen, so that page works
        // from this copy of the row.
        adapter.setOnItemClickListener { adapter, _, position ->
            ReportValueRecordsDetailActivity.startActivity(mContext, JsonConverter.toJsonString(adapter.data[position] as ReportValueRecordsListBean))
        }
    }

    private fun initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
    }

    private fun initHeadView() {

        // Inside the main activity the header gets only a left-aligned title; elsewhere it gets a
        // centred title and a back arrow.
        if (activity is BaseMainActivity) {
            binding.headView.setLeftTitle("产值记录")
        } else {
            binding.headView.setTitle("产值记录")
            binding.headView.setLeftBtn(R.mipmap.arrow_left) {
                // With a filter active, back returns to the unfiltered list: it clears the id in
                // the field and both params maps, refetches page one, shows the search button
                // again and turns row titles back on, undoing eventOnClientEvent.
                if (isNeedSearch) {
                    if (csr_customer_id.isEmpty()) {
                        activity!!.finish()
                    } else {
                        viewModel.params["csr_customer_id"] = ""
                        csr_customer_id = ""
                        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
                        binding.headView.setRightOneBtnVisible()
                        viewModel.customerInfoParam["id"] = ""
                        adapter.setShowTitle(true)
                        adapter.notifyDataSetChanged()
                        viewModel.getCustomerInfo()
                    }
                } else {
                    activity!!.finish()
                }

            }
        }

        // Both branches open the client picker with the same request value; without search the
        // button only gets a transparent drawable.
        if (isNeedSearch) {
            binding.headView.setRightOneBtn(R.mipmap.icon_search_black) {
                SelectClientActivity.startActivity(activity, 15)
            }
        } else {
            binding.headView.setRightOneBtn(R.drawable.shape_translate) {
                SelectClientActivity.startActivity(activity, 15)
            }
        }
    }


    override fun getPageId(): String {
        return ""
    }

    /**
     * Registered here and unregistered in onDestroy, so the subscribers below receive events only
     * while the fragment exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateValueList(update: OnUpdateReportValueListEvent) {
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventOnClientEvent(clientEvent: ClientEvent) {
        clientEvent.client?.let {
            viewModel.params["csr_customer_id"] = it.id.toString()
            csr_customer_id = it.id.toString()
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
            binding.headView.setRightOneBtnGone()
            viewModel.customerInfoParam["id"] = csr_customer_id
            viewModel.getCustomerInfo()
            adapter.setShowTitle(false)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * NET_ERROR also stops the spinner, while EMPTY_DATA and API_ERROR only change what the empty
     * view shows.
     */
    override fun initViewObservable() {
        viewModel.viewActionEvent.observe(this, Observer {
            when (it.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {
                    binding.swipyContainer.isRefreshing = true
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding.swipyContainer.isRefreshing = false
                }
                ViewActionEvent.NET_ERROR -> {
                    binding.swipyContainer.isRefreshing = false
                    emptyView.setNetErrorView(it.throwable)
                }
                ViewActionEvent.EMPTY_DATA -> {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(it.message)
                }
                ViewActionEvent.API_ERROR -> {
                    emptyView.setApiErrorView(it.message)
                }
            }
        })

        viewModel.directionLiveData.observe(this, Observer {
            binding.swipyContainer.direction = it
        })

        viewModel.listData.observe(this, Observer {
            // Each emission replaces the adapter's data instead of appending to it.
            adapter.setNewData(it)
        })

        viewModel.clientInfoLiveData.observe(this, Observer {
            HeadViewUtil.setSubtitleCustomerInfo(binding.headView, it, null)
        })
    }

}
