package com.landaria.app;

import androidx.annotation.AttrRes;

/**
 * Holds only int constants and no methods. Every field is static final with a literal initializer,
 * so each is a compile-time constant that javac copies into the classes that read it. Changing a
 * number here leaves the old value in any class that is not recompiled with it.
 */
public final class R2 {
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
