/*
 * Bottom numeric keypad dialog for editing a number string shown in tvInputNumber, then handing it
 * to an OnInputNumberListener. setNum, setTitle and setPrecision must be called before show, since
 * initView copies preNum and title into the views when the dialog is created. mPrecision is the
 * most digits allowed after the decimal point: fitPrecision truncates the starting number to it,
 * checkPrecision blocks further digits once that count is reached, and a precision of 0 blocks the
 * dot key. onClick matches each key press by view id, and the confirm key passes the text
 * unchanged and dismisses.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.LayoutNumberKeyBoardBinding;
import com.lorlaren.common_code.utils.DataUtils;

public class WJNumberKeyBoardDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Starting value; it is truncated by fitPrecision whenever setNum or setPrecision runs, so the
     * two setters can be called in either order.
     */
    String preNum;

    String title;
    /**
     * Integer precision kept as text and parsed with Integer.valueOf; a value that does not parse
     * turns off the decimal-length limit.
     */
    private String mPrecision;//数量精度

    LayoutNumberKeyBoardBinding binding;
    OnInputNumberListener onInputNumberListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        //是否能取消,即按下返回键能不能关闭
        dialog.setCancelable(false);
        //标题不显示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部空白处区域是否消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_number_key_board, null, false);
        binding.tvNum0.setOnClickListener(this::onClick);
        binding.tvNum1.setOnClickListener(this::onClick);
        binding.tvNum2.setOnClickListener(this::onClick);
        binding.tvNum3.setOnClickListener(this::onClick);
        binding.tvNum4.setOnClickListener(this::onClick);
        binding.tvNum5.setOnClickListener(this::onClick);
        binding.tvNum6.setOnClickListener(this::onClick);
        binding.tvNum7.setOnClickListener(this::onClick);
        binding.tvNum8.setOnClickListener(this::onClick);
        binding.tvNum9.setOnClickListener(this::onClick);
        binding.tvNumDot.setOnClickListener(this::onClick);
        binding.ivBack.setOnClickListener(this::onClick);
        binding.ivClose.setOnClickListener(this::onClick);
        binding.tvSure.setOnClickListener(this::onClick);

        // The views are filled only here, so setNum and setTitle called after the dialog is
        // created have no visible effect.
        binding.tvInputNumber.setText(preNum + "");
        binding.tvTitle.setText(title + "");
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // s is the text before this key press, and every branch builds the new text from it.
        String s = binding.tvInputNumber.getText().toString();
        // When checkPrecision returns true the key press is dropped entirely, e.g. a digit typed
        // after "3.14" at precision 2.
        if (checkPrecision(view)) {
            return;
        }
        if (view.getId() == R.id.tv_num_0) {
            // A lone "0" is replaced rather than extended, so pressing 5 on "0" gives "5", while
            // pressing 0 on "" or "0" gives "0".
            binding.tvInputNumber.setText("0".equals(s) ? "" + 0 : s + 0);
        } else if (view.getId() == R.id.tv_num_1) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 1 : s + 1);
        } else if (view.getId() == R.id.tv_num_2) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 2 : s + 2);
        } else if (view.getId() == R.id.tv_num_3) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 3 : s + 3);
        } else if (view.getId() == R.id.tv_num_4) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 4 : s + 4);
        } else if (view.getId() == R.id.tv_num_5) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 5 : s + 5);
        } else if (view.getId() == R.id.tv_num_6) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 6 : s + 6);
        } else if (view.getId() == R.id.tv_num_7) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 7 : s + 7);
        } else if (view.getId() == R.id.tv_num_8) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 8 : s + 8);
        } else if (view.getId() == R.id.tv_num_9) {
            binding.tvInputNumber.setText("0".equals(s) ? "" + 9 : s + 9);
        } else if (view.getId() == R.id.tv_num_dot) {
            String s1 = binding.tvInputNumber.getText().toString();
            // A dot is added only to non-empty text that has no dot yet, so pressing dot on "" or
            // on "1.5" changes nothing.
            if (!TextUtils.isEmpty(s1)) {
                if (!s1.contains(".")) {
                    // 精度为0时不允许输入小数点
                    if (DataUtils.geParseNumber(mPrecision) != 0) {
                        binding.tvInputNumber.setText(s + ".");
                    }

                }
            }
        } else if (view.getId() == R.id.iv_back) {
            // Backspace removes the last character and does nothing on empty text.
            if (!TextUtils.isEmpty(binding.tvInputNumber.getText().toString())) {
                binding.tvInputNumber.setText(s.substring(0, s.length() - 1));
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            // The listener must be set before confirm is pressed; the text is passed exactly as
            // shown, which may be empty or end in a dot such as "12.".
            onInputNumberListener.inputNum(s);
            dismiss();
        }
    }

    public OnInputNumberListener getOnInputNumberListener() {
        return onInputNumberListener;
    }

    public void setOnInputNumberListener(OnInputNumberListener onInputNumberListener) {
        this.onInputNumberListener = onInputNumberListener;
    }

    /**
     * Truncates the value at once if a precision is already set.
     */
    public void setNum(String preNum) {
        this.preNum = preNum;
        fitPrecision();
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnInputNumberListener {
        void inputNum(String s);
    }

    /**
     * Truncates preNum at once if it is already set.
     */
    public void setPrecision(String precision) {
        mPrecision = precision;
        fitPrecision();
    }


    /**
     * Returns true, which blocks the key, only for digit and dot keys when precision and text are
     * both non-empty, the text has a dot that is not its last character, and the part after the
     * dot already has at least precision characters; e.g. precision 2 with "3.14" blocks, "3.1" or
     * "3." allows. A precision that does not parse is caught and allows the key.
     */
    public boolean checkPrecision(View view) {
        if (!TextUtils.isEmpty(mPrecision) && (!TextUtils.isEmpty(binding.tvInputNumber.getText().toString())) && (view.getId() != R.id.iv_back)
                && (view.getId() != R.id.iv_close) && (view.getId() != R.id.tv_sure)) {
            try {

                int precision = Integer.valueOf(mPrecision);
                String s = binding.tvInputNumber.getText().toString();
                if (s.endsWith(".")) {
                    return false;
                }
                if (s.contains(".")) {
                    String[] strings = s.split("\\.");
                    if (strings.length > 0) {
                        if (strings[1].length() >= precision) {
                            //超出
                            return true;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 矫正适应精度
     */
    private void fitPrecision() {
        // Runs only when both precision and preNum are non-empty, so whichever setter is called
        // second does the truncation. Examples: precision 2 turns "1.2345" into "1.23"; precision
        // 0 turns "1.5" into "1"; "1.2" at precision 2 stays unchanged; "5." splits into one part
        // and is left as it is.
        if (!TextUtils.isEmpty(mPrecision) && (!TextUtils.isEmpty(preNum))) {
            try {

                int precision = Integer.valueOf(mPrecision);
                if (preNum.contains(".")) {
                    String num = preNum;
                    String[] strings = num.split("\\.");
                    if (strings.length > 1) {
                        if (strings[1].length() >= precision) {
                            if (precision == 0) {
                                preNum = strings[0];
                            } else {
                                preNum = strings[0] + "." + strings[1].substring(0, precision);
                            }

                        }
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
