package cn.telleto.android.digitize;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBindingImpl;
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowBindingImpl;
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowChnBindingImpl;
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowMultiChnBindingImpl;
import cn.telleto.android.digitize.databinding.ItemModuleCalligraphyBindingImpl;
import cn.telleto.android.digitize.databinding.ItemReviewStudyCardBindingImpl;
import cn.telleto.android.digitize.databinding.ItemSearchResultBindingImpl;
import cn.telleto.android.digitize.databinding.ItemShufaWordBodyBindingImpl;
import cn.telleto.android.digitize.databinding.ItemWebBroswerHeadBindingImpl;
import cn.telleto.android.digitize.databinding.ItemWordIndexBindingImpl;
import cn.telleto.android.digitize.databinding.ItemWordIndexV5BindingImpl;
import cn.telleto.android.digitize.databinding.ItemWordPageIndicatorBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutActivateMembershipHintsBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutBindingEmptyBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutBookDetailHeaderBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutBookPlanDurationItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutButtonAddBookBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutChengyuCategoryItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutCommonBackBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDailyBianxiContentBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDailyFragmentHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDailyJinfanContentBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDailyModuleEmptyBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDailyModulesHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDailyYicuoContentBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogAddCollectionBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogAddStudyColumnBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogBianxiShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogBookScanGuideBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogBottomListBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogBottomPaySelectorBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogCommonSelectListBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogDailyEnglishWordSettingBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogDailySentenceSettingBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogDailyWordSettingBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogDetailWordShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogDictionaryInfoBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogEnglishWordBookSortBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogEnglishWordDetailSettingBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogFontSettingBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogImageShareBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogIndexBookSortBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogMoveCollectionSubstanceBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogMultiVersionAlertBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogOtherVipAlertBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogPaySelectorBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseBookBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseSuccessBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogRecoderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogRecoderBindingLandImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogResourceDownloadBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogScanWordShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogShareBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogStrokeShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWebBihuaBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWebShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWebUserSurveyBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordBookSortBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordBookSortItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordDetailSettingBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWriteBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWriteHonorBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWritePenkitBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowChnBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowEngBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutDiscriminationItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutExamExampleSingleBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutExamSelectionChipBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutExamSettingDialogBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutFooterCollectionBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHistoryEmptyBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeBannerBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeChineseHanziBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeDummyTextBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeGameHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeHotWordItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeIndexBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeJielongWebBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutHomeSearchBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutIndexCategoryItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutIndexFuluHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutIndexMarkItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutIndexV5HeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutIndexWordHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutInputUnderlineItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutListEmptyBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutLoadingVbBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutMultiBottomTabsBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutNativeBookPositionBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutNativeBookWordShowBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutParseHeaderBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandHonorBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandPenkitBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutProbationBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutQshzWordItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutReadingLongclickPopupBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutReferenceBookIndexBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutReferenceBookIndexBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.LayoutReferenceBookInputBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutReferenceEnglishBookInputBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutReviewResultContentBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutSceneImgDefBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutSearchHistoryBottomBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutSearchKeyboardBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutSearchListHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutShareBottomBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutShareChanelBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutShareChanelBdBindingLandImpl;
import cn.telleto.android.digitize.databinding.LayoutSimpleTextItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutStudyColumnEmptyBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutStudyHomeBookItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutStudyHomeGameItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutStudyProgressBarBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutTabDropPopwindowBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutToolbarBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutUserInfoChipItemBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutVersionUpgradeDialogBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutVideoPlateContentBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutViewEnglishWordShowBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutVipPurchaseTabsRightsBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutWebSettingDragableTitleBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutWordDiscriminationSearchBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutWordHeaderBdBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutWordPageMenuBindingImpl;
import cn.telleto.android.digitize.databinding.LayoutXhzdAuthExperienceBindingImpl;
import cn.telleto.android.digitize.databinding.LookupHistoryFragmentBindingImpl;
import cn.telleto.android.digitize.databinding.MemorizeWordColumnItemLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.MemorizeWordColumnItemMoreLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.MemorizeWordColumnItemTitleLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.MergeVipUserContentsBindingImpl;
import cn.telleto.android.digitize.databinding.MotionHomeTabLogoTransitionBindingImpl;
import cn.telleto.android.digitize.databinding.MotionHomeTabLogoTransitionBindingW600dpImpl;
import cn.telleto.android.digitize.databinding.MotionPlaygroundBindingImpl;
import cn.telleto.android.digitize.databinding.PronounceItemLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.SearchHistoryFragmentBindingImpl;
import cn.telleto.android.digitize.databinding.SearchHistoryHeaderLayoutBdBindingImpl;
import cn.telleto.android.digitize.databinding.SearchHistoryV5FragmentBindingImpl;
import cn.telleto.android.digitize.databinding.StudyColumnItemLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.StudyColumnItemTitleLayoutBindingImpl;
import cn.telleto.android.digitize.databinding.ViewDictationSourceItemBindingImpl;
import cn.telleto.android.digitize.databinding.ViewDictationWordResultHeaderBindingImpl;
import cn.telleto.android.digitize.databinding.ViewDictationWordResultItemBindingImpl;
import cn.telleto.android.digitize.databinding.ViewTestKeyboardBindingImpl;
import welderex.hub.LayoutNameRegistry;
import welderex.hub.MiscUtils;

/**
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding. It does
 * this in two steps. LAYOUT_IDS turns the resource id into a local index from 1 to 343. The view's
 * tag then picks the exact class for that index, and layouts with a qualified resource variant
 * have more than one class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to local binding indices (1..343)
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(343);

  /**
   * Binds a layout whose root is a single view. It returns null when the layout id is not in
   * LAYOUT_IDS. It throws when the id is known but the tag is missing or does not match any
   * variant of that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // mapper". The local indices start at 1 so that 0 can carry this meaning.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // An unmapped id skips straight to the final return null without reading the tag. An untagged
    // view of some other layout therefore gets null here, not an exception.
    if(localizedLayoutId > 0) {
      // The tag names the layout file that was inflated, including its resource directory. It is
      // the only way to tell apart the variants that share one layout id.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a class. This is treated as a
      // hard error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in groups of 50 local indices
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups the indices into blocks of 50, for example 1..50 gives 0,
        // 51..100 gives 1, 201 gives (201 - 1) / 50 = 4, 250 gives 249 / 50 = 4, 251 gives 250 /
        // 50 = 5, and 343 gives 342 / 50 = 6. Because localizedLayoutId is at least 1 here, the
        // dividend is never negative. Blocks 0 to 3 go to one method per block, and their index
        // ranges match the method names.
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Block 4 holds indices 201..250. Each value in that range has its own case, so the
          // default below is never taken.
          switch(localizedLayoutId) {
            // Each case compares the tag with String.equals on the literal. A tag that is not a
            // String never matches, so it ends in the IllegalArgumentException just like a wrong
            // string does. A known id with an unknown tag is an error and is never turned into
            // null.
            case 201: {
              // The comparison is exact and case-sensitive, so the tag text written into the
              // inflated layout must match this literal character for character.
              if ("layout/item_layout_word_click_eng_0".equals(tag)) {
                return new ItemLayoutWordClickEngBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_layout_word_click_eng is invalid. Received: "));
            }
            case 202: {
              if ("layout/item_layout_word_show_0".equals(tag)) {
                return new ItemLayoutWordShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_layout_word_show is invalid. Received: "));
            }
            case 203: {
              if ("layout/item_layout_word_show_chn_0".equals(tag)) {
                return new ItemLayoutWordShowChnBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_layout_word_show_chn is invalid. Received: "));
            }
            case 204: {
              if ("layout/item_layout_word_show_multi_chn_0".equals(tag)) {
                return new ItemLayoutWordShowMultiChnBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_layout_word_show_multi_chn is invalid. Received: "));
            }
            case 205: {
              if ("layout/item_module_calligraphy_0".equals(tag)) {
                return new ItemModuleCalligraphyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_module_calligraphy is invalid. Received: "));
            }
            case 206: {
              if ("layout/item_review_study_card_0".equals(tag)) {
                return new ItemReviewStudyCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_review_study_card is invalid. Received: "));
            }
            case 207: {
              if ("layout/item_search_result_0".equals(tag)) {
                return new ItemSearchResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_search_result is invalid. Received: "));
            }
            case 208: {
              if ("layout/item_shufa_word_body_0".equals(tag)) {
                return new ItemShufaWordBodyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_shufa_word_body is invalid. Received: "));
            }
            case 209: {
              if ("layout/item_web_broswer_head_0".equals(tag)) {
                return new ItemWebBroswerHeadBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_web_broswer_head is invalid. Received: "));
            }
            case 210: {
              if ("layout/item_word_index_0".equals(tag)) {
                return new ItemWordIndexBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_word_index is invalid. Received: "));
            }
            case 211: {
              // This layout has a default variant and a "layout-w600dp" variant, and each has its
              // own binding class. The tag alone picks the class, so a view inflated from the wide
              // variant gets the W600dp implementation.
              if ("layout/item_word_index_v5_0".equals(tag)) {
                return new ItemWordIndexV5BindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_word_index_v5 is invalid. Received: "));
            }
            case 212: {
              if ("layout/item_word_page_indicator_0".equals(tag)) {
                return new ItemWordPageIndicatorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for item_word_page_indicator is invalid. Received: "));
            }
            case 213: {
              if ("layout/layout_activate_membership_hints_0".equals(tag)) {
                return new LayoutActivateMembershipHintsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_activate_membership_hints is invalid. Received: "));
            }
            case 214: {
              if ("layout/layout_binding_empty_0".equals(tag)) {
                return new LayoutBindingEmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_binding_empty is invalid. Received: "));
            }
            case 215: {
              if ("layout/layout_binding_toolbar_bd_0".equals(tag)) {
                return new LayoutBindingToolbarBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_binding_toolbar_bd is invalid. Received: "));
            }
            case 216: {
              if ("layout/layout_book_detail_header_bd_0".equals(tag)) {
                return new LayoutBookDetailHeaderBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_book_detail_header_bd is invalid. Received: "));
            }
            case 217: {
              if ("layout/layout_book_plan_duration_item_0".equals(tag)) {
                return new LayoutBookPlanDurationItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_book_plan_duration_item is invalid. Received: "));
            }
            case 218: {
              if ("layout/layout_button_add_book_0".equals(tag)) {
                return new LayoutButtonAddBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_button_add_book is invalid. Received: "));
            }
            case 219: {
              if ("layout/layout_chengyu_category_item_0".equals(tag)) {
                return new LayoutChengyuCategoryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_chengyu_category_item is invalid. Received: "));
            }
            case 220: {
              if ("layout/layout_common_back_bd_0".equals(tag)) {
                return new LayoutCommonBackBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_common_back_bd is invalid. Received: "));
            }
            case 221: {
              if ("layout/layout_daily_bianxi_content_0".equals(tag)) {
                return new LayoutDailyBianxiContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_daily_bianxi_content is invalid. Received: "));
            }
            case 222: {
              if ("layout/layout_daily_fragment_header_0".equals(tag)) {
                return new LayoutDailyFragmentHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_daily_fragment_header is invalid. Received: "));
            }
            case 223: {
              if ("layout/layout_daily_jinfan_content_0".equals(tag)) {
                return new LayoutDailyJinfanContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_daily_jinfan_content is invalid. Received: "));
            }
            case 224: {
              if ("layout/layout_daily_module_empty_0".equals(tag)) {
                return new LayoutDailyModuleEmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_daily_module_empty is invalid. Received: "));
            }
            case 225: {
              if ("layout/layout_daily_modules_header_0".equals(tag)) {
                return new LayoutDailyModulesHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_daily_modules_header is invalid. Received: "));
            }
            case 226: {
              if ("layout/layout_daily_yicuo_content_0".equals(tag)) {
                return new LayoutDailyYicuoContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_daily_yicuo_content is invalid. Received: "));
            }
            case 227: {
              if ("layout/layout_dialog_add_collection_0".equals(tag)) {
                return new LayoutDialogAddCollectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_add_collection is invalid. Received: "));
            }
            case 228: {
              if ("layout/layout_dialog_add_study_column_0".equals(tag)) {
                return new LayoutDialogAddStudyColumnBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_add_study_column is invalid. Received: "));
            }
            case 229: {
              if ("layout/layout_dialog_bianxi_show_0".equals(tag)) {
                return new LayoutDialogBianxiShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_bianxi_show is invalid. Received: "));
            }
            case 230: {
              if ("layout/layout_dialog_book_scan_guide_0".equals(tag)) {
                return new LayoutDialogBookScanGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_book_scan_guide is invalid. Received: "));
            }
            case 231: {
              if ("layout/layout_dialog_bottom_list_0".equals(tag)) {
                return new LayoutDialogBottomListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_bottom_list is invalid. Received: "));
            }
            case 232: {
              if ("layout/layout_dialog_bottom_pay_selector_0".equals(tag)) {
                return new LayoutDialogBottomPaySelectorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_bottom_pay_selector is invalid. Received: "));
            }
            case 233: {
              if ("layout/layout_dialog_common_select_list_0".equals(tag)) {
                return new LayoutDialogCommonSelectListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_common_select_list is invalid. Received: "));
            }
            case 234: {
              if ("layout/layout_dialog_daily_english_word_setting_0".equals(tag)) {
                return new LayoutDialogDailyEnglishWordSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_daily_english_word_setting is invalid. Received: "));
            }
            case 235: {
              if ("layout/layout_dialog_daily_sentence_setting_0".equals(tag)) {
                return new LayoutDialogDailySentenceSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_daily_sentence_setting is invalid. Received: "));
            }
            case 236: {
              if ("layout/layout_dialog_daily_word_setting_0".equals(tag)) {
                return new LayoutDialogDailyWordSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_daily_word_setting is invalid. Received: "));
            }
            case 237: {
              if ("layout/layout_dialog_detail_word_show_0".equals(tag)) {
                return new LayoutDialogDetailWordShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_detail_word_show is invalid. Received: "));
            }
            case 238: {
              if ("layout/layout_dialog_dictionary_info_0".equals(tag)) {
                return new LayoutDialogDictionaryInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_dictionary_info is invalid. Received: "));
            }
            case 239: {
              if ("layout/layout_dialog_english_word_book_sort_0".equals(tag)) {
                return new LayoutDialogEnglishWordBookSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_english_word_book_sort is invalid. Received: "));
            }
            case 240: {
              if ("layout/layout_dialog_english_word_detail_setting_0".equals(tag)) {
                return new LayoutDialogEnglishWordDetailSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_english_word_detail_setting is invalid. Received: "));
            }
            case 241: {
              if ("layout/layout_dialog_font_setting_0".equals(tag)) {
                return new LayoutDialogFontSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_font_setting is invalid. Received: "));
            }
            case 242: {
              if ("layout/layout_dialog_image_share_0".equals(tag)) {
                return new LayoutDialogImageShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_image_share is invalid. Received: "));
            }
            case 243: {
              if ("layout/layout_dialog_index_book_sort_0".equals(tag)) {
                return new LayoutDialogIndexBookSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_index_book_sort is invalid. Received: "));
            }
            case 244: {
              if ("layout/layout_dialog_move_collection_substance_0".equals(tag)) {
                return new LayoutDialogMoveCollectionSubstanceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_move_collection_substance is invalid. Received: "));
            }
            case 245: {
              if ("layout/layout_dialog_multi_version_alert_0".equals(tag)) {
                return new LayoutDialogMultiVersionAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_multi_version_alert is invalid. Received: "));
            }
            case 246: {
              if ("layout/layout_dialog_other_vip_alert_0".equals(tag)) {
                return new LayoutDialogOtherVipAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_other_vip_alert is invalid. Received: "));
            }
            case 247: {
              if ("layout/layout_dialog_pay_selector_0".equals(tag)) {
                return new LayoutDialogPaySelectorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_pay_selector is invalid. Received: "));
            }
            case 248: {
              if ("layout/layout_dialog_purchase_0".equals(tag)) {
                return new LayoutDialogPurchaseBindingImpl(component, view);
              }
              // The two literals differ, so the order of these checks does not change the result.
              // Any extra variant of this layout needs its own check placed before the throw.
              if ("layout-w600dp/layout_dialog_purchase_0".equals(tag)) {
                return new LayoutDialogPurchaseBindingW600dpImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_purchase is invalid. Received: "));
            }
            case 249: {
              if ("layout/layout_dialog_purchase_book_0".equals(tag)) {
                return new LayoutDialogPurchaseBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_purchase_book is invalid. Received: "));
            }
            case 250: {
              if ("layout/layout_dialog_purchase_success_0".equals(tag)) {
                return new LayoutDialogPurchaseSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_purchase_success is invalid. Received: "));
            }
            // Every index from 201 to 250 is handled above, so this default and the return null
            // after the switch are never reached.
            default:
              break;
          }
          // Block 4 returns null here directly, while blocks 5 and 6 break and reach the same
          // return null at the end of the method. Both paths give the same result.
          return null;
        // Block 5 holds indices 251..300. Like block 4, it covers every value in its range.
        case 5:
          switch(localizedLayoutId) {
            // Here the landscape variant is checked first, and block 4 checks the default first.
            // Since the literals differ, the order has no effect.
            case 251: {
              // A view inflated from the "layout-land" directory gets the Land implementation, and
              // the plain directory gets the default one.
              if ("layout-land/layout_dialog_recoder_0".equals(tag)) {
                return new LayoutDialogRecoderBindingLandImpl(component, view);
              }
              if ("layout/layout_dialog_recoder_0".equals(tag)) {
                return new LayoutDialogRecoderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_recoder is invalid. Received: "));
            }
            case 252: {
              if ("layout/layout_dialog_resource_download_0".equals(tag)) {
                return new LayoutDialogResourceDownloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_resource_download is invalid. Received: "));
            }
            case 253: {
              if ("layout/layout_dialog_scan_word_show_0".equals(tag)) {
                return new LayoutDialogScanWordShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_scan_word_show is invalid. Received: "));
            }
            case 254: {
              if ("layout/layout_dialog_share_0".equals(tag)) {
                return new LayoutDialogShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_share is invalid. Received: "));
            }
            case 255: {
              if ("layout/layout_dialog_stroke_show_0".equals(tag)) {
                return new LayoutDialogStrokeShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_stroke_show is invalid. Received: "));
            }
            case 256: {
              if ("layout/layout_dialog_web_bihua_0".equals(tag)) {
                return new LayoutDialogWebBihuaBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_web_bihua is invalid. Received: "));
            }
            case 257: {
              if ("layout/layout_dialog_web_show_0".equals(tag)) {
                return new LayoutDialogWebShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_web_show is invalid. Received: "));
            }
            case 258: {
              if ("layout/layout_dialog_web_user_survey_0".equals(tag)) {
                return new LayoutDialogWebUserSurveyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_web_user_survey is invalid. Received: "));
            }
            case 259: {
              if ("layout/layout_dialog_word_book_sort_0".equals(tag)) {
                return new LayoutDialogWordBookSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_book_sort is invalid. Received: "));
            }
            case 260: {
              if ("layout/layout_dialog_word_book_sort_item_0".equals(tag)) {
                return new LayoutDialogWordBookSortItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_book_sort_item is invalid. Received: "));
            }
            case 261: {
              if ("layout/layout_dialog_word_detail_setting_0".equals(tag)) {
                return new LayoutDialogWordDetailSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_detail_setting is invalid. Received: "));
            }
            case 262: {
              if ("layout/layout_dialog_word_self_write_0".equals(tag)) {
                return new LayoutDialogWordSelfWriteBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_self_write is invalid. Received: "));
            }
            case 263: {
              if ("layout/layout_dialog_word_self_write_honor_0".equals(tag)) {
                return new LayoutDialogWordSelfWriteHonorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_self_write_honor is invalid. Received: "));
            }
            case 264: {
              if ("layout/layout_dialog_word_self_write_penkit_0".equals(tag)) {
                return new LayoutDialogWordSelfWritePenkitBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_self_write_penkit is invalid. Received: "));
            }
            case 265: {
              if ("layout/layout_dialog_word_show_0".equals(tag)) {
                return new LayoutDialogWordShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_show is invalid. Received: "));
            }
            case 266: {
              if ("layout/layout_dialog_word_show_chn_0".equals(tag)) {
                return new LayoutDialogWordShowChnBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_show_chn is invalid. Received: "));
            }
            case 267: {
              if ("layout/layout_dialog_word_show_eng_0".equals(tag)) {
                return new LayoutDialogWordShowEngBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_dialog_word_show_eng is invalid. Received: "));
            }
            case 268: {
              if ("layout/layout_discrimination_item_0".equals(tag)) {
                return new LayoutDiscriminationItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_discrimination_item is invalid. Received: "));
            }
            case 269: {
              if ("layout/layout_exam_example_single_0".equals(tag)) {
                return new LayoutExamExampleSingleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_exam_example_single is invalid. Received: "));
            }
            case 270: {
              if ("layout/layout_exam_selection_chip_0".equals(tag)) {
                return new LayoutExamSelectionChipBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_exam_selection_chip is invalid. Received: "));
            }
            case 271: {
              if ("layout/layout_exam_setting_dialog_0".equals(tag)) {
                return new LayoutExamSettingDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_exam_setting_dialog is invalid. Received: "));
            }
            case 272: {
              if ("layout/layout_footer_collection_0".equals(tag)) {
                return new LayoutFooterCollectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_footer_collection is invalid. Received: "));
            }
            case 273: {
              if ("layout/layout_history_empty_0".equals(tag)) {
                return new LayoutHistoryEmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_history_empty is invalid. Received: "));
            }
            case 274: {
              if ("layout/layout_home_banner_0".equals(tag)) {
                return new LayoutHomeBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_banner is invalid. Received: "));
            }
            case 275: {
              if ("layout/layout_home_chinese_hanzi_0".equals(tag)) {
                return new LayoutHomeChineseHanziBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_chinese_hanzi is invalid. Received: "));
            }
            case 276: {
              if ("layout/layout_home_dummy_text_0".equals(tag)) {
                return new LayoutHomeDummyTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_dummy_text is invalid. Received: "));
            }
            case 277: {
              if ("layout/layout_home_game_header_0".equals(tag)) {
                return new LayoutHomeGameHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_game_header is invalid. Received: "));
            }
            case 278: {
              if ("layout/layout_home_hot_word_item_0".equals(tag)) {
                return new LayoutHomeHotWordItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_hot_word_item is invalid. Received: "));
            }
            case 279: {
              if ("layout/layout_home_index_bd_0".equals(tag)) {
                return new LayoutHomeIndexBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_index_bd is invalid. Received: "));
            }
            case 280: {
              if ("layout/layout_home_jielong_web_0".equals(tag)) {
                return new LayoutHomeJielongWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_jielong_web is invalid. Received: "));
            }
            case 281: {
              if ("layout/layout_home_search_0".equals(tag)) {
                return new LayoutHomeSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_home_search is invalid. Received: "));
            }
            case 282: {
              if ("layout/layout_index_category_item_0".equals(tag)) {
                return new LayoutIndexCategoryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_index_category_item is invalid. Received: "));
            }
            case 283: {
              if ("layout/layout_index_fulu_header_0".equals(tag)) {
                return new LayoutIndexFuluHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_index_fulu_header is invalid. Received: "));
            }
            case 284: {
              if ("layout/layout_index_mark_item_0".equals(tag)) {
                return new LayoutIndexMarkItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_index_mark_item is invalid. Received: "));
            }
            case 285: {
              if ("layout/layout_index_v5_header_0".equals(tag)) {
                return new LayoutIndexV5HeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_index_v5_header is invalid. Received: "));
            }
            case 286: {
              if ("layout/layout_index_word_header_0".equals(tag)) {
                return new LayoutIndexWordHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_index_word_header is invalid. Received: "));
            }
            case 287: {
              if ("layout/layout_input_underline_item_0".equals(tag)) {
                return new LayoutInputUnderlineItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_input_underline_item is invalid. Received: "));
            }
            case 288: {
              if ("layout/layout_list_empty_0".equals(tag)) {
                return new LayoutListEmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_list_empty is invalid. Received: "));
            }
            case 289: {
              if ("layout/layout_loading_vb_0".equals(tag)) {
                return new LayoutLoadingVbBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_loading_vb is invalid. Received: "));
            }
            case 290: {
              if ("layout/layout_multi_bottom_tabs_0".equals(tag)) {
                return new LayoutMultiBottomTabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_multi_bottom_tabs is invalid. Received: "));
            }
            case 291: {
              if ("layout/layout_native_book_position_bd_0".equals(tag)) {
                return new LayoutNativeBookPositionBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_native_book_position_bd is invalid. Received: "));
            }
            case 292: {
              if ("layout/layout_native_book_word_show_bd_0".equals(tag)) {
                return new LayoutNativeBookWordShowBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_native_book_word_show_bd is invalid. Received: "));
            }
            case 293: {
              if ("layout/layout_parse_header_bd_0".equals(tag)) {
                return new LayoutParseHeaderBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_parse_header_bd is invalid. Received: "));
            }
            case 294: {
              if ("layout/layout_popup_window_self_write_land_0".equals(tag)) {
                return new LayoutPopupWindowSelfWriteLandBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_popup_window_self_write_land is invalid. Received: "));
            }
            case 295: {
              if ("layout/layout_popup_window_self_write_land_honor_0".equals(tag)) {
                return new LayoutPopupWindowSelfWriteLandHonorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_popup_window_self_write_land_honor is invalid. Received: "));
            }
            case 296: {
              if ("layout/layout_popup_window_self_write_land_penkit_0".equals(tag)) {
                return new LayoutPopupWindowSelfWriteLandPenkitBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_popup_window_self_write_land_penkit is invalid. Received: "));
            }
            case 297: {
              if ("layout/layout_probation_0".equals(tag)) {
                return new LayoutProbationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_probation is invalid. Received: "));
            }
            case 298: {
              if ("layout/layout_qshz_word_item_0".equals(tag)) {
                return new LayoutQshzWordItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_qshz_word_item is invalid. Received: "));
            }
            case 299: {
              if ("layout/layout_reading_longclick_popup_0".equals(tag)) {
                return new LayoutReadingLongclickPopupBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_reading_longclick_popup is invalid. Received: "));
            }
            // Index 300 is the last of block 5, since (300 - 1) / 50 = 5. Index 301 falls into
            // block 6.
            case 300: {
              // This is a two-variant layout, with the wide-screen and default resource
              // directories each mapped to its own class.
              if ("layout-w600dp/layout_reference_book_index_0".equals(tag)) {
                return new LayoutReferenceBookIndexBindingW600dpImpl(component, view);
              }
              if ("layout/layout_reference_book_index_0".equals(tag)) {
                return new LayoutReferenceBookIndexBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_reference_book_index is invalid. Received: "));
            }
            // All of 251..300 are covered, so this default is never taken.
            default:
              break;
          }
          // This break leads to the final return null, the same result that block 4 returns
          // directly.
          break;
        // Block 6 spans 301..350 by the arithmetic, but cases exist only up to 343, the size
        // LAYOUT_IDS was created with. An index from 344 to 350 would reach the default and give
        // null.
        case 6:
          switch(localizedLayoutId) {
            case 301: {
              if ("layout/layout_reference_book_input_bd_0".equals(tag)) {
                return new LayoutReferenceBookInputBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_reference_book_input_bd is invalid. Received: "));
            }
            case 302: {
              if ("layout/layout_reference_english_book_input_bd_0".equals(tag)) {
                return new LayoutReferenceEnglishBookInputBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_reference_english_book_input_bd is invalid. Received: "));
            }
            case 303: {
              if ("layout/layout_review_result_content_0".equals(tag)) {
                return new LayoutReviewResultContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_review_result_content is invalid. Received: "));
            }
            case 304: {
              if ("layout/layout_scene_img_def_0".equals(tag)) {
                return new LayoutSceneImgDefBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_scene_img_def is invalid. Received: "));
            }
            case 305: {
              if ("layout/layout_search_history_bottom_0".equals(tag)) {
                return new LayoutSearchHistoryBottomBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_search_history_bottom is invalid. Received: "));
            }
            case 306: {
              if ("layout/layout_search_keyboard_bd_0".equals(tag)) {
                return new LayoutSearchKeyboardBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_search_keyboard_bd is invalid. Received: "));
            }
            case 307: {
              if ("layout/layout_search_list_header_0".equals(tag)) {
                return new LayoutSearchListHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_search_list_header is invalid. Received: "));
            }
            case 308: {
              if ("layout/layout_share_bottom_0".equals(tag)) {
                return new LayoutShareBottomBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_share_bottom is invalid. Received: "));
            }
            case 309: {
              // The landscape and default variants of this layout each map to their own binding
              // class.
              if ("layout-land/layout_share_chanel_bd_0".equals(tag)) {
                return new LayoutShareChanelBdBindingLandImpl(component, view);
              }
              if ("layout/layout_share_chanel_bd_0".equals(tag)) {
                return new LayoutShareChanelBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_share_chanel_bd is invalid. Received: "));
            }
            case 310: {
              if ("layout/layout_simple_text_item_0".equals(tag)) {
                return new LayoutSimpleTextItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_simple_text_item is invalid. Received: "));
            }
            case 311: {
              if ("layout/layout_study_column_empty_0".equals(tag)) {
                return new LayoutStudyColumnEmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_study_column_empty is invalid. Received: "));
            }
            case 312: {
              if ("layout/layout_study_home_book_item_0".equals(tag)) {
                return new LayoutStudyHomeBookItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_study_home_book_item is invalid. Received: "));
            }
            case 313: {
              if ("layout/layout_study_home_game_item_0".equals(tag)) {
                return new LayoutStudyHomeGameItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_study_home_game_item is invalid. Received: "));
            }
            case 314: {
              if ("layout/layout_study_progress_bar_0".equals(tag)) {
                return new LayoutStudyProgressBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_study_progress_bar is invalid. Received: "));
            }
            case 315: {
              if ("layout/layout_tab_drop_popwindow_bd_0".equals(tag)) {
                return new LayoutTabDropPopwindowBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_tab_drop_popwindow_bd is invalid. Received: "));
            }
            case 316: {
              if ("layout/layout_toolbar_bd_0".equals(tag)) {
                return new LayoutToolbarBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_toolbar_bd is invalid. Received: "));
            }
            case 317: {
              if ("layout/layout_user_info_chip_item_0".equals(tag)) {
                return new LayoutUserInfoChipItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_user_info_chip_item is invalid. Received: "));
            }
            case 318: {
              if ("layout/layout_version_upgrade_dialog_0".equals(tag)) {
                return new LayoutVersionUpgradeDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_version_upgrade_dialog is invalid. Received: "));
            }
            case 319: {
              if ("layout/layout_video_plate_content_bd_0".equals(tag)) {
                return new LayoutVideoPlateContentBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_video_plate_content_bd is invalid. Received: "));
            }
            case 320: {
              if ("layout/layout_view_english_word_show_0".equals(tag)) {
                return new LayoutViewEnglishWordShowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_view_english_word_show is invalid. Received: "));
            }
            case 321: {
              if ("layout/layout_vip_purchase_tabs_rights_0".equals(tag)) {
                return new LayoutVipPurchaseTabsRightsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_vip_purchase_tabs_rights is invalid. Received: "));
            }
            case 322: {
              if ("layout/layout_web_setting_dragable_title_0".equals(tag)) {
                return new LayoutWebSettingDragableTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_web_setting_dragable_title is invalid. Received: "));
            }
            case 323: {
              if ("layout/layout_word_discrimination_search_bd_0".equals(tag)) {
                return new LayoutWordDiscriminationSearchBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_word_discrimination_search_bd is invalid. Received: "));
            }
            case 324: {
              if ("layout/layout_word_header_bd_0".equals(tag)) {
                return new LayoutWordHeaderBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_word_header_bd is invalid. Received: "));
            }
            case 325: {
              if ("layout/layout_word_page_menu_0".equals(tag)) {
                return new LayoutWordPageMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_word_page_menu is invalid. Received: "));
            }
            case 326: {
              if ("layout/layout_xhzd_auth_experience_0".equals(tag)) {
                return new LayoutXhzdAuthExperienceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_xhzd_auth_experience is invalid. Received: "));
            }
            case 327: {
              if ("layout/lookup_history_fragment_0".equals(tag)) {
                return new LookupHistoryFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for lookup_history_fragment is invalid. Received: "));
            }
            case 328: {
              if ("layout/memorize_word_column_item_layout_0".equals(tag)) {
                return new MemorizeWordColumnItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for memorize_word_column_item_layout is invalid. Received: "));
            }
            case 329: {
              if ("layout/memorize_word_column_item_more_layout_0".equals(tag)) {
                return new MemorizeWordColumnItemMoreLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for memorize_word_column_item_more_layout is invalid. Received: "));
            }
            case 330: {
              if ("layout/memorize_word_column_item_title_layout_0".equals(tag)) {
                return new MemorizeWordColumnItemTitleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for memorize_word_column_item_title_layout is invalid. Received: "));
            }
            // The binding class for this layout is built from an array of root views, not from a
            // single view. The single-view path wraps its one view in a one-element array. The
            // array overload below handles this same index with the full array.
            case 331: {
              if ("layout/merge_vip_user_contents_0".equals(tag)) {
                // A one-element array means the binding here sees only this view as its root.
                return new MergeVipUserContentsBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for merge_vip_user_contents is invalid. Received: "));
            }
            case 332: {
              // The default and "layout-w600dp" variants map to different classes, and the tag
              // decides which one is used.
              if ("layout/motion_home_tab_logo_transition_0".equals(tag)) {
                return new MotionHomeTabLogoTransitionBindingImpl(component, view);
              }
              if ("layout-w600dp/motion_home_tab_logo_transition_0".equals(tag)) {
                return new MotionHomeTabLogoTransitionBindingW600dpImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for motion_home_tab_logo_transition is invalid. Received: "));
            }
            case 333: {
              if ("layout/motion_playground_0".equals(tag)) {
                return new MotionPlaygroundBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for motion_playground is invalid. Received: "));
            }
            case 334: {
              if ("layout/pronounce_item_layout_0".equals(tag)) {
                return new PronounceItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for pronounce_item_layout is invalid. Received: "));
            }
            case 335: {
              if ("layout/search_history_fragment_0".equals(tag)) {
                return new SearchHistoryFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for search_history_fragment is invalid. Received: "));
            }
            case 336: {
              if ("layout/search_history_header_layout_bd_0".equals(tag)) {
                return new SearchHistoryHeaderLayoutBdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for search_history_header_layout_bd is invalid. Received: "));
            }
            case 337: {
              if ("layout/search_history_v5_fragment_0".equals(tag)) {
                return new SearchHistoryV5FragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for search_history_v5_fragment is invalid. Received: "));
            }
            case 338: {
              if ("layout/study_column_item_layout_0".equals(tag)) {
                return new StudyColumnItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for study_column_item_layout is invalid. Received: "));
            }
            case 339: {
              if ("layout/study_column_item_title_layout_0".equals(tag)) {
                return new StudyColumnItemTitleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for study_column_item_title_layout is invalid. Received: "));
            }
            case 340: {
              if ("layout/view_dictation_source_item_0".equals(tag)) {
                return new ViewDictationSourceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for view_dictation_source_item is invalid. Received: "));
            }
            case 341: {
              if ("layout/view_dictation_word_result_header_0".equals(tag)) {
                return new ViewDictationWordResultHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for view_dictation_word_result_header is invalid. Received: "));
            }
            case 342: {
              if ("layout/view_dictation_word_result_item_0".equals(tag)) {
                return new ViewDictationWordResultItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for view_dictation_word_result_item is invalid. Received: "));
            }
            // This is the highest local index. Adding a layout past 343 needs a new case here and
            // a matching entry in LAYOUT_IDS. Past 350 it also needs a new block in the outer
            // switch.
            case 343: {
              if ("layout/view_test_keyboard_0".equals(tag)) {
                return new ViewTestKeyboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for view_test_keyboard is invalid. Received: "));
            }
            // Reached only for indices 344..350, and it gives null.
            default:
              break;
          }
          break;
        // Blocks 7 and above, that is indices of 351 and up, give null. Negative indices never get
        // this far because of the greater-than-zero check.
        default:
          break;
      }
    }
    // Reached for unmapped layout ids and for the block 6 gap. Callers get null and no exception
    // in those cases.
    return null;
  }

  /**
   * Returns the layout resource id for a layout tag. It returns 0 for a null tag or for a tag that
   * LayoutNameRegistry.KEYS does not hold, so 0 means "unknown tag".
   */
  @Override
  public final int getLayoutId(String tag) {
    // The registry lookup is never called with null. Null goes straight to 0.
    if (tag == null) {
      return 0;
    }
    // The cast expects the registry to map tags to Integer values. A value of any other type would
    // throw ClassCastException here.
    Integer tmpVal = (Integer) LayoutNameRegistry.KEYS.get(tag);
    // The null check is needed because unboxing a null Integer into the int return type would
    // throw NullPointerException. The 0 branch is taken first, so tmpVal is unboxed only when it
    // is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose roots are several views. Only index 331 is handled. Every other mapped or
   * unmapped id gives null, so single-root layouts must use the single-view overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array gives null and never an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a result of 0 means the id is not mapped here, and the
    // method returns null without reading any tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the remaining views are not inspected
      // here.
      final Object tag = views[0].getTag();
      // A mapped layout whose first root view has no tag throws, just as in the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Index 331 is the only layout here built from an array of views. The whole array goes to
      // the binding, not just the first element.
      if (localizedLayoutId == 331) {
        if ("layout/merge_vip_user_contents_0".equals(tag)) {
          return new MergeVipUserContentsBindingImpl(component, views);
        }
        // A wrong or non-String tag on the first view throws and does not return null, which
        // matches the single-view behaviour for this layout.
        throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for merge_vip_user_contents is invalid. Received: "));
      }
    }
    // Gives null for unmapped ids and for every mapped id except 331.
    return null;
  }
}
