/*
 * Loads one case's subject info, its content list and its photo info through GeneralServiceBiz,
 * and publishes each result into LiveData for a view to observe. getSubjectInfo and
 * getSubjectContentList both report refresh, empty and error states on the shared viewActionEvent,
 * and tag errors with SUBJECT_INFO or CONTENT_LIST. getPhotoInfo reports on its own
 * progressLiveData instead. Each fetch reads its RequestParams object when it is called, so values
 * put there beforehand go with that request. The content list is filtered and grouped under titles
 * by recombinate before it is published, and getTitleList builds heading items from that grouped
 * list.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.SubjectInfo;
import com.lorlaren.common_code.bean.SubjectPhotoInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class CaseDetailViewModel extends BaseViewModel {
    public MutableLiveData<SubjectInfo> subjectInfoLiveData = new MutableLiveData<>();

    /**
     * Tags carried by error and empty events so an observer of viewActionEvent can tell which of
     * the two page requests produced them.
     */
    public static final int SUBJECT_INFO = 1;
    public static final int CONTENT_LIST = 2;

    public MutableLiveData<List<ContentDetailBean>> contentDetailListLiveData = new MutableLiveData<>();
    public MutableLiveData<SubjectPhotoInfo> subjectPhotoInfoLiveData = new MutableLiveData<>();
    /**
     * Separate event channel for getPhotoInfo, so its spinner and errors stay apart from the page
     * refresh events on viewActionEvent.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();

    /**
     * A pull in either direction reloads both subject info and content list; the direction
     * argument is not used.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection o) {
            getSubjectInfo();
            getSubjectContentList();
        }
    });

    /**
     * Query for getSubjectInfo; detailParam below feeds getContentDetailList and photoParam feeds
     * getSubjectPhotoInfo.
     */
    public RequestParams params = new RequestParams();

    RequestParams detailParam = new RequestParams();

    public RequestParams photoParam = new RequestParams();

    /**
     * Shows the refresh layout, then on RESPONSE_OK publishes the data as is, even if it is null.
     * A relogin code toasts the server description and calls loginOut; any other code emits
     * API_ERROR tagged SUBJECT_INFO. In RxJava 1, onError and onCompleted are exclusive terminal
     * events, so after a network failure the dismiss event is not sent and the NET_ERROR handler
     * must stop the spinner.
     */
    public void getSubjectInfo() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSubjectInfo(params, new Observer<BaseResponse<SubjectInfo>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, SUBJECT_INFO, e));
            }

            @Override
            public void onNext(BaseResponse<SubjectInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    SubjectInfo data = result.getData();
                    subjectInfoLiveData.setValue(data);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, SUBJECT_INFO, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, SUBJECT_INFO, result.getDescription()));
                }
            }
        });
    }

    /**
     * Same flow as getSubjectInfo, but a successful list is run through recombinate before it is
     * published.
     */
    public void getSubjectContentList() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContentDetailList(detailParam, new Observer<BaseResponse<BaseListResponseData<ContentDetailBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, CONTENT_LIST, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContentDetailBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    BaseListResponseData<ContentDetailBean> data = result.getData();
                    // Checked before recombinate; the check after setValue catches lists that
                    // filtering empties, e.g. one holding only type 3 items. An empty server list
                    // triggers EMPTY_DATA twice.
                    if (data == null || data.getList() == null || data.getList().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, CONTENT_LIST, "暂无相关内容"));
                    }
                    // Null data or a null list becomes a new empty list, so recombinate and
                    // setValue always get a non-null list.
                    List<ContentDetailBean> list = data != null && data.getList() != null ? data.getList() : new ArrayList<ContentDetailBean>();
                    // recombinate removes and inserts in place, so the server's list must be
                    // mutable and the published list is the grouped one.
                    recombinate(list);
                    contentDetailListLiveData.setValue(list);
                    if (contentDetailListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, CONTENT_LIST, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, CONTENT_LIST, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, CONTENT_LIST, result.getDescription()));
                }
            }
        });
    }

    public void getPhotoInfo() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSubjectPhotoInfo(photoParam, new Observer<BaseResponse<SubjectPhotoInfo>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SubjectPhotoInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    subjectPhotoInfoLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Keeps the allowed types, adds a leading title if needed, maps each title id to its children,
     * then drops titles without children. Example with first id 3: [5, title 7, title 9, 6] gets
     * title 3 "案例图片" in front. The map becomes 3:[5], 7:[], 9:[6], so title 7 is removed, leaving
     * [title 3, 5, title 9, 6].
     */
    public void recombinate(List<ContentDetailBean> contentDetailBeanList) {
        Iterator<ContentDetailBean> it = contentDetailBeanList.iterator();
        //只保留类型为 1、5、6、8 的元素
        while (it.hasNext()) {
            ContentDetailBean bean = it.next();
            if (1 != bean.getContent_type() && 6 != bean.getContent_type() && 5 != bean.getContent_type() && 8 != bean.getContent_type()) {
                it.remove();
            }
        }

        //第一个不是标题时，在最前面插入“案例图片”标题
        int  size =  contentDetailBeanList.size();
        if (size>0) {
            if(contentDetailBeanList.get(0).getContent_type() != 1) {
                ContentDetailBean contentDetailBean = new ContentDetailBean();
                contentDetailBean.setContent_type(1);
                // The added title takes the first item's id so it gets a key in contentMap.
                contentDetailBean.setId(contentDetailBeanList.get(0).getId());
                contentDetailBean.setContent("案例图片");
                contentDetailBeanList.add(0,contentDetailBean);
            }
        }

        //按标题分组，记录每个元素所属标题
        Map<Integer, ArrayList<ContentDetailBean>> contentMap = new HashMap<>();

        // After the insertion step a non-empty list always starts with a title, so
        // contentMap.get(lastId) always finds the list for the current title.
        int lastId = 0;
        for (ContentDetailBean bean : contentDetailBeanList) {
            if (bean.getContent_type() == 1) {
                lastId = bean.getId();
                // Two titles with the same id share one entry; the later put replaces the earlier
                // list, and the later title's children decide whether both are kept.
                contentMap.put(lastId, new ArrayList<>());
            } else {
                // Links each content item to the heading it sits under.
                bean.setTitleId(lastId);
                contentMap.get(lastId).add(bean);
            }
        }

        //去除没有内容的标题
        it = contentDetailBeanList.iterator();
        while (it.hasNext()) {

            ContentDetailBean bean = it.next();
            if (bean.getContent_type() == 1) {
                if (contentMap.get(bean.getId()).size() == 0)
                    it.remove();
            }
        }

    }

    /**
     * Builds one Item per title, with the id turned into a string and the title text as the name.
     * On a list from recombinate it lists only titles that have content.
     */
    public List<Item> getTitleList(List<ContentDetailBean> contentDetailBeanList) {
        List<Item> titleList = new ArrayList<>();
        for (ContentDetailBean bean : contentDetailBeanList) {
            if (bean.getContent_type() == 1) {
                titleList.add(new Item("" + bean.getId(), bean.getContent()));
            }
        }
        return titleList;
    }
}
