/*
 * Concrete binding for fragment_goods_info. A static table maps each view id to a slot in a
 * bindings array. The public constructor fills that array from the root view, and the private one
 * casts each slot to its view type for the base class. A dirty flag tracks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view. The view model is stored only so getViewModel can return
 * it.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentGoodsInfoBindingImpl extends FragmentGoodsInfoBinding {

  /**
   * Null tells mapBindings there are no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its index in the bindings array. Index 0 is kept for the root, so the ids
   * run from 1 to 39 and the array needs 40 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id nsv_page lands in bindings[1] and is later cast to
    // NestedScrollView for nsvPage.
    sViewsWithIds.put(R.id.nsv_page, 1);
    sViewsWithIds.put(R.id.fl_pic_container, 2);
    sViewsWithIds.put(R.id.cvp_top_pic, 3);
    sViewsWithIds.put(R.id.iv_top_pic, 4);
    sViewsWithIds.put(R.id.tv_pic_num, 5);
    sViewsWithIds.put(R.id.iv_image_holder, 6);
    sViewsWithIds.put(R.id.tv_product_name, 7);
    sViewsWithIds.put(R.id.tv_cargo_no, 8);
    sViewsWithIds.put(R.id.tv_label, 9);
    sViewsWithIds.put(R.id.ll_price_sale_panel, 10);
    sViewsWithIds.put(R.id.tv_price_sale_flag, 11);
    sViewsWithIds.put(R.id.tv_price_sale_symbol, 12);
    sViewsWithIds.put(R.id.tv_price_sale, 13);
    sViewsWithIds.put(R.id.tv_price_sale_unit, 14);
    sViewsWithIds.put(R.id.tv_price_sale_guide, 15);
    sViewsWithIds.put(R.id.ll_product_info, 16);
    sViewsWithIds.put(R.id.ll_spu, 17);
    sViewsWithIds.put(R.id.tv_spu_name, 18);
    sViewsWithIds.put(R.id.tv_spu_num, 19);
    sViewsWithIds.put(R.id.tv_product_size, 20);
    sViewsWithIds.put(R.id.ll_order_type, 21);
    sViewsWithIds.put(R.id.tv_order_type, 22);
    sViewsWithIds.put(R.id.ll_brand, 23);
    sViewsWithIds.put(R.id.tv_brand_name, 24);
    sViewsWithIds.put(R.id.ll_specification, 25);
    sViewsWithIds.put(R.id.tv_specification, 26);
    sViewsWithIds.put(R.id.ll_model, 27);
    sViewsWithIds.put(R.id.tv_model, 28);
    sViewsWithIds.put(R.id.ll_series, 29);
    sViewsWithIds.put(R.id.tv_series, 30);
    sViewsWithIds.put(R.id.ll_material_features, 31);
    sViewsWithIds.put(R.id.tv_material_features, 32);
    sViewsWithIds.put(R.id.ll_attribute, 33);
    sViewsWithIds.put(R.id.tv_core_des, 34);
    sViewsWithIds.put(R.id.tv_product_des, 35);
    sViewsWithIds.put(R.id.ll_photo_info, 36);
    sViewsWithIds.put(R.id.tv_photo_des_title, 37);
    sViewsWithIds.put(R.id.tv_photo_des, 38);
    sViewsWithIds.put(R.id.tv_link_product, 39);
  }
  /**
   * Root LinearLayout of the layout, taken from bindings[0].
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Builds the 40-slot array by walking root with the id table. It then chains to the private
   * constructor so the array exists before the views are passed up.
   */
  public FragmentGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor's parameters, not the slot numbers. bindings[3]
    // comes first because cvpTopPic is the first view parameter. The 0 means no observable fields
    // are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.CustomViewPager) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bindings pending and requests the first rebind once all views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's all-ones initial value with a single nonzero flag. Any nonzero
        // value keeps hasPendingBindings true until executeBindings resets the flag to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.goods.GoodsInfoFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.goods.GoodsInfoFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag under lock makes hasPendingBindings return false; no view is written
    // here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
