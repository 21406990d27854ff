/*
 * Opens a price attachment list screen. startActivity puts "billId" and "canEdit" into the Intent.
 * onCreate passes the full extras bundle to a PriceAttachmentFileListFragment, which it places in
 * R.id.container with a synchronous commit.
 */
package com.lorlaren.common_code.pages.attachment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseActivity

class PriceAttachmentFileListActivity : AppBaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, billId: String, canEdit: Boolean) {
            Intent(context, PriceAttachmentFileListActivity::class.java).run {
                putExtra("billId", billId)
                putExtra("canEdit", canEdit)
                context.startActivity(this)
            }
        }
    }

    override fun getPageId() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        initView()
    }

    private fun initView() {
        // The bundle is passed on unchanged, so the fragment can read any extra a caller adds, not
        // only the two written above.
        val bundle = intent.extras
        val fragment = PriceAttachmentFileListFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
    }
}
