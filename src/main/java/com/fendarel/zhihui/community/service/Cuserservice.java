/*
 * Declares saving a Cuser record from two names, and reading Cuser rows one page at a time along
 * with a total row count.
 */
package com.fendarel.zhihui.community.service;

import com.fendarel.zhihui.community.entity.Cuser;

import java.util.List;

public interface Cuserservice {
	
	public boolean Savecuser(String makername,String videoname);//保存cuser到数据库
	
	public List<Cuser> Listcuser(int pageIndex,int pageSize);//查询出用户列表（分页）
	
	public int totalCount();//查出记录数量
	
}
