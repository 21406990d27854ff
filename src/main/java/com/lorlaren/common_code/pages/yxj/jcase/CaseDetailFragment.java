/*
 * Shows the detail page of one case: the id comes from the host activity's intent, and 500 ms
 * after setup the view model is asked for the case's subject info and its content list. Subject
 * info fills the header: cover, VR entry, title, labels, area, price, house type, series and the
 * action button. The content list goes to two RecyclerViews over the same data, a linear
 * image-text list and a two-column grid, and only one is visible at a time. A horizontal title
 * strip (horizonRvView) stays in step with them in both directions: picking a title scrolls the
 * visible list, and a user scroll that settles moves the strip. The shared flag isScroll keeps
 * those two paths apart, and photoCurrentPosition and imgTextCurrentPosition remember the strip
 * index for each layout.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.SubjectInfo;
import com.lorlaren.common_code.bean.SubjectPhotoInfo;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCaseDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.VideoWebViewActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseGrideDetailAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.CaseLabelAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.CaseListDetailAdapter;
import com.lorlaren.common_code.pages.yxj.jcustomer.SearchCustomerActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailActivity;
import com.lorlaren.common_code.pages.yxj.widget.WJPhotoInfoDialogFragment;
import com.lorlaren.common_code.service.GetSubjectCategory;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Supplies the layout id and overrides initView, which wires views, listeners and the first
 * requests, and initViewObservable, which subscribes to the view model's LiveData; binding,
 * viewModel and mContext are used from the base class.
 */
public class CaseDetailFragment extends AppBaseFragmentX<FragmentCaseDetailBinding, CaseDetailViewModel> {
    /**
     * Read from the "case_id" intent extra and sent as both "id" and "link_id" in the view model's
     * request maps; it stays null if the extra is absent.
     */
    private String caseId;
    private CaseListDetailAdapter caseListDetailAdapter;
    private CaseGrideDetailAdapter caseGrideDetailAdapter;
    private CaseLabelAdapter caseLabelAdapter;
    /**
     * True shows the linear image-text list, false shows the grid; it starts true, so the list is
     * shown first.
     */
    private boolean isImageText = true;
    private EmptyView grideEmptyView;
    private EmptyView listEmpty;

    /**
     * Assigned by the subject info observer; the item click handlers return early while it is
     * still null.
     */
    private SubjectInfo caseInfo;
    private WJPhotoInfoDialogFragment wjPhotoInfoDialogFragment;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Strip index last selected while the grid was visible; setLayout restores it when the grid is
     * shown again.
     */
    private int photoCurrentPosition;
    /**
     * Strip index last selected while the image-text list was visible; setLayout restores it when
     * that list is shown again.
     */
    private int imgTextCurrentPosition;
    /**
     * Set true by any ACTION_MOVE touch on either list and false when a strip title is picked; the
     * scroll listeners only move the strip while it is true, so a scroll caused by picking a title
     * does not push the strip somewhere else.
     */
    private boolean isScroll = false;
    private ImageView rightTwoBtn;
    /**
     * Whether the list adapter draws product tags on its photos; rightTwoBtn flips it and the icon
     * shows its state.
     */
    private boolean showTag = false;

    public CaseDetailFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_detail;
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Needs the fragment to be attached, because getActivity() is used directly; it runs first in
     * initView so caseId is set before it is put into the request maps.
     */
    private void initParams() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            caseId = intent.getStringExtra("case_id");
        }
    }


    @Override
    protected void initView(View view) {
        initParams();
        // The head view's second right button toggles tags; setTagIcon and the content observer
        // decide its visibility.
        rightTwoBtn = binding.headView.getRightTwoBtn();
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary,
                R.color.colorPrimary);
        caseGrideDetailAdapter = new CaseGrideDetailAdapter();
        // Two spans per row; the span size lookup installed when content arrives lets type 1 items
        // take a whole row.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.rvCaseGridList.setLayoutManager(gridLayoutManager);
        binding.rvCaseGridList.setAdapter(caseGrideDetailAdapter);

        caseListDetailAdapter = new CaseListDetailAdapter();
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvCaseList.setLayoutManager(linearLayoutManager);
        // The first list item gets a 25 dp top gap and the others none; every item gets a 15 dp
        // bottom gap.
        binding.rvCaseList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtil.dp2px(mContext, 25);
                } else {
                    outRect.top = DensityUtil.dp2px(mContext, 0);
                }
                outRect.bottom = DensityUtil.dp2px(mContext, 15);
            }
        });
        binding.rvCaseList.setAdapter(caseListDetailAdapter);

        // Each adapter has its own empty view so either visible list can show the error or empty
        // state; both are filled by the tag 2 branches of the viewActionEvent observer.
        grideEmptyView = new EmptyView(mContext);
        listEmpty = new EmptyView(mContext);
        caseGrideDetailAdapter.setEmptyView(grideEmptyView);
        caseListDetailAdapter.setEmptyView(listEmpty);



        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });

        // Applies the initial visibility, status icon and strip position (0) before any data has
        // loaded.
        setLayout();
        binding.ivCaseListStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode; setLayout swaps the visible list and restores that layout's
                // stored strip index, and setTagIcon shows the tag button only in image-text mode.
                isImageText = !isImageText;
                setLayout();
                setTagIcon();
            }
        });

        caseLabelAdapter = new CaseLabelAdapter(mContext);
        binding.flowCaseTag.setAdapter(caseLabelAdapter);
        binding.horizonRvView.setTag(4);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // Clearing isScroll keeps the idle event that follows the jump from re-selecting
                // the strip, and the app bar is collapsed so the target item sits right under the
                // strip.
                isScroll = false;
                binding.appbar.setExpanded(false);
                // In the visible list, finds the first type 1 item whose id equals the picked
                // title's id parsed with DataUtils.geParseNumber and scrolls it to the top; e.g.
                // title id "12" matching the bean at index 5 calls scrollToPositionWithOffset(5,
                // 0). If nothing matches, no scroll happens and the stored index stays as it was.
                if (binding.rvCaseGridList.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < caseGrideDetailAdapter.getData().size(); i++) {
                        ContentDetailBean contentBean = caseGrideDetailAdapter.getData().get(i);
                        if (1 == contentBean.getContent_type()) {
                            if (contentBean.getId() == DataUtils.geParseNumber(item.getId())) {
                                gridLayoutManager.scrollToPositionWithOffset(i, 0);
                                gridLayoutManager.setStackFromEnd(false);
                                // Stores the strip's own index for that id so switching layouts
                                // can restore the selection.
                                photoCurrentPosition = binding.horizonRvView.getPosition(DataUtils.geParseNumber(item.getId()));
                                break;
                            }
                        }
                    }
                } else if (binding.rvCaseList.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < caseListDetailAdapter.getData().size(); i++) {
                        ContentDetailBean contentBean = caseListDetailAdapter.getData().get(i);
                        if (1 == contentBean.getContent_type()) {
                            if (contentBean.getId() == DataUtils.geParseNumber(item.getId())) {
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                                linearLayoutManager.setStackFromEnd(false);
                                imgTextCurrentPosition = binding.horizonRvView.getPosition(DataUtils.geParseNumber(item.getId()));
                                break;
                            }
                        }
                    }

                }

            }
        });


        // Returns false so the RecyclerView still handles the gesture; the listener only records
        // that the user dragged.
        binding.rvCaseGridList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isScroll = true;
                }
                return false;
            }
        });

        binding.rvCaseList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isScroll = true;
                }
                return false;
            }
        });

        // When a user-started scroll settles, the first visible grid item picks the strip entry: a
        // type 1 item matches by its own id, any other item by its title id, so a photo selects
        // the title it belongs to. The empty check keeps get() from failing on an empty list, and
        // the first match sets both the strip and photoCurrentPosition.
        binding.rvCaseGridList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isScroll) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (caseGrideDetailAdapter.getData().size() == 0) {
                            return;
                        }
                        int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                        ContentDetailBean contentBean = caseGrideDetailAdapter.getData().get(firstPosition);
                        for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
                            if (contentBean.getContent_type() == 1) {
                                if (contentBean.getId() == DataUtils.geParseNumber(binding.horizonRvView.getData().get(i).getId())) {
                                    binding.horizonRvView.setPosition(i);
                                    photoCurrentPosition = i;
                                    break;
                                }
                            } else {
                                if (contentBean.getTitleId() == DataUtils.geParseNumber(binding.horizonRvView.getData().get(i).getId())) {
                                    binding.horizonRvView.setPosition(i);
                                    photoCurrentPosition = i;
                                    break;
                                }
                            }

                        }
                    }
                }
            }
        });

        // Same sync for the image-text list, except every item, heading or not, is matched by its
        // title id, and the result goes to imgTextCurrentPosition.
        binding.rvCaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isScroll) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (caseListDetailAdapter.getData().size() == 0) {
                            return;
                        }
                        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        ContentDetailBean contentBean = caseListDetailAdapter.getData().get(firstPosition);
                        for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
                            if (contentBean.getTitleId() == DataUtils.geParseNumber(binding.horizonRvView.getData().get(i).getId())) {
                                binding.horizonRvView.setPosition(i);
                                imgTextCurrentPosition = i;
                                break;
                            }

                        }
                    }
                }
            }
        });
        // The left part of the button opens the configuration page with the case's bill id, price
        // template id and title; the labels are set by the subject info observer.
        binding.wjBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseConfigActivity.startActivity(mContext, caseInfo.getBill_id(), caseInfo.getPrice_temp_id(), caseInfo.getTitle());
            }
        });
        // The main part opens the customer search in "select_customer" mode with the price
        // template id and title.
        binding.wjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCustomerActivity.startActivity(mContext, "select_customer", caseInfo.getPrice_temp_id(), caseInfo.getTitle());
            }
        });

        // One dialog instance is created here and reused for every tag tap; its content is set by
        // the subjectPhotoInfo observer just before it is shown.
        wjPhotoInfoDialogFragment = new WJPhotoInfoDialogFragment();

        caseGrideDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (caseInfo == null) {
                    return;
                }
                // Puts the list adapter's data into WeakDataHolder under "content_detail_list"
                // before starting the photo page, which also gets the case_edu_id as a string, the
                // tapped item and the strip titles.
                WeakDataHolder.getInstance().saveData("content_detail_list", caseListDetailAdapter.getData());
                CasePhotoPageActivity.startActivity(mContext, caseInfo.getCase_edu_id() + "", caseGrideDetailAdapter.getItem(position), binding.horizonRvView.getData());
            }
        });
        caseListDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (caseInfo == null) {
                    return;
                }
                // Same hand-off as the grid handler: the data goes into WeakDataHolder under the
                // same key, and the same arguments are passed.
                WeakDataHolder.getInstance().saveData("content_detail_list", caseListDetailAdapter.getData());
                CasePhotoPageActivity.startActivity(mContext, caseInfo.getCase_edu_id() + "", caseGrideDetailAdapter.getItem(position), binding.horizonRvView.getData());
            }
        });

        caseListDetailAdapter.setOnClickTagListener(new CaseListDetailAdapter.OnClickTagListener() {
            @Override
            public void clickTag(String productId, String x, String y) {
                // Requests the tagged product's photo info and passes the tap coordinates to the
                // dialog; the dialog is only shown when subjectPhotoInfoLiveData emits.
                viewModel.photoParam.put("id", productId);
                viewModel.getPhotoInfo();
                wjPhotoInfoDialogFragment.setLocation(x, y);
            }
        });
        wjPhotoInfoDialogFragment.setOnClickLinkProductListener(new WJPhotoInfoDialogFragment.OnClickLinkProductListener() {
            @Override
            public void clcikLinkProduct(String productId) {
                // Opening a linked product leaves the tag dialog by dismissing it right after the
                // goods page starts.
                GoodsDetailsActivity.startActivity(mContext, false, productId, false, "", "", "", null);
                wjPhotoInfoDialogFragment.dismiss();
            }
        });

        binding.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable when flVr is visible, which the subject info observer allows only
                // for a non-empty panorama URL.
                VideoWebViewActivity.startActivity(mContext, caseInfo.getPanorama_url(), caseInfo.getTitle());
            }
        });

        // The request maps are filled before the delayed calls read them: "id" for subject info,
        // and "type" "2" with "link_id" for the content list.
        viewModel.params.put("id", caseId);
        viewModel.detailParam.put("type", "2");
        viewModel.detailParam.put("link_id", caseId);
        // Both requests are posted 500 ms later on the refresh container, so they run after
        // initView returns.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getSubjectInfo();
                viewModel.getSubjectContentList();
            }
        }, 500);

        // Pull-to-refresh is enabled only while the app bar is fully expanded; in the collapsed
        // and in-between states it is disabled, so a downward drag scrolls the page instead of
        // starting a refresh.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.swipyContainer.setEnabled(true);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.swipyContainer.setEnabled(false);

                } else {
                    //中间状态
                    binding.swipyContainer.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void initViewObservable() {
        viewModel.subjectInfoLiveData.observe(this, new Observer<SubjectInfo>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(final SubjectInfo subjectInfo) {
                // Chooses the button mode: with both a bill id and a template id above 0 it shows
                // two parts, "配置" on the left and "计算价格"; with only one of them, a single label;
                // with neither, the button is gone.
                if (subjectInfo.get_int_bill_id() > 0 && subjectInfo.get_int_temp_id() > 0) {
                    binding.wjBtn.setVisibility(View.VISIBLE);
                    binding.wjBtn.setLeftText("配置");
                    binding.wjBtn.setText("计算价格");
                } else {
                    if (subjectInfo.get_int_bill_id() > 0) {
                        binding.wjBtn.setVisibility(View.VISIBLE);
                        binding.wjBtn.setText("配置");

                    } else if (subjectInfo.get_int_temp_id() > 0) {
                        binding.wjBtn.setVisibility(View.VISIBLE);
                        binding.wjBtn.setText("计算价格");
                    } else {
                        binding.wjBtn.setVisibility(View.GONE);
                    }
                }
                // Stored here so later clicks (config, price, VR, photo pages) read the latest
                // case.
                caseInfo = subjectInfo;

                // A positive case_edu_id reveals the first right button, which opens the content
                // detail page for that id with an empty second argument; otherwise the button is
                // hidden.
                if (DataUtils.geParseNumber(caseInfo.getCase_edu_id()) > 0) {
                    binding.headView.setRightOneBtnVisible();
                    binding.headView.setRightOneBtn(R.mipmap.ic_case_edu_content_blue, new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            String contentIdStr = caseInfo.getCase_edu_id() + "";
                            ContentDetailActivity.startActivity(mContext, contentIdStr, "");
                        }
                    });
                } else {
                    binding.headView.setRightOneBtnGone();
                }
                if (!TextUtils.isEmpty(subjectInfo.getCover())) {
                    // The cover URL gets the "!l" suffix before loading; an empty cover shows the
                    // loading placeholder instead.
                    ImageManager.getInstance().showImageFitCenter(mContext, subjectInfo.getCover() + "!l", binding.ivCover);
                } else {
                    binding.ivCover.setImageResource(R.mipmap.img_loading);
                }
                if (!TextUtils.isEmpty(subjectInfo.getPanorama_url())) {
                    binding.flVr.setVisibility(View.VISIBLE);
                } else {
                    binding.flVr.setVisibility(View.GONE);
                }
                // The cover view takes the full screen width, and its height comes from
                // Util.getImgHeight using the cover's width and height and that screen width.
                int screenWidth = AppUtils.getScreenWidth(mContext);
                int realHeight = Util.getImgHeight(mContext, subjectInfo.getCover_width(), subjectInfo.getCover_height(), screenWidth);
                ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = realHeight;
                binding.ivCover.setLayoutParams(layoutParams);

                setHoseTypeName(subjectInfo.getHouse_type_id());
                setSeriesName(subjectInfo.getCategory_id());
                binding.tvCaseTitle.setText(subjectInfo.getTitle());
                // The label flow is replaced wholesale, so labels from an earlier emission do not
                // remain.
                caseLabelAdapter.clearAndAddAll(subjectInfo.getLabel_ids());
                // The area value is divided by 100 and rounded half-up to a whole number: "12345"
                // gives 123.45 and shows "123㎡", "12350" gives "124㎡". Empty or non-positive
                // values show "0㎡", and the row is visible in every branch; text that is not a
                // number makes Float.parseFloat throw.
                if (!TextUtils.isEmpty(subjectInfo.getArea())) {
                    if (Float.parseFloat(subjectInfo.getArea()) > 0) {
                        binding.llArea.setVisibility(View.VISIBLE);
                        binding.tvArea.setText(BigDecimalUtils.getDecimalByStr(subjectInfo.getArea()).divide(BigDecimalUtils.getDecimalByStr("100")).setScale(0, BigDecimal.ROUND_HALF_UP) + "㎡");
                    } else {
                        binding.llArea.setVisibility(View.VISIBLE);
                        binding.tvArea.setText("0㎡");
                    }
                } else {
                    binding.llArea.setVisibility(View.VISIBLE);
                    binding.tvArea.setText("0㎡");
                }
                // A positive price is formatted by MoneyUtils.getMoneyWithUnit; empty or
                // non-positive shows "0". As with area, non-numeric text makes Float.parseFloat
                // throw.
                if (!TextUtils.isEmpty(subjectInfo.getDis_price())) {
                    if (Float.parseFloat(subjectInfo.getDis_price()) > 0) {
                        binding.llPrice.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText(MoneyUtils.getMoneyWithUnit(subjectInfo.getDis_price()));
                    } else {
                        binding.llPrice.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText("0");
                    }
                } else {
                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText("0");
                }

            }

        });
        viewModel.subjectPhotoInfoLiveData.observe(this, new Observer<SubjectPhotoInfo>() {
            @Override
            public void onChanged(SubjectPhotoInfo subjectPhotoInfo) {
                // Each emission sets the data and shows the dialog, using the position the tag tap
                // passed in earlier.
                wjPhotoInfoDialogFragment.setSubjectPhotoInfo(subjectPhotoInfo);
                wjPhotoInfoDialogFragment.show(getFragmentManager(), "wjPhotoInfoDialogFragment");
            }
        });


        viewModel.contentDetailListLiveData.observe(this, new Observer<List<ContentDetailBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(final List<ContentDetailBean> contentDetailBeans) {
                // The view model builds the strip titles from the content; when there are any, the
                // strip container is shown and the first title selected. An empty result leaves
                // the container as it was, and the EMPTY_DATA tag 2 branch hides it.
                List<Item> titleList = viewModel.getTitleList(contentDetailBeans);
                binding.horizonRvView.setNewData(titleList);
                if (titleList.size() > 0) {
                    binding.rlHorizonRvContainer.setVisibility(View.VISIBLE);
                    binding.horizonRvView.setPosition(0);

                }

                // For non-empty content, setTagIcon sets the button's visibility for the current
                // mode, and the click listener is set again on each load; each click flips showTag
                // and passes the new value to the list adapter.
                if (contentDetailBeans.size() > 0) {
                    setTagIcon();
                    rightTwoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            caseListDetailAdapter.setShowTag(!showTag);
                            showTag = !showTag;
                            rightTwoBtn.setImageResource(showTag ? R.mipmap.ic_case_dot_blue : R.mipmap.ic_case_dot);
                        }
                    });
                } else {
                    rightTwoBtn.setVisibility(View.GONE);
                }

                // Both adapters get the same list, so switching layout needs no reload; an empty
                // list stops here, before the grid layout setup below.
                caseGrideDetailAdapter.setNewData(contentDetailBeans);
                caseListDetailAdapter.setNewData(contentDetailBeans);
                if (contentDetailBeans.size() == 0) {
                    return;
                }

                // Type 1 items take both columns and other items one; e.g. types [1, 2, 2, 1] lay
                // out as a full row, then two halves, then a full row.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        ContentDetailBean bean = caseGrideDetailAdapter.getData().get(position);
                        if (bean.getContent_type() == 1) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
                // Reads each item's type through the RecyclerView's adapter: the first item gets a
                // 20 dp top gap, type 1 items 15 dp and other items 9 dp.
                binding.rvCaseGridList.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        CaseGrideDetailAdapter adapter = (CaseGrideDetailAdapter) parent.getAdapter();
                        int position = parent.getChildLayoutPosition(view);
                        int type = adapter.getData().get(position).getContent_type();
                        if (position == 0) {
                            outRect.top = DensityUtil.dp2px(mContext, 20);
                        } else {
                            if (type == 1) {
                                outRect.top = DensityUtil.dp2px(mContext, 15);
                            } else {
                                outRect.top = DensityUtil.dp2px(mContext, 9);
                            }
                        }
                    }
                });
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Tag 1 errors go to a toast; tag 2 errors go to both empty views. NET_ERROR and
                // API_ERROR hide the strip container whatever the tag, while EMPTY_DATA hides it
                // only for tag 2.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.rlHorizonRvContainer.setVisibility(View.GONE);
                        if (viewActionEvent.getTag() == 1) {
                            ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        } else if (viewActionEvent.getTag() == 2) {
                            grideEmptyView.setNetErrorView(viewActionEvent.getThrowable());
                            listEmpty.setNetErrorView(viewActionEvent.getThrowable());
                        }
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.rlHorizonRvContainer.setVisibility(View.GONE);
                        if (viewActionEvent.getTag() == 1) {
                            ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        } else if (viewActionEvent.getTag() == 2) {
                            grideEmptyView.setApiErrorView(viewActionEvent.getMessage());
                            listEmpty.setApiErrorView(viewActionEvent.getMessage());
                        }
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        } else if (viewActionEvent.getTag() == 2) {
                            binding.rlHorizonRvContainer.setVisibility(View.GONE);
                            grideEmptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            grideEmptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            listEmpty.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            listEmpty.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Drives a modal loading dialog, separate from the swipe refresh indicator; both
                // error cases dismiss it and show a toast.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(getContext(), viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(getContext(), viewActionEvent.getThrowable().getMessage());
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * Exactly one list is visible at a time; the status icon shows the current mode, and the strip
     * is moved to that mode's stored index so it matches the list that is now visible.
     */
    private void setLayout() {
        if (isImageText) {
            binding.rvCaseList.setVisibility(View.VISIBLE);
            binding.rvCaseGridList.setVisibility(View.GONE);
            binding.ivCaseListStatus.setImageResource(R.mipmap.ic_case_img_text_list);
            binding.horizonRvView.setPosition(imgTextCurrentPosition);
        } else {
            binding.rvCaseList.setVisibility(View.GONE);
            binding.rvCaseGridList.setVisibility(View.VISIBLE);
            binding.ivCaseListStatus.setImageResource(R.mipmap.ic_case_img_list);
            binding.horizonRvView.setPosition(photoCurrentPosition);
        }
    }

    /**
     * Tags only exist in the image-text list, so the button is hidden in grid mode; otherwise its
     * icon shows whether tags are on.
     */
    private void setTagIcon() {
        if (isImageText) {
            rightTwoBtn.setVisibility(View.VISIBLE);
            if (showTag) {
                rightTwoBtn.setImageResource(R.mipmap.ic_case_dot_blue);
            } else {
                rightTwoBtn.setImageResource(R.mipmap.ic_case_dot);
            }
        } else {
            rightTwoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the house type name asynchronously in the "house_type" config column; a found name
     * shows the row, and an empty name hides it. A null config or null items leaves the row
     * unchanged.
     */
    private void setHoseTypeName(final String houseType) {
        ConfigUtils.getInstance().getAdminCompanyConfigByColumn(mContext, "house_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null) {
                    String housePlanTypeName = clueConfig.getNameById(houseType);
                    if (!TextUtils.isEmpty(housePlanTypeName)) {
                        binding.llHouseType.setVisibility(View.VISIBLE);
                        binding.tvHouseType.setText(housePlanTypeName + "");
                    } else {
                        binding.llHouseType.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Same pattern for the series name, using the category list from GetSubjectCategory: a found
     * name shows the row, and an empty one hides it.
     */
    private void setSeriesName(final String seriesId) {
        new GetSubjectCategory(mContext, new GetSubjectCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null) {
                    String housePlanTypeName = clueConfig.getNameById(seriesId);
                    if (!TextUtils.isEmpty(housePlanTypeName)) {
                        binding.llSeries.setVisibility(View.VISIBLE);
                        binding.tvSeries.setText(housePlanTypeName + "");
                    } else {
                        binding.llSeries.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
