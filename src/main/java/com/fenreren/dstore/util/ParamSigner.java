/*
 * Produces request signatures and sorted request parameters. Both signing methods sort parameters
 * by name and write them as a flat JSON object with each value quoted as text. They then take the
 * lowercase MD5 hex of its bytes and sign that with RsaUtils and its stored key. buildOrderParams
 * assembles the order map that signMap and toParamBuilder accept; nothing keeps state.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.j.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.message.BasicNameValuePair;

/**
 * 加密类
 */
public class ParamSigner {

	public static String signPairList(List<BasicNameValuePair> paramList) {
		String value = "";
		// 按参数名生序排列
		Map<String, String> paramMap = new TreeMap<String, String>(
				new CaseInsensitiveComparator());
		for (int i = 0; i < paramList.size(); i++) {
			// Names that CaseInsensitiveComparator treats as equal collapse into one entry, and
			// the later value wins.
			paramMap.put(paramList.get(i).getName(), paramList.get(i).getValue());
		}
		/** 参数转json */
		StringBuilder jsonParams = new StringBuilder();
		jsonParams.append("{");
		for (String key : paramMap.keySet()) {
			jsonParams.append("\"").append(key).append("\"").append(":")
					.append("\"").append(paramMap.get(key)).append("\",");
		}
		// Drops the trailing comma, so a and b give {"a":"1","b":"2"}. With no parameters, only
		// "{" is removed and the text is "}".
		String jsonStr = jsonParams.substring(0,
				jsonParams.length() - 1)
				+ "}";
		try {
			Logger.debug("加密之前json:" + jsonStr);
			String md5Str = HexUtils.md5HexOfBytes(jsonStr.getBytes());
			md5Str = md5Str.toLowerCase();
			Logger.debug("md5Str :" + md5Str);
			value = RsaUtils.signWithPrivateKey(md5Str, RsaUtils.encodedKey,"UTF-8");
			Logger.debug("加密之后:" + value);
		} catch (Exception e) {
			// Any failure in hashing or signing is logged, and an empty string is returned.
			e.printStackTrace();

		}
		return value;
	}



	public static RequestParams toParamBuilder(LinkedHashMap<String, String> params) {
		RequestParams builder = new RequestParams();
		List<Map.Entry<String, String>> list;
		list = new ArrayList(params.entrySet());
		// Parameters are added in key order, not in the map's insertion order.
		Collections.sort(list, new ParamEntryComparator());
		for (Map.Entry<String, String> param : list)
		{
			builder.addText(param.getKey(), param.getValue());
		}

		return builder;
	}


    /**
     * 构建订单支付参数
     * @param userId
     * @param rechargeIntegralOrderItem
     * @return
     */
	public static LinkedHashMap<String,String> buildOrderParams(String userId, RechargeIntegralOrder.RechargeIntegralOrderItem rechargeIntegralOrderItem) {
        LinkedHashMap<String, String> orderParams = new LinkedHashMap<>();
		orderParams.put("orderid", rechargeIntegralOrderItem.getExchangeNo());
		orderParams.put("amount", String.valueOf(rechargeIntegralOrderItem.getPrice()));
		// goodsID repeats the exchange number used as orderid.
		orderParams.put("goodsID", rechargeIntegralOrderItem.getExchangeNo());
		orderParams.put("goodsName", rechargeIntegralOrderItem.getExchangeObjectName());
		orderParams.put("goodsNum", "1");
		orderParams.put("merHint", "工行支付");
		orderParams.put("thisUserId", userId);
		orderParams.put("thisUseLastPay", String.valueOf(rechargeIntegralOrderItem.getThisUseLastPay()));
		orderParams.put("SellerID",String.valueOf(rechargeIntegralOrderItem.getSellerID()));
		// The timestamp is read from DateFormatUtils.getServerTimeMillis when the map is built, so
		// maps built at different times sign differently.
		orderParams.put("TimeStamp", String.valueOf(currentTimestamp()));
		List<Map.Entry<String, String>> list;
		list = new ArrayList<>(orderParams.entrySet());
        for (Map.Entry<String, String> param : list) {
            Logger.debug("key:" + param.getKey() + "    value:" + param.getValue());
        }
        return orderParams;
	}

	//获取当前服务器时间戳
	private static long currentTimestamp() {
		return DateFormatUtils.getServerTimeMillis();
	}

	public static String signMap(LinkedHashMap<String, String> paramMap) {
		/** 参数转json */
		StringBuilder jsonParams = new StringBuilder();
		try {
			List<Map.Entry<String, String>> list;
			list = new ArrayList(paramMap.entrySet());
			// The sort is case-sensitive: for the order map, the uppercase keys SellerID and
			// TimeStamp come before amount, goodsID and the rest.
			Collections.sort(list, new ParamKeyComparator());

            for (Map.Entry<String, String> param : list)
            {
                Logger.debug("key:" + param.getKey() + "    value:" + param.getValue());
            }

			jsonParams.append("{");
			for (Map.Entry<String, String> entry : list) {
                // Entries with a null or empty key or value are left out of the signed text,
                // unlike signPairList, which writes every pair.
                if (entry.getKey() == null || entry.getKey().isEmpty()) {
                    continue;
                }

                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null || value.isEmpty()) {
                    continue;
                }

                jsonParams.append("\"").append(key).append("\"").append(":")
                        .append("\"").append(value).append("\",");
			}

			String jsonStr = jsonParams.substring(0,
					jsonParams.toString().length() - 1)
					+ "}";

			Logger.debug("加密之前json:" + jsonStr);
			String md5Str = HexUtils.md5HexOfBytes(jsonStr.getBytes());
			md5Str = md5Str.toLowerCase();
			Logger.debug("md5Str :" + md5Str);
			String signed_OrderNo = RsaUtils.signWithPrivateKey(md5Str,
					RsaUtils.encodedKey, "UTF-8");
			Logger.debug("加密之后:" + signed_OrderNo);
			return signed_OrderNo;
		} catch (Exception e) {

		}
		// Reached only after an exception; it returns the JSON text built so far rather than a
		// signature.
		return jsonParams.toString();
	}




}
