/*
 * Declares two operations that take a notice id and return a boolean.
 */
package com.fendarel.zhihui.bbs.service;

public interface UpdateIsFocusOn {
	public boolean focuson(int noticeId);
	
	public boolean cancelFocusOn(int noticeId);
}
