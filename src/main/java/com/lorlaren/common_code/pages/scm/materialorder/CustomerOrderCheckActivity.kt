/*
 * Holds CustomerOrderCheckFragment in the shared frame container and passes it the intent extras
 * as arguments. The companion starter puts a customer id under "csr_customer_id" and site
 * information under "siteInfo". Those two keys therefore reach the fragment through initView.
 */
package com.lorlaren.common_code.pages.scm.materialorder

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseActivity

import kotlin.jvm.JvmStatic

/**
 *@ClassName CustomerOrderCheckActivity
 *@Description 客户订单列表
 */
class CustomerOrderCheckActivity : AppBaseActivity() {
    override fun getPageId(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        initView()
    }

    private fun initView() {
        // commitNow attaches the fragment synchronously, so its arguments are set before onCreate
        // returns.
        supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, CustomerOrderCheckFragment().apply { arguments = intent?.extras })
                ?.commitNow()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, csrCustomerId: String, siteInfo: String) {
            val intent = Intent(context, CustomerOrderCheckActivity::class.java)
            intent.putExtra("csr_customer_id", csrCustomerId)
            intent.putExtra("siteInfo", siteInfo)
            context.startActivity(intent)
        }
    }
}
