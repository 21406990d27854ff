/*
 * Study home screen showing a banner, three content modules (latest, video, recommend), category
 * tags and a sales-document panel. initView wires the clicks and starts the loads, and
 * initViewObservable renders the LiveData the view model posts. Module "more" links and tag taps
 * open StudyColumnListActivity with an order code and a category id. Tapping a document sets
 * isOpeningFile and requests its info. The flag is cleared when saleListInfoData arrives, or when
 * progressLiveData reports NET_ERROR or API_ERROR. Failed sections are hidden according to the tag
 * carried in viewActionEvent.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagClickListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.SaleListBean;
import com.lorlaren.common_code.bean.SaleListInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentStudyBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.yxj.adapter.EduCategoryAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.SaleFileAdapter;
import com.lorlaren.common_code.pages.yxj.widget.YXJEduModuleView;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 学习
 */
public class YXJStudyFragment extends AppBaseFragmentX<FragmentStudyBinding, YXJStudyViewModel> {
    /**
     * Views in the sales-document panel. They are looked up from stateLayout in initView rather
     * than taken from binding.
     */
    private View rlSaleFilePanel;

    private View tvSaleFileMore;

    private RecyclerView rvSaleFileList;
    private SaleFileAdapter saleFileAdapter;

    /**
     * This guard stops a second tap from starting another document request while one is in flight;
     * it is cleared when file info arrives or the request reports an error.
     */
    private boolean isOpeningFile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initView(View stateLayout) {
        // When hosted in ContainerActivity the header gets a back button that finishes through the
        // view model. Otherwise only a left-aligned title is shown.
        if (getActivity() instanceof ContainerActivity) {
            binding.headView.setTitle("学习");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.finish();
                }
            });
        } else {
            binding.headView.setLeftTitle("学习");
        }

        eduCategoryAdapter = new EduCategoryAdapter(mContext);
        binding.flowCategory.setAdapter(eduCategoryAdapter);

        // Starts the category load and the banner load as soon as the views exist.
        viewModel.getCategoryList(SwipyRefreshLayoutDirection.TOP);
        viewModel.getBannerList();


        binding.orderLatest.setOnClickEduModuleListener(new YXJEduModuleView.OnClickEduModuleListener() {
            @Override
            public void clickMore() {
                // The first argument is the order code, matching the "0"/"1"/"2" values
                // initOrderData uses for its tabs. The second argument "0" is the id
                // getCategoryList gives its "all" entry.
                StudyColumnListActivity.startActivity(mContext, "0", "0");
            }

            @Override
            public void clickLeftCover() {
                // The cover item's id is turned into a string by concatenation before being passed
                // on with its name.
                ContentDetailActivity.startActivity(mContext, binding.orderLatest.getLeftEdu().getId() + "", binding.orderLatest.getLeftEdu().getName());
            }

            @Override
            public void clickRightCover() {
                ContentDetailActivity.startActivity(mContext, binding.orderLatest.getRightEdu().getId() + "", binding.orderLatest.getRightEdu().getName());
            }
        });


        binding.orderVideo.setOnClickEduModuleListener(new YXJEduModuleView.OnClickEduModuleListener() {
            @Override
            public void clickMore() {
                StudyColumnListActivity.startActivity(mContext, "1", "0");
            }

            @Override
            public void clickLeftCover() {
                ContentDetailActivity.startActivity(mContext, binding.orderVideo.getLeftEdu().getId() + "", binding.orderVideo.getLeftEdu().getName());
            }

            @Override
            public void clickRightCover() {
                ContentDetailActivity.startActivity(mContext, binding.orderVideo.getRightEdu().getId() + "", binding.orderVideo.getRightEdu().getName());
            }
        });

        binding.orderRecommend.setOnClickEduModuleListener(new YXJEduModuleView.OnClickEduModuleListener() {
            @Override
            public void clickMore() {
                StudyColumnListActivity.startActivity(mContext, "2", "0");
            }

            @Override
            public void clickLeftCover() {
                ContentDetailActivity.startActivity(mContext, binding.orderRecommend.getLeftEdu().getId() + "", binding.orderRecommend.getLeftEdu().getName());
            }

            @Override
            public void clickRightCover() {
                ContentDetailActivity.startActivity(mContext, binding.orderRecommend.getRightEdu().getId() + "", binding.orderRecommend.getRightEdu().getName());
            }
        });


        binding.flowCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Opens the list in the "0" (latest) order, filtered to the tapped tag's category
                // id.
                StudyColumnListActivity.startActivity(mContext, "0", eduCategoryAdapter.getItem(position).getId() + "");
            }
        });

        rlSaleFilePanel = stateLayout.findViewById(R.id.rl_sale_file_panel);
        tvSaleFileMore = stateLayout.findViewById(R.id.tv_sale_file_more);
        rvSaleFileList = stateLayout.findViewById(R.id.rv_sale_file_list);
        saleFileAdapter = new SaleFileAdapter();
        rvSaleFileList.setAdapter(saleFileAdapter);
        // The "more" link opens the full sales-document list.
        tvSaleFileMore.setOnClickListener(v -> SaleFileActivity.startActivity(mContext));
        saleFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored until the current document's info or an error comes back and clears
            // the flag.
            if (isOpeningFile) {
                return;
            }
            isOpeningFile = true;

            // Requests info for the tapped document. The outcome arrives through saleListInfoData
            // or progressLiveData.
            viewModel.getSaleDocInfo(saleFileAdapter.getData().get(position).getId());
        });

        // Loads the documents for the home panel. The observer below shows at most two of them.
        viewModel.getSaleDocListHome();
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Limits the swipe container to the directions the view model allows, such as
                // disabling load-more once everything is loaded.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.latestEduLiveData.observe(this, new Observer<List<EduBean>>() {
            @Override
            public void onChanged(List<EduBean> eduBeans) {
                // Each module becomes visible only once its content arrives. The error handler
                // hides it again by tag.
                binding.orderLatest.setContent(eduBeans);
                binding.orderLatest.setVisibility(View.VISIBLE);
            }
        });

        viewModel.videoEduLiveData.observe(this, new Observer<List<EduBean>>() {
            @Override
            public void onChanged(List<EduBean> eduBeans) {
                binding.orderVideo.setVisibility(View.VISIBLE);
                binding.orderVideo.setContent(eduBeans);
            }
        });

        viewModel.recommendEduLiveData.observe(this, new Observer<List<EduBean>>() {
            @Override
            public void onChanged(List<EduBean> eduBeans) {
                binding.orderRecommend.setVisibility(View.VISIBLE);
                binding.orderRecommend.setContent(eduBeans);
            }
        });

        viewModel.categoryLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                if (itemList != null) {
                    eduCategoryAdapter.clearAndAddAll(itemList);
                }
            }
        });

        viewModel.bannerLiveData.observe(this, new Observer<List<BannerItemBean>>() {
            @Override
            public void onChanged(final List<BannerItemBean> bannerBeans) {
                binding.convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {
                    @Override
                    public NetworkImageSpaceView createHolder() {
                        // Only the XY app variant gets banner pages with 5dp spacing on both
                        // sides.
                        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                            return new NetworkImageSpaceView(DensityUtil.dp2px(getContext(), 5), DensityUtil.dp2px(getContext(), 5));
                        } else {
                            return new NetworkImageSpaceView();
                        }
                    }
                }, bannerBeans).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Each banner item opens its own URL through ModularJumpUtil.
                        ModularJumpUtil.jumpXYPage(mContext, bannerBeans.get(position).getUrl());
                    }
                });

                // Indicators and auto-scrolling every 3000 ms are set up only when there is more
                // than one banner. A single banner stays static.
                if (bannerBeans.size() > 1) {
                    if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                        // The XY variant uses rectangular indicator dots after setBanner. Other
                        // variants use round dots.
                        binding.convenientBanner.setBanner();
                        binding.convenientBanner.setPageIndicator(new int[]{R.drawable.shape_dot_rectangle_gray,
                                R.drawable.shape_dot_rectangle_blue});
                    } else {
                        binding.convenientBanner.setPageIndicator(new int[]{R.drawable.shape_dot_gray,
                                R.drawable.shape_dot_blue});
                    }
                    binding.convenientBanner.startTurning(3000);
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // The actions handled are refresh show and hide, plus empty, network-error and
                // API-error events that also close the spinner.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        // 开启下拉刷新
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        // 关闭下拉刷新
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        // 关闭下拉刷新
                        binding.swipyContainer.setRefreshing(false);
                        // tag 标明出错的板块：0 最新，1 视频，2 推荐，4 轮播图
                        if (event.getTag() == 0) {
                            binding.orderLatest.setVisibility(View.GONE);
                        } else if (event.getTag() == 1) {
                            binding.orderVideo.setVisibility(View.GONE);
                        } else if (event.getTag() == 2) {
                            binding.orderRecommend.setVisibility(View.GONE);
                        } else if (event.getTag() == 4) {
                            binding.convenientBanner.setVisibility(View.GONE);
                            binding.viewDivider.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.saleListHomeLiveData.observe(this, new Observer<List<SaleListBean>>() {
            @Override
            public void onChanged(List<SaleListBean> saleListBeans) {
                // Shows up to two documents. With 5 items subList(0, 2) shows the first two, with
                // 1 item the whole list is used, and with 0 the panel is hidden.
                int totalCount = saleListBeans.size();
                if (totalCount > 0) {
                    rlSaleFilePanel.setVisibility(View.VISIBLE);
                    saleFileAdapter.setNewData(totalCount >= 2 ? saleListBeans.subList(0, 2) : saleListBeans);
                } else {
                    rlSaleFilePanel.setVisibility(View.GONE);
                }
            }
        });
        viewModel.saleListInfoData.observe(this, saleListInfo -> {
            // Only the listed file types are opened in FileDisplayActivity. Other types are
            // silently ignored.
            switch (saleListInfo.getType_name()) {
                case "doc":
                case "pdf":
                case "ppt":
                case "txt":
                case "xls":
                    // 只支持部分类型文件
                    FileDisplayActivity.openActivity(mContext, saleListInfo.getPath(), saleListInfo.getName());
                    break;
                default:
                    break;
            }
            // The flag is cleared after every info response, whatever the file type, so later taps
            // work again.
            isOpeningFile = false;
        });
        // Drives a loading dialog for the document request, reusing the refresh action codes to
        // show and dismiss it.
        viewModel.progressLiveData.observe(this, event -> {
            switch (event.getAction()) {
                case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                    ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                    break;
                case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    ProgressDialogUtil.dismissLoadingDialog();
                    break;
                case ViewActionEvent.NET_ERROR:
                case ViewActionEvent.API_ERROR:
                    ProgressDialogUtil.dismissLoadingDialog();
                    // An error ends the pending open, so the tap guard is released and the server
                    // message is shown.
                    isOpeningFile = false;
                    ToastView.showAutoDismiss(mContext, event.getMessage());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public String getPageId() {
        // Returns no page id.
        return null;
    }

    /**
     * Set in initView and used by the category observer and the tag click listener.
     */
    private EduCategoryAdapter eduCategoryAdapter;
}
