package com.landaria.app;

import androidx.annotation.IdRes;

/**
 * Holds only compile-time int constants and is final, so it is never subclassed or instantiated
 * for state. Because every field is a static final int, javac copies its value into each class
 * that references it. Changing a value here does nothing for those classes until they are
 * recompiled too.
 */
public final class R2 {

    /**
     * View id constants, one static final int per name. They are constant expressions, so they can
     * serve as switch case labels and annotation arguments, where a non-final field would not
     * compile. Each name has its own value, and no two entries share one.
     */
    public static final class id {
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
}
