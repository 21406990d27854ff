package com.lorlaren.common_code;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.MaterialFirstItemBindingImpl;
import com.lorlaren.common_code.databinding.MaterialNewItemBindingImpl;
import com.lorlaren.common_code.databinding.MaterialSecondItemBindingImpl;
import com.lorlaren.common_code.databinding.MaterialThirdItemBindingImpl;
import com.lorlaren.common_code.databinding.NewMaterialFragmentBindingImpl;
import com.lorlaren.common_code.databinding.NewProjectFragmentBindingImpl;
import com.lorlaren.common_code.databinding.PhotoPreviewAllActivityBindingImpl;
import com.lorlaren.common_code.databinding.PhotoPreviewAllFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ProjectFirstItemBindingImpl;
import com.lorlaren.common_code.databinding.ProjectNewItemBindingImpl;
import com.lorlaren.common_code.databinding.ProjectNewSectionHeadBindingImpl;
import com.lorlaren.common_code.databinding.ProjectSecondItemBindingImpl;
import com.lorlaren.common_code.databinding.ProjectThirdItemBindingImpl;
import com.lorlaren.common_code.databinding.SaleFileViewBindingImpl;
import com.lorlaren.common_code.databinding.SearchCustomerFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchFeedbackFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchListSaasFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchListWJFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestContainerFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestMaterialFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestProjectFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestQuoteFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ViewPricePreviewHeadBindingImpl;
import com.lorlaren.common_code.databinding.ZfQuoteFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps app layout resource ids and tag strings to their binding classes. Layouts get internal ids
 * 1..375 through INTERNAL_LAYOUT_ID_LOOKUP, and the ids are split into blocks of 50, each handled
 * by its own helper method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for the layouts in the last block (351..375). They must be unique, positive and
   * contiguous within their block of 50, or the block division in getDataBinder sends a layout to
   * the wrong helper.
   */
  private static final int LAYOUT_MATERIALFIRSTITEM = 351;

  private static final int LAYOUT_MATERIALNEWITEM = 352;

  private static final int LAYOUT_MATERIALSECONDITEM = 353;

  private static final int LAYOUT_MATERIALTHIRDITEM = 354;

  private static final int LAYOUT_NEWMATERIALFRAGMENT = 355;

  private static final int LAYOUT_NEWPROJECTFRAGMENT = 356;

  private static final int LAYOUT_PHOTOPREVIEWALLACTIVITY = 357;

  private static final int LAYOUT_PHOTOPREVIEWALLFRAGMENT = 358;

  private static final int LAYOUT_PROJECTFIRSTITEM = 359;

  private static final int LAYOUT_PROJECTNEWITEM = 360;

  private static final int LAYOUT_PROJECTNEWSECTIONHEAD = 361;

  private static final int LAYOUT_PROJECTSECONDITEM = 362;

  private static final int LAYOUT_PROJECTTHIRDITEM = 363;

  private static final int LAYOUT_SALEFILEVIEW = 364;

  private static final int LAYOUT_SEARCHCUSTOMERFRAGMENT = 365;

  private static final int LAYOUT_SEARCHFEEDBACKFRAGMENT = 366;

  private static final int LAYOUT_SEARCHFRAGMENT = 367;

  private static final int LAYOUT_SEARCHLISTSAASFRAGMENT = 368;

  private static final int LAYOUT_SEARCHLISTWJFRAGMENT = 369;

  private static final int LAYOUT_SERVICEMANIFESTCONTAINERFRAGMENT = 370;

  private static final int LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT = 371;

  private static final int LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT = 372;

  private static final int LAYOUT_SERVICEMANIFESTQUOTEFRAGMENT = 373;

  private static final int LAYOUT_VIEWPRICEPREVIEWHEAD = 374;

  private static final int LAYOUT_ZFQUOTEFRAGMENT = 375;

  /**
   * Keyed by resource layout id, value is the internal LAYOUT_ constant. The capacity of 375
   * matches the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);

  /**
   * Handles internal ids 351..400. Each case accepts only the exact tag of its layout variant and
   * throws otherwise, so a view inflated from a different layout never gets a mismatched binding.
   * An id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_MATERIALFIRSTITEM: {
        // The tag is compared with the literal on the left, so a null tag gives false rather than
        // a NullPointerException. Callers still reject null before reaching this point.
        if ("layout/material_first_item_0".equals(tag)) {
          return new MaterialFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALNEWITEM: {
        if ("layout/material_new_item_0".equals(tag)) {
          return new MaterialNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALSECONDITEM: {
        if ("layout/material_second_item_0".equals(tag)) {
          return new MaterialSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALTHIRDITEM: {
        if ("layout/material_third_item_0".equals(tag)) {
          return new MaterialThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMATERIALFRAGMENT: {
        if ("layout/new_material_fragment_0".equals(tag)) {
          return new NewMaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_material_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPROJECTFRAGMENT: {
        if ("layout/new_project_fragment_0".equals(tag)) {
          return new NewProjectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_project_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOPREVIEWALLACTIVITY: {
        if ("layout/photo_preview_all_activity_0".equals(tag)) {
          return new PhotoPreviewAllActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_preview_all_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOPREVIEWALLFRAGMENT: {
        if ("layout/photo_preview_all_fragment_0".equals(tag)) {
          return new PhotoPreviewAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_preview_all_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTFIRSTITEM: {
        if ("layout/project_first_item_0".equals(tag)) {
          return new ProjectFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTNEWITEM: {
        if ("layout/project_new_item_0".equals(tag)) {
          return new ProjectNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTNEWSECTIONHEAD: {
        if ("layout/project_new_section_head_0".equals(tag)) {
          return new ProjectNewSectionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_new_section_head is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTSECONDITEM: {
        if ("layout/project_second_item_0".equals(tag)) {
          return new ProjectSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTTHIRDITEM: {
        if ("layout/project_third_item_0".equals(tag)) {
          return new ProjectThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEFILEVIEW: {
        if ("layout/sale_file_view_0".equals(tag)) {
          return new SaleFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_file_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCUSTOMERFRAGMENT: {
        if ("layout/search_customer_fragment_0".equals(tag)) {
          return new SearchCustomerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_customer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFEEDBACKFRAGMENT: {
        if ("layout/search_feedback_fragment_0".equals(tag)) {
          return new SearchFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTSAASFRAGMENT: {
        if ("layout/search_list_saas_fragment_0".equals(tag)) {
          return new SearchListSaasFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_saas_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTWJFRAGMENT: {
        if ("layout/search_list_w_j_fragment_0".equals(tag)) {
          return new SearchListWJFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_w_j_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANIFESTCONTAINERFRAGMENT: {
        if ("layout/service_manifest_container_fragment_0".equals(tag)) {
          return new ServiceManifestContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT: {
        if ("layout/service_manifest_material_fragment_0".equals(tag)) {
          return new ServiceManifestMaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_material_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT: {
        if ("layout/service_manifest_project_fragment_0".equals(tag)) {
          return new ServiceManifestProjectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_project_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANIFESTQUOTEFRAGMENT: {
        if ("layout/service_manifest_quote_fragment_0".equals(tag)) {
          return new ServiceManifestQuoteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_quote_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRICEPREVIEWHEAD: {
        if ("layout/view_price_preview_head_0".equals(tag)) {
          return new ViewPricePreviewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_preview_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ZFQUOTEFRAGMENT: {
        if ("layout/zf_quote_fragment_0".equals(tag)) {
          return new ZfQuoteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zf_quote_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id inside 351..400 that has no case, for example 376..400.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id this module does not
    // know yields 0 and falls through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is reserved for "not found", which is why internal ids must stay positive.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the view was inflated from. Without it no case can pick a
      // binding class, so a missing tag fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not own the layout id. Callers can then try other mappers, such
    // as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a result of 0 here means the layout id is unknown to this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The null check stops that null being unboxed
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-layout-id table, kept apart from the outer class so the table is
   * built only when getLayoutId first reads it. The capacity of 375 matches the number of layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);
  }
}
