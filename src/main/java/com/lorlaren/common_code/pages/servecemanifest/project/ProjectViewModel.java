/*
 * Loads a customer's class and space lists and pages the project items under each row, handing
 * every result to the screen through SingleLiveEvent fields. getClassList and getSpaceList fetch
 * the row lists. getClassItem and getSpaceItem each fetch one page of items for a row, advance
 * that row's page counter and post a DTO with the row position and whether more pages may exist.
 * requestBottomAmount posts its result to the shared ServiceManifestEventManager instead of to
 * this model. Every request goes through the GeneralServiceBiz singleton and acts only inside
 * onResponse.
 */
package com.lorlaren.common_code.pages.servecemanifest.project;

import android.util.Log;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.servecemanifest.BottomAmountBean;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassListBean;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassVO;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceVO;

import java.util.List;

/**
 * 设计概要
 */
public class ProjectViewModel extends BaseViewModel {
    private static final String TAG = "ProjectViewModel";
    /**
     * PAGE_SIZE is sent as pageSize and is also compared with the returned count to decide on load
     * more, so both uses must keep the same number; PAGE_SIZE_STRING is its text form, built once.
     */
    private static final int PAGE_SIZE = 5;
    private static final String PAGE_SIZE_STRING = String.valueOf(PAGE_SIZE);
    /**
     * The four events are created lazily by their getters, and the callbacks here always post
     * through those getters, so a result can be posted before any observer has asked for the
     * event.
     */
    private SingleLiveEvent<ItemClassDTO> itemClassLive;
    private SingleLiveEvent<ItemSpaceDTO> itemSpaceLive;
    private SingleLiveEvent<List<ProjectSpaceListBean>> spaceListLive;

    private SingleLiveEvent<List<ProjectClassListBean>> classListLive;

    public SingleLiveEvent<ItemClassDTO> getItemClassLive() {
        if (itemClassLive == null) {
            itemClassLive = new SingleLiveEvent<>();
        }
        return itemClassLive;
    }

    public SingleLiveEvent<ItemSpaceDTO> getItemSpaceLive() {
        if (itemSpaceLive == null) {
            itemSpaceLive = new SingleLiveEvent<>();
        }
        return itemSpaceLive;
    }

    public SingleLiveEvent<List<ProjectSpaceListBean>> getSpaceListLive() {
        if (spaceListLive == null) {
            spaceListLive = new SingleLiveEvent<>();
        }
        return spaceListLive;
    }

    public SingleLiveEvent<List<ProjectClassListBean>> getClassListLive() {
        if (classListLive == null) {
            classListLive = new SingleLiveEvent<>();
        }
        return classListLive;
    }

    /**
     * Requests the class list for the customer with objType "2", posts the data list as is, logs
     * each entry and closes the loading dialog; printList loops over the list, so the data must
     * not be null here.
     */
    public void getClassList(String csrCustomerId) {
        RequestParams params = new RequestParams();
        params.put("csrCustomerId", csrCustomerId);
        params.put("objType", "2");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectByOrderId(params, new SimpleObserver<List<ProjectClassListBean>>() {
            @Override
            public void onResponse(BaseResponse<List<ProjectClassListBean>> baseResponse) {
                List<ProjectClassListBean> list = baseResponse.getData();
                getClassListLive().setValue(list);
                printList(list);
                ProgressDialogUtil.dismissLoadingDialog();
            }

        });

    }

    /**
     * Same request shape as getClassList but against the space list endpoint; it posts the list
     * and closes the dialog without logging.
     */
    public void getSpaceList(String csrCustomerId) {
        RequestParams params = new RequestParams();
        params.put("csrCustomerId", csrCustomerId);
        params.put("objType", "2");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectSpaceList(params, new SimpleObserver<List<ProjectSpaceListBean>>() {
            @Override
            public void onResponse(BaseResponse<List<ProjectSpaceListBean>> baseResponse) {
                List<ProjectSpaceListBean> list = baseResponse.getData();
                getSpaceListLive().setValue(list);
                ProgressDialogUtil.dismissLoadingDialog();
            }

        });

    }

    /**
     * Builds a page request for the class row at position: cateId comes from the row's First and
     * spaceName from its Second. The page number is read from the row's Second, but the advanced
     * index is written to the second argument, so that argument must be the row's own Second for
     * paging to move forward.
     */
    public void getClassItem(String csrCustomerId, List<ProjectClassVO> vo, final int position, final ProjectClassVO.Second second) {
        ProjectClassVO classRow = vo.get(position);
        String cateId = classRow.getFirst().getId();
        String name = classRow.getSecond().getName();
        int currentPageIndex = classRow.getSecond().getCurrentPageIndex();
        // The first call on a fresh index of 0 asks for page 1. The index is advanced only when the
        // page arrives, so a failed request asks for the same page again.
        String pageString = String.valueOf(currentPageIndex + 1);
        RequestParams params = new RequestParams();
        params.put("isDelete", "0");
        params.put("srcType", "0");
        params.put("spaceName", name);
        params.put("csrCustomerId", csrCustomerId);
        params.put("objType", "2");
        params.put("pageSize", PAGE_SIZE_STRING);
        params.put("page", pageString);
        params.put("cateId", cateId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectItemList(params, new SimpleObserver<BaseListResponseData<ProjectThirdItem>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<ProjectThirdItem>> baseResponse) {
                // The DTO carries the updated Second, the new items and the row position, which
                // tells the observer which row the page belongs to.
                List<ProjectThirdItem> listProjectItem = baseResponse.getData().getItems();
                second.setCurrentPageIndex(currentPageIndex + 1);
                ItemClassDTO dto = new ItemClassDTO();
                dto.setSecond(second);
                dto.setItemList(listProjectItem);
                dto.setPosition(position);
                // 因为是每次返回5条数据，可以根据返回的条数来判断是否需要再显示加载更多
                boolean showLoadMore = listProjectItem.size() == PAGE_SIZE ? true : false;
                dto.setShowLoadMore(showLoadMore);

                getItemClassLive().setValue(dto);
                printListItem(listProjectItem);
            }

        });

    }


    /**
     * Mirrors getClassItem for a space row, but the sources swap: cateId comes from the row's
     * Second and spaceName from its First. The same rule about passing the row's own Second
     * applies to paging.
     */
    public void getSpaceItem(String csrCustomerId, List<ProjectSpaceVO> vo, final int position, final ProjectSpaceVO.Second second) {
        ProjectSpaceVO spaceRow = vo.get(position);
        String cateId = spaceRow.getSecond().getId();
        String name = spaceRow.getFirst().getName();
        int currentPageIndex = spaceRow.getSecond().getCurrentPageIndex();
        String pageString = String.valueOf(currentPageIndex + 1);
        RequestParams params = new RequestParams();
        params.put("isDelete", "0");
        params.put("srcType", "0");
        params.put("spaceName", name);
        params.put("csrCustomerId", csrCustomerId);
        params.put("objType", "2");
        params.put("pageSize", PAGE_SIZE_STRING);
        params.put("page", pageString);
        params.put("cateId", cateId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectItemList(params, new SimpleObserver<BaseListResponseData<ProjectThirdItem>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<ProjectThirdItem>> baseResponse) {
                List<ProjectThirdItem> listProjectItem = baseResponse.getData().getItems();
                second.setCurrentPageIndex(currentPageIndex + 1);
                ItemSpaceDTO dto = new ItemSpaceDTO();
                // ItemSpaceDTO's fields are private, but they can be written directly here because
                // the DTO is nested inside this class.
                dto.second = second;
                dto.itemList = listProjectItem;
                dto.position = position;
                // 因为是每次返回5条数据，可以根据返回的条数来判断是否需要再显示加载更多
                boolean showLoadMore = listProjectItem.size() == PAGE_SIZE ? true : false;
                dto.setShowLoadMore(showLoadMore);

                getItemSpaceLive().setValue(dto);
                printListItem(listProjectItem);
            }

        });

    }

    private void printList(List<ProjectClassListBean> list) {
        for (ProjectClassListBean s : list) {
            Log.i(TAG, "onResponse: list:" + s.toString());
        }
    }

    /**
     * Logs each returned item at info level; the list is iterated, so it must not be null.
     */
    private void printListItem(List<ProjectThirdItem> lists) {
        for (ProjectThirdItem s : lists) {
            Log.i(TAG, "onResponse: listProjectItem:" + s.toString());
        }
    }

    /**
     * Payload for one loaded page of a class row: position locates the row, second holds the
     * advanced page counter, and showLoadMore is true only when a full page came back.
     */
    public static class ItemClassDTO {
        private ProjectClassVO.Second second;
        private List<ProjectThirdItem> itemList;
        private int position;
        private boolean showLoadMore;

        public boolean isShowLoadMore() {
            return showLoadMore;
        }

        public void setShowLoadMore(boolean showLoadMore) {
            this.showLoadMore = showLoadMore;
        }

        public ProjectClassVO.Second getSecond() {
            return second;
        }

        public void setSecond(ProjectClassVO.Second second) {
            this.second = second;
        }

        public List<ProjectThirdItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<ProjectThirdItem> itemList) {
            this.itemList = itemList;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Same payload as ItemClassDTO, typed for space rows.
     */
    public static class ItemSpaceDTO {
        private ProjectSpaceVO.Second second;
        private List<ProjectThirdItem> itemList;
        private int position;
        private boolean showLoadMore;

        public boolean isShowLoadMore() {
            return showLoadMore;
        }

        public void setShowLoadMore(boolean showLoadMore) {
            this.showLoadMore = showLoadMore;
        }

        public ProjectSpaceVO.Second getSecond() {
            return second;
        }

        public void setSecond(ProjectSpaceVO.Second second) {
            this.second = second;
        }

        public List<ProjectThirdItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<ProjectThirdItem> itemList) {
            this.itemList = itemList;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * 请求底部总金额确认状态
     */
    public void requestBottomAmount(String csrCustomerId) {
        RequestParams params = new RequestParams();
        // This request uses the key csr_customer_id, while the other requests in this class use
        // csrCustomerId.
        params.put("csr_customer_id", csrCustomerId);

        // The result goes to the bottom amount event on the shared ServiceManifestEventManager, so
        // observers of that manager receive it, not observers of this view model.
        GeneralServiceBiz.getInstance(BaseApplication.applicationContext)
                .getCustomerInfoByOrderId(params, new SimpleObserver<BottomAmountBean>() {
                    @Override
                    public void onResponse(BaseResponse<BottomAmountBean> baseResponse) {
                        BottomAmountBean bottomAmountBean = baseResponse.getData();
                        ServiceManifestEventManager.getInstance().getBottomAmount().setValue(bottomAmountBean);
                    }
                });
    }

}
