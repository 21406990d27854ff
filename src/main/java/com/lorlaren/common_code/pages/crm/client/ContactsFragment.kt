/*
 * Shows the contacts directory as a drill-down through departments. One fetched directory is
 * turned into a root DepartmentUserBean. The path of opened departments appears in a horizontal
 * breadcrumb list, the current department's sub-departments fill a middle list, and its users fill
 * a person list. The view model's users LiveData feeds setData. A single mutable path list, shared
 * by the click handlers registered there, records which departments have been opened.
 * titleVisibilityLivedata carries that path so the breadcrumb header appears only when the path
 * goes deeper than the root.
 */
package com.lorlaren.common_code.pages.crm.client

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.FragmentContactsBinding
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.BaseMainActivity
import com.lorlaren.common_code.pages.PersonnelCardActivity
import com.lorlaren.common_code.utils.KotlinUtils
import com.lorlaren.common_code.widget.selectstaff.ContactsMiddleAdapter
import com.lorlaren.common_code.widget.selectstaff.ContactsPersonAdapter
import com.lorlaren.common_code.widget.selectstaff.ContactsTopAdapter

/**
 * 通讯录页面
 */
class ContactsFragment : AppBaseFragmentX<FragmentContactsBinding, ContactsViewModel>() {

    /**
     * Holds the breadcrumb path from the root department to the one being shown; its last entry
     * decides what the other two lists display.
     */
    private lateinit var topAdapter: ContactsTopAdapter
    /**
     * 用来显示列表中部
     */
    private lateinit var midAdapter: ContactsMiddleAdapter
    /**
     * 用来显示人员列表数据
     */
    private lateinit var personAdapter: ContactsPersonAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_contacts
    }

    override fun getPageId(): String {
        return ""
    }

    override fun initView(view: View) {
        initHeadView()
        initViews()
    }

    /**
     * The first fetch is posted 300 ms later, while the adapters are created synchronously in this
     * same call, so they exist before any result reaches setData; they are lateinit, and touching
     * them earlier would throw.
     */
    fun initViews() {
        binding?.swipyContainer?.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        binding?.swipyContainer?.postDelayed(Runnable {
            viewModel?.fetchData()
        }, 300)
        topAdapter = ContactsTopAdapter()
        midAdapter = ContactsMiddleAdapter()
        personAdapter = ContactsPersonAdapter()
        binding.rvTop.adapter = topAdapter
        binding.rvMiddle.adapter = midAdapter
        // Only the breadcrumb list gets a horizontal layout manager here.
        binding.rvTop.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvPersonList.adapter = personAdapter

    }
    /**
     * Resets the view to the root department and registers click handlers that all share list, the
     * current path; each call replaces the handlers from the previous call.
     */
    fun setData(departmentUserBean: DepartmentUserBean) {
        val list = mutableListOf<DepartmentUserBean>()
        list.add(departmentUserBean)

        topAdapter.setNewData(list)
        titleVisibilityLivedata.value = list
        midAdapter.setNewData(departmentUserBean.department_user_list)
        personAdapter.setNewData(departmentUserBean.users)

        // Opening a sub-department appends it to the path and refreshes all three lists from it.
        // For example, path [root] plus a click on department A gives [root, A], which also makes
        // the breadcrumb header visible.
        midAdapter.setOnItemClickListener { adapter, view, position ->
            list.add(adapter.data[position] as DepartmentUserBean)
            topAdapter.setNewData(list)
            titleVisibilityLivedata.value = list
            personAdapter.setNewData((adapter.data[position]as DepartmentUserBean).users)
            midAdapter.setNewData((adapter.data[position] as DepartmentUserBean).department_user_list)

            binding.rvTop.smoothScrollToPosition(list.size)
            binding.nvContracts.smoothScrollTo(0, 0)
        }
        // Tapping a breadcrumb cuts the path back to that entry: with path [root, A, B], tapping
        // position 1 keeps take(2) = [root, A] and shows A's sub-departments and users. take
        // copies into a new list, so clearing list afterwards does not empty the adapter's new
        // data.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val newList = adapter.data.take(position + 1)

            adapter.setNewData(newList)
            list.clear()
            list.addAll(adapter.data as MutableList<DepartmentUserBean>)
            titleVisibilityLivedata.value = list
            midAdapter.setNewData((adapter.data.last() as DepartmentUserBean).department_user_list)
            personAdapter.setNewData((adapter.data.last() as DepartmentUserBean).users)
        }

        // Opens the personnel card for the tapped user, identified by user_id.
        personAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as UserBean
            PersonnelCardActivity.startActivity(mContext, bean.user_id, 0)
        }
    }

    /**
     * Publishes the current path; its observer hides the breadcrumb header while the path holds
     * exactly one department.
     */
    var titleVisibilityLivedata = MutableLiveData<List<DepartmentUserBean>>()


    /**
     * Inside BaseMainActivity the page shows a left-aligned title and no back button; in any other
     * activity a back button finishes that activity. The search button is added in both cases.
     */
    fun initHeadView() {
        if (activity is BaseMainActivity) {
            binding.headView.setLeftTitle("通讯录")
        } else {
            binding.headView.setTitle("通讯录")
            binding.headView.setLeftBtn(R.mipmap.arrow_left) {
                activity?.finish()
            }
        }
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue) {
            SearchContactsActivity.startActivity(mContext)
        }

    }

    override fun initViewObservable() {
        titleVisibilityLivedata.observe(this, Observer {
            // Null and empty lists fall to the else branch, so the header stays visible unless the
            // size is exactly 1.
            if (it != null && it.isNotEmpty() && it.size <= 1) {
                binding.llHeadListView.visibility = View.GONE
            } else {
                binding.llHeadListView.visibility = View.VISIBLE
            }
        })
        viewModel.users.observe(this, Observer {
            // Converts the fetched directory into one root department tree. setData runs only
            // while the breadcrumb is empty, so later responses, such as those from a pull to
            // refresh, do not reset the path already opened.
            val bean = KotlinUtils.revertContactsByDepartment(it)
            if (topAdapter.data.isNullOrEmpty()) {
                setData(bean)
            }
        })
        // Maps the view model's refresh events onto the swipe layout's spinner.
        viewModel?.viewActionEvent?.observe(this, Observer {
            // 1: 开始刷新, 2: 结束刷新
            when (it.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {
                    binding?.swipyContainer?.isRefreshing = true
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding?.swipyContainer?.isRefreshing = false
                }
            }
        })
    }



}
