/*
 * Customer sign-in screen: as the user types a name or phone number, page 1 of the matching
 * customers is fetched and listed. If nothing matches, the empty view offers to create a customer
 * clue instead. Tapping sign-in on a row stores that customer's id. It then opens an activity
 * picker when getActivityList has loaded any activities, or checks in at once without an activity.
 * Paging state lives in customerAllRequestParams: a TOP load resets it to page 1, a bottom pull
 * advances it, and restorePage rolls it back when a load fails. After a successful check-in the
 * search is cleared when hosted in BaseMainActivity; otherwise the host activity is finished.
 */
package com.lorlaren.common_code.pages.crm.client.sign;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ActivityBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.client.ServiceCrmTeamActivity;
import com.lorlaren.common_code.pages.crm.client.clue.CRMSuccessActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueEntryActivity;
import com.lorlaren.common_code.pages.crm.client.data.ClientListDataManage;
import com.lorlaren.common_code.pages.crm.client.data.CustomerAllRequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleDividerItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class ClientSignInFragment extends BaseFragment {

    private WJSearchBarView wjSearchBarView;
    private EditText etSelectProject;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvBuildingList;
    private ClientSignAdapter clientSignAdapter;
    private View emptyView;
    private WJBlueButton wjbbCrmSuccessBtn;
    private TextView tvCrmSuccessInfo;
    private TextView tvCrmSuccessInfo2;
    private TextView tvCrmSuccessInfo3;
    private ImageView ivEmpty;
    /**
     * Keyword and page state shared by getCustomerSignList and restorePage. The page is kept as a
     * string and parsed each time it is stepped.
     */
    private CustomerAllRequestParams customerAllRequestParams;
    /**
     * Created near the end of initView, after the click listener that shows it is registered. Row
     * taps can only happen once initView has returned, so it is set by then.
     */
    private WJBottomConfirmActivityDialog bottomPositionDialog;
    /**
     * Stays null until an OK activity-list response arrives. A non-empty list routes sign-in
     * through the picker dialog instead of a direct check-in.
     */
    private List<ActivityBean> activityBeanList;
    /**
     * Id of the row whose sign-in was last tapped. It is kept in a field because the dialog path
     * calls customerCheckin later, from the dialog's callback.
     */
    private String clientId;
    public AnalyEventMap eventData=new AnalyEventMap();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_customer;
    }

    private void initParams() {
       // Page 1 with 24 rows per page is the starting state, and every TOP load resets to page 1.
       customerAllRequestParams = new CustomerAllRequestParams();
       customerAllRequestParams.setPage("1");
       customerAllRequestParams.setPage_size("24");
    }

    private void initHeadView(View view){
        HeadView  headView = view.findViewById(R.id.head_view);
        // Inside the main tab host the title sits on the left with no back button. Opened on its
        // own, the screen gets a centred title and a back arrow that finishes the host activity.
        if(getActivity() instanceof BaseMainActivity){
            headView.setLeftTitle("客户签到");
        }else {
            headView.setTitle("客户签到");
            headView.setTitleColor(R.color.wj_color_text_deep);
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected void initView(View view) {
        // Must run before any listener can fire, because getCustomerSignList reads and steps
        // customerAllRequestParams.
        initParams();
        initHeadView(view);
        wjSearchBarView = view.findViewById(R.id.wj_search_bar_view);
//        设置背景
        wjSearchBarView.setArtWhiteBgMode();

        etSelectProject = wjSearchBarView.getEtSelectProject();

        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // 如果有搜索内容，刷新列表才请求数据
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    // A pull reloads both lists. TOP restarts the customer list, while a bottom
                    // pull fetches the next page.
                    getCustomerSignList(direction);
                    getActivityList();
                } else {
                    // With an empty search box there is nothing to query, so the spinner is simply
                    // stopped.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        rvBuildingList = view.findViewById(R.id.recycler_view);
        rvBuildingList.setNestedScrollingEnabled(false);
        rvBuildingList.setHasFixedSize(true);
        rvBuildingList.setLayoutManager(new LinearLayoutManager(mContext));
        rvBuildingList.addItemDecoration(new SimpleDividerItemDecoration(mContext, DensityUtil.dip2px(mContext, 15), 1));
        clientSignAdapter = new ClientSignAdapter(mContext);
        rvBuildingList.setAdapter(clientSignAdapter);
        // Inflated without a parent and set as the adapter's empty view, so it appears whenever
        // the adapter holds no rows. Its text and image views double as both the no-result prompt
        // and the network-error area.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view_client, null);
        clientSignAdapter.setEmptyView(emptyView);
        wjbbCrmSuccessBtn = emptyView.findViewById(R.id.wjbb_crm_success_btn);
        wjbbCrmSuccessBtn.setOutsideBackgroundColorResId(R.color.wj_color_bg);
        tvCrmSuccessInfo = emptyView.findViewById(R.id.tv_crm_success_info1);
        tvCrmSuccessInfo2 = emptyView.findViewById(R.id.tv_crm_success_info2);
        tvCrmSuccessInfo3 = emptyView.findViewById(R.id.tv_crm_success_info3);
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        wjbbCrmSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current search text to the clue entry screen so the new clue can
                // start from it. It then clears the search or closes the host, as a successful
                // check-in does.
                ClueEntryActivity.startActivity(mContext
                        , CRMSuccessActivity.PageType.CLIENT_CREATE_SUCCESS, etSelectProject.getText().toString());
                if(getActivity() instanceof BaseMainActivity){
                    wjSearchBarView.setEtSelectProject("");
                }else {
                    getActivity().finish();
                }
            }
        });

        tvCrmSuccessInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a cancel for the create-clue prompt: it clears the search inside the
                // main host, otherwise it finishes the activity.
                if(getActivity() instanceof BaseMainActivity){
                    wjSearchBarView.setEtSelectProject("");
                }else {
                    getActivity().finish();
                }
            }
        });

       wjSearchBarView.setSearchHint("请输入客户姓名或手机号，帮助客户签到吧~");
       wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
           @Override
           public void onSearch() {
               // Empty input returns before the keyboard is hidden, unlike startSearch, which
               // hides the keyboard first.
               if (TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                   ToastView.showAutoDismiss(mContext, "请输入搜索内容");
                   return;
               } else {
                   // 如果有搜索内容，刷新列表才请求数据
                   if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                       getCustomerSignList(SwipyRefreshLayoutDirection.TOP);
                   }
               }
               InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
               imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
           }
       });
       etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
           @Override
           public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
               // The IME search key runs startSearch. Returning false leaves the editor free to
               // run its default handling as well.
               switch (actionId) {
                   case EditorInfo.IME_ACTION_SEARCH:
                       startSearch();
                       break;
                   default:
                       break;
               }
               return false;
           }
       });
       etSelectProject.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Every change that leaves text in the box fires a new page-1 query, so typing
               // sends one request per edit. Clearing the box sends nothing and hides the prompt,
               // image, list and refresh layout instead.
               if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                   getCustomerSignList(SwipyRefreshLayoutDirection.TOP);
                   mSwipeRefreshLayout.setVisibility(View.VISIBLE);
               } else {
                   tvCrmSuccessInfo.setText("");
                   tvCrmSuccessInfo2.setText("");
                   wjbbCrmSuccessBtn.setVisibility(View.GONE);
                   tvCrmSuccessInfo3.setVisibility(View.GONE);
                   ivEmpty.setVisibility(View.GONE);
                   rvBuildingList.setVisibility(View.GONE);
                   mSwipeRefreshLayout.setVisibility(View.GONE);
               }
           }
       });
        clientSignAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list directly to find the tapped customer.
                int viewId = view.getId();
                if (viewId == R.id.tv_sign_in) {
                    CustomerBean customerBean = clientSignAdapter.getData().get(position);
                    clientId  = customerBean.getId()+"";
                    // If any activity was loaded, the user must pick one in the dialog. With none,
                    // customerCheckin(0) sends the request without an activity_id.
                    if(activityBeanList!=null&&activityBeanList.size()>0){
                        bottomPositionDialog.show(getActivity().getSupportFragmentManager(), "aa");
                    }else {
                        customerCheckin(0);
                    }
                } else if (viewId == R.id.tv_service_team) {
                    CustomerBean serviceBean = clientSignAdapter.getData().get(position);
                    ServiceCrmTeamActivity.startActivity(mContext,serviceBean,false,"1");
                }
            }
        });
        // The confirm callback reuses clientId, which the row tap stored before showing the
        // dialog.
        bottomPositionDialog = new WJBottomConfirmActivityDialog();
        bottomPositionDialog.setOnClickConfirmCheckinListener(new WJBottomConfirmActivityDialog.OnClickConfirmCheckinListener() {
            @Override
            public void checkin(ActivityBean activityBean) {
                //确认签到
                customerCheckin(activityBean.getId());

            }
        });
        // Fetched once when the view is built and again on each pull-to-refresh that has search
        // text.
        getActivityList();
    }

    // 开始搜索
    private void startSearch() {
        // Hides the keyboard first, then either toasts on empty input or loads page 1.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
        if (TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
            ToastView.showAutoDismiss(mContext, "请输入搜索内容");
        } else {
            // 如果有搜索内容，刷新列表才请求数据
            if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                getCustomerSignList(SwipyRefreshLayoutDirection.TOP);
            }
        }
    }



    /**
     * Asks for up to 1000 activities with state 2 and status 1. It shares the refresh spinner with
     * the customer list, so whichever request ends first stops the spinner for both.
     */
    private void getActivityList(){
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("page_size", "1000");
        params.put("state", "2");
        params.put("status", "1");
        GeneralServiceBiz.getInstance(mContext).getActivityList(params, new Observer<BaseResponse<BaseJavaListResponseData<ActivityBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<ActivityBean>> listBaseResponse) {
                // Only an OK code replaces the list and the dialog items. Any other code keeps the
                // previous list, so an earlier non-empty list still routes sign-ins to the dialog.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())){
                    activityBeanList = listBaseResponse.getData().getItems();
                    bottomPositionDialog.setItemData(listBaseResponse.getData().getItems());
                }
            }
        });
    }


    private void getCustomerSignList(final SwipyRefreshLayoutDirection direction) {
        // The keyword is read fresh on every call, so a refresh always uses the current box text.
        customerAllRequestParams.setKeyword(wjSearchBarView.getSearchContent());

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            customerAllRequestParams.setPage("1");
        } else {
            // A bottom pull advances the page before sending; for example, page 1 becomes 2 and
            // the results are appended.
            Integer integer = Integer.parseInt(customerAllRequestParams.getPage());
            customerAllRequestParams.setPage(String.valueOf(++integer));
        }

        GeneralServiceBiz.getInstance(mContext).getCustomerListAll(customerAllRequestParams, new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {

            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the page step so the next bottom pull asks for the same page again; for
                // example, a failed page 2 goes back to 1. The error text and network image only
                // show while the list is empty, because they live in the empty view.
                restorePage(direction);
                rvBuildingList.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(false);
                tvCrmSuccessInfo2.setText(e.getMessage());
                tvCrmSuccessInfo3.setVisibility(View.GONE);
                wjbbCrmSuccessBtn.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                ivEmpty.setImageResource(R.mipmap.icon_net_error_view);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
                // A non-OK code also rolls the page back before the code-specific handling below.
                if (!Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    restorePage(direction);
                }
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    rvBuildingList.setVisibility(View.VISIBLE);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        clientSignAdapter.setNewData(customerData.getData().getItems());
                    } else {
                        clientSignAdapter.addData(customerData.getData().getItems());
                        clientSignAdapter.loadMoreComplete();
                    }
                    // When the rows held equal total_num, only pull-down stays enabled; otherwise
                    // a bottom pull can load more. For example, 24 of 30 held gives BOTH, and
                    // after page 2 adds 6 rows, 30 of 30 gives TOP.
                    if (clientSignAdapter.getData().size() == customerData.getData().getTotal_num()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    ClientListDataManage.getCRMCrsCustomerInfoNew(customerData);
                    // An OK response that leaves zero rows turns the empty view into the
                    // create-clue prompt, showing the button, the cancel text and the empty image.
                    if (clientSignAdapter.getData().size() == 0) {
                        tvCrmSuccessInfo.setText("无此客户！");
                        tvCrmSuccessInfo2.setText("创建客户线索后即可签到，是否创建客户线索？");
                        wjbbCrmSuccessBtn.setVisibility(View.VISIBLE);
                        tvCrmSuccessInfo3.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.icon_empty_view_detail);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    // A re-login code shows the server's message and forces the user back to the
                    // login screen.
                    ToastView.showAutoDismiss(mContext, customerData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(mContext, customerData.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, customerData.getDescription());
                }
            }
        });
    }

    private void restorePage(SwipyRefreshLayoutDirection direction) {
        // TOP loads always set page 1 again, so only a non-TOP step needs to be undone here.
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(customerAllRequestParams.getPage());
            customerAllRequestParams.setPage(String.valueOf(page - 1));
        }
    }

    private void customerCheckin(int activityId){
        RequestParams params = new RequestParams();
        params.put("customer_id",""+clientId);
        // Zero, as used on the direct path, or any non-positive id leaves activity_id out of the
        // request.
        if(activityId>0){
            params.put("activity_id",""+activityId);
        }
        // The loading dialog stays up until the request completes or fails, and is dismissed on
        // both paths.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).customerCheckin(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success the screen shows the success page and resets or closes the host like
                // the empty-view buttons do. It dismisses the picker only if the picker is
                // currently added.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    CRMSuccessActivity.startActivity(mContext,
                            CRMSuccessActivity.PageType.COMMON_USE_PAGE, "签到成功");
                    if(getActivity() instanceof BaseMainActivity){
                        wjSearchBarView.setEtSelectProject("");
                    }else {
                        getActivity().finish();
                    }
                    if(bottomPositionDialog!=null&&bottomPositionDialog.isAdded()){
                        bottomPositionDialog.dismiss();
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // Non-OK codes only toast the server description; a re-login code also forces
                    // the exit to the login screen.
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }
}
