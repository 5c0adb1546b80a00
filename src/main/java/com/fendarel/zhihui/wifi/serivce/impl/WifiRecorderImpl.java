/*
 * Records wifi usage. It packs the peak online count, login count and date into a `Wifi` entity
 * and hands it to the injected DAO.
 */
package com.fendarel.zhihui.wifi.serivce.impl;

import com.fendarel.zhihui.wifi.dao.WifiRecorderDao;
import com.fendarel.zhihui.wifi.entity.Wifi;
import com.fendarel.zhihui.wifi.service.WifiRecorder;

import java.util.Date;

public class WifiRecorderImpl implements WifiRecorder {
	private WifiRecorderDao wifiRecorderDao;
	
	public WifiRecorderDao getWifiRecorderDao() {
		return wifiRecorderDao;
	}

	public void setWifiRecorderDao(WifiRecorderDao wifiRecorderDao) {
		this.wifiRecorderDao = wifiRecorderDao;
	}

	@Override
	public boolean saveWifiStatus(int maxOneLineNum,int loginNum,Date date) {
		// The constructor takes the arguments in order: peak count, login count, date.
		Wifi wifi = new Wifi(maxOneLineNum,loginNum,date);
		return (wifiRecorderDao.saveWifiStatus(wifi));
	}

}
