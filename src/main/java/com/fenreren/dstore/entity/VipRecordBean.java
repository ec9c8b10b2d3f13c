/*
 * Declares an empty class with no fields, methods or declared constructor.
 */
package com.fenreren.dstore.entity;

public class VipRecordBean {
	
}
