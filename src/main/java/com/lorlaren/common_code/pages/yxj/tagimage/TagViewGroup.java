/*
 * Draws one tag point on a picture and lays its tag views out around it. onMeasure measures every
 * child with no size limit and places each child's rect beside the circle centre through tagRect.
 * The view is sized to the union of those rects and a square of rippleMaxRadius around the centre,
 * and the centre offset found there is stored in centerX/centerY. onLayout, onDraw and both hit
 * tests read that offset, so a measure pass must come first. onLayout then shifts the whole view
 * by translation so the centre lands on the percent position in the parent. Every touch is
 * intercepted and handed to one GestureDetector.
 */
package com.lorlaren.common_code.pages.yxj.tagimage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raltetor.base.common.utils.DensityUtil;

/**
 * A tag point on a picture: a white circle (with an optional pulsing ripple) placed at a position
 * given in percent of the parent's size, and tag views (ITagView children) laid out beside it in
 * their DIRECTION. Taps on the circle and on tags, and long presses, go to the click listener.
 */
public class TagViewGroup extends ViewGroup {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int circleRadius;
    private final int rippleMaxRadius;
    private final int tagGap;
    private final GestureDetector gestureDetector;
    /**
     * Scratch rect reused by tagRect for every child; its contents hold only for the child of the
     * latest call.
     */
    private final Rect childRect = new Rect();
    private float percentX;
    private float percentY;
    /**
     * Centre of the circle inside this view.
     */
    private int centerX;
    private int centerY;
    /**
     * A value below zero means no ripple is drawn; the animator sets it from 0 to 1.
     */
    private float rippleFraction = -1;
    private ValueAnimator rippleAnimator;
    private OnTagGroupClickListener onTagGroupClickListener;

    public TagViewGroup(Context context) {
        this(context, null);
    }

    public TagViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this the circle and ripple would never be
        // painted.
        setWillNotDraw(false);
        circleRadius = DensityUtil.dp2px(context, 5);
        rippleMaxRadius = DensityUtil.dp2px(context, 14);
        tagGap = DensityUtil.dp2px(context, 6);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setShadowLayer(DensityUtil.dp2px(context, 1), 0, 0, 0x66000000);
        ripplePaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false here leaves the gesture unconsumed, so touches that miss both
                // the circle area and every tag pass to the views below.
                return isOnCircle(e) || tagIndexAt(e) >= 0;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // With no listener the tap is not consumed.
                if (onTagGroupClickListener == null) {
                    return false;
                }
                // Tags are tested before the circle because their areas overlap: the circle hit
                // radius is 14dp while tags start 6dp from the centre, so a tap in that overlap
                // counts as a tag click.
                int index = tagIndexAt(e);
                if (index >= 0) {
                    // tagIndexAt only returns indices of ITagView children, so this cast holds.
                    onTagGroupClickListener.onTagClick(TagViewGroup.this, (ITagView) getChildAt(index), index);
                } else if (isOnCircle(e)) {
                    onTagGroupClickListener.onCircleClick(TagViewGroup.this);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Fires for any gesture whose down touch was accepted, on the circle or on a tag.
                if (onTagGroupClickListener != null) {
                    onTagGroupClickListener.onLongPress(TagViewGroup.this);
                }
            }
        });
    }

    /**
     * Position of the circle in fractions (0 to 1) of the parent's width and height.
     */
    public void setPercent(float percentX, float percentY) {
        this.percentX = percentX;
        this.percentY = percentY;
        // onLayout recomputes the translation from the new percents.
        requestLayout();
    }

    /**
     * Starts a ripple that keeps spreading out from the circle and fading.
     */
    public void addRipple() {
        // Only one animator is ever created; later calls do nothing.
        if (rippleAnimator != null) {
            return;
        }
        rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
        rippleAnimator.setDuration(1500);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rippleFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // When the view is not yet attached, the start is deferred to onAttachedToWindow.
        if (isAttachedToWindow()) {
            rippleAnimator.start();
        }
    }

    public void setOnTagGroupClickListener(OnTagGroupClickListener listener) {
        this.onTagGroupClickListener = listener;
    }

    public void startShowAnimator() {
        setVisibility(VISIBLE);
        // Clearing the listener drops the one set by startHideAnimator, so the end of this show
        // animation does not make the view invisible again.
        animate().alpha(1f).setDuration(300).setListener(null).start();
    }

    public void startHideAnimator() {
        animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
            }
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animator that onDetachedFromWindow cancelled.
        if (rippleAnimator != null) {
            rippleAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds start as a square of rippleMaxRadius around the centre, so the full ripple fits
        // even with no tags.
        int left = -rippleMaxRadius;
        int top = -rippleMaxRadius;
        int right = rippleMaxRadius;
        int bottom = rippleMaxRadius;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED is also a valid whole measure spec with size 0, so each child takes its
            // own wanted size; the parent's specs are never used.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            tagRect(child, childRect);
            left = Math.min(left, childRect.left);
            top = Math.min(top, childRect.top);
            right = Math.max(right, childRect.right);
            bottom = Math.max(bottom, childRect.bottom);
        }
        // Example: ripple radius 14, one LEFT_CENTER tag 100x40 with gap 6 gives rect
        // (-106,-20,-6,20), so left -106, top -20, right 14, bottom 20; centre at (106,20), view
        // 120x40.
        centerX = -left;
        centerY = -top;
        setMeasuredDimension(right - left, bottom - top);
    }

    /**
     * Rect of a tag relative to the circle centre.
     */
    private void tagRect(View child, Rect out) {
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        // Children that are not ITagView, and tags with a null direction, go to RIGHT_CENTER.
        DIRECTION direction = child instanceof ITagView ? ((ITagView) child).getDirection() : DIRECTION.RIGHT_CENTER;
        if (direction == null) {
            direction = DIRECTION.RIGHT_CENTER;
        }
        boolean left = direction == DIRECTION.LEFT_TOP || direction == DIRECTION.LEFT_CENTER || direction == DIRECTION.LEFT_BOTTOM;
        // A left tag ends tagGap before the centre; a right tag starts tagGap after it.
        int l = left ? -tagGap - w : tagGap;
        int t;
        if (direction == DIRECTION.LEFT_TOP || direction == DIRECTION.RIGHT_TOP) {
            t = -h;
        } else if (direction == DIRECTION.LEFT_BOTTOM || direction == DIRECTION.RIGHT_BOTTOM) {
            t = 0;
        } else {
            // Integer division; a height of 41 gives -20.
            t = -h / 2;
        }
        out.set(l, t, l + w, t + h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            tagRect(child, childRect);
            // Uses the same tagRect as onMeasure, so children fit inside the measured bounds.
            child.layout(centerX + childRect.left, centerY + childRect.top, centerX + childRect.right, centerY + childRect.bottom);
        }
        // The circle centre is moved onto the percent position of the parent.
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Example: parent width 1000, percentX 0.3, centerX 106, left 0 gives translation 194,
            // putting the centre at x 300. Hit tests use local coordinates and are unaffected.
            setTranslationX(percentX * parent.getWidth() - centerX - getLeft());
            setTranslationY(percentY * parent.getHeight() - centerY - getTop());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rippleFraction >= 0) {
            // Alpha falls from 160 to 0 as the radius grows from circleRadius to rippleMaxRadius;
            // the ripple is drawn first so the circle stays on top.
            ripplePaint.setAlpha((int) (160 * (1 - rippleFraction)));
            canvas.drawCircle(centerX, centerY, circleRadius + (rippleMaxRadius - circleRadius) * rippleFraction, ripplePaint);
        }
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children never receive touches; tag taps are resolved by tagIndexAt instead.
        return true;
    }

    private boolean isOnCircle(MotionEvent e) {
        float dx = e.getX() - centerX;
        float dy = e.getY() - centerY;
        // The hit area is the full ripple radius, wider than the drawn circle.
        return dx * dx + dy * dy <= rippleMaxRadius * rippleMaxRadius;
    }

    private int tagIndexAt(MotionEvent e) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses bounds set in onLayout, edges inclusive; the first matching child in child
            // order wins.
            if (child instanceof ITagView && e.getX() >= child.getLeft() && e.getX() <= child.getRight()
                    && e.getY() >= child.getTop() && e.getY() <= child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    public interface OnTagGroupClickListener {
        void onCircleClick(TagViewGroup container);

        void onTagClick(TagViewGroup container, ITagView tag, int index);

        void onLongPress(TagViewGroup container);
    }

    public interface OnTagGroupDragListener {
        void onDrag(TagViewGroup container, float percentX, float percentY);
    }
}
