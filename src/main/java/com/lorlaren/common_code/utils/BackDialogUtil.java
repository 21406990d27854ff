/*
 * Asks the user to confirm leaving a page: a dialog built with AlertDialogUtil shows the
 * save_content string with a cancel button on the left and a back button on the right.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;

/**
 * 返回确认提示框
 */
public class BackDialogUtil {

	/**
	 * 点击返回时弹出确认框，确认后关闭页面
	 */
	public static void alertDialog(final Activity activity) {

		new AlertDialogUtil.AlertDialogBuilder()
				.setContent(activity.getResources().getString(R.string.save_content))
				.setLeftBtnStr("取消")
				.setRightBtnStr("返回")
				.showAlertDialog(activity, new AlertDialogUtil.OnClickListener() {

					@Override
					public void onRightButtonClickListener() {

						// Only the right button closes the activity; the parameter is final so
						// this anonymous listener can capture it.
						activity.finish();
					}

					// Left empty, so choosing cancel leaves the page open.
					@Override
					public void onLeftButtonClickListener() {

					}
				});

	}

}
