/*
 * Implements Createhtmlservice as a thin layer over Createhtmldao, which is injected through
 * setCreatedao. Each read forwards to the dao method of the same name. If that call throws, the
 * read prints the stack trace and returns null. Saveuser reports failure as false instead. So a
 * null from these methods covers a thrown exception as well as any null the dao itself returns.
 */
package com.fendarel.zhihui.community.service.impl;

import com.fendarel.zhihui.community.dao.Createhtmldao;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Cuser;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pages;
import com.fendarel.zhihui.community.service.Createhtmlservice;

import java.util.List;

public class Createhtmlserviceimpl implements Createhtmlservice {
	private Createhtmldao createdao;
	
	public Createhtmldao getCreatedao() {
		return createdao;
	}

	public void setCreatedao(Createhtmldao createdao) {
		this.createdao = createdao;
	}

	@Override
	//根据communityid获取数据
	public Pages listpage(int communityid) {
		// Stays null if the dao throws, and the caller receives that null.
		Pages page=null;
		try{
			page=createdao.listpage(communityid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return page;
	}

	@Override
	//获取所有数据
    public List<Pages> listall() {
		List<Pages> list=null;
		try{
			list=createdao.listall();
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	//根据menuid获取数据
	public List<Pages> listbymenuid(int menuid) {
		List<Pages> list=null;
		try{
			list=createdao.listbymenuid(menuid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	//获取该社区下的menu数据
	public List<Cmenu> listmenu() {
		List<Cmenu> list=null;
		try{
			list=createdao.listmenu();
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	//根据id获取menu数据
	public Cmenu menubyid(int menuid) {
		Cmenu menu=null;
		try{
			menu=createdao.menubyid(menuid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return menu;
	}

	@Override
	public List<Noticetop> listnoticetopall() {
		List<Noticetop> list=null;
		try{
			list=createdao.listnoticetopall();
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public List<Pages> Ordernotice() {
		List<Pages> list=null;
		try{
			list=createdao.Ordernotice();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public boolean Saveuser(Cuser user) {
		// Starts true and changes only in the catch, so any save that returns without throwing
		// counts as success.
		boolean blag=true;
		try{
			createdao.Saveuser(user);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

}
