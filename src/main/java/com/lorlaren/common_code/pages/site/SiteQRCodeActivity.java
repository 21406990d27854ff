/*
 * Shows a project's share code image with its name and address. onCreate sets up the header and
 * views, then getShareCode requests the share info for the intent's site id while a loading dialog
 * shows. A successful reply goes to fillData, which fills both texts and decodes the Base64 string
 * into a bitmap. A re-login code sends the user to the login page, and any other failure only
 * shows a toast.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ShareInfo;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * 邀请业主: the site's share code, which the owner scans to follow the site, with the site's name
 * and address.
 */
public class SiteQRCodeActivity extends AppBaseActivity {

    private ImageView ivQrcode;
    private TextView tvSiteName;
    private TextView tvAddress;

    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, SiteQRCodeActivity.class);
        intent.putExtra("site_id", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_qrcode);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("邀请业主");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        tvSiteName = (TextView) findViewById(R.id.tv_site_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        // The id is read once here; the page has no refresh, so a failed load needs the page
        // reopened.
        getShareCode(getIntent().getStringExtra("site_id"));
    }

    private void getShareCode(String siteId) {
        RequestParams params = new RequestParams();
        // A missing id is sent as an empty project_id, not left out.
        params.put("project_id", siteId == null ? "" : siteId);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).getAppProjectShareCode(params, new Observer<BaseResponse<ShareInfo>>() {
            @Override
            public void onCompleted() {
                // The dialog is closed in both onCompleted and onError, because an Rx observer
                // ends with exactly one of the two.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // On a network failure the texts and image keep their layout defaults.
                ToastView.showNetWorkExceptionAutoDissmiss(SiteQRCodeActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse<ShareInfo> result) {
                // Only this code fills the page; the re-login and other branches leave the views
                // untouched.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    fillData(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(SiteQRCodeActivity.this, result.getDescription());
                    LoginActivity.startActivityForceExit(SiteQRCodeActivity.this);
                } else {
                    // Other codes show the server's message and leave the views empty.
                    ToastView.showAutoDismiss(SiteQRCodeActivity.this, result.getDescription());
                }
            }
        });
    }

    private void fillData(ShareInfo data) {
        // A null data field leaves the page as laid out.
        if (data == null) {
            return;
        }
        // Null or empty name and address become an empty string.
        tvSiteName.setText(TextUtils.isEmpty(data.getProject_name()) ? "" : data.getProject_name());
        tvAddress.setText(TextUtils.isEmpty(data.getProject_address()) ? "" : data.getProject_address());
        // The code arrives as a Base64 image.
        if (!TextUtils.isEmpty(data.getShare_qrcode())) {
            byte[] decode = Base64.decode(data.getShare_qrcode(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a supported image; the view then
            // keeps what it already shows.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (bitmap != null) {
                ivQrcode.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
