package com.landaria.app;
import androidx.annotation.IdRes;

/**
 * These ids can appear where Java demands a constant expression, such as annotation attributes and
 * switch case labels, which a value read at runtime cannot. Because every value in this class
 * differs, any set of them can share one switch without a duplicate-label error. The class is
 * final and holds only static members, so nothing can subclass it; read the constants through
 * R2.id.
 */
public final class R2 {
    /**
     * Every value here is a compile-time constant, so a class that reads one gets the number
     * copied into its own bytecode. Changing or renumbering an entry has no effect on callers
     * until they are recompiled too. A caller built against the old numbers keeps using them and
     * finds the wrong view, or none.
     */
    public static final class id {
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
    }
}
