/*
 * Shows one entry's content items in a list, with a footer of linked cases and a title in the
 * header. The fragment reads link_id and title from its arguments and copies link_id into the view
 * model's request parameters. Half a second later it asks the view model for the content list and
 * the entry info; the view model requests the case list itself once the content list comes back.
 * Results arrive through LiveData observed in initViewObservable, which fill both adapters,
 * replace the title and drive the refresh spinner, the empty view and a loading dialog. Tapping an
 * item opens an image viewer, fetches a video address, opens a web page or toggles audio,
 * depending on its content_type.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.ContentDetailAudioBean;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.ContentDetailImagBean;
import com.lorlaren.common_code.bean.ContentDetailVideoBean;
import com.lorlaren.common_code.bean.EduInfoBean;
import com.lorlaren.common_code.bean.LinkCaseBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.VideoResourceLoad;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FooterStudyDetailBinding;
import com.lorlaren.common_code.databinding.FragmentContentDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.voice.MediaPlayUtil;
import com.lorlaren.common_code.pages.yxj.VideoWebViewActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.ContentDetailAdapter;
import com.lorlaren.common_code.pages.yxj.jcase.CaseDetailActivity;
import com.lorlaren.common_code.pages.yxj.widget.SpaceItemDecoration;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 百科详情
 */
public class ContentDetailFragment extends AppBaseFragmentX<FragmentContentDetailBinding, ContentDetailViewModel> {

    /**
     * Main list adapter. Its footer is set to the linked-case footer only when a non-empty case
     * list arrives.
     */
    private ContentDetailAdapter contentDetailAdapter;

    /**
     * Attached to the content adapter as its empty view. The viewActionEvent observer swaps its
     * image and text for empty, network-error and API-error states.
     */
    private EmptyView emptyView;

    /**
     * Inflated in initFootView, which must run before initView attaches footerAdapter to this
     * binding's RecyclerView.
     */
    private FooterStudyDetailBinding footerStudyDetailBinding;
    private CaseAdapter footerAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content_detail;
    }
    /**
     * Entry id from the "link_id" argument. It is sent as link_id for the content list and as
     * sale_edu_id for cases, and it is copied to viewModel.linkId for the info request.
     */
    private String linkId;

    /**
     * 百科title
     */
    private String title;
    /***
     * video Name 播放标题
     */
    private String videoName;

    /**
     * With no arguments, linkId and title stay null. The header title then falls back to "" in
     * initView.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            linkId = bundle.getString("link_id");
            title = bundle.getString("title");
        }
    }

    @Override
    protected void initView(View view) {
        // Must come first so that linkId is filled before it is copied into the request parameters
        // below.
        initParams();
        initFootView();
        // Temporary title from the arguments, replaced once the entry info arrives with a name.
        binding.headView.setTitle(!TextUtils.isEmpty(title) ? title : "");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        contentDetailAdapter = new ContentDetailAdapter();
        binding.rvContentList.setAdapter(contentDetailAdapter);
        emptyView = new EmptyView(mContext);
        contentDetailAdapter.setEmptyView(emptyView);
        // These parameters must be set before the delayed request below reads them.
        viewModel.detailParam.put("link_id", linkId);
        viewModel.detailParam.put("type", "1");
        viewModel.linkId = linkId;
        // Both requests run 500 ms later on the UI thread, through the refresh container's message
        // queue. The view model's pull-to-refresh command makes the same pair of calls.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getContentDetailList();
                viewModel.getSaleEduInfo();
            }
        }, 500);
        //初始化尾部Case
        footerAdapter = new CaseAdapter(mContext);
        footerStudyDetailBinding.rvLinkCaseList.setAdapter(footerAdapter);
        footerStudyDetailBinding.rvLinkCaseList.addItemDecoration(new SpaceItemDecoration(mContext));
        // The fragment never sends this request itself. The view model's getLinkCaseList reads
        // these values after a successful content-list response.
        viewModel.caseParam.put("type", "1");
        viewModel.caseParam.put("sale_edu_id", linkId);
        footerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseBean caseBean = footerAdapter.getItem(position);
                // The numeric id is turned into a String by concatenating it with "".
                CaseDetailActivity.startActivity(mContext, caseBean.getId() + "");
            }
        });
        contentDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContentDetailBean contentDetailBean = contentDetailAdapter.getItem(position);
                // Types 3 (image), 8 (video), 5 (other link) and 4 (audio) are handled, and any
                // other type does nothing on tap. The view model has already removed types 6 and 7
                // from the list.
                switch (contentDetailBean.getContent_type()) {
                    case 3:
                        //图片
                        ContentDetailImagBean picBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(), ContentDetailImagBean.class);
                        if (picBean != null) {
                            List<PhotoQualityBean> picBeanList = new ArrayList<>();
                            PhotoQualityBean bean = new PhotoQualityBean();
                            bean.setFile_height(DataUtils.geParseNumber(picBean.getHeight()));
                            bean.setFile_width(DataUtils.geParseNumber(picBean.getWidth()));
                            bean.setFile_path(picBean.getPath());
                            bean.setPath(picBean.getPath());
                            bean.setPath_big(picBean.getPath() + "!l");
                            bean.setPath_small(picBean.getPath() + "!s");
                            picBeanList.add(bean);
                            PhotoPageActivity.startActivity(mContext, picBeanList, 0, false);
                        }
                        break;
                    case 8:
                        //视频
                        ContentDetailVideoBean videoBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(), ContentDetailVideoBean.class);
                        // The play address is fetched asynchronously. videoName is stored so that
                        // the videoResourceLoad observer can title the player, which means the
                        // title always belongs to the most recent video tap.
                        viewModel.videoParam.put("id", videoBean.getVideo_id());
                        viewModel.getVideoResourceLoad();
                        videoName = videoBean.getName();
                        break;
                    case 5:
                        //其他链接
                        ContentDetailVideoBean otherUrlBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(), ContentDetailVideoBean.class);
                        // A link is parsed with the same video bean class, and only its path and
                        // name are used.
                        VideoWebViewActivity.startActivity(mContext, otherUrlBean.getPath(), otherUrlBean.getName());
                        break;
                    case 4:
                        //语音
                        if (!contentDetailBean.isAudioIsPlay()) {
                            viewModel.getContentDetailInfo(contentDetailBean.getId() + "");
                        } else {
                            contentDetailBean.setAudioIsPlay(false);
                            contentDetailBean.setPreparing(false);
                            contentDetailAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    private void initFootView() {
        // Inflated without a parent so that the root view can later be handed to the adapter as a
        // footer.
        footerStudyDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.footer_study_detail, null, false);
    }

    @Override
    protected void initViewObservable() {
        viewModel.contentDetailListLiveData.observe(this, new Observer<List<ContentDetailBean>>() {
            @Override
            public void onChanged(List<ContentDetailBean> contentDetailBeans) {
                // Replaces the adapter's whole list with the filtered list from the view model.
                contentDetailAdapter.setNewData(contentDetailBeans);
            }
        });
        //内容音频文件链接获取
        viewModel.contentDetailInfoLiveData.observe(this, new Observer<ContentDetailBean>() {
            @Override
            public void onChanged(ContentDetailBean contentDetailBean) {
                // Finds the tapped audio item by id. Every other audio item has both flags
                // cleared, so only one can play. The matching item has both flags inverted and its
                // content replaced by the audio JSON from the response. Example: tapping item 12
                // while item 7 plays gives 12 playing and preparing, and 7 cleared.
                List<ContentDetailBean> data = contentDetailAdapter.getData();
                for (ContentDetailBean bean : data) {
                    if (bean.getContent_type() == 4) {
                        if (bean.getId() != contentDetailBean.getId()) {
                            bean.setAudioIsPlay(false);
                            bean.setPreparing(false);
                        } else {
                            ContentDetailAudioBean audioBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(), ContentDetailAudioBean.class);
                            bean.setAudioIsPlay(!bean.isAudioIsPlay());
                            bean.setPreparing(!bean.isPreparing());
                            bean.setContent(JsonConverter.toJsonString(audioBean));
                        }
                    }
                }
                contentDetailAdapter.notifyDataSetChanged();
            }
        });
        //获取百科下案例
        viewModel.linkCaseListLiveData.observe(this, new Observer<List<LinkCaseBean>>() {
            @Override
            public void onChanged(List<LinkCaseBean> linkCaseBeans) {
                // A null or empty case list leaves the footer unattached and the footer list
                // unchanged.
                if (linkCaseBeans != null && linkCaseBeans.size() > 0) {
                    List<CaseBean> caseBeans = new ArrayList<>();
                    contentDetailAdapter.setFooterView(footerStudyDetailBinding.getRoot());
                    if (linkCaseBeans != null) {
                        for (LinkCaseBean linkCaseBean : linkCaseBeans) {
                            // Each linked case entry contributes only its subject_info to the
                            // footer list.
                            caseBeans.add(linkCaseBean.getSubject_info());
                        }
                    }
                    footerAdapter.setNewData(caseBeans);
                }
            }
        });
        // Drives the pull-to-refresh spinner and the empty view for the list and case requests.
        // Every state except SHOW_REFRESH_LAYOUT stops the spinner.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        // Used by the video and audio requests. A SHOW event opens a blocking loading dialog, and
        // a DISMISS event or either error closes it; errors also show their message as a toast.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.videoResourceLoadMutableLiveData.observe(this, new Observer<VideoResourceLoad>() {
            @Override
            public void onChanged(VideoResourceLoad videoResourceLoad) {
                //播放视频
                if (videoResourceLoad.getPlay_infos() != null && videoResourceLoad.getPlay_infos().getSD() != null && videoResourceLoad.getPlay_infos().getSD().size() > 0) {
                    VideoWebViewActivity.startActivity(mContext, videoResourceLoad.getPlay_infos().getSD().get(0).getFile_url(), videoName);
                }
            }
        });
        viewModel.eduInfoBeanMutableLiveData.observe(this, new Observer<EduInfoBean>() {
            @Override
            public void onChanged(EduInfoBean bean) {
                // The server name replaces the argument title, and "内容详情" is used when the name is
                // empty.
                binding.headView.setTitle(!TextUtils.isEmpty(bean.getName()) ? bean.getName() : "内容详情");
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared media player when the fragment is destroyed, so audio stops with the
        // page.
        MediaPlayUtil.release();
    }
}
