/*
 * Number-range input with two fields that share one kind of NumberDecimalInputFilter. The sure
 * button passes both texts to FilterSectionInputListener.confirm as raw strings, possibly empty,
 * with no check that the start is below the end. The reset button empties both fields and calls
 * reset. With no listener set, reset only clears the fields and sure does nothing.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.NumberDecimalInputFilter;

public class FilterSectionInputView extends LinearLayout {
    private EditText et_star_num;
    private EditText et_end_num;
    private TextView tvReset, tvSure;

    private FilterSectionInputListener listener;
    public FilterSectionInputView(Context context) {
        this(context,null);
    }

    public FilterSectionInputView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FilterSectionInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(final Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.view_filter_section_input, this);
        et_star_num = findViewById(R.id.et_star_num);
        et_end_num = findViewById(R.id.et_end_num);


        // Both fields get the same input type and filter, so the start and end values follow the
        // same input rules.
        et_star_num.setInputType(8194);
        et_end_num.setInputType(8194);
        // setFilters replaces any filters set from the layout with this single filter.
        et_star_num.setFilters(new InputFilter[]{new NumberDecimalInputFilter(getContext(), 2, "2147483647")});
        et_end_num.setFilters(new InputFilter[]{new NumberDecimalInputFilter(getContext(), 2, "2147483647")});

        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);

        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                et_star_num.setText("");
                et_end_num.setText("");
                if (listener!=null){
                    listener.reset();
                }
            }
        });
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Reads the current field text at the moment of the tap.
                    listener.confirm(et_star_num.getText().toString(),et_end_num.getText().toString());
                }
            }
        });
    }

    public void setListener(FilterSectionInputListener listener) {
        this.listener = listener;
    }
    /**
     * The parameter names speak of dates, but confirm receives the two number strings from the
     * start and end fields.
     */
    public interface FilterSectionInputListener {
        void confirm(String sDate,String eDate);
        void reset();
    }
}
