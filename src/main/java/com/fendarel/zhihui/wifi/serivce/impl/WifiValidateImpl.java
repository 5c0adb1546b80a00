/*
 * Looks up a username's password by delegating to the injected `WifiValidateDao`, and returns its
 * result unchanged.
 */
package com.fendarel.zhihui.wifi.serivce.impl;

import com.fendarel.zhihui.wifi.dao.WifiValidateDao;
import com.fendarel.zhihui.wifi.service.WifiValidate;

public class WifiValidateImpl  implements WifiValidate {
	private WifiValidateDao wifiValidateDao;
	
	public WifiValidateDao getWifiValidateDao() {
		return wifiValidateDao;
	}

	public void setWifiValidateDao(WifiValidateDao wifiValidateDao) {
		this.wifiValidateDao = wifiValidateDao;
	}

	@Override
	public String getPassword(String username) {
		
		return wifiValidateDao.getPassword(username);
	}
	



}
