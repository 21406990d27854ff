/*
 * Shows a list of workbench pictures, loading each item's getPic() value into the row's image view
 * through the shared ImageManager instance.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Workbench;
import com.lorlaren.common_code.utils.image.ImageManager;

public class WorkbenchImageAdapter extends BaseQuickAdapter<Workbench, BaseViewHolder> {
    public WorkbenchImageAdapter() {
        super(R.layout.item_workbench_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, Workbench item) {
        ImageView imageView=helper.getView(R.id.iv_workbench_image);
        ImageManager.getInstance().showImage(mContext,item.getPic(),imageView);
    }
}
