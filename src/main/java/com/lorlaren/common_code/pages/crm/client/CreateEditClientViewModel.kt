/*
 * Backs the create and edit client screens: it holds the form parameters, sends them to the save
 * or update service, and loads building details by id. On construction it asks the config store
 * for the city and province dictionaries and keeps their item lists. getBuildingInfo later passes
 * those lists to BuildingInfoDataManager together with the fetched building. Each request posts
 * view action events through viewActionEvent to drive the refresh indicator, and successful
 * results reach the screen through the LiveData fields.
 */
package com.lorlaren.common_code.pages.crm.client

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.raltetor.base.common.bean.Item
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BuildingBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.crm.client.data.BuildingInfoDataManager
import com.lorlaren.common_code.pages.crm.client.data.SaveClientCustomerParams
import com.lorlaren.common_code.pages.crm.client.data.SaveClientResultBean
import com.lorlaren.common_code.utils.ConfigUtils
import com.lorlaren.common_code.utils.Constants

import rx.Observer

class CreateEditClientViewModel : BaseViewModel() {

    /**
     * Receives the response of a successful save or update; both methods post here, so an observer
     * cannot tell which call produced it.
     */
    @JvmField
    var resultData = MutableLiveData<BaseResponse<SaveClientResultBean>>()
    /**
     * Single parameter object sent unchanged by both saveCustomerInfo and updateCustomerInfo;
     * neither method builds or checks it, so it must be filled before either is called.
     */
    @JvmField
    var saveParams = SaveClientCustomerParams()
    @JvmField
    var buildBeanData =  MutableLiveData<BuildingBean>()
    /**
     * Not read by any method of this class.
     */
    @JvmField
    var editFlag = false;
    /**
     * Both lists start empty and are replaced only by the config callbacks in getProvinceCityDic;
     * until then getBuildingInfo resolves names against empty lists.
     */
    var cityListData: MutableList<Item> = ArrayList()
    var provinceListData:MutableList<Item> = ArrayList()

    init {
        getProvinceCityDic()
    }

    /**
     * Each lookup replaces its list only when the callback gets a non-null config, so a failed
     * lookup keeps the previous list, which starts empty.
     */
    fun getProvinceCityDic(){
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance() as Context, "city"){
            if (it != null) {
                cityListData = it.items
            }
        }
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance() as Context, "province"){
            if (it != null) {
                provinceListData = it.items
            }
        }
    }


    /**
     * 添加客户
     */
    fun saveCustomerInfo() {
        // The refresh indicator is shown before the call; onCompleted and onError each hide it,
        // and onError shows no message to the user.
        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT))
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context)
                .saveClientCustomerInfo(saveParams, object : Observer<BaseResponse<SaveClientResultBean>> {
                    override fun onCompleted() {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    override fun onError(e: Throwable?) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    override fun onNext(result: BaseResponse<SaveClientResultBean>) {
                        // Only code "1000" counts as success; any other code shows its description,
                        // as in updateCustomerInfo.
                        if (result.code == Constants.RESPONSE_OK) {
                            resultData.value = result
                        } else {
                            showToast(result.description)
                        }
                    }
                })
    }

    /**
     * 编辑客户
     */
    fun updateCustomerInfo() {
        // Same flow as saveCustomerInfo, but sent to the update service with the same saveParams
        // and posting to the same resultData.
        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT))
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context)
                .updateClientCustomerInfo(saveParams, object : Observer<BaseResponse<SaveClientResultBean>> {
                    override fun onCompleted() {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    override fun onError(e: Throwable?) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    override fun onNext(result: BaseResponse<SaveClientResultBean>) {
                        if (result.code == Constants.RESPONSE_OK) {
                            resultData.value = result
                        } else {
                            showToast(result.description)
                        }
                    }
                })
    }

    /**
     *  根据楼盘Id 获取楼盘信息
     */
    fun getBuildingInfo(id:String) {
        // The building is looked up by its id alone, under the key "id".
        val params = RequestParams()
        params.put("id", id)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context)
                .getBuildingInfo(params, object : Observer<BaseResponse<BuildingBean>> {
                    override fun onCompleted() {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    override fun onError(e: Throwable?) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    // A non-OK code is dropped silently: buildBeanData keeps its last value and no
                    // toast is shown, unlike the save and update calls.
                    override fun onNext(result: BaseResponse<BuildingBean>) {
                        if (result.code == Constants.RESPONSE_OK) {
                            // Runs on result.data before it is posted, with whatever province and
                            // city lists are held when the response arrives; its return value is
                            // ignored.
                            BuildingInfoDataManager.getProvinceCityName(result.data, provinceListData, cityListData)
                            buildBeanData.value = result.data
                        }
                    }
                })
    }

}
