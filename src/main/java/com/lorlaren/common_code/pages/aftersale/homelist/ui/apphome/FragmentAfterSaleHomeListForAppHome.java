/*
 * Shows the after-sale list header for the app home screen and wires its two buttons to routed
 * screens. The search icon opens the after-sale search page, and the add button opens the feedback
 * form with no extras. The layout id comes from setLayoutId, and init attaches both listeners to
 * views of the binding.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.ui.apphome;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.AfterSaleHomeListForHomeBtnFragmentBinding;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.utils.ARouterPathUtil;

public class FragmentAfterSaleHomeListForAppHome extends BaseViewModelFragment<AfterSaleHomeListForHomeBtnFragmentBinding
        , BaseViewModel> {
    public static FragmentAfterSaleHomeListForAppHome newInstance() {
        return new FragmentAfterSaleHomeListForAppHome();
    }

    @Override
    public int setLayoutId() {
        return R.layout.after_sale_home_list_for_home_btn_fragment;
    }

    @Override
    public void init() {
        // Attaches the two click handlers. Unlike the workbench variant in this document, which
        // can forward objId and objName, neither handler passes data to the screen it opens.
        clickSearch();
        clickAddFeebback();
    }

    /**
     * 点击搜索
     */
    private void clickSearch() {
        binding.ivSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ARouterPathUtil.startActivity("/common/aftersale/search");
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
                ARouter.getInstance().build("/common/aftersale/addfeedback")
                        .navigation();

            }
        });
    }

}
