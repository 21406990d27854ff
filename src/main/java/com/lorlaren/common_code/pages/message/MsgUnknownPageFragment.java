package com.lorlaren.common_code.pages.message;

import android.text.Html;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentMsgUnknownPageBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;

/**
 * Fallback page for a message type the app cannot show. It tells the user to view the content on a
 * computer instead.
 */
public class MsgUnknownPageFragment extends AppBaseFragmentX<FragmentMsgUnknownPageBinding,MsgUnknownPageViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_unknown_page;
    }

    @Override
    protected void initView(View contentView) {
        initHeadView();
        // Html.fromHtml turns the br tag into a line break and shows the font color on the
        // computer-side hint.
        binding.tvDescription.setText(Html.fromHtml("该功能暂不支持App端<br>请到<font color= '#333333'>电脑端</font>查看相关内容"));
    }

    @Override
    protected void initViewObservable() {

    }

    private void initHeadView() {
        binding.headView.setTitle("通知");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public String getPageId() {
        // Returns null, so this page has no page id for analytics.
        return null;
    }
}
