/*
 * Shows the attachments of one bill item and lets the user preview them, add images or files, and
 * remove entries. initView reads the launching intent into itemBean and the view model's request
 * params, then loads the unit config, whose callback renders the item header and the starting
 * list. Adding goes dialog, then checkPermission, then a picker, then onActivityResult, then
 * optional compression, then uploadGetRsId, and finally one of two paths chosen by isSupplier.
 * Both adding and removing send the whole remaining attachment list built from adapter.data, so
 * the adapter's list is the shared state that each change is derived from. View model LiveData and
 * EventBus posts report results and tell other screens to refresh.
 */
package com.lorlaren.common_code.pages.attachment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.utils.imageCompression.CompressHelper
import com.raltetor.base.common.utils.imageCompression.FileUtil
import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.album.FileSelectActivity
import com.lorlaren.common_code.bean.AttachmentFileBean
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BillItemBean
import com.lorlaren.common_code.bean.ClueConfig
import com.lorlaren.common_code.bean.GoodsAttachmentFileBean
import com.lorlaren.common_code.bean.PhotoQualityBean
import com.lorlaren.common_code.bean.PicPathBean
import com.lorlaren.common_code.bean.UploadPhotoBean
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent
import com.lorlaren.common_code.callback.SupplierCollaborativeGetGoodsList
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.databinding.FragmentGoodsAttachmentFileListBinding
import com.lorlaren.common_code.filereader.FileDisplayActivity
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.pages.AppBaseFragmentX
import com.lorlaren.common_code.pages.attachment.adapter.GoodsAttachmentFileListAdapter
import com.lorlaren.common_code.pages.attachment.bean.AttachmentUpdateFileParam
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil
import com.lorlaren.common_code.pages.attachment.viewmodel.GoodsAttachmentFileListViewModel
import com.lorlaren.common_code.service.UpLoadPhotoServiceWithRsId
import com.lorlaren.common_code.utils.ConfigUtils
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.ImageFileUtil
import com.lorlaren.common_code.utils.StringUtils
import com.lorlaren.common_code.utils.image.ImageManager
import com.lorlaren.common_code.utils.sputil.MoneyUtils
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList
import com.lxj.matisse.Matisse
import com.lxj.matisse.MimeType

import java.io.File
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class GoodsAttachmentFileListFragment :
    AppBaseFragmentX<FragmentGoodsAttachmentFileListBinding, GoodsAttachmentFileListViewModel>() {

    /**
     * Its data list is read by preview, upload and removal, so it must hold AttachmentFileBean
     * items in display order.
     */
    lateinit var adapter: GoodsAttachmentFileListAdapter
    lateinit var emptyView: EmptyView
    /**
     * When true, openPhoto limits the picker to one image whatever the list size.
     */
    private var singleFlag = false
    /**
     * Remembers which picker was asked for, so that the permission callback can retry
     * checkPermission with the same type once access is granted.
     */
    private var pendingPermissionType = VIDEO
    lateinit var itemBean: BillItemBean
    lateinit var addAttachmentDialog: WJDialogFragmentBottomList
    /**
     * Read from the intent in initParams; it controls whether the add button shows and is passed
     * to the adapter.
     */
    var canEdit = false
    /**
     * Selects the fixSpaceParam and supplierCollaboratChangeGoods path instead of operateFileParam
     * and the direct update or delete calls.
     */
    var isSupplier = false
    var billId = ""
    var billItemStr = ""
    var priceId = ""
    /**
     * Set only inside the getConfig callback; initData reads it, so initData must not run before
     * that callback.
     */
    lateinit var mUnitConfig: ClueConfig

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_attachment_file_list
    }

    override fun initView(view: View) {
        // initParams has to run first, because canEdit below and the getConfig callback both
        // depend on the intent values it sets.
        initParams()
        iniHeadView()
        initDialog()
        if (canEdit) {
            binding.ivAdd.visibility = View.VISIBLE
        } else {
            binding.ivAdd.visibility = View.GONE
        }
        binding.ivAdd.setOnClickListener { addAttachment() }
        emptyView = EmptyView(mContext)
        adapter = GoodsAttachmentFileListAdapter(mContext)
        adapter.setEmptyView(emptyView)
        binding.rvList.adapter = adapter
        adapter.setCanEdit(canEdit)
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary)
        // Called after the adapter and empty view exist, because its callback runs initData, which
        // fills both.
        getConfig()
        // Only the iv_more child is handled, and it opens the remove confirmation for that row.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val attachmentFileBean = adapter.data[position] as AttachmentFileBean
            when (view.id) {
                R.id.iv_more -> {
                    removeAttachment(position)
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            //预览或者下载
            setItemClick(position)
        }
    }

    private fun initDialog() {
        addAttachmentDialog = WJDialogFragmentBottomList()
        // Position 0 starts the image flow and position 1 the file flow; position 2 only falls
        // through to dismiss.
        val data: List<String> = listOf("图片", "文件", "取消")
        addAttachmentDialog.setConfigItems(data)
        addAttachmentDialog.setOnSelectItemListener { position ->
            when (position) {
                0 -> {
                    checkPermission(PHOTO)
                }
                1 -> {
                    checkPermission(FILE)
                }
            }
            addAttachmentDialog.dismiss()
        }
    }

    fun getConfig() {
        // The lookup is asynchronous; the item header and list are drawn only once the unit config
        // arrives.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "unit") {
            mUnitConfig = it
            initData(itemBean)
        }
    }

    fun initParams() {
        activity?.let {
            it.intent?.let { intent ->
                billId = intent.getStringExtra("billId") ?: ""
                billItemStr = intent.getStringExtra("billItemStr") ?: ""
                // The cast needs a non-null parse result, so billItemStr must hold a valid
                // BillItemBean JSON.
                itemBean = JsonConverter.parseObjectFromJsonString(
                    billItemStr,
                    BillItemBean::class.java
                ) as BillItemBean
                viewModel.operateFileParam.bill_id = billId
                isSupplier = intent.getBooleanExtra("isSupplier", false)
                // Non-supplier requests are keyed by item_id; supplier requests instead use
                // priceId as rfq_id together with the "id" extra.
                if (!isSupplier) {
                    viewModel.operateFileParam.item_id = itemBean.item_id.toString()
                } else {
                    priceId = intent.getStringExtra("priceId") ?: ""
                    viewModel.fixSpaceParam.rfq_id = priceId
                    viewModel.fixSpaceParam.bill_id = billId
                    viewModel.fixSpaceParam.id = intent.getStringExtra("id") ?: ""
                }
                canEdit = intent.getBooleanExtra("canEdit", false)
            }
        }
    }

    private fun setItemClick(position: Int) {
        val attachmentFileBean = adapter.data[position] as AttachmentFileBean
        // Only items whose currentStatus is 0 can be opened; taps on any other status are ignored.
        when (attachmentFileBean.currentStatus) {
            0 -> {
            }
            else -> {
                return
            }
        }
        //预览或者下载
        val file_url = "" + (adapter.data[position] as AttachmentFileBean).file_path
        val type =
            AttachmentFileUtil.getMimeType((adapter.data[position] as AttachmentFileBean).file_name)
        var extensionName = if (TextUtils.isEmpty(type)) "" else type
        if (TextUtils.isEmpty(extensionName)) {
            if (type.contains("dwg")) {
                extensionName = "dwg"
            }
        }
        // Video entries whose trans_status is 0 are blocked with a toast, unless their type is 2.
        if (extensionName.equals("video", true) || extensionName.equals("mp4", true) || extensionName.equals("qt", true)) {
            // 视频尚未转码完成时不能预览
            if (adapter.data[position].trans_status == 0 && adapter.data[position].type != 2) {
                ToastView.showAutoDismiss(mContext, "解码中，请稍候刷新重试")
                return
            }
        }
        // Office-style documents open in the file viewer, dwg is saved through ImageFileUtil, and
        // images and videos open in the pager.
        when (extensionName.lowercase(Locale.getDefault())) {
            "doc", "xls", "ppt", "pdf", "docx", "xlsx", "txt" -> FileDisplayActivity.openActivity(
                mContext, file_url, (adapter.data[position] as AttachmentFileBean).file_name
            )
            "dwg" -> ImageFileUtil.saveDecorationDwgFile(
                activity, file_url, (adapter.data[position] as AttachmentFileBean).file_name
            )
            "image", "jpg", "png", "jpeg", "gif", "video", "mp4", "qt" -> {
                // Turns the adapter index into an index within the preview-only list by
                // subtracting every earlier item of another type. Example: for [pdf, jpg, mp4],
                // tapping index 2 subtracts 1 for the pdf, giving 1, which is the mp4 in [jpg,
                // mp4].
                var currentPosition = position
                for (i in 0 until position) {
                    var mType = AttachmentFileUtil.getMimeType(adapter.data[i].file_name)
                    if (TextUtils.isEmpty(mType)) {
                        mType = ""
                    }
                    if (!mType.equals("image", true) && !mType.equals("png", true)
                        && !mType.equals("jpg", true) && !mType.equals("jpeg", true)
                        && !mType.equals("gif", true) && !mType.equals("video", true)
                        && !mType.equals("mp4", true) && !mType.equals("qt", true)
                    ) {
                        currentPosition--
                    }
                }
                // The list is built with the same type set as the loop above, so currentPosition
                // points at the tapped entry.
                val list: MutableList<PhotoQualityBean> = getDataFromAdapter()
                PhotoPageActivity.startActivity(mContext, list, currentPosition, false)
            }
            else -> {
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件")
                return
            }
        }
    }

    /**
     * Makes the pager list from adapter.data, keeping only image and video types. Images use
     * file_path for the big, small and normal paths; videos set videoPath with file_type 10. All
     * other types are left out.
     */
    private fun getDataFromAdapter(): MutableList<PhotoQualityBean> {
        val list = ArrayList<PhotoQualityBean>()
        for (item in adapter.data) {
            var type = AttachmentFileUtil.getMimeType(item.file_name)
            if (TextUtils.isEmpty(type)) {
                type = ""
            }
            if (type.equals("image", true) || type.equals("jpg", true) || type.equals("png", true) || type.equals(
                    "jpeg",
                    true
                ) || type.equals("gif", true)
            ) {
                val photoQualityBean = PhotoQualityBean()
                photoQualityBean.path_big = item.file_path
                photoQualityBean.path_small = item.file_path
                photoQualityBean.path = item.file_path
                list.add(photoQualityBean)
            } else if (type.equals("video", true) || type.equals("mp4", true) || type.equals(
                    "qt",
                    true
                )
            ) {
                val photoQualityBean = PhotoQualityBean()
                photoQualityBean.videoPath = item.file_path
                photoQualityBean.file_type = 10
                list.add(photoQualityBean)
            }
        }
        return list
    }

    /**
     * 运行时权限
     */
    fun checkPermission(type: Int) {
        // With storage write access already granted, the picker for the requested type opens at
        // once.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            //已有权限，执行操作
            when (type) {
                PHOTO -> {
                    openPhoto()
                }
                VIDEO -> {
                    openVideo()
                }
                FILE -> {
                    openFile()
                }
            }
        } else {
            //没有权限，申请权限。
            pendingPermissionType = type
            // Below Android 6.0 permissions are granted at install time, so nothing is requested
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检查权限（6.0以上做权限判断）
                if (mContext.packageManager.checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        mContext.packageName
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // The answer comes back through onRequestPermissionsResult, which retries with
                    // pendingPermissionType.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.REQUEST_EXTERNAL_STORAGE_CODE
                    )

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of openVideo: the content URI is resolved to a file path, and a null path becomes
        // an empty string before the upload.
        if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data!!.data
                val pathUrl = FileUtil.getPath(mContext, uri) ?: ""
                uploadGetRsId(pathUrl, File(pathUrl).name)
            }
        } else if (requestCode == REQUEST_FILE_CODE) {
            // Result of FileSelectActivity: the chosen path comes in the "intent_file_path" extra,
            // and the upload uses the file's own name.
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val pathUrl = bundle.getString("intent_file_path") ?: ""
                    val fileName = File(pathUrl).name

                    uploadGetRsId(pathUrl, fileName)
                }
            }
        } else {
            // 233 is the request code that openPhoto hands to Matisse.
            if (resultCode == Activity.RESULT_OK && requestCode == 233) {
                var path: String
                // pathImgs is non-null only when the result holds neither a captured video, a
                // captured image nor a crop result; in that case the plain selected paths are
                // used.
                val pathImgs: MutableList<String>? =
                    if (Matisse.obtainCaptureVideoResult(data) != null) {
                        //是视频
                        Matisse.obtainCaptureImageResult(data)
                        null
                    } else {
                        if (Matisse.obtainCaptureImageResult(data) != null) { //不一定是图
                            //只拍了照片
                            Matisse.obtainCaptureImageResult(data)
                            null
                        } else {
                            //是图，如果是单张图，检查是否处理过裁剪
                            val cropPath = Matisse.obtainCropResult(data)
                            //如果加载过裁剪图
                            if (cropPath != null) {
                                path = "裁剪的路径：$cropPath"
                                path = Matisse.obtainSelectPathResult(data)[0]

                                null
                            } else {
                                //正常图
                                Matisse.obtainSelectPathResult(data)
                            }
                        }
                    }
                if (pathImgs != null && pathImgs.size > 0) {
                    for (pathImg in pathImgs) {
                        compressWithLsWaterPath(pathImg) //自定义压缩
                    }
                }
            } else if (requestCode == 549) {
                if (data != null) {
                    val photos =
                        JsonConverter.parseListFromJsonString(
                            data.getStringExtra("SELECTED_PHOTOS"),
                            PicPathBean::class.java
                        ) as MutableList<PicPathBean>?
                    if (photos != null && photos.size > 0) {
                        for (item in photos) {
                            val path = item.src_path
                            compressWithLsWaterPath(path) //自定义压缩
                        }
                    }

                }
            }
        }
    }

    /**
     * An empty path or a file that does not exist returns without uploading. Paths ending in
     * ".gif" are uploaded as they are; every other image is compressed to a new file, and that
     * file's path and name are uploaded.
     */
    fun compressWithLsWaterPath(srcPath: String) {
        if (TextUtils.isEmpty(srcPath)) return

        val folder = File(srcPath)
        if (!folder.exists()) return

        if (srcPath.endsWith(".gif")) {
            val file = File(srcPath)
            uploadGetRsId(srcPath, file.name)
        } else {
            // 压缩
            val file: File = CompressHelper.getDefault(mContext).compressToFile(folder)
            uploadGetRsId(file.absolutePath, file.name)
        }
    }

    /**
     * The upload service reports the stored file through onComplete, which sends it to the
     * supplier or the normal save path. Progress is ignored, and a failure shows the service's
     * message as a toast.
     */
    private fun uploadGetRsId(pathUrl: String, fileName: String) {
        UpLoadPhotoServiceWithRsId(mContext, pathUrl, object : UpLoadPhotoServiceWithRsId.UploadListener {
            override fun onComplete(result: UploadPhotoBean) {
                if (isSupplier) {
                    uploadCollaSuccess(result, fileName)
                } else {
                    uploadSuccess(result, fileName)
                }
            }

            override fun onProRate(rate: Int) {
            }

            override fun onFail(des: String) {
                ToastView.showAutoDismiss(mContext, des)
            }
        })
    }

    /**
     * Sends every current attachment plus the new upload in a single update request. Example: with
     * 2 files listed, the request holds 3 id and name pairs, the last being the new file_id and
     * fileName.
     */
    private fun uploadSuccess(photoBean: UploadPhotoBean, fileName: String) {
        val data = adapter.data
        val attachment = java.util.ArrayList<GoodsAttachmentFileBean>()
        if (data.size > 0) {
            val itemSize = data.size
            for (item in 0 until itemSize) {
                val goodsAttachment = GoodsAttachmentFileBean()
                goodsAttachment.name = (data[item] as AttachmentFileBean).file_name
                goodsAttachment.id = (data[item] as AttachmentFileBean).file_id
                attachment.add(goodsAttachment)
            }
        }

        val param = AttachmentUpdateFileParam()
        param.bill_id = viewModel.operateFileParam.bill_id
        param.item_id = viewModel.operateFileParam.item_id
        val goodsAttachment = GoodsAttachmentFileBean()
        goodsAttachment.id = photoBean.file_id
        goodsAttachment.name = fileName
        attachment.add(goodsAttachment)
        param.attachment = attachment

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrUpdateFile(
            param,
            object :
                Observer<BaseResponse<*>> {
                override fun onCompleted() {
                    ProgressDialogUtil.dismissLoadingDialog()
                }

                override fun onError(e: Throwable) {
                    ProgressDialogUtil.dismissLoadingDialog()
                }

                // Only a RESPONSE_OK code adds the new file to the local list and redraws it. The
                // posted RefreshPredictPriceDataEvent lets other subscribers reload; other codes
                // show the server description.
                override fun onNext(fileListsData: BaseResponse<*>) {
                    if (Constants.RESPONSE_OK == fileListsData.code) {
                        val fileBean = AttachmentFileBean()
                        fileBean.file_name = fileName
                        fileBean.file_id = photoBean.file_id
                        fileBean.localPath = photoBean.path
                        fileBean.file_path = photoBean.file_path
                        data.add(fileBean)
                        if (data.size == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                            emptyView.setEmptyViewSubTitle("暂无相关附件")
                        } else {
                            adapter.setNewData(data)
                        }
                        EventBus.getDefault().post(RefreshPredictPriceDataEvent(""))
                    } else {
                        ToastView.showAutoDismiss(
                            BaseApplication.getInstance(), fileListsData.description
                        )
                    }
                }
            })

    }

    /**
     * Builds the same full list as uploadSuccess but hands it to the view model; the list is
     * redrawn later by the fixSpaceData observer.
     */
    private fun uploadCollaSuccess(photoBean: UploadPhotoBean, fileName: String) {
        val data = adapter.data
        val attachment = java.util.ArrayList<GoodsAttachmentFileBean>()
        if (data.size > 0) {
            val itemSize = data.size
            for (item in 0 until itemSize) {
                val goodsAttachment = GoodsAttachmentFileBean()
                goodsAttachment.name = (data[item] as AttachmentFileBean).file_name
                goodsAttachment.id = (data[item] as AttachmentFileBean).file_id
                attachment.add(goodsAttachment)
            }
        }

        val goodsAttachment = GoodsAttachmentFileBean()
        goodsAttachment.id = photoBean.file_id
        goodsAttachment.name = fileName
        attachment.add(goodsAttachment)
        viewModel.fixSpaceParam.attachment = attachment
        viewModel.supplierCollaboratChangeGoods()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // On a grant, checkPermission runs again with the stored type, now passes its check and
        // opens the picker; a denial shows a toast pointing to the settings.
        when (requestCode) {
            38 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //已有权限，执行操作
                    checkPermission(pendingPermissionType)

                } else {//没有权限，提示去设置中打开
                    ToastView.showAutoDismiss(mContext, "请去设置打开存储权限")
                }
            }
        }
    }

    /**
     * Uses the system GET_CONTENT chooser limited to video; the result returns under
     * REQUEST_VIDEO_CODE.
     */
    private fun openVideo() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "video/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_VIDEO_CODE)
    }

    private fun openFile() {
        FileSelectActivity.startActivity(
            this@GoodsAttachmentFileListFragment,
            REQUEST_FILE_CODE
        )
    }

    /**
     * The selection limit is 10 minus the files already listed, never below 1. Example: with 7
     * files the limit is 3, and with 12 files it is -2, which is raised to 1.
     */
    private fun openPhoto() {
        val maxCount = 10
        var selectCount = maxCount - adapter.data.size
        if (singleFlag) {
            selectCount = 1
        } else if (selectCount <= 0) {
            selectCount = 1
        }
        Matisse.from(this@GoodsAttachmentFileListFragment)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Dracula)
            .maxSelectable(selectCount)//最多可选择的数量
            .originalEnable(true)
            .isCrop(false)//单张图是否裁切
            .forResult(233)
    }

    private fun iniHeadView() {
        binding.headView.setTitle("关联附件")
        binding.headView.setLeftBtn(
            R.mipmap.arrow_left
        ) { view ->
            activity?.finish()
        }
    }

    /**
     * Needs the fragment to be attached, since fragmentManager is force-unwrapped.
     */
    fun addAttachment() {
        addAttachmentDialog.show(
            fragmentManager!!, "dialog"
        )
    }


    /**
     * Item type 1 shows the SKU image, or a placeholder when sku_img is empty, and labels the code
     * "货号"; other types hide the image and use "编号". The unit name comes from mUnitConfig and is
     * empty when unknown. The list is taken from itemBean.fileList rather than the argument, and a
     * null or empty list gives the empty view.
     */
    fun initData(billItem: BillItemBean) {
        when (billItem.item_type) {
            1 -> {
                binding.ivGoodsImg.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(
                        billItem.sku_img
                    )
                ) {
                    ImageManager.getInstance().showImage(mContext, billItem.sku_img, binding.ivGoodsImg)
                } else {
                    ImageManager.getInstance()
                        .showImage(mContext, R.mipmap.iv_no_product, binding.ivGoodsImg)
                }
            }
            else -> binding.ivGoodsImg.visibility = View.GONE
        }
        val num = if (1 == billItem.item_type) {
            "货号"
        } else {
            "编号"
        }
        if (!TextUtils.isEmpty(billItem.obj_code)) {
            binding.tvGoodsModel.visibility = View.VISIBLE
            binding.tvGoodsModel.text =
                num + "：" + billItem.obj_code
        } else {
            binding.tvGoodsModel.visibility = View.GONE
        }


        binding.tvGoodsTitle.text = (billItem.obj_title)

        val unit = mUnitConfig.getNameById(billItem.unit_id) ?: ""
        binding.tvGoodsPrice.text =
            StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(billItem.strike) + "/" + unit

        if (itemBean.fileList == null || itemBean.fileList.isEmpty()) {
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
            emptyView.setEmptyViewSubTitle("暂无相关附件")
            adapter.setNewData(java.util.ArrayList())
        } else {
            adapter.setNewData(itemBean.fileList)
        }
    }

    /**
     * After confirmation, the list without the chosen row is built first, then the row is removed
     * locally and the adapter redrawn before the request goes out. Supplier mode sends that list
     * through supplierCollaboratChangeGoods; otherwise it goes through deleteCsrFile.
     */
    private fun removeAttachment(position: Int) {
        AlertDialogUtil.AlertDialogBuilder().setContent("是否移除当前附件？").setLeftBtnStr("取消")
            .setRightBtnStr("确定移除").setRightBtnColor(resources.getColor(R.color.colorPrimary))
            .showAlertDialog(activity, object : AlertDialogUtil.OnClickListener {
                override fun onLeftButtonClickListener() {
                }

                override fun onRightButtonClickListener() {
                    val data = adapter.data
                    val attachment = java.util.ArrayList<GoodsAttachmentFileBean>()
                    val itemSize = data.size
                    for (item in 0 until itemSize) {
                        if (position != item) {
                            val goodsAttachment = GoodsAttachmentFileBean()
                            goodsAttachment.id = data[item].file_id
                            goodsAttachment.name = data[item].file_name
                            attachment.add(goodsAttachment)
                        }
                    }
                    data.removeAt(position)
                    if (data.size == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                        emptyView.setEmptyViewSubTitle("暂无相关附件")
                        adapter.setNewData(data)
                    } else {
                        adapter.setNewData(data)
                    }
                    ProgressDialogUtil.showLoadingDialog(
                        activity, R.string.loading
                    )
                    if (isSupplier) {
                        viewModel.fixSpaceParam.attachment = attachment
                        viewModel.supplierCollaboratChangeGoods()

                    } else {
                        //请求删除接口
                        viewModel.operateFileParam.attachment = attachment
                        viewModel.deleteCsrFile()
                    }

                }
            })
    }

    /**
     * billItemLiveData is observed with an empty body.
     */
    override fun initViewObservable() {
        viewModel.billItemLiveData.observe(this) {
        }
        // Rebuilds the adapter from the server's attachment list, copying only id and name. An
        // empty result updates only the empty view text and leaves the adapter data unchanged.
        // Either way, SupplierCollaborativeGetGoodsList is posted.
        viewModel.fixSpaceData.observe(this) {
            if (it.attachment == null || it.attachment.size == 0) {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                emptyView.setEmptyViewSubTitle("暂无相关附件")
            } else {
                val attachment = it.attachment
                val data = java.util.ArrayList<AttachmentFileBean>()
                val attachmentSize = attachment.size
                for (i in 0 until attachmentSize) {
                    val fileBean = AttachmentFileBean()
                    fileBean.file_id = attachment[i].id
                    fileBean.file_name = attachment[i].name
                    data.add(fileBean)
                }
                adapter.setNewData(data)
            }
            EventBus.getDefault().post(SupplierCollaborativeGetGoodsList())
        }
        // Maps view model actions onto the refresh indicator and the empty view's empty, network
        // error and API error states.
        viewModel.viewActionEvent.observe(this) {
            when (it.action) {
                ViewActionEvent.SHOW_REFRESH_LAYOUT -> {
                    binding.swipyContainer.setRefreshing(true)
                }
                ViewActionEvent.DISMISS_REFRESH_LAYOUT -> {
                    binding.swipyContainer.setRefreshing(false)
                }
                ViewActionEvent.EMPTY_DATA -> {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail)
                    emptyView.setEmptyViewSubTitle(it.message)
                    binding.swipyContainer.setRefreshing(false)
                }
                ViewActionEvent.NET_ERROR -> {
                    binding.swipyContainer.setRefreshing(false)
                    emptyView.setNetErrorView(it.throwable)
                }
                ViewActionEvent.API_ERROR -> {
                    emptyView.setApiErrorView(it.message)
                }
            }
        }
        // A successful delete or update posts RefreshPredictPriceDataEvent so that other
        // subscribers reload prices.
        viewModel.deleteFileResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(RefreshPredictPriceDataEvent(""))
            }
        }
        viewModel.updateFileResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(RefreshPredictPriceDataEvent(""))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; EventBus refuses to register a class that has
        // no @Subscribe method, and refreshData fills that role.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getPageId(): String? {
        return ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(susEvent: RefreshPredictPriceDataEvent) {

    }

    /**
     * VIDEO, FILE and PHOTO are the picker types used by checkPermission; 564 and 565 tell the
     * video and file results apart in onActivityResult.
     */
    companion object {
        const val VIDEO = 1
        const val FILE = 2
        const val PHOTO = 3
        private const val REQUEST_VIDEO_CODE = 564
        private const val REQUEST_FILE_CODE = 565
    }
}
