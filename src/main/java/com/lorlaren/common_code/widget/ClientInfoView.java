/*
 * Shows one customer as a composite view: a title line built from name, building and house number,
 * optional project-number, customer-number and address rows, and an optional icon after the title
 * showing which of two states the customer is in. Boolean XML attributes, read once at
 * construction, decide the title style, whether the whole view is tappable and whether the number
 * rows copy their text when tapped. Callers either use the individual setters or one of the
 * setClientInfo overloads. Each overload maps a different bean onto the same cached fields and
 * rows. The icon is drawn by setTextEnd, which every title or status change runs again so the icon
 * stays after the last character.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.ClipBoardUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.explosion.UIUtils;

/**
 * Description:统一的客户信息view（需包括：名称、楼盘、户号，项目编号，客户编号、地址信息）
 */
public class ClientInfoView extends LinearLayout {
    /**
     * Read only when the container is tapped. Each setClientInfo overload overwrites it: from
     * csr_customer_id for ProjectInfoBean, from id for the others, through String.valueOf for
     * Client and CustomerInfo.
     */
    private String csrCustomerId = "";
    /**
     * The three title parts are cached so that any single setter can rebuild the whole title
     * through setTitleInfo. They start empty so an unset part is skipped.
     */
    private String customerName = "";
    private String buildName = "";
    private String houseNo = "";

    /**
     * Whether to draw the icon and which icon to draw are kept apart, so a status can be recorded
     * while the icon is hidden and drawn later by setActiveStatusVisible.
     */
    private boolean showActivePicFlag = false;  //是否显示有无小程序图标的标示
    private boolean activeFlag = false;  // 有无小程序的标示

    private LinearLayout llNameInfo;
    private ImageView ivRightArrow;

    public ClientInfoView(Context context) {
        super(context);
        // With null attrs every styled flag falls back to false: a large title, no arrow, no
        // container click and no copy handlers.
        initView(context, null);
    }

    public ClientInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attaching to this view makes the inflated rows its children, so every later findViewById
        // on this view depends on this call running first.
        LayoutInflater.from(context).inflate(R.layout.layout_client_info, this, true);

        llNameInfo = findViewById(R.id.ll_name_info);
        ivRightArrow = findViewById(R.id.iv_right_arrow);

        // Three boolean attributes are read with no default style, so any attribute that is not
        // set in XML means false.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ClientInfoView, 0, 0);
        setSmallTitleStyle(array.getBoolean(R.styleable.ClientInfoView_civ_small_title_type, false));

        boolean containerClickableFlag = array.getBoolean(R.styleable.ClientInfoView_civ_container_clickable, false);
        // The same flag drives both the arrow and the click listener, so from XML the arrow shows
        // only when a tap does something. setRightArrowVisible later changes only the arrow.
        ivRightArrow.setVisibility(containerClickableFlag ? VISIBLE : GONE);
        setContainerClickable(containerClickableFlag);

        boolean projectCustomerClickableFlag = array.getBoolean(R.styleable.ClientInfoView_civ_project_customer_clickable, false);
        // The copy handlers are installed only here, so a view created without this attribute
        // never copies, even if the rows are made visible later.
        if (projectCustomerClickableFlag) {
            setProjectInfoClick();
            setCustomerInfoClick();
        }
    }

    private void setContainerClickable(boolean containerClickableFlag) {
        if (containerClickableFlag) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at tap time, so a value set after construction through
                    // setCsrCustomerId or setClientInfo is the one used. A null or empty id makes
                    // the tap do nothing.
                    if (!TextUtils.isEmpty(csrCustomerId)) {
                        CustomerAllLifeCycleActivity.startActivity(getContext(), csrCustomerId);
                    }
                }
            });
        }
    }

    public void setContainerBg(int resId) {
        // A layout without this id makes the call do nothing.
        LinearLayout llContainerBg = (LinearLayout) findViewById(R.id.ll_container_bg);
        if (llContainerBg != null) {
            llContainerBg.setBackgroundResource(resId);
        }
    }

    /**
     * 设置是否有小程序
     */
    public void setActiveStatus() {
        // The status is always recorded, but the title is redrawn only while the icon is shown.
        // Otherwise the value waits for setActiveStatusVisible.
        activeFlag = true;
        if (showActivePicFlag) {
            TextView tvCustomerName = findViewById(R.id.tv_customer_name);
            setTextEnd(tvCustomerName, activeFlag);
        }
    }

    public void setNegativeStatus() {
        // Mirror of setActiveStatus for the other icon. It also redraws only while the icon is
        // shown.
        activeFlag = false;
        if (showActivePicFlag) {
            TextView tvCustomerName = findViewById(R.id.tv_customer_name);
            setTextEnd(tvCustomerName, activeFlag);
        }
    }

    public void setActiveStatusVisible() {
        // This draws the icon with whatever status is currently stored, which may be stale.
        // setClientInfo therefore follows it with setActiveStatus or setNegativeStatus to redraw
        // the right icon.
        showActivePicFlag = true;
        TextView tvCustomerName = findViewById(R.id.tv_customer_name);
        setTextEnd(tvCustomerName, activeFlag);
    }

    public void setActiveStatusGone() {
        showActivePicFlag = false;
        TextView tvCustomerName = findViewById(R.id.tv_customer_name);
        // Replacing the text drops the icon span. The title is rebuilt from the cached parts by
        // the StringUtils helper, and a null result becomes empty text.
        String text = StringUtils.getCustomerNameBuildInfo(customerName, buildName, houseNo);
        tvCustomerName.setText(text == null ? "" : text);
    }

    /**
     * 设置客户名称信息字体大小
     * @param smallTitleFlag
     */
    public void setSmallTitleStyle(boolean smallTitleFlag) {
        // TextView.setTextSize(float) takes scaled pixels, so this is 13sp against the default
        // 17sp. Style 0 is Typeface.NORMAL.
        if (smallTitleFlag) {
            setCustomerInfoTitleSize(13);
            setCustomerInfoTitleColor(getResources().getColor(R.color.wj_color_text_middle));
            setCustomerInfoTitleFont(Typeface.create("sans-serif", 0));
        } else {
            // 默认字体大小
            setCustomerInfoTitleSize(17);
            setCustomerInfoTitleColor(getResources().getColor(R.color.wj_color_text_deep));
            setCustomerInfoTitleFont(Typeface.create("sans-serif-medium", 0));
        }
    }

    public void setCustomerInfoTitleSize(int size) {
        TextView tvCustomerName = findViewById(R.id.tv_customer_name);
        tvCustomerName.setTextSize(size);
    }

    public void setCustomerInfoTitleFont(Typeface font) {
        TextView tvCustomerName = findViewById(R.id.tv_customer_name);
        tvCustomerName.setTypeface(font);
    }

    public void setCustomerInfoTitleColor(int color) {
        TextView tvCustomerName = findViewById(R.id.tv_customer_name);
        tvCustomerName.setTextColor(color);
    }

    public void setCsrCustomerId(String csrCustomerId) {
        this.csrCustomerId = csrCustomerId;
    }

    public void setCustomerName(String name) {
        customerName = name;
        setTitleInfo();
    }

    public TextView getCustomerNameView() {
        return findViewById(R.id.tv_customer_name);
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
        setTitleInfo();
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
        setTitleInfo();
    }

    public void setRightArrowVisible() {
        ivRightArrow.setVisibility(VISIBLE);
    }

    public void setRightArrowGone() {
        ivRightArrow.setVisibility(GONE);
    }

    private void setTitleInfo() {
        TextView tvCustomerName = findViewById(R.id.tv_customer_name);
        // Parts are joined in order: name, building, house number. For name "Li", building "Park"
        // and house "3-101" the result is "Li Park3-101". With no building it is "Li 3-101", and
        // with no name it is "Park3-101".
        StringBuilder stringBuilder = new StringBuilder();
        if (tvCustomerName != null) {
            if (!TextUtils.isEmpty(customerName)) {
                stringBuilder.append(customerName);
            }

            if (!TextUtils.isEmpty(buildName)) {
                // A space goes before the building only when something is already in the builder,
                // so a missing name leaves no leading space.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(buildName);
            }

            if (!TextUtils.isEmpty(houseNo)) {
                // A space goes before the house number only when a name is present and the
                // building is absent. After a building the number is joined with no separator.
                if (!TextUtils.isEmpty(customerName) && TextUtils.isEmpty(buildName)) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(houseNo);
            }
            tvCustomerName.setText(stringBuilder);
        }

        // setText above removed any icon span, so the icon is appended again to the new title.
        if (showActivePicFlag) {
            // 设置有无小程序的图标状态
            setTextEnd(tvCustomerName, activeFlag);
        }
    }

    public void setProjectInfoVisible() {
        LinearLayout llProjectNo = (LinearLayout) findViewById(R.id.ll_project_no);
        if (llProjectNo != null) {
            llProjectNo.setVisibility(VISIBLE);
        }
    }

    public void setProjectInfoGone() {
        LinearLayout llProjectNo = (LinearLayout) findViewById(R.id.ll_project_no);
        if (llProjectNo != null) {
            llProjectNo.setVisibility(GONE);
        }
    }

    /**
     * 设置项目编号信息
     * @param projectInfo
     */
    public void setProjectInfo(String projectInfo) {
        TextView tvProejctNo = (TextView) findViewById(R.id.tv_project_no);
        if (tvProejctNo != null) {
            // Null or empty input clears the field so no earlier value stays. Showing or hiding
            // the row is done separately by setProjectInfoVisible and setProjectInfoGone.
            if (!TextUtils.isEmpty(projectInfo)) {
                tvProejctNo.setText(projectInfo);
            } else {
                tvProejctNo.setText("");
            }
        }
    }

    public void setCustomerNoVisible() {
        LinearLayout llCustomerNo = (LinearLayout) findViewById(R.id.ll_customer_no);
        if (llCustomerNo != null) {
            llCustomerNo.setVisibility(VISIBLE);
        }
    }

    public void setCustomerNoGone() {
        LinearLayout llCustomerNo = (LinearLayout) findViewById(R.id.ll_customer_no);
        if (llCustomerNo != null) {
            llCustomerNo.setVisibility(GONE);
        }
    }

    /**
     * 设置客户编号信息（唯一性标识：序号）
     * @param customerNoInfo
     */
    public void setCustomerNo(String customerNoInfo) {
        TextView tvCustomerNo = (TextView) findViewById(R.id.tv_customer_no);
        if (tvCustomerNo != null) {
            if (!TextUtils.isEmpty(customerNoInfo)) {
                tvCustomerNo.setText(customerNoInfo);
            } else {
                tvCustomerNo.setText("");
            }
        }
    }

    private void setProjectInfoClick() {
        findViewById(R.id.ll_project_no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the TextView at tap time, so the copied value is the
                // latest one set.
                TextView tvProjectNo = (TextView) findViewById(R.id.tv_project_no);
                // Empty text means nothing is copied and no toast appears. A tap on an empty row
                // is silent.
                if (tvProjectNo != null && !TextUtils.isEmpty(tvProjectNo.getText().toString())) {
                    String copyText = tvProjectNo.getText().toString();
                    ClipBoardUtil.setDataToClipBoard(getContext(), "projectInfo", copyText);
                    ToastView.showAutoDismiss(getContext(), String.format("已复制%s到剪贴板", copyText));
                }
            }
        });
    }

    private void setCustomerInfoClick() {
        findViewById(R.id.ll_customer_no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same copy-on-tap behaviour as the project row, applied to the customer-number
                // text.
                TextView tvCustomerNo = (TextView) findViewById(R.id.tv_customer_no);
                if (tvCustomerNo != null && !TextUtils.isEmpty(tvCustomerNo.getText().toString())) {
                    String copyText = tvCustomerNo.getText().toString();
                    ClipBoardUtil.setDataToClipBoard(getContext(), "projectInfo", copyText);
                    ToastView.showAutoDismiss(getContext(), String.format("已复制%s到剪贴板", copyText));
                }
            }
        });
    }

    public void setAddressInfoVisible() {
        TextView tvAddressInfo = (TextView) findViewById(R.id.tv_address_info);
        if (tvAddressInfo != null) {
            tvAddressInfo.setVisibility(VISIBLE);
        }
    }

    public void setAddressInfoGone() {
        TextView tvAddressInfo = (TextView) findViewById(R.id.tv_address_info);
        if (tvAddressInfo != null) {
            tvAddressInfo.setVisibility(GONE);
        }
    }

    public void setAddressInfo(String addressInfo) {
        TextView tvAddressInfo = (TextView) findViewById(R.id.tv_address_info);
        if (tvAddressInfo != null) {
            // Null or empty input clears the field. Visibility is handled separately by
            // setAddressInfoVisible and setAddressInfoGone.
            if (!TextUtils.isEmpty(addressInfo)) {
                tvAddressInfo.setText(addressInfo);
            } else {
                tvAddressInfo.setText("");
            }
        }
    }

    /**
     * 公用的设置客户信息(狭义的即为：名称、楼盘，户号，项目编号，客户编号) 的方法
     * @param objectInfo ProjectInfoBean对象
     * @param showActiveFlag false 不显示三态状态 true 显示有无小程序标志
     * @param showProjectCustomerInfoFlag false 不显示项目编号、客户编号信息 true 显示客户编号、项目编号信息
     * @param showAddressInfoFlag false 不显示地址信息 true 显示地址信息
     */
    public void setClientInfo(ProjectInfoBean objectInfo, boolean showActiveFlag, boolean showProjectCustomerInfoFlag,
            boolean showAddressInfoFlag) {
        // Null or empty name, building and house values become "", so setTitleInfo skips them.
        csrCustomerId = objectInfo.getCsr_customer_id();
        customerName = !TextUtils.isEmpty(objectInfo.getCsr_customer_name()) ? objectInfo.getCsr_customer_name() : "";

        buildName = !TextUtils.isEmpty(objectInfo.getBuild_name()) ? objectInfo.getBuild_name() : "";

        houseNo = !TextUtils.isEmpty(objectInfo.getHouse_number()) ? objectInfo.getHouse_number() : "";
        // The title is set before the status block, so the icon is appended to the new title and
        // not the old one.
        setTitleInfo();

        if (showActiveFlag) {
            // The icon is drawn first with the old status and then redrawn by the status call.
            // setTextEnd trims the old placeholder first, so the second draw replaces the first
            // instead of adding a second icon.
            setActiveStatusVisible();
            // An owner_activate value above 0 selects the active icon. A value of 0 or less
            // selects the other icon.
            if (objectInfo.getOwner_activate() > 0) {
                setActiveStatus();
            } else {
                setNegativeStatus();
            }
        } else {
            setActiveStatusGone();
        }

        if (showProjectCustomerInfoFlag) {
            // Each number row is shown only when its value is non-empty. A false flag hides both
            // rows whatever the bean holds.
            if (!TextUtils.isEmpty(objectInfo.getCode())) {
                setProjectInfoVisible();
                setProjectInfo(objectInfo.getCode());
            } else {
                setProjectInfoGone();
            }

            if (!TextUtils.isEmpty(objectInfo.getClue_code())) {
                setCustomerNoVisible();
                setCustomerNo(objectInfo.getClue_code());
            } else {
                setCustomerNoGone();
            }
        } else {
            setProjectInfoGone();
            setCustomerNoGone();
        }

        if (showAddressInfoFlag) {
            // The address row appears only when the flag is set and the address is non-empty.
            if (!TextUtils.isEmpty(objectInfo.getAddress())) {
                setAddressInfoVisible();
                setAddressInfo(objectInfo.getAddress());
            } else {
                setAddressInfoGone();
            }
        } else {
            setAddressInfoGone();
        }
    }

    /**
     * 公用的设置客户信息(狭义的即为：名称、楼盘，户号，项目编号，客户编号) 的方法
     * @param objectInfo PriceInfoBean对象
     * @param showActiveFlag false 不显示三态状态 true 显示有无小程序标志
     * @param showProjectCustomerInfoFlag false 不显示项目编号、客户编号信息 true 显示客户编号、项目编号信息
     * @param showAddressInfoFlag false 不显示地址信息 true 显示地址信息
     */
    public void setClientInfo(PriceInfoBean objectInfo, boolean showActiveFlag, boolean showProjectCustomerInfoFlag,
            boolean showAddressInfoFlag) {
        csrCustomerId = objectInfo.getId();
        customerName = !TextUtils.isEmpty(objectInfo.getName()) ? objectInfo.getName() : "";

        buildName = !TextUtils.isEmpty(objectInfo.getBuild_name()) ? objectInfo.getBuild_name() : "";

        // The house number is reset first, so a null sys object leaves it empty instead of keeping
        // the previous customer's value.
        houseNo = "";
        if (objectInfo.getSys() != null) {
            houseNo = !TextUtils.isEmpty(objectInfo.getSys().getBuild_num()) ? objectInfo.getSys().getBuild_num() : "";
        }
        setTitleInfo();

        if (showActiveFlag) {
            setActiveStatusVisible();
            // A non-empty user id other than "0" counts as active. Null, empty or "0" counts as
            // inactive.
            if (!TextUtils.isEmpty(objectInfo.getUser_id()) && !"0".equals(objectInfo.getUser_id())) {
                setActiveStatus();
            } else {
                setNegativeStatus();
            }
        } else {
            setActiveStatusGone();
        }

        if (showProjectCustomerInfoFlag) {
            if (!TextUtils.isEmpty(objectInfo.getCode())) {
                setProjectInfoVisible();
                setProjectInfo(objectInfo.getCode());
            } else {
                setProjectInfoGone();
            }

            if (!TextUtils.isEmpty(objectInfo.getClue_code())) {
                setCustomerNoVisible();
                setCustomerNo(objectInfo.getClue_code());
            } else {
                setCustomerNoGone();
            }
        } else {
            setProjectInfoGone();
            setCustomerNoGone();
        }

        if (showAddressInfoFlag) {
            // The address comes from the sys object. A null sys object hides the row, just as an
            // empty address does.
            if (objectInfo.getSys() != null && !TextUtils.isEmpty(objectInfo.getSys().getDetailed_address())) {
                setAddressInfoVisible();
                setAddressInfo(objectInfo.getSys().getDetailed_address());
            } else {
                setAddressInfoGone();
            }
        } else {
            setAddressInfoGone();
        }
    }

    /**
     * 公用的设置客户信息(狭义的即为：名称、楼盘，户号，项目编号，客户编号) 的方法
     * @param objectInfo CsrClient对象
     * @param showActiveFlag false 不显示三态状态 true 显示有无小程序标志
     * @param showProjectCustomerInfoFlag false 不显示项目编号、客户编号信息 true 显示客户编号、项目编号信息
     * @param showAddressInfoFlag false 不显示地址信息 true 显示地址信息
     */
    public void setClientInfo(CsrClient objectInfo, boolean showActiveFlag, boolean showProjectCustomerInfoFlag,
            boolean showAddressInfoFlag) {
        // A null bean changes nothing, so the view keeps whatever it showed before.
        if (objectInfo != null) {
            csrCustomerId = objectInfo.getId();
            customerName = !TextUtils.isEmpty(objectInfo.getName()) ? objectInfo.getName() : "";

            buildName = !TextUtils.isEmpty(objectInfo.getBuild_name()) ? objectInfo.getBuild_name() : "";

            houseNo = !TextUtils.isEmpty(objectInfo.getBuild_num()) ? objectInfo.getBuild_num() : "";
            setTitleInfo();

            if (showActiveFlag) {
                // There are three outcomes here. An empty user id hides the icon even when
                // showActiveFlag is true, "0" shows the inactive icon, and any other value shows
                // the active icon.
                if (!TextUtils.isEmpty(objectInfo.getUser_id())) {
                    setActiveStatusVisible();
                    if (!"0".equals(objectInfo.getUser_id())) {
                        setActiveStatus();
                    } else {
                        setNegativeStatus();
                    }
                } else {
                    setActiveStatusGone();
                }
            } else {
                setActiveStatusGone();
            }

            if (showProjectCustomerInfoFlag) {
                if (!TextUtils.isEmpty(objectInfo.getCode())) {
                    setProjectInfoVisible();
                    setProjectInfo(objectInfo.getCode());
                } else {
                    setProjectInfoGone();
                }

                if (!TextUtils.isEmpty(objectInfo.getClue_code())) {
                    setCustomerNoVisible();
                    setCustomerNo(objectInfo.getClue_code());
                } else {
                    setCustomerNoGone();
                }
            } else {
                setProjectInfoGone();
                setCustomerNoGone();
            }

            if (showAddressInfoFlag) {
                if (!TextUtils.isEmpty(objectInfo.getAddress())) {
                    setAddressInfoVisible();
                    setAddressInfo(objectInfo.getAddress());
                } else {
                    setAddressInfoGone();
                }
            } else {
                setAddressInfoGone();
            }
        }
    }

    /**
     * 公用的设置客户信息(狭义的即为：名称、楼盘，户号，项目编号，客户编号) 的方法
     * @param objectInfo Client对象
     * @param showActiveFlag false 不显示三态状态 true 显示有无小程序标志
     * @param showProjectCustomerInfoFlag false 不显示项目编号、客户编号信息 true 显示客户编号、项目编号信息
     * @param showAddressInfoFlag false 不显示地址信息 true 显示地址信息
     */
    public void setClientInfo(Client objectInfo, boolean showActiveFlag, boolean showProjectCustomerInfoFlag,
            boolean showAddressInfoFlag) {
        if (objectInfo != null) {
            // The id comes from String.valueOf, so it is never empty and a container tap always
            // opens the activity.
            csrCustomerId = String.valueOf(objectInfo.getId());
            customerName = !TextUtils.isEmpty(objectInfo.getName()) ? objectInfo.getName() : "";

            buildName = !TextUtils.isEmpty(objectInfo.getBuild_name()) ? objectInfo.getBuild_name() : "";

            houseNo = !TextUtils.isEmpty(objectInfo.getBuild_num()) ? objectInfo.getBuild_num() : "";
            setTitleInfo();

            if (showActiveFlag) {
                setActiveStatusVisible();
                // The user id is numeric here, and any non-zero value counts as active.
                if (objectInfo.getUser_id() != 0) {
                    setActiveStatus();
                } else {
                    setNegativeStatus();
                }
            } else {
                setActiveStatusGone();
            }

            if (showProjectCustomerInfoFlag) {
                if (!TextUtils.isEmpty(objectInfo.getCode())) {
                    setProjectInfoVisible();
                    setProjectInfo(objectInfo.getCode());
                } else {
                    setProjectInfoGone();
                }

                if (!TextUtils.isEmpty(objectInfo.getClue_code())) {
                    setCustomerNoVisible();
                    setCustomerNo(objectInfo.getClue_code());
                } else {
                    setCustomerNoGone();
                }
            } else {
                setProjectInfoGone();
                setCustomerNoGone();
            }

            if (showAddressInfoFlag) {
                // As in the PriceInfoBean overload, the address is read from the sys object, and a
                // null sys object hides the row.
                if (objectInfo.getSys() != null && !TextUtils.isEmpty(objectInfo.getSys().getDetailed_address())) {
                    setAddressInfoVisible();
                    setAddressInfo(objectInfo.getSys().getDetailed_address());
                } else {
                    setAddressInfoGone();
                }
            } else {
                setAddressInfoGone();
            }
        }
    }

    /**
     * 公用的设置客户信息(狭义的即为：名称、楼盘，户号，项目编号，客户编号) 的方法
     * @param objectInfo CustomerInfo对象
     * @param showActiveFlag false 不显示三态状态 true 显示有无小程序标志
     * @param showProjectCustomerInfoFlag false 不显示项目编号、客户编号信息 true 显示客户编号、项目编号信息
     * @param showAddressInfoFlag false 不显示地址信息 true 显示地址信息
     */
    public void setClientInfo(CustomerInfo objectInfo, boolean showActiveFlag, boolean showProjectCustomerInfoFlag,
            boolean showAddressInfoFlag) {

        // This overload has no null check on the bean, unlike the CsrClient and Client overloads.
        csrCustomerId = String.valueOf(objectInfo.getId());
        customerName = !TextUtils.isEmpty(objectInfo.getName()) ? objectInfo.getName() : "";

        buildName = !TextUtils.isEmpty(objectInfo.getBuild_name()) ? objectInfo.getBuild_name() : "";

        houseNo = !TextUtils.isEmpty(objectInfo.getHouse_number()) ? objectInfo.getHouse_number() : "";
        setTitleInfo();

        if (showActiveFlag) {
            setActiveStatusVisible();
            // Only null or "0" counts as inactive. Any other string, including an empty one, shows
            // the active icon.
            if (objectInfo.getOwner_user_id() != null && !"0".equals(objectInfo.getOwner_user_id())) {
                setActiveStatus();
            } else {
                setNegativeStatus();
            }
        } else {
            setActiveStatusGone();
        }

        if (showProjectCustomerInfoFlag) {
            // The mapping differs from the other overloads: csr_code fills the project row and
            // code fills the customer row, where the others use code and clue_code.
            if (!TextUtils.isEmpty(objectInfo.getCsr_code())) {
                setProjectInfoVisible();
                setProjectInfo(objectInfo.getCsr_code());
            } else {
                setProjectInfoGone();
            }

            if (!TextUtils.isEmpty(objectInfo.getCode())) {
                setCustomerNoVisible();
                setCustomerNo(objectInfo.getCode());
            } else {
                setCustomerNoGone();
            }
        } else {
            setProjectInfoGone();
            setCustomerNoGone();
        }

        if (showAddressInfoFlag) {
            // The address comes from csr_detailed_address.
            if (!TextUtils.isEmpty(objectInfo.getCsr_detailed_address())) {
                setAddressInfoVisible();
                setAddressInfo(objectInfo.getCsr_detailed_address());
            } else {
                setAddressInfoGone();
            }
        } else {
            setAddressInfoGone();
        }
    }

    /**
     * 修改文字一行 使图标在最后的一行
     * @param tvContent
     *            要显示的内容
     * @param activePicFlag
     *            用于获取显示的图标
     */
    private void setTextEnd(TextView tvContent, boolean activePicFlag) {
        // toString drops any earlier span and trim removes the two trailing spaces it covered.
        // Repeated calls therefore keep exactly one icon instead of adding more.
        tvContent.setText(tvContent.getText().toString().trim());
        // These two spaces are the placeholder the ImageSpan replaces. For "Li Park" (length 7)
        // the text becomes length 9, and the span covers positions 7 to 9.
        tvContent.append("  ");
        SpannableString spannableString = new SpannableString(tvContent.getText());
        // 创建一个 ImageSpan 并且设置图片的 Drawable
        Drawable d;
        if (activePicFlag) {
            d = getResources().getDrawable(R.mipmap.ic_activation_applet);
        } else {
            d = getResources().getDrawable(R.mipmap.ic_un_activation_applet);
        }
        // The bounds run from 3 to 18 horizontally and 5 to 20 vertically after dp2px. That gives
        // a square 15 units wide and tall, inset 3 from the left and 5 from the top of the span.
        d.setBounds(UIUtils.dp2px(3.0), UIUtils.dp2px(5.0), UIUtils.dp2px(18.0), UIUtils.dp2px(20.0));
        // ALIGN_BASELINE lines up the bottom of the drawable with the text baseline.
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        // 用 SpannableString 对象的 setSpan() 方法替换文本
        spannableString.setSpan(span, tvContent.getText().length() - 2,// 替换起始位置
                tvContent.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换的终止位置
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text later inserted at either edge.
        tvContent.setText(spannableString);
    }

    public boolean isActiveFlag() {
        // Returns the last recorded status even while the icon is hidden.
        return activeFlag;
    }
}
