package com.landaria.app;

import androidx.annotation.StyleableRes;

/**
 * Holds the generated resource identifiers.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each one is a compile-time
   * constant. That lets it appear in switch case labels and annotation values. It also means its
   * number is copied into every class that reads it, so a changed value only reaches those classes
   * once they are recompiled as well.
   */
  public static final class styleable {
    @StyleableRes
    public static final int AVLoadingIndicatorView_indicator = 8786;
    @StyleableRes
    public static final int AVLoadingIndicatorView_indicator_color = 8787;
    @StyleableRes
    public static final int ActionBar_background = 8788;
    @StyleableRes
    public static final int ActionBar_backgroundSplit = 8789;
    @StyleableRes
    public static final int ActionBar_backgroundStacked = 8790;
    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 8791;
    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 8792;
    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 8793;
    @StyleableRes
    public static final int ActionBar_contentInsetRight = 8794;
    @StyleableRes
    public static final int ActionBar_contentInsetStart = 8795;
    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 8796;
    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 8797;
    @StyleableRes
    public static final int ActionBar_displayOptions = 8798;
    @StyleableRes
    public static final int ActionBar_divider = 8799;
    @StyleableRes
    public static final int ActionBar_elevation = 8800;
    @StyleableRes
    public static final int ActionBar_height = 8801;
    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 8802;
    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 8803;
    @StyleableRes
    public static final int ActionBar_homeLayout = 8804;
    @StyleableRes
    public static final int ActionBar_icon = 8805;
    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 8806;
    @StyleableRes
    public static final int ActionBar_itemPadding = 8807;
    @StyleableRes
    public static final int ActionBar_logo = 8808;
    @StyleableRes
    public static final int ActionBar_navigationMode = 8809;
    @StyleableRes
    public static final int ActionBar_popupTheme = 8810;
    @StyleableRes
    public static final int ActionBar_progressBarPadding = 8811;
    @StyleableRes
    public static final int ActionBar_progressBarStyle = 8812;
    @StyleableRes
    public static final int ActionBar_subtitle = 8813;
    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 8814;
    @StyleableRes
    public static final int ActionBar_title = 8815;
    @StyleableRes
    public static final int ActionBar_titleTextStyle = 8816;
    /**
     * Fields are grouped by the name before the attribute part, but groups are not in plain string
     * order. ActionBarLayout comes after every ActionBar_ field rather than among them. Keep the
     * written order, because the numbers follow it.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 8817;
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 8818;
    @StyleableRes
    public static final int ActionMode_background = 8819;
    @StyleableRes
    public static final int ActionMode_backgroundSplit = 8820;
    @StyleableRes
    public static final int ActionMode_closeItemLayout = 8821;
    @StyleableRes
    public static final int ActionMode_height = 8822;
    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 8823;
    @StyleableRes
    public static final int ActionMode_titleTextStyle = 8824;
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8825;
    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 8826;
    @StyleableRes
    public static final int AlertDialog_android_layout = 8827;
    @StyleableRes
    public static final int AlertDialog_buttonIconDimen = 8828;
    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 8829;
    @StyleableRes
    public static final int AlertDialog_listItemLayout = 8830;
    @StyleableRes
    public static final int AlertDialog_listLayout = 8831;
    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 8832;
    @StyleableRes
    public static final int AlertDialog_showTitle = 8833;
    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 8834;
    @StyleableRes
    public static final int AndroidTagView_container_background_color = 8835;
    @StyleableRes
    public static final int AndroidTagView_container_border_color = 8836;
    @StyleableRes
    public static final int AndroidTagView_container_border_radius = 8837;
    @StyleableRes
    public static final int AndroidTagView_container_border_width = 8838;
    @StyleableRes
    public static final int AndroidTagView_container_drag_sensitivity = 8839;
    @StyleableRes
    public static final int AndroidTagView_container_enable_drag = 8840;
    @StyleableRes
    public static final int AndroidTagView_container_gravity = 8841;
    @StyleableRes
    public static final int AndroidTagView_horizontal_interval = 8842;
    @StyleableRes
    public static final int AndroidTagView_tag_background_color = 8843;
    @StyleableRes
    public static final int AndroidTagView_tag_bd_distance = 8844;
    @StyleableRes
    public static final int AndroidTagView_tag_border_color = 8845;
    @StyleableRes
    public static final int AndroidTagView_tag_border_width = 8846;
    @StyleableRes
    public static final int AndroidTagView_tag_clickable = 8847;
    @StyleableRes
    public static final int AndroidTagView_tag_corner_radius = 8848;
    @StyleableRes
    public static final int AndroidTagView_tag_horizontal_padding = 8849;
    @StyleableRes
    public static final int AndroidTagView_tag_max_length = 8850;
    @StyleableRes
    public static final int AndroidTagView_tag_text_color = 8851;
    @StyleableRes
    public static final int AndroidTagView_tag_text_direction = 8852;
    @StyleableRes
    public static final int AndroidTagView_tag_text_size = 8853;
    @StyleableRes
    public static final int AndroidTagView_tag_theme = 8854;
    @StyleableRes
    public static final int AndroidTagView_tag_vertical_padding = 8855;
    @StyleableRes
    public static final int AndroidTagView_vertical_interval = 8856;
    /**
     * Within a group the order is not alphabetical either: dither, visible, variablePadding,
     * constantSize. Sorting these fields by name would break the one-step run of values.
     */
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_dither = 8857;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_visible = 8858;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8859;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 8860;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8861;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8862;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 8863;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 8864;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 8865;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 8866;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 8867;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 8868;
    @StyleableRes
    public static final int AppBarLayout_android_background = 8869;
    @StyleableRes
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 8870;
    @StyleableRes
    public static final int AppBarLayout_android_keyboardNavigationCluster = 8871;
    @StyleableRes
    public static final int AppBarLayout_elevation = 8872;
    @StyleableRes
    public static final int AppBarLayout_expanded = 8873;
    @StyleableRes
    public static final int AppBarLayout_liftOnScroll = 8874;
    /**
     * The AppBarLayoutStates fields sit between the AppBarLayout_ fields and the
     * AppBarLayout_Layout_ fields. Some group names themselves hold an underscore, as
     * AppBarLayout_Layout does, so splitting a field name at its first underscore does not always
     * give the group.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 8875;
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 8876;
    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 8877;
    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 8878;
    /**
     * Here the group is AppBarLayout_Layout and the attribute is layout_scrollFlags. The two
     * underscored parts are not a nested class, just one flat name.
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 8879;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8880;
    @StyleableRes
    public static final int AppCompatImageView_android_src = 8881;
    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 8882;
    @StyleableRes
    public static final int AppCompatImageView_tint = 8883;
    @StyleableRes
    public static final int AppCompatImageView_tintMode = 8884;
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 8885;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 8886;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 8887;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 8888;
    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 8889;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 8890;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 8891;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 8892;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 8893;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 8894;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 8895;
    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 8896;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMaxTextSize = 8897;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMinTextSize = 8898;
    @StyleableRes
    public static final int AppCompatTextView_autoSizePresetSizes = 8899;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeStepGranularity = 8900;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeTextType = 8901;
    @StyleableRes
    public static final int AppCompatTextView_drawableBottomCompat = 8902;
    @StyleableRes
    public static final int AppCompatTextView_drawableEndCompat = 8903;
    @StyleableRes
    public static final int AppCompatTextView_drawableLeftCompat = 8904;
    @StyleableRes
    public static final int AppCompatTextView_drawableRightCompat = 8905;
    @StyleableRes
    public static final int AppCompatTextView_drawableStartCompat = 8906;
    @StyleableRes
    public static final int AppCompatTextView_drawableTint = 8907;
    @StyleableRes
    public static final int AppCompatTextView_drawableTintMode = 8908;
    @StyleableRes
    public static final int AppCompatTextView_drawableTopCompat = 8909;
    @StyleableRes
    public static final int AppCompatTextView_firstBaselineToTopHeight = 8910;
    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 8911;
    @StyleableRes
    public static final int AppCompatTextView_fontVariationSettings = 8912;
    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 8913;
    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 8914;
    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 8915;
    @StyleableRes
    public static final int AppCompatTextView_textLocale = 8916;
    /**
     * In AppCompatTheme the android_ fields come first, ahead of actionBarDivider, although
     * actionBarDivider would sort before android_windowIsFloating by name. The same android_-first
     * pattern shows in AppBarLayout, AlertDialog and the AppCompat text groups.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 8917;
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 8918;
    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 8919;
    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 8920;
    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 8921;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 8922;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 8923;
    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 8924;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 8925;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 8926;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 8927;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 8928;
    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 8929;
    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 8930;
    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 8931;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 8932;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 8933;
    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 8934;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 8935;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 8936;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 8937;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 8938;
    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 8939;
    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 8940;
    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 8941;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 8942;
    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 8943;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 8944;
    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 8945;
    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 8946;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 8947;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 8948;
    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 8949;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8950;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 8951;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 8952;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 8953;
    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 8954;
    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 8955;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 8956;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8957;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8958;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8959;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 8960;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 8961;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 8962;
    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 8963;
    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 8964;
    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 8965;
    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 8966;
    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 8967;
    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 8968;
    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 8969;
    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 8970;
    @StyleableRes
    public static final int AppCompatTheme_colorError = 8971;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 8972;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 8973;
    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 8974;
    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 8975;
    @StyleableRes
    public static final int AppCompatTheme_dialogCornerRadius = 8976;
    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 8977;
    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 8978;
    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 8979;
    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 8980;
    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 8981;
    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8982;
    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 8983;
    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 8984;
    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 8985;
    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 8986;
    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 8987;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8988;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8989;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8990;
    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 8991;
    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 8992;
    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 8993;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 8994;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 8995;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 8996;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8997;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8998;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 8999;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 9000;
    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 9001;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 9002;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 9003;
    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 9004;
    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 9005;
    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 9006;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 9007;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 9008;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 9009;
    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 9010;
    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 9011;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 9012;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9013;
    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 9014;
    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 9015;
    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 9016;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9017;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 9018;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 9019;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 9020;
    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9021;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9022;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9023;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9024;
    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 9025;
    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 9026;
    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9027;
    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 9028;
    @StyleableRes
    public static final int AppCompatTheme_tooltipForegroundColor = 9029;
    @StyleableRes
    public static final int AppCompatTheme_tooltipFrameBackground = 9030;
    @StyleableRes
    public static final int AppCompatTheme_viewInflaterClass = 9031;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 9032;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 9033;
    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 9034;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 9035;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 9036;
    /**
     * This is the last field at 9037, which is 8786 + 251, so the class holds 252 constants. A
     * field appended after it would take 9038 to keep the run unbroken.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 9037;
  }
}
