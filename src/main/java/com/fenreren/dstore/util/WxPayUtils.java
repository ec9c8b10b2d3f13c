/*
 * Builds the XML body for a WeChat Pay app prepay request. buildPrepayXml gathers the order fields
 * and the device IP into a map, buildSignString signs them, and buildXmlBody writes each non-empty
 * field plus the signature as elements. Signing sorts the fields by key, joins key=value pairs
 * with &, appends key= and the API key, then MD5-hashes the result through HexUtils.
 * buildSignature repeats that procedure with its own comparator. On an exception, both signing
 * methods return the text built so far instead of a hash.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.wxapi.WxConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 微信支付签名与下单工具类。
 * <p>
 * 处理微信支付下单 XML 的构建，包括参数排序、签名字符串拼接、MD5 签名、
 * 随机串/Unix 时间戳生成等。
 */
public class WxPayUtils {
    
    // ---- 生成预支付 XML ----

    public static String buildPrepayXml(Context context, String body, String orderNumber, Double amount) {
        // The nonce comes from WxConfig.generateNonceStr, not from this class's generateNonceStr.
        String nonceStr = WxConfig.generateNonceStr();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("body", body);
        params.put("mch_id", "YOUR_MCH_ID");
        params.put("nonce_str", nonceStr);
        params.put("notify_url", MyApplication.resultNotifyUrl);
        params.put("out_trade_no", orderNumber);
        String clientIp;
        // Sends the Wi-Fi address as spbill_create_ip when Wi-Fi is enabled, and
        // NetworkUtil.getLocalIpAddress otherwise.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        boolean wifiEnabled = wifiManager.isWifiEnabled();
        if (wifiEnabled) {
            clientIp = NetworkUtil.getWifiIpAddress(context);
        } else {
            clientIp = NetworkUtil.getLocalIpAddress();
        }
        params.put("spbill_create_ip", clientIp);
        // The amount is multiplied by 100, so 12.5 becomes 1250.0 before CommonUtils formats and
        // trims it. A null amount throws NullPointerException.
        params.put("total_fee", CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(amount.doubleValue() * 100.0)));
        params.put("trade_type", "APP");
        // Signing runs after every field is in the map. A field put after this line would appear
        // in the XML but not be covered by the signature.
        String signature = buildSignString(params);
        // Stores the order number in UserStore under R.string.out_trade_no as a side effect of
        // building the request.
        UserStore.putStringRes(context, R.string.out_trade_no, orderNumber);
        String xmlBody = buildXmlBody(params, signature);
        Logger.debug("PayWayUtil", "无sign xml" + xmlBody);
        return xmlBody;
    }

    // ---- 签名字符串生成 ----

    public static String buildSignString(LinkedHashMap<String, String> params) {
        StringBuilder signInput = new StringBuilder();
        try {
            // Sorting a copy of the entries by key makes the signature independent of the map's
            // insertion order.
            List<Map.Entry<String, String>> entries = new ArrayList(params.entrySet());
            Collections.sort(entries, new ParamKeyComparator2());
            Iterator<Map.Entry<String, String>> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<String, String> entry = it.next();
                if (entry.getKey() == null && entry.getKey() == "") {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                // Null or empty values are left out of the signed text, matching the same filter
                // in buildXmlBody.
                if (value != null && !value.isEmpty()) {
                    // Example: a map of {body=B, appid=A} produces the text appid=A&body=B&key=
                    // followed by the API key.
                    signInput.append(key + "=" + value + "&");
                }
            }
            signInput.append("key=");
            signInput.append("YOUR_API_KEY");
            // The text is hashed from its default-charset bytes.
            String signString = (HexUtils.md5HexOfBytes(signInput.toString().getBytes()));
            return signString;
        } catch (Exception e) {
            return signInput.toString();
        }
    }

    public static long getUnixTimeSeconds() {
        // Returns whole seconds since the Unix epoch, truncated by integer division; 1700000123456
        // ms gives 1700000123.
        return System.currentTimeMillis() / 1000L;
    }

    // ---- 构建微信下单 XML ----

    public static String buildXmlBody(LinkedHashMap<String, String> params, String signature) {
        StringBuilder xmlBuilder = new StringBuilder();
        try {
            List<Map.Entry<String, String>> entries = new ArrayList(params.entrySet());
            // Elements are written in key order, and sign is appended last after all sorted
            // fields.
            Collections.sort(entries, new XmlKeyComparator());
            xmlBuilder.append("<xml>");
            Iterator<Map.Entry<String, String>> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<String, String> entry = it.next();
                if (entry.getKey() == null && entry.getKey() == "") {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null && !value.isEmpty()) {
                    xmlBuilder.append("<");
                    xmlBuilder.append(key);
                    xmlBuilder.append(">");
                    xmlBuilder.append(value);
                    xmlBuilder.append("</");
                    xmlBuilder.append(key);
                    xmlBuilder.append(">");
                }
            }
            xmlBuilder.append("<");
            xmlBuilder.append("sign");
            xmlBuilder.append(">");
            xmlBuilder.append(signature);
            xmlBuilder.append("</");
            xmlBuilder.append("sign");
            xmlBuilder.append(">");
            xmlBuilder.append("</xml>");
            Logger.debug("PayWapUtil", "上传xml");
            return xmlBuilder.toString();
        } catch (Exception e) {
            return xmlBuilder.toString();
        }
    }

    // ---- 签名生成 ----

    public static String buildSignature(LinkedHashMap<String, String> params) {
        String result = "";
        try {
            List<Map.Entry<String, String>> entries = new ArrayList(params.entrySet());
            // SignKeyComparator orders keys the same way as ParamKeyComparator2, so both signing
            // methods produce the same text.
            Collections.sort(entries, new SignKeyComparator());
            StringBuilder sb = new StringBuilder();
            Iterator<Map.Entry<String, String>> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<String, String> entry = it.next();
                if (entry.getKey() == null && entry.getKey() == "") {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null && !value.isEmpty()) {
                    sb.append(key + "=" + value + "&");
                }
            }
            sb.append("key=").append("YOUR_API_KEY");
            result = sb.toString();
            String signStr = (HexUtils.md5HexOfBytes(result.getBytes()));
            return signStr;
        } catch (Exception e) {
            return result;
        }
    }

    // ---- 随机串生成 ----

    public static String generateNonceStr() {
        // Hashes the decimal text of a random number from 0 to 9999; for example, 42 hashes the
        // string 42.
        Random random = new Random();
        String preMd5 = String.valueOf(random.nextInt(10000));
        String nonceStr = HexUtils.md5HexOfBytes(preMd5.getBytes());
        return nonceStr;
    }
}
