/*
 * Holds the state for the case photo pager and issues the request for a tagged photo's details,
 * along with stateless helpers that filter content and find indexes. getPhotoinfo sends a loading
 * event, calls the service with photoParam, and publishes either the result on
 * subjectPhotoInfoLiveData or an error event on progressLiveData, both of which the fragment
 * observes. The lookup helpers return 0 when nothing matches, so a return of 0 cannot be told
 * apart from a real match at the first index.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.SubjectPhotoInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CasePhotoPageViewModel extends BaseViewModel {
    public MutableLiveData<List<ContentDetailBean>> contentDetailDataLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> currentPosition = new MutableLiveData<>();
    public MutableLiveData<SubjectPhotoInfo> subjectPhotoInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Callers must put "id" here before calling getPhotoinfo. The same object is reused for every
     * request.
     */
    public RequestParams photoParam = new RequestParams();

    public void getPhotoinfo() {
        // setValue must run on the main thread, which applies to this call and to the values set
        // in the callbacks below.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSubjectPhotoInfo(photoParam, new Observer<BaseResponse<SubjectPhotoInfo>>() {
            @Override
            public void onCompleted() {
                // In this Rx Observer, onCompleted and onError are mutually exclusive, so the
                // loading dialog is closed either here or by the fragment's handling of NET_ERROR.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<SubjectPhotoInfo> subjectPhotoInfoBaseResponse) {

                // The constant is the receiver of equals, so a null code does not throw and falls
                // through to the final else as an API error.
                if (Constants.RESPONSE_OK.equals(subjectPhotoInfoBaseResponse.getCode())) {
                    subjectPhotoInfoLiveData.setValue(subjectPhotoInfoBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(subjectPhotoInfoBaseResponse.getCode())) {
                    // This branch sends no event of its own, so the loading dialog is closed only
                    // when onCompleted follows.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), subjectPhotoInfoBaseResponse.getDescription());
                    loginOut();
                    // 调用退出登录的方法
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(subjectPhotoInfoBaseResponse.getCode())) {
                    // Same outcome as the final else: an API_ERROR carrying the server's
                    // description.
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, subjectPhotoInfoBaseResponse.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, subjectPhotoInfoBaseResponse.getDescription()));
                }
            }
        });
    }


    /**
     * Keeps only content types 5, 6 and 8 and preserves their order. An empty input gives an empty
     * list, and a null input throws when the loop starts.
     */
    public List<ContentDetailBean> filterContentData(List<ContentDetailBean> contentDetailListBeans) {
        List<ContentDetailBean> filterContentDetailList = new ArrayList<>();
        for (ContentDetailBean contentDetailBean : contentDetailListBeans) {
            switch (contentDetailBean.getContent_type()) {
                case 6:
                case 5:
                case 8:
                    filterContentDetailList.add(contentDetailBean);
                    break;
            }
        }

        return filterContentDetailList;
    }

    /**
     * Returns the index of the first item whose id equals currentImgId, or 0 when there is no
     * match or the list is empty.
     */
    public int getCurrentImgPosition(List<ContentDetailBean> contentDetailBeanList, int currentImgId) {
        for (int i = 0; i < contentDetailBeanList.size(); i++) {
            if (currentImgId == contentDetailBeanList.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Compares titleId with each item's id as parsed by DataUtils.geParseNumber and returns the
     * first matching index, or 0 when none matches.
     */
    public int getCurrentHorizonPosition(List<Item> itemList, int titleId) {

        for (int i = 0; i < itemList.size(); i++) {
            if (titleId == DataUtils.geParseNumber(itemList.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }
}
