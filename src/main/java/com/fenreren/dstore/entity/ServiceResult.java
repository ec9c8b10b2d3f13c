package com.fenreren.dstore.entity;

/**
 * 服务结果：code为"1"表示成功
 */
public class ServiceResult {

	public String code;
}
