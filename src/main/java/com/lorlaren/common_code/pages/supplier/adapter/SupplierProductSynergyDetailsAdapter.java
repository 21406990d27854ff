/*
 * Binds diary entries on a supplier node detail page. Each row shows the author's avatar and
 * nickname, an attachment grid, the text, the timestamp and a "more" button. Each row's data index
 * excludes header rows and is passed to the avatar-click and grid-touch listeners. Two
 * adapter-wide settings affect every row: the "more" flag and the resource map used to resolve
 * video attachments. setIvMoreVisible refreshes the list itself. setVideoMap does not, so the map
 * only affects rows bound after it is set.
 */
package com.lorlaren.common_code.pages.supplier.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.pages.supplier.bean.SupplierNodeDetailsDiaryListBean;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.widget.WJUserHeadImage;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description: 供应商信息 - 节点详情 - 日志列表
 */

public class SupplierProductSynergyDetailsAdapter extends BaseQuickAdapter<SupplierNodeDetailsDiaryListBean.ListBean, BaseViewHolder> {

    private OnClickHeaderImgListener imgListener; //头像监听
    private OnGrideImageViewTouchListener touchListener; //9宫格图片按下监听
    /**
     * When true, the "more" icon is shown on every row.
     */
    private boolean visible = false; //是否显示更多
    /**
     * Resource map handed to VideoUploadManager with each row's attachments. It is null until
     * setVideoMap is called.
     */
    private Map<String, ResBean> resMap;

    public SupplierProductSynergyDetailsAdapter() {
        super(R.layout.item_supplier_product_synergy_details);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SupplierNodeDetailsDiaryListBean.ListBean item) {
        // Header rows are subtracted, so the value is an index into the data list. With one
        // header, adapter position 3 becomes 2. It is final so the click and touch listeners below
        // capture it.
        final int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        //用户头像
        WJUserHeadImage userHeadView = helper.getView(R.id.user_header_view);
        SupplierNodeDetailsDiaryListBean.ListBean.UserInfoBean userInfoBean = item.getUser_info();
        // When user_info is null, the head view is left as it was.
        if (userInfoBean != null) {
            //名称
            String name = "";
            if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
                name = userInfoBean.getNickname();
            }
            //头像
            String headImg = "";
            if (!TextUtils.isEmpty(userInfoBean.getAvatar_url())) {
                headImg = userInfoBean.getAvatar_url();
            }
            //标签、文字
            String markWord = "";
            String markColor = "";
            userHeadView.setUserInfo(headImg, name, markWord, markColor);
        }
        //图片视频
        List<AttachListBean> attachListBeans = new ArrayList<>();
        attachListBeans.clear();
        if (item.getAttach_list() != null) {
            attachListBeans.addAll(item.getAttach_list());
        }
        VideoUploadManager.getInstance(mContext).handlerDynamicVideo(resMap, attachListBeans);
        //视频
        GridImageView gridImageView = helper.getView(R.id.grid_image);
        // 40dp is converted to pixels for the current screen density before it is passed as the
        // grid offset.
        gridImageView.setOffset(DensityUtil.dp2px(mContext, 40));
        gridImageView.setAttachList(attachListBeans);
        //9宫格图片按下事件
        gridImageView.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
            @Override
            public void onTouch() {
                if (touchListener != null) {
                    touchListener.onGrideViewTouch(pos);
                }
            }
        });
        //日志内容
        helper.setText(R.id.tv_content, item.getContent())
                //时间
                .setText(R.id.tv_time, DateUtils.getFormat(item.getAdd_date(), "yyyy-MM-dd HH:mm:ss"));
        //节点标识
        final TextView tvNodeIndex = helper.getView(R.id.tv_node_name);
        // The node name view is always hidden in this list.
        tvNodeIndex.setVisibility(View.GONE);
        //点击头像查看用户详情
        userHeadView.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListener != null) {
                    imgListener.clickImg(pos);
                }
            }
        });
        //更多
        helper.setGone(R.id.iv_more, visible);
        // Taps on the "more" icon go to the host's child-click listener.
        helper.addOnClickListener(R.id.iv_more);
    }

    //是否显示更多
    public void setIvMoreVisible(boolean flag){
        this.visible = flag;
        // All rows are rebound so the new flag applies to every row.
        notifyDataSetChanged();
    }

    //头像监听
    public void setOnClickHeaderImgListener(OnClickHeaderImgListener imgListener) {
        this.imgListener = imgListener;
    }

    //设置图片视频监听
    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setVideoMap(Map<String, ResBean> videoMap) {
        // The list is not refreshed here, so call this before the data is bound or refresh
        // afterwards.
        this.resMap = videoMap;
    }
}
