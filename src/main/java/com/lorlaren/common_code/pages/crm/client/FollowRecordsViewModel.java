/*
 * Loads and changes a customer's follow-record page for FollowRecordsFragment. Each public method
 * sends one request through GeneralServiceBiz or DynamicManager and answers through its own
 * LiveData. List progress goes through the inherited viewActionEvent, and blocking actions go
 * through progressLiveData. The follow list is paged by time: followList accumulates loaded
 * records, startTime keeps the time of the last one, and getClueDynamicList sends it as start_time
 * for the next page. In most handlers a relogin code calls loginOut instead of posting a result.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.crm.ButtonAndAbandonBean;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Backs FollowRecordsFragment, a customer's follow records: the customer, its site, the function
 * buttons, and the follow dynamics with their likes, comments, owner visibility and deletion.
 * viewActionEvent drives the list (1 refreshing, 2 done, 3 empty, 4 net error, 5 API error),
 * progressLiveData the loading dialog (1 show, 2 hide, 4 hide with a message, 5 hide with an error).
 */
public class FollowRecordsViewModel extends BaseViewModel {

    /**
     * Set only on a success code with data; failures leave the last value in place and are
     * reported through other channels.
     */
    public MutableLiveData<CustomerInfo> customerInfoLiveData = new MutableLiveData<>();
    /**
     * True only when the answer is a success code with data "1".
     */
    public MutableLiveData<Boolean> departmentLeaderLiveData = new MutableLiveData<>();
    /**
     * Null on any failure as well as on a success with no data.
     */
    public MutableLiveData<ProjectBase> projectBaseLiveData = new MutableLiveData<>();
    /**
     * Posted on every outcome, so the page always gets its buttons; the abandon list is empty
     * unless the server answered with a success code and data.
     */
    public MutableLiveData<ButtonAndAbandonBean> abandonLiveData = new MutableLiveData<>();
    /**
     * Always a copy of followList, so the observer never holds the list that later pages append
     * to.
     */
    public MutableLiveData<List<DynamicBean>> followDynamicLiveData = new MutableLiveData<>();
    /**
     * BOTH when the last response had records, TOP when it had none, which turns off pulling up
     * for more.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Posted true after a TOP reload that found records.
     */
    public MutableLiveData<Boolean> sendReadEventLiveData = new MutableLiveData<>();
    /**
     * Only a signal; the new comment has already been added to its DynamicBean.
     */
    public MutableLiveData<Boolean> submitCommentLiveData = new MutableLiveData<>();
    /**
     * Carries the liked bean; the bean is not changed here.
     */
    public MutableLiveData<DynamicBean> likeDynamicBeanLiveData = new MutableLiveData<>();
    /**
     * Carries the bean unchanged after the server accepted the new visibility.
     */
    public MutableLiveData<DynamicBean> diaryHideOrVisibleLiveData = new MutableLiveData<>();
    /**
     * The list position passed to delDairy, posted only when the server confirms the deletion.
     */
    public MutableLiveData<Integer> delPositionLiveData = new MutableLiveData<>();
    /**
     * The brief, with the caller's customer id and title stamped onto it.
     */
    public MutableLiveData<BillBriefBean> billLiveData = new MutableLiveData<>();

    /**
     * The follow list query; the page puts the customer's "id" and "csr_customer_id" in it.
     */
    public RequestParams clueListParam = new RequestParams();
    /**
     * The record to delete; the page puts its "event_id" and "module" in it before delDairy.
     */
    public RequestParams delParam = new RequestParams();

    /**
     * Records loaded since the last successful TOP reload, in the order the server returned them.
     */
    private final List<DynamicBean> followList = new ArrayList<>();
    /**
     * Time of the last loaded record, which is the cursor for the next page; it is null until a
     * load returns records.
     */
    private String startTime;

    /**
     * The swipe container's refresh: TOP reloads the follow records, BOTTOM loads the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Forwards the swipe direction straight to getClueDynamicList.
            getClueDynamicList(direction);
        }
    });

    /**
     * 获取客户信息
     */
    public void fetchData(String clueId) {
        RequestParams params = new RequestParams();
        params.put("id", clueId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerInfo(params, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Reported through progressLiveData with code 5; no list event is sent.
                progressLiveData.setValue(new ViewActionEvent(5, e));
            }

            @Override
            public void onNext(BaseResponse<CustomerInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        customerInfoLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // Other codes show the server's description through showToast.
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * 是否是某人上级; any failure counts as not a leader.
     */
    public void getCheckManager() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCheckManager(new RequestParams(), new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                departmentLeaderLiveData.setValue(false);
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                // For example, a success code with data "0" and a failure code both post false.
                departmentLeaderLiveData.setValue(Constants.RESPONSE_OK.equals(result.getCode()) && "1".equals(result.getData()));
            }
        });
    }

    /**
     * 客户关联的工地; a failed request posts null, which still shows the site row.
     */
    public void getProjectBase(String projectId) {
        RequestParams params = new RequestParams();
        params.put("id", projectId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectBase(params, new Observer<BaseResponse<ProjectBase>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                projectBaseLiveData.setValue(null);
            }

            @Override
            public void onNext(BaseResponse<ProjectBase> result) {
                projectBaseLiveData.setValue(Constants.RESPONSE_OK.equals(result.getCode()) ? result.getData() : null);
            }
        });
    }

    /**
     * Asks which abandon requests (DEAD_ORDER, INVALID_CUSTOMER) the customer allows, and posts them
     * with the page's permission buttons. A failure posts the buttons with no abandon request.
     */
    public void getAbandonExamineApplyBtnList(final List<PageButtonBean.ButtonListBean> buttonList, String customerId) {
        RequestParams params = new RequestParams();
        params.put("customer_id", customerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getClueAbandonExamineApplyBtnList(params, new Observer<BaseResponse<List<String>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                abandonLiveData.setValue(new ButtonAndAbandonBean(buttonList, new ArrayList<>()));
            }

            @Override
            public void onNext(BaseResponse<List<String>> result) {
                List<String> abandonList = new ArrayList<>();
                // Any other code, including relogin, leaves the list empty.
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    abandonList = result.getData();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                }
                // Sent after loginOut too, so the buttons still arrive.
                abandonLiveData.setValue(new ButtonAndAbandonBean(buttonList, abandonList));
            }
        });
    }

    /**
     * 跟进记录: TOP reloads from the newest record, any other direction continues from the time of
     * the last record loaded.
     */
    public void getClueDynamicList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // Removing start_time is what makes a TOP pull start over; the keys the page put in
            // clueListParam are kept between calls.
            clueListParam.remove("start_time");
        } else {
            // For example, if the last loaded record has time T, the next page is asked for from
            // T; a load that returned nothing leaves startTime where it was.
            clueListParam.put("start_time", startTime);
        }
        DynamicManager.getInstance().getAppEventCustomerList(BaseApplication.getInstance(), "crm,csr_order", clueListParam,
                new Observer<BaseResponse<List<DynamicBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<DynamicBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // A missing list is treated as an empty page.
                            List<DynamicBean> data = result.getData() != null ? result.getData() : new ArrayList<DynamicBean>();
                            // Records the user may not open stay listed; the page refuses them on tap.
                            if (data.size() > 0) {
                                DynamicManager.getInstance().handlerEventDataScm(result);
                            }
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // Cleared only once a TOP answer succeeds, so a failed reload
                                // keeps the old records.
                                followList.clear();
                            }
                            followList.addAll(data);
                            followDynamicLiveData.setValue(new ArrayList<>(followList));
                            if (followList.size() > 0) {
                                // Taken from the end of the whole list, so after a TOP reload it
                                // points at the last record of the fresh first page.
                                startTime = followList.get(followList.size() - 1).getTime();
                            }
                            // For example, a next page with any records leaves pulling up on,
                            // while an empty one turns it off.
                            directionLiveData.setValue(data.size() != 0 ? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
                            if (followList.size() == 0) {
                                // Only when nothing has been loaded at all; an empty next page
                                // after earlier records keeps those records on screen.
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            } else if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // Only a TOP reload with records triggers the read event; next
                                // pages do not.
                                sendReadEventLiveData.setValue(true);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // The spinner is stopped by onCompleted, which follows onNext.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 点赞 / 取消赞; the praise view is enabled again when the request ends.
     */
    public void likeSave(final View view, final DynamicBean dynamicBean) {
        // The module comes from moduleOf, so a price record is liked under csr_order.
        DynamicManager.getInstance().likeSave(BaseApplication.getInstance(), moduleOf(dynamicBean), dynamicBean.getEvent_id(),
                dynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // On a success code the liked bean is posted for the page to update.
                            likeDynamicBeanLiveData.setValue(dynamicBean);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 提交评论/回复; to_comment_id is empty for a comment on the record itself.
     */
    public void submitComment(final String to_comment_id, String content, final DynamicBean dynamicBean) {
        // The IDynamicBack callback is the only answer handled here; it receives the new comment.
        DynamicManager.getInstance().submitComment(BaseApplication.getInstance(), moduleOf(dynamicBean), dynamicBean.getEvent_id(),
                to_comment_id, dynamicBean.getCsr_customer_id(), content, new IDynamicBack() {
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        // Adds the comment to the bean in place, so submitCommentLiveData only has
                        // to signal a redraw.
                        dynamicBean.addComment(to_comment_id, commentBean);
                        submitCommentLiveData.setValue(true);
                    }
                });
    }

    /**
     * 是否设置业主可见
     *
     * @param isShowOwner 1可见 0不可见
     */
    public void setDiaryHideOrVisible(final DynamicBean dynamicBean, int isShowOwner) {
        // Here SHOW_REFRESH_LAYOUT means show the loading dialog; every outcome below sends a code
        // that hides it.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        RequestParams params = new RequestParams();
        params.put("event_id", dynamicBean.getEvent_id());
        // For example, isShowOwner 1 is sent as "1".
        params.put("is_open_owner", isShowOwner + "");
        // Uses the bean's own module, unlike likeSave and submitComment, which go through
        // moduleOf.
        params.put("module", dynamicBean.getModule());
        params.put("csr_customer_id", dynamicBean.getCsr_customer_id());
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAppEventOwnerVisible(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A network failure posts code 5 only; no DISMISS follows on this path.
                progressLiveData.setValue(new ViewActionEvent(5, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The bean is posted unchanged; its visibility flag is not updated here.
                    diaryHideOrVisibleLiveData.setValue(dynamicBean);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // A refused change leaves the bean as it was.
                    progressLiveData.setValue(new ViewActionEvent(4, result.getDescription()));
                }
            }
        });
    }

    /**
     * 删除记录 named by delParam; the position is posted back when the server has deleted it.
     */
    public void delDairy(final int position) {
        // delParam must already name the record; this method adds nothing to it.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).projectDiaryDel(delParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(5, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Only the position is posted; followList itself is not changed here.
                    delPositionLiveData.setValue(position);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    progressLiveData.setValue(new ViewActionEvent(4, result.getDescription()));
                }
            }
        });
    }

    /**
     * 报价单简要信息, handed on with the customer and title the price page opens with.
     */
    public void getBillBriefByCode(String billId, final String customerId, final String title) {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        RequestParams params = new RequestParams();
        params.put("id", billId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(params, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(5, e));
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    // The customer id and title are stored on the brief so the page that opens
                    // from it has them in one object.
                    result.getData().setSelf_customer_id(customerId);
                    result.getData().setSelf_title(title);
                    billLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // A success without data also ends here and shows the server's description.
                    progressLiveData.setValue(new ViewActionEvent(4, result.getDescription()));
                }
            }
        });
    }

    /**
     * Price events belong to the csr_order module, every other follow record to crm.
     */
    private String moduleOf(DynamicBean dynamicBean) {
        // For example, an event_action equal to Constants.CREATE_PRICE gives "csr_order", and any
        // other action gives "crm".
        return Constants.CREATE_PRICE.equals(dynamicBean.getEvent_action()) ? "csr_order" : "crm";
    }
}
