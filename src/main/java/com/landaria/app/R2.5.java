package com.landaria.app;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds resource ids as static final int constants set to literals. That makes each one a constant
 * expression, so it can be used as an annotation argument or a switch case label. Java copies such
 * constants into any class that uses them, so a changed value only reaches callers once they are
 * recompiled.
 */
public final class R2 {
    public static final class styleable {
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 10315;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 10316;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 10317;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 10318;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 10319;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 10320;
        @StyleableRes
        public static final int TitleBar_leftIcon = 10321;
        @StyleableRes
        public static final int TitleBar_rightIcon = 10322;
        @StyleableRes
        public static final int TitleBar_rightText = 10323;
        @StyleableRes
        public static final int TitleBar_title = 10324;
        @StyleableRes
        public static final int Toolbar_android_gravity = 10325;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 10326;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 10327;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 10328;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 10329;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 10330;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10331;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 10332;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 10333;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 10334;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 10335;
        @StyleableRes
        public static final int Toolbar_logo = 10336;
        @StyleableRes
        public static final int Toolbar_logoDescription = 10337;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 10338;
        @StyleableRes
        public static final int Toolbar_menu = 10339;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 10340;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 10341;
        @StyleableRes
        public static final int Toolbar_popupTheme = 10342;
        @StyleableRes
        public static final int Toolbar_subtitle = 10343;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 10344;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 10345;
        @StyleableRes
        public static final int Toolbar_title = 10346;
        @StyleableRes
        public static final int Toolbar_titleMargin = 10347;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 10348;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 10349;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 10350;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 10351;
        @StyleableRes
        public static final int Toolbar_titleMargins = 10352;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 10353;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 10354;
        @StyleableRes
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 10355;
        @StyleableRes
        public static final int VerticalRangeSeekBar_rsb_orientation = 10356;
        @StyleableRes
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 10357;
        /**
         * Values follow declaration order even where names do not sort: View_android_theme (10358)
         * comes before View_android_focusable (10359). Inserting or reordering a line here would
         * change every later value, and every caller compiled against the old numbers would then
         * point at the wrong attribute.
         */
        @StyleableRes
        public static final int View_android_theme = 10358;
        @StyleableRes
        public static final int View_android_focusable = 10359;
        @StyleableRes
        public static final int View_paddingEnd = 10360;
        @StyleableRes
        public static final int View_paddingStart = 10361;
        @StyleableRes
        public static final int View_theme = 10362;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 10363;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 10364;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 10365;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 10366;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_animation = 10367;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_default_color = 10368;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_distance = 10369;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_distanceType = 10370;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_indicatorType = 10371;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_length = 10372;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_num = 10373;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_radius = 10374;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_radius_selected = 10375;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_selected_color = 10376;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 10377;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 10378;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 10379;
        @StyleableRes
        public static final int WormDotsIndicator_dotsColor = 10380;
        @StyleableRes
        public static final int WormDotsIndicator_dotsCornerRadius = 10381;
        @StyleableRes
        public static final int WormDotsIndicator_dotsSize = 10382;
        @StyleableRes
        public static final int WormDotsIndicator_dotsSpacing = 10383;
        @StyleableRes
        public static final int WormDotsIndicator_dotsStrokeWidth = 10384;
        @StyleableRes
        public static final int XTabLayout_xTabBackgroundColor = 10385;
        @StyleableRes
        public static final int XTabLayout_xTabContentStart = 10386;
        @StyleableRes
        public static final int XTabLayout_xTabDisplayNum = 10387;
        @StyleableRes
        public static final int XTabLayout_xTabDividerColor = 10388;
        @StyleableRes
        public static final int XTabLayout_xTabDividerGravity = 10389;
        @StyleableRes
        public static final int XTabLayout_xTabDividerHeight = 10390;
        @StyleableRes
        public static final int XTabLayout_xTabDividerWidth = 10391;
        @StyleableRes
        public static final int XTabLayout_xTabDividerWidthWidthText = 10392;
        @StyleableRes
        public static final int XTabLayout_xTabGravity = 10393;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorColor = 10394;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorHeight = 10395;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorWidth = 10396;
        @StyleableRes
        public static final int XTabLayout_xTabMaxWidth = 10397;
        @StyleableRes
        public static final int XTabLayout_xTabMinWidth = 10398;
        @StyleableRes
        public static final int XTabLayout_xTabMode = 10399;
        @StyleableRes
        public static final int XTabLayout_xTabPadding = 10400;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingBottom = 10401;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingEnd = 10402;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingStart = 10403;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingTop = 10404;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedBackgroundColor = 10405;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedTextColor = 10406;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedTextSize = 10407;
        @StyleableRes
        public static final int XTabLayout_xTabTextAllCaps = 10408;
        @StyleableRes
        public static final int XTabLayout_xTabTextAppearance = 10409;
        @StyleableRes
        public static final int XTabLayout_xTabTextBold = 10410;
        @StyleableRes
        public static final int XTabLayout_xTabTextColor = 10411;
        @StyleableRes
        public static final int XTabLayout_xTabTextSelectedBold = 10412;
        @StyleableRes
        public static final int XTabLayout_xTabTextSize = 10413;
        /**
         * Names starting with a lowercase letter come after all uppercase ones, yet they continue
         * the same numbering without a gap: 10413 is followed by 10414.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 10414;
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 10415;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 10416;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 10417;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 10418;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 10419;
        @StyleableRes
        public static final int pickerview_wheelview_textSize = 10420;
        @StyleableRes
        public static final int roundedimageview_border_inside_color = 10421;
        @StyleableRes
        public static final int roundedimageview_border_outside_color = 10422;
        @StyleableRes
        public static final int roundedimageview_border_thickness = 10423;
        @StyleableRes
        public static final int scv_CropImageView_scv_animation_duration = 10424;
        @StyleableRes
        public static final int scv_CropImageView_scv_animation_enabled = 10425;
        @StyleableRes
        public static final int scv_CropImageView_scv_background_color = 10426;
        @StyleableRes
        public static final int scv_CropImageView_scv_crop_enabled = 10427;
        @StyleableRes
        public static final int scv_CropImageView_scv_crop_mode = 10428;
        @StyleableRes
        public static final int scv_CropImageView_scv_frame_color = 10429;
        @StyleableRes
        public static final int scv_CropImageView_scv_frame_stroke_weight = 10430;
        @StyleableRes
        public static final int scv_CropImageView_scv_guide_color = 10431;
        @StyleableRes
        public static final int scv_CropImageView_scv_guide_show_mode = 10432;
        @StyleableRes
        public static final int scv_CropImageView_scv_guide_stroke_weight = 10433;
        @StyleableRes
        public static final int scv_CropImageView_scv_handle_color = 10434;
        @StyleableRes
        public static final int scv_CropImageView_scv_handle_shadow_enabled = 10435;
        @StyleableRes
        public static final int scv_CropImageView_scv_handle_show_mode = 10436;
        @StyleableRes
        public static final int scv_CropImageView_scv_handle_size = 10437;
        @StyleableRes
        public static final int scv_CropImageView_scv_img_src = 10438;
        @StyleableRes
        public static final int scv_CropImageView_scv_initial_frame_scale = 10439;
        @StyleableRes
        public static final int scv_CropImageView_scv_min_frame_size = 10440;
        @StyleableRes
        public static final int scv_CropImageView_scv_overlay_color = 10441;
        @StyleableRes
        public static final int scv_CropImageView_scv_touch_padding = 10442;
        @StyleableRes
        public static final int star_starBackground = 10443;
        @StyleableRes
        public static final int star_starClickable = 10444;
        @StyleableRes
        public static final int star_starDistance = 10445;
        @StyleableRes
        public static final int star_starDrawBackground = 10446;
        @StyleableRes
        public static final int star_starHeight = 10447;
        @StyleableRes
        public static final int star_starTouchable = 10448;
        @StyleableRes
        public static final int star_starWidth = 10449;
        /**
         * This is the last and highest value in this class. The range 10315 to 10450 gives 10450 -
         * 10315 + 1 = 136 entries, one per constant, with no duplicates.
         */
        @StyleableRes
        public static final int star_starsNum = 10450;
    }

    public static final class style {
        @StyleRes
        public static final int ActivityTranslucent = 7878;
        @StyleRes
        public static final int AlertActivity_AlertStyle = 7879;
        @StyleRes
        public static final int AlertDialog_AppCompat = 7880;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 7881;
        @StyleRes
        public static final int AllCommentCheckboxTheme = 7882;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 7883;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 7884;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 7885;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 7886;
        @StyleRes
        public static final int AppBaseTheme = 7887;
        @StyleRes
        public static final int AppTheme = 7888;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 7889;
        @StyleRes
        public static final int AppTheme_Immersive = 7890;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 7891;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 7892;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 7893;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 7894;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 7895;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 7896;
        @StyleRes
        public static final int Base_CardView = 7897;
        /**
         * Declared before Base_DialogWindowTitle_AppCompat but numbered one higher (7899 against
         * 7898). The numbering puts '_' ahead of letters, while the declaration order puts letters
         * first.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7899;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 7898;
        /**
         * Numbering picks up at 7900, straight after the swapped pair above, and again rises by
         * one per line up to 7947.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 7900;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 7901;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 7902;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 7903;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 7904;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 7905;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 7906;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 7907;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 7908;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 7909;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 7910;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 7911;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7912;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7913;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7914;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 7915;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7916;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 7917;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7918;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7919;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7920;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 7921;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7922;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 7923;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7924;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 7925;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7926;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7927;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7928;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7929;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7930;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7931;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7932;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7933;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7934;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7935;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7936;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7937;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7938;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7939;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7940;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7941;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7942;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7943;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7944;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7945;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7946;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7947;
        /**
         * The ThemeOverlay group (7979 to 7987) is declared before the Theme group, but the Theme
         * group holds the lower numbers (7948 to 7978). An entry's place in the file says nothing
         * about its value.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 7979;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7980;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7981;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7982;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7983;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7984;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 7985;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7986;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7987;
        /**
         * Base_Theme_AppCompat takes 7948, the number right after the last TextAppearance entry
         * (7947). The ThemeOverlay entries declared above continue from the end of this group
         * instead.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 7948;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 7949;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 7950;
        /**
         * 7954 is declared before 7951, 7952 and 7953. The Dialog_ variants are numbered before
         * DialogWhenLarge, matching the '_'-before-letters rule seen in the DialogWindowTitle
         * pair. The same pattern repeats for Light (7961 after 7958 to 7960) and for
         * MaterialComponents (7969, 7978).
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7954;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7951;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7952;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7953;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 7955;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7956;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 7957;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7961;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7958;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7959;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7960;
        /**
         * The MaterialComponents themes continue at 7962, right after
         * Base_Theme_AppCompat_Light_DialogWhenLarge (7961). They run to 7978, after which the
         * ThemeOverlay numbers at 7979 follow.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 7962;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 7963;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7964;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 7965;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7969;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7966;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7967;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7968;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 7970;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7971;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7972;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7973;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7974;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7978;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7975;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7976;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7977;
        /**
         * 7995 and 7996 sit above Base_V14_Theme_MaterialComponents (7988), declared below them.
         * Values 7989 to 7994 are not used by any constant in this class. Adding a style here
         * needs a number checked against every existing entry, not just the neighbouring lines.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7995;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7996;
        /**
         * With this entry the class holds 113 constants: 7878 to 7988 is 111 values, plus 7995 and
         * 7996. Each number appears once.
         */
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 7988;
    }
}
