/*
 * Service layer for usage records: it picks which UserrecordDao query to run from the filters a
 * caller supplies, and turns any exception into a null, zero or false result after printing its
 * stack trace. Both DAOs are injected through setters and must be set before any method is called.
 * Throughout, a usepointid of 0 or an empty string means that filter is unused, and yom and date
 * act only as a pair, both set or both empty. Listing and counting cover the same eight filter
 * combinations, so a paged list and its total can come from the same arguments. The three
 * statistics methods cover seven combinations and leave out the no-filter case.
 */
package com.fendarel.zhihui.userrecord.service.impl;

import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.bean.Userrecord;
import com.fendarel.zhihui.userrecord.dao.UsepointDao;
import com.fendarel.zhihui.userrecord.dao.UserrecordDao;
import com.fendarel.zhihui.userrecord.service.Userrecordservice;

import java.util.List;
import java.util.Map;

public class Userrecordserviceimpl implements Userrecordservice {
	/**
	 * Used for every record query, count, delete and insert; injected through setUserrecorddao.
	 */
	private UserrecordDao userrecorddao;
	/**
	 * Used only by adduserrecord, to load the Usepoint that a new record belongs to.
	 */
	private UsepointDao usepointdao;
	



	public UsepointDao getUsepointdao() {
		return usepointdao;
	}

	public void setUsepointdao(UsepointDao usepointdao) {
		this.usepointdao = usepointdao;
	}

	public UserrecordDao getUserrecorddao() {
		return userrecorddao;
	}

	public void setUserrecorddao(UserrecordDao userrecorddao) {
		this.userrecorddao = userrecorddao;
	}

	/**
	 * Returns what userrecorddao.list() yields, or null if that call throws, so callers must
	 * handle a null list.
	 */
	@Override
	public List<Usepoint> list() {
		List<Usepoint> list=null;
		try{
			 list=userrecorddao.list();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}

	/**
	 * Returns true unless delUserrecord throws; a failure shows only as the false result and the
	 * printed stack trace.
	 */
	public boolean deluserrecord(int id) {
		boolean blag=true;
		try{
			userrecorddao.delUserrecord(id);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	


	/**
	 * Runs the paged query that matches the exact set of filters in use. The conditions exclude
	 * one another, so at most one DAO call runs. A combination they do not cover, such as yom set
	 * with an empty date, leaves the result null. A null string argument throws inside the try
	 * block and also yields null. Example: usepointid 3, username "", and non-empty yom and date
	 * select userrecordidate(pageIndex, pageSize, 3, yom, date).
	 */
	@Override
	public List<Userrecord> userrecordlistid(int pageIndex, int pageSize,int usepointid,
			String username, String yom, String date) {
		List<Userrecord> list=null;
		try {
			if (usepointid==0
					&&username.equals("")&&yom.equals("")
					&&date.equals("")) {
				list=userrecorddao.userrecord(pageIndex,pageSize);
			} 
			if (usepointid!=0
					&&username.equals("")&&yom.equals("")
					&&date.equals("")) {
				list=userrecorddao.userrecordid(pageIndex,pageSize,usepointid);
			} 
			if (usepointid==0
					&&!username.equals("")&&yom.equals("")
					&&date.equals("")) {
				list=userrecorddao.userrecordname(pageIndex,pageSize,username);
			} 
			if (usepointid!=0
					&&!username.equals("")&&yom.equals("")
					&&date.equals("")) {
				list=userrecorddao.userrecordin(pageIndex,pageSize,usepointid,username);
			} 
			if (usepointid==0
					&&username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				list=userrecorddao.userrecorddate(pageIndex,pageSize,yom,date);
			} 
			if (usepointid!=0
					&&username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				list=userrecorddao.userrecordidate(pageIndex,pageSize,usepointid,yom,date);
			} 
			if (usepointid==0
					&&!username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				list=userrecorddao.userrecordud(pageIndex,pageSize,username,yom,date);
			} 
			if (usepointid!=0
					&&!username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				// This call passes username after yom and date, which is not the argument order
				// countidndate uses.
				list=userrecorddao.userrecordind(pageIndex,pageSize,usepointid,yom,date,username);
			} 
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
		
	}

	/**
	 * Builds one Userrecord linked to the Usepoint with the given id and saves it through
	 * userrecorddao.
	 */
	@Override
	public void adduserrecord(Map<String, String> map, int usepointid) {
		
		Userrecord userrecord=new Userrecord();
		try {
			Usepoint usepoint=usepointdao.usepointbyid(usepointid);
			userrecord.setUsepoint(usepoint);
			// Each entry overwrites username and date. A one-entry map gives a record whose
			// username is the key and whose date is the value; with several entries only the last
			// entry iterated is saved.
			for(String key:map.keySet())  
			{  
			 
				userrecord.setUsername(key); 
				userrecord.setDate(map.get(key));
			}  
			
			// If loading the Usepoint or saving throws, the caller gets no signal, because the
			// method returns void and the exception is only printed.
			userrecorddao.adduserrecord(userrecord);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}

	/**
	 * Counts records for the same filter combinations that userrecordlistid lists, so both can be
	 * called with identical filters when paging. An uncovered combination or an exception leaves
	 * the result at 0.
	 */
	@Override
	public int count(int usepointid,
			String username, String yom, String date) {
		int count=0;
		try {
			if (usepointid==0
					&&username.equals("")&&yom.equals("")
					&&date.equals("")) {
				count=userrecorddao.userrecordlistnum();
			} 
			if (usepointid==0
					&&!username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				count=userrecorddao.countnamedate(username,yom,date);
			} 
			if (usepointid==0
					&&!username.equals("")&&yom.equals("")
					&&date.equals("")) {
				count=userrecorddao.countname(username);
			} 
			if (usepointid!=0
					&&username.equals("")&&yom.equals("")
					&&date.equals("")) {
				count=userrecorddao.countid(usepointid);
			} 
			if (usepointid==0
					&&username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				count=userrecorddao.countdate(yom,date);
			} 
			if (usepointid!=0
					&&!username.equals("")&&yom.equals("")
					&&date.equals("")) {
				count=userrecorddao.countidname(usepointid,username);
			} 
			if (usepointid!=0
					&&username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				count=userrecorddao.countiddate(usepointid,yom,date);
			} 
			if (usepointid!=0
					&&!username.equals("")&&!yom.equals("")
					&&!date.equals("")) {
				count=userrecorddao.countidndate(usepointid,username,yom,date);
			} 
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		return count;
	}

	/**
	 * Dispatches to the DAO's statistics...month query that matches the filters. There is no
	 * branch for the case with no filters at all, so that case returns null, as do uncovered
	 * combinations and any exception.
	 */
	@Override
	public List<Object[]> statisticslistmonth(int usepointid,
			String username, String yom, String date) {
		try {
			if(usepointid!=0
					&&username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsidmonth(usepointid);
			}else if(usepointid==0
					&&!username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsusernamemonth(username);
			}else if(usepointid==0
					&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsdatemonth(yom,date);
			}else if(usepointid!=0
					&&!username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsidnamemonth(usepointid,username);
			}else if(usepointid!=0
					&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsiddatemonth(usepointid,yom,date);
			}else if(usepointid==0
					&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsnamedatemonth(username,yom,date);
			}else if(usepointid!=0
					&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsidndmonth(usepointid,username,yom,date);
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
		
	}

	/**
	 * Uses the same dispatch as statisticslistmonth, but onto the statistics...year queries. The
	 * no-filter case, uncovered combinations and exceptions all return null.
	 */
	@Override
	public List<Object[]> statisticslistyear(int usepointid, String username,
			String yom, String date) {
		try {
			if(usepointid!=0
					&&username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsidyear(usepointid);
			}else if(usepointid==0
					&&!username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsusernameyear(username);
			}else if(usepointid==0
					&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsdateyear(yom,date);
			}else if(usepointid!=0
					&&!username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsidnameyear(usepointid,username);
			}else if(usepointid!=0
					&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsiddateyear(usepointid,yom,date);
			}else if(usepointid==0
					&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsnamedateyear(username,yom,date);
			}else if(usepointid!=0
					&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsidndyear(usepointid,username,yom,date);
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	/**
	 * Uses the same dispatch as the month and year variants, but onto the plain statistics
	 * queries, with the same null results for the no-filter case, uncovered combinations and
	 * exceptions.
	 */
	@Override
	public List<Object[]> statisticslist(int usepointid, String username,
			String yom, String date) {
		try {
			if(usepointid!=0
					&&username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsid(usepointid);
			}else if(usepointid==0
					&&!username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsusername(username);
			}else if(usepointid==0
					&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsdate(yom,date);
			}else if(usepointid!=0
					&&!username.equals("")&&yom.equals("")&&date.equals("")){
				return userrecorddao.statisticsidname(usepointid,username);
			}else if(usepointid!=0
					&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsiddate(usepointid,yom,date);
			}else if(usepointid==0
					&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsnamedate(username,yom,date);
			}else if(usepointid!=0
					&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				return userrecorddao.statisticsidnd(usepointid,username,yom,date);
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	
	
}
