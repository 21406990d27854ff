/*
 * Asks the server whether a customer has permission and reports the answer through a listener,
 * with the request starting from the constructor. The listener's cusPerm gets true only when the
 * response code is OK and the data equals 1, and false for any other value. A non-OK code goes to
 * buttonFailed with the server description, and a transport error goes there with the exception
 * message.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class CheckCusPerm {

    /**
     * The request is sent as a side effect of construction, so creating the object is the whole
     * call and the instance keeps no state.
     */
    public CheckCusPerm(Context mContext, String csrCustomerId, CusPermListener listener) {
        getCusPerm(mContext, csrCustomerId, listener);
    }

    private void getCusPerm(final Context context, final String csrCustomerId, final CusPermListener listener) {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csrCustomerId);

        GeneralServiceBiz.getInstance(context).getCusPerm(params, new Observer<BaseResponse<Integer>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<Integer> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {

                    // 1 means the customer permission is granted
                    listener.cusPerm(response.getData() == 1 ? true : false);
                } else {
                    listener.buttonFailed(response.getDescription());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.buttonFailed(e.getMessage());
            }
        });
    }

    public interface CusPermListener {
        void cusPerm(boolean isPerm);

        void buttonFailed(String msg);
    }
}
