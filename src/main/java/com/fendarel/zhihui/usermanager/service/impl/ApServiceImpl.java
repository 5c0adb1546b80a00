/*
 * Serves paged Ap lists by passing the id, page index and page size unchanged to the ApDao
 * injected through setApDao.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.ApDao;
import com.fendarel.zhihui.usermanager.entity.Ap;
import com.fendarel.zhihui.usermanager.service.ApService;

import java.util.List;

public class ApServiceImpl implements ApService{
	private ApDao apDao;

	public ApDao getApDao() {
		return apDao;
	}

	public void setApDao(ApDao apDao) {
		this.apDao = apDao;
	}

	@Override
	public List<Ap> ListAp(int id,int pageIndex, int pageSize) { 
		return apDao.ListAp(id,pageIndex, pageSize);
	}

}
