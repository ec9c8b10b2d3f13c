/*
 * A Gson TypeToken subclass for ResultObject<RefundDetailBean>. It lets a parser keep the generic
 * argument, which type erasure would otherwise drop.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.RefundDetailBean;
import com.fenreren.dstore.entity.ResultObject;

/**
 * 退款详情 ResultObject<RefundDetailBean> 的参数化子类
 */
class RefundDetailTypeToken extends com.google.gson.reflect.TypeToken<ResultObject<RefundDetailBean>> {

	final ShoppingRefundDetailAct activity;

	RefundDetailTypeToken(ShoppingRefundDetailAct activity) {
		this.activity = activity;
	}

}
