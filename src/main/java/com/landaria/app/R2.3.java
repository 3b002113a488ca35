package com.landaria.app;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels, which a computed or
 * non-final field could not. Javac also copies the value into every class that reads it, so
 * changing a number here without recompiling those classes leaves them using the old value.
 */
public final class R2 {
  /**
   * Entries are named Group_attribute and grouped by the part before the first underscore. In the
   * range shown, the 252 values run from 9798 to 10049 with no gaps and no repeats. Keep them
   * unique, because code that switches over several of them would fail to compile on a duplicate
   * case label.
   */
  public static final class styleable {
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
  }
}
