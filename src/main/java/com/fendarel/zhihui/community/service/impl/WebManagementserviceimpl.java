package com.fendarel.zhihui.community.service.impl;

import com.fendarel.zhihui.community.dao.WebManagementdao;
import com.fendarel.zhihui.community.service.WebManagementservice;

import java.util.List;

/**
 * Forwards each search to WebManagementdao. Every method stores its result in the shared field
 * list and then returns that field.
 */
public class WebManagementserviceimpl implements WebManagementservice {
	
	private WebManagementdao webmanagementdao;
	/**
	 * Written by every search method, so it always holds the result of the latest call on this
	 * instance.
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
		try{
			list=webmanagementdao.Listbymenu(menuid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbyauthor(String author) {
		try{
			list=webmanagementdao.Listbyauthor(author);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbytitle(String title) {
		try{
			list=webmanagementdao.Listbytitle(title);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbyauthorandtitle(String title, String author) {
		try{
			list=webmanagementdao.Listbyauthorandtitle(title,author);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbymenuandauthor(int menuid, String author) {
		try{
			list=webmanagementdao.Listbymenuandauthor(menuid,author);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbymenuandtitle(int menuid, String title) {
		try{
			list=webmanagementdao.Listbymenuandtitle(menuid,title);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}


	@Override
	public List Listbymenuandtitleandauthor(int menuid, String author, String title) {
		try{
			list=webmanagementdao.Listbymenuandtitleandauthor(menuid,author, title);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

}
