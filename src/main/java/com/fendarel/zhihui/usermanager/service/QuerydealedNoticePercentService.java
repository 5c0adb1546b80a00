package com.fendarel.zhihui.usermanager.service;

public interface QuerydealedNoticePercentService {

	public int getComplainCount(String communityId, String[] agencys);

	public int getSeekhelpCount(String communityId, String[] agencys);
	
	public int getDealedComplainCount(String communityId, String[] agencys);
	
	public int getDealedSeekhelpCount(String communityId, String[] agencys);
	
	public int getComplainScore(String communityId, String[] agencys);
	
	public int getSeekhelpScore(String communityId, String[] agencys);

}
