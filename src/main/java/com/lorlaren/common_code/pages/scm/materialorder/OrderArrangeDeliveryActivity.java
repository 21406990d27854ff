/*
 * Hosts the two delivery pages, send and self-take, in one frame container and switches between
 * them by hiding one and showing the other. initView reads the order id and the state JSON from
 * the intent into one shared Bundle that becomes the arguments of whichever page fragment is
 * created. It shows the send page first, and the header tabs switch pages from then on. Events
 * from the shared OrderSendViewModel go to the send fragment and to the self-take fragment once it
 * has been added. Activity results are passed to whichever page is currently visible. initParams
 * must run before the first page is created, or that fragment gets null arguments.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOrderArrangeDeliveryBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderSendViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderArrangeDeliveryHead;

/**
 * 安排配送
 */
public class OrderArrangeDeliveryActivity extends AppBaseVMActivity<ActivityOrderArrangeDeliveryBinding, OrderSendViewModel> {

    private final String mTAG = OrderArrangeDeliveryActivity.class.getCanonicalName();

    private HeadView headView;

    private ArrangeDeliverySelftakeFragment selftakeFragment;
    private ArrangeDeliverySendFragment sendFragment;

    /**
     * Filled once by initParams and handed to both page fragments as the same Bundle instance; it
     * stays null only if getIntent() returns null.
     */
    private Bundle pageParams;

    /**
     * stateBean is expected to be the JSON form of OrderDetailsStateListBean; both extras are put
     * on the intent as given and read back in initParams.
     */
    public static void startActivity(Context mContext,String orderId,String stateBean){
        Intent intent=new Intent(mContext,OrderArrangeDeliveryActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("stateBean",stateBean);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_arrange_delivery;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果交给当前可见的子页面处理
        if (selftakeFragment != null && selftakeFragment.isVisible()) {
            selftakeFragment.setActivityResult(requestCode, resultCode, data);
        }
        // Checked separately from the self-take page, but hideFragments leaves only one page
        // shown, so normally just one of them receives the result.
        if (sendFragment != null && sendFragment.isVisible()) {
            sendFragment.setActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // initHead sets the default title first so initParams can replace it with the state bean's
        // button name; initParams must finish before showSendPage so the new fragment gets a
        // filled pageParams.
        initHead();
        initParams();
        // After the activity is recreated, the fragment manager restores the tagged fragments;
        // looking them up here keeps showSendPage from adding a second copy under the same tag.
        sendFragment = (ArrangeDeliverySendFragment) getSupportFragmentManager().findFragmentByTag("send");
        selftakeFragment = (ArrangeDeliverySelftakeFragment) getSupportFragmentManager().findFragmentByTag("selftake");
        showSendPage();
        binding.topTab.setTabClickListener(new OrderArrangeDeliveryHead.TabClickListener() {
            @Override
            public void clickSendTab() {
                showSendPage();
            }

            @Override
            public void clickSelfTakeTab() {
                showSelfTakePage();
            }
        });
    }


    @Override
    protected void initViewObservable() {
        // The send fragment is created in initView, but the self-take fragment exists only after
        // its tab is first clicked, hence the isAdded checks on that side alone.
        viewModel.viewActionEvent.observe(OrderArrangeDeliveryActivity.this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Each action is applied to both pages in the same way, so a hidden page already
                // shows the right refresh, empty or error state when it is selected.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        sendFragment.showRefreshView();
                        if (selftakeFragment != null && selftakeFragment.isAdded()) {
                            selftakeFragment.showRefreshView();
                        }
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        sendFragment.dismissRefresh();
                        if (selftakeFragment != null && selftakeFragment.isAdded()) {
                            selftakeFragment.dismissRefresh();
                        }
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        sendFragment.emptyView(viewActionEvent.getMessage());
                        if (selftakeFragment != null && selftakeFragment.isAdded()) {
                            selftakeFragment.emptyView(viewActionEvent.getMessage());
                        }
                        break;
                    case ViewActionEvent.NET_ERROR:
                        sendFragment.netErrorView(viewActionEvent.getThrowable());
                        if (selftakeFragment != null && selftakeFragment.isAdded()) {
                            selftakeFragment.netErrorView(viewActionEvent.getThrowable());
                        }
                        break;
                    case ViewActionEvent.API_ERROR:
                        sendFragment.apiErrorView(viewActionEvent.getMessage());
                        if (selftakeFragment != null && selftakeFragment.isAdded()) {
                            selftakeFragment.apiErrorView(viewActionEvent.getMessage());
                        }
                        break;
                }
            }
        });
    }

    private void initHead() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        headView.setTitle("安排配送");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A missing or empty orderId becomes an empty string. The state JSON is parsed only to read
     * button_name for the title; pageParams gets the raw JSON string, so the fragments must parse
     * it themselves.
     */
    private void initParams() {
        if (getIntent() != null) {
            String orderId = TextUtils.isEmpty(getIntent().getStringExtra("orderId")) ? ""
                    : getIntent().getStringExtra("orderId");

            String stateBean = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra("stateBean"))) {
                OrderDetailsStateListBean bean = JsonConverter
                        .parseObjectFromJsonString(getIntent().getStringExtra("stateBean"), OrderDetailsStateListBean.class);
                stateBean = getIntent().getStringExtra("stateBean");
                // An empty button name keeps the title set in initHead.
                if (!TextUtils.isEmpty(bean.getButton_name())) {
                    binding.headView.setTitle(bean.getButton_name());
                }
            }

            pageParams = new Bundle();
            pageParams.putString("orderId", orderId);
            pageParams.putString("stateBean", stateBean);
        }
    }

    /**
     * Only adds hide operations to the caller's transaction; callers then add or show exactly one
     * page and commit, so only one page is visible afterwards.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (sendFragment != null) {
            transaction.hide(sendFragment);
        }
        if (selftakeFragment != null) {
            transaction.hide(selftakeFragment);
        }
    }

    public void showSendPage() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // The first visit creates the page and adds it under the tag that initView looks up; later
        // visits only show it again, so its state is kept.
        if (sendFragment == null) {
            sendFragment = new ArrangeDeliverySendFragment();
            sendFragment.setArguments(pageParams);
            // commitAllowingStateLoss lets the switch go ahead even after the activity state has
            // been saved, accepting that the change may be lost if the activity is restored.
            transaction.add(R.id.frame_layout, sendFragment, "send").commitAllowingStateLoss();
        } else {
            transaction.show(sendFragment).commitAllowingStateLoss();
        }
    }

    public void showSelfTakePage() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // Created only on the first self-take tab click, with the same pageParams instance as the
        // send page.
        if (selftakeFragment == null) {
            selftakeFragment = new ArrangeDeliverySelftakeFragment();
            selftakeFragment.setArguments(pageParams);
            transaction.add(R.id.frame_layout, selftakeFragment, "selftake").commitAllowingStateLoss();
        } else {
            transaction.show(selftakeFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

}
