package com.fenreren.dstore.entity;

/**
 *	  @category 充值记录列表(自定义)
 */

public class Credit_RecordJson extends JSON {

	
	private static final long serialVersionUID = -1754487731518118842L;
	/**
	 * Null until set. It holds both the amount rows and the record list.
	 */
	private Credit_RecordItemJson Object;
	/**
	 * @return the object
	 */
	public Credit_RecordItemJson getObject() {
		return Object;
	}
	/**
	 * @param object the object to set
	 */
	public void setObject(Credit_RecordItemJson object) {
		Object = object;
	}
	 
}
