package com.lorlaren.common_code.pages.login;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * Backs NetErrorUploadFragment: sends the user's report of a network problem, with its photos, as
 * an error record; the page closes once the server has it.
 */
public class NetErrorUploadViewModel extends BaseViewModel {

    /**
     * @param attachment the photos as AddImageGridLastButton.getPicsObj() gives them; empty for none
     */
    public void submitErrorRecord(String content, String attachment) {
        RequestParams params = new RequestParams();
        params.put("content", content);
        params.put("attachment", attachment);
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitErrorRecord(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    showToast("提交成功");
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }
}
