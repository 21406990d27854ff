/*
 * Searches contacts held in memory: one request fetches a user list, and each search filters that
 * stored list by nickname prefix. onCreate builds the views and keyboard behaviour, registers the
 * search triggers, and only then sets up the swipe refresher. fetchData runs once, 300 ms after
 * setup, and stores the response in userBean without showing it. Later calls to getData (from
 * typing, the search action, the keyboard or a swipe) copy userBean into UserBean rows and put the
 * matching rows into the adapter. Until the fetch succeeds, getData leaves the list unchanged.
 */
package com.lorlaren.common_code.pages.crm.client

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

import com.raltetor.base.common.utils.InputMethodUtils
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.PersonnelCardActivity
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.widget.SimpleItemDecoration
import com.lorlaren.common_code.widget.WJSearchBarView
import com.lorlaren.common_code.widget.selectstaff.ContactsPersonAdapter
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class SearchContactsActivity : AppBaseActivity() {

    /**
     * Written only by a successful fetchData response and read by getData. It stays null until the
     * request succeeds, so searches made before then do nothing.
     */
    private var userBean: UserListAllBean? = null

    lateinit var recyclerView: RecyclerView
    private lateinit var llContainer: LinearLayout
    private lateinit var rlBack: RelativeLayout
    private lateinit var wjSearchBarView: WJSearchBarView
    private lateinit var emptyView: EmptyView
    private lateinit var personAdapter: ContactsPersonAdapter
    private lateinit var swipyContainer: SwipyRefreshLayout
    private lateinit var headView: HeadView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_contacts)

        initViews()
        initRefresh()
    }

    /**
     * Must run before initRefresh, which sets swipyContainer, and before fetchData and getData,
     * which use both swipyContainer and personAdapter.
     */
    fun initViews() {
        llContainer = findViewById(R.id.ll_container)
        rlBack = findViewById(R.id.rl_back)
        wjSearchBarView = findViewById(R.id.wj_search_bar_view)
        headView = findViewById(R.id.head_view)
        headView.setTitle("搜索通讯录")
        headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener { finish() })

        llContainer.visibility = View.VISIBLE
        // The field is cleared here, before initSearchHead adds its TextWatcher, so this reset
        // never starts a search.
        wjSearchBarView.etSelectProject.requestFocus()
        wjSearchBarView.setEtSelectProject("")
        InputMethodUtils.show(this, wjSearchBarView.etSelectProject)

        initSearchHead()
        recyclerView = findViewById(R.id.recycler_view)
        // The delay lets onCreate finish first, so swipyContainer is already set by the time the
        // fetch callbacks read it.
        recyclerView.postDelayed({
            fetchData()
        }, 300)
        // Only downward scrolls (dy > 0) hide the keyboard. Scrolling back up leaves it as it is.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    InputMethodUtils.hide(this@SearchContactsActivity)
                }
            }
        })
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls while the
        // keyboard is hidden.
        recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                InputMethodUtils.hide(this@SearchContactsActivity)
            }
            false
        }
        // The adapter shows emptyView whenever its data set is empty, for example when no nickname
        // matches.
        personAdapter = ContactsPersonAdapter()
        emptyView = EmptyView(this)
        personAdapter.emptyView = emptyView
        val decoration = SimpleItemDecoration(this, 1, 15, 0)
        decoration.setDrawable(
                resources.getDrawable(R.drawable.line_divider)
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = personAdapter
        // The row's user_id holds the bus_user_id that getData copied from the fetched entry.
        personAdapter.setOnItemClickListener { adapter, view, position ->
            val contactBean = adapter.data[position] as UserBean
            PersonnelCardActivity.startActivity(this@SearchContactsActivity, contactBean.user_id, 0)
        }
    }

    private fun initSearchHead() {
        wjSearchBarView.etSelectProject.hint = "请输入用户名进行搜索"
        // Searches on every edit, but only while the text is non-empty. Clearing the field keeps
        // the last results on screen.
        wjSearchBarView.etSelectProject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (wjSearchBarView.searchContent.isNotEmpty()) {
                    getData(wjSearchBarView.searchContent)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Hides the keyboard and runs getData. An empty query is passed through as is, and because
        // every nickname starts with the empty string, it shows all loaded users.
        wjSearchBarView.setOnSearchListener {
            if (wjSearchBarView.searchContent.isEmpty()) {
                ToastView.showAutoDismiss(this, "搜索内容不能为空")
            }
            InputMethodUtils.hide(this)
            getData(wjSearchBarView.searchContent)
        }
        // For the search action with an empty query, a toast is shown and the event is consumed.
        // Any other action, or a non-empty search, hides the keyboard and searches. It returns
        // false so default editor handling still runs.
        wjSearchBarView.etSelectProject.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (wjSearchBarView.searchContent.isEmpty()) {
                    ToastView.showAutoDismiss(this, "搜索内容不能为空")
                    return@setOnEditorActionListener true
                }
            }
            InputMethodUtils.hide(this)
            getData(wjSearchBarView.searchContent)
            false
        }
        // Clears the query and focus. Because the TextWatcher ignores empty text, the current
        // results stay in place.
        rlBack.setOnClickListener {
            wjSearchBarView.setEtSelectProject("")
            wjSearchBarView.etSelectProject.clearFocus()
            InputMethodUtils.hide(this@SearchContactsActivity)
        }
    }

    /**
     * A swipe does not fetch again. It only filters the already loaded list with the current
     * query, so newer server data appears only if fetchData runs again.
     */
    private fun initRefresh() {
        swipyContainer = findViewById(R.id.swipy_container)
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        swipyContainer.setOnRefreshListener(object : SwipyRefreshLayout.OnRefreshListener {
            override fun onRefresh(direction: SwipyRefreshLayoutDirection?) {
                getData(wjSearchBarView.searchContent)
            }
        })
    }

    /**
     * Turns off the refresh spinner first, even when nothing changes, so a swipe never leaves it
     * spinning.
     */
    fun getData(keyWord: String) {
        swipyContainer.isRefreshing = false

        val users = ArrayList<UserBean>()
        // Builds fresh UserBean rows on each call. Both bus_user_uid and user_id take the fetched
        // bus_user_id.
        userBean?.users?.forEach {
            val user = UserBean()
            user.apply {
                bus_user_uid = it.bus_user_id
                nickname = it.nickname
                position = it.position
                user_id = it.bus_user_id
                avatar_url = it.avatar_url
            }
            users.add(user)
        }

        // If nothing has been loaded, the adapter keeps its previous data instead of being
        // emptied.
        if (users.isNotEmpty()) {
            // Matching is a case-sensitive prefix test: the keyword "Li" matches "Lina" but not
            // "aLi" or "lina". When nothing matches, the list is empty and emptyView appears.
            personAdapter.setNewData(users.filter {
                it.nickname.startsWith(keyWord)
            })
        }
    }

    /**
     * Sends a single request with type "0" and has no paging. Every later search works only on
     * this one result.
     */
    fun fetchData() {
        val params = RequestParams().apply {
            put("type", "0")
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params,
                object : Observer<BaseResponse<UserListAllBean>> {
                    override fun onError(e: Throwable?) {
                        swipyContainer.isRefreshing = false
                    }

                    override fun onCompleted() {
                        swipyContainer.isRefreshing = false
                    }

                    // Stores the data only when code equals Constants.RESPONSE_OK. Any other code
                    // leaves userBean unchanged, so searches keep using the earlier data or do
                    // nothing.
                    override fun onNext(t: BaseResponse<UserListAllBean>) {
                        if (t.code == Constants.RESPONSE_OK) {
                            swipyContainer.isRefreshing = false
                            userBean = t.data
                        }
                    }

                })
    }

    override fun getPageId(): String {
        return ""
    }


    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SearchContactsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
