/*
 * Implements ActivityBiz by delegating each call to an injected ActivityDao. Any exception is
 * caught, its stack trace is printed, and null or false is returned instead. setActivitydao has to
 * run before use; otherwise each call hits a null DAO and falls into that same fallback. The res,
 * id, list and name fields are plain properties with getters and setters.
 */
package com.fendarel.zhihui.activity.biz.impl;

import com.fendarel.zhihui.activity.biz.ActivityBiz;
import com.fendarel.zhihui.activity.dao.ActivityDao;
import com.fendarel.zhihui.activity.entity.Reservation;

import java.util.List;

public class ActivityBizImpl implements ActivityBiz{
	
	
	private ActivityDao activitydao;
	
	/**
	 * This field is separate from the local res in search_xxgl, which shadows it.
	 */
	private Reservation res;
	
	private int id;
	
	private List list;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public Reservation getRes() {
		return res;
	}

	public void setRes(Reservation res) {
		this.res = res;
	}

	

private String name;
	

	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	

	public ActivityDao getActivitydao() {
		return activitydao;
	}

	public void setActivitydao(ActivityDao activitydao) {
		this.activitydao = activitydao;
	}

	/**
	 * If the lookup throws, or finds no community, null is returned.
	 */
	@Override
	public String getcomm(int id) {
		String name=null;
		try {
			
			name=activitydao.getcommname(id).getCommunityName();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return name;
	}

	/**
	 * Same pattern as getcomm: on an exception, null is returned.
	 */
	@Override
	public Reservation search_xxgl(int id) {
		
		Reservation res=null;
		try {
			res=activitydao.search_xxgl(id);
		} catch (Exception e) {
		 	e.printStackTrace();
		}
		
		return res;
	}

	@Override
	public boolean update_xxgl(Reservation rst) {
	// Starts true so that the DAO's own boolean decides the result; only a thrown exception forces
	// false.
	boolean blag=true;
		
		try {
			blag=activitydao.update_xxgl(rst);
		} catch (Exception e) {
		 	blag=false;
			e.printStackTrace();
		}
		
		return blag;
	}
	
	

}
