/*
 * Shows the detail page of one audit bill. It reads the bill id from the fragment arguments,
 * builds the header, two lists and a withdraw button, and then asks the ViewModel to load the
 * audit info. When the ViewModel publishes the result through its live event, putDimInfo switches
 * the status block on the state code and rebuilds both lists from the drawing and quotation parts
 * of the response. The button sends a withdraw request for the same bill id through the ViewModel,
 * so that id is the state shared by loading and withdrawing.
 */
package com.lorlaren.common_code.pages.price.dim_audit;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentDimAuditDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.adapter.DimAuditInfoAdapter;
import com.lorlaren.common_code.pages.price.bean.DimAuditInfoBean;
import com.lorlaren.common_code.pages.price.bean.DimAuditItemBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class DimAuditDetailFragment extends AppBaseFragmentX<FragmentDimAuditDetailBinding, DimAuditDetailViewModel> {

    /**
     * Both lists use the same adapter class, and putDimInfo feeds each one its own row list.
     */
    DimAuditInfoAdapter picListAdapter;
    DimAuditInfoAdapter priceListAdapter;
    /**
     * Read from the arguments in initParams and reused by both the load request and the withdraw
     * request.
     */
    private String bill_id;//单据id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dim_audit_detail;
    }

    @Override
    protected void initView(View view) {
        // Runs first so bill_id is set before firstFetch schedules the load and before the button
        // can be pressed.
        initParams();
        initHeadView();
        initPicListView();
        initPriceListView();
        initBtn();

        // Called last, after both adapters exist, because the result of the load fills them.
        firstFetch();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {
        // Observed with the fragment as owner, so results arrive only while it is active. Each new
        // result redraws the whole page.
        viewModel.dimAuditInfoLiveEvent.observe(this, new Observer<DimAuditInfoBean>() {
            @Override
            public void onChanged(DimAuditInfoBean data) {
                putDimInfo(data);
            }
        });
    }

    private void firstFetch() {

        // Posting to the head view's message queue delays the request until after initView has
        // returned, so the load starts once every view and adapter is set up.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getDimAuditInfo(bill_id);
            }
        });

    }

    ///////////////////////////////HEAD与参数//////////////////////////////////////////////////////

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key "data" carries the bill id. With no arguments, bill_id stays null and is
            // still passed on to the load.
            bill_id = bundle.getString("data");
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("审核详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    ///////////////////////////////图纸List//////////////////////////////////////////////////////

    private void initPicListView() {

        binding.recyclerViewImg.setLayoutManager(new LinearLayoutManager(mContext));

        picListAdapter = new DimAuditInfoAdapter();
        binding.recyclerViewImg.setAdapter(picListAdapter);

        picListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initBtn() {

        binding.btnBlue.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the withdraw with the current bill_id. The ViewModel only shows a toast on
                // failure and publishes no new state, so this page keeps its current content until
                // it is loaded again.
                viewModel.getDimAuditUpdateState(bill_id);
            }
        });
    }

    ///////////////////////////////报价List//////////////////////////////////////////////////////

    private void initPriceListView() {

        binding.recyclerViewPrice.setLayoutManager(new LinearLayoutManager(mContext));

        priceListAdapter = new DimAuditInfoAdapter();
        binding.recyclerViewPrice.setAdapter(priceListAdapter);

        priceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    ///////////////////////////////UI//////////////////////////////////////////////////////

    private void putDimInfo(DimAuditInfoBean data) {

        // Only 0, 2, 3 and 4 have cases. State 1 or any other value leaves the icon, title,
        // visibilities and button as the layout or the previous call left them, and a null state
        // throws on the switch.
        switch (data.getState()) {
            case "0"://0未提交1待审核2不通过3通过4审核中'
                //已撤回
                binding.ivState.setImageResource(R.mipmap.icon_status_cancel);
                binding.tvStatusName.setText("已撤回");
                binding.tvNameDate.setVisibility(View.GONE);
                binding.tvRemark.setVisibility(View.GONE);
                binding.btnBlue.setVisibility(View.GONE);

                break;
            case "2"://0未提交1待审核2不通过3通过4审核中'
                //未通过
                binding.ivState.setImageResource(R.mipmap.icon_status_fail);
                binding.tvStatusName.setText("未通过");
                binding.tvNameDate.setVisibility(View.VISIBLE);
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvNameDate.setText(data.getAudit_user_name() + " ｜ " + data.getAudit_date());
                binding.btnBlue.setVisibility(View.GONE);
                break;
            case "3"://0未提交1待审核2不通过3通过4审核中'
                //通过
                binding.ivState.setImageResource(R.mipmap.icon_status_pass);
                binding.tvStatusName.setText("审核通过");
                binding.tvNameDate.setVisibility(View.VISIBLE);
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvNameDate.setText(data.getAudit_user_name() + " ｜ " + data.getAudit_date());
                binding.btnBlue.setVisibility(View.GONE);

                break;
            case "4":////0未提交1待审核2不通过3通过4审核中'
                //审核中
                binding.ivState.setImageResource(R.mipmap.icon_status_ing);
                binding.tvStatusName.setText("审核中");
                binding.tvNameDate.setVisibility(View.GONE);
                binding.tvRemark.setVisibility(View.GONE);
                // Only the in-progress state shows the withdraw button; every other handled state
                // hides it.
                binding.btnBlue.setVisibility(View.VISIBLE);
                break;
        }


        // Set for every state, even where the remark view is hidden, so the text is already
        // current if a later state shows it.
        binding.tvRemark.setText("审核意见：" + data.getReason());

        //图纸部分-----------------------------------------------

        binding.tvSroce.setText(data.getImg_data().getScore() + "");

        List<DimAuditItemBean> picList = new ArrayList<DimAuditItemBean>();
        // The third arguments run from 1 to 3 here and 4 to 15 below, giving each row a distinct
        // number across both lists; the adapter receives them as given.
        picList.add(new DimAuditItemBean("A级问题数量", data.getImg_data().getError1_num(), 1));
        picList.add(new DimAuditItemBean("B级问题数量", data.getImg_data().getError2_num(), 2));
        picList.add(new DimAuditItemBean("C级问题数量", data.getImg_data().getError3_num(), 3));

        // setNewData replaces the whole list, so repeated results do not stack rows.
        picListAdapter.setNewData(picList);

        //报价部分-----------------------------------------------
        List<DimAuditItemBean> priceList = new ArrayList<DimAuditItemBean>();
        // Assumes getQuota_data(), like getImg_data() above, is non-null. If either is absent, a
        // NullPointerException is thrown before the list updates.
        priceList.add(new DimAuditItemBean("完成报价审核", data.getQuota_data().getQuota_item_num(), 4));
        priceList.add(new DimAuditItemBean("不合格项目数", data.getQuota_data().getError_num(), 5));
        // The rate gets a percent sign appended, so 99 shows as 99%.
        priceList.add(new DimAuditItemBean("报价合格率", data.getQuota_data().getAccuracy_rate() + "%", 6));
        // Money rows put a ¥ prefix in front of the text MoneyUtils returns for the int amount.
        priceList.add(new DimAuditItemBean("多报金额", "¥" + MoneyUtils.getMoneyFormatStringNotZero(data.getQuota_data().getMore_amount()), 7));
        priceList.add(new DimAuditItemBean("少/漏报金额", "¥" + MoneyUtils.getMoneyFormatStringNotZero(data.getQuota_data().getLose_amount()), 8));
        priceList.add(new DimAuditItemBean("有图无价项", data.getQuota_data().getYtwj_num(), 9));
        priceList.add(new DimAuditItemBean("有价无图项", data.getQuota_data().getYjwt_num(), 10));
        priceList.add(new DimAuditItemBean("报错项", data.getQuota_data().getBc_num(), 11));
        priceList.add(new DimAuditItemBean("价量不匹配项", data.getQuota_data().getJlbpp_num(), 12));
        // Area becomes text by concatenation, so 120 shows as 120, with the unit appearing only in
        // the label.
        priceList.add(new DimAuditItemBean("审核面积（平米）", data.getQuota_data().getArea() + "", 13));
        priceList.add(new DimAuditItemBean("单方造价（含税）", "¥" + MoneyUtils.getMoneyFormatStringNotZero(data.getQuota_data().getTotal_unit_price()), 14));
        priceList.add(new DimAuditItemBean("单方造价（不含税）", "¥" + MoneyUtils.getMoneyFormatStringNotZero(data.getQuota_data().getQuota_unit_price()), 15));

        // The state is set before the new rows so that when setNewData refreshes the list, rows
        // bind with this response's state rather than the previous one.
        priceListAdapter.setState(data.getState());//设置报价状态
        priceListAdapter.setNewData(priceList);

    }
}
