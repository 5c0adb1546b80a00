package com.fendarel.zhihui.bbs.service;

public interface ManageNotice {

	/**
	 * Returns a boolean outcome for the notice with this id.
	 */
	boolean DelNotice(int noticeId);

	/**
	 * Whether the notice is published in this community.
	 */
	boolean isCommunityNotice(int noticeId, int communityId);

}
