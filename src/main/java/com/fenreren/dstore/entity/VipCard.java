/*
 * Extends JSON with a VipDetailInfo in the field Object, which bundles a list of VipCardInfoItem
 * and a list of DiscountInfo, both null until set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class VipCard extends JSON {

	private static final long serialVersionUID = 3594065825639055714L;

	private VipDetailInfo Object;

	public VipDetailInfo getObject() {
		return Object;
	}

	public void setObject(VipDetailInfo object) {
		Object = object;
	}

	/**
	 * Non-static inner class, so creating one needs an enclosing VipCard instance.
	 */
	public class VipDetailInfo {
		private List<VipCardInfoItem> VipCardInfo = null;
		private List<DiscountInfo> DiscountInfo = null;

		public List<DiscountInfo> getDiscountInfo() {
			return DiscountInfo;
		}

		public List<VipCardInfoItem> getVipCardInfo() {
			return VipCardInfo;
		}

		public void setDiscountInfo(List<DiscountInfo> discountInfo) {
			DiscountInfo = discountInfo;
		}

		public void setVipCardInfo(List<VipCardInfoItem> vipCardInfo) {
			VipCardInfo = vipCardInfo;
		}
	}

}
