/*
 * Shows an arrival-acceptance screen made of a header, a horizontal row of status filters and a
 * child ArrivalListFragment that holds the list. initView registers with EventBus, loads the
 * order_status config, builds the header and fills the filter row, then attaches the child
 * fragment. Picking a filter sends its id to the child as a string through setParams. A
 * SubmitOrderEvent makes the child reload. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.lorlaren.common_code.pages.scm;

import android.view.View;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SubmitOrderEvent;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArrivalAcceptFragment extends AppBaseFragment {
    /**
     * Starts as "0", the same id as the "all" item that initHorizontalRvList puts first, so the
     * starting value and the default selection agree.
     */
    private String paramStatus = "0";
    private HorizonRecyclerView orderStatusHorizonRv;
    /**
     * Stays null if the callback receives a null config or has not run yet.
     */
    private ClueConfig projectStatusItems;
    /**
     * Null until initView runs, so the filter listener and the event handler both check it before
     * use.
     */
    private ArrivalListFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arrival_accept;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        initParams();
        initHeadView(view);
        initHorizontalRvList(view);
        fragment = new ArrivalListFragment();
        // commitNow attaches the child at once, so it exists before any filter click or event can
        // reach it.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    private void initParams() {
        ConfigUtils.getInstance().getConfigByColumn(mContext, "order_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    // Keep only the order statuses 55, 56 and 60
                    Iterator<Item> iterator = config.getItems().iterator();
                    while (iterator.hasNext()) {
                        Item item = iterator.next();
                        // Items are removed from the config's own list while iterating, which is
                        // why the Iterator's remove is used rather than the list's.
                        if (DataUtils.geParseNumber(item.getId()) != 55
                                && DataUtils.geParseNumber(item.getId()) != 56
                                && DataUtils.geParseNumber(item.getId()) != 60)
                            iterator.remove();
                    }
                    projectStatusItems = config;
                }
            }
        });
    }

    private void initHorizontalRvList(View view) {
        orderStatusHorizonRv = view.findViewById(R.id.horizon_rv_view);
        orderStatusHorizonRv.setTag(1);
        orderStatusHorizonRv.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // Appending an empty string turns the id into text. For the "all" item this gives
                // "0".
                paramStatus = item.getId() + "";
                if (fragment != null) {
                    fragment.setParams(paramStatus);
                }
            }
        });
        // The filter row is filled only if initParams' callback has already set projectStatusItems
        // by this point. Otherwise the row stays empty.
        if (projectStatusItems != null) {
            List<Item> items = projectStatusItems.getItems();
            Item item = new Item();
            item.setId("0");
            item.setName(Constants.ALL_SITE_STATUS);
            // This inserts into the config's own item list at index 0, and setPosition(0) then
            // selects it.
            items.add(0, item);
            orderStatusHorizonRv.setNewData(items);
            orderStatusHorizonRv.setPosition(0);
        }
    }

    private void initHeadView(View view) {
        HeadView headView = view.findViewById(R.id.head_view);
        // Inside BaseMainActivity only a left title is set. Otherwise the fragment shows a centred
        // title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("到货验收");
        } else {
            headView.setTitle("到货验收");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchArrivalAcceptActivity.startActivity(mContext);
            }
        });
    }

    /**
     * MAIN thread mode runs refreshData on the UI thread. The null check covers events that arrive
     * before initView creates the child.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitOrderEvent(SubmitOrderEvent event) {
        if (null != fragment)
            fragment.refreshData();
    }
}
