/*
 * Binds project rows for a selection list. Each row shows the client title, address, distance and
 * a status label, and is marked as selected; one row can also be marked as nearest with a leading
 * tag. Status names and colours come from a config looked up by the column key "project_status" in
 * the constructor. Its callback stores the config and redraws every row, and until it arrives rows
 * bind without status text. Callers set the nearest row with setNearPos, turn the tag on with
 * setTagVisible and pin the selection with setSelectId; of these, only setNearPos redraws by
 * itself.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.widget.TagSpan;

public class SelectProjectAdapter extends BaseQuickAdapter<ProjectInfoBean, BaseViewHolder> {


    /**
     * Data index, with header rows excluded, of the row that gets the nearest tag. It defaults to
     * 0 but has no effect while tagVisible is false.
     */
    private int nearPos;
    private boolean tagVisible;
    /**
     * When non-empty, selection is decided by comparing this id with each item's id as text, and
     * the items' own select flags are ignored.
     */
    private String projecct_id;
    private ClueConfig projectStatus;

    public SelectProjectAdapter(Context context) {
        super(R.layout.item_select_project);
        ConfigUtils.getInstance().getConfigByColumn(context, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                projectStatus = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean item) {
        String project_name = CustomerUtil.getCsrClientTitle(item.getCsrClient());
        // Falls back to an empty string when the client or its address is missing, so a reused row
        // never keeps another project's address.
        String project_address = item.getCsrClient()!=null&&!TextUtils.isEmpty(item.getCsrClient().getAddress())?item.getCsrClient().getAddress():"";

        helper.setText(R.id.tv_workbench_site_name, project_name)
                .setText(R.id.tv_workbench_site_address, project_address)
                .setText(R.id.tv_distance, item.getDistance_text());
        if(projectStatus!=null){
            helper.setText(R.id.tv_site_status, projectStatus.getNameById(item.getStatus()))
                    .setTextColor(R.id.tv_site_status, projectStatus.getTextColorForStatus(mContext, item.getStatus()));
        }
        //设置最近的楼盘 样式带tag
        TextView tv_workbench_site_name = helper.getView(R.id.tv_workbench_site_name);
        // Subtracting the header count turns the layout position into a data index: with one
        // header, layout position 3 is compared with nearPos 2. Rows that don't match keep the
        // plain name set above.
        if (helper.getLayoutPosition()-getHeaderLayoutCount() == nearPos&&tagVisible){
            SpannableString spannableString = new SpannableString("最近" + project_name);
            // The span covers indices 0 to 2, the two tag characters, so only that prefix is drawn
            // by TagSpan and the name follows unstyled.
            spannableString.setSpan(new TagSpan(mContext, 10, false, 8), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_workbench_site_name.setText(spannableString);
        }
        if(!TextUtils.isEmpty(projecct_id)){
            if(String.valueOf(item.getId()).equals(projecct_id)){
                helper.getView(R.id.fl_container).setSelected(true);
            } else {
                helper.getView(R.id.fl_container).setSelected(false);
            }
        } else {
            helper.getView(R.id.fl_container).setSelected(item.isSelect());
        }
        View iv_site_list_top_tip = helper.getView(R.id.iv_site_list_top_tip);
        // Sort values other than 0 or 1 leave the icon as the reused view already had it.
        if(item.getSort()==0){
            iv_site_list_top_tip.setVisibility(View.GONE);
        } else if(item.getSort()==1){
            iv_site_list_top_tip.setVisibility(View.VISIBLE);
        }
    }

    public void setTagVisible(boolean tagVisible) {
        this.tagVisible = tagVisible;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setSelectId(String projecct_id) {
        this.projecct_id = projecct_id;
    }

    public void setNearPos(int nearPos) {
        this.nearPos = nearPos;
        notifyDataSetChanged();
    }
}
