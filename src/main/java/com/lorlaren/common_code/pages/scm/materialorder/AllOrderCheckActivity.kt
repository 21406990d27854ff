/*
 * Holds AllOrderCheckFragment inside the shared frame layout's container. The activity's intent
 * extras become the fragment's arguments. The companion starter adds no extras, so in that case
 * the fragment gets none.
 */
package com.lorlaren.common_code.pages.scm.materialorder

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseActivity

import kotlin.jvm.JvmStatic

/**
 *@ClassName AllOrderCheckActivity
 *@Description 我的订单 列表
 */
class AllOrderCheckActivity : AppBaseActivity() {
    override fun getPageId(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        initView()
    }

    private fun initView() {
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, AllOrderCheckFragment().apply { arguments = intent?.extras })
                ?.commitNow()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AllOrderCheckActivity::class.java))
        }
    }
}
