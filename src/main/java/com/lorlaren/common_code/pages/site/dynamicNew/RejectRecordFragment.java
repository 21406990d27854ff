/*
 * Shows the logged-in user's site records that have an audit status of 2, 3 or 4 in a
 * pull-to-refresh list, and lets the user like, comment on, open or resubmit each record. Loads go
 * through getSiteDynamicList, which shares one RequestParams map whose "page" entry drives paging.
 * The adapter's click callbacks open detail, personnel or resubmission screens. When the page
 * becomes visible or the list stops scrolling, a configured timer reports the visible unread items
 * as read. EventBus subscriptions, registered in onCreate and removed in onDestroy, reload the
 * list or patch items after they change elsewhere.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.SiteDynamicAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.site.AddBuildProgressActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStepActivity;
import com.lorlaren.common_code.pages.workbench.sign.SiteSignActivity;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class RejectRecordFragment extends AppBaseFragment {

  RecyclerView rvList;

  /**
   * Read from the "add_user_id" fragment argument; if non-empty, it hides the adapter's date line.
   */
  private String add_user_id;
  /**
   * One request map reused by every load. Its "page" value is read back to compute the next page,
   * so getSiteDynamicList must run with TOP before any bottom load puts a page number in it.
   */
  private RequestParams params;
  private SiteDynamicAdapter siteDynamicAdapter;
  private EmptyView emptyView;
  private User userInfo;
  /**
   * Created on first use and reused for every later reply.
   */
  private WJReplyDialogFragment bottomDialog;
  private SwipyRefreshLayout mSwipyRefreshLayout;
  /**
   * Set to the time of the last loaded item after each successful load.
   */
  private String start_time = "";

  @Override
  public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
    // Becoming visible does two separate things: it schedules read reporting when items are
    // already shown, and it loads the first page after 500 ms when the list is empty.
    if (isVisibleToUser) {
      if (siteDynamicAdapter.getData() != null && siteDynamicAdapter.getData().size() > 0) {
        sendReadEventDataDelay();
      }

      if (siteDynamicAdapter == null || siteDynamicAdapter.getData() == null || siteDynamicAdapter.getData().size() == 0) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            getSiteDynamicList(SwipyRefreshLayoutDirection.TOP);
          }
        }, 500);
      }
    } else {
      // Stops a pending read-report timer so that a hidden page reports nothing.
      RxTimer.cancel();
    }
  }
  @Override
  protected int getLayoutId() {
    return R.layout.layout_rv_list;
  }

  @Override
  protected void initView(View view) {
    // Must run before the adapter is configured, because the date-line choice below depends on
    // add_user_id set here.
    initParams();
    RelativeLayout comtainer = (RelativeLayout)view.findViewById(R.id.rl_container);
    comtainer.setBackgroundResource(R.color.transparent);
    mSwipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
    mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Ends the analytics page with the previous request values before the refresh or next page
        // is requested.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        getSiteDynamicList(direction);
      }
    });
    rvList = (RecyclerView) view.findViewById(R.id.rv_list);
    rvList.setLayoutManager(new LinearLayoutManager(mContext));
    siteDynamicAdapter = new SiteDynamicAdapter();
    siteDynamicAdapter.setShowNodeType(false);
    rvList.setAdapter(siteDynamicAdapter);
    emptyView = new EmptyView(mContext);
    siteDynamicAdapter.setEmptyView(emptyView);
    // The date line shows only when no add_user_id argument was given.
    if (!TextUtils.isEmpty(add_user_id)) {
      siteDynamicAdapter.setShowDateLine(false);
    } else {
      siteDynamicAdapter.setShowDateLine(true);
    }

    siteDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the record detail with its event id, record type, customer id and event action.
        // The same four values are used for "more" taps and image-grid touches below.
        ProgressDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEvent_id(), siteDynamicAdapter.getItem(position).getEventDataPm().getType(), siteDynamicAdapter.getItem(position).getCsr_customer_id(), siteDynamicAdapter.getItem(position).getEvent_action());
      }
    });

    siteDynamicAdapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
      @Override
      public void onClick(int position) {
        SiteDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEventDataPm().getProject_id());
      }
    });


    siteDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.tv_comment_num) {
          showReplyDialog("", "", position);
        } else if (viewId == R.id.tv_praise_num) {
          // The praise view stays disabled until likeSave's request completes or fails, which
          // blocks a second like request while one is pending.
          view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_praise));
          view.setEnabled(false);
          likeSave(view, siteDynamicBean.getEvent_id(), position);
        } else if (viewId == R.id.ll_site_progress_record_sheet) {
          SiteProcessBean siteProcessBean = siteDynamicAdapter.getData().get(position).getEventDataPm();
          // Opens the record sheet from the item's refer id and project id, both passed as
          // strings.
          RecordInfoActivity.startActivity(mContext, String.valueOf(siteProcessBean.getRefer_id()), String.valueOf(siteProcessBean.getProject_id()), "from_node", false);
        } else if (viewId == R.id.tv_audit_status) {
          // Tapping the audit status opens the screen that matches the record type, so the user
          // can resubmit the record.
          JumpToAuditPage(siteDynamicBean);
        }
      }
    });

    siteDynamicAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
      @Override
      public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {
        showReplyDialog(to_comment_name, to_comment_id, position);
      }

      @Override
      public void onClickMoreItem(int position) {
        ProgressDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEvent_id(), siteDynamicAdapter.getItem(position).getEventDataPm().getType(), siteDynamicAdapter.getItem(position).getCsr_customer_id(), siteDynamicAdapter.getItem(position).getEvent_action());
      }
    });


    siteDynamicAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
      @Override
      public void clickImg(int position) {
        DynamicBean item = siteDynamicAdapter.getItem(position);
        // A supplier company id that parses above zero opens the personnel card in mode 1 with
        // that company id. Any other value opens it in mode 0.
        if (DataUtils.geParseNumber(item.getEventDataPm().getSupplier_company_id()) > 0){
          PersonnelCardActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEventDataPm().getCmp_add_user(), 1, item.getEventDataPm().getSupplier_company_id());
        } else {
          PersonnelCardActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEventDataPm().getCmp_add_user(), 0);
        }
      }
    });

    siteDynamicAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
      @Override
      public void onGrideViewTouch(int position) {
        ProgressDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEvent_id(), siteDynamicAdapter.getItem(position).getEventDataPm().getType(), siteDynamicAdapter.getItem(position).getCsr_customer_id(), siteDynamicAdapter.getItem(position).getEvent_action());
      }
    });

    rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Each time scrolling settles, the newly visible items become candidates for read
          // reporting.
          sendReadEventDataDelay();
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Any vertical movement, in either direction, hides the soft keyboard.
        if (Math.abs(dy) > 0) {
          InputMethodUtils.hide(mContext);
        }
      }
    });
  }

  /**
   * Prepares the record's node before launching an editor. removeNoPassPic runs first, so the node
   * is built from the item after that call has changed it. Types 1 and 2 use the progress editor,
   * type 3 uses the acceptance step, type 4 uses the routine-inspection sign-in, and other types
   * open nothing.
   */
  private void JumpToAuditPage(DynamicBean siteProcessBean) {
    DynamicManager.getInstance().removeNoPassPic(siteProcessBean);
    int type = siteProcessBean.getEventDataPm().getType();
    switch (type){
      case 1:
      case 2:
        // For progress records, only the demo images are kept. Each attachment with a demo image
        // whose id is non-zero becomes a new AttachListBean holding just that image. For example,
        // three attachments where only one has a non-zero demo id give a one-element list.
        List<AttachListBean> list = new ArrayList<>();
        for (AttachListBean attachListBean : siteProcessBean.getEventDataPm().getAttach_list()) {
          if (attachListBean.getDemo_img() != null && attachListBean.getDemo_img().getId() != 0) {
            AttachListBean demoAttach = new AttachListBean();
            demoAttach.setDemo_img(attachListBean.getDemo_img());
            list.add(demoAttach);
          }
        }

        siteProcessBean.getEventDataPm().getNode().setAttach_list(list);
        siteProcessBean.getEventDataPm().getNode().setProject_id(siteProcessBean.getEventDataPm().getProject_id());
        // The node travels as a JSON string, while the whole item is passed as an object.
        AddBuildProgressActivity.startActivity(mContext, siteProcessBean.getEventDataPm().getProject_id(), JsonConverter.toJsonString(siteProcessBean.getEventDataPm().getNode()), siteProcessBean);
        break;
      case 3:
        // Acceptance records keep their full attachment list instead of only the demo images.
        siteProcessBean.getEventDataPm().getNode().setAttach_list(siteProcessBean.getEventDataPm().getAttach_list());
        siteProcessBean.getEventDataPm().getNode().setProject_id(siteProcessBean.getEventDataPm().getProject_id());
        AcceptanceStepActivity.startActivity(mContext, siteProcessBean.getEventDataPm().getNode(), siteProcessBean);
        break;
      case 4:
        SiteSignActivity.startActivityForCheckRoutineInspectDay(mContext, siteProcessBean.getEventDataPm().getProject_info(), false, false, siteProcessBean);
        break;
      default:
    }
  }

  /**
   * Reads the company's self-config asynchronously and uses only its first dictionary entry. When
   * that entry's page_time_in_open flag is set, it starts a timer of page_time_in and then reports
   * visible items as read. If the config is empty or the flag is off, nothing is reported.
   */
  private void sendReadEventDataDelay() {
    NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
      @Override
      public void asyncConfig(String content) {
        List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
        if (dictBeanList == null || dictBeanList.isEmpty()) return;
        ClueConfig.DictBean dictBean = dictBeanList.get(0);
        if (dictBean != null && dictBean.getPage_time_in_open()) {
          RxTimer.timer(dictBean.getPage_time_in(), new RxTimer.IRxNext() {
            @Override
            public void doNext(long number) {
              SendReadEventData();
            }
          });
        }
      }
    });
  }

  /**
   * After a further 500 ms, collects the ids of visible unread items and sends them through
   * SendReadEvent. Any exception ends the attempt without reporting anything.
   */
  private void SendReadEventData() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          int firstVisibleItemPosition = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition();
          int lastLayoutPosition = ((LinearLayoutManager) rvList.getLayoutManager()).findLastVisibleItemPosition();
          int headerLayoutCount = siteDynamicAdapter.getHeaderLayoutCount();
          int footerLayoutCount = siteDynamicAdapter.getFooterLayoutCount();
          // Turns the last visible layout position into an exclusive loop bound. With first 0,
          // last 4 and no header or footer, the bound is 4 - 0 + 1 = 5, so items 0 to 4 are
          // visited.
          int lastVisibleItemPosition = lastLayoutPosition - (headerLayoutCount + footerLayoutCount) + 1;

           Map<String, List<String>> eventList = new HashMap<>();
           List<String> siteEventList = new ArrayList<>();
           List<String> pmEventList = new ArrayList<>();
           for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
             DynamicBean dynamicBean = siteDynamicAdapter.getData().get(i);
             // Items already marked read are not sent again. Items with no ex options are still
             // sent.
             if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 1) {
               continue;
             }

             // Records of type 4 are sent under key "5", and every other type is sent under key
             // "4".
             if (siteDynamicAdapter.getData().get(i).getEventDataPm().getType() == 4) {
               pmEventList.add(siteDynamicAdapter.getData().get(i).getEventDataPm().getId());
             } else {
               siteEventList.add(siteDynamicAdapter.getData().get(i).getEventDataPm().getId());
             }
           }

           // A key is added only when its list has ids, so an empty category is left out of the
           // request.
           if (pmEventList.size() > 0){
             eventList.put("5", pmEventList);
           }

           if (siteEventList.size() > 0){
             eventList.put("4", siteEventList);
           }

           // Copies the visited range now, so that the callback marks these same items even if the
           // adapter data is replaced before the send finishes.
           final List<DynamicBean> shown = new ArrayList<>(siteDynamicAdapter.getData().subList(firstVisibleItemPosition, lastVisibleItemPosition));
           new SendReadEvent(mContext, eventList).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
             @Override
             public void sendRead() {
               // Marks every item in the stored range as read, including items skipped above
               // because they were already read. Items without ex options are left as they are.
               for (DynamicBean dynamicBean : shown) {
                 if (dynamicBean.getEx_options() != null) {
                   dynamicBean.getEx_options().setIs_read(1);
                 }
               }
               siteDynamicAdapter.notifyDataSetChanged();
             }
           });
        } catch (Exception ex) {
        }
      }
    }, 500);
  }

  private void initParams() {
    params = new RequestParams();
    // page_size is set once here and kept for every later load.
    params.put("page_size", Constants.PAGE_SIZE);
    userInfo = LoginUtil.getUserInfo(mContext);
    Bundle arguments = getArguments();
    if (arguments != null) {
      add_user_id = arguments.getString("add_user_id");
      // An empty or missing argument puts no add_user_id here.
      if (!TextUtils.isEmpty(add_user_id)) {
        params.put("add_user_id", add_user_id);
      }
    }
  }

  /**
   * TOP resets to page 1 and shows the refresh spinner. Any other direction reads the current page
   * and asks for the next one; for example, page "2" becomes "3".
   */
  private void getSiteDynamicList(final SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      if (!mSwipyRefreshLayout.isRefreshing()) {
        mSwipyRefreshLayout.setRefreshing(true);
      }
      params.put("page", "1");
    } else {
      Integer page = Integer.parseInt(params.get("page"));
      params.put("page", String.valueOf(++page));
    }

    // Copies the request values into the analytics event data before the fixed filters below are
    // put, so on the first load only page_size, page and any add_user_id argument reach it.
    for (String key : params.keySet()) {
      eventData.put(key, params.get(key));
    }

    // These fixed filters are put again on every load.
    params.put("pm_event_actions", "node_1,node_2,node_3,inspect,form");
    params.put("record_type", "node_1,node_2,node_3,inspect,form");
    params.put("audit_status", "2,3,4");
    // Overwrites any add_user_id argument with the logged-in user's id, so the request always
    // filters by the current user.
    params.put("add_user_id", LoginUtil.getUserId(mContext));
    // The "2" channel argument is passed the same way as in the like and comment calls below.
    DynamicManager.getInstance().getAppRecordList(mContext.getApplicationContext(), "2", params, new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
      @Override
      public void onCompleted() {
        mSwipyRefreshLayout.setRefreshing(false);
      }

      @Override
      public void onError(Throwable e) {
        mSwipyRefreshLayout.setRefreshing(false);
        // A failed bottom load takes the page number back, so the next attempt asks for the same
        // page again. For example, page 2 goes to 3, fails, and returns to 2.
        if (direction != SwipyRefreshLayoutDirection.TOP) {
          params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
        }
        emptyView.setNetErrorView(e);
      }

      @Override
      public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> result) {
        if (Constants.RESPONSE_OK.equals(result.getCode())) {
          // Event data is prepared only when the response has items.
          if (result.getData().getList().size() > 0) {
            DynamicManager.getInstance().handlerEventDataPm(result);
          }
          // The video map is rebuilt from each response's resource dictionary, on refresh and on
          // load-more alike.
          siteDynamicAdapter.setVideoMap(VideoUploadManager.getInstance(mContext).getResMap(result.get__sys_dic_res()));
          if (direction == SwipyRefreshLayoutDirection.TOP) {
            siteDynamicAdapter.setNewData(result.getData().getList());
            // Read reporting after a refresh starts only when the fragment is visible. Otherwise
            // onVisibleToUserChanged starts it later.
            if (getUserVisibleHint()) {
              sendReadEventDataDelay();
            }
          } else {
            siteDynamicAdapter.addData(result.getData().getList());
            siteDynamicAdapter.loadMoreComplete();
          }

          if (siteDynamicAdapter.getData().size() > 0) {
            start_time = siteDynamicAdapter.getData().get(siteDynamicAdapter.getData().size() - 1).getTime();
          }

          // An empty page turns off bottom swiping, so the user can't keep asking for pages past
          // the end. A non-empty page turns both directions back on.
          if (result.getData() == null ||
            result.getData().getList().size() == 0) {
            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
          } else {
            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
          }

          // The empty-state image and subtitle are set only when the list has no items after the
          // load.
          if (siteDynamicAdapter.getData().size() == 0) {
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("暂无动态");
          }
        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
          ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
          // A re-login response shows the server message and forces the user back to the login
          // screen.
          LoginActivity.startActivityForceExit(mContext);
        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
          // A permission error and any other code both show the server description in the empty
          // view.
          emptyView.setApiErrorView(result.getDescription());
        } else {
          emptyView.setApiErrorView(result.getDescription());
        }
      }
    });
  }

  /**
   * Sends a like toggle for one item. view is the praise button that the click handler disabled,
   * and it is re-enabled when the request completes or fails.
   */
  private void likeSave(final View view, String id, final int position) {
    final DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
    DynamicManager.getInstance().likeSaveRecord(mContext.getApplicationContext(), "2", id, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
      @Override
      public void onCompleted() {
        view.setEnabled(true);
      }

      @Override
      public void onError(Throwable e) {
        view.setEnabled(true);
      }

      @Override
      public void onNext(BaseResponse baseResponse) {
        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
          LikeBean likeBean = new LikeBean();
          likeBean.setNickname(userInfo.getNickname());
          likeBean.setCmp_user_id(userInfo.getBus_user_id());
          // The item's current is_like decides the local change. If it is 0, a LikeBean built from
          // the logged-in user is added; otherwise that user's like is removed by their numeric
          // business user id.
          if (siteDynamicBean.getIs_like() == 0) {
            siteDynamicBean.addLike(likeBean);
          } else {
            siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
          }

          siteDynamicAdapter.notifyDataSetChanged();
        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
          ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
          LoginActivity.startActivityForceExit(mContext);
        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
          ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
        } else {
          ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
        }
      }
    });
  }

  /**
   * An empty refUserName and to_comment_id mean a top-level comment on the item. A reply passes
   * the target comment's id and the replied-to name as the hint. The callback is set again on each
   * call, so submitted text goes to the position passed most recently.
   */
  private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
    if (bottomDialog == null) {
      bottomDialog = new WJReplyDialogFragment();
    }

    bottomDialog.show(getFragmentManager(), "bottom");
    bottomDialog.setEtHint(refUserName);
    bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
      @Override
      public void backText(String s) {
        submitComment(to_comment_id, s, position);
      }
    });

  }

  /**
   * Sends the comment for the item at position. When the manager returns the created comment, it
   * is added to the item under to_comment_id and the list is redrawn.
   */
  private void submitComment(final String to_comment_id, final String content, final int position) {
    final DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
    DynamicManager.getInstance().submitCommentRecord(mContext, "2", siteDynamicBean.getEvent_id(), to_comment_id, siteDynamicBean.getCsr_customer_id(), content, new IDynamicBack() {
      @Override
      public void returnCommentBean(CommentBean commentBean) {
        siteDynamicBean.addComment(to_comment_id, commentBean);
        siteDynamicAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Only update events of type 2 reload this list. The reload starts from page 1 after 500 ms.
   */
  @Subscribe
  public void onUpdateListEvent(OnUpdateListEvent event) {
    if (event.getType() == 2) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          getSiteDynamicList(SwipyRefreshLayoutDirection.TOP);
        }
      }, 500);
    }
  }

  /**
   * Copies the like list, comment list and like flag from a record changed on another screen into
   * every item whose event id equals that record's id.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateCommentLike(OnUpdateCommentLike event) {
    SiteProcessBean siteProcessBean = event.getSiteProcessBean();
    for (DynamicBean dynamicBean : siteDynamicAdapter.getData()) {
      if (dynamicBean.getEvent_id().equals(siteProcessBean.getId())) {
        dynamicBean.getEx_options().setLike_list(siteProcessBean.getLike_list());
        dynamicBean.getEx_options().setComment_list(siteProcessBean.getComment_list());
        dynamicBean.setIs_like(siteProcessBean.getIs_like());
        siteDynamicAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration happens here and removal happens in onDestroy, so the subscribers get events
    // for the fragment's whole lifetime, even while its view is not shown.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Marks as read every item whose event id, taken as a string, equals the event's dynamic id,
   * then redraws the list once.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void sendReadListEvent(SendReadListEvent event) {

    for (int i = 0; i < siteDynamicAdapter.getData().size(); i++) {
      DynamicBean dynamicBean = siteDynamicAdapter.getData().get(i);
      if (String.valueOf(dynamicBean.getEvent_id()).equals(event.getDynamicId())) {
        dynamicBean.getEx_options().setIs_read(1);
      }
    }
    siteDynamicAdapter.notifyDataSetChanged();
  }

  @Override
  public String getPageId() {
    return "page_site_dynamic";
  }
}
