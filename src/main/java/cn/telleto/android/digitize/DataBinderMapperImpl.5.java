package cn.telleto.android.digitize;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.databinding.FragmentInputBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentInputHandwritingBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentInputVoiceBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentJoinClassBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentLessonIntroDetailBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentMenuPadBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentMineUserInfoBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentNativeBookBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentNativeBookIndexBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentNativeBookPageBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentPadBookIndexBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentPadHomeContentBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentPadLeftHomeBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentParentDetailBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentProductCenterBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentProductDetailsBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentQrcodeScanBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentQrcodeXScanBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentRobotChatListBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentScanGuideBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentScbPadCategorysBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentSearchPadBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentSourceListTeacherBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentStudyColumnLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentStudyPaymentBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentSuggestionBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentTabMineBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentTestStartCountDownBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentTextRecognitionBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentUnitedVipSuccessDialogBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentUseDictHelpBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWebBrowserHistoryBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWebCleanLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWordPageBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWordSearchHistoryBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWordShowFallibilityBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWordShowSoundBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWordShowWriteBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWordpagePadBindingBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentWorklistParentBindingImpl;
import cn.telleto.android.digitize.databinding.HomeCharacteristicColumnsItemLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ItemAddCollectionBindingImpl;
import cn.telleto.android.digitize.databinding.ItemFuluCkxxLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ItemFuluIndexBindingImpl;
import cn.telleto.android.digitize.databinding.ItemFuluIndexLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ItemHistoryBindingImpl;
import cn.telleto.android.digitize.databinding.ItemLayoutHomeTabLessonBindingImpl;
import cn.telleto.android.digitize.databinding.ItemLayoutVipMemberBindingImpl;

import welderex.hub.DataBindingKeys;
import welderex.hub.MiscUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps generated layout ids to their binding classes for this module, and names the other modules'
 * mappers and the binding key names that go with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated root. Only layout ids 151 through 200 are handled here;
   * each id belongs to exactly one layout, and the tag stored on the root picks which generated
   * class fits that layout's variant. The method keeps no instance state, so it can be called
   * without an instance of the mapper.
   */
  public static ViewDataBinding createBinding2(DataBindingComponent component, View root, int layoutId, Object tag) {
    switch(layoutId) {
      case 151: {
        // The tag must equal the full string "layout/<name>_0", including the resource folder
        // prefix and the "_0" suffix. A null tag fails this check because "...".equals(null) is
        // false, so it reaches the throw below rather than returning null.
        if ("layout/fragment_input_0".equals(tag)) {
          return new FragmentInputBindingImpl(component, root);
        }
        // A known id with a tag that does not match is a hard error, not a null result, because
        // returning null for an id this mapper owns would hide a layout whose generated code is
        // out of step with the layout file. The received tag goes into the message so the mismatch
        // can be seen.
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_input is invalid. Received: "));
      }
      case 152: {
        if ("layout/fragment_input_handwriting_0".equals(tag)) {
          return new FragmentInputHandwritingBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_input_handwriting is invalid. Received: "));
      }
      case 153: {
        if ("layout/fragment_input_voice_0".equals(tag)) {
          return new FragmentInputVoiceBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_input_voice is invalid. Received: "));
      }
      case 154: {
        if ("layout/fragment_join_class_0".equals(tag)) {
          return new FragmentJoinClassBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_join_class is invalid. Received: "));
      }
      // This is the only layout here with more than one variant. The default folder and the w600dp
      // folder each have their own generated class, so the same id 155 can yield either binding.
      case 155: {
        if ("layout/fragment_layout_vip_member_0".equals(tag)) {
          return new FragmentLayoutVipMemberBindingImpl(component, root);
        }
        // The w600dp tag is checked after the default one, but the two strings cannot both match,
        // so their order does not change the result. A new qualified variant of this layout needs
        // its own check like this one before the throw; otherwise inflating it on a matching
        // device fails with IllegalArgumentException.
        if ("layout-w600dp/fragment_layout_vip_member_0".equals(tag)) {
          return new FragmentLayoutVipMemberBindingW600dpImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_layout_vip_member is invalid. Received: "));
      }
      case 156: {
        if ("layout/fragment_layout_vip_member_tabs_0".equals(tag)) {
          return new FragmentLayoutVipMemberTabsBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_layout_vip_member_tabs is invalid. Received: "));
      }
      case 157: {
        if ("layout/fragment_lesson_intro_detail_0".equals(tag)) {
          return new FragmentLessonIntroDetailBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_lesson_intro_detail is invalid. Received: "));
      }
      case 158: {
        if ("layout/fragment_menu_pad_0".equals(tag)) {
          return new FragmentMenuPadBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_menu_pad is invalid. Received: "));
      }
      case 159: {
        if ("layout/fragment_mine_user_info_0".equals(tag)) {
          return new FragmentMineUserInfoBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_mine_user_info is invalid. Received: "));
      }
      case 160: {
        if ("layout/fragment_native_book_0".equals(tag)) {
          return new FragmentNativeBookBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_native_book is invalid. Received: "));
      }
      case 161: {
        if ("layout/fragment_native_book_index_0".equals(tag)) {
          return new FragmentNativeBookIndexBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_native_book_index is invalid. Received: "));
      }
      case 162: {
        if ("layout/fragment_native_book_page_0".equals(tag)) {
          return new FragmentNativeBookPageBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_native_book_page is invalid. Received: "));
      }
      case 163: {
        if ("layout/fragment_pad_book_index_0".equals(tag)) {
          return new FragmentPadBookIndexBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_pad_book_index is invalid. Received: "));
      }
      case 164: {
        if ("layout/fragment_pad_home_content_0".equals(tag)) {
          return new FragmentPadHomeContentBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_pad_home_content is invalid. Received: "));
      }
      case 165: {
        if ("layout/fragment_pad_left_home_0".equals(tag)) {
          return new FragmentPadLeftHomeBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_pad_left_home is invalid. Received: "));
      }
      case 166: {
        if ("layout/fragment_parent_detail_0".equals(tag)) {
          return new FragmentParentDetailBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_parent_detail is invalid. Received: "));
      }
      case 167: {
        if ("layout/fragment_product_center_0".equals(tag)) {
          return new FragmentProductCenterBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_product_center is invalid. Received: "));
      }
      case 168: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_product_details is invalid. Received: "));
      }
      case 169: {
        if ("layout/fragment_qrcode_scan_0".equals(tag)) {
          return new FragmentQrcodeScanBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_qrcode_scan is invalid. Received: "));
      }
      case 170: {
        if ("layout/fragment_qrcode_x_scan_0".equals(tag)) {
          return new FragmentQrcodeXScanBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_qrcode_x_scan is invalid. Received: "));
      }
      case 171: {
        if ("layout/fragment_robot_chat_list_0".equals(tag)) {
          return new FragmentRobotChatListBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_robot_chat_list is invalid. Received: "));
      }
      case 172: {
        if ("layout/fragment_scan_guide_0".equals(tag)) {
          return new FragmentScanGuideBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_scan_guide is invalid. Received: "));
      }
      case 173: {
        if ("layout/fragment_scb_pad_categorys_0".equals(tag)) {
          return new FragmentScbPadCategorysBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_scb_pad_categorys is invalid. Received: "));
      }
      case 174: {
        if ("layout/fragment_search_pad_0".equals(tag)) {
          return new FragmentSearchPadBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_search_pad is invalid. Received: "));
      }
      case 175: {
        if ("layout/fragment_source_list_teacher_0".equals(tag)) {
          return new FragmentSourceListTeacherBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_source_list_teacher is invalid. Received: "));
      }
      case 176: {
        if ("layout/fragment_study_column_layout_0".equals(tag)) {
          return new FragmentStudyColumnLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_study_column_layout is invalid. Received: "));
      }
      case 177: {
        if ("layout/fragment_study_payment_0".equals(tag)) {
          return new FragmentStudyPaymentBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_study_payment is invalid. Received: "));
      }
      case 178: {
        if ("layout/fragment_suggestion_0".equals(tag)) {
          return new FragmentSuggestionBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_suggestion is invalid. Received: "));
      }
      case 179: {
        if ("layout/fragment_tab_mine_0".equals(tag)) {
          return new FragmentTabMineBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_tab_mine is invalid. Received: "));
      }
      case 180: {
        if ("layout/fragment_test_start_count_down_0".equals(tag)) {
          return new FragmentTestStartCountDownBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_test_start_count_down is invalid. Received: "));
      }
      case 181: {
        if ("layout/fragment_text_recognition_0".equals(tag)) {
          return new FragmentTextRecognitionBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_text_recognition is invalid. Received: "));
      }
      case 182: {
        if ("layout/fragment_united_vip_success_dialog_0".equals(tag)) {
          return new FragmentUnitedVipSuccessDialogBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_united_vip_success_dialog is invalid. Received: "));
      }
      case 183: {
        if ("layout/fragment_use_dict_help_0".equals(tag)) {
          return new FragmentUseDictHelpBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_use_dict_help is invalid. Received: "));
      }
      case 184: {
        if ("layout/fragment_web_browser_history_0".equals(tag)) {
          return new FragmentWebBrowserHistoryBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_web_browser_history is invalid. Received: "));
      }
      case 185: {
        if ("layout/fragment_web_clean_layout_0".equals(tag)) {
          return new FragmentWebCleanLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_web_clean_layout is invalid. Received: "));
      }
      case 186: {
        if ("layout/fragment_word_page_0".equals(tag)) {
          return new FragmentWordPageBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_word_page is invalid. Received: "));
      }
      case 187: {
        if ("layout/fragment_word_search_history_0".equals(tag)) {
          return new FragmentWordSearchHistoryBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_word_search_history is invalid. Received: "));
      }
      case 188: {
        if ("layout/fragment_word_show_fallibility_0".equals(tag)) {
          return new FragmentWordShowFallibilityBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_word_show_fallibility is invalid. Received: "));
      }
      case 189: {
        if ("layout/fragment_word_show_sound_0".equals(tag)) {
          return new FragmentWordShowSoundBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_word_show_sound is invalid. Received: "));
      }
      case 190: {
        if ("layout/fragment_word_show_write_0".equals(tag)) {
          return new FragmentWordShowWriteBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_word_show_write is invalid. Received: "));
      }
      case 191: {
        if ("layout/fragment_wordpage_pad_binding_0".equals(tag)) {
          return new FragmentWordpagePadBindingBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_wordpage_pad_binding is invalid. Received: "));
      }
      case 192: {
        if ("layout/fragment_worklist_parent_0".equals(tag)) {
          return new FragmentWorklistParentBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_worklist_parent is invalid. Received: "));
      }
      case 193: {
        if ("layout/home_characteristic_columns_item_layout_0".equals(tag)) {
          return new HomeCharacteristicColumnsItemLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for home_characteristic_columns_item_layout is invalid. Received: "));
      }
      case 194: {
        if ("layout/item_add_collection_0".equals(tag)) {
          return new ItemAddCollectionBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_add_collection is invalid. Received: "));
      }
      case 195: {
        if ("layout/item_fulu_ckxx_layout_0".equals(tag)) {
          return new ItemFuluCkxxLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_fulu_ckxx_layout is invalid. Received: "));
      }
      case 196: {
        if ("layout/item_fulu_index_0".equals(tag)) {
          return new ItemFuluIndexBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_fulu_index is invalid. Received: "));
      }
      case 197: {
        if ("layout/item_fulu_index_layout_0".equals(tag)) {
          return new ItemFuluIndexLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_fulu_index_layout is invalid. Received: "));
      }
      case 198: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_history is invalid. Received: "));
      }
      case 199: {
        if ("layout/item_layout_home_tab_lesson_0".equals(tag)) {
          return new ItemLayoutHomeTabLessonBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_layout_home_tab_lesson is invalid. Received: "));
      }
      case 200: {
        if ("layout/item_layout_vip_member_0".equals(tag)) {
          return new ItemLayoutVipMemberBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_layout_vip_member is invalid. Received: "));
      }
    }
    // Ids outside 151 to 200 fall through to null rather than throwing. Callers can then try
    // another range or another mapper, and a null here means "not handled by this switch".
    return null;
  }

  /**
   * Lists the mappers of the other modules whose layouts are bound alongside this one. Each call
   * returns a new list, so callers cannot share or change a stored copy.
   */
  @Override
  public final List collectDependencies() {
    // The capacity of 2 matches the two entries added below. Adding or removing a dependency
    // should keep them in step, although a wrong capacity only costs a resize.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // This is the mapper of the androidx base adapters library. Removing it drops that library's
    // bindings from the chain this mapper takes part in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the OCR recognition module. Without it, layouts from that module would
    // have no mapper reachable from here.
    result.add(new com.welderex.lib.welderex_lib_ocr_recognition.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by looking it up in DataBindingKeys.keyNames. The id
   * must be one of the keys that table holds.
   */
  @Override
  public final String convertBrIdToString(int id) {
    // The cast assumes every value in keyNames is a String. A value of any other type throws
    // ClassCastException here instead of being returned.
    return (String) DataBindingKeys.keyNames.get(id);
  }
}
