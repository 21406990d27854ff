/*
 * Tells the server that messages are read. The constructor sends the request at once. Nothing is
 * sent when every list in the map is null or empty; otherwise the whole map is serialized to JSON
 * under read_data. On an OK response it calls the optional listener. When pageType equals
 * DETAIL_PAGE, it also posts a SendReadListEvent carrying dynamicId on the default EventBus.
 * Errors and non-OK codes produce no callback and no event.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 人工清除已读消息
 */
public class SendReadEvent {

    //读.提醒类型：1：物料，2：停工，3：变更，4：动态，5：签到，6：客户消息验收，,7:质检
    public static final String READ_TYPE_MATER = "1";
    public static final String READ_TYPE_STOP = "2";
    public static final String READ_TYPE_CHANG = "3";
    public static final String READ_TYPE_DYNA = "4";
    public static final String READ_TYPE_SIGN = "5";
    public static final String READ_TYPE_ACCE = "6";
    public static final String READ_TYPE_CHECK = "7";
    public static final String READ_TYPE_CLOCK = "8";
    public static final String READ_TYPE_CRM = "9";

    /**
     * Read only inside onNext: an event is posted only when this equals DETAIL_PAGE, and this is
     * set only by the four-argument constructor.
     */
    private String pageType;//DETAIL_PAGE时用到
    public static final String DETAIL_PAGE = "DETAIL_PAGE";
    private String dynamicId;
    public static final String READ_TYPE_CSR_ORDER = "10";//收房单

    public SendReadEvent(Context context, Map<String, List<String>> jsonMap) {
        submitCommonSetread(context, jsonMap);
    }

    /**
     * Both fields are assigned before the request is sent, so the response callback sees them.
     */
    public SendReadEvent(Context context, Map<String, List<String>> jsonMap, String pageType, String dynamicId) {
        this.pageType = pageType;
        this.dynamicId = dynamicId;
        submitCommonSetread(context, jsonMap);
    }

    private void submitCommonSetread(Context context, Map<String, List<String>> jsonMap) {
        // The loop does not stop early; any single non-empty list clears the flag. Example: {"1":
        // [], "2": ["x"]} is sent, while {"1": [], "2": null} returns without a request.
        boolean isNull = true;
        for (Map.Entry<String, List<String>> entry : jsonMap.entrySet()) {
            List<String> ids = entry.getValue();
            if (ids != null && ids.size() > 0) {
                isNull = false;
            }
        }
        if (isNull) return;

        RequestParams params = new RequestParams();
        // The whole map is sent, including keys whose lists are empty or null.
        params.put("read_data", JsonConverter.toJsonString(jsonMap));

        GeneralServiceBiz.getInstance(context.getApplicationContext()).submitCommonSetread(params, new Observer<BaseResponse>() {


            @Override
            public void onCompleted() {

            }

            // Failures are dropped: the listener is not called and no event is posted.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (onSendReadEventListener != null) {
                        onSendReadEventListener.sendRead();
                    }
                    if (DETAIL_PAGE.equals(pageType)) {
                        EventBus.getDefault().post(new SendReadListEvent(dynamicId));

                    }
                }
            }


        });
    }

    public interface OnSendReadEventListener {
        void sendRead();
    }

    /**
     * Read only when the response arrives, after the constructor has already started the request.
     * Set it right after construction so it is in place before onNext runs.
     */
    private OnSendReadEventListener onSendReadEventListener;

    public void setOnSendReadEventListener(OnSendReadEventListener onSendReadEventListener) {
        this.onSendReadEventListener = onSendReadEventListener;
    }
}
