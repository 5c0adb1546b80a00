/*
 * Declares searches over menu id, author and title, with one method for each combination of
 * filters. Results come back as raw Lists.
 */
package com.fendarel.zhihui.community.service;

import java.util.List;

public interface WebManagementservice {
	
	public List Listbymenu(int menuid);
	
	public List Listbyauthor(String author);
	
	public List Listbytitle(String title);
	
	/**
	 * Title comes before author here, but Listbymenuandtitleandauthor takes author before title,
	 * so check the argument order at each call.
	 */
	public List Listbyauthorandtitle(String title, String author);
	
	public List Listbymenuandauthor(int menuid, String author);
	
	public List Listbymenuandtitle(int menuid, String title);
	
	public List Listbymenuandtitleandauthor(int menuid, String author, String title);
	

}
