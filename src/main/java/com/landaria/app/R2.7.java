package com.landaria.app;
import androidx.annotation.StyleRes;

/**
 * Holds style identifiers as int constants that are public, static and final. Java treats each as
 * a compile-time constant, so every class reading one stores the number itself rather than a
 * reference to this field. If a value here changes, classes compiled against the old value keep
 * using it until they are recompiled too.
 */
public final class R2 {
    /**
     * Each field name is a style name with its dots written as underscores, so it is a legal Java
     * identifier. Theme_AppCompat_Light_DarkActionBar stands for the style named
     * Theme.AppCompat.Light.DarkActionBar. Two style names that differ only by a dot versus an
     * underscore would map to the same field and could not both appear here.
     */
    public static final class style {
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents = 8281;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 8282;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 8283;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8284;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 8285;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8286;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 8287;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 8288;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 8289;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 8290;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 8291;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8292;
        /**
         * Source order is not numeric order. The ThemeOverlay entries above run 8281 to 8292, but
         * these Theme_ entries start lower at 8224 and end at 8271. Lookups by number cannot
         * assume the fields appear sorted, and a range check on one prefix cannot use the first
         * and last declared field.
         */
        @StyleRes
        public static final int Theme_AppCompat = 8224;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 8225;
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 8226;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8227;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 8228;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8229;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8230;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8231;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8232;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 8233;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 8234;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 8235;
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 8236;
        @StyleRes
        public static final int Theme_AppCompat_Light = 8237;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 8238;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 8239;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 8240;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 8241;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 8242;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 8243;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 8244;
        @StyleRes
        public static final int Theme_Design = 8245;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 8246;
        @StyleRes
        public static final int Theme_Design_Light = 8247;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 8248;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 8249;
        @StyleRes
        public static final int Theme_Design_NoActionBar = 8250;
        @StyleRes
        public static final int Theme_MaterialComponents = 8251;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 8252;
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 8253;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 8254;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 8255;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 8256;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 8257;
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 8258;
        @StyleRes
        public static final int Theme_MaterialComponents_Light = 8259;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 8260;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge = 8261;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 8262;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8263;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog = 8264;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 8265;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 8266;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 8267;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar = 8268;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 8269;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar = 8270;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 8271;
        /**
         * Names here leave the dotted library pattern and use project-chosen names such as
         * ToolBarTheme and Toolbar_Dracula. Their numbers keep rising from 8293, after the last
         * ThemeOverlay value of 8292.
         */
        @StyleRes
        public static final int ToolBarTheme = 8293;
        @StyleRes
        public static final int Toolbar_Dracula = 8294;
        @StyleRes
        public static final int Toolbar_Zhihu = 8295;
        @StyleRes
        public static final int TopicDetailTheme = 8296;
        @StyleRes
        public static final int Weight_Horizontal_Match = 8297;
        @StyleRes
        public static final int Weight_Horizontal_Wrap = 8298;
        @StyleRes
        public static final int Weight_Vertical_Match = 8299;
        @StyleRes
        public static final int Weight_Vertical_Wrap = 8300;
        /**
         * The Widget_ entries take one value each from 8301 to 8422 in declaration order. For
         * example, Widget_AppCompat_ActionBar is 8301 and Widget_Support_CoordinatorLayout is
         * 8422, giving 122 entries for this prefix.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 8301;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 8302;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 8303;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 8304;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 8305;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 8306;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 8307;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 8308;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 8309;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 8310;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 8311;
        @StyleRes
        public static final int Widget_AppCompat_Button = 8312;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 8313;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 8314;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8315;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 8316;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 8317;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 8318;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8319;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 8320;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 8321;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 8322;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 8323;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 8324;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 8325;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 8326;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 8327;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 8328;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8329;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8330;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8331;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 8332;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8333;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 8334;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8335;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 8336;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 8337;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 8338;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 8339;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 8340;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 8341;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 8342;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 8343;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 8344;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 8345;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 8346;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 8347;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 8348;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 8349;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 8350;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 8351;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 8352;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 8353;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 8354;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 8355;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 8356;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 8357;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 8358;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 8359;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 8360;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 8361;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 8362;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 8363;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 8364;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 8365;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 8366;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 8367;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8368;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 8369;
        @StyleRes
        public static final int Widget_AppCompat_TextView = 8370;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8371;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 8372;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8373;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 8374;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 8375;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 8376;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 8377;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 8378;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 8379;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 8380;
        @StyleRes
        public static final int Widget_Design_NavigationView = 8381;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8382;
        @StyleRes
        public static final int Widget_Design_Snackbar = 8383;
        @StyleRes
        public static final int Widget_Design_TabLayout = 8384;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 8385;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar = 8386;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8387;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView = 8388;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8389;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8390;
        @StyleRes
        public static final int Widget_MaterialComponents_Button = 8391;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon = 8392;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8393;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8394;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton = 8395;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8396;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8397;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8398;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8399;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8400;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView = 8401;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 8402;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 8403;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 8404;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 8405;
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 8406;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 8407;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 8408;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 8409;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8410;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 8411;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8412;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8413;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8414;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8415;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8416;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8417;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8418;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8419;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8420;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 8421;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 8422;
        /**
         * Names from here on start with a lowercase letter, so under case-sensitive ordering they
         * follow every uppercase-initial name above. Their values continue upward from 8423 to
         * 8488 in the same order as the fields are written.
         */
        @StyleRes
        public static final int actionActivity = 8423;
        @StyleRes
        public static final int anim_popup_centerbar = 8424;
        @StyleRes
        public static final int anim_popup_dir = 8425;
        @StyleRes
        public static final int anim_popup_push_top_style = 8426;
        @StyleRes
        public static final int bg_yellow_underline = 8427;
        @StyleRes
        public static final int bg_yellow_underline_short = 8428;
        @StyleRes
        public static final int btn_item_earn_more_points_to_earn = 8429;
        @StyleRes
        public static final int btn_scan_recognition_bottom_scan = 8430;
        @StyleRes
        public static final int comment_three_pics_statistics = 8431;
        @StyleRes
        public static final int common_gray_btn_with_border = 8432;
        @StyleRes
        public static final int common_shadow_down = 8433;
        @StyleRes
        public static final int common_shadow_up = 8434;
        @StyleRes
        public static final int ctl_hotel_detail = 8435;
        @StyleRes
        public static final int custom_dialog2 = 8436;
        @StyleRes
        public static final int details_titlt_style = 8437;
        @StyleRes
        public static final int dialog_dim = 8438;
        @StyleRes
        public static final int divider_ededed = 8439;
        @StyleRes
        public static final int divider_my_orders_order_type = 8440;
        /**
         * Prefixes such as et_, iv_ and ll_ are part of the style names and are kept as written.
         * Code that selects styles by prefix should match the exact spelling, including case,
         * since Java identifiers are case-sensitive.
         */
        @StyleRes
        public static final int et_add_address_recipient_value = 8441;
        @StyleRes
        public static final int et_refund_progress_comment = 8442;
        @StyleRes
        public static final int et_search_footprint_top_bar = 8443;
        @StyleRes
        public static final int et_ticket_fill_in_info = 8444;
        @StyleRes
        public static final int et_ticket_fill_in_info_not_editable = 8445;
        @StyleRes
        public static final int hotel_detail_behavior_view = 8446;
        @StyleRes
        public static final int hotel_order_detail_small_horizontal_divider = 8447;
        @StyleRes
        public static final int iv_comment_thumbnail = 8448;
        @StyleRes
        public static final int iv_comment_thumbnail2 = 8449;
        @StyleRes
        public static final int iv_customized_itinerary_cover = 8450;
        @StyleRes
        public static final int iv_customized_itinerary_switch = 8451;
        @StyleRes
        public static final int iv_footprint_draft_list_delete_draft = 8452;
        @StyleRes
        public static final int iv_home_page_module_top_arrow = 8453;
        @StyleRes
        public static final int iv_home_page_tag_list_item = 8454;
        @StyleRes
        public static final int iv_home_page_top_message = 8455;
        @StyleRes
        public static final int iv_home_page_top_refresh = 8456;
        @StyleRes
        public static final int iv_home_page_top_search = 8457;
        @StyleRes
        public static final int iv_hotel_detail_big_pic = 8458;
        @StyleRes
        public static final int iv_integral_mall_avatar = 8459;
        @StyleRes
        public static final int iv_item_earn_points_check_in = 8460;
        @StyleRes
        public static final int iv_item_earn_points_not_check_in = 8461;
        @StyleRes
        public static final int iv_local_should_experience_top_bg = 8462;
        @StyleRes
        public static final int iv_my_orders_order_type = 8463;
        @StyleRes
        public static final int iv_order_detail_state_divider = 8464;
        @StyleRes
        public static final int iv_order_payment_pay_way = 8465;
        @StyleRes
        public static final int iv_photo_translate_arrow_down = 8466;
        @StyleRes
        public static final int iv_photo_translate_preview = 8467;
        @StyleRes
        public static final int iv_photo_translate_text_list_close = 8468;
        @StyleRes
        public static final int iv_photo_translate_top_close = 8469;
        @StyleRes
        public static final int iv_scan_recognition_bottom_to_album = 8470;
        @StyleRes
        public static final int iv_scan_recognition_cut_rotate = 8471;
        @StyleRes
        public static final int iv_scan_recognition_history_bottom_item = 8472;
        @StyleRes
        public static final int iv_scan_recognition_history_delete = 8473;
        @StyleRes
        public static final int iv_scan_recognition_item_result_to_web = 8474;
        @StyleRes
        public static final int iv_scan_recognition_scan = 8475;
        @StyleRes
        public static final int iv_scan_recognition_top_bar_flash = 8476;
        @StyleRes
        public static final int iv_scan_recognition_top_bar_history = 8477;
        @StyleRes
        public static final int iv_scan_recognition_top_bar_switch = 8478;
        @StyleRes
        public static final int iv_title_bar_left = 8479;
        @StyleRes
        public static final int iv_title_bar_middle = 8480;
        @StyleRes
        public static final int iv_title_bar_right = 8481;
        @StyleRes
        public static final int ll_footprint_draft_list_delete_draft = 8482;
        @StyleRes
        public static final int ll_home_page_tag_list_item = 8483;
        @StyleRes
        public static final int ll_home_page_top_bar = 8484;
        @StyleRes
        public static final int ll_home_page_top_search = 8485;
        @StyleRes
        public static final int ll_hotel_order_detail_subtitle = 8486;
        @StyleRes
        public static final int ll_message_center_bar_content = 8487;
        /**
         * This is the highest value in the class at 8488. Any code that checks whether an int
         * falls within this class's range must use 8488 as the upper bound and 8224, from
         * Theme_AppCompat, as the lower bound, not the first or last field's value alone.
         */
        @StyleRes
        public static final int ll_my_orders_order_type = 8488;
    }
}
