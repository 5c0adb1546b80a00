/*
 * Declares three operations, each taking a notice id and returning a boolean.
 */
package com.fendarel.zhihui.bbs.service;

public interface CancelTopService {

	public boolean CancelTop(int noticeId);

	public boolean DelTopImage(int noticeId);

	public boolean isTop(int noticeId);
}
