/*
 * Lets the user search brands by name, page through the server's results and pick several, then
 * sends the picked list back over EventBus. The caller passes a JSON report object and the already
 * picked items through the intent, and onCreate reads them before building the views and the
 * pull-to-refresh. Typing, the search listener, the keyboard search key and pulls each call
 * getBrandList, which writes into the shared params map and, on success, turns each result into an
 * ItemsBean for the adapter. selectedItems is the one list that item clicks change and every
 * response reads, so picks survive new searches and pages; the confirm button posts it and
 * finishes.
 */
package com.lorlaren.common_code.pages.cash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.raltetor.base.common.bean.Item
import com.raltetor.base.common.utils.InputMethodUtils
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.ToastView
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
import com.lorlaren.common_code.widget.WJSearchBarView
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

class SearchBrandActivity : AppBaseActivity() {

    /**
     * Raw JSON text from the intent, kept and parsed into reportValueListBean by initParams.
     */
    private var reportValueListBeanStr: String = ""
    private lateinit var reportValueListBean: ReportValueListBean

    /**
     * Picks so far, kept unique by brand_id by the click handler; seeded from the intent and
     * posted as a whole on confirm.
     */
    var selectedItems: MutableList<ReportValueDetailBean.ItemsBean> = mutableListOf() // 选中的项

    lateinit var recyclerView: RecyclerView

    private lateinit var llContainer: LinearLayout
    private lateinit var rlBack: RelativeLayout
    private lateinit var wjSearchBarView: WJSearchBarView // 搜索
    lateinit var wjBlueButton: WJBlueButton //确定按钮

    lateinit var adapter: ChooseBrandListAdapter //品牌列表适配器

    private lateinit var swipyContainer: SwipyRefreshLayout

    /**
     * Shared by every request, and keys persist between calls: "name" stays until the text is
     * cleared, and "page" carries paging state from one getBrandList call to the next.
     */
    val params = RequestParams()

    private lateinit var emptyView: EmptyView

    //参数
    fun initParams() {
        intent?.let {
            // A missing extra becomes an empty string, which is still handed to the parser.
            reportValueListBeanStr = it.getStringExtra("ReportValueListBean") ?: ""
            reportValueListBean = JsonConverter.parseObjectFromJsonString(reportValueListBeanStr, ReportValueListBean::class.java)

            // Reads the key that startActivity writes; the cast needs the extra to be present.
            selectedItems =
                it.getSerializableExtra("selectedItems") as MutableList<ReportValueDetailBean.ItemsBean>
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, reportValueListBeanStr: String, selectedItems: List<ReportValueDetailBean.ItemsBean>) {
            val intent = Intent(context, SearchBrandActivity::class.java)
            intent.putExtra("ReportValueListBean", reportValueListBeanStr)
            // The cast needs the list to implement Serializable, which the standard Kotlin and
            // Java list classes do.
            intent.putExtra("selectedItems", selectedItems as Serializable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initParams()

        // Registration is paired with unregister in onDestroy; EventBus needs at least one
        // @Subscribe method here, which updateAdapter provides.
        EventBus.getDefault().register(this)

        setContentView(R.layout.activity_search_brand)
        initViews()

        // getBrandList touches swipyContainer, so this has to be set up before the delayed first
        // load posted in initViews runs; that post fires after onCreate returns.
        initRefresh()

    }

    //控件
    fun initViews() {
        llContainer = findViewById(R.id.ll_container)
        rlBack = findViewById(R.id.rl_back)
        wjSearchBarView = findViewById(R.id.wj_search_bar_view)

        /*************************搜索************************/
        llContainer.visibility = View.VISIBLE
        // Focus plus showing the keyboard lets the user type straight away.
        wjSearchBarView.etSelectProject.requestFocus()
        wjSearchBarView.setEtSelectProject("")
        InputMethodUtils.show(this, wjSearchBarView.etSelectProject)

        initSearchHead()
        /*************************搜索************************/

        //列表
        recyclerView = findViewById(R.id.recycler_view)

        //确定：回传已选品牌
        wjBlueButton = findViewById(R.id.wj_blue_button)
        // Posts the picks to every subscriber of ReportValueBrandEvent, this activity's own
        // updateAdapter included since it is still registered, then closes.
        wjBlueButton.setOnClickListener {
            val reportValueBrandEvent = ReportValueBrandEvent()

            reportValueBrandEvent.selectItemsData = (this.selectedItems)

            EventBus.getDefault().post(reportValueBrandEvent)

            InputMethodUtils.hide(this)
            this.finish()
        }

        //列表
        recyclerView.postDelayed({
            // Runs 300 ms later on the main thread and loads page 1 with whatever filters params
            // hold at that time.
            getBrandList(SwipyRefreshLayoutDirection.TOP)
        }, 300)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the list moved toward later rows, so the keyboard is put
                // away while the user reads results.
                if (dy > 0) {
                    InputMethodUtils.hide(this@SearchBrandActivity)
                }
            }
        })
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                InputMethodUtils.hide(this)
            }
            // Returning false leaves the touch to the RecyclerView, so scrolling still works.
            false
        }

        //列表Adapter
        adapter = ChooseBrandListAdapter()
        emptyView = EmptyView(this)
        adapter.emptyView = (emptyView)
        val divider = SimpleItemDecoration(this, 1, 15, 0)
        divider.setDrawable(resources.getDrawable(R.drawable.line_divider))
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter

        // Whatever setSelected did to adapter.selectedIds decides the branch below. For example,
        // if tapping brand "7" puts it into selectedIds, its bean is added; if a later tap drops
        // it, the stored bean is removed.
        adapter.setOnItemClickListener { _, _, _position ->
            val itemsBean = adapter.data[_position] as ReportValueDetailBean.ItemsBean
            /************************已选和未选************************/
            val brandId = (adapter.data[_position] as ReportValueDetailBean.ItemsBean).brand_id
            //选中
            adapter.setSelected(brandId)

            //更新选中数据
            val ids = this@SearchBrandActivity.selectedItems.map { it.brand_id }
            if (adapter.selectedIds.contains(brandId)) {//添加
                if (!ids.contains(itemsBean.brand_id)) {
                    this@SearchBrandActivity.selectedItems.add(itemsBean)
                }
            } else {//删除
                if (ids.contains(itemsBean.brand_id)) {
                    // Matches by brand_id rather than by instance, because the stored bean may
                    // come from the intent or an earlier load and not be the clicked object.
                    val bean = this@SearchBrandActivity.selectedItems.firstOrNull { it.brand_id == itemsBean.brand_id }
                    bean?.let { this@SearchBrandActivity.selectedItems.remove(it) }
                }
            }
        }
    }

    //搜索组件
    fun initSearchHead() {
        wjSearchBarView.etSelectProject.hint = "请输入品牌名称进行搜索"
        wjSearchBarView.etSelectProject.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty box drops "name", so the next load is unfiltered. Every edit sends a
                // new page-1 request.
                if (wjSearchBarView.searchContent.isNotEmpty()) {
                    params["name"] = wjSearchBarView.searchContent
                } else {
                    params.remove("name")
                }

                //刷新
                this@SearchBrandActivity.getBrandList(SwipyRefreshLayoutDirection.TOP)
            }
        })
        wjSearchBarView.setOnSearchListener {

            // The toast only warns; the request below still goes out with the current params.
            if (wjSearchBarView.searchContent.isEmpty()) {
                ToastView.showAutoDismiss(this, "搜索内容不能为空")
            }

            InputMethodUtils.hide(this)

            //刷新
            this@SearchBrandActivity.getBrandList(SwipyRefreshLayoutDirection.TOP)
        }
        // An empty search-key press is consumed with no request. Any other action, or a non-empty
        // search, stores the text as "name" and reloads; returning false lets the editor's default
        // handling run as well.
        wjSearchBarView.etSelectProject.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (wjSearchBarView.searchContent.isEmpty()) {
                    ToastView.showAutoDismiss(this, "搜索内容不能为空")
                    return@setOnEditorActionListener true
                }
            }
            InputMethodUtils.hide(this)

            params["name"] = wjSearchBarView.searchContent

            //刷新
            getBrandList(SwipyRefreshLayoutDirection.TOP)

            false
        }
        // Only clears the text, focus and keyboard; the activity stays open.
        rlBack.setOnClickListener {
            wjSearchBarView.setEtSelectProject("")
            wjSearchBarView.etSelectProject.clearFocus()
            InputMethodUtils.hide(this)
        }
    }

    /***********************************刷新*****************************************/
    private fun initRefresh() {
        swipyContainer = findViewById(R.id.swipy_container)
        swipyContainer.setColorSchemeResources(
            R.color.colorPrimary
            , R.color.colorPrimary
        )
        // The listener gets the pull direction, so a bottom pull loads the next page and a top
        // pull reloads page 1.
        swipyContainer.setOnRefreshListener {
            getBrandList(it)
        }
    }

    /***********************************刷新*****************************************/

    /**************************************网络*****************************************/
    //品牌列表网络请求
    fun getBrandList(direction: SwipyRefreshLayoutDirection) {
        // Every request is limited to enabled brands.
        params["is_enable"] = "1"

        // Saved before a top load overwrites it, so onError can put it back.
        val previousPage = params["page"]
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            swipyContainer.isRefreshing = true
            params["page"] = "1"
            params["pageSize"] = "24"
        } else {
            // Bottom loads step the page by one, e.g. "2" becomes "3"; pageSize keeps the 24 set
            // by the last top load.
            params["page"] = (params["page"]?.toInt()?.plus(1)).toString()
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .getBrandListBySearch(params,
                object : Observer<BaseResponse<BaseJavaListResponseData<Item>>> {
                    override fun onCompleted() {
                        swipyContainer.isRefreshing = false
                    }

                    override fun onError(e: Throwable?) {
                        swipyContainer.isRefreshing = false
                        // Rolls back the increment so the next bottom pull asks for the same page
                        // again. A failed TOP load restores the page that was in place before it.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            params["page"] = previousPage ?: "0"
                        } else {
                            params["page"] = (params["page"]?.toInt()?.minus(1)).toString()
                        }
                    }

                    override fun onNext(result: BaseResponse<BaseJavaListResponseData<Item>>) {
                        if (result.code == Constants.RESPONSE_OK) {
                            // A null items list is treated as an empty page.
                            val tempDataList = result.data.items ?: ArrayList<Item>()

                            val dataList = ArrayList<ReportValueDetailBean.ItemsBean>()
                            tempDataList.forEach {
                                // Each server Item keeps only its id and name; the amount starts
                                // blank.
                                dataList.add(ReportValueDetailBean.ItemsBean().apply {
                                    brand_id = it.id
                                    name = it.name

                                    currentAmount = ""
                                })
                            }

                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                adapter.setNewData(dataList)
                            } else {
                                adapter.addData(dataList)

                                adapter.loadMoreComplete()
                            }

                            // Example with total_num 50: after pages of 24 and 24 the adapter
                            // holds 48, so bottom pulls stay on; the third page brings it to 50
                            // and only top pulls remain.
                            if (adapter.data.size == result.data.total_num) {
                                swipyContainer.direction = SwipyRefreshLayoutDirection.TOP
                            } else {
                                swipyContainer.direction = SwipyRefreshLayoutDirection.BOTH
                            }

                            // The empty view's picture and text are set only when nothing matched.
                            if (adapter.data.isEmpty()) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                                emptyView.setEmptyViewSubTitle("暂无相关内容")
                            }

                            //原先选中
                            val selectableItems = ArrayList<String>()
                            // Selection is rebuilt from selectedItems after each load, so rows
                            // from a new search or page show the earlier picks; a fresh list is
                            // given so the adapter does not share selectedItems.
                            selectableItems.addAll(this@SearchBrandActivity.selectedItems.map { it.brand_id })

                            adapter.selectedIds = selectableItems
                        }
                    }
                })
    }
    /**************************************网络*****************************************/

    override fun getPageId(): String {
        // An empty page id is returned to AppBaseActivity.
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()

        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    // This method will be called when a ReportValueBrandEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAdapter(reportValueBrandEvent: ReportValueBrandEvent) {

    }
}
