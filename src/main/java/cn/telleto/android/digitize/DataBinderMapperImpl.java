package cn.telleto.android.digitize;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static table that maps layout resource IDs to binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 343 equals the number of entries the static block inserts, so filling
   * the table never makes the backing arrays grow. Raise this number whenever an entry is added.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the put
   * calls below has no effect on lookups.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(343);

  static {
    // Binding numbers run from 1 to 343 with no gaps, in the alphabetical order of the layout
    // names. No entry uses 0, because SparseIntArray.get(key) returns 0 for a key that was never
    // put, so a lookup result of 0 means the layout has no entry here. Inserting a layout at its
    // alphabetical place moves every later number up by one. For example, a new entry between
    // activity_ad_web and activity_app_detail_layout would take 3 and push
    // activity_app_detail_layout to 4. Any code that stores or compares these numbers has to
    // change with them.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_activate_by_code, 1);
    // Every key has to be a distinct resource ID. A second put with the same key replaces the
    // earlier number instead of adding a row, and the table would then hold one entry fewer than
    // the count of put calls.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_ad_web, 2);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_app_detail_layout, 3);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_book_index, 4);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_book_scan_guide, 5);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_book_scan_result, 6);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_brief_interpretation_layout, 7);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_chinese_challenge, 8);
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
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_scanning_book_qrcode, 50);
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
    // Collection layouts take 68 to 77, right after the activity layouts, which end at 67.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_english_substance_edit_item, 68);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_item_info_itemview, 69);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_sentence_english_item_level_content, 70);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_edit_fragment, 71);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_empty_layout, 72);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_english_item_level_content, 73);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_0, 74);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_1, 75);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_content, 76);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_title, 77);
    // This is the only common_ layout, at 78, between the collection block and the course block,
    // which runs from 79 to 84.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.common_dialog_layout, 78);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_chapter_header_item, 79);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_keyword_learning_content_item, 80);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_keyword_learning_item, 81);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_knowledge_point_item_info, 82);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_knowledge_point_item_title, 83);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.course_learning_input_layout_vb, 84);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.daily_column_item_layout, 85);
    // The dialog_ layouts take 86 to 95. Names that begin with layout_dialog_ sort under layout_
    // and appear in the 227 to 267 range instead.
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
    // Fragment layouts form the largest block, 97 to 192, which is 96 entries.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_adaptive_container, 97);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_alert_cross_dtypes, 98);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_book_directory, 99);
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
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_main_splitable, 140);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_main_v6_layout, 141);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_module_memorize_word, 142);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_more_learn_layout, 143);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab, 144);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_daily_modules, 145);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_dict, 146);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_game, 147);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_home_tab_learning, 148);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_image_guide, 149);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_init_loading, 150);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_input, 151);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_input_handwriting, 152);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_input_voice, 153);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_join_class, 154);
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
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_wordpage_pad_binding, 191);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_worklist_parent, 192);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.home_characteristic_columns_item_layout, 193);
    // The item_ layouts take 194 to 212. home_characteristic_columns_item_layout, at 193, sorts
    // before them by name.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_add_collection, 194);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_fulu_ckxx_layout, 195);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_fulu_index, 196);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_fulu_index_layout, 197);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_history, 198);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_home_tab_lesson, 199);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_vip_member, 200);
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
    // The layout_ layouts take 213 to 326, the second largest block at 114 entries.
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
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase, 248);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase_book, 249);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase_success, 250);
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
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_popup_window_self_write_land, 294);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_popup_window_self_write_land_honor, 295);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_popup_window_self_write_land_penkit, 296);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_probation, 297);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_qshz_word_item, 298);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reading_longclick_popup, 299);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_book_index, 300);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_book_input_bd, 301);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_english_book_input_bd, 302);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_review_result_content, 303);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_scene_img_def, 304);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_search_history_bottom, 305);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_search_keyboard_bd, 306);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_search_list_header, 307);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_share_bottom, 308);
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
    // The remaining layouts, 327 to 343, each have a prefix used by only a few names, so each
    // keeps its alphabetical place between its neighbours.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.lookup_history_fragment, 327);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.memorize_word_column_item_layout, 328);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.memorize_word_column_item_more_layout, 329);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.memorize_word_column_item_title_layout, 330);
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.merge_vip_user_contents, 331);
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
    // This is the last entry. Its number, 343, matches the capacity given when the array was
    // created, so one more entry makes the arrays grow once. Lookups still work after that, and
    // the only cost is a copy.
    LAYOUT_IDS.put(cn.telleto.android.digitize.swg_xhzd_21003.R.layout.view_test_keyboard, 343);
  }

}
