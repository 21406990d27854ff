/*
 * Binds each business-record entry of an order into a row: who added it, when, a status coloured
 * by event type, the remark, optional extra info, a photo grid and a summary line that toggles a
 * nested goods list. The order type passed to the constructor decides the nested list: 110 fills
 * it with bill items and 111 with wood items, each through its own nested adapter. At most one row
 * is expanded at a time. openSlideIndex holds that row's data position, setSlideIndex toggles it
 * and rebinds every row, and convert compares each row's position against it to show or hide the
 * list and pick the arrow. Taps on the summary line and the edit area are registered as child
 * clicks, so the host's child-click listener handles them.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.pages.scm.wood.adapter.WoodOrderBusinessRecordGoodsAdapter;
import com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView;

import java.util.ArrayList;
import java.util.List;

public class OrderBusinessRecordAdapter extends BaseQuickAdapter<OrderBusinessRecordBean.ItemsBean, BaseViewHolder> {
    private final String mTAG = OrderBusinessRecordAdapter.class.getCanonicalName();
    /**
     * Data position of the single expanded row, or -1 when every row is collapsed; only
     * setSlideIndex changes it.
     */
    private int openSlideIndex = -1 ;
    /**
     * Only the values 110 and 111 get a summary suffix and a nested adapter; any other value
     * leaves the nested list's adapter and visibility as they were.
     */
    private int mOrderType ;
    private OnGrideImageViewTouchListener touchListener ;

    public OrderBusinessRecordAdapter(int orderType) {
        super(R.layout.item_order_business_record);
        mOrderType = orderType ;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBusinessRecordBean.ItemsBean item) {
        // Subtracting the header count turns the holder's adapter position into an index into
        // getData(), the same index that openSlideIndex and the last-divider check use. For
        // example, with one header the first data row has adapter position 1 and position 0.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        int size = getData().size();
        // Empty defaults make the name and status views show blank text instead of null when the
        // fields are missing.
        String personName = "" ;
        String orderStatus = "" ;
        int goodsSize = 0 ;

        if(!TextUtils.isEmpty(item.getState_name())){
            orderStatus = item.getState_name() ;
        }
        if(item.getBill_items() != null){
            goodsSize = item.getBill_items().size() ;
        }
        if(!TextUtils.isEmpty(item.getAdd_user_name())){
            personName = item.getAdd_user_name() ;
        }
        helper
                .setText(R.id.tv_name, personName)
                .setText(R.id.tv_date, item.getAdd_date())
                .setText(R.id.tv_status, orderStatus)
                .setText(R.id.tv_content, item.getRemark())
                .setTextColor(R.id.tv_status, OrderStatusManager.getStatusColor(item.getEvent_type()))
        ;

        //额外信息
        helper.setGone(R.id.tv_content_info, !TextUtils.isEmpty(item.getInfo())).setText(R.id.tv_content_info, !TextUtils.isEmpty(item.getInfo()) ? item.getInfo() : "");

        helper.addOnClickListener(R.id.tv_goods_count) ;
        // The edit area shows only when the can-edit flag is exactly "1"; its click is registered
        // either way, but a gone view cannot be tapped.
        helper.setGone(R.id.rl_edit, "1".equals(item.getOrder_event_record_is_can_edit()));
        helper.addOnClickListener(R.id.rl_edit) ;

        // The summary is "共", then src_info if present, then item_num formatted by
        // OrderDataManager.getCountInt, then a suffix chosen by order type. For example, type 110
        // with item_num "3" and no src_info gives "共", the formatted 3, then "件商品".
        StringBuilder str = new StringBuilder() ;
        str.append("共") ;
        if(!TextUtils.isEmpty(item.getSrc_info())){
            str.append(item.getSrc_info()) ;
        }
        if(!TextUtils.isEmpty(item.getItem_num())){
            str.append(OrderDataManager.getCountInt(item.getItem_num())) ;
        }
        if(mOrderType == 110){
            str.append("件商品") ;
        } else if(mOrderType == 111)
            str.append("个S单") ;
        helper.setText(R.id.tv_goods_count, str.toString()) ;

        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getRemark())) ;
        // Hides the divider under the last data row; invisible keeps the divider's space, unlike
        // gone.
        helper.setVisible(R.id.view_divider, position != size -1) ;
        if(item.getPics() != null){
            if(item.getPics().size()>0){
                helper.setVisible(R.id.ll_pic, true) ;
                // The count label shows only above 9 photos; for example, 12 photos shows "共12张",
                // while 9 or fewer show no label.
                helper.setGone(R.id.tv_pic_count, item.getPics().size()>9) ;
                helper.setText(R.id.tv_pic_count, "共"+item.getPics().size()+"张") ;
            }else{
                helper.setVisible(R.id.ll_pic, false);
            }

            ShowPhotoView mGrideImage = helper.getView(R.id.gridimage);
            List<String> picList = item.getPics() ;
            List<AttachListBean> imgUrls = new ArrayList<AttachListBean>();
            AttachListBean data = null ;
            // Each photo entry is first parsed as UploadPhotoBean JSON to take its file_path; if
            // parsing throws, the raw string is used as the path, so both JSON entries and plain
            // paths display. One ImgBean serves as both thumbnail and original.
            for(int i=0; i<picList.size(); i++ ){
                ImgBean demoImgBean = new ImgBean();
                try {
                    UploadPhotoBean uploadPhotoDBPO = JsonConverter.parseObjectFromJsonString(picList.get(i), UploadPhotoBean.class);
                    demoImgBean.setFile_path(uploadPhotoDBPO.getFile_path());
                } catch (Exception e) {
                    e.printStackTrace();
                    demoImgBean.setFile_path(picList.get(i));
                }
                data = new AttachListBean() ;
                data.setDemo_img(demoImgBean);
                data.setOrigin_img(demoImgBean);
                imgUrls.add(data);
            }
            mGrideImage.setAttachList(imgUrls);
        }else{
            helper.setVisible(R.id.ll_pic, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_goods_list) ;
        TextView mTvGoodsCount = helper.getView(R.id.tv_goods_count) ;
        // A new layout manager and a new nested adapter are created on every bind, so a recycled
        // row never keeps the previous item's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The nested list is filled even while collapsed, so expanding needs only a visibility
        // change. When there are no goods, the summary line is hidden as well, leaving nothing to
        // expand.
        if(mOrderType == 110){
            //材料单
            if(item.getBill_items()!= null && item.getBill_items().size()>0){
                mTvGoodsCount.setVisibility(View.VISIBLE);
                OrderBusinessRecordGoodsAdapter adapter = new OrderBusinessRecordGoodsAdapter(mContext);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getBill_items());
                // Only the row whose position equals openSlideIndex shows its list with the up
                // arrow. Every other row collapses with the down arrow, which also resets recycled
                // rows that were expanded before.
                if(openSlideIndex == position){
                    recyclerView.setVisibility(View.VISIBLE);
                    setSlide(mTvGoodsCount, true);
                }else{
                    setSlide(mTvGoodsCount, false);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                mTvGoodsCount.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        } else if(mOrderType == 111){
            //木作单
            if(item.getWood_items()!= null && item.getWood_items().size()>0){
                mTvGoodsCount.setVisibility(View.VISIBLE);
                WoodOrderBusinessRecordGoodsAdapter adapter = new WoodOrderBusinessRecordGoodsAdapter(mContext);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getWood_items());
                if(openSlideIndex == position){
                    recyclerView.setVisibility(View.VISIBLE);
                    setSlide(mTvGoodsCount, true);
                }else{
                    setSlide(mTvGoodsCount, false);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                mTvGoodsCount.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the up arrow (open) or the down arrow (closed) on the right of the text. setBounds is
     * needed because setCompoundDrawables draws with the bounds the drawable already has, and
     * unset bounds draw nothing.
     */
    private void setSlide(TextView button, boolean isOpen){
        Drawable draw ;
        if (isOpen) {
            draw = mContext.getResources().getDrawable(R.mipmap.icon_config_arrow_up);
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            button.setCompoundDrawables(null, null, draw, null);
        } else {
            draw = mContext.getResources().getDrawable(R.mipmap.icon_config_arrow_down);
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            button.setCompoundDrawables(null, null, draw, null);
        }
    }

    /**
     * Passing the index that is already open collapses it to -1, while any other index opens that
     * row and implicitly closes the old one. For example, with 2 open, a call with 2 gives -1 and
     * a call with 4 gives 4. A full rebind redraws both affected rows.
     */
    public void setSlideIndex(int slideIndex){
        if(this.openSlideIndex == slideIndex){
            this.openSlideIndex = -1 ;
        }else{
            this.openSlideIndex = slideIndex ;
        }
        notifyDataSetChanged() ;
    }

    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener listener ){
        this.touchListener = listener ;
    }
}
