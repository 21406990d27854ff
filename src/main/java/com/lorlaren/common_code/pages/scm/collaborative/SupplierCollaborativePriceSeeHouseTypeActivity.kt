/*
 * Shows the house-type spaces of one bill in a refreshable list. startActivity passes the bill id
 * as an extra; initView copies it into the view model's spaceListParams with the user's company id
 * and query type "1", sets up the header, refresh colours and adapter, and only then asks the view
 * model for the space list. Results come back through two observers: viewActionEvent toggles the
 * refresh spinner and fills the empty view's message, and spaceData replaces the adapter's rows.
 * The observers cast the RecyclerView's adapter, so initList must have set it before either one
 * fires.
 */
package com.lorlaren.common_code.pages.scm.collaborative

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.HeadView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.ActivityCollaborativePriceSeeHouseTypeBinding
import com.lorlaren.common_code.pages.AppBaseVMActivity
import com.lorlaren.common_code.pages.scm.collaborative.adapter.SupplierCollaborativePriceHouseTypeAdapter
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboraviePriceSeeHouseTypeViewModel
import com.lorlaren.common_code.utils.sputil.LoginUtil
import kotlin.jvm.JvmStatic

class SupplierCollaborativePriceSeeHouseTypeActivity :
        AppBaseVMActivity<ActivityCollaborativePriceSeeHouseTypeBinding, SupplierCollaboraviePriceSeeHouseTypeViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, billId: String) {
            val intent = Intent(context, SupplierCollaborativePriceSeeHouseTypeActivity::class.java)
            // The "bill_id" key must match the one read back in initParams.
            intent.putExtra("bill_id", billId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collaborative_price_see_house_type
    }

    override fun initView() {

        // Parameters are filled here, before getSpaceList is called at the end of initView.
        initParams()
        setHeadView()
        setRefreshView()
        initList()
        viewModel.getSpaceList()

    }

    private fun initParams() {
        // A missing intent or missing extra both give an empty bill id.
        val billId: String = intent?.getStringExtra("bill_id") ?: ""
        // A null company_id is sent as an empty string.
        val companyId = LoginUtil.getUserInfo(mContext).company_id ?: ""
        viewModel.spaceListParams["bill_id"] = billId
        viewModel.spaceListParams["company_id"] = companyId
        viewModel.spaceListParams["query_type"] = "1"
    }

    private fun setHeadView() {
        binding.headView.setTitle("户型信息")
        binding.headView.setLeftBtn(R.mipmap.arrow_left, object : HeadView.OnButtonClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    private fun setRefreshView() {
        // Passing the same colour twice gives the spinner a single colour.
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
    }

    private fun initList() {
        val adapter = SupplierCollaborativePriceHouseTypeAdapter()
        binding.rvHouseType.adapter = adapter
        // The EMPTY_DATA handler reads this view back later to set its image and message.
        adapter.emptyView = EmptyView(mContext)
    }

    /**
     * Returns no page id for this screen.
     */
    override fun getPageId(): String? {
        return null
    }

    override fun initViewObservable() {
        viewModel.viewActionEvent.observe(this, Observer { viewActionEvent ->
            when (viewActionEvent.action) {
                // start loading
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {
                    binding.swipeContainer.isRefreshing = true
                }
                // loading finished
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding.swipeContainer.isRefreshing = false
                }
                // show empty message
                ViewActionEvent.EMPTY_DATA -> {

                    val adapter = binding.rvHouseType.adapter as SupplierCollaborativePriceHouseTypeAdapter
                    // The code reads the empty view back as a FrameLayout and treats its first
                    // child as the EmptyView set in initList; if the layout has no child, the
                    // message is dropped.
                    val frameLayout: FrameLayout = adapter.emptyView as FrameLayout
                    if (frameLayout.childCount > 0) {
                        val emptyView = frameLayout.getChildAt(0) as EmptyView
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                        emptyView.setEmptyViewSubTitle(viewActionEvent.message)
                    }

                }
            }
        })

        viewModel.spaceData.observe(this, Observer {
            val adapter = binding.rvHouseType.adapter as SupplierCollaborativePriceHouseTypeAdapter
            // setNewData replaces the whole list with the latest emitted value.
            adapter.setNewData(it)
        })
    }

}
