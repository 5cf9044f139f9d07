package cn.telleto.android.digitize;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.databinding.FragmentBookScanHistoryBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentClassDetailBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentCollectionListBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentCollectionWordsPadBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentContentPageWebBgBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentContentPageWebBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentContentPageWebCardBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentCourseKnowledgePointBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentCreateBookPlanBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDailyModuleCommonBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDailyModuleCommonBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.FragmentDemoDetailBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDemoListBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDetailExplainBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDialogQuizSelectSettingBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictIndexBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictReviewBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictReviewSplitBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationAutoplayBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationChartBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationHomeInfoBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationLoadingBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationPlayBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationResultBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationResultCheckBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationSourcePagerBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDictationWordDetailBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDigitizeHomeBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentDigitizeStudyBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentExamDetailCardBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentExamMultiInputBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentExamSelectionsBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentExamWordDetailBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentFallibilityGameLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentFuluCkxxListBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentFuluContentListBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentFuluIndexBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeColumnLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeCourseLearningBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeMainMultiLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeMainSplitableBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeMainSplitableBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeMainV6LayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeModuleMemorizeWordBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeMoreLearnLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeTabBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeTabDailyModulesBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeTabDailyModulesBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeTabDictBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeTabGameBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentHomeTabLearningBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentImageGuideBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentInitLoadingBindingImpl;
import welderex.hub.MiscUtils;

/**
 * Maps a generated internal layout id, plus the tag found on the inflated root view, to the
 * matching generated binding class. Every successful call builds a new binding on the given view
 * and component; nothing is cached or reused between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles internal layout ids 101 to 150.
  public static ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A case builds a binding only when the id and the tag name the same layout. An id paired with
    // another layout's tag throws, even if that tag is valid under a different id. To add a
    // layout, give it an unused id and its own import, and add one equals test per folder variant.
    switch(internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag causes no NullPointerException
        // here. It fails every test in the case and reaches the throw below. Matching is exact and
        // case-sensitive: the folder prefix, the layout name and the "_0" suffix must all agree.
        if ("layout/fragment_book_scan_history_0".equals(tag)) {
          return new FragmentBookScanHistoryBindingImpl(component, view);
        }
        // Reached only when the id is known but the tag matches none of its variants, including
        // when the tag is null or is not a String. The tag is handed to MiscUtils.concatObject
        // together with a message that ends in "Received: ".
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_book_scan_history is invalid. Received: "));
      }
      case 102: {
        if ("layout/fragment_class_detail_0".equals(tag)) {
          return new FragmentClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_class_detail is invalid. Received: "));
      }
      case 103: {
        if ("layout/fragment_collection_list_0".equals(tag)) {
          return new FragmentCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_collection_list is invalid. Received: "));
      }
      case 104: {
        if ("layout/fragment_collection_words_pad_0".equals(tag)) {
          return new FragmentCollectionWordsPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_collection_words_pad is invalid. Received: "));
      }
      case 105: {
        if ("layout/fragment_content_page_web_0".equals(tag)) {
          return new FragmentContentPageWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_content_page_web is invalid. Received: "));
      }
      case 106: {
        if ("layout/fragment_content_page_web_bg_0".equals(tag)) {
          return new FragmentContentPageWebBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_content_page_web_bg is invalid. Received: "));
      }
      case 107: {
        if ("layout/fragment_content_page_web_card_0".equals(tag)) {
          return new FragmentContentPageWebCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_content_page_web_card is invalid. Received: "));
      }
      case 108: {
        if ("layout/fragment_course_knowledge_point_0".equals(tag)) {
          return new FragmentCourseKnowledgePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_course_knowledge_point is invalid. Received: "));
      }
      case 109: {
        if ("layout/fragment_create_book_plan_0".equals(tag)) {
          return new FragmentCreateBookPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_create_book_plan is invalid. Received: "));
      }
      case 110: {
        // fragment_daily_module_common has two variants that share one id, and only the root tag
        // decides which binding class is built. Here the default folder is tested first, while
        // cases 140 and 145 test w600dp first. Each test is an exact string match, so the order
        // does not change the result.
        if ("layout/fragment_daily_module_common_0".equals(tag)) {
          return new FragmentDailyModuleCommonBindingImpl(component, view);
        }
        if ("layout-w600dp/fragment_daily_module_common_0".equals(tag)) {
          return new FragmentDailyModuleCommonBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_daily_module_common is invalid. Received: "));
      }
      case 111: {
        if ("layout/fragment_demo_detail_0".equals(tag)) {
          return new FragmentDemoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_demo_detail is invalid. Received: "));
      }
      case 112: {
        if ("layout/fragment_demo_list_0".equals(tag)) {
          return new FragmentDemoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_demo_list is invalid. Received: "));
      }
      case 113: {
        if ("layout/fragment_detail_explain_0".equals(tag)) {
          return new FragmentDetailExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_detail_explain is invalid. Received: "));
      }
      case 114: {
        if ("layout/fragment_dialog_quiz_select_setting_0".equals(tag)) {
          return new FragmentDialogQuizSelectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dialog_quiz_select_setting is invalid. Received: "));
      }
      case 115: {
        if ("layout/fragment_dict_index_0".equals(tag)) {
          return new FragmentDictIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dict_index is invalid. Received: "));
      }
      case 116: {
        if ("layout/fragment_dict_review_0".equals(tag)) {
          return new FragmentDictReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dict_review is invalid. Received: "));
      }
      case 117: {
        if ("layout/fragment_dict_review_split_0".equals(tag)) {
          return new FragmentDictReviewSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dict_review_split is invalid. Received: "));
      }
      case 118: {
        if ("layout/fragment_dictation_autoplay_0".equals(tag)) {
          return new FragmentDictationAutoplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_autoplay is invalid. Received: "));
      }
      case 119: {
        if ("layout/fragment_dictation_chart_0".equals(tag)) {
          return new FragmentDictationChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_chart is invalid. Received: "));
      }
      case 120: {
        if ("layout/fragment_dictation_home_info_0".equals(tag)) {
          return new FragmentDictationHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_home_info is invalid. Received: "));
      }
      case 121: {
        if ("layout/fragment_dictation_loading_0".equals(tag)) {
          return new FragmentDictationLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_loading is invalid. Received: "));
      }
      case 122: {
        if ("layout/fragment_dictation_play_0".equals(tag)) {
          return new FragmentDictationPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_play is invalid. Received: "));
      }
      case 123: {
        if ("layout/fragment_dictation_result_0".equals(tag)) {
          return new FragmentDictationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_result is invalid. Received: "));
      }
      case 124: {
        if ("layout/fragment_dictation_result_check_0".equals(tag)) {
          return new FragmentDictationResultCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_result_check is invalid. Received: "));
      }
      case 125: {
        if ("layout/fragment_dictation_source_pager_0".equals(tag)) {
          return new FragmentDictationSourcePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_source_pager is invalid. Received: "));
      }
      case 126: {
        if ("layout/fragment_dictation_word_detail_0".equals(tag)) {
          return new FragmentDictationWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_dictation_word_detail is invalid. Received: "));
      }
      case 127: {
        if ("layout/fragment_digitize_home_0".equals(tag)) {
          return new FragmentDigitizeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_digitize_home is invalid. Received: "));
      }
      case 128: {
        if ("layout/fragment_digitize_study_0".equals(tag)) {
          return new FragmentDigitizeStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_digitize_study is invalid. Received: "));
      }
      case 129: {
        if ("layout/fragment_exam_detail_card_0".equals(tag)) {
          return new FragmentExamDetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_exam_detail_card is invalid. Received: "));
      }
      case 130: {
        if ("layout/fragment_exam_multi_input_0".equals(tag)) {
          return new FragmentExamMultiInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_exam_multi_input is invalid. Received: "));
      }
      case 131: {
        if ("layout/fragment_exam_selections_0".equals(tag)) {
          return new FragmentExamSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_exam_selections is invalid. Received: "));
      }
      case 132: {
        if ("layout/fragment_exam_word_detail_0".equals(tag)) {
          return new FragmentExamWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_exam_word_detail is invalid. Received: "));
      }
      case 133: {
        if ("layout/fragment_fallibility_game_layout_0".equals(tag)) {
          return new FragmentFallibilityGameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_fallibility_game_layout is invalid. Received: "));
      }
      case 134: {
        if ("layout/fragment_fulu_ckxx_list_0".equals(tag)) {
          return new FragmentFuluCkxxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_fulu_ckxx_list is invalid. Received: "));
      }
      case 135: {
        if ("layout/fragment_fulu_content_list_0".equals(tag)) {
          return new FragmentFuluContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_fulu_content_list is invalid. Received: "));
      }
      case 136: {
        if ("layout/fragment_fulu_index_0".equals(tag)) {
          return new FragmentFuluIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_fulu_index is invalid. Received: "));
      }
      case 137: {
        if ("layout/fragment_home_column_layout_0".equals(tag)) {
          return new FragmentHomeColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_column_layout is invalid. Received: "));
      }
      case 138: {
        if ("layout/fragment_home_course_learning_0".equals(tag)) {
          return new FragmentHomeCourseLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_course_learning is invalid. Received: "));
      }
      case 139: {
        if ("layout/fragment_home_main_multi_layout_0".equals(tag)) {
          return new FragmentHomeMainMultiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_main_multi_layout is invalid. Received: "));
      }
      case 140: {
        // With the tag "layout-w600dp/fragment_home_main_splitable_0" the result is
        // FragmentHomeMainSplitableBindingW600dpImpl. The same name under "layout/" gives
        // FragmentHomeMainSplitableBindingImpl. Callers receive a different concrete class
        // depending on which folder the view was inflated from.
        if ("layout-w600dp/fragment_home_main_splitable_0".equals(tag)) {
          return new FragmentHomeMainSplitableBindingW600dpImpl(component, view);
        }
        if ("layout/fragment_home_main_splitable_0".equals(tag)) {
          return new FragmentHomeMainSplitableBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_main_splitable is invalid. Received: "));
      }
      case 141: {
        if ("layout/fragment_home_main_v6_layout_0".equals(tag)) {
          return new FragmentHomeMainV6LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_main_v6_layout is invalid. Received: "));
      }
      case 142: {
        if ("layout/fragment_home_module_memorize_word_0".equals(tag)) {
          return new FragmentHomeModuleMemorizeWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_module_memorize_word is invalid. Received: "));
      }
      case 143: {
        if ("layout/fragment_home_more_learn_layout_0".equals(tag)) {
          return new FragmentHomeMoreLearnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_more_learn_layout is invalid. Received: "));
      }
      case 144: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_tab is invalid. Received: "));
      }
      case 145: {
        // As in case 140, the w600dp tag selects FragmentHomeTabDailyModulesBindingW600dpImpl and
        // the default tag selects FragmentHomeTabDailyModulesBindingImpl. Any other tag for this
        // id throws.
        if ("layout-w600dp/fragment_home_tab_daily_modules_0".equals(tag)) {
          return new FragmentHomeTabDailyModulesBindingW600dpImpl(component, view);
        }
        if ("layout/fragment_home_tab_daily_modules_0".equals(tag)) {
          return new FragmentHomeTabDailyModulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_tab_daily_modules is invalid. Received: "));
      }
      case 146: {
        if ("layout/fragment_home_tab_dict_0".equals(tag)) {
          return new FragmentHomeTabDictBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_tab_dict is invalid. Received: "));
      }
      case 147: {
        if ("layout/fragment_home_tab_game_0".equals(tag)) {
          return new FragmentHomeTabGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_tab_game is invalid. Received: "));
      }
      case 148: {
        if ("layout/fragment_home_tab_learning_0".equals(tag)) {
          return new FragmentHomeTabLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_home_tab_learning is invalid. Received: "));
      }
      case 149: {
        if ("layout/fragment_image_guide_0".equals(tag)) {
          return new FragmentImageGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_image_guide is invalid. Received: "));
      }
      // 150 is the last id handled here; any id of 151 or more returns null from this method. Ids
      // below 101 do the same, so the range noted above is a hard limit of this switch.
      case 150: {
        if ("layout/fragment_init_loading_0".equals(tag)) {
          return new FragmentInitLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_init_loading is invalid. Received: "));
      }
    }
    // Ids outside 101 to 150 fall through to here and get null rather than an exception. A null
    // result therefore means the id is not in this range, while a known id with an unexpected tag
    // always throws; the two outcomes stay distinct.
    return null;
  }
}
