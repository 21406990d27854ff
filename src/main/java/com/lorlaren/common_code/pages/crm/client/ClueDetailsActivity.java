/*
 * Shows one CRM clue fetched by id and offers the action its state allows. startActivity passes
 * the id as the "clue_id" extra. onCreate binds the views and reads the id, then about half a
 * second later initData requests the clue, fills the info rows, name, phone and state label, and
 * wires the bottom button to claim or to dispatch. claimClue posts the claim and, on success,
 * shows a dialog whose buttons both end this screen. Any screen started for result that answers
 * RESULT_OK also closes this page.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueListBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.CrmClueInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.SuccessDialog;

import rx.Observer;

/**
 * View fields are bound once in initViews and filled by the initData callback, which also writes
 * clueData.
 */
public class ClueDetailsActivity extends AppBaseActivity {
    /**
     * Read by initParams, sent by initData and claimClue, and passed to the dispatch and abandon
     * screens; stays null if the extra is missing.
     */
    private String clueId;
    private LinearLayout ll_channel_container;
    private TextView tv_clue_name;
    private TextView tv_clue_phone;
    private TextView tv_state;
    private WJBlueButton wj_button;
    private EmptyView emptyView;
    /**
     * Set only when the clue request answers with RESPONSE_OK.
     */
    private ClueListBean.ClueBean clueData;
    private CardView cardView;
    private NestedScrollView nestedScrollView;
    private ConstraintLayout bottom_layout;
    private LinearLayout abandon_desc_layout;
    private TextView tv_abandon_describe;
    /**
     * Tappable abandon row, made visible only for state 4; a tap opens the abandon reason screen.
     */
    private LinearLayout abandonClue;

    /**
     * Uses plain Context.startActivity, so the caller gets no result back from this screen.
     */
    public static void startActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, ClueDetailsActivity.class);
        intent.putExtra("clue_id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its children, and initViews must run
        // before the initData callback touches those fields.
        setContentView(R.layout.activity_clue_details);
        initViews();
        initParams();
        // The Handler is bound to the looper of the thread running onCreate, so initData runs on
        // the UI thread about 500 ms later, after initParams has already read clueId.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //更新界面
                initData();
            }
        };
        handler.postDelayed(runnable, 500);
    }

    private void initParams() {
        Intent intent = getIntent();
        if (null != intent) {
            clueId = intent.getStringExtra("clue_id");
        }
    }

    /**
     * Requests the clue by id and renders it; the loading dialog shown here is dismissed in
     * onCompleted or in onError.
     */
    private void initData() {
        RequestParams params = new RequestParams();
        params.put("id", clueId);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(ClueDetailsActivity.this).getClueInfo(params, new Observer<BaseResponse<ClueListBean.ClueBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ClueListBean.ClueBean> result) {
                // Only a RESPONSE_OK code renders content; any other code shows the empty view and
                // hides the bottom bar.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    bottom_layout.setVisibility(View.VISIBLE);
                    nestedScrollView.setVisibility(View.VISIBLE);
                    clueData = result.getData();
                    // Adds one CrmClueInfoView row per info entry whose value is non-empty,
                    // labelled with its desc. For example, entries with values "A", "" and "B"
                    // give two rows. Rows are appended to the container, not swapped for earlier
                    // ones.
                    for (int i = 0; i < clueData.getCrm_clue_info_vo().size(); i++) {
                        if (!StringUtils.isEmpty(clueData.getCrm_clue_info_vo().get(i).getValue())) {
                            CrmClueInfoView crmClueInfoView = new CrmClueInfoView(ClueDetailsActivity.this);
                            ClueListBean.ChannelInfo cvo = clueData.getCrm_clue_info_vo().get(i);
                            crmClueInfoView.setData(cvo.getDesc(), cvo.getValue());
                            ll_channel_container.addView(crmClueInfoView);
                        }
                    }
                    tv_clue_name.setText(clueData.getName());
                    tv_clue_phone.setText(clueData.getPhone());
                    // The state picks the label, colour and button action: 1 is unclaimed and
                    // claimable; 2 and 3 are abandoned but claimable; 4 waits for dispatch and
                    // shows the abandon row; 6 and 7 are claimable and show a reason line. Any
                    // other value matches no case, so those views keep their layout defaults and
                    // no button listener is set here.
                    switch (clueData.getState()) {
                        case 1:
                            tv_state.setText(R.string.un_claim);
                            tv_state.setTextColor(getResources().getColor(R.color.color_FA8E1C));
                            wj_button.setText(getResources().getString(R.string.claim));
                            abandon_desc_layout.setVisibility(View.GONE);
                            abandonClue.setVisibility(View.GONE);
                            wj_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    claimClue(clueId);
                                }
                            });
                            break;
                        // Case 2 hides the reason row first, but the case 3 code below shows it
                        // again when a remark exists.
                        case 2:
                            abandon_desc_layout.setVisibility(View.GONE);
                            abandonClue.setVisibility(View.GONE);
                            // falls through to the abandoned state handling
                        case 3:
                            tv_state.setText(R.string.already_abandon);
                            tv_state.setTextColor(getResources().getColor(R.color.wj_status_gray));
                            wj_button.setText(getResources().getString(R.string.claim));
                            // The reason row appears only with a non-empty remark; otherwise its
                            // visibility stays as the layout or case 2 left it.
                            if (!TextUtils.isEmpty(clueData.getRemark())) {
                                tv_abandon_describe.setText("废弃原因：" + clueData.getRemark());
                                abandon_desc_layout.setVisibility(View.VISIBLE);
                            }
                            abandonClue.setVisibility(View.GONE);
                            wj_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    claimClue(clueId);
                                }
                            });
                            break;
                        // The only state that shows the abandon row, and the only one whose button
                        // dispatches instead of claiming.
                        case 4:
                            tv_state.setText(R.string.waitingfor_distributed);
                            tv_state.setTextColor(getResources().getColor(R.color.color_FA8E1C));
                            wj_button.setText(getResources().getString(R.string.dispatch_clue));
                            abandon_desc_layout.setVisibility(View.GONE);
                            abandonClue.setVisibility(View.VISIBLE);
                            wj_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // ClueDispatchActivity starts itself for result with request
                                    // code 0, so its RESULT_OK comes back to onActivityResult
                                    // here.
                                    ClueDispatchActivity.startActivity(ClueDetailsActivity.this, clueId);
                                }
                            });
                            break;
                        case 6:
                            tv_state.setText("死单");
                            tv_state.setTextColor(getResources().getColor(R.color.wj_status_gray));
                            wj_button.setText(getResources().getString(R.string.claim));
                            if (!TextUtils.isEmpty(clueData.getRemark())) {
                                tv_abandon_describe.setText("死单原因：" + clueData.getRemark());
                                abandon_desc_layout.setVisibility(View.VISIBLE);
                            }
                            abandonClue.setVisibility(View.GONE);
                            wj_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    claimClue(clueId);
                                }
                            });
                            break;
                        case 7:
                            tv_state.setText("无效客户");
                            tv_state.setTextColor(getResources().getColor(R.color.wj_status_gray));
                            wj_button.setText(getResources().getString(R.string.claim));
                            if (!TextUtils.isEmpty(clueData.getRemark())) {
                                tv_abandon_describe.setText("无效原因：" + clueData.getRemark());
                                abandon_desc_layout.setVisibility(View.VISIBLE);
                            }
                            abandonClue.setVisibility(View.GONE);
                            wj_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    claimClue(clueId);
                                }
                            });
                            break;
                    }
                } else {
                    // The scroll view is not hidden here; it is only made visible on success.
                    emptyView.setVisibility(View.VISIBLE);
                    bottom_layout.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Binds every view field that the initData callback uses; the head view's back button just
     * finishes the screen.
     */
    private void initViews() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setTitle(getResources().getString(R.string.clue_details));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_channel_container = (LinearLayout) findViewById(R.id.ll_channel_container);
        tv_clue_name = (TextView) findViewById(R.id.tv_clue_name);
        tv_clue_phone = (TextView) findViewById(R.id.tv_clue_phone);
        wj_button = (WJBlueButton) findViewById(R.id.wj_button);
        bottom_layout = (ConstraintLayout) findViewById(R.id.bottom_layout);
        nestedScrollView = (NestedScrollView) findViewById(R.id.ns_layout);
        tv_abandon_describe = (TextView) findViewById(R.id.abandon_describe);
        tv_state = (TextView) findViewById(R.id.tv_state);
        abandon_desc_layout = (LinearLayout) findViewById(R.id.abandon_desc_layout);
        wj_button.setButtonBgIsOval(true);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        emptyView.setEmptyViewSubTitle("暂无相关内容");
        cardView = (CardView) findViewById(R.id.card_layout);
        abandonClue = (LinearLayout) findViewById(R.id.abandon_layout);
        // Passes ClueAbandonReasonActivity.REQUEST_CODE; whatever that screen returns is handled
        // in onActivityResult.
        abandonClue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClueAbandonReasonActivity.startActivity(ClueDetailsActivity.this, clueId, ClueAbandonReasonActivity.REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK from either the dispatch screen or the
        // abandon reason screen closes this page; other result codes keep it open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public String getPageId() {
        return "";
    }


    /**
     * Posts a claim for the given clue id, with the same loading dialog handling as initData.
     */
    private void claimClue(String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(ClueDetailsActivity.this).getClueClaim(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(final BaseResponse baseResponse) {
                // On success a SuccessDialog offers two choices; both dismiss it and finish this
                // screen, so the clue page does not stay behind the claimed one.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    final SuccessDialog dialog = new SuccessDialog(ClueDetailsActivity.this,
                            ClueDetailsActivity.this.getResources().getString(R.string.claim_success),
                            ClueDetailsActivity.this.getResources().getString(R.string.view_details),
                            ClueDetailsActivity.this.getResources().getString(R.string.confirm));
                    dialog.show();
                    dialog.setClickListener(new SuccessDialog.ClickListenerInterface() {
                        @Override
                        public void onRightButtonClick() {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onLeftButtonClick() {
                            // The response data, turned into a string, is passed as the id for the
                            // customer screen; with null data only the dialog and this screen
                            // close.
                            if (baseResponse.getData() != null) {
                                CustomerDetailActivity.startActivity(ClueDetailsActivity.this, baseResponse.getData() + "");
                            }
                            dialog.dismiss();
                            finish();
                        }
                    });
                } else {
                    // A failed claim keeps the screen open and shows the server's description.
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }

            }
        });
    }

}
