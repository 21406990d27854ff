/*
 * Builds a home screen with a header that switches the current company, a banner carousel, a block
 * of star banners, a two-column case grid and a two-column course grid. initView sets up adapters,
 * spacing and the header, then posts a delayed batch of view model requests; initViewObservable
 * maps each LiveData the view model publishes onto these views. Permission buttons decide which
 * sections are shown: all are hidden first, then revealed by identifier. companyInfos is shared
 * state: it backs the popup items, and a selected popup position indexes into it. A selection then
 * passes through a config check and putChangCompany, which saves the company, reloads the user and
 * posts a page refresh event.
 */
package com.lorlaren.common_code.pages.yxj.jhome;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.MainPageEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.databinding.FragmentHomeBinding;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.message.MessageListActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.EduAdapter;
import com.lorlaren.common_code.pages.yxj.jcase.CaseActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcase.SearchCaseActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJPopWindowSimpleChoice;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds FragmentHomeBinding to YXJHomeViewModel through AppBaseFragmentX, which supplies binding,
 * viewModel and mContext to every method here.
 */
public class YXJHomeFragment extends AppBaseFragmentX<FragmentHomeBinding, YXJHomeViewModel> {

    /**
     * Created once in initHead and refilled by setCompanyList; its item positions match
     * companyInfos because both are built in the same loop order.
     */
    private WJPopWindowSimpleChoice companyPopWindow;

    /**
     * Mirror of the saved company list, cleared and refilled on each setCompanyList call, so a
     * popup position read later refers to the most recent rebuild.
     */
    private List<CompanyInfo> companyInfos = new ArrayList<>();

    private CaseAdapter caseAdapter;

    /**
     * Shown by the case adapter when it has no rows; the tag 2 branches of the view action
     * observer switch it between empty, network error and API error states.
     */
    private EmptyView caseEmptyView;

    private EduAdapter eduAdapter;

    /**
     * Course counterpart of caseEmptyView, driven by tag 3 view action events.
     */
    private EmptyView eduEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters: initHead creates the popup before setCompanyList fills it, and both adapters
     * must exist before setOnClickListener registers item listeners on them.
     */
    @Override
    protected void initView(View root) {
        initHead();

        caseAdapter = new CaseAdapter(mContext);
        binding.rvCaseList.setAdapter(caseAdapter);
        caseEmptyView = new EmptyView(mContext);
        caseAdapter.setEmptyView(caseEmptyView);

        // Spaces the case grid as two columns: even positions get 15dp outside and 5dp inside, odd
        // positions the reverse, so the gap between columns is 10dp and both screen edges get
        // 15dp.
        binding.rvCaseList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position % 2 == 0) {
                    outRect.left = DensityUtil.dp2px(mContext, 15);
                    outRect.right = DensityUtil.dp2px(mContext, 5);
                } else {
                    outRect.left = DensityUtil.dp2px(mContext, 5);
                    outRect.right = DensityUtil.dp2px(mContext, 15);
                }

                // Positions one or two below the parent's attached child count get a 15dp bottom
                // inset, others 10dp; with 6 attached children, positions 4 and 5 get 15dp.
                if (position == parent.getChildCount() - 1 || position == parent.getChildCount() - 2) {
                    outRect.bottom = DensityUtil.dp2px(mContext, 15);
                } else {
                    outRect.bottom = DensityUtil.dp2px(mContext, 10);
                }
            }
        });

        eduAdapter = new EduAdapter();
        binding.rvCourseList.setAdapter(eduAdapter);
        eduEmptyView = new EmptyView(mContext);
        eduAdapter.setEmptyView(eduEmptyView);

        // The course grid keeps a 15dp outer edge per column with no inner inset, and every item
        // gets a flat 10dp bottom inset.
        binding.rvCourseList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position % 2 == 0) {
                    outRect.left = DensityUtil.dp2px(mContext, 15);
                    outRect.right = 0;
                } else {
                    outRect.left = 0;
                    outRect.right = DensityUtil.dp2px(mContext, 15);
                }

                outRect.bottom = DensityUtil.dp2px(mContext, 10);
            }
        });

        // The loads wait 500ms after setup and run on the main thread through the container's
        // handler; none of the calls returns data here, as results come back through the observers
        // in initViewObservable.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPermBtn();
                viewModel.getBannerList();
                viewModel.getStarBannerList();
                viewModel.getSubjectList();
                viewModel.getEduList();

                // The company list result triggers companyInfoMutableLiveData, whose observer
                // rebuilds the header and popup from saved storage.
                viewModel.getCompanyList();
            }
        }, 500);

        setOnClickListener();
    }


    /**
     * One listener instance serves all three header views and tells them apart by view id.
     */
    private void initHead() {
        HeadOnClickListener headOnClickListener = new HeadOnClickListener();
        binding.icHeadUser.setOnClickListener(headOnClickListener);
        binding.ivHeadSearch.setOnClickListener(headOnClickListener);
        binding.headTextPanel.setOnClickListener(headOnClickListener);
        companyPopWindow = new WJPopWindowSimpleChoice(getActivity());
        companyPopWindow.setWJOnSelectListener(new WJOnSelectListener() {
            @Override
            public void onSelectItem(final int position) {
                // The arrow was flipped up when the popup opened, so it is set back down before
                // the popup closes.
                binding.headIvArrow.setImageResource(R.mipmap.ic_black_down);
                companyPopWindow.dismiss();
                // The switch only proceeds when the stored user has both a phone and a bus user
                // id; otherwise the popup just closes and the company stays as it was.
                final User user = LoginUtil.getUserInfo(mContext);
                if (user != null && user.getPhone() != null &&
                        user.getBus_user_id() != null) {
                    // The config arrives in a callback, so the switch finishes later; user and
                    // position are captured as final for use there.
                    ConfigUtils.getInstance().getConfigByColumn(mContext,
                            "system_config", new ICallBack() {
                                @Override
                                public void asyncConfig(ClueConfig clueConfig) {
                                    // Both values stay empty when the config or its dict is
                                    // missing.
                                    String bus_user_id = "";
                                    String phone = "";
                                    if (clueConfig != null && clueConfig.getDict() != null) {
                                        bus_user_id = clueConfig.getDict().getAudit_user_id();
                                        phone = clueConfig.getDict().getAudit_user_phone();
                                    }

                                    // A user matching the configured audit user by phone or by bus
                                    // user id gets device_check set to 1 on the shared CompanyInfo
                                    // entry. That entry then skips the same-device check in
                                    // putChangCompany, which applies only when the value is 2.
                                    if (user.getPhone().equals(phone) ||
                                            user.getBus_user_id().equals(bus_user_id)) {
                                        companyInfos.get(position).setDevice_check(1);
                                    }
                                    // The position indexes companyInfos directly, which relies on
                                    // setCompanyList building popup items in the same order as the
                                    // list.
                                    putChangCompany(companyInfos.get(position));
                                }
                            });
                }
            }

            @Override
            public void onCancelItem(int position) {

            }
        });

        // Also covers dismissals from an outside touch, onBackPressed or onStop, so the arrow
        // always returns to its down state.
        companyPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.headIvArrow.setImageResource(R.mipmap.ic_black_down);
            }
        });

        setCompanyList();
    }


    /**
     * Rebuilds the header from stored data: the title shows the saved current company, the arrow
     * appears only with two or more companies, and each company becomes a popup Item, checked when
     * its bus id matches the saved one.
     */
    private void setCompanyList() {
        // Stays empty when no current company is saved.
        String company_id = "";
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(mContext);
        if (companyInfo != null) {
            company_id = companyInfo.getBus_id();

            // A saved company sets the title to its short name; with none, the fixed default text
            // below is shown.
            binding.headTextTitle.setText(companyInfo.getShort_name());
        } else {
            binding.headTextTitle.setText("示例企业");
        }

        List<Item> itemList = new ArrayList<>();
        companyInfos.clear();
        List<CompanyInfo> infoList = LoginUtil.getCompanyList(mContext);
        if (infoList != null) {
            companyInfos.addAll(infoList);
        }

        if (companyInfos != null && companyInfos.size() > 1) {
            binding.headIvArrow.setVisibility(View.VISIBLE);
        } else {
            binding.headIvArrow.setVisibility(View.GONE);

        }

        for (CompanyInfo info : companyInfos) {
            Item item = new Item();
            item.setName(info.getShort_name());
            item.setId(info.getBus_id());
            // equals is called on company_id, so a list entry with a null bus id just comes out
            // unchecked.
            if (company_id.equals(info.getBus_id())) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
            itemList.add(item);
        }
        companyPopWindow.setData(itemList);
    }


    /**
     * Applies a chosen company. A company flagged with device_check 2 must pass
     * LoginUtil.CheckSameDevice, or a one-button alert is shown and nothing is saved. Otherwise it
     * saves the company, points the login result at the company's bus user id, updates the title
     * and device UUID, reloads the user and posts a refresh event.
     */
    private void putChangCompany(final CompanyInfo companyInfo) {

        if (companyInfo.getDevice_check() == 2) {
            if (!LoginUtil.CheckSameDevice(companyInfo)) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("账号与绑定设备不一致如需更换请联系管理员！")
                        .setRightBtnStr("知道了")
                        .showOneButtonAlertDialog(
                                getActivity(),
                                new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }

                                    @Override
                                    public void onRightButtonClickListener() {

                                    }
                                });
                // Returning here leaves the stored company, login result and title untouched.
                return;
            }
        }

        LoginUtil.saveCompanyInfo(mContext, companyInfo);
        // The stored login result is updated in place so later reads see the new company's user
        // id.
        LoginResult loginResult = LoginUtil.getLoginResult(mContext);

        // Concatenating with an empty string turns the bus user id into its string form.
        loginResult.setLogin_user_id(companyInfo.getBus_user_id() + "");
        LoginUtil.saveLoginResult(mContext, loginResult);

        LoginUtil.saveCompanyInfo(mContext, companyInfo);
        binding.headTextTitle.setText(companyInfo.getShort_name());
        UserLoginBiz.getInstance(mContext.getApplicationContext()).doUpdateDeviceUUid();

        // 清除原有个人数据，打开新公司时，重新获取数据
        LoginUtil.cleanUserInfo(mContext);
        // The stored user is cleared before the fetch starts, so the previous company's user data
        // cannot be read meanwhile.
        viewModel.doGetUserInfo();

        // 切换公司时，重新刷新页面Body
        EventBus.getDefault().post(new MainPageEvent(false, true));
    }

    /**
     * Closes the popup when the fragment stops so it cannot stay on screen over another page; the
     * dismiss listener also resets the arrow.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (companyPopWindow != null) {
            companyPopWindow.dismiss();
        }
    }

    /**
     * Returns false when the back press was used to close the popup and true when the caller may
     * handle it normally.
     */
    public boolean onBackPressed() {
        if (companyPopWindow != null && companyPopWindow.isShowing()) {
            companyPopWindow.dismiss();
            return false;
        }
        return true;
    }


    /**
     * Only the case, more-case, more-course and header search actions are guarded by
     * fastClickCheck; the others start navigation on every tap.
     */
    private void setOnClickListener() {
        binding.tvCaseModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.fastClickCheck())
                    return;

                CaseActivity.startActivity(mContext);
            }
        });

        binding.tvNewClassModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main activity through ARouter with a page extra equal to the study
                // permission identifier used in showViewByIdentifier.
                ARouter.getInstance()
                        .build("/xy/MainActivity")
                        .withString("page", "yxj_button_tabbar_study")
                        .navigation();
            }
        });

        binding.tvGoodsStoreModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same route as the study button, selecting the product page identifier instead.
                ARouter.getInstance()
                        .build("/xy/MainActivity")
                        .withString("page", "yxj_button_tabbar_product")
                        .navigation();
            }
        });

        binding.tvMoreCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.fastClickCheck())
                    return;

                CaseActivity.startActivity(mContext);
            }
        });

        binding.tvMoreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.fastClickCheck())
                    return;

                StudyColumnListActivity.startActivity(mContext, "2", "0");
            }
        });

        binding.tvMsgCenterModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageListActivity.startActivity(mContext, "100", "公告");
            }
        });

        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The case id is turned into a string for the detail screen.
                CaseDetailActivity.startActivity(mContext, caseAdapter.getItem(position).getId() + "");
            }
        });

        eduAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the course id as a string along with its name.
                ContentDetailActivity.startActivity(mContext, eduAdapter.getItem(position).getId() + "", eduAdapter.getItem(position).getName());
            }
        });
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so callbacks stop once it is no longer
     * active.
     */
    @Override
    protected void initViewObservable() {
        // Each banner emission rebuilds the carousel pages; the list is captured so a click can
        // read the tapped item's URL.
        viewModel.bannerListLiveData.observe(this, new Observer<List<BannerItemBean>>() {
            @Override
            public void onChanged(final List<BannerItemBean> list) {
                binding.tvMsgCenterModule.setVisibility(View.VISIBLE);

                binding.convenientBanner.setVisibility(View.VISIBLE);

                binding.convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {
                    @Override
                    public NetworkImageSpaceView createHolder() {
                        // When the app name is the XY variant, each page uses a 5dp spacing passed
                        // for both arguments; otherwise the default image view is used.
                        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                            return new NetworkImageSpaceView(DensityUtil.dp2px(getContext(), 5),
                                    DensityUtil.dp2px(getContext(), 5));
                        } else {
                            return new NetworkImageSpaceView();
                        }
                    }
                }, list).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!AppUtils.fastClickCheck())
                            return;
                        ModularJumpUtil.jumpXYPage(mContext, list.get(position).getUrl());
                    }
                }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });

                // Page indicators and auto-turning every 3000ms are set only with more than one
                // banner. The XY variant also calls setBanner and uses rectangle dots instead of
                // round ones.
                if (list.size() > 1) {
                    if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                        binding.convenientBanner.setBanner();
                        binding.convenientBanner.setPageIndicator(new int[]{
                                R.drawable.shape_dot_rectangle_gray,
                                R.drawable.shape_dot_rectangle_blue});
                    } else {
                        binding.convenientBanner.setPageIndicator(new int[]{
                                R.drawable.shape_dot_gray,
                                R.drawable.shape_dot_blue});
                    }

                    binding.convenientBanner.startTurning(3000);

                }
            }
        });

        viewModel.buttonListMutableLiveData.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> list) {
                showPermBtn(list);
            }
        });

        // Star banners go to a separate image block instead of the carousel.
        viewModel.startBannerListLiveData.observe(this, new Observer<List<BannerItemBean>>() {
            @Override
            public void onChanged(final List<BannerItemBean> list) {
                binding.imgBlockView.setData(list);
            }
        });

        // A non-empty case list shows the more link and a gradient background; an empty or null
        // list hides the link as INVISIBLE, which keeps its layout space, and uses a white
        // background.
        viewModel.caseListLiveData.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> list) {
                if (list != null && list.size() > 0) {
                    binding.tvMoreCase.setVisibility(View.VISIBLE);
                    binding.rvCaseList.setBackgroundResource(R.drawable.shape_gray_gradient);
                } else {
                    binding.tvMoreCase.setVisibility(View.INVISIBLE);
                    binding.rvCaseList.setBackgroundResource(R.color.color_white);
                }

                caseAdapter.setNewData(list);
            }
        });

        // Mirrors the case observer for courses, without a background change.
        viewModel.eduLiveData.observe(this, new Observer<List<EduBean>>() {
            @Override
            public void onChanged(List<EduBean> list) {
                if (list != null && list.size() > 0) {
                    binding.tvMoreCourse.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMoreCourse.setVisibility(View.INVISIBLE);
                }

                eduAdapter.setNewData(list);
            }
        });


        // Tag 1 targets the banner, tag 2 the case list and tag 3 the course list. Every action
        // except SHOW_REFRESH_LAYOUT stops the refresh spinner, and other tag values only stop the
        // spinner.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            binding.convenientBanner.setVisibility(View.GONE);
                        } else if (viewActionEvent.getTag() == 2) {
                            caseEmptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            caseEmptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        } else if (viewActionEvent.getTag() == 3) {
                            eduEmptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            eduEmptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        }
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            binding.convenientBanner.setVisibility(View.GONE);
                            // Banner network errors hide the carousel and show the throwable's
                            // message as a toast, while list errors go into the matching empty
                            // view.
                            ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        } else if (viewActionEvent.getTag() == 2) {
                            caseEmptyView.setNetErrorView(viewActionEvent.getThrowable());
                        } else if (viewActionEvent.getTag() == 3) {
                            eduEmptyView.setNetErrorView(viewActionEvent.getThrowable());
                        }
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            binding.convenientBanner.setVisibility(View.GONE);
                            ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        } else if (viewActionEvent.getTag() == 2) {
                            caseEmptyView.setApiErrorView(viewActionEvent.getMessage());
                        } else if (viewActionEvent.getTag() == 3) {
                            eduEmptyView.setApiErrorView(viewActionEvent.getMessage());
                        }
                        break;
                }
            }
        });

        // The emitted list is not read; setCompanyList reloads the company data from LoginUtil.
        viewModel.companyInfoMutableLiveData.observe(this, new Observer<List<CompanyInfo>>() {
            @Override
            public void onChanged(List<CompanyInfo> list) {
                setCompanyList();
            }
        });

    }

    /**
     * Hides every permission-gated section first, so any section whose button is missing from the
     * list stays hidden; a null or empty list leaves all of them hidden.
     */
    private void showPermBtn(List<PageButtonBean.ButtonListBean> list) {
        binding.tvCaseModule.setVisibility(View.GONE);
        binding.ivHeadSearch.setVisibility(View.GONE);
        binding.llCaseTitle.setVisibility(View.GONE);
        binding.rvCaseList.setVisibility(View.GONE);

        binding.tvNewClassModule.setVisibility(View.GONE);
        binding.llClassTitle.setVisibility(View.GONE);
        binding.rvCourseList.setVisibility(View.GONE);

        binding.tvGoodsStoreModule.setVisibility(View.GONE);

        if (list == null || list.size() <= 0)
            return;

        for (PageButtonBean.ButtonListBean bean : list) {
            showViewByIdentifier(bean.getIdentifier());
        }
    }


    /**
     * The case identifier also reveals the header search icon. Identifiers not listed are ignored,
     * so several buttons can each add their own section.
     */
    private void showViewByIdentifier(String sign) {
        switch (sign) {
            case "yxj_button_tabbar_case":
                binding.tvCaseModule.setVisibility(View.VISIBLE);
                binding.ivHeadSearch.setVisibility(View.VISIBLE);
                binding.llCaseTitle.setVisibility(View.VISIBLE);
                binding.rvCaseList.setVisibility(View.VISIBLE);
                break;
            case "yxj_button_tabbar_study":
                binding.tvNewClassModule.setVisibility(View.VISIBLE);
                binding.llClassTitle.setVisibility(View.VISIBLE);
                binding.rvCourseList.setVisibility(View.VISIBLE);
                break;
            case "yxj_button_tabbar_product":
                binding.tvGoodsStoreModule.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The title panel opens the company popup only when more than one company exists, flipping the
     * arrow up first; the user icon opens settings and the search icon opens case search.
     */
    private class HeadOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (view.getId() == binding.headTextPanel.getId()) {
                if (companyInfos == null || companyInfos.size() <= 1)
                    return;
                binding.headIvArrow.setImageResource(R.mipmap.ic_black_up);
                // The popup is anchored to the header root with an offset argument of 0.
                companyPopWindow.showPopupWindow(binding.rlHeadRoot, 0);
            } else if (view.getId() == binding.icHeadUser.getId()) {
                SettingActivity.startActivity(mContext, false);
            } else if (view.getId() == binding.ivHeadSearch.getId()) {
                if (!AppUtils.fastClickCheck())
                    return;

                SearchCaseActivity.startActivity(mContext);
            }
        }
    }

    /**
     * Returns null, so this fragment supplies no page id.
     */
    @Override
    public String getPageId() {
        return null;
    }

}
