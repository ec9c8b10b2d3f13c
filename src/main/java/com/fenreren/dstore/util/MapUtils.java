/*
 * Helps hand a location or route to external map apps. It checks whether an app's data directory
 * exists, fills fixed Baidu and Amap URI or web URL templates with caller-supplied strings, and
 * converts coordinates between GCJ02 and Baidu's BD09. The template builders insert arguments
 * verbatim by position, so replaceSpecialChars is the only method here that alters text. The
 * coordinate methods all return [longitude, latitude] arrays, but their parameter order differs:
 * gcj02ToBd09 takes longitude first, while the BD09 readers take latitude first.
 */
package com.fenreren.dstore.util;

import java.io.File;

/**
 * 第三方地图集成工具类
 * <p>
 * 检查百度地图、高德地图、腾讯地图与 Google Maps 是否已安装，
 * 构建百度地图与高德地图的 Intent URI 和浏览器 URL，并提供 GCJ02 与百度 BD09 坐标之间的转换。
 */
public class MapUtils {

    public static boolean isBaiduMapInstalled() {
        return isAppInstalled("com.baidu.BaiduMap");
    }

    public static boolean isAmapInstalled() {
        return isAppInstalled("com.autonavi.minimap");
    }

    public static boolean isGoogleMapsInstalled() {
        return isAppInstalled("com.google.android.apps.maps");
    }

    public static boolean isTencentMapInstalled() {
        return isAppInstalled("com.tencent.map");
    }

    public static String buildBaiduNavIntentUri(String srcLat, String srcLon, String srcTitle,
                                                 String dstLat, String dstLon, String dstTitle,
                                                 String city, String app) {
        // Positional %n$s slots place each of the eight arguments where the template needs it;
        // driving mode is fixed.
        return String.format("intent://map/direction?origin=latlng:%1$s,%2$s|name:%3$s&destination=latlng:%4$s,%5$s|name:%6$s&mode=driving&region=%7$s&src=%8$s#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", srcLat, srcLon, srcTitle, dstLat, dstLon, dstTitle, city, app);
    }

    private static boolean isAppInstalled(String packageName) {
        // Treats an app as installed when /data/data/<package> exists, e.g.
        // /data/data/com.tencent.map for Tencent Map.
        File file = new File("/data/data/" + packageName);
        return file.exists();
    }

    /**
     * 将 GCJ02 坐标转换为百度 BD09 坐标。
     *
     * @param gcjLon GCJ02 经度
     * @param gcjLat GCJ02 纬度
     * @return 包含 BD09 [经度, 纬度] 的数组
     */
    public static double[] gcj02ToBd09(double gcjLon, double gcjLat) {
        double[] bd09 = new double[2];
        // 52.35987755982988 is π × 3000 / 180. The polar radius and angle each get a small
        // sinusoidal offset before the fixed 0.0065 / 0.006 shift is added.
        double magnitude = Math.sqrt(gcjLon * gcjLon + gcjLat * gcjLat) + Math.sin(gcjLat * 52.35987755982988) * 2e-05;
        double angle = Math.atan2(gcjLat, gcjLon) + Math.cos(gcjLon * 52.35987755982988) * 3e-06;
        bd09[0] = magnitude * Math.cos(angle) + 0.0065;
        bd09[1] = magnitude * Math.sin(angle) + 0.006;
        return bd09;
    }

    public static String buildBaiduMarkerUri(String lat, String lon, String title, String content) {
        return String.format("baidumap://map/marker?location=%1$s,%2$s&title=%3$s&content=%4$s&traffic=on", lat, lon, title, content);
    }

    public static String buildBaiduDirectionUrl(String srcLat, String srcLon, String srcTitle,
                                                 String dstLat, String dstLon, String dstTitle,
                                                 String city, String app) {
        // Web URL counterpart of buildBaiduNavIntentUri, taking the same eight arguments in the
        // same order and asking for an HTML page through output=html.
        return String.format("http://api.map.baidu.com/direction?origin=latlng:%1$s,%2$s|name:%3$s&destination=latlng:%4$s,%5$s|name:%6$s&mode=driving&" + "region=%7$s&output=html&src=%8$s", srcLat, srcLon, srcTitle, dstLat, dstLon, dstTitle, city, app);
    }

    public static String buildAmapRouteUri(String app, String srcLat, String srcLon, String srcTitle,
                                            String dstLat, String dstLon, String dstTitle) {
        // Amap takes the source app first, then slat/slon as latitude and longitude.
        return String.format("androidamap://route?sourceApplication=%1$s&slat=%2$s&slon=%3$s&sname=%4$s&dlat=%5$s&dlon=%6$s&dname=%7$s&dev=0&m=0&t=0", app, srcLat, srcLon, srcTitle, dstLat, dstLon, dstTitle);
    }

    public static String buildAmapNavigationUrl(String srcLat, String srcLon, String srcTitle,
                                                 String dstLat, String dstLon, String dstTitle,
                                                 String app) {
        return String.format("http://uri.amap.com/navigation?from=%1$s,%2$s,%3$s&to=%4$s,%5$s,%6$s&via=,,midwaypoint&mode=car&policy=1&src=%7$s&coordinate=gaode&callnative=0", srcLat, srcLon, srcTitle, dstLat, dstLon, dstTitle, app);
    }

    public static String buildAmapMarkerUrl(String lon, String lat, String title) {
        // Position is written longitude first, following this method's lon-first parameters,
        // unlike the Baidu builders.
        return String.format("http://uri.amap.com/marker?position=%1$s,%2$s&name=%3$s&src=mypage&coordinate=gaode&callnative=0", lon, lat, title);
    }

    /**
     * 将 BD09 坐标转换为 GCJ02，扰动项以 π*3000/180 为系数。
     * <p>
     * 注意参数顺序为先纬度后经度。
     *
     * @param bdLat BD09 纬度
     * @param bdLon BD09 经度
     * @return 包含 GCJ02 [经度, 纬度] 的数组
     */
    public static double[] bd09ToGcj02(double bdLat, double bdLon) {
        double[] gcj02 = new double[2];
        // Undoes the steps of gcj02ToBd09 in reverse order: the 0.0065 / 0.006 shift is removed
        // first, then the sinusoidal offsets are subtracted from radius and angle.
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double magnitude = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double angle = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        gcj02[0] = magnitude * Math.cos(angle);
        gcj02[1] = magnitude * Math.sin(angle);
        return gcj02;
    }

    public static String buildBaiduMarkerUrl(String lat, String lon, String title, String content, String app) {
        return String.format("http://api.map.baidu.com/marker?location=%1$s,%2$s&title=%3$s&" + "content=%4$s&output=html&src=%5$s", lat, lon, title, content, app);
    }

    /**
     * 将 BD09 坐标转换为 GCJ02，扰动项以 π*3000/180 为系数。
     * <p>
     * 注意参数顺序为先纬度后经度。
     *
     * @param bdLat BD09 纬度
     * @param bdLon BD09 经度
     * @return 包含 GCJ02 [经度, 纬度] 的数组
     */
    public static double[] bd09ToGcj02Alt(double bdLat, double bdLon) {
        double[] gcj02 = new double[2];
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        // Same arithmetic as bd09ToGcj02 with the multiplication operands swapped, so both return
        // identical results.
        double magnitude = Math.sqrt(x * x + y * y) - Math.sin(y * 52.35987755982988) * 2e-05;
        double angle = Math.atan2(y, x) - Math.cos(x * 52.35987755982988) * 3e-06;
        gcj02[0] = magnitude * Math.cos(angle);
        gcj02[1] = magnitude * Math.sin(angle);
        return gcj02;
    }

    public static String replaceSpecialChars(String input) {
        // In a URI, # starts a fragment, % starts an escape and & separates parameters. Each
        // occurrence becomes -, so a#b&c turns into a-b-c.
        String[] chars = {"#", "%", "&"};
        // A null input throws NullPointerException at contains.
        String result = input;
        for (String ch : chars) {
            if (result.contains(ch)) {
                result = result.replace(ch, "-");
            }
        }
        return result;
    }
}
