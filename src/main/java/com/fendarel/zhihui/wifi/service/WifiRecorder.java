package com.fendarel.zhihui.wifi.service;

import java.util.Date;

/**
 * @ClassName: WifiRecorder 
 * @Description: 记录wifi使用情况
 */
public interface WifiRecorder {
	
	/**
	 * @Title: saveWifiStatus 
	 * @Description: 收集wifi状态
	 * @return boolean 是否保存成功
	 */
	public boolean saveWifiStatus(int maxOneLineNum,int loginNum,Date date);
}
