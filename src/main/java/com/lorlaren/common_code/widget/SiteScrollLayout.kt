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
    lateinit var view1: View
    lateinit var view2: View
    lateinit var view3: View
    var isOpen:Boolean = true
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
                return view3 == child
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                //实现View竖直方向上跟手指移动的效果
                val childAt = (view2 as ViewGroup).getChildAt(0)
                // mHeight is re-measured on every drag step, so adapter changes are picked up. If
                // the adapter is empty, mHeight keeps its last value, which starts at 0.
                getHeight(childAt as RecyclerView)
                val layoutParams = view2.layoutParams

                //最小为左侧view的高度
                if (top <= view1.height) {
                    //view3不滑动 将view2的高度设置为最小高度
                    layoutParams.height = UIUtils.dp2px(10.0)
                    view2.layoutParams = layoutParams
                    //view3不滑动
                    ViewCompat.offsetTopAndBottom(view2, 0)
                    invalidate()
                    return view1.height
                }
                //比左侧view的高度大
                //view3跟随手指滑动 将view2的高度设置为view3的位置
                if (top > view1.height && top <= (view1.height + mHeight - UIUtils.dp2px(10.0))) {
                    layoutParams.height = top - view1.height  + UIUtils.dp2px(10.0)
                    view2.layoutParams = layoutParams
                    //view3跟随手指滑动
                    ViewCompat.offsetTopAndBottom(view2, dy)
                    invalidate()
                    return top
                }

                //view3不滑动 将view2的高度设置为列表的高度
                layoutParams.height = view1.height + mHeight - view1.height
                view2.layoutParams = layoutParams
                //view3不滑动
                ViewCompat.offsetTopAndBottom(view2, 0)
                invalidate()
                // The bound here differs from the one in onViewReleased, which settles at
                // view1.height + mHeight - 10dp.
                return view1.height + mHeight


            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                val layoutParams = view2.layoutParams
                //松开时根据view3的top值判断收起或展开（以列表高度的一半为界）
                if (view3.top <= (view1.height + mHeight / 2)) {
                    //将view3滑动到左侧view的高度
                    layoutParams.height = UIUtils.dp2px(10.0)
                    view2.layoutParams = layoutParams
                    invalidate()
                    helper.smoothSlideViewTo(view3, 0, view1.height)

                } else {
                    //将view2设置为列表的高度
                    layoutParams.height = view1.height + mHeight - view1.height
                    view2.layoutParams = layoutParams
                    invalidate()
                    helper.smoothSlideViewTo(
                        view3,
                        0,
                        view1.height + mHeight - UIUtils.dp2px(10.0)
                    )
                }
                // This starts the frames that computeScroll keeps driving until the settle
                // finishes.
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
        // order: view1 at index 0, view2 at index 1 (a ViewGroup whose first child is a
        // RecyclerView), and view3 at index 2, the handle.
        view2 = getChildAt(1)
        view1 = getChildAt(0)
        view3 = getChildAt(2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The non-null assertion relies on the framework never passing a null event.
        return helper.shouldInterceptTouchEvent(ev!!)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        helper.processTouchEvent(event!!)
        // Returning true consumes every touch, so ViewDragHelper receives the full gesture
        // sequence.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        if (helper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    fun getHeight(view : RecyclerView) {
        val count = if (view.adapter != null) view.adapter!!.getItemCount() else 0
        // This value is never used. Only mHeight holds the result.
        var sumHeight = Integer.valueOf(0)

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
