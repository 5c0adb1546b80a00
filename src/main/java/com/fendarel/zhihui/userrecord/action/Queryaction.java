/*
 * A Struts action that queries usage records and their statistics. Request parameters fill the
 * filter fields: a level id, a login account, a date and a day. userrecordlist sets up the Page
 * model and loads one page of records plus a support list. The three statistics methods fill lists
 * with rows grouped by day, month or year. Every method returns "success" even when an exception
 * is caught.
 */
package com.fendarel.zhihui.userrecord.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.userrecord.service.Userrecordservice;

import java.util.List;

/**
 * Raw List fields are used, so the unchecked warnings are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public class Queryaction extends ActionSupport{
	private Userrecordservice userrecordservice;
	/**
	 * Requested page number, copied into pages as the current page.
	 */
	private int pageNum;
	private List userrecordlist;
	private List<Object[]> lists;
	private List list;
	//查询的登录账号
	private String username;
	//查询的日期
	private String yom;
	//查询的天
	private String date;
	//查询的等级
	private String usepointid;
	//模型
	private Page pages=new Page();
	public Userrecordservice getUserrecordservice() {
		return userrecordservice;
	}
	public void setUserrecordservice(Userrecordservice userrecordservice) {
		this.userrecordservice = userrecordservice;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	public Page getPages() {
		return pages;
	}
	public void setPages(Page pages) {
		this.pages = pages;
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public List<Object[]> getLists() {
		return lists;
	}
	public void setLists(List<Object[]> lists) {
		this.lists = lists;
	}
	

	public List getUserrecordlist() {
		return userrecordlist;
	}
	public void setUserrecordlist(List userrecordlist) {
		this.userrecordlist = userrecordlist;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getYom() {
		return yom;
	}
	public void setYom(String yom) {
		this.yom = yom;
	}
	public String getUsepointid() {
		return usepointid;
	}
	public void setUsepointid(String usepointid) {
		this.usepointid = usepointid;
	}
	/**
	 * 显示使用人记录表
	 * @return
	 */
	public String userrecordlist(){
		try {
			// An empty level id becomes "0" so parseInt below succeeds, and 0 means no level
			// filter.
			if(usepointid.equals("")){
				usepointid="0";
			}
			// Each of the eight branches does the same thing: it sets page number, page size and
			// total count. Between them they cover every mix of level, account and date filters
			// where yom and date are both empty or both filled. If only one of yom or date is
			// filled, no branch matches and pages keeps its earlier values.
			if(Integer.parseInt(usepointid)==0&&username.equals("")&&yom.equals("")&&date.equals("")){
				pages.setCurrentPage(pageNum);
				// A fixed page size of 30 rows.
				pages.setPageSize(Integer.parseInt("30"));
				// The count uses the same four filters as the page query, so the total and the
				// page list agree.
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)!=0&&username.equals("")&&yom.equals("")&&date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)==0&&!username.equals("")&&yom.equals("")&&date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)==0&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)!=0&&!username.equals("")&&yom.equals("")&&date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)!=0&&username.equals("")&&!yom.equals("")&&!date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)==0&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}if(Integer.parseInt(usepointid)!=0&&!username.equals("")&&!yom.equals("")&&!date.equals("")){
				pages.setCurrentPage(pageNum);
				pages.setPageSize(Integer.parseInt("30"));
				pages.setTotleCount(userrecordservice.count(Integer.parseInt(usepointid),username,yom,date));
				
			}
			// Reads its page number and size back from pages, so it depends on one of the branches
			// above having set them.
			userrecordlist=userrecordservice.userrecordlistid(pages.getCurrentPage(), pages.getPageSize(), Integer.parseInt(usepointid),username,yom,date);
			// Loaded separately from the filters, for example as the choices for the level filter.
			list=userrecordservice.list();
		} catch (Exception e) {
			// Errors are only printed; the result stays "success" and some fields may be left
			// unset.
			e.printStackTrace();
		}
		
		return "success";
	}
	
	/**
	 * 统计每天的使用人数
	 * @return
	 */
	public String staticalslist(){
		try {
			// Each row is an Object[] that holds at least three columns, which the loop below
			// reads.
			lists=userrecordservice.statisticslist(Integer.parseInt(usepointid),username,yom,date);
	        if(lists!=null&&lists.size()>0){
				for(Object o[]:lists){
					o[0].toString();
					o[1].toString();
					o[2].toString();
				}
				// Found rows and no rows both give "success"; the page tells them apart by whether
				// lists is empty.
				return "success";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "success";
		
	}
	/**
	 * 按月统计
	 * @return
	 */
	public String staticalslistmonth(){
		try {
			// Same flow as staticalslist, but the rows are grouped by month.
			lists=userrecordservice.statisticslistmonth(Integer.parseInt(usepointid),username,yom,date);
	        if(lists!=null&&lists.size()>0){
				for(Object o[]:lists){
					o[0].toString();
					o[1].toString();
					o[2].toString();
				}
				return "success";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "success";
		
	}
	/**
	 * 按年统计
	 * @return
	 */
	public String staticalslistyear(){
		try {
			// Same flow again, grouped by year.
			lists =userrecordservice.statisticslistyear(Integer.parseInt(usepointid),username,yom,date);
	        if(lists!=null&&lists.size()>0){
				for(Object o[]:lists){
					o[0].toString();
					o[1].toString();
					o[2].toString();
				}
				return "success";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "success";
		
	}
	
}
