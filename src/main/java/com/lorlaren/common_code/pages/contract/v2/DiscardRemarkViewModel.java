/*
 * Sends one contract discard request and reports the outcome. doContactListDiscard fills a
 * ContractDiscardParam with the logged-in company's bus_id, the parsed record id, the current user
 * id, the remark and the attachments. It then shows a loading dialog and calls GeneralServiceBiz.
 * On the success code it sets disResultLiveData, posts OlcaUpdateEvent and calls finish(). The
 * re-login code triggers loginOut(), and any other code shows the response description.
 */
package com.lorlaren.common_code.pages.contract.v2;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.params.ContractDiscardParam;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class DiscardRemarkViewModel extends BaseViewModel {

    /**
     * Only ever set to true, and only on success; the activity observes it to move on to approval.
     */
    public MutableLiveData<Boolean> disResultLiveData = new MutableLiveData<>();

    public void doContactListDiscard(String olca_id, List<ContractDiscardParam.ResIdsBean> resIds, String remark) {
        ContractDiscardParam param = new ContractDiscardParam();
        param.setBus_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        param.setId(DataUtils.geParseNumber(olca_id));
        // Integer.parseInt throws NumberFormatException for a non-numeric or null user id. Because
        // that happens before the dialog is shown, no dialog is left open.
        param.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(BaseApplication.getInstance())));
        param.setRemark(remark);
        param.setRes_ids(resIds);

        // The dialog is closed in both onCompleted and onError, so it goes away whether the stream
        // ends normally or fails. An error shows no message.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .doContactListDiscard(param, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<String> dataObjectBaseResponse) {
                        // "1000": success, "1004": login expired
                        if (Constants.RESPONSE_OK.equals(dataObjectBaseResponse.getCode())) {
                            // This is set before finish() so the activity's observer can launch
                            // the approval screen. LiveData.setValue must run on the main thread,
                            // so this relies on the callback arriving there.
                            disResultLiveData.setValue(true);
                            // Notifies any EventBus subscribers to OlcaUpdateEvent that this
                            // record has changed.
                            EventBus.getDefault().post(new OlcaUpdateEvent());
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(dataObjectBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(dataObjectBaseResponse.getDescription());
                        }
                    }
                });
    }
}
