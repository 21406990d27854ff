/*
 * Loads a paged list of linked tickets for the current request parameters and groups them by
 * recipient for display. A pull on the swipe layout or a direct fetchData call sets the page in
 * the shared params and calls the ticket-link service. Each response becomes either a view action
 * event (spinner, empty, relogin or error) or a grouped list. Successful tickets first get
 * nicknames from the response's user dictionary, then are bucketed per recipient and published
 * through ticketBeanLiveData.
 */
package com.lorlaren.common_code.pages.ticket;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.bean.TicketLinkGroupBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

public class LinkTicketListViewModel extends BaseViewModel {

    /**
     * Set to TOP after each successful load; the fragment applies it as the swipe layout's allowed
     * direction.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * One entry per recipient user, replaced as a whole on every successful response, so pages are
     * not accumulated here.
     */
    public MutableLiveData<List<TicketLinkGroupBean>> ticketBeanLiveData = new MutableLiveData<>();


    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData(direction);
        }
    });


    /**
     * Shared request parameters: the fragment puts the ticket id here before the first fetch, and
     * fetchData keeps the current page in it between calls.
     */
    public RequestParams params = new RequestParams();

    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        params.put("page_size", Constants.PAGE_SIZE);

        // TOP restarts at page 1; any other direction reads the stored page and adds one, e.g. "2"
        // becomes "3", so a non-TOP call relies on an earlier TOP call having stored a page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            int nowPage = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(nowPage + 1));

        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTicketLinkList(params, new Observer<BaseResponse<List<TicketBean>>>() {
            @Override
            public void onCompleted() {
                //网络请求完成，结束加载动画
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable throwable) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, throwable));
            }

            @Override
            public void onNext(BaseResponse<List<TicketBean>> response) {
                // The constant is on the left of equals, so a null code falls through every branch
                // to the API error event.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData() == null || response.getData() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    } else {
                        // Nicknames must be filled before grouping, because each group takes its
                        // display name from its first ticket's recipient nickname.
                        putUserName(response);
                        aggregatedData(response.getData());
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    //需要重新登录
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Fills each ticket's recipient and initiator nicknames in place, using the dictionary entry
     * for the logged-in company's bus_id. An id of "0" or empty gets the fixed system label, and
     * an id missing from the dictionary gets an empty name. If the dictionary or the company entry
     * is absent, the tickets are left untouched.
     */
    public static void putUserName(BaseResponse<List<TicketBean>> response) {
        Map<String, Map<String, DynamicUser>> dicUserMap = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (dicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> userMap = dicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (userMap == null) {
            return;
        }

        for (TicketBean bean : response.getData()) {
            if (!"0".equals(bean.getRecipient_user_id()) && !TextUtils.isEmpty(bean.getRecipient_user_id())) {
                DynamicUser recipientUser = userMap.get(bean.getRecipient_user_id());
                bean.setRecipient_user_nickname(recipientUser != null ? recipientUser.getNickname() : "");
            } else {
                bean.setRecipient_user_nickname("系统");
            }
            if (!"0".equals(bean.getInitiator_user_id()) && !TextUtils.isEmpty(bean.getInitiator_user_id())) {
                DynamicUser initiatorUser = userMap.get(bean.getInitiator_user_id());
                bean.setInitiator_user_nickname(initiatorUser != null ? initiatorUser.getNickname() : "");
            } else {
                bean.setInitiator_user_nickname("系统");
            }
        }

    }

    /**
     * Buckets tickets by recipient id, keeping response order inside each bucket; e.g. A(5), B(7),
     * C(5) give 5=[A, C] and 7=[B]. Groups come out in HashMap key order rather than response
     * order, and a null recipient id forms its own group.
     */
    private void aggregatedData(List<TicketBean> beans) {
        List<TicketLinkGroupBean> linkBeanList = new ArrayList<>();
        Map<String, List<TicketBean>> dataMap = new HashMap<>();
        for (TicketBean bean : beans) {
            List<TicketBean> linkBean = null;
            if (dataMap.containsKey(bean.getRecipient_user_id())) {
                linkBean = dataMap.get(bean.getRecipient_user_id());
            } else {
                linkBean = new ArrayList<>();
            }
            linkBean.add(bean);
            dataMap.put(bean.getRecipient_user_id(), linkBean);
        }

        Set<String> keys = dataMap.keySet();
        for (String key:keys){
            TicketLinkGroupBean bean = new TicketLinkGroupBean();
            // Every bucket was created with at least one ticket, so get(0) is always present.
            bean.setUser_name(dataMap.get(key).get(0).getRecipient_user_nickname());
            bean.setTicketList(dataMap.get(key));
            bean.setUser_id(key);
            linkBeanList.add(bean);
        }

        ticketBeanLiveData.setValue(linkBeanList);

    }
}
