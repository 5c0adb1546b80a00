/*
 * Implements the aerritory service by passing each call to an AerritoryDao injected through the
 * setter, which must be set before any call. The list methods catch any exception, print its stack
 * trace and return null instead of a list, while the count methods let exceptions propagate.
 * listmenubyusername combines two DAO results, the full app menu list and the user's collections,
 * into one annotated list.
 */
package com.fendarel.zhihui.aerritory.service.impl;

import com.fendarel.zhihui.aerritory.dao.AerritoryDao;
import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.aerritory.service.Aerritoryservice;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;

import java.util.List;

public class Aerritoryserviceimpl implements Aerritoryservice{

	private AerritoryDao aerritorydao;
	

	public AerritoryDao getAerritorydao() {
		return aerritorydao;
	}


	public void setAerritorydao(AerritoryDao aerritorydao) {
		this.aerritorydao = aerritorydao;
	}


	@Override
	public List<Menu> listmenu(int pageIndex, int pageSize) {
		// Starts as null so that a failed DAO call hands null to the caller, not an empty list.
		List<Menu> ls=null;
		try{
			ls=aerritorydao.listmenu(pageIndex, pageSize);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ls;
	}


	/**
	 * No try/catch here, so a DAO failure reaches the caller directly, unlike the list methods.
	 */
	@Override
	public int managementtotalCount() {
		return aerritorydao.managementtotalCount();
	}


	@Override
	public int noticetotalCount() {
		return aerritorydao.noticetotalCount();
	}


	@Override
	public int roplytotalCount() {
		return aerritorydao.roplytotalCount();
	}


	@Override
	public List<Notice> listnotice(int pageIndex, int pageSize, int id) {
		List<Notice> ls=null;
		try{
			ls=aerritorydao.listnotice(pageIndex, pageSize, id);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ls;
	}


	@Override
	public List<Roply> listreply(int pageIndex, int pageSize, int id) {
		List<Roply> ls=null;
		try{
			ls=aerritorydao.listreply(pageIndex, pageSize, id);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ls;
	}


	@Override
	public List<Menu> listmenubyusername(String username) {
		List<Menu> ls=null;
		List<MenuCollection> ls1=null;
		try{
			ls=aerritorydao.applistmenu();
			ls1=aerritorydao.listmenucollection(username);
			// Compares every app menu with every collection entry, tested with ==, and sets the
			// menu's author to 0 when the names match. If either DAO list is null the loop throws,
			// the exception is printed, and whatever ls holds at that point is returned.
			for(int i=0;i<ls.size();i++){
				for(int j=0;j<ls1.size();j++){
					if(ls.get(i).getMenuName()==ls1.get(j).getMenu().getMenuName()){
						ls.get(i).setAuthor(0);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return ls;
	}
	
}
