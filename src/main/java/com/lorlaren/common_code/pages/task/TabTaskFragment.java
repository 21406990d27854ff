/*
 * Shows a fragment with a calendar strip and a to-do task list for one or more selected staff
 * members, loaded one month at a time. After the view is built, a delayed call resolves the
 * current user, puts that user's id into the shared request parameters and fetches the current
 * month. Each response is padded with placeholder rows for empty days, sorted, and stored per
 * month in a sorted map. The adapter always shows every loaded month joined together. Picking a
 * calendar date, pulling at either end of the list, retrying a failed month or choosing other
 * staff all change the same params and call the same fetch, while scrolling the list moves the
 * calendar back to the first visible date.
 */
package com.lorlaren.common_code.pages.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.TaskBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnUpdateUserInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.TodoListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.ProjectNodeDetailActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceNodeDetailActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.pilelayout.PileLayout;
import com.necer.MyLog;
import com.necer.calendar.Miui9Calendar;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class TabTaskFragment extends AppBaseFragment implements View.OnClickListener {

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to measure gaps between task dates.
     */
    private static final long ONE_DAY = 86400000L;
    private LinearLayout ll_back;
    private TextView tv_main_title;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private ImageView iv_expend;
    private ImageView tv_today;
    private TextView tv_select_day, tv_month;
    private TextView tv_lunar_day;
    private WeakDataHolder weakDataHolder;
    /**
     * Labels for the calendar's day of week, read at getDayOfWeek() minus one, so the values 1 to
     * 7 map onto this Monday-first array.
     */
    private final String[] weeks = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private Miui9Calendar calendarView;
    private RecyclerView recyclerView;
    private RequestParams params;
    private TodoListAdapter adapter;
    /**
     * True only while the scroll listener moves the calendar, so the date-changed callback neither
     * refetches nor scrolls the list back while the list itself is the source of the change.
     */
    private boolean isScrollChange = false;
    private EmptyView emptyView;

    private PileLayout pileLayout; // 人物头像列表
    private ImageView ivImage; // 单个头像
    private TextView tvNameImg; // 头像文字
    private View rlContainer; // 头像容器
    private List<UserBean> selectIds;//选中的人员

    /**
     * Date the list should scroll to after the next successful load; an empty value means stay
     * where the list is.
     */
    private String scrollPosition;
    /**
     * Loaded tasks keyed by the request's "date" value; the TreeMap keeps keys in string order,
     * which for these zero-padded year-month strings is also time order, so the first and last
     * keys are the earliest and latest months loaded.
     */
    private Map<String, List<TaskBean>> taskBeanMap = new TreeMap<>();
    /**
     * Staff whose avatar is shown in the header; it is kept in step with selectIds, which is what
     * gets passed to the staff picker.
     */
    private List<UserBean> follow_list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_todo;
    }

    @Override
    protected void initView(View view) {
        // Must run before anything else here, because the listeners and the delayed fetch all read
        // params and selectIds.
        initParams();
        ll_back = view.findViewById(R.id.ll_back);
        tv_main_title = view.findViewById(R.id.tv_main_title);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Before loading more, reports the page-end event with eventData, which
                // getSortMessageListData fills with the request parameters.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                List<String> showList = new ArrayList<>();
                Iterator<String> keySet = taskBeanMap.keySet().iterator();
                while (keySet.hasNext()) {
                    String key = keySet.next();
                    showList.add(key);
                }
                // Nothing loaded yet, so the fetch retries whatever month params already hold.
                if (showList.isEmpty()) {
                    getSortMessageListData();
                    return;
                }
                // A pull at the top loads the month before the earliest loaded one, and a pull at
                // the bottom loads the month after the latest one; the new month is added to the
                // map, not swapped in.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    String prveMonth = DateTimeUtils.getPrveMonth(showList.get(0));
                    params.put("date", prveMonth);
                    // Aims the scroll at the last day of the month that was earliest before the
                    // fetch, so the list stays near the old top edge once the earlier month is
                    // added above it.
                    scrollPosition = DateTimeUtils.getCurrentMonthLastDay(showList.get(0));
                    getSortMessageListData();
                } else {
                    String nextMonth = DateTimeUtils.getNextMonth(showList.get(showList.size() - 1));
                    params.put("date", nextMonth);
                    // An empty target leaves the list where it is when a later month is added
                    // below.
                    scrollPosition = "";
                    getSortMessageListData();
                }
            }
        });
        iv_expend = view.findViewById(R.id.iv_expend);
        tv_today = view.findViewById(R.id.tv_today);
        tv_select_day = view.findViewById(R.id.tv_select_day);
        tv_lunar_day = view.findViewById(R.id.tv_lunar_day);
        tv_month = view.findViewById(R.id.tv_month);
        rlContainer = view.findViewById(R.id.rl_container);
        ivImage = view.findViewById(R.id.iv_image);
        tvNameImg = view.findViewById(R.id.tv_name_img);
        iv_expend.setOnClickListener(this);
        tv_today.setOnClickListener(this);
        tvNameImg.setOnClickListener(this);
        ivImage.setOnClickListener(this);
        tv_month.setText(DateTimeUtils.getCurrentMonth());
        calendarView = view.findViewById(R.id.calendar);
        calendarView.toWeek();
        calendarView.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date, boolean isClick) {
                StringBuffer sb = new StringBuffer();
                // Zero-pads month and day (3 becomes "03") so the built strings match the
                // yyyy-MM-dd form that DateTimeUtils and the request parameter use.
                String month = date.localDate.getMonthOfYear() < 10 ? "0" + date.localDate.getMonthOfYear() : "" + date.localDate.getMonthOfYear();
                String day = date.localDate.getDayOfMonth() < 10 ? "0" + date.localDate.getDayOfMonth() : "" + date.localDate.getDayOfMonth();
                sb.append(date.localDate.getYear() + "年")
                        .append(month + "月")
                        .append(day + "日");

                // The "today" shortcut is hidden only while today itself is selected.
                if (DateTimeUtils.isToday(date.localDate.getYear() + "-" + month + "-" + day)) {
                    tv_today.setVisibility(View.GONE);
                } else {
                    tv_today.setVisibility(View.VISIBLE);
                }
                tv_select_day.setText(month + "月" + day + "日");
                tv_lunar_day.setText("  " + weeks[date.localDate.getDayOfWeek() - 1] + "  " + date.lunar.lunarDayStr);
                tv_month.setText(month);
                // Only a change the user makes triggers a fetch or scroll here. If the selected
                // day falls in the month already in params, the list just scrolls to it. Otherwise
                // that month's start is requested and the scroll waits for the response.
                if (!isScrollChange) {
                    String monthStart = date.localDate.getYear() + "-" + month + "-01 00:00:00";
                    scrollPosition = date.localDate.getYear() + "-" + month + "-" + day;
                    if (!params.get("date").equals(monthStart)) {
                        params.put("date", monthStart);
                        getSortMessageListData();
                    } else {
                        scrollToPosition(scrollPosition);
                    }
                }
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthSate) {
                MyLog.d("OnCalendarChangedListener:::" + isMonthSate);
            }
        });
        // Nested scrolling is turned off on the list.
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TodoListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(listener);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskBean bean = (TaskBean) adapter.getData().get(position);
                // Routing rule: task_type 1 with type 3 opens acceptance node detail, and types 1
                // and 2 open project node detail with refer_id as a string. task_type 2 opens the
                // work form. Any other combination does nothing.
                if (bean.getTask_type() == 1) {
                    if (bean.getType() == 3) {
                        AcceptanceNodeDetailActivity.startActivity(mContext, bean.getBusiness_obj_id(), bean.getRefer_id());
                    } else if (bean.getType() == 2 || bean.getType() == 1) {
                        ProjectNodeDetailActivity.startActivity(mContext, bean.getBusiness_obj_id(), bean.getRefer_id() + "");
                    }
                } else if (bean.getTask_type() == 2) {
                    WorkFormDetailActivity.startActivity(mContext, bean.getId());
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // The tv_empty child of a placeholder row requests the month given by that row's
                // start-empty date and scrolls back to it, which is how the retry rows reload
                // their month.
                if (view.getId() == R.id.tv_empty) {
                    TaskBean bean = adapter.getData().get(position);
                    String date = bean.getStarEmptyDate();
                    params.put("date", date);
                    scrollPosition = date;
                    getSortMessageListData();
                }
            }
        });
        emptyView = new EmptyView(getContext());
        adapter.setEmptyView(emptyView);
        // The first load waits 100 ms after layout; it finds the user first, because the request
        // needs the users parameter.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPermUser();
            }
        }, 100);
    }

    /**
     * Finds the first row matching the date and scrolls so that row starts 68 dp above the list's
     * top edge. Retry rows (load type 10) and empty-range rows (load type 30) match any date
     * within their start-empty date to date span. Task rows and single empty-day rows must have
     * exactly the same timestamp. With no match, nothing moves.
     */
    private void scrollToPosition(String date) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getLoadType() == 30 || adapter.getData().get(i).getLoadType() == 10) {
                if (DateTimeUtils.isContainDate(date, adapter.getData().get(i).getStarEmptyDate(), adapter.getData().get(i).getDate())) {
                    recyclerView.scrollToPosition(i);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, -DensityUtil.dp2px(mContext, 68f));
                    break;
                }
            } else {
                if (DateTimeUtils.dateToStamp(date) == DateTimeUtils.dateToStamp(adapter.getData().get(i).getDate())) {
                    recyclerView.scrollToPosition(i);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, -DensityUtil.dp2px(mContext, 68f));
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_expend) {
            // A calendar state of 101 switches to the week view with a down arrow; any other state
            // expands to the month view with an up arrow.
            if (calendarView.getState() == 101) {
                calendarView.toWeek();
                iv_expend.setImageResource(R.mipmap.icon_date_arrow_down);
            } else {
                calendarView.toMonth();
                iv_expend.setImageResource(R.mipmap.icon_date_arrow_up);
            }
        } else if (id == R.id.tv_today) {
            // Jumping to today fires onCalendarDateChanged, which then fetches or scrolls as for
            // any user-picked date.
            calendarView.toToday();
        } else if (id == R.id.iv_image || id == R.id.tv_name_img) {
            // Both avatar views open the staff picker with the current selection; the result comes
            // back through onActivityResult.
            SelectStaffJumpUtil.modularJump(getActivity(), "modify_task_staff", selectIds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker hands its selection over through WeakDataHolder under "select_staff" rather
        // than through the Intent. A missing or empty selection leaves follow_list, the avatar and
        // the users parameter as they were, and fetches nothing.
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            selectIds.clear();
            ArrayList<UserBean> selectStaffs = (ArrayList<UserBean>) weakDataHolder.getData("select_staff");
            if (selectStaffs != null && selectStaffs.size() > 0) {
                follow_list.clear();
                follow_list.addAll(selectStaffs);
                setAvatar();
                List<String> selectIdsLists = new ArrayList<>();
                selectIdsLists.clear();
                for (UserBean user : selectStaffs) {
                    selectIdsLists.add(user.getUser_id());
                    selectIds.add(user);
                }
                // The users parameter is a JSON array of the selected user ids; the fetch files
                // the result under the month in params, replacing that month's entry.
                params.put("users", JsonConverter.toJsonString(selectIdsLists));
                getSortMessageListData();
            }
        }
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView's idle state, so the calendar follows the list only once
            // scrolling stops, not on every frame.
            if (newState == 0) {//RecyclerView静止状态
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int[] ints = findRangeLinear((LinearLayoutManager) layoutManager);
                    if (adapter.getData().size() > 0) {
                        // Only the first visible row's date is used to pick the calendar day.
                        // isScrollChange is set around jumpDate so the resulting date-changed
                        // callback updates the header labels without fetching or scrolling.
                        String date = adapter.getData().get(ints[0]).getDate();
                        isScrollChange = true;
                        if (!TextUtils.isEmpty(DateUtils.getFormat(date))) {
                            calendarView.jumpDate(DateUtils.getFormat(date));
                        }
                        isScrollChange = false;
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Returns {first, last} visible adapter positions.
     */
    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
    }

    /**
     * Starting request: page 1 and the configured page size, with "date" set to the first moment
     * of the current month (yyyy-MM-01 00:00:00). The initial scroll target is today.
     */
    private void initParams() {
        weakDataHolder = WeakDataHolder.getInstance();
        selectIds = new ArrayList<>();
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date d = new Date();
        String date = simpleDateFormat.format(d);
        params.put("date", date + "-01 00:00:00");
        scrollPosition = DateTimeUtils.getTodayDate();
    }


    /**
     * Shared loader for every trigger. It reads the month from params when called, so the response
     * is stored under the month that was asked for even if params change before it arrives. The
     * request parameters are also copied into eventData.
     */
    private void getSortMessageListData() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        final String month = params.get("date");
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getTodoList(params, new Observer<BaseResponse<List<TaskBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // A failed month becomes one retry row (load type 10) spanning the whole month;
                // its start-empty date is the month key, so tapping it requests the same month
                // again.
                mSwipeRefreshLayout.setRefreshing(false);
                List<TaskBean> dataList = new ArrayList<>();
                TaskBean taskBean = new TaskBean();
                taskBean.setName("点击重试");
                taskBean.setLoadType(10);
                taskBean.setDate(DateTimeUtils.getLastDayOfMonth(month));
                taskBean.setStarEmptyDate(month);
                dataList.add(taskBean);
                taskBeanMap.put(month, dataList);
                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);
            }

            @Override
            public void onNext(BaseResponse<List<TaskBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<TaskBean> todoList = result.getData();
                    int size = todoList.size();
                    for (int i = 0; i < size; i++) {
                        long current = 0L;
                        long prve = 0L;
                        // The first task is measured against the day before the month start taken
                        // from params, so empty days at the head of the month also get placeholders.
                        if (i == 0) {
                            current = DateTimeUtils.dateToStamp(todoList.get(i).getDate());
                            prve = DateTimeUtils.dateToStamp(month) - ONE_DAY;
                        } else {
                            current = DateTimeUtils.dateToStamp(todoList.get(i).getDate());
                            prve = DateTimeUtils.dateToStamp(todoList.get(i - 1).getDate());
                        }
                        long dValue = current - prve;
                        // Gaps are measured between consecutive task dates. Example: a previous
                        // task on day 3 and this one on day 4 give one day, so no row is added.
                        // Day 5 gives two days, so a single "no tasks today" row (load type 20) is
                        // added for day 4. Day 8 gives five days, so one range row (load type 30)
                        // covering days 4 to 7 is added.
                        if (dValue > ONE_DAY && dValue <= ONE_DAY * 2) {
                            TaskBean taskBean = new TaskBean();
                            taskBean.setName("今天暂无任务安排");
                            taskBean.setLoadType(20);
                            taskBean.setDate(DateTimeUtils.getPrveDay(todoList.get(i).getDate()));
                            todoList.add(taskBean);
                        } else if (dValue > ONE_DAY * 2) {
                            TaskBean taskBean = new TaskBean();
                            taskBean.setName("暂无任务安排");
                            taskBean.setLoadType(30);
                            taskBean.setDate(DateTimeUtils.getPrveDay(todoList.get(i).getDate()));
                            // The range starts at the month start for the first task, or the day
                            // after the previous task otherwise. It always ends the day before the
                            // current task.
                            if (i == 0) {
                                taskBean.setStarEmptyDate(month);
                            } else {
                                taskBean.setStarEmptyDate(DateTimeUtils.getNextDay(todoList.get(i - 1).getDate()));
                            }
                            todoList.add(taskBean);
                        }
                        // After the last task, the gap runs to the day after the month's last day.
                        // Example: in a 31-day month with the last task on day 30, the value is
                        // two days, so a single row is added for day 31. With the last task on day
                        // 25, one range row covers days 26 to 31.
                        if (i == size - 1) {
                            long lastDay = DateTimeUtils.getLastDayOfMonthStamp(todoList.get(i).getDate());
                            long value = lastDay + ONE_DAY - DateTimeUtils.dateToStamp(todoList.get(i).getDate());
                            if (value > ONE_DAY && value <= ONE_DAY * 2) {
                                TaskBean taskBean = new TaskBean();
                                taskBean.setName("今天暂无任务安排");
                                taskBean.setLoadType(20);
                                taskBean.setDate(DateTimeUtils.stampToDate(lastDay));
                                todoList.add(taskBean);
                            } else if (value > ONE_DAY * 2) {
                                TaskBean taskBean = new TaskBean();
                                taskBean.setName("暂无任务安排");
                                taskBean.setLoadType(30);
                                taskBean.setDate(DateTimeUtils.stampToDate(lastDay));
                                taskBean.setStarEmptyDate(DateTimeUtils.getNextDay(todoList.get(i).getDate()));
                                todoList.add(taskBean);
                            }
                        }
                    }
                    // A month with no tasks at all gets one range row from the month start to its
                    // last day, so tapping or scrolling still finds that month.
                    if (size == 0) {
                        List<TaskBean> dataList = new ArrayList<>();
                        TaskBean taskBean = new TaskBean();
                        taskBean.setName("暂无任务安排");
                        taskBean.setLoadType(30);
                        taskBean.setDate(DateTimeUtils.getLastDayOfMonth(month));
                        taskBean.setStarEmptyDate(month);
                        dataList.add(taskBean);
                        todoList.add(taskBean);
                        taskBeanMap.put(month, dataList);
                    }
                    // Rows are put in TaskBean's own order, stored under the requested month, and
                    // the adapter is reset with every loaded month joined in key order. Then it
                    // scrolls to the pending target, if there is one.
                    Collections.sort(todoList);
                    taskBeanMap.put(month, todoList);
                    adapter.setNewData(getNearDate(month));
                    if (!TextUtils.isEmpty(scrollPosition)) {
                        scrollToPosition(scrollPosition);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                } else {
                    List<TaskBean> dataList = new ArrayList<>();
                    TaskBean taskBean = new TaskBean();
                    taskBean.setName("点击重试");
                    taskBean.setLoadType(10);
                    taskBean.setDate(DateTimeUtils.getLastDayOfMonth(month));
                    taskBean.setStarEmptyDate(month);
                    dataList.add(taskBean);
                    taskBeanMap.put(month, dataList);
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * Concatenates each month's list in the TreeMap's key order, earliest month first.
     */
    private List<TaskBean> getNearDate(String month) {
        List<TaskBean> result = new ArrayList<>();
        Iterator<String> keys = taskBeanMap.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            result.addAll(taskBeanMap.get(key));
        }
        return result;
    }


    /**
     * 载入权限用户
     */
    private void getPermUser() {
        // The cached login user is used when present. Otherwise the user is fetched from the
        // server before the first list load.
        User user = LoginUtil.getUserInfo(mContext);
        if (user != null) {
            initFirstUser(user);
        } else {
            doGetUserInfo();
        }
    }

    /**
     * Makes the logged-in user the only selected staff member and sends that user's business id as
     * the users parameter. The list fetch runs even for a null user, using whatever users value
     * params already holds.
     */
    private void initFirstUser(User user) {
        if (user != null) {

            UserBean userBeans = new UserBean();
            userBeans.setAvatar_url(user.getAvatar_url());
            userBeans.setAvatar_url_small(user.getAvatar_url_small());
            userBeans.setAvatar_url_big(user.getAvatar_url_big());
            userBeans.setNickname(user.getNickname());
            // An empty bus_user_id is not copied over, which leaves the bean's own user id value.
            if (!TextUtils.isEmpty(user.getBus_user_id())) {
                userBeans.setUser_id(user.getBus_user_id());
            }
            userBeans.setDepartments(user.getLogin_departments());
            follow_list.clear();
            follow_list.add(userBeans);
            setAvatar();
            selectIds.clear();
            selectIds.add(userBeans);
            List<String> selectIdsLists = new ArrayList<>();
            selectIdsLists.clear();
            selectIdsLists.add(userBeans.getUser_id());
            params.put("users", JsonConverter.toJsonString(selectIdsLists));
        }
        getSortMessageListData();
    }

    /**
     * More than one person shows a "N人" count badge, with 5 dp side padding once the count exceeds
     * 99 so the wider text fits. One person shows the small avatar image, or the first character
     * of the nickname when there is no image URL. An empty list hides the whole container.
     */
    private void setAvatar() {
        int padding = DensityUtil.dp2px(mContext, 5f);
        int padding2 = DensityUtil.dp2px(mContext, 15f);
        if (follow_list != null && follow_list.size() > 0) {
            rlContainer.setVisibility(View.VISIBLE);
            if (follow_list.size() > 1) {
                ivImage.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
                if (follow_list.size() > 99) {
                    tvNameImg.setPadding(padding, 0, padding, 0);
                } else {
                    tvNameImg.setPadding(0, 0, 0, 0);
                }
                tvNameImg.setText(follow_list.size() + "人");
            } else {
                UserBean bean = follow_list.get(0);
                if (TextUtils.isEmpty(bean.getAvatar_url_small())) {
                    ivImage.setVisibility(View.GONE);
                    tvNameImg.setVisibility(View.VISIBLE);
                    tvNameImg.setBackgroundResource(R.drawable.shape_stoke_primary_13dp);
                    tvNameImg.setPadding(0, 0, 0, 0);
                    tvNameImg.setText(TextUtils.isEmpty(bean.getNickname()) ? "" : bean.getNickname().substring(0, 1));
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    tvNameImg.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(mContext, bean.getAvatar_url_small(), ivImage);
                }
            }
        } else {
            rlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so user-info events reach this
        // fragment for its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        weakDataHolder = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUpadteUserinfo(OnUpdateUserInfoEvent event) {
        User user = event.getUser();
        for (UserBean bean : follow_list) {
            if (bean.getUser_id() != null && bean.getUser_id().equals(user.getBus_user_id())) {
                bean.setNickname(user.getNickname());
                bean.setAvatar_url(user.getAvatar_url());
                bean.setAvatar_url_small(user.getAvatar_url_small());
                bean.setAvatar_url_big(user.getAvatar_url_big());
            }
        }
        setAvatar();
    }

    /**
     * Shows the back button and centres the title, for hosts that embed this fragment as a
     * stand-alone screen.
     */
    public void setBackVisable() {
        ll_back.setVisibility(View.VISIBLE);
        tv_main_title.setGravity(Gravity.CENTER);
    }

    @Override
    public String getPageId() {
        return "page_tab_todo_task";
    }

    /**
     * Drops every loaded month and reloads only the month currently in params. The null check
     * skips the call if initView has not run yet.
     */
    public void refreshData() {
        if (mSwipeRefreshLayout != null) {
            taskBeanMap.clear();
            getSortMessageListData();
        }
    }

    /**
     * Only an OK response saves the user and goes on to the first list load. An error or any other
     * code just closes the loading dialog, so no list request is made.
     */
    private void doGetUserInfo() {
        UserLoginBiz.getInstance(mContext.getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                    LoginUtil.saveUserInfo(mContext.getApplicationContext(), userInfoBaseResponse.getData());
                    initFirstUser(userInfoBaseResponse.getData());
                }
            }
        });
    }
}
