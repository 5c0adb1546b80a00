/*
 * Declares use-point operations: add, delete and update, a paged list with its total count for
 * working out pages, and a lookup of one record by id.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.userrecord.bean.Usepoint;

import java.util.List;

public interface Usepointservice {
	public boolean addusepint(Usepoint userpoint);
	public boolean delusepoint(int id);
	public boolean updusepoint(Usepoint userpoint);
	public List<Usepoint> usepointlist(int pageIndex,int pageSize);
	public int usepointlistnum();
	//根据id获取单个用户数据
	public Usepoint typeRec(Integer id) throws Exception;
}
