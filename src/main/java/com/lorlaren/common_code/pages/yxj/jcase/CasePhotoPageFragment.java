/*
 * Shows a swipeable pager of a case's content items together with a horizontal strip of titles and
 * a header that reads "current/total" and offers toggles for tag dots and descriptions. The item
 * that was opened, the case id and the strip data come from the arguments, while the full item
 * list is read from WeakDataHolder and narrowed by the view model to content types 5, 6 and 8.
 * Swiping the pager moves the strip, and tapping the strip moves the pager. In both directions an
 * item's titleId is matched against a strip item's id parsed as a number. Tapping a tag on a photo
 * writes its id into viewModel.photoParam and starts a request, and the observer set up in
 * initViewObservable then fills and shows the shared info dialog.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.SubjectPhotoInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCasePhotoViewBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CasePhotoPageAdapter;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailActivity;
import com.lorlaren.common_code.pages.yxj.widget.WJPhotoInfoDialogFragment;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.HorizonRecyclerView;

import java.util.List;

public class CasePhotoPageFragment extends AppBaseFragmentX<FragmentCasePhotoViewBinding, CasePhotoPageViewModel> {

    private WJPhotoInfoDialogFragment wjPhotoInfoDialogFragment;
    /**
     * The filtered list that backs the pager, so every index in this class refers to it and not to
     * the unfiltered list in the holder.
     */
    private List<ContentDetailBean> contentDetailBeanList;

    private String caseEduId;
    private CasePhotoPageAdapter casePhotoPageAdapter;
    private List<Item> horizonDataList;
    private ContentDetailBean currentContentDetailBean;
    private int mCurrentIndex;

    /**
     * A single flag that covers all pages, handed to the adapter as a whole, so it is not tracked
     * per item.
     */
    private boolean showTag = false;
    private boolean showDes = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_photo_view;
    }

    @Override
    protected void initView(View view) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            caseEduId = arguments.getString("caseEduId");
            currentContentDetailBean = (ContentDetailBean) arguments.getSerializable("contentDetailBean");
            // These keys must match the ones the caller writes into the arguments.
            // currentContentDetailBean is dereferenced below without a check, so it must be
            // present.
            horizonDataList = (List<Item>) arguments.getSerializable("horizonDatalist");
        }

        // The list is not passed in the arguments. It must already be in the holder, because
        // filterContentData iterates over it directly.
        List<ContentDetailBean> contentDetailBeans = (List<ContentDetailBean>) WeakDataHolder.getInstance().getData("content_detail_list");
        contentDetailBeanList = viewModel.filterContentData(contentDetailBeans);
        // If the opened item's id is absent from the filtered list, the lookup returns 0 and the
        // pager opens on the first item.
        mCurrentIndex = viewModel.getCurrentImgPosition(contentDetailBeanList, currentContentDetailBean.getId());

        binding.horizonRvView.setNewData(horizonDataList);
        binding.horizonRvView.setPosition(viewModel.getCurrentHorizonPosition(horizonDataList, currentContentDetailBean.getTitleId()));
        binding.horizonRvView.setTag(3);


        casePhotoPageAdapter = new CasePhotoPageAdapter(getChildFragmentManager(), mContext, contentDetailBeanList);
        binding.vpContainer.setAdapter(casePhotoPageAdapter);
        // The page is set before the listener is added, so onPageSelected does not run for the
        // first page. That is why the title and the dot button are set up by hand further down.
        binding.vpContainer.setCurrentItem(mCurrentIndex);
        binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                // For example, position 2 in a list of 10 shows "3/10".
                binding.headView.setTitle((position + 1) + "/" + contentDetailBeanList.size());
                // Linear scan that stops at the first strip item whose parsed id equals the page's
                // titleId. If no item matches, the strip keeps its current position.
                for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
                    if (contentDetailBeanList.get(position).getTitleId() == DataUtils.geParseNumber(binding.horizonRvView.getData().get(i).getId())) {
                        binding.horizonRvView.setPosition(i);
                        break;
                    }
                }

                // Only type 6 items get the tag-dot button. Its click listener is re-attached each
                // time such a page is selected, and the button is hidden for types 5 and 8.
                if (contentDetailBeanList.get(position).getContent_type() == 6) {
                    binding.headView.setRightTwoBtn(R.mipmap.ic_case_dot_white, new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            showTag = !showTag;
                            casePhotoPageAdapter.setShowTag(showTag);
                            binding.headView.getRightTwoBtn().setImageResource(showTag ? R.mipmap.ic_case_dot_blue : R.mipmap.ic_case_dot_white);
                        }
                    });
                } else {
                    binding.headView.setRightTwoBtnGone();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // One dialog instance is reused for every tag tap. Its location is set on tap, but it is
        // only shown once the photo info arrives through subjectPhotoInfoLiveData.
        wjPhotoInfoDialogFragment = new WJPhotoInfoDialogFragment();
        casePhotoPageAdapter.setOnClickTagListener(new CasePhotoPageAdapter.OnClickTagListener() {
            @Override
            public void clickTag(int position, String id, String x, String y) {
                // photoParam is shared and this overwrites "id" on each tap, so the request always
                // sends the most recently tapped tag.
                viewModel.photoParam.put("id", id);
                viewModel.getPhotoinfo();
                wjPhotoInfoDialogFragment.setLocation(x, y);
            }
        });

        wjPhotoInfoDialogFragment.setOnClickLinkProductListener(new WJPhotoInfoDialogFragment.OnClickLinkProductListener() {
            @Override
            public void clcikLinkProduct(String productId) {
                GoodsDetailsActivity.startActivity(mContext, false, productId, false, "", "", "", null);
                // The dialog is closed after the goods page is started, so it is not left open
                // underneath.
                wjPhotoInfoDialogFragment.dismiss();
            }
        });


        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item data) {
                // Moves the pager to the first item with the tapped title. The resulting
                // onPageSelected call then repositions the strip and updates the header. If no
                // item has that title, nothing changes.
                for (int i = 0; i < contentDetailBeanList.size(); i++) {
                    if (contentDetailBeanList.get(i).getTitleId() == DataUtils.geParseNumber(data.getId())) {
                        binding.vpContainer.setCurrentItem(i);
                        break;
                    }
                }
            }
        });

        // Sizes the spacer above the header to the status bar height.
        binding.vClientFileHead.getLayoutParams().height = getStatusBarHeight();
        binding.headView.setLeftTextColor(mContext.getResources().getColor(R.color.white));
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the holder here means the list must be put back before this screen can
                // be opened again.
                viewModel.finish();
                WeakDataHolder.getInstance().clearData();
            }
        });

        binding.headView.setTitleStyleNormal();
        binding.headView.setTitleColor(R.color.white);
        // Initial header title, needed because onPageSelected has not yet run for the starting
        // page.
        binding.headView.setTitle((mCurrentIndex + 1) + "/" + casePhotoPageAdapter.getCount());
        binding.headView.setRightOneBtn(R.mipmap.ic_case_edu_content_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                ContentDetailActivity.startActivity(mContext, caseEduId, "");
            }
        });

        // Same type 6 check as in onPageSelected, applied to the item the screen opened on.
        if (currentContentDetailBean.getContent_type() == 6) {
            binding.headView.setRightTwoBtn(R.mipmap.ic_case_dot_white, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    showTag = !showTag;
                    casePhotoPageAdapter.setShowTag(showTag);
                    binding.headView.getRightTwoBtn().setImageResource(showTag ? R.mipmap.ic_case_dot_blue : R.mipmap.ic_case_dot_white);
                }
            });
        } else {
            binding.headView.setRightTwoBtnGone();
        }

        // Unlike the dot button, the description toggle is shown for every content type.
        binding.headView.setRightThreeBtn(R.mipmap.ic_case_font_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                showDes = !showDes;
                casePhotoPageAdapter.setShowDes(showDes);
                binding.headView.getRightThreeBtn().setImageResource(showDes ? R.mipmap.ic_case_font_blue : R.mipmap.ic_case_font_white);
            }
        });

    }

    @Override
    protected void initViewObservable() {
        // Every new value both updates the dialog and shows it, so each successful tag request
        // opens the dialog once.
        viewModel.subjectPhotoInfoLiveData.observe(this, new Observer<SubjectPhotoInfo>() {
            @Override
            public void onChanged(SubjectPhotoInfo subjectPhotoInfo) {
                wjPhotoInfoDialogFragment.setSubjectPhotoInfo(subjectPhotoInfo);
                wjPhotoInfoDialogFragment.show(getFragmentManager(), "wjPhotoInfoDialogFragment");
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1: show loading, 2: hide loading, 4/5: error with message
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.NET_ERROR:
                    // Both error kinds close the loading dialog before the message toast is shown,
                    // because the request's error path does not send a separate dismiss event.
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(getContext(), viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
