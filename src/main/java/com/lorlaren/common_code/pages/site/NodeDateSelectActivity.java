package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Except;
import com.lorlaren.common_code.callback.OnUpdateNodeDateEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.date_selector.DateMonthNodeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class NodeDateSelectActivity extends AppBaseActivity {

    private RecyclerView recyclerviewDate;
    private DateMonthNodeAdapter dateMonthNodeAdapter;
    private RequestParams params;
    private String projectId;
    private String project_star;
    private String project_end;
    private int nodeId;
    private String node_star;
    private String node_end;
    private int status;
    private String node_id;

    public static void startActivity(Context context, String id, int nodeId, String project_star, String project_end, String node_star, String node_end, int status) {
        Intent intent = new Intent(context, NodeDateSelectActivity.class);
        intent.putExtra("project_id", id);
        intent.putExtra("NODE_IDS", nodeId);
        intent.putExtra("project_star", project_star);
        intent.putExtra("project_end", project_end);
        intent.putExtra("node_star", node_star);
        intent.putExtra("node_end", node_end);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    private List<Except> exceptList = new ArrayList<>();

    private Context mContext;
    private View llDateWeekPanel;
    private LinearLayout ll_error;

    private Date dateFirst, dateLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_node_date_select);
        initViews();
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择日期");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        headView.setRightText("保存", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter holds the selected range; both ends must be chosen before anything
                // is compared or sent.
                dateFirst = dateMonthNodeAdapter.getStartDate();
                dateLast = dateMonthNodeAdapter.getEndDate();
                if (dateFirst == null) {
                    ToastView.showAutoDismiss(mContext, "请选择开始时间");
                    return;
                } else if (dateLast == null) {
                    ToastView.showAutoDismiss(mContext, "请选择结束时间");
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date node_star_date = sdf.parse(node_star);
                    Date node_end_date = sdf.parse(node_end);
                    Date firstDay = sdf.parse(sdf.format(dateFirst));
                    Date lastDay = sdf.parse(sdf.format(dateLast));

                    // Nothing changed: close without submitting
                    if (node_star_date.compareTo(firstDay) == 0 && node_end_date.compareTo(lastDay) == 0) {
                        finish();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                submitProjectNodeDateSet();
            }
        });
    }

    private void initParams() {
        params = new RequestParams();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            projectId = intent.getStringExtra("project_id");
            nodeId = intent.getIntExtra("NODE_IDS", 0);
            project_star = intent.getStringExtra("project_star");
            project_end = intent.getStringExtra("project_end");
            node_star = intent.getStringExtra("node_star");
            node_end = intent.getStringExtra("node_end");
            status = intent.getIntExtra("status", 0);
        }
        // Concatenation turns a missing project id into the text "null" rather than throwing.
        params.put("project_id", projectId + "");
    }

    private void initViews() {
        initParams();
        initHeadView();
        llDateWeekPanel = findViewById(R.id.ll_date_week_panel);
        ll_error = (LinearLayout) findViewById(R.id.ll_error);
        recyclerviewDate = (RecyclerView) findViewById(R.id.recyclerview_date);
        recyclerviewDate.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the node's current dates; status is passed on before attaching
        // so the first bind already sees it.
        dateMonthNodeAdapter = new DateMonthNodeAdapter(node_star, node_end);
        dateMonthNodeAdapter.setStatus(status);
        recyclerviewDate.setAdapter(dateMonthNodeAdapter);
        fetchData();
    }

    private void fetchData() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        // Put again on each fetch, so the key always reflects the current projectId.
        params.put("project_id", String.valueOf(projectId));
        GeneralServiceBiz.getInstance(NodeDateSelectActivity.this).getProjectExceptDate(params, new Observer<BaseResponse<List<Except>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(mContext, throwable);
                ll_error.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(BaseResponse<List<Except>> response) {

                // "1000" means success; "1004" forces a re-login; other codes only show the server
                // description, and codes other than "1005" also show the error panel.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    llDateWeekPanel.setVisibility(View.VISIBLE);
                    ll_error.setVisibility(View.GONE);

                    List<Except> excepts = response.getData();
                    initDataView(response.getTime_stamp(), excepts);
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                    ll_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initDataView(String timeStamp, List<Except> excepts) {
        // An empty or null result keeps the previous exceptList, which the offset and duration
        // counts still use.
        if (excepts != null && excepts.size() > 0) {
            exceptList.clear();
            exceptList.addAll(excepts);
        }
        dateMonthNodeAdapter.setExcepts(timeStamp, excepts);
        // startIndex is read after setExcepts so the list opens at the position the adapter works
        // out for the data just set.
        recyclerviewDate.scrollToPosition(dateMonthNodeAdapter.startIndex);
    }

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The server gets the node id, its working-day offset from project start, and its working-day
     * length; the event with the new dates is posted only after a "1000" reply.
     */
    private void submitProjectNodeDateSet() {

        int offSetTime = getOffSetTimeNew();
        int duration = getDuration();
        RequestParams params = new RequestParams();
        params.put("id", nodeId + "");
        params.put("offset_time", offSetTime + "");
        params.put("duration", duration + "");
        GeneralServiceBiz.getInstance(mContext).submitProjectNodeDateSet(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // dateFirst and dateLast are the values taken when Save was pressed.
                    OnUpdateNodeDateEvent onUpdateNodeDateEvent = new OnUpdateNodeDateEvent(nodeId, dateToStr(dateFirst), dateToStr(dateLast));
                    EventBus.getDefault().post(onUpdateNodeDateEvent);
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });

    }

    private int getOffSetTime() {
        return DateUtils.getDifferDay(project_star, dateToStr(dateFirst)) - getHolidayBetween(project_star, dateToStr(dateFirst));
    }

    /**
     * Signed count of working days between project_star and dateFirst, skipping days listed in
     * exceptList. Negative when the node starts before the project. Example: project 2020-01-10,
     * node 2020-01-07, except 2020-01-08 gives days 07, 08, 09 minus one, so -2.
     */
    private int getOffSetTimeNew() {
        int dayNum = 0;

        // Except days are compared as yyyy-MM-dd strings, so they must match the format of format.
        List<String> exceptDateList = new ArrayList<>();
        for (Except except : exceptList) {
            exceptDateList.add(except.getDay());
        }

        if (DateTimeUtils.compareTwoDay(project_star, dateToStr(dateFirst)) < 0) {
            Calendar calendar = Calendar.getInstance();
            Date firstDate = null;
            calendar.setTime(dateFirst);
            try {
                firstDate = format.parse(project_star);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            List<String> dateList = new ArrayList<>();

            // Walks from dateFirst up to, but not including, project_star.
            while (calendar.getTime().compareTo(firstDate) < 0) {
                dateList.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            for (String dateStr : dateList) {
                dayNum++;
                if (exceptDateList.contains(dateStr)) {
                    dayNum--;
                }
            }
            return -dayNum;
        } else if (DateTimeUtils.compareTwoDay(project_star, dateToStr(dateFirst)) > 0) {
            Date nodeFirst = null;
            try {
                nodeFirst = format.parse(project_star);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar nodeCalendar = Calendar.getInstance();
            nodeCalendar.setTime(nodeFirst);
            List<String> dateList = new ArrayList<>();
            // Walks from project_star up to, but not including, dateFirst; the node's first day is
            // not counted.
            while (nodeCalendar.getTime().compareTo(dateFirst) < 0) {
                dateList.add(format.format(nodeCalendar.getTime()));
                nodeCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            for (String dateStr : dateList) {
                dayNum++;
                if (exceptDateList.contains(dateStr)) {
                    dayNum--;
                }

            }
        }

        return dayNum;
    }

    /**
     * Inclusive day count of the range minus the except days inside it. Example: if getDifferDay
     * gives 4 for a five-day range holding one except day, duration is 4 + 1 - 1 = 4.
     */
    private int getDuration() {
        return DateUtils.getDifferDay(dateToStr(dateFirst), dateToStr(dateLast)) + 1 - getHolidayBetween(dateToStr(dateFirst), dateToStr(dateLast));
    }

    /**
     * A new formatter per call; the date must not be null.
     */
    public static String dateToStr(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * 在两个日期之间(包含头和尾)有多少节假日
     */
    private int getHolidayBetween(String firstDate, String lastDate) {
        // The two ends are ordered by the sign of compareTwoDay so the caller may pass them either
        // way round.
        int result = DateTimeUtils.compareTwoDay(firstDate, lastDate);
        String compareEndDate;
        String compareStartDate;
        if (result < 0) {
            compareEndDate = firstDate;
            compareStartDate = lastDate;
        } else if (result > 0) {
            compareEndDate = lastDate;
            compareStartDate = firstDate;
        } else {
            compareEndDate = firstDate;
            compareStartDate = firstDate;
        }

        int holidayBetween = 0;
        for (Except except : exceptList) {
            // An except day is counted only when compareTwoDay against the start is not positive
            // and against the end is not negative; each Except entry counts once, so duplicate
            // days count twice.
            if (!((DateTimeUtils.compareTwoDay(except.getDay(), compareStartDate) >= 0 && DateTimeUtils.compareTwoDay(except.getDay(), compareStartDate) != 0) || (DateTimeUtils.compareTwoDay(except.getDay(), compareEndDate) <= 0
                    && DateTimeUtils.compareTwoDay(except.getDay(), compareEndDate) != 0))) {
                holidayBetween++;
            }
        }

        return holidayBetween;
    }
}
