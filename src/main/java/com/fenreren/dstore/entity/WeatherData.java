/*
 * Holds parsed weather data: a city, two text readings, one day item for yesterday and a list of
 * forecast day items. The class offers getters only, so its values arrive through field
 * reflection. Its toString output nests each day item's own text.
 */
package com.fenreren.dstore.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 天气数据
 */
public class WeatherData {
	// 感冒（字符串）
	private String ganmao;
	// 温度（字符串）
	private String wendu;
	// 昨天天气信息
	private WeatherDataItem yesterday;
	// 预报天气信息列表
	private List<WeatherDataItem> forecast;
	// 城市
	private String city;

	public String getCity() {
		return city;
	}

	public List<WeatherDataItem> getForecast() {
		return forecast;
	}

	public String getGanmao() {
		return ganmao;
	}

	public String getWendu() {
		return wendu;
	}

	public WeatherDataItem getYesterday() {
		return yesterday;
	}

	@Override
	public String toString() {
		return "WeatherData{" + "ganmao='" + ganmao + '\'' + ", wendu='" + wendu + '\'' + ", yesterday="
				+ yesterday + ", forecast=" + forecast + ", city='" + city + '\'' + '}';
	}

	/**
	 * 天气预报数据
	 */
	public static class WeatherDataItem {
		/** 星期 **/
		private String date;
		/** 风力（字符串） **/
		@SerializedName(value = "fl", alternate = { "fengli" })
		private String fl;
		/** 风向（字符串） **/
		@SerializedName(value = "fx", alternate = { "fengxiang" })
		private String fx;
		/** 最高温度 **/
		private String high;
		/** 最低温度 **/
		private String low;
		/** 天气类型 **/
		private String type;

		/**
		 * Static nested with a no-argument constructor, so a reflection mapper can build items
		 * without an outer WeatherData; Gson fills fl and fx from either the short key or the
		 * alternate long one.
		 */
		public WeatherDataItem() {
			super();
		}

		public String getDate() {
			return date;
		}

		public String getFl() {
			return fl;
		}

		public String getFx() {
			return fx;
		}

		public String getHigh() {
			return high;
		}

		public String getLow() {
			return low;
		}

		public String getType() {
			return type;
		}

		@Override
		public String toString() {
			// The label reads WeatherData even for a day item, so in the outer toString each
			// forecast entry prints as a nested WeatherData{...} block.
			return "WeatherData{" + "date='" + date + '\'' + ", fl='" + fl + '\'' + ", fx='" + fx + '\'' + ", high='" + high
					+ '\'' + ", low='" + low + '\'' + ", type='" + type + '\'' + '}';
		}
	}

}
