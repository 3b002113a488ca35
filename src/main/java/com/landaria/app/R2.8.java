package com.landaria.app;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds resource identifiers as int constants, with one nested class per kind of resource. Every
 * field is static final with a literal initializer, which makes it a compile-time constant. The
 * compiler copies the value into each class that reads it, so these fields can appear in
 * annotation arguments and in switch case labels. Because of that copying, changing a value here
 * does not reach already-compiled callers until they are rebuilt as well.
 */
public final class R2 {
    /**
     * The two style values, 0x2250 and 0x2251, are the highest in this class and lie above the
     * last string at 0x1ec5. They follow each other in declaration order, like the entries of the
     * other blocks.
     */
    public static final class style {
        @StyleRes
        public static final int view_divide = 0x00002250;
        @StyleRes
        public static final int view_message_center_bar_dot = 0x00002251;
    }
    /**
     * String identifiers run without gaps from 0x1d95 to 0x1ec5 in declaration order. That gives
     * 0x1ec5 - 0x1d95 + 1 = 0x131, or 305 entries. Code should always go through the field name
     * and never through the raw number, because the number is tied to the entry's position in this
     * block. Every value must stay unique across all the nested classes. With a duplicate, two
     * identifiers could not be told apart, and a switch that listed both as case labels would no
     * longer compile.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 0x00001d95;
        @StringRes
        public static final int abc_action_bar_up_description = 0x00001d96;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x00001d97;
        @StringRes
        public static final int abc_action_mode_done = 0x00001d98;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x00001d99;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x00001d9a;
        @StringRes
        public static final int abc_capital_off = 0x00001d9b;
        @StringRes
        public static final int abc_capital_on = 0x00001d9c;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 0x00001d9d;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 0x00001d9e;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 0x00001d9f;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 0x00001da0;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 0x00001da1;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 0x00001da2;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 0x00001da3;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 0x00001da4;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 0x00001da5;
        @StringRes
        public static final int abc_prepend_shortcut_label = 0x00001da6;
        @StringRes
        public static final int abc_search_hint = 0x00001da7;
        @StringRes
        public static final int abc_searchview_description_clear = 0x00001da8;
        @StringRes
        public static final int abc_searchview_description_query = 0x00001da9;
        @StringRes
        public static final int abc_searchview_description_search = 0x00001daa;
        @StringRes
        public static final int abc_searchview_description_submit = 0x00001dab;
        @StringRes
        public static final int abc_searchview_description_voice = 0x00001dac;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x00001dad;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x00001dae;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x00001daf;
        @StringRes
        public static final int about_points = 0x00001db0;
        @StringRes
        public static final int action_settings = 0x00001db1;
        @StringRes
        public static final int add_address = 0x00001db2;
        @StringRes
        public static final int add_tag = 0x00001db3;
        @StringRes
        public static final int add_tag_prompt = 0x00001db4;
        @StringRes
        public static final int agentweb_camera = 0x00001db5;
        @StringRes
        public static final int agentweb_cancel = 0x00001db6;
        @StringRes
        public static final int agentweb_click_open = 0x00001db7;
        @StringRes
        public static final int agentweb_coming_soon_download = 0x00001db8;
        @StringRes
        public static final int agentweb_current_downloading_progress = 0x00001db9;
        @StringRes
        public static final int agentweb_download = 0x00001dba;
        @StringRes
        public static final int agentweb_download_fail = 0x00001dbb;
        @StringRes
        public static final int agentweb_download_task_has_been_exist = 0x00001dbc;
        @StringRes
        public static final int agentweb_file_chooser = 0x00001dbd;
        @StringRes
        public static final int agentweb_file_download = 0x00001dbe;
        @StringRes
        public static final int agentweb_honeycomblow = 0x00001dbf;
        @StringRes
        public static final int agentweb_leave = 0x00001dc0;
        @StringRes
        public static final int agentweb_leave_app_and_go_other_page = 0x00001dc1;
        @StringRes
        public static final int agentweb_loading = 0x00001dc2;
        @StringRes
        public static final int agentweb_max_file_length_limit = 0x00001dc3;
        @StringRes
        public static final int agentweb_tips = 0x00001dc4;
        @StringRes
        public static final int agentweb_trickter = 0x00001dc5;
        @StringRes
        public static final int album_name_all = 0x00001dc6;
        @StringRes
        public static final int all_areas = 0x00001dc7;
        @StringRes
        public static final int app_description = 0x00001dc8;
        @StringRes
        public static final int app_id = 0x00001dc9;
        @StringRes
        public static final int app_name = 0x00001dca;
        @StringRes
        public static final int app_title_description = 0x00001dcb;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x00001dcc;
        @StringRes
        public static final int baidu_lbsapi_api_key = 0x00001dcd;
        @StringRes
        public static final int baidu_speech_api_key = 0x00001dce;
        @StringRes
        public static final int baidu_speech_app_id = 0x00001dcf;
        @StringRes
        public static final int baidu_speech_secret_key = 0x00001dd0;
        @StringRes
        public static final int binding_only = 0x00001dd1;
        @StringRes
        public static final int binding_prompt = 0x00001dd2;
        @StringRes
        public static final int book_now = 0x00001dd3;
        @StringRes
        public static final int bottom_sheet_behavior = 0x00001dd4;
        @StringRes
        public static final int button_apply = 0x00001dd5;
        @StringRes
        public static final int button_apply_default = 0x00001dd6;
        @StringRes
        public static final int button_back = 0x00001dd7;
        @StringRes
        public static final int button_ok = 0x00001dd8;
        @StringRes
        public static final int button_original = 0x00001dd9;
        @StringRes
        public static final int button_preview = 0x00001dda;
        @StringRes
        public static final int button_sure = 0x00001ddb;
        @StringRes
        public static final int button_sure_default = 0x00001ddc;
        @StringRes
        public static final int cancel = 0x00001ddd;
        @StringRes
        public static final int catalogue = 0x00001dde;
        @StringRes
        public static final int character_counter_content_description = 0x00001ddf;
        @StringRes
        public static final int character_counter_pattern = 0x00001de0;
        @StringRes
        public static final int check_in = 0x00001de1;
        @StringRes
        public static final int classic_written_hint = 0x00001de2;
        @StringRes
        public static final int clear_selected = 0x00001de3;
        @StringRes
        public static final int clear_selection = 0x00001de4;
        @StringRes
        public static final int close = 0x00001de5;
        @StringRes
        public static final int comment_expand_hint = 0x00001de6;
        @StringRes
        public static final int comment_shrink_hint = 0x00001de7;
        @StringRes
        public static final int complete = 0x00001de8;
        @StringRes
        public static final int confirm = 0x00001de9;
        @StringRes
        public static final int confirm_exchange = 0x00001dea;
        @StringRes
        public static final int copy = 0x00001deb;
        @StringRes
        public static final int core_values = 0x00001dec;
        @StringRes
        public static final int coupon_center = 0x00001ded;
        @StringRes
        public static final int coupon_code_key = 0x00001dee;
        @StringRes
        public static final int cube_ptr_hours_ago = 0x00001def;
        @StringRes
        public static final int cube_ptr_last_update = 0x00001df0;
        @StringRes
        public static final int cube_ptr_minutes_ago = 0x00001df1;
        @StringRes
        public static final int cube_ptr_pull_down = 0x00001df2;
        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 0x00001df3;
        @StringRes
        public static final int cube_ptr_refresh_complete = 0x00001df4;
        @StringRes
        public static final int cube_ptr_refreshing = 0x00001df5;
        @StringRes
        public static final int cube_ptr_release_to_refresh = 0x00001df6;
        @StringRes
        public static final int cube_ptr_seconds_ago = 0x00001df7;
        /**
         * Field names only need to be valid, unique Java identifiers within their own nested
         * class. Mixed case such as this name sits next to underscore names without conflict, and
         * it is referenced exactly as written.
         */
        @StringRes
        public static final int dataLoadingFailure = 0x00001df8;
        @StringRes
        public static final int day = 0x00001df9;
        @StringRes
        public static final int decoration_date = 0x00001dfa;
        @StringRes
        public static final int default_text = 0x00001dfb;
        @StringRes
        public static final int define_roundedimageview = 0x00001dfc;
        @StringRes
        public static final int delete = 0x00001dfd;
        @StringRes
        public static final int determine = 0x00001dfe;
        @StringRes
        public static final int directory = 0x00001dff;
        @StringRes
        public static final int drop_out = 0x00001e00;
        @StringRes
        public static final int dsv_ex_msg_adapter_wrong_recycler = 0x00001e01;
        @StringRes
        public static final int dsv_ex_msg_dont_set_lm = 0x00001e02;
        @StringRes
        public static final int earn_more_points = 0x00001e03;
        @StringRes
        public static final int earn_points = 0x00001e04;
        @StringRes
        public static final int earn_points_order_explain = 0x00001e05;
        @StringRes
        public static final int earn_points_read_explain = 0x00001e06;
        @StringRes
        public static final int earn_points_to_points_mall = 0x00001e07;
        @StringRes
        public static final int earn_points_write_travels_explain = 0x00001e08;
        @StringRes
        public static final int edit = 0x00001e09;
        @StringRes
        public static final int edit_comment = 0x00001e0a;
        @StringRes
        public static final int empty_text = 0x00001e0b;
        @StringRes
        public static final int empty_ticket_prompt = 0x00001e0c;
        @StringRes
        public static final int enter_address = 0x00001e0d;
        @StringRes
        public static final int enter_into_details = 0x00001e0e;
        @StringRes
        public static final int enter_name = 0x00001e0f;
        @StringRes
        public static final int enter_phone_no = 0x00001e10;
        @StringRes
        public static final int error_file_type = 0x00001e11;
        @StringRes
        public static final int error_no_video_activity = 0x00001e12;
        @StringRes
        public static final int error_over_count = 0x00001e13;
        @StringRes
        public static final int error_over_count_default = 0x00001e14;
        @StringRes
        public static final int error_over_original_count = 0x00001e15;
        @StringRes
        public static final int error_over_original_size = 0x00001e16;
        @StringRes
        public static final int error_over_quality = 0x00001e17;
        @StringRes
        public static final int error_type_conflict = 0x00001e18;
        @StringRes
        public static final int error_under_quality = 0x00001e19;
        @StringRes
        public static final int exit_preview = 0x00001e1a;
        @StringRes
        public static final int expired = 0x00001e1b;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 0x00001e1c;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 0x00001e1d;
        @StringRes
        public static final int foot_print_description = 0x00001e1e;
        @StringRes
        public static final int full_room = 0x00001e1f;
        @StringRes
        public static final int get_verify_code = 0x00001e20;
        @StringRes
        public static final int go_order = 0x00001e21;
        @StringRes
        public static final int go_read = 0x00001e22;
        @StringRes
        public static final int go_release = 0x00001e23;
        @StringRes
        public static final int gravity_center = 0x00001e24;
        @StringRes
        public static final int gravity_left = 0x00001e25;
        @StringRes
        public static final int gravity_right = 0x00001e26;
        @StringRes
        public static final int great = 0x00001e27;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 0x00001e28;
        @StringRes
        public static final int highest = 0x00001e29;
        @StringRes
        public static final int hint_remarks = 0x00001e2a;
        @StringRes
        public static final int hot_label = 0x00001e2b;
        @StringRes
        public static final int hotel = 0x00001e2c;
        @StringRes
        public static final int hotel_fill_in_order_cancel_rule = 0x00001e2d;
        @StringRes
        public static final int hotel_order_info_default_cancel_rule = 0x00001e2e;
        @StringRes
        public static final int hotel_search_top_bar_hint = 0x00001e2f;
        @StringRes
        public static final int hotel_select_date_check_in = 0x00001e30;
        @StringRes
        public static final int hotel_select_date_check_out = 0x00001e31;
        @StringRes
        public static final int hotel_select_date_title = 0x00001e32;
        @StringRes
        public static final int hotel_top_bar_key_check_out = 0x00001e33;
        @StringRes
        public static final int hotel_top_search_check_in_key = 0x00001e34;
        @StringRes
        public static final int hotel_top_search_check_out_key = 0x00001e35;
        @StringRes
        public static final int hotel_top_search_content_hint = 0x00001e36;
        @StringRes
        public static final int i_got_it = 0x00001e37;
        @StringRes
        public static final int iflytek_appkey = 0x00001e38;
        @StringRes
        public static final int itinerary_details_share_middle_url = 0x00001e39;
        @StringRes
        public static final int level = 0x00001e3a;
        @StringRes
        public static final int liability_statement = 0x00001e3b;
        @StringRes
        public static final int liability_statement_simple = 0x00001e3c;
        @StringRes
        public static final int library_roundedimageview_author = 0x00001e3d;
        @StringRes
        public static final int library_roundedimageview_authorWebsite = 0x00001e3e;
        @StringRes
        public static final int library_roundedimageview_isOpenSource = 0x00001e3f;
        @StringRes
        public static final int library_roundedimageview_libraryDescription = 0x00001e40;
        @StringRes
        public static final int library_roundedimageview_libraryName = 0x00001e41;
        @StringRes
        public static final int library_roundedimageview_libraryVersion = 0x00001e42;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite = 0x00001e43;
        @StringRes
        public static final int library_roundedimageview_licenseId = 0x00001e44;
        @StringRes
        public static final int library_roundedimageview_repositoryLink = 0x00001e45;
        @StringRes
        public static final int listview_header_hint_normal = 0x00001e46;
        @StringRes
        public static final int listview_header_hint_release = 0x00001e47;
        @StringRes
        public static final int listview_header_last_time = 0x00001e48;
        @StringRes
        public static final int listview_loading = 0x00001e49;
        @StringRes
        public static final int load_end = 0x00001e4a;
        @StringRes
        public static final int load_failed = 0x00001e4b;
        @StringRes
        public static final int load_failure = 0x00001e4c;
        @StringRes
        public static final int loading = 0x00001e4d;
        @StringRes
        public static final int loading_done = 0x00001e4e;
        @StringRes
        public static final int mine_coupon = 0x00001e4f;
        @StringRes
        public static final int mine_order = 0x00001e50;
        @StringRes
        public static final int mine_travels_draft = 0x00001e51;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 0x00001e52;
        @StringRes
        public static final int must_have_one_picture = 0x00001e53;
        @StringRes
        public static final int my_collection = 0x00001e54;
        @StringRes
        public static final int my_order = 0x00001e55;
        @StringRes
        public static final int my_review = 0x00001e56;
        @StringRes
        public static final int my_travel_notes = 0x00001e57;
        @StringRes
        public static final int navigation = 0x00001e58;
        @StringRes
        public static final int near_me = 0x00001e59;
        @StringRes
        public static final int noData = 0x00001e5a;
        @StringRes
        public static final int noNetwork = 0x00001e5b;
        @StringRes
        public static final int no_price = 0x00001e5c;
        @StringRes
        public static final int no_search_data = 0x00001e5d;
        @StringRes
        public static final int nomore_loading = 0x00001e5e;
        @StringRes
        public static final int off = 0x00001e5f;
        @StringRes
        public static final int open_date = 0x00001e60;
        @StringRes
        public static final int order_payment_alipay_invalidate = 0x00001e61;
        @StringRes
        public static final int order_payment_error = 0x00001e62;
        @StringRes
        public static final int order_payment_success = 0x00001e63;
        @StringRes
        public static final int order_payment_user_cancel = 0x00001e64;
        @StringRes
        public static final int order_payment_we_chat_invalidate = 0x00001e65;
        @StringRes
        public static final int password_toggle_content_description = 0x00001e66;
        @StringRes
        public static final int path_password_eye = 0x00001e67;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x00001e68;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x00001e69;
        @StringRes
        public static final int path_password_strike_through = 0x00001e6a;
        @StringRes
        public static final int percent_sign = 0x00001e6b;
        @StringRes
        public static final int personal_space = 0x00001e6c;
        @StringRes
        public static final int photo_grid_capture = 0x00001e6d;
        @StringRes
        public static final int pickerview_cancel = 0x00001e6e;
        @StringRes
        public static final int pickerview_day = 0x00001e6f;
        @StringRes
        public static final int pickerview_hours = 0x00001e70;
        @StringRes
        public static final int pickerview_minutes = 0x00001e71;
        @StringRes
        public static final int pickerview_month = 0x00001e72;
        @StringRes
        public static final int pickerview_seconds = 0x00001e73;
        @StringRes
        public static final int pickerview_submit = 0x00001e74;
        @StringRes
        public static final int pickerview_year = 0x00001e75;
        @StringRes
        public static final int play_description = 0x00001e76;
        @StringRes
        public static final int please_input_login_password = 0x00001e77;
        @StringRes
        public static final int please_input_phonenumber = 0x00001e78;
        @StringRes
        public static final int please_input_verify_code = 0x00001e79;
        @StringRes
        public static final int poi_description = 0x00001e7a;
        @StringRes
        public static final int points = 0x00001e7b;
        @StringRes
        public static final int points_mall = 0x00001e7c;
        @StringRes
        public static final int points_record = 0x00001e7d;
        @StringRes
        public static final int points_travels_release_success = 0x00001e7e;
        @StringRes
        public static final int preview = 0x00001e7f;
        @StringRes
        public static final int price = 0x00001e80;
        @StringRes
        public static final int product_detail = 0x00001e81;
        @StringRes
        public static final int prompt_fill_in = 0x00001e82;
        @StringRes
        public static final int prompt_one_change_password = 0x00001e83;
        @StringRes
        public static final int prompt_two_change_password = 0x00001e84;
        @StringRes
        public static final int proportion = 0x00001e85;
        @StringRes
        public static final int qq = 0x00001e86;
        @StringRes
        public static final int quick_login = 0x00001e87;
        @StringRes
        public static final int receive = 0x00001e88;
        @StringRes
        public static final int recommed_class = 0x00001e89;
        @StringRes
        public static final int recommen_text = 0x00001e8a;
        @StringRes
        public static final int recommended_repurchase = 0x00001e8b;
        @StringRes
        public static final int recommened_class = 0x00001e8c;
        @StringRes
        public static final int reduction = 0x00001e8d;
        @StringRes
        public static final int refresh_done = 0x00001e8e;
        @StringRes
        public static final int refreshing = 0x00001e8f;
        @StringRes
        public static final int related_footprint = 0x00001e90;
        @StringRes
        public static final int release = 0x00001e91;
        @StringRes
        public static final int release_comment = 0x00001e92;
        @StringRes
        public static final int release_success_eran_prompt = 0x00001e93;
        @StringRes
        public static final int resend = 0x00001e94;
        @StringRes
        public static final int rest_password_and_save = 0x00001e95;
        @StringRes
        public static final int rmb = 0x00001e96;
        @StringRes
        public static final int route_guide_description = 0x00001e97;
        @StringRes
        public static final int save = 0x00001e98;
        @StringRes
        public static final int scan_history_no_data = 0x00001e99;
        @StringRes
        public static final int scince_destination_search = 0x00001e9a;
        @StringRes
        public static final int score_facility = 0x00001e9b;
        @StringRes
        public static final int score_health = 0x00001e9c;
        @StringRes
        public static final int score_location = 0x00001e9d;
        @StringRes
        public static final int score_service = 0x00001e9e;
        @StringRes
        public static final int search_menu_title = 0x00001e9f;
        @StringRes
        public static final int see_more = 0x00001ea0;
        @StringRes
        public static final int select = 0x00001ea1;
        @StringRes
        public static final int service_line = 0x00001ea2;
        @StringRes
        public static final int set_new_password = 0x00001ea3;
        @StringRes
        public static final int soure_language_and_target_languagge_cannot_be_the_same = 0x00001ea4;
        @StringRes
        public static final int srl_component_falsify = 0x00001ea5;
        @StringRes
        public static final int srl_content_empty = 0x00001ea6;
        @StringRes
        public static final int statement = 0x00001ea7;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x00001ea8;
        @StringRes
        public static final int stragegy_description = 0x00001ea9;
        @StringRes
        public static final int success_release_travel_note = 0x00001eaa;
        @StringRes
        public static final int suggest = 0x00001eab;
        @StringRes
        public static final int take_a_photo = 0x00001eac;
        @StringRes
        public static final int textContent = 0x00001ead;
        @StringRes
        public static final int text_indicator = 0x00001eae;
        @StringRes
        public static final int ticket = 0x00001eaf;
        @StringRes
        public static final int title_activity_listview = 0x00001eb0;
        @StringRes
        public static final int title_activity_main = 0x00001eb1;
        @StringRes
        public static final int title_activity_more_pois = 0x00001eb2;
        @StringRes
        public static final int title_activity_must_swim_poi = 0x00001eb3;
        @StringRes
        public static final int to_buy = 0x00001eb4;
        @StringRes
        public static final int to_coupon_center = 0x00001eb5;
        @StringRes
        public static final int to_expand_hint = 0x00001eb6;
        @StringRes
        public static final int to_read = 0x00001eb7;
        @StringRes
        public static final int to_shrink_hint = 0x00001eb8;
        @StringRes
        public static final int total_points_key = 0x00001eb9;
        @StringRes
        public static final int total_price = 0x00001eba;
        @StringRes
        public static final int total_rooms = 0x00001ebb;
        @StringRes
        public static final int travels_release_success_earn_total_points = 0x00001ebc;
        @StringRes
        public static final int umeng_appkey = 0x00001ebd;
        @StringRes
        public static final int use = 0x00001ebe;
        @StringRes
        public static final int use_immediately = 0x00001ebf;
        @StringRes
        public static final int verify_phone_number_and_forget = 0x00001ec0;
        @StringRes
        public static final int xlistview_header_hint_loading = 0x00001ec1;
        @StringRes
        public static final int xlistview_header_hint_normal = 0x00001ec2;
        @StringRes
        public static final int xlistview_header_hint_ready = 0x00001ec3;
        @StringRes
        public static final int xlistview_header_last_time = 0x00001ec4;
        /**
         * Last string entry, holding the upper bound 0x1ec5 of the string block.
         */
        @StringRes
        public static final int zero = 0x00001ec5;
    }
    /**
     * The only menu identifier is 0x1d94, one below the first string at 0x1d95, so the menu and
     * string blocks touch. Any value added to either block has to be checked against the other to
     * keep identifiers unique.
     */
    public static final class menu {
        /**
         * Each menu identifier is a compile-time constant like the rest, so it can serve directly
         * as a case label when matching menu identifiers.
         */
        @MenuRes
        public static final int menu_must_swim_poi = 0x00001d94;
    }
    /**
     * Layout identifiers run without gaps from 0x1b20 to 0x1b4f, which gives 0x4f - 0x20 + 1 = 48
     * entries. They sit below the menu and string blocks. Nothing in this class uses the values
     * from 0x1b50 through 0x1d93.
     */
    public static final class layout {
        /**
         * First layout entry, holding the lower bound 0x1b20 of the layout block.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 0x00001b20;
        @LayoutRes
        public static final int abc_action_bar_up_container = 0x00001b21;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 0x00001b22;
        @LayoutRes
        public static final int abc_action_menu_layout = 0x00001b23;
        @LayoutRes
        public static final int abc_action_mode_bar = 0x00001b24;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 0x00001b25;
        @LayoutRes
        public static final int abc_activity_chooser_view = 0x00001b26;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 0x00001b27;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 0x00001b28;
        @LayoutRes
        public static final int abc_alert_dialog_material = 0x00001b29;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 0x00001b2a;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 0x00001b2b;
        @LayoutRes
        public static final int abc_dialog_title_material = 0x00001b2c;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 0x00001b2d;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 0x00001b2e;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 0x00001b2f;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 0x00001b30;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 0x00001b31;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 0x00001b32;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 0x00001b33;
        @LayoutRes
        public static final int abc_screen_content_include = 0x00001b34;
        @LayoutRes
        public static final int abc_screen_simple = 0x00001b35;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 0x00001b36;
        @LayoutRes
        public static final int abc_screen_toolbar = 0x00001b37;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 0x00001b38;
        @LayoutRes
        public static final int abc_search_view = 0x00001b39;
        @LayoutRes
        public static final int abc_select_dialog_material = 0x00001b3a;
        @LayoutRes
        public static final int abc_tooltip = 0x00001b3b;
        @LayoutRes
        public static final int activity_about_integral_mall = 0x00001b3c;
        @LayoutRes
        public static final int activity_about_us = 0x00001b3d;
        @LayoutRes
        public static final int activity_account_binging = 0x00001b3e;
        @LayoutRes
        public static final int activity_activity_message = 0x00001b3f;
        @LayoutRes
        public static final int activity_add_shipping_address = 0x00001b40;
        @LayoutRes
        public static final int activity_add_tags = 0x00001b41;
        @LayoutRes
        public static final int activity_all_comment = 0x00001b42;
        @LayoutRes
        public static final int activity_apply_refund = 0x00001b43;
        @LayoutRes
        public static final int activity_ar = 0x00001b44;
        @LayoutRes
        public static final int activity_baidu_source_language_list = 0x00001b45;
        @LayoutRes
        public static final int activity_bdmap = 0x00001b46;
        @LayoutRes
        public static final int activity_bindingof_phone_number = 0x00001b47;
        @LayoutRes
        public static final int activity_car_push_message = 0x00001b48;
        @LayoutRes
        public static final int activity_change_password = 0x00001b49;
        @LayoutRes
        public static final int activity_city_list = 0x00001b4a;
        @LayoutRes
        public static final int activity_city_list_choose = 0x00001b4b;
        @LayoutRes
        public static final int activity_class_edit_travel_note = 0x00001b4c;
        @LayoutRes
        public static final int activity_classic_edit_foot_webview = 0x00001b4d;
        @LayoutRes
        public static final int activity_classic_written = 0x00001b4e;
        /**
         * Last layout entry, holding the upper bound 0x1b4f of the layout block.
         */
        @LayoutRes
        public static final int activity_clipping = 0x00001b4f;
    }
}
