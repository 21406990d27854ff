/*
 * Backs a pull-to-refresh list of study content, with order tabs and a category filter. A swipe
 * goes through onRefreshCommand, which reloads both the content page and the categories. The
 * shared params object carries the "page" counter: a top swipe resets it to 1, any other direction
 * increments it, and restorePage rolls the increment back when a load fails. Results reach the
 * view through the LiveData fields. viewActionEvent drives the refresh spinner, empty state and
 * error display.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.GetEduCategory;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class StudyColumnListViewModel extends BaseViewModel {
    /**
     * Holds the accumulated list. A top refresh replaces it, and loading more appends to it.
     */
    public MutableLiveData<List<EduBean>> eduLiveData = new MutableLiveData<>();
    /**
     * Tells the view which swipe directions stay enabled: TOP only once every item is loaded, BOTH
     * while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> categoryLiveData = new MutableLiveData<>();

    // 排列Tab
    public MutableLiveData<List<FilterItem>> orderLiveData = new MutableLiveData<>();
    /**
     * A refresh in either direction also refetches the category list, so categories are reloaded
     * on every load-more swipe too.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getEduList(direction);
            getCategoryList();
        }
    });

    /**
     * Request parameters sent with every list call. The "page" entry here is the only paging
     * state.
     */
    public RequestParams params = new RequestParams();

    /**
     * 初始化排列方式
     */
    public void initOrderData() {
        // The codes "0", "1" and "2" are the order values, and only the first tab starts selected.
        List<FilterItem> orderList = new ArrayList<>();
        orderList.add(new FilterItem("最新", "0", true));
        orderList.add(new FilterItem("视频", "1", false));
        orderList.add(new FilterItem("推荐", "2", false));
        orderLiveData.setValue(orderList);
    }

    public void getCategoryList() {
        new GetEduCategory(BaseApplication.getInstance(), new GetEduCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null) {
                    List<Item> categoryList = clueConfig.getItems();
                    // A synthetic "all" entry with id "0" is inserted at index 0 of the list
                    // returned by clueConfig, so that list itself is modified.
                    Item all = new Item();
                    all.setId("0");
                    all.setName(Constants.ALL_SITE_STATUS);
                    categoryList.add(0, all);
                    categoryLiveData.setValue(categoryList);
                }
            }
        });
    }

    /**
     * Precondition: a non-TOP call parses "page" as an integer, so a TOP call must have stored a
     * number there first.
     */
    public void getEduList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // Resets paging so the response replaces the list instead of appending to it.
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getEduList(params, new Observer<BaseResponse<BaseListResponseData<EduBean>>>() {
            @Override
            public void onCompleted() {
                // Hides the spinner once the stream finishes. The error path posts NET_ERROR,
                // which the view also treats as closing the spinner.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the page increment so the next load-more asks for the same page again.
                // For example, a failure on page 3 puts it back to 2.
                restorePage(direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<EduBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<EduBean> eduList = result.getData().getList();
                    if (eduList == null) {
                        eduList = new ArrayList<>();
                    }
                    if (eduList == null || eduList.size() == 0) {
                        // An empty page triggers the empty-data event even when earlier pages are
                        // still shown.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        eduLiveData.setValue(eduList);
                    } else {
                        // Appends to the list already held in eduLiveData and re-posts the same
                        // list so observers are notified.
                        List<EduBean> list = eduLiveData.getValue();
                        list.addAll(eduList);
                        eduLiveData.setValue(list);
                    }
                    // Compares the accumulated size with the server total. With total 25, holding
                    // 25 items switches to TOP only, while holding 20 keeps BOTH.
                    if (eduLiveData.getValue().size() == result.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Checks the accumulated list, not just this page, for the empty state.
                    if (eduLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    // A relogin code shows the server message and then logs out. The page counter
                    // is left as it is.
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    restorePage(direction);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    restorePage(direction);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    private void restorePage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            // Only load-more requests changed the page, so a top refresh needs no rollback.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page - 1));
        }
    }
}
