/*
 * Hosts a `ContactsFragment` in a frame layout and passes the launching intent's extras to it as
 * arguments.
 */
package com.lorlaren.common_code.pages.crm.client

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseActivity

class ContactsActivity : AppBaseActivity() {
    override fun getPageId(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        initView()
    }

    private fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        val extras = intent.extras
        val contactsFragment = ContactsFragment()
        // The companion `startActivity` adds no extras, so a launch through it gives the fragment
        // null arguments.
        contactsFragment.arguments = extras
        // `commitNow` applies the replace synchronously, so the fragment is attached before
        // `onCreate` returns.
        transaction.replace(R.id.container, contactsFragment).commitNow()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ContactsActivity::class.java))
        }
    }
}
