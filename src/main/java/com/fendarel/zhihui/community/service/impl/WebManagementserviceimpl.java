/*
 * Serves the filtered searches declared by WebManagementservice. The method the caller picks
 * decides which of menu id, author and title filter the query. This class does no checking or
 * filtering of its own. The dao reference is the only state the searches read, so it must be set
 * before the first search.
 */
package com.fendarel.zhihui.community.service.impl;

import com.fendarel.zhihui.community.dao.WebManagementdao;
import com.fendarel.zhihui.community.service.WebManagementservice;

import java.util.List;

/**
 * Forwards each search to WebManagementdao. Every method returns its own call's result, or null
 * when the dao throws.
 */
public class WebManagementserviceimpl implements WebManagementservice {
	
	/**
	 * Read by every search. If it is never set, each search hits a NullPointerException, and the
	 * catch turns that into a null result.
	 */
	private WebManagementdao webmanagementdao;
	/**
	 * Not used by the searches, which keep each call's result in a local variable: the bean is shared.
	 */
	List list = null;
	
	
	public WebManagementdao getWebmanagementdao() {
		return webmanagementdao;
	}


	public void setWebmanagementdao(WebManagementdao webmanagementdao) {
		this.webmanagementdao = webmanagementdao;
	}


	@Override
	public List Listbymenu(int menuid) {
		List list = null;
		try{
			// menuid is passed as given, with no check here that the menu exists.
			list=webmanagementdao.Listbymenu(menuid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbyauthor(String author) {
		List list = null;
		try{
			// A null or empty author is passed straight through, and how it matches is decided by
			// the dao.
			list=webmanagementdao.Listbyauthor(author);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbytitle(String title) {
		List list = null;
		try{
			list=webmanagementdao.Listbytitle(title);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbyauthorandtitle(String title, String author) {
		List list = null;
		try{
			// The arguments keep the interface order, title before author, so the dao method must
			// take them in that same order.
			list=webmanagementdao.Listbyauthorandtitle(title,author);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbymenuandauthor(int menuid, String author) {
		List list = null;
		try{
			list=webmanagementdao.Listbymenuandauthor(menuid,author);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbymenuandtitle(int menuid, String title) {
		List list = null;
		try{
			list=webmanagementdao.Listbymenuandtitle(menuid,title);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbymenuandtitleandauthor(int menuid, String author, String title) {
		List list = null;
		try{
			// Here author comes before title, the reverse of Listbyauthorandtitle. Swapping the
			// two would filter each value against the other field.
			list=webmanagementdao.Listbymenuandtitleandauthor(menuid,author, title);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

}
