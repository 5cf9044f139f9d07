package cn.telleto.android.digitize;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.databinding.ActivitySceneImageShowBindingImpl;
import cn.telleto.android.digitize.databinding.ActivitySettingBindingImpl;
import cn.telleto.android.digitize.databinding.ActivitySettingNetworkBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityShowImagesBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityShufaCategoryBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityStudyColumnLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityToolbarContentBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityUserInfoCollectBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityUserPreferenceChoiceBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityUserProductBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityVideoMicrolessonLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityVideoPlayerLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityVocabularyCategoryListBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityWordExamBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityWordImagelistBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityWordSearchBindingImpl;
import cn.telleto.android.digitize.databinding.ActivityWordViewpageBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionEnglishSubstanceEditItemBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionItemInfoItemviewBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSentenceEnglishItemLevelContentBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceEditFragmentBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceEmptyLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceEnglishItemLevelContentBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevel0BindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevel1BindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevelContentBindingImpl;
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemTitleBindingImpl;
import cn.telleto.android.digitize.databinding.CommonDialogLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.CourseChapterHeaderItemBindingImpl;
import cn.telleto.android.digitize.databinding.CourseKeywordLearningContentItemBindingImpl;
import cn.telleto.android.digitize.databinding.CourseKeywordLearningItemBindingImpl;
import cn.telleto.android.digitize.databinding.CourseKnowledgePointItemInfoBindingImpl;
import cn.telleto.android.digitize.databinding.CourseKnowledgePointItemTitleBindingImpl;
import cn.telleto.android.digitize.databinding.CourseLearningInputLayoutVbBindingImpl;
import cn.telleto.android.digitize.databinding.DailyColumnItemLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogBroadcastAlertLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogCollectionCheckSortLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogCollectionShowSettingLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogCollectionSortLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogCollectionSortSettingLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogLayoutUserPolicyUpdateBindingImpl;
import cn.telleto.android.digitize.databinding.DialogMarketSupportLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogStudyWebSettingCategoryLayoutBdBindingImpl;
import cn.telleto.android.digitize.databinding.DialogStudyWebSettingContentLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DialogStudyWebSettingLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.DictIndexRightHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentAdaptiveContainerBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentAlertCrossDtypesBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentBookDirectoryBindingImpl;
import cn.telleto.android.digitize.databinding.FragmentBookIndexBindingImpl;
import welderex.hub.MiscUtils;

/**
 * Resolves a binding for layouts in one block of internal ids by checking the root view's tag. A
 * known id with the wrong tag throws. An id with no case gives null, so a missing entry shows up
 * as a null binding rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal layout ids 51..100 map to their generated binding classes.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
        int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through and no break is needed. A
    // new case must keep that shape, or control slides into the next id's tag check and fails with
    // a misleading message.
    switch(internalId) {
      // This is the low end of the 51..100 range. Each case body has its own braces because every
      // case declares a local named tagcasted. Without the block, the second declaration would
      // clash in the shared switch scope and the file would not compile.
      case  51:
        {
          // The cast has no effect at run time. It only names the tag once, so the check and the
          // error message below read the same value.
          final Object tagcasted = (Object) tag;
          // The literal is the receiver of equals, so a null tag, or a tag of any other type,
          // compares false and reaches the throw instead of raising a NullPointerException here.
          // The match is exact and case-sensitive: "layout/activity_scene_image_show_0" passes,
          // but "layout/activity_scene_image_show" and "Layout/activity_scene_image_show_0" do
          // not.
          if ("layout/activity_scene_image_show_0".equals(tagcasted)) {
            return new ActivitySceneImageShowBindingImpl(bindingComponent, view);
          }
          // Reaching this line means the id was recognised but the view's tag names something
          // else. The call fails with the received tag in the message instead of building this
          // binding over a view whose tag does not match.
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_scene_image_show is invalid. Received: "));
        }
      case  52:
        {
          final Object tagcasted = (Object) tag;
          // Every tag in this switch follows one pattern: "layout/" + layout name + "_0". Here
          // that gives "layout/activity_setting_0".
          if ("layout/activity_setting_0".equals(tagcasted)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_setting is invalid. Received: "));
        }
      case  53:
        {
          final Object tagcasted = (Object) tag;
          // Although "activity_setting_network" starts with "activity_setting", the check is
          // equals and not a prefix test. So "layout/activity_setting_0" from the case above can
          // never be taken for this one, and the reverse also holds.
          if ("layout/activity_setting_network_0".equals(tagcasted)) {
            return new ActivitySettingNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_setting_network is invalid. Received: "));
        }
      case  54:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_show_images_0".equals(tagcasted)) {
            return new ActivityShowImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_show_images is invalid. Received: "));
        }
      case  55:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_shufa_category_0".equals(tagcasted)) {
            return new ActivityShufaCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_shufa_category is invalid. Received: "));
        }
      case  56:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_study_column_layout_0".equals(tagcasted)) {
            return new ActivityStudyColumnLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_study_column_layout is invalid. Received: "));
        }
      case  57:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_toolbar_content_0".equals(tagcasted)) {
            return new ActivityToolbarContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_toolbar_content is invalid. Received: "));
        }
      case  58:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_user_info_collect_0".equals(tagcasted)) {
            return new ActivityUserInfoCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_user_info_collect is invalid. Received: "));
        }
      case  59:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_user_preference_choice_0".equals(tagcasted)) {
            return new ActivityUserPreferenceChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_user_preference_choice is invalid. Received: "));
        }
      case  60:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_user_product_0".equals(tagcasted)) {
            return new ActivityUserProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_user_product is invalid. Received: "));
        }
      case  61:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_video_microlesson_layout_0".equals(tagcasted)) {
            return new ActivityVideoMicrolessonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_video_microlesson_layout is invalid. Received: "));
        }
      case  62:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_video_player_layout_0".equals(tagcasted)) {
            return new ActivityVideoPlayerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_video_player_layout is invalid. Received: "));
        }
      case  63:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_vocabulary_category_list_0".equals(tagcasted)) {
            return new ActivityVocabularyCategoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_vocabulary_category_list is invalid. Received: "));
        }
      case  64:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_word_exam_0".equals(tagcasted)) {
            return new ActivityWordExamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_word_exam is invalid. Received: "));
        }
      case  65:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_word_imagelist_0".equals(tagcasted)) {
            return new ActivityWordImagelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_word_imagelist is invalid. Received: "));
        }
      case  66:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_word_search_0".equals(tagcasted)) {
            return new ActivityWordSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_word_search is invalid. Received: "));
        }
      case  67:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_word_viewpage_0".equals(tagcasted)) {
            return new ActivityWordViewpageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_word_viewpage is invalid. Received: "));
        }
      case  68:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_english_substance_edit_item_0".equals(tagcasted)) {
            return new CollectionEnglishSubstanceEditItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_english_substance_edit_item is invalid. Received: "));
        }
      case  69:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_item_info_itemview_0".equals(tagcasted)) {
            return new CollectionItemInfoItemviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_item_info_itemview is invalid. Received: "));
        }
      case  70:
        {
          final Object tagcasted = (Object) tag;
          // This tag differs from the one in the case two below only in "sentence" versus
          // "substance". Exact matching is what keeps ids 70 and 73 from accepting each other's
          // views.
          if ("layout/collection_sentence_english_item_level_content_0".equals(tagcasted)) {
            return new CollectionSentenceEnglishItemLevelContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_sentence_english_item_level_content is invalid. Received: "));
        }
      case  71:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_substance_edit_fragment_0".equals(tagcasted)) {
            return new CollectionSubstanceEditFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_edit_fragment is invalid. Received: "));
        }
      case  72:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_substance_empty_layout_0".equals(tagcasted)) {
            return new CollectionSubstanceEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_empty_layout is invalid. Received: "));
        }
      case  73:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_substance_english_item_level_content_0".equals(tagcasted)) {
            return new CollectionSubstanceEnglishItemLevelContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_english_item_level_content is invalid. Received: "));
        }
      case  74:
        {
          final Object tagcasted = (Object) tag;
          // Here the layout name itself ends in "_0", so the tag carries it twice:
          // "collection_substance_item_level_0" + "_0" =
          // "layout/collection_substance_item_level_0_0". Dropping either one breaks the match and
          // the call throws.
          if ("layout/collection_substance_item_level_0_0".equals(tagcasted)) {
            return new CollectionSubstanceItemLevel0BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_item_level_0 is invalid. Received: "));
        }
      case  75:
        {
          final Object tagcasted = (Object) tag;
          // This is the same pattern: "collection_substance_item_level_1" + "_0". The "_1" belongs
          // to the name, and only the last "_0" is the suffix shared by every tag here.
          if ("layout/collection_substance_item_level_1_0".equals(tagcasted)) {
            return new CollectionSubstanceItemLevel1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_item_level_1 is invalid. Received: "));
        }
      case  76:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_substance_item_level_content_0".equals(tagcasted)) {
            return new CollectionSubstanceItemLevelContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_item_level_content is invalid. Received: "));
        }
      case  77:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/collection_substance_item_title_0".equals(tagcasted)) {
            return new CollectionSubstanceItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_item_title is invalid. Received: "));
        }
      case  78:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/common_dialog_layout_0".equals(tagcasted)) {
            return new CommonDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for common_dialog_layout is invalid. Received: "));
        }
      case  79:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/course_chapter_header_item_0".equals(tagcasted)) {
            return new CourseChapterHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for course_chapter_header_item is invalid. Received: "));
        }
      case  80:
        {
          final Object tagcasted = (Object) tag;
          // This tag and the next case's differ only by "_content_" in the middle. Each id accepts
          // just its own string, so a view from one layout passed with the other's id throws
          // instead of binding.
          if ("layout/course_keyword_learning_content_item_0".equals(tagcasted)) {
            return new CourseKeywordLearningContentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for course_keyword_learning_content_item is invalid. Received: "));
        }
      case  81:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/course_keyword_learning_item_0".equals(tagcasted)) {
            return new CourseKeywordLearningItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for course_keyword_learning_item is invalid. Received: "));
        }
      case  82:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/course_knowledge_point_item_info_0".equals(tagcasted)) {
            return new CourseKnowledgePointItemInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for course_knowledge_point_item_info is invalid. Received: "));
        }
      case  83:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/course_knowledge_point_item_title_0".equals(tagcasted)) {
            return new CourseKnowledgePointItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for course_knowledge_point_item_title is invalid. Received: "));
        }
      case  84:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/course_learning_input_layout_vb_0".equals(tagcasted)) {
            return new CourseLearningInputLayoutVbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for course_learning_input_layout_vb is invalid. Received: "));
        }
      case  85:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/daily_column_item_layout_0".equals(tagcasted)) {
            return new DailyColumnItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for daily_column_item_layout is invalid. Received: "));
        }
      case  86:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_broadcast_alert_layout_0".equals(tagcasted)) {
            return new DialogBroadcastAlertLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_broadcast_alert_layout is invalid. Received: "));
        }
      case  87:
        {
          final Object tagcasted = (Object) tag;
          // Three neighbouring ids, 87, 89 and 90, all contain "collection_sort" or "sort". They
          // are told apart only by the full tag string, so a rename in one layout has to be
          // matched in exactly one case.
          if ("layout/dialog_collection_check_sort_layout_0".equals(tagcasted)) {
            return new DialogCollectionCheckSortLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_collection_check_sort_layout is invalid. Received: "));
        }
      case  88:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_collection_show_setting_layout_0".equals(tagcasted)) {
            return new DialogCollectionShowSettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_collection_show_setting_layout is invalid. Received: "));
        }
      case  89:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_collection_sort_layout_0".equals(tagcasted)) {
            return new DialogCollectionSortLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_collection_sort_layout is invalid. Received: "));
        }
      case  90:
        {
          final Object tagcasted = (Object) tag;
          // "dialog_collection_sort_setting_layout" contains "dialog_collection_sort" as a prefix
          // of its name, like id 89. Only the full equals keeps the two apart.
          if ("layout/dialog_collection_sort_setting_layout_0".equals(tagcasted)) {
            return new DialogCollectionSortSettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_collection_sort_setting_layout is invalid. Received: "));
        }
      case  91:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_layout_user_policy_update_0".equals(tagcasted)) {
            return new DialogLayoutUserPolicyUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_layout_user_policy_update is invalid. Received: "));
        }
      case  92:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_market_support_layout_0".equals(tagcasted)) {
            return new DialogMarketSupportLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_market_support_layout is invalid. Received: "));
        }
      case  93:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_study_web_setting_category_layout_bd_0".equals(tagcasted)) {
            return new DialogStudyWebSettingCategoryLayoutBdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_study_web_setting_category_layout_bd is invalid. Received: "));
        }
      case  94:
        {
          final Object tagcasted = (Object) tag;
          // Ids 93, 94 and 95 share the "dialog_study_web_setting" stem. Their expected tags are
          // "..._category_layout_bd_0", "..._content_layout_0" and "..._layout_0", and only the
          // exact strings separate them.
          if ("layout/dialog_study_web_setting_content_layout_0".equals(tagcasted)) {
            return new DialogStudyWebSettingContentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_study_web_setting_content_layout is invalid. Received: "));
        }
      case  95:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dialog_study_web_setting_layout_0".equals(tagcasted)) {
            return new DialogStudyWebSettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dialog_study_web_setting_layout is invalid. Received: "));
        }
      case  96:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/dict_index_right_header_0".equals(tagcasted)) {
            return new DictIndexRightHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for dict_index_right_header is invalid. Received: "));
        }
      case  97:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/fragment_adaptive_container_0".equals(tagcasted)) {
            return new FragmentAdaptiveContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for fragment_adaptive_container is invalid. Received: "));
        }
      case  98:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/fragment_alert_cross_dtypes_0".equals(tagcasted)) {
            return new FragmentAlertCrossDtypesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for fragment_alert_cross_dtypes is invalid. Received: "));
        }
      case  99:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/fragment_book_directory_0".equals(tagcasted)) {
            return new FragmentBookDirectoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for fragment_book_directory is invalid. Received: "));
        }
      case  100:
        {
          final Object tagcasted = (Object) tag;
          // This is the top of the 51..100 range. A layout given id 101 or higher needs its own
          // case here, plus an update to the range noted above the method. Otherwise its lookups
          // reach the final return and yield null with no error.
          if ("layout/fragment_book_index_0".equals(tagcasted)) {
            return new FragmentBookIndexBindingImpl(bindingComponent, view);
          }
          // The layout name in each message repeats the one in that case's tag. When a case is
          // copied for a new layout, both strings must change together, or the error will name the
          // wrong layout.
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for fragment_book_index is invalid. Received: "));
        }
    }
    // Any id with no case lands here, whether below 51, above 100, or a gap, and the tag is never
    // examined. Callers must treat null as "not handled by this range", not as a failed tag check,
    // since only a known id with a wrong tag throws.
    return null;
  }

}
