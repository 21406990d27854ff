/*
 * Shows a calendar that starts in week view, with a pull-to-refresh list below of the entries the
 * server returns for the chosen day. Picking a different day updates the header labels, stores the
 * day in selectDate and calls getCalendarData, which puts that day into the shared params and
 * requests the list. The adapter is built only when the "project_status" config arrives. Until
 * then getCalendarData returns at once, and the config callback makes the first load. Tapping a
 * row's wj_single_row_view opens SiteDetailActivity for that row's id.
 */
package com.lorlaren.common_code.pages.site;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConstructionCalendarInfo;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.ConstructionCalendarAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.necer.calendar.Miui9Calendar;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 施工日历: a week / month calendar over the sites that have construction tasks on the chosen day.
 * Each site row lists its tasks (ConstructionCalendarAdapter); tapping the row opens the site.
 */
public class ConstructionCalendarFragment extends AppBaseFragment {

    /**
     * Indexed by getDayOfWeek() minus 1, so that value must run from 1 for 周一 to 7 for 周日; a 0 or
     * an 8 would throw an index error.
     */
    private final String[] weeks = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private Miui9Calendar calendarView;
    private ImageView ivExpend;
    /**
     * Although it is named like a text view, this is an image; the listener below hides it while
     * the chosen day is today.
     */
    private ImageView tvToday;
    private TextView tvSelectDay;
    private TextView tvLunarDay;
    private ConstructionCalendarAdapter adapter;
    private EmptyView emptyView;
    /**
     * One params object serves every request; only "date" is put, and each load overwrites the
     * previous value.
     */
    private final RequestParams params = new RequestParams();
    /**
     * The chosen day as yyyy-MM-dd, sent as "date" and handed to the rows.
     */
    private String selectDate = DateTimeUtils.getTodayDate();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_calendar;
    }

    @Override
    protected void initView(View view) {
        initHeadView(view);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Only a pull down from the top refreshes, and it reloads the current selectDate.
        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getCalendarData();
            }
        });
        ivExpend = (ImageView) view.findViewById(R.id.iv_expend);
        tvToday = (ImageView) view.findViewById(R.id.tv_today);
        tvSelectDay = (TextView) view.findViewById(R.id.tv_select_day);
        tvLunarDay = (TextView) view.findViewById(R.id.tv_lunar_day);
        ivExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between month and week view and swaps the arrow: down while folded to a
                // week, up while open as a month.
                if (calendarView.getState() == Miui9Calendar.MONTH) {
                    calendarView.toWeek();
                    ivExpend.setImageResource(R.mipmap.icon_date_arrow_down);
                } else {
                    calendarView.toMonth();
                    ivExpend.setImageResource(R.mipmap.icon_date_arrow_up);
                }
            }
        });
        tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing loads here; a load follows only if the calendar reports the new day
                // through the listener below.
                calendarView.toToday();
            }
        });
        // Assigned after the click listeners above; they read it only when tapped, by which point
        // it is set.
        calendarView = (Miui9Calendar) view.findViewById(R.id.calendar);
        // Starts folded to one week; the expand button opens it to a month.
        calendarView.toWeek();
        calendarView.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date, boolean isClick) {
                // Zero-pads by hand to build yyyy-MM-dd, e.g. month 3 and day 7 give "03" and
                // "07", so newDate has the same form as selectDate and the equals check below can
                // match.
                String month = date.localDate.getMonthOfYear() < 10 ? "0" + date.localDate.getMonthOfYear() : "" + date.localDate.getMonthOfYear();
                String day = date.localDate.getDayOfMonth() < 10 ? "0" + date.localDate.getDayOfMonth() : "" + date.localDate.getDayOfMonth();
                String newDate = date.localDate.getYear() + "-" + month + "-" + day;
                tvToday.setVisibility(DateTimeUtils.isToday(newDate) ? View.GONE : View.VISIBLE);
                // Header shows e.g. 03月07日; the second label holds the weekday and the lunar day
                // text, each padded with two spaces.
                tvSelectDay.setText(month + "月" + day + "日");
                tvLunarDay.setText("  " + weeks[date.localDate.getDayOfWeek() - 1] + "  " + date.lunar.lunarDayStr);
                // Only a new day reloads; the calendar also reports the day it already shows.
                if (!newDate.equals(selectDate)) {
                    selectDate = newDate;
                    getCalendarData();
                }
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthSate) {
            }
        });

        // Final so the config callback can use it later.
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A single empty view is reused; getCalendarData changes its image and text for empty
        // results, network errors and API errors.
        emptyView = new EmptyView(mContext);
        // The adapter takes the status names when it is built, so the list is set up and first
        // loaded once they are read.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                initList(recyclerView, config);
                getCalendarData();
            }
        });
    }

    /**
     * Builds the adapter from the status config, attaches the shared empty view and wires the row
     * tap; it runs from the config callback.
     */
    private void initList(RecyclerView recyclerView, ClueConfig projectStatus) {
        adapter = new ConstructionCalendarAdapter(projectStatus);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the row view opens the site; position indexes adapter.getData() to get the
                // id.
                if (view.getId() == R.id.wj_single_row_view) {
                    SiteDetailActivity.startActivity(mContext, adapter.getData().get(position).getId());
                }
            }
        });
    }

    private void initHeadView(View view) {
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        // Inside BaseMainActivity the title goes on the left with no back button. Shown alone, the
        // page gets setTitle and a back arrow that closes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("施工日历");
        } else {
            headView.setTitle("施工日历");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Requests the entries for selectDate and fills the list. It is reached from a pull refresh, a
     * day change or the config callback.
     */
    private void getCalendarData() {
        // A day picked before the list is set up is loaded with the first request.
        if (adapter == null) {
            return;
        }
        // Turns the spinner on for loads not started by a pull, since a pull already shows it.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        params.put("date", selectDate);
        GeneralServiceBiz.getInstance(mContext).getConstructionCalendar(params, new Observer<BaseResponse<List<ConstructionCalendarInfo>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Clears the list so rows from an earlier day do not stay on screen, then shows
                // the error in the empty view.
                adapter.setNewData(new ArrayList<ConstructionCalendarInfo>());
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<ConstructionCalendarInfo>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The date is handed to the adapter before setNewData, so the rows are drawn
                    // with it.
                    adapter.setSelectDate(selectDate);
                    // A null data field is treated as an empty list.
                    adapter.setNewData(result.getData() == null ? new ArrayList<ConstructionCalendarInfo>() : result.getData());
                    // Set on every empty result, because the error paths change the same view.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("今天暂无施工安排");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    // Other codes leave the current rows as they are and put the server's
                    // description into the empty view.
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
