/*
 * A placeholder fragment that inflates R.layout.fragment_empty, binds no views and reports no page
 * id.
 */
package com.lorlaren.common_code.pages;

import android.view.View;

import com.lorlaren.common_code.R;

public class EmptyFragment extends AppBaseFragment {

    @Override
    protected void initView(View v) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
