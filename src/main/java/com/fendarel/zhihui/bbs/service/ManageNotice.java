package com.fendarel.zhihui.bbs.service;

public interface ManageNotice {

	/**
	 * Returns a boolean outcome for the notice with this id.
	 */
	boolean DelNotice(int noticeId);

}
