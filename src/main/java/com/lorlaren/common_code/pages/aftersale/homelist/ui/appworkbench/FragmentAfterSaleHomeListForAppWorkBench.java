/*
 * Hosts the shared after-sale list as a child fragment for the workbench entry and scopes that
 * list with optional arguments. init reads csr_customer_id, objId and objName from the arguments
 * and hands the customer id to the child list, which starts its first load. When the id is
 * non-empty, init also fetches the customer's info to show as the header subtitle. The add button
 * later forwards objId and objName to the feedback form, but only when both are present.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.ui.appworkbench;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.databinding.FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.aftersale.homelist.ui.basic.AfterSaleHomeListFragment;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.HeadViewUtil;

/**
 * 售后列表 从工作台进行点击
 */
public class FragmentAfterSaleHomeListForAppWorkBench extends BaseViewModelFragment<FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding
        , BaseViewModel> {
    /**
     * Child list embedded in this fragment's layout and looked up by id in init; it must be found
     * there before setCsrCustomerId is called on it.
     */
    AfterSaleHomeListFragment fragment;
    /**
     * Set only from arguments. When it is null or empty, the list is not filtered by customer and
     * no header info is fetched.
     */
    String csrCustomerId;
    String objId;
    String objName;

    public static FragmentAfterSaleHomeListForAppWorkBench newInstance() {
        return new FragmentAfterSaleHomeListForAppWorkBench();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment;
    }

    @Override
    public void init() {
        clickSearch();
        clickAddFeebback();
        // The lookup goes through the child fragment manager, so it returns the instance inflated
        // from this fragment's own layout.
        fragment = (AfterSaleHomeListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_app_workbench);
        if (getArguments()!=null){
            csrCustomerId = getArguments().getString("csr_customer_id");
            objId = getArguments().getString("objId");
            objName = getArguments().getString("objName");
            // This call is made even when the id is null; setCsrCustomerId ignores an empty id but
            // always refreshes, so the first list load starts here either way.
            fragment.setCsrCustomerId(csrCustomerId);
            if (!TextUtils.isEmpty(csrCustomerId)){
                getCustomerInfo();
            }
        }else {
            fragment.setCsrCustomerId("");
        }
    }

    /**
     * 点击搜索
     */
    private void clickSearch() {
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                ARouterPathUtil.startActivity("/common/aftersale/search");
            }
        });
    }

    /**
     * 根据id获取业主信息
     */
    public void getCustomerInfo(){
        RequestParams params = new RequestParams();
        params.put("id", csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(),null);
            }
        });
    }

    /**
     * 点击添加
     */
    public void clickAddFeebback() {
        binding.tvAddBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both extras must be present together. If either is empty, the form opens with no
                // extras at all; for example, objId set with objName empty opens a bare form.
                if (!TextUtils.isEmpty(objId)&&!TextUtils.isEmpty(objName)){
                    ARouter.getInstance().
                            build("/common/aftersale/addfeedback")
                            .withString("objId",objId)
                            .withString("objName",objName).navigation();
                }else {
                    ARouter.getInstance().build("/common/aftersale/addfeedback")
                            .navigation();
                }

            }
        });
    }

}
