/*
 * Shows one customer's profile screen: a collapsing header with name, phone, address source and
 * tags, a one-page pager holding a PriceRecordsFragment, and a bottom button that starts a
 * quotation. initView reads the customer id from the arguments and asks the view model for
 * customer info after a short delay. The customer-info observer stores currentCustomer, builds the
 * pager and wires its callbacks, and then requests the must-field data that the quotation dialog
 * uses. EventBus is registered between onCreate and onDestroy so refresh events can re-request the
 * customer. The bottom-panel helpers fill amount and item-detail panels from
 * ServiceManifestEventManager live data.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.jaeger.library.StatusBarUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCustomerProfileYxjBinding;
import com.lorlaren.common_code.databinding.ItemExtraCostListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.crm.adapter.CustomerItemTagAdapter;
import com.lorlaren.common_code.pages.crm.client.info.ClientInfoActivity;
import com.lorlaren.common_code.pages.servecemanifest.BottomAmountBean;
import com.lorlaren.common_code.pages.servecemanifest.ExtraCost;
import com.lorlaren.common_code.pages.servecemanifest.Refreshable;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassVO;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceVO;
import com.lorlaren.common_code.pages.yxj.common.PriceRecordsFragment;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJPriceMustItemDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds layout fragment_customer_profile_yxj to CustomerProfileYXJViewModel through
 * AppBaseFragmentX, which supplies binding, viewModel and mContext.
 */
public class CustomerProfileYXJFragment extends AppBaseFragmentX<FragmentCustomerProfileYxjBinding, CustomerProfileYXJViewModel> {

    /**
     * Read from the "clue_id" argument and sent as the "id" request parameter; it stays null when
     * no arguments were set.
     */
    private String customerId;
    private CustomerItemTagAdapter itemTagAdapter;
    /**
     * The single PriceRecordsFragment page, created once in addFragment; permissionCheck and
     * initRecyclerViewScroll dereference it, so they must run after addFragment has created it.
     */
    private PriceRecordsFragment fragment;
    /**
     * Backing array for the pager adapter; it holds exactly one entry, so getCount returns 1.
     */
    private Fragment[] fragments;
    private static final String TAG = "CustomerProfileYXJFragm";
    /**
     * Last state reported by the app bar listener; it is null until the first report, and the
     * scroll listener then takes the collapsed branch.
     */
    private AppBarStateChangeListener.State mCurrentState;
    /**
     * Null until customerInfoLiveData first emits; the quote button, the header's right text and
     * the must-field dialog listener all read it.
     */
    private CustomerInfo currentCustomer;
    private WJPriceMustItemDialogFragment mustItemDialogFragment;
    int mState;
    /**
     * Prefills the must-field dialog; null until the getMustField response arrives, in which case
     * the dialog opens with its own defaults.
     */
    MustFieldBean mustFieldBean;
    /**
     * Set to false when the item-detail panel is shown and true when it is hidden.
     */
    boolean showBottomDetail = false;
    /**
     * True means the next tap on the total-amount card tries to open the price window; false means
     * it closes it.
     */
    boolean showBottomWindow = true;
    /**
     * Becomes true once an amount with a non-empty strike value arrives; until then
     * bottomWindowShow does nothing.
     */
    boolean showBottom = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_profile_yxj;
    }

    /**
     * Without arguments customerId remains null, and the delayed request then sends a null "id".
     */
    private void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            customerId = arguments.getString("clue_id");
        }
    }

    @Override
    protected void initView(View view) {
        // initParam runs first so that customerId is set before the delayed request reads it.
        initParam();
        initListHeaderView();
        initHeadeView();
        initNewHeadView();
        // Posting on headView with a 300 ms delay runs the request on the main thread after the
        // view has been queued for layout; the "id" put here is reused by every later
        // getCustomerInfo call.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.customerInfoParam.put("id", customerId);
                viewModel.getCustomerInfo();
            }
        }, 300);
        // Builds the quotation title from the build name, then the customer name, then the current
        // month-day-hour string, skipping empty or null parts; with build name "A" and name "B"
        // the title is "AB" followed by the time string. It expects currentCustomer to have been
        // set by the customer-info observer.
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder t = new StringBuilder();
                if (!TextUtils.isEmpty(currentCustomer.getBuild_name())) {
                    t.append(currentCustomer.getBuild_name());
                }
                if (!TextUtils.isEmpty(currentCustomer.getName())) {
                    t.append(currentCustomer.getName());
                }
                t.append(DateUtils.getCurrentMonthDayHourStr());

                //是否必填
                viewModel.checkIsPriceMust(t.toString());
            }
        });
    }

    /**
     * Glide options for the detail image: loading placeholder, failure image, and decoding to 300
     * by 300; set by initRequestOptions and applied by both detail observers.
     */
    RequestOptions options;

    private void initRequestOptions() {
        options = new RequestOptions().placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading_fail).override(300, 300);
    }

    /**
     * Reuses one dialog instance across calls and prefills its three choices only when
     * mustFieldBean has loaded. The listener is replaced on each call so the current title is
     * captured, and a selection opens SelectCaseListActivity with the customer's csr id, the
     * title, an empty string and the three picked values.
     */
    private void showMustFieldDialog(String title) {
        if (mustItemDialogFragment == null) {
            mustItemDialogFragment = new WJPriceMustItemDialogFragment();
        }
        if (mustFieldBean != null) {
            mustItemDialogFragment.setCurrentNewHouse(mustFieldBean.getNew_house());
            mustItemDialogFragment.setCurrentHasElevator(mustFieldBean.getHas_elevator());
            mustItemDialogFragment.setCurrentFirstFloor(mustFieldBean.getFirst_floor());
        }
        mustItemDialogFragment.setOnSelectListener(new WJPriceMustItemDialogFragment.OnSelectListener() {
            @Override
            public void select(String newHouse, String hasElevator, String firstFloor) {
                SelectCaseListActivity.startActivity(mContext, currentCustomer.getCsr_customer_id(), title, "", newHouse, hasElevator, firstFloor);
            }
        });
        mustItemDialogFragment.show(getFragmentManager(), "mustDialog");
    }

    /**
     * Lets both the close icon (500 ms single-click interval) and the dimmed background hide the
     * item-detail panel.
     */
    private void closeBottomDetail() {
        binding.ivCloseDetail.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                hideBottomDetail();
            }
        });
        binding.flBottomWindowDetailBgBlack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideBottomDetail();
            }
        });
    }

    /**
     * Lets both the close icon and the dimmed background hide the price window and reset
     * showBottomWindow so the next card tap opens it again.
     */
    private void closeBottomPrice() {
        binding.ivClosePrice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bottomWindowHide();
            }
        });
        binding.flBottomWindowBgBlack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Log.i(TAG, "onSingleClick: bottomWindowBg");
                bottomWindowHide();
            }
        });
    }

    /**
     * Sets the header title and buttons; the left button finishes through the view model, and the
     * right text serializes currentCustomer to JSON for ClientInfoActivity.
     */
    private void initHeadeView() {
        binding.headView.setTitle("客户档案");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });
        // Text size and color are applied to the right text view directly; the app bar listener
        // later overrides the color to match the collapse state.
        binding.headView.getRightOneTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        binding.headView.getRightOneTextView().setTextColor(mContext.getResources().getColor(R.color.white));
        binding.headView.setRightTextNoBg("客户资料", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                ClientInfoActivity.startActivity(mContext, JsonConverter.toJsonString(currentCustomer));
            }
        });
    }

    private void initListHeaderView() {
        itemTagAdapter = new CustomerItemTagAdapter(mContext);
        binding.headerView.flowTagLayout.setAdapter(itemTagAdapter);
    }

    /**
     * Switches the header between a transparent background with white content when expanded and a
     * bottom-line background with black content otherwise. Every state other than EXPANDED,
     * including the intermediate one, takes the collapsed styling. The state is saved in
     * mCurrentState for the scroll logic.
     */
    private void initNewHeadView() {
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mCurrentState = state;
                if (state == State.EXPANDED) {
                    //展开状态
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    binding.headView.setBackgroundColor(Color.TRANSPARENT);
                    binding.headView.getRightOneTextView().setTextColor(Color.WHITE);
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                } else {
                    //折叠状态
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getRightOneTextView().setTextColor(Color.BLACK);
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    /**
     * Colors the status bar with the given color resource at alpha 0 and switches it to light
     * mode.
     */
    public void setStatusBar(int statusBarColor, int iconColor) {
        StatusBarUtil.setColor(getActivity(), getResources().getColor(statusBarColor), 0);
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initViewObservable() {
        Log.i(TAG, "initViewObservable: ClientInfoActivity");
        // Order matters here: currentCustomer must be stored before addFragment reads its csr id.
        // The header falls back to a placeholder name when the name is empty, and the must-field
        // request uses the same csr id. A refresh event re-emits here; addFragment then keeps the
        // existing page but wires its listeners again.
        viewModel.customerInfoLiveData.observe(this, new Observer<CustomerInfo>() {
            @Override
            public void onChanged(CustomerInfo customerInfo) {
                currentCustomer = customerInfo;
                addFragment();
                binding.headerView.tvName.setText(TextUtils.isEmpty(customerInfo.getName()) ? "未备注姓名" : customerInfo.getName());
                binding.headerView.tvPhone.setText(customerInfo.getPhone());
                viewModel.getMustField(customerInfo.getCsr_customer_id());

            }
        });

        viewModel.addrSourLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // TextUtils.isEmpty treats null and "" alike, so both hide the label and its icon
                // together.
                binding.headerView.tvAddrSour.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                binding.headerView.ivAddrSour.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                binding.headerView.tvAddrSour.setText(s);
            }
        });

        viewModel.labelListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> it) {
                // A non-empty list replaces the adapter contents; an empty list only hides the tag
                // layout and leaves the old items in the adapter.
                if (it.size() > 0) {
                    binding.headerView.flowTagLayout.setVisibility(View.VISIBLE);
                    itemTagAdapter.clearAndAddAll(it);
                } else {
                    binding.headerView.flowTagLayout.setVisibility(View.GONE);
                }
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent it) {
                // Show and dismiss toggle the loading dialog. Action 4 reports it.getMessage()
                // through a toast and the API-error empty view. Action 5 reports the throwable's
                // message and passes the throwable to the network-error empty view. Other actions
                // are ignored.
                switch (it.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case 4:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, it.getMessage());
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setApiErrorView(it.getMessage());
                        break;
                    case 5:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, it.getThrowable().getMessage());
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setNetErrorView(it.getThrowable());
                        break;
                }
            }
        });

        // Only stores the bean; it is read the next time the must-field dialog opens.
        viewModel.mustFieldLiveData.observe(this, new Observer<MustFieldBean>() {
            @Override
            public void onChanged(MustFieldBean mustFieldBean) {
                CustomerProfileYXJFragment.this.mustFieldBean = mustFieldBean;
            }
        });

        // When isShow is true the user must first pick the three fields in the dialog; otherwise
        // SelectCaseListActivity opens directly with empty strings for them. Both paths use the
        // title built by the quote button.
        viewModel.checkIsPriceLiveData.observe(this, new Observer<CheckIsPriceMustBean>() {
            @Override
            public void onChanged(CheckIsPriceMustBean checkIsPriceMustBean) {
                if (checkIsPriceMustBean.isShow()) {
                    showMustFieldDialog(checkIsPriceMustBean.getTitle());
                } else {
                    SelectCaseListActivity.startActivity(mContext, currentCustomer.getCsr_customer_id(), checkIsPriceMustBean.getTitle(), "", "", "", "");
                }
            }
        });
    }

    /**
     * The page is created only on the first call, so the csr_customer_id in its arguments is the
     * one from the first customer emission. The permission and scroll listeners are set again on
     * every call, each replacing the previous one.
     */
    private void addFragment() {
        if (fragment == null) {
            fragment = new PriceRecordsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("csr_customer_id", currentCustomer.getCsr_customer_id());
            fragment.setArguments(bundle);
            fragments = new Fragment[]{
                    fragment
            };
            // Uses the child fragment manager so the page is nested under this fragment's
            // lifecycle rather than the activity's.
            binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments[position];
                }

                @Override
                public int getCount() {
                    return fragments.length;
                }
            });
        }
        permissionCheck();
        initRecyclerViewScroll();
    }

    //判断是否拥有权限
    private void permissionCheck() {
        // PriceRecordsFragment reports whether the user may manage bills; only then is the quote
        // button shown with its label, otherwise it is removed from layout.
        fragment.setOnManageBillAdminListener(new PriceRecordsFragment.OnManageBillAdminListener() {
            @Override
            public void havePower(boolean havePower) {
                if (havePower) {
                    binding.wjBottomBtn.setVisibility(View.VISIBLE);
                    binding.wjBottomBtn.setText("去报价");
                } else {
                    binding.wjBottomBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Acts only when scrolling settles, and hides the keyboard first. With the app bar expanded,
     * the page's refresh is enabled. With it collapsed, refresh is enabled only when the last item
     * is fully visible and the gesture direction is not TOP. For example, with 10 items, last
     * fully visible index 9 and direction BOTTOM it is enabled; with index 7 it is disabled. The
     * cast assumes the list uses a LinearLayoutManager.
     */
    private void initRecyclerViewScroll() {
        fragment.setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState, SwipyRefreshLayoutDirection direction) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodUtils.hide(mContext);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    if (mCurrentState == AppBarStateChangeListener.State.EXPANDED) {
                        //展开状态
                        fragment.setEnable(true);
                    } else {
                        //折叠状态
                        if (lastVisibleItemPosition == (itemCount - 1) && direction != SwipyRefreshLayoutDirection.TOP) {
                            //滚动到底部
                            fragment.setEnable(true);
                        } else {
                            //滚动到顶部，或者中间
                            fragment.setEnable(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * Any result that carries an Intent, whatever its request and result codes, is read for
     * "BILL_ID", and the quotation detail for that bill is opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String result = data.getStringExtra("BILL_ID");
            startAct(result, 2);
        }
    }

    /**
     * Opens XyPriceQuotationDetailActivity for billId.
     */
    private void startAct(String billId, int read) {
        String report_no = String.valueOf(read);
        XyPriceQuotationDetailActivity.startActivity(mContext, billId);
    }

    /**
     * Returns null as this page's id.
     */
    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Registration here is paired with unregistering in onDestroy; EventBus throws if the same
     * subscriber is registered twice, so the pair must stay balanced.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收刷新事件，进行网络请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCustomerInfoEvent(UpdateCustomerInfoEvent susEvent) {
        viewModel.getCustomerInfo();
    }

    /**
     * Shows the total-amount bar.
     */
    private void bottomAmountShow() {
        binding.rlBottomTotalAmount.setVisibility(View.VISIBLE);
    }

    private void bottomAmountHide() {
        binding.rlBottomTotalAmount.setVisibility(View.GONE);
    }

    /**
     * Opens the item-detail panel together with its dimmed background and marks it as shown.
     */
    private void bottomDetailShow() {
        showBottomDetail = false;
        binding.flBottomWindowDetail.setVisibility(View.VISIBLE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until responseBottomAmount has seen an amount; after opening, it flips
     * showBottomWindow so the next card tap closes the window.
     */
    private void bottomWindowShow() {
        if (showBottom) {
            showBottomWindow = false;
            binding.flBottomWindow.setVisibility(View.VISIBLE);
            binding.flBottomWindowBgBlack.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Closes the price window and its background, and sets the flag so the next card tap reopens
     * the window.
     */
    private void bottomWindowHide() {
        showBottomWindow = true;
        binding.flBottomWindow.setVisibility(View.GONE);
        binding.flBottomWindowBgBlack.setVisibility(View.GONE);
    }

    /**
     * A value of 2 hides the total-amount bar; every other value shows it.
     */
    private void listenBottomAmount() {
        ServiceManifestEventManager.getInstance().getBottomAmountShow().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 2) {
                    bottomAmountHide();
                } else {
                    bottomAmountShow();
                }
            }
        });
    }

    //区域详情的弹出窗
    private void showBottomDetail() {
        // Shows the detail panel and its dimmed background; hideBottomDetail reverses both.
        showBottomDetail = false;
        binding.flBottomWindowDetail.setVisibility(View.VISIBLE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.VISIBLE);
    }

    //隐藏
    private void hideBottomDetail() {
        // Hides both detail views and sets showBottomDetail back to true.
        showBottomDetail = true;
        binding.flBottomWindowDetail.setVisibility(View.GONE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.GONE);
    }


    /**
     * Space and class details fill the same detail panel from vo.getThird(), so whichever emits
     * last is shown. Null values are skipped and leave the panel as it is.
     */
    private void listenBottomDetail() {
        ServiceManifestEventManager.getInstance().getSpaceDetail().observe(this, new Observer<MaterialSpaceVO>() {
            @Override
            public void onChanged(MaterialSpaceVO vo) {
                if (vo != null) {
                    Glide.with(mContext)
                            .asBitmap()
                            .apply(options)
                            .load(vo.getThird().getSkuImg())
                            .into(binding.ivImg);
                    binding.tvTitleDetail.setText(vo.getThird().getObjTitle());
                    String skuModel = vo.getThird().getSkuModel();
                    String skuSize = vo.getThird().getSkuSize();
                    binding.tvModel.setText(skuModel);
                    binding.tvSize.setText(skuSize);
                    // The separator between model and size shows only when both are non-empty;
                    // INVISIBLE keeps its space so the row does not shift.
                    if (!StringUtils.isEmpty(skuSize) && !StringUtils.isEmpty(skuModel)) {
                        binding.tvSplit.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSplit.setVisibility(View.INVISIBLE);
                    }

                    binding.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(vo.getThird().getStrike()));
                    binding.tvNo.setText(vo.getThird().getObjCode());
                    binding.tvBrand.setText(vo.getThird().getBrandName());
                    binding.tvClass.setText(vo.getThird().getObjType());
                    binding.tvNum.setText(String.valueOf(vo.getThird().getNum()));
                    //区域中空间名称
                    binding.tvSpace.setText(vo.getThird().getSpaceNamesString());

                    // The unit name is looked up asynchronously from the "unit" config column, so
                    // the panel may already be visible before the unit labels fill in; a null
                    // config leaves both labels empty.
                    ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig clueConfig) {
                            String configStr = "";
                            if (null != clueConfig) {
                                configStr = clueConfig.getNameById(vo.getThird().getUnitId());
                            }
                            binding.tvPriceUnit.setText(configStr);
                            binding.tvNumUnit.setText(configStr);
                        }
                    });
                    showBottomDetail();
                }
            }
        });

        // Same filling as the space detail, but driven by the class-list selection.
        ServiceManifestEventManager.getInstance().getClassDetail().observe(this, new Observer<MaterialClassVO>() {
            @Override
            public void onChanged(MaterialClassVO vo) {
                if (vo != null) {
                    Glide.with(mContext)
                            .asBitmap()
                            .apply(options)
                            .load(vo.getThird().getSkuImg())
                            .into(binding.ivImg);
                    binding.tvTitleDetail.setText(vo.getThird().getObjTitle());
                    String skuModel = vo.getThird().getSkuModel();
                    String skuSize = vo.getThird().getSkuSize();
                    binding.tvModel.setText(skuModel);
                    binding.tvSize.setText(skuSize);
                    if (!StringUtils.isEmpty(skuSize) && !StringUtils.isEmpty(skuModel)) {
                        binding.tvSplit.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSplit.setVisibility(View.INVISIBLE);
                    }

                    binding.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(vo.getThird().getStrike()));
                    binding.tvNo.setText(vo.getThird().getObjCode());
                    binding.tvBrand.setText(vo.getThird().getBrandName());
                    binding.tvClass.setText(vo.getThird().getObjType());
                    binding.tvNum.setText(String.valueOf(vo.getThird().getNum()));
                    //区域中空间名称
                    binding.tvSpace.setText(vo.getThird().getSpaceNamesString());

                    // The same asynchronous unit lookup as in the space observer, filling the
                    // price and quantity unit labels.
                    ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig clueConfig) {
                            String configStr = "";
                            if (null != clueConfig) {
                                configStr = clueConfig.getNameById(vo.getThird().getUnitId());
                            }
                            binding.tvPriceUnit.setText(configStr);
                            binding.tvNumUnit.setText(configStr);
                        }
                    });
                    showBottomDetail();
                }
            }
        });
    }


    /**
     * Toggles the price window on card taps at least 500 ms apart. Before any amount has arrived,
     * a tap does nothing visible, and showBottomWindow stays true.
     */
    private void bottomAmountClick() {
        binding.cvBottomTotalAmount.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (showBottomWindow) {
                    bottomWindowShow();
                } else {
                    bottomWindowHide();
                }
            }
        });
    }

    /**
     * Ignores null beans and beans with an empty strike. A valid bean enables the price window
     * through showBottom and fills the total, discount, service, project and material amounts,
     * each formatted by MoneyUtils.
     */
    private void responseBottomAmount() {
        ServiceManifestEventManager.getInstance().getBottomAmount().observe(this, new Observer<BottomAmountBean>() {
            @Override
            public void onChanged(BottomAmountBean bean) {
                if (bean != null && !StringUtils.isEmpty(bean.getStrike())) {
                    showBottom = true;
                    Log.i(TAG, "onChanged: bean:" + bean.toString());

                    String strike = String.valueOf(bean.getStrike());
                    binding.tvTotalAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(strike));
                    String discount = bean.getDiscount();
                    binding.discountAmount.setText(MoneyUtils.getMoneyFormatStringNotZero(discount));
                    String additionStrike = String.valueOf(bean.getAdditionStrike());
                    binding.feeService.setText(MoneyUtils.getMoneyFormatStringNotZero(additionStrike));
                    String quotaStrike = String.valueOf(bean.getQuotaStrike());
                    binding.feeProject.setText(MoneyUtils.getMoneyFormatStringNotZero(quotaStrike));
                    String skuStrike = bean.getSkuStrike();
                    binding.feeMaterial.setText(MoneyUtils.getMoneyFormatStringNotZero(skuStrike));
                }
            }
        });
    }

    /**
     * Each emission appends one inflated row per item to llExtraCostList without removing existing
     * rows, so a second emission of two items leaves four rows.
     */
    private void responseExtraCostList() {
        ServiceManifestEventManager.getInstance().getExtraCost().observe(this, new Observer<List<ExtraCost>>() {
            @Override
            public void onChanged(List<ExtraCost> list) {
                for (ExtraCost bean : list) {
                    String money = bean.getMoney();
                    String name = bean.getName();
                    ItemExtraCostListBinding extraCostListChildView = getExtraCostListChildView();
                    extraCostListChildView.tvTitle.setText(name);
                    extraCostListChildView.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(money));
                    View root = extraCostListChildView.getRoot();
                    binding.llExtraCostList.addView(root);
                }
            }
        });
    }


    /**
     * Inflating with a null parent means the root's layout_ attributes are not turned into layout
     * params, so addView gives the row the container's default params.
     */
    private ItemExtraCostListBinding getExtraCostListChildView() {
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_extra_cost_list, null, false);
    }

    /**
     * PriceRecordsFragment is assigned to Refreshable, so it implements that interface; before the
     * page exists this does nothing.
     */
    private void setEnableRefresh(boolean enable) {
        if (fragment != null) {
            Refreshable refreshListener = fragment;
            refreshListener.setEnableRefresh(enable);
        }
    }

    /**
     * The app bar's vertical offset is 0 when fully expanded and negative while it collapses;
     * refresh is allowed only at 0. For example, an offset of -120 disables it.
     */
    private void solveScrollConflict() {
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    setEnableRefresh(true);
                } else {
                    setEnableRefresh(false);
                }
            }
        });
    }
}
