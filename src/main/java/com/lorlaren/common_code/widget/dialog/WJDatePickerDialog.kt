/*
 * Offers three wheel pickers, for days 0–30, hours 0–23 and minutes 0–59, inflated from
 * picker_view into this LinearLayout and shown as dialog content through AlertDialogUtil. show
 * stores the listener and opens the dialog. The confirm button passes the three picked numbers to
 * that listener and dismisses, while the cancel button only dismisses. updateTime sets the
 * pickers' values from strings.
 */
package com.lorlaren.common_code.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.raltetor.base.common.widget.AlertDialogUtil
import com.lorlaren.common_code.R
import com.lany.picker.NumberPicker

/**
 * Function：时间选择dialog
 */
class WJDatePickerDialog : LinearLayout {
    /**
     * Set by show; while it is null, confirm just closes the dialog.
     */
    var datePickerListener: OnDatePickerListener? = null
    var numberPickerDay: NumberPicker? = null
    var numberPickerHour: NumberPicker? = null
    var numberPickerMin: NumberPicker? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.picker_view, this)
        numberPickerDay = findViewById(R.id.number_picker_day)
        numberPickerHour = findViewById(R.id.number_picker_hour)
        numberPickerMin = findViewById(R.id.number_picker_min)
        numberPickerDay?.apply {
            //最小值
            setMinValue(0)
            //最大值
            setMaxValue(30)
            //是否循环滚动
            setWrapSelectorWheel(true)
            // One label per value from 0 to 30, in index order, so value 5 is shown as 5天.
            val values = arrayOfNulls<String>(31)
            for (index in 0 until 31) {
                values[index] = "${index}天"
            }
            displayedValues = values
        }

        numberPickerHour?.apply {
            //最小值
            setMinValue(0)
            //最大值
            setMaxValue(23)
            //是否循环滚动
            setWrapSelectorWheel(true)
            val values = arrayOfNulls<String>(24)
            for (index in 0 until 24) {
                values[index] = "${index}小时"
            }
            displayedValues = values
        }

        numberPickerMin?.apply {
            //最小值
            setMinValue(0)
            //最大值
            setMaxValue(59)
            //是否循环滚动
            setWrapSelectorWheel(true)
            val values = arrayOfNulls<String>(60)
            for (index in 0 until 60) {
                values[index] = "${index}分钟"
            }
            displayedValues = values
        }

        val dialogRightBTN = findViewById<TextView>(R.id.dialog_right_btn)
        val dialogLeftBtn = findViewById<TextView>(R.id.dialog_left_btn)

        dialogRightBTN.setOnClickListener {
            datePickerListener?.let {
                // The values are sent as number strings, for example 5 rather than 5天; a picker
                // missing from the layout is sent as the text null.
                it.onDatePicked("${numberPickerDay?.value}", "${numberPickerHour?.value}","${numberPickerMin?.value}")
            }
            AlertDialogUtil.dismissDialog()
        }
        dialogLeftBtn.setOnClickListener {
            AlertDialogUtil.dismissDialog()
        }
    }

    /**
     * The new listener replaces any earlier one, and this same view is passed to the dialog each
     * time.
     */
    fun show(datePickerListener: OnDatePickerListener) {
        this.datePickerListener = datePickerListener
        AlertDialogUtil.showCustomViewDialog(context, this)
    }

    /**
     * Each argument must parse as an Int; otherwise toInt throws NumberFormatException.
     */
    fun updateTime(days: String, hours: String, min: String) {
        numberPickerDay?.value = days.toInt()
        numberPickerHour?.value = hours.toInt()
        numberPickerMin?.value = min.toInt()
    }

    interface OnDatePickerListener {
        fun onDatePicked(days: String, hours: String, min: String)
    }
}
