/*
 * Integer counts and scores for complaints and help requests. Each one is filtered by a year
 * string and an array of month strings.
 */
package com.fendarel.zhihui.usermanager.service;

public interface QuerydealedNoticePercentService {

	public int getComplainCount(String year, String[] months);

	public int getSeekhelpCount(String year, String[] months);
	
	public int getDealedComplainCount(String year, String[] months);
	
	public int getDealedSeekhelpCount(String year, String[] months);
	
	public int getComplainScore(String year, String[] months);
	
	public int getSeekhelpScore(String year, String[] months);

}
