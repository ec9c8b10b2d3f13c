package com.fenreren.dstore.image;

/**
 * Groups the image addresses for two sets of three advertisement pictures, mobile payment and
 * promotions, as public static final strings that any class can read without an instance.
 */
public class AdImageUrls {
	//移动支付广告图
	public static final String mobilePay1Url = "http://192.168.254.10:65500/AD/MobilePay1.jpg";
	public static final String mobilePay2Url = "http://192.168.254.10:65500/AD/MobilePay2.jpg";
	public static final String mobilePay3Url = "http://192.168.254.10:65500/AD/MobilePay3.jpg";

	//优惠促销广告图
	public static final String promotion1Url = "http://mobile.promo.example/data/afficheimg/20160406lzbqry.png";
	/**
	 * These are compile-time constants, so Java copies their values into each class that uses
	 * them. Changing one means recompiling those classes as well.
	 */
	public static final String promotion2Url = "http://mobile.promo.example/data/afficheimg/20160427itgwkx.png";
	public static final String promotion3Url = "http://mobile.promo.example/data/afficheimg/20160617iwnslo.jpg";
}
