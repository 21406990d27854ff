/*
 * Loads a paged role list into LiveData that a bound view observes, driven by swipe-refresh
 * directions that arrive through onRefreshCommand. The "page" entry in listParams is the paging
 * cursor shared across calls: a TOP pull resets it to 1, any other direction moves it forward, and
 * a failed request moves it back. Each successful response either replaces the list or appends to
 * it, and outcomes reach the view as ViewActionEvent values on viewActionEvent.
 */
package com.lorlaren.common_code.pages.select;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SelectRoleBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectRoleListViewModel extends BaseViewModel {

    /**
     * Holds everything loaded so far; TOP loads replace it, other loads add to the same list
     * object and post it again.
     */
    public MutableLiveData<List<SelectRoleBean>> userListData = new MutableLiveData<>();

    /**
     * Only ever set to TOP, once after each successful response with an OK code.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Forwards the direction of the binding layer's refresh gesture unchanged to getFormUserList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getFormUserList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Request parameters kept between calls, so the page number from the last request is the base
     * for the next load-more.
     */
    public RequestParams listParams = new RequestParams();

    /**
     * Example: page "3" with a non-TOP direction sends "4"; if that request fails, onError puts it
     * back to "3".
     */
    public void getFormUserList(final SwipyRefreshLayoutDirection direction) {
        // 判断是上拉加载还是下拉刷新
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            int page = Integer.parseInt(listParams.get("page"));
            listParams.put("page", String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getRoleList(listParams, new Observer<BaseResponse<List<SelectRoleBean>>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        // Steps the page back by one so the next load-more asks again for the page
                        // that failed.
                        int page = Integer.parseInt(listParams.get("page"));
                        listParams.put("page", String.valueOf(page - 1));
                    }

                    @Override
                    public void onNext(BaseResponse<List<SelectRoleBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (result.getData() == null) {
                                    userListData.setValue(new ArrayList<SelectRoleBean>());
                                } else {
                                    userListData.setValue(result.getData());
                                }
                            } else {
                                // Appends the new page in place to the list already held, then
                                // posts that same object again so observers are notified.
                                List<SelectRoleBean> value = userListData.getValue();
                                value.addAll(result.getData());
                                userListData.setValue(value);
                            }

                            // Set after both the replace and the append branch, so every
                            // successful load ends in the same direction value.
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            // Checked on the combined list, so an empty page appended to earlier
                            // rows raises no empty-data event.
                            if (userListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // A relogin code ends the session instead of touching the list.
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }
}
