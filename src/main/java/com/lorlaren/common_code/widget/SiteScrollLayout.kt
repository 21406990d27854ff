/*
 * Lets the user drag a handle child up and down to open or close a list area below a fixed left
 * view, using a ViewDragHelper. Touch events go to the helper, which asks the callback to clamp
 * each drag position. The callback resizes listContainer to follow the handle and keeps the handle
 * between leftView's bottom and the full list height. That full height, mHeight, is worked out
 * again on every drag step by measuring one item and counting rows of four. On release the handle
 * settles open or closed, and computeScroll keeps the settle animation running frame by frame.
 */
package com.lorlaren.common_code.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView

import com.lorlaren.common_code.widget.explosion.UIUtils

/**
 * Function：自定义高度集合布局
 */

class SiteScrollLayout : RelativeLayout {

    lateinit var callback: ViewDragHelper.Callback
    lateinit var helper: ViewDragHelper
    lateinit var leftView: View
    lateinit var listContainer: View
    lateinit var handleView: View
    var isOpen:Boolean = true
    /**
     * Full open height of the list in pixels, set only by measureListHeight; it stays 0 until a
     * drag happens with a non-empty adapter.
     */
    var mHeight = 0

    constructor(context: Context) : super(context) {
        helper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return false
            }
        })
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        callback = object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only the handle can be captured, so the helper does not take drags that start on
                // leftView or the list.
                return handleView == child
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                //实现View竖直方向上跟手指移动的效果
                val childAt = (listContainer as ViewGroup).getChildAt(0)
                // Measuring on every drag step keeps mHeight in line with the adapter's current
                // item count; the cast throws if listContainer's first child is not a
                // RecyclerView.
                measureListHeight(childAt as RecyclerView)
                val layoutParams = listContainer.layoutParams

                //最小为左侧view的高度
                if (top <= leftView.height) {
                    //handleView不滑动 将listContainer的高度设置为最小高度
                    layoutParams.height = UIUtils.dp2px(10.0)
                    listContainer.layoutParams = layoutParams
                    //handleView不滑动
                    ViewCompat.offsetTopAndBottom(listContainer, 0)
                    invalidate()
                    return leftView.height
                }
                //比左侧view的高度大
                //handleView跟随手指滑动 将listContainer的高度设置为handleView的位置
                if (top > leftView.height && top <= (leftView.height + mHeight - UIUtils.dp2px(10.0))) {
                    // The list grows with the handle, plus 10dp: with leftView at 200px, top at
                    // 260px and 10dp at 30px, the container becomes 90px tall.
                    layoutParams.height = top - leftView.height  + UIUtils.dp2px(10.0)
                    listContainer.layoutParams = layoutParams
                    //handleView跟随手指滑动
                    ViewCompat.offsetTopAndBottom(listContainer, dy)
                    invalidate()
                    return top
                }

                //handleView不滑动 将listContainer的高度设置为列表的高度
                layoutParams.height = leftView.height + mHeight - leftView.height
                listContainer.layoutParams = layoutParams
                //handleView不滑动
                ViewCompat.offsetTopAndBottom(listContainer, 0)
                invalidate()
                // The bound here differs from the one in onViewReleased, which settles at
                // leftView.height + mHeight - 10dp.
                return leftView.height + mHeight


            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                val layoutParams = listContainer.layoutParams
                //松开时根据handleView的top值判断收起或展开（以列表高度的一半为界）
                if (handleView.top <= (leftView.height + mHeight / 2)) {
                    //将handleView滑动到左侧view的高度
                    layoutParams.height = UIUtils.dp2px(10.0)
                    listContainer.layoutParams = layoutParams
                    invalidate()
                    // smoothSlideViewTo only starts the settle; computeScroll carries it to the
                    // end once the invalidation below runs.
                    helper.smoothSlideViewTo(handleView, 0, leftView.height)

                } else {
                    //将listContainer设置为列表的高度
                    layoutParams.height = leftView.height + mHeight - leftView.height
                    listContainer.layoutParams = layoutParams
                    invalidate()
                    helper.smoothSlideViewTo(
                        handleView,
                        0,
                        leftView.height + mHeight - UIUtils.dp2px(10.0)
                    )
                }
                ViewCompat.postInvalidateOnAnimation(this@SiteScrollLayout)
            }

        }
        // The dragging helper is only created in the attribute constructor. A view built from code
        // with the one-argument constructor gets a helper that never captures a child.
        helper = ViewDragHelper.create(this, callback)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are read by index, so the layout must declare exactly three children in this
        // order: leftView at index 0, listContainer at index 1 (a ViewGroup whose first child is a
        // RecyclerView), and handleView at index 2, the handle.
        listContainer = getChildAt(1)
        leftView = getChildAt(0)
        handleView = getChildAt(2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Handing each event to the helper lets it take the gesture from the children once a drag on
     * the handle begins.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return helper.shouldInterceptTouchEvent(ev!!)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        helper.processTouchEvent(event!!)
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final up.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling moves the slide started in onViewReleased one step and returns true
        // while it is still moving, so each frame schedules the next one.
        if (helper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Estimates the list's full height by binding a view holder for position 0 and measuring it at
     * the list's width with free height. It then assumes every item has that height, laid out in
     * rows of four, and adds 10dp.
     */
    fun measureListHeight(view : RecyclerView) {
        val count = if (view.adapter != null) view.adapter!!.getItemCount() else 0
        var sumHeight = Integer.valueOf(0)

        // With no adapter or no items, mHeight keeps its previous value.
        if (count > 0) {
            //只测量一个item 得到itemView的高度
            val itemViewHolder = view.adapter!!.createViewHolder(view,view.adapter!!.getItemViewType(0))
            view.adapter!!.onBindViewHolder(itemViewHolder,0)
            itemViewHolder.itemView
                .measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            itemViewHolder.itemView.layout(
                0,
                0,
                itemViewHolder.itemView.measuredWidth,
                itemViewHolder.itemView.measuredHeight
            )
            itemViewHolder.itemView.isDrawingCacheEnabled = true
            itemViewHolder.itemView.buildDrawingCache()
            val height = itemViewHolder.itemView.measuredHeight

            //item的高度 × 行数（每行4个）
            mHeight = height* Math.ceil(count.toDouble()/4).toInt() + UIUtils.dp2px(10.0)
        }

    }
}
