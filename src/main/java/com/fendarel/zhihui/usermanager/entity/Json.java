/*
 * Key names for the fields of a request's reply, held as plain string constants with no behaviour.
 */
package com.fendarel.zhihui.usermanager.entity;

public class Json {
	/**
	 * 用户请求返回
	 */
	public static final String STATUSCODE = "statusCode";
	public static final String MESSAGE = "message";
	public static final String NAVTABID = "navTabId";
	public static final String REL = "rel";
	public static final String CALLBACKTYPE = "callbackType";
	public static final String FORWARDURL = "forwardUrl";
}
