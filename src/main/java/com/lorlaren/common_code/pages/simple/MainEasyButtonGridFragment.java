/*
 * Shows a grid of buttons decoded from the JSON "data" argument and passes each tapped button bean
 * to a listener supplied by the host. Without arguments no adapter is created and the grid stays
 * empty.
 */
package com.lorlaren.common_code.pages.simple;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.OnClickEasyUIItemListner;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.EasyUIAdapter;

import java.util.List;

public class MainEasyButtonGridFragment extends AppBaseFragment {

    private EasyUIAdapter workbenchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_button_grid;
    }

    @Override
    protected void initView(View rootView) {

        Bundle bundle = getArguments();

        if (bundle != null) {
            String json = bundle.getString("data");
            List<PageButtonBean.ButtonListBean> buttonListBeans = JsonConverter.parseListFromJsonString(json, PageButtonBean.ButtonListBean.class);
            RecyclerView mryMeun = rootView.findViewById(R.id.rlv_easy_grid);
            workbenchAdapter = new EasyUIAdapter();
            //设置数据显示
            mryMeun.setAdapter(workbenchAdapter);
            workbenchAdapter.setNewData(buttonListBeans);
            workbenchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The listener must be set through setItemClickListener before the first tap,
                    // since it is called without a null check; it receives the tapped
                    // ButtonListBean.
                    clickEasyUIItemListner.onEasyUIListner(workbenchAdapter.getData().get(position));

                }
            });
        }

    }

    OnClickEasyUIItemListner clickEasyUIItemListner;

    public void setItemClickListener(OnClickEasyUIItemListner listner) {
        this.clickEasyUIItemListner = listner;
    }


    @Override
    public String getPageId() {
        return null;
    }
}
