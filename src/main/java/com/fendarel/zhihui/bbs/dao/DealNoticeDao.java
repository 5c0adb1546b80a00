/*
 * Declares setting a notice's state by id and fetching its publisher's username.
 */
package com.fendarel.zhihui.bbs.dao;

/**
 * 审核居委会通知
 */
public interface DealNoticeDao {
	public int dealNotice(int updateId,int state);
	public String username_publishNotice(int updateId);
}
