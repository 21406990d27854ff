/*
 * Shows a centered, full-width rating dialog that reports a 1–5 score and an owner on/off flag
 * through ClickListenerInterface. RatingBar changes go through setImgRes, which stores the score
 * and swaps the face image and label. A separate row toggles isVisible between 0 and 1 and updates
 * its check icon. Tapping rl_right sends score and isVisible to the listener and dismisses. The
 * caller sets the starting flag with setOwnerVisible and the listener before show, because
 * initView reads the flag once when the dialog is created.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorlaren.common_code.R;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * 评分
 */
public class WJScoreDialogFragment extends DialogFragment {

    /**
     * Face image that setImgRes changes for each rating.
     */
    ImageView imageView;
    TextView tv_score;
    /**
     * Reported as 5 if the user never moves the rating bar.
     */
    int score = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }


    //宽度全屏显示
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局
        window.setGravity(Gravity.CENTER);//居中显示
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.wj_score_dialog_layout, null);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingbar);
        RelativeLayout rl_right = (RelativeLayout) view.findViewById(R.id.rl_right);
        imageView = (ImageView) view.findViewById(R.id.iv_smail);
        tv_score = (TextView) view.findViewById(R.id.tv_score);
        ImageView iv_show_owner = (ImageView) view.findViewById(R.id.iv_show_owner);
        View ll_show_owner = view.findViewById(R.id.ll_show_owner);


        // Values other than 0 or 1 leave the layout's default icon, and the toggle below then has
        // no effect.
        if (isVisible == 0) {
            iv_show_owner.setImageResource(R.mipmap.ic_unselected);
        } else if (isVisible == 1) {
            iv_show_owner.setImageResource(R.mipmap.ic_selected);
        }
        ll_show_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVisible == 0) {
                    isVisible = 1;
                    iv_show_owner.setImageResource(R.mipmap.ic_selected);
                } else if (isVisible == 1) {
                    isVisible = 0;
                    iv_show_owner.setImageResource(R.mipmap.ic_unselected);
                }
            }
        });

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(RatingBar view, int currentRating, int nextRating) {
                // Only the new rating matters; currentRating is not used.
                setImgRes(nextRating);
            }
        });
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is delivered before dismiss, so the listener runs while the fragment
                // is still attached.
                clickListenerInterface.sure(score, isVisible);
                dismiss();
            }
        });
        return view;
    }

    private void setImgRes(int nextRating) {

        // Stored before the switch, so a rating outside 1–5 (e.g. 0) still becomes the score but
        // leaves the image and label unchanged.
        score = nextRating;
        switch (nextRating) {
            case 5:
                imageView.setImageResource(R.mipmap.icon_emoji_super_satisfied_big);
                tv_score.setText("惊喜（5）");
                break;
            case 4:
                imageView.setImageResource(R.mipmap.icon_emoji_very_satisfied_big);
                tv_score.setText("很满意（4）");
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_emoji_satisfied_big);
                tv_score.setText("满意（3）");
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_emoji_general_satisfied_big);
                tv_score.setText("一般（2）");
                break;
            case 1:
                imageView.setImageResource(R.mipmap.icon_emoji_dissatified_big);
                tv_score.setText("不满意（1）");
                break;
        }
    }


    /**
     * Guard against a second show while the same instance is already added, visible or being
     * removed.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        //已添加、显示中或正在移除时不重复显示
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        super.show(manager, tag);
    }

    public interface ClickListenerInterface {
        /**
         * score is the last rating (5 by default); isVisible is the toggle state, 0 or 1.
         */
        void sure(int score, int isVisible);
    }

    /**
     * This int is not the inherited isVisible() method used in show; it holds the owner toggle and
     * is what sure() receives.
     */
    private int isVisible = 0;


    private ClickListenerInterface clickListenerInterface;

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Must be called before show, since initView reads this value once to choose the starting
     * icon.
     */
    public void setOwnerVisible(int is_show_owner) {
        this.isVisible = is_show_owner;
    }
}
