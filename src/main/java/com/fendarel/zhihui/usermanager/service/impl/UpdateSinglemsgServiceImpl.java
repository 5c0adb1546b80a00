/*
 * Wraps UpdateSinglemsgDao.updateUser so the caller gets true when the DAO call returns and false
 * when it throws, with the exception only printed; the DAO must be injected through the setter
 * first.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.UpdateSinglemsgDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.UpdateSinglemsgService;

public class UpdateSinglemsgServiceImpl implements UpdateSinglemsgService {
	private UpdateSinglemsgDao updateSinglemsgDao;
	public UpdateSinglemsgDao getUpdateSinglemsgDao() {
		return updateSinglemsgDao;
	}
	public void setUpdateSinglemsgDao(UpdateSinglemsgDao updateSinglemsgDao) {
		this.updateSinglemsgDao = updateSinglemsgDao;
	}

	@Override
	public boolean updateUser(Userinfo userinfo) {
		try {
			updateSinglemsgDao.updateUser(userinfo);
			return true;
		} catch (Exception e) {
			System.out.println(e);
		}
		return false;
	}
}
