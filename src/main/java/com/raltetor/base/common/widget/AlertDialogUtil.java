/*
 * Shows one dialog at a time, kept in a single static field and built on the loading_dialog style
 * with a fully transparent window background, so the inflated layout supplies the visible frame.
 * Every show method first dismisses and clears whatever dialog the field holds, then builds a new
 * Dialog, fills in its title, content, buttons or list, and calls show. Button and list handlers
 * call the caller's listener first and then dismissDialog, which closes the shared dialog and
 * clears the field. AlertDialogBuilder collects texts, colors, sizes, line count and
 * cancelability. Its show methods pass the builder to the private builders here, which read its
 * fields directly. Exceptions thrown while building, showing or dismissing are caught and only
 * logged.
 */
package com.raltetor.base.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetor.base.common.R;
import com.raltetor.base.common.utils.JLog;

import java.util.List;

/**
 * Holds no instance state; every method is static and works on the one shared dialog field below.
 */
public class AlertDialogUtil {

    /**
     * The only dialog this class tracks; null when none has been built or after dismissDialog.
     * Each show method replaces it, so showing a second dialog closes the first.
     */
    private static Dialog alertDialog;

    /**
     * Returns the dialog currently held, or null. During a button or item callback it still
     * returns the dialog being tapped, because dismissDialog runs only after the callback returns.
     */
    public static Dialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Delegates with isCancelable true, so the back key closes the dialog.
     */
    public static void showCustomViewDialog(Context activity, View view) {
        showCustomViewDialog(activity, view, true);
    }

    /**
     * Wraps an arbitrary view in a full-size dialog. activity must be an Activity: it is cast to
     * one for the lifecycle check, and a plain Context makes the cast throw, which the catch below
     * only logs.
     */
    public static void showCustomViewDialog(Context activity, View view, boolean isCancelable) {
        try {
            // Clears the previous dialog first; dismissDialog sets the field to null, so the block
            // below normally builds a fresh dialog.
            dismissDialog();
            // A view can have only one parent. If this view was shown before, in another dialog or
            // layout, it must be detached first, or setContentView throws IllegalStateException.
            if (view.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                viewGroup.removeView(view);
            }
            if (alertDialog == null) {
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                // A fully transparent window background, so only the content view's own drawing
                // shows around the dialog.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(isCancelable);
                // MATCH_PARENT in both directions lets the view fill the window the style gives
                // it.
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            if (activity != null) {
                // Showing a dialog for a destroyed or finishing Activity fails with a window token
                // error, so show is skipped in those states. The built dialog stays in the field
                // until the next dismissDialog.
                if (!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
                    alertDialog.show();
                }
            }
        } catch (Exception e) {
            // The failure is logged under this tag and not rethrown, so the caller gets no
            // exception when nothing appears.
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }

    /**
     * Same flow as showCustomViewDialog, but it also narrows the window to 80 percent of the
     * display width.
     */
    public static void showCustomViewDialogWidth(Context activity, View view, boolean isCancelable) {
        try {
            dismissDialog();
            if (view.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                viewGroup.removeView(view);
            }
            if (alertDialog == null) {
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(isCancelable);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                // The width comes from the default display size in pixels. A 1080 px display gives
                // (int)(1080 * 0.8) = 864 px. The cast truncates, so 1081 px also gives 864. The
                // height stays as the window attributes already had it.
                Display display = alertDialog.getWindow().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                lp.width = (int)(width * 0.8);
                // Changed attributes take effect only once they are written back to the window.
                alertDialog.getWindow().setAttributes(lp);
            }
            if (activity != null) {
                if (!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
                    alertDialog.show();
                }
            }
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }


    /**
     * Shows the alert_dialog layout with a title, content and two buttons, and the dialog is
     * always cancelable. Either button calls its listener method, if a listener was given, and
     * then closes the dialog.
     */
    public static void showLoadingDialog(Activity activity, String title, String content, final OnClickListener listenr) {
        try {
            // Closes the previous dialog without the isShowing check that dismissDialog makes,
            // then clears the field so that the block below always runs.
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(true);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.dialog_content);
                TextView rightTextView = (TextView) view.findViewById(R.id.dialog_right_btn);
                TextView leftTextView = (TextView) view.findViewById(R.id.dialog_left_btn);
                // A null or empty title hides the title row entirely.
                if (TextUtils.isEmpty(title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(title);
                }
                // Content is only ever made visible here; empty content leaves the content view as
                // the layout inflated it.
                if (!TextUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(content);
                }

                // Order matters in both handlers. The listener runs first, then dismissDialog
                // closes whatever dialog the field holds at that moment, so if the listener opens
                // another dialog, that new one is the one closed.
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listenr != null) {
                            listenr.onRightButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
                leftTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listenr != null) {
                            listenr.onLeftButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
            }
            // The field was cleared above, so this shows the dialog just built.
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }


    /**
     * Wraps the strings in an adapter that uses the platform single-line list row, then delegates
     * to the BaseAdapter variant with the same builder and listener.
     */
    private static void showMultiItemDialog(Activity activity, AlertDialogBuilder builder, List<String> datas, final OnItemClickListener listener) {
        try {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, datas);
            showMultiItemDialog(activity, builder, arrayAdapter, listener);
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }

    /**
     * Builds the alert_multi_item_dialog layout around any adapter. Title, content, line count and
     * cancelability come from the builder, and a tap reports the row position and closes the
     * dialog.
     */
    private static void showMultiItemDialog(Activity activity, AlertDialogBuilder builder, BaseAdapter baseAdapter, final OnItemClickListener listener) {
        try {
            // Drops any current dialog so that only the list dialog is held afterwards.
            if(alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_multi_item_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(builder.cancelable);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.dialog_content);
                ListView listView = (ListView) view.findViewById(R.id.dialog_listview);

                listView.setAdapter(baseAdapter);

                // Both text rows start hidden and are shown again below only when the builder has
                // non-empty text for them.
                titleTextView.setVisibility(View.GONE);
                contentTextView.setVisibility(View.GONE);

                // listener is called with no null check, so callers of the builder list methods
                // pass a non-null one. position is the adapter index of the tapped row, counted
                // from 0.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        listener.onItemClick(position);
                        dismissDialog();
                    }
                });

                if (TextUtils.isEmpty(builder.title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(builder.title);
                }
                if (TextUtils.isEmpty(builder.content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(builder.content);
                }
                // Zero, the builder default, keeps the layout's own line count. Any other value
                // fixes the content height to that many lines: 3 gives exactly three lines,
                // whatever the length of the text.
                if(builder.lineCount != 0) {
                    contentTextView.setLines(builder.lineCount);
                }
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }

    /**
     * Dismisses the dialog only if it is showing, then drops the reference so the next show builds
     * a new one. With nothing held, the call does nothing. If dismiss throws, the catch skips the
     * null assignment, and the field keeps the dialog.
     */
    public static void dismissDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }


    /**
     * Two-button dialog on alert_new_dialog. Default labels are replaced by non-empty builder
     * strings, and the optional colors, title, content and line count also come from the builder.
     */
    private static void showNewTwoButtonDialog(Activity activity, AlertDialogBuilder builder, final OnClickListener listener) {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_new_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(builder.cancelable);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.tv_dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.tv_dialog_content);
                TextView leftTextView = (TextView) view.findViewById(R.id.tv_dialog_left_btn);
                TextView rightTextView = (TextView) view.findViewById(R.id.tv_dialog_right_btn);

                // Default labels, kept unless the builder supplies non-empty strings.
                leftTextView.setText("取消");
                rightTextView.setText("确定");
                if (!TextUtils.isEmpty(builder.leftBtnStr)) {
                    leftTextView.setText(builder.leftBtnStr);
                }
                if(!TextUtils.isEmpty(builder.rightBtnStr)) {
                    rightTextView.setText(builder.rightBtnStr);
                }
                // -1 is the builder's unset value, so a color is applied only when one was set. As
                // an ARGB int, -1 is also opaque white, so passing white is read as unset.
                if(builder.leftBtnColor != -1) {
                    leftTextView.setTextColor(builder.leftBtnColor);
                }
                if(builder.rightBtnColor != -1) {
                    rightTextView.setTextColor(builder.rightBtnColor);
                }
                // A null or empty title or content hides that row, so a builder with only content
                // shows a dialog with no title bar.
                if (TextUtils.isEmpty(builder.title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(builder.title);
                }
                if (TextUtils.isEmpty(builder.content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(builder.content);
                }
                if(builder.lineCount != 0) {
                    contentTextView.setLines(builder.lineCount);
                }
                // The null check lets callers pass no listener; the button then just closes the
                // dialog.
                leftTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLeftButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onRightButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }

    }

    /**
     * Same as showNewTwoButtonDialog, plus the four font sizes from the builder.
     */
    private static void showNewTwoButtonFixedDialog(Activity activity, AlertDialogBuilder builder, final OnClickListener listener) {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_new_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(builder.cancelable);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.tv_dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.tv_dialog_content);
                TextView leftTextView = (TextView) view.findViewById(R.id.tv_dialog_left_btn);
                TextView rightTextView = (TextView) view.findViewById(R.id.tv_dialog_right_btn);

                leftTextView.setText("取消");
                rightTextView.setText("确定");
                if (!TextUtils.isEmpty(builder.leftBtnStr)) {
                    leftTextView.setText(builder.leftBtnStr);
                }
                if(!TextUtils.isEmpty(builder.rightBtnStr)) {
                    rightTextView.setText(builder.rightBtnStr);
                }
                // Zero, the default for each size, keeps the layout's size. Other values go to
                // setTextSize(float), which reads them as scaled pixels, so 16 gives 16sp.
                if (builder.titleTextSize != 0) {
                    titleTextView.setTextSize(builder.titleTextSize);
                }
                if (builder.contentTextSize != 0) {
                    contentTextView.setTextSize(builder.contentTextSize);
                }
                if (builder.leftBtnTextSize != 0) {
                    leftTextView.setTextSize(builder.leftBtnTextSize);
                }
                if (builder.rightBtnTextSize != 0) {
                    rightTextView.setTextSize(builder.rightBtnTextSize);
                }
                // The same -1 unset rule as in the plain two-button dialog applies to both button
                // colors.
                if(builder.leftBtnColor != -1) {
                    leftTextView.setTextColor(builder.leftBtnColor);
                }
                if(builder.rightBtnColor != -1) {
                    rightTextView.setTextColor(builder.rightBtnColor);
                }
                if (TextUtils.isEmpty(builder.title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(builder.title);
                }
                if (TextUtils.isEmpty(builder.content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(builder.content);
                }
                if(builder.lineCount != 0) {
                    contentTextView.setLines(builder.lineCount);
                }
                leftTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLeftButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onRightButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }

    }

    /**
     * One-button variant of the same layout. The left button and the divider view are hidden, so
     * only the right button shows, and a tap can fire only onRightButtonClickListener.
     */
    private static void showNewOneButtonDialog(Activity activity, AlertDialogBuilder builder, final OnClickListener listener) {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_new_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(builder.cancelable);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.tv_dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.tv_dialog_content);
                TextView leftTextView = (TextView) view.findViewById(R.id.tv_dialog_left_btn);
                TextView rightTextView = (TextView) view.findViewById(R.id.tv_dialog_right_btn);
                // view_line is looked up only so that it can be hidden along with the left button.
                TextView lineTextView = (TextView) view.findViewById(R.id.view_line);

                leftTextView.setText("取消");
                leftTextView.setVisibility(View.GONE);
                lineTextView.setVisibility(View.GONE);
                rightTextView.setText("确定");
                // The left label and color are still applied, although that button stays hidden.
                if (!TextUtils.isEmpty(builder.leftBtnStr)) {
                    leftTextView.setText(builder.leftBtnStr);
                }
                if(!TextUtils.isEmpty(builder.rightBtnStr)) {
                    rightTextView.setText(builder.rightBtnStr);
                }
                if(builder.leftBtnColor != -1) {
                    leftTextView.setTextColor(builder.leftBtnColor);
                }
                if(builder.rightBtnColor != -1) {
                    rightTextView.setTextColor(builder.rightBtnColor);
                }
                if (TextUtils.isEmpty(builder.title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(builder.title);
                }
                if (TextUtils.isEmpty(builder.content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(builder.content);
                }
                if(builder.lineCount != 0) {
                    contentTextView.setLines(builder.lineCount);
                }
                leftTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLeftButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
                // The right button keeps the usual order: the listener runs, then the dialog is
                // dismissed.
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onRightButtonClickListener();
                        }
                        dismissDialog();
                    }
                });
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }

    }


    /**
     * Shows only a title and content from alert_no_button_dialog. With no buttons, the dialog
     * closes through the back key when builder.cancelable is true, or otherwise only through
     * dismissDialog.
     */
    private static void showNoButtonDialog(Activity activity, AlertDialogBuilder builder) {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_no_button_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(builder.cancelable);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.tv_dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.tv_dialog_content);

                // The same visibility rules as the button dialogs apply: empty text hides the row.
                if (TextUtils.isEmpty(builder.title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(builder.title);
                }
                if (TextUtils.isEmpty(builder.content)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(builder.content);
                }
                if(builder.lineCount != 0) {
                    contentTextView.setLines(builder.lineCount);
                }
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }

    }

    /**
     * 弹出框链接自定义
     * @param activity
     * @param title
     * @param content
     * @param datas
     * @param listener
     */
    public static void showMultiItemDialog(Activity activity, String title, String content, List<String> datas, final OnItemClickListener listener) {
        // Same list dialog as the builder path, but always cancelable, with rows in the platform
        // single-line layout. Unlike that path, a non-empty title is set without forcing it
        // visible, and empty content leaves the content row as inflated.
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_multi_item_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(true);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.dialog_content);
                ListView listView = (ListView) view.findViewById(R.id.dialog_listview);

                // Each string becomes one row, in list order, so the position reported on a tap is
                // the index into datas.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, datas);
                listView.setAdapter(arrayAdapter);

                if (TextUtils.isEmpty(title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setText(title);
                }
                if (!TextUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(content);
                }

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                        // Reports the tapped index before closing; listener
                                                        // must not be null.
                                                        listener.onItemClick(position);
                                                        dismissDialog();
                                                    }
                                                }
                );
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }


    /**
     * Same as showMultiItemDialog, except that rows use the library's alert_simple_list_item_text
     * layout. ArrayAdapter needs that layout's root to be a TextView, since no text field id is
     * given.
     */
    public static void showMultiItemCenterDialog(Activity activity, String title, String content, List<String> datas, final OnItemClickListener listener) {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (alertDialog == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.alert_multi_item_dialog, null);
                alertDialog = new Dialog(activity, R.style.loading_dialog);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                alertDialog.setCancelable(true);
                alertDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title);
                TextView contentTextView = (TextView) view.findViewById(R.id.dialog_content);
                ListView listView = (ListView) view.findViewById(R.id.dialog_listview);

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter(activity, R.layout.alert_simple_list_item_text, datas);
                listView.setAdapter(arrayAdapter);

                if (TextUtils.isEmpty(title)) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setText(title);
                }
                if (!TextUtils.isEmpty(content)) {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(content);
                }

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                        listener.onItemClick(position);
                                                        dismissDialog();
                                                    }
                                                }
                );
            }
            alertDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }


    /**
     * Receives the position of the tapped row, counted from 0, just before the dialog is
     * dismissed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Button callbacks for the two-button and one-button dialogs. Each runs before the dialog is
     * dismissed.
     */
    public interface OnClickListener {
        void onLeftButtonClickListener();

        void onRightButtonClickListener();
    }


    /**
     * Collects options for the builder-based dialogs, and each setter returns this for chaining.
     * The outer class reads the package-private fields directly, and only when a show method runs,
     * so one builder can show several dialogs.
     */
    public static class AlertDialogBuilder {
        String content;
        String title;
        String leftBtnStr;
        String rightBtnStr;
        /**
         * 0 keeps the layout's line count; any other value fixes the content to that many lines.
         */
        int lineCount;
        /**
         * -1 marks both colors as unset; any other value is applied as an ARGB color int.
         */
        int leftBtnColor = -1;
        int rightBtnColor = -1;
        /**
         * 0 keeps the layout's text size for each of these four; other values are applied in sp,
         * and only by showBlueButtonAlertDialog.
         */
        float titleTextSize;
        float contentTextSize;
        float leftBtnTextSize;
        float rightBtnTextSize;
        /**
         * Defaults to true, so the back key closes the dialog unless setCancelable(false) is
         * called.
         */
        boolean cancelable = true;

        public AlertDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public AlertDialogBuilder setLeftBtnStr(String btnStr) {
            this.leftBtnStr = btnStr;
            return this;
        }

        public AlertDialogBuilder setRightBtnStr(String btnStr) {
            this.rightBtnStr = btnStr;
            return this;
        }

        public AlertDialogBuilder setLineCount(int count) {
             this.lineCount =count;
             return this;
        }
        public AlertDialogBuilder setLeftBtnColor(int color) {
            this.leftBtnColor =color;
            return this;
        }
        public AlertDialogBuilder setRightBtnColor(int color) {
            this.rightBtnColor =color;
            return this;
        }
        public AlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialogBuilder setTitleFontSize(float textSzie) {
            this.titleTextSize = textSzie;
            return this;
        }
        public AlertDialogBuilder setContentFontSize(float textSzie) {
            this.contentTextSize = textSzie;
            return this;
        }
        public AlertDialogBuilder setLeftBtnFontSize(float textSzie) {
            this.leftBtnTextSize = textSzie;
            return this;
        }
        public AlertDialogBuilder setRightBtnFontSize(float textSzie) {
            this.rightBtnTextSize = textSzie;
            return this;
        }

        /**
         * Each show method below passes this builder to the matching private method of the outer
         * class, which dismisses any current dialog first.
         */
        public void showNoButtonAlertDialog(Activity activity) {
            showNoButtonDialog(activity, this);
        }

        /**
         * Two buttons, with font sizes left as the layout defines them.
         */
        public void showAlertDialog(Activity activity, OnClickListener listener) {
            showNewTwoButtonDialog(activity, this, listener);
        }

        /**
         * Two buttons, also applying the four font sizes from this builder.
         */
        public void showBlueButtonAlertDialog(Activity activity, OnClickListener listener) {
            showNewTwoButtonFixedDialog(activity, this, listener);
        }

        /**
         * List dialog over an adapter supplied by the caller; title, content and line count come
         * from this builder.
         */
        public void showMultiAlertDialog(Activity activity, BaseAdapter baseAdapter, OnItemClickListener listener) {
            showMultiItemDialog(activity, this, baseAdapter, listener);
        }

        /**
         * List dialog over plain strings, shown with the platform simple_list_item_1 row.
         */
        public void showMultiAlertDialog(Activity activity, List<String> datas, OnItemClickListener listener) {
            showMultiItemDialog(activity, this, datas, listener);
        }

        /**
         * Only the right button is visible; its label and color come from the right-button
         * settings.
         */
        public void showOneButtonAlertDialog(Activity activity, OnClickListener listener) {
            showNewOneButtonDialog(activity, this, listener);
        }
    }
}
