/*
 * Central table of fixed values for the app: request and storage key names, page-routing codes,
 * order and refund stage labels, payment settings, and the label, code and image lists that
 * screens build their tabs, filters and rows from. Top-level fields are plain public constants;
 * each nested class groups one screen or feature and mostly keeps its arrays private behind static
 * getters. Many arrays work in parallel, meaning the entry at index i of one list describes the
 * same item as index i of its partner, so editing one list without the matching edit to its
 * partner shifts every later pairing. Every field is final except one private field in Message,
 * which nothing reassigns, so no value changes at run time.
 */
package com.landaria.app;

public class Constant {
    /**
     * Private so Constant is never instantiated; all members are static and read through the class
     * name.
     */
    private Constant() {
    }

    // 图片/返回的json的属性等
    public static final String DATA = "data";
    public static final String POI_ID = "poiId";
    // 目的地搜索历史
    public static final String DESYINATION_SEARCH_HISTORY = "searchDestinationHistory";

    // 底部导航栏总共几个切换页面
    public static final int NAVIGATION_PAGE_COUNT = 4;
    // 游记详情
    public static final String FOOTPRINT_DETAILS_URL = "https://app.sampleapp.example/mobile/web/templates/footprint_detail.html";
    // ugc编辑游记
    public static final String EDIT_FOOTPRINT_URL = "https://app.dev.sampleapp.example/mobile/web/templates/edit_footprint.html";
    // 首页选中的标签
    public static final String HOME_PAGE_SELECTED_TAG = "selectedTag";
    public static final String PAGE = "page";

    // 取消订单类型
    public static final String ORDER_CANCEL_TYPE = "1";

    // 房车包车平台包名
    public static final String PACKAGE_CAR_PLATFORM = "com.ybb.android.car";

    // 客服电话
    public static final String SERVICE_TEL = "400-000-0000";
    // 加密SHA-256
    public static final String SHA_256 = "SHA-256";

    // 各种证件类型
    public static final Integer[] ID_TYPE = {1, 2, 3, 4, 7, 8, 9, 10, 11};
    /**
     * Parallel to ID_TYPE: the numeric document code at index i is shown with the name at index i,
     * e.g. code 7 sits at index 4 and is labelled 台胞证. The codes skip 5 and 6, so a code cannot be
     * used directly as an index; find its position in ID_TYPE first.
     */
    public static final String[] ID_TYPE_NAME = {"身份证", "护照", "军官证", "港澳通行证", "台胞证", "回乡证", "户口簿", "出生证明", "台湾通行证"};

    // 订单状态
    public static final String[] ORDER_DETAIL_STATES = {"待确认", "待付款", "出票中", "已出票"};
    // 退款状态
    public static final String[] ORDER_REFUND_STATES_SUCCESS = {"申请退款", "退款审核", "退款中", "已退款"};
    /**
     * The failure path shares its first two stages with ORDER_REFUND_STATES_SUCCESS and ends after
     * three stages instead of four, so stage index 3 exists only in the success list.
     */
    public static final String[] ORDER_REFUND_STATES_FAILURE = {"申请退款", "退款审核", "退款失败"};

    /**
     * Six reasons here and seven in HOTEL_ORDER_REFUND_REFUND_REASONS; both end with 其他原因, so the
     * catch-all is always the last index of whichever list is shown.
     */
    public static final String[] ORDER_REFUND_REFUND_REASONS = {"行程变更", "价格不优惠", "门票预订错误", "未收到入园凭证", "景区闭园", "其他原因"};
    public static final String[] HOTEL_ORDER_REFUND_REFUND_REASONS = {"酒店满房", "酒店查不到订单", "酒店要求加价", "酒店前台价格更优惠", "其他网站价格更便宜", "预定时间太长了，不想等了", "其他原因"};

    // 首次添加旅客
    public static final int TYPE_FIRST_ADD_TOURIST = 1;
    // 添加旅客
    public static final int TYPE_ADD_TOURIST = 2;
    // 编辑旅客
    public static final int TYPE_EDIT_TOURIST = 3;

    // 支付倒计时
    public static final int PAYMENT_COUNT_DOWN_TIME = 30 * 60000;

    // 微信支付
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    // 支付方式
    public static final String PAY_WAY_ALIPAY = "alipay";
    /**
     * Payment-way values are compared as exact strings, so a value must match alipay or wechatpay
     * character for character.
     */
    public static final String PAY_WAY_WECHAT = "wechatpay";

    // 各fragment之间的跳转需要的参数
    // 由填写订单跳转到选择优惠券
    public static final int ORDER_PAYMENT_ROUTE_FROM_FILL_IN_ORDER = 1;
    // 由旅游订单详情跳转 立即支付
    public static final int ORDER_PAYMENT_FROM_ROUTE_ORDER_DETAIL = 2;
    // 由旅游订单列表跳转 对未支付的订单立即支付
    public static final int ORDER_PAYMENT_FROM_ROUTE_ORDER_LIST = 3;

    // 操作延迟时间（毫秒）
    public static final int OPERATION_DELAY = 699;

    // 下拉刷新列表 空视图类型
    public static final int PTRLM_EMPTY_VIEW_TYPE1 = 1;
    /**
     * The two empty-view kinds are told apart only by these distinct integers.
     */
    public static final int PTRLM_EMPTY_VIEW_TYPE2 = 2;

    // WebView 使用的 User-Agent
    public static final String USAGENT = "Mozilla/5.0 (Linux; U; Android 8.1.0; zh-cn; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 MQQBrowser/8.9 Mobile Safari/537.36";
    // 应用名称
    public static final String YBB = "示例旅行";

    // 状态码
    public static class StateCode {
        private StateCode() {
        }

        /**
         * Status value taken as success; ERROR_CODE below is 0, so the two never collide in an int
         * status field.
         */
        public static final int SUCCESS_CODE = 200;
        public static final int ERROR_CODE = 0;
    }

    /**
     * Codes that tell which picker or screen a returned result belongs to. Values 1 through 8 and
     * 10 through 12 are each used once and 9 is not used, so a new code must take a value not
     * already listed or two results become indistinguishable.
     */
    public static class RequestCode {
        private RequestCode() {
        }

        // 选择图片
        public static final int REQUEST_CODE_CHOOSE = 1;
        // 从优惠券页面跳转到选择城市界面
        public static final int REQUEST_CODE_COUPON_CITY_SELECTED = 2;
        // 游记选择图片
        public static final int REQUEST_CODE_TRAVELS_CHOOSE_IMAGE = 3;
        // 翻译 源语言图片
        public static final int REQUEST_CODE_TRANSLATE_PHOTO_SOURCE = 4;
        // 翻译 目标语言图片
        public static final int REQUEST_CODE_TRANSLATE_PHOTO_TARGET = 5;

        public static final int REQUEST_CODE_MY_TRAVELS_CHOOSE_IMAGE = 6;
        // 替换封面 拍照
        public static final int REQUEST_CODE_REPLACE_COVER_TAKE_PHOTO = 7;
        // 游记编辑添加标签
        public static final int REQUEST_CODE_UGC_ADD_TAG = 8;

        public static final int REQUEST_CODE_PICK_IMAGE = 10;

        public static final int REQUEST_CODE_TO_SEARCH_HOTEL = 11;
        public static final int REQUEST_CODE_HOTEL_LIST_TO_CITY_LIST = 12;

    }

    // 首页
    public static class HomePage {
        private HomePage() {
        }

        // 天气
        private static final String[] WEATHER_IMAGES_KEY = {"100", "101", "102", "103", "104", "200", "201", "202", "203",
                "204", "205", "206", "207", "208", "209", "210", "211", "212", "213",
                "300", "301", "302", "303", "304", "305", "306", "307", "309", "310", "311", "312", "313", "314", "315",
                "316", "317", "318", "399", "400", "401", "402", "403", "404", "405", "406", "407", "408", "409", "410",
                "499", "500", "501", "502", "503", "504", "507", "508", "509", "510", "511", "512", "513", "514", "515",
                "900", "901", "999", "100n", "103n", "104n", "300n", "301n", "406n", "407n"};
        /**
         * Parallel to WEATHER_IMAGES_KEY: the drawable at index i is the picture for the key at
         * index i. Both arrays hold 74 entries, day codes first and the codes with an n suffix
         * last, so key 100n at index 67 maps to R.drawable.n100 at index 67.
         */
        private static final int[] WEATHER_IMAGES = {R.drawable.d100, R.drawable.d101, R.drawable.d102,
                R.drawable.d103, R.drawable.d104, R.drawable.d200, R.drawable.d201, R.drawable.d202, R.drawable.d203,
                R.drawable.d204, R.drawable.d205, R.drawable.d206, R.drawable.d207, R.drawable.d208, R.drawable.d209,
                R.drawable.d210, R.drawable.d211, R.drawable.d212, R.drawable.d213, R.drawable.d300, R.drawable.d301,
                R.drawable.d302, R.drawable.d303, R.drawable.d304, R.drawable.d305, R.drawable.d306, R.drawable.d307,
                R.drawable.d309, R.drawable.d310, R.drawable.d311, R.drawable.d312, R.drawable.d313, R.drawable.d314,
                R.drawable.d315, R.drawable.d316, R.drawable.d317, R.drawable.d318, R.drawable.d399, R.drawable.d400,
                R.drawable.d401, R.drawable.d402, R.drawable.d403, R.drawable.d404, R.drawable.d405, R.drawable.d406,
                R.drawable.d407, R.drawable.d408, R.drawable.d409, R.drawable.d410, R.drawable.d499, R.drawable.d500,
                R.drawable.d501, R.drawable.d502, R.drawable.d503, R.drawable.d504, R.drawable.d507, R.drawable.d508,
                R.drawable.d509, R.drawable.d510, R.drawable.d511, R.drawable.d512, R.drawable.d513, R.drawable.d514,
                R.drawable.d515, R.drawable.d900, R.drawable.d901, R.drawable.d999, R.drawable.n100, R.drawable.n103,
                R.drawable.n104, R.drawable.n300, R.drawable.n301, R.drawable.n406, R.drawable.n407};
        /**
         * Same order and length as WEATHER_IMAGES, holding the _b variant of each picture, so one
         * index found in WEATHER_IMAGES_KEY selects the matching entry from either array.
         */
        private static final int[] WEATHER_BLACK_IMAGES = {R.drawable.d100_b, R.drawable.d101_b, R.drawable.d102_b,
                R.drawable.d103_b, R.drawable.d104_b, R.drawable.d200_b, R.drawable.d201_b, R.drawable.d202_b,
                R.drawable.d203_b, R.drawable.d204_b, R.drawable.d205_b, R.drawable.d206_b, R.drawable.d207_b,
                R.drawable.d208_b, R.drawable.d209_b, R.drawable.d210_b, R.drawable.d211_b, R.drawable.d212_b,
                R.drawable.d213_b, R.drawable.d300_b, R.drawable.d301_b, R.drawable.d302_b, R.drawable.d303_b,
                R.drawable.d304_b, R.drawable.d305_b, R.drawable.d306_b, R.drawable.d307_b, R.drawable.d309_b,
                R.drawable.d310_b, R.drawable.d311_b, R.drawable.d312_b, R.drawable.d313_b, R.drawable.d314_b,
                R.drawable.d315_b, R.drawable.d316_b, R.drawable.d317_b, R.drawable.d318_b, R.drawable.d399_b,
                R.drawable.d400_b, R.drawable.d401_b, R.drawable.d402_b, R.drawable.d403_b, R.drawable.d404_b,
                R.drawable.d405_b, R.drawable.d406_b, R.drawable.d407_b, R.drawable.d408_b, R.drawable.d409_b,
                R.drawable.d410_b, R.drawable.d499_b, R.drawable.d500_b, R.drawable.d501_b, R.drawable.d502_b,
                R.drawable.d503_b, R.drawable.d504_b, R.drawable.d507_b, R.drawable.d508_b, R.drawable.d509_b,
                R.drawable.d510_b, R.drawable.d511_b, R.drawable.d512_b, R.drawable.d513_b, R.drawable.d514_b,
                R.drawable.d515_b, R.drawable.d900_b, R.drawable.d901_b, R.drawable.d999_b, R.drawable.n100_b,
                R.drawable.n103_b, R.drawable.n104_b, R.drawable.n300_b, R.drawable.n301_b, R.drawable.n406_b,
                R.drawable.n407_b};

        // 天气
        public static String[] getWeatherImagesKey() {
            // Returns the stored array object itself, not a copy; writing into it changes the
            // table for every later caller, so treat the result as read-only. The same holds for
            // every array getter in this file.
            return WEATHER_IMAGES_KEY;
        }

        public static int[] getWeatherImages() {
            return WEATHER_IMAGES;
        }

        public static int[] getWeatherBlackImages() {
            return WEATHER_BLACK_IMAGES;
        }
    }

    // 我的 首页
    public static class Mine {
        private Mine() {
        }

        // 优惠类型
        private static final String[] DISCOUNT_TYPE = {"1", "2"};

        // 用到的中小图标
        private static final int[] MINE_BOTTOM_LEFT_IMAGES = {R.mipmap.icon_points_mall, R.mipmap.coupon_icon,
                R.mipmap.recommend_icon, R.mipmap.suggest_icon, R.mipmap.service_icon};

        private static final String[] MINE_BOTTOM_LEFT_TEXT = {"推荐给好友", "意见反馈", "紧急联系"};
        /**
         * Tab titles for the collection page, in tab order.
         */
        private static final String[] MINE_COLLECT_TAB_LAYOUT_TEXT = {"景点", "攻略", "游记", "玩法"};

        // 选择第三方登录
        private static final String THIRD_NAME[] = {"微信", "QQ", "微博"};
        /**
         * Parallel to THIRD_NAME: the display name at index i and the lowercase name at index i
         * denote the same login option, three entries each.
         */
        private static final String THIRD_NAME_LETTER[] = {"weixin", "qq", "weibo"};

        // 分享推荐给好友
        private static final String[] RECOMMENDED_FRIENDS_THIRD_NAME = {"微信", "朋友圈", "新浪微博", "QQ"};
        /**
         * Parallel to RECOMMENDED_FRIENDS_THIRD_NAME, four entries each; Global holds an identical
         * pair of lists.
         */
        private static final int[] RECOMMENDED_FRIENDS_THIRD_IMGS = {R.mipmap.wechat_icon, R.mipmap.friends_icon,
                R.mipmap.weibo_icon, R.mipmap.qq_icon};

        // 个人信息
        private static final String[] MINE_PERSONAL_INFO_LEFT_TEXT = {"头像", "背景", "昵称", "性别", "签名"};
        // 默认值
        private static final String[] MINE_PERSONAL_INFO_LEFT_VALUE = {"", "", "未设置", "未设置", "未设置"};

        // 设置
        private static final String[] SETTING_LEFT_TEXT = {"个人信息", "账户绑定", "添加密码", "消息通知", "收货地址",
                "清除缓存", "隐私", "注销账户", "支持一下，打分评价", "关于示例旅行"};
        /**
         * Subset of SETTING_LEFT_TEXT: its five rows keep their relative order but sit at
         * different positions (清除缓存 is index 5 in the ten-entry list and index 1 here), so
         * row-click handling must index the list that was actually shown.
         */
        private static final String[] SETTING_LEFT_TEXT_NOT_LOGGED_IN = {"消息通知", "清除缓存", "隐私", "支持一下，打分评价",
                "关于示例旅行"};

        public static int[] getMineBottomLeftImages() {
            return MINE_BOTTOM_LEFT_IMAGES;
        }

        public static String[] getMineBottomLeftText() {
            return MINE_BOTTOM_LEFT_TEXT;
        }

        public static String[] getMineCollectTabLayoutText() {
            return MINE_COLLECT_TAB_LAYOUT_TEXT;
        }

        public static String[] getThirdName() {
            return THIRD_NAME;
        }

        public static String[] getThirdNameLetter() {
            return THIRD_NAME_LETTER;
        }

        public static String[] getRecommendedFriendsThirdName() {
            return RECOMMENDED_FRIENDS_THIRD_NAME;
        }

        public static int[] getRecommendedFriendsThirdImgs() {
            return RECOMMENDED_FRIENDS_THIRD_IMGS;
        }

        public static String[] getMinePersonalInfoLeftText() {
            return MINE_PERSONAL_INFO_LEFT_TEXT;
        }

        public static String[] getMinePersonalInfoLeftValue() {
            return MINE_PERSONAL_INFO_LEFT_VALUE;
        }

        public static String[] getSettingLeftText() {
            return SETTING_LEFT_TEXT;
        }

        public static String[] getSettingLeftTextNotLoggedIn() {
            return SETTING_LEFT_TEXT_NOT_LOGGED_IN;
        }

        public static String[] getDiscountType() {
            return DISCOUNT_TYPE;
        }

        /************************************* 我的-积分明细 *********************************************/
        private static final String[] INTEGRAL_RECORD_LIST_TAB_TEXTS = {"全部记录", "积分获取", "积分消耗"};
        /**
         * Parallel to INTEGRAL_RECORD_LIST_TAB_TEXTS: tab 0 全部记录 pairs with notEq, tab 1 积分获取 with
         * greater, tab 2 积分消耗 with less.
         */
        private static final String[] INTEGRAL_RECORD_SCOREPOMPARE = {"notEq", "greater", "less"};
        private static final int[] INTEGRAL_RECORD_METHOD_TYPE_KEY = {1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 2001,
                2002, 10041};
        /**
         * Parallel to INTEGRAL_RECORD_METHOD_TYPE_KEY, 11 entries each: the key at index i is
         * labelled by the text at index i, e.g. 2001 at index 8 reads 兑换商品. The keys are not
         * contiguous (1007 is followed by 2001, and the last is 10041), so a key must be located
         * by searching the key array rather than used as an index.
         */
        private static final String[] INTEGRAL_RECORD_METHOD_TYPE_VALUE = {"系统迁移的积分", "阅读文章", "用户签到", "用户下单",
                "创建游记", "创建POI", "订购门票", "订购酒店", "兑换商品", "兑换优惠券", "完善游记"};

        public static String[] getIntegralRecordListTabTexts() {
            return INTEGRAL_RECORD_LIST_TAB_TEXTS;
        }

        public static String[] getIntegralRecordScorePomPare() {
            return INTEGRAL_RECORD_SCOREPOMPARE;
        }

        public static int[] getIntegralRecordMethodTypeKey() {
            return INTEGRAL_RECORD_METHOD_TYPE_KEY;
        }

        public static String[] getIntegralRecordMethodTypeValue() {
            return INTEGRAL_RECORD_METHOD_TYPE_VALUE;
        }
    }

    // 主地图相关
    public static class Map {
        private Map() {
        }

        public static final String HOTEL = "酒店";

        // 分类逻辑
        private static final String[] CATEGORY_TEXT = {"景点", "美食", "购物", "娱乐"};
        /**
         * Indices 0 to 3 line up with CATEGORY_TEXT (景点, 美食, 购物, 娱乐); the fifth image, index 4, is
         * the only hotel picture and has no CATEGORY_TEXT entry.
         */
        private static final int[] BAI_DU_IMAGES = {R.mipmap.map_spot_placeholder, R.mipmap.map_food_placeholder,
                R.mipmap.map_shop_placeholder, R.mipmap.map_funny_placeholder, R.mipmap.ic_hotel_big_pic_default};

        // 分类逻辑picker
        public static String[] getCategoryText() {
            return CATEGORY_TEXT;
        }

        // 百度picker图片
        public static int[] getBaiDuImages() {
            return BAI_DU_IMAGES;
        }
    }

    // 附近景点listView
    public static class NearbyAttraction {
        private NearbyAttraction() {
        }

        // 附近景点listView headView
        private static final String[] TAB_TEXT = {"附近", "景点"};
        /**
         * Distance filter labels; Poi.FILTER_NEARBY_TEXT holds the same five strings in the same
         * order.
         */
        private static final String[] FILTER_NEARBY_TEXT = {"附近全部", "500米", "1000米", "2000米", "5000米"};
        private static final String[] FILTER_CLASSIFICATION = {"景点", "美食"};
        /**
         * Both tabs use the same selector drawable, one entry per TAB_TEXT item.
         */
        private static final int[] TAB_IMAGE = {R.drawable.nearby_poi_checkbox_style,
                R.drawable.nearby_poi_checkbox_style};

        // 条目选项
        public static String[] getTabText() {
            return TAB_TEXT;
        }

        // 筛选
        public static String[] getFilterNearbyText() {
            return FILTER_NEARBY_TEXT;
        }

        public static String[] getFilterClassification() {
            return FILTER_CLASSIFICATION;
        }

        public static int[] getTabImage() {
            return TAB_IMAGE;
        }
    }

    // poi
    public static class Poi {
        private Poi() {
        }

        // 必看/必吃/必玩 所有玩法
        private static final String[] LOCAL_SHOULD_EXPERIENCE_CATEGORY = {"景点", "美食", "娱乐"};
        /**
         * Parallel to LOCAL_SHOULD_EXPERIENCE_CATEGORY: 必看 pairs with 景点, 必吃 with 美食 and 必玩 with
         * 娱乐.
         */
        private static final String[] LOCAL_SHOULD_EXPERIENCE_TAB_TEXTS = {"必看", "必吃", "必玩"};
        // 目的地/地图 行程规划 景点列表
        private static final String[] POI_LIST_TAB_TEXTS = {"综合排序", "类型", "出行/特色"};
        /**
         * Same tabs as POI_LIST_TAB_TEXTS with 附近 inserted at index 1, so 类型 moves from index 1 to
         * 2 and 出行/特色 from 2 to 3; code acting on a tab position must know which of the two lists
         * is in use.
         */
        private static final String[] POI_LIST_TAB_TEXTS_NEAR = {"综合排序", "附近", "类型", "出行/特色"};
        /**
         * Entries 1 to 4 repeat Map.CATEGORY_TEXT in the same order, shifted by one behind 全部.
         */
        private static final String[] TYPE_FILTER_TEXTS = {"全部", "景点", "美食", "购物", "娱乐"};
        private static final String[] FILTER_NEARBY_TEXT = {"附近全部", "500米", "1000米", "2000米", "5000米"};
        /**
         * Two labels matching TYPE_FILTER_TEXTS_PARAM index for index: 推荐排序 pairs with tagWeight,
         * 点评最多 with comment.
         */
        private static final String[] COMPREHENSIVE_FILTER_TEXTS = {"推荐排序", "点评最多"};
        // 类型筛选传参用
        private static final String[] TYPE_FILTER_TEXTS_PARAM = {"tagWeight", "comment"};

        public static String[] getLocalShouldExperienceTabTexts() {
            return LOCAL_SHOULD_EXPERIENCE_TAB_TEXTS;
        }

        public static String[] getLocalShouldExperienceCategory() {
            return LOCAL_SHOULD_EXPERIENCE_CATEGORY;
        }

        public static String[] getPoiListTabTexts() {
            return POI_LIST_TAB_TEXTS;
        }

        public static String[] getPoiListTabTextsNear() {
            return POI_LIST_TAB_TEXTS_NEAR;
        }

        public static String[] getComprehensiveFilterTexts() {
            return COMPREHENSIVE_FILTER_TEXTS;
        }

        public static String[] getFilterNearbyText() {
            return FILTER_NEARBY_TEXT;
        }

        public static String[] getTypeFilterTexts() {
            return TYPE_FILTER_TEXTS;
        }

        public static String[] getTypeFilterTextsParam() {
            return TYPE_FILTER_TEXTS_PARAM;
        }
    }

    // 翻译/识图
    public static class Tools {
        private Tools() {
        }

        // 百度翻译历史
        public static final String BAI_DU_SOURCE_LANGUAGE_KEY = "baiDuSourceHistory";
        // 百度百科
        public static final String BAI_DU_URL = "https://baike.baidu.com/search/none?word=";
        public static final String BAI_DU_TITLE = "baike.baidu.com";

        // 识图筛选
        private static final String[] CLASSIFICATION_TEXTS = {"general", "landmark", "logo", "animal", "plant", "dish",
                "car"};
        /**
         * CLASSIFICATION_TEXTS and both icon arrays run in parallel with seven entries each; the
         * category at index i shows the unselected or selected icon at index i, e.g. dish at index
         * 5 uses tools_food or tools_food2.
         */
        private static final int[] CLASSIFICATION_UNSELECTED_IMG = {R.mipmap.tools_all, R.mipmap.tools_landmark,
                R.mipmap.tools_logo, R.mipmap.tools_animal, R.mipmap.tools_plant, R.mipmap.tools_food,
                R.mipmap.tools_car};
        private static final int[] CLASSIFICATION_SELECTED_IMG = {R.mipmap.tools_all2, R.mipmap.tools_landmark2,
                R.mipmap.tools_logo2, R.mipmap.tools_animal2, R.mipmap.tools_plant2, R.mipmap.tools_food2,
                R.mipmap.tools_car2};

        // 文字转语音
        private static final String[] VOICES_TTS_KEY = {"zh-HK", "zh-TW", "zh", "en-AU", "en-CA", "en-GB", "en-IN",
                "en", "ca", "da", "nl", "fi", "fr-CA", "fr", "de", "it", "ja", "ko", "no", "pl", "pt", "pt", "ru",
                "es-MX", "es", "sv"};
        /**
         * Parallel to VOICES_TTS_KEY, 26 entries each: the key at index i pairs with the regional
         * code at index i, so zh at index 2 pairs with zh-cn and en at index 7 with en-us, while
         * en-GB at index 5 pairs with en-gb.
         */
        private static final String[] VOICES_TTS_VALUE = {"zh-hk", "zh-tw", "zh-cn", "en-au", "en-ca", "en-gb", "en-in",
                "en-us", "ca-es", "da-dk", "nl-nl", "fi-fi", "fr-ca", "fr-fr", "de-de", "it-it", "ja-jp", "ko-kr",
                "no-nb", "pl-pl", "pt-br", "pt-pt", "ru-ru", "es-mx", "es-es", "sv-se"};

        public static String[] getClassificationTexts() {
            return CLASSIFICATION_TEXTS;
        }

        public static int[] getClassificationUnselectedImg() {
            return CLASSIFICATION_UNSELECTED_IMG;
        }

        public static int[] getClassificationSelectedImg() {
            return CLASSIFICATION_SELECTED_IMG;
        }

        public static String[] getVoicesTtsKey() {
            return VOICES_TTS_KEY;
        }

        public static String[] getVoicesTtsValue() {
            return VOICES_TTS_VALUE;
        }
    }

    /**
     * 全局
     */
    public static class Global {
        private Global() {
        }

        // 分享推荐给好友
        private static final String[] RECOMMENDED_FRIENDS_THIRD_NAME = {"微信", "朋友圈", "新浪微博", "QQ"};
        /**
         * Same four names and icons as the recommended-friends lists in Mine, index for index.
         */
        private static final int[] RECOMMENDED_FRIENDS_THIRD_IMGS = {R.mipmap.wechat_icon, R.mipmap.friends_icon,
                R.mipmap.weibo_icon, R.mipmap.qq_icon};


        public static String[] getRecommendedFriendsThirdName() {
            return RECOMMENDED_FRIENDS_THIRD_NAME;
        }

        public static int[] getRecommendedFriendsThirdImgs() {
            return RECOMMENDED_FRIENDS_THIRD_IMGS;
        }
    }

    /**
     * UGC 游记
     */
    public static class Ugc {
        private Ugc() {
        }

        // 游记跳转详情
        public static final String TRAVEL_ID = "footPrintDetailsId";
        // 游记封面高度
        public static final int COVER_HEIGHT = 214;

        /**
         * These four strings equal ModuleName.FOOTPRINT, ITINERARY, THEME and POI, in that order.
         */
        private static final String[] UGC_TYPES = {"footprint", "itinerary", "theme", "poi"};

        // 发布的选项
        private static final String[] RELEASE_ITEM_STRINGS = {"出行目的地", "出发日期", "行程天数", "出行人数", "人均消费（RMB）",
                "标签"};
        /**
         * Same six slots as RELEASE_ITEM_STRINGS except the first, which shows a points hint in
         * place of the destination label.
         */
        private static final String[] RELEASE_ITEM_POINTS = {"完善+1积分", "出发日期", "行程天数", "出行人数", "人均消费（RMB）",
                "标签"};
        /**
         * Parallel to RELEASE_ITEM_STRINGS and RELEASE_ITEM_LEFT_IMGS, six entries each: the
         * prompt at index i names the item at index i, e.g. index 1 pairs 出发日期 with 请添加出发日期 and
         * date_icon.
         */
        private static final String[] RELEASE_SUCCESS_PROMPT = {"请添加出行目的地", "请添加出发日期", "请添加行程天数", "请添加出行人数",
                "请添加人均消费（RMB）", "请添加标签"};
        private static final int[] RELEASE_ITEM_LEFT_IMGS = {R.mipmap.pin_icon, R.mipmap.date_icon,
                R.mipmap.day_icon, R.mipmap.people_icon, R.mipmap.money_icon, R.mipmap.tag_icon};

        public static String[] getReleaseItemStrings() {
            return RELEASE_ITEM_STRINGS;
        }

        public static String[] getReleaseSuccessPrompt() {
            return RELEASE_SUCCESS_PROMPT;
        }

        public static int[] getReleaseItemLeftImgs() {
            return RELEASE_ITEM_LEFT_IMGS;
        }

        public static String[] getUgcTypes() {
            return UGC_TYPES;
        }
    }

    /**
     * location 定位成功的返回码
     */
    public static class Location {
        private Location() {
        }

        /**
         * A result code counts as success when it equals either entry; their order in the array
         * does not matter.
         */
        private static final int[] LOCATION_SUCCESS = {161, 61};

        public static int[] getLocationSuccess() {
            return LOCATION_SUCCESS;
        }
    }

    /**
     * 积分商城
     */
    public static class IntegralMall {
        private IntegralMall() {
        }

        /**
         * The two advert link kinds; incoming values are matched against these strings exactly.
         */
        private static final String[] ADVERT_LINK_TYPE = {"url", "goods"};

        // get advert_link_type
        public static String[] getAdvertLinkType() {
            return ADVERT_LINK_TYPE;
        }

        public static final String ONLINE_MALL_URL = "https://app.dev.sampleapp.example/mobile/web/templates/integral/index.html";
    }

    /**
     * 商城
     */
    public static class Mall {
        private Mall() {
        }

        public static final String ONLINE_MALL_URL = "https://web.sampleapp.example/";
    }

    /**
     * 第三方key
     */
    public static
    class ThirdKey {
        private ThirdKey() {
        }

        public static final String KEY_WE_CHAT = "IXw1acEVpu0FpAXyU7GHxZTiId2Y3wYC";
        /**
         * The two package-private keys here can be read only from classes in com.landaria.app,
         * while the key above is public.
         */
        static final String KEY_QQ = "XYLGAYxWLHy1YCoVOAfGAGLbxkNYG8uZ";
        static final String KEY_SINA = "eFqtWcJLq26sOG4glFRTnn0pICNHqLHiARySIX9J+C5i28ZDWBvLmQ==";
    }

    /**
     * 酒店
     */
    public static class Hotel {
        // part one 筛选选项
        public static final String[] HOTEL_FILTER = {"推荐\n排序", "位置\n区域", "星级\n价格", "综合\n筛选"};
        // part two 选项弹框内容 排序
        public static final String[] SORT_WAY_KEY = {"recommend", "satisfaction", "price-asc", "price-desc"};
        /**
         * SORT_WAY_KEY, SORT_WAY_NAME and SORT_WAY_NAME_SHIFTER run in parallel: the key at index
         * i is shown as the name at index i, and the shifter form is the same name split over two
         * lines with \n, e.g. price-asc pairs with 低价排序 and 低价\n排序.
         */
        public static final String[] SORT_WAY_NAME = {"推荐排序", "口碑排序", "低价排序", "高价优先"};
        public static final String[] SORT_WAY_NAME_SHIFTER = {"推荐\n排序", "口碑\n排序", "低价\n排序", "高价\n优先"};
        // part two 选项弹框内容 星级
        public static final String[] STAR_LEVEL_NAME = {"二星经济", "三星舒适", "四星高档", "五星豪华"};
        /**
         * Parallel to STAR_LEVEL_NAME: 二星经济 is level 2 up to 五星豪华 at level 5; STAR_LEVEL_ONE below
         * has no name in that list.
         */
        public static final int[] STAR_LEVEL = {2, 3, 4, 5};
        public static final int STAR_LEVEL_ONE = 1,
                STAR_LEVEL_TWO = 2,
                STAR_LEVEL_THREE = 3,
                STAR_LEVEL_FOUR = 4,
                STAR_LEVEL_FIVE = 5;
        // part two 选项弹框内容 价格
        public static final int PRICE_MAX_RANGE = 1000,
                PRICE_STEP = 10;
        /**
         * PRICE_MAX_RANGE divided by PRICE_STEP gives 1000 / 10 = 100 slider steps.
         * PRICE_RANGE_DISPLAY below takes an int then a string, so
         * String.format(PRICE_RANGE_DISPLAY, 100, "200") yields （¥100 ~ ¥200）.
         */
        public static final int REAL_PRICE_MAX_RANGE = 1000000,
                PRICE_INTERVAL = 100;
        // 筛选价格提示
        public static final String PRICE_RANGE_DISPLAY = "（¥%d ~ ¥%s）";
        // 弹层价格区间
        public static final String[] PRICE_RANGE_NAME1 = {"100以下", "100-200", "200-300", "300-400", "400-600", "600-800",
                "800以上"};
        /**
         * Same seven bands as PRICE_RANGE_NAME1 with a ¥ prefix; both label lists run parallel to
         * PRICE_RANGE_START and PRICE_RANGE_END.
         */
        public static final String[] PRICE_RANGE_NAME2 = {"¥100以下", "¥100-200", "¥200-300", "¥300-400", "¥400-600",
                "¥600-800", "¥800以上"};
        /**
         * Band i covers PRICE_RANGE_START[i] to PRICE_RANGE_END[i]; each end equals the next
         * start, so neighbouring bands share a boundary, e.g. 100-200 ends at 200 and 200-300
         * starts at 200.
         */
        public static final int[] PRICE_RANGE_START = {0, 100, 200, 300, 400, 600, 800};
        /**
         * The last band 800以上 runs from 800 to 1000000, the same value as REAL_PRICE_MAX_RANGE, so
         * that band has no practical upper limit below the slider's real maximum.
         */
        public static final int[] PRICE_RANGE_END = {100, 200, 300, 400, 600, 800, 1000000};
        // part one 酒店 listView
        private static final String[] HOTEl_LIST_TAB_TEXTS = {"推荐排序", "位置区域", "星级价格", "综合筛选"};
        // 酒店搜索左侧图标
        private static final int[] hotel_search_left_images = {R.mipmap.search_left_hotel, R.mipmap.search_left_brand,
                R.mipmap.region_icon, R.mipmap.search_left_business, R.mipmap.search_left_poi,
                R.mipmap.search_left_school, R.mipmap.search_left_subway};

        // 列数
        public static final int I_COLUMN_COUNT = 3;
        // 综合筛选 这些参数是不同的
        public static final String COMPREHENSIVE_FILTER_BRAND = "brand",
                COMPREHENSIVE_FILTER_FACILITY = "facility",
                COMPREHENSIVE_FILTER_FEATURE = "feature";
        // 床型
        public static final String BED_TYPE_SINGLE = "大床",
                BED_TYPE_COUPLE = "双床",
                BED_TYPE_SEPARATOR = "&",
                BED_TYPE_MORE = "多床";

        // 共1晚
        public static final String SLEEP_NIGHT_HINT = "共%d晚";

        public static String[] getHotelListTabTexts() {
            return HOTEl_LIST_TAB_TEXTS;
        }

        public static int[] getHotelSearchLeftImages() {
            return hotel_search_left_images;
        }
    }

    /**
     * 消息
     */
    public static class Message {
        private Message() {
        }

        // 角标选中背景消息
        public static final int TAB_PERSONAL_MESSAGE = 0;
        /**
         * Tab indices for the message page: personal messages at 0, broadcasts at 1.
         */
        public static final int TAB_BROADCAST_MESSAGE = 1;
        // 类别
        public static final String CATEGORY_COMMON_NOTIFICATION = "common_notification";
        public static final String CATEGORY_ACTIVITY = "activity";
        // 个人
        public static final String CATEGORY_PERSONAL_PLATFORM = "platform_notices";
        public static final String CATEGORY_PERSONAL_COUPON_BENEFIT = "coupon_benefit";
        public static final String CATEGORY_PERSONAL_NOTIFICATION = "notification";
        public static final String CATEGORY_PERSONAL_COUPON = "coupon_exchange";
        // 广播
        public static final String CATEGORY_BROADCAST = "broadcast";
        // 跳转至各种页面
        public static final String CATEGORY_PAY_SUCCESS = "pay_success";
        public static final String CATEGORY_HOTEL_ORDER = "hotel_order";
        public static final String CATEGORY_TICKET_ORDER = "ticket_order";
        // Push
        public static final String CATEGORY_TO_MOBILE_DEVICES = "to_mobile_devices";
        public static final String CATEGORY_TO_VEHICLES = "to_vehicles";

        // 多选
        public static final String[] MESSAGE_FILTER = {"消息", "广播", "App推送"};

        // 我们的服务器需要一个平台属性
        public static final String PLATFORM_VEHICLES_ANDROID = "vehicles_android";
        public static final String HOTEL = "hotel";
        // 车机平台
        private static String carPlatform = PLATFORM_VEHICLES_ANDROID;
        // 开关属性
        public static final String ALLOW_COMMON_MESSAGE = "notificationMsgReceive";
        public static final String ALLOW_ACTIVITY_MESSAGE = "activityMsgReceive";
        public static final String ALLOW_BROADCAST_MESSAGE = "broadcastMsgReceive";
        public static final String ALLOW_ORDER_MESSAGE = "orderMsgReceive";
        public static final String ALLOW_CAR_PUSH_MESSAGE = "toMobileDevicesMsgReceive";
        // 默认内容
        public static final String MESSAGE_DEFAULT_CONTENT = "暂无内容";

        public static final String TYPE_MESSAGE = "message";
        public static final String TYPE_NOTIFICATION = "notification";

        // 公告活动消息 状态
        public static final String ACTIVITY_STATUS_END = "end";
        public static final String ACTIVITY_STATUS_NOT_START = "not_start";
        public static final String ACTIVITY_STATUS_START = "start";

        public static String getYbbPlatform() {
            // Fixed literal, independent of carPlatform and of any device setting.
            return "android";
        }

        /**
         * Package-private; returns carPlatform, which is private and never reassigned inside
         * Message, so the result is always PLATFORM_VEHICLES_ANDROID.
         */
        static String getCarPlatform() {
            return carPlatform;
        }
    }

    /**
     * 模块名称
     */
    public static class ModuleName {
        /**
         * Module identifiers; FOOTPRINT, ITINERARY, THEME and POI equal the entries of
         * Ugc.UGC_TYPES, and HOTEL has the same value as Message.HOTEL.
         */
        public static final String POI = "poi",
                ITINERARY = "itinerary",
                THEME = "theme",
                FOOTPRINT = "footprint",
                HOTEL = "hotel",
                URL = "url";

        private ModuleName() {
        }
    }

}
