/*
 * Fetches a category list from the server when constructed and converts it into a ClueConfig for a
 * listener. Each EduCateBean's cat_id and cat_name become the id and name of one Item, kept in
 * server order. The listener is called only on an OK code with a non-null list. Errors and other
 * codes are dropped, so a caller must not wait on the callback.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.EduCateBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class GetEduCategory {

    public interface CaseCateListener {
        void caseCate(ClueConfig config);
    }

    public GetEduCategory(Context mContext, final CaseCateListener listener) {
        // The private method shares the class name, but this is an ordinary method call and not a
        // constructor chain.
        GetEduCategory(mContext, listener);
    }

    private void GetEduCategory(final Context context, final CaseCateListener listener) {
        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(context).GetEduCategory(params, new Observer<BaseResponse<BaseListResponseData<EduCateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<EduCateBean>> result) {
                // An empty list still reaches the listener, as a ClueConfig with zero items.
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData().getList() != null) {
                    ClueConfig config = new ClueConfig();
                    List<Item> items = new ArrayList<Item>();
                    for (EduCateBean bean : result.getData().getList()) {
                        Item item = new Item();
                        item.setId(bean.getCat_id());
                        item.setName(bean.getCat_name());
                        items.add(item);
                    }
                    config.setItems(items);
                    listener.caseCate(config);
                }
            }
        });
    }
}
