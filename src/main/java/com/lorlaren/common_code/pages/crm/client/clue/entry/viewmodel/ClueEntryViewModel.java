/*
 * Sends one clue to the server through GeneralServiceBiz.customerSave and turns the reply into a
 * LiveData update that ClueEntryFragment observes.
 */
package com.lorlaren.common_code.pages.crm.client.clue.entry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.crm.ClueEntrySaveDataBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * 线索录入: saves an entered clue. savedCustomerIdLiveData gets the new customer's id; a failure is
 * posted on viewActionEvent (4 net error, 5 the server's message).
 */
public class ClueEntryViewModel extends BaseViewModel {

    /**
     * Public and mutable so that the fragment can read its current value before observing; it
     * keeps the last saved id for the view model's lifetime.
     */
    public MutableLiveData<String> savedCustomerIdLiveData = new MutableLiveData<>();

    public void saveClue(ClueEntrySaveDataBean clue) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).customerSave(clue, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // setValue is LiveData's main-thread setter, so these callbacks have to be
                // delivered on the main thread.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    savedCustomerIdLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // When a new login is needed, loginOut from BaseViewModel runs and neither
                    // LiveData is set.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
