/*
 * Opens SelectStaffFragment in a frame container and hands it the launching intent's extras as its
 * arguments. The parameterised launcher stores pageType, csr_customer_id and site_id and starts
 * the screen for a result.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseActivity

class SelectStaffActivity : AppBaseActivity() {

    lateinit var fragment: SelectStaffFragment

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SelectStaffActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(activity: Activity, pageType: String, csrCustomerId: String, siteId: String) {
            val intent = Intent(activity, SelectStaffActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("csr_customer_id", csrCustomerId)
            intent.putExtra("site_id", siteId)
            // Uses request code 0, so the caller's onActivityResult sees requestCode 0 for this
            // screen.
            activity.startActivityForResult(intent, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        initViews()
    }

    fun initViews() {
        val bundle = intent.extras
        fragment = SelectStaffFragment()
        fragment.arguments = bundle
        // The extras bundle is passed on as is, so it is null when the no-argument launcher was
        // used. commitNow attaches the fragment before onCreate returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    override fun getPageId(): String {
        return ""
    }
}
