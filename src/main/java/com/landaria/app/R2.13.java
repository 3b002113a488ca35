package com.landaria.app;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds resource IDs as compile-time constant ints, grouped by resource type in nested classes.
 * Because every field is static final with a literal initializer, javac copies the value into each
 * class that reads it. Changing a number here therefore only reaches callers once they are
 * recompiled. It also means any field can be used where Java demands a constant, such as an
 * annotation argument or a switch case label.
 */
public final class R2 {
  /**
   * Dimension IDs. They run without gaps from 0xe00 (3584) to 0xe0e (3598), which is 15 entries,
   * and they sit well clear of the color range below. Keep every value in this class distinct,
   * since an int alone cannot tell two resources apart.
   */
  public static final class dimen {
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
}
