/*
 * Declares int id fields whose values rise strictly from each field to the next in declaration
 * order, which also follows the ASCII order of the names, so no two fields share a value. Most
 * fields are compile-time constants; every mdtp field except mdtp_month_text_view is a blank final
 * given its value in the static block at the end, in the order the fields are declared. The class
 * is abstract and its fields are read statically.
 */
package welderex.hub;

/**
 * Named int constants. Fields that have an initializer are compile-time constants and are copied
 * into any class that uses them, so changing one means rebuilding every user of it.
 */
public abstract class LibraryViewIds {

    /**
     * action_bar through action_bar_title take seven consecutive values, 2131361871 to 2131361877.
     */
    public static final int action_bar = 2131361871;

    public static final int action_bar_activity_content = 2131361872;

    public static final int action_bar_container = 2131361873;

    public static final int action_bar_root = 2131361874;

    public static final int action_bar_spinner = 2131361875;

    public static final int action_bar_subtitle = 2131361876;

    public static final int action_bar_title = 2131361877;

    /**
     * action_container is 2131361879, so no field here holds 2131361878; larger gaps follow, such
     * as the one from action_context_bar at 2131361880 to action_divider at 2131361897.
     */
    public static final int action_container = 2131361879;

    public static final int action_context_bar = 2131361880;

    public static final int action_divider = 2131361897;

    public static final int action_image = 2131361900;

    public static final int action_menu_divider = 2131361901;

    public static final int action_menu_presenter = 2131361902;

    public static final int action_mode_bar = 2131361903;

    public static final int action_mode_bar_stub = 2131361904;

    public static final int action_mode_close_button = 2131361905;

    public static final int action_text = 2131361910;

    /**
     * Name order and value order agree here as well: action_text sorts before actions, and
     * 2131361910 is below 2131361914.
     */
    public static final int actions = 2131361914;

    public static final int activity_chooser_view_content = 2131361916;

    public static final int add = 2131361917;

    public static final int alertTitle = 2131361925;

    public static final int async = 2131361955;

    public static final int blocking = 2131361998;

    public static final int bottom = 2131362001;

    public static final int buttonPanel = 2131362099;

    public static final int checkbox = 2131362166;

    public static final int chronometer = 2131362193;

    /**
     * content and contentPanel take adjacent values 2131362273 and 2131362274, as custom and
     * customPanel do at 2131362313 and 2131362314.
     */
    public static final int content = 2131362273;

    public static final int contentPanel = 2131362274;

    public static final int custom = 2131362313;

    public static final int customPanel = 2131362314;

    public static final int decor_content_parent = 2131362352;

    public static final int default_activity_button = 2131362357;

    public static final int edit_query = 2131362454;

    public static final int end = 2131362468;

    public static final int expand_activities_button = 2131362492;

    public static final int expanded_menu = 2131362493;

    public static final int forever = 2131362614;

    public static final int group_divider = 2131362645;

    public static final int home = 2131362685;

    /**
     * icon and icon_group are adjacent at 2131362713 and 2131362714.
     */
    public static final int icon = 2131362713;

    public static final int icon_group = 2131362714;

    public static final int image = 2131362722;

    public static final int info = 2131362768;

    public static final int italic = 2131362796;

    public static final int item_touch_helper_previous_elevation = 2131362811;

    public static final int left = 2131363293;

    public static final int line1 = 2131363302;

    public static final int line3 = 2131363303;

    /**
     * listMode comes before list_item because 'M' sorts before '_' in ASCII, and its value
     * 2131363309 is likewise below 2131363311.
     */
    public static final int listMode = 2131363309;

    public static final int list_item = 2131363311;

    /**
     * The mdtp fields are blank finals set in the static block below. They are not compile-time
     * constants, so they cannot serve as switch case labels and are read at run time rather than
     * inlined.
     */
    public static final int mdtp_am_label;

    /**
     * Because these fields are not constant variables, code outside the class that reads one
     * causes LibraryViewIds to be initialized and its static block to run first; reading a
     * constant field such as action_bar does not.
     */
    public static final int mdtp_ampm_layout;

    public static final int mdtp_animator;

    public static final int mdtp_cancel;

    public static final int mdtp_center_view;

    public static final int mdtp_date_picker_day;

    public static final int mdtp_date_picker_header;

    public static final int mdtp_date_picker_month;

    public static final int mdtp_date_picker_month_and_day;

    public static final int mdtp_date_picker_year;

    public static final int mdtp_day_picker_selected_date_layout;

    public static final int mdtp_done_background;

    public static final int mdtp_hour_space;

    public static final int mdtp_hours;

    public static final int mdtp_minutes;

    public static final int mdtp_minutes_space;

    /**
     * This one is set inline. It fills the gap between mdtp_minutes_space (2131363641) and
     * mdtp_next_month_arrow (2131363643), keeping the mdtp values consecutive from 2131363626 to
     * 2131363655.
     */
    public static final int mdtp_month_text_view = 2131363642;

    public static final int mdtp_next_month_arrow;

    public static final int mdtp_ok;

    public static final int mdtp_pm_label;

    public static final int mdtp_previous_month_arrow;

    public static final int mdtp_seconds;

    public static final int mdtp_seconds_space;

    public static final int mdtp_separator;

    public static final int mdtp_separator_seconds;

    public static final int mdtp_time_display;

    public static final int mdtp_time_display_background;

    public static final int mdtp_time_picker;

    /**
     * The mdtp range ends with mdtp_time_picker_dialog and mdtp_time_picker_header at 2131363654
     * and 2131363655; the 30 values from 2131363626 match the 30 mdtp fields one to one.
     */
    public static final int mdtp_time_picker_dialog;

    public static final int mdtp_time_picker_header;

    /**
     * message resumes the constant fields at 2131363664, nine above the last mdtp value.
     */
    public static final int message = 2131363664;

    public static final int multiply = 2131363711;

    public static final int none = 2131363757;

    public static final int normal = 2131363759;

    public static final int notification_background = 2131363761;

    public static final int notification_main_column = 2131363762;

    public static final int notification_main_column_container = 2131363763;

    public static final int parentPanel = 2131363814;

    /**
     * progress_circular and progress_horizontal are adjacent at 2131363857 and 2131363858.
     */
    public static final int progress_circular = 2131363857;

    public static final int progress_horizontal = 2131363858;

    public static final int radio = 2131363872;

    public static final int right = 2131363958;

    public static final int right_icon = 2131363962;

    public static final int right_side = 2131363963;

    public static final int screen = 2131364136;

    public static final int scrollIndicatorDown = 2131364138;

    public static final int scrollIndicatorUp = 2131364139;

    public static final int scrollView = 2131364140;

    /**
     * The search_ fields run from 2131364156 to 2131364173 with gaps, for example 2131364158 lies
     * between search_bar and search_button and belongs to no field.
     */
    public static final int search_badge = 2131364156;

    public static final int search_bar = 2131364157;

    public static final int search_button = 2131364159;

    public static final int search_close_btn = 2131364160;

    public static final int search_edit_frame = 2131364161;

    public static final int search_go_btn = 2131364162;

    public static final int search_mag_icon = 2131364167;

    public static final int search_plate = 2131364168;

    public static final int search_src_text = 2131364171;

    public static final int search_voice_btn = 2131364173;

    public static final int select_dialog_listview = 2131364184;

    public static final int shortcut = 2131364205;

    public static final int spacer = 2131364254;

    public static final int split_action_bar = 2131364258;

    /**
     * src_atop, src_in and src_over take three consecutive values starting at 2131364263.
     */
    public static final int src_atop = 2131364263;

    public static final int src_in = 2131364264;

    public static final int src_over = 2131364265;

    public static final int start = 2131364272;

    public static final int submenuarrow = 2131364294;

    public static final int submit_area = 2131364296;

    public static final int tabMode = 2131364339;

    /**
     * The three tag_ fields take 2131364374 to 2131364376 in a row.
     */
    public static final int tag_transition_group = 2131364374;

    public static final int tag_unhandled_key_event_manager = 2131364375;

    public static final int tag_unhandled_key_listeners = 2131364376;

    public static final int text = 2131364380;

    /**
     * text2 sorts before textSpacerNoButtons because '2' precedes 'S' in ASCII, and their values
     * 2131364381 and 2131364384 keep the same order.
     */
    public static final int text2 = 2131364381;

    public static final int textSpacerNoButtons = 2131364384;

    public static final int textSpacerNoTitle = 2131364385;

    public static final int time = 2131364413;

    /**
     * title, titleDividerNoCustom and title_template hold 2131364416, 2131364417 and 2131364423.
     */
    public static final int title = 2131364416;

    public static final int titleDividerNoCustom = 2131364417;

    public static final int title_template = 2131364423;

    public static final int top = 2131364435;

    public static final int topPanel = 2131364436;

    /**
     * uniform at 2131365172 sits 736 above topPanel at 2131364436, the widest step between
     * neighbouring fields in the class.
     */
    public static final int uniform = 2131365172;

    public static final int up = 2131365174;

    /**
     * wrap_content, declared last, holds the largest value, 2131365275.
     */
    public static final int wrap_content = 2131365275;

    static {
        // Java requires each blank final here to be assigned exactly once in this block. Removing
        // an assignment or adding a second one stops the class from compiling.
        mdtp_am_label = 2131363626;
        // Each assignment below gives its field the next value up, starting one above the
        // mdtp_am_label value set just before.
        mdtp_ampm_layout = 2131363627;
        mdtp_animator = 2131363628;
        mdtp_cancel = 2131363629;
        mdtp_center_view = 2131363630;
        mdtp_date_picker_day = 2131363631;
        mdtp_date_picker_header = 2131363632;
        mdtp_date_picker_month = 2131363633;
        mdtp_date_picker_month_and_day = 2131363634;
        mdtp_date_picker_year = 2131363635;
        mdtp_day_picker_selected_date_layout = 2131363636;
        mdtp_done_background = 2131363637;
        mdtp_hour_space = 2131363638;
        mdtp_hours = 2131363639;
        mdtp_minutes = 2131363640;
        mdtp_minutes_space = 2131363641;
        // mdtp_month_text_view is not assigned here, because a final field that has an initializer
        // cannot be assigned again; its inline 2131363642 fills the step from 2131363641 to
        // 2131363643.
        mdtp_next_month_arrow = 2131363643;
        mdtp_ok = 2131363644;
        mdtp_pm_label = 2131363645;
        mdtp_previous_month_arrow = 2131363646;
        mdtp_seconds = 2131363647;
        mdtp_seconds_space = 2131363648;
        mdtp_separator = 2131363649;
        mdtp_separator_seconds = 2131363650;
        mdtp_time_display = 2131363651;
        mdtp_time_display_background = 2131363652;
        mdtp_time_picker = 2131363653;
        mdtp_time_picker_dialog = 2131363654;
        // This is the last assignment; once the block finishes, all 29 blank finals hold their
        // values.
        mdtp_time_picker_header = 2131363655;
    }
}
