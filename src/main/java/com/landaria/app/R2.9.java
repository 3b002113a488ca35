package com.landaria.app;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every field in this class is a static final int set from a literal, so it is a constant
 * expression. The compiler copies the value into each class that reads it, so changing a number
 * here only takes effect in callers that are recompiled.
 */
public final class R2 {
    /**
     * Holds 31 integer resource identifiers, numbered without gaps from 6913 to 6943. For example,
     * 6943 - 6913 + 1 = 31.
     */
    public static final class integer {
        @IntegerRes
         public static final int abc_config_activityDefaultDur = 6913;
        @IntegerRes
         public static final int abc_config_activityShortDur = 6914;
        @IntegerRes
         public static final int animation_default_duration = 6915;
        @IntegerRes
         public static final int app_bar_elevation_anim_duration = 6916;
        @IntegerRes
         public static final int bottom_sheet_slide_duration = 6917;
        @IntegerRes
         public static final int cancel_button_image_alpha = 6918;
        @IntegerRes
         public static final int card_flip_time_full = 6919;
        @IntegerRes
         public static final int config_tooltipAnimTime = 6920;
        @IntegerRes
         public static final int design_snackbar_text_max_lines = 6921;
        @IntegerRes
         public static final int design_tab_indicator_anim_duration_ms = 6922;
        /**
         * The value is a resource identifier, not the number in the name. Here eight holds 6923,
         * and getting the configured integer takes a resource lookup with this identifier.
         */
        @IntegerRes
         public static final int eight = 6923;
        @IntegerRes
         public static final int eighteen = 6924;
        @IntegerRes
         public static final int eleven = 6925;
        @IntegerRes
         public static final int fifteen = 6926;
        @IntegerRes
         public static final int five = 6927;
        @IntegerRes
         public static final int fourteen = 6928;
        @IntegerRes
         public static final int hide_password_duration = 6929;
        @IntegerRes
         public static final int mtrl_btn_anim_delay_ms = 6930;
        @IntegerRes
         public static final int mtrl_btn_anim_duration_ms = 6931;
        @IntegerRes
         public static final int mtrl_chip_anim_duration = 6932;
        @IntegerRes
         public static final int mtrl_tab_indicator_anim_duration_ms = 6933;
        /**
         * As with the other number names, one holds 6934 rather than 1. Using this field directly
         * as a count or duration would give 6934.
         */
        @IntegerRes
         public static final int one = 6934;
        @IntegerRes
         public static final int seven = 6935;
        @IntegerRes
         public static final int show_password_duration = 6936;
        @IntegerRes
         public static final int six = 6937;
        @IntegerRes
         public static final int status_bar_notification_info_maxnum = 6938;
        @IntegerRes
         public static final int ten = 6939;
        @IntegerRes
         public static final int thirteen = 6940;
        @IntegerRes
         public static final int three = 6941;
        @IntegerRes
         public static final int twelve = 6942;
        @IntegerRes
         public static final int two = 6943;
    }


    /**
     * Holds 23 view identifiers, numbered without gaps from 4830 to 4852. For example, 4852 - 4830
     * + 1 = 23.
     */
    public static final class id {
        @IdRes
         public static final int ALT = 4830;
        @IdRes
         public static final int BEZIER = 4831;
        @IdRes
         public static final int BL_TR = 4832;
        @IdRes
         public static final int BOTTOM_TOP = 4833;
        @IdRes
         public static final int BR_TL = 4834;
        @IdRes
         public static final int BY_DISTANCE = 4835;
        @IdRes
         public static final int BY_LAYOUT = 4836;
        @IdRes
         public static final int BY_RADIUS = 4837;
        @IdRes
         public static final int BallBeat = 4838;
        @IdRes
         public static final int BallClipRotate = 4839;
        @IdRes
         public static final int BallClipRotateMultiple = 4840;
        @IdRes
         public static final int BallClipRotatePulse = 4841;
        @IdRes
         public static final int BallGridBeat = 4842;
        @IdRes
         public static final int BallGridPulse = 4843;
        @IdRes
         public static final int BallPulse = 4844;
        @IdRes
         public static final int BallPulseRise = 4845;
        @IdRes
         public static final int BallPulseSync = 4846;
        @IdRes
         public static final int BallRotate = 4847;
        @IdRes
         public static final int BallScale = 4848;
        @IdRes
         public static final int BallScaleMultiple = 4849;
        @IdRes
         public static final int BallScaleRipple = 4850;
        @IdRes
         public static final int BallScaleRippleMultiple = 4851;
        @IdRes
         public static final int BallSpinFadeLoader = 4852;

    }

    /**
     * Holds 263 layout identifiers, numbered without gaps from 7309 to 7571. For example, 7571 -
     * 7309 + 1 = 263.
     */
    public static final class layout{
        @LayoutRes
        public static final int item_month_price=7309;
        @LayoutRes
        public static final int item_more=7310;
        @LayoutRes
        public static final int item_not_check_int_layout=7311;
        @LayoutRes
        public static final int item_notification_message=7312;
        @LayoutRes
        public static final int item_order_management=7313;
        @LayoutRes
        public static final int item_order_management_hotel_order=7314;
        @LayoutRes
        public static final int item_personal_homepage_comment_layout=7315;
        @LayoutRes
        public static final int item_personal_homepage_footprint_layout=7316;
        @LayoutRes
        public static final int item_personal_message=7317;
        @LayoutRes
        public static final int item_photoview=7318;
        @LayoutRes
        public static final int item_poi_banner_layout=7319;
        @LayoutRes
        public static final int item_poi_ticket=7320;
        @LayoutRes
        public static final int item_price_calendar=7321;
        @LayoutRes
        public static final int item_product_detail_imgs_layout=7322;
        @LayoutRes
        public static final int item_recommend_friends_layout=7323;
        @LayoutRes
        public static final int item_recommened_play_route_play_layout=7324;
        @LayoutRes
        public static final int item_refund_reason=7325;
        @LayoutRes
        public static final int item_route_guide_child_layout=7326;
        @LayoutRes
        public static final int item_rv_attractions_near_me_layout=7327;
        @LayoutRes
        public static final int item_rv_center_coupon=7328;
        @LayoutRes
        public static final int item_rv_city_layout=7329;
        @LayoutRes
        public static final int item_rv_coupon_center_city=7330;
        @LayoutRes
        public static final int item_rv_coupon_center_layout=7331;
        @LayoutRes
        public static final int item_rv_coupon_city=7332;
        @LayoutRes
        public static final int item_rv_df_city_layout=7333;
        @LayoutRes
        public static final int item_rv_earn_points_commodity=7334;
        @LayoutRes
        public static final int item_rv_earn_points_layout=7335;
        @LayoutRes
        public static final int item_rv_filter_selected_param_layout=7336;
        @LayoutRes
        public static final int item_rv_hotel_comment_layout=7337;
        @LayoutRes
        public static final int item_rv_hotel_list_layout=7338;
        @LayoutRes
        public static final int item_rv_images_layout=7339;
        @LayoutRes
        public static final int item_rv_inner_picture_layout=7340;
        @LayoutRes
        public static final int item_rv_integral_record=7341;
        @LayoutRes
        public static final int item_rv_map_hotel_layout=7342;
        @LayoutRes
        public static final int item_rv_nearby_filter_layout=7343;
        @LayoutRes
        public static final int item_rv_nearby_poi_layout=7344;
        @LayoutRes
        public static final int item_rv_picture_layout=7345;
        @LayoutRes
        public static final int item_rv_picture_title=7346;
        @LayoutRes
        public static final int item_rv_poi_comment_list=7347;
        @LayoutRes
        public static final int item_rv_rxpired_coupon_layout=7348;
        @LayoutRes
        public static final int item_rv_search_hotel=7349;
        @LayoutRes
        public static final int item_rv_select_tag_layout=7350;
        @LayoutRes
        public static final int item_rv_unused_coupon_layout=7351;
        @LayoutRes
        public static final int item_scan_recognition_classification=7352;
        @LayoutRes
        public static final int item_scan_recognition_history_bottom_image_layout=7353;
        @LayoutRes
        public static final int item_scan_recognition_history_layout=7354;
        @LayoutRes
        public static final int item_scan_result_layout=7355;
        @LayoutRes
        public static final int item_setting_layout=7356;
        @LayoutRes
        public static final int item_shipping_address_layout=7357;
        @LayoutRes
        public static final int item_tab_view=7358;
        @LayoutRes
        public static final int item_theme_recommen_layout=7359;
        @LayoutRes
        public static final int item_themestrategy_outer_layout=7360;
        @LayoutRes
        public static final int item_week_title=7361;
        @LayoutRes
        public static final int itinerary_item_tag_layout=7362;
        @LayoutRes
        public static final int itinerary_statement_layout=7363;
        @LayoutRes
        public static final int itinerary_tourist_view_layout=7364;
        @LayoutRes
        public static final int jpush_popwin_layout=7365;
        @LayoutRes
        public static final int jpush_webview_layout=7366;
        @LayoutRes
        public static final int label_item_layout=7367;
        @LayoutRes
        public static final int layout_alertview=7368;
        @LayoutRes
        public static final int layout_alertview_actionsheet=7369;
        @LayoutRes
        public static final int layout_alertview_alert=7370;
        @LayoutRes
        public static final int layout_alertview_alert_horizontal=7371;
        @LayoutRes
        public static final int layout_alertview_alert_vertical=7372;
        @LayoutRes
        public static final int layout_ar_category_item=7373;
        @LayoutRes
        public static final int layout_ar_shaixuan=7374;
        @LayoutRes
        public static final int layout_banner_item=7375;
        @LayoutRes
        public static final int layout_basepickerview=7376;
        @LayoutRes
        public static final int layout_bdmap_poi_item=7377;
        @LayoutRes
        public static final int layout_characte=7378;
        @LayoutRes
        public static final int layout_city_cheats_list_item=7379;
        @LayoutRes
        public static final int layout_city_item=7380;
        @LayoutRes
        public static final int layout_city_item2=7381;
        @LayoutRes
        public static final int layout_city_item3=7382;
        @LayoutRes
        public static final int layout_city_item_hot=7383;
        @LayoutRes
        public static final int layout_city_list_item=7384;
        @LayoutRes
        public static final int layout_city_list_item2=7385;
        @LayoutRes
        public static final int layout_comment_list_item=7386;
        @LayoutRes
        public static final int layout_comment_list_item2=7387;
        @LayoutRes
        public static final int layout_comment_photo_item=7388;
        @LayoutRes
        public static final int layout_comment_photo_item2=7389;
        @LayoutRes
        public static final int layout_comment_progressbar=7390;
        @LayoutRes
        public static final int layout_destination_fuctions_view_item=7391;
        @LayoutRes
        public static final int layout_destination_module_chioice_item=7392;
        @LayoutRes
        public static final int layout_destination_module_exploration=7393;
        @LayoutRes
        public static final int layout_destination_module_hotdestination_item=7394;
        @LayoutRes
        public static final int layout_destination_module_hotdestination_item2=7395;
        @LayoutRes
        public static final int layout_destination_module_morehotdestination_item=7396;
        @LayoutRes
        public static final int layout_destination_module_moreplace_item=7397;
        @LayoutRes
        public static final int layout_destination_module_mustswim_item=7398;
        @LayoutRes
        public static final int layout_destination_module_mustswim_item2=7399;
        @LayoutRes
        public static final int layout_destination_module_mustswim_item3=7400;
        @LayoutRes
        public static final int layout_destination_module_play_item=7401;
        @LayoutRes
        public static final int layout_destination_module_theme_item=7402;
        @LayoutRes
        public static final int layout_destination_refreshable_view=7403;
        @LayoutRes
        public static final int layout_destination_tags_view_item=7404;
        @LayoutRes
        public static final int layout_fl_new_destination=7405;
        @LayoutRes
        public static final int layout_fl_route=7406;
        @LayoutRes
        public static final int layout_fl_tool=7407;
        @LayoutRes
        public static final int layout_fl_user=7408;
        @LayoutRes
        public static final int layout_focus_marker=7409;
        @LayoutRes
        public static final int layout_image_list_item=7410;
        @LayoutRes
        public static final int layout_location_item=7411;
        @LayoutRes
        public static final int layout_main_tab=7412;
        @LayoutRes
        public static final int layout_module_title=7413;
        @LayoutRes
        public static final int layout_must_swim_poi_detail=7414;
        @LayoutRes
        public static final int layout_poi_detail=7415;
        @LayoutRes
        public static final int layout_poi_hotel=7416;
        @LayoutRes
        public static final int layout_poi_scenicfood=7417;
        @LayoutRes
        public static final int layout_poi_tags_item=7418;
        @LayoutRes
        public static final int layout_poi_tags_item2=7419;
        @LayoutRes
        public static final int layout_poi_tags_item3=7420;
        @LayoutRes
        public static final int layout_poi_tags_item4=7421;
        @LayoutRes
        public static final int layout_recognize_item=7422;
        @LayoutRes
        public static final int layout_scan=7423;
        @LayoutRes
        public static final int layout_scan_grid_item=7424;
        @LayoutRes
        public static final int layout_search_areas=7425;
        @LayoutRes
        public static final int layout_search_history=7426;
        @LayoutRes
        public static final int layout_search_item=7427;
        @LayoutRes
        public static final int layout_search_item_more=7428;
        @LayoutRes
        public static final int layout_search_tab=7429;
        @LayoutRes
        public static final int layout_title_banner_item=7430;
        @LayoutRes
        public static final int layout_translate=7431;
        @LayoutRes
        public static final int layout_translate_big=7432;
        @LayoutRes
        public static final int layout_translate_language_item=7433;
        @LayoutRes
        public static final int layout_translate_language_item_search=7434;
        @LayoutRes
        public static final int layout_xlistview=7435;
        @LayoutRes
        public static final int list_dir=7436;
        @LayoutRes
        public static final int list_dir_item=7437;
        @LayoutRes
        public static final int listview_footer=7438;
        @LayoutRes
        public static final int listview_header=7439;
        @LayoutRes
        public static final int load_more_view=7440;
        @LayoutRes
        public static final int loading_dialog=7441;
        @LayoutRes
        public static final int loading_view=7442;
        @LayoutRes
        public static final int map_tag_item_layout=7443;
        @LayoutRes
        public static final int media_grid_content=7444;
        @LayoutRes
        public static final int media_grid_item=7445;
        @LayoutRes
        public static final int mtrl_layout_snackbar=7446;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include=7447;
        @LayoutRes
        public static final int notification_action=7448;
        @LayoutRes
        public static final int notification_action_tombstone=7449;
        @LayoutRes
        public static final int notification_media_action=7450;
        @LayoutRes
        public static final int notification_media_cancel_action=7451;
        @LayoutRes
        public static final int notification_template_big_media=7452;
        @LayoutRes
        public static final int notification_template_big_media_custom=7453;
        @LayoutRes
        public static final int notification_template_big_media_narrow=7454;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom=7455;
        @LayoutRes
        public static final int notification_template_custom_big=7456;
        @LayoutRes
        public static final int notification_template_icon_group=7457;
        @LayoutRes
        public static final int notification_template_lines_media=7458;
        @LayoutRes
        public static final int notification_template_media=7459;
        @LayoutRes
        public static final int notification_template_media_custom=7460;
        @LayoutRes
        public static final int notification_template_part_chronometer=7461;
        @LayoutRes
        public static final int notification_template_part_time=7462;
        @LayoutRes
        public static final int outer_label_item_layout=7463;
        @LayoutRes
        public static final int page_loading_view=7464;
        @LayoutRes
        public static final int pager_navigator_layout=7465;
        @LayoutRes
        public static final int pager_navigator_layout_no_scroll=7466;
        @LayoutRes
        public static final int photo_capture_item=7467;
        @LayoutRes
        public static final int pickerview_options=7468;
        @LayoutRes
        public static final int pickerview_time=7469;
        @LayoutRes
        public static final int poi_header_top_layout=7470;
        @LayoutRes
        public static final int poi_item_group_newest=7471;
        @LayoutRes
        public static final int poi_item_new=7472;
        @LayoutRes
        public static final int poi_item_newest=7473;
        @LayoutRes
        public static final int poi_related_foot_print_layout=7474;
        @LayoutRes
        public static final int pop_center_coupon_layout=7475;
        @LayoutRes
        public static final int pop_details_sratement_layout=7476;
        @LayoutRes
        public static final int pop_hotel_details_layout=7477;
        @LayoutRes
        public static final int pop_picked_up_coupon_successfully_layout=7478;
        @LayoutRes
        public static final int pop_poi_details_layout=7479;
        @LayoutRes
        public static final int pop_privacy_one=7480;
        @LayoutRes
        public static final int pop_privacy_two=7481;
        @LayoutRes
        public static final int pop_recommed_friends_layout=7482;
        @LayoutRes
        public static final int pop_release_success_layout=7483;
        @LayoutRes
        public static final int pop_travels_release_success=7484;
        @LayoutRes
        public static final int popup_ar_detail=7485;
        @LayoutRes
        public static final int popup_speech_clear=7486;
        @LayoutRes
        public static final int popwondow_directory_layout=7487;
        @LayoutRes
        public static final int pull_to_refresh_head=7488;
        @LayoutRes
        public static final int quick_view_load_more=7489;
        @LayoutRes
        public static final int refersh_header_layout=7490;
        @LayoutRes
        public static final int refersh_header_view=7491;
        @LayoutRes
        public static final int route_guide_item_catalog_layout=7492;
        @LayoutRes
        public static final int rv_item_comment_layout=7493;
        @LayoutRes
        public static final int rv_item_footprint_more_layout=7494;
        @LayoutRes
        public static final int rv_item_footprint_more_layout2=7495;
        @LayoutRes
        public static final int rv_item_footprint_release_success_layout=7496;
        @LayoutRes
        public static final int rv_item_recommed_play_layout=7497;
        @LayoutRes
        public static final int rv_item_theme_strategy_details_layout=7498;
        @LayoutRes
        public static final int rv_item_theme_strategy_layout=7499;
        @LayoutRes
        public static final int search_destination_hostory_item_layout=7500;
        @LayoutRes
        public static final int search_label_item_layout=7501;
        @LayoutRes
        public static final int select_dialog_item_material=7502;
        @LayoutRes
        public static final int select_dialog_multichoice_material=7503;
        @LayoutRes
        public static final int select_dialog_singlechoice_material=7504;
        @LayoutRes
        public static final int setting_footer=7505;
        @LayoutRes
        public static final int simple_dialog=7506;
        @LayoutRes
        public static final int simple_prompt_dialog_layout=7507;
        @LayoutRes
        public static final int speech_talk_left=7508;
        @LayoutRes
        public static final int speech_talk_right=7509;
        @LayoutRes
        public static final int spring_dot_layout=7510;
        @LayoutRes
        public static final int state_empty_layout=7511;
        @LayoutRes
        public static final int state_hotel_search_no_date=7512;
        @LayoutRes
        public static final int state_layout=7513;
        @LayoutRes
        public static final int state_layout2=7514;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item=7515;
        @LayoutRes
        public static final int surface_view=7516;
        @LayoutRes
        public static final int tab_nearby_attractions_item_layout=7517;
        @LayoutRes
        public static final int tag_select_dialog_layout=7518;
        @LayoutRes
        public static final int text_with_lift_image_layout=7519;
        @LayoutRes
        public static final int texture_view=7520;
        @LayoutRes
        public static final int theme_statement_layout=7521;
        @LayoutRes
        public static final int titlebar=7522;
        @LayoutRes
        public static final int toast_custorm=7523;
        @LayoutRes
        public static final int toast_view=7524;
        @LayoutRes
        public static final int toolbar=7525;
        @LayoutRes
        public static final int toolbar_recommened_play_details=7526;
        @LayoutRes
        public static final int toolbar_recommened_play_details2=7527;
        @LayoutRes
        public static final int toolbar_theme_strategy_details_layout=7528;
        @LayoutRes
        public static final int top_bar_earn_points_layout=7529;
        @LayoutRes
        public static final int top_bar_scan_history_layout=7530;
        @LayoutRes
        public static final int top_bar_search=7531;
        @LayoutRes
        public static final int topbar_search_layout=7532;
        @LayoutRes
        public static final int translate_item=7533;
        @LayoutRes
        public static final int translate_item_more=7534;
        @LayoutRes
        public static final int view_hot_city=7535;
        @LayoutRes
        public static final int view_load_more=7536;
        @LayoutRes
        public static final int widget_big_order_operation=7537;
        @LayoutRes
        public static final int widget_edit_amount=7538;
        @LayoutRes
        public static final int widget_edit_sub_score_layout=7539;
        @LayoutRes
        public static final int widget_fill_in_order_visitor_view=7540;
        @LayoutRes
        public static final int widget_fill_in_order_visitor_view_item_view=7541;
        @LayoutRes
        public static final int widget_hotel_deail_comment_view=7542;
        @LayoutRes
        public static final int widget_hotel_deail_facility_view=7543;
        @LayoutRes
        public static final int widget_hotel_deail_room_view=7544;
        @LayoutRes
        public static final int widget_hotel_detail_calander_view=7545;
        @LayoutRes
        public static final int widget_hotel_detail_header_info=7546;
        @LayoutRes
        public static final int widget_hotel_detail_room_detail=7547;
        @LayoutRes
        public static final int widget_hotel_detail_state_view=7548;
        @LayoutRes
        public static final int widget_hotel_detail_tab_view=7549;
        @LayoutRes
        public static final int widget_hotel_detail_title_bar=7550;
        @LayoutRes
        public static final int widget_hotel_summary_title_bar=7551;
        @LayoutRes
        public static final int widget_itinerary_calendar=7552;
        @LayoutRes
        public static final int widget_message_center_bar=7553;
        @LayoutRes
        public static final int widget_month_price_bar=7554;
        @LayoutRes
        public static final int widget_my_orders_hotel_order_type=7555;
        @LayoutRes
        public static final int widget_my_orders_ticket_order_type=7556;
        @LayoutRes
        public static final int widget_order_management_order_filter=7557;
        @LayoutRes
        public static final int widget_order_operation=7558;
        @LayoutRes
        public static final int widget_order_state=7559;
        @LayoutRes
        public static final int widget_order_state_bar=7560;
        @LayoutRes
        public static final int widget_payment_countdown=7561;
        @LayoutRes
        public static final int widget_price_calendar=7562;
        @LayoutRes
        public static final int widget_ptr_gif_header=7563;
        @LayoutRes
        public static final int widget_simple_alert_view=7564;
        @LayoutRes
        public static final int widget_ticket_price=7565;
        @LayoutRes
        public static final int worm_dot_layout=7566;
        @LayoutRes
        public static final int written_footprint_header_layout=7567;
        @LayoutRes
        public static final int written_footprint_item_content_layout=7568;
        @LayoutRes
        public static final int xlistview_header=7569;
        @LayoutRes
        public static final int xlistview_item=7570;
        /**
         * This is the highest value in the file, 7571. A new layout that sorts after it would take
         * 7572.
         */
        @LayoutRes
        public static final int xrecyclerview_footview_layout=7571;
    }
}
