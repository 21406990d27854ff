/*
 * Shows a swipe-refresh list of assignment responses and lets the user confirm one. `initView`
 * builds the adapter and empty view and asks the view model for page 1 after a 300 ms delay.
 * `initViewObservable` subscribes to the view model's LiveData: refresh events drive the spinner
 * and empty view, `directionLiveData` sets the allowed swipe directions, and `listData` replaces
 * the adapter contents. Tapping a row's confirm button opens a dialog, which calls
 * `viewModel.confirm`; the result arrives through `confirmSuccess`. The observers read the
 * lateinit `adapter` and `emptyView`, so `initView` must run before any of them fires.
 */
package com.lorlaren.common_code.pages.crm.assign

import android.app.Activity
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.AssignListResponseBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.FragmentResponseAssignListBinding
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.crm.adapter.AssignListResponseAdapter
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP

class AssignListMyResponseFragment :
    AppBaseFragmentX<FragmentResponseAssignListBinding, AssignListResponseViewModel>() {
    /**
     * Assigned in initView and read by the LiveData observers; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AssignListResponseAdapter
    lateinit var emptyView: EmptyView

    override fun getLayoutId(): Int {
        return R.layout.fragment_response_assign_list
    }


    override fun initView(view: View) {
        binding?.swipyContainer?.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        binding?.swipyContainer?.postDelayed(
            {
                // TOP makes the view model reset to page 1 and replace the list rather than append
                // to it.
                viewModel?.fetchData(TOP)
            },
            300
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = AssignListResponseAdapter(mContext)
        binding?.recyclerView?.adapter = adapter
        emptyView = EmptyView(mContext)
        adapter.emptyView = emptyView
        adapter.setHeaderAndEmpty(true)

        adapter.setOnItemClickListener { _, _, _ ->
        }
        // Only the tv_confirm child reacts; the row at position is cast to AssignListResponseBean,
        // so the adapter data must hold that type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_confirm) {
                val id = (adapter.data[position] as AssignListResponseBean).id
                confirm(id)
            }
        }
    }

    /**
     * The left button does nothing, and only the right button sends the confirm request. mContext
     * must be an Activity, or the cast throws.
     */
    fun confirm(id: String) {
        AlertDialogUtil.AlertDialogBuilder().setContent("是否确认接单？")
            .setLeftBtnStr("取消")
            .setRightBtnStr("确认")
            .showAlertDialog(mContext as Activity, object : AlertDialogUtil.OnClickListener {
                override fun onLeftButtonClickListener() {

                }

                override fun onRightButtonClickListener() {
                    viewModel?.confirm(id)
                }
            })
    }


    override fun initViewObservable() {
        viewModel?.viewActionEvent?.observe(this, Observer {
            when (it.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {//开始加载数据
                    binding?.swipyContainer?.isRefreshing = true
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {//关闭数据加载
                    binding?.swipyContainer?.isRefreshing = false
                }
                // Unlike NET_ERROR and API_ERROR, this branch also stops the spinner itself,
                // because the view model can send EMPTY_DATA without a later completion event.
                ViewActionEvent.EMPTY_DATA -> {//数据为空或出错
                    binding?.swipyContainer?.isRefreshing = false
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(it.message)
                }
                ViewActionEvent.NET_ERROR -> {//网络错误
                    emptyView.setNetErrorView(it.throwable)
                }
                ViewActionEvent.API_ERROR -> {//显示提示信息
                    emptyView.setEmptyViewSubTitle(it.message)
                }
            }
        })
        // The view model sends TOP once every item is loaded, so only pull-down works; BOTH also
        // allows pull-up to load more.
        viewModel?.directionLiveData?.observe(
            this,
            Observer { direction -> binding?.swipyContainer?.setDirection(direction) })
        viewModel?.userMapLiveData?.observe(this, Observer {
            adapter.setUserMap(it)
        })
        // The view model has already appended any load-more page, so each value is the full list
        // and is set as new data.
        viewModel?.listData?.observe(this, Observer(adapter::setNewData))
        viewModel?.confirmSuccess?.observe(this, Observer {
            // Only the exact text SUCCESS reloads page 1; any other server description is shown as
            // a toast.
            if (it == "SUCCESS") {
                viewModel?.fetchData(TOP)
            } else {
                ToastView.showAutoDismiss(mContext, it)
            }
        })
    }

    fun fetchData() {
        viewModel?.fetchData(TOP)
    }

    override fun getPageId(): String {
        return "page_crm_manager"
    }

}
