/*
 * Builds the concrete binding for the price detail layout. A static table maps view ids to slot
 * indexes, mapBindings fills an array of 78 views from the inflated root, and the private
 * constructor passes those slots to the base class in field order. mDirtyFlags, guarded by
 * synchronized(this), records pending work: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it. The view model arrives through setVariable or setViewModel and is
 * only stored, because executeBindings writes no view from it and onFieldChange reports no watched
 * field.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;
import com.lorlaren.common_code.widget.CsrSkuOrderNoView;
import com.lorlaren.common_code.widget.DividerView;

/**
 * This class adds no binding expressions of its own. All view content is set through the typed
 * fields inherited from the abstract class.
 */
public class ActivityCustomerPriceDetail0211BindingImpl extends ActivityCustomerPriceDetail0211Binding {

  /**
   * sIncludes is null because this layout has no included layouts that need their own child
   * bindings. mapBindings accepts it as-is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * sViewsWithIds maps each view id to its index in the bindings array. Slot 0 is not listed,
   * because it is the root, which the constructor reads as bindings[0] for rlParent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view that needs a handle must have an entry here. A view whose id is missing would
    // leave its slot null, and that null would reach a @NonNull field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_header, 1);
    sViewsWithIds.put(R.id.iv_client_file_bg, 2);
    sViewsWithIds.put(R.id.tv_user_title, 3);
    sViewsWithIds.put(R.id.tv_customer_name, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.ll_customer_no, 6);
    sViewsWithIds.put(R.id.tv_customer_no, 7);
    sViewsWithIds.put(R.id.ll_project_no, 8);
    sViewsWithIds.put(R.id.tv_project_no, 9);
    sViewsWithIds.put(R.id.dv_divider, 10);
    sViewsWithIds.put(R.id.tv_address, 11);
    sViewsWithIds.put(R.id.tv_must_field, 12);
    sViewsWithIds.put(R.id.tv_price_times, 13);
    sViewsWithIds.put(R.id.container, 14);
    sViewsWithIds.put(R.id.ll_title, 15);
    sViewsWithIds.put(R.id.v_client_file_head, 16);
    sViewsWithIds.put(R.id.head_view, 17);
    sViewsWithIds.put(R.id.fl_bottom_window_bg_black, 18);
    sViewsWithIds.put(R.id.fl_bottom_window, 19);
    sViewsWithIds.put(R.id.iv_close_price, 20);
    sViewsWithIds.put(R.id.tv_bottom_project_unit, 21);
    sViewsWithIds.put(R.id.fee_project, 22);
    sViewsWithIds.put(R.id.tv_bottom_product_unit, 23);
    sViewsWithIds.put(R.id.fee_material, 24);
    sViewsWithIds.put(R.id.tv_bottom_service_unit, 25);
    sViewsWithIds.put(R.id.fee_service, 26);
    sViewsWithIds.put(R.id.ll_extra_cost_list, 27);
    sViewsWithIds.put(R.id.tv_bottom_discount_unit, 28);
    sViewsWithIds.put(R.id.discount_amount, 29);
    sViewsWithIds.put(R.id.cv_bottom_total_amount, 30);
    sViewsWithIds.put(R.id.rl_bottom_total_amount, 31);
    sViewsWithIds.put(R.id.rl_total_price, 32);
    sViewsWithIds.put(R.id.tv_total_amount_title, 33);
    sViewsWithIds.put(R.id.tv_total_amount_unit, 34);
    sViewsWithIds.put(R.id.tv_total_amount_num, 35);
    sViewsWithIds.put(R.id.tv_bottom_discount, 36);
    sViewsWithIds.put(R.id.tv_des, 37);
    sViewsWithIds.put(R.id.iv_down, 38);
    sViewsWithIds.put(R.id.tv_buy_order, 39);
    sViewsWithIds.put(R.id.fl_bottom_window_detail_bg_black, 40);
    sViewsWithIds.put(R.id.fl_bottom_window_detail, 41);
    sViewsWithIds.put(R.id.iv_close_detail, 42);
    // For example, R.id.cl_parent maps to 43, and the constructor reads bindings[43] as the first
    // argument, clParent.
    sViewsWithIds.put(R.id.cl_parent, 43);
    sViewsWithIds.put(R.id.cv_img_detail, 44);
    sViewsWithIds.put(R.id.iv_img, 45);
    sViewsWithIds.put(R.id.tv_title_detail, 46);
    sViewsWithIds.put(R.id.tv_model, 47);
    sViewsWithIds.put(R.id.tv_split, 48);
    sViewsWithIds.put(R.id.tv_size, 49);
    sViewsWithIds.put(R.id.tv_price_num, 50);
    sViewsWithIds.put(R.id.tv_price_left, 51);
    sViewsWithIds.put(R.id.tv_price_unit_left, 52);
    sViewsWithIds.put(R.id.tv_price_unit, 53);
    sViewsWithIds.put(R.id.csr_order_view, 54);
    sViewsWithIds.put(R.id.csr_order_back_view, 55);
    sViewsWithIds.put(R.id.tv_no, 56);
    sViewsWithIds.put(R.id.tv_brand, 57);
    sViewsWithIds.put(R.id.tv_class, 58);
    sViewsWithIds.put(R.id.tv_num, 59);
    sViewsWithIds.put(R.id.tv_num_unit, 60);
    sViewsWithIds.put(R.id.tv_space, 61);
    sViewsWithIds.put(R.id.fl_bottom_window_detail_bg_black_project, 62);
    sViewsWithIds.put(R.id.fl_bottom_window_detail_project, 63);
    sViewsWithIds.put(R.id.iv_close_detail_project, 64);
    sViewsWithIds.put(R.id.tv_title_detail_project, 65);
    sViewsWithIds.put(R.id.cl_parent_project, 66);
    sViewsWithIds.put(R.id.tv_price_num_project, 67);
    sViewsWithIds.put(R.id.tv_price_left_project, 68);
    sViewsWithIds.put(R.id.tv_price_unit_left_project, 69);
    sViewsWithIds.put(R.id.tv_price_unit_project, 70);
    sViewsWithIds.put(R.id.tv_no_project, 71);
    sViewsWithIds.put(R.id.tv_space_project, 72);
    sViewsWithIds.put(R.id.tv_num_project, 73);
    sViewsWithIds.put(R.id.tv_num_unit_project, 74);
    sViewsWithIds.put(R.id.tv_technology_production_project, 75);
    sViewsWithIds.put(R.id.tv_note_material_project, 76);
    // The highest index is 77, so together with root slot 0 the array needs 78 entries, which is
    // the size passed to mapBindings.
    sViewsWithIds.put(R.id.tv_measurement_rules_project, 77);
  }

  /**
   * The starting value -1 sets every bit, so the binding counts as dirty even before the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityCustomerPriceDetail0211BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The number 78 is the array length: 77 mapped ids plus slot 0 for the root. mapBindings walks
    // the view tree once and drops each view into its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings array comes from mapBindings. Each cast below assumes the view in a slot has
   * exactly the stated class, or a ClassCastException occurs.
   */
  private ActivityCustomerPriceDetail0211BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which matches onFieldChange always returning
    // false. The arguments follow the base constructor's parameter order, not slot order; for
    // example, rlParent's position receives bindings[0].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
        , (android.widget.FrameLayout) bindings[14]
        , (com.lorlaren.common_code.widget.CsrSkuOrderNoView) bindings[55]
        , (com.lorlaren.common_code.widget.CsrSkuOrderNoView) bindings[54]
        , (androidx.cardview.widget.CardView) bindings[30]
        , (androidx.cardview.widget.CardView) bindings[44]
        , (android.widget.TextView) bindings[29]
        , (com.lorlaren.common_code.widget.DividerView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[26]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[41]
        , (android.widget.FrameLayout) bindings[40]
        , (android.widget.FrameLayout) bindings[62]
        , (android.widget.FrameLayout) bindings[63]
        , (com.raltetor.base.common.widget.HeadView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[64]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[16]
        );
    // Clears the tag that the layout's root carried while mapBindings identified it, so the tag
    // left on rlParent does not hold that value.
    this.rlParent.setTag(null);
    // Stores this binding on the root view, so looking up the binding for that root returns this
    // instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value here makes hasPendingBindings true. The lock keeps the write
        // consistent with reads in the other synchronized blocks.
        mDirtyFlags = 0x2L;
    }
    // This is called outside the lock. requestRebind schedules executePendingBindings, which calls
    // executeBindings to clear the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only zero counts as clean. After construction the flag stays at 0x2 until a pass runs, so
      // this returns true in the meantime.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, so generic callers can tell this
    // layout lacks that variable. An object of the wrong type throws ClassCastException at the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel ViewModel) {
    // This only keeps the reference, so getViewModel returns it. It neither changes mDirtyFlags
    // nor requests a rebind, so hasPendingBindings is unaffected.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Because no observable fields are registered, returning false means property changes never
    // mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every flag, so hasPendingBindings returns false afterwards. No view is written, so
      // the views keep whatever the inflated layout or other code set on them.
      mDirtyFlags = 0;
    }
  }
}
