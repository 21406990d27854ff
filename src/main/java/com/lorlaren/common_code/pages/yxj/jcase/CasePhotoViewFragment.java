/*
 * Shows one case item, either a tagged photo or a video cover, sized to the screen width from the
 * item's JSON content. initView reads the serialized ContentDetailBean and the showTag and showDes
 * flags from the fragment arguments, finds the views and then calls setData. setData picks the
 * photo branch or the video branch from the content type and parses the content string into the
 * matching bean. Photo tag taps are forwarded to an OnClickTagListener set from outside. A tap on
 * a video cover either opens a web view or first fetches a playable address from the server and
 * then opens the player.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.ContentDetailCaseImagBean;
import com.lorlaren.common_code.bean.ContentDetailVideoBean;
import com.lorlaren.common_code.bean.LinkProductBean;
import com.lorlaren.common_code.bean.VideoResourceLoad;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerActivity;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.yxj.VideoWebViewActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseListDetailAdapter;
import com.lorlaren.common_code.pages.yxj.tagimage.ITagView;
import com.lorlaren.common_code.pages.yxj.tagimage.TagImageView;
import com.lorlaren.common_code.pages.yxj.tagimage.TagViewGroup;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;

import rx.Observer;

public class CasePhotoViewFragment extends AppBaseFragment {
    /**
     * Both flags stay false when the arguments are missing; showTag decides whether product tags
     * are drawn on the photo and showDes whether the description area is visible.
     */
    private boolean showTag, showDes;
    private ContentDetailBean contentDetailBean;
    private TagImageView tagImage;
    private View des, rlVideoContainer;
    private TextView tvPhotoDes;
    private ImageView coverImage;
    /**
     * Read at tap time rather than at setup, so it may be set before or after initView; while it
     * is null, tag taps do nothing.
     */
    private CaseListDetailAdapter.OnClickTagListener onClickTagListener;

    @Override
    protected int getLayoutId() {
        return R.layout.item_case_photo_view;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            contentDetailBean = (ContentDetailBean) bundle.getSerializable("contentDetailBean");
            showTag = bundle.getBoolean("showTag");
            showDes = bundle.getBoolean("showDes");
        }
        // A missing bundle or bean is replaced by an empty bean so setData can read it without a
        // null check.
        if (contentDetailBean == null) {
            contentDetailBean = new ContentDetailBean();
        }
        tagImage = view.findViewById(R.id.tag_image);
        rlVideoContainer = view.findViewById(R.id.rl_video_container);
        coverImage = view.findViewById(R.id.cover_image);
        des = view.findViewById(R.id.nest_scroll_view_des);
        tvPhotoDes = view.findViewById(R.id.tv_photo_des);
        tagImage.getmImageView();

        setData();
    }

    private void setData() {
        // The description area's visibility is set before the content is parsed, so it holds even
        // when parsing fails and setData returns early.
        des.setVisibility(showDes ? View.VISIBLE : View.GONE);

        // 6: case photo, 5: case video, 8: company video
        if (6 == contentDetailBean.getContent_type()) {
            tagImage.setVisibility(View.VISIBLE);
            rlVideoContainer.setVisibility(View.GONE);

            ContentDetailCaseImagBean contentDetailCaseImagBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(), ContentDetailCaseImagBean.class);
            // A null parse result ends setData here, after the views were already switched,
            // leaving the photo view visible with no image, tags or description set.
            if (contentDetailCaseImagBean == null) {
                return;
            }
            tagImage.setImageUrl(contentDetailCaseImagBean.getImgfile() + "!wl", false);

            // All three callbacks report the same thing: the parsed image id as text plus the x
            // and y of the LinkProductBean stored as the tapped group's view tag, so a group whose
            // tag is not a LinkProductBean would throw ClassCastException on tap.
            tagImage.setTagGroupClickListener(new TagViewGroup.OnTagGroupClickListener() {
                @Override
                public void onCircleClick(TagViewGroup container) {
                    if (onClickTagListener != null) {
                        onClickTagListener.clickTag(String.valueOf(contentDetailCaseImagBean.getId()),
                                ((LinkProductBean) container.getTag()).getX(),
                                ((LinkProductBean) container.getTag()).getY());
                    }
                }

                @Override
                public void onTagClick(TagViewGroup container, ITagView tag, int index) {
                    if (onClickTagListener != null) {
                        onClickTagListener.clickTag(String.valueOf(contentDetailCaseImagBean.getId()),
                                ((LinkProductBean) container.getTag()).getX(),
                                ((LinkProductBean) container.getTag()).getY());
                    }
                }

                @Override
                public void onLongPress(TagViewGroup container) {
                    if (onClickTagListener != null) {
                        onClickTagListener.clickTag(String.valueOf(contentDetailCaseImagBean.getId()),
                                ((LinkProductBean) container.getTag()).getX(),
                                ((LinkProductBean) container.getTag()).getY());
                    }
                }
            });

            // The view is widened to the screen width, and its height comes from Util.getImgHeight
            // given the source width and height and that target width.
            ViewGroup.LayoutParams layoutParams = tagImage.getLayoutParams();
            layoutParams.width = AppUtils.getScreenWidth(mContext);
            layoutParams.height = Util.getImgHeight(mContext, contentDetailCaseImagBean.getWidth(), contentDetailCaseImagBean.getHeight(), layoutParams.width);
            tagImage.setLayoutParams(layoutParams);
            if (showTag) {
                // Tags are placed with the same screen width and computed height used for the
                // view's layout params; with showTag false any existing tags are cleared instead.
                tagImage.setTagList(contentDetailCaseImagBean.getLink_product(), AppUtils.getScreenWidth(mContext), layoutParams.height);
            } else {
                tagImage.clearTags();
            }
            tvPhotoDes.setText(contentDetailCaseImagBean.getDes());
        } else if (5 == contentDetailBean.getContent_type() || 8 == contentDetailBean.getContent_type()) {
            // Types 5 and 8 share the cover layout and differ only in what a tap on the container
            // does.
            tagImage.setVisibility(View.GONE);
            rlVideoContainer.setVisibility(View.VISIBLE);
            ContentDetailVideoBean contentDetailVideoBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(), ContentDetailVideoBean.class);
            // As in the photo branch, a failed parse returns after the container was already made
            // visible, and no click handler is attached.
            if (contentDetailVideoBean == null) {
                return;
            }
            ImageManager.getInstance().showImageFitCenter(mContext, contentDetailVideoBean.getCoverLarger(), coverImage);
            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            layoutParams.width = AppUtils.getScreenWidth(mContext);
            layoutParams.height = Util.getImgHeight(mContext, contentDetailVideoBean.getWidth(), contentDetailVideoBean.getHeight(), layoutParams.width);
            coverImage.setLayoutParams(layoutParams);
            tvPhotoDes.setText(contentDetailVideoBean.getDescription());

            rlVideoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is read again at tap time: type 5 opens its path in a web view,
                    // while type 8 needs a server lookup of the play address by video id first.
                    if (5 == contentDetailBean.getContent_type()) {
                        VideoWebViewActivity.startActivity(mContext, contentDetailVideoBean.getPath(), contentDetailVideoBean.getName());
                    } else if (8 == contentDetailBean.getContent_type()) {
                        getVideoResourceLoad(contentDetailVideoBean.getVideo_id(), contentDetailVideoBean.getName());
                    }
                }
            });
        }
    }


    //获取视频地址
    public void getVideoResourceLoad(String videoId, final String videoName) {
        // Shows a loading dialog, asks the server for the play info of the given id and opens the
        // player on success; the dialog is dismissed from onCompleted or onError, whichever ends
        // the stream.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        params.put("id", videoId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getVideoResourceLoad(params, new Observer<BaseResponse<VideoResourceLoad>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<VideoResourceLoad> result) {
                // On success the first SD entry's file URL is played, so the response must carry
                // at least one SD entry. A relogin code forces the login screen; any other code,
                // including no-permission, only shows the server's description as a toast.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    VideoPlayerActivity.startActivity(mContext, result.getData().getPlay_infos().getSD().get(0).getFile_url(), videoName);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this fragment.
        return null;
    }

    public void setOnClickTagListener(CaseListDetailAdapter.OnClickTagListener onClickTagListener) {
        this.onClickTagListener = onClickTagListener;
    }
}
