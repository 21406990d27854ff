/*
 * Hosts SelectSingleStaffFragment full screen and hands it every extra the launching intent
 * carried. The companion launchers turn the two role lists into JSON strings and put them next to
 * plain string ids under fixed keys. onCreate sets the frame layout and then calls initViews,
 * which attaches the fragment. The fragment has to read the same keys back and parse those JSON
 * strings itself.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.raltetor.base.common.utils.JsonConverter
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.pages.AppBaseActivity

class SelectSingleStaffActivity : AppBaseActivity() {

    /**
     * Assigned only in initViews, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: SelectSingleStaffFragment

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SelectSingleStaffActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(activity: Activity, pageType: String, rolesBeans: List<RolesBean>, allUsers: List<RolesBean>, roleId: String, roleName: String, csrCustomerId: String) {
            val intent = Intent(activity, SelectSingleStaffActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("rolesBeans", JsonConverter.toJsonString(rolesBeans))
            intent.putExtra("roleId", roleId)
            intent.putExtra("roleName", roleName)
            intent.putExtra("allUsers", JsonConverter.toJsonString(allUsers))
            intent.putExtra("csr_customer_id", csrCustomerId)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(activity: Activity, pageType: String, rolesBeans: List<RolesBean>, allUsers: List<RolesBean>, roleId: String, roleName: String, csrCustomerId: String, totalNum: String) {
            val intent = Intent(activity, SelectSingleStaffActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("rolesBeans", JsonConverter.toJsonString(rolesBeans))
            intent.putExtra("roleId", roleId)
            intent.putExtra("roleName", roleName)
            intent.putExtra("allUsers", JsonConverter.toJsonString(allUsers))
            intent.putExtra("csr_customer_id", csrCustomerId)
            intent.putExtra("totalnum", totalNum)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        initViews()
    }

    fun initViews() {
        // The whole extras bundle becomes the fragment's arguments, so every intent key reaches
        // the fragment unchanged.
        val bundle = intent.extras
        fragment = SelectSingleStaffFragment()
        fragment.arguments = bundle
        // commitNow runs the transaction at once, so the fragment is attached when initViews
        // returns. replace also swaps out any fragment already in the container, including one
        // restored after recreation.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    override fun getPageId(): String {
        return ""
    }
}
