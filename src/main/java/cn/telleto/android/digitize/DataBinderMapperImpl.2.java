package cn.telleto.android.digitize;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.ActivityActivateByCodeBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityAdWebBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityAppDetailLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityBookIndexBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityBookScanGuideBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityBookScanResultBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityBriefInterpretationLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityChineseChallengeBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBindingBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityCleanWebviewDailyBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityCollectionEditBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityCollectionWordLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDailyColumnLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDetailExplainWebBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictCategoryBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictationHomeBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictationHomeSourceBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictationPlayBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictationWebDetailBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictationWorklistBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityDictationWrongwordsBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityFontSizeLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityFuluCkxxBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityFuluClassifyBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityFuluStudyBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityHomeMainBdLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityHomeVideoPlayBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityLayoutSuspendBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityModuleCalligraphyBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityModuleListBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityMyCollectionBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityMyWalletBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityMywalletListDetailBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityNativeBookBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityNotesBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityOfflineDownloadBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityPadMainHomeBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityPasteBoardBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityProductPurchaseBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityQuestionsBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityQuickSeearchBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityReadGoalWebPageBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityReviewIndexBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityReviewNotifySettingBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityReviewResultBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityReviewStudyBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityReviewWordsListBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityRobotContentBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityScanningBookQrcodeBindingImpl;
import welderex.hub.MiscUtils;

/**
 * Maps a layout id local to this module to its generated binding class. The static createBinding
 * covers ids 1 to 50, each paired with one activity layout. In the cases shown, the ids follow the
 * alphabetical order of the layout names. Adding or renaming a layout can therefore shift the
 * numbers, and each case must still pair the id with the matching tag and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 343 is only an initial capacity hint. A SparseIntArray starts empty and grows as needed,
   * so this number does not limit how many entries can be stored.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(343);

  // Creates the binding for layouts 1 to 50 after checking the view's tag; null for other ids.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The id picks the expected layout, and the view's tag then confirms it. Both must agree, or
    // the binding class would be built over a view tree it was not generated for.
    switch(localizedLayoutId) {
      case 1: {
        // The tag string sits on the literal and equals is called on it, so a null tag gives false
        // instead of a NullPointerException and falls through to the throw. The match is exact:
        // "layout/activity_clean_webview_0" does not accept a view tagged
        // "layout/activity_clean_webview_binding_0", even though one name is a prefix of the
        // other.
        if ("layout/activity_activate_by_code_0".equals(tag)) {
          return new ActivityActivateByCodeBindingImpl(component, view);
        }
        // A known id with the wrong tag throws rather than returning null. Null is reserved for
        // ids this switch does not handle at all, so a mismatched view fails at once instead of
        // being passed along as unknown.
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_activate_by_code is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_ad_web_0".equals(tag)) {
          return new ActivityAdWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_ad_web is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_app_detail_layout_0".equals(tag)) {
          return new ActivityAppDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_app_detail_layout is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_book_index_0".equals(tag)) {
          return new ActivityBookIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_book_index is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_book_scan_guide_0".equals(tag)) {
          return new ActivityBookScanGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_book_scan_guide is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_book_scan_result_0".equals(tag)) {
          return new ActivityBookScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_book_scan_result is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_brief_interpretation_layout_0".equals(tag)) {
          return new ActivityBriefInterpretationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_brief_interpretation_layout is invalid. Received: "));
      }
      case 8: {
        if ("layout/activity_chinese_challenge_0".equals(tag)) {
          return new ActivityChineseChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_chinese_challenge is invalid. Received: "));
      }
      case 9: {
        // Cases 9, 10 and 11 share the prefix activity_clean_webview. Only the full tag string
        // tells them apart, so keep each tag literal paired with its own binding class when
        // editing these three.
        if ("layout/activity_clean_webview_0".equals(tag)) {
          return new ActivityCleanWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_clean_webview is invalid. Received: "));
      }
      case 10: {
        // The tag ends in "_binding_0" and the class is ActivityCleanWebviewBindingBindingImpl.
        // Both names must stay exactly as written to match the layout name and its generated
        // class.
        if ("layout/activity_clean_webview_binding_0".equals(tag)) {
          return new ActivityCleanWebviewBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_clean_webview_binding is invalid. Received: "));
      }
      case 11: {
        if ("layout/activity_clean_webview_daily_0".equals(tag)) {
          return new ActivityCleanWebviewDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_clean_webview_daily is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_collection_edit_0".equals(tag)) {
          return new ActivityCollectionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_collection_edit is invalid. Received: "));
      }
      case 13: {
        if ("layout/activity_collection_word_layout_0".equals(tag)) {
          return new ActivityCollectionWordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_collection_word_layout is invalid. Received: "));
      }
      case 14: {
        if ("layout/activity_daily_column_layout_0".equals(tag)) {
          return new ActivityDailyColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_daily_column_layout is invalid. Received: "));
      }
      case 15: {
        if ("layout/activity_detail_explain_web_0".equals(tag)) {
          return new ActivityDetailExplainWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_detail_explain_web is invalid. Received: "));
      }
      case 16: {
        if ("layout/activity_dict_category_0".equals(tag)) {
          return new ActivityDictCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dict_category is invalid. Received: "));
      }
      case 17: {
        if ("layout/activity_dictation_home_0".equals(tag)) {
          return new ActivityDictationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dictation_home is invalid. Received: "));
      }
      case 18: {
        if ("layout/activity_dictation_home_source_0".equals(tag)) {
          return new ActivityDictationHomeSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dictation_home_source is invalid. Received: "));
      }
      case 19: {
        if ("layout/activity_dictation_play_0".equals(tag)) {
          return new ActivityDictationPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dictation_play is invalid. Received: "));
      }
      case 20: {
        if ("layout/activity_dictation_web_detail_0".equals(tag)) {
          return new ActivityDictationWebDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dictation_web_detail is invalid. Received: "));
      }
      case 21: {
        if ("layout/activity_dictation_worklist_0".equals(tag)) {
          return new ActivityDictationWorklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dictation_worklist is invalid. Received: "));
      }
      case 22: {
        if ("layout/activity_dictation_wrongwords_0".equals(tag)) {
          return new ActivityDictationWrongwordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_dictation_wrongwords is invalid. Received: "));
      }
      case 23: {
        if ("layout/activity_font_size_layout_0".equals(tag)) {
          return new ActivityFontSizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_font_size_layout is invalid. Received: "));
      }
      case 24: {
        if ("layout/activity_fulu_ckxx_0".equals(tag)) {
          return new ActivityFuluCkxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_fulu_ckxx is invalid. Received: "));
      }
      case 25: {
        if ("layout/activity_fulu_classify_0".equals(tag)) {
          return new ActivityFuluClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_fulu_classify is invalid. Received: "));
      }
      case 26: {
        if ("layout/activity_fulu_study_0".equals(tag)) {
          return new ActivityFuluStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_fulu_study is invalid. Received: "));
      }
      case 27: {
        if ("layout/activity_home_main_bd_layout_0".equals(tag)) {
          return new ActivityHomeMainBdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_home_main_bd_layout is invalid. Received: "));
      }
      case 28: {
        if ("layout/activity_home_video_play_0".equals(tag)) {
          return new ActivityHomeVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_home_video_play is invalid. Received: "));
      }
      case 29: {
        if ("layout/activity_layout_suspend_0".equals(tag)) {
          return new ActivityLayoutSuspendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_layout_suspend is invalid. Received: "));
      }
      case 30: {
        if ("layout/activity_module_calligraphy_0".equals(tag)) {
          return new ActivityModuleCalligraphyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_module_calligraphy is invalid. Received: "));
      }
      case 31: {
        if ("layout/activity_module_list_0".equals(tag)) {
          return new ActivityModuleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_module_list is invalid. Received: "));
      }
      case 32: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_my_collection is invalid. Received: "));
      }
      case 33: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_my_wallet is invalid. Received: "));
      }
      case 34: {
        if ("layout/activity_mywallet_list_detail_0".equals(tag)) {
          return new ActivityMywalletListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_mywallet_list_detail is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_native_book_0".equals(tag)) {
          return new ActivityNativeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_native_book is invalid. Received: "));
      }
      case 36: {
        if ("layout/activity_notes_0".equals(tag)) {
          return new ActivityNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_notes is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_offline_download_0".equals(tag)) {
          return new ActivityOfflineDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_offline_download is invalid. Received: "));
      }
      case 38: {
        if ("layout/activity_pad_main_home_0".equals(tag)) {
          return new ActivityPadMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_pad_main_home is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_paste_board_0".equals(tag)) {
          return new ActivityPasteBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_paste_board is invalid. Received: "));
      }
      case 40: {
        if ("layout/activity_product_purchase_0".equals(tag)) {
          return new ActivityProductPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_product_purchase is invalid. Received: "));
      }
      case 41: {
        if ("layout/activity_questions_0".equals(tag)) {
          return new ActivityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_questions is invalid. Received: "));
      }
      case 42: {
        // The tag literal, the layout name in the message and the class name all use the spelling
        // "seearch". The tag must match the layout tag character for character, so renaming only
        // one side makes every inflation of this layout throw.
        if ("layout/activity_quick_seearch_0".equals(tag)) {
          return new ActivityQuickSeearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_quick_seearch is invalid. Received: "));
      }
      case 43: {
        if ("layout/activity_read_goal_web_page_0".equals(tag)) {
          return new ActivityReadGoalWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_read_goal_web_page is invalid. Received: "));
      }
      case 44: {
        if ("layout/activity_review_index_0".equals(tag)) {
          return new ActivityReviewIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_review_index is invalid. Received: "));
      }
      case 45: {
        if ("layout/activity_review_notify_setting_0".equals(tag)) {
          return new ActivityReviewNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_review_notify_setting is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_review_result_0".equals(tag)) {
          return new ActivityReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_review_result is invalid. Received: "));
      }
      case 47: {
        if ("layout/activity_review_study_0".equals(tag)) {
          return new ActivityReviewStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_review_study is invalid. Received: "));
      }
      case 48: {
        if ("layout/activity_review_words_list_0".equals(tag)) {
          return new ActivityReviewWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_review_words_list is invalid. Received: "));
      }
      case 49: {
        if ("layout/activity_robot_content_0".equals(tag)) {
          return new ActivityRobotContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_robot_content is invalid. Received: "));
      }
      case 50: {
        if ("layout/activity_scanning_book_qrcode_0".equals(tag)) {
          return new ActivityScanningBookQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_scanning_book_qrcode is invalid. Received: "));
      }
      // Any id outside 1 to 50, including 0 and negative values, returns null instead of throwing.
      // Callers must treat null as "not handled here", not as a failed tag check.
      default:
        return null;
    }
  }

}
