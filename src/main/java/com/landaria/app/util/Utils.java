/*
 * App-wide helpers: device identity and installed-client checks, dialing, coordinate conversion
 * delegated to MapUtils, distance math and formatting, rewriting img src values in rich-text HTML,
 * date text, most-recent-first history lists stored through SharedPreferencesUtils, and picking
 * map marker drawables from a category name. The HTML helpers share the IMG_SRC pattern; the
 * marker helpers share markerIndex, whose result indexes the parallel arrays MARKER_TAGS, MARKERS
 * and MARKERS_PRESSED, so those three must stay in the same order.
 */
package com.landaria.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import com.baidu.mapapi.model.LatLng;
import com.landaria.app.Constant;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.map.model.Gps;
import com.landaria.app.map.model.SimpleLatLng;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 杂项工具：设备与第三方应用、坐标与距离、富文本图片地址、历史记录、地图标记图标
 */
public class Utils {

    /** 历史记录最多保存的条数 */
    private static final int MAX_HISTORY = 6;
    /**
     * Captures the quoted src value of an img tag, case-insensitively, as group 1 without its
     * quotes; the lazy [^>]*? keeps the match inside one tag, and unquoted src values are not
     * matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * 由设备信息得到的伪唯一标识（不需要权限）
     */
    public static String getPseudo() {
        // Builds a 14-character digit string: "35" followed by the last digit of the length of
        // each of twelve Build fields, so a 6-character BOARD contributes "6". Devices whose field
        // lengths match give the same value.
        return "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
    }

    /**
     * 摘要（十六进制小写），如 sha(s, "SHA-256")
     */
    public static String sha(String content, String algorithm) {
        try {
            // Hashes the UTF-8 bytes; an unknown algorithm name surfaces as
            // IllegalArgumentException.
            byte[] hash = MessageDigest.getInstance(algorithm).digest(content.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xFF turns the signed byte into 0 to 255 so it prints as exactly
                // two hex digits, e.g. byte -1 gives "ff".
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Android 6.0 及以上
     */
    public static boolean isGreaterThanSix() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isMethodsCompat(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isSinaClientAvailable(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    public static boolean isQqClientAvailable(Context context) {
        // Either the full or the lite client counts as installed.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isQqClientAvailable(context);
    }

    private static boolean isInstalled(Context context, String packageName) {
        // Fetches the whole installed-package list on every call and compares package names
        // exactly.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK is needed because the application context, not an Activity, starts the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.mContext.startActivity(intent);
    }

    /**
     * 拨打客服电话
     */
    public static void callAuthority() {
        callPhone(Constant.SERVICE_TEL);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name and returns 0 when the system does not define
        // it.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // ---------------- 坐标与距离 ----------------

    public static LatLng gps84ToBd09(LatLng gps) {
        return MapUtils.gps84ToBd09(gps);
    }

    public static LatLng gpsToBd(LatLng gps) {
        return MapUtils.gps84ToBd09(gps);
    }

    public static Gps bd09_To_Gps84(double bdLat, double bdLon) {
        return MapUtils.bd09ToGps84(bdLat, bdLon);
    }

    /**
     * 米数显示：不足 1 千米为 "850m"，否则 "1.2km"
     */
    public static String formatDistance(double meters) {
        // Below 1000 the value is truncated, so 850.7 shows "850m"; 1234 becomes "1.2km" through
        // one-decimal formatting.
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return new DecimalFormat("0.0").format(meters / 1000) + "km";
    }

    /**
     * 当前位置（百度坐标）到该点的距离，前面加上 prefix，如 "距您直线1.2km"
     */
    public static String getDistance(String prefix, LatLng target) {
        // The current position is the Baidu-coordinate location held by Config, so target must
        // also be in Baidu coordinates for the distance to mean anything.
        SimpleLatLng here = Config.Companion.getInstance().getBaiDuLatLng();
        return prefix + formatDistance(distance(here.getLat(), here.getLng(), target.latitude, target.longitude));
    }

    /**
     * 两点间球面距离（米）
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2, b = Math.toRadians(lon1) - Math.toRadians(lon2);
        // Haversine formula: s is the central angle in radians between the two points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Scaled by a 6378137 m radius; two points 0.01 degree of latitude apart give about 1113
        // m.
        return s * 6378137.0;
    }

    // ---------------- id 列表 ----------------

    public static String getIdsJsonArray(java.util.Collection<?> ids) {
        return JsonUtil.getIdsJsonArray(ids);
    }

    public static String getSinceJsonArray(java.util.Collection<?> ids) {
        return JsonUtil.getSinceJsonArray(ids);
    }

    // ---------------- 富文本 ----------------

    /**
     * 富文本中所有图片的地址，按出现顺序
     */
    public static List<String> getImgStr(String html) {
        List<String> list = new ArrayList<>();
        if (html != null) {
            Matcher matcher = IMG_SRC.matcher(html);
            while (matcher.find()) {
                list.add(matcher.group(1));
            }
        }
        return list;
    }

    /**
     * 相对地址的图片补上图片服务地址：prefix 形如 src="https://host/gkiwi/osvc/image
     */
    public static String replaceImg(String html, String prefix) {
        if (html == null) {
            return null;
        }
        // Inserts prefix after each src=" whose value does not start with http:, https:, data:,
        // file: or content:; since prefix itself holds src=", the attribute keeps its name.
        // quoteReplacement keeps $ or backslash in prefix from being read as group references.
        // Single-quoted src values are left alone.
        return html.replaceAll("src=\"(?!https?:|data:|file:|content:)", Matcher.quoteReplacement(prefix));
    }

    /**
     * 上传成功后把内容中的本地图片依次换成服务器地址；urls 的第一项是封面，从第二项起对应内容中的图片
     */
    public static String replaceUrl(String html, List<String> urls) {
        // Starting at index 1 skips the cover URL held at position 0.
        return replaceLocalImages(html, urls, 1);
    }

    /**
     * 同 {@link #replaceUrl}，但 urls 中只有内容图片
     */
    public static String replaceUrlDraft(String html, List<String> urls) {
        return replaceLocalImages(html, urls, 0);
    }

    private static String replaceLocalImages(String html, List<String> urls, int start) {
        if (html == null || urls == null) {
            return html;
        }
        Matcher matcher = IMG_SRC.matcher(html);
        StringBuffer sb = new StringBuffer();
        int index = start;
        while (matcher.find()) {
            String src = matcher.group(1);
            // Only non-http sources take a URL, in order; once urls runs out, later local images
            // stay unchanged. With start 1 and urls [cover, u1], the first local image gets u1 and
            // the second is left alone.
            if (!src.startsWith("http") && index < urls.size()) {
                // Rebuilds the match as the text before the src value, the new URL, then the rest
                // of the match after the value, so quotes and other attributes survive.
                String tag = matcher.group().substring(0, matcher.start(1) - matcher.start())
                        + urls.get(index++) + html.substring(matcher.end(1), matcher.end());
                // Text between replaced tags, including tags that were skipped, is copied through
                // by the next appendReplacement or by appendTail.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 网页片段套上适配手机宽度的页面，图片不超过屏宽
     */
    public static String htmlPath(String content) {
        // The viewport meta fits the page to the device width, and the style caps image width at
        // the page width while keeping the aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + StringUtil.getEmptyString(content) + "</body></html>";
    }

    public static String HTMLPath(String content) {
        return htmlPath(content);
    }

    /**
     * 时间（毫秒，或数字字符串）显示为 yyyy-MM-dd；不是数字时原样返回
     */
    public static String getYMDText(Object time) {
        if (time == null) {
            return "";
        }
        long millis;
        try {
            // Numbers and trimmed numeric strings are read as epoch milliseconds; a non-numeric
            // string such as "abc" is returned unchanged.
            millis = time instanceof Number ? ((Number) time).longValue() : Long.parseLong(time.toString().trim());
        } catch (NumberFormatException e) {
            return time.toString();
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    // ---------------- 历史记录 ----------------

    /**
     * 选过的城市放在城市历史记录的最前面（去重，最多 6 条）
     */
    public static <T> void setListShared(Context context, T city) {
        // "histroycity" is the stored key exactly as spelled; renaming it would orphan the saved
        // history.
        addHistory(context, "histroycity", city);
    }

    /**
     * 选过的识别语言放在历史记录的最前面（去重，最多 6 条）
     */
    public static <T> void saveBaiDuSourceListShared(Context context, T language) {
        addHistory(context, "baiDuSourceHistory", language);
    }

    private static <T> void addHistory(Context context, String key, T item) {
        if (item == null) {
            return;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String itemJson = gson.toJson(item);
        List<T> history = SharedPreferencesUtils.getList(context, key);
        List<Object> result = new ArrayList<>();
        result.add(item);
        for (T old : history) {
            // Keeps older entries in order after the new one, dropping entries whose JSON equals
            // the new item, entries of another class, and anything past six in total; history [B,
            // A, C] plus A becomes [A, B, C].
            if (old.getClass() == item.getClass() && !gson.toJson(old).equals(itemJson) && result.size() < MAX_HISTORY) {
                result.add(old);
            }
        }
        SharedPreferencesUtils.putList(context, key, result);
    }

    // ---------------- 跳转 ----------------

    /**
     * 打开 POI 详情（intent 参数 "poiId"）
     */
    public static void jumpToPoiDetail(Context context, String poiId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.landaria.app.destination.poi.PoiDetailActivity");
        intent.putExtra("poiId", poiId);
        // A non-Activity context has no task to join, so NEW_TASK is required to start the
        // activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------- 地图标记 ----------------

    private static final String[] MARKER_TAGS = {"景点", "美食", "购物", "娱乐", "酒店"};
    /**
     * Index-aligned with MARKER_TAGS: 0 spot, 1 food, 2 shopping, 3 entertainment, 4 hotel.
     */
    private static final int[] MARKERS = {R.drawable.map_marker_spot, R.drawable.map_marker_food,
            R.drawable.map_marker_shop, R.drawable.map_marker_funny, R.drawable.map_marker_hotel};
    private static final int[] MARKERS_PRESSED = {R.drawable.map_marker_spot_pressed, R.drawable.map_marker_food_pressed,
            R.drawable.map_marker_shop_pressed, R.drawable.map_marker_funny_pressed, R.drawable.map_marker_hotel_pressed};

    /**
     * 分类名归到标记分类之一（景点、美食、购物、娱乐、酒店），认不出时为景点
     */
    public static String getClassTag(String classTag) {
        return MARKER_TAGS[markerIndex(classTag)];
    }

    private static int markerIndex(String classTag) {
        // Exact category names are tried first, then keyword groups in order, so a name holding
        // both 餐 and 店 maps to food (1); null or unmatched names fall back to 0.
        if (classTag != null) {
            for (int i = 0; i < MARKER_TAGS.length; i++) {
                if (classTag.contains(MARKER_TAGS[i])) {
                    return i;
                }
            }
            if (classTag.contains("餐") || classTag.contains("小吃")) {
                return 1;
            }
            if (classTag.contains("商") || classTag.contains("店")) {
                return 2;
            }
            if (classTag.contains("玩") || classTag.contains("乐")) {
                return 3;
            }
            if (classTag.contains("住") || classTag.contains("宿")) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * 地图标记：可购票（有途牛 POI id）的点用门票标记，其余按分类；type 为 1 时为选中样式
     */
    public static int getImageBasedOnText(String classTag, int type, String tnPoiId) {
        // The selected style is checked first, so a selected point with a tnPoiId still gets the
        // pressed ticket marker.
        if (type == 1) {
            return getPressedImageByText(classTag, tnPoiId);
        }
        // A non-empty tnPoiId overrides the category.
        if (tnPoiId != null && tnPoiId.length() > 0) {
            return R.drawable.map_marker_ticket;
        }
        return MARKERS[markerIndex(classTag)];
    }

    public static int getImageBasedOnText(String classTag, int type) {
        return getImageBasedOnText(classTag, type, null);
    }

    /**
     * 选中的地图标记
     */
    public static int getPressedImageByText(String classTag, String tnPoiId) {
        if (tnPoiId != null && tnPoiId.length() > 0) {
            return R.drawable.map_marker_ticket_pressed;
        }
        return MARKERS_PRESSED[markerIndex(classTag)];
    }

    /**
     * 选中的地图标记（门票页面）
     */
    public static int getPressedTicket(String classTag, String tnPoiId) {
        return getPressedImageByText(classTag, tnPoiId);
    }
}
