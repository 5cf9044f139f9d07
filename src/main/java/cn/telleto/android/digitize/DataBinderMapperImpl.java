/*
 * Turns an inflated view and its layout resource id into the generated ViewDataBinding class for
 * that layout. The static LAYOUT_IDS table first maps the resource id to a local index from 1 to
 * 343. getDataBinder then computes (index - 1) / 50, passes groups 0 to 3 to four static helpers,
 * and handles groups 4 to 6 in inline switches. Every branch compares the view's tag string with
 * the expected layout tag, builds the binding on an exact match and throws
 * IllegalArgumentException otherwise. getLayoutId and convertBrIdToString read tables held in
 * other classes, and collectDependencies lists two further mappers.
 */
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
import java.util.ArrayList;
import java.util.List;
import welderex.hub.DataBindingKeys;
import welderex.hub.LayoutNameRegistry;
import welderex.hub.MiscUtils;

// Static table that maps layout resource IDs to binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once by the static block below, which the JVM runs before any method of this class can
   * be used. Keys are R.layout resource ids and values are the local indices 1 to 343 that every
   * switch in this class uses. The constructor argument is only the initial capacity, and a
   * SparseIntArray grows past it if more entries are put. A key that was never put reads back as 0
   * from get, so the getDataBinder methods test for a value above 0 to tell known layouts from
   * unknown ones. The field is final, but the array it holds can still be changed with put.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(343);

  static {
    // Index 1 opens group 0. (1 - 1) / 50 = 0, so getDataBinder sends this layout to
    // createBinding, where case 1 expects the tag layout/activity_activate_by_code_0. Each value
    // here must keep a case label with the same number in the method its group selects. Changing a
    // number without moving the matching case would route the view to another binding class or to
    // a null result.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_activate_by_code, 1);
    // Only the value decides which helper and which case run. The R.layout key is used only to
    // look that value up, so two layouts must never share a value. If they did, both would reach
    // the same case, and one of them would always fail its tag check.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_ad_web, 2);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_app_detail_layout, 3);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_book_index, 4);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_book_scan_guide, 5);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_book_scan_result, 6);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_brief_interpretation_layout, 7);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_chinese_challenge, 8);
    // The indices follow the layout names in alphabetical order, which puts activity_clean_webview
    // (9) before activity_clean_webview_binding (10). A new layout can take any unused index as
    // long as a case with that number handles it. Inserting it alphabetically instead would mean
    // renumbering every later entry together with its case label.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_clean_webview, 9);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_clean_webview_binding, 10);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_clean_webview_daily, 11);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_collection_edit, 12);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_collection_word_layout, 13);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_daily_column_layout, 14);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_detail_explain_web, 15);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dict_category, 16);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_home, 17);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_home_source, 18);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_play, 19);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_web_detail, 20);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_worklist, 21);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_dictation_wrongwords, 22);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_font_size_layout, 23);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_fulu_ckxx, 24);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_fulu_classify, 25);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_fulu_study, 26);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_home_main_bd_layout, 27);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_home_video_play, 28);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_layout_suspend, 29);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_module_calligraphy, 30);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_module_list, 31);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_my_collection, 32);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_my_wallet, 33);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_mywallet_list_detail, 34);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_native_book, 35);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_notes, 36);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_offline_download, 37);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_pad_main_home, 38);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_paste_board, 39);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_product_purchase, 40);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_questions, 41);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_quick_seearch, 42);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_read_goal_web_page, 43);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_review_index, 44);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_review_notify_setting, 45);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_review_result, 46);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_review_study, 47);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_review_words_list, 48);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_robot_content, 49);
    // Index 50 is the last entry of group 0. With integer division, (50 - 1) / 50 = 49 / 50 = 0,
    // so activity_scanning_book_qrcode is still created by createBinding.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_scanning_book_qrcode, 50);
    // Index 51 opens group 1, because (51 - 1) / 50 = 1. This layout therefore goes to
    // createLayoutBinding, whose first case is 51. Moving a group boundary would require the
    // helper's case labels and the division in getDataBinder to change together.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_scene_image_show, 51);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting, 52);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting_network, 53);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_show_images, 54);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_shufa_category, 55);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_study_column_layout, 56);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_toolbar_content, 57);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_user_info_collect, 58);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_user_preference_choice, 59);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_user_product, 60);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_video_microlesson_layout, 61);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_video_player_layout, 62);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_vocabulary_category_list, 63);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_word_exam, 64);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_word_imagelist, 65);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_word_search, 66);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_word_viewpage, 67);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_english_substance_edit_item, 68);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_item_info_itemview, 69);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_sentence_english_item_level_content, 70);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_edit_fragment, 71);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_empty_layout, 72);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_english_item_level_content, 73);
    // This layout name already ends in _0, so its tag in createLayoutBinding is
    // layout/collection_substance_item_level_0_0. That is the layout name followed by the _0
    // suffix that every tag in this class carries, and only the second _0 is the suffix.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_0, 74);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_1, 75);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_content, 76);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_title, 77);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.common_dialog_layout, 78);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_chapter_header_item, 79);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_keyword_learning_content_item, 80);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_keyword_learning_item, 81);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_knowledge_point_item_info, 82);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_knowledge_point_item_title, 83);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_learning_input_layout_vb, 84);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.daily_column_item_layout, 85);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_broadcast_alert_layout, 86);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_collection_check_sort_layout, 87);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_collection_show_setting_layout, 88);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_collection_sort_layout, 89);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_collection_sort_setting_layout, 90);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_layout_user_policy_update, 91);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_market_support_layout, 92);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_study_web_setting_category_layout_bd, 93);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_study_web_setting_content_layout, 94);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dialog_study_web_setting_layout, 95);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.dict_index_right_header, 96);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_adaptive_container, 97);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_alert_cross_dtypes, 98);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_book_directory, 99);
    // Index 100 closes group 1, since (100 - 1) / 50 = 1. Index 101 on the next line gives 100 /
    // 50 = 2 and starts the group that createBindingForTag handles.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_book_index, 100);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_book_scan_history, 101);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_class_detail, 102);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_collection_list, 103);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_collection_words_pad, 104);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_content_page_web, 105);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_content_page_web_bg, 106);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_content_page_web_card, 107);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_course_knowledge_point, 108);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_create_book_plan, 109);
    // Index 110 is shared by two binding classes. An R.layout id names a layout, not one
    // configuration folder, so the default and w600dp variants of fragment_daily_module_common
    // have one key and one index. In createBindingForTag, the tag prefix layout/ or layout-w600dp/
    // chooses between FragmentDailyModuleCommonBindingImpl and
    // FragmentDailyModuleCommonBindingW600dpImpl.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_daily_module_common, 110);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_demo_detail, 111);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_demo_list, 112);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_detail_explain, 113);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dialog_quiz_select_setting, 114);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dict_index, 115);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dict_review, 116);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dict_review_split, 117);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_autoplay, 118);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_chart, 119);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_home_info, 120);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_loading, 121);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_play, 122);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_result, 123);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_result_check, 124);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_source_pager, 125);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_dictation_word_detail, 126);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_digitize_home, 127);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_digitize_study, 128);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_exam_detail_card, 129);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_exam_multi_input, 130);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_exam_selections, 131);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_exam_word_detail, 132);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_fallibility_game_layout, 133);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_fulu_ckxx_list, 134);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_fulu_content_list, 135);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_fulu_index, 136);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_column_layout, 137);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_course_learning, 138);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_main_multi_layout, 139);
    // Index 140 also covers a w600dp variant, this time of fragment_home_main_splitable.
    // createBindingForTag compares the w600dp tag first and then the default one. Because both
    // comparisons need an exact match, that order does not change which class is chosen.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_main_splitable, 140);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_main_v6_layout, 141);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_module_memorize_word, 142);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_more_learn_layout, 143);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab, 144);
    // Index 145 is another shared entry: fragment_home_tab_daily_modules has a default and a
    // w600dp binding class under this one index, and the tag prefix picks between them.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_daily_modules, 145);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_dict, 146);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_game, 147);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_learning, 148);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_image_guide, 149);
    // Index 150 is the last of group 2, since (150 - 1) / 50 = 149 / 50 = 2, so
    // createBindingForTag still creates it.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_init_loading, 150);
    // Index 151 opens group 3, since 150 / 50 = 3. The following fifty layouts, up to index 200,
    // are created by createBinding2.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_input, 151);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_input_handwriting, 152);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_input_voice, 153);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_join_class, 154);
    // Index 155 maps both fragment_layout_vip_member variants. createBinding2 checks the default
    // tag before the w600dp tag, while index 140 checks them in the opposite order. Either order
    // gives the same result for any given tag.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_layout_vip_member, 155);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_layout_vip_member_tabs, 156);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_lesson_intro_detail, 157);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_menu_pad, 158);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_mine_user_info, 159);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_native_book, 160);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_native_book_index, 161);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_native_book_page, 162);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_pad_book_index, 163);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_pad_home_content, 164);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_pad_left_home, 165);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_parent_detail, 166);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_product_center, 167);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_product_details, 168);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_qrcode_scan, 169);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_qrcode_x_scan, 170);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_robot_chat_list, 171);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_scan_guide, 172);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_scb_pad_categorys, 173);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_search_pad, 174);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_source_list_teacher, 175);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_study_column_layout, 176);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_study_payment, 177);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_suggestion, 178);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_tab_mine, 179);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_test_start_count_down, 180);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_text_recognition, 181);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_united_vip_success_dialog, 182);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_use_dict_help, 183);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_web_browser_history, 184);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_web_clean_layout, 185);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_word_page, 186);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_word_search_history, 187);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_word_show_fallibility, 188);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_word_show_sound, 189);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_word_show_write, 190);
    // A layout name ending in _binding yields a class with Binding twice,
    // FragmentWordpagePadBindingBindingImpl. The class name is the layout name in camel case
    // followed by Binding and Impl. Index 10, activity_clean_webview_binding, follows the same
    // pattern.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_wordpage_pad_binding, 191);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_worklist_parent, 192);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.home_characteristic_columns_item_layout, 193);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_add_collection, 194);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_fulu_ckxx_layout, 195);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_fulu_index, 196);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_fulu_index_layout, 197);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_history, 198);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_home_tab_lesson, 199);
    // Index 200 ends group 3, since 199 / 50 = 3. It is the last index handled by one of the four
    // static helpers.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_vip_member, 200);
    // Index 201 opens group 4, since 200 / 50 = 4. From here on, bindings are created in the
    // inline switches inside getDataBinder rather than in a separate static method.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_click_eng, 201);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show, 202);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_chn, 203);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_multi_chn, 204);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_module_calligraphy, 205);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_review_study_card, 206);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_search_result, 207);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_shufa_word_body, 208);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_web_broswer_head, 209);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_word_index, 210);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_word_index_v5, 211);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_word_page_indicator, 212);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_activate_membership_hints, 213);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_binding_empty, 214);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_binding_toolbar_bd, 215);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_book_detail_header_bd, 216);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_book_plan_duration_item, 217);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_button_add_book, 218);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_chengyu_category_item, 219);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_common_back_bd, 220);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_bianxi_content, 221);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_fragment_header, 222);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_jinfan_content, 223);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_module_empty, 224);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_modules_header, 225);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_yicuo_content, 226);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_add_collection, 227);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_add_study_column, 228);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_bianxi_show, 229);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_book_scan_guide, 230);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_bottom_list, 231);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_bottom_pay_selector, 232);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_common_select_list, 233);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_daily_english_word_setting, 234);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_daily_sentence_setting, 235);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_daily_word_setting, 236);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_detail_word_show, 237);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_dictionary_info, 238);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_english_word_book_sort, 239);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_english_word_detail_setting, 240);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_font_setting, 241);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_image_share, 242);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_index_book_sort, 243);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_move_collection_substance, 244);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_multi_version_alert, 245);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_other_vip_alert, 246);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_pay_selector, 247);
    // Index 248 covers layout_dialog_purchase in both its default and w600dp forms. Group 4's
    // inline switch tests the default tag first and then the layout-w600dp/ tag.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase, 248);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase_book, 249);
    // Index 250 is the last of group 4, since 249 / 50 = 4. The inline switch for that group
    // returns null directly after its cases rather than breaking out.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase_success, 250);
    // Index 251 opens group 5, since 250 / 50 = 5. It is also one of two indices, with 309, that
    // have a landscape variant. The tag layout-land/layout_dialog_recoder_0 selects
    // LayoutDialogRecoderBindingLandImpl.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_recoder, 251);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_resource_download, 252);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_scan_word_show, 253);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_share, 254);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_stroke_show, 255);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_web_bihua, 256);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_web_show, 257);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_web_user_survey, 258);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_book_sort, 259);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_book_sort_item, 260);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_detail_setting, 261);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_self_write, 262);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_self_write_honor, 263);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_self_write_penkit, 264);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_show, 265);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_show_chn, 266);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_word_show_eng, 267);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_discrimination_item, 268);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_exam_example_single, 269);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_exam_selection_chip, 270);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_exam_setting_dialog, 271);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_footer_collection, 272);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_history_empty, 273);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_banner, 274);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_chinese_hanzi, 275);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_dummy_text, 276);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_game_header, 277);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_hot_word_item, 278);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_index_bd, 279);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_jielong_web, 280);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_search, 281);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_index_category_item, 282);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_index_fulu_header, 283);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_index_mark_item, 284);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_index_v5_header, 285);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_index_word_header, 286);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_input_underline_item, 287);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_list_empty, 288);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb, 289);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_multi_bottom_tabs, 290);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_native_book_position_bd, 291);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_native_book_word_show_bd, 292);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_parse_header_bd, 293);
    // Here _land is part of the layout name, not a configuration folder. The tag in group 5 still
    // starts with layout/, so this index has a single binding class, unlike index 251.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_popup_window_self_write_land, 294);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_popup_window_self_write_land_honor, 295);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_popup_window_self_write_land_penkit, 296);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_probation, 297);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_qshz_word_item, 298);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reading_longclick_popup, 299);
    // Index 300 closes group 5, since 299 / 50 = 5, and it maps two classes. The layout-w600dp/
    // tag gives LayoutReferenceBookIndexBindingW600dpImpl, and the plain layout/ tag gives
    // LayoutReferenceBookIndexBindingImpl.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_book_index, 300);
    // Index 301 opens group 6, since 300 / 50 = 6, which is the last group getDataBinder
    // dispatches.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_book_input_bd, 301);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_english_book_input_bd, 302);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_review_result_content, 303);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_scene_img_def, 304);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_search_history_bottom, 305);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_search_keyboard_bd, 306);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_search_list_header, 307);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_share_bottom, 308);
    // Index 309 has a landscape variant. The tag layout-land/layout_share_chanel_bd_0 selects
    // LayoutShareChanelBdBindingLandImpl, and layout/layout_share_chanel_bd_0 selects the default
    // class.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_share_chanel_bd, 309);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_simple_text_item, 310);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_study_column_empty, 311);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_study_home_book_item, 312);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_study_home_game_item, 313);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_study_progress_bar, 314);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_tab_drop_popwindow_bd, 315);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_toolbar_bd, 316);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_user_info_chip_item, 317);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_version_upgrade_dialog, 318);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_video_plate_content_bd, 319);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_view_english_word_show, 320);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_vip_purchase_tabs_rights, 321);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_web_setting_dragable_title, 322);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_word_discrimination_search_bd, 323);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_word_header_bd, 324);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_word_page_menu, 325);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_xhzd_auth_experience, 326);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.lookup_history_fragment, 327);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.memorize_word_column_item_layout, 328);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.memorize_word_column_item_more_layout, 329);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.memorize_word_column_item_title_layout, 330);
    // merge_vip_user_contents is the only layout whose binding constructor takes a View array.
    // Index 331 is also the only index that the multi-view getDataBinder creates. The single-view
    // path wraps its one view in a one-element array for this case.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.merge_vip_user_contents, 331);
    // Index 332 is the last layout that maps two classes, here a default and a w600dp variant of
    // motion_home_tab_logo_transition.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.motion_home_tab_logo_transition, 332);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.motion_playground, 333);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.pronounce_item_layout, 334);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.search_history_fragment, 335);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.search_history_header_layout_bd, 336);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.search_history_v5_fragment, 337);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.study_column_item_layout, 338);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.study_column_item_title_layout, 339);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.view_dictation_source_item, 340);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.view_dictation_word_result_header, 341);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.view_dictation_word_result_item, 342);
    // Index 343 is the highest value in the table and the last case of group 6, since 342 / 50 =
    // 6. An index from 344 to 350 would still fall in group 6 but needs its own case there. From
    // 351 up, the division gives 7 or more, which reaches the default branch of getDataBinder and
    // yields null.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.view_test_keyboard, 343);
  }

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(343);

  // Creates the binding for layouts 1 to 50 after checking the view's tag; null for other ids.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch compares the local index from LAYOUT_IDS, not the R.layout resource id. A caller
    // passing a raw resource id would match a case only if that number happened to lie between 1
    // and 50.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is on the left of equals, so a null tag from a direct caller gives false and
        // reaches the throw below instead of a NullPointerException. getDataBinder rejects a null
        // tag before calling this method. The match is exact, with no trimming or case folding, so
        // the layout/ prefix and the trailing _0 must both be present.
        if ("layout/activity_activate_by_code_0".equals(tag)) {
          // Each matched case builds a new binding object on every call, passing the component and
          // the view on unchanged. Nothing here caches the result.
          return new ActivityActivateByCodeBindingImpl(component, view);
        }
        // This is reached when a view that was inflated from another layout, or whose tag was
        // replaced, is bound as activity_activate_by_code. The exception's argument comes from
        // MiscUtils.concatObject, given the received tag and a fixed text that names the layout.
        // createBindingForTag and createBinding2 use the same helper.
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_activate_by_code is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_ad_web_0".equals(tag)) {
          return new ActivityAdWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_ad_web is invalid. Received: "));
      }
      // Index 3 gives (3 - 1) / 50 = 0, so it lands in this method. Only a layout/ tag is listed
      // for activity_app_detail_layout, so a tag carrying any other folder prefix, such as
      // layout-land/, is rejected here.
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
        if ("layout/activity_clean_webview_0".equals(tag)) {
          return new ActivityCleanWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_clean_webview is invalid. Received: "));
      }
      case 10: {
        // This tag differs from case 9's tag only by the _binding part. Because equals needs an
        // exact match, neither case accepts the other's view, even though the names share a
        // prefix.
        if ("layout/activity_clean_webview_binding_0".equals(tag)) {
          // The class name repeats Binding because the layout name ends in _binding; see index 10
          // in LAYOUT_IDS.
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
        if ("layout/activity_quick_seearch_0".equals(tag)) {
          // The spelling seearch is part of both the layout name and the class name and must match
          // here letter for letter. Renaming the layout file would change the tag and require
          // editing this case, its LAYOUT_IDS entry and its import.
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
        // (50 - 1) / 50 = 0 in integer division, so index 50 is the last one routed to this
        // method. Index 51 gives 50 / 50 = 1 and goes to createLayoutBinding instead.
        if ("layout/activity_scanning_book_qrcode_0".equals(tag)) {
          return new ActivityScanningBookQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for activity_scanning_book_qrcode is invalid. Received: "));
      }
      // Any index outside 1 to 50 ends here. getDataBinder never sends such an index to this
      // method, but the method is public and static, so any other caller gets null rather than an
      // exception.
      default:
        return null;
    }
  }

  // Internal layout ids 51..100 map to their generated binding classes.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
        int internalId, Object tag) {
    // This handles indices 51 to 100 with the same checks as createBinding. The only differences
    // are a block per case, a final local copy of the tag, and a different MiscUtils helper for
    // the message.
    switch(internalId) {
      case  51:
        {
          // Casting an Object to Object changes neither the type nor the reference, so tagcasted
          // is the same object as tag and only adds final.
          final Object tagcasted = (Object) tag;
          // As elsewhere, the literal calls equals. A null tagcasted therefore gives false and
          // reaches the throw, not a NullPointerException.
          if ("layout/activity_scene_image_show_0".equals(tagcasted)) {
            return new ActivitySceneImageShowBindingImpl(bindingComponent, view);
          }
          // In this method, the exception's argument is built by MiscUtils.buildMessage from the
          // received tag and the fixed text naming activity_scene_image_show. The helper differs
          // from concatObject in createBinding, but it receives its arguments in the same order.
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_scene_image_show is invalid. Received: "));
        }
      case  52:
        {
          final Object tagcasted = (Object) tag;
          if ("layout/activity_setting_0".equals(tagcasted)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for activity_setting is invalid. Received: "));
        }
      case  53:
        {
          final Object tagcasted = (Object) tag;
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
          // The first _0 belongs to the layout name collection_substance_item_level_0 and the
          // second is the usual tag suffix. Dropping either one makes every view of this layout
          // fail with the exception below.
          if ("layout/collection_substance_item_level_0_0".equals(tagcasted)) {
            return new CollectionSubstanceItemLevel0BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for collection_substance_item_level_0 is invalid. Received: "));
        }
      case  75:
        {
          final Object tagcasted = (Object) tag;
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
          // Index 97 gives 96 / 50 = 1, so this fragment layout is created here even though most
          // fragment layouts sit in later groups. Groups are set by index ranges, not by the kind
          // of layout.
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
          // Index 100 is the last case of group 1, since 99 / 50 = 1. A layout given index 101
          // would have to be added to createBindingForTag, not here.
          if ("layout/fragment_book_index_0".equals(tagcasted)) {
            return new FragmentBookIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscUtils.buildMessage(tagcasted, "The tag for fragment_book_index is invalid. Received: "));
        }
    }
    // Every case above either returns or throws, so only an index outside 51 to 100 gets this far.
    // Without a default label, falling out of the switch gives the same null result as
    // createBinding's default branch.
    return null;
  }

  // Handles internal layout ids 101 to 150.
  public static ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This handles indices 101 to 150, which is group 2, since 100 / 50 = 2 and 149 / 50 = 2. As
    // in the other helpers, internalId must be the local index, not the resource id.
    switch(internalId) {
      case 101: {
        // A null tag, possible only for a direct caller, fails this comparison and ends in the
        // IllegalArgumentException below.
        if ("layout/fragment_book_scan_history_0".equals(tag)) {
          return new FragmentBookScanHistoryBindingImpl(component, view);
        }
        // The message comes from MiscUtils.concatObject, the same helper createBinding uses, given
        // the received tag and a fixed text naming fragment_book_scan_history.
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
        // This is the first of two checks for index 110. A tag of
        // layout/fragment_daily_module_common_0 builds the default binding. Otherwise control
        // moves on to the w600dp test instead of throwing.
        if ("layout/fragment_daily_module_common_0".equals(tag)) {
          return new FragmentDailyModuleCommonBindingImpl(component, view);
        }
        // This is reached only when the default tag did not match. A view inflated from the
        // layout-w600dp folder carries this tag and gets its own binding class, which fits that
        // variant's view hierarchy.
        if ("layout-w600dp/fragment_daily_module_common_0".equals(tag)) {
          return new FragmentDailyModuleCommonBindingW600dpImpl(component, view);
        }
        // A tag matching neither variant ends here. The message still names only the layout, not
        // which folders were accepted.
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
        // For index 140, the w600dp tag is tested first and the default tag second. Exact equals
        // means at most one can match, so the order never changes which class is built.
        if ("layout-w600dp/fragment_home_main_splitable_0".equals(tag)) {
          return new FragmentHomeMainSplitableBindingW600dpImpl(component, view);
        }
        // This is the default variant of fragment_home_main_splitable, reached after the w600dp
        // comparison fails.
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
        // Index 145 also tests the w600dp tag first. Example: the tag
        // layout/fragment_home_tab_daily_modules_0 fails this test, passes the next one and yields
        // FragmentHomeTabDailyModulesBindingImpl.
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
      case 150: {
        // Index 150, the last of group 2, since 149 / 50 = 2. The next index, 151, is created by
        // createBinding2.
        if ("layout/fragment_init_loading_0".equals(tag)) {
          return new FragmentInitLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for fragment_init_loading is invalid. Received: "));
      }
    }
    // This is reached only for an index outside 101 to 150, because every case returns or throws.
    // The caller gets null.
    return null;
  }

  /**
   * Creates bindings for local indices 151 to 200, the fourth group, since 150 / 50 and 199 / 50
   * both equal 3. The parameter named root is the same view that getDataBinder received. Like the
   * other helpers, it returns null for an index it does not list and throws
   * IllegalArgumentException when a listed index arrives with the wrong tag.
   */
  public static ViewDataBinding createBinding2(DataBindingComponent component, View root, int layoutId, Object tag) {
    switch(layoutId) {
      // Index 151 is the first case here. Example: getDataBinder receives fragment_input's
      // resource id, LAYOUT_IDS gives 151, and (151 - 1) / 50 = 3 sends it to this method.
      case 151: {
        if ("layout/fragment_input_0".equals(tag)) {
          // The binding receives root under the name the constructor expects for the view. It is
          // the view passed to getDataBinder, not a parent of it.
          return new FragmentInputBindingImpl(component, root);
        }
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
      case 155: {
        // For index 155 the default tag is tested first. A view from the default layout folder
        // matches here, and any other tag moves on to the w600dp test.
        if ("layout/fragment_layout_vip_member_0".equals(tag)) {
          return new FragmentLayoutVipMemberBindingImpl(component, root);
        }
        // A view inflated from layout-w600dp carries this tag and gets the W600dp binding class.
        if ("layout-w600dp/fragment_layout_vip_member_0".equals(tag)) {
          return new FragmentLayoutVipMemberBindingW600dpImpl(component, root);
        }
        // Both variants have failed by this point, so the tag belongs to neither folder of
        // fragment_layout_vip_member.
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
        // The class name doubles Binding because the layout name ends in _binding. The tag is
        // still the plain layout name with the _0 suffix.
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
        // Index 200 is the last case of the last static helper, since 199 / 50 = 3. Indices from
        // 201 up are handled inside getDataBinder itself.
        if ("layout/item_layout_vip_member_0".equals(tag)) {
          return new ItemLayoutVipMemberBindingImpl(component, root);
        }
        throw new IllegalArgumentException(MiscUtils.concatObject(tag, "The tag for item_layout_vip_member is invalid. Received: "));
      }
    }
    // This is reached only for an index outside 151 to 200, so the result is null.
    return null;
  }

  /**
   * Lists the mappers from other modules whose layouts this app can also inflate. The data binding
   * library consults each returned mapper, so bindings for those modules' layouts are created by
   * their own tables, not by this class.
   */
  @Override
  public final List collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list is built fresh on every
    // call, so a caller may modify it without affecting later calls.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // This mapper comes from the data binding library's baseAdapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper is the one generated for the com.welderex.lib.welderex_lib_ocr_recognition
    // module. That module's layouts are resolved there, not in LAYOUT_IDS.
    result.add(new com.welderex.lib.welderex_lib_ocr_recognition.DataBinderMapperImpl());
    // The order of the two entries is the order in which they were added.
    return result;
  }

  /**
   * Turns a binding variable id into its name by looking it up in DataBindingKeys.keys. The id
   * must be one of the keys that table holds.
   */
  @Override
  public final String convertBrIdToString(int id) {
    // The cast assumes every value in keys is a String. A value of any other type throws
    // ClassCastException here instead of being returned.
    return (String) DataBindingKeys.keys.get(id);
  }

  /**
   * Single-view entry point. It looks up the local index, requires a tag, and then dispatches on
   * (index - 1) / 50. Example: a resource id that LAYOUT_IDS maps to 248 gives 247 / 50 = 4, which
   * is handled by the inline group 4 switch below. A resource id missing from the table returns
   * null without reading the view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never a stored value here because
    // the indices start at 1.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // The test is strict, so a missing layout (0) skips everything and reaches the null return at
    // the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. Views from other modules' layouts are
      // left to the mappers returned by collectDependencies.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, unlike a wrong tag, which throws
      // IllegalArgumentException. Code that catches only IllegalArgumentException will not see
      // this failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in groups of 50 local indices
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds indices 1 to 50. Example: index 37 gives 36 / 50 = 0, and createBinding
        // builds ActivityOfflineDownloadBindingImpl for it.
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        // Group 1 holds indices 51 to 100. Example: index 64 gives 63 / 50 = 1, so
        // activity_word_exam goes to createLayoutBinding.
        case 1:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // Group 2 holds indices 101 to 150. Example: index 150 gives 149 / 50 = 2, so
        // fragment_init_loading goes to createBindingForTag.
        case 2:
          return createBindingForTag(component, view, localizedLayoutId, tag);
        // Group 3 holds indices 151 to 200. Example: index 200 gives 199 / 50 = 3, so
        // item_layout_vip_member goes to createBinding2.
        case 3:
          return createBinding2(component, view, localizedLayoutId, tag);
        // Group 4, indices 201 to 250, is handled inline. Example: 201 gives 200 / 50 = 4 and 250
        // gives 249 / 50 = 4, while 251 already gives 5.
        case 4:
          switch(localizedLayoutId) {
            case 201: {
              // Here the tag is compared just as in the static helpers. The literal calls equals,
              // and the match must be exact, including the _0 suffix.
              if ("layout/item_layout_word_click_eng_0".equals(tag)) {
                return new ItemLayoutWordClickEngBindingImpl(component, view);
              }
              // The inline groups, 4 to 6, build their exception argument with
              // MiscUtils.appendValue, which receives the tag and then the fixed text, in the same
              // order as the other helpers.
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
                // Every case in this group has the same shape: one exact tag test, then a throw.
                // Only index 248 below tests two tags.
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
              // This is the first of two tags accepted for index 248, the default folder's version
              // of layout_dialog_purchase.
              if ("layout/layout_dialog_purchase_0".equals(tag)) {
                return new LayoutDialogPurchaseBindingImpl(component, view);
              }
              // This is reached after the default test fails. The w600dp folder's view gets
              // LayoutDialogPurchaseBindingW600dpImpl.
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
            // Group 4 can only contain 201 to 250, and all of those have cases above, so the
            // default branch is reachable only if a new index in that range is added without its
            // case.
            default:
              break;
          }
          // Group 4 returns null here directly, while groups 5 and 6 break out and reach the null
          // return at the end of the method. Both paths give the caller the same null.
          return null;
        // Group 5 holds indices 251 to 300. Example: 300 gives 299 / 50 = 5, but 301 gives 300 /
        // 50 = 6.
        case 5:
          switch(localizedLayoutId) {
            case 251: {
              // For index 251 the landscape tag is tested first. A view inflated from layout-land
              // carries it and gets LayoutDialogRecoderBindingLandImpl.
              if ("layout-land/layout_dialog_recoder_0".equals(tag)) {
                return new LayoutDialogRecoderBindingLandImpl(component, view);
              }
              // This is the portrait or default tag, tried only after the landscape test fails.
              if ("layout/layout_dialog_recoder_0".equals(tag)) {
                return new LayoutDialogRecoderBindingImpl(component, view);
              }
              // Neither the layout-land/ nor the layout/ tag matched, so the view did not come
              // from either version of layout_dialog_recoder.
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
              // The name contains land, but the tag still starts with layout/. This layout has a
              // single binding class, chosen by this one comparison.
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
            case 300: {
              // For index 300 the w600dp tag comes first. Example:
              // layout-w600dp/layout_reference_book_index_0 matches here and builds the W600dp
              // class without reaching the default test.
              if ("layout-w600dp/layout_reference_book_index_0".equals(tag)) {
                return new LayoutReferenceBookIndexBindingW600dpImpl(component, view);
              }
              if ("layout/layout_reference_book_index_0".equals(tag)) {
                return new LayoutReferenceBookIndexBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for layout_reference_book_index is invalid. Received: "));
            }
            // Every index from 251 to 300 has a case above, so this branch is taken only for an
            // index in the range that has no case.
            default:
              break;
          }
          // The break leaves the group switch, and control reaches the null return at the end of
          // the method.
          break;
        // Group 6 holds indices 301 to 350, since 300 / 50 = 6 and 349 / 50 = 6. Only 301 to 343
        // have cases, so an index from 344 to 350 would reach the inner default branch.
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
              // The landscape variant of layout_share_chanel_bd is tested first, so a tag starting
              // with layout-land/ builds LayoutShareChanelBdBindingLandImpl.
              if ("layout-land/layout_share_chanel_bd_0".equals(tag)) {
                return new LayoutShareChanelBdBindingLandImpl(component, view);
              }
              // This is reached only when the landscape tag did not match. The plain layout/ tag
              // builds the default class.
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
            case 331: {
              if ("layout/merge_vip_user_contents_0".equals(tag)) {
                // This constructor takes an array of root views. The single view is wrapped in a
                // one-element array, so this path can bind merge_vip_user_contents when only one
                // root is available.
                return new MergeVipUserContentsBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for merge_vip_user_contents is invalid. Received: "));
            }
            case 332: {
              // Index 332 tests the default tag first, then the w600dp tag on the next check, so a
              // tag from either folder is accepted.
              if ("layout/motion_home_tab_logo_transition_0".equals(tag)) {
                return new MotionHomeTabLogoTransitionBindingImpl(component, view);
              }
              // A view from layout-w600dp gets MotionHomeTabLogoTransitionBindingW600dpImpl after
              // the default comparison has failed.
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
            case 343: {
              // Index 343 is the last case in the class. A new layout would need an index of 344
              // or above, a case in a group whose range covers it, and a LAYOUT_IDS entry.
              if ("layout/view_test_keyboard_0".equals(tag)) {
                return new ViewTestKeyboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for view_test_keyboard is invalid. Received: "));
            }
            // This covers group 6 indices that have no case, 344 to 350. The break leads to the
            // null return.
            default:
              break;
          }
          break;
        // This is reached for a group of 7 or more, meaning an index of 351 or above. No value in
        // LAYOUT_IDS is that high, so only a later entry added to the table could reach it.
        default:
          break;
      }
    }
    // Known layouts whose index has no case, and unknown layouts skipped by the check above 0,
    // both end here with null, which tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Returns the layout resource id for a layout tag. It returns 0 for a null tag or for a tag that
   * LayoutNameRegistry.layoutNames does not hold, so 0 means "unknown tag".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the table is read, the same result as a tag the table does not
    // hold.
    if (tag == null) {
      return 0;
    }
    // The cast assumes layoutNames stores Integer values. A value of any other type would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutNameRegistry.layoutNames.get(tag);
    // The value is unboxed only when it is non-null, so a missing tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view entry point, used for layouts whose root is several views. Only index 331,
   * merge_vip_user_contents, builds a binding here. Any other known layout, even one the
   * single-view method handles, returns null from this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view method: a missing resource id gives 0 and leads
    // to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // The tag is read only for a layout that LAYOUT_IDS holds, so unknown layouts never need
    // tagged views.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the remaining views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag throws a RuntimeException rather than an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Index 331 is the only case handled on this path. Every other index falls past this block
      // to the null return.
      if (localizedLayoutId == 331) {
        if ("layout/merge_vip_user_contents_0".equals(tag)) {
          // The whole array is passed on, not only views[0], so the binding sees every root view
          // of the merged layout.
          return new MergeVipUserContentsBindingImpl(component, views);
        }
        // The message comes from MiscUtils.appendValue, as in the inline groups of the single-view
        // method, given the tag from views[0].
        throw new IllegalArgumentException(MiscUtils.appendValue(tag, "The tag for merge_vip_user_contents is invalid. Received: "));
      }
    }
    // This returns null for an empty or null array, an unknown layout, and any known layout other
    // than index 331.
    return null;
  }
}
