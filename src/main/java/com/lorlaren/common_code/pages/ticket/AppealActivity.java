/*
 * Collects a reason and optional photos for one event on a single ticket and submits it to the
 * server. The ticket arrives as a JSON string extra and event_type as an int; initParam parses
 * both before findViews reads the ticket. The header's submit button sends event_type 3 through
 * submitTicketCancelData, which can also carry tickets linked through EventLinkGroupEvent, and
 * every other type through submitData. Photo results reach the grid through onActivityResult and
 * OnSetWaterPhotoEvent. On a successful response the screen finishes and posts OnTicketEvent so
 * ticket lists can reload.
 */
package com.lorlaren.common_code.pages.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.bean.TicketLinkGroupBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.ticket.params.TicketCancelParams;
import com.lorlaren.common_code.callback.EventLinkGroupEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnTicketEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Description:  发起申诉，发起取消
 */
public class AppealActivity extends AppBaseActivity {
    /**
     * Set by the caller: 3 selects the cancel path and can show the link row, 2 makes a photo
     * mandatory, and the value keys the title and hint lookup in the event_type config.
     */
    private int          event_type;
    TicketBean   ticketBean;
    private EditText    edReason;
    /**
     * Default prompt, replaced once the event_type config arrives; also shown as the toast when
     * the reason is empty.
     */
    String      hint = "请填写理由";
    private TextView    tvName;
    private TextView    tvMoney;
    private ImageView   ivMustInput;
    /**
     * True when the last link-group event held at least one group; sent as is_associated 1 or 0.
     */
    private boolean isLink;
    private LinearLayout ll_link;
    private TextView    tv_line;
    private TextView    tv_arrow;
    /**
     * Ticket ids sent as ticket_ids on cancel; stays empty until a link-group event fills it.
     */
    private List<Integer> ids = new ArrayList<>();

    HeadView mHeadView;
    private AddImageGridLastButton gvPhotos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        EventBus.getDefault().register(this);
        // initParam must run before findViews, which dereferences ticketBean for the link type,
        // money and name.
        initParam();
        initHeadView();
        findViews();
    }


    @Override
    public String getPageId() {
        return "page_ticket_appeal";
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        gvPhotos.setPhoto(event.getSrcPath());
    }

    /**
     * Recipient user ids of the linked groups, rebuilt on each link-group event and passed back to
     * the link page as JSON.
     */
    private List<String> recipient_ids = new ArrayList<>();

    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventLinkGroupEvent(EventLinkGroupEvent groupEvent) {
        // Rebuilds ids and recipient_ids from scratch: each group adds its user id and the ids of
        // all its tickets, then this ticket's own id is appended last. E.g. groups with 2 and 1
        // tickets give ticketCount 3, shown as 罚单数量：3, two recipient ids and four ids. An empty
        // list sets isLink false but still appends this ticket's id.
        int ticketCount = 0;
        if (groupEvent.getLinkGroupList().size() > 0) {
            isLink = true;
            tv_arrow.setVisibility(View.GONE);
        } else {
            isLink = false;
            tv_arrow.setVisibility(View.VISIBLE);
        }
        tv_line.setVisibility(View.VISIBLE);
        ids.clear();
        recipient_ids.clear();
        for (TicketLinkGroupBean linkGroup : groupEvent.getLinkGroupList()) {
            ticketCount += linkGroup.getTicketList().size();
            recipient_ids.add(linkGroup.getUser_id());
            for (TicketBean linkedTicket : linkGroup.getTicketList()) {
                ids.add(Integer.valueOf(linkedTicket.getId()));
            }
        }
        ids.add(Integer.valueOf(ticketBean.getId()));
        tv_line.setText("罚单数量：" + ticketCount);
        tv_arrow.setVisibility(View.GONE);
    }

    public static void startActivity(Context context, TicketBean ticketBean, int event_type) {
        Intent intent = new Intent(context, AppealActivity.class);
        // The ticket travels as JSON and is parsed back in initParam.
        intent.putExtra("ticketBean", JsonConverter.toJsonString(ticketBean));
        intent.putExtra("event_type", event_type);
        context.startActivity(intent);
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ticketBean = JsonConverter.parseObjectFromJsonString(
                    bundle.getString("ticketBean"),
                    TicketBean.class);
            event_type = bundle.getInt("event_type");
        }
    }

    private void initHeadView() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("发起申诉");
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeadView.setRightTextColorNoBg(R.color.colorPrimary);
        mHeadView.setRightTextNoBg("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 goes to the cancel endpoint, any other type to the progress-create
                // endpoint.
                if (event_type == 3) {
                    submitTicketCancelData();
                } else {
                    submitData();
                }
            }
        });
    }

    private void findViews() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        ivMustInput = (ImageView) findViewById(R.id.iv_must_input);
        edReason = (EditText) findViewById(R.id.ed_reason);
        gvPhotos = (AddImageGridLastButton) findViewById(R.id.gv_photos);
        ll_link = (LinearLayout)findViewById(R.id.ll_link);
        tv_line = (TextView) findViewById(R.id.tv_line);
        tv_arrow = (TextView) findViewById(R.id.tv_arrow);

        ll_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link page with this ticket's id and, as a JSON string, the recipient
                // ids from the last link-group event.
                Map map = new HashMap();
                map.put("data","" + ticketBean.getId());
                map.put("recipient_ids",JsonConverter.toJsonString(recipient_ids));
                ContainerActivity.startActivityWithDataMap(AppealActivity.this,"page_path_app_link_ticket_user",map);
            }
        });

        // The link row shows only for a cancel, event_type 3, on a ticket whose link_type is 104
        // or 105.
        boolean isLinkOrder = false;
        if (104 == ticketBean.getLink_type() || 105 == ticketBean.getLink_type()) {
            isLinkOrder = true;
        }
        if (event_type == 3 && isLinkOrder) {
            ll_link.setVisibility(View.VISIBLE);
        } else {
            ll_link.setVisibility(View.GONE);
        }

        // Title and hint come from the config entry for event_type; e.g. an entry named X gives
        // the hint 请填写X理由.
        ConfigUtils.getInstance().getConfigByColumn(this, "event_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    mHeadView.setTitle(config.getNameById(event_type));
                    hint = "请填写" + config.getNameById(event_type) + "理由";
                    edReason.setHint(hint);
                }
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(this, "event_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    mHeadView.setTitle(config.getNameById(event_type));
                }

            }
        });

        ConfigUtils.getInstance().getConfigByColumn(this, "state_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    ticketBean.getState();
                }
            }
        });

        // Renders ¥ followed by the formatted receivable amount in the colour #FE3939.
        Spanned html = Html.fromHtml("¥" + "<font color= '#FE3939'>" + MoneyUtils
                .getMoneyFormatStringNotZero(ticketBean.getReceivable_money()) + "</font>");
        tvMoney.setText(html);
        tvName.setText(ticketBean.getRecipient_user_nickname());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo grid, which handles its own picker requests.
        gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    private void submitData() {
        // The reason is trimmed, so whitespace alone counts as empty and only shows the hint
        // toast.
        String reason = edReason.getText()
                                .toString()
                                .trim();
        if (TextUtils.isEmpty(reason)) {
            ToastView.showAutoDismiss(this, hint);
            return;
        }

        RequestParams params = new RequestParams();
        // A photo list serialized as [] counts as no photos. With photos they go in
        // event_ex_variable; without them event_type 2 stops with 请添加图片, while other types submit
        // text only.
        String pics = gvPhotos.getPicsObj();
        String GET_PIC = "[]";
        if (!TextUtils.isEmpty(pics) && !pics.equals(GET_PIC)) {
            params.put("event_ex_variable", gvPhotos.getPicsObj());
        } else if (event_type == 2) {
            ToastView.showAutoDismiss(this, "请添加图片");
            return;
        }
        params.put("event_type", "" + event_type);
        params.put("ticket_id", "" + ticketBean.getId());
        params.put("content", reason);

        GeneralServiceBiz.getInstance(this)
                         .submitTicketProgressCreate(params, new Observer<BaseResponse>() {
                             @Override
                             public void onCompleted() {

                             }

                             @Override
                             public void onError(Throwable e) {

                             }

                             @Override
                             public void onNext(BaseResponse result) {
                                 // On success the screen finishes and posts OnTicketEvent, which
                                 // AllTicketListActivity turns into a reload. A relogin code shows
                                 // the message and forces exit to LoginActivity. Any other code
                                 // just shows the server's description.
                                 if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                     finish();
                                     EventBus.getDefault()
                                             .post(new OnTicketEvent());
                                 } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                     ToastView.showAutoDismiss(AppealActivity.this.getApplicationContext(), result.getDescription());
                                     LoginActivity.startActivityForceExit(AppealActivity.this);
                                 } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                     ToastView.showAutoDismiss(AppealActivity.this.getApplicationContext(), result.getDescription());
                                 } else {
                                     ToastView.showAutoDismiss(AppealActivity.this.getApplicationContext(), result.getDescription());
                                 }
                             }
                         });

    }

    //  添加取消
    private void submitTicketCancelData() {
        String reason = edReason.getText()
                                .toString()
                                .trim();
        if (TextUtils.isEmpty(reason)) {
            ToastView.showAutoDismiss(this, hint);
            return;
        }

        TicketCancelParams request = new TicketCancelParams();
        // Photos are attached only when the list is non-empty; otherwise event_ex_variable stays
        // unset.
        List<UploadPhotoBean> list = gvPhotos.getPicsList();

        if (list != null && list.size() > 0) {
            request.setEvent_ex_variable(list);
        }
        request.setTicket_id("" + ticketBean.getId());
        request.setContent(reason);
        // is_associated and ticket_ids reflect the last link-group event; without one they are 0
        // and an empty list.
        request.setIs_associated(isLink ? "1" : "0");
        //关联工单的ids
        request.setTicket_ids(ids);
        // The cancel call takes a list, here holding the single request.
        List<TicketCancelParams> params = new ArrayList<>();
        params.add(request);
        GeneralServiceBiz.getInstance(this)
                         .submitTicketCancelData(params, new Observer<BaseResponse>() {
                             @Override
                             public void onCompleted() {

                             }

                             @Override
                             public void onError(Throwable e) {

                             }

                             @Override
                             public void onNext(BaseResponse result) {
                                 // Same result handling as submitData: success finishes and
                                 // notifies ticket lists, relogin forces exit, other codes show
                                 // the description.
                                 if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                     finish();
                                     EventBus.getDefault()
                                             .post(new OnTicketEvent());
                                 } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                     ToastView.showAutoDismiss(AppealActivity.this.getApplicationContext(), result.getDescription());
                                     LoginActivity.startActivityForceExit(AppealActivity.this);
                                 } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                     ToastView.showAutoDismiss(AppealActivity.this.getApplicationContext(), result.getDescription());
                                 } else {
                                     ToastView.showAutoDismiss(AppealActivity.this.getApplicationContext(), result.getDescription());
                                 }
                             }
                         });
    }


    @Override
    protected void onDestroy() {
        // Matches the registration made in onCreate.
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }
}
