/*
 * Runs a two-page wizard in a ViewPager that can't be swiped, with both fragments sharing this
 * activity's AddPriceViewModel. The bottom button lets page 0 go on only when
 * clientMutableLiveData holds a client. On page 1 it only sets clickStartBtn for observers to act
 * on. Results come back through the view model: a saved bill id posts list-refresh events, opens
 * that bill's detail and closes the page, while a DIM approval just closes it. Template picks
 * arrive over EventBus and picker results through onActivityResult, and both are routed into the
 * shared state or the fragments.
 */
package com.lorlaren.common_code.pages.price.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.RefreshPriceListEvent;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.databinding.ActivityAddPriceBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建报价 in two steps sharing AddPriceViewModel: the customer (SelectPriceCsrFragment), then the
 * quotation type, template and title (SelectPriceTypeFragment). The bottom button moves on and
 * finally starts the quotation; a saved bill opens its detail.
 */
public class AddPriceActivity extends AppBaseVMActivity<ActivityAddPriceBinding, AddPriceViewModel> {

    /**
     * Kept as fields so onActivityResult can hand results to both steps. They are null until
     * initView has run.
     */
    private SelectPriceCsrFragment csrFragment;
    private SelectPriceTypeFragment typeFragment;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddPriceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_price;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so template events reach
        // onEventSelectPriceTemp only while this page exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("新建报价");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        binding.tvTopTxt1.setText("选择客户");
        binding.tvTopTxt2.setText("选择报价类型");
        binding.tvTopTxt3.setText("开始报价");

        csrFragment = new SelectPriceCsrFragment();
        typeFragment = new SelectPriceTypeFragment();
        final Fragment[] fragments = {csrFragment, typeFragment};
        // With swiping off, pages change only through showStep. A limit of 1 keeps the other of
        // the two fragments alive when switching.
        binding.vpContainer.setNoScroll(true);
        binding.vpContainer.setOffscreenPageLimit(1);
        binding.vpContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 moves on only once a client is chosen. On page 1 the click only sets
                // clickStartBtn and leaves validation and the request to its observers.
                if (binding.vpContainer.getCurrentItem() == 0) {
                    if (viewModel.clientMutableLiveData.getValue() == null) {
                        ToastView.showAutoDismiss(mContext, "请选择客户");
                        return;
                    }
                    showStep(1);
                } else {
                    viewModel.clickStartBtn.setValue(true);
                }
            }
        });
        // Sets the step marks and the button text for page 0 at start-up; setting up the adapter
        // alone would not update them.
        showStep(0);
    }

    /**
     * Example: showStep(1) shows the type page, marks the second number and label as selected, and
     * renames the button 开始报价. showStep(0) clears those marks and shows 下一步. The check step >= 0
     * holds for both steps used here, so the first number stays selected.
     */
    private void showStep(int step) {
        binding.vpContainer.setCurrentItem(step);
        binding.tvTopNum1.setSelected(step >= 0);
        binding.tvTopNum2.setSelected(step >= 1);
        binding.tvTopTxt2.setSelected(step >= 1);
        binding.bottomBtn.setText(step == 0 ? "下一步" : "开始报价");
    }

    /**
     * Back on page 1 returns to page 0 instead of leaving, and the chosen client stays in the view
     * model. Only back on page 0 finishes the activity.
     */
    private void onBack() {
        if (binding.vpContainer.getCurrentItem() > 0) {
            showStep(0);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    protected void initViewObservable() {
        viewModel.billIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean idNamePairBean) {
                // The refresh events are posted before the detail page opens, so lists subscribed
                // elsewhere can update while this page closes.
                EventBus.getDefault().post(new BillListUpdateEvent("create_bill"));
                EventBus.getDefault().post(new RefreshPriceListEvent());
                // With no client set, an empty string is passed as the customer id instead of
                // failing.
                Client client = viewModel.clientMutableLiveData.getValue();
                PriceDetailActivity.startActivity(mContext, String.valueOf(idNamePairBean.getId()),
                        client == null ? "" : String.valueOf(client.getId()), "");
                finish();
            }
        });
        // A DIM+ quotation goes to approval first; the page closes once it is submitted.
        viewModel.dimApprovalLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String description) {
                ToastView.showAutoDismiss(mContext, "已提交审批");
                finish();
            }
        });
    }

    /**
     * The template pickers were opened with this class's name, so only their choice is taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPriceTemp(SelectPriceTempEvent event) {
        if (getClass().getName().equals(event.getFrom())) {
            viewModel.billSaveParam.setPrice_temp_id(event.getBillTempBean().getId());
            viewModel.templateTitleLiveData.setValue(event.getBillTempBean().getTitle());
        }
    }

    /**
     * The client picker answers with request code 0 and the designer picker with result code 111;
     * each step fragment takes the result it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is dropped here, so onResult is only ever called with
        // non-null data.
        if (data == null) {
            return;
        }
        // Every result is forwarded to both steps in turn, whatever its codes.
        csrFragment.onResult(requestCode, resultCode, data);
        typeFragment.onResult(requestCode, resultCode, data);
    }
}
