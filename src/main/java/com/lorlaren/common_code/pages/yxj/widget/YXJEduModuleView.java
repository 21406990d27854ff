/*
 * Section view that shows up to two education covers under a title taken from the
 * study_module_title XML attribute. Taps on the more link and on either cover are forwarded to
 * OnClickEduModuleListener, whose methods carry no arguments. setContent keeps the list, and
 * getLeftEdu and getRightEdu return the item behind each cover from it.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.databinding.EduModuleViewBinding;

import java.util.List;

/**
 * 宜学家推荐
 */

public class YXJEduModuleView extends RelativeLayout {
    private EduModuleViewBinding viewDataBinding;
    private Context mContext;
    private String moduleTitle;
    private OnClickEduModuleListener listener;
    private List<EduBean> eduBeanList;

    public YXJEduModuleView(Context context) {
        this(context, null);
    }

    public YXJEduModuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YXJEduModuleView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The title is read before initView runs, because initView puts it on the header; a
        // missing attribute gives null.
        TypedArray mTypedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.YXJEduModuleView, defStyleAttr, 0);
        moduleTitle = mTypedArray.getString(R.styleable.YXJEduModuleView_study_module_title);
        initView();

    }

    private void initView() {
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.edu_module_view, this, true);
        viewDataBinding.tvOrderName.setText(moduleTitle);

        // Each click is forwarded only if a listener has been set, so taps before
        // setOnClickEduModuleListener is called are dropped.
        viewDataBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickMore();
                }
            }
        });
        viewDataBinding.coverImageLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickLeftCover();
                }
            }
        });
        viewDataBinding.coverImageRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickRightCover();
                }
            }
        });

    }

    public void setContent(List<EduBean> beanList) {
        eduBeanList = beanList;
        // One item hides the right cover, and two or more fill both covers and ignore the rest,
        // e.g. a list of five shows items 0 and 1. An empty list changes no views but is still
        // kept, so both getters then return null.
        if (beanList.size() == 1) {
            viewDataBinding.coverImageLeft.setContent(beanList.get(0));
            viewDataBinding.coverImageRight.setVisibility(GONE);

        } else if (beanList.size() > 1) {
            viewDataBinding.coverImageLeft.setContent(beanList.get(0));
            viewDataBinding.coverImageRight.setContent(beanList.get(1));
            viewDataBinding.coverImageRight.setVisibility(VISIBLE);
        }
    }

    public void setCategoryName(String name) {
    }

    public EduBean getLeftEdu() {
        // Returns null until setContent has supplied at least one item; getRightEdu needs two.
        if (eduBeanList == null || eduBeanList.size() < 1) {
            return null;
        }
        return eduBeanList.get(0);
    }

    public EduBean getRightEdu() {
        if (eduBeanList == null || eduBeanList.size() < 2) {
            return null;
        }
        return eduBeanList.get(1);
    }

    public void setOnClickEduModuleListener(OnClickEduModuleListener listener) {
        this.listener = listener;
    }

    public interface OnClickEduModuleListener {
        void clickMore();

        void clickLeftCover();

        void clickRightCover();

    }
}
