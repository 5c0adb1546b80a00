/*
 * Paged lookup of Ap records for one community id, given a page number and page size.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.usermanager.entity.Ap;

import java.util.List;

public interface ApService {
	//分页查询所有ap列表
	public List<Ap> ListAp(int comid,int currentpage,int pagesize);
	

}
