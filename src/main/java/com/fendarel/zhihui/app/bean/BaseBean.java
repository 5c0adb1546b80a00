/*
 * Shared page sizes: 10 items per page, 30 replies per page; both are static and not final.
 */
package com.fendarel.zhihui.app.bean;

public class BaseBean {

	public static int PAGE_SIZE = 10;

	public static int PAGEREPLY_SIZE = 30;


}
