package com.pelmenia.ycty.pages.simple;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.simple.MainEasyButtonGridFragment;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.AppEventsUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.pelmenia.ycty.R;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;

import java.util.List;

/**
 * The easy-UI main page for users with simple_ui == 1: the big buttons of the page "workman_index_up",
 * each opening its screen for the site chosen on the main page.
 */
@Route(path = ARouterPathUtil.YCTY_PAGE_MAINEASYUIACTIVITY)
public class MainEasyUIActivity extends AppBaseActivity {
    private ProjectInfoBean site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_easy_ui);
        String siteJson = getIntent().getStringExtra("select_site");
        if (!TextUtils.isEmpty(siteJson)) {
            site = JsonConverter.parseObjectFromJsonString(siteJson, ProjectInfoBean.class);
        }
        new PagePermButton(this, PagePermButton.PAGE_ID_SIMPLE_UP, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                showButtons(buttonList);
            }

            @Override
            public void buttonFailed(String errorMessage) {
                ToastView.showAutoDismiss(MainEasyUIActivity.this, errorMessage);
            }
        });
    }

    /** As MainActivity does on resume: the user is fetched when none is kept, and one not in simple_ui 1 leaves for the main page. */
    @Override
    protected void onResume() {
        super.onResume();
        User user = LoginUtil.getUserInfo(this);
        if (user == null) {
            UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new SimpleObserver<User>() {
                @Override
                public void onResponse(BaseResponse<User> response) {
                    LoginUtil.saveUserInfo(getApplicationContext(), response.getData());
                }
            });
        } else if (user.getSimple_ui() != 1) {
            ARouterPathUtil.jumpToMainPage(false);
            finish();
        }
    }

    private void showButtons(List<PageButtonBean.ButtonListBean> buttonList) {
        MainEasyButtonGridFragment fragment = new MainEasyButtonGridFragment();
        Bundle args = new Bundle();
        args.putString("data", JsonConverter.toJsonString(buttonList));
        fragment.setArguments(args);
        fragment.setItemClickListener(button ->
                PermSpUtil.jump(this, button.getIdentifier(), site, PermSpUtil.JUMP_FROM_EASY_UI));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_easy_buttons, fragment).commitAllowingStateLoss();
    }

    @Override
    public String getPageId() {
        return AppEventsUtil.PAGE_MAIN_EASY_UI;
    }
}
