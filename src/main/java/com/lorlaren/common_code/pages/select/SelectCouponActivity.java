/*
 * Lets the user pick one coupon from a list loaded by SelectCouponViewModel. The caller passes the
 * current coupon as JSON, and initParams decodes it. When the view model publishes a list, the
 * entry with the same id is marked selected before the adapter shows it. Other LiveData from the
 * view model drive the refresh spinner, its direction and the empty, network-error and API-error
 * views. Tapping a row posts a CouponEvent on the default EventBus and closes the screen, so
 * callers receive the choice through EventBus rather than an activity result.
 */
package com.lorlaren.common_code.pages.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponBean;
import com.lorlaren.common_code.callback.CouponEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.LayoutSelectCouponBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.CouponTempAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCouponActivity extends AppBaseVMActivity<LayoutSelectCouponBinding, SelectCouponViewModel> {
    /**
     * Coupon the caller had chosen. It stays null when no extras arrive, and then no row is
     * pre-marked.
     */
    CouponBean couponBean;
    private EmptyView emptyView;

    private CouponTempAdapter listAdapter;

    /**
     * The coupon is serialized to JSON in the "coupon" extra, and initParams parses it back into a
     * CouponBean.
     */
    public static void startActivity(Context context, CouponBean couponBean) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra("coupon", JsonConverter.toJsonString(couponBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_select_coupon;
    }

    @Override
    protected void initView() {
        // initParams and initListView run before firstFetch, so the parsed coupon and the adapter
        // exist before the delayed load fires.
        initParams();
        initHeadView();
        initListView();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserCouponList();
    }

    private void obserCouponList() {
        viewModel.discountListData.observe(this, new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(List<CouponBean> itemsBeans) {
                // Matching is by id with equals: a passed coupon with id "7" marks only the list
                // entry whose id is "7". All other entries keep whatever selection flag they came
                // with.
                if (null != couponBean) {
                    for (CouponBean bean :
                            itemsBeans) {
                        if (bean.getId().equals(couponBean.getId())) {
                            bean.setIsSelect(true);
                        }
                    }
                }
                listAdapter.setNewData(itemsBeans);
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every branch except SHOW_REFRESH_LAYOUT stops the spinner. The empty branch uses
                // the event message as subtitle, the network branch passes the throwable, and
                // unknown actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                }
            }
        });
    }


    private void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponBean = JsonConverter.parseObjectFromJsonString(bundle.getString("coupon"), CouponBean.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("选择优惠券");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new CouponTempAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is recorded on the adapter, and the tapped coupon is posted as an
                // event before the activity finishes.
                listAdapter.setSelectId(listAdapter.getData().get(position).getId());
                EventBus.getDefault().post(new CouponEvent(listAdapter.getData().get(position)));
                finish();
            }
        });


    }

    private void firstFetch() {

        //延迟100毫秒后加载第一页
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getCouponTempList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 100);

    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }
}
