/*
 * Lets the user pick brands from a paged server list, keeping a running selection that starts from
 * the list handed in by the launcher and is posted over EventBus when the confirm button is
 * pressed. onCreate reads the intent extras, registers on EventBus and builds the views. The first
 * page loads 300 ms later, and pull gestures either reload from page one or fetch the next page.
 * Each response is mapped to brand items and given to the adapter, whose selected ids are then
 * rebuilt from selectedItems so checks survive reloads.
 */
package com.lorlaren.common_code.pages.cash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.raltetor.base.common.bean.Item
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.HeadView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.ReportValueDetailBean
import com.lorlaren.common_code.callback.ReportValueBrandEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.cash.adapter.ChooseBrandListAdapter
import com.lorlaren.common_code.pages.cash.bean.ReportValueListBean
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.widget.SimpleItemDecoration
import com.lorlaren.common_code.widget.WJBlueButton
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class ChooseBrandActivity : AppBaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ChooseBrandListAdapter
    /**
     * The running selection: initParams replaces it with the list from the intent, and item clicks
     * change it in place. The confirm button posts this list and the search button passes it on.
     */
    var selectedItems: MutableList<ReportValueDetailBean.ItemsBean> = mutableListOf()
    lateinit var wjBlueButton: WJBlueButton
    private lateinit var swipyContainer:SwipyRefreshLayout
    private lateinit var emptyView: EmptyView
    private var reportValueListBean: ReportValueListBean? = null
    /**
     * Kept as the raw JSON from the intent so it can be forwarded unchanged to
     * SearchBrandActivity.
     */
    private var reportValueListBeanStr:String = ""

    /**
     * 分页
     */
    val params = RequestParams()


    /**
     * Must run before initViews, because the click handlers and getBrandList read selectedItems.
     * The launcher must supply both extras, as startActivity in the companion does, or the casts
     * fail.
     */
    fun initParams() {
        intent?.let {
            reportValueListBeanStr = it.getStringExtra("ReportValueListBean") ?: ""
            reportValueListBean = JsonConverter.parseObjectFromJsonString(reportValueListBeanStr, ReportValueListBean::class.java) as ReportValueListBean
            selectedItems = it.getSerializableExtra("selectedItems") as MutableList<ReportValueDetailBean.ItemsBean>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initParams()
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)

        setContentView(R.layout.activity_choose_brand)

        initViews()

        initRefresh()

    }


    fun initViews(){
        val headView: HeadView = findViewById(R.id.head_view)
        headView.setTitle("选择品牌")
        headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener {
            finish()
        })
        headView.setRightOneBtn(R.mipmap.icon_search_black, HeadView.OnButtonClickListener {
            // Hands over the same JSON and the current selection, then closes this screen so the
            // search screen takes its place in the back stack.
            SearchBrandActivity.startActivity(this, reportValueListBeanStr, selectedItems)
            finish()
        })

        recyclerView = findViewById(R.id.recycler_view)
        wjBlueButton = findViewById(R.id.wj_blue_button)
        wjBlueButton.setOnClickListener {
            var reportValueBrandEvent = ReportValueBrandEvent()
            reportValueBrandEvent.selectItemsData = selectedItems
            // The event carries the live selectedItems list itself, not a copy.
            EventBus.getDefault().post(reportValueBrandEvent)
            finish()
        }
        // The first load is posted rather than called here because getBrandList uses
        // swipyContainer. That field is only assigned in initRefresh, which onCreate calls after
        // initViews returns.
        recyclerView.postDelayed(Runnable {
            getBrandList(SwipyRefreshLayoutDirection.TOP)
        }, 300)

        adapter = ChooseBrandListAdapter()

        emptyView = EmptyView(this)
        adapter.emptyView = emptyView

        val itemDecoration = SimpleItemDecoration(this, LinearLayout.VERTICAL, 15, 0)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.line_divider))
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val brand = clickedAdapter.data[position] as ReportValueDetailBean.ItemsBean
            // Selection is keyed by brand_id. After setSelected toggles the id in the adapter, the
            // code below adds the brand only if its id is absent, so there are no duplicates. It
            // removes by id only if the id is present.
            val selectId = (clickedAdapter.data[position] as ReportValueDetailBean.ItemsBean).brand_id
            (clickedAdapter as ChooseBrandListAdapter).setSelected(selectId)

            // Keep the selected list in sync with the adapter's toggled selection
            if ((clickedAdapter as ChooseBrandListAdapter).selectedIds?.contains((clickedAdapter as ChooseBrandListAdapter).data[position].brand_id)!!) {
                if (!selectedItems.map { it.brand_id }.toMutableList().contains(brand.brand_id)) {
                    selectedItems.add(brand)
                }
            } else {
                if (selectedItems.map { it.brand_id }.toMutableList().contains(brand.brand_id)) {
                    // Removes the stored entry found by id rather than the clicked object, because
                    // items rebuilt in getBrandList are new instances.
                    val find = selectedItems.find { it.brand_id == brand.brand_id }
                    selectedItems.remove(find)
                }
            }

        }
    }


    private fun initRefresh() {
        swipyContainer = findViewById<View>(R.id.swipy_container) as SwipyRefreshLayout
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        // A pull from the top passes TOP and reloads page one; any other direction loads the next
        // page.
        swipyContainer.setOnRefreshListener { direction -> getBrandList(direction) }
    }


    fun getBrandList(direction: SwipyRefreshLayoutDirection) {
        params["is_enable"] = "1"
        // Saved before the page is overwritten so a failed TOP load can put it back in onError.
        val previousPage = params["page"]
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            swipyContainer.isRefreshing = true
            params["page"] = "1"
            params["pageSize"] = "24"
        } else {
            // Example: page "3" becomes "4". pageSize stays at the "24" set by the last TOP load.
            params["page"] = (params["page"]?.let { it.toInt() + 1 }.toString())
        }

       GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).getBrandListBySearch(params, object : Observer<BaseResponse<BaseJavaListResponseData<Item>>> {
            override fun onCompleted() {
                swipyContainer.isRefreshing = false
            }

            override fun onError(e: Throwable) {
                swipyContainer.isRefreshing = false
                // A failed request steps the page number back one, so the next load-more asks for
                // the same page again instead of skipping it; a failed TOP load restores the page
                // that was in place before it.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    params["page"] = previousPage ?: "0"
                } else {
                    params["page"] = (params["page"]?.let { it.toInt() - 1 }.toString())
                }
            }

            override fun onNext(result: BaseResponse<BaseJavaListResponseData<Item>>) {
                if (result.code == Constants.RESPONSE_OK) {
                    var list: MutableList<ReportValueDetailBean.ItemsBean> = mutableListOf()
                    // A null item list is treated as an empty page.
                    var itemsList: MutableList<com.raltetor.base.common.bean.Item> = result.data.items ?: mutableListOf<com.raltetor.base.common.bean.Item>()
                    for (item in itemsList) {
                        val brand = ReportValueDetailBean.ItemsBean()
                        brand.brand_id = item.id
                        brand.name = item.name
                        brand.currentAmount = ""
                        list.add(brand)
                    }
                    // TOP replaces the adapter's data; any other direction appends to it and ends
                    // the adapter's load-more state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(list)
                    } else {
                        adapter.addData(list)
                        adapter.loadMoreComplete()
                    }
                    // Example: with total_num 50, pages of 24 and 24 give 48 items, so BOTH keeps
                    // pull-up loading on. The third page brings the count to 50, and TOP then
                    // leaves only pull-to-refresh.
                    if (adapter.data.size == result.data.total_num) {
                        swipyContainer.direction = SwipyRefreshLayoutDirection.TOP
                    } else {
                        swipyContainer.direction = SwipyRefreshLayoutDirection.BOTH
                    }
                    // The empty view's image and subtitle are set only when nothing has loaded.
                    if(adapter.data.isEmpty()){
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                        emptyView.setEmptyViewSubTitle("暂无相关内容")
                    }

                    // Rebuilt after every successful page from selectedItems, so brands passed in
                    // or chosen earlier show as selected when their rows arrive.
                    val strings = mutableListOf<String>()
                    strings.addAll(selectedItems.map { it.brand_id })
                    adapter.selectedIds = strings

                }
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAdapter(reportValueBrandEvent: ReportValueBrandEvent) {

    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, reportValueListBeanStr: String, selectedItems: List<ReportValueDetailBean.ItemsBean>) {
            var intent = Intent(context, ChooseBrandActivity::class.java)
            intent.putExtra("ReportValueListBean", reportValueListBeanStr)
            intent.putExtra("selectedItems", selectedItems as Serializable)
            context.startActivity(intent)
        }
    }

    override fun getPageId(): String {
        return ""
    }
}
