/*
 * Binds the extra action buttons of the customer full-life page to item views. Each view shows a
 * name and an icon, both looked up through PermSpUtil by the button's identifier.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

/**
 * <pre>
 *     desc   :  csr 全生命周期中的更多按钮
 * </pre>
 */
public class CsrLifeMoreFunctionAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {

    public CsrLifeMoreFunctionAdapter() {

        super(R.layout.item_more_function);

    }

    /**
     * The label comes from getButtonName, which receives both the identifier and the bean's own
     * name. The icon is resolved afterwards.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PageButtonBean.ButtonListBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        ((TextView) helper.getView(R.id.tv_item)).setText(PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));


        ImageView imageView = helper.getView(R.id.iv_function);

        int resId = PermSpUtil.getResId(item.getIdentifier());
        // When the general lookup returns the workbench default icon, the full-life lookup is used
        // instead, and its result is shown as it is.
        if (resId == R.mipmap.ic_work_bench_default) {
            resId = PermSpUtil.getCsrAllLifeResId(item.getIdentifier());
        }

        imageView.setImageResource(resId);
    }


}
