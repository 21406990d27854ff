/*
 * Opens a goods attachment list screen. Either startActivity overload puts its arguments into
 * Intent extras and launches this activity. onCreate then shows a frame layout and places a
 * GoodsAttachmentFileListFragment in its container, passing the whole extras bundle as the
 * fragment's arguments. The extra keys written here are what the fragment receives.
 */
package com.lorlaren.common_code.pages.attachment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseActivity

class GoodsAttachmentFileListActivity : AppBaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, billId: String, billItemStr: String, canEdit: Boolean) {
            Intent(context, GoodsAttachmentFileListActivity::class.java).run {
                putExtra("billId", billId)
                putExtra("billItemStr", billItemStr)
                putExtra("canEdit", canEdit)
                context.startActivity(this)
            }
        }

        /**
         * This overload also writes "isSupplier", "priceId" and "id". Callers of the shorter
         * overload leave those extras unset.
         */
        @JvmStatic
        fun startActivity(context: Context, billId: String, billItemStr: String, canEdit: Boolean, isSupplier: Boolean, priceId: String, id: String) {
            Intent(context, GoodsAttachmentFileListActivity::class.java).run {
                putExtra("billId", billId)
                putExtra("billItemStr", billItemStr)
                putExtra("canEdit", canEdit)
                putExtra("isSupplier", isSupplier)
                putExtra("priceId", priceId)
                putExtra("id", id)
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
        val bundle = intent.extras
        val fragment = GoodsAttachmentFileListFragment()
        // intent.extras is null when the activity is started without extras, and the fragment then
        // gets null arguments.
        fragment.arguments = bundle
        // This must run after setContentView so that R.id.container exists. commitNow attaches the
        // fragment before onCreate returns, and replace removes any fragment already in the
        // container instead of stacking a second one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
    }
}
