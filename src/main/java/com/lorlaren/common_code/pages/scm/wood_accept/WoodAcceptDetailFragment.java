/*
 * Shows one wood acceptance report. initView reads the report id from the arguments into the view
 * model's detail parameters, sets up the header and the order adapter, and then, after 300 ms,
 * shows a loading dialog and starts the view model's request chain. That chain loads the
 * acceptance options first, then the report detail, then the linked orders. The two observers
 * render the results: the order list goes into the adapter, and the report fills the type and
 * state labels, one read-only options view per item, and the user and date rows.
 */
package com.lorlaren.common_code.pages.scm.wood_accept;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentWoodAcceptDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.adapter.WoodYsDetailSOrderAdapter;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.widget.WJWoodYsOptionsView;

import java.util.List;

public class WoodAcceptDetailFragment extends AppBaseFragmentX<FragmentWoodAcceptDetailBinding, WoodAcceptDetailViewModel> {
    /**
     * Id read from the "data" argument, or null when the fragment gets no arguments.
     */
    private String report_id;
    private WoodYsDetailSOrderAdapter sOrderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_accept_detail;
    }

    @Override
    protected void initView(View view) {
        initHead();
        initParams();
        initRecycler();
        // The request is posted later, so it runs after initParams has put report_id into the view
        // model's parameters.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view model's options and order-list callbacks dismiss this dialog; the
                // detail callback does not.
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                //先获取意见选项
                viewModel.getWoodYsAcceptanceOptions();
            }
        }, 300);

    }

    private void initRecycler() {
        sOrderAdapter = new WoodYsDetailSOrderAdapter();
        binding.rvSOrder.setAdapter(sOrderAdapter);
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // With no arguments, no report_id parameter is set and the detail request is sent without
        // it.
        if (bundle != null) {
            report_id = bundle.getString("data");
            // woodYsDetailParams is package-private, so this fragment, in the same package, can
            // fill it directly.
            viewModel.woodYsDetailParams.put("report_id", report_id);
        }
    }

    private void initHead() {
        binding.headView.setTitle("验收详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the hosting activity instead of popping the fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.sOrderListLiveData.observe(this, new Observer<List<WoodYsSOrderListBean>>() {
            @Override
            public void onChanged(List<WoodYsSOrderListBean> woodYsSOrderListBeans) {
                // Each emission replaces the adapter's whole list.
                sOrderAdapter.setNewData(woodYsSOrderListBeans);
            }
        });
        viewModel.reportInfoLiveData.observe(this, new Observer<WoodReportInfoBean>() {
            @Override
            public void onChanged(WoodReportInfoBean woodReportInfoBean) {
                //s_type 1内门 2定制柜
                if (woodReportInfoBean.getData_ys() != null) {
                    // An s_type other than 1 or 2 leaves tvSType with its layout text.
                    if (woodReportInfoBean.getData_ys().getS_type() == 1) {
                        binding.tvSType.setText("类型：内门");
                    } else if (woodReportInfoBean.getData_ys().getS_type() == 2) {
                        binding.tvSType.setText("类型：定制柜");
                    }
                }

                //state 审核状态 0待审核 1已通过 2未通过
                String state = " ";
                switch (woodReportInfoBean.getState()) {
                    case 0:
                        state = "待审核";
                        binding.tvState.setTextColor(mContext.getResources().getColor(R.color.wj_status_yellow));
                        // Context.getColorStateList(int) exists only from API 23, so on older
                        // devices only the text colour changes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.tvState.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_status_yellow_10));
                        }
                        break;
                    case 1:
                        state = "已通过";
                        binding.tvState.setTextColor(mContext.getResources().getColor(R.color.wj_status_green));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.tvState.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_status_green_10));
                        }
                        break;
                    case 2:
                        state = "未通过";
                        binding.tvState.setTextColor(mContext.getResources().getColor(R.color.wj_status_red));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.tvState.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_status_red_10));
                        }
                        break;
                }
                binding.tvState.setText(state);

                //动态添加item
                for (int i = 0; woodReportInfoBean.getData_ys() != null && i < woodReportInfoBean.getData_ys().getItems().size(); i++) {
                    WoodReportInfoBean.DataYsBean.ItemsBean bean = woodReportInfoBean.getData_ys().getItems().get(i);
                    WJWoodYsOptionsView view = new WJWoodYsOptionsView(getActivity());
                    // Each item gets its list index, for example 0 for the first item.
                    view.setDataOnlyShow(bean, i);
                    binding.llContainer.addView(view);
                }

                // The add user name is read after the view model has passed the response through
                // WoodReportManager.findAddUserNamePreDetail.
                binding.hYsUser.setContent(woodReportInfoBean.getAdd_user_name());
                binding.hYsDate.setContent(woodReportInfoBean.getAdd_date());
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
