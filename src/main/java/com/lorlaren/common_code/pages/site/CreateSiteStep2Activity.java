/*
 * Lets the user pick a planned start date for a site on three looping wheels (year, month, day)
 * and sends it to the server for the site id passed in the intent. The wheels share the zero-based
 * positions yearPos, monthPos and dayPos. Each scroll listener updates its position, rebuilds any
 * wheel whose length depends on it and rebuilds currentStartDate as "yyyy-MM-dd". The main button
 * submits that date; on success step 3 opens and refresh events are posted. The left "skip" button
 * closes the page without submitting. initParams must run before initViews, because the wheels
 * start at the positions it computes.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.datepickmonth.LoopScrollListener;
import com.lorlaren.common_code.widget.datepickmonth.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class CreateSiteStep2Activity extends AppBaseActivity{
    private LoopView yearLoopView, monthLoopView, dayLoopView;
    private static final int DEFAULT_MIN_YEAR = 1900;
    /**
     * Positions are list indices, not calendar values: yearPos counts from minYear, monthPos is 0
     * for January and dayPos is 0 for the 1st.
     */
    private int minYear, maxYear, yearPos = 0, monthPos = 0, dayPos = 0;
    List<String> yearList = new ArrayList<>();
    List<String> monthList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();
    /**
     * Nothing in the shown code sets this to false, so the month wheel always has 12 entries and
     * the current-month cap in initMonthPickerView is not applied.
     */
    private boolean isNotLimitDate = true;
    private String projectId, currentStartDate;
    WJBlueButton wjNextStep;
    /**
     * Chooses where the skip button leads, and is passed on to step 3 after a successful submit.
     */
    private int finish_to;

    public static final int FINISH_TO_CLOSE = 2;
    public static final int FINISH_TO_SITE_DETAILE = 1;

    /**
     * Builds the intent with the extras that initParams reads back: "site_id" and "finish_to".
     */
    public static void startActivity(Context context,String site_id,int finish_to){
        Intent intent = new Intent(context,CreateSiteStep2Activity.class);
        intent.putExtra("site_id",site_id);
        intent.putExtra("finish_to",finish_to);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_site_step_2);
        initParams();
        initViews();
    }

    private void initParams() {
        // The year wheel gets maxYear - minYear entries, from 1900 up to the current year + 99. In
        // 2024 maxYear is 2124, giving 224 entries from 1900 to 2123.
        maxYear = Calendar.getInstance().get(Calendar.YEAR) + 100;
        minYear = DEFAULT_MIN_YEAR;
        Calendar calendar = Calendar.getInstance();
        // Starts every wheel on today. In 2024 yearPos is 124, the index of "2024年".
        // Calendar.MONTH is already zero-based, and the day of month is shifted to zero-based.
        yearPos = calendar.get(Calendar.YEAR) - minYear;
        monthPos = calendar.get(Calendar.MONTH);
        dayPos = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        Intent intent = getIntent();
        if(intent != null){
            projectId = intent.getStringExtra("site_id");
            // If the extra is absent the page just closes on skip. If there is no intent at all,
            // projectId stays null.
            finish_to = intent.getIntExtra("finish_to",FINISH_TO_CLOSE);
        }
    }

    private void setHeaderSelectAllView(){
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("创建工地");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                CreateSiteStep2Activity.this.finish();
            }
        });
        ((ImageView)findViewById(R.id.view_line_1)).setImageResource(R.mipmap.ic_site_single_arrow_blue);
        TextView tvStep2 = (TextView) findViewById(R.id.tv_step_2);
        tvStep2.setBackground(getResources().getDrawable(R.drawable.shape_blue_oval_btn));
        tvStep2.setTextColor(getResources().getColor(R.color.white));
        ((TextView)findViewById(R.id.tv_start_date)).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void initViews() {
        setHeaderSelectAllView();
        yearLoopView = (LoopView) findViewById(R.id.picker_year);
        monthLoopView = (LoopView) findViewById(R.id.picker_month);
        dayLoopView = (LoopView) findViewById(R.id.picker_day);
        wjNextStep = (WJBlueButton) findViewById(R.id.wj_next_step);
        wjNextStep.setLeftText("跳过");
        wjNextStep.setLeftTextBgAndColor(R.drawable.shape_round_gray_line, Color.parseColor("#999999"));
        wjNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProjectStartSet();
            }
        });
        wjNextStep.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping sends no date. It only opens the site detail page when finish_to asks
                // for it; in every case this page then closes.
                if(finish_to == FINISH_TO_SITE_DETAILE){
                    SiteDetailActivity.startActivity(CreateSiteStep2Activity.this,projectId);
                }
                finish();
            }
        });
        // The shown date is built before any scrolling. Today's position, e.g. 5 March 2024, gives
        // "2024-03-05". yearPos + minYear is added as integers before string concatenation starts.
        currentStartDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);

        yearLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                yearPos = item;
                // Month and day wheels are rebuilt because February's length depends on the year.
                // The day clamp inside initDayPickerView runs before the string is rebuilt.
                // Example: 2024-02-29 moved to 2023 gives 28 days, so dayPos becomes 27 and the
                // date becomes "2023-02-28".
                initMonthPickerView();
                initDayPickerView();
                currentStartDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);
            }
        });

        monthLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                monthPos = item;
                // A month change can shorten the month, so the day list is rebuilt and the day
                // clamped first. For example, 31 January moved to April becomes "…-04-30".
                initDayPickerView();
                currentStartDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);
            }
        });

        dayLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                dayPos = item;
                currentStartDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);
            }
        });

        // Must run before initDayPickerView, which only rebuilds the day list and leaves the year
        // and month lists to this call.
        initPickerViews(); // init year and month loop view,

        // init day loop view
        initDayPickerView();
    }


    /**
     * Submit project start set
     */
    private void submitProjectStartSet() {
        // Disabling the button blocks duplicate submits. It is enabled again on errors and on
        // non-OK codes, but not on success, since the page then finishes.
        wjNextStep.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(CreateSiteStep2Activity.this,R.string.submit);
        RequestParams params = new RequestParams();
        params.put("id", projectId);
        params.put("plan_start_date", currentStartDate);
        // Copies every request parameter into eventData, which this activity inherits from
        // AppBaseActivity.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).projectStartSet(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // RxJava calls onCompleted only after a normal finish, so onError dismisses the
                // dialog itself.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                wjNextStep.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(CreateSiteStep2Activity.this, e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Success opens step 3 with the same site and finish_to, posts the list and
                    // customer-info refresh events, and closes this page with no transition
                    // animation.
                    CreateSiteStep3Activity.startActivity(CreateSiteStep2Activity.this,projectId,finish_to);
                    EventBus.getDefault().post(new OnUpdateListEvent(4));
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                    CreateSiteStep2Activity.this.overridePendingTransition(0,0);
                    CreateSiteStep2Activity.this.finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    // A relogin code forces the user back to login and leaves the button disabled.
                    LoginActivity.startActivityForceExit(CreateSiteStep2Activity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    wjNextStep.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    wjNextStep.setClickEnable(true);
                }
            }
        });
    }

    /**
     * init views which show years and months
     */
    private void initPickerViews() {
        // maxYear itself is excluded, since the loop stops one short of it.
        int yearCount = maxYear - minYear;

        for (int i = 0; i < yearCount; i++) {
            yearList.add(format2LenStr(minYear + i) + "年");
        }

        int monthCount;
        if (isNotLimitDate) {
            monthCount = 12;
        } else {
            // This branch only lists the months up to the current one when dates are limited.
            monthCount = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
        for (int j = 0; j < monthCount; j++) {
            monthList.add(format2LenStr(j + 1) + "月");
        }
        yearLoopView.setDataList(yearList);
        // Each wheel's data is set before its start position, so the position refers to the list
        // just loaded.
        yearLoopView.setInitPosition(yearPos);

        monthLoopView.setDataList(monthList);
        monthLoopView.setInitPosition(monthPos);
    }

    /**
     * init month loop view
     */
    private void initMonthPickerView() {
        int selectYear = minYear + yearPos;
        Calendar calendar = Calendar.getInstance();

        int monthCount;
        monthList = new ArrayList<>();

        // calendar starts as today, so after setting the year the comparison is true only when the
        // selected year is the current one.
        calendar.set(Calendar.YEAR, selectYear);
        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                && !isNotLimitDate) {
            monthCount = Calendar.getInstance().get(Calendar.MONTH) + 1;
            // Pulls a month that lies in the future back to the current month, so the index stays
            // inside the shorter list.
            if (monthPos > Calendar.getInstance().get(Calendar.MONTH)) {
                monthPos = Calendar.getInstance().get(Calendar.MONTH);
            }
        } else {
            monthCount = 12;
        }

        for (int i = 0; i < monthCount; i++) {
            monthList.add(format2LenStr(i + 1) + "月");
        }
        // Refreshing the list, then re-applying monthPos, keeps the wheel on the same month.
        monthLoopView.setDataList(monthList);

        // init "month" loop view after reset month loop data source
        monthLoopView.setInitPosition(monthPos);
    }

    public static String format2LenStr(int num) {
        // Pads to two digits: 5 gives "05", 12 gives "12". Years are four digits and pass through
        // unchanged.
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * init date picker which show days
     */
    private void initDayPickerView() {
        int selectYear = minYear + yearPos;
        int selectMonth = monthPos;
        Calendar calendar = Calendar.getInstance();

        dayList = new ArrayList<>();

        // The day is set to 1 before the year and month change. Otherwise, on the 31st, moving to
        // April would roll over into May under the lenient calendar, and the maximum would be read
        // from the wrong month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, selectYear);
        calendar.set(Calendar.MONTH, selectMonth);
        // This gives 28 to 31 days, e.g. 29 for February 2024.
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCount; i++) {
            dayList.add(format2LenStr(i + 1) + "日");
        }
        // keep the selected day inside the new month
        if (dayPos > dayCount - 1) {
            dayPos = dayCount - 1;
        }
        dayLoopView.setDataList(dayList);

        // Let "day" loop view display "today" as default when first time display
        dayLoopView.setInitPosition(dayPos);
    }

    @Override
    public String getPageId() {
        // Returns the fixed id that this page reports as its page id.
        return "page_site_add_2";
    }
}
