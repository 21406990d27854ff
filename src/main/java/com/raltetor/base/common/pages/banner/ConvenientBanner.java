/*
 * A RelativeLayout that fills itself with a ViewPager and puts a centred row of indicator dots at
 * its bottom. setPages and setCanLoop store their input and call refresh, which rebuilds every
 * page, jumps to the start page and rebuilds the dots. While looping, the adapter reports a
 * thousand virtual pages per item, and toRealPosition maps each one back by modulo, so dots,
 * clicks and the outside listener always see data positions. startTurning posts turningTask, which
 * moves one page on and posts itself again; touches, attach and detach cancel or repost it.
 */
package com.raltetor.base.common.pages.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.holder.Holder;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 翻页，可循环、自动翻页，底部显示页码指示点
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /** 循环时虚拟页数为数据条数的倍数 */
    private static final int LOOP_MULTIPLE = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final BannerAdapter adapter = new BannerAdapter();
    private final List<T> datas = new ArrayList<>();
    private final List<ImageView> indicators = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private int[] indicatorRes;
    /**
     * Looping takes effect only with two or more items; see isLooping.
     */
    private boolean canLoop = true;
    /**
     * Only startTurning sets this; detach removes the posted task but leaves the flag, so
     * attaching again resumes turning.
     */
    private boolean turning;
    /**
     * The delay in milliseconds used for every post of turningTask, including reposts after a
     * touch or attach.
     */
    private long autoTurningTime;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * Each run posts at most one successor, so at most one chain runs as long as every outside
     * post removes the pending task first.
     */
    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page the task ends without reposting, so turning stops until a
            // touch-up or attach posts it again.
            if (turning && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Without looping the last page wraps back to the first.
                viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
                postDelayed(turningTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = DensityUtil.dp2px(context, 10);
        addView(indicatorContainer, params);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // toRealPosition is guarded too, but an empty list has no page to report, so the
                // listener is not called.
                if (onPageChangeListener != null && !datas.isEmpty()) {
                    onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                // Dots follow the page even when no listener is set.
                updateIndicator(real);
                if (onPageChangeListener != null && !datas.isEmpty()) {
                    onPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 设置每页的 Holder 创建器与数据，从第一页开始显示
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        // instantiateItem calls createHolder without a null check, so a creator must be set before
        // any item is shown.
        this.holderCreator = holderCreator;
        this.datas.clear();
        // A null list leaves the banner empty: no pages and no dots.
        if (datas != null) {
            this.datas.addAll(datas);
        }
        refresh();
        return this;
    }

    /**
     * 是否循环翻页
     */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        // Switching looping changes the page count, so pages are rebuilt and the position resets.
        refresh();
        return this;
    }

    /**
     * 设置指示点图片：[0] 为未选中，[1] 为选中
     */
    public ConvenientBanner setPageIndicator(int[] indicatorRes) {
        this.indicatorRes = indicatorRes;
        // With fewer than two resources the dots are removed and none are drawn.
        buildIndicators();
        return this;
    }

    /**
     * 横幅样式：指示点移到右下角
     */
    public void setBanner() {
        LayoutParams params = (LayoutParams) indicatorContainer.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_RIGHT);
        // At density 3, 15 dp gives a 45 px gap from the right edge.
        params.rightMargin = DensityUtil.dp2px(getContext(), 15);
        indicatorContainer.setLayoutParams(params);
    }

    /**
     * 开始自动翻页，间隔 autoTurningTime 毫秒；按住时暂停
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // Removing first keeps a repeated call from starting a second chain.
        removeCallbacks(turningTask);
        postDelayed(turningTask, autoTurningTime);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * 翻页监听，回调的位置为数据中的位置
     */
    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Holding a finger down pauses turning; the pending task is dropped.
            removeCallbacks(turningTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            removeCallbacks(turningTask);
            // On lift or cancel the full interval restarts, so a page never turns right after a
            // swipe.
            postDelayed(turningTask, autoTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turningTask);
            postDelayed(turningTask, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // No task stays queued on the view's handler after it leaves the window.
        removeCallbacks(turningTask);
        super.onDetachedFromWindow();
    }

    private boolean isLooping() {
        // A single item does not loop, so it cannot be swiped past itself.
        return canLoop && datas.size() > 1;
    }

    private int toRealPosition(int position) {
        // With 3 items, virtual position 1502 maps to 2.
        return datas.isEmpty() ? 0 : position % datas.size();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Looping starts in the middle of the virtual pages so the user can swipe either way.
        viewPager.setCurrentItem(isLooping() ? datas.size() * (LOOP_MULTIPLE / 2) : 0, false);
        buildIndicators();
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        // Dots are built only once a pair of images is set; calling setPageIndicator later builds
        // them from the current data.
        if (indicatorRes == null || indicatorRes.length < 2) {
            return;
        }
        int padding = DensityUtil.dp2px(getContext(), 3);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(padding, 0, padding, 0);
            indicatorContainer.addView(dot);
            indicators.add(dot);
        }
        // After a rebuild the dot for the page now shown is highlighted, not always the first.
        updateIndicator(toRealPosition(viewPager.getCurrentItem()));
    }

    private void updateIndicator(int realPosition) {
        if (indicatorRes == null || indicatorRes.length < 2) {
            return;
        }
        for (int i = 0; i < indicators.size(); i++) {
            // Index 1 marks the selected dot and index 0 every other one.
            indicators.get(i).setImageResource(i == realPosition ? indicatorRes[1] : indicatorRes[0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With 3 items and looping this is 3000; without looping it is 3.
            return isLooping() ? datas.size() * LOOP_MULTIPLE : datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view itself, as returned by instantiateItem.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            // A new holder per page, since a holder keeps references to the views it created.
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            // The holder is given the data position, never the virtual one.
            holder.UpdateUI(getContext(), real, datas.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // real is captured when the page is built, so a click reports the item the
                        // page shows.
                        onItemClickListener.onItemClick(real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is removed but its holder is not kept, so a page built again gets a fresh
            // holder.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is rebuilt after setPages or setCanLoop.
            return POSITION_NONE;
        }
    }
}
