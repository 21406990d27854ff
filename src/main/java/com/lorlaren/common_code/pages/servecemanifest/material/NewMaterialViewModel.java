/*
 * Loads a customer's spaces and a paged list of material items through GeneralServiceBiz and
 * publishes the results as LiveData for the fragment. getSpaceList fills spaceListLive.
 * getSpaceItem sets the space and category filter and loads the first page, and a pull through
 * onRefreshCommand loads page 1 again or the following page. Each item response updates the list,
 * the total count and which pull directions are allowed.
 */
package com.lorlaren.common_code.pages.servecemanifest.material;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * Holds the space list and the paged item list. The shared params carry the current filter from
 * getSpaceItem into the pull-to-refresh paging, which goes on from loadedPage.
 */
public class NewMaterialViewModel extends BaseViewModel {

    public MutableLiveData<List<ProjectSpaceListBean>> spaceListLive = new MutableLiveData<>();
    public MutableLiveData<List<MaterialThirdItem>> itemListLive = new MutableLiveData<>();
    public MutableLiveData<String> totalNumLive = new MutableLiveData<>();
    /**
     * TOP once every item is loaded, BOTH while more remain; the fragment applies it to the swipe
     * layout.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Kept between calls. getSpaceItem writes the filter and page here, and
     * getSpaceItemByDirection changes only the page, so paging keeps the space and category.
     */
    RequestParams params = new RequestParams();
    /** Last page that has been loaded successfully. */
    private int loadedPage = 1;

    public void getSpaceList(String csrCustomerId){
        // A local set of params, so this request leaves the paging filter in the field as it was.
        RequestParams params = new RequestParams();
        params.put("csrCustomerId",csrCustomerId);
        params.put("objType","1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getProjectSpaceList(params, new SimpleObserver<List<ProjectSpaceListBean>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ProjectSpaceListBean>> response) {
                        List<ProjectSpaceListBean> obj = response.getData();
                        spaceListLive.setValue(obj);
                        // Closes the dialog the fragment opened in requestSpaceList; this happens
                        // only when onResponse is called.
                        ProgressDialogUtil.dismissLoadingDialog();
                    }
                });

    }


    /**
     * Starts a new listing at page 1 with 24 items per page. It filters by spaceName and by
     * catesDTO's id when they are given, and removes them when not, so a filter from an earlier
     * call does not carry over.
     */
    public void getSpaceItem(String csrCustomerId, String spaceName, ProjectSpaceListBean.CatesDTO catesDTO) {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        params.put("isDelete", "0");
        params.put("srcType", "0");
        if (!TextUtils.isEmpty(spaceName)) {
            params.put("spaceName", spaceName);
        } else {
            if (params.containsKey("spaceName")) params.remove("spaceName");
        }
        params.put("csrCustomerId", csrCustomerId);
        params.put("objType", "1");
        params.put("pageSize","24");
        params.put("page","1");
        loadedPage = 1;
        if (catesDTO != null) {
            params.put("cateId", catesDTO.getId());
        } else {
            if (params.containsKey("cateId")) params.remove("cateId");
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMaterialItemList(params,
                new SimpleObserver<BaseListResponseData<MaterialThirdItem>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListResponseData<MaterialThirdItem>> response) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        BaseListResponseData data = response.getData();
                        List<MaterialThirdItem> list = data.getItems();
                        itemListLive.setValue(list);
                        totalNumLive.setValue(""+data.getTotal_num());
                        // For example, 24 items of a total of 30 leave BOTH, so pulling up loads
                        // page 2; 30 of 30 leaves only TOP.
                        if (list.size() >= data.getTotal_num()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }
                });
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getSpaceItemByDirection(direction);
        }
    });

    /**
     * 下拉刷新第一页，上拉加载下一页
     */
    private void getSpaceItemByDirection(SwipyRefreshLayoutDirection direction) {
        // Pulling down restarts at page 1. Pulling up adds one to the last page loaded
        // successfully, for example 1 becomes 2.
        final int nextPage = loadedPage + 1;
        // Pulling down shows the refresh indicator and starts again from the first page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            loadedPage = 1;
        } else {
            // The page is only counted as loaded once the response arrives.
            params.put("page", String.valueOf(nextPage));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMaterialItemList(params,
                new SimpleObserver<BaseListResponseData<MaterialThirdItem>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListResponseData<MaterialThirdItem>> response) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        BaseListResponseData data = response.getData();
                        List<MaterialThirdItem> list = data.getItems();
                        totalNumLive.setValue(""+data.getTotal_num());

                        // Pulling down replaces the list. Pulling up appends the page to the list
                        // already in itemListLive, which must have been set by an earlier load.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            itemListLive.setValue(list);
                        } else {
                            List<MaterialThirdItem> oldList = itemListLive.getValue();
                            oldList.addAll(list);
                            itemListLive.setValue(oldList);
                            loadedPage = nextPage;
                        }
                        // Compares the accumulated list with the total: after 24 items, a second
                        // page of 6 makes 30, which reaches a total of 30 and leaves only TOP.
                        if (itemListLive.getValue().size() >= data.getTotal_num()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                        // An empty list after the load shows the "暂无相关内容" message in the empty
                        // view through EMPTY_DATA.
                        if (itemListLive.getValue().size() == 0) {
                            viewActionEvent
                                    .setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        }
                    }
                });
    }
}
