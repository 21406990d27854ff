/*
 * Loads a paged list of price attachments, enriches each item and publishes the running list for a
 * swipe-refresh screen. fetchData keeps the current page in the shared params map: a TOP swipe
 * resets it to 1 and replaces the list, while any other direction advances it and appends. Before
 * the list is updated, each item gets its updater's nickname from the user dictionary and its file
 * details from the resource dictionary in the same response. After each load, directionLiveData
 * switches the screen between refresh-only and load-more, depending on whether every record is
 * present. removeAttachment and updateFiles publish true only on an OK response and report nothing
 * on failure.
 */
package com.lorlaren.common_code.pages.attachment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.AttachmentFileBean
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentBean
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentUpdateFileBean
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import org.json.JSONObject

import rx.Observer

class PriceAttachmentFileListViewModel : BaseViewModel() {
    @JvmField
    var attachmentFileDataListLiveData: MutableLiveData<List<PriceAttachmentBean>> = MutableLiveData()
    @JvmField
    var onRefreshCommand: BindingCommand<SwipyRefreshLayoutDirection> = BindingCommand { direction -> fetchData(direction) }
    @JvmField
    var directionLiveData: MutableLiveData<SwipyRefreshLayoutDirection> = MutableLiveData()
    @JvmField
    val params = RequestParams()
    @JvmField
    val removeSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    var uploadSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchData(direction: SwipyRefreshLayoutDirection) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT))
            params["page"] = "1"
            params["page_size"] = Constants.PAGE_SIZE
        } else {
            // Advances the stored page by one; for example, "2" becomes "3".
            params["page"] = (params["page"]?.let { Integer.parseInt(it) + 1 }).toString()
        }

        // A fixed pageSize of 24 is sent alongside page_size.
        params["pageSize"] = "24"

        GeneralServiceBiz.getInstance(BaseApplication.instance).getPriceAttachmentList(params, object : Observer<BaseResponse<BaseJavaListResponseData<PriceAttachmentBean>>> {
            override fun onCompleted() {
                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
            }

            override fun onError(e: Throwable?) {
                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                // Rolls the page back after a failure so the next load-more asks for the same page
                // again; for example, a failed "3" returns to "2".
                params["page"] = (params["page"]?.let { Integer.parseInt(it) - 1 }).toString()
            }

            override fun onNext(result: BaseResponse<BaseJavaListResponseData<PriceAttachmentBean>>) {
                if (Constants.RESPONSE_OK == result.code) {
                    // Both enrichment steps run before the null check and skip a null data object
                    // themselves.
                    setUpdateUserName(result)
                    putResData(result)
                    // With no data, the empty state is shown and the list and direction keep their
                    // previous values.
                    if (result.data == null) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关附件"))
                        return
                    }
                    var items: List<PriceAttachmentBean>? = result.data.items
                    if (items == null) {
                        // A null items list is treated as empty, so a TOP load still clears the
                        // list.
                        items = ArrayList()
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        attachmentFileDataListLiveData.value = items
                    } else {
                        // Appends the new page to the current list; if no list was published
                        // before, the value stays null.
                        attachmentFileDataListLiveData.value = attachmentFileDataListLiveData.value?.plus(items)
                    }

                    // Compares the accumulated size with the server total: 24 + 24 = 48 against a
                    // total of 48 gives TOP, and against 60 gives BOTH.
                    if (attachmentFileDataListLiveData.value != null && attachmentFileDataListLiveData.value!!.size == result.data.total_num) {
                        //不能再向上加载更多了
                        directionLiveData.value = SwipyRefreshLayoutDirection.TOP
                    } else {
                        //还可以向下加载更多
                        directionLiveData.value = SwipyRefreshLayoutDirection.BOTH
                    }

                    // The empty state is only raised when the accumulated list is present and
                    // holds no items.
                    if (attachmentFileDataListLiveData.value != null && attachmentFileDataListLiveData.value!!.size == 0) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关附件"))
                    }
                }
            }

        })
    }

    /**
     * Looks up users by the company's full bus_id, prefix included, and then by each item's
     * add_user_id. Missing maps or users give an empty nickname, and items are changed in place.
     */
    fun setUpdateUserName(result: BaseResponse<BaseJavaListResponseData<PriceAttachmentBean>>) {
        var busUserMap: Map<String?, Map<String?, DynamicUser>>? = DataUtils.getSysDicUserMap(result.__sys_dic_user)
        var userMap: Map<String?, DynamicUser>? = (busUserMap ?: HashMap()).get(LoginUtil.getCompanyInfo(BaseApplication.instance).bus_id)
        userMap = userMap ?: HashMap()
        result.data?.items?.forEach {
            val dynamicUser: DynamicUser? = userMap.get(it.add_user_id)
            val nickName: String = dynamicUser?.nickname ?: ""
            it.update_user_name = nickName
        }
    }

    /**
     * Treats __sys_dic_res as a JSON object keyed by res_id and parses it again for each item.
     */
    private fun putResData(result: BaseResponse<BaseJavaListResponseData<PriceAttachmentBean>>) {
        val resData = result.__sys_dic_res
        if (resData == null) {
            return
        }
        //这里设置上面的文件信息
        result.data?.items?.forEach { it ->
            try {
                // A missing res_id or field throws here and is caught per item, so that item keeps
                // its old fileBean while the rest are still filled.
                val jsonObject = JSONObject(resData).getJSONObject(it.res_id)
                val attachmentFileBean = AttachmentFileBean()
                attachmentFileBean.file_name = jsonObject.getString("name")
                attachmentFileBean.file_path = jsonObject.getString("authUrl")
                attachmentFileBean.localPath = jsonObject.getString("path")
                attachmentFileBean.file_id = jsonObject.getString("id")
                it.fileBean = attachmentFileBean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeAttachment(id: String, bill_id: String) {
        // A local map is used, so the shared paging params are left untouched.
        val params: RequestParams = RequestParams()
        params["id"] = id
        params["bill_id"] = bill_id

        GeneralServiceBiz.getInstance(BaseApplication.instance).priceAttachmentDelFile(params, object : Observer<BaseResponse<Any>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }

            override fun onNext(t: BaseResponse<Any>) {
                if (Constants.RESPONSE_OK == t.code) {
                    // Only success is reported; non-OK codes and network errors are silent.
                    removeSuccessLiveData.value = true
                }
            }
        })
    }

    fun updateFiles(list: List<PriceAttachmentUpdateFileBean>) {
        // Sends the whole list in one request and sets uploadSuccess only on an OK code.
        GeneralServiceBiz.getInstance(BaseApplication.instance).goodsAttachmentUpdateFile(list, object : Observer<BaseResponse<Any>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }

            override fun onNext(t: BaseResponse<Any>) {
                if (Constants.RESPONSE_OK == t.code) {
                    uploadSuccess.value = true
                }
            }
        })
    }


}
