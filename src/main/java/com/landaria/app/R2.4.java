package com.landaria.app;

import androidx.annotation.StyleableRes;

/**
 * Styleable resource ids for the attribute sets from SuperTextView through TextInputLayout.
 */
public final class R2 {
  /**
   * Each set's ids fill one dense run, 10050 through 10314. That is 265 values for 265 fields, so
   * every value is used exactly once and there is no free id between two sets. Because one set's
   * last id is followed directly by the next set's first id (SwitchButton ends at 10213,
   * SwitchCompat starts at 10214), any added or removed attribute would have to renumber
   * everything after it.
   */
  public static final class styleable {
    @StyleableRes
    public static final int SuperTextView_sCenterTopTextString = 10050;
    @StyleableRes
    public static final int SuperTextView_sCenterTvDrawableHeight = 10051;
    @StyleableRes
    public static final int SuperTextView_sCenterTvDrawableLeft = 10052;
    @StyleableRes
    public static final int SuperTextView_sCenterTvDrawableRight = 10053;
    @StyleableRes
    public static final int SuperTextView_sCenterTvDrawableWidth = 10054;
    @StyleableRes
    public static final int SuperTextView_sCenterViewGravity = 10055;
    @StyleableRes
    public static final int SuperTextView_sCenterViewMarginLeft = 10056;
    @StyleableRes
    public static final int SuperTextView_sCenterViewMarginRight = 10057;
    @StyleableRes
    public static final int SuperTextView_sDividerLineColor = 10058;
    @StyleableRes
    public static final int SuperTextView_sDividerLineHeight = 10059;
    @StyleableRes
    public static final int SuperTextView_sDividerLineType = 10060;
    @StyleableRes
    public static final int SuperTextView_sIsChecked = 10061;
    @StyleableRes
    public static final int SuperTextView_sLeftBottomLines = 10062;
    @StyleableRes
    public static final int SuperTextView_sLeftBottomMaxEms = 10063;
    @StyleableRes
    public static final int SuperTextView_sLeftBottomTextColor = 10064;
    @StyleableRes
    public static final int SuperTextView_sLeftBottomTextSize = 10065;
    @StyleableRes
    public static final int SuperTextView_sLeftBottomTextString = 10066;
    @StyleableRes
    public static final int SuperTextView_sLeftIconHeight = 10067;
    @StyleableRes
    public static final int SuperTextView_sLeftIconMarginLeft = 10068;
    @StyleableRes
    public static final int SuperTextView_sLeftIconRes = 10069;
    @StyleableRes
    public static final int SuperTextView_sLeftIconShowCircle = 10070;
    @StyleableRes
    public static final int SuperTextView_sLeftIconWidth = 10071;
    @StyleableRes
    public static final int SuperTextView_sLeftLines = 10072;
    @StyleableRes
    public static final int SuperTextView_sLeftMaxEms = 10073;
    @StyleableRes
    public static final int SuperTextView_sLeftTextBackground = 10074;
    @StyleableRes
    public static final int SuperTextView_sLeftTextColor = 10075;
    @StyleableRes
    public static final int SuperTextView_sLeftTextGravity = 10076;
    @StyleableRes
    public static final int SuperTextView_sLeftTextSize = 10077;
    @StyleableRes
    public static final int SuperTextView_sLeftTextString = 10078;
    @StyleableRes
    public static final int SuperTextView_sLeftTopLines = 10079;
    @StyleableRes
    public static final int SuperTextView_sLeftTopMaxEms = 10080;
    @StyleableRes
    public static final int SuperTextView_sLeftTopTextColor = 10081;
    @StyleableRes
    public static final int SuperTextView_sLeftTopTextSize = 10082;
    @StyleableRes
    public static final int SuperTextView_sLeftTopTextString = 10083;
    @StyleableRes
    public static final int SuperTextView_sLeftTvDrawableHeight = 10084;
    @StyleableRes
    public static final int SuperTextView_sLeftTvDrawableLeft = 10085;
    @StyleableRes
    public static final int SuperTextView_sLeftTvDrawableRight = 10086;
    @StyleableRes
    public static final int SuperTextView_sLeftTvDrawableWidth = 10087;
    @StyleableRes
    public static final int SuperTextView_sLeftViewGravity = 10088;
    @StyleableRes
    public static final int SuperTextView_sLeftViewMarginLeft = 10089;
    @StyleableRes
    public static final int SuperTextView_sLeftViewMarginRight = 10090;
    @StyleableRes
    public static final int SuperTextView_sLeftViewWidth = 10091;
    @StyleableRes
    public static final int SuperTextView_sRightBottomLines = 10092;
    @StyleableRes
    public static final int SuperTextView_sRightBottomMaxEms = 10093;
    @StyleableRes
    public static final int SuperTextView_sRightBottomTextColor = 10094;
    @StyleableRes
    public static final int SuperTextView_sRightBottomTextSize = 10095;
    @StyleableRes
    public static final int SuperTextView_sRightBottomTextString = 10096;
    @StyleableRes
    public static final int SuperTextView_sRightCheckBoxMarginRight = 10097;
    @StyleableRes
    public static final int SuperTextView_sRightCheckBoxRes = 10098;
    @StyleableRes
    public static final int SuperTextView_sRightIconHeight = 10099;
    @StyleableRes
    public static final int SuperTextView_sRightIconMarginRight = 10100;
    @StyleableRes
    public static final int SuperTextView_sRightIconRes = 10101;
    @StyleableRes
    public static final int SuperTextView_sRightIconShowCircle = 10102;
    @StyleableRes
    public static final int SuperTextView_sRightIconWidth = 10103;
    @StyleableRes
    public static final int SuperTextView_sRightLines = 10104;
    @StyleableRes
    public static final int SuperTextView_sRightMaxEms = 10105;
    @StyleableRes
    public static final int SuperTextView_sRightSwitchMarginRight = 10106;
    @StyleableRes
    public static final int SuperTextView_sRightTextBackground = 10107;
    @StyleableRes
    public static final int SuperTextView_sRightTextColor = 10108;
    @StyleableRes
    public static final int SuperTextView_sRightTextGravity = 10109;
    @StyleableRes
    public static final int SuperTextView_sRightTextSize = 10110;
    @StyleableRes
    public static final int SuperTextView_sRightTextString = 10111;
    @StyleableRes
    public static final int SuperTextView_sRightTopLines = 10112;
    @StyleableRes
    public static final int SuperTextView_sRightTopMaxEms = 10113;
    @StyleableRes
    public static final int SuperTextView_sRightTopTextColor = 10114;
    @StyleableRes
    public static final int SuperTextView_sRightTopTextSize = 10115;
    @StyleableRes
    public static final int SuperTextView_sRightTopTextString = 10116;
    @StyleableRes
    public static final int SuperTextView_sRightTvDrawableHeight = 10117;
    @StyleableRes
    public static final int SuperTextView_sRightTvDrawableLeft = 10118;
    @StyleableRes
    public static final int SuperTextView_sRightTvDrawableRight = 10119;
    @StyleableRes
    public static final int SuperTextView_sRightTvDrawableWidth = 10120;
    @StyleableRes
    public static final int SuperTextView_sRightViewGravity = 10121;
    @StyleableRes
    public static final int SuperTextView_sRightViewMarginLeft = 10122;
    @StyleableRes
    public static final int SuperTextView_sRightViewMarginRight = 10123;
    @StyleableRes
    public static final int SuperTextView_sRightViewType = 10124;
    @StyleableRes
    public static final int SuperTextView_sShapeCornersBottomLeftRadius = 10125;
    @StyleableRes
    public static final int SuperTextView_sShapeCornersBottomRightRadius = 10126;
    @StyleableRes
    public static final int SuperTextView_sShapeCornersRadius = 10127;
    @StyleableRes
    public static final int SuperTextView_sShapeCornersTopLeftRadius = 10128;
    @StyleableRes
    public static final int SuperTextView_sShapeCornersTopRightRadius = 10129;
    @StyleableRes
    public static final int SuperTextView_sShapeSelectorNormalColor = 10130;
    @StyleableRes
    public static final int SuperTextView_sShapeSelectorPressedColor = 10131;
    @StyleableRes
    public static final int SuperTextView_sShapeSolidColor = 10132;
    @StyleableRes
    public static final int SuperTextView_sShapeStrokeColor = 10133;
    @StyleableRes
    public static final int SuperTextView_sShapeStrokeDashGap = 10134;
    @StyleableRes
    public static final int SuperTextView_sShapeStrokeDashWidth = 10135;
    @StyleableRes
    public static final int SuperTextView_sShapeStrokeWidth = 10136;
    @StyleableRes
    public static final int SuperTextView_sSwitchIsChecked = 10137;
    @StyleableRes
    public static final int SuperTextView_sSwitchMinWidth = 10138;
    @StyleableRes
    public static final int SuperTextView_sSwitchPadding = 10139;
    @StyleableRes
    public static final int SuperTextView_sTextOff = 10140;
    @StyleableRes
    public static final int SuperTextView_sTextOn = 10141;
    @StyleableRes
    public static final int SuperTextView_sTextViewDrawablePadding = 10142;
    @StyleableRes
    public static final int SuperTextView_sThumbResource = 10143;
    @StyleableRes
    public static final int SuperTextView_sThumbTextPadding = 10144;
    @StyleableRes
    public static final int SuperTextView_sTopDividerLineMarginLR = 10145;
    @StyleableRes
    public static final int SuperTextView_sTopDividerLineMarginLeft = 10146;
    @StyleableRes
    public static final int SuperTextView_sTopDividerLineMarginRight = 10147;
    @StyleableRes
    public static final int SuperTextView_sTrackResource = 10148;
    @StyleableRes
    public static final int SuperTextView_sUseRipple = 10149;
    @StyleableRes
    public static final int SuperTextView_sUseShape = 10150;
    /**
     * Names are in ASCII order, where uppercase sorts before lowercase. That is why sUseShape
     * (10150) comes before shaderEnable (10151), and why the later s-prefixed names are not next
     * to the other sShape fields.
     */
    @StyleableRes
    public static final int SuperTextView_shaderEnable = 10151;
    @StyleableRes
    public static final int SuperTextView_shaderEndColor = 10152;
    @StyleableRes
    public static final int SuperTextView_shaderMode = 10153;
    @StyleableRes
    public static final int SuperTextView_shaderStartColor = 10154;
    @StyleableRes
    public static final int SuperTextView_solid = 10155;
    @StyleableRes
    public static final int SuperTextView_state_drawable = 10156;
    @StyleableRes
    public static final int SuperTextView_state_drawable2 = 10157;
    @StyleableRes
    public static final int SuperTextView_state_drawable2_height = 10158;
    @StyleableRes
    public static final int SuperTextView_state_drawable2_mode = 10159;
    @StyleableRes
    public static final int SuperTextView_state_drawable2_padding_left = 10160;
    @StyleableRes
    public static final int SuperTextView_state_drawable2_padding_top = 10161;
    @StyleableRes
    public static final int SuperTextView_state_drawable2_width = 10162;
    @StyleableRes
    public static final int SuperTextView_state_drawable_height = 10163;
    @StyleableRes
    public static final int SuperTextView_state_drawable_mode = 10164;
    @StyleableRes
    public static final int SuperTextView_state_drawable_padding_left = 10165;
    @StyleableRes
    public static final int SuperTextView_state_drawable_padding_top = 10166;
    @StyleableRes
    public static final int SuperTextView_state_drawable_width = 10167;
    @StyleableRes
    public static final int SuperTextView_stroke_color = 10168;
    @StyleableRes
    public static final int SuperTextView_stroke_width = 10169;
    @StyleableRes
    public static final int SuperTextView_text_fill_color = 10170;
    @StyleableRes
    public static final int SuperTextView_text_stroke = 10171;
    @StyleableRes
    public static final int SuperTextView_text_stroke_color = 10172;
    @StyleableRes
    public static final int SuperTextView_text_stroke_width = 10173;
    /**
     * This one set mixes two prefixes, ksw and sb_, in a single run from 10174 to 10213. The ksw
     * names come first because 'k' sorts before 's', so the prefix alone does not mark where one
     * group of ids ends.
     */
    @StyleableRes
    public static final int SwitchButton_kswAnimationDuration = 10174;
    @StyleableRes
    public static final int SwitchButton_kswBackColor = 10175;
    @StyleableRes
    public static final int SwitchButton_kswBackDrawable = 10176;
    @StyleableRes
    public static final int SwitchButton_kswBackRadius = 10177;
    @StyleableRes
    public static final int SwitchButton_kswFadeBack = 10178;
    @StyleableRes
    public static final int SwitchButton_kswTextAdjust = 10179;
    @StyleableRes
    public static final int SwitchButton_kswTextExtra = 10180;
    @StyleableRes
    public static final int SwitchButton_kswTextOff = 10181;
    @StyleableRes
    public static final int SwitchButton_kswTextOn = 10182;
    @StyleableRes
    public static final int SwitchButton_kswTextThumbInset = 10183;
    @StyleableRes
    public static final int SwitchButton_kswThumbColor = 10184;
    @StyleableRes
    public static final int SwitchButton_kswThumbDrawable = 10185;
    @StyleableRes
    public static final int SwitchButton_kswThumbHeight = 10186;
    @StyleableRes
    public static final int SwitchButton_kswThumbMargin = 10187;
    @StyleableRes
    public static final int SwitchButton_kswThumbMarginBottom = 10188;
    @StyleableRes
    public static final int SwitchButton_kswThumbMarginLeft = 10189;
    @StyleableRes
    public static final int SwitchButton_kswThumbMarginRight = 10190;
    @StyleableRes
    public static final int SwitchButton_kswThumbMarginTop = 10191;
    @StyleableRes
    public static final int SwitchButton_kswThumbRadius = 10192;
    @StyleableRes
    public static final int SwitchButton_kswThumbRangeRatio = 10193;
    @StyleableRes
    public static final int SwitchButton_kswThumbWidth = 10194;
    @StyleableRes
    public static final int SwitchButton_kswTintColor = 10195;
    @StyleableRes
    public static final int SwitchButton_sb_background = 10196;
    @StyleableRes
    public static final int SwitchButton_sb_border_width = 10197;
    @StyleableRes
    public static final int SwitchButton_sb_button_color = 10198;
    @StyleableRes
    public static final int SwitchButton_sb_checked = 10199;
    @StyleableRes
    public static final int SwitchButton_sb_checked_color = 10200;
    @StyleableRes
    public static final int SwitchButton_sb_checkline_color = 10201;
    @StyleableRes
    public static final int SwitchButton_sb_checkline_width = 10202;
    @StyleableRes
    public static final int SwitchButton_sb_effect_duration = 10203;
    @StyleableRes
    public static final int SwitchButton_sb_enable_effect = 10204;
    @StyleableRes
    public static final int SwitchButton_sb_shadow_color = 10205;
    @StyleableRes
    public static final int SwitchButton_sb_shadow_effect = 10206;
    @StyleableRes
    public static final int SwitchButton_sb_shadow_offset = 10207;
    @StyleableRes
    public static final int SwitchButton_sb_shadow_radius = 10208;
    @StyleableRes
    public static final int SwitchButton_sb_show_indicator = 10209;
    @StyleableRes
    public static final int SwitchButton_sb_uncheck_color = 10210;
    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_color = 10211;
    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_radius = 10212;
    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_width = 10213;
    /**
     * Here, field order and value order differ: android_textOff is 10215 while android_textOn is
     * 10214. Code must index by the named constant and never assume that the next field in the
     * file holds the next id.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 10215;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 10214;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 10216;
    @StyleableRes
    public static final int SwitchCompat_showText = 10217;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 10218;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 10219;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 10220;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 10221;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 10222;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 10223;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 10224;
    @StyleableRes
    public static final int SwitchCompat_track = 10225;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 10226;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 10227;
    /**
     * The ids run from tab_color at 10228 through visiabel_size at 10238. tab_width (10236) sorts
     * before tap_type (10237) because "tab_" precedes "tap_" character by character.
     */
    @StyleableRes
    public static final int TabIndicator_tab_color = 10228;
    @StyleableRes
    public static final int TabIndicator_tab_height = 10229;
    @StyleableRes
    public static final int TabIndicator_tab_iscanscroll = 10230;
    @StyleableRes
    public static final int TabIndicator_tab_show = 10231;
    @StyleableRes
    public static final int TabIndicator_tab_text_change_color = 10232;
    @StyleableRes
    public static final int TabIndicator_tab_text_default_color = 10233;
    @StyleableRes
    public static final int TabIndicator_tab_text_type = 10234;
    @StyleableRes
    public static final int TabIndicator_tab_textsize = 10235;
    @StyleableRes
    public static final int TabIndicator_tab_width = 10236;
    @StyleableRes
    public static final int TabIndicator_tap_type = 10237;
    @StyleableRes
    public static final int TabIndicator_visiabel_size = 10238;
    /**
     * All three fields are android-namespace attributes, and their ids follow name order: icon
     * 10239, layout 10240, text 10241.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 10239;
    @StyleableRes
    public static final int TabItem_android_layout = 10240;
    @StyleableRes
    public static final int TabItem_android_text = 10241;
    /**
     * The 25 ids from 10242 through 10266 follow name order, so tabPadding (10257) precedes
     * tabPaddingBottom (10258) as a prefix sorts before any longer name.
     */
    @StyleableRes
    public static final int TabLayout_tabBackground = 10242;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 10243;
    @StyleableRes
    public static final int TabLayout_tabGravity = 10244;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 10245;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 10246;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 10247;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 10248;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 10249;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 10250;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 10251;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 10252;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 10253;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 10254;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 10255;
    @StyleableRes
    public static final int TabLayout_tabMode = 10256;
    @StyleableRes
    public static final int TabLayout_tabPadding = 10257;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 10258;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 10259;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 10260;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 10261;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 10262;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 10263;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 10264;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 10265;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 10266;
    @StyleableRes
    public static final int TagFlowLayout_auto_select_effect = 10267;
    @StyleableRes
    public static final int TagFlowLayout_gravity = 10268;
    @StyleableRes
    public static final int TagFlowLayout_max_select = 10269;
    /**
     * The android-namespace ids in this set do not follow name order. textSize is 10270, typeface
     * 10271, textStyle 10272, and then the colour and shadow fields run to 10279, with fontFamily
     * at 10280 and textFontWeight at 10281. The non-android names then follow in name order from
     * 10282 to 10285. TextAppearance_android_fontFamily and TextAppearance_fontFamily are separate
     * ids, 10280 and 10282, and must not be swapped.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 10280;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 10276;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 10277;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 10278;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 10279;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 10273;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 10274;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 10275;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 10281;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 10270;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 10272;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 10271;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 10282;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 10283;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 10284;
    @StyleableRes
    public static final int TextAppearance_textLocale = 10285;
    /**
     * All four names share the word_ prefix and run from 10286 to 10289 in name order.
     */
    @StyleableRes
    public static final int TextIndicator_word_circle_color = 10286;
    @StyleableRes
    public static final int TextIndicator_word_show_circle = 10287;
    @StyleableRes
    public static final int TextIndicator_word_text_color = 10288;
    @StyleableRes
    public static final int TextIndicator_word_text_size = 10289;
    /**
     * android_hint is 10291 and android_textColorHint is 10290, so the second field holds the
     * smaller id. The rest of the set starts at 10292 and follows name order up to
     * passwordToggleDrawable at 10314, the highest id in this class.
     */
    @StyleableRes
    public static final int TextInputLayout_android_hint = 10291;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 10290;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 10292;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 10293;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 10294;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10295;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 10296;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 10297;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 10298;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 10299;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 10300;
    /**
     * counterEnabled (10301) and counterMaxLength (10302) are separate ids. Reading one index when
     * the other is meant would yield a value of a different kind.
     */
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 10301;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 10302;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 10303;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 10304;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 10305;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 10306;
    @StyleableRes
    public static final int TextInputLayout_helperText = 10307;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 10308;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 10309;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 10310;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 10311;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 10312;
    /**
     * passwordToggleContentDescription (10313) sorts before passwordToggleDrawable (10314) because
     * 'C' comes before 'D'.
     */
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 10313;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 10314;
  };
}
