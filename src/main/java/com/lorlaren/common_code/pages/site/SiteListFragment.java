/*
 * Shows a paged, pull-to-refresh list of projects that the user can narrow by a status bar and
 * reorder by a sort popup, and keeps the list in step with other screens through EventBus. One
 * shared RequestParams carries page, page_size, sort_type and status from one load to the next, so
 * status and sort choices persist until changed. Each load goes through getSiteListData, which
 * also re-reads the assign permission, computes each row's distance from the stored user location
 * and decides whether pull-up paging stays on. Long-press pins or unpins a row, and the assign
 * button fetches the project's roles and opens admin selection. initParams must run first in
 * initView, because the header, status bar and adapter all read the state it sets.
 */
package com.lorlaren.common_code.pages.site;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.UserSave;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.UpdateSiteAssignEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.SiteListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJPopWindow;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SiteListFragment extends BaseFragment {

  private RecyclerView rvBuildingList;
  private SwipyRefreshLayout mSwipeRefreshLayout;
  private TextView tvTotal;
  private TextView tvSort;
  private EmptyView emptyView;
  /**
   * A single instance is reused for every list request, so the page number of one load is the
   * starting point for the next.
   */
  private RequestParams params;
  private SiteListAdapter siteListAdapter;
  /**
   * Sent as the status filter; "0" matches the id of the entry that initHorizontalRvList prepends
   * at position 0.
   */
  private String paramStatus = "0";
  /**
   * Sent as sort_type, and compared with each option's id in showSortDialog to decide which option
   * is shown checked.
   */
  private String paramSortType = "1";
  public static final String PAGE_ALL_SITE = "page_all_site";
  /**
   * Filled with a copy of every request parameter on each load and handed to onPageEnd when the
   * user pulls to refresh.
   */
  public AnalyEventMap eventData = new AnalyEventMap();

  private View listHeaderView;
  private HorizonRecyclerView siteTypeHorizonRv;

  /**
   * Stays null until the project_status config callback in initParams fires.
   */
  private ClueConfig projectStatusItems;
  /**
   * Set when the assign button is tapped and read when the roles response arrives; a second tap
   * before then overwrites it.
   */
  private String csrCustomerId;
  private String assignProjectId;
  /**
   * Cleared and refilled with the non-admin roles on each assign response.
   */
  private List<UserSave> serviceStaffList = new ArrayList<>();

  private boolean isShowHeader = true;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_building_site;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for the two @Subscribe methods; paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
  }

  /**
   * Starts paging at page 1 and reads isShowHeader from the arguments, defaulting to true when
   * there are none.
   */
  private void initParams() {
    params = new RequestParams();
    params.put("page", "1");
    params.put("page_size", Constants.PAGE_SIZE);

    Bundle extras = getArguments();
    if (extras != null) {
      isShowHeader = extras.getBoolean("isShowHeader", true);
    }

    ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
      @Override
      public void asyncConfig(ClueConfig config) {
        projectStatusItems = config;
        // initParams runs before initView creates the adapter, so the config may arrive while the
        // adapter is still null.
        if (siteListAdapter != null) {
          siteListAdapter.setProjectStatus(config);
        }
      }
    });
  }

  private void initHeadView(View view) {
    HeadView headView = (HeadView) view.findViewById(R.id.head_view);
    // Returning early leaves the map and search buttons unwired when the header is hidden.
    if (!isShowHeader) {
      headView.setVisibility(View.GONE);
      return;
    }

    // Inside BaseMainActivity the title goes on the left with no back button; in any other host a
    // back arrow finishes the host activity.
    if (getActivity() instanceof BaseMainActivity) {
      headView.setLeftTitle("所有工地");
    } else {
      headView.setTitle("所有工地");
      headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
        @Override
        public void onClick(View view) {
          getActivity().finish();
        }
      });
    }
    headView.setRightOneBtn(R.mipmap.ic_ditu, new HeadView.OnButtonClickListener() {
      @Override
      public void onClick(View view) {
        SiteMapActivity.startActivity(mContext, PAGE_ALL_SITE);
      }
    });
    headView.setRightTwoBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
      @Override
      public void onClick(View view) {
        SearchSiteActivity.startActivity(mContext);
      }
    });

    headView.getRightTwoBtn().setColorFilter(getResources().getColor(R.color.wj_color_text_middle));

    // 13 dp is converted to pixels for the current screen density and applied on all four sides of
    // the search button.
    int paddingSize = DensityUtil.dp2px(view.getContext(), 13);
    headView.getRightTwoBtn().setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
  }

  @Override
  protected void initView(View view) {
    // Must come first: initHeadView reads isShowHeader and every later load writes into params.
    initParams();

    initHeadView(view);

    initListHeaderView();
    // The status bar is filled only if projectStatusItems is already set here; the config callback
    // in initParams updates only the adapter.
    initHorizontalRvList(view);

    mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
    rvBuildingList = (RecyclerView) view.findViewById(R.id.rv_building_list);
    View ivFilter = view.findViewById(R.id.iv_filter);

    rvBuildingList.setLayoutManager(new LinearLayoutManager(mContext));
    // The adapter gets whatever projectStatusItems holds at this moment, possibly null; a config
    // that comes later is handed to it by the callback in initParams.
    siteListAdapter = new SiteListAdapter(projectStatusItems);
    rvBuildingList.setAdapter(siteListAdapter);

    emptyView = new EmptyView(mContext);
    siteListAdapter.setEmptyView(emptyView);

    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // The page-end event is sent with the parameters of the previous load, before
        // getSiteListData overwrites eventData.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        getSiteListData(swipyRefreshLayoutDirection);
      }
    });

    // The first load runs 500 ms after the view is set up, through the refresh layout's message
    // queue.
    mSwipeRefreshLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        getSiteListData(SwipyRefreshLayoutDirection.TOP);
      }
    }, 500);

    siteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectInfoBean item = siteListAdapter.getItem(position);
        SiteDetailActivity.startActivity(mContext, item.getId());
      }
    });

    siteListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          // Records the tapped project and its customer id, shows a loading dialog and requests
          // that project's user list.
          case R.id.ll_assign:    // 分配
            ProjectInfoBean item = siteListAdapter.getData().get(position);
            csrCustomerId = item.getCsr_customer_id();
            assignProjectId = item.getId();
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            RequestParams requestParams = new RequestParams();
            requestParams.put("project_id", assignProjectId + "");
            GeneralServiceBiz.getInstance(getActivity()).getProjectUserList(requestParams,
                new rx.Observer<BaseResponse<ServiceTeamBean>>() {
                  @Override
                  public void onCompleted() {
                    // The loading dialog is dismissed on both completion and error.
                    ProgressDialogUtil.dismissLoadingDialog();
                  }

                  @Override
                  public void onError(Throwable e) {
                    ProgressDialogUtil.dismissLoadingDialog();
                    ToastView.showNetWorkExceptionAutoDissmiss(getActivity(), e);
                  }

                  @Override
                  public void onNext(BaseResponse<ServiceTeamBean> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                      ServiceTeamBean srviceTeamBean = result.getData();

                      // 把普通人员剔除出去，只保留管理员部分
                      if (null != srviceTeamBean && null != srviceTeamBean.getRoles()) {

                        // Clearing first keeps staff from an earlier assign tap out of the list.
                        serviceStaffList.clear();
                        for (RolesBean rolesBean : srviceTeamBean.getRoles()) {
                          // Roles with is_admin 0 are copied into serviceStaffList, with the
                          // numeric user id turned into a string.
                          if (rolesBean.getIs_admin() == 0) {
                            // 除管理员部分以外
                            UserSave userSave = new UserSave();
                            userSave.setUser_id(rolesBean.getUser_id() + "");
                            userSave.setRole_id(rolesBean.getRole_id());
                            userSave.setIs_admin(rolesBean.getIs_admin());
                            serviceStaffList.add(userSave);
                          }
                        }

                        // The iterator removes the same non-admin roles from the roles list
                        // itself, leaving only admins for assignAdmin. Example: roles A (admin 1),
                        // B (0), C (0) give a staff list of B and C and a roles list of just A.
                        Iterator<RolesBean> it = srviceTeamBean.getRoles().iterator();
                        while (it.hasNext()) {
                          RolesBean rolesBean = it.next();
                          if (rolesBean.getIs_admin() == 0) {
                            it.remove();
                          }
                        }
                      }

                      // If the bean or its roles are null, this line is still reached with null
                      // roles.
                      SelectStaffJumpUtil.assignAdmin(getActivity(), null != srviceTeamBean ? srviceTeamBean.getRoles() : null, csrCustomerId, assignProjectId);

                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                      LoginActivity.startActivityForceExit(getActivity());
                    } else {
                      ToastView.showAutoDismiss(getActivity(), result.getDescription());
                    }
                  }
                });

            break;
        }
      }
    });

    siteListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        final ProjectInfoBean model = siteListAdapter.getData().get(position);
        final int sort = model.getSort();
        String topStr = "";
        // Sort 0 offers pinning and sort 1 offers unpinning; any other value leaves the single
        // dialog item with an empty label.
        if (sort == 0) {
          topStr = "置顶";
        } else if (sort == 1) {
          topStr = "取消置顶";
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(topStr);
        AlertDialogUtil.showMultiItemCenterDialog(getActivity(), null, null, list,
            new AlertDialogUtil.OnItemClickListener() {
              @Override
              public void onItemClick(int listPos) {
                // The dialog has one item, so listPos 0 is the only choice. isTop is the opposite
                // of the current sort: sort 0 sends isTop 1, sort 1 sends isTop 0.
                if (listPos == 0) {
                  //提交置顶或取消
                  getProjectSortSet(position, model.getId(), model.getSort(), (sort == 1 ? 0 : 1));
                }
                // The dialog is closed whichever item was chosen.
                AlertDialogUtil.dismissDialog();
              }
            });

        return true;
      }
    });

    ivFilter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the status config as it stands now, which may still be null.
        FilterSiteActivity.startActivityForResult(getActivity(), projectStatusItems);
      }
    });
  }

  private void initListHeaderView() {
    // Inflated without a parent; it is attached to the adapter only when a load reports a total
    // above zero.
    listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_list, null);

    tvTotal = (TextView) listHeaderView.findViewById(R.id.tv_total);
    tvSort = (TextView) listHeaderView.findViewById(R.id.tv_sort);
    tvSort.setText("按创建时间");

    tvSort.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showSortDialog();
      }
    });
  }

  private void initHorizontalRvList(View view) {
    siteTypeHorizonRv = (HorizonRecyclerView) view.findViewById(R.id.horizon_rv_view);
    // Marks the bar with the tag value 1.
    siteTypeHorizonRv.setTag(1);
    siteTypeHorizonRv.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
      @Override
      public void conItemClick(Item item) {
        // The chosen item's id becomes the status filter and the list reloads from page 1.
        paramStatus = item.getId() + "";
        getSiteListData(SwipyRefreshLayoutDirection.TOP);
      }
    });

    // Prepends an entry with id "0" to the config's own item list, so it matches the default
    // paramStatus, then selects it.
    if (null != projectStatusItems) {
      List<Item> items = projectStatusItems.getItems();
      Item entity = new Item();
      entity.setId("0");
      entity.setName(Constants.ALL_SITE_STATUS);
      items.add(0, entity); // 第一位增加“全部”
      siteTypeHorizonRv.setNewData(items);
      siteTypeHorizonRv.setPosition(0);
    }
  }

  /**
   * 排序列表弹框
   */
  private void showSortDialog() {
    // Fetches the sort config on every tap and builds the options with checked set where the id
    // equals paramSortType. Example: ids 1 and 2 with paramSortType "1" check only the first
    // option.
    ConfigUtils.getInstance().getConfigByColumn(mContext, "project_sort", new ICallBack() {
      @Override
      public void asyncConfig(ClueConfig config) {
        // A null config shows no popup.
        if (null != config) {
          final ArrayList<FilterItem> filterItems = new ArrayList<>();
          for (Item item : config.getItems()) {
            filterItems.add(new FilterItem(item.getName(), item.getId() + "", String.valueOf(item.getId()).equals(paramSortType)));
          }

          WJPopWindow window = new WJPopWindow(getActivity());
          window.setData(filterItems, new WJOnSelectListener() {
            @Override
            public void onSelectItem(int position) {
              // Single selection: every option is unchecked before the chosen one is checked, then
              // the label and paramSortType follow it and the list reloads from page 1.
              for (FilterItem item : filterItems) {
                item.setCheck(false);
              }
              filterItems.get(position).setCheck(true);
              tvSort.setText(filterItems.get(position).getName());
              paramSortType = filterItems.get(position).getId();

              getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void onCancelItem(int position) {
            }
          });
          window.show(tvSort);
        }
      }
    });
  }

  /**
   * 获取页面权限
   */
  private void getPermButton() {
    // Runs on every list load. Assign permission is reset to false, then set true only if the
    // returned buttons include app_project_assign; a failed request leaves it false.
    new PagePermButton(mContext, "app_project_list", new PagePermButton.PageButtonListener() {
      @Override
      public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
        siteListAdapter.setAssignPerm(false);
        for (PageButtonBean.ButtonListBean button : buttonList) {
          switch (button.getIdentifier()) {
            case "app_project_assign":
              siteListAdapter.setAssignPerm(true);
              break;
          }
        }
      }

      @Override
      public void buttonFailed(String s) {
        siteListAdapter.setAssignPerm(false);
      }
    });
  }

  /**
   * 获取工地列表
   */
  private void getSiteListData(final SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
    // 获取页面权限
    getPermButton();
    // A pull gesture already shows the spinner, so it is switched on only for loads started in
    // code; a top load always restarts at page 1.
    if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
      if (!mSwipeRefreshLayout.isRefreshing()) {
        mSwipeRefreshLayout.setRefreshing(true);
      }
      params.put("page", "1");
    } else {
      // Loading more takes the page number from the last request and adds one. Page 3, for
      // example, becomes page 4. A request that fails lowers the page number again in onError.
      Integer page = Integer.parseInt(params.get("page"));
      params.put("page", String.valueOf(page + 1));
    }

    // Written on every load so the latest status and sort choices apply to both refreshes and
    // load-more requests.
    params.put("sort_type", paramSortType);
    params.put("status", paramStatus);
    params.put("status", paramStatus);

    // Copies every parameter, including page and page_size, into the analytics map.
    for (String key : params.keySet()) {
      eventData.put(key, params.get(key));
    }

    GeneralServiceBiz.getInstance(mContext).
        getProjectListGroup(params, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
          @Override
          public void onCompleted() {
            // The spinner is stopped on both completion and error.
            mSwipeRefreshLayout.setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            mSwipeRefreshLayout.setRefreshing(false);
            emptyView.setNetErrorView(e);
            // Top loads need no rollback because they always restart at page 1.
            if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
              Integer page = Integer.parseInt(params.get("page"));
              params.put("page", String.valueOf(page - 1));
            }
          }

          @Override
          public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
            if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {

              SiteDataManage.getSiteListCsrCustomerInfo(projectDatas);

              // A missing data block counts as a total of zero.
              int totalNum = null != projectDatas.getData() ? projectDatas.getData().getTotal() : 0;
              if (!TextUtils.isEmpty(String.valueOf(totalNum))) {
                tvTotal.setText(getResources().getString(R.string.total_site, totalNum));
                // The header that shows the total is removed when there are no results and
                // attached otherwise.
                if (totalNum == 0) {
                  siteListAdapter.removeHeaderView(listHeaderView);
                } else {
                  siteListAdapter.setHeaderView(listHeaderView);
                }
              }

              List<ProjectInfoBean> dataList = new ArrayList<>();
              if (null != projectDatas.getData() && projectDatas.getData().getList().size() > 0) {
                dataList = projectDatas.getData().getList();

                for (int i = 0; i < dataList.size(); i++) {
                  try {
                    // The stored user location is read as strings and parsed for every row; a
                    // value that fails to parse, or any other exception in this block, is caught,
                    // and that row keeps whatever distance fields it already had.
                    LatLng myLatLng = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)),
                        Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
                    LatLng siteLatLng = new LatLng(dataList.get(i).getLatitude(), dataList.get(i).getLongitude());

                    double distance = DistanceUtil.getDistance(siteLatLng, myLatLng);

                    dataList.get(i).setDistance(distance);

                    // Worked examples: 850.4 m gives "850m"; 12 345 m gives round(123.45) = 123,
                    // then 12.3, so "12.3km"; 150 000 m gives ">100km". Exactly 1000 m takes the
                    // middle branch and gives "1.0km", and exactly 100 000 m gives "100.0km".
                    if (distance < 1000) { // 小于1000米
                      dataList.get(i).setDistance_text(Math.round(distance) + "m");
                    } else if (distance > 100000) { // 距离超过100km以上
                      dataList.get(i).setDistance_text(">100km");
                    } else { // 1000米到100km之间
                      double distance_km = Math.round(distance / 100) / 10.0;
                      dataList.get(i).setDistance_text(distance_km + "km");
                    }
                  } catch (Exception e) {
                  }
                }
              }

              // A top load replaces the rows; a bottom load appends them and ends the adapter's
              // load-more state.
              if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                siteListAdapter.setNewData(dataList);
              } else {
                siteListAdapter.addData(dataList);
                siteListAdapter.loadMoreComplete();
              }

              // Once the loaded row count equals the total, pull-up is switched off and a 15 dp
              // spacer footer is added; otherwise both directions stay on. Example: a total of 25
              // with 25 rows loaded leaves only pull-down.
              if (siteListAdapter.getData().size() == totalNum) {
                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                WJSpaceDividerView spaceDividerView = new WJSpaceDividerView(mContext);
                spaceDividerView.setViewHeight(DensityUtil.dp2px(mContext, 15f));
                siteListAdapter.setFooterView(spaceDividerView);
              } else {
                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
              }

              // An empty list gets the empty-state image and subtitle.
              if (siteListAdapter.getData().size() == 0) {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                emptyView.setEmptyViewSubTitle("暂无相关内容");
              }

            } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
              ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
              LoginActivity.startActivityForceExit(mContext);
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
              emptyView.setApiErrorView(projectDatas.getDescription());
            } else {
              emptyView.setApiErrorView(projectDatas.getDescription());
            }
          }
        });
  }

  /**
   * 列表项长按的置顶、取消置顶请求
   */
  private void getProjectSortSet(final int position, String id, int sort, final int isTop) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("id", id);
    requestParams.put("sort", String.valueOf(sort));
    requestParams.put("is_top", String.valueOf(isTop));

    ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
    GeneralServiceBiz.getInstance(mContext).getProjectSortSet(requestParams, new Observer<BaseResponse>() {
      @Override
      public void onCompleted() {
        ProgressDialogUtil.dismissLoadingDialog();
      }

      @Override
      public void onError(Throwable e) {
        // A failure only closes the dialog; no message is shown.
        ProgressDialogUtil.dismissLoadingDialog();
      }

      @Override
      public void onNext(BaseResponse projectDatas) {
        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
          final ProjectInfoBean model = siteListAdapter.getData().get(position);
          // Pinning sets sort to 1 and moves the row to the top; unpinning sets sort to 0 and
          // leaves the row where it is.
          if (isTop == 1) {
            model.setSort(1);
            siteListAdapter.remove(position);
            siteListAdapter.addData(0, model);
          } else {
            model.setSort(0);
          }

          // Redraws the rows so the moved row and its changed sort are shown.
          siteListAdapter.notifyDataSetChanged();
          ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
          LoginActivity.startActivityForceExit(mContext);
        } else {
          ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onUpdateListEvent(OnUpdateListEvent event) {
    if (event.getType() == 4) {
      getSiteListData(SwipyRefreshLayoutDirection.TOP);
    } else if (event.getType() == 2) { // 更新对应工地的日志更新时间
      for (ProjectInfoBean projectInfoBean : siteListAdapter.getData()) {
        if (event.getProjectId().equals(projectInfoBean.getId() + "")) {
          projectInfoBean.setDiary_update_time(DateTimeUtils.getTodayDate());
          siteListAdapter.notifyDataSetChanged();
          break;
        }
      }
    }

  }

  /**
   * 更新列表非下拉刷新状态
   */
  private void updateListInfo(String assignProjectId, int hasAdmin) {
    for (ProjectInfoBean bean : siteListAdapter.getData()) {
      if (assignProjectId.equals(bean.getId())) {
        bean.setHas_admin(hasAdmin);
        siteListAdapter.notifyDataSetChanged();
        break;
      }
    }
  }

  /**
   * MAIN thread mode makes EventBus deliver this on the main thread, where the adapter may be
   * changed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateAssignState(UpdateSiteAssignEvent event) {
    updateListInfo(event.getSiteId(), event.getHasAdmin());
  }

  /**
   * Used as the analytics page id passed to onPageEnd on each pull-to-refresh.
   */
  public String getPageId() {
    return "page_site_all_list";
  }

}
