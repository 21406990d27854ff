/*
 * Requests the price change records for a bill item and publishes them to the activity through
 * LiveData. Each getData call shows the spinner and sends the same parameters, because it adds no
 * page number. An OK response with records gets updater names filled in from the response's user
 * dictionary and then replaces the list. An empty OK response only raises the empty state.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PriceChangeRecordBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class PriceChangeRecordViewModel extends BaseViewModel {

    public MutableLiveData<List<PriceChangeRecordBean>> changeRecordBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    RequestParams params = new RequestParams();
    // 下滑刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getData(direction);
        }
    });

    /**
     * The direction argument does not change the request, so pull-down always reloads the full
     * list.
     */
    public void getData(final SwipyRefreshLayoutDirection direction) {
       // The spinner goes on here, before the request, because this screen cannot trigger it from
       // a pull-down event.
       viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPriceChangeRecordList(params, new Observer<BaseResponse<List<PriceChangeRecordBean>>>() {
            @Override
            public void onCompleted() {
                // This is the only place a successful response turns the spinner off, since onNext
                // never sends DISMISS_REFRESH_LAYOUT.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceChangeRecordBean>> baseResponse) {

                // Responses whose code does not equal RESPONSE_OK are ignored. Only onCompleted
                // then clears the spinner.
                if(Constants.RESPONSE_OK.equals(baseResponse.getCode())){
                    // An empty result raises EMPTY_DATA without publishing a new list, so records
                    // loaded earlier stay in the adapter.
                    if(baseResponse.getData().size() == 0){
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }else {
                        if(baseResponse.getData().size()>0) {
                            putUserName(baseResponse);
                            changeRecordBean.setValue(baseResponse.getData());
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        }
                    }
                }

            }
        });


    }

    /**
     * Names are looked up in the logged-in company's group of the user dictionary. When the
     * dictionary or that group is missing, the method returns and the records keep their current
     * names.
     */
    private void putUserName(BaseResponse<List<PriceChangeRecordBean>> baseResponse) {
        Map<String, Map<String, DynamicUser>> sys_dic_users_map = DataUtils.getSysDicUserMap(baseResponse.get__sys_dic_user());
        if (sys_dic_users_map == null) {
            return;
        }
        Map<String, DynamicUser> users = null;
        users = sys_dic_users_map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (users == null) {
            return;
        }
        DynamicUser dynamicUser = null;
        List<PriceChangeRecordBean> recordBeanList = baseResponse.getData();

        // Each record's update_user_id maps to a nickname, and an empty string is used when the
        // user is not in the dictionary.
        for (PriceChangeRecordBean itemRecordBean : recordBeanList) {
            dynamicUser = users.get(itemRecordBean.getUpdate_user_id());
            itemRecordBean.setUpdate_user_name(dynamicUser != null ? dynamicUser.getNickname() : "");
        }
    }
}
