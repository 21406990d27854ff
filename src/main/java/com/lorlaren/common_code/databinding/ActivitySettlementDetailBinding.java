/*
 * Declares handles for the twenty id'd views of the activity_settlement_detail layout, a
 * SettlementDetailViewModel slot, and the static factories that inflate or bind that layout.
 * Callers reach the views as final fields, so a layout change that removes or retypes one of them
 * means this class and its subclass must change together. The inflate overloads pass the layout id
 * to inflateInternal, and the short forms supply DataBindingUtil's default component. A concrete
 * subclass fills the fields through the protected constructor and decides what setViewModel does.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementDetailViewModel;

public abstract class ActivitySettlementDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout attachmentLinlayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout audioProcessLinlayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView audioProcessRecyclerview;
    @NonNull
    public final com.raltetor.base.common.widget.HeadView headView;
    @NonNull
    public final android.widget.TextView idAudioText;
    @NonNull
    public final android.widget.LinearLayout indentureAttachmentLinlayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView indentureAttachmentRecyclerview;
    @NonNull
    public final android.widget.LinearLayout llBlueBtn;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @NonNull
    public final android.widget.TextView tvAddDate;
    @NonNull
    public final com.lorlaren.common_code.widget.DrawableCenterTextView tvBlueBtn;
    @NonNull
    public final android.widget.TextView tvCompleteDate;
    @NonNull
    public final android.widget.TextView tvFailedReason;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPayTypeName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTxtCompleteDate;
    @NonNull
    public final android.widget.TextView txtMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vosRecyclerview;
    @Bindable
    protected SettlementDetailViewModel mViewModel;

    /**
     * The twenty views follow the same alphabetical order as the fields, and the subclass must
     * pass each in exactly this position. Several share a type (nine TextViews, four RecyclerViews
     * and three LinearLayouts), so a swap would still compile yet point a field at the wrong view.
     */
    protected ActivitySettlementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout attachmentLinlayout
        , androidx.recyclerview.widget.RecyclerView attachmentRecyclerview
        , android.widget.RelativeLayout audioProcessLinlayout
        , androidx.recyclerview.widget.RecyclerView audioProcessRecyclerview
        , com.raltetor.base.common.widget.HeadView headView
        , android.widget.TextView idAudioText
        , android.widget.LinearLayout indentureAttachmentLinlayout
        , androidx.recyclerview.widget.RecyclerView indentureAttachmentRecyclerview
        , android.widget.LinearLayout llBlueBtn
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
        , android.widget.TextView tvAddDate
        , com.lorlaren.common_code.widget.DrawableCenterTextView tvBlueBtn
        , android.widget.TextView tvCompleteDate
        , android.widget.TextView tvFailedReason
        , android.widget.TextView tvMoney
        , android.widget.TextView tvPayTypeName
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTxtCompleteDate
        , android.widget.TextView txtMoney
        , androidx.recyclerview.widget.RecyclerView vosRecyclerview
    ) {
        // The parent is set up first with the component, the root and the count of observed
        // fields. Each final field must then be assigned exactly once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentLinlayout = attachmentLinlayout;
        this.attachmentRecyclerview = attachmentRecyclerview;
        this.audioProcessLinlayout = audioProcessLinlayout;
        this.audioProcessRecyclerview = audioProcessRecyclerview;
        this.headView = headView;
        this.idAudioText = idAudioText;
        this.indentureAttachmentLinlayout = indentureAttachmentLinlayout;
        this.indentureAttachmentRecyclerview = indentureAttachmentRecyclerview;
        this.llBlueBtn = llBlueBtn;
        this.swipyContainer = swipyContainer;
        this.tvAddDate = tvAddDate;
        this.tvBlueBtn = tvBlueBtn;
        this.tvCompleteDate = tvCompleteDate;
        this.tvFailedReason = tvFailedReason;
        this.tvMoney = tvMoney;
        this.tvPayTypeName = tvPayTypeName;
        this.tvStatus = tvStatus;
        this.tvTxtCompleteDate = tvTxtCompleteDate;
        this.txtMoney = txtMoney;
        this.vosRecyclerview = vosRecyclerview;
    }
    public abstract void setViewModel(@Nullable SettlementDetailViewModel viewModel);
    @Nullable
    public SettlementDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing whatever
        // DataBindingUtil.getDefaultComponent returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_settlement_detail and returns the binding for the new
        // view. With attachToRoot false, the root argument only supplies layout parameters.
        return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without container layout
        // parameters. The caller must add the root view itself.
        return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, null, false, component);
    }
    public static ActivitySettlementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettlementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view under this layout id and
        // casts it. The view must come from activity_settlement_detail.
        return (ActivitySettlementDetailBinding)bind(component, view, R.layout.activity_settlement_detail);
    }
}
