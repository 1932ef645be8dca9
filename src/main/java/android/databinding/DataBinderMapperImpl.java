/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root view's string tag back into its layout resource id. getDataBinder switches on the
 * layout id, requires the view's tag to equal the one string accepted for that layout, and only
 * then constructs the binding class. getLayoutId is the reverse lookup over the same 21 tag
 * strings, so its result can be passed straight back into getDataBinder together with the view
 * that carried the tag. convertBrIdToString reads a fixed static name table and keeps no other
 * state, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.databinding.ActivityAboutCsaBuddyBinding;
import com.uk.co.entremed.csabuddy.databinding.ActivityRedFlagsBinding;
import com.uk.co.entremed.csabuddy.databinding.ActivitySelectCasesBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentAboutBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentCaseCategoryBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentCaseDetailsBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentCaseListingBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentCsaBuddyBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentDoctorSheetBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentExaminerBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentHelpBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentHomeBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentKeyPointsBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentPatientBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentRedFlagBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentResultsBinding;
import com.uk.co.entremed.csabuddy.databinding.FragmentSettingsBinding;
import com.uk.co.entremed.csabuddy.databinding.LayoutReviewBarBinding;
import com.uk.co.entremed.csabuddy.databinding.ListItemExaminerBinding;
import com.uk.co.entremed.csabuddy.databinding.ListItemPatientBinding;
import com.uk.co.entremed.csabuddy.databinding.ListItemResultBinding;

/**
 * Implements the DataBinderMapper contract for this module's layouts; it holds no instance fields,
 * so one instance can serve every lookup.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Works on a single root view: the id picks the case, and the view's tag confirms the view was
   * inflated from that layout before a binding wraps it. A null tag raises RuntimeException, a
   * mismatched tag raises IllegalArgumentException, and an id with no case returns null instead of
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case order has no effect because every case runs the same tag check, so adding a layout
    // means adding a case here and the matching tag in getLayoutId.
    switch(layoutId) {
      case  R.layout.fragment_case_details: {
        // The tag is read once and compared with equals against a string literal, so a tag that is
        // not a String simply fails the match rather than causing a cast error.
        final Object tag = view.getTag();
        if(tag == null) {
          // A view with no tag cannot be matched to any layout, so it fails before the comparison,
          // and with a plain RuntimeException rather than the IllegalArgumentException used for a
          // wrong tag.
          throw new RuntimeException("view must have a tag");
        }
        // Only the exact "_0" suffix is accepted; for example a tag of
        // "layout/fragment_case_details_1" falls through to the throw below even though the layout
        // id matched.
        if ("layout/fragment_case_details_0".equals(tag)) {
          return new FragmentCaseDetailsBinding(bindingComponent, view);
        }
        // Putting the received tag in the message shows which view was passed when the layout id
        // and the view disagree.
        throw new IllegalArgumentException("The tag for fragment_case_details is invalid. Received: " + tag);
      }
      case  R.layout.list_item_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_result_0".equals(tag)) {
          return new ListItemResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_result is invalid. Received: " + tag);
      }
      case  R.layout.fragment_csa_buddy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_csa_buddy_0".equals(tag)) {
          return new FragmentCsaBuddyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csa_buddy is invalid. Received: " + tag);
      }
      case  R.layout.fragment_doctor_sheet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_doctor_sheet_0".equals(tag)) {
          return new FragmentDoctorSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_sheet is invalid. Received: " + tag);
      }
      case  R.layout.fragment_key_points: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_key_points_0".equals(tag)) {
          return new FragmentKeyPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_points is invalid. Received: " + tag);
      }
      case  R.layout.fragment_settings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Example trace: a view tagged "layout/fragment_home_0" maps through getLayoutId to
      // R.layout.fragment_home, and this case then checks the same tag and returns a
      // FragmentHomeBinding wrapping that view.
      case  R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_results: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_results_0".equals(tag)) {
          return new FragmentResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
      }
      case  R.layout.fragment_case_listing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_case_listing_0".equals(tag)) {
          return new FragmentCaseListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_listing is invalid. Received: " + tag);
      }
      case  R.layout.fragment_examiner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_examiner_0".equals(tag)) {
          return new FragmentExaminerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_examiner is invalid. Received: " + tag);
      }
      case  R.layout.fragment_red_flag: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_red_flag_0".equals(tag)) {
          return new FragmentRedFlagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_flag is invalid. Received: " + tag);
      }
      // Activity, fragment and list-item layouts all go through the same check here; the kind of
      // screen makes no difference to how the binding is chosen.
      case  R.layout.activity_about_csa_buddy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_about_csa_buddy_0".equals(tag)) {
          return new ActivityAboutCsaBuddyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_csa_buddy is invalid. Received: " + tag);
      }
      case  R.layout.layout_review_bar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_review_bar_0".equals(tag)) {
          return new LayoutReviewBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_bar is invalid. Received: " + tag);
      }
      case  R.layout.list_item_examiner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_examiner_0".equals(tag)) {
          return new ListItemExaminerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_examiner is invalid. Received: " + tag);
      }
      case  R.layout.fragment_help: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  R.layout.fragment_about: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  R.layout.activity_red_flags: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_red_flags_0".equals(tag)) {
          return new ActivityRedFlagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_flags is invalid. Received: " + tag);
      }
      case  R.layout.fragment_case_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_case_category_0".equals(tag)) {
          return new FragmentCaseCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_category is invalid. Received: " + tag);
      }
      case  R.layout.fragment_patient: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_patient_0".equals(tag)) {
          return new FragmentPatientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient is invalid. Received: " + tag);
      }
      case  R.layout.activity_select_cases: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_cases_0".equals(tag)) {
          return new ActivitySelectCasesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cases is invalid. Received: " + tag);
      }
      case  R.layout.list_item_patient: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_patient_0".equals(tag)) {
          return new ListItemPatientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_patient is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 21 cases, which includes the 0 that
    // getLayoutId returns for an unknown tag; callers get null rather than an exception.
    return null;
  }

  /**
   * Maps a root tag string to its layout id, using 0 as the not-found value, since Android
   * resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check has to come first because a Java switch on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Each tag here is the same literal that getDataBinder compares against for the returned id,
    // which keeps the two lookups inverse to each other: tag to id here, then id plus view back to
    // a binding.
    switch (tag) {
      case "layout/fragment_case_details_0":
        return R.layout.fragment_case_details;
      case "layout/fragment_key_points_0":
        return R.layout.fragment_key_points;
      case "layout/fragment_patient_0":
        return R.layout.fragment_patient;
      case "layout/fragment_case_listing_0":
        return R.layout.fragment_case_listing;
      case "layout/fragment_help_0":
        return R.layout.fragment_help;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_examiner_0":
        return R.layout.fragment_examiner;
      case "layout/list_item_examiner_0":
        return R.layout.list_item_examiner;
      case "layout/list_item_patient_0":
        return R.layout.list_item_patient;
      case "layout/layout_review_bar_0":
        return R.layout.layout_review_bar;
      case "layout/activity_red_flags_0":
        return R.layout.activity_red_flags;
      case "layout/list_item_result_0":
        return R.layout.list_item_result;
      case "layout/fragment_csa_buddy_0":
        return R.layout.fragment_csa_buddy;
      case "layout/activity_about_csa_buddy_0":
        return R.layout.activity_about_csa_buddy;
      case "layout/fragment_settings_0":
        return R.layout.fragment_settings;
      case "layout/fragment_results_0":
        return R.layout.fragment_results;
      case "layout/activity_select_cases_0":
        return R.layout.activity_select_cases;
      case "layout/fragment_case_category_0":
        return R.layout.fragment_case_category;
      case "layout/fragment_about_0":
        return R.layout.fragment_about;
      case "layout/fragment_red_flag_0":
        return R.layout.fragment_red_flag;
      case "layout/fragment_doctor_sheet_0":
        return R.layout.fragment_doctor_sheet;
      // Any other tag, such as one with a different numeric suffix or an unlisted layout name,
      // leaves the switch and reaches the 0 below.
      default:
        break;
    }
    return 0;
  }

  /**
   * Turns a numeric binding id into its variable name by using the id directly as an index into
   * the sKeys table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check covers both ends: with 8 names, 0 gives "_all", 3 gives "clickListener" and
    // 7 gives "view", while -1 or 8 return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Handles the multi-view form of the lookup; no layout in this mapper is matched here, so every
   * id yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Nested holder class, so the name table is only built when InnerBrLookup is first used, which
   * happens inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name for binding id i, so the array position is the id numbering that
     * convertBrIdToString relies on; reordering entries or inserting one mid-list changes which
     * name each id returns.
     */
    static String[] sKeys = new String[]{
      "_all",
      "arrPoint",
      "category",
      "clickListener",
      "recordModel",
      "resultModel",
      "text",
      "view"};
  }
}
