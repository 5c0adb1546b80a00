/*
 * Declares two operations keyed by notice id, one of which also takes a status value.
 */
package com.fendarel.zhihui.bbs.service;

public interface DealNoticeService {

	public boolean dealNotice(int noticeId,int noticeStatus);

	public String username_publishNotice(int noticeId);
}
