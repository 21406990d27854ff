/*
 * Shows the detail of one wood installation report. initParams copies the report id from the
 * fragment arguments into the view model's request params. firstFetch then posts the detail
 * request 100 ms later. The view model answers through two LiveData fields: the report info is
 * drawn into the header, state chip and attachment grid, and the order list goes into the recycler
 * adapter. The last report received is also kept in reportInfo, so the resubmit button can open
 * the add page prefilled with its customer id and remark.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentPreRequireDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.scm.adapter.WoodYsDetailSOrderAdapter;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreRequireDetailFragment extends AppBaseFragmentX<FragmentPreRequireDetailBinding, PreRequireDetailViewModel> {

    /**
     * Read from the "data" argument; its only use here is to fill the request params.
     */
    private String report_id;
    /**
     * Latest report emitted by reportInfoLiveData. It is null until the first successful detail
     * response, which the resubmit click checks.
     */
    private WoodReportInfoBean reportInfo;
    /**
     * Fed by sOrderListLiveData; each emission replaces the adapter's whole data set.
     */
    private WoodYsDetailSOrderAdapter sOrderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pre_require_detail;
    }

    @Override
    protected void initView(View view) {
        // initParams runs before firstFetch so report_id is already in the view model's params
        // when the delayed request is sent.
        initParams();
        initHeadView();
        initRecycler();
        initButton();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        observeInfo();
        viewModel.sOrderListLiveData.observe(this, new Observer<List<WoodYsSOrderListBean>>() {
            @Override
            public void onChanged(List<WoodYsSOrderListBean> woodYsSOrderListBeans) {
                sOrderAdapter.setNewData(woodYsSOrderListBeans);
            }
        });
    }

    private void initButton() {
        binding.tvReSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reportInfo stays null until the detail response arrives, so a tap before then
                // does nothing. The keys match what the list page sends to the same add page.
                if (reportInfo == null) {
                    return;
                }
                Map map = new HashMap();
                // Concatenating with an empty string stores the customer id as text whatever type
                // the getter returns; for example 42 becomes "42".
                map.put("csr_customer_id", "" + reportInfo.getCsr_customer_id());
                map.put("reason", reportInfo.getRemark());
                ContainerActivity
                        .startActivityWithDataMap(mContext, "app_page_wood_pre_add", map);
            }
        });
    }

    private void initRecycler() {
        sOrderAdapter = new WoodYsDetailSOrderAdapter();
        binding.rvSOrder.setAdapter(sOrderAdapter);
    }

    private void firstFetch() {
        // The detail request is not sent inside initView; it is posted on the head view and runs
        // 100 ms later.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getWoodYsDetail();
            }
        }, 100);
    }

    private void observeInfo() {
        viewModel.reportInfoLiveData.observe(this, new Observer<WoodReportInfoBean>() {
            @Override
            public void onChanged(WoodReportInfoBean woodReportInfoBean) {
                // Stored for the resubmit button, which reads the customer id and remark from it.
                reportInfo = woodReportInfoBean;
                // A null or empty remark hides the reason line instead of showing an empty row.
                if (!TextUtils.isEmpty(woodReportInfoBean.getRemark())) {
                    binding.tvReason.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(woodReportInfoBean.getRemark());
                } else {
                    binding.tvReason.setVisibility(View.GONE);
                }
                if (woodReportInfoBean.getData_az() != null) {
                    // Only s_type 1 and 2 set a label. Any other value, or a null data_az, leaves
                    // tvSType unchanged.
                    if (woodReportInfoBean.getData_az().getS_type() == 1) {
                        binding.tvSType.setText("类型：" + "内门");
                    } else if (woodReportInfoBean.getData_az().getS_type() == 2) {
                        binding.tvSType.setText("类型：" + "定制柜");
                    }
                }
                // Starts as a single space, so a state other than 0, 1 or 2 shows no visible text
                // and keeps the chip's current colours.
                String state = " ";
                switch (woodReportInfoBean.getState()) {
                    case 0:
                        //待审核
                        binding.tvState.setTextColor(mContext.getResources().getColor(R.color.wj_status_yellow));
                        // View.setBackgroundTintList and Context.getColorStateList need API 23
                        // (M). On older devices only the text colour changes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.tvState
                                    .setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_status_yellow_10));
                        }
                        state = "待审核";
                        break;
                    case 1:
                        binding.tvState.setTextColor(mContext.getResources().getColor(R.color.wj_status_green));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.tvState
                                    .setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_status_green_10));
                        }
                        state = "已通过";
                        break;
                    case 2:
                        binding.tvState.setTextColor(mContext.getResources().getColor(R.color.wj_status_red));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.tvState.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_status_red_10));
                        }
                        state = "未通过";
                        break;
                }
                binding.tvState.setText(state);
                binding.reportUser.setContent(woodReportInfoBean.getAdd_user_name());
                binding.reportDate.setContent(woodReportInfoBean.getAdd_date());
                // The approver fields are cleared on every emission and are filled from nothing in
                // the response.
                binding.approvalUser.setContent("");
                binding.approvalDate.setContent("");
                // The 120 dp offset is converted to pixels for the current screen density, and the
                // column count is fixed at 4. Both are set again on every emission.
                binding.gridImage.setOffset(DensityUtil.dp2px(mContext, 120));
                binding.gridImage.setAlways_column(4);
                // As in the check above, a null data_az leaves the attachment grid unset.
                if (woodReportInfoBean.getData_az() != null && woodReportInfoBean.getData_az().getFileBeanList() != null) {
                    binding.gridImage.setAttachList(woodReportInfoBean.getData_az().getFileBeanList());
                }
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("安装条件提报详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached, and the back button
                // then does nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void initParams() {
        Bundle arguments = getArguments();
        // Without arguments no report_id is put, and the request goes out with whatever the params
        // already hold.
        if (arguments != null) {
            report_id = arguments.getString("data");
            viewModel.woodYsDetailParams.put("report_id", report_id);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
