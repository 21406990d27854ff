/*
 * Lets the user choose function-area items for the bottom tab bar and saves the choice. On
 * creation the saved tab list from preferences is copied into the working selection and into a
 * start snapshot and drawn in the bar; then, once layout has run, one panel is built per area key.
 * Each FunctionAreasLoadEvent re-checks the panels; only when none is still loading are their
 * buttons gathered, selection marks refreshed, a permission check posted and the guide filled.
 * Tapping a panel item either drops it from the selection with an explosion or flies a copy into
 * the bar. The done button saves the selection and posts ChangePageEvent when it differs from the
 * snapshot.
 */
package com.lorlaren.common_code.pages.login;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ChangePageEvent;
import com.lorlaren.common_code.callback.CheckTabbarPermEvent;
import com.lorlaren.common_code.callback.FunctionAreasLoadEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.BottomTabSingleView;
import com.lorlaren.common_code.widget.FunctionAreasPanelView;
import com.lorlaren.common_code.widget.explosion.ExplosionField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page for choosing the function areas shown in the tab bar.
 */
public class FunctionAreaSettingActivtiy extends AppBaseActivity {

    /**
     * Starts this page with a plain explicit intent carrying no extras.
     */
    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, FunctionAreaSettingActivtiy.class);
        activity.startActivity(intent);
    }

    /**
     * widget
     */
    private HeadView mHeadView;
    private LinearLayout ll_container;
    private LinearLayout ll_tab_bottom;
    private RelativeLayout root_view;
    private ImageView ivItemWorkbenchIcon;
    private TextView tvItemWorkbenchName;
    private TextView tvSure;
    private LinearLayout llGuide;

    /**
     * data
     */
    private List<PageButtonBean.ButtonListBean> tabBarSettingList;//original saved tab bar setting
    /**
     * Working selection in bar order, oldest first; animationMoveDown appends new picks and evicts
     * index 0 when the size is two, and the done button saves it exactly as it stands.
     */
    private List<PageButtonBean.ButtonListBean> identifierList = new ArrayList<>();// data selected by user.
    /**
     * Filled only in initView from the saved list; isSameToStart compares the working selection
     * against it to decide whether ChangePageEvent is posted.
     */
    private List<PageButtonBean.ButtonListBean> starList = new ArrayList<>();//data when the page starts
    /**
     * Set to true when a flight or a horizontal slide starts, and set back to false only when a
     * flight ends; while it is true, panel item clicks are ignored.
     */
    private boolean animaRuning;

    /**
     * Page id string this activity reports through the base activity.
     */
    @Override
    public String getPageId() {
        return "page_function_area";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_area);
        // Registered here and unregistered in onDestroy, so FunctionAreasLoadEvent reaches
        // loadStatusEvent on the main thread only while the page exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every FunctionAreasLoadEvent re-runs the whole check; only a call that finds no panel still
     * loading gets past it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadStatusEvent(FunctionAreasLoadEvent event) {
        checkLoadStatus();
    }

    /**
     * Clears checkButtonList on each call and returns early as soon as a panel is loading, which
     * skips the three steps below. If ll_container has no children yet, the loop ends at once and
     * the steps run with an empty list. The cast holds because getNewData adds only
     * FunctionAreasPanelView children.
     */
    private void checkLoadStatus() {
        checkButtonList.clear();
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            FunctionAreasPanelView view = (FunctionAreasPanelView) ll_container.getChildAt(i);
            if (view.isLoading()) {
                return;
            } else {
                checkButtonList.addAll(view.getButtonList());
            }
        }
        // Order matters: selection marks first, then the permission event with every panel's
        // buttons, then the guide, which reads panel data.
        setSelectDataNew();
        checkTabbarPermChange();
        setGuiData();
    }

    /**
     * Check if the permissions has change
     */
    private void checkTabbarPermChange() {
        // Posted only after every panel has loaded, so subscribers receive the buttons of all
        // areas.
        CheckTabbarPermEvent event = new CheckTabbarPermEvent(checkButtonList);
        EventBus.getDefault().post(event);
    }

    /**
     * Buttons of all panels in container order, rebuilt by checkLoadStatus.
     */
    List<PageButtonBean.ButtonListBean> checkButtonList = new ArrayList<>();

    /**
     * Panels keyed by area key in getPageMap order; setSelectDataNew, setGuiData and
     * setTabBottomShow walk it in that order.
     */
    LinkedHashMap<String, FunctionAreasPanelView> panelViewMap = new LinkedHashMap<>();

    /**
     * Build the function area panels
     */
    private void getNewData() {
        // Only the container is emptied; panelViewMap is not cleared, but because the keys are
        // fixed each put below replaces the old panel.
        ll_container.removeAllViews();
        LinkedHashMap<String, String> linkedHashMap = getPageMap();
        Iterator<String> iterator = linkedHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String title = linkedHashMap.get(key);
            // Final so the click listener can read this panel's adapter for the tapped position.
            final FunctionAreasPanelView workbenchPanelView = new FunctionAreasPanelView(this);
            workbenchPanelView.setPanelItemClickListener(new FunctionAreasPanelView.PanelItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!animaRuning) {
                        animationMoveDown(view, workbenchPanelView.getAdapter().getItem(position));
                        // animationMoveDown changes identifierList synchronously, so marks refresh
                        // at once even though a new tab joins the bar only when its flight ends.
                        setSelectDataNew();
                    }
                }
            });
            // The panel being built is not in panelViewMap yet, so this refreshes only earlier
            // panels that already have an adapter.
            setSelectDataNew();
            workbenchPanelView.setData(key, title);
            panelViewMap.put(key, workbenchPanelView);
            ll_container.addView(workbenchPanelView);
        }
    }

    private void initView() {
        initHead();
        ll_container = findViewById(R.id.ll_container);
        ll_tab_bottom = findViewById(R.id.ll_tab_bottom);
        root_view = findViewById(R.id.root_view);
        ivItemWorkbenchIcon = findViewById(R.id.iv_item_workbench_icon);
        tvItemWorkbenchName = findViewById(R.id.tv_item_workbench_name);
        llGuide = findViewById(R.id.ll_guide);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the flag makes initView hide the guide immediately on later visits.
                llGuide.setVisibility(View.GONE);
                AppInfoSPUtil.saveReadTabbarGuide(FunctionAreaSettingActivtiy.this, true);
            }
        });
        //Swallow clicks so the views under the guide are not touched
        llGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Null when nothing was saved; both lists then stay empty and the bar starts blank.
        List<PageButtonBean.ButtonListBean> tabBarSettingList = AppInfoSPUtil.getTabBarSetting(this);
        this.tabBarSettingList = tabBarSettingList;
        if (tabBarSettingList != null) {
            identifierList.addAll(tabBarSettingList);
            starList.addAll(tabBarSettingList);
            setSelectDataNew();
            // Each tab gets a quarter of the screen width, for example 270 px on a 1080 px screen;
            // one params object is shared by all tabs.
            int width = AppUtils.getScreenWidth(this) / 4;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (PageButtonBean.ButtonListBean bean : tabBarSettingList) {
                BottomTabSingleView singleTabView = new BottomTabSingleView(this);
                singleTabView.setIdentifier(bean.getIdentifier(), bean.getName(), true);
                singleTabView.setLayoutParams(params);
                singleTabView.setMoveBg();
                ll_tab_bottom.addView(singleTabView);
            }
        }

        //Should wait for layout to complete,then calculate the height width
        ll_container.post(new Runnable() {
            @Override
            public void run() {
                getNewData();
            }
        });
        //get guidance information
        if (AppInfoSPUtil.getReadTabbarGuide(this)) {
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pass the identifiers selected by the user to every panel, so the panels can mark the selected items.
     */
    private void setSelectDataNew() {
        // Builds the selected identifiers in selection order and hands the same list to every
        // panel that has an adapter; panels without one are skipped.
        List<String> selecteds = new ArrayList<>();
        for (int i = 0; i < identifierList.size(); i++) {
            selecteds.add(identifierList.get(i).getIdentifier());
        }
        Iterator<String> iterator = panelViewMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            FunctionAreasPanelView view = panelViewMap.get(key);
            if (view.getAdapter() != null) {
                view.getAdapter().setSelectedIds(selecteds);
            }
        }
    }

    private void initHead() {
        JLog.v(TAG, "initHead");
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setRightTwoBtnGone();
        mHeadView.setTitle("选择功能");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.getRightOneTextView().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Saves identifierList even when nothing changed, then posts ChangePageEvent only on a
        // difference; the left button finishes without saving.
        mHeadView.setRightText("完成", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                //Save data when sure button is click.
                AppInfoSPUtil.saveTabBarSetting(FunctionAreaSettingActivtiy.this, identifierList);
                //Check if data changes
                boolean isSame = isSameToStart();
                //Notify event to activity
                if (!isSame) {
                    ChangePageEvent event = new ChangePageEvent();
                    EventBus.getDefault().post(event);
                }
                finish();
            }
        });
    }

    /**
     * Check whether the selected data is the same as when the page started
     */
    private boolean isSameToStart() {
        // Different sizes mean changed. Otherwise the comparison is order-sensitive: a start of
        // [A, B] and a current [B, A] differ at index 0, so the result is false.
        if (starList.size() != identifierList.size()) {
            return false;
        }
        boolean isSame = true;
        for (int i = 0; i < starList.size(); i++) {
            if (!starList.get(i).getIdentifier().equals(identifierList.get(i).getIdentifier())) {
                isSame = false;
            }
        }
        return isSame;
    }

    /**
     * Measure of the latest flight path; replaced on each flight and read by that flight's update
     * listener.
     */
    private PathMeasure mPathMeasure;
    /**
     * Reused buffer for the x and y that getPosTan writes on every frame.
     */
    private float[] mCurrentPosition = new float[2];

    /**
     * Uses the first panel, in map order, whose data has at least two items, and shows its item at
     * index 1 in the guide. A panel with a single item is skipped. If no panel qualifies, the
     * guide is hidden even when it has not been read.
     */
    private void setGuiData() {
        boolean guideViewGone = true;
        Iterator<String> iterator = panelViewMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            final FunctionAreasPanelView view = panelViewMap.get(key);
            List<PageButtonBean.ButtonListBean> buttonList = view.getAdapter().getData();
            if (buttonList != null && buttonList.size() > 1) {
                ivItemWorkbenchIcon.setImageResource(PermSpUtil.getTabResId(buttonList.get(1)
                        .getIdentifier(), true));
                tvItemWorkbenchName.setText(PermSpUtil.getButtonName(buttonList.get(1)
                        .getIdentifier(), buttonList.get(1).getName()));
                guideViewGone = false;
                break;
            }
        }
        if (guideViewGone) {
            llGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Need to reset the information of the TAB
     */
    private void setTabBottomShow() {
        // Rebuilds the bar and identifierList from the saved list, keeping the saved order and
        // using the panel's own bean for each saved identifier that a panel offers. A panel
        // without an adapter ends the scan of later panels for that entry. Because the inner break
        // only leaves one panel's list, an identifier offered by two panels is added twice.
        ll_tab_bottom.removeAllViews();
        identifierList.clear();
        int width = AppUtils.getScreenWidth(this) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (PageButtonBean.ButtonListBean bean : tabBarSettingList) {
            Iterator<String> iterator = panelViewMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                final FunctionAreasPanelView view = panelViewMap.get(key);
                if (view.getAdapter() == null) {
                    break;
                }
                List<PageButtonBean.ButtonListBean> buttonList = view.getAdapter().getData();
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    if (buttonListBean.getIdentifier().equals(bean.getIdentifier())) {
                        BottomTabSingleView singleTabView = new BottomTabSingleView(this);
                        singleTabView.setIdentifier(buttonListBean.getIdentifier(), buttonListBean.getName(), true);
                        singleTabView.setLayoutParams(params);
                        singleTabView.setMoveBg();
                        ll_tab_bottom.addView(singleTabView);
                        identifierList.add(buttonListBean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * animation
     */
    private void animationMoveDown(final View clickView, final PageButtonBean.ButtonListBean startButton) {
        // A null item does nothing.
        if (startButton == null) {
            return;
        }
        //If you need to cancel a label
        for (int i = 0; i < identifierList.size(); i++) {
            if (identifierList.get(i).getIdentifier().equals(startButton.getIdentifier())) {
                identifierList.remove(i);
                for (int j = 0; j < ll_tab_bottom.getChildCount(); j++) {
                    String identify = ((BottomTabSingleView) ll_tab_bottom.getChildAt(j)).getIdentifier();
                    if (startButton.getIdentifier().equals(identify)) {
                        ExplosionField mExplosionField = new ExplosionField(FunctionAreaSettingActivtiy.this);
                        mExplosionField.explode(ll_tab_bottom.getChildAt(j), null);
                        ll_tab_bottom.removeViewAt(j);
                        break;
                    }
                }
                return;
            }
        }
        //The width of each button in the tab
        int width = AppUtils.getScreenWidth(this) / 4;
        //Coordinates of the starting point
        int[] startLocation = new int[2];
        clickView.getLocationInWindow(startLocation);
        //Coordinates of the end point
        int[] endLocation = new int[2];
        ll_tab_bottom.getLocationInWindow(endLocation);
        // The flight starts at the tapped item's top-left corner in window coordinates.
        float startX = startLocation[0];
        float startY = startLocation[1];
        float endX;
        // Target x: with an empty bar it is the middle of the first slot, for example a bar at x 0
        // with width 270 gives 135; otherwise it is one slot in, 270. The target y is then raised
        // 22 dp above the bar's top.
        if (ll_tab_bottom.getChildCount() == 0) {
            endX = endLocation[0] + width / 2;
        } else {
            endX = endLocation[0] + width;
        }
        float endY = endLocation[1];
        endY -= DensityUtil.dp2px(this, 22);
        // Checked after the deselect path. Below two, the pick is appended. At exactly two, the
        // oldest is evicted. Above two, which only a longer saved list can reach, the method
        // returns without adding anything.
        if (identifierList.size() < 2) {//There are not many tags for tab
            identifierList.add(startButton);
            // The child count still excludes the new tab, which is added after the flight. The
            // lone tab slides by the bar's left minus its own left, for example 0 − 270 = −270,
            // and then snaps back to translation 0.
            if (ll_tab_bottom.getChildCount() == 1) {
                //move to the center of two tabs
                int[] tabViewLocation = new int[2];
                ll_tab_bottom.getChildAt(0).getLocationInWindow(tabViewLocation);
                int moveWith = endLocation[0] - tabViewLocation[0];
                animationMoveHorizontal(ll_tab_bottom.getChildAt(0), moveWith, 0);
            }
        } else if (identifierList.size() == 2) {//Tabs have reached their maximum tags
            // The oldest pick at index 0 is exploded and removed from both the list and the bar
            // before the new pick is appended.
            ExplosionField mExplosionField = new ExplosionField(FunctionAreaSettingActivtiy.this);
            mExplosionField.explode(ll_tab_bottom.getChildAt(0), null);
            identifierList.remove(0);
            ll_tab_bottom.removeViewAt(0);
            identifierList.add(startButton);
            int[] tabViewLocation = new int[2];
            // The former second tab is now child 0, and its location is read right after
            // removeViewAt, before a new layout pass. With d = bar left − tab left and width w, it
            // slides from −(d + w/2) to d + w/2. For example, bar 0, tab 270 and w 270 give d =
            // −270, so it slides from 135 to −135.
            ll_tab_bottom.getChildAt(0).getLocationInWindow(tabViewLocation);
            animationMoveHorizontal(ll_tab_bottom.getChildAt(0),
                    endLocation[0] - tabViewLocation[0] + width / 2, -(endLocation[0] - tabViewLocation[0] + width / 2));
        } else {
            return;
        }
        //Create an identifier for a new tab
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The real tab, added to the bar only in onAnimationEnd, so the bar view count lags
        // identifierList for the 800 ms flight.
        final BottomTabSingleView singleTabView = new BottomTabSingleView(this);
        singleTabView.setIdentifier(startButton.getIdentifier(), startButton.getName(), true);
        singleTabView.setLayoutParams(params);
        singleTabView.setMoveBg();
        //Create a floating copy that moves along the path
        final BottomTabSingleView bitmapTabView = new BottomTabSingleView(this);
        bitmapTabView.setIdentifier(startButton.getIdentifier(), startButton.getName(), true);
        bitmapTabView.setLayoutParams(params);
        //Add to root_view of activity
        RelativeLayout.LayoutParams currentPointParam = new RelativeLayout.LayoutParams(width, width);
        root_view.addView(bitmapTabView, currentPointParam);
        //Calculate the route of Bezier curve
        Path path = new Path();
        // Quadratic Bezier whose control point sits at the horizontal midpoint but at the start
        // height, so the copy moves sideways first and then drops. For example, start (100, 300)
        // and end (135, 1700) give control (117.5, 300).
        path.moveTo(startX, startY);
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        mPathMeasure = new PathMeasure(path, false);
        //Execute animation
        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        mValueAnimator.setDuration(800);
        mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                bitmapTabView.setTranslationX(mCurrentPosition[0]);
                bitmapTabView.setTranslationY(mCurrentPosition[1]);
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animaRuning = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //Remove the floating copy from the activity
                root_view.removeView(bitmapTabView);
                // Clears the click guard; this happens before the real tab is added below.
                animaRuning = false;
                //Show the new tab in the tab bar
                ll_tab_bottom.addView(singleTabView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mValueAnimator.start();
    }

    /**
     * Translate the view horizontally from its current translation plus startX to moveX, then reset it.
     */
    private void animationMoveHorizontal(final View view, int moveX, int startX) {
        // Slides from the current translation plus startX to moveX over 800 ms, then resets the
        // translation to 0, so the final placement is left to layout. It sets animaRuning at start
        // but does not clear it.
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(view.getTranslationX() + startX, moveX);
        translationAnimator.setDuration(800);
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                view.setTranslationX(value);
            }
        });
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animaRuning = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setTranslationX(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        translationAnimator.start();
    }

    /**
     * Function area keys mapped to their titles, in display order
     */
    private LinkedHashMap<String, String> getPageMap() {
        // Area keys mapped to panel titles. LinkedHashMap keeps insertion order, which is the
        // order getNewData adds the panels to ll_container; each key and title is passed to the
        // panel's setData.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("app_workbench_marketing", "营销");
        map.put("app_workbench_customer_followed", "线索跟进");
        map.put("app_workbench_sale", "销售");
        map.put("app_workbench_finance", "财务");
        map.put("app_workbench_construction_site", "工地");
        map.put("app_workbench_order", "订单");
        map.put("app_workbench_customer_service", "客服");
        map.put("app_workbench_srm", "SRM");
        map.put("app_workbench_manage", "管理");
        return map;
    }
}
