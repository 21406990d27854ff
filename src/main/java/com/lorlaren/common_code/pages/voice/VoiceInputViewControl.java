/*
 * Shows a voice-input panel pinned to the bottom of the scroll view's RelativeLayout parent while
 * an EditText that uses this object as its focus listener has focus, and tears the panel down when
 * focus leaves. Global layout callbacks show or hide the panel according to isKeyBoardShow, and
 * scroll the content up by the panel's height. Panel callbacks write recognized text after
 * inputString, a snapshot of the field taken before dictation. The host must forward permission
 * results and call onDestroy.
 */
package com.lorlaren.common_code.pages.voice;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.lorlaren.common_code.widget.WJVoiceInputView;

public class VoiceInputViewControl implements ViewTreeObserver.OnGlobalLayoutListener, View.OnFocusChangeListener {

    private NestedScrollView scrollView;
    private WJVoiceInputView wjVoiceInputView;

    private RelativeLayout rootRelativeView;
    /**
     * Counts consecutive layout passes in which the keyboard test is true; it is reset to 0 once
     * the test is false.
     */
    private int inputCount;
    private EditText editText;
    private boolean hasFocus;
    /**
     * Field text before the current result; partials are appended to this snapshot, not to the
     * live text, so each one replaces the last.
     */
    private String inputString = "";
    private IVoiceFileCallBack iVoiceFileCallBack;

    /**
     * Without a RelativeLayout parent, rootRelativeView stays null and no panel is ever created.
     */
    public VoiceInputViewControl(NestedScrollView scrollView) {
        this.scrollView = scrollView;
        ViewParent parent = scrollView.getParent();
        if (parent instanceof RelativeLayout) {
            rootRelativeView = (RelativeLayout) parent;
        }
    }

    public VoiceInputViewControl(NestedScrollView scrollView, IVoiceFileCallBack iVoiceFileCallBack) {
        this(scrollView);
        this.iVoiceFileCallBack = iVoiceFileCallBack;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Assumes the listener is set only on EditText views; any other view throws
        // ClassCastException.
        editText = (EditText) v;
        this.hasFocus = hasFocus;
        if (hasFocus) {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            if (rootRelativeView != null) {
                wjVoiceInputView = new WJVoiceInputView(scrollView.getContext());
                wjVoiceInputView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rootRelativeView.removeView(wjVoiceInputView);
                rootRelativeView.addView(wjVoiceInputView, layoutParams);
                wjVoiceInputView.setCallBack(new IVoiceCallBack() {
                    @Override
                    public void sentPartialText(String result) {
                        // Example: with inputString "Hi ", the partials "wor" then "world" show
                        // "Hi wor" then "Hi world".
                        editText.setText(inputString + result);
                        editText.setSelection(editText.getText().toString().length());
                    }

                    @Override
                    public void sentFinishText(String result) {
                        editText.setText(inputString + result);
                        editText.setSelection(editText.getText().toString().length());
                        // Making the final text the new snapshot lets the next utterance append
                        // after it.
                        inputString = editText.getText().toString();
                    }

                    @Override
                    public void voiceInputStart() {
                        inputString = editText.getText().toString();
                    }

                    @Override
                    public void voiceInputEnd() {
                        inputString = editText.getText().toString();
                    }

                    @Override
                    public void convertFile(String filePath, int udio_time) {
                        if (iVoiceFileCallBack != null) {
                            iVoiceFileCallBack.convertFile(filePath, udio_time);
                        }
                    }
                });

                inputString = editText.getText().toString();
            }
            // Shows the panel at once if the keyboard test already holds when focus is gained.
            if (wjVoiceInputView != null && isKeyBoardShow()) {
                wjVoiceInputView.setVisibility(View.VISIBLE);
                scrollView.scrollBy(0, wjVoiceInputView.getMeasuredHeight());
            }
        } else {
            // Without a RelativeLayout parent, wjVoiceInputView and rootRelativeView are null
            // here.
            if (wjVoiceInputView != null) {
                wjVoiceInputView.setVisibility(View.GONE);
            }
            // The panel is destroyed and detached here, and is recreated on the next focus gain.
            onDestroy();
            if (rootRelativeView != null) {
                rootRelativeView.removeView(wjVoiceInputView);
            }
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (!hasFocus || wjVoiceInputView == null) {
            return;
        }
        if (isKeyBoardShow()) {
            wjVoiceInputView.setVisibility(View.VISIBLE);
            // inputCount is 0 on the first pass after the keyboard appears and 1 on the second, so
            // the scroll runs once per showing, on that second pass.
            if (inputCount == 1) {
                scrollView.scrollBy(0, wjVoiceInputView.getMeasuredHeight());
            }
            ++inputCount;
        } else {
            wjVoiceInputView.setVisibility(View.GONE);
            inputCount = 0;
        }
    }

    private boolean isKeyBoardShow() {
        Rect rect = new Rect();
        scrollView.getWindowVisibleDisplayFrame(rect);
        // True when the root view extends more than 220 pixels below the window's visible frame,
        // which the code takes as the soft keyboard being up.
        return scrollView.getRootView().getHeight() - rect.bottom > 220;
    }

    public void onDestroy() {
        if (wjVoiceInputView != null) {
            wjVoiceInputView.onDestroy();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (wjVoiceInputView != null) {
            wjVoiceInputView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
