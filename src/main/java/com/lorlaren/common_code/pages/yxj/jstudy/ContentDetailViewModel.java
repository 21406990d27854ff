/*
 * Loads an entry's content list, its linked cases, its basic info and the video and audio
 * addresses of single items, publishing each result through its own LiveData for the fragment. The
 * request parameters detailParam, caseParam, videoParam and linkId are fields that the fragment
 * fills before the first load. A successful content-list response chains into the case-list
 * request, and both report spinner and empty states on the inherited viewActionEvent. Video and
 * audio lookups report on progressLiveData, which the fragment turns into a loading dialog. Each
 * response branches on its code: OK publishes data, relogin logs out, and the other codes report
 * an API error.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.EduInfoBean;
import com.lorlaren.common_code.bean.LinkCaseBean;
import com.lorlaren.common_code.bean.VideoResourceLoad;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Iterator;
import java.util.List;

import rx.Observer;

public class ContentDetailViewModel extends BaseViewModel {
    /**
     * Holds the content list after types 6 and 7 have been removed.
     */
    public MutableLiveData<List<ContentDetailBean>> contentDetailListLiveData = new MutableLiveData<>();
    /**
     * Holds one item's details, fetched when an audio item is tapped.
     */
    public MutableLiveData<ContentDetailBean> contentDetailInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LinkCaseBean>> linkCaseListLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoResourceLoad> videoResourceLoadMutableLiveData = new MutableLiveData<>();
    /**
     * Kept separate from viewActionEvent so that video and audio lookups show a loading dialog
     * instead of the list's refresh spinner.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<EduInfoBean> eduInfoBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Pull-to-refresh repeats the initial pair of requests and ignores the swipe direction.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getContentDetailList();
            getSaleEduInfo();
        }
    });

    /**
     * The fragment fills this with link_id and type. caseParam gets type and sale_edu_id, and
     * videoParam gets a new id on each video tap, replacing the previous one.
     */
    RequestParams detailParam = new RequestParams();
    RequestParams caseParam = new RequestParams();
    RequestParams videoParam = new RequestParams();
    /**
     * Read by getSaleEduInfo, so it must be set before that request runs.
     */
    public String linkId;

    public void getContentDetailList() {
        // The spinner is turned off by onCompleted, or by onError, whose NET_ERROR event also
        // stops it in the fragment.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContentDetailList(detailParam, new Observer<BaseResponse<BaseListResponseData<ContentDetailBean>>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContentDetailBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The case list is requested on any OK response, before the data is checked,
                    // so cases load even when the content list is empty or missing.
                    getLinkCaseList();
                    BaseListResponseData<ContentDetailBean> caseBeanBaseListResponseData = baseResponse.getData();
                    // Nothing is published here, so the adapter keeps whatever list it already
                    // showed.
                    if (caseBeanBaseListResponseData == null || caseBeanBaseListResponseData.getList() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        return;
                    }
                    // Filtering changes the server list in place before it is published, and the
                    // size check runs after filtering. Example: types [3, 6, 7] become [3]. A list
                    // holding only types 6 and 7 becomes empty and shows the empty message.
                    filterData(caseBeanBaseListResponseData.getList());
                    contentDetailListLiveData.setValue(baseResponse.getData().getList());
                    if (contentDetailListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }

            }
        });
    }
    private void filterData(List<ContentDetailBean> resultData) {
        //删除content_type == 6,7
        for (Iterator<ContentDetailBean> iterator =resultData.iterator(); iterator.hasNext();){
            ContentDetailBean bean =iterator.next();
            if (6 == bean.getContent_type()
                    ||7 ==bean.getContent_type()){
                iterator.remove();
            }
        }
    }

    /**
     * 获取百科link下相关案例列表
     */
    public void getLinkCaseList() {
        // Shows the list spinner again, even though the content request may still be completing.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getEduLinkList(caseParam, new Observer<BaseResponse<BaseListResponseData<LinkCaseBean>>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<LinkCaseBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    BaseListResponseData<LinkCaseBean> caseBeanBaseListResponseData = baseResponse.getData();
                    // An empty case list sets the empty view's text; the view shows only while no
                    // content item is listed.
                    if (caseBeanBaseListResponseData == null || caseBeanBaseListResponseData.getList() == null
                            || caseBeanBaseListResponseData.getList().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        // A null list stops here. An empty list falls through and is published,
                        // and the fragment ignores an empty list, so no footer is attached.
                        if (caseBeanBaseListResponseData == null || caseBeanBaseListResponseData.getList() == null) {
                            return;
                        }
                    }
                    linkCaseListLiveData.setValue(baseResponse.getData().getList());
                    if (linkCaseListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }

            }
        });
    }

    /**
     * 获取视频播放地址
     */
    public void getVideoResourceLoad() {
        // Opens the fragment's loading dialog. The dialog closes on onCompleted or onError.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getVideoResourceLoad(videoParam, new Observer<BaseResponse<VideoResourceLoad>>() {

            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<VideoResourceLoad> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Published unchanged. The fragment reads play_infos itself and opens the
                    // player.
                    videoResourceLoadMutableLiveData.setValue(baseResponse.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // Relogin goes through progressLiveData, so the dialog closes and a toast
                    // shows before logout. The other failure codes go to viewActionEvent and
                    // change the list's empty view instead.
                    progressLiveData.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }

            }
        });
    }

    /**
     * 获取音频播放地址
     *
     * @param id
     */
    public void getContentDetailInfo(String id) {
        // A new parameter object is built on each call, so the id never carries over between audio
        // taps.
        RequestParams audioParam = new RequestParams();
        audioParam.put("id", id);
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContentDetailInfo(audioParam, new Observer<BaseResponse<ContentDetailBean>>() {

            @Override
            public void onCompleted() {
                // Errors arrive in onError, which reports the failure through progressLiveData.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<ContentDetailBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The fragment matches this item by id and toggles its play and preparing
                    // flags.
                    contentDetailInfoLiveData.setValue(baseResponse.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }

            }
        });
    }

    /**
     * 获取link基本信息
     */
    public void getSaleEduInfo() {
        // The parameters are rebuilt from linkId on every call, including on refresh.
        RequestParams saleEduParams = new RequestParams();
        saleEduParams.put("id", linkId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSaleEduInfo(saleEduParams, new Observer<BaseResponse<EduInfoBean>>() {

            // Completion and errors are ignored here, so a failed info request leaves the current
            // title in place.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<EduInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // An OK response without data changes nothing, and the header keeps its
                    // current title.
                    if (response.getData() != null) {
                        eduInfoBeanMutableLiveData.setValue(response.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, response.getDescription()));
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(
                            ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

}
