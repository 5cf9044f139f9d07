/*
 * Two static tables, filled once when the class loads, drive the lookups: one turns a layout
 * resource id into a local number from 1 to 13, and the other turns a root tag back into the
 * layout id. getDataBinder uses the local number to pick a switch case, checks the root view's tag
 * against the one string that case expects, and builds that layout's binding class. getLayoutId
 * reads the tag table, variable names come from the shared DataBindingKeys table, and the base
 * adapters mapper is handed on as this mapper's one dependency.
 */
package com.welderex.lib.welderex_lib_ocr_recognition;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityAiGrammaticalAnalysisBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityPhotoEditorBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityPhotoHmsTranslationBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityPhotoTranslationBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityTranslationHomeBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentAiGrammaticalAnalysisBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentOcrImageHistoryDetailBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentPhotoRecognizeBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentTranslateEditBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutImageHeadBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutAiGrammaticalMoreBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutImageItemBindingImpl;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutTextCompareItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import welderex.hub.DataBindingKeys;

/**
 * The mapper of the OCR recognition module's data-binding layouts: it turns a layout id and the
 * root tag "layout/<name>_0" into the module's binding class. The app's mapper lists it in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the 13 layouts; a missing key reads as 0, which getDataBinder treats as a layout
   * outside this module.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(13);

  /**
   * Maps each root tag to its layout resource id, the inverse of the tags checked in
   * getDataBinder.
   */
  private static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<String, Integer>(13);

  static {
    // The local numbers must match the case labels below; adding a layout takes a new number here,
    // a tag entry and a case.
    LAYOUT_IDS.put(R.layout.activity_ai_grammatical_analysis, 1);
    LAYOUT_IDS.put(R.layout.activity_photo_editor, 2);
    LAYOUT_IDS.put(R.layout.activity_photo_hms_translation, 3);
    LAYOUT_IDS.put(R.layout.activity_photo_translation, 4);
    LAYOUT_IDS.put(R.layout.activity_translation_home, 5);
    LAYOUT_IDS.put(R.layout.fragment_ai_grammatical_analysis, 6);
    LAYOUT_IDS.put(R.layout.fragment_ocr_image_history_detail, 7);
    LAYOUT_IDS.put(R.layout.fragment_photo_recognize, 8);
    LAYOUT_IDS.put(R.layout.fragment_translate_edit, 9);
    LAYOUT_IDS.put(R.layout.layout_image_head, 10);
    LAYOUT_IDS.put(R.layout.layout_image_item, 11);
    LAYOUT_IDS.put(R.layout.layout_text_compare_item, 12);
    LAYOUT_IDS.put(R.layout.layout_ai_grammatical_more, 13);
    // Tags have the form layout/<name>_0, the tag data binding puts on a layout's root view.
    TAG_LAYOUT_IDS.put("layout/activity_ai_grammatical_analysis_0", R.layout.activity_ai_grammatical_analysis);
    TAG_LAYOUT_IDS.put("layout/activity_photo_editor_0", R.layout.activity_photo_editor);
    TAG_LAYOUT_IDS.put("layout/activity_photo_hms_translation_0", R.layout.activity_photo_hms_translation);
    TAG_LAYOUT_IDS.put("layout/activity_photo_translation_0", R.layout.activity_photo_translation);
    TAG_LAYOUT_IDS.put("layout/activity_translation_home_0", R.layout.activity_translation_home);
    TAG_LAYOUT_IDS.put("layout/fragment_ai_grammatical_analysis_0", R.layout.fragment_ai_grammatical_analysis);
    TAG_LAYOUT_IDS.put("layout/fragment_ocr_image_history_detail_0", R.layout.fragment_ocr_image_history_detail);
    TAG_LAYOUT_IDS.put("layout/fragment_photo_recognize_0", R.layout.fragment_photo_recognize);
    TAG_LAYOUT_IDS.put("layout/fragment_translate_edit_0", R.layout.fragment_translate_edit);
    TAG_LAYOUT_IDS.put("layout/layout_image_head_0", R.layout.layout_image_head);
    TAG_LAYOUT_IDS.put("layout/layout_image_item_0", R.layout.layout_image_item);
    TAG_LAYOUT_IDS.put("layout/layout_text_compare_item_0", R.layout.layout_text_compare_item);
    TAG_LAYOUT_IDS.put("layout/layout_ai_grammatical_more_0", R.layout.layout_ai_grammatical_more);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module skips
    // straight to the final null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so a view from elsewhere is never
      // inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be bound; this is raised as an error, not
      // returned as null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag: layout_image_item gives local number 11 and needs the
      // tag layout/layout_image_item_0 to build LayoutImageItemBindingImpl.
      switch (localizedLayoutId) {
        case 1:
          if ("layout/activity_ai_grammatical_analysis_0".equals(tag)) {
            return new ActivityAiGrammaticalAnalysisBindingImpl(component, view);
          }
          // A known layout with a different tag, such as another layout's, throws with the tag it
          // received instead of falling through to the next case.
          throw new IllegalArgumentException("The tag for activity_ai_grammatical_analysis is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_photo_editor_0".equals(tag)) {
            return new ActivityPhotoEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_editor is invalid. Received: " + tag);
        case 3:
          if ("layout/activity_photo_hms_translation_0".equals(tag)) {
            return new ActivityPhotoHmsTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_hms_translation is invalid. Received: " + tag);
        case 4:
          if ("layout/activity_photo_translation_0".equals(tag)) {
            return new ActivityPhotoTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_translation is invalid. Received: " + tag);
        case 5:
          if ("layout/activity_translation_home_0".equals(tag)) {
            return new ActivityTranslationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation_home is invalid. Received: " + tag);
        case 6:
          if ("layout/fragment_ai_grammatical_analysis_0".equals(tag)) {
            return new FragmentAiGrammaticalAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_grammatical_analysis is invalid. Received: " + tag);
        case 7:
          if ("layout/fragment_ocr_image_history_detail_0".equals(tag)) {
            return new FragmentOcrImageHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_image_history_detail is invalid. Received: " + tag);
        case 8:
          if ("layout/fragment_photo_recognize_0".equals(tag)) {
            return new FragmentPhotoRecognizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_recognize is invalid. Received: " + tag);
        case 9:
          if ("layout/fragment_translate_edit_0".equals(tag)) {
            return new FragmentTranslateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate_edit is invalid. Received: " + tag);
        case 10:
          if ("layout/layout_image_head_0".equals(tag)) {
            return new LayoutImageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_head is invalid. Received: " + tag);
        case 11:
          if ("layout/layout_image_item_0".equals(tag)) {
            return new LayoutImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_item is invalid. Received: " + tag);
        case 12:
          if ("layout/layout_text_compare_item_0".equals(tag)) {
            return new LayoutTextCompareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_compare_item is invalid. Received: " + tag);
        case 13:
          if ("layout/layout_ai_grammatical_more_0".equals(tag)) {
            return new LayoutAiGrammaticalMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_grammatical_more is invalid. Received: " + tag);
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Returns null for every layout id, so no binding over several root views is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: layout/layout_image_head_0 gives R.layout.layout_image_head, and an unknown tag
    // gives 0.
    Integer tmpVal = TAG_LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name comes from DataBindingKeys.keys by binding-variable id and is cast to String.
    return (String) DataBindingKeys.keys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data binding library's base adapters mapper, so its bindings are found through
    // this one; the capacity of 1 fits that single entry.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
