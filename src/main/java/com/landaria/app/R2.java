package com.landaria.app;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.DimenRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;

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
/**
 * Holds compile-time int constants, one per styleable attribute, and nothing else. Because each
 * field is static final with a constant initializer, Java copies the value into every class that
 * reads it. That lets callers use these values in annotation arguments and switch cases. It also
 * means that after a value here changes, any class compiled against the old value keeps the old
 * number until it is recompiled too.
 */
    /**
     * The nested class name is lowercase so that call sites read as R2.styleable.Name. Renaming it
     * breaks every such reference.
     */
/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels, which a computed or
 * non-final field could not. Javac also copies the value into every class that reads it, so
 * changing a number here without recompiling those classes leaves them using the old value.
 */
  /**
   * Entries are named Group_attribute and grouped by the part before the first underscore. In the
   * range shown, the 252 values run from 9798 to 10049 with no gaps and no repeats. Keep them
   * unique, because code that switches over several of them would fail to compile on a duplicate
   * case label.
   */
/**
 * Styleable resource ids for the attribute sets from SuperTextView through TextInputLayout.
 */
  /**
   * Each set's ids fill one dense run, 10050 through 10314. That is 265 values for 265 fields, so
   * every value is used exactly once and there is no free id between two sets. Because one set's
   * last id is followed directly by the next set's first id (SwitchButton ends at 10213,
   * SwitchCompat starts at 10214), any added or removed attribute would have to renumber
   * everything after it.
   */
/**
 * Holds resource ids as static final int constants set to literals. That makes each one a constant
 * expression, so it can be used as an annotation argument or a switch case label. Java copies such
 * constants into any class that uses them, so a changed value only reaches callers once they are
 * recompiled.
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
        @StyleableRes
        public static final int DrawerArrowToggle_thickness=9539;
        @StyleableRes
        public static final int EarnMorePointsView_btn_text=9540;
        @StyleableRes
        public static final int EarnMorePointsView_earn_explain=9541;
        @StyleableRes
        public static final int EarnMorePointsView_earning_method=9542;
        @StyleableRes
        public static final int EarnMorePointsView_points_earned=9543;
        @StyleableRes
        public static final int EarnMorePointsView_show_divider=9544;
        @StyleableRes
        public static final int EasySwipeMenuLayout_canLeftSwipe=9545;
        @StyleableRes
        public static final int EasySwipeMenuLayout_canRightSwipe=9546;
        @StyleableRes
        public static final int EasySwipeMenuLayout_contentView=9547;
        @StyleableRes
        public static final int EasySwipeMenuLayout_fraction=9548;
        @StyleableRes
        public static final int EasySwipeMenuLayout_leftMenuView=9549;
        @StyleableRes
        public static final int EasySwipeMenuLayout_rightMenuView=9550;
        @StyleableRes
        public static final int EditSubScoreView_scorePrefix=9551;
        @StyleableRes
        public static final int EditSubScoreView_scoreSuffix=9552;
        @StyleableRes
        public static final int ExpandableTextView_etv_EllipsisHint=9553;
        @StyleableRes
        public static final int ExpandableTextView_etv_EnableToggle=9554;
        @StyleableRes
        public static final int ExpandableTextView_etv_GapToExpandHint=9555;
        @StyleableRes
        public static final int ExpandableTextView_etv_GapToShrinkHint=9556;
        @StyleableRes
        public static final int ExpandableTextView_etv_InitState=9557;
        @StyleableRes
        public static final int ExpandableTextView_etv_MaxLinesOnShrink=9558;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToExpandHint=9559;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToExpandHintColor=9560;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed=9561;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToExpandHintShow=9562;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToShrinkHint=9563;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToShrinkHintColor=9564;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed=9565;
        @StyleableRes
        public static final int ExpandableTextView_etv_ToShrinkHintShow=9566;
        /**
         * This set mirrors the ExpandableTextView set above, with the same suffixes in the same
         * order, shifted by 14. For example, EllipsisHint is 9553 in the first set and 9567 here,
         * and ToShrinkHintShow is 9566 and 9580. Changing one set does not change the other.
         */
        @StyleableRes
        public static final int ExpandableTextView2_etv2_EllipsisHint=9567;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_EnableToggle=9568;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_GapToExpandHint=9569;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_GapToShrinkHint=9570;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_InitState=9571;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_MaxLinesOnShrink=9572;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToExpandHint=9573;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToExpandHintColor=9574;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToExpandHintColorBgPressed=9575;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToExpandHintShow=9576;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToShrinkHint=9577;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToShrinkHintColor=9578;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToShrinkHintColorBgPressed=9579;
        @StyleableRes
        public static final int ExpandableTextView2_etv2_ToShrinkHintShow=9580;
        /**
         * Fields are listed in name order, not value order. This one sorts before the other
         * FloatingActionButton fields but holds 9594, after their 9581 to 9593. Do not infer a
         * value from a field's position.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=9594;
        /**
         * Groups share attribute suffixes. FloatingActionButton_backgroundTint is 9581 while
         * MaterialButton_backgroundTint is 9667, so the group prefix must match the view that
         * reads the attribute.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint=9581;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode=9582;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth=9583;
        @StyleableRes
        public static final int FloatingActionButton_elevation=9584;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize=9585;
        @StyleableRes
        public static final int FloatingActionButton_fabSize=9586;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec=9587;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ=9588;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize=9589;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ=9590;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor=9591;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec=9592;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding=9593;
        /**
         * FlowLayout_lineSpacing (9596) and FlowTagView_lineSpacing (9599) are separate constants,
         * even though their suffixes match.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing=9595;
        @StyleableRes
        public static final int FlowLayout_lineSpacing=9596;
        @StyleableRes
        public static final int FlowTagView_columnSize=9597;
        @StyleableRes
        public static final int FlowTagView_isFixed=9598;
        @StyleableRes
        public static final int FlowTagView_lineSpacing=9599;
        @StyleableRes
        public static final int FlowTagView_tagSpacing=9600;
        /**
         * The android_-prefixed entries and the unprefixed ones are distinct constants.
         * FontFamilyFont_android_font is 9607 and FontFamilyFont_font is 9612, so swapping one for
         * the other changes which attribute is looked up.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font=9607;
        /**
         * Within this group the numbers do not follow the listing: font is 9607, fontWeight 9608,
         * fontStyle 9609, ttcIndex 9610, fontVariationSettings 9611.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle=9609;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings=9611;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight=9608;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex=9610;
        @StyleableRes
        public static final int FontFamilyFont_font=9612;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle=9613;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings=9614;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight=9615;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex=9616;
        /**
         * FontFamily sorts after FontFamilyFont, yet it holds the lower block, 9601 to 9606.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority=9601;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts=9602;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy=9603;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout=9604;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage=9605;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery=9606;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground=9617;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity=9618;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding=9619;
        /**
         * GradientColorItem (9632, 9633) is listed before GradientColor but numbered after the
         * whole GradientColor block, 9620 to 9631.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color=9632;
        @StyleableRes
        public static final int GradientColorItem_android_offset=9633;
        @StyleableRes
        public static final int GradientColor_android_centerColor=9627;
        @StyleableRes
        public static final int GradientColor_android_centerX=9623;
        @StyleableRes
        public static final int GradientColor_android_centerY=9624;
        @StyleableRes
        public static final int GradientColor_android_endColor=9621;
        @StyleableRes
        public static final int GradientColor_android_endX=9630;
        @StyleableRes
        public static final int GradientColor_android_endY=9631;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius=9625;
        @StyleableRes
        public static final int GradientColor_android_startColor=9620;
        @StyleableRes
        public static final int GradientColor_android_startX=9628;
        @StyleableRes
        public static final int GradientColor_android_startY=9629;
        @StyleableRes
        public static final int GradientColor_android_tileMode=9626;
        @StyleableRes
        public static final int GradientColor_android_type=9622;
        @StyleableRes
        public static final int HotelCommonPriceView_showPriceSuffix=9634;
        @StyleableRes
        public static final int HotelCommonPriceView_showTotalPriceHint=9635;
        @StyleableRes
        public static final int IndexBar_indexBarPressBackground=9636;
        @StyleableRes
        public static final int IndexBar_indexBarTextSize=9637;
        @StyleableRes
        public static final int LineIndicator_IndicatorColor=9638;
        @StyleableRes
        public static final int LineIndicator_IndicatorDiaDimension=9639;
        @StyleableRes
        public static final int LineIndicator_IndicatorIsAnimation=9640;
        @StyleableRes
        public static final int LineIndicator_IndicatorIsShadow=9641;
        @StyleableRes
        public static final int LineIndicator_IndicatorSelectedColor=9642;
        @StyleableRes
        public static final int LineIndicator_IndicatorSelectedWidthDimension=9643;
        @StyleableRes
        public static final int LineIndicator_IndicatorShadowColor=9644;
        @StyleableRes
        public static final int LineIndicator_IndicatorShadowRadiusDimension=9645;
        @StyleableRes
        public static final int LineIndicator_IndicatorSpaceDimension=9646;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation=9647;
        /**
         * The LinearLayoutCompat_Layout entries, 9657 to 9660, sort ahead of the plain
         * LinearLayoutCompat entries, 9648 to 9656, but come after them in value.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=9657;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height=9659;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight=9660;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width=9658;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned=9650;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=9651;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity=9648;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation=9649;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum=9652;
        @StyleableRes
        public static final int LinearLayoutCompat_divider=9653;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding=9654;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild=9655;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers=9656;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=9661;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset=9662;
        /**
         * In this group insetLeft, insetRight, insetTop and insetBottom take 9663 to 9666 in that
         * order, which differs from their alphabetical listing.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom=9666;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft=9663;
        @StyleableRes
        public static final int MaterialButton_android_insetRight=9664;
        @StyleableRes
        public static final int MaterialButton_android_insetTop=9665;
        @StyleableRes
        public static final int MaterialButton_backgroundTint=9667;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode=9668;
        @StyleableRes
        public static final int MaterialButton_cornerRadius=9669;
        @StyleableRes
        public static final int MaterialButton_icon=9670;
        @StyleableRes
        public static final int MaterialButton_iconGravity=9671;
        @StyleableRes
        public static final int MaterialButton_iconPadding=9672;
        @StyleableRes
        public static final int MaterialButton_iconSize=9673;
        @StyleableRes
        public static final int MaterialButton_iconTint=9674;
        @StyleableRes
        public static final int MaterialButton_iconTintMode=9675;
        @StyleableRes
        public static final int MaterialButton_rippleColor=9676;
        @StyleableRes
        public static final int MaterialButton_strokeColor=9677;
        @StyleableRes
        public static final int MaterialButton_strokeWidth=9678;
        @StyleableRes
        public static final int MaterialCardView_strokeColor=9679;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth=9680;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme=9681;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle=9682;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle=9683;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle=9684;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle=9685;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent=9686;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating=9687;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary=9688;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark=9689;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary=9690;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle=9691;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle=9692;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle=9693;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle=9694;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle=9695;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground=9696;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle=9697;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle=9698;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1=9699;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2=9700;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton=9701;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption=9702;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1=9703;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2=9704;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3=9705;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4=9706;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5=9707;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6=9708;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline=9709;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1=9710;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2=9711;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle=9712;
        /**
         * MenuGroup spans 9713 to 9718, and checkableBehavior holds the highest value even though
         * it is listed first.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior=9718;
        @StyleableRes
        public static final int MenuGroup_android_enabled=9713;
        @StyleableRes
        public static final int MenuGroup_android_id=9714;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory=9716;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory=9717;
        @StyleableRes
        public static final int MenuGroup_android_visible=9715;
        /**
         * MenuItem spans 9719 to 9741. The android_ entries take 9719 to 9731 and the unprefixed
         * ones 9732 to 9741, while the listing interleaves them by name.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout=9732;
        @StyleableRes
        public static final int MenuItem_actionProviderClass=9733;
        @StyleableRes
        public static final int MenuItem_actionViewClass=9734;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers=9735;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut=9728;
        @StyleableRes
        public static final int MenuItem_android_checkable=9730;
        @StyleableRes
        public static final int MenuItem_android_checked=9722;
        @StyleableRes
        public static final int MenuItem_android_enabled=9720;
        @StyleableRes
        public static final int MenuItem_android_icon=9719;
        @StyleableRes
        public static final int MenuItem_android_id=9721;
        @StyleableRes
        public static final int MenuItem_android_menuCategory=9724;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut=9729;
        @StyleableRes
        public static final int MenuItem_android_onClick=9731;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory=9725;
        @StyleableRes
        public static final int MenuItem_android_title=9726;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed=9727;
        @StyleableRes
        public static final int MenuItem_android_visible=9723;
        @StyleableRes
        public static final int MenuItem_contentDescription=9736;
        @StyleableRes
        public static final int MenuItem_iconTint=9737;
        @StyleableRes
        public static final int MenuItem_iconTintMode=9738;
        @StyleableRes
        public static final int MenuItem_numericModifiers=9739;
        @StyleableRes
        public static final int MenuItem_showAsAction=9740;
        @StyleableRes
        public static final int MenuItem_tooltipText=9741;
        /**
         * MenuView spans 9742 to 9750, with windowAnimationStyle the lowest despite being listed
         * near the end of the android_ entries.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground=9746;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider=9744;
        @StyleableRes
        public static final int MenuView_android_itemBackground=9747;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha=9748;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance=9743;
        @StyleableRes
        public static final int MenuView_android_verticalDivider=9745;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle=9742;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing=9749;
        @StyleableRes
        public static final int MenuView_subMenuArrow=9750;
        @StyleableRes
        public static final int NavigationView_android_background=9751;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows=9752;
        @StyleableRes
        public static final int NavigationView_android_maxWidth=9753;
        @StyleableRes
        public static final int NavigationView_elevation=9754;
        @StyleableRes
        public static final int NavigationView_headerLayout=9755;
        @StyleableRes
        public static final int NavigationView_itemBackground=9756;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding=9757;
        @StyleableRes
        public static final int NavigationView_itemIconPadding=9758;
        @StyleableRes
        public static final int NavigationView_itemIconTint=9759;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance=9760;
        @StyleableRes
        public static final int NavigationView_itemTextColor=9761;
        @StyleableRes
        public static final int NavigationView_menu=9762;
        @StyleableRes
        public static final int NineGridView_ngv_gridSpacing=9763;
        @StyleableRes
        public static final int NineGridView_ngv_maxSize=9764;
        @StyleableRes
        public static final int NineGridView_ngv_mode=9765;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageRatio=9766;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageSize=9767;
        /**
         * Here textSize is 9768, one below textColor at 9769, the reverse of the listing.
         */
        @StyleableRes
        public static final int NumberIndicatorView_android_textColor=9769;
        @StyleableRes
        public static final int NumberIndicatorView_android_textSize=9768;
        @StyleableRes
        public static final int NumberIndicatorView_currentPageTextColor=9770;
        @StyleableRes
        public static final int NumberIndicatorView_separator=9771;
        @StyleableRes
        public static final int NumberIndicatorView_separatorTextColor=9772;
        @StyleableRes
        public static final int NumberIndicatorView_totalPageTextColor=9773;
        @StyleableRes
        public static final int PointIndicatorView_pointColor=9774;
        @StyleableRes
        public static final int PointIndicatorView_pointRadius=9775;
        @StyleableRes
        public static final int PointIndicatorView_pointSpacing=9776;
        @StyleableRes
        public static final int PointIndicatorView_selectedPointColor=9777;
        @StyleableRes
        public static final int PointIndicatorView_selectedPointRadius=9778;
        /**
         * PopupWindowBackgroundState sorts before PopupWindow but holds 9782, after PopupWindow's
         * 9779 to 9781.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor=9782;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle=9780;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground=9779;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor=9781;
        @StyleableRes
        public static final int PsdInputView_bottomLineColor=9783;
        @StyleableRes
        public static final int PsdInputView_circleColor=9784;
        @StyleableRes
        public static final int PsdInputView_divideLineColor=9785;
        @StyleableRes
        public static final int PsdInputView_divideLineWidth=9786;
        @StyleableRes
        public static final int PsdInputView_focusedColor=9787;
        @StyleableRes
        public static final int PsdInputView_isHide=9788;
        /**
         * The PsdInputView names are used as they stand. Attribute names like mRadius must match
         * exactly wherever the attribute is looked up by name.
         */
        @StyleableRes
        public static final int PsdInputView_mRadius=9789;
        @StyleableRes
        public static final int PsdInputView_maxCount=9790;
        @StyleableRes
        public static final int PsdInputView_psdType=9791;
        @StyleableRes
        public static final int PsdInputView_rectAngle=9792;
        @StyleableRes
        public static final int PtrClassicHeader_ptr_rotate_ani_time=9793;
        @StyleableRes
        public static final int PtrFrameLayout_ptr_content=9794;
        @StyleableRes
        public static final int PtrFrameLayout_ptr_duration_to_close=9795;
        @StyleableRes
        public static final int PtrFrameLayout_ptr_duration_to_close_header=9796;
        @StyleableRes
        public static final int PtrFrameLayout_ptr_header=9797;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 9798;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 9799;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 9800;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_resistance = 9801;
    @StyleableRes
    public static final int RadarView_circleNum = 9802;
    @StyleableRes
    public static final int RadarView_flicker = 9803;
    @StyleableRes
    public static final int RadarView_radarCircleColor = 9804;
    @StyleableRes
    public static final int RadarView_raindropColor = 9805;
    @StyleableRes
    public static final int RadarView_raindropNum = 9806;
    @StyleableRes
    public static final int RadarView_showCross = 9807;
    @StyleableRes
    public static final int RadarView_showRaindrop = 9808;
    @StyleableRes
    public static final int RadarView_speed = 9809;
    @StyleableRes
    public static final int RadarView_sweepColor = 9810;
    @StyleableRes
    public static final int RangeSeekBar_rsb_gravity = 9811;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_arrow_size = 9812;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_background_color = 9813;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_drawable = 9814;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_height = 9815;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_margin = 9816;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_padding_bottom = 9817;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_padding_left = 9818;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_padding_right = 9819;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_padding_top = 9820;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_radius = 9821;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_show_mode = 9822;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_text_color = 9823;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_text_size = 9824;
    @StyleableRes
    public static final int RangeSeekBar_rsb_indicator_width = 9825;
    @StyleableRes
    public static final int RangeSeekBar_rsb_max = 9826;
    @StyleableRes
    public static final int RangeSeekBar_rsb_min = 9827;
    @StyleableRes
    public static final int RangeSeekBar_rsb_min_interval = 9828;
    @StyleableRes
    public static final int RangeSeekBar_rsb_mode = 9829;
    @StyleableRes
    public static final int RangeSeekBar_rsb_progress_color = 9830;
    @StyleableRes
    public static final int RangeSeekBar_rsb_progress_default_color = 9831;
    @StyleableRes
    public static final int RangeSeekBar_rsb_progress_drawable = 9832;
    @StyleableRes
    public static final int RangeSeekBar_rsb_progress_drawable_default = 9833;
    @StyleableRes
    public static final int RangeSeekBar_rsb_progress_height = 9834;
    @StyleableRes
    public static final int RangeSeekBar_rsb_progress_radius = 9835;
    @StyleableRes
    public static final int RangeSeekBar_rsb_step_auto_bonding = 9836;
    @StyleableRes
    public static final int RangeSeekBar_rsb_step_color = 9837;
    @StyleableRes
    public static final int RangeSeekBar_rsb_step_drawable = 9838;
    @StyleableRes
    public static final int RangeSeekBar_rsb_step_height = 9839;
    @StyleableRes
    public static final int RangeSeekBar_rsb_step_radius = 9840;
    @StyleableRes
    public static final int RangeSeekBar_rsb_step_width = 9841;
    @StyleableRes
    public static final int RangeSeekBar_rsb_steps = 9842;
    @StyleableRes
    public static final int RangeSeekBar_rsb_thumb_drawable = 9843;
    @StyleableRes
    public static final int RangeSeekBar_rsb_thumb_height = 9844;
    @StyleableRes
    public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 9845;
    @StyleableRes
    public static final int RangeSeekBar_rsb_thumb_scale_ratio = 9846;
    @StyleableRes
    public static final int RangeSeekBar_rsb_thumb_width = 9847;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_gravity = 9848;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 9849;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 9850;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_mode = 9851;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_number = 9852;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_text_array = 9853;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_text_color = 9854;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_text_margin = 9855;
    @StyleableRes
    public static final int RangeSeekBar_rsb_tick_mark_text_size = 9856;
    @StyleableRes
    public static final int RectIndicator_rect_canMove = 9857;
    @StyleableRes
    public static final int RectIndicator_rect_height = 9858;
    @StyleableRes
    public static final int RectIndicator_rect_horizon_margin = 9859;
    @StyleableRes
    public static final int RectIndicator_rect_normalColor = 9860;
    @StyleableRes
    public static final int RectIndicator_rect_round_size = 9861;
    @StyleableRes
    public static final int RectIndicator_rect_selectedColor = 9862;
    @StyleableRes
    public static final int RectIndicator_rect_width = 9863;
    /**
     * RecycleListView is a group separate from RecyclerView, with its own two values, 9864 and
     * 9865.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 9864;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 9865;
    /**
     * RecyclerViewPager is declared before RecyclerView but gets 9878 to 9882, after
     * RecyclerView's 9866 to 9877. Declaration order is not value order, so never derive a value
     * from the line above or below it.
     */
    @StyleableRes
    public static final int RecyclerViewPager_rvp_flingFactor = 9878;
    @StyleableRes
    public static final int RecyclerViewPager_rvp_inertia = 9879;
    @StyleableRes
    public static final int RecyclerViewPager_rvp_millisecondsPerInch = 9880;
    @StyleableRes
    public static final int RecyclerViewPager_rvp_singlePageFling = 9881;
    @StyleableRes
    public static final int RecyclerViewPager_rvp_triggerOffset = 9882;
    /**
     * Within RecyclerView the android_ entries take the lowest values, 9866 to 9868. orientation
     * has 9866 even though it is declared after clipToPadding at 9867.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 9867;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 9868;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 9866;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 9869;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9870;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9871;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9872;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9873;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 9874;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 9875;
    @StyleableRes
    public static final int RecyclerView_spanCount = 9876;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 9877;
    /**
     * The single android_ entry again has the lowest value in its group, 9883, ahead of every riv_
     * entry.
     */
    @StyleableRes
    public static final int RoundedImageView_android_scaleType = 9883;
    @StyleableRes
    public static final int RoundedImageView_riv_border_color = 9884;
    @StyleableRes
    public static final int RoundedImageView_riv_border_width = 9885;
    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius = 9886;
    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 9887;
    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 9888;
    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_top_left = 9889;
    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_top_right = 9890;
    @StyleableRes
    public static final int RoundedImageView_riv_mutate_background = 9891;
    @StyleableRes
    public static final int RoundedImageView_riv_oval = 9892;
    @StyleableRes
    public static final int RoundedImageView_riv_tile_mode = 9893;
    @StyleableRes
    public static final int RoundedImageView_riv_tile_mode_x = 9894;
    @StyleableRes
    public static final int RoundedImageView_riv_tile_mode_y = 9895;
    @StyleableRes
    public static final int ScaleImageView_scale_auto_time = 9896;
    @StyleableRes
    public static final int ScaleImageView_scale_autofit = 9897;
    @StyleableRes
    public static final int ScaleImageView_scale_double_factor = 9898;
    @StyleableRes
    public static final int ScaleImageView_scale_interrupt_parent_touch = 9899;
    @StyleableRes
    public static final int ScaleImageView_scale_limit_board = 9900;
    @StyleableRes
    public static final int ScaleImageView_scale_max_factor = 9901;
    @StyleableRes
    public static final int ScaleRecyclerViewPager_srp_coverWidth = 9902;
    @StyleableRes
    public static final int ScaleRecyclerViewPager_srp_maxScale = 9903;
    @StyleableRes
    public static final int ScaleRecyclerViewPager_srp_minScale = 9904;
    @StyleableRes
    public static final int ScaleViewPager_svp_coverWidth = 9905;
    @StyleableRes
    public static final int ScaleViewPager_svp_maxScale = 9906;
    @StyleableRes
    public static final int ScaleViewPager_svp_minScale = 9907;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 9908;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9909;
    /**
     * The SearchView android_ entries are numbered 9910 to 9913 in the order focusable, maxWidth,
     * inputType, imeOptions. Their declaration order differs, so look up each value by name.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 9910;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 9913;
    @StyleableRes
    public static final int SearchView_android_inputType = 9912;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 9911;
    @StyleableRes
    public static final int SearchView_closeIcon = 9914;
    @StyleableRes
    public static final int SearchView_commitIcon = 9915;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 9916;
    @StyleableRes
    public static final int SearchView_goIcon = 9917;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 9918;
    @StyleableRes
    public static final int SearchView_layout = 9919;
    @StyleableRes
    public static final int SearchView_queryBackground = 9920;
    @StyleableRes
    public static final int SearchView_queryHint = 9921;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 9922;
    @StyleableRes
    public static final int SearchView_searchIcon = 9923;
    @StyleableRes
    public static final int SearchView_submitBackground = 9924;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 9925;
    @StyleableRes
    public static final int SearchView_voiceIcon = 9926;
    @StyleableRes
    public static final int ShadowLayout_sl_shadow_angle = 9927;
    @StyleableRes
    public static final int ShadowLayout_sl_shadow_color = 9928;
    @StyleableRes
    public static final int ShadowLayout_sl_shadow_distance = 9929;
    @StyleableRes
    public static final int ShadowLayout_sl_shadow_radius = 9930;
    @StyleableRes
    public static final int ShadowLayout_sl_shadowed = 9931;
    /**
     * SmartRefreshLayout_Layout is a group separate from SmartRefreshLayout despite the shared
     * prefix. Its two entries are declared first but numbered 9964 and 9965, after all srl
     * attributes at 9932 to 9963.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9964;
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9965;
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 9932;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9933;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9934;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 9935;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9936;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9937;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9938;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9939;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9940;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9941;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 9942;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9943;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9944;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9945;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9946;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9947;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9948;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 9949;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9950;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9951;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 9952;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9953;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 9954;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 9955;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9956;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 9957;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 9958;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 9959;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9960;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9961;
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 9962;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 9963;
    /**
     * Snackbar (9966 to 9967) and SnackbarLayout (9968 to 9970) are distinct groups. Each has its
     * own elevation or style entries, which do not carry over to the other.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 9966;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 9967;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 9968;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 9969;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 9970;
    /**
     * dropDownWidth is declared first but holds the highest android_ value in Spinner, 9974.
     * entries holds 9971, and popupTheme follows at 9975.
     */
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 9974;
    @StyleableRes
    public static final int Spinner_android_entries = 9971;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 9972;
    @StyleableRes
    public static final int Spinner_android_prompt = 9973;
    @StyleableRes
    public static final int Spinner_popupTheme = 9975;
    @StyleableRes
    public static final int SpringDotsIndicator_dampingRatio = 9976;
    @StyleableRes
    public static final int SpringDotsIndicator_dotsColor = 9977;
    @StyleableRes
    public static final int SpringDotsIndicator_dotsCornerRadius = 9978;
    @StyleableRes
    public static final int SpringDotsIndicator_dotsSize = 9979;
    @StyleableRes
    public static final int SpringDotsIndicator_dotsSpacing = 9980;
    @StyleableRes
    public static final int SpringDotsIndicator_dotsStrokeWidth = 9981;
    @StyleableRes
    public static final int SpringDotsIndicator_stiffness = 9982;
    /**
     * Every StateListDrawable entry is an android_ attribute. Their values 9983 to 9988 run
     * dither, visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration, unlike
     * the declaration order.
     */
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 9986;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 9983;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 9987;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 9988;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 9985;
    @StyleableRes
    public static final int StateListDrawable_android_visible = 9984;
    /**
     * StateListDrawableItem is its own group with a single entry, 9989, and is not part of
     * StateListDrawable.
     */
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 9989;
    /**
     * The SuperButton entries are numbered consecutively in declaration order, 9990 to 10017, so
     * here a value can be read off its position.
     */
    @StyleableRes
    public static final int SuperButton_sCornersBottomLeftRadius = 9990;
    @StyleableRes
    public static final int SuperButton_sCornersBottomRightRadius = 9991;
    @StyleableRes
    public static final int SuperButton_sCornersRadius = 9992;
    @StyleableRes
    public static final int SuperButton_sCornersTopLeftRadius = 9993;
    @StyleableRes
    public static final int SuperButton_sCornersTopRightRadius = 9994;
    @StyleableRes
    public static final int SuperButton_sGradientAngle = 9995;
    @StyleableRes
    public static final int SuperButton_sGradientCenterColor = 9996;
    @StyleableRes
    public static final int SuperButton_sGradientCenterX = 9997;
    @StyleableRes
    public static final int SuperButton_sGradientCenterY = 9998;
    @StyleableRes
    public static final int SuperButton_sGradientEndColor = 9999;
    /**
     * The value passing 10000 has no special meaning. These are plain int constants and the
     * sequence simply continues by one.
     */
    @StyleableRes
    public static final int SuperButton_sGradientGradientRadius = 10000;
    @StyleableRes
    public static final int SuperButton_sGradientOrientation = 10001;
    @StyleableRes
    public static final int SuperButton_sGradientStartColor = 10002;
    @StyleableRes
    public static final int SuperButton_sGradientType = 10003;
    @StyleableRes
    public static final int SuperButton_sGradientUseLevel = 10004;
    @StyleableRes
    public static final int SuperButton_sGravity = 10005;
    @StyleableRes
    public static final int SuperButton_sSelectorDisableColor = 10006;
    @StyleableRes
    public static final int SuperButton_sSelectorNormalColor = 10007;
    @StyleableRes
    public static final int SuperButton_sSelectorPressedColor = 10008;
    @StyleableRes
    public static final int SuperButton_sShapeType = 10009;
    @StyleableRes
    public static final int SuperButton_sSizeHeight = 10010;
    @StyleableRes
    public static final int SuperButton_sSizeWidth = 10011;
    @StyleableRes
    public static final int SuperButton_sSolidColor = 10012;
    @StyleableRes
    public static final int SuperButton_sStrokeColor = 10013;
    @StyleableRes
    public static final int SuperButton_sStrokeDashGap = 10014;
    @StyleableRes
    public static final int SuperButton_sStrokeDashWidth = 10015;
    @StyleableRes
    public static final int SuperButton_sStrokeWidth = 10016;
    @StyleableRes
    public static final int SuperButton_sUseSelector = 10017;
    /**
     * SuperTextView's attribute names mix plain names such as corner and autoAdjust with
     * s-prefixed ones. They are all in one group, numbered from 10018 in declaration order.
     */
    @StyleableRes
    public static final int SuperTextView_autoAdjust = 10018;
    @StyleableRes
    public static final int SuperTextView_corner = 10019;
    @StyleableRes
    public static final int SuperTextView_drawableAsBackground = 10020;
    @StyleableRes
    public static final int SuperTextView_isShowState = 10021;
    /**
     * isShowState2 is a separate attribute with value 10022, next to isShowState at 10021, not an
     * alias for it.
     */
    @StyleableRes
    public static final int SuperTextView_isShowState2 = 10022;
    @StyleableRes
    public static final int SuperTextView_left_bottom_corner = 10023;
    @StyleableRes
    public static final int SuperTextView_left_top_corner = 10024;
    @StyleableRes
    public static final int SuperTextView_pressBgColor = 10025;
    @StyleableRes
    public static final int SuperTextView_pressTextColor = 10026;
    @StyleableRes
    public static final int SuperTextView_right_bottom_corner = 10027;
    @StyleableRes
    public static final int SuperTextView_right_top_corner = 10028;
    /**
     * sBackgroundDrawableRes belongs to SuperTextView, while similarly named s-prefixed entries
     * above belong to SuperButton. Always use the group prefix to pick the constant.
     */
    @StyleableRes
    public static final int SuperTextView_sBackgroundDrawableRes = 10029;
    @StyleableRes
    public static final int SuperTextView_sBottomDividerLineMarginLR = 10030;
    @StyleableRes
    public static final int SuperTextView_sBottomDividerLineMarginLeft = 10031;
    @StyleableRes
    public static final int SuperTextView_sBottomDividerLineMarginRight = 10032;
    @StyleableRes
    public static final int SuperTextView_sCenterBottomLines = 10033;
    @StyleableRes
    public static final int SuperTextView_sCenterBottomMaxEms = 10034;
    @StyleableRes
    public static final int SuperTextView_sCenterBottomTextColor = 10035;
    @StyleableRes
    public static final int SuperTextView_sCenterBottomTextSize = 10036;
    @StyleableRes
    public static final int SuperTextView_sCenterBottomTextString = 10037;
    @StyleableRes
    public static final int SuperTextView_sCenterLines = 10038;
    @StyleableRes
    public static final int SuperTextView_sCenterMaxEms = 10039;
    @StyleableRes
    public static final int SuperTextView_sCenterSpaceHeight = 10040;
    @StyleableRes
    public static final int SuperTextView_sCenterTextBackground = 10041;
    @StyleableRes
    public static final int SuperTextView_sCenterTextColor = 10042;
    @StyleableRes
    public static final int SuperTextView_sCenterTextGravity = 10043;
    @StyleableRes
    public static final int SuperTextView_sCenterTextSize = 10044;
    @StyleableRes
    public static final int SuperTextView_sCenterTextString = 10045;
    @StyleableRes
    public static final int SuperTextView_sCenterTopLines = 10046;
    @StyleableRes
    public static final int SuperTextView_sCenterTopMaxEms = 10047;
    @StyleableRes
    public static final int SuperTextView_sCenterTopTextColor = 10048;
    @StyleableRes
    public static final int SuperTextView_sCenterTopTextSize = 10049;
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

/*
 * This file is an excerpt of the R2 class. It holds the nested style resource
 * constants, which are StyleRes identifiers for theme and widget styles. The
 * other members of R2 are declared in the remaining parts of the class.
 */
	/**
	 * Each field is static final with a literal value, so it is a compile-time constant. javac
	 * copies the number into every class that reads it, so a changed value reaches those classes
	 * only when they are recompiled. Being constants also lets these fields appear in annotation
	 * elements and switch case labels, where a non-constant field would not compile.
	 */
/**
 * Holds style identifiers as int constants that are public, static and final. Java treats each as
 * a compile-time constant, so every class reading one stores the number itself rather than a
 * reference to this field. If a value here changes, classes compiled against the old value keep
 * using it until they are recompiled too.
 */
    /**
     * Each field name is a style name with its dots written as underscores, so it is a legal Java
     * identifier. Theme_AppCompat_Light_DarkActionBar stands for the style named
     * Theme.AppCompat.Light.DarkActionBar. Two style names that differ only by a dot versus an
     * underscore would map to the same field and could not both appear here.
     */
/**
 * Holds resource identifiers as int constants, with one nested class per kind of resource. Every
 * field is static final with a literal initializer, which makes it a compile-time constant. The
 * compiler copies the value into each class that reads it, so these fields can appear in
 * annotation arguments and in switch case labels. Because of that copying, changing a value here
 * does not reach already-compiled callers until they are rebuilt as well.
 */
    /**
     * The two style values, 0x2250 and 0x2251, are the highest in this class and lie above the
     * last string at 0x1ec5. They follow each other in declaration order, like the entries of the
     * other blocks.
     */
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

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001f35;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001f36;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001f37;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001f38;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001f39;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001f3a;

		/**
		 * Declaration order is not numeric order. This field is 0x1f41, while the next one,
		 * Base_V21_Theme_AppCompat, is lower at 0x1f3d. Code must not binary search these values
		 * by position or assume that a later field holds a larger id.
		 */
		@StyleRes
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001f41;

		/**
		 * The four Base_V21_Theme fields take 0x1f3d through 0x1f40, and the overlay above them
		 * takes 0x1f41, so the five form one unbroken run. The Base_V14 fields end at 0x1f3a,
		 * which leaves 0x1f3b and 0x1f3c held by no field of this class. Stepping from one id to
		 * the next by adding 1 therefore does not always land on a declared style.
		 */
		@StyleRes
		public static final int Base_V21_Theme_AppCompat = 0x00001f3d;

		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001f3e;

		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Light = 0x00001f3f;

		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001f40;

		@StyleRes
		public static final int Base_V22_Theme_AppCompat = 0x00001f42;

		@StyleRes
		public static final int Base_V22_Theme_AppCompat_Light = 0x00001f43;

		@StyleRes
		public static final int Base_V23_Theme_AppCompat = 0x00001f44;

		@StyleRes
		public static final int Base_V23_Theme_AppCompat_Light = 0x00001f45;

		@StyleRes
		public static final int Base_V26_Theme_AppCompat = 0x00001f46;

		@StyleRes
		public static final int Base_V26_Theme_AppCompat_Light = 0x00001f47;

		@StyleRes
		public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001f48;

		@StyleRes
		public static final int Base_V28_Theme_AppCompat = 0x00001f49;

		@StyleRes
		public static final int Base_V28_Theme_AppCompat_Light = 0x00001f4a;

		/**
		 * The same mismatch recurs in the Base_V7 group. This overlay is 0x1f4f, yet the four
		 * Base_V7_Theme fields declared after it hold 0x1f4b through 0x1f4e.
		 */
		@StyleRes
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001f4f;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat = 0x00001f4b;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001f4c;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Light = 0x00001f4d;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001f4e;

		@StyleRes
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001f50;

		@StyleRes
		public static final int Base_V7_Widget_AppCompat_EditText = 0x00001f51;

		@StyleRes
		public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001f52;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar = 0x00001f53;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001f54;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001f55;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001f56;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001f57;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton = 0x00001f58;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001f59;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001f5a;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionMode = 0x00001f5b;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001f5c;

		@StyleRes
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001f5d;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button = 0x00001f5e;

		/**
		 * ButtonBar is 0x1f64 but is declared ahead of the Button_ fields, which fill 0x1f5e
		 * through 0x1f63 below it. Any list built by iterating these fields in declaration order
		 * will not be sorted by id.
		 */
		@StyleRes
		public static final int Base_Widget_AppCompat_ButtonBar = 0x00001f64;

		@StyleRes
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00001f65;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001f5f;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001f60;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001f61;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Colored = 0x00001f62;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Small = 0x00001f63;

		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001f66;

		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001f67;

		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001f68;

		@StyleRes
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001f69;

		@StyleRes
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001f6a;

		@StyleRes
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001f6b;

		@StyleRes
		public static final int Base_Widget_AppCompat_EditText = 0x00001f6c;

		@StyleRes
		public static final int Base_Widget_AppCompat_ImageButton = 0x00001f6d;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00001f6e;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00001f6f;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00001f70;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00001f71;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00001f72;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00001f73;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001f74;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001f75;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListMenuView = 0x00001f76;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001f77;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListView = 0x00001f78;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001f79;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001f7a;

		@StyleRes
		public static final int Base_Widget_AppCompat_PopupMenu = 0x00001f7b;

		@StyleRes
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001f7c;

		@StyleRes
		public static final int Base_Widget_AppCompat_PopupWindow = 0x00001f7d;

		@StyleRes
		public static final int Base_Widget_AppCompat_ProgressBar = 0x00001f7e;

		@StyleRes
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001f7f;

		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar = 0x00001f80;

		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001f81;

		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001f82;

		@StyleRes
		public static final int Base_Widget_AppCompat_SearchView = 0x00001f83;

		@StyleRes
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001f84;

		@StyleRes
		public static final int Base_Widget_AppCompat_SeekBar = 0x00001f85;

		@StyleRes
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001f86;

		@StyleRes
		public static final int Base_Widget_AppCompat_Spinner = 0x00001f87;

		@StyleRes
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001f88;

		@StyleRes
		public static final int Base_Widget_AppCompat_TextView = 0x00001f89;

		@StyleRes
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001f8a;

		@StyleRes
		public static final int Base_Widget_AppCompat_Toolbar = 0x00001f8b;

		@StyleRes
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001f8c;

		@StyleRes
		public static final int Base_Widget_Design_TabLayout = 0x00001f8d;

		@StyleRes
		public static final int Base_Widget_MaterialComponents_Chip = 0x00001f8e;

		@StyleRes
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001f8f;

		@StyleRes
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001f90;

		@StyleRes
		public static final int CardView = 0x00001f91;

		@StyleRes
		public static final int CardView_Dark = 0x00001f92;

		@StyleRes
		public static final int CardView_Light = 0x00001f93;

		@StyleRes
		public static final int DialogTransparent = 0x00001f94;

		@StyleRes
		public static final int Iv_CenterCrop = 0x00001f95;

		@StyleRes
		public static final int Iv_CenterCrop_Match_Wrap = 0x00001f96;

		@StyleRes
		public static final int Iv_CenterCrop_Wrap = 0x00001f97;

		@StyleRes
		public static final int Layout_Match_Match = 0x00001f98;

		@StyleRes
		public static final int Layout_Match_Wrap = 0x00001f99;

		@StyleRes
		public static final int Layout_Wrap_Match = 0x00001f9a;

		@StyleRes
		public static final int Layout_Wrap_Wrap = 0x00001f9b;

		@StyleRes
		public static final int LetterIndexTextViewStyle = 0x00001f9c;

		@StyleRes
		public static final int Matisse_Dark = 0x00001f9d;

		@StyleRes
		public static final int Matisse_Dracula = 0x00001f9e;

		@StyleRes
		public static final int Matisse_Zhihu = 0x00001f9f;

		@StyleRes
		public static final int MyDialog = 0x00001fa0;

		@StyleRes
		public static final int MyDialogStyle = 0x00001fa1;

		@StyleRes
		public static final int NativeDialog = 0x00001fa2;

		@StyleRes
		public static final int NearbyAttractions = 0x00001fa3;

		@StyleRes
		public static final int OverFlowButton = 0x00001fa4;

		@StyleRes
		public static final int Platform_AppCompat = 0x00001fa5;

		@StyleRes
		public static final int Platform_AppCompat_Light = 0x00001fa6;

		@StyleRes
		public static final int Platform_MaterialComponents = 0x00001fa7;

		@StyleRes
		public static final int Platform_MaterialComponents_Dialog = 0x00001fa8;

		@StyleRes
		public static final int Platform_MaterialComponents_Light = 0x00001fa9;

		@StyleRes
		public static final int Platform_MaterialComponents_Light_Dialog = 0x00001faa;

		@StyleRes
		public static final int Platform_ThemeOverlay_AppCompat = 0x00001fab;

		@StyleRes
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00001fac;

		@StyleRes
		public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00001fad;

		@StyleRes
		public static final int Platform_V21_AppCompat = 0x00001fae;

		@StyleRes
		public static final int Platform_V21_AppCompat_Light = 0x00001faf;

		@StyleRes
		public static final int Platform_V25_AppCompat = 0x00001fb0;

		@StyleRes
		public static final int Platform_V25_AppCompat_Light = 0x00001fb1;

		@StyleRes
		public static final int Platform_Widget_AppCompat_Spinner = 0x00001fb2;

		/**
		 * PopupAnimaFade holds 0x1fb6, higher than the three Popup_ fields declared after it,
		 * which take 0x1fb3 through 0x1fb5.
		 */
		@StyleRes
		public static final int PopupAnimaFade = 0x00001fb6;

		@StyleRes
		public static final int Popup_Dracula = 0x00001fb3;

		@StyleRes
		public static final int Popup_Local_Dracula = 0x00001fb4;

		@StyleRes
		public static final int Popup_Zhihu = 0x00001fb5;

		/**
		 * RadingStyle and RadingStyle2 are separate ids, 0x1fb7 and 0x1fb8. Renaming either one
		 * changes which field callers must reference, and every caller must be rebuilt to pick up
		 * the new name.
		 */
		@StyleRes
		public static final int RadingStyle = 0x00001fb7;

		@StyleRes
		public static final int RadingStyle2 = 0x00001fb8;

		@StyleRes
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x00001fb9;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x00001fba;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x00001fbb;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x00001fbc;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x00001fbd;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x00001fbe;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x00001fbf;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x00001fc0;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x00001fc1;

		/**
		 * SearchView_MagIcon is 0x1fc7, the highest value among the RtlOverlay fields, although
		 * five Search_DropDown fields declared after it take 0x1fc2 through 0x1fc6.
		 */
		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x00001fc7;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x00001fc2;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x00001fc3;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x00001fc4;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x00001fc5;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x00001fc6;

		/**
		 * The two RtlUnderlay fields continue straight on from the RtlOverlay run, at 0x1fc8 and
		 * 0x1fc9.
		 */
		@StyleRes
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x00001fc8;

		@StyleRes
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x00001fc9;

		@StyleRes
		public static final int SwitchButtonMD = 0x00001fca;

		@StyleRes
		public static final int SwitchButtonStyle = 0x00001fcb;

		@StyleRes
		public static final int TextAppearance_AppCompat = 0x00001fcc;

		@StyleRes
		public static final int TextAppearance_AppCompat_Body1 = 0x00001fcd;

		@StyleRes
		public static final int TextAppearance_AppCompat_Body2 = 0x00001fce;

		@StyleRes
		public static final int TextAppearance_AppCompat_Button = 0x00001fcf;

		@StyleRes
		public static final int TextAppearance_AppCompat_Caption = 0x00001fd0;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display1 = 0x00001fd1;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display2 = 0x00001fd2;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display3 = 0x00001fd3;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display4 = 0x00001fd4;

		@StyleRes
		public static final int TextAppearance_AppCompat_Headline = 0x00001fd5;

		@StyleRes
		public static final int TextAppearance_AppCompat_Inverse = 0x00001fd6;

		@StyleRes
		public static final int TextAppearance_AppCompat_Large = 0x00001fd7;

		@StyleRes
		public static final int TextAppearance_AppCompat_Large_Inverse = 0x00001fd8;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x00001fd9;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x00001fda;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00001fdb;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00001fdc;

		@StyleRes
		public static final int TextAppearance_AppCompat_Medium = 0x00001fdd;

		@StyleRes
		public static final int TextAppearance_AppCompat_Medium_Inverse = 0x00001fde;

		@StyleRes
		public static final int TextAppearance_AppCompat_Menu = 0x00001fdf;

		@StyleRes
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x00001fe0;

		@StyleRes
		public static final int TextAppearance_AppCompat_SearchResult_Title = 0x00001fe1;

		@StyleRes
		public static final int TextAppearance_AppCompat_Small = 0x00001fe2;

		@StyleRes
		public static final int TextAppearance_AppCompat_Small_Inverse = 0x00001fe3;

		@StyleRes
		public static final int TextAppearance_AppCompat_Subhead = 0x00001fe4;

		@StyleRes
		public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x00001fe5;

		@StyleRes
		public static final int TextAppearance_AppCompat_Title = 0x00001fe6;

		@StyleRes
		public static final int TextAppearance_AppCompat_Title_Inverse = 0x00001fe7;

		@StyleRes
		public static final int TextAppearance_AppCompat_Tooltip = 0x00001fe8;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001fe9;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001fea;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001feb;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001fec;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001fed;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001fee;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x00001fef;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00001ff0;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x00001ff1;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button = 0x00001ff2;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00001ff3;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x00001ff4;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001ff5;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x00001ff6;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001ff7;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001ff8;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001ff9;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Switch = 0x00001ffa;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001ffb;

		@StyleRes
		public static final int TextAppearance_Compat_Notification = 0x00001ffc;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Info = 0x00001ffd;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x00001ffe;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Line2 = 0x00001fff;

		/**
		 * This value rolls over from 0x1fff to 0x2000. The step is still exactly 1, and int has
		 * ample range, so nothing special happens at this boundary.
		 */
		@StyleRes
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x00002000;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Media = 0x00002001;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Time = 0x00002002;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x00002003;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Title = 0x00002004;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x00002005;

		@StyleRes
		public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x00002006;

		@StyleRes
		public static final int TextAppearance_Design_Counter = 0x00002007;

		@StyleRes
		public static final int TextAppearance_Design_Counter_Overflow = 0x00002008;

		@StyleRes
		public static final int TextAppearance_Design_Error = 0x00002009;

		@StyleRes
		public static final int TextAppearance_Design_HelperText = 0x0000200a;

		@StyleRes
		public static final int TextAppearance_Design_Hint = 0x0000200b;

		@StyleRes
		public static final int TextAppearance_Design_Snackbar_Message = 0x0000200c;

		@StyleRes
		public static final int TextAppearance_Design_Tab = 0x0000200d;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Body1 = 0x0000200e;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Body2 = 0x0000200f;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Button = 0x00002010;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Caption = 0x00002011;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Chip = 0x00002012;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline1 = 0x00002013;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline2 = 0x00002014;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline3 = 0x00002015;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline4 = 0x00002016;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline5 = 0x00002017;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline6 = 0x00002018;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Overline = 0x00002019;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x0000201a;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x0000201b;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Tab = 0x0000201c;

		@StyleRes
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0000201d;

		@StyleRes
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0000201e;

		@StyleRes
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0000201f;

		/**
		 * Values jump here from 0x201f, the Toolbar_Title text appearance just above, to 0x2050.
		 * That leaves a span of 0x30, or 48 numbers, that no field of this class uses. Code that
		 * derives one style id by adding an offset to another would land inside that span without
		 * error, so always reference the named field.
		 */
		@StyleRes
		public static final int ThemeOverlay_AppCompat = 0x00002050;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_ActionBar = 0x00002051;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dark = 0x00002052;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x00002053;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_DayNight = 0x00002054;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x00002055;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dialog = 0x00002056;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x00002057;

		/**
		 * This is the largest value in the class, 0x2058. The ThemeOverlay fields from 0x2050 up
		 * to here are contiguous and appear in ascending order, unlike several earlier groups.
		 */
		@StyleRes
		public static final int ThemeOverlay_AppCompat_Light = 0x00002058;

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
    /**
     * Holds 263 layout identifiers, numbered without gaps from 7309 to 7571. For example, 7571 -
     * 7309 + 1 = 263.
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

/**
 * Every field in this class is a static final int set from a literal, so it is a constant
 * expression. The compiler copies the value into each class that reads it, so changing a number
 * here only takes effect in callers that are recompiled.
 */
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
/**
 * These ids can appear where Java demands a constant expression, such as annotation attributes and
 * switch case labels, which a value read at runtime cannot. Because every value in this class
 * differs, any set of them can share one switch without a duplicate-label error. The class is
 * final and holds only static members, so nothing can subclass it; read the constants through
 * R2.id.
 */
    /**
     * Every value here is a compile-time constant, so a class that reads one gets the number
     * copied into its own bytecode. Changing or renumbering an entry has no effect on callers
     * until they are recompiled too. A caller built against the old numbers keeps using them and
     * finds the wrong view, or none.
     */
/**
 * Holds only compile-time int constants and is final, so it is never subclassed or instantiated
 * for state. Because every field is a static final int, javac copies its value into each class
 * that references it. Changing a value here does nothing for those classes until they are
 * recompiled too.
 */
    /**
     * View id constants, one static final int per name. They are constant expressions, so they can
     * serve as switch case labels and annotation arguments, where a non-final field would not
     * compile. Each name has its own value, and no two entries share one.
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

        /**
         * The 393 entries run from 0x147a (5242) to 0x1602 (5634) with no gaps and no repeats.
         * Each value is exactly one more than the entry above it. Names are sorted by plain
         * character code, so digits come before uppercase and uppercase before lowercase. Adding a
         * name anywhere except after the last entry, while keeping the run contiguous, shifts
         * every later value by one.
         */
        @IdRes
        public static final int id_dir_item_name=0x147a;
        /**
         * No two names in this class share a value, and any new entry must keep that. An id lookup
         * such as findViewById goes by the number alone, so two names with one value could not
         * tell their views apart.
         */
        @IdRes
        public static final int id_gridView=0x147b;
        @IdRes
        public static final int id_item_image=0x147c;
        @IdRes
        public static final int id_item_select=0x147d;
        @IdRes
        public static final int id_list_dir=0x147e;
        @IdRes
        public static final int id_top_ly=0x147f;
        @IdRes
        public static final int id_total_count=0x1480;
        /**
         * ifRoom, invisible, italic, lazy, leftToRight and similar entries are ids in the same
         * consecutive run as every other name here. Their values are sequence numbers, not bit
         * flags, so combining them with | or & yields no meaningful id.
         */
        @IdRes
        public static final int ifRoom=0x1481;
        @IdRes
        public static final int im=0x1482;
        @IdRes
        public static final int im1=0x1483;
        @IdRes
        public static final int im2=0x1484;
        @IdRes
        public static final int im3=0x1485;
        @IdRes
        public static final int im4=0x1486;
        @IdRes
        public static final int im5=0x1487;
        @IdRes
        public static final int im6=0x1488;
        @IdRes
        public static final int im_Speech=0x1489;
        @IdRes
        public static final int im_anim_one=0x148a;
        @IdRes
        public static final int im_back=0x148b;
        @IdRes
        public static final int im_bg=0x148c;
        @IdRes
        public static final int im_category=0x148d;
        @IdRes
        public static final int im_center=0x148e;
        @IdRes
        public static final int im_character_close=0x148f;
        /**
         * im_close (0x1490) and iv_close (0x1501) differ only in prefix but are unrelated numbers.
         * The same applies to im_collect and iv_collect, and to im_share and iv_share.
         */
        @IdRes
        public static final int im_close=0x1490;
        @IdRes
        public static final int im_close2=0x1491;
        @IdRes
        public static final int im_collect=0x1492;
        @IdRes
        public static final int im_copy=0x1493;
        @IdRes
        public static final int im_cut_load=0x1494;
        @IdRes
        public static final int im_fangda=0x1495;
        @IdRes
        public static final int im_fanzhuan=0x1496;
        @IdRes
        public static final int im_flash=0x1497;
        @IdRes
        public static final int im_func=0x1498;
        @IdRes
        public static final int im_goComment=0x1499;
        @IdRes
        public static final int im_head=0x149a;
        @IdRes
        public static final int im_hot=0x149b;
        @IdRes
        public static final int im_item=0x149c;
        @IdRes
        public static final int im_ld=0x149d;
        @IdRes
        public static final int im_like=0x149e;
        @IdRes
        public static final int im_list=0x149f;
        @IdRes
        public static final int im_listen=0x14a0;
        @IdRes
        public static final int im_load=0x14a1;
        @IdRes
        public static final int im_map=0x14a2;
        @IdRes
        public static final int im_photo=0x14a3;
        @IdRes
        public static final int im_play=0x14a4;
        @IdRes
        public static final int im_poi=0x14a5;
        @IdRes
        public static final int im_rotation=0x14a6;
        @IdRes
        public static final int im_share=0x14a7;
        @IdRes
        public static final int im_speech_anim=0x14a8;
        @IdRes
        public static final int im_speech_anim_red=0x14a9;
        @IdRes
        public static final int im_title=0x14aa;
        @IdRes
        public static final int im_top_collect=0x14ab;
        @IdRes
        public static final int im_top_share=0x14ac;
        @IdRes
        public static final int im_turn=0x14ad;
        @IdRes
        public static final int im_wait_close=0x14ae;
        @IdRes
        public static final int im_yidong=0x14af;
        @IdRes
        public static final int image=0x14b0;
        @IdRes
        public static final int imageView=0x14b1;
        /**
         * imageView11 and imageView12 (0x14b2, 0x14b3) come before imageView2 (0x14b4) because
         * ordering is by character, not by numeric suffix. A new imageView10 would also land ahead
         * of imageView2, not after imageView9.
         */
        @IdRes
        public static final int imageView11=0x14b2;
        @IdRes
        public static final int imageView12=0x14b3;
        @IdRes
        public static final int imageView2=0x14b4;
        @IdRes
        public static final int imageView3=0x14b5;
        @IdRes
        public static final int imageView4=0x14b6;
        @IdRes
        public static final int imageView5=0x14b7;
        @IdRes
        public static final int imageView6=0x14b8;
        @IdRes
        public static final int imageView7=0x14b9;
        @IdRes
        public static final int imageView8=0x14ba;
        @IdRes
        public static final int imageView9=0x14bb;
        @IdRes
        public static final int image_view=0x14bc;
        @IdRes
        public static final int img=0x14bd;
        @IdRes
        public static final int imgRichpushBtnBack=0x14be;
        @IdRes
        public static final int imgView=0x14bf;
        @IdRes
        public static final int img_crop=0x14c0;
        @IdRes
        public static final int img_fangda=0x14c1;
        @IdRes
        public static final int img_fanzhuan=0x14c2;
        @IdRes
        public static final int img_icon=0x14c3;
        @IdRes
        public static final int img_jujiao=0x14c4;
        @IdRes
        public static final int img_list_item=0x14c5;
        @IdRes
        public static final int img_module_img=0x14c6;
        @IdRes
        public static final int img_more=0x14c7;
        @IdRes
        public static final int img_paizhao=0x14c8;
        @IdRes
        public static final int img_poi_detail=0x14c9;
        @IdRes
        public static final int img_poi_small=0x14ca;
        @IdRes
        public static final int img_saomiao=0x14cb;
        @IdRes
        public static final int img_saomiao_huifu=0x14cc;
        @IdRes
        public static final int img_shanguangdeng=0x14cd;
        @IdRes
        public static final int img_share=0x14ce;
        @IdRes
        public static final int img_small=0x14cf;
        @IdRes
        public static final int img_taiyang=0x14d0;
        @IdRes
        public static final int img_take_photo=0x14d1;
        @IdRes
        public static final int img_tanyang_line=0x14d2;
        @IdRes
        public static final int img_title_change=0x14d3;
        @IdRes
        public static final int img_translate_language_ok=0x14d4;
        @IdRes
        public static final int immersion_navigation_bar_view=0x14d5;
        @IdRes
        public static final int immersion_status_bar_view=0x14d6;
        @IdRes
        public static final int indexBar=0x14d7;
        @IdRes
        public static final int indicator=0x14d8;
        @IdRes
        public static final int indicator_container=0x14d9;
        @IdRes
        public static final int infiniteLoop=0x14da;
        @IdRes
        public static final int info=0x14db;
        @IdRes
        public static final int info_title=0x14dc;
        @IdRes
        public static final int integral_check_in_view=0x14dd;
        @IdRes
        public static final int invisible=0x14de;
        @IdRes
        public static final int isInScreen=0x14df;
        @IdRes
        public static final int islove=0x14e0;
        @IdRes
        public static final int italic=0x14e1;
        @IdRes
        public static final int itemView=0x14e2;
        @IdRes
        public static final int item_root=0x14e3;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x14e4;
        @IdRes
        public static final int iv=0x14e5;
        @IdRes
        public static final int ivBack=0x14e6;
        @IdRes
        public static final int ivCollect=0x14e7;
        @IdRes
        public static final int ivHotelBigPic=0x14e8;
        @IdRes
        public static final int ivPush=0x14e9;
        @IdRes
        public static final int ivSearch=0x14ea;
        @IdRes
        public static final int ivShadowBottom=0x14eb;
        /**
         * iv_1 (0x14ec) and iv_QQ (0x14ed) sort ahead of iv_add (0x14ee) because '1' and 'Q' have
         * lower character codes than 'a'.
         */
        @IdRes
        public static final int iv_1=0x14ec;
        @IdRes
        public static final int iv_QQ=0x14ed;
        @IdRes
        public static final int iv_add=0x14ee;
        @IdRes
        public static final int iv_alipay_selected=0x14ef;
        @IdRes
        public static final int iv_anim=0x14f0;
        @IdRes
        public static final int iv_arrow=0x14f1;
        @IdRes
        public static final int iv_author=0x14f2;
        @IdRes
        public static final int iv_avatar=0x14f3;
        @IdRes
        public static final int iv_back=0x14f4;
        @IdRes
        public static final int iv_bg=0x14f5;
        @IdRes
        public static final int iv_bigger=0x14f6;
        @IdRes
        public static final int iv_bike=0x14f7;
        @IdRes
        public static final int iv_bottom_up=0x14f8;
        @IdRes
        public static final int iv_bus=0x14f9;
        @IdRes
        public static final int iv_car=0x14fa;
        @IdRes
        public static final int iv_card_rotate=0x14fb;
        @IdRes
        public static final int iv_card_rotate_two=0x14fc;
        @IdRes
        public static final int iv_center_dot=0x14fd;
        @IdRes
        public static final int iv_choice=0x14fe;
        @IdRes
        public static final int iv_clear_ed=0x14ff;
        /**
         * iv_clos (0x1500) and iv_close (0x1501) are two separate ids that differ by one. A lookup
         * with one never finds a view tagged with the other, so check which name the layout
         * actually uses.
         */
        @IdRes
        public static final int iv_clos=0x1500;
        @IdRes
        public static final int iv_close=0x1501;
        @IdRes
        public static final int iv_close_prompt=0x1502;
        @IdRes
        public static final int iv_collect=0x1503;
        @IdRes
        public static final int iv_comment_thumbnail1=0x1504;
        @IdRes
        public static final int iv_comment_thumbnail2=0x1505;
        @IdRes
        public static final int iv_comment_thumbnail3=0x1506;
        @IdRes
        public static final int iv_commodity_image=0x1507;
        @IdRes
        public static final int iv_copy=0x1508;
        @IdRes
        public static final int iv_cover=0x1509;
        @IdRes
        public static final int iv_cover_author_avatar=0x150a;
        @IdRes
        public static final int iv_delete=0x150b;
        @IdRes
        public static final int iv_delete_draft=0x150c;
        @IdRes
        public static final int iv_dialog_close=0x150d;
        @IdRes
        public static final int iv_directory=0x150e;
        @IdRes
        public static final int iv_divider=0x150f;
        @IdRes
        public static final int iv_down=0x1510;
        @IdRes
        public static final int iv_downorup=0x1511;
        @IdRes
        public static final int iv_edit=0x1512;
        @IdRes
        public static final int iv_entertainment=0x1513;
        @IdRes
        public static final int iv_flash=0x1514;
        @IdRes
        public static final int iv_food=0x1515;
        @IdRes
        public static final int iv_head_portrait=0x1516;
        @IdRes
        public static final int iv_hint=0x1517;
        @IdRes
        public static final int iv_history=0x1518;
        @IdRes
        public static final int iv_hot=0x1519;
        @IdRes
        public static final int iv_hotel_big_pic=0x151a;
        @IdRes
        public static final int iv_image=0x151b;
        @IdRes
        public static final int iv_img=0x151c;
        @IdRes
        public static final int iv_img_loading_failure=0x151d;
        @IdRes
        public static final int iv_img_no_network=0x151e;
        @IdRes
        public static final int iv_img_publish=0x151f;
        @IdRes
        public static final int iv_img_search_no_data=0x1520;
        @IdRes
        public static final int iv_jd_selected=0x1521;
        @IdRes
        public static final int iv_label=0x1522;
        @IdRes
        public static final int iv_last_navigation_line=0x1523;
        @IdRes
        public static final int iv_left=0x1524;
        @IdRes
        public static final int iv_left_flag=0x1525;
        @IdRes
        public static final int iv_lick=0x1526;
        @IdRes
        public static final int iv_line=0x1527;
        @IdRes
        public static final int iv_load_img=0x1528;
        @IdRes
        public static final int iv_loading_img=0x1529;
        @IdRes
        public static final int iv_location=0x152a;
        @IdRes
        public static final int iv_logo=0x152b;
        @IdRes
        public static final int iv_love=0x152c;
        @IdRes
        public static final int iv_main=0x152d;
        @IdRes
        public static final int iv_message_entrance=0x152e;
        @IdRes
        public static final int iv_middle=0x152f;
        @IdRes
        public static final int iv_minor1=0x1530;
        @IdRes
        public static final int iv_minor2=0x1531;
        @IdRes
        public static final int iv_minus=0x1532;
        @IdRes
        public static final int iv_moreplace=0x1533;
        @IdRes
        public static final int iv_my_profile_message_entrance=0x1534;
        @IdRes
        public static final int iv_not_check_in_points=0x1535;
        @IdRes
        public static final int iv_photo=0x1536;
        @IdRes
        public static final int iv_photo_camera=0x1537;
        @IdRes
        public static final int iv_photo_preview=0x1538;
        @IdRes
        public static final int iv_pic=0x1539;
        @IdRes
        public static final int iv_picture=0x153a;
        @IdRes
        public static final int iv_poi=0x153b;
        @IdRes
        public static final int iv_poi_push_to_car_platform=0x153c;
        @IdRes
        public static final int iv_point=0x153d;
        @IdRes
        public static final int iv_points=0x153e;
        @IdRes
        public static final int iv_preview_img=0x153f;
        @IdRes
        public static final int iv_push_to_car=0x1540;
        @IdRes
        public static final int iv_right=0x1541;
        @IdRes
        public static final int iv_room_img=0x1542;
        @IdRes
        public static final int iv_rotation=0x1543;
        @IdRes
        public static final int iv_save=0x1544;
        @IdRes
        public static final int iv_scale=0x1545;
        @IdRes
        public static final int iv_selected=0x1546;
        @IdRes
        public static final int iv_setting=0x1547;
        @IdRes
        public static final int iv_share=0x1548;
        @IdRes
        public static final int iv_shop=0x1549;
        @IdRes
        public static final int iv_show_more_room=0x154a;
        @IdRes
        public static final int iv_speech=0x154b;
        @IdRes
        public static final int iv_state_off=0x154c;
        @IdRes
        public static final int iv_state_on=0x154d;
        @IdRes
        public static final int iv_switch=0x154e;
        @IdRes
        public static final int iv_switch_platform=0x154f;
        @IdRes
        public static final int iv_tab=0x1550;
        @IdRes
        public static final int iv_tab_attraction=0x1551;
        @IdRes
        public static final int iv_tab_nearby=0x1552;
        @IdRes
        public static final int iv_text_list_close=0x1553;
        @IdRes
        public static final int iv_theme=0x1554;
        @IdRes
        public static final int iv_ticket_special_ticket_arrow=0x1555;
        @IdRes
        public static final int iv_ticket_ticket_arrow=0x1556;
        @IdRes
        public static final int iv_title_bar_back=0x1557;
        @IdRes
        public static final int iv_title_bar_end=0x1558;
        @IdRes
        public static final int iv_title_bar_left=0x1559;
        @IdRes
        public static final int iv_title_bar_middle=0x155a;
        @IdRes
        public static final int iv_title_bar_right=0x155b;
        @IdRes
        public static final int iv_to_detail=0x155c;
        @IdRes
        public static final int iv_to_integral_mall=0x155d;
        @IdRes
        public static final int iv_to_points_mall=0x155e;
        @IdRes
        public static final int iv_to_web=0x155f;
        @IdRes
        public static final int iv_toolbar_back=0x1560;
        @IdRes
        public static final int iv_top_bar_left=0x1561;
        @IdRes
        public static final int iv_top_bar_middle=0x1562;
        @IdRes
        public static final int iv_top_bar_right=0x1563;
        @IdRes
        public static final int iv_top_bg=0x1564;
        @IdRes
        public static final int iv_top_state=0x1565;
        @IdRes
        public static final int iv_user=0x1566;
        @IdRes
        public static final int iv_voice=0x1567;
        @IdRes
        public static final int iv_walk=0x1568;
        @IdRes
        public static final int iv_weather=0x1569;
        @IdRes
        public static final int iv_wechat=0x156a;
        @IdRes
        public static final int iv_wechat_selected=0x156b;
        @IdRes
        public static final int iv_weibo=0x156c;
        @IdRes
        public static final int iv_write=0x156d;
        @IdRes
        public static final int iv_zoom_01=0x156e;
        @IdRes
        public static final int iv_zoom_02=0x156f;
        @IdRes
        public static final int iv_zoom_03=0x1570;
        @IdRes
        public static final int iv_zoom_04=0x1571;
        /**
         * The prefix changes here from iv_ to jn_ and jw_, and the numbering carries straight on
         * from iv_zoom_04 (0x1571) to jn_bottom (0x1572). Groups are never padded or aligned to a
         * round number.
         */
        @IdRes
        public static final int jn_bottom=0x1572;
        @IdRes
        public static final int jw_bottom=0x1573;
        @IdRes
        public static final int key_basic_info=0x1574;
        @IdRes
        public static final int key_budget=0x1575;
        @IdRes
        public static final int key_decoration_date=0x1576;
        @IdRes
        public static final int key_open_date=0x1577;
        @IdRes
        public static final int key_ticket=0x1578;
        @IdRes
        public static final int key_total_rooms=0x1579;
        @IdRes
        public static final int kuang=0x157a;
        @IdRes
        public static final int l1=0x157b;
        @IdRes
        public static final int labeled=0x157c;
        @IdRes
        public static final int largeLabel=0x157d;
        @IdRes
        public static final int last_img=0x157e;
        @IdRes
        public static final int last_refresh_time=0x157f;
        @IdRes
        public static final int lay_apps=0x1580;
        @IdRes
        public static final int layout_app_bar=0x1581;
        @IdRes
        public static final int layout_botttom=0x1582;
        @IdRes
        public static final int layout_user_info=0x1583;
        @IdRes
        public static final int lazy=0x1584;
        @IdRes
        public static final int left=0x1585;
        @IdRes
        public static final int leftBottom=0x1586;
        @IdRes
        public static final int leftToRight=0x1587;
        @IdRes
        public static final int leftTop=0x1588;
        @IdRes
        public static final int left_center=0x1589;
        @IdRes
        public static final int lift_view=0x158a;
        @IdRes
        public static final int line=0x158b;
        @IdRes
        public static final int line1=0x158c;
        @IdRes
        public static final int line3=0x158d;
        @IdRes
        public static final int line_two=0x158e;
        @IdRes
        public static final int linear=0x158f;
        @IdRes
        public static final int linear_context=0x1590;
        @IdRes
        public static final int listMode=0x1591;
        @IdRes
        public static final int list_data=0x1592;
        @IdRes
        public static final int list_item=0x1593;
        @IdRes
        public static final int listview_all_city=0x1594;
        @IdRes
        public static final int listview_foot_more=0x1595;
        @IdRes
        public static final int listview_foot_progress=0x1596;
        @IdRes
        public static final int listview_header_arrow=0x1597;
        /**
         * The listview_header_* names run contiguously from 0x1597 to 0x159a. That adjacency comes
         * only from alphabetical order, so code must not compute one of these ids by adding an
         * offset to another.
         */
        @IdRes
        public static final int listview_header_content=0x1598;
        @IdRes
        public static final int listview_header_progressbar=0x1599;
        @IdRes
        public static final int listview_header_text=0x159a;
        @IdRes
        public static final int listview_search_result=0x159b;
        @IdRes
        public static final int ll1=0x159c;
        @IdRes
        public static final int ll2=0x159d;
        @IdRes
        public static final int ll3=0x159e;
        @IdRes
        public static final int ll4=0x159f;
        @IdRes
        public static final int ll5=0x15a0;
        @IdRes
        public static final int llHistory=0x15a1;
        /**
         * ll_QQ (0x15a2) sits before ll_accept_credit_cards (0x15a3) for the same reason:
         * uppercase letters sort before lowercase ones.
         */
        @IdRes
        public static final int ll_QQ=0x15a2;
        @IdRes
        public static final int ll_accept_credit_cards=0x15a3;
        @IdRes
        public static final int ll_account_login=0x15a4;
        @IdRes
        public static final int ll_add_new=0x15a5;
        @IdRes
        public static final int ll_agreement=0x15a6;
        @IdRes
        public static final int ll_alert_content=0x15a7;
        @IdRes
        public static final int ll_alipay_selected=0x15a8;
        @IdRes
        public static final int ll_all_tourists=0x15a9;
        @IdRes
        public static final int ll_area_operation=0x15aa;
        @IdRes
        public static final int ll_areas_container=0x15ab;
        @IdRes
        public static final int ll_attraction=0x15ac;
        @IdRes
        public static final int ll_back=0x15ad;
        @IdRes
        public static final int ll_banner=0x15ae;
        @IdRes
        public static final int ll_bg=0x15af;
        @IdRes
        public static final int ll_big_content=0x15b0;
        @IdRes
        public static final int ll_bike=0x15b1;
        @IdRes
        public static final int ll_book_attentions=0x15b2;
        @IdRes
        public static final int ll_bottom=0x15b3;
        @IdRes
        public static final int ll_bottom_up=0x15b4;
        @IdRes
        public static final int ll_bus=0x15b5;
        @IdRes
        public static final int ll_calendar=0x15b6;
        @IdRes
        public static final int ll_car=0x15b7;
        @IdRes
        public static final int ll_character_close=0x15b8;
        @IdRes
        public static final int ll_check_in=0x15b9;
        @IdRes
        public static final int ll_check_in_check_out=0x15ba;
        @IdRes
        public static final int ll_check_out=0x15bb;
        @IdRes
        public static final int ll_children_room=0x15bc;
        @IdRes
        public static final int ll_close=0x15bd;
        @IdRes
        public static final int ll_close_prompt=0x15be;
        @IdRes
        public static final int ll_collect=0x15bf;
        /**
         * ll_colse (0x15c0) and ll_close (0x15bd) are distinct ids. Swapping one for the other
         * compiles cleanly but targets a different view.
         */
        @IdRes
        public static final int ll_colse=0x15c0;
        @IdRes
        public static final int ll_comment=0x15c1;
        @IdRes
        public static final int ll_comment_info=0x15c2;
        @IdRes
        public static final int ll_comment_thumbnail=0x15c3;
        @IdRes
        public static final int ll_comments=0x15c4;
        @IdRes
        public static final int ll_common_requirement=0x15c5;
        @IdRes
        public static final int ll_complete=0x15c6;
        @IdRes
        public static final int ll_container=0x15c7;
        @IdRes
        public static final int ll_container_bg=0x15c8;
        @IdRes
        public static final int ll_container_one=0x15c9;
        @IdRes
        public static final int ll_content=0x15ca;
        @IdRes
        public static final int ll_coupon_center=0x15cb;
        @IdRes
        public static final int ll_coupon_code=0x15cc;
        @IdRes
        public static final int ll_date=0x15cd;
        @IdRes
        public static final int ll_day=0x15ce;
        @IdRes
        public static final int ll_decorate_year=0x15cf;
        @IdRes
        public static final int ll_delete=0x15d0;
        @IdRes
        public static final int ll_dialog_content=0x15d1;
        @IdRes
        public static final int ll_dialog_root=0x15d2;
        @IdRes
        public static final int ll_directory=0x15d3;
        @IdRes
        public static final int ll_earn_points=0x15d4;
        @IdRes
        public static final int ll_empty_ticket=0x15d5;
        @IdRes
        public static final int ll_entertainment=0x15d6;
        @IdRes
        public static final int ll_error=0x15d7;
        @IdRes
        public static final int ll_error_content=0x15d8;
        @IdRes
        public static final int ll_error_root=0x15d9;
        @IdRes
        public static final int ll_filter=0x15da;
        @IdRes
        public static final int ll_filter_list=0x15db;
        @IdRes
        public static final int ll_first_line_room_count=0x15dc;
        @IdRes
        public static final int ll_food=0x15dd;
        @IdRes
        public static final int ll_footer=0x15de;
        @IdRes
        public static final int ll_footprint=0x15df;
        @IdRes
        public static final int ll_func1=0x15e0;
        @IdRes
        public static final int ll_gif=0x15e1;
        @IdRes
        public static final int ll_gocomment=0x15e2;
        @IdRes
        public static final int ll_have_score=0x15e3;
        @IdRes
        public static final int ll_hotel_address=0x15e4;
        @IdRes
        public static final int ll_hotel_name=0x15e5;
        @IdRes
        public static final int ll_hotel_order=0x15e6;
        @IdRes
        public static final int ll_id_no=0x15e7;
        /**
         * ll_invoice_info (0x15e8) and ll_item (0x15e9) are adjacent only because of sort order.
         * Id arithmetic across neighbours would break as soon as any name is inserted between
         * them.
         */
        @IdRes
        public static final int ll_invoice_info=0x15e8;
        @IdRes
        public static final int ll_item=0x15e9;
        @IdRes
        public static final int ll_item_content=0x15ea;
        @IdRes
        public static final int ll_item_more=0x15eb;
        @IdRes
        public static final int ll_item_root=0x15ec;
        @IdRes
        public static final int ll_item_title=0x15ed;
        @IdRes
        public static final int ll_jd_selected=0x15ee;
        @IdRes
        public static final int ll_language_target=0x15ef;
        @IdRes
        public static final int ll_last_state=0x15f0;
        @IdRes
        public static final int ll_left=0x15f1;
        @IdRes
        public static final int ll_like=0x15f2;
        @IdRes
        public static final int ll_load=0x15f3;
        @IdRes
        public static final int ll_loading=0x15f4;
        @IdRes
        public static final int ll_loading_end=0x15f5;
        @IdRes
        public static final int ll_loading_fail=0x15f6;
        @IdRes
        public static final int ll_location=0x15f7;
        @IdRes
        public static final int ll_love=0x15f8;
        @IdRes
        public static final int ll_middle=0x15f9;
        @IdRes
        public static final int ll_mine_coupon=0x15fa;
        @IdRes
        public static final int ll_my_collect=0x15fb;
        @IdRes
        public static final int ll_my_comment=0x15fc;
        @IdRes
        public static final int ll_my_footprint=0x15fd;
        @IdRes
        public static final int ll_name=0x15fe;
        @IdRes
        public static final int ll_navigation=0x15ff;
        @IdRes
        public static final int ll_nearby=0x1600;
        @IdRes
        public static final int ll_open=0x1601;
        /**
         * ll_operation holds the highest value, 0x1602. A new name that sorts after it would take
         * 0x1603 to keep the run contiguous without disturbing any existing entry.
         */
        @IdRes
        public static final int ll_operation=0x1602;
        @IdRes
        public static final int ll_order = 0x00001603;
        @IdRes
        public static final int ll_outer = 0x00001604;
        @IdRes
        public static final int ll_outer_score = 0x00001605;
        @IdRes
        public static final int ll_parent = 0x00001606;
        @IdRes
        public static final int ll_pet = 0x00001607;
        @IdRes
        public static final int ll_phone_no = 0x00001608;
        @IdRes
        public static final int ll_photo = 0x00001609;
        @IdRes
        public static final int ll_poi = 0x0000160a;
        @IdRes
        public static final int ll_poi_detail = 0x0000160b;
        @IdRes
        public static final int ll_poi_ticket_show_more = 0x0000160c;
        @IdRes
        public static final int ll_poi_ticket_special_ticket_all = 0x0000160d;
        @IdRes
        public static final int ll_poi_ticket_ticket_all = 0x0000160e;
        @IdRes
        public static final int ll_points_mall = 0x0000160f;
        @IdRes
        public static final int ll_price = 0x00001610;
        @IdRes
        public static final int ll_purchaser_email = 0x00001611;
        @IdRes
        public static final int ll_purchaser_id_number = 0x00001612;
        @IdRes
        public static final int ll_purchaser_id_type = 0x00001613;
        @IdRes
        public static final int ll_purchaser_info = 0x00001614;
        @IdRes
        public static final int ll_quick_login = 0x00001615;
        @IdRes
        public static final int ll_quick_login_inner = 0x00001616;
        @IdRes
        public static final int ll_radar_view = 0x00001617;
        @IdRes
        public static final int ll_real_content = 0x00001618;
        @IdRes
        public static final int ll_recommended = 0x00001619;
        @IdRes
        public static final int ll_refund_info = 0x0000161a;
        @IdRes
        public static final int ll_right = 0x0000161b;
        @IdRes
        public static final int ll_right_top = 0x0000161c;
        @IdRes
        public static final int ll_room_count_detail = 0x0000161d;
        @IdRes
        public static final int ll_room_info = 0x0000161e;
        @IdRes
        public static final int ll_rooms = 0x0000161f;
        @IdRes
        public static final int ll_root = 0x00001620;
        @IdRes
        public static final int ll_route = 0x00001621;
        @IdRes
        public static final int ll_route_container = 0x00001622;
        @IdRes
        public static final int ll_rv_commodity_outer = 0x00001623;
        @IdRes
        public static final int ll_score = 0x00001624;
        @IdRes
        public static final int ll_search = 0x00001625;
        @IdRes
        public static final int ll_search_history = 0x00001626;
        @IdRes
        public static final int ll_searchtab_container = 0x00001627;
        @IdRes
        public static final int ll_second_line_room_count = 0x00001628;
        @IdRes
        public static final int ll_see_more = 0x00001629;
        @IdRes
        public static final int ll_see_room = 0x0000162a;
        @IdRes
        public static final int ll_set_new_password = 0x0000162b;
        @IdRes
        public static final int ll_shop = 0x0000162c;
        @IdRes
        public static final int ll_show_detail = 0x0000162d;
        @IdRes
        public static final int ll_show_filter = 0x0000162e;
        @IdRes
        public static final int ll_show_hotel_summary = 0x0000162f;
        @IdRes
        public static final int ll_skip = 0x00001630;
        @IdRes
        public static final int ll_small = 0x00001631;
        @IdRes
        public static final int ll_special_requirement = 0x00001632;
        @IdRes
        public static final int ll_special_ticket_start_price = 0x00001633;
        @IdRes
        public static final int ll_speck_translate = 0x00001634;
        @IdRes
        public static final int ll_start_book = 0x00001635;
        @IdRes
        public static final int ll_start_price = 0x00001636;
        @IdRes
        public static final int ll_sub_score = 0x00001637;
        @IdRes
        public static final int ll_sum_price = 0x00001638;
        @IdRes
        public static final int ll_tab = 0x00001639;
        @IdRes
        public static final int ll_tag = 0x0000163a;
        @IdRes
        public static final int ll_tag_container = 0x0000163b;
        @IdRes
        public static final int ll_third = 0x0000163c;
        @IdRes
        public static final int ll_ticket = 0x0000163d;
        @IdRes
        public static final int ll_ticket_order = 0x0000163e;
        @IdRes
        public static final int ll_ticket_start_price = 0x0000163f;
        @IdRes
        public static final int ll_tickets = 0x00001640;
        @IdRes
        public static final int ll_tip = 0x00001641;
        @IdRes
        public static final int ll_title = 0x00001642;
        @IdRes
        public static final int ll_title_bar = 0x00001643;
        @IdRes
        public static final int ll_title_tag5 = 0x00001644;
        @IdRes
        public static final int ll_to_city_list = 0x00001645;
        @IdRes
        public static final int ll_to_map = 0x00001646;
        @IdRes
        public static final int ll_top = 0x00001647;
        @IdRes
        public static final int ll_top_article = 0x00001648;
        @IdRes
        public static final int ll_top_content = 0x00001649;
        @IdRes
        public static final int ll_top_state = 0x0000164a;
        @IdRes
        public static final int ll_tourist_list_hint = 0x0000164b;
        @IdRes
        public static final int ll_tourist_root = 0x0000164c;
        @IdRes
        public static final int ll_tourists_load_more = 0x0000164d;
        @IdRes
        public static final int ll_tv_alert_both_text = 0x0000164e;
        @IdRes
        public static final int ll_type1 = 0x0000164f;
        @IdRes
        public static final int ll_type2 = 0x00001650;
        @IdRes
        public static final int ll_type3 = 0x00001651;
        @IdRes
        public static final int ll_type4 = 0x00001652;
        @IdRes
        public static final int ll_type5 = 0x00001653;
        @IdRes
        public static final int ll_user_points = 0x00001654;
        @IdRes
        public static final int ll_visitor_list = 0x00001655;
        @IdRes
        public static final int ll_voice_translate = 0x00001656;
        @IdRes
        public static final int ll_wait_close = 0x00001657;
        @IdRes
        public static final int ll_walk = 0x00001658;
        @IdRes
        public static final int ll_wechat = 0x00001659;
        @IdRes
        public static final int ll_wechat_selected = 0x0000165a;
        @IdRes
        public static final int ll_weibo = 0x0000165b;
        @IdRes
        public static final int ll_whole_content = 0x0000165c;
        @IdRes
        public static final int ll_widget_root = 0x0000165d;
        /**
         * Uppercase letters sort before lowercase here, so loAlertButtons (0x165e) and
         * loAlertHeader (0x165f) come before load_end_view (0x1660). Moving an entry out of this
         * order does not change its value, but values must stay distinct.
         */
        @IdRes
        public static final int loAlertButtons = 0x0000165e;
        @IdRes
        public static final int loAlertHeader = 0x0000165f;
        @IdRes
        public static final int load_end_view = 0x00001660;
        @IdRes
        public static final int load_more_load_end_view = 0x00001661;
        @IdRes
        public static final int load_more_load_fail_view = 0x00001662;
        @IdRes
        public static final int load_more_loading_view = 0x00001663;
        @IdRes
        public static final int loading_progress = 0x00001664;
        @IdRes
        public static final int loading_text = 0x00001665;
        @IdRes
        public static final int lowest = 0x00001666;
        @IdRes
        public static final int ltr = 0x00001667;
        @IdRes
        public static final int lv_more = 0x00001668;
        /**
         * Same character-code ordering: 'I' sorts before 'a', so mIndicator is 0x1669 and
         * magic_indicator follows at 0x166a. The two names differ only in case and spelling, but
         * they are separate ids; code looking up one will not find a view tagged with the other.
         */
        @IdRes
        public static final int mIndicator = 0x00001669;
        @IdRes
        public static final int magic_indicator = 0x0000166a;
        @IdRes
        public static final int mainframe_error_container_id = 0x0000166b;
        @IdRes
        public static final int mainframe_error_viewsub_id = 0x0000166c;
        @IdRes
        public static final int map_view = 0x0000166d;
        @IdRes
        public static final int masked = 0x0000166e;
        @IdRes
        public static final int max1080p = 0x0000166f;
        @IdRes
        public static final int max2160p = 0x00001670;
        @IdRes
        public static final int max480p = 0x00001671;
        @IdRes
        public static final int max720p = 0x00001672;
        @IdRes
        public static final int mcb = 0x00001673;
        @IdRes
        public static final int media_actions = 0x00001674;
        @IdRes
        public static final int media_thumbnail = 0x00001675;
        @IdRes
        public static final int message = 0x00001676;
        @IdRes
        public static final int middle = 0x00001677;
        @IdRes
        public static final int min = 0x00001678;
        @IdRes
        public static final int mini = 0x00001679;
        @IdRes
        public static final int mirror = 0x0000167a;
        @IdRes
        public static final int mmap = 0x0000167b;
        @IdRes
        public static final int month = 0x0000167c;
        @IdRes
        public static final int moreplace_list = 0x0000167d;
        @IdRes
        public static final int mpb = 0x0000167e;
        @IdRes
        public static final int ms_more = 0x0000167f;
        @IdRes
        public static final int mtrl_child_content_container = 0x00001680;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 0x00001681;
        @IdRes
        public static final int multiply = 0x00001682;
        @IdRes
        public static final int mustswim_list = 0x00001683;
        @IdRes
        public static final int mz = 0x00001684;
        @IdRes
        public static final int navigation_header_container = 0x00001685;
        @IdRes
        public static final int negativeButton = 0x00001686;
        @IdRes
        public static final int nestedScrollView = 0x00001687;
        @IdRes
        public static final int never = 0x00001688;
        @IdRes
        public static final int new_title_bar = 0x00001689;
        @IdRes
        public static final int nineGrid = 0x0000168a;
        @IdRes
        public static final int noIndicator = 0x0000168b;
        @IdRes
        public static final int none = 0x0000168c;
        @IdRes
        public static final int normal = 0x0000168d;
        @IdRes
        public static final int normal_banner = 0x0000168e;
        @IdRes
        public static final int normaltext = 0x0000168f;
        @IdRes
        public static final int not_show = 0x00001690;
        @IdRes
        public static final int notification_background = 0x00001691;
        @IdRes
        public static final int notification_main_column = 0x00001692;
        @IdRes
        public static final int notification_main_column_container = 0x00001693;
        @IdRes
        public static final int ns = 0x00001694;
        @IdRes
        public static final int nsv = 0x00001695;
        @IdRes
        public static final int nsvContent = 0x00001696;
        @IdRes
        public static final int nsv_scroll_view = 0x00001697;
        @IdRes
        public static final int number = 0x00001698;
        @IdRes
        public static final int off = 0x00001699;
        @IdRes
        public static final int on = 0x0000169a;
        @IdRes
        public static final int onTouch = 0x0000169b;
        @IdRes
        public static final int oov1 = 0x0000169c;
        @IdRes
        public static final int oov2 = 0x0000169d;
        @IdRes
        public static final int oov3 = 0x0000169e;
        @IdRes
        public static final int options1 = 0x0000169f;
        @IdRes
        public static final int options2 = 0x000016a0;
        @IdRes
        public static final int options3 = 0x000016a1;
        @IdRes
        public static final int optionspicker = 0x000016a2;
        @IdRes
        public static final int original = 0x000016a3;
        @IdRes
        public static final int originalLayout = 0x000016a4;
        @IdRes
        public static final int osb = 0x000016a5;
        @IdRes
        public static final int osv1 = 0x000016a6;
        @IdRes
        public static final int osv2 = 0x000016a7;
        @IdRes
        public static final int osv3 = 0x000016a8;
        @IdRes
        public static final int osv4 = 0x000016a9;
        @IdRes
        public static final int otb = 0x000016aa;
        @IdRes
        public static final int other = 0x000016ab;
        @IdRes
        public static final int outline = 0x000016ac;
        @IdRes
        public static final int outmost_container = 0x000016ad;
        @IdRes
        public static final int oval = 0x000016ae;
        @IdRes
        public static final int packed = 0x000016af;
        @IdRes
        public static final int pager = 0x000016b0;
        @IdRes
        public static final int parallax = 0x000016b1;
        @IdRes
        public static final int parent = 0x000016b2;
        @IdRes
        public static final int parentPanel = 0x000016b3;
        @IdRes
        public static final int parent_matrix = 0x000016b4;
        @IdRes
        public static final int pb = 0x000016b5;
        @IdRes
        public static final int pb_facility = 0x000016b6;
        @IdRes
        public static final int pb_health = 0x000016b7;
        @IdRes
        public static final int pb_location = 0x000016b8;
        @IdRes
        public static final int pb_service = 0x000016b9;
        @IdRes
        public static final int pcdv = 0x000016ba;
        @IdRes
        public static final int percent = 0x000016bb;
        @IdRes
        public static final int pfl_layout = 0x000016bc;
        @IdRes
        public static final int pic_view_id_after_inflate = 0x000016bd;
        @IdRes
        public static final int picture = 0x000016be;
        @IdRes
        public static final int pin = 0x000016bf;
        @IdRes
        public static final int play_list = 0x000016c0;
        @IdRes
        public static final int poi_detail_vertical_line2 = 0x000016c1;
        @IdRes
        public static final int poi_item = 0x000016c2;
        @IdRes
        public static final int poi_list = 0x000016c3;
        @IdRes
        public static final int poi_ticket_vertical_line = 0x000016c4;
        @IdRes
        public static final int popLayoutId = 0x000016c5;
        @IdRes
        public static final int positiveButton = 0x000016c6;
        @IdRes
        public static final int priceView = 0x000016c7;
        @IdRes
        public static final int privacy_detail = 0x000016c8;
        @IdRes
        public static final int privacy_detail_one = 0x000016c9;
        @IdRes
        public static final int privacy_detail_two = 0x000016ca;
        @IdRes
        public static final int profile_image = 0x000016cb;
        @IdRes
        public static final int progress_circular = 0x000016cc;
        @IdRes
        public static final int progress_horizontal = 0x000016cd;
        @IdRes
        public static final int progressbar1 = 0x000016ce;
        @IdRes
        public static final int progressbar2 = 0x000016cf;
        @IdRes
        public static final int progressbar3 = 0x000016d0;
        @IdRes
        public static final int progressbar4 = 0x000016d1;
        @IdRes
        public static final int progressbar5 = 0x000016d2;
        @IdRes
        public static final int ptr = 0x000016d3;
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x000016d4;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x000016d5;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x000016d6;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x000016d7;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x000016d8;
        @IdRes
        public static final int ptrf = 0x000016d9;
        @IdRes
        public static final int ptrfComment = 0x000016da;
        @IdRes
        public static final int purchaser_name_view = 0x000016db;
        @IdRes
        public static final int purchaser_phone_view = 0x000016dc;
        @IdRes
        public static final int pure_cyan = 0x000016dd;
        @IdRes
        public static final int pure_teal = 0x000016de;
        @IdRes
        public static final int pushPrograssBar = 0x000016df;
        @IdRes
        public static final int pv = 0x000016e0;
        @IdRes
        public static final int pv_view = 0x000016e1;
        @IdRes
        public static final int qvga = 0x000016e2;
        @IdRes
        public static final int r1 = 0x000016e3;
        @IdRes
        public static final int r2 = 0x000016e4;
        @IdRes
        public static final int r3 = 0x000016e5;
        @IdRes
        public static final int r4 = 0x000016e6;
        @IdRes
        public static final int r5 = 0x000016e7;
        @IdRes
        public static final int r6 = 0x000016e8;
        @IdRes
        public static final int radar_view = 0x000016e9;
        @IdRes
        public static final int radial = 0x000016ea;
        @IdRes
        public static final int radio = 0x000016eb;
        @IdRes
        public static final int radioButton = 0x000016ec;
        @IdRes
        public static final int radiogroup = 0x000016ed;
        @IdRes
        public static final int random = 0x000016ee;
        @IdRes
        public static final int range = 0x000016ef;
        @IdRes
        public static final int ratio_16_9 = 0x000016f0;
        @IdRes
        public static final int ratio_3_4 = 0x000016f1;
        @IdRes
        public static final int ratio_4_3 = 0x000016f2;
        @IdRes
        public static final int ratio_9_16 = 0x000016f3;
        @IdRes
        public static final int rb_comprehensive = 0x000016f4;
        @IdRes
        public static final int rb_destination = 0x000016f5;
        @IdRes
        public static final int rb_distance = 0x000016f6;
        @IdRes
        public static final int rb_item = 0x000016f7;
        @IdRes
        public static final int rb_mall = 0x000016f8;
        /**
         * rb_rating_bar (0x16f9) and rb_ratingbar (0x16fa) are two different ids that differ only
         * by an underscore. A lookup with the wrong one finds no view rather than failing to
         * compile, since both names exist.
         */
        @IdRes
        public static final int rb_rating_bar = 0x000016f9;
        @IdRes
        public static final int rb_ratingbar = 0x000016fa;
        @IdRes
        public static final int rb_tag = 0x000016fb;
        @IdRes
        public static final int rb_tool = 0x000016fc;
        @IdRes
        public static final int rb_type = 0x000016fd;
        @IdRes
        public static final int rb_user = 0x000016fe;
        @IdRes
        public static final int rect = 0x000016ff;
        @IdRes
        public static final int rectangle = 0x00001700;
        /**
         * recycler_view (0x1701), recyclerview (0x1702) and recycleview (0x1703) are three
         * distinct ids with near-identical names. Each must match the name used where the view is
         * declared; swapping one for another still compiles but finds nothing.
         */
        @IdRes
        public static final int recycler_view = 0x00001701;
        @IdRes
        public static final int recyclerview = 0x00001702;
        @IdRes
        public static final int recycleview = 0x00001703;
        @IdRes
        public static final int refreshLayout = 0x00001704;
        @IdRes
        public static final int refresh_status_textview = 0x00001705;
        @IdRes
        public static final int related_poi_list = 0x00001706;
        @IdRes
        public static final int repeat = 0x00001707;
        @IdRes
        public static final int resultListData = 0x00001708;
        @IdRes
        public static final int rg = 0x00001709;
        @IdRes
        public static final int right = 0x0000170a;
        @IdRes
        public static final int rightBottom = 0x0000170b;
        @IdRes
        public static final int rightToLeft = 0x0000170c;
        @IdRes
        public static final int rightTop = 0x0000170d;
        @IdRes
        public static final int right_center = 0x0000170e;
        @IdRes
        public static final int right_icon = 0x0000170f;
        @IdRes
        public static final int right_side = 0x00001710;
        @IdRes
        public static final int ring = 0x00001711;
        @IdRes
        public static final int riv = 0x00001712;
        @IdRes
        public static final int rl = 0x00001713;
        @IdRes
        public static final int rl1 = 0x00001714;
        /**
         * Digits and uppercase sort before '_', so rl (0x1713), rl1 (0x1714), rlRichpushTitleBar
         * (0x1715) and rlRoot (0x1716) all precede rl_account_login (0x1717). This is why the rl_
         * block does not start right after rl.
         */
        @IdRes
        public static final int rlRichpushTitleBar = 0x00001715;
        @IdRes
        public static final int rlRoot = 0x00001716;
        @IdRes
        public static final int rl_account_login = 0x00001717;
        @IdRes
        public static final int rl_account_phone = 0x00001718;
        @IdRes
        public static final int rl_action = 0x00001719;
        @IdRes
        public static final int rl_add = 0x0000171a;
        @IdRes
        public static final int rl_add_del = 0x0000171b;
        @IdRes
        public static final int rl_address = 0x0000171c;
        @IdRes
        public static final int rl_attention = 0x0000171d;
        @IdRes
        public static final int rl_back = 0x0000171e;
        @IdRes
        public static final int rl_back_img = 0x0000171f;
        @IdRes
        public static final int rl_back_more = 0x00001720;
        @IdRes
        public static final int rl_bar = 0x00001721;
        @IdRes
        public static final int rl_bg = 0x00001722;
        @IdRes
        public static final int rl_big_close = 0x00001723;
        @IdRes
        public static final int rl_bigger_canvas = 0x00001724;
        @IdRes
        public static final int rl_bottom = 0x00001725;
        @IdRes
        public static final int rl_bottom_mainbody = 0x00001726;
        @IdRes
        public static final int rl_bottom_release = 0x00001727;
        @IdRes
        public static final int rl_bottom_title = 0x00001728;
        @IdRes
        public static final int rl_bottom_tool_bar = 0x00001729;
        @IdRes
        public static final int rl_calendar = 0x0000172a;
        @IdRes
        public static final int rl_cancel = 0x0000172b;
        @IdRes
        public static final int rl_cancel_back = 0x0000172c;
        @IdRes
        public static final int rl_cancel_ok = 0x0000172d;
        @IdRes
        public static final int rl_cash = 0x0000172e;
        @IdRes
        public static final int rl_catalogue = 0x0000172f;
        @IdRes
        public static final int rl_category = 0x00001730;
        @IdRes
        public static final int rl_ceter = 0x00001731;
        @IdRes
        public static final int rl_character = 0x00001732;
        @IdRes
        public static final int rl_choose_dir = 0x00001733;
        @IdRes
        public static final int rl_city = 0x00001734;
        @IdRes
        public static final int rl_click_container = 0x00001735;
        @IdRes
        public static final int rl_clip = 0x00001736;
        @IdRes
        public static final int rl_close = 0x00001737;
        @IdRes
        public static final int rl_comment = 0x00001738;
        @IdRes
        public static final int rl_commit = 0x00001739;
        @IdRes
        public static final int rl_complete = 0x0000173a;
        @IdRes
        public static final int rl_container = 0x0000173b;
        @IdRes
        public static final int rl_content = 0x0000173c;
        @IdRes
        public static final int rl_control = 0x0000173d;
        @IdRes
        public static final int rl_conver = 0x0000173e;
        @IdRes
        public static final int rl_coupon = 0x0000173f;
        @IdRes
        public static final int rl_cover = 0x00001740;
        @IdRes
        public static final int rl_cut = 0x00001741;
        @IdRes
        public static final int rl_cut_tool = 0x00001742;
        @IdRes
        public static final int rl_daohang = 0x00001743;
        @IdRes
        public static final int rl_date = 0x00001744;
        @IdRes
        public static final int rl_del = 0x00001745;
        @IdRes
        public static final int rl_delete = 0x00001746;
        @IdRes
        public static final int rl_dialog_title = 0x00001747;
        @IdRes
        public static final int rl_dig = 0x00001748;
        @IdRes
        public static final int rl_directory = 0x00001749;
        @IdRes
        public static final int rl_discount = 0x0000174a;
        @IdRes
        public static final int rl_eat = 0x0000174b;
        @IdRes
        public static final int rl_edit = 0x0000174c;
        @IdRes
        public static final int rl_edit_comment = 0x0000174d;
        @IdRes
        public static final int rl_enter_voucher_type = 0x0000174e;
        @IdRes
        public static final int rl_error_back = 0x0000174f;
        @IdRes
        public static final int rl_explore = 0x00001750;
        @IdRes
        public static final int rl_explorer_map = 0x00001751;
        @IdRes
        public static final int rl_fangda = 0x00001752;
        @IdRes
        public static final int rl_five = 0x00001753;
        @IdRes
        public static final int rl_four = 0x00001754;
        @IdRes
        public static final int rl_from = 0x00001755;
        @IdRes
        public static final int rl_get_verifycode = 0x00001756;
        @IdRes
        public static final int rl_get_verifycode_two = 0x00001757;
        @IdRes
        public static final int rl_goComment = 0x00001758;
        @IdRes
        public static final int rl_goComment_more = 0x00001759;
        @IdRes
        public static final int rl_golist = 0x0000175a;
        @IdRes
        public static final int rl_great_ticket = 0x0000175b;
        @IdRes
        public static final int rl_group_container = 0x0000175c;
        @IdRes
        public static final int rl_hei = 0x0000175d;
        @IdRes
        public static final int rl_here = 0x0000175e;
        @IdRes
        public static final int rl_hotel = 0x0000175f;
        @IdRes
        public static final int rl_image = 0x00001760;
        @IdRes
        public static final int rl_img = 0x00001761;
        @IdRes
        public static final int rl_img_small = 0x00001762;
        @IdRes
        public static final int rl_integral_prompt = 0x00001763;
        @IdRes
        public static final int rl_jujiao = 0x00001764;
        @IdRes
        public static final int rl_jujiao_new = 0x00001765;
        @IdRes
        public static final int rl_kuang_01_left = 0x00001766;
        @IdRes
        public static final int rl_kuang_01_top = 0x00001767;
        @IdRes
        public static final int rl_kuang_02_right = 0x00001768;
        @IdRes
        public static final int rl_kuang_02_top = 0x00001769;
        @IdRes
        public static final int rl_kuang_03_bottom = 0x0000176a;
        @IdRes
        public static final int rl_kuang_03_left = 0x0000176b;
        @IdRes
        public static final int rl_kuang_04_bottom = 0x0000176c;
        @IdRes
        public static final int rl_kuang_04_right = 0x0000176d;
        @IdRes
        public static final int rl_kuang_requ_01 = 0x0000176e;
        @IdRes
        public static final int rl_kuang_requ_02 = 0x0000176f;
        @IdRes
        public static final int rl_kuang_requ_03 = 0x00001770;
        @IdRes
        public static final int rl_kuang_requ_04 = 0x00001771;
        @IdRes
        public static final int rl_kuang_requ_05 = 0x00001772;
        @IdRes
        public static final int rl_kuang_saomiao = 0x00001773;
        @IdRes
        public static final int rl_label = 0x00001774;
        @IdRes
        public static final int rl_language_left = 0x00001775;
        @IdRes
        public static final int rl_language_right = 0x00001776;
        @IdRes
        public static final int rl_language_selection = 0x00001777;
        @IdRes
        public static final int rl_language_source = 0x00001778;
        @IdRes
        public static final int rl_left = 0x00001779;
        @IdRes
        public static final int rl_like = 0x0000177a;
        @IdRes
        public static final int rl_list = 0x0000177b;
        @IdRes
        public static final int rl_load = 0x0000177c;
        @IdRes
        public static final int rl_loading_failure = 0x0000177d;
        @IdRes
        public static final int rl_loding = 0x0000177e;
        @IdRes
        public static final int rl_map = 0x0000177f;
        @IdRes
        public static final int rl_match_mask = 0x00001780;
        @IdRes
        public static final int rl_mengceng = 0x00001781;
        @IdRes
        public static final int rl_merchant_phone_no = 0x00001782;
        @IdRes
        public static final int rl_mine_layout = 0x00001783;
        @IdRes
        public static final int rl_module_big = 0x00001784;
        @IdRes
        public static final int rl_module_img = 0x00001785;
        @IdRes
        public static final int rl_module_img_top = 0x00001786;
        @IdRes
        public static final int rl_module_img_translate = 0x00001787;
        @IdRes
        public static final int rl_module_paizhao = 0x00001788;
        /**
         * Last and highest value in this block, 0x1789. Any entry added after it in name order
         * would take the next value up, keeping every value unique.
         */
        @IdRes
        public static final int rl_module_take_a_photo = 0x00001789;
  }

// Dimension resource identifiers.
  /**
   * Every field in this class is an int constant expression, so it can be used in annotation
   * arguments and in switch case labels. The compiler also copies each value into any class that
   * reads it. Code compiled against an older value keeps that older number until it is compiled
   * again.
   */
/**
 * Holds resource IDs as compile-time constant ints, grouped by resource type in nested classes.
 * Because every field is static final with a literal initializer, javac copies the value into each
 * class that reads it. Changing a number here therefore only reaches callers once they are
 * recompiled. It also means any field can be used where Java demands a constant, such as an
 * annotation argument or a switch case label.
 */
  /**
   * Dimension IDs. They run without gaps from 0xe00 (3584) to 0xe0e (3598), which is 15 entries,
   * and they sit well clear of the color range below. Keep every value in this class distinct,
   * since an int alone cannot tell two resources apart.
   */
  public static final class dimen {
    @DimenRes
    public static final int dp69=0xb24;

    /**
     * Ids are consecutive and follow the names in string order, not numeric order. So dp690
     * follows dp69 at 0xb25, and dp7 comes only after dp699. The digits in a name tell nothing
     * about where it sits or what its value is.
     */
    @DimenRes
    public static final int dp690=0xb25;

    @DimenRes
    public static final int dp691=0xb26;

    @DimenRes
    public static final int dp692=0xb27;

    @DimenRes
    public static final int dp693=0xb28;

    @DimenRes
    public static final int dp694=0xb29;

    @DimenRes
    public static final int dp695=0xb2a;

    @DimenRes
    public static final int dp696=0xb2b;

    @DimenRes
    public static final int dp697=0xb2c;

    @DimenRes
    public static final int dp698=0xb2d;

    @DimenRes
    public static final int dp699=0xb2e;

    /**
     * dp7 sorts after dp699 because '7' is greater than '6' at the third character. It comes
     * before dp70 because a shorter string that is a prefix sorts first. That is why it gets
     * 0xb2f, one past dp699 at 0xb2e.
     */
    @DimenRes
    public static final int dp7=0xb2f;

    /**
     * From here the same pattern repeats for every leading digit. Each two-digit name is followed
     * by its ten three-digit names: dp70, then dp700 to dp709, then dp71. Keeping one counter per
     * step means no two fields in this class share an id.
     */
    @DimenRes
    public static final int dp70=0xb30;

    @DimenRes
    public static final int dp700=0xb31;

    @DimenRes
    public static final int dp701=0xb32;

    @DimenRes
    public static final int dp702=0xb33;

    @DimenRes
    public static final int dp703=0xb34;

    @DimenRes
    public static final int dp704=0xb35;

    @DimenRes
    public static final int dp705=0xb36;

    @DimenRes
    public static final int dp706=0xb37;

    @DimenRes
    public static final int dp707=0xb38;

    @DimenRes
    public static final int dp708=0xb39;

    @DimenRes
    public static final int dp709=0xb3a;

    @DimenRes
    public static final int dp71=0xb3b;

    @DimenRes
    public static final int dp710=0xb3c;

    @DimenRes
    public static final int dp711=0xb3d;

    @DimenRes
    public static final int dp712=0xb3e;

    @DimenRes
    public static final int dp713=0xb3f;

    @DimenRes
    public static final int dp714=0xb40;

    @DimenRes
    public static final int dp715=0xb41;

    @DimenRes
    public static final int dp716=0xb42;

    @DimenRes
    public static final int dp717=0xb43;

    @DimenRes
    public static final int dp718=0xb44;

    @DimenRes
    public static final int dp719=0xb45;

    @DimenRes
    public static final int dp72=0xb46;

    @DimenRes
    public static final int dp720=0xb47;

    @DimenRes
    public static final int dp721=0xb48;

    @DimenRes
    public static final int dp722=0xb49;

    @DimenRes
    public static final int dp723=0xb4a;

    @DimenRes
    public static final int dp724=0xb4b;

    @DimenRes
    public static final int dp725=0xb4c;

    @DimenRes
    public static final int dp726=0xb4d;

    @DimenRes
    public static final int dp727=0xb4e;

    @DimenRes
    public static final int dp728=0xb4f;

    @DimenRes
    public static final int dp729=0xb50;

    @DimenRes
    public static final int dp73=0xb51;

    @DimenRes
    public static final int dp730=0xb52;

    @DimenRes
    public static final int dp731=0xb53;

    @DimenRes
    public static final int dp732=0xb54;

    @DimenRes
    public static final int dp733=0xb55;

    @DimenRes
    public static final int dp734=0xb56;

    @DimenRes
    public static final int dp735=0xb57;

    @DimenRes
    public static final int dp736=0xb58;

    @DimenRes
    public static final int dp737=0xb59;

    @DimenRes
    public static final int dp738=0xb5a;

    @DimenRes
    public static final int dp739=0xb5b;

    @DimenRes
    public static final int dp74=0xb5c;

    @DimenRes
    public static final int dp740=0xb5d;

    @DimenRes
    public static final int dp741=0xb5e;

    @DimenRes
    public static final int dp742=0xb5f;

    @DimenRes
    public static final int dp743=0xb60;

    @DimenRes
    public static final int dp744=0xb61;

    @DimenRes
    public static final int dp745=0xb62;

    @DimenRes
    public static final int dp746=0xb63;

    @DimenRes
    public static final int dp747=0xb64;

    @DimenRes
    public static final int dp748=0xb65;

    @DimenRes
    public static final int dp749=0xb66;

    @DimenRes
    public static final int dp75=0xb67;

    @DimenRes
    public static final int dp750=0xb68;

    @DimenRes
    public static final int dp751=0xb69;

    @DimenRes
    public static final int dp752=0xb6a;

    @DimenRes
    public static final int dp753=0xb6b;

    @DimenRes
    public static final int dp754=0xb6c;

    @DimenRes
    public static final int dp755=0xb6d;

    @DimenRes
    public static final int dp756=0xb6e;

    @DimenRes
    public static final int dp757=0xb6f;

    @DimenRes
    public static final int dp758=0xb70;

    @DimenRes
    public static final int dp759=0xb71;

    @DimenRes
    public static final int dp76=0xb72;

    @DimenRes
    public static final int dp760=0xb73;

    @DimenRes
    public static final int dp761=0xb74;

    @DimenRes
    public static final int dp762=0xb75;

    @DimenRes
    public static final int dp763=0xb76;

    @DimenRes
    public static final int dp764=0xb77;

    @DimenRes
    public static final int dp765=0xb78;

    @DimenRes
    public static final int dp766=0xb79;

    @DimenRes
    public static final int dp767=0xb7a;

    @DimenRes
    public static final int dp768=0xb7b;

    @DimenRes
    public static final int dp769=0xb7c;

    @DimenRes
    public static final int dp77=0xb7d;

    @DimenRes
    public static final int dp770=0xb7e;

    @DimenRes
    public static final int dp771=0xb7f;

    @DimenRes
    public static final int dp772=0xb80;

    @DimenRes
    public static final int dp773=0xb81;

    @DimenRes
    public static final int dp774=0xb82;

    @DimenRes
    public static final int dp775=0xb83;

    @DimenRes
    public static final int dp776=0xb84;

    @DimenRes
    public static final int dp777=0xb85;

    @DimenRes
    public static final int dp778=0xb86;

    @DimenRes
    public static final int dp779=0xb87;

    @DimenRes
    public static final int dp78=0xb88;

    @DimenRes
    public static final int dp780=0xb89;

    @DimenRes
    public static final int dp781=0xb8a;

    @DimenRes
    public static final int dp782=0xb8b;

    @DimenRes
    public static final int dp783=0xb8c;

    @DimenRes
    public static final int dp784=0xb8d;

    @DimenRes
    public static final int dp785=0xb8e;

    @DimenRes
    public static final int dp786=0xb8f;

    @DimenRes
    public static final int dp787=0xb90;

    @DimenRes
    public static final int dp788=0xb91;

    @DimenRes
    public static final int dp789=0xb92;

    @DimenRes
    public static final int dp79=0xb93;

    @DimenRes
    public static final int dp790=0xb94;

    @DimenRes
    public static final int dp791=0xb95;

    @DimenRes
    public static final int dp792=0xb96;

    @DimenRes
    public static final int dp793=0xb97;

    @DimenRes
    public static final int dp794=0xb98;

    @DimenRes
    public static final int dp795=0xb99;

    @DimenRes
    public static final int dp796=0xb9a;

    @DimenRes
    public static final int dp797=0xb9b;

    @DimenRes
    public static final int dp798=0xb9c;

    @DimenRes
    public static final int dp799=0xb9d;

    /**
     * dp8 takes 0xb9e, one past dp799 at 0xb9d. The jump from the seven block to the eight block
     * leaves no gap. A lookup that walks these ids as a range would see one unbroken run.
     */
    @DimenRes
    public static final int dp8=0xb9e;

    @DimenRes
    public static final int dp80=0xb9f;

    @DimenRes
    public static final int dp800=0xba0;

    @DimenRes
    public static final int dp801=0xba1;

    @DimenRes
    public static final int dp802=0xba2;

    @DimenRes
    public static final int dp803=0xba3;

    @DimenRes
    public static final int dp804=0xba4;

    @DimenRes
    public static final int dp805=0xba5;

    @DimenRes
    public static final int dp806=0xba6;

    @DimenRes
    public static final int dp807=0xba7;

    @DimenRes
    public static final int dp808=0xba8;

    @DimenRes
    public static final int dp809=0xba9;

    @DimenRes
    public static final int dp81=0xbaa;

    @DimenRes
    public static final int dp810=0xbab;

    @DimenRes
    public static final int dp811=0xbac;

    @DimenRes
    public static final int dp812=0xbad;

    @DimenRes
    public static final int dp813=0xbae;

    @DimenRes
    public static final int dp814=0xbaf;

    @DimenRes
    public static final int dp815=0xbb0;

    @DimenRes
    public static final int dp816=0xbb1;

    @DimenRes
    public static final int dp817=0xbb2;

    @DimenRes
    public static final int dp818=0xbb3;

    @DimenRes
    public static final int dp819=0xbb4;

    @DimenRes
    public static final int dp82=0xbb5;

    @DimenRes
    public static final int dp820=0xbb6;

    @DimenRes
    public static final int dp821=0xbb7;

    @DimenRes
    public static final int dp822=0xbb8;

    @DimenRes
    public static final int dp823=0xbb9;

    @DimenRes
    public static final int dp824=0xbba;

    @DimenRes
    public static final int dp825=0xbbb;

    @DimenRes
    public static final int dp826=0xbbc;

    @DimenRes
    public static final int dp827=0xbbd;

    @DimenRes
    public static final int dp828=0xbbe;

    @DimenRes
    public static final int dp829=0xbbf;

    @DimenRes
    public static final int dp83=0xbc0;

    @DimenRes
    public static final int dp830=0xbc1;

    @DimenRes
    public static final int dp831=0xbc2;

    @DimenRes
    public static final int dp832=0xbc3;

    @DimenRes
    public static final int dp833=0xbc4;

    @DimenRes
    public static final int dp834=0xbc5;

    @DimenRes
    public static final int dp835=0xbc6;

    @DimenRes
    public static final int dp836=0xbc7;

    @DimenRes
    public static final int dp837=0xbc8;

    @DimenRes
    public static final int dp838=0xbc9;

    @DimenRes
    public static final int dp839=0xbca;

    @DimenRes
    public static final int dp84=0xbcb;

    @DimenRes
    public static final int dp840=0xbcc;

    @DimenRes
    public static final int dp841=0xbcd;

    @DimenRes
    public static final int dp842=0xbce;

    @DimenRes
    public static final int dp843=0xbcf;

    @DimenRes
    public static final int dp844=0xbd0;

    @DimenRes
    public static final int dp845=0xbd1;

    @DimenRes
    public static final int dp846=0xbd2;

    @DimenRes
    public static final int dp847=0xbd3;

    @DimenRes
    public static final int dp848=0xbd4;

    @DimenRes
    public static final int dp849=0xbd5;

    @DimenRes
    public static final int dp85=0xbd6;

    @DimenRes
    public static final int dp850=0xbd7;

    @DimenRes
    public static final int dp851=0xbd8;

    @DimenRes
    public static final int dp852=0xbd9;

    @DimenRes
    public static final int dp853=0xbda;

    @DimenRes
    public static final int dp854=0xbdb;

    @DimenRes
    public static final int dp855=0xbdc;

    @DimenRes
    public static final int dp856=0xbdd;

    @DimenRes
    public static final int dp857=0xbde;

    @DimenRes
    public static final int dp858=0xbdf;

    @DimenRes
    public static final int dp859=0xbe0;

    @DimenRes
    public static final int dp86=0xbe1;

    @DimenRes
    public static final int dp860=0xbe2;

    @DimenRes
    public static final int dp861=0xbe3;

    @DimenRes
    public static final int dp862=0xbe4;

    @DimenRes
    public static final int dp863=0xbe5;

    @DimenRes
    public static final int dp864=0xbe6;

    @DimenRes
    public static final int dp865=0xbe7;

    @DimenRes
    public static final int dp866=0xbe8;

    @DimenRes
    public static final int dp867=0xbe9;

    @DimenRes
    public static final int dp868=0xbea;

    @DimenRes
    public static final int dp869=0xbeb;

    @DimenRes
    public static final int dp87=0xbec;

    @DimenRes
    public static final int dp870=0xbed;

    @DimenRes
    public static final int dp871=0xbee;

    @DimenRes
    public static final int dp872=0xbef;

    @DimenRes
    public static final int dp873=0xbf0;

    @DimenRes
    public static final int dp874=0xbf1;

    @DimenRes
    public static final int dp875=0xbf2;

    @DimenRes
    public static final int dp876=0xbf3;

    @DimenRes
    public static final int dp877=0xbf4;

    @DimenRes
    public static final int dp878=0xbf5;

    @DimenRes
    public static final int dp879=0xbf6;

    @DimenRes
    public static final int dp88=0xbf7;

    @DimenRes
    public static final int dp880=0xbf8;

    @DimenRes
    public static final int dp881=0xbf9;

    @DimenRes
    public static final int dp882=0xbfa;

    @DimenRes
    public static final int dp883=0xbfb;

    @DimenRes
    public static final int dp884=0xbfc;

    @DimenRes
    public static final int dp885=0xbfd;

    @DimenRes
    public static final int dp886=0xbfe;

    @DimenRes
    public static final int dp887=0xbff;

    @DimenRes
    public static final int dp888=0xc00;

    @DimenRes
    public static final int dp889=0xc01;

    @DimenRes
    public static final int dp89=0xc02;

    @DimenRes
    public static final int dp890=0xc03;

    @DimenRes
    public static final int dp891=0xc04;

    @DimenRes
    public static final int dp892=0xc05;

    @DimenRes
    public static final int dp893=0xc06;

    @DimenRes
    public static final int dp894=0xc07;

    @DimenRes
    public static final int dp895=0xc08;

    @DimenRes
    public static final int dp896=0xc09;

    @DimenRes
    public static final int dp897=0xc0a;

    @DimenRes
    public static final int dp898=0xc0b;

    @DimenRes
    public static final int dp899=0xc0c;

    @DimenRes
    public static final int dp9=0xc0d;

    @DimenRes
    public static final int dp90=0xc0e;

    @DimenRes
    public static final int dp900=0xc0f;

    @DimenRes
    public static final int dp901=0xc10;

    @DimenRes
    public static final int dp902=0xc11;

    @DimenRes
    public static final int dp903=0xc12;

    @DimenRes
    public static final int dp904=0xc13;

    @DimenRes
    public static final int dp905=0xc14;

    @DimenRes
    public static final int dp906=0xc15;

    @DimenRes
    public static final int dp907=0xc16;

    @DimenRes
    public static final int dp908=0xc17;

    @DimenRes
    public static final int dp909=0xc18;

    @DimenRes
    public static final int dp91=0xc19;

    @DimenRes
    public static final int dp910=0xc1a;

    @DimenRes
    public static final int dp911=0xc1b;

    @DimenRes
    public static final int dp912=0xc1c;

    @DimenRes
    public static final int dp913=0xc1d;

    @DimenRes
    public static final int dp914=0xc1e;

    @DimenRes
    public static final int dp915=0xc1f;

    @DimenRes
    public static final int dp916=0xc20;

    @DimenRes
    public static final int dp917=0xc21;

    @DimenRes
    public static final int dp918=0xc22;

    @DimenRes
    public static final int dp919=0xc23;

    @DimenRes
    public static final int dp92=0xc24;

    @DimenRes
    public static final int dp920=0xc25;

    @DimenRes
    public static final int dp921=0xc26;

    @DimenRes
    public static final int dp922=0xc27;

    @DimenRes
    public static final int dp923=0xc28;

    @DimenRes
    public static final int dp924=0xc29;

    @DimenRes
    public static final int dp925=0xc2a;

    @DimenRes
    public static final int dp926=0xc2b;

    @DimenRes
    public static final int dp927=0xc2c;

    @DimenRes
    public static final int dp928=0xc2d;

    @DimenRes
    public static final int dp929=0xc2e;

    @DimenRes
    public static final int dp93=0xc2f;

    @DimenRes
    public static final int dp930=0xc30;

    @DimenRes
    public static final int dp931=0xc31;

    @DimenRes
    public static final int dp932=0xc32;

    @DimenRes
    public static final int dp933=0xc33;

    @DimenRes
    public static final int dp934=0xc34;

    @DimenRes
    public static final int dp935=0xc35;

    @DimenRes
    public static final int dp936=0xc36;

    @DimenRes
    public static final int dp937=0xc37;

    @DimenRes
    public static final int dp938=0xc38;

    @DimenRes
    public static final int dp939=0xc39;

    @DimenRes
    public static final int dp94=0xc3a;

    @DimenRes
    public static final int dp940=0xc3b;

    @DimenRes
    public static final int dp941=0xc3c;

    @DimenRes
    public static final int dp942=0xc3d;

    @DimenRes
    public static final int dp943=0xc3e;

    @DimenRes
    public static final int dp944=0xc3f;

    @DimenRes
    public static final int dp945=0xc40;

    @DimenRes
    public static final int dp946=0xc41;

    @DimenRes
    public static final int dp947=0xc42;

    @DimenRes
    public static final int dp948=0xc43;

    @DimenRes
    public static final int dp949=0xc44;

    @DimenRes
    public static final int dp95=0xc45;

    @DimenRes
    public static final int dp950=0xc46;

    @DimenRes
    public static final int dp951=0xc47;

    @DimenRes
    public static final int dp952=0xc48;

    @DimenRes
    public static final int dp953=0xc49;

    @DimenRes
    public static final int dp954=0xc4a;

    @DimenRes
    public static final int dp955=0xc4b;

    @DimenRes
    public static final int dp956=0xc4c;

    @DimenRes
    public static final int dp957=0xc4d;

    @DimenRes
    public static final int dp958=0xc4e;

    @DimenRes
    public static final int dp959=0xc4f;

    @DimenRes
    public static final int dp96=0xc50;

    @DimenRes
    public static final int dp960=0xc51;

    @DimenRes
    public static final int dp961=0xc52;

    @DimenRes
    public static final int dp962=0xc53;

    @DimenRes
    public static final int dp963=0xc54;

    @DimenRes
    public static final int dp964=0xc55;

    @DimenRes
    public static final int dp965=0xc56;

    @DimenRes
    public static final int dp966=0xc57;

    @DimenRes
    public static final int dp967=0xc58;

    @DimenRes
    public static final int dp968=0xc59;

    @DimenRes
    public static final int dp969=0xc5a;

    @DimenRes
    public static final int dp97=0xc5b;

    @DimenRes
    public static final int dp970=0xc5c;

    @DimenRes
    public static final int dp971=0xc5d;

    @DimenRes
    public static final int dp972=0xc5e;

    @DimenRes
    public static final int dp973=0xc5f;

    @DimenRes
    public static final int dp974=0xc60;

    @DimenRes
    public static final int dp975=0xc61;

    @DimenRes
    public static final int dp976=0xc62;

    @DimenRes
    public static final int dp977=0xc63;

    @DimenRes
    public static final int dp978=0xc64;

    @DimenRes
    public static final int dp979=0xc65;

    @DimenRes
    public static final int dp98=0xc66;

    @DimenRes
    public static final int dp980=0xc67;

    @DimenRes
    public static final int dp981=0xc68;

    @DimenRes
    public static final int dp982=0xc69;

    @DimenRes
    public static final int dp983=0xc6a;

    @DimenRes
    public static final int dp984=0xc6b;

    @DimenRes
    public static final int dp985=0xc6c;

    @DimenRes
    public static final int dp986=0xc6d;

    @DimenRes
    public static final int dp987=0xc6e;

    @DimenRes
    public static final int dp988=0xc6f;

    @DimenRes
    public static final int dp989=0xc70;

    @DimenRes
    public static final int dp99=0xc71;

    @DimenRes
    public static final int dp990=0xc72;

    @DimenRes
    public static final int dp991=0xc73;

    @DimenRes
    public static final int dp992=0xc74;

    @DimenRes
    public static final int dp993=0xc75;

    @DimenRes
    public static final int dp994=0xc76;

    @DimenRes
    public static final int dp995=0xc77;

    @DimenRes
    public static final int dp996=0xc78;

    @DimenRes
    public static final int dp997=0xc79;

    @DimenRes
    public static final int dp998=0xc7a;

    @DimenRes
    public static final int dp999=0xc7b;

    /**
     * Names with an underscore come after every digit-only name. '_' is 0x5F, above the digits at
     * 0x30 to 0x39. So dp_10 lands at 0xc7c, right after dp999 at 0xc7b, rather than near dp10.
     */
    @DimenRes
    public static final int dp_10=0xc7c;

    /**
     * dp_4 and dp_40 are fields of their own, separate from any dp4 or dp40. Pick the name
     * exactly: a missing underscore silently gives a different resource id of the same type, and
     * the annotation checks cannot tell the two apart.
     */
    @DimenRes
    public static final int dp_4=0xc7d;

    @DimenRes
    public static final int dp_40=0xc7e;

    @DimenRes
    public static final int dp_72=0xc7f;

    /**
     * The spelled-out names from here on are ordered by letters, not by the number they spell.
     * dp_a_half comes first and dp_eight next, while dp_five sits after the fifty and fifty_two
     * entries.
     */
    @DimenRes
    public static final int dp_a_half=0xc80;

    @DimenRes
    public static final int dp_eight=0xc81;

    @DimenRes
    public static final int dp_eight_and_a_half=0xc82;

    @DimenRes
    public static final int dp_eighteen=0xc83;

    @DimenRes
    public static final int dp_eighty=0xc84;

    @DimenRes
    public static final int dp_eighty_five=0xc85;

    @DimenRes
    public static final int dp_eighty_two=0xc86;

    @DimenRes
    public static final int dp_eleven=0xc87;

    @DimenRes
    public static final int dp_eleven_and_a_half=0xc88;

    @DimenRes
    public static final int dp_fifteen=0xc89;

    @DimenRes
    public static final int dp_fifty=0xc8a;

    @DimenRes
    public static final int dp_fifty_five=0xc8b;

    @DimenRes
    public static final int dp_fifty_six=0xc8c;

    @DimenRes
    public static final int dp_fifty_two=0xc8d;

    @DimenRes
    public static final int dp_five=0xc8e;

    @DimenRes
    public static final int dp_five_hundred_and_twelve=0xc8f;

    @DimenRes
    public static final int dp_forty=0xc90;

    @DimenRes
    public static final int dp_forty_eight=0xc91;

    @DimenRes
    public static final int dp_forty_five=0xc92;

    @DimenRes
    public static final int dp_forty_one=0xc93;

    @DimenRes
    public static final int dp_forty_seven=0xc94;

    @DimenRes
    public static final int dp_four=0xc95;

    @DimenRes
    public static final int dp_four_and_a_half=0xc96;

    @DimenRes
    public static final int dp_four_hundred_and_ten=0xc97;

    @DimenRes
    public static final int dp_fourteen=0xc98;

    /**
     * Like every id in this class, this one is a positive constant. The word negative is only part
     * of the name. Whether the dimension it points to is below zero is not decided here.
     */
    @DimenRes
    public static final int dp_negative_five=0xc99;

    @DimenRes
    public static final int dp_negative_three=0xc9a;

    @DimenRes
    public static final int dp_nine=0xc9b;

    @DimenRes
    public static final int dp_nineteen=0xc9c;

    @DimenRes
    public static final int dp_ninety=0xc9d;

    @DimenRes
    public static final int dp_ninety_eight=0xc9e;

    @DimenRes
    public static final int dp_ninety_three=0xc9f;

    @DimenRes
    public static final int dp_one=0xca0;

    /**
     * dp_one_herf is a distinct field. Its name is used as it stands, and nothing in this class
     * links it to dp_a_half or to any other entry.
     */
    @DimenRes
    public static final int dp_one_herf=0xca1;

    @DimenRes
    public static final int dp_one_hundred=0xca2;

    @DimenRes
    public static final int dp_one_hundred_and_five=0xca3;

    @DimenRes
    public static final int dp_one_hundred_and_twelve=0xca4;

    @DimenRes
    public static final int dp_one_hundred_and_twenty_four=0xca5;

    @DimenRes
    public static final int dp_one_hundred_and_twenty_three=0xca6;

    @DimenRes
    public static final int dp_one_hundred_forty=0xca7;

    @DimenRes
    public static final int dp_one_hundred_forty_four=0xca8;

    @DimenRes
    public static final int dp_one_hundred_sixty_four=0xca9;

    @DimenRes
    public static final int dp_one_hundred_ten=0xcaa;

    @DimenRes
    public static final int dp_one_hundred_thirty_four=0xcab;

    /**
     * dp_onehundred_and_thirty sorts after dp_one_hundred_thirty_four. After "dp_one", the '_' at
     * 0x5F in the earlier name is less than 'h' at 0x68. This is why the onehundred group starts
     * at 0xcac instead of sitting next to the other hundreds.
     */
    @DimenRes
    public static final int dp_onehundred_and_thirty=0xcac;

    @DimenRes
    public static final int dp_onehundred_eighty=0xcad;

    @DimenRes
    public static final int dp_onehundred_eighty_seven=0xcae;

    /**
     * This is the last id in the class. The fields run from 0xb24 to 0xcaf: 3247 minus 2852 plus
     * one gives 396 entries, one per annotated field. Any other dimension id used with these must
     * not reuse a value in that range.
     */
    @DimenRes
    public static final int dp_onehundred_ninety_four=0xcaf;
    @DimenRes
    public static final int ticket_poi_item_padding_special_item = 0xe00;

    @DimenRes
    public static final int ticket_poi_item_padding_top = 0xe01;

    @DimenRes
    public static final int ticket_tag_gap = 0xe02;

    @DimenRes
    public static final int ticket_tourist_item_height = 0xe03;

    /**
     * Names are ordered by raw character code, not by word. That is why
     * titleBar_horizontal_padding, with 'B', comes before title_bar_height, with '_'. Each value
     * is one more than the value before it.
     */
    @DimenRes
    public static final int titleBar_horizontal_padding = 0xe04;

    @DimenRes
    public static final int title_bar_height = 0xe05;

    @DimenRes
    public static final int toolbar_height = 0xe06;

    @DimenRes
    public static final int tooltip_corner_radius = 0xe07;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0xe08;

    @DimenRes
    public static final int tooltip_margin = 0xe09;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0xe0a;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0xe0b;

    @DimenRes
    public static final int tooltip_vertical_padding = 0xe0c;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0xe0d;

    /**
     * Last dimension ID, 0xe0e. A new dimension placed after it in name order would take 0xe0f and
     * keep the run unbroken.
     */
    @DimenRes
    public static final int tooltip_y_offset_touch = 0xe0e;

  }

  /**
   * Color IDs. They run without gaps from 0x5ab (1451) to 0x6f0 (1776), which is 1776 - 1451 + 1 =
   * 326 entries. No value is repeated, and none falls in the dimension range above.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x5ab;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x5ac;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x5ad;

    @ColorRes
    public static final int abc_btn_colored_text_material = 0x5ae;

    @ColorRes
    public static final int abc_color_highlight_material = 0x5af;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x5b0;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x5b1;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 0x5b2;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x5b3;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x5b4;

    @ColorRes
    public static final int abc_primary_text_material_dark = 0x5b5;

    @ColorRes
    public static final int abc_primary_text_material_light = 0x5b6;

    @ColorRes
    public static final int abc_search_url_text = 0x5b7;

    @ColorRes
    public static final int abc_search_url_text_normal = 0x5b8;

    @ColorRes
    public static final int abc_search_url_text_pressed = 0x5b9;

    @ColorRes
    public static final int abc_search_url_text_selected = 0x5ba;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x5bb;

    @ColorRes
    public static final int abc_secondary_text_material_light = 0x5bc;

    @ColorRes
    public static final int abc_tint_btn_checkable = 0x5bd;

    @ColorRes
    public static final int abc_tint_default = 0x5be;

    @ColorRes
    public static final int abc_tint_edittext = 0x5bf;

    @ColorRes
    public static final int abc_tint_seek_thumb = 0x5c0;

    @ColorRes
    public static final int abc_tint_spinner = 0x5c1;

    @ColorRes
    public static final int abc_tint_switch_track = 0x5c2;

    @ColorRes
    public static final int accent_material_dark = 0x5c3;

    @ColorRes
    public static final int accent_material_light = 0x5c4;

    @ColorRes
    public static final int aliceblue = 0x5c5;

    @ColorRes
    public static final int antiquewhite = 0x5c6;

    @ColorRes
    public static final int aqua = 0x5c7;

    @ColorRes
    public static final int aquamarine = 0x5c8;

    @ColorRes
    public static final int azure = 0x5c9;

    @ColorRes
    public static final int background_floating_material_dark = 0x5ca;

    @ColorRes
    public static final int background_floating_material_light = 0x5cb;

    @ColorRes
    public static final int background_material_dark = 0x5cc;

    @ColorRes
    public static final int background_material_light = 0x5cd;

    @ColorRes
    public static final int background_window = 0x5ce;

    @ColorRes
    public static final int base = 0x5cf;

    @ColorRes
    public static final int beige = 0x5d0;

    /**
     * Character-code order puts 'C' (0x43) before '_' (0x5F). So bgColor_* sorts ahead of
     * bg_big_btn_* even though "bgColor" looks longer.
     */
    @ColorRes
    public static final int bgColor_actionsheet_cancel_nor = 0x5d1;

    @ColorRes
    public static final int bgColor_alert_button_press = 0x5d2;

    @ColorRes
    public static final int bgColor_alertview_alert = 0x5d3;

    @ColorRes
    public static final int bgColor_alertview_alert_start = 0x5d4;

    @ColorRes
    public static final int bgColor_divier = 0x5d5;

    @ColorRes
    public static final int bgColor_overlay = 0x5d6;

    @ColorRes
    public static final int bg_big_btn_disable = 0x5d7;

    @ColorRes
    public static final int bg_big_btn_normal = 0x5d8;

    @ColorRes
    public static final int bisque = 0x5d9;

    @ColorRes
    public static final int black = 0x5da;

    @ColorRes
    public static final int black_translucent = 0x5db;

    @ColorRes
    public static final int blanchedalmond = 0x5dc;

    @ColorRes
    public static final int blue = 0x5dd;

    @ColorRes
    public static final int blueviolet = 0x5de;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x5df;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x5e0;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x5e1;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x5e2;

    @ColorRes
    public static final int bright_foreground_material_dark = 0x5e3;

    @ColorRes
    public static final int bright_foreground_material_light = 0x5e4;

    @ColorRes
    public static final int brown = 0x5e5;

    @ColorRes
    public static final int burlywood = 0x5e6;

    @ColorRes
    public static final int button_material_dark = 0x5e7;

    @ColorRes
    public static final int button_material_light = 0x5e8;

    @ColorRes
    public static final int cadetblue = 0x5e9;

    @ColorRes
    public static final int cardview_dark_background = 0x5ea;

    @ColorRes
    public static final int cardview_light_background = 0x5eb;

    @ColorRes
    public static final int cardview_shadow_end_color = 0x5ec;

    @ColorRes
    public static final int cardview_shadow_start_color = 0x5ed;

    @ColorRes
    public static final int cc_add_dark = 0x5ee;

    @ColorRes
    public static final int cc_bk = 0x5ef;

    @ColorRes
    public static final int cc_bk_dark = 0x5f0;

    @ColorRes
    public static final int cc_blue = 0x5f1;

    @ColorRes
    public static final int cc_blue_hot = 0x5f2;

    @ColorRes
    public static final int cc_bluelight = 0x5f3;

    @ColorRes
    public static final int cc_btn_off = 0x5f4;

    @ColorRes
    public static final int cc_card_hot = 0x5f5;

    @ColorRes
    public static final int cc_cofee = 0x5f6;

    @ColorRes
    public static final int cc_dark = 0x5f7;

    @ColorRes
    public static final int cc_dark_fade = 0x5f8;

    @ColorRes
    public static final int cc_dot_dark = 0x5f9;

    @ColorRes
    public static final int cc_dot_orage = 0x5fa;

    @ColorRes
    public static final int cc_green = 0x5fb;

    @ColorRes
    public static final int cc_head_bk = 0x5fc;

    @ColorRes
    public static final int cc_hint = 0x5fd;

    @ColorRes
    public static final int cc_hintlight = 0x5fe;

    @ColorRes
    public static final int cc_lay_nomal = 0x5ff;

    @ColorRes
    public static final int cc_lay_pressed = 0x600;

    @ColorRes
    public static final int cc_lay_pressed_untran = 0x601;

    @ColorRes
    public static final int cc_lay_pressed_untran_dark = 0x602;

    @ColorRes
    public static final int cc_lay_pressed_white = 0x603;

    @ColorRes
    public static final int cc_lay_selected = 0x604;

    @ColorRes
    public static final int cc_light = 0x605;

    @ColorRes
    public static final int cc_line = 0x606;

    @ColorRes
    public static final int cc_line_dark = 0x607;

    @ColorRes
    public static final int cc_line_darklight = 0x608;

    @ColorRes
    public static final int cc_list_title_bk = 0x609;

    @ColorRes
    public static final int cc_orage = 0x60a;

    @ColorRes
    public static final int cc_orage_bk = 0x60b;

    @ColorRes
    public static final int cc_orage_dark = 0x60c;

    @ColorRes
    public static final int cc_orage_enable = 0x60d;

    @ColorRes
    public static final int cc_orage_end = 0x60e;

    @ColorRes
    public static final int cc_orage_head = 0x60f;

    @ColorRes
    public static final int cc_orage_hint = 0x610;

    @ColorRes
    public static final int cc_orage_light = 0x611;

    @ColorRes
    public static final int cc_orage_red = 0x612;

    @ColorRes
    public static final int cc_orage_start = 0x613;

    @ColorRes
    public static final int cc_red = 0x614;

    @ColorRes
    public static final int cc_shadow_dark = 0x615;

    @ColorRes
    public static final int cc_shadow_light = 0x616;

    @ColorRes
    public static final int cc_string = 0x617;

    @ColorRes
    public static final int cc_stroke = 0x618;

    @ColorRes
    public static final int cc_text_blank = 0x619;

    @ColorRes
    public static final int cc_text_dark = 0x61a;

    @ColorRes
    public static final int cc_text_darklight = 0x61b;

    @ColorRes
    public static final int cc_text_light = 0x61c;

    @ColorRes
    public static final int cc_text_logolight = 0x61d;

    @ColorRes
    public static final int cc_white = 0x61e;

    @ColorRes
    public static final int cc_white_head = 0x61f;

    @ColorRes
    public static final int chartreuse = 0x620;

    @ColorRes
    public static final int chocolate = 0x621;

    /**
     * colorAccent through colorYellowDef come before every color_* name. Capital letters such as
     * 'A' (0x41) and 'Y' (0x59) sort below '_' (0x5F).
     */
    @ColorRes
    public static final int colorAccent = 0x622;

    @ColorRes
    public static final int colorAddTagsTopRightText = 0x623;

    @ColorRes
    public static final int colorAllCommentBottomEdittextBg = 0x624;

    @ColorRes
    public static final int colorBGRouteChild = 0x625;

    @ColorRes
    public static final int colorBackground = 0x626;

    @ColorRes
    public static final int colorBackground2 = 0x627;

    @ColorRes
    public static final int colorBackground3 = 0x628;

    @ColorRes
    public static final int colorBlack = 0x629;

    @ColorRes
    public static final int colorBlack2 = 0x62a;

    @ColorRes
    public static final int colorBorderAddTag = 0x62b;

    /**
     * The capital 'L' makes this name sort before colorChecked, because 'L' (0x4C) is lower than
     * 'h' (0x68). Correcting the spelling would move the entry in the order, so it would no longer
     * match its current value.
     */
    @ColorRes
    public static final int colorCLassicWrittenHint = 0x62c;

    @ColorRes
    public static final int colorChecked = 0x62d;

    @ColorRes
    public static final int colorClassUnSelected = 0x62e;

    @ColorRes
    public static final int colorClassicWrittenBottomBg = 0x62f;

    @ColorRes
    public static final int colorClassicWrittenLiftLineBg = 0x630;

    @ColorRes
    public static final int colorClippingBG = 0x631;

    @ColorRes
    public static final int colorDef = 0x632;

    @ColorRes
    public static final int colorDef2 = 0x633;

    @ColorRes
    public static final int colorDef3 = 0x634;

    @ColorRes
    public static final int colorDefaultText = 0x635;

    @ColorRes
    public static final int colorGrayBg = 0x636;

    @ColorRes
    public static final int colorHint = 0x637;

    @ColorRes
    public static final int colorLightGray = 0x638;

    @ColorRes
    public static final int colorMb = 0x639;

    @ColorRes
    public static final int colorMineLocation = 0x63a;

    @ColorRes
    public static final int colorNavigationBarColor = 0x63b;

    @ColorRes
    public static final int colorPersonHomePageButtonBg = 0x63c;

    @ColorRes
    public static final int colorPrimary = 0x63d;

    @ColorRes
    public static final int colorPrimaryDark = 0x63e;

    @ColorRes
    public static final int colorRedRoundBg = 0x63f;

    @ColorRes
    public static final int colorSpaceLine = 0x640;

    @ColorRes
    public static final int colorSplashBg = 0x641;

    /**
     * Digits are compared one character at a time. As a result, colorText10 through colorText16
     * (0x643 to 0x649) come before colorText2 (0x64a), and colorText9 is last at 0x651.
     */
    @ColorRes
    public static final int colorText = 0x642;

    @ColorRes
    public static final int colorText10 = 0x643;

    @ColorRes
    public static final int colorText11 = 0x644;

    @ColorRes
    public static final int colorText12 = 0x645;

    @ColorRes
    public static final int colorText13 = 0x646;

    @ColorRes
    public static final int colorText14 = 0x647;

    @ColorRes
    public static final int colorText15 = 0x648;

    @ColorRes
    public static final int colorText16 = 0x649;

    @ColorRes
    public static final int colorText2 = 0x64a;

    @ColorRes
    public static final int colorText3 = 0x64b;

    @ColorRes
    public static final int colorText4 = 0x64c;

    @ColorRes
    public static final int colorText5 = 0x64d;

    @ColorRes
    public static final int colorText6 = 0x64e;

    @ColorRes
    public static final int colorText7 = 0x64f;

    @ColorRes
    public static final int colorText8 = 0x650;

    @ColorRes
    public static final int colorText9 = 0x651;

    @ColorRes
    public static final int colorToolbar = 0x652;

    @ColorRes
    public static final int colorUnchecked = 0x653;

    @ColorRes
    public static final int colorWhite = 0x654;

    @ColorRes
    public static final int colorYellow2 = 0x655;

    @ColorRes
    public static final int colorYellowDef = 0x656;

    /**
     * Numeric-looking suffixes sort as text as well. color_161616 follows colorYellowDef only
     * because '_' is above 'Y', not because of any numeric meaning.
     */
    @ColorRes
    public static final int color_161616 = 0x657;

    @ColorRes
    public static final int color_23232e = 0x658;

    @ColorRes
    public static final int color_26201a = 0x659;

    @ColorRes
    public static final int color_33f4f4f4 = 0x65a;

    @ColorRes
    public static final int color_352A2A = 0x65b;

    @ColorRes
    public static final int color_3a7bf5 = 0x65c;

    @ColorRes
    public static final int color_3f3e3e = 0x65d;

    @ColorRes
    public static final int color_4363e9 = 0x65e;

    @ColorRes
    public static final int color_50000000 = 0x65f;

    @ColorRes
    public static final int color_5d5d5d = 0x660;

    @ColorRes
    public static final int color_5f5f5f = 0x661;

    @ColorRes
    public static final int color_666666 = 0x662;

    @ColorRes
    public static final int color_70translate = 0x663;

    @ColorRes
    public static final int color_767676 = 0x664;

    @ColorRes
    public static final int color_80060606 = 0x665;

    @ColorRes
    public static final int color_805d5d5d = 0x666;

    @ColorRes
    public static final int color_80translate = 0x667;

    @ColorRes
    public static final int color_82858a = 0x668;

    @ColorRes
    public static final int color_838383 = 0x669;

    @ColorRes
    public static final int color_8c8c8c = 0x66a;

    @ColorRes
    public static final int color_8f8f8f = 0x66b;

    @ColorRes
    public static final int color_949495 = 0x66c;

    @ColorRes
    public static final int color_965013 = 0x66d;

    @ColorRes
    public static final int color_999999 = 0x66e;

    @ColorRes
    public static final int color_9a9a9a = 0x66f;

    @ColorRes
    public static final int color_9e2714 = 0x670;

    /**
     * Upper-case suffixes sort ahead of lower-case ones. color_B2000000, color_DD762D and
     * color_FFF3C9 (0x671 to 0x673) therefore sit between color_9e2714 and color_a0000000.
     */
    @ColorRes
    public static final int color_B2000000 = 0x671;

    @ColorRes
    public static final int color_DD762D = 0x672;

    @ColorRes
    public static final int color_FFF3C9 = 0x673;

    @ColorRes
    public static final int color_a0000000 = 0x674;

    @ColorRes
    public static final int color_a6570a = 0x675;

    @ColorRes
    public static final int color_acacac = 0x676;

    @ColorRes
    public static final int color_b9b9b9 = 0x677;

    @ColorRes
    public static final int color_bg_nearby_poi_end = 0x678;

    @ColorRes
    public static final int color_bg_nearby_poi_start = 0x679;

    @ColorRes
    public static final int color_cc000000 = 0x67a;

    @ColorRes
    public static final int color_cecece = 0x67b;

    @ColorRes
    public static final int color_change_button_bg = 0x67c;

    @ColorRes
    public static final int color_d26c00 = 0x67d;

    @ColorRes
    public static final int color_d3d3d3 = 0x67e;

    @ColorRes
    public static final int color_d6d6d6 = 0x67f;

    @ColorRes
    public static final int color_e57a2d = 0x680;

    @ColorRes
    public static final int color_ededed = 0x681;

    @ColorRes
    public static final int color_empty_tickets_contact = 0x682;

    @ColorRes
    public static final int color_f1f1f1 = 0x683;

    @ColorRes
    public static final int color_f3f3f3 = 0x684;

    @ColorRes
    public static final int color_f4f4f4 = 0x685;

    @ColorRes
    public static final int color_f5f5f6 = 0x686;

    @ColorRes
    public static final int color_f6f5f5 = 0x687;

    @ColorRes
    public static final int color_f7f7f7 = 0x688;

    @ColorRes
    public static final int color_f8f8f8 = 0x689;

    @ColorRes
    public static final int color_fa253f = 0x68a;

    @ColorRes
    public static final int color_fafafa = 0x68b;

    @ColorRes
    public static final int color_fbbbbbb = 0x68c;

    @ColorRes
    public static final int color_fdc916 = 0x68d;

    @ColorRes
    public static final int color_fdc91b = 0x68e;

    @ColorRes
    public static final int color_fdce2f = 0x68f;

    @ColorRes
    public static final int color_feca18 = 0x690;

    @ColorRes
    public static final int color_fecf2f = 0x691;

    @ColorRes
    public static final int color_fed544 = 0x692;

    @ColorRes
    public static final int color_fef1c5 = 0x693;

    @ColorRes
    public static final int color_ff2633 = 0x694;

    @ColorRes
    public static final int color_ff5907 = 0x695;

    @ColorRes
    public static final int color_ff821c = 0x696;

    @ColorRes
    public static final int color_ffbe00 = 0x697;

    @ColorRes
    public static final int color_ffc707 = 0x698;

    @ColorRes
    public static final int color_ffcc9e = 0x699;

    @ColorRes
    public static final int color_ffe079 = 0x69a;

    @ColorRes
    public static final int color_ffe16c = 0x69b;

    @ColorRes
    public static final int color_ffefb9 = 0x69c;

    @ColorRes
    public static final int color_fff1c1 = 0x69d;

    @ColorRes
    public static final int color_fff6ef = 0x69e;

    @ColorRes
    public static final int color_itinerary_fare_list_item_airline_name = 0x69f;

    @ColorRes
    public static final int color_itinerary_fare_list_top_item_bg = 0x6a0;

    @ColorRes
    public static final int color_itinerary_filter_bg_selected1 = 0x6a1;

    @ColorRes
    public static final int color_itinerary_filter_bg_selected2 = 0x6a2;

    @ColorRes
    public static final int color_itinerary_traffic_company_name = 0x6a3;

    /**
     * The doubled underscore is part of the name as it stands, and callers must spell it exactly.
     * It also sets this entry's place: '_' (0x5F) sorts before 'i' (0x69), so it comes ahead of
     * color_local_should_experience_item_is_ticket.
     */
    @ColorRes
    public static final int color_local_should_experience_item__mentioned_text = 0x6a4;

    @ColorRes
    public static final int color_local_should_experience_item_is_ticket = 0x6a5;

    @ColorRes
    public static final int color_local_should_experience_item_number_of_mentioned = 0x6a6;

    @ColorRes
    public static final int color_select_tag_dialog_text = 0x6a7;

    @ColorRes
    public static final int color_spac_bg = 0x6a8;

    @ColorRes
    public static final int color_translate = 0x6a9;

    @ColorRes
    public static final int color_transparent = 0x6aa;

    @ColorRes
    public static final int color_whitetranslate = 0x6ab;

    @ColorRes
    public static final int common_pressed = 0x6ac;

    @ColorRes
    public static final int coral = 0x6ad;

    @ColorRes
    public static final int cornflowerblue = 0x6ae;

    @ColorRes
    public static final int cornsilk = 0x6af;

    @ColorRes
    public static final int crimson = 0x6b0;

    /**
     * The four cropiwa_default_* IDs (0x6b1 to 0x6b4) sort among the plain color names purely by
     * spelling. Their shared prefix groups them here only because no other name falls between
     * them.
     */
    @ColorRes
    public static final int cropiwa_default_border_color = 0x6b1;

    @ColorRes
    public static final int cropiwa_default_corner_color = 0x6b2;

    @ColorRes
    public static final int cropiwa_default_grid_color = 0x6b3;

    @ColorRes
    public static final int cropiwa_default_overlay_color = 0x6b4;

    @ColorRes
    public static final int cursor_color = 0x6b5;

    @ColorRes
    public static final int cyan = 0x6b6;

    @ColorRes
    public static final int darkblue = 0x6b7;

    @ColorRes
    public static final int darkcyan = 0x6b8;

    @ColorRes
    public static final int darkgoldenrod = 0x6b9;

    @ColorRes
    public static final int darkgray = 0x6ba;

    @ColorRes
    public static final int darkgreen = 0x6bb;

    @ColorRes
    public static final int darkgrey = 0x6bc;

    @ColorRes
    public static final int darkkhaki = 0x6bd;

    @ColorRes
    public static final int darkmagenta = 0x6be;

    @ColorRes
    public static final int darkolivegreen = 0x6bf;

    @ColorRes
    public static final int darkorange = 0x6c0;

    @ColorRes
    public static final int darkorchid = 0x6c1;

    @ColorRes
    public static final int darkred = 0x6c2;

    @ColorRes
    public static final int darksalmon = 0x6c3;

    @ColorRes
    public static final int darkseagreen = 0x6c4;

    @ColorRes
    public static final int darkslateblue = 0x6c5;

    @ColorRes
    public static final int darkslategray = 0x6c6;

    @ColorRes
    public static final int darkslategrey = 0x6c7;

    @ColorRes
    public static final int darkturquoise = 0x6c8;

    @ColorRes
    public static final int darkviolet = 0x6c9;

    @ColorRes
    public static final int deeppink = 0x6ca;

    @ColorRes
    public static final int deepskyblue = 0x6cb;

    /**
     * Names are unique inside a nested class. Adding a second field with the same name will not
     * compile, so this class cannot hold two IDs under one name.
     */
    @ColorRes
    public static final int default_immersion_bar = 0x6cc;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x6cd;

    @ColorRes
    public static final int design_default_color_primary = 0x6ce;

    @ColorRes
    public static final int design_default_color_primary_dark = 0x6cf;

    @ColorRes
    public static final int design_error = 0x6d0;

    @ColorRes
    public static final int design_fab_shadow_end_color = 0x6d1;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x6d2;

    @ColorRes
    public static final int design_fab_shadow_start_color = 0x6d3;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x6d4;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x6d5;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x6d6;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x6d7;

    @ColorRes
    public static final int design_snackbar_background_color = 0x6d8;

    @ColorRes
    public static final int design_tint_password_toggle = 0x6d9;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x6da;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x6db;

    @ColorRes
    public static final int dim_foreground_material_dark = 0x6dc;

    @ColorRes
    public static final int dim_foreground_material_light = 0x6dd;

    @ColorRes
    public static final int dimgray = 0x6de;

    @ColorRes
    public static final int dimgrey = 0x6df;

    @ColorRes
    public static final int dodgerblue = 0x6e0;

    @ColorRes
    public static final int dracula_album_dropdown_count_text = 0x6e1;

    @ColorRes
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x6e2;

    @ColorRes
    public static final int dracula_album_dropdown_title_text = 0x6e3;

    @ColorRes
    public static final int dracula_album_empty_view = 0x6e4;

    @ColorRes
    public static final int dracula_album_popup_bg = 0x6e5;

    @ColorRes
    public static final int dracula_bottom_toolbar_apply = 0x6e6;

    @ColorRes
    public static final int dracula_bottom_toolbar_apply_text = 0x6e7;

    @ColorRes
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x6e8;

    @ColorRes
    public static final int dracula_bottom_toolbar_bg = 0x6e9;

    @ColorRes
    public static final int dracula_bottom_toolbar_preview = 0x6ea;

    @ColorRes
    public static final int dracula_bottom_toolbar_preview_text = 0x6eb;

    @ColorRes
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x6ec;

    @ColorRes
    public static final int dracula_capture = 0x6ed;

    @ColorRes
    public static final int dracula_item_checkCircle_backgroundColor = 0x6ee;

    @ColorRes
    public static final int dracula_item_checkCircle_borderColor = 0x6ef;

    /**
     * Last color ID, 0x6f0. A new color that sorts after dracula_item_placeholder would take 0x6f1
     * to keep the run unbroken. One placed earlier would need every later value raised by one to
     * keep values following name order.
     */
    @ColorRes
    public static final int dracula_item_placeholder = 0x6f0;

  }

/**
 * Holds only int constants and no methods. Every field is static final with a literal initializer,
 * so each is a compile-time constant that javac copies into the classes that read it. Changing a
 * number here leaves the old value in any class that is not recompiled with it.
 */
  /**
   * Referenced as R2.attr.name, the same shape as R.attr. Ids rise by exactly one per field from
   * 510 to 856, giving 347 entries with no gap and no repeat. Because they are constants they can
   * be used as annotation arguments and switch case labels. A repeated value would make two case
   * labels collide, and the switch would not compile.
   */
  public static final class attr {
    /**
     * The annotation marks the int as an attribute resource id for lint and other static checks;
     * it adds no check at runtime. These values are small sequential numbers, not the packed
     * package, type and entry form of runtime resource ids.
     */
    @AttrRes
    public static final int errorEnabled = 510;

    @AttrRes
    public static final int errorTextAppearance = 511;

    /**
     * The etv2_ group and the etv_ group starting at 526 carry the same fourteen suffixes in the
     * same order. Each etv_ id is its etv2_ counterpart plus 14; for example, InitState is 516
     * here and 530 there. The two groups never share a value, so an id from one cannot stand in
     * for its match in the other.
     */
    @AttrRes
    public static final int etv2_EllipsisHint = 512;

    @AttrRes
    public static final int etv2_EnableToggle = 513;

    @AttrRes
    public static final int etv2_GapToExpandHint = 514;

    @AttrRes
    public static final int etv2_GapToShrinkHint = 515;

    @AttrRes
    public static final int etv2_InitState = 516;

    @AttrRes
    public static final int etv2_MaxLinesOnShrink = 517;

    @AttrRes
    public static final int etv2_ToExpandHint = 518;

    @AttrRes
    public static final int etv2_ToExpandHintColor = 519;

    @AttrRes
    public static final int etv2_ToExpandHintColorBgPressed = 520;

    @AttrRes
    public static final int etv2_ToExpandHintShow = 521;

    @AttrRes
    public static final int etv2_ToShrinkHint = 522;

    @AttrRes
    public static final int etv2_ToShrinkHintColor = 523;

    @AttrRes
    public static final int etv2_ToShrinkHintColorBgPressed = 524;

    @AttrRes
    public static final int etv2_ToShrinkHintShow = 525;

    /**
     * Counterpart run of the etv2_ group above. The fixed offset of 14 between matching names
     * holds only while both runs keep the same length and order with nothing inserted between
     * them.
     */
    @AttrRes
    public static final int etv_EllipsisHint = 526;

    @AttrRes
    public static final int etv_EnableToggle = 527;

    @AttrRes
    public static final int etv_GapToExpandHint = 528;

    @AttrRes
    public static final int etv_GapToShrinkHint = 529;

    @AttrRes
    public static final int etv_InitState = 530;

    @AttrRes
    public static final int etv_MaxLinesOnShrink = 531;

    @AttrRes
    public static final int etv_ToExpandHint = 532;

    @AttrRes
    public static final int etv_ToExpandHintColor = 533;

    @AttrRes
    public static final int etv_ToExpandHintColorBgPressed = 534;

    @AttrRes
    public static final int etv_ToExpandHintShow = 535;

    @AttrRes
    public static final int etv_ToShrinkHint = 536;

    @AttrRes
    public static final int etv_ToShrinkHintColor = 537;

    @AttrRes
    public static final int etv_ToShrinkHintColorBgPressed = 538;

    @AttrRes
    public static final int etv_ToShrinkHintShow = 539;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 540;

    @AttrRes
    public static final int expanded = 541;

    @AttrRes
    public static final int expandedTitleGravity = 542;

    @AttrRes
    public static final int expandedTitleMargin = 543;

    @AttrRes
    public static final int expandedTitleMarginBottom = 544;

    @AttrRes
    public static final int expandedTitleMarginEnd = 545;

    @AttrRes
    public static final int expandedTitleMarginStart = 546;

    @AttrRes
    public static final int expandedTitleMarginTop = 547;

    @AttrRes
    public static final int expandedTitleTextAppearance = 548;

    @AttrRes
    public static final int fabAlignmentMode = 549;

    @AttrRes
    public static final int fabCradleMargin = 550;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 551;

    @AttrRes
    public static final int fabCradleVerticalOffset = 552;

    @AttrRes
    public static final int fabCustomSize = 553;

    @AttrRes
    public static final int fabSize = 554;

    @AttrRes
    public static final int fastScrollEnabled = 555;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 556;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 557;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 558;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 559;

    @AttrRes
    public static final int firstBaselineToTopHeight = 560;

    @AttrRes
    public static final int fixAspectRatio = 561;

    @AttrRes
    public static final int flicker = 562;

    @AttrRes
    public static final int floatingActionButtonStyle = 563;

    @AttrRes
    public static final int focusedColor = 564;

    @AttrRes
    public static final int font = 565;

    @AttrRes
    public static final int fontFamily = 566;

    @AttrRes
    public static final int fontProviderAuthority = 567;

    @AttrRes
    public static final int fontProviderCerts = 568;

    @AttrRes
    public static final int fontProviderFetchStrategy = 569;

    @AttrRes
    public static final int fontProviderFetchTimeout = 570;

    @AttrRes
    public static final int fontProviderPackage = 571;

    @AttrRes
    public static final int fontProviderQuery = 572;

    @AttrRes
    public static final int fontStyle = 573;

    @AttrRes
    public static final int fontVariationSettings = 574;

    @AttrRes
    public static final int fontWeight = 575;

    @AttrRes
    public static final int foregroundInsidePadding = 576;

    @AttrRes
    public static final int fraction = 577;

    @AttrRes
    public static final int gapBetweenBars = 578;

    @AttrRes
    public static final int goIcon = 579;

    @AttrRes
    public static final int gravity = 580;

    @AttrRes
    public static final int guidelines = 581;

    @AttrRes
    public static final int headerLayout = 582;

    @AttrRes
    public static final int height = 583;

    @AttrRes
    public static final int helperText = 584;

    @AttrRes
    public static final int helperTextEnabled = 585;

    @AttrRes
    public static final int helperTextTextAppearance = 586;

    @AttrRes
    public static final int hideMotionSpec = 587;

    @AttrRes
    public static final int hideOnContentScroll = 588;

    @AttrRes
    public static final int hideOnScroll = 589;

    @AttrRes
    public static final int hintAnimationEnabled = 590;

    @AttrRes
    public static final int hintEnabled = 591;

    @AttrRes
    public static final int hintTextAppearance = 592;

    @AttrRes
    public static final int homeAsUpIndicator = 593;

    @AttrRes
    public static final int homeLayout = 594;

    @AttrRes
    public static final int horizontal_interval = 595;

    @AttrRes
    public static final int hoveredFocusedTranslationZ = 596;

    @AttrRes
    public static final int icon = 597;

    @AttrRes
    public static final int iconEndPadding = 598;

    @AttrRes
    public static final int iconGravity = 599;

    @AttrRes
    public static final int iconPadding = 600;

    @AttrRes
    public static final int iconSize = 601;

    @AttrRes
    public static final int iconStartPadding = 602;

    @AttrRes
    public static final int iconTint = 603;

    @AttrRes
    public static final int iconTintMode = 604;

    @AttrRes
    public static final int iconifiedByDefault = 605;

    @AttrRes
    public static final int imageButtonStyle = 606;

    @AttrRes
    public static final int imageResource = 607;

    @AttrRes
    public static final int indeterminateProgressStyle = 608;

    @AttrRes
    public static final int indexBarPressBackground = 609;

    @AttrRes
    public static final int indexBarTextSize = 610;

    @AttrRes
    public static final int indicator = 611;

    @AttrRes
    public static final int indicator_color = 612;

    @AttrRes
    public static final int initialActivityCount = 613;

    @AttrRes
    public static final int insetForeground = 614;

    @AttrRes
    public static final int interpolator = 615;

    @AttrRes
    public static final int isFixed = 616;

    @AttrRes
    public static final int isHide = 617;

    @AttrRes
    public static final int isLightTheme = 618;

    @AttrRes
    public static final int isShowState = 619;

    @AttrRes
    public static final int isShowState2 = 620;

    @AttrRes
    public static final int item_checkCircle_backgroundColor = 621;

    @AttrRes
    public static final int item_checkCircle_borderColor = 622;

    @AttrRes
    public static final int item_placeholder = 623;

    @AttrRes
    public static final int itemBackground = 624;

    @AttrRes
    public static final int itemHorizontalPadding = 625;

    @AttrRes
    public static final int itemHorizontalTranslationEnabled = 626;

    @AttrRes
    public static final int itemIconPadding = 627;

    @AttrRes
    public static final int itemIconSize = 628;

    @AttrRes
    public static final int itemIconTint = 629;

    @AttrRes
    public static final int itemPadding = 630;

    @AttrRes
    public static final int itemSpacing = 631;

    @AttrRes
    public static final int itemTextAppearance = 632;

    @AttrRes
    public static final int itemTextAppearanceActive = 633;

    @AttrRes
    public static final int itemTextAppearanceInactive = 634;

    @AttrRes
    public static final int itemTextColor = 635;

    @AttrRes
    public static final int keylines = 636;

    @AttrRes
    public static final int kswAnimationDuration = 637;

    @AttrRes
    public static final int kswBackColor = 638;

    @AttrRes
    public static final int kswBackDrawable = 639;

    @AttrRes
    public static final int kswBackRadius = 640;

    @AttrRes
    public static final int kswFadeBack = 641;

    @AttrRes
    public static final int kswTextAdjust = 642;

    @AttrRes
    public static final int kswTextExtra = 643;

    @AttrRes
    public static final int kswTextOff = 644;

    @AttrRes
    public static final int kswTextOn = 645;

    @AttrRes
    public static final int kswTextThumbInset = 646;

    @AttrRes
    public static final int kswThumbColor = 647;

    @AttrRes
    public static final int kswThumbDrawable = 648;

    @AttrRes
    public static final int kswThumbHeight = 649;

    @AttrRes
    public static final int kswThumbMargin = 650;

    @AttrRes
    public static final int kswThumbMarginBottom = 651;

    @AttrRes
    public static final int kswThumbMarginLeft = 652;

    @AttrRes
    public static final int kswThumbMarginRight = 653;

    @AttrRes
    public static final int kswThumbMarginTop = 654;

    @AttrRes
    public static final int kswThumbRadius = 655;

    @AttrRes
    public static final int kswThumbRangeRatio = 656;

    @AttrRes
    public static final int kswThumbWidth = 657;

    @AttrRes
    public static final int kswTintColor = 658;

    @AttrRes
    public static final int labelVisibilityMode = 659;

    @AttrRes
    public static final int lastBaselineToBottomHeight = 660;

    @AttrRes
    public static final int layout = 661;

    @AttrRes
    public static final int layoutManager = 662;

    @AttrRes
    public static final int layout_anchor = 663;

    @AttrRes
    public static final int layout_anchorGravity = 664;

    @AttrRes
    public static final int layout_behavior = 665;

    @AttrRes
    public static final int layout_collapseMode = 666;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 667;

    @AttrRes
    public static final int layout_constrainedHeight = 668;

    @AttrRes
    public static final int layout_constrainedWidth = 669;

    @AttrRes
    public static final int layout_constraintBaseline_creator = 670;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 671;

    @AttrRes
    public static final int layout_constraintBottom_creator = 672;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 673;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 674;

    @AttrRes
    public static final int layout_constraintCircle = 675;

    @AttrRes
    public static final int layout_constraintCircleAngle = 676;

    @AttrRes
    public static final int layout_constraintCircleRadius = 677;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 678;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 679;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 680;

    @AttrRes
    public static final int layout_constraintGuide_begin = 681;

    @AttrRes
    public static final int layout_constraintGuide_end = 682;

    @AttrRes
    public static final int layout_constraintGuide_percent = 683;

    @AttrRes
    public static final int layout_constraintHeight_default = 684;

    @AttrRes
    public static final int layout_constraintHeight_max = 685;

    @AttrRes
    public static final int layout_constraintHeight_min = 686;

    @AttrRes
    public static final int layout_constraintHeight_percent = 687;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 688;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 689;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 690;

    @AttrRes
    public static final int layout_constraintLeft_creator = 691;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 692;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 693;

    @AttrRes
    public static final int layout_constraintRight_creator = 694;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 695;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 696;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 697;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 698;

    @AttrRes
    public static final int layout_constraintTop_creator = 699;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 700;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 701;

    @AttrRes
    public static final int layout_constraintVertical_bias = 702;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 703;

    @AttrRes
    public static final int layout_constraintVertical_weight = 704;

    @AttrRes
    public static final int layout_constraintWidth_default = 705;

    @AttrRes
    public static final int layout_constraintWidth_max = 706;

    @AttrRes
    public static final int layout_constraintWidth_min = 707;

    @AttrRes
    public static final int layout_constraintWidth_percent = 708;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 709;

    @AttrRes
    public static final int layout_editor_absoluteX = 710;

    @AttrRes
    public static final int layout_editor_absoluteY = 711;

    @AttrRes
    public static final int layout_goneMarginBottom = 712;

    @AttrRes
    public static final int layout_goneMarginEnd = 713;

    @AttrRes
    public static final int layout_goneMarginLeft = 714;

    @AttrRes
    public static final int layout_goneMarginRight = 715;

    @AttrRes
    public static final int layout_goneMarginStart = 716;

    @AttrRes
    public static final int layout_goneMarginTop = 717;

    @AttrRes
    public static final int layout_insetEdge = 718;

    @AttrRes
    public static final int layout_keyline = 719;

    @AttrRes
    public static final int layout_optimizationLevel = 720;

    @AttrRes
    public static final int layout_scrollFlags = 721;

    @AttrRes
    public static final int layout_scrollInterpolator = 722;

    @AttrRes
    public static final int layout_srlBackgroundColor = 723;

    @AttrRes
    public static final int layout_srlSpinnerStyle = 724;

    @AttrRes
    public static final int leftIcon = 725;

    @AttrRes
    public static final int leftMenuView = 726;

    @AttrRes
    public static final int left_bg_color = 727;

    @AttrRes
    public static final int left_bottom_corner = 728;

    @AttrRes
    public static final int left_top_corner = 729;

    @AttrRes
    public static final int liftOnScroll = 730;

    @AttrRes
    public static final int lineHeight = 731;

    @AttrRes
    public static final int lineSpacing = 732;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 733;

    @AttrRes
    public static final int listChoiceIndicatorMultipleAnimated = 734;

    @AttrRes
    public static final int listChoiceIndicatorSingleAnimated = 735;

    @AttrRes
    public static final int listDividerAlertDialog = 736;

    @AttrRes
    public static final int listItemLayout = 737;

    @AttrRes
    public static final int listLayout = 738;

    @AttrRes
    public static final int listMenuViewStyle = 739;

    @AttrRes
    public static final int listPopupWindowStyle = 740;

    @AttrRes
    public static final int listPreferredItemHeight = 741;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 742;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 743;

    @AttrRes
    public static final int listPreferredItemPaddingEnd = 744;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 745;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 746;

    @AttrRes
    public static final int listPreferredItemPaddingStart = 747;

    @AttrRes
    public static final int logo = 748;

    @AttrRes
    public static final int logoDescription = 749;

    @AttrRes
    public static final int loopMode = 750;

    @AttrRes
    public static final int mRadius = 751;

    @AttrRes
    public static final int materialButtonStyle = 752;

    @AttrRes
    public static final int materialCardViewStyle = 753;

    @AttrRes
    public static final int maxActionInlineWidth = 754;

    @AttrRes
    public static final int maxButtonHeight = 755;

    @AttrRes
    public static final int maxCount = 756;

    @AttrRes
    public static final int maxImageSize = 757;

    @AttrRes
    public static final int max_select = 758;

    @AttrRes
    public static final int measureWithLargestChild = 759;

    @AttrRes
    public static final int menu = 760;

    @AttrRes
    public static final int minTextSize = 761;

    @AttrRes
    public static final int multiChoiceItemLayout = 762;

    @AttrRes
    public static final int navigationContentDescription = 763;

    @AttrRes
    public static final int navigationIcon = 764;

    @AttrRes
    public static final int navigationMode = 765;

    @AttrRes
    public static final int navigationViewStyle = 766;

    @AttrRes
    public static final int ngv_gridSpacing = 767;

    @AttrRes
    public static final int ngv_maxSize = 768;

    @AttrRes
    public static final int ngv_mode = 769;

    @AttrRes
    public static final int ngv_singleImageRatio = 770;

    @AttrRes
    public static final int ngv_singleImageSize = 771;

    @AttrRes
    public static final int numericModifiers = 772;

    @AttrRes
    public static final int overlapAnchor = 773;

    @AttrRes
    public static final int paddingBottomNoButtons = 774;

    @AttrRes
    public static final int paddingEnd = 775;

    @AttrRes
    public static final int paddingStart = 776;

    @AttrRes
    public static final int paddingTopNoTitle = 777;

    @AttrRes
    public static final int page_bg = 778;

    @AttrRes
    public static final int pagingIntervalTime = 779;

    @AttrRes
    public static final int panelBackground = 780;

    @AttrRes
    public static final int panelMenuListTheme = 781;

    @AttrRes
    public static final int panelMenuListWidth = 782;

    @AttrRes
    public static final int passwordToggleContentDescription = 783;

    @AttrRes
    public static final int passwordToggleDrawable = 784;

    @AttrRes
    public static final int passwordToggleEnabled = 785;

    @AttrRes
    public static final int passwordToggleTint = 786;

    @AttrRes
    public static final int passwordToggleTintMode = 787;

    @AttrRes
    public static final int pointColor = 788;

    @AttrRes
    public static final int pointRadius = 789;

    @AttrRes
    public static final int pointSpacing = 790;

    @AttrRes
    public static final int points_earned = 791;

    @AttrRes
    public static final int popupMenuStyle = 792;

    @AttrRes
    public static final int popupTheme = 793;

    @AttrRes
    public static final int popupWindowStyle = 794;

    @AttrRes
    public static final int precision = 795;

    @AttrRes
    public static final int preserveIconSpacing = 796;

    @AttrRes
    public static final int pressBgColor = 797;

    @AttrRes
    public static final int pressTextColor = 798;

    @AttrRes
    public static final int pressedTranslationZ = 799;

    @AttrRes
    public static final int preview_bottomToolbar_apply_textColor = 800;

    @AttrRes
    public static final int preview_bottomToolbar_back_textColor = 801;

    @AttrRes
    public static final int progressBarPadding = 802;

    @AttrRes
    public static final int progressBarStyle = 803;

    @AttrRes
    public static final int psdType = 804;

    @AttrRes
    public static final int ptr_content = 805;

    @AttrRes
    public static final int ptr_duration_to_close = 806;

    @AttrRes
    public static final int ptr_duration_to_close_header = 807;

    @AttrRes
    public static final int ptr_header = 808;

    @AttrRes
    public static final int ptr_keep_header_when_refresh = 809;

    @AttrRes
    public static final int ptr_pull_to_fresh = 810;

    @AttrRes
    public static final int ptr_ratio_of_header_height_to_refresh = 811;

    @AttrRes
    public static final int ptr_resistance = 812;

    @AttrRes
    public static final int ptr_rotate_ani_time = 813;

    @AttrRes
    public static final int queryBackground = 814;

    @AttrRes
    public static final int queryHint = 815;

    @AttrRes
    public static final int radarCircleColor = 816;

    @AttrRes
    public static final int radioButtonStyle = 817;

    @AttrRes
    public static final int radius = 818;

    @AttrRes
    public static final int raindropColor = 819;

    @AttrRes
    public static final int raindropNum = 820;

    @AttrRes
    public static final int ratingBarStyle = 821;

    @AttrRes
    public static final int ratingBarStyleIndicator = 822;

    @AttrRes
    public static final int ratingBarStyleSmall = 823;

    @AttrRes
    public static final int rectAngle = 824;

    @AttrRes
    public static final int rect_canMove = 825;

    @AttrRes
    public static final int rect_height = 826;

    @AttrRes
    public static final int rect_horizon_margin = 827;

    @AttrRes
    public static final int rect_normalColor = 828;

    @AttrRes
    public static final int rect_round_size = 829;

    @AttrRes
    public static final int rect_selectedColor = 830;

    @AttrRes
    public static final int rect_width = 831;

    @AttrRes
    public static final int recyclerViewStyle = 832;

    @AttrRes
    public static final int reverseLayout = 833;

    @AttrRes
    public static final int rightIcon = 834;

    @AttrRes
    public static final int rightMenuView = 835;

    @AttrRes
    public static final int rightText = 836;

    @AttrRes
    public static final int right_bottom_corner = 837;

    @AttrRes
    public static final int right_top_corner = 838;

    @AttrRes
    public static final int rippleColor = 839;

    @AttrRes
    public static final int riv_border_color = 840;

    @AttrRes
    public static final int riv_border_width = 841;

    @AttrRes
    public static final int riv_corner_radius = 842;

    @AttrRes
    public static final int riv_corner_radius_bottom_left = 843;

    @AttrRes
    public static final int riv_corner_radius_bottom_right = 844;

    @AttrRes
    public static final int riv_corner_radius_top_left = 845;

    @AttrRes
    public static final int riv_corner_radius_top_right = 846;

    @AttrRes
    public static final int riv_mutate_background = 847;

    @AttrRes
    public static final int riv_oval = 848;

    @AttrRes
    public static final int riv_tile_mode = 849;

    @AttrRes
    public static final int riv_tile_mode_x = 850;

    @AttrRes
    public static final int riv_tile_mode_y = 851;

    @AttrRes
    public static final int rsb_gravity = 852;

    @AttrRes
    public static final int rsb_indicator_arrow_size = 853;

    @AttrRes
    public static final int rsb_indicator_background_color = 854;

    @AttrRes
    public static final int rsb_indicator_drawable = 855;

    /**
     * Highest id in the table. Each value is a literal, so adding or removing a field elsewhere
     * renumbers nothing. Continuing the run without a gap means the next field would take 857.
     */
    @AttrRes
    public static final int rsb_indicator_height = 856;
  }

}
