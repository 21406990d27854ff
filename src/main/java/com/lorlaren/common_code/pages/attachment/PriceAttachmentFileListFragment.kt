/*
 * Lists the attachments of one bill in a pull-to-refresh list, opens a preview when one is tapped
 * and, when editing is allowed, lets the user add or remove attachments. initParams reads billId
 * and canEdit from the host activity's intent, and the view model's LiveData then drives the
 * refresh spinner, the empty view and the adapter contents. Adding runs through several steps:
 * dialog option, storage permission check, picker activity, onActivityResult, optional
 * compression, upload, and finally viewModel.updateFiles. currentType and pendingPermissionType
 * carry the user's choice across those asynchronous callbacks. A successful remove or upload
 * triggers a fresh fetch from the top.
 */
package com.lorlaren.common_code.pages.attachment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.imageCompression.CompressHelper
import com.raltetor.base.common.utils.imageCompression.FileUtil
import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.album.FileSelectActivity
import com.lorlaren.common_code.bean.PhotoQualityBean
import com.lorlaren.common_code.bean.PicPathBean
import com.lorlaren.common_code.bean.UploadPhotoBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.FragmentPriceAttachmentFileListBinding
import com.lorlaren.common_code.filereader.FileDisplayActivity
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.attachment.adapter.PriceAttachmentFileListAdapter
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentBean
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentUpdateFileBean
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil
import com.lorlaren.common_code.pages.attachment.viewmodel.PriceAttachmentFileListViewModel
import com.lorlaren.common_code.service.UpLoadPhotoServiceWithRsId
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.ImageFileUtil
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList
import com.lxj.matisse.Matisse
import com.lxj.matisse.MimeType
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import java.io.File
import java.util.Locale

/**
 * Fragment bound to the attachment list layout and backed by PriceAttachmentFileListViewModel; the
 * base class supplies binding, viewModel and mContext.
 */
class PriceAttachmentFileListFragment :
    AppBaseFragmentX<FragmentPriceAttachmentFileListBinding, PriceAttachmentFileListViewModel>() {

    companion object {
        /**
         * Picker kinds passed to checkPermission; the add dialog only ever requests PHOTO or FILE.
         */
        const val VIDEO = 1

        const val FILE = 2

        const val PHOTO = 3

        /**
         * Request codes that onActivityResult uses to tell the system video picker and
         * FileSelectActivity results apart.
         */
        private const val REQUEST_VIDEO_CODE = 564
        private const val REQUEST_FILE_CODE = 565
    }

    lateinit var emptyView: EmptyView
    lateinit var adapter: PriceAttachmentFileListAdapter
    private var singleFlag = false
    /**
     * Remembers which picker to open once the storage permission request returns, because that
     * result arrives in a separate callback.
     */
    private var pendingPermissionType = VIDEO


    lateinit var addAttachmentDialog: WJDialogFragmentBottomList
    /**
     * Read from the intent in initParams and applied in initView to the add button and the
     * adapter's delete controls.
     */
    var canEdit: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_price_attachment_file_list
    }

    override fun getPageId(): String {
        return ""
    }

    /**
     * initParams must run first, because canEdit and billId are read from the intent there and
     * used by the lines below and by the first fetch.
     */
    override fun initView(view: View?) {
        initParams()
        iniHeadView()
        initDialog()
        if (canEdit) {
            binding.ivAdd.visibility = View.VISIBLE
        } else {
            binding.ivAdd.visibility = View.GONE
        }
        binding.ivAdd.setOnClickListener { addAttachment() }
        adapter = PriceAttachmentFileListAdapter()
        adapter.setCanEdit(canEdit)
        emptyView = EmptyView(mContext)
        binding.rvList.adapter = adapter
        adapter.setEmptyView(emptyView)
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        // The first fetch is posted 500 ms later with direction TOP, so the list loads from the
        // start after the view is laid out.
        binding.swipyContainer.postDelayed({viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)},500)

        // Only the iv_del child reacts; it asks for confirmation before removing the attachment
        // with that item's id and bill_id.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as PriceAttachmentBean
            when (view.id) {
                R.id.iv_del -> {
                    val id = entity.id
                    val bill_id = entity.bill_id

                    removeAttachment(id, bill_id)
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
           setItemClick(position)
        }
    }

    /**
     * Builds the bottom sheet once per view; the option's index selects both the picker and the
     * res_type code sent with the upload.
     */
    private fun initDialog() {
        addAttachmentDialog = WJDialogFragmentBottomList()
        val configItems = listOf("上传图纸", "上传户型图", "上传其他", "取消")
        addAttachmentDialog.setConfigItems(configItems)
        // Option 3 matches no branch and only dismisses. currentType is set after checkPermission,
        // but it is read only in uploadSuccess, after the picker returns, so the new value is
        // still used.
        addAttachmentDialog.setOnSelectItemListener {
            when (it) {
                0 -> {
                    checkPermission(PHOTO)
                    currentType = "2"
                }
                1 -> {
                    checkPermission(PHOTO)
                    currentType = "1"
                }
                2 -> {
                    checkPermission(FILE)
                    currentType = "0"
                }
            }
            // Dismisses on every option, including the last one, which has no branch.
            addAttachmentDialog.dismiss()

        }

    }

    /**
     * Chooses the preview for a tapped row from the MIME type that AttachmentFileUtil derives from
     * the file name.
     */
    private fun setItemClick(position: Int) {
        val fileBean = (adapter.data[position] as PriceAttachmentBean).fileBean
        // Rows whose fileBean.currentStatus is not 0 ignore taps.
        if (fileBean.currentStatus!=0){
            return
        }
        val path = "" + (adapter.data[position] as PriceAttachmentBean).fileBean.file_path

        val fileMimeType = AttachmentFileUtil.getMimeType((adapter.data[position] as PriceAttachmentBean).fileBean.file_name)
        // An empty result becomes "", so the when below falls into else unless a branch gives
        // "dwg".
        val mimeType = fileMimeType.let { if (TextUtils.isEmpty(it)) "" else it }.let {
            if (TextUtils.isEmpty(it)){
                if (fileMimeType.contains("dwg")) {
                "dwg"
            } else ""
            } else it
        }
        // A video with trans_status 0 is not previewed unless its fileBean.type is 2; a toast
        // tells the user it is still being transcoded and to refresh later.
        if (("video".equals(mimeType,true) || "mp4".equals(mimeType,true) ||"qt".equals(mimeType,true)) && (adapter.data[position] as PriceAttachmentBean).fileBean.trans_status == 0 && (adapter.data[position] as PriceAttachmentBean).fileBean.type != 2
        ) {
            ToastView.showAutoDismiss(mContext, "解码中，请稍候刷新重试")
            return
        }

        when (mimeType.lowercase(Locale.getDefault())) {
            "png", "jpg", "jpeg", "gif", "image","video", "mp4", "qt" -> {
                // Images and videos open in a gallery that holds only media rows, so the adapter
                // position is shifted down by one for each earlier non-media row.
                val attachmentFileBeans = adapter.data.map { it.fileBean }

                // Example: rows [pdf, jpg, mp4] and a tap on position 2. Row 0 is not media, so
                // realPosition becomes 1, which points to mp4 in the gallery list [jpg, mp4].
                var realPosition = position
                for (i in 0 until position) {
                    val mimeType = AttachmentFileUtil.getMimeType(attachmentFileBeans[i].file_name).let { if (TextUtils.isEmpty(it)) "" else it }
                    if (!("image".equals(mimeType,true)
                                    || "png".equals(mimeType,true)
                                    || "jpg".equals(mimeType,true)
                                    || "jpeg".equals(mimeType,true) || "gif".equals(mimeType,true) || "video".equals(mimeType,true) || "mp4".equals(mimeType,true) || "qt".equals(mimeType,true))) {
                        realPosition--
                    }
                }
                // getDataFromAdapter filters rows with the same set of types as the loop above,
                // which keeps realPosition aligned with the gallery list.
                PhotoPageActivity.startActivity(mContext, getDataFromAdapter(), realPosition, false)
            }
            "pdf", "txt", "ppt", "doc", "xls", "docx", "xlsx" -> {
                FileDisplayActivity.openActivity(this.mContext, path, (adapter.data[position] as PriceAttachmentBean).fileBean.file_name)
            }
            "dwg" ->{
                ImageFileUtil.saveDecorationDwgFile(activity, path, (adapter.data[position] as PriceAttachmentBean).fileBean.file_name)
            }
            else -> {
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件")
            }
        }
    }

    /**
     * Turns the image and video rows, in adapter order, into PhotoQualityBean entries for
     * PhotoPageActivity, skipping all other types.
     */
    private fun getDataFromAdapter(): List<PhotoQualityBean> {
        val result = ArrayList<PhotoQualityBean>()
        val attachmentFileBeans = adapter.data.map { it.fileBean }
        attachmentFileBeans.forEach {
            val mimeType = AttachmentFileUtil.getMimeType(it.file_name).let {
                if (TextUtils.isEmpty(it)) "" else it
            }

            if ("image".equals(mimeType,true) || "jpg".equals(mimeType,true) || "png".equals(mimeType,true) || "jpeg".equals(mimeType,true) || "gif".equals(mimeType,true)) {
                val photoQualityBean = PhotoQualityBean()
                photoQualityBean.path_big = it.file_path
                photoQualityBean.path_small = it.file_path
                photoQualityBean.path = it.file_path
                result.add(photoQualityBean)
            }
            else if ("video".equals(mimeType,true) || "mp4".equals(mimeType,true) || "qt".equals(mimeType,true)){
                val photoQualityBean = PhotoQualityBean()
                photoQualityBean.videoPath = it.file_path
                // Video entries carry only videoPath, with file_type set to 10; image entries fill
                // all three path fields with the same file_path.
                photoQualityBean.file_type = 10
                result.add(photoQualityBean)
            }
        }
        return result
    }

    /**
     * res_type for the next upload, set by the add dialog option.
     */
    var currentType: String = "0"

    /**
     * With write storage already granted, this opens the matching picker right away. Otherwise it
     * stores the type and asks for permission, and onRequestPermissionsResult calls back in here
     * when the request is granted.
     */
    fun checkPermission(type: Int) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
        ) {
            //有权限，表示已授权
            when (type) {

                VIDEO -> {
                    openVideo()

                }

                FILE -> {
                    openFile()
                }
                PHOTO -> {
                    openPhoto()
                }

                else -> {
                }
            }
        } else {
            //拒绝或没有获取权限
            pendingPermissionType = type
            // Runtime requests exist only from API 23, so on older versions nothing happens when
            // the permission is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mContext!!.packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext!!.packageName)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // Asks for read and write together, but onRequestPermissionsResult checks only
                    // the first result, which is the write permission.
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.REQUEST_EXTERNAL_STORAGE_CODE)
                }
            }
        }
    }

    /**
     * Dispatches on request code: 564 video, 565 document, 233 image picker, 549 photo selection.
     * Each route ends in an upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The content Uri is resolved to a file path, and a null path becomes "".
                val uri = data!!.data
                val sourcePath = FileUtil.getPath(mContext, uri) ?: ""
                uploadGetRsId(sourcePath, File(sourcePath).name)
            }
        }else if (requestCode == REQUEST_FILE_CODE){
            // This branch does not check resultCode. A cancelled picker is skipped only because it
            // returns no data or no extras.
            if (data!= null){
                val bundle = data.extras
                if (bundle!=null){
                    val path = bundle.getString("intent_file_path")

                    val filePath = path ?: ""
                    val fileName = File(filePath).name
                    uploadGetRsId(filePath,fileName)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            // Only the plain selection branch fills mResults, so only selected images go on to
            // compression and upload here.
            val mResults: MutableList<String>?
            if (Matisse.obtainCaptureVideoResult(data) != null) {
                mResults = null
                Matisse.obtainCaptureImageResult(data) // 视频
            } else if (Matisse.obtainCaptureImageResult(data) != null) {
                mResults = null
                Matisse.obtainCaptureImageResult(data) // 拍照
            } else {
                val cropPath = Matisse.obtainCropResult(data)
                if (cropPath != null) {
                    Matisse.obtainSelectPathResult(data)[0]
                    mResults = null
                } else {
                    mResults = Matisse.obtainSelectPathResult(data) // 选择
                }
            }
            mResults?.forEach {
                compressWithLsWaterPath(it)
            }
        } else if (requestCode == 549) {
            // SELECTED_PHOTOS holds a JSON list of PicPathBean, and each src_path is compressed
            // and uploaded in turn.
            if (data != null ) {
                val paths = data.getStringExtra("SELECTED_PHOTOS")
                val picPathBeans = JsonConverter.parseListFromJsonString<PicPathBean>(paths, PicPathBean::class.java)
                if (picPathBeans != null && picPathBeans.size > 0) {

                    picPathBeans.forEach {
                        val path = it.src_path
                        compressWithLsWaterPath(path)
                    }
                }
            }
        }


    }


    /**
     * Returns without doing anything when the path is empty or the file does not exist, so a
     * failed pick produces no upload.
     */
    fun compressWithLsWaterPath(srcPath: String) {
        if (TextUtils.isEmpty(srcPath)) {

            return
        }
        val file = File(srcPath)
        if (!file.exists()) {

            return
        }
        // Files ending in .gif are uploaded unchanged; every other image goes through
        // CompressHelper first, and the compressed copy's path and name are uploaded.
        if (srcPath.endsWith(".gif")) {

            val fileName = File(srcPath).name
            uploadGetRsId(srcPath,fileName)
        } else {
            val file = CompressHelper.getDefault(mContext).compressToFile(file)
            val compressedFilePath = file.absolutePath
            val fileName = file.name
            uploadGetRsId(compressedFilePath,fileName)
        }
    }

    /**
     * Starts an upload through UpLoadPhotoServiceWithRsId. Progress is ignored, a failure shows
     * the service's message, and a success registers the file with the bill.
     */
    private fun uploadGetRsId(pathUrl: String, fileName:
    String) {
        UpLoadPhotoServiceWithRsId(mContext, pathUrl, object : UpLoadPhotoServiceWithRsId.UploadListener {
            override fun onProRate(rate: Int) {
            }

            override fun onComplete(result: UploadPhotoBean) {
                uploadSuccess(result,fileName)
            }

            override fun onFail(des: String) {
                ToastView.showAutoDismiss(mContext, des)

            }
        })
    }

    /**
     * Registers the uploaded resource under the current bill. The view model's uploadSuccess
     * LiveData then triggers a refetch in initViewObservable.
     */
    private fun uploadSuccess(photoBean: UploadPhotoBean, fileName: String) {

        val priceAttachmentFileBean = PriceAttachmentUpdateFileBean()
        // billId is "" when the intent had no billId extra.
        priceAttachmentFileBean.bill_id = billId
        priceAttachmentFileBean.res_id = photoBean.file_id
        priceAttachmentFileBean.res_name = photoBean.file_name
        // Uses the currentType in effect when the upload completes, so picking another dialog
        // option before an upload finishes changes the type sent.
        priceAttachmentFileBean.res_type = currentType
        viewModel.updateFiles(listOf(priceAttachmentFileBean))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On grant, this callback opens the picker of the dialog option that caused the request.
        if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) { // 动态添加权限回调
            // If permission is refused, the stored type is kept and a toast asks the user to
            // enable storage access in settings.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 授权成功
                checkPermission(pendingPermissionType)
            } else { // 授权被拒绝
                ToastView.showAutoDismiss(mContext, "请去设置打开存储权限")
            }
        }
    }

    /**
     * Opens the system content picker for videos; the result returns under REQUEST_VIDEO_CODE.
     */
    private fun openVideo() {
        val openAlbumIntent = Intent(Intent.ACTION_GET_CONTENT)
        openAlbumIntent.type = "video/*"
        openAlbumIntent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(openAlbumIntent, REQUEST_VIDEO_CODE)
    }

    private fun openFile() {
        FileSelectActivity.startActivity(this, REQUEST_FILE_CODE)
    }

    private fun openPhoto() {
        // 跳转到相册界面
        var i = 10 - adapter.data.size
        // Allows up to 10 attachments in total, with at least one pick. Example: 7 rows give 3; 12
        // rows give 10 - 12 = -2, so 1.
        if (singleFlag || i <= 0) {
            i = 1
        }
        Matisse.from(this@PriceAttachmentFileListFragment)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Dracula)
            .maxSelectable(i)
            .originalEnable(true)
            .isCrop(false)
            .forResult(233)
    }

    var billId: String = ""

    /**
     * Reads the extras from the host activity's intent, so it depends on the activity that
     * launched this fragment.
     */
    fun initParams() {
        activity?.let {
            it.intent?.let {
                billId = it.getStringExtra("billId") ?: ""
                // The key is added to the view model's request params only when billId is
                // non-empty.
                if (billId.isNotEmpty()) {
                    viewModel.params["billId"] = billId
                }
                canEdit = it.getBooleanExtra("canEdit", false)
            }
        }
    }

    private fun iniHeadView() {

        binding.headView.setTitle("附件内容")
        binding.headView.setLeftBtn(R.mipmap.arrow_left) { v: View? -> activity?.finish() }

    }

    /**
     * Needs the fragment to be attached, because fragmentManager is force-unwrapped.
     */
    fun addAttachment() {

        addAttachmentDialog.show(fragmentManager!!, "dialog")
    }

    /**
     * The view model removes the attachment only after the user confirms with the right-hand
     * button; the left button does nothing.
     */
    private fun removeAttachment(id: String, bill_id: String) {
        AlertDialogUtil.AlertDialogBuilder().setContent("是否移除当前附件？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定移除")
                .setRightBtnColor(resources.getColor(R.color.colorPrimary))
                .showAlertDialog(activity, object : AlertDialogUtil.OnClickListener {
                    override fun onRightButtonClickListener() {
                        viewModel.removeAttachment(id, bill_id)
                    }

                    override fun onLeftButtonClickListener() {
                    }
                })
    }

    /**
     * Maps view model events onto the refresh spinner and the empty view, and replaces the adapter
     * data whenever a new list arrives.
     */
    override fun initViewObservable() {
        viewModel.viewActionEvent.observe(this, Observer { event ->
            when (event.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> { // 加载中
                    binding.swipyContainer.setRefreshing(true)
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> { // 刷新完成
                    binding.swipyContainer.setRefreshing(false)
                }
                ViewActionEvent.EMPTY_DATA -> { // 空数据
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(event.message)
                }
                ViewActionEvent.NET_ERROR -> { // 网络错误
                    binding.swipyContainer.setRefreshing(false)
                    emptyView.setNetErrorView(event.throwable)
                }
                ViewActionEvent.API_ERROR -> { // 接口错误
                    emptyView.setApiErrorView(event.message)
                }
            }
        })
        viewModel.directionLiveData.observe(this, Observer { direction ->
            binding.swipyContainer.setDirection(direction)
        })

        viewModel.attachmentFileDataListLiveData.observe(this, Observer { list ->
            adapter.setNewData(list)
        })
        // A successful removal reloads the list from the top so the deleted row disappears.
        viewModel.removeSuccessLiveData.observe(this, Observer { result ->
            if (result) {
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
            }
        })
        // Each successful updateFiles call reloads the list from the top so the new attachment
        // appears.
        viewModel.uploadSuccess.observe(this, Observer { bol ->
            if (bol) {
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP)
            }
        })
    }
}
