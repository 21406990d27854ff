/*
 * A success screen after publishing that offers a share action through WxShareProgram.
 * startActivity passes the project name, share description, URL and image as extras, and onCreate
 * reads them back. The invite and close controls are shown only when both project name and share
 * URL are non-empty. Tapping invite first checks storage permissions on API 23 and up, then either
 * requests them or shares. The page id is fixed.
 */
package com.lorlaren.common_code.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WxShareProgram;

public class FinishActivity extends AppBaseActivity {
    private TextView tvTitle;
    private LinearLayout llInviteWx;
    private TextView tvClose;
    private String share_url;
    private String node_name;
    private String share_img;
    private String share_des;
    private HeadView mHeadView;

    public FinishActivity() {
    }

    /**
     * project_name is read back into node_name, which is used as the share title.
     */
    public static void startActivity(Context activity, String project_name, String share_des, String share_url, String share_img) {
        Intent intent = new Intent(activity, FinishActivity.class);
        intent.putExtra("project_name", project_name);
        intent.putExtra("share_url", share_url);
        intent.putExtra("share_des", share_des);
        intent.putExtra("share_img", share_img);
        activity.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_finish);
        this.initHead();
        this.tvTitle = (TextView)this.findViewById(R.id.tv_title);
        this.llInviteWx = (LinearLayout)this.findViewById(R.id.ll_invite_wx);
        this.tvClose = (TextView)this.findViewById(R.id.tv_close);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.node_name = bundle.getString("project_name");
            this.share_url = bundle.getString("share_url");
            this.share_img = bundle.getString("share_img");
            this.share_des = bundle.getString("share_des");
        }

        // Both values are needed to show the controls; otherwise their visibility stays as the
        // layout sets it.
        if (!TextUtils.isEmpty(this.node_name) && !TextUtils.isEmpty(this.share_url)) {
            this.llInviteWx.setVisibility(View.VISIBLE);
            this.tvClose.setVisibility(View.VISIBLE);
        }

        // The listeners are set whatever the visibility is, so they only fire once the views are
        // visible.
        this.llInviteWx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FinishActivity.this.shareWx();
            }
        });
        this.tvClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FinishActivity.this.finish();
            }
        });
    }

    private void initHead() {
        JLog.v(this.TAG, "initHead");
        this.mHeadView = (HeadView)this.findViewById(R.id.head_view);
        this.mHeadView.setRightTwoBtnGone();
        // The title is a fixed string meaning "published successfully".
        this.mHeadView.setTitle("发布成功");
        this.mHeadView.setTitleColor(R.color.wj_color_text_deep);
        this.mHeadView.getRightOneTextView().setTextColor(this.getResources().getColor(R.color.wj_color_text_deep));
        this.mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            public void onClick(View view) {
                FinishActivity.this.finish();
            }
        });
    }

    private void shareWx() {
        // Runtime permission checks apply only from API 23 onward; on older versions the share
        // runs straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasWriteExternalStoragePermission = this.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", this.getPackageName());
            int hasReadExternalStoragePermission = this.getPackageManager().checkPermission("android.permission.READ_EXTERNAL_STORAGE", this.getPackageName());
            // 0 is PackageManager.PERMISSION_GRANTED. If either permission is missing, both are
            // requested under REQUEST_EXTERNAL_STORAGE_CODE and this method returns without
            // sharing, so no share call is made on that path.
            if (hasWriteExternalStoragePermission != 0 || hasReadExternalStoragePermission != 0) {
                this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
                return;
            }
        }

        // Passes the fields read in onCreate; any of them may be null if the extras were absent.
        WxShareProgram.doShareMiniProgram(this, this.node_name, this.share_des, this.share_url, this.share_img, 1);
    }

    public String getPageId() {
        // A constant page id, unlike pages that take theirs from the intent.
        return "page_finish_to_share";
    }
}
