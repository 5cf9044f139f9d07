/*
 * Builds one static lookup table from layout tag strings to the integer layout ids in the app's
 * generated R class. The static initializer fills the table once, when the class is first
 * initialized. It does so through two helper calls, LogFormatter.putPair and MiscUtils.putPair,
 * and through plain HashMap.put calls. Readers then call layoutNames.get with an exact tag and get
 * back either a boxed Integer or null. Most tags have the form "layout/<name>_0". Nine layouts
 * also get a "layout-w600dp/" or "layout-land/" tag that points at the same id. The class is
 * abstract and has no instance members, so all access goes through the static field.
 */
package welderex.hub;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.HashMap;

/**
 * Maps layout tags such as "layout/activity_setting_0" to their layout resource ids.
 */
public abstract class LayoutNameRegistry {
    /**
     * Raw HashMap whose keys are String tags and whose values are Integer ids, as filled below, so
     * a caller must cast the Object that get returns. The capacity of 352 matches the number of
     * tag strings handed over in the static block. HashMap rounds 352 up to a 512-slot table, and
     * at the default 0.75 load factor that table resizes only above 384 entries, so filling it
     * causes no rehash. Adding more than 32 further tags would pass 384 and cost one resize, and
     * the capacity would no longer match the tag count.
     */
    public static final HashMap layoutNames = new HashMap(352);

    static {
        // Each LogFormatter.putPair call takes its arguments in this order: first id, target map,
        // first tag, second id, second tag. The id in front of the map belongs to the tag right
        // after the map, and the fourth argument belongs to the fifth. Here
        // R.layout.activity_activate_by_code pairs with "layout/activity_activate_by_code_0", and
        // R.layout.activity_ad_web pairs with "layout/activity_ad_web_0". The static block runs
        // once per class load. If any call in it throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
        LogFormatter.putPair(R.layout.activity_activate_by_code, layoutNames, "layout/activity_activate_by_code_0", R.layout.activity_ad_web, "layout/activity_ad_web_0");
        LogFormatter.putPair(R.layout.activity_app_detail_layout, layoutNames, "layout/activity_app_detail_layout_0", R.layout.activity_book_index, "layout/activity_book_index_0");
        LogFormatter.putPair(R.layout.activity_book_scan_guide, layoutNames, "layout/activity_book_scan_guide_0", R.layout.activity_book_scan_result, "layout/activity_book_scan_result_0");
        LogFormatter.putPair(R.layout.activity_brief_interpretation_layout, layoutNames, "layout/activity_brief_interpretation_layout_0", R.layout.activity_chinese_challenge, "layout/activity_chinese_challenge_0");
        // The two tags here differ only by the "_binding" part of the name. A HashMap lookup
        // compares whole strings with equals, so "layout/activity_clean_webview_0" never finds the
        // binding layout's id, and neither tag matches as a prefix of the other.
        LogFormatter.putPair(R.layout.activity_clean_webview, layoutNames, "layout/activity_clean_webview_0", R.layout.activity_clean_webview_binding, "layout/activity_clean_webview_binding_0");
        LogFormatter.putPair(R.layout.activity_clean_webview_daily, layoutNames, "layout/activity_clean_webview_daily_0", R.layout.activity_collection_edit, "layout/activity_collection_edit_0");
        LogFormatter.putPair(R.layout.activity_collection_word_layout, layoutNames, "layout/activity_collection_word_layout_0", R.layout.activity_daily_column_layout, "layout/activity_daily_column_layout_0");
        LogFormatter.putPair(R.layout.activity_detail_explain_web, layoutNames, "layout/activity_detail_explain_web_0", R.layout.activity_dict_category, "layout/activity_dict_category_0");
        LogFormatter.putPair(R.layout.activity_dictation_home, layoutNames, "layout/activity_dictation_home_0", R.layout.activity_dictation_home_source, "layout/activity_dictation_home_source_0");
        LogFormatter.putPair(R.layout.activity_dictation_play, layoutNames, "layout/activity_dictation_play_0", R.layout.activity_dictation_web_detail, "layout/activity_dictation_web_detail_0");
        LogFormatter.putPair(R.layout.activity_dictation_worklist, layoutNames, "layout/activity_dictation_worklist_0", R.layout.activity_dictation_wrongwords, "layout/activity_dictation_wrongwords_0");
        // Within a group, entries follow the alphabetical order of the layout names, two to a
        // call. This makes a missing or doubled layout easy to spot by eye. Lookup does not depend
        // on the order, because a HashMap ignores insertion order.
        LogFormatter.putPair(R.layout.activity_font_size_layout, layoutNames, "layout/activity_font_size_layout_0", R.layout.activity_fulu_ckxx, "layout/activity_fulu_ckxx_0");
        LogFormatter.putPair(R.layout.activity_fulu_classify, layoutNames, "layout/activity_fulu_classify_0", R.layout.activity_fulu_study, "layout/activity_fulu_study_0");
        LogFormatter.putPair(R.layout.activity_home_main_bd_layout, layoutNames, "layout/activity_home_main_bd_layout_0", R.layout.activity_home_video_play, "layout/activity_home_video_play_0");
        LogFormatter.putPair(R.layout.activity_layout_suspend, layoutNames, "layout/activity_layout_suspend_0", R.layout.activity_module_calligraphy, "layout/activity_module_calligraphy_0");
        LogFormatter.putPair(R.layout.activity_module_list, layoutNames, "layout/activity_module_list_0", R.layout.activity_my_collection, "layout/activity_my_collection_0");
        LogFormatter.putPair(R.layout.activity_my_wallet, layoutNames, "layout/activity_my_wallet_0", R.layout.activity_mywallet_list_detail, "layout/activity_mywallet_list_detail_0");
        LogFormatter.putPair(R.layout.activity_native_book, layoutNames, "layout/activity_native_book_0", R.layout.activity_notes, "layout/activity_notes_0");
        LogFormatter.putPair(R.layout.activity_offline_download, layoutNames, "layout/activity_offline_download_0", R.layout.activity_pad_main_home, "layout/activity_pad_main_home_0");
        LogFormatter.putPair(R.layout.activity_paste_board, layoutNames, "layout/activity_paste_board_0", R.layout.activity_product_purchase, "layout/activity_product_purchase_0");
        // A tag must spell the layout name exactly as the R field is spelled, including "seearch"
        // here. A caller that builds the key from a differently spelled name gets null back
        // instead of R.layout.activity_quick_seearch.
        LogFormatter.putPair(R.layout.activity_questions, layoutNames, "layout/activity_questions_0", R.layout.activity_quick_seearch, "layout/activity_quick_seearch_0");
        LogFormatter.putPair(R.layout.activity_read_goal_web_page, layoutNames, "layout/activity_read_goal_web_page_0", R.layout.activity_review_index, "layout/activity_review_index_0");
        LogFormatter.putPair(R.layout.activity_review_notify_setting, layoutNames, "layout/activity_review_notify_setting_0", R.layout.activity_review_result, "layout/activity_review_result_0");
        LogFormatter.putPair(R.layout.activity_review_study, layoutNames, "layout/activity_review_study_0", R.layout.activity_review_words_list, "layout/activity_review_words_list_0");
        LogFormatter.putPair(R.layout.activity_robot_content, layoutNames, "layout/activity_robot_content_0", R.layout.activity_scanning_book_qrcode, "layout/activity_scanning_book_qrcode_0");
        // Worked lookup: layoutNames.get("layout/activity_setting_0") returns an Integer equal to
        // R.layout.activity_setting. The call get("layout/activity_setting") without the "_0"
        // suffix returns null, and so does get("Layout/activity_setting_0"), because String keys
        // are case-sensitive.
        LogFormatter.putPair(R.layout.activity_scene_image_show, layoutNames, "layout/activity_scene_image_show_0", R.layout.activity_setting, "layout/activity_setting_0");
        LogFormatter.putPair(R.layout.activity_setting_network, layoutNames, "layout/activity_setting_network_0", R.layout.activity_show_images, "layout/activity_show_images_0");
        LogFormatter.putPair(R.layout.activity_shufa_category, layoutNames, "layout/activity_shufa_category_0", R.layout.activity_study_column_layout, "layout/activity_study_column_layout_0");
        LogFormatter.putPair(R.layout.activity_toolbar_content, layoutNames, "layout/activity_toolbar_content_0", R.layout.activity_user_info_collect, "layout/activity_user_info_collect_0");
        LogFormatter.putPair(R.layout.activity_user_preference_choice, layoutNames, "layout/activity_user_preference_choice_0", R.layout.activity_user_product, "layout/activity_user_product_0");
        LogFormatter.putPair(R.layout.activity_video_microlesson_layout, layoutNames, "layout/activity_video_microlesson_layout_0", R.layout.activity_video_player_layout, "layout/activity_video_player_layout_0");
        LogFormatter.putPair(R.layout.activity_vocabulary_category_list, layoutNames, "layout/activity_vocabulary_category_list_0", R.layout.activity_word_exam, "layout/activity_word_exam_0");
        LogFormatter.putPair(R.layout.activity_word_imagelist, layoutNames, "layout/activity_word_imagelist_0", R.layout.activity_word_search, "layout/activity_word_search_0");
        // The activity_ names end with the first half of this call. The second half starts the
        // collection_ names, which shows that a single call may join two name groups.
        LogFormatter.putPair(R.layout.activity_word_viewpage, layoutNames, "layout/activity_word_viewpage_0", R.layout.collection_english_substance_edit_item, "layout/collection_english_substance_edit_item_0");
        LogFormatter.putPair(R.layout.collection_item_info_itemview, layoutNames, "layout/collection_item_info_itemview_0", R.layout.collection_sentence_english_item_level_content, "layout/collection_sentence_english_item_level_content_0");
        LogFormatter.putPair(R.layout.collection_substance_edit_fragment, layoutNames, "layout/collection_substance_edit_fragment_0", R.layout.collection_substance_empty_layout, "layout/collection_substance_empty_layout_0");
        // The "_0" suffix is added even to names that already end in a digit. The layout
        // collection_substance_item_level_0 therefore has the key
        // "layout/collection_substance_item_level_0_0", with two "_0" endings. The next call gives
        // "layout/collection_substance_item_level_1_0" for the level_1 layout.
        LogFormatter.putPair(R.layout.collection_substance_english_item_level_content, layoutNames, "layout/collection_substance_english_item_level_content_0", R.layout.collection_substance_item_level_0, "layout/collection_substance_item_level_0_0");
        LogFormatter.putPair(R.layout.collection_substance_item_level_1, layoutNames, "layout/collection_substance_item_level_1_0", R.layout.collection_substance_item_level_content, "layout/collection_substance_item_level_content_0");
        // common_dialog_layout is placed after the collection_ names because "common" sorts after
        // "collection". It follows the same "layout/<name>_0" key form as every other single-tag
        // entry.
        LogFormatter.putPair(R.layout.collection_substance_item_title, layoutNames, "layout/collection_substance_item_title_0", R.layout.common_dialog_layout, "layout/common_dialog_layout_0");
        // The course_ names start here and run for five layouts, up to
        // course_learning_input_layout_vb on the next line but one. Each is stored under one plain
        // "layout/" tag.
        LogFormatter.putPair(R.layout.course_chapter_header_item, layoutNames, "layout/course_chapter_header_item_0", R.layout.course_keyword_learning_content_item, "layout/course_keyword_learning_content_item_0");
        LogFormatter.putPair(R.layout.course_keyword_learning_item, layoutNames, "layout/course_keyword_learning_item_0", R.layout.course_knowledge_point_item_info, "layout/course_knowledge_point_item_info_0");
        LogFormatter.putPair(R.layout.course_knowledge_point_item_title, layoutNames, "layout/course_knowledge_point_item_title_0", R.layout.course_learning_input_layout_vb, "layout/course_learning_input_layout_vb_0");
        // The dialog_ names start in the second half of this call. Their keys begin with
        // "layout/dialog_" and not "dialog/"; the "layout/" part is a fixed prefix for all of
        // these keys and not part of the layout's own name.
        LogFormatter.putPair(R.layout.daily_column_item_layout, layoutNames, "layout/daily_column_item_layout_0", R.layout.dialog_broadcast_alert_layout, "layout/dialog_broadcast_alert_layout_0");
        LogFormatter.putPair(R.layout.dialog_collection_check_sort_layout, layoutNames, "layout/dialog_collection_check_sort_layout_0", R.layout.dialog_collection_show_setting_layout, "layout/dialog_collection_show_setting_layout_0");
        LogFormatter.putPair(R.layout.dialog_collection_sort_layout, layoutNames, "layout/dialog_collection_sort_layout_0", R.layout.dialog_collection_sort_setting_layout, "layout/dialog_collection_sort_setting_layout_0");
        LogFormatter.putPair(R.layout.dialog_layout_user_policy_update, layoutNames, "layout/dialog_layout_user_policy_update_0", R.layout.dialog_market_support_layout, "layout/dialog_market_support_layout_0");
        LogFormatter.putPair(R.layout.dialog_study_web_setting_category_layout_bd, layoutNames, "layout/dialog_study_web_setting_category_layout_bd_0", R.layout.dialog_study_web_setting_content_layout, "layout/dialog_study_web_setting_content_layout_0");
        LogFormatter.putPair(R.layout.dialog_study_web_setting_layout, layoutNames, "layout/dialog_study_web_setting_layout_0", R.layout.dict_index_right_header, "layout/dict_index_right_header_0");
        // The fragment_ names start here. Several of them are the only entries in the table that
        // are also stored under a second, qualified tag.
        LogFormatter.putPair(R.layout.fragment_adaptive_container, layoutNames, "layout/fragment_adaptive_container_0", R.layout.fragment_alert_cross_dtypes, "layout/fragment_alert_cross_dtypes_0");
        LogFormatter.putPair(R.layout.fragment_book_directory, layoutNames, "layout/fragment_book_directory_0", R.layout.fragment_book_index, "layout/fragment_book_index_0");
        LogFormatter.putPair(R.layout.fragment_book_scan_history, layoutNames, "layout/fragment_book_scan_history_0", R.layout.fragment_class_detail, "layout/fragment_class_detail_0");
        LogFormatter.putPair(R.layout.fragment_collection_list, layoutNames, "layout/fragment_collection_list_0", R.layout.fragment_collection_words_pad, "layout/fragment_collection_words_pad_0");
        LogFormatter.putPair(R.layout.fragment_content_page_web, layoutNames, "layout/fragment_content_page_web_0", R.layout.fragment_content_page_web_bg, "layout/fragment_content_page_web_bg_0");
        // This call completes 54 LogFormatter.putPair calls, which pass 108 tag strings so far.
        // This running count helps check the capacity argument of 352 after edits.
        LogFormatter.putPair(R.layout.fragment_content_page_web_card, layoutNames, "layout/fragment_content_page_web_card_0", R.layout.fragment_course_knowledge_point, "layout/fragment_course_knowledge_point_0");
        // A single layout is stored with a direct put. Integer.valueOf boxes the int id, because
        // the raw map holds objects. This form is used when a layout does not fit into the
        // two-per-call pairing, for example because its neighbour needs a qualified tag.
        layoutNames.put("layout/fragment_create_book_plan_0", Integer.valueOf((int) R.layout.fragment_create_book_plan));
        layoutNames.put("layout/fragment_daily_module_common_0", Integer.valueOf((int) R.layout.fragment_daily_module_common));
        // MiscUtils.putPair takes its arguments in a different order from LogFormatter.putPair:
        // map, first tag, first id, second id, second tag, with the ids already boxed. Here
        // "layout-w600dp/fragment_daily_module_common_0" goes with
        // R.layout.fragment_daily_module_common, and "layout/fragment_demo_detail_0" goes with
        // R.layout.fragment_demo_detail. Mixing up the two orders when adding lines would pair a
        // tag with the wrong argument.
        MiscUtils.putPair(layoutNames, "layout-w600dp/fragment_daily_module_common_0", Integer.valueOf((int) R.layout.fragment_daily_module_common), Integer.valueOf((int) R.layout.fragment_demo_detail), "layout/fragment_demo_detail_0");
        // From here the plain LogFormatter order returns. The id comes first, then the map, and
        // then the tag that belongs to that id.
        LogFormatter.putPair(R.layout.fragment_demo_list, layoutNames, "layout/fragment_demo_list_0", R.layout.fragment_detail_explain, "layout/fragment_detail_explain_0");
        LogFormatter.putPair(R.layout.fragment_dialog_quiz_select_setting, layoutNames, "layout/fragment_dialog_quiz_select_setting_0", R.layout.fragment_dict_index, "layout/fragment_dict_index_0");
        // fragment_dict_review and fragment_dict_review_split are separate layouts with separate
        // ids and separate keys. Looking up one never gives the other, because the split key is
        // longer and is not a variant qualifier of the first.
        LogFormatter.putPair(R.layout.fragment_dict_review, layoutNames, "layout/fragment_dict_review_0", R.layout.fragment_dict_review_split, "layout/fragment_dict_review_split_0");
        LogFormatter.putPair(R.layout.fragment_dictation_autoplay, layoutNames, "layout/fragment_dictation_autoplay_0", R.layout.fragment_dictation_chart, "layout/fragment_dictation_chart_0");
        LogFormatter.putPair(R.layout.fragment_dictation_home_info, layoutNames, "layout/fragment_dictation_home_info_0", R.layout.fragment_dictation_loading, "layout/fragment_dictation_loading_0");
        LogFormatter.putPair(R.layout.fragment_dictation_play, layoutNames, "layout/fragment_dictation_play_0", R.layout.fragment_dictation_result, "layout/fragment_dictation_result_0");
        LogFormatter.putPair(R.layout.fragment_dictation_result_check, layoutNames, "layout/fragment_dictation_result_check_0", R.layout.fragment_dictation_source_pager, "layout/fragment_dictation_source_pager_0");
        LogFormatter.putPair(R.layout.fragment_dictation_word_detail, layoutNames, "layout/fragment_dictation_word_detail_0", R.layout.fragment_digitize_home, "layout/fragment_digitize_home_0");
        LogFormatter.putPair(R.layout.fragment_digitize_study, layoutNames, "layout/fragment_digitize_study_0", R.layout.fragment_exam_detail_card, "layout/fragment_exam_detail_card_0");
        LogFormatter.putPair(R.layout.fragment_exam_multi_input, layoutNames, "layout/fragment_exam_multi_input_0", R.layout.fragment_exam_selections, "layout/fragment_exam_selections_0");
        LogFormatter.putPair(R.layout.fragment_exam_word_detail, layoutNames, "layout/fragment_exam_word_detail_0", R.layout.fragment_fallibility_game_layout, "layout/fragment_fallibility_game_layout_0");
        LogFormatter.putPair(R.layout.fragment_fulu_ckxx_list, layoutNames, "layout/fragment_fulu_ckxx_list_0", R.layout.fragment_fulu_content_list, "layout/fragment_fulu_content_list_0");
        LogFormatter.putPair(R.layout.fragment_fulu_index, layoutNames, "layout/fragment_fulu_index_0", R.layout.fragment_home_column_layout, "layout/fragment_home_column_layout_0");
        // Through this call the fragment_ group has put 28 tags since the direct puts above. The
        // running total stands at 140 tag strings.
        LogFormatter.putPair(R.layout.fragment_home_course_learning, layoutNames, "layout/fragment_home_course_learning_0", R.layout.fragment_home_main_multi_layout, "layout/fragment_home_main_multi_layout_0");
        // fragment_home_main_splitable gets two keys. The w600dp tag and the plain "layout/" tag,
        // on the next line, both map to the same R.layout.fragment_home_main_splitable. A caller
        // using either qualifier text gets the same id. The qualifier only changes the key string
        // and not the value.
        layoutNames.put("layout-w600dp/fragment_home_main_splitable_0", Integer.valueOf((int) R.layout.fragment_home_main_splitable));
        layoutNames.put("layout/fragment_home_main_splitable_0", Integer.valueOf((int) R.layout.fragment_home_main_splitable));
        // MiscUtils order again: the plain tag for fragment_home_main_v6_layout comes before its
        // id, and then the id and tag for fragment_home_module_memorize_word follow.
        MiscUtils.putPair(layoutNames, "layout/fragment_home_main_v6_layout_0", Integer.valueOf((int) R.layout.fragment_home_main_v6_layout), Integer.valueOf((int) R.layout.fragment_home_module_memorize_word), "layout/fragment_home_module_memorize_word_0");
        LogFormatter.putPair(R.layout.fragment_home_more_learn_layout, layoutNames, "layout/fragment_home_more_learn_layout_0", R.layout.fragment_home_tab, "layout/fragment_home_tab_0");
        // Like the splitable layout above, fragment_home_tab_daily_modules has a w600dp key and a
        // plain key, both bound to one id. Here the w600dp key is put first. The relative order of
        // the two puts has no effect, because the two keys are different strings.
        layoutNames.put("layout-w600dp/fragment_home_tab_daily_modules_0", Integer.valueOf((int) R.layout.fragment_home_tab_daily_modules));
        layoutNames.put("layout/fragment_home_tab_daily_modules_0", Integer.valueOf((int) R.layout.fragment_home_tab_daily_modules));
        // This call finishes the fragment_home_tab_ group started by the two puts above.
        // "layout/fragment_home_tab_dict_0" pairs with R.layout.fragment_home_tab_dict, and
        // "layout/fragment_home_tab_game_0" pairs with R.layout.fragment_home_tab_game.
        MiscUtils.putPair(layoutNames, "layout/fragment_home_tab_dict_0", Integer.valueOf((int) R.layout.fragment_home_tab_dict), Integer.valueOf((int) R.layout.fragment_home_tab_game), "layout/fragment_home_tab_game_0");
        LogFormatter.putPair(R.layout.fragment_home_tab_learning, layoutNames, "layout/fragment_home_tab_learning_0", R.layout.fragment_image_guide, "layout/fragment_image_guide_0");
        LogFormatter.putPair(R.layout.fragment_init_loading, layoutNames, "layout/fragment_init_loading_0", R.layout.fragment_input, "layout/fragment_input_0");
        LogFormatter.putPair(R.layout.fragment_input_handwriting, layoutNames, "layout/fragment_input_handwriting_0", R.layout.fragment_input_voice, "layout/fragment_input_voice_0");
        // fragment_join_class gets a lone direct put because the next layout,
        // fragment_layout_vip_member, takes two keys and is split between a put and a MiscUtils
        // call.
        layoutNames.put("layout/fragment_join_class_0", Integer.valueOf((int) R.layout.fragment_join_class));
        layoutNames.put("layout/fragment_layout_vip_member_0", Integer.valueOf((int) R.layout.fragment_layout_vip_member));
        // The w600dp key for fragment_layout_vip_member shares its id with the plain key put on
        // the line above. The second half of the call adds fragment_layout_vip_member_tabs under a
        // single plain key. The running total is now 160 tag strings.
        MiscUtils.putPair(layoutNames, "layout-w600dp/fragment_layout_vip_member_0", Integer.valueOf((int) R.layout.fragment_layout_vip_member), Integer.valueOf((int) R.layout.fragment_layout_vip_member_tabs), "layout/fragment_layout_vip_member_tabs_0");
        LogFormatter.putPair(R.layout.fragment_lesson_intro_detail, layoutNames, "layout/fragment_lesson_intro_detail_0", R.layout.fragment_menu_pad, "layout/fragment_menu_pad_0");
        LogFormatter.putPair(R.layout.fragment_mine_user_info, layoutNames, "layout/fragment_mine_user_info_0", R.layout.fragment_native_book, "layout/fragment_native_book_0");
        LogFormatter.putPair(R.layout.fragment_native_book_index, layoutNames, "layout/fragment_native_book_index_0", R.layout.fragment_native_book_page, "layout/fragment_native_book_page_0");
        LogFormatter.putPair(R.layout.fragment_pad_book_index, layoutNames, "layout/fragment_pad_book_index_0", R.layout.fragment_pad_home_content, "layout/fragment_pad_home_content_0");
        LogFormatter.putPair(R.layout.fragment_pad_left_home, layoutNames, "layout/fragment_pad_left_home_0", R.layout.fragment_parent_detail, "layout/fragment_parent_detail_0");
        LogFormatter.putPair(R.layout.fragment_product_center, layoutNames, "layout/fragment_product_center_0", R.layout.fragment_product_details, "layout/fragment_product_details_0");
        // fragment_qrcode_scan and fragment_qrcode_x_scan are distinct layouts. The "_x" is part
        // of the name and must appear in any key used to reach the second id.
        LogFormatter.putPair(R.layout.fragment_qrcode_scan, layoutNames, "layout/fragment_qrcode_scan_0", R.layout.fragment_qrcode_x_scan, "layout/fragment_qrcode_x_scan_0");
        LogFormatter.putPair(R.layout.fragment_robot_chat_list, layoutNames, "layout/fragment_robot_chat_list_0", R.layout.fragment_scan_guide, "layout/fragment_scan_guide_0");
        LogFormatter.putPair(R.layout.fragment_scb_pad_categorys, layoutNames, "layout/fragment_scb_pad_categorys_0", R.layout.fragment_search_pad, "layout/fragment_search_pad_0");
        LogFormatter.putPair(R.layout.fragment_source_list_teacher, layoutNames, "layout/fragment_source_list_teacher_0", R.layout.fragment_study_column_layout, "layout/fragment_study_column_layout_0");
        LogFormatter.putPair(R.layout.fragment_study_payment, layoutNames, "layout/fragment_study_payment_0", R.layout.fragment_suggestion, "layout/fragment_suggestion_0");
        LogFormatter.putPair(R.layout.fragment_tab_mine, layoutNames, "layout/fragment_tab_mine_0", R.layout.fragment_test_start_count_down, "layout/fragment_test_start_count_down_0");
        // fragment_united_vip_success_dialog is a fragment layout even though its name ends in
        // "dialog". Its place in the alphabetical order comes from the "fragment_" prefix, so it
        // is listed among the fragment_ names and not with the dialog_ names above.
        LogFormatter.putPair(R.layout.fragment_text_recognition, layoutNames, "layout/fragment_text_recognition_0", R.layout.fragment_united_vip_success_dialog, "layout/fragment_united_vip_success_dialog_0");
        LogFormatter.putPair(R.layout.fragment_use_dict_help, layoutNames, "layout/fragment_use_dict_help_0", R.layout.fragment_web_browser_history, "layout/fragment_web_browser_history_0");
        LogFormatter.putPair(R.layout.fragment_web_clean_layout, layoutNames, "layout/fragment_web_clean_layout_0", R.layout.fragment_word_page, "layout/fragment_word_page_0");
        LogFormatter.putPair(R.layout.fragment_word_search_history, layoutNames, "layout/fragment_word_search_history_0", R.layout.fragment_word_show_fallibility, "layout/fragment_word_show_fallibility_0");
        LogFormatter.putPair(R.layout.fragment_word_show_sound, layoutNames, "layout/fragment_word_show_sound_0", R.layout.fragment_word_show_write, "layout/fragment_word_show_write_0");
        // This call ends the fragment_ names. From the first fragment_ call up to here, four
        // layouts were also given a w600dp key.
        LogFormatter.putPair(R.layout.fragment_wordpage_pad_binding, layoutNames, "layout/fragment_wordpage_pad_binding_0", R.layout.fragment_worklist_parent, "layout/fragment_worklist_parent_0");
        // The first half finishes the home_ name, and the second half starts the item_ names. Each
        // item_ layout gets exactly one plain key.
        LogFormatter.putPair(R.layout.home_characteristic_columns_item_layout, layoutNames, "layout/home_characteristic_columns_item_layout_0", R.layout.item_add_collection, "layout/item_add_collection_0");
        LogFormatter.putPair(R.layout.item_fulu_ckxx_layout, layoutNames, "layout/item_fulu_ckxx_layout_0", R.layout.item_fulu_index, "layout/item_fulu_index_0");
        LogFormatter.putPair(R.layout.item_fulu_index_layout, layoutNames, "layout/item_fulu_index_layout_0", R.layout.item_history, "layout/item_history_0");
        LogFormatter.putPair(R.layout.item_layout_home_tab_lesson, layoutNames, "layout/item_layout_home_tab_lesson_0", R.layout.item_layout_vip_member, "layout/item_layout_vip_member_0");
        LogFormatter.putPair(R.layout.item_layout_word_click_eng, layoutNames, "layout/item_layout_word_click_eng_0", R.layout.item_layout_word_show, "layout/item_layout_word_show_0");
        LogFormatter.putPair(R.layout.item_layout_word_show_chn, layoutNames, "layout/item_layout_word_show_chn_0", R.layout.item_layout_word_show_multi_chn, "layout/item_layout_word_show_multi_chn_0");
        LogFormatter.putPair(R.layout.item_module_calligraphy, layoutNames, "layout/item_module_calligraphy_0", R.layout.item_review_study_card, "layout/item_review_study_card_0");
        LogFormatter.putPair(R.layout.item_search_result, layoutNames, "layout/item_search_result_0", R.layout.item_shufa_word_body, "layout/item_shufa_word_body_0");
        // The key copies the resource name item_web_broswer_head exactly as spelled. Lookups must
        // use the same spelling to get R.layout.item_web_broswer_head.
        LogFormatter.putPair(R.layout.item_web_broswer_head, layoutNames, "layout/item_web_broswer_head_0", R.layout.item_word_index, "layout/item_word_index_0");
        LogFormatter.putPair(R.layout.item_word_index_v5, layoutNames, "layout/item_word_index_v5_0", R.layout.item_word_page_indicator, "layout/item_word_page_indicator_0");
        // The layout_ names start here. They form the largest group, running to
        // layout_xhzd_auth_experience further down. Because their names begin with "layout_",
        // their keys read "layout/layout_..._0".
        LogFormatter.putPair(R.layout.layout_activate_membership_hints, layoutNames, "layout/layout_activate_membership_hints_0", R.layout.layout_binding_empty, "layout/layout_binding_empty_0");
        LogFormatter.putPair(R.layout.layout_binding_toolbar_bd, layoutNames, "layout/layout_binding_toolbar_bd_0", R.layout.layout_book_detail_header_bd, "layout/layout_book_detail_header_bd_0");
        LogFormatter.putPair(R.layout.layout_book_plan_duration_item, layoutNames, "layout/layout_book_plan_duration_item_0", R.layout.layout_button_add_book, "layout/layout_button_add_book_0");
        LogFormatter.putPair(R.layout.layout_chengyu_category_item, layoutNames, "layout/layout_chengyu_category_item_0", R.layout.layout_common_back_bd, "layout/layout_common_back_bd_0");
        LogFormatter.putPair(R.layout.layout_daily_bianxi_content, layoutNames, "layout/layout_daily_bianxi_content_0", R.layout.layout_daily_fragment_header, "layout/layout_daily_fragment_header_0");
        LogFormatter.putPair(R.layout.layout_daily_jinfan_content, layoutNames, "layout/layout_daily_jinfan_content_0", R.layout.layout_daily_module_empty, "layout/layout_daily_module_empty_0");
        LogFormatter.putPair(R.layout.layout_daily_modules_header, layoutNames, "layout/layout_daily_modules_header_0", R.layout.layout_daily_yicuo_content, "layout/layout_daily_yicuo_content_0");
        LogFormatter.putPair(R.layout.layout_dialog_add_collection, layoutNames, "layout/layout_dialog_add_collection_0", R.layout.layout_dialog_add_study_column, "layout/layout_dialog_add_study_column_0");
        LogFormatter.putPair(R.layout.layout_dialog_bianxi_show, layoutNames, "layout/layout_dialog_bianxi_show_0", R.layout.layout_dialog_book_scan_guide, "layout/layout_dialog_book_scan_guide_0");
        LogFormatter.putPair(R.layout.layout_dialog_bottom_list, layoutNames, "layout/layout_dialog_bottom_list_0", R.layout.layout_dialog_bottom_pay_selector, "layout/layout_dialog_bottom_pay_selector_0");
        LogFormatter.putPair(R.layout.layout_dialog_common_select_list, layoutNames, "layout/layout_dialog_common_select_list_0", R.layout.layout_dialog_daily_english_word_setting, "layout/layout_dialog_daily_english_word_setting_0");
        LogFormatter.putPair(R.layout.layout_dialog_daily_sentence_setting, layoutNames, "layout/layout_dialog_daily_sentence_setting_0", R.layout.layout_dialog_daily_word_setting, "layout/layout_dialog_daily_word_setting_0");
        LogFormatter.putPair(R.layout.layout_dialog_detail_word_show, layoutNames, "layout/layout_dialog_detail_word_show_0", R.layout.layout_dialog_dictionary_info, "layout/layout_dialog_dictionary_info_0");
        LogFormatter.putPair(R.layout.layout_dialog_english_word_book_sort, layoutNames, "layout/layout_dialog_english_word_book_sort_0", R.layout.layout_dialog_english_word_detail_setting, "layout/layout_dialog_english_word_detail_setting_0");
        LogFormatter.putPair(R.layout.layout_dialog_font_setting, layoutNames, "layout/layout_dialog_font_setting_0", R.layout.layout_dialog_image_share, "layout/layout_dialog_image_share_0");
        LogFormatter.putPair(R.layout.layout_dialog_index_book_sort, layoutNames, "layout/layout_dialog_index_book_sort_0", R.layout.layout_dialog_move_collection_substance, "layout/layout_dialog_move_collection_substance_0");
        // This call ends a run of 45 LogFormatter calls that began right after
        // fragment_layout_vip_member. The running total reaches 250 tag strings.
        LogFormatter.putPair(R.layout.layout_dialog_multi_version_alert, layoutNames, "layout/layout_dialog_multi_version_alert_0", R.layout.layout_dialog_other_vip_alert, "layout/layout_dialog_other_vip_alert_0");
        // layout_dialog_pay_selector and layout_dialog_purchase are stored with direct puts. This
        // lets layout_dialog_purchase receive both its plain key and its w600dp key, the latter in
        // the MiscUtils call below.
        layoutNames.put("layout/layout_dialog_pay_selector_0", Integer.valueOf((int) R.layout.layout_dialog_pay_selector));
        layoutNames.put("layout/layout_dialog_purchase_0", Integer.valueOf((int) R.layout.layout_dialog_purchase));
        // The w600dp tag for layout_dialog_purchase maps to the same id as the plain tag put just
        // above. The second pair adds layout_dialog_purchase_book under a plain tag.
        MiscUtils.putPair(layoutNames, "layout-w600dp/layout_dialog_purchase_0", Integer.valueOf((int) R.layout.layout_dialog_purchase), Integer.valueOf((int) R.layout.layout_dialog_purchase_book), "layout/layout_dialog_purchase_book_0");
        // The single put for layout_dialog_purchase_success keeps the pairing aligned, because the
        // next layout needs two keys split across a put and a MiscUtils call.
        layoutNames.put("layout/layout_dialog_purchase_success_0", Integer.valueOf((int) R.layout.layout_dialog_purchase_success));
        // "layout-land/" is the Android landscape qualifier. Like the w600dp keys, it maps to the
        // same id as the plain "layout/layout_dialog_recoder_0" key put by the next call, so both
        // the landscape and the plain tag resolve to R.layout.layout_dialog_recoder.
        layoutNames.put("layout-land/layout_dialog_recoder_0", Integer.valueOf((int) R.layout.layout_dialog_recoder));
        // Through this call the qualified and direct entries since the last LogFormatter line add
        // 8 tags. The running total reaches 258.
        MiscUtils.putPair(layoutNames, "layout/layout_dialog_recoder_0", Integer.valueOf((int) R.layout.layout_dialog_recoder), Integer.valueOf((int) R.layout.layout_dialog_resource_download), "layout/layout_dialog_resource_download_0");
        // LogFormatter pairing resumes with the dialog-style layout_ names and continues for 23
        // calls, up to layout_qshz_word_item.
        LogFormatter.putPair(R.layout.layout_dialog_scan_word_show, layoutNames, "layout/layout_dialog_scan_word_show_0", R.layout.layout_dialog_share, "layout/layout_dialog_share_0");
        LogFormatter.putPair(R.layout.layout_dialog_stroke_show, layoutNames, "layout/layout_dialog_stroke_show_0", R.layout.layout_dialog_web_bihua, "layout/layout_dialog_web_bihua_0");
        LogFormatter.putPair(R.layout.layout_dialog_web_show, layoutNames, "layout/layout_dialog_web_show_0", R.layout.layout_dialog_web_user_survey, "layout/layout_dialog_web_user_survey_0");
        LogFormatter.putPair(R.layout.layout_dialog_word_book_sort, layoutNames, "layout/layout_dialog_word_book_sort_0", R.layout.layout_dialog_word_book_sort_item, "layout/layout_dialog_word_book_sort_item_0");
        LogFormatter.putPair(R.layout.layout_dialog_word_detail_setting, layoutNames, "layout/layout_dialog_word_detail_setting_0", R.layout.layout_dialog_word_self_write, "layout/layout_dialog_word_self_write_0");
        // The three self-write dialog layouts, the base one above and the "_honor" and "_penkit"
        // ones here, are separate ids. Each must be looked up with its full suffixed name.
        LogFormatter.putPair(R.layout.layout_dialog_word_self_write_honor, layoutNames, "layout/layout_dialog_word_self_write_honor_0", R.layout.layout_dialog_word_self_write_penkit, "layout/layout_dialog_word_self_write_penkit_0");
        LogFormatter.putPair(R.layout.layout_dialog_word_show, layoutNames, "layout/layout_dialog_word_show_0", R.layout.layout_dialog_word_show_chn, "layout/layout_dialog_word_show_chn_0");
        LogFormatter.putPair(R.layout.layout_dialog_word_show_eng, layoutNames, "layout/layout_dialog_word_show_eng_0", R.layout.layout_discrimination_item, "layout/layout_discrimination_item_0");
        LogFormatter.putPair(R.layout.layout_exam_example_single, layoutNames, "layout/layout_exam_example_single_0", R.layout.layout_exam_selection_chip, "layout/layout_exam_selection_chip_0");
        LogFormatter.putPair(R.layout.layout_exam_setting_dialog, layoutNames, "layout/layout_exam_setting_dialog_0", R.layout.layout_footer_collection, "layout/layout_footer_collection_0");
        // layout_history_empty and layout_list_empty, further down, are different layouts. Each
        // has its own key, and the table does not map one empty layout to the other.
        LogFormatter.putPair(R.layout.layout_history_empty, layoutNames, "layout/layout_history_empty_0", R.layout.layout_home_banner, "layout/layout_home_banner_0");
        LogFormatter.putPair(R.layout.layout_home_chinese_hanzi, layoutNames, "layout/layout_home_chinese_hanzi_0", R.layout.layout_home_dummy_text, "layout/layout_home_dummy_text_0");
        LogFormatter.putPair(R.layout.layout_home_game_header, layoutNames, "layout/layout_home_game_header_0", R.layout.layout_home_hot_word_item, "layout/layout_home_hot_word_item_0");
        LogFormatter.putPair(R.layout.layout_home_index_bd, layoutNames, "layout/layout_home_index_bd_0", R.layout.layout_home_jielong_web, "layout/layout_home_jielong_web_0");
        LogFormatter.putPair(R.layout.layout_home_search, layoutNames, "layout/layout_home_search_0", R.layout.layout_index_category_item, "layout/layout_index_category_item_0");
        LogFormatter.putPair(R.layout.layout_index_fulu_header, layoutNames, "layout/layout_index_fulu_header_0", R.layout.layout_index_mark_item, "layout/layout_index_mark_item_0");
        LogFormatter.putPair(R.layout.layout_index_v5_header, layoutNames, "layout/layout_index_v5_header_0", R.layout.layout_index_word_header, "layout/layout_index_word_header_0");
        LogFormatter.putPair(R.layout.layout_input_underline_item, layoutNames, "layout/layout_input_underline_item_0", R.layout.layout_list_empty, "layout/layout_list_empty_0");
        LogFormatter.putPair(R.layout.layout_loading_vb, layoutNames, "layout/layout_loading_vb_0", R.layout.layout_multi_bottom_tabs, "layout/layout_multi_bottom_tabs_0");
        LogFormatter.putPair(R.layout.layout_native_book_position_bd, layoutNames, "layout/layout_native_book_position_bd_0", R.layout.layout_native_book_word_show_bd, "layout/layout_native_book_word_show_bd_0");
        // The landscape popup layouts here are named with a "_land" suffix and not with a
        // "layout-land/" key prefix. They get ordinary "layout/" keys, unlike
        // layout_dialog_recoder above.
        LogFormatter.putPair(R.layout.layout_parse_header_bd, layoutNames, "layout/layout_parse_header_bd_0", R.layout.layout_popup_window_self_write_land, "layout/layout_popup_window_self_write_land_0");
        LogFormatter.putPair(R.layout.layout_popup_window_self_write_land_honor, layoutNames, "layout/layout_popup_window_self_write_land_honor_0", R.layout.layout_popup_window_self_write_land_penkit, "layout/layout_popup_window_self_write_land_penkit_0");
        // This call ends the run of 23 calls started after the recorder dialog entries. The
        // running total is 304 tag strings.
        LogFormatter.putPair(R.layout.layout_probation, layoutNames, "layout/layout_probation_0", R.layout.layout_qshz_word_item, "layout/layout_qshz_word_item_0");
        // layout_reading_longclick_popup is put alone so that layout_reference_book_index can get
        // its w600dp key and its plain key in the next two statements.
        layoutNames.put("layout/layout_reading_longclick_popup_0", Integer.valueOf((int) R.layout.layout_reading_longclick_popup));
        layoutNames.put("layout-w600dp/layout_reference_book_index_0", Integer.valueOf((int) R.layout.layout_reference_book_index));
        // The plain key for layout_reference_book_index shares its id with the w600dp key on the
        // line above. The call then adds layout_reference_book_input_bd. The running total is 308.
        MiscUtils.putPair(layoutNames, "layout/layout_reference_book_index_0", Integer.valueOf((int) R.layout.layout_reference_book_index), Integer.valueOf((int) R.layout.layout_reference_book_input_bd), "layout/layout_reference_book_input_bd_0");
        LogFormatter.putPair(R.layout.layout_reference_english_book_input_bd, layoutNames, "layout/layout_reference_english_book_input_bd_0", R.layout.layout_review_result_content, "layout/layout_review_result_content_0");
        LogFormatter.putPair(R.layout.layout_scene_img_def, layoutNames, "layout/layout_scene_img_def_0", R.layout.layout_search_history_bottom, "layout/layout_search_history_bottom_0");
        LogFormatter.putPair(R.layout.layout_search_keyboard_bd, layoutNames, "layout/layout_search_keyboard_bd_0", R.layout.layout_search_list_header, "layout/layout_search_list_header_0");
        // layout_share_bottom is put alone, and then layout_share_chanel_bd receives a
        // "layout-land/" key and a plain key. Both keys resolve to
        // R.layout.layout_share_chanel_bd.
        layoutNames.put("layout/layout_share_bottom_0", Integer.valueOf((int) R.layout.layout_share_bottom));
        layoutNames.put("layout-land/layout_share_chanel_bd_0", Integer.valueOf((int) R.layout.layout_share_chanel_bd));
        // The MiscUtils order puts the plain layout_share_chanel_bd tag and its id first, and then
        // the id and tag for layout_simple_text_item. The running total is 318.
        MiscUtils.putPair(layoutNames, "layout/layout_share_chanel_bd_0", Integer.valueOf((int) R.layout.layout_share_chanel_bd), Integer.valueOf((int) R.layout.layout_simple_text_item), "layout/layout_simple_text_item_0");
        LogFormatter.putPair(R.layout.layout_study_column_empty, layoutNames, "layout/layout_study_column_empty_0", R.layout.layout_study_home_book_item, "layout/layout_study_home_book_item_0");
        // From here LogFormatter calls continue through the layout_ names and into the lookup_ and
        // memorize_ names, with 10 calls in all.
        LogFormatter.putPair(R.layout.layout_study_home_game_item, layoutNames, "layout/layout_study_home_game_item_0", R.layout.layout_study_progress_bar, "layout/layout_study_progress_bar_0");
        LogFormatter.putPair(R.layout.layout_tab_drop_popwindow_bd, layoutNames, "layout/layout_tab_drop_popwindow_bd_0", R.layout.layout_toolbar_bd, "layout/layout_toolbar_bd_0");
        LogFormatter.putPair(R.layout.layout_user_info_chip_item, layoutNames, "layout/layout_user_info_chip_item_0", R.layout.layout_version_upgrade_dialog, "layout/layout_version_upgrade_dialog_0");
        LogFormatter.putPair(R.layout.layout_video_plate_content_bd, layoutNames, "layout/layout_video_plate_content_bd_0", R.layout.layout_view_english_word_show, "layout/layout_view_english_word_show_0");
        LogFormatter.putPair(R.layout.layout_vip_purchase_tabs_rights, layoutNames, "layout/layout_vip_purchase_tabs_rights_0", R.layout.layout_web_setting_dragable_title, "layout/layout_web_setting_dragable_title_0");
        LogFormatter.putPair(R.layout.layout_word_discrimination_search_bd, layoutNames, "layout/layout_word_discrimination_search_bd_0", R.layout.layout_word_header_bd, "layout/layout_word_header_bd_0");
        LogFormatter.putPair(R.layout.layout_word_page_menu, layoutNames, "layout/layout_word_page_menu_0", R.layout.layout_xhzd_auth_experience, "layout/layout_xhzd_auth_experience_0");
        // lookup_history_fragment and search_history_fragment, further down, are separate layouts
        // with separate keys. Names ending in "fragment" still use the "layout/" key prefix.
        LogFormatter.putPair(R.layout.lookup_history_fragment, layoutNames, "layout/lookup_history_fragment_0", R.layout.memorize_word_column_item_layout, "layout/memorize_word_column_item_layout_0");
        LogFormatter.putPair(R.layout.memorize_word_column_item_more_layout, layoutNames, "layout/memorize_word_column_item_more_layout_0", R.layout.memorize_word_column_item_title_layout, "layout/memorize_word_column_item_title_layout_0");
        // merge_vip_user_contents is put alone ahead of the two-key motion layout. The running
        // total before this line is 338.
        layoutNames.put("layout/merge_vip_user_contents_0", Integer.valueOf((int) R.layout.merge_vip_user_contents));
        layoutNames.put("layout/motion_home_tab_logo_transition_0", Integer.valueOf((int) R.layout.motion_home_tab_logo_transition));
        // motion_home_tab_logo_transition ends up with a plain key and a w600dp key, both bound to
        // one id. The call then adds motion_playground under a plain key, which brings the total
        // to 342.
        MiscUtils.putPair(layoutNames, "layout-w600dp/motion_home_tab_logo_transition_0", Integer.valueOf((int) R.layout.motion_home_tab_logo_transition), Integer.valueOf((int) R.layout.motion_playground), "layout/motion_playground_0");
        // The last five LogFormatter calls cover the pronounce_, search_, study_ and view_ names
        // and add 10 tags.
        LogFormatter.putPair(R.layout.pronounce_item_layout, layoutNames, "layout/pronounce_item_layout_0", R.layout.search_history_fragment, "layout/search_history_fragment_0");
        LogFormatter.putPair(R.layout.search_history_header_layout_bd, layoutNames, "layout/search_history_header_layout_bd_0", R.layout.search_history_v5_fragment, "layout/search_history_v5_fragment_0");
        LogFormatter.putPair(R.layout.study_column_item_layout, layoutNames, "layout/study_column_item_layout_0", R.layout.study_column_item_title_layout, "layout/study_column_item_title_layout_0");
        LogFormatter.putPair(R.layout.view_dictation_source_item, layoutNames, "layout/view_dictation_source_item_0", R.layout.view_dictation_word_result_header, "layout/view_dictation_word_result_header_0");
        // This call brings the total to 352 tag strings, equal to the capacity given to the map.
        // They name 343 distinct layouts, because nine layouts have a second, qualified key. Any
        // new entry should keep the "layout/<name>_0" form and the argument order of the helper it
        // uses.
        LogFormatter.putPair(R.layout.view_dictation_word_result_item, layoutNames, "layout/view_dictation_word_result_item_0", R.layout.view_test_keyboard, "layout/view_test_keyboard_0");
    }
}
