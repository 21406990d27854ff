/*
 * Lists the designers for an order and tags the row of the customer's current designer. The order
 * number from the intent goes with every refresh, and each observed result replaces the local list
 * the adapter shows. currentDesignerCode is static and is read by the row binding through
 * setCurrentDesignerTag, so it holds the code from whichever instance ran initView last.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityDesignerListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * The designers who can serve a customer's order, opened through ARouter with the order number
 * ("csr_order_no") and the code of the customer's current designer ("designer_code"), whose row
 * is tagged.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_DESIGNER_LIST)
public class DesignerListActivity extends AppBaseVMActivity<ActivityDesignerListBinding, DesignerListViewModel> {

    /**
     * The row tag compares against this; set from the intent before the rows bind.
     */
    private static String currentDesignerCode;

    /**
     * The adapter holds this same list instance, so results are cleared and refilled in place,
     * followed by notifyDataSetChanged.
     */
    private final List<DesignerBean> designers = new ArrayList<>();
    private DesignerListAdapter adapter;
    private String csrOrderNo;

    /**
     * Called by item_designer_list_item's binding: the tag shows on the current designer's row.
     */
    public static void setCurrentDesignerTag(TextView tagView, String designerCode) {
        // A null or empty row code is never tagged. For example, a row code "D1" with a current
        // code "D1" shows the tag, and any other code hides it.
        boolean isCurrent = !TextUtils.isEmpty(designerCode) && designerCode.equals(currentDesignerCode);
        tagView.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer_list;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        // A missing order number becomes "", so the refresh never receives null.
        csrOrderNo = getIntent().getStringExtra("csr_order_no") == null ? "" : getIntent().getStringExtra("csr_order_no");
        // This is set before the adapter exists and before the first load, so the first bound rows
        // already compare against it.
        currentDesignerCode = getIntent().getStringExtra("designer_code");
        binding.headView.setTitle("设计师");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new DesignerListAdapter(R.layout.item_designer_list_item, designers);
        binding.rcvDesignerList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvDesignerList.setAdapter(adapter);
        // Only a pull from the top is allowed.
        binding.swrlDesignerList.setDirection(SwipyRefreshLayoutDirection.TOP);
        binding.swrlDesignerList.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.designerListRefresh(csrOrderNo);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.getListDesigner().observe(this, new Observer<List<DesignerBean>>() {
            @Override
            public void onChanged(List<DesignerBean> list) {
                // Each result stops the spinner and toggles the empty view. A null list is treated
                // like an empty one.
                binding.swrlDesignerList.setRefreshing(false);
                designers.clear();
                if (list != null) {
                    designers.addAll(list);
                }
                adapter.notifyDataSetChanged();
                binding.emptyView.setVisibility(designers.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // The view model's list exists once observed, so the first load comes after this.
        binding.swrlDesignerList.setRefreshing(true);
        viewModel.designerListRefresh(csrOrderNo);
    }
}
