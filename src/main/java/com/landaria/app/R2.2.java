package com.landaria.app;

import androidx.annotation.StyleableRes;

/**
 * Holds compile-time int constants, one per styleable attribute, and nothing else. Because each
 * field is static final with a constant initializer, Java copies the value into every class that
 * reads it. That lets callers use these values in annotation arguments and switch cases. It also
 * means that after a value here changes, any class compiled against the old value keeps the old
 * number until it is recompiled too.
 */
public final class R2 {
    /**
     * The nested class name is lowercase so that call sites read as R2.styleable.Name. Renaming it
     * breaks every such reference.
     */
    public static final class styleable {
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
    }
}
