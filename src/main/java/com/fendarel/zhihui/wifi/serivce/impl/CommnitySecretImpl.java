/*
 * Returns a community's secret for a given IP address. It passes the call to the injected
 * `CommnitySecretDao`, which must be set before use.
 */
package com.fendarel.zhihui.wifi.serivce.impl;

import com.fendarel.zhihui.wifi.dao.CommnitySecretDao;
import com.fendarel.zhihui.wifi.service.CommnitySecret;

/**
 * 按社区IP地址获取社区的密钥
 * @ClassName: CommnitySecretImpl 
 */
public class CommnitySecretImpl implements CommnitySecret {
	private CommnitySecretDao commnitySecretDao;

	public CommnitySecretDao getCommnitySecretDao() {
		return commnitySecretDao;
	}

	public void setCommnitySecretDao(CommnitySecretDao commnitySecretDao) {
		this.commnitySecretDao = commnitySecretDao;
	}

	@Override
	public String getComminitySecret(String CommnityIpAddress) {

		// The address is passed on unchanged, and null results come straight from the DAO.
		return commnitySecretDao.getComminitySecret(CommnityIpAddress);
	}
}
